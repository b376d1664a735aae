/*
 * Ok handler that only dismisses the no-text-found message dialog.
 */
package com.garrimex.translator.ui.imageToText

import androidx.appcompat.app.AlertDialog
import com.garrimex.translator.helper.MessageDialogBuilder

class NoTextFoundDismiss: MessageDialogBuilder.OnOkClick {
    override fun onClick(dialogs: AlertDialog) {
        dialogs.dismiss()
    }
}
