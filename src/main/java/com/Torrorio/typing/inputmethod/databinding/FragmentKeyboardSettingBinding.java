/*
 * Gives typed access to the views of the fragment_keyboard_setting layout: a Guideline, an
 * ImageView, two Buttons, a TextView and an included view wrapped as IncludeSmallNativeAdBinding.
 * inflate builds the layout and hands its root to bind. bind looks up each child by id, binds the
 * include last, and passes the results to the private constructor.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

public final class FragmentKeyboardSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is bound like any other view, so removing it from the layout makes bind throw even
   * if no code reads this field.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Button kbDoneBtn;

  @NonNull
  public final TextView kbInstructions;

  @NonNull
  public final Button kbSettingBtn;

  /**
   * Holds the nested binding made from the view with id settingNativeAd, not the raw view.
   */
  @NonNull
  public final IncludeSmallNativeAdBinding settingNativeAd;

  private FragmentKeyboardSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ImageView imageView3, @NonNull Button kbDoneBtn,
      @NonNull TextView kbInstructions, @NonNull Button kbSettingBtn,
      @NonNull IncludeSmallNativeAdBinding settingNativeAd) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.imageView3 = imageView3;
    this.kbDoneBtn = kbDoneBtn;
    this.kbInstructions = kbInstructions;
    this.kbSettingBtn = kbSettingBtn;
    this.settingNativeAd = settingNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; callers must add it to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_keyboard_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyboardSettingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Order here decides which id an error names: guideline2 is checked first, so a layout missing
    // both it and kbDoneBtn reports guideline2.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.kbDoneBtn;
      Button kbDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (kbDoneBtn == null) {
        break missingId;
      }

      id = R.id.kbInstructions;
      TextView kbInstructions = ViewBindings.findChildViewById(rootView, id);
      if (kbInstructions == null) {
        break missingId;
      }

      id = R.id.kbSettingBtn;
      Button kbSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (kbSettingBtn == null) {
        break missingId;
      }

      id = R.id.settingNativeAd;
      View settingNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (settingNativeAd == null) {
        break missingId;
      }
      // The include is checked after every plain view, so this nested bind only runs once the five
      // other lookups have passed.
      IncludeSmallNativeAdBinding binding_settingNativeAd = IncludeSmallNativeAdBinding.bind(settingNativeAd);

      return new FragmentKeyboardSettingBinding((ConstraintLayout) rootView, guideline2, imageView3,
          kbDoneBtn, kbInstructions, kbSettingBtn, binding_settingNativeAd);
    }
    // Only a break reaches this point; the value left in id is resolved to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
