/*
 * Binds the QR scan layout's views once. inflate builds the view tree, and bind finds the torch
 * frame and icon, the camera preview, the scan frame, the close button and the number entry by id,
 * then returns them as fields. bind stops at the first id it cannot find and throws a
 * NullPointerException that names it. A layout change that drops or renames one of these views
 * therefore fails at bind time rather than later.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;
import com.ralvadex.blockhexa.R;

/**
 * View binding for R.layout.fragment_qr, the camera preview and scan frame of the QR screen with
 * its torch, close and type-a-number controls.
 */
public final class FragmentQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ivFlashlight;

  @NonNull
  public final ImageView ivFlashlight2;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView qrClose;

  @NonNull
  public final TextView qrNumber;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Only bind can reach this constructor, so every view passed in has already been null-checked.
   */
  private FragmentQrBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ivFlashlight,
      @NonNull ImageView ivFlashlight2, @NonNull PreviewView previewView,
      @NonNull ImageView qrClose, @NonNull TextView qrNumber,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.ivFlashlight2 = ivFlashlight2;
    this.previewView = previewView;
    this.qrClose = qrClose;
    this.qrNumber = qrNumber;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach, so the root keeps only its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching waits for addView, so the view is
    // added once.
    View root = inflater.inflate(R.layout.fragment_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in field order and the first null ends them, so a layout missing several views
      // reports only the first.
      id = R.id.ivFlashlight;
      FrameLayout ivFlashlight = rootView.findViewById(id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.ivFlashlight2;
      ImageView ivFlashlight2 = rootView.findViewById(id);
      if (ivFlashlight2 == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.qrClose;
      ImageView qrClose = rootView.findViewById(id);
      if (qrClose == null) {
        break missingId;
      }

      id = R.id.qrNumber;
      TextView qrNumber = rootView.findViewById(id);
      if (qrNumber == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast expects the root of fragment_qr to be a ConstraintLayout.
      return new FragmentQrBinding((ConstraintLayout) rootView, ivFlashlight, ivFlashlight2,
          previewView, qrClose, qrNumber, viewfinderView);
    }
    // Reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
