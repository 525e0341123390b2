/*
 * Passes note inserts and full-table reads straight to the NoteDao of the shared NoteDatabase,
 * running them on the caller's thread. One repository is kept per process.
 */
package com.Torrorio.typing.inputmethod.database.repository

import android.app.Application
import com.Torrorio.typing.inputmethod.database.NoteDatabase
import com.Torrorio.typing.inputmethod.database.dao.NoteDao
import com.Torrorio.typing.inputmethod.database.model.NoteText

class NoteRepository(application: Application) {

    val noteDoa: NoteDao = NoteDatabase.getInstance(application).noteDao()

    fun insertNote(noteText: NoteText) = noteDoa.insertTextNotes(noteText)

    fun getAllNote() = noteDoa.getAllTextNotes()

    companion object {

        @Volatile
        private var INSTANCE: NoteRepository? = null

        fun getInstance(application: Application): NoteRepository {
            // The volatile field lets the unlocked first check see a finished instance, and the
            // second check inside the lock stops two threads from each constructing one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: NoteRepository(application).also { INSTANCE = it }
            }
        }

        private const val LOG_TAG = "NoteRepository"
    }
}
