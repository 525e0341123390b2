/*
 * Gives typed access to the views of the translate screen layout: inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id in a fixed order and either
 * wraps all of them in one immutable holder or throws naming the first id it could not find. The
 * nested ad panel is found as a plain view and then handed to IncludeSmallNativeAdBinding.bind, so
 * that panel's own required children are checked as well. Callers read the public final fields and
 * use getRoot as the top view of the layout.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

/**
 * Holds one reference per required view; every field is set once in the private constructor, so a
 * binding object only exists after bind has found all of them.
 */
public final class FragmentTranslateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind casts the given root to
   * ConstraintLayout, so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyOutPut;

  @NonNull
  public final ImageView deleteOutPut;

  @NonNull
  public final ConstraintLayout languagesContainer;

  @NonNull
  public final ConstraintLayout layouts;

  @NonNull
  public final ImageView shareOutPut;

  @NonNull
  public final ImageView speakOutPut;

  @NonNull
  public final ConstraintLayout spinnerInput;

  @NonNull
  public final ImageView spinnerInputFlag;

  @NonNull
  public final TextView spinnerInputTv;

  @NonNull
  public final ConstraintLayout spinnerOutPut;

  @NonNull
  public final ImageView spinnerOutPutFlag;

  @NonNull
  public final TextView spinnerOutputTv;

  @NonNull
  public final ImageView swapLng;

  @NonNull
  public final Button translateBtn;

  @NonNull
  public final TextView translatedTv;

  @NonNull
  public final EditText translationET;

  @NonNull
  public final ConstraintLayout translationInputContainer;

  @NonNull
  public final ImageView translationInputMic;

  @NonNull
  public final TextView translationInputTv;

  @NonNull
  public final TextView translationOutPutTv;

  @NonNull
  public final ConstraintLayout translationOutputContainer;

  @NonNull
  public final ProgressBar translationProgressbar;

  /**
   * Stored as the nested layout's binding rather than a raw view, so the ad panel's four children
   * are reachable as fields of this object.
   */
  @NonNull
  public final IncludeSmallNativeAdBinding translationSmallNativeAd;

  /**
   * Private so instances come only from bind, which has already checked that no argument is null.
   */
  private FragmentTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyOutPut, @NonNull ImageView deleteOutPut,
      @NonNull ConstraintLayout languagesContainer, @NonNull ConstraintLayout layouts,
      @NonNull ImageView shareOutPut, @NonNull ImageView speakOutPut,
      @NonNull ConstraintLayout spinnerInput, @NonNull ImageView spinnerInputFlag,
      @NonNull TextView spinnerInputTv, @NonNull ConstraintLayout spinnerOutPut,
      @NonNull ImageView spinnerOutPutFlag, @NonNull TextView spinnerOutputTv,
      @NonNull ImageView swapLng, @NonNull Button translateBtn, @NonNull TextView translatedTv,
      @NonNull EditText translationET, @NonNull ConstraintLayout translationInputContainer,
      @NonNull ImageView translationInputMic, @NonNull TextView translationInputTv,
      @NonNull TextView translationOutPutTv,
      @NonNull ConstraintLayout translationOutputContainer,
      @NonNull ProgressBar translationProgressbar,
      @NonNull IncludeSmallNativeAdBinding translationSmallNativeAd) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on the lookups in
    // bind.
    this.rootView = rootView;
    this.copyOutPut = copyOutPut;
    this.deleteOutPut = deleteOutPut;
    this.languagesContainer = languagesContainer;
    this.layouts = layouts;
    this.shareOutPut = shareOutPut;
    this.speakOutPut = speakOutPut;
    this.spinnerInput = spinnerInput;
    this.spinnerInputFlag = spinnerInputFlag;
    this.spinnerInputTv = spinnerInputTv;
    this.spinnerOutPut = spinnerOutPut;
    this.spinnerOutPutFlag = spinnerOutPutFlag;
    this.spinnerOutputTv = spinnerOutputTv;
    this.swapLng = swapLng;
    this.translateBtn = translateBtn;
    this.translatedTv = translatedTv;
    this.translationET = translationET;
    this.translationInputContainer = translationInputContainer;
    this.translationInputMic = translationInputMic;
    this.translationInputTv = translationInputTv;
    this.translationOutPutTv = translationOutPutTv;
    this.translationOutputContainer = translationOutputContainer;
    this.translationProgressbar = translationProgressbar;
    this.translationSmallNativeAd = translationSmallNativeAd;
  }

  /**
   * Returns the root stored by bind, the top of the whole translate layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params to the inflater, because attachToRoot is
   * passed as false; attaching is done afterwards by addView. With attachToParent true the parent
   * must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_translate, parent, false);
    // Attaching happens before bind runs, so if bind throws, the root has already been added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving the labeled block by break skips the return and reaches the throw below with id
    // still holding the lookup that failed; lookups after the first missing view are not made, so
    // one call reports only one missing id. Example: if copyOutPut is found but deleteOutPut is
    // not, the block is left with id equal to R.id.deleteOutPut.
    missingId: {
      id = R.id.copyOutPut;
      ImageView copyOutPut = ViewBindings.findChildViewById(rootView, id);
      if (copyOutPut == null) {
        break missingId;
      }

      id = R.id.deleteOutPut;
      ImageView deleteOutPut = ViewBindings.findChildViewById(rootView, id);
      if (deleteOutPut == null) {
        break missingId;
      }

      id = R.id.languagesContainer;
      ConstraintLayout languagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (languagesContainer == null) {
        break missingId;
      }

      id = R.id.layouts;
      ConstraintLayout layouts = ViewBindings.findChildViewById(rootView, id);
      if (layouts == null) {
        break missingId;
      }

      id = R.id.shareOutPut;
      ImageView shareOutPut = ViewBindings.findChildViewById(rootView, id);
      if (shareOutPut == null) {
        break missingId;
      }

      id = R.id.speakOutPut;
      ImageView speakOutPut = ViewBindings.findChildViewById(rootView, id);
      if (speakOutPut == null) {
        break missingId;
      }

      id = R.id.spinnerInput;
      ConstraintLayout spinnerInput = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInput == null) {
        break missingId;
      }

      id = R.id.spinnerInputFlag;
      ImageView spinnerInputFlag = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInputFlag == null) {
        break missingId;
      }

      id = R.id.spinnerInputTv;
      TextView spinnerInputTv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInputTv == null) {
        break missingId;
      }

      id = R.id.spinnerOutPut;
      ConstraintLayout spinnerOutPut = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOutPut == null) {
        break missingId;
      }

      id = R.id.spinnerOutPutFlag;
      ImageView spinnerOutPutFlag = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOutPutFlag == null) {
        break missingId;
      }

      id = R.id.spinnerOutputTv;
      TextView spinnerOutputTv = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOutputTv == null) {
        break missingId;
      }

      id = R.id.swapLng;
      ImageView swapLng = ViewBindings.findChildViewById(rootView, id);
      if (swapLng == null) {
        break missingId;
      }

      id = R.id.translateBtn;
      Button translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      id = R.id.translatedTv;
      TextView translatedTv = ViewBindings.findChildViewById(rootView, id);
      if (translatedTv == null) {
        break missingId;
      }

      id = R.id.translationET;
      EditText translationET = ViewBindings.findChildViewById(rootView, id);
      if (translationET == null) {
        break missingId;
      }

      id = R.id.translationInputContainer;
      ConstraintLayout translationInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (translationInputContainer == null) {
        break missingId;
      }

      id = R.id.translationInputMic;
      ImageView translationInputMic = ViewBindings.findChildViewById(rootView, id);
      if (translationInputMic == null) {
        break missingId;
      }

      id = R.id.translationInputTv;
      TextView translationInputTv = ViewBindings.findChildViewById(rootView, id);
      if (translationInputTv == null) {
        break missingId;
      }

      id = R.id.translationOutPutTv;
      TextView translationOutPutTv = ViewBindings.findChildViewById(rootView, id);
      if (translationOutPutTv == null) {
        break missingId;
      }

      id = R.id.translationOutputContainer;
      ConstraintLayout translationOutputContainer = ViewBindings.findChildViewById(rootView, id);
      if (translationOutputContainer == null) {
        break missingId;
      }

      id = R.id.translationProgressbar;
      ProgressBar translationProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (translationProgressbar == null) {
        break missingId;
      }

      id = R.id.translationSmallNativeAd;
      // Found as a plain View because only the nested binding below knows its type; its own
      // children are checked in the next step.
      View translationSmallNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (translationSmallNativeAd == null) {
        break missingId;
      }
      // This nested bind can throw with the id of a view inside the ad panel rather than one of
      // this screen's ids, and it casts the panel's root to ConstraintLayout.
      IncludeSmallNativeAdBinding binding_translationSmallNativeAd = IncludeSmallNativeAdBinding.bind(translationSmallNativeAd);

      // Reached only when all twenty-three lookups succeeded; the root is cast after the lookups,
      // so a missing child is reported before a wrong root type would be.
      return new FragmentTranslateBinding((ConstraintLayout) rootView, copyOutPut, deleteOutPut,
          languagesContainer, layouts, shareOutPut, speakOutPut, spinnerInput, spinnerInputFlag,
          spinnerInputTv, spinnerOutPut, spinnerOutPutFlag, spinnerOutputTv, swapLng, translateBtn,
          translatedTv, translationET, translationInputContainer, translationInputMic,
          translationInputTv, translationOutPutTv, translationOutputContainer,
          translationProgressbar, binding_translationSmallNativeAd);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the message names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller gets either a complete binding or none
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
