/*
 * Robolectric tests of the phrase screens. Choosing a category opens PhraseDetailFragment with
 * that category's title, icon and phrases, and tapping a phrase shows its translation into the
 * target language set beforehand. A scroll pass checks that recycled rows never show another
 * phrase's translation. A second test checks which bundles PhraseDetailFragmentArgs accepts and
 * which defaults it fills in.
 */
package com.garrimex.translator

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.garrimex.translator.helper.SessionManager
import com.garrimex.translator.ui.phrase.PhraseDetailFragment
import com.garrimex.translator.ui.phrase.PhraseDetailFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhraseTest {

    @Before
    fun setUp() = TestHost.boot()

    @Test
    fun categoryOpensItsPhrasesAndATappedPhraseShowsItsTranslation() {
        // Sets French as the target; the expected translation is the phrase text with [fr] in
        // front.
        SessionManager.setString("translate.language.target", "fr")
        val main = TestHost.open<Fragment>(R.id.nav_phrase).requireActivity()
        // The visible screen is the first child of the nav host fragment, so it is looked up again
        // after each navigation.
        fun current(): Fragment = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.fragments[0]
        // Scrolls the position in and waits 100 ms so it has a bound view holder; otherwise the !!
        // would fail on null.
        fun RecyclerView.row(position: Int): View {
            scrollToPosition(position)
            TestHost.idle(100)
            return findViewHolderForAdapterPosition(position)!!.itemView
        }

        val categories = current().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Position 3 of the category list is expected to be At the Hotel.
        categories.row(3).performClick()
        TestHost.idle()
        val view = (current() as PhraseDetailFragment).requireView()
        assertEquals("At the Hotel", view.findViewById<TextView>(R.id.tv_header).text.toString())
        assertEquals(R.drawable.ic_hotel, shadowOf(view.findViewById<ImageView>(R.id.iv_logo).drawable).createdFromResId)
        val phrases = view.findViewById<RecyclerView>(R.id.rv_phrase)
        // Row 0 of the detail list is a section title, so the first phrase is at row 1.
        assertEquals("Check-In and Check-Out", phrases.row(0).findViewById<TextView>(R.id.tv_title).text.toString())

        val phrase = phrases.row(1)
        assertEquals("What time is the check-in?", phrase.findViewById<TextView>(R.id.tv_item).text.toString())
        phrase.findViewById<View>(R.id.cl_root).performClick()
        val translation = phrase.findViewById<TextView>(R.id.tv_translate)
        // The translation arrives asynchronously, so the test waits for the text instead of
        // reading it at once.
        TestHost.waitUntil { translation.text.toString() == "[fr] What time is the check-in?" }
        assertEquals(View.VISIBLE, phrase.findViewById<View>(R.id.cl_tranlate).visibility)

        // Scrolled rows reuse views; only the tapped phrase may show a translation.
        repeat(20) {
            phrases.scrollBy(0, 200)
            TestHost.idle()
            for (i in 0 until phrases.childCount) {
                val row = phrases.getChildAt(i)
                // Rows without a translation panel, such as titles, are skipped.
                val panel = row.findViewById<View>(R.id.cl_tranlate) ?: continue
                // Any visible panel must hold the translation of the phrase in its own row.
                if (panel.visibility == View.VISIBLE) {
                    assertEquals("[fr] " + row.findViewById<TextView>(R.id.tv_item).text, row.findViewById<TextView>(R.id.tv_translate).text.toString())
                }
            }
        }
    }

    @Test
    fun detailArgsNeedAnIconAndDefaultTypeAndTitle() {
        // A bundle without icon is rejected even though type is present.
        assertThrows(IllegalArgumentException::class.java) { PhraseDetailFragmentArgs.fromBundle(bundleOf("type" to 3)) }
        // A null title is rejected as well.
        assertThrows(IllegalArgumentException::class.java) {
            PhraseDetailFragmentArgs.fromBundle(bundleOf("icon" to R.drawable.ic_hotel, "title" to null))
        }
        // When only icon is given, type defaults to 0 and title to Essential.
        assertEquals(PhraseDetailFragmentArgs(R.drawable.ic_hotel, 0, "Essential"),
            PhraseDetailFragmentArgs.fromBundle(bundleOf("icon" to R.drawable.ic_hotel)))
    }
}
