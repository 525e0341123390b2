/*
 * Gives typed access to the views of the fragment_dic_synonyms layout. Either inflate overload
 * builds the layout and passes its root to bind. bind finds each required child by id, wraps the
 * dictionarySmallNativeAd view in an IncludeSmallNativeAdBinding, and hands everything to the
 * private constructor. Fields are final and set once, so an instance stays tied to one inflated
 * tree. A layout lacking any listed id throws in bind rather than yielding a partial binding.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

public final class FragmentDicSynonymsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final IncludeSmallNativeAdBinding dictionarySmallNativeAd;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView sentenceRecyclerView;

  private FragmentDicSynonymsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5,
      @NonNull IncludeSmallNativeAdBinding dictionarySmallNativeAd,
      @NonNull TextView emptyText, @NonNull RecyclerView sentenceRecyclerView) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.dictionarySmallNativeAd = dictionarySmallNativeAd;
    this.emptyText = emptyText;
    this.sentenceRecyclerView = sentenceRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDicSynonymsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDicSynonymsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself and a given
    // parent only supplies its layout params; attaching, if asked for, happens through addView
    // below.
    View root = inflater.inflate(R.layout.fragment_dic_synonyms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDicSynonymsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id first and leaves the block at the first null, so if both emptyText and
    // sentenceRecyclerView are absent, only emptyText is named.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.dictionarySmallNativeAd;
      View dictionarySmallNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (dictionarySmallNativeAd == null) {
        break missingId;
      }
      IncludeSmallNativeAdBinding binding_dictionarySmallNativeAd = IncludeSmallNativeAdBinding.bind(dictionarySmallNativeAd);

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.sentenceRecyclerView;
      RecyclerView sentenceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sentenceRecyclerView == null) {
        break missingId;
      }

      return new FragmentDicSynonymsBinding((ConstraintLayout) rootView, constraintLayout5,
          binding_dictionarySmallNativeAd, emptyText, sentenceRecyclerView);
    }
    // Reached only by a break; getResourceName turns the numeric id into a full resource name, so
    // a missing emptyText gives a message ending in id/emptyText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
