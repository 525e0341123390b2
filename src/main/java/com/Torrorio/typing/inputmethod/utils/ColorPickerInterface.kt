/*
 * Callback that delivers a color as an Int, its position and a clicked flag.
 */
package com.Torrorio.typing.inputmethod.utils

interface ColorPickerInterface {

    fun getColor(color: Int,positon:Int,clicked:Boolean)

}
