/*
 * Runs a wallet top-up. walletPay shows a loading dialog and asks the server, through
 * UrlJz.walletCharge, to create an order for the given id. It passes the returned prepay data to
 * payWx, which starts WeChat payment through WxUtils and relays the outcome to the caller. The
 * dialog is dismissed first in both server callbacks, and the caller's callback may be null.
 */
package com.ralvadex.blockhexa.utils.pay;

import android.content.Context;

import com.eleceasy.pile.wxapi.WxUtils;
import com.ralvadex.blockhexa.dialog.LoadingDialog;
import com.ralvadex.blockhexa.jiuzhou.UrlJz;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.ToastUtils;

public class PayUtils {
    private static final boolean isDebug = false;
    private static final boolean isShowTestMoney = false;
    private static final String testMoney = "1";

    public static void walletPay(Context context, int id,
                                 WxUtils.OnPayEvent callBack) {

        LoadingDialog.LoadingInfo info = new LoadingDialog.LoadingInfo();
        info.type = 1;
        info.content = "正在加载";
        final LoadingDialog loadingDialog = new LoadingDialog(context, info);
        loadingDialog.show();

        UrlJz.getInstance().walletCharge(id, new CallbackUtils.Callback<PrepayInfo>() {
            @Override
            public void onSucceed(PrepayInfo payInfo) {
                Logs.d("服务器下单成功：");
                loadingDialog.dismiss();
                // A successful response with no parsed body is reported to the caller as a
                // failure, and payment is not started.
                if (payInfo != null) {
                    payWx(payInfo, callBack);
                } else {
                    Logs.d("下单结果解析失败：");
                    if (callBack != null) {
                        callBack.onFailed();
                    }
                }
            }

            @Override
            public void onFailed(int code) {
                Logs.d("服务器充值失败");
                loadingDialog.dismiss();
                ToastUtils.test("服务器充值失败");
                if (callBack != null) {
                    callBack.onFailed();
                }
            }
        });


    }

    /**
     * 描述：微信支付
     *
     * @param payInfo
     * @param callBack
     */
    public static void payWx(PrepayInfo payInfo,
                             final WxUtils.OnPayEvent callBack) {

        WxUtils.startPay(payInfo, new WxUtils.OnPayEvent() {
            @Override
            public void onSucceed() {
                if (callBack != null) {
                    callBack.onSucceed();
                }
            }

            @Override
            public void onFailed() {
                // The failure toast is shown here, so callers need not show their own message.
                ToastUtils.Toast("支付失败");
                if (callBack != null) {
                    callBack.onFailed();
                }
            }
        });
    }

}
