package com.example.shimaostaff;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briroza.platform.common.constants.CommConstants;
import com.ck.internalcontrol.CoreManage;
import com.ck.internalcontrol.utils.TempDataManager;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.login.LoginActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.Urls;
import com.example.shimaostaff.view.Idle;
import com.example.shimaostaff.view.TabActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

import server.StandInServer;
import server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server (stubs/server) and points the app at it before the first screen
 * starts; the tests and the start command share it.
 * <p>
 * One server serves the whole run (per Robolectric sandbox): net.Constants computes its URLs once,
 * when it is first loaded, from the Consts bases (and centerHouseDKList from CoreManage), so the
 * bases must point here before anything loads Constants (the rule fails loudly otherwise) and must
 * not change afterwards. Each test gets the seed back.
 */
public class StandInServerRule extends ExternalResource {
    private static StandInServer server;

    /** The running server, started on first use. */
    public static synchronized StandInServer server() throws IOException {
        if (server == null) {
            server = new StandInServer().start(0);
        }
        return server;
    }

    /**
     * Points every base URL that the code lets be reassigned at url (which ends in "/"), and
     * CoreManage's three (main, door access, central warehouse) and the attendance module's host,
     * which the application's onCreate sets to fixed hosts at each start.
     */
    public static void pointApp(String url) {
        Consts.commonBaseUrl = url;
        Consts.centerHouseUrl = url;
        Consts.commonSmshibin = url;
        Urls.BaseUrl = url.substring(0, url.length() - 1);
        CoreManage.init(RuntimeEnvironment.getApplication(), url, url, url);
        CommConstants.setHost(url);
        if (!Constants.centerLogin.startsWith(url) || !Constants.centerHouseDKList.startsWith(url)) {
            throw new IllegalStateException("net.Constants was loaded before the app was pointed at " + url
                    + ": its URLs lead to " + Constants.centerLogin + " and " + Constants.centerHouseDKList);
        }
    }

    @Override
    protected void before() throws IOException {
        StandInServer s = server();
        s.reset();
        forgetEarlierTests();
        KeyStoreStandIn.install();
        uncaught = null;
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { if (uncaught == null) uncaught = e; });
        pointApp(s.url());
    }

    /**
     * What a background thread (an OkHttp callback) threw during the test; the crash reporter that
     * the application installs would end the whole test run with it, so the test fails instead.
     */
    private static volatile Throwable uncaught;

    @Override
    protected void after() {
        if (uncaught != null) throw new AssertionError("a background thread threw", uncaught);
    }

    /**
     * Clears the statics an earlier test leaves behind: the Application that
     * com.example.bluetooth.MyApplication.getAppContext keeps (Robolectric makes a new one a test,
     * and SPUtil reads the token through it), the last tap of the screens' double-tap guards, and
     * ButterKnife's one-tap-a-frame guard, whose re-enabling post an earlier test may leave unrun,
     * and the menu aliases that the home tab hands the internal-control module.
     */
    public static void forgetEarlierTests() {
        try {
            Field app = com.example.bluetooth.MyApplication.class.getDeclaredField("app");
            app.setAccessible(true);
            app.set(null, null);
            for (String[] guard : new String[][]{{"com.example.shimaostaff.tools.ButtonUtils", "lastClickTime"},
                    {"cn.rongcloud.rtc.util.Utils", "lastClick"}}) {
                Field last = Class.forName(guard[0]).getDeclaredField(guard[1]);
                last.setAccessible(true);
                last.setLong(null, Long.MIN_VALUE / 2);
            }
            Field tapped = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            tapped.setAccessible(true);
            tapped.setBoolean(null, true);
            TempDataManager.getInstance().setMenuAliasList(new ArrayList<>());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() throws IOException {
        return server().url();
    }

    public Store store() throws IOException {
        return server().store();
    }

    /**
     * Signs a seeded account in as its user does, for tests that start a screen behind the log-in:
     * types the account and its password into the log-in screen and taps 登录, which keeps the
     * token and the user (the log-in screen's own work) and opens the tabs; the log-in screen is
     * then closed, and its starts (the permission request, the tabs) are taken off the started
     * activities. Answers the token.
     */
    public String signIn(String account) throws IOException {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ((EditText) login.get().findViewById(R.id.et_user)).setText(account);
        ((EditText) login.get().findViewById(R.id.et_password)).setText(Store.str(store().account(account), "password"));
        login.get().findViewById(R.id.bt_login).performClick();
        Idle.until(() -> {
            Intent next = shadowOf(login.get()).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && next.getComponent().getClassName().equals(TabActivity.class.getName());
        });
        login.pause().stop().destroy();
        return RuntimeEnvironment.getApplication().getSharedPreferences(Consts.SP_NAME, Context.MODE_PRIVATE)
                .getString(Consts.SP_KEY_USER_TOKEN, "");
    }

    /**
     * Picks a block as the user does in the block chooser that the screen's 切换 (divide_change)
     * opens: the project, then its block; the chooser's answer goes back to the screen.
     */
    public static void chooseBlock(Activity screen, String project, String block) {
        screen.findViewById(R.id.divide_change).performClick();
        Intent ask = shadowOf(screen).getNextStartedActivity();
        BlockChooseActivity chooser = Robolectric.buildActivity(BlockChooseActivity.class, ask).setup().get();
        RecyclerView list = chooser.findViewById(R.id.rv_block1);
        for (String name : new String[]{project, block}) {
            Idle.until(() -> row(list, name) != null);
            row(list, name).performClick();
        }
        Idle.until(chooser::isFinishing);
        shadowOf(screen).receiveResult(ask, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_itemname);
            if (text != null && name.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }
}
