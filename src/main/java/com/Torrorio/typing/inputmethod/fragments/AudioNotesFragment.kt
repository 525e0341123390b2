/*
 * Lists the audio note files found under ConstClass.filePath in a RecyclerView and plays one at a
 * time through a MediaPlayer kept in a field. initializeViews fills audioList from the folder,
 * hands it to AudioNotesAdapter, and wires the row callbacks for play or pause, seeking, deleting
 * and sharing, each of which indexes audioList by adapter position. setPlaySong swaps in a fresh
 * player, and refreshSeekBar polls it every 100 ms on a main-thread Handler, writing into the
 * row's model. The lifecycle methods stop playback, and onDestroy clears pending polls before
 * releasing the player.
 */
package com.Torrorio.typing.inputmethod.fragments

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.Torrorio.typing.inputmethod.R
import com.Torrorio.typing.inputmethod.adapter.AudioNotesAdapter
import com.Torrorio.typing.inputmethod.ads.NativeAdsHelper
import com.Torrorio.typing.inputmethod.databinding.FragmentMp3NotesBinding
import com.Torrorio.typing.inputmethod.model.AudioModel
import com.Torrorio.typing.inputmethod.remoteconfig.RemoteViewModel
import com.Torrorio.typing.inputmethod.utils.ConstClass
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

class AudioNotesFragment : Fragment() {
    private lateinit var binding: FragmentMp3NotesBinding
    /**
     * Replaced on every play by setPlaySong, so the callbacks and polls always read whichever
     * instance is current.
     */
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * The same list object is given to the adapter, so removing an entry here removes the row once
     * the adapter is notified.
     */
    private val audioList = ArrayList<AudioModel>()
    private var adapter: AudioNotesAdapter? = null
    private var isAdLoad1stTime = false
    private val remoteViewModel by viewModel<RemoteViewModel>()
    /**
     * Bound to the main looper, so each poll runs on the UI thread and may touch the adapter.
     */
    private val seekBarHandler = Handler(Looper.getMainLooper())
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMp3NotesBinding.inflate(layoutInflater, container, false)
        // A view made again for the same fragment releases the player of the view before.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        mediaPlayer = MediaPlayer()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        listeners()
        // Runs after initializeViews, so the note count it checks already reflects the folder
        // contents.
        showAdd()
    }

    private fun initializeViews() {

        // Reads the folder the audio notes are written to. Only non-empty regular files become rows,
        // and directories are skipped by the isFile check.
        val filesPath = ConstClass.filePath(requireContext())
        // A view made again for the same fragment (back from another screen) lists the folder anew.
        audioList.clear()

            // walk() also descends into subfolders, so files nested deeper in the folder become
            // rows too.
            filesPath.walk().filter { it.length() > 0 && it.isFile }
            .forEach {
                Log.d("jashdkasjhd", "initializeViews:" + it.length() + " and name : " + it.name + ", path : " + it.absolutePath + " ")

                audioList.add(AudioModel(it.absolutePath, it.name))
            }


        binding.audioNotesRV.layoutManager = LinearLayoutManager(context)

        // With no context the adapter stays null, and every adapter?. call below does nothing.
        context?.let { adapter = AudioNotesAdapter(audioList, it) }

        binding.audioNotesRV.adapter = adapter

        Log.d("testing", "path " + audioList.size)


        updateAdapter()
        adapter?.setOnProgressChange { audioModel, progress, position, fromUser, seekBar ->
            if (fromUser) {
                // Seek bar values are in units of 100 ms
                mediaPlayer.seekTo(progress * 100)

                // Storing the progress keeps the dragged position when the row is rebound; for
                // example, progress 35 seeks to 3,500 ms.
                audioList[position].seekbarValue = progress
                adapter?.notifyItemChanged(position)

            }
        }
        // The choice follows the player's state, not the tapped row: tapping another row while a
        // track plays pauses that track and only marks the tapped row as not playing.
        adapter?.setOnItemClick { audioModel, position ->
            if (mediaPlayer.isPlaying) {
                audioList[position].isPlaying = false
                mediaPlayer.pause()
                adapter?.notifyItemChanged(position)
            } else {
                audioList[position].isPlaying = true
                setPlaySong(audioList[position].audiopath, position)
            }
        }

        adapter?.setOnDeleteClick { position ->
            if (mediaPlayer.isPlaying){

                mediaPlayer.stop()

            }
            val file = File(audioList[position].audiopath)
            // The row is removed only when its file still exists, so a row whose file is already
            // gone stays in the list.
            if (file.exists()) {

                file.delete()

                audioList.removeAt(position)
            }
            // Matches showAdd, which loads the ad only when there are more than two notes.
            if (audioList.size<3){
                binding.audioSmallNativeAd.root.visibility = View.GONE
            }
            // Rows after the removed one shift up one position, so every row is rebound.
            adapter?.notifyDataSetChanged()
            Toast.makeText(context, "Item deleted", Toast.LENGTH_SHORT).show()
        }

        adapter?.setOnShareClick { position ->

            if (mediaPlayer.isPlaying){

                mediaPlayer.stop()
            }
           val audioFile =  File(audioList[position].audiopath)

            shareAudioFile(audioFile)
        }


        // Only this code sets the empty view; the delete handler leaves these visibilities as they
        // are.
        if (audioList.isEmpty()) {

            binding.emptyAudioContainer.visibility = View.VISIBLE
            binding.audioNotesRV.visibility = View.GONE
        } else {

            binding.emptyAudioContainer.visibility = View.GONE
            binding.audioNotesRV.visibility = View.VISIBLE

        }
    }

    private fun listeners() {
        binding.addAudio.setOnClickListener {
            findNavController().navigate(R.id.notesFragment)

        }

    }

    private fun setPlaySong(path: String, pos: Int) {
        // Resets every row first, so only the row about to play can show as playing.
        updateAdapter()
        val file = File(path)

        if (file.exists()) {
            // A new player replaces the field each time, after the old one is released.
            // MediaPlayer.create returns an already prepared player or null, so this listener is
            // set after preparation.
            mediaPlayer.release()
            mediaPlayer = MediaPlayer.create(context, Uri.fromFile(file))
            mediaPlayer.setOnPreparedListener {
                // The bar is in 100 ms units, so a duration of 12,345 ms gives a maximum of 123.
                audioList[pos].seekbarMax = mediaPlayer.duration / 100
                refreshSeekBar(audioList[pos], pos)
                mediaPlayer.start()
                audioList[pos].isComplete = false
                audioList[pos].isPlaying = true
                adapter?.notifyItemChanged(pos)

            }
            // At completion the position equals the duration, so the polling chain also stops by
            // itself.
            mediaPlayer.setOnCompletionListener {

                audioList[pos].isComplete = true
                audioList[pos].isPlaying = false
                adapter?.notifyItemChanged(pos)

            }
        }

    }

    private fun refreshSeekBar(audioModel: AudioModel, pos: Int) {
        seekBarHandler.postDelayed({
            // A position of 4,260 ms gives a bar value of 42.
            audioModel.seekbarValue = mediaPlayer.currentPosition / 100
            adapter?.notifyItemChanged(pos)
            // Compares against the current player's duration. The chain stops once the bar reaches
            // the end or the fragment is destroyed, and it does not stop on pause.
            if (audioModel.seekbarValue < (mediaPlayer.duration / 100)) {
                refreshSeekBar(audioModel, pos)
            }
        }, 100)
    }

    /**
     * Puts every row back to not playing with a zero bar and maximum, then rebinds all rows.
     */
    fun updateAdapter() {
        audioList.forEach { audioModel ->
            audioModel.isPlaying = false
            audioModel.isComplete = true
            audioModel.seekbarValue = 0
            audioModel.seekbarMax = 0
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Pending polls are removed before release, because reading currentPosition from a released
     * player throws IllegalStateException.
     */
    override fun onDestroy() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        seekBarHandler.removeCallbacksAndMessages(null)
        mediaPlayer.release()
        super.onDestroy()
    }

    /**
     * A stopped player cannot just resume, but isPlaying is then false, so the next tap goes
     * through setPlaySong and builds a new player.
     */
    override fun onStop() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        super.onStop()
    }

    override fun onPause() {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }
        super.onPause()
    }

    fun shareAudioFile(audioFile:File){
        // The authority string must match the app's declared FileProvider, or getUriForFile throws
        // IllegalArgumentException.
        val fileUri = FileProvider.getUriForFile(

            requireContext(),
            "com.Torrorio.typing.inputmethod.provider",
            File(audioFile.absolutePath)
        )

        // The file goes out as a content URI in the stream extra, not as a file path.
        val shareIntent = ShareCompat.IntentBuilder.from(requireActivity())
            .setType("audio/mp3")
            .setStream(fileUri)
            .intent

        // with(...) { this } returns the chooser intent unchanged.
        startActivity(
            with(
                Intent.createChooser(
                    shareIntent, "Share audio File"
                )
            ) { this }
        )
    }

    private fun showAdd() {
        // When the remote flag is set, the ad container is shown whatever the count, but an ad is
        // loaded into it only when there are more than two notes.
        if (remoteViewModel.getRemoteConfig(requireContext()).admob_interstitial_splash.isTrue()) {
            binding.audioSmallNativeAd.root.visibility = View.VISIBLE
            if (audioList.size>2) {
                NativeAdsHelper(
                    activity ?: return
                ).setNativeAd(
                    binding.audioSmallNativeAd.shimmerContainerSmall,
                    binding.audioSmallNativeAd.frameLayoutSmall,
                    R.layout.small_native_ad_layout,
                    resources.getString(R.string.admob_native_speakTranslate)
                )
            }
        }
    }
}
