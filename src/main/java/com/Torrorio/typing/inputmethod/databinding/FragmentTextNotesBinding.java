/*
 * Gives typed access to the views of the fragment_text_notes layout: a RecyclerView, a TextView,
 * an ImageView, a ConstraintLayout and an included ad layout. inflate builds the tree and hands
 * its root to bind. bind looks up each required child by id, throws if any is missing, and
 * otherwise stores all of them in final fields through the private constructor. getRoot returns
 * the layout's top view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

public final class FragmentTextNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final ConstraintLayout emptyTextContainer;

  /**
   * A nested binding for the included ad layout rather than the include's View itself.
   */
  @NonNull
  public final IncludeSmallNativeAdBinding smallNativeAd;

  @NonNull
  public final RecyclerView textRV;

  private FragmentTextNotesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addText,
      @NonNull ImageView emptyIv, @NonNull ConstraintLayout emptyTextContainer,
      @NonNull IncludeSmallNativeAdBinding smallNativeAd, @NonNull RecyclerView textRV) {
    this.rootView = rootView;
    this.addText = addText;
    this.emptyIv = emptyIv;
    this.emptyTextContainer = emptyTextContainer;
    this.smallNativeAd = smallNativeAd;
    this.textRV = textRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTextNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTextNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand below, so a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_text_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTextNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the most recent lookup, which lets the code after the block name
    // the failing view. For example, if textRV is absent while the four earlier views exist, the
    // block exits with id equal to R.id.textRV.
    missingId: {
      id = R.id.addText;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyTextContainer;
      ConstraintLayout emptyTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextContainer == null) {
        break missingId;
      }

      id = R.id.smallNativeAd;
      View smallNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (smallNativeAd == null) {
        break missingId;
      }
      // The included view's children are bound here, before textRV is looked up.
      IncludeSmallNativeAdBinding binding_smallNativeAd = IncludeSmallNativeAdBinding.bind(smallNativeAd);

      id = R.id.textRV;
      RecyclerView textRV = ViewBindings.findChildViewById(rootView, id);
      if (textRV == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the bound root to be a ConstraintLayout.
      return new FragmentTextNotesBinding((ConstraintLayout) rootView, addText, emptyIv,
          emptyTextContainer, binding_smallNativeAd, textRV);
    }
    // Converts the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
