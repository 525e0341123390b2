package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

/**
 * Binds the ad waiting dialog's progress bar and text; both must be present.
 */
public final class AdWaitingDialogueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final TextView textView4;

    private AdWaitingDialogueBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ProgressBar progressBar2, @NonNull TextView textView4) {
        this.rootView = rootView;
        this.progressBar2 = progressBar2;
        this.textView4 = textView4;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdWaitingDialogueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdWaitingDialogueBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent no layout params are applied, so the root keeps its own defaults.
        View root = inflater.inflate(R.layout.ad_waiting_dialogue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdWaitingDialogueBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and goes straight to the error path.
        missingId:
        {
            id = R.id.progressBar2;
            ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // Root is cast to ConstraintLayout; the layout's root element must be of that type.
            return new AdWaitingDialogueBinding((ConstraintLayout) rootView, progressBar2, textView4);
        }
        // Turns the numeric id into its resource name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
