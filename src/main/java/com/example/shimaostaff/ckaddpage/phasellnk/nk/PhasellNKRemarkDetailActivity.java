/*
 * Drives the internal-control scoring screen for one project, where a reviewer records
 * region-check results, comments and supporting files item by item. Setup reads the project row
 * and flags from the intent, then getDataList loads the responsible dimensions, auto-selects the
 * first one and calls getProjectItems, which builds one tab per business dimension and loads the
 * first tab's items through getTabList. getTabList rebuilds uploadList as a local copy of every
 * item, parallel by index to currentAllList, and refreshRemarkUI renders the entry at
 * currentAllListBeanID. Leaving an item first posts it through uploadPics and then copies the
 * on-screen choices back into uploadList with saveCurrentBean before re-rendering. The position
 * argument of uploadPics selects the follow-up: -1 saves only, -100 marks a score upload, -101
 * completes the dimension, and any index of zero or more reloads that tab.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.nk;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.bean.FuncDimBean;
import com.ck.internalcontrol.bean.UploadImgBean;
import com.ck.internalcontrol.bean.phasell.FileBean;
import com.ck.internalcontrol.bean.phasell.PhasellExamBean;
import com.ck.internalcontrol.bean.phasell.PhasellListBean;
import com.ck.internalcontrol.bean.phasell.PhasellNKPrincipalList;
import com.ck.internalcontrol.bean.phasell.PhasellNKTabList;
import com.ck.internalcontrol.bean.phasell.PhasellNKTabNameList;
import com.ck.internalcontrol.bean.phasell.PhasellUploadBean;
import com.ck.internalcontrol.bean.phasell.UploadFileBean;
import com.ck.internalcontrol.data.BasePhasellBean;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.MessageEvent;
import com.ck.internalcontrol.utils.Util;
import com.ck.internalcontrol.wedgit.BottomPicker;
import com.ck.internalcontrol.wedgit.InnerScollEditText;
import com.ck.internalcontrol.wedgit.PhaseItemDialog;
import com.ck.project.utilmodule.utils.ToastUtils;
import com.example.shimaostaff.R;
import com.example.shimaostaff.R2;
import com.example.shimaostaff.adapter.PhasellNkRemarkActivityAdapter;
import com.example.shimaostaff.adapter.PhasellNkRemarkTwoActivityAdapter;
import com.example.shimaostaff.ckaddpage.ui.HorizontalTabLayout;
import com.example.shimaostaff.ckaddpage.ui.TabItemClickListener;
import com.example.shimaostaff.ckaddpage.utils.AliyunOSSUtils;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.AndroidWorkaround;
import com.example.shimaostaff.tools.ToastUtil;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhasellNKRemarkDetailActivity extends BaseActivity {

     /**
      * Index of the displayed item, used for currentAllList, uploadList and examBeanList alike;
      * getTabList resets it to 0 and the prev/next arrows and the item dialog move it.
      */
     int currentAllListBeanID;
    /**
     * Items returned by the last non-empty getTabList response; while it is null or empty,
     * uploadPics returns without sending anything.
     */
    private List<PhasellNKTabList> currentAllList;
    /**
     * Business-dimension tab whose items are loaded; its biz-dim id goes into the getTabList URL
     * and its name decides the 重大违规 handling.
     */
    private PhasellNKTabNameList currentTabBean;
    /**
     * The uploadList entry for the displayed item, assigned by refreshRemarkUI; uploadPics reads
     * its documents and item code, and the String overload of saveCurrentBean edits its region
     * documents in place.
     */
    private PhasellUploadBean needCheckUploadBean;
    /**
     * Region-check comment; uploadPics sends it as regionCheckComment and a finishing save refuses
     * an empty one when the region result is 0.
     */
    @BindView(R2.id.et_points_deduction_remark)
    InnerScollEditText et_points_deduction_remark;
    /**
     * Spot-check comment, sent as regionSpotCheckComment only for items whose risk level is
     * "high".
     */
    @BindView(R2.id.et_points_deduction_remark_cc)
    InnerScollEditText et_points_deduction_remark_cc;
    /**
     * Filled from the item's supplementCheckMethods in refreshRemarkUI; nothing in this class
     * reads it back.
     */
    @BindView(R2.id.et_points_deduction_remark_all)
    InnerScollEditText et_points_deduction_remark_all;
    /**
     * Set once the screen is closing, so the save callbacks in uploadPics call finish() instead of
     * updating views.
     */
    private boolean isClickBack = false;

    /**
     * After the base close handling, sets isClickBack before saving so the save's success or
     * failure callback finishes the activity rather than reloading a tab.
     */
    @Override
    protected void finishActivity() {
        super.finishActivity();
        isClickBack = true;
        uploadPics(false, -1,false,false);
    }

    @BindView(R2.id.tv_textNum)
    TextView tvTextNum;
    /**
     * Self-check "not applicable" box (value 0); hidden together with fh_rd_no_user on the 重大违规
     * dimension.
     */
    @BindView(R2.id.rd_no_user)
    CheckBox rd_no_user;

    /**
     * Shows the item's self-check reason; initViewsfragment disables it and refreshRemarkUI only
     * re-enables it when editing is allowed.
     */
    @BindView(R2.id.et_points_deduction)
    TextView etPointsDeduction;

    /**
     * Shows the selected responsible dimension name; uploadPics compares nothing with it, but
     * dimensionComplete matches this text against mFunDimNameList names.
     */
    @BindView(R2.id.select_person)
    TextView select_person;

    @BindView(R2.id.tv_points_deduction_remark)
    TextView tv_points_deduction_remark;

    @BindView(R2.id.tv_points_deduction_remark_cc)
    TextView tv_points_deduction_remark_cc;

    @Override
    protected int setContentId() {
        return R.layout.activity_phasell_remark_detail;
    }

    @BindView(R2.id.header_title)
    TextView headerTitle;

    /**
     * Self-check fail (2) and pass (1) boxes, set only by zjCheck; their click listeners undo the
     * user's toggle, so they act as read-only.
     */
    @BindView(R2.id.rd_no)
    CheckBox rdNo;
    @BindView(R2.id.rb_yes)
    CheckBox rbYes;
    /**
     * Required documents of the item, backed by onSelfCheckFileList; every code path here calls
     * setSelection(false) on its adapter.
     */
    @BindView(R2.id.rv_standard_zip)
    RecyclerView rv_standard_zip;

    /**
     * Total item count of the loaded tab; tvCurNumber holds the 1-based position, e.g. index 2
     * shows "3".
     */
    @BindView(R2.id.tv_all_number)
    TextView tvAllNumber;
    @BindView(R2.id.tv_cur_number)
    TextView tvCurNumber;


    /**
     * Region-check "not applicable" box; getCurrentZJType and uploadPics map it to 0.
     */
    @BindView(R2.id.fh_rd_no_user)
    CheckBox fh_rd_no_user;

    @BindView(R2.id.tv_cur_itemTitle)
    TextView tvCurItemTitle;

    /**
     * Opens PhaseItemDialog listing every item of the tab so the reviewer can jump to one.
     */
    @BindView(R2.id.tv_more_score_item)
    TextView tvMoreScoreItem;

    @BindView(R2.id.iv_last_item)
    ImageView ivLastItem;

    /**
     * Spot-check fail (2) and pass (1) boxes; their listeners mirror the choice into
     * cc_check_type.
     */
    @BindView(R2.id.cc_rd_no)
    CheckBox cc_rd_no;
    @BindView(R2.id.cc_rb_yes)
    CheckBox cc_rb_yes;
    /**
     * One tab per business dimension from getProjectItems; horizonTabLayoutID tracks which tab is
     * selected.
     */
    @BindView(R2.id.horizon_tab_layout)
    HorizontalTabLayout horizonTabLayout;

    @BindView(R2.id.iv_next_item)
    ImageView ivNextItem;

    /**
     * Business-dimension name of the displayed item; jc_wd_tv below shows its check methods.
     */
    @BindView(R2.id.yw_wd_tv)
    TextView yw_wd_tv;

    @BindView(R2.id.jc_wd_tv)
    TextView jc_wd_tv;
    /**
     * Empty-state overlay shown when the loaded tab has no items; tab_title_ll is hidden at the
     * same time.
     */
    @BindView(R2.id.progress_bar_ll)
    LinearLayout progress_bar_ll;

    @BindView(R2.id.tab_title_ll)
    LinearLayout tab_title_ll;

    /**
     * Region documents of the item, backed by onSelfCheckFileListRemark; files uploaded through
     * OSS are added to its adapter by uploadImg.
     */
    @BindView(R2.id.rv_standard_zip_remark)
    RecyclerView rv_standard_zip_remark;

    /**
     * Responsible dimensions from getDataList; each FuncDimBean's object holds the dimension
     * status as an Integer, where 1 enables editing and dimensionComplete writes 2.
     */
    private List<FuncDimBean> mFunDimNameList = new ArrayList<>();

    @BindView(R2.id.tv_project_name)
    TextView tvProjectName;

    @BindView(R2.id.dash_view)
    View dashView;

    /**
     * Visible only when the item has region documents to list.
     */
    @BindView(R2.id.cc_file_tips_tv)
    TextView has_file_tv_remark;

    @BindView(R2.id.file_tips_tv)
    TextView has_file_tv;
    /**
     * Spot-check card; showCj makes it visible only when the region result is "pass" and the item
     * is high risk.
     */
    @BindView(R2.id.qycc_cardview)
    MaterialCardView qycc_cardview;

    /**
     * Completes every dimension of the project at once through dimensionCompleteByAll.
     */
    @BindView(R2.id.tv_finish_all)
    TextView tvFinishAll;
    /**
     * Completes the selected dimension; shown only when checkEnable holds and the dimension status
     * is 1.
     */
    @BindView(R2.id.tv_finish_this)
    TextView tv_finish_this;

    /**
     * Saves the current item with position -100 so the callback shows the server message and sets
     * currentFinishUpload.
     */
    @BindView(R2.id.tv_upload_score)
    TextView tvUploadScore;

    /**
     * Clickable department picker row, shown only for 重大违规 while editing is allowed; zr_wd_tv and
     * zr_wd_view are its read-only counterparts.
     */
    @BindView(R2.id.zr_wd_ll)
    LinearLayout zr_wd_ll;

    @BindView(R2.id.zr_wd_tv)
    TextView zr_wd_tv;

    @BindView(R2.id.zr_wd_tv_again)
    TextView zr_wd_tv_again;

    @BindView(R2.id.zr_wd_view)
    View zr_wd_view;

    /**
     * Region-check pass box (value 1); fh_rd_no below is the fail box (value 2).
     */
    @BindView(R2.id.fh_rb_yes)
    CheckBox fh_rb_yes;

    @BindView(R2.id.fh_rd_no)
    CheckBox fh_rd_no;



    /**
     * Shared OSS uploader; initViews registers the listener that routes finished uploads into
     * uploadImg.
     */
    private AliyunOSSUtils ossUtils;
    /**
     * Request code floor: onActivityResult treats every code of this value or above as a file
     * pick.
     */
    private static final int SELECT_FILE = 1000;
    /**
     * Backing list of filesUploadAdapter; refreshRemarkUI clears and refills it in place because
     * the adapter keeps this same list object.
     */
    private ArrayList<FileBean> onSelfCheckFileList = new ArrayList<>();
    /**
     * One PhasellExamBean per item, rebuilt by refreshRemarkUI and shown by PhaseItemDialog.
     */
    private List<PhasellExamBean> examBeanList = new ArrayList<>();
    private PhasellDialog phasellDialog;

    /**
     * Local editable state of each item, same order as currentAllList; the prev/next paths write
     * on-screen values into it so they survive navigation.
     */
    private List<PhasellUploadBean> uploadList = new ArrayList<>();
    /**
     * Business dimensions from getProjectItems; getTabList indexes it when called with a position
     * of zero or more.
     */
    private List<PhasellNKTabNameList> mBeanList = new ArrayList<>();
    private PhasellNkRemarkTwoActivityAdapter remarkfilesUploadAdapter;
    /**
     * Backing list of remarkfilesUploadAdapter, refilled in place by refreshRemarkUI.
     */
    private ArrayList<FileBean> onSelfCheckFileListRemark = new ArrayList<>();
    /**
     * Project row passed through the intent; its id and turns id appear in every request URL.
     */
    private PhasellListBean.RowsBean beanFromList;

    boolean isXm = false;


    private PhasellNkRemarkActivityAdapter filesUploadAdapter;

    /**
     * Packs the project row and three flags into the intent; initViews reads them back, with true
     * as the default for each flag.
     */
    public static void goTo(Context context, PhasellListBean.RowsBean bean, boolean defaultInfo, boolean isCheckfile, boolean isShowXy) {
        Intent intent = new Intent(context, PhasellNKRemarkDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("defaultInfo", defaultInfo);
        intent.putExtra("isCheckfile", isCheckfile);
        intent.putExtra("isShowXy", isShowXy);
        context.startActivity(intent);
    }

    /**
     * When true the screen is view-only: setdefaultInfo locks the inputs and every status update
     * forces currentNeedEdit to false.
     */
    private boolean defaultInfo = true;
    /**
     * Passed to PhaseItemDialog when the item list is shown.
     */
    private boolean isShowXy = false;

    /**
     * Cleared by setdefaultInfo; while false the finish buttons stay invisible and each checkbox
     * listener forces currentNeedEdit to false before checking it.
     */
    public boolean checkEnable = true;

    /**
     * Locks the screen for view-only mode; the getDataList response arrives later, but it
     * re-checks checkEnable and defaultInfo, so the lock is kept.
     */
    private void setdefaultInfo() {
        checkEnable = false;
        tvFinishAll.setVisibility(View.INVISIBLE);
        tv_finish_this.setVisibility(View.INVISIBLE);
        tvUploadScore.setVisibility(View.INVISIBLE);
        currentNeedEdit = false;

        etPointsDeduction.setEnabled(false);
        etPointsDeduction.setClickable(false);
        etPointsDeduction.setFocusable(false);

        et_points_deduction_remark_cc.setEnabled(false);
        et_points_deduction_remark_cc.setClickable(false);
        et_points_deduction_remark_cc.setFocusable(false);

        et_points_deduction_remark.setEnabled(false);
        et_points_deduction_remark.setClickable(false);
        et_points_deduction_remark.setFocusable(false);
    }

    @Override
    protected void initViews() {
        isOnselfBack = true;
        AndroidWorkaround.assistActivity(this);

        phasellDialog = new PhasellDialog();
        createLoading();

        ossUtils = AliyunOSSUtils.getInstance();
        // Completed uploads go to uploadImg, which posts to the UI thread itself; the failure path
        // does the same here because both touch views.
        ossUtils.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String completeImg) {
                uploadImg(completeImg);
            }

            @Override
            public void onUpLoadFailed() {
                runOnUiThread(() -> {
                    dismissLoading();
                    ToastUtil.show("文件上传失败，请重试");
                });
            }
        });

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Extras default to true when absent; a missing project row stops setup here, so no
        // listeners are set and no data is requested.
        if (getIntent() != null) {
            beanFromList = (PhasellListBean.RowsBean) getIntent().getSerializableExtra("bean");
            defaultInfo = getIntent().getBooleanExtra("defaultInfo", true);
            isCheckfile = getIntent().getBooleanExtra("isCheckfile", true);
            isShowXy = getIntent().getBooleanExtra("isShowXy", true);

            if (beanFromList == null) return;
        }

        // Joins target year, turns number and project name with no separator, e.g. "A", "2" and
        // "B" give "A2B".
        tvProjectName.setText(beanFromList.getTargetYear() + beanFromList.getTurnsNo() + beanFromList.getProjectName());
        initHeader();
        headerTitle.setText("内控评分");
        tvFinishAll.setOnClickListener(v -> {
            dimensionCompleteByAll();
        });

        // An empty listener still consumes taps, so clicks on the empty-state overlay do not reach
        // the views beneath it.
        progress_bar_ll.setOnClickListener(v -> {
        });


        // Opens the dimension picker; all three branches install the same pick handler, and they
        // differ only in whether the current item is saved first.
        select_person.setOnClickListener(v -> {
            if (mFunDimNameList.size() == 0) {
                ToastUtil.show("暂无项目责任人");
                return;
            }

            // Saves first when the tab has items or a score upload just succeeded;
            // currentFinishUpload is cleared so that skip is used at most once.
            if (!currnetISnull || currentFinishUpload) {
                currentFinishUpload = false;
                if (currentChakge()) {
                    if (currntfileok()) {
                        showFileDialog();
                        return;
                    }
                    // Posts the item being left before switching dimensions; the picker opens at
                    // once, without waiting for the save response.
                    uploadPics(false, -1,false,false);
                    BottomPicker.buildBottomPicker(this, mFunDimNameList, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String name, String id) {
                            select_person.setText(name);
                            functionDimIdAgain = mFunDimNameList.get(position).getFunctionDimId();
                            currentStatus = (int) mFunDimNameList.get(position).getObject();
                            if (checkEnable) {
                                tv_finish_this.setVisibility(currentStatus == 1?View.VISIBLE:View.GONE);
                                tvUploadScore.setVisibility(currentStatus == 1?View.VISIBLE:View.GONE);
                            } else {
                                tv_finish_this.setVisibility(View.INVISIBLE);
                                tvUploadScore.setVisibility(View.INVISIBLE);
                            }
                            if(currentStatus == 1){
                                currentNeedEdit = true;
                            }else{
                                currentNeedEdit = false;
                            }

                            if(defaultInfo){
                                currentNeedEdit = false;
                            }
                            filesUploadAdapter.setSelection(false);
                            remarkfilesUploadAdapter.setSelection(currentNeedEdit);
                            getProjectItems(id);
                        }
                    });
                } else {
                    // Reached only when currentChakge returns false; it opens the picker without
                    // saving.
                    BottomPicker.buildBottomPicker(this, mFunDimNameList, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String name, String id) {
                            select_person.setText(name);
                            functionDimIdAgain = mFunDimNameList.get(position).getFunctionDimId();
                            currentStatus = (int) mFunDimNameList.get(position).getObject();
                            if (checkEnable) {
                                tv_finish_this.setVisibility(currentStatus == 1?View.VISIBLE:View.GONE);
                                tvUploadScore.setVisibility(currentStatus == 1?View.VISIBLE:View.GONE);
                            } else {
                                tv_finish_this.setVisibility(View.INVISIBLE);
                                tvUploadScore.setVisibility(View.INVISIBLE);
                            }
                            if(currentStatus == 1){
                                currentNeedEdit = true;
                            }else{
                                currentNeedEdit = false;
                            }

                            if(defaultInfo){
                                currentNeedEdit = false;
                            }
                            filesUploadAdapter.setSelection(false);
                            remarkfilesUploadAdapter.setSelection(currentNeedEdit);
                            getProjectItems(id);
                        }
                    });
                }
            } else {
                // The current tab is empty and no score upload is pending, so there is nothing to
                // save before picking.
                BottomPicker.buildBottomPicker(this, mFunDimNameList, new BottomPicker.OnItemPickListener() {
                    @Override
                    public void onPick(int position, String name, String id) {
                        select_person.setText(name);
                        functionDimIdAgain = mFunDimNameList.get(position).getFunctionDimId();
                        currentStatus = (int) mFunDimNameList.get(position).getObject();
                        if (checkEnable) {
                            tv_finish_this.setVisibility(currentStatus == 1?View.VISIBLE:View.GONE);
                            tvUploadScore.setVisibility(currentStatus == 1?View.VISIBLE:View.GONE);
                        } else {
                            tv_finish_this.setVisibility(View.INVISIBLE);
                            tvUploadScore.setVisibility(View.INVISIBLE);
                        }
                        if(currentStatus == 1){
                            currentNeedEdit = true;
                        }else{
                            currentNeedEdit = false;
                        }

                        if(defaultInfo){
                            currentNeedEdit = false;
                        }
                        filesUploadAdapter.setSelection(false);
                        remarkfilesUploadAdapter.setSelection(currentNeedEdit);
                        getProjectItems(id);
                    }
                });
            }
        });
        // Reassigns the current item's responsible department; it only reacts while editing is
        // allowed and the finish button is visible.
        zr_wd_ll.setOnClickListener(v -> {
            boolean tv_finish_this_b = tv_finish_this.getVisibility() == View.VISIBLE;
            if(currentNeedEdit && tv_finish_this_b){
                BottomPicker.buildBottomPicker(this, mFunDimNameList, new BottomPicker.OnItemPickListener() {
                    @Override
                    public void onPick(int position, String name, String id) {
                        zr_wd_tv_again.setText(name);
                        functionDimIdAgain = mFunDimNameList.get(position).getFunctionDimId();
                        // Writing into the uploadList entry makes the next uploadPics send the new
                        // functionDimId for this item.
                        PhasellUploadBean phasellUploadBean = uploadList.get(currentAllListBeanID);
                        phasellUploadBean.setAll_bm_name(name);
                        phasellUploadBean.setFunctionDimId(functionDimIdAgain);
                        currentStatus = (int) mFunDimNameList.get(position).getObject();
                    }
                });
            }
        });

        // With items loaded, saves the current item with -101 so dimensionComplete runs after a
        // successful save; with an empty tab it completes the dimension directly.
        tv_finish_this.setOnClickListener(v -> {
            if (currntfileok()) {
                showFileDialog();
                return;
            }

            if(isViewShow) {
                uploadPics(true, -101,false,true);
            }else{
                dimensionComplete(false,-1);
            }
        });

        // Starts the dimension request; the adapters its response uses are created by
        // initViewsfragment on the next line.
        getDataList();

        initViewsfragment();

        // Runs last so the view-only lock overrides the visibility and enablement set during
        // setup.
        if (defaultInfo) {
            setdefaultInfo();
        }
    }

    /**
     * Balances the EventBus registration made in initViews.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Handles file picks: on API levels above KitKat the URI is resolved to a path and uploaded,
     * and the upload listener later dismisses the loading view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        if (requestCode >= SELECT_FILE) {
            if (data.getData() == null) return;
            Uri fileUri = data.getData();
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                String path = Util.getPath(this, fileUri);
                showLoading(true);
                ossUtils.upLoadMultipleFile(path);
            }
        }
    }

    /**
     * Loads the project's responsible dimensions, treats the first one as picked (status, buttons,
     * tabs, name) and then refills mFunDimNameList for the picker.
     */
    public void getDataList() {
        RxRequestCenter.queryData(this, RxRequestCenter.api2(false).getProjectDimensions(beanFromList.getId()), new RxCallBack<List<PhasellNKPrincipalList>>() {
            @Override
            public void onSuccess(List<PhasellNKPrincipalList> listBeans) {
                mFunDimNameList.clear();
                // A null list leaves the picker list empty, so select_person shows its "no person"
                // toast.
                if (listBeans == null) return;
                if(!listBeans.isEmpty() && listBeans.get(0)!=null){
                    currentStatus = listBeans.get(0).getStatus();
                    if (checkEnable) {
                        tv_finish_this.setVisibility(currentStatus == 1?View.VISIBLE:View.GONE);
                        tvUploadScore.setVisibility(currentStatus == 1?View.VISIBLE:View.GONE);
                    } else {
                        tv_finish_this.setVisibility(View.INVISIBLE);
                        tvUploadScore.setVisibility(View.INVISIBLE);
                    }
                    if(currentStatus == 1){
                        currentNeedEdit = true;
                    }else{
                        currentNeedEdit = false;
                    }

                    if(defaultInfo){
                        currentNeedEdit = false;
                    }
                    filesUploadAdapter.setSelection(false);
                    remarkfilesUploadAdapter.setSelection(currentNeedEdit);
                    getProjectItems(listBeans.get(0).getFunctionDimId());
                    String name = listBeans.get(0).getFunctionDimName();
                    if(name == null)name = "";
                    select_person.setText(name);
                }
                // Wraps each dimension with its status as the object, which the pick handlers cast
                // back to int.
                for (PhasellNKPrincipalList listBean : listBeans) {
                    FuncDimBean funcDimBean = new FuncDimBean(listBean.getFunctionDimName(), listBean.getFunctionDimId());
                    funcDimBean.setObject(listBean.getStatus());
                    mFunDimNameList.add(funcDimBean);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                ToastUtils.getInstance().showToast(PhasellNKRemarkDetailActivity.this, "网络异常");
            }
        });
    }

    /**
     * Department id last chosen in the picker or taken from the displayed item.
     */
    private String functionDimIdAgain = "";
    /**
     * Dimension used in the getTabList and dimensionComplete URLs, set only by getProjectItems.
     */
    private String functionDimIdFinal = "";
    /**
     * Status of the selected dimension; 1 means it is still open for editing.
     */
    private int currentStatus = 0;

    /**
     * Records the dimension, then loads the business-dimension tabs for the project's turn,
     * rebuilds the tab layout and loads the first tab's items.
     */
    public void getProjectItems(String functionDimId) {
        functionDimIdFinal = functionDimId;
        RequestData.getData(Constants.getTurnsBizDimensions + beanFromList.getTurnsId(), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                List<PhasellNKTabNameList> beanList = JSON.parseArray(response, PhasellNKTabNameList.class);
                // A null parse keeps the previous tabs in mBeanList, while an empty list clears
                // them before the toast.
                if (beanList != null) {
                    mBeanList.clear();
                    mBeanList.addAll(beanList);
                }
                if (beanList == null || beanList.isEmpty()) {
                    ToastUtils.getInstance().showToast(PhasellNKRemarkDetailActivity.this, "维度基础数据为空");
                    return;
                }

                List<String> itemList = new ArrayList<>();
                for (PhasellNKTabNameList item : beanList) {
                    itemList.add(item.getBizDimName());
                }

                horizonTabLayout.setTabItemList(itemList)
                        .setItemClickListener(new TabItemClickListener() {
                            // A click on an empty tab switches directly; otherwise the current
                            // item is saved with the tab index, and that save's callback calls
                            // getTabList(position). A pending score-upload flag switches without a
                            // second save.
                            @Override
                            public void onClick(int position) {
                                if (currntfileok()) {
                                    // build with the saved index puts the highlight back on the
                                    // previous tab before the dialog is shown.
                                    horizonTabLayout.build(horizonTabLayoutID);
                                    showFileDialog();
                                    return;
                                }
                                if(currnetISnull){
                                    horizonTabLayoutID = position;
                                    currentTabBean = beanList.get(position);
                                    getTabList(-1);
                                }else{
                                    if(currentChakge() && !currentFinishUpload){
                                        uploadPics(false, position,false,false);
                                    }else{
                                        horizonTabLayoutID = position;
                                        currentFinishUpload = false;
                                        currentTabBean = beanList.get(position);
                                        getTabList(-1);
                                    }
                                    currentFinishUpload = false;
                                }
                            }
                        }).build();
                // Every dimension change selects the first tab and loads its items.
                if (beanList != null && beanList.size() > 0) {
                    horizonTabLayout.build();
                    horizonTabLayoutID = 0;
                    currentTabBean = beanList.get(0);
                    getTabList(-1);
                }
            }
        });
    }

    /**
     * Index of the selected tab; it is passed back to build() to restore the highlight when a
     * switch is refused.
     */
    private int horizonTabLayoutID = 0;

    /**
     * Completes the selected dimension on the server after checking that no other item still has
     * region result 0 with a blank comment.
     */
    public void dimensionComplete(boolean isXm,int position) {
        boolean isNon = false;
        for (int i = 0; i < uploadList.size(); i++) {
            if (uploadList.get(i) != null) {
                Integer type = uploadList.get(i).getQy_check();
                String nonNull = uploadList.get(i).getQy_checkReason();
                if(type!=null&&type==0&&(nonNull==null||nonNull.trim().equals(""))) {
                    // The current item is skipped because the -101 path has just sent its
                    // on-screen values and uploadPics has checked its comment. Example: current
                    // index 0 and index 1 with result 0 and comment "  " shows the toast and sends
                    // nothing.
                    if (i!=currentAllListBeanID){
                        isNon = true;
                    }
                }
            }
        }
        if(isNon){
            String msg = "请填写不适用说明";
            ToastUtils.getInstance().showToast(this,msg);
            return;
        }

        showLoading(true);

        // On success the dimension is locked locally and its status is set to 2 (matched by the
        // displayed name), so picking it again keeps editing off.
        RequestData.postRequest(Constants.dimensionCompleteByXM + beanFromList.getId() + "&functionDimId=" + functionDimIdFinal, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                UploadImgBean rb = JSON.parseObject(response, UploadImgBean.class);
                ToastUtil.show(rb.getMessage());
                if (rb.isState()) {
                    EventBus.getDefault().post(new MessageEvent(4));
                    tv_finish_this.setVisibility(View.GONE);
                    tvUploadScore.setVisibility(View.GONE);
                    currentNeedEdit = false;
                    filesUploadAdapter.setSelection(currentNeedEdit);
                    remarkfilesUploadAdapter.setSelection(currentNeedEdit);
                    for (int i = 0; i < mFunDimNameList.size(); i++) {
                        if(select_person.getText().toString().trim().equals(mFunDimNameList.get(i).getFuncDimName())) {
                            mFunDimNameList.get(i).setObject(2);
                        }
                    }
                }
            }
        });
    }

    /**
     * Completes every dimension of the project with a single-space remark and closes the screen
     * when the server reports success.
     */
    public void dimensionCompleteByAll() {
        showLoading(true);

        RequestData.postRequest(Constants.dimensionCompleteByAll + beanFromList.getId() + "&remark= ", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                UploadImgBean rb = JSON.parseObject(response, UploadImgBean.class);
                ToastUtil.show(rb.getMessage());
                if (rb.isState()) {
                    PhasellNKRemarkDetailActivity.this.finish();
                }
            }
        });
    }

    /**
     * Receives the type-4 event that dimensionComplete posts; this screen takes no action for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    //定义处理接收的方法
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.msgType) {
            case 4:

                break;
        }
    }


    /**
     * Loads the items of currentTabBean for the selected dimension; a negative position keeps the
     * current tab and a position of zero or more takes it from mBeanList.
     */
    public void getTabList(int position) {
        if (beanFromList == null) return;
        if (position < 0) {
        }else{
            currentTabBean = mBeanList.get(position);
        }
        showLoading(true);
        String url1 = Constants.getProjectItems + beanFromList.getId() + "&functionDimId=" + functionDimIdFinal + "&bizDimId=" + currentTabBean.getBizDimId();


        RequestData.postRequest(url1, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                // isViewShow false makes tv_finish_this complete the dimension without saving an
                // item first.
                isViewShow = false;
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                List<PhasellNKTabList> tabList1 = JSON.parseArray(response, PhasellNKTabList.class);

                if (tabList1 == null || tabList1.size() == 0) {
                    progress_bar_ll.setVisibility(View.VISIBLE);
                    tab_title_ll.setVisibility(View.INVISIBLE);
                    currnetISnull = true;
                    isViewShow = false;
                }else{
                    isViewShow = true;
                    progress_bar_ll.setVisibility(View.GONE);
                    tab_title_ll.setVisibility(View.VISIBLE);
                    currnetISnull = false;

                    // A fresh load always starts at the first item.
                    currentAllListBeanID = 0;

                    currentAllList = tabList1;
                    uploadList.clear();
                    for (int i = 0; i < currentAllList.size(); i++) {
                        PhasellUploadBean phasellLocalBean = new PhasellUploadBean();
                        phasellLocalBean.setId(currentAllList.get(i).getId());
                        // The label is sn followed directly by the sub-dimension name, e.g. "1.2"
                        // and "X" give "1.2X".
                        phasellLocalBean.setName(currentAllList.get(i).getSn() + currentAllList.get(i).getBizSubDimName());
                        phasellLocalBean.setZj_check(currentAllList.get(i).getDoSelfCheck());
                        phasellLocalBean.setZj_checkReason(currentAllList.get(i).getInapplicabilityReason());
                        phasellLocalBean.setZj_itemCode(currentAllList.get(i).getItemCode());
                        phasellLocalBean.setItemRequiredDocuments(currentAllList.get(i).getItemRequiredDocuments());
                        phasellLocalBean.setCc_itemRequiredDocuments(currentAllList.get(i).getRegionItemRequiredDocuments());
                        phasellLocalBean.setQy_check(currentAllList.get(i).getDoRegionCheck());
                        phasellLocalBean.setQy_checkReason(currentAllList.get(i).getRegionCheckComment());
                        // A missing spot-check result becomes -1, which ccCheck stores as
                        // cc_check_type without checking either box.
                        int check = -1;
                        Integer weekRegister = currentAllList.get(i).getDoRegionSpotCheck();
                        if (weekRegister != null) {
                            check = weekRegister;
                        }
                        String cc_checkReason  = currentAllList.get(i).getRegionSpotCheckComment();
                        if(cc_checkReason == null)cc_checkReason = "";

                        phasellLocalBean.setCc_check(check);
                        phasellLocalBean.setCc_checkReason(cc_checkReason);
                        phasellLocalBean.setAll_bm_name(currentAllList.get(i).getFunctionDimName());
                        phasellLocalBean.setFunctionDimId(currentAllList.get(i).getFunctionDimId());
                        uploadList.add(phasellLocalBean);
                    }
                    refreshRemarkUI(currentAllList,true);
                }
            }
        });
    }

    /**
     * Creates both document adapters (types 1 and 2) over the in-place backing lists, then wires
     * the score button, the comment counters and the checkboxes.
     */
    protected void initViewsfragment() {
        etPointsDeduction.setEnabled(false);
        etPointsDeduction.setClickable(false);

        filesUploadAdapter = new PhasellNkRemarkActivityAdapter(this, onSelfCheckFileList, 1, defaultInfo, ossUtils);
        remarkfilesUploadAdapter = new PhasellNkRemarkTwoActivityAdapter(this, onSelfCheckFileListRemark, 2, defaultInfo, ossUtils);
        rv_standard_zip.setLayoutManager(new LinearLayoutManager(this));
        rv_standard_zip.setAdapter(filesUploadAdapter);
        rv_standard_zip.setHasFixedSize(true);

        rv_standard_zip_remark.setLayoutManager(new LinearLayoutManager(this));
        rv_standard_zip_remark.setAdapter(remarkfilesUploadAdapter);
        rv_standard_zip_remark.setHasFixedSize(true);

        // Only an editable dimension can be saved this way; otherwise it shows a toast.
        tvUploadScore.setOnClickListener(v -> {
            if (currentNeedEdit) {
                uploadPics(true, -100,false,true);
            } else {
                ToastUtil.show("此项已经完成");
            }
        });

        et_points_deduction_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the trimmed length, so "  ab " shows 2/300.
                tv_points_deduction_remark.setText((editable.toString().trim().length()) + "/300");
            }
        });

        et_points_deduction_remark_cc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                tv_points_deduction_remark_cc.setText((editable.toString().trim().length()) + "/300");
            }
        });

        dashView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        initCheckBox();
    }

    /**
     * True when the loaded tab has items.
     */
    boolean isViewShow = true;
    /**
     * True when the displayed item's risk level is "high"; showCj uses it to gate the spot-check
     * card.
     */
    private boolean isCh = false;
    /**
     * Spot-check choice: -1 none, 1 pass, 2 fail; uploadPics sends it only when it is 1 or more
     * and the item is high risk.
     */
    int cc_check_type = -1;
    /**
     * Renders the item at currentAllListBeanID from its uploadList entry; the navigation listeners
     * are re-bound on each call so they capture the current item list.
     */
    private void refreshRemarkUI(List<PhasellNKTabList> tabList1,boolean needRefresh) {
        cc_rb_yes.setChecked(false);
        cc_rd_no.setChecked(false);
        fh_rb_yes.setChecked(false);
        fh_rd_no.setChecked(false);
        fh_rd_no_user.setChecked(false);
        cc_check_type = -1;
        // Input enablement follows currentNeedEdit as it stands at render time.
        etPointsDeduction.setEnabled(currentNeedEdit);
        tvUploadScore.setVisibility(currentNeedEdit?View.VISIBLE:View.GONE);
        et_points_deduction_remark.setEnabled(currentNeedEdit);
        et_points_deduction_remark_cc.setEnabled(currentNeedEdit);

        // Reads from uploadList rather than the server list, so choices saved by saveCurrentBean
        // reappear when returning to an item.
        needCheckUploadBean = uploadList.get(currentAllListBeanID);
        PhasellNKTabList currentBean = tabList1.get(currentAllListBeanID);


        // Resets the chosen department to the displayed item's own department.
        functionDimIdAgain = currentBean.getFunctionDimId();
        et_points_deduction_remark_all.setText(currentBean.getSupplementCheckMethods());
        showBottomQucc(currentBean.getRiskLevel());

        // Saves the shown item before decrementing, because uploadPics reads currentAllListBeanID
        // synchronously. Example: at index 2 it posts item 2, moves to 1, stores on-screen state
        // into entry 2 and renders entry 1.
        ivLastItem.setOnClickListener(v -> {

            if (currntfileok()) {
                showFileDialog();
                return;
            }
            uploadPics(false, -1,false,false);
            if (currentAllListBeanID > 0) {
                currentAllListBeanID--;
                saveCurrentBean(true, currentAllListBeanID + 1);
            } else {
                ToastUtils.getInstance().showToast(this, "没有更多了");
            }
        });

        ivNextItem.setOnClickListener(v -> {
            if (currntfileok()) {
                showFileDialog();
                return;
            }

            uploadPics(false, -1,false,false);
            // The last valid index is size - 1, so with 5 items index 4 shows the "no more" toast.
            if (currentAllListBeanID < tabList1.size() - 1) {
                currentAllListBeanID++;
                saveCurrentBean(true, currentAllListBeanID - 1);
            } else {
                ToastUtils.getInstance().showToast(this, "没有更多了");
            }
        });
        tvAllNumber.setText(String.valueOf(currentAllList.size()));

        int curInt = currentAllListBeanID+1;
        tvCurNumber.setText(String.valueOf(curInt));

        String checklist = currentBean.getBizDimName();
        // On the 重大违规 dimension both "not applicable" boxes are hidden.
        if("重大违规".equals(checklist)){
            rd_no_user.setVisibility(View.INVISIBLE);
            fh_rd_no_user.setVisibility(View.INVISIBLE);
        }else{
            rd_no_user.setVisibility(View.VISIBLE);
            fh_rd_no_user.setVisibility(View.VISIBLE);
        }

        tvCurItemTitle.setText(currentBean.getSn() + "-" + currentBean.getBizSubDimName());
        String checkReason = needCheckUploadBean.getZj_checkReason() == null ? "" : needCheckUploadBean.getZj_checkReason();
        etPointsDeduction.setText(checkReason);
        setZjCheck(needCheckUploadBean.getZj_check(), needCheckUploadBean.getQy_check(), needCheckUploadBean.getCc_check());

        examBeanList.clear();
        // The current item uses the on-screen region choice because its uploadList entry may be
        // stale; the other items use their stored result, and isDiff is true only when the server
        // value is 1.
        for (int i = 0; i < tabList1.size(); i++) {
            boolean isDiff = false;
            Integer zjCheck;
            if (i == currentAllListBeanID) {
                zjCheck = getCurrentZJType();
            } else {
                zjCheck = uploadList.get(i).getQy_check();
            }
            if(tabList1.get(i).getIsDiff() == null){
                isDiff = false;
            }else{
                if(1 == tabList1.get(i).getIsDiff()){
                    isDiff = true;
                }else{
                    isDiff = false;
                }
            }
            examBeanList.add(new PhasellExamBean(isDiff,i, tabList1.get(i).getId(), tabList1.get(i).getSn() + tabList1.get(i).getBizSubDimName(), zjCheck));
        }

        // Before the dialog opens, refreshes the current item's entry with the on-screen choice.
        tvMoreScoreItem.setOnClickListener(v -> {
            Integer zjCheck = getCurrentZJType();
            if (examBeanList.get(currentAllListBeanID) != null) {
                examBeanList.get(currentAllListBeanID).setItemCheck(zjCheck);
            }
            PhaseItemDialog.showLoading(this, isShowXy,examBeanList, new PhaseItemDialog.CustomConfirmInterface() {
                @Override
                public void onExamItemClick(int position, PhasellExamBean phasellExamBean) {
                    // Keeps the old index, saves it, jumps to the picked item, then stores the
                    // on-screen state into the old entry and re-renders.
                    int temp = currentAllListBeanID;
                    uploadPics(false,-1,false,false);
                    currentAllListBeanID = position;
                    saveCurrentBean(true,temp);
                }
            });
        });

        yw_wd_tv.setText(String.valueOf(currentBean.getBizDimName()));
        jc_wd_tv.setText(currentBean.getCheckMethods());

        // The department name goes into both the editable and the read-only view, since
        // showBottomQucc decides which one is visible.
        String all_bm_name = needCheckUploadBean.getAll_bm_name();
        if(all_bm_name == null) all_bm_name = "";
        zr_wd_tv_again.setText(all_bm_name);
        zr_wd_tv.setText(all_bm_name);
        String checkReasonCc = needCheckUploadBean.getCc_checkReason() == null ? "" : needCheckUploadBean.getCc_checkReason();
        et_points_deduction_remark_cc.setText(checkReasonCc);
        String checkReasonQy = needCheckUploadBean.getQy_checkReason() == null ? "" : needCheckUploadBean.getQy_checkReason();
        et_points_deduction_remark.setText(checkReasonQy);

        // Both lists are refilled in place so the adapters, which hold these list objects, see the
        // new contents.
        onSelfCheckFileList.clear();
        List<FileBean> itemRequiredDocuments = needCheckUploadBean.getItemRequiredDocuments();
        if(itemRequiredDocuments == null || itemRequiredDocuments.size()<1){
            has_file_tv.setVisibility(View.INVISIBLE);
            onSelfCheckFileList.clear();
            filesUploadAdapter.notifyDataSetChanged();
        }else{
            has_file_tv.setVisibility(View.VISIBLE);
            onSelfCheckFileList.addAll(itemRequiredDocuments);
            filesUploadAdapter.notifyDataSetChanged();
        }
        onSelfCheckFileListRemark.clear();
        List<FileBean> cc_itemRequiredDocuments = needCheckUploadBean.getCc_itemRequiredDocuments();
        if(cc_itemRequiredDocuments == null || cc_itemRequiredDocuments.size() < 1){
            has_file_tv_remark.setVisibility(View.INVISIBLE);
            onSelfCheckFileListRemark.clear();
            remarkfilesUploadAdapter.notifyDataSetChanged();
        }else{
            has_file_tv_remark.setVisibility(View.VISIBLE);
            onSelfCheckFileListRemark.addAll(cc_itemRequiredDocuments);
            remarkfilesUploadAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Looks up the MediaStore DATA column for the URI and returns its first row, or null when
     * there is no cursor or no row; the cursor is closed in both cases.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
        String path = null;
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return path;
    }

    /**
     * Whether the selected dimension may be edited; it follows the dimension status and is forced
     * false by defaultInfo, by checkEnable being false, and after completion.
     */
    private boolean currentNeedEdit = true;

    /**
     * A CheckBox toggles itself before its click listener runs, so the setChecked(!b) calls undo
     * the click. The self-check boxes are always locked this way, and the region and spot boxes
     * are locked whenever editing is off.
     */
    public void initCheckBox() {
        rd_no_user.setOnClickListener(v -> {
            boolean b = rd_no_user.isChecked();
            rd_no_user.setChecked(!b);
        });
        rbYes.setOnClickListener(v -> {
            boolean b = rbYes.isChecked();
            rbYes.setChecked(!b);
        });
        rdNo.setOnClickListener(v -> {
            boolean b = rdNo.isChecked();
            rdNo.setChecked(!b);
        });
        // When editing, the three region boxes behave as a radio group; only "pass" can show the
        // spot-check card.
        fh_rb_yes.setOnClickListener(v -> {
            if (!checkEnable) {
                currentNeedEdit = false;
            }
            if (!currentNeedEdit) {
                boolean b = fh_rb_yes.isChecked();
                fh_rb_yes.setChecked(!b);
                return;
            }
            showCj(true);
            fh_rb_yes.setChecked(true);
            fh_rd_no.setChecked(false);
            fh_rd_no_user.setChecked(false);
        });
        fh_rd_no.setOnClickListener(v -> {
            if (!checkEnable) {
                currentNeedEdit = false;
            }
            if (!currentNeedEdit) {
                boolean b = fh_rd_no.isChecked();
                fh_rd_no.setChecked(!b);
                return;
            }
            showCj(false);
            fh_rb_yes.setChecked(false);
            fh_rd_no.setChecked(true);
            fh_rd_no_user.setChecked(false);
        });
        fh_rd_no_user.setOnClickListener(v -> {
            if (!checkEnable) {
                currentNeedEdit = false;
            }
            if (!currentNeedEdit) {
                boolean b = fh_rd_no_user.isChecked();
                fh_rd_no_user.setChecked(!b);
                return;
            }
            showCj(false);
            fh_rb_yes.setChecked(false);
            fh_rd_no.setChecked(false);
            fh_rd_no_user.setChecked(true);
        });
        // Spot-check boxes form a pair that records 1 or 2 in cc_check_type.
        cc_rb_yes.setOnClickListener(v -> {
            if (!checkEnable) {
                currentNeedEdit = false;
            }
            if (!currentNeedEdit) {
                boolean b = cc_rb_yes.isChecked();
                cc_rb_yes.setChecked(!b);
                return;
            }
            cc_rd_no.setChecked(false);
            cc_rb_yes.setChecked(true);
            cc_check_type = 1;
        });
        cc_rd_no.setOnClickListener(v -> {
            if (!checkEnable) {
                currentNeedEdit = false;
            }
            if (!currentNeedEdit) {
                boolean b = cc_rd_no.isChecked();
                cc_rd_no.setChecked(!b);
                return;
            }
            cc_rb_yes.setChecked(false);
            cc_rd_no.setChecked(true);
            cc_check_type = 2;
        });
    }

    /**
     * Shows the spot-check card only for a "pass" on a high-risk item; every other case hides it.
     */
    public void showCj(boolean isShow) {
        if (isShow) {
            if(isCh) {
                qycc_cardview.setVisibility(View.VISIBLE);
            }else{
                qycc_cardview.setVisibility(View.GONE);
            }
        } else {
            qycc_cardview.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the self-check, region and spot-check groups in that order from the stored values.
     */
    private void setZjCheck(Integer zjCheck, Integer qyCheck, Integer ccCheck) {
        zjCheck(zjCheck);
        qyCheck(qyCheck);
        ccCheck(ccCheck);
    }

    /**
     * Null clears all three boxes; 0, 1 and 2 each check one box, and any other value leaves the
     * boxes as they are.
     */
    private void zjCheck(Integer zjCheck) {
        if (zjCheck == null) {
            rd_no_user.setChecked(false);
            rbYes.setChecked(false);
            rdNo.setChecked(false);
            return;
        }
        String status = zjCheck.toString();
        if ("0".equals(status)) {
            rd_no_user.setChecked(true);
            rbYes.setChecked(false);
            rdNo.setChecked(false);
        } else if ("1".equals(status)) {
            rbYes.setChecked(true);
            rd_no_user.setChecked(false);
            rdNo.setChecked(false);
        } else if ("2".equals(status)) {
            rdNo.setChecked(true);
            rd_no_user.setChecked(false);
            rbYes.setChecked(false);
        }
    }
    /**
     * The card is hidden first, so it ends up visible only when the stored result is 1 (pass).
     */
    private void qyCheck(Integer qyCheck) {
        showCj(false);
        if (qyCheck == null) {
            fh_rd_no_user.setChecked(false);
            fh_rd_no.setChecked(false);
            fh_rb_yes.setChecked(false);
            return;
        }
        String status = qyCheck.toString();
        if ("0".equals(status)) {
            fh_rd_no_user.setChecked(true);
            fh_rb_yes.setChecked(false);
            fh_rd_no.setChecked(false);
        } else if ("1".equals(status)) {
            fh_rb_yes.setChecked(true);
            showCj(true);
            fh_rd_no_user.setChecked(false);
            fh_rd_no.setChecked(false);
        } else if ("2".equals(status)) {
            fh_rd_no.setChecked(true);
            fh_rd_no_user.setChecked(false);
            fh_rb_yes.setChecked(false);
        }
    }

    /**
     * The raw value is stored even when it matches neither 1 nor 2, e.g. -1 checks no box.
     */
    private void ccCheck(Integer ccCheck) {
        if (ccCheck == null) {
            cc_rd_no.setChecked(false);
            cc_rb_yes.setChecked(false);
            cc_check_type = -1;
            return;
        }
        String status = ccCheck.toString();
        cc_check_type = ccCheck;
        if ("2".equals(status)) {
            cc_rb_yes.setChecked(false);
            cc_rd_no.setChecked(true);
        } else if ("1".equals(status)) {
            cc_rb_yes.setChecked(true);
            cc_rd_no.setChecked(false);
        }
    }


    /**
     * Takes the text after the last '/', e.g. "a/b/c.pdf" gives "c.pdf", or the whole string when
     * there is no slash, and passes it to the region adapter on the UI thread.
     */
    private void uploadImg(String upLoadImg) {
        int lastIndex = upLoadImg.lastIndexOf('/');
        String fileName = upLoadImg.substring(lastIndex + 1);
        runOnUiThread(() -> {
            dismissLoading();
            remarkfilesUploadAdapter.upData(upLoadImg,"",123,true,fileName);
        });
    }

    /**
     * Shows the unfinished-upload dialog; both callbacks are empty, so closing it changes nothing.
     */
    public void showFileDialog() {
        phasellDialog.showUploadNofinish(this, new PhasellDialog.NegativeButtonCallback() {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * True until a tab has loaded items, and again whenever a tab comes back empty; tab and picker
     * switches then skip saving.
     */
    private boolean currnetISnull = true;

    /**
     * Set by a successful -100 save; the next tab or dimension switch skips its save once and
     * clears it.
     */
    public boolean currentFinishUpload = false;

    /**
     * From the intent; uploadPics copies it into a local variable.
     */
    private boolean isCheckfile = true;

    /**
     * Returns true as written, so the branches guarded by it always take the save path.
     */
    public boolean currentChakge(){
        return true;
    }
    /**
     * Returns false as written, so the showFileDialog branches that test it are not taken.
     */
    public boolean currntfileok(){
        return false;
    }
    /**
     * Posts the displayed item as a one-element list to saveProjectItems, after checks on loaded
     * state, the 重大违规 department and (for finishing saves) the region choice.
     */
    final void uploadPics(boolean forFinish, int position,boolean finishThis,boolean isFinishThis) {
        if (currentAllList == null || currentAllList.size() == 0) return;
        if (currentTabBean == null) return;
        if (needCheckUploadBean == null) return;

        String breakRule = currentTabBean.getBizDimName();
        // For the "重大违规" dimension a save is refused while the displayed department name is
        // empty.
        String functionDimName = zr_wd_tv_again.getText().toString().trim();
        if("重大违规".equals(breakRule)){
            if("".equals(functionDimName)){
                ToastUtil.show("未选择责任部门");
                return;
            }
        }


        // A finishing save needs a region result, and result 0 also needs a non-blank comment.
        if (forFinish) {
            Integer curCheck = getCurrentZJType();
            if(curCheck == null){
                ToastUtils.getInstance().showToast(this, "请选择是否通过");
                return;
            }
            if(curCheck != null&&curCheck == 0){
                if(et_points_deduction_remark.getText().toString().trim().equals("")){
                    ToastUtils.getInstance().showToast(this, "请填写不适用说明");
                    return;
                }
            }

        }

        if(uploadList.size() > 0 && needCheckUploadBean.getItemRequiredDocuments() != null) {
            for (FileBean bean : needCheckUploadBean.getItemRequiredDocuments()) {
                if (bean != null && bean.getDocCheckQuantity() >= 1) {
                    List<FileBean.ItemsFilesBean> itemsFiles = bean.getItemsFiles();
                    int sizeOfFile = itemsFiles != null ? itemsFiles.size() : 0;
                }
            }
        }
        boolean isCheckfile = this.isCheckfile;

        // Only "high" risk items carry the spot-check result and comment.
        String level = currentAllList.get(currentAllListBeanID).getRiskLevel();
        List<Map<String, Object>> yearList = new ArrayList<>();
        boolean isXM = false;
        if ("high".equals(level)){
            isXM = true;
        }else{
            isXM = false;
        }
        Map<String, Object> yearMap = new HashMap<>();
        // The client field is the fixed value 3 on every save.
        yearMap.put("client", 3);
        yearMap.put("id", currentAllList.get(currentAllListBeanID).getId());
        yearMap.put("turnsProjectId", currentAllList.get(currentAllListBeanID).getTurnsProjectId());
        yearMap.put("functionDimId", uploadList.get(currentAllListBeanID).getFunctionDimId());

        // The later checks win if several boxes were checked; with none checked, doRegionCheck is
        // left out of the map.
        if (fh_rb_yes.isChecked()) {
            yearMap.put("doRegionCheck", 1);
        }
        if (fh_rd_no.isChecked()) {
            yearMap.put("doRegionCheck", 2);
        }
        if (fh_rd_no_user.isChecked()) {
            yearMap.put("doRegionCheck", 0);
        }
        // The spot-check result is sent only when the item is high risk and 1 or 2 was picked; -1
        // is left out.
        if(isXM) {
            if (cc_check_type >= 1) {
                yearMap.put("doRegionSpotCheck", cc_check_type);
            }
        }

        yearMap.put("regionCheckComment", et_points_deduction_remark.getText().toString().trim());
        if(isXM) {
            yearMap.put("regionSpotCheckComment", et_points_deduction_remark_cc.getText().toString().trim());
        }

        // Copies each region document into an UploadFileBean with its files, and stringifies
        // docType, e.g. 3 becomes "3".
        List<UploadFileBean> fileList = new ArrayList<>();
        List<FileBean> removeList = needCheckUploadBean.getCc_itemRequiredDocuments();
        if(removeList != null && removeList.size() > 0) {
            for (FileBean phasellFileBean : removeList) {
                UploadFileBean bean = new UploadFileBean();
                bean.setDocName(phasellFileBean.getDocName());
                List<UploadFileBean.ItemsFilesBean> fileBeanList = new ArrayList<>();
                if (phasellFileBean.getItemsFiles() != null && phasellFileBean.getItemsFiles().size() > 0) {
                    for (FileBean.ItemsFilesBean itemsFiles : phasellFileBean.getItemsFiles()) {
                        UploadFileBean.ItemsFilesBean itemsFilesBean = new UploadFileBean.ItemsFilesBean();
                        itemsFilesBean.setFilePath(itemsFiles.getFilePath());
                        itemsFilesBean.setFileName(itemsFiles.getFileName());
                        itemsFilesBean.setFileSize(itemsFiles.getFileSize());
                        fileBeanList.add(itemsFilesBean);
                    }
                }
                bean.setItemsFiles(fileBeanList);
                bean.setDocType("" + phasellFileBean.getDocType());
                bean.setItemCode(phasellFileBean.getItemCode());
                bean.setDocQuantity(phasellFileBean.getDocQuantity());
                fileList.add(bean);
            }
        }

        yearMap.put("itemCode", needCheckUploadBean.getZj_itemCode());
        yearMap.put("regionItemRequiredDocuments", fileList);


        yearList.add(yearMap);

        // Only finishing saves show the loading view; the success path dismisses it in every case.
        if (forFinish) {
            showLoading(true);
        }
        RxRequestCenter.queryData(this, RxRequestCenter.api2(false).saveProjectItems(RequestBodyWrap.wrap(yearList)), new RxCallBack<BasePhasellBean>() {
            @Override
            public void onSuccess(BasePhasellBean phasellBasicResponse) {
                // When closing, any success finishes the screen. Otherwise -100 sets
                // currentFinishUpload, an index of zero or more loads that tab, and -101 completes
                // the dimension when the server reports success.
                if(isClickBack){
                    finish();
                }else{
                    if(-100 == position){
                        currentFinishUpload = true;
                    }
                    dismissLoading();
                    if(position >= 0){
                        getTabList(position);
                    }
                    // A null body returns only after the tab reload has already been requested.
                    if (phasellBasicResponse == null) return;

                    if(-100 == position){
                        ToastUtils.getInstance().showToast(PhasellNKRemarkDetailActivity.this, phasellBasicResponse.getMessage());
                    }
                    if (phasellBasicResponse.isState()) {
                        if (-101 == position) {
                            dimensionComplete(isXm,position);
                        }
                    }
                }
            }

            // A failed save still loads the requested tab, so a tab switch is not blocked by a
            // network error.
            @Override
            public void onFailed(String errorMsg) {
                dismissLoading();
                ToastUtils.getInstance().showToast(PhasellNKRemarkDetailActivity.this, "网络异常");
                if(isClickBack) {
                    finish();
                }else {
                    if (position >= 0) {
                        getTabList(position);
                    }
                }
            }
        });
    }

    /**
     * Reads the region boxes in pass, fail, not-applicable order and returns 1, 2 or 0, or null
     * when none is checked.
     */
    public Integer getCurrentZJType() {
        if (fh_rb_yes.isChecked()) {
            return 1;
        }
        if (fh_rd_no.isChecked()) {
            return 2;
        }
        if (fh_rd_no_user.isChecked()) {
            return 0;
        }
        return null;
    }

    /**
     * Copies the region choices into needCheckUploadBean, then edits its region documents. A
     * negative flag removes the first file whose path equals s; otherwise a file of size flag is
     * added at the front.
     */
    public void saveCurrentBean(String docName,String s,Integer flag,String fileName) {
        if (fh_rb_yes.isChecked()) {
            needCheckUploadBean.setQy_check(1);
        }
        if (fh_rd_no.isChecked()) {
            needCheckUploadBean.setQy_check(2);
        }
        if (fh_rd_no_user.isChecked()) {
            needCheckUploadBean.setQy_check(0);
        }
        if (cc_rb_yes.isChecked()) {
            needCheckUploadBean.setCc_check(1);
        }
        if (cc_rd_no.isChecked()) {
            needCheckUploadBean.setCc_check(2);
        }

        List<FileBean> beanList = needCheckUploadBean.getCc_itemRequiredDocuments();

        if (flag < 0) {
            for (int i = 0; i < beanList.size(); i++) {
                // The document matches when docName ends with its name, e.g. docName "x/Report"
                // matches document "Report".
                if (docName.endsWith(beanList.get(i).getDocName())) {
                    List<FileBean.ItemsFilesBean> list = beanList.get(i).getItemsFiles();
                    for (int j = 0; j < list.size(); j++) {
                        if (list.get(j).getFilePath().equals(s)) {
                            list.remove(j);
                            needCheckUploadBean.getCc_itemRequiredDocuments().get(i).setItemsFiles(list);
                            uploadList.set(currentAllListBeanID, needCheckUploadBean);
                            return;
                        }
                    }
                }
            }
        } else {
            // The add branch has no break, so every matching document gets a copy of the new file.
            for (int i = 0; i < beanList.size(); i++) {
                if (docName.endsWith(beanList.get(i).getDocName())) {
                    List<FileBean.ItemsFilesBean> list = beanList.get(i).getItemsFiles();
                    FileBean.ItemsFilesBean test = new FileBean.ItemsFilesBean();
                    test.setFilePath(s);
                    test.setDocName(docName);
                    test.setFileName(fileName);
                    test.setFileSize(flag);
                    if(list == null){
                        List<FileBean.ItemsFilesBean> sList = new ArrayList<>();
                        sList.add(test);
                        needCheckUploadBean.getCc_itemRequiredDocuments().get(i).setItemsFiles(sList);
                    }else {
                        needCheckUploadBean.getCc_itemRequiredDocuments().get(i).getItemsFiles().add(0,test);
                    }
                    uploadList.set(currentAllListBeanID, needCheckUploadBean);
                }
            }
        }

    }
    /**
     * Writes the on-screen region state into the entry at temp. Unchecked boxes leave earlier
     * values, the region comment is trimmed and the spot comment is not; with flag set it
     * re-renders the item the caller already moved to.
     */
    public void saveCurrentBean(boolean flag,int temp) {
        if (fh_rb_yes.isChecked()) {
            uploadList.get(temp).setQy_check(1);
        }
        if (fh_rd_no.isChecked()) {
            uploadList.get(temp).setQy_check(2);
        }
        if (fh_rd_no_user.isChecked()) {
            uploadList.get(temp).setQy_check(0);
        }
        if (cc_rb_yes.isChecked()) {
            uploadList.get(temp).setCc_check(1);
        }
        if (cc_rd_no.isChecked()) {
            uploadList.get(temp).setCc_check(2);
        }

        uploadList.get(temp).setQy_checkReason(et_points_deduction_remark.getText().toString().trim());
        uploadList.get(temp).setCc_checkReason(et_points_deduction_remark_cc.getText().toString());

        if (flag) {
            refreshRemarkUI(currentAllList, true);
        }
    }


    /**
     * Exposes the current item's entry, including the same document lists the String overload of
     * saveCurrentBean edits.
     */
    public PhasellUploadBean getFileBean() {
        return needCheckUploadBean;
    }

    /**
     * Sets isCh from the risk level and shows the editable department row only on 重大违规 while
     * editing is allowed.
     */
    private void showBottomQucc(String level){
        isCh = false;
        if ("high".equals(level)){
            isCh = true;
        }
        String checklist = currentTabBean.getBizDimName();
        if("重大违规".equals(checklist) && currentNeedEdit){
            zr_wd_ll.setVisibility(View.VISIBLE);
            zr_wd_tv.setVisibility(View.GONE);
            zr_wd_view.setVisibility(View.GONE);
        }else{
            zr_wd_ll.setVisibility(View.GONE);
            zr_wd_tv.setVisibility(View.VISIBLE);
            zr_wd_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts a save of the current item and then lets the default back handling run without
     * waiting for the response.
     */
    @Override
    public void onBackPressed() {
        uploadPics(false, -1,false,false);
        super.onBackPressed();
    }
}
