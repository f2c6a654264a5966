/*
 * Collects contact details for a rescue request and submits it as a service order. The location,
 * type, merchant service and map point come from GameNode fields and the static rescueLatLng,
 * which the rescue map screen sets before opening this one. Text watchers mirror each edit of
 * name, phone and remark into GameNode, so the inputs are restored the next time the screen opens.
 * submit validates the inputs, then showEvent builds the address and remark list and sends them
 * through ShopData.serviceOrder behind a loading dialog.
 */
package com.ralvadex.blockhexa.activity.function;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameNode;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.shop.AddressInfo;
import com.ralvadex.blockhexa.data.shop.OrderInfo;
import com.ralvadex.blockhexa.data.shop.ShopData;
import com.ralvadex.blockhexa.databinding.ActivityRescueDetailsBinding;
import com.ralvadex.blockhexa.dialog.LoadingDialog;
import com.ralvadex.blockhexa.ui.CustomToast;
import com.ralvadex.blockhexa.ui.URLSpanNoUnderline;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RescueDetailsActivity extends BaseActivity {
    ActivityRescueDetailsBinding mBinding;

    /**
     * The rescue point picked on the map (the camera target whose address is in GameNode), set by
     * the rescue screens before they open this one; its coordinates are submitted.
     */
    public static LatLng rescueLatLng;

    /**
     * Only the submit button is wired to this listener.
     */
    public OnSingleClickListener singleListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if(v.equals(mBinding.redeBtn)) {
                submit();
            }
        }
    };

    /**
     * Copies the name into GameNode on every keystroke; the phone and remark watchers below do the
     * same for their fields.
     */
    final TextWatcher textWatcherName = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            GameNode.rescueName = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    final TextWatcher textWatcherPhone = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            GameNode.rescuePhone = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    final TextWatcher textWatcherRemark = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            GameNode.rescueRemark = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Detaches the watchers registered in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.editName.removeTextChangedListener(textWatcherName);
        mBinding.editPhone.removeTextChangedListener(textWatcherPhone);
        mBinding.editDetail.removeTextChangedListener(textWatcherRemark);
    }

    @Override
    public void initView() {
        mBinding = ActivityRescueDetailsBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        StatusBarUtils.setBarColor(this,true, R.color.white);
        setBar(R.string.dljy, R.color.white);
        setBarColor(true);

        mBinding.redeBtn.setOnClickListener(singleListener);
    }

    @Override
    protected void initData() {
        // The fields are filled before the watchers are attached at the end of this block, so this
        // prefill does not fire them.
        mBinding.editName.setText(GameNode.rescueName);
        mBinding.editPhone.setText(GameNode.rescuePhone);
        mBinding.editDetail.setText(GameNode.rescueRemark);
        mBinding.editLocation.setText(GameNode.rescueAddress);

        // rescueType is the toggle index from RescueActivity. An out-of-range index leaves
        // editType with its layout text, which is then submitted as the type.
        String [] str = getResources().getStringArray(R.array.rescue_types);

        if(GameNode.rescueType < str.length) {
            mBinding.editType.setText(str[GameNode.rescueType]);
        }

        mBinding.editName.addTextChangedListener(textWatcherName);
        mBinding.editPhone.addTextChangedListener(textWatcherPhone);
        mBinding.editDetail.addTextChangedListener(textWatcherRemark);

        // Each consent box keeps its state under its own preference key and starts checked when no
        // value is stored.
        mBinding.redePpBtn1.setChecked(PlayerPrefs.getBoolean("redePpBtn1",true));
        mBinding.redePpBtn1.setOnCheckedChangeListener((buttonView,isChecked) -> {
            PlayerPrefs.setBoolean("redePpBtn1",isChecked);
        });

        mBinding.redePpBtn2.setChecked(PlayerPrefs.getBoolean("redePpBtn2",true));
        mBinding.redePpBtn2.setOnCheckedChangeListener((buttonView,isChecked) -> {
            PlayerPrefs.setBoolean("redePpBtn2",isChecked);
        });

        URLSpanNoUnderline urlSpan1 = new URLSpanNoUnderline("https://www.baidu.com");
        URLSpanNoUnderline urlSpan2 = new URLSpanNoUnderline("https://www.baidu.com");

        SpannableStringBuilder ssb1 =  new SpannableStringBuilder("我已阅读并同意《道路救援服务协议》");
        // The first seven characters are the plain lead-in, so the span runs from the opening
        // bracket at index 7 to the string's end at 17; the second span below ends at that
        // string's length, 15.
        ssb1.setSpan(urlSpan1, 7, 17, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        SpannableStringBuilder ssb2 =  new SpannableStringBuilder("我已阅读并同意《用户授权协议》");
        ssb2.setSpan(urlSpan2, 7, 15, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        mBinding.redePpValue1.setText(ssb1);
        mBinding.redePpValue2.setText(ssb2);

    }

    /**
     * Checks both consent boxes, then a non-empty name, a non-empty phone and the phone format, in
     * that order; the first failure shows a toast and stops.
     */
    void submit() {
        if(!mBinding.redePpBtn1.isChecked()) {
            ToastUtils.Toast("请阅读道路救援服务协议并确认勾选");
            return;
        }

        if(!mBinding.redePpBtn2.isChecked()) {
            ToastUtils.Toast("请阅读用户授权协议并确认勾选");
            return;
        }

        if(TextUtils.isEmpty(mBinding.editName.getText().toString())) {
            ToastUtils.Toast("联系人不能为空");
            return;
        }

        if(TextUtils.isEmpty(mBinding.editPhone.getText().toString())) {
            ToastUtils.Toast("请输入手机号");
            return;
        }

        if(!NumberUtils.CheckMobile(mBinding.editPhone.getText().toString())) {
            ToastUtils.Toast("请输入正确格式的手机号");
            return;
        }

        // Reads the fields again instead of relying on the watchers, so GameNode holds exactly
        // what is submitted.
        GameNode.rescueName = mBinding.editName.getText().toString();
        GameNode.rescuePhone = mBinding.editPhone.getText().toString();
        GameNode.rescueRemark = mBinding.editDetail.getText().toString();

        showEvent();
    }

    /**
     * Stops with a toast when UserData has no location.
     */
    void showEvent() {
        // Re-checks the location; the submitted coordinates are those of the point picked on the
        // map.
        if(UserData.locationInfo() == null){
            CustomToast.getInstance().showToast(this, R.string.no_service);
            return;
        }

        LoadingDialog.LoadingInfo mLoadingInfo = new LoadingDialog.LoadingInfo();
        mLoadingInfo.type = 1;
        mLoadingInfo.content = "正在提交";
        mLoadingInfo.isDownTime = false;

        LoadingDialog mLoadingDialog = new LoadingDialog(mContext, mLoadingInfo);
        mLoadingDialog.show();

        AddressInfo address = new AddressInfo();

        address.setAddressee(GameNode.rescueName);
        // The place name goes in the district field and the street address in the street field.
        address.setDistrict(GameNode.rescueAddress);
        // Both rescue screens set rescueAddress to the place name and rescueAddressPos to the
        // street address.
        address.setStreet(GameNode.rescueAddressPos);
        address.setPhone(GameNode.rescuePhone);

        List<OrderInfo.Remark> remakes = new ArrayList<>();

        // Read from the static field without a local copy of the selection, so it must have been
        // set before this screen opened.
        LatLng latLng = rescueLatLng;

        // Coordinates are sent as decimal strings inside the order's remark list.
        OrderInfo.Remark reMake1 = new OrderInfo.Remark("latitude", String.valueOf(latLng.getLatitude()));
        OrderInfo.Remark reMake2 = new OrderInfo.Remark("longitude", String.valueOf(latLng.getLongitude()));

        // The type is sent as the display text in editType, not as the index.
        OrderInfo.Remark reMake3 = new OrderInfo.Remark("rescueType", mBinding.editType.getText().toString());
        OrderInfo.Remark reMake4 = new OrderInfo.Remark("rescueDetail", GameNode.rescueRemark);

        remakes.add(reMake1);
        remakes.add(reMake2);
        remakes.add(reMake3);
        // The detail remark is always built but only attached when the user entered text.
        if(!TextUtils.isEmpty(GameNode.rescueRemark)){
            remakes.add(reMake4);
        }

        // rescueServiceId is the first service of the first nearby merchant chosen on the map
        // screen.
        ShopData.getInstance().serviceOrder(GameNode.rescueServiceId, address, remakes, new CallbackUtils.Callback<Object>() {
            @Override
            public void onSucceed(Object info) {
                // Both outcomes close the dialog and show a toast; this screen stays open in
                // either case.
                mLoadingDialog.dismiss();

                CustomToast.getInstance().showToast(mContext,"信息提交成功, 等待维修商家接单...");
            }

            @Override
            public void onFailed(int statusCode) {
                mLoadingDialog.dismiss();

                CustomToast.getInstance().showToast(mContext,"信息提交失败，请稍后重试");
            }
        });
    }
}
