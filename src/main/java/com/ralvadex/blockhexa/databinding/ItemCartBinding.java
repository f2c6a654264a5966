/*
 * Binds one item_cart row: add and cut buttons, a thumbnail, and text views for name, price, spec
 * and a count. inflate creates the row and feeds its root to bind. bind resolves the seven child
 * ids in declaration order and builds the binding only if every one is found. A single binding per
 * inflated row keeps these references tied to that row's views.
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

public final class ItemCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShopAdd;

  @NonNull
  public final Button btnShopCut;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOrderSpec;

  @NonNull
  public final TextView tvShopNum;

  private ItemCartBinding(@NonNull LinearLayout rootView, @NonNull Button btnShopAdd,
      @NonNull Button btnShopCut, @NonNull ImageView ivThumb, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvOrderSpec, @NonNull TextView tvShopNum) {
    this.rootView = rootView;
    this.btnShopAdd = btnShopAdd;
    this.btnShopCut = btnShopCut;
    this.ivThumb = ivThumb;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOrderSpec = tvOrderSpec;
    this.tvShopNum = tvShopNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself, which bind needs as its search
    // root; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants. The first null result stops the chain:
    // if tv_goods_name is absent, the two buttons and the thumbnail are already found, id is
    // R.id.tv_goods_name, and the error names that view.
    missingId: {
      id = R.id.btn_shop_add;
      Button btnShopAdd = rootView.findViewById(id);
      if (btnShopAdd == null) {
        break missingId;
      }

      id = R.id.btn_shop_cut;
      Button btnShopCut = rootView.findViewById(id);
      if (btnShopCut == null) {
        break missingId;
      }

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

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_spec;
      TextView tvOrderSpec = rootView.findViewById(id);
      if (tvOrderSpec == null) {
        break missingId;
      }

      id = R.id.tv_shop_num;
      TextView tvShopNum = rootView.findViewById(id);
      if (tvShopNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if item_cart's outer view is not a LinearLayout.
      return new ItemCartBinding((LinearLayout) rootView, btnShopAdd, btnShopCut, ivThumb,
          tvGoodsName, tvGoodsPrice, tvOrderSpec, tvShopNum);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
