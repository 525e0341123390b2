/*
 * Binds colo_item_layout, a ConstraintLayout root with an inner ConstraintLayout, a CardView and
 * an ImageView, to typed fields. Both inflate overloads build the tree and pass it to bind. bind
 * checks the three children in order and throws a NullPointerException naming the first one not
 * found, so a returned binding never has a null field.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

public final class ColoItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout coloPickerBg;

    @NonNull
    public final CardView colorPickerBox;

    @NonNull
    public final ImageView selectedIv;

    private ColoItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout coloPickerBg, @NonNull CardView colorPickerBox,
                                  @NonNull ImageView selectedIv) {
        this.rootView = rootView;
        this.coloPickerBg = coloPickerBg;
        this.colorPickerBox = colorPickerBox;
        this.selectedIv = selectedIv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ColoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the call returns the layout root itself. The root is added to
        // parent afterwards only on request, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.colo_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColoItemLayoutBinding bind(@NonNull View rootView) {
        // Tracks which lookup is running; the break statements leave it pointing at the view that
        // was not found.
        int id;
        missingId:
        {
            id = R.id.coloPickerBg;
            ConstraintLayout coloPickerBg = ViewBindings.findChildViewById(rootView, id);
            if (coloPickerBg == null) {
                break missingId;
            }

            id = R.id.colorPickerBox;
            // The CardView is found under the id colorPickerBox, while its sibling container's id
            // is coloPickerBg; both names are used exactly as declared in R.
            CardView colorPickerBox = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerBox == null) {
                break missingId;
            }

            id = R.id.selectedIv;
            ImageView selectedIv = ViewBindings.findChildViewById(rootView, id);
            if (selectedIv == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if bind is given a view whose root is not a
            // ConstraintLayout.
            return new ColoItemLayoutBinding((ConstraintLayout) rootView, coloPickerBg, colorPickerBox,
                    selectedIv);
        }
        // Only reached through a break, so id is the first missing child. For example, it is
        // selectedIv when the first two were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
