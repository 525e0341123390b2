/*
 * Inflates or wraps the activity_notification view tree and exposes its required children as typed
 * final fields. Both inflate overloads end in bind, which looks the children up in a fixed order
 * and hands the two included layouts to their own bind methods. The first id that is not found
 * stops the lookups and becomes a NullPointerException naming that resource. bind therefore
 * returns only after every lookup here has found its view.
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

/**
 * Typed views of activity_notification; nativeNotification and toolbarNotifications are nested
 * bindings for included layouts rather than plain views.
 */
public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeSmallNativeAdBinding nativeNotification;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final ToolbarNotificationBinding toolbarNotifications;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdBinding nativeNotification, @NonNull ImageView notificationImage,
      @NonNull ToolbarNotificationBinding toolbarNotifications, @NonNull TextView txtBody,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.nativeNotification = nativeNotification;
    this.notificationImage = notificationImage;
    this.toolbarNotifications = toolbarNotifications;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent with attach set to false, so it gets parent's layout
   * params without being added; the add happens below only when attachToParent is true, and in
   * that case parent must not be null.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.nativeNotification;
      // Looked up as a plain View because it is the root of an included layout.
      View nativeNotification = ViewBindings.findChildViewById(rootView, id);
      if (nativeNotification == null) {
        break missingId;
      }
      // Binding the include right away means a fault inside the small native ad layout surfaces
      // before notificationImage is even checked.
      IncludeSmallNativeAdBinding binding_nativeNotification = IncludeSmallNativeAdBinding.bind(nativeNotification);

      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.toolbarNotifications;
      // The nested bind can throw its own missing-view exception for the toolbar.
      View toolbarNotifications = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotifications == null) {
        break missingId;
      }
      ToolbarNotificationBinding binding_toolbarNotifications = ToolbarNotificationBinding.bind(toolbarNotifications);

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast expects the root of activity_notification to be a ConstraintLayout; any other
      // root type fails here with ClassCastException instead of the missing-view exception.
      return new ActivityNotificationBinding((ConstraintLayout) rootView,
          binding_nativeNotification, notificationImage, binding_toolbarNotifications, txtBody,
          txtTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
