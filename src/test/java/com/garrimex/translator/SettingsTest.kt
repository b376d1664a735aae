/*
 * Robolectric test of SettingsFragment. It chooses default source and target languages through the
 * search dialog, then checks that their codes are stored, their names are shown and both
 * translation models are listed as downloaded. It then checks that the save switch stores false.
 * Last, it deletes one model from the downloaded-models dialog and checks that it leaves both that
 * list and RemoteModelManager.
 */
package com.garrimex.translator

import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.ui.settings.SettingsFragment
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class SettingsTest {

    @Before
    fun setUp() = TestHost.boot()

    @Test
    fun defaultLanguagesSaveSwitchAndDownloadedModelsDelete() {
        val binding = TestHost.open<SettingsFragment>(R.id.nav_settings).binding
        // Gives the set of language codes of the translate models that RemoteModelManager reports
        // as downloaded.
        fun models() = RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel::class.java)
            .result.map { it.language }.toSet()

        // Each row opens the language dialog. Filtering by name puts the wanted language in the
        // first child, and that child is clicked.
        for ((row, name) in listOf(binding.rlSource to "French", binding.rlTarget to "German")) {
            row.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            val list = dialog.findViewById<RecyclerView>(R.id.listView)
            TestHost.idle(100)
            // The dialog's adapter may not be set at once, so the test waits for it before
            // filtering.
            TestHost.waitUntil { list.adapter != null }
            dialog.findViewById<SearchView>(R.id.search_view).setQuery(name, false)
            TestHost.idle(100)
            list.getChildAt(0).performClick()
            // Gives the selection 1000 ms to settle before the next row or the checks below.
            TestHost.idle(1000)
        }
        assertEquals("fr" to "de", SessionManager.getString("translate.language.source", "")
            to SessionManager.getString("translate.language.target", ""))
        assertEquals("French" to "German", binding.tvSource.text.toString() to binding.tvTarget.text.toString())
        assertEquals(setOf("fr", "de"), models())

        // Clicking the switch is expected to store false for saving translations.
        binding.swSave.performClick()
        assertEquals(false, SessionManager.getBool("is.save.translation", true))

        binding.rlDownloadedModels.performClick()
        TestHost.idle(100)
        // The downloaded-models dialog uses a ListView under the same listView id as the language
        // dialog's RecyclerView.
        val models = ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listView)
        fun names() = (0 until models.childCount).map { models.getChildAt(it).findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals(listOf("French", "German"), names())
        // Deleting the first row, French, must leave only German both in the dialog and in
        // RemoteModelManager.
        models.getChildAt(0).findViewById<View>(R.id.iv_del).performClick()
        TestHost.idle(100)
        assertEquals(listOf("German"), names())
        assertEquals(setOf("de"), models())
    }
}
