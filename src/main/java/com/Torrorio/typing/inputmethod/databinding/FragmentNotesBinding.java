/*
 * Holds typed references to the views of the fragment_notes layout, so callers reach each control
 * through a final field instead of repeated id lookups. The inflate overloads build the view tree
 * and pass its root to bind, which finds each required child by id under that root and throws as
 * soon as one is absent. Bind can also be called directly on a view that was inflated elsewhere.
 * Every field is set once in the private constructor, which only bind reaches. The notesNativeAd
 * field holds a nested binding for an included layout rather than a View.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

public final class FragmentNotesBinding implements ViewBinding {
  /**
   * The top view is kept private and exposed only through getRoot, the single method the
   * ViewBinding interface asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyNotes;

  @NonNull
  public final ImageView deleteNotes;

  @NonNull
  public final ImageView dropDownNotes;

  @NonNull
  public final ImageView flagNotes;

  @NonNull
  public final ConstraintLayout notesContainer;

  @NonNull
  public final TextView notesLngTv;

  @NonNull
  public final ImageView notesMic;

  /**
   * Wraps the included ad layout in its own binding, so that layout's children are reached through
   * this object instead of being looked up here.
   */
  @NonNull
  public final IncludeSmallNativeAdBinding notesNativeAd;

  @NonNull
  public final EditText notesTv;

  @NonNull
  public final ImageView saveNotes;

  @NonNull
  public final ImageView shareNotes;

  @NonNull
  public final ConstraintLayout tvLayout;

  private FragmentNotesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView copyNotes,
      @NonNull ImageView deleteNotes, @NonNull ImageView dropDownNotes,
      @NonNull ImageView flagNotes, @NonNull ConstraintLayout notesContainer,
      @NonNull TextView notesLngTv, @NonNull ImageView notesMic,
      @NonNull IncludeSmallNativeAdBinding notesNativeAd, @NonNull EditText notesTv,
      @NonNull ImageView saveNotes, @NonNull ImageView shareNotes,
      @NonNull ConstraintLayout tvLayout) {
    this.rootView = rootView;
    this.copyNotes = copyNotes;
    this.deleteNotes = deleteNotes;
    this.dropDownNotes = dropDownNotes;
    this.flagNotes = flagNotes;
    this.notesContainer = notesContainer;
    this.notesLngTv = notesLngTv;
    this.notesMic = notesMic;
    this.notesNativeAd = notesNativeAd;
    this.notesTv = notesTv;
    this.saveNotes = saveNotes;
    this.shareNotes = shareNotes;
    this.tvLayout = tvLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attachment is always false here and is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is reassigned before each lookup, so after a break it still holds the id
    // that failed. Lookups run in a fixed order and only the first absent view is reported: if
    // notesMic is missing and the six views before it are found, id equals R.id.notesMic when the
    // block exits.
    missingId: {
      id = R.id.copyNotes;
      ImageView copyNotes = ViewBindings.findChildViewById(rootView, id);
      if (copyNotes == null) {
        break missingId;
      }

      id = R.id.deleteNotes;
      ImageView deleteNotes = ViewBindings.findChildViewById(rootView, id);
      if (deleteNotes == null) {
        break missingId;
      }

      id = R.id.dropDownNotes;
      ImageView dropDownNotes = ViewBindings.findChildViewById(rootView, id);
      if (dropDownNotes == null) {
        break missingId;
      }

      id = R.id.flagNotes;
      ImageView flagNotes = ViewBindings.findChildViewById(rootView, id);
      if (flagNotes == null) {
        break missingId;
      }

      id = R.id.notesContainer;
      ConstraintLayout notesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesContainer == null) {
        break missingId;
      }

      id = R.id.notesLngTv;
      TextView notesLngTv = ViewBindings.findChildViewById(rootView, id);
      if (notesLngTv == null) {
        break missingId;
      }

      id = R.id.notesMic;
      ImageView notesMic = ViewBindings.findChildViewById(rootView, id);
      if (notesMic == null) {
        break missingId;
      }

      id = R.id.notesNativeAd;
      // The include is found as a plain View and handed to IncludeSmallNativeAdBinding.bind before
      // the remaining lookups go on.
      View notesNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (notesNativeAd == null) {
        break missingId;
      }
      IncludeSmallNativeAdBinding binding_notesNativeAd = IncludeSmallNativeAdBinding.bind(notesNativeAd);

      id = R.id.notesTv;
      EditText notesTv = ViewBindings.findChildViewById(rootView, id);
      if (notesTv == null) {
        break missingId;
      }

      id = R.id.saveNotes;
      ImageView saveNotes = ViewBindings.findChildViewById(rootView, id);
      if (saveNotes == null) {
        break missingId;
      }

      id = R.id.shareNotes;
      ImageView shareNotes = ViewBindings.findChildViewById(rootView, id);
      if (shareNotes == null) {
        break missingId;
      }

      id = R.id.tvLayout;
      ConstraintLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast assumes the root is a
      // ConstraintLayout, so binding any other view type throws ClassCastException.
      return new FragmentNotesBinding((ConstraintLayout) rootView, copyNotes, deleteNotes,
          dropDownNotes, flagNotes, notesContainer, notesLngTv, notesMic, binding_notesNativeAd,
          notesTv, saveNotes, shareNotes, tvLayout);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
