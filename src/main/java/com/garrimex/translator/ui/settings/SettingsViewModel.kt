/*
 * Backs the settings screen. It asks the repository to load the downloaded models when it is
 * created and exposes the repository's language list and LiveData. Source and target languages are
 * stored in SessionManager and default to "en". Setting either one saves it, rebuilds the
 * repository's translate options and then requests that language's model.
 */
package com.garrimex.translator.ui.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garrimex.translator.data.model.Languages
import com.garrimex.translator.data.repository.TranslateRepository
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.utils.Resource

class SettingsViewModel(private val repository: TranslateRepository) : ViewModel() {

    init {
        repository.loadDownloadedModels()
    }


    val allLanguages: ArrayList<Languages> get() = repository.getLanguages()

    /**
     * Uses the same key as VoiceViewModel, so a change here is seen there too.
     */
    var targetLanguage: String
        get() = SessionManager.getString("translate.language.target", "en")
        set(language) {
        // The preference is saved first so that initTranslateOption sees the new language before
        // the model download starts.
        SessionManager.setString("translate.language.target", language)
        repository.initTranslateOption()
        repository.downloadExplicitRemoteModel(language)
    }

    var sourceLanguage: String
        get() = SessionManager.getString("translate.language.source", "en")
        set(language) {
        SessionManager.setString("translate.language.source", language)
        repository.initTranslateOption()
        repository.downloadExplicitRemoteModel(language)
    }


    /**
     * The result arrives through this LiveData, not as a return value.
     */
    fun isDownloadModel(): MutableLiveData<Resource<Boolean>> = repository.isModelDownload

    val downloadedModels: MutableLiveData<Resource<ArrayList<Languages>>> get() = repository.downloadedModels


    /**
     * Only forwards the code to the repository; call getDownloadModel afterwards to refresh
     * downloadedModels.
     */
    fun deleteModel(code: String) {
        repository.deleteModel(code)
    }

    fun getDownloadModel() {
        repository.loadDownloadedModels()
    }


}
