/*
 * Binds the item_search_list layout, exposing five text views under a LinearLayout root through
 * final public fields. Callers either use one of the two inflate overloads, which both end in
 * bind, or call bind on a tree they already hold. bind checks sAddress, sDistance, sLatitude,
 * sLongitude and sName in that order and stops at the first one absent. getRoot returns the same
 * LinearLayout that bind was given.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

/**
 * A view binding class for the layout <code>item_search_list.xml</code>.
 */
public final class ItemSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view with ID <code>sAddress</code> referenced in the layout.
   */
  @NonNull
  public final TextView sAddress;

  /**
   * A view with ID <code>sDistance</code> referenced in the layout.
   */
  @NonNull
  public final TextView sDistance;

  /**
   * A view with ID <code>sLatitude</code> referenced in the layout.
   */
  @NonNull
  public final TextView sLatitude;

  /**
   * A view with ID <code>sLongitude</code> referenced in the layout.
   */
  @NonNull
  public final TextView sLongitude;

  /**
   * A view with ID <code>sName</code> referenced in the layout.
   */
  @NonNull
  public final TextView sName;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private ItemSearchListBinding(@NonNull LinearLayout rootView, @NonNull TextView sAddress,
      @NonNull TextView sDistance, @NonNull TextView sLatitude, @NonNull TextView sLongitude,
      @NonNull TextView sName) {
    this.rootView = rootView;
    this.sAddress = sAddress;
    this.sDistance = sDistance;
    this.sLatitude = sLatitude;
    this.sLongitude = sLongitude;
    this.sName = sName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; when attachToParent is true, addView attaches it next, so
    // the one-argument overload, which passes a null parent and false, skips that step.
    View root = inflater.inflate(R.layout.item_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchListBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants, so each lookup may match any view in the
    // tree. The break exits this block with id set to the ID being searched, which the code after
    // the block reports.
    missingId: {
      id = R.id.sAddress;
      TextView sAddress = rootView.findViewById(id);
      if (sAddress == null) {
        break missingId;
      }

      id = R.id.sDistance;
      TextView sDistance = rootView.findViewById(id);
      if (sDistance == null) {
        break missingId;
      }

      id = R.id.sLatitude;
      TextView sLatitude = rootView.findViewById(id);
      if (sLatitude == null) {
        break missingId;
      }

      id = R.id.sLongitude;
      TextView sLongitude = rootView.findViewById(id);
      if (sLongitude == null) {
        break missingId;
      }

      id = R.id.sName;
      TextView sName = rootView.findViewById(id);
      if (sName == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout; any other root raises
      // ClassCastException even when all five children were found.
      return new ItemSearchListBinding((LinearLayout) rootView, sAddress, sDistance, sLatitude,
          sLongitude, sName);
    }
    // The failure surfaces as a NullPointerException whose message carries the full resource name
    // of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
