/*
 * Exposes the dialog_msg layout, whose root is a LinearLayout, with typed fields for btnConfirm,
 * exitAdParent, tvInfo and tvTitle. Callers inflate it or bind an existing tree; bind resolves the
 * four children in that order and fails fast with the first missing id.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class DialogMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * A FrameLayout container; bind only requires that it exists and adds nothing to it.
   */
  @NonNull
  public final FrameLayout exitAdParent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private DialogMsgBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull FrameLayout exitAdParent, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.exitAdParent = exitAdParent;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned View is the dialog's own LinearLayout root;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgBinding bind(@NonNull View rootView) {
    int id;
    // If tv_info is missing, id holds R.id.tv_info at the break, so the exception reports
    // "id/tv_info" rather than a raw integer.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.exit_ad_parent;
      FrameLayout exitAdParent = rootView.findViewById(id);
      if (exitAdParent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, the root here is cast to LinearLayout; a root
      // of any other type throws ClassCastException.
      return new DialogMsgBinding((LinearLayout) rootView, btnConfirm, exitAdParent, tvInfo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
