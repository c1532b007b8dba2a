package com.example.shimaostaff.login;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.dialog.TipsDialog;
import com.example.shimaostaff.view.Idle;
import com.example.shimaostaff.view.TabActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A2: log-in by account and password against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public StandInServerRule server = new StandInServerRule();

    private LoginActivity typeIn(String account, String password) {
        // the permissions the log-in screen asks for, granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET, Manifest.permission.CAMERA);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_user)).setText(account);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.bt_login).performClick();
        return activity;
    }

    private static Dialog tips() {
        // Dialogs that were shown and then dismissed stay in getShownDialogs, so isShowing filters
        // them out; null means no tips dialog is up.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof TipsDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void signsInKeepsTheAccountAndOpensTheTabs() {
        LoginActivity activity = typeIn("zhangwei", "Zw@123456");
        // The log-in answer comes asynchronously, so the test waits until a start is queued before
        // popping it.
        Idle.until(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), next.getComponent().getClassName());
        // A successful log-in writes id u-1001, the name, the account, line id XM001, the account
        // list and a non-empty token into SP_PEOPLE.
        SharedPreferences sp = activity.getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        assertEquals("u-1001", sp.getString("UserId", ""));
        assertEquals("张伟", sp.getString("UserName", ""));
        assertEquals("zhangwei", sp.getString("UserAccount", ""));
        assertEquals("XM001", sp.getString("TiaoXianID", ""));
        assertEquals("zhangwei", sp.getString("UserAccountList", ""));
        assertFalse(sp.getString("UserToken", "").isEmpty());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity activity = typeIn("zhangwei", "wrong");
        Idle.until(() -> tips() != null);

        // On a wrong password, the server's message ends up in the TipsDialog's content view.
        Dialog tips = tips();
        assertEquals("用户名或密码错误", ((TextView) tips.findViewById(R.id.content)).getText().toString());
        // Nothing is started, and UserToken stays at the "" default, so no token was kept.
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertEquals("", activity.getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE).getString("UserToken", ""));
    }

    @Test
    public void anEmptyAccountIsAskedForBeforeAnyRequest() {
        LoginActivity activity = typeIn("", "Zw@123456");
        // An empty account is refused on the screen itself: the toast is already there right after
        // the click, with no wait, no dialog and no started activity.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        assertNull(tips());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
