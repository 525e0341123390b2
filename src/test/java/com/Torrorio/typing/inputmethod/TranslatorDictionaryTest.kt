/*
 * Robolectric tests that open MainActivity's translator and dictionary screens against a local
 * stub HTTP server and check what the user would see. Each test first starts the server and points
 * the app's translation host and dictionary base URL at it. It then opens a screen from the bottom
 * bar or the drawer, types and taps on its views, and waits in bounded polls for the answers that
 * arrive on other threads. The asserts cover views, toasts and the shadowed TextToSpeech engine.
 * The hosts must be set before the activity is built, and the server and Koin are stopped after
 * each test.
 */
package com.Torrorio.typing.inputmethod

import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.viewpager2.widget.ViewPager2
import com.Torrorio.typing.inputmethod.fragments.BottomSheetLanguagesFragment
import com.Torrorio.typing.inputmethod.fragments.DictionaryFragment
import com.Torrorio.typing.inputmethod.fragments.TranslateFragment
import com.Torrorio.typing.inputmethod.translation.translationApi.ApiRequest
import com.Torrorio.typing.inputmethod.translation.translationApi.FreeApiCall
import com.Torrorio.typing.inputmethod.utils.SharePreferenceClass
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import java.net.ServerSocket
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.LocalServer

/** The translator and the dictionary, reached from MainActivity, against the stubs/ server. */
@RunWith(RobolectricTestRunner::class)
class TranslatorDictionaryTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalServer
    private lateinit var main: MainActivity

    @Before
    fun start() {
        // Creates the androidx startup provider and runs its onCreate, so the library's
        // initializers run as they would at app start; Robolectric does not do this on its own.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.Torrorio.typing.inputmethod.androidx-startup")
        // Port 0 is passed, and the port actually used is read back from port() for both URLs
        // below.
        server = LocalServer.start(0)
        FreeApiCall.host = "http://127.0.0.1:${server.port()}"
        ApiRequest.dictionaryBaseUrl = "http://127.0.0.1:${server.port()}/"
    }

    @After
    fun stop() {
        server.stop()
        // Koin is global; without stopping it, the next test's application start would find a
        // context already running.
        stopKoin()
    }

    /**
     * Advances the paused main looper's clock by ms and runs whatever falls due; with 0 it runs
     * only what is due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Bounded wait for the answers that come back from the server's threads. */
    private fun waitFor(what: () -> Boolean) {
        // The condition is checked first, so a true answer returns at once. Otherwise each round
        // advances looper time by 50 ms and sleeps 50 real ms so server threads can reply, failing
        // after 10 s of wall time.
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            idle(50)
            Thread.sleep(50)
        }
    }

    /** MainActivity for a returning user, then the bottom bar's or the drawer's item; the screen shown. */
    private fun open(item: Int, drawer: Boolean = false): View {
        // commit writes synchronously, so the flag is stored before the activity below reads
        // preferences.
        app.getSharedPreferences("appPreferences", 0).edit().putBoolean("isFirstTimeUser", false).commit()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // A drawer item is fired through its menu's identifier action, while the bottom bar
        // selects an item by setting selectedItemId.
        if (drawer) main.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(item, 0)
        else main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = item
        idle()
        return current().requireView()
    }

    /**
     * The nav host's primary navigation fragment is the destination on screen; either !! throws if
     * there is no nav host or no destination.
     */
    private fun current(): Fragment = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun View.tap(id: Int) = findViewById<View>(id).performClick()
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Collects texts depth first, in child order. A view that is not shown, or sits under a hidden
     * parent, contributes nothing. EditTexts and buttons count too, since they are TextViews.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A list laid out tall enough for all its rows (the test screen is small). */
    private fun RecyclerView.laidOut() = apply {
        // Exact 1080×4000 measure and layout let the list create rows a small test screen would
        // leave off, so getChildAt finds them.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun translator_sheetFiltersAndPicksTheLanguageOfEachSide() {
        val screen = open(R.id.bottomTranslateFragment)
        // Taps a side's label, finds the one language sheet, filters it and taps the single
        // remaining row. It then checks that the label took the name and the sheet was removed.
        fun pick(side: Int, search: String, label: Int, name: String) {
            screen.tap(side)
            idle()
            val sheet = current().childFragmentManager.fragments.filterIsInstance<BottomSheetLanguagesFragment>().single()
            val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            sheet.requireView().type(R.id.search_et, search)
            waitFor { list.adapter?.itemCount == 1 }
            idle(1000) // the clock starts near 0 here, and a row ignores taps within its first second
            val row = list.laidOut().getChildAt(0)
            assertEquals(name, row.text(R.id.countryTv))
            row.tap(R.id.card1)
            idle()
            assertEquals(name, screen.text(label))
            assertFalse(sheet.isAdded)
        }
        // The search is matched regardless of case: "ENGL" leaves only English.
        pick(R.id.spinnerInput, "ENGL", R.id.spinnerInputTv, "English")
        pick(R.id.spinnerOutPut, "telu", R.id.spinnerOutputTv, "Telugu")
        // Picking the output side leaves the input side's choice unchanged.
        assertEquals("English", screen.text(R.id.spinnerInputTv))
    }

    @Test
    fun translator_translatesAPhraseKeepingAmpersandAndNewline() {
        // Stored before the screen opens, so the fragment starts with English to Telugu.
        SharePreferenceClass(app).apply {
            putString("translationInputLangName", "English")
            putString("translationInputLangCode", "en")
            putString("translationOutputLangName", "Telugu")
            putString("translationOutputLangCode", "te")
        }
        val screen = open(R.id.translateFragment, drawer = true)
        screen.type(R.id.translationET, "hello & friend\ngood morning")
        screen.tap(R.id.translateBtn)
        // The progress bar shows at once on the tap, before any answer arrives.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.translationProgressbar).visibility)
        waitFor { screen.findViewById<View>(R.id.translationOutputContainer).isShown }
        // The "&" and the newline come back unchanged around the translated words.
        assertEquals("హలో & స్నేహితుడు\nమంచి ఉదయం", screen.text(R.id.translatedTv))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.translationProgressbar).visibility)
        assertTrue(screen.findViewById<View>(R.id.translateBtn).isShown)

        // "+" and "#" also carry meaning in URLs; the result shows they survive unchanged.
        screen.type(R.id.translationET, "hello + friend #1")
        screen.tap(R.id.translateBtn)
        waitFor { screen.findViewById<View>(R.id.translateBtn).isShown }
        assertEquals("హలో + స్నేహితుడు #1", screen.text(R.id.translatedTv))
        // The result is spoken in the output language; the engine goes with the screen's view.
        val tts = TranslateFragment::class.java.getDeclaredField("textToSpeech").apply { isAccessible = true }.get(current()) as TextToSpeech
        // The shadow engine does not report readiness by itself, so success is delivered by hand
        // before speaking.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        screen.tap(R.id.speakOutPut)
        // The engine is set to the output code "te" stored earlier.
        assertEquals(Locale("te"), shadowOf(tts).currentLanguage)
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.bottomHomeFragment
        idle()
        assertTrue(shadowOf(tts).isShutdown)
    }

    @Test
    fun translator_failedTranslationHidesProgressGivesButtonBackAndTells() {
        // The socket takes a free port and is closed at the end of use, so connecting there is
        // refused.
        FreeApiCall.host = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}" // nothing listens there
        val screen = open(R.id.bottomTranslateFragment)
        screen.type(R.id.translationET, "hello")
        screen.tap(R.id.translateBtn)
        // The button is hidden while the request is in flight.
        assertFalse(screen.findViewById<View>(R.id.translateBtn).isShown)
        waitFor { screen.findViewById<View>(R.id.translateBtn).isShown }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.translationProgressbar).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.translationOutputContainer).visibility)
        assertEquals("failed to translate", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun dictionary_lookupShowsDefinitionThenSynonymsOrSentences() {
        val screen = open(R.id.dictionaryFragment, drawer = true)
        // Reports true while the dictionary screen is shown; it turns false after leaving it.
        assertTrue(DictionaryFragment.isDictionaryActive())
        val tabs = screen.findViewById<TabLayout>(R.id.dicTabLayout)
        val pager = screen.findViewById<ViewPager2>(R.id.pager)
        // The same list id serves the synonyms page and the sentences page, whichever is current.
        fun listed() = texts(pager.findViewById<RecyclerView>(R.id.sentenceRecyclerView).laidOut())
        fun search(word: String, second: String) {
            screen.type(R.id.dicEt, word)
            screen.tap(R.id.dicSearch)
            // The second tab's title depends on the answer: "Synonyms" for "Hello", "Sentences"
            // for "village".
            waitFor { tabs.tabCount == 2 && tabs.getTabAt(1)!!.text == second }
            assertEquals("Definition", tabs.getTabAt(0)!!.text)
            idle(100)
        }
        search("Hello", "Synonyms")
        assertTrue(texts(pager).containsAll(listOf("hello", "Used as a greeting or to begin a phone call.")))
        tabs.getTabAt(1)!!.select()
        // Gives the pager time of looper clock to switch pages before the list is read.
        idle(1000)
        assertEquals(listOf("hi", "greetings", "hey", "greeting", "welcome"), listed())

        search("village", "Sentences")
        assertTrue(texts(pager).containsAll(listOf("village", "A group of houses in the country, smaller than a town.")))
        tabs.getTabAt(1)!!.select()
        idle(1000)
        assertEquals(listOf("They grew up in a village by the river."), listed())

        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.bottomHomeFragment
        idle()
        assertFalse(DictionaryFragment.isDictionaryActive())
    }

    @Test
    fun dictionary_emptyFieldAndUnknownWordShowAMessageAndNoPages() {
        // The bottom-bar route to the same dictionary screen.
        val screen = open(R.id.bottomDictionaryFragment)
        // With the field empty the toast comes at once, with no request made.
        screen.tap(R.id.dicSearch)
        assertEquals("Please enter a word to search", ShadowToast.getTextOfLatestToast())

        screen.type(R.id.dicEt, "xyzzy")
        screen.tap(R.id.dicSearch)
        waitFor { ShadowToast.getTextOfLatestToast() == "No result found for \"xyzzy\"" }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.dicProgressBar).visibility)
        // No adapter and no tabs: nothing is built for an unknown word.
        assertNull(screen.findViewById<ViewPager2>(R.id.pager).adapter)
        assertEquals(0, screen.findViewById<TabLayout>(R.id.dicTabLayout).tabCount)
    }
}
