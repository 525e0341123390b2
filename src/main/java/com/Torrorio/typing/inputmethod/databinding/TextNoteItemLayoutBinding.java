/*
 * Inflates or wraps one text_note_item_layout row and exposes textNoteTV as a typed field. If
 * textNoteTV is missing, bind throws a NullPointerException naming it.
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

/**
 * Typed views of text_note_item_layout, one saved text note row; textNoteTV is required.
 */
public final class TextNoteItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textNoteTV;

  private TextNoteItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textNoteTV) {
    this.rootView = rootView;
    this.textNoteTV = textNoteTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextNoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent while passing false keeps parent's layout params on the root without
   * adding it; the add happens below only when requested.
   */
  @NonNull
  public static TextNoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_note_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextNoteItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.textNoteTV;
      TextView textNoteTV = ViewBindings.findChildViewById(rootView, id);
      if (textNoteTV == null) {
        break missingId;
      }

      // The cast expects the row's root to be a ConstraintLayout.
      return new TextNoteItemLayoutBinding((ConstraintLayout) rootView, textNoteTV);
    }
    // Only one lookup exists, so reaching here always means textNoteTV was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
