/*
 * Holds the item_function layout's icon ImageView and name TextView plus its root
 * ConstraintLayout. The root is exposed twice, through getRoot and as the functionRoot field. Both
 * inflate overloads inflate the layout and then call bind. bind looks up the icon and then the
 * name by id and throws a NullPointerException naming the first one missing.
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

public final class ItemFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView functionIcon;

  @NonNull
  public final TextView functionName;

  /**
   * Same object as rootView, since bind assigns it from the root itself instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout functionRoot;

  /**
   * Private, so only bind creates instances, after both lookups have succeeded.
   */
  private ItemFunctionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView functionIcon,
      @NonNull TextView functionName, @NonNull ConstraintLayout functionRoot) {
    this.rootView = rootView;
    this.functionIcon = functionIcon;
    this.functionName = functionName;
    this.functionRoot = functionRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_function, parent, false);
    // addView is the only attachment step, because the inflater was told not to attach even when a
    // parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block to be reported below.
    int id;
    missingId: {
      ImageView functionIcon = rootView.findViewById(R.id.functionIcon);
      if (functionIcon == null) {
        id = R.id.functionIcon;
        break missingId;
      }
      TextView functionName = rootView.findViewById(R.id.functionName);
      if (functionName == null) {
        id = R.id.functionName;
        break missingId;
      }
      // Taken from the root itself, so there is no search or null check; a root of another class
      // throws ClassCastException here, after icon and name were already found.
      ConstraintLayout functionRoot = (ConstraintLayout) rootView;

      // The same root object is passed as both rootView and functionRoot.
      return new ItemFunctionBinding((ConstraintLayout) rootView, functionIcon, functionName,
          functionRoot);
    }
    // Reached only by a break; if functionIcon and functionName are both missing, the message
    // names functionIcon because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
