/*
 * Binds the view_spec layout, a ConstraintLayout with two buttons, two images, a LinearLayout
 * container and eight text views, to typed public fields. inflate builds the tree and hands the
 * root to bind. bind resolves thirteen children by id, always in the same order, and throws on the
 * first that is missing. The constructor takes its arguments in that same order. Adding a view to
 * this binding therefore means changing the field, the constructor and bind together.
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

public final class ViewSpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Together with btnShopCut, one of the two children typed as Button; the rest of the
   * text-bearing children are plain TextViews.
   */
  @NonNull
  public final Button btnShopAdd;

  @NonNull
  public final Button btnShopCut;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Only the container itself is bound, not the views it holds, so any children added to it at
   * runtime have to be reached through it.
   */
  @NonNull
  public final LinearLayout specContainer;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvGoodsStore;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvShopNum;

  /**
   * Private, so instances come only from bind, whose thirteen null checks guarantee that every
   * argument here is present.
   */
  private ViewSpecBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShopAdd,
      @NonNull Button btnShopCut, @NonNull ImageView ivBack, @NonNull ImageView ivThumb,
      @NonNull LinearLayout specContainer, @NonNull TextView tvAddCart, @NonNull TextView tvBuyNow,
      @NonNull TextView tvConfirm, @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSpec,
      @NonNull TextView tvGoodsStore, @NonNull TextView tvOriginPrice, @NonNull TextView tvShopNum) {
    this.rootView = rootView;
    this.btnShopAdd = btnShopAdd;
    this.btnShopCut = btnShopCut;
    this.ivBack = ivBack;
    this.ivThumb = ivThumb;
    this.specContainer = specContainer;
    this.tvAddCart = tvAddCart;
    this.tvBuyNow = tvBuyNow;
    this.tvConfirm = tvConfirm;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsStore = tvGoodsStore;
    this.tvOriginPrice = tvOriginPrice;
    this.tvShopNum = tvShopNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; attaching happens on the
    // next line, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the lookup that failed. For example, if btn_shop_add is found but
    // btn_shop_cut is not, the exception names btn_shop_cut and none of the later lookups runs.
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

      // The same id is used in other layouts such as view_address, but the lookup is limited to
      // this rootView's tree, so those views cannot be picked up here.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.spec_container;
      // findViewById returns the first match in a depth-first search from the root, so a repeated
      // id resolves to whichever view comes first.
      LinearLayout specContainer = rootView.findViewById(id);
      if (specContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = rootView.findViewById(id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = rootView.findViewById(id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = rootView.findViewById(id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_goods_store;
      TextView tvGoodsStore = rootView.findViewById(id);
      if (tvGoodsStore == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_num;
      TextView tvShopNum = rootView.findViewById(id);
      if (tvShopNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all thirteen lookups have succeeded, so a
      // root of another type fails with ClassCastException.
      return new ViewSpecBinding((ConstraintLayout) rootView, btnShopAdd, btnShopCut, ivBack,
          ivThumb, specContainer, tvAddCart, tvBuyNow, tvConfirm, tvGoodsPrice, tvGoodsSpec,
          tvGoodsStore, tvOriginPrice, tvShopNum);
    }
    // Converts the failing id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
