package com.garrimex.translator.api

import android.content.Context
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object APIClient {
    /**
     * The base URL is read on every call from the system property "dictionary.base.url", so runs
     * and tests can point it at the dictionary stand-in; without it the public dictionary API is
     * used. It must end with "/".
     */
    fun getClient(context: Context): Retrofit? {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("dictionary.base.url", "https://api.dictionaryapi.dev/api/v2/entries/en/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
