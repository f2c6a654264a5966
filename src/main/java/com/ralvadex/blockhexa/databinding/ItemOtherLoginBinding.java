package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

/**
 * A view binding class for the layout <code>item_other_login.xml</code>.
 */
public final class ItemOtherLoginBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot(). bind() casts to LinearLayout, so the
   * layout's root element must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view with ID <code>textView15</code> referenced in the layout.
   */
  @NonNull
  public final TextView textView15;

  /**
   * A view with ID <code>view10</code> referenced in the layout.
   */
  @NonNull
  public final View view10;

  /**
   * A view with ID <code>view11</code> referenced in the layout.
   */
  @NonNull
  public final View view11;

  /**
   * A view with ID <code>view2</code> referenced in the layout.
   */
  @NonNull
  public final View view2;

  /**
   * A view with ID <code>view8</code> referenced in the layout.
   */
  @NonNull
  public final View view8;

  /**
   * A view with ID <code>view9</code> referenced in the layout.
   */
  @NonNull
  public final View view9;

  /**
   * A view with ID <code>wxBtn</code> referenced in the layout.
   */
  @NonNull
  public final Button wxBtn;

  /**
   * A view with ID <code>zfbBtn</code> referenced in the layout.
   */
  @NonNull
  public final Button zfbBtn;

  /**
   * Private so that instances come only from bind(), which has already checked that every view is
   * present.
   */
  private ItemOtherLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView textView15,
      @NonNull View view10, @NonNull View view11, @NonNull View view2, @NonNull View view8,
      @NonNull View view9, @NonNull Button wxBtn, @NonNull Button zfbBtn) {
    this.rootView = rootView;
    this.textView15 = textView15;
    this.view10 = view10;
    this.view11 = view11;
    this.view2 = view2;
    this.view8 = view8;
    this.view9 = view9;
    this.wxBtn = wxBtn;
    this.zfbBtn = zfbBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the views without a parent. Root layout params from the XML are not applied until a
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent is still used to build layout
    // params. Attaching is done below, and only on request.
    View root = inflater.inflate(R.layout.item_other_login, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind(), so a layout missing a required view fails here, not later
    // at first use.
    return bind(root);
  }

  @NonNull
  public static ItemOtherLoginBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so the error below names the first view that was not
    // found.
    int id;
    // Each lookup that returns null jumps out of this block to the throw. Falling through to the
    // return means every view was found.
    missingId: {
      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = rootView.findViewById(id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.wxBtn;
      Button wxBtn = rootView.findViewById(id);
      if (wxBtn == null) {
        break missingId;
      }

      id = R.id.zfbBtn;
      Button zfbBtn = rootView.findViewById(id);
      if (zfbBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ItemOtherLoginBinding((LinearLayout) rootView, textView15, view10, view11, view2,
          view8, view9, wxBtn, zfbBtn);
    }
    // Only reached when a lookup failed. The resource name shows which ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
