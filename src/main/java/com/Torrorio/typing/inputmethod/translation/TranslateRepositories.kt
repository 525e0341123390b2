/*
 * Supplies translation support: the language list is read back from shared preferences, and text
 * is translated through FreeApiCall, with the outcome reported to a TranslationCallBack. Each
 * translation request runs in a coroutine that makes the network call on the IO dispatcher and
 * then resumes on Main, so the callback is invoked on the main thread.
 */
package com.Torrorio.typing.inputmethod.translation

import android.util.Log

import com.Torrorio.typing.inputmethod.model.ApiTranslationLanguageModel
import com.Torrorio.typing.inputmethod.translation.translationApi.FreeApiCall
import com.Torrorio.typing.inputmethod.translation.translationApi.PostReqParamsLanguage
import com.Torrorio.typing.inputmethod.translation.translationApi.TranslationCallBack
import com.Torrorio.typing.inputmethod.utils.SharePreferenceClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TranslateRepositories(private val sharedPreference: SharePreferenceClass) {

    private lateinit var listLanguages: ApiTranslationLanguageModel

    fun getInputLanguages(): ApiTranslationLanguageModel {

        // The !! makes this throw a NullPointerException when loadAndParseLanguages returns null.
        listLanguages = sharedPreference.loadAndParseLanguages()!!
        return listLanguages

    }

    fun onTranslationData(

        postReqObj: PostReqParamsLanguage,
        isUseFreeApi: Boolean = true,
        callBack: TranslationCallBack
    ) {

        // When isUseFreeApi is false, no request is made and the callback is never called.
        if (isUseFreeApi) {

            Log.e("TAG", "onTranslationData: inputCode  " + postReqObj.inputCode)
            Log.e("TAG", "onTranslationData: outputCode  " + postReqObj.outputCode)
            Log.e("TAG", "onTranslationData: inputText  " + postReqObj.inputText)

            GlobalScope.launch(Dispatchers.Main) {

                // The network call runs on the IO dispatcher; the callback is invoked back on Main
                val returnedText = withContext(Dispatchers.IO) {

                    // A null inputCode is sent as the literal "auto".
                    FreeApiCall.callUrlAndParseResult(
                        postReqObj.inputText,
                        postReqObj.inputCode ?: "auto",
                        postReqObj.outputCode
                    )

                }

                Log.e("TAG", "onTranslationData: $returnedText")

                // A null or empty string from the call is reported through onNotSuccessful with
                // the message "failed to translate" and is never passed to onResponse.
                if (!returnedText.isNullOrEmpty()) {

                    callBack.onResponse(returnedText)

                } else {


                    callBack.onNotSuccessful("failed to translate")

                }


            }
        }
    }

}
