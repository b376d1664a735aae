/*
 * Exposes the repository's stored history to the UI as LiveData and hands single-item and full
 * deletions to the repository in coroutines on the IO dispatcher.
 */
package com.garrimex.translator.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.garrimex.translator.data.model.HistoryData
import com.garrimex.translator.data.repository.HistoryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryViewModel(private val repository: HistoryRepository) : ViewModel() {
    // A new LiveData is built from the repository flow on every access
    val allHistory: LiveData<List<HistoryData>>
        get() = repository.allHistory.asLiveData()
    /**
     * Returns at once; the repository deletion runs later on an IO thread.
     */
    fun deleteItem(historyData: HistoryData) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.deleteHistory(historyData)
        }
    }
    /**
     * Asks the repository to delete all history, also away from the calling thread.
     */
    fun deleteAll(){
        CoroutineScope(Dispatchers.IO).launch {
            repository.deleteAll()
        }
    }
    }
