/*
 * Lists NoteText entries, putting each note's inputText in a row from TextNoteItemLayoutBinding
 * and reporting a tapped row's position through ItemCallback. getItemViewType sorts entries by
 * their isAdd flag into two type codes, while onCreateViewHolder builds a note row for every type,
 * which is what lets onBindViewHolder cast each holder to ViewHolder.
 */
package com.Torrorio.typing.inputmethod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.Torrorio.typing.inputmethod.database.model.NoteText
import com.Torrorio.typing.inputmethod.databinding.IncludeSmallNativeAdBinding
import com.Torrorio.typing.inputmethod.databinding.TextNoteItemLayoutBinding

class TextNotesAdapter(var noteList: List<NoteText>, var context: Context, var itemCallback: ItemCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(val binding: TextNoteItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    inner class AdsViewHolder(val binding: IncludeSmallNativeAdBinding): RecyclerView.ViewHolder(binding.root)
    /**
     * Type code 0 goes to entries whose isAdd is true and code 1 to all others.
     */
    private var view_type_Ads = 0
    private val Menu_Item_View_Type = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TextNoteItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val noteHolder = holder as ViewHolder

        noteHolder.binding.textNoteTV.text = noteList[position].inputText
        // Only the bind-time index is passed, so it is meaningful only against a list in the same
        // order as noteList.
        noteHolder.itemView.setOnClickListener {
            itemCallback.moveToNextFragment(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (noteList[position].isAdd) {
            view_type_Ads
        }else
            Menu_Item_View_Type
    }

    override fun getItemCount(): Int {
        return noteList.size
    }

    interface ItemCallback{
        fun moveToNextFragment(position: Int)
    }

    /**
     * Swaps in the new list without notifying RecyclerView, so the caller must trigger a notify
     * call before the rows refresh.
     */
    fun setList(it: List<NoteText>) {
        noteList=it
    }
}
