package com.eleceasy.pile.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.blockhexa.utils.Logs;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat opens this after WxUtils.startPay; errCode 0 is paid, anything else is not.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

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
        Logs.wx("pay onResp " + resp.errCode);
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX || WxUtils.payEvent == null) return;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WxUtils.payEvent.onSucceed();
        } else {
            WxUtils.payEvent.onFailed();
        }
    }
}
