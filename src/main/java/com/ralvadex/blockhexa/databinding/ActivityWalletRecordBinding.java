/*
 * Wraps the view tree of the wallet-record layout in an object with one final, typed field per
 * required view, so callers reach each view without their own lookups. A caller can inflate the
 * layout through inflate, which hands the new root to bind, or pass an already inflated root
 * straight to bind. bind looks up the views in a fixed order and stops at the first absent one,
 * throwing with that view's resource name; if all are found, it passes every reference to the
 * private constructor. The include6 view is not stored raw but wrapped by BarLayoutBinding.bind,
 * so that nested layout's required views must also be present.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * An instance exists only after every required view was found, so no field is ever null and
 * callers need no null checks; the object holds view references and keeps no other state.
 */
public final class ActivityWalletRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was handed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * allHeadLayout, allHeadView, allListView and allNode follow the same type pattern
   * (ConstraintLayout, TextView, ListView, ConstraintLayout) as the award, charge and money groups
   * below; nothing in this class ties a group together beyond the shared naming.
   */
  @NonNull
  public final ConstraintLayout allHeadLayout;

  @NonNull
  public final TextView allHeadView;

  @NonNull
  public final ListView allListView;

  @NonNull
  public final ConstraintLayout allNode;

  @NonNull
  public final ConstraintLayout awardHeadLayout;

  @NonNull
  public final TextView awardHeadView;

  @NonNull
  public final ListView awardListView;

  @NonNull
  public final ConstraintLayout awardNode;

  /**
   * Only the award and money groups carry a separate total TextView; the all and charge groups
   * have none in this binding.
   */
  @NonNull
  public final TextView awardTotal;

  @NonNull
  public final ConstraintLayout chargeHeadLayout;

  @NonNull
  public final TextView chargeHeadView;

  @NonNull
  public final ListView chargeListView;

  @NonNull
  public final ConstraintLayout chargeNode;

  /**
   * A view type from the com.wang.avi library rather than the Android framework; its id is
   * comon_loading_note, so the field name is the camel-cased form of that id.
   */
  @NonNull
  public final AVLoadingIndicatorView comonLoadingNote;

  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final LinearLayout constraintLayout30;

  @NonNull
  public final ConstraintLayout emptyRecordNode;

  @NonNull
  public final TextView hintItem;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final ImageView imageView330;

  @NonNull
  public final ImageView imageView3300;

  @NonNull
  public final ImageView imageView3301;

  /**
   * Holds a nested BarLayoutBinding instead of a View; the nested binding's getRoot returns the
   * view found under the id include6.
   */
  @NonNull
  public final BarLayoutBinding include6;

  @NonNull
  public final ConstraintLayout moneyHeadLayout;

  @NonNull
  public final TextView moneyHeadView;

  @NonNull
  public final ListView moneyListView;

  @NonNull
  public final ConstraintLayout moneyNode;

  @NonNull
  public final TextView moneyTotal;

  /**
   * rdAll, rdAward, rdCharge and rdMoney are plain RadioButton references; this class attaches no
   * listener or checked-state logic to them.
   */
  @NonNull
  public final RadioButton rdAll;

  @NonNull
  public final RadioButton rdAward;

  @NonNull
  public final RadioButton rdCharge;

  @NonNull
  public final RadioButton rdMoney;

  @NonNull
  public final LinearLayout refreshItem;

  @NonNull
  public final ConstraintLayout refreshNode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView670;

  @NonNull
  public final TextView textView671;

  /**
   * view16, view17 and view18 are bound as bare View, so any view class under those ids is
   * accepted without a cast failure.
   */
  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  /**
   * Private so that instances come only from bind; arguments are positional and many share a type
   * (for example the TextViews), so a reordering in bind's call would swap fields silently rather
   * than fail to compile.
   */
  private ActivityWalletRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allHeadLayout, @NonNull TextView allHeadView,
      @NonNull ListView allListView, @NonNull ConstraintLayout allNode,
      @NonNull ConstraintLayout awardHeadLayout, @NonNull TextView awardHeadView,
      @NonNull ListView awardListView, @NonNull ConstraintLayout awardNode,
      @NonNull TextView awardTotal, @NonNull ConstraintLayout chargeHeadLayout,
      @NonNull TextView chargeHeadView, @NonNull ListView chargeListView,
      @NonNull ConstraintLayout chargeNode, @NonNull AVLoadingIndicatorView comonLoadingNote,
      @NonNull LinearLayout constraintLayout3, @NonNull LinearLayout constraintLayout30,
      @NonNull ConstraintLayout emptyRecordNode, @NonNull TextView hintItem,
      @NonNull ImageView imageView19, @NonNull ImageView imageView33,
      @NonNull ImageView imageView330, @NonNull ImageView imageView3300,
      @NonNull ImageView imageView3301, @NonNull BarLayoutBinding include6,
      @NonNull ConstraintLayout moneyHeadLayout, @NonNull TextView moneyHeadView,
      @NonNull ListView moneyListView, @NonNull ConstraintLayout moneyNode,
      @NonNull TextView moneyTotal, @NonNull RadioButton rdAll, @NonNull RadioButton rdAward,
      @NonNull RadioButton rdCharge, @NonNull RadioButton rdMoney,
      @NonNull LinearLayout refreshItem, @NonNull ConstraintLayout refreshNode,
      @NonNull TextView textView, @NonNull TextView textView19, @NonNull TextView textView35,
      @NonNull TextView textView67, @NonNull TextView textView670, @NonNull TextView textView671,
      @NonNull View view16, @NonNull View view17, @NonNull View view18) {
    this.rootView = rootView;
    this.allHeadLayout = allHeadLayout;
    this.allHeadView = allHeadView;
    this.allListView = allListView;
    this.allNode = allNode;
    this.awardHeadLayout = awardHeadLayout;
    this.awardHeadView = awardHeadView;
    this.awardListView = awardListView;
    this.awardNode = awardNode;
    this.awardTotal = awardTotal;
    this.chargeHeadLayout = chargeHeadLayout;
    this.chargeHeadView = chargeHeadView;
    this.chargeListView = chargeListView;
    this.chargeNode = chargeNode;
    this.comonLoadingNote = comonLoadingNote;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout30 = constraintLayout30;
    this.emptyRecordNode = emptyRecordNode;
    this.hintItem = hintItem;
    this.imageView19 = imageView19;
    this.imageView33 = imageView33;
    this.imageView330 = imageView330;
    this.imageView3300 = imageView3300;
    this.imageView3301 = imageView3301;
    this.include6 = include6;
    this.moneyHeadLayout = moneyHeadLayout;
    this.moneyHeadView = moneyHeadView;
    this.moneyListView = moneyListView;
    this.moneyNode = moneyNode;
    this.moneyTotal = moneyTotal;
    this.rdAll = rdAll;
    this.rdAward = rdAward;
    this.rdCharge = rdCharge;
    this.rdMoney = rdMoney;
    this.refreshItem = refreshItem;
    this.refreshNode = refreshNode;
    this.textView = textView;
    this.textView19 = textView19;
    this.textView35 = textView35;
    this.textView67 = textView67;
    this.textView670 = textView670;
    this.textView671 = textView671;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
  }

  /**
   * Narrows ViewBinding's return type to ConstraintLayout, matching the cast applied in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attaching, so the root's layout
   * parameters are not generated from any parent.
   */
  @NonNull
  public static ActivityWalletRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attachToRoot
    // is always false here, and attaching is done by hand below, so bind receives the layout's own
    // root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_wallet_record, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so nested views are found at any
   * depth; each result is assigned through its generic return type, so a view of the wrong class
   * under an id fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ActivityWalletRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each successful lookup falls through to the next; a null result breaks out of the labeled
    // block, skipping the constructor call and landing on the throw with id still holding the
    // failed lookup's id.
    missingId: {
      id = R.id.allHeadLayout;
      ConstraintLayout allHeadLayout = rootView.findViewById(id);
      if (allHeadLayout == null) {
        break missingId;
      }

      id = R.id.allHeadView;
      TextView allHeadView = rootView.findViewById(id);
      if (allHeadView == null) {
        break missingId;
      }

      id = R.id.allListView;
      ListView allListView = rootView.findViewById(id);
      if (allListView == null) {
        break missingId;
      }

      id = R.id.allNode;
      ConstraintLayout allNode = rootView.findViewById(id);
      if (allNode == null) {
        break missingId;
      }

      id = R.id.awardHeadLayout;
      ConstraintLayout awardHeadLayout = rootView.findViewById(id);
      if (awardHeadLayout == null) {
        break missingId;
      }

      id = R.id.awardHeadView;
      TextView awardHeadView = rootView.findViewById(id);
      if (awardHeadView == null) {
        break missingId;
      }

      id = R.id.awardListView;
      ListView awardListView = rootView.findViewById(id);
      if (awardListView == null) {
        break missingId;
      }

      id = R.id.awardNode;
      ConstraintLayout awardNode = rootView.findViewById(id);
      if (awardNode == null) {
        break missingId;
      }

      id = R.id.awardTotal;
      TextView awardTotal = rootView.findViewById(id);
      if (awardTotal == null) {
        break missingId;
      }

      id = R.id.chargeHeadLayout;
      ConstraintLayout chargeHeadLayout = rootView.findViewById(id);
      if (chargeHeadLayout == null) {
        break missingId;
      }

      id = R.id.chargeHeadView;
      TextView chargeHeadView = rootView.findViewById(id);
      if (chargeHeadView == null) {
        break missingId;
      }

      id = R.id.chargeListView;
      ListView chargeListView = rootView.findViewById(id);
      if (chargeListView == null) {
        break missingId;
      }

      id = R.id.chargeNode;
      ConstraintLayout chargeNode = rootView.findViewById(id);
      if (chargeNode == null) {
        break missingId;
      }

      // The only id in this binding written in snake case; the field uses its camel-cased name.
      id = R.id.comon_loading_note;
      AVLoadingIndicatorView comonLoadingNote = rootView.findViewById(id);
      if (comonLoadingNote == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout30;
      LinearLayout constraintLayout30 = rootView.findViewById(id);
      if (constraintLayout30 == null) {
        break missingId;
      }

      id = R.id.emptyRecordNode;
      ConstraintLayout emptyRecordNode = rootView.findViewById(id);
      if (emptyRecordNode == null) {
        break missingId;
      }

      id = R.id.hintItem;
      TextView hintItem = rootView.findViewById(id);
      if (hintItem == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = rootView.findViewById(id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.imageView330;
      ImageView imageView330 = rootView.findViewById(id);
      if (imageView330 == null) {
        break missingId;
      }

      id = R.id.imageView3300;
      ImageView imageView3300 = rootView.findViewById(id);
      if (imageView3300 == null) {
        break missingId;
      }

      id = R.id.imageView3301;
      ImageView imageView3301 = rootView.findViewById(id);
      if (imageView3301 == null) {
        break missingId;
      }

      // Looked up as a plain View because its content belongs to another layout; the null check
      // here covers only the include root itself.
      id = R.id.include6;
      View include6 = rootView.findViewById(id);
      if (include6 == null) {
        break missingId;
      }
      // BarLayoutBinding.bind checks the included views in turn and throws its own exception,
      // naming an id from that layout, if one is absent; that throw leaves this method directly
      // rather than through the label.
      BarLayoutBinding binding_include6 = BarLayoutBinding.bind(include6);

      id = R.id.moneyHeadLayout;
      ConstraintLayout moneyHeadLayout = rootView.findViewById(id);
      if (moneyHeadLayout == null) {
        break missingId;
      }

      id = R.id.moneyHeadView;
      TextView moneyHeadView = rootView.findViewById(id);
      if (moneyHeadView == null) {
        break missingId;
      }

      id = R.id.moneyListView;
      ListView moneyListView = rootView.findViewById(id);
      if (moneyListView == null) {
        break missingId;
      }

      id = R.id.moneyNode;
      ConstraintLayout moneyNode = rootView.findViewById(id);
      if (moneyNode == null) {
        break missingId;
      }

      id = R.id.moneyTotal;
      TextView moneyTotal = rootView.findViewById(id);
      if (moneyTotal == null) {
        break missingId;
      }

      id = R.id.rdAll;
      RadioButton rdAll = rootView.findViewById(id);
      if (rdAll == null) {
        break missingId;
      }

      id = R.id.rdAward;
      RadioButton rdAward = rootView.findViewById(id);
      if (rdAward == null) {
        break missingId;
      }

      id = R.id.rdCharge;
      RadioButton rdCharge = rootView.findViewById(id);
      if (rdCharge == null) {
        break missingId;
      }

      id = R.id.rdMoney;
      RadioButton rdMoney = rootView.findViewById(id);
      if (rdMoney == null) {
        break missingId;
      }

      id = R.id.refreshItem;
      LinearLayout refreshItem = rootView.findViewById(id);
      if (refreshItem == null) {
        break missingId;
      }

      id = R.id.refreshNode;
      ConstraintLayout refreshNode = rootView.findViewById(id);
      if (refreshNode == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = rootView.findViewById(id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView670;
      TextView textView670 = rootView.findViewById(id);
      if (textView670 == null) {
        break missingId;
      }

      id = R.id.textView671;
      TextView textView671 = rootView.findViewById(id);
      if (textView671 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = rootView.findViewById(id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = rootView.findViewById(id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = rootView.findViewById(id);
      if (view18 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException only once all ids have been found.
      return new ActivityWalletRecordBinding((ConstraintLayout) rootView, allHeadLayout, allHeadView,
          allListView, allNode, awardHeadLayout, awardHeadView, awardListView, awardNode,
          awardTotal, chargeHeadLayout, chargeHeadView, chargeListView, chargeNode,
          comonLoadingNote, constraintLayout3, constraintLayout30, emptyRecordNode, hintItem,
          imageView19, imageView33, imageView330, imageView3300, imageView3301, binding_include6,
          moneyHeadLayout, moneyHeadView, moneyListView, moneyNode, moneyTotal, rdAll, rdAward,
          rdCharge, rdMoney, refreshItem, refreshNode, textView, textView19, textView35, textView67,
          textView670, textView671, view16, view17, view18);
    }
    // Reached only through a break; for example, if allHeadLayout is found but allHeadView is not,
    // id equals R.id.allHeadView and the message ends with a name of the form
    // package:id/allHeadView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
