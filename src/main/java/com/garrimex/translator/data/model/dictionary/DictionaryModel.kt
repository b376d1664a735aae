package com.garrimex.translator.data.model.dictionary

/**
 * Word paired with required Phonetics and Meanings lists, none optional.
 */
data class DictionaryModel(
    val word: String,
    val phonetics: List<Phonetics>,
    val meanings: List<Meanings>
)
