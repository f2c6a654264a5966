/*
 * Binds the widget_vertical_stepsview layout, whose root is a ScrollView, to typed fields for a
 * LinearLayout of text and a VerticalStepIndicator from the app's ui package. inflate builds the
 * tree and bind finds the two children by id, throwing on the first one that is missing.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.ui.VerticalStepIndicator;

public final class WidgetVerticalStepsviewBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type, and the cast in bind requires the
   * layout's top view to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout rlTextContainer;

  /**
   * Declared with the app's VerticalStepIndicator type, so the view under steps_indicator must be
   * that class or a subclass of it.
   */
  @NonNull
  public final VerticalStepIndicator stepsIndicator;

  private WidgetVerticalStepsviewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout rlTextContainer, @NonNull VerticalStepIndicator stepsIndicator) {
    this.rootView = rootView;
    this.rlTextContainer = rlTextContainer;
    this.stepsIndicator = stepsIndicator;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVerticalStepsviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVerticalStepsviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params only; attaching happens on the next line, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_vertical_stepsview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVerticalStepsviewBinding bind(@NonNull View rootView) {
    int id;
    // rl_text_container is checked before steps_indicator, so when both are missing the exception
    // names rl_text_container.
    missingId: {
      id = R.id.rl_text_container;
      LinearLayout rlTextContainer = rootView.findViewById(id);
      if (rlTextContainer == null) {
        break missingId;
      }

      id = R.id.steps_indicator;
      VerticalStepIndicator stepsIndicator = rootView.findViewById(id);
      if (stepsIndicator == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after both lookups have succeeded; a root of another type
      // throws ClassCastException here.
      return new WidgetVerticalStepsviewBinding((ScrollView) rootView, rlTextContainer,
          stepsIndicator);
    }
    // getResourceName gives the readable name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
