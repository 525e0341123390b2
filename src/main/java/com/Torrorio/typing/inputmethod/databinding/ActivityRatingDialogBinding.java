/*
 * Inflates or wraps activity_rating_dialog and hands out its rating bar, submit button, not-now
 * card and that card's label as typed fields. Both inflate overloads end in bind. bind looks the
 * four ids up in the order cancelBtn, notNowButton, ratingBar, submitRating and throws on the
 * first one that is absent. There are no nested bindings, so every failure comes from this bind's
 * own checks.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

/**
 * Typed views of activity_rating_dialog, the rating dialog content; cancelBtn is the label inside
 * the notNowButton card. All four are required.
 */
public final class ActivityRatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final CardView notNowButton;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button submitRating;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private ActivityRatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull CardView notNowButton, @NonNull RatingBar ratingBar,
      @NonNull Button submitRating) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.notNowButton = notNowButton;
    this.ratingBar = ratingBar;
    this.submitRating = submitRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies layout params and may be null; with true, the
   * root is added to parent here, after inflation.
   */
  @NonNull
  public static ActivityRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labelled block lets each null check jump straight to the shared throw below, so the
    // constructor is never reached with a missing view.
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      CardView notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submitRating;
      Button submitRating = ViewBindings.findChildViewById(rootView, id);
      if (submitRating == null) {
        break missingId;
      }

      // The cast expects the dialog layout's root to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityRatingDialogBinding((ConstraintLayout) rootView, cancelBtn, notNowButton,
          ratingBar, submitRating);
    }
    // Because id is reassigned before each lookup, it names the view that failed; for example, a
    // missing ratingBar leaves id at R.id.ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
