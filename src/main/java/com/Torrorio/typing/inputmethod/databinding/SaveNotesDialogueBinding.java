/*
 * Binds save_notes_dialogue, a ConstraintLayout with two check boxes, two buttons, an image and a
 * text view, to final fields. inflate creates the tree and forwards it to bind. bind looks up the
 * six views in order and throws a NullPointerException naming the first id not found; otherwise it
 * returns a holder whose references never change.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

public final class SaveNotesDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox audioCheckBox;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView dialogueIv;

  @NonNull
  public final TextView dialogueTxt;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final CheckBox textCheckBox;

  /**
   * Private; bind calls it only after all six lookups return non-null views.
   */
  private SaveNotesDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox audioCheckBox, @NonNull Button cancelBtn, @NonNull ImageView dialogueIv,
      @NonNull TextView dialogueTxt, @NonNull Button saveBtn, @NonNull CheckBox textCheckBox) {
    this.rootView = rootView;
    this.audioCheckBox = audioCheckBox;
    this.cancelBtn = cancelBtn;
    this.dialogueIv = dialogueIv;
    this.dialogueTxt = dialogueTxt;
    this.saveBtn = saveBtn;
    this.textCheckBox = textCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated without a parent, so the root's layout_ attributes yield no LayoutParams, and a
   * caller placing it must set its own.
   */
  @NonNull
  public static SaveNotesDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveNotesDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ConstraintLayout root comes back for binding; attaching
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.save_notes_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveNotesDialogueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves id on the failed lookup and skips to the throw.
    missingId: {
      id = R.id.audioCheckBox;
      CheckBox audioCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (audioCheckBox == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case fields, so dialogue_iv is read through dialogueIv.
      id = R.id.dialogue_iv;
      ImageView dialogueIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogueIv == null) {
        break missingId;
      }

      id = R.id.dialogue_txt;
      TextView dialogueTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogueTxt == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.textCheckBox;
      CheckBox textCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (textCheckBox == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires a ConstraintLayout root.
      return new SaveNotesDialogueBinding((ConstraintLayout) rootView, audioCheckBox, cancelBtn,
          dialogueIv, dialogueTxt, saveBtn, textCheckBox);
    }
    // For example, a missing saveBtn is reported by its full resource name ending in id/saveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
