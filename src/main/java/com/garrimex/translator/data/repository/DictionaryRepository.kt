/*
 * Looks up a word through Retrofit and publishes loading, success or error states through one
 * LiveData. request posts loading first, then enqueues the call asynchronously. The callback turns
 * the first returned entry's meanings and phonetics into a DictionaryData and posts success, or
 * posts an error carrying the HTTP code, or 500 when the call itself fails. Because postValue is
 * used, observers receive states on the main thread, and posts made in quick succession may reach
 * them only as the last one.
 */
package com.garrimex.translator.data.repository

import androidx.lifecycle.MutableLiveData
import com.garrimex.translator.api.EndPoints
import com.garrimex.translator.data.model.dictionary.DictionaryData
import com.garrimex.translator.data.model.dictionary.DictionaryModel
import com.garrimex.translator.data.model.dictionary.MeaningsData
import com.garrimex.translator.data.model.dictionary.PhoneticsData
import com.garrimex.translator.utils.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DictionaryRepository(private val services: EndPoints) {

    /**
     * Shared by every request call, so overlapping requests post into the same LiveData and
     * observers see whichever result arrives last.
     */
    val onResponse = MutableLiveData<Resource<DictionaryData>>()

    /** Retrofit call to get definition , phonetics etc of searched word */
    fun request(text: String) {
        // Posted before enqueue so observers can show progress while the call runs.
        onResponse.postValue(Resource.loading(100, null))
        services.requestDictionary(text).enqueue(object :
            Callback<List<DictionaryModel>> {
            override fun onResponse(
                call: Call<List<DictionaryModel>>,
                response: Response<List<DictionaryModel>>
            ) {
                /**After getting response and response is successful it parse all data to DTO object */
                if (response.isSuccessful) {
                    val data = response.body()!!

                    // Only the first entry is converted, because the return at the end of the
                    // block leaves onResponse after one pass. An empty list posts nothing, so
                    // observers stay on loading.
                    data.forEach { item ->
                        val word = item.word
                        val meaningsList: ArrayList<MeaningsData> = arrayListOf()
                        var phoneticsData: PhoneticsData? = null

                        /** Meaning Data fetching  */
                        item.meanings.forEach { meaning ->
                            val partOfSpeechType = meaning.partOfSpeech
                            // joinToString defaults to a ", " separator, so ["big", "large"]
                            // becomes "big, large"; an empty list gives an empty string.
                            val synonyms = meaning.synonyms.joinToString { it }
                            val antonyms = meaning.antonyms.joinToString { it }
                            // Each definition is wrapped in single quotes on its own line, so two
                            // definitions a and b give 'a' and 'b' on separate lines.
                            val definition = meaning.definitions.joinToString(separator="\n") {
                                "'${it.definition}'"
                            }

                            val meaningData =
                                MeaningsData(word, partOfSpeechType, definition, synonyms, antonyms)
                            meaningsList.add(meaningData)

                        }

                        /** Phonetics Data fetching: first entry with both text and audio */
                        for (phonetic in item.phonetics) {
                            // Entries missing either field are skipped; if none has both,
                            // phoneticsData stays null.
                            if (phonetic.text != null && phonetic.audio != null) {
                                val text = phonetic.text
                                val sound = phonetic.audio
                                phoneticsData = PhoneticsData(text, sound)
                                break
                            }

                        }

                        val responseData = DictionaryData(word, meaningsList, phoneticsData)

                        onResponse.postValue(Resource.success(200, responseData))
                        return
                    }

                }
                /** If Response status is 404 it posts the data as "No Data Found" */
                else if (response.code() == 404) {
                    onResponse.postValue(
                        Resource.error(
                            response.code(),
                            "No data found",
                            null
                        )
                    )
                } else {
                    // Any other unsuccessful status keeps its HTTP code with a generic message.
                    onResponse.postValue(
                        Resource.error(
                            response.code(),
                            "Problem with API",
                            null
                        )
                    )
                }

            }

            /** If Response fails to fetch data it return this msg */
            override fun onFailure(call: Call<List<DictionaryModel>>, t: Throwable) {
                call.cancel()
                // There is no HTTP response here, so 500 is used and the throwable's message is
                // appended.
                onResponse.postValue(
                    Resource.error(
                        500,
                        "Data can't fetched successfully ${t.message}",
                        null
                    )
                )
            }

        })
    }
}
