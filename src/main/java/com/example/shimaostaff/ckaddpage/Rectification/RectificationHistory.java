/*
 * Shows a vertical list of history records for one id, fetched from a server. A caller starts the
 * screen through go with an id, and init reads that id back, wires the list adapter and back
 * button, and issues the request. The response is parsed from JSON into HistoryResp objects that
 * replace the adapter contents. The same parsed list is kept in a field, so the bind callback can
 * hide iv_1 on the first row and iv_3 on the last.
 */
package com.example.shimaostaff.ckaddpage.Rectification;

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
import com.example.shimaostaff.ckaddpage.Rectification.bean.HistoryResp;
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

public class RectificationHistory extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_history)
    RecyclerView rv_history;
    private CommonAdapter<HistoryResp, HistoryHolder> adapter;
    /**
     * Replaced in init by the intent extra; if the extra is missing, this becomes null and, by
     * Java string concatenation, the request path ends in the text null.
     */
    String instId = "";
    /**
     * Starts empty and is replaced wholesale by each parsed response; onBind reads its size, so it
     * must hold the same list that was added to the adapter.
     */
    List<HistoryResp> historyResps = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_history);
        ButterKnife.bind(this);
        // 只在5.0以上版本有效
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //取消状态栏和导航栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //布局延伸到状态栏和导航栏下方
            int options = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(options);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色为透明
            window.setStatusBarColor(Color.TRANSPARENT);
            //设置导航栏颜色为透明
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // Runs after ButterKnife.bind because init dereferences rv_history and iv_back, which are
        // null until binding.
        init();

    }

    public static void go(Context context, String id) {
        Intent intent = new Intent(context, RectificationHistory.class);
        // The key instId must match the one init reads back; with a different key, the screen
        // requests history for a null id.
        intent.putExtra("instId", id);
        context.startActivity(intent);
    }

    private void init() {
        instId = getIntent().getStringExtra("instId");
        // The adapter builds HistoryHolder rows from the class, taking the row layout from its
        // LayoutId annotation and filling its ViewId fields.
        adapter = new CommonAdapter<>(this, HistoryHolder.class);
        rv_history.setLayoutManager(new LinearLayoutManager(this));
        rv_history.setAdapter(adapter);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<HistoryResp, HistoryHolder>() {
            @Override
            public void onBind(int position, HistoryResp item, final HistoryHolder holder) {
                // INVISIBLE keeps the image's space so rows stay aligned; with three records, row
                // 0 hides iv_1, row 2 hides iv_3 and row 1 shows both, while a single record hides
                // both on its one row.
                holder.iv_1.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                holder.iv_3.setVisibility(position == historyResps.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            }
        });
        getHistory(instId);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RectificationHistory.this.finish();
            }
        });
    }

    private void getHistory(String id) {
        RequestData.getRequest(Constants.getNkHistory + id, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                historyResps = JSON.parseArray(response, HistoryResp.class);
                Log.e("shmshmshm", "Score = " + response);
                // Clearing first makes each response replace, rather than append to, what is
                // shown.
                adapter.clear();
                adapter.addAll(historyResps);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    @LayoutId(R.layout.item_rectification_history)
    public static class HistoryHolder extends CommonHolder<HistoryResp> {
        @ViewId(R.id.tv_time)
        TextView tv_time;
        @ViewId(R.id.tv_status)
        TextView tv_status;
        @ViewId(R.id.tv_person)
        TextView tv_person;
        @ViewId(R.id.tv_remark)
        TextView tv_remark;
        @ViewId(R.id.iv_1)
        ImageView iv_1;
        @ViewId(R.id.iv_2)
        ImageView iv_2;
        @ViewId(R.id.iv_3)
        ImageView iv_3;

        /**
         * As coded, tv_remark shows the status value and tv_status shows the task name, so the
         * view names do not describe their content.
         */
        @Override
        public void bindData(HistoryResp data) {
            setTxt(tv_person, data.getAuditorName());
            setTxt(tv_time, data.getCompleteTime());
            setTxt(tv_remark, data.getStatusVal());
            setTxt(tv_status, data.getTaskName());
        }

        /**
         * Null or empty text clears the view, so a reused row shows no earlier text.
         */
        private void setTxt(TextView tv, String txt) {
            if (tv != null)
                tv.setText(txt == null ? "" : txt);
        }
    }
}
