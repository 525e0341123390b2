/*
 * Wraps an inflated theme_item_layout view tree and exposes five named children as typed fields,
 * one of them a nested ThemesNativeAdBinding for an included ad block. Both inflate overloads end
 * in bind, and bind can also be called on a root inflated elsewhere. bind resolves each child id
 * in a fixed order and either returns a complete binding or throws, so a constructed instance
 * never holds a null field.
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

public final class ThemeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView radioBtn;

  @NonNull
  public final TextView themeColorTv;

  @NonNull
  public final ConstraintLayout themeContainer;

  @NonNull
  public final ImageView themeIv;

  @NonNull
  public final ThemesNativeAdBinding themeNativeAd;

  /**
   * Private, so instances come only from bind, after every child has been found and typed.
   */
  private ThemeItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView radioBtn,
      @NonNull TextView themeColorTv, @NonNull ConstraintLayout themeContainer,
      @NonNull ImageView themeIv, @NonNull ThemesNativeAdBinding themeNativeAd) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
    this.themeColorTv = themeColorTv;
    this.themeContainer = themeContainer;
    this.themeIv = themeIv;
    this.themeNativeAd = themeNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from a parent, and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to build the root's
    // layout params, while attaching is done explicitly below; attachToParent true therefore needs
    // a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.theme_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after any break the message below names the first
    // missing child.
    missingId: {
      id = R.id.radioBtn;
      ImageView radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.themeColorTv;
      TextView themeColorTv = ViewBindings.findChildViewById(rootView, id);
      if (themeColorTv == null) {
        break missingId;
      }

      id = R.id.themeContainer;
      ConstraintLayout themeContainer = ViewBindings.findChildViewById(rootView, id);
      if (themeContainer == null) {
        break missingId;
      }

      id = R.id.themeIv;
      ImageView themeIv = ViewBindings.findChildViewById(rootView, id);
      if (themeIv == null) {
        break missingId;
      }

      id = R.id.themeNativeAd;
      View themeNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (themeNativeAd == null) {
        break missingId;
      }
      // The included view is bound as its own ThemesNativeAdBinding, which throws for its own
      // missing children with their ids, not with this layout's ids.
      ThemesNativeAdBinding binding_themeNativeAd = ThemesNativeAdBinding.bind(themeNativeAd);

      // The cast needs the layout's top element to be a ConstraintLayout; any other type gives
      // ClassCastException, even though every lookup has succeeded.
      return new ThemeItemLayoutBinding((ConstraintLayout) rootView, radioBtn, themeColorTv,
          themeContainer, themeIv, binding_themeNativeAd);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
