/*
 * Holds the shared WeChat SDK handle and the pending login and pay callbacks, and calls WeChat's
 * sns web API over OkHttp. init must run before wxLogin, startPay or either entry activity,
 * because each of them uses api. A login goes from wxLogin to the WeChat app, then to
 * WXEntryActivity, then to getAccessToken, which saves a WxInfo through UserData. getUserInfo
 * later reads that saved token and openid. A payment goes from startPay to WXPayEntryActivity,
 * then to payEvent. Only one login and one payment can wait at a time, because each new call
 * replaces the stored event.
 */
package com.eleceasy.pile.wxapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.info.WxInfo;
import com.ralvadex.blockhexa.utils.CallbackUtils;
import com.ralvadex.blockhexa.utils.Logs;
import com.ralvadex.blockhexa.utils.pay.PrepayInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WeChat login, user info and payment. WeChat answers through WXEntryActivity (login) and
 * WXPayEntryActivity (payment), which hand the result to the event registered here.
 */
public class WxUtils {
    // The app's WeChat open-platform keys are not in this source; they go here.
    static final String APP_ID = "";
    static final String APP_SECRET = "";
    static String WxUrl = "https://api.weixin.qq.com/sns/";

    /**
     * Set by init and null until then; the entry activities use it to decode WeChat's intents.
     */
    static IWXAPI api;
    /**
     * The latest login caller, replaced on each wxLogin; it is read when WeChat replies and again
     * when the token request finishes.
     */
    static OnWxLoginEvent loginEvent;
    static OnPayEvent payEvent;
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp reports on a background thread, so results are posted through this handler so that
     * callbacks run on the main thread.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface OnWxLoginEvent {
        void onSucceed();

        void onFailed();
    }

    public interface OnGetUserEvent {
        void onSucceed(WxInfo data);

        void onFailed();
    }

    public interface OnPayEvent {
        void onSucceed();

        void onFailed();
    }

    public static void init(Context context) {
        // The true flag asks the SDK to check the app signature, and registerApp makes the app
        // known to WeChat before any request is sent.
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * Asks WeChat for an auth code; sendReq fails when WeChat is not installed.
     */
    public static void wxLogin(OnWxLoginEvent event) {
        loginEvent = event;
        SendAuth.Req req = new SendAuth.Req();
        // The userinfo scope is what lets the token later read the profile in getUserInfo.
        req.scope = "snsapi_userinfo";
        req.state = "login";
        if (!api.sendReq(req)) {
            Logs.wx("wxLogin sendReq failed");
            event.onFailed();
        }
    }

    /**
     * Exchanges the auth code from WXEntryActivity for the token, openid and unionid.
     */
    static void getAccessToken(String code) {
        // For example, code abc gives
        // sns/oauth2/access_token?appid=...&secret=...&code=abc&grant_type=authorization_code.
        String url = WxUrl + "oauth2/access_token?appid=" + APP_ID + "&secret=" + APP_SECRET
                + "&code=" + code + "&grant_type=authorization_code";
        get(url, new CallbackUtils.Callback<String>() {
            @Override
            public void onSucceed(String data) {
                try {
                    // A body without access_token makes getString throw, which lands in the catch
                    // and fails the login.
                    JSONObject json = new JSONObject(data);
                    // The other fields come from the same body through objectFromData, and the
                    // token is set on top of them.
                    WxInfo info = WxInfo.objectFromData(data);
                    info.setWxToken(json.getString("access_token"));
                    UserData.saveWxInfo(info);
                    loginEvent.onSucceed();
                } catch (Exception e) {
                    Logs.wx("access_token " + data);
                    loginEvent.onFailed();
                }
            }

            @Override
            public void onFailed(int code) {
                loginEvent.onFailed();
            }
        });
    }

    public static void getUserInfo(final OnGetUserEvent event) {
        // Uses the token and openid saved by getAccessToken, so a login must have finished first.
        final WxInfo wxInfo = UserData.getWxInfo();
        String url = WxUrl + "userinfo?access_token=" + wxInfo.getWxToken() + "&openid=" + wxInfo.getWxOpenId();
        get(url, new CallbackUtils.Callback<String>() {
            @Override
            public void onSucceed(String data) {
                WxInfo info = null;
                try {
                    info = WxInfo.objectFromData(data);
                } catch (Exception e) {
                    Logs.wx("userinfo " + e.getMessage());
                }
                // A parse error or a body with no openid counts as failure.
                if (info == null || TextUtils.isEmpty(info.getWxOpenId())) {
                    event.onFailed();
                    return;
                }
                // The new record is built from the userinfo body alone, so the saved token is
                // copied onto it before it replaces the old record.
                info.setWxToken(wxInfo.getWxToken());
                info.setIsGetInfo(true);
                UserData.saveWxInfo(info);
                event.onSucceed(info);
            }

            @Override
            public void onFailed(int code) {
                event.onFailed();
            }
        });
    }

    /**
     * Sends the server's prepay order to WeChat; sendReq fails when WeChat is not installed.
     */
    public static void startPay(PrepayInfo payInfo, OnPayEvent event) {
        // Stored before sendReq so that WXPayEntryActivity can find it. If sendReq fails, the
        // caller is told at once instead.
        payEvent = event;
        PayReq req = new PayReq();
        req.appId = payInfo.appid;
        req.partnerId = payInfo.partnerId;
        req.prepayId = payInfo.prepayId;
        req.nonceStr = payInfo.noncestr;
        req.timeStamp = payInfo.timestamp;
        req.packageValue = payInfo.packageValue;
        req.sign = payInfo.sign;
        if (!api.sendReq(req)) {
            Logs.wx("startPay sendReq failed");
            event.onFailed();
        }
    }

    /**
     * GET on WeChat's server; the answer comes back on the main thread.
     */
    static void get(String url, final CallbackUtils.Callback<String> callback) {
        // enqueue runs the request off the main thread, and both outcomes are posted back through
        // mHandler.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logs.wx("get " + e.getMessage());
                // -1 marks a transport failure, where no HTTP status exists.
                mHandler.post(() -> callback.onFailed(-1));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the background thread, and every HTTP status reaches
                // onSucceed, so callers judge the result by the body.
                String result = response.body().string();
                mHandler.post(() -> callback.onSucceed(result));
            }
        });
    }
}
