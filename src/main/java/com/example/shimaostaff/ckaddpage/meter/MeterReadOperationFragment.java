/*
 * Fragment for reading one utility meter: it shows the previous readings, takes the current ones,
 * checks them and either posts them to the server or stores them as a local draft. onCreate copies
 * the launch arguments into fields and, when the network is up, asks for the difference threshold
 * (meterNum) and a meter state (codeStateChange). onCreateView binds the views, switches the
 * electric panels by bigType and fills the screen from the local database or the server through
 * refreshData, which also keeps the record in valueBean. checkAndSubmit validates through online,
 * which may open a confirm or photo-appeal dialog that submits on its own. doRealsubmit posts the
 * readings; a failed post falls back to doSaveLocal with status 2, and a successful one deletes
 * the local draft and closes the activity.
 */
package com.example.shimaostaff.ckaddpage.meter;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.rongcloud.rtc.util.AMUtils;
import cn.rongcloud.rtc.util.Utils;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.framehelper.rxjava.RxUtil;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.wedgit.CommonDialog;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.BaseActivity;
import com.example.shimaostaff.checkworkordersdetail.adapter.SelectPhoneAdapter;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.ckaddpage.bean.CommonCBStateBean;
import com.example.shimaostaff.ckaddpage.bean.CommonStateBean;
import com.example.shimaostaff.ckaddpage.bean.MeterInfoBean;
import com.example.shimaostaff.ckaddpage.database.MyDatabase;
import com.example.shimaostaff.dialog.MeterOperateDialog;
import com.example.shimaostaff.fragment.BaseFragment;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.view.MyApplication;
import com.serenegiant.utils.UIThreadHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class MeterReadOperationFragment extends BaseFragment {
    /**
     * ButterKnife fills these view fields in onCreateView, so they stay null until then and any
     * method touching them must run after binding.
     */
    @BindView(R.id.bill_select)
    TextView bill_select;
    @BindView(R.id.tv_meter_name)
    TextView tvMeterName;

    @BindView(R.id.tv_last_read_num)
    TextView tvLastReadNum;
    @BindView(R.id.tv_last_read_num_jian)
    TextView tvLastReadNumJian;
    @BindView(R.id.tv_last_read_num_feng)
    TextView tvLastReadNumFeng;
    @BindView(R.id.tv_last_read_num_gu)
    TextView tvLastReadNumGu;
    @BindView(R.id.tv_last_read_num_all)
    TextView tv_last_read_num_all;
    @BindView(R.id.tv_last_read_time)
    TextView tvLastReadTime;
    @BindView(R.id.tv_this_read_time)
    TextView tvThisReadTime;
    @BindView(R.id.tv_read_zhangqi)
    TextView tvReadZhangqi;

    /**
     * The current readings are editable; showContent disables all five of them when isCanAction is
     * false.
     */
    @BindView(R.id.et_this_read_num)
    EditText etThisReadNum; //本期读数
    @BindView(R.id.tv_this_read_num_jian)
    EditText etThisReadNumJian;//尖
    @BindView(R.id.tv_this_read_num_feng)
    EditText etThisReadNumFeng;//峰
    @BindView(R.id.tv_this_read_num_gu)
    EditText etThisReadNumGu;//谷
    @BindView(R.id.tv_this_read_num_ping)
    EditText tv_this_read_num_ping;//平
    /**
     * The electric-meter panels are shown only when bigType is "1"; every other type hides them
     * and works with one total reading.
     */
    @BindView(R.id.ele_meter_panel_1)
    LinearLayout eleMeterPanel1;
    @BindView(R.id.ele_meter_panel_41)
    LinearLayout ele_meter_panel_41;

    @BindView(R.id.ele_meter_panel_41_view)
    View ele_meter_panel_41_view;
    @BindView(R.id.ele_meter_panel_2)
    LinearLayout eleMeterPanel2;
    @BindView(R.id.ele_meter_panel_3)
    LinearLayout eleMeterPanel3;
    @BindView(R.id.ele_meter_panel_4)
    LinearLayout eleMeterPanel4;
    @BindView(R.id.ele_meter_panel_5)
    LinearLayout eleMeterPanel5;
    @BindView(R.id.ele_meter_panel_6)
    LinearLayout eleMeterPanel6;

    /**
     * For non-electric meters showContent relabels these two headers, since only one previous and
     * one current total are shown.
     */
    @BindView(R.id.cb_current_ds_all)
    TextView cb_current_ds_all;
    @BindView(R.id.cb_next_ds_all)
    TextView cb_next_ds_all;
    @BindView(R.id.cb_current_ds)
    TextView cb_current_ds;
    @BindView(R.id.next_month_ping_ll)
    LinearLayout next_month_ping_ll;
    @BindView(R.id.next_month_ping_view)
    View next_month_ping_view;
    /**
     * Set by refreshData from each record it receives.
     */
    private String mResourceName;
    private String detailTab;
    /**
     * Holds "1" for a draft; it is built from an int in getInstance, so it is compared as the text
     * "1".
     */
    private String isLocal;
    private String baseId;
    private String houseNum;
    private String divideId;
    private String divideName;
    private String meterCode;
    private String bigType;
    private String meterAttrName;
    private String meterType;
    private String readMeterType;
    /**
     * Compared with "1" in refreshData: "1" shows the recorded read time, and any other value
     * shows the current time. getDefault can overwrite it with the server's value.
     */
    private String status;
    /**
     * Read once in onCreate and applied by showContent; nothing in this class turns the inputs
     * back on after disabling them.
     */
    private boolean isCanAction;
    /**
     * Threshold for the difference between the current and previous reading. refreshData takes it
     * from the record, getMeterConfig from the server, and online falls back to "5000" when it is
     * empty, so whichever source writes last wins.
     */
    private String meterNum;
    private String meterTypeName;
    /**
     * Packs every value into the argument Bundle. The int values are stored as strings, for
     * example detailTab 0 becomes "0" and isLocal 1 becomes "1", which is the form onCreateView
     * compares against.
     */
    public static MeterReadOperationFragment getInstance(String divideName, String baseId, String meterCode, String bigType,
                                                         String meterType, boolean isCanAction, String divideId, String readMeterType,
                                                         int detailTab, String houseNum,
                                                         int status, int isLocal, String meterTypeName, String meterAttrName) {
        Bundle bundle = new Bundle();
        bundle.putString("baseId", baseId);
        bundle.putString("meterCode", meterCode);
        bundle.putString("bigType", bigType);//表类型
        bundle.putString("meterType", meterType);
        bundle.putBoolean("isCanAction", isCanAction);
        bundle.putString("divideId", divideId);
        bundle.putString("readMeterType", readMeterType);//抄表类型
        bundle.putString("detailTab", "" + detailTab);
        bundle.putString("status", "" + status);
        bundle.putString("isLocal", "" + isLocal);
        bundle.putString("divideName", divideName);
        bundle.putString("houseNum", houseNum);
        bundle.putString("meterTypeName", meterTypeName);
        bundle.putString("meterAttrName", meterAttrName);
        MeterReadOperationFragment fragment = new MeterReadOperationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The record on screen. refreshData and refreshEditData set it, doSaveLocal creates it if it
     * is null, fills it from the inputs and writes it to the database.
     */
    private MeterInfoBean.ValueBean valueBean;

    /**
     * Stays -1 until getStatus succeeds; each data load passes the current value to the activity's
     * refreshTopData, so a load that finishes first sends -1.
     */
    private int codeStateChange = -1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields must be filled here before onCreateView, which reads isLocal and detailTab
        // straight away.
        if (getArguments() != null) {
            meterTypeName = getArguments().getString("meterTypeName");
            meterAttrName = getArguments().getString("meterAttrName");
            baseId = getArguments().getString("baseId");
            detailTab = getArguments().getString("detailTab");
            divideId = getArguments().getString("divideId");
            divideName = getArguments().getString("divideName");
            meterCode = getArguments().getString("meterCode");
            bigType = getArguments().getString("bigType");
            houseNum = getArguments().getString("houseNum");
            meterType = getArguments().getString("meterType");
            readMeterType = getArguments().getString("readMeterType");
            status = getArguments().getString("status");
            isLocal = getArguments().getString("isLocal");
            isCanAction = getArguments().getBoolean("isCanAction", false);
            // Both requests are asynchronous, so their results can arrive before or after the
            // screen data is loaded.
            if (Utils.isNetWorkAvailable(getActivity())) {
                getMeterConfig();//获取表定值
                getStatus(meterCode);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_meter_read_operation, container, false);
        // Binding has to come before showContent and the data loads, because both write to the
        // bound views.
        ButterKnife.bind(this, view);

        showContent();

        //先获取默认数据，优先从本地读取
        if (isLocal.equals("1")) {//草稿
            getDataFromLocal(false);
        } else {
            if (detailTab.equals("0")) {
                if (Utils.isNetWorkAvailable(getActivity())) {
                    getDataById();
                } else {
                    getDataFromLocal(false);
                }
            } else {
                getDataFromLocal(false);
            }
        }
        // Runs on every path, even after a local load. It only refreshes identifiers and bigType
        // and never calls refreshData.
        getDefault();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
    }

    private void showContent() {
        // bigType "1" shows the peak, flat, tip and valley rows. doRealsubmit also accepts "2" and
        // "3" as single-total types.
        if (TextUtils.equals(bigType, "1")) {
            eleMeterPanel1.setVisibility(View.VISIBLE);
            eleMeterPanel2.setVisibility(View.VISIBLE);
            eleMeterPanel3.setVisibility(View.VISIBLE);
            eleMeterPanel4.setVisibility(View.VISIBLE);
            eleMeterPanel5.setVisibility(View.VISIBLE);
            eleMeterPanel6.setVisibility(View.VISIBLE);
            ele_meter_panel_41.setVisibility(View.VISIBLE);
            ele_meter_panel_41_view.setVisibility(View.VISIBLE);

        } else {
            ele_meter_panel_41.setVisibility(View.GONE);
            ele_meter_panel_41_view.setVisibility(View.GONE);
            // Also hides the next-month flat row, which is never shown again by the visible
            // branch.
            next_month_ping_ll.setVisibility(View.GONE);
            next_month_ping_view.setVisibility(View.GONE);
            cb_next_ds_all.setText("上期读数");
            cb_current_ds_all.setText("本期读数");
            eleMeterPanel1.setVisibility(View.GONE);
            eleMeterPanel2.setVisibility(View.GONE);
            eleMeterPanel3.setVisibility(View.GONE);
            eleMeterPanel4.setVisibility(View.GONE);
            eleMeterPanel5.setVisibility(View.GONE);
            eleMeterPanel6.setVisibility(View.GONE);
        }

        // Can run twice (again from getDefault); it only disables the inputs, so the second call
        // leaves them as they were.
        if (!isCanAction) {
            etThisReadNum.setEnabled(false);
            etThisReadNumJian.setEnabled(false);
            etThisReadNumFeng.setEnabled(false);
            etThisReadNumGu.setEnabled(false);
            tv_this_read_num_ping.setEnabled(false);
        }
    }

    /**
     * 获取任务默认抄表数据
     */
    private void getDefault() {
        // Without a baseId there is nothing to query, so the fields keep their argument values.
        if (StringUtil.isEmpty(baseId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", baseId);

        Disposable disposable = RxRequestCenter.<MeterInfoBean>queryDataDisposable(
                getActivity(),
                ((MyApplication) getActivity().getApplication()).getCommonApi().getMeterInfo(map), new RxCallBack<MeterInfoBean>() {
                    @Override
                    public void onSuccess(MeterInfoBean meterInfoBeanReturn) {
                        // A response with a false state or no value leaves every field untouched.
                        if (meterInfoBeanReturn == null || !meterInfoBeanReturn.isState()) {
                            return;
                        }
                        MeterInfoBean.ValueBean value = meterInfoBeanReturn.getValue();
                        if (value == null) {
                            return;
                        }
                        // Only non-empty server values overwrite the argument values. A new
                        // bigType reruns showContent so the panels match the type used later by
                        // doRealsubmit.
                        if (StringUtil.isNotEmpty(value.getBigType())) {
                            Log.i("TAG===", "onSuccess: " + value.getBigType());
                            bigType = value.getBigType();
                            showContent();
                        }
                        if (StringUtil.isNotEmpty(value.getMeterTypeName())) {
                            meterTypeName = value.getMeterTypeName();
                        }
                        if (StringUtil.isNotEmpty(value.getBaseId())) {
                            baseId = value.getBaseId();
                        }
                        if (StringUtil.isNotEmpty(value.getDivideId())) {
                            divideId = value.getDivideId();
                        }
                        if (StringUtil.isNotEmpty(value.getDivideName())) {
                            divideName = value.getDivideName();
                        }
                        if (StringUtil.isNotEmpty(value.getMeterCode())) {
                            meterCode = value.getMeterCode();
                        }
                        if (StringUtil.isNotEmpty(value.getHouseNum())) {
                            houseNum = value.getHouseNum();
                        }
                        if (StringUtil.isNotEmpty(value.getMeterType())) {
                            meterType = value.getMeterType();
                        }
                        if (StringUtil.isNotEmpty(value.getReadMeterType())) {
                            readMeterType = value.getReadMeterType();//抄表类型
                        }

                        if (StringUtil.isNotEmpty(value.getStatus())) {
                            status = value.getStatus();//1已读
                        }
                        if (StringUtil.isNotEmpty(value.getMeterAttrName())) {
                            meterAttrName = value.getMeterAttrName();
                        }
                    }

                    @Override
                    public void onFailed(String s) {

                    }
                });
        // The disposable is handed to addSubscribe only when the host is a BaseActivity; otherwise
        // this class does not track it.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }

    //获取任务详情，本地没有时从服务端获取
    private void getDataById() {

        // The database is queried first. The server request sits only in the error consumer, so an
        // emitted record is shown directly and only a failing local query leads to the network
        // fetch.
        Disposable disposable = MyDatabase.getInstance().meterOperateDao().selectByMeterCode(meterCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MeterInfoBean.ValueBean>() {
                    @Override
                    public void accept(MeterInfoBean.ValueBean dbBean) {
                        if (dbBean != null) {
                            // true asks refreshData to pass the numeric texts through
                            // AMUtils.subZeroAndDot.
                            refreshData(dbBean, true);
                            if (getActivity() instanceof MeterReadOperateActivity) {
                                ((MeterReadOperateActivity) getActivity()).refreshTopData(dbBean, codeStateChange);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The server looks the task up by baseId, not by meterCode.
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", baseId);

                        Disposable disposable = RxRequestCenter.<MeterInfoBean>queryDataDisposable(
                                getActivity(),
                                ((MyApplication) getActivity().getApplication()).getCommonApi().getMeterInfo(map), new RxCallBack<MeterInfoBean>() {
                                    @Override
                                    public void onSuccess(MeterInfoBean meterInfoBeanReturn) {
                                        // A null response or a false state runs the same local
                                        // query again, with fromServer set to true.
                                        if (meterInfoBeanReturn == null || !meterInfoBeanReturn.isState()) {
                                            //暂无数据
                                            getDataFromLocal(true);
                                            return;
                                        }
                                        // refreshData returns early on a null value, so a true
                                        // state with no value leaves the screen blank. The
                                        // activity is still called with that value.
                                        refreshData(meterInfoBeanReturn.getValue(), true);
                                        if (getActivity() instanceof MeterReadOperateActivity) {
                                            ((MeterReadOperateActivity) getActivity()).refreshTopData(meterInfoBeanReturn.getValue(), codeStateChange);
                                        }
                                    }

                                    @Override
                                    public void onFailed(String error) {
                                        Log.e("ck--", error + "");

                                        // A failed request falls back to whatever draft is stored
                                        // for this meterCode.
                                        getDataFromLocal(false);
                                    }
                                });
                        if (MeterReadOperationFragment.this.getActivity() instanceof BaseActivity) {
                            ((BaseActivity) getActivity()).addSubscribe(disposable);
                        }
                    }
                });
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }

    //获取草稿
    private void getDataFromLocal(boolean fromServer) {
        // Errors from the local query are swallowed, and a missing record leaves the screen
        // unchanged.
        Disposable disposable = MyDatabase.getInstance().meterOperateDao().selectByMeterCode(meterCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MeterInfoBean.ValueBean>() {
                    @Override
                    public void accept(MeterInfoBean.ValueBean dbBean) throws Exception {
                        if (dbBean != null) {
                            refreshData(dbBean, true);
                            if (getActivity() instanceof MeterReadOperateActivity) {
                                ((MeterReadOperateActivity) getActivity()).refreshTopData(dbBean, codeStateChange);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }

    /**
     * Fills the read-only previous readings and dates, then prefills the inputs. For example, if
     * lastReadAll is "120" and readAll is empty, the total box shows 120, so submitting unchanged
     * passes online with a difference of 0.
     */
    public void refreshData(@Nullable MeterInfoBean.ValueBean resultDatas, boolean changemantissaNums) {
        if (resultDatas == null) {
            return;
        }
        mResourceName = resultDatas.getResourceName();
        //上期读数
        String last_read_num_all = changemantissaNums ? AMUtils.subZeroAndDot(resultDatas.getLastReadAll()) : resultDatas.getLastReadAll();
        tv_last_read_num_all.setText(last_read_num_all);

        tvLastReadNum.setText(changemantissaNums ? AMUtils.subZeroAndDot(resultDatas.getLastReadFlat()) : resultDatas.getLastReadFlat());
        tvLastReadTime.setText(resultDatas.getLastReadTime());
        // status comes from the arguments or getDefault. A null value would throw here, but
        // getInstance always stores a number.
        if (status.equals("1")) {//已读
            tvThisReadTime.setText(resultDatas.getReadTime());
        } else {
            tvThisReadTime.setText(DateUtil.getDateTime());
        }
        tvReadZhangqi.setText(resultDatas.getAccountDate());
        // This overrides any threshold already set by getMeterConfig.
        meterNum = resultDatas.getMeterNum();
        //本期读数、本期尖、本期峰、本期谷
        if (!TextUtils.isEmpty(resultDatas.getReadAll())) {
            etThisReadNum.setText("" + resultDatas.getReadAll());
        }
        // The previous total is used as the default only when the record has no current total.
        if (StringUtil.isNotEmpty(last_read_num_all)) {
            if (StringUtil.isEmpty(resultDatas.getReadAll())) {
                etThisReadNum.setText(last_read_num_all);
            }
        }

        // Each electric input is overwritten only when the record has a value, so anything already
        // typed is otherwise kept.
        if (TextUtils.equals(bigType, "1")) {//电表
            tvLastReadNumJian.setText(changemantissaNums ? AMUtils.subZeroAndDot(resultDatas.getLastReadTip()) : resultDatas.getLastReadTip());
            tvLastReadNumFeng.setText(changemantissaNums ? AMUtils.subZeroAndDot(resultDatas.getLastReadPeak()) : resultDatas.getLastReadPeak());
            tvLastReadNumGu.setText(changemantissaNums ? AMUtils.subZeroAndDot(resultDatas.getLastReadValley()) : resultDatas.getLastReadValley());

            if (!TextUtils.isEmpty(resultDatas.getReadFlat())) {
                tv_this_read_num_ping.setText(changemantissaNums ? AMUtils.subZeroAndDot(resultDatas.getReadFlat()) : resultDatas.getReadFlat());
            }
            if (!TextUtils.isEmpty(resultDatas.getReadTip())) {
                etThisReadNumJian.setText(changemantissaNums ? AMUtils.subZeroAndDot(resultDatas.getReadTip()) : resultDatas.getReadTip());
            }
            if (!TextUtils.isEmpty(resultDatas.getReadPeak())) {
                etThisReadNumFeng.setText(changemantissaNums ? AMUtils.subZeroAndDot(resultDatas.getReadPeak()) : resultDatas.getReadPeak());
            }
            if (!TextUtils.isEmpty(resultDatas.getReadValley())) {
                etThisReadNumGu.setText(changemantissaNums ? AMUtils.subZeroAndDot(resultDatas.getReadValley()) : resultDatas.getReadValley());
            }
        }
        // Keeps the same object, not a copy, so later edits by doSaveLocal change this instance.
        valueBean = resultDatas;
    }

    /**
     * Merges readings pushed in from outside into the inputs and into valueBean. If valueBean is
     * null the given record is adopted whole; otherwise only the reading fields are copied, so
     * meter details loaded earlier are kept.
     */
    public void refreshEditData(MeterInfoBean.ValueBean resultDatas) {
        if (resultDatas == null) {
            return;
        }
        if (!TextUtils.isEmpty(resultDatas.getReadFlat() + "")) {
            // The total box is filled from the flat reading of the given record.
            etThisReadNum.setText(resultDatas.getReadFlat());
        }
        if (TextUtils.equals(bigType, "1")) {//电表
            if (!TextUtils.isEmpty(resultDatas.getReadFlat() + "")) {
                tv_this_read_num_ping.setText(resultDatas.getReadFlat() + "");
            }
            if (!TextUtils.isEmpty(resultDatas.getReadTip() + "")) {
                etThisReadNumJian.setText(resultDatas.getReadTip() + "");
            }
            if (!TextUtils.isEmpty(resultDatas.getReadPeak() + "")) {
                etThisReadNumFeng.setText(resultDatas.getReadPeak() + "");
            }
            if (!TextUtils.isEmpty(resultDatas.getReadValley() + "")) {
                etThisReadNumGu.setText(resultDatas.getReadValley() + "");
            }
        }
        // Only the electric sub-readings are copied for bigType "1"; other types copy just the
        // flat value.
        if (valueBean == null) {
            valueBean = resultDatas;
        } else {
            valueBean.setReadFlat(resultDatas.getReadFlat());
            if (TextUtils.equals(bigType, "1")) {//电
                valueBean.setReadTip(resultDatas.getReadTip());
                valueBean.setReadPeak(resultDatas.getReadPeak());
                valueBean.setReadValley(resultDatas.getReadValley());
            }
        }
    }

    /**
     * 校验读数后提交，或保存至本地
     */
    public void checkAndSubmit(boolean isLocalSave) {
        Log.i("TAG", "checkAndSubmit: " + questPersonPos);
        String this_read_num = etThisReadNum.getText().toString().trim();
        //上次读数
        String last_read_num_all = tv_last_read_num_all.getText().toString().trim();
        // Checks run in order: meter code, meter type, then a non-empty current total. Each
        // failure shows a toast and stops.
        if (TextUtils.isEmpty(meterCode)) {
            ToastUtil.show("表号为空，无法提交！");
            return;
        }
        if (TextUtils.isEmpty(bigType)) {//空
            ToastUtil.show("表的类型为空，无法提交！");
            return;
        }
        if (TextUtils.isEmpty(this_read_num)) {
            ToastUtil.show("请输入本期读数~");
            return;
        }

        // isSubmit on the host activity decides whether the total is checked against the previous
        // total. A true result from online means a toast or dialog has taken over, and the dialog
        // paths submit by themselves.
        if (((MeterReadOperateActivity) getActivity()).isSubmit) {
            if (online(this_read_num, last_read_num_all, false)) {
                return;
            }
        }
        // A requested local save skips the electric checks and is stored with status 0.
        if (isLocalSave) {
            doSaveLocal(0, "已保存至本地！");
        } else {
            // When BaseState.NET_ENBLE is false the readings are stored with status 2, to be
            // submitted again later.
            if (!BaseState.NET_ENBLE) {
                doSaveLocal(2, "网络不好，已保存至本地！");
                return;
            }
            //电表逐项校验平、尖、峰、谷读数
            if (TextUtils.equals(bigType, "1")) {
                String last_read_num_jianping = tvLastReadNum.getText().toString().trim();
                String this_read_num_jianping = tv_this_read_num_ping.getText().toString().trim();
                if (!last_read_num_jianping.equals("")) {
                    if (online(this_read_num_jianping, last_read_num_jianping, false)) {
                        return;
                    }
                }
                String last_read_num_jian = tvLastReadNumJian.getText().toString().trim();
                String this_read_num_jain = etThisReadNumJian.getText().toString().trim();
                if (!last_read_num_jian.equals("")) {
                    if (online(this_read_num_jain, last_read_num_jian, false)) {
                        return;
                    }
                }
                String last_read_num_feng = tvLastReadNumFeng.getText().toString().trim();
                String this_read_num_feng = etThisReadNumFeng.getText().toString().trim();
                if (!last_read_num_feng.equals("")) {
                    if (online(this_read_num_feng, last_read_num_feng, false)) {
                        return;
                    }
                }
                String last_read_num_gu = tvLastReadNumGu.getText().toString().trim();
                String this_read_num_gu = etThisReadNumGu.getText().toString().trim();
                if (!last_read_num_gu.equals("")) {
                    if (online(this_read_num_gu, last_read_num_gu, false)) {
                        return;
                    }
                }
            }
            // All checks passed: submit with no appeal data.
            doRealsubmit(null, null, null, null);
        }
    }

    /**
     * 校验本期读数，需要用户确认时弹窗并返回true
     */
    private boolean online(String this_read_num_gu, String last_read_num_gu, boolean realsubmit) {

        if (this_read_num_gu == null || this_read_num_gu.equals("")) {
            this_read_num_gu = "0";
        }
        if (last_read_num_gu == null || last_read_num_gu.equals("")) {
            last_read_num_gu = "0";
        }
        if (meterNum == null || meterNum.equals("")) {
            meterNum = "5000";
        }
        BigDecimal bigDecimal;
        BigDecimal bigDecimal2;
        try {
            // Text that BigDecimal cannot parse, such as "12a", shows a toast and returns true, so
            // nothing is submitted.
            bigDecimal = new BigDecimal(this_read_num_gu);
            bigDecimal2 = new BigDecimal(last_read_num_gu);
        } catch (NumberFormatException e) {
            ToastUtil.show("请输入正确的读数~");
            return true;
        }
        boolean dialogShown = false;
        try {
            // BigDecimal.compareTo ignores scale, so "5.0" and "5" count as equal and do not open
            // the appeal.
            if (bigDecimal.compareTo(bigDecimal2) == -1) {
                dialogShown = true;
                MeterOperateDialog.showLoading(getActivity(), new MeterOperateDialog.CustomConfirmInterface() {
                    @Override
                    public void confirmSureButtonClick(String status, String tag, SelectPhoneAdapter adapter) {
                        // Confirming with no photo selected does nothing, so an appeal cannot be
                        // sent without at least one picture.
                        List<Uri> selectedPhotos = adapter.getSelectedPhotos();
                        if (selectedPhotos == null || selectedPhotos.size() == 0) {
                            return;
                        }
                        if (selectedPhotos != null && selectedPhotos.size() > 0) {
                            // The loading indicator stays up until every upload finishes or one
                            // fails.
                            showLoading();
                            //上传图片，全部完成后提交
                            uploadImageWithCallback(status, tag, selectedPhotos, selectedPhotos.size());
                        }
                    }

                    @Override
                    public void confirmCancalButtonClick() {
                    }
                }, ((MeterReadOperateActivity) getActivity()).selectPhoneAdapter);
                return true;
            } else {
                // Only a difference strictly greater than the threshold asks for confirmation;
                // confirming submits with no appeal data.
                if (bigDecimal.subtract(bigDecimal2).compareTo(new BigDecimal(meterNum)) == 1) {
                    dialogShown = true;
                    CommonDialog.showLoading(getActivity(), new CommonDialog.CustomConfirmInterface() {
                        @Override
                        public void confirmSureButtonClick() {
                            doRealsubmit(null, null, null, null);
                        }

                        @Override
                        public void confirmCancalButtonClick() {
                        }
                    }, "本期读数与上期读数差值大于5000，请确认是否提交？");
                    return true;
                } else if (realsubmit) {
                    doRealsubmit(null, null, null, null);
                    return false;
                } else {
                    return false;
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return dialogShown;
    }

    //上传图片，全部上传成功后提交
    private void uploadImageWithCallback(String status, String tag, List<Uri> selectedPhotos, int count) {
        // Cleared first so that the count comparison only sees responses from this batch.
        uploadedImages.clear();
        for (Uri imgUri : selectedPhotos) {
            UploadUtil.uploadImageBackAll("tag", getActivity(), imgUri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String response, Object extra) {
                    uploadedImages.add(response);
                    if (count == uploadedImages.size()) {
                        UIThreadHelper.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                for (String imgUrl : uploadedImages) {
                                    // Each response is parsed as JSON into Picture; a null result
                                    // is skipped, so it is missing from the attachment.
                                    Picture picture = JSON.parseObject(imgUrl, Picture.class);
                                    PictureBean bean = new PictureBean();
                                    if (picture != null) {
                                        bean.setId(picture.getFileId());
                                        bean.setName(picture.getFileName());
                                        bean.setPath(picture.getFilePath());
                                        bean.setSize(picture.getSize());
                                        uploadedImagesBean.add(bean);
                                    }
                                }
                                doRealsubmit("1", status, tag, uploadedImagesBean);
                            }
                        });

                    }
                }

                @Override
                public void onFailed() {
                    UIThreadHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                        }
                    });
                    // Other uploads in the batch keep running after a failure, but they can no
                    // longer reach count.
                    ToastUtil.show("提交图片失败，请重试");
                }
            });
        }
    }

    /**
     * Builds the request from the current inputs. Types "2" and "3" send only the total; type "1"
     * always sends flat and adds tip, peak and valley only when they are filled. Any other type
     * sends only massifId. readTime is the time of submission, not the time shown on screen.
     */
    private void doRealsubmit(String isApprove, String status, String tag, List<PictureBean> uploadImage) {
        String this_read_num = etThisReadNum.getText().toString().trim();
        String this_read_num_ping = tv_this_read_num_ping.getText().toString().trim();
        String this_read_num_jian = etThisReadNumJian.getText().toString().trim();
        String this_read_num_feng = etThisReadNumFeng.getText().toString().trim();
        String this_read_num_gu = etThisReadNumGu.getText().toString().trim();

        Map<String, String> map = new HashMap<>();

        if (bigType.equals("3") || bigType.equals("2")) {
            map.put("meterCode", meterCode);
            map.put("readAll", this_read_num);
            map.put("readMeterType", readMeterType);
            map.put("readTime", DateUtil.getDateTime());
        } else if (bigType.equals("1")) {//电
            map.put("readMeterType", readMeterType);
            map.put("readAll", this_read_num);
            map.put("readTime", DateUtil.getDateTime());
            map.put("meterCode", meterCode);
            map.put("readFlat", this_read_num_ping);

            if (!TextUtils.isEmpty(this_read_num_gu)) {
                map.put("readValley", this_read_num_gu);
            }
            map.put("meterCode", meterCode);
            if (!TextUtils.isEmpty(this_read_num_jian)) {
                map.put("readTip", this_read_num_jian);
            }
            if (!TextUtils.isEmpty(this_read_num_feng)) {
                map.put("readPeak", this_read_num_feng);
            }
            map.put("readAll", this_read_num);
            map.put("readTime", DateUtil.getDateTime());
        }


        // Appeal fields are added only for isApprove "1": the dialog's status, the tag as reasons,
        // and the uploaded pictures as a JSON array.
        if (null != isApprove && isApprove.equals("1")) {//附带申诉信息
            map.put("status", status);
            map.put("reasons", tag);
            map.put("attachment", JSON.toJSONString(uploadImage));
        }
        map.put("massifId", divideId);
        showLoading();
        Disposable disposable = RxRequestCenter.<CommonStateBean>queryDataDisposable(
                getActivity(),
                ((MyApplication) getActivity().getApplication()).getCommonApi().readMeter(map), new RxCallBack<CommonStateBean>() {
                    @Override
                    public void onSuccess(CommonStateBean bean) {
                        dismissLoading();

                        // On success the local draft for this meterCode is deleted, which then
                        // closes the activity. A false state is saved locally with status 2 and
                        // the server's message.
                        if (bean != null && bean.isState()) {
                            //提交成功，要删除本地相同的id
                            deleteLocalReadMeter(meterCode);
                        } else {
                            doSaveLocal(2, bean.getMessage());
                        }
                        ToastUtil.show(bean.getMessage());
                    }

                    @Override
                    public void onFailed(String error) {
                        dismissLoading();
                        // A network failure keeps the readings as a status-2 draft.
                        doSaveLocal(2, "提交失败，请稍后重试！");
                    }
                });
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }

    //提交网络
    private void approve(Map<String, String> map) {
        Disposable disposable = RxRequestCenter.<CommonStateBean>queryDataDisposable(
                getActivity(),
                ((MyApplication) getActivity().getApplication()).getCommonApi().approve(map), new RxCallBack<CommonStateBean>() {
                    @Override
                    public void onSuccess(CommonStateBean bean) {
                        if (bean != null && bean.isState()) {
                            ToastUtil.show(bean.getMessage());
                            ((MeterReadOperateActivity) getActivity()).finish();
                        } else {
                            valueBean.setUpdataerrorMessage(bean.getMessage());
                            doSaveLocal(2, bean.getMessage());
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        doSaveLocal(2, "提交失败，请稍后重试！");
                    }
                });
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }

    /**
     * 保存至本地
     */
    private void doSaveLocal(int status, String msg) {
        if (valueBean == null) {
            valueBean = new MeterInfoBean.ValueBean();
        }
        valueBean.setMeterCode(meterCode);
        valueBean.setMeterTypeName(meterTypeName);
        valueBean.setMeterAttributeName(meterAttrName);
        valueBean.setMeterAttrName(meterAttrName);
        valueBean.setBigType(bigType);
        //0 本地保存，2 提交失败待重新提交
        valueBean.setStatus("" + status);
        valueBean.setHouseNum(houseNum);
        // Empty sub-readings are stored as "0", while the total below is stored exactly as typed,
        // even when empty.
        valueBean.setReadFlat(tv_this_read_num_ping.getText().toString().trim().equals("") ? "0" : tv_this_read_num_ping.getText().toString().trim());
        valueBean.setReadPeak(etThisReadNumFeng.getText().toString().trim().equals("") ? "0" : etThisReadNumFeng.getText().toString().trim());
        valueBean.setReadValley(etThisReadNumGu.getText().toString().trim().equals("") ? "0" : etThisReadNumGu.getText().toString().trim());
        valueBean.setReadTip(etThisReadNumJian.getText().toString().trim().equals("") ? "0" : etThisReadNumJian.getText().toString().trim());
        valueBean.setDivideId(divideId);
        valueBean.setDivideName(divideName);
        // meterAttr is copied into meterAttrAgain only when it holds a String.
        if (valueBean.getMeterAttr() instanceof String) {
            valueBean.setMeterAttrAgain((String) valueBean.getMeterAttr());
        }
        valueBean.setDivideId(divideId);
        valueBean.setReadAll(etThisReadNum.getText().toString().trim());
        valueBean.setIsChangeBill("1");
        //以下数据--防止空指针
        if (valueBean.getApproveType() == null || valueBean.getApproveType().equals("")) {
            valueBean.setApproveType("");
        }
        if (valueBean.getLastReadTime() == null || valueBean.getLastReadTime().equals("")) {
            valueBean.setLastReadTime("");
        }
        if (valueBean.getAccountDate() == null || valueBean.getAccountDate().equals("")) {
            valueBean.setAccountDate("");
        }

        // The insert runs off the main thread, and the dialog is shown back on the main thread
        // after it completes.
        Disposable disposable = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                MyDatabase.getInstance().meterOperateDao().saveData(valueBean);
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        CommonDialog.showLoading(getActivity(), new CommonDialog.CustomConfirmInterface() {
                            @Override
                            public void confirmSureButtonClick() {
                                getActivity().finish();
                            }

                            @Override
                            public void confirmCancalButtonClick() {
                            }
                        }, msg);
                        CommonDialog.showCommonKnowMsg("我知道了");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // If the insert fails, only a toast is shown and the activity stays open.
                        throwable.printStackTrace();
                        ToastUtil.show("保存本地失败~");
                    }
                });
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }

    /**
     * Deletes the stored draft whose meter id matches id (meterCode is passed) on a background
     * scheduler. The activity is closed whether the delete succeeds or fails.
     */
    public void deleteLocalReadMeter(String id) {
        Disposable disposable = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Log.e("ck--", "删除" + id);
                MyDatabase.getInstance().meterOperateDao().deleteByMeterId(id);
                return true;
            }
        }).compose(RxUtil.<Boolean>rxSchedulerHelper2())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        ((MeterReadOperateActivity) getActivity()).finish();
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ((MeterReadOperateActivity) getActivity()).finish();
                    }
                });
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }

    /**
     * Only logged by checkAndSubmit.
     */
    private int questPersonPos = 0;
    private List<String> personList = new ArrayList<>();

    /**
     * Raw upload responses for the current batch; their count tells uploadImageWithCallback when
     * every photo is done.
     */
    private List<String> uploadedImages = new ArrayList<>();
    /**
     * Parsed pictures sent as the attachment; uploadImageWithCallback clears only the raw list,
     * not this one.
     */
    private List<PictureBean> uploadedImagesBean = new ArrayList<>();


    /**
     * 请求表定值
     */
    public void getMeterConfig() {
        Disposable disposable = RxRequestCenter.<CommonCBStateBean>queryDataDisposable(
                getActivity(),
                ((MyApplication) getActivity().getApplication()).getCommonApi().meterConfig(), new RxCallBack<CommonCBStateBean>() {
                    @Override
                    public void onSuccess(CommonCBStateBean bean) {
                        if (bean != null && bean.isState()) {
                            //本期读数与上期读数差值超过此值时需确认
                            meterNum = String.valueOf(bean.getValue());
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                    }
                });
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }

    //获取表状态
    public void getStatus(String meterCode) {

        Disposable disposable = RxRequestCenter.<CommonCBStateBean>queryDataDisposable(
                getActivity(),
                ((MyApplication) getActivity().getApplication()).getCommonApi().getStatus(meterCode), new RxCallBack<CommonCBStateBean>() {
                    @Override
                    public void onSuccess(CommonCBStateBean bean) {
                        if (bean == null || !bean.isState()) {
                            return;
                        }
                        codeStateChange = bean.getValue();
                    }

                    @Override
                    public void onFailed(String error) {
                    }
                });
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).addSubscribe(disposable);
        }
    }
}
