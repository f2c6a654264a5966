/*
 * Wraps the dialog_qr_charge_result layout with typed fields for a confirm button, three crID and
 * three crValue TextViews, an image, a LinearLayout and one more TextView. bind looks up all ten
 * children in field order and stops at the first one absent with a NullPointerException that names
 * its resource id. It builds the instance only after every lookup succeeds, so every field is set
 * on any returned binding. Both inflate methods create the tree and end in bind.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class DialogQrChargeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * crID0 to crID2 and crValue0 to crValue2 are six separate TextViews; bind finds each one by its
   * own id, with no indexing.
   */
  @NonNull
  public final TextView crID0;

  @NonNull
  public final TextView crID1;

  @NonNull
  public final TextView crID2;

  @NonNull
  public final TextView crValue0;

  @NonNull
  public final TextView crValue1;

  @NonNull
  public final TextView crValue2;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView11;

  private DialogQrChargeResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull TextView crID0, @NonNull TextView crID1,
      @NonNull TextView crID2, @NonNull TextView crValue0, @NonNull TextView crValue1,
      @NonNull TextView crValue2, @NonNull ImageView imageView16,
      @NonNull LinearLayout linearLayout6, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.crID0 = crID0;
    this.crID1 = crID1;
    this.crID2 = crID2;
    this.crValue0 = crValue0;
    this.crValue1 = crValue1;
    this.crValue2 = crValue2;
    this.imageView16 = imageView16;
    this.linearLayout6 = linearLayout6;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrChargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrChargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the ConstraintLayout root itself, not parent;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_qr_charge_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrChargeResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the ten lookups, so at a break it holds the failing child's
    // id; if btn_confirm, crID0 to crID2 and crValue0 exist but crValue1 does not, id is
    // R.id.crValue1 and the message ends in "id/crValue1".
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.crID0;
      TextView crID0 = rootView.findViewById(id);
      if (crID0 == null) {
        break missingId;
      }

      id = R.id.crID1;
      TextView crID1 = rootView.findViewById(id);
      if (crID1 == null) {
        break missingId;
      }

      id = R.id.crID2;
      TextView crID2 = rootView.findViewById(id);
      if (crID2 == null) {
        break missingId;
      }

      id = R.id.crValue0;
      TextView crValue0 = rootView.findViewById(id);
      if (crValue0 == null) {
        break missingId;
      }

      id = R.id.crValue1;
      TextView crValue1 = rootView.findViewById(id);
      if (crValue1 == null) {
        break missingId;
      }

      id = R.id.crValue2;
      TextView crValue2 = rootView.findViewById(id);
      if (crValue2 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = rootView.findViewById(id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      // There are eleven positional arguments, seven of them TextView, so their order must match
      // the constructor exactly; swapping two TextViews still compiles but binds the wrong views.
      return new DialogQrChargeResultBinding((ConstraintLayout) rootView, btnConfirm, crID0, crID1,
          crID2, crValue0, crValue1, crValue2, imageView16, linearLayout6, textView11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
