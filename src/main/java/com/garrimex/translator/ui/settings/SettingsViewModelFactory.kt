/*
 * Hands a ViewModelProvider a SettingsViewModel built around the TranslateRepository given to the
 * factory; a class that SettingsViewModel cannot be assigned to makes create throw
 * IllegalArgumentException.
 */
package com.garrimex.translator.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garrimex.translator.data.repository.TranslateRepository

class SettingsViewModelFactory(private val repository: TranslateRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            return SettingsViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
