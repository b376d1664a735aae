/*
 * Closes a cancelled message dialog and opens an in-app purchase dialog. That dialog's OK button
 * starts the billing flow through MainActivity's shared billing wrapper, or shows a toast when
 * billing is unavailable.
 */
package com.garrimex.translator.ui.home

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import com.garrimex.translator.MainActivity
import com.garrimex.translator.helper.MessageDialogBuilder
import com.garrimex.translator.utils.InappDialogBuilder

class AdDialogCancelListener(
    private val fragment: HomeFragment
) : MessageDialogBuilder.OnCancel {
    override fun onClick(dialogs: AlertDialog) {
        dialogs.dismiss()
        InappDialogBuilder
            .Builder(fragment.requireActivity())
            .withOkButtonListener(
                "Ok",
                object : InappDialogBuilder.OnOkClick {
                    override fun onClick(dialogs: Dialog) {
                        dialogs.dismiss()
                        // Both checks must pass: the flow starts only once the billing client
                        // reports ready and at least one in-app product has been loaded.
                        if (MainActivity.billingWrapper.isBillingReady && MainActivity.inAppProducts.isNotEmpty()) {
                            MainActivity.billingWrapper.launchBillingFlow(0, fragment.requireActivity())
                        } else {
                            fragment.showToast("Client is not ready please :) Try again later!")
                        }
                    }
                }).build()
    }

}
