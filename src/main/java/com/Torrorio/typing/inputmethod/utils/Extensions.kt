package com.Torrorio.typing.inputmethod.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.Torrorio.typing.inputmethod.ads.InterstitialAdUpdated

/*
 * The receiver forms of the shared helpers. The forms that take the context or activity as their
 * first argument are in Utils.kt: both compile to the same JVM signature, so they cannot share a
 * file.
 */

/**
 * The one loading dialog shown while an interstitial gets ready; null when none is up.
 */
private var adLoadingDialog: AdLoadingDialog? = null

/**
 * Goes through InterstitialAdUpdated.showMainInterAd, so only every third call may show an ad;
 * the action runs after the ad closes, or at once when no ad is shown.
 */
fun Activity.showInterstitialAd(action: () -> Unit) {
    // The action is passed as the listener, which runs once the ad step ends.
    InterstitialAdUpdated.getInstance().showMainInterAd(this, listener = action)
}

fun Context.shareText(text: String) {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
    // The chooser asks every time, even when a default share target is set.
    startActivity(Intent.createChooser(shareIntent, "Share via"))
}

fun Context.copyText(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "Copied Text" is the clip's label, not its content.
    val clip = ClipData.newPlainText("Copied Text", text)
    clipboard.setPrimaryClip(clip)
    showToast(this, "Text copied")
}

/**
 * Replaces any loading dialog still up, so only one is ever shown.
 */
fun Activity.showLoadingAdmobAdDialog() {
    dismissLoadingAdmobAdDialog()
    // The dialog keeps the activity in this top-level variable until it is dismissed.
    adLoadingDialog = AdLoadingDialog(this)
    adLoadingDialog?.show()
}

/**
 * Does nothing when no loading dialog is showing.
 */
fun dismissLoadingAdmobAdDialog() {
    adLoadingDialog?.let {
        if (it.isShowing) it.dismiss()
    }
    // Cleared even when the dialog was already hidden, so the next show starts fresh.
    adLoadingDialog = null
}
