/*
 * Binds the themes_native_ad layout and exposes its three named children: an ad container, a frame
 * layout and a ShimmerFrameLayout. ThemeItemLayoutBinding and WallpapersItemLayoutBinding call
 * bind on their included ad view, so a missing child here surfaces as this class's exception while
 * those bindings are built. bind either returns a binding with all three fields set or throws for
 * the first absent id.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ThemesNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final FrameLayout adFrameLayout;

  @NonNull
  public final ShimmerFrameLayout adShimmerLayout;

  private ThemesNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adContainer, @NonNull FrameLayout adFrameLayout,
      @NonNull ShimmerFrameLayout adShimmerLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adFrameLayout = adFrameLayout;
    this.adShimmerLayout = adShimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemesNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding the root is explicit below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.themes_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemesNativeAdBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the child being looked up so the error path can name it.
    missingId: {
      id = R.id.adContainer;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adFrameLayout;
      FrameLayout adFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (adFrameLayout == null) {
        break missingId;
      }

      id = R.id.adShimmerLayout;
      // ShimmerFrameLayout comes from the shimmer library; the generic lookup casts to it, so
      // another view type under this id throws ClassCastException.
      ShimmerFrameLayout adShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adShimmerLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; for nested use the included view passed in by the
      // outer binding must satisfy this too.
      return new ThemesNativeAdBinding((ConstraintLayout) rootView, adContainer, adFrameLayout,
          adShimmerLayout);
    }
    // Reached only via break, so id is always the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
