/*
 * Binds the activity_free_install layout. Inflation produces a view tree whose root goes to bind,
 * which resolves eight required children in a fixed order, wraps the include7 view in a
 * BarLayoutBinding, and builds the instance through the private constructor. Callers then reach
 * the button, four text fields, the RecyclerView, the LinearLayout and the bar through final
 * fields. getRoot returns the inflated root for setContentView or attachment.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ActivityFreeInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fiBtn;

  @NonNull
  public final EditText fiTitle1;

  @NonNull
  public final EditText fiTitle2;

  @NonNull
  public final EditText fiTitle3;

  @NonNull
  public final EditText fiTitle4;

  @NonNull
  public final BarLayoutBinding include7;

  @NonNull
  public final RecyclerView installList;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ActivityFreeInstallBinding(@NonNull ConstraintLayout rootView, @NonNull Button fiBtn,
      @NonNull EditText fiTitle1, @NonNull EditText fiTitle2, @NonNull EditText fiTitle3,
      @NonNull EditText fiTitle4, @NonNull BarLayoutBinding include7,
      @NonNull RecyclerView installList, @NonNull LinearLayout linearLayout5) {
    this.rootView = rootView;
    this.fiBtn = fiBtn;
    this.fiTitle1 = fiTitle1;
    this.fiTitle2 = fiTitle2;
    this.fiTitle3 = fiTitle3;
    this.fiTitle4 = fiTitle4;
    this.include7 = include7;
    this.installList = installList;
    this.linearLayout5 = linearLayout5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive LayoutParams from it without
    // attaching. The explicit addView then attaches only on request, and parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.activity_free_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeInstallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fiBtn;
      // If a view with this id exists but is not a Button, the cast throws ClassCastException
      // instead of the missing-id error. The same holds for every typed lookup below.
      Button fiBtn = (Button) rootView.findViewById(id);
      if (fiBtn == null) {
        break missingId;
      }

      id = R.id.fiTitle1;
      EditText fiTitle1 = (EditText) rootView.findViewById(id);
      if (fiTitle1 == null) {
        break missingId;
      }

      id = R.id.fiTitle2;
      EditText fiTitle2 = (EditText) rootView.findViewById(id);
      if (fiTitle2 == null) {
        break missingId;
      }

      id = R.id.fiTitle3;
      EditText fiTitle3 = (EditText) rootView.findViewById(id);
      if (fiTitle3 == null) {
        break missingId;
      }

      id = R.id.fiTitle4;
      EditText fiTitle4 = (EditText) rootView.findViewById(id);
      if (fiTitle4 == null) {
        break missingId;
      }

      id = R.id.include7;
      View include7 = rootView.findViewById(id);
      if (include7 == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before installList and linearLayout5 are
      // looked up. Any exception from BarLayoutBinding.bind therefore surfaces ahead of a
      // missing-view error for those two.
      BarLayoutBinding binding_include7 = BarLayoutBinding.bind(include7);

      id = R.id.installList;
      RecyclerView installList = (RecyclerView) rootView.findViewById(id);
      if (installList == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a layout whose root is another type
      // fails after all children were found.
      return new ActivityFreeInstallBinding((ConstraintLayout) rootView, fiBtn, fiTitle1, fiTitle2,
          fiTitle3, fiTitle4, binding_include7, installList, linearLayout5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
