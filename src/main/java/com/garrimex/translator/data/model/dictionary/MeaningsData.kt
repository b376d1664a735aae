/*
 * One meaning of a word, its lists flattened into display strings.
 */
package com.garrimex.translator.data.model.dictionary

data class MeaningsData(
    val word: String,
    val partOfSpeech: String,
    val definition: String,
    val synonyms: String,
    val antonyms: String
)
