/*
 * Binds the activity_goods_search layout, exposing its EditText, four ImageViews, RecyclerView,
 * LinearLayout and TextView as final fields. inflate creates the view tree and always finishes in
 * bind. bind looks up eight required children and constructs the instance only when every one is
 * present; otherwise it throws with the resource name of the first missing id. No child comes from
 * an include, so no nested binding is built.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ActivityGoodsSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camelCase forms of the layout ids, e.g. editSearch comes from edit_search.
   * Error messages use the layout id, not the field name.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TextView tvSearch;

  private ActivityGoodsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView icBack, @NonNull ImageView icSearch,
      @NonNull ImageView imageView, @NonNull ImageView ivEmpty, @NonNull RecyclerView rvGoods,
      @NonNull LinearLayout searchBar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.icBack = icBack;
    this.icSearch = icSearch;
    this.imageView = imageView;
    this.ivEmpty = ivEmpty;
    this.rvGoods = rvGoods;
    this.searchBar = searchBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and bound. parent still
    // supplies LayoutParams, and it must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order written. If both ic_back and rv_goods are missing, id holds
    // R.id.ic_back when the block is left, so only ic_back is reported.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = (EditText) rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = (ImageView) rootView.findViewById(id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = (ImageView) rootView.findViewById(id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = (ImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = (RecyclerView) rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = (LinearLayout) rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityGoodsSearchBinding((ConstraintLayout) rootView, editSearch, icBack,
          icSearch, imageView, ivEmpty, rvGoods, searchBar, tvSearch);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_search yields a message
    // ending in id/tv_search. The method throws rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
