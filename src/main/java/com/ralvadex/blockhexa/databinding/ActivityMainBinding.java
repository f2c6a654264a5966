/*
 * Builds the main screen's view holder for the activity_main layout. inflate loads the layout and
 * passes its root to bind, which finds each required child in a fixed order. Those children are a
 * QR node and button, a ViewPager2, a bottom bar layout, and four groups that each pair a Lottie
 * animation icon with a text label. A missing child stops the lookups and throws a
 * NullPointerException naming it. The root itself fills both the rootView field and the
 * activityMain field.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvadex.blockhexa.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout QRNode;

  /**
   * The same object as rootView, since bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LinearLayout botGroup1;

  @NonNull
  public final LinearLayout botGroup2;

  @NonNull
  public final LinearLayout botGroup3;

  @NonNull
  public final LinearLayout botGroup4;

  @NonNull
  public final LinearLayout botLinelayout;

  @NonNull
  public final LottieAnimationView botMapBtnIcon;

  @NonNull
  public final TextView botMapBtnName;

  @NonNull
  public final LottieAnimationView botServiceBtnIcon;

  @NonNull
  public final TextView botServiceBtnName;

  @NonNull
  public final LottieAnimationView botShopBtnIcon;

  @NonNull
  public final TextView botShopBtnName;

  @NonNull
  public final LottieAnimationView botUserBtnIcon;

  @NonNull
  public final TextView botUserBtnName;

  @NonNull
  public final Button mainBtnQr;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after all required views are present.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout QRNode,
      @NonNull RelativeLayout activityMain, @NonNull LinearLayout botGroup1,
      @NonNull LinearLayout botGroup2, @NonNull LinearLayout botGroup3,
      @NonNull LinearLayout botGroup4, @NonNull LinearLayout botLinelayout,
      @NonNull LottieAnimationView botMapBtnIcon, @NonNull TextView botMapBtnName,
      @NonNull LottieAnimationView botServiceBtnIcon, @NonNull TextView botServiceBtnName,
      @NonNull LottieAnimationView botShopBtnIcon, @NonNull TextView botShopBtnName,
      @NonNull LottieAnimationView botUserBtnIcon, @NonNull TextView botUserBtnName,
      @NonNull Button mainBtnQr, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.QRNode = QRNode;
    this.activityMain = activityMain;
    this.botGroup1 = botGroup1;
    this.botGroup2 = botGroup2;
    this.botGroup3 = botGroup3;
    this.botGroup4 = botGroup4;
    this.botLinelayout = botLinelayout;
    this.botMapBtnIcon = botMapBtnIcon;
    this.botMapBtnName = botMapBtnName;
    this.botServiceBtnIcon = botServiceBtnIcon;
    this.botServiceBtnName = botServiceBtnName;
    this.botShopBtnIcon = botShopBtnIcon;
    this.botShopBtnName = botShopBtnName;
    this.botUserBtnIcon = botUserBtnIcon;
    this.botUserBtnName = botUserBtnName;
    this.mainBtnQr = mainBtnQr;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, so a caller can pass it to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root tag's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching separately keeps the inflated root,
    // not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break jumps past the return to the error path, with id set to the view that was not
    // found.
    missingId: {
      id = R.id.QRNode;
      FrameLayout QRNode = rootView.findViewById(id);
      if (QRNode == null) {
        break missingId;
      }

      // Not a lookup, so it cannot break. If the root is not a RelativeLayout, a
      // ClassCastException is thrown here, after QRNode was found and before the bottom bar is
      // checked.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.botGroup1;
      LinearLayout botGroup1 = rootView.findViewById(id);
      if (botGroup1 == null) {
        break missingId;
      }

      id = R.id.botGroup2;
      LinearLayout botGroup2 = rootView.findViewById(id);
      if (botGroup2 == null) {
        break missingId;
      }

      id = R.id.botGroup3;
      LinearLayout botGroup3 = rootView.findViewById(id);
      if (botGroup3 == null) {
        break missingId;
      }

      id = R.id.botGroup4;
      LinearLayout botGroup4 = rootView.findViewById(id);
      if (botGroup4 == null) {
        break missingId;
      }

      // The layout ID uses an underscore, and the field uses the camel-case form botLinelayout.
      id = R.id.bot_linelayout;
      LinearLayout botLinelayout = rootView.findViewById(id);
      if (botLinelayout == null) {
        break missingId;
      }

      // The four icon and label pairs are checked map, service, shop, then user. A gap in an
      // earlier pair hides any gaps in later ones.
      id = R.id.botMapBtnIcon;
      LottieAnimationView botMapBtnIcon = rootView.findViewById(id);
      if (botMapBtnIcon == null) {
        break missingId;
      }

      id = R.id.botMapBtnName;
      TextView botMapBtnName = rootView.findViewById(id);
      if (botMapBtnName == null) {
        break missingId;
      }

      id = R.id.botServiceBtnIcon;
      LottieAnimationView botServiceBtnIcon = rootView.findViewById(id);
      if (botServiceBtnIcon == null) {
        break missingId;
      }

      id = R.id.botServiceBtnName;
      TextView botServiceBtnName = rootView.findViewById(id);
      if (botServiceBtnName == null) {
        break missingId;
      }

      id = R.id.botShopBtnIcon;
      LottieAnimationView botShopBtnIcon = rootView.findViewById(id);
      if (botShopBtnIcon == null) {
        break missingId;
      }

      id = R.id.botShopBtnName;
      TextView botShopBtnName = rootView.findViewById(id);
      if (botShopBtnName == null) {
        break missingId;
      }

      id = R.id.botUserBtnIcon;
      LottieAnimationView botUserBtnIcon = rootView.findViewById(id);
      if (botUserBtnIcon == null) {
        break missingId;
      }

      id = R.id.botUserBtnName;
      TextView botUserBtnName = rootView.findViewById(id);
      if (botUserBtnName == null) {
        break missingId;
      }

      id = R.id.mainBtnQr;
      Button mainBtnQr = rootView.findViewById(id);
      if (mainBtnQr == null) {
        break missingId;
      }

      // Last required view. Reaching the return means all seventeen lookups succeeded.
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, QRNode, activityMain, botGroup1,
          botGroup2, botGroup3, botGroup4, botLinelayout, botMapBtnIcon, botMapBtnName,
          botServiceBtnIcon, botServiceBtnName, botShopBtnIcon, botShopBtnName, botUserBtnIcon,
          botUserBtnName, mainBtnQr, viewPager);
    }
    // Builds the message from the failed ID. For example, a missing viewPager gives a message
    // ending in the package:id/viewPager resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
