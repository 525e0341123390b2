/*
 * Binds the audio_dialog_layout tree, a CardView root holding two TextViews and an ImageView, to
 * typed fields. Callers use inflate, which builds the tree and then calls bind, or call bind
 * directly on a view already inflated from this layout. bind fails fast if any of the three child
 * views cannot be found, so a binding it returns never holds a null field.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

public final class AudioDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView deleteAudio;

    @NonNull
    public final ImageView line;

    @NonNull
    public final TextView shareAudio;

    private AudioDialogLayoutBinding(@NonNull CardView rootView, @NonNull TextView deleteAudio,
                                     @NonNull ImageView line, @NonNull TextView shareAudio) {
        this.rootView = rootView;
        this.deleteAudio = deleteAudio;
        this.line = line;
        this.shareAudio = shareAudio;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. Attaching is done by hand below, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.audio_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioDialogLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so a check that breaks out of the block still
        // names the first view that was missing. For example, a layout without shareAudio reports
        // that id, not deleteAudio.
        int id;
        missingId:
        {
            id = R.id.deleteAudio;
            TextView deleteAudio = ViewBindings.findChildViewById(rootView, id);
            if (deleteAudio == null) {
                break missingId;
            }

            id = R.id.line;
            ImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.shareAudio;
            TextView shareAudio = ViewBindings.findChildViewById(rootView, id);
            if (shareAudio == null) {
                break missingId;
            }

            // Reached only once all three lookups succeed; the cast fails if the root is not a
            // CardView.
            return new AudioDialogLayoutBinding((CardView) rootView, deleteAudio, line, shareAudio);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
