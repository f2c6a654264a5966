/*
 * Binds R.layout.activity_test, whose root is a StickyScrollView holding one required TextView.
 * inflate builds the tree and bind either returns the binding or throws naming the missing id.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.ui.list.StickyScrollView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final StickyScrollView rootView;

  @NonNull
  public final TextView tvScrollTitleOne;

  /**
   * Only bind calls this, after the title view has been found, so neither argument is null.
   */
  private ActivityTestBinding(@NonNull StickyScrollView rootView,
      @NonNull TextView tvScrollTitleOne) {
    this.rootView = rootView;
    this.tvScrollTitleOne = tvScrollTitleOne;
  }

  @Override
  @NonNull
  public StickyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the StickyScrollView root is returned. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_scroll_title_one;
      TextView tvScrollTitleOne = rootView.findViewById(id);
      if (tvScrollTitleOne == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a StickyScrollView; another root type throws
      // ClassCastException.
      return new ActivityTestBinding((StickyScrollView) rootView, tvScrollTitleOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
