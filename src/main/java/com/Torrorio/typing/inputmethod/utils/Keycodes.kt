package com.Torrorio.typing.inputmethod.utils

/**
 * Key codes of the keyboards in res/xml. SPACE is typed by the character branch of onKey and DONE
 * is Keyboard.KEYCODE_DONE. The switch codes stay clear of the framework's Keyboard constants
 * (-1 to -6); NUMERICSHIFT (-111) and TELUGUSHIFT (-20) are the switch keys that get the shift
 * icon in updateKeys.
 */
class Keycodes {
    /**
     * 32 is the code of ' ', so space is typed as an ordinary character.
     */
    val SPACE = 32
    val DONE = -4
    // numeric -> numeric_shift
    val NUMERICSHIFT = -111
    // letters and numeric_shift -> numeric
    val NUMERIC = -10
    // -> qwerty
    val QWERTY = -12
    // -> telugu1
    val TELUGU = -13
    // telugu1 -> telugu2
    val TELUGUSHIFT = -20
    // telugu2 -> telugu3
    val SHIFTTELUGU = -21
    // telugu3 -> telugu1
    val TELUGUSHIFT3 = -22
}
