/*
 * Shows the shared sentence list from Constants.sentencesList in a RecyclerView, with a small
 * native ad, and reads a sentence aloud when its row menu is clicked. onCreateView inflates the
 * binding. onViewCreated starts the ad request and then builds the list, so the list step has the
 * last word on whether the ad stays visible. The speech helper is set up while building the list
 * and stopped in onDestroyView.
 */
package com.Torrorio.typing.inputmethod.fragments

import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.Torrorio.typing.inputmethod.MainActivity
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.adapter.SentenceListAdapter
import com.Torrorio.typing.inputmethod.ads.NativeAdsHelper
import com.Torrorio.typing.inputmethod.databinding.FragmentDicSentenceBinding
import com.Torrorio.typing.inputmethod.remoteconfig.RemoteViewModel
import com.Torrorio.typing.inputmethod.utils.Constants
import com.Torrorio.typing.inputmethod.utils.TTSHelper
import com.Torrorio.typing.inputmethod.utils.Translation
import org.koin.androidx.viewmodel.ext.android.viewModel

class DicSentenceFragment : Fragment(), SentenceListAdapter.OnMenuItemClicked {
    private var adapter: SentenceListAdapter? = null
    var translator: Translation? = null
    private var mSentenceList: ArrayList<String>? = null
    /**
     * Assigned in onCreateView; any access before that throws because it is lateinit.
     */
    private lateinit var binding: FragmentDicSentenceBinding
    private val remoteViewModel: RemoteViewModel by viewModel()
    var speaker: TTSHelper = TTSHelper()
    /**
     * Read from preferences only when the list has entries, so it stays null for an empty list.
     */
    private var language: String? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDicSentenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first, so initializeViews can hide the ad root it has just made visible, for
        // example when the list is empty.
        loadSmallNativeAd()
        initializeViews()
    }

    private fun loadSmallNativeAd() {
            binding.dictionarySmallNativeAd.root.visibility = View.VISIBLE
            // With no attached context the method returns here, after the ad root was already made
            // visible, so no request is made.
            val nativeAdsHelper = NativeAdsHelper(context ?: return)
            nativeAdsHelper.setNativeAd(
                binding.dictionarySmallNativeAd.shimmerContainerSmall,
                binding.dictionarySmallNativeAd.frameLayoutSmall,
                R.layout.small_native_ad_layout,
                resources.getString(R.string.admob_native_dictionary)
            )
    }

    private fun initializeViews() {
        mSentenceList = ArrayList()
        // The host must be MainActivity; any other host makes this cast throw.
        speaker.ttsInitialization(context as MainActivity)
        translator = Translation(context as MainActivity)
        Log.d("testing", Constants.sentencesList.size.toString())
        // With 0 sentences only the empty text shows and the ad is hidden; with 3 the adapter gets
        // 3 rows.
        if (Constants.sentencesList.size > 0) {
            language =
                PreferenceManager.getDefaultSharedPreferences(context).getString("SELECTED_LANGUAGE", "TELUGU")
                    .toString()
            binding.emptyText?.visibility = View.GONE
            adapter = SentenceListAdapter(
                context as MainActivity,
                Constants.sentencesList,
                this
            )
            binding.sentenceRecyclerView?.layoutManager = LinearLayoutManager(context as MainActivity)
            binding.sentenceRecyclerView?.adapter = adapter
            binding.dictionarySmallNativeAd.root.visibility = View.VISIBLE
        } else {
            binding.emptyText?.visibility = View.VISIBLE
            binding.dictionarySmallNativeAd.root.visibility = View.GONE
        }
    }

    /**
     * The languageCode argument is not used; "ENGLISH" speaks with "en" and any other value,
     * including null, uses "te-IN". A click while speech is playing stops it instead of starting
     * new text.
     */
    override fun onMenuItemClickedListeners(text: String, languageCode: String) {
        // Stop TTS if it is speaking, otherwise speak the text
        if (speaker.isSpeaking) {
            speaker.stopSpeaker()
        } else {
            if (language == "ENGLISH") speaker.speakText(text, "en") else speaker.speakText(
                text,
                "te-IN"
            )
        }
    }

    override fun onDestroyView() {
        // The engine made in onViewCreated is released with the view.
        speaker.stopSpeaker(true)
        super.onDestroyView()
    }
}
