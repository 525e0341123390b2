/*
 * ViewModel that only stores nullable callback slots, through which screens pass languages,
 * strings or a flag to each other; it never invokes any of them itself.
 */
package com.Torrorio.typing.inputmethod.model

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
    /**
     * Every slot starts as null until a receiver assigns it, so callers must use a safe call such
     * as ?.invoke.
     */
    var setOutputLanguageCalback: ((LanguagesModel) -> Unit)? = null
    var setInputLanguageCalback: ((LanguagesModel) -> Unit)? = null
    var setCalbackToFragment: ((String) -> Unit)? = null
    var calTranslationHistory: ((String) -> Unit)? = null
    var calDictioaryHistory: ((String) -> Unit)? = null
    var setTranslationHistory: ((Boolean) -> Unit)? = null
    var setRightLanguageCalback: ((LanguagesModel) -> Unit)? = null
    var setLeftLanguageCalback: ((LanguagesModel) -> Unit)? = null
    var setNotificationdata: ((String) -> Unit)? = null
}
