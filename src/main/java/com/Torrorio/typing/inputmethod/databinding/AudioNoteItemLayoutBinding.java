/*
 * Binds audio_note_item_layout, a ConstraintLayout root with an inner container, a SeekBar and
 * three ImageViews, to typed public fields. inflate builds the tree from the layout and hands it
 * to bind. bind looks up the five children in a fixed order and either returns a binding with
 * every field non-null or throws, naming the first missing id. The binding keeps no state beyond
 * these view references.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

public final class AudioNoteItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout audioContainer;

    @NonNull
    public final ImageView deleteItem;

    @NonNull
    public final ImageView playAudioIv;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ImageView shareItem;

    private AudioNoteItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout audioContainer, @NonNull ImageView deleteItem,
                                       @NonNull ImageView playAudioIv, @NonNull SeekBar seekBar,
                                       @NonNull ImageView shareItem) {
        this.rootView = rootView;
        this.audioContainer = audioContainer;
        this.deleteItem = deleteItem;
        this.playAudioIv = playAudioIv;
        this.seekBar = seekBar;
        this.shareItem = shareItem;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioNoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioNoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout's own root rather than parent, which
        // is what bind expects. Attaching happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.audio_note_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioNoteItemLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the failure path after the block knows which one
        // returned null.
        int id;
        missingId:
        {
            id = R.id.audioContainer;
            ConstraintLayout audioContainer = ViewBindings.findChildViewById(rootView, id);
            if (audioContainer == null) {
                break missingId;
            }

            id = R.id.deleteItem;
            ImageView deleteItem = ViewBindings.findChildViewById(rootView, id);
            if (deleteItem == null) {
                break missingId;
            }

            id = R.id.playAudioIv;
            ImageView playAudioIv = ViewBindings.findChildViewById(rootView, id);
            if (playAudioIv == null) {
                break missingId;
            }

            id = R.id.seekBar;
            // A view with this id but a type other than SeekBar fails with ClassCastException on
            // assignment and never reaches the null check.
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.shareItem;
            ImageView shareItem = ViewBindings.findChildViewById(rootView, id);
            if (shareItem == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new AudioNoteItemLayoutBinding((ConstraintLayout) rootView, audioContainer,
                    deleteItem, playAudioIv, seekBar, shareItem);
        }
        // The message carries the full resource name. For example, when only the SeekBar is
        // absent, it names the seekBar id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
