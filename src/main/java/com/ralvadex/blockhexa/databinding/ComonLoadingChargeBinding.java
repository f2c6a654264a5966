/*
 * Gives typed access to the comon_loading_charge layout's root and its imageView17, progressBar
 * and textView7 children. Both inflate methods end in bind, which checks the children in that
 * order and throws on the first one the tree lacks, so a returned instance always holds all three.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ComonLoadingChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView7;

  private ComonLoadingChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView17, @NonNull ProgressBar progressBar,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.imageView17 = imageView17;
    this.progressBar = progressBar;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComonLoadingChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComonLoadingChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so inflate hands back the layout root
    // itself rather than parent; addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.comon_loading_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComonLoadingChargeBinding bind(@NonNull View rootView) {
    int id;
    // If imageView17 is found but progressBar is not, the block exits with id still
    // R.id.progressBar, and getResourceName turns it into the "package:id/progressBar" form used
    // in the exception.
    missingId: {
      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even when all three children were found.
      return new ComonLoadingChargeBinding((ConstraintLayout) rootView, imageView17, progressBar,
          textView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
