/*
 * Shows the service menu and routes its two entries: one opens the free-install screen, the other
 * opens the rescue screen once a user location is known. Without a stored location, it requests a
 * single fix and shows the global loading dialog. onLocationChanged closes the dialog, then either
 * stores the fix and opens the rescue screen or shows an error toast chosen by the result code.
 */
package com.ralvadex.blockhexa.fragment;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.function.FreeInstallActivity;
import com.ralvadex.blockhexa.activity.function.RescueActivity;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.data.GameData;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.databinding.FragmentServiceBinding;
import com.ralvadex.blockhexa.tencent.TencentManager;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

public class ServiceFragment extends BaseFragment implements TencentLocationListener, View.OnClickListener {
    private FragmentServiceBinding mBinding;
    public String TAG = "ServiceFragment:";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentServiceBinding.inflate(inflater);
        // Pushes the top bar down by the status bar height so it is not drawn under the status
        // bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.shopBar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight();
        mBinding.shopBar.setLayoutParams(layoutParams);
        init();
        return mBinding.getRoot();
    }

    private void init() {
        mBinding.wuxiananzhuang.setOnClickListener(this);
        mBinding.daolujiuyuan.setOnClickListener(this);
    }

    public void toggleChnage() {
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setBarColor(getActivity(), true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.wuxiananzhuang) {
            ActivityManager.startActivity(FreeInstallActivity.class);
        } else if (id == R.id.daolujiuyuan) {
            showResuce();
        }
    }

    public void showResuce() {
        // A location counts as known only when both the stored info and its LatLng are non-null.
        if (UserData.locationInfo() == null || UserData.locationInfo().getLatLng() == null) {
            TencentManager.getLocationManager(getContext()).requestSingleFreshLocation(null, this, Looper.myLooper());
            // The loading dialog is shown right after the request, and onLocationChanged closes
            // it.
            GameData.showDelayLoading("", -1L, null);
        } else {
            ActivityManager.startActivity(RescueActivity.class);
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // Every result closes the loading dialog first, whatever the code.
        GameData.closeLoading();
        if (i == TencentLocation.ERROR_OK) {
            Logs.tx("==========定位成功============");
            Logs.tx("地址: " + tencentLocation.getAddress());
            Logs.tx("名字: " + tencentLocation.getName());
            Logs.tx("=============================");
            // The fix is stored before the rescue screen starts, so UserData.locationInfo() is
            // already set when that screen reads it.
            UserData.setMyLocationInfo(tencentLocation);
            ActivityManager.startActivity(RescueActivity.class);
        } else if (i == TencentLocation.ERROR_NETWORK) {
            ToastUtils.Toast("定位失败，网络错误");
        } else if (i == 2) {
            ToastUtils.Toast("定位失败，定位开关是否打开");
        } else {
            ToastUtils.Toast("定位失败，未知错误");
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {
    }

}
