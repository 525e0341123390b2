/*
 * Copies notification data from a broadcast's extras into shared preferences, raising the
 * Notification flag and storing any title, body and image strings under their own keys. When the
 * intent has no extras, the flag is written as false instead. A key missing from the extras leaves
 * any value stored earlier under that key untouched.
 */
package com.Torrorio.typing.inputmethod.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class FireBaseBroadcastReceiver : BroadcastReceiver() {
    private val titleParam = "title"
    private val bodyParam = "body"
    private val imageParam = "image"
    override fun onReceive(context: Context?, intent: Intent?) {
        // With a null context nothing is written at all.
        context?.let {
            // The flag is cleared again when there are no extras or no image
            intent?.extras?.run {
                SharedPreferenceData.putBoolean(context, "Notification", true)
                getString(titleParam)?.let {
                    SharedPreferenceData.putString(
                        context,
                        "NotificationTitle",
                        it
                    )
                }
                getString(bodyParam)?.let {
                    SharedPreferenceData.putString(
                        context,
                        "NotificationBody",
                        it
                    )
                }
                // This let is the last expression of run, so its result feeds the elvis below. It
                // yields Unit when an image string exists and null otherwise, which is what sends
                // a missing image to the false branch.
                getString(imageParam)?.let {
                    SharedPreferenceData.putString(
                        context,
                        "NotificationImage",
                        it
                    )
                }
            } ?: SharedPreferenceData.putBoolean(context, "Notification", false)
        }
    }
}
