package com.Torrorio.typing.inputmethod.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/**
 * The keyboard's translator field. A framework EditText, since the input view has no AppCompat
 * theme.
 */
class CutCopyPasteEditText : EditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
