/*
 * Binds bottom_sheet_languages_item, a ConstraintLayout root holding an inner ConstraintLayout, a
 * TextView and two ImageViews, to typed fields. inflate creates the tree and calls bind. bind
 * resolves each child by id in turn and throws on the first that is absent, so each binding it
 * returns has all four fields set.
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

public final class BottomSheetLanguagesItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout card1;

    @NonNull
    public final TextView countryTv;

    @NonNull
    public final ImageView flagIv;

    @NonNull
    public final ImageView selectIv;

    private BottomSheetLanguagesItemBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ConstraintLayout card1, @NonNull TextView countryTv,
                                            @NonNull ImageView flagIv, @NonNull ImageView selectIv) {
        this.rootView = rootView;
        this.card1 = card1;
        this.countryTv = countryTv;
        this.flagIv = flagIv;
        this.selectIv = selectIv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetLanguagesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetLanguagesItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root because attach is false. The manual addView below needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_languages_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetLanguagesItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so breaking out of the labeled block leaves the failing id for
        // the error message.
        int id;
        missingId:
        {
            id = R.id.card1;
            ConstraintLayout card1 = ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missingId;
            }

            id = R.id.countryTv;
            TextView countryTv = ViewBindings.findChildViewById(rootView, id);
            if (countryTv == null) {
                break missingId;
            }

            id = R.id.flagIv;
            ImageView flagIv = ViewBindings.findChildViewById(rootView, id);
            if (flagIv == null) {
                break missingId;
            }

            // The lookup uses the snake-case id select_iv, while the field is the camel-case
            // selectIv. The R name must match the layout's id exactly, or this line fails to
            // compile.
            id = R.id.select_iv;
            ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
            if (selectIv == null) {
                break missingId;
            }

            // Only reached when all four children were found; the root must be a ConstraintLayout
            // or the cast throws.
            return new BottomSheetLanguagesItemBinding((ConstraintLayout) rootView, card1,
                    countryTv, flagIv, selectIv);
        }
        // Converts the numeric id to its resource name, so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
