/*
 * Ok handler for the crop-reset confirmation. It hides the crop and translator containers and
 * shows the start-capturing card, putting the screen back in its capture state.
 */
package com.garrimex.translator.ui.imageToText

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garrimex.translator.helper.MessageDialogBuilder

class CropResetDialogOkClick(private val fragment: ImageToTextFragment) : MessageDialogBuilder.OnOkClick {
    override fun onClick(dialogs: AlertDialog) {
        fragment.binding.clCropCont.visibility = View.GONE
        fragment.binding.clTranslatorCont.visibility = View.GONE
        fragment.binding.cvStartCapturing.visibility = View.VISIBLE
        dialogs.dismiss()
    }
}
