/*
 * Shows the handling history of one record, identified by the instId string passed in through
 * go(). onCreate inflates the layout and binds views. On API 21 and later it makes the status and
 * navigation bars transparent, then calls init(), which wires the list adapter and back button and
 * starts the request. getHistory fetches the history as a JSON array, replaces the field
 * PhasellHistoryResps with the parsed list and refills the adapter. The bind listener reads that
 * same field so it can hide iv_1 on the first row and iv_3 on the last row. HistoryHolder fills
 * each row's text views.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.zgd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PhasellHistoryResp;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PhasellRectificationHistory extends AppCompatActivity {
    @BindView(R.id.rv_history)
    RecyclerView rv_history;
    /**
     * Created in init() before getHistory is called, so the response callback finds it already
     * set.
     */
    private CommonAdapter<PhasellHistoryResp, HistoryHolder> adapter;
    String instId = "";
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_history);
        ButterKnife.bind(this);
        // The window flags let content lay out behind the system bars; below API 21 the bars keep
        // their default look.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        init();
    }

    /**
     * Entry point for other screens: the id becomes the "instId" extra that init() reads, so both
     * key strings must stay equal.
     */
    public static void go(Context context, String id) {
        Intent intent = new Intent(context, PhasellRectificationHistory.class);
        intent.putExtra("instId", id);
        context.startActivity(intent);

    }

    private void init() {
        // Null if the activity was started without that extra, for example not through go().
        instId = getIntent().getStringExtra("instId");
        adapter = new CommonAdapter<>(this,HistoryHolder.class);
        rv_history.setLayoutManager(new LinearLayoutManager(this));
        rv_history.setAdapter(adapter);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<PhasellHistoryResp, HistoryHolder>() {
            @Override
            public void onBind(int i, PhasellHistoryResp phasellHistorys, HistoryHolder historyHolder) {
                // Each branch sets visibility explicitly because holders are reused for other
                // positions. With a single item, both iv_1 and iv_3 are hidden. INVISIBLE rather
                // than GONE keeps their space, so rows stay aligned.
                if (i == 0) {
                    historyHolder.iv_1.setVisibility(View.INVISIBLE);
                } else {
                    historyHolder.iv_1.setVisibility(View.VISIBLE);
                }
                // Uses the size of the field PhasellHistoryResps, which onResponse replaces with
                // the same list it adds to the adapter, so the last index matches the adapter's
                // last row.
                if (i == PhasellHistoryResps.size() - 1) {
                    historyHolder.iv_3.setVisibility(View.INVISIBLE);
                } else {
                    historyHolder.iv_3.setVisibility(View.VISIBLE);
                }
            }
        });
        getHistory(instId);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Starts empty and is reassigned on each response; the bind listener reads its size.
     */
    List<PhasellHistoryResp> PhasellHistoryResps = new ArrayList<>();

    private void getHistory(String instId) {
        RequestData.getRequest(Constants.getPhasellHistory + instId, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                // Parses the whole body as a JSON array of PhasellHistoryResp. The following
                // clear() before addAll() keeps a repeated response from appending the rows twice.
                PhasellHistoryResps = JSON.parseArray(response, PhasellHistoryResp.class);
                Log.e("shmshmshm", "Score = " + response);
                adapter.clear();
                adapter.addAll(PhasellHistoryResps);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Holder for one row of item_rectification_history; bindData writes the handler name,
     * formatted handle date, audit remark and node description into four text views.
     */
    @LayoutId(R.layout.item_rectification_history)
    public static class HistoryHolder extends CommonHolder<PhasellHistoryResp> {
        @ViewId(R.id.iv_1)
        ImageView iv_1;
        @ViewId(R.id.iv_2)
        ImageView iv_2;
        @ViewId(R.id.iv_3)
        ImageView iv_3;
        @ViewId(R.id.tv_person)
        TextView tv_person;
        @ViewId(R.id.tv_time)
        TextView tv_time;
        @ViewId(R.id.tv_remark)
        TextView tv_remark;
        @ViewId(R.id.tv_status)
        TextView tv_status;

        /**
         * A null value clears that TextView, so a reused row shows no earlier text. The time is
         * formatted only when handleDate is non-null.
         */
        @Override
        public void bindData(PhasellHistoryResp phasellHistorys) {
            setTxt(tv_person, phasellHistorys.getHandleByName());
            setTxt(tv_time, phasellHistorys.getHandleDate() == null ? null : DateUtil.getTime(phasellHistorys.getHandleDate(), null));
            setTxt(tv_remark, phasellHistorys.getAuditRemark());
            setTxt(tv_status, phasellHistorys.getNodeDesc());
        }

        /**
         * Skips a null TextView and turns null text into an empty string.
         */
        private void setTxt(TextView textView, String contont) {
            if (textView != null) {
                textView.setText(contont == null ? "" : contont);
            }
        }
    }
}
