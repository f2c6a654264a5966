package com.eleceasy.pile.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * What WeChat's two entry activities share: each intent WeChat sends is handed to the SDK, which
 * calls onResp, and the screen closes at once.
 */
abstract class WxEntryBaseActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // api must already be set by WxUtils.init, or this throws a NullPointerException.
        WxUtils.api.handleIntent(getIntent(), this);
        // Nothing is shown; this screen only relays WeChat's reply.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() in step with the newest reply.
        setIntent(intent);
        WxUtils.api.handleIntent(intent, this);
        finish();
    }

    /**
     * Requests started from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }
}
