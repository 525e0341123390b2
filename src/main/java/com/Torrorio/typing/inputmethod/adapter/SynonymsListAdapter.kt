/*
 * Binds a read-only list of strings to RecyclerView rows built from sentence_item_layout, one row
 * per entry. Each bound row shows its string and, when its image is tapped, passes that string and
 * the code "en" to the OnMenuItemClicked callback supplied by the owner.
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

class SynonymsListAdapter(
    private val context: Context,
    private val files: List<String>,
    private val onMenuItemClickedListeners: OnMenuItemClicked
) : RecyclerView.Adapter<SynonymsListAdapter.MyViewHolder>() {

    inner class MyViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var menuItemName: TextView = v.findViewById(R.id.menuItemName)
        var menuItemImage: ImageView = v.findViewById(R.id.menuItemImage)
    }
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

    /**
     * files[position] is read when the tap happens rather than at bind time, so the position kept
     * from binding must still match that entry.
     */
    private fun setListeners(holder: MyViewHolder, position: Int) {
        holder.menuItemImage.setOnClickListener {
            onMenuItemClickedListeners.onMenuItemClickedListeners(files[position], "en")
        }
    }

    /**
     * Row count follows the list size, so an empty list yields no rows.
     */
    override fun getItemCount(): Int {
        return files.size
    }

}
