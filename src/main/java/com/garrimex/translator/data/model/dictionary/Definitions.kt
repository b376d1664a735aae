package com.garrimex.translator.data.model.dictionary

/**
 * Immutable entry: definition text, example, and synonym and antonym lists.
 */
data class Definitions(
    val definition: String,
    val example: String,
    val synonyms: List<String>,
    val antonyms: List<String>
)
