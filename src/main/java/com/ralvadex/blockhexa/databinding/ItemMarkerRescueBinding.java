/*
 * Binds the item_marker_rescue layout: a ConstraintLayout root with one image and one count text.
 * It uses the same ids and field names as the multi-marker binding but inflates a different
 * layout. inflate builds the tree and hands the root to bind, which resolves both children or
 * throws with the missing id.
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

public final class ItemMarkerRescueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView markerCircleBg2;

  @NonNull
  public final TextView markerCount;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private ItemMarkerRescueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView markerCircleBg2, @NonNull TextView markerCount) {
    this.rootView = rootView;
    this.markerCircleBg2 = markerCircleBg2;
    this.markerCount = markerCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkerRescueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent; attaching happens
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_marker_rescue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerRescueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On a failed lookup, id still holds that lookup's id, and control jumps past the return to
    // the throw.
    missingId: {
      id = R.id.markerCircleBg2;
      ImageView markerCircleBg2 = rootView.findViewById(id);
      if (markerCircleBg2 == null) {
        break missingId;
      }

      id = R.id.markerCount;
      TextView markerCount = rootView.findViewById(id);
      if (markerCount == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMarkerRescueBinding((ConstraintLayout) rootView, markerCircleBg2,
          markerCount);
    }
    // getResourceName converts the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
