/*
 * Turns the dictionary-definition layout, R.layout.fragment_dic_definition, into one object with
 * typed fields. inflate builds the tree and calls bind. bind finds seven plain child views and one
 * included ad layout, then passes them to the private constructor. The ad section is exposed as
 * its own IncludeSmallNativeAdBinding instead of a raw view. If any lookup returns null, bind
 * stops at that point and throws a NullPointerException naming the resource, so a binding only
 * ever exists with every view present.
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

public final class FragmentDicDefinitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView copyBtn;

  /**
   * A nested binding built from the view found under R.id.dictionarySmallNativeAd, so callers go
   * through it to reach the ad layout's views.
   */
  @NonNull
  public final IncludeSmallNativeAdBinding dictionarySmallNativeAd;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView speakerBtn;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final TextView wordDefinition;

  @NonNull
  public final TextView wordTitle;

  /**
   * Private, and called only from bind once every lookup has passed.
   */
  private FragmentDicDefinitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView copyBtn,
      @NonNull IncludeSmallNativeAdBinding dictionarySmallNativeAd, @NonNull ImageView shareBtn,
      @NonNull ImageView speakerBtn, @NonNull View view2, @NonNull TextView wordDefinition,
      @NonNull TextView wordTitle) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.copyBtn = copyBtn;
    this.dictionarySmallNativeAd = dictionarySmallNativeAd;
    this.shareBtn = shareBtn;
    this.speakerBtn = speakerBtn;
    this.view2 = view2;
    this.wordDefinition = wordDefinition;
    this.wordTitle = wordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDicDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDicDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects, not parent.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_dic_definition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDicDefinitionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and is named in the exception.
    int id;
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      ImageView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.dictionarySmallNativeAd;
      // The include is found as a plain View and wrapped right away, before shareBtn and the later
      // lookups are tried.
      View dictionarySmallNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (dictionarySmallNativeAd == null) {
        break missingId;
      }
      IncludeSmallNativeAdBinding binding_dictionarySmallNativeAd = IncludeSmallNativeAdBinding.bind(dictionarySmallNativeAd);

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.speakerBtn;
      ImageView speakerBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakerBtn == null) {
        break missingId;
      }

      id = R.id.view2;
      // The lookup is typed as a plain View, so any view class under this id is accepted here
      // without a ClassCastException.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.wordDefinition;
      TextView wordDefinition = ViewBindings.findChildViewById(rootView, id);
      if (wordDefinition == null) {
        break missingId;
      }

      id = R.id.wordTitle;
      TextView wordTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all lookups have already
      // passed.
      return new FragmentDicDefinitionBinding((ConstraintLayout) rootView, constraintLayout4,
          copyBtn, binding_dictionarySmallNativeAd, shareBtn, speakerBtn, view2, wordDefinition,
          wordTitle);
    }
    // Only reached through a break. For example, if copyBtn and wordTitle were both missing, id
    // holds copyBtn's id, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
