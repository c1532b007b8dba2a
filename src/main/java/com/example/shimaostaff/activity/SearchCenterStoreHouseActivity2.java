/*
 * Shows a picker of land parcels and projects for the current user and returns the chosen one to
 * the calling activity. initViews wires the search box and the list, then calls doSearch(null).
 * That call fetches the user's organisation entries by GET, keeps only the ORG_DiKuai and
 * ORG_XiangMu grades, sorts them by the pinyin of each name's first character and stores the
 * result in addressList. Later edits to the search box filter addressList locally into ckList,
 * which is the list the adapter displays. Tapping a row returns that row's name, id and code in an
 * Intent with result code 123.
 */
package com.example.shimaostaff.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.bean.CenterAddressBean;
import com.ck.internalcontrol.bean.DKMassifIdBean;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;
import com.example.shimaostaff.R;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.HanyuUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

/**
 * 返回地块、项目列表
 */
public class SearchCenterStoreHouseActivity2 extends com.ck.internalcontrol.base.BaseActivity {

    private List<CenterAddressBean.ValueBean.ListBean> dataList = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.xrv_sendworkorder_list)
    RecyclerView xrvSendworkorderList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    private CommonAdapter adapter;
    private int mPage = 1;
    private int mPageSize = 15;
    /**
     * The adapter is built on this exact list object, so rows change only when this list is
     * mutated and notifyDataSetChanged() is called.
     */
    private List<DKMassifIdBean> ckList = new ArrayList<>();
    private Context mContext;


    @Override
    protected int setContentId() {
        return R.layout.activity_search_center_meter;
    }

    @Override
    protected void initViews() {
        mContext = this;
        // Every listener and the adapter below are registered before the first doSearch, so the
        // first response already has an adapter to notify.
        etSearch.setHint("请输入地块名称");


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every edit runs a search, so typing filters the loaded list live. An empty box
            // passes "", which matches every name, or triggers a refetch when nothing is loaded.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    ivDelSearch.setVisibility(View.GONE);
                } else {
                    ivDelSearch.setVisibility(View.VISIBLE);
                }
                // Reads the trimmed field text rather than s, so leading and trailing spaces never
                // take part in matching.
                doSearch(etSearch.getText().toString().trim());
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        break;
                    case EditorInfo.IME_ACTION_SEARCH:
                        // With the text watcher already searching on every edit, this repeats the
                        // last search with the same text.
                        doSearch(etSearch.getText().toString().trim());
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        ivDelSearch.setOnClickListener(v -> etSearch.setText(""));

        findViewById(R.id.tv_back)
                .setOnClickListener(v -> {
                    finish();
                });

        findViewById(R.id.backParent)
                .setOnClickListener(v -> {
                    finish();
                });
        //初始化列表
        initListView();
        //第一次进来的时候搜索条件为空
        doSearch(null);
    }

    private void initListView() {
        // The adapter shares ckList, so both the server fetch and the local filter show up here
        // without the adapter being replaced.
        adapter = new CommonAdapter<DKMassifIdBean>(mContext, R.layout.item_center_house_list, ckList) {
            @Override
            protected void onBindData(BaseViewHolder viewHolder, DKMassifIdBean item, int positon) {
                viewHolder.setText(R.id.type_name, item.getName());
            }
        };
        xrvSendworkorderList.setLayoutManager(new LinearLayoutManager(mContext));
        xrvSendworkorderList.setAdapter(adapter);
        // Pull-to-refresh and load-more are both switched off, so the whole list comes from one
        // request with no paging.
        srfList.setEnableRefresh(false);//是否启用下拉刷新功能
        srfList.setEnableLoadMore(false);
        srfList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // position indexes the currently filtered ckList, so a tap after filtering returns
                // the row that is on screen, not the entry at that index in the full list.
                intent.putExtra("name", ckList.get(position).getName());
                intent.putExtra("id", ckList.get(position).getId());
                intent.putExtra("code", ckList.get(position).getCode());
                // The caller tells this picker's result apart by code 123.
                setResult(123, intent);
                finish();
            }
        });
    }

    /**
     * Stays null until the first successful response; doSearch treats null as "not loaded yet" and
     * fetches.
     */
    private List<DKMassifIdBean> addressList;

    private String divideName;

    private String mDivideId;

    private String type;

    /**
     * Fetches from the server when msg is null or nothing has been loaded yet; otherwise filters
     * addressList locally. A filter that leaves the list empty does not cause a refetch.
     */
    private void doSearch(String msg) {
        if (addressList == null || msg == null) {
            // Mode 0 is private mode. If UserId is missing, "" is appended to the URL, so the
            // request is sent with no user id.
            SharedPreferences sp = getSharedPreferences("SP_PEOPLE", 0);
            String usid = sp.getString("UserId", "");
            RequestData.getRequest(Constants.centerAddressSearchList + usid, new ResponseCallBack() {
                // A failed request is ignored: the list keeps whatever it showed before and no
                // message is shown.
                @Override
                public void onError(Call call, Exception e, int i) {

                }

                @Override
                public void onResponse(String response) {

                    List<DKMassifIdBean> addressBean = JSON.parseArray(response, DKMassifIdBean.class);
                    // If parsing yields null, nothing changes and addressList stays null, so the
                    // next search tries the server again.
                    if (addressBean != null) {

                        addressList = addressBean;
                        ckList.clear();
                        for (DKMassifIdBean bean : addressList) {
                            // Entries of any other grade are dropped here and never reach the
                            // local search, because addressList is overwritten below with only
                            // these two grades.
                            if ("ORG_DiKuai".equals(bean.getGrade()) || "ORG_XiangMu".equals(bean.getGrade())) {
                                ckList.add(bean);
                            }
                        }
                        sort(ckList);
                        adapter.notifyDataSetChanged();
                        // addressList is the parsed list itself, so it is cleared and refilled
                        // with the filtered, sorted entries. Later local searches therefore scan a
                        // list that is already in order and need no re-sort.
                        addressList.clear();
                        addressList.addAll(ckList);
                    }
                }
            });


        } else {
            ckList.clear();
            for (DKMassifIdBean bean : addressList
            ) {
                // A null name counts as "", which contains only "". Matching is a case-sensitive
                // substring test, so "花园" matches "A区花园" but an empty box matches every entry.
                if ((bean.getName() == null ? "" : bean.getName()).contains(msg)) {
                    ckList.add(bean);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sorts in place by the converted first character only. Collections.sort is stable, so names
     * whose first characters convert alike keep their server order.
     */
    private void sort(List<DKMassifIdBean> ckList) {
        Collections.sort(ckList, new Comparator<DKMassifIdBean>() {
            @Override
            public int compare(DKMassifIdBean o1, DKMassifIdBean o2) {
                String str1 = o1.getName();
                String str2 = o2.getName();
                // When either name is null or empty, both are compared as plain strings with null
                // read as "". An empty name has length 0, so it sorts ahead of any non-empty name:
                // "" vs "B" gives a negative result.
                if (str1 == null || str2 == null || str1.equals("") || str2.equals("")) {
                    if (str1 == null) {
                        str1 = "";
                    }
                    if (str2 == null) {
                        str2 = "";
                    }

                    return str1.compareTo(str2);
                }
                // Only the first character of each name is converted; "ab" and "ac" both pass "a",
                // so they compare as 0 and keep their existing order.
                String pinyin1 = HanyuUtil.Convert2Pinyu(str1.substring(0, 1));
                String pinyin2 = HanyuUtil.Convert2Pinyu(str2.substring(0, 1));
                return pinyin1.compareTo(pinyin2);
            }
        });
    }
}
