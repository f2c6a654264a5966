/*
 * Gives typed access to the seven named views of the item_user_vip layout, plus its
 * ConstraintLayout root. inflate creates the layout, adds it to a parent only when asked, and
 * hands the root to bind. bind finds each view by id, stops at the first one absent and throws
 * with its resource name, or else builds a holder whose fields never change.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ItemUserVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ProgressBar vioProgressBar;

  @NonNull
  public final ImageView vipBg;

  @NonNull
  public final TextView vipData;

  @NonNull
  public final TextView vipInfoBtn;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final ConstraintLayout vipNode;

  /**
   * Private, so every instance comes from bind after all seven lookups have returned non-null
   * views.
   */
  private ItemUserVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView37,
      @NonNull ProgressBar vioProgressBar, @NonNull ImageView vipBg, @NonNull TextView vipData,
      @NonNull TextView vipInfoBtn, @NonNull TextView vipName, @NonNull ConstraintLayout vipNode) {
    this.rootView = rootView;
    this.imageView37 = imageView37;
    this.vioProgressBar = vioProgressBar;
    this.vipBg = vipBg;
    this.vipData = vipData;
    this.vipInfoBtn = vipInfoBtn;
    this.vipName = vipName;
    this.vipNode = vipNode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens next, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_user_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup and the lookups follow field order, so after a break id
    // holds the first missing view. If imageView37 and vipBg are both absent, only imageView37 is
    // named.
    missingId: {
      id = R.id.imageView37;
      ImageView imageView37 = rootView.findViewById(id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.vioProgressBar;
      ProgressBar vioProgressBar = rootView.findViewById(id);
      if (vioProgressBar == null) {
        break missingId;
      }

      id = R.id.vipBg;
      ImageView vipBg = rootView.findViewById(id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.vipData;
      TextView vipData = rootView.findViewById(id);
      if (vipData == null) {
        break missingId;
      }

      id = R.id.vipInfoBtn;
      TextView vipInfoBtn = rootView.findViewById(id);
      if (vipInfoBtn == null) {
        break missingId;
      }

      id = R.id.vipName;
      TextView vipName = rootView.findViewById(id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vipNode;
      ConstraintLayout vipNode = rootView.findViewById(id);
      if (vipNode == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemUserVipBinding((ConstraintLayout) rootView, imageView37, vioProgressBar,
          vipBg, vipData, vipInfoBtn, vipName, vipNode);
    }
    // getResourceName converts the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
