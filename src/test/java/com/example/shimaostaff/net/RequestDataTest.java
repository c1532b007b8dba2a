/*
 * Calls RequestData's static request methods with a recording callback and checks what reaches it.
 * Seen stores the answer, the flag, the error, and whether onResponse ran on the main looper.
 * await idles the main looper every 10 ms until its condition holds or 10 seconds pass, then
 * asserts the condition. Tests that need authorisation sign in first, and the one that does not
 * expects onError.
 */
package com.example.shimaostaff.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.bean.LoginBean;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import okhttp3.Call;

/**
 * The vendored OkHttp helper as the screens use it, against the stand-in server: answers come on
 * the main thread, the bearer token is the one kept in SP_PEOPLE, flags come back with the answer
 * and a refused request ends in onError.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestDataTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    /** What a callback saw. */
    static class Seen extends ResponseCallBack {
        String response;
        String flag;
        Exception error;
        boolean onMainThread;

        @Override
        public void onError(Call call, Exception e, int id) {
            error = e;
        }

        @Override
        public void onResponse(String response) {
            this.response = response;
            // The looper is compared at the moment the callback runs, which is how the main-thread
            // delivery is observed.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onResponse(String response, String flag) {
            this.flag = flag;
        }
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // The answers are delivered through the main looper, which Robolectric runs only when
            // idled, so without this the condition could never turn true.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Asserting after the loop turns a 10-second timeout into the "no answer in time" failure
        // rather than a silent pass.
        assertTrue("no answer in time", done.getAsBoolean());
    }

    @Test
    public void loginAnswersOnTheMainThreadWithTheAccountsToken() throws Exception {
        Seen seen = new Seen();
        JSONObject body = new JSONObject();
        body.put("username", "zhangwei");
        body.put("password", "Zw@123456");
        // The body is fastjson text holding username and password, as the log-in screen would send
        // it.
        RequestData.apiLogin(body.toJSONString(), seen);
        await(() -> seen.response != null || seen.error != null);

        assertNull(seen.error);
        assertTrue(seen.onMainThread);
        LoginBean bean = JSON.parseObject(seen.response, LoginBean.class);
        assertEquals("u-1001", bean.getUserId());
        // The token handed back starts with "tk-".
        assertTrue(bean.getToken().startsWith("tk-"));
    }

    @Test
    public void tokenWrittenToSpPeopleAuthorisesTheNextRequest() throws Exception {
        server.signIn("zhangwei");
        Seen seen = new Seen();
        RequestData.getCurrentUserMenu(seen);
        await(() -> seen.response != null || seen.error != null);

        assertNull(seen.error);
        // With the kept token, the menu answer carries state true.
        assertTrue(JSON.parseObject(seen.response).getBooleanValue("state"));
    }

    @Test
    public void withoutATokenTheRefusalEndsInOnError() throws Exception {
        Seen seen = new Seen();
        RequestData.getCurrentUserMenu(seen);
        await(() -> seen.response != null || seen.error != null);

        assertNull(seen.response);
        assertNotNull(seen.error);
        // The refusal arrives as an exception whose message contains 401, and onResponse is never
        // reached.
        assertTrue(seen.error.getMessage().contains("401"));
    }

    @Test
    public void aFlaggedRequestHandsItsFlagBackWithTheAnswer() throws Exception {
        server.signIn("zhangwei");
        Seen seen = new Seen();
        // The flag "handle_by" comes back unchanged alongside the permission answer.
        RequestData.getRequestFlag(Constants.Urlquanxian, "handle_by", seen);
        await(() -> seen.flag != null || seen.error != null);

        assertEquals("handle_by", seen.flag);
        assertNotNull(seen.response);
    }
}
