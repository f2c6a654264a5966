/*
 * Holds typed references to the views of the activity_charging layout, including a
 * LottieAnimationView and a nested binding for the included bar. The inflate methods inflate the
 * layout and pass its root to bind. bind resolves the required IDs one after another in the order
 * the fields are declared. It either returns an instance whose fields are all non-null or throws a
 * NullPointerException naming the first ID that was not found. Fields are final, so a binding
 * stays tied to the view tree it was built from.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ralvadex.blockhexa.R;

/**
 * One instance per inflated tree; it keeps no state beyond the references set in the constructor.
 */
public final class ActivityChargingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acAffirmBtn;

  @NonNull
  public final Button acBtn1;

  @NonNull
  public final Button acBtn2;

  @NonNull
  public final LinearLayout acGroup;

  @NonNull
  public final TextView acID0;

  @NonNull
  public final TextView acID1;

  @NonNull
  public final TextView acID2;

  @NonNull
  public final TextView acID3;

  @NonNull
  public final TextView acID4;

  @NonNull
  public final TextView acValue0;

  @NonNull
  public final TextView acValue1;

  @NonNull
  public final TextView acValue2;

  @NonNull
  public final TextView acValue3;

  @NonNull
  public final TextView acValue4;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final BarLayoutBinding include12;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the layout must declare that view class
   * under lottieAnim, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnim;

  /**
   * Private, and called only by bind after every reference has passed its null check.
   */
  private ActivityChargingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acAffirmBtn, @NonNull Button acBtn1, @NonNull Button acBtn2,
      @NonNull LinearLayout acGroup, @NonNull TextView acID0, @NonNull TextView acID1,
      @NonNull TextView acID2, @NonNull TextView acID3, @NonNull TextView acID4,
      @NonNull TextView acValue0, @NonNull TextView acValue1, @NonNull TextView acValue2,
      @NonNull TextView acValue3, @NonNull TextView acValue4,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView18,
      @NonNull BarLayoutBinding include12, @NonNull LinearLayout linearLayout5,
      @NonNull LottieAnimationView lottieAnim) {
    this.rootView = rootView;
    this.acAffirmBtn = acAffirmBtn;
    this.acBtn1 = acBtn1;
    this.acBtn2 = acBtn2;
    this.acGroup = acGroup;
    this.acID0 = acID0;
    this.acID1 = acID1;
    this.acID2 = acID2;
    this.acID3 = acID3;
    this.acID4 = acID4;
    this.acValue0 = acValue0;
    this.acValue1 = acValue1;
    this.acValue2 = acValue2;
    this.acValue3 = acValue3;
    this.acValue4 = acValue4;
    this.constraintLayout2 = constraintLayout2;
    this.imageView18 = imageView18;
    this.include12 = include12;
    this.linearLayout5 = linearLayout5;
    this.lottieAnim = lottieAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the layout's own root; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_charging, parent, false);
    // Attaching is done here by hand; when attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several views are missing the exception names only the
    // first of them, for example acAffirmBtn ahead of acBtn1.
    missingId: {
      id = R.id.acAffirmBtn;
      TextView acAffirmBtn = rootView.findViewById(id);
      if (acAffirmBtn == null) {
        break missingId;
      }

      id = R.id.acBtn1;
      Button acBtn1 = rootView.findViewById(id);
      if (acBtn1 == null) {
        break missingId;
      }

      id = R.id.acBtn2;
      Button acBtn2 = rootView.findViewById(id);
      if (acBtn2 == null) {
        break missingId;
      }

      id = R.id.acGroup;
      LinearLayout acGroup = rootView.findViewById(id);
      if (acGroup == null) {
        break missingId;
      }

      id = R.id.acID0;
      TextView acID0 = rootView.findViewById(id);
      if (acID0 == null) {
        break missingId;
      }

      id = R.id.acID1;
      TextView acID1 = rootView.findViewById(id);
      if (acID1 == null) {
        break missingId;
      }

      id = R.id.acID2;
      TextView acID2 = rootView.findViewById(id);
      if (acID2 == null) {
        break missingId;
      }

      id = R.id.acID3;
      TextView acID3 = rootView.findViewById(id);
      if (acID3 == null) {
        break missingId;
      }

      id = R.id.acID4;
      TextView acID4 = rootView.findViewById(id);
      if (acID4 == null) {
        break missingId;
      }

      id = R.id.acValue0;
      TextView acValue0 = rootView.findViewById(id);
      if (acValue0 == null) {
        break missingId;
      }

      id = R.id.acValue1;
      TextView acValue1 = rootView.findViewById(id);
      if (acValue1 == null) {
        break missingId;
      }

      id = R.id.acValue2;
      TextView acValue2 = rootView.findViewById(id);
      if (acValue2 == null) {
        break missingId;
      }

      id = R.id.acValue3;
      TextView acValue3 = rootView.findViewById(id);
      if (acValue3 == null) {
        break missingId;
      }

      id = R.id.acValue4;
      TextView acValue4 = rootView.findViewById(id);
      if (acValue4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = rootView.findViewById(id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.include12;
      View include12 = rootView.findViewById(id);
      if (include12 == null) {
        break missingId;
      }
      // The included view is checked for null first, then wrapped with BarLayoutBinding.bind.
      BarLayoutBinding binding_include12 = BarLayoutBinding.bind(include12);

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = rootView.findViewById(id);
      if (lottieAnim == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of any other type throws here after every
      // lookup has succeeded.
      return new ActivityChargingBinding((ConstraintLayout) rootView, acAffirmBtn, acBtn1, acBtn2,
          acGroup, acID0, acID1, acID2, acID3, acID4, acValue0, acValue1, acValue2, acValue3,
          acValue4, constraintLayout2, imageView18, binding_include12, linearLayout5, lottieAnim);
    }
    // Only reached through a break, with id left at the failed lookup: if lottieAnim is missing,
    // the message ends with the resource name for R.id.lottieAnim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
