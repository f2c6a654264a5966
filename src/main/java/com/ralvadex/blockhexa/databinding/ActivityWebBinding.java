/*
 * Binds the web-screen layout: inflate, or a caller holding an existing root, passes the root to
 * bind, which looks up its eight views in order, throws naming the first missing id, and otherwise
 * builds a holder whose typed fields include a WebView, a ProgressBar and two buttons.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

/**
 * Every field is final and non-null once constructed, so callers can use the WebView and buttons
 * without checks.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * mWebView and mProgressBar keep their m prefix because they match the layout ids mWebView and
   * mProgressBar exactly.
   */
  @NonNull
  public final WebView mWebView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView usBackBtn;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnRefuse, @NonNull LinearLayout buttonGroup,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ProgressBar mProgressBar,
      @NonNull WebView mWebView, @NonNull TextView tvTitle, @NonNull ImageView usBackBtn) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRefuse = btnRefuse;
    this.buttonGroup = buttonGroup;
    this.constraintLayout5 = constraintLayout5;
    this.mProgressBar = mProgressBar;
    this.mWebView = mWebView;
    this.tvTitle = tvTitle;
    this.usBackBtn = usBackBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Snake-case ids such as btn_confirm, btn_refuse, button_group and tv_title map to
      // camel-case fields; the remaining ids already match their field names.
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.button_group;
      LinearLayout buttonGroup = rootView.findViewById(id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = rootView.findViewById(id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.usBackBtn;
      ImageView usBackBtn = rootView.findViewById(id);
      if (usBackBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed; a root of
      // another class then fails with ClassCastException, not the missing-view exception.
      return new ActivityWebBinding((ConstraintLayout) rootView, btnConfirm, btnRefuse, buttonGroup,
          constraintLayout5, mProgressBar, mWebView, tvTitle, usBackBtn);
    }
    // id holds whichever lookup broke out; if only btn_refuse is absent, btnConfirm is found first
    // and the message names the btn_refuse entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
