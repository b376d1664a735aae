/*
 * Robolectric tests of the launch flow. AppStarterActivity is expected to open its next screen
 * only after a delay of about three seconds. It chooses IntroActivity or MainActivity from the
 * first-launch flag, the intro counter and the network state. The onboarding test picks a target
 * language in IntroActivity, pages through the intro and checks the flag and the counter it leaves
 * behind.
 */
package com.garrimex.translator

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.garrimex.translator.helper.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = TestHost.boot()

    private fun launch(next: Class<out Activity>) {
        // Clears activities queued by earlier launches, so follow sees only the one this launch
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val starter = Robolectric.buildActivity(AppStarterActivity::class.java).setup().get()
        // No next activity may start within 2900 ms, yet one must start within 200 ms more, which
        // pins the starter's delay between those bounds.
        TestHost.idle(2900)
        assertNull(shadowOf(starter).peekNextStartedActivity())
        TestHost.idle(200)
        TestHost.follow(starter, next)
    }

    @Test
    fun startRoutesByFirstLaunchAndIntroCount() {
        // A first launch goes to the intro, grants 5 coins and sets the GDPR flag.
        launch(IntroActivity::class.java)
        assertEquals(5, SessionManager.getInt("translate.free.coins", -1))
        assertTrue(SessionManager.getBool("translate.gdpr.check", false))
        // With first launch off and a count of 3, main opens and the count drops to 2. Coins set
        // to 0 stay at 0, so they are not granted again.
        SessionManager.setInt("translate.free.coins", 0)
        SessionManager.putBool("translator.first_launch", false)
        SessionManager.setInt("translator.intro.count", 3)
        launch(MainActivity::class.java)
        assertEquals(2, SessionManager.getInt("translator.intro.count", -1))
        assertEquals(0, SessionManager.getInt("translate.free.coins", -1))
        // A count of 0 routes back to the intro.
        SessionManager.setInt("translator.intro.count", 0)
        launch(IntroActivity::class.java)
        // With no active network and a count of 1, main opens and the count still drops to 0.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        SessionManager.setInt("translator.intro.count", 1)
        launch(MainActivity::class.java)
        assertEquals(0, SessionManager.getInt("translator.intro.count", -1))
    }

    @Test
    fun onboardingPicksLanguageAndPagesToMain() {
        val languages = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        TestHost.idle()
        languages.findViewById<View>(R.id.cv_target).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The query urd must leave exactly one match. Both the adapter count and the laid-out
        // children are awaited before the click.
        dialog.findViewById<SearchView>(R.id.search_view).setQuery("urd", false)
        val list = dialog.findViewById<RecyclerView>(R.id.listView)
        TestHost.idle(100)
        TestHost.waitUntil { list.adapter?.itemCount == 1 && list.childCount == 1 }
        list.getChildAt(0).performClick()
        // Picking a language closes the dialog, shows Urdu and stores ur as the target.
        assertFalse(dialog.isShowing)
        assertEquals("Urdu", languages.findViewById<TextView>(R.id.tv_target).text)
        assertEquals("ur", SessionManager.getString("translate.language.target", ""))
        languages.findViewById<View>(R.id.cv_next).performClick()
        val intro = TestHost.follow(languages, IntroActivity::class.java).get()
        // Each of the three pages is a fragment tagged f plus its index, the tag that ViewPager2's
        // FragmentStateAdapter gives. Its continue button moves on one page, and the last one
        // opens main.
        for (page in 0..2) {
            TestHost.idle(1000)
            assertEquals(page, intro.binding.viewPager.currentItem)
            intro.supportFragmentManager.findFragmentByTag("f$page")!!.requireView()
                .findViewById<Button>(R.id.continueButton).performClick()
        }
        TestHost.follow(intro, MainActivity::class.java)
        // Finishing onboarding clears the first-launch flag and sets the intro counter to 3.
        assertFalse(SessionManager.getBool("translator.first_launch", true))
        assertEquals(3, SessionManager.getInt("translator.intro.count", -1))
    }
}
