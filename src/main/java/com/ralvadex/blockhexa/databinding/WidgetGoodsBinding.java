/*
 * Binds the widget_goods layout, a LinearLayout holding a thumbnail image and four text views, to
 * typed fields. inflate creates the tree and calls bind. bind finds the five children by id in a
 * fixed order and builds the binding only when all of them are present. Otherwise it throws with
 * the name of the first id that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class WidgetGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * iv_thumb is also bound in ViewSpecBinding; each binding finds it only inside its own root, so
   * the two never share a view.
   */
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderRemark;

  private WidgetGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderRemark) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderRemark = tvOrderRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; the root is attached by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so after a break the error path reports the view that was not
    // found. If tv_goods_price and tv_order_number were both missing, only tv_goods_price would be
    // named.
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // tv_goods_price is also used in view_spec, but the search is limited to this rootView and
      // its descendants.
      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_remark;
      TextView tvOrderRemark = rootView.findViewById(id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new WidgetGoodsBinding((LinearLayout) rootView, ivThumb, tvGoodsName, tvGoodsPrice,
          tvOrderNumber, tvOrderRemark);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
