/*
 * Holds typed references to the views of the shop item screen's layout, found once so callers
 * don't need repeated findViewById calls. Either inflate overload builds the view tree from
 * R.layout.activity_shop_item and hands it to bind. bind looks up each required id in a fixed
 * order and passes all results to the private constructor. bind either returns a fully populated
 * binding or throws, so no public field can be null. The only other state is rootView, exposed
 * through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;
import com.youth.banner.Banner;

/**
 * Instances cannot change after creation: every field is final and set once in the private
 * constructor, which is reached only through bind or the inflate overloads.
 */
public final class ActivityShopItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the bound view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView icCart;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView43;

  /**
   * A Banner widget from an external library rather than a platform view. The layout must declare
   * that class for iv_banner, or the typed assignment in bind fails.
   */
  @NonNull
  public final Banner ivBanner;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutCommentRate;

  @NonNull
  public final ConstraintLayout layoutComments;

  @NonNull
  public final ConstraintLayout layoutSpec;

  @NonNull
  public final ImageView shopCart;

  @NonNull
  public final TextView shopContent;

  @NonNull
  public final TextView shopContent2;

  @NonNull
  public final TextView shopContent3;

  @NonNull
  public final TextView shopContent5;

  @NonNull
  public final TextView shopContent6;

  @NonNull
  public final ImageView shopGoback;

  @NonNull
  public final ImageView shopGoback3;

  @NonNull
  public final ConstraintLayout shopItemStatusBar;

  @NonNull
  public final TextView shopListName1;

  @NonNull
  public final TextView shopListName2;

  @NonNull
  public final TextView shopListName3;

  @NonNull
  public final TextView shopListName4;

  @NonNull
  public final TextView shopListValue1;

  @NonNull
  public final TextView shopListValue2;

  @NonNull
  public final TextView shopListValue5;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopOriginPrice;

  @NonNull
  public final TextView shopPrice;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvSpec;

  /**
   * Parameters follow the field order. Adding or removing a view means changing the field, this
   * parameter list, the assignments, and bind's lookup and argument list together.
   */
  private ActivityShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView icCart,
      @NonNull ImageView imageView40, @NonNull ImageView imageView41, @NonNull ImageView imageView42,
      @NonNull ImageView imageView43, @NonNull Banner ivBanner, @NonNull ImageView ivRecommend,
      @NonNull ConstraintLayout layoutAddress, @NonNull LinearLayout layoutCommentRate,
      @NonNull ConstraintLayout layoutComments, @NonNull ConstraintLayout layoutSpec,
      @NonNull ImageView shopCart, @NonNull TextView shopContent, @NonNull TextView shopContent2,
      @NonNull TextView shopContent3, @NonNull TextView shopContent5,
      @NonNull TextView shopContent6, @NonNull ImageView shopGoback,
      @NonNull ImageView shopGoback3, @NonNull ConstraintLayout shopItemStatusBar,
      @NonNull TextView shopListName1, @NonNull TextView shopListName2,
      @NonNull TextView shopListName3, @NonNull TextView shopListName4,
      @NonNull TextView shopListValue1, @NonNull TextView shopListValue2,
      @NonNull TextView shopListValue5, @NonNull TextView shopName,
      @NonNull TextView shopOriginPrice, @NonNull TextView shopPrice, @NonNull TextView tvAd,
      @NonNull TextView tvAddCart, @NonNull TextView tvAddress, @NonNull TextView tvBuyNow,
      @NonNull TextView tvSpec) {
    // There are no null checks here. bind, the only caller, passes only views it has already
    // checked for null.
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.icCart = icCart;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.imageView42 = imageView42;
    this.imageView43 = imageView43;
    this.ivBanner = ivBanner;
    this.ivRecommend = ivRecommend;
    this.layoutAddress = layoutAddress;
    this.layoutCommentRate = layoutCommentRate;
    this.layoutComments = layoutComments;
    this.layoutSpec = layoutSpec;
    this.shopCart = shopCart;
    this.shopContent = shopContent;
    this.shopContent2 = shopContent2;
    this.shopContent3 = shopContent3;
    this.shopContent5 = shopContent5;
    this.shopContent6 = shopContent6;
    this.shopGoback = shopGoback;
    this.shopGoback3 = shopGoback3;
    this.shopItemStatusBar = shopItemStatusBar;
    this.shopListName1 = shopListName1;
    this.shopListName2 = shopListName2;
    this.shopListName3 = shopListName3;
    this.shopListName4 = shopListName4;
    this.shopListValue1 = shopListValue1;
    this.shopListValue2 = shopListValue2;
    this.shopListValue5 = shopListValue5;
    this.shopName = shopName;
    this.shopOriginPrice = shopOriginPrice;
    this.shopPrice = shopPrice;
    this.tvAd = tvAd;
    this.tvAddCart = tvAddCart;
    this.tvAddress = tvAddress;
    this.tvBuyNow = tvBuyNow;
    this.tvSpec = tvSpec;
  }

  /**
   * Satisfies ViewBinding. The narrower ConstraintLayout return type lets callers use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. The root therefore gets no layout params from a parent,
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. parent still supplies layout params for
    // the root's layout attributes. Passing true would make inflate return parent instead of the
    // layout's own root, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_shop_item, parent, false);
    // Attaching happens only after inflation. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated trees and existing views go through the same lookups.
    return bind(root);
  }

  @NonNull
  public static ActivityShopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    // Each successful lookup falls through to the next, and the return at the end of the block is
    // reached only if all succeed. Any break skips past it to the throw below. Because of the
    // order, only the first gap is reported. Example: if imageView41 and tv_spec are both absent,
    // the block exits with id = R.id.imageView41, and tv_spec is never looked up.
    missingId: {
      id = R.id.constraintLayout4;
      // findViewById searches rootView and its descendants. A view with this id but of another
      // type fails the typed assignment with ClassCastException instead of producing null.
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ic_cart;
      ImageView icCart = rootView.findViewById(id);
      if (icCart == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = rootView.findViewById(id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = rootView.findViewById(id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = rootView.findViewById(id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = rootView.findViewById(id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      Banner ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_comment_rate;
      LinearLayout layoutCommentRate = rootView.findViewById(id);
      if (layoutCommentRate == null) {
        break missingId;
      }

      id = R.id.layout_comments;
      ConstraintLayout layoutComments = rootView.findViewById(id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layout_spec;
      ConstraintLayout layoutSpec = rootView.findViewById(id);
      if (layoutSpec == null) {
        break missingId;
      }

      id = R.id.shopCart;
      ImageView shopCart = rootView.findViewById(id);
      if (shopCart == null) {
        break missingId;
      }

      id = R.id.shopContent;
      TextView shopContent = rootView.findViewById(id);
      if (shopContent == null) {
        break missingId;
      }

      id = R.id.shopContent2;
      TextView shopContent2 = rootView.findViewById(id);
      if (shopContent2 == null) {
        break missingId;
      }

      id = R.id.shopContent3;
      TextView shopContent3 = rootView.findViewById(id);
      if (shopContent3 == null) {
        break missingId;
      }

      id = R.id.shopContent5;
      TextView shopContent5 = rootView.findViewById(id);
      if (shopContent5 == null) {
        break missingId;
      }

      id = R.id.shopContent6;
      TextView shopContent6 = rootView.findViewById(id);
      if (shopContent6 == null) {
        break missingId;
      }

      id = R.id.shopGoback;
      ImageView shopGoback = rootView.findViewById(id);
      if (shopGoback == null) {
        break missingId;
      }

      id = R.id.shopGoback3;
      ImageView shopGoback3 = rootView.findViewById(id);
      if (shopGoback3 == null) {
        break missingId;
      }

      id = R.id.shop_item_status_bar;
      ConstraintLayout shopItemStatusBar = rootView.findViewById(id);
      if (shopItemStatusBar == null) {
        break missingId;
      }

      id = R.id.shopListName1;
      TextView shopListName1 = rootView.findViewById(id);
      if (shopListName1 == null) {
        break missingId;
      }

      id = R.id.shopListName2;
      TextView shopListName2 = rootView.findViewById(id);
      if (shopListName2 == null) {
        break missingId;
      }

      id = R.id.shopListName3;
      TextView shopListName3 = rootView.findViewById(id);
      if (shopListName3 == null) {
        break missingId;
      }

      id = R.id.shopListName4;
      TextView shopListName4 = rootView.findViewById(id);
      if (shopListName4 == null) {
        break missingId;
      }

      id = R.id.shopListValue1;
      TextView shopListValue1 = rootView.findViewById(id);
      if (shopListValue1 == null) {
        break missingId;
      }

      id = R.id.shopListValue2;
      TextView shopListValue2 = rootView.findViewById(id);
      if (shopListValue2 == null) {
        break missingId;
      }

      id = R.id.shopListValue5;
      TextView shopListValue5 = rootView.findViewById(id);
      if (shopListValue5 == null) {
        break missingId;
      }

      id = R.id.shopName;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shopOriginPrice;
      TextView shopOriginPrice = rootView.findViewById(id);
      if (shopOriginPrice == null) {
        break missingId;
      }

      id = R.id.shopPrice;
      TextView shopPrice = rootView.findViewById(id);
      if (shopPrice == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      TextView tvAddCart = rootView.findViewById(id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_buy_now;
      TextView tvBuyNow = rootView.findViewById(id);
      if (tvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      // Every lookup succeeded here. The cast requires the bound view to be a ConstraintLayout;
      // any other root type throws ClassCastException even when all children were found.
      return new ActivityShopItemBinding((ConstraintLayout) rootView, constraintLayout4, icCart,
          imageView40, imageView41, imageView42, imageView43, ivBanner, ivRecommend, layoutAddress,
          layoutCommentRate, layoutComments, layoutSpec, shopCart, shopContent, shopContent2,
          shopContent3, shopContent5, shopContent6, shopGoback, shopGoback3, shopItemStatusBar,
          shopListName1, shopListName2, shopListName3, shopListName4, shopListValue1, shopListValue2,
          shopListValue5, shopName, shopOriginPrice, shopPrice, tvAd, tvAddCart, tvAddress,
          tvBuyNow, tvSpec);
    }
    // Reached only by a break, so id holds the failing resource id. getResourceName turns it into
    // a "package:type/entry" name that is easier to read than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the entry, e.g. a missing tv_spec gives a message ending in
    // "id/tv_spec".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
