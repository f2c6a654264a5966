/*
 * Binds the views of the activity_setting layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the tree from R.layout.activity_setting
 * and hands its root to bind, and bind can also be called on a tree that already exists. bind
 * looks up each required view by id under the root and checks it for null. It wraps the included
 * bar layout in its own BarLayoutBinding and only then calls the private constructor, so a
 * returned binding has every field set. If any id is not found, no binding is made and a
 * NullPointerException naming that id is thrown instead.
 */
package com.ralvadex.blockhexa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.ui.CircleImage;

/**
 * Meets the ViewBinding contract by returning the layout's top ConstraintLayout from getRoot;
 * every field is final, so an instance never changes after bind builds it.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. bind casts the root it receives to
   * ConstraintLayout, so the layout's outermost element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the root by the R.id of the same name.
   * findViewById is generic, so if the layout element's class does not match the declared field
   * type, bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ConstraintLayout aboutUsBtn;

  @NonNull
  public final ConstraintLayout clearBtn;

  @NonNull
  public final ImageView imageView52;

  @NonNull
  public final ImageView imageView53;

  @NonNull
  public final ImageView imageViewPhone25;

  /**
   * Holds the binding of the included layout rather than a view: bind finds the included root by
   * R.id.include4 and passes it to BarLayoutBinding.bind, and the views inside it are reached
   * through that binding's members.
   */
  @NonNull
  public final BarLayoutBinding include4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ImageView permissionBg;

  @NonNull
  public final ConstraintLayout permissonBtn;

  @NonNull
  public final ConstraintLayout privacyBtn;

  @NonNull
  public final ConstraintLayout serviceBtn;

  @NonNull
  public final ImageView settingBg;

  @NonNull
  public final ImageView settingBg1;

  @NonNull
  public final ImageView settingBg2;

  @NonNull
  public final ImageView settingBg3;

  @NonNull
  public final ImageView settingBg4;

  @NonNull
  public final ImageView settingBg5;

  @NonNull
  public final ImageView settingBg6;

  @NonNull
  public final ImageView settingBg7;

  @NonNull
  public final ImageView settingBg8;

  @NonNull
  public final TextView settingExitLogin;

  /**
   * Declared as CircleImage, so the element with id settingHead must be that class or a subclass
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final CircleImage settingHead;

  @NonNull
  public final ConstraintLayout settingHeadNode;

  @NonNull
  public final TextView settingName1;

  @NonNull
  public final TextView settingName4;

  @NonNull
  public final TextView settingName5;

  @NonNull
  public final TextView settingNickName;

  @NonNull
  public final ConstraintLayout settingNicknameNode;

  @NonNull
  public final ImageView settingPhoneBg;

  @NonNull
  public final TextView settingPhoneName;

  @NonNull
  public final TextView settingPhoneName1;

  @NonNull
  public final ConstraintLayout settingPhoneNode;

  @NonNull
  public final TextView settingRemoveUser;

  @NonNull
  public final Switch settingSwitch1;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvVersion;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutUsBtn, @NonNull ConstraintLayout clearBtn,
      @NonNull ImageView imageView52, @NonNull ImageView imageView53,
      @NonNull ImageView imageViewPhone25, @NonNull BarLayoutBinding include4,
      @NonNull LinearLayout linearLayout5, @NonNull ImageView permissionBg,
      @NonNull ConstraintLayout permissonBtn, @NonNull ConstraintLayout privacyBtn,
      @NonNull ConstraintLayout serviceBtn, @NonNull ImageView settingBg,
      @NonNull ImageView settingBg1, @NonNull ImageView settingBg2, @NonNull ImageView settingBg3,
      @NonNull ImageView settingBg4, @NonNull ImageView settingBg5, @NonNull ImageView settingBg6,
      @NonNull ImageView settingBg7, @NonNull ImageView settingBg8,
      @NonNull TextView settingExitLogin, @NonNull CircleImage settingHead,
      @NonNull ConstraintLayout settingHeadNode, @NonNull TextView settingName1,
      @NonNull TextView settingName4, @NonNull TextView settingName5,
      @NonNull TextView settingNickName, @NonNull ConstraintLayout settingNicknameNode,
      @NonNull ImageView settingPhoneBg, @NonNull TextView settingPhoneName,
      @NonNull TextView settingPhoneName1, @NonNull ConstraintLayout settingPhoneNode,
      @NonNull TextView settingRemoveUser, @NonNull Switch settingSwitch1,
      @NonNull TextView tvCopyright, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.aboutUsBtn = aboutUsBtn;
    this.clearBtn = clearBtn;
    this.imageView52 = imageView52;
    this.imageView53 = imageView53;
    this.imageViewPhone25 = imageViewPhone25;
    this.include4 = include4;
    this.linearLayout5 = linearLayout5;
    this.permissionBg = permissionBg;
    this.permissonBtn = permissonBtn;
    this.privacyBtn = privacyBtn;
    this.serviceBtn = serviceBtn;
    this.settingBg = settingBg;
    this.settingBg1 = settingBg1;
    this.settingBg2 = settingBg2;
    this.settingBg3 = settingBg3;
    this.settingBg4 = settingBg4;
    this.settingBg5 = settingBg5;
    this.settingBg6 = settingBg6;
    this.settingBg7 = settingBg7;
    this.settingBg8 = settingBg8;
    this.settingExitLogin = settingExitLogin;
    this.settingHead = settingHead;
    this.settingHeadNode = settingHeadNode;
    this.settingName1 = settingName1;
    this.settingName4 = settingName4;
    this.settingName5 = settingName5;
    this.settingNickName = settingNickName;
    this.settingNicknameNode = settingNicknameNode;
    this.settingPhoneBg = settingPhoneBg;
    this.settingPhoneName = settingPhoneName;
    this.settingPhoneName1 = settingPhoneName1;
    this.settingPhoneNode = settingPhoneNode;
    this.settingRemoveUser = settingRemoveUser;
    this.settingSwitch1 = settingSwitch1;
    this.tvCopyright = tvCopyright;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, unchanged, for the caller to set as content or
    // add to a container.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no parent, the root's layout_ attributes
    // produce no layout params, so whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent is still used to build the
    // root's layout params. When attaching, inflate would return the parent, so attachment is done
    // by addView below to keep the layout root as the value passed to bind.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly. The
    // view is added before bind runs, so if bind throws for a missing id the root stays attached
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    // The labeled block gives all failed lookups one exit: each check jumps past the return to the
    // throw below, with id still holding the id being looked up. That is why each step assigns id
    // before calling findViewById; swapping those two lines would report the previous view's id.
    missingId: {
      id = R.id.aboutUsBtn;
      // findViewById searches rootView and its descendants and returns the first match, or null
      // when no view in the tree has that id.
      ConstraintLayout aboutUsBtn = rootView.findViewById(id);
      if (aboutUsBtn == null) {
        break missingId;
      }

      id = R.id.clearBtn;
      ConstraintLayout clearBtn = rootView.findViewById(id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.imageView52;
      ImageView imageView52 = rootView.findViewById(id);
      if (imageView52 == null) {
        break missingId;
      }

      id = R.id.imageView53;
      ImageView imageView53 = rootView.findViewById(id);
      if (imageView53 == null) {
        break missingId;
      }

      id = R.id.imageViewPhone25;
      ImageView imageViewPhone25 = rootView.findViewById(id);
      if (imageViewPhone25 == null) {
        break missingId;
      }

      id = R.id.include4;
      // Looked up as a plain View because only its presence is checked here. The view itself goes
      // to BarLayoutBinding.bind, which builds the nested binding.
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      BarLayoutBinding binding_include4 = BarLayoutBinding.bind(include4);

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.permissionBg;
      ImageView permissionBg = rootView.findViewById(id);
      if (permissionBg == null) {
        break missingId;
      }

      id = R.id.permissonBtn;
      ConstraintLayout permissonBtn = rootView.findViewById(id);
      if (permissonBtn == null) {
        break missingId;
      }

      id = R.id.privacyBtn;
      ConstraintLayout privacyBtn = rootView.findViewById(id);
      if (privacyBtn == null) {
        break missingId;
      }

      id = R.id.serviceBtn;
      ConstraintLayout serviceBtn = rootView.findViewById(id);
      if (serviceBtn == null) {
        break missingId;
      }

      id = R.id.settingBg;
      ImageView settingBg = rootView.findViewById(id);
      if (settingBg == null) {
        break missingId;
      }

      id = R.id.settingBg1;
      ImageView settingBg1 = rootView.findViewById(id);
      if (settingBg1 == null) {
        break missingId;
      }

      id = R.id.settingBg2;
      ImageView settingBg2 = rootView.findViewById(id);
      if (settingBg2 == null) {
        break missingId;
      }

      id = R.id.settingBg3;
      ImageView settingBg3 = rootView.findViewById(id);
      if (settingBg3 == null) {
        break missingId;
      }

      id = R.id.settingBg4;
      ImageView settingBg4 = rootView.findViewById(id);
      if (settingBg4 == null) {
        break missingId;
      }

      id = R.id.settingBg5;
      ImageView settingBg5 = rootView.findViewById(id);
      if (settingBg5 == null) {
        break missingId;
      }

      id = R.id.settingBg6;
      ImageView settingBg6 = rootView.findViewById(id);
      if (settingBg6 == null) {
        break missingId;
      }

      id = R.id.settingBg7;
      ImageView settingBg7 = rootView.findViewById(id);
      if (settingBg7 == null) {
        break missingId;
      }

      id = R.id.settingBg8;
      ImageView settingBg8 = rootView.findViewById(id);
      if (settingBg8 == null) {
        break missingId;
      }

      id = R.id.settingExitLogin;
      TextView settingExitLogin = rootView.findViewById(id);
      if (settingExitLogin == null) {
        break missingId;
      }

      id = R.id.settingHead;
      CircleImage settingHead = rootView.findViewById(id);
      if (settingHead == null) {
        break missingId;
      }

      id = R.id.settingHeadNode;
      ConstraintLayout settingHeadNode = rootView.findViewById(id);
      if (settingHeadNode == null) {
        break missingId;
      }

      id = R.id.settingName1;
      TextView settingName1 = rootView.findViewById(id);
      if (settingName1 == null) {
        break missingId;
      }

      id = R.id.settingName4;
      TextView settingName4 = rootView.findViewById(id);
      if (settingName4 == null) {
        break missingId;
      }

      id = R.id.settingName5;
      TextView settingName5 = rootView.findViewById(id);
      if (settingName5 == null) {
        break missingId;
      }

      id = R.id.settingNickName;
      TextView settingNickName = rootView.findViewById(id);
      if (settingNickName == null) {
        break missingId;
      }

      id = R.id.settingNicknameNode;
      ConstraintLayout settingNicknameNode = rootView.findViewById(id);
      if (settingNicknameNode == null) {
        break missingId;
      }

      id = R.id.settingPhoneBg;
      ImageView settingPhoneBg = rootView.findViewById(id);
      if (settingPhoneBg == null) {
        break missingId;
      }

      id = R.id.settingPhoneName;
      TextView settingPhoneName = rootView.findViewById(id);
      if (settingPhoneName == null) {
        break missingId;
      }

      id = R.id.settingPhoneName1;
      TextView settingPhoneName1 = rootView.findViewById(id);
      if (settingPhoneName1 == null) {
        break missingId;
      }

      id = R.id.settingPhoneNode;
      ConstraintLayout settingPhoneNode = rootView.findViewById(id);
      if (settingPhoneNode == null) {
        break missingId;
      }

      id = R.id.settingRemoveUser;
      TextView settingRemoveUser = rootView.findViewById(id);
      if (settingRemoveUser == null) {
        break missingId;
      }

      id = R.id.settingSwitch1;
      Switch settingSwitch1 = rootView.findViewById(id);
      if (settingSwitch1 == null) {
        break missingId;
      }

      id = R.id.tvCopyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is the last check: a root
      // of another class passes all lookups and then fails here with ClassCastException instead of
      // the missing-view error.
      return new ActivitySettingBinding((ConstraintLayout) rootView, aboutUsBtn, clearBtn,
          imageView52, imageView53, imageViewPhone25, binding_include4, linearLayout5,
          permissionBg, permissonBtn, privacyBtn, serviceBtn, settingBg, settingBg1, settingBg2,
          settingBg3, settingBg4, settingBg5, settingBg6, settingBg7, settingBg8, settingExitLogin,
          settingHead, settingHeadNode, settingName1, settingName4, settingName5, settingNickName,
          settingNicknameNode, settingPhoneBg, settingPhoneName, settingPhoneName1,
          settingPhoneNode, settingRemoveUser, settingSwitch1, tvCopyright, tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if the
    // layout lacks clearBtn, the aboutUsBtn lookup succeeds, id becomes R.id.clearBtn, that lookup
    // returns null, and the break lands here with a name ending in id/clearBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a caller never holds a partly filled instance. A
    // caller that catches NullPointerException around bind will also catch null dereferences from
    // its own code in the same block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
