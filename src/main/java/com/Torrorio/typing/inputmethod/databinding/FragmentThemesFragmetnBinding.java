/*
 * Binds the views of the fragment_themes_fragmetn layout, an ImageView, a TextView, a CardView and
 * a RecyclerView, to final fields. inflate creates the tree and hands its root to bind, which
 * finds each view by id under that root and throws if one is missing. Unlike the other layouts
 * bound alongside it, this one includes no nested ad binding.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

public final class FragmentThemesFragmetnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final CardView themesColorCardView;

  @NonNull
  public final RecyclerView themesRv;

  private FragmentThemesFragmetnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView textView2,
      @NonNull CardView themesColorCardView, @NonNull RecyclerView themesRv) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textView2 = textView2;
    this.themesColorCardView = themesColorCardView;
    this.themesRv = themesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemesFragmetnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemesFragmetnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attachment happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_themes_fragmetn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemesFragmetnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the four lookups, so a break leaves it pointing at the missing
    // view; if imageView2 and textView2 exist but themesColorCardView does not, id is
    // R.id.themesColorCardView.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.themesColorCardView;
      CardView themesColorCardView = ViewBindings.findChildViewById(rootView, id);
      if (themesColorCardView == null) {
        break missingId;
      }

      id = R.id.themesRv;
      RecyclerView themesRv = ViewBindings.findChildViewById(rootView, id);
      if (themesRv == null) {
        break missingId;
      }

      // Every lookup succeeded, so the binding is built; the root must be a ConstraintLayout for
      // the cast to pass.
      return new FragmentThemesFragmetnBinding((ConstraintLayout) rootView, imageView2, textView2,
          themesColorCardView, themesRv);
    }
    // Resolves the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
