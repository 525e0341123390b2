/*
 * Lists the notes held by the shared NoteViewModel and shows an empty-state container instead when
 * there are none. Tapping a note stores its text in that view model, runs the interstitial ad
 * flow, and then navigates to the detail screen. Each time the fragment resumes, a remote config
 * flag and the note count decide whether a small native ad appears. The add button navigates to
 * the notesFragment destination.
 */
package com.Torrorio.typing.inputmethod.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.adapter.TextNotesAdapter
import com.Torrorio.typing.inputmethod.ads.NativeAdsHelper
import com.Torrorio.typing.inputmethod.database.model.NoteText
import com.Torrorio.typing.inputmethod.databinding.FragmentTextNotesBinding
import com.Torrorio.typing.inputmethod.remoteconfig.RemoteViewModel
import com.Torrorio.typing.inputmethod.utils.showInterstitialAd
import com.Torrorio.typing.inputmethod.viewmodels.NoteViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TextNotesFragment : Fragment(), TextNotesAdapter.ItemCallback {
    private val remoteViewModel: RemoteViewModel by viewModel()
    /**
     * Scoped to the hosting activity, so the note text set here stays available after navigating
     * away from this fragment.
     */
    private val noteViewModel: NoteViewModel by sharedViewModel()
    private lateinit var binding: FragmentTextNotesBinding
    /**
     * Snapshot of the notes shown by the adapter; moveToNextFragment indexes into it by adapter
     * position, so it must keep the same order as the adapter's list.
     */
    private var list: List<NoteText>? = null
    private var adapter: TextNotesAdapter? = null
    private var textAdCounter = 0




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTextNotesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews()
        listeners()
    }

    private fun initializeViews() {
        // The adapter is null when the fragment has no context, and every later adapter call is
        // then skipped.
        adapter = context?.let { TextNotesAdapter(ArrayList(), it, this) }
        binding.textRV.adapter = adapter

        // If allNotes is null, the whole block is skipped and neither the list nor the empty
        // container changes visibility.
        list = noteViewModel.allNotes
        list?.let {
            if (it.isEmpty()) {
                binding.textRV.visibility = View.GONE
                binding.emptyTextContainer.visibility = View.VISIBLE
            } else {
                binding.textRV.visibility = View.VISIBLE
                binding.emptyTextContainer.visibility = View.GONE
            }
            binding.textRV.layoutManager = LinearLayoutManager(context)

            adapter?.setList(it)
            adapter?.notifyDataSetChanged()
        }
    }




    private fun showAdd() {
        // The ad root is made visible before the count check. For example, three notes loads the
        // ad, while two notes hides it again.
        if (remoteViewModel.getRemoteConfig(requireContext()).native_textnotes.isTrue()) {
            list = noteViewModel.allNotes
            binding.smallNativeAd.root.visibility = View.VISIBLE
            // The native ad is only loaded once there are more than two notes
            if (list!!.size > 2) {
                activity?.let {
                    NativeAdsHelper(it).setNativeAd(
                        binding.smallNativeAd.shimmerContainerSmall,
                        binding.smallNativeAd.frameLayoutSmall,
                        R.layout.small_native_ad_layout,
                        resources.getString(R.string.admob_native_voiceNotes)
                    )
                }
            } else {
                binding.smallNativeAd.root.visibility = View.GONE
            }
        } else {
            binding.smallNativeAd.root.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        // Called on every resume, so the ad's visibility follows the current note count when
        // returning from other screens.
        showAdd()
    }


    override fun moveToNextFragment(position: Int) {

        list?.let {
            val text = it[position].inputText
            // An empty text skips setNotes, leaving the previously stored value, but navigation
            // still happens.
            if (text.isNotEmpty())
                noteViewModel.setNotes(text)
        }
        requireActivity().showInterstitialAd {
            // Navigation runs inside the callback passed to showInterstitialAd, so the detail
            // screen opens only when that callback runs.
            findNavController().navigate(R.id.detailTextFragment)
        }
    }


    private fun listeners()
    {

        binding.addText.setOnClickListener{
            findNavController().navigate(R.id.notesFragment)
        }
    }


}
