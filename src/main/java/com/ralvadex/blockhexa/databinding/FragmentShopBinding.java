/*
 * Binds the fragment_shop layout to typed view references. inflate builds the view tree and passes
 * its root to bind. bind looks up eleven child views by id in a fixed order and stores them, with
 * the root, in final fields of a new instance. The first id that finds nothing stops bind and
 * raises an exception naming that id, so a caller gets either a complete binding or none.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;
import com.youth.banner.Banner;

public final class FragmentShopBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its type is ConstraintLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fShopRecycler;

  @NonNull
  public final ImageView fShopTitleIcon;

  @NonNull
  public final ImageView fShopTitleName;

  /**
   * A carousel view from the com.youth.banner library; the view under iv_banner must be a Banner
   * or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner ivBanner;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final TextView mapEditor2;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView serviceTitleName;

  @NonNull
  public final ConstraintLayout shopBar;

  @NonNull
  public final ConstraintLayout shopTitleSlider;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private FragmentShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fShopRecycler, @NonNull ImageView fShopTitleIcon,
      @NonNull ImageView fShopTitleName, @NonNull Banner ivBanner, @NonNull ImageView ivCart,
      @NonNull TextView mapEditor2, @NonNull RecyclerView rvCategory, @NonNull ScrollView scrollView3,
      @NonNull TextView serviceTitleName, @NonNull ConstraintLayout shopBar,
      @NonNull ConstraintLayout shopTitleSlider) {
    this.rootView = rootView;
    this.fShopRecycler = fShopRecycler;
    this.fShopTitleIcon = fShopTitleIcon;
    this.fShopTitleName = fShopTitleName;
    this.ivBanner = ivBanner;
    this.ivCart = ivCart;
    this.mapEditor2 = mapEditor2;
    this.rvCategory = rvCategory;
    this.scrollView3 = scrollView3;
    this.serviceTitleName = serviceTitleName;
    this.shopBar = shopBar;
    this.shopTitleSlider = shopTitleSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it; attaching is
    // always left to the addView below. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so each of these ids may sit at
      // any depth of the tree.
      id = R.id.fShopRecycler;
      RecyclerView fShopRecycler = rootView.findViewById(id);
      if (fShopRecycler == null) {
        break missingId;
      }

      id = R.id.fShopTitleIcon;
      ImageView fShopTitleIcon = rootView.findViewById(id);
      if (fShopTitleIcon == null) {
        break missingId;
      }

      id = R.id.fShopTitleName;
      ImageView fShopTitleName = rootView.findViewById(id);
      if (fShopTitleName == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      Banner ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.mapEditor2;
      TextView mapEditor2 = rootView.findViewById(id);
      if (mapEditor2 == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = rootView.findViewById(id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.serviceTitleName;
      TextView serviceTitleName = rootView.findViewById(id);
      if (serviceTitleName == null) {
        break missingId;
      }

      id = R.id.shopBar;
      ConstraintLayout shopBar = rootView.findViewById(id);
      if (shopBar == null) {
        break missingId;
      }

      id = R.id.shopTitleSlider;
      ConstraintLayout shopTitleSlider = rootView.findViewById(id);
      if (shopTitleSlider == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child view was found.
      return new FragmentShopBinding((ConstraintLayout) rootView, fShopRecycler, fShopTitleIcon,
          fShopTitleName, ivBanner, ivCart, mapEditor2, rvCategory, scrollView3, serviceTitleName,
          shopBar, shopTitleSlider);
    }
    // Example: if no view has id fShopTitleName, id still holds R.id.fShopTitleName at the break,
    // and the message ends with a name such as com.ralvadex.blockhexa:id/fShopTitleName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
