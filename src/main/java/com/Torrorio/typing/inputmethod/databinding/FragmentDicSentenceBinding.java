/*
 * Turns the dictionary-sentence layout, R.layout.fragment_dic_sentence, into one object with typed
 * fields. inflate builds the tree and calls bind. bind finds three plain views and one included ad
 * layout, then passes them to the private constructor. The ad section becomes a nested
 * IncludeSmallNativeAdBinding. A missing view makes bind throw a NullPointerException naming the
 * first id it could not find.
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

public final class FragmentDicSentenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * A nested binding built from the view under R.id.dictionarySmallNativeAd rather than a raw
   * View.
   */
  @NonNull
  public final IncludeSmallNativeAdBinding dictionarySmallNativeAd;

  @NonNull
  public final TextView emptyText;

  /**
   * Only located by bind. Adapter and layout manager setup is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView sentenceRecyclerView;

  private FragmentDicSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5,
      @NonNull IncludeSmallNativeAdBinding dictionarySmallNativeAd, @NonNull TextView emptyText,
      @NonNull RecyclerView sentenceRecyclerView) {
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
  public static FragmentDicSentenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDicSentenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_dic_sentence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDicSentenceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and is named in the exception.
    int id;
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.dictionarySmallNativeAd;
      // Found as a plain View and wrapped at once, before emptyText and sentenceRecyclerView are
      // looked up.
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

      // The cast requires the root given to bind to be a ConstraintLayout.
      return new FragmentDicSentenceBinding((ConstraintLayout) rootView, constraintLayout5,
          binding_dictionarySmallNativeAd, emptyText, sentenceRecyclerView);
    }
    // id holds the id of the lookup that returned null, and that name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
