/*
 * Inflates or wraps activity_permision_screen and exposes its two buttons and the included text
 * block as typed fields. Both inflate overloads defer to bind. bind checks allowButton, noButton
 * and texts in that order and stops at the first absent id with a NullPointerException naming it.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

/**
 * Typed views of activity_permision_screen; texts is a nested binding for the included
 * permission_texts_layout.
 */
public final class ActivityPermisionScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allowButton;

  @NonNull
  public final Button noButton;

  @NonNull
  public final PermissionTextsLayoutBinding texts;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ActivityPermisionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allowButton, @NonNull Button noButton,
      @NonNull PermissionTextsLayoutBinding texts) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.noButton = noButton;
    this.texts = texts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermisionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used for layout params unless attachToParent is true, so a null parent works
   * for a detached inflate but not for an attached one.
   */
  @NonNull
  public static ActivityPermisionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permision_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermisionScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.allowButton;
      Button allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.texts;
      // The include root is wrapped by its own binding, which finds notificationLayout.
      View texts = ViewBindings.findChildViewById(rootView, id);
      if (texts == null) {
        break missingId;
      }
      // A failure inside the nested bind propagates straight out of this method, before this
      // binding is built.
      PermissionTextsLayoutBinding binding_texts = PermissionTextsLayoutBinding.bind(texts);

      // The cast expects the layout root to be a ConstraintLayout.
      return new ActivityPermisionScreenBinding((ConstraintLayout) rootView, allowButton, noButton,
          binding_texts);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into the resource's
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
