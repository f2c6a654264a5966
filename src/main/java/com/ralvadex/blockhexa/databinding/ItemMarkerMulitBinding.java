/*
 * Binds the item_marker_mulit layout: a ConstraintLayout root holding an image and a count text.
 * inflate builds the tree and passes its root to bind. bind looks up the two views, builds the
 * instance, and throws a NullPointerException naming the first id it could not find.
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

public final class ItemMarkerMulitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView markerCircleBg2;

  @NonNull
  public final TextView markerCount;

  /**
   * Private, so bind is the only caller and both views are already known to be non-null.
   */
  private ItemMarkerMulitBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMarkerMulitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerMulitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; when asked, the root is
    // added to parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.item_marker_mulit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerMulitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break leaves id holding the failed lookup's id; if markerCircleBg2 is missing, markerCount
    // is never looked up.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMarkerMulitBinding((ConstraintLayout) rootView, markerCircleBg2, markerCount);
    }
    // getResourceName gives a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
