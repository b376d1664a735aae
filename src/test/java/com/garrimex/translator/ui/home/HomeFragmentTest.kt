/*
 * Drives the home screen through MainActivity under Robolectric, as a user would: typing, tapping
 * translate, swapping languages and speaking into the mic. Each test starts from TestHost.boot,
 * which clears the database and the singletons Robolectric would carry over. It then sets Urdu as
 * target and the free coin count the case needs in SessionManager. Translations are checked as the
 * target code in brackets before the text, and saved history is read back from the Room history
 * table.
 */
package com.garrimex.translator.ui.home

import android.Manifest
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.TextView
import com.garrimex.translator.AppController
import com.garrimex.translator.MainActivity
import com.garrimex.translator.R
import com.garrimex.translator.TestHost
import com.garrimex.translator.helper.SessionManager
import com.karumi.dexter.DexterActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Kept so a test can destroy the activity and check what the screen releases.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    /**
     * Read afresh from SessionManager on each access, so asserts see the count after the screen
     * has spent from it.
     */
    private val coins get() = SessionManager.getInt("translate.free.coins")

    @Before
    fun setUp() {
        TestHost.boot()
        // Granted before any activity is built, so the app starts with notification permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Every test translates into Urdu until it swaps; the source stays at its default, which
        // the saved row in the first test shows as en.
        SessionManager.setString("translate.language.target", "ur")
    }

    private fun home(): HomeFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        // A second of looper time lets posted start-up work and short timers run; the cast below
        // holds only while Home is the screen shown first.
        TestHost.idle(1000)
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.fragments[0] as HomeFragment
    }

    /**
     * Takes the first value the Room flow emits for the type, so it is a snapshot; rows saved
     * later need TestHost.waitUntil around it.
     */
    private fun rows(type: String) = runBlocking {
        (main.application as AppController).database.historyDAO().getAllHistory(type).first()
    }

    /**
     * Types the text and taps translate, then runs the main looper's due tasks without moving the
     * clock, so the result and coin count can be checked right after.
     */
    private fun HomeFragment.translate(text: String) {
        binding.etSource.setText(text)
        binding.cvTranslate.performClick()
        TestHost.idle()
    }

    @Test
    fun translatesTypedTextSpendingACoinAndSavingHistory() {
        SessionManager.setInt("translate.free.coins", 2)
        val home = home()
        // With 2 coins, the empty text only toasts and spends nothing; Hello then spends one,
        // leaving 1.
        home.translate("")
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast())
        home.translate("Hello")
        assertEquals("[ur] Hello", home.binding.tvTarget.text.toString())
        assertEquals(1, coins)
        // History is written off the main thread, so the row is polled for before it is read.
        TestHost.waitUntil { rows("translation").isNotEmpty() }
        val row = rows("translation").single()
        assertEquals(listOf("Hello", "[ur] Hello", "en", "ur"), listOf(row.sourceText, row.targetText, row.sourceLang, row.targetLang))
    }

    @Test
    fun withoutCoinsOffersTheRewardAdAndThenThePurchaseInsteadOfTranslating() {
        SessionManager.setInt("translate.free.coins", 0)
        val home = home()
        home.translate("Hello")
        // With 0 coins nothing is translated: a dialog titled No Chance offers the reward ad
        // instead, and the target stays empty.
        val offer = ShadowDialog.getLatestDialog()
        assertEquals("No Chance", offer.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("", home.binding.tvTarget.text.toString())
        assertEquals(0, coins)
        // Cancelling the ad offer closes it and brings up the purchase dialog; its continue button
        // only toasts that the billing client is not ready, and no coin is added.
        offer.findViewById<View>(R.id.btn_cancel).performClick()
        assertFalse(offer.isShowing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cv_continue).performClick()
        assertEquals("Client is not ready please :) Try again later!", ShadowToast.getTextOfLatestToast())
        assertEquals(0, coins)
    }

    @Test
    fun swapExchangesTheLanguagesAndRetranslatesWhileSavingOffOrSwappingKeepsHistoryOut() {
        SessionManager.setInt("translate.free.coins", 5)
        // Saving is off for the first translation and for the swap, so neither Hello nor its
        // retranslation may reach history.
        SessionManager.putBool("is.save.translation", false)
        val home = home()
        home.translate("Hello")
        // Swapping en to ur into ur to en also moves the shown result into the source and
        // translates it again, so [ur] Hello becomes [en] [ur] Hello.
        home.binding.ivSwap.performClick()
        TestHost.idle()
        assertEquals(listOf("ur", "en"), listOf(SessionManager.getString("translate.language.source", ""),
            SessionManager.getString("translate.language.target", "")))
        assertEquals(listOf("Urdu", "English"), listOf(home.binding.txtSourceLang.text.toString(), home.binding.txtTargetLang.text.toString()))
        assertEquals("[en] [ur] Hello", home.binding.tvTarget.text.toString())
        SessionManager.putBool("is.save.translation", true)
        home.translate("Bye")
        TestHost.waitUntil { rows("translation").isNotEmpty() }
        // With saving back on, Bye is the only row, which shows both earlier translations were
        // kept out.
        assertEquals(listOf("Bye"), rows("translation").map { it.sourceText })
    }

    @Test
    fun micPutsTheRecognisedSpeechAfterTheTypedTextAndClosingReleasesTheRecognizer() {
        val home = home()
        // The typed Hello must survive: recognised speech is appended after it with a space.
        home.binding.etSource.setText("Hello")
        home.binding.ivSourceSpeak.performClick()
        // The mic tap starts Dexter's permission activity; audio is granted before that activity
        // is built, so Dexter finds it held and the screen starts listening.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        TestHost.follow(main, DexterActivity::class.java)
        TestHost.idle()
        val recognizer = shadowOf(home.speechRecognizer)
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("good morning"))
        })
        assertEquals("Hello good morning", home.binding.etSource.text.toString())
        // Destroying the activity must destroy the speech recognizer the screen created.
        controller.destroy()
        assertTrue(recognizer.isDestroyed)
    }
}
