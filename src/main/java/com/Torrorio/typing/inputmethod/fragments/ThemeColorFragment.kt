/*
 * Shows a grid of 30 keyboard background colors and saves the chosen one as the active color theme
 * in shared preferences. A pick from the adapter callback sets a pending position and color
 * resource, and may refresh the preview. The Apply button then writes them, clears the theme and
 * wallpaper positions and starts a two-second progress display. If the keyboard is not enabled,
 * Apply opens the system input method picker instead. The fragment also loads a small native ad
 * when remote config allows it, and hides the host's bottom navigation while attached.
 */
package com.Torrorio.typing.inputmethod.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.Torrorio.typing.inputmethod.MainActivity
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.adapter.ColorAdapter
import com.Torrorio.typing.inputmethod.ads.NativeAdsHelper
import com.Torrorio.typing.inputmethod.databinding.FragmentThemeColorBinding
import com.Torrorio.typing.inputmethod.model.ColorModel
import com.Torrorio.typing.inputmethod.remoteconfig.RemoteViewModel
import com.Torrorio.typing.inputmethod.utils.ColorPickerInterface
import com.Torrorio.typing.inputmethod.utils.SharePreferenceClass
import com.Torrorio.typing.inputmethod.utils.isInputMethodEnabled
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThemeColorFragment : Fragment() {

    /**
     * Pending position index. It starts at 0, and onViewCreated then sets it to the saved
     * "colorPosition" (0 if none). So with nothing saved, tapping Apply before picking saves
     * position 0, because the stored -1 differs from 0.
     */
    private var themePosition = 0
    private lateinit var binding: FragmentThemeColorBinding
    /**
     * Stays null until the adapter callback fires, and Apply skips writing "backgroundColor" while
     * it is null.
     */
    private var themecolor: Int? = null
    private var themeAdCounter = 0
    private var previousColor = 0
    private val remoteViewModel: RemoteViewModel by viewModel()

    private val coloList = ArrayList<ColorModel>()
    private val sharePreferenceClass: SharePreferenceClass by inject()

    /**
     * Read once from "applyBtn" and used only to pick the initial button label.
     */
    private var clickedItem: Boolean? = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentThemeColorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        loadSmallNativeAD()

        // Runs after initializeViews, so it only sets the pending position that Apply compares
        // against. The fallback is the current value, 0.
        themePosition =
            sharePreferenceClass.getInt("colorPosition", themePosition)

    }

    private fun initializeViews() {
        // The list outlives the view, so it is emptied first; the adapter holds these 30 entries
        // in this order.
        coloList.clear()
        coloList.apply {
            add(ColorModel(R.color.color1))
            add(ColorModel(R.color.color2))
            add(ColorModel(R.color.color3))
            add(ColorModel(R.color.color4))
            add(ColorModel(R.color.color5))
            add(ColorModel(R.color.color6))
            add(ColorModel(R.color.color7))
            add(ColorModel(R.color.color8))
            add(ColorModel(R.color.color9))
            add(ColorModel(R.color.color10))
            add(ColorModel(R.color.color11))
            add(ColorModel(R.color.color12))
            add(ColorModel(R.color.color13))
            add(ColorModel(R.color.color14))
            add(ColorModel(R.color.color15))
            add(ColorModel(R.color.color16))
            add(ColorModel(R.color.color17))
            add(ColorModel(R.color.color18))
            add(ColorModel(R.color.color19))
            add(ColorModel(R.color.color20))
            add(ColorModel(R.color.color21))
            add(ColorModel(R.color.color22))
            add(ColorModel(R.color.color23))
            add(ColorModel(R.color.color24))
            add(ColorModel(R.color.color25))
            add(ColorModel(R.color.color26))
            add(ColorModel(R.color.color27))
            add(ColorModel(R.color.color28))
            add(ColorModel(R.color.color29))
            add(ColorModel(R.color.color30))
        }

        // With 8 columns, the 30 colors fill four rows, and the last row has 6.
        binding.colorPickerRv.layoutManager =
            GridLayoutManager(context, 8, RecyclerView.VERTICAL, false)


        // This is null when the fragment has no context, so the grid gets no adapter and the later
        // notifyDataSetChanged call is skipped.
        val colorAdapter =
            context?.let {
                ColorAdapter(
                    coloList,
                    it,
                    object : ColorPickerInterface {
                        // colorValue is used as a color resource id. The preview and the "Apply"
                        // label change only when isApplyBtnClicked is true, but position and color
                        // are stored on every call.
                        override fun getColor(colorValue: Int, position: Int, isApplyBtnClicked: Boolean) {
                            if (isApplyBtnClicked) {
                                binding.keyboardBgColor.setBackgroundResource(colorValue)
                                binding.applyColorTheme.text = "Apply"
                            }
                            themePosition = position
                            themecolor = colorValue
                        }
                    }, sharePreferenceClass
                )
            }

        binding.colorPickerRv.adapter = colorAdapter


        binding.applyColorTheme.setOnClickListener {
            // A missing context counts as not enabled and leads to the picker branch.
            val isInputMethodEnabled = context?.let { isInputMethodEnabled(it) } ?: false
            if (isInputMethodEnabled) {
                val updatedColorPosition =
                    sharePreferenceClass.getInt("colorPosition", -1)

                // Re-saving the same position is refused with "Theme already applied", so repeated
                // taps write nothing and start no second progress delay. With no position saved
                // yet, -1 is read, so the first Apply saves.
                if (updatedColorPosition != themePosition) {

                    sharePreferenceClass.putInt("colorPosition", themePosition)
                    themecolor?.let {
                        sharePreferenceClass.putInt("backgroundColor", it)
                    }

                    // Writing -1 marks the theme and wallpaper positions as unset. Of the three
                    // source flags below, only fromColorTheme ends up true.
                    sharePreferenceClass.putInt("themePosition", -1)
                    sharePreferenceClass.putInt(
                        "WallpapersPosition",
                        -1
                    )

                    sharePreferenceClass.putBoolean("fromWallpaper", false)
                    sharePreferenceClass.putBoolean("fromTheme", false)
                    sharePreferenceClass.putBoolean("fromColorTheme", true)
                    // The progress bar stays visible until the delayed block below hides it.
                    binding.themeProgressbar.visibility = View.VISIBLE

                    // Runs on the main looper after 2000 ms. The toast is shown only if the
                    // fragment still has an activity at that moment.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            binding.applyColorTheme.text = "Theme Applied"
                            binding.themeProgressbar.visibility = View.GONE
                            if (activity != null) {
                                Toast.makeText(context, "Theme applied successfully", Toast.LENGTH_SHORT).show()
                            }
                        }, 2000
                    )

                    // Rebinds every item right after the preferences are written, before the
                    // delayed label change.
                    colorAdapter?.notifyDataSetChanged()
                } else {
                    Toast.makeText(context, "Theme already applied", Toast.LENGTH_SHORT).show()
                }
            } else
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
        }

        // Both branches show the saved "backgroundColor", which falls back to R.color.color1. The
        // saved "applyBtn" flag only decides whether the label reads "Apply" or "Theme Applied".
        clickedItem = sharePreferenceClass.getBoolean("applyBtn", false)

        if (clickedItem== false) {
            val bgColor = sharePreferenceClass.getInt("backgroundColor", R.color.color1)
            binding.keyboardBgColor.setBackgroundResource(bgColor)
            binding.applyColorTheme.text = "Apply"
        } else {


            binding.applyColorTheme.text =
                "Theme Applied"
            val bgColor =
                sharePreferenceClass.getInt("backgroundColor", R.color.color1)
            binding.keyboardBgColor.setBackgroundResource(bgColor)
        }
    }

    override fun onAttach(context: Context) {
        (activity as MainActivity).hideBottomNavigation()
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
        (activity as MainActivity).showBottomNavigation()
    }

    //----------------------------------------------------------NativeAd--------------------------------------------------------------------------

    private fun loadSmallNativeAD() {
        // Called from onViewCreated, so requireContext has a context. The remote flag
        // native_themes decides between loading the ad into the shimmer and frame containers or
        // hiding the ad block.
        if (remoteViewModel.getRemoteConfig(requireContext()).native_themes.isTrue()) {
            context?.let { context: Context ->
                NativeAdsHelper(context).setNativeAd(
                    shimmerContainer = binding.smallNativeAD.shimmerContainerSmall,
                    frameLayout = binding.smallNativeAD.frameLayoutSmall,
                    layoutId = R.layout.small_native_ad_layout,
                    adsId = resources.getString(R.string.admob_native_themes)
                )
            }
        } else {
            // Hides the whole ad block, so no empty space is left for it.
            binding.smallNativeAD.root.visibility = View.GONE
        }
    }

}
