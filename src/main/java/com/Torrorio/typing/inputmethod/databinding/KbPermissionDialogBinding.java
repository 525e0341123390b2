/*
 * Binds the keyboard permission dialog layout, whose root is a CardView rather than a
 * ConstraintLayout, to fields for its two buttons, two text views and one image. inflate builds
 * the tree and hands its root to bind. bind checks the five children in order and returns the
 * holder, or throws naming the first one it could not find.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

public final class KbPermissionDialogBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and bind needs the layout root to be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button allowDialogBtn;

  @NonNull
  public final TextView clickTv;

  @NonNull
  public final TextView clickTv2;

  @NonNull
  public final Button denyDialogBtn;

  @NonNull
  public final ImageView enableKbIv;

  private KbPermissionDialogBinding(@NonNull CardView rootView, @NonNull Button allowDialogBtn,
      @NonNull TextView clickTv, @NonNull TextView clickTv2, @NonNull Button denyDialogBtn,
      @NonNull ImageView enableKbIv) {
    this.rootView = rootView;
    this.allowDialogBtn = allowDialogBtn;
    this.clickTv = clickTv;
    this.clickTv2 = clickTv2;
    this.denyDialogBtn = denyDialogBtn;
    this.enableKbIv = enableKbIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KbPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KbPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other inflate methods, the parent only supplies layout params; attaching is a
    // separate addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.kb_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KbPermissionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if allowDialogBtn and clickTv exist but clickTv2 does not, the block is left with
    // id equal to R.id.clickTv2, and denyDialogBtn and enableKbIv are never looked up.
    missingId: {
      id = R.id.allowDialogBtn;
      Button allowDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowDialogBtn == null) {
        break missingId;
      }

      id = R.id.clickTv;
      TextView clickTv = ViewBindings.findChildViewById(rootView, id);
      if (clickTv == null) {
        break missingId;
      }

      id = R.id.clickTv2;
      TextView clickTv2 = ViewBindings.findChildViewById(rootView, id);
      if (clickTv2 == null) {
        break missingId;
      }

      id = R.id.denyDialogBtn;
      Button denyDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (denyDialogBtn == null) {
        break missingId;
      }

      id = R.id.enableKbIv;
      ImageView enableKbIv = ViewBindings.findChildViewById(rootView, id);
      if (enableKbIv == null) {
        break missingId;
      }

      // The cast to CardView happens only after all five children were found, so a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new KbPermissionDialogBinding((CardView) rootView, allowDialogBtn, clickTv, clickTv2,
          denyDialogBtn, enableKbIv);
    }
    // The id is turned into its resource name so the exception states which dialog view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
