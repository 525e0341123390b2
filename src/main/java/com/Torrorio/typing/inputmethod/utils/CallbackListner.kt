/*
 * Reports a picked language with its position, or that nothing was picked.
 */
package com.Torrorio.typing.inputmethod.utils

import com.Torrorio.typing.inputmethod.model.LanguagesModel

interface CallbackListner {
    fun onPassData(languageEntity: LanguagesModel,position:Int)
    fun onPassNothing()
}
