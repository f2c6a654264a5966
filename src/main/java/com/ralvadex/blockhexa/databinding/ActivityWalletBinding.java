/*
 * Gives typed references to the views of the activity_wallet layout: a nested ConstraintLayout,
 * two LinearLayouts, a ToggleButton, several text views and a nested binding for the included bar
 * layout. inflate builds the layout and passes its root to bind, which resolves every required id
 * in order. bind stops with an exception at the first absent id. Otherwise it stores the views
 * once in final fields, accessed directly or, for the root, through getRoot.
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

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id inside the hierarchy. It is a separate field from rootView, the
   * root passed to bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView ctAffirmBtn;

  /**
   * Holds the included bar layout's binding rather than its root View.
   */
  @NonNull
  public final BarLayoutBinding include;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * Typed as ToggleButton, so checked-state methods are available without a cast.
   */
  @NonNull
  public final ToggleButton moneyTCP;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView userMoney;

  @NonNull
  public final TextView walletXieYi;

  private ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView ctAffirmBtn,
      @NonNull BarLayoutBinding include, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout8, @NonNull ToggleButton moneyTCP,
      @NonNull TextView textView17, @NonNull TextView textView6, @NonNull TextView userMoney,
      @NonNull TextView walletXieYi) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ctAffirmBtn = ctAffirmBtn;
    this.include = include;
    this.linearLayout4 = linearLayout4;
    this.linearLayout8 = linearLayout8;
    this.moneyTCP = moneyTCP;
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
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the parent only supplies layout params. Attaching is done
    // below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block means a lookup failed, and id names the view that was not found.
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
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Bound as soon as the include's root is found, so errors raised inside
      // BarLayoutBinding.bind come before checks of the later ids here.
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
      // The assignment casts to ToggleButton, so a view with this id but a different type throws
      // ClassCastException rather than being reported as missing.
      ToggleButton moneyTCP = rootView.findViewById(id);
      if (moneyTCP == null) {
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

      // Reached only after all ten lookups succeed. rootView must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ActivityWalletBinding((ConstraintLayout) rootView, constraintLayout, ctAffirmBtn,
          binding_include, linearLayout4, linearLayout8, moneyTCP, textView17, textView6, userMoney,
          walletXieYi);
    }
    // Example: if constraintLayout is found but ctAffirmBtn is not, id holds R.id.ctAffirmBtn, and
    // its full resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
