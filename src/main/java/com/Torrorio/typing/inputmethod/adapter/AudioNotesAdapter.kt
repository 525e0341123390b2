/*
 * Shows audio notes as rows with a play/pause icon, a seek bar, and delete and share buttons,
 * reading all row state from the AudioModel at each position. The hosting screen registers lambdas
 * through the setters, and each bind forwards taps and seek bar changes to them with the bound
 * model and position. Taps that arrive before a lambda is set are dropped by the safe calls. The
 * adapter never changes the models itself, so the caller updates isPlaying, isComplete or the seek
 * values and then notifies the adapter to redraw.
 */
package com.Torrorio.typing.inputmethod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.databinding.AudioNoteItemLayoutBinding
import com.Torrorio.typing.inputmethod.model.AudioModel

/**
 * audioList is a var so the caller can swap in a new list and then call a notify method, since
 * getItemCount reads its size directly.
 */
class AudioNotesAdapter(
    var audioList: List<AudioModel>,
    var context: Context
) : RecyclerView.Adapter<AudioNotesAdapter.ViewHolder>() {


    @JvmField var onItemClick: ((AudioModel, Int) -> Unit)? = null


    @JvmField var onDeleteClick: ((Int) -> Unit)? = null

    @JvmField var onShareClick: ((Int) -> Unit)? = null

    // model, progress, position, fromUser, seekBar
    @JvmField var onProgressChange: ((AudioModel, Int, Int, Boolean, SeekBar) -> Unit)? = null

    fun setOnItemClick(listener: (AudioModel, Int) -> Unit) {
        onItemClick = listener
    }

    fun setOnDeleteClick(listener: (Int) -> Unit) {
        onDeleteClick = listener
    }

    fun setOnShareClick(listener: (Int) -> Unit) {
        onShareClick = listener
    }

    fun setOnProgressChange(listener: (AudioModel, Int, Int, Boolean, SeekBar) -> Unit) {
        onProgressChange = listener
    }


    inner class ViewHolder(val binding: AudioNoteItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AudioNoteItemLayoutBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }


    /**
     * The listeners set here capture this bind's model and position, and a recycled holder gets
     * new ones on its next bind that replace the old ones.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = audioList[position]


        // A complete row shows the play icon; one that is not complete keeps the icon isPlaying
        // chose, so a paused row shows play.
        if (data.isPlaying) {
            holder.binding.playAudioIv.setImageResource(R.drawable.ic_pause_audio)
        } else {
            holder.binding.playAudioIv.setImageResource(R.drawable.ic_play_audio)
        }
        if (data.isComplete) {
            holder.binding.playAudioIv.setImageResource(R.drawable.ic_play_audio)
        } else if (data.isPlaying) {
            holder.binding.playAudioIv.setImageResource(R.drawable.ic_pause_audio)
        }
        // Max is set before progress, so a recycled row's old max does not clamp the new value.
        holder.binding.seekBar.max = data.seekbarMax
        holder.binding.seekBar.progress = data.seekbarValue

        holder.binding.playAudioIv.setOnClickListener {
            onItemClick?.invoke(data, position)
        }
        holder.binding.deleteItem.setOnClickListener {
            onDeleteClick?.invoke(position)
        }
        holder.binding.shareItem.setOnClickListener {
            onShareClick?.invoke(position)
        }

        // On a recycled holder the previous row's listener is still attached when the progress
        // above is set, so that change reaches the old model and position with fromUser false, and
        // the callback can use fromUser to tell it from a drag.
        holder.binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                seekBar?.let {
                    onProgressChange?.invoke(data, progress, position, fromUser, seekBar)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })


    }

    override fun getItemCount(): Int {
        return audioList.size
    }
}
