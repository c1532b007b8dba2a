/*
 * Presents a menu of work-order categories. Tapping one opens the matching list screen and records
 * an analytics event that names the category. onCreate makes the system bars transparent, then
 * init looks up each menu row and registers this activity as its click listener, and onClick
 * dispatches on the clicked view's id. The three customer-service rows also write a type string to
 * the shared static Str_gdlx before starting their list screen. The engineering-inspection row
 * passes its type as an intent extra instead of using that field.
 */
package com.example.shimaostaff.worklists;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.shimaostaff.ProjectPolling.PollingListActivity;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.ui.MonitorAlarmWorkSheetActivity;
import com.example.shimaostaff.jihugongdanlist.JiHuGongDanListActivity;
import com.example.shimaostaff.kehubaoxiulist.KeHuBaoXiuListActivity;
import com.example.shimaostaff.kehutousulist.KeHuTouSuListActivity;
import com.example.shimaostaff.kehuwenxunlist.KeHuWenXunListActivity;
import com.example.shimaostaff.paigongdanlist.PaiGongDanListActivity;
import com.example.shimaostaff.tools.umeng.UMUtils;
import com.example.shimaostaff.xunchagongdanlist.XunChaGongDanListActivity;

public class WorkListsActivity extends AppCompatActivity implements View.OnClickListener {

    private LinearLayout ll_worklist_fw, ll_worklist_fw_bx, ll_worklist_fw_wx, ll_worklist_fw_ts;
    private LinearLayout ll_worklist_gd, ll_worklist_gd_pgd, ll_worklist_gd_jhgd, ll_worklist_gd_xcgd, ll_worklist_gd_jkbj, ll_worklist_gd_gcxj;
    private TextView tv_worklist_khfw, tv_worklist_wygd;

    /**
     * Reused by every launch in onClick, so it only ever holds the intent built most recently
     * there.
     */
    Intent intent;
    /**
     * Static, so it outlives this activity and is shared by every instance. onClick sets it only
     * for the complaint, repair and enquiry rows, and the other rows leave whatever value was
     * written last.
     */
    public static String Str_gdlx = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worklists);

        // Setting a status or navigation bar color needs API 21 (Lollipop); on older devices the
        // window keeps its default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The translucent flags must be cleared, or the system keeps drawing its own
            // translucent bars and the colors set below have no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Lays the content out behind the status and navigation bars, so the transparent bars
            // show the layout beneath them.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Needs to be set in order to change to color
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);

        }

        // Must run after setContentView, since every findViewById in init searches the layout
        // inflated there.
        init();
    }

    /**
     * Binds the menu rows from activity_worklists and routes their clicks, plus the back arrow's,
     * to onClick. Each id looked up here must exist in that layout, or the following
     * setOnClickListener call throws a NullPointerException.
     */
    private void init() {
        ll_worklist_fw = (LinearLayout) findViewById(R.id.ll_worklist_fw);
        ll_worklist_fw.setOnClickListener(this);
        ll_worklist_gd = (LinearLayout) findViewById(R.id.ll_worklist_gd);
        ll_worklist_gd.setOnClickListener(this);

        // Kept local because it is only needed to register the listener; onClick recognises it by
        // its id.
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);

        ll_worklist_fw_ts = (LinearLayout) findViewById(R.id.ll_worklist_fw_ts);
        ll_worklist_fw_bx = (LinearLayout) findViewById(R.id.ll_worklist_fw_bx);
        ll_worklist_fw_wx = (LinearLayout) findViewById(R.id.ll_worklist_fw_wx);

        ll_worklist_fw_ts.setOnClickListener(this);
        ll_worklist_fw_bx.setOnClickListener(this);
        ll_worklist_fw_wx.setOnClickListener(this);

        ll_worklist_gd_pgd = (LinearLayout) findViewById(R.id.ll_worklist_gd_pgd);
        ll_worklist_gd_jhgd = (LinearLayout) findViewById(R.id.ll_worklist_gd_jhgd);
        ll_worklist_gd_pgd.setOnClickListener(this);
        ll_worklist_gd_jhgd.setOnClickListener(this);

        ll_worklist_gd_xcgd = (LinearLayout) findViewById(R.id.ll_worklist_gd_xcgd);
        ll_worklist_gd_xcgd.setOnClickListener(this);
        ll_worklist_gd_jkbj = (LinearLayout) findViewById(R.id.ll_worklist_gd_jkbj);
        ll_worklist_gd_jkbj.setOnClickListener(this);

        ll_worklist_gd_gcxj = (LinearLayout) findViewById(R.id.ll_worklist_gd_gcxj);
        ll_worklist_gd_gcxj.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Stays empty for the branches that only go back or switch panels, which keeps them from
        // sending the analytics event below.
        String name = "";
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Example: tapping the complaint row sets Str_gdlx to "workorder_status_complain",
            // opens KeHuTouSuListActivity and sets name, so one "orderTypeList" event is sent.
            case R.id.ll_worklist_fw_ts:
                // Assigned before startActivity, so the new value is already in the static field
                // by the time the list screen is created.
                Str_gdlx = "workorder_status_complain";
                intent = new Intent(this, KeHuTouSuListActivity.class);
                startActivity(intent);
                name = "客户投诉";
                break;
            case R.id.ll_worklist_fw_bx:
                Str_gdlx = "workorder_status_repair";
                intent = new Intent(this, KeHuBaoXiuListActivity.class);
                startActivity(intent);
                name = "客户服务";
                break;
            case R.id.ll_worklist_fw_wx:
                Str_gdlx = "workorder_status_enquiry";
                intent = new Intent(this, KeHuWenXunListActivity.class);
                startActivity(intent);
                name = "客户问询";
                break;
            case R.id.tv_worklist_khfw:
                tv_worklist_khfw.setTextColor(Color.parseColor("#000000"));
                tv_worklist_khfw.setBackgroundResource(R.drawable.layerlist_navigation_text);
                tv_worklist_wygd.setTextColor(Color.parseColor("#9da3b4"));
                tv_worklist_wygd.setBackgroundColor(Color.parseColor("#f9f9f9"));
                ll_worklist_fw.setVisibility(View.VISIBLE);
                ll_worklist_gd.setVisibility(View.GONE);
                break;
            case R.id.ll_worklist_gd_pgd:
                intent = new Intent(this, PaiGongDanListActivity.class);
                startActivity(intent);
                name = "派工单";
                break;
            case R.id.ll_worklist_gd_jhgd:
                intent = new Intent(this, JiHuGongDanListActivity.class);
                startActivity(intent);
                name = "计划工单";
                break;
            case R.id.tv_worklist_wygd:
                tv_worklist_wygd.setTextColor(Color.parseColor("#000000"));
                tv_worklist_wygd.setBackgroundResource(R.drawable.layerlist_navigation_text);
                tv_worklist_khfw.setTextColor(Color.parseColor("#9da3b4"));
                tv_worklist_khfw.setBackgroundColor(Color.parseColor("#f9f9f9"));
                ll_worklist_fw.setVisibility(View.GONE);
                ll_worklist_gd.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_worklist_gd_xcgd:
                intent = new Intent(this, XunChaGongDanListActivity.class);
                startActivity(intent);
                name = "巡查工单";
                break;
            case R.id.ll_worklist_gd_jkbj:
                intent = new Intent(this, MonitorAlarmWorkSheetActivity.class);
                startActivity(intent);
                name = "监控报警工单";
                break;
            case R.id.ll_worklist_gd_gcxj:
                intent = new Intent(this, PollingListActivity.class);
                // This branch passes the list type as the "type" extra and leaves Str_gdlx
                // unchanged.
                intent.putExtra("type", "gdlb_gcxj");
                startActivity(intent);
                name = "工程巡检";
                break;
        }

        // Sends one event per tap that opened a list screen; the map holds the single key "name"
        // with the category label.
        if (!TextUtils.isEmpty(name)) {
            UMUtils.onEventObject(this, "orderTypeList", UMUtils.createMap("name", name));
        }
    }
}
