package com.example.shimaostaff.securityPatrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.R;
import com.example.shimaostaff.StandInServerRule;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.securityPatrol.fragment.SecurityZgFragment;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.Call;

/**
 * E-P8: the submitted rectifications raised from a patrol order (the "已提交" tab of the
 * rectification list, SecurityZgFragment with the order's id as its billid).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.example.bluetooth.MyApplication.class)
public class RectificationListTest {
    @Rule
    public StandInServerRule server = new StandInServerRule();

    private volatile String created;

    @Test
    public void listsTheRectificationsOfTheOrder() throws Exception {
        server.signIn("zhangwei");
        // a rectification raised from patrol order pat-2 ("发起整改" sends its order as F_ORIGINAL_ID)
        JsonObject bill = new JsonObject();
        bill.addProperty("F_PROJECT_ID", "proj-1");
        bill.addProperty("F_PROC_ID", "u-1001");
        bill.addProperty("F_DESC", "南大门照明损坏");
        bill.addProperty("F_ORIGINAL_ID", "pat-2");
        bill.addProperty("F_ORIGINAL_TYPE", "2");
        RequestData.postRequest(bill.toString(), Constants.UrlxcgdResOrderDistributeNew, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                created = "error";
            }

            @Override
            public void onResponse(String response) {
                created = response;
            }
        });
        Recorder.waitFor(() -> created != null);

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("billid", "pat-2");
        SecurityZgFragment fragment = new SecurityZgFragment();
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerview);
        Recorder.waitFor(() -> list.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
