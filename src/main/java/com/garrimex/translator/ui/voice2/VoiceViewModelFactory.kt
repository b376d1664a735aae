/*
 * Hands a ViewModelProvider this package's VoiceViewModel built around the given
 * TranslateRepository; a class that VoiceViewModel cannot be assigned to makes create throw
 * IllegalArgumentException.
 */
package com.garrimex.translator.ui.voice2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garrimex.translator.data.repository.TranslateRepository

class VoiceViewModelFactory(private val repository: TranslateRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(VoiceViewModel::class.java)) {
            return VoiceViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
