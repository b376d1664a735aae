package com.garrimex.translator

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: Robolectric as the app's host. It launches AppStarterActivity as the
 * launcher would, lets its timers run, follows it to the screen it opens, then opens each top-level
 * screen from the app's drawer and writes a screenshot of each to target/screenshots/.
 * Run: mvn -q test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {

    @Test
    fun start() {
        TestHost.boot()
        val starter = Robolectric.buildActivity(AppStarterActivity::class.java).setup()
        screenshot(starter.get(), "0-starter")
        TestHost.idle(6000)
        // A first launch shows the language choice; its Next starts the intro pages, whose Skip
        // opens the main screen.
        val languages = TestHost.follow(starter.get(), IntroActivity::class.java)
        screenshot(languages.get(), "1-intro-languages")
        languages.get().findViewById<View>(R.id.cv_next).performClick()
        val intro = TestHost.follow(languages.get(), IntroActivity::class.java)
        TestHost.idle()
        screenshot(intro.get(), "2-intro")
        intro.get().findViewById<View>(R.id.skipText).performClick()
        val main = TestHost.follow(intro.get(), MainActivity::class.java).get()
        val drawer = main.binding.navView.menu
        for (id in listOf(R.id.nav_home, R.id.nav_voice, R.id.nav_ocr, R.id.nav_dictionary, R.id.nav_phrase,
                R.id.nav_history, R.id.nav_settings)) {
            val item = drawer.findItem(id)
            main.onNavigationItemSelected(item)
            TestHost.idle(1000)
            screenshot(main, "3-" + main.resources.getResourceEntryName(id))
        }
    }

    private fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote $file")
    }
}
