/*
 * Holds the list of languages that Gson reads from the JSON key "languages"; each entry is a
 * LanguagesModel.
 */
package com.Torrorio.typing.inputmethod.model

import com.google.gson.annotations.SerializedName

data class ApiTranslationLanguageModel(
    @SerializedName("languages")
    val languages: List<LanguagesModel>
) {
    override fun toString(): String {
        return "PhraseBookModel(languages=$languages)"
    }
}
