/*
 * Submits the real-name screen three times on the same fields. The first try has an ID but no
 * name. The second has a name and an 18-character ID that fails the check. The third uses the same
 * ID ending in X, which passes, marks the user as authenticated and shows a MsgDialog whose
 * confirm closes the screen.
 */
package com.ralvadex.blockhexa.start;

import android.widget.EditText;
import android.widget.TextView;

import com.ralvadex.blockhexa.R;
import com.ralvadex.blockhexa.activity.login.IdentifyActivity;
import com.ralvadex.blockhexa.dialog.MsgDialog;
import com.ralvadex.blockhexa.jiuzhou.JzData;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Real-name check: a missing name, an ID number that fails the check, then a valid one. */
public class IdentifyTest extends StartCase {
    @Test
    public void realNameCheck() {
        login("13600001111");
        IdentifyActivity screen = open(IdentifyActivity.class);
        EditText name = screen.findViewById(R.id.nameEditor);
        EditText id = screen.findViewById(R.id.identifyEditor);
        // This is the valid ID, typed with no name, so the name check must run before the ID
        // check.
        type(id, "11010519491231002X");
        tap(screen.findViewById(R.id.ctAffirmBtn));
        assertEquals("请输入正确的姓名", toast());

        type(name, "张三");
        // Only the final check character differs from the valid number.
        type(id, "110105194912310021");
        tap(screen.findViewById(R.id.ctAffirmBtn));
        assertEquals("认证失败: 身份证号码无效", toast());
        // A failed check keeps the screen open for another try.
        assertFalse(screen.isFinishing());

        type(id, "11010519491231002X");
        tap(screen.findViewById(R.id.ctAffirmBtn));
        assertTrue(JzData.getUserInfo().isAuth());
        assertTrue(dialog() instanceof MsgDialog && dialog().isShowing());
        assertEquals("实名认证成功", ((TextView) dialog().findViewById(R.id.tv_info)).getText().toString());
        // The screen finishes only once the success dialog is confirmed.
        tap(dialog().findViewById(R.id.btn_confirm));
        assertTrue(screen.isFinishing());
    }
}
