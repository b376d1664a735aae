/*
 * Ok handler for the reward-failure message. After dismissing it, the handler builds an in-app
 * purchase dialog whose Ok button runs ErrorBillingLaunchClick.
 */
package com.garrimex.translator.ui.imageToText

import androidx.appcompat.app.AlertDialog
import com.garrimex.translator.helper.MessageDialogBuilder
import com.garrimex.translator.utils.InappDialogBuilder

class ErrorDialogOkClick(private val fragment: ImageToTextFragment) : MessageDialogBuilder.OnOkClick {
    override fun onClick(dialogs: AlertDialog) {
        dialogs.dismiss()
        InappDialogBuilder.Builder(fragment.requireActivity())
            .withOkButtonListener("Ok", ErrorBillingLaunchClick(fragment)).build()
    }
}
