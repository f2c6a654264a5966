/*
 * Gives typed, ready-made references to every view in the activity_user_guide layout, so callers
 * avoid repeated lookups. Either inflate overload inflates the layout and passes its root to bind,
 * or callers can call bind directly on a root they already have. bind looks up each required id
 * under that root in a fixed order and wraps the included bar layout in its own BarLayoutBinding.
 * It builds the object only once every lookup succeeds, and otherwise throws naming the first id
 * it could not find. All fields are final and set once in the private constructor, so the
 * references never change after binding.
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

/**
 * Implementing ViewBinding lets code that handles any binding reach this layout's root through
 * getRoot.
 */
public final class ActivityUserGuideBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; it is kept private and exposed only through getRoot, which
   * narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideTitle;

  @NonNull
  public final TextView guideTitle1;

  @NonNull
  public final TextView guideTitle2;

  @NonNull
  public final TextView guideTitle20;

  @NonNull
  public final TextView guideTitle3;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView220;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView44;

  @NonNull
  public final ImageView imageView45;

  @NonNull
  public final ImageView imageView450;

  @NonNull
  public final ImageView imageView46;

  @NonNull
  public final ImageView imageView460;

  @NonNull
  public final ImageView imageView4600;

  @NonNull
  public final ImageView imageView47;

  @NonNull
  public final ImageView imageView48;

  @NonNull
  public final ImageView imageView49;

  /**
   * Holds a nested binding for the included bar layout rather than the included View itself, so
   * the bar's views are reached through this object.
   */
  @NonNull
  public final BarLayoutBinding include2;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView220;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view13;

  @NonNull
  public final View view130;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before this runs.
   */
  private ActivityUserGuideBinding(@NonNull ConstraintLayout rootView, @NonNull TextView guideTitle,
      @NonNull TextView guideTitle1, @NonNull TextView guideTitle2, @NonNull TextView guideTitle20,
      @NonNull TextView guideTitle3, @NonNull ImageView imageView20, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull ImageView imageView220,
      @NonNull ImageView imageView23, @NonNull ImageView imageView44,
      @NonNull ImageView imageView45, @NonNull ImageView imageView450,
      @NonNull ImageView imageView46, @NonNull ImageView imageView460,
      @NonNull ImageView imageView4600, @NonNull ImageView imageView47,
      @NonNull ImageView imageView48, @NonNull ImageView imageView49,
      @NonNull BarLayoutBinding include2, @NonNull TextView textView20, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView textView220, @NonNull TextView textView23,
      @NonNull TextView textView31, @NonNull TextView textView32, @NonNull View view13,
      @NonNull View view130) {
    this.rootView = rootView;
    this.guideTitle = guideTitle;
    this.guideTitle1 = guideTitle1;
    this.guideTitle2 = guideTitle2;
    this.guideTitle20 = guideTitle20;
    this.guideTitle3 = guideTitle3;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView220 = imageView220;
    this.imageView23 = imageView23;
    this.imageView44 = imageView44;
    this.imageView45 = imageView45;
    this.imageView450 = imageView450;
    this.imageView46 = imageView46;
    this.imageView460 = imageView460;
    this.imageView4600 = imageView4600;
    this.imageView47 = imageView47;
    this.imageView48 = imageView48;
    this.imageView49 = imageView49;
    this.include2 = include2;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView220 = textView220;
    this.textView23 = textView23;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.view13 = view13;
    this.view130 = view130;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that was passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent only
    // supplies layout params. The add is done by hand below, so the view passed to bind is the
    // layout's own root, not the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.activity_user_guide, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so any view whose hierarchy carries all
   * these ids can be bound, not only one from inflate.
   */
  @NonNull
  public static ActivityUserGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return at its end.
    // Execution falls past the block only through such a break, and id then still holds the id
    // that was not found.
    missingId: {
      id = R.id.guideTitle;
      // The assignment casts the generic findViewById result to TextView. A view with this id but
      // an unrelated type therefore throws ClassCastException here instead of taking the
      // missing-id path.
      TextView guideTitle = rootView.findViewById(id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.guideTitle1;
      TextView guideTitle1 = rootView.findViewById(id);
      if (guideTitle1 == null) {
        break missingId;
      }

      id = R.id.guideTitle2;
      TextView guideTitle2 = rootView.findViewById(id);
      if (guideTitle2 == null) {
        break missingId;
      }

      id = R.id.guideTitle20;
      TextView guideTitle20 = rootView.findViewById(id);
      if (guideTitle20 == null) {
        break missingId;
      }

      id = R.id.guideTitle3;
      TextView guideTitle3 = rootView.findViewById(id);
      if (guideTitle3 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView220;
      ImageView imageView220 = rootView.findViewById(id);
      if (imageView220 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = rootView.findViewById(id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView44;
      ImageView imageView44 = rootView.findViewById(id);
      if (imageView44 == null) {
        break missingId;
      }

      id = R.id.imageView45;
      ImageView imageView45 = rootView.findViewById(id);
      if (imageView45 == null) {
        break missingId;
      }

      id = R.id.imageView450;
      ImageView imageView450 = rootView.findViewById(id);
      if (imageView450 == null) {
        break missingId;
      }

      id = R.id.imageView46;
      ImageView imageView46 = rootView.findViewById(id);
      if (imageView46 == null) {
        break missingId;
      }

      id = R.id.imageView460;
      ImageView imageView460 = rootView.findViewById(id);
      if (imageView460 == null) {
        break missingId;
      }

      id = R.id.imageView4600;
      ImageView imageView4600 = rootView.findViewById(id);
      if (imageView4600 == null) {
        break missingId;
      }

      id = R.id.imageView47;
      ImageView imageView47 = rootView.findViewById(id);
      if (imageView47 == null) {
        break missingId;
      }

      id = R.id.imageView48;
      ImageView imageView48 = rootView.findViewById(id);
      if (imageView48 == null) {
        break missingId;
      }

      id = R.id.imageView49;
      ImageView imageView49 = rootView.findViewById(id);
      if (imageView49 == null) {
        break missingId;
      }

      id = R.id.include2;
      // Looked up as a plain View because it is only handed to BarLayoutBinding.bind, which does
      // its own lookups inside the included layout.
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // Runs only after the include's root is confirmed present, so a missing include is reported
      // as include2 rather than failing inside the nested bind.
      BarLayoutBinding binding_include2 = BarLayoutBinding.bind(include2);

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = rootView.findViewById(id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView220;
      TextView textView220 = rootView.findViewById(id);
      if (textView220 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = rootView.findViewById(id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view130;
      View view130 = rootView.findViewById(id);
      if (view130 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if rootView is
      // not a ConstraintLayout, and that is checked only after every id has been found.
      return new ActivityUserGuideBinding((ConstraintLayout) rootView, guideTitle, guideTitle1,
          guideTitle2, guideTitle20, guideTitle3, imageView20, imageView21, imageView22, imageView220,
          imageView23, imageView44, imageView45, imageView450, imageView46, imageView460,
          imageView4600, imageView47, imageView48, imageView49, binding_include2, textView20,
          textView21, textView22, textView220, textView23, textView31, textView32, view13, view130);
    }
    // Example: if guideTitle and guideTitle1 are found but guideTitle2 is not, the break leaves id
    // equal to R.id.guideTitle2. getResourceName then turns it into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, so later missing views stay hidden
    // until the earlier ones exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
