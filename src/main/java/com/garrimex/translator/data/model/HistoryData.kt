package com.garrimex.translator.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Equality and hashCode include id and dateAdded, so entries with identical text still differ.
 */
@Entity(tableName = "history")
data class HistoryData(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val sourceText: String,
    val targetText: String,
    val sourceLang: String,
    val targetLang: String,
    @ColumnInfo(name = "type") val translationType: String,
    @ColumnInfo(name = "timeStamp") val dateAdded: Long,
    // Rows are spoken by text-to-speech from targetText, never from a recording, so each row's
    // voice is named by its type; getVoiceHistory's filter then keeps every "voice" row.
    val voicePath: String? = translationType
)
