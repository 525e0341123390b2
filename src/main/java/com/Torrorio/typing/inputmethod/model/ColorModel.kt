package com.Torrorio.typing.inputmethod.model

/**
 * One colour swatch; color is a colour resource id.
 */
data class ColorModel(
    var color: Int
)
