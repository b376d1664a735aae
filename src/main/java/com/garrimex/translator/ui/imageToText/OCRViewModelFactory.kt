/*
 * Hands a ViewModelProvider an OCRViewModel built around the TranslateRepository given to the
 * factory; a class that OCRViewModel cannot be assigned to makes create throw
 * IllegalArgumentException.
 */
package com.garrimex.translator.ui.imageToText

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garrimex.translator.data.repository.TranslateRepository

class OCRViewModelFactory(private val repository: TranslateRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OCRViewModel::class.java)) {
            return OCRViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
