package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

/**
 * A view binding class for the layout <code>item_select_pay.xml</code>.
 */
public final class ItemSelectPayBinding implements ViewBinding {
  /**
   * bind() casts the root to ConstraintLayout. Nested ConstraintLayouts are found by ID like any
   * other view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view with ID <code>balancePayNode</code> referenced in the layout.
   */
  @NonNull
  public final ConstraintLayout balancePayNode;

  /**
   * A view with ID <code>imageView10</code> referenced in the layout.
   */
  @NonNull
  public final ImageView imageView10;

  /**
   * A view with ID <code>imageView11</code> referenced in the layout.
   */
  @NonNull
  public final ImageView imageView11;

  /**
   * A view with ID <code>imageView12</code> referenced in the layout.
   */
  @NonNull
  public final ImageView imageView12;

  /**
   * A view with ID <code>imageView13</code> referenced in the layout.
   */
  @NonNull
  public final ImageView imageView13;

  /**
   * A view with ID <code>imageView8</code> referenced in the layout.
   */
  @NonNull
  public final ImageView imageView8;

  /**
   * A view with ID <code>imageView9</code> referenced in the layout.
   */
  @NonNull
  public final ImageView imageView9;

  /**
   * A view with ID <code>sPayChargeBtn</code> referenced in the layout.
   */
  @NonNull
  public final TextView sPayChargeBtn;

  /**
   * A view with ID <code>sPayMoney</code> referenced in the layout.
   */
  @NonNull
  public final TextView sPayMoney;

  /**
   * A view with ID <code>textView10</code> referenced in the layout.
   */
  @NonNull
  public final TextView textView10;

  /**
   * A view with ID <code>textView8</code> referenced in the layout.
   */
  @NonNull
  public final TextView textView8;

  /**
   * A view with ID <code>textView9</code> referenced in the layout.
   */
  @NonNull
  public final TextView textView9;

  /**
   * A view with ID <code>tog</code> referenced in the layout.
   */
  @NonNull
  public final ToggleButton tog;

  /**
   * A view with ID <code>tog1</code> referenced in the layout.
   */
  @NonNull
  public final ToggleButton tog1;

  /**
   * A view with ID <code>tog2</code> referenced in the layout.
   */
  @NonNull
  public final ToggleButton tog2;

  /**
   * A view with ID <code>zfbPayNode</code> referenced in the layout.
   */
  @NonNull
  public final ConstraintLayout zfbPayNode;

  /**
   * Seventeen views, all found before this runs. The argument order must match the return in
   * bind().
   */
  private ItemSelectPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout balancePayNode, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull TextView sPayChargeBtn, @NonNull TextView sPayMoney, @NonNull TextView textView10,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull ToggleButton tog,
      @NonNull ToggleButton tog1, @NonNull ToggleButton tog2,
      @NonNull ConstraintLayout zfbPayNode) {
    this.rootView = rootView;
    this.balancePayNode = balancePayNode;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.sPayChargeBtn = sPayChargeBtn;
    this.sPayMoney = sPayMoney;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tog = tog;
    this.tog1 = tog1;
    this.tog2 = tog2;
    this.zfbPayNode = zfbPayNode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller must add the root to a parent before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params but is not attached to here. The flag below decides that.
    View root = inflater.inflate(R.layout.item_select_pay, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPayBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups in sequence. Only the first missing view is reported, so fixing one may
    // reveal the next on the following run.
    missingId: {
      // Looked up by ID and typed as ConstraintLayout. A different widget under this ID would fail
      // the cast, not return null.
      id = R.id.balancePayNode;
      ConstraintLayout balancePayNode = rootView.findViewById(id);
      if (balancePayNode == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.sPayChargeBtn;
      TextView sPayChargeBtn = rootView.findViewById(id);
      if (sPayChargeBtn == null) {
        break missingId;
      }

      id = R.id.sPayMoney;
      TextView sPayMoney = rootView.findViewById(id);
      if (sPayMoney == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // The three toggle lookups are typed as ToggleButton. Changing their widget type in XML
      // makes this assignment throw ClassCastException.
      id = R.id.tog;
      ToggleButton tog = rootView.findViewById(id);
      if (tog == null) {
        break missingId;
      }

      id = R.id.tog1;
      ToggleButton tog1 = rootView.findViewById(id);
      if (tog1 == null) {
        break missingId;
      }

      id = R.id.tog2;
      ToggleButton tog2 = rootView.findViewById(id);
      if (tog2 == null) {
        break missingId;
      }

      id = R.id.zfbPayNode;
      ConstraintLayout zfbPayNode = rootView.findViewById(id);
      if (zfbPayNode == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order. Several share a type, so
      // a swap would still compile.
      return new ItemSelectPayBinding((ConstraintLayout) rootView, balancePayNode, imageView10,
          imageView11, imageView12, imageView13, imageView8, imageView9, sPayChargeBtn, sPayMoney,
          textView10, textView8, textView9, tog, tog1, tog2, zfbPayNode);
    }
    // Reached only after a break. id then names the first view that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
