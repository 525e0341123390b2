/*
 * Shows text and audio notes as two swipeable tabs and turns to the page that the shared
 * NoteViewModel's voiceNotesType names. onCreateView inflates the binding, and onViewCreated then
 * builds the pager from it, so the pager is set up only after the binding exists. MainActivity's
 * bottom navigation stays hidden for as long as the fragment is attached.
 */
package com.Torrorio.typing.inputmethod.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.Torrorio.typing.inputmethod.MainActivity
import com.Torrorio.typing.inputmethod.adapter.ViewPagerAdapter
import com.Torrorio.typing.inputmethod.databinding.FragmentNoteHistoryBinding
import com.Torrorio.typing.inputmethod.viewmodels.NoteViewModel
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NoteHistoryFragment : Fragment() {

    private lateinit var binding: FragmentNoteHistoryBinding
    /**
     * Tab labels are read by pager position: 0 is "Text Notes" and 1 is "Audio Notes". A position
     * past 1 would throw.
     */
    val fragmentsArray = arrayOf(
        "Text Notes",
        "Audio Notes",
    )
    /**
     * The view model is scoped to the activity, so a voiceNotesType value set by another screen
     * reaches this fragment.
     */
    private val noteViewModel by sharedViewModel<NoteViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentNoteHistoryBinding.inflate(
                layoutInflater,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPagerInitialization()

    }

    private fun viewPagerInitialization() {
        val adapter =
            ViewPagerAdapter(childFragmentManager, lifecycle)
        binding.pager.adapter = adapter

        // attach tab layout and viewpager2 and implement tablayoutMediator
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab, position ->
            // attaching tab names
            tab.text = fragmentsArray[position]
        }.attach()

        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed. It
        // gets the latest value again when the view is recreated. "audio" selects page 1. Every
        // other value, "text" and "default" included, selects page 0, with no smooth scroll.
        noteViewModel.voiceNotesType.observe(viewLifecycleOwner) {
            if (it == "audio") {
                binding.pager.setCurrentItem(1, false)
            } else if (it == "text") {
                binding.pager.setCurrentItem(0, false)
            } else if (it == "default") {
                binding.pager.setCurrentItem(0, false)
            } else {
                binding.pager.setCurrentItem(0, false)
            }
        }
    }

    /**
     * The host must be MainActivity; any other host makes this cast throw.
     */
    override fun onAttach(context: Context) {
        (activity as MainActivity).hideBottomNavigation();
        super.onAttach(context)
    }

    override fun onDetach() {
        // Shows the bottom navigation again after onAttach hid it.
        super.onDetach()
        (activity as MainActivity).showBottomNavigation();
    }
}
