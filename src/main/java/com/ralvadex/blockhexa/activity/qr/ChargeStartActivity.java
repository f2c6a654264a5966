/*
 * Shows a running charge session and keeps it up to date by polling its status until the session
 * ends. initData shows a loading prompt and makes the first fetch. It then posts a runnable that
 * reposts itself every GameConst.getRechargeStatusTime and calls getServer(false) whenever isLoop
 * is true. Each result is stored in statusInfo and in JzData, then drawn by setRechargeInfo, which
 * keeps index in step with the status. Ended or failed statuses call stopLoop and
 * showResultDialog, whose callback opens MainActivity. The affirm button calls stopRecharge or
 * openDoor depending on index.
 */
package com.ralvadex.blockhexa.activity.qr;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.data.GameData;
import com.ralvadex.blockhexa.databinding.ActivityChargingBinding;
import com.ralvadex.blockhexa.dialog.qr.ChargeResultDialog;
import com.ralvadex.blockhexa.jiuzhou.JzData;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.jiuzhou.info.RechargeStatusInfo;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.ralvadex.blockhexa.utils.tools.DateUtlis;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;

public class ChargeStartActivity extends BaseActivity {
    ActivityChargingBinding mBinding;

    /**
     * Starts false, so the runnable's first runs only reschedule until the first fetch answers.
     * After that, only an ending status sets it back to false.
     */
    boolean isLoop = false;
    /**
     * Replaced with a new Handler in initData. mRunnable is posted to that new handler, and
     * stopLoop removes callbacks from it.
     */
    Handler mHandler = new Handler();
    Runnable mRunnable;
    /**
     * Set only by setRechargeInfo: 0 for status 1, 1 for status 5, 2 for status 6, and 3 for any
     * other code. It stays -1 until the first successful fetch.
     */
    int index = -1;//0：已支付，1：充电中，2：充电完成，3：异常

    /**
     * Null until the first successful fetch. openDoor reads it, and it is only reachable through
     * the affirm button, which stays disabled until setRechargeInfo enables it.
     */
    RechargeStatusInfo statusInfo;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Without this, the self-reposting runnable would keep polling after the screen is gone.
        stopLoop();
    }

    void stopLoop(){
        mHandler.removeCallbacksAndMessages(mRunnable);
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    protected void initView() {
        mBinding = ActivityChargingBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        mContext = this;

        mBinding.include12.barGoback.setOnClickListener(singLeClick);

        StatusBarUtils.setBarColor(this,false,R.color.my_bg_4b7eff);
        setBar(R.string.cdz,R.color.my_bg_4b7eff);
        setBarColor(false);
        mBinding.acBtn2.setOnClickListener(singLeClick);
        // Disabled until a status arrives that allows stopping the charge or opening the door.
        changeBtnStatus(false);
        mBinding.acAffirmBtn.setOnClickListener(singLeClick);
    }

    @Override
    protected void initData() {
        GameData.showDelayLoading("正在加载",GameConst.timeout,null);
        // Only this first fetch passes true, so only it can show an error toast; later polls fail
        // silently.
        getServer(true);
        mHandler = new Handler();
        mRunnable = () -> {
            if (isLoop){
                Logs.d("循环执行一次");
                getServer(false);
            }else {
                Logs.d("loop is false");
            }
            // The repost happens on every run, whatever isLoop is, so polling continues until
            // stopLoop removes the pending post.
            mHandler.postDelayed(mRunnable, GameConst.getRechargeStatusTime);
        };
        mHandler.post(mRunnable);
    }

    void getServer(boolean showErr){
        UrlJz.getInstance().rechargeStatus(new CallbackUtils.Callback<RechargeStatusInfo>() {
            @Override
            public void onSucceed(RechargeStatusInfo info) {
                GameData.closeLoading();
                // Polling goes on until a finished or failed status below stops it.
                isLoop = true;
                statusInfo = info;
                // The two branches differ only at status 6. For pile type 1 with door status 0,
                // the animation and polling continue so the door can still be opened. Any other
                // case at status 6 ends the session with a normal result dialog. Status 7, 8 or 9
                // ends it with an error dialog.
                if (statusInfo.getPileType().code == 1){
                    if (statusInfo.getStatus().code == 1 || statusInfo.getStatus().code == 5){
                        playAnim();
                        statusInfo.setIsRunning(true);
                    }else if(statusInfo.getStatus().code == 6){//充电完成
                        if (statusInfo.getDoorStatus().code == 0){
                            playAnim();
                            statusInfo.setIsRunning(true);
                        }else {
                            isLoop = false;
                            stopLoop();
                            statusInfo.setIsRunning(false);
                            showResultDialog(false);
                        }
                    }else if(statusInfo.getStatus().code == 7 || statusInfo.getStatus().code == 8 || statusInfo.getStatus().code == 9){
                        isLoop = false;
                        stopLoop();
                        statusInfo.setIsRunning(false);
                        showResultDialog(true);
                    }
                }else {
                    if (statusInfo.getStatus().code == 1 || statusInfo.getStatus().code == 5){
                        playAnim();
                        statusInfo.setIsRunning(true);
                    }else if(statusInfo.getStatus().code == 6){//充电完成
                        isLoop = false;
                        stopLoop();
                        statusInfo.setIsRunning(false);
                        showResultDialog(false);
                    }else if(statusInfo.getStatus().code == 7 || statusInfo.getStatus().code == 8 || statusInfo.getStatus().code == 9){
                        isLoop = false;
                        stopLoop();
                        statusInfo.setIsRunning(false);
                        showResultDialog(true);
                    }
                }

                // Any other status code shows no dialog and polling goes on.
                JzData.setRechargeStatus(statusInfo);
                setRechargeInfo(statusInfo);
            }
            @Override
            public void onFailed(int code) {
                GameData.closeLoading();
                // A failed fetch, the first too, is tried again by the next poll.
                isLoop = true;
                if (showErr)ToastUtils.Toast("获取充电信息失败，请重试");
            }
        });
    }

    /**
     * The status line is rewritten only when index changes, while the button is reset on every
     * poll. For example, two polls in a row with status 5 set the text on the first and skip it on
     * the second, but both enable the button.
     */
    void setRechargeInfo(RechargeStatusInfo info){
        mBinding.acValue0.setText(info.getPileCode());
        mBinding.acValue1.setText(NumberUtils.dec("" + info.getTotalFee()));
        mBinding.acValue2.setText(info.getChargeTimeStart());
        mBinding.acValue3.setText(DateUtlis.secondToString(info.getCurrentChargeTime()));
        // index and the button are updated from the status even after showResultDialog has run for
        // the same response.
        if (info.getStatus().code == 1){
            if (index != 0){
                mBinding.acValue4.setText("已支付，准备通电....");
                mBinding.acValue4.setTextColor(ResourcesUtils.getColor(R.color.my_bg_4b7eff));
            }
            index = 0;
            changeBtnStatus(true);
        }else if(info.getStatus().code == 5){//启动充电成功
            if (index != 1){
                mBinding.acValue4.setText("已经通电，正在充电....");
                mBinding.acValue4.setTextColor(ResourcesUtils.getColor(R.color.my_bg_4b7eff));
            }
            index = 1;
            changeBtnStatus(true);
        }else if(info.getStatus().code == 6){
            if (index != 2){
                mBinding.acValue4.setText("充电完成");
                mBinding.acValue4.setTextColor(ResourcesUtils.getColor(R.color.my_bg_4b7eff));
            }
            index = 2;
            // After completion with door status 0, the button offers to open the door. Otherwise
            // it shows the finished label and is disabled.
            if (info.getDoorStatus().code == 0){
                mBinding.acAffirmBtn.setText(R.string.open_door);
                changeBtnStatus(true);
            }else {
                mBinding.acAffirmBtn.setText(R.string.cdywc);
                changeBtnStatus(false);
            }
        }else {
            if (index != 3){
                mBinding.acValue4.setText(info.getStatus().value);
                mBinding.acValue4.setTextColor(ResourcesUtils.getColor(R.color.colorRed));
            }
            index = 3;
            changeBtnStatus(false);
        }
    }

    /**
     * The enabled flag and the look of the button are always changed together.
     */
    void changeBtnStatus(boolean enable){
        if (enable){
            mBinding.acAffirmBtn.setBackgroundResource(R.drawable.oval_4b7eff_45);
            mBinding.acAffirmBtn.setTextColor(ResourcesUtils.getColor(R.color.white));
            mBinding.acAffirmBtn.setEnabled(true);
        }else {
            mBinding.acAffirmBtn.setBackgroundResource(R.drawable.oval_dfdfdf_45);
            mBinding.acAffirmBtn.setTextColor(ResourcesUtils.getColor(R.color.gray_dfdfdf));
            mBinding.acAffirmBtn.setEnabled(false);
        }
    }

    /**
     * Success does nothing here, so the screen changes only when a later poll reports a new
     * status.
     */
    void stopRecharge(){
        UrlJz.getInstance().stopRecharge(new CallbackUtils.Callback<String>() {
            @Override
            public void onSucceed(String o) {
            }
            @Override
            public void onFailed(int code) {
                ToastUtils.Toast("操作异常，请稍后重试");
            }
        });
    }

    /**
     * Opens the door of this order's port; the server finds the port from the order, and the next
     * poll picks up the door status.
     */
    void openDoor(){
        UrlJz.getInstance().openDoor(statusInfo.getPileCode(), null, new CallbackUtils.Callback<Boolean>() {
            @Override
            public void onSucceed(Boolean opened) {
                // Fetches right away, without a toast, instead of waiting for the next poll tick.
                getServer(false);
            }
            @Override
            public void onFailed(int code) {
                ToastUtils.Toast("操作异常，请稍后重试");
            }
        });
    }

    /**
     * isErr is true only for statuses 7, 8 and 9. Confirming the dialog returns to MainActivity
     * and closes this screen.
     */
    void showResultDialog(boolean isErr){
        // A screen the user has already left shows no dialog.
        if (isFinishing()) return;
        stopAnim();
        new ChargeResultDialog(getContext(), statusInfo, isErr, result -> {
            ActivityManager.startActivity(MainActivity.class);
            finish();
        }).show();
    }

    void goToMain(){
        ActivityManager.startActivity(MainActivity.class);
        finish();
    }

    public OnSingleClickListener singLeClick = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.acBtn2){//充电记录
                ActivityManager.startActivity(ChargeRecordActivity.class);
            }else if (v.getId() == R.id.acAffirmBtn){
                // After a cabinet charge is done (index 2) the button opens the door instead.
                if (index == 2) openDoor();
                else stopRecharge();
            }else if (v.getId() == R.id.barGoback){
                goToMain();
            }
        }
    };
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to MainActivity and finishes this screen instead of the default back handling;
        // returning true marks the key as handled.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            goToMain();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    void playAnim(){
        mBinding.lottieAnim.playAnimation();
    }

    void stopAnim(){
        // Cancelling alone would leave the last frame showing, so progress is reset to the first
        // frame.
        mBinding.lottieAnim.cancelAnimation();
        mBinding.lottieAnim.setProgress(0f);
    }

}
