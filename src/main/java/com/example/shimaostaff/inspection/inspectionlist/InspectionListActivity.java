/*
 * Shows one equipment-maintenance bill as a list of inspection spaces, routes each space to its
 * check-in, detail or check-out screen, and finally submits or revokes the bill. onCreate reads
 * the start extras, picks the layout and asks the presenter to load the bill, from local storage
 * when offline or from the server otherwise. onCenterListDetailSuccess counts each space's
 * completed check items, fills dataList behind a null header row and starts a 60-second header
 * refresh. Item taps start EnterItemActivity (request 1002) or a detail screen (request 1001), and
 * onActivityResult writes the returned state back into dataList and valueBean, saving the bill
 * locally when offline. Submission runs getZgList, then gotoAccept, then the presenter's
 * centerAcceptBill, whose callback finishes the screen or first deletes the local copy.
 */
package com.example.shimaostaff.inspection.inspectionlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.bean.InspectionZgListBean;
import com.ck.internalcontrol.database.inspectiondao.InspectionDao;
import com.ck.internalcontrol.framehelper.rxjava.RxUtil;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.BaseResponseAddIDBean;
import com.example.shimaostaff.bean.center.CenterListDetail;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.inspection.detail.InspectionDetailActivity;
import com.example.shimaostaff.inspection.detail.InspectionShowDetailActivity;
import com.example.shimaostaff.inspection.enter.CreateZGBillForWBActivity;
import com.example.shimaostaff.inspection.enter.EnterItemActivity;
import com.example.shimaostaff.inspection.enter.InspectionHistoryActivity;
import com.example.shimaostaff.inspection.enter.OutItemActivity;
import com.example.shimaostaff.inspection.inspectionlist.tabzg.InspectionZgTabActivity;
import com.example.shimaostaff.inspectionhandle.HandleSearchListActivity;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.PublicWebActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the View for InspectionSpeckPresenter: mPresenter comes from MVPBaseActivity, and
 * loading, saving, accepting and revoking the bill go through it. Results arrive in the success
 * and failure callbacks further down.
 */
public class InspectionListActivity extends MVPBaseActivity<InspectionSpeckContract.View, InspectionSpeckPresenter> implements InspectionSpeckContract.View {
    @BindView(R.id.act_zp)
    LinearLayout act_zp;
    @BindView(R.id.act_zp_tv)
    TextView act_zp_tv;
    @BindView(R.id.act_cx)
    LinearLayout act_cx;
    @BindView(R.id.act_cx_tv)
    TextView act_cx_tv;
    @BindView(R.id.act_cb_ll)
    LinearLayout act_cb_ll;
    @BindView(R.id.act_cb_tv)
    TextView act_cb_tv;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_del_search)
    ImageView iv_del_search;
    /**
     * Set or cleared only by the request-code 10 branch of onActivityResult.
     */
    public String m_divideId = "";
    public String m_divideName = "";
    @BindView(R.id.divide_change)
    TextView divide_change;
    /**
     * Caller mode taken from the start extra. The value "handle" keeps the reassign and
     * revoke/rectify buttons visible and, on the read-only layout, also keeps the button bar.
     */
    public String from = "";
    public String userId = "";
    public String userName = "";
    /**
     * The id extra. It loads the bill (getBill when offline, getCenterListDetail otherwise) and is
     * passed to item screens as detailid.
     */
    public String detailID = "";

    /**
     * Writes the extras that onCreate reads. The read-only flag travels under the key isonlyread,
     * which decides both the layout and the item detail class.
     */
    public static void start(Context context, String from, String id, boolean isonlyshow, String titleName, boolean offline,String projectId) {
        Intent starter = new Intent(context, InspectionListActivity.class);
        starter.putExtra("from", from);
        starter.putExtra("id", id);
        starter.putExtra("isonlyread", isonlyshow);
        starter.putExtra("titleName", titleName);
        starter.putExtra("offline", offline);
        starter.putExtra("projectId",projectId);
        context.startActivity(starter);
    }

    @BindView(R.id.button_ll)
    LinearLayout button_ll;
    @BindView(R.id.tv_action1)
    TextView tv_action1;
    private boolean isOnlyRead = false;//是否是只看详情界面
    @BindView(R.id.address_name)
    TextView address_name;
    private String titleName;
    /**
     * InspectionShowDetailActivity in read-only mode, InspectionDetailActivity otherwise. It is
     * used for read-only item taps and for the gotodetail jump after a 1002 result.
     */
    private Class detialClass;
    private boolean offline = false;//是否是离线

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Must be read before setContentView because the two modes use different layouts.
        // ButterKnife.bind then binds against whichever layout was set.
        isOnlyRead = intent.getBooleanExtra("isonlyread", false);
        if (isOnlyRead) {
            setContentView(R.layout.activity_list_inspection_show);
        } else {
            setContentView(R.layout.activity_list_inspection);
        }
        ButterKnife.bind(this);
        // Gives the adapter dataList. Later code mutates that list and then calls the adapter's
        // notify or setDataList methods to refresh the rows.
        initMallSelection();

        userId = SPUtil.getString("UserId", "");
        userName = SPUtil.getString("UserName", "");

        if (intent != null && intent.hasExtra("from")) {
            from = intent.getStringExtra("from");
            offline = intent.getBooleanExtra("offline",false);
            detailID = intent.getStringExtra("id");
            titleName = intent.getStringExtra("titleName");
            if (StringUtil.isNotEmpty(titleName)) {
                address_name.setText(titleName);
            }
        }
        // Outside handle mode only the submit action stays. Reassign and the revoke/rectify button
        // are hidden, and the third button gets the submit label that onClick compares against
        // before submitting.
        if (!"handle".equals(from)) {
            act_zp.setVisibility(View.GONE);
            act_cx.setVisibility(View.GONE);

            act_cb_tv.setText("提交");
        }
        // tv_action1 is shown in every mode as the entry to InspectionZgTabActivity for this bill.
        tv_action1.setVisibility(View.VISIBLE);
        tv_action1.setText("整改列表");
        headerTitle.setText("设备维保");
        detialClass = isOnlyRead ? InspectionShowDetailActivity.class : InspectionDetailActivity.class;
        // On the read-only layout the bottom buttons appear only for handle mode.
        if (isOnlyRead) {
            if ("handle".equals(from)) {
                button_ll.setVisibility(View.VISIBLE);
            } else {
                button_ll.setVisibility(View.GONE);
            }
        }
        // The loading dialog stays up until onCenterListDetailSuccess or onCenterListDetailFailed
        // dismisses it.
        createLoading();
        showLoading();
        // Offline bills are read through getBill and online bills through getCenterListDetail,
        // both keyed by detailID.
        if (offline){
            mPresenter.getBill(detailID);
        }else {
            mPresenter.getCenterListDetail(detailID);
        }


    }

    /**
     * Apart from back and iv_del_search, each case reads valueBean, which is set only in
     * onCenterListDetailSuccess.
     */
    @OnClick({R.id.act_zp, R.id.tv_action1, R.id.act_cx, R.id.act_cb_ll,R.id.back,R.id.iv_del_search,R.id.divide_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_zp:
                StringBuffer stringBuffer = new StringBuffer("");
                // Builds the web page for transferring the task between staff. It carries the user
                // id, token and account from SPUtil plus the bill's task id, process instance id,
                // project id and bill id.
                stringBuffer.append("https://portal.example/").append("h5-mobile/url/toTurnSend")
                        .append("?userId=")
                        .append(SPUtil.getString("UserId", ""))
                        .append("&taskId=")
                        .append(valueBean.getTaskId())
                        .append("&userToken=")
                        .append(SPUtil.getString("UserToken", ""))
                        .append("&proInstId=")
                        .append(valueBean.getProcInstId())
                        .append("&account=")
                        .append(SPUtil.getString("UserAccount", ""))
                        .append("&type=1")
                        .append("&orgId=").append(valueBean.getProjectId())
                        .append("&ID=").append(valueBean.getId())
                        .append("&workOrderType=").append("equipmentMaintenance")
                        .append("&turnType=staffToStaff");
                PublicWebActivity.start(this, stringBuffer.toString());
                break;
            case R.id.tv_action1:
                // Passes the bill id as billid to the tab screen.
                Intent intent = new Intent(this,InspectionZgTabActivity.class);
                intent.putExtra("billid",valueBean.getId());
                startActivity(intent);
                break;
            case R.id.act_cx:
                // The same button serves two actions, chosen by its current label. The rectify
                // label opens CreateZGBillForWBActivity with this bill as the origin (id, type
                // "1", order number). The revoke label calls the presenter's revoke with the task
                // and bill ids, and revokeSuccess handles the reply.
                if ("发起整改".equals(act_cx_tv.getText().toString())) {
                    intent = new Intent(InspectionListActivity.this, CreateZGBillForWBActivity.class);
                    intent.putExtra("projectId", valueBean.getProjectId());
                    intent.putExtra("projectName", valueBean.getProjectName());
                    intent.putExtra("maintenanceTypeName",valueBean.getMaintenanceTypeName());
                    intent.putExtra("relation_original","1");
                    intent.putExtra("F_ORIGINAL_ID",valueBean.getId());
                    intent.putExtra("F_ORIGINAL_TYPE","1");
                    intent.putExtra("F_ORIGINAL_CODE",valueBean.getOrderNumber());
                    startActivity(intent);
                } else if ("撤销".equals(act_cx_tv.getText().toString())){
                    mPresenter.revoke(valueBean.getTaskId(),valueBean.getId());
                }
                break;
            case R.id.act_cb_ll:
                // onClick is false between onPause and onResume, so a tap that lands while the
                // screen is leaving does nothing.
                if (onClick){
                    if ("提交".equals(act_cb_tv.getText().toString())) {
                        // Submission is refused only for an online bill without network. An
                        // offline bill reaches getZgList even with no network, and any bill with
                        // network also reaches it.
                        if (offline&&!BaseState.NET_ENBLE){//有离线文件保存
                            getZgList();
                        }else if (!BaseState.NET_ENBLE){
                            ToastUtil.show("网络异常，请稍后再试");
                            return;
                        }else {
                            getZgList();
                        }


                    }
                }

                break;
            case R.id.back:
                finish();
                break;
            case R.id.iv_del_search:
                Intent iSearch = new Intent(this, HandleSearchListActivity.class);
                startActivity(iSearch);
                break;
            case R.id.divide_change:
                // Opens the history screen for this bill's process instance id.
                Intent intentdd = new Intent(InspectionListActivity.this, InspectionHistoryActivity.class);
                intentdd.putExtra("instid", valueBean.getProcInstId());
                startActivity(intentdd);
                break;
        }
    }


    /**
     * Submission gate: set true in onResume and false in onPause. getZgList checks it both before
     * the query and again when the result arrives, so a result delivered after the screen paused
     * is dropped.
     */
    private boolean onClick = true;

    @Override
    protected void onResume() {
        super.onResume();
        onClick = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        onClick = false;
        stopInterval();
    }


    /**
     * 检查是否有需要整改的项
     */
    private void getZgList() {
        if (!onClick){
            return;
        }
        // Reads the entries from inspectionZgList().getBillList for this bill on the io scheduler
        // and handles them on the main thread.
        InspectionDao.getInstance().inspectionZgList().getBillList(valueBean.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<InspectionZgListBean>>() {
            @Override
            public void accept(List<InspectionZgListBean> inspectionZgListBeans) throws Exception {
                if (!onClick){
                    return;
                }
                // A null or empty result continues to gotoAccept. Any stored entry stops
                // submission with a toast asking for those forms to be submitted first.
                if (inspectionZgListBeans == null || inspectionZgListBeans.size() <= 0) {
                    gotoAccept();
                }else {
                    ToastUtil.show("请先提交整改单");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed read also continues to gotoAccept, so a storage error does not stop
                // submission.
                gotoAccept();
            }
        });
    }

    /**
     * Checks every non-null space row (the null header at index 0 is skipped) and submits only
     * when all of them count as finished.
     */
    private void gotoAccept() {

        // isClick stays true only if no row clears it. The loop continues after a row clears it,
        // so the early-return toasts below can still fire for later rows.
        boolean isClick = true;
        Integer checkItemCount;
        Integer checkCount;
        for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean bean : dataList) {
            if (bean != null) {
                checkCount = bean.getCheckCount();
                checkItemCount = bean.getCheckItemCount();
//                    检测不符合，点击了重新扫码 或点击了完成，但仍有离线文件未上传
                if ((BaseStateQrError(bean.getState()) && checkCount.intValue() == checkItemCount.intValue() || StringUtil.isNotEmpty(bean.getCheckOutTime()))
                        && String.valueOf(99).equals(bean.getUploadNum())) {
                    ToastUtil.show("请上传所有检查项");

                    return;
                }
                // State "2" stops submission with the same toast, whatever the counts are.
                if (bean.getState() != null && String.valueOf(2).equals(bean.getState())) {
                    ToastUtil.show("请上传所有检查项");

                    return;
                }
                checkItemCount = bean.getCheckItemCount();
                checkCount = bean.getCheckCount();
                // A row with a null count skips this test and leaves isClick unchanged. Otherwise
                // a row is finished only when the counts match and it is either in the QR-error
                // state or has a check-out time. Example: 4 of 4 items, normal state and no
                // check-out time clears isClick.
                if (checkItemCount != null && checkCount != null) {
                    if (checkItemCount.intValue() != checkCount.intValue()) {
                        isClick = false;
                    } else if (StringUtil.isNotEmpty(bean.getState()) &&
                            BaseStateQrError(bean.getState())) {
                        // 检测不符合，视为已完成
                    } else if (StringUtil.isNotEmpty(bean.getCheckOutTime())) {
                        // 已签出，视为已完成
                    } else {
                        isClick = false;
                    }
                }

            }
        }

        // On success the payload is an e_inspection_model object holding the bill id, the process
        // instance id and the current time. It is sent with the user id, task id and bill id, and
        // centerAcceptBillSuccess or centerAcceptBillFailed ends the loading dialog.
        if (!isClick) {
            dismissLoading();
            ToastUtil.show("请检查完成再提交");
        } else {
            showLoading();
            JSONObject model = new JSONObject();
            JSONObject centerListModel = new JSONObject();
            model.put("id_", valueBean.getId());
            model.put("proc_inst_id_", valueBean.getProcInstId());
            model.put("process_person_date", DateUtil.getDateTime());
            centerListModel.put("e_inspection_model", model);
            mPresenter.centerAcceptBill(userId, valueBean.getTaskId(), centerListModel.toJSONString(), valueBean.getId());
        }

    }

    /**
     * Single test for the QR-error state. A null state returns false because the literal is the
     * receiver of equals.
     */
    private static boolean BaseStateQrError(String state) {
        return "qrqr_code_error".equals(state);
    }

    private InspectionSpeckAdapter inspectionSpeckAdapter;
    /**
     * Rows shown by the adapter. After loading, index 0 is a null header and the spaces follow, so
     * the positions exchanged with item screens are dataList positions. Result handlers write this
     * list, header included, back into valueBean.
     */
    private List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean> dataList = new ArrayList<>();

    private void initMallSelection() {
        inspectionSpeckAdapter = new InspectionSpeckAdapter(this, from, dataList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        recyclerview.setAdapter(inspectionSpeckAdapter);

        inspectionSpeckAdapter.setOnItemClick(new InspectionSpeckAdapter.OnItemClick() {
            @Override
            public void onClick(List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean> detailBeans, int position) {
                // A null entry, such as the header placeholder, only shows a toast.
                if (detailBeans.get(position) == null) {
                    ToastUtil.show("数据异常");
                    return;
                }
                CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean detailBean = detailBeans.get(position);
                // Read-only mode opens detialClass with request 1001. It passes the bill ids, the
                // row as a Serializable and its dataList position, so the result can replace that
                // row.
                if (isOnlyRead) {
                    Intent intent = new Intent(InspectionListActivity.this, detialClass);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", detailBean.getId());
                    bundle.putString("billid", valueBean.getId());
                    bundle.putString("detailid", detailID);
                    bundle.putString("from", from);

                    bundle.putBoolean("offline",offline);
                    bundle.putString("id_all", valueBean.getId());
                    bundle.putString("plan_name_all", valueBean.getPlanName());
                    bundle.putString("proc_inst_id_all", valueBean.getProcInstId());
                    bundle.putString("taskid_all", valueBean.getTaskId());
                    bundle.putInt("item_position", position);
                    bundle.putSerializable("data", detailBeans.get(position));
                    bundle.putString("projectId", valueBean.getProjectId());
                    bundle.putString("projectName", valueBean.getProjectName());
                    bundle.putString("maintenanceTypeName",valueBean.getMaintenanceTypeName());
                    bundle.putString("F_ORIGINAL_CODE",valueBean.getOrderNumber());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 1001);
                } else {
                    boolean isFinishNeedUp = false;//已完成，但是有需要上传的
                    boolean isFinish = false;
                    Integer checkItemCount = detailBean.getCheckItemCount();
                    Integer checkCount = detailBean.getCheckCount();
                    String uploadNum = detailBean.getUploadNum();
                    // isFinish becomes true only when all check items are done and the row is
                    // either in the QR-error state or checked out. The 99 upload marker then
                    // resets it.
                    if (checkItemCount != null && checkCount != null && checkItemCount.intValue() == checkCount.intValue()) {
                        if (StringUtil.isNotEmpty(detailBean.getState()) &&
                                BaseStateQrError(detailBean.getState())) {
                            isFinish = true;
                        } else if (StringUtil.isNotEmpty(detailBean.getCheckOutTime())) {
                            isFinish = true;
                        }
                    }
                    if (isFinish) {
                        if (String.valueOf(99).equals(uploadNum)) {
                            isFinish = false;

                        }
                    }

                    // The row goes to check-in when it has no check-in time, unless it is in the
                    // QR-error state, which always takes the detail branch. Example: empty state
                    // and empty checkInTime start EnterItemActivity with request 1002. A set
                    // checkInTime opens a detail screen with 1001.
                    boolean onIn = (StringUtil.isNotEmpty(detailBean.getState()) && BaseStateQrError(detailBean.getState())) ? false : StringUtil.isEmpty(detailBean.getCheckInTime());
                    if (onIn) {//进入
                        Intent intent = new Intent(InspectionListActivity.this, EnterItemActivity.class);
                        intent.putExtra("id", detailBean.getId());
                        intent.putExtra("detailid", detailID);
                        intent.putExtra("billid", valueBean.getId());
                        intent.putExtra("spaceResourceId", detailBean.getSpaceResourceId());
                        intent.putExtra("offline",offline);
                        intent.putExtra("spaceResourceCode", detailBean.getSpaceResourceCode());
                        // item carries the dataList position. The 1002 result branch reads the row
                        // back from the index extra.
                        intent.putExtra("item", position);
                        intent.putExtra("name", detailBean.getSpaceResourceName());
                        intent.putExtra("file", detailBean.getCheckFiles());
                        intent.putExtra("projectId", valueBean.getProjectId());
                        intent.putExtra("projectName", valueBean.getProjectName());
                        intent.putExtra("maintenanceTypeName",valueBean.getMaintenanceTypeName());
                        intent.putExtra("F_ORIGINAL_ID",valueBean.getId());
                        intent.putExtra("F_ORIGINAL_TYPE","1");
                        intent.putExtra("F_ORIGINAL_CODE",valueBean.getOrderNumber());
                        intent.putExtra("F_ITEM_ID",detailBean.getId());
                        intent.putExtra("F_PLAN_PROC_ID",valueBean.getProcInstId());
                        startActivityForResult(intent, 1002);
                    } else {//详情
                        checkCount = detailBean.getCheckCount();
                        checkItemCount = detailBean.getCheckItemCount();
                        // Caps checkCount at checkItemCount, so an over-count such as 5 of 4 still
                        // compares equal to 4.
                        int changeCheckCount = checkCount > checkItemCount ? checkItemCount : checkCount;
                        // A finished row whose uploads are still pending (uploadNum "99") opens in
                        // show mode with isFinishNeedUp set. The QR-error test that follows
                        // overrides this, so a QR-error row always opens the editable
                        // InspectionDetailActivity.
                        if ((BaseStateQrError(detailBean.getState()) &&
                                changeCheckCount == checkItemCount.intValue() || StringUtil.isNotEmpty(detailBean.getCheckOutTime()))
                                && String.valueOf(99).equals(detailBean.getUploadNum())) {
                            isFinish = true;
                            isFinishNeedUp = true;
                        }
                        if (BaseStateQrError(detailBean.getState())) {
                            isFinishNeedUp = false;
                            isFinish = false;
                        }

                        Class intentClass = (isOnlyRead || isFinish) ? InspectionShowDetailActivity.class : InspectionDetailActivity.class;
                        Intent intent = new Intent(InspectionListActivity.this, intentClass);
                        Bundle bundle = new Bundle();
                        bundle.putString("id", detailBean.getId());
                        bundle.putString("detailid", detailID);
                        bundle.putBoolean("onlyshow", isFinish);
                        bundle.putBoolean("offline",offline);
                        bundle.putBoolean("isFinishNeedUp", isFinishNeedUp);
                        bundle.putString("from", from);
                        bundle.putString("id_all", valueBean.getId());
                        bundle.putString("plan_name_all", valueBean.getPlanName());
                        bundle.putString("proc_inst_id_all", valueBean.getProcInstId());
                        bundle.putString("taskid_all", valueBean.getTaskId());
                        bundle.putInt("item_position", position);
                        bundle.putSerializable("data", detailBeans.get(position));
                        bundle.putString("projectId", valueBean.getProjectId());
                        bundle.putString("projectName", valueBean.getProjectName());
                        bundle.putString("maintenanceTypeName",valueBean.getMaintenanceTypeName());
                        bundle.putString("F_ORIGINAL_CODE",valueBean.getOrderNumber());
                        intent.putExtras(bundle);

                        startActivityForResult(intent, 1001);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent ends handling for every request code, so a screen closed without
        // returning an intent changes nothing.
        if (data == null) return;

        // RESULT_OK sets the chosen divide. -5 clears it.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                m_divideName = data.getStringExtra("DiKuaiValue");
                m_divideId = data.getStringExtra("DiKuaiID");
            } else if (resultCode == -5) {
                m_divideName = "";
                m_divideId = "";
            }
        } else if (requestCode == 1002 && resultCode == 1002) {
            boolean gotodetail = data.getBooleanExtra("gotodetail", false);
            boolean offline_out = data.getBooleanExtra("offline_out", false);
            String checkOutTime = data.getStringExtra("checkOutTime");
            String msg = data.getStringExtra("msg");
            String time = data.getStringExtra("time");
            String saveInTime = data.getStringExtra("saveInTime");
            String saveOutTime = data.getStringExtra("saveOutTime");
            String checkFiles = data.getStringExtra("fileUrl");

            String isectification = data.getStringExtra("isectification");

            // index defaults to 1, the first space row after the header.
            int position = data.getIntExtra("index", 1);
            CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean bean = dataList.get(position);
            // offline_out puts the "99" upload marker on the row. gotoAccept and the tap handler
            // treat that marker as files still to upload.
            if (offline_out){
                bean.setUploadNum(String.valueOf(99));
            }
            // Both branches replace the state with the returned isectification, or with an empty
            // string if none came back. The check-out branch also stores the check-out and
            // save-out times.
            if (StringUtil.isNotEmpty(checkOutTime)) {
                bean.setSaveOutTime(saveOutTime);
                bean.setCheckOutTime(checkOutTime);
                if (StringUtil.isNotEmpty(msg))
                    bean.setCheckRemark(msg);
                if (StringUtil.isNotEmpty(checkFiles))
                    bean.setCheckFiles(checkFiles);
                if (StringUtil.isNotEmpty(isectification)) {
                    bean.setState(isectification);
                }else {
                    bean.setState("");
                }


                // A returned saveInTime clears the state again and becomes the check-in time. That
                // sends the next tap on this row to the detail branch instead of check-in.
                if (StringUtil.isNotEmpty(saveInTime)) {
                    bean.setState("");
                    bean.setSaveInTime(saveInTime);
                    bean.setCheckInTime(saveInTime);
                }
            } else {
                if (StringUtil.isNotEmpty(msg))
                    bean.setCheckRemark(msg);
                if (StringUtil.isNotEmpty(checkFiles))
                    bean.setCheckFiles(checkFiles);
                if (StringUtil.isNotEmpty(isectification)) {
                    bean.setState(isectification);
                }else {
                    bean.setState("");
                }
                if (StringUtil.isNotEmpty(saveInTime)) {
                    bean.setState("");
                    bean.setSaveInTime(saveInTime);
                    bean.setCheckInTime(saveInTime);
                }
            }
            // Pushes the updated list into valueBean and the adapter. When offline, the whole bill
            // is saved through the presenter so local storage keeps the progress.
            dataList.set(position, bean);
            if (inspectionSpeckAdapter != null) {
                valueBean.setEquipemntInspectionSpaceDtoList(dataList);
                inspectionSpeckAdapter.setDataList(valueBean.getEquipemntInspectionSpaceDtoList());
                if (offline){
                    mPresenter.saveBill(valueBean,userId);
                }
            }
            // gotodetail opens detialClass for the same row with request 1001 at once, without
            // waiting for another tap.
            if (gotodetail) {
                Intent intent = new Intent(InspectionListActivity.this, detialClass);
                Bundle bundle = new Bundle();
                bundle.putString("from", from);
                bundle.putBoolean("offline", offline);
                bundle.putString("id_all", valueBean.getId());
                bundle.putString("plan_name_all", valueBean.getPlanName());
                bundle.putString("proc_inst_id_all", valueBean.getProcInstId());
                bundle.putString("taskid_all", valueBean.getTaskId());
                bundle.putInt("item_position", position);
                bundle.putSerializable("data", bean);
                bundle.putString("projectId", valueBean.getProjectId());
                bundle.putString("projectName", valueBean.getProjectName());
                bundle.putString("maintenanceTypeName",valueBean.getMaintenanceTypeName());
                bundle.putString("F_ORIGINAL_CODE",valueBean.getOrderNumber());
                intent.putExtras(bundle);
                startActivityForResult(intent, 1001);
            }
        } else if (requestCode == 1001 && resultCode == 1001) {
            CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean bean = (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean) data.getSerializableExtra("data");
            int position = data.getIntExtra("item_position", 0);
            boolean allfinish = data.getBooleanExtra("allfinish", false);//是否都检查完成
            boolean backfinish = data.getBooleanExtra("backfinish", false);//返回即可，不需要跳转监察项列表
            boolean havefile = data.getBooleanExtra("havaOffLineFile", false);//是否有离线的图片需要上传
            boolean offline_out = data.getBooleanExtra("offline_out", false);

            // A QR-error row never moves on to the check-out screen.
            if (StringUtil.isNotEmpty(bean.getState()) && BaseStateQrError(bean.getState())) {
                allfinish = false;
            }
            // Only positions above 0 are written, so the header slot is never replaced. Pending
            // files or offline_out give uploadNum "99"; otherwise the row gets "1000", which no
            // longer matches the pending-upload test in gotoAccept.
            if (bean != null && position > 0) {

                if (havefile||offline_out) {
                    bean.setUploadNum(String.valueOf(99));
                } else {
                    bean.setUploadNum(String.valueOf(1000));
                }
                dataList.set(position, bean);
                if (StringUtil.isNotEmpty(bean.getState()) && BaseStateQrError(bean.getState())) {
                    allfinish = false;
                }
                // A row that already has a saved check-out time does not open OutItemActivity
                // again.
                if (StringUtil.isNotEmpty(bean.getSaveOutTime())) {
                    allfinish = false;
                }
                if (inspectionSpeckAdapter != null) {
                    valueBean.setEquipemntInspectionSpaceDtoList(dataList);
                    inspectionSpeckAdapter.notifyDataSetChanged();
                    if (offline){
                        mPresenter.saveBill(valueBean,userId);
                    }
                }
            }
            // backfinish only needs the row updated above, so no further screen is opened.
            if (backfinish) {
//                返回即可，不需要跳转监察项列表
                return;
            }


            Log.i("TAGTAGTAG", "onActivityResult: " + bean.getCheckInTime());
            Log.i("TAGTAGTAG", "onActivityResult: " + bean.getCheckFiles());
            Log.i("getState", "onActivityResult: " + bean.getState());
            // When all checks are done, OutItemActivity handles check-out with request 1002. Its
            // result comes back through the 1002 branch above with the same position.
            if (allfinish) {
                //跳转至出的页面
                Intent intent = new Intent(InspectionListActivity.this, OutItemActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("offline",offline);
                intent.putExtra("state", bean.getState());

                intent.putExtra("msg", bean.getCheckRemark());
                intent.putExtra("checkInTime", bean.getCheckInTime());
                intent.putExtra("checkFiles", bean.getCheckFiles());
                intent.putExtra("spaceResourceCode", bean.getSpaceResourceCode());
                intent.putExtra("item", position);
                intent.putExtra("name", bean.getSpaceResourceName());
                startActivityForResult(intent, 1002);
            }
        }
    }

    /**
     * The loaded bill. It is null until onCenterListDetailSuccess and is read by most actions and
     * result handlers.
     */
    private CenterListDetail.ValueBean valueBean;

    @Override
    public void onCenterListDetailSuccess(CenterListDetail centerListDetail) {
        dismissLoading();
        if (centerListDetail != null) {
            // Cleared before refilling so that a repeated load does not append rows twice.
            dataList.clear();
            valueBean = centerListDetail.getValue();
            List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean> childrenList = valueBean.getEquipemntInspectionSpaceDtoList();
            // For each space, checkCount becomes the number of check items whose every check is
            // complete. A check is incomplete when forcedPhoto is "1" and files is empty or
            // shorter than 3 characters, or when it has an answerType but both answer and
            // answerAgain are empty. Example: three items where only the second has an unanswered
            // check give checkCount 2.
            for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean childBean : childrenList) {
                if (childBean != null) {
                    if (childBean.getEquipmentInspectionCheckItemDtoList() != null) {
                        Iterator<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> childIter = childBean.getEquipmentInspectionCheckItemDtoList().iterator();
                        // position counts completed items here, not a list index. setCheckCount
                        // runs after each item, so the last call leaves the total; a space with no
                        // items keeps its previous count.
                        int position = 0;
                        while (childIter.hasNext()) {
                            boolean isClick = true;
                            CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean zncList = childIter.next();
                            for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean inspectionBeanss
                                    : zncList.getEquipmentInspectionCheckDtoList()) {
                                if (StringUtil.isNotEmpty(inspectionBeanss.getForcedPhoto()) && "1".equals(inspectionBeanss.getForcedPhoto())) {//有照片的必须拍照
                                    if (StringUtil.isEmpty(inspectionBeanss.getFiles()) || inspectionBeanss.getFiles().length() < 3) {
                                        isClick = false;
                                    }
                                }
                                if (StringUtil.isNotEmpty(inspectionBeanss.getAnswerType())) {
                                    if (StringUtil.isEmpty(inspectionBeanss.getAnswerAgain()) && StringUtil.isEmpty(inspectionBeanss.getAnswer())) {
                                        isClick = false;
                                    }
                                }
                            }
                            if (isClick) {
                                position++;
                            }
                            childBean.setCheckCount(position);
                        }
                    }
                }
            }
            if (childrenList != null && childrenList.size() > 0) {
                dataList.addAll(childrenList);
            }
            // The null inserted at index 0 is the header row. It is added only when index 0 is not
            // already null, and the timer refreshes that row.
            if (dataList != null && dataList.size() > 0) {
                if (dataList.get(0) != null) {
                    dataList.add(0, null);
                }
            }
            inspectionSpeckAdapter.setData(centerListDetail);
            inspectionSpeckAdapter.notifyDataSetChanged();
            // The timer starts only once data exists, so notifyItemChanged(0) always targets the
            // header.
            startInterval();
        }
    }

    @Override
    public void onCenterListDetailFailed(String message) {
        dismissLoading();

    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseAddIDBean baseResponseAddIDBean) {
        dismissLoading();
        ToastUtil.show(baseResponseAddIDBean.getMessage());
        if (baseResponseAddIDBean.isState()) {
            if (offline){
                delBill(baseResponseAddIDBean.getId());
            }else {
                finish();
            }

        }
    }

    private void delBill(String id) {
        // Deletes the stored bill on the schedulers applied by RxUtil.rxSchedulerHelper2 and
        // finishes only after the delete returns. On error the screen stays open and the exception
        // is only printed.
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                InspectionDao.getInstance().inspectionListDao().deleteById(id);
                return true;
            }
        }).compose(RxUtil.rxSchedulerHelper2()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }


    @Override
    public void centerAcceptBillFailed() {
        dismissLoading();
    }

    @Override
    public void revokeSuccess(BaseResponseBean baseResponseBean) {
        dismissLoading();
        if (baseResponseBean == null) {
            return;
        }
        ToastUtil.show(baseResponseBean.getMessage());
        if (baseResponseBean.isState()) {

            finish();
        }
    }

    @Override
    public void revokeFailed() {
    }

    /**
     * Handle of the header refresh timer. It is null whenever stopInterval has run.
     */
    private Disposable subscribe;

    private void startInterval() {
        // Disposing any earlier timer first keeps repeated calls from leaving two timers running.
        stopInterval();
        // First tick comes after 60 seconds, then one every 60 seconds. Each tick redraws adapter
        // position 0, the header row, on the main thread.
        subscribe = Observable.interval(60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (inspectionSpeckAdapter != null)
                            inspectionSpeckAdapter.notifyItemChanged(0);
                    }
                });
    }

    /**
     * 停止定时刷新列表头部
     */
    public void stopInterval() {
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // startInterval replaces any existing handle with a new timer.
        if (subscribe != null) {
            startInterval();
        }

    }

    @Override
    protected void onDestroy() {
        // Disposing here stops the timer callbacks that touch the adapter once the screen is gone.
        stopInterval();
        super.onDestroy();
    }



    private void getSaveList(){
        // Tells the user the bill was saved locally and must be submitted when online, then closes
        // the screen.
        ToastUtil.show("保存成功，请在有网提交工单");
        finish();
    }
}
