/*
 * Shows a grid of color swatches from resource ids and marks the one whose index equals the saved
 * "colorPosition" int. When this keyboard is enabled, a tap hands the color to the
 * ColorPickerInterface and sets the apply-button preference. Otherwise the tap opens the system
 * keyboard picker.
 */
package com.Torrorio.typing.inputmethod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.Torrorio.typing.inputmethod.databinding.ColoItemLayoutBinding
import com.Torrorio.typing.inputmethod.model.ColorModel
import com.Torrorio.typing.inputmethod.utils.ColorPickerInterface
import com.Torrorio.typing.inputmethod.utils.SharePreferenceClass
import com.Torrorio.typing.inputmethod.utils.isInputMethodEnabled

class ColorAdapter(
    val colorList: ArrayList<ColorModel>,
    var context: Context,
    var colorPickerInterface: ColorPickerInterface,
    var sharePreferenceClass: SharePreferenceClass,
) :
    RecyclerView.Adapter<ColorAdapter.ViewHolder>() {

    class ViewHolder(val itemBinding: ColoItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ColoItemLayoutBinding.inflate(LayoutInflater.from(context)))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.itemBinding.coloPickerBg.setBackgroundResource(colorList[position].color)

        /**
         * The default of -1 matches no index, so when no position is saved no swatch shows the
         * check mark.
         */
        if (position == sharePreferenceClass.getInt(
                "colorPosition",
                -1
            )
        ) {
            holder.itemBinding.selectedIv.visibility = View.VISIBLE
        } else {
            holder.itemBinding.selectedIv.visibility = View.GONE
        }

        holder.itemBinding.colorPickerBox.setOnClickListener {
            if (isInputMethodEnabled(context)) {
                colorPickerInterface.getColor(colorList[position].color, position, true)
                sharePreferenceClass.putBoolean("applyBtn", true)
                // Redraws every row so that each swatch recomputes its check mark from
                // "colorPosition".
                notifyDataSetChanged()
            } else {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
            }
        }
    }

    override fun getItemCount(): Int = colorList.size
}
