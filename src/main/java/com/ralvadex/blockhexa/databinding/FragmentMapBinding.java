/*
 * Inflates or wraps the map screen's layout and finds each view by id once, so callers read fields
 * instead of calling findViewById. bind checks the views in declaration order and stops at the
 * first one missing, throwing with that id's resource name. The nested detail panel is bound
 * through ItemDetailsBinding.bind, which runs its own checks. Once construction succeeds, every
 * public field is non-null.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

/**
 * View binding for R.layout.fragment_map, including the station detail panel as a nested
 * ItemDetailsBinding.
 */
public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barNode;

  @NonNull
  public final ItemDetailsBinding detailsNode;

  @NonNull
  public final ImageView dingweiBtn;

  @NonNull
  public final ImageView fujinBtn;

  @NonNull
  public final FrameLayout maoParent;

  @NonNull
  public final ConstraintLayout mapNode;

  @NonNull
  public final RecyclerView mapRecordView;

  @NonNull
  public final ConstraintLayout orderNode;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentMapBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout barNode,
      @NonNull ItemDetailsBinding detailsNode, @NonNull ImageView dingweiBtn,
      @NonNull ImageView fujinBtn, @NonNull FrameLayout maoParent,
      @NonNull ConstraintLayout mapNode, @NonNull RecyclerView mapRecordView,
      @NonNull ConstraintLayout orderNode) {
    this.rootView = rootView;
    this.barNode = barNode;
    this.detailsNode = detailsNode;
    this.dingweiBtn = dingweiBtn;
    this.fujinBtn = fujinBtn;
    this.maoParent = maoParent;
    this.mapNode = mapNode;
    this.mapRecordView = mapRecordView;
    this.orderNode = orderNode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when asked to attach, so the parent's layout params still apply and
    // the addView below attaches the view exactly once.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block can name the one that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the single error path below, so the
    // throw is not repeated.
    missingId: {
      id = R.id.barNode;
      ConstraintLayout barNode = rootView.findViewById(id);
      if (barNode == null) {
        break missingId;
      }

      // The included detail panel is found by its include id and bound as a nested binding.
      id = R.id.detailsNode;
      View detailsNode = rootView.findViewById(id);
      if (detailsNode == null) {
        break missingId;
      }
      // If the panel itself lacks a view, the nested bind throws with its own missing id.
      ItemDetailsBinding binding_detailsNode = ItemDetailsBinding.bind(detailsNode);

      id = R.id.dingweiBtn;
      ImageView dingweiBtn = rootView.findViewById(id);
      if (dingweiBtn == null) {
        break missingId;
      }

      id = R.id.fujinBtn;
      ImageView fujinBtn = rootView.findViewById(id);
      if (fujinBtn == null) {
        break missingId;
      }

      id = R.id.maoParent;
      FrameLayout maoParent = rootView.findViewById(id);
      if (maoParent == null) {
        break missingId;
      }

      id = R.id.mapNode;
      ConstraintLayout mapNode = rootView.findViewById(id);
      if (mapNode == null) {
        break missingId;
      }

      id = R.id.mapRecordView;
      RecyclerView mapRecordView = rootView.findViewById(id);
      if (mapRecordView == null) {
        break missingId;
      }

      id = R.id.orderNode;
      ConstraintLayout orderNode = rootView.findViewById(id);
      if (orderNode == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; binding any other view throws
      // ClassCastException.
      return new FragmentMapBinding((ConstraintLayout) rootView, barNode, binding_detailsNode,
          dingweiBtn, fujinBtn, maoParent, mapNode, mapRecordView, orderNode);
    }
    // getResourceName gives the full package:type/entry form, such as
    // com.ralvadex.blockhexa:id/barNode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
