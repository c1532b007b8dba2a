/*
 * Shows a searchable list of meters for one divide, loaded either from a paged remote API or from
 * the local database, chosen by the "type" extra. goTo packs type, divide id and divide name into
 * the Intent. initViews reads them, wires the search box and calls initView, which builds the
 * adapter and starts the first load through autoRefresh. Searching, pull-to-refresh and load-more
 * all go to getData (remote, paged through mPage and mPageSize) or getFromLocal (the whole result
 * at once). Both fill the shared dataList that the adapter renders. While a row binds, its status
 * icon, the visibility of its handle button and the listSource/canAction flags later passed to
 * MeterReadOperateActivity are worked out from approveType and uploadType.
 */
package com.example.shimaostaff.ckaddpage.meter;

import android.content.Context;
import android.content.Intent;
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

import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.bean.MeterInfoBean;
import com.example.shimaostaff.ckaddpage.bean.MeterReadListBean;
import com.example.shimaostaff.ckaddpage.database.MeterOperateDao;
import com.example.shimaostaff.ckaddpage.database.MyDatabase;
import com.example.shimaostaff.view.MyApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeterReadSearchActivity extends BaseActivity {

    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.xrv_sendworkorder_list)
    RecyclerView xrvSendworkorderList;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    /**
     * Set to this in initViews and used for the adapter, the layout manager and the launches.
     * Because the activity extends BaseActivity, the instanceof checks in the loaders pass once it
     * is set.
     */
    private Context mContext;
    private CommonAdapter<MeterReadListBean.ValueBean.ListBean> adapter;

    /**
     * The last submitted search text, trimmed. It is null until the first IME search, and refresh
     * and load-more reuse it so paging keeps the same filter.
     */
    private String mSearchKey;

    //本地/线上
    private String type;
    /**
     * Sent as the remote "divideId" filter (an empty string when missing) and as the first
     * argument to the local query. It is also forwarded to MeterReadOperateActivity together with
     * divideName.
     */
    String mDivideId;
    String divideName;


    /**
     * Starts this screen. A type of "1" picks the local database and any other value picks the
     * remote API, because every loader compares type against "1".
     */
    public static void goTo(Context context,String type,String divideId,String divideName) {
        Intent intent = new Intent(context, MeterReadSearchActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("divideId",divideId);
        intent.putExtra("divideName",divideName);
        context.startActivity(intent);
    }

    /**
     * The same list instance the adapter holds, so loaders change it in place with clear and
     * addAll and then call notifyDataSetChanged instead of replacing it.
     */
    private List<MeterReadListBean.ValueBean.ListBean> dataList = new ArrayList<>();

    /**
     * The next remote page to request. doSearch and refresh reset it to 1, and a successful
     * getData sets it to the returned page number, plus one while more pages remain.
     */
    private int mPage = 1;

    private int mPageSize = 15;


    @Override
    protected int setContentId() {
        return R.layout.activity_search_meter;
    }

    @Override
    protected void initViews() {
        // The extras must be read here, before initView triggers autoRefresh, because that first
        // load already branches on type and uses mDivideId.
        if (getIntent()!=null){
            type = getIntent().getStringExtra("type");
            mDivideId = getIntent().getStringExtra("divideId");
            divideName= getIntent().getStringExtra("divideName");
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
                // Typing only toggles the clear button. The list is reloaded only from the IME
                // search action or the refresh layout.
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
                // Returning true for every action means the field consumes all editor actions, not
                // only search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(etSearch.getText().toString().trim());
                }
                return true;
            }
        });
        // Emptying the text hides the clear button through the watcher above but leaves the
        // current list and mSearchKey as they are.
        ivDelSearch.setOnClickListener(view -> etSearch.setText(""));
        // The text button goes through onBackPressed, while the surrounding parent calls finish
        // directly.
        findViewById(R.id.tv_back).setOnClickListener(view -> MeterReadSearchActivity.this.onBackPressed());
        findViewById(R.id.backParent).setOnClickListener(view -> MeterReadSearchActivity.this.finish());
        initView();

    }

    /**
     * Resetting mPage to 1 makes the remote reply come back with page 1, which clears dataList so
     * the new results replace the old ones.
     */
    private void doSearch(String key) {
        mSearchKey = key;
        mPage = 1;
        if (type.equals("1")) {
            getFromLocal();
        } else {
            getData(mPage, mPageSize);
        }
    }

    private void initView() {
        // The row binder writes listSource and canAction onto the item itself, so later click
        // handlers read the values from the most recent bind.
        adapter = new CommonAdapter<MeterReadListBean.ValueBean.ListBean>(mContext, R.layout.item_meter_read_list, dataList) {
            @Override
            protected void onBindData(BaseViewHolder holder, MeterReadListBean.ValueBean.ListBean item, int position) {
                String bigType = item.getBigType();
                if (TextUtils.equals(bigType, "1"))
                    ((ImageView) holder.getView(R.id.iv_logo)).setImageResource(R.drawable.ic_meter_elec);
                else if (TextUtils.equals(bigType, "2"))
                    ((ImageView) holder.getView(R.id.iv_logo)).setImageResource(R.drawable.ic_meter_water);
                else ((ImageView) holder.getView(R.id.iv_logo)).setImageResource(R.drawable.ic_meter_gas);
                //可抄和不可抄的
                if(item.getApproveType()!=null){
                    // Mapping: approveType "2" gives a visible handle, source 2 and an action. "0"
                    // gives a hidden handle, source 1 and no action. Any other non-null value
                    // shows the handle, then uploadType "1" (or approveType "1") hides it with
                    // source 1 and no action, and uploadType "0" keeps it with source 0 and an
                    // action.
                    if(item.getApproveType().equals("2")){
                        ((ImageView) holder.getView(R.id.item_iv_status)).setImageResource(R.drawable.ic_meter_up_bh);
                        holder.getView(R.id.handleParent).setVisibility(View.VISIBLE);
                        item.setListSource(2);
                        item.setCanAction(true);
                    }else if(item.getApproveType().equals("0")){
                        ((ImageView) holder.getView(R.id.item_iv_status)).setImageResource(R.drawable.ic_meter_up_sp);
                        holder.getView(R.id.handleParent).setVisibility(View.GONE);
                        item.setListSource(1);
                        item.setCanAction(false);

                    }else{
                        ((ImageView) holder.getView(R.id.item_iv_status)).setImageResource(R.drawable.ic_meter_up_sp);
                        holder.getView(R.id.handleParent).setVisibility(View.VISIBLE);
                        if("1".equals(item.getUploadType())||item.getApproveType().equals("1")){
                            ((ImageView) holder.getView(R.id.item_iv_status)).setImageResource(R.drawable.ic_meter_hasupload);
                            holder.getView(R.id.handleParent).setVisibility(View.GONE);
                            item.setListSource(1);
                            item.setCanAction(false);
                        }
                        else if("0".equals(item.getUploadType())){
                            ((ImageView) holder.getView(R.id.item_iv_status)).setImageResource(R.drawable.ic_meter_noupload);
                            holder.getView(R.id.handleParent).setVisibility(View.VISIBLE);
                            item.setListSource(0);
                            item.setCanAction(true);
                        }
                    }

                }else{
                    // When approveType is null, only uploadType decides. "1" is treated like an
                    // uploaded row and "0" like a pending one, and any other value leaves the
                    // flags and visibility from earlier binds.
                    if(item.getUploadType().equals("1")){
                        ((ImageView) holder.getView(R.id.item_iv_status)).setImageResource(R.drawable.ic_meter_hasupload);
                        holder.getView(R.id.handleParent).setVisibility(View.GONE);
                        item.setListSource(1);
                        item.setCanAction(false);
                    }
                    else if(item.getUploadType().equals("0")){
                        ((ImageView) holder.getView(R.id.item_iv_status)).setImageResource(R.drawable.ic_meter_noupload);
                        holder.getView(R.id.handleParent).setVisibility(View.VISIBLE);
                        item.setListSource(0);
                        item.setCanAction(true);
                    }
                }

                // The handle and the whole row container launch MeterReadOperateActivity with the
                // same arguments, taken from the item at click time.
                holder.getView(R.id.handleParent).setOnClickListener(v -> {
                    boolean canAction = item.isCanAction();
                    int listSource = item.getListSource();
                    MeterReadOperateActivity.goTo(mContext, divideName, item.getBaseId(),
                            item.getMeterType(), item.getMeterCode(), item.getBigType(),canAction
                            ,listSource,0,mDivideId,item.getReadMeterType(),item.getHouseNum(),item.getMeterTypeName(),item.getMeterAttrName(),0,0,0,item.getResourceName());
                });
                // The title joins type name and attribute name with a dash. Through string
                // concatenation, a null part shows as the text null.
                String first = item.getMeterTypeName();
                String second = item.getMeterAttrName();
                holder.setText(R.id.item_tv_name, first + "-" + second);
                holder.setText(R.id.item_tv_meter_num, item.getMeterCode());
                holder.setText(R.id.item_tv_house_num, item.getHouseNum());
                holder.getView(R.id.container).setOnClickListener(v -> {
                    MeterReadOperateActivity.goTo(mContext, divideName, item.getBaseId(),
                            item.getMeterType(), item.getMeterCode(),
                            item.getBigType(), item.isCanAction(),
                            item.getListSource(), 0,mDivideId,item.getReadMeterType(),item.getHouseNum(),item.getMeterTypeName(),item.getMeterAttrName(),0,0,0,item.getResourceName());
                });
            }
        };
        // An empty listener. Row taps are handled by the container click set in onBindData.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
            }
        });
        xrvSendworkorderList.setLayoutManager(new LinearLayoutManager(mContext));
        xrvSendworkorderList.setAdapter(adapter);
        // Load-more keeps mPage, so the remote branch asks for the page stored by the last
        // success. The local branch reloads the full result instead.
        srfList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (type.equals("1")) {
                    getFromLocal();
                } else {
                    getData(mPage, mPageSize);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down refresh restarts paging at 1 with the current search key.
                mPage = 1;
                if (type.equals("1")) {
                    getFromLocal();
                } else {
                    getData(mPage, mPageSize);

                }
            }
        });
        // autoRefresh fires onRefresh, so the first load runs with mSearchKey still null, giving
        // an unfiltered list.
        srfList.autoRefresh();
    }

    private void getData(int page, int pageSize) {
        final Map<String, Object> map = new HashMap<>();
        // Missing values are sent as empty strings rather than left out of the request map.
        if(!TextUtils.isEmpty(mDivideId)){
            map.put("divideId", mDivideId);
        }else{
            map.put("divideId", "");
        }
        if (mSearchKey != null && !mSearchKey.equals(""))
            map.put("meterCode", mSearchKey);
        else map.put("meterCode", "");
        // The page number and page size travel as strings.
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        Disposable disposable = RxRequestCenter.queryDataDisposable(mContext, ((MyApplication) getApplication()).getCommonApi().getMeterList(map)
                , new RxCallBack<MeterReadListBean>() {
                    @Override
                    public void onSuccess(MeterReadListBean data) {
                        // Both indicators are finished whichever one started the request.
                        srfList.finishRefresh();
                        srfList.finishLoadMore();
                        if (data != null) {
                            // A false state or a missing value returns early, leaving the list and
                            // mPage unchanged.
                            if (!data.isState() || data.getValue() == null) return;
                            MeterReadListBean.ValueBean valueBean = data.getValue();
                            // A reply for page 1 means a fresh query, so earlier rows are dropped.
                            // Later pages append to them.
                            if (valueBean.getPageNum() == 1) dataList.clear();
                            //显示无数据
                            if (valueBean.getList().isEmpty()) {
                                llListwsj.setVisibility(View.VISIBLE);
                                xrvSendworkorderList.setVisibility(View.GONE);
                            } else {
                                llListwsj.setVisibility(View.GONE);
                                xrvSendworkorderList.setVisibility(View.VISIBLE);
                            }

                            dataList.addAll(valueBean.getList());
                            adapter.notifyDataSetChanged();
                            // Example: pageNum 2 of 3 pages sets mPage to 3 and re-enables
                            // load-more. pageNum 3 of 3 leaves mPage at 3 and marks no more data.
                            mPage = data.getValue().getPageNum();
                            if (mPage >= data.getValue().getPages()) {
                                srfList.setNoMoreData(true);
                            } else {
                                mPage++;
                                srfList.setNoMoreData(false);
                            }

                        }
                    }

                    @Override
                    public void onFailed(String msg) {
                        srfList.finishRefresh();
                        srfList.finishLoadMore();
                    }
                });
        // The disposable is handed to BaseActivity's addSubscribe together with the activity's
        // other requests.
        if (mContext instanceof BaseActivity) {
            addSubscribe(disposable);
        }
    }

    private void getFromLocal() {
        MeterOperateDao meterOperateDao = MyDatabase.getInstance().meterOperateDao();
        // The query gets the divide id and the search key twice. Both the query and the mapping
        // below run on the io scheduler, and the result is delivered on the main thread.
        Disposable disposable = meterOperateDao.selectByName(mDivideId,mSearchKey,mSearchKey).subscribeOn(Schedulers.io()).map(new Function<List<MeterInfoBean.ValueBean>, List<MeterReadListBean.ValueBean.ListBean>>() {
            @Override
            public List<MeterReadListBean.ValueBean.ListBean> apply(List<MeterInfoBean.ValueBean> valueBeans) throws Exception {
                List<MeterReadListBean.ValueBean.ListBean> values = new ArrayList<>();
                // Only the fields needed for row display and the launch are copied. listSource and
                // canAction are left for onBindData to set.
                for (MeterInfoBean.ValueBean bean : valueBeans) {
                    MeterReadListBean.ValueBean.ListBean valueBean = new MeterReadListBean.ValueBean.ListBean();
                    valueBean.setBaseId(bean.getBaseId());
                    valueBean.setMeterType(bean.getMeterType());
                    valueBean.setMeterTypeName(bean.getMeterTypeName());
                    valueBean.setApproveType(bean.getApproveType());
                    // The attribute is taken from getMeterAttrAgain, not from a getMeterAttr
                    // getter.
                    valueBean.setMeterAttr(bean.getMeterAttrAgain());
                    valueBean.setMeterAttrName(bean.getMeterAttrName());
                    valueBean.setMeterCode(bean.getMeterCode());
                    valueBean.setHouseNum(bean.getHouseNum());
                    valueBean.setReadMeterType(bean.getReadMeterType());
                    valueBean.setBigType(bean.getBigType());
                    valueBean.setUploadType(bean.getUploadType());
                    values.add(valueBean);
                }
                return values;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<MeterReadListBean.ValueBean.ListBean>>() {
            @Override
            public void accept(List<MeterReadListBean.ValueBean.ListBean> valueBeans) throws Exception {
                srfList.finishRefresh();
                srfList.finishLoadMore();
                // Local results always replace the whole list, and setNoMoreData(true) below turns
                // off load-more for this source.
                dataList.clear();
                if (valueBeans.isEmpty()) {
                    llListwsj.setVisibility(View.VISIBLE);
                    xrvSendworkorderList.setVisibility(View.GONE);
                } else {
                    llListwsj.setVisibility(View.GONE);
                    xrvSendworkorderList.setVisibility(View.VISIBLE);
                }
                dataList.addAll(valueBeans);
                adapter.notifyDataSetChanged();
                srfList.setNoMoreData(true);
            }
        }, new Consumer<Throwable>() {
            // Errors end in this empty consumer, so neither indicator is finished and the list
            // keeps its previous rows.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });

        if (mContext instanceof BaseActivity) {
            addSubscribe(disposable);
        }
    }

    private void getLocationData(int page, int pageSize) {
    }



}
