/*
 * Shows a screen with two tab labels that switch between two panels of entries, and opens other
 * screens from some entries. init looks up the views and registers the activity as the click
 * listener for each of them. onClick then picks an action by view id. A tab click restyles both
 * labels and shows exactly one panel. Either back view finishes the screen, and the two handled
 * entries open CreateTouSuActivity or CreatBaoXiuActivity. Clicks on other registered views, such
 * as ll_worklist_fw_wx, ll_worklist_gd_pgd or the panels themselves, match no case and do nothing.
 */
package com.example.shimaostaff.creatwork;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.CreatBaoXiuActivity;
import com.example.shimaostaff.creattousu.CreateTouSuActivity;
import com.example.shimaostaff.mvp.MVPBaseActivity;

public class CreatWorkActivity extends MVPBaseActivity<CreatWorkContract.View, CreatWorkPresenter> implements CreatWorkContract.View, View.OnClickListener {
    /**
     * Tab labels; each tab click sets the colours of both labels, so only one looks selected.
     */
    private TextView tv_worklist_khfw;
    private TextView tv_worklist_wygd;
    /**
     * Tab panels; after a tab click exactly one is VISIBLE and the other is GONE.
     */
    private LinearLayout ll_worklist_fw;
    private LinearLayout ll_worklist_gd;
    private LinearLayout ll_worklist_fw_ts;
    private LinearLayout ll_worklist_fw_bx;
    private LinearLayout ll_worklist_fw_wx;
    private LinearLayout ll_worklist_gd_pgd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because findViewById searches the content view.
        setContentView(R.layout.activity_creatwork);
        init();
    }

    private void init() {
        tv_worklist_khfw = (TextView) findViewById(R.id.tv_worklist_khfw);
        tv_worklist_khfw.setOnClickListener(this);
        tv_worklist_wygd = (TextView) findViewById(R.id.tv_worklist_wygd);
        tv_worklist_wygd.setOnClickListener(this);
        ll_worklist_fw = (LinearLayout) findViewById(R.id.ll_worklist_fw);
        ll_worklist_fw.setOnClickListener(this);
        ll_worklist_gd = (LinearLayout) findViewById(R.id.ll_worklist_gd);
        ll_worklist_gd.setOnClickListener(this);
        // Kept local because onClick needs only its id, not the view.
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        ll_worklist_fw_ts = (LinearLayout) findViewById(R.id.ll_worklist_fw_ts);
        ll_worklist_fw_bx = (LinearLayout) findViewById(R.id.ll_worklist_fw_bx);
        ll_worklist_fw_wx = (LinearLayout) findViewById(R.id.ll_worklist_fw_wx);
        ll_worklist_fw_ts.setOnClickListener(this);
        ll_worklist_fw_bx.setOnClickListener(this);
        ll_worklist_fw_wx.setOnClickListener(this);
        ll_worklist_gd_pgd = (LinearLayout) findViewById(R.id.ll_worklist_gd_pgd);
        ll_worklist_gd_pgd.setOnClickListener(this);
        // A second view whose click also finishes the screen, handled the same way as iv_back.
        ImageView iviviv = (ImageView) findViewById(R.id.iviviv);
        iviviv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Ids without a case fall through silently, so any registered view with no branch here is
        // a no-op.
        switch (v.getId()){
            case R.id.tv_worklist_khfw:
                // The selected tab gets black text and the layer-list background, and the other
                // tab gets grey text on a flat light background.
                tv_worklist_khfw.setTextColor(Color.parseColor("#000000"));
                tv_worklist_khfw.setBackgroundResource(R.drawable.layerlist_navigation_text);
                tv_worklist_wygd.setTextColor(Color.parseColor("#9da3b4"));
                tv_worklist_wygd.setBackgroundColor(Color.parseColor("#f9f9f9"));
                ll_worklist_fw.setVisibility(View.VISIBLE);
                // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
                ll_worklist_gd.setVisibility(View.GONE);
                break;
            case R.id.tv_worklist_wygd:
                tv_worklist_wygd.setTextColor(Color.parseColor("#000000"));
                tv_worklist_wygd.setBackgroundResource(R.drawable.layerlist_navigation_text);
                tv_worklist_khfw.setTextColor(Color.parseColor("#9da3b4"));
                tv_worklist_khfw.setBackgroundColor(Color.parseColor("#f9f9f9"));
                // Mirror of the first tab case, with the panel visibilities swapped.
                ll_worklist_fw.setVisibility(View.GONE);
                ll_worklist_gd.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iviviv:
                finish();
                break;
            case R.id.ll_worklist_fw_ts://投诉
                // Navigation goes through the base class's readyGo helper, which takes the target
                // activity class.
                readyGo(CreateTouSuActivity.class);
                break;
            case R.id.ll_worklist_fw_bx://报修
                readyGo(CreatBaoXiuActivity.class);
                break;
        }
    }

}
