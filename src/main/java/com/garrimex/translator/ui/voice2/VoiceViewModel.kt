/*
 * Connects the voice screen to TranslateRepository, keeping the source and target language codes
 * in SessionManager and passing translation, swapping, download state and history on to the
 * repository. A language property reads SessionManager on each access and falls back to "en" when
 * nothing is stored. Setting one stores the code, re-initialises the repository's translate
 * options and requests a model download for that code.
 */
package com.garrimex.translator.ui.voice2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.garrimex.translator.data.model.HistoryData
import com.garrimex.translator.data.repository.TranslateRepository
import com.garrimex.translator.helper.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoiceViewModel(private val repository: TranslateRepository) : ViewModel() {

    init {
        repository.initTranslateOption()
    }

    var targetLanguage: String
        get() = SessionManager.getString("translate.language.target", "en")
        set(lang) {
        SessionManager.setString("translate.language.target",lang)
        repository.initTranslateOption()
        // Only the model for the language just set is requested; the other side's model is left as
        // it is.
        repository.downloadExplicitRemoteModel(lang)
    }

    var sourceLanguage: String
        get() = SessionManager.getString("translate.language.source", "en")
        set(lang) {
        SessionManager.setString("translate.language.source",lang)
        repository.initTranslateOption()
        repository.downloadExplicitRemoteModel(lang)
    }

    fun translate(text: String,translationType:String){
        repository.translate(text,translationType)
    }

    fun translateReversed(text: String, translationType: String){
        repository.translateReversed(text=text,translationType)
    }

    fun swap() = repository.swap()

    fun isDownloadModel() = repository.isModelDownload

    fun getResult() = repository.result

    /**
     * A getter rather than a stored value, so each read wraps the flow in a new LiveData;
     * observers should keep the instance they were given.
     */
    val voiceData get() = repository.voiceHistory.asLiveData()

    val allLanguages get() = repository.getLanguages()


    fun deleteItem(historyData: HistoryData) {
        // Launched in a standalone IO scope rather than viewModelScope, so clearing the ViewModel
        // does not cancel a delete already started.
        CoroutineScope(Dispatchers.IO).launch {
            repository.deleteHistory(historyData)
        }
    }


}
