/*
 * Binds the views of the activity_rescue_details layout to typed, final fields along the same
 * inflate-then-bind path. The inflate overloads build the tree and pass its root to bind, which
 * resolves each ID in order, wraps the included bar in a BarLayoutBinding, and calls the private
 * constructor. Several fields use names that differ from their resource IDs, such as editDetail
 * for R.id.edit_detail and tvLocation for R.id.tv_location, so searching the layout needs the
 * underscored form. A missing ID stops the lookups and ends in a NullPointerException that names
 * that ID.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

/**
 * Constructed only by bind. The caller keeps the instance and reads the public fields, which stay
 * tied to the one tree passed to bind.
 */
public final class ActivityRescueDetailsBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind casts the inflated root to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final EditText editDetail;

  /**
   * Typed as TextView, not EditText like the neighbouring edit fields, so only TextView methods
   * are available through this reference.
   */
  @NonNull
  public final TextView editLocation;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView editType;

  @NonNull
  public final BarLayoutBinding include8;

  @NonNull
  public final TextView redeBtn;

  @NonNull
  public final ToggleButton redePpBtn1;

  @NonNull
  public final ToggleButton redePpBtn2;

  @NonNull
  public final TextView redePpValue1;

  @NonNull
  public final TextView redePpValue2;

  @NonNull
  public final TextView redeText;

  @NonNull
  public final TextView redeText1;

  @NonNull
  public final TextView redeText2;

  @NonNull
  public final TextView redeText3;

  @NonNull
  public final TextView redeText4;

  @NonNull
  public final TextView sy1;

  @NonNull
  public final TextView sy2;

  @NonNull
  public final TextView sy4;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView tvLocation;

  /**
   * Stores the already-checked views. The parameter order must match the argument list in bind's
   * return statement: many adjacent parameters share the TextView type, so a swap would still
   * compile.
   */
  private ActivityRescueDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6, @NonNull EditText editDetail,
      @NonNull TextView editLocation, @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull TextView editType, @NonNull BarLayoutBinding include8, @NonNull TextView redeBtn,
      @NonNull ToggleButton redePpBtn1, @NonNull ToggleButton redePpBtn2,
      @NonNull TextView redePpValue1, @NonNull TextView redePpValue2, @NonNull TextView redeText,
      @NonNull TextView redeText1, @NonNull TextView redeText2, @NonNull TextView redeText3,
      @NonNull TextView redeText4, @NonNull TextView sy1, @NonNull TextView sy2,
      @NonNull TextView sy4, @NonNull TextView textView38, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.editDetail = editDetail;
    this.editLocation = editLocation;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editType = editType;
    this.include8 = include8;
    this.redeBtn = redeBtn;
    this.redePpBtn1 = redePpBtn1;
    this.redePpBtn2 = redePpBtn2;
    this.redePpValue1 = redePpValue1;
    this.redePpValue2 = redePpValue2;
    this.redeText = redeText;
    this.redeText1 = redeText1;
    this.redeText2 = redeText2;
    this.redeText3 = redeText3;
    this.redeText4 = redeText4;
    this.sy1 = sy1;
    this.sy2 = sy2;
    this.sy4 = sy4;
    this.textView38 = textView38;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRescueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRescueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params. The explicit
    // addView below does the attaching when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_rescue_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRescueDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; whatever it holds when a break leaves the block is
    // the ID reported.
    int id;
    // Each break jumps past the return to the error path. For instance, if edit_phone cannot be
    // found, id equals R.id.edit_phone at the break, the lookups from edit_type onward are
    // skipped, and the message names edit_phone.
    missingId: {
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.edit_detail;
      EditText editDetail = (EditText) rootView.findViewById(id);
      if (editDetail == null) {
        break missingId;
      }

      id = R.id.edit_location;
      TextView editLocation = (TextView) rootView.findViewById(id);
      if (editLocation == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = (EditText) rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = (EditText) rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_type;
      TextView editType = (TextView) rootView.findViewById(id);
      if (editType == null) {
        break missingId;
      }

      id = R.id.include8;
      // Only the include's root is found here. Its children are resolved by BarLayoutBinding.bind,
      // which runs only once this view is known to exist.
      View include8 = rootView.findViewById(id);
      if (include8 == null) {
        break missingId;
      }
      BarLayoutBinding binding_include8 = BarLayoutBinding.bind(include8);

      id = R.id.redeBtn;
      TextView redeBtn = (TextView) rootView.findViewById(id);
      if (redeBtn == null) {
        break missingId;
      }

      id = R.id.redePpBtn1;
      // Cast to ToggleButton; a view with this ID but of another type throws ClassCastException
      // rather than taking the missing-view path.
      ToggleButton redePpBtn1 = (ToggleButton) rootView.findViewById(id);
      if (redePpBtn1 == null) {
        break missingId;
      }

      id = R.id.redePpBtn2;
      ToggleButton redePpBtn2 = (ToggleButton) rootView.findViewById(id);
      if (redePpBtn2 == null) {
        break missingId;
      }

      id = R.id.redePpValue1;
      TextView redePpValue1 = (TextView) rootView.findViewById(id);
      if (redePpValue1 == null) {
        break missingId;
      }

      id = R.id.redePpValue2;
      TextView redePpValue2 = (TextView) rootView.findViewById(id);
      if (redePpValue2 == null) {
        break missingId;
      }

      id = R.id.redeText;
      TextView redeText = (TextView) rootView.findViewById(id);
      if (redeText == null) {
        break missingId;
      }

      id = R.id.redeText1;
      TextView redeText1 = (TextView) rootView.findViewById(id);
      if (redeText1 == null) {
        break missingId;
      }

      id = R.id.redeText2;
      TextView redeText2 = (TextView) rootView.findViewById(id);
      if (redeText2 == null) {
        break missingId;
      }

      id = R.id.redeText3;
      TextView redeText3 = (TextView) rootView.findViewById(id);
      if (redeText3 == null) {
        break missingId;
      }

      id = R.id.redeText4;
      TextView redeText4 = (TextView) rootView.findViewById(id);
      if (redeText4 == null) {
        break missingId;
      }

      id = R.id.sy1;
      TextView sy1 = (TextView) rootView.findViewById(id);
      if (sy1 == null) {
        break missingId;
      }

      id = R.id.sy2;
      TextView sy2 = (TextView) rootView.findViewById(id);
      if (sy2 == null) {
        break missingId;
      }

      id = R.id.sy4;
      TextView sy4 = (TextView) rootView.findViewById(id);
      if (sy4 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = (TextView) rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView fails if the
      // layout's top element is not a ConstraintLayout.
      return new ActivityRescueDetailsBinding((ConstraintLayout) rootView, constraintLayout6,
          editDetail, editLocation, editName, editPhone, editType, binding_include8, redeBtn,
          redePpBtn1, redePpBtn2, redePpValue1, redePpValue2, redeText, redeText1, redeText2,
          redeText3, redeText4, sy1, sy2, sy4, textView38, tvLocation);
    }
    // Looked up from the root's resources so the message names the ID rather than printing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never receive a binding
    // with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
