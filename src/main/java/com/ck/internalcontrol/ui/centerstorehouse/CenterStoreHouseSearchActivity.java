/*
 * Shows the branch list for the account stored in preferences. initViews reads the launch extras
 * and the account id, wires the search box and back buttons, then initView builds the adapter over
 * ckList before doSearch fills it. doSearch posts the account id to the branch-list endpoint while
 * a loading dialog shows, and its success callback replaces the contents of ckList and refreshes
 * the adapter. The search box only shows or hides its clear icon, and its keyboard action runs no
 * query, so the rows come from the one request made in initViews.
 */
package com.ck.internalcontrol.ui.centerstorehouse;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.bean.CKListBean;
import com.ck.internalcontrol.bean.CenterAddressBean;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.wedgit.ProgressDialog;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CenterStoreHouseSearchActivity extends BaseActivity {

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


    /**
     * Set to this activity in initViews before initView uses it for the adapter and the layout
     * manager.
     */
    private Context mContext;
    /**
     * type, mDivideId and divideName are filled from the launch extras under the same keys that
     * goTo writes.
     */
    private String type;
    private String mDivideId;
    /**
     * Read from the SP_PEOPLE preferences, with an empty string when the key is absent; doSearch
     * leaves person_no out of the request in that case.
     */
    private String centerUserID;//账号
    private String divideName;

    private List<CenterAddressBean.ValueBean.ListBean> dataList = new ArrayList<>();
    /**
     * onRefresh resets mPage to 1; doSearch sends neither mPage nor mPageSize.
     */
    private int mPage = 1;
    private int mPageSize = 15;
    /**
     * Rows shown by the list; doSearch clears and refills this same list instance in its success
     * callback.
     */
    private List<CKListBean.ValueBean>ckList=new ArrayList<>();
    private CommonAdapter adapter;
    /**
     * Starts this screen from any context and passes type, divideId and divideName as string
     * extras, which initViews reads back under the same keys.
     */
    public static void goTo(Context mContext, String type, String divideId,String divideName) {
        Intent intent = new Intent(mContext, CenterStoreHouseSearchActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("divideId", divideId);
        intent.putExtra("divideName", divideName);
        mContext.startActivity(intent);
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_search_meter;
    }

    @Override
    protected void initViews() {
        // The extras are read only when an intent is present; otherwise the three fields stay
        // null.
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            mDivideId = getIntent().getStringExtra("divideId");
            divideName = getIntent().getStringExtra("divideName");
        }
        mContext = this;
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because the text is trimmed, text made only of spaces still hides the clear
                // icon.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    ivDelSearch.setVisibility(View.GONE);
                } else {
                    ivDelSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        // Returning true consumes every editor action, so the keyboard's action key neither runs a
        // search nor falls back to default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return true;
            }
        });
        ivDelSearch.setOnClickListener(v -> etSearch.setText(""));
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.backParent).setOnClickListener(v -> finish());
        centerUserID = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE).getString("centerUserID", "");
        // initView must run before doSearch, because the success callback calls
        // adapter.notifyDataSetChanged and adapter stays null until initView creates it.
        initView();
        doSearch();

    }

    private void initView() {
        // dataList holds three rows that share the same label, but the list shows ckList: one row
        // per branch the request returns, with its name.
        CenterAddressBean.ValueBean.ListBean addressBean = new CenterAddressBean.ValueBean.ListBean("地址1");
        dataList.add(addressBean);
        CenterAddressBean.ValueBean.ListBean addressBean1 = new CenterAddressBean.ValueBean.ListBean("地址1");
        dataList.add(addressBean1);
        CenterAddressBean.ValueBean.ListBean addressBean2 = new CenterAddressBean.ValueBean.ListBean("地址1");
        dataList.add(addressBean2);
        // Each row binds the branch name into type_name; the click listener below does nothing.
        adapter = new CommonAdapter<CKListBean.ValueBean>(mContext, R.layout.item_center_house_list, ckList) {
            @Override
            protected void onBindData(BaseViewHolder holder, CKListBean.ValueBean model, int position) {
                holder.setText(R.id.type_name, model.getName());
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        xrvSendworkorderList.setLayoutManager(new LinearLayoutManager(mContext));
        xrvSendworkorderList.setAdapter(adapter);
        srfList.setEnableRefresh(false);
        srfList.setEnableLoadMore(false);
        srfList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    private void doSearch() {
        Map<String, Object> mapHeader = new HashMap<>();
        Map<String, Object> kpimap = new HashMap<>();
        Map<String, Object> map = new HashMap<>();
        // With an empty account id the request body is an empty map rather than a blank person_no.
        if (!"".equals(centerUserID)) {
            map.put("person_no", centerUserID);

        }
        // Both onSuccess and onFailed stop the dialog, so every finished request closes it.
        ProgressDialog.showLoading(this, "加载中...");
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().getBranchList(RequestBodyWrap.wrap(map)), new RxCallBack<CKListBean>() {
            @Override
            public void onSuccess(CKListBean response) {
                ProgressDialog.stopLoading();


                // ckList is cleared first, so a null or empty response leaves it empty instead of
                // keeping earlier results.
                ckList.clear();
                // The three checks cover a null body, a null value list and an empty list. For
                // example, a response with 3 branches produces 3 rows.
                if (response != null && response.getValue() != null && response.getValue().size() >= 1) {
                    ckList.addAll(response.getValue());

                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String error) {
                // On failure ckList is left untouched, and the dialog is closed.
                ProgressDialog.stopLoading();
            }
        });
    }
}
