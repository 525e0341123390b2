/*
 * Room entity for one stored note, whose id stays null until Room generates it on insert.
 */
package com.Torrorio.typing.inputmethod.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NoteText(
    var inputText: String,
    var isAdd: Boolean = false
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
