/*
 * Turns the language bottom-sheet layout into one object with typed fields. inflate builds the
 * view tree from R.layout.fragment_bottom_sheet_language and hands its root to bind. bind looks up
 * the twenty-eight child views by id and passes them all to the private constructor. Callers may
 * also call bind on a root they inflated themselves. The fields are final and set once, so a
 * binding stays tied to a single view tree. If any lookup fails, no binding is built, and a
 * NullPointerException naming the first missing id is thrown instead.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

public final class FragmentBottomSheetLanguageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind fills it by casting the view
   * it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the public fields is ever null after construction, because bind calls the constructor
   * only once every lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ImageView imgFlag1;

  @NonNull
  public final ImageView imgFlag2;

  @NonNull
  public final ImageView imgFlag3;

  @NonNull
  public final ImageView imgFlag4;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView languageTv;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView micIv;

  @NonNull
  public final TextView recentLng1;

  @NonNull
  public final TextView recentLng2;

  @NonNull
  public final TextView recentLng3;

  @NonNull
  public final TextView recentLng4;

  @NonNull
  public final LinearLayout recentLngLayout1;

  @NonNull
  public final LinearLayout recentLngLayout2;

  @NonNull
  public final LinearLayout recentLngLayout3;

  @NonNull
  public final LinearLayout recentLngLayout4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ImageView selectedTickImg1;

  @NonNull
  public final ImageView selectedTickImg2;

  @NonNull
  public final ImageView selectedTickImg3;

  @NonNull
  public final ImageView selectedTickImg4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ConstraintLayout topPanel;

  /**
   * The constructor is private, so bind is the only way to build a binding, and bind passes only
   * views it has checked. The body just stores each reference.
   */
  private FragmentBottomSheetLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout13, @NonNull ImageView imgFlag1,
      @NonNull ImageView imgFlag2, @NonNull ImageView imgFlag3, @NonNull ImageView imgFlag4,
      @NonNull ImageView ivCross, @NonNull TextView languageTv,
      @NonNull ConstraintLayout mainLayout, @NonNull ImageView micIv, @NonNull TextView recentLng1,
      @NonNull TextView recentLng2, @NonNull TextView recentLng3, @NonNull TextView recentLng4,
      @NonNull LinearLayout recentLngLayout1, @NonNull LinearLayout recentLngLayout2,
      @NonNull LinearLayout recentLngLayout3, @NonNull LinearLayout recentLngLayout4,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEt, @NonNull ImageView searchIv,
      @NonNull ConstraintLayout searchLayout, @NonNull ImageView selectedTickImg1,
      @NonNull ImageView selectedTickImg2, @NonNull ImageView selectedTickImg3,
      @NonNull ImageView selectedTickImg4, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull ConstraintLayout topPanel) {
    this.rootView = rootView;
    this.constraintLayout13 = constraintLayout13;
    this.imgFlag1 = imgFlag1;
    this.imgFlag2 = imgFlag2;
    this.imgFlag3 = imgFlag3;
    this.imgFlag4 = imgFlag4;
    this.ivCross = ivCross;
    this.languageTv = languageTv;
    this.mainLayout = mainLayout;
    this.micIv = micIv;
    this.recentLng1 = recentLng1;
    this.recentLng2 = recentLng2;
    this.recentLng3 = recentLng3;
    this.recentLng4 = recentLng4;
    this.recentLngLayout1 = recentLngLayout1;
    this.recentLngLayout2 = recentLngLayout2;
    this.recentLngLayout3 = recentLngLayout3;
    this.recentLngLayout4 = recentLngLayout4;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchLayout = searchLayout;
    this.selectedTickImg1 = selectedTickImg1;
    this.selectedTickImg2 = selectedTickImg2;
    this.selectedTickImg3 = selectedTickImg3;
    this.selectedTickImg4 = selectedTickImg4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.topPanel = topPanel;
  }

  /**
   * Returns the same root object on every call: the view inflate created, or the view the caller
   * passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentBottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent, and
    // bind needs that root. Passing parent still gives the root layout params derived from parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_language, parent, false);
    // Attaching is done here by hand instead. A null parent combined with attachToParent true
    // makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order and returns only when all of them succeed. It never returns
   * a binding with some views missing.
   */
  @NonNull
  public static FragmentBottomSheetLanguageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out and is named in the exception.
    int id;
    // Any failed lookup jumps past the constructor call to the error path below. The block ends in
    // a return, so the code after it runs only after a break.
    missingId: {
      id = R.id.constraintLayout13;
      // findChildViewById searches beneath rootView and returns null when no view there has this
      // id. The result takes its type from the variable it is assigned to, so a view of another
      // class under this id fails with a ClassCastException.
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.imgFlag1;
      ImageView imgFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag1 == null) {
        break missingId;
      }

      id = R.id.imgFlag2;
      ImageView imgFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag2 == null) {
        break missingId;
      }

      id = R.id.imgFlag3;
      ImageView imgFlag3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag3 == null) {
        break missingId;
      }

      id = R.id.imgFlag4;
      ImageView imgFlag4 = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag4 == null) {
        break missingId;
      }

      // Because the lookups run in this order, if both iv_cross and search_et were absent, the
      // exception would name iv_cross only, since the block is left at the first null.
      id = R.id.iv_cross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.language_tv;
      TextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mic_iv;
      ImageView micIv = ViewBindings.findChildViewById(rootView, id);
      if (micIv == null) {
        break missingId;
      }

      id = R.id.recentLng1;
      TextView recentLng1 = ViewBindings.findChildViewById(rootView, id);
      if (recentLng1 == null) {
        break missingId;
      }

      id = R.id.recentLng2;
      TextView recentLng2 = ViewBindings.findChildViewById(rootView, id);
      if (recentLng2 == null) {
        break missingId;
      }

      id = R.id.recentLng3;
      TextView recentLng3 = ViewBindings.findChildViewById(rootView, id);
      if (recentLng3 == null) {
        break missingId;
      }

      id = R.id.recentLng4;
      TextView recentLng4 = ViewBindings.findChildViewById(rootView, id);
      if (recentLng4 == null) {
        break missingId;
      }

      id = R.id.recentLngLayout1;
      LinearLayout recentLngLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (recentLngLayout1 == null) {
        break missingId;
      }

      id = R.id.recentLngLayout2;
      LinearLayout recentLngLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (recentLngLayout2 == null) {
        break missingId;
      }

      id = R.id.recentLngLayout3;
      LinearLayout recentLngLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (recentLngLayout3 == null) {
        break missingId;
      }

      id = R.id.recentLngLayout4;
      LinearLayout recentLngLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (recentLngLayout4 == null) {
        break missingId;
      }

      // The RecyclerView is only located here. No adapter or layout manager is set on it, so
      // whoever uses the binding has to configure it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.selectedTickImg1;
      ImageView selectedTickImg1 = ViewBindings.findChildViewById(rootView, id);
      if (selectedTickImg1 == null) {
        break missingId;
      }

      id = R.id.selectedTickImg2;
      ImageView selectedTickImg2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedTickImg2 == null) {
        break missingId;
      }

      id = R.id.selectedTickImg3;
      ImageView selectedTickImg3 = ViewBindings.findChildViewById(rootView, id);
      if (selectedTickImg3 == null) {
        break missingId;
      }

      id = R.id.selectedTickImg4;
      ImageView selectedTickImg4 = ViewBindings.findChildViewById(rootView, id);
      if (selectedTickImg4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.topPanel;
      ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // Nothing above checks the root's type. A root that is not a ConstraintLayout throws a
      // ClassCastException here, even after every lookup has succeeded.
      return new FragmentBottomSheetLanguageBinding((ConstraintLayout) rootView, constraintLayout13,
          imgFlag1, imgFlag2, imgFlag3, imgFlag4, ivCross, languageTv, mainLayout, micIv,
          recentLng1, recentLng2, recentLng3, recentLng4, recentLngLayout1, recentLngLayout2,
          recentLngLayout3, recentLngLayout4, recyclerView, searchEt, searchIv, searchLayout,
          selectedTickImg1, selectedTickImg2, selectedTickImg3, selectedTickImg4, textView6,
          textView7, topPanel);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps its @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
