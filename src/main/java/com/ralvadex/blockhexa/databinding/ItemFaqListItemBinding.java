/*
 * Wraps the item_faq_list_item layout: an arrow ImageView and two TextViews under a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind. bind resolves the
 * three children by id in the order faqArrow, faqContent, faqName. It throws a
 * NullPointerException naming the first id it fails to find; otherwise it returns a holder whose
 * fields are all non-null.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ItemFaqListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView faqArrow;

  @NonNull
  public final TextView faqContent;

  @NonNull
  public final TextView faqName;

  /**
   * Private, so bind is the only way to obtain an instance, which is what guarantees every field
   * has passed its null check.
   */
  private ItemFaqListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView faqArrow,
      @NonNull TextView faqContent, @NonNull TextView faqName) {
    this.rootView = rootView;
    this.faqArrow = faqArrow;
    this.faqContent = faqContent;
    this.faqName = faqName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attachToRoot false lets the parent shape layout params only; attachToParent
    // is applied separately by addView.
    View root = inflater.inflate(R.layout.item_faq_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqListItemBinding bind(@NonNull View rootView) {
    // A missing view records its id and leaves the block to be reported below.
    int id;
    missingId: {
      // Order decides the message only: if faqArrow and faqName are both missing, the exception
      // names faqArrow because its break runs first and the later lookups never happen.
      ImageView faqArrow = rootView.findViewById(R.id.faqArrow);
      if (faqArrow == null) {
        id = R.id.faqArrow;
        break missingId;
      }
      TextView faqContent = rootView.findViewById(R.id.faqContent);
      if (faqContent == null) {
        id = R.id.faqContent;
        break missingId;
      }
      TextView faqName = rootView.findViewById(R.id.faqName);
      if (faqName == null) {
        id = R.id.faqName;
        break missingId;
      }
      // The root is cast, not searched, so a root of another class throws ClassCastException here
      // even after all three children were found.
      return new ItemFaqListItemBinding((ConstraintLayout) rootView, faqArrow, faqContent, faqName);
    }
    // getResourceName maps the recorded int id to its full name, so the message identifies the
    // view without needing the R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
