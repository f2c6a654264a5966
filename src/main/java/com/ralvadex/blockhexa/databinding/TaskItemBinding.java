/*
 * Binds the task_item layout, a ConstraintLayout holding an icon and a name label, to typed
 * fields. inflate builds the view tree, and bind resolves the two children by id, throwing as soon
 * as either one is absent.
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

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout task5;

  @NonNull
  public final ImageView taskItemIcon;

  @NonNull
  public final TextView taskItemName;

  private TaskItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout task5,
      @NonNull ImageView taskItemIcon, @NonNull TextView taskItemName) {
    this.rootView = rootView;
    this.task5 = task5;
    this.taskItemIcon = taskItemIcon;
    this.taskItemName = taskItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, the root is added by
    // hand on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as task5 and is not searched for by id. This cast therefore runs
      // before any lookup, and a root of another type fails before the icon is looked for.
      ConstraintLayout task5 = (ConstraintLayout) rootView;

      id = R.id.taskItemIcon;
      ImageView taskItemIcon = rootView.findViewById(id);
      if (taskItemIcon == null) {
        break missingId;
      }

      // Reached only when the icon was found, so on a break id names whichever of the two children
      // was missing first.
      id = R.id.taskItemName;
      TextView taskItemName = rootView.findViewById(id);
      if (taskItemName == null) {
        break missingId;
      }

      return new TaskItemBinding((ConstraintLayout) rootView, task5, taskItemIcon, taskItemName);
    }
    // getResourceName turns the id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
