/*
 * Language entry whose display name and code come from the JSON keys "name" and "code", plus a
 * selection flag.
 */
package com.Torrorio.typing.inputmethod.model

import com.google.gson.annotations.SerializedName

data class LanguagesModel(
    @SerializedName("name") val name: String,
    @SerializedName("code") val code: String,
    var isSelectedLng:Boolean=false
) {
    override fun toString(): String {
        return "LanguagesModel(name=$name, code=$code, isSelectedLng=$isSelectedLng)"
    }
}
