/*
 * Shows a paged, pull-to-refresh list of meter reading records inside a MeterReadListActivity, and
 * opens MeterReadOperateActivity for a tapped record. Refresh and load-more gestures on srfList
 * call getData. getData builds a query map from the activity's divide id and the four filter
 * strings, requests the meter list, and merges each returned page into dataList, which the adapter
 * renders. mPage carries the next page number between responses. isReady gates update and
 * onUserVisible so they only trigger a refresh once the views are bound. The host activity must be
 * a MeterReadListActivity, because several methods cast to it.
 */
package com.example.shimaostaff.ckaddpage.meter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.BaseActivity;
import com.example.shimaostaff.ckaddpage.bean.MeterReadListBean;
import com.example.shimaostaff.fragment.BaseFragment;
import com.example.shimaostaff.view.MyApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeterReadListFragment extends BaseFragment {

    /**
     * These three views are assigned by MeterReadListFragment_ViewBinding during ButterKnife.bind
     * and set back to null on unbind.
     */
    @BindView(R.id.xrv_sendworkorder_list)
    RecyclerView xrvSendworkorderList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;

    /**
     * Becomes true once the views are bound and the adapter exists, and false again in
     * onDestroyView; update and onUserVisible check it before touching srfList.
     */
    private boolean isReady;
    /**
     * The adapter reads from this same list, so every clear or addAll must be followed by
     * notifyDataSetChanged.
     */
    private List<MeterReadListBean.ValueBean.ListBean> dataList = new ArrayList<>();
    private CommonAdapter<MeterReadListBean.ValueBean.ListBean> adapter;
    /**
     * Next page to request on load-more; it is reset to 1 on refresh and taken from the response
     * after each success.
     */
    private int mPage = 1;
    private int mPageSize = 15;

    /**
     * Optional query filters set through update; a null or empty value is left out of the request
     * map.
     */
    private String mFilterApproveType;
    private String mFilterSubmitType;
    private String mFilterMeterAttr;
    private String mFilterMeterType;
    /**
     * Read from the "tabId" argument. When it is 2, uploadType is forced to "1"; only tabs 0 and 2
     * issue requests from gestures; the value is also passed on to MeterReadOperateActivity.
     */
    int tabId;


    /**
     * updataAddress overwrites divideId only when both divide name and id in the activity are
     * non-empty; divideName is not assigned in this class.
     */
    public String divideName = "";
    public String divideId = "";

    /**
     * The Bundle should carry an int "tabId"; getInt returns 0 when the key is absent.
     */
    public static MeterReadListFragment newInstance(Bundle args) {
        MeterReadListFragment fragment = new MeterReadListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_meter_read,container,false);
        ButterKnife.bind(this,contentView);
        // getArguments must be non-null here, so the fragment needs arguments, as newInstance
        // provides.
        tabId = getArguments().getInt("tabId");
        updataAddress();
        initView();
        // This is set last so that update and onUserVisible cannot call autoRefresh before
        // initView has installed the listener and adapter.
        isReady = true;
        return contentView;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (isReady){
            updataAddress();
            if (srfList!=null){
                srfList.autoRefresh();
            }
        }
    }

    /**
     * Stores the new filters and reloads from page 1; calls made before onCreateView or after
     * onDestroyView are dropped, so those filter values are not kept.
     */
    public void update(@Nullable String mFilterApproveType,
                       @Nullable String mFilterSubmitType,
                       @Nullable String mFilterMeterAttr,
                       @Nullable String mFilterMeterType) {
        if (isReady) {
            this.mFilterApproveType = mFilterApproveType;
            this.mFilterSubmitType = mFilterSubmitType;
            this.mFilterMeterAttr = mFilterMeterAttr;
            this.mFilterMeterType = mFilterMeterType;
            srfList.autoRefresh();
        }
    }

    /**
     * Requests page 0 directly with the default page size, without going through srfList or mPage.
     */
    public void refresh(){
        getData(0,mPageSize);
    }

    /**
     * The response callback, not the caller, decides whether the list is replaced or appended,
     * based on the page number the server returns.
     */
    public void getData(int page, int pageSize) {
        // On tab 2 every call overrides any upload filter given to update.
        if(tabId==2){
            mFilterSubmitType = "1";
        }
        Map<String, Object> map = new HashMap<>();
        // A null or empty activity divide id is sent as an empty string, so the key is always
        // present.
        if (!TextUtils.isEmpty(((MeterReadListActivity)getActivityNow()).getDivideId())) {
            map.put("divideId", ((MeterReadListActivity) getActivity()).getDivideId());
        } else {
            map.put("divideId", "");
        }
        // Paging values go out as strings; for example, page 3 with pageSize 15 becomes "3" and
        // "15".
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        if (mFilterApproveType != null && !mFilterApproveType.equals("")) {
            map.put("approveType", mFilterApproveType);
        }
        if (mFilterSubmitType != null && !mFilterSubmitType.equals("")) {
            map.put("uploadType", mFilterSubmitType);
        }
        if (mFilterMeterAttr != null && !mFilterMeterAttr.equals("")) {
            map.put("meterAttr", mFilterMeterAttr);
        }
        if (mFilterMeterType != null && !mFilterMeterType.equals("")) {
            map.put("meterType", mFilterMeterType);
        }
        // queryDataDisposable links the getMeterList call to the callback below and returns a
        // Disposable, which is registered with the host when it is a BaseActivity.
        Disposable disposable = RxRequestCenter.queryDataDisposable(getActivity(), ((MyApplication) getActivity().getApplication()).getCommonApi().getMeterList(map),
                new RxCallBack<MeterReadListBean>() {
                    @Override
                    public void onSuccess(MeterReadListBean t) {
                        // Both indicators are stopped before the body is checked, so the layout
                        // never stays in a refreshing or loading state, even when the response is
                        // unusable.
                        srfList.finishRefresh();
                        srfList.finishLoadMore();
                        if (t != null && t.isState() && t.getValue() != null) {
                            // A first page replaces earlier results; any later page is appended.
                            if (t.getValue().getPageNum() == 1) {
                                dataList.clear();
                            }
                            // Visibility follows whether this response's list is empty.
                            if(t.getValue().getList().isEmpty()){
                                llListwsj.setVisibility(View.VISIBLE);
                                xrvSendworkorderList.setVisibility(View.GONE);
                            }else {
                                llListwsj.setVisibility(View.GONE);
                                xrvSendworkorderList.setVisibility(View.VISIBLE);
                            }
                            dataList.addAll(t.getValue().getList());
                            adapter.notifyDataSetChanged();
                            // Example: pageNum 2 of 5 pages sets mPage to 3 for the next
                            // load-more, while pageNum 5 of 5 leaves mPage at 5 and marks that no
                            // more data exists.
                            mPage = t.getValue().getPageNum();
                            if (mPage >= t.getValue().getPages()) {
                                srfList.finishLoadMoreWithNoMoreData();
                            } else {
                                mPage++;
                                srfList.setNoMoreData(false);
                            }
                        }
                    }

                    // On failure only the indicators stop; dataList and mPage keep their values,
                    // so a repeated load-more asks for the same page.
                    @Override
                    public void onFailed(String message) {
                        srfList.finishRefresh();
                        srfList.finishLoadMore();
                    }
                });
        // Registering the Disposable with BaseActivity lets that activity dispose it; under any
        // other host activity it is not tracked here.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }

    /**
     * Creates the adapter over dataList, attaches it to the RecyclerView, installs the refresh and
     * load-more listeners, and starts the first load; it must run after ButterKnife.bind because
     * it uses the bound views.
     */
    private void initView() {
        adapter = new CommonAdapter<MeterReadListBean.ValueBean.ListBean>(getActivity(),
                R.layout.item_meter_read_list, dataList) {
            @Override
            protected void onBindData(BaseViewHolder holder, MeterReadListBean.ValueBean.ListBean item, int position) {
                item.getSource();
                String bigType = item.getBigType();//能源类型  1电能表  2水表 3燃气表

                // Any bigType other than "1" or "2", including null, gets the gas icon.
                if(TextUtils.equals(bigType,"1")){
                    ((ImageView)holder.getView(R.id.iv_logo)).setImageResource(R.drawable.ic_meter_elec);
                }else if(TextUtils.equals(bigType,"2")){
                    ((ImageView)holder.getView(R.id.iv_logo)).setImageResource(R.drawable.ic_meter_water);
                }else {
                    ((ImageView)holder.getView(R.id.iv_logo)).setImageResource(R.drawable.ic_meter_gas);
                }

                // approveType and uploadType choose the status icon and whether handleParent
                // shows; they also write listSource and canAction back into the item, and the
                // click handlers later pass those values on. approveType "2" always sets
                // listSource 2 with canAction true, and "0" always sets listSource 1 with
                // canAction false.
                if (item.getApproveType() != null) {
                    if (item.getApproveType().equals("2")) {
                        ((ImageView)holder.getView(R.id.item_iv_status)).setImageResource(R.drawable.ic_meter_up_bh);
                        holder.getView(R.id.handleParent).setVisibility(View.VISIBLE);
                        item.setListSource(2);
                        item.setCanAction(true);
                    } else if (item.getApproveType().equals("0")) {
                        ((ImageView)holder.getView(R.id.item_iv_status)).setImageResource(R.drawable.ic_meter_up_sp);
                        holder.getView(R.id.handleParent).setVisibility(View.GONE);
                        item.setListSource(1);
                        item.setCanAction(false);
                    } else {
                        ((ImageView)holder.getView(R.id.item_iv_status)).setImageResource(R.drawable.ic_meter_up_sp);
                        // For any other non-null approveType, uploadType "1" or approveType "1"
                        // locks the row with listSource 1. uploadType "0" opens it with listSource
                        // 0. Any other uploadType keeps the visible handleParent and whatever
                        // listSource and canAction the item already held.
                        holder.getView(R.id.handleParent).setVisibility(View.VISIBLE);
                        if ("1".equals(item.getUploadType())||item.getApproveType().equals("1")) {
                            ((ImageView)holder.getView(R.id.item_iv_status)).setImageResource(R.drawable.ic_meter_hasupload);
                            holder.getView(R.id.handleParent).setVisibility(View.GONE);
                            item.setListSource(1);
                            item.setCanAction(false);
                        }else if("0".equals(item.getUploadType())){
                            ((ImageView)holder.getView(R.id.item_iv_status)).setImageResource(R.drawable.ic_meter_noupload);
                            holder.getView(R.id.handleParent).setVisibility(View.VISIBLE);
                            item.setListSource(0);
                            item.setCanAction(true);
                        }
                    }
                } else {
                    // Without an approveType, uploadType alone decides; here it must be non-null,
                    // since equals is called on it.
                    if (item.getUploadType().equals("1")) {
                        ((ImageView)holder.getView(R.id.item_iv_status)).setImageResource(R.drawable.ic_meter_hasupload);
                        holder.getView(R.id.handleParent).setVisibility(View.GONE);
                        item.setListSource(1);
                        item.setCanAction(false);
                    } else if (item.getUploadType().equals("0")) {
                        ((ImageView)holder.getView(R.id.item_iv_status)).setImageResource(R.drawable.ic_meter_noupload);
                        holder.getView(R.id.handleParent).setVisibility(View.VISIBLE);
                            item.setListSource(0);
                            item.setCanAction(true);
                    }
                }
                //处理功能
                holder.getView(R.id.handleParent).setOnClickListener(v -> {
                    // Both branches make the same call, passing the canAction and listSource
                    // computed above to the operate screen.
                    if (item.isCanAction()) {
                        MeterReadOperateActivity.goTo(mContext,
                                ((MeterReadListActivity) getActivity()).getDivideName(),
                                item.getBaseId(),
                                item.getMeterType(),
                                item.getMeterCode(),
                                item.getBigType(),
                                item.isCanAction(),
                                item.getListSource(),
                                0,
                                ((MeterReadListActivity) getActivity()).getDivideId(),
                                item.getReadMeterType(),
                                item.getHouseNum(),
                                item.getMeterTypeName(),
                                item.getMeterAttrName(),0,0,tabId,item.getResourceName());
                    } else {
                        MeterReadOperateActivity.goTo(mContext,
                                ((MeterReadListActivity) getActivity()).getDivideName(),
                                item.getBaseId(),
                                item.getMeterType(),
                                item.getMeterCode(),
                                item.getBigType(),
                                item.isCanAction(),
                                item.getListSource(),
                                0,
                                ((MeterReadListActivity) getActivity()).getDivideId(),
                                item.getReadMeterType(),
                                item.getHouseNum(),
                                item.getMeterTypeName(),
                                item.getMeterAttrName(),0,0,tabId,item.getResourceName());
                    }
                });
                // Null text fields are shown as empty strings; the name goes through the
                // fragment's own setText helper instead of the holder's.
                MeterReadListFragment.this.setText(holder.getTextView(R.id.item_tv_name), item.getResourceName() == null ? "" : item.getResourceName());
                holder.setText(R.id.item_tv_meter_num, item.getMeterCode() == null ? "" : item.getMeterCode());
                holder.setText(R.id.item_tv_house_num, item.getHouseNum() == null ? "" : item.getHouseNum());
                // A tap anywhere on the row opens the operate screen whatever the value of
                // canAction.
                holder.getView(R.id.container).setOnClickListener(v -> MeterReadOperateActivity.goTo(getActivity(),
                        ((MeterReadListActivity) getActivity()).getDivideName(),
                            item.getBaseId(),
                            item.getMeterType(),
                            item.getMeterCode(),
                            item.getBigType(),
                            item.isCanAction(),
                            item.getListSource(),
                            0,
                            ((MeterReadListActivity) getActivity()).getDivideId(),
                            item.getReadMeterType(),
                            item.getHouseNum(),
                            item.getMeterTypeName(),
                            item.getMeterAttrName(),0,0,tabId,item.getResourceName()));

            }
        };
        // The item click listener is empty; row taps are handled by the container listener set
        // during binding.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        xrvSendworkorderList.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrvSendworkorderList.setAdapter(adapter);

        srfList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only tabs 0 and 2 request data; load-more continues from the mPage left by the
                // last success.
                if (tabId == 0 || tabId == 2){
                    getData(mPage, mPageSize);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting mPage makes the request ask for page 1, and that response clears
                // dataList.
                mPage = 1;
                if (tabId == 0 || tabId == 2){
                    getData(mPage, mPageSize);
                }
            }
        });

        // The first load runs through onRefresh, so it follows the same tab check and page reset.
        srfList.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        // This is cleared before super, so update and onUserVisible stop touching srfList once the
        // view is gone.
        isReady = false;
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 with RESULT_OK passes the returned divide name and id to the activity
        // and reloads; if either extra is missing, nothing changes. Result code -5 clears both
        // values and reloads.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                String divideValue = data.getStringExtra("DiKuaiValue");
                String divideIdValue = data.getStringExtra("DiKuaiID");
                if (divideValue == null || divideIdValue == null) return;
                ((MeterReadListActivity) getActivity()).setDivideInfo(divideValue, divideIdValue);
                srfList.autoRefresh();
            } else if (resultCode == -5) {
                ((MeterReadListActivity) getActivity()).setDivideInfo("", "");
                srfList.autoRefresh();
            }
        }
    }

    /**
     * Copies the activity's divide id only when both its name and id are non-empty, and otherwise
     * keeps the previous value; neither getter may return null, since equals is called on each.
     */
    private void updataAddress(){
        if (!((MeterReadListActivity)getActivity()).getDivideName().equals("") && !((MeterReadListActivity)getActivity()).getDivideId().equals("")) {
            divideId = ((MeterReadListActivity) getActivity()).getDivideId();
        }
    }

}
