/*
 * Exposes a loading flag that starts true and becomes false once, about one second after the
 * ViewModel is created. The delay runs in viewModelScope, so clearing the ViewModel first cancels
 * it.
 */
package com.garrimex.translator.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SplashVM : ViewModel() {
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()


    init {
        viewModelScope.launch {
            // Keep the splash screen for a fixed delay
            delay(1000L)
            _isLoading.value = false
        }
    }
}
