/*
 * Builds the view holder for the activity_login_test_version layout. inflate loads the layout and
 * passes its root to bind, which finds three required children by ID and stores them in final
 * fields, or throws a NullPointerException naming the first one that is missing.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ActivityLoginTestVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginTitleName;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final Button wxBtn2;

  private ActivityLoginTestVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginTitleName, @NonNull TextView textView16, @NonNull Button wxBtn2) {
    this.rootView = rootView;
    this.loginTitleName = loginTitleName;
    this.textView16 = textView16;
    this.wxBtn2 = wxBtn2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginTestVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root tag's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginTestVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflated root itself is returned. When attachToParent is
    // true, it is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.activity_login_test_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginTestVersionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order loginTitleName, textView16, wxBtn2. The first null skips the rest
    // and goes straight to the error path.
    missingId: {
      id = R.id.loginTitleName;
      TextView loginTitleName = rootView.findViewById(id);
      if (loginTitleName == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.wxBtn2;
      Button wxBtn2 = rootView.findViewById(id);
      if (wxBtn2 == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityLoginTestVersionBinding((ConstraintLayout) rootView, loginTitleName,
          textView16, wxBtn2);
    }
    // Reports only the first missing ID. If wxBtn2 alone is missing, the message names the
    // id/wxBtn2 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
