/*
 * Hands a ViewModelProvider a PhraseViewModel built around the PhraseRepository given to the
 * factory; a class that PhraseViewModel cannot be assigned to makes create throw
 * IllegalArgumentException.
 */
package com.garrimex.translator.ui.phrase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garrimex.translator.data.repository.PhraseRepository

class PhraseViewModelFactory(private val repository: PhraseRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PhraseViewModel::class.java)) {
            return PhraseViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
