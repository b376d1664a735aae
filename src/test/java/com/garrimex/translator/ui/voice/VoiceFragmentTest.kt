/*
 * Checks the voice screen. Hindi is picked as source through the language dialog's search, and
 * holding the mic then sends a Hindi recognizer request. The recognised phrase is translated into
 * French and listed. Leaving the screen for Home must release both the recognizer and the
 * text-to-speech engine. Robolectric's shadows supply speech recognition and text-to-speech, so
 * the test injects the results itself.
 */
package com.garrimex.translator.ui.voice

import android.Manifest
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.garrimex.translator.R
import com.garrimex.translator.TestHost
import com.garrimex.translator.helper.SessionManager
import com.karumi.dexter.DexterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class VoiceFragmentTest {

    @Test
    fun speechInThePickedSourceLanguageIsTranslatedAndListedAndLeavingReleasesSpeech() {
        TestHost.boot()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        SessionManager.setString("translate.language.target", "fr")
        val voice = TestHost.open<VoiceFragment>(R.id.nav_voice)
        // Taken right after the screen opens, so this is the engine the screen created and must
        // shut down.
        val textToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance()
        voice.binding.rlSourceLang.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<SearchView>(R.id.search_view).setQuery("Hindi", false)
        // Looper time is given for the search to filter the list, so that its first row is Hindi.
        TestHost.idle(100)
        dialog.findViewById<RecyclerView>(R.id.listView).getChildAt(0).performClick()
        TestHost.idle()

        // The mic is started by a touch rather than a click, so a bare ACTION_DOWN at (0, 0) is
        // sent.
        voice.binding.ivMic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Granted before Dexter's activity is built, so Dexter finds audio allowed.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        TestHost.follow(voice.requireActivity(), DexterActivity::class.java)
        TestHost.idle()
        val recognizer = shadowOf(voice.speechRecognizer)
        // Picking Hindi must reach the recognizer as the hi-IN locale.
        assertEquals("hi-IN", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("good morning"))
        })
        // Translation and the list update finish asynchronously, so the first row is polled for.
        TestHost.waitUntil { voice.binding.rvVoice.findViewHolderForAdapterPosition(0) != null }
        val row = voice.binding.rvVoice.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("[fr] good morning", row.findViewById<TextView>(R.id.tv_target).text.toString())
        assertEquals(1, voice.binding.rvVoice.adapter!!.itemCount)

        // Going back to Home through the drawer destroys this screen, which must destroy the
        // recognizer and shut down the engine.
        TestHost.leave(voice)
        assertTrue(recognizer.isDestroyed)
        assertTrue(shadowOf(textToSpeech).isShutdown)
    }
}
