/*
 * Builds a message dialog from the message_dialog layout with a title, a message, an optional
 * icon, and buttons chosen by which listeners are set. Builder fills a private
 * MessageDialogBuilder field by field. build runs buildDialog, which creates, fills and shows a
 * new dialog each time.
 */
package com.garrimex.translator.helper

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garrimex.translator.R

/**
 * Shows a message dialog with either one Ok button or a Yes/Cancel pair, whichever listeners were
 * given. build shows the dialog; the listeners get it and must dismiss it themselves.
 */
class MessageDialogBuilder(val activity: Activity) {
    var title: String = ""
    var message: String = ""
    var icon: Int = 0
    var okText: String = ""
    var okClickListener: OnOkClick? = null
    var yesText: String = ""
    var yesClickListener: OnOkClick? = null
    var cancelText: String = ""
    var cancelListener: OnCancel? = null

    fun buildDialog() {
        val view = activity.layoutInflater.inflate(R.layout.message_dialog, null)
        val dialog = AlertDialog.Builder(activity).setView(view).create()

        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_message).text = message
        val ivLogo = view.findViewById<ImageView>(R.id.iv_logo)
        // 0 means no icon, since no resource id is 0; for example, never calling withIcon leaves
        // the image view gone.
        if (icon != 0) {
            ivLogo.setImageResource(icon)
            ivLogo.visibility = View.VISIBLE
        } else {
            ivLogo.visibility = View.GONE
        }

        val btnOk = view.findViewById<Button>(R.id.btn_ok)
        // Visibility follows okClickListener alone; the Ok button and the Yes/Cancel row can both
        // appear when both kinds of listener were given.
        btnOk.visibility = if (okClickListener != null) View.VISIBLE else View.GONE
        btnOk.text = okText
        btnOk.setOnClickListener { okClickListener?.onClick(dialog) }

        // The row shows both buttons when either listener is set; for example, with only
        // withCancelListener, the Yes button has empty text and its click does nothing.
        view.findViewById<View>(R.id.ll_yes_no).visibility =
            if (yesClickListener != null || cancelListener != null) View.VISIBLE else View.GONE
        val btnYes = view.findViewById<Button>(R.id.btn_yes)
        btnYes.text = yesText
        // The handler gets the dialog; nothing here dismisses it on click.
        btnYes.setOnClickListener { yesClickListener?.onClick(dialog) }
        val btnCancel = view.findViewById<Button>(R.id.btn_cancel)
        btnCancel.text = cancelText
        btnCancel.setOnClickListener { cancelListener?.onClick(dialog) }

        // Shown right away, so the caller reaches the dialog only through a click listener.
        dialog.show()
    }

    fun interface OnOkClick {
        fun onClick(dialog: AlertDialog)
    }

    fun interface OnCancel {
        fun onClick(dialog: AlertDialog)
    }

    data class Builder(var activity: Activity) {
        /**
         * Each Builder owns one MessageDialogBuilder, so calling build twice shows two dialogs
         * with the same settings.
         */
        private val dialogBuilder: MessageDialogBuilder = MessageDialogBuilder(this.activity)

        fun withTitle(title: String): Builder {
            this.dialogBuilder.title = title
            return this
        }

        fun withMessage(message: String): Builder {
            this.dialogBuilder.message = message
            return this
        }

        fun withIcon(icon: Int): Builder {
            this.dialogBuilder.icon = icon
            return this
        }

        fun withOkButtonListener(buttonText: String, listener: OnOkClick): Builder {
            this.dialogBuilder.okText = buttonText
            this.dialogBuilder.okClickListener = listener
            return this
        }

        fun withYesNoListener(buttonText: String, listener: OnOkClick): Builder {
            this.dialogBuilder.yesText = buttonText
            this.dialogBuilder.yesClickListener = listener
            return this
        }

        fun withCancelListener(buttonText: String, listener: OnCancel): Builder {
            this.dialogBuilder.cancelText = buttonText
            this.dialogBuilder.cancelListener = listener
            return this
        }

        fun build() {
            this.dialogBuilder.buildDialog()
        }
    }
}
