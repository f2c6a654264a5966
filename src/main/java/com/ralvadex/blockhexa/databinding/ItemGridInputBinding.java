/*
 * Binds the item_grid_input layout, whose root is the app's own RadioGroup, to six nested
 * ItemChargeItemCustomBinding holders, two title TextViews and four plain Views. bind walks the
 * ids in field order. For each of charge_item_1 to charge_item_6, it finds the view and passes it
 * at once to ItemChargeItemCustomBinding.bind. It then finds the two titles and the four views.
 * The first id not found ends the walk with a NullPointerException naming it. The root is exposed
 * both by getRoot and as chargeGroup.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.ui.RadioGroup;

public final class ItemGridInputBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  /**
   * Same object as rootView: bind casts the root rather than looking up a child.
   */
  @NonNull
  public final RadioGroup chargeGroup;

  /**
   * A nested holder rather than a View; its contents come from ItemChargeItemCustomBinding.bind
   * run on the view found with id charge_item_1, and the other five follow the same pattern with
   * their own ids.
   */
  @NonNull
  public final ItemChargeItemCustomBinding chargeItem1;

  @NonNull
  public final ItemChargeItemCustomBinding chargeItem2;

  @NonNull
  public final ItemChargeItemCustomBinding chargeItem3;

  @NonNull
  public final ItemChargeItemCustomBinding chargeItem4;

  @NonNull
  public final ItemChargeItemCustomBinding chargeItem5;

  @NonNull
  public final ItemChargeItemCustomBinding chargeItem6;

  @NonNull
  public final TextView chargeTitle;

  @NonNull
  public final TextView chargeTitleValue;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * The six nested holders share one type and the four Views another, so argument order in the
   * call in bind alone decides which field maps to which id.
   */
  private ItemGridInputBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup chargeGroup,
      @NonNull ItemChargeItemCustomBinding chargeItem1,
      @NonNull ItemChargeItemCustomBinding chargeItem2,
      @NonNull ItemChargeItemCustomBinding chargeItem3,
      @NonNull ItemChargeItemCustomBinding chargeItem4,
      @NonNull ItemChargeItemCustomBinding chargeItem5,
      @NonNull ItemChargeItemCustomBinding chargeItem6, @NonNull TextView chargeTitle,
      @NonNull TextView chargeTitleValue, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.chargeGroup = chargeGroup;
    this.chargeItem1 = chargeItem1;
    this.chargeItem2 = chargeItem2;
    this.chargeItem3 = chargeItem3;
    this.chargeItem4 = chargeItem4;
    this.chargeItem5 = chargeItem5;
    this.chargeItem6 = chargeItem6;
    this.chargeTitle = chargeTitle;
    this.chargeTitleValue = chargeTitleValue;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done by addView when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_grid_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridInputBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block to be reported below.
    int id;
    missingId: {
      // No lookup: the root itself is the group, so a root of any other class fails here with
      // ClassCastException before any child is checked.
      RadioGroup chargeGroup = (RadioGroup) rootView;
      // Only the outer view of each charge item is null-checked in this method; whatever its
      // children must satisfy is decided by ItemChargeItemCustomBinding.bind.
      View chargeItem1 = rootView.findViewById(R.id.charge_item_1);
      if (chargeItem1 == null) {
        id = R.id.charge_item_1;
        break missingId;
      }
      // Each nested bind runs right after its find, so item 1 is fully bound before charge_item_2
      // is looked up, and anything the nested bind throws surfaces before later ids are checked.
      ItemChargeItemCustomBinding binding_chargeItem1 = ItemChargeItemCustomBinding.bind(chargeItem1);
      View chargeItem2 = rootView.findViewById(R.id.charge_item_2);
      if (chargeItem2 == null) {
        id = R.id.charge_item_2;
        break missingId;
      }
      ItemChargeItemCustomBinding binding_chargeItem2 = ItemChargeItemCustomBinding.bind(chargeItem2);
      View chargeItem3 = rootView.findViewById(R.id.charge_item_3);
      if (chargeItem3 == null) {
        id = R.id.charge_item_3;
        break missingId;
      }
      ItemChargeItemCustomBinding binding_chargeItem3 = ItemChargeItemCustomBinding.bind(chargeItem3);
      View chargeItem4 = rootView.findViewById(R.id.charge_item_4);
      if (chargeItem4 == null) {
        id = R.id.charge_item_4;
        break missingId;
      }
      ItemChargeItemCustomBinding binding_chargeItem4 = ItemChargeItemCustomBinding.bind(chargeItem4);
      View chargeItem5 = rootView.findViewById(R.id.charge_item_5);
      if (chargeItem5 == null) {
        id = R.id.charge_item_5;
        break missingId;
      }
      ItemChargeItemCustomBinding binding_chargeItem5 = ItemChargeItemCustomBinding.bind(chargeItem5);
      View chargeItem6 = rootView.findViewById(R.id.charge_item_6);
      if (chargeItem6 == null) {
        id = R.id.charge_item_6;
        break missingId;
      }
      ItemChargeItemCustomBinding binding_chargeItem6 = ItemChargeItemCustomBinding.bind(chargeItem6);
      // Worked example: if charge_item_4 and charge_title are both absent, items 1 to 3 are found
      // and bound, then the break for charge_item_4 fires and the message names it; charge_title
      // is never looked up.
      TextView chargeTitle = rootView.findViewById(R.id.charge_title);
      if (chargeTitle == null) {
        id = R.id.charge_title;
        break missingId;
      }
      TextView chargeTitleValue = rootView.findViewById(R.id.charge_title_value);
      if (chargeTitleValue == null) {
        id = R.id.charge_title_value;
        break missingId;
      }
      // view3 to view6 are typed View, so any widget carrying these ids satisfies the lookup
      // without a cast failure.
      View view3 = rootView.findViewById(R.id.view3);
      if (view3 == null) {
        id = R.id.view3;
        break missingId;
      }
      View view4 = rootView.findViewById(R.id.view4);
      if (view4 == null) {
        id = R.id.view4;
        break missingId;
      }
      View view5 = rootView.findViewById(R.id.view5);
      if (view5 == null) {
        id = R.id.view5;
        break missingId;
      }
      View view6 = rootView.findViewById(R.id.view6);
      if (view6 == null) {
        id = R.id.view6;
        break missingId;
      }
      // The cast root is passed twice, as rootView and as chargeGroup, so both fields hold the
      // same RadioGroup.
      return new ItemGridInputBinding((RadioGroup) rootView, chargeGroup, binding_chargeItem1,
          binding_chargeItem2, binding_chargeItem3, binding_chargeItem4, binding_chargeItem5,
          binding_chargeItem6, chargeTitle, chargeTitleValue, view3, view4, view5, view6);
    }
    // Reached only through a break; id then holds the single id whose lookup returned null, turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
