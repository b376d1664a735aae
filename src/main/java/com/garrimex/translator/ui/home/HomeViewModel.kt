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
     * Builds the repository's translate options once, when the ViewModel is created.
     */
    init {
        repository.initTranslateOption()
    }

    /**
     * Stores the choice before the options are rebuilt, then requests the model for that language.
     * The source setter does the same.
     */
    fun setTargetLanguage(language :String){
        SessionManager.setString("translate.language.target",language)
        repository.initTranslateOption()
        repository.downloadExplicitRemoteModel(language)
    }

    fun setSourceLanguage(language :String){
        SessionManager.setString("translate.language.source",language)
        repository.initTranslateOption()
        repository.downloadExplicitRemoteModel(language)
    }

    fun translate(text : String, translationType: String){
        repository.translate(text, translationType)
    }

    fun getResult() : MutableLiveData<Resource<String>> {
        return repository.getResult()
    }

    fun isDownloadModel() : MutableLiveData<Resource<Boolean>> {
        return repository.isModelDownload()
    }

    fun swap(){
        repository.swap()
    }

    fun getAllLanguages() : ArrayList<Languages>{
        return repository.getLanguages()
    }

     /**
      * Returns "en" when nothing has been stored. The target getter uses the same default.
      */
     fun getSourceLanguage() : String{
         return SessionManager.getString("translate.language.source","en")
    }

    fun getTargetLanguage() : String{
        return SessionManager.getString("translate.language.target","en")
    }


    fun downloadExplicitRemoteModel(language: String){
        repository.downloadExplicitRemoteModel(language)
    }

    fun clearResult(key :String){
        repository.clearResult(key)
    }

}
