/*
 * Binds the toast_custom_common layout, a LinearLayout that wraps a single text view, to typed
 * fields. inflate builds the views and bind finds the text view by id, throwing if it is absent.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ToastCustomCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCustomToast;

  private ToastCustomCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCustomToast) {
    this.rootView = rootView;
    this.tvCustomToast = tvCustomToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so passing a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.toast_custom_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the error path can only ever be reached with this id.
      id = R.id.tvCustomToast;
      TextView tvCustomToast = rootView.findViewById(id);
      if (tvCustomToast == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new ToastCustomCommonBinding((LinearLayout) rootView, tvCustomToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
