/*
 * Turns WeChat's login reply into either a token request or a failure of the pending login.
 */
package com.eleceasy.pile.wxapi;

import com.ralvadex.blockhexa.utils.Logs;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * WeChat opens this after WxUtils.wxLogin; the auth code goes on to WxUtils.getAccessToken.
 */
public class WXEntryActivity extends WxEntryBaseActivity {

    @Override
    public void onResp(BaseResp resp) {
        Logs.wx("login onResp " + resp.errCode);
        // Replies that are not auth replies are dropped, and so is any reply that arrives when no
        // login is waiting.
        if (!(resp instanceof SendAuth.Resp) || WxUtils.loginEvent == null) return;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WxUtils.getAccessToken(((SendAuth.Resp) resp).code);
        } else {
            WxUtils.loginEvent.onFailed();
        }
    }
}
