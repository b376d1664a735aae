/*
 * Robolectric tests of the dictionary screen and the repository behind it. The first drives
 * DictionaryFragment through its search view, checking the meaning rows, the phonetics, audio
 * playback, the no-result state and the release of the player on leave. The second points the API
 * client at a local DictionaryServer through the dictionary.base.url system property. That server
 * serves a temporary JSON file, and the test checks how a response maps into DictionaryData and
 * how server and connection failures surface as Resource errors.
 */
package com.garrimex.translator

import android.view.View
import android.widget.TextView
import com.garrimex.translator.api.APIClient
import com.garrimex.translator.api.EndPoints
import com.garrimex.translator.data.model.dictionary.DictionaryData
import com.garrimex.translator.data.model.dictionary.PhoneticsData
import com.garrimex.translator.data.repository.DictionaryRepository
import com.garrimex.translator.ui.dictionary.DictionaryFragment
import com.garrimex.translator.utils.Resource
import com.garrimex.translator.utils.Status
import dictionaryserver.DictionaryServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource.toDataSource
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class DictionaryTest {

    @Before
    fun setUp() = TestHost.boot()

    @Test
    fun searchShowsMeaningsAndPlaysPhoneticsThenAnUnknownWordShowsNoDataAndLeavingReleasesThePlayer() {
        // Gives the hello audio URL a 1000 ms duration and a 500 ms preparation delay so
        // ShadowMediaPlayer can prepare it. The play icon is expected to be GONE before that delay
        // has passed, and idling 500 ms lets preparation finish before the click.
        ShadowMediaPlayer.addMediaInfo(toDataSource("https://api.dictionaryapi.dev/media/pronunciations/en/hello-uk.mp3"),
            ShadowMediaPlayer.MediaInfo(1000, 500))
        val fragment = TestHost.open<DictionaryFragment>(R.id.nav_dictionary)
        val binding = fragment.binding

        binding.searchView.setQuery("hello", true)
        // The hello entry is expected to give exactly two meaning rows, noun and interjection.
        TestHost.waitUntil { binding.rvDicts.adapter!!.itemCount == 2 }
        // Yields the text only while the view is visible, so a hidden synonyms or antonyms line
        // reads as null in the expected lists.
        fun TextView.shown() = if (visibility == View.VISIBLE) text.toString() else null
        // Each row is scrolled in and given 100 ms to lay out, because
        // findViewHolderForAdapterPosition returns null for a position with no bound view.
        val texts = (0..1).map { position ->
            binding.rvDicts.scrollToPosition(position)
            TestHost.idle(100)
            val row = binding.rvDicts.findViewHolderForAdapterPosition(position)!!.itemView
            listOf(R.id.tv_pos, R.id.tv_def, R.id.tv_synonyms, R.id.tv_antonyms)
                .map { row.findViewById<TextView>(it).shown() }
        }
        // Each definition is wrapped in single quotes and several are joined by newlines. An empty
        // synonym or antonym list hides its view, and several antonyms are joined by a comma and a
        // space.
        assertEquals(listOf(
            listOf("(noun)", "'\"Hello!\" or an equivalent greeting.'", "greeting", null),
            listOf("(interjection)", "'A greeting used when meeting someone or answering the telephone.'\n'A call for attention.'",
                null, "bye, goodbye")), texts)
        assertEquals("/həˈləʊ/", binding.tvPhonetics.text.toString())
        assertEquals(View.VISIBLE, binding.rl1.visibility)
        assertEquals(View.GONE, binding.ivPlayPhonetic.visibility)
        TestHost.idle(500)
        binding.ivPlayPhonetic.performClick()
        assertTrue(fragment.player.isPlaying)

        // A word the source does not know must show the no-results view and a toast, and it must
        // hide the list.
        binding.searchView.setQuery("xyzzy", true)
        TestHost.waitUntil { binding.tvNoResults.visibility == View.VISIBLE }
        assertEquals("No data found", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, binding.rvDicts.visibility)
        // Leaving the fragment must release the player, which moves its shadow to the END state.
        TestHost.leave(fragment)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(fragment.player).state)
    }

    @Test
    fun responseMapsFirstEntryAndFullPhoneticOnlyAndReportsServerAndConnectionErrors() {
        val data = File.createTempFile("dictionary", ".json")
        // Two entries for the same word. Only the first entry's meanings are expected to be kept,
        // and of its phonetics only the last, the one entry with both text and audio.
        data.writeText("""[
            {"word": "pair", "phonetics": [{"text": "/p/"}, {"audio": "a.mp3"}, {"text": "/pɛə/", "audio": "pair.mp3"}],
             "meanings": [{"partOfSpeech": "noun", "definitions": [{"definition": "Two."}], "synonyms": [], "antonyms": []}]},
            {"word": "pair", "phonetics": [],
             "meanings": [{"partOfSpeech": "verb", "definitions": [{"definition": "To join."}], "synonyms": [], "antonyms": []}]}]""")
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = DictionaryServer.start(0, data)
        val url = "http://127.0.0.1:${server.address.port}${DictionaryServer.PATH}"
        // Opening a ServerSocket on port 0 and closing it at once yields a port with nothing
        // listening, used to provoke a connection failure.
        val closedUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}${DictionaryServer.PATH}"
        // Kept so the finally block can restore the base URL for the tests that follow.
        val defaultUrl = System.getProperty("dictionary.base.url")
        fun search(baseUrl: String, word: String): Resource<DictionaryData> {
            System.setProperty("dictionary.base.url", baseUrl)
            // The client and the repository are built anew on each call, after the property has
            // been set.
            val client = APIClient.getClient(RuntimeEnvironment.getApplication())!!.create(EndPoints::class.java)
            val repository = DictionaryRepository(client)
            repository.request(word)
            // A null status or LOADING keeps waiting; any other status ends the wait.
            TestHost.waitUntil { repository.onResponse.value?.status.let { it != null && it != Status.LOADING } }
            return repository.onResponse.value!!
        }
        try {
            val pair = search(url, "pair").data!!
            assertEquals(listOf("noun"), pair.meanings.map { it.partOfSpeech })
            assertEquals(PhoneticsData("/pɛə/", "pair.mp3"), pair.phonetics)
            // Against the default base URL, book is expected to have no phonetic with both text
            // and audio, so phonetics maps to null.
            assertEquals(null, search(defaultUrl, "book").data!!.phonetics)

            // With the data file deleted, the same request is expected to end in ERROR with the
            // message Problem with API.
            data.delete()
            val serverError = search(url, "pair")
            assertEquals(Status.ERROR to "Problem with API", serverError.status to serverError.message)

            // Nothing listens on closedUrl. The message is checked only by its prefix, and the
            // assertion prints the whole message if the check fails.
            val offline = search(closedUrl, "pair")
            assertEquals(Status.ERROR, offline.status)
            assertTrue(offline.message, offline.message!!.startsWith("Data can't fetched successfully"))
        } finally {
            System.setProperty("dictionary.base.url", defaultUrl)
            server.stop(0)
            data.delete()
        }
    }
}
