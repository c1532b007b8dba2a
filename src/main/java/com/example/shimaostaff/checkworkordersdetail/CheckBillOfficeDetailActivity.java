/*
 * Shows one inspection work order as a series of check points, each holding items that the user
 * marks pass ("1") or fail ("2") with text and photos, and lets the user dispatch an item, save,
 * submit or force-close the order. Details come from the server, or from the local database when
 * downType is "1", and are merged by check name into zyxcgdcdListAll; currectChudian selects the
 * point on screen, zyxcgdcdCurrentAll holds it and standardList mirrors its items for the adapter.
 * Each edit is written to the local database at once. Saving runs updateBill, uploadPics,
 * optionally upPic, then itemUpdate, whose reply can lead on to submitCheck, closeBill and
 * submitForm.
 */
package com.example.shimaostaff.checkworkordersdetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.rongcloud.rtc.util.UserUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.CoreManage;
import com.ck.internalcontrol.bean.BillUrlBean;
import com.ck.internalcontrol.bean.ExamBean;
import com.ck.internalcontrol.bean.FileBBean;
import com.ck.internalcontrol.bean.NKSelectedImgBean;
import com.ck.internalcontrol.database.appdao.AppBaseDao;
import com.ck.internalcontrol.database.xcbill.CheckBillOfflineBean;
import com.ck.internalcontrol.database.xcbill.CheckBillPicOfflineBean;
import com.ck.internalcontrol.database.xcbill.CxBillIDListBean;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.wedgit.CheckBillItemDialog;
import com.ck.internalcontrol.wedgit.ProgressDialog;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.ProjectPolling.PollingApprovalDetailListBean;
import com.example.shimaostaff.ProjectPolling.PollingProcessResponseBean;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.CreateSendOrderCheckBillActivity;
import com.example.shimaostaff.bean.CheckBillRequest;
import com.example.shimaostaff.bean.CheckBillType;
import com.example.shimaostaff.bean.TransferEnabledBean;
import com.example.shimaostaff.bean.UpdateBillBean;
import com.example.shimaostaff.checkworkordersdetail.adapter.OffinePhotoSelectAdapter;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.EncodeUtil;
import com.example.shimaostaff.tools.HanyuUtil;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.example.shimaostaff.view.PaiGongDanDBWebLevel2Activity;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the contract view but leaves both of its callbacks empty. Loading and saving are done
 * by direct OkHttp, RequestData and DAO calls in this class, and most network callbacks arrive off
 * the main thread, which is why screen updates are wrapped in runOnUiThread.
 */
public class CheckBillOfficeDetailActivity extends MVPBaseActivity<CheckBillContract.View, CheckBillPresenter> implements CheckBillContract.View {

    /**
     * The extra key is "taskId". init reads it into proInsId, and closeBill reads the same extra
     * again under the literal "taskId", so both names refer to one value passed by start.
     */
    private static final String EXTRA_PRO_INS_ID = "taskId";
    private static final String EXTRA_IS_WAIT = "isWait";

    private CommonAdapter<CxBillIDListBean.ItemListBean> standardAdapter;
    private TextView check_bill_current_num, check_bill_all_num, check_bill_cd_name;
    private TextView tvTicketNumber;
    private TextView tvGroundChunk;
    private TextView tvLine;
    private TextView tvCategory;
    private TextView tvWorkName;
    private TextView tvWorkGuide;
    private TextView tvGrid;
    private LinearLayout tv_building_numberLY;
    private LinearLayout tv_unit_numberLY;
    private TextView _lcName;
    private TextView tvFloorNumber;
    private LinearLayout tv_floor_numberLY;
    private TextView tvTicketCharger;
    private TextView tvTicketCreateTime;
    private TextView tvTicketFinishTime;
    private TextView tvTicketStaut;
    private TextView tvPerformDescription;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private int itemNum;
    /**
     * After initBillList this is the same object as zyxcgdcdListAll.get(currectChudian), and
     * standardList holds that object's item instances. Setting a result, text or photos through
     * either reference therefore changes the entry in the full list, and later summaries and
     * uploads see the change.
     */
    private CxBillIDListBean zyxcgdcdCurrentAll;
    private Unbinder unbinder;
    /**
     * Read once in onCreate from the "SP_PEOPLE" preferences. Several request methods read the
     * token from the same preferences again into a local variable, so a token changed while the
     * screen is open reaches those requests but not the ones that use this field.
     */
    String userToken;
    String gd_code;
    private String gd_key, proInsId, order_state, line_code;
    /**
     * titleType comes from the "type" extra and, when true, makes every row read-only and hides
     * the action bar. isWait defaults to true when the extra is missing and picks the to-do detail
     * request over the done-list request in initView.
     */
    private boolean titleType, isWait;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.save_all)
    LinearLayout save_all;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ckeckwork_ll_exten)
    LinearLayout ckeckwork_ll_exten;
    @BindView(R.id.more)
    LinearLayout etSearch;
    @BindView(R.id.sp_type)
    TextView spType;
    @BindView(R.id.ll_work_classification)
    LinearLayout llWorkClassification;

    @BindView(R.id.checkwork_ll_close)
    LinearLayout checkwork_ll_close;
    /**
     * 当前是第几张巡查单的那个cd
     */
    private int currectChudian = 0;
    /*全部bean*/
    List<CxBillIDListBean> zyxcgdcdListAll = new ArrayList<>();
    /**
     * Every item from every server check point is appended here. The done-list path clears it
     * before it merges; the to-do path does not, so a second to-do load adds to the earlier
     * contents.
     */
    private List<CxBillIDListBean.ItemListBean> zyxcgdcdListAllAgainEmpty = new ArrayList<>();
    /**
     * The check point list exactly as the server returned it. closeBill later walks this list,
     * swaps in the edited items from zyxcgdcdListAll, and sends it back as the order's final
     * state.
     */
    private List<CxBillIDListBean> zyxcgdcdListAllAgain;
    /**
     * Filled by uploadPicsAll with the items of every check point except the current one, for the
     * force-close upload.
     */
    private List<CxBillIDListBean.ItemListBean> updateLocalBillBeanList = new ArrayList<>();
    /**
     * Queue of items that itemUpdate turns into UpdateBillBean rows and posts. It is cleared at
     * the start of each updateBill and refilled just before each post.
     */
    private List<CxBillIDListBean.ItemListBean> updateBillBeanList = new ArrayList<>();
    private List<CxBillIDListBean.ItemListBean> standardList = new ArrayList<>();
    /**
     * Rows for the check point picker dialog, rebuilt from scratch on each open.
     */
    private List<ExamBean> examBeanList = new ArrayList<>();
    @BindView(R.id.actionsParent)
    LinearLayout ckeckwork_ll;
    @BindView(R.id.iv_tousutype)
    ImageView ivTousutype;
    @BindView(R.id.tv_tstype)
    TextView tvTstype;
    @BindView(R.id.fl_gongdan_web_right)
    FrameLayout flGDWebRight;
    private String proc_inst_id;
    /**
     * When "1", details are read from the local database under proc_inst_id instead of the server,
     * and switching check points in the picker does not save the current one first.
     */
    private String downType;
    /**
     * Sent to the web pages as whetherEnd. queryApprovalDetailList and setData both write it from
     * separate async replies, so whichever reply arrives last decides the value.
     */
    private int fPlanWorkOrderState1;
    private CheckBillType checkBillTypeAgain;
    /**
     * Set only by the to-do detail handler. getTransferEnabled returns early while it is still
     * null.
     */
    private String f_line_id;

    /**
     * One handler for the header and bottom-bar buttons. Actions that open web pages need the
     * network and return at once with a toast when BaseState reports it down; save and submit
     * still go on, because itemUpdate itself stops before the network step when offline.
     */
    @OnClick({R.id.ckeckwork_ll_exten, R.id.check_bill_cd_name, R.id.tv_save, R.id.more, R.id.iv_back, R.id.checkwork_ll_close, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the extension web page for this order. The process instance id is taken from
            // the first check point, so this needs value loaded and at least one check point. It
            // starts with request code 11, and onActivityResult finishes this screen when that
            // page returns result 1.
            case R.id.ckeckwork_ll_exten:
                if (!BaseState.NET_ENBLE) {
                    ToastUtil.show("当前网络异常，请在有网情况下进行操作");
                    return;
                }
                Uri.Builder builder = Uri.parse(Constants.html5Url
                        + "resourceOrderDelay").buildUpon();
                builder.appendQueryParameter("ID_", value.getData().getZyxcgd().getId_());
                builder.appendQueryParameter("proInsId", value.getData().getZyxcgd().getSub_inspection_work_order_flow_node().get(0).getProcInstId());
                builder.appendQueryParameter("userToken", MyApplication.get().userToken());
                builder.appendQueryParameter("orderType", "inspection");
                Intent intent = new Intent(this, PaiGongDanDBWebLevel2Activity.class);
                intent.putExtra("webUrl", builder.toString());
                startActivityForResult(intent, 11);
                break;
            case R.id.check_bill_cd_name:
            case R.id.more:
                // The current check point's status is recomputed and stored back at its index
                // before the summary is built, so the dialog shows unsaved edits.
                // Nothing happens until zyxcgdcdCurrentAll is set, since it is used before the list test.
                if (zyxcgdcdCurrentAll == null) {
                    break;
                }
                examBeanList.clear();
                // The current point's status is the tri-state result of checkSubmit, so the
                // dialog's source list reflects edits made since loading.
                int status = checkSubmit();
                zyxcgdcdCurrentAll.setStatus(String.valueOf(status));
                zyxcgdcdListAll.set(currectChudian, zyxcgdcdCurrentAll);
                if (zyxcgdcdListAll != null && zyxcgdcdListAll.size() > 0) {
                    for (int i = 0; i < zyxcgdcdListAll.size(); i++) {
                        List<CxBillIDListBean.ItemListBean> itemListBeanList = zyxcgdcdListAll.get(i).getItemList();
                        // moreType gives 3 when every item is finished and 2 otherwise; the text
                        // after the name is finished/total, for example "4/4" when all four items
                        // are done.
                        int type = moreType(itemListBeanList);
                        if (type == 3) {
                            String describle = itemListBeanList.size() + "/" + itemListBeanList.size();
                            ExamBean examBean = new ExamBean(i, zyxcgdcdListAll.get(i).getCheckName(), describle, "");
                            examBeanList.add(examBean);
                        } else if (type == 2) {
                            // An item counts as finished when it passed, or when it failed and has
                            // non-empty text plus a picture JSON longer than "[]". For items "1",
                            // "2" with text and photos, "2" without photos, and none, num is 2 and
                            // the row reads "2/4".
                            int num = 0;
                            for (CxBillIDListBean.ItemListBean itemListBean : itemListBeanList) {
                                if (itemListBean.getResult() != null) {
                                    if (itemListBean.getResult().equals("2")) {
                                        if (itemListBean.getContent() != null && itemListBean.getContent().length() > 0 && itemListBean.getPicUrl() != null && itemListBean.getPicUrl().length() > 2) {
                                            num++;
                                        }
                                    } else if (itemListBean.getResult().equals("1")) {
                                        num++;
                                    }
                                }
                            }
                            String describle = num + "/" + itemListBeanList.size();
                            ExamBean examBean = new ExamBean(i, zyxcgdcdListAll.get(i).getCheckName(), describle, "" + num);
                            examBeanList.add(examBean);
                        } else if (type == 1) {
                            String describle = "0/" + itemListBeanList.size();
                            ExamBean examBean = new ExamBean(i, zyxcgdcdListAll.get(i).getCheckName(), describle, "0");
                            examBeanList.add(examBean);
                        }
                    }
                    // Choosing a row first saves the current point with the network flow (except
                    // in local mode, where edits are already stored), then moves the index and
                    // redraws from the chosen point. The save runs async, so it finishes after the
                    // switch.
                    CheckBillItemDialog.showLoading(CheckBillOfficeDetailActivity.this, examBeanList, new CheckBillItemDialog.CustomConfirmInterface() {
                        @Override
                        public void onExamItemClick(int position) {
                            if (!"1".equals(downType)) {
                                updateBill(false, false, false, zyxcgdcdCurrentAll, currectChudian, false);
                            }
                            currectChudian = position;
                            initBillList(zyxcgdcdListAll.get(position), true);
                        }
                    });
                }
                break;
            case R.id.iv_back:
                // In the to-do view, back saves the current point with isCloseAct true;
                // updateBill, itemUpdate or the save reply then call finish. In the done view
                // nothing needs saving.
                if (isWait) {
                    updateBill(false, true, false, zyxcgdcdCurrentAll, currectChudian, true);
                } else {
                    finish();
                }
                break;
            case R.id.checkwork_ll_close:
                // Force close sets needCloseBill before saving. That flag sends itemUpdate's reply
                // to submitCheck, which then calls uploadPicsAll for the remaining check points,
                // and itemUpdate() finally opens the close web page through needCloseBill().
                needCloseBill = true;
                updateBill(false, false, false, zyxcgdcdCurrentAll, currectChudian, false);
                break;
            case R.id.tv_save:
                // Offline save still runs updateBill so the photos are classified, but itemUpdate
                // returns before posting; edits are already in the local database from
                // updateItemInfo.
                if (!BaseState.NET_ENBLE) {
                    ToastUtil.show("您的工单数据已保存至本地，请在有网络的情况下进行上传操作");
                }
                updateBill(false, false, true, zyxcgdcdCurrentAll, currectChudian, false);
                break;
            case R.id.tv_submit:
                // Online submission requires checkSubmit() to be 3 for the current point. Offline
                // it skips that test and calls updateBill, which stores nothing new and returns
                // before the post.
                if (!BaseState.NET_ENBLE) {
                    ToastUtil.show("您的工单数据已保存至本地，请在有网络的情况下进行提交操作");
                } else {
                    //提交前判断
                    int c = checkSubmit();
                    if (c != 3) {
                        ToastUtil.show("请完成该检查内容后，再提交");
                        return;
                    }
                }
                updateBill(true, false, false, zyxcgdcdCurrentAll, currectChudian, false);
                break;
        }
    }

    private List<Uri> resultUris;


    /**
     * Posts the final order as JSON to the process endpoint. The reply's "message" is always
     * shown, and the screen finishes only when "state" is true. Failures are dropped in silence,
     * and a reply that is not JSON is only logged.
     */
    public void submitForm(CheckBillRequest request) {

        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), HttpUtilApp.toJson(request));

        Request.Builder rBuilder = new Request.Builder();
        rBuilder.url(Constants.UrlxcgdProcess)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(formBody);

        Call call = HttpUtilApp.getClient().newCall(rBuilder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String s = response.body().string();
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(s);
                    boolean b = jsonObject.getBoolean("state");
                    ToastUtil.show(jsonObject.getString("message"));
                    if (b) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the server whether the order, identified by its process instance id, may be closed. The
     * body is empty and the id is appended to the URL, so a null or empty id returns before any
     * request is made.
     */
    public void submitCheck(String value) {

        if (value == null || value.equals("")) {
            return;
        }

        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");

        Request.Builder rBuilder = new Request.Builder();
        rBuilder.url(Constants.UrlxcgdSubmitCheck + value)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(formBody);

        Call call = HttpUtilApp.getClient().newCall(rBuilder.build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // While a force close is pending, a failed check still moves on to upload the
                // other check points, so closing does not depend on this call.
                if (needCloseBill) {
                    uploadPicsAll();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // In the force-close flow the reply is not read at all; control passes to
                // uploadPicsAll, whose posting leads on to the close web page.
                if (needCloseBill) {
                    uploadPicsAll();
                    return;
                }

                String s = response.body().string();
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(s);
                    boolean b = jsonObject.optBoolean("state");

                    if (b) {
                        // "value" is itself a JSON string and is parsed a second time. An allType
                        // of "2" means the order can be closed and closeBill runs; any other value
                        // only shows tipMessage when it is not empty.
                        org.json.JSONObject jsonObject2 = new org.json.JSONObject(jsonObject.optString("value"));
                        String allType = jsonObject2.optString("allType");
                        String tipMessage = jsonObject2.optString("tipMessage");
                        if ("2".equals(allType)) {
                            closeBill();
                        } else {
                            if (tipMessage != null && !tipMessage.equals("")) {
                                ToastUtil.show(tipMessage);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Builds the item adapter, then starts the detail request that fills it. The binder reads
     * order_state, isWait and titleType, so init must set those fields before it calls this
     * method.
     */
    private void initView() {
        standardAdapter = new CommonAdapter<CxBillIDListBean.ItemListBean>(this, R.layout.item_check_bill, standardList) {


            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            protected void onBindData(BaseViewHolder holder, CxBillIDListBean.ItemListBean bean, int position) {
                LinearLayout check_fj_ll = holder.getView(R.id.check_fj_ll);
                View check_fj_view = holder.getView(R.id.check_fj_view);
                LinearLayout check_fj_dec = holder.getView(R.id.check_fj_dec);
                TextView bill_checkbox_ok = holder.getView(R.id.bill_checkbox_ok);
                TextView bill_checkbox_normal = holder.getView(R.id.bill_checkbox_normal);
                AppCompatEditText etContent = holder.getView(R.id.bill_context);

                String result = bean.getResult();
                // Sets the pass/fail icons and shows the fail-detail area (text and photos) only
                // when the result is "2".
                checkPicType(check_fj_ll, check_fj_view, check_fj_dec, bill_checkbox_ok, bill_checkbox_normal, result);
                // Pass does nothing in read-only mode, in the done view, or for an item already
                // dispatched (pdType "1"). Otherwise it stores "1" on the row bean and on the
                // current point's item at the same position, clears the photos, and saves the item
                // locally.
                bill_checkbox_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (titleType) {
                            return;
                        }
                        if (!isWait) {
                            return;
                        }
                        if (bean.getPdType() != null && (bean.getPdType().equals("1"))) {
                            return;
                        }
                        checkPicType(check_fj_ll, check_fj_view, check_fj_dec, bill_checkbox_ok, bill_checkbox_normal, "1");
                        bean.setResult("1");
                        zyxcgdcdCurrentAll.getItemList().get(position).setResult("1");
                        if (zyxcgdcdCurrentAll.getItemList().get(position).getPicUrl() != null && !zyxcgdcdCurrentAll.getItemList().get(position).getPicUrl().equals("")) {
                            zyxcgdcdCurrentAll.getItemList().get(position).setPicUrl("");
                        } else {
                            zyxcgdcdCurrentAll.getItemList().get(position).setPicUrl("");
                        }
                        updateItemInfo(bean);
                    }
                });
                // Same guards and steps as the pass button, but stores "2", which makes
                // checkPicType show the text and photo area for this row.
                bill_checkbox_normal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (titleType) {
                            return;
                        }
                        if (!isWait) {
                            return;
                        }
                        if (bean.getPdType() != null && (bean.getPdType().equals("1"))) {
                            return;
                        }
                        checkPicType(check_fj_ll, check_fj_view, check_fj_dec, bill_checkbox_ok, bill_checkbox_normal, "2");
                        bean.setResult("2");
                        zyxcgdcdCurrentAll.getItemList().get(position).setResult("2");
                        if (zyxcgdcdCurrentAll.getItemList().get(position).getPicUrl() != null && !zyxcgdcdCurrentAll.getItemList().get(position).getPicUrl().equals("")) {
                            zyxcgdcdCurrentAll.getItemList().get(position).setPicUrl("");
                        } else {
                            zyxcgdcdCurrentAll.getItemList().get(position).setPicUrl("");
                        }
                        updateItemInfo(bean);
                    }
                });
                final TextView tv = holder.getView(R.id.bill_zp);

                // A dispatched item always shows a "view dispatch" link with no icon. Other items
                // show the dispatch link only when editable and the order is not closed (state
                // "4"); otherwise the view is INVISIBLE, not GONE, so the row layout keeps its
                // space.
                if (bean.getPdType() != null && (bean.getPdType().equals("1"))) {
                    tv.setText("查看派单");
                    tv.setTextColor(Color.parseColor("#4A5BEF"));
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    tv.setVisibility(View.VISIBLE);
                } else {
                    if (titleType) {
                        tv.setVisibility(View.INVISIBLE);
                    } else if (order_state.equals("4")) {
                        tv.setVisibility(View.INVISIBLE);
                    } else {
                        tv.setTextColor(Color.parseColor("#4A5BEF"));
                        tv.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.bill_pd, null), null, null, null);
                        tv.setVisibility(View.VISIBLE);
                        tv.setText("派单");
                    }
                }

                // A dispatched item opens its dispatch web page through lockState. Otherwise, in
                // the editable to-do view, the row position is kept in pdPosition so updataItem
                // can put the refreshed item back in the same slot after the dispatch screen
                // returns.
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bean.getPdType() != null && (bean.getPdType().equals("1"))) {
                            lockState(bean);
                        } else {
                            if (!isWait) {
                                return;
                            }
                            if (titleType) {
                                return;
                            } else {
                                pdPosition = position;
                                zhuandan(bean);
                            }
                        }
                    }
                });

                if (zyxcgdcdCurrentAll != null) {
                    holder.setText(R.id.bill_num, zyxcgdcdCurrentAll.getQualityScoreScale() + "%");
                }

                holder.setText(R.id.bill_item_title, bean.getCheckName() == null ? "" : " 【" + bean.getCheckName() + "】");
                // The tag holds the position this EditText now shows. A recycled view keeps
                // watchers from earlier binds, and afterTextChanged compares the tag with its
                // captured position, so text typed here is written only by the watcher of the
                // current bind.
                etContent.setTag(position);
                etContent.setText(bean.getContent() == null ? "" : bean.getContent());

                // dealSub is true when the item has no "1" or "2" result yet; the text box stays
                // disabled until pass or fail is chosen. Example: result null gives dealSub true
                // and a disabled box.
                boolean dealSub = !(zyxcgdcdCurrentAll.getItemList().get(position).getResult() != null &&
                        (zyxcgdcdCurrentAll.getItemList().get(position).getResult().equals("1") || zyxcgdcdCurrentAll.getItemList().get(position).getResult().equals("2")));
                if (!isWait || dealSub) {
                    etContent.setEnabled(false);
                    etContent.setClickable(false);
                } else {
                    if ((bean.getPdType() != null && (bean.getPdType().equals("1"))) || titleType) {
                        etContent.setEnabled(false);
                        etContent.setClickable(false);
                    } else {
                        etContent.setEnabled(true);
                        etContent.setClickable(true);
                        etContent.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                if (editable != null) {
                                    int Position = (int) etContent.getTag();
                                    // Writes only while the box has focus, so the setText above
                                    // during binding does not save anything; the bound check
                                    // guards against a list that has shrunk. Text is trimmed
                                    // before it is stored and saved locally.
                                    if (etContent.hasFocus() && position == Position && zyxcgdcdCurrentAll.getItemList().size() - 1 >= position) {
                                        zyxcgdcdCurrentAll.getItemList().get(position).setContent(editable.toString().trim());
                                        updateItemInfo(zyxcgdcdCurrentAll.getItemList().get(position));
                                    }
                                }
                            }
                        });
                    }
                }

                // A fresh photo grid adapter is made on each bind. Deleting is disabled for
                // dispatched items, and the flag is true when a result is set that is not "1",
                // which covers failed items.
                OffinePhotoSelectAdapter photoAdapter = new OffinePhotoSelectAdapter(CheckBillOfficeDetailActivity.this, isWait, titleType);
                if ((bean.getPdType() != null && (bean.getPdType().equals("1")))) {
                    photoAdapter.setEnableDelate(false);
                } else {
                    photoAdapter.setEnableDelate(true);
                }
                RecyclerView photoRecycler = holder.getView(R.id.rv_photo_selector);
                photoAdapter.setOrderType(-1);
                if (bean.getResult() != null && (!bean.getResult().equals("1"))) {
                    photoAdapter.setFlag(true);
                } else {
                    photoAdapter.setFlag(false);
                }

                photoRecycler.setLayoutManager(new GridLayoutManager(CheckBillOfficeDetailActivity.this, 3));
                photoRecycler.setAdapter(photoAdapter);
                photoAdapter.setAddListener(new OffinePhotoSelectAdapter.AddPhotoClickListener() {
                    @Override
                    public void onAddClick(int index) {

                        if (!isWait) {
                            return;
                        }
                        if ((bean.getPdType() != null && (bean.getPdType().equals("1"))) || titleType) {
                            return;
                        } else {
                            ArrayList<CheckBillPicOfflineBean> pictures = null;
                            if (bean.getResult() == null) {
                                ToastUtil.show("请选择合格类型");
                                return;
                            } else {
                                if ((bean.getPicUrl() != null) && (bean.getPicUrl().length() > 0) && !bean.getPicUrl().startsWith("{")) {
                                    Type listType = new TypeToken<List<CheckBillPicOfflineBean>>() {
                                    }.getType();
                                    pictures = HttpUtilApp.getGson().fromJson(bean.getPicUrl(), listType);
                                }
                            }
                            Intent startIntent = new Intent(CheckBillOfficeDetailActivity.this, CheckBillSelectPictureActivity.class);

                            Bundle bundle = new Bundle();
                            bundle.putString("downType", downType);
                            if (pictures != null) {
                                bundle.putSerializable("list", pictures);
                            }
                            startIntent.putExtras(bundle);

                            CheckBillOfficeDetailActivity.this.startActivityForResult(startIntent, 299);
                            itemNum = position;
                        }

                    }

                    @Override
                    public void closeItem(int postion) {

                        if (standardList.get(position).getPicUrl() != null && standardList.get(position).getPicUrl().length() > 0) {
                            Type listType = new TypeToken<List<CheckBillPicOfflineBean>>() {
                            }.getType();
                            List<CheckBillPicOfflineBean> pictures = HttpUtilApp.getGson().fromJson(standardList.get(position).getPicUrl(), listType);
                            pictures.remove(postion);
                            zyxcgdcdCurrentAll.getItemList().get(position).setPicUrl(HttpUtilApp.toJson(pictures));
                            standardList.get(position).setPicUrl(HttpUtilApp.toJson(pictures));
                        }
                    }
                }, CheckBillOfficeDetailActivity.this);
                // Each stored picture gets order -1 when the item's dispatch status is "1" or, if
                // that status is not "1" or is missing, when the order is closed (state "4"); it
                // gets 1 in all other cases. The adapter then gets the marked pictures.
                if ((bean.getPicUrl() != null) && (bean.getPicUrl().length() > 0) && !bean.getPicUrl().startsWith("{")) {
                    Type listType = new TypeToken<List<CheckBillPicOfflineBean>>() {
                    }.getType();
                    ArrayList<CheckBillPicOfflineBean> pictures = HttpUtilApp.getGson().fromJson(bean.getPicUrl(), listType);
                    for (CheckBillPicOfflineBean checkBillPicOfflineBean : pictures) {
                        if (bean.getPdStatus() != null) {
                            if (bean.getPdStatus().equals("1")) {
                                checkBillPicOfflineBean.setOrder(-1);
                            } else {
                                if (order_state.equals("4")) {
                                    checkBillPicOfflineBean.setOrder(-1);
                                } else {
                                    checkBillPicOfflineBean.setOrder(1);
                                }
                            }
                        } else {
                            if (order_state.equals("4")) {
                                checkBillPicOfflineBean.setOrder(-1);
                            } else {
                                checkBillPicOfflineBean.setOrder(1);
                            }
                        }
                    }
                    photoAdapter.addPhotos(pictures);
                    if (pictures.size() > 0) {
                        ArrayList<BillUrlBean> dataBeans = new ArrayList<>();
                        for (CheckBillPicOfflineBean checkBillPicOfflineBean : pictures) {
                            BillUrlBean billUrlBean = new BillUrlBean(null, checkBillPicOfflineBean.getOrder(), checkBillPicOfflineBean.getPath());
                            dataBeans.add(billUrlBean);
                        }
                    }
                }

            }
        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Stacking from the end anchors the list at its bottom when content is shorter than or
        // changes against the viewport.
        layoutManager.setStackFromEnd(true);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(standardAdapter);
        //解决刷新时item闪烁问题
        ((SimpleItemAnimator) recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);


        recyclerview.setHasFixedSize(true);

        // A closed order (state "4") hides the action bar and save area whatever the to-do flag
        // says.
        if (order_state.equals("4")) {
            recyclerview.setEnabled(false);
            recyclerview.setClickable(false);
            ckeckwork_ll.setVisibility(View.GONE);

            save_all.setVisibility(View.INVISIBLE);
        }

        // The to-do view loads from the to-do detail source and is read-only only when titleType
        // is set; the done view is always read-only and loads the done detail with no task node
        // id.
        if (isWait) {
            getWaitDetailDetail(proInsId, null);
            if (titleType) {
                recyclerview.setEnabled(false);
                recyclerview.setClickable(false);
                ckeckwork_ll.setVisibility(View.GONE);

                save_all.setVisibility(View.INVISIBLE);
            }
        } else {
            recyclerview.setEnabled(false);
            recyclerview.setClickable(false);
            ckeckwork_ll.setVisibility(View.GONE);

            save_all.setVisibility(View.INVISIBLE);
            getDoneDetailDetail(proInsId, null);
        }
    }

    /**
     * Any result other than null, "1" or "2" leaves the views as they were, so a recycled row may
     * keep the previous item's icons in that case.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void checkPicType(LinearLayout check_fj_ll, View check_fj_view, LinearLayout check_fj_dec, TextView bill_checkbox_ok, TextView bill_checkbox_normal, String result) {
        if (result == null) {
            check_fj_ll.setVisibility(View.GONE);
            check_fj_view.setVisibility(View.GONE);
            check_fj_dec.setVisibility(View.GONE);
            bill_checkbox_ok.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.checkbox_normal, null), null, null, null);
            bill_checkbox_normal.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.checkbox_normal, null), null, null, null);
        } else {
            if (result.equals("1")) {
                check_fj_view.setVisibility(View.GONE);
                check_fj_dec.setVisibility(View.GONE);
                check_fj_ll.setVisibility(View.GONE);
                bill_checkbox_ok.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.checkbox_pressed, null), null, null, null);
                bill_checkbox_normal.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.checkbox_normal, null), null, null, null);
            } else if (result.equals("2")) {
                check_fj_view.setVisibility(View.VISIBLE);
                check_fj_dec.setVisibility(View.VISIBLE);
                check_fj_ll.setVisibility(View.VISIBLE);
                bill_checkbox_ok.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.checkbox_normal, null), null, null, null);
                bill_checkbox_normal.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.checkbox_pressed, null), null, null, null);
            }
        }
    }


    /**
     * Request 199 with 201 is a finished dispatch; 299 with 300 returns the chosen photos; 10 and
     * 11 are the close and extension web pages, which end this screen when they return 1. Result
     * 333 for 299 is accepted and does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }
        if (requestCode == 199 && resultCode == 201) { //跳转添加派单
            if (data == null) {
                return;
            }
            putOneItem(data);
        } else if (requestCode == 299 && resultCode == 333) {
            //标准选择照片
        } else if (requestCode == 299 && resultCode == 300) {
            if (data == null) {
                return;
            }
            // An empty or missing list clears picUrl to "", not "[]". The change is saved locally
            // and that one row is redrawn.
            ArrayList<CheckBillPicOfflineBean> list = (ArrayList<CheckBillPicOfflineBean>) data.getSerializableExtra("list");
            if (list == null || list.size() == 0) {
                standardList.get(itemNum).setPicUrl("");
                zyxcgdcdCurrentAll.getItemList().get(itemNum).setPicUrl("");
            } else {
                zyxcgdcdCurrentAll.getItemList().get(itemNum).setPicUrl(HttpUtilApp.toJson(list));
                standardList.get(itemNum).setPicUrl(HttpUtilApp.toJson(list));
            }
            updateItemInfo(standardList.get(itemNum));
            standardAdapter.notifyItemChanged(itemNum);

        } else if (requestCode == 10 || requestCode == 11){
            if (resultCode == 1){
                finish();
            }
        }
    }

    boolean needCloseBill = false;
    String uploadCheckMessage = "";
    int size = 0;

    /**
     * Dispatch needs a finished item: passed, or with a result plus photos and text. Example:
     * result "2", picUrl "[]", text "x" is refused with a toast, because "[]" counts as no photos.
     * When allowed and online, the current point is saved first (async) and the dispatch form is
     * opened with code 199.
     */
    public void zhuandan(CxBillIDListBean.ItemListBean itemListBean) {
        this.pdBean = itemListBean;
        if ((itemListBean.getResult() != null && itemListBean.getResult().equals("1")) ||
                (itemListBean.getResult() != null && !itemListBean.getResult().equals("")
                        && itemListBean.getPicUrl() != null && !itemListBean.getPicUrl().equals("")
                        && !itemListBean.getPicUrl().equals("[]")
                        && itemListBean.getContent() != null && !itemListBean.getContent().equals(""))) {
            if (!BaseState.NET_ENBLE) {
                ToastUtil.show("当前网络异常，请在有网情况下进行操作");
            } else {
                updateBill(false, false, false, zyxcgdcdCurrentAll, currectChudian, false);
                CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean zyxcgd = value.getData().getZyxcgd();
                Intent intent = new Intent(CheckBillOfficeDetailActivity.this, CreateSendOrderCheckBillActivity.class);
                intent.putExtra(EXTRA_PRO_INS_ID, zyxcgd.getId_());
                intent.putExtra("proInsId", zyxcgd.getProc_inst_id_());
                intent.putExtra("order_state", order_state);
                intent.putExtra("line_code", zyxcgd.getF_line_code());
                // The second put under the same key replaces the order id put above with the
                // taskId this screen was started with.
                intent.putExtra(EXTRA_PRO_INS_ID, getIntent().getStringExtra(EXTRA_PRO_INS_ID));
                intent.putExtra("F_ORIGINAL_TYPE", "2");
                intent.putExtra("F_DIVIDE_ID", zyxcgd.getF_massif_id());
                intent.putExtra("F_DIVIDE_NAME", zyxcgd.getF_massif_name());
                intent.putExtra("F_TX_ID", zyxcgd.getF_line_id());
                intent.putExtra("F_TX_CODE", zyxcgd.getF_line_code());
                intent.putExtra("F_TX_NAME", zyxcgd.getF_line_name());
                intent.putExtra("F_PROJECT_ID", zyxcgd.getF_project_id());
                intent.putExtra("F_PROJECT_NAME", zyxcgd.getF_project_name());
                intent.putExtra("F_ORIGINAL_CODE", zyxcgd.getF_plan_work_order_code());
                intent.putExtra("Sub_jhgdzyb", "");
                intent.putExtra("Sub_jhgdzyb_id", "");
                intent.putExtra("F_RES_ID", "");
                intent.putExtra("F_RES_NAME", "");
                intent.putExtra("F_type_id", zyxcgd.getF_type_id());
                intent.putExtra("content", itemListBean.getContent());
                intent.putExtra("F_PLAN_PROC_ID", value.getData().getZyxcgd().getProc_inst_id_());
                intent.putExtra("F_ITEM_ID", itemListBean.getId());
                intent.putExtra("url", itemListBean.getPicUrl() == null ? "" : itemListBean.getPicUrl());
                if (pdBean != null) {
                    intent.putExtra("zp_content", pdBean.getContent());
                    intent.putExtra("zp_id", pdBean.getId());
                    intent.putExtra("zp_result", pdBean.getResult());
                    intent.putExtra("zp_instid", pdBean.getInstId());
                    intent.putExtra("zp_checkid", pdBean.getCheckId());
                }
                startActivityForResult(intent, 199);
            }
        } else {
            ToastUtil.show("请完成该检查内容后，再派工单");
        }
    }

    private CxBillIDListBean.ItemListBean pdBean;
    private int pdPosition;

    /**
     * Starter for lists that carry a local-mode flag: inst_id is stored as "proc_inst_id" for
     * database lookups, and a null isDown becomes "", which selects the network path.
     */
    public static void start(Context context, boolean titleType, String taskId, String order_state, String line_code, boolean isWaitBill, String instanceId, String gd_code, String gd_key,
                             String inst_id, String isDown) {
        Intent starter = new Intent(context, CheckBillOfficeDetailActivity.class);
        starter.putExtra("type", titleType);
        starter.putExtra(EXTRA_PRO_INS_ID, taskId);
        starter.putExtra("order_state", order_state);
        starter.putExtra("line_code", line_code);
        starter.putExtra(EXTRA_IS_WAIT, isWaitBill);
        starter.putExtra("state", instanceId);
        starter.putExtra("gd_code", gd_code);
        starter.putExtra("gd_key", gd_key);
        starter.putExtra("proc_inst_id", inst_id);
        starter.putExtra("downType", null == isDown ? "" : isDown);
        context.startActivity(starter);
    }

    /**
     * Starter for the approval flow: inst_id goes under "proInsId" with whetherEnd, xjProInsId and
     * taskIdStr for the dispatch web pages. No "downType" is set, so it is null and the server
     * path is used.
     */
    public static void start(Context context, boolean titleType, String taskId, String order_state, String line_code, boolean isWaitBill, String instanceId, String gd_code, String gd_key,
                             String inst_id, String whetherEnd, String xjProInsId, String taskIdStr) {
        Intent starter = new Intent(context, CheckBillOfficeDetailActivity.class);
        starter.putExtra("type", titleType);
        starter.putExtra(EXTRA_PRO_INS_ID, taskId);
        starter.putExtra("order_state", order_state);
        starter.putExtra("line_code", line_code);
        starter.putExtra(EXTRA_IS_WAIT, isWaitBill);
        starter.putExtra("state", instanceId);
        starter.putExtra("gd_code", gd_code);
        starter.putExtra("gd_key", gd_key);
        starter.putExtra("proInsId", inst_id);
        starter.putExtra("whetherEnd", whetherEnd);
        starter.putExtra("xjProInsId", xjProInsId);
        starter.putExtra("taskIdStr", taskIdStr);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_bill);
        // ADJUST_PAN moves the window instead of resizing it when the keyboard opens, so the item
        // list keeps its size while a text box is edited.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        //沉浸式状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            //去掉原有的系统默认的半透明状态栏标记位
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            //设置状态栏为透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // ButterKnife must bind before init, which calls initView and sets text on bound views
        // such as title and spType.
        unbinder = ButterKnife.bind(this);


        SharedPreferences sp = MyApplication.get().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        userToken = sp.getString("UserToken", "");
        sp.getString("DiKuaiID", "");
        init();
    }

    /**
     * Reads the extras before initView, since the adapter and the loading choice depend on
     * order_state, isWait, titleType and downType. The approval query runs only when both gd_code
     * and gd_key are non-empty.
     */
    private void init() {
        check_bill_current_num = findViewById(R.id.check_bill_current_num);
        check_bill_all_num = findViewById(R.id.check_bill_all_num);
        check_bill_cd_name = findViewById(R.id.check_bill_cd_name);

        tvTicketNumber = findViewById(R.id.tv_ticket_number);
        tvGroundChunk = findViewById(R.id.tv_ground_chunk);
        tvLine = findViewById(R.id.tv_line);
        tvCategory = findViewById(R.id.tv_category);
        tvWorkName = findViewById(R.id.tv_work_name);
        tvWorkGuide = findViewById(R.id.tv_work_guide);
        tvGrid = findViewById(R.id.tv_grid);

        tv_building_numberLY = findViewById(R.id.tv_building_number_ly);
        tv_unit_numberLY = findViewById(R.id.tv_unit_number_ly);
        _lcName = findViewById(R.id._lc_name);
        tvFloorNumber = findViewById(R.id.tv_floor_number);
        tv_floor_numberLY = findViewById(R.id.tv_floor_number_ly);
        tvTicketCharger = findViewById(R.id.tv_ticket_charger);
        tvTicketCreateTime = findViewById(R.id.tv_ticket_create_time);
        tvTicketFinishTime = findViewById(R.id.tv_ticket_finish_time);
        tvTicketStaut = findViewById(R.id.tv_ticket_staut);
        tvPerformDescription = findViewById(R.id.tv_perform_description);

        yfhproInsId = getIntent().getStringExtra("proInsId");
        yfhwhetherEnd = getIntent().getStringExtra("whetherEnd");
        yfhxjProInsId = getIntent().getStringExtra("xjProInsId");
        yfhtaskIdStr = getIntent().getStringExtra("taskIdStr");
        order_state = getIntent().getStringExtra("order_state");
        line_code = getIntent().getStringExtra("line_code");
        proInsId = getIntent().getStringExtra(EXTRA_PRO_INS_ID);
        proc_inst_id = getIntent().getStringExtra("proc_inst_id");
        downType = getIntent().getStringExtra("downType");
        isWait = getIntent().getBooleanExtra("isWait", true);


        if ("1".equals(downType) && !BaseState.NET_ENBLE) {
            ToastUtil.show("当前处于无网络操作模式，操作完成后，请在有网络时上传已操作数据");
        }

        gd_code = getIntent().getStringExtra("gd_code");
        gd_key = getIntent().getStringExtra("gd_key");
        titleType = getIntent().getBooleanExtra("type", false);
        if ((!TextUtils.isEmpty(gd_code)) && (!TextUtils.isEmpty(gd_key))) {
            queryApprovalDetailList();
        }

        initView();
        // Picks the category label and icon from line_code; any code not listed keeps the layout's
        // defaults.
        switch (line_code) {
            //如果line_code对应为工程分类： engineering_classification
            case "engineering_classification":
                //勾选【工程分类】
                tvTstype.setText("工程");
                ivTousutype.setImageResource(R.mipmap.tx_gc);
                break;
            //如果line_code对应为环境分类： environmental_classification
            case "environmental_classification":
                //勾选【环境分类】
                tvTstype.setText("环境");
                ivTousutype.setImageResource(R.mipmap.tx_hj);
                break;
            //如果line_code对应为秩序分类： order_classification
            case "order_classification":
                //勾选【秩序分类】
                tvTstype.setText("秩序");
                ivTousutype.setImageResource(R.mipmap.tx_zx);
                break;
            //如果line_code对应为客服分类： customer_service_classification
            case "customer_service_classification":
                //勾选【客服分类】
                tvTstype.setText("客服");
                ivTousutype.setImageResource(R.mipmap.tx_kf);
                break;
        }
        // States "0" to "3" show the same in-progress text in two colours, "4" shows closed, and
        // any other value shows finished; the last two also set the detail title.
        if (order_state.equals("1") || order_state.equals("0")) {
            spType.setText("处理中");
            spType.setTextColor(Color.parseColor("#397BF4"));

        } else if (order_state.equals("2") || order_state.equals("3")) {
            spType.setText("处理中");
            spType.setTextColor(Color.parseColor("#F7B500"));
        } else if (order_state.equals("4")) {
            spType.setTextColor(Color.parseColor("#9FA8B7"));
            spType.setText("已关闭");
            title.setText("巡查工单详情");
        } else {
            spType.setTextColor(Color.parseColor("#476DF6"));
            spType.setText("已完成");
            title.setText("巡查工单详情");
        }
        if (titleType) {
            title.setText("巡查工单详情");
        }
        // Both flags are fetched on every open; the forced-close reply can show or hide the close
        // button after the detail load has set it.
        getTransferEnabled();
        getForcedCloseEnabled();
    }

    /**
     * Looks up the approval steps for this order code and key. Only the first step is used,
     * because the loop returns after one pass: status 1 maps to 1, status 3 maps to 2, anything
     * else to 0. Example: steps with status 3 then 1 give 2.
     */
    private void queryApprovalDetailList() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("code", gd_code);
        jsonObject.addProperty("key", gd_key);
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Request request = new Request.Builder()
                .url(Constants.queryApprovalDetailUrl)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(formBody)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String s = response.body().string();
                PollingApprovalDetailListBean approvalDetailListBean = HttpUtilApp.toModel(PollingApprovalDetailListBean.class, s);
                if (approvalDetailListBean != null && approvalDetailListBean.getMessage() != null &&
                        approvalDetailListBean.getMessage().equals("获取成功") && approvalDetailListBean.getValue() != null &&
                        approvalDetailListBean.getValue().getApprovalDetailList() != null &&
                        approvalDetailListBean.getValue().getApprovalDetailList().size() > 0) {
                    for (PollingApprovalDetailListBean.ValueBean.ApprovalDetailListBean approvalDetailListBean1 : approvalDetailListBean.getValue().getApprovalDetailList()) {
                        int fPlanWorkOrderState = 0;
                        if (approvalDetailListBean1.getStatus() == 1) {
                            //当前节点待审核
                            fPlanWorkOrderState = 1;
                        } else if (approvalDetailListBean1.getStatus() == 3) { //同意
                            fPlanWorkOrderState = 2;
                        }
                        fPlanWorkOrderState1 = fPlanWorkOrderState;
                        return;
                    }
                }
            }
        });
    }

    /**
     * The detail payload shared by the save, close, dispatch and web page methods; null until a
     * detail load succeeds, and updateBill checks this before anything else.
     */
    CheckBillOfflineBean.ValueBean value;

    /**
     * 待办详情
     */
    public void getWaitDetailDetail(String p, String t) {
        if ("1".equals(downType)) {
            if (!BaseState.NET_ENBLE) {
                ToastUtil.show("当前处于无网络操作模式，操作完成后，请在有网络时上传已操作数据");
            }
            AppBaseDao.getInstance().infoAuditDao().selectBean(proc_inst_id)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean, CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean>() {
                        @Override
                        public CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean apply(CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean zyxcgdBean) throws Exception {
                            List<CxBillIDListBean> listBeans = AppBaseDao.getInstance().listAuditDao().selectAll(proc_inst_id);
                            zyxcgdBean.setSub_inspection_work_order_flow_node(listBeans);
                            for (CxBillIDListBean bean : listBeans) {
                                List<CxBillIDListBean.ItemListBean> itemListBeans = AppBaseDao.getInstance().listCheckAuditDao().selectAll(proc_inst_id, bean.getQualityCheckId());
                                bean.setItemList(itemListBeans);
                            }
                            return zyxcgdBean;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean>() {
                        @Override
                        public void accept(CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean zyxcgdBean) throws Exception {
                            CheckBillOfflineBean bean = new CheckBillOfflineBean();
                            CheckBillOfflineBean.ValueBean valueBean = new CheckBillOfflineBean.ValueBean();
                            CheckBillOfflineBean.ValueBean.DataBean dataBean = new CheckBillOfflineBean.ValueBean.DataBean();
                            dataBean.setZyxcgd(zyxcgdBean);
                            valueBean.setData(dataBean);
                            bean.setValue(valueBean);
                            getWaitDetailDetailSuccess(bean);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        } else {
            SharedPreferences sp = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
            String userToken = sp.getString("UserToken", "");
            sp.getString("DiKuaiID", "");
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("taskId", p);

            RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            Request request = new Request.Builder()
                    .url(Constants.Urlxcgddbxq)
                    .addHeader("Authorization", "Bearer " + userToken)
                    .post(formBody)
                    .build();
            HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String s = response.body().string();
                    CheckBillOfflineBean detailBean = HttpUtilApp.toModel(CheckBillOfflineBean.class, s);
                    if (detailBean != null && detailBean.getMessage() != null && detailBean.getMessage().equals("获取成功")) {
                        // A successful server reply is first copied into the local database, so
                        // the order can later be opened with downType "1" without a network.
                        checkAndGet(CheckBillOfficeDetailActivity.this, detailBean);
                        getWaitDetailDetailSuccess(detailBean);
                    }

                }
            });
        }

    }

    /**
     * Merges the reply into zyxcgdcdListAll by check name and draws the selected point and the
     * header. It may run on an OkHttp thread, so every view update is wrapped in runOnUiThread.
     */
    @SuppressLint("SetTextI18n")
    public void getWaitDetailDetailSuccess(CheckBillOfflineBean detailBean) {
        value = detailBean.getValue();

        if (value == null) {
            return;
        }
        runOnUiThread(() -> {
            if (zyxcgdcdListAll == null) {
                return;
            }
            zyxcgdcdListAllAgain = value.getData().getZyxcgd().getSub_inspection_work_order_flow_node();
            if (value.getData() != null) {
                if (value.getData().getZyxcgd() != null) {
                    if (value.getData().getZyxcgd().getSub_inspection_work_order_flow_node() != null) {
                        if (zyxcgdcdListAllAgain != null) {
                            for (CxBillIDListBean zyxcgdcdListAllAgainBean : zyxcgdcdListAllAgain) {
                                zyxcgdcdListAllAgainEmpty.addAll(zyxcgdcdListAllAgainBean.getItemList());
                                String fOriginCheckName = zyxcgdcdListAllAgainBean.getCheckName();
                                boolean isEmpty = false;
                                for (int j = 0; j < zyxcgdcdListAll.size(); j++) {
                                    // A same-named point gets these items added to its own list,
                                    // each tagged with its node's process instance id. The lower
                                    // numeric status wins; for example an existing "3" and an
                                    // incoming "2" leave "2", and non-numeric values leave it
                                    // unchanged.
                                    if (fOriginCheckName.equals(zyxcgdcdListAll.get(j).getCheckName())) {
                                        List<CxBillIDListBean.ItemListBean> items = zyxcgdcdListAllAgainBean.getItemList();
                                        for (CxBillIDListBean.ItemListBean newBean : items) {
                                            newBean.setInstId(zyxcgdcdListAllAgainBean.getProcInstId());  //ProcInstId
                                            newBean.setPdTaskId(newBean.getPdTaskId()); //TaskId
                                        }
                                        zyxcgdcdListAll.get(j).getItemList().addAll(items);

                                        String status = zyxcgdcdListAll.get(j).getStatus().trim();
                                        if (UserUtils.isNumeric(status) && UserUtils.isNumeric(zyxcgdcdListAllAgainBean.getStatus())) {
                                            int s1 = Integer.valueOf(status).intValue();
                                            int s2 = Integer.valueOf(zyxcgdcdListAllAgainBean.getStatus()).intValue();
                                            if (s1 > s2) {
                                                zyxcgdcdListAll.get(j).setStatus(zyxcgdcdListAllAgainBean.getStatus());
                                            }
                                        }
                                        isEmpty = true;
                                    }
                                }
                                if (!isEmpty) {
                                    if (zyxcgdcdListAllAgainBean.getItemList() != null && zyxcgdcdListAllAgainBean.getItemList().size() > 0) {
                                        for (CxBillIDListBean.ItemListBean item : zyxcgdcdListAllAgainBean.getItemList()) {
                                            item.setInstId(zyxcgdcdListAllAgainBean.getProcInstId());
                                            item.setPdTaskId(item.getPdTaskId());
                                        }
                                    }
                                    // A new point is stored as a Gson round-trip copy with a fresh
                                    // item list, so later merges into it do not change the server
                                    // list that closeBill reads.
                                    CxBillIDListBean mergedBean = HttpUtilApp.getGson().fromJson(HttpUtilApp.getGson().toJson(zyxcgdcdListAllAgainBean), CxBillIDListBean.class);
                                    mergedBean.setItemList(new ArrayList<>(zyxcgdcdListAllAgainBean.getItemList()));
                                    zyxcgdcdListAll.add(mergedBean);
                                }
                            }
                            // Keeps the index inside the merged list; for example index 5 with 3
                            // points becomes 2. A negative value becomes 0.
                            if (currectChudian >= zyxcgdcdListAll.size()) {
                                currectChudian = zyxcgdcdListAll.size() - 1;
                            }
                            if (currectChudian <= 0) {
                                currectChudian = 0;
                            }

                            if (zyxcgdcdListAll.get(currectChudian) != null) {
                                zyxcgdcdCurrentAll = zyxcgdcdListAll.get(currectChudian);
                                initBillList(zyxcgdcdCurrentAll, false);
                            }
                            check_bill_all_num.setText("/" + zyxcgdcdListAll.size());
                        }

                        CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean detailBean1 = value.getData().getZyxcgd();
                        // Reports that this order has been opened for handling; the reply is
                        // ignored. setInfo is then asked twice, with type 0 and type 1, and
                        // setData accepts whichever reply has a known type id.
                        updateDeal(detailBean1.getId_());

                        tvTicketNumber.setText(detailBean1.getF_plan_work_order_code());
                        setInfo(detailBean1.getF_plan_work_order_code(), 0);
                        setInfo(detailBean1.getF_plan_work_order_code(), 1);
                        tvGroundChunk.setText(detailBean1.getF_massif_name());
                        tvLine.setText(detailBean1.getF_line_name());
                        f_line_id = detailBean1.getF_line_id();
                        tvCategory.setText(detailBean1.getF_type_name());
                        tvWorkName.setText(detailBean1.getF_inspection_work_plan_name());
                        tvWorkGuide.setText(detailBean1.getF_inspection_work_guidance_name());
                        tvGrid.setText(detailBean1.getF_grid_name());
                        String f_line_name = detailBean1.getF_line_name();
                        // A line named with the first literal hides the whole action bar; one
                        // named with the second hides only the force-close button.
                        if (f_line_name.equalsIgnoreCase("秩序")) {
                            ckeckwork_ll.setVisibility(View.GONE);
                        } else if (f_line_name.equalsIgnoreCase("环境")) {
                            checkwork_ll_close.setVisibility(View.GONE);
                        }

                        if (detailBean1.getF_config_type() != null && detailBean1.getF_config_type().equalsIgnoreCase("floor_type")) {
                            _lcName.setText("楼层");
                        } else {
                            _lcName.setText("房产");
                        }

                        tvFloorNumber.setText("");
                        tvTicketCharger.setText(detailBean1.getF_principal_name());
                        tvTicketCreateTime.setText(detailBean1.getF_creation_date());
                        tvTicketFinishTime.setText(detailBean1.getF_completion_deadline());
                        tvPerformDescription.setText(detailBean1.getF_processing_instructions());
                        if (order_state.equals("1")) {
                            tvTicketStaut.setText("未开始");
                        } else if (order_state.equals("2")) {
                            tvTicketStaut.setText("处理中");
                        } else {
                            tvTicketStaut.setText("已关闭");
                        }

                        // Orders in the order category hide the classification row; other orders
                        // hide building, unit and floor rows unless their type is
                        // building_grid_inspection.
                        if (detailBean1.getF_line_code().equals("order_classification")) {
                            llWorkClassification.setVisibility(View.GONE);
                        } else if (!detailBean1.getF_type_id().equals("building_grid_inspection")) {
                            tv_building_numberLY.setVisibility(View.GONE);
                            tv_unit_numberLY.setVisibility(View.GONE);
                            tv_floor_numberLY.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the final order for submission. Each server check point has its items replaced by the
     * edited item with the same id from the same-named local point, keeping the server item when
     * no match is found. The fields are then copied to their F_WK_ names, the completion time is
     * set to now, the state is set to 4, and the data is sent Base64-encoded through submitForm.
     */
    private void closeBill() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间


        for (CxBillIDListBean bean1 : zyxcgdcdListAllAgain) {
            String fOriginCheckName = bean1.getCheckName();
            for (int j = 0; j < zyxcgdcdListAll.size(); j++) {
                if (zyxcgdcdListAll.get(j).getCheckName().equals(fOriginCheckName)) {
                    List<CxBillIDListBean.ItemListBean> items1 = zyxcgdcdListAll.get(j).getItemList();
                    List<CxBillIDListBean.ItemListBean> items = bean1.getItemList();
                    for (int i = 0; i < items.size(); i++) {
                        CxBillIDListBean.ItemListBean item = items.get(i);
                        CxBillIDListBean.ItemListBean item1 = getBeanByid(items1, item.getId());
                        if (null == item1) {
                            item1 = item;
                        }
                        items.set(i, item1);
                    }
                    bean1.setItemList(items);
                }
            }
        }

        value.getData().getZyxcgd().setSub_inspection_work_order_flow_node(zyxcgdcdListAllAgain);
        List<CxBillIDListBean> sub_inspection = value.getData().getZyxcgd().getSub_inspection_work_order_flow_node();
        for (CxBillIDListBean bean : sub_inspection) {
            bean.setF_WK_QUALITY_CHECK_ID(bean.getQualityCheckId());
            bean.setF_WK_GIRD_TYPE(bean.getGirdType());
            bean.setF_WK_GIRD_TYPE_NAME(bean.getGirdTypeName());
            bean.setF_WK_CHECK_NAME(bean.getCheckName());
            bean.setF_WK_CHECK_TYPE_KEY(bean.getCheckTypeKey());
            bean.setF_WK_CHECK_TYPE_NAME(bean.getCheckTypeName());
            bean.setF_WK_QUALITY_JSON(bean.getQualityJson());
            bean.setF_WK_SCORE(bean.getQualityScore());
            bean.setF_WK_SCALE(bean.getQualityScoreScale());
            bean.setF_WK_ITEM_JSON(bean.getItemJson());
            bean.setF_WK_ID(bean.getFwkId());
        }
        value.getData().getZyxcgd().setF_actual_completion_time(simpleDateFormat.format(curDate));
        value.getData().getZyxcgd().setF_plan_work_order_state(4);

        // The whole data object is turned into JSON, then Base64 text, and sent as one field of
        // the request.
        String newJosn = EncodeUtil.encodeBase64(HttpUtilApp.toJson(value.getData()));

        String taskId = getIntent().getStringExtra("taskId");
        String ID_ = value.getData().getZyxcgd().getId_();
        String procInstId = value.getData().getZyxcgd().getProc_inst_id_();
        CheckBillRequest request = new CheckBillRequest(taskId, "agree", newJosn, ID_, "1", procInstId);
        submitForm(request);

    }

    /**
     * Fetches the finished order by process instance id and optional task node id; only a reply
     * with the expected message reaches the done-list handler.
     */
    public void getDoneDetailDetail(String p, String t) {
        SharedPreferences sp = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);

        String userToken = sp.getString("UserToken", "");
        sp.getString("DiKuaiID", "");

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskNodeId", t);
        jsonObject.addProperty("proInsId", p);

        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Request request = new Request.Builder()
                .url(Constants.UrlxcgdDoneDetail)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(formBody)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String s = response.body().string();

                CheckBillOfflineBean detailBean = HttpUtilApp.toModel(CheckBillOfflineBean.class, s);
                if (detailBean != null && detailBean.getMessage() != null && detailBean.getMessage().equals("获取成功")) {
                    getDoneDetailDetailSuccess(detailBean);
                }
            }
        });
    }

    /**
     * Tri-state scan of the current point: 3 means all finished, 1 means none finished, and 2
     * means mixed; it starts at 2 and breaks once a mix appears. Items with photos and text, or
     * passed items, move it toward 3; others move it toward 1. Examples: ["1","1"] gives 3,
     * [null,null] gives 1, ["1",null] gives 3 then 2, and an empty list gives 2.
     */
    private int checkSubmit() {
        List<CxBillIDListBean.ItemListBean> itemListAll = zyxcgdcdCurrentAll.getItemList();
        String result;
        int type = 2; // 3 表示当前检查点各项均已完成
        for (int i = 0; i < itemListAll.size(); i++) {
            result = itemListAll.get(i).getResult();
            if (result != null && result.length() >= 1 && itemListAll.get(i).getPicUrl() != null && itemListAll.get(i).getPicUrl().length() > 2 && itemListAll.get(i).getContent() != null && itemListAll.get(i).getContent().length() > 0) {
                if (type == 1) {
                    type = 2;
                    break;
                } else {
                    type = 3;
                }
                continue;
            }
            if (result == null || result.equals("") || itemListAll.get(i).getPicUrl() == null || itemListAll.get(i).getPicUrl().length() <= 2 || itemListAll.get(i).getContent() == null || itemListAll.get(i).getContent().length() <= 0) {
                if (itemListAll.get(i).getResult() != null && itemListAll.get(i).getResult().equals("1")) {
                    if (type == 1) {
                        type = 2;
                        break;
                    } else {
                        if (type == 2) {
                            type = 3;
                        }
                    }
                } else {
                    if (type == 3) {
                        type = 2;
                        break;
                    } else {
                        type = 1;
                    }
                }
            }
        }
        return type;
    }

    /**
     * Same scan as checkSubmit() for any list, used on incoming done-list items; for example a
     * passed item followed by a failed one with no photos returns 2.
     */
    private int checkSubmit(List<CxBillIDListBean.ItemListBean> itemListAll) {
        String result;
        int type = 2; // 3 表示各项均已完成
        for (int i = 0; i < itemListAll.size(); i++) {
            result = itemListAll.get(i).getResult();
            if (result != null && result.length() >= 1 && itemListAll.get(i).getPicUrl() != null && itemListAll.get(i).getPicUrl().length() > 2 && itemListAll.get(i).getContent() != null && itemListAll.get(i).getContent().length() > 0) {
                if (type == 1) {
                    type = 2;
                    break;
                } else {
                    type = 3;
                }
                continue;
            }
            if (result == null || result.equals("") || itemListAll.get(i).getPicUrl() == null || itemListAll.get(i).getPicUrl().length() <= 2 || itemListAll.get(i).getContent() == null || itemListAll.get(i).getContent().length() <= 0) {
                if (itemListAll.get(i).getResult() != null && itemListAll.get(i).getResult().equals("1")) {
                    if (type == 1) {
                        type = 2;
                        break;
                    } else {
                        if (type == 2) {
                            type = 3;
                        }
                    }
                } else {
                    if (type == 3) {
                        type = 2;
                        break;
                    } else {
                        type = 1;
                    }
                }
            }
        }
        return type;
    }

    /**
     * Done-list counterpart of getWaitDetailDetailSuccess. The accumulated item list is cleared
     * first.
     */
    public void getDoneDetailDetailSuccess(CheckBillOfflineBean detailBean) {
        value = detailBean.getValue();
        if (value == null) {
            return;
        }

        runOnUiThread(() -> {
            if (zyxcgdcdListAll == null) {
                return;
            }

            if (value.getData() != null) {
                if (value.getData().getZyxcgd() != null) {
                    if (value.getData().getZyxcgd().getSub_inspection_work_order_flow_node() != null) {
                        // Clearing first means a second done-list load does not keep items from
                        // the previous one in this list.
                        zyxcgdcdListAllAgainEmpty.clear();
                        zyxcgdcdListAllAgain = value.getData().getZyxcgd().getSub_inspection_work_order_flow_node();

                        if (zyxcgdcdListAllAgain != null) {
                            for (CxBillIDListBean zyxcgdcdListAllAgainBean : zyxcgdcdListAllAgain) {
                                zyxcgdcdListAllAgainEmpty.addAll(zyxcgdcdListAllAgainBean.getItemList());
                                String fOriginCheckName = zyxcgdcdListAllAgainBean.getCheckName();
                                boolean isEmpty = false;
                                for (int j = 0; j < zyxcgdcdListAll.size(); j++) {
                                    if (fOriginCheckName.equals(zyxcgdcdListAll.get(j).getCheckName())) {
                                        List<CxBillIDListBean.ItemListBean> items = zyxcgdcdListAllAgainBean.getItemList();
                                        for (CxBillIDListBean.ItemListBean bean : items) {
                                            bean.setInstId(zyxcgdcdListAllAgainBean.getProcInstId());
                                        }
                                        zyxcgdcdListAll.get(j).getItemList().addAll(items);
                                        // The status here is recomputed from the incoming items
                                        // rather than taken from the server, and the lower of it
                                        // and the existing numeric status is kept. Example:
                                        // existing "3" and incoming items scoring 1 leave "1".
                                        int status = checkSubmit(zyxcgdcdListAllAgainBean.getItemList());
                                        String statusOld = zyxcgdcdListAll.get(j).getStatus().trim();
                                        if (UserUtils.isNumeric(statusOld) && status < Integer.valueOf(statusOld).intValue()) {
                                            zyxcgdcdListAll.get(j).setStatus(String.valueOf(status));
                                        }
                                        isEmpty = true;
                                    }
                                }
                                if (!isEmpty) {
                                    // Unlike the to-do path, the server object is added as-is, so
                                    // it stays shared with zyxcgdcdListAllAgain.
                                    zyxcgdcdListAll.add(zyxcgdcdListAllAgainBean);
                                }

                            }

                            if (currectChudian >= zyxcgdcdListAll.size()) {
                                currectChudian = zyxcgdcdListAll.size() - 1;
                            }
                            if (currectChudian <= 0) {
                                currectChudian = 0;
                            }
                            if (zyxcgdcdListAll.get(currectChudian) != null) {
                                zyxcgdcdCurrentAll = zyxcgdcdListAll.get(currectChudian);
                                initBillList(zyxcgdcdCurrentAll, false);
                            }
                            check_bill_all_num.setText("/" + zyxcgdcdListAll.size());
                        }
                        CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean detailBean1 = value.getData().getZyxcgd();

                        tvTicketNumber.setText(detailBean1.getF_plan_work_order_code());
                        setInfo(detailBean1.getF_plan_work_order_code(), 0);
                        setInfo(detailBean1.getF_plan_work_order_code(), 1);
                        tvGroundChunk.setText(detailBean1.getF_massif_name());
                        tvLine.setText(detailBean1.getF_line_name());
                        tvCategory.setText(detailBean1.getF_type_name());
                        tvWorkName.setText(detailBean1.getF_inspection_work_plan_name());
                        tvWorkGuide.setText(detailBean1.getF_inspection_work_guidance_name());
                        tvGrid.setText(detailBean1.getF_grid_name());


                        if (detailBean1.getF_config_type() != null && detailBean1.getF_config_type().equalsIgnoreCase("floor_type")) {
                            _lcName.setText("楼层");
                        } else {
                            _lcName.setText("房产");
                        }
                        tvFloorNumber.setText("");
                        tvTicketCharger.setText(detailBean1.getF_principal_name());
                        tvTicketCreateTime.setText(detailBean1.getF_creation_date());
                        tvTicketFinishTime.setText(detailBean1.getF_completion_deadline());
                        tvPerformDescription.setText(detailBean1.getF_processing_instructions());
                        (detailBean1.getF_files() == null ? "" : detailBean1.getF_files()).replace("[", "").replace("]", "").replace(" ", "");
                        if (order_state.equals("1")) {
                            tvTicketStaut.setText("未开始");
                        } else if (order_state.equals("2")) {
                            tvTicketStaut.setText("处理中");
                        } else {
                            tvTicketStaut.setText("已关闭");
                        }

                        if (detailBean.getValue().getData().getZyxcgd().getF_line_code().equals("order_classification")) {
                            llWorkClassification.setVisibility(View.GONE);
                        } else if (!detailBean1.getF_type_id().equals("building_grid_inspection")) {
                            tv_building_numberLY.setVisibility(View.GONE);
                            tv_unit_numberLY.setVisibility(View.GONE);
                            tv_floor_numberLY.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

    }

    /**
     * Makes the given point current and shows its 1-based number, for example index 0 as "1". It
     * copies that point's item objects into standardList and redraws every row; shouldRefresh is
     * not read.
     */
    private void initBillList(CxBillIDListBean bollBean, boolean shouldRefresh) {
        zyxcgdcdCurrentAll = bollBean;
        check_bill_current_num.setText(currectChudian + 1 + "");

        check_bill_cd_name.setText(zyxcgdcdCurrentAll.getCheckName());
        standardList.clear();
        standardList.addAll(zyxcgdcdCurrentAll.getItemList());
        standardAdapter.notifyDataSetChanged();
    }

    /**
     * Counts finished items, meaning passed, or failed with text and a picture JSON longer than
     * two characters, and returns 3 when the count equals the list size, else 2. An empty list
     * gives 0 == 0 and so 3. Example: "1", "2" with text and photos, and "2" without photos give 2
     * of 3, so 2.
     */
    private int moreType(List<CxBillIDListBean.ItemListBean> itemListBeanList) {
        int amout = 0;
        for (CxBillIDListBean.ItemListBean itemListBean : itemListBeanList) {
            if (itemListBean.getResult() != null) {
                if (itemListBean.getResult().equals("2")) { //不合格
                    if (itemListBean.getContent() != null && itemListBean.getContent().length() > 0 && itemListBean.getPicUrl() != null && itemListBean.getPicUrl().length() > 2) {
                        amout++;
                    }
                } else if (itemListBean.getResult().equals("1")) {
                    amout++;
                }
            }
        }
        if(amout == itemListBeanList.size()){
            return 3;
        }else if (0 == itemListBeanList.size()){
            return 1;
        }else {
            return 2;
        }
    }


    /**
     * Opens the dispatch web page for an item already dispatched. Missing flow values are filled
     * from the type reply in checkBillTypeAgain. A dispatch status of "4" or "1" opens the history
     * page by dispatch id; any other status opens the apply page with the item's dispatch task and
     * instance ids.
     */
    private void lockState(CxBillIDListBean.ItemListBean item) {
        String f_type_id = value.getData().getZyxcgd().getF_type_id();
        String isWaitDetail;
        if (isWait) {
            isWaitDetail = "1";
        } else {
            isWaitDetail = "2";
        }
        Bundle bundle = new Bundle();
        String url;
        String taskId = item.getPdTaskId();
        // An empty whetherEnd falls back to "1" for the to-do view and "2" for the done view, and
        // the field keeps that value for later calls.
        if (yfhwhetherEnd == null || "".equals(yfhwhetherEnd)) {
            yfhwhetherEnd = isWaitDetail;
        }
        if (checkBillTypeAgain != null && (yfhtaskIdStr == null || "".equals(yfhtaskIdStr))) {
            yfhtaskIdStr = checkBillTypeAgain.getValue().getTaskId();
        }
        if (checkBillTypeAgain != null && (yfhproInsId == null || "".equals(yfhproInsId))) {
            yfhproInsId = checkBillTypeAgain.getValue().getProcInstId();
        }
        if (checkBillTypeAgain != null && (yfhxjProInsId == null || "".equals(yfhxjProInsId))) {
            yfhxjProInsId = checkBillTypeAgain.getValue().getProcInstId();
        }
        if (checkBillTypeAgain != null && (f_type_id == null || "".equals(f_type_id))) {
            f_type_id = checkBillTypeAgain.getValue().getFTypeId();
        }
        if ("4".equals(item.getPdStatus()) || "1".equals(item.getPdStatus())) {
            url = Constants.html5Url + "HistoryPaiOrder?" + "ID_=" + item.getPdId() + "&userId=" + MyApplication.get().userId()
                    + "&userToken=" + MyApplication.get().userToken() + "&F_type_id=" + f_type_id + "&whetherEnd="
                    + fPlanWorkOrderState1 + "&taskIdStr=" + yfhtaskIdStr;
        } else {
            url = Constants.html5Url + "ApplyOrder?" + "taskId=" + taskId + "&userId=" + MyApplication.get().userId()
                    + "&userToken=" + MyApplication.get().userToken() + "&F_type_id=" + f_type_id + "&proInsId="
                    + item.getPdInstId() + "&taskIdStr=" + yfhtaskIdStr + "&xjProInsId=" + yfhxjProInsId + "&lineName=" + value.getData().getZyxcgd().getF_line_name() + "&workOrderType=dispatch_work_order"
                    + "&lineCode=" + value.getData().getZyxcgd().getF_line_code() + "&whetherEnd=" + fPlanWorkOrderState1;
        }
        bundle.putString("webUrl", url + "&visitType=1");
        bundle.putString("gd_code", value.getData().getZyxcgd().getF_plan_work_order_code());
        bundle.putString("gd_key", "zypgdlc");
        readyGo(PaiGongDanDBWebActivity.class, bundle);
    }

    /**
     * Fetches the order type for one code and type number; replies with code 200 go to setData and
     * others are dropped.
     */
    public void setInfo(String gdCode, int type) {
        RequestData.getRequest(Constants.UrlxcgdGetTypeId + gdCode + "&type=" + type, new ResponseCallBack() {
            @Override
            public void onResponse(String result) {
                if (result != null && !result.equals("")) {
                    CheckBillType checkBillType = com.alibaba.fastjson.JSON.parseObject(result, CheckBillType.class);
                    if (checkBillType.getCode() == 200) {
                        setData(checkBillType);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

        });
    }

    private String yfhwhetherEnd;
    private String yfhtaskIdStr;
    private String yfhproInsId;
    private String yfhxjProInsId;

    /**
     * Accepts only the three listed type ids and keeps the reply for lockState. A work order state
     * of 2 becomes 1 and any other state becomes 2; for example 3 becomes 2.
     */
    public void setData(CheckBillType checkBillType) {
        if (checkBillType == null || checkBillType.getValue() == null ||
                (!"public_check".equals(checkBillType.getValue().getFTypeId())
                        && !"bulid_check".equals(checkBillType.getValue().getFTypeId())
                        && !"service_check".equals(checkBillType.getValue().getFTypeId()))) {
            return;
        }
        checkBillTypeAgain = checkBillType;
        fPlanWorkOrderState1 = checkBillType.getValue().getFPlanWorkOrderState();
        if (fPlanWorkOrderState1 == 2) {
            fPlanWorkOrderState1 = 1;
        } else {
            fPlanWorkOrderState1 = 2;
        }
    }

    private void updateItemInfo(CxBillIDListBean.ItemListBean bean) {
        updateLastTimeStamp(bean);
    }

    /**
     * Saves one item to the local database on an IO thread. The key is id, check id and instance
     * id joined with no separator, so it matches the key checkAndGet uses for the same item.
     * Errors are ignored.
     */
    private void updateLastTimeStamp(CxBillIDListBean.ItemListBean bean) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        bean.setId_id(bean.getId() + bean.getCheckId() + bean.getInstId()); //主键
                        AppBaseDao.getInstance().listCheckAuditDao().saveData(bean);
                        emitter.onNext(true);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Clears and drops the lists, adapter and payload. Requests still running keep their
     * callbacks, which may fire after this point.
     */
    @Override
    protected void onDestroy() {
        if (null != resultUris) {
            resultUris.clear();
        }
        resultUris = null;
        if (standardList != null) {
            standardList.clear();
        }
        standardList = null;
        if (null != zyxcgdcdListAll) {
            zyxcgdcdListAll.clear();
        }
        zyxcgdcdListAll = null;
        if (null != examBeanList) {
            examBeanList.clear();
        }
        examBeanList = null;
        zyxcgdcdCurrentAll = null;
        standardAdapter = null;
        value = null;
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Entry point for every save. Without loaded details it can only finish the screen (when
     * isCloseAct) and return. Otherwise it hands the given point's items to uploadPics; showToast
     * is passed on as addPolling, and the index argument is not used further.
     */
    public void updateBill(boolean close, boolean isBack, boolean showToast, CxBillIDListBean zyxcgdcd, int currtWhichCdIndex, boolean isCloseAct) {
        updateBillBeanList.clear();
        if (value == null) {
            if (isCloseAct) {
                finish();
            }
            return;
        }
        uploadPics(zyxcgdcd.getItemList(), close, showToast, zyxcgdcd, currtWhichCdIndex, isCloseAct);
    }

    /**
     * Sorts each picture by state: one with a server path of at least five characters is already
     * uploaded, while one with only a local path is queued for upload under the item id plus "_"
     * and its type, except when leaving the screen. Items whose picture JSON is shorter than three
     * characters, such as "[]", are skipped, and a JSON parse failure skips that item.
     */
    private void uploadPics(List<CxBillIDListBean.ItemListBean> itemListBeans, boolean close, boolean addPolling, CxBillIDListBean zyxcgdcd, int currtWhichCdIndex, boolean isCloseAct) {
        List<NKSelectedImgBean> list = new ArrayList<>();
        List<NKSelectedImgBean> list1 = new ArrayList<>();
        for (CxBillIDListBean.ItemListBean itemListBean : itemListBeans) {
            if (itemListBean.getPicUrl() == null || itemListBean.getPicUrl().length() < 3) {
                continue;
            }
            try {
                ArrayList<CheckBillPicOfflineBean> pictures = JSON.parseObject(itemListBean.getPicUrl(),
                        new TypeToken<ArrayList<CheckBillPicOfflineBean>>() {
                        }.getType());
                if (pictures != null && !pictures.isEmpty()) {
                    for (int j = 0, count = pictures.size(); j < count; j++) {
                        CheckBillPicOfflineBean item = pictures.get(j);
                        if (item.getPath() != null && !item.getPath().equals("") && item.getPath().length() >= 5) {
                            list1.add(new NKSelectedImgBean(itemListBean.getId(), 0, item.getPath()));
                        } else if (item.getLocalPath() != null && item.getLocalPath().length() > 3 && !isCloseAct) {
                            // 本地未上传的图片
                            list.add(new NKSelectedImgBean(itemListBean.getId() + "_" + item.getType(), 0, item.getLocalPath()));
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // With any local picture queued, the upload runs first and posts the items from its
        // success callback; otherwise the items are posted at once.
        if (list.size() >= 1) {
            upPic(list, itemListBeans, close, addPolling, zyxcgdcd, currtWhichCdIndex, isCloseAct);
        } else {
            updateBillBeanList.clear();
            updateBillBeanList.addAll(itemListBeans);
            itemUpdate(close, addPolling, zyxcgdcd, currtWhichCdIndex, isCloseAct, true);
        }
    }

    /**
     * Set by itemUpdate when a queued item still has a picture with a local path and no server
     * path.
     */
    private boolean havaNeedUpLoadPic = false;

    /**
     * Posts the queued items.
     */
    private void itemUpdate(boolean isClose, boolean addPolling, CxBillIDListBean zyxcgdcd, int currtWhichCdIndex, boolean isCloseAct, boolean showToast) {
        if (updateBillBeanList == null) {
            return;
        }
        UpdateBillBean updateBillBean;
        List<UpdateBillBean> listupdateBill = new ArrayList<>();
        // Reset only once here, so after one item sets it the flag stays true for the rest of the
        // loop.
        havaNeedUpLoadPic = false;
        for (int i = 0; i < updateBillBeanList.size(); i++) {
            if (StringUtil.isNotEmpty(updateBillBeanList.get(i).getPicUrl()) && updateBillBeanList.get(i).getPicUrl().length() > 3) {
                Type listType = new TypeToken<List<CheckBillPicOfflineBean>>() {
                }.getType();
                List<CheckBillPicOfflineBean> pictures = HttpUtilApp.getGson().fromJson(updateBillBeanList.get(i).getPicUrl(), listType);
                if (pictures != null) {
                    for (CheckBillPicOfflineBean checkBillPicOfflineBean : pictures) {
                        if (StringUtil.isNotEmpty(checkBillPicOfflineBean.getLocalPath()) && StringUtil.isEmpty(checkBillPicOfflineBean.getPath())) {
                            havaNeedUpLoadPic = true;
                        }
                    }
                }
            }
            if (havaNeedUpLoadPic && isClose) {
                updateBill(true, false, false, zyxcgdcdCurrentAll, currectChudian, false);
                return;
            } else {
                updateBillBean = new UpdateBillBean((updateBillBeanList.get(i).getContent() == null) ? "" : updateBillBeanList.get(i).getContent(),
                        updateBillBeanList.get(i).getId(), updateBillBeanList.get(i).getPicUrl(), updateBillBeanList.get(i).getResult(),
                        updateBillBeanList.get(i).getInstId(), updateBillBeanList.get(i).getCheckId());

                listupdateBill.add(updateBillBean);
            }
        }
        if (!BaseState.NET_ENBLE) {
            if (isCloseAct) {
                finish();
            }
            return;
        }
        String json = JSONArray.toJSON(listupdateBill).toString();
        SharedPreferences sp = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        String userToken = sp.getString("UserToken", "");
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url(Constants.updataBill)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(formBody)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Every caller passes true here, so a failed post shows the local-save toast; the
                // items are already in the local database.
                if (showToast) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String dataSubmit = "本地保存成功";
                            ToastUtil.show(dataSubmit);
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (isClose) {
                    // Resetting the index before the close check makes any later reload open on
                    // the first point.
                    currectChudian = 0;
                    submitCheck(value.getData().getZyxcgd().getProc_inst_id_());
                } else if (needCloseBill) {
                    submitCheck(value.getData().getZyxcgd().getProc_inst_id_());
                } else {

                    if (isCloseAct) {
                        finish();
                    }
                }

            }
        });
    }

    /**
     * Posting step for the force-close flow. With nothing queued it goes straight to submitCheck;
     * after a reply it opens the close web page while needCloseBill is set, and otherwise asks
     * submitCheck again. Failures are ignored.
     */
    private void itemUpdate() {
        if (updateBillBeanList == null || updateBillBeanList.size() == 0) {
            submitCheck(value.getData().getZyxcgd().getProc_inst_id_());
            return;
        }
        UpdateBillBean updateBillBean;
        List<UpdateBillBean> listupdateBill = new ArrayList<>();
        for (int i = 0; i < updateBillBeanList.size(); i++) {
            updateBillBean = new UpdateBillBean((updateBillBeanList.get(i).getContent() == null) ? "" : updateBillBeanList.get(i).getContent(),
                    updateBillBeanList.get(i).getId(), updateBillBeanList.get(i).getPicUrl(), updateBillBeanList.get(i).getResult(),
                    updateBillBeanList.get(i).getInstId(), updateBillBeanList.get(i).getCheckId());

            listupdateBill.add(updateBillBean);
        }

        String json = JSONArray.toJSON(listupdateBill).toString();
        SharedPreferences sp = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        String userToken = sp.getString("UserToken", "");
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url(Constants.updataBill)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(formBody)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (needCloseBill) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            needCloseBill();
                        }
                    });
                } else {
                    submitCheck(value.getData().getZyxcgd().getProc_inst_id_());
                }
            }
        });
    }

    /**
     * Linear search returning the first item whose id equals the given id, or null when none does.
     */
    private CxBillIDListBean.ItemListBean getBeanByid(List<CxBillIDListBean.ItemListBean> items1, String id) {
        for (CxBillIDListBean.ItemListBean bean : items1) {
            if (bean.getId().equals(id)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Uploads the queued local photos behind a progress dialog. On success, each item's uploaded
     * entries are matched by item id and written into its picture JSON, the items are posted
     * through itemUpdate, and each uploaded path is then loaded by Glide into a new, unattached
     * ImageView. On failure only the dialog closes, so nothing is posted.
     */
    private void upPic(List<NKSelectedImgBean> allList, List<CxBillIDListBean.ItemListBean> itemListBeans, boolean close, boolean addPolling, CxBillIDListBean zyxcgdcd, int currtWhichCdIndex, boolean isCloseAct) {
        ProgressDialog.showLoading(this, "上传图片中...");
        RxRequestCenter.xcuploadPics(this, allList, new RxRequestCenter.OnPicUploadListener() {
            @Override
            public void onPicUploadFailed(String failedStr) {
                ProgressDialog.stopLoading();

            }

            @Override
            public void onPicUploadSuccess(List<NKSelectedImgBean> picList) {
                ProgressDialog.stopLoading();
                for
                (CxBillIDListBean.ItemListBean bean : itemListBeans) {
                    List<NKSelectedImgBean> nkSelectedImgBeans = new ArrayList<>();
                    String itemId = bean.getId();
                    ArrayList<CheckBillPicOfflineBean> pictures = null;
                    try {
                        pictures = JSON.parseObject(bean.getPicUrl(),
                                new TypeToken<ArrayList<CheckBillPicOfflineBean>>() {
                                }.getType());
                    } catch (Exception e) {
                    }
                    if (pictures == null || pictures.size() < 1) {
                        continue;
                    }

                    for (NKSelectedImgBean nkSelectedImgBean : picList) {
                        if (itemId.equals(nkSelectedImgBean.getItemId())) {
                            nkSelectedImgBeans.add(nkSelectedImgBean);
                        }
                    }

                    if (nkSelectedImgBeans.size() >= 1) {
                        matchBean(bean, pictures, nkSelectedImgBeans);
                    }
                }
                updateBillBeanList.clear();
                updateBillBeanList.addAll(itemListBeans);
                itemUpdate(close, addPolling, zyxcgdcd, currtWhichCdIndex, isCloseAct, true);
                Observable.just(true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean b) throws Exception {
                                for (NKSelectedImgBean nkSelectedImgBean : picList) {
                                    ImageView imageView = new ImageView(CheckBillOfficeDetailActivity.this);
                                    Glide.with(CheckBillOfficeDetailActivity.this)
                                            .load(CoreManage.getPicUrl() + nkSelectedImgBean.getPicPath())
                                            .into(imageView);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Fills in server paths for pictures that have none. Each uploaded entry whose type equals the
     * picture's type gives the file path parsed from its JSON, then its index is set to -1 so it
     * is not used for another picture. The item is saved locally with the updated JSON.
     */
    private void matchBean(CxBillIDListBean.ItemListBean bean, ArrayList<CheckBillPicOfflineBean> pictures, List<NKSelectedImgBean> nkSelectedImgBeans) {
        for (CheckBillPicOfflineBean billPicOfflineBean : pictures) {
            if (billPicOfflineBean.getPath() == null || "".equals(billPicOfflineBean.getPath())
                    ) {
                for (NKSelectedImgBean nkSelectedImgBean : nkSelectedImgBeans) {
                    FileBBean fileBBean = JSON.parseObject(nkSelectedImgBean.getPicPath(), FileBBean.class);
                    if (nkSelectedImgBean.getIndex() >= 0) {
                        if (billPicOfflineBean.getType().equals(nkSelectedImgBean.getType())) {
                            billPicOfflineBean.setPath(fileBBean.getFilePath());
                            nkSelectedImgBean.setIndex(-1);
                        }
                    }
                }
            }
        }
        bean.setPicUrl(JSON.toJSONString(pictures));
        updateItemInfo(bean);
    }

    /**
     * Copies a fresh server reply into the local database on an IO thread: the order header first,
     * then its check points, then Gson copies of every item, each tagged with the instance id and
     * the same key format updateLastTimeStamp builds. The subscription is registered with the
     * activity through addSubscribe.
     */
    private void checkAndGet(Activity activity, CheckBillOfflineBean detailBean) {
        final String inst_id = detailBean.getValue().getData().getZyxcgd().getProc_inst_id_();
        Disposable disposable = Observable.create(new ObservableOnSubscribe<List<CxBillIDListBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CxBillIDListBean>> emitter) throws Exception {
                AppBaseDao.getInstance().infoAuditDao().saveData(detailBean.getValue().getData().getZyxcgd());
                emitter.onNext(detailBean.getValue().getData().getZyxcgd().getSub_inspection_work_order_flow_node());
            }
        })
                .subscribeOn(Schedulers.io())
                .map(new Function<List<CxBillIDListBean>, List<CxBillIDListBean.ItemListBean>>() {
                    @Override
                    public List<CxBillIDListBean.ItemListBean> apply(List<CxBillIDListBean> zyxcgdcdListAll) throws Exception {
                        List<CxBillIDListBean.ItemListBean> itemListBeans = new ArrayList<>();
                        AppBaseDao.getInstance().listAuditDao().saveData(zyxcgdcdListAll);
                        for (CxBillIDListBean bean : zyxcgdcdListAll) {
                            for (CxBillIDListBean.ItemListBean item : bean.getItemList()) {
                                itemListBeans.add(HttpUtilApp.getGson().fromJson(HttpUtilApp.getGson().toJson(item), CxBillIDListBean.ItemListBean.class));
                            }
                        }
                        return itemListBeans;
                    }
                })
                .subscribe(new Consumer<List<CxBillIDListBean.ItemListBean>>() {
                    @Override
                    public void accept(List<CxBillIDListBean.ItemListBean> itemListBeans) throws Exception {
                        setLocalImg(activity, itemListBeans);
                        for (CxBillIDListBean.ItemListBean bean : itemListBeans) {
                            bean.setInstId(inst_id);
                            bean.setId_id(bean.getId() + bean.getCheckId() + inst_id); //主键
                        }
                        AppBaseDao.getInstance().listCheckAuditDao().saveData(itemListBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

        ((MVPBaseActivity) activity).addSubscribe(disposable);

    }

    /**
     * On the main thread, loads every stored picture whose server path is longer than three
     * characters through Glide into a new, unattached ImageView.
     */
    private void setLocalImg(Activity activity, List<CxBillIDListBean.ItemListBean> itemListBeans) {
        Disposable disposable = Observable.just(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean b) throws Exception {
                        ImageView imageView;
                        for (CxBillIDListBean.ItemListBean itemListBean : itemListBeans) {
                            if (itemListBean.getPicUrl() == null || itemListBean.getPicUrl().length() <= 3) {
                                continue;
                            }
                            ArrayList<CheckBillPicOfflineBean> pictures = JSON.parseObject(itemListBean.getPicUrl(),
                                    new TypeToken<ArrayList<CheckBillPicOfflineBean>>() {
                                    }.getType());
                            if (pictures == null || pictures.isEmpty()) {
                                continue;
                            }
                            for (CheckBillPicOfflineBean pic : pictures) {
                                if (pic.getPath() == null || pic.getPath().length() <= 3) {
                                    continue;
                                }
                                imageView = new ImageView(activity);
                                Glide.with(activity)
                                        .load(CoreManage.getPicUrl() + pic.getPath())
                                        .into(imageView);
                            }
                        }
                    }
                });
        ((MVPBaseActivity) activity).addSubscribe(disposable);
    }

    /**
     * Orders items by the pinyin of the first character of their check name. A null name counts as
     * "z" and an empty name is compared as plain text; for example "" comes before "a". Names with
     * the same first character compare equal.
     */
    private void sort(List<CxBillIDListBean.ItemListBean> list) {
        // 元素排序
        Collections.sort(list, new Comparator<CxBillIDListBean.ItemListBean>() {
            @Override
            public int compare(CxBillIDListBean.ItemListBean o1, CxBillIDListBean.ItemListBean o2) {
                String checkName1;
                if (o1.getCheckName() == null) {
                    checkName1 = "z";
                } else {
                    checkName1 = o1.getCheckName();
                }
                String checkName2;
                if (o2.getCheckName() == null) {
                    checkName2 = "z";
                } else {
                    checkName2 = o2.getCheckName();
                }
                if (checkName1 == null || checkName2 == null || checkName1.equals("") || checkName2.equals("")) {
                    if (checkName1 == null) {
                        checkName1 = "";
                    }
                    if (checkName2 == null) {
                        checkName2 = "";
                    }
                    return checkName1.compareTo(checkName2);
                } else {
                    String str1 = checkName1.substring(0, 1);
                    String str2 = checkName2.substring(0, 1);
                    return HanyuUtil.Convert2Pinyu(str1).compareTo(HanyuUtil.Convert2Pinyu(str2));
                }
            }
        });
    }

    /**
     * Posts the order id to mark it as being handled; both result and error are ignored.
     */
    private void updateDeal(String dealId) {
        RequestData.postRequest(Constants.phase_ll_updateDeal + dealId, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {

            }
        });
    }

    /**
     * Fetches the transfer settings and looks for the entry whose line id matches f_line_id. A
     * null f_line_id or a reply shorter than three characters returns early, and parse errors are
     * swallowed.
     */
    private void getTransferEnabled() {
        RequestData.getRequest(Constants.phase_ll_getTransferEnabled, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                if (f_line_id == null || f_line_id.length() < 3 || response == null || response.length() < 3) {
                    return;
                }

                try {
                    ArrayList<TransferEnabledBean> transferEnabledBeans = JSON.parseObject(response, new TypeToken<ArrayList<TransferEnabledBean>>() {
                    }.getType());

                    for (TransferEnabledBean bean : transferEnabledBeans) {
                        if (f_line_id.equals(bean.getFlineId())) {
                            bean.getEnabled();
                        }
                    }
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * Shows the force-close button when the reply's "enabled" is 1 and hides it for any other
     * number. A reply without that word is ignored.
     */
    private void getForcedCloseEnabled() {
        RequestData.getRequest(Constants.phase_ll_getForcedCloseEnabled, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                if (response == null || "".equals(response)) {
                    return;
                }
                if (response.contains("enabled")) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        final int enabled = jsonObject.getInt("enabled");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (1 == enabled) {
                                    checkwork_ll_close.setVisibility(View.VISIBLE);
                                } else {
                                    checkwork_ll_close.setVisibility(View.GONE);
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * A returned picture JSON longer than five characters is sent as the item's photos; anything
     * else is sent as "".
     */
    private void putOneItem(Intent data) {
        String url;
        if (data.hasExtra("url")) {
            url = data.getStringExtra("url");
        } else {
            url = null;
        }
        if (url != null && url.length() > 5) {
            itemUpdatefor(url);
        } else {
            itemUpdatefor("");
        }
    }

    /**
     * Posts the dispatched item alone with the returned photos, turning null fields into "". The
     * reply body is read and then the order is fetched again through updataItem.
     */
    private void itemUpdatefor(String url) {
        List<UpdateBillBean> listupdateBill = new ArrayList<>();
        UpdateBillBean updateBillBean = new UpdateBillBean(pdBean.getContent() == null ? "" : pdBean.getContent(),
                pdBean.getId() == null ? "" : pdBean.getId(), url, pdBean.getResult() == null ? "" : pdBean.getResult(),
                pdBean.getInstId() == null ? "" : pdBean.getInstId(),
                pdBean.getCheckId() == null ? "" : pdBean.getCheckId());
        listupdateBill.add(updateBillBean);

        String json = JSONArray.toJSON(listupdateBill).toString();
        SharedPreferences sp = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        String userToken = sp.getString("UserToken", "");
        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Request request = new Request.Builder()
                .url(Constants.updataBill)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(formBody)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.body().string();
                updataItem(proInsId);
            }
        });
    }

    /**
     * Fetches the to-do detail again and finds the item with the same check id and id as pdBean.
     * On the main thread it replaces the row at pdPosition and the current point's item at that
     * index, then saves it locally. Both assume the dispatched row is still at the same index.
     */
    public void updataItem(String taskId) {
        SharedPreferences sp = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        String userToken = sp.getString("UserToken", "");
        sp.getString("DiKuaiID", "");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("taskId", taskId);

        RequestBody formBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Request request = new Request.Builder()
                .url(Constants.Urlxcgddbxq)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(formBody)
                .build();
        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (pdBean == null) {
                    return;
                }
                CheckBillOfflineBean detailBean = HttpUtilApp.toModel(CheckBillOfflineBean.class, response.body().string());
                if (detailBean != null && detailBean.getMessage() != null && detailBean.getMessage().equals("获取成功")) {
                    for (CxBillIDListBean cxBillIDListBean : detailBean.getValue().getData().getZyxcgd().getSub_inspection_work_order_flow_node()) {
                        for (CxBillIDListBean.ItemListBean itemListBean : cxBillIDListBean.getItemList()) {
                            // 用派单后的最新数据替换当前派单项
                            if (pdBean.getCheckId().equals(itemListBean.getCheckId()) && pdBean.getId().equals(itemListBean.getId())) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        pdBean = itemListBean;
                                        if (standardList.size() > pdPosition) {
                                            standardList.set(pdPosition, itemListBean);
                                            standardAdapter.notifyItemChanged(pdPosition);
                                        }
                                        updateItemInfo(itemListBean);
                                        if (zyxcgdcdCurrentAll.getItemList().size() > pdPosition) {
                                            zyxcgdcdCurrentAll.getItemList().set(pdPosition, itemListBean);
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens the close web page for this order with code 10. The flag is cleared first so later
     * save replies take the normal path; a result of 1 from that page finishes this screen.
     */
    final void needCloseBill() {
        Uri.Builder builder = Uri.parse(Constants.html5Url
                + "resourceOrderClose").buildUpon();
        builder.appendQueryParameter("ID_", value.getData().getZyxcgd().getId_());
        builder.appendQueryParameter("proInsId", value.getData().getZyxcgd().getSub_inspection_work_order_flow_node().get(0).getProcInstId());
        builder.appendQueryParameter("userToken", MyApplication.get().userToken());
        builder.appendQueryParameter("taskId", getIntent().getStringExtra("taskId"));
        builder.appendQueryParameter("orderType", "inspection");
        Intent intent = new Intent(this, PaiGongDanDBWebLevel2Activity.class);
        intent.putExtra("webUrl", builder.toString());
        needCloseBill = false;
        startActivityForResult(intent, 10);
    }

    @Override
    public void askPollingCloseFailed() {

    }

    @Override
    public void askPollingCloseSuccess(PollingProcessResponseBean responseBean) {

    }

    /**
     * Force-close upload for every check point whose name differs from the current one, since the
     * current point was already posted by the save started with the close button. Unlike
     * uploadPics, local pictures are always queued.
     */
    final void uploadPicsAll() {
        List<NKSelectedImgBean> list = new ArrayList<>();
        List<NKSelectedImgBean> list1 = new ArrayList<>();
        updateLocalBillBeanList.clear();
        CxBillIDListBean cxBillIDListBean;
        for (int i = 0; i < zyxcgdcdListAll.size(); i++) {
            cxBillIDListBean = zyxcgdcdListAll.get(i);
            if (cxBillIDListBean.getCheckName().equals(zyxcgdcdCurrentAll.getCheckName())) {
                continue;
            }
            List<CxBillIDListBean.ItemListBean> listbean = cxBillIDListBean.getItemList();
            updateLocalBillBeanList.addAll(listbean);
        }
        for (CxBillIDListBean.ItemListBean itemListBean : updateLocalBillBeanList) {
            if (itemListBean.getPicUrl() == null || itemListBean.getPicUrl().length() < 3) {
                continue;
            }
            ArrayList<CheckBillPicOfflineBean> pictures = null;
            try {
                pictures = JSON.parseObject(itemListBean.getPicUrl(),
                        new TypeToken<ArrayList<CheckBillPicOfflineBean>>() {
                        }.getType());
                if (pictures != null && !pictures.isEmpty()) {
                    for (int j = 0, count = pictures.size(); j < count; j++) {
                        CheckBillPicOfflineBean item = pictures.get(j);
                        if (item.getPath() != null && !item.getPath().equals("") && item.getPath().length() >= 5) {
                            NKSelectedImgBean nkSelectedImgBean = new NKSelectedImgBean(itemListBean.getId(), 0, item.getPath());
                            list1.add(nkSelectedImgBean);
                        } else if (item.getLocalPath() != null && item.getLocalPath().length() > 3) {
                            NKSelectedImgBean nkSelectedImgBean = new NKSelectedImgBean(itemListBean.getId() + "_" + item.getType(), 0, item.getLocalPath());
                            list.add(nkSelectedImgBean);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        if (list.size() >= 1) {
            upPicUpAll(list, updateLocalBillBeanList);
        } else {
            updateBillBeanList.clear();
            updateBillBeanList.addAll(updateLocalBillBeanList);
            itemUpdate();
        }
    }

    /**
     * Same upload-and-match steps as upPic, then the close-flow itemUpdate() posts the items; if
     * the upload fails only the dialog closes and the close page is not reached.
     */
    private void upPicUpAll(List<NKSelectedImgBean> allList, List<CxBillIDListBean.ItemListBean> itemListBeans) {
        ProgressDialog.showLoading(this, "上传图片中...");
        RxRequestCenter.xcuploadPics(this, allList, new RxRequestCenter.OnPicUploadListener() {
            @Override
            public void onPicUploadFailed(String failedStr) {
                ProgressDialog.stopLoading();

            }

            @Override
            public void onPicUploadSuccess(List<NKSelectedImgBean> picList) {
                ProgressDialog.stopLoading();
                for (CxBillIDListBean.ItemListBean bean : itemListBeans) {
                    List<NKSelectedImgBean> nkSelectedImgBeans = new ArrayList<>();
                    String itemId = bean.getId();
                    ArrayList<CheckBillPicOfflineBean> pictures = null;
                    try {
                        pictures = JSON.parseObject(bean.getPicUrl(),
                                new TypeToken<ArrayList<CheckBillPicOfflineBean>>() {
                                }.getType());
                    } catch (Exception e) {
                    }
                    if (pictures == null || pictures.size() < 1) {
                        continue;
                    }

                    for (NKSelectedImgBean nkSelectedImgBean : picList) {
                        if (itemId.equals(nkSelectedImgBean.getItemId())) {
                            nkSelectedImgBeans.add(nkSelectedImgBean);
                        }
                    }

                    if (nkSelectedImgBeans.size() >= 1) {
                        matchBean(bean, pictures, nkSelectedImgBeans);
                    }
                }
                updateBillBeanList.clear();
                updateBillBeanList.addAll(itemListBeans);
                itemUpdate();
                Observable.just(true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean b) throws Exception {
                                for (NKSelectedImgBean nkSelectedImgBean : picList) {
                                    ImageView imageView = new ImageView(CheckBillOfficeDetailActivity.this);
                                    Glide.with(CheckBillOfficeDetailActivity.this)
                                            .load(CoreManage.getPicUrl() + nkSelectedImgBean.getPicPath())
                                            .into(imageView);
                                }
                            }
                        });
            }
        });
    }
}
