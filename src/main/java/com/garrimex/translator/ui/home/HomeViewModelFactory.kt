/*
 * Lets ViewModelProvider build HomeViewModel around the TranslateRepository passed to this
 * factory. Any other class throws IllegalArgumentException.
 */
package com.garrimex.translator.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garrimex.translator.data.repository.TranslateRepository

class HomeViewModelFactory(private val repository: TranslateRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HomeViewModel::class.java)) {
            return HomeViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
