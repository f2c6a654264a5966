/*
 * Subscription purchase screen for the cached JzSpigotInfo. initView shows its subscription price,
 * sets up payment-method toggles that act as a single choice, an agreement line that opens
 * WebActivity, and an agreement toggle that must be on before confirming. Confirming calls
 * UrlJz.subscription for prepay data and launches PayUtils.payWx. After payment succeeds,
 * refreshSpot fetches the detail again, and the success dialog shows only if it now reports a
 * subscription; that dialog's confirm button closes the screen.
 */
package com.ralvadex.blockhexa.activity.pay;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.eleceasy.pile.wxapi.WxUtils;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.function.WebActivity;
import com.ralvadex.blockhexa.base.BaseActivity;
import com.ralvadex.blockhexa.data.GameConst;
import com.ralvadex.blockhexa.databinding.ActivitySubscribeBinding;
import com.ralvadex.blockhexa.dialog.MsgDialog;
import com.ralvadex.blockhexa.jiuzhou.JzData;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.jiuzhou.info.JzSpigotInfo;
import com.ralvadex.blockhexa.jiuzhou.info.ServerResult;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;
import com.ralvadex.blockhexa.utils.pay.PayUtils;
import com.ralvadex.blockhexa.utils.pay.PrepayInfo;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class SubscribeActivity extends BaseActivity {

    ActivitySubscribeBinding mBinding;
    /**
     * The payment-method toggles currently on screen, in order; changePayStatus and getPayment
     * work only over this list.
     */
    List<ToggleButton> payButtons = new ArrayList<>();
    /**
     * Read from JzData in initView; when it is null the price text is left unset.
     */
    JzSpigotInfo spigotInfo;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SubscribeActivity.class));
    }

    @Override
    protected void initView() {
        mBinding = ActivitySubscribeBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        StatusBarUtils.setBarColor(this, false, R.color.my_bg_4b7eff);
        setBar(R.string.bykt, R.color.my_bg_4b7eff);
        setBarColor(false);
        // Called with false, so the balance toggle's row is hidden and that toggle is never added
        // to payButtons.
        initPayStatus(false);
        spigotInfo = JzData.getJzSpigotInfo();
        if (spigotInfo != null) {
            // The price is formatted through NumberUtils.dec and given a yuan suffix.
            mBinding.userMoney.setText(String.format("%s元", NumberUtils.dec(spigotInfo.getSubscriptionInfo().getPrice())));
        }

        TextView tv = findViewById(R.id.walletXieYi);
        SpannableStringBuilder ssb = new SpannableStringBuilder("本人已阅读并同意《用户服务协议》");
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.my_bg_4b7eff));
        // The range 8 to 16 covers the bracketed agreement title, the last eight characters of the
        // 16-character text, so only that part is coloured.
        ssb.setSpan(fcs, 8, 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(ssb);
        // A tap anywhere on the line opens WebActivity, not only on the coloured title.
        tv.setOnClickListener(v -> {
            startActivity(new Intent(SubscribeActivity.this, WebActivity.class));
        });

        mBinding.ctAffirmBtn.setOnClickListener(clickListener);
        mBinding.moneyTCP.setOnClickListener(clickListener);
        // setChecked does not fire the click listener, so this default is not written to
        // PlayerPrefs until the user taps the toggle.
        mBinding.moneyTCP.setChecked(true);

    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the list: the balance toggle only when initBalancePay is true, tog1 always, and tog2
     * unless GameConst.isHideZfbLogin is set, with the rows of left-out options set to GONE. The
     * first toggle in the list then starts checked. With false and the flag off the list is tog1,
     * tog2, and tog1 starts checked.
     */
    public void initPayStatus(boolean initBalancePay) {
        if (initBalancePay) {
            payButtons.add(findViewById(R.id.tog));
        } else {
            findViewById(R.id.balancePayNode).setVisibility(View.GONE);
        }
        payButtons.add(findViewById(R.id.tog1));
        if (!GameConst.isHideZfbLogin) {
            payButtons.add(findViewById(R.id.tog2));
        } else {
            findViewById(R.id.zfbPayNode).setVisibility(View.GONE);
        }
        for (int i=0; i<payButtons.size(); i++) {
            payButtons.get(i).setOnClickListener(listener);
        }
        // tog1 is always added, so index 0 always exists.
        changePayStatus(payButtons.get(0).getId());
    }

    void changePayStatus(int check) {
        for (int i=0; i<payButtons.size(); i++) {
            // Checks only the toggle whose id matches and unchecks the others, so the toggles
            // behave like a radio group.
            payButtons.get(i).setChecked(check == payButtons.get(i).getId());
        }
    }

    /**
     * Maps the first checked toggle to a code: tog gives 0, tog1 gives 1, tog2 gives 2; when none
     * is checked the result is 1.
     */
    public int getPayment(){
        for (int i=0; i<payButtons.size(); i++) {
            if (payButtons.get(i).isChecked() && payButtons.get(i).getId() == R.id.tog) {
                return  0;
            } else if (payButtons.get(i).isChecked() && payButtons.get(i).getId() == R.id.tog1) {
                return 1;
            } else if (payButtons.get(i).isChecked() && payButtons.get(i).getId() == R.id.tog2) {
                return 2;
            }
        }
        return 1;
    }

    public View.OnClickListener listener = v -> {
        switch (v.getId()) {
            case R.id.tog:
            case R.id.tog1:
            case R.id.tog2:
                changePayStatus(v.getId());
                break;

                default:
                    break;
        }
    };

    View.OnClickListener clickListener = v -> {
        if( v.getId() == R.id.moneyTCP) {
            ToggleButton toggle = findViewById(R.id.moneyTCP);
            // Saves the agreement state under "moneyTCP" each time the toggle is tapped.
            PlayerPrefs.setBoolean("moneyTCP",toggle.isChecked());
        } else if( v.getId() == R.id.ctAffirmBtn) {
            // Confirming without agreeing shows the agreement dialog and sends no request.
            if (!mBinding.moneyTCP.isChecked()) {
                showPrivacyTips();
                return;
            }
            /** 订阅支付 */
            subscription();
        }
    };

    private void subscription() {
        UrlJz.getInstance().subscription(spigotInfo.getCode(), spigotInfo.getSubscriptionInfo().getCode(),new CallbackUtils.PayFailed<PrepayInfo, ServerResult>() {
            @Override
            public void onSucceed(PrepayInfo data) {
                /** 调起微信支付 */

                Logs.d("订阅支付成功 ");
                // payWx is started through runOnUiThread so it runs on the main thread.
                runOnUiThread(() -> PayUtils.payWx(data, new WxUtils.OnPayEvent() {
                    @Override
                    public void onSucceed() {
                        Logs.d("微信支付成功, 刷新充电桩信息");
                        refreshSpot();
                    }

                    @Override
                    public void onFailed() {
                        Logs.d("微信支付失败");
                        ToastUtils.Toast("支付失败，请稍后重试");
                    }
                }));
            }

            @Override
            public void onFailed(ServerResult serverResult) {
                Logs.d("订阅支付失败 ");
            }
        });
    }

    final void refreshSpot() {
        // A successful payment alone is not taken as done: the detail is fetched again for the
        // same code, and only isSubscription() being true counts as success.
        UrlJz.getInstance().getBatteryDetail(spigotInfo.getCode(), new CallbackUtils.Callback<JzSpigotInfo>() {

            @Override
            public void onSucceed(JzSpigotInfo data) {
                if (data.isSubscription()) {
                    // The dialog is built and shown through runOnUiThread, so it is created on the
                    // main thread.
                    runOnUiThread(() -> showTips());
                } else {
                    ToastUtils.Toast("开通包月套餐失败，请联系客服排查原因");
                }
            }

            @Override
            public void onFailed(int code) {
                ToastUtils.Toast("支付失败，请联系客服排查原因");
            }
        });
    }

    private  void showTips() {
        MsgDialog.Builder builder = new MsgDialog.Builder(this);
        builder.setTitle("提示")
                .setInfo(getString(R.string.sub_success))
                .setButtonConfirm(this.getString(R.string.qd), v -> {
                    // Confirming the success dialog closes the subscription screen.
                    finish();
                });
        builder.create().show();
    }

    private void showPrivacyTips() {
        MsgDialog.Builder builder = new MsgDialog.Builder(this);
        builder.setTitle(this.getString(R.string.tips))
                .setInfo("请阅读《用户服务协议》并确认")
                .setButtonConfirm(this.getString(R.string.known), v -> {});

        builder.create().show();
    }

}
