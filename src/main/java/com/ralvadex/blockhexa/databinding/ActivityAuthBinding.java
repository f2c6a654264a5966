/*
 * Binds the views of the activity_auth layout to typed fields: a confirm button, a return image, a
 * toggle and three text views. inflate creates the layout and calls bind, which checks each
 * required id in turn. It throws with the name of the first one that is missing, so a broken
 * layout fails as soon as it is bound.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the inflated root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView loginReturn;

  @NonNull
  public final ToggleButton loginTcp;

  @NonNull
  public final TextView loginTitleName;

  @NonNull
  public final TextView loginTitleName2;

  @NonNull
  public final TextView tvAuth;

  /**
   * Reached only from bind, after all six children have been found.
   */
  private ActivityAuthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView loginReturn, @NonNull ToggleButton loginTcp,
      @NonNull TextView loginTitleName, @NonNull TextView loginTitleName2,
      @NonNull TextView tvAuth) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.loginReturn = loginReturn;
    this.loginTcp = loginTcp;
    this.loginTitleName = loginTitleName;
    this.loginTitleName2 = loginTitleName2;
    this.tvAuth = tvAuth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root itself when attachToParent is true; a null
   * parent in that case fails on addView.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding for an existing view tree; no child is optional, so any missing id throws
   * instead of leaving a null field.
   */
  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break the catch-up code below reports the
    // right one.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.loginReturn;
      ImageView loginReturn = rootView.findViewById(id);
      if (loginReturn == null) {
        break missingId;
      }

      id = R.id.loginTcp;
      ToggleButton loginTcp = rootView.findViewById(id);
      if (loginTcp == null) {
        break missingId;
      }

      id = R.id.loginTitleName;
      TextView loginTitleName = rootView.findViewById(id);
      if (loginTitleName == null) {
        break missingId;
      }

      id = R.id.loginTitleName2;
      TextView loginTitleName2 = rootView.findViewById(id);
      if (loginTitleName2 == null) {
        break missingId;
      }

      // The layout id tv_auth backs the camel-case field tvAuth.
      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      return new ActivityAuthBinding((ConstraintLayout) rootView, btnConfirm, loginReturn, loginTcp,
          loginTitleName, loginTitleName2, tvAuth);
    }
    // The resource name, not the raw integer, goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
