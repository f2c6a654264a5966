/*
 * Binds the widget_specification layout, a LinearLayout holding a name label and a FlowLayout from
 * the app's ui package, to typed fields. inflate builds the tree and bind resolves the two
 * children by id, throwing on the first that is absent.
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
import com.ralvadex.blockhexa.ui.FlowLayout;

public final class WidgetSpecificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's FlowLayout, so the view found under container must be that class or a
   * subclass of it.
   */
  @NonNull
  public final FlowLayout container;

  @NonNull
  public final TextView tvName;

  private WidgetSpecificationBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout container, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.container = container;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; the root is attached by hand afterwards, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSpecificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is looked up before tvName, so if both are missing the message names
      // container.
      id = R.id.container;
      // Assigning to FlowLayout casts the found view, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      FlowLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups have succeeded.
      return new WidgetSpecificationBinding((LinearLayout) rootView, container, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
