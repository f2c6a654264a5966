/*
 * Holds typed references to the four text views of the item_record_content layout, under a
 * ConstraintLayout root. Either inflate overload builds the view tree and hands it to bind, or a
 * caller passes a tree it already holds straight to bind. bind looks up each ID in turn and then
 * either builds the binding or throws, naming the first ID it could not find. The fields are final
 * and set once, so a binding stays tied to the one tree it was built from.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

/**
 * A view binding class for the layout <code>item_record_content.xml</code>.
 */
public final class ItemRecordContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view with ID <code>recordName</code> referenced in the layout.
   */
  @NonNull
  public final TextView recordName;

  /**
   * A view with ID <code>recordPrice</code> referenced in the layout.
   */
  @NonNull
  public final TextView recordPrice;

  /**
   * A view with ID <code>recordResult</code> referenced in the layout.
   */
  @NonNull
  public final TextView recordResult;

  /**
   * A view with ID <code>recordTime</code> referenced in the layout.
   */
  @NonNull
  public final TextView recordTime;

  /**
   * Private, so bind is the only way to get an instance, and each view reaching here has already
   * passed bind's null check.
   */
  private ItemRecordContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recordName, @NonNull TextView recordPrice, @NonNull TextView recordResult,
      @NonNull TextView recordTime) {
    this.rootView = rootView;
    this.recordName = recordName;
    this.recordPrice = recordPrice;
    this.recordResult = recordResult;
    this.recordTime = recordTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout parameters to the root without attaching
    // it. Attaching is done separately below, so both branches end in the same bind call.
    View root = inflater.inflate(R.layout.item_record_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view. For example, if recordName is found but recordPrice is not, id ends as
    // R.id.recordPrice and the three later lookups never run.
    missingId: {
      id = R.id.recordName;
      TextView recordName = rootView.findViewById(id);
      if (recordName == null) {
        break missingId;
      }

      id = R.id.recordPrice;
      TextView recordPrice = rootView.findViewById(id);
      if (recordPrice == null) {
        break missingId;
      }

      id = R.id.recordResult;
      TextView recordResult = rootView.findViewById(id);
      if (recordResult == null) {
        break missingId;
      }

      id = R.id.recordTime;
      TextView recordTime = rootView.findViewById(id);
      if (recordTime == null) {
        break missingId;
      }

      return new ItemRecordContentBinding((ConstraintLayout) rootView, recordName, recordPrice,
          recordResult, recordTime);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the exception message
    // names the view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
