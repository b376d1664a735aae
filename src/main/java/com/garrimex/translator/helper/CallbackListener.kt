/*
 * Reports a nullable integer status and a nullable second value of any type.
 */
package com.garrimex.translator.helper

interface CallbackListener {
    fun onProcess(status: Int?, error: Any?)
}
