/*
 * Holds typed references to the dialog_map_list layout's four buttons: baiDu, gaoDe, tengXun and
 * mapCancel. inflate builds the tree and calls bind, which fetches each button by id. bind either
 * returns the finished binding or throws NullPointerException, so callers can set listeners on
 * every field without null checks.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class DialogMapListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button baiDu;

  @NonNull
  public final Button gaoDe;

  @NonNull
  public final Button mapCancel;

  @NonNull
  public final Button tengXun;

  private DialogMapListBinding(@NonNull ConstraintLayout rootView, @NonNull Button baiDu,
      @NonNull Button gaoDe, @NonNull Button mapCancel, @NonNull Button tengXun) {
    this.rootView = rootView;
    this.baiDu = baiDu;
    this.gaoDe = gaoDe;
    this.mapCancel = mapCancel;
    this.tengXun = tengXun;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root, while a given parent
    // still supplies layout params; addView needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_map_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapListBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left with id still holding that button's id; a layout
    // without mapCancel, for example, yields a message ending in "id/mapCancel".
    missingId: {
      id = R.id.baiDu;
      Button baiDu = rootView.findViewById(id);
      if (baiDu == null) {
        break missingId;
      }

      id = R.id.gaoDe;
      Button gaoDe = rootView.findViewById(id);
      if (gaoDe == null) {
        break missingId;
      }

      id = R.id.mapCancel;
      Button mapCancel = rootView.findViewById(id);
      if (mapCancel == null) {
        break missingId;
      }

      id = R.id.tengXun;
      Button tengXun = rootView.findViewById(id);
      if (tengXun == null) {
        break missingId;
      }

      // The constructor arguments are positional and all four are Button, so swapping two still
      // compiles but wires the wrong views.
      return new DialogMapListBinding((ConstraintLayout) rootView, baiDu, gaoDe, mapCancel, tengXun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
