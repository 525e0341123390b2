/*
 * Holds optional data and error strings, both private and null by default.
 */
package com.Torrorio.typing.inputmethod.translation.translationApi

class TranslationResponse(private var data: String? = null, private var error: String? = null)
