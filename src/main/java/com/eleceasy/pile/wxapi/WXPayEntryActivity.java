/*
 * Turns WeChat's payment reply into a success or failure call on the pending pay event.
 */
package com.eleceasy.pile.wxapi;

import com.ralvadex.blockhexa.utils.Logs;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat opens this after WxUtils.startPay; errCode 0 is paid, anything else is not.
 */
public class WXPayEntryActivity extends WxEntryBaseActivity {

    @Override
    public void onResp(BaseResp resp) {
        Logs.wx("pay onResp " + resp.errCode);
        // Replies of any other command type are ignored, as is a reply that comes when no payment
        // is waiting.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX || WxUtils.payEvent == null) return;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WxUtils.payEvent.onSucceed();
        } else {
            WxUtils.payEvent.onFailed();
        }
    }
}
