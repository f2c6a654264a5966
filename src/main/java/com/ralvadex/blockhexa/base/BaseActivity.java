/*
 * Shared base for the app's screens. onCreate registers the activity with ActivityManager, and
 * with EventCenter when the subclass carries BindEventBus, then loads the user info and calls
 * initView and initData in that order; onDestroy undoes both registrations. It also provides a
 * title bar helper and one shared toast. Runtime permission requests go through EasyPermissions
 * and report back through a PermissionEvent callback. Back can optionally open a throttled exit
 * dialog, and nested click listeners either pass every click or filter fast repeat clicks.
 */
package com.ralvadex.blockhexa.base;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.GameData;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.release.UserInfo;
import com.ralvadex.blockhexa.dialog.QueryDialog;
import com.ralvadex.blockhexa.utils.AppUtils;
import com.ralvadex.blockhexa.utils.PermissionsUtils;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.eventbus.BindEventBus;
import com.ralvadex.blockhexa.utils.eventbus.EventCenter;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseActivity extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();
    public Context mContext;
    /**
     * Static, so one Toast is reused by every activity, and a new message replaces the one on
     * screen instead of queuing behind it.
     */
    private static Toast toast;
    public UserInfo userInfo;
    private PermissionEvent permissionEvent;
    private boolean exitAppStatus = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        //拦截setContentView 改变字体
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy under the same annotation test, so each
        // register is paired with one unregister.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            // 绑定EventBus
            EventCenter.register(this);
        }
        setStatusBar();
        mContext = this;
        ActivityManager.addActivity(this);
        // Every created activity overwrites this, so ActivityManager's static start helpers launch
        // from the most recently created screen.
        ActivityManager.mContext = this;
        userInfo = UserData.getUserInfo();
        // userInfo is read before these hooks so subclasses can use it inside initView and
        // initData.
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the warning reappears each time the screen comes back while
        // offline.
        if (!AppUtils.isNetworkConnected(this)) {
            ToastUtils.Toast("网络未连接");
        }
    }

    public Context getContext() {
        return mContext;
    }

    // 设置状态栏颜色
    protected void setStatusBar() {
        StatusBarUtils.setBarColor(this, false);
    }

    public void showToast(String s) {
        try {
            if (toast == null) {
                toast = Toast.makeText(mContext, s, Toast.LENGTH_SHORT);
            } else {
                toast.setText(s);
            }
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback for a call from a thread with no Looper: ToastUtils shows it from the main
            // thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                ToastUtils.show(s);
            }
        }
    }

    //头部的标题样式 statusBar barGoback barTitle
    public void setBar(int titleResId, int bg) {
        // Screens whose layout lacks the statusBar view skip the whole setup. When statusBar
        // exists, barTitle and barGoback are assumed to exist too.
        ConstraintLayout bar = findViewById(R.id.statusBar);
        if (bar == null) {
            return;
        }
        bar.setBackgroundResource(bg);
        TextView barTitle = findViewById(R.id.barTitle);
        barTitle.setText(titleResId);
        // The back listener is added only when none is set, so a subclass can install its own
        // handler before calling setBar and keep it.
        if (!findViewById(R.id.barGoback).hasOnClickListeners()) {
            findViewById(R.id.barGoback).setOnClickListener(view -> {
                finish();
            });
        }
        int statusBarHeight = StatusBarUtils.getStatusBarHeight();
        ConstraintLayout.LayoutParams statusBarLayout = (ConstraintLayout.LayoutParams) bar.getLayoutParams();
        // The bar is pushed down by the status bar height so it sits below the system status bar.
        statusBarLayout.topMargin = statusBarHeight;
        bar.setLayoutParams(statusBarLayout);
    }

    public void setBarTitle(String title) {
        TextView barTitle = findViewById(R.id.barTitle);
        barTitle.setText(title);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            // 解绑EventBus
            EventCenter.unregister(this);
        }
        ActivityManager.removeActivity(this);
    }

    /**
     * 初始化界面
     */
    protected abstract void initView();

    /**
     * 初始化相关逻辑
     */
    protected abstract void initData();

    /**
     * 更新本页界面数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter.BusEvent eventCenter) {
    }

    /**
     * 更新本页界面数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEvent(EventCenter.BusEvent eventCenter) {
    }

    /**
     * Permission set for the next requirePermission call. Each register or request method
     * overwrites it together with permissionEvent, so only the latest request's callback is
     * notified.
     */
    String[] permissions = new String[0];
    /**
     * Chooses the camera rationale over the location one in requirePermission. The QR and camera
     * requests set it to true, and no method in this class sets it back.
     */
    boolean isQrActivity = false;

    public void registerLoginPermissionEvent(PermissionEvent event) {
        permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (GameConst.useMobtech) {
            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        permissionEvent = event;
        requirePermission();
    }

    /**
     * Unlike the other requests, this one first asks the user in a QueryDialog. Only Confirm
     * stores the permissions and callback and starts the request; Cancel reports onFailed at once
     * without touching either.
     */
    public void requestLocationPermissionEvent(PermissionEvent event) {
        new QueryDialog.Builder(this)
                .setTitle("提示")
                .setInfo(getString(R.string.permission_location))
                .setButtonConfirm(getString(android.R.string.ok), view -> {
                    permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                    permissionEvent = event;
                    requirePermission();
                })
                .setButtonCancel(getString(android.R.string.cancel), view -> {
                    event.onFailed();
                })
                .create()
                .show();
    }


    public void registerQrPermissionEvent(PermissionEvent event) {
        isQrActivity = true;
        permissions = new String[]{Manifest.permission.CAMERA};
        permissionEvent = event;
        requirePermission();
    }

    public void registerCameraPermissionEvent(PermissionEvent event) {
        isQrActivity = true;
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        permissionEvent = event;
        requirePermission();
    }

    /**
     * Request code 1 matches the requestPermissions calls below, so EasyPermissions calls this
     * method again once all requested permissions are granted, and that second pass reaches
     * onSucceed.
     */
    @AfterPermissionGranted(1)
    public void requirePermission() {
        // 有权限，开始在这里写逻辑
        if (EasyPermissions.hasPermissions(this, permissions)) {
            if (permissionEvent != null) {
                permissionEvent.onSucceed();
            }
        } else {
            // 没有权限，进行权限请求
            if (isQrActivity) {
                EasyPermissions.requestPermissions(this, ResourcesUtils.getString(R.string.permission_camera), 1, permissions);
            } else {
                EasyPermissions.requestPermissions(this, ResourcesUtils.getString(R.string.permission_location), 1, permissions);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions lets it run the AfterPermissionGranted method on success.
        // When PermissionsUtils.Result rejects the results, an error toast is shown and onFailed
        // is reported.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        if (!PermissionsUtils.Result(permissions, grantResults)) {
            ToastUtils.Toast(ResourcesUtils.getString(R.string.permission_error));
            if (permissionEvent != null) {
                permissionEvent.onFailed();
            }
        }
    }

    public void setExitAppStatus(boolean exitAppStatus) {
        this.exitAppStatus = exitAppStatus;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While exit mode is on, Back never closes the activity directly, and the press is
        // consumed even when the dialog is suppressed. Example: a second press less than
        // exitAppTime after mExitTime shows no dialog but is still swallowed.
        if (exitAppStatus && keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - GameData.mExitTime) > GameConst.exitAppTime) {
                GameData.showExitDialog(this);
                // The timestamp lives in GameData, so the throttle is shared across activities
                // rather than kept per screen.
                GameData.mExitTime = System.currentTimeMillis();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * onSucceed runs when every requested permission is held; onFailed runs on a denied result or
     * on Cancel in the location dialog.
     */
    public interface PermissionEvent {
        void onSucceed();

        void onFailed();
    }

    /**
     * Passes every click straight to onMultiClick with no delay filter, the counterpart to
     * OnSingleClickListener below.
     */
    public static abstract class OnMultiClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onMultiClick(v);
        }

        public abstract void onMultiClick(View v);
    }

    public static abstract class OnSingleClickListener implements View.OnClickListener {

        private static final int MIN_CLICK_DELAY_TIME = 1000;
        private long lastClickTime;

        protected OnSingleClickListener() {
        }

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // lastClickTime starts at 0, so the first click passes, and the gap is measured from
            // the last accepted click. Example: clicks at 0, 600 and 1000 ms after the first run
            // the handler at 0 and 1000 only.
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onSingleClick(v);
            }
        }

        public abstract void onSingleClick(View v);

    }
}
