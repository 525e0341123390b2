/*
 * Holds one translation request's text, target code, optional source code, type and flags.
 */
package com.Torrorio.typing.inputmethod.translation.translationApi

class PostReqParamsLanguage(
    var notSaveHis: Boolean = false,
    var autodective: Boolean = false,
    var type: String,
    var inputText: String,
    var outputCode: String,
    var inputCode: String?,
    var apiKey: String = "AIzaSyD-",
)
