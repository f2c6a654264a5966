/*
 * Binds the search_record_item layout, whose only named view is the mRecord text view, into a
 * small holder. inflate creates the layout and calls bind. bind throws with the id's resource name
 * if mRecord is absent, and requires the root to be a ConstraintLayout.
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

public final class SearchRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mRecord;

  private SearchRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mRecord) {
    this.rootView = rootView;
    this.mRecord = mRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Attaching follows only when asked, and
    // it fails with a null parent.
    View root = inflater.inflate(R.layout.search_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecordItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mRecord;
      TextView mRecord = rootView.findViewById(id);
      if (mRecord == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new SearchRecordItemBinding((ConstraintLayout) rootView, mRecord);
    }
    // Only a missing mRecord reaches this line; its id is converted to a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
