/*
 * Backs the voice translation screen, with the repository doing the real work. It initialises
 * translate options when created and stores source and target languages in SessionManager under
 * the same keys and "en" defaults as the settings screen. Translate, reverse translate and swap
 * calls are only forwarded, and their output comes back through getResult. Voice history is
 * exposed as LiveData, and deletions run in a background coroutine.
 */
package com.garrimex.translator.ui.voice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.garrimex.translator.data.model.HistoryData
import com.garrimex.translator.data.model.Languages
import com.garrimex.translator.data.repository.TranslateRepository
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.utils.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VoiceViewModel(
    private val repository: TranslateRepository
) : ViewModel() {

    init {
        repository.initTranslateOption()
    }

    var targetLanguage: String
        get() = SessionManager.getString("translate.language.target", "en")
        set(language) {
        // The language is saved first so that initTranslateOption picks it up, and then that
        // language's model is requested.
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
     * Nothing is returned; the translated text is posted to the LiveData from getResult.
     */
    fun translate(text: String, translationType: String) {
        repository.translate(text, translationType)
    }

    fun translateReversed(text: String, translationType: String) {
        repository.translateReversed(text, translationType)
    }

    fun swap() {
        repository.swap()
    }


    fun isDownloadModel(): MutableLiveData<Resource<Boolean>> = repository.isModelDownload

    fun getResult(): MutableLiveData<Resource<String>> = repository.result


    /**
     * Each read calls asLiveData on the repository flow and returns a new LiveData, so observe a
     * single returned instance.
     */
    val voiceData: LiveData<List<HistoryData>>
        get() = repository.voiceHistory.asLiveData()

    val allLanguages: ArrayList<Languages> get() = repository.getLanguages()


    fun deleteItem(historyData: HistoryData) {
        // The delete runs on the IO dispatcher, so this call returns before the row is removed;
        // the update appears later through voiceData.
        CoroutineScope(Dispatchers.IO).launch {
            repository.deleteHistory(historyData)
        }
    }


}
