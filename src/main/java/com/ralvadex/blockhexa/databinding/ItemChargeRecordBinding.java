/*
 * Binds one item_charge_record row: a status text, numbered title and value texts, an image and an
 * inner linear container. inflate creates the row and always ends in bind. bind resolves seventeen
 * child ids in a fixed order and passes them, with the root, to the private constructor. Any
 * absent id stops binding with an exception naming that id, so a returned binding always has every
 * field set.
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

public final class ItemChargeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found separately from the numbered title and value texts; it is the first lookup in bind.
   */
  @NonNull
  public final TextView drStatus;

  /**
   * drTitle1 to drTitle7 are matched by number with drValue1 to drValue7. Any of these fourteen
   * views can stop binding if its id is missing.
   */
  @NonNull
  public final TextView drTitle1;

  @NonNull
  public final TextView drTitle2;

  @NonNull
  public final TextView drTitle3;

  @NonNull
  public final TextView drTitle4;

  @NonNull
  public final TextView drTitle5;

  @NonNull
  public final TextView drTitle6;

  @NonNull
  public final TextView drTitle7;

  @NonNull
  public final TextView drValue1;

  @NonNull
  public final TextView drValue2;

  @NonNull
  public final TextView drValue3;

  @NonNull
  public final TextView drValue4;

  @NonNull
  public final TextView drValue5;

  @NonNull
  public final TextView drValue6;

  @NonNull
  public final TextView drValue7;

  @NonNull
  public final ImageView imageView30;

  /**
   * A LinearLayout found by id inside the row, distinct from the ConstraintLayout root.
   */
  @NonNull
  public final LinearLayout linearLayout10;

  /**
   * Takes eighteen arguments: the root, then the children in the same order bind finds them.
   */
  private ItemChargeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView drStatus,
      @NonNull TextView drTitle1, @NonNull TextView drTitle2, @NonNull TextView drTitle3,
      @NonNull TextView drTitle4, @NonNull TextView drTitle5, @NonNull TextView drTitle6,
      @NonNull TextView drTitle7, @NonNull TextView drValue1, @NonNull TextView drValue2,
      @NonNull TextView drValue3, @NonNull TextView drValue4, @NonNull TextView drValue5,
      @NonNull TextView drValue6, @NonNull TextView drValue7, @NonNull ImageView imageView30,
      @NonNull LinearLayout linearLayout10) {
    this.rootView = rootView;
    this.drStatus = drStatus;
    this.drTitle1 = drTitle1;
    this.drTitle2 = drTitle2;
    this.drTitle3 = drTitle3;
    this.drTitle4 = drTitle4;
    this.drTitle5 = drTitle5;
    this.drTitle6 = drTitle6;
    this.drTitle7 = drTitle7;
    this.drValue1 = drValue1;
    this.drValue2 = drValue2;
    this.drValue3 = drValue3;
    this.drValue4 = drValue4;
    this.drValue5 = drValue5;
    this.drValue6 = drValue6;
    this.drValue7 = drValue7;
    this.imageView30 = imageView30;
    this.linearLayout10 = linearLayout10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's root, which bind needs as its search root.
    // The parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_charge_record, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeRecordBinding bind(@NonNull View rootView) {
    int id;
    // The seventeen lookups run drStatus, drTitle1-7, drValue1-7, imageView30, linearLayout10. If
    // drValue3 is absent, ten views are already found and id is R.id.drValue3 when the block
    // breaks. Later ids are never checked, so the message names only the first missing one.
    missingId: {
      id = R.id.drStatus;
      TextView drStatus = rootView.findViewById(id);
      if (drStatus == null) {
        break missingId;
      }

      id = R.id.drTitle1;
      TextView drTitle1 = rootView.findViewById(id);
      if (drTitle1 == null) {
        break missingId;
      }

      id = R.id.drTitle2;
      TextView drTitle2 = rootView.findViewById(id);
      if (drTitle2 == null) {
        break missingId;
      }

      id = R.id.drTitle3;
      TextView drTitle3 = rootView.findViewById(id);
      if (drTitle3 == null) {
        break missingId;
      }

      id = R.id.drTitle4;
      TextView drTitle4 = rootView.findViewById(id);
      if (drTitle4 == null) {
        break missingId;
      }

      id = R.id.drTitle5;
      TextView drTitle5 = rootView.findViewById(id);
      if (drTitle5 == null) {
        break missingId;
      }

      id = R.id.drTitle6;
      TextView drTitle6 = rootView.findViewById(id);
      if (drTitle6 == null) {
        break missingId;
      }

      id = R.id.drTitle7;
      TextView drTitle7 = rootView.findViewById(id);
      if (drTitle7 == null) {
        break missingId;
      }

      id = R.id.drValue1;
      TextView drValue1 = rootView.findViewById(id);
      if (drValue1 == null) {
        break missingId;
      }

      id = R.id.drValue2;
      TextView drValue2 = rootView.findViewById(id);
      if (drValue2 == null) {
        break missingId;
      }

      id = R.id.drValue3;
      TextView drValue3 = rootView.findViewById(id);
      if (drValue3 == null) {
        break missingId;
      }

      id = R.id.drValue4;
      TextView drValue4 = rootView.findViewById(id);
      if (drValue4 == null) {
        break missingId;
      }

      id = R.id.drValue5;
      TextView drValue5 = rootView.findViewById(id);
      if (drValue5 == null) {
        break missingId;
      }

      id = R.id.drValue6;
      TextView drValue6 = rootView.findViewById(id);
      if (drValue6 == null) {
        break missingId;
      }

      id = R.id.drValue7;
      TextView drValue7 = rootView.findViewById(id);
      if (drValue7 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = rootView.findViewById(id);
      if (linearLayout10 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if item_charge_record's outer view is not a
      // ConstraintLayout.
      return new ItemChargeRecordBinding((ConstraintLayout) rootView, drStatus, drTitle1, drTitle2,
          drTitle3, drTitle4, drTitle5, drTitle6, drTitle7, drValue1, drValue2, drValue3, drValue4,
          drValue5, drValue6, drValue7, imageView30, linearLayout10);
    }
    // The id from the failed lookup becomes its resource name, so the message reports a name
    // instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
