/*
 * Shows a full-screen dialog built from the ad loading layout and returns it to the caller.
 * Builder wraps one AdLoadingDialogBuilder for the same Activity, stores a listener on it, and
 * then calls buildDialog, which creates, sizes and shows the dialog in one step. The dialog is not
 * cancelable, so the caller that holds the returned Dialog must dismiss it.
 */
package com.garrimex.translator.utils

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.garrimex.translator.R
import com.garrimex.translator.databinding.AdLoadingDialogBinding

class AdLoadingDialogBuilder(val activity: Activity) {
    var okClickListener: OnOkClick? = null
    fun buildDialog(): Dialog {
        val dismissDialog = Dialog(activity, R.style.fullScreenDialogTheme2)
        dismissDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val binding = AdLoadingDialogBinding.inflate(activity.layoutInflater)
        dismissDialog.setContentView(binding.root)


        // The window's current attributes are copied first, so only the width and height change,
        // and both become MATCH_PARENT to fill the screen.
        val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
        params.copyFrom(dismissDialog.window!!.attributes)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dismissDialog.window!!.attributes = params

        val root = binding.root

        dismissDialog.setCancelable(false)
        dismissDialog.show()
        return dismissDialog
    }

    interface OnOkClick {
        fun onClick(dialogs: Dialog)
    }

    data class Builder(var activity: Activity) {
        private val dialogBuilder: AdLoadingDialogBuilder = AdLoadingDialogBuilder(this.activity)
        fun withOkButtonListener(
            buttonText: String,
            listener: OnOkClick
        ): AdLoadingDialogBuilder.Builder {
            this.dialogBuilder.okClickListener = listener
            return this
        }

        fun build(): Dialog {
            return this.dialogBuilder.buildDialog()
        }
    }
}
