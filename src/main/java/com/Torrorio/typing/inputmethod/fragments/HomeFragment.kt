/*
 * Shows the home screen, with three tiles leading to themes, wallpapers and keyboard settings,
 * plus an optional native ad. Tapping a tile first calls showInterstitialAd and navigates only
 * from inside its callback. Whether the native ad is loaded or its container hidden depends on a
 * remote config flag read through the Koin-injected RemoteViewModel.
 */
package com.Torrorio.typing.inputmethod.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.Torrorio.typing.inputmethod.MainActivity
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.ads.NativeAdsHelper
import com.Torrorio.typing.inputmethod.databinding.FragmentHomeBinding
import com.Torrorio.typing.inputmethod.remoteconfig.RemoteViewModel
import com.Torrorio.typing.inputmethod.utils.showInterstitialAd
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : Fragment() {
    private val remoteViewModel by viewModel<RemoteViewModel>()
    private var adCounter = 0

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls run here because binding exists only after onCreateView has inflated it.
        clickListeners()
        loadNativeAd()

    }

    /**
     * For each tile, navigation happens only if showInterstitialAd invokes the lambda passed to
     * it.
     */
    private fun clickListeners() {

        binding.keyboardThemesContainer.setOnClickListener {
            showInterstitialAd(requireActivity()) {
                findNavController().navigate(R.id.themesFragmetn);
            }
        }

        binding.keyboardWallpaperContainer.setOnClickListener {
            showInterstitialAd(requireActivity()) {
                findNavController().navigate(R.id.wallpapersFragment);
            }


        }
        binding.keyboardSettingContainer.setOnClickListener {

            showInterstitialAd(requireActivity()) {
                findNavController().navigate(R.id.keyboardSettingFragment)
            }

        }

    }

    override fun onResume() {
        (activity as MainActivity).showBottomNavigation()
        super.onResume()
    }

    private fun loadNativeAd() {

        // If native_home is not true, the whole ad container is set to GONE so it takes no layout
        // space.
        if (remoteViewModel.getRemoteConfig(requireContext()).native_home.isTrue())
            // With no host activity, nothing is loaded and the container stays visible.
            activity?.let {
                NativeAdsHelper(it).setNativeAd(
                    binding.homeNativeAd.shimmerContainerSmall,
                    binding.homeNativeAd.frameLayoutSmall,
                    R.layout.small_native_ad_layout,
                    resources.getString(R.string.admob_native_index)
                )
            }
        else binding.homeNativeAd.root.visibility= View.GONE

    }

}
