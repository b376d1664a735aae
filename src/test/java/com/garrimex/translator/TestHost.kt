package com.garrimex.translator

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import com.garrimex.translator.helper.AdsManager
import com.garrimex.translator.helper.GoogleMobileAdsConsentManager
import com.garrimex.translator.helper.billing.BillingWrapper
import com.garrimex.translator.helper.roomHelper.AppDB
import com.google.firebase.provider.FirebaseInitProvider
import com.google.mlkit.common.model.RemoteModelManager
import com.karumi.dexter.Dexter
import dictionaryserver.DictionaryServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The host's part that Robolectric leaves out, for the tests and the start example: the dictionary
 * stand-in server on this machine, the manifest's Firebase start-up provider, and fresh process
 * state (Robolectric keeps static fields from one test to the next).
 */
object TestHost {
    private val server by lazy {
        DictionaryServer.start(0).also {
            System.setProperty("dictionary.base.url", "http://127.0.0.1:${it.address.port}${DictionaryServer.PATH}")
        }
    }

    fun boot() {
        server
        AppDB::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        for (singleton in listOf(AdsManager::class.java, BillingWrapper::class.java, GoogleMobileAdsConsentManager::class.java,
                Dexter::class.java)) {
            singleton.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        (RemoteModelManager::class.java.getDeclaredField("downloaded").apply { isAccessible = true }
            .get(RemoteModelManager.getInstance()) as MutableSet<*>).clear()
        MainActivity.inAppProducts.clear()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${RuntimeEnvironment.getApplication().packageName}.firebaseinitprovider")
    }

    /** Runs the main looper's tasks, timers included, for the given time. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until the condition holds, giving background work (IO, Tesseract) real time. */
    fun waitUntil(seconds: Long = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Builds MainActivity and opens a screen from its drawer, as the user would; returns that screen. */
    fun <T : Fragment> open(destination: Int): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onNavigationItemSelected(main.binding.navView.menu.findItem(destination))
        idle(1000)
        @Suppress("UNCHECKED_CAST")
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.fragments[0] as T
    }

    /** Goes from a screen back to Home by the drawer, as the user would; a screen other than Home is then destroyed. */
    fun leave(screen: Fragment) {
        val main = screen.requireActivity() as MainActivity
        main.onNavigationItemSelected(main.binding.navView.menu.findItem(R.id.nav_home))
        idle(1000)
    }

    /** Starts the activity that [from] asked for, as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        check(intent?.component?.className == type.name) { "expected ${type.simpleName}, started $intent" }
        return Robolectric.buildActivity(type, intent).setup()
    }
}
