/*
 * Shows a picker of warehouses for the current center user and returns the chosen one to the
 * caller. initViews reads centerUserID from preferences, wires the search box and the list, then
 * calls doSearch(null). That call sends a PUT with the id as branch_bn and fills addressList and
 * ckList from the response's value list, sorted by the pinyin of each name's first character.
 * Pressing the keyboard's search key filters addressList locally, or queries the server again with
 * a search_word when nothing is listed. Tapping a row returns its name, branch_id and branch_bn
 * with result code 125.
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
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.bean.CKListBean;
import com.ck.internalcontrol.bean.CenterAddressBean;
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
 * 仓库
 */
public class SearchCenterStoreHouseActivity3 extends com.ck.internalcontrol.base.BaseActivity {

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
     * The adapter is built on this exact list, so it must be mutated in place and followed by
     * notifyDataSetChanged().
     */
    private List<CKListBean.ValueBean> ckList = new ArrayList<>();
    private Context mContext;


    @Override
    protected int setContentId() {
        return R.layout.activity_search_center_meter;
    }

    private String centerUserID;

    @Override
    protected void initViews() {
        mContext = this;
        SharedPreferences sp = this.getSharedPreferences("SP_PEOPLE", 0);
        // Read once here and sent as branch_bn on every request; a missing preference sends "".
        centerUserID = sp.getString("centerUserID", "");
        etSearch.setHint("请输入地块名称");


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher only shows or hides the clear icon and never searches. Clearing the
                // box with the icon leaves the filtered list on screen until the search key is
                // pressed again.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    ivDelSearch.setVisibility(View.GONE);
                } else {
                    ivDelSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        break;
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Only the search action runs a query; the done action and all other
                        // actions are consumed by returning true and do nothing.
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
        adapter = new CommonAdapter<CKListBean.ValueBean>(mContext, R.layout.item_center_house_list, ckList) {
            @Override
            protected void onBindData(BaseViewHolder viewHolder, CKListBean.ValueBean item, int positon) {
                viewHolder.setText(R.id.type_name, item.getName());
                // The row badge shows the upper-cased first letter of the converted first
                // character. For an empty name the converted text is "", and the badge text is
                // left untouched.
                String pinyin = TextUtils.isEmpty(item.getName()) ? "" : HanyuUtil.Convert2Pinyu(item.getName().substring(0, 1));
                if (pinyin.length() > 0) {
                    viewHolder.setText(R.id.type_pic, pinyin.substring(0, 1).toUpperCase());
                }

            }
        };
        xrvSendworkorderList.setLayoutManager(new LinearLayoutManager(mContext));
        xrvSendworkorderList.setAdapter(adapter);
        // Pull-to-refresh and load-more are both switched off, so the list comes entirely from one
        // request.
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
                // position indexes the filtered ckList, so the returned fields belong to the row
                // that was tapped.
                intent.putExtra("name", ckList.get(position).getName());
                intent.putExtra("branch_id", ckList.get(position).getBranch_id());
                intent.putExtra("branch_bn", ckList.get(position).getBranch_bn());
                // The caller tells this picker's result apart by code 125.
                setResult(125, intent);
                finish();
            }
        });
    }

    /**
     * Holds the server's latest value list unsorted; local filtering scans it, so it must be set
     * before any non-null search reaches the else branch.
     */
    private List<CKListBean.ValueBean> addressList;

    private String divideName;

    private String mDivideId;

    private String type;

    private void doSearch(String msg) {
        // Unlike a plain "not loaded" check, an empty ckList also triggers a server call. A search
        // that matched nothing therefore makes the next search go to the server with its
        // search_word.
        if (ckList == null || ckList.size() == 0 || msg == null) {
            JSONObject jsonObejct = new JSONObject();
            jsonObejct.put("branch_bn", centerUserID);
            // search_word is sent only for non-empty text. The first call, doSearch(null), sends
            // only branch_bn.
            if (msg != null && !"".equals(msg)) {
                jsonObejct.put("search_word", msg);
            }
            RequestData.putRequest(jsonObejct.toString(),
                    Constants.centerHouseDKList, new ResponseCallBack() {
                        // A failed request is ignored: the list keeps its previous contents and no
                        // message is shown.
                        @Override
                        public void onError(Call call, Exception e, int i) {

                        }

                        @Override
                        public void onResponse(String s) {
                            CKListBean cklistBean = JSON.parseObject(s, CKListBean.class);
                            if (cklistBean == null || cklistBean.getValue() == null) {
                                return;
                            }
                            // addressList is replaced by whatever the server returned. After a
                            // request that carried search_word, later local filters search only
                            // within that narrower result.
                            addressList = cklistBean.getValue();
                            ckList.clear();
                            ckList.addAll(addressList);
                            // Only the copy in ckList is sorted; addressList keeps the server
                            // order, which is why the local filter sorts again below.
                            sort(ckList);
                            adapter.notifyDataSetChanged();
                        }
                    });

        } else {
            ckList.clear();
            for (CKListBean.ValueBean bean : addressList
            ) {
                // Case-sensitive substring match; "" matches every name, so searching with an
                // empty box restores the full list.
                if (bean.getName().contains(msg)) {
                    ckList.add(bean);
                }
            }
            // Needed because addressList was never sorted, so the filtered entries arrive in
            // server order.
            sort(ckList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Sorts in place by the converted first character only; Collections.sort is stable, so entries
     * that compare equal keep their prior order.
     */
    private void sort(List<CKListBean.ValueBean> ckList) {
        Collections.sort(ckList, new Comparator<CKListBean.ValueBean>() {
            @Override
            public int compare(CKListBean.ValueBean o1, CKListBean.ValueBean o2) {
                String str1 = o1.getName();
                String str2 = o2.getName();
                // If either name is null or empty, both are compared as plain strings with null
                // read as "", which puts empty names first.
                if (str1 == null || str2 == null || str1.equals("") || str2.equals("")) {
                    if (str1 == null) {
                        str1 = "";
                    }
                    if (str2 == null) {
                        str2 = "";
                    }

                    return str1.compareTo(str2);
                }
                // Names that share a first character, such as "ab" and "ac", compare as 0 here.
                String pinyin1 = HanyuUtil.Convert2Pinyu(str1.substring(0, 1));
                String pinyin2 = HanyuUtil.Convert2Pinyu(str2.substring(0, 1));
                return pinyin1.compareTo(pinyin2);
            }
        });
    }
}
