/*
 * Builds the order list screen's view holder. inflate loads activity_order and passes its root to
 * bind, which finds an empty-state container and image, a RecyclerView for orders, and an included
 * bar layout wrapped in a nested BarLayoutBinding. A missing view raises a NullPointerException
 * naming the first one not found.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A required ConstraintLayout child, separate from the root one held in rootView.
   */
  @NonNull
  public final ConstraintLayout emptyNode;

  /**
   * A nested binding built from the included view, not a View.
   */
  @NonNull
  public final BarLayoutBinding include;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvOrders;

  private ActivityOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyNode, @NonNull BarLayoutBinding include,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView rvOrders) {
    this.rootView = rootView;
    this.emptyNode = emptyNode;
    this.include = include;
    this.ivEmpty = ivEmpty;
    this.rvOrders = rvOrders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. parent only supplies LayoutParams and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run empty_node, include, iv_empty, rv_orders, and the first missing one breaks out.
    missingId: {
      id = R.id.empty_node;
      ConstraintLayout emptyNode = rootView.findViewById(id);
      if (emptyNode == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before iv_empty and rv_orders are checked.
      BarLayoutBinding binding_include = BarLayoutBinding.bind(include);

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityOrderBinding((ConstraintLayout) rootView, emptyNode, binding_include,
          ivEmpty, rvOrders);
    }
    // For example, if only rv_orders is absent, the message names the id/rv_orders resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
