/*
 * Lets the user pick a car brand, model and power from three string-array spinners and save them
 * as the bound car. initView loads the stored CarInfo. If a car is already bound, each spinner
 * starts at the array index matching the stored text; if not, it starts at the indices kept in
 * GameNode from an earlier visit. Selections update the indices and GameNode, and selectEvent
 * restyles the confirm button after each one. Confirming runs bindingCarEvent, which shows a timed
 * loading dialog whose dismissal saves the choices through saveEvent.
 */
package com.ralvadex.blockhexa.activity.function;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameNode;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.info.CarInfo;
import com.ralvadex.blockhexa.databinding.ActivityVehicleBindingBinding;
import com.ralvadex.blockhexa.dialog.LoadingDialog;
import com.ralvadex.blockhexa.fragment.UserDataFragment;
import com.ralvadex.blockhexa.ui.CustomToast;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.ralvadex.blockhexa.utils.tools.DateUtlis;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;

import java.lang.reflect.Field;

public class VehiclebindingActivity extends BaseActivity {
    ActivityVehicleBindingBinding mBinding;
    UserDataFragment uDFragment;
    /**
     * isBindingCar says whether a car is stored. The other three flags start equal to it and turn
     * true after their spinner's first onItemSelected, so for an unbound car that first callback
     * is not recorded as a choice.
     */
    boolean isBindingCar,isBindingBrand,isBindingModel,isBindingPower;
    /**
     * brandIndex and modelIndex start at 0 but powerIndex at -1; for a bound car, a loop below
     * leaves its index unchanged when no array entry matches the stored text.
     */
    int brandIndex,modelIndex,powerIndex=-1;
    String brandLists[],modelLists[],powerLists[];
    CarInfo carInfo = null;
    @Override
    protected void initView() {
        mBinding = ActivityVehicleBindingBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        StatusBarUtils.setBarColor(this, true, R.color.white);
        setBar(R.string.bdcl, R.color.white);
        setBarColor(true);
        carInfo = UserData.getCarInfo();
        isBindingCar = isBindingPower = isBindingModel = isBindingBrand = carInfo.isIsBindingCar();
        brandLists = ResourcesUtils.getStringArray(R.array.brand_list);
        modelLists = ResourcesUtils.getStringArray(R.array.modle_list);
        powerLists = ResourcesUtils.getStringArray(R.array.power_list);
        selectEvent();
        mBinding.vbAffirmBtn.setOnClickListener(singleListener);

        if (isBindingCar) {
            // Each loop scans the whole array without breaking, so if an entry appears twice the
            // last match wins.
            for (int i = 0; i < brandLists.length; i++) {
                if (brandLists[i].equals(carInfo.getBrand())) {
                    brandIndex = i;
                }
            }
            for (int i = 0; i < modelLists.length; i++) {
                if (modelLists[i].equals(carInfo.getModel())) {
                    modelIndex = i;
                }
            }
            for (int i = 0; i < powerLists.length; i++) {
                if (powerLists[i].equals(carInfo.getPower())) {
                    powerIndex = i;
                }
            }
        } else {
            brandIndex = GameNode.brandIndex;
            modelIndex = GameNode.modelIndex;
            powerIndex = GameNode.powerIndex;
        }
        // Hint texts are hidden here only for indices above 0; index 0 keeps its hint until a
        // selection callback hides it.
        if (brandIndex > 0) {
            mBinding.spinner1Text.setVisibility(View.GONE);
        }
        if (modelIndex > 0) {
            mBinding.spinner2Text.setVisibility(View.GONE);
        }
        if (powerIndex > 0) {
            mBinding.spinner3Text.setVisibility(View.GONE);
        }
        mBinding.spinner1.setSelection(brandIndex);
        mBinding.spinner2.setSelection(modelIndex);
        mBinding.spinner3.setSelection(powerIndex);
        Logs.d("idList；" + brandIndex + " | " + modelIndex + " | " + powerIndex);
        mBinding.spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The index is recorded only when the flag is already true, and the flag is set
                // just after. For example, when unbound with GameNode.brandIndex 2, the first
                // callback with i=2 is skipped and sets the flag, then picking 4 stores brandIndex
                // 4.
                if (isBindingBrand) {
                    brandIndex = i;
                    GameNode.brandIndex = i;
                }
                // The hint is hidden whenever the flag is set or the index is non-negative.
                if (isBindingBrand || brandIndex >= 0) {
                    mBinding.spinner1Text.setVisibility(View.GONE);
                }
                isBindingBrand = true;
                selectEvent();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mBinding.spinner1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs before the spinner handles the touch; returning false leaves the normal
                // touch handling in place.
                spinnerTouch(mBinding.spinner1);
                return false;
            }
        });
        mBinding.spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (isBindingModel) {
                    modelIndex = i;
                    GameNode.modelIndex = i;
                }
                if (isBindingModel || modelIndex >= 0) {
                    mBinding.spinner2Text.setVisibility(View.GONE);
                }
                isBindingModel = true;
                selectEvent();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mBinding.spinner2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouch(mBinding.spinner2);
                return false;
            }
        });

        mBinding.spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (isBindingPower) {
                    powerIndex = i;
                    GameNode.powerIndex = i;
                }
                if (isBindingPower || powerIndex >= 0) {
                    mBinding.spinner3Text.setVisibility(View.GONE);
                }
                isBindingPower = true;
                selectEvent();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mBinding.spinner3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                spinnerTouch(mBinding.spinner3);
                return false;
            }
        });
    }



    @Override
    protected void initData() {

    }

    public OnSingleClickListener singleListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.vbAffirmBtn:
                    bindingCarEvent();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending CustomToast so it does not linger after this screen closes.
        CustomToast.getInstance().cancelToast();
    }

    /**
     * 绑定确认事件
     */
    void bindingCarEvent() {

        // Bound car: submit only if at least one of the three choices differs from the stored
        // text, otherwise show the no-change toast. Unbound: submit only when all three indices
        // are non-negative.
        if (isBindingCar) {
            CarInfo carInfo = UserData.getCarInfo();
            if (!brandLists[brandIndex].equals(carInfo.getBrand()) ||
                    !modelLists[modelIndex].equals(carInfo.getModel()) ||
                    !powerLists[powerIndex].equals(carInfo.getPower())) {
                showTestEvent();
            } else {
                CustomToast.getInstance().showToast(mContext, R.string.clxxxtwxxg);
            }
        } else {

            if (brandIndex >= 0 && modelIndex >= 0 && powerIndex >= 0) {
                showTestEvent();
            } else {
                CustomToast.getInstance().showToast(getContext(), R.string.qwsclxx);
            }
        }
    }

    void showTestEvent() {
        LoadingDialog.LoadingInfo mLoading = new LoadingDialog.LoadingInfo();
        mLoading.type = 1;
        mLoading.content = "正在提交";
        mLoading.isDownTime = true;
        // The dialog counts down for a duration from NumberUtils.getNum(1000, 2000); whatever
        // dismisses it shows the success toast and saves.
        mLoading.downTime = NumberUtils.getNum(1000, 2000);
        LoadingDialog mLoadingDialog = new LoadingDialog(mContext, mLoading);
        mLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                CustomToast.getInstance().showToast(mContext, R.string.xgbdcg);
                saveEvent();
            }
        });
        mLoadingDialog.show();
    }

    void saveEvent() {
        // Re-reads the stored CarInfo, writes the text of the current choices and the change time,
        // and marks it bound. isBindingCar also turns true, so later button styling and confirms
        // follow the changed-binding path.
        CarInfo carInfo = UserData.getCarInfo();
        carInfo.setBrand(brandLists[brandIndex]);
        carInfo.setModel(modelLists[modelIndex]);
        carInfo.setPower(powerLists[powerIndex]);
        carInfo.setChangeTime(DateUtlis.getCurrentTime());
        carInfo.setIsBindingCar(true);
        isBindingCar = true;
        UserData.saveCarInfo(carInfo);
    }

    /**
     * 事件交互选择，事件处理
     */
    void selectEvent() {
        // Unbound: the button is grey until all three indices are non-negative, then blue. Bound:
        // always blue with the change-binding label.
        if (!isBindingCar) {
            if (brandIndex >= 0 && modelIndex >= 0 && powerIndex >= 0) {
                mBinding.vbAffirmBtn.setBackgroundResource(R.drawable.oval_4b7eff_45);
                mBinding.vbAffirmBtn.setText(ResourcesUtils.getString(R.string.bdcl));
            } else {
                mBinding.vbAffirmBtn.setBackgroundResource(R.drawable.oval_dfdfdf_45);
                mBinding.vbAffirmBtn.setText(ResourcesUtils.getString(R.string.bdcl));
            }
        } else {
            mBinding.vbAffirmBtn.setBackgroundResource(R.drawable.oval_4b7eff_45);
            mBinding.vbAffirmBtn.setText(ResourcesUtils.getString(R.string.xgbdcl));
        }
    }
    /**
     * 解决spinner  setOnItemSelectedListener不调用的问题
     */
    public void spinnerTouch(Object mSpinner){
        Field oldSelectedPosition = null;
        try {
            // Looks up AdapterView's private mOldSelectedPosition by name and sets it to -1, so
            // choosing the current item again still fires onItemSelected; if the field cannot be
            // found or set, the exception is printed and the touch goes on unchanged.
            oldSelectedPosition = AdapterView.class.getDeclaredField("mOldSelectedPosition");
            oldSelectedPosition.setAccessible(true);
            oldSelectedPosition.setInt(mSpinner, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
