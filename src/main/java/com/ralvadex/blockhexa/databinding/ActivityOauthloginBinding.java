/*
 * Builds the view holder for the activity_oauthlogin layout. inflate loads the layout and passes
 * its root to bind, which finds eight required children by ID in a fixed order. They include a
 * username field, a confirm button, two iCutLogin buttons, a toggle, and several text labels. The
 * first missing child stops the lookups and raises a NullPointerException naming it. Otherwise the
 * private constructor stores every view in a final public field.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ActivityOauthloginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editUsername;

  /**
   * iCutLogin and iCutLogin2 are separate required buttons, and both must exist for bind to
   * succeed.
   */
  @NonNull
  public final Button iCutLogin;

  @NonNull
  public final Button iCutLogin2;

  @NonNull
  public final ToggleButton loginTcp;

  @NonNull
  public final TextView loginTitleName;

  @NonNull
  public final TextView loginXy;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, after every lookup returned a non-null view.
   */
  private ActivityOauthloginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText editUsername, @NonNull Button iCutLogin,
      @NonNull Button iCutLogin2, @NonNull ToggleButton loginTcp, @NonNull TextView loginTitleName,
      @NonNull TextView loginXy, @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editUsername = editUsername;
    this.iCutLogin = iCutLogin;
    this.iCutLogin2 = iCutLogin2;
    this.loginTcp = loginTcp;
    this.loginTitleName = loginTitleName;
    this.loginXy = loginXy;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOauthloginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root tag's layout_* attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOauthloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the inflated root is what bind receives.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_oauthlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOauthloginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every break exits to the error path below with id naming the failed lookup.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.editUsername;
      EditText editUsername = rootView.findViewById(id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.iCutLogin;
      Button iCutLogin = rootView.findViewById(id);
      if (iCutLogin == null) {
        break missingId;
      }

      id = R.id.iCutLogin2;
      Button iCutLogin2 = rootView.findViewById(id);
      if (iCutLogin2 == null) {
        break missingId;
      }

      // loginTcp must resolve to a ToggleButton. The typed assignment from findViewById throws a
      // ClassCastException if a view of another type has this ID.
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

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails after all eight lookups have
      // succeeded.
      return new ActivityOauthloginBinding((ConstraintLayout) rootView, btnConfirm, editUsername,
          iCutLogin, iCutLogin2, loginTcp, loginTitleName, loginXy, userName);
    }
    // getResourceName turns the failed ID into its package:id/name form. For example, a missing
    // loginXy is reported as id/loginXy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
