/*
 * One dictionary definition with its synonyms. The example defaults to empty, and only the
 * definition can be reassigned.
 */
package com.Torrorio.typing.inputmethod.model

data class DefinitionModel(
    var definition: String,
    val example: String = "",
    val synonyms: List<String>
) {
    override fun toString(): String {
        return "DefinitionModel(definition=$definition, example=$example, synonyms=$synonyms)"
    }
}
