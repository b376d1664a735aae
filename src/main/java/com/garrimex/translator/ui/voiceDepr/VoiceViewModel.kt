/*
 * Connects the voice screen to TranslateRepository through plain methods: language codes are kept
 * in SessionManager and everything else is passed on to the repository. A language setter stores
 * the code, rebuilds the repository's translate options and starts a download of that language's
 * model. The getters read SessionManager each time and return "en" when no value is stored.
 */
package com.garrimex.translator.ui.voiceDepr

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

    /**
     * The code is stored first, then options are rebuilt and only this language's model is
     * requested.
     */
    fun setTargetLanguage(lang: String){
        SessionManager.setString("translate.language.target",lang)
        repository.initTranslateOption()
        repository.downloadExplicitRemoteModel(lang)
    }

    fun setSourceLanguage(lang: String){
        SessionManager.setString("translate.language.source",lang)
        repository.initTranslateOption()
        repository.downloadExplicitRemoteModel(lang)
    }

    fun getSourceLanguage() = SessionManager.getString("translate.language.source", "en")

    fun getTargetLanguage() = SessionManager.getString("translate.language.target", "en")

    fun translate(text: String,translationType:String){
        repository.translate(text,translationType)
    }

    fun swap() = repository.swap()

    fun isDownloadModel() = repository.isModelDownload

    fun getResult() = repository.result

    /**
     * Each call wraps the flow in a new LiveData, so observers should keep the instance they got.
     */
    fun getVoiceData() = repository.voiceHistory.asLiveData()

    fun getAllLanguages() = repository.getLanguages()


    /**
     * Uses its own IO scope instead of viewModelScope, so the delete is not cancelled when this
     * ViewModel is cleared.
     */
    fun deleteItem(historyData: HistoryData) {
        CoroutineScope(Dispatchers.IO).launch {
            repository.deleteHistory(historyData)
        }
    }


}
