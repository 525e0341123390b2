/*
 * Keeps a note's text and type in LiveData for observers, sends note inserts to one NoteRepository
 * instance obtained with the application, and holds optional callbacks that other code sets and
 * calls. Inserts run in viewModelScope and then call back on the main thread, while allNotes reads
 * the repository directly.
 */
package com.Torrorio.typing.inputmethod.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.Torrorio.typing.inputmethod.database.model.NoteText
import com.Torrorio.typing.inputmethod.database.repository.NoteRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoteViewModel(application: Application) : AndroidViewModel(application) {
    var voiceNotes = MutableLiveData<String>()
    var voiceNotesType = MutableLiveData<String>()
    val repo = NoteRepository.getInstance(application)
    var onToolbarBtnClickCallback: (() -> Unit?)? = null
    @JvmField var showBottomNav: (() -> Unit?)? = null


    /**
     * Setting value instead of posting it means callers must be on the main thread.
     */
    fun setNotes(notes: String) {
        voiceNotes.value = notes
    }

    fun setShowBottomNav(callback: () -> Unit?) {
        showBottomNav = callback
    }

    fun noteType(type: String) {
        voiceNotesType.value = type
    }


    /**
     * onCall runs once the insert job ends, whether it finished, failed or was cancelled, because
     * the completion handler ignores its cause.
     */
    fun insertNote(noteText: NoteText, onCall: () -> Unit) {
        viewModelScope.launch {
            repo.insertNote(noteText)
        }.invokeOnCompletion {
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    onCall()
                }
            }
        }
    }

    /**
     * Each read queries the repository again on the calling thread.
     */
    val allNotes: List<NoteText> get() {
        CoroutineScope(Dispatchers.IO).launch {
        }
        return repo.getAllNote()
    }

}
