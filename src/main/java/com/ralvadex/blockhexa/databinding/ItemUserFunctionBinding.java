/*
 * Binds the item_user_function layout: a ConstraintLayout root holding a RecyclerView and a text
 * view. inflate builds the tree and passes it to bind, which requires both children to be present
 * before constructing the binding.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

/**
 * A view binding class for the layout <code>item_user_function.xml</code>.
 */
public final class ItemUserFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view with ID <code>functionNode</code> referenced in the layout.
   */
  @NonNull
  public final RecyclerView functionNode;

  /**
   * A view with ID <code>textView18</code> referenced in the layout.
   */
  @NonNull
  public final TextView textView18;

  /**
   * Private; bind is the only caller, and it passes the root plus the two views it has already
   * found.
   */
  private ItemUserFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView functionNode, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.functionNode = functionNode;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFunctionBinding bind(@NonNull View rootView) {
    int id;
    // If functionNode is missing, the block exits before textView18 is searched, so id names
    // functionNode even when both views are absent.
    missingId: {
      id = R.id.functionNode;
      RecyclerView functionNode = rootView.findViewById(id);
      if (functionNode == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new ItemUserFunctionBinding((ConstraintLayout) rootView, functionNode, textView18);
    }
    // The numeric ID left in id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
