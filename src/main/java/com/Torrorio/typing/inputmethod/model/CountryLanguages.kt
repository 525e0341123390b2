/*
 * Immutable record that pairs a country's code with its name and native name; toString prints all
 * three fields.
 */
package com.Torrorio.typing.inputmethod.model

data class CountryLanguages(
    val countryName: String,
    val countryCode: String,
    val countryNativeName: String
){
    override fun toString(): String {
        return "CountryLanguages(countryName=$countryName, countryCode=$countryCode, countryNativeName=$countryNativeName)"
    }
}
