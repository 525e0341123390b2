/*
 * Names the audioFiles folder inside the app's external files directory, without creating it on
 * disk.
 */
package com.Torrorio.typing.inputmethod.utils

import android.content.Context
import java.io.File

class ConstClass {

    companion object {

        fun filePath(context: Context) = File("${context.getExternalFilesDir("")}/audioFiles/")

    }

}
