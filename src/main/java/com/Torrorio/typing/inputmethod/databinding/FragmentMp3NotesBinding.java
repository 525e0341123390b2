/*
 * Gives typed access to the views of the fragment_mp3_notes layout: a TextView, a RecyclerView, an
 * included view bound as IncludeSmallNativeAdBinding, a ConstraintLayout and an ImageView. inflate
 * builds the layout and passes its root to bind. bind finds all five by id, aborting at the first
 * absent one, and builds the instance from them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Torrorio.typing.inputmethod.R;

public final class FragmentMp3NotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAudio;

  @NonNull
  public final RecyclerView audioNotesRV;

  /**
   * Set from IncludeSmallNativeAdBinding.bind applied to the view with id audioSmallNativeAd, so
   * it is a binding object, not a View.
   */
  @NonNull
  public final IncludeSmallNativeAdBinding audioSmallNativeAd;

  @NonNull
  public final ConstraintLayout emptyAudioContainer;

  @NonNull
  public final ImageView emptyIv;

  private FragmentMp3NotesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addAudio,
      @NonNull RecyclerView audioNotesRV,
      @NonNull IncludeSmallNativeAdBinding audioSmallNativeAd,
      @NonNull ConstraintLayout emptyAudioContainer, @NonNull ImageView emptyIv) {
    this.rootView = rootView;
    this.addAudio = addAudio;
    this.audioNotesRV = audioNotesRV;
    this.audioSmallNativeAd = audioSmallNativeAd;
    this.emptyAudioContainer = emptyAudioContainer;
    this.emptyIv = emptyIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMp3NotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMp3NotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build layout params for the root; the root is not attached by
    // this call.
    View root = inflater.inflate(R.layout.fragment_mp3_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMp3NotesBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.addAudio;
      TextView addAudio = ViewBindings.findChildViewById(rootView, id);
      if (addAudio == null) {
        break missingId;
      }

      id = R.id.audioNotesRV;
      RecyclerView audioNotesRV = ViewBindings.findChildViewById(rootView, id);
      if (audioNotesRV == null) {
        break missingId;
      }

      id = R.id.audioSmallNativeAd;
      View audioSmallNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (audioSmallNativeAd == null) {
        break missingId;
      }
      // Bound in the middle of the sequence: addAudio and audioNotesRV are verified first,
      // emptyAudioContainer and emptyIv after this nested bind.
      IncludeSmallNativeAdBinding binding_audioSmallNativeAd = IncludeSmallNativeAdBinding.bind(audioSmallNativeAd);

      id = R.id.emptyAudioContainer;
      ConstraintLayout emptyAudioContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyAudioContainer == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      // All five lookups returned non-null by now, so every NonNull field holds; the root cast
      // still throws ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentMp3NotesBinding((ConstraintLayout) rootView, addAudio, audioNotesRV,
          binding_audioSmallNativeAd, emptyAudioContainer, emptyIv);
    }
    // For example, a layout lacking emptyIv leaves id at R.id.emptyIv, and the message ends in
    // id/emptyIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
