/*
 * Binds the item_marker layout, a ConstraintLayout whose children include several node layouts,
 * icons, labels, two background images and count and price texts. inflate builds the tree and
 * passes its root to bind. bind resolves the nineteen required child views one by one in a fixed
 * order. Only when all nineteen are present does it call the private constructor. Otherwise it
 * throws an exception naming the first missing id, so a layout change that drops or renames an id
 * fails at bind time rather than later when a field is used.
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

public final class ItemMarkerBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alternateNode;

  @NonNull
  public final ConstraintLayout cellNode;

  @NonNull
  public final ConstraintLayout countNode;

  @NonNull
  public final ConstraintLayout directNode;

  @NonNull
  public final ImageView ivAlternate;

  @NonNull
  public final ImageView ivCell;

  @NonNull
  public final ImageView ivDirect;

  @NonNull
  public final ImageView ivWireless;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final ImageView markerBg;

  @NonNull
  public final ImageView markerCircleBg;

  @NonNull
  public final TextView markerCount;

  @NonNull
  public final TextView markerPrice;

  @NonNull
  public final TextView tvAlternate;

  @NonNull
  public final TextView tvCell;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvWireless;

  @NonNull
  public final ConstraintLayout wirelessNode;

  /**
   * Private, so instances exist only after bind has confirmed that all nineteen views are
   * non-null.
   */
  private ItemMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alternateNode, @NonNull ConstraintLayout cellNode,
      @NonNull ConstraintLayout countNode, @NonNull ConstraintLayout directNode,
      @NonNull ImageView ivAlternate, @NonNull ImageView ivCell, @NonNull ImageView ivDirect,
      @NonNull ImageView ivWireless, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout linearLayout12, @NonNull ImageView markerBg,
      @NonNull ImageView markerCircleBg, @NonNull TextView markerCount,
      @NonNull TextView markerPrice, @NonNull TextView tvAlternate, @NonNull TextView tvCell,
      @NonNull TextView tvDirect, @NonNull TextView tvWireless,
      @NonNull ConstraintLayout wirelessNode) {
    this.rootView = rootView;
    this.alternateNode = alternateNode;
    this.cellNode = cellNode;
    this.countNode = countNode;
    this.directNode = directNode;
    this.ivAlternate = ivAlternate;
    this.ivCell = ivCell;
    this.ivDirect = ivDirect;
    this.ivWireless = ivWireless;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.markerBg = markerBg;
    this.markerCircleBg = markerCircleBg;
    this.markerCount = markerCount;
    this.markerPrice = markerPrice;
    this.tvAlternate = tvAlternate;
    this.tvCell = tvCell;
    this.tvDirect = tvDirect;
    this.tvWireless = tvWireless;
    this.wirelessNode = wirelessNode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself and not the
    // parent; the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.item_marker, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if tv_cell were absent, the break after its lookup leaves id equal to R.id.tv_cell,
    // the lookups after it never run, and the exception names tv_cell.
    missingId: {
      id = R.id.alternateNode;
      // findViewById also checks rootView itself, then its descendants, returning null on no
      // match.
      ConstraintLayout alternateNode = rootView.findViewById(id);
      if (alternateNode == null) {
        break missingId;
      }

      id = R.id.cellNode;
      ConstraintLayout cellNode = rootView.findViewById(id);
      if (cellNode == null) {
        break missingId;
      }

      id = R.id.countNode;
      ConstraintLayout countNode = rootView.findViewById(id);
      if (countNode == null) {
        break missingId;
      }

      id = R.id.directNode;
      ConstraintLayout directNode = rootView.findViewById(id);
      if (directNode == null) {
        break missingId;
      }

      // The layout uses snake_case ids such as iv_alternate, while the fields use camelCase such
      // as ivAlternate.
      id = R.id.iv_alternate;
      ImageView ivAlternate = rootView.findViewById(id);
      if (ivAlternate == null) {
        break missingId;
      }

      id = R.id.iv_cell;
      ImageView ivCell = rootView.findViewById(id);
      if (ivCell == null) {
        break missingId;
      }

      id = R.id.iv_direct;
      ImageView ivDirect = rootView.findViewById(id);
      if (ivDirect == null) {
        break missingId;
      }

      id = R.id.iv_wireless;
      ImageView ivWireless = rootView.findViewById(id);
      if (ivWireless == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = rootView.findViewById(id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = rootView.findViewById(id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.markerBg;
      ImageView markerBg = rootView.findViewById(id);
      if (markerBg == null) {
        break missingId;
      }

      id = R.id.markerCircleBg;
      ImageView markerCircleBg = rootView.findViewById(id);
      if (markerCircleBg == null) {
        break missingId;
      }

      id = R.id.markerCount;
      TextView markerCount = rootView.findViewById(id);
      if (markerCount == null) {
        break missingId;
      }

      id = R.id.markerPrice;
      TextView markerPrice = rootView.findViewById(id);
      if (markerPrice == null) {
        break missingId;
      }

      id = R.id.tv_alternate;
      TextView tvAlternate = rootView.findViewById(id);
      if (tvAlternate == null) {
        break missingId;
      }

      id = R.id.tv_cell;
      TextView tvCell = rootView.findViewById(id);
      if (tvCell == null) {
        break missingId;
      }

      id = R.id.tv_direct;
      TextView tvDirect = rootView.findViewById(id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tv_wireless;
      TextView tvWireless = rootView.findViewById(id);
      if (tvWireless == null) {
        break missingId;
      }

      id = R.id.wirelessNode;
      ConstraintLayout wirelessNode = rootView.findViewById(id);
      if (wirelessNode == null) {
        break missingId;
      }

      // Casting rootView needs the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException even though all lookups passed.
      return new ItemMarkerBinding((ConstraintLayout) rootView, alternateNode, cellNode, countNode,
          directNode, ivAlternate, ivCell, ivDirect, ivWireless, linearLayout11, linearLayout12,
          markerBg, markerCircleBg, markerCount, markerPrice, tvAlternate, tvCell, tvDirect,
          tvWireless, wirelessNode);
    }
    // getResourceName gives a readable package:type/entry name for the id that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
