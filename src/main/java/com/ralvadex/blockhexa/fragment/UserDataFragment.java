/*
 * Runs the user profile tab: it shows the name, avatar, wallet sums, vehicle status and a grid of
 * function entries. Each resume branches on the stored login type to refresh the name and avatar
 * locally, through the WeChat helper, or from the server, then updates the vehicle label. The
 * server answer is shown on the UI thread and also written back into the stored UserInfo, so the
 * later reads of UserData see the new sums and profile. The click handlers are set at most once,
 * because payInit checks each view for an existing listener before adding one.
 */
package com.ralvadex.blockhexa.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eleceasy.pile.wxapi.WxUtils;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.pay.WalletActivity;
import com.ralvadex.blockhexa.activity.pay.WalletRecordActivity;
import com.ralvadex.blockhexa.adapter.FunctionAdapter;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.data.GameData;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.info.WxInfo;
import com.ralvadex.blockhexa.data.release.UserInfo;
import com.ralvadex.blockhexa.databinding.FragmentUserdataBinding;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.jiuzhou.info.JzUserInfo;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;
import com.ralvadex.blockhexa.utils.tools.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class UserDataFragment extends BaseFragment {
    public String TAG = "SettingFragment:";
    private FragmentUserdataBinding mBinding;
    /**
     * Holds the four task icons, filled once by taskInit and walked by changTaskIconStatus in
     * order, so index i is task i + 1.
     */
    List<ImageView> taskLists = new ArrayList<>();
    /**
     * Number of columns in the function grid.
     */
    private static final int functionItemLineCount = 4;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentUserdataBinding.inflate(inflater);
        init();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setBarColor(requireActivity(),false);
        // Every resume loads the user and wallet data: the tab is created with the main screen,
        // often before a login, so its view is made long before it shows.
        userInit();
        payInit();
    }

    /**
     * Runs once from onCreateView, before the first resume; it sets up clicks and the function
     * grid and hides the task and extra-award views.
     */
    private void init() {
        payInit();
        functionInit();

        mBinding.headBarTwo.setVisibility(View.GONE);
        mBinding.mExtraAwardBg.setVisibility(View.GONE);
        mBinding.mExtraAwardIcon.setVisibility(View.GONE);
        mBinding.mExtraUserAward.setVisibility(View.GONE);
        mBinding.taskNode.setVisibility(View.GONE);
    }

    /**
     * The switch needs a non-null login type, since a switch on a null String throws a
     * NullPointerException.
     */
    void userInit() {
        final String loginType = UserData.getUserInfo().getLoginType();
        Logs.d("userInit", "loginType:" + loginType + " " + UserData.getWxInfo().getIsGetInfo());


        switch (loginType) {
            // Type "1" fills the name and avatar from WeChat data, fetching it first when it has
            // not been loaded yet; both the success and the failure path fall back to
            // setUserDefault, and the server data is then asked for whatever the fetch does.
            case "1":
                if (!UserData.getWxInfo().getIsGetInfo()) {
                    WxUtils.getUserInfo(new WxUtils.OnGetUserEvent() {
                        @Override
                        public void onSucceed(WxInfo data) {
                            Logs.d("微信获取信息成功");
                            setUserDefault();
                        }

                        @Override
                        public void onFailed() {
                            setUserDefault();
                            Logs.d("微信获取信息失败");
                        }
                    });

                } else {
                    setUserDefault();
                }
                setServerDefault();
                break;
            // Type "2" changes nothing in the profile views.
            case "2":
                break;
            // Type "9" takes the profile only from the server, whose callback shows the formatted
            // phone number as the name.
            case "9":
                setServerDefault();
                break;
            // Any other type, including an empty one, shows the locally stored name and avatar.
            default:
                setUserDefault();
                break;
        }

        // The vehicle label is refreshed on every call, whatever the login type.
        updateCar();

    }

    /**
     * Chooses the text and background of the binding label from the stored vehicle flag.
     */
    public void updateCar() {
        if (UserData.getCarInfo().isIsBindingCar()) {
            mBinding.mUserBinding.setText(ResourcesUtils.getString(R.string.clyrz));
            mBinding.mUserBinding.setBackgroundResource(R.drawable.oval_7d81f8_5);
        } else {
            mBinding.mUserBinding.setText(ResourcesUtils.getString(R.string.clwrz));
            mBinding.mUserBinding.setBackgroundResource(R.drawable.oval_write_5_tran_20);
        }
    }

    /**
     * Has GameData fill the name and avatar views from its own stored data.
     */
    void setUserDefault() {
        GameData.setNickName(mBinding.mUserName);
        GameData.setHeadPortrait(mBinding.mUserHead);
    }

    /**
     * Asks the server for the wallet and profile, shows them, and stores them in UserInfo.
     */
    void setServerDefault() {
        UrlJz.getInstance().getUserInfo(new CallbackUtils.Callback<JzUserInfo>() {
            @Override
            public void onSucceed(JzUserInfo data) {
                // A tab already left (no activity) has nothing to show the answer on.
                if (getActivity() == null) return;
                // The views are changed and the user data saved on the UI thread, which Android
                // needs for any view update.
                requireActivity().runOnUiThread(() -> {
                    String deposit = "" + data.getDeposit();
                    String cashback = "" + data.getCashback();
                    String realMoney = "" + data.getRealMoney();
                    String awardMoney = "" + data.getAwardMoney();
                    // The shown total is deposit plus cashback, added by NumberUtils; that same
                    // string is stored as money, with deposit and cashback stored as its two
                    // parts.
                    String money = NumberUtils.add(deposit, cashback);

                    mBinding.mAllMoney.setText(NumberUtils.dec(money));
                    mBinding.mRealMoney.setText(NumberUtils.symbol(deposit, true));
                    mBinding.mExtraMoney.setText(NumberUtils.symbol(cashback, true));

                    if(data.isAuth()){
                        mBinding.tvSubscription.setText(R.string.cdgbytckt);
                    }else {
                        mBinding.tvSubscription.setText(R.string.cdgbytcwkt);
                    }

                    // Updates the stored UserInfo and saves it before reading the login type
                    // again, so setUserDefault below already sees the server's nickname and
                    // avatar.
                    UserInfo userInfo = UserData.getUserInfo();
                    userInfo.setMoney(money);
                    userInfo.setMoneyReal(deposit);
                    userInfo.setMoneyAward(cashback);
                    userInfo.setMoneyRealTotal(realMoney);
                    userInfo.setMoneyAwardTotal(awardMoney);
                    userInfo.setNickName(data.getNickName());
                    userInfo.setHeadPortait(data.getAvatarUrl());
                    userInfo.setPhoneNumber(data.getPhone());
                    UserData.saveUserInfo(userInfo);

                    if (UserData.getUserInfo().getLoginType().equals("1")) {
                        setUserDefault();
                    } else if (UserData.getUserInfo().getLoginType().equals("9")) {
                        // With no phone number the name view keeps its earlier text.
                        if (!TextUtils.isEmpty(userInfo.getPhoneNumber())) {
                            mBinding.mUserName.setText(StringUtil.formatPhoneNumber(userInfo.getPhoneNumber()));
                        }
                    }

                });
            }

            @Override
            public void onFailed(int err) {
                // On failure only a toast is shown; the views and the stored user data stay as
                // they were.
                ToastUtils.Toast("获取信息出错");
            }
        });
    }

    /**
     * Called from both init and every resume; each view gets its listener only while it has none,
     * so repeated calls do not replace it.
     */
    void payInit() {
        if (!mBinding.mExtraAwardBg.hasOnClickListeners()) {
            mBinding.mExtraAwardBg.setOnClickListener(v -> {
                ToastUtils.test("功能暂未开通");
            });
        }

        if (!mBinding.mSelectRecord.hasOnClickListeners()) {
            mBinding.mSelectRecord.setOnClickListener(v -> {
                ActivityManager.startActivity(WalletRecordActivity.class);
            });
        }

        if (!mBinding.mAllMoney3.hasOnClickListeners()) {
            mBinding.mAllMoney3.setOnClickListener(v -> {
                ActivityManager.startActivity(WalletActivity.class);
            });
        }
    }

    /**
     * The icon list is filled only while empty, so repeated calls do not add the same four icons
     * again.
     */
    public void taskInit() {
        final long index = GameData.getTestQuestTask(); //当前接到任务号

        if (taskLists.size() < 1) {
            taskLists.add(mBinding.task1.taskItemIcon);
            taskLists.add(mBinding.task2.taskItemIcon);
            taskLists.add(mBinding.task3.taskItemIcon);
            taskLists.add(mBinding.task4.taskItemIcon);
        }

        mBinding.task1.taskItemName.setText("1单");
        mBinding.task2.taskItemName.setText("2单");
        mBinding.task3.taskItemName.setText("3单");
        mBinding.task4.taskItemName.setText("4单");
        mBinding.taskItemName5.setText("5单");

        changTaskIconStatus(index);
    }

    /**
     * Lights every icon whose task number is at most index and maps index 1 to 5 to a progress
     * step; index 2 lights icons 0 and 1 and sets 25, while 0 or anything above 5 leaves the bar
     * unchanged.
     */
    void changTaskIconStatus(long index) {
        for (int i = 0; i < taskLists.size(); i++) {
            // There are only four icons, so index 5 lights all of them and shows 100 on the bar.
            if (i + 1 <= index) {
                taskLists.get(i).setBackgroundResource(R.mipmap.ic_renwu1);
            } else {
                taskLists.get(i).setBackgroundResource(R.mipmap.ic_renwu);
            }
        }

        if (index == 1) {
            mBinding.taskProgressBar.setProgress(10);
        } else if (index == 2) {
            mBinding.taskProgressBar.setProgress(25);
        } else if (index == 3) {
            mBinding.taskProgressBar.setProgress(50);
        } else if (index == 4) {
            mBinding.taskProgressBar.setProgress(75);
        } else if (index == 5) {
            mBinding.taskProgressBar.setProgress(100);
        }
    }


    /**
     * Lays out the function entries from GameData in a vertical four-column grid.
     */
    public void functionInit() {
        RecyclerView mRv = mBinding.functionNode;
        GridLayoutManager mLayoutManager = new GridLayoutManager(requireContext(), functionItemLineCount, RecyclerView.VERTICAL, false);
        mRv.setLayoutManager(mLayoutManager);
        FunctionAdapter functionAdapter = new FunctionAdapter(requireContext(), GameData.getFunctionInfo(requireContext()));
        mRv.setAdapter(functionAdapter);
        // Each call adds another decoration to this RecyclerView, so the gaps add up if it runs
        // more than once.
        mRv.addItemDecoration(new SpaceItemDecoration(50));
        // 50 px of top padding above the first row, matching the 50 px gap below each item.
        mRv.setPadding(0, 50, 0, 0);
    }

    /**
     * Puts only a bottom gap under each function item, with no side gaps, unlike the shop grid's
     * decoration.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 设置item底部的间距
            outRect.bottom = space;
        }
    }
}
