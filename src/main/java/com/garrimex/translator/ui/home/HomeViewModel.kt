/*
 * A thin view model over the translate repository. Language choices are stored in SessionManager.
 * Translation results and model-download state stay in the repository's LiveData, which is exposed
 * directly without a local copy.
 */
package com.garrimex.translator.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrimex.translator.data.model.Languages
import com.garrimex.translator.data.repository.TranslateRepository
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.utils.Resource
import java.util.ArrayList

class HomeViewModel(private val repository: TranslateRepository) : ViewModel() {

    /**
     * Translate options are set up when the view model is created.
     */
    init {
        repository.initTranslateOption()
    }

    /**
     * Defaults to "en" when nothing is stored. The setter saves the code before it rebuilds the
     * translate options and requests that language's model.
     */
    var targetLanguage: String
        get() = SessionManager.getString("translate.language.target","en")
        set(language) {
        SessionManager.setString("translate.language.target",language)
        repository.initTranslateOption()
        repository.downloadExplicitRemoteModel(language)
    }

    /**
     * Uses the same flow as targetLanguage, under the source key.
     */
    var sourceLanguage: String
        get() = SessionManager.getString("translate.language.source","en")
        set(language) {
        SessionManager.setString("translate.language.source",language)
        repository.initTranslateOption()
        repository.downloadExplicitRemoteModel(language)
    }

    fun translate(text : String, translationType: String){
        repository.translate(text, translationType)
    }

    /**
     * Each read returns the repository's own LiveData, so observers follow repository state.
     */
    val result: MutableLiveData<Resource<String>> get() = repository.result

    fun isDownloadModel(): MutableLiveData<Resource<Boolean>> = repository.isModelDownload

    fun swap(){
        repository.swap()
    }

    val allLanguages: ArrayList<Languages> get() = repository.getLanguages()


    fun downloadExplicitRemoteModel(language: String){
        repository.downloadExplicitRemoteModel(language)
    }

    fun clearResult(key :String){
        repository.clearResult(key)
    }

}
