/*
 * Binds the wallpapers_item_layout tree, exposing five typed children and a nested
 * ThemesNativeAdBinding for an included ad block. Callers inflate through either overload, which
 * both end in bind, or call bind on an existing root. bind resolves six ids in order and delegates
 * the included view to ThemesNativeAdBinding.bind, so a failure in either layout throws before an
 * instance exists. A returned binding holds no null field.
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

public final class WallpapersItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView radioBtn;

  @NonNull
  public final TextView themeColorTv;

  @NonNull
  public final ImageView themeIv;

  @NonNull
  public final ImageView transparentKb;

  @NonNull
  public final ConstraintLayout wallpaperContainer;

  @NonNull
  public final ThemesNativeAdBinding wallpaperNativeAd;

  /**
   * Private, so the nested ad binding is always supplied by bind rather than by callers.
   */
  private WallpapersItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView radioBtn, @NonNull TextView themeColorTv, @NonNull ImageView themeIv,
      @NonNull ImageView transparentKb, @NonNull ConstraintLayout wallpaperContainer,
      @NonNull ThemesNativeAdBinding wallpaperNativeAd) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
    this.themeColorTv = themeColorTv;
    this.themeIv = themeIv;
    this.transparentKb = transparentKb;
    this.wallpaperContainer = wallpaperContainer;
    this.wallpaperNativeAd = wallpaperNativeAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpapersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpapersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; the explicit addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.wallpapers_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpapersItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so the error path names the first child that was not found.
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

      id = R.id.themeIv;
      ImageView themeIv = ViewBindings.findChildViewById(rootView, id);
      if (themeIv == null) {
        break missingId;
      }

      id = R.id.transparentKb;
      ImageView transparentKb = ViewBindings.findChildViewById(rootView, id);
      if (transparentKb == null) {
        break missingId;
      }

      id = R.id.wallpaperContainer;
      ConstraintLayout wallpaperContainer = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperContainer == null) {
        break missingId;
      }

      id = R.id.wallpaperNativeAd;
      // Only the included view's presence is checked here; its own children are checked by the
      // nested bind below.
      View wallpaperNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperNativeAd == null) {
        break missingId;
      }
      // A missing child inside the included block throws from ThemesNativeAdBinding.bind, with
      // that block's id in the message.
      ThemesNativeAdBinding binding_wallpaperNativeAd = ThemesNativeAdBinding.bind(wallpaperNativeAd);

      // The root must be a ConstraintLayout; any other top element throws ClassCastException after
      // all lookups and the nested bind succeed.
      return new WallpapersItemLayoutBinding((ConstraintLayout) rootView, radioBtn, themeColorTv,
          themeIv, transparentKb, wallpaperContainer, binding_wallpaperNativeAd);
    }
    // Reached only through a break; for example, a layout without transparentKb reports that id's
    // resource name after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
