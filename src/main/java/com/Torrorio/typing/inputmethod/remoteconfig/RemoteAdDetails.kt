/*
 * Holds one ad slot's on/off flag and colour string, read from JSON keys value and color.
 */
package com.Torrorio.typing.inputmethod.remoteconfig

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
    @JvmField val isTrue: Boolean = false,
    @SerializedName("color")
    val colorAd: String = "#89D322"
) {
    fun isTrue(): Boolean = isTrue
}
