/*
 * Binds the views of the fragment_theme_color layout, among them a Button, a CardView, a
 * RecyclerView, a ProgressBar, two TextViews, a ConstraintLayout and an included ad layout, to
 * final fields. inflate creates the tree from that layout and passes its root to bind. bind
 * resolves each view by id in a fixed order and either builds the binding through the private
 * constructor or throws naming the first id it could not find. The object holds references only
 * and keeps no other state.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

public final class FragmentThemeColorBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the cast in bind fixes its type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyColorTheme;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView colorPickerRv;

  @NonNull
  public final ConstraintLayout keyboardBgColor;

  /**
   * Holds the included ad layout as its own binding object, built inside bind from the include's
   * root view.
   */
  @NonNull
  public final IncludeSmallNativeAdBinding smallNativeAD;

  @NonNull
  public final TextView textview3;

  @NonNull
  public final TextView themeColorTv;

  @NonNull
  public final ProgressBar themeProgressbar;

  private FragmentThemeColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyColorTheme, @NonNull CardView cardView,
      @NonNull RecyclerView colorPickerRv, @NonNull ConstraintLayout keyboardBgColor,
      @NonNull IncludeSmallNativeAdBinding smallNativeAD, @NonNull TextView textview3,
      @NonNull TextView themeColorTv, @NonNull ProgressBar themeProgressbar) {
    this.rootView = rootView;
    this.applyColorTheme = applyColorTheme;
    this.cardView = cardView;
    this.colorPickerRv = colorPickerRv;
    this.keyboardBgColor = keyboardBgColor;
    this.smallNativeAD = smallNativeAD;
    this.textview3 = textview3;
    this.themeColorTv = themeColorTv;
    this.themeProgressbar = themeProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here so it returns the layout root itself; when
    // attachToParent is true the root is then added to parent, which must not be null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_theme_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the view just
    // searched, so the code after the block can report it. If cardView were missing, id would be
    // R.id.cardView and the later six lookups would never run.
    missingId: {
      id = R.id.applyColorTheme;
      Button applyColorTheme = ViewBindings.findChildViewById(rootView, id);
      if (applyColorTheme == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.colorPickerRv;
      RecyclerView colorPickerRv = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerRv == null) {
        break missingId;
      }

      id = R.id.keyboardBgColor;
      ConstraintLayout keyboardBgColor = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBgColor == null) {
        break missingId;
      }

      id = R.id.smallNativeAD;
      View smallNativeAD = ViewBindings.findChildViewById(rootView, id);
      if (smallNativeAD == null) {
        break missingId;
      }
      // The include's root is wrapped by IncludeSmallNativeAdBinding.bind before the remaining
      // lookups, so its nested views are resolved at this point in the order.
      IncludeSmallNativeAdBinding binding_smallNativeAD = IncludeSmallNativeAdBinding.bind(smallNativeAD);

      id = R.id.textview3;
      TextView textview3 = ViewBindings.findChildViewById(rootView, id);
      if (textview3 == null) {
        break missingId;
      }

      id = R.id.themeColorTv;
      TextView themeColorTv = ViewBindings.findChildViewById(rootView, id);
      if (themeColorTv == null) {
        break missingId;
      }

      id = R.id.themeProgressbar;
      ProgressBar themeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (themeProgressbar == null) {
        break missingId;
      }

      // Only reached after all eight views were found; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentThemeColorBinding((ConstraintLayout) rootView, applyColorTheme, cardView,
          colorPickerRv, keyboardBgColor, binding_smallNativeAD, textview3, themeColorTv,
          themeProgressbar);
    }
    // The message uses the full resource name of the id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
