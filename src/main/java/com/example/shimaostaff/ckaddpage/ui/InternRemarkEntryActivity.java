/*
 * Shows two grids: report shortcuts allowed by the user's menu aliases, and scoring categories
 * loaded from the server. onCreate binds the views, makes the system bars transparent, reads the
 * token and adds one report tile for each permitted alias. A tap on a report tile opens that
 * report's web page. refrshRemarkEntry then sets up the scoring grid, which starts empty and is
 * filled once the INTERNAL_AUDIT_TYPE lookup answers on the main thread. Scoring taps and the
 * phase row read the user's details from SharedPreferences at tap time and open either
 * PhasellNKListActivity or MainListActivity.
 */
package com.example.shimaostaff.ckaddpage.ui;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ck.internalcontrol.ui.MainListActivity;
import com.ck.internalcontrol.utils.TempDataManager;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.ckaddpage.bean.NKLineCodeBean;
import com.example.shimaostaff.ckaddpage.phasellnk.nk.PhasellNKListActivity;
import com.example.shimaostaff.tools.umeng.UMUtils;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PublicWebActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InternRemarkEntryActivity extends AppCompatActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_remark_entry)
    TextView tvRemarkEntry;
    @BindView(R.id.rv_remark_entry)
    RecyclerView rvRearkEntry;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_form_title)
    TextView tvFormTitle;
    @BindView(R.id.phase_ll)
    LinearLayout phase_ll;

    /**
     * Report tiles, each a display name and a drawable id. The name also selects the URL when the
     * tile is tapped.
     */
    private CommonAdapter<Pair<String, Integer>> adapter;
    private CommonAdapter<NKLineCodeBean> remarkAdapter;
    /**
     * Scoring tiles shown in rvRearkEntry. Each successful lookup clears and refills this list.
     */
    private List<NKLineCodeBean> remarkDataList = new ArrayList<>();
    private List<Pair<String, Integer>> dataList = new ArrayList<>();
    /**
     * Read once in onCreate and appended to every report URL, so a token changed while this screen
     * is open is not picked up here.
     */
    private String token;
    /**
     * These are re-read from SP_PEOPLE on every scoring tap and phase-row click rather than held
     * from creation.
     */
    private String userAccount, userId, userToken, scoreName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intern_remark_entry);
        ButterKnife.bind(this);

        // setStatusBarColor and setNavigationBarColor exist only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // Clearing the translucent flags and requesting the full-screen and hide-navigation
            // layout lets content extend behind the bars. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
            // required for the bar colours set next to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 透明状态栏和导航栏
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        token = SPUtil.getString("UserToken", "");

        // The order of these checks fixes the tile order. A user with only sbReport and
        // reviewReport sees two tiles, the sbReport tile first.
        if (TempDataManager.getInstance().getMenuAliasList().contains("auditReport")) {
            // 内控报表
            dataList.add(new Pair<>("内控报表", R.drawable.ic_form_remark));
        }
        if (TempDataManager.getInstance().getMenuAliasList().contains("sbReport")) {
            // 三保报表
            dataList.add(new Pair<>("三保报表", R.drawable.ic_form_sanbao));
        }
        if (TempDataManager.getInstance().getMenuAliasList().contains("auditIssuesReport")) {
            // 整改单报表
            dataList.add(new Pair<>("整改单报表", R.drawable.ic_form_rectification));
        }
        if(TempDataManager.getInstance().getMenuAliasList().contains("reviewReport")) {
            // 评分进度总览
            dataList.add(new Pair<>("评分进度总览", R.drawable.ic_form_score));
        }

        // With no permitted report, only the section title is hidden; the empty grid remains.
        if (dataList.isEmpty()) {
            tvFormTitle.setVisibility(View.GONE);
        }

        adapter = new CommonAdapter<Pair<String, Integer>>(this, R.layout.item_intern_entry, dataList) {

            @Override
            protected void onBindData(BaseViewHolder holder, Pair<String, Integer> data, int position) {
                holder.getTextView(R.id.tv_name).setText(data.first);
                ((ImageView) holder.getView(R.id.iv_logo)).setImageResource(data.second);
            }
        };

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                String url = "";
                // The tapped tile's name selects the URL, so each case label must match the name
                // added in onCreate exactly. Every name added there has a case.
                String name = dataList.get(position).first;
                // 按名称选择报表，列表项随菜单权限增减
                switch (name) {
                    case "内控报表":
                        // For token "t1" this gives commonBaseUrl +
                        // "h5-ext/report.html#/control?token=t1". The token is appended without
                        // URL encoding.
                        url = Consts.commonBaseUrl + "h5-ext/report.html#/control?token=" + token;
                        break;
                    case "三保报表":
                        url = Consts.commonBaseUrl + "h5-ext/report.html#/miho?token=" + token;
                        break;
                    case "整改单报表":
                        url = Consts.commonBaseUrl + "h5-ext/report.html#/rectification?token=" + token;
                        break;
                    case "评分进度总览":
                        // Builds the same URL shape as the other cases, using the scoreProgress
                        // route.
                        url = getGradingProgressReportUrl(token);
                        break;
                }

                // Records the tile's name in the analytics event before the web page is opened.
                UMUtils.onEventObject(InternRemarkEntryActivity.this,"inspectionManagementReport", UMUtils.createMap("name",name));

                PublicWebActivity.start(InternRemarkEntryActivity.this, url, "show_action");
            }
        });

        refrshRemarkEntry();

    }

    /**
     * The result equals commonBaseUrl + "h5-ext/report.html#/scoreProgress?token=" + token.
     */
    private String getGradingProgressReportUrl(String token) {
        StringBuffer buffer = new StringBuffer(Consts.commonBaseUrl);
        buffer.append("h5-ext/report.html#/scoreProgress?").append("token=").append(token);
        return buffer.toString();
    }

    /**
     * 刷新评分栏
     */
    private void refrshRemarkEntry() {

        // The scoring grid reuses the report tile layout, with name and icon taken from each
        // NKLineCodeBean.
        remarkAdapter = new CommonAdapter<NKLineCodeBean>(this, R.layout.item_intern_entry, remarkDataList) {

            @Override
            protected void onBindData(BaseViewHolder holder, NKLineCodeBean data, int position) {
                holder.getTextView(R.id.tv_name).setText(data.getName());
                ((ImageView) holder.getView(R.id.iv_logo)).setImageResource(data.getResId());
            }
        };

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvRearkEntry.setLayoutManager(layoutManager);

        rvRearkEntry.setAdapter(remarkAdapter);
        remarkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SharedPreferences sp = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
                userAccount = sp.getString("UserAccount", "");
                userId = sp.getString("UserId", "");
                userToken = sp.getString("UserToken", "");

                // The tapped name is kept in scoreName for the analytics event sent after
                // navigation.
                scoreName = remarkDataList.get(position).getName();

                // The internal_audit key opens PhasellNKListActivity with a fixed title and an
                // empty second argument. Every other key opens MainListActivity with the entry's
                // own name and key.
                if (TextUtils.equals(remarkDataList.get(position).getKey(), "internal_audit")) {
                    PhasellNKListActivity.goTo(InternRemarkEntryActivity.this, "内控评分", "", "1.0.5", userAccount, userId, userToken);
                } else {
                    MainListActivity.goTo(InternRemarkEntryActivity.this, remarkDataList.get(position).getName(), remarkDataList.get(position).getKey(),
                            "1.0.5", userAccount, userId, userToken);
                }
                UMUtils.onEventObject(InternRemarkEntryActivity.this,"inspectionManagementScore", UMUtils.createMap("name",scoreName));
            }
        });

        // 获取内控评分类型
        ((MyApplication) getApplication()).getCommonApi().getNKLineCodeByTypeKey("INTERNAL_AUDIT_TYPE")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NKLineCodeBean>>() {
                    @Override
                    public void accept(List<NKLineCodeBean> data) throws Exception {
                        remarkDataList.clear();
                        // Both the list and the name map are cleared before refilling, so a
                        // repeated load leaves no stale entries.
                        NKTempDataManager.getInstance().mAuditTypeNameMap.clear();
                        for (NKLineCodeBean bean : data) {
                            if (TextUtils.equals(bean.getKey(), "internal_audit")) {
                                // 内控自查
                                NKLineCodeBean codeBean = new NKLineCodeBean();
                                codeBean.setId(bean.getId());
                                codeBean.setKey(bean.getKey());
                                codeBean.setName(bean.getName());
                                codeBean.setTypeId(bean.getTypeId());
                                codeBean.setResId(R.drawable.ic_remark_entry);//内控自查 标签
                                remarkDataList.add(codeBean);
                            } else if (TextUtils.equals(bean.getKey(), "purchases_audit")) {
                                // 采购寻源
                                bean.setResId(R.drawable.ic_nk_caigou_logo);
                                remarkDataList.add(bean);
                            } else if (TextUtils.equals(bean.getKey(), "finance_audit")) {
                                // 财务管理
                                bean.setResId(R.drawable.ic_finance_logo);
                                remarkDataList.add(bean);
                            } else if (TextUtils.equals(bean.getKey(), "administration_audit")) {
                                // 行政管理
                                bean.setResId(R.drawable.ic_administration_logo);
                                remarkDataList.add(bean);
                            }

                            // Every received key and name goes into mAuditTypeNameMap, including
                            // keys that get no tile in the grid.
                            NKTempDataManager.getInstance().mAuditTypeNameMap.put(bean.getKey(), bean.getName());
                        }
                        remarkAdapter.notifyDataSetChanged();

                        // The title is hidden only when none of the four known keys arrived.
                        // Nothing in this activity makes it visible again.
                        if (remarkDataList.isEmpty()) {
                            tvRemarkEntry.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // On failure the scoring grid keeps its current contents and the title stays
                    // visible.
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                });
    }

    /**
     * The back arrow behaves like the system back action. The phase row opens the same scoring
     * list that an internal_audit tile opens, using user details read at click time.
     */
    @OnClick({R.id.iv_back, R.id.phase_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.phase_ll:
                SharedPreferences sp = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
                userAccount = sp.getString("UserAccount", "");
                userId = sp.getString("UserId", "");
                userToken = sp.getString("UserToken", "");
                PhasellNKListActivity.goTo(this, "内控评分", "", "1.0.5", userAccount, userId, userToken);
                break;
        }
    }
}
