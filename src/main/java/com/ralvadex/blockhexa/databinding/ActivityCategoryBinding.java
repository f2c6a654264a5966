/*
 * Binds the views of the activity_category layout: an included bar layout, an empty-state image
 * and a goods list. bind checks each id in order and throws naming the first missing one.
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

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included bar layout, built from the include's root view.
   */
  @NonNull
  public final BarLayoutBinding include;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvGoods;

  private ActivityCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarLayoutBinding include, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvGoods) {
    this.rootView = rootView;
    this.include = include;
    this.ivEmpty = ivEmpty;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds the root to parent when requested; attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Views inside the include are resolved by BarLayoutBinding.bind, not here.
      BarLayoutBinding binding_include = BarLayoutBinding.bind(include);

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityCategoryBinding((ConstraintLayout) rootView, binding_include, ivEmpty,
          rvGoods);
    }
    // The exception message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
