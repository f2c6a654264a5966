package com.ralvadex.blockhexa.start;

import android.widget.EditText;

import com.eleceasy.pile.wxapi.WxUtils;
import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.MainActivity;
import com.ralvadex.blockhexa.activity.login.LoginActivity;
import com.ralvadex.blockhexa.activity.login.PhoneActivity;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.data.info.WxInfo;
import com.ralvadex.blockhexa.jiuzhou.JzData;

import org.junit.Before;
import org.junit.Test;

import stubserver.WeChatServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * WeChat login. WeChat is not installed under Robolectric, so WxUtils' request to it fails at once; the test
 * then answers as WeChat does once the user confirms (SendAuth.Resp to WXEntryActivity), and WxUtils trades the
 * code at the WeChat stand-in. A first sign-in binds a phone; the next one goes straight in.
 */
public class WxLoginTest extends StartCase {
    static WeChatServer wechat;

    @Before
    public void pointWxUtilsAtWeChat() {
        if (wechat == null) wechat = WeChatServer.start();
        write(WxUtils.class, "WxUrl", wechat.url());
    }

    @Test
    public void firstSignInBindsPhoneNextSignsInDirectly() {
        LoginActivity login = open(LoginActivity.class);
        agree(login);
        tap(login.findViewById(R.id.wxBtn));
        wechatAnswers(0, wechat.authorize("阿明"));
        PhoneActivity phone = next(PhoneActivity.class);
        // The login screen closes on the way to the phone binding.
        assertTrue(login.isFinishing());

        // Confirming before the agreement is ticked only shows the toast.
        tap(phone.findViewById(R.id.btnConfirm));
        assertEquals("请阅读用户协议和隐私政策并确认勾选", toast());
        type(phone.findViewById(R.id.editUsername), "13900001111");
        agree(phone);
        tap(phone.findViewById(R.id.lCode));
        // Tapping lCode fills in a six-digit code.
        assertTrue(((EditText) phone.findViewById(R.id.editPassword)).getText().toString().matches("\\d{6}"));
        tap(phone.findViewById(R.id.btnConfirm));
        assertTrue(phone.isFinishing());
        assertTrue(server.hasAccount("13900001111"));
        assertEquals("1", UserData.getUserInfo().getLoginType());
        String token = JzData.getToken();
        assertTrue(token.length() > 0);

        // The user tab fetches the WeChat profile once.
        open(MainActivity.class);
        settleWx();
        WxInfo profile = UserData.getWxInfo();
        assertTrue(profile.getIsGetInfo());
        assertEquals("阿明", profile.getNickname());
        assertEquals("13900001111", UserData.getUserInfo().getPhoneNumber());

        // Signing in with WeChat again: the server knows the WeChat account and hands out tokens.
        assertNull(nextName());
        login = open(LoginActivity.class);
        agree(login);
        tap(login.findViewById(R.id.wxBtn));
        wechatAnswers(0, wechat.authorize("阿明"));
        // A known WeChat account opens no phone binding this time.
        assertNull(nextName());
        assertTrue(login.isFinishing());
        // The second sign-in hands out a new token.
        assertNotEquals(token, JzData.getToken());
    }
}
