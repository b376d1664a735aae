/*
 * Phonetic text and audio pair; either may be absent, defaulting to null.
 */
package com.garrimex.translator.data.model.dictionary

data class Phonetics(
    val text: String? = null,
    val audio: String? = null
)
