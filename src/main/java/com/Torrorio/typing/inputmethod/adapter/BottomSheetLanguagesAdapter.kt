/*
 * Lists languages with a flag and a name in a bottom sheet, marks the one whose name matches the
 * saved "selected_lang" preference, and filters rows by name through getFilter. languageList stays
 * the full list while languageFilterList is what the rows show; the filter replaces the latter,
 * and every row lookup, count and tap goes through it. A tap saves its row position, passes the
 * language to the listener registered with setListener, and flags only that language as selected
 * before redrawing.
 */
package com.Torrorio.typing.inputmethod.adapter

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.Torrorio.typing.inputmethod.databinding.BottomSheetLanguagesItemBinding
import com.Torrorio.typing.inputmethod.model.LanguagesModel
import com.Torrorio.typing.inputmethod.utils.CallbackListner
import com.Torrorio.typing.inputmethod.utils.SharePreferenceClass
import com.Torrorio.typing.inputmethod.utils.bottomSheetFlags
import java.util.Locale

class BottomSheetLanguagesAdapter(
    private val languageList: List<LanguagesModel>,
    var context: Context
) : RecyclerView.Adapter<BottomSheetLanguagesAdapter.LanguagesViewHolder>(), Filterable {


    inner class LanguagesViewHolder(val binding: BottomSheetLanguagesItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * This wrapper is used only to read "selected_lang"; the row position is written to the
     * separate "sharepref" file directly.
     */
    private val sharedPreferenceData = SharePreferenceClass(context)

    val TAG = "LanguagesAdapter"
    var languageFilterList: List<LanguagesModel>
    /**
     * Elapsed-realtime timestamp of the last accepted tap, shared by all rows so the one-second
     * guard applies across the whole list.
     */
    private var lastClickTime: Long = 0

    init {
        // Starts unfiltered, pointing at the same list object as languageList.
        languageFilterList = languageList
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguagesViewHolder {
        return LanguagesViewHolder(
            BottomSheetLanguagesItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    }

    override fun onBindViewHolder(holder: LanguagesViewHolder, position: Int) {

        val lang = languageFilterList[position]

        // bottomSheetFlags may return null, and then the image view keeps whatever flag it already
        // showed, for example from a recycled row.
        val image = bottomSheetFlags(context, lang.name)
        image?.let {
            holder.binding.flagIv.setImageResource(it)

        }
        Log.e(TAG, "onBindViewHolder: " + languageFilterList[position].name)

        val sp = context.getSharedPreferences("sharepref", MODE_PRIVATE)
        var langPosition = sp.getInt("languagePosition", 0)

        Log.e(TAG, "onBindViewHolder: selectedlanguage Position $langPosition ")
        val getLang = sharedPreferenceData.getString("selected_lang", "English")
        Log.e(TAG, "onBindViewHolder: selected_lang $getLang")


        holder.binding.countryTv.text = lang.name

        // The check mark follows the saved name, which defaults to "English", not isSelectedLng,
        // so it moves only once "selected_lang" itself is updated.
        if (lang.name == getLang) {
            holder.binding.selectIv.visibility = View.VISIBLE
        } else {
            holder.binding.selectIv.visibility = View.GONE
        }

        holder.binding.card1.setOnClickListener {

            // These writes and the check mark run before the tap guard, so even a tap ignored as
            // repeated still saves its position.
            val editor = sp.edit()
            editor.putInt("languagePosition", position)
            editor.apply()
            editor.commit()
            holder.binding.selectIv.visibility = View.VISIBLE


            // ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()

            // Position indexes the filtered list, whose items are the same objects as in the
            // full languageList, so the tapped language is the one marked selected.
            callback?.onPassData(languageFilterList[position], position)



            // Clears the flag on every language in the full list, not only the visible ones, so at
            // most one language stays flagged after the tap.
            for (i in languageList.indices) {
                languageList[i].isSelectedLng = false
            }

            languageFilterList[position].isSelectedLng = true
            notifyDataSetChanged()


        }
    }

    override fun getItemCount(): Int {
        return languageFilterList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Runs off the main thread and only builds the result; publishResults swaps it in on
             * the main thread. An empty or null constraint ("null" text is not empty) restores the
             * full list only when the string is empty.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                val filteredLanguages = if (charString.isEmpty()) {
                    languageList
                } else {
                    val filteredList = ArrayList<LanguagesModel>()
                    for (languages in languageList) {
                        if (languages.name.lowercase(Locale.getDefault()).contains(
                                charString.lowercase(
                                    Locale.getDefault()
                                )
                            )
                        ) {
                            filteredList.add(languages)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredLanguages
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // The cast relies on performFiltering putting a List<LanguagesModel> into values,
                // which both of its branches do.
                languageFilterList = filterResults?.values as List<LanguagesModel>
                // refresh the list with filtered data

                notifyDataSetChanged()
            }
        }

    }



    /**
     * Stays null until setListener is called; taps before that still save the position and update
     * the flags but notify no one.
     */
    private var callback: CallbackListner? = null

    fun setListener(listener: CallbackListner) {
        callback = listener

    }

}
