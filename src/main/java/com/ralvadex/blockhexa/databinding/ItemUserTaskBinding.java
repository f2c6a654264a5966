/*
 * Holds typed references to the views of the item_user_task layout, so callers avoid repeated
 * lookups. Either inflate overload creates the layout and passes its root to bind. bind finds
 * every required view by id and throws with the resource name of the first one absent; otherwise
 * it builds the holder, whose fields are all final. The first four task slots are wrapped in
 * TaskItemBinding objects, while the fifth is a plain ConstraintLayout whose icon and name are
 * separate fields here.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class ItemUserTaskBinding implements ViewBinding {
  /**
   * Private, so the top view is reached only through getRoot, whose return type narrows
   * ViewBinding's View to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * task1 to task4 are nested bindings for child views rather than raw views, so their inner views
   * are reached through these objects.
   */
  @NonNull
  public final TaskItemBinding task1;

  @NonNull
  public final TaskItemBinding task2;

  @NonNull
  public final TaskItemBinding task3;

  @NonNull
  public final TaskItemBinding task4;

  /**
   * Unlike the other four slots, task5 is a raw ConstraintLayout, and its icon and label are
   * exposed on this class as taskItemIcon5 and taskItemName5.
   */
  @NonNull
  public final ConstraintLayout task5;

  @NonNull
  public final ImageView taskBg;

  @NonNull
  public final TextView taskInfo;

  @NonNull
  public final ImageView taskItemIcon5;

  @NonNull
  public final TextView taskItemName5;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final ConstraintLayout taskNode;

  @NonNull
  public final ProgressBar taskProgressBar;

  @NonNull
  public final ImageView taskTimeBg;

  @NonNull
  public final ImageView taskTimeIcon;

  @NonNull
  public final TextView taskTimeText;

  /**
   * Private, so instances come only from bind, and only after every lookup there has returned a
   * non-null view.
   */
  private ItemUserTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull TaskItemBinding task1,
      @NonNull TaskItemBinding task2, @NonNull TaskItemBinding task3,
      @NonNull TaskItemBinding task4, @NonNull ConstraintLayout task5, @NonNull ImageView taskBg,
      @NonNull TextView taskInfo, @NonNull ImageView taskItemIcon5,
      @NonNull TextView taskItemName5, @NonNull TextView taskName,
      @NonNull ConstraintLayout taskNode, @NonNull ProgressBar taskProgressBar,
      @NonNull ImageView taskTimeBg, @NonNull ImageView taskTimeIcon,
      @NonNull TextView taskTimeText) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.task1 = task1;
    this.task2 = task2;
    this.task3 = task3;
    this.task4 = task4;
    this.task5 = task5;
    this.taskBg = taskBg;
    this.taskInfo = taskInfo;
    this.taskItemIcon5 = taskItemIcon5;
    this.taskItemName5 = taskItemName5;
    this.taskName = taskName;
    this.taskNode = taskNode;
    this.taskProgressBar = taskProgressBar;
    this.taskTimeBg = taskTimeBg;
    this.taskTimeIcon = taskTimeIcon;
    this.taskTimeText = taskTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, so the caller must supply them
    // when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent produce layout params for the root without
    // attaching it yet; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_user_task, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTaskBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so a break leaves it naming the view that was not found.
    // Checks run in field order and stop at the first miss: if task2 and taskBg are both absent,
    // only task2 is reported.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.task1;
      View task1 = rootView.findViewById(id);
      if (task1 == null) {
        break missingId;
      }
      // Each child binding is built right after its view is found, before the next id is looked
      // up.
      TaskItemBinding binding_task1 = TaskItemBinding.bind(task1);

      id = R.id.task2;
      View task2 = rootView.findViewById(id);
      if (task2 == null) {
        break missingId;
      }
      TaskItemBinding binding_task2 = TaskItemBinding.bind(task2);

      id = R.id.task3;
      View task3 = rootView.findViewById(id);
      if (task3 == null) {
        break missingId;
      }
      TaskItemBinding binding_task3 = TaskItemBinding.bind(task3);

      id = R.id.task4;
      View task4 = rootView.findViewById(id);
      if (task4 == null) {
        break missingId;
      }
      TaskItemBinding binding_task4 = TaskItemBinding.bind(task4);

      id = R.id.task5;
      ConstraintLayout task5 = rootView.findViewById(id);
      if (task5 == null) {
        break missingId;
      }

      id = R.id.taskBg;
      ImageView taskBg = rootView.findViewById(id);
      if (taskBg == null) {
        break missingId;
      }

      id = R.id.taskInfo;
      TextView taskInfo = rootView.findViewById(id);
      if (taskInfo == null) {
        break missingId;
      }

      id = R.id.taskItemIcon5;
      ImageView taskItemIcon5 = rootView.findViewById(id);
      if (taskItemIcon5 == null) {
        break missingId;
      }

      id = R.id.taskItemName5;
      TextView taskItemName5 = rootView.findViewById(id);
      if (taskItemName5 == null) {
        break missingId;
      }

      id = R.id.taskName;
      TextView taskName = rootView.findViewById(id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.taskNode;
      ConstraintLayout taskNode = rootView.findViewById(id);
      if (taskNode == null) {
        break missingId;
      }

      id = R.id.taskProgressBar;
      ProgressBar taskProgressBar = rootView.findViewById(id);
      if (taskProgressBar == null) {
        break missingId;
      }

      id = R.id.taskTimeBg;
      ImageView taskTimeBg = rootView.findViewById(id);
      if (taskTimeBg == null) {
        break missingId;
      }

      id = R.id.taskTimeIcon;
      ImageView taskTimeIcon = rootView.findViewById(id);
      if (taskTimeIcon == null) {
        break missingId;
      }

      id = R.id.taskTimeText;
      TextView taskTimeText = rootView.findViewById(id);
      if (taskTimeText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root throws
      // ClassCastException here, after all lookups have passed.
      return new ItemUserTaskBinding((ConstraintLayout) rootView, linearLayout, binding_task1,
          binding_task2, binding_task3, binding_task4, task5, taskBg, taskInfo, taskItemIcon5,
          taskItemName5, taskName, taskNode, taskProgressBar, taskTimeBg, taskTimeIcon, taskTimeText
          );
    }
    // Reached only through a break. getResourceName turns the int id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
