/*
 * Binds the activity_guide layout: four ImageViews, two TextViews, a ViewPager and a LinearLayout.
 * Both inflate overloads end in bind, which looks up each child under the root in a fixed order.
 * It returns a new instance only when all eight are found, and the first absent id stops the
 * search and is reported through a NullPointerException. The instance keeps no state beyond these
 * final references.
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
import androidx.viewpager.widget.ViewPager;

import com.ralvadex.blockhexa.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dot1 through dot4 come from the ids dot_1 to dot_4, so a missing one is reported under its
   * underscored id.
   */
  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final TextView guideNext;

  @NonNull
  public final TextView guideStart;

  @NonNull
  public final ViewPager guideView;

  @NonNull
  public final LinearLayout linearLayout7;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dot1,
      @NonNull ImageView dot2, @NonNull ImageView dot3, @NonNull ImageView dot4,
      @NonNull TextView guideNext, @NonNull TextView guideStart, @NonNull ViewPager guideView,
      @NonNull LinearLayout linearLayout7) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.guideNext = guideNext;
    this.guideStart = guideStart;
    this.guideView = guideView;
    this.linearLayout7 = linearLayout7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the root gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. When attachToParent is true,
    // parent must be non-null, and the root is attached before its children are bound.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dot_1;
      ImageView dot1 = (ImageView) rootView.findViewById(id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      ImageView dot2 = (ImageView) rootView.findViewById(id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      ImageView dot3 = (ImageView) rootView.findViewById(id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot_4;
      ImageView dot4 = (ImageView) rootView.findViewById(id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.guideNext;
      TextView guideNext = (TextView) rootView.findViewById(id);
      if (guideNext == null) {
        break missingId;
      }

      id = R.id.guideStart;
      TextView guideStart = (TextView) rootView.findViewById(id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.guideView;
      // findViewById searches only rootView and its descendants, so a ViewPager elsewhere with the
      // same id is not found.
      ViewPager guideView = (ViewPager) rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      // With all eight present the block returns here and the throw below never runs. With dot_3
      // absent, control leaves at its check and dot_4 onward are never looked up.
      return new ActivityGuideBinding((ConstraintLayout) rootView, dot1, dot2, dot3, dot4,
          guideNext, guideStart, guideView, linearLayout7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
