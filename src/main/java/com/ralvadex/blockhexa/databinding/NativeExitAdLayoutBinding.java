/*
 * Exposes the title, description, image, install text and content-image frame of the
 * native_exit_ad_layout layout as typed fields. The inflate overloads create the layout and pass
 * its root to bind. bind looks up five ids and throws with the resource name of the first one
 * absent. The root itself is not looked up: it is cast and stored twice, as the private rootView
 * and the public nativeExitRoot, so both fields refer to the same RelativeLayout.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class NativeExitAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout nativeExitAdContentImageArea;

  @NonNull
  public final TextView nativeExitAdDesc;

  @NonNull
  public final ImageView nativeExitAdImage;

  @NonNull
  public final TextView nativeExitAdInstall;

  @NonNull
  public final TextView nativeExitAdTitle;

  /**
   * This is the same object as rootView, published directly so callers can use it as a
   * RelativeLayout without calling getRoot.
   */
  @NonNull
  public final RelativeLayout nativeExitRoot;

  /**
   * Private, so instances are built only by bind once all five searched views are found.
   */
  private NativeExitAdLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout nativeExitAdContentImageArea, @NonNull TextView nativeExitAdDesc,
      @NonNull ImageView nativeExitAdImage, @NonNull TextView nativeExitAdInstall,
      @NonNull TextView nativeExitAdTitle, @NonNull RelativeLayout nativeExitRoot) {
    this.rootView = rootView;
    this.nativeExitAdContentImageArea = nativeExitAdContentImageArea;
    this.nativeExitAdDesc = nativeExitAdDesc;
    this.nativeExitAdImage = nativeExitAdImage;
    this.nativeExitAdInstall = nativeExitAdInstall;
    this.nativeExitAdTitle = nativeExitAdTitle;
    this.nativeExitRoot = nativeExitRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeExitAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeExitAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without the root being attached. Attaching follows only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.native_exit_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeExitAdLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, and id is set before each one, so a break carries the first
    // missing id to the throw below.
    missingId: {
      id = R.id.native_exit_ad_content_image_area;
      FrameLayout nativeExitAdContentImageArea = rootView.findViewById(id);
      if (nativeExitAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_exit_ad_desc;
      TextView nativeExitAdDesc = rootView.findViewById(id);
      if (nativeExitAdDesc == null) {
        break missingId;
      }

      id = R.id.native_exit_ad_image;
      ImageView nativeExitAdImage = rootView.findViewById(id);
      if (nativeExitAdImage == null) {
        break missingId;
      }

      id = R.id.native_exit_ad_install;
      TextView nativeExitAdInstall = rootView.findViewById(id);
      if (nativeExitAdInstall == null) {
        break missingId;
      }

      id = R.id.native_exit_ad_title;
      TextView nativeExitAdTitle = rootView.findViewById(id);
      if (nativeExitAdTitle == null) {
        break missingId;
      }

      // No lookup is needed because this is the root itself, so it can never be missing; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout nativeExitRoot = (RelativeLayout) rootView;

      return new NativeExitAdLayoutBinding((RelativeLayout) rootView, nativeExitAdContentImageArea,
          nativeExitAdDesc, nativeExitAdImage, nativeExitAdInstall, nativeExitAdTitle,
          nativeExitRoot);
    }
    // Reached only after a break. The id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
