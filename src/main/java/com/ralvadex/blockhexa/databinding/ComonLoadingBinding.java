/*
 * Wraps the comon_loading layout: both inflate methods build the view tree and pass its root to
 * bind, which looks up the three required children and returns an instance holding them as typed
 * fields. bind either succeeds with every field set or throws, so a caller never gets a partly
 * filled binding.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ComonLoadingBinding implements ViewBinding {
  /**
   * The tree's root exactly as handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comonLoadingContent;

  @NonNull
  public final AVLoadingIndicatorView comonLoadingNote;

  @NonNull
  public final ImageView imageView34;

  private ComonLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comonLoadingContent, @NonNull AVLoadingIndicatorView comonLoadingNote,
      @NonNull ImageView imageView34) {
    this.rootView = rootView;
    this.comonLoadingContent = comonLoadingContent;
    this.comonLoadingNote = comonLoadingNote;
    this.imageView34 = imageView34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's own root
    // instead of parent, which is the View bind must cast; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.comon_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComonLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the first missing child; if only
    // comon_loading_note is absent, the message ends in "<package>:id/comon_loading_note".
    missingId: {
      id = R.id.comon_loading_content;
      TextView comonLoadingContent = rootView.findViewById(id);
      if (comonLoadingContent == null) {
        break missingId;
      }

      id = R.id.comon_loading_note;
      AVLoadingIndicatorView comonLoadingNote = rootView.findViewById(id);
      if (comonLoadingNote == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = rootView.findViewById(id);
      if (imageView34 == null) {
        break missingId;
      }

      return new ComonLoadingBinding((ConstraintLayout) rootView, comonLoadingContent,
          comonLoadingNote, imageView34);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
