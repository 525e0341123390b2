/*
 * Wraps the inflated keyboard_layout view tree and exposes nineteen of its descendant views as
 * final fields, so callers reach them without repeated findViewById calls. Either inflate method
 * builds the tree from R.layout.keyboard_layout and passes it to bind. bind resolves every id
 * beneath the root in field order and throws a NullPointerException naming the first id it cannot
 * find. After construction the references are fixed and the hierarchy is never queried again, so a
 * view swapped out later is not reflected in these fields.
 */
package com.Torrorio.typing.inputmethod.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;
import com.Torrorio.typing.inputmethod.utils.CutCopyPasteEditText;

public final class KeyboardLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so a layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView kbDictionary;

  @NonNull
  public final ImageView kbEmojis;

  @NonNull
  public final ConstraintLayout kbItemsContainer;

  @NonNull
  public final ConstraintLayout kbItemsLayout;

  @NonNull
  public final Spinner kbLeftSpinner;

  @NonNull
  public final ImageView kbMic;

  @NonNull
  public final ImageView kbNotes;

  @NonNull
  public final Spinner kbRightSpinner;

  @NonNull
  public final ImageView kbSwapLngBtn;

  @NonNull
  public final ImageView kbTranslationBtn;

  @NonNull
  public final ImageView kbTranslator;

  @NonNull
  public final ImageView kbTranslatorBack;

  @NonNull
  public final CutCopyPasteEditText kbTranslatorEt;

  @NonNull
  public final ConstraintLayout kbTranslatorLayout;

  @NonNull
  public final KeyboardView keyboard;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final KeyboardView transparentKeyboard;

  /**
   * Private so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores the references.
   */
  private KeyboardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView kbDictionary, @NonNull ImageView kbEmojis,
      @NonNull ConstraintLayout kbItemsContainer, @NonNull ConstraintLayout kbItemsLayout,
      @NonNull Spinner kbLeftSpinner, @NonNull ImageView kbMic, @NonNull ImageView kbNotes,
      @NonNull Spinner kbRightSpinner, @NonNull ImageView kbSwapLngBtn,
      @NonNull ImageView kbTranslationBtn, @NonNull ImageView kbTranslator,
      @NonNull ImageView kbTranslatorBack, @NonNull CutCopyPasteEditText kbTranslatorEt,
      @NonNull ConstraintLayout kbTranslatorLayout, @NonNull KeyboardView keyboard,
      @NonNull FrameLayout mainFrame, @NonNull ConstraintLayout parentLayout,
      @NonNull KeyboardView transparentKeyboard) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.kbDictionary = kbDictionary;
    this.kbEmojis = kbEmojis;
    this.kbItemsContainer = kbItemsContainer;
    this.kbItemsLayout = kbItemsLayout;
    this.kbLeftSpinner = kbLeftSpinner;
    this.kbMic = kbMic;
    this.kbNotes = kbNotes;
    this.kbRightSpinner = kbRightSpinner;
    this.kbSwapLngBtn = kbSwapLngBtn;
    this.kbTranslationBtn = kbTranslationBtn;
    this.kbTranslator = kbTranslator;
    this.kbTranslatorBack = kbTranslatorBack;
    this.kbTranslatorEt = kbTranslatorEt;
    this.kbTranslatorLayout = kbTranslatorLayout;
    this.keyboard = keyboard;
    this.mainFrame = mainFrame;
    this.parentLayout = parentLayout;
    this.transparentKeyboard = transparentKeyboard;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, the view a caller adds to a window
   * or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build LayoutParams from, so a
   * caller adding the view later must supply its own.
   */
  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root rather than the parent.
    // The parent is still passed so the root's layout_ attributes become LayoutParams, and any
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.keyboard_layout, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if it throws, the root is already attached to the parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its ids and types match keyboard_layout;
   * lookups run in field order and stop at the first miss.
   */
  @NonNull
  public static KeyboardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block with id still holding the failed lookup's id, skipping
    // the constructor and falling through to the throw below.
    missingId: {
      id = R.id.adContainer;
      // findChildViewById returns null when no view carries the id, and it searches the root's
      // descendants rather than the root itself.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.kbDictionary;
      ImageView kbDictionary = ViewBindings.findChildViewById(rootView, id);
      if (kbDictionary == null) {
        break missingId;
      }

      id = R.id.kbEmojis;
      ImageView kbEmojis = ViewBindings.findChildViewById(rootView, id);
      if (kbEmojis == null) {
        break missingId;
      }

      id = R.id.kbItemsContainer;
      ConstraintLayout kbItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (kbItemsContainer == null) {
        break missingId;
      }

      id = R.id.kbItemsLayout;
      ConstraintLayout kbItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (kbItemsLayout == null) {
        break missingId;
      }

      id = R.id.kbLeftSpinner;
      Spinner kbLeftSpinner = ViewBindings.findChildViewById(rootView, id);
      if (kbLeftSpinner == null) {
        break missingId;
      }

      id = R.id.kbMic;
      ImageView kbMic = ViewBindings.findChildViewById(rootView, id);
      if (kbMic == null) {
        break missingId;
      }

      id = R.id.kbNotes;
      ImageView kbNotes = ViewBindings.findChildViewById(rootView, id);
      if (kbNotes == null) {
        break missingId;
      }

      id = R.id.kbRightSpinner;
      Spinner kbRightSpinner = ViewBindings.findChildViewById(rootView, id);
      if (kbRightSpinner == null) {
        break missingId;
      }

      id = R.id.kbSwapLngBtn;
      ImageView kbSwapLngBtn = ViewBindings.findChildViewById(rootView, id);
      if (kbSwapLngBtn == null) {
        break missingId;
      }

      id = R.id.kbTranslationBtn;
      ImageView kbTranslationBtn = ViewBindings.findChildViewById(rootView, id);
      if (kbTranslationBtn == null) {
        break missingId;
      }

      id = R.id.kbTranslator;
      ImageView kbTranslator = ViewBindings.findChildViewById(rootView, id);
      if (kbTranslator == null) {
        break missingId;
      }

      id = R.id.kbTranslatorBack;
      ImageView kbTranslatorBack = ViewBindings.findChildViewById(rootView, id);
      if (kbTranslatorBack == null) {
        break missingId;
      }

      id = R.id.kbTranslatorEt;
      // The result is cast to the assigned type. If the layout declares some other class at this
      // id, the assignment throws ClassCastException instead of breaking to the missing-id path.
      CutCopyPasteEditText kbTranslatorEt = ViewBindings.findChildViewById(rootView, id);
      if (kbTranslatorEt == null) {
        break missingId;
      }

      id = R.id.kbTranslatorLayout;
      ConstraintLayout kbTranslatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (kbTranslatorLayout == null) {
        break missingId;
      }

      id = R.id.keyboard;
      KeyboardView keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.transparentKeyboard;
      KeyboardView transparentKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (transparentKeyboard == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new KeyboardLayoutBinding((ConstraintLayout) rootView, adContainer, kbDictionary,
          kbEmojis, kbItemsContainer, kbItemsLayout, kbLeftSpinner, kbMic, kbNotes, kbRightSpinner,
          kbSwapLngBtn, kbTranslationBtn, kbTranslator, kbTranslatorBack, kbTranslatorEt,
          kbTranslatorLayout, keyboard, mainFrame, parentLayout, transparentKeyboard);
    }
    // getResourceName turns the int into its full package:type/entry name; for example, a missing
    // mainFrame is reported under the entry main_frame, not under the field name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout out of step with this class surfaces as a crash at bind
    // time rather than as null fields later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
