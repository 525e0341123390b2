/*
 * Wraps the app_open_loading_layout view tree, whose root is a LinearLayout, so callers can
 * inflate it or wrap an existing view and reach that root through getRoot. Both inflate overloads
 * end in bind, which only checks for null and casts, since the layout has no child views to look
 * up.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Torrorio.typing.inputmethod.R;

public final class AppOpenLoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private AppOpenLoadingLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppOpenLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppOpenLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false, so the inflater returns the layout's own root rather than
        // parent. Parent still supplies the layout params, and the root is added to parent below
        // only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.app_open_loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppOpenLoadingLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view's root is not a LinearLayout.
        return new AppOpenLoadingLayoutBinding((LinearLayout) rootView
        );
    }
}
