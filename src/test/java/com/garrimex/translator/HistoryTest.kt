/*
 * Robolectric tests of the history screen, whose rows are written straight through the app
 * database's history DAO. One test checks that voice rows show newest first, that one row can be
 * deleted and then all rows through a confirm dialog, and that leaving shuts down text to speech.
 * The other checks the empty-state message when saving translations is turned off.
 */
package com.garrimex.translator

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garrimex.translator.data.model.HistoryData
import com.garrimex.translator.helper.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import kotlin.concurrent.thread

/**
 * The tall screen lets every inserted row be laid out as a child at once, so reading childCount
 * covers the whole list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class HistoryTest {

    @Before
    fun setUp() = TestHost.boot()

    /**
     * Runs the DAO on a worker thread and joins it, so the rows exist before the test goes on.
     * System.nanoTime gives rows inserted later a larger timestamp, which the newest-first check
     * relies on.
     */
    private fun insert(vararg texts: String, type: String = "voice") = thread {
        val dao = (RuntimeEnvironment.getApplication() as AppController).database.historyDAO()
        for (text in texts) dao.insertHistory(HistoryData(0, text, "[fr] $text", "en", "fr", type, System.nanoTime()))
    }.join()

    private fun openHistory(): View = TestHost.open<Fragment>(R.id.nav_history).requireView()

    @Test
    fun rowsShowNewestFirstAndDeleteOneThenAllAndLeavingReleasesSpeech() {
        insert("one", "two", "three")
        // A translation-type row; the list is expected to leave it out and count only the three
        // voice rows.
        insert("text", type = "translation")
        val history = TestHost.open<Fragment>(R.id.nav_history)
        // Captured right after opening, while the screen's TextToSpeech is the latest instance.
        val textToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance()
        val view = history.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rv_history)
        val fab = view.findViewById<View>(R.id.fab_delete)
        fun sources(): List<String> {
            TestHost.idle(100)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_source).text.toString() }
        }
        TestHost.waitUntil { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("three", "two", "one"), sources())
        assertEquals(View.VISIBLE, fab.visibility)

        // Deleting the middle row leaves three and one. The delete-all button is expected to show
        // with three rows but not with two, and inserting one more row brings it back.
        list.getChildAt(1).findViewById<View>(R.id.iv_delete).performClick()
        TestHost.waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("three", "one"), sources())
        assertEquals(View.GONE, fab.visibility)

        insert("four")
        TestHost.waitUntil { fab.visibility == View.VISIBLE }
        // Delete-all asks for confirmation first; the positive button of the AlertDialog it raises
        // clears the list.
        fab.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val empty = view.findViewById<TextView>(R.id.tv_empty)
        TestHost.waitUntil { empty.visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals("No translations history found.", empty.text.toString())
        TestHost.leave(history)
        // Leaving the screen must shut down the captured TextToSpeech.
        assertTrue(shadowOf(textToSpeech).isShutdown)
    }

    @Test
    fun emptyHistoryPointsToTheSettingWhenSavingIsOff() {
        // With saving off, the empty message adds a hint that points to the setting.
        SessionManager.putBool("is.save.translation", false)
        val empty = openHistory().findViewById<TextView>(R.id.tv_empty)
        TestHost.waitUntil { empty.visibility == View.VISIBLE }
        assertEquals("No translations history found.\n\nGo to setting and turn on save translation.", empty.text.toString())
    }
}
