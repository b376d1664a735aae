/*
 * Creates a loader AlertDialog from the loader layout with one message line. Builder stores the
 * message on a private LoaderDialogBuilder, and build writes it into tv_msg_loader of a fresh
 * view.
 */
package com.garrimex.translator.helper

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garrimex.translator.R

/**
 * Builds a loader with a message. build does not show it: the caller shows and dismisses it.
 */
class LoaderDialogBuilder(val activity: Activity) {
    /**
     * Stays empty when withMessage is never called, which leaves the message line blank.
     */
    var message: String = ""

    fun buildDialog(): AlertDialog {
        val view = activity.layoutInflater.inflate(R.layout.loader, null)
        view.findViewById<TextView>(R.id.tv_msg_loader).text = message
        return AlertDialog.Builder(activity).setView(view).create()
    }

    data class Builder(var activity: Activity) {
        private val dialogBuilder: LoaderDialogBuilder = LoaderDialogBuilder(this.activity)

        fun withMessage(message: String): Builder {
            this.dialogBuilder.message = message
            return this
        }

        fun build(): AlertDialog {
            return this.dialogBuilder.buildDialog()
        }
    }
}
