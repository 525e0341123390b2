/*
 * Manages one shared AdMob interstitial ad: it loads a single ad at a time, decides when to show
 * it, and reloads after each display. A singleton instance holds the loaded ad, and companion
 * fields hold state shared by all callers, such as the call counter, the shown flag and the
 * pending after-ad action. showSplashInterAd and showMainInterAd both route into
 * showInterstitialAdNew. That method shows a loading dialog and stores the caller's action, then
 * passes through showAd to showADNow, which attaches full-screen callbacks and displays the ad. If
 * no ad is loaded, the caller's action runs immediately.
 */
package com.Torrorio.typing.inputmethod.ads

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.utils.AppClass
import com.Torrorio.typing.inputmethod.utils.Constants
import com.Torrorio.typing.inputmethod.utils.afterDelay
import com.Torrorio.typing.inputmethod.utils.dismissLoadingAdmobAdDialog
import com.Torrorio.typing.inputmethod.utils.showLoadingAdmobAdDialog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.concurrent.TimeUnit

class InterstitialAdUpdated {

    /**
     * Non-null only while a loaded ad is waiting to be shown; it is cleared right after show() or
     * when showing fails.
     */
    var mInterstitialAd: InterstitialAd? = null
        private set
    var isfromsplash = false

    fun loadInterstitialAd(context: Context) {

        // Loading is skipped while an ad is held, so repeated calls never replace a ready ad.
        if (mInterstitialAd == null) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                context,
                context.getString(R.string.admob_interistitial),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // On a failed load, the dialog is dismissed and onCloseCallback is invoked
                        // so a waiting screen can continue; no retry happens here.
                        dismissLoadingAdmobAdDialog()
                        onCloseCallback?.invoke()
                        adShown = false
                        Log.d("loaded_interstitial**", "onAdFailedToLoad " + adError.code)

                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        mInterstitialAd = ad
                        Log.d("loaded_interstitial**", "onAdLoaded")

                    }
                })
        }
    }

    companion object {

        var onCloseCallback: (() -> Unit?)? = null
        /**
         * Counts showMainInterAd calls and wraps to 0 on every third call.
         */
        var adCounter: Int = 0
        var adShown: Boolean = false
        /**
         * Epoch seconds recorded when an ad is dismissed or fails to show.
         */
        var delayForNextAd = 0L
        var countDownTimer: CountDownTimer? = null
        var onActionAfterAd: (() -> Unit?)? = null
        /**
         * Single-use gate: "ready" lets showAd run its action once, after which it becomes
         * "alreadyShown".
         */
        private var isAdmobReady = ""


        @Volatile
        private var instance: InterstitialAdUpdated? = null


        fun getInstance(): InterstitialAdUpdated {
            return instance ?: synchronized(this) {
                instance ?: InterstitialAdUpdated().also { instance = it }
            }
        }
    }


    fun showSplashInterAd(
        activity: Activity,
        sequenceType: String = "",
        sequenceNumber: Int = 0,
        listener: () -> Unit
    ): Int {
        // The splash path sets this flag so showInterstitialAdNew skips its 900 ms delay;
        // sequenceNumber is returned unchanged.
        isfromsplash = true
        showInterstitialAdNew(activity, listener)
        return sequenceNumber

    }

    fun showMainInterAd(
        activity: Activity,
        sequenceType: String = "",
        sequenceNumber: Int = 0,
        listener: () -> Unit
    ): Int {


        // Calls 1 and 2 run the listener at once; call 3 resets the counter and tries an ad, so at
        // most one call in three shows an ad.
        adCounter += 1
        if (adCounter >= 3) {
            adCounter = 0
            showInterstitialAdNew(activity, listener)

        } else {
            listener()

        }
        return sequenceNumber

    }

    private fun showInterstitialAdNew(
        activity: Activity,
        onAction: (() -> Unit?)? = null
    ) {

        if (mInterstitialAd != null) {
            activity.showLoadingAdmobAdDialog()

            Log.d("loadingScreen", "loading shown")
            // The wrapped action clears itself after running, so showAdAfterOnResume can pass it
            // to showADNow later without it being kept afterwards.
            onActionAfterAd = {
                onAction?.invoke()
                onActionAfterAd = null
            }

            Constants.interstitialShown = true
            if (isfromsplash) {
                isAdmobReady = "ready"
                showAd {
                    showADNow(activity, onAction)

                }
                // Reset after use, so later calls take the delayed path unless the splash path
                // sets the flag again.
                isfromsplash = false
            } else {
                // Non-splash calls keep the loading dialog visible for 900 ms before the ad is
                // shown.
                afterDelay(900) {
                    isAdmobReady = "ready"
                    showAd {
                        Log.d("interstitial", "show add funcion call")
                        showADNow(activity, onAction)
                    }
                }
            }
        } else {
            onAction?.let {
                onAction()
            }
        }
    }

    fun showADNow(
        activity: Activity,
        onAction: (() -> Unit?)? = null
    ) {

        if (mInterstitialAd != null) {
            Log.d("interstitial", "show add funcion call m")

            // Callbacks must be attached before show() so that dismissal and failure both reach
            // onAction.
            mInterstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    dismissLoadingAdmobAdDialog()
                    onAction?.invoke()

                    Constants.interstitialShown = false
                    // Clearing the ad and reloading ensures the next show uses a fresh ad.
                    mInterstitialAd = null
                    loadInterstitialAd(activity)
                    adShown = false
                    delayForNextAd = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())


                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    dismissLoadingAdmobAdDialog()
                    adShown = false
                    mInterstitialAd = null
                    loadInterstitialAd(activity)
                    onAction?.invoke()
                    delayForNextAd = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())

                }

                override fun onAdShowedFullScreenContent() {
                    Constants.interstitialShown = true
                    adShown = true
                    dismissLoadingAdmobAdDialog()
                    loadInterstitialAd(activity)
                    Log.d("loaded_interstitial**", "Ad showed and reloading next ad")
                }
            })
            mInterstitialAd?.show(activity)
            // Cleared right after show() so the same ad object is never shown twice.
            mInterstitialAd = null
        } else {
            onAction?.let { onAction?.invoke() }

        }
    }


    /**
     * When an activity is running, the action runs only if the gate is "ready"; otherwise the
     * timer is cancelled. When no activity is running, the action runs anyway.
     */
    fun showAd(onAction: (() -> Unit?)? = null) {
        if (AppClass.isActivityRunning) {
            if (isAdmobReady == "ready") {
                onAction?.invoke()
                isAdmobReady = "alreadyShown"
            } else {
                countDownTimer?.cancel()
            }
        } else {
            onAction?.invoke()
            countDownTimer?.cancel()
        }
    }

    /**
     * Shows an ad that is still held on resume, using the stored onActionAfterAd as the follow-up
     * action.
     */
    fun showAdAfterOnResume(activity: Activity) {
        Log.d("loaded_interstitial_after resume", "Ad showed after resume")

        if (mInterstitialAd != null) {
            activity.showLoadingAdmobAdDialog()
            showADNow(activity, onActionAfterAd)
        }
    }
}
