package com.garrimex.translator.helper

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings in one SharedPreferences file. AppController.onCreate calls init before any
 * screen reads or writes; each caller passes its own default.
 */
object SessionManager {
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("translator_session", Context.MODE_PRIVATE)
    }

    fun getString(key: String, default: String): String = preferences.getString(key, default) ?: default

    fun setString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun getBool(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun putBool(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getInt(key: String, default: Int = 0): Int = preferences.getInt(key, default)

    fun setInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }
}
