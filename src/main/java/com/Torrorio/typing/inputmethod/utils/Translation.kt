package com.Torrorio.typing.inputmethod.utils

import android.content.Context
import android.os.Handler
import com.Torrorio.typing.inputmethod.translation.translationApi.FreeApiCall

/**
 * runTranslation takes the output code before the input code. The request runs on a background
 * thread and the result is posted to the main thread, so a listener set right after the call
 * still receives it. An empty result (any failure) is not delivered.
 */
class Translation(context: Context) {
    /**
     * Bound to the main looper, so results reach the listener on the UI thread.
     */
    private val mainHandler = Handler(context.mainLooper)
    private var translationComplete: TranslationComplete? = null

    interface TranslationComplete {
        fun translationCompleted(translation: String, language: String)
    }

    fun setTranslationComplete(translationComplete: TranslationComplete) {
        this.translationComplete = translationComplete
    }

    fun runTranslation(text: String, outputCode: String, inputCode: String) {
        // Each call gets its own thread, so results of overlapping calls may arrive in any order.
        Thread {
            // The argument order flips here: this call takes the input code before the output
            // code.
            val result = FreeApiCall.callUrlAndParseResult(text, inputCode, outputCode)
            if (result.isNotEmpty()) {
                // The listener is read when the post runs, not when the request started.
                mainHandler.post { translationComplete?.translationCompleted(result, outputCode) }
            }
        }.start()
    }
}
