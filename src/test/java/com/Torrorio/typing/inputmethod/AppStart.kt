/*
 * Renders two screens to PNG files under target/ and prints their visible text. The first is the
 * splash after its 5 s timer; the second is the keyboard's input view, started on an EditText in a
 * bare AppCompatActivity. NATIVE graphics mode makes drawing produce real pixels, so the PNGs show
 * the layout. show() gives a view that was never laid out a size, draws it, writes the file and
 * then walks the tree through texts().
 */
package com.Torrorio.typing.inputmethod

import android.graphics.Bitmap
import android.graphics.Canvas
import android.inputmethodservice.KeyboardView
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.startup.InitializationProvider
import com.Torrorio.typing.inputmethod.activities.SplashActivity
import com.Torrorio.typing.inputmethod.ime.TeluguIme
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the app in its host, Robolectric, as the system would (the
 * manifest's application class, then the launcher), lets the splash's 5 s pass, then starts the
 * keyboard with its input view on a text field; saves a PNG of each under target/ and prints the
 * texts each one shows. Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.Torrorio.typing.inputmethod.androidx-startup")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Advances the paused main looper past the splash timer, so its button shows in the
        // picture.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        show("splash", splash.window.decorView)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val field = EditText(host)
        host.setContentView(LinearLayout(host).apply { addView(field) })
        val info = EditorInfo().apply { packageName = host.packageName; inputType = field.inputType }
        val ime = Robolectric.buildService(TeluguIme::class.java).create().get()
        // The field's input connection is handed to startInput through the input-method interface,
        // in the order the system uses, before the input view is made.
        val connection = field.onCreateInputConnection(info)
        (ime.onCreateInputMethodInterface() as InputMethod).startInput(connection, info)
        val input = ime.onCreateInputView()
        ime.onStartInputView(info, false)
        // Runs the work that onStartInputView posted, so the view drawn is the started one.
        shadowOf(Looper.getMainLooper()).idle()
        show("keyboard", input)
    }

    private fun show(name: String, view: View) {
        val width = view.resources.displayMetrics.widthPixels
        // Only a view with width 0 is measured here, because it was never laid out (the keyboard
        // view is not in a window); it gets exactly the screen width and at most 2340 px of
        // height.
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.AT_MOST))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        // createBitmap throws if either side is 0, for example when a view measures to zero
        // height.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        // PNG is lossless, so the quality argument 100 is ignored; use closes the stream even if
        // compress fails.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name (${view.width}x${view.height}) saved to $file; it shows:")
        texts(view).forEach { println("   $it") }
    }

    /**
     * Collects texts depth first in child order; a view that is not VISIBLE is skipped together
     * with its whole subtree, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // A keyboard view gives one line of its key labels joined by spaces; a key without a label
        // shows its first code in brackets, for example "[-5]".
        view is KeyboardView -> listOf(view.keyboard.keys.joinToString(" ") { it.label?.toString() ?: "[${it.codes[0]}]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
