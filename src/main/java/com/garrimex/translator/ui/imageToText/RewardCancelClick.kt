/*
 * Cancel handler for the reward-ad offer. Declining dismisses the message and opens an in-app
 * purchase dialog whose Ok button runs CancelBillingLaunchClick.
 */
package com.garrimex.translator.ui.imageToText

import androidx.appcompat.app.AlertDialog
import com.garrimex.translator.helper.MessageDialogBuilder
import com.garrimex.translator.utils.InappDialogBuilder

class RewardCancelClick (private val fragment: ImageToTextFragment): MessageDialogBuilder.OnCancel{
    override fun onClick(dialogs: AlertDialog) {
        dialogs.dismiss()
        InappDialogBuilder.Builder(fragment.requireActivity())
            .withOkButtonListener("Ok", CancelBillingLaunchClick(fragment)).build()
    }

}
