/*
 * Passes history reads and deletes through to the DAO; allHistory is a Flow obtained once at
 * construction with the argument "voice".
 */
package com.garrimex.translator.data.repository

import com.garrimex.translator.data.model.HistoryData
import com.garrimex.translator.helper.roomHelper.HistoryDAO
import kotlinx.coroutines.flow.Flow

class HistoryRepository(private val historyDAO: HistoryDAO) {

    var allHistory: Flow<List<HistoryData>> = historyDAO.getAllHistory("voice")

    suspend fun deleteHistory(historyData: HistoryData) {
        historyDAO.deleteHistory(historyData)
    }

    fun deleteAll() {
        historyDAO.deleteAll()
    }
}
