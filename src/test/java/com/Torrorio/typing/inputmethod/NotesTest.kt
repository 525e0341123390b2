/*
 * Drives the notes flow in MainActivity: the bottom bar's Notes tab, the toolbar's save button,
 * the dialog that chooses text and/or audio, the saved-notes pager, a text note's detail screen
 * and audio playback in the list. `screen` reads the nav host's primary navigation fragment, so it
 * follows whichever destination is shown. frame() forces a 1080×2200 layout; without it,
 * ViewPager2 makes no pages and RecyclerView binds no rows. Text-to-speech and the media player
 * are Robolectric shadows, driven by hand: synthesis results are simulated and the player is
 * advanced one task at a time.
 */
package com.Torrorio.typing.inputmethod

import android.app.Dialog
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.Torrorio.typing.inputmethod.adapter.AudioNotesAdapter
import com.Torrorio.typing.inputmethod.fragments.AudioNotesFragment
import com.Torrorio.typing.inputmethod.fragments.DetailTextFragment
import com.Torrorio.typing.inputmethod.fragments.NoteHistoryFragment
import com.Torrorio.typing.inputmethod.fragments.NotesFragment
import com.Torrorio.typing.inputmethod.fragments.TextNotesFragment
import com.Torrorio.typing.inputmethod.utils.ConstClass
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** Notes: write, save as text and/or audio, the saved notes, a text note's detail, audio playback. */
@RunWith(RobolectricTestRunner::class)
class NotesTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private val screen: Fragment? get() =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    @Before
    fun start() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.Torrorio.typing.inputmethod.androidx-startup")
        // Clears the first-run flag so MainActivity opens on home.
        app.getSharedPreferences("appPreferences", 0).edit().putBoolean("isFirstTimeUser", false).commit()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    @After
    fun stop() = stopKoin()

    /** Lays the activity out, as a frame would, so pagers make their pages and lists their rows. */
    private fun frame() {
        idle()
        main.window.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2200)
        }
        idle()
    }

    /** Bottom tab "Notes", the note typed, then the toolbar's Save; returns the save dialog shown, if any. */
    private fun writeAndSave(text: String): Dialog? {
        // Setting selectedItemId runs the tab listener, which navigates to the notes screen.
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.bottomNotesFragment
        idle()
        assertTrue(screen is NotesFragment)
        screen!!.requireView().findViewById<EditText>(R.id.notesTv).setText(text)
        // The dialog shown before the save is kept, so only a new dialog that is still showing is
        // returned; the result is null when save shows a message instead.
        val before = ShadowDialog.getLatestDialog()
        main.findViewById<View>(R.id.toolbarMain).findViewById<View>(R.id.saveNotes).apply { assertTrue(isShown) }.performClick()
        idle()
        return ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }
    }

    private fun Dialog.save(text: Boolean, audio: Boolean) {
        findViewById<CheckBox>(R.id.textCheckBox).isChecked = text
        findViewById<CheckBox>(R.id.audioCheckBox).isChecked = audio
        // The boxes are set before the save button is tapped, and frame() then lays out the pager
        // that the save navigates to.
        findViewById<View>(R.id.saveBtn).performClick()
        idle()
        frame()
    }

    /** The saved notes' page shown by the pager (0 text, 1 audio). */
    private fun page(position: Int): Fragment {
        val history = screen as NoteHistoryFragment
        // Checks that the pager really shows that page before its fragment is used.
        assertEquals(position, history.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager).currentItem)
        // FragmentStateAdapter tags each page "f" plus its item id, which by default is the
        // position.
        return history.childFragmentManager.findFragmentByTag("f$position")!!
    }

    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun textNote_savedListedAndOpenedWithItsText() {
        // The nanoTime suffix makes the text unique, so single() finds exactly one row even when
        // other notes are listed.
        val text = "నా గమనిక ${System.nanoTime()}"
        writeAndSave(text)!!.save(text = true, audio = false)
        val page = page(0)
        assertTrue(page is TextNotesFragment)
        val list = page.requireView().findViewById<RecyclerView>(R.id.textRV)
        assertTrue(list.isShown)
        // single() fails on zero matching rows or on more than one.
        val position = (0 until list.adapter!!.itemCount).single {
            list.row(it).findViewById<TextView>(R.id.textNoteTV).text.toString() == text
        }
        list.row(position).performClick()
        idle()
        assertTrue(screen is DetailTextFragment)
        assertEquals(text, screen!!.requireView().findViewById<TextView>(R.id.detailTxtTv).text.toString())
        // The detail screen's speech engine, expected to be shut down once the user leaves the
        // screen.
        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.bottomHomeFragment
        idle()
        assertTrue(shadowOf(engine).isShutdown)
    }

    /** Text and audio both chosen: the audio tab opens once the speech file is written; then play, pause, delete. */
    @Test
    fun audioNote_savedListedPlayedPausedAndDeleted() {
        val text = "ఆడియో గమనిక ${System.nanoTime()}"
        val dialog = writeAndSave(text)!!
        // Robolectric's speech engine finishes a file only when told to; this is the engine the notes screen holds.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).simulateSynthesizeToFileResult(TextToSpeech.SUCCESS)
        dialog.save(text = true, audio = true)
        // The file the engine was told to write; canonical forms let equal directories compare
        // equal.
        val written = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSynthesizeToFile
        assertEquals(ConstClass.filePath(app).canonicalFile, written.parentFile!!.canonicalFile)

        // With audio chosen, the pager opens on page 1, the audio tab.
        val page = page(1)
        assertTrue(page is AudioNotesFragment)
        main.navController.navigate(R.id.themesFragmetn) // away and back: the kept page makes its view again
        idle()
        main.navController.popBackStack()
        frame()
        val list = page.requireView().findViewById<RecyclerView>(R.id.audioNotesRV)
        val adapter = list.adapter as AudioNotesAdapter
        // The adapter lists exactly the written file.
        assertEquals(listOf(written.absolutePath), adapter.audioList.map { it.audiopath })
        assertTrue(list.isShown)
        // The note's text is also stored through the view model.
        assertTrue(main.noteViewModel.allNotes.any { it.inputText == text })

        // The shadow plays a source only if it has media info for it; this gives the file 3000 ms
        // of length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(written)), ShadowMediaPlayer.MediaInfo(3000, 0))
        var player: ShadowMediaPlayer? = null
        // Keeps the shadow of each player created, so player always refers to the newest one.
        ShadowMediaPlayer.setCreateListener { _: MediaPlayer, shadow: ShadowMediaPlayer -> player = shadow }
        val play = list.row(0).findViewById<View>(R.id.playAudioIv)
        play.performClick() // plays once "prepared" arrives; idling would run the clip to its end
        // Runs at most 50 main looper tasks, one at a time, stopping as soon as playback starts
        // and before the clip's end.
        for (i in 1..50) if (player!!.state != ShadowMediaPlayer.State.STARTED) shadowOf(Looper.getMainLooper()).runOneTask()
        assertEquals(ShadowMediaPlayer.State.STARTED, player!!.state)
        play.performClick() // pauses
        assertEquals(ShadowMediaPlayer.State.PAUSED, player!!.state)
        // A freshly bound row for position 0 shows the play icon, so the adapter keeps the paused
        // state in its data, not only in the view.
        val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0) }
        assertEquals(R.drawable.ic_play_audio, shadowOf(row.binding.playAudioIv.drawable).createdFromResId)
        val paused = player!!
        // A tap after pause starts a new player; the paused one is released.
        play.performClick() // plays anew, to the end, the seek bar following in 100 ms steps
        assertEquals(ShadowMediaPlayer.State.END, paused.state) // the paused player is released
        // 3500 ms runs past the end of the 3000 ms clip.
        idle(3500)
        frame()
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, player!!.state)
        val seek = list.row(0).findViewById<SeekBar>(R.id.seekBar)
        // The seek bar moves in 100 ms steps: a 3000 ms clip gives a max of 30, and progress
        // reaches 30 when playback completes.
        assertEquals(30, seek.max)
        assertEquals(30, seek.progress)

        // Deleting a row removes the file and the list entry, then shows a message.
        list.row(0).findViewById<View>(R.id.deleteItem).performClick()
        frame()
        assertFalse(written.exists())
        assertEquals(0, adapter.itemCount)
        assertEquals("Item deleted", ShadowToast.getTextOfLatestToast())
    }

    /** An empty note, a save with neither kind chosen, and a speech file the engine fails to write are refused with a message. */
    @Test
    fun save_refusesEmptyNoteNoKindAndFailedAudio() {
        // A note of only spaces counts as empty: no dialog opens and a message is shown.
        assertEquals(null, writeAndSave("   "))
        assertEquals("Please write a note to save", ShadowToast.getTextOfLatestToast())

        val dialog = writeAndSave("నోట్")!!
        dialog.save(text = false, audio = false)
        assertEquals("Please choose text or audio", ShadowToast.getTextOfLatestToast())
        // With neither box ticked the dialog stays open.
        assertTrue(dialog.isShowing)

        val engine = ShadowTextToSpeech.getLastTextToSpeechInstance()
        shadowOf(engine).simulateSynthesizeToFileResult(TextToSpeech.ERROR)
        // An ERROR from the engine refuses the audio note, and the user stays on the notes screen.
        dialog.save(text = false, audio = true)
        assertEquals("Audio note could not be saved", ShadowToast.getTextOfLatestToast())
        assertTrue(screen is NotesFragment)
    }
}
