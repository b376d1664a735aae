/*
 * Shared constants: string script codes, integer type ids, a loading code, and two Long delays of
 * 1500 and 8000.
 */
package com.garrimex.translator.utils

object Constants {
    const val DEFAULT = "default"
    const val LOADING = 101
    const val TYPE_HEADING = 0
    const val TYPE_DATA = 1
    const val SCRIPT_DEVA = "deva"
    const val SCRIPT_JAPANESE = "Jpan"
    const val SCRIPT_KOREAN = "kore"
    const val SCRIPT_CHINESE = "Hans"
    const val SCRIPT_LATIN = "Latn"
    const val DELAY_DOWNLOAD_FAST = 1500L
    const val DELAY_DOWNLOAD_SLOW = 8000L
}
