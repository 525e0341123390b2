/*
 * Binds exit_bottom_sheet_dialog, a ConstraintLayout root holding four TextViews, to typed fields.
 * inflate builds the tree and passes it to bind. bind finds the four children in order and throws
 * on the first that is absent, so a returned binding holds no null field.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

public final class ExitBottomSheetDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView dialogText;

    @NonNull
    public final TextView dialogTitleText;

    @NonNull
    public final TextView exit;

    private ExitBottomSheetDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
                                         @NonNull TextView dialogText, @NonNull TextView dialogTitleText, @NonNull TextView exit) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.dialogText = dialogText;
        this.dialogTitleText = dialogTitleText;
        this.exit = exit;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExitBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout root itself for bind. The addView below needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.exit_bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitBottomSheetDialogBinding bind(@NonNull View rootView) {
        // Set before every lookup, so when a check breaks out, it names the missing view.
        int id;
        missingId:
        {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            // The ids dialog_text and dialog_title_text are snake case while the fields are camel
            // case; each lookup uses the R name exactly as declared.
            id = R.id.dialog_text;
            TextView dialogText = ViewBindings.findChildViewById(rootView, id);
            if (dialogText == null) {
                break missingId;
            }

            id = R.id.dialog_title_text;
            TextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleText == null) {
                break missingId;
            }

            id = R.id.exit;
            // A view with this id but a type other than TextView fails with ClassCastException on
            // assignment rather than reaching the null check.
            TextView exit = ViewBindings.findChildViewById(rootView, id);
            if (exit == null) {
                break missingId;
            }

            // Reached only when all four views are found; the root cast throws if the root is not
            // a ConstraintLayout.
            return new ExitBottomSheetDialogBinding((ConstraintLayout) rootView, cancel, dialogText,
                    dialogTitleText, exit);
        }
        // For example, if the layout has cancel but lacks dialog_text, the message carries the
        // resource name of dialog_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
