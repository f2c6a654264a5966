/*
 * Wraps the views of the item_input_other layout so callers use typed fields instead of repeated
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * each required child by id and reuses the root itself as editOtherRoot, then calls the private
 * constructor. A missing child ends binding with an exception that names its id.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ItemInputOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editOtherConst1;

  @NonNull
  public final TextView editOtherConst2;

  @NonNull
  public final TextView editOtherDefault;

  @NonNull
  public final ConstraintLayout editOtherRoot;

  @NonNull
  public final EditText editOtherText;

  /**
   * Private, so instances come only from bind, and only after every view has been found non-null.
   */
  private ItemInputOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editOtherConst1, @NonNull TextView editOtherConst2,
      @NonNull TextView editOtherDefault, @NonNull ConstraintLayout editOtherRoot,
      @NonNull EditText editOtherText) {
    this.rootView = rootView;
    this.editOtherConst1 = editOtherConst1;
    this.editOtherConst2 = editOtherConst2;
    this.editOtherDefault = editOtherDefault;
    this.editOtherRoot = editOtherRoot;
    this.editOtherText = editOtherText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, and bind needs that root; the parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_input_other, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editOtherConst1;
      TextView editOtherConst1 = rootView.findViewById(id);
      if (editOtherConst1 == null) {
        break missingId;
      }

      id = R.id.editOtherConst2;
      TextView editOtherConst2 = rootView.findViewById(id);
      if (editOtherConst2 == null) {
        break missingId;
      }

      id = R.id.editOtherDefault;
      TextView editOtherDefault = rootView.findViewById(id);
      if (editOtherDefault == null) {
        break missingId;
      }

      // The root carries this id itself, so it is cast rather than searched for; editOtherRoot and
      // rootView are then the same object, and a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout editOtherRoot = (ConstraintLayout) rootView;

      id = R.id.editOtherText;
      EditText editOtherText = rootView.findViewById(id);
      if (editOtherText == null) {
        break missingId;
      }

      return new ItemInputOtherBinding((ConstraintLayout) rootView, editOtherConst1,
          editOtherConst2, editOtherDefault, editOtherRoot, editOtherText);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
