/*
 * Base for full-screen dialogs. onCreate loads the user info and then calls the subclass's
 * initView, and helpers set up a title bar whose back button dismisses the dialog and stretch the
 * window to fill the screen. getCurActivity finds a host activity: first the one given at
 * construction or by setActivity, then ActivityManager's top activity, then its current activity.
 */
package com.ralvadex.blockhexa.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.release.UserInfo;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;

public abstract class BaseDialog extends Dialog {
    public UserInfo userInfo;
    private Activity mActivity;//当前的Activity

    protected BaseDialog(Context context) {
        super(context);
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        mActivity = (Activity) context;
    }

    protected BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userInfo is loaded before initView so subclasses can read it while building their views.
        userInfo = UserData.getUserInfo();
        initView();
    }

    abstract protected void initView();

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public Activity getCurActivity() {
        if (mActivity != null) {
            return mActivity;
        } else if (ActivityManager.getTopActivity() != null) {
            return ActivityManager.getTopActivity();
        } else if (ActivityManager.getCurActivity() != null) {
            return ActivityManager.getCurActivity();
        } else {
            return null;
        }
    }

    private Window window;
    //设置自定义样式位置
    public void setWindow() {
        // Must run after the dialog window exists. Zero decor padding plus MATCH_PARENT width and
        // height make the content fill the screen from the top, and the minimum width repeats the
        // screen width taken from the application's display metrics.
        Window dialogWindow = getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获取window窗口参数
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.horizontalMargin = 0;//中心位置的微调
        lp.gravity = Gravity.TOP;
        dialogWindow.setAttributes(lp);
        dialogWindow.getDecorView().setMinimumWidth(MyApplication.currentAppliction().getResources().getDisplayMetrics().widthPixels);
    }

    public Window myWindow() {
        return this.window;
    }

    //标题样式（同个app，同一样式）
    public void setBar(int titleResId, int bg) {
        ConstraintLayout bar = findViewById(R.id.statusBar);
        if (bar == null) {
            return;
        }
        bar.setBackgroundResource(bg);
        TextView barTitle = findViewById(R.id.barTitle);
        barTitle.setText(ResourcesUtils.getString(titleResId));
        // Unlike BaseActivity.setBar, the back listener is always replaced here, and it dismisses
        // the dialog instead of finishing an activity.
        findViewById(R.id.barGoback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Looks up statusBar again, the same view as bar above, to push it below the system status
        // bar by that bar's height.
        ConstraintLayout statusLayout = findViewById(R.id.statusBar);
        if (statusLayout != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) statusLayout.getLayoutParams();
            layoutParams.topMargin = StatusBarUtils.getStatusBarHeight();
            statusLayout.setLayoutParams(layoutParams);
        }
    }

    public void setBarColor(boolean isBlack) {
        TextView barTitle = findViewById(R.id.barTitle);
        ImageView barGoback = findViewById(R.id.barGoback);
        if (isBlack) {
            barTitle.setTextColor(ResourcesUtils.getColor(R.color.my_black_242424));
            barGoback.setBackgroundResource(R.drawable.black2);
        } else {
            barTitle.setTextColor(ResourcesUtils.getColor(R.color.white));
            barGoback.setBackgroundResource(R.drawable.black1);
        }
    }

    /**
     * Inner, non-static copy of the one-second click filter. Only a click at least 1000 ms after
     * the last accepted one reaches onSingleClick, and each listener keeps its own lastClickTime.
     */
    protected abstract class OnSingleClickListener implements View.OnClickListener {
        private long lastClickTime;
        private static final int MIN_CLICK_DELAY_TIME = 1000;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onSingleClick(v);
            }
        }

        public abstract void onSingleClick(View v);
    }


}
