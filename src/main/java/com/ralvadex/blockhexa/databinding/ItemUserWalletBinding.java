/*
 * Keeps typed references to sixteen named views of the item_user_wallet layout, plus its
 * ConstraintLayout root. The inflate overloads build the layout and send its root to bind. bind
 * resolves each view by id in a fixed order, and either throws naming the first absent view or
 * returns a holder whose fields are final. Several fields are LinearLayouts and view15 is a plain
 * View, so callers get only the methods of the declared types unless they cast.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ItemUserWalletBinding implements ViewBinding {
  /**
   * Private, so it is exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final LinearLayout mAll;

  @NonNull
  public final TextView mAllMoney;

  @NonNull
  public final TextView mAllMoney2;

  @NonNull
  public final TextView mAllMoney3;

  @NonNull
  public final LinearLayout mExtra;

  @NonNull
  public final TextView mExtraInfo;

  @NonNull
  public final TextView mExtraInfo2;

  @NonNull
  public final TextView mExtraMoney;

  /**
   * The field name differs from its id: mRealMoney is found under R.id.m_real_money, so renaming
   * that id in the layout means changing the lookup in bind.
   */
  @NonNull
  public final TextView mRealMoney;

  @NonNull
  public final LinearLayout mSelectRecord;

  @NonNull
  public final LinearLayout mTopup;

  @NonNull
  public final TextView mTopupInfo;

  @NonNull
  public final TextView mUserName4;

  @NonNull
  public final ConstraintLayout mWalletNode;

  /**
   * Declared as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View view15;

  /**
   * Private, so instances exist only once bind has found all sixteen views.
   */
  private ItemUserWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView29, @NonNull LinearLayout mAll, @NonNull TextView mAllMoney,
      @NonNull TextView mAllMoney2, @NonNull TextView mAllMoney3, @NonNull LinearLayout mExtra,
      @NonNull TextView mExtraInfo, @NonNull TextView mExtraInfo2, @NonNull TextView mExtraMoney,
      @NonNull TextView mRealMoney, @NonNull LinearLayout mSelectRecord,
      @NonNull LinearLayout mTopup, @NonNull TextView mTopupInfo, @NonNull TextView mUserName4,
      @NonNull ConstraintLayout mWalletNode, @NonNull View view15) {
    this.rootView = rootView;
    this.imageView29 = imageView29;
    this.mAll = mAll;
    this.mAllMoney = mAllMoney;
    this.mAllMoney2 = mAllMoney2;
    this.mAllMoney3 = mAllMoney3;
    this.mExtra = mExtra;
    this.mExtraInfo = mExtraInfo;
    this.mExtraInfo2 = mExtraInfo2;
    this.mExtraMoney = mExtraMoney;
    this.mRealMoney = mRealMoney;
    this.mSelectRecord = mSelectRecord;
    this.mTopup = mTopup;
    this.mTopupInfo = mTopupInfo;
    this.mUserName4 = mUserName4;
    this.mWalletNode = mWalletNode;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params; whoever adds the view later
    // must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent generate layout params.
    // Attaching is done afterwards, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserWalletBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Before each search, id is set to the id being looked up, so a break reports exactly that
    // view. Only the first miss in this order is reported.
    missingId: {
      id = R.id.imageView29;
      ImageView imageView29 = rootView.findViewById(id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.mAll;
      LinearLayout mAll = rootView.findViewById(id);
      if (mAll == null) {
        break missingId;
      }

      id = R.id.mAllMoney;
      TextView mAllMoney = rootView.findViewById(id);
      if (mAllMoney == null) {
        break missingId;
      }

      id = R.id.mAllMoney2;
      TextView mAllMoney2 = rootView.findViewById(id);
      if (mAllMoney2 == null) {
        break missingId;
      }

      id = R.id.mAllMoney3;
      TextView mAllMoney3 = rootView.findViewById(id);
      if (mAllMoney3 == null) {
        break missingId;
      }

      id = R.id.mExtra;
      LinearLayout mExtra = rootView.findViewById(id);
      if (mExtra == null) {
        break missingId;
      }

      id = R.id.mExtraInfo;
      TextView mExtraInfo = rootView.findViewById(id);
      if (mExtraInfo == null) {
        break missingId;
      }

      id = R.id.mExtraInfo2;
      TextView mExtraInfo2 = rootView.findViewById(id);
      if (mExtraInfo2 == null) {
        break missingId;
      }

      id = R.id.mExtraMoney;
      TextView mExtraMoney = rootView.findViewById(id);
      if (mExtraMoney == null) {
        break missingId;
      }

      // This id uses underscores, unlike its camel-case neighbours, and it must match the layout's
      // spelling exactly.
      id = R.id.m_real_money;
      TextView mRealMoney = rootView.findViewById(id);
      if (mRealMoney == null) {
        break missingId;
      }

      id = R.id.mSelectRecord;
      LinearLayout mSelectRecord = rootView.findViewById(id);
      if (mSelectRecord == null) {
        break missingId;
      }

      id = R.id.mTopup;
      LinearLayout mTopup = rootView.findViewById(id);
      if (mTopup == null) {
        break missingId;
      }

      id = R.id.mTopupInfo;
      TextView mTopupInfo = rootView.findViewById(id);
      if (mTopupInfo == null) {
        break missingId;
      }

      id = R.id.mUserName4;
      TextView mUserName4 = rootView.findViewById(id);
      if (mUserName4 == null) {
        break missingId;
      }

      id = R.id.mWalletNode;
      ConstraintLayout mWalletNode = rootView.findViewById(id);
      if (mWalletNode == null) {
        break missingId;
      }

      id = R.id.view15;
      // findViewById is typed to View here, so no narrower type is checked for view15.
      View view15 = rootView.findViewById(id);
      if (view15 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every lookup succeeded.
      return new ItemUserWalletBinding((ConstraintLayout) rootView, imageView29, mAll, mAllMoney,
          mAllMoney2, mAllMoney3, mExtra, mExtraInfo, mExtraInfo2, mExtraMoney, mRealMoney,
          mSelectRecord, mTopup, mTopupInfo, mUserName4, mWalletNode, view15);
    }
    // The int id is turned into its resource name, so the message identifies the layout entry that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
