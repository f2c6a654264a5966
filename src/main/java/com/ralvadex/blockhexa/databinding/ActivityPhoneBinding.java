/*
 * Holds typed references to the views of R.layout.activity_phone; bind creates every instance, and
 * both inflate overloads call it after inflating that layout. bind checks eleven ids in a fixed
 * order and throws NullPointerException naming the first one it cannot find. The view at
 * R.id.disanfang is not kept as a raw view but wrapped in its own ItemOtherLoginBinding, so that
 * included layout's children are reached through the nested binding. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A nested binding rather than a view; it is built from the subtree found at R.id.disanfang, so
   * its own fields point at views inside that subtree.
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
  public final ToggleButton loginTcp;

  @NonNull
  public final TextView loginTitleName;

  @NonNull
  public final TextView loginXy;

  @NonNull
  public final FrameLayout otherLogin2;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView userName;

  /**
   * Private; bind passes the nested binding it has already built, together with the other views in
   * field declaration order.
   */
  private ActivityPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull ItemOtherLoginBinding disanfang, @NonNull EditText editPassword,
      @NonNull EditText editUsername, @NonNull Button lCode, @NonNull ToggleButton loginTcp,
      @NonNull TextView loginTitleName, @NonNull TextView loginXy, @NonNull FrameLayout otherLogin2,
      @NonNull TextView password, @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.disanfang = disanfang;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.lCode = lCode;
    this.loginTcp = loginTcp;
    this.loginTitleName = loginTitleName;
    this.loginXy = loginXy;
    this.otherLogin2 = otherLogin2;
    this.password = password;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflated root, not the parent, is what reaches bind;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.disanfang;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested bind call.
      View disanfang = rootView.findViewById(id);
      if (disanfang == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever this nested bind does happens at this point
      // in the order, and its result, not the raw view, is what the constructor stores.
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

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityPhoneBinding((ConstraintLayout) rootView, btnConfirm, binding_disanfang,
          editPassword, editUsername, lCode, loginTcp, loginTitleName, loginXy, otherLogin2,
          password, userName);
    }
    // Converts the id left by the break into its resource name, so a missing loginTcp produces a
    // message ending in id/loginTcp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
