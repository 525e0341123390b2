/*
 * Presents theme previews in a RecyclerView, marking the theme whose index is stored under
 * "themePosition" with a selected radio button. Tapping a row while the input method is enabled
 * records that theme in SharePreferenceClass, rebinds every row so the mark moves, and opens
 * MainActivity; otherwise it opens the system input method picker. Rows 0 and 2 also carry a
 * native ad slot that shimmers until updateThemesAD supplies a NativeAd and rebinds the list. The
 * ad and the apply counter live only in this adapter instance.
 */
package com.Torrorio.typing.inputmethod.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.Torrorio.typing.inputmethod.MainActivity
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.ads.NativeAdsHelper
import com.Torrorio.typing.inputmethod.databinding.ThemeItemLayoutBinding
import com.Torrorio.typing.inputmethod.model.ThemeModel
import com.Torrorio.typing.inputmethod.utils.isInputMethodEnabled
import com.Torrorio.typing.inputmethod.utils.SharePreferenceClass
import com.google.android.gms.ads.nativead.NativeAd

import java.util.ArrayList

class ThemesAdapter(
    val themeList: ArrayList<ThemeModel>,
    var context: Context,
    var sharePreferenceClass: SharePreferenceClass,
    var activity: Activity
) : RecyclerView.Adapter<ThemesAdapter.ViewHolder>() {

    class ViewHolder(val itemBinding: ThemeItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    private var mainNativeAdd: NativeAd? = null
    /**
     * Counts applies since the last reset: clicks starting from 0 show a toast and raise it to 1,
     * 2, 3, and the fourth click finds 3, resets it to 0 and skips the toast, so one apply in four
     * is silent.
     */
    private var themeAdCounter = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ThemeItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemBinding.themeIv.setBackgroundResource(themeList[position].img)
        holder.itemBinding.themeColorTv.text = themeList[position].themeNum

        // The stored index defaults to 0 when nothing is saved, so the first theme shows as
        // selected in that case.
        if (position == sharePreferenceClass.getInt("themePosition", 0)) {
            holder.itemBinding.radioBtn.setImageResource(R.drawable.ic_theme_selected_radio_btn)
        } else {
            holder.itemBinding.radioBtn.setImageResource(R.drawable.ic_theme_radio_btn)
        }

            holder.itemBinding.themeContainer.setOnClickListener {
                // A theme choice is saved only when isInputMethodEnabled returns true; otherwise
                // the picker is shown and nothing is stored.
                if (isInputMethodEnabled(context)) {
                    sharePreferenceClass.putInt("themePosition", position)
                    // Setting the wallpaper and color positions to -1 and the source flags to
                    // theme-only leaves the theme as the one active source.
                    sharePreferenceClass.putInt("WallpapersPosition", -1)
                    sharePreferenceClass.putInt("colorPosition", -1)
                    sharePreferenceClass.putBoolean("fromWallpaper", false)
                    sharePreferenceClass.putBoolean("fromTheme", true)
                    sharePreferenceClass.putBoolean("fromColorTheme", false)
                    sharePreferenceClass.putBoolean("applyBtn", false)
                    // Rebinds all rows so the previous selection's radio button clears and this
                    // row's button fills.
                    notifyDataSetChanged()

                    // Both branches open MainActivity; when this adapter's counter equals 3 it
                    // resets and no toast is shown.
                    if (themeAdCounter == 3){
                        themeAdCounter = 0
                        val intent = Intent(context, MainActivity::class.java)
                        context.startActivity(intent)
                    }else {
                        Toast.makeText(context, "Theme applied successfully", Toast.LENGTH_SHORT).show()
                        themeAdCounter++
                        val intent = Intent(context, MainActivity::class.java)
                        context.startActivity(intent)
                    }

                } else {
                    val systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    (systemService as InputMethodManager).showInputMethodPicker()
                }
            }

        if (position==0 || position==2){
            holder.itemBinding.themeNativeAd.adFrameLayout.visibility = View.VISIBLE
            holder.itemBinding.themeNativeAd.adShimmerLayout.startShimmer()
            if (mainNativeAdd != null) {
                val nativeAdsHelper = NativeAdsHelper(context)
                nativeAdsHelper.setLoadedNativeAd(
                    holder.itemBinding.themeNativeAd.adFrameLayout,
                    R.layout.themes_large_native_ad,
                    mainNativeAdd!!,
                    holder.itemBinding.themeNativeAd.adShimmerLayout,
                )

            } else {
                // No ad loaded yet: keep the shimmer placeholder showing
                holder.itemBinding.themeNativeAd.adShimmerLayout.visibility = View.VISIBLE

            }
        }
        else{
            // Rows are recycled, so the ad views must be hidden here, or a row that once held
            // position 0 or 2 would keep showing them.
            holder.itemBinding.themeNativeAd.adFrameLayout.visibility = View.GONE
            holder.itemBinding.themeNativeAd.adShimmerLayout.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return themeList.size
    }

    /**
     * Stores the loaded ad and rebinds all rows so positions 0 and 2 render it in place of the
     * shimmer.
     */
    fun updateThemesAD(nativeAd: NativeAd) {
        mainNativeAdd = nativeAd
        notifyDataSetChanged()

    }
}
