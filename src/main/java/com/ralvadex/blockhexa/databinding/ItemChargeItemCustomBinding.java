/*
 * Binds the item_charge_item_custom layout: a nested award container, a radio button, an image and
 * a text. inflate creates the views and delegates to bind, which finds the four ids in order. If
 * any id is absent it throws; otherwise it returns a binding whose fields point into this one
 * tree.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ItemChargeItemCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chargeItemAwardNode;

  /**
   * A RadioButton that sits inside this item's own layout.
   */
  @NonNull
  public final RadioButton chargeItemBase;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView29;

  private ItemChargeItemCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chargeItemAwardNode, @NonNull RadioButton chargeItemBase,
      @NonNull ImageView imageView5, @NonNull TextView textView29) {
    this.rootView = rootView;
    this.chargeItemAwardNode = chargeItemAwardNode;
    this.chargeItemBase = chargeItemBase;
    this.imageView5 = imageView5;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeItemCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the item's root, not the parent; the parent only
    // provides layout params here.
    View root = inflater.inflate(R.layout.item_charge_item_custom, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeItemCustomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go charge_item_award_node, charge_item_base, imageView5, textView29. A null at any
    // step skips the rest, and id names the view that was not found.
    missingId: {
      id = R.id.charge_item_award_node;
      ConstraintLayout chargeItemAwardNode = rootView.findViewById(id);
      if (chargeItemAwardNode == null) {
        break missingId;
      }

      id = R.id.charge_item_base;
      RadioButton chargeItemBase = rootView.findViewById(id);
      if (chargeItemBase == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's outer view is not a ConstraintLayout.
      return new ItemChargeItemCustomBinding((ConstraintLayout) rootView, chargeItemAwardNode,
          chargeItemBase, imageView5, textView29);
    }
    // Looks up the name of the unresolved id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
