/*
 * Binds the view_express layout, a ConstraintLayout holding two images, two text views and a
 * VerticalStepView from the app's ui package, to typed fields. inflate creates the tree and passes
 * the root to bind. bind finds the five children by id in a fixed order and throws on the first
 * one that is missing.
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
import com.ralvadex.blockhexa.ui.VerticalStepView;

public final class ViewExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpress;

  /**
   * Declared with the app's own VerticalStepView type, so the view under step_view must be that
   * class or a subclass of it.
   */
  @NonNull
  public final VerticalStepView stepView;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressNo;

  private ViewExpressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivExpress, @NonNull VerticalStepView stepView,
      @NonNull TextView tvExpressName, @NonNull TextView tvExpressNo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivExpress = ivExpress;
    this.stepView = stepView;
    this.tvExpressName = tvExpressName;
    this.tvExpressNo = tvExpressNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the view that was not found. For
    // example, if iv_express is missing, the message names iv_express, not iv_back.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_express;
      ImageView ivExpress = rootView.findViewById(id);
      if (ivExpress == null) {
        break missingId;
      }

      id = R.id.step_view;
      // The result of findViewById is cast to VerticalStepView on assignment, so a view of a
      // different class under this id throws ClassCastException instead of breaking out.
      VerticalStepView stepView = rootView.findViewById(id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = rootView.findViewById(id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_express_no;
      TextView tvExpressNo = rootView.findViewById(id);
      if (tvExpressNo == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout is reached only when all five lookups have
      // succeeded.
      return new ViewExpressBinding((ConstraintLayout) rootView, ivBack, ivExpress, stepView,
          tvExpressName, tvExpressNo);
    }
    // Reports the resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
