/*
 * Lists the entries of Constants.synonymsList and reads a tapped entry aloud. onCreateView
 * inflates the binding. onViewCreated then starts the small native ad and calls initViews, which
 * sets up the speech helper and either fills the recycler view or shows the empty text and hides
 * the ad. The adapter calls back onMenuItemClickedListeners, which toggles speech, and
 * onDestroyView shuts the speaker down with the view.
 */
package com.Torrorio.typing.inputmethod.fragments

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.Torrorio.typing.inputmethod.MainActivity
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.adapter.SynonymsListAdapter
import com.Torrorio.typing.inputmethod.ads.NativeAdsHelper
import com.Torrorio.typing.inputmethod.databinding.FragmentDicSynonymsBinding
import com.Torrorio.typing.inputmethod.remoteconfig.RemoteViewModel
import com.Torrorio.typing.inputmethod.utils.Constants
import com.Torrorio.typing.inputmethod.utils.TTSHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class DicSynonymsFragment : Fragment(), SynonymsListAdapter.OnMenuItemClicked {

    private var mSentenceList: ArrayList<String>? = null
    private var adapter: SynonymsListAdapter? = null
    /**
     * initViews, the click callback and onDestroyView all use this one object, so they all act on
     * the same speech engine.
     */
    var speaker: TTSHelper = TTSHelper()
    /**
     * Set once in initViews from preferences and only read by the click callback.
     */
    private var language: String? = null

    /**
     * Assigned in onCreateView; every other member reads it, so none may run before the view is
     * inflated.
     */
    private lateinit var binding: FragmentDicSynonymsBinding
    private val remoteViewModel: RemoteViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentDicSynonymsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before initViews, so the empty-list branch there can hide the ad container that
        // this call makes visible.
        loadSmallNativeAd()

        initViews()
    }

    private fun initViews() {
        mSentenceList = ArrayList()
        // The cast requires the fragment to be attached to MainActivity; any other host throws
        // ClassCastException.
        speaker.ttsInitialization(context as MainActivity)

        val size: Int = Constants.synonymsList.size
        if (size > 0) {

            // Falls back to "TELUGU" when nothing is stored; language stays null on the empty-list
            // path, so speech then uses "te-IN".
            language = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("SELECTED_LANGUAGE", "TELUGU").toString()
            binding.emptyText?.visibility = View.GONE
            // Passing this makes the fragment the adapter's OnMenuItemClicked listener, so taps
            // land in onMenuItemClickedListeners.
            adapter = SynonymsListAdapter(
                context as MainActivity,
                Constants.synonymsList,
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


    override fun onMenuItemClickedListeners(text: String, languageCode: String) {
        // A tap while speech is playing only stops it, so a second tap is needed to hear the new
        // entry.
        if (speaker.isSpeaking) {
            speaker.stopSpeaker()
        } else {
            // Only the exact value "ENGLISH" selects "en"; every other stored language, and the
            // "TELUGU" default, is spoken with "te-IN".
            if ((language == "ENGLISH")) {
                speaker.speakText(text, "en")
            } else {
                speaker.speakText(text, "te-IN")
            }
        }

    }

    override fun onDestroyView() {
        // The engine made in onViewCreated is released with the view.
        speaker.stopSpeaker(true)
        super.onDestroyView()
    }

    private fun loadSmallNativeAd() {
        binding.dictionarySmallNativeAd.root.visibility = View.VISIBLE
        // When the fragment is detached, context is null and no ad request is made.
        context?.let {
            NativeAdsHelper(it)
                .setNativeAd(
                    binding.dictionarySmallNativeAd.shimmerContainerSmall,
                    binding.dictionarySmallNativeAd.frameLayoutSmall,
                    R.layout.small_native_ad_layout,
                    resources.getString(R.string.admob_native_dictionary)
                )
        }
    }
}
