/*
 * Dictionary entry for one word, grouping its meanings with an origin string that can be
 * reassigned.
 */
package com.Torrorio.typing.inputmethod.model

data class DictionaryItemModel(
    val meanings: List<MeaningModel>,
    val word: String,
    var origin: String
) {
    override fun toString(): String {
        return "DictionaryItemModel(meanings=$meanings, word=$word, origin=$origin)"
    }
}
