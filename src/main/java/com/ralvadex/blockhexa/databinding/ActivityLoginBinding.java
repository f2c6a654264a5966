/*
 * Builds the login screen's view holder: inflate loads the activity_login layout and hands its
 * root to bind, and bind looks up each required child by ID in a fixed order. A missing child
 * stops the lookups and raises a NullPointerException naming that child's resource. Once every
 * lookup succeeds, the private constructor stores the views in final public fields that callers
 * read directly. The disanfang field holds a nested binding built from an included layout, not a
 * plain View.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A nested binding rather than a View, built by ItemOtherLoginBinding.bind from the view found
   * under R.id.disanfang.
   */
  @NonNull
  public final ItemOtherLoginBinding disanfang;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final Button lCode;

  @NonNull
  public final ImageView loginReturn;

  @NonNull
  public final ToggleButton loginTcp;

  @NonNull
  public final TextView loginTitleName;

  @NonNull
  public final TextView loginTitleName2;

  @NonNull
  public final TextView loginXy;

  @NonNull
  public final FrameLayout otherLogin2;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ItemOtherLoginBinding disanfang, @NonNull EditText editPassword,
      @NonNull EditText editUsername, @NonNull Button lCode, @NonNull ImageView loginReturn,
      @NonNull ToggleButton loginTcp, @NonNull TextView loginTitleName,
      @NonNull TextView loginTitleName2, @NonNull TextView loginXy,
      @NonNull FrameLayout otherLogin2, @NonNull TextView password, @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.disanfang = disanfang;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.lCode = lCode;
    this.loginReturn = loginReturn;
    this.loginTcp = loginTcp;
    this.loginTitleName = loginTitleName;
    this.loginTitleName2 = loginTitleName2;
    this.loginXy = loginXy;
    this.otherLogin2 = otherLogin2;
    this.password = password;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind received, already cast to ConstraintLayout, so it is never null.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has nothing to build LayoutParams from, so layout_*
    // attributes on the layout's root tag are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and uses parent only to build LayoutParams.
    // Attaching by hand below keeps the inflated root as the return value, because inflating with
    // attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break leaves this block and jumps to the error path below. Only a full run reaches the
    // return inside it.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.disanfang;
      // Looked up as a plain View, because the typed object for this slot is the nested binding
      // made from it.
      View disanfang = rootView.findViewById(id);
      if (disanfang == null) {
        break missingId;
      }
      // The nested bind runs before editPassword and the views after it are checked, so any
      // failure it raises comes before those checks.
      ItemOtherLoginBinding binding_disanfang = ItemOtherLoginBinding.bind(disanfang);

      id = R.id.editPassword;
      EditText editPassword = rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editUsername;
      EditText editUsername = rootView.findViewById(id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.lCode;
      Button lCode = rootView.findViewById(id);
      if (lCode == null) {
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

      id = R.id.loginXy;
      TextView loginXy = rootView.findViewById(id);
      if (loginXy == null) {
        break missingId;
      }

      id = R.id.otherLogin2;
      FrameLayout otherLogin2 = rootView.findViewById(id);
      if (otherLogin2 == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException even though
      // every child was found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnConfirm,
          binding_disanfang, editPassword, editUsername, lCode, loginReturn, loginTcp,
          loginTitleName, loginTitleName2, loginXy, otherLogin2, password, userName);
    }
    // id still holds the ID whose lookup failed. For example, if editUsername is absent, the
    // message ends with the full resource name in package:id/editUsername form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
