/*
 * Supplies ViewModelProvider with a VoiceViewModel built around the one repository passed to this
 * factory, so the ViewModel receives its dependency through its constructor.
 */
package com.garrimex.translator.ui.voice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garrimex.translator.data.repository.TranslateRepository

class VoiceViewModelFactory(private val repository: TranslateRepository) : ViewModelProvider.Factory {
    // Builds the ViewModel from the ui.voice package
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is VoiceViewModel or one of its
        // supertypes, so asking for ViewModel itself also yields this instance; any other class
        // throws.
        if (modelClass.isAssignableFrom(com.garrimex.translator.ui.voice.VoiceViewModel::class.java)) {
            return com.garrimex.translator.ui.voice.VoiceViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
