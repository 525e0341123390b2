package com.Torrorio.typing.inputmethod.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.io.File
import java.util.Locale

/**
 * Speaks a text and/or writes the speech to an audio file in ConstClass.filePath, the folder the
 * audio notes screen lists. The engine starts asynchronously when the object is made, in the
 * language of outputCode; a call made before it is ready is refused by the engine and reported
 * through onFail.
 */
class TextTosSpeechClass(private val context: Context, private val outputCode: String) :
    TextToSpeech.OnInitListener {

    /**
     * onComplete and onFail may be called on the speech engine's own thread.
     */
    interface OnCompleteVoice {
        fun onComplete()
        fun onFail()
    }

    /**
     * onInit arrives later and asynchronously, after tts has been assigned.
     */
    private val tts: TextToSpeech = TextToSpeech(context, this)
    private var listener: OnCompleteVoice? = null
    // The utterance whose end completes the current call: the file when one is written, otherwise
    // the speech.
    private var completeUtteranceId = ""

    override fun onInit(status: Int) {
        if (status != TextToSpeech.ERROR) {
            // Locale.forLanguageTag("te-IN") gives Telugu as used in India.
            tts.language = Locale.forLanguageTag(outputCode)
        }
    }

    /**
     * Speaks text when isSpeak is set and writes it to a new file when flag is set, both at the
     * given speed and pitch in the language of outputCode. Returns the file's path when one is
     * being written, otherwise "". The file is finished when the listener's onComplete is called.
     */
    fun onStart(
        text: String,
        speed: Float,
        pitch: Float,
        outputCode: String,
        inputName: String,
        outputName: String,
        flag: Boolean,
        isSpeak: Boolean,
        listener: OnCompleteVoice
    ): String {
        this.listener = listener
        // One timestamp makes the ids and the file name unique per call, e.g. speak_123, file_123
        // and Telugu_123.wav.
        val time = System.currentTimeMillis()
        val speakUtteranceId = "speak_$time"
        val fileUtteranceId = "file_$time"
        // When both speech and a file are made, only the file's end counts, so onComplete fires
        // once.
        completeUtteranceId = if (flag) fileUtteranceId else speakUtteranceId

        tts.language = Locale.forLanguageTag(outputCode)
        tts.setSpeechRate(speed)
        tts.setPitch(pitch)
        // A new call replaces completeUtteranceId, so callbacks from earlier utterances are
        // ignored.
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {
            }

            override fun onDone(utteranceId: String?) {
                if (utteranceId == completeUtteranceId) this@TextTosSpeechClass.listener?.onComplete()
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                if (utteranceId == completeUtteranceId) this@TextTosSpeechClass.listener?.onFail()
            }
        })

        if (isSpeak) {
            // QUEUE_FLUSH drops anything still queued or being spoken.
            val result = tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, speakUtteranceId)
            // When a file is also written, only the file's outcome is reported.
            if (result == TextToSpeech.ERROR && !flag) listener.onFail()
        }
        var filePath = ""
        if (flag) {
            val folder = ConstClass.filePath(context)
            // Creates the folder and any missing parents; an existing folder is left as is.
            folder.mkdirs()
            val file = File(folder, "${outputName}_$time.wav")
            if (tts.synthesizeToFile(text, null, file, fileUtteranceId) == TextToSpeech.ERROR) {
                listener.onFail()
            } else {
                // The path is returned while the file is still being written; it is complete only
                // at onComplete.
                filePath = file.absolutePath
            }
        }
        return filePath
    }
}
