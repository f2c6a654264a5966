/*
 * Holds typed references to the views of the activity_charge_record layout, one of which is a
 * nested binding for the included bar. Both inflate methods inflate the layout and hand the root
 * to bind. bind looks up each required ID in turn and throws for the first one missing, so callers
 * get either a fully populated instance or an exception.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ActivityChargeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allHeadLayout;

  @NonNull
  public final TextView allHeadView;

  @NonNull
  public final ListView crRecordList;

  @NonNull
  public final ImageView imageView33;

  /**
   * Nested binding for the included bar; bind wraps the include9 view with BarLayoutBinding.bind.
   */
  @NonNull
  public final BarLayoutBinding include9;

  @NonNull
  public final TextView textView;

  private ActivityChargeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allHeadLayout, @NonNull TextView allHeadView,
      @NonNull ListView crRecordList, @NonNull ImageView imageView33,
      @NonNull BarLayoutBinding include9, @NonNull TextView textView) {
    this.rootView = rootView;
    this.allHeadLayout = allHeadLayout;
    this.allHeadView = allHeadView;
    this.crRecordList = crRecordList;
    this.imageView33 = imageView33;
    this.include9 = include9;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; attaching, when requested, is
    // done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_charge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeRecordBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still naming it, instead of each check
    // throwing separately.
    missingId: {
      id = R.id.allHeadLayout;
      ConstraintLayout allHeadLayout = rootView.findViewById(id);
      if (allHeadLayout == null) {
        break missingId;
      }

      id = R.id.allHeadView;
      TextView allHeadView = rootView.findViewById(id);
      if (allHeadView == null) {
        break missingId;
      }

      id = R.id.crRecordList;
      ListView crRecordList = rootView.findViewById(id);
      if (crRecordList == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.include9;
      View include9 = rootView.findViewById(id);
      if (include9 == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the nested bind never gets a null view.
      BarLayoutBinding binding_include9 = BarLayoutBinding.bind(include9);

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityChargeRecordBinding((ConstraintLayout) rootView, allHeadLayout,
          allHeadView, crRecordList, imageView33, binding_include9, textView);
    }
    // Example: if crRecordList is absent, id holds R.id.crRecordList and the exception message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
