/*
 * Mutable playback state for one audio file: its path and name, the seekbar position and maximum,
 * and flags for playing, completed and added. The defaults give an empty, stopped item.
 */
package com.Torrorio.typing.inputmethod.model

data class AudioModel(
    var audiopath:String="",
    var fileName: String ="",
    var isPlaying: Boolean = false,
    var seekbarValue: Int = 0,
    var seekbarMax: Int = 0,
    var isComplete: Boolean = false,
    var isAdd: Boolean = false
) {
    override fun toString(): String {
        return "AudioModel(audiopath=$audiopath, fileName=$fileName, isPlaying=$isPlaying, seekbarValue=$seekbarValue, seekbarMax=$seekbarMax, isComplete=$isComplete, isAdd=$isAdd)"
    }
}
