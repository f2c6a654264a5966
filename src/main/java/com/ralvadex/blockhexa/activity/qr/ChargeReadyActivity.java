/*
 * Drives the screen where a user reviews a scanned charging device, picks a port and a preset
 * time, and starts charging. initView reads the device from JzData, chooses which panels to show,
 * builds the port grid and loads the recharge options. A confirm tap runs onChargeClicked. For
 * cabinets it goes through subscription and identity checks before a free order. Other devices
 * create an order, pay by wallet or WeChat, and then call startRecharge. startRecharge opens the
 * charging screen. The device info and the grid adapter's selected index are shared state that
 * every order request reads.
 */
package com.ralvadex.blockhexa.activity.qr;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eleceasy.pile.wxapi.WxUtils;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.login.IdentifyActivity;
import com.ralvadex.blockhexa.activity.pay.BaseEditorTextActivity;
import com.ralvadex.blockhexa.activity.pay.SubscribeActivity;
import com.ralvadex.blockhexa.activity.pay.WalletActivity;
import com.ralvadex.blockhexa.base.ActivityManager;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.release.UserInfo;
import com.ralvadex.blockhexa.databinding.ActivityChargeReadyBinding;
import com.ralvadex.blockhexa.dialog.LoadingDialog;
import com.ralvadex.blockhexa.dialog.MsgDialog;
import com.ralvadex.blockhexa.dialog.QueryDialog;
import com.ralvadex.blockhexa.jiuzhou.JzData;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.jiuzhou.info.JzSpigotInfo;
import com.ralvadex.blockhexa.jiuzhou.info.JzUserInfo;
import com.ralvadex.blockhexa.jiuzhou.info.RechargeInfo;
import com.ralvadex.blockhexa.jiuzhou.info.RechargeStatusInfo;
import com.ralvadex.blockhexa.jiuzhou.info.ServerResult;
import com.ralvadex.blockhexa.tencent.TencentManager;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.ResourcesUtils;
import com.ralvadex.blockhexa.utils.pay.PayUtils;
import com.ralvadex.blockhexa.utils.pay.PrepayInfo;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;

import java.util.ArrayList;
import java.util.List;

public class ChargeReadyActivity extends BaseEditorTextActivity {
    ActivityChargeReadyBinding mBinding;
    /**
     * Device loaded from JzData in initView and reloaded in refreshCabinet. Its spigots list backs
     * the port grid, and order requests index it with the adapter's selected position.
     */
    JzSpigotInfo spigotInfo;

    @Override
    protected void initBaseView() {
        initView();
    }

    @Override
    public void initView() {
        // The binding is inflated and set as content first, because the findViewById calls below
        // look up views in this layout.
        mBinding = ActivityChargeReadyBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        StatusBarUtils.setBarColor(this, true, R.color.white);
        setBar(R.string.cd, R.color.white);
        setBarColor(true);
        findViewById(R.id.ctBackBtn).setOnClickListener(singleListener);
        findViewById(R.id.ctAffirmBtn).setOnClickListener(singleListener);
        findViewById(R.id.subBtn).setOnClickListener(singleListener);
        //获取当前地点信息
        TencentManager.getLocationManager(getContext()).requestSingleFreshLocation(TencentManager.getLocationRequest(), new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int errorNo, String reason) {
                if (errorNo == 0) {
                    mBinding.acrAddressPos.setText(tencentLocation.getAddress());
                }
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        }, Looper.myLooper());
        // When no device is cached, the screen toasts and finishes. The recharge-config load below
        // still runs in that case.
        spigotInfo = JzData.getJzSpigotInfo();
        if (spigotInfo != null) {
            setDefaultPrice(spigotInfo.getElectricityPrice());
            initPayStatus(true);
            mBinding.payNode.sPayChargeBtn.setOnClickListener(view -> {
                ActivityManager.startActivity(WalletActivity.class);
            });
            mBinding.acrAddress.setText(spigotInfo.getName());
            mBinding.facilityId.setText(String.format("设备编号：%s", spigotInfo.getCode()));
            // Category 0 hides the wireless node. Within it, pileType 1 marks a cabinet and hides
            // the direct and alternate nodes; other pile types hide the direct and cell nodes. Any
            // nonzero category hides the direct, alternate and cell nodes.
            if (spigotInfo.getCategory() == 0) {
                mBinding.wirelessNode.setVisibility(View.GONE);
                if (spigotInfo.getPileType() == 1) {
                    isCabinet = true;
                    mBinding.directNode.setVisibility(View.GONE);
                    mBinding.alternateNode.setVisibility(View.GONE);
                } else {
                    mBinding.directNode.setVisibility(View.GONE);
                    mBinding.cellNode.setVisibility(View.GONE);
                }
            } else {
                mBinding.directNode.setVisibility(View.GONE);
                mBinding.alternateNode.setVisibility(View.GONE);
                mBinding.cellNode.setVisibility(View.GONE);
            }
            // Cabinets pay through a subscription, so they get the subscription panel in place of
            // the payment panel; every other device gets the payment panel.
            if (isCabinet){
                mBinding.layoutPayment.setVisibility(View.GONE);
                mBinding.layoutSubscription.setVisibility(View.VISIBLE);
            }else {
                mBinding.layoutPayment.setVisibility(View.VISIBLE);
                mBinding.layoutSubscription.setVisibility(View.GONE);
            }
            // The grid is built only after spigotInfo is known to be non-null, because gridInit
            // reads its spigots list.
            gridInit();
        } else {
            ToastUtils.Toast("未知错误，请稍后重试");
            finish();
        }
        // Recharge options are reused from JzData when cached and fetched otherwise. A failed
        // fetch is ignored, so no recharge group is built in that case.
        if (JzData.getRechargeConfig() == null) {
            UrlJz.getInstance().getRechargeConfig(new CallbackUtils.Callback<List<RechargeInfo>>() {
                @Override
                public void onSucceed(List<RechargeInfo> info) {
                    initPage(info);
                }

                @Override
                public void onFailed(int error) {
                }
            });
        } else {
            initPage(JzData.getRechargeConfig());
        }
    }

    /**
     * Called from onResume, so a subscription bought on SubscribeActivity is shown on return. It
     * rereads the device from JzData and changes texts only for cabinets.
     */
    void refreshCabinet(){
        if (isCabinet){
            spigotInfo = JzData.getJzSpigotInfo();
            // Subscribed cabinets show the validity end date from the subscription info and hide
            // the subscribe button. Unsubscribed ones show the subscribe prompt.
            if (spigotInfo.isSubscription()){
                mBinding.tvSubTitle.setText(R.string.byykt);
                mBinding.tvSubContext.setText(getString(R.string.yxqz,spigotInfo.getSubscriptionInfo().getEnd()));
                mBinding.tvSubEnsure.setText(R.string.bzxysx);
                mBinding.subBtn.setText(R.string.renew);
                mBinding.subBtn.setVisibility(View.GONE);
            }else {
                mBinding.tvSubTitle.setText(R.string.bywkt);
                mBinding.tvSubContext.setText(R.string.byts);
                mBinding.tvSubEnsure.setText(R.string.bzxwsx);
                mBinding.subBtn.setText(R.string.subscription);
            }
        }
    }

    /**
     * A null list leaves the recharge group unbuilt.
     */
    void initPage(List<RechargeInfo> info) {
        if (info != null) {
            initRechargeGroup(info);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance and the cabinet panel are refreshed on every resume, including the return
        // from the wallet, subscribe or identify screens.
        updateMoney();
        refreshCabinet();
    }

    void updateMoney() {
        // Wrapped in runOnUiThread so network callbacks can call it from any thread. It shows the
        // stored balance followed by the unit label.
        runOnUiThread(() -> mBinding.payNode.sPayMoney.setText(UserData.getUserInfo().getMoneyDec() + "易享点"));
    }

    /**
     * Checks run in a fixed order: recharge group ready, device online (getOnline() == 1), a port
     * selected (index >= 0), then a time selected. The first failing check toasts and stops, so no
     * order is sent.
     */
    void onChargeClicked() {
        if (!isInitGroup){
            ToastUtils.Toast("未知错误");
            return;
        }
        if (spigotInfo == null || spigotInfo.getOnline() != 1) {
            ToastUtils.Toast("设备已离线");
            return;
        } else {
            if (portGridAdapter.getSelectIndex() < 0) {
                ToastUtils.Toast("请先选择设备");
                return;
            } else {
                if (!isSelectGrid()) {
                    ToastUtils.Toast("请先选择预设充电时间");
                    return;
                }else {
                    if (isCabinet) {
                        readyCabinetOrder();
                    } else {
                        // Payment code 0 pays from the wallet, 1 by WeChat and 2 through zfbPay;
                        // any other value does nothing.
                        switch (getPayment()) {
                            case 0:
                                wallet();
                                break;
                            case 1:
                                wxPay();
                                break;
                            case 2:
                                zfbPay();
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * A cabinet order needs an active subscription and an authenticated user, checked in that
     * order. A missing subscription offers SubscribeActivity. A missing cached user is fetched
     * before the auth check.
     */
    void readyCabinetOrder() {
        if (!spigotInfo.isSubscription()) {
            QueryDialog.Builder dialog = new QueryDialog.Builder(ChargeReadyActivity.this);
            dialog.setTitle("提示");
            dialog.setInfo(getString(R.string.sub_hint));
            dialog.setButtonCancel(getString(R.string.cancel), view -> {
            });
            dialog.setButtonConfirm(getString(R.string.qd), view -> {
                SubscribeActivity.startActivity(this);
            });
            dialog.create().show();
            return;
        }
        if (JzData.getUserInfo() == null){
            // After the fetch, an authenticated user goes straight to the order. Otherwise the
            // identity prompt is posted to the UI thread, since the callback thread is not
            // assumed. A failed fetch is only logged.
            UrlJz.getInstance().getUserInfo(new CallbackUtils.Callback<JzUserInfo>() {
                @Override
                public void onSucceed(JzUserInfo info) {
                    if (info.isAuth()){
                        startCabinetOrder();
                    }else {
                        runOnUiThread(() -> identify());
                    }
                }

                @Override
                public void onFailed(int error) {
                    Logs.d("拉取个人信息失败");
                }
            });
            return;
        }
        if(!JzData.getUserInfo().isAuth()){
            identify();
            return;
        }
        startCabinetOrder();
    }
   /**
    * Orders with the device code, the selected time and the code of the selected port. Charging
    * starts only when the returned prepay is free; a non-free prepay leaves the screen as it is,
    * with no payment step on this path.
    */
   void startCabinetOrder(){
       Logs.d("startCabinetOrder");
       Integer time = getSelectChargeTime();
       UrlJz.getInstance().rechargeOrder(spigotInfo.getCode(),time,spigotInfo.getSpigots().get(portGridAdapter.getSelectIndex()).getCode(), new CallbackUtils.Callback<PrepayInfo>() {
           @Override
           public void onSucceed(PrepayInfo prepayInfo) {
               if (prepayInfo.free){
                   startRecharge(prepayInfo.outTradeNo);
               }
           }

           @Override
           public void onFailed(int error) {
               ToastUtils.Toast("订单出现异常，请稍后重试");
           }
       });
   }

    /**
     * Cancel only closes the prompt; confirm opens IdentifyActivity.
     */
    void identify(){
        QueryDialog.Builder dialog = new QueryDialog.Builder(ChargeReadyActivity.this);
        dialog.setTitle("提示");
        dialog.setInfo(getString(R.string.identify_hint));
        dialog.setButtonCancel(getString(R.string.qwrz), view -> {
        });
        dialog.setButtonConfirm(getString(R.string.qd), view -> {
            runOnUiThread(() -> {
                IdentifyActivity.startActivity(this);
            });
        });
        dialog.create().show();
    }

    /**
     * wxPay and zfbPay both take the non-wallet path of sendData.
     */
    void wxPay() {
        sendData(false);
    }

    void zfbPay() {
        sendData(false);
    }

    void wallet() {
        sendData(true);
    }


    /**
     * Creates the order for the selected port and time, then hands the prepay to startPay. Order
     * failure ends the flow with a toast.
     */
    void sendData(boolean isWallet) {
        Integer time = getSelectChargeTime();
        UrlJz.getInstance().rechargeOrder(spigotInfo.getCode(),time,spigotInfo.getSpigots().get(portGridAdapter.getSelectIndex()).getCode(), new CallbackUtils.Callback<PrepayInfo>() {
            @Override
            public void onSucceed(PrepayInfo prepayInfo) {
                startPay(prepayInfo, isWallet);
            }

            @Override
            public void onFailed(int error) {
                ToastUtils.Toast("订单出现异常，请稍后重试");
            }
        });
    }

    void startPay(PrepayInfo order, boolean isWallet) {
        // The channel string is "wallet" or "weixin" according to isWallet, and the amount comes
        // from getCurPriceLong.
        UrlJz.getInstance().payOrder(isWallet, order.outTradeNo, isWallet ? "wallet" : "weixin", getCurPriceLong(), new CallbackUtils.PayFailed<PrepayInfo, ServerResult>() {
            @Override
            public void onSucceed(PrepayInfo prepayInfo) {
                runOnUiThread(() -> {
                    // A wallet payment is already settled by the server, so the balance is
                    // re-fetched and charging starts at once. Otherwise the prepay goes to the
                    // WeChat SDK, and charging starts only from its success callback.
                    if (isWallet) {
                        payChargeSucceed();
                        startRecharge(order.outTradeNo);
                    } else {
                        PayUtils.payWx(prepayInfo, new WxUtils.OnPayEvent() {
                            @Override
                            public void onSucceed() {
                                Logs.d("微信支付成功");
                                startRecharge(order.outTradeNo);
                            }

                            @Override
                            public void onFailed() {
                                Logs.d("微信支付失败");
                                ToastUtils.Toast("支付失败，请稍后重试");
                            }
                        });
                    }
                });
            }

            @Override
            public void onFailed(ServerResult info) {
                // The server's message is shown when present; an empty or null msg falls back to a
                // generic network-error toast.
                if (!TextUtils.isEmpty(info.msg)){
                    ToastUtils.Toast(info.msg);
                }else {
                    ToastUtils.Toast("网络错误，请稍后重试");
                }

            }
        });
    }

    /**
     * Stores the order number in JzData before the request, so it is kept even if starting fails.
     * The request itself is issued from the UI thread.
     */
    void startRecharge(long outTradeNo) {
        JzData.setOrderNumber(outTradeNo);//设置订单ID
        runOnUiThread(() -> {
            UrlJz.getInstance().startRecharge(outTradeNo, new CallbackUtils.Callback<Boolean>() {
                @Override
                public void onSucceed(Boolean started) {
                    updateMoney();
                    // Marks the cached recharge status as running before leaving, so later screens
                    // reading JzData see an active charge.
                    RechargeStatusInfo info = JzData.getRechargeStatus();
                    info.setIsRunning(true);
                    JzData.setRechargeStatus(info);
                    // Shows a loading dialog for 2000 ms. The dialog is then dismissed, the charge
                    // screen opens and this activity finishes, so back does not return here.
                    LoadingDialog dialog = new LoadingDialog(getContext(), true);
                    final Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        dialog.dismiss();
                        ActivityManager.startChargeStartActivity(true);//充电
                        finish();
                    }, 2000);
                    dialog.show();
                }

                @Override
                public void onFailed(int error) {
                    // Error 33002 opens a retry prompt. Error 33001 reports the device offline.
                    // Every other code shows a generic failure toast.
                    if (error == 33002) {
                        showRechargeTips(outTradeNo);
                    } else if (error == 33001) {
                        ToastUtils.Toast("设备不在线");
                    } else {
                        ToastUtils.Toast("充电失败，请稍后重试");
                    }
                }
            });
        });
    }

    /**
     * Confirming calls startRecharge again with the same order number. A repeated 33002 reopens
     * this dialog, so the user can retry without creating a new order.
     */
    private void showRechargeTips(long outTradeNo) {
        MsgDialog.Builder dialog = new MsgDialog.Builder(this);
        dialog.setTitle(getString(R.string.tips))
                .setInfo("请确保设备已连接至充电桩，并重试")
                .setButtonConfirm(getString(R.string.known),(view)->{
                    startRecharge(outTradeNo);
                });
        dialog.create().show();
    }

    /**
     * Refreshes the stored balances after a wallet payment. The request is made from a background
     * thread, and the result is written back on the UI thread.
     */
    void payChargeSucceed() {
        new Thread(() -> {
            UrlJz.getInstance().getUserInfo(new CallbackUtils.Callback<JzUserInfo>() {
                @Override
                public void onSucceed(JzUserInfo info) {
                    runOnUiThread(() -> {
                        String money = "" + info.getDeposit();
                        String moneyAward = "" + info.getCashback();
                        String moneyRealTotal = "" + info.getRealMoney();
                        String qwAwardTotal = "" + info.getAwardMoney();
                        // The total balance is the deposit plus the cashback, summed as strings by
                        // NumberUtils.add. The real and award totals are stored as received.
                        String totalMoney = NumberUtils.add(money, moneyAward);
                        UserInfo userInfo = UserData.getUserInfo();
                        userInfo.setMoney(totalMoney);
                        userInfo.setMoneyReal(money);
                        userInfo.setMoneyAward(moneyAward);
                        userInfo.setMoneyRealTotal(moneyRealTotal);
                        userInfo.setMoneyAwardTotal(qwAwardTotal);
                        UserData.saveUserInfo(userInfo);
                        updateMoney();
                    });
                }

                @Override
                public void onFailed(int error) {

                }
            });
        }).start();


    }

    /**
     * 功能区
     */
    RecyclerView portGridView;
    GridLayoutManager portGridLayout;
    GridAdapter portGridAdapter;

    /**
     * The column count follows the port count: up to 6 ports use 3 columns, 7 or 8 use 4, and more
     * use 5. For example, 7 ports give 4 columns, laid out in 2 rows.
     */
    public void gridInit() {
        portGridView = findViewById(R.id.gridView);
        int span = 3;
        if (spigotInfo.getSpigots().size() <= 6) {
            span = 3;
        } else if (spigotInfo.getSpigots().size() <= 8) {
            span = 4;
        } else {
            span = 5;
        }
        portGridLayout = new GridLayoutManager(ChargeReadyActivity.this, span, GridLayoutManager.VERTICAL, false);
        portGridView.setLayoutManager(portGridLayout);
        portGridAdapter = new GridAdapter();
        // Adds a 20-pixel bottom gap under each cell; padding is cleared so the grid starts flush.
        portGridView.addItemDecoration(new SpaceItemDecoration(20));
        portGridView.setPadding(0, 0, 0, 0);
        portGridAdapter.setData(spigotInfo.getSpigots());
        portGridView.setAdapter(portGridAdapter);
    }

    /**
     * Renders the ports and tracks the single selected port. Selection is applied by scanning the
     * holders it has seen, not by rebinding.
     */
    static class GridAdapter extends RecyclerView.Adapter {
        public List<JzSpigotInfo.SpigotsInfo> mData; // 要显示的充电口数据列表

        public int getSelectIndex() {
            return selectIndex;
        }

        void setData(List<JzSpigotInfo.SpigotsInfo> list) {
            // Copies the list, so later changes to the device's list do not change the grid until
            // setData is called again.
            mData = new ArrayList<>(list);
            notifyDataSetChanged();
        }

        /**
         * Holders recorded at bind time. selectGrid walks this list to toggle the selection marks.
         */
        List<GridHolder> gridholderList = new ArrayList<>();
        /**
         * Read once when the adapter is created. The online check in changeGridStatus and
         * selectGrid uses this copy, not the activity's field.
         */
        JzSpigotInfo spigotInfo = JzData.getJzSpigotInfo();

        /**
         * A holder is added unless one already in the list shows the same code text. The
         * comparison runs before onBindViewHolder writes the new code, so it sees the text from
         * the holder's previous binding.
         */
        void addHolder(GridHolder holder, JzSpigotInfo.SpigotsInfo info) {
            if (gridholderList.size() >= 1) {
                boolean isHave = false;
                for (int i = 0; i < gridholderList.size(); i++) {
                    if (gridholderList.get(i).gridIndex.getText().equals("" + info.getCode())) {
                        isHave = true;
                        break;
                    }
                }
                if (!isHave) {
                    gridholderList.add(holder);
                }
            } else {
                gridholderList.add(holder);
            }
        }

        /**
         * An offline device paints every port red as offline. Otherwise status 2 is fault (red),
         * status 0 is shown grey as charging, and status 1 is free (blue). Any other status leaves
         * the holder's previous look.
         */
        void changeGridStatus(GridHolder dataHolder, JzSpigotInfo.SpigotsInfo spigotsInfo) {
            if (spigotInfo == null || spigotInfo.getOnline() != 1) {//离线
                dataHolder.gridBg.setBackgroundResource(R.drawable.oval_grid_ffe4e4);
                dataHolder.gridIndex.setTextColor(ResourcesUtils.getColor(R.color.red_f68c8c));
                dataHolder.gridStatus.setTextColor(ResourcesUtils.getColor(R.color.red_f68c8c));
                dataHolder.gridStatus.setText("离线");
            } else {
                if (spigotsInfo.getStatus() == 2) {//故障
                    dataHolder.gridBg.setBackgroundResource(R.drawable.oval_grid_ffe4e4);
                    dataHolder.gridIndex.setTextColor(ResourcesUtils.getColor(R.color.red_f68c8c));
                    dataHolder.gridStatus.setTextColor(ResourcesUtils.getColor(R.color.red_f68c8c));
                    dataHolder.gridStatus.setText("故障");
                } else if (spigotsInfo.getStatus() == 0) {//不可用
                    dataHolder.gridBg.setBackgroundResource(R.drawable.oval_grid_efefef);
                    dataHolder.gridIndex.setTextColor(ResourcesUtils.getColor(R.color.my_gray_a9a9a9));
                    dataHolder.gridStatus.setTextColor(ResourcesUtils.getColor(R.color.my_gray_a9a9a9));
                    dataHolder.gridStatus.setText("充电中");
                } else if (spigotsInfo.getStatus() == 1){//可用
                    dataHolder.gridBg.setBackgroundResource(R.drawable.oval_grid_e1edff);
                    dataHolder.gridIndex.setTextColor(ResourcesUtils.getColor(R.color.my_bg_4b7eff));
                    dataHolder.gridStatus.setTextColor(ResourcesUtils.getColor(R.color.my_bg_4b7eff));
                    dataHolder.gridStatus.setText("空闲中");
                }
            }
        }

        /**
         * -1 until a port is chosen. onChargeClicked treats negative values as no selection.
         */
        private int selectIndex = -1;

        void selectGrid(JzSpigotInfo.SpigotsInfo spigotsInfo) {
            // Taps are ignored when the device is offline or the port status is 0 or 2, so only
            // free ports can be selected.
            if (spigotInfo == null || spigotInfo.getOnline() != 1 || spigotsInfo.getStatus() == 0 || spigotsInfo.getStatus() == 2) {
                return;
            }
            // Every known holder is scanned: the one whose text equals the port code is marked and
            // the rest are hidden. selectIndex becomes the port's index in the data, which callers
            // use to index spigotInfo.getSpigots(), whatever order the holders were bound in.
            for (int i = 0; i < gridholderList.size(); i++) {
                if (gridholderList.get(i).gridIndex.getText().equals("" + spigotsInfo.getCode())) {
                    gridholderList.get(i).gridSelect.setVisibility(View.VISIBLE);
                    selectIndex = mData.indexOf(spigotsInfo);
                } else {
                    gridholderList.get(i).gridSelect.setVisibility(View.INVISIBLE);
                }
            }
        }

        // 创建视图持有者
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GridHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_charge_grid, parent, false));
        }

        // 将数据绑定到视图上
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The holder is recorded before its text is set, so selectGrid can later find it by
            // code.
            JzSpigotInfo.SpigotsInfo spigotsInfo = mData.get(position);
            GridHolder dataHolder = (GridHolder) holder;
            addHolder(dataHolder, spigotsInfo);
            dataHolder.gridIndex.setText("" + spigotsInfo.getCode());
            // Each bind clears the selection mark. selectIndex is not reset, so the chosen port
            // stays selected even if its mark is lost after rebinding.
            dataHolder.gridSelect.setVisibility(View.INVISIBLE);
            changeGridStatus(dataHolder, spigotsInfo);
        }

        // 获取项的类型，默认实现通常就够用了
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        // 获取要显示的项的数量
        @Override
        public int getItemCount() {
            // Returns 0 before setData has run.
            return mData == null ? 0 : mData.size();
        }

        /**
         * Declared as an inner class so the click handler can reach mData and selectGrid of its
         * adapter.
         */
        class GridHolder extends RecyclerView.ViewHolder {
            TextView gridIndex;
            ImageView gridBg;
            TextView gridStatus;
            ConstraintLayout gridSelect;

            // 构造一个视图持有者，需要一个视图参数
            public GridHolder(final View itemView) {
                super(itemView);
                gridIndex = itemView.findViewById(R.id.gridIndex);
                gridBg = itemView.findViewById(R.id.gridBg);
                gridStatus = itemView.findViewById(R.id.gridStatus);
                gridSelect = itemView.findViewById(R.id.gridSelect);
                // The click looks up the port by the holder's current adapter position, then
                // applies the selection rules in selectGrid.
                itemView.setOnClickListener(view -> {
                    JzSpigotInfo.SpigotsInfo spigotsInfo = mData.get(getAdapterPosition());
                    selectGrid(spigotsInfo);
                });
            }
        }
    }


    /**
     * Adds vertical spacing only; horizontal gaps come from the cell layout.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                   RecyclerView.State state) {
            // Every item gets the same bottom gap.
            outRect.bottom = space;
        }
    }

    /**
     * A single listener serves three views, dispatched by id: back finishes, confirm runs the
     * charge checks, and the subscribe button opens SubscribeActivity.
     */
    public BaseActivity.OnSingleClickListener singleListener = new BaseActivity.OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            if (view.getId() == R.id.ctBackBtn) {
                finish();
            } else if (view.getId() == R.id.ctAffirmBtn) {
                onChargeClicked();
            }else if (view.getId() == R.id.subBtn){
                SubscribeActivity.startActivity(ChargeReadyActivity.this);
            }
        }
    };

    /**
     * Plain public pair of a type and an id, with no behaviour of its own.
     */
    public static class ChargeTimeInfo {
        public int type;
        public int id;
    }
}
