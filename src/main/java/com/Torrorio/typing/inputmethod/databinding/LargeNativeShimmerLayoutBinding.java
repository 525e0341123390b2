/*
 * Binds the large_native_shimmer_layout tree under a ConstraintLayout root; its ad slots are typed
 * as plain View rather than as specific widgets. inflate creates the tree and passes it to bind.
 * bind looks up seven descendants in order and throws a NullPointerException naming the first
 * missing id; otherwise it wraps them in a holder whose fields never change.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

public final class LargeNativeShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so whatever class the layout places at this id is accepted, and callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View adAppIcons;

  @NonNull
  public final View adBodys;

  @NonNull
  public final View adCallToActionss;

  /**
   * The one slot typed as a container, so children can be added to it. The layout must put a
   * LinearLayout or subclass at this id, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout adChoicesContainer;

  @NonNull
  public final View adHeadlines;

  @NonNull
  public final View adMedias;

  @NonNull
  public final ConstraintLayout constraintLayouts6;

  /**
   * Private; bind is the only caller and supplies non-null views.
   */
  private LargeNativeShimmerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adAppIcons, @NonNull View adBodys, @NonNull View adCallToActionss,
      @NonNull LinearLayout adChoicesContainer, @NonNull View adHeadlines, @NonNull View adMedias,
      @NonNull ConstraintLayout constraintLayouts6) {
    this.rootView = rootView;
    this.adAppIcons = adAppIcons;
    this.adBodys = adBodys;
    this.adCallToActionss = adCallToActionss;
    this.adChoicesContainer = adChoicesContainer;
    this.adHeadlines = adHeadlines;
    this.adMedias = adMedias;
    this.constraintLayouts6 = constraintLayouts6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeNativeShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeNativeShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new ConstraintLayout root is returned for binding, with the
    // parent used only for LayoutParams; adding happens below when asked.
    View root = inflater.inflate(R.layout.large_native_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeNativeShimmerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out leaves id on the failed lookup and skips to the throw.
    missingId: {
      id = R.id.ad_app_icons;
      // A View-typed lookup can fail only by absence, never by type.
      View adAppIcons = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcons == null) {
        break missingId;
      }

      id = R.id.ad_bodys;
      View adBodys = ViewBindings.findChildViewById(rootView, id);
      if (adBodys == null) {
        break missingId;
      }

      id = R.id.ad_call_to_actionss;
      View adCallToActionss = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionss == null) {
        break missingId;
      }

      id = R.id.ad_choices_container;
      LinearLayout adChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.ad_headlines;
      View adHeadlines = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlines == null) {
        break missingId;
      }

      id = R.id.ad_medias;
      View adMedias = ViewBindings.findChildViewById(rootView, id);
      if (adMedias == null) {
        break missingId;
      }

      id = R.id.constraintLayouts6;
      ConstraintLayout constraintLayouts6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayouts6 == null) {
        break missingId;
      }

      // Casting the root makes a ConstraintLayout root a requirement of bind.
      return new LargeNativeShimmerLayoutBinding((ConstraintLayout) rootView, adAppIcons, adBodys,
          adCallToActionss, adChoicesContainer, adHeadlines, adMedias, constraintLayouts6);
    }
    // Names the first missing id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
