/*
 * Shows a vertical list of ten bundled wallpaper images and, when remote config enables it, adds a
 * native ad to that list. onCreateView inflates the binding. onViewCreated then builds the list
 * and adapter before it requests the ad, so the ad callback can reach the adapter. Attaching and
 * detaching hide and restore the host's bottom navigation, which requires the host to be
 * MainActivity.
 */
package com.Torrorio.typing.inputmethod.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.Torrorio.typing.inputmethod.MainActivity
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.adapter.WallpapersAdapter
import com.Torrorio.typing.inputmethod.ads.NativeAdsHelper
import com.Torrorio.typing.inputmethod.databinding.FragmentWallpapersBinding
import com.Torrorio.typing.inputmethod.model.WallpapersModel
import com.Torrorio.typing.inputmethod.remoteconfig.RemoteViewModel
import com.Torrorio.typing.inputmethod.utils.SharePreferenceClass

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WallpapersFragment : Fragment() {

    /**
     * Assigned in onCreateView, so initializeViews and any other view access must run after that
     * call.
     */
    private lateinit var binding: FragmentWallpapersBinding
    /**
     * Stays null when no context or activity is available, and the ad callback's safe call then
     * does nothing.
     */
    private var adapter: WallpapersAdapter? = null
    /**
     * The list is a field, so initializeViews empties it before adding the ten entries; a view
     * created again (for example after returning from the back stack) still shows ten items.
     */
    private val wallpapersList = arrayListOf<WallpapersModel>()
    /**
     * Both are lazy Koin delegates, resolved on first use rather than at construction.
     */
    private val remoteViewModel by viewModel<RemoteViewModel>()
    private val sharePreferenceClass by inject<SharePreferenceClass>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWallpapersBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews()
        loadWallpaperNativeAd()

    }

    private fun initializeViews() {

        wallpapersList.clear()
        wallpapersList.add(WallpapersModel(R.drawable.wallpapers_1, "Wallpaper 1"))

        wallpapersList.add(WallpapersModel(R.drawable.wallpapers_2, "Wallpaper 2"))

        wallpapersList.add(WallpapersModel(R.drawable.wallpapers_3, "Wallpaper 3"))

        wallpapersList.add(WallpapersModel(R.drawable.wallpapers_4, "Wallpaper 4"))

        wallpapersList.add(WallpapersModel(R.drawable.wallpaers_5, "Wallpaper 5"))

        wallpapersList.add(WallpapersModel(R.drawable.wallpapers_6, "Wallpaper 6"))

        wallpapersList.add(WallpapersModel(R.drawable.wallpapers_7, "Wallpaper 7"))

        wallpapersList.add(WallpapersModel(R.drawable.wallpapers_8, "Wallpaper 8"))

        wallpapersList.add(WallpapersModel(R.drawable.wallpaers_9, "Wallpaper 9"))

        wallpapersList.add(WallpapersModel(R.drawable.wallpaers_10, "Wallpaper 10"))


        binding.wallpapersRV.layoutManager = LinearLayoutManager(context)

        // Checking context and activity first keeps requireContext and requireActivity from
        // throwing; otherwise the RecyclerView gets a null adapter and shows no items.
        adapter = if (context != null && activity != null) {
            WallpapersAdapter(wallpapersList, requireContext(), sharePreferenceClass, requireActivity())
        } else {
            null
        }

        binding.wallpapersRV.adapter = adapter

    }


    /**
     * Hides the navigation before calling super; the cast throws ClassCastException if the host
     * activity is not MainActivity.
     */
    override fun onAttach(context: Context) {
        (activity as MainActivity).hideBottomNavigation()
        super.onAttach(context)
    }

    override fun onDetach() {
        // Restores the navigation hidden in onAttach once the fragment leaves its host.
        super.onDetach()
        (activity as MainActivity).showBottomNavigation()
    }

    private fun  loadWallpaperNativeAd(){

        // The ad is requested only when the native_wallpaper remote flag is true; requireContext
        // throws if the fragment is not attached.
        if (remoteViewModel.getRemoteConfig(requireContext()).native_wallpaper.isTrue()){
            activity?.let {
                val helper = NativeAdsHelper(it)
               // A non-null ad state is passed to the adapter, while a null state leaves the list
               // unchanged.
               helper.loadNativeAds(getString(R.string.admob_native_wallpaperThemes)) { adState ->

                    if (adState != null){
                        adapter?.updateWallpapersAD(adState)
                    }

            }
            }
        }
    }

}
