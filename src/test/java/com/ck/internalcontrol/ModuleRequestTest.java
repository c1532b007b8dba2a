package com.ck.internalcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.bean.UserMenuBean;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.example.shimaostaff.StandInServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The module's request path that its screens and 28 app screens rest on: RxRequestCenter through
 * AppHttpClient on the base URL CoreManage holds, with the signed-in token, answered on the main
 * thread to the screen's RxCallBack.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleRequestTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** A module screen as the app's own extend it. */
    public static class HostActivity extends BaseActivity {
        @Override
        protected int setContentId() {
            // Any layout works here, because the screen is only needed as a BaseActivity context
            // for requests.
            return R.layout.dialog_ic_loading;
        }
    }

    private HostActivity host;
    /**
     * Each callback adds exactly one entry: the bean on success, or the message prefixed with
     * "failed: " on failure. A size of 1 therefore means one answer arrived.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    private void queryMenu() throws InterruptedException {
        RxRequestCenter.queryData(host, RxRequestCenter.api().getUserMenuType(), new RxCallBack<UserMenuBean>() {
            @Override
            public void onSuccess(UserMenuBean bean) {
                results.add(bean);
            }

            @Override
            public void onFailed(String errorMsg) {
                results.add("failed: " + errorMsg);
            }
        });
        // Waits up to 100 × 50 ms, about five seconds, and idles the main looper each round so a
        // callback posted there gets to run.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void signedInUserGetsTheMenuOfTheServer() throws Exception {
        server.signIn("zhangwei");
        queryMenu();
        assertEquals(1, results.size());
        UserMenuBean menu = (UserMenuBean) results.get(0);
        List<String> aliases = new ArrayList<>();
        // Only the children of the first menu node are searched for the alias.
        for (UserMenuBean.ValueBean.ChildrenBean child : menu.getValue().get(0).getChildren()) {
            aliases.add(child.getAlias());
        }
        assertTrue(aliases.toString(), aliases.contains("pzdd"));
    }

    @Test
    public void withoutSignInTheCallBackGetsTheFailure() throws Exception {
        // No sign-in happens in this test, so the request carries no token and the server's 401
        // reaches onFailed.
        queryMenu();
        assertEquals(1, results.size());
        assertTrue(String.valueOf(results.get(0)), String.valueOf(results.get(0)).startsWith("failed: HTTP 401"));
    }

    @Test
    public void aContextThatIsNoModuleScreenSendsNothing() throws Exception {
        server.signIn("zhangwei");
        // The application context is not a BaseActivity, which is the case this test checks.
        RxRequestCenter.queryData(RuntimeEnvironment.getApplication(), RxRequestCenter.api().getUserMenuType(), new RxCallBack<UserMenuBean>() {
            @Override
            public void onSuccess(UserMenuBean bean) {
                results.add(bean);
            }

            @Override
            public void onFailed(String errorMsg) {
                results.add(errorMsg);
            }
        });
        // A fixed wait, then one idle. Neither callback may have fired by the end.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(results.isEmpty());
    }
}
