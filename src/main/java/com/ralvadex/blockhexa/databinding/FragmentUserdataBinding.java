/*
 * Binds the fragment_userdata layout to typed view references. inflate turns the layout into a
 * view tree and hands its root to bind. bind looks up forty-six ids in a fixed order and passes
 * the results to the private constructor. The first id that finds nothing ends the lookups and
 * raises an exception naming it. The views under task1 to task4 are not stored as raw views: each
 * is passed to TaskItemBinding.bind and the resulting nested binding is kept instead, so those
 * four rows are reached through the nested objects. Every field is final and set once.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;

public final class FragmentUserdataBinding implements ViewBinding {
  /**
   * Private; callers reach the root only via getRoot. Its static type is ConstraintLayout because
   * bind casts the view it is given to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barNode;

  @NonNull
  public final RecyclerView functionNode;

  @NonNull
  public final ConstraintLayout headBarTwo;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout mAll;

  @NonNull
  public final TextView mAllMoney;

  @NonNull
  public final TextView mAllMoney2;

  @NonNull
  public final TextView mAllMoney3;

  @NonNull
  public final LinearLayout mExtra;

  @NonNull
  public final ImageView mExtraAwardBg;

  @NonNull
  public final ImageView mExtraAwardIcon;

  @NonNull
  public final TextView mExtraInfo;

  @NonNull
  public final TextView mExtraInfo2;

  @NonNull
  public final TextView mExtraMoney;

  @NonNull
  public final TextView mExtraUserAward;

  @NonNull
  public final TextView mRealMoney;

  @NonNull
  public final LinearLayout mSelectRecord;

  @NonNull
  public final LinearLayout mTopup;

  @NonNull
  public final TextView mTopupInfo;

  @NonNull
  public final TextView mUserBinding;

  @NonNull
  public final ImageView mUserHead;

  @NonNull
  public final TextView mUserName;

  @NonNull
  public final TextView mUserName4;

  @NonNull
  public final ConstraintLayout mWalletNode;

  /**
   * Nested binding made in bind by TaskItemBinding.bind from the view under id task1; task2 to
   * task4 below are held the same way.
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
   * Unlike task1 to task4, the view under id task5 is kept as a plain ConstraintLayout, with no
   * nested binding built for it here.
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

  /**
   * bind requires the view under taskProgressBar to be a ProgressBar or a subclass, or the typed
   * assignment there fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar taskProgressBar;

  @NonNull
  public final ImageView taskTimeBg;

  @NonNull
  public final ImageView taskTimeIcon;

  @NonNull
  public final TextView taskTimeText;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final ScrollView userMainListView;

  /**
   * Typed as a plain View, so any view class under id view15 satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View view15;

  /**
   * Private and called only from bind after all forty-six lookups succeed. Many parameters share a
   * type, so a swapped pair in the call would still compile; the argument order there must match
   * this list.
   */
  private FragmentUserdataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barNode, @NonNull RecyclerView functionNode,
      @NonNull ConstraintLayout headBarTwo, @NonNull ImageView imageView28,
      @NonNull ImageView imageView29, @NonNull LinearLayout linearLayout, @NonNull LinearLayout mAll,
      @NonNull TextView mAllMoney, @NonNull TextView mAllMoney2, @NonNull TextView mAllMoney3,
      @NonNull LinearLayout mExtra, @NonNull ImageView mExtraAwardBg,
      @NonNull ImageView mExtraAwardIcon, @NonNull TextView mExtraInfo,
      @NonNull TextView mExtraInfo2, @NonNull TextView mExtraMoney,
      @NonNull TextView mExtraUserAward, @NonNull TextView mRealMoney,
      @NonNull LinearLayout mSelectRecord, @NonNull LinearLayout mTopup,
      @NonNull TextView mTopupInfo, @NonNull TextView mUserBinding, @NonNull ImageView mUserHead,
      @NonNull TextView mUserName, @NonNull TextView mUserName4,
      @NonNull ConstraintLayout mWalletNode, @NonNull TaskItemBinding task1,
      @NonNull TaskItemBinding task2, @NonNull TaskItemBinding task3, @NonNull TaskItemBinding task4,
      @NonNull ConstraintLayout task5, @NonNull ImageView taskBg, @NonNull TextView taskInfo,
      @NonNull ImageView taskItemIcon5, @NonNull TextView taskItemName5, @NonNull TextView taskName,
      @NonNull ConstraintLayout taskNode, @NonNull ProgressBar taskProgressBar,
      @NonNull ImageView taskTimeBg, @NonNull ImageView taskTimeIcon, @NonNull TextView taskTimeText,
      @NonNull TextView textView18, @NonNull TextView textView28, @NonNull TextView tvSubscription,
      @NonNull ScrollView userMainListView, @NonNull View view15) {
    this.rootView = rootView;
    this.barNode = barNode;
    this.functionNode = functionNode;
    this.headBarTwo = headBarTwo;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.linearLayout = linearLayout;
    this.mAll = mAll;
    this.mAllMoney = mAllMoney;
    this.mAllMoney2 = mAllMoney2;
    this.mAllMoney3 = mAllMoney3;
    this.mExtra = mExtra;
    this.mExtraAwardBg = mExtraAwardBg;
    this.mExtraAwardIcon = mExtraAwardIcon;
    this.mExtraInfo = mExtraInfo;
    this.mExtraInfo2 = mExtraInfo2;
    this.mExtraMoney = mExtraMoney;
    this.mExtraUserAward = mExtraUserAward;
    this.mRealMoney = mRealMoney;
    this.mSelectRecord = mSelectRecord;
    this.mTopup = mTopup;
    this.mTopupInfo = mTopupInfo;
    this.mUserBinding = mUserBinding;
    this.mUserHead = mUserHead;
    this.mUserName = mUserName;
    this.mUserName4 = mUserName4;
    this.mWalletNode = mWalletNode;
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
    this.textView18 = textView18;
    this.textView28 = textView28;
    this.tvSubscription = tvSubscription;
    this.userMainListView = userMainListView;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserdataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching always happens through the
    // addView below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_userdata, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    // bind receives the same fresh root whether or not it was attached, so attaching does not
    // change which views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentUserdataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // findViewById searches rootView and every descendant, so these ids can sit anywhere in the
      // tree, not only among direct children.
      id = R.id.barNode;
      ConstraintLayout barNode = rootView.findViewById(id);
      // A null here, as in each later check, leaves id holding this lookup's id; the code after
      // the block turns that id into the error message.
      if (barNode == null) {
        break missingId;
      }

      id = R.id.functionNode;
      RecyclerView functionNode = rootView.findViewById(id);
      if (functionNode == null) {
        break missingId;
      }

      id = R.id.headBarTwo;
      ConstraintLayout headBarTwo = rootView.findViewById(id);
      if (headBarTwo == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = rootView.findViewById(id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = rootView.findViewById(id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mAll;
      LinearLayout mAll = rootView.findViewById(id);
      if (mAll == null) {
        break missingId;
      }

      id = R.id.mAllMoney;
      TextView mAllMoney = rootView.findViewById(id);
      if (mAllMoney == null) {
        break missingId;
      }

      id = R.id.mAllMoney2;
      TextView mAllMoney2 = rootView.findViewById(id);
      if (mAllMoney2 == null) {
        break missingId;
      }

      id = R.id.mAllMoney3;
      TextView mAllMoney3 = rootView.findViewById(id);
      if (mAllMoney3 == null) {
        break missingId;
      }

      id = R.id.mExtra;
      LinearLayout mExtra = rootView.findViewById(id);
      if (mExtra == null) {
        break missingId;
      }

      id = R.id.mExtraAwardBg;
      ImageView mExtraAwardBg = rootView.findViewById(id);
      if (mExtraAwardBg == null) {
        break missingId;
      }

      id = R.id.mExtraAwardIcon;
      ImageView mExtraAwardIcon = rootView.findViewById(id);
      if (mExtraAwardIcon == null) {
        break missingId;
      }

      id = R.id.mExtraInfo;
      TextView mExtraInfo = rootView.findViewById(id);
      if (mExtraInfo == null) {
        break missingId;
      }

      id = R.id.mExtraInfo2;
      TextView mExtraInfo2 = rootView.findViewById(id);
      if (mExtraInfo2 == null) {
        break missingId;
      }

      id = R.id.mExtraMoney;
      TextView mExtraMoney = rootView.findViewById(id);
      if (mExtraMoney == null) {
        break missingId;
      }

      id = R.id.mExtraUserAward;
      TextView mExtraUserAward = rootView.findViewById(id);
      if (mExtraUserAward == null) {
        break missingId;
      }

      // The resource id is spelled m_real_money while the field is mRealMoney, so searching the
      // layout for the field name will not find this view.
      id = R.id.m_real_money;
      TextView mRealMoney = rootView.findViewById(id);
      if (mRealMoney == null) {
        break missingId;
      }

      id = R.id.mSelectRecord;
      LinearLayout mSelectRecord = rootView.findViewById(id);
      if (mSelectRecord == null) {
        break missingId;
      }

      id = R.id.mTopup;
      LinearLayout mTopup = rootView.findViewById(id);
      if (mTopup == null) {
        break missingId;
      }

      id = R.id.mTopupInfo;
      TextView mTopupInfo = rootView.findViewById(id);
      if (mTopupInfo == null) {
        break missingId;
      }

      id = R.id.mUserBinding;
      TextView mUserBinding = rootView.findViewById(id);
      if (mUserBinding == null) {
        break missingId;
      }

      id = R.id.mUserHead;
      ImageView mUserHead = rootView.findViewById(id);
      if (mUserHead == null) {
        break missingId;
      }

      id = R.id.mUserName;
      TextView mUserName = rootView.findViewById(id);
      if (mUserName == null) {
        break missingId;
      }

      id = R.id.mUserName4;
      TextView mUserName4 = rootView.findViewById(id);
      if (mUserName4 == null) {
        break missingId;
      }

      id = R.id.mWalletNode;
      ConstraintLayout mWalletNode = rootView.findViewById(id);
      if (mWalletNode == null) {
        break missingId;
      }

      id = R.id.task1;
      // Fetched as a plain View because its contents are bound by TaskItemBinding.bind next. The
      // null check comes first, so that call is never given a missing view.
      View task1 = rootView.findViewById(id);
      if (task1 == null) {
        break missingId;
      }
      // Runs in the middle of the lookup sequence, so any exception raised while binding task1's
      // contents ends bind before task2 through view15 are checked.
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
      // Example: with all four rows present, binding_task1 to binding_task4 each wrap their own
      // row view and reach the constructor in that order as task1 to task4.
      TaskItemBinding binding_task4 = TaskItemBinding.bind(task4);

      id = R.id.task5;
      // Kept as a ConstraintLayout rather than wrapped, so a view of another class under task5
      // fails the typed assignment with ClassCastException.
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

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      TextView tvSubscription = rootView.findViewById(id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.userMainListView;
      ScrollView userMainListView = rootView.findViewById(id);
      if (userMainListView == null) {
        break missingId;
      }

      id = R.id.view15;
      // Any view class passes here; a missing view15 still stops the whole binding, like every
      // other id.
      View view15 = rootView.findViewById(id);
      if (view15 == null) {
        break missingId;
      }

      // The raw task1 to task4 views are not passed on, only their nested bindings. The root
      // itself must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new FragmentUserdataBinding((ConstraintLayout) rootView, barNode, functionNode,
          headBarTwo, imageView28, imageView29, linearLayout, mAll, mAllMoney, mAllMoney2,
          mAllMoney3, mExtra, mExtraAwardBg, mExtraAwardIcon, mExtraInfo, mExtraInfo2, mExtraMoney,
          mExtraUserAward, mRealMoney, mSelectRecord, mTopup, mTopupInfo, mUserBinding, mUserHead,
          mUserName, mUserName4, mWalletNode, binding_task1, binding_task2, binding_task3,
          binding_task4, task5, taskBg, taskInfo, taskItemIcon5, taskItemName5, taskName, taskNode,
          taskProgressBar, taskTimeBg, taskTimeIcon, taskTimeText, textView18, textView28,
          tvSubscription, userMainListView, view15);
    }
    // Example: if tv_subscription is absent, id holds R.id.tv_subscription at the break, and the
    // message ends with a resource name such as com.ralvadex.blockhexa:id/tv_subscription.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind and both inflate methods either return a
    // binding with every field set or return nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
