/*
 * Lets the user type a device number instead of scanning it. A text watcher mirrors the field into
 * inputValue, and the confirm button is enabled only while that value has at least six characters;
 * confirming checks the number with the UrlJz battery-detail lookup and, on success, opens
 * ChargeReadyActivity with it. A second button switches the phone's flashlight through FlashUtils,
 * tracking the state in flashStatus and swapping the icon; onDestroy turns the light off if it is
 * still on and detaches the watcher.
 */
package com.ralvadex.blockhexa.activity.qr;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.databinding.ActivityQrInputnumberBinding;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.jiuzhou.info.JzSpigotInfo;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.ralvadex.blockhexa.utils.tools.FlashUtils;

public class QrInputNumberActivity extends BaseActivity{
    ActivityQrInputnumberBinding mBinding;
    public String inputValue = "";
    boolean isInput = false;
    boolean flashStatus;
    @Override
    protected void initView() {
        mBinding = ActivityQrInputnumberBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        mBinding.ipEditor.addTextChangedListener(textWatcher);
        mBinding.ipAffirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // inputValue is read at tap time, and the button can only be tapped after
                // detectionBtnStatus has enabled it, so the value has at least six characters.
                // Unlike the scanner, this screen stays open on success, and the number is passed
                // as a plain string rather than in a Bundle.
                UrlJz.getInstance().getBatteryDetail(inputValue, new CallbackUtils.Callback<JzSpigotInfo>() {
                    @Override
                    public void onSucceed(JzSpigotInfo jzSpigotInfo) {
                        ActivityManager.startActivity(ChargeReadyActivity.class, inputValue);
                    }

                    @Override
                    public void onFailed(int err) {
                        ToastUtils.Toast("充电设备不存在或已离线");
                    }
                });
            }
        });
        // Starts from off, so the first tap sets flashStatus to true and turns the light on.
        flashStatus=false;
        mBinding.ivFlashlight3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before it is applied: off to on shows ic_shoudian3, and on
                // to off shows ic_shoudian1.
                flashStatus = !flashStatus;
                FlashUtils.changeFlashLight(getApplicationContext(), flashStatus);
                if (mBinding.ivFlashlight4 != null) {
                    if (flashStatus)
                        mBinding.ivFlashlight4.setBackgroundResource(R.mipmap.ic_shoudian3);
                    else
                        mBinding.ivFlashlight4.setBackgroundResource(R.mipmap.ic_shoudian1);
                }
            }
        });

        // Sets a white status bar and a white title bar showing the R.string.srbh text.
        StatusBarUtils.setBarColor(this,true,R.color.white);
        setBar(R.string.srbh,R.color.white);
        setBarColor(true);
        // Builds the field hint in gray at 13dp, because the true flag makes AbsoluteSizeSpan use
        // dip, with the default typeface; each span covers the whole string.
        SpannableString spannableString = new SpannableString("请输入编号开锁");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ResourcesUtils.getColor(R.color.my_gray_a9a9a9));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(13,true);
        spannableString.setSpan(new TypefaceSpan("default"),0,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(absoluteSizeSpan,0,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan,0,spannableString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.ipEditor.setHint(new SpannedString(spannableString));
        // inputValue is still "" here, so the button starts disabled and gray.
        detectionBtnStatus();
    }

    final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // s holds the field's full current text, so inputValue always matches the field after
            // each edit.
            inputValue = s.toString();
            detectionBtnStatus();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    void detectionBtnStatus(){
        // For example, "12345" (length 5) leaves the button disabled and gray, while "123456"
        // enables it with the blue background and white text.
        if (!TextUtils.isEmpty(inputValue)&&inputValue.length()>=6){
            mBinding.ipAffirmBtn.setEnabled(true);
            mBinding.ipAffirmBtn.setBackgroundResource(R.drawable.oval_4b7eff_45);
            mBinding.ipAffirmBtn.setTextColor(ResourcesUtils.getColor(R.color.white));
        }else {
            mBinding.ipAffirmBtn.setEnabled(false);
            mBinding.ipAffirmBtn.setBackgroundResource(R.drawable.oval_dfdfdf_45);
            mBinding.ipAffirmBtn.setTextColor(ResourcesUtils.getColor(R.color.my_gray_a9a9a9));
        }
    }

    @Override
    protected void initData() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The light is switched off only if this screen turned it on and left it on.
        if (flashStatus)
            FlashUtils.changeFlashLight(getApplicationContext(),false);
        // Detaches the watcher after teardown so it no longer updates inputValue.
        mBinding.ipEditor.removeTextChangedListener(textWatcher);
    }
}
