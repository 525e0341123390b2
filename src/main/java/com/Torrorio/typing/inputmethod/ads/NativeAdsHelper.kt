package com.Torrorio.typing.inputmethod.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.Torrorio.typing.inputmethod.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads native ads and shows them in a screen's ad slot. The slot's shimmer runs while an ad
 * loads; when the load ends without an ad it is stopped and hidden.
 */
class NativeAdsHelper(private val context: Context) {

    /**
     * Loads an ad for adsId and shows it in frameLayout through the NativeAdView layout layoutId.
     * callback, when given, is told how the load ended.
     */
    fun setNativeAd(
        shimmerContainer: ShimmerFrameLayout,
        frameLayout: FrameLayout,
        layoutId: Int,
        adsId: String,
        callback: ((String) -> Unit)? = null
    ) {
        // The shimmer is shown before the load starts so the slot never sits empty while waiting.
        // On success setLoadedNativeAd stops it; on failure the else branch does.
        shimmerContainer.visibility = View.VISIBLE
        shimmerContainer.startShimmer()
        // The two branches are the only outcomes, so the callback receives exactly one of
        // "onAdLoaded" or "onAdFailedToLoad" for each outcome reported.
        loadNativeAds(adsId) { nativeAd ->
            if (nativeAd != null) {
                setLoadedNativeAd(frameLayout, layoutId, nativeAd, shimmerContainer)
                callback?.invoke("onAdLoaded")
            } else {
                shimmerContainer.stopShimmer()
                shimmerContainer.visibility = View.GONE
                callback?.invoke("onAdFailedToLoad")
            }
        }
    }

    /**
     * Hands the loaded ad to onLoaded, or null when the load failed, so the caller can show it
     * later with setLoadedNativeAd.
     */
    fun loadNativeAds(adsId: String, onLoaded: (NativeAd?) -> Unit) {
        // onLoaded receives the ad from forNativeAd on success and null from the listener on
        // failure. Callers rely on the null case to clear their loading state.
        AdLoader.Builder(context, adsId)
            .forNativeAd { nativeAd ->
                onLoaded(nativeAd)
            }
            .withAdListener(object : AdListener() {
                // Without this override a failed load would never reach onLoaded, and the slot's
                // shimmer would keep running.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    onLoaded(null)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Fills the layout layoutId with the ad's assets, puts it in frameLayout in place of anything
     * shown before, and stops and hides the shimmer.
     */
    fun setLoadedNativeAd(
        frameLayout: FrameLayout,
        layoutId: Int,
        nativeAd: NativeAd,
        shimmer: ShimmerFrameLayout
    ) {
        // The view is inflated unattached so it is added only after the old content is removed
        // below. The cast throws if the root of layoutId is not a NativeAdView.
        val adView = LayoutInflater.from(context).inflate(layoutId, frameLayout, false) as NativeAdView
        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        headline.text = nativeAd.headline
        adView.headlineView = headline
        val callToAction = adView.findViewById<Button>(R.id.ad_call_to_action)
        callToAction.text = nativeAd.callToAction
        adView.callToActionView = callToAction
        val icon = adView.findViewById<ImageView>(R.id.ad_app_icon)
        // With no icon the drawable is null, which clears the image rather than keeping an old
        // one.
        icon.setImageDrawable(nativeAd.icon?.drawable)
        adView.iconView = icon
        // Only the large layouts have a media view; in the small one this stays null.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        // This is called after every asset view has been assigned, so all of them are registered
        // with the ad.
        adView.setNativeAd(nativeAd)

        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        // Removing the old views first lets a reload replace the previous ad instead of stacking a
        // second one.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        frameLayout.visibility = View.VISIBLE
    }
}
