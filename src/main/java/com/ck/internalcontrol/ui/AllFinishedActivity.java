/*
 * Collects the closing details of an audit (project manager, checker name, check date and remark)
 * and submits the request held by TempDataManager. Submitting first uploads the item pictures that
 * are not already remote, merges the returned paths back into each item, stamps the project
 * records and sends the request to the server. A reply with code 0 is written into the local
 * database through CommonDatabase's DAOs. A network failure instead stores the items and common
 * issues locally and flags the turn/project pair. The shared request must be filled in before this
 * screen opens, and the successful paths clear it.
 */
package com.ck.internalcontrol.ui;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.bean.NKSelectedImgBean;
import com.ck.internalcontrol.bean.OfflineTurnsAuditDataBean;
import com.ck.internalcontrol.bean.SubmitDataReq;
import com.ck.internalcontrol.database.CommonDatabase;
import com.ck.internalcontrol.database.CommonIssuesData;
import com.ck.internalcontrol.database.ProjectUserDataUpdate;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.MessageEvent;
import com.ck.internalcontrol.utils.ModuleUserInfo;
import com.ck.internalcontrol.utils.TempDataManager;
import com.ck.internalcontrol.wedgit.CommonDialog;
import com.ck.internalcontrol.wedgit.ProgressDialog;
import com.ck.internalcontrol.wedgit.SelDateDialog;
import com.ck.project.utilmodule.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllFinishedActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.et_manager)
    EditText etManager;
    @BindView(R.id.et_checker_name)
    EditText etCheckerName;
    @BindView(R.id.tv_sel_date)
    TextView tvSelDate;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Opens this screen; isCheckOrReview picks the check path (true) or the review path (false),
     * and curProjectId is stamped onto every database row the screen writes.
     */
    public static void goTo(Context context, boolean isCheckOrReview, String curProjectId) {
        Intent intent = new Intent(context, AllFinishedActivity.class);
        intent.putExtra("isCheckOrReview", isCheckOrReview);
        intent.putExtra("curProjectId", curProjectId);
        context.startActivity(intent);
    }

    /**
     * True selects the check fields (check pictures, check status) and false the review fields; it
     * defaults to true when the intent carries no extra.
     */
    private boolean isCheckOrReview;
    /**
     * Project id from the intent; together with the current turns id it forms the key of the
     * ProjectUserDataUpdate row, e.g. turns "T1" and project "P9" give "T1P9".
     */
    private String mCurProjectId;

    @Override
    protected int setContentId() {
        return R.layout.activity_all_finished;
    }

    @Override
    protected void initViews() {
        if (getIntent() != null) {
            // A missing extra falls back to true, so a plain launch takes the check path.
            isCheckOrReview = getIntent().getBooleanExtra("isCheckOrReview", true);
            mCurProjectId = getIntent().getStringExtra("curProjectId");
        }
        headerTitle.setText("全部完成");
        // The dialog opens on the date currently shown; picking a date updates both mDate, which
        // validation reads, and the visible label.
        tvSelDate.setOnClickListener(v -> SelDateDialog.showLoading(this,
                tvSelDate.getText().toString().trim(), new SelDateDialog.CustomConfirmInterface() {
                    @Override
                    public void onDateSelect(String date) {
                        mDate = date;
                        tvSelDate.setText(mDate);
                    }
                }));
        // Submit always starts with the picture upload; submitScore is reached only from the
        // upload success callback.
        tvSubmit.setOnClickListener(v -> uploadPics());
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the remark length against 300, e.g. 12 typed characters give "12/300"; the
                // limit is only displayed here and not enforced.
                tvTextNum.setText(s.toString().length() + "/" + 300);
            }
        });
    }

    /**
     * Set only by the date dialog, so it stays null until a date is picked and the date check in
     * uploadPics blocks submission.
     */
    String mDate;

    /**
     * Validates the form, then splits every item's picture list into entries to upload and entries
     * to keep, and hands the upload list to RxRequestCenter. On failure the request is saved
     * locally unchanged; on success the kept entries are merged back and submitScore finishes the
     * job.
     */
    private void uploadPics() {
        String manager = etManager.getText().toString().trim();
        String checkerName = etCheckerName.getText().toString().trim();
        // Checks run in order: manager, checker name, date; the first empty one shows a toast and
        // stops before any dialog or network work.
        if (TextUtils.isEmpty(manager)) {
            ToastUtils.getInstance().showToast(this, "项目经理不能为空");
            return;
        }
        if (TextUtils.isEmpty(checkerName)) {
            ToastUtils.getInstance().showToast(this, "请输入检查人员姓名");
            return;
        }
        if (TextUtils.isEmpty(mDate)) {
            ToastUtils.getInstance().showToast(this, "请选择检查日期");
            return;
        }
        ProgressDialog.showLoading(this, "上传图片中...");
        List<NKSelectedImgBean> list = new ArrayList<>();
        List<NKSelectedImgBean> originHttpPicList = new ArrayList<>();
        // Assumes TempDataManager holds a non-null request; its items are read here and its
        // projects in submitScore.
        SubmitDataReq submitDataReq = TempDataManager.getInstance().getSubmitDataReq();
        if (submitDataReq.getItems() != null) {
            for (SubmitDataReq.ItemsBean itemsBean : submitDataReq.getItems()) {
                List<String> listPicPath;
                if (isCheckOrReview) {
                    // Picture lists are stored on each item as JSON arrays of strings; the mode
                    // decides whether check or review pictures are sent.
                    listPicPath = GsonHelper.fromJson(itemsBean.getCheckPictures(), List.class);
                } else {
                    listPicPath = GsonHelper.fromJson(itemsBean.getReviewPictures(), List.class);
                }
                if (listPicPath != null && !listPicPath.isEmpty()) {
                    int picSize = listPicPath.size();
                    for (int i = 0; i < picSize; i++) {
                        // entries wrapped in braces are kept as they are and not uploaded again
                        if (listPicPath.get(i).startsWith("{") && listPicPath.get(i).endsWith("}")) {
                            // Each entry keeps its item id and its index in the item's list, so an
                            // item with ["/a.jpg", "{…}"] sends index 0 to upload and keeps index
                            // 1 as is, and both can be regrouped later.
                            originHttpPicList.add(new NKSelectedImgBean(itemsBean.getItemId(), i, listPicPath.get(i)));
                        } else {
                            list.add(new NKSelectedImgBean(itemsBean.getItemId(), i, listPicPath.get(i)));
                        }
                    }
                }
            }
        }
        RxRequestCenter.uploadPics(this, list, new RxRequestCenter.OnPicUploadListener() {
            @Override
            public void onPicUploadFailed(String errMsg) {
                ProgressDialog.stopLoading();
                ToastUtils.getInstance().showToast(AllFinishedActivity.this, "网络异常");
                // When the upload fails, the request is stored with its pictures unchanged, so
                // local entries keep their local paths.
                saveUserDataToLocal();
            }

            @Override
            public void onPicUploadSuccess(List<NKSelectedImgBean> list) {
                // The callback's list shadows the outer one; it holds the upload results, and the
                // kept brace entries are appended after them.
                list.addAll(originHttpPicList);
                submitScore(list);
            }
        });
    }

    /**
     * Repeats the form checks, copies the form values onto every project, rebuilds each item's
     * picture JSON from the merged list, and posts the request. Because it changes the shared
     * request before sending, a failed send saves the updated version locally.
     */
    private void submitScore(List<NKSelectedImgBean> list) {
        String manager = etManager.getText().toString().trim();
        String checkerName = etCheckerName.getText().toString().trim();
        if (TextUtils.isEmpty(manager)) {
            ToastUtils.getInstance().showToast(this, "项目经理不能为空");
            return;
        }
        if (TextUtils.isEmpty(checkerName)) {
            ToastUtils.getInstance().showToast(this, "请输入检查人员姓名");
            return;
        }
        if (TextUtils.isEmpty(mDate)) {
            ToastUtils.getInstance().showToast(this, "请选择检查日期");
            return;
        }
        // The progress dialog opened in uploadPics is still showing; only its message changes.
        ProgressDialog.setMessage("上传数据中...");
        SubmitDataReq submitDataReq = TempDataManager.getInstance().getSubmitDataReq();
        for (SubmitDataReq.ProjectsBean projectsBean : submitDataReq.getProjects()) {
            projectsBean.setPmName(manager);
            projectsBean.setAuditorsName(checkerName);
            projectsBean.setCheckComment(etRemark.getText().toString().trim());
            projectsBean.setCheckDate(mDate);
            // Every submitted project gets check status 9 in both modes; the review status is set
            // only on the review path.
            projectsBean.setCheckStatus(9);
            if (!isCheckOrReview) {
                projectsBean.setReviewStatus(1);
            }
            projectsBean.setCheckBy(ModuleUserInfo.getInstance().getUserId());
        }
        // Sorting uses NKSelectedImgBean's own ordering, so paths within an item follow that order
        // rather than the order the merged list was built in (uploaded entries first, then kept
        // ones).
        Collections.sort(list);
        for (SubmitDataReq.ItemsBean itemsBean : submitDataReq.getItems()) {
            List<String> picStringList = new ArrayList<>();
            for (NKSelectedImgBean nkSelectedImgBean : list) {
                // Collects, for this item, every path whose item id matches; an item whose
                // pictures were all dropped gets an empty list here.
                if (TextUtils.equals(nkSelectedImgBean.getItemId(), itemsBean.getItemId())) {
                    picStringList.add(nkSelectedImgBean.getPicPath());
                }
            }
            if (!picStringList.isEmpty()) {
                if (isCheckOrReview) {
                    itemsBean.setCheckPictures(GsonHelper.toJson(picStringList));
                } else {
                    itemsBean.setReviewPictures(GsonHelper.toJson(picStringList));
                }
            } else if (isCheckOrReview) {
                itemsBean.setCheckPictures("");
            } else {
                itemsBean.setReviewPictures("");
            }
        }
        RxRequestCenter.queryData(
                this,
                RxRequestCenter.api().submitOfflineTurnsAuditData(
                        RequestBodyWrap.wrap(submitDataReq)
                ),
                new RxCallBack<OfflineTurnsAuditDataBean>() {
                    @Override
                    public void onFailed(String msg) {
                        ProgressDialog.stopLoading();
                        ToastUtils.getInstance().showToast(AllFinishedActivity.this, "网络异常");
                        // A failed send falls back to the local save, which stores the request as
                        // already changed above.
                        saveUserDataToLocal();
                    }

                    @Override
                    public void onSuccess(OfflineTurnsAuditDataBean data) {
                        ProgressDialog.stopLoading();
                        // Only code 0 counts as accepted; any other code shows the server's
                        // message and leaves the screen open with the request intact.
                        if (data.getCode() == 0) {
                            updateRemoteUserData(data);
                            ToastUtils.getInstance().showToast(AllFinishedActivity.this, "提交成功");
                            // The finish event is sticky, so subscribers registered after this
                            // post still receive it.
                            EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_MSG_FINISH_ACTIVITY));
                        } else {
                            ToastUtils.getInstance().showToast(AllFinishedActivity.this, data.getMessage());
                        }
                    }
                }
        );
    }

    /**
     * Stores the server's returned dimensions, items and common issues under the current turns and
     * project ids on the io thread, then clears the unsent flag for that pair. The screen finishes
     * whether the database work succeeds or fails; the shared request is emptied only on success.
     */
    private void updateRemoteUserData(OfflineTurnsAuditDataBean auditData) {
        if (auditData == null) {
            finish();
            return;
        }
        // Read once on the calling thread and captured by the background task.
        String mCurTurnsId = TempDataManager.getInstance().getCurTurnsId();
        addSubscribe(
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        List<OfflineTurnsAuditDataBean.ValueBean.DimetionsBean> dimetionsBeanList = auditData.getValue().getDimetions();
                        // Each list is stamped and saved only when non-empty.
                        if (!dimetionsBeanList.isEmpty()) {
                            for (OfflineTurnsAuditDataBean.ValueBean.DimetionsBean dimetionsBean : dimetionsBeanList) {
                                dimetionsBean.setAuditTurnsId(mCurTurnsId);
                                dimetionsBean.setAuditTurnsPrjId(mCurProjectId);
                            }
                            CommonDatabase
                                    .getInstance()
                                    .turnsUserAuditDao()
                                    .saveData(dimetionsBeanList);
                        }
                        List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean> itemsBeanList = auditData.getValue().getItems();
                        if (!itemsBeanList.isEmpty()) {
                            for (OfflineTurnsAuditDataBean.ValueBean.ItemsBean itemsBean : itemsBeanList) {
                                itemsBean.auditTurnsId = mCurTurnsId;
                                itemsBean.auditTurnsPrjId = mCurProjectId;
                            }
                            CommonDatabase
                                    .getInstance()
                                    .turnsUserAuditItemDao()
                                    .saveData(itemsBeanList);
                        }
                        List<CommonIssuesData> commonIssuesDataList = auditData.getValue().getCommonIssues();
                        if (!commonIssuesDataList.isEmpty()) {
                            for (CommonIssuesData commonIssuesData : commonIssuesDataList) {
                                commonIssuesData.setAuditTurnsId(mCurTurnsId);
                                commonIssuesData.setAuditTurnsPrjId(mCurProjectId);
                            }
                            CommonDatabase
                                    .getInstance()
                                    .commonIssuesDao()
                                    .saveList(commonIssuesDataList);
                        }
                        // Sets the turn/project flag to false; saveUserDataToLocal sets the same
                        // flag to true.
                        CommonDatabase
                                .getInstance()
                                .projectUserDataUpdateDao()
                                .updateState(mCurTurnsId + mCurProjectId, false);
                        emitter.onNext(true);
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                TempDataManager.getInstance().emptySubmitReq();
                                finish();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.getInstance().showToast(AllFinishedActivity.this, "更新数据库失败");
                                finish();
                            }
                        })
        );
    }

    /**
     * Offline fallback: turns each submitted item into a database item flagged localCacheNoUpload,
     * stores the common issues, and creates or updates the turn/project flag row with true. Only
     * the current mode's fields are copied, so a check save leaves the review columns at their
     * defaults and the reverse.
     */
    private void saveUserDataToLocal() {
        SubmitDataReq localSubmitDataReq = TempDataManager.getInstance().getSubmitDataReq();
        addSubscribe(
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        List<SubmitDataReq.ItemsBean> items = localSubmitDataReq.getItems();
                        List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean> auditItems = new ArrayList<>();
                        for (SubmitDataReq.ItemsBean itemsBean : items) {
                            OfflineTurnsAuditDataBean.ValueBean.ItemsBean auditItemBean = new OfflineTurnsAuditDataBean.ValueBean.ItemsBean();
                            // The check path fills the check fields from the check getters. The
                            // review path fills the review fields from the review getters.
                            if (isCheckOrReview) {
                                auditItemBean.setAppId(itemsBean.getAppId());
                                auditItemBean.auditTurnsId = itemsBean.getAuditTurnsId();
                                auditItemBean.auditTurnsPrjId = itemsBean.getAuditTurnsPrjId();
                                auditItemBean.bizDimId = itemsBean.getBizDimId();
                                auditItemBean.setSettingScore(itemsBean.getSettingScore());
                                auditItemBean.setItemId(itemsBean.getItemId());
                                auditItemBean.setItemCode(itemsBean.getItemCode());
                                auditItemBean.setDoCheck(itemsBean.getDoCheck());
                                auditItemBean.setNoCheckScore(itemsBean.getNoCheckScore().intValue());
                                auditItemBean.setCheckDeductScore(itemsBean.getCheckDeductScore().intValue());
                                auditItemBean.setCheckPictures(itemsBean.getCheckPictures());
                                auditItemBean.setCheckComment(itemsBean.getCheckComment());
                                auditItemBean.setLocalCacheNoUpload(true);
                                auditItems.add(auditItemBean);
                            } else {
                                auditItemBean.setAppId(itemsBean.getAppId());
                                auditItemBean.auditTurnsId = itemsBean.getAuditTurnsId();
                                auditItemBean.auditTurnsPrjId = itemsBean.getAuditTurnsPrjId();
                                auditItemBean.bizDimId = itemsBean.getBizDimId();
                                auditItemBean.setSettingScore(itemsBean.getSettingScore());
                                auditItemBean.setItemId(itemsBean.getItemId());
                                auditItemBean.setItemCode(itemsBean.getItemCode());
                                auditItemBean.setDoReviewCheck(itemsBean.getDoReviewCheck());
                                auditItemBean.setNoReviewScore(itemsBean.getNoReviewScore().intValue());
                                auditItemBean.setReviewDeductScore(itemsBean.getReviewDeductScore().intValue());
                                auditItemBean.setReviewPictures(itemsBean.getReviewPictures());
                                auditItemBean.setReviewComment(itemsBean.getReviewComment());
                                auditItemBean.setLocalCacheNoUpload(true);
                                auditItems.add(auditItemBean);
                            }
                        }
                        CommonDatabase
                                .getInstance()
                                .turnsUserAuditItemDao()
                                .saveData(auditItems);
                        String curTurnsId = TempDataManager.getInstance().getCurTurnsId();
                        List<CommonIssuesData> commonIssuesDataList = localSubmitDataReq.getCommonIssues();
                        if (commonIssuesDataList != null && !commonIssuesDataList.isEmpty()) {
                            for (CommonIssuesData commonIssuesData : commonIssuesDataList) {
                                // Each common issue is stamped with the current turns id and this
                                // screen's project id before it is stored, as in the server-reply
                                // path.
                                commonIssuesData.setAuditTurnsId(TempDataManager.getInstance().getCurTurnsId());
                                commonIssuesData.setAuditTurnsPrjId(mCurProjectId);
                            }
                            CommonDatabase
                                    .getInstance()
                                    .commonIssuesDao()
                                    .saveList(commonIssuesDataList);
                        }
                        // Looks up the flag row by the concatenated key; a missing row is created
                        // with the split ids, 0L and true, and an existing one only has its state
                        // set to true.
                        ProjectUserDataUpdate projectUserDataUpdate =
                                CommonDatabase
                                        .getInstance()
                                        .projectUserDataUpdateDao()
                                        .selectById2(curTurnsId + mCurProjectId);
                        if (projectUserDataUpdate == null) {
                            projectUserDataUpdate = new ProjectUserDataUpdate(
                                    curTurnsId + mCurProjectId,
                                    curTurnsId,
                                    mCurProjectId,
                                    0L,
                                    true
                            );
                            CommonDatabase.getInstance().projectUserDataUpdateDao().saveData(projectUserDataUpdate);
                        } else {
                            CommonDatabase.getInstance().projectUserDataUpdateDao().updateState(curTurnsId + mCurProjectId, true);
                        }

                        emitter.onNext(true);
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // On success the user is told the data was kept locally, the
                                // shared request is set to null, and a non-sticky finish event is
                                // posted; this screen does not call finish() itself.
                                CommonDialog.showLoading(AllFinishedActivity.this, null, "网络不好，已保存至本地！");
                                CommonDialog.showCommonKnowMsg("我知道了");
                                TempDataManager.getInstance().setSubmitDataReq(null);
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_MSG_FINISH_ACTIVITY));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On a database error only a toast is shown; the request stays in
                                // TempDataManager and the screen stays open.
                                ToastUtils.getInstance().showToast(AllFinishedActivity.this, "更新数据库失败");
                            }
                        })
        );
    }

    @Override
    public void onDestroy() {
        // Dismisses any open date dialog before the activity is torn down.
        SelDateDialog.stopLoading();
        super.onDestroy();
    }
}
