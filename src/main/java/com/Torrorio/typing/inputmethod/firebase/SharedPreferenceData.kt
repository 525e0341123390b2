/*
 * Static helpers that read and write strings, booleans and ints in a single private preferences
 * file, reopened by name on every call. Each write goes through apply, so the in-memory value
 * changes at once while the disk write is queued in the background. The notification receiver
 * stores its flag and text fields through these helpers.
 */
package com.Torrorio.typing.inputmethod.firebase

import android.content.Context
import android.content.Context.MODE_PRIVATE

class SharedPreferenceData {
    companion object {
        fun putString(activity: Context, key: String, value: String) {
            val preferences = activity.getSharedPreferences("preferenceName", MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putString(key, value)
            editor.apply()
        }

        /**
         * Returns default when the key is absent. The trailing elvis only covers the platform
         * type, because default is itself non-null.
         */
        fun getString(activity: Context, key: String, default: String = ""): String {
            val preferences = activity.getSharedPreferences("preferenceName", MODE_PRIVATE)
            return preferences.getString(key, default) ?: ""
        }

        fun putBoolean(activity: Context, key: String, value: Boolean) {
            val preferences = activity.getSharedPreferences("preferenceName", MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putBoolean(key, value)
            editor.apply()
        }

        /**
         * The default here is true, so an unset key such as Notification reads as true unless the
         * caller passes false. Reading a key stored under another type throws ClassCastException.
         */
        fun getBoolean(activity: Context, key: String, defaultValue: Boolean = true): Boolean {
            val preferences = activity.getSharedPreferences("preferenceName", MODE_PRIVATE)
            return preferences.getBoolean(key, defaultValue)
        }

        fun putInt(activity: Context, key: String, value: Int) {
            val preferences = activity.getSharedPreferences("preferenceName", MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putInt(key, value)
            editor.apply()
        }

        /**
         * An absent key yields 0 unless the caller gives another default.
         */
        fun getInt(activity: Context, key: String, defaultValue: Int = 0): Int {
            val preferences = activity.getSharedPreferences("preferenceName", MODE_PRIVATE)
            return preferences.getInt(key, defaultValue)
        }
    }
}
