/*
 * Binds the item_shop_list_item layout, whose ConstraintLayout root is also exposed as layoutItem,
 * alongside an image view and three text views. inflate creates the tree and delegates to bind.
 * bind takes layoutItem from the root itself without a lookup, then resolves the four child IDs in
 * order and either returns the binding or throws, naming the first missing one.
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

/**
 * A view binding class for the layout <code>item_shop_list_item.xml</code>.
 */
public final class ItemShopListItemBinding implements ViewBinding {
  /**
   * After bind this is the same object as layoutItem, since both come from the one rootView
   * argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view with ID <code>layoutItem</code> referenced in the layout.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * A view with ID <code>shopListItemBg</code> referenced in the layout.
   */
  @NonNull
  public final ImageView shopListItemBg;

  /**
   * A view with ID <code>shopListItemDisPrice</code> referenced in the layout.
   */
  @NonNull
  public final TextView shopListItemDisPrice;

  /**
   * A view with ID <code>shopListItemName</code> referenced in the layout.
   */
  @NonNull
  public final TextView shopListItemName;

  /**
   * A view with ID <code>shopListItemRedPrice</code> referenced in the layout.
   */
  @NonNull
  public final TextView shopListItemRedPrice;

  private ItemShopListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItem, @NonNull ImageView shopListItemBg,
      @NonNull TextView shopListItemDisPrice, @NonNull TextView shopListItemName,
      @NonNull TextView shopListItemRedPrice) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.shopListItemBg = shopListItemBg;
    this.shopListItemDisPrice = shopListItemDisPrice;
    this.shopListItemName = shopListItemName;
    this.shopListItemRedPrice = shopListItemRedPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; when attachToParent is true the root is attached by
    // addView below, before bind runs.
    View root = inflater.inflate(R.layout.item_shop_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopListItemBinding bind(@NonNull View rootView) {
    int id;
    // layoutItem is taken before id is first assigned, so it can never be the ID reported on
    // failure; only the four child IDs below can be.
    missingId: {
      // The root view itself carries the layoutItem ID.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.shopListItemBg;
      ImageView shopListItemBg = rootView.findViewById(id);
      if (shopListItemBg == null) {
        break missingId;
      }

      id = R.id.shopListItemDisPrice;
      TextView shopListItemDisPrice = rootView.findViewById(id);
      if (shopListItemDisPrice == null) {
        break missingId;
      }

      id = R.id.shopListItemName;
      TextView shopListItemName = rootView.findViewById(id);
      if (shopListItemName == null) {
        break missingId;
      }

      id = R.id.shopListItemRedPrice;
      TextView shopListItemRedPrice = rootView.findViewById(id);
      if (shopListItemRedPrice == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as layoutItem, so getRoot and layoutItem give
      // back the same ConstraintLayout.
      return new ItemShopListItemBinding((ConstraintLayout) rootView, layoutItem, shopListItemBg,
          shopListItemDisPrice, shopListItemName, shopListItemRedPrice);
    }
    // If shopListItemBg and shopListItemName are both absent, only shopListItemBg is named,
    // because its break comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
