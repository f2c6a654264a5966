/*
 * Binds the service screen's root and its three ConstraintLayout children so callers can set
 * listeners through fields. inflate always inflates detached and then adds the view to the parent
 * if asked. bind looks up each id in turn and throws with the resource name of the first one
 * absent.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

/**
 * View binding for R.layout.fragment_service, the top bar and the two service entries.
 */
public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout daolujiuyuan;

  @NonNull
  public final ConstraintLayout shopBar;

  @NonNull
  public final ConstraintLayout wuxiananzhuang;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private FragmentServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout daolujiuyuan, @NonNull ConstraintLayout shopBar,
      @NonNull ConstraintLayout wuxiananzhuang) {
    this.rootView = rootView;
    this.daolujiuyuan = daolujiuyuan;
    this.shopBar = shopBar;
    this.wuxiananzhuang = wuxiananzhuang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the parent's layout params without attaching the view twice.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the throw below can name it.
    int id;
    missingId: {
      // A missing view breaks out of the labeled block straight to the throw.
      id = R.id.daolujiuyuan;
      ConstraintLayout daolujiuyuan = rootView.findViewById(id);
      if (daolujiuyuan == null) {
        break missingId;
      }

      id = R.id.shopBar;
      ConstraintLayout shopBar = rootView.findViewById(id);
      if (shopBar == null) {
        break missingId;
      }

      id = R.id.wuxiananzhuang;
      ConstraintLayout wuxiananzhuang = rootView.findViewById(id);
      if (wuxiananzhuang == null) {
        break missingId;
      }

      // The cast expects the root of fragment_service to be a ConstraintLayout.
      return new FragmentServiceBinding((ConstraintLayout) rootView, daolujiuyuan, shopBar,
          wuxiananzhuang);
    }
    // For example, if shopBar is missing, the message ends with the full resource name of
    // R.id.shopBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
