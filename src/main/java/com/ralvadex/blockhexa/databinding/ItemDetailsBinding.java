/*
 * Binds the item_details layout, a ConstraintLayout tree of nodes, icons, labels and a route
 * button, into one holder of typed, non-null fields. Both inflate overloads inflate the layout and
 * then call bind. bind resolves each child by id in the same order the fields are declared. The
 * first id that cannot be found ends the walk with a NullPointerException naming that id.
 * detailsNode is not looked up: it is the root itself, so it and getRoot return the same object.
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

public final class ItemDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alternateNode;

  @NonNull
  public final ConstraintLayout cellNode;

  @NonNull
  public final ConstraintLayout countNode;

  /**
   * Same object as rootView: bind assigns it from the cast root rather than from a lookup, so
   * anything done to it is done to the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout detailsNode;

  @NonNull
  public final ConstraintLayout directNode;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView infoAddress;

  @NonNull
  public final TextView infoDiatance;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final ConstraintLayout infoNode1;

  @NonNull
  public final LinearLayout infoNode2;

  @NonNull
  public final TextView infoPrice;

  @NonNull
  public final TextView infoPriceUnit;

  @NonNull
  public final Button infoRoute;

  @NonNull
  public final ConstraintLayout installNode;

  @NonNull
  public final ImageView ivAlternate;

  @NonNull
  public final ImageView ivCell;

  @NonNull
  public final ImageView ivDirect;

  @NonNull
  public final ImageView ivWireless;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout timeNode;

  @NonNull
  public final TextView tvAlternate;

  @NonNull
  public final TextView tvCell;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvWireless;

  /**
   * Typed as plain View, so any widget carrying this id is accepted and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout wirelessNode;

  /**
   * Arguments are stored one-to-one. Many share the ConstraintLayout, ImageView or TextView type,
   * so swapping two of them in the call in bind still compiles but binds fields to the wrong
   * views.
   */
  private ItemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alternateNode, @NonNull ConstraintLayout cellNode,
      @NonNull ConstraintLayout countNode, @NonNull ConstraintLayout detailsNode,
      @NonNull ConstraintLayout directNode, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull TextView infoAddress, @NonNull TextView infoDiatance,
      @NonNull TextView infoName, @NonNull ConstraintLayout infoNode1,
      @NonNull LinearLayout infoNode2, @NonNull TextView infoPrice,
      @NonNull TextView infoPriceUnit, @NonNull Button infoRoute,
      @NonNull ConstraintLayout installNode, @NonNull ImageView ivAlternate,
      @NonNull ImageView ivCell, @NonNull ImageView ivDirect, @NonNull ImageView ivWireless,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull ConstraintLayout timeNode,
      @NonNull TextView tvAlternate, @NonNull TextView tvCell, @NonNull TextView tvDirect,
      @NonNull TextView tvWireless, @NonNull View view, @NonNull ConstraintLayout wirelessNode) {
    this.rootView = rootView;
    this.alternateNode = alternateNode;
    this.cellNode = cellNode;
    this.countNode = countNode;
    this.detailsNode = detailsNode;
    this.directNode = directNode;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.infoAddress = infoAddress;
    this.infoDiatance = infoDiatance;
    this.infoName = infoName;
    this.infoNode1 = infoNode1;
    this.infoNode2 = infoNode2;
    this.infoPrice = infoPrice;
    this.infoPriceUnit = infoPriceUnit;
    this.infoRoute = infoRoute;
    this.installNode = installNode;
    this.ivAlternate = ivAlternate;
    this.ivCell = ivCell;
    this.ivDirect = ivDirect;
    this.ivWireless = ivWireless;
    this.linearLayout2 = linearLayout2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.timeNode = timeNode;
    this.tvAlternate = tvAlternate;
    this.tvCell = tvCell;
    this.tvDirect = tvDirect;
    this.tvWireless = tvWireless;
    this.view = view;
    this.wirelessNode = wirelessNode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attachment, when asked for, is done by
    // addView so bind always receives the bare root.
    View root = inflater.inflate(R.layout.item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block to be reported below.
    int id;
    missingId: {
      // Each lookup searches the tree under rootView, and the checks run in field order. When
      // several views are missing, only the first in this sequence is reported. For example, with
      // cellNode and view both absent, the break here never fires and the one for cellNode does,
      // so the message names cellNode.
      ConstraintLayout alternateNode = rootView.findViewById(R.id.alternateNode);
      if (alternateNode == null) {
        id = R.id.alternateNode;
        break missingId;
      }
      ConstraintLayout cellNode = rootView.findViewById(R.id.cellNode);
      if (cellNode == null) {
        id = R.id.cellNode;
        break missingId;
      }
      ConstraintLayout countNode = rootView.findViewById(R.id.countNode);
      if (countNode == null) {
        id = R.id.countNode;
        break missingId;
      }
      // No null check is needed since the root itself is used. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException, but only after alternateNode,
      // cellNode and countNode have already been found.
      ConstraintLayout detailsNode = (ConstraintLayout) rootView;
      ConstraintLayout directNode = rootView.findViewById(R.id.directNode);
      if (directNode == null) {
        id = R.id.directNode;
        break missingId;
      }
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        id = R.id.imageView2;
        break missingId;
      }
      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        id = R.id.imageView3;
        break missingId;
      }
      // findViewById returns a generic View type that is cast on assignment, so an id that exists
      // on a different widget class fails with ClassCastException at the assignment rather than
      // reaching the missing-view report.
      TextView infoAddress = rootView.findViewById(R.id.infoAddress);
      if (infoAddress == null) {
        id = R.id.infoAddress;
        break missingId;
      }
      TextView infoDiatance = rootView.findViewById(R.id.infoDiatance);
      if (infoDiatance == null) {
        id = R.id.infoDiatance;
        break missingId;
      }
      TextView infoName = rootView.findViewById(R.id.infoName);
      if (infoName == null) {
        id = R.id.infoName;
        break missingId;
      }
      ConstraintLayout infoNode1 = rootView.findViewById(R.id.infoNode1);
      if (infoNode1 == null) {
        id = R.id.infoNode1;
        break missingId;
      }
      LinearLayout infoNode2 = rootView.findViewById(R.id.infoNode2);
      if (infoNode2 == null) {
        id = R.id.infoNode2;
        break missingId;
      }
      TextView infoPrice = rootView.findViewById(R.id.infoPrice);
      if (infoPrice == null) {
        id = R.id.infoPrice;
        break missingId;
      }
      TextView infoPriceUnit = rootView.findViewById(R.id.infoPriceUnit);
      if (infoPriceUnit == null) {
        id = R.id.infoPriceUnit;
        break missingId;
      }
      // infoRoute is the only Button in the layout's bindings; an ordinary widget carrying this id
      // would fail the assignment rather than be reported as missing.
      Button infoRoute = rootView.findViewById(R.id.infoRoute);
      if (infoRoute == null) {
        id = R.id.infoRoute;
        break missingId;
      }
      ConstraintLayout installNode = rootView.findViewById(R.id.installNode);
      if (installNode == null) {
        id = R.id.installNode;
        break missingId;
      }
      ImageView ivAlternate = rootView.findViewById(R.id.iv_alternate);
      if (ivAlternate == null) {
        id = R.id.iv_alternate;
        break missingId;
      }
      ImageView ivCell = rootView.findViewById(R.id.iv_cell);
      if (ivCell == null) {
        id = R.id.iv_cell;
        break missingId;
      }
      ImageView ivDirect = rootView.findViewById(R.id.iv_direct);
      if (ivDirect == null) {
        id = R.id.iv_direct;
        break missingId;
      }
      ImageView ivWireless = rootView.findViewById(R.id.iv_wireless);
      if (ivWireless == null) {
        id = R.id.iv_wireless;
        break missingId;
      }
      LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        id = R.id.linearLayout2;
        break missingId;
      }
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        id = R.id.textView4;
        break missingId;
      }
      TextView textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        id = R.id.textView5;
        break missingId;
      }
      ConstraintLayout timeNode = rootView.findViewById(R.id.timeNode);
      if (timeNode == null) {
        id = R.id.timeNode;
        break missingId;
      }
      TextView tvAlternate = rootView.findViewById(R.id.tv_alternate);
      if (tvAlternate == null) {
        id = R.id.tv_alternate;
        break missingId;
      }
      TextView tvCell = rootView.findViewById(R.id.tv_cell);
      if (tvCell == null) {
        id = R.id.tv_cell;
        break missingId;
      }
      TextView tvDirect = rootView.findViewById(R.id.tv_direct);
      if (tvDirect == null) {
        id = R.id.tv_direct;
        break missingId;
      }
      TextView tvWireless = rootView.findViewById(R.id.tv_wireless);
      if (tvWireless == null) {
        id = R.id.tv_wireless;
        break missingId;
      }
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }
      ConstraintLayout wirelessNode = rootView.findViewById(R.id.wirelessNode);
      if (wirelessNode == null) {
        id = R.id.wirelessNode;
        break missingId;
      }
      // The root is passed twice, once as rootView and once as detailsNode, so both fields
      // reference the same ConstraintLayout.
      return new ItemDetailsBinding((ConstraintLayout) rootView, alternateNode, cellNode, countNode,
          detailsNode, directNode, imageView2, imageView3, infoAddress, infoDiatance, infoName,
          infoNode1, infoNode2, infoPrice, infoPriceUnit, infoRoute, installNode, ivAlternate,
          ivCell, ivDirect, ivWireless, linearLayout2, textView4, textView5, timeNode, tvAlternate,
          tvCell, tvDirect, tvWireless, view, wirelessNode);
    }
    // Reached only by a break, with id holding the first id that was not found; the text is the
    // resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
