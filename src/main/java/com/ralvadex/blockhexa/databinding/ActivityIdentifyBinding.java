/*
 * Binds the activity_identify layout: three ConstraintLayouts, two EditTexts, three ImageViews,
 * two LinearLayouts, a ToggleButton, four TextViews and an included bar wrapped in a
 * BarLayoutBinding. inflate builds the tree and delegates to bind, which checks the sixteen ids
 * one at a time. The instance is created only after all of them are found. The first missing id
 * ends the search with a NullPointerException carrying its resource name, so no partly bound
 * object is ever returned.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ActivityIdentifyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is a different view from the child field
   * constraintLayout, which is a separate ConstraintLayout found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as TextView, so any TextView subclass with this id, including a Button, passes the
   * cast.
   */
  @NonNull
  public final TextView ctAffirmBtn;

  @NonNull
  public final ImageView icCard;

  @NonNull
  public final EditText identifyEditor;

  @NonNull
  public final ConstraintLayout identifyNode;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView6;

  /**
   * Holds the included bar's own binding rather than a View, and the bar's children are reached
   * through it.
   */
  @NonNull
  public final BarLayoutBinding include;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final ToggleButton moneyTCP;

  @NonNull
  public final EditText nameEditor;

  @NonNull
  public final ConstraintLayout nameNode;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView walletXieYi;

  private ActivityIdentifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView ctAffirmBtn,
      @NonNull ImageView icCard, @NonNull EditText identifyEditor,
      @NonNull ConstraintLayout identifyNode, @NonNull ImageView imageView,
      @NonNull ImageView imageView6, @NonNull BarLayoutBinding include,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout8,
      @NonNull ToggleButton moneyTCP, @NonNull EditText nameEditor,
      @NonNull ConstraintLayout nameNode, @NonNull TextView textView13, @NonNull TextView tvIdentify,
      @NonNull TextView walletXieYi) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ctAffirmBtn = ctAffirmBtn;
    this.icCard = icCard;
    this.identifyEditor = identifyEditor;
    this.identifyNode = identifyNode;
    this.imageView = imageView;
    this.imageView6 = imageView6;
    this.include = include;
    this.linearLayout4 = linearLayout4;
    this.linearLayout8 = linearLayout8;
    this.moneyTCP = moneyTCP;
    this.nameEditor = nameEditor;
    this.nameNode = nameNode;
    this.textView13 = textView13;
    this.tvIdentify = tvIdentify;
    this.walletXieYi = walletXieYi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false, and parent only supplies
    // LayoutParams. Attaching happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ctAffirmBtn;
      TextView ctAffirmBtn = (TextView) rootView.findViewById(id);
      if (ctAffirmBtn == null) {
        break missingId;
      }

      id = R.id.ic_card;
      ImageView icCard = (ImageView) rootView.findViewById(id);
      if (icCard == null) {
        break missingId;
      }

      id = R.id.identifyEditor;
      EditText identifyEditor = (EditText) rootView.findViewById(id);
      if (identifyEditor == null) {
        break missingId;
      }

      id = R.id.identifyNode;
      ConstraintLayout identifyNode = (ConstraintLayout) rootView.findViewById(id);
      if (identifyNode == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      // The include is fetched as a plain View and bound right away, so BarLayoutBinding.bind runs
      // before the eight lookups that follow. An exception it throws would surface ahead of any
      // missing-view error among them.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      BarLayoutBinding binding_include = BarLayoutBinding.bind(include);

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.moneyTCP;
      // Cast to ToggleButton, so a plain Button with this id would throw ClassCastException here.
      ToggleButton moneyTCP = (ToggleButton) rootView.findViewById(id);
      if (moneyTCP == null) {
        break missingId;
      }

      id = R.id.nameEditor;
      EditText nameEditor = (EditText) rootView.findViewById(id);
      if (nameEditor == null) {
        break missingId;
      }

      id = R.id.nameNode;
      ConstraintLayout nameNode = (ConstraintLayout) rootView.findViewById(id);
      if (nameNode == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = (TextView) rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_identify;
      TextView tvIdentify = (TextView) rootView.findViewById(id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.walletXieYi;
      TextView walletXieYi = (TextView) rootView.findViewById(id);
      if (walletXieYi == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (three
      // ConstraintLayouts, four TextViews), so a swap would still compile but put views in the
      // wrong fields. rootView is cast to ConstraintLayout here as well.
      return new ActivityIdentifyBinding((ConstraintLayout) rootView, constraintLayout, ctAffirmBtn,
          icCard, identifyEditor, identifyNode, imageView, imageView6, binding_include,
          linearLayout4, linearLayout8, moneyTCP, nameEditor, nameNode, textView13, tvIdentify,
          walletXieYi);
    }
    // Example: if nameNode is missing, id equals R.id.nameNode at the break and the message ends
    // with id/nameNode. If only walletXieYi is missing, all fifteen earlier lookups and the bar
    // binding succeed before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
