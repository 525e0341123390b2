/*
 * Turns the detail-text layout, R.layout.fragment_detail_text, into one object with typed fields.
 * inflate builds the tree and calls bind. bind finds seven plain child views and one included
 * layout, then passes them to the private constructor. The included ad section is wrapped in its
 * own IncludeSmallNativeAdBinding, so callers reach its views through detailNativeAd. A missing
 * view stops bind with a NullPointerException that names the first absent id.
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

public final class FragmentDetailTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyTxt;

  @NonNull
  public final ImageView deleteTxt;

  /**
   * A nested binding object rather than a raw View, built from the view found under
   * R.id.detailNativeAd.
   */
  @NonNull
  public final IncludeSmallNativeAdBinding detailNativeAd;

  @NonNull
  public final TextView detailTxtTv;

  @NonNull
  public final ConstraintLayout notesContainer;

  @NonNull
  public final TextView saveTxt;

  @NonNull
  public final ImageView shareTxt;

  @NonNull
  public final ImageView speakTxt;

  /**
   * Private, so bind is the only caller. Every argument has already been checked as non-null.
   */
  private FragmentDetailTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copyTxt,
      @NonNull ImageView deleteTxt, @NonNull IncludeSmallNativeAdBinding detailNativeAd,
      @NonNull TextView detailTxtTv, @NonNull ConstraintLayout notesContainer,
      @NonNull TextView saveTxt, @NonNull ImageView shareTxt, @NonNull ImageView speakTxt) {
    this.rootView = rootView;
    this.copyTxt = copyTxt;
    this.deleteTxt = deleteTxt;
    this.detailNativeAd = detailNativeAd;
    this.detailTxtTv = detailTxtTv;
    this.notesContainer = notesContainer;
    this.saveTxt = saveTxt;
    this.shareTxt = shareTxt;
    this.speakTxt = speakTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_detail_text, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailTextBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and is named in the exception.
    int id;
    missingId: {
      id = R.id.copyTxt;
      ImageView copyTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyTxt == null) {
        break missingId;
      }

      id = R.id.deleteTxt;
      ImageView deleteTxt = ViewBindings.findChildViewById(rootView, id);
      if (deleteTxt == null) {
        break missingId;
      }

      id = R.id.detailNativeAd;
      // Looked up as a plain View and then wrapped at once by IncludeSmallNativeAdBinding.bind.
      // The wrapping runs before detailTxtTv and the later lookups.
      View detailNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (detailNativeAd == null) {
        break missingId;
      }
      IncludeSmallNativeAdBinding binding_detailNativeAd = IncludeSmallNativeAdBinding.bind(detailNativeAd);

      id = R.id.detailTxtTv;
      TextView detailTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTxtTv == null) {
        break missingId;
      }

      id = R.id.notesContainer;
      ConstraintLayout notesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesContainer == null) {
        break missingId;
      }

      id = R.id.saveTxt;
      TextView saveTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveTxt == null) {
        break missingId;
      }

      id = R.id.shareTxt;
      ImageView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      id = R.id.speakTxt;
      ImageView speakTxt = ViewBindings.findChildViewById(rootView, id);
      if (speakTxt == null) {
        break missingId;
      }

      // Reached only after all eight lookups have succeeded. The cast requires the root given to
      // bind to be a ConstraintLayout.
      return new FragmentDetailTextBinding((ConstraintLayout) rootView, copyTxt, deleteTxt,
          binding_detailNativeAd, detailTxtTv, notesContainer, saveTxt, shareTxt, speakTxt);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
