/*
 * Gives typed access to three views of the fragment_note_history layout: a ViewPager2, a CardView
 * and a TabLayout. inflate builds the layout and hands its root to bind. bind finds each view by
 * id in that order and throws NullPointerException naming the first one it cannot find.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.Torrorio.typing.inputmethod.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNoteHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CardView tabCardView;

  /**
   * Camel-case field for the view whose id is tab_layout, unlike pager and tabCardView, whose
   * fields match their ids.
   */
  @NonNull
  public final TabLayout tabLayout;

  private FragmentNoteHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull CardView tabCardView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabCardView = tabCardView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_note_history, parent, false);
    // Only reached with attachToParent true, which needs a non-null parent; the root is appended
    // after inflation rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteHistoryBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabCardView;
      CardView tabCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabCardView == null) {
        break missingId;
      }

      // Uses the snake_case id tab_layout; renaming it in the layout without changing this line
      // makes every bind call throw here.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new FragmentNoteHistoryBinding((ConstraintLayout) rootView, pager, tabCardView,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
