/*
 * Gives typed references to the views of the activity_vehicle_binding layout: three Spinner and
 * label pairs, several text views, an image, a divider-style View and a nested binding for the
 * included bar layout. inflate creates the layout and hands its root to bind. bind looks up every
 * required id in declaration order and throws on the first one absent. The private constructor
 * then stores the results in final fields that never change afterwards.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

/**
 * Exposes its root through getRoot, as ViewBinding requires, typed as ConstraintLayout.
 */
public final class ActivityVehicleBindingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView24;

  /**
   * Nested binding for the included bar layout; the bar's own views are reached through it, not
   * through this class.
   */
  @NonNull
  public final BarLayoutBinding include3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final TextView spinner1Text;

  /**
   * Each spinner field is paired with a separate TextView field named after it. The two are
   * independent views, and nothing here links them.
   */
  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final TextView spinner2Text;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final TextView spinner3Text;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  /**
   * Declared as TextView, so only TextView methods are available on it, and its lookup also
   * accepts any TextView subclass.
   */
  @NonNull
  public final TextView vbAffirmBtn;

  @NonNull
  public final View view12;

  private ActivityVehicleBindingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView24, @NonNull BarLayoutBinding include3,
      @NonNull LinearLayout linearLayout5, @NonNull Spinner spinner1,
      @NonNull TextView spinner1Text, @NonNull Spinner spinner2, @NonNull TextView spinner2Text,
      @NonNull Spinner spinner3, @NonNull TextView spinner3Text, @NonNull TextView textView24,
      @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull TextView vbAffirmBtn, @NonNull View view12) {
    this.rootView = rootView;
    this.imageView24 = imageView24;
    this.include3 = include3;
    this.linearLayout5 = linearLayout5;
    this.spinner1 = spinner1;
    this.spinner1Text = spinner1Text;
    this.spinner2 = spinner2;
    this.spinner2Text = spinner2Text;
    this.spinner3 = spinner3;
    this.spinner3Text = spinner3Text;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.vbAffirmBtn = vbAffirmBtn;
    this.view12 = view12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so the parent only supplies layout
    // params and the root itself, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_vehicle_binding, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleBindingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id, which
    // the code after the block reports.
    missingId: {
      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      // Bound immediately after its root is found, so a failure inside BarLayoutBinding.bind
      // happens before the remaining ids in this method are checked.
      BarLayoutBinding binding_include3 = BarLayoutBinding.bind(include3);

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.spinner1;
      // The assignment casts to Spinner. A view with this id but a different type throws
      // ClassCastException here instead of being reported as missing.
      Spinner spinner1 = rootView.findViewById(id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner1Text;
      TextView spinner1Text = rootView.findViewById(id);
      if (spinner1Text == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = rootView.findViewById(id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinner2Text;
      TextView spinner2Text = rootView.findViewById(id);
      if (spinner2Text == null) {
        break missingId;
      }

      id = R.id.spinner3;
      Spinner spinner3 = rootView.findViewById(id);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.spinner3Text;
      TextView spinner3Text = rootView.findViewById(id);
      if (spinner3Text == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = rootView.findViewById(id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = rootView.findViewById(id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.vbAffirmBtn;
      TextView vbAffirmBtn = rootView.findViewById(id);
      if (vbAffirmBtn == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = rootView.findViewById(id);
      if (view12 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityVehicleBindingBinding((ConstraintLayout) rootView, imageView24,
          binding_include3, linearLayout5, spinner1, spinner1Text, spinner2, spinner2Text, spinner3,
          spinner3Text, textView24, textView25, textView26, textView27, vbAffirmBtn, view12);
    }
    // Example: if imageView24 and include3 are found but linearLayout5 is not, id holds
    // R.id.linearLayout5. The message carries its full resource name, and any later missing ids go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
