/*
 * Binds the item_record_head layout, giving typed access to one image view and two text views
 * beneath a ConstraintLayout root. Both inflate overloads build the tree from the layout resource
 * and pass it to bind. bind resolves the three IDs in a fixed order and returns the binding, or
 * throws when one is absent.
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
 * A view binding class for the layout <code>item_record_head.xml</code>.
 */
public final class ItemRecordHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view with ID <code>imageView33</code> referenced in the layout.
   */
  @NonNull
  public final ImageView imageView33;

  /**
   * A view with ID <code>recordHead</code> referenced in the layout.
   */
  @NonNull
  public final TextView recordHead;

  /**
   * A view with ID <code>textView</code> referenced in the layout.
   */
  @NonNull
  public final TextView textView;

  private ItemRecordHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView33,
      @NonNull TextView recordHead, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView33 = imageView33;
    this.recordHead = recordHead;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout parameters; when attachToParent is true the root is
    // added with addView afterwards, and bind runs the same way in either case.
    View root = inflater.inflate(R.layout.item_record_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imageView33, recordHead, textView; the first null breaks out with
    // id still set to that view's ID.
    missingId: {
      id = R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.recordHead;
      TextView recordHead = rootView.findViewById(id);
      if (recordHead == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast expects the tree's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here, after all three child lookups have passed.
      return new ItemRecordHeadBinding((ConstraintLayout) rootView, imageView33, recordHead,
          textView);
    }
    // A missing textView, for example, gives a message ending in id/textView, taken from the
    // resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
