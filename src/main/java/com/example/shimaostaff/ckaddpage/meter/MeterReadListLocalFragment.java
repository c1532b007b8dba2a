/*
 * Shows meter readings stored in the local database for the host activity's current divide. The
 * user can filter them, delete one, open one for editing, or upload the filtered set in one batch.
 * A refresh or load-more from the refresh layout, or a page request from PageHelper, calls
 * getLocalData. getLocalData queries the DAO, passes the rows through check, and hands the
 * survivors to PageHelper, whose adapter binds them with AdapterHolder. The filtered list
 * valueBeansEmpty is shared by display and upload. initView must run before pageHelper is used,
 * and the host activity must be a MeterReadListActivity because of the casts.
 */
package com.example.shimaostaff.ckaddpage.meter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.framehelper.rxjava.RxUtil;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.BaseActivity;
import com.example.shimaostaff.bean.KeyBean;
import com.example.shimaostaff.ckaddpage.bean.MeterChangeInfoBean;
import com.example.shimaostaff.ckaddpage.bean.MeterInfoBean;
import com.example.shimaostaff.ckaddpage.database.MyDatabase;
import com.example.shimaostaff.ckaddpage.widget.SwipeItemLayout;
import com.example.shimaostaff.fragment.BaseFragment;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MeterReadListLocalFragment extends BaseFragment {

    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.xrv_sendworkorder_list)
    RecyclerView xrvSendworkorderList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.iv_upload_all)
    ImageView ivUploadAll;

    /**
     * The item type is Object because rows may be MeterInfoBean.ValueBean or
     * MeterChangeInfoBean.ValueBean; AdapterHolder branches on the runtime class.
     */
    private CommonAdapter<Object, AdapterHolder> adapter;
    /**
     * True from the end of onCreateView until onDestroyView. update and onUserVisible only touch
     * srfList while it is set, since the bound views exist only in that span.
     */
    private boolean isReady;
    /**
     * Set in onCreateView and not cleared in this class, so once the view exists every
     * onUserVisible call reloads.
     */
    private boolean refreshFlag = false;
    /**
     * Copies of the host activity's divide, refreshed in initView and onUserVisible. getLocalData
     * reads the id from the activity directly, not from these fields.
     */
    public String divideName = "";
    public String divideId = "";
    private PageHelper pageHelper;
    private Map<String, String> map = new HashMap<>();
    /**
     * Filter values applied by check; null or empty means that attribute is not filtered. They are
     * set by update and reset to empty in onUserVisible.
     */
    private String mFilterApproveType;
    private String mFilterSubmitType;
    private String mFilterMeterAttr;
    private String mFilterMeterType;
    private String mFilterMeterCategory;
    private String mFilterMeterStatus;

    public static MeterReadListLocalFragment newInstance(Bundle bundle) {
        MeterReadListLocalFragment fragment = new MeterReadListLocalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_meter_read, container, false);
        ButterKnife.bind(this, view);
        initView();
        // refreshFlag and the first pageHelper.refresh come after initView because pageHelper is
        // created there. The refresh goes through the DataSource to getLocalData.
        refreshFlag = true;
        pageHelper.refresh();
        // isReady turns on only after the views are bound and the first load has been started.
        isReady = true;
        return view;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();

        // Copies the divide from the host activity again, because it may have changed while the
        // fragment was hidden, and then reloads.
        if (refreshFlag) {
            if (((MeterReadListActivity) getActivity()).getDivideName() != null) {
                divideName = ((MeterReadListActivity) getActivity()).getDivideName();
                divideId = ((MeterReadListActivity) getActivity()).getDivideId();
            }
            pageHelper.refresh();
        }
        // Becoming visible resets the four filters to empty, so a filtered view is not kept across
        // visits. autoRefresh then fires the onRefresh listener set in initView, which calls
        // getLocalData again.
        if (isReady) {
            mFilterApproveType = "";
            mFilterSubmitType = "";
            mFilterMeterAttr = "";
            mFilterMeterType = "";
            if (srfList != null) {
                srfList.autoRefresh();
            }
        }

    }

    /**
     * Public entry for callers outside the fragment. The null check covers calls made before
     * onCreateView has created pageHelper.
     */
    public void onRefresh() {
        if (pageHelper != null) {
            pageHelper.refresh();
        }

    }

    /**
     * Stores the new filter values and reloads, so check applies them to the freshly queried rows.
     * Calls made before the view is ready or after it is destroyed are dropped, and their values
     * are lost.
     */
    public void update(String mFilterApproveType, String mFilterSubmitType, String mFilterMeterAttr, String mFilterMeterType) {
        if (isReady) {
            this.mFilterApproveType = mFilterApproveType;
            this.mFilterSubmitType = mFilterSubmitType;
            this.mFilterMeterAttr = mFilterMeterAttr;
            this.mFilterMeterType = mFilterMeterType;
            srfList.autoRefresh();
        }
    }

    /**
     * Rows that passed the last check. The list is cleared and refilled on every load, shown
     * through pageHelper, and read by uploadAll and its response handler, so an upload works from
     * the rows currently shown.
     */
    List<MeterInfoBean.ValueBean> valueBeansEmpty = new ArrayList<>();

    /**
     * A row is kept only if it matches every active filter by exact string equality. Example: an
     * approve filter of "1" with the other three empty keeps only rows whose getApproveType() is
     * "1". While a filter is active, a row whose matching getter returns null throws a
     * NullPointerException.
     */
    public void check(List<MeterInfoBean.ValueBean> valueBeans) {
        valueBeansEmpty.clear();
        for (MeterInfoBean.ValueBean valueBean : valueBeans) {
            Log.i("doSaveLocal===", "checkAll==" + valueBean.toString());
            if (mFilterApproveType != null && !mFilterApproveType.equals("")) {
                if (!valueBean.getApproveType().equals(mFilterApproveType)) {
                    continue;
                }
            }
            if (mFilterSubmitType != null && !mFilterSubmitType.equals("")) {
                if (!valueBean.getUploadType().equals(mFilterSubmitType)) {
                    continue;
                }
            }
            if (mFilterMeterAttr != null && !mFilterMeterAttr.equals("")) {
                if (!valueBean.getMeterAttrAgain().equals(mFilterMeterAttr)) {
                    continue;
                }
            }
            if (mFilterMeterType != null && !mFilterMeterType.equals("")) {
                if (!valueBean.getMeterType().equals(mFilterMeterType)) {
                    continue;
                }
            }
            valueBeansEmpty.add(valueBean);
        }


        // The upload-all button is shown only when at least one row passed the filters.
        if (valueBeansEmpty.size() >= 1) {
            ivUploadAll.setVisibility(View.VISIBLE);
        } else {
            ivUploadAll.setVisibility(View.GONE);
        }
        // The whole result is passed as page 1, because the DAO query returns every row for the
        // divide at once.
        pageHelper.handleResult(1, valueBeansEmpty);
    }

    /**
     * Reads the divide id from the host activity at call time, so a divide changed through
     * setDivideInfo is used on the next load. The query runs on the io scheduler, and results
     * arrive on the main thread, where the views can be updated.
     */
    public void getLocalData() {
        Disposable disposable = MyDatabase.getInstance().meterOperateDao()
                .selectAll(((MeterReadListActivity) getActivity()).getDivideId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MeterInfoBean.ValueBean>>() {
                               @Override
                               public void accept(List<MeterInfoBean.ValueBean> workOrderLocalList) throws Exception {
                                   check(workOrderLocalList);

                                   // Both refresh and load-more are ended and no-more-data is set,
                                   // because there is no further page. The error path does the
                                   // same, so the refresh indicator does not stay open.
                                   srfList.finishRefresh();
                                   srfList.finishLoadMore();
                                   srfList.setNoMoreData(true);

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.i("=", "accept: " + throwable.getMessage());
                                srfList.finishRefresh();
                                srfList.finishLoadMore();
                                srfList.setNoMoreData(true);
                            }
                        }
                );
        // When the host is a BaseActivity, the subscription is handed to its addSubscribe;
        // otherwise it is not kept anywhere.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }

    private void initView() {

        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<Object, AdapterHolder>() {
            @Override
            public void onBind(int i, Object bookmark, AdapterHolder adapterHolder) {
                // Every row gets index 0, whatever its position, and MeterReadOperateActivity.goTo
                // receives that value as its index argument.
                adapterHolder.setupActionListener(MeterReadListLocalFragment.this, getActivity(), 0, bookmark);
            }
        });
        pageHelper = new PageHelperBuilder<>()
                .setDataSource(new PageHelper.DataSource() {
                    // page and limit are ignored: each request reloads all rows for the divide.
                    @Override
                    public void load(final int page, int limit) {
                        getLocalData();
                    }
                })
                .setRecyclerView(xrvSendworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();

        // Routes touch events to SwipeItemLayout rows so they can be swiped.
        xrvSendworkorderList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        // Refresh and load-more both do the same full reload.
        srfList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                getLocalData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getLocalData();
            }
        });
        if (((MeterReadListActivity) getActivity()).getDivideName() != null) {
            divideName = ((MeterReadListActivity) getActivity()).getDivideName();
            divideId = ((MeterReadListActivity) getActivity()).getDivideId();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared so that update and onUserVisible no longer reach the views once they are torn
        // down.
        isReady = false;
        super.onDestroyView();
    }

    /**
     * One layout serves two row types, chosen by the runtime class of the item. bindData fills
     * text and icons. setupActionListener, called from the adapter's bind listener, wires the
     * clicks that need the fragment and the activity.
     */
    @LayoutId(R.layout.item_meter_read_list)
    public static class AdapterHolder extends CommonHolder<Object> {
        @ViewId(R.id.item_tv_name)
        TextView itemTvName;
        @ViewId(R.id.item_tv_meter_num)
        TextView itemTvMeterNum;
        @ViewId(R.id.item_tv_house_num)
        TextView itemTvHouseNum;
        @ViewId(R.id.item_iv_status)
        ImageView ivStatus;
        @ViewId(R.id.iv_logo)
        ImageView ivLogo;
        @ViewId(R.id.error_msg)
        TextView error_msg;
        @ViewId(R.id.container)
        FrameLayout container;
        @ViewId(R.id.handleParent)
        LinearLayout handleParent;
        @ViewId(R.id.tv_delete)
        TextView tvDelete;
        @ViewId(R.id.iv_change_tag)
        ImageView ivChangeTag;
        @ViewId(R.id.all_num_ll)
        LinearLayout allNumLl;
        @ViewId(R.id.item_tv_all_num)
        TextView allNumLlTxt;

        @Override
        public void bindData(Object item) {
            // The total-reading row is hidden for every item, although its text is still set for
            // MeterInfoBean rows.
            allNumLl.setVisibility(View.GONE);
            if (item instanceof MeterInfoBean.ValueBean) {
                MeterInfoBean.ValueBean value = (MeterInfoBean.ValueBean) item;
                itemTvName.setText(value.getResourceName());

                // Meter codes may carry a suffix after "###", and only the part before it is
                // shown: "M01###2" shows "M01". getMeterCode() must not be null here, since
                // contains runs before the null check in the else branch.
                if (value.getMeterCode().contains("###")) {
                    String[] arr = value.getMeterCode().split("###");
                    itemTvMeterNum.setText(arr[0]);
                } else {
                    itemTvMeterNum.setText(value.getMeterCode() == null ? "" : value.getMeterCode());
                }
                itemTvHouseNum.setText(value.getHouseNum() == null ? "" : value.getHouseNum());
                // The error text is written when it is non-empty and cleared otherwise.
                if (!value.getUpdataerrorMessage().equals("")) {
                    error_msg.setText(value.getUpdataerrorMessage());
                } else {
                    error_msg.setText("");
                }
                // An empty status counts as 0. The values 0, 1 and 2 select the not-uploaded,
                // uploaded and failed icons; other numbers set no image. A non-numeric status
                // throws NumberFormatException.
                String ss = value.getStatus().equals("") ? "0" : value.getStatus();
                int status = Integer.valueOf(ss);
                if (status == 0) {
                    ivStatus.setImageResource(R.drawable.ic_meter_noupload);
                } else if (status == 1) {
                    ivStatus.setImageResource(R.drawable.ic_meter_hasupload);
                } else if (status == 2) {
                    ivStatus.setImageResource(R.drawable.ic_meter_upload_fail);
                }

                // bigType "1" selects the electricity icon and "2" the water icon. Anything else,
                // null included, selects gas.
                String bigType = value.getBigType();
                if (TextUtils.equals(bigType, "1")) {
                    ivLogo.setImageResource(R.drawable.ic_meter_elec);
                } else if (TextUtils.equals(bigType, "2")) {
                    ivLogo.setImageResource(R.drawable.ic_meter_water);
                } else {
                    ivLogo.setImageResource(R.drawable.ic_meter_gas);
                }
                allNumLlTxt.setText(value.getReadAll());


            } else if (item instanceof MeterChangeInfoBean.ValueBean) {
                // Change-meter rows always use the not-uploaded icon, and error_msg is not written
                // for them.
                MeterChangeInfoBean.ValueBean valueBeans = (MeterChangeInfoBean.ValueBean) item;
                itemTvName.setText(valueBeans.getResourceName());
                itemTvMeterNum.setText(valueBeans.getMeterCode());
                itemTvHouseNum.setText(valueBeans.getMeterHouseNum());
                ivStatus.setImageResource(R.drawable.ic_meter_noupload);

                String bigType = valueBeans.getBigType();
                if (TextUtils.equals(bigType, "1")) {
                    ivLogo.setImageResource(R.drawable.ic_meter_elec);
                } else if (TextUtils.equals(bigType, "2")) {
                    ivLogo.setImageResource(R.drawable.ic_meter_water);
                } else {
                    ivLogo.setImageResource(R.drawable.ic_meter_gas);
                }
            }
        }

        /**
         * Wires the per-row actions. index is forwarded unchanged to
         * MeterReadOperateActivity.goTo.
         */
        public void setupActionListener(MeterReadListLocalFragment meterReadListLocalFragment,
                                        Activity activity,
                                        int index,
                                        Object item) {

            if (item instanceof MeterInfoBean.ValueBean) {
                MeterInfoBean.ValueBean value = (MeterInfoBean.ValueBean) item;
                handleParent.setVisibility(View.VISIBLE);
                String isChangeBill = value.getIsChangeBill();
                // A null or empty isChangeBill hides the change tag. The value "3" shows it.
                if (isChangeBill != null && !isChangeBill.equals("")) {
                    if (isChangeBill.equals("3")) {
                        ivChangeTag.setVisibility(View.VISIBLE);
                    } else {
                        ivChangeTag.setVisibility(View.GONE);
                    }
                } else {
                    ivChangeTag.setVisibility(View.GONE);
                }

                // Deleting from the row removes it from the database and, because isupdata is
                // true, reloads the list.
                tvDelete.setOnClickListener(v -> meterReadListLocalFragment.deleteLocalReadMeter(value.getMeterCode(), true));

                // Opens the editing screen. The meter code is cut at "###" as in bindData.
                // isChangeBill is parsed as an int and defaults to 0 when null or empty; a
                // non-numeric value throws NumberFormatException.
                container.setOnClickListener(v -> {
                    int isChangeBill2 = 0;
                    String isChangeBill1 = value.getIsChangeBill();
                    if (isChangeBill1 != null && !isChangeBill1.equals("")) {
                        isChangeBill2 = Integer.valueOf(isChangeBill);
                    }
                    String meterCode = value.getMeterCode();
                    if (meterCode.contains("###")) {
                        String[] arr = value.getMeterCode().split("###");
                        meterCode = arr[0];
                    }
                    // As in bindData, an empty status is mapped to 0 before Integer.valueOf.
                    MeterReadOperateActivity.goTo(activity,
                            value.getDivideName(),
                            value.getBaseId(),
                            value.getMeterType(),
                            meterCode,
                            value.getBigType(),
                            true,
                            Integer.valueOf(value.getStatus().equals("") ? "0" : value.getStatus()),
                            0,
                            value.getDivideId(),
                            value.getReadMeterType(),
                            value.getHouseNum(),
                            value.getMeterTypeName(),
                            value.getMeterAttrName(),
                            isChangeBill2,
                            1,index,value.getResourceName()

                    );
                });


            } else if (item instanceof MeterChangeInfoBean.ValueBean) {
                // Change-meter rows show the change tag and hide the action area. The toast is
                // shown each time such a row is bound.
                ToastUtil.show("换表数据=== ");

                MeterChangeInfoBean.ValueBean valueBeans = (MeterChangeInfoBean.ValueBean) item;
                ivChangeTag.setVisibility(View.VISIBLE);
                handleParent.setVisibility(View.GONE);

                handleParent.setOnClickListener(v -> {


                });
            }


        }


    }


    @OnClick({R.id.iv_upload_all})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_upload_all) {
            //上传抄表数据
            uploadAll();
        }

    }

    /**
     * Sends the shown rows whose isChangeBill is "1" to batchReadMeter as a JSON array of their
     * reading fields, and skips all other rows. Nothing is sent when the filtered list is empty.
     * If no shown row has "1", an empty array is still sent.
     */
    private void uploadAll() {

        if (valueBeansEmpty.size() == 0) {
            return;
        }
        JSONArray array = new JSONArray();
        for (MeterInfoBean.ValueBean bean : valueBeansEmpty) {
            if ("1".equals(bean.getIsChangeBill())) {
                JSONObject obj = new JSONObject();
                obj.put("readMeterType", bean.getReadMeterType());
                obj.put("readValley", bean.getReadValley());
                obj.put("meterCode", bean.getMeterCode());
                obj.put("readFlat", bean.getReadFlat());
                obj.put("readTip", bean.getReadTip());
                obj.put("readPeak", bean.getReadPeak());
                obj.put("readAll", bean.getReadAll());
                obj.put("readTime", bean.getReadTime());
                array.add(obj);
            }

        }

        // The array's string form becomes the request body, with a media type that declares UTF-8
        // JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), array.toString());

        Disposable disposable = RxRequestCenter.queryDataDisposable(getActivity(),
                ((MyApplication) getActivity().getApplication()).getCommonApi().batchReadMeter(body),
                new RxCallBack<KeyBean>() {

            // These hold the response's lists. They stay null when the response omits them, and
            // the loop below checks for that.
            private List<String> successList;
            private List<KeyBean.ValueBean.ErrorListBean> errorList;
            private List<String> errorListCode;


            @Override
            public void onSuccess(KeyBean t) {

                // A response whose state is false, or that has no value, changes nothing and does
                // not reload.
                if (t != null && t.isState() && t.getValue() != null) {
                    if (t.getValue().getSuccessList() != null) {
                        successList = t.getValue().getSuccessList();
                    }
                    if (t.getValue().getErrorList() != null) {

                        errorList = t.getValue().getErrorList();
                    }

                    // Repeats the request's "1" condition over the same list, so only rows that
                    // were sent are reconciled. Rows whose code is in successList are deleted
                    // without an immediate reload. Rows matched in errorList get the reason stored
                    // through updateState, once for each matching entry.
                    for (MeterInfoBean.ValueBean bean : valueBeansEmpty) {
                        if ("1".equals(bean.getIsChangeBill())) {
                            if (successList != null) {
                                if (successList.contains(bean.getMeterCode())) {
                                    //shanchu success
                                    deleteLocalReadMeter(bean.getMeterCode(), false);
                                }
                            }
                            if (errorList != null) {
                                for (KeyBean.ValueBean.ErrorListBean error : errorList) {
                                    if (bean.getMeterCode().equals(error.getMeterCode())) {
                                        updateState(bean.getMeterCode(), error.getReason());
                                    }
                                }
                            }

                        }
                    }

                    // One reload after a one-second delay replaces the per-delete reloads
                    // suppressed above. It is not chained to the database writes, which run on
                    // their own subscriptions.
                    timerMethod();
                }

            }

            @Override
            public void onFailed(String msg) {
                // A failed request is only logged; the local rows and the list stay as they were.
                Log.e("ck--", msg + "");
            }
        });

        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }


    /**
     * After a one-second timer, onComplete reloads the local list on the main thread. The elapsed
     * time is only logged. This subscription is not added to the activity's subscriptions, so the
     * reload is skipped when the fragment is no longer attached.
     */
    private void timerMethod() {
        // One-element arrays let the anonymous Observer write these values, because locals
        // captured by an inner class must be effectively final.
        final long[] startTime = {0};
        final long[] endTime = {0};
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        startTime[0] = System.currentTimeMillis();
                        Log.i("onSubscribe", "onSubscribe: ");
                    }

                    @Override
                    public void onNext(Long s) {

                        Log.i("onSubscribe", "onSubscribe: " + s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("onSubscribe", "onSubscribe: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (getActivity() == null) {
                            return;
                        }
                        getLocalData();
                        endTime[0] = System.currentTimeMillis();
                        Log.i("onSubscribe", "onSubscribe: " + (endTime[0] - startTime[0]) + " 毫秒");
                    }
                });
    }


    /**
     * Removes the row with this meter code through the DAO. The call is inside fromCallable, so it
     * runs on subscription under RxUtil.rxSchedulerHelper2. With isupdata true, success reloads
     * the list. uploadAll passes false and reloads once through timerMethod. Errors are only
     * printed and logged.
     */
    public void deleteLocalReadMeter(String meterId, boolean isupdata) {

        Disposable disposable = Observable
                .fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        Log.e("ck--", "删除" + meterId);
                        MyDatabase.getInstance().meterOperateDao()
                                .deleteByMeterId(meterId);
                        return true;
                    }
                })
                .compose(RxUtil.rxSchedulerHelper2())
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean s) throws Exception {
                                   if (isupdata) {
                                       getLocalData();
                                   }
                               }
                           },

                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                Log.e("ck--", "删除表失败");
                            }
                        });
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }

    /**
     * Stores the server's reason msg for meterCode through the DAO, with the same scheduler setup
     * as deleteLocalReadMeter. Success does nothing further; the list shows the new message after
     * timerMethod's reload.
     */
    public void updateState(String meterCode, String msg) {

        Disposable disposable = Observable
                .fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        Log.e("ck--", "删除" + meterCode);
                        MyDatabase.getInstance().meterOperateDao()
                                .updateState(meterCode, msg);
                        return true;
                    }
                })
                .compose(RxUtil.rxSchedulerHelper2())
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean s) throws Exception {
                               }
                           },

                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                Log.e("ck--", "删除表失败");
                            }
                        });
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }


    /**
     * On success this reloads the local list. The callable itself returns true without calling the
     * database.
     */
    public void deleteLocalChangeMeter(String meterId) {

        Disposable disposable = Observable
                .fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        return true;
                    }
                })
                .compose(RxUtil.rxSchedulerHelper2())
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean s) throws Exception {
                                   getLocalData();
                               }
                           },

                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                Log.e("ck--", "删除表失败");
                            }
                        });
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }

    /**
     * Handles request code 10. RESULT_OK with both extras present stores the returned divide in
     * the host activity and reloads, and getLocalData then queries the new id. If either extra is
     * missing, nothing changes. Result code -5 clears the divide to empty strings and reloads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                String areaName = data.getStringExtra("DiKuaiValue");
                String areaId = data.getStringExtra("DiKuaiID");
                if (areaName != null && areaId != null) {
                    ((MeterReadListActivity) getActivity()).setDivideInfo(areaName, areaId);
                    srfList.autoRefresh();
                }
            } else if (resultCode == -5) {
                ((MeterReadListActivity) getActivity()).setDivideInfo("", "");
                srfList.autoRefresh();
            }
        }
    }

}
