/*
 * Binds the custom_date_picker layout: its ConstraintLayout root, a nested constraintLayout9, the
 * two DatePickerView children monthPv and yearPv, and three TextViews. Both inflate overloads
 * funnel into bind, which resolves all six children before building the instance. A caller
 * therefore gets either every view or a NullPointerException naming the first one missing.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.utils.time.DatePickerView;

public final class CustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * A view class from the utils.time package; bind only finds it by id and does no setup on it.
   */
  @NonNull
  public final DatePickerView monthPv;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DatePickerView yearPv;

  private CustomDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout9, @NonNull DatePickerView monthPv,
      @NonNull TextView textView12, @NonNull TextView tvCancle, @NonNull TextView tvTitle,
      @NonNull DatePickerView yearPv) {
    this.rootView = rootView;
    this.constraintLayout9 = constraintLayout9;
    this.monthPv = monthPv;
    this.textView12 = textView12;
    this.tvCancle = tvCancle;
    this.tvTitle = tvTitle;
    this.yearPv = yearPv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned View is this layout's root and not parent;
    // attaching is left to addView, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is overwritten before each one; if the first five are
    // found and year_pv is not, id ends as R.id.year_pv and the message names "id/year_pv".
    missingId: {
      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = rootView.findViewById(id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.month_pv;
      DatePickerView monthPv = rootView.findViewById(id);
      if (monthPv == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      // R.id.tv_title is one app-wide id that other layouts also use; findViewById searches only
      // rootView and its descendants, so it returns this layout's title.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year_pv;
      DatePickerView yearPv = rootView.findViewById(id);
      if (yearPv == null) {
        break missingId;
      }

      return new CustomDatePickerBinding((ConstraintLayout) rootView, constraintLayout9, monthPv,
          textView12, tvCancle, tvTitle, yearPv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
