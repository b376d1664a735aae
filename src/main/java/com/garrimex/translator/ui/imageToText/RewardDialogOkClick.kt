/*
 * Ok handler for the reward success message. It dismisses the message and opens an in-app purchase
 * dialog whose Ok button runs RewardBillingLaunchClick.
 */
package com.garrimex.translator.ui.imageToText

import androidx.appcompat.app.AlertDialog
import com.garrimex.translator.helper.MessageDialogBuilder
import com.garrimex.translator.utils.InappDialogBuilder

class RewardDialogOkClick(private val fragment: ImageToTextFragment) : MessageDialogBuilder.OnOkClick {
    override fun onClick(dialogs: AlertDialog) {
        dialogs.dismiss()
        InappDialogBuilder.Builder(fragment.requireActivity())
            .withOkButtonListener("Ok", RewardBillingLaunchClick(fragment)).build()
    }
}
