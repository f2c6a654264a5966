/*
 * Binds the item_order layout, whose root is a LinearLayout, exposing four buttons, a thumbnail,
 * an inner LinearLayout and five text views as typed fields. inflate builds the tree and passes
 * its root to bind. bind looks up each child by id in a fixed order, reuses the root as orderRoot,
 * and calls the private constructor only when every lookup has succeeded. The first missing id is
 * reported in a NullPointerException.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ItemOrderBinding implements ViewBinding {
  /**
   * Unlike the other bindings, the root here is a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBrowse;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout orderRoot;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Private, so instances exist only after bind has found all twelve child views.
   */
  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnBrowse,
      @NonNull Button btnConfirm, @NonNull Button btnPay, @NonNull Button btnRefund,
      @NonNull ImageView ivThumb, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout orderRoot, @NonNull TextView tvCreateTime,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.btnConfirm = btnConfirm;
    this.btnPay = btnPay;
    this.btnRefund = btnRefund;
    this.ivThumb = ivThumb;
    this.linearLayout = linearLayout;
    this.orderRoot = orderRoot;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodsName = tvGoodsName;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderId = tvOrderId;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent, and bind
    // receives the view it expects; the parent still shapes layout params.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each break leaves id set to the lookup that returned null, so only the first missing view is
    // reported and the later ones are not checked.
    missingId: {
      id = R.id.btn_browse;
      Button btnBrowse = rootView.findViewById(id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_refund;
      Button btnRefund = rootView.findViewById(id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than searched for; orderRoot and
      // rootView are the same object, and a non-LinearLayout root throws ClassCastException.
      LinearLayout orderRoot = (LinearLayout) rootView;

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_price;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same view as orderRoot.
      return new ItemOrderBinding((LinearLayout) rootView, btnBrowse, btnConfirm, btnPay, btnRefund,
          ivThumb, linearLayout, orderRoot, tvCreateTime, tvGoodsName, tvOrderAmount, tvOrderId,
          tvOrderPrice, tvOrderStatus);
    }
    // getResourceName gives the package:type/entry form of the missing id, such as
    // package:id/btn_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
