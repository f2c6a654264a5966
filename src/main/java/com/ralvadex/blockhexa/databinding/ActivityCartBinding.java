/*
 * Binds the views of the activity_cart layout: an included bar layout, an empty-state image, a
 * list and two text views. inflate creates the layout and calls bind. bind resolves each id in
 * turn and wraps the included view in its own BarLayoutBinding. It throws naming the first missing
 * id.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout, built by BarLayoutBinding.bind from the include's root
   * view.
   */
  @NonNull
  public final BarLayoutBinding include;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityCartBinding(@NonNull ConstraintLayout rootView, @NonNull BarLayoutBinding include,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout linearLayout13,
      @NonNull RecyclerView rvOrders, @NonNull TextView tvBuyNow, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.include = include;
    this.ivEmpty = ivEmpty;
    this.linearLayout13 = linearLayout13;
    this.rvOrders = rvOrders;
    this.tvBuyNow = tvBuyNow;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by hand when attachToParent is true, so the inflated root is what
   * gets bound; a null parent there fails on addView.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break reports the right missing view.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included view is bound through BarLayoutBinding, so its inner views are checked there
      // rather than by this block.
      BarLayoutBinding binding_include = BarLayoutBinding.bind(include);

      // Ids in snake case, such as iv_empty, back camel-case fields such as ivEmpty.
      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = rootView.findViewById(id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = rootView.findViewById(id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Casting the root requires activity_cart's top view to be a ConstraintLayout.
      return new ActivityCartBinding((ConstraintLayout) rootView, binding_include, ivEmpty,
          linearLayout13, rvOrders, tvBuyNow, tvTotal);
    }
    // Reports the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
