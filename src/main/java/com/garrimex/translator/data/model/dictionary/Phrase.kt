package com.garrimex.translator.data.model.dictionary

/**
 * Defaults to view type 1 when no other type is given.
 */
data class Phrase(
    val title: String,
    val viewType: Int = 1
)
