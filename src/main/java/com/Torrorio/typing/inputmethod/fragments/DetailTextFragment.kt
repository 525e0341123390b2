/*
 * Displays voice-note text from a view model shared with the host activity and lets the user copy,
 * share, clear or hear it read aloud. onViewCreated wires the text observer, the button listeners
 * and a native ad, in that order. A TextToSpeech engine is created with each view and reports
 * readiness through onInit, which picks US English. Speech stops when the fragment stops or is
 * destroyed, and the engine is shut down with the view.
 */
package com.Torrorio.typing.inputmethod.fragments

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.TextToSpeech.OnInitListener
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.ads.NativeAdsHelper
import com.Torrorio.typing.inputmethod.databinding.FragmentDetailTextBinding
import com.Torrorio.typing.inputmethod.remoteconfig.RemoteViewModel
import com.Torrorio.typing.inputmethod.utils.copyText
import com.Torrorio.typing.inputmethod.utils.shareText
import com.Torrorio.typing.inputmethod.viewmodels.NoteViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class DetailTextFragment : Fragment(), OnInitListener {
    private lateinit var binding: FragmentDetailTextBinding
    /**
     * Scoped to this fragment; used only to read the remote config that gates the ad.
     */
    private val remoteViewModel: RemoteViewModel by viewModel()
    /**
     * Activity-scoped, so notes posted by other fragments of the same activity reach this screen.
     */
    private val noteViewModel: NoteViewModel by sharedViewModel()
    /**
     * Null until initializeViews runs; a new engine replaces it for each created view.
     */
    private var tts: TextToSpeech? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailTextBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        clickListeners()
        loadNativeAd()
    }

    private fun initializeViews() {
        // Bound to the view lifecycle so emissions stop after onDestroyView; each emission
        // overwrites whatever the text view holds.
        noteViewModel.voiceNotes.observe(viewLifecycleOwner) {
            binding.detailTxtTv.setText(it)
        }

        // Lets long transcripts scroll inside the text view.
        binding.detailTxtTv.movementMethod = ScrollingMovementMethod()

        // Binding is asynchronous; this fragment receives the result in onInit.
        tts = TextToSpeech(context, this)
    }

    private fun clickListeners() {
        binding.copyTxt.setOnClickListener {
            // Copy trims surrounding whitespace, while share sends the text untrimmed.
            context?.copyText(binding.detailTxtTv.text.trim().toString())
        }
        binding.shareTxt.setOnClickListener {
            context?.shareText(binding.detailTxtTv.text.toString())
        }
        binding.deleteTxt.setOnClickListener {
            // Clears only the displayed text; voiceNotes keeps its value, and a later emission
            // refills the view.
            binding.detailTxtTv.setText("")
        }
        binding.speakTxt.setOnClickListener {
            speakOut()
        }
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // Forces US English whatever the device locale is.
            val result = tts!!.setLanguage(Locale.US)

            if (result == TextToSpeech.LANG_MISSING_DATA
                || result == TextToSpeech.LANG_NOT_SUPPORTED
            ) {
                Log.e("TTS", "The Language specified is not supported!")
            } else {
                Log.e("TTS", "The Language specified is supported!")
            }
        } else Log.e("TTS", "Initilization Failed!")
    }

    private fun speakOut() {
        val text: String = binding.detailTxtTv.text.toString()
        // QUEUE_FLUSH drops any utterance still playing, so repeated taps restart from the
        // beginning.
        tts!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    override fun onDestroy() {
        // Only stops speech; the engine is released in onDestroyView.
        tts?.let { if (it.isSpeaking) it.stop() }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The engine made in onViewCreated is released with the view; the next view binds a new one.
        tts?.shutdown()
        super.onDestroyView()
    }

    override fun onStop() {
        // Speech stops whenever the fragment leaves the screen; the engine itself stays bound for
        // reuse until the view is destroyed.
        tts?.let { if (it.isSpeaking) it.stop() }
        super.onStop()
    }

    // Load native ads
    private fun loadNativeAd() {
        val remoteConfig = remoteViewModel.getRemoteConfig(requireContext())
        // When the remote flag is off, the ad container is hidden instead of loaded.
        if (remoteConfig.native_details_text.isTrue()) {
            activity?.let {
                NativeAdsHelper(it).setNativeAd(
                    binding.detailNativeAd.shimmerContainerSmall,
                    binding.detailNativeAd.frameLayoutSmall,
                    R.layout.small_native_ad_layout,
                    resources.getString(R.string.admob_native_voiceNotes)
                )
            }
        } else {
            binding.detailNativeAd.root.visibility = View.GONE
        }
    }
}
