/*
 * Binds the guide_page1 layout, a ConstraintLayout root holding two TextViews and an ImageView, to
 * final fields. inflate builds the tree and passes its root to bind, which looks the three views
 * up by id and fails with an exception naming the first one that is missing.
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

public final class GuidePage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final TextView guideValue;

  @NonNull
  public final ImageView imageView7;

  private GuidePage1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView guideTitle,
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
  public static GuidePage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The root is attached by the addView below, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePage1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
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

      // This succeeds only when the root itself is a ConstraintLayout; a root of another class
      // passes every lookup yet fails this cast.
      return new GuidePage1Binding((ConstraintLayout) rootView, guideTitle, guideValue, imageView7);
    }
    // Example: if imageView7 is absent, id still holds R.id.imageView7 at the break, and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
