/*
 * Ok handler for the in-app dialog that RewardDialogOkClick opens. It starts the billing flow
 * through MainActivity's shared wrapper only when billing is ready and products are loaded;
 * otherwise it shows a short toast.
 */
package com.garrimex.translator.ui.imageToText

import android.app.Dialog
import android.widget.Toast
import com.garrimex.translator.MainActivity
import com.garrimex.translator.utils.InappDialogBuilder

class RewardBillingLaunchClick(private val fragment: ImageToTextFragment) : InappDialogBuilder.OnOkClick {
    override fun onClick(dialogs: Dialog) {
        dialogs.dismiss()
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
