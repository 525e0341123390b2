/*
 * Gives typed access to the views of the fragment_home layout: three ImageViews, three TextViews,
 * three ConstraintLayouts and an included view bound as IncludeSmallNativeAdBinding. inflate
 * builds the layout and hands its root to bind. bind resolves the include first, then the
 * remaining nine views, and only when all ten are found builds the instance, whose final fields
 * then never change.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds what IncludeSmallNativeAdBinding.bind returned for the view with id homeNativeAd, a
   * binding object rather than a View.
   */
  @NonNull
  public final IncludeSmallNativeAdBinding homeNativeAd;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ConstraintLayout keyboardSettingContainer;

  @NonNull
  public final ConstraintLayout keyboardThemesContainer;

  @NonNull
  public final ConstraintLayout keyboardWallpaperContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeSmallNativeAdBinding homeNativeAd, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ConstraintLayout keyboardSettingContainer,
      @NonNull ConstraintLayout keyboardThemesContainer,
      @NonNull ConstraintLayout keyboardWallpaperContainer, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.homeNativeAd = homeNativeAd;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.keyboardSettingContainer = keyboardSettingContainer;
    this.keyboardThemesContainer = keyboardThemesContainer;
    this.keyboardWallpaperContainer = keyboardWallpaperContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received as its root, the ancestor under which every bound field was
    // found.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Inflation above used the parent only for layout params; this appends the root as the
    // parent's last child when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.homeNativeAd;
      // Typed as plain View because it is only handed on to IncludeSmallNativeAdBinding.bind
      // rather than stored.
      View homeNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (homeNativeAd == null) {
        break missingId;
      }
      // Runs before img1 through tv3 are checked, so any exception thrown inside this nested bind
      // surfaces ahead of a missing id further down.
      IncludeSmallNativeAdBinding binding_homeNativeAd = IncludeSmallNativeAdBinding.bind(homeNativeAd);

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.keyboardSettingContainer;
      ConstraintLayout keyboardSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSettingContainer == null) {
        break missingId;
      }

      id = R.id.keyboardThemesContainer;
      ConstraintLayout keyboardThemesContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardThemesContainer == null) {
        break missingId;
      }

      id = R.id.keyboardWallpaperContainer;
      ConstraintLayout keyboardWallpaperContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardWallpaperContainer == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; argument order must match the constructor,
      // which takes the include binding second.
      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_homeNativeAd, img1, img2,
          img3, keyboardSettingContainer, keyboardThemesContainer, keyboardWallpaperContainer, tv1,
          tv2, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv3 passes nine checks and then throws here with a message
    // ending in id/tv3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
