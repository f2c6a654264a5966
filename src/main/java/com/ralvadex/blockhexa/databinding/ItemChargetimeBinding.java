/*
 * Inflates or wraps the item_chargetime layout and holds its single RadioButton, with the layout
 * root typed as a ConstraintLayout. Both inflate overloads end in bind. bind looks the button up
 * by id and either builds the holder or throws a NullPointerException naming the missing id, so a
 * holder never exists with a null button.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ItemChargetimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton chargeItem;

  private ItemChargetimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton chargeItem) {
    this.rootView = rootView;
    this.chargeItem = chargeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false leaves the new root unattached, and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // false keeps the inflater from attaching it, so the addView below is the single place
    // attachment happens.
    View root = inflater.inflate(R.layout.item_chargetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargetimeBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block to be reported below.
    int id;
    missingId: {
      RadioButton chargeItem = rootView.findViewById(R.id.charge_item_);
      if (chargeItem == null) {
        id = R.id.charge_item_;
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class makes bind
      // throw ClassCastException here instead of the NullPointerException below.
      return new ItemChargetimeBinding((ConstraintLayout) rootView, chargeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
