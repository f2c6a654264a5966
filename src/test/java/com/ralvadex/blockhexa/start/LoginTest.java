/*
 * Runs one LoginActivity through the send-code button, the agreement prompt and three login
 * attempts. The send tap itself fills in the code field. The test keeps that value as the right
 * code and types a different six digits to reach the wrong-code path. Looper time is advanced to
 * follow the count-down on the send button. Success is checked in UserData, GameNode, the JzData
 * tokens and expiries, and the server's account list.
 */
package com.ralvadex.blockhexa.start;

import android.widget.EditText;
import android.widget.TextView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.login.LoginActivity;
import com.ralvadex.blockhexa.data.GameNode;
import com.ralvadex.blockhexa.data.UserData;
import com.ralvadex.blockhexa.dialog.MsgDialog;
import com.ralvadex.blockhexa.jiuzhou.JzData;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Phone login: the SMS code (filled in, 60 s count-down), the checks on phone, agreement and code, the tokens. */
public class LoginTest extends StartCase {
    @Test
    public void smsCodeCountdownAndLogin() {
        LoginActivity login = open(LoginActivity.class);
        EditText phone = login.findViewById(R.id.editUsername);
        EditText code = login.findViewById(R.id.editPassword);
        TextView send = login.findViewById(R.id.lCode);
        tap(send);
        assertEquals("请输入手机号", toast());
        // Ten digits are present but of the wrong length, so the format check refuses them and no
        // code is filled in.
        type(phone, "1381234567");
        tap(send);
        assertEquals("请输入正确格式的手机号", toast());
        assertEquals("", code.getText().toString());

        type(phone, "13812345678");
        tap(send);
        String sms = code.getText().toString();
        // The message argument shows the actual code when it is not six digits.
        assertTrue(sms, sms.matches("\\d{6}"));
        assertEquals("60秒", send.getText().toString());
        assertFalse(send.isClickable());
        idleFor(30000);
        // After 30 s the label reads 30, so it counts down by one each second from 60.
        assertEquals("30秒", send.getText().toString());
        // 30 s plus 31 s makes 61 s, one second past the full minute, by which time the button has
        // reset and is clickable again.
        idleFor(31000);
        assertEquals("重新发送", send.getText().toString());
        assertTrue(send.isClickable());

        // Without the agreement, log in only asks for it.
        tap(login.findViewById(R.id.btnConfirm));
        assertTrue(dialog() instanceof MsgDialog && dialog().isShowing());
        tap(dialog().findViewById(R.id.btn_confirm));
        // Dismissing the prompt logs nobody in, so the token is still empty.
        assertEquals("", JzData.getToken());
        agree(login);

        type(code, "");
        tap(login.findViewById(R.id.btnConfirm));
        assertEquals("请输入验证码", toast());
        // Any six digits other than the sent code serve as the wrong code; if 999999 was sent,
        // 999998 is typed instead.
        type(code, sms.equals("999999") ? "999998" : "999999");
        tap(login.findViewById(R.id.btnConfirm));
        // Two toasts follow: the wrong-code message first, then the general failure, which is the
        // one toast() is expected to read.
        assertTrue(ShadowToast.showedToast("验证码错误"));
        assertEquals("登录失败，请稍后重试", toast());
        assertFalse(login.isFinishing());

        type(code, sms);
        tap(login.findViewById(R.id.btnConfirm));
        assertTrue(login.isFinishing());
        assertTrue(UserData.isLogin());
        assertEquals("13812345678", UserData.getUserInfo().getPhoneNumber());
        assertEquals(2, GameNode.loginStatus);
        long now = System.currentTimeMillis();
        assertFalse(JzData.getToken().isEmpty() || JzData.getRefreshTokenToken().isEmpty());
        // The refresh token must outlive the access token, which is what lets a later launch renew
        // one with the other.
        assertTrue(JzData.getExpireTime() > now && JzData.getRefreshExpireTime() > JzData.getExpireTime());
        assertTrue(server.hasAccount("13812345678"));
    }
}
