/*
 * Shows three dialogs through MessageDialogBuilder and checks network state. Each dialog has a
 * title, a message, a positive action and a Cancel action. The positive action dismisses the
 * dialog and opens a system settings screen from the given Activity, and Cancel only dismisses.
 * The two permission dialogs open this app's details page in Settings, where a denied permission
 * can be granted, and the internet dialog opens Wi-Fi settings. isInternetAvailable stands apart
 * and only reads the active network from ConnectivityManager.
 */
package com.garrimex.translator.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.garrimex.translator.helper.MessageDialogBuilder

object PermissionUtils {

    fun showSettingsDialog(activity: Activity) {
        MessageDialogBuilder.Builder(activity)
            .withTitle("Permission Required")
            .withMessage("Microphone permission is permanently denied. Please allow it from App Settings.")
            .withYesNoListener("yes", object : MessageDialogBuilder.OnOkClick {
                override fun onClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    // The dialog is dismissed before Settings starts so it does not stay over the
                    // Activity. The URI with scheme "package" and this app's package name selects
                    // this app's own details page.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", activity.packageName, null)
                    intent.data = uri
                    activity.startActivity(intent)
                }
            })
            .withCancelListener("Cancel", object : MessageDialogBuilder.OnCancel {
                override fun onClick(dialogs: AlertDialog) {
                    dialogs.dismiss()
                }
            }).build()
    }

    fun showCameraPermissionDialog(activity: Activity) {
        MessageDialogBuilder.Builder(activity)
            .withTitle("Camera Permission Required")
            .withMessage("Camera permission is permanently denied. Please allow it from App Settings to use this feature.")
            .withYesNoListener("Open Settings", object : MessageDialogBuilder.OnOkClick {
                override fun onClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", activity.packageName, null)
                    intent.data = uri
                    activity.startActivity(intent)
                }
            })
            .withCancelListener("Cancel", object : MessageDialogBuilder.OnCancel {
                override fun onClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }
            })
            .build()
    }

    fun showInternetDialog(activity: Activity) {
        MessageDialogBuilder.Builder(activity)
            .withTitle("No Internet Connection")
            .withMessage("Internet connection is required to use this feature. Please turn it on in settings.")
            .withYesNoListener("Open Settings", object : MessageDialogBuilder.OnOkClick {
                override fun onClick(dialog: AlertDialog) {
                    dialog.dismiss()
                    // This goes to the Wi-Fi settings screen rather than this app's page, so no
                    // URI is attached.
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    activity.startActivity(intent)
                }
            })
            .withCancelListener("Cancel", object : MessageDialogBuilder.OnCancel {
                override fun onClick(dialog: AlertDialog) {
                    dialog.dismiss()
                }
            })
            .build()
    }

    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // Returns false when there is no active network, which makes networkInfo null. Otherwise
        // it reports whether that network is connected, which does not prove that an internet host
        // can be reached.
        return networkInfo != null && networkInfo.isConnected
    }
}
