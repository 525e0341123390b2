/*
 * Binds the toolbar_notification layout and exposes a title TextView, three ImageViews and a
 * LinearLayout as typed fields. The inflate overloads inflate the layout and hand the root to
 * bind, and bind also works on a root inflated elsewhere. bind checks five ids in a fixed order
 * and throws a NullPointerException naming the first missing one, so a returned binding has every
 * field set.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

public final class ToolbarNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityName;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private; bind creates instances only after all five lookups succeed.
   */
  private ToolbarNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityName, @NonNull ImageView btnBack, @NonNull ImageView imgCopy,
      @NonNull ImageView imgShare, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.activityName = activityName;
    this.btnBack = btnBack;
    this.imgCopy = imgCopy;
    this.imgShare = imgShare;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.toolbar_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so any break leaves the failing id for the message below.
    missingId: {
      id = R.id.activityName;
      TextView activityName = ViewBindings.findChildViewById(rootView, id);
      if (activityName == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgCopy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // As with the other lookups, a view of another type under this id throws ClassCastException,
      // not the missing-id error.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element; it runs only after all five
      // children are found.
      return new ToolbarNotificationBinding((ConstraintLayout) rootView, activityName, btnBack,
          imgCopy, imgShare, linearLayout);
    }
    // For example, if imgCopy is absent, activityName and btnBack resolve, id stays R.id.imgCopy,
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
