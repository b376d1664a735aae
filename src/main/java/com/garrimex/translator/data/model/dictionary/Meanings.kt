package com.garrimex.translator.data.model.dictionary

/**
 * Groups Definitions under one part of speech, with shared synonyms and antonyms.
 */
data class Meanings(
    val partOfSpeech: String,
    val definitions: List<Definitions>,
    val synonyms: List<String>,
    val antonyms: List<String>
)
