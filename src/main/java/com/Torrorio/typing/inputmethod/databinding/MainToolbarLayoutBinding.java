/*
 * Binds main_toolbar_layout, a ConstraintLayout holding two ImageViews and two TextViews, to final
 * fields. inflate creates the tree and forwards it to bind, which resolves the four ids in order
 * and throws a NullPointerException naming the first one not found.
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

public final class MainToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView notifications;

  @NonNull
  public final TextView saveNotes;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind after all four lookups succeed.
   */
  private MainToolbarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView menu,
      @NonNull ImageView notifications, @NonNull TextView saveNotes, @NonNull TextView title) {
    this.rootView = rootView;
    this.menu = menu;
    this.notifications = notifications;
    this.saveNotes = saveNotes;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the toolbar root itself is returned, and the parent only supplies
    // LayoutParams. Attaching is done below if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out keeps id on the failed lookup and jumps to the throw.
    missingId: {
      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.notifications;
      ImageView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.saveNotes;
      TextView saveNotes = ViewBindings.findChildViewById(rootView, id);
      if (saveNotes == null) {
        break missingId;
      }

      // findChildViewById returns the first matching descendant, so if the tree holds another view
      // with this id, that one may be bound instead.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new MainToolbarLayoutBinding((ConstraintLayout) rootView, menu, notifications,
          saveNotes, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
