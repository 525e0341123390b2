/*
 * Gives typed access to the views of the fragment_dictionary layout: an EditText, three
 * ImageViews, a ProgressBar, a Spinner, two ConstraintLayouts, a TabLayout and a ViewPager2.
 * inflate builds the layout and forwards its root to bind. bind looks up all ten children by id in
 * a fixed order and only then calls the private constructor. No nested binding is involved, so
 * every field is a plain view, and the object holds no state beyond these final references.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.Torrorio.typing.inputmethod.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly like the id R.id.DicFlag that bind reads into it, capital letter included.
   */
  @NonNull
  public final ImageView DicFlag;

  @NonNull
  public final EditText dicEt;

  @NonNull
  public final ConstraintLayout dicLanguagesContainer;

  @NonNull
  public final ImageView dicMic;

  @NonNull
  public final ProgressBar dicProgressBar;

  @NonNull
  public final ImageView dicSearch;

  @NonNull
  public final ConstraintLayout dicSearchContainer;

  @NonNull
  public final Spinner dicSpinner;

  @NonNull
  public final TabLayout dicTabLayout;

  @NonNull
  public final ViewPager2 pager;

  private FragmentDictionaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView DicFlag,
      @NonNull EditText dicEt, @NonNull ConstraintLayout dicLanguagesContainer,
      @NonNull ImageView dicMic, @NonNull ProgressBar dicProgressBar,
      @NonNull ImageView dicSearch, @NonNull ConstraintLayout dicSearchContainer,
      @NonNull Spinner dicSpinner, @NonNull TabLayout dicTabLayout, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.DicFlag = DicFlag;
    this.dicEt = dicEt;
    this.dicLanguagesContainer = dicLanguagesContainer;
    this.dicMic = dicMic;
    this.dicProgressBar = dicProgressBar;
    this.dicSearch = dicSearch;
    this.dicSearchContainer = dicSearchContainer;
    this.dicSpinner = dicSpinner;
    this.dicTabLayout = dicTabLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: the root gets no parent layout
    // params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dictionary, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; with
    // a null parent the next line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups follow field order and stop at the first null, so when DicFlag and pager are both
    // absent the exception names DicFlag, and fixing that may reveal the next missing id.
    missingId: {
      id = R.id.DicFlag;
      ImageView DicFlag = ViewBindings.findChildViewById(rootView, id);
      if (DicFlag == null) {
        break missingId;
      }

      id = R.id.dicEt;
      EditText dicEt = ViewBindings.findChildViewById(rootView, id);
      if (dicEt == null) {
        break missingId;
      }

      id = R.id.dicLanguagesContainer;
      ConstraintLayout dicLanguagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (dicLanguagesContainer == null) {
        break missingId;
      }

      id = R.id.dicMic;
      ImageView dicMic = ViewBindings.findChildViewById(rootView, id);
      if (dicMic == null) {
        break missingId;
      }

      id = R.id.dicProgressBar;
      ProgressBar dicProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dicProgressBar == null) {
        break missingId;
      }

      id = R.id.dicSearch;
      ImageView dicSearch = ViewBindings.findChildViewById(rootView, id);
      if (dicSearch == null) {
        break missingId;
      }

      id = R.id.dicSearchContainer;
      ConstraintLayout dicSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (dicSearchContainer == null) {
        break missingId;
      }

      id = R.id.dicSpinner;
      Spinner dicSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dicSpinner == null) {
        break missingId;
      }

      id = R.id.dicTabLayout;
      TabLayout dicTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (dicTabLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type passes every lookup yet throws
      // ClassCastException at this cast.
      return new FragmentDictionaryBinding((ConstraintLayout) rootView, DicFlag, dicEt,
          dicLanguagesContainer, dicMic, dicProgressBar, dicSearch, dicSearchContainer, dicSpinner,
          dicTabLayout, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as this exception carrying the resource name, so a returned binding
    // never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
