/*
 * Forwards OCR translation work to TranslateRepository and keeps the source and target language
 * choices in SessionManager under fixed keys. Construction calls initTranslateOption once, and
 * changing the source language calls it again. Results and model-download state come back as the
 * repository's own MutableLiveData, so observers see whatever the repository posts.
 */
package com.garrimex.translator.ui.imageToText

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrimex.translator.data.model.Languages
import com.garrimex.translator.data.repository.TranslateRepository
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.utils.Resource

class OCRViewModel(
    private val repository: TranslateRepository
): ViewModel() {
    init {
        repository.initTranslateOption()

    }
    fun translate(text: String, translationType: String) =
        repository.translate(text, translationType)

    fun getResult(): MutableLiveData<Resource<String>> = repository.result

    /**
     * Read from SessionManager on every access, falling back to "en" when nothing is stored.
     */
    val sourceLanguage: String get() = SessionManager.getString("translate.language.source", "en")
    fun getTargetLanguage(): String = SessionManager.getString("translate.language.target", "en")

    /**
     * Keeps only languages whose script is not the empty string.
     */
    fun getOCRSupportLanguages(): List<Languages> = repository.getLanguages().filter { it.script != "" }

    fun swap() = repository.swap()

    fun getLangScrip(): ArrayList<Languages> = repository.getLangScrip()

    fun getAllLanguages(): List<Languages> = repository.getLanguages()

    fun setSourceLang(language: String) {
        // Written before initTranslateOption runs again, so any read of this key during
        // re-initialisation sees the new value.
        SessionManager.setString("translate.language.source", language)
        repository.initTranslateOption()
    }

    fun isDownloadModel(): MutableLiveData<Resource<Boolean>> = repository.isModelDownload

    fun downloadExplicitRemoteModel(langCode: String) = repository.downloadExplicitRemoteModel(langCode)

    fun getTranslationName(): Pair<String, String> =
        repository.getTranslationName()
}
