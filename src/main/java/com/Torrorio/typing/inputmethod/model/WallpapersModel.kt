/*
 * Pairs an Int img with a themeNum string, like ThemeModel but without isAdd.
 */
package com.Torrorio.typing.inputmethod.model

data class WallpapersModel(
    var img : Int ,
    var themeNum: String
)
