/*
 * Shows wallpaper entries in a RecyclerView and marks the entry whose index is stored under
 * "WallpapersPosition" in shared preferences. Tapping an entry while the keyboard is enabled
 * stores that index and clears the theme and colour selections, so the wallpaper becomes the
 * active source. If the keyboard is not enabled, the tap opens the system input method picker
 * instead. Rows at positions 0 and 2 also hold a native ad slot, which shows a shimmer until
 * updateWallpapersAD supplies an ad and rebinds every row.
 */
package com.Torrorio.typing.inputmethod.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.ads.NativeAdsHelper
import com.Torrorio.typing.inputmethod.databinding.WallpapersItemLayoutBinding
import com.Torrorio.typing.inputmethod.model.WallpapersModel
import com.Torrorio.typing.inputmethod.utils.SharePreferenceClass
import com.Torrorio.typing.inputmethod.utils.isInputMethodEnabled
import com.google.android.gms.ads.nativead.NativeAd

class WallpapersAdapter(
    val wallpapersList: ArrayList<WallpapersModel>,
    var context: Context,
    var sharePreferenceClass: SharePreferenceClass,
    var activity: Activity
) :
    RecyclerView.Adapter<WallpapersAdapter.ViewHolder>() {
    /**
     * Stays null until updateWallpapersAD is called; once set, the same ad is rendered into both
     * ad rows.
     */
    private var mainNativeAdd: NativeAd? = null
    private var wallpaperAdCounter = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: WallpapersItemLayoutBinding =
            WallpapersItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemBinding.themeIv.setBackgroundResource(wallpapersList[position].img)
        holder.itemBinding.themeColorTv.text = wallpapersList[position].themeNum

        // The default of -1 matches no row, so nothing is marked as selected until a wallpaper has
        // been applied.
        if (position == sharePreferenceClass.getInt("WallpapersPosition", -1))
            holder.itemBinding.radioBtn.setImageResource(R.drawable.ic_theme_selected_radio_btn)
        else holder.itemBinding.radioBtn.setImageResource(R.drawable.ic_theme_radio_btn)
        holder.itemBinding.wallpaperContainer.setOnClickListener {
            if (isInputMethodEnabled(context)) {
                sharePreferenceClass.putInt("WallpapersPosition", position)
                // Storing -1 here uses the same "none selected" value as the default read above,
                // so theme and colour selections no longer match any row.
                sharePreferenceClass.putInt("themePosition", -1)
                sharePreferenceClass.putInt("colorPosition", -1)
                sharePreferenceClass.putBoolean("fromWallpaper", true)
                sharePreferenceClass.putBoolean("fromTheme", false)
                sharePreferenceClass.putBoolean("fromColorTheme", false)
                sharePreferenceClass.putBoolean("applyBtn", false)
                // Every row is rebound so the previously selected row also switches back to the
                // unselected radio image.
                notifyDataSetChanged()
                // Every second apply skips the toast and resets the counter
                wallpaperAdCounter++
                if (wallpaperAdCounter != 2)
                Toast.makeText(context, "Wallpaper applied successfully", Toast.LENGTH_SHORT).show()
                else
                    wallpaperAdCounter = 0
            } else {
                // Nothing is stored in this branch; the user must first pick the keyboard in the
                // system dialog.
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showInputMethodPicker()
            }
        }
        // Rows are recycled, so the else branch must hide the ad views again when a holder is
        // reused for any other position.
        if (position == 0 || position == 2) {
            holder.itemBinding.wallpaperNativeAd.adFrameLayout.visibility = VISIBLE
            holder.itemBinding.wallpaperNativeAd.adShimmerLayout.startShimmer()
            if (mainNativeAdd != null) {
                val adsHelper = NativeAdsHelper(context)
                // The helper fills the frame from the themes_large_native_ad layout and receives
                // the shimmer layout along with the ad.
                adsHelper.setLoadedNativeAd(
                    holder.itemBinding.wallpaperNativeAd.adFrameLayout,
                    R.layout.themes_large_native_ad,
                    mainNativeAdd as NativeAd,
                    holder.itemBinding.wallpaperNativeAd.adShimmerLayout
                )
            } else {
                // With no ad yet, the shimmer stays visible as a placeholder until
                // updateWallpapersAD triggers a rebind.
                holder.itemBinding.wallpaperNativeAd.adShimmerLayout.visibility = VISIBLE
            }
        } else {
            holder.itemBinding.wallpaperNativeAd.adFrameLayout.visibility = GONE
            holder.itemBinding.wallpaperNativeAd.adShimmerLayout.visibility = GONE
        }
    }

    override fun getItemCount(): Int {
        return wallpapersList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateWallpapersAD(nativeAd: NativeAd) {
        this.mainNativeAdd = nativeAd
        notifyDataSetChanged()
    }

    class ViewHolder(val itemBinding: WallpapersItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)


}
