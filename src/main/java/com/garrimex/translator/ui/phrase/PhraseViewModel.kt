/*
 * Exposes phrase data and translation to the UI by delegating each call to PhraseRepository.
 * Creating the ViewModel calls initTranslateOption once, before any other method can run.
 */
package com.garrimex.translator.ui.phrase

import androidx.lifecycle.ViewModel
import com.garrimex.translator.data.model.dictionary.Phrase
import com.garrimex.translator.data.repository.PhraseRepository
import com.garrimex.translator.utils.Resource
import kotlinx.coroutines.flow.Flow

class PhraseViewModel(
    private val repository: PhraseRepository
) : ViewModel() {
    init {
        repository.initTranslateOption()
    }

    fun getPhrases(type: Int): ArrayList<Phrase> {
        return repository.getPhrases(type)
    }

    fun getTargetLanguage() = repository.getTargetLanguage()

    /**
     * Must be called from a coroutine; the caller then collects the returned Flow to get the
     * Resource results.
     */
    suspend fun translate(text: String): Flow<Resource<String>> = repository.translate(text)
}
