/*
 * Room access for NoteText rows, which reads the whole table in one list and inserts single rows,
 * both synchronously.
 */
package com.Torrorio.typing.inputmethod.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.Torrorio.typing.inputmethod.database.model.NoteText

@Dao
interface NoteDao {

    @Query("Select * from NoteText")
    fun getAllTextNotes(): List<NoteText>

    /**
     * With IGNORE, inserting a row whose id already exists is dropped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTextNotes(noteText: NoteText)
}
