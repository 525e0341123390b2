/*
 * Binds popup_key_preview_leyout, whose root is itself a TextView with no children to resolve, so
 * bind only checks for null and casts. inflate creates the view, optionally adds it to a parent,
 * then binds it.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Torrorio.typing.inputmethod.R;

public final class PopupKeyPreviewLeyoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PopupKeyPreviewLeyoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupKeyPreviewLeyoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupKeyPreviewLeyoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_key_preview_leyout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupKeyPreviewLeyoutBinding bind(@NonNull View rootView) {
    // Without this check, a null would pass the cast and yield a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new PopupKeyPreviewLeyoutBinding((TextView) rootView);
  }
}
