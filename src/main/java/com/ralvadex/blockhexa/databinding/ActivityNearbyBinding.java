/*
 * Builds the nearby screen's view holder. inflate loads activity_nearby and passes its root to
 * bind, which wraps the included bar layout in a nested BarLayoutBinding and finds the list's
 * RecyclerView. It throws a NullPointerException naming whichever of the two is missing first.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ActivityNearbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding made from the included view, not the View itself.
   */
  @NonNull
  public final BarLayoutBinding include4;

  @NonNull
  public final RecyclerView nearbyList;

  private ActivityNearbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarLayoutBinding include4, @NonNull RecyclerView nearbyList) {
    this.rootView = rootView;
    this.include4 = include4;
    this.nearbyList = nearbyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.include4;
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      // BarLayoutBinding.bind runs before nearby_list is checked, so anything it throws comes
      // first.
      BarLayoutBinding binding_include4 = BarLayoutBinding.bind(include4);

      // The ID nearby_list fills the nearbyList field.
      id = R.id.nearby_list;
      RecyclerView nearbyList = rootView.findViewById(id);
      if (nearbyList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityNearbyBinding((ConstraintLayout) rootView, binding_include4, nearbyList);
    }
    // id holds whichever of include4 or nearby_list failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
