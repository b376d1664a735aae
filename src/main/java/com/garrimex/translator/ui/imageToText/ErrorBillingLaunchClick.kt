/*
 * Ok handler for the in-app dialog that ErrorDialogOkClick opens after a reward ad fails. It
 * dismisses the dialog and starts the billing flow through MainActivity's shared wrapper, or shows
 * a short toast when billing is not ready.
 */
package com.garrimex.translator.ui.imageToText

import android.app.Dialog
import android.widget.Toast
import com.garrimex.translator.MainActivity
import com.garrimex.translator.utils.InappDialogBuilder

class ErrorBillingLaunchClick(private val fragment: ImageToTextFragment) : InappDialogBuilder.OnOkClick {
    override fun onClick(dialogs: Dialog) {
        dialogs.dismiss()
        //Launch only if the billing client is ready and products are loaded
        if (MainActivity.billingWrapper.isBillingReady && MainActivity.inAppProducts.isNotEmpty()) {
            MainActivity.billingWrapper.launchBillingFlow(0, fragment.requireActivity())
        } else {
            Toast.makeText(
                fragment.requireContext(), "Client is not ready please :) Try again later!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
