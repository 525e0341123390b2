/*
 * Builds an ApiInterface for a given base URL on an OkHttp client with 15-second connect, read and
 * write timeouts and no response cache, and decodes JSON bodies with Gson.
 */
package com.Torrorio.typing.inputmethod.translation.translationApi

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiRequest {
    companion object{

        private var retrofit: Retrofit? = null

        // The dictionary's base URL, passed to getClient; a run or a test here points it at the stubs/ server.
        var dictionaryBaseUrl = "https://api.dictionaryapi.dev/"

        fun getClient(baseUrl:String):ApiInterface{
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .cache(null)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build()
        // Every getClient call builds a new client and overwrites the stored retrofit, so
        // ApiInterface instances made earlier keep their own base URL.
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
        return retrofit!!.create(ApiInterface::class.java)
        }
    }
}
