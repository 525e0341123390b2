package com.Torrorio.typing.inputmethod.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.ads.InterstitialAdUpdated
import com.permissionx.guolindev.PermissionX

/*
 * Helpers shared by the screens and the keyboard. The receiver forms of showInterstitialAd,
 * shareText and copyText are in Extensions.kt.
 */

/**
 * The interstitial counter, the one InterstitialAdUpdated.showMainInterAd counts with.
 */
val adCounter: Int
    get() = InterstitialAdUpdated.adCounter

fun showInterstitialAd(activity: Activity, action: () -> Unit) {
    // Uses the same counter and the every-third rule as the receiver form.
    activity.showInterstitialAd(action)
}

fun shareApp(context: Context) {
    // The shared text is the app name, then a new line with the store page of this package.
    context.shareText(
        context.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + context.packageName
    )
}

fun shareText(context: Context, text: String) {
    context.shareText(text)
}

fun copyText(context: Context, text: String) {
    context.copyText(text)
}

fun hideKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // A view that is not attached has no window token, and then nothing is hidden.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Counts as connected whenever any active network exists; it does not check that the network is
 * usable. The system service is taken from the first context.
 */
fun isNetworkAvailable(context: Context, mContext: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo != null
}

/**
 * True when this app's keyboard is the current input method, not merely an enabled one.
 */
fun isInputMethodEnabled(context: Context): Boolean {
    // The setting holds the current keyboard as "package/service", or nothing when none is set.
    val currentIme = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        ?: return false
    // A value such as "pkg/.SoftKeyboard" gives package "pkg". A malformed value parses to null
    // and counts as not current.
    return ComponentName.unflattenFromString(currentIme)?.packageName == context.packageName
}

fun showToast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * onCardGranted runs only when every permission is granted, onCardDenied otherwise.
 */
fun requestMultiplePermission(
    activity: FragmentActivity,
    context: Context,
    vararg permissions: String,
    onCardGranted: () -> Unit,
    onCardDenied: () -> Unit
) {
    // The activity hosts the permission dialogs and receives the result.
    PermissionX.init(activity)
        .permissions(*permissions)
        .onExplainRequestReason { scope, deniedList ->
            val message = "These permissions are required to use all features of the app"
            // This dialog is offered for denials that can still be asked again. The settings
            // dialog below covers permanent denials.
            scope.showRequestReasonDialog(deniedList, message, "OK", "Cancel")
        }
        .onForwardToSettings { scope, deniedList ->
            val message = "You need to allow necessary permissions in Settings manually"
            scope.showForwardToSettingsDialog(deniedList, message, "OK", "Cancel")
        }
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) onCardGranted() else onCardDenied()
        }
}

/**
 * The flag shown beside a language name. No country art ships with the app, so every language
 * gets the same placeholder flag.
 */
fun bottomSheetFlags(context: Context, languageName: String): Int? {
    // languageName is ignored, and the result is never null despite its type.
    return R.drawable.flag_placeholder
}

/**
 * Runs the action on the main thread after the delay in milliseconds.
 */
fun afterDelay(delayMillis: Long, action: () -> Unit) {
    // A new handler is made on each call and none is returned, so the posted action cannot be
    // cancelled.
    Handler(Looper.getMainLooper()).postDelayed(action, delayMillis)
}
