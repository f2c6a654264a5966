/*
 * Binds the view_address layout, a ConstraintLayout holding four EditText inputs, three text views
 * and an image, to typed fields. The inflate overloads create the tree and call bind. bind
 * resolves all eight children in a fixed order and constructs the binding only once every one of
 * them is found. Otherwise it throws, naming the first missing id.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ViewAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not Button, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnArea;

  @NonNull
  public final EditText editArea;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editStreet;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all eight views already checked non-null.
   */
  private ViewAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnArea,
      @NonNull EditText editArea, @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull EditText editStreet, @NonNull ImageView ivBack, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnArea = btnArea;
    this.editArea = editArea;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editStreet = editStreet;
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens on the next lines, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from btn_area through to tv_title. If both edit_name and iv_back were missing,
    // the break happens at edit_name, so the message names only that id.
    missingId: {
      id = R.id.btn_area;
      // findViewById searches the root and its descendants depth first and returns the first
      // match, so a repeated id resolves to whichever view comes first.
      TextView btnArea = rootView.findViewById(id);
      if (btnArea == null) {
        break missingId;
      }

      id = R.id.edit_area;
      EditText editArea = rootView.findViewById(id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_street;
      EditText editStreet = rootView.findViewById(id);
      if (editStreet == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another type fails with a ClassCastException only
      // after all eight lookups have succeeded.
      return new ViewAddressBinding((ConstraintLayout) rootView, btnArea, editArea, editName,
          editPhone, editStreet, ivBack, tvConfirm, tvTitle);
    }
    // Builds the message from the resource name of the id that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
