/*
 * Shows one dictionary entry held in shared values on Constants. The SELECTED_LANGUAGE preference
 * picks the source: the first definition of the first entry in globalDicList, or the plain
 * Constants.definition string. Once the view exists, onViewCreated loads an optional native ad,
 * fills the title and text, and wires speak, copy and share buttons that reread the same shared
 * values on each tap. The language read once in initViews drives every later branch, and speech is
 * stopped on pause and on destroy.
 */
package com.Torrorio.typing.inputmethod.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.Torrorio.typing.inputmethod.MainActivity
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.ads.NativeAdsHelper
import com.Torrorio.typing.inputmethod.databinding.FragmentDicDefinitionBinding
import com.Torrorio.typing.inputmethod.remoteconfig.RemoteViewModel
import com.Torrorio.typing.inputmethod.utils.Constants
import com.Torrorio.typing.inputmethod.utils.TTSHelper
import com.Torrorio.typing.inputmethod.utils.Translation
import com.Torrorio.typing.inputmethod.utils.copyText
import com.Torrorio.typing.inputmethod.utils.shareText
import org.koin.androidx.viewmodel.ext.android.viewModel

class DicDefinitionFragment : Fragment() {

    private lateinit var binding: FragmentDicDefinitionBinding
    var translator: Translation? = null
    var speaker = TTSHelper()
    /**
     * Set in initViews. Only "ENGLISH" selects the list-based definition; any other value,
     * including the default "ARABIC", selects Constants.definition.
     */
    private lateinit var language: String
    /**
     * Supplied by Koin through the viewModel delegate.
     */
    private val remoteViewModel: RemoteViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentDicDefinitionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: clickListeners branches on language, which initViews sets first.
        loadSmallNativeAd()
        initViews()
        clickListeners()
    }

    private fun loadSmallNativeAd() {
        val mConfig = remoteViewModel.getRemoteConfig(requireContext()).native_dictionary

        // When the native_dictionary remote flag is on, the ad container is shown and filled;
        // otherwise it is set to GONE so it takes no space.
        if (mConfig.isTrue()) {
            binding.dictionarySmallNativeAd.root.visibility = View.VISIBLE
            // If the fragment is detached, context is null and the method returns here with the
            // container already made visible.
            NativeAdsHelper(context ?: return).setNativeAd(
                binding.dictionarySmallNativeAd.shimmerContainerSmall,
                binding.dictionarySmallNativeAd.frameLayoutSmall,
                R.layout.small_native_ad_layout,
                resources.getString(R.string.admob_native_dictionary)
            )
        } else {
            binding.dictionarySmallNativeAd.root.visibility = View.GONE
        }
    }

    private fun initViews() {
        // Both casts expect the host activity to be MainActivity; any other host throws
        // ClassCastException.
        translator = Translation(context as MainActivity)

        speaker.ttsInitialization(context as MainActivity)

        // toString turns a null result into the text "null", which then takes the non-English
        // branch.
        language = PreferenceManager.getDefaultSharedPreferences(context)
            .getString("SELECTED_LANGUAGE", "ARABIC").toString()
        if (language == "ENGLISH") {
            binding.wordDefinition.text = Constants.globalDicList[0].definitions[0].definition
            binding.wordTitle.text = Constants.word
        } else {
            binding.wordDefinition.text = Constants.definition
            binding.wordTitle.text = Constants.word
        }
    }

    private fun clickListeners() {
        binding.speakerBtn.setOnClickListener {
            // One button toggles: a tap while speaking stops speech, otherwise it starts it.
            if (speaker.isSpeaking()) {
                speaker.stopSpeaker()
            } else {
                // Both languages start speech only when globalDicList has an entry with at least
                // one definition. An empty list shows the toast, while an entry with no
                // definitions does nothing.
                if (Constants.globalDicList.isNotEmpty()) {
                    if (Constants.globalDicList[0].definitions.isNotEmpty()) {
                        if (language == "ENGLISH") {
                            speaker.speakText(
                                Constants.globalDicList[0].definitions[0].definition,
                                "en"
                            )
                        } else {
                            speaker.speakText(Constants.definition, "ar")
                        }
                    }
                } else {
                    Toast.makeText(context, "searching....", Toast.LENGTH_SHORT).show()
                }
            }
        }

        binding.copyBtn.setOnClickListener {
            if (language == "ENGLISH") {
                context?.copyText(Constants.globalDicList[0].definitions[0].definition)
            } else {
                context?.copyText(Constants.definition)
            }
        }

        binding.shareBtn.setOnClickListener {
            // The button stays disabled for 500 ms and is re-enabled inside the delayed task, so
            // quick repeated taps cannot open several share sheets.
            binding.shareBtn.isEnabled = false
            // Click listeners run on the main thread, so myLooper is non-null there and the
            // delayed task also runs on the main thread.
            Handler(Looper.myLooper()!!).postDelayed({
                if (language == "ENGLISH") {
                    context?.shareText(Constants.globalDicList[0].definitions[0].definition)
                } else {
                    context?.shareText(Constants.definition)

                }
                binding.shareBtn.isEnabled = true
            }, 500)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops speech when the screen leaves the foreground, so audio does not keep playing
        // behind other screens.
        speaker.stopSpeaker()
    }

    override fun onDestroy() {
        super.onDestroy()
        speaker.stopSpeaker()
    }

}
