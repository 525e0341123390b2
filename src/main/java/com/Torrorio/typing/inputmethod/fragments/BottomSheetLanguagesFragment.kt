/*
 * Shows a searchable list of languages in a bottom sheet and returns the tapped one through
 * callbacks held on the activity-shared MainViewModel. onViewCreated observes the language list,
 * builds a fresh adapter each time the list arrives and reapplies the current search text. Typing
 * then filters that adapter. A tap arrives through onPassData, which picks the left or right
 * callback from the Constants flags and then dismisses the sheet.
 */
package com.Torrorio.typing.inputmethod.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.Torrorio.typing.inputmethod.adapter.BottomSheetLanguagesAdapter
import com.Torrorio.typing.inputmethod.databinding.FragmentBottomSheetLanguageBinding
import com.Torrorio.typing.inputmethod.model.LanguagesModel
import com.Torrorio.typing.inputmethod.model.MainViewModel
import com.Torrorio.typing.inputmethod.model.TranslateViewModel
import com.Torrorio.typing.inputmethod.utils.CallbackListner
import com.Torrorio.typing.inputmethod.utils.Constants
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Language picker shown by the translator and the notes screen. The side being chosen is read from
 * Constants.callInputLangauge / callOutputLangauge, set by the caller just before showing it; the
 * choice goes back through the activity-shared MainViewModel callbacks.
 */
class BottomSheetLanguagesFragment : BottomSheetDialogFragment(), CallbackListner {

    /**
     * Set in onCreateView and read only from onViewCreated onward.
     */
    private lateinit var binding: FragmentBottomSheetLanguageBinding
    /**
     * Scoped to this fragment, unlike mainViewModel, which is shared with the host activity so
     * that its callbacks reach the screen that opened the sheet.
     */
    private val translateViewModel: TranslateViewModel by viewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()
    /**
     * Null until the first language list arrives; the safe calls in the search watcher make typing
     * before then a no-op.
     */
    private var adapter: BottomSheetLanguagesAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBottomSheetLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list comes from res/raw/languages.json through the view model.
        translateViewModel.languagelist.observe(viewLifecycleOwner) {
            // A new adapter is built for every emission of the list instead of updating the old
            // one, and it gets this fragment as its listener.
            adapter = BottomSheetLanguagesAdapter(it.languages, requireContext())
            adapter?.setListener(this)
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
            // Keeps a search typed before the list arrived.
            adapter?.filter?.filter(binding.searchEt.text.toString())
        }
        // Asks the view model to load the list that the observer registered above receives.
        translateViewModel.getInputLanguages()

        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                adapter?.filter?.filter(s.toString())
            }
        })

        binding.ivCross.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The input flag is checked first, so it wins if both flags are set. If neither is set,
     * nothing is passed back, but the sheet still closes.
     */
    override fun onPassData(languageEntity: LanguagesModel, position: Int) {
        if (Constants.callInputLangauge) {
            mainViewModel.setLeftLanguageCalback?.invoke(languageEntity)
        } else if (Constants.callOutputLangauge) {
            mainViewModel.setRightLanguageCalback?.invoke(languageEntity)
        }
        dismiss()
    }

    /**
     * Closes the sheet without invoking either MainViewModel callback.
     */
    override fun onPassNothing() {
        dismiss()
    }
}
