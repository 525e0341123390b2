/*
 * Pairs an Int img with a themeNum string, plus an isAdd flag that defaults to false.
 */
package com.Torrorio.typing.inputmethod.model

data class ThemeModel(
    var img : Int,
    var themeNum: String,
    var isAdd : Boolean = false,
)
