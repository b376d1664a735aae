/*
 * Runs on-device translation through ML Kit, using a source and target language code pair stored
 * in SessionManager. Each operation reports through a MutableLiveData that receives
 * Resource.loading first, then a success with code 200 or an error with code 500. Completed
 * translations are written to the history table through HistoryDAO on an IO coroutine. Model
 * downloads, listings and deletions are mapped onto the fixed language catalogue from
 * getLanguages. swap writes the reversed pair and rebuilds the shared translator, while translate
 * reads the pair again on each call.
 */
package com.garrimex.translator.data.repository

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.garrimex.translator.AppController
import com.garrimex.translator.data.model.HistoryData
import com.garrimex.translator.data.model.Languages
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.helper.roomHelper.HistoryDAO
import com.garrimex.translator.utils.Constants
import com.garrimex.translator.utils.Resource
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Must be built with an Activity whose application is AppController, because the DAO is fetched
 * through that cast while the object is constructed.
 */
class TranslateRepository(activity: Activity) {

    /**
     * Shared by translate, translateReversed and clearResult, so an observer cannot tell which
     * call produced the latest value.
     */
    var result: MutableLiveData<Resource<String>>

    private val historyDAO: HistoryDAO = (activity.application as AppController).database.historyDAO()

    var isModelDownload: MutableLiveData<Resource<Boolean>>
    /**
     * Filled by loadDownloadedModels; deleteModel later edits the list object held here and posts
     * it again.
     */
    var downloadedModels: MutableLiveData<Resource<ArrayList<Languages>>>
    /**
     * Created once, at construction, by asking the DAO with the tag "voice". That is the same kind
     * of string that translate stores as the history type.
     */
    var voiceHistory: Flow<List<HistoryData>>

    /**
     * Set in init through initTranslateOption, so it is already initialised when any public method
     * runs after construction.
     */
    private lateinit var translator: Translator

    init {
        result = MutableLiveData()
        downloadedModels = MutableLiveData()
        isModelDownload = MutableLiveData()
        // Must come before any translate call, because translate reads translator without checking
        // it.
        initTranslateOption()
        voiceHistory = historyDAO.getVoiceHistory("voice")
    }

    /**
     * Both codes default to "en" when nothing is stored, which gives an en to en client. Only init
     * and swap call this. If the stored pair is changed anywhere else without calling this,
     * translate will use the old client but still record the new pair in history.
     */
    fun initTranslateOption() {
        val sourceLanguage =
            SessionManager.getString("translate.language.source", "en")
        val targetLanguage =
            SessionManager.getString("translate.language.target", "en")
        val option = TranslatorOptions.Builder()
            .setSourceLanguage(sourceLanguage)
            .setTargetLanguage(targetLanguage)
            .build()

        translator = Translation.getClient(option)
    }

    /**
     * A type of "skip" posts the result without writing history. Any other type, for example
     * "voice", is stored with the row.
     */
    fun translate(text: String, type: String) {
        result.postValue(Resource.loading(Constants.LOADING, null))
        // The pair and the client are taken when the request is made, so a swap before the result
        // arrives changes neither the direction nor the history entry of this request.
        val source = SessionManager.getString("translate.language.source", "en")
        val target = SessionManager.getString("translate.language.target", "en")
        val client = translator
        // No constraints are set, so the model may download over any network the device has.
        val conditions = DownloadConditions.Builder()
            .build()
        // Translation waits for the model download; a failed download reaches the failure
        // listener.
        client.downloadModelIfNeeded(conditions).onSuccessTask { client.translate(text) }.addOnSuccessListener {
            result.postValue(Resource.success(200, it))

            // The row records the input, the output, the pair read at call time, the type, and the
            // completion time in epoch milliseconds.
            val historyData = HistoryData(
                0,
                text,
                it,
                source,
                target,
                type,
                Calendar.getInstance().timeInMillis
            )
            if (type != "skip") {
                // A fresh scope is created for each insert and is not tied to any lifecycle, so
                // the insert continues even after the screen is gone.
                CoroutineScope(Dispatchers.IO).launch {
                    historyDAO.insertHistory(historyData)
                }
            }
        }
            .addOnFailureListener {
                // A null exception message becomes the literal text "null", because toString is
                // called on the nullable value.
                result.postValue(Resource.error(500, it.message.toString(), null))
            }
    }

    // Translates in the reverse direction (target language to source language).
    fun translateReversed(text: String, type: String) {
        result.postValue(Resource.loading(Constants.LOADING, null))

        // Swaps the stored roles for this one request. For example, with source "en" and target
        // "ur" stored, this translates ur to en.
        val reverseOption = TranslatorOptions.Builder()
            .setSourceLanguage(
                SessionManager.getString(
                    "translate.language.target",
                    "en"
                )
            )
            .setTargetLanguage(SessionManager.getString("translate.language.source", "en"))
            .build()

        // A new client is built on every call and closed once its request completes. The stored
        // pair and the shared translator stay unchanged.
        val reverseTranslator = Translation.getClient(reverseOption)
        val reverseConditions = DownloadConditions.Builder()
            .build()
        reverseTranslator.downloadModelIfNeeded(reverseConditions).onSuccessTask { reverseTranslator.translate(text) }.addOnSuccessListener {
            result.postValue(Resource.success(200, it))

            // History is taken from the reversed options, so the example above stores source "ur"
            // and target "en".
            val historyData = HistoryData(
                0,
                text,
                it,
                reverseOption.sourceLanguage,
                reverseOption.targetLanguage,
                type,
                Calendar.getInstance().timeInMillis
            )
            // Follows the same "skip" rule as translate.
            if (type != "skip") {
                CoroutineScope(Dispatchers.IO).launch {
                    historyDAO.insertHistory(historyData)
                }
            }
        }
            .addOnFailureListener {
                result.postValue(Resource.error(500, it.message.toString(), null))
            }
            .addOnCompleteListener { reverseTranslator.close() }
    }

    /**
     * Both values are read before either is written, so the pair is exchanged rather than
     * overwritten. For example, en/ur becomes ur/en. The shared translator is then rebuilt for the
     * new direction.
     */
    fun swap() {
        val source = SessionManager.getString("translate.language.source", "en")
        val target =
            SessionManager.getString("translate.language.target", "en")
        SessionManager.setString("translate.language.source", target)
        SessionManager.setString("translate.language.target", source)
        initTranslateOption()
    }

    /**
     * Builds a new list on every call and returns it sorted by the English languageName. Lookups
     * in loadDownloadedModels and getTranslationName rebuild the list each time they call it.
     */
    fun getLanguages(): ArrayList<Languages> {
        val languages = ArrayList<Languages>()
        // The fourth argument here holds script tags such as "Latn", "deva", "Hans", "kore" and
        // "Jpan", matching the codes listed by getLangScrip.
        languages.add(Languages("English", "English", "en", "Latn", ""))
        languages.add(Languages("Urdu", "اردو", "ur", "", "PK"))
        languages.add(Languages("Hindi", "हिंदी", "hi", "deva", "IN"))
        languages.add(Languages("French", "Français", "fr", "Latn", ""))
        languages.add(Languages("Spanish", "Española", "es", "Latn", ""))
        languages.add(Languages("German", "Deutsch", "de", "Latn", ""))
        languages.add(Languages("Arabic", "عربي", "ar", ""))
        languages.add(Languages("Bengali", "বাংলা", "bn", ""))
        languages.add(Languages("Greek", "Ελληνικά", "el", ""))
        languages.add(Languages("Persian", "فارسی", "fa", ""))
        languages.add(Languages("Irish", "Gaeilge", "ga", "Latn", ""))
        languages.add(Languages("Gujarati", "ગુજરાતી", "gu", ""))
        languages.add(Languages("Croatian", "Hrvatski", "hr", "Latn", ""))
        languages.add(Languages("Italian", "Italiano", "it", "Latn", ""))
        languages.add(Languages("Japanese", "日本語", "ja", "Jpan", ""))
        languages.add(Languages("Korean", "한국인", "ko", "kore", ""))
        languages.add(Languages("Chinese", "中国人", "zh", "Hans", ""))
        languages.add(Languages("Turkish", "Türkçe", "tr", "Latn", ""))
        languages.add(Languages("Thai", "แบบไทย", "th", ""))
        languages.add(Languages("Afrikaans", "Afrikaans", "af", "Latn", ""))
        languages.add(Languages("Estonian", "Eesti keel", "et", "Latn", ""))
        languages.add(Languages("Portuguese", "Português", "pt", "Latn", ""))
        languages.add(Languages("Romanian", "Română", "ro", "Latn", ""))
        languages.add(Languages("Swedish", "Zweeds", "sv", "Latn", ""))
        languages.add(Languages("Dutch", "Nederlands", "nl", "Latn", ""))
        languages.add(Languages("Hungarian", "Magyar", "hu", "Latn", ""))
        languages.add(Languages("Danish", "dansk", "da", "Latn", ""))
        languages.add(Languages("Indonesian", "bahasa Indonesia", "id", "Latn", ""))
        languages.add(Languages("Belarusian", "беларускі", "be", "", ""))
        languages.add(Languages("Bulgarian", "български", "bg", "", ""))
        languages.add(Languages("Catalan", "català", "ca", "Latn", ""))
        languages.add(Languages("Czech", "čeština", "cs", "", ""))
        languages.add(Languages("Esperanto", "Esperanto", "eo", "Latn", ""))
        languages.add(Languages("Finnish", "Suomalainen", "fi", "", ""))
        languages.add(Languages("Galician", "galego", "gl", "Latn", ""))
        languages.add(Languages("Hebrew", "עִברִית", "he", "", ""))
        languages.add(Languages("Haitian", "Ayisyen", "ht", "Latn", ""))
        languages.add(Languages("Icelandic", "íslenskur", "is", "Latn", ""))
        languages.add(Languages("Georgian", "ქართული", "ka", "", ""))
        languages.add(Languages("Kannada", "ಕನ್ನಡ", "kn", "", ""))
        languages.add(Languages("Lithuanian", "lietuvių", "lt", "Latn", ""))
        languages.add(Languages("Latvian", "latviski", "lv", "Latn", ""))
        languages.add(Languages("Macedonian", "македонски", "mk", "", ""))
        languages.add(Languages("Marathi", "मराठी", "mr", "deva", ""))
        languages.add(Languages("Malay", "Melayu", "ms", "", ""))
        languages.add(Languages("Maltese", "Malti", "mt", "Latn", ""))
        languages.add(Languages("Norwegian", "norsk", "no", "Latn", ""))
        languages.add(Languages("Polish", "Polski", "pl", "Latn", ""))
        languages.add(Languages("Russian", "Русский", "ru", "", ""))
        languages.add(Languages("Slovenian", "Slovenščina", "sl", "Latn", ""))
        languages.add(Languages("Tamil", "தமிழ்", "ta", "", ""))
        languages.add(Languages("Telugu", "తెలుగు", "te", "", ""))
        languages.add(Languages("Ukrainian", "українська", "uk", "", ""))
        languages.add(Languages("Tagalog", "--", "tl", "", ""))
        languages.add(Languages("Swahili", "kiswahili", "sw", "Latn", ""))
        languages.add(Languages("Albanian", "shqiptare", "sq", "Latn", ""))

        if (languages.size > 1) {
            // sortBy compares the strings as they are, and every name starts with a capital
            // letter, so the result is alphabetical. For example, "Afrikaans" comes first and
            // "Urdu" near the end.
            languages.sortBy { it.languageName }
        }
        return languages
    }

    /**
     * Returns five script entries in a fixed, unsorted order. Each entry repeats its script code
     * in the third and fourth arguments, using the same spellings as the script field in
     * getLanguages.
     */
    fun getLangScrip(): ArrayList<Languages> {
        val languages = ArrayList<Languages>()
        languages.add(
            Languages(
                "Latin Script",
                "Supported languages:English, Russian, Dutch, Swedish, Portuguese German, French, Spanish, Irish, Croatian, Italian, Turkish, Afrikaans, Estonian, Hungarian, Danish, Indonesian, Ukrainian etc.",
                "Latn",
                "Latn"
            )
        )
        languages.add(Languages("Deva Script", "Supported languages: Hindi, Marathi","deva", "deva"))
        languages.add(Languages("Chinese Script", "Supported languages: Chinese", "Hans", "Hans"))
        languages.add(Languages("Korean Script", "Supported languages: Korean", "kore", "kore"))
        languages.add(Languages("Japanese Script", "Supported languages: Japanese", "Jpan", "Jpan"))

        return languages
    }

    /**
     * lang is an ML Kit language code such as "fr". The failure path posts a fixed message, so the
     * underlying reason only appears in the log.
     */
    fun downloadExplicitRemoteModel(lang: String) {
        val modelManager: RemoteModelManager = RemoteModelManager.getInstance()
        val model = TranslateRemoteModel.Builder(lang).build()
        isModelDownload.postValue(Resource.loading(Constants.LOADING, null))
        val downloadConditions = DownloadConditions.Builder().build()
        modelManager.download(model, downloadConditions)
            .addOnSuccessListener {
                Log.d("modelDownload", "Success: Model downloaded successfully")
                isModelDownload.postValue(Resource.success(200, true))
            }.addOnFailureListener {
                Log.d("modelDownload", "Error: ${it.message}")
                isModelDownload.postValue(Resource.error(500, "Model can't download successfully", null))
            }
    }

    /**
     * Only models whose language code appears in getLanguages are kept; any other downloaded model
     * is left out of the list. The result follows the order the model manager returns, not the
     * catalogue order.
     */
    fun loadDownloadedModels() {
        downloadedModels.postValue(Resource.loading(Constants.LOADING, null))
        val modelManager: RemoteModelManager = RemoteModelManager.getInstance()

        modelManager.getDownloadedModels(TranslateRemoteModel::class.java)
            .addOnSuccessListener {
                val languages = ArrayList<Languages>()
                for (model in it) {
                    // The catalogue is rebuilt for each model, so a device with n downloaded
                    // models builds it n times.
                    val language = getLanguages().find { lang -> lang.languageCode == model.language }
                    if (language != null) {
                        languages.add(language)
                    }
                }
                downloadedModels.postValue(Resource.success(200, languages))

            }.addOnFailureListener {
                Log.d("modelsTAG", it.message.toString())
                downloadedModels.postValue(Resource.error(500, it.message.toString(), null))
            }
    }

    fun deleteHistory(historyData: HistoryData) {
        // No dispatcher is chosen here, so the call runs on whatever thread the caller uses.
        historyDAO.deleteHistory(historyData)
    }

    /**
     * Expects downloadedModels to already hold a value, because the success path reads it with a
     * non-null assertion. In practice this means loadDownloadedModels has posted first.
     */
    fun deleteModel(code: String) {
        val modelManager: RemoteModelManager = RemoteModelManager.getInstance()
        val model = TranslateRemoteModel.Builder(code).build()
        modelManager.deleteDownloadedModel(model).addOnSuccessListener {
            // This is the list object already held by the LiveData, so removing from it changes
            // the stored list before the new value is posted.
            val data = downloadedModels.value!!.data
            if (data != null) {
                val index = data.find { lang -> lang.languageCode == code }
                if (index != null) {
                    // indexOf finds the first equal entry; a catalogue code appears only once, so
                    // at most one entry is removed.
                    if (data.indexOf(index) != -1) {
                        data.removeAt(data.indexOf(index))
                        downloadedModels.postValue(Resource.success(200, data))
                    }
                }
            }
        }.addOnFailureListener {
            // The list held stays; the error only tells the screen that the delete failed.
            downloadedModels.postValue(Resource.error(500, it.message.toString(), downloadedModels.value?.data))
        }
    }

    fun clearResult(message: String) {
        // Posts the given text as a success, so observers treat it like a finished translation.
        result.postValue(Resource.success(200, message))
    }

    /**
     * Turns the stored codes into display names. Because both codes default to "en", an empty
     * session gives ("English", "English"). The fallbacks "Urdu" and "English" apply only when a
     * stored code is missing from the catalogue; for example, "xx" as the source yields "Urdu".
     */
    fun getTranslationName(): Pair<String, String> {
        val source = SessionManager.getString("translate.language.source", "en")
        val target =
            SessionManager.getString("translate.language.target", "en")

        return Pair(
            getLanguages().find { lang -> lang.languageCode == source }?.languageName ?: "Urdu",
            getLanguages().find { lang -> lang.languageCode == target }?.languageName ?: "English"
        )
    }
}
