/*
 * Binds the subscribe screen's layout, R.layout.activity_subscribe, to typed fields, including a
 * nested binding for an included bar layout. inflate builds the tree, and bind resolves each
 * required id in order, then either returns a complete binding or throws for the first missing id.
 * Fields are final and set once by the private constructor.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView ctAffirmBtn;

  /**
   * Not a view but a binding object. It wraps the view with id include and exposes that included
   * layout's views through its own fields.
   */
  @NonNull
  public final BarLayoutBinding include;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * A ToggleButton, so the layout must declare that type (or a subclass) for moneyTCP, or the
   * typed assignment in bind throws.
   */
  @NonNull
  public final ToggleButton moneyTCP;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView userMoney;

  @NonNull
  public final TextView walletXieYi;

  private ActivitySubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView ctAffirmBtn,
      @NonNull BarLayoutBinding include, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout8, @NonNull ToggleButton moneyTCP,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView17,
      @NonNull TextView textView6, @NonNull TextView userMoney, @NonNull TextView walletXieYi) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ctAffirmBtn = ctAffirmBtn;
    this.include = include;
    this.linearLayout4 = linearLayout4;
    this.linearLayout8 = linearLayout8;
    this.moneyTCP = moneyTCP;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView17 = textView17;
    this.textView6 = textView6;
    this.userMoney = userMoney;
    this.walletXieYi = walletXieYi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. Attaching happens
    // afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ctAffirmBtn;
      TextView ctAffirmBtn = rootView.findViewById(id);
      if (ctAffirmBtn == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because only the wrapping binding needs its type. Only the include
      // id itself is checked for null at this point.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Binding the included layout happens in the middle of the sequence. Any failure inside
      // BarLayoutBinding.bind surfaces before the remaining ids here are checked.
      BarLayoutBinding binding_include = BarLayoutBinding.bind(include);

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.moneyTCP;
      ToggleButton moneyTCP = rootView.findViewById(id);
      if (moneyTCP == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.userMoney;
      TextView userMoney = rootView.findViewById(id);
      if (userMoney == null) {
        break missingId;
      }

      id = R.id.walletXieYi;
      TextView walletXieYi = rootView.findViewById(id);
      if (walletXieYi == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, and the nested binding is
      // passed in place of a raw view.
      return new ActivitySubscribeBinding((ConstraintLayout) rootView, constraintLayout,
          ctAffirmBtn, binding_include, linearLayout4, linearLayout8, moneyTCP, textView13,
          textView14, textView17, textView6, userMoney, walletXieYi);
    }
    // Reached only by a break, with id set to the first missing view. The integer becomes a
    // readable "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
