package com.Torrorio.typing.inputmethod.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Asks the InputMethodManager afresh on every call, so a keyboard just enabled in the system
 * settings is seen at once.
 */
object UncachedInputMethodManager {

    /**
     * Enabled is not the same as current; isInputMethodEnabled in Utils.kt checks the current one.
     */
    fun isThisImeEnabled(context: Context, imm: InputMethodManager): Boolean {
        // This app's keyboard counts as enabled when one of the enabled input methods belongs to
        // this package.
        return imm.enabledInputMethodList.any { it.packageName == context.packageName }
    }
}
