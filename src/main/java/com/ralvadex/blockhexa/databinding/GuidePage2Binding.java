/*
 * Holds typed references to the views of the guide_page2 layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up the title text, the value text and the
 * image by id, and fails at once if any of them is absent. Callers then show getRoot() and write
 * through the public fields.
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

public final class GuidePage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final TextView guideValue;

  @NonNull
  public final ImageView imageView7;

  private GuidePage2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView guideTitle,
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
  public static GuidePage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: no parent layout params are applied and the root is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.guide_page2, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePage2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves the first missing view's id for
    // the error message.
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new GuidePage2Binding((ConstraintLayout) rootView, guideTitle, guideValue, imageView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
