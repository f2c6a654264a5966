/*
 * Holds typed references to the views of R.layout.activity_qr_inputnumber, created only by bind
 * after either inflate overload inflates that layout. bind checks six ids in order, wraps the view
 * at R.id.include10 in a nested BarLayoutBinding, and throws NullPointerException naming the first
 * id it cannot find. The root must be a ConstraintLayout.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ActivityQrInputnumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the subtree at R.id.include10, not a view; that subtree's views are
   * reached through its fields.
   */
  @NonNull
  public final BarLayoutBinding include10;

  @NonNull
  public final Button ipAffirmBtn;

  @NonNull
  public final EditText ipEditor;

  @NonNull
  public final ImageView ivFlashlight3;

  @NonNull
  public final ImageView ivFlashlight4;

  @NonNull
  public final TextView qrCenter2;

  private ActivityQrInputnumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarLayoutBinding include10, @NonNull Button ipAffirmBtn, @NonNull EditText ipEditor,
      @NonNull ImageView ivFlashlight3, @NonNull ImageView ivFlashlight4,
      @NonNull TextView qrCenter2) {
    this.rootView = rootView;
    this.include10 = include10;
    this.ipAffirmBtn = ipAffirmBtn;
    this.ipEditor = ipEditor;
    this.ivFlashlight3 = ivFlashlight3;
    this.ivFlashlight4 = ivFlashlight4;
    this.qrCenter2 = qrCenter2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrInputnumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrInputnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the inflated root rather than the parent; when
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_inputnumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrInputnumberBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.include10;
      // Typed as View because only presence is checked; the nested bind below resolves the
      // included layout's children.
      View include10 = rootView.findViewById(id);
      if (include10 == null) {
        break missingId;
      }
      // Called before the remaining lookups, so it works on the include10 subtree at this point in
      // the order.
      BarLayoutBinding binding_include10 = BarLayoutBinding.bind(include10);

      id = R.id.ipAffirmBtn;
      Button ipAffirmBtn = rootView.findViewById(id);
      if (ipAffirmBtn == null) {
        break missingId;
      }

      id = R.id.ipEditor;
      EditText ipEditor = rootView.findViewById(id);
      if (ipEditor == null) {
        break missingId;
      }

      id = R.id.ivFlashlight3;
      ImageView ivFlashlight3 = rootView.findViewById(id);
      if (ivFlashlight3 == null) {
        break missingId;
      }

      id = R.id.ivFlashlight4;
      ImageView ivFlashlight4 = rootView.findViewById(id);
      if (ivFlashlight4 == null) {
        break missingId;
      }

      id = R.id.qrCenter2;
      TextView qrCenter2 = rootView.findViewById(id);
      if (qrCenter2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityQrInputnumberBinding((ConstraintLayout) rootView, binding_include10,
          ipAffirmBtn, ipEditor, ivFlashlight3, ivFlashlight4, qrCenter2);
    }
    // The id left by the break becomes its resource name, so a missing ipEditor yields a message
    // ending in id/ipEditor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
