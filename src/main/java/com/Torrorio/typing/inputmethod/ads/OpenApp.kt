package com.Torrorio.typing.inputmethod.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.utils.AppClass
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * The app-open ad: one ad is loaded ahead and shown, after the AppOpenLoading screen, each time
 * the app comes back to the foreground. A shown ad is dropped and the next one loaded. The
 * activity it shows over is kept in AppClass.currentActivity.
 */
class OpenApp(private val myApplication: Application) : Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver {

    /**
     * At most one ad is held. Null means none is ready, and it is also what allows fetchAd to
     * start a load.
     */
    private var appOpenAd: AppOpenAd? = null
    /**
     * This blocks a second concurrent load. Both load callbacks reset it.
     */
    private var isLoadingAd = false
    /**
     * Set just before show and cleared on dismiss or failure. It blocks a second show and stops
     * the ad's own activity being recorded as currentActivity.
     */
    private var isShowingAd = false

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // The first ad is requested at creation so it can be ready for the next return to the
        // foreground.
        fetchAd()
    }

    /**
     * Starts a load unless one is running or an ad is already held.
     */
    private fun fetchAd() {
        // This makes fetchAd free to call repeatedly; extra calls do nothing.
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AppOpenAd.load(
            myApplication,
            myApplication.getString(R.string.admob_openapp_id),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                    Log.d("OpenApp", "onAdFailedToLoad " + loadAdError.code)
                }
            })
    }

    /**
     * Shows the held ad over the current activity; with no ad held it only starts a load.
     */
    private fun showAdIfAvailable() {
        val activity = AppClass.currentActivity
        val ad = appOpenAd
        // Every path that cannot show falls through to fetchAd. That call is harmless when a load
        // is running or an ad is held.
        if (isShowingAd || activity == null || ad == null) {
            fetchAd()
            return
        }
        // The loading screen is dismissed in all three callbacks, so it never outlives the ad
        // attempt.
        val appOpenLoading = AppOpenLoading(activity)
        appOpenLoading.show()
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                appOpenLoading.dismiss()
            }

            // appOpenAd is cleared before fetchAd, because fetchAd returns early while an ad is
            // still held.
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                appOpenLoading.dismiss()
                fetchAd()
            }

            // A failed show drops the ad like a dismissal does, so a broken ad is never retried.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                appOpenLoading.dismiss()
                fetchAd()
            }
        }
        // This is set before show so that onActivityStarted for the ad's screen leaves
        // currentActivity unchanged.
        isShowingAd = true
        ad.show(activity)
    }

    /** The whole app has come to the foreground. */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        showAdIfAvailable()
    }

    override fun onActivityStarted(activity: Activity) {
        // The ad's own screen is not taken as the activity to show over.
        if (!isShowingAd) AppClass.currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The reference is cleared only when it is the same activity, so destroying some other
        // activity keeps the current one.
        if (AppClass.currentActivity == activity) AppClass.currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
