/*
 * Inflates or wraps simple_exit_dialg and exposes its cancel and exit texts as typed fields. bind
 * checks cancel before exit, so if both were absent the message would name cancel.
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
 * Typed views of simple_exit_dialg, the exit sheet without network; only its two action texts carry
 * ids, and both are required.
 */
public final class SimpleExitDialgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView exit;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked.
   */
  private SimpleExitDialgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView exit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.exit = exit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleExitDialgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added to parent here only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static SimpleExitDialgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_exit_dialg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleExitDialgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      // The cast expects the exit dialog's root to be a ConstraintLayout; any other root type
      // throws ClassCastException instead of the missing-view exception.
      return new SimpleExitDialgBinding((ConstraintLayout) rootView, cancel, exit);
    }
    // id holds the id of the lookup that failed, either cancel or exit, and getResourceName gives
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
