/*
 * Holds typed references to the views of the activity_charge_ready layout, so callers skip
 * repeated lookups by ID. Callers get an instance from one of the two inflate methods or from bind
 * on an already inflated view; every path ends in bind. bind checks each required ID in a fixed
 * order and builds the instance only when all of them resolve. The two included layouts are held
 * as nested bindings rather than raw views. The fields are final and set once in the private
 * constructor, so an instance never points at a different view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

/**
 * Immutable holder for one inflated tree: its only state is the root plus the final view and
 * nested-binding fields, all non-null once bind returns.
 */
public final class ActivityChargeReadyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout as the
   * ViewBinding contract allows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acrAddress;

  @NonNull
  public final TextView acrAddressPos;

  @NonNull
  public final ConstraintLayout alternateNode;

  @NonNull
  public final ConstraintLayout cellNode;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout countNode;

  @NonNull
  public final TextView ctAffirmBtn;

  @NonNull
  public final TextView ctBackBtn;

  @NonNull
  public final ConstraintLayout directNode;

  @NonNull
  public final TextView facilityId;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final ImageView icEnsure;

  @NonNull
  public final ImageView imageView31;

  /**
   * Typed as a binding rather than a View: bind finds the include11 view, then wraps it with
   * BarLayoutBinding.bind, so callers reach the bar's children through this field.
   */
  @NonNull
  public final BarLayoutBinding include11;

  @NonNull
  public final ImageView ivAlternate;

  @NonNull
  public final ImageView ivCell;

  @NonNull
  public final ImageView ivDirect;

  @NonNull
  public final ImageView ivWireless;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutSubscription;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Same pattern as include11: the payNode view is wrapped by ItemSelectPayBinding.bind, so its
   * inner views are reached through this nested binding.
   */
  @NonNull
  public final ItemSelectPayBinding payNode;

  @NonNull
  public final ConstraintLayout pileInfoNode;

  @NonNull
  public final TextView subBtn;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAlternate;

  @NonNull
  public final TextView tvCell;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvSubContext;

  @NonNull
  public final TextView tvSubEnsure;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvWireless;

  @NonNull
  public final TextView walletXieYi;

  @NonNull
  public final ConstraintLayout wirelessNode;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private ActivityChargeReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acrAddress, @NonNull TextView acrAddressPos,
      @NonNull ConstraintLayout alternateNode, @NonNull ConstraintLayout cellNode,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout countNode,
      @NonNull TextView ctAffirmBtn, @NonNull TextView ctBackBtn,
      @NonNull ConstraintLayout directNode, @NonNull TextView facilityId,
      @NonNull RecyclerView gridView, @NonNull ImageView icEnsure, @NonNull ImageView imageView31,
      @NonNull BarLayoutBinding include11, @NonNull ImageView ivAlternate,
      @NonNull ImageView ivCell, @NonNull ImageView ivDirect, @NonNull ImageView ivWireless,
      @NonNull LinearLayout layoutPayment, @NonNull LinearLayout layoutSubscription,
      @NonNull LinearLayout linearLayout4, @NonNull ItemSelectPayBinding payNode,
      @NonNull ConstraintLayout pileInfoNode, @NonNull TextView subBtn, @NonNull TextView textView6,
      @NonNull TextView tvAlternate, @NonNull TextView tvCell, @NonNull TextView tvDirect,
      @NonNull TextView tvSubContext, @NonNull TextView tvSubEnsure, @NonNull TextView tvSubTitle,
      @NonNull TextView tvWireless, @NonNull TextView walletXieYi,
      @NonNull ConstraintLayout wirelessNode) {
    this.rootView = rootView;
    this.acrAddress = acrAddress;
    this.acrAddressPos = acrAddressPos;
    this.alternateNode = alternateNode;
    this.cellNode = cellNode;
    this.constraintLayout = constraintLayout;
    this.countNode = countNode;
    this.ctAffirmBtn = ctAffirmBtn;
    this.ctBackBtn = ctBackBtn;
    this.directNode = directNode;
    this.facilityId = facilityId;
    this.gridView = gridView;
    this.icEnsure = icEnsure;
    this.imageView31 = imageView31;
    this.include11 = include11;
    this.ivAlternate = ivAlternate;
    this.ivCell = ivCell;
    this.ivDirect = ivDirect;
    this.ivWireless = ivWireless;
    this.layoutPayment = layoutPayment;
    this.layoutSubscription = layoutSubscription;
    this.linearLayout4 = linearLayout4;
    this.payNode = payNode;
    this.pileInfoNode = pileInfoNode;
    this.subBtn = subBtn;
    this.textView6 = textView6;
    this.tvAlternate = tvAlternate;
    this.tvCell = tvCell;
    this.tvDirect = tvDirect;
    this.tvSubContext = tvSubContext;
    this.tvSubEnsure = tvSubEnsure;
    this.tvSubTitle = tvSubTitle;
    this.tvWireless = tvWireless;
    this.walletXieYi = walletXieYi;
    this.wirelessNode = wirelessNode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityChargeReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the new root has no layout params
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_charge_ready and binds it, optionally adding the root to parent. parent may
   * be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityChargeReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asked to attach, because the inflater
    // would then return the parent rather than the layout root, and bind needs the layout root. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_charge_ready, parent, false);
    // With attachToParent true and a null parent, this addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child ID under rootView, or throws naming the first one not found;
   * rootView must be a ConstraintLayout.
   */
  @NonNull
  public static ActivityChargeReadyBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the ID of the view that failed.
    int id;
    // The labeled block acts as a single exit for failures: any null lookup breaks out to the
    // throw below, while the success path returns from inside the block.
    missingId: {
      id = R.id.acrAddress;
      TextView acrAddress = rootView.findViewById(id);
      if (acrAddress == null) {
        break missingId;
      }

      id = R.id.acrAddressPos;
      TextView acrAddressPos = rootView.findViewById(id);
      if (acrAddressPos == null) {
        break missingId;
      }

      id = R.id.alternateNode;
      ConstraintLayout alternateNode = rootView.findViewById(id);
      if (alternateNode == null) {
        break missingId;
      }

      id = R.id.cellNode;
      ConstraintLayout cellNode = rootView.findViewById(id);
      if (cellNode == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.countNode;
      ConstraintLayout countNode = rootView.findViewById(id);
      if (countNode == null) {
        break missingId;
      }

      id = R.id.ctAffirmBtn;
      TextView ctAffirmBtn = rootView.findViewById(id);
      if (ctAffirmBtn == null) {
        break missingId;
      }

      id = R.id.ctBackBtn;
      TextView ctBackBtn = rootView.findViewById(id);
      if (ctBackBtn == null) {
        break missingId;
      }

      id = R.id.directNode;
      ConstraintLayout directNode = rootView.findViewById(id);
      if (directNode == null) {
        break missingId;
      }

      id = R.id.facilityId;
      TextView facilityId = rootView.findViewById(id);
      if (facilityId == null) {
        break missingId;
      }

      id = R.id.gridView;
      RecyclerView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ic_ensure;
      ImageView icEnsure = rootView.findViewById(id);
      if (icEnsure == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.include11;
      View include11 = rootView.findViewById(id);
      if (include11 == null) {
        break missingId;
      }
      // Built only after the null check, so BarLayoutBinding.bind always gets a non-null view.
      BarLayoutBinding binding_include11 = BarLayoutBinding.bind(include11);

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

      id = R.id.layout_payment;
      LinearLayout layoutPayment = rootView.findViewById(id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layout_subscription;
      LinearLayout layoutSubscription = rootView.findViewById(id);
      if (layoutSubscription == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.payNode;
      View payNode = rootView.findViewById(id);
      if (payNode == null) {
        break missingId;
      }
      // Same as include11: the found view is wrapped after its null check.
      ItemSelectPayBinding binding_payNode = ItemSelectPayBinding.bind(payNode);

      id = R.id.pileInfoNode;
      ConstraintLayout pileInfoNode = rootView.findViewById(id);
      if (pileInfoNode == null) {
        break missingId;
      }

      id = R.id.subBtn;
      TextView subBtn = rootView.findViewById(id);
      if (subBtn == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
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

      id = R.id.tv_sub_context;
      TextView tvSubContext = rootView.findViewById(id);
      if (tvSubContext == null) {
        break missingId;
      }

      id = R.id.tv_sub_ensure;
      TextView tvSubEnsure = rootView.findViewById(id);
      if (tvSubEnsure == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_wireless;
      TextView tvWireless = rootView.findViewById(id);
      if (tvWireless == null) {
        break missingId;
      }

      id = R.id.walletXieYi;
      TextView walletXieYi = rootView.findViewById(id);
      if (walletXieYi == null) {
        break missingId;
      }

      id = R.id.wirelessNode;
      ConstraintLayout wirelessNode = rootView.findViewById(id);
      if (wirelessNode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the caller passed a root that is not a
      // ConstraintLayout, even when every child ID was found.
      return new ActivityChargeReadyBinding((ConstraintLayout) rootView, acrAddress, acrAddressPos,
          alternateNode, cellNode, constraintLayout, countNode, ctAffirmBtn, ctBackBtn, directNode,
          facilityId, gridView, icEnsure, imageView31, binding_include11, ivAlternate, ivCell,
          ivDirect, ivWireless, layoutPayment, layoutSubscription, linearLayout4, binding_payNode,
          pileInfoNode, subBtn, textView6, tvAlternate, tvCell, tvDirect, tvSubContext, tvSubEnsure,
          tvSubTitle, tvWireless, walletXieYi, wirelessNode);
    }
    // Reached only through a break. Example: if acrAddress is found but acrAddressPos is not, id
    // holds R.id.acrAddressPos and the message ends with that ID's resource name in
    // package:id/acrAddressPos form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
