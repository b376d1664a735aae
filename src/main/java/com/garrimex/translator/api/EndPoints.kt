package com.garrimex.translator.api

import com.garrimex.translator.data.model.dictionary.DictionaryModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface EndPoints {
    /** The word is the last path segment under the base URL, e.g. <base>/hello. */
    @GET("{word}")
    fun requestDictionary(@Path("word") word: String): Call<List<DictionaryModel>>
}
