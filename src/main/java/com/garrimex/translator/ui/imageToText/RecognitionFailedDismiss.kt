/*
 * Ok handler that only dismisses the recognition-failed message dialog.
 */
package com.garrimex.translator.ui.imageToText

import androidx.appcompat.app.AlertDialog
import com.garrimex.translator.helper.MessageDialogBuilder

class RecognitionFailedDismiss: MessageDialogBuilder.OnOkClick {
    override fun onClick(dialogs: AlertDialog) {
        dialogs.dismiss()
    }
}
