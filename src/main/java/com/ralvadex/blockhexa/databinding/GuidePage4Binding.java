/*
 * Wraps the guide_page4 layout with direct references to its title text, value text and image. The
 * inflate overloads create the tree and delegate to bind. bind checks each required id in a fixed
 * order and throws on the first one not found. Consumers keep the binding and use getRoot() as the
 * displayed view.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class GuidePage4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final TextView guideValue;

  @NonNull
  public final ImageView imageView7;

  private GuidePage4Binding(@NonNull ConstraintLayout rootView, @NonNull TextView guideTitle,
      @NonNull TextView guideValue, @NonNull ImageView imageView7) {
    this.rootView = rootView;
    this.guideTitle = guideTitle;
    this.guideValue = guideValue;
    this.imageView7 = imageView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePage4Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root instead of the parent;
    // attaching is handled by the explicit addView just after.
    View root = inflater.inflate(R.layout.guide_page4, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches this call and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePage4Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run title, value, image. If the value view is absent, the title has been found, id
    // equals R.id.guideValue, and that name goes into the exception.
    missingId: {
      id = R.id.guideTitle;
      TextView guideTitle = rootView.findViewById(id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.guideValue;
      TextView guideValue = rootView.findViewById(id);
      if (guideValue == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's outer view is not a
      // ConstraintLayout.
      return new GuidePage4Binding((ConstraintLayout) rootView, guideTitle, guideValue, imageView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
