/*
 * Holds one part of speech together with the definitions listed under it.
 */
package com.Torrorio.typing.inputmethod.model

data class MeaningModel(
    val definitions: List<DefinitionModel>,
    val partOfSpeech: String
)
