package com.eleceasy.pile.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.blockhexa.utils.Logs;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat opens this after WxUtils.wxLogin; the auth code goes on to WxUtils.getAccessToken.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxUtils.api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WxUtils.api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Logs.wx("login onResp " + resp.errCode);
        if (!(resp instanceof SendAuth.Resp) || WxUtils.loginEvent == null) return;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WxUtils.getAccessToken(((SendAuth.Resp) resp).code);
        } else {
            WxUtils.loginEvent.onFailed();
        }
    }
}
