/*
 * Binds the views of the activity_rescue layout to typed fields, so callers reach each required
 * child without searching the tree themselves. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each ID in a fixed order, wraps the included bar in its own
 * BarLayoutBinding, and builds the instance through the private constructor. The instance holds no
 * other state: every field is final and set once, so a binding reflects exactly the tree it was
 * built from. If any required ID is absent, bind throws instead of returning a partial binding.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every public field is non-null because bind does not construct the object while any lookup
 * returns null.
 */
public final class ActivityRescueBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot. It is typed as
   * ConstraintLayout because bind casts the root to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acAffirmBtn2;

  @NonNull
  public final TextView acrAddressName;

  @NonNull
  public final TextView acrAddressPos;

  @NonNull
  public final Button dingweiBtn;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView imageView54;

  /**
   * A nested binding rather than a bare View: bind resolves the include30 view and passes it to
   * BarLayoutBinding.bind, so the bar's children are reached through this object.
   */
  @NonNull
  public final BarLayoutBinding include30;

  @NonNull
  public final AVLoadingIndicatorView loadingNote;

  @NonNull
  public final AVLoadingIndicatorView loadingNote1;

  @NonNull
  public final ConstraintLayout locationNode;

  @NonNull
  public final ImageView markerBg;

  @NonNull
  public final ImageView markerCircleBg;

  @NonNull
  public final ImageView markerPos;

  @NonNull
  public final FrameLayout rescueMap;

  @NonNull
  public final ConstraintLayout rescueNode;

  @NonNull
  public final TextView resuceAddress;

  @NonNull
  public final ConstraintLayout resuceSearchNode;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final RadioButton toggleButton1;

  @NonNull
  public final RadioButton toggleButton2;

  @NonNull
  public final RadioButton toggleButton3;

  @NonNull
  public final RadioButton toggleButton4;

  /**
   * Only stores references, since all lookup and null checking happens in bind. The argument order
   * in bind's return statement must match these parameters.
   */
  private ActivityRescueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView acAffirmBtn2,
      @NonNull TextView acrAddressName, @NonNull TextView acrAddressPos, @NonNull Button dingweiBtn,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView imageView31,
      @NonNull ImageView imageView54, @NonNull BarLayoutBinding include30,
      @NonNull AVLoadingIndicatorView loadingNote, @NonNull AVLoadingIndicatorView loadingNote1,
      @NonNull ConstraintLayout locationNode, @NonNull ImageView markerBg,
      @NonNull ImageView markerCircleBg, @NonNull ImageView markerPos,
      @NonNull FrameLayout rescueMap, @NonNull ConstraintLayout rescueNode,
      @NonNull TextView resuceAddress, @NonNull ConstraintLayout resuceSearchNode,
      @NonNull TextView textView36, @NonNull RadioButton toggleButton1,
      @NonNull RadioButton toggleButton2, @NonNull RadioButton toggleButton3,
      @NonNull RadioButton toggleButton4) {
    this.rootView = rootView;
    this.acAffirmBtn2 = acAffirmBtn2;
    this.acrAddressName = acrAddressName;
    this.acrAddressPos = acrAddressPos;
    this.dingweiBtn = dingweiBtn;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView31 = imageView31;
    this.imageView54 = imageView54;
    this.include30 = include30;
    this.loadingNote = loadingNote;
    this.loadingNote1 = loadingNote1;
    this.locationNode = locationNode;
    this.markerBg = markerBg;
    this.markerCircleBg = markerCircleBg;
    this.markerPos = markerPos;
    this.rescueMap = rescueMap;
    this.rescueNode = rescueNode;
    this.resuceAddress = resuceAddress;
    this.resuceSearchNode = resuceSearchNode;
    this.textView36 = textView36;
    this.toggleButton1 = toggleButton1;
    this.toggleButton2 = toggleButton2;
    this.toggleButton3 = toggleButton3;
    this.toggleButton4 = toggleButton4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so the root gets no parent-derived layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the returned View is the layout root itself. Passing
    // parent still lets the inflater build layout params for that root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_rescue, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID of the view that was not
    // found; the throw after the block relies on this.
    int id;
    // A labeled block used as an early exit: each null lookup breaks to the error path after the
    // block and skips all later lookups, while full success returns from inside the block. For
    // example, if acAffirmBtn2 through markerCircleBg are found but markerPos is null, the break
    // leaves id set to R.id.markerPos, and rescueMap onward are never searched.
    missingId: {
      id = R.id.acAffirmBtn2;
      // findViewById searches the whole subtree under rootView. If a view with this ID exists but
      // is not a TextView, the cast throws ClassCastException, which is separate from the
      // missing-view path handled here.
      TextView acAffirmBtn2 = (TextView) rootView.findViewById(id);
      if (acAffirmBtn2 == null) {
        break missingId;
      }

      id = R.id.acrAddressName;
      TextView acrAddressName = (TextView) rootView.findViewById(id);
      if (acrAddressName == null) {
        break missingId;
      }

      id = R.id.acrAddressPos;
      TextView acrAddressPos = (TextView) rootView.findViewById(id);
      if (acrAddressPos == null) {
        break missingId;
      }

      id = R.id.dingweiBtn;
      Button dingweiBtn = (Button) rootView.findViewById(id);
      if (dingweiBtn == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = (ImageView) rootView.findViewById(id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.imageView54;
      ImageView imageView54 = (ImageView) rootView.findViewById(id);
      if (imageView54 == null) {
        break missingId;
      }

      id = R.id.include30;
      // Fetched as a plain View because its contents are bound on the next line by
      // BarLayoutBinding.bind, which runs only after the null check has passed.
      View include30 = rootView.findViewById(id);
      if (include30 == null) {
        break missingId;
      }
      BarLayoutBinding binding_include30 = BarLayoutBinding.bind(include30);

      id = R.id.loadingNote;
      AVLoadingIndicatorView loadingNote = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (loadingNote == null) {
        break missingId;
      }

      id = R.id.loadingNote1;
      AVLoadingIndicatorView loadingNote1 = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (loadingNote1 == null) {
        break missingId;
      }

      id = R.id.locationNode;
      ConstraintLayout locationNode = (ConstraintLayout) rootView.findViewById(id);
      if (locationNode == null) {
        break missingId;
      }

      id = R.id.markerBg;
      ImageView markerBg = (ImageView) rootView.findViewById(id);
      if (markerBg == null) {
        break missingId;
      }

      id = R.id.markerCircleBg;
      ImageView markerCircleBg = (ImageView) rootView.findViewById(id);
      if (markerCircleBg == null) {
        break missingId;
      }

      id = R.id.markerPos;
      ImageView markerPos = (ImageView) rootView.findViewById(id);
      if (markerPos == null) {
        break missingId;
      }

      id = R.id.rescueMap;
      FrameLayout rescueMap = (FrameLayout) rootView.findViewById(id);
      if (rescueMap == null) {
        break missingId;
      }

      id = R.id.rescueNode;
      ConstraintLayout rescueNode = (ConstraintLayout) rootView.findViewById(id);
      if (rescueNode == null) {
        break missingId;
      }

      id = R.id.resuceAddress;
      TextView resuceAddress = (TextView) rootView.findViewById(id);
      if (resuceAddress == null) {
        break missingId;
      }

      id = R.id.resuceSearchNode;
      ConstraintLayout resuceSearchNode = (ConstraintLayout) rootView.findViewById(id);
      if (resuceSearchNode == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = (TextView) rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.toggleButton1;
      RadioButton toggleButton1 = (RadioButton) rootView.findViewById(id);
      if (toggleButton1 == null) {
        break missingId;
      }

      id = R.id.toggleButton2;
      RadioButton toggleButton2 = (RadioButton) rootView.findViewById(id);
      if (toggleButton2 == null) {
        break missingId;
      }

      id = R.id.toggleButton3;
      RadioButton toggleButton3 = (RadioButton) rootView.findViewById(id);
      if (toggleButton3 == null) {
        break missingId;
      }

      id = R.id.toggleButton4;
      RadioButton toggleButton4 = (RadioButton) rootView.findViewById(id);
      if (toggleButton4 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast assumes the layout's top element is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityRescueBinding((ConstraintLayout) rootView, acAffirmBtn2, acrAddressName,
          acrAddressPos, dingweiBtn, horizontalScrollView, imageView31, imageView54,
          binding_include30, loadingNote, loadingNote1, locationNode, markerBg, markerCircleBg,
          markerPos, rescueMap, rescueNode, resuceAddress, resuceSearchNode, textView36,
          toggleButton1, toggleButton2, toggleButton3, toggleButton4);
    }
    // Turns the numeric ID into its resource name, giving a readable message such as "Missing
    // required view with ID: com.ralvadex.blockhexa:id/markerPos".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying the resource name, so a layout whose IDs no longer
    // match these lookups fails at bind time rather than at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
