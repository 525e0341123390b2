/*
 * Exposes translation work to the UI. The language list reaches observers through LiveData, while
 * translation requests go straight to the repository and report back through a callback.
 */
package com.Torrorio.typing.inputmethod.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.Torrorio.typing.inputmethod.translation.TranslateRepositories
import com.Torrorio.typing.inputmethod.translation.translationApi.PostReqParamsLanguage
import com.Torrorio.typing.inputmethod.translation.translationApi.TranslationCallBack

class TranslateViewModel(
    private val translateRepositories: TranslateRepositories,
) : ViewModel() {

    val languagelist = MutableLiveData<ApiTranslationLanguageModel>()

    fun getInputLanguages() {
        // The !! throws NullPointerException if the repository returns null. postValue allows this
        // to be called off the main thread.
        languagelist.postValue(translateRepositories.getInputLanguages()!!)
    }

    fun getTranslationData(
        postReqObj: PostReqParamsLanguage,
        isUseFreeApi: Boolean = true,
        callBack: TranslationCallBack
    ) {
        translateRepositories.onTranslationData(postReqObj, isUseFreeApi, callBack)
    }
}
