/*
 * Thin ViewModel that forwards lookup requests to the repository and exposes the repository's own
 * LiveData, so results posted there reach any observer of onResponse.
 */
package com.garrimex.translator.ui.dictionary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrimex.translator.data.model.dictionary.DictionaryData
import com.garrimex.translator.data.repository.DictionaryRepository
import com.garrimex.translator.utils.Resource

class DictionaryViewModel(private val repository: DictionaryRepository) : ViewModel() {
  
  fun onResponse(): MutableLiveData< Resource<DictionaryData>> {
    return repository.onResponse
  }
  
  fun requestAPI(text: String) {
    repository.request(text)
  }
}
