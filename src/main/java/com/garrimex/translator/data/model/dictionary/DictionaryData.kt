package com.garrimex.translator.data.model.dictionary

/**
 * Word with its meanings; phonetics stays null unless supplied.
 */
data class DictionaryData(
    val word : String,
    val meanings: List<MeaningsData>,
    val phonetics: PhoneticsData? = null
)
