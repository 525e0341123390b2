/*
 * Lets the user write or dictate a note in a chosen language and store it through NoteViewModel as
 * text, as speech written by Constants.forSpeakAndSaveSpeak, or both, then navigates to
 * noteHistoryFragment. The language name and code are kept in SharePreferenceClass, read back in
 * initializeViews, changed through the callback the language sheet calls on MainViewModel, and
 * handed both to the speech recognizer and to the speech setup in Constants. Saving starts either
 * from the screen's own button or from the toolbar callback placed on NoteViewModel, and both
 * paths go through showSaveDialog. For audio this fragment is passed as the OnCompleteVoice
 * listener, and its two methods move to the main thread before navigating or showing a toast.
 */
package com.Torrorio.typing.inputmethod.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.ads.NativeAdsHelper
import com.Torrorio.typing.inputmethod.database.model.NoteText
import com.Torrorio.typing.inputmethod.databinding.FragmentNotesBinding
import com.Torrorio.typing.inputmethod.databinding.SaveNotesDialogueBinding
import com.Torrorio.typing.inputmethod.model.MainViewModel
import com.Torrorio.typing.inputmethod.remoteconfig.RemoteViewModel
import com.Torrorio.typing.inputmethod.utils.Constants
import com.Torrorio.typing.inputmethod.utils.SharePreferenceClass
import com.Torrorio.typing.inputmethod.utils.TextTosSpeechClass
import com.Torrorio.typing.inputmethod.utils.bottomSheetFlags
import com.Torrorio.typing.inputmethod.utils.copyText
import com.Torrorio.typing.inputmethod.utils.shareText
import com.Torrorio.typing.inputmethod.viewmodels.NoteViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Writing screen for notes: the text is typed or dictated, then saved as a text note (Room), an
 * audio note (speech written into ConstClass.filePath) or both, after which the saved notes open
 * on the matching tab.
 */
class NotesFragment : Fragment(), TextTosSpeechClass.OnCompleteVoice {

    private lateinit var binding: FragmentNotesBinding
    /**
     * This view model is scoped to this fragment alone, while mainViewModel and noteViewModel are
     * shared with the activity, so the callbacks set on those two can be reached from outside this
     * screen.
     */
    private val remoteViewModel: RemoteViewModel by viewModel()
    private val sharePreferenceClass: SharePreferenceClass by inject()
    private val mainViewModel: MainViewModel by sharedViewModel()
    private val noteViewModel: NoteViewModel by sharedViewModel()

    /**
     * Both fields start empty and are filled from preferences in initializeViews, which runs
     * before clickListeners sets any listener that reads them.
     */
    var notesLangName: String = ""
    var notesLangCode: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        clickListeners()
        loadNativeAd()
    }

    private fun initializeViews() {
        // The notes language falls back to Telugu, the app's own language.
        notesLangName = sharePreferenceClass.getString(Constants.translationInputLangNameNotes, "Telugu")
        // Name and code are stored under separate keys and read as a pair, so their defaults must
        // match each other, as "Telugu" and "te-IN" do.
        notesLangCode = sharePreferenceClass.getString(Constants.translationInputLangCodeNotes, "te-IN")
        showLanguage()

        // MainActivity's toolbar "Save" invokes this.
        noteViewModel.onToolbarBtnClickCallback = {
            showSaveDialog()
        }
    }

    /**
     * Shows the notes language and readies the speech engine in it, so an audio note is spoken in
     * the language of the note.
     */
    private fun showLanguage() {
        binding.notesLngTv.text = notesLangName
        context?.let { ctx ->
            bottomSheetFlags(ctx, notesLangName)?.let {
                binding.flagNotes.setImageResource(it)
            }
            // This runs again on every language change, because the sheet's callback ends by
            // calling showLanguage.
            Constants.forSpeakSaveInitialization(notesLangCode, ctx.applicationContext)
        }
    }

    /**
     * Registered while the fragment is constructed, as AndroidX requires. The top-ranked match is
     * added to the end of the note.
     */
    private var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                val spokenText =
                    result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!![0]
                // An empty field takes the dictated text as it is; otherwise a space is put before
                // it, so "hello" followed by "world" gives "hello world".
                if (binding.notesTv.text.isEmpty()) {
                    binding.notesTv.setText(spokenText)
                } else {
                    binding.notesTv.append(" $spokenText")
                }
                // The cursor moves to the end so that further typing continues after the dictated
                // text.
                binding.notesTv.setSelection(binding.notesTv.text.length)
            }
        }

    private fun clickListeners() {
        binding.flagNotes.setOnClickListener { openLanguages() }
        binding.notesLngTv.setOnClickListener { openLanguages() }
        binding.dropDownNotes.setOnClickListener { openLanguages() }

        binding.notesMic.setOnClickListener {
            notesMic()
        }
        binding.copyNotes.setOnClickListener {
            context?.let {
                copyText(it, binding.notesTv.text.toString())
            }
        }
        binding.shareNotes.setOnClickListener {
            context?.let {
                shareText(it, binding.notesTv.text.toString())
            }
        }
        binding.deleteNotes.setOnClickListener {
            binding.notesTv.text.clear()
        }
        binding.saveNotes.setOnClickListener {
            showSaveDialog()
        }
    }

    /**
     * Opens the language sheet for the input side; its choice comes back through
     * setLeftLanguageCalback, which this screen takes over while the sheet is open.
     */
    private fun openLanguages() {
        // The sheet ticks the language stored under "selected_lang".
        sharePreferenceClass.putString(Constants.selected_lang, notesLangName)
        // These flags mark the input side, not the output side, as the one being chosen.
        Constants.callInputLangauge = true
        Constants.callOutputLangauge = false
        // This replaces any callback another screen left on the shared MainViewModel, and it
        // stores the choice under the notes keys so that initializeViews reads it back on the next
        // visit.
        mainViewModel.setLeftLanguageCalback = {
            notesLangName = it.name
            notesLangCode = it.code
            sharePreferenceClass.putString(Constants.translationInputLangNameNotes, it.name)
            sharePreferenceClass.putString(Constants.translationInputLangCodeNotes, it.code)
            sharePreferenceClass.putString(Constants.selected_lang_notes, it.name)
            showLanguage()
        }
        BottomSheetLanguagesFragment().apply {
            show(this@NotesFragment.childFragmentManager, tag)
        }
    }

    private fun notesMic() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // The recognizer listens in the notes language.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, notesLangCode)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        try {
            // When no activity can handle the recognition intent, launch throws, and only a toast
            // is shown.
            resultLauncher.launch(intent)
        } catch (e: Exception) {
            Toast.makeText(context, R.string.speech_prompt, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showSaveDialog() {
        // Returns without doing anything when the fragment has no context, which keeps the toolbar
        // callback from failing once the fragment is detached.
        val context = context ?: return
        // The trimmed text is what gets saved, so a note made only of spaces counts as empty.
        val text = binding.notesTv.text.toString().trim()
        if (text.isEmpty()) {
            Toast.makeText(context, "Please write a note to save", Toast.LENGTH_SHORT).show()
            return
        }
        val dialog = Dialog(context)
        val dialogBinding = SaveNotesDialogueBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)

        dialogBinding.cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.saveBtn.setOnClickListener {
            val saveText = dialogBinding.textCheckBox.isChecked
            val saveAudio = dialogBinding.audioCheckBox.isChecked
            // At least one checkbox must be ticked; the dialog stays open until one is.
            if (!saveText && !saveAudio) {
                Toast.makeText(context, "Please choose text or audio", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dialog.dismiss()
            // With both chosen, the saved notes open on the audio tab once the file is written.
            if (saveText) {
                noteViewModel.insertNote(NoteText(text)) {
                    if (!saveAudio) openSavedNotes("text")
                }
            }
            if (saveAudio) {
                // This fragment is passed as the listener, so the audio path ends in onComplete or
                // onFail.
                Constants.forSpeakAndSaveSpeak(
                    text, notesLangCode, notesLangName, notesLangName, this, true, false
                )
            }
        }
        dialog.show()
    }

    private fun openSavedNotes(type: String) {
        // The save callbacks can arrive after the user has left this screen, and navigating from a
        // fragment that is no longer added could fail.
        if (!isAdded) return
        // The note type is handed to the next screen through the shared NoteViewModel before
        // navigating there.
        noteViewModel.noteType(type)
        findNavController().navigate(R.id.noteHistoryFragment)
    }

    /**
     * Called when the audio note has been written; the speech engine may call from its own thread.
     */
    override fun onComplete() {
        activity?.runOnUiThread {
            openSavedNotes("audio")
        }
    }

    override fun onFail() {
        activity?.runOnUiThread {
            Toast.makeText(context, "Audio note could not be saved", Toast.LENGTH_SHORT).show()
        }
    }

    private fun loadNativeAd() {
        // The ad loads only when the remote config's native_notes flag is true; otherwise the
        // container is set to GONE so it takes no space.
        if (remoteViewModel.getRemoteConfig(requireContext()).native_notes.isTrue()) {
            activity?.let {
                NativeAdsHelper(it).setNativeAd(
                    binding.notesNativeAd.shimmerContainerSmall,
                    binding.notesNativeAd.frameLayoutSmall,
                    R.layout.small_native_ad_layout,
                    resources.getString(R.string.admob_native_voiceNotes)
                )
            }
        } else {
            binding.notesNativeAd.root.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // showBottomNav is nullable, so nothing happens while no other code has set it.
        noteViewModel.showBottomNav?.invoke()
    }
}
