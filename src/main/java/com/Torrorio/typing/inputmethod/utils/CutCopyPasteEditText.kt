package com.Torrorio.typing.inputmethod.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/**
 * The keyboard's translator field. A framework EditText, since the input view has no AppCompat
 * theme.
 */
class CutCopyPasteEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs)
