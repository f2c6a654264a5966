/*
 * Binds the search_record_item_hor layout into a holder exposing its mRecord text view. It looks
 * up the same mRecord id as SearchRecordItemBinding but inflates its own layout. bind throws with
 * the resource name if the view is absent, and casts the root to ConstraintLayout.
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

public final class SearchRecordItemHorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mRecord;

  private SearchRecordItemHorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mRecord) {
    this.rootView = rootView;
    this.mRecord = mRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecordItemHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecordItemHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens below, when requested, and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.search_record_item_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecordItemHorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mRecord;
      TextView mRecord = rootView.findViewById(id);
      if (mRecord == null) {
        break missingId;
      }

      // A root of any other class than ConstraintLayout makes this cast throw ClassCastException.
      return new SearchRecordItemHorBinding((ConstraintLayout) rootView, mRecord);
    }
    // Reached only when mRecord is not found; the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
