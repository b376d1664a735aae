/*
 * Creates the exit confirmation AlertDialog from the exit_dialog layout, with two buttons whose
 * texts and click handlers are set through Builder. Builder fills a private ExitDialogBuilder, and
 * build calls buildDialog.
 */
package com.garrimex.translator.helper

import android.app.Activity
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.garrimex.translator.R

/**
 * Builds the exit confirmation without showing it, so the caller can keep one dialog and show it
 * on every Back press.
 */
class ExitDialogBuilder(val activity: Activity) {
    var okText: String = ""
    var okClickListener: OnOkClick? = null
    var cancelText: String = ""
    var cancelClickListener: OnCancelClick? = null

    fun buildDialog(): AlertDialog {
        // Inflated with no parent, because the dialog's own window hosts the view once setView is
        // applied.
        val view = activity.layoutInflater.inflate(R.layout.exit_dialog, null)
        val dialog = AlertDialog.Builder(activity).setView(view).create()
        val btnYes = view.findViewById<Button>(R.id.btn_yes)
        btnYes.text = okText
        // The handler gets the dialog and must dismiss it itself; with no listener set, a click
        // does nothing and the dialog stays open.
        btnYes.setOnClickListener { okClickListener?.onClick(dialog) }
        val btnCancel = view.findViewById<Button>(R.id.btn_cancel)
        btnCancel.text = cancelText
        btnCancel.setOnClickListener { cancelClickListener?.onClick(dialog) }
        return dialog
    }

    interface OnOkClick {
        fun onClick(dialog: AlertDialog)
    }

    interface OnCancelClick {
        fun onClick(dialog: AlertDialog)
    }

    /**
     * As a data class, equality and copy go only by activity; dialogBuilder is declared in the
     * body, so copy starts with empty settings.
     */
    data class Builder(var activity: Activity) {
        private val dialogBuilder: ExitDialogBuilder = ExitDialogBuilder(this.activity)

        fun withButtonListener(buttonText: String, listener: OnOkClick): Builder {
            this.dialogBuilder.okText = buttonText
            this.dialogBuilder.okClickListener = listener
            return this
        }

        fun withCancelButtonListener(buttonText: String, listener: OnCancelClick): Builder {
            this.dialogBuilder.cancelText = buttonText
            this.dialogBuilder.cancelClickListener = listener
            return this
        }

        fun build(): AlertDialog {
            return this.dialogBuilder.buildDialog()
        }
    }
}
