/*
 * Lets the user pick a warehouse and hands it back to the screen that opened it. initViews reads
 * the account id, wires the search box, builds the list through initListView and loads every
 * warehouse with doSearch(null). A later search either queries the server or filters the cached
 * addressList in memory, depending on whether any rows are showing; both paths refill ckList,
 * which the adapter displays. Tapping a row returns its name, branch_id and branch_bn with result
 * code 125 and closes the screen.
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
import com.ck.internalcontrol.bean.CKListSearchBean;
import com.ck.internalcontrol.bean.CenterAddressBean;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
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

public class SearchCenterStoreHouseCKActivity extends BaseActivity {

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


    private Context mContext;
    private String type;
    private String mDivideId;
    /**
     * Read from the SP_PEOPLE preferences and empty when the key is absent; with an empty id,
     * doSearch's server path sends no request at all.
     */
    private String centerUserID;//账号
    private String divideName;
    private CommonAdapter adapter;
    /**
     * Cache of the full warehouse list. It is set by the first successful response to a null
     * search, or by any response while it is still null, and it is the source for local filtering.
     */
    List<CKListSearchBean.DataBean.ListBean> addressList;

    private List<CenterAddressBean.ValueBean.ListBean> dataList = new ArrayList<>();
    private int mPage = 1;
    private int mPageSize = 15;
    /**
     * Rows shown now; both search paths clear it and refill it.
     */
    private List<CKListSearchBean.DataBean.ListBean>ckList=new ArrayList<>();

    @Override
    protected int setContentId() {
        return R.layout.activity_search_meter;
    }

    @Override
    protected void initViews() {
        mContext = this;
        centerUserID = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE).getString("centerUserID", "");
        etSearch.setHint("请输入仓库名称");

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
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
                // Only editor action id 3 starts a search, using the trimmed text; every action is
                // consumed by returning true.
                if (actionId == 3) {
                    doSearch(etSearch.getText().toString().trim());

                }
                return true;
            }
        });
        ivDelSearch.setOnClickListener(v -> etSearch.setText(""));
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.backParent).setOnClickListener(v -> finish());
       // initListView must come before doSearch, since the response callback calls
       // notifyDataSetChanged on the adapter that initListView creates.
       initListView();
        // A null term fetches the full list without search_word and seeds addressList.
        doSearch(null);
    }

    private void initListView() {
        adapter = new CommonAdapter<CKListSearchBean.DataBean.ListBean>(mContext, R.layout.item_center_house_ck_list, ckList) {
            @Override
            protected void onBindData(BaseViewHolder holder, CKListSearchBean.DataBean.ListBean model, int position) {
                holder.setText(R.id.type_name, model.getName());
            }
        };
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
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The extras come from ckList at the tapped position, so they describe the row in
                // the list as currently filtered.
                Intent intent=new Intent();
                intent.putExtra("name",ckList.get(position).getName());
                intent.putExtra("branch_id",ckList.get(position).getBranch_id());

                intent.putExtra("branch_bn",ckList.get(position).getBranch_bn());
                setResult(125,intent);
                finish();


            }
        });

    }
    /**
     * Chooses between a server query and a local filter. Example: doSearch(null) loads 10
     * warehouses into ckList and addressList. Searching "A" then filters those 10 locally to, say,
     * 2 rows. Searching "Z" with no match empties ckList. The next search, "B", finds ckList
     * empty, so it asks the server with search_word B, while addressList keeps the original 10.
     */
    private void doSearch(String nameorbn) {
        if(ckList==null||ckList.size()==0||nameorbn==null){
            Map<String, Object> map = new HashMap<>();
            // Without an account id nothing is requested, and the list stays as it was.
            if (!"".equals(centerUserID)) {
                map.put("person_no", centerUserID);
                if (nameorbn != null) {
                    map.put("search_word", nameorbn);
                }
                RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().getBranchListSearch(RequestBodyWrap.wrap(map)), new RxCallBack<CKListSearchBean>() {
                    @Override
                    public void onSuccess(CKListSearchBean response) {
                        // A null response or null data object leaves both lists unchanged.
                        if(response==null||response.getData()==null){
                            return;
                        }
                        List<CKListSearchBean.DataBean.ListBean> result = response.getData().getList();
                        // A response to a search word replaces the cache only when no list has
                        // been cached yet.
                        if (nameorbn == null || addressList == null) {
                            addressList = result;
                        }
                        ckList.clear();
                        ckList.addAll(result);
                        adapter.notifyDataSetChanged();
                    }

                    // Failures are ignored; the list keeps its previous rows.
                    @Override
                    public void onFailed(String error) {
                    }
                });

            }
        }else {
            // filter the already loaded warehouses locally
            ckList.clear();
            for (CKListSearchBean.DataBean.ListBean bean:addressList){
                // String.contains makes this a case-sensitive substring match; an empty trimmed
                // term matches every cached warehouse.
                if(bean.getName().contains(nameorbn)){
                    ckList.add(bean);
                }
            }
            adapter.notifyDataSetChanged();
        }

    }
}
