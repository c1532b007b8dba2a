/*
 * Shows one project's internal-control scoring items and lets the user mark each as passed, failed
 * or not applicable, attach required documents, and save or complete the scoring. Loading runs as
 * a chain. getDataList fetches the responsible departments, and the first one starts
 * getProjectItems, which fetches the business-dimension tabs. getTabList then loads the selected
 * tab's items into currentAllList, with a parallel uploadList of PhasellUploadBean entries built
 * from them. refreshRemarkUI shows the item at currentAllListBeanID; moving to another item or tab
 * first calls uploadPics to send the shown item and saveCurrentBean to keep its check state
 * locally. Completion goes through dimensionComplete for one department or dimensionCompleteByAll
 * for the whole project, and editing is gated by currentNeedEdit, checkEnable and the visibility
 * of tvFinishThis.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.nk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import com.example.shimaostaff.adapter.PhasellNkistActivityAdapter;
import com.example.shimaostaff.ckaddpage.ui.HorizontalTabLayout;
import com.example.shimaostaff.ckaddpage.ui.TabItemClickListener;
import com.example.shimaostaff.ckaddpage.utils.AliyunOSSUtils;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 二期内控明细页
 */
public class PhasellNKDetailActivity extends BaseActivity {

    /**
     * onActivityResult treats every request code at or above this value as a file pick: 1000 and
     * 1003 both reach the upload, 999 does not.
     */
    private static final int SELECT_FILE = 1000;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.tvProjectName)
    TextView tvProjectName;
    @BindView(R.id.horizonTab)//横向滑动tab
            HorizontalTabLayout horizonTabLayout;
    @BindView(R.id.dashView)
    View dashView;
    @BindView(R.id.tvMoreScoreItem)
    TextView tvMoreScoreItem;
    /**
     * Holds the not-applicable explanation; uploadPics sends its trimmed text as
     * inapplicabilityReason and, on an explicit save, requires it when the item is marked not
     * applicable.
     */
    @BindView(R.id.etPointsDeduction)
    InnerScollEditText etPointsDeduction;
    @BindView(R.id.ivLastItem)
    ImageView ivLastItem;
    @BindView(R.id.ivNextItem)
    ImageView ivNextItem;
    @BindView(R.id.tvAllNumber)
    TextView tvAllNumber;
    @BindView(R.id.tvCurNumber)
    TextView tvCurNumber;
    @BindView(R.id.tvCurItemTitle)
    TextView tvCurItemTitle;
    /**
     * The three boxes act as one choice while editing is allowed: rbYes maps to doSelfCheck 1,
     * rdNo to 2 and rdNoUser to 0, as in getCurrentZJType and setZjCheck.
     */
    @BindView(R.id.rbYes)
    CheckBox rbYes;
    @BindView(R.id.rdNo)
    CheckBox rdNo;
    @BindView(R.id.rd_no_user)
    CheckBox rdNoUser;
    @BindView(R.id.yw_wd_tv)
    TextView ywWdTv;
    @BindView(R.id.jc_wd_tv)
    TextView jcWdTv;
    @BindView(R.id.zr_wd_tv)
    TextView zrWdTv;
    /**
     * Shows the department picked in zr_wd_ll; uploadPics refuses to send a 重大违规 item with proFlag
     * "1" while this text is empty.
     */
    @BindView(R.id.zr_wd_tv_again)
    TextView zrWdTvAgain;
    @BindView(R.id.zr_wd_view)
    View zr_wd_view;
    /**
     * Its visibility also serves as a state flag: uploadPics does nothing, and zr_wd_ll ignores
     * clicks, unless this button is VISIBLE.
     */
    @BindView(R.id.tv_finish_this)
    //提交按钮
            TextView tvFinishThis;
    @BindView(R.id.tvFinishAll)
    //完成所有
            TextView tvFinishAll;
    @BindView(R.id.select_person)
    //选择责任部门
            TextView select_person;


    @BindView(R.id.tab_title_ll)
    LinearLayout tab_title_ll;
    @BindView(R.id.zr_wd_ll)
    LinearLayout zr_wd_ll;
    @BindView(R.id.progress_bar_ll)
    LinearLayout progress_bar_ll;


    @BindView(R.id.rv_standard_zip)
    RecyclerView rv_standard_zip;
    @BindView(R.id.has_file_tv)
    TextView has_file_tv;
    @BindView(R.id.tvUploadScore)
    TextView tvUploadScore;
    @BindView(R.id.tvTextNum)
    TextView tvTextNum;

    /**
     * Row passed in by goTo; its id and turnsId feed every request URL, so setup stops when it is
     * missing.
     */
    private PhasellListBean.RowsBean beanFromList;
    /**
     * Tab whose items are shown; its getBizDimName decides whether the 重大违规 department rules
     * apply.
     */
    private PhasellNKTabNameList currentTabBean;
    /**
     * Departments from getDataList; each entry's object holds the Integer status, where 0 allows
     * editing and dimensionComplete sets 1 after a successful completion.
     */
    private List<FuncDimBean> mFunDimNameList = new ArrayList<>();
    private List<PhasellNKTabNameList> mBeanList = new ArrayList<>();//业务维度
    /**
     * Items of the current tab as returned by the server; index i here matches index i in
     * uploadList.
     */
    private List<PhasellNKTabList> currentAllList;
    private PhasellNkistActivityAdapter filesUploadAdapter;
    /**
     * Backing list of filesUploadAdapter, refilled by refreshRemarkUI with the shown item's
     * required documents.
     */
    private ArrayList<FileBean> onSelfCheckFileList = new ArrayList<>();
    private AliyunOSSUtils ossUtils;
    /**
     * One entry per item of currentAllList, holding the check value, reason, department and
     * documents that uploadPics and dimensionComplete read; rebuilt on every non-empty getTabList
     * response.
     */
    private List<PhasellUploadBean> uploadList = new ArrayList<>();
    /**
     * Rows for the item-jump dialog, rebuilt by refreshRemarkUI for the current tab.
     */
    private List<PhasellExamBean> examBeanList = new ArrayList<>();


    /**
     * Set true only when a save started from tvUploadScore (checkIndex -100) succeeds; the
     * department picker click resets it to false.
     */
    public boolean currentFinishUpload = false;//评分是否已上传
    /**
     * Department id last passed to getProjectItems; used in the item-list, department-completion
     * and save requests.
     */
    private String functionDimIdFinal = "";

    private PhasellDialog phasellDialog;
    /**
     * True until a tab returns items, and again whenever a tab returns none; while true, switching
     * tabs skips the save of the shown item.
     */
    private boolean currnetISnull = true;
    /**
     * Read-only flag from the launch intent; when set, setdefaultInfo disables editing and the
     * department pickers keep currentNeedEdit false.
     */
    private boolean defaultInfo = true;
    /**
     * Whether the shown item may be changed; derived from the department status and cleared by
     * defaultInfo, by a check-box click while checkEnable is false, or by a successful
     * dimensionComplete.
     */
    private boolean currentNeedEdit = true;
    /**
     * Set by refreshRemarkUI to the uploadList entry at currentAllListBeanID; uploadPics,
     * getFileBean and the four-argument saveCurrentBean use it.
     */
    private PhasellUploadBean needCheckUploadBean;//单评完成时 需要上传的bean

    /**
     * proFlag of the shown item; "1" together with the 重大违规 tab turns on the department picker row
     * and its check in uploadPics.
     */
    private String proflag;

    /**
     * Cleared by setdefaultInfo; while false, the action buttons stay hidden and any check-box
     * click turns currentNeedEdit off.
     */
    public boolean checkEnable = true;
    /**
     * Status of the selected department; 0 shows tvFinishThis and tvUploadScore and allows
     * editing.
     */
    private int currentStatus = 0;
    /**
     * False after a failed or empty getTabList; tvFinishThis then completes the department
     * directly instead of first sending an item.
     */
    private boolean isViewShow = true;
    private boolean isXm = true;
    /**
     * Set by finishActivity so that the pending save's callback closes the screen instead of
     * continuing.
     */
    private boolean isClickBack = false;
    /**
     * Index of the shown item in both currentAllList and uploadList; reset to 0 by each non-empty
     * getTabList.
     */
    int currentAllListBeanID;

    /**
     * Starts this screen for one list row; isDefaultInfo true opens it read-only through
     * setdefaultInfo.
     */
    public static void goTo(Context context, PhasellListBean.RowsBean rowsBean, boolean isDefaultInfo) {
        Intent intent = new Intent(context, PhasellNKDetailActivity.class);
        intent.putExtra("bean", rowsBean);
        intent.putExtra("defaultInfo", isDefaultInfo);
        context.startActivity(intent);
    }


    /**
     * Switches the screen to view-only: it hides the three action buttons, stops reason editing,
     * clears checkEnable so the check boxes revert clicks, and sets isOnselfBack, which this class
     * inherits.
     */
    private void setdefaultInfo() {

        isOnselfBack = true;
        checkEnable = false;
        tvFinishAll.setVisibility(View.INVISIBLE);
        tvFinishThis.setVisibility(View.INVISIBLE);
        tvUploadScore.setVisibility(View.INVISIBLE);

        currentNeedEdit = false;
        etPointsDeduction.setEnabled(false);
        etPointsDeduction.setClickable(false);
        etPointsDeduction.setFocusable(false);

    }

    /**
     * Wires the upload listener, reads the launch extras, sets the click handlers and starts the
     * load chain with getDataList; without a row in the intent it returns before any handler or
     * request is set up.
     */
    @Override
    protected void initViews() {

        //创建阿里云上传工具类
        ossUtils = AliyunOSSUtils.getInstance();
        // OSS callbacks: a finished upload hands the path to uploadImg, while a failure closes the
        // loading view on the main thread and asks the user to retry.
        ossUtils.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String path) {
                uploadImg(path);
            }

            @Override
            public void onUpLoadFailed() {
                runOnUiThread(() -> {
                    dismissLoading();
                    ToastUtil.show("文件上传失败，请重试");
                });
            }
        });
        phasellDialog = new PhasellDialog();

        createLoading();
        // The guard keeps a repeated initViews from registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (getIntent() != null) {
            beanFromList = (PhasellListBean.RowsBean) getIntent().getSerializableExtra("bean");
            // Defaults to true, so a launch without this extra opens read-only.
            defaultInfo = getIntent().getBooleanExtra("defaultInfo", true);
            if (beanFromList == null) {
                return;
            }
        }

        tvProjectName.setText(beanFromList.getTargetYear() + beanFromList.getTurnsNo() + beanFromList.getProjectName());

        initHeader();

        headerTitle.setText("内控评分");

        //完成所有
        tvFinishAll.setOnClickListener(v -> {

            dimensionCompleteByAll();

        });

        //选择责任部门
        select_person.setOnClickListener(v -> {

            // Reset before the check below, so the currentFinishUpload part of that check is
            // always true and only currnetISnull decides the branch.
            currentFinishUpload = false;
            if (mFunDimNameList.size() == 0) {
                ToastUtil.show("暂无项目责任人");
                return;
            }

            if (currnetISnull && !currentFinishUpload) {
                // Each picker callback applies the picked department. Its stored status sets the
                // button visibility (hidden when checkEnable is false) and currentNeedEdit (forced
                // false in read-only mode). The adapter follows that edit state, and
                // getProjectItems reloads the tabs for the picked department id.
                BottomPicker.buildBottomPicker(this, mFunDimNameList, (position, item, functionDimId) -> {
                    select_person.setText(item);

                    currentStatus = (Integer) mFunDimNameList.get(position).getObject();

                    if (checkEnable) {
                        tvFinishThis.setVisibility(currentStatus == 0 ? View.VISIBLE : View.GONE);
                        tvUploadScore.setVisibility(currentStatus == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        tvFinishThis.setVisibility(View.INVISIBLE);
                        tvUploadScore.setVisibility(View.INVISIBLE);
                    }

                    if (currentStatus == 0) {
                        currentNeedEdit = true;
                    } else {
                        currentNeedEdit = false;
                    }

                    if (defaultInfo) {
                        currentNeedEdit = false;
                    }
                    filesUploadAdapter.setSelection(currentNeedEdit);

                    getProjectItems(functionDimId);

                });
                return;
            }

            currentFinishUpload = false;
            if (currentChakge()) {
                uploadPics(false, -1, false, false);
                BottomPicker.buildBottomPicker(this, mFunDimNameList, (position, item, functionDimId) -> {
                    select_person.setText(item);

                    currentStatus = (Integer) mFunDimNameList.get(position).getObject();

                    if (checkEnable) {
                        tvFinishThis.setVisibility(currentStatus == 0 ? View.VISIBLE : View.GONE);
                        tvUploadScore.setVisibility(currentStatus == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        tvFinishThis.setVisibility(View.INVISIBLE);
                        tvUploadScore.setVisibility(View.INVISIBLE);
                    }

                    if (currentStatus == 0) {
                        currentNeedEdit = true;
                    } else {
                        currentNeedEdit = false;
                    }

                    if (defaultInfo) {
                        currentNeedEdit = false;
                    }

                    filesUploadAdapter.setSelection(currentNeedEdit);


                    getProjectItems(functionDimId);

                });
            } else {
                // Opens the same picker without sending the shown item first.
                BottomPicker.buildBottomPicker(this, mFunDimNameList, (position, item, functionDimId) -> {
                    select_person.setText(item);

                    currentStatus = (Integer) mFunDimNameList.get(position).getObject();

                    if (checkEnable) {
                        tvFinishThis.setVisibility(currentStatus == 0 ? View.VISIBLE : View.GONE);
                        tvUploadScore.setVisibility(currentStatus == 0 ? View.VISIBLE : View.GONE);
                    } else {
                        tvFinishThis.setVisibility(View.INVISIBLE);
                        tvUploadScore.setVisibility(View.INVISIBLE);
                    }

                    if (currentStatus == 0) {
                        currentNeedEdit = true;
                    } else {
                        currentNeedEdit = false;
                    }

                    if (defaultInfo) {
                        currentNeedEdit = false;
                    }

                    filesUploadAdapter.setSelection(currentNeedEdit);


                    getProjectItems(functionDimId);

                });
            }

        });

        // With items shown, sends the current item with validation and the document check, and
        // completes the department only if that save succeeds (isAll true); with no items shown,
        // completes the department at once.
        tvFinishThis.setOnClickListener(view -> {

            if (isViewShow){
                uploadPics(true, -2, true, true);
            }else {
                dimensionComplete(false);
            }

        });

        // Starts the load chain getDataList, then getProjectItems, then getTabList; each step is
        // started from the previous step's response.
        getDataList();

        initViewsfragment();

        // Read-only mode clears checkEnable, which the department callbacks read to keep the
        // action buttons hidden.
        if (defaultInfo) {

            setdefaultInfo();
        }

        // Department picker for a single 重大违规 item. It works only while editable and while
        // tvFinishThis is visible, and stores the name and functionDimId on the current uploadList
        // entry so the next save of this item sends them.
        zr_wd_ll.setOnClickListener(view -> {
            boolean finishThis = tvFinishThis.getVisibility() == View.VISIBLE;
            if (!currentNeedEdit || !finishThis) {
                return;
            }

            BottomPicker.buildBottomPicker(PhasellNKDetailActivity.this, mFunDimNameList, (position, item, functionDimId) -> {
                zrWdTvAgain.setText(item);
                uploadList.get(currentAllListBeanID).setAll_bm_name(item);
                uploadList.get(currentAllListBeanID).setFunctionDimId(mFunDimNameList.get(position).getFunctionDimId());
                currentStatus = (Integer) mFunDimNameList.get(position).getObject();
            });

        });


    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick returns no data and is ignored.
        if (data == null) return;

        //获取所选文件
        if (requestCode >= SELECT_FILE) {
            if (data.getData() == null) {
                return;
            }
            Uri uri = data.getData();//文件路径的uri

            // Only on API levels above 19 is the Uri turned into a path and uploaded; on lower
            // levels the pick is dropped. The result comes back through the OSS listener set in
            // initViews.
            if (Build.VERSION.SDK_INT > 19) {
                String path = Util.getPath(this, uri);
                showLoading(true);
                ossUtils.upLoadMultipleFile(path);
            }


        }

    }

    /**
     * Fetches the project's departments. The first entry becomes the selected one: its status sets
     * the buttons and edit state, and its id starts getProjectItems. All entries are then added to
     * mFunDimNameList with their status as the object, for the pickers.
     */
    public void getDataList() {

        RxRequestCenter.queryData(this,
                RxRequestCenter.api2(false).getProjectDimensions(beanFromList.getId()),
                new RxCallBack<List<PhasellNKPrincipalList>>() {
                    @Override
                    public void onSuccess(List<PhasellNKPrincipalList> beans) {

                        // Cleared before the null check, so a null result leaves the pickers empty
                        // and the department click shows the no-principal toast.
                        mFunDimNameList.clear();
                        if (beans == null) return;
                        if (!beans.isEmpty() && null != beans.get(0)) {

                            currentStatus = beans.get(0).getStatus();

                            if (checkEnable) {
                                tvFinishThis.setVisibility(currentStatus == 0 ? View.VISIBLE : View.GONE);
                                tvUploadScore.setVisibility(currentStatus == 0 ? View.VISIBLE : View.GONE);
                            } else {
                                tvFinishThis.setVisibility(View.INVISIBLE);
                                tvUploadScore.setVisibility(View.INVISIBLE);
                            }

                            if (currentStatus == 0) {
                                currentNeedEdit = true;
                            } else {
                                currentNeedEdit = false;
                            }

                            if (defaultInfo) {
                                currentNeedEdit = false;
                            }

                            getProjectItems(beans.get(0).getFunctionDimId());
                            select_person.setText(beans.get(0).getFunctionDimName());
                        }

                        for (int position = 0; position < beans.size(); position++) {
                            FuncDimBean funcDimBean = new FuncDimBean(beans.get(position).getFunctionDimName(), beans.get(position).getFunctionDimId());
                            funcDimBean.setObject(beans.get(position).getStatus());
                            mFunDimNameList.add(funcDimBean);

                        }

                    }

                    @Override
                    public void onFailed(String msg) {
                        ToastUtils.getInstance().showToast(PhasellNKDetailActivity.this, "网络异常");

                    }
                });
    }

    /**
     * Remembers the department id and loads the round's business dimensions as tabs, then selects
     * the first tab and loads its items with getTabList(0). A tab click first sends the shown item
     * when the current tab has one.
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
                // A null parse keeps the old tabs; an empty or null result stops here with a
                // toast, so no tab is built.
                if (beanList != null) {
                    mBeanList.clear();
                    mBeanList.addAll(beanList);
                }
                if (beanList == null || beanList.isEmpty()) {
                    ToastUtils.getInstance().showToast(PhasellNKDetailActivity.this, "维度基础数据为空");
                    return;
                }
                List<String> list = new ArrayList<>();
                for (PhasellNKTabNameList info : beanList) {
                    list.add(info.getBizDimName());
                }

                //上面的横向滑动tab
                horizonTabLayout.setTabItemList(list).setItemClickListener(new TabItemClickListener() {
                    @Override
                    public void onClick(int position) {

                        // getTabList(-1) keeps the currentTabBean set here instead of looking it
                        // up in mBeanList.
                        if (currnetISnull) {
                            currentTabBean = beanList.get(position);
                            getTabList(-1);

                        } else {//切换tab前先上传当前项
                            // Sends the shown item silently (checkIndex -1, no validation, no
                            // document dialog) before the item list is replaced.
                            uploadPics(false, -1, false, false);
                            currentFinishUpload = false;
                            currentTabBean = beanList.get(position);
                            getTabList(-1);
                        }


                    }
                }).build();

                // beanList is non-empty here, so the first tab is always selected and loaded.
                if (beanList != null && beanList.size() > 0) {
                    horizonTabLayout.build();
                    currentTabBean = beanList.get(0);
                    getTabList(0);
                }
            }
        });

    }

    /**
     * Completes the selected department. Before the request, every uploadList entry except the
     * shown one is checked: value 0 with a blank trimmed reason blocks completion. For example,
     * entry 0 with reason " " blocks it while index 1 is shown. The shown item is skipped because
     * its latest reason may exist only in etPointsDeduction. On success the screen turns
     * read-only.
     */
    public void dimensionComplete(boolean status) {
        boolean sNUll = false;
        for (int x = 0; x < uploadList.size(); x++) {
            if (uploadList.get(x) != null) {
                Integer implentFlag = uploadList.get(x).getZj_check();
                if (implentFlag != null) {
                    if (implentFlag == 0) {
                        if (uploadList.get(x).getZj_checkReason() == null || uploadList.get(x).getZj_checkReason().trim().equals("")) {
                            if(x != currentAllListBeanID){
                                sNUll = true;
                            }
                        }
                    }
                }

            }

        }

        if (sNUll) {
            ToastUtils.getInstance().showToast(PhasellNKDetailActivity.this, "请填写不适用说明");
            return;
        }

        showLoading(true);

        // Query string built from the project id followed by functionDimId set to the selected
        // department.
        RequestData.postRequest(Constants.dimensionCompleteByXM + beanFromList.getId() + "&" + "functionDimId=" + functionDimIdFinal, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();

            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                UploadImgBean bean = JSON.parseObject(response, UploadImgBean.class);
                ToastUtil.show(bean.getMessage());

                if (bean.isState()) {
                    // Sends code 4 to EventBus subscribers; this class's own handler ignores it.
                    EventBus.getDefault().post(new MessageEvent(4));
                    tvFinishThis.setVisibility(View.GONE);
                    tvUploadScore.setVisibility(View.INVISIBLE);
                    currentNeedEdit = false;
                    filesUploadAdapter.setSelection(currentNeedEdit);
                    // Matches by the displayed department name, so every picker entry with that
                    // name gets status 1 and stays read-only when picked again.
                    for (int i = 0; i < mFunDimNameList.size(); i++) {
                        if (select_person.getText().toString().trim().equals(mFunDimNameList.get(i).getFuncDimName())) {
                            mFunDimNameList.get(i).setObject(1);
                        }
                    }

                }


            }


        });


    }

    /**
     * Completes the whole project with a blank remark and closes the screen when the server
     * reports success; otherwise only the message is shown.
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
                UploadImgBean bean = JSON.parseObject(response, UploadImgBean.class);
                ToastUtil.show(bean.getMessage());


                if (bean.isState()) {

                    finish();

                }


            }


        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }


    /**
     * Loads the items of currentTabBean for the selected department. An index of 0 or more picks
     * the tab from mBeanList first, and -1 keeps currentTabBean. An empty result shows the
     * placeholder and marks the tab empty; a non-empty one goes back to the first item, rebuilds
     * uploadList in the same order and shows the list.
     */
    public void getTabList(int index) {

        if (beanFromList == null) {
            return;
        }

        if (index >= 0 && mBeanList.size() >= 1) {
            currentTabBean = mBeanList.get(index);
        }

        showLoading(true);
        RequestData.postRequest(Constants.getProjectItems + beanFromList.getId() + "&functionDimId=" + functionDimIdFinal + "&bizDimId=" + currentTabBean.getBizDimId(), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                // With nothing shown, tvFinishThis skips the item save and completes directly.
                isViewShow = false;
                Log.i("getDataLista11", "getTabList:error " + e.getMessage());

            }

            @Override
            public void onResponse(String response) {
                dismissLoading();

                List<PhasellNKTabList> bean = JSON.parseArray(response, PhasellNKTabList.class);
                if (bean == null || bean.size() == 0) {
                    progress_bar_ll.setVisibility(View.VISIBLE);
                    tab_title_ll.setVisibility(View.GONE);
                    currnetISnull = true;
                    isViewShow = false;
                } else {
                    isViewShow = true;
                    progress_bar_ll.setVisibility(View.GONE);
                    tab_title_ll.setVisibility(View.VISIBLE);

                    currnetISnull = false;
                    currentAllListBeanID = 0;
                    currentAllList = bean;

                    // uploadList is rebuilt from the server data, so check changes that were kept
                    // only locally for the old items are dropped unless uploadPics sent them
                    // first.
                    uploadList.clear();
                    for (int i = 0; i < currentAllList.size(); i++) {

                        PhasellUploadBean phasellUploadBean = new PhasellUploadBean();//数据源
                        phasellUploadBean.setId(currentAllList.get(i).getId());
                        // Display name is sn followed directly by bizSubDimName, e.g. "1.2" and
                        // "Cash" give "1.2Cash".
                        phasellUploadBean.setName(currentAllList.get(i).getSn() + currentAllList.get(i).getBizSubDimName());
                        phasellUploadBean.setZj_check(currentAllList.get(i).getDoSelfCheck());
                        phasellUploadBean.setZj_checkReason(currentAllList.get(i).getInapplicabilityReason());
                        phasellUploadBean.setZj_itemCode(currentAllList.get(i).getItemCode());
                        phasellUploadBean.setItemRequiredDocuments(currentAllList.get(i).getItemRequiredDocuments());
                        phasellUploadBean.setCc_itemRequiredDocuments(currentAllList.get(i).getRegionItemRequiredDocuments());
                        phasellUploadBean.setAll_bm_name(currentAllList.get(i).getFunctionDimName());
                        phasellUploadBean.setFunctionDimId(currentAllList.get(i).getFunctionDimId());
                        uploadList.add(phasellUploadBean);
                    }
                    refreshRemarkUI(currentAllList, true);
                }


            }
        });

    }

    /**
     * 初始化Adapter
     */
    protected void initViewsfragment() {

        filesUploadAdapter = new PhasellNkistActivityAdapter(PhasellNKDetailActivity.this, onSelfCheckFileList, defaultInfo, ossUtils);
        rv_standard_zip.setLayoutManager(new LinearLayoutManager(this));
        rv_standard_zip.setAdapter(filesUploadAdapter);
        rv_standard_zip.setHasFixedSize(true);
        // Sends the shown item with validation and the document check using checkIndex -100;
        // success sets currentFinishUpload and shows the server message, but does not complete the
        // department.
        tvUploadScore.setOnClickListener(view -> {

            if (currentNeedEdit) {
                uploadPics(true, -100, false, true);
            } else {
                ToastUtil.show("此项已经完成");
            }
        });

        etPointsDeduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Counts trimmed characters, e.g. "  ab " shows 2/300.
                tvTextNum.setText((s.toString().trim().length()) + "/300");
            }
        });


        dashView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        initCheckBox();
    }

    /**
     * Shows the item at currentAllListBeanID. It points needCheckUploadBean at that item's
     * uploadList entry, restores the saved check value and reason from it, and rebuilds the
     * navigation handlers and jump list. Titles, check method and documents come from the server
     * item. Handlers are replaced on each call, so they use the list passed in.
     */
    private void refreshRemarkUI(List<PhasellNKTabList> list, boolean isLast) {
        etPointsDeduction.setEnabled(currentNeedEdit);

        needCheckUploadBean = uploadList.get(currentAllListBeanID);//记录 每个bean
        PhasellNKTabList currentItemBean = list.get(currentAllListBeanID);
        //重大违规的时候才显示责任部门
        proflag = currentItemBean.getProFlag();

        showBottomQucc();

        ivLastItem.setOnClickListener(view -> {

            // Each move sends the shown item silently first; saveCurrentBean then stores the
            // on-screen check state into the item just left and redraws for the new index.
            uploadPics(false, -1, false, false);

            // At index 0 the index stays and a no-more toast shows; the silent save has still been
            // sent.
            if (currentAllListBeanID > 0) {
                currentAllListBeanID = currentAllListBeanID - 1;
                saveCurrentBean(true, currentAllListBeanID + 1);
            } else {
                ToastUtils.getInstance().showToast(PhasellNKDetailActivity.this, "没有更多了");
            }

        });

        ivNextItem.setOnClickListener(view -> {

            uploadPics(false, -1, false, false);
            // With 5 items the last index is 4, so at 4 the index stays and the toast shows.
            if (currentAllListBeanID < list.size() - 1) {

                currentAllListBeanID = currentAllListBeanID + 1;
                saveCurrentBean(true, currentAllListBeanID - 1);
            } else {
                ToastUtils.getInstance().showToast(PhasellNKDetailActivity.this, "没有更多了");
            }


        });


        tvAllNumber.setText(String.valueOf(currentAllList.size()));
        tvCurNumber.setText(String.valueOf(currentAllListBeanID + 1));
        tvCurItemTitle.setText(currentItemBean.getSn() + "-" + currentItemBean.getBizSubDimName());
        etPointsDeduction.setText(needCheckUploadBean.getZj_checkReason() == null ? "" : needCheckUploadBean.getZj_checkReason());

        setZjCheck(needCheckUploadBean.getZj_check());

        examBeanList.clear();

        for (int i = 0; i < list.size(); i++) {
            Integer type = null;
            // The shown item takes its value from the check boxes, which may be newer than its
            // uploadList entry.
            if (i == currentAllListBeanID) {
                type = getCurrentZJType();
            } else {
                type = uploadList.get(i).getZj_check();
            }

            examBeanList.add(new PhasellExamBean(false, i, list.get(i).getId(), list.get(i).getSn() + list.get(i).getBizSubDimName(), type));
        }

        tvMoreScoreItem.setOnClickListener(view -> {

            // Refreshes the shown item's row just before opening, since the boxes may have changed
            // after refreshRemarkUI built the list.
            Integer type = getCurrentZJType();
            if (examBeanList.get(currentAllListBeanID) != null) {
                examBeanList.get(currentAllListBeanID).setItemCheck(type);
            }

            PhaseItemDialog.showLoading(PhasellNKDetailActivity.this, false, examBeanList, new PhaseItemDialog.CustomConfirmInterface() {
                @Override
                public void onExamItemClick(int position, PhasellExamBean item) {

                    // The old index is kept so that saveCurrentBean writes the on-screen state
                    // into the item being left, not the one picked.
                    int lastBeanId = currentAllListBeanID;

                    uploadPics(false, -1, false, false);
                    currentAllListBeanID = position;
                    saveCurrentBean(true, lastBeanId);
                }
            });


        });

        ywWdTv.setText(String.valueOf(currentItemBean.getBizDimName()));
        jcWdTv.setText(currentItemBean.getCheckMethods());
        //重大违规
        if ("重大违规".equals(currentItemBean.getBizDimName())) {
            rdNoUser.setVisibility(View.INVISIBLE);
        } else {
            rdNoUser.setVisibility(View.VISIBLE);
        }

        String fileName = needCheckUploadBean.getAll_bm_name();
        if (fileName == null) {
            fileName = "";
        }
        zrWdTvAgain.setText(fileName);

        zrWdTv.setText(fileName);

        onSelfCheckFileList.clear();
        List<FileBean> checkBeanList = currentItemBean.getItemRequiredDocuments();
        // With no required documents, the list is emptied, has_file_tv is hidden and the method
        // returns.
        if (checkBeanList == null || checkBeanList.size() < 1) {
            has_file_tv.setVisibility(View.INVISIBLE);
            onSelfCheckFileList.clear();
            filesUploadAdapter.notifyDataSetChanged();

            return;
        } else {
            has_file_tv.setVisibility(View.VISIBLE);
        }

        onSelfCheckFileList.addAll(checkBeanList);

        filesUploadAdapter.notifyDataSetChanged();

    }


    /**
     * Makes the three boxes behave as a single choice. A CheckBox has already toggled itself when
     * its click listener runs, so in the read-only state each listener flips it back and the old
     * state stays. While checkEnable is false, any click also clears currentNeedEdit.
     */
    public void initCheckBox() {

        rdNoUser.setOnClickListener(v -> {
            if (!checkEnable) {

                currentNeedEdit = false;
            }

            if (!currentNeedEdit) {
                boolean isChecked = rdNoUser.isChecked();

                rdNoUser.setChecked(!isChecked);
                return;
            }

            rdNoUser.setChecked(true);
            rbYes.setChecked(false);
            rdNo.setChecked(false);

        });

        rbYes.setOnClickListener(v -> {

            if (!checkEnable) {

                currentNeedEdit = false;
            }

            if (!currentNeedEdit) {
                boolean isChecked = rbYes.isChecked();
                rbYes.setChecked(!isChecked);
                return;
            }
            rdNoUser.setChecked(false);
            rbYes.setChecked(true);
            rdNo.setChecked(false);
        });

        rdNo.setOnClickListener(v -> {

            if (!checkEnable) {

                currentNeedEdit = false;
            }

            if (!currentNeedEdit) {
                boolean isChecked = rdNo.isChecked();
                rdNo.setChecked(!isChecked);
                return;
            }
            rdNoUser.setChecked(false);
            rbYes.setChecked(false);
            rdNo.setChecked(true);
        });


    }

    /**
     * Maps a stored check value to the boxes: null clears all three, 0 checks rdNoUser, 1 checks
     * rbYes and 2 checks rdNo; any other value leaves the boxes as they were.
     */
    private void setZjCheck(Integer zjCheck) {
        if (zjCheck == null) {
            rdNoUser.setChecked(false);
            rbYes.setChecked(false);
            rdNo.setChecked(false);
            return;
        }

        String doSelfCheck = zjCheck.toString();
        Log.i("=doSelfCheck==", "setZjCheck: " + zjCheck);
        if ("0".equals(doSelfCheck)) {
            rdNoUser.setChecked(true);
            rbYes.setChecked(false);
            rdNo.setChecked(false);
            return;
        }
        if ("1".equals(doSelfCheck)) {
            rbYes.setChecked(true);
            rdNoUser.setChecked(false);
            rdNo.setChecked(false);
            return;
        }
        if ("2".equals(doSelfCheck)) {
            rdNo.setChecked(true);
            rdNoUser.setChecked(false);
            rbYes.setChecked(false);
            return;
        }

    }

    /**
     * 上传图片
     */
    private void uploadImg(final String path) {
        // File name after the last slash, e.g. "/docs/a/plan.pdf" gives "plan.pdf"; a path with no
        // slash is used whole.
        final String name = path.substring(path.lastIndexOf('/') + 1);
        // Called from the OSS listener; the view work is posted to the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                filesUploadAdapter.upData(path, "", 123, true, name);
            }
        });
    }


    /**
     * Sends the shown item to the server. check turns on validation. checkIndex picks the
     * follow-up: 0 or more reloads that tab, and -100 marks the score as uploaded and shows the
     * reply. isAll completes the department after an accepted save, and isCheckUploadFile stops a
     * passed item that lacks required documents. It returns silently when tvFinishThis is hidden
     * or when no item, tab or bean is set.
     */
    final void uploadPics(boolean check, int checkIndex, boolean isAll, boolean isCheckUploadFile) {

        boolean finishThis = tvFinishThis.getVisibility() == View.VISIBLE;

        if (!finishThis ) {
            return;
        }

        if (currentAllList == null || currentAllList.size() == 0) {
            return;
        }

        if (currentTabBean == null) {

            return;
        }

        if (needCheckUploadBean == null) {
            return;
        }


        // A 重大违规 item with proFlag "1" needs a department even for silent saves, so leaving such
        // an item without one shows this toast and sends nothing, while the move itself still
        // happens.
        if("重大违规".equals(currentTabBean.getBizDimName()) && "1".equals(proflag)){
            if("".equals(zrWdTvAgain.getText().toString().trim())){
                ToastUtil.show("未选择责任部门");
                return;
            }

        }


        // Validation for explicit saves: one box must be checked, and not applicable (0) needs an
        // explanation.
        if (check) {

            Integer zjType = getCurrentZJType();
            if (zjType == null) {
                ToastUtils.getInstance().showToast(PhasellNKDetailActivity.this, "请选择是否通过");
                return;
            }

            if (check) {
                Integer zjType1 = getCurrentZJType();
                if (zjType1 == 0) {
                    // "".endsWith(text) is true only when the untrimmed text is empty.
                    if ("".endsWith(etPointsDeduction.getText().toString())) {
                        ToastUtils.getInstance().showToast(PhasellNKDetailActivity.this, "请填写不适用说明");
                        return;
                    }
                }
            }
        }
        // A document counts as short when it asks for docCheckQuantity of 1 or more and has fewer
        // files, e.g. quantity 2 with one file; null entries and documents asking for 0 are
        // skipped.
        boolean isHaveAutogragh = true;
        if (needCheckUploadBean.getItemRequiredDocuments() != null) {

            List<FileBean> phasellSiTchfileBeanList = needCheckUploadBean.getItemRequiredDocuments();
            for (FileBean zip : phasellSiTchfileBeanList) {
                if (zip == null) {
                    continue;
                }
                int num = zip.getDocCheckQuantity();
                if (num < 1) continue;
                List<FileBean.ItemsFilesBean> files = zip.getItemsFiles();
                if (files == null || files.size() < num) {
                    isHaveAutogragh = false;
                }
            }
        }


        // Only a passed item (rbYes) with short documents is stopped here. Both dialog buttons
        // reload the tab when checkIndex is 0 or more, and nothing is sent.
        if (isCheckUploadFile && !isHaveAutogragh && rbYes.isChecked()) {

            phasellDialog.showUploadNofinish(PhasellNKDetailActivity.this, new PhasellDialog.NegativeButtonCallback() {
                @Override
                public void onSuccess() {
                    if (checkIndex >= 0) {
                        getTabList(checkIndex);
                    }
                }

                @Override
                public void onFailed() {
                    if (checkIndex >= 0) {
                        getTabList(checkIndex);

                    }
                }
            });


            return;

        }

        // The request body is a one-element list holding the map built below.
        List<Object> mNotifyList = new ArrayList<Object>();

        Map<String, Object> map = new HashMap<>();

        map.put("client", 3);
        map.put("id", currentAllList.get(currentAllListBeanID).getId());
        map.put("turnsProjectId", currentAllList.get(currentAllListBeanID).getTurnsProjectId());
        map.put("functionDimId", uploadList.get(currentAllListBeanID).getFunctionDimId());


        // 自检是否逻辑
        if (rbYes.isChecked()) {
            map.put("doSelfCheck", 1);
        }
        if (rdNo.isChecked()) {
            map.put("doSelfCheck", 2);
        }
        if (rdNoUser.isChecked()) {
            map.put("doSelfCheck", 0);
        }
        map.put("inapplicabilityReason", etPointsDeduction.getText().toString().trim());


        List<UploadFileBean> uploadListPhasell = new ArrayList<>();


        // Documents and their file entries are rebuilt as UploadFileBean objects; a document with
        // no files is sent with an empty list.
        List<FileBean> filesSi = needCheckUploadBean.getItemRequiredDocuments();
        if (filesSi != null && filesSi.size() > 0) {
            for (FileBean bean : filesSi) {
                UploadFileBean uploadFileBeanZhiliang = new UploadFileBean();

                uploadFileBeanZhiliang.setDocName(bean.getDocName());
                List<UploadFileBean.ItemsFilesBean> itemsFilesBeanList1 = new ArrayList<>();
                if (bean.getItemsFiles() == null || bean.getItemsFiles().size() <= 0) {
                    uploadFileBeanZhiliang.setItemsFiles(itemsFilesBeanList1);
                } else {

                    for (FileBean.ItemsFilesBean itemsFilesBean : bean.getItemsFiles()) {

                        UploadFileBean.ItemsFilesBean beanZip = new UploadFileBean.ItemsFilesBean();
                        beanZip.setFilePath(itemsFilesBean.getFilePath());
                        beanZip.setFileName(itemsFilesBean.getFileName());
                        beanZip.setFileSize(itemsFilesBean.getFileSize());
                        itemsFilesBeanList1.add(beanZip);
                    }
                    uploadFileBeanZhiliang.setItemsFiles(itemsFilesBeanList1);
                }
                uploadFileBeanZhiliang.setDocType(bean.getDocType() + "");
                uploadFileBeanZhiliang.setItemCode(bean.getItemCode());
                uploadFileBeanZhiliang.setDocQuantity(bean.getDocQuantity());
                uploadListPhasell.add(uploadFileBeanZhiliang);
            }
        }


        map.put("itemCode", needCheckUploadBean.getZj_itemCode());
        map.put("itemRequiredDocuments", uploadListPhasell);
            // These puts replace the functionDimId set above. Only an editable 重大违规 item with
            // proFlag "1" sends its own department, falling back to the selected one when that is
            // blank; every other item sends functionDimIdFinal.
            String functionDimId = needCheckUploadBean.getFunctionDimId();
            if (currentNeedEdit && "重大违规".equals(currentTabBean.getBizDimName()) && "1".equals(proflag)) {
                if (functionDimId == null || "".equals(functionDimId)) {

                    map.put("functionDimId", functionDimIdFinal);
                } else {

                    map.put("functionDimId", functionDimId);
                }
            }  else {
                map.put("functionDimId", functionDimIdFinal);
            }

        mNotifyList.add(map);
        // Only explicit saves show the loading view; the callbacks dismiss it in every case.
        if (check) {
            showLoading(true);
        }

        RxRequestCenter.queryData(this,
                RxRequestCenter.api2(false).saveProjectItems(RequestBodyWrap.wrap(mNotifyList)),
                new RxCallBack<BasePhasellBean>() {
                    @Override
                    public void onSuccess(BasePhasellBean data) {
                        // A save started by finishActivity closes the screen whatever the reply.
                        if (isClickBack) {
                            finish();
                            return;
                        }
                        // Only tvUploadScore passes -100.
                        if (-100 == checkIndex) {//评分上传成功的标志位

                            currentFinishUpload = true;
                        }
                        dismissLoading();
                        // The reload runs before the null check, so it happens even when the reply
                        // is null.
                        if (checkIndex >= 0) {
                            getTabList(checkIndex);
                        }


                        if (data == null) {

                            return;
                        }
                        // Only the score button shows the server's reply message.
                        if (checkIndex == -100){

                            ToastUtils.getInstance().showToast(PhasellNKDetailActivity.this, data.getMessage());

                        }

                        // Department completion follows only a save that the server accepted.
                        if (data.isState() && isAll) {
                            dimensionComplete(isXm);
                        }


                    }

                    @Override
                    public void onFailed(String msg) {
                        // Failures take the same close and reload paths as success, without the
                        // score flag or completion.
                        dismissLoading();
                        if (isClickBack) {
                            finish();
                            return;
                        }



                        if (checkIndex >= 0) {
                            getTabList(checkIndex);
                        }


                    }
                });
    }

    public boolean currentChakge(){

        return false;
    }

    //获取当前的 是否OR否
    public Integer getCurrentZJType() {
        // Reads the boxes in the order yes, no, not applicable and returns 1, 2 or 0, or null when
        // none is checked; uploadList is not consulted.
        if (rbYes.isChecked()) {
            return 1;
        }
        if (rdNo.isChecked()) {
            return 2;
        }
        if (rdNoUser.isChecked()) {
            return 0;
        }
        return null;

    }



    //更新对应 UploadBean 中的文件列表,checkIndex 小于0时删除文件
    public void saveCurrentBean(String fileName, String pathOrId, Integer checkIndex, String s) {

        // Copies the box state into needCheckUploadBean and stores the reason only for not
        // applicable. With checkIndex below 0, it removes the first file whose path equals
        // pathOrId from documents whose docName is a suffix of fileName, e.g. "2-SignSheet"
        // matches "SignSheet". Otherwise it adds a file to every matching document, with
        // checkIndex as its size.
        if (rbYes.isChecked()) {
            needCheckUploadBean.setZj_check(1);
        }
        if (rdNo.isChecked()) {
            needCheckUploadBean.setZj_check(2);
        }
        if (rdNoUser.isChecked()) {
            needCheckUploadBean.setZj_check(0);
            needCheckUploadBean.setZj_checkReason(etPointsDeduction.getText().toString());
        }


        List<FileBean> phasellUploadSiFileBeanList = needCheckUploadBean.getItemRequiredDocuments();

        if (checkIndex < 0) {

            for (int j = 0; j < phasellUploadSiFileBeanList.size(); j++) {
                if (fileName.endsWith(phasellUploadSiFileBeanList.get(j).getDocName())) {
                    List<FileBean.ItemsFilesBean> beanList = phasellUploadSiFileBeanList.get(j).getItemsFiles();
                    for (int z = 0; z < beanList.size(); z++) {

                        if (beanList.get(z).getFilePath().equals(pathOrId)) {

                            beanList.remove(z);
                            // Written back at the shown index so that later saves and completion
                            // see the change.
                            needCheckUploadBean.getItemRequiredDocuments().get(j).setItemsFiles(beanList);
                            uploadList.set(currentAllListBeanID, needCheckUploadBean);
                            return;
                        }

                    }

                }
            }

        } else {
            for (int j = 0; j < phasellUploadSiFileBeanList.size(); j++) {

                if (fileName.endsWith(phasellUploadSiFileBeanList.get(j).getDocName())) {

                    List<FileBean.ItemsFilesBean> beanList = phasellUploadSiFileBeanList.get(j).getItemsFiles();
                    FileBean.ItemsFilesBean beanItem = new FileBean.ItemsFilesBean();

                    beanItem.setFilePath(pathOrId);
                    beanItem.setDocName(fileName);
                    beanItem.setFileName(s);
                    beanItem.setFileSize(checkIndex);
                    if (beanList == null) {

                        List<FileBean.ItemsFilesBean> uploadFileBeanListNEW = new ArrayList<>();
                        uploadFileBeanListNEW.add(beanItem);
                        needCheckUploadBean.getItemRequiredDocuments().get(j).setItemsFiles(uploadFileBeanListNEW);

                    } else {

                        // New files go to the front of the existing list.
                        needCheckUploadBean.getItemRequiredDocuments().get(j).getItemsFiles().add(0, beanItem);

                    }
                    uploadList.set(currentAllListBeanID, needCheckUploadBean);

                }

            }

        }

    }


    /**
     * Stores the on-screen state into uploadList at the given index, the item being left; the
     * parameter hides the field of the same name. The reason is always stored here, while the
     * check value stays unchanged when no box is checked. With upData true, the screen is redrawn
     * for the field index, which callers have already moved.
     */
    public void saveCurrentBean(boolean upData, int currentAllListBeanID) {

        if (rbYes.isChecked()) {
            uploadList.get(currentAllListBeanID).setZj_check(1);
        }
        if (rdNo.isChecked()) {
            uploadList.get(currentAllListBeanID).setZj_check(2);
        }
        if (rdNoUser.isChecked()) {
            uploadList.get(currentAllListBeanID).setZj_check(0);

        }
        uploadList.get(currentAllListBeanID).setZj_checkReason(etPointsDeduction.getText().toString());

        if (upData) {

            refreshRemarkUI(currentAllList, true);

        }

    }


    /**
     * 当前需要上传的bean
     *
     * @return
     */

    public PhasellUploadBean getFileBean() {

        // Returns the shown item's upload bean; null until refreshRemarkUI has run.
        return needCheckUploadBean;
    }

    private void showBottomQucc() {
        // An editable 重大违规 item with proFlag "1" shows the picker row and hides the plain
        // department text; every other item gets the reverse.
        if (currentNeedEdit && "重大违规".equals(currentTabBean.getBizDimName()) && "1".equals(proflag)) {
            zr_wd_ll.setVisibility(View.VISIBLE);
            zrWdTv.setVisibility(View.GONE);
            zr_wd_view.setVisibility(View.GONE);
        } else {
            zr_wd_ll.setVisibility(View.GONE);
            zrWdTv.setVisibility(View.VISIBLE);
            zr_wd_view.setVisibility(View.VISIBLE);
        }
    }

    public void showFileDialog() {
        // Shows the same short-documents dialog as uploadPics, with both buttons doing nothing
        // further.
        phasellDialog.showUploadNofinish(PhasellNKDetailActivity.this, new PhasellDialog.NegativeButtonCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed() {

            }
        });
    }

    @Override
    protected void finishActivity() {
        // isClickBack is set before the save so that its callbacks call finish(); if uploadPics
        // returns early, no request is sent and no callback runs.
        super.finishActivity();
        isClickBack = true;
        uploadPics(false, -1, false, false);
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_phasell_detail;
    }

}
