/*
 * Wallet top-up screen. It shows the cached balance and the agreement line, then builds the
 * recharge grid from the wallet config, using the copy in JzData or fetching it through UrlJz. On
 * confirm, it checks three things in order: the grid exists, an amount is picked and the agreement
 * toggle is on. Only then does it dispatch by payment type. After a successful charge it reloads
 * user info from the server, rebuilds the balance, saves it to UserData and redraws it.
 */
package com.ralvadex.blockhexa.activity.pay;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.eleceasy.pile.wxapi.WxUtils;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.function.WebActivity;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.release.UserInfo;
import com.ralvadex.blockhexa.databinding.ActivityWalletBinding;
import com.ralvadex.blockhexa.dialog.MsgDialog;
import com.ralvadex.blockhexa.jiuzhou.JzData;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.jiuzhou.info.JzUserInfo;
import com.ralvadex.blockhexa.jiuzhou.info.WalletInfo;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.ToastUtils;
import com.ralvadex.blockhexa.utils.file.PlayerPrefs;
import com.ralvadex.blockhexa.utils.pay.PayUtils;
import com.ralvadex.blockhexa.utils.statusbar.StatusBarUtils;
import com.ralvadex.blockhexa.utils.tools.NumberUtils;

import java.util.List;

/**
 * 钱包充值
 **/
public class WalletActivity extends BaseEditorTextActivity {

    /**
     * Created in initBaseView; every view access later in this class goes through it, so it must
     * be inflated before anything else runs.
     */
    ActivityWalletBinding mBinding;
    //余额
    Integer moneyAward = 0;
    Integer moneyReal = 0;
    /**
     * Set only by inputGroup, and only when a non-null config arrives; it stays null otherwise.
     */
    List<WalletInfo> myWalletInfos = null;

    @Override
    protected void initBaseView() {
        mBinding = ActivityWalletBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        StatusBarUtils.setBarColor(this, false, R.color.my_bg_4b7eff);
        setBar(R.string.zhcz, R.color.my_bg_4b7eff);
        setBarColor(false);

        initPayStatus(false);

        //设置使用协议
        TextView ctUsePrivacy = findViewById(R.id.walletXieYi);
        SpannableStringBuilder agreementText = new SpannableStringBuilder("本人已阅读并同意《用户服务协议》");
        // Indices 8 to 16 cover the eight characters of the bracketed agreement title, after the
        // eight-character lead-in. If the sentence text changes, these offsets must change with
        // it.
        agreementText.setSpan(new ForegroundColorSpan(
                getResources().getColor(R.color.my_bg_4b7eff)), 8, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ctUsePrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        ctUsePrivacy.setText(agreementText);
        // The listener sits on the whole TextView, so tapping anywhere on the line opens
        // WebActivity, not just the coloured title.
        ctUsePrivacy.setOnClickListener(view -> {
            startActivity(new Intent(this, WebActivity.class));
        });

        // Shows the locally stored balance at once, before any server refresh.
        setMoney(userInfo.getMoney());

        mBinding.ctAffirmBtn.setOnClickListener(btnListion);
        mBinding.moneyTCP.setOnClickListener(btnListion);
        mBinding.moneyTCP.setChecked(true);

        // When the config is not yet in JzData it is fetched. The success path reads
        // JzData.getWalletConfig() again instead of using the callback argument.
        if (JzData.getWalletConfig() == null) {
            UrlJz.getInstance().getWalletConfig(new CallbackUtils.Callback<List<WalletInfo>>() {
                @Override
                public void onSucceed(List<WalletInfo> walletInfos) {
                    inputGroup(JzData.getWalletConfig());
                }

                @Override
                public void onFailed(int i) {

                }
            }); // 获取钱包配置
        } else {
            inputGroup(JzData.getWalletConfig());
        }
    }

    /**
     * A null list is ignored, so no grid is built and myWalletInfos keeps its previous value.
     */
    private void inputGroup(List<WalletInfo> walletInfos) {
        if (walletInfos != null) {
            myWalletInfos = walletInfos;
            initWalletGroup(walletInfos);
        }
    }

    private void showPrivacyTips() {
        MsgDialog.Builder builder = new MsgDialog.Builder(this);
        builder.setTitle(getString(R.string.tips))
               .setInfo("请阅读《用户服务协议》并确认")
               .setButtonConfirm(getString(R.string.known), view -> {});
        builder.create().show();
    }

    public View.OnClickListener btnListion = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.moneyTCP){
                ToggleButton agreeToggle = findViewById(R.id.moneyTCP);
                // The toggle state is saved under "moneyTCP". It is not read back here, because
                // initBaseView always starts it checked.
                PlayerPrefs.setBoolean("moneyTCP", agreeToggle.isChecked());
            }else if (id == R.id.ctAffirmBtn){
                // Checks run in this order, and each failure returns before pay, so no charge
                // starts without a built grid, a chosen amount and an accepted agreement.
                if (!isInitGroup){
                    ToastUtils.Toast("未知错误");
                    return;
                }
                if (!isSelectGrid() ){
                    ToastUtils.Toast("请先选择支付金额");
                    return;
                }
                if (mBinding.moneyTCP.isChecked()){
                    pay();
                }else {
                    showPrivacyTips();
                }
            }
        }
    };

    void pay(){
        // A payment type of 1 goes to wxPay and 2 to zfbPay; any other value does nothing. A
        // recharge id of zero or below is sent as 0.
        int index = getPayment();
        int money = getSelectRechargeId();
        if (money <= 0) {
            money = 0;
        }
        if (index == 1){
            wxPay(money);
        }else if (index == 2){
            zfbPay();
        }
    }

    void wxPay(int money) {
        // Success triggers the balance refresh; failure only shows a toast and leaves the balance
        // unchanged.
        PayUtils.walletPay(getContext(), money,new WxUtils.OnPayEvent() {
            @Override
            public void onSucceed() {
                payChargeSucceed();
            }

            @Override
            public void onFailed() {
                ToastUtils.Toast("支付失败，请稍后重试");
            }
        });
    }

    void zfbPay(){
        payChargeSucceed();
    }

    /**
     * Example: a deposit of 100 and cashback of 20 are turned into strings and passed to
     * NumberUtils.add, and the result becomes money. Deposit is saved as moneyReal and cashback as
     * moneyAward, while realMoney and awardMoney go to the two total fields.
     */
    void payChargeSucceed () {  // 支付charge成功之后获取钱包信息
        UrlJz.getInstance().getUserInfo(new CallbackUtils.Callback<JzUserInfo>() {
            @Override
            public void onSucceed(JzUserInfo jzUserInfo) {
                // Switches to the UI thread before reading the saved user info and updating it.
                runOnUiThread(() -> {
                    String total = jzUserInfo.getDeposit()+"";
                    String award = jzUserInfo.getCashback()+"";
                    String real = jzUserInfo.getRealMoney()+"";
                    String awardTotal = jzUserInfo.getAwardMoney()+"";
                    String money = NumberUtils.add(total,award);
                    UserInfo userInfo = UserData.getUserInfo();
                    userInfo.setMoney(money);
                    userInfo.setMoneyReal(total);
                    userInfo.setMoneyAward(award);
                    userInfo.setMoneyRealTotal(real);
                    userInfo.setMoneyAwardTotal(awardTotal);
                    UserData.saveUserInfo(userInfo);
                    setMoney(money);
                });
            }

            @Override
            public void onFailed(int i) {

            }
        });
    }

    /**
     * Wraps the update in runOnUiThread so callers on any thread can use it. The money string is
     * formatted by NumberUtils.dec, and the size span covers only index 0 to 1, shrinking just the
     * currency sign to 12dp.
     */
    void setMoney(String money) {
        runOnUiThread(() -> {
            SpannableStringBuilder builder = new SpannableStringBuilder("￥" + NumberUtils.dec(money));
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
            builder.setSpan(sizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.userMoney.setText(builder);
        });
    }
}
