/*
 * Shows a full-screen dialog with a white background, built from the in-app layout. Back presses
 * and outside taps do not close it. Builder stores an optional OnOkClick on a wrapped
 * InappDialogBuilder, and build shows the dialog without returning it. Taps on the root layout or
 * the continue card pass the dialog to the listener, or dismiss the dialog when no listener is
 * set. The no-thanks card and the close icon always just dismiss.
 */
package com.garrimex.translator.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.garrimex.translator.R
import com.garrimex.translator.databinding.InappDialogBinding

class InappDialogBuilder(val activity: Activity) {
    var okClickListener: OnOkClick? = null
    fun buildDialog() {
        val dismissDialog = Dialog(activity, R.style.fullScreenDialogTheme)
        dismissDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogWindow: Window = dismissDialog.window!!
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        var binding = InappDialogBinding.inflate(activity.layoutInflater)
        dismissDialog.setContentView(binding.root)

        val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
        params.copyFrom(dismissDialog.window!!.attributes)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dismissDialog.window!!.attributes = params

        val root = binding.root

        // The listener receives the dialog and decides whether to dismiss it, so the dialog stays
        // open if the listener does not call dismiss.
        binding.clRoot.setOnClickListener {
            okClickListener?.let { onClick ->
                onClick.onClick(dismissDialog)
            } ?: run {
                dismissDialog.dismiss()
            }
        }
        binding.cvContinue.setOnClickListener {
            okClickListener?.let { onClick ->
                onClick.onClick(dismissDialog)
            } ?: run {
                dismissDialog.dismiss()
            }
        }
        binding.cvNoThanks.setOnClickListener {
            dismissDialog.dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismissDialog.dismiss()
        }

        // With cancel turned off, the click handlers above are the ways to close the dialog from
        // inside it.
        dismissDialog.setCancelable(false)
        dismissDialog.show()
    }


    interface OnOkClick {
        fun onClick(dialogs: Dialog)
    }

    data class Builder(var activity: Activity) {
        private val dialogBuilder: InappDialogBuilder = InappDialogBuilder(this.activity)
        fun withOkButtonListener(
            buttonText: String,
            listener: OnOkClick
        ): InappDialogBuilder.Builder {
            this.dialogBuilder.okClickListener = listener
            return this
        }

        fun build() {
            this.dialogBuilder.buildDialog()
        }
    }
}
