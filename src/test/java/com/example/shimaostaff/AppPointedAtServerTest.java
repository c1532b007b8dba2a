/*
 * Checks the app's own login request against the server that StandInServerRule provides, using one
 * account with a right and then a wrong password. apiLogin builds the request body with Gson and
 * passes it to RequestData.apiLogin. It then polls until the callback has stored a reply, idling
 * the main looper between polls, and parses that reply with fastjson so the test can read its
 * fields.
 */
package com.example.shimaostaff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.Call;

/**
 * The app, pointed at the stand-in server the shared way, logs in through its own call: the
 * URLs net.Constants fixes when it is first loaded lead to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppPointedAtServerTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private JSONObject apiLogin(String account, String password) throws InterruptedException {
        JsonObject body = new JsonObject();
        body.addProperty("username", account);
        body.addProperty("password", password);
        // The callback is an anonymous class, so it writes the reply into this one-slot array,
        // which the enclosing method can read afterwards.
        String[] answer = new String[1];
        RequestData.apiLogin(body.toString(), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failure is turned into a small JSON object with an error key, so both outcomes
                // reach the same parse step.
                answer[0] = "{\"error\":\"" + e + "\"}";
            }

            @Override
            public void onResponse(String response) {
                answer[0] = response;
            }
        });
        // The loop runs at most 200 rounds of 20 ms, about four seconds. Idling lets callbacks
        // that were posted to the main looper run. If no reply comes in that time, answer[0] is
        // still null when it is parsed.
        for (int i = 0; i < 200 && answer[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return JSON.parseObject(answer[0]);
    }

    @Test
    public void seededAccountGetsItsTokenAndAWrongPasswordTheRefusal() throws Exception {
        JSONObject signedIn = apiLogin("zhangwei", "Zw@123456");
        assertEquals("u-1001", signedIn.getString("userId"));
        assertEquals("zhangwei", signedIn.getString("account"));
        assertTrue(signedIn.getString("token").length() > 0);

        JSONObject refused = apiLogin("zhangwei", "Zw@1234567");
        assertFalse(refused.containsKey("token"));
        assertEquals("用户名或密码错误", refused.getString("message"));
    }
}
