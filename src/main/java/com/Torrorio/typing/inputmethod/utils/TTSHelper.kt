/*
 * Wraps Android `TextToSpeech` for speaking text in a chosen language. The engine and the
 * language, pitch and speed settings live in the companion, so they are shared by every instance.
 * `ttsInitialization` must run first, because speaking, stopping and `isSpeaking` all read the
 * `lateinit` engine. `speakText` stops any current speech, then queues the new text and reports
 * its completion or failure through the two callback properties.
 */
package com.Torrorio.typing.inputmethod.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale

class TTSHelper : TextToSpeech.OnInitListener {
    companion object {
        const val ORCRequestCode = 12
        const val resultTranslation = "translation"
        const val resultInputText = "inputText"
        const val spinnerocrspos = "spinnerposition"
        var lastInputLanguagePosition = 0
        var inputLanguageCode = ""
        var inputLanguageName = ""
        var lastOutputLanguagePosition = 0
        var outputLanguageCode = "en"
        lateinit var outputLanguageName: String
        /**
         * Replaced on each `ttsInitialization` call; any use before the first call throws
         * `UninitializedPropertyAccessException`.
         */
        lateinit var tts: TextToSpeech
        var pitch = 1.0f
        var speed = 0.75f

    }

    var onDoneSpeaking: (() -> Unit)? = null
    var onErrorSpeaking: (() -> Unit)? = null
    private var textForSpeak : String = ""

    fun ttsInitialization(context: Context) {
        tts = TextToSpeech(context, this)
    }

    fun speakText(textForSpeak: String, outputCode: String?) {
        // A `null` code falls back to `"en"`. A code with a region keeps only the language part,
        // e.g. `"pt-BR"` splits into `["pt", "BR"]` and becomes `"pt"`.
        var outputCode = outputCode ?: "en"
        stopSpeaker()
        if (outputCode?.contains("-" ) == true) {
            outputCode = (outputCode.split("-"))[0]
        }
        this.textForSpeak = textForSpeak
        tts.language = Locale(outputCode)
        tts.setPitch(pitch)
        tts.setSpeechRate(speed)
        // `stopSpeaker` has already cleared earlier speech, so `QUEUE_ADD` starts this text
        // without waiting behind old utterances.
        tts.speak(textForSpeak, TextToSpeech.QUEUE_ADD, null, "MyUniqueUtteranceId")
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {

            }
            override fun onDone(utteranceId: String?) {
                onDoneSpeaking?.invoke()
            }
            override fun onError(utteranceId: String?) {
                onErrorSpeaking?.invoke()
            }
        })
    }

    override fun onInit(status: Int) {
        // The engine starts in English unless initialization reported an error.
        if (status != TextToSpeech.ERROR) {
            tts.language = Locale("en")
        }
    }

    fun stopSpeaker(shutDown: Boolean = false) {
        if (tts.isSpeaking)
            tts.stop()
        if (shutDown)
            // After shutdown the engine is unusable until `ttsInitialization` creates a new one.
            tts.shutdown()
    }

    /**
     * Without the `JvmName`, this property's getter would compile to `isSpeaking()` and clash with
     * the method below.
     */
    val isSpeaking: Boolean @JvmName("speaking") get() = isSpeaking()

    fun isSpeaking(): Boolean {
        return tts.isSpeaking
    }
}
