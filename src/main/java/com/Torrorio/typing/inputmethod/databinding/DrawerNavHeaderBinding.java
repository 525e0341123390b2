/*
 * Binds drawer_nav_header, a ConstraintLayout root with an ImageView, a TextView and a plain View,
 * to typed fields. The inflate overloads create the tree and call bind. bind resolves the three
 * children in a fixed order and throws, naming the first that cannot be found, so the binding it
 * returns has no null field.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

public final class DrawerNavHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * Typed as a plain View, so the layout may use any view class for this id without a cast
     * failing.
     */
    @NonNull
    public final View view3;

    private DrawerNavHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
                                   @NonNull TextView textView, @NonNull View view3) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.view3 = view3;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DrawerNavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerNavHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached so the inflater returns the header root itself. Attaching below requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.drawer_nav_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrawerNavHeaderBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so a break leaves it set to the id that was missing.
        int id;
        missingId:
        {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.view3;
            // Because view3 is a plain View, this lookup can only fail for a missing id, never for
            // a wrong type. The two lookups above throw ClassCastException on a type mismatch.
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view is not a ConstraintLayout.
            return new DrawerNavHeaderBinding((ConstraintLayout) rootView, imageView, textView, view3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
