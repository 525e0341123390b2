/*
 * Stores app settings in two SharedPreferences files. The flag and version properties go through
 * `pref` and `editor`, which are opened once on the `PREF_NAME` file and written with synchronous
 * `commit()` calls. The generic put/get methods reopen the file named by
 * `Constants.preferenceName` on every call, and their writes use the KTX `edit {}` block, which
 * applies asynchronously by default. `loadAndParseLanguages` touches neither file: it turns the
 * bundled `languages` raw resource into an `ApiTranslationLanguageModel`.
 */
package com.Torrorio.typing.inputmethod.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.model.ApiTranslationLanguageModel
import com.google.gson.Gson
import java.util.HashSet

class SharePreferenceClass(context: Context) {

    private var context = context
    /**
     * Opened once in `init` on `PREF_NAME`; read by every property and check method below.
     */
    private var pref: SharedPreferences
    /**
     * A single editor is shared by all setters on `pref`, and each setter commits right after
     * writing its own key.
     */
    private var editor: SharedPreferences.Editor
    private var PRIVATE_MODE = Context.MODE_PRIVATE

    companion object {
        /**
         * File behind `pref` and `editor`; the generic accessors open the file named by
         * `Constants.preferenceName` instead.
         */
        private const val PREF_NAME = "TagalogToEnglishDictionary"
        private const val DBVERSION = "dbVersion"
        /**
         * These key constants are public so callers can pass them to the generic accessors, while
         * `DBVERSION` stays private to the `dbVersion` property.
         */
        const val TAGALOG_LANGUAGE = "tagalog_language"
        const val CHECK_FEEDBACK = "check_feedback"
        const val CHECK_REMOVE_ADS = "check_remove_ads"
        const val USER_FEEDBACK = "user_feedback"
    }

    init {

        pref = context!!.getSharedPreferences(
            PREF_NAME,
            PRIVATE_MODE
        )
        editor = pref.edit()
    }

    fun putBoolean(key: String, value: Boolean) {
        // With no `commit` argument, `edit {}` calls `apply()`, so the value is written to disk in
        // the background after returning.
        context.getSharedPreferences(
            Constants.preferenceName,
            Context.MODE_PRIVATE
        ).edit {
            putBoolean(key, value)
        }
    }

    /**
     * Opens the file named by the literal string rather than by `Constants.preferenceName`, and
     * falls back to `true` when the key is absent. Passing a `Context` first selects this overload
     * over the two-argument one, whose default is `false`.
     */
    fun getBoolean(activity: Context, key: String, defaultValue: Boolean = true): Boolean {
        val prefs = activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE)
        return prefs.getBoolean(key, defaultValue)
    }

    fun putInt(key: String, value: Int) {
        context.getSharedPreferences(
            Constants.preferenceName,
            Context.MODE_PRIVATE
        ).edit {
            putInt(key, value)
        }
    }

    fun putString(key: String, value: String) {
        context.getSharedPreferences(
            Constants.preferenceName,
            Context.MODE_PRIVATE
        ).edit {
            putString(key, value)
        }
    }

    fun putFloat(key: String, value: Float) {
        context.getSharedPreferences(
            Constants.preferenceName,
            Context.MODE_PRIVATE
        ).edit {
            putFloat(key, value)
        }
    }

    fun putSet(key: String, value: MutableSet<String>) {
        context.getSharedPreferences(
            Constants.preferenceName,
            Context.MODE_PRIVATE
        ).edit {
            putStringSet(key, value)
        }
    }

    fun getFloat(key: String, defaultValue: Float = 0.0f): Float {
        val sharedPreferences =
            context.getSharedPreferences(
                Constants.preferenceName,
                Context.MODE_PRIVATE
            )
        // A missing key yields the default, so a stored zero and an absent value look the same.
        return sharedPreferences.getFloat(key, defaultValue)

    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        val sharedPreferences =
            context.getSharedPreferences(
                Constants.preferenceName,
                Context.MODE_PRIVATE
            )
        return sharedPreferences.getBoolean(key, defaultValue)

    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        val sharedPreferences =
            context.getSharedPreferences(
                Constants.preferenceName,
                Context.MODE_PRIVATE
            )
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String): String {
        val sharedPreferences =
            context.getSharedPreferences(
                Constants.preferenceName,
                Context.MODE_PRIVATE
            )
        // The platform `getString` result is nullable in Kotlin, so the elvis guarantees a
        // non-null `String`.
        return sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }

    fun getSetString(key: String, defaultValue: MutableSet<String> = HashSet()): Set<String> {
        val sharedPreferences =
            context.getSharedPreferences(
                Constants.preferenceName,
                Context.MODE_PRIVATE
            )
        // An absent key returns the `defaultValue` set itself, which is empty by default.
        return sharedPreferences.getStringSet(key, defaultValue) ?: defaultValue
    }

    fun loadAndParseLanguages(): ApiTranslationLanguageModel? {
        // Reads the whole raw resource as text, and `use` closes the reader afterwards.
        val jsonString =
            context?.resources?.openRawResource(R.raw.languages)?.bufferedReader().use { it?.readText() }
        // A `null` text gives `null`; malformed JSON makes Gson throw instead of returning `null`.
        return jsonString?.let { Gson().fromJson(it, ApiTranslationLanguageModel::class.java) }
    }

    /**
     * Reads as 1 until a version has been stored; the setter commits synchronously so the new
     * value is on disk before it returns.
     */
    var dbVersion: Int
        get() = pref.getInt(DBVERSION, 1)
        set(v) {
            editor.putInt(DBVERSION, v)
            editor.commit()
        }

     var isTagalogLanguage: Boolean
        get() = pref.getBoolean(TAGALOG_LANGUAGE, false)
        set(isTagalog) {
            editor.putBoolean(TAGALOG_LANGUAGE, isTagalog)
            editor.commit()
        }


    fun checkRemoveAdsDialog(): Boolean {
        return pref.getBoolean(CHECK_REMOVE_ADS, false)
    }

    /**
     * The nullable parameter is unwrapped with `!!`, so passing `null` throws
     * `NullPointerException` before anything is written.
     */
    fun setCheckRemoveAdsDialog(isShown: Boolean?) {
        editor.putBoolean(CHECK_REMOVE_ADS, isShown!!)
        editor.commit()
    }

    fun checkFeedBackDialog(): Boolean {
        return pref.getBoolean(CHECK_FEEDBACK, false)
    }

    fun setCheckFeedBackDialog(isShown: Boolean?) {
        editor.putBoolean(CHECK_FEEDBACK, isShown!!)
        editor.commit()
    }

     var userFeedback: Boolean
        get() = pref.getBoolean(USER_FEEDBACK, false)
        set(feedback) {
            editor.putBoolean(USER_FEEDBACK, feedback)
            editor.commit()
        }


}
