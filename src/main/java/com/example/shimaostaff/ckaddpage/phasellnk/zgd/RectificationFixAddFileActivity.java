/*
 * Shows one rectification order and lets the signed-in user act on its current stage: fixing,
 * first or second area review, headquarters review, or continuing after a timeout. The order bean
 * comes serialized in the launching Intent. init fills the views from it, starts asynchronous
 * lookups for assignees, scoring standards and required files, and wires the click handlers. Files
 * picked in the system chooser go to the shared OSS helper, whose callback appends each one to
 * whichever list m_choosedImgView points at. Submitting writes the stage's inputs back into the
 * bean and posts it, Base64-encoded, to the deal, approve or reject endpoint.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.zgd;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ck.internalcontrol.bean.ICRemarkBean;
import com.ck.internalcontrol.bean.phasell.FileBean;
import com.ck.internalcontrol.bean.phasell.FileDocBean;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.ui.MainListActivity;
import com.ck.internalcontrol.utils.Util;
import com.ck.internalcontrol.wedgit.ProgressDialog;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.BaseActivity;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.Rectification.bean.GetRoleResp;
import com.example.shimaostaff.ckaddpage.Rectification.bean.GetScorePfx;
import com.example.shimaostaff.ckaddpage.Rectification.bean.GetScoreResp;
import com.example.shimaostaff.ckaddpage.Rectification.bean.GetUserByIdResp;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PhasellRectificationListBean;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureCY;
import com.example.shimaostaff.ckaddpage.Rectification.bean.RectificationListBeanNew;
import com.example.shimaostaff.ckaddpage.Rectification.view.ZgdFileListView;
import com.example.shimaostaff.ckaddpage.utils.AliyunOSSUtils;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.opendoor.weight.UriUtil;
import com.example.shimaostaff.tools.AndroidWorkaround;
import com.example.shimaostaff.tools.EncodeUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.Matisse;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RectificationFixAddFileActivity extends BaseActivity {

    /**
     * Header views. They are filled once in initData from the order bean and are not changed
     * afterwards.
     */
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_turn)
    TextView tvTurn;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * These three containers are switched per status and per read-only mode in initData. Nothing
     * else in this class toggles them, so every status branch there has to set them itself.
     */
    @BindView(R.id.ll_fix_parent)
    LinearLayout llFixParent;
    @BindView(R.id.ll_check_upload_parent)
    LinearLayout llCheckUploadParent;
    @BindView(R.id.ll_check_parent)
    LinearLayout llCheckParent;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    /**
     * Serves as the submit button for await_handle and as the continue button for time_out.
     * initClick decides which action to run by comparing this view's current text.
     */
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_audit_type)
    TextView tvAuditType;
    @BindView(R.id.tv_check_level)
    TextView tvCheckLevel;
    @BindView(R.id.tv_sampling)
    TextView tvSampling;
    @BindView(R.id.tv_detail_remark)
    TextView tvDetailRemark;
    @BindView(R.id.tv_grading)
    TextView tvGrading;
    /**
     * Shows the check deduction plus the review deduction, summed by the three-argument setTvText
     * inside getScore.
     */
    @BindView(R.id.tv_Deduct_score)
    TextView tvDeductScore;
    @BindView(R.id.tv_setting_score)
    TextView tvSettingScore;
    /**
     * Lists the label/value rows that getOrderdetil builds in standardList, through
     * standardAdapter.
     */
    @BindView(R.id.rv_standard_details)
    RecyclerView rvStandardDetails;
    @BindView(R.id.tv_terms)
    TextView tvTerms;
    @BindView(R.id.tv_check_methods)
    TextView tvCheckMethods;
    @BindView(R.id.tv_fix_man)
    TextView tvFixMan;
    @BindView(R.id.tv_fix_man_position)
    TextView tvFixManPosition;
    @BindView(R.id.tv_fix_time)
    TextView tvFixTime;
    /**
     * The four ZgdFileListView picture lists (fix, lv1, lv2, HQ) each have an upload trigger and a
     * time icon. The status branches in initData leave at most one list editable, together with
     * its trigger and icon.
     */
    @BindView(R.id.imgs_fix)
    ZgdFileListView imgsFix;
    @BindView(R.id.tv_fix_remark)
    TextView tvFixRemark;
    @BindView(R.id.et_fix_remark)
    EditText etFixRemark;
    @BindView(R.id.imgs_fix_up)
    TextView imgs_fix_up;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.iv_fix_time)
    ImageView ivFixTime;
    //lv1
    @BindView(R.id.tv_check_man_lv1)
    TextView tvCheckManLv1;
    @BindView(R.id.tv_check_position_lv1)
    TextView tvCheckPositionLv1;
    @BindView(R.id.tv_check_time_lv1)
    TextView tvCheckTimeLv1;
    @BindView(R.id.iv_check_time_lv1)
    ImageView ivCheckTimeLv1;
    @BindView(R.id.tv_check_remark_lv1)
    TextView tvCheckRemarkLv1;
    @BindView(R.id.et_check_remark_lv1)
    EditText etCheckRemarkLv1;
    @BindView(R.id.imgs_check_lv1)
    ZgdFileListView imgsCheckLv1;
    @BindView(R.id.imgs_check_lv1_up)
    TextView imgs_check_lv1_up;
    @BindView(R.id.tv_text_num2_lv1)
    TextView tvTextNum2Lv1;
    /**
     * Two views govern the lv1 section. The card is switched by status and read-only mode. The
     * panel is switched by check level and, for time_out orders, by which stage comments exist.
     */
    @BindView(R.id.mcv_area_check_lv1)
    MaterialCardView mcvAreaCheckLv1;
    @BindView(R.id.area_check_lv1_panel)
    FrameLayout areaCheckLv1Panel;
    //lv2
    @BindView(R.id.tv_check_man_lv2)
    TextView tvCheckManLv2;
    @BindView(R.id.tv_check_position_lv2)
    TextView tvCheckPositionLv2;
    @BindView(R.id.tv_check_time_lv2)
    TextView tvCheckTimeLv2;
    @BindView(R.id.iv_check_time_lv2)
    ImageView ivCheckTimeLv2;
    @BindView(R.id.tv_check_remark_lv2)
    TextView tvCheckRemarkLv2;
    @BindView(R.id.et_check_remark_lv2)
    EditText etCheckRemarkLv2;
    @BindView(R.id.imgs_check_lv2)
    ZgdFileListView imgsCheckLv2;
    @BindView(R.id.imgs_check_lv2_up)
    TextView imgs_check_lv2_up;
    @BindView(R.id.tv_text_num2_lv2)
    TextView tvTextNum2Lv2;
    /**
     * The lv2 section follows the same card/panel split as lv1.
     */
    @BindView(R.id.mcv_area_check_lv2)
    MaterialCardView mcvAreaCheckLv2;
    @BindView(R.id.area_check_lv2_panel)
    FrameLayout areaCheckLv2Panel;
    //HQ
    @BindView(R.id.tv_check_man)
    TextView tvCheckMan;
    @BindView(R.id.tv_check_position)
    TextView tvCheckPosition;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.tv_check_remark)
    TextView tvCheckRemark;
    @BindView(R.id.iv_check_time)
    ImageView ivCheckTime;
    @BindView(R.id.et_check_remark)
    EditText etCheckRemark;
    @BindView(R.id.tv_text_num2)
    TextView tvTextNum2;
    @BindView(R.id.imgs_check)
    ZgdFileListView imgsCheck;
    @BindView(R.id.imgs_check_up)
    TextView imgs_check_up;

    /**
     * Backing list handed by reference to filesUploadAdapter in initData. getfileList clears and
     * refills this same instance and then notifies the adapter, so the field must keep pointing at
     * this one object.
     */
    private ArrayList<FileBean> onSelfCheckFileList = new ArrayList<>();
    //附件
    @BindView(R.id.list_file)
    MaterialCardView list_file;
    /**
     * list_file and list_file_tv are shown together only when getfileList adds at least one
     * section of required files; otherwise both are hidden.
     */
    @BindView(R.id.list_file_tv)
    TextView list_file_tv;
    //整改详情
    @BindView(R.id.mcv_area_fix)
    MaterialCardView mcvAreaFix;
    @BindView(R.id.mcv_area_check)
    MaterialCardView mcvAreaCheck;
    /**
     * Read-only list of the original check pictures, filled by getScore. Every status branch in
     * initData marks it read-only.
     */
    @BindView(R.id.imgs_detail_piclist)
    ZgdFileListView imgsDetailPiclist;
    @BindView(R.id.et_fix_remark_no)
    TextView et_fix_remark_no;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_history)
    ImageView ivHistory;

    /**
     * Upload-in-progress overlay. It is made visible just before each OSS upload starts, and is
     * hidden again by upImg on success or by the listener's failure callback.
     */
    @BindView(R.id.show_dialog)
    LinearLayout show_dialog;
    @BindView(R.id.list)
    RecyclerView recyclerView;


    /**
     * Obtained with getInstance. init registers this screen's UploadListener on it, so finished
     * uploads come back through upImg.
     */
    private AliyunOSSUtils ossUtils;
    /**
     * The order being shown. readyup writes the current stage's date, comment, pictures and
     * approve/reject status into it before upLoad copies it into the request model, so it also
     * acts as the edit buffer.
     */
    private RectificationListBeanNew.ValueBean.RowsBean m_RectificationBean;
    @BindView(R.id.ll_check_parent_lv1)
    LinearLayout llCheckParentLv1;
    @BindView(R.id.ll_check_parent_lv2)
    LinearLayout llCheckParentLv2;
    /**
     * Comes from the "isreadOnly" extra, which defaults to false. When true, the status branches
     * hide every input, upload trigger and time icon and show the stored stage data instead.
     */
    private boolean is_readOnly = false;//是否是只读的
    /**
     * Adapter over onSelfCheckFileList. It is created in initData before getfileList runs, because
     * that callback calls notifyDataSetChanged on it.
     */
    private PhasellZGDAdapter filesUploadAdapter;
    /**
     * Set in initData only for generation phase QYCC. getOrderdetil and getfileList read it later,
     * so it must be set before they run.
     */
    private boolean iscc = false;//是否是抽查


    /**
     * setContentView must come before ButterKnife.bind so that the bound views exist; init then
     * relies on every bound field being filled.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_fix_file);
        ButterKnife.bind(this);
        AndroidWorkaround.assistActivity(RectificationFixAddFileActivity.this);
        init();
    }

    /**
     * Launch helper. The order travels as a Serializable under "data" and the flag under
     * "isreadOnly", which are the keys init reads back.
     */
    public static void go(Context context, RectificationListBeanNew.ValueBean.RowsBean item, Boolean isReadOnly) {
        Intent intent = new Intent(context, RectificationFixAddFileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        bundle.putBoolean("isreadOnly", isReadOnly);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Order matters here. initData sets iscc and creates both adapters before getOrderdetil and
     * getfileList start requests that read iscc and later notify those adapters. The listener is
     * registered before any picker can deliver a file.
     */
    private void init() {
        ossUtils = AliyunOSSUtils.getInstance();

        m_RectificationBean = (RectificationListBeanNew.ValueBean.RowsBean)
                getIntent().getExtras().getSerializable("data");
        is_readOnly = getIntent().getBooleanExtra("isreadOnly", false);
        // The status branches run before initCheckMan. For non-read-only await_handle this means
        // the fix time is stamped with the current time twice when no handler is set yet, with the
        // same visible result.
        initData();
        getOrderdetil(m_RectificationBean.getItemCode());
        getfileList();
        initClick();
        initCheckMan();
        createLoading();

        // Each remark box has a live counter showing the typed length out of 300.
        addEditLisenter(etFixRemark, tvTextNum, 300);
        addEditLisenter(etCheckRemarkLv1, tvTextNum2Lv1, 300);
        addEditLisenter(etCheckRemarkLv2, tvTextNum2Lv2, 300);
        addEditLisenter(etCheckRemark, tvTextNum2, 300);
        // The OSS helper reports through this listener. Success hands the uploaded path to upImg,
        // which adds it to the list picked by m_choosedImgView.
        ossUtils.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String path) {
                //文件路径上传完成的回调
                upImg(path);
            }

            @Override
            public void onUpLoadFailed() {
                // Posted to the main thread because this callback touches views.
                runOnUiThread(() -> {
                    show_dialog.setVisibility(View.GONE);
                    ToastUtil.show("文件上传失败，请重试");
                });
            }
        });

        imgsDetailPiclist.setMaxNum(9);
        imgsFix.setMaxNum(9);
        imgsCheckLv1.setMaxNum(9);
        imgsCheckLv2.setMaxNum(9);
        imgsCheck.setMaxNum(9);

        // Resets the first-pick flag. Until a picker has been opened, the upload triggers clear
        // their target list before opening the chooser.
        isClickImg = false;

    }

    /**
     * Fills the person and position fields of the four stages (fix, lv1, lv2, HQ). A stage that
     * already has an assignee in the bean shows that user, looked up asynchronously by id.
     * Otherwise an editable screen shows the signed-in user and stamps the current time into that
     * stage's time field. Because every lookup is asynchronous, the text appears only when each
     * response arrives.
     */
    private void initCheckMan() {
        // Mode 0 is Context.MODE_PRIVATE. UserId feeds the fallback lookups below, and UserAccount
        // is stored in mUserAccount so that upLoad can send it as handle_by_name.
        final SharedPreferences sharedPreferences = MyApplication.get().getSharedPreferences("SP_PEOPLE", 0);
        String userID = sharedPreferences.getString("UserId", "");
        mUserAccount = sharedPreferences.getString("UserAccount", "");
        //整改
        if (m_RectificationBean.getHandleBy() != null) {
            getUserByid(m_RectificationBean.getHandleBy(), tvFixMan);
            getUserRole(m_RectificationBean.getHandleBy(), tvFixManPosition);
        } else {
            // On a read-only screen an unassigned stage stays blank: no lookups are made and no
            // time is stamped.
            if (!is_readOnly) {
                getUserByid(userID, tvFixMan);
                getUserRole(userID, tvFixManPosition);
                setTvText(getDateToString(new Date().getTime()), tvFixTime);
            }
        }
        //区域初审
        if (m_RectificationBean.getLv1CheckBy() != null) {
            getUserByid(m_RectificationBean.getLv1CheckBy(), tvCheckManLv1);
            getUserRole(m_RectificationBean.getLv1CheckBy(), tvCheckPositionLv1);
        } else {
            if (!is_readOnly) {
                getUserByid(userID, tvCheckManLv1);
                getUserRole(userID, tvCheckPositionLv1);
                setTvText(getDateToString(new Date().getTime()), tvCheckTimeLv1);
            }
        }
        //区域复核
        if (m_RectificationBean.getLv2CheckBy() != null) {
            getUserByid(m_RectificationBean.getLv2CheckBy(), tvCheckManLv2);
            getUserRole(m_RectificationBean.getLv2CheckBy(), tvCheckPositionLv2);
        } else {
            if (!is_readOnly) {
                getUserByid(userID, tvCheckManLv2);
                getUserRole(userID, tvCheckPositionLv2);
                setTvText(getDateToString(new Date().getTime()), tvCheckTimeLv2);
            }
        }
        //复验
        if (m_RectificationBean.getHqCheckBy() != null) {
            getUserByid(m_RectificationBean.getHqCheckBy(), tvCheckMan);
            getUserRole(m_RectificationBean.getHqCheckBy(), tvCheckPosition);
        } else {
            if (!is_readOnly) {
                getUserByid(userID, tvCheckMan);
                getUserRole(userID, tvCheckPosition);
                setTvText(getDateToString(new Date().getTime()), tvCheckTime);
            }
        }
    }

    /**
     * Prepares the adapters and then shows or hides each stage section according to the order
     * status. Each status has its own if block. Only one block can match because the status is not
     * changed here, and any status not listed leaves the layout as inflated. Inside each block the
     * is_readOnly branch overrides the editable parts and binds the stored stage data.
     */
    private void initData() {
        et_fix_remark_no.setText(m_RectificationBean.getRemark());
        onSelfCheckFileList.clear();
        // The adapter keeps a reference to onSelfCheckFileList, which is cleared first, so the
        // list starts empty until getfileList fills it.
        filesUploadAdapter = new PhasellZGDAdapter(this, onSelfCheckFileList,
                1, true, ossUtils);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(filesUploadAdapter);
        recyclerView.setHasFixedSize(true);
        //获取绑定数据
        initInfo();


        // Maps the generation phase code to its label. An unrecognised or null phase leaves the
        // label blank and leaves iscc false.
        String audit_type = "";
        //1、XMZJ（项目自检）；2、QYFH（区域复核）；3、QYCC（区域抽查）
        String type = m_RectificationBean.getGenerationPhase();
        if ("XMZJ".equals(type)) {
            audit_type = "项目自检";
        } else if ("QYFH".equals(type)) {
            audit_type = "区域复核";
        } else if ("QYCC".equals(type)) {
            // Marks the order as a spot check. This switches getOrderdetil to copy flag 2, adds
            // the supplementary-method row, and lets getfileList add the second file section.
            iscc = true;
            audit_type = "区域抽查";
        }
        Log.i("iscc", "initData: 是抽查" + iscc);
        tvAuditType.setText(audit_type);

        tvCheckLevel.setText(MainListActivity.getNameNyCheckLevel(m_RectificationBean.getCheckLevel()));

        // Only orders with check level ORG_XiangMu show the lv1 and lv2 area-review panels; every
        // other level hides both. The time_out block may still hide them again later.
        if (TextUtils.equals(m_RectificationBean.getCheckLevel(), "ORG_XiangMu")) {
            areaCheckLv1Panel.setVisibility(View.VISIBLE);
            areaCheckLv2Panel.setVisibility(View.VISIBLE);
        } else {
            areaCheckLv1Panel.setVisibility(View.GONE);
            areaCheckLv2Panel.setVisibility(View.GONE);
        }

        // Chooses which org name to show by check level. ORG_PianQu and any unknown level use the
        // district name. A null or empty level leaves the field as inflated.
        if (!TextUtils.isEmpty(m_RectificationBean.getCheckLevel())) {
            switch (m_RectificationBean.getCheckLevel()) {
                case "ORG_XiangMu":
                    tvProjectName.setText(m_RectificationBean.getProjectName());
                    break;
                case "ORG_QuYu":
                    tvProjectName.setText(m_RectificationBean.getAreaName());
                    break;
                case "ORG_ChengQu":
                    tvProjectName.setText(m_RectificationBean.getCityName());
                    break;
                case "ORG_PianQu":
                default:
                    tvProjectName.setText(m_RectificationBean.getDistrictName());
                    break;
            }
        }
        setTvText((m_RectificationBean.getSn() + m_RectificationBean.getFunctionDimName()), tvName);
        setTvText((m_RectificationBean.getTargetYear() + m_RectificationBean.getInternalControlTurnsNo()), tvTurn);
        setTvText(m_RectificationBean.getCreationDate(), tvCreateTime);


        // Awaiting dispatch: every stage card and upload control is hidden and every picture list
        // is read-only, whether or not the screen is read-only.
        if (m_RectificationBean.getStatus().equals("await_dispatch")) {
            setTvText("待派单", tvStatus);
            mcvAreaFix.setVisibility(View.GONE);
            mcvAreaCheckLv1.setVisibility(View.GONE);
            mcvAreaCheckLv2.setVisibility(View.GONE);
            mcvAreaCheck.setVisibility(View.GONE);
            tvUpload.setVisibility(View.GONE);
            llCheckUploadParent.setVisibility(View.GONE);
            imgsDetailPiclist.setReadOnly(true);
            imgsFix.setReadOnly(true);
            imgs_fix_up.setVisibility(View.GONE);
            imgsCheckLv1.setReadOnly(true);
            imgs_check_lv1_up.setVisibility(View.GONE);
            imgsCheckLv2.setReadOnly(true);
            imgs_check_lv2_up.setVisibility(View.GONE);
            imgsCheck.setReadOnly(true);
            imgs_check_up.setVisibility(View.GONE);
        }
        // Awaiting the fix. Only the fix area is editable, and the fix time starts at the current
        // moment. The time icon lets the user restamp it.
        if (m_RectificationBean.getStatus().equals("await_handle")) {
            setTvText("待处理", tvStatus);
            mcvAreaFix.setVisibility(View.VISIBLE);
            mcvAreaCheckLv1.setVisibility(View.GONE);
            mcvAreaCheckLv2.setVisibility(View.GONE);
            mcvAreaCheck.setVisibility(View.GONE);
            tvUpload.setVisibility(View.VISIBLE);
            llCheckUploadParent.setVisibility(View.GONE);
            llFixParent.setVisibility(View.VISIBLE);
            llCheckParentLv1.setVisibility(View.GONE);
            llCheckParentLv2.setVisibility(View.GONE);
            llCheckParent.setVisibility(View.GONE);
            imgsDetailPiclist.setReadOnly(true);
            imgsFix.setReadOnly(false);
            imgs_fix_up.setVisibility(View.VISIBLE);
            imgsCheckLv1.setReadOnly(true);
            imgs_check_lv1_up.setVisibility(View.GONE);
            imgs_check_lv1_up.setVisibility(View.GONE);
            imgsCheckLv2.setReadOnly(true);
            imgs_check_lv2_up.setVisibility(View.GONE);
            imgsCheck.setReadOnly(true);
            imgs_check_up.setVisibility(View.GONE);
            ivFixTime.setVisibility(View.VISIBLE);
            ivCheckTimeLv1.setVisibility(View.GONE);
            ivCheckTimeLv2.setVisibility(View.GONE);
            ivCheckTime.setVisibility(View.GONE);
            setTvText(getDateToString(new Date().getTime()), tvFixTime);


            // In read-only mode the whole fix card is hidden, yet the stored handle date, comment
            // and pictures are still bound into its views.
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgsDetailPiclist.setReadOnly(true);
                imgsFix.setReadOnly(true);
                imgs_fix_up.setVisibility(View.GONE);
                imgsCheckLv1.setReadOnly(true);
                imgs_check_lv1_up.setVisibility(View.GONE);
                imgsCheckLv2.setReadOnly(true);
                imgs_check_lv2_up.setVisibility(View.GONE);
                imgsCheck.setReadOnly(true);
                imgs_check_up.setVisibility(View.GONE);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);


                //隐藏整改处理整块
                mcvAreaFix.setVisibility(View.GONE);
                setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
                setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
                imgsFix.bindImages(StringTOImgList(m_RectificationBean.getHandlePictures()));

            }

        }
        // Awaiting first-level review. The fix data is shown from the bean and only the lv1 inputs
        // are editable. tvUpload stays hidden, so submitting goes through the agree and reject
        // buttons.
        if (m_RectificationBean.getStatus().equals("await_lv1_check")) {
            setTvText("待复核(一级)", tvStatus);
            mcvAreaFix.setVisibility(View.VISIBLE);
            mcvAreaCheckLv1.setVisibility(View.VISIBLE);
            mcvAreaCheckLv2.setVisibility(View.GONE);
            mcvAreaCheck.setVisibility(View.GONE);
            tvUpload.setVisibility(View.GONE);
            llCheckUploadParent.setVisibility(View.VISIBLE);
            llFixParent.setVisibility(View.GONE);
            llCheckParentLv1.setVisibility(View.VISIBLE);
            llCheckParentLv2.setVisibility(View.GONE);
            llCheckParent.setVisibility(View.GONE);
            imgsDetailPiclist.setReadOnly(true);
            imgsFix.setReadOnly(true);
            imgs_fix_up.setVisibility(View.GONE);
            imgsCheckLv1.setReadOnly(false);
            imgs_check_lv1_up.setVisibility(View.VISIBLE);
            imgsCheckLv2.setReadOnly(true);
            imgs_check_lv2_up.setVisibility(View.GONE);
            imgsCheck.setReadOnly(true);
            imgs_check_up.setVisibility(View.GONE);
            ivFixTime.setVisibility(View.GONE);
            ivCheckTimeLv1.setVisibility(View.VISIBLE);
            ivCheckTimeLv2.setVisibility(View.GONE);
            ivCheckTime.setVisibility(View.GONE);


            setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
            setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
            imgsFix.bindImages(StringTOImgList(m_RectificationBean.getHandlePictures()));
            // Read-only hides the lv1 card and binds whatever lv1, lv2 and HQ data the bean
            // already holds.
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgsDetailPiclist.setReadOnly(true);
                imgsFix.setReadOnly(true);
                imgs_fix_up.setVisibility(View.GONE);
                imgsCheckLv1.setReadOnly(true);
                imgs_check_lv1_up.setVisibility(View.GONE);
                imgsCheckLv2.setReadOnly(true);
                imgs_check_lv2_up.setVisibility(View.GONE);
                imgsCheck.setReadOnly(true);
                imgs_check_up.setVisibility(View.GONE);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);

                //隐藏区域初审/复核/总部抽查整块
                mcvAreaCheckLv1.setVisibility(View.GONE);
                setTvText(m_RectificationBean.getLv1CheckDate(), tvCheckTimeLv1);
                setTvText(m_RectificationBean.getLv1CheckComment(), tvCheckRemarkLv1);
                imgsCheckLv1.bindImages(StringTOImgList(m_RectificationBean.getLv1CheckPictures()));

                setTvText(m_RectificationBean.getLv2CheckDate(), tvCheckTimeLv2);
                setTvText(m_RectificationBean.getLv2CheckComment(), tvCheckRemarkLv2);
                imgsCheckLv2.bindImages(StringTOImgList(m_RectificationBean.getLv2CheckPictures()));

                setTvText(m_RectificationBean.getHqCheckDate(), tvCheckTime);
                setTvText(m_RectificationBean.getHqCheckComment(), tvCheckRemark);
                imgsCheck.bindImages(StringTOImgList(m_RectificationBean.getHqCheckPictures()));


            }


        }
        // Awaiting second-level review. The fix and lv1 results are shown read-only, and only the
        // lv2 inputs and time icon are active.
        if (m_RectificationBean.getStatus().equals("await_lv2_check")) {
            setTvText("待复核(二级)", tvStatus);
            mcvAreaFix.setVisibility(View.VISIBLE);
            mcvAreaCheckLv1.setVisibility(View.VISIBLE);
            mcvAreaCheckLv2.setVisibility(View.VISIBLE);
            mcvAreaCheck.setVisibility(View.GONE);
            tvUpload.setVisibility(View.GONE);
            llCheckUploadParent.setVisibility(View.VISIBLE);
            llFixParent.setVisibility(View.GONE);
            llCheckParentLv1.setVisibility(View.GONE);
            llCheckParentLv2.setVisibility(View.VISIBLE);
            llCheckParent.setVisibility(View.GONE);
            imgsDetailPiclist.setReadOnly(true);
            imgsFix.setReadOnly(true);
            imgs_fix_up.setVisibility(View.GONE);
            imgsCheckLv1.setReadOnly(true);
            imgs_check_lv1_up.setVisibility(View.GONE);
            imgsCheckLv2.setReadOnly(false);
            imgs_check_lv2_up.setVisibility(View.VISIBLE);
            imgsCheck.setReadOnly(true);
            imgs_check_up.setVisibility(View.GONE);
            ivFixTime.setVisibility(View.GONE);
            ivCheckTimeLv1.setVisibility(View.GONE);
            ivCheckTimeLv2.setVisibility(View.VISIBLE);
            ivCheckTime.setVisibility(View.GONE);
            setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
            setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
            imgsFix.bindImages(StringTOImgList(m_RectificationBean.getHandlePictures()));

            setTvText(m_RectificationBean.getLv1CheckDate(), tvCheckTimeLv1);
            setTvText(m_RectificationBean.getLv1CheckComment(), tvCheckRemarkLv1);
            imgsCheckLv1.bindImages(StringTOImgList(m_RectificationBean.getLv1CheckPictures()));

            // Read-only hides the lv2 card and binds any stored lv2 and HQ data.
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgsDetailPiclist.setReadOnly(true);
                imgsFix.setReadOnly(true);
                imgs_fix_up.setVisibility(View.GONE);
                imgsCheckLv1.setReadOnly(true);
                imgs_check_lv1_up.setVisibility(View.GONE);
                imgsCheckLv2.setReadOnly(true);
                imgs_check_lv2_up.setVisibility(View.GONE);
                imgsCheck.setReadOnly(true);
                imgs_check_up.setVisibility(View.GONE);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);

                //隐藏区域初审/复核/总部抽查整块
                mcvAreaCheckLv2.setVisibility(View.GONE);
                setTvText(m_RectificationBean.getLv2CheckDate(), tvCheckTimeLv2);
                setTvText(m_RectificationBean.getLv2CheckComment(), tvCheckRemarkLv2);
                imgsCheckLv2.bindImages(StringTOImgList(m_RectificationBean.getLv2CheckPictures()));

                setTvText(m_RectificationBean.getHqCheckDate(), tvCheckTime);
                setTvText(m_RectificationBean.getHqCheckComment(), tvCheckRemark);
                imgsCheck.bindImages(StringTOImgList(m_RectificationBean.getHqCheckPictures()));


            }
        }
        // Awaiting headquarters review. All earlier stages are shown read-only, and only the HQ
        // inputs, picture list and time icon are active.
        if (m_RectificationBean.getStatus().equals("await_hq_check")) {
            setTvText("待复核(总部)", tvStatus);
            mcvAreaFix.setVisibility(View.VISIBLE);
            mcvAreaCheckLv1.setVisibility(View.VISIBLE);
            mcvAreaCheckLv2.setVisibility(View.VISIBLE);
            mcvAreaCheck.setVisibility(View.VISIBLE);
            tvUpload.setVisibility(View.GONE);
            llCheckUploadParent.setVisibility(View.VISIBLE);
            llFixParent.setVisibility(View.GONE);
            llCheckParentLv1.setVisibility(View.GONE);
            llCheckParentLv2.setVisibility(View.GONE);
            llCheckParent.setVisibility(View.VISIBLE);
            imgsDetailPiclist.setReadOnly(true);
            imgsFix.setReadOnly(true);
            imgs_fix_up.setVisibility(View.GONE);
            imgsCheckLv1.setReadOnly(true);
            imgs_check_lv1_up.setVisibility(View.GONE);
            imgsCheckLv2.setReadOnly(true);
            imgs_check_lv2_up.setVisibility(View.GONE);
            imgsCheck.setReadOnly(false);
            imgs_check_up.setVisibility(View.VISIBLE);
            ivFixTime.setVisibility(View.GONE);
            ivCheckTimeLv1.setVisibility(View.GONE);
            ivCheckTimeLv2.setVisibility(View.GONE);
            ivCheckTime.setVisibility(View.VISIBLE);
            setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
            setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
            imgsFix.bindImages(StringTOImgList(m_RectificationBean.getHandlePictures()));

            setTvText(m_RectificationBean.getLv1CheckDate(), tvCheckTimeLv1);
            setTvText(m_RectificationBean.getLv1CheckComment(), tvCheckRemarkLv1);
            imgsCheckLv1.bindImages(StringTOImgList(m_RectificationBean.getLv1CheckPictures()));

            setTvText(m_RectificationBean.getLv2CheckDate(), tvCheckTimeLv2);
            setTvText(m_RectificationBean.getLv2CheckComment(), tvCheckRemarkLv2);
            imgsCheckLv2.bindImages(StringTOImgList(m_RectificationBean.getLv2CheckPictures()));

            // Read-only hides the HQ card but still binds the stored HQ date, comment and
            // pictures.
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgsDetailPiclist.setReadOnly(true);
                imgsFix.setReadOnly(true);
                imgs_fix_up.setVisibility(View.GONE);
                imgsCheckLv1.setReadOnly(true);
                imgs_check_lv1_up.setVisibility(View.GONE);
                imgsCheckLv2.setReadOnly(true);
                imgs_check_lv2_up.setVisibility(View.GONE);
                imgsCheck.setReadOnly(true);
                imgs_check_up.setVisibility(View.GONE);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);

                //隐藏区域初审/复核/总部抽查整块
                mcvAreaCheck.setVisibility(View.GONE);

                setTvText(m_RectificationBean.getHqCheckDate(), tvCheckTime);
                setTvText(m_RectificationBean.getHqCheckComment(), tvCheckRemark);
                imgsCheck.bindImages(StringTOImgList(m_RectificationBean.getHqCheckPictures()));


            }
        }

        // Finished orders keep the HQ inputs editable with llCheckParent visible. readyup treats
        // this status like await_hq_check and writes HQ fields, but upLoad adds no opinion for it.
        if (m_RectificationBean.getStatus().equals("finished")) {
            setTvText("整改完成", tvStatus);
            mcvAreaFix.setVisibility(View.VISIBLE);
            mcvAreaCheckLv1.setVisibility(View.VISIBLE);
            mcvAreaCheckLv2.setVisibility(View.VISIBLE);
            mcvAreaCheck.setVisibility(View.VISIBLE);
            tvUpload.setVisibility(View.GONE);
            llCheckUploadParent.setVisibility(View.VISIBLE);
            llFixParent.setVisibility(View.GONE);
            llCheckParentLv1.setVisibility(View.GONE);
            llCheckParentLv2.setVisibility(View.GONE);
            llCheckParent.setVisibility(View.VISIBLE);
            imgsDetailPiclist.setReadOnly(true);
            imgsFix.setReadOnly(true);
            imgs_fix_up.setVisibility(View.GONE);
            imgsCheckLv1.setReadOnly(true);
            imgs_check_lv1_up.setVisibility(View.GONE);
            imgsCheckLv2.setReadOnly(true);
            imgs_check_lv2_up.setVisibility(View.GONE);
            imgsCheck.setReadOnly(false);
            imgs_check_up.setVisibility(View.VISIBLE);
            ivFixTime.setVisibility(View.GONE);
            ivCheckTimeLv1.setVisibility(View.GONE);
            ivCheckTimeLv2.setVisibility(View.GONE);
            ivCheckTime.setVisibility(View.VISIBLE);
            setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
            setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
            imgsFix.bindImages(StringTOImgList(m_RectificationBean.getHandlePictures()));

            setTvText(m_RectificationBean.getLv1CheckDate(), tvCheckTimeLv1);
            setTvText(m_RectificationBean.getLv1CheckComment(), tvCheckRemarkLv1);
            imgsCheckLv1.bindImages(StringTOImgList(m_RectificationBean.getLv1CheckPictures()));

            setTvText(m_RectificationBean.getLv2CheckDate(), tvCheckTimeLv2);
            setTvText(m_RectificationBean.getLv2CheckComment(), tvCheckRemarkLv2);
            imgsCheckLv2.bindImages(StringTOImgList(m_RectificationBean.getLv2CheckPictures()));

            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgsDetailPiclist.setReadOnly(true);
                imgsFix.setReadOnly(true);
                imgs_fix_up.setVisibility(View.GONE);
                imgsCheckLv1.setReadOnly(true);
                imgs_check_lv1_up.setVisibility(View.GONE);
                imgsCheckLv2.setReadOnly(true);
                imgs_check_lv2_up.setVisibility(View.GONE);
                imgsCheck.setReadOnly(true);
                imgs_check_up.setVisibility(View.GONE);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);

                //隐藏区域初审/复核/总部抽查整块
                mcvAreaCheck.setVisibility(View.GONE);

                setTvText(m_RectificationBean.getHqCheckDate(), tvCheckTime);
                setTvText(m_RectificationBean.getHqCheckComment(), tvCheckRemark);
                imgsCheck.bindImages(StringTOImgList(m_RectificationBean.getHqCheckPictures()));


            }


        }

        // Timed-out orders show all stages and relabel tvUpload as the continue action. initClick
        // recognises that text and submits the bean unchanged through the deal endpoint.
        if (m_RectificationBean.getStatus().equals("time_out")) {
            setTvText("整改超时", tvStatus);
            mcvAreaFix.setVisibility(View.VISIBLE);
            mcvAreaCheckLv1.setVisibility(View.VISIBLE);
            mcvAreaCheckLv2.setVisibility(View.VISIBLE);
            mcvAreaCheck.setVisibility(View.VISIBLE);

            tvUpload.setVisibility(View.VISIBLE);
            tvUpload.setText("继续整改");
            llCheckUploadParent.setVisibility(View.GONE);
            llFixParent.setVisibility(View.GONE);
            llCheckParentLv1.setVisibility(View.GONE);
            llCheckParentLv2.setVisibility(View.GONE);
            llCheckParent.setVisibility(View.VISIBLE);

            imgsDetailPiclist.setReadOnly(true);
            imgsFix.setReadOnly(true);
            imgs_fix_up.setVisibility(View.GONE);
            imgsCheckLv1.setReadOnly(true);
            imgs_check_lv1_up.setVisibility(View.GONE);
            imgsCheckLv2.setReadOnly(true);
            imgs_check_lv2_up.setVisibility(View.GONE);
            imgsCheck.setReadOnly(false);
            imgs_check_up.setVisibility(View.VISIBLE);
            ivFixTime.setVisibility(View.GONE);
            ivCheckTimeLv1.setVisibility(View.GONE);
            ivCheckTimeLv2.setVisibility(View.GONE);
            ivCheckTime.setVisibility(View.VISIBLE);

            setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
            setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
            imgsFix.bindImages(StringTOImgList(m_RectificationBean.getHandlePictures()));

            setTvText(m_RectificationBean.getLv1CheckDate(), tvCheckTimeLv1);
            setTvText(m_RectificationBean.getLv1CheckComment(), tvCheckRemarkLv1);
            imgsCheckLv1.bindImages(StringTOImgList(m_RectificationBean.getLv1CheckPictures()));

            setTvText(m_RectificationBean.getLv2CheckDate(), tvCheckTimeLv2);
            setTvText(m_RectificationBean.getLv2CheckComment(), tvCheckRemarkLv2);
            imgsCheckLv2.bindImages(StringTOImgList(m_RectificationBean.getLv2CheckPictures()));


            // Each flag is true when that stage has no comment. The sections are then revealed as
            // a chain, where each one needs the one before it. Example: handle comment present,
            // lv1 comment empty → the fix card shows, while both area panels and the HQ card are
            // hidden. The HQ card appears only when all three earlier comments and the HQ comment
            // are non-empty.
            boolean mcv_area_fix = TextUtils.isEmpty(m_RectificationBean.getHandleComment());
            boolean mcv_area_check_lv1 = TextUtils.isEmpty(m_RectificationBean.getLv1CheckComment());
            boolean mcv_area_check_lv2 = TextUtils.isEmpty(m_RectificationBean.getLv2CheckComment());
            boolean mcv_area_check = TextUtils.isEmpty(m_RectificationBean.getHqCheckComment());

            //是否隐藏区域处理
            if (mcv_area_fix) {
                mcvAreaFix.setVisibility(View.GONE);
                areaCheckLv1Panel.setVisibility(View.GONE);
                areaCheckLv2Panel.setVisibility(View.GONE);
                mcvAreaCheck.setVisibility(View.GONE);
            } else {
                mcvAreaFix.setVisibility(View.VISIBLE);
                //是否隐藏区域初审
                if (mcv_area_check_lv1) {
                    areaCheckLv1Panel.setVisibility(View.GONE);
                    areaCheckLv2Panel.setVisibility(View.GONE);
                    mcvAreaCheck.setVisibility(View.GONE);
                } else {
                    areaCheckLv1Panel.setVisibility(View.VISIBLE);
                    //是否隐藏区域复核
                    if (mcv_area_check_lv2) {
                        areaCheckLv2Panel.setVisibility(View.GONE);
                        mcvAreaCheck.setVisibility(View.GONE);
                    } else {
                        areaCheckLv2Panel.setVisibility(View.VISIBLE);
                        //有总部抽查说明时显示总部抽查
                        if (!mcv_area_check) {
                            mcvAreaCheck.setVisibility(View.VISIBLE);
                        }
                    }

                }

            }
            // Read-only here touches only the HQ inputs and the continue button. The chained
            // visibility above is left as it is.
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgsCheck.setReadOnly(true);
                imgs_check_up.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);

                setTvText(m_RectificationBean.getHqCheckDate(), tvCheckTime);
                setTvText(m_RectificationBean.getHqCheckComment(), tvCheckRemark);
                imgsCheck.bindImages(StringTOImgList(m_RectificationBean.getHqCheckPictures()));
            }
        }
        // Closed orders show every stage with all inputs read-only and llCheckParent hidden, and
        // readyup has no branch for this status.
        if (m_RectificationBean.getStatus().equals("closed")) {
            setTvText("已关闭", tvStatus);
            mcvAreaFix.setVisibility(View.VISIBLE);
            mcvAreaCheckLv1.setVisibility(View.VISIBLE);
            mcvAreaCheckLv2.setVisibility(View.VISIBLE);
            mcvAreaCheck.setVisibility(View.VISIBLE);
            tvUpload.setVisibility(View.GONE);
            llCheckUploadParent.setVisibility(View.VISIBLE);
            llFixParent.setVisibility(View.GONE);
            llCheckParentLv1.setVisibility(View.GONE);
            llCheckParentLv2.setVisibility(View.GONE);
            llCheckParent.setVisibility(View.GONE);
            imgsDetailPiclist.setReadOnly(true);
            imgsFix.setReadOnly(true);
            imgs_fix_up.setVisibility(View.GONE);
            imgsCheckLv1.setReadOnly(true);
            imgs_check_lv1_up.setVisibility(View.GONE);
            imgsCheckLv2.setReadOnly(true);
            imgs_check_lv2_up.setVisibility(View.GONE);
            imgsCheck.setReadOnly(true);
            imgs_check_up.setVisibility(View.GONE);
            ivFixTime.setVisibility(View.GONE);
            ivCheckTimeLv1.setVisibility(View.GONE);
            ivCheckTimeLv2.setVisibility(View.GONE);
            ivCheckTime.setVisibility(View.GONE);
            setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
            setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
            imgsFix.bindImages(StringTOImgList(m_RectificationBean.getHandlePictures()));

            setTvText(m_RectificationBean.getLv1CheckDate(), tvCheckTimeLv1);
            setTvText(m_RectificationBean.getLv1CheckComment(), tvCheckRemarkLv1);
            imgsCheckLv1.bindImages(StringTOImgList(m_RectificationBean.getLv1CheckPictures()));

            setTvText(m_RectificationBean.getLv2CheckDate(), tvCheckTimeLv2);
            setTvText(m_RectificationBean.getLv2CheckComment(), tvCheckRemarkLv2);
            imgsCheckLv2.bindImages(StringTOImgList(m_RectificationBean.getLv2CheckPictures()));

            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgsDetailPiclist.setReadOnly(true);
                imgsFix.setReadOnly(true);
                imgs_fix_up.setVisibility(View.GONE);
                imgsCheckLv1.setReadOnly(true);
                imgs_check_lv1_up.setVisibility(View.GONE);
                imgsCheckLv2.setReadOnly(true);
                imgs_check_lv2_up.setVisibility(View.GONE);
                imgsCheck.setReadOnly(true);
                imgs_check_up.setVisibility(View.GONE);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);


                setTvText(m_RectificationBean.getHqCheckDate(), tvCheckTime);
                setTvText(m_RectificationBean.getHqCheckComment(), tvCheckRemark);
                imgsCheck.bindImages(StringTOImgList(m_RectificationBean.getHqCheckPictures()));


            }


        }


    }


    /**
     * Wires the submit, agree and reject buttons to readyup, which uses request codes 0, 1 and 2
     * to mean deal, approve and reject. It also wires each upload trigger to the file chooser and
     * each time icon to a restamp.
     */
    private void initClick() {
        RectificationFixAddFileActivity mContext = this;
        tvUpload.setOnClickListener(view -> {
            // Continue on a timed-out order calls upLoad directly with code 0. It skips readyup's
            // checks and sends the bean as loaded.
            if (TextUtils.equals(tvUpload.getText(), "继续整改")) {
                mContext.upLoad(m_RectificationBean, false, 0);
            } else {
                mContext.readyup(true, 0);
            }
        });

        tvAgree.setOnClickListener(view -> {
            mContext.readyup(true, 1);
        });
        tvReject.setOnClickListener(view -> {

            mContext.readyup(false, 2);

        });
        // Each upload trigger first records its own list in m_choosedImgView, because the upload
        // callback adds the finished file to whichever list that field points at when it
        // completes.
        imgs_check_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_choosedImgView = imgsCheck;
                // Only while isClickImg is still false, before any picker has been opened on this
                // screen, is the target list emptied. Later picks append to it.
                if (!isClickImg) {
                    m_choosedImgView.clearList();
                }

                // 选择文件
                openFile(100);
            }
        });
        imgs_check_lv2_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_choosedImgView = imgsCheckLv2;
                if (!isClickImg) {
                    m_choosedImgView.clearList();
                }

                // 选择文件
                openFile(100);
            }
        });
        imgs_check_lv1_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_choosedImgView = imgsCheckLv1;
                if (!isClickImg) {
                    m_choosedImgView.clearList();
                }

                // 选择文件
                openFile(100);
            }
        });
        imgs_fix_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                m_choosedImgView = imgsFix;

                if (!isClickImg) {
                    m_choosedImgView.clearList();
                }

                // 选择文件
                openFile(100);
            }
        });
        // Each time icon overwrites its stage's time text with the current moment, formatted by
        // getDateToString.
        ivFixTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Long time = new Date().getTime();

                tvFixTime.setText(getDateToString(time));

            }
        });
        ivCheckTimeLv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Long time = new Date().getTime();

                tvCheckTimeLv1.setText(getDateToString(time));

            }
        });
        ivCheckTimeLv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Long time = new Date().getTime();

                tvCheckTimeLv2.setText(getDateToString(time));

            }
        });
        ivCheckTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Long time = new Date().getTime();

                tvCheckTime.setText(getDateToString(time));

            }
        });
        // Opens the history screen for this order's process instance id.
        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //跳转历史记录
                PhasellRectificationHistory.go(RectificationFixAddFileActivity.this, m_RectificationBean.getProcInstId());
            }
        });
        ivBack.setOnClickListener(v -> {
            finish();
        });


    }

    /**
     * Loads scores, the final remark and the original check pictures for an item. The deduction
     * shown is the check deduction plus the review deduction. The remark is the review comment
     * when doReviewCheck is 1, otherwise the check comment. Request errors are ignored and leave
     * the views unchanged.
     */
    private void getScore(String item_id) {


        RequestData.getRequest(Constants.nkgetScore + item_id, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {

                GetScoreResp resp = JSON.parseObject(response, GetScoreResp.class);

                //设置得分 扣分
                setTvText(String.valueOf(resp.getCheckDeductScore()), String.valueOf(resp.getReviewDeductScore()), tvDeductScore);
                setTvText(String.valueOf(resp.getSettingScore()), tvSettingScore);//标准分

                String text;
                //判断最后评价

                if (1 == resp.getDoReviewCheck()) {
                    text = resp.getReviewComment();
                } else {
                    text = resp.getCheckComment();
                }
                setTvText(text, tvDetailRemark);

                if (resp.getCheckPictures() != null) {
                    // checkPictures is a JSON array of strings, and each string is itself a JSON
                    // object carrying filePath. An element that fails to parse is skipped, and the
                    // rest are still bound.
                    List<String> list = new Gson().fromJson(resp.getCheckPictures(),
                            new TypeToken<List<String>>() {
                            }.getType());
                    List<Picture> pictureList = new ArrayList<>();
                    JSONObject item;
                    if (list != null && list.size() > 0) {
                        for (String json : list) {
                            try {
                                item = new JSONObject(json);
                                Picture picture = new Picture();
                                picture.setPath(item.getString("filePath"));
                                pictureList.add(picture);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }

                    }
                    imgsDetailPiclist.bindImages(pictureList);
                }


            }
        });


    }


    /**
     * Rows for rvStandardDetails. standardAdapter is built over this same list instance, so
     * getOrderdetil refills it in place and then notifies.
     */
    private List<ICRemarkBean.StandardDetailsBean> standardList = new ArrayList<>();
    private CommonAdapter<ICRemarkBean.StandardDetailsBean> standardAdapter;
    /**
     * Signed-in account name read in initCheckMan and sent by upLoad as handle_by_name.
     */
    String mUserAccount;

    /**
     * Fetches the scoring standard for the item and rebuilds standardList. The rows are:
     * description, clause, check method, risk matter and risk level, plus a supplementary-method
     * row only for spot checks, so 5 or 6 rows in all. standardAdapter must already exist, which
     * initData ensures through initInfo.
     */
    public void getOrderdetil(String itemCode) {
        int iscopyflag = 1;
        //抽查时取值为2
        if (iscc) {
            iscopyflag = 2;
        }
        // The copy flag goes in as the last path segment. Example: item code X with no spot check
        // → ...getByItemCode + "X/1".
        RequestData.getRequest(Constants.phase_ll_zgdgetByItemCode + itemCode + "/" + iscopyflag, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                GetScorePfx bean = JSON.parseObject(response, GetScorePfx.class);
                GetScorePfx.ValueBean d = bean.getValue();//内控评分拟考标准下-评分准则详情
                standardList.clear();
                standardList.add(new ICRemarkBean.StandardDetailsBean("具体制度描述", d.getTermDesc()));
                standardList.add(new ICRemarkBean.StandardDetailsBean("对应制度条款", d.getTerm()));

                standardList.add(new ICRemarkBean.StandardDetailsBean("检查方法", d.getCheckMethods()));
                standardList.add(new ICRemarkBean.StandardDetailsBean("风险事项", d.getRiskMatter()));


                // Risk level "high" and "low" get their own labels. Every other value falls
                // through to the medium-risk label.
                String s = "";
                if (d.getRiskLevel().equals("high")) {
                    s = "高风险";
                } else if (d.getRiskLevel().equals("low")) {
                    s = "低风险";
                } else {
                    s = "中风险";
                }
                standardList.add(new ICRemarkBean.StandardDetailsBean("风险评级", s));

                if (iscc) {
                    standardList.add(new ICRemarkBean.StandardDetailsBean("补充抽样检查方法", d.getSupplementCheckMethods()));
                }

                standardAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Posts the turn-project id and item code, and builds onSelfCheckFileList from the response.
     * The response is expected to be an array with the self-check section at index 0 (docType 1)
     * and the spot-check section at index 1 (docType 2). Each non-empty section adds a header
     * FileBean with itemTypeFlag 0, followed by its documents. The card is hidden when nothing is
     * added.
     */
    public void getfileList() {
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        json.put("internalControlTurnsPrjId", m_RectificationBean.getInternalControlTurnsProjectId());
        json.put("itemCode", m_RectificationBean.getItemCode());
        RequestData.getRequest(json.toString(), Constants.phase_ll_getProjectItemFiles, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                // A body shorter than three characters, such as "[]" with two, is treated as
                // having no files.
                if (response == null || response.length() < 3) {
                    list_file.setVisibility(View.GONE);
                    list_file_tv.setVisibility(View.GONE);
                } else {
                    List<FileDocBean> bean = new Gson().fromJson(response,
                            new TypeToken<List<FileDocBean>>() {
                            }.getType());
                    if (bean == null || bean.size() == 0) {
                        list_file.setVisibility(View.GONE);
                        list_file_tv.setVisibility(View.GONE);
                    } else {
                        onSelfCheckFileList.clear();
                        boolean isInit = false;
                        if (bean.get(0) != null && bean.get(0).getDocType() != null && 1 == bean.get(0).getDocType()
                                && bean.get(0).getItemRequiredDocumentsDTOS() != null) {
                            FileBean title1 = new FileBean();
                            title1.setItemTypeFlag(0);
                            title1.setDocName("项目自检");

                            if (bean.get(0).getItemRequiredDocumentsDTOS() != null && bean.get(0).getItemRequiredDocumentsDTOS().size() >= 1) {
                                isInit = true;
                                onSelfCheckFileList.add(title1);
                                onSelfCheckFileList.addAll(bean.get(0).getItemRequiredDocumentsDTOS());
                            }
                        }
                        // The spot-check section is read only when iscc is set and a second
                        // element exists, so a self-check order shows at most the first section.
                        if (iscc && bean.size() > 1 && bean.get(1) != null && bean.get(1).getDocType() != null && 2 == bean.get(1).getDocType()
                                && bean.get(1).getItemRequiredDocumentsDTOS() != null) {
                            FileBean title1 = new FileBean();
                            title1.setItemTypeFlag(0);
                            title1.setDocName("区域抽查");
                            if (bean.get(1).getItemRequiredDocumentsDTOS() != null && bean.get(1).getItemRequiredDocumentsDTOS().size() >= 1) {
                                isInit = true;
                                onSelfCheckFileList.add(title1);
                                onSelfCheckFileList.addAll(bean.get(1).getItemRequiredDocumentsDTOS());
                            }
                        }
                        // When neither section contributed anything, the card is hidden and the
                        // adapter is not notified; the backing list was already cleared above.
                        if (!isInit) {
                            list_file_tv.setVisibility(View.GONE);
                            list_file.setVisibility(View.GONE);
                            return;
                        } else {
                            list_file_tv.setVisibility(View.VISIBLE);
                            list_file.setVisibility(View.VISIBLE);
                        }
                        filesUploadAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Creates standardAdapter over standardList and attaches it. Each row shows a title and
     * content, and the divider is hidden on the last row only. Example: with 5 rows, positions 0–3
     * show the line and position 4 does not.
     */
    public void initInfo() {
        standardAdapter = new CommonAdapter<ICRemarkBean.StandardDetailsBean>
                (this, R.layout.item_ic_remark_standard_details, standardList) {

            @Override
            protected void onBindData(BaseViewHolder viewHolder, ICRemarkBean.StandardDetailsBean model, int position) {
                View bottomLine = viewHolder.getView(R.id.bottom_line);
                if (position == standardList.size() - 1) {
                    bottomLine.setVisibility(View.GONE);
                } else {
                    bottomLine.setVisibility(View.VISIBLE);
                }
                viewHolder.setText(R.id.tv_title, model.getTitle());
                viewHolder.setText(R.id.tv_content, model.getContent());
            }
        };
        rvStandardDetails.setLayoutManager(new LinearLayoutManager(this));
        rvStandardDetails.setAdapter(standardAdapter);
        rvStandardDetails.setHasFixedSize(true);
    }

    /**
     * Looks up one user's job name and writes it into the given view. The request wraps the id in
     * a one-element userIdList, and the response value is read as a map keyed by that same id. A
     * null id sends nothing. Request errors are ignored.
     */
    private void getUserRole(String userId, TextView textView) {
        if (userId == null) return;
        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        JSONArray userIdList = new JSONArray();
        userIdList.add(userId);
        param.put("userIdList", userIdList);


        RequestData.getRequest(param.toJSONString(), Constants.queryUserJobNameList, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                GetRoleResp resultBean = JSON.parseObject(response, GetRoleResp.class);

                setTvText(resultBean.getValue().get(userId).toString(), textView);

            }
        });
    }

    /**
     * Looks up one user by id and writes the full name into the given view once the response
     * arrives. A null id sends nothing. Errors are ignored.
     */
    private void getUserByid(String userId, TextView textView) {
        if (userId == null) return;


        RequestData.getRequest(Constants.getUserById + userId, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                GetUserByIdResp resultBean = JSON.parseObject(response, GetUserByIdResp.class);
                setTvText(resultBean.getValue().getFullname(), textView);
            }
        });
    }

    /**
     * Null-tolerant setter: a null text or view leaves the view unchanged rather than blanking it.
     */
    public void setTvText(String text, TextView textView) {
        if (text == null || textView == null) {
            return;
        }
        textView.setText(text);
    }

    /**
     * Adds two decimal strings with BigDecimal and shows the sum as a float. The early return
     * happens only when value1 is null and value2 or the view is also null. Example: "0.5" and
     * "1.25" → 1.75.
     */
    public void setTvText(String value1, String value2, TextView textView) {
        if (value1 == null && (value2 == null || textView == null)) {
            return;
        }
        BigDecimal decimal1 = new BigDecimal(value1);
        BigDecimal decimal2 = new BigDecimal(value2);
        textView.setText(String.valueOf(decimal2.add(decimal1).floatValue()));
    }

    /**
     * Serializes pictures as a JSON list of PictureCY entries carrying fileName and filePath. This
     * is the same shape that StringTOImgList reads back. A null or empty input serializes an empty
     * list.
     */
    public String getPicturesGson(List<Picture> pictures) {
        List<PictureCY> list = new ArrayList<>();
        if (pictures != null && pictures.size() >= 1) {
            for (Picture picture : pictures) {

                PictureCY n_picture = new PictureCY();

                n_picture.setFileName(picture.getName());
                n_picture.setFilePath(picture.getPath());
                list.add(n_picture);

            }
        }

        return GsonHelper.toJson(list);
    }


    /**
     * Turns a stored picture JSON array back into Picture objects, with every id set to "-1". Text
     * of three characters or fewer, such as "[]", or text missing either the filePath or fileName
     * key gives an empty list without parsing.
     */
    public List<Picture> StringTOImgList(String jsonarr) {
        List<Picture> list = new ArrayList<>();
        if (jsonarr != null && jsonarr.length() > 3 && jsonarr.contains("filePath") && jsonarr.contains("fileName")) {
            List<PictureCY> imgList = new Gson().fromJson(jsonarr,
                    new TypeToken<List<PictureCY>>() {
                    }.getType());

            if (imgList != null && imgList.size() > 0) {
                for (PictureCY imgBean : imgList) {
                    Picture picture = new Picture();
                    picture.setId("-1");
                    picture.setName(imgBean.getFileName());
                    picture.setPath(imgBean.getFilePath());
                    list.add(picture);
                }
            }
        }
        return list;
    }

    /**
     * Validates and stores the inputs of the stage that matches the current status, then submits.
     * A stage needs a non-empty remark and time; a remark of only spaces passes this check. For
     * review stages isAgree sets the stage status to "approve" or "reject". The status is not
     * changed here, so at most one branch runs, and await_dispatch, time_out and closed do
     * nothing.
     */
    private void readyup(boolean isAgree, int requestCode) {
        if (m_RectificationBean.getStatus().equals("await_handle")) {

            if (etFixRemark.getText().toString().equals("")) {
                ToastUtil.show("请填写整改说明");
                return;
            }
            if (tvFixTime.getText().toString() == null || tvFixTime.getText().toString().equals("")) {
                ToastUtil.show("请填写整改时间");
                return;
            }


            List<Picture> fixImagesList = imgsFix.getPictures();


            // The stage fields are written into m_RectificationBean before upLoad because upLoad
            // builds its request only from the bean.
            m_RectificationBean.setHandleDate(tvFixTime.getText().toString());
            m_RectificationBean.setHandleComment(etFixRemark.getText().toString());
            m_RectificationBean.setHandlePictures(getPicturesGson(fixImagesList));

            upLoad(m_RectificationBean, isAgree, requestCode);

        }
        if (m_RectificationBean.getStatus().equals("await_lv1_check")) {

            if (etCheckRemarkLv1.getText().toString().equals("")) {
                ToastUtil.show("请填写复核说明");
                return;
            }
            if (tvCheckTimeLv1.getText().toString().equals("")) {
                ToastUtil.show("请填写复核时间");
                return;
            }
            List<Picture> fixImagesList = imgsCheckLv1.getPictures();

            m_RectificationBean.setLv1CheckDate(tvCheckTimeLv1.getText().toString());
            m_RectificationBean.setLv1CheckComment(etCheckRemarkLv1.getText().toString());
            m_RectificationBean.setLv1CheckPictures(getPicturesGson(fixImagesList));
            if (!isAgree) {
                m_RectificationBean.setLv1CheckStatus("reject");

            } else {
                m_RectificationBean.setLv1CheckStatus("approve");
            }


            upLoad(m_RectificationBean, isAgree, requestCode);

        }
        if (m_RectificationBean.getStatus().equals("await_lv2_check")) {

            if (etCheckRemarkLv2.getText().toString().equals("")) {
                ToastUtil.show("请填写复核说明");
                return;
            }
            if (tvCheckTimeLv2.getText().toString().equals("")) {
                ToastUtil.show("请填写复核时间");
                return;
            }
            List<Picture> fixImagesList = imgsCheckLv2.getPictures();

            m_RectificationBean.setLv2CheckDate(tvCheckTimeLv2.getText().toString());
            m_RectificationBean.setLv2CheckComment(etCheckRemarkLv2.getText().toString());
            m_RectificationBean.setLv2CheckPictures(getPicturesGson(fixImagesList));
            if (!isAgree) {
                m_RectificationBean.setLv2CheckStatus("reject");

            } else {
                m_RectificationBean.setLv2CheckStatus("approve");
            }

            upLoad(m_RectificationBean, isAgree, requestCode);

        }
        if (m_RectificationBean.getStatus().equals("await_hq_check")) {

            if (etCheckRemark.getText().toString().equals("")) {
                ToastUtil.show("请填写复核说明");
                return;
            }
            if (tvCheckTime.getText().toString().equals("")) {
                ToastUtil.show("请填写复核时间");
                return;
            }
            List<Picture> fixImagesList = imgsCheck.getPictures();

            m_RectificationBean.setHqCheckDate(tvCheckTime.getText().toString());
            m_RectificationBean.setHqCheckComment(etCheckRemark.getText().toString());
            m_RectificationBean.setHqCheckPictures(getPicturesGson(fixImagesList));
            // HQ submissions also mark the order as read by headquarters ("1") before upload.
            m_RectificationBean.setHqReadStatus("1");  //设置总部为已经查看
            if (!isAgree) {
                m_RectificationBean.setHqCheckStatus("reject");

            } else {
                m_RectificationBean.setHqCheckStatus("approve");
            }

            upLoad(m_RectificationBean, isAgree, requestCode);

        }

        // Finished orders reuse the HQ inputs, so this branch mirrors the await_hq_check one.
        if (m_RectificationBean.getStatus().equals("finished")) {

            if (etCheckRemark.getText().toString().equals("")) {
                ToastUtil.show("请填写复核说明");
                return;
            }
            if (tvCheckTime.getText().toString().equals("")) {
                ToastUtil.show("请填写复核时间");
                return;
            }
            List<Picture> fixImagesList = imgsCheck.getPictures();

            m_RectificationBean.setHqCheckDate(tvCheckTime.getText().toString());
            m_RectificationBean.setHqCheckComment(etCheckRemark.getText().toString());
            m_RectificationBean.setHqCheckPictures(getPicturesGson(fixImagesList));
            m_RectificationBean.setHqReadStatus("1");  //设置总部为已经查看
            if (!isAgree) {
                m_RectificationBean.setHqCheckStatus("reject");

            } else {
                m_RectificationBean.setHqCheckStatus("approve");
            }

            upLoad(m_RectificationBean, isAgree, requestCode);

        }
    }

    /**
     * Posts the order to the workflow. Request code 0 uses the deal endpoint, 1 the approve
     * endpoint and 2 the reject endpoint; any other code leaves the URL empty. An order without a
     * task id is refused with a toast before anything is sent. On a true "state" the screen
     * closes; otherwise the server's message is shown. A network error only stops the loading
     * dialog.
     */
    public void upLoad(RectificationListBeanNew.ValueBean.RowsBean rectificationBean, boolean isAgree, int requestCode) {
        if (null == rectificationBean.getTaskId()) {
            ToastUtil.show("该单无法处理！");
            return;
        }
        // Copies each camelCase field of the bean into its snake_case counterpart on the request
        // model, including the stage fields readyup just wrote.
        PhasellRectificationListBean.RowsBean model = new PhasellRectificationListBean.RowsBean();
        model.setId(rectificationBean.getId());
        model.setProc_inst_id_(rectificationBean.getProcInstId());
        model.setCode(rectificationBean.getCode());
        model.setAudit_turns_id(rectificationBean.getAuditTurnsId());
        model.setAudit_type(rectificationBean.getAuditType());
        model.setCheck_level(rectificationBean.getCheckLevel());
        model.setTarget_year(rectificationBean.getTargetYear());
        model.setAudit_turns_no(rectificationBean.getAuditTurnsNo());
        model.setAudit_turns_project_id(rectificationBean.getAuditTurnsProjectId());
        model.setCheck_type(rectificationBean.getCheckType());
        model.setOriginal_project_item_id(rectificationBean.getOriginalProjectItemId());
        model.setItem_id(rectificationBean.getItemId());
        model.setItem_code(rectificationBean.getItemCode());
        model.setSn(rectificationBean.getSn());
        model.setBiz_dim_id(rectificationBean.getBizDimId());
        model.setBiz_dim_name(rectificationBean.getBizDimName());
        model.setBiz_dim_code(rectificationBean.getBizDimCode());
        model.setFunction_dim_id(rectificationBean.getFunctionDimId());
        model.setFunction_dim_name(rectificationBean.getFunctionDimName());
        model.setFunction_dim_code(rectificationBean.getFunctionDimCode());
        model.setStatus(rectificationBean.getStatus());
        model.setIssue_comment(rectificationBean.getIssueComment());
        model.setHq_read_status(rectificationBean.getHqReadStatus());
        model.setHq_spotcheck_status(rectificationBean.getHqSpotCheckStatus());
        model.setHandle_by(rectificationBean.getHandleBy());
        model.setHandle_date(rectificationBean.getHandleDate());
        model.setHandle_comment(rectificationBean.getHandleComment());
        model.setHandle_pictures(rectificationBean.getHandlePictures());
        model.setLv1_check_by(rectificationBean.getLv1CheckBy());
        model.setLv1_check_date(rectificationBean.getLv1CheckDate());
        model.setLv1_check_status(rectificationBean.getLv1CheckStatus());
        model.setLv1_check_comment(rectificationBean.getLv1CheckComment());
        model.setLv1_check_pictures(rectificationBean.getLv1CheckPictures());
        model.setLv2_check_by(rectificationBean.getLv2CheckBy());
        model.setLv2_check_date(rectificationBean.getLv2CheckDate());
        model.setLv2_check_status(rectificationBean.getLv2CheckStatus());
        model.setLv2_check_comment(rectificationBean.getLv2CheckComment());
        model.setLv2_check_pictures(rectificationBean.getLv2CheckPictures());
        model.setHq_check_by(rectificationBean.getHqCheckBy());
        model.setHq_check_date(rectificationBean.getHqCheckDate());
        model.setHq_check_status(rectificationBean.getHqCheckStatus());
        model.setHq_check_comment(rectificationBean.getHqCheckComment());
        model.setHq_check_pictures(rectificationBean.getHqCheckPictures());
        model.setArea_id(rectificationBean.getAreaId());
        model.setArea_name(rectificationBean.getAreaName());
        model.setCity_id(rectificationBean.getCityId());
        model.setCity_name(rectificationBean.getCityName());
        model.setDistrict_id(rectificationBean.getDistrictId());
        model.setDistrict_name(rectificationBean.getDistrictName());
        model.setProject_id(rectificationBean.getProjectId());
        model.setProject_name(rectificationBean.getProjectName());
        model.setCreateTime(rectificationBean.getCreationDate());
        model.setCreated_by(rectificationBean.getCreatedBy());
        model.setRow_time(rectificationBean.getRowTime());
        model.setRow_version(rectificationBean.getRowVersion());
        model.setTask_id_(rectificationBean.getTaskId());
        model.setOperateTime(rectificationBean.getOperateTime());
        model.setOperator(rectificationBean.getOperator());
        //处理人姓名
        model.setHandle_by_name(mUserAccount);

        com.alibaba.fastjson.JSONObject param = new com.alibaba.fastjson.JSONObject();
        param.put("internal_issues_model", model);
        // The model is wrapped under internal_issues_model and serialized. The JSON text is then
        // Base64-encoded and passed through Util.replaceBlank before being sent as "data".
        String param2 = EncodeUtil.encodeBase64(param.toJSONString());

        com.alibaba.fastjson.JSONObject param3 = new com.alibaba.fastjson.JSONObject();

        param3.put("taskId", rectificationBean.getTaskId());
        // actionName is always "agree"; approve and reject are told apart only by the endpoint
        // chosen below.
        param3.put("actionName", "agree");

        String url = "";

        ProgressDialog.showLoading(this, "上传中...");

        if (requestCode == 0) {
            url = Constants.phase_ll_zgd_info_deal;
        } else if (1 == requestCode) {
            url = Constants.phase_ll_zgd_info_approve;

        } else if (2 == requestCode) {
            url = Constants.phase_ll_zgd_info_reject;
        }

        // Approve and reject also send the trimmed review remark of the current review stage as
        // "opinion". A finished order sends none.
        if (requestCode == 1 || requestCode == 2) {
            if (m_RectificationBean.getStatus().equals("await_lv1_check")) {
                param3.put("opinion", etCheckRemarkLv1.getText().toString().trim());
            } else if (m_RectificationBean.getStatus().equals("await_lv2_check")) {
                param3.put("opinion", etCheckRemarkLv2.getText().toString().trim());
            } else if (m_RectificationBean.getStatus().equals("await_hq_check")) {
                param3.put("opinion", etCheckRemark.getText().toString().trim());
            }
        }


        param3.put("data", Util.replaceBlank(param2));

        RequestData.getRequest(param3.toJSONString(), url, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ProgressDialog.stopLoading();
            }

            @Override
            public void onResponse(String response) {
                ProgressDialog.stopLoading();

                // The response must be JSON carrying a boolean "state" and, on failure, a
                // "message".
                com.alibaba.fastjson.JSONObject resultJson = com.alibaba.fastjson.JSONObject.parseObject(response);
                boolean reAgree = resultJson.getBoolean("state");

                if (reAgree) {
                    ToastUtil.show("处理成功");
                    finish();


                } else {
                    ToastUtil.show(resultJson.get("message").toString());
                }

            }
        });
    }

    /**
     * Handles the result of openFile. It returns when no Intent or no Uri comes back. For request
     * codes of 100 and above it resolves the Uri to a file path, shows the overlay, and starts the
     * OSS upload; the listener then completes the file in upImg.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        if (requestCode >= 100) {
            //以下是取出点击文件选择的Uri，然后从Uri中获取文件路径
            if (data.getData() == null)
                return;
            Uri uri = data.getData();
            // Only API levels above 19 resolve and upload the file; on 19 or lower a picked file
            // is dropped.
            if (Build.VERSION.SDK_INT > 19) {//>4.4
                String path = Util.getPath(this, uri);
                show_dialog.setVisibility(View.VISIBLE);
                //上传文件oss
                ossUtils.upLoadMultipleFile(path);

            }
        }
    }

    /**
     * Alternative upload entry. Code 1 uploads the imgPath held by the chosen picture list. Code 4
     * takes the first Uri of a media-picker result, resolves it with UriUtil, and uploads it. Both
     * codes require RESULT_OK.
     */
    public void upLoadPicupLoadPic(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            show_dialog.setVisibility(View.VISIBLE);
            ossUtils.upLoadMultipleFile(m_choosedImgView.imgPath);

        }

        //选择相册
        if (requestCode == 4 && resultCode == RESULT_OK) {
            List<Uri> resultUris = Matisse.obtainResult(data);
            if (resultUris == null || resultUris.size() == 0) return;
            Uri uri = resultUris.get(0);

            if (resultUris.isEmpty())
                return;
            // 将uri转换为真正的文件
            String path = UriUtil.GetPath(resultUris.get(0), this);
            Log.i("file", "upLoadPic: " + path);
            show_dialog.setVisibility(View.VISIBLE);
            ossUtils.upLoadMultipleFile(path);

        }
    }

    /**
     * Runs on the helper's callback thread after a successful upload. The display name is the text
     * after the last '/'. Example: "dir/sub/photo.jpg" → "photo.jpg"; a path with no '/' gives
     * lastIndexOf -1, so the whole path becomes the name. The view work is posted to the main
     * thread.
     */
    public void upImg(String filePath) {//上传完成的回调vo
        String footerString = filePath.substring(filePath.lastIndexOf('/') + 1);
        Picture newPic = new Picture();
        newPic.setPath(filePath);
        newPic.setName(footerString);
        newPic.setId("-1");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show_dialog.setVisibility(View.GONE);
                // m_choosedImgView must have been set by an upload trigger before the picker was
                // opened, because it decides which stage list receives the file.
                m_choosedImgView.addPicture(newPic);

            }
        });
    }

    /**
     * Formats a millisecond timestamp given as text with pattern yyyy-MM-dd HH:mm:ss in the
     * device's default time zone. A null input gives "".
     */
    public static String getDateToString(String date) {
        if (date == null) {
            return "";
        }
        long l = Long.valueOf(date);
        Date time = new Date(l);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(time);
    }

    /**
     * Same format for a Long. Calls with a primitive long, such as new Date().getTime(), box to
     * Long and so resolve to this overload rather than the String one.
     */
    public static String getDateToString(Long time) {
        if (time == null) {
            return "";
        }
        Date date = new Date(time);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /**
     * Shows the current length against len after each edit. Example: 12 characters with len 300 →
     * "12/300". This only displays the count and does not cut the text.
     */
    private void addEditLisenter(EditText editText, final TextView tv, final int len) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String editable = s.length() + "";
                tv.setText(editable + "/" + len);
            }
        });
    }

    /**
     * Becomes true once openFile runs and is reset only by init. While false, an upload trigger
     * clears its target list before picking.
     */
    private boolean isClickImg = false;//标记是主动调媒体，如果是返回标记清空list

    /**
     * Target list for the next finished upload. It is set by the upload triggers and read by upImg
     * and upLoadPicupLoadPic.
     */
    public ZgdFileListView m_choosedImgView;

    /**
     * Dismisses the BaseActivity loading indicator on the main thread and logs the uploaded path.
     */
    private void uploadImg(String filePath) {//上传完成的回调vo
        String footerString = filePath.substring(filePath.lastIndexOf('/') + 1);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();

                Log.i("uploadImg", "run:  " + filePath);

            }
        });
    }


    /**
     * Opens the system chooser for any openable file, with read and write Uri permission flags.
     * The request code must be 100 or above for onActivityResult to upload the result.
     */
    private void openFile(int requestCode) {
        isClickImg = true;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        //无类型限制
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        //授予Uri读写权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION |
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, requestCode);

    }

}
