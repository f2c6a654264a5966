/*
 * Holds direct references to the views of the activity_faq layout so callers skip repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * six required children by id, wraps the included bar in its own binding, and hands everything to
 * the private constructor. A missing child stops the process with a NullPointerException that
 * names its id. Every field is final and set once.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final ListView faqList1;

  @NonNull
  public final ListView faqList2;

  @NonNull
  public final Button faqTitleBtn1;

  @NonNull
  public final Button faqTitleBtn2;

  /**
   * Holds a BarLayoutBinding rather than the raw included view, so the bar's children are reached
   * through that binding.
   */
  @NonNull
  public final BarLayoutBinding include8;

  private ActivityFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintLayout3, @NonNull ListView faqList1,
      @NonNull ListView faqList2, @NonNull Button faqTitleBtn1, @NonNull Button faqTitleBtn2,
      @NonNull BarLayoutBinding include8) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.faqList1 = faqList1;
    this.faqList2 = faqList2;
    this.faqTitleBtn1 = faqTitleBtn1;
    this.faqTitleBtn2 = faqTitleBtn2;
    this.include8 = include8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the layout root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
    // root itself rather than the parent, and parent only supplies LayoutParams. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = (LinearLayout) rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.faqList1;
      ListView faqList1 = (ListView) rootView.findViewById(id);
      if (faqList1 == null) {
        break missingId;
      }

      id = R.id.faqList2;
      ListView faqList2 = (ListView) rootView.findViewById(id);
      if (faqList2 == null) {
        break missingId;
      }

      id = R.id.faqTitleBtn1;
      Button faqTitleBtn1 = (Button) rootView.findViewById(id);
      if (faqTitleBtn1 == null) {
        break missingId;
      }

      id = R.id.faqTitleBtn2;
      Button faqTitleBtn2 = (Button) rootView.findViewById(id);
      if (faqTitleBtn2 == null) {
        break missingId;
      }

      id = R.id.include8;
      View include8 = rootView.findViewById(id);
      if (include8 == null) {
        break missingId;
      }
      BarLayoutBinding binding_include8 = BarLayoutBinding.bind(include8);

      return new ActivityFaqBinding((ConstraintLayout) rootView, constraintLayout3, faqList1,
          faqList2, faqTitleBtn1, faqTitleBtn2, binding_include8);
    }
    // Example: if faqList2 is missing, id still holds R.id.faqList2 at the break, so the message
    // ends with id/faqList2 in getResourceName's package:type/entry form. Only the first missing
    // view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
