/*
 * Holds typed references to the views of R.layout.activity_order_detail, so callers can use them
 * without repeating lookups. An instance is made only by bind, which both inflate overloads call
 * after inflating that layout. bind looks up twenty-three child ids in a fixed order and passes
 * every view it finds to the private constructor. If any id is absent it throws, so a binding
 * never holds a partial set of views. The fields are final, which ties each binding to the one
 * view tree it was built from; a new tree needs a new inflate or bind call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, as the ViewBinding interface requires; it is the
   * same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barGoback;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final LinearLayout expressContainer;

  @NonNull
  public final LinearLayout goodsContainer;

  @NonNull
  public final ImageView ivExpress;

  @NonNull
  public final LinearLayout refundContainer;

  @NonNull
  public final ConstraintLayout statusBar;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvExpressMerchant;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvIntegralPrice;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTag;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundType;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null; the constructor only stores the references.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView barGoback,
      @NonNull TextView barTitle, @NonNull Button btnConfirm, @NonNull Button btnPay,
      @NonNull Button btnRefund, @NonNull LinearLayout expressContainer,
      @NonNull LinearLayout goodsContainer, @NonNull ImageView ivExpress,
      @NonNull LinearLayout refundContainer, @NonNull ConstraintLayout statusBar,
      @NonNull TextView tvActualPrice, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvExpressMerchant, @NonNull TextView tvExpressNo,
      @NonNull TextView tvIntegralPrice, @NonNull TextView tvNamePhone,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeTag, @NonNull TextView tvRefundAmount,
      @NonNull TextView tvRefundType) {
    this.rootView = rootView;
    this.barGoback = barGoback;
    this.barTitle = barTitle;
    this.btnConfirm = btnConfirm;
    this.btnPay = btnPay;
    this.btnRefund = btnRefund;
    this.expressContainer = expressContainer;
    this.goodsContainer = goodsContainer;
    this.ivExpress = ivExpress;
    this.refundContainer = refundContainer;
    this.statusBar = statusBar;
    this.tvActualPrice = tvActualPrice;
    this.tvAddressDetail = tvAddressDetail;
    this.tvExpressMerchant = tvExpressMerchant;
    this.tvExpressNo = tvExpressNo;
    this.tvIntegralPrice = tvIntegralPrice;
    this.tvNamePhone = tvNamePhone;
    this.tvOrderId = tvOrderId;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTag = tvOrderTimeTag;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundType = tvRefundType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached; the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, and parent is
    // passed only so the root gets layout parameters for that container. Attaching through inflate
    // would make it return the parent instead of the inflated root, so bind would get the wrong
    // view; the explicit addView below avoids that.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, leaving its id for the error message.
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants. id is assigned before the lookup so
      // that, on a break, it names exactly the view that was not found. Example: if barGoback and
      // barTitle are found but R.id.btn_confirm is not, id still holds R.id.btn_confirm when
      // control leaves the block.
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

      id = R.id.expressContainer;
      LinearLayout expressContainer = rootView.findViewById(id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.goods_container;
      LinearLayout goodsContainer = rootView.findViewById(id);
      if (goodsContainer == null) {
        break missingId;
      }

      id = R.id.iv_express;
      ImageView ivExpress = rootView.findViewById(id);
      if (ivExpress == null) {
        break missingId;
      }

      id = R.id.refund_container;
      LinearLayout refundContainer = rootView.findViewById(id);
      if (refundContainer == null) {
        break missingId;
      }

      id = R.id.statusBar;
      // findViewById is generic, so the cast to the declared type happens at this assignment; a
      // view with this id but a different class fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_actual_price;
      TextView tvActualPrice = rootView.findViewById(id);
      if (tvActualPrice == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = rootView.findViewById(id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_express_merchant;
      TextView tvExpressMerchant = rootView.findViewById(id);
      if (tvExpressMerchant == null) {
        break missingId;
      }

      id = R.id.tv_express_no;
      TextView tvExpressNo = rootView.findViewById(id);
      if (tvExpressNo == null) {
        break missingId;
      }

      id = R.id.tv_integral_price;
      TextView tvIntegralPrice = rootView.findViewById(id);
      if (tvIntegralPrice == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = rootView.findViewById(id);
      if (tvNamePhone == null) {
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

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_tag;
      TextView tvOrderTimeTag = rootView.findViewById(id);
      if (tvOrderTimeTag == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount;
      TextView tvRefundAmount = rootView.findViewById(id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = rootView.findViewById(id);
      if (tvRefundType == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast requires the bound root to
      // be a ConstraintLayout; bind on any other view type fails here with ClassCastException even
      // if every child id exists.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, barGoback, barTitle,
          btnConfirm, btnPay, btnRefund, expressContainer, goodsContainer, ivExpress,
          refundContainer, statusBar, tvActualPrice, tvAddressDetail, tvExpressMerchant,
          tvExpressNo, tvIntegralPrice, tvNamePhone, tvOrderId, tvOrderPrice, tvOrderStatus,
          tvOrderTime, tvOrderTimeTag, tvRefundAmount, tvRefundType);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name, so
    // in the btn_confirm example the message ends in id/btn_confirm rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
