package com.garrimex.translator.data.model

/**
 * Equality and hashCode include id and dateAdded, so entries with identical text still differ.
 */
data class HistoryData(
    val id: Int,
    val sourceText: String,
    val targetText: String,
    val sourceLang: String,
    val targetLang: String,
    val translationType: String,
    val dateAdded: Long
)
