/*
 * Shows five theme previews in a vertical RecyclerView and, when remote config allows, adds a
 * native ad to the same adapter. onCreateView inflates the binding, then onViewCreated builds the
 * list and adapter, wires the color card to navigation and starts the ad load. The ad callback
 * depends on the adapter that initializeViews has already set. While the fragment is attached, the
 * host's bottom navigation is hidden, and it is shown again on detach.
 */
package com.Torrorio.typing.inputmethod.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.Torrorio.typing.inputmethod.MainActivity
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.adapter.ThemesAdapter
import com.Torrorio.typing.inputmethod.ads.NativeAdsHelper
import com.Torrorio.typing.inputmethod.databinding.FragmentThemesFragmetnBinding
import com.Torrorio.typing.inputmethod.model.ThemeModel
import com.Torrorio.typing.inputmethod.remoteconfig.RemoteViewModel
import com.Torrorio.typing.inputmethod.utils.SharePreferenceClass
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThemesFragmetn : Fragment() {

    /**
     * Assigned in onCreateView; any use before that throws.
     */
    private lateinit var binding: FragmentThemesFragmetnBinding

    private val remoteViewModel: RemoteViewModel by viewModel()
    private val sharePreferenceClass: SharePreferenceClass by inject()

    private var themeColorCounter = 0

    private lateinit var themeList: ArrayList<ThemeModel>
    private var adapter: ThemesAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentThemesFragmetnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews()

        clickListeners()

        loadThemeNativeAd()
    }

    private fun initializeViews() {
        // The list order sets the row order in the RecyclerView; each entry pairs a drawable with
        // its label.
        themeList = ArrayList<ThemeModel>()
        themeList.add(ThemeModel(R.drawable.default_theme, "Color 1"))
        themeList.add(ThemeModel(R.drawable.theme_1, "Color 2"))
        themeList.add(ThemeModel(R.drawable.theme_03, "Color 3"))
        themeList.add(ThemeModel(R.drawable.theme_02, "Color 4"))
        themeList.add(ThemeModel(R.drawable.theme_04, "Color 5"))

        binding.themesRv.layoutManager = LinearLayoutManager(context)

        // The adapter stays null if either the context or the activity is missing; the
        // RecyclerView then shows nothing and later ad updates are skipped.
        adapter = context?.let {
            activity?.let { act ->
                ThemesAdapter(
                    themeList, it, sharePreferenceClass,act,
                )
            }
        }
        binding.themesRv.adapter = adapter
    }

    /**
     * Assumes the host is MainActivity; the cast throws for any other activity.
     */
    override fun onAttach(context: Context) {
        (activity as MainActivity).hideBottomNavigation()
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
        (activity as MainActivity).showBottomNavigation()
    }

    private fun clickListeners() {
        binding.themesColorCardView.setOnClickListener {
            themeColorCounter++
            if (activity != null) {
                // Only navigates while an activity is present.
                findNavController().navigate(
                    R.id.themeColorFragment
                )
            }
        }
    }

    private fun loadThemeNativeAd() {
        // Called from onViewCreated, so the fragment is attached and requireContext does not throw
        // here.
        if (remoteViewModel.getRemoteConfig(requireContext()).native_themes.isTrue()) {
            activity?.let {    NativeAdsHelper(it).loadNativeAds(getString(R.string.admob_native_themes)){
                // A null result means no ad was loaded, so the adapter is left unchanged.
                if (it != null) {
                    adapter?.updateThemesAD(it)
                }
            } }

        }
    }

}
