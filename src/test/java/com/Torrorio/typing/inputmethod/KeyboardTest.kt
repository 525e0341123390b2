/*
 * Runs TeluguIme as an input method service bound to an EditText of a plain AppCompatActivity: key
 * codes are fed in the way KeyboardView reports taps, and the field's text is read back. start()
 * follows the system's sequence: startInput with the field's connection, creation of the input
 * view, a window token set by reflection, then showWindow. startView() calls onStartInputView, and
 * a test calls it again to open a new input session. kb() finds whichever of the two keyboard
 * views is visible; tap() asserts that the key is on that view before sending press, key and
 * release.
 */
package com.Torrorio.typing.inputmethod

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.inputmethodservice.KeyboardView
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.GridView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import com.Torrorio.typing.inputmethod.activities.SplashActivity
import com.Torrorio.typing.inputmethod.ime.TeluguIme
import com.Torrorio.typing.inputmethod.translation.translationApi.FreeApiCall
import com.Torrorio.typing.inputmethod.utils.AppClass
import com.Torrorio.typing.inputmethod.utils.SharePreferenceClass
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSpeechRecognizer
import stubs.server.LocalServer

/** The keyboard (ime/TeluguIme.kt) started as the system starts it, on a text field of an app. */
@RunWith(RobolectricTestRunner::class)
class KeyboardTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private lateinit var host: ActivityController<AppCompatActivity>
    private lateinit var field: EditText
    private lateinit var info: EditorInfo
    private lateinit var ime: TeluguIme
    /**
     * Only translatorPanel starts a server; stop() stops it when one is set.
     */
    private var server: LocalServer? = null

    @Before
    fun start() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.Torrorio.typing.inputmethod.androidx-startup")
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        field = EditText(host.get())
        host.get().setContentView(LinearLayout(host.get()).apply { addView(field) })
        // The field must hold focus so that the input connection below belongs to the focused
        // view.
        field.requestFocus()
        // Carries the field's package and inputType, as the system fills EditorInfo for the
        // focused field.
        info = EditorInfo().apply { packageName = host.get().packageName; inputType = field.inputType }
        ime = Robolectric.buildService(TeluguIme::class.java).create().get()
        (ime.onCreateInputMethodInterface() as InputMethod).startInput(field.onCreateInputConnection(info), info)
        // The input view exists before the window is shown, as it does when the system shows a
        // keyboard.
        ime.onCreateInputView()
        // the window token the system gives the keyboard (attachToken needs a display area Robolectric lacks)
        ime.window.javaClass.getDeclaredMethod("setToken", IBinder::class.java).apply { isAccessible = true }.invoke(ime.window, Binder())
        // showWindow needs the window token set just above.
        ime.showWindow(true)
        host.windowFocusChanged(true) // the app's window keeps the focus under the keyboard
        startView()
    }

    @After
    fun stop() {
        server?.stop()
        stopKoin()
    }

    /** A new input view, as on each input start. */
    private fun startView() {
        ime.onStartInputView(info, false)
        // Runs the work posted by onStartInputView, so tests see the view already set up.
        looper.idle()
    }

    /**
     * Looks up views in the keyboard's own window, not in the host activity.
     */
    private fun <T : View> view(id: Int): T = ime.window.findViewById(id)

    /** The keyboard view on screen (the white one, or the transparent one under a wallpaper). */
    private fun kb(): KeyboardView =
        listOf(R.id.keyboard, R.id.transparentKeyboard).map { view<KeyboardView>(it) }.single { it.visibility == View.VISIBLE }

    /**
     * Matches keys by their first code; Telugu and Latin letters are compared by their char code.
     */
    private fun has(code: Int) = kb().keyboard.keys.any { it.codes[0] == code }

    /** A tap on the key with this code of the keyboard on screen, delivered as KeyboardView does. */
    private fun tap(code: Int) {
        // Fails with the code named if the key is not on the current page, before any callback
        // runs.
        assertTrue("key $code on screen", has(code))
        ime.onPress(code)
        ime.onKey(code, intArrayOf(code))
        ime.onRelease(code)
        // Lets the keyboard finish work the key posted, such as switching to another page.
        looper.idle()
    }

    /**
     * Sends each UTF-16 char as its own key code; "కా" sends the consonant first and then the
     * vowel sign.
     */
    private fun type(text: String) = text.forEach { tap(it.code) }

    private fun text() = field.text.toString()

    /**
     * Waits in real time for at most 10 s, running main looper tasks every 50 ms, for results that
     * arrive from another thread; on timeout it returns without failing, and the assertion that
     * follows reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) { looper.idle(); Thread.sleep(50) }
    }

    @Test
    fun teluguTypingAndPages() {
        type("కా")
        // Each negative code switches the page, and the letters typed after it must be on the page
        // it opens, since tap asserts each key is there.
        tap(-20); type("ఖ")
        tap(-21); type("అ౧")
        tap(-22); type("ప")
        assertEquals("కాఖఅ౧ప", text())
        // After these switches a page that has క is on screen again.
        assertTrue(has('క'.code))
    }

    @Test
    fun qwertyShiftOnceAndLock() {
        tap(-12)
        tap(-1); looper.idleFor(Duration.ofMillis(200))
        // Shift once: only the next letter is a capital.
        type("Q"); type("a")
        // Shift twice locks capitals, so R is still upper case after typing "WE"; one more shift
        // releases the lock.
        tap(-1); tap(-1); looper.idleFor(Duration.ofMillis(200))
        type("WE")
        assertTrue(has('R'.code))
        tap(-1); looper.idleFor(Duration.ofMillis(200))
        type("r")
        assertEquals("QaWEr", text())
        // the saved layout comes back on the next input view
        startView()
        // The new input view shows the Latin layout again in lower case: the layout is kept, the
        // shift state is not.
        assertTrue(has('q'.code))
    }

    @Test
    fun numericPages() {
        tap(-10); type("1@")
        // A second symbol page, reached from the first; the last tap leaves the symbols for the
        // Telugu page.
        tap(-111); type("€√")
        tap(-10); type("9")
        tap(-13)
        assertTrue(has('క'.code))
        assertEquals("1@€√9", text())
    }

    @Test
    fun deleteAndEnter() {
        type("కమ")
        // The first key removes మ and the second inserts the line break, giving "క\nర" once ర is
        // typed.
        tap(-5)
        tap(-4)
        type("ర")
        assertEquals("క\nర", text())
    }

    @Test
    fun translatorPanel() {
        // Port 0 takes a free port; FreeApiCall.host points the translation client at this server.
        server = LocalServer.start(0)
        FreeApiCall.host = "http://127.0.0.1:${server!!.port()}"
        view<View>(R.id.kbTranslator).performClick()
        assertEquals(View.VISIBLE, view<View>(R.id.kbTranslatorLayout).visibility)
        tap(-12); type("hello")
        val panel = view<EditText>(R.id.kbTranslatorEt)
        assertEquals("hello", panel.text.toString())
        // While the panel is open, keys go into the panel's field and the app's field stays empty.
        assertEquals("", text())
        view<View>(R.id.kbTranslationBtn).performClick()
        // Translating clears the panel; the result is written into the app's field later, with a
        // trailing space.
        assertEquals("", panel.text.toString())
        waitFor { text().isNotEmpty() }
        assertEquals("హలో ", text())
        // back to the app: keys reach the field again
        view<View>(R.id.kbTranslatorBack).performClick()
        type("a")
        assertEquals("హలో a", text())
        // a new input view while the panel holds text: backspace reaches the app again
        view<View>(R.id.kbTranslator).performClick(); type("bc")
        // A new input view sends keys to the app again, so this delete removes the "a" from the
        // field, not a character of the panel's "bc".
        startView(); tap(-5)
        assertEquals("హలో ", text())
    }

    @Test
    fun emojiCommittedWithCursorAfterIt() {
        type("కమ")
        // The cursor sits between క and మ, so the emoji is inserted there.
        field.setSelection(1)
        view<View>(R.id.kbEmojis).performClick()
        looper.idle()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        // The popup's content is a LinearLayout whose first child is the emoji grid;
        // performItemClick on position 0 stands for a tap on the first emoji.
        val grid = (popup.contentView as LinearLayout).getChildAt(0) as GridView
        grid.performItemClick(null, 0, 0)
        assertEquals("క\uD83D\uDE00మ", text())
        // The emoji takes two UTF-16 units, so the cursor moves from 1 to 3 and stays after it.
        assertEquals(3, field.selectionStart)
    }

    @Test
    fun micResultCommitted() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Registers a service that answers RecognitionService's interface, so the keyboard finds a
        // recognizer to use.
        val service = ComponentName("com.example.speech", "com.example.speech.Recognizer")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        view<View>(R.id.kbMic).performClick()
        looper.idle()
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // The recognizer is asked for Telugu (India).
        assertEquals("te-IN", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("నమస్కారం", "నమస్తే"))
        })
        looper.idle()
        // Only the first candidate is committed, with a trailing space.
        assertEquals("నమస్కారం ", text())
    }

    @Test
    fun notesAndDictionaryShortcuts() {
        // (set here: ProcessLifecycleOwner follows only the first test's application in this JVM)
        AppClass.isForgrounded = true
        looper.idleFor(Duration.ofSeconds(2)) // past the 2 s tap guard (elapsedRealtime starts near 0 here)
        view<View>(R.id.kbNotes).performClick()
        val notes = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, notes.component!!.className)
        // The notes shortcut opens MainActivity with "fromNotes" true, and building MainActivity
        // from that intent lands on the notes destination.
        assertTrue(notes.getBooleanExtra("fromNotes", false))
        val main = Robolectric.buildActivity(MainActivity::class.java, notes).setup()
        val nav = (main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.notesFragment, nav.currentDestination!!.id)
        // with the app in the background the dictionary goes through the splash
        AppClass.isForgrounded = false
        view<View>(R.id.kbDictionary).performClick()
        val dictionary = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, dictionary.component!!.className)
        // The dictionary shortcut marks its intent with "fromIme" 2.
        assertEquals(2, dictionary.getIntExtra("fromIme", 0))
    }

    @Test
    fun savedWallpaperOnNextInputView() {
        // With fresh preferences the transparent keyboard is hidden.
        assertEquals(View.GONE, view<View>(R.id.transparentKeyboard).visibility)
        val prefs = SharePreferenceClass(app)
        // These are the four values that the wallpaper screen saves when a wallpaper is chosen;
        // the next input view reads them.
        prefs.putInt("WallpapersPosition", 2)
        prefs.putInt("themePosition", -1)
        prefs.putBoolean("fromWallpaper", true)
        prefs.putBoolean("fromTheme", false)
        startView()
        assertEquals(View.GONE, view<View>(R.id.keyboard).visibility)
        assertEquals(R.id.transparentKeyboard, kb().id)
        // Position 2 shows wallpapers_3, because positions count from 0 and the drawable names
        // count from 1.
        assertEquals(R.drawable.wallpapers_3, shadowOf(view<View>(R.id.parentLayout).background).createdFromResId)
        tap(-20)
        // Page switching also works on the transparent keyboard.
        assertTrue(has('ఖ'.code))
    }
}
