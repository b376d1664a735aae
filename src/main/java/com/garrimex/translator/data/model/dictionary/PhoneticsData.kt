/*
 * Phonetic text and sound, both non-null, taken from a complete Phonetics entry.
 */
package com.garrimex.translator.data.model.dictionary

data class PhoneticsData(
    val text: String,
    val sound: String
)
