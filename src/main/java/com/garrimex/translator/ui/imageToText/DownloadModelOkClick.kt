/*
 * Ok handler that dismisses the dialog and asks the view model to download the remote model for
 * its current source language.
 */
package com.garrimex.translator.ui.imageToText

import androidx.appcompat.app.AlertDialog
import com.garrimex.translator.helper.MessageDialogBuilder

class DownloadModelOkClick(private val fragment: ImageToTextFragment) : MessageDialogBuilder.OnOkClick {
    override fun onClick(dialogs: AlertDialog) {
        dialogs.dismiss()
        fragment.viewModel.downloadExplicitRemoteModel(fragment.viewModel.sourceLanguage)
    }
}
