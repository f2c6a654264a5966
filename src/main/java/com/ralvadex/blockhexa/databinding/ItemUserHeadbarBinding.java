/*
 * Binds the item_user_headbar layout: a ConstraintLayout root holding a nested ConstraintLayout,
 * three image views and three text views, each exposed as a final public field. Both inflate
 * overloads create the tree from the layout resource and then call bind. bind is also the entry
 * point for a tree the caller already holds. bind resolves seven IDs in a fixed order and
 * constructs the binding only once all are present; otherwise it throws with the name of the first
 * missing ID.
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
 * A view binding class for the layout <code>item_user_headbar.xml</code>.
 */
public final class ItemUserHeadbarBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the argument bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view with ID <code>barNode</code> referenced in the layout.
   */
  @NonNull
  public final ConstraintLayout barNode;

  /**
   * A view with ID <code>mExtraAwardBg</code> referenced in the layout.
   */
  @NonNull
  public final ImageView mExtraAwardBg;

  /**
   * A view with ID <code>mExtraAwardIcon</code> referenced in the layout.
   */
  @NonNull
  public final ImageView mExtraAwardIcon;

  /**
   * A view with ID <code>mExtraUserAward</code> referenced in the layout.
   */
  @NonNull
  public final TextView mExtraUserAward;

  /**
   * A view with ID <code>mUserBinding</code> referenced in the layout.
   */
  @NonNull
  public final TextView mUserBinding;

  /**
   * A view with ID <code>mUserHead</code> referenced in the layout.
   */
  @NonNull
  public final ImageView mUserHead;

  /**
   * A view with ID <code>mUserName</code> referenced in the layout.
   */
  @NonNull
  public final TextView mUserName;

  /**
   * Private; bind calls it only after all seven lookups succeed, so every field is non-null from
   * construction on.
   */
  private ItemUserHeadbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barNode, @NonNull ImageView mExtraAwardBg,
      @NonNull ImageView mExtraAwardIcon, @NonNull TextView mExtraUserAward,
      @NonNull TextView mUserBinding, @NonNull ImageView mUserHead, @NonNull TextView mUserName) {
    this.rootView = rootView;
    this.barNode = barNode;
    this.mExtraAwardBg = mExtraAwardBg;
    this.mExtraAwardIcon = mExtraAwardIcon;
    this.mExtraUserAward = mExtraUserAward;
    this.mUserBinding = mUserBinding;
    this.mUserHead = mUserHead;
    this.mUserName = mUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHeadbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHeadbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters without attaching it; attachment,
    // when requested, is a separate addView call.
    View root = inflater.inflate(R.layout.item_user_headbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHeadbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run barNode, mExtraAwardBg, mExtraAwardIcon, mExtraUserAward, mUserBinding,
    // mUserHead, mUserName. Each sets id first, so a break reports the earliest absent view in
    // that order; for example, if only mUserHead is missing, the first five succeed and id ends as
    // R.id.mUserHead.
    missingId: {
      id = R.id.barNode;
      ConstraintLayout barNode = rootView.findViewById(id);
      if (barNode == null) {
        break missingId;
      }

      id = R.id.mExtraAwardBg;
      ImageView mExtraAwardBg = rootView.findViewById(id);
      if (mExtraAwardBg == null) {
        break missingId;
      }

      id = R.id.mExtraAwardIcon;
      ImageView mExtraAwardIcon = rootView.findViewById(id);
      if (mExtraAwardIcon == null) {
        break missingId;
      }

      id = R.id.mExtraUserAward;
      TextView mExtraUserAward = rootView.findViewById(id);
      if (mExtraUserAward == null) {
        break missingId;
      }

      id = R.id.mUserBinding;
      TextView mUserBinding = rootView.findViewById(id);
      if (mUserBinding == null) {
        break missingId;
      }

      id = R.id.mUserHead;
      ImageView mUserHead = rootView.findViewById(id);
      if (mUserHead == null) {
        break missingId;
      }

      id = R.id.mUserName;
      TextView mUserName = rootView.findViewById(id);
      if (mUserName == null) {
        break missingId;
      }

      // The cast expects the root of the tree to be a ConstraintLayout; any other root type raises
      // ClassCastException here, after all child lookups have passed.
      return new ItemUserHeadbarBinding((ConstraintLayout) rootView, barNode, mExtraAwardBg,
          mExtraAwardIcon, mExtraUserAward, mUserBinding, mUserHead, mUserName);
    }
    // The exception message joins a fixed prefix with the resource name of the ID held in id when
    // the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
