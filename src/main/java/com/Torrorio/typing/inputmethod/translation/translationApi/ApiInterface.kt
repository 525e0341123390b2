/*
 * Declares a Retrofit endpoint that fetches a DictionaryModel without cached responses.
 */
package com.Torrorio.typing.inputmethod.translation.translationApi

import com.Torrorio.typing.inputmethod.model.DictionaryModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface ApiInterface {

    @Headers("Cache-Control: no-cache")
    @GET()
    fun getDictionary(@Url url:String): Call<DictionaryModel>

}
