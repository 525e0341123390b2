/*
 * Wraps emoji_items_layout, whose root is itself an EmojiconTextView with no children to look up.
 * inflate builds the view and calls bind, which only checks for null and casts.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Torrorio.typing.inputmethod.R;

import github.ankushsachdeva.emojicon.EmojiconTextView;

public final class EmojiItemsLayoutBinding implements ViewBinding {
    @NonNull
    private final EmojiconTextView rootView;

    private EmojiItemsLayoutBinding(@NonNull EmojiconTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public EmojiconTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static EmojiItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmojiItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the EmojiconTextView root is returned rather than parent. The later
        // addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.emoji_items_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmojiItemsLayoutBinding bind(@NonNull View rootView) {
        // A null view is rejected here, with the message "rootView", before any cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not an EmojiconTextView.
        return new EmojiItemsLayoutBinding((EmojiconTextView) rootView
        );
    }
}
