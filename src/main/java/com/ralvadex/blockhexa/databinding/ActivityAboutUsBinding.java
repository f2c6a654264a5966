/*
 * Binds the views of the activity_about_us layout to typed fields. inflate builds the layout and
 * passes the root to bind. bind looks up each required view by its id and builds the binding only
 * if every lookup succeeds. Otherwise it throws with the resource name of the first missing id, so
 * a layout change that drops or renames a view fails at bind time rather than at a later use.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final ImageView usBackBtn;

  @NonNull
  public final TextView usContent;

  @NonNull
  public final ImageView usHead;

  @NonNull
  public final TextView usID0;

  @NonNull
  public final TextView usID1;

  @NonNull
  public final TextView usID2;

  @NonNull
  public final TextView usValue0;

  @NonNull
  public final TextView usValue1;

  @NonNull
  public final TextView usValue3;

  @NonNull
  public final LinearLayout uslinearLayout11;

  @NonNull
  public final LinearLayout uslinearLayout12;

  @NonNull
  public final LinearLayout uslinearLayout13;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull TextView textView37,
      @NonNull ImageView usBackBtn, @NonNull TextView usContent, @NonNull ImageView usHead,
      @NonNull TextView usID0, @NonNull TextView usID1, @NonNull TextView usID2,
      @NonNull TextView usValue0, @NonNull TextView usValue1, @NonNull TextView usValue3,
      @NonNull LinearLayout uslinearLayout11, @NonNull LinearLayout uslinearLayout12,
      @NonNull LinearLayout uslinearLayout13) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.textView37 = textView37;
    this.usBackBtn = usBackBtn;
    this.usContent = usContent;
    this.usHead = usHead;
    this.usID0 = usID0;
    this.usID1 = usID1;
    this.usID2 = usID2;
    this.usValue0 = usValue0;
    this.usValue1 = usValue1;
    this.usValue3 = usValue3;
    this.uslinearLayout11 = uslinearLayout11;
    this.uslinearLayout12 = uslinearLayout12;
    this.uslinearLayout13 = uslinearLayout13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children of an already inflated view, for example one inflated elsewhere, instead
   * of inflating a new one.
   */
  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break out of this block, it names the view
    // that was not found.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.usBackBtn;
      ImageView usBackBtn = rootView.findViewById(id);
      if (usBackBtn == null) {
        break missingId;
      }

      id = R.id.usContent;
      TextView usContent = rootView.findViewById(id);
      if (usContent == null) {
        break missingId;
      }

      id = R.id.usHead;
      ImageView usHead = rootView.findViewById(id);
      if (usHead == null) {
        break missingId;
      }

      id = R.id.usID0;
      TextView usID0 = rootView.findViewById(id);
      if (usID0 == null) {
        break missingId;
      }

      id = R.id.usID1;
      TextView usID1 = rootView.findViewById(id);
      if (usID1 == null) {
        break missingId;
      }

      id = R.id.usID2;
      TextView usID2 = rootView.findViewById(id);
      if (usID2 == null) {
        break missingId;
      }

      id = R.id.usValue0;
      TextView usValue0 = rootView.findViewById(id);
      if (usValue0 == null) {
        break missingId;
      }

      id = R.id.usValue1;
      TextView usValue1 = rootView.findViewById(id);
      if (usValue1 == null) {
        break missingId;
      }

      id = R.id.usValue3;
      TextView usValue3 = rootView.findViewById(id);
      if (usValue3 == null) {
        break missingId;
      }

      id = R.id.uslinearLayout11;
      LinearLayout uslinearLayout11 = rootView.findViewById(id);
      if (uslinearLayout11 == null) {
        break missingId;
      }

      id = R.id.uslinearLayout12;
      LinearLayout uslinearLayout12 = rootView.findViewById(id);
      if (uslinearLayout12 == null) {
        break missingId;
      }

      id = R.id.uslinearLayout13;
      LinearLayout uslinearLayout13 = rootView.findViewById(id);
      if (uslinearLayout13 == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, constraintLayout5, textView37,
          usBackBtn, usContent, usHead, usID0, usID1, usID2, usValue0, usValue1, usValue3,
          uslinearLayout11, uslinearLayout12, uslinearLayout13);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
