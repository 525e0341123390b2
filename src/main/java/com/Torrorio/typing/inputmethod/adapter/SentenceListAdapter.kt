/*
 * Shows a list of strings in a RecyclerView, one row per entry, each built from
 * sentence_item_layout. Binding puts the string in the row's text view and wires the row's image
 * so a tap hands that string, with the code "en", to the OnMenuItemClicked callback given at
 * construction.
 */
package com.Torrorio.typing.inputmethod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.Torrorio.typing.inputmethod.R

import java.util.ArrayList

class SentenceListAdapter(
    private val context: Context,
    private val files: ArrayList<String>,
    private val onMenuItemClickedListeners: OnMenuItemClicked
) : RecyclerView.Adapter<SentenceListAdapter.MyViewHolder>() {

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var menuItemName: TextView = v.findViewById(R.id.menuItemName)
        var menuItemImage: ImageView = v.findViewById(R.id.menuItemImage)
    }
    /**
     * Callback through which the owner receives the tapped row's string together with a speak
     * code.
     */
    interface OnMenuItemClicked {
        fun onMenuItemClickedListeners(file : String, speakCode : String)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.sentence_item_layout, parent, false)
        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.menuItemName.text = files[position]
        setListeners(holder, position)
    }

    private fun setListeners(holder: MyViewHolder, position: Int) {
        // The listener keeps the bind-time position, so the list must not change without notifying
        // the adapter, or the index can point at another entry or past the end.
        holder.menuItemImage.setOnClickListener {
            onMenuItemClickedListeners.onMenuItemClickedListeners(files[position], "en")
        }
    }

    override fun getItemCount(): Int {
        return files.size
    }

}
