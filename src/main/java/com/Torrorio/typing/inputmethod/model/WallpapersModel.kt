package com.Torrorio.typing.inputmethod.model

/**
 * Pairs an image resource Int with its themeNum string.
 */
data class WallpapersModel(
    var Img : Int ,
    var themeNum: String
)
