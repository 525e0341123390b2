/*
 * Callbacks for a translated string or for either of two failure messages.
 */
package com.Torrorio.typing.inputmethod.translation.translationApi

interface TranslationCallBack {
    fun onResponse(translated_data: String)

    fun onNotSuccessful(msg: String)

    fun onFailure(msg: String)
}
