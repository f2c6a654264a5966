/*
 * Binds the bar layout, either freshly inflated or given as a root to bind, such as the include6
 * view of the wallet-record binding. bind treats the root itself as one of the bound views, so
 * only three ids are looked up, and the first absent one is named in the thrown exception.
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

public final class BarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barGoback;

  @NonNull
  public final TextView barTitle;

  /**
   * myStatusBar is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout myStatusBar;

  @NonNull
  public final ConstraintLayout statusBar;

  private BarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView barGoback,
      @NonNull TextView barTitle, @NonNull ConstraintLayout myStatusBar,
      @NonNull ConstraintLayout statusBar) {
    this.rootView = rootView;
    this.barGoback = barGoback;
    this.barTitle = barTitle;
    this.myStatusBar = myStatusBar;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.barGoback;
      ImageView barGoback = rootView.findViewById(id);
      if (barGoback == null) {
        break missingId;
      }

      id = R.id.barTitle;
      TextView barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step cannot break out; a root that is not a
      // ConstraintLayout throws ClassCastException here, before statusBar is checked.
      ConstraintLayout myStatusBar = (ConstraintLayout) rootView;

      id = R.id.statusBar;
      ConstraintLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      return new BarLayoutBinding((ConstraintLayout) rootView, barGoback, barTitle, myStatusBar,
          statusBar);
    }
    // If barGoback is absent, id still equals R.id.barGoback and the exception names it; when
    // called from ActivityWalletRecordBinding.bind, this exception propagates out of that method
    // unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
