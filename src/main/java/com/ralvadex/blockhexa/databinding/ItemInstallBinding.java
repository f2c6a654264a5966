/*
 * Binds the item_install layout: its root ConstraintLayout plus eleven required descendants,
 * namely layouts, text views, images and one plain View. inflate builds the tree and passes its
 * root to bind. bind checks each id in a fixed order and builds the instance only when every
 * lookup succeeds. Otherwise it throws, naming the first id that was not found.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ItemInstallBinding implements ViewBinding {
  /**
   * The view bind was given; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final TextView fiClickBtn;

  @NonNull
  public final TextView fiName;

  @NonNull
  public final TextView fiName3;

  @NonNull
  public final TextView fiName4;

  @NonNull
  public final TextView fiPhone;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final View view14;

  /**
   * Private, so bind is the only way in, and every field is non-null once construction succeeds.
   */
  private ItemInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull TextView fiClickBtn, @NonNull TextView fiName, @NonNull TextView fiName3,
      @NonNull TextView fiName4, @NonNull TextView fiPhone, @NonNull ImageView imageView14,
      @NonNull ImageView imageView27, @NonNull LinearLayout linearLayout9, @NonNull View view14) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.fiClickBtn = fiClickBtn;
    this.fiName = fiName;
    this.fiName3 = fiName3;
    this.fiName4 = fiName4;
    this.fiPhone = fiPhone;
    this.imageView14 = imageView14;
    this.imageView27 = imageView27;
    this.linearLayout9 = linearLayout9;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than the
    // parent, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.item_install, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding that lookup's id, so the code after the
    // block knows which view was missing.
    missingId: {
      id = R.id.constraintLayout7;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the id.
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.fiClickBtn;
      TextView fiClickBtn = rootView.findViewById(id);
      if (fiClickBtn == null) {
        break missingId;
      }

      id = R.id.fiName;
      TextView fiName = rootView.findViewById(id);
      if (fiName == null) {
        break missingId;
      }

      id = R.id.fiName3;
      TextView fiName3 = rootView.findViewById(id);
      if (fiName3 == null) {
        break missingId;
      }

      id = R.id.fiName4;
      TextView fiName4 = rootView.findViewById(id);
      if (fiName4 == null) {
        break missingId;
      }

      id = R.id.fiPhone;
      TextView fiPhone = rootView.findViewById(id);
      if (fiPhone == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = rootView.findViewById(id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = rootView.findViewById(id);
      if (linearLayout9 == null) {
        break missingId;
      }

      // Typed as a plain View, so this lookup accepts any widget class the layout uses for this
      // id.
      id = R.id.view14;
      View view14 = rootView.findViewById(id);
      if (view14 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemInstallBinding((ConstraintLayout) rootView, constraintLayout7,
          constraintLayout8, fiClickBtn, fiName, fiName3, fiName4, fiPhone, imageView14, imageView27,
          linearLayout9, view14);
    }
    // The message gives the resource name, such as package:id/fiPhone, rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
