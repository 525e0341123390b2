/*
 * Inflates or wraps permission_texts_layout, whose LinearLayout root is returned by getRoot, and
 * exposes notificationLayout as a typed field. ActivityPermisionScreenBinding calls this bind on
 * its included texts view, so the exception thrown here can surface from that outer bind.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

/**
 * Typed views of permission_texts_layout, the explanation block of the permission screen;
 * notificationLayout starts hidden in the layout.
 */
public final class PermissionTextsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout notificationLayout;

  private PermissionTextsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationLayout) {
    this.rootView = rootView;
    this.notificationLayout = notificationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionTextsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params either way, but the root is added to it only when attachToParent
   * is true.
   */
  @NonNull
  public static PermissionTextsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_texts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionTextsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.notificationLayout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      // Both views must be LinearLayouts: the root because of this cast, and the child because the
      // generic lookup result is assigned to a LinearLayout variable.
      return new PermissionTextsLayoutBinding((LinearLayout) rootView, notificationLayout);
    }
    // Only one lookup exists, so reaching here always means notificationLayout was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
