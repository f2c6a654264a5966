/*
 * Binds the dialog_pay_record layout, including an included bar layout that gets its own
 * BarLayoutBinding. bind looks up emptyRecordNode, imageView19, include5, linearLayout5 and
 * textView19 in that order. The include is found as a plain View and handed to
 * BarLayoutBinding.bind, whose result is stored instead of the raw view. Any missing child stops
 * binding with a NullPointerException naming it.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class DialogPayRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyRecordNode;

  @NonNull
  public final ImageView imageView19;

  /**
   * A nested binding for the included layout; its root and children are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final BarLayoutBinding include5;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView19;

  private DialogPayRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyRecordNode, @NonNull ImageView imageView19,
      @NonNull BarLayoutBinding include5, @NonNull LinearLayout linearLayout5,
      @NonNull TextView textView19) {
    this.rootView = rootView;
    this.emptyRecordNode = emptyRecordNode;
    this.imageView19 = imageView19;
    this.include5 = include5;
    this.linearLayout5 = linearLayout5;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root rather than parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyRecordNode;
      ConstraintLayout emptyRecordNode = rootView.findViewById(id);
      if (emptyRecordNode == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.include5;
      // Typed as View because it is only passed on to BarLayoutBinding.bind.
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // This runs before linearLayout5 and textView19 are checked, so a layout missing either one
      // still has BarLayoutBinding.bind run on the include before the exception; any exception
      // thrown by that call propagates unchanged.
      BarLayoutBinding binding_include5 = BarLayoutBinding.bind(include5);

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      return new DialogPayRecordBinding((ConstraintLayout) rootView, emptyRecordNode, imageView19,
          binding_include5, linearLayout5, textView19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
