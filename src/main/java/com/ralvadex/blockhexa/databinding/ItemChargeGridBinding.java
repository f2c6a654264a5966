/*
 * Binds one item_charge_grid cell: two background images, an index text, a nested selection
 * container and two status texts. inflate builds the cell and passes its root to bind. bind
 * resolves six ids in order and either builds the binding or reports the first one missing.
 * Callers update a cell through these fields after taking its root from getRoot().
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

public final class ItemChargeGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gridBg;

  @NonNull
  public final ImageView gridBg11;

  @NonNull
  public final TextView gridIndex;

  /**
   * A ConstraintLayout found by id inside the cell, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout gridSelect;

  @NonNull
  public final TextView gridStatus;

  @NonNull
  public final TextView gridStatus11;

  private ItemChargeGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView gridBg,
      @NonNull ImageView gridBg11, @NonNull TextView gridIndex,
      @NonNull ConstraintLayout gridSelect, @NonNull TextView gridStatus,
      @NonNull TextView gridStatus11) {
    this.rootView = rootView;
    this.gridBg = gridBg;
    this.gridBg11 = gridBg11;
    this.gridIndex = gridIndex;
    this.gridSelect = gridSelect;
    this.gridStatus = gridStatus;
    this.gridStatus11 = gridStatus11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the cell gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the cell's own root because attachToRoot is false. The parent only
    // shapes its layout params until the optional addView below.
    View root = inflater.inflate(R.layout.item_charge_grid, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeGridBinding bind(@NonNull View rootView) {
    int id;
    // Order is gridBg, gridBg11, gridIndex, gridSelect, gridStatus, gridStatus11. If gridSelect is
    // absent, three views are already found and id holds R.id.gridSelect when the block exits.
    missingId: {
      id = R.id.gridBg;
      ImageView gridBg = rootView.findViewById(id);
      if (gridBg == null) {
        break missingId;
      }

      id = R.id.gridBg11;
      ImageView gridBg11 = rootView.findViewById(id);
      if (gridBg11 == null) {
        break missingId;
      }

      id = R.id.gridIndex;
      TextView gridIndex = rootView.findViewById(id);
      if (gridIndex == null) {
        break missingId;
      }

      id = R.id.gridSelect;
      ConstraintLayout gridSelect = rootView.findViewById(id);
      if (gridSelect == null) {
        break missingId;
      }

      id = R.id.gridStatus;
      TextView gridStatus = rootView.findViewById(id);
      if (gridStatus == null) {
        break missingId;
      }

      id = R.id.gridStatus11;
      TextView gridStatus11 = rootView.findViewById(id);
      if (gridStatus11 == null) {
        break missingId;
      }

      // Requires the layout's outer view to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ItemChargeGridBinding((ConstraintLayout) rootView, gridBg, gridBg11, gridIndex,
          gridSelect, gridStatus, gridStatus11);
    }
    // Converts the leftover id to its full resource name so the exception identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
