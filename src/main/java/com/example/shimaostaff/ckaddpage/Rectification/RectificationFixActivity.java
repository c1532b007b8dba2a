/*
 * Shows one rectification order passed in through the launching intent and lets the current user
 * act on the step its status is waiting for: submitting the fix, or approving or rejecting it at
 * the level-1, level-2 or headquarters check. init reads the order into m_RectificationBean,
 * starts asynchronous requests for scores, standards, names and job titles, then initData sets
 * each card's visibility and read-only state from the status string. The Upload, Agree and Reject
 * buttons go through readyup, which validates the section being edited, copies its values into the
 * shared bean and hands it to upLoad for posting. Pictures come back through onActivityResult, are
 * compressed and uploaded by upImg, and the returned server path is appended to the list held in
 * the static m_choosedImgView.
 */
package com.example.shimaostaff.ckaddpage.Rectification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ck.internalcontrol.ui.MainListActivity;
import com.ck.internalcontrol.wedgit.ProgressDialog;
import com.example.shimaostaff.BaseActivity;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.Rectification.bean.GetRoleResp;
import com.example.shimaostaff.ckaddpage.Rectification.bean.GetScoreDetailsReq;
import com.example.shimaostaff.ckaddpage.Rectification.bean.GetScoreResp;
import com.example.shimaostaff.ckaddpage.Rectification.bean.GetUserByIdResp;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.RectificationListBean;
import com.example.shimaostaff.ckaddpage.Rectification.view.ImageListView;
import com.example.shimaostaff.ckaddpage.ui.NKTempDataManager;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.opendoor.weight.UriUtil;
import com.example.shimaostaff.tools.EncodeUtil;
import com.example.shimaostaff.tools.FileUtils;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The order bean is the screen's shared mutable state: initData and initCheckMan read it to fill
 * the views, readyup writes the edited section back into it, and upLoad serializes the whole bean,
 * so fields left untouched by the user are sent exactly as they were received.
 */
public class RectificationFixActivity extends BaseActivity {
    /**
     * Picture list that the next uploaded image is appended to. onActivityResult skips both
     * picture results while it is null, upLoadPic reads the camera file path from its imgPath
     * field, and upImg adds the returned Picture to it on the main thread. Because it is static,
     * the value is shared by every instance of this activity.
     */
    public static ImageListView m_choosedImgView;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_history)
    ImageView ivHistory;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_turn)
    TextView tvTurn;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * Overlay made visible when a compressed image starts uploading and hidden again on every
     * success or failure path in upImg.
     */
    @BindView(R.id.show_dialog)
    LinearLayout show_dialog;
    /**
     * Level-1 check card; it is shown from await_lv1_check onwards. Its outer panel
     * areaCheckLv1Panel can still hide it for levels other than ORG_XiangMu.
     */
    @BindView(R.id.mcv_area_check_lv1)
    MaterialCardView mcvAreaCheckLv1;
    @BindView(R.id.tv_check_man_lv1)
    TextView tvCheckManLv1;
    @BindView(R.id.mcv_area_message)
    MaterialCardView mcvAreaMessage;

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_audit_type)
    TextView tvAuditType;
    @BindView(R.id.tv_check_level)
    TextView tvCheckLevel;
    @BindView(R.id.tv_sampling)
    TextView tvSampling;
    @BindView(R.id.tv_terms)
    TextView tvTerms;
    @BindView(R.id.tv_check_methods)
    TextView tvCheckMethods;
    @BindView(R.id.tv_grading)
    TextView tvGrading;
    @BindView(R.id.tv_Deduct_score)
    TextView tvDeductScore;
    @BindView(R.id.tv_setting_score)
    TextView tvSettingScore;
    @BindView(R.id.tv_detail_remark)
    TextView tvDetailRemark;

    /**
     * Container for the check-editing rows. It is visible for the check statuses and for finished
     * and closed, and hidden for await_dispatch, await_handle, time_out and in read-only mode.
     */
    @BindView(R.id.ll_check_upload_parent)
    LinearLayout llCheckUploadParent;
    /**
     * Editable rows of the fix section; initData shows them only for await_handle when the screen
     * is not read-only.
     */
    @BindView(R.id.ll_fix_parent)
    LinearLayout llFixParent;
    @BindView(R.id.ll_check_parent)
    LinearLayout llCheckParent;
    @BindView(R.id.ll_check_parent_lv1)
    LinearLayout llCheckParentLv1;
    @BindView(R.id.ll_check_parent_lv2)
    LinearLayout llCheckParentLv2;

    /**
     * Fix card. It is hidden while the order waits for dispatch, and in time_out it is also hidden
     * while the handle comment is still empty.
     */
    @BindView(R.id.mcv_area_fix)
    MaterialCardView mcvAreaFix;
    @BindView(R.id.tv_fix_time)
    TextView tvFixTime;
    @BindView(R.id.iv_fix_time)
    ImageView ivFixTime;
    @BindView(R.id.tv_fix_man)
    TextView tvFixMan;
    @BindView(R.id.tv_fix_man_position)
    TextView tvFixManPosition;
    /**
     * Fix description. In await_handle readyup requires it to be non-empty before anything is
     * sent.
     */
    @BindView(R.id.et_fix_remark)
    EditText etFixRemark;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    /**
     * Fix pictures. This is the only list readyup requires to hold at least one entry.
     */
    @BindView(R.id.imgs_fix)
    ImageListView imgsFix;
    @BindView(R.id.tv_fix_remark)
    TextView tvFixRemark;
    @BindView(R.id.tv_check_time_lv1)
    TextView tvCheckTimeLv1;
    @BindView(R.id.iv_check_time_lv1)
    ImageView ivCheckTimeLv1;
    @BindView(R.id.et_check_remark_lv1)
    EditText etCheckRemarkLv1;
    @BindView(R.id.tv_text_num2_lv1)
    TextView tvTextNum2Lv1;
    @BindView(R.id.imgs_check_lv1)
    ImageListView imgsCheckLv1;
    @BindView(R.id.tv_check_remark_lv1)
    TextView tvCheckRemarkLv1;
    /**
     * Agree and Reject both call readyup; the flag they pass only decides whether the current
     * check level's status field becomes approve or reject.
     */
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_reject)
    TextView tvReject;

    //审核二级相关
    @BindView(R.id.mcv_area_check_lv2)
    MaterialCardView mcvAreaCheckLv2;
    @BindView(R.id.tv_check_time_lv2)
    TextView tvCheckTimeLv2;
    @BindView(R.id.iv_check_time_lv2)
    ImageView ivCheckTimeLv2;
    @BindView(R.id.tv_check_man_lv2)
    TextView tvCheckManLv2;
    @BindView(R.id.et_check_remark_lv2)
    EditText etCheckRemarkLv2;
    @BindView(R.id.tv_text_num2_lv2)
    TextView tvTextNum2Lv2;
    @BindView(R.id.imgs_check_lv2)
    ImageListView imgsCheckLv2;
    @BindView(R.id.tv_check_remark_lv2)
    TextView tvCheckRemarkLv2;


    //总部审核相关
    @BindView(R.id.mcv_area_check)
    MaterialCardView mcvAreaCheck;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.iv_check_time)
    ImageView ivCheckTime;
    @BindView(R.id.tv_check_man)
    TextView tvCheckMan;
    @BindView(R.id.et_check_remark)
    EditText etCheckRemark;
    @BindView(R.id.tv_text_num2)
    TextView tvTextNum2;
    @BindView(R.id.imgs_check)
    ImageListView imgsCheck;
    @BindView(R.id.tv_check_remark)
    TextView tvCheckRemark;
    @BindView(R.id.tv_check_position)
    TextView tvCheckPosition;
    @BindView(R.id.tv_check_position_lv1)
    TextView tvCheckPositionLv1;
    @BindView(R.id.tv_check_position_lv2)
    TextView tvCheckPositionLv2;
    /**
     * Wrappers around the level-1 and level-2 check cards. initData shows them only for the
     * ORG_XiangMu check level, but the time_out branch sets them again from which comments are
     * filled in.
     */
    @BindView(R.id.area_check_lv1_panel)
    FrameLayout areaCheckLv1Panel;
    @BindView(R.id.area_check_lv2_panel)
    FrameLayout areaCheckLv2Panel;
    /**
     * Order received through the intent under the key "data"; every init step reads it, so it must
     * be set first in init.
     */
    private RectificationListBean.RowsBean m_RectificationBean;


    /**
     * Pictures attached to the original inspection. getScore fills this list, and initData locks
     * it read-only in every status.
     */
    @BindView(R.id.imgs_detail_piclist)
    ImageListView imgsDetailPiclist;

    /**
     * Main submit button. In time_out its label is changed, and initClick compares that label to
     * choose between resubmitting the bean unchanged and running readyup.
     */
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    private String timeStyle = "yyyy/MM/dd HH:mm:ss";
    /**
     * True when the caller asked for view-only mode. Each status branch then hides every editing
     * control and fills the remaining history sections from the bean instead.
     */
    private boolean is_readOnly = false;
    /**
     * Shared Gson used by StringTOImgList to parse stored picture arrays.
     */
    private Gson gson = new Gson();

    @Override
    @RequiresApi(api = 18)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_fix);
        // ButterKnife must bind the @BindView fields before init runs, because init and everything
        // it calls write to those views at once.
        ButterKnife.bind(this);

        init();
    }

    /**
     * Starts the screen for one order. The bundle keys "data" and "isreadOnly" must match the keys
     * init reads. isReadOnly is unboxed by putBoolean, so it must not be null.
     */
    public static void go(Context context, RectificationListBean.RowsBean data, Boolean isReadOnly) {
        Intent intent = new Intent(context, RectificationFixActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putBoolean("isreadOnly", isReadOnly);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Order matters here. The bean is read first because every later step uses it. The two detail
     * requests are asynchronous and fill their own views whenever they return. initCheckMan runs
     * after initData, so for any role the bean does not yet name, its current-time stamp replaces
     * the time initData put in that row. The loading dialog is created before any click can reach
     * upLoad.
     */
    private void init() {
        m_RectificationBean = (RectificationListBean.RowsBean) getIntent().getExtras().getSerializable("data");
        is_readOnly = getIntent().getBooleanExtra("isreadOnly", false);
        //详细信息
        getScore(m_RectificationBean.getOriginal_project_item_id());
        getOrderdetil(m_RectificationBean.getItem_id());
        initData();
        initClick();
        initCheckMan();
        createLoading();
        //注册文字字数监听
        addEditLisenter(etFixRemark, tvTextNum, 300);
        addEditLisenter(etCheckRemarkLv1, tvTextNum2Lv1, 300);
        addEditLisenter(etCheckRemarkLv2, tvTextNum2Lv2, 300);
        addEditLisenter(etCheckRemark, tvTextNum2, 300);

    }

    /**
     * Fills the person and job-title rows for the four roles in order: handler, level-1, level-2
     * and headquarters checker. A role already named on the bean gets that user's full name and
     * job title fetched. Otherwise, when editable, the logged-in user's id from the SP_PEOPLE
     * preferences is assumed and the role's time row is stamped with now. Each lookup answers
     * asynchronously and writes only its own TextView.
     */
    private void initCheckMan() {
        SharedPreferences share = MyApplication.get().getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        String userId = share.getString("UserId", "");

        //已存在处理人信息
        if (this.m_RectificationBean.getHandle_by() != null) {
            //负责人赋值
            getUserByid(this.m_RectificationBean.getHandle_by(), this.tvFixMan);
            //负责人岗位
            getUserRole(this.m_RectificationBean.getHandle_by(), this.tvFixManPosition);
        } else {
            //默认负责人赋值
            if (!is_readOnly) {
                getUserByid(userId, this.tvFixMan);
                //负责人岗位
                getUserRole(userId, this.tvFixManPosition);
                // Stamps the current moment using the Long overload, in the form yyyy-MM-dd
                // HH:mm:ss.
                String date = getDateToString(new Date().getTime());
                setTvText(date, this.tvFixTime);
            }
        }

        //已存在处理人信息
        if (this.m_RectificationBean.getLv1_check_by() != null) {
            //负责人赋值
            getUserByid(this.m_RectificationBean.getLv1_check_by(), this.tvCheckManLv1);
            //负责人岗位
            getUserRole(this.m_RectificationBean.getLv1_check_by(), this.tvCheckPositionLv1);
        } else {
            //默认负责人赋值
            if (!is_readOnly) {
                getUserByid(userId, this.tvCheckManLv1);
                //负责人岗位
                getUserRole(userId, this.tvCheckPositionLv1);
                String date = getDateToString(new Date().getTime());
                setTvText(date, this.tvCheckTimeLv1);
            }
        }

        // Level-2 follows the same rule as level-1: show the named checker, or default to the
        // current user and now when editable.
        if (this.m_RectificationBean.getLv2_check_by() != null) {
            //负责人赋值
            getUserByid(this.m_RectificationBean.getLv2_check_by(), this.tvCheckManLv2);
            //负责人岗位
            getUserRole(this.m_RectificationBean.getLv2_check_by(), this.tvCheckPositionLv2);
        } else {
            //默认负责人赋值
            if (!is_readOnly) {
                getUserByid(userId, this.tvCheckManLv2);
                //负责人岗位
                getUserRole(userId, this.tvCheckPositionLv2);
                String date = getDateToString(new Date().getTime());
                setTvText(date, this.tvCheckTimeLv2);
            }
        }


        // Headquarters checker, with the same name-or-default rule as the other roles.
        if (this.m_RectificationBean.getHq_check_by() != null) {
            //负责人赋值
            getUserByid(this.m_RectificationBean.getHq_check_by(), this.tvCheckMan);
            //负责人岗位
            getUserRole(this.m_RectificationBean.getHq_check_by(), this.tvCheckPosition);

        } else {
            //默认负责人赋值
            if (!is_readOnly) {
                getUserByid(userId, this.tvCheckMan);
                //负责人岗位
                getUserRole(userId, this.tvCheckPosition);
                String date = getDateToString(new Date().getTime());
                setTvText(date, this.tvCheckTime);
            }
        }
    }


    /**
     * Lays out the screen from the bean's status. The status checks are separate if blocks, and
     * getStatus() must not be null because each one calls equals on it. A status that matches no
     * branch leaves the layout's default visibility. In each branch the section awaiting input
     * gets its editing rows, its time-refresh icon and an editable picture list, while earlier
     * sections are filled from the bean. The read-only sub-branch hides every editing control and
     * also fills the sections that come later in the flow.
     */
    private void initData() {
        String auditTypeName = "";
        // When the audit-type map is missing or the type is empty, the label is cleared to an
        // empty string.
        if (NKTempDataManager.getInstance().getAuditTypeNameMap() != null &&
                !TextUtils.isEmpty(m_RectificationBean.getAudit_type()))
            auditTypeName = NKTempDataManager.getInstance().getAuditTypeNameMap().get(m_RectificationBean.getAudit_type());
        tvAuditType.setText(auditTypeName);
        tvCheckLevel.setText(MainListActivity.getNameNyCheckLevel(m_RectificationBean.getCheck_level()));
        // Only project-level orders show the level-1 and level-2 panels. For other levels these
        // panels stay hidden, except where the time_out branch later sets them again.
        if (TextUtils.equals(m_RectificationBean.getCheck_level(), "ORG_XiangMu")) {
            areaCheckLv1Panel.setVisibility(View.VISIBLE);
            areaCheckLv2Panel.setVisibility(View.VISIBLE);
        } else {
            areaCheckLv1Panel.setVisibility(View.GONE);
            areaCheckLv2Panel.setVisibility(View.GONE);
        }
        /*检查层级        项目 城区 片区 大区*/
        if (!TextUtils.isEmpty(m_RectificationBean.getCheck_level())) {
            // default shares its block with ORG_PianQu, so any unlisted level shows the district
            // name. ORG_QuYu is still matched by its own label, because a switch picks the
            // matching case wherever the default sits.
            switch (m_RectificationBean.getCheck_level()) {
                case "ORG_XiangMu":
                    tvProjectName.setText(m_RectificationBean.getProject_name());
                    break;
                case "ORG_ChengQu":
                    tvProjectName.setText(m_RectificationBean.getCity_name());
                    break;
                case "ORG_PianQu":
                default:
                    tvProjectName.setText(m_RectificationBean.getDistrict_name());
                    break;
                case "ORG_QuYu":
                    tvProjectName.setText(m_RectificationBean.getArea_name());
                    break;
            }
        }
        // Both parts are joined with no separator; for example, sn A12 and dimension Safety give
        // A12Safety.
        setTvText(m_RectificationBean.getSn() + m_RectificationBean.getFunction_dim_name(), tvName);//标题
        setTvText(m_RectificationBean.getTarget_year() + m_RectificationBean.getAudit_turns_no(), tvTurn);//核查轮次
        setTvText(m_RectificationBean.getCreation_date(), tvCreateTime);//单据创建日期
        /*
        .等待分派
            1.整改信息view隐藏
            2.底部点击提交隐藏

        ..等待处理
            1.整改信息显示,隐藏审核view
            2.底部点击提交显示
        **/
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
            imgsCheckLv1.setReadOnly(true);
            imgsCheckLv2.setReadOnly(true);
            imgsCheck.setReadOnly(true);

        }
        // Only the fix section is editable. The upload button sends it through readyup(true),
        // which requires a description, a time and at least one picture.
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
            imgsCheckLv1.setReadOnly(true);
            imgsCheckLv2.setReadOnly(true);
            imgsCheck.setReadOnly(true);
            ivFixTime.setVisibility(View.VISIBLE);
            ivCheckTimeLv1.setVisibility(View.GONE);
            ivCheckTimeLv2.setVisibility(View.GONE);
            ivCheckTime.setVisibility(View.GONE);
            // Prefills the fix time with now. Because setTvText skips null, a null handle date in
            // read-only mode leaves this stamp in place.
            String data = getDateToString(new Date().getTime());
            setTvText(data, this.tvFixTime);
            // In read-only mode the fix card is hidden, yet it is still filled so the values are
            // in place.
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgsDetailPiclist.setReadOnly(true);
                imgsFix.setReadOnly(true);
                imgsCheckLv1.setReadOnly(true);
                imgsCheckLv2.setReadOnly(true);
                imgsCheck.setReadOnly(true);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);
                mcvAreaFix.setVisibility(View.GONE);
                //整改通知
                setTvText(this.m_RectificationBean.getHandle_date(), this.tvFixTime);
                setTvText(this.m_RectificationBean.getHandle_comment(), this.tvFixRemark);
                this.imgsFix.bindImages(StringTOImgList(this.m_RectificationBean.getHandle_pictures()));
            }

        }
        // The fix history is shown read-only while the level-1 rows are editable. The Agree and
        // Reject buttons drive readyup for this level.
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
            imgsCheckLv1.setReadOnly(false);
            imgsCheckLv2.setReadOnly(true);
            imgsCheck.setReadOnly(true);
            ivFixTime.setVisibility(View.GONE);
            ivCheckTimeLv1.setVisibility(View.VISIBLE);
            ivCheckTimeLv2.setVisibility(View.GONE);
            ivCheckTime.setVisibility(View.GONE);
            //整改通知
            setTvText(this.m_RectificationBean.getHandle_date(), this.tvFixTime);
            setTvText(this.m_RectificationBean.getHandle_comment(), this.tvFixRemark);
            this.imgsFix.bindImages(StringTOImgList(this.m_RectificationBean.getHandle_pictures()));
            // Read-only level-1 view: the level-1 card is hidden, and the level-1, level-2 and
            // headquarters rows are filled from whatever the bean holds.
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgsDetailPiclist.setReadOnly(true);
                imgsFix.setReadOnly(true);
                imgsCheckLv1.setReadOnly(true);
                imgsCheckLv2.setReadOnly(true);
                imgsCheck.setReadOnly(true);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);
                mcvAreaCheckLv1.setVisibility(View.GONE);
                //审批状态view
                setTvText(this.m_RectificationBean.getLv1_check_date(), this.tvCheckTimeLv1);
                //审核备注
                setTvText(this.m_RectificationBean.getLv1_check_comment(), this.tvCheckRemarkLv1);
                this.imgsCheckLv1.bindImages(StringTOImgList(this.m_RectificationBean.getLv1_check_pictures()));
                //审批状态view
                setTvText(this.m_RectificationBean.getLv2_check_date(), this.tvCheckTimeLv2);
                //审核备注
                setTvText(this.m_RectificationBean.getLv2_check_comment(), this.tvCheckRemarkLv2);
                this.imgsCheckLv2.bindImages(StringTOImgList(this.m_RectificationBean.getLv2_check_pictures()));
                //审批状态view
                setTvText(this.m_RectificationBean.getHq_check_date(), this.tvCheckTime);
                //审核备注
                setTvText(this.m_RectificationBean.getHq_check_comment(), this.tvCheckRemark);
                this.imgsCheck.bindImages(StringTOImgList(this.m_RectificationBean.getHq_check_pictures()));


            }

        }
        // Level-2 review: the fix and level-1 history are filled from the bean and only the
        // level-2 rows are editable.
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
            imgsCheckLv1.setReadOnly(true);
            imgsCheckLv2.setReadOnly(false);
            imgsCheck.setReadOnly(true);
            ivFixTime.setVisibility(View.GONE);
            ivCheckTimeLv1.setVisibility(View.GONE);
            ivCheckTimeLv2.setVisibility(View.VISIBLE);
            ivCheckTime.setVisibility(View.GONE);
            //整改通知
            setTvText(this.m_RectificationBean.getHandle_date(), this.tvFixTime);
            setTvText(this.m_RectificationBean.getHandle_comment(), this.tvFixRemark);
            this.imgsFix.bindImages(StringTOImgList(this.m_RectificationBean.getHandle_pictures()));
            //审批状态view
            setTvText(this.m_RectificationBean.getLv1_check_date(), this.tvCheckTimeLv1);
            //审核备注
            setTvText(this.m_RectificationBean.getLv1_check_comment(), this.tvCheckRemarkLv1);
            this.imgsCheckLv1.bindImages(StringTOImgList(this.m_RectificationBean.getLv1_check_pictures()));
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgsDetailPiclist.setReadOnly(true);
                imgsFix.setReadOnly(true);
                imgsCheckLv1.setReadOnly(true);
                imgsCheckLv2.setReadOnly(true);
                imgsCheck.setReadOnly(true);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);
                mcvAreaCheckLv2.setVisibility(View.GONE);
                //审批状态view
                setTvText(this.m_RectificationBean.getLv2_check_date(), this.tvCheckTimeLv2);
                //审核备注
                setTvText(this.m_RectificationBean.getLv2_check_comment(), this.tvCheckRemarkLv2);
                this.imgsCheckLv2.bindImages(StringTOImgList(this.m_RectificationBean.getLv2_check_pictures()));

                //审批状态view
                setTvText(this.m_RectificationBean.getHq_check_date(), this.tvCheckTime);
                //审核备注
                setTvText(this.m_RectificationBean.getHq_check_comment(), this.tvCheckRemark);
                this.imgsCheck.bindImages(StringTOImgList(this.m_RectificationBean.getHq_check_pictures()));


            }

        }
        // Headquarters review: the fix, level-1 and level-2 history are filled and the
        // headquarters rows are editable.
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
            imgsCheckLv1.setReadOnly(true);
            imgsCheckLv2.setReadOnly(true);
            imgsCheck.setReadOnly(false);
            ivFixTime.setVisibility(View.GONE);
            ivCheckTimeLv1.setVisibility(View.GONE);
            ivCheckTimeLv2.setVisibility(View.GONE);
            ivCheckTime.setVisibility(View.VISIBLE);
            //整改通知
            setTvText(this.m_RectificationBean.getHandle_date(), this.tvFixTime);
            setTvText(this.m_RectificationBean.getHandle_comment(), this.tvFixRemark);
            this.imgsFix.bindImages(StringTOImgList(this.m_RectificationBean.getHandle_pictures()));
            //审批状态view
            setTvText(this.m_RectificationBean.getLv1_check_date(), this.tvCheckTimeLv1);
            //审核备注
            setTvText(this.m_RectificationBean.getLv1_check_comment(), this.tvCheckRemarkLv1);
            this.imgsCheckLv1.bindImages(StringTOImgList(this.m_RectificationBean.getLv1_check_pictures()));
            //审批状态view
            setTvText(this.m_RectificationBean.getLv2_check_date(), this.tvCheckTimeLv2);
            //审核备注
            setTvText(this.m_RectificationBean.getLv2_check_comment(), this.tvCheckRemarkLv2);
            this.imgsCheckLv2.bindImages(StringTOImgList(this.m_RectificationBean.getLv2_check_pictures()));
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgsDetailPiclist.setReadOnly(true);
                imgsFix.setReadOnly(true);
                imgsCheckLv1.setReadOnly(true);
                imgsCheckLv2.setReadOnly(true);
                imgsCheck.setReadOnly(true);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);
                mcvAreaCheck.setVisibility(View.GONE);
                //审批状态view
                setTvText(this.m_RectificationBean.getHq_check_date(), this.tvCheckTime);
                //审核备注
                setTvText(this.m_RectificationBean.getHq_check_comment(), this.tvCheckRemark);
                this.imgsCheck.bindImages(StringTOImgList(this.m_RectificationBean.getHq_check_pictures()));


            }

        }
        // A finished order keeps the headquarters rows editable, so readyup's finished branch can
        // write a new headquarters decision over the stored one.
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
            imgsCheckLv1.setReadOnly(true);
            imgsCheckLv2.setReadOnly(true);
            imgsCheck.setReadOnly(false);
            ivFixTime.setVisibility(View.GONE);
            ivCheckTimeLv1.setVisibility(View.GONE);
            ivCheckTimeLv2.setVisibility(View.GONE);
            ivCheckTime.setVisibility(View.VISIBLE);
            //整改通知
            setTvText(this.m_RectificationBean.getHandle_date(), this.tvFixTime);
            setTvText(this.m_RectificationBean.getHandle_comment(), this.tvFixRemark);
            this.imgsFix.bindImages(StringTOImgList(this.m_RectificationBean.getHandle_pictures()));
            //审批状态view
            setTvText(this.m_RectificationBean.getLv1_check_date(), this.tvCheckTimeLv1);
            //审核备注
            setTvText(this.m_RectificationBean.getLv1_check_comment(), this.tvCheckRemarkLv1);
            this.imgsCheckLv1.bindImages(StringTOImgList(this.m_RectificationBean.getLv1_check_pictures()));
            //审批状态view
            setTvText(this.m_RectificationBean.getLv2_check_date(), this.tvCheckTimeLv2);
            //审核备注
            setTvText(this.m_RectificationBean.getLv2_check_comment(), this.tvCheckRemarkLv2);
            this.imgsCheckLv2.bindImages(StringTOImgList(this.m_RectificationBean.getLv2_check_pictures()));
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgsDetailPiclist.setReadOnly(true);
                imgsFix.setReadOnly(true);
                imgsCheckLv1.setReadOnly(true);
                imgsCheckLv2.setReadOnly(true);
                imgsCheck.setReadOnly(true);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);
                mcvAreaCheck.setVisibility(View.GONE);
                //审批状态view
                setTvText(this.m_RectificationBean.getHq_check_date(), this.tvCheckTime);
                //审核备注
                setTvText(this.m_RectificationBean.getHq_check_comment(), this.tvCheckRemark);
                this.imgsCheck.bindImages(StringTOImgList(this.m_RectificationBean.getHq_check_pictures()));


            }

        }
        // Timed-out orders get the upload button back with a new label. initClick matches that
        // exact label and resubmits the bean unchanged through upLoad, skipping readyup's checks.
        // The headquarters rows stay visible with editable pictures, but no readyup branch handles
        // this status.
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
            imgsCheckLv1.setReadOnly(true);
            imgsCheckLv2.setReadOnly(true);
            imgsCheck.setReadOnly(false);
            ivFixTime.setVisibility(View.GONE);
            ivCheckTimeLv1.setVisibility(View.GONE);
            ivCheckTimeLv2.setVisibility(View.GONE);
            ivCheckTime.setVisibility(View.VISIBLE);
            //整改通知
            setTvText(this.m_RectificationBean.getHandle_date(), this.tvFixTime);
            setTvText(this.m_RectificationBean.getHandle_comment(), this.tvFixRemark);
            this.imgsFix.bindImages(StringTOImgList(this.m_RectificationBean.getHandle_pictures()));
            //审批状态view
            setTvText(this.m_RectificationBean.getLv1_check_date(), this.tvCheckTimeLv1);
            //审核备注
            setTvText(this.m_RectificationBean.getLv1_check_comment(), this.tvCheckRemarkLv1);
            this.imgsCheckLv1.bindImages(StringTOImgList(this.m_RectificationBean.getLv1_check_pictures()));
            //审批状态view
            setTvText(this.m_RectificationBean.getLv2_check_date(), this.tvCheckTimeLv2);
            //审核备注
            setTvText(this.m_RectificationBean.getLv2_check_comment(), this.tvCheckRemarkLv2);
            this.imgsCheckLv2.bindImages(StringTOImgList(this.m_RectificationBean.getLv2_check_pictures()));
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgsDetailPiclist.setReadOnly(true);
                imgsFix.setReadOnly(true);
                imgsCheckLv1.setReadOnly(true);
                imgsCheckLv2.setReadOnly(true);
                imgsCheck.setReadOnly(true);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);
                mcvAreaCheck.setVisibility(View.GONE);
                //审批状态view
                setTvText(this.m_RectificationBean.getHq_check_date(), this.tvCheckTime);
                //审核备注
                setTvText(this.m_RectificationBean.getHq_check_comment(), this.tvCheckRemark);
                this.imgsCheck.bindImages(StringTOImgList(this.m_RectificationBean.getHq_check_pictures()));


            }
            // Runs after the read-only block and overrides it: each card appears only when its own
            // comment and every earlier comment are non-empty. For example, a handle comment with
            // an empty level-1 comment shows the fix card and hides the level-1 panel, the level-2
            // panel and the headquarters card. When the level-2 comment is present but the
            // headquarters comment is empty, mcvAreaCheck keeps the visibility set above.
            if (TextUtils.isEmpty(m_RectificationBean.getHandle_comment())) {
                mcvAreaFix.setVisibility(View.GONE);
                areaCheckLv1Panel.setVisibility(View.GONE);
                areaCheckLv2Panel.setVisibility(View.GONE);
                mcvAreaCheck.setVisibility(View.GONE);
            } else {
                mcvAreaFix.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(m_RectificationBean.getLv1_check_comment())) {
                    areaCheckLv1Panel.setVisibility(View.GONE);
                    areaCheckLv2Panel.setVisibility(View.GONE);
                    mcvAreaCheck.setVisibility(View.GONE);
                } else {
                    areaCheckLv1Panel.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(m_RectificationBean.getLv2_check_comment())) {
                        areaCheckLv2Panel.setVisibility(View.GONE);
                        mcvAreaCheck.setVisibility(View.GONE);
                    } else {
                        areaCheckLv2Panel.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(m_RectificationBean.getHq_check_comment())) {
                            mcvAreaCheck.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        // A closed order shows every section filled from the bean, nothing is editable, and the
        // upload button is hidden.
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
            imgsCheckLv1.setReadOnly(true);
            imgsCheckLv2.setReadOnly(true);
            imgsCheck.setReadOnly(true);
            ivFixTime.setVisibility(View.GONE);
            ivCheckTimeLv1.setVisibility(View.GONE);
            ivCheckTimeLv2.setVisibility(View.GONE);
            ivCheckTime.setVisibility(View.GONE);
            //整改通知
            setTvText(this.m_RectificationBean.getHandle_date(), this.tvFixTime);
            setTvText(this.m_RectificationBean.getHandle_comment(), this.tvFixRemark);
            this.imgsFix.bindImages(StringTOImgList(this.m_RectificationBean.getHandle_pictures()));

            //审批状态view
            setTvText(this.m_RectificationBean.getLv1_check_date(), this.tvCheckTimeLv1);
            //审核备注
            setTvText(this.m_RectificationBean.getLv1_check_comment(), this.tvCheckRemarkLv1);
            this.imgsCheckLv1.bindImages(StringTOImgList(this.m_RectificationBean.getLv1_check_pictures()));

            //审批状态view
            setTvText(this.m_RectificationBean.getLv2_check_date(), this.tvCheckTimeLv2);
            //审核备注
            setTvText(this.m_RectificationBean.getLv2_check_comment(), this.tvCheckRemarkLv2);
            this.imgsCheckLv2.bindImages(StringTOImgList(this.m_RectificationBean.getLv2_check_pictures()));
            // Closed orders fill the headquarters rows only in read-only mode. Otherwise those
            // rows keep whatever initCheckMan wrote.
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgsDetailPiclist.setReadOnly(true);
                imgsFix.setReadOnly(true);
                imgsCheckLv1.setReadOnly(true);
                imgsCheckLv2.setReadOnly(true);
                imgsCheck.setReadOnly(true);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);
                //审批状态view
                setTvText(this.m_RectificationBean.getHq_check_date(), this.tvCheckTime);
                //审核备注
                setTvText(this.m_RectificationBean.getHq_check_comment(), this.tvCheckRemark);
                this.imgsCheck.bindImages(StringTOImgList(this.m_RectificationBean.getHq_check_pictures()));


            }

        }

    }


    /**
     * Wires the actions. Upload resubmits as-is for the time_out label and otherwise runs
     * readyup(true). Agree and Reject run readyup with true and false. Each clock icon re-stamps
     * its time row with now. The history icon opens the process history for the order's
     * proc_inst_id_, and back closes the screen.
     */
    private void initClick() {
        tvUpload.setOnClickListener((v) -> {
            // The upload button's text doubles as the mode flag, so changing the label assigned in
            // initData's time_out branch would send that status through readyup instead.
            if (TextUtils.equals(tvUpload.getText(), "继续整改"))
                upLoad(this.m_RectificationBean, false);
            else readyup(true);
        });
        tvAgree.setOnClickListener((v) -> readyup(true));
        tvReject.setOnClickListener((v) -> readyup(false));
        ivFixTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A boxed Long selects the Long overload of getDateToString, not the String one.
                Long time = new Date().getTime();
                tvFixTime.setText(getDateToString(time));

            }
        });
        ivCheckTimeLv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Long time = new Date().getTime();
                tvCheckTimeLv1.setText(getDateToString(time));

            }
        });
        ivCheckTimeLv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Long time = new Date().getTime();
                tvCheckTimeLv2.setText(getDateToString(time));

            }
        });
        ivCheckTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Long time = new Date().getTime();
                tvCheckTime.setText(getDateToString(time));

            }
        });
        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history screen is keyed by the process-instance id, not by the order or item
                // id.
                RectificationHistory.go(RectificationFixActivity.this, m_RectificationBean.getProc_inst_id_());
            }
        });

        ivBack.setOnClickListener((v) -> finish());
    }


    /**
     * Fetches the original inspection's scoring. The deducted score shown is the check deduction
     * plus the review deduction. The remark comes from the review when doReviewCheck equals 1,
     * otherwise from the check. Request errors are ignored, so on failure the score fields keep
     * their layout text.
     */
    private void getScore(String id) {
        RequestData.getRequest(Constants.nkgetScore + id, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "Score = " + response);
                GetScoreResp msg = JSON.parseObject(response, GetScoreResp.class);
                // Both deductions are added as decimals and shown as a float, for example 3 and
                // 2.5 give "5.5".
                setTvText(String.valueOf(msg.getCheckDeductScore()),
                        String.valueOf(msg.getReviewDeductScore()), tvDeductScore);
                setTvText(String.valueOf(msg.getSettingScore()), tvSettingScore);
                String detailre = "";
                if (1 == msg.getDoReviewCheck()) {
                    detailre = msg.getReviewComment();
                } else {
                    detailre = msg.getCheckComment();
                }
                setTvText(detailre, tvDetailRemark);
                // checkPictures is a JSON array of strings, each itself a JSON object holding
                // filePath. For example, one entry {"filePath":"a.jpg"} yields one Picture with
                // path a.jpg. Entries that fail to parse are skipped, and a null field leaves the
                // picture list untouched.
                String json = msg.getCheckPictures();
                if (null != json) {
                    List<String> list = (List<String>) new Gson().fromJson(json, new TypeToken<List<String>>() {
                    }.getType());
                    List<Picture> mlstPic = new ArrayList<>();
                    if (list != null && list.size() > 0) {
                        for (String str : list) {
                            try {
                                JSONObject jo = new JSONObject(str);
                                Picture pic = new Picture();
                                pic.setPath(jo.getString("filePath"));
                                mlstPic.add(pic);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    imgsDetailPiclist.bindImages(mlstPic);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * Fetches the standard behind the order, by item id, and fills the sampling, terms, method and
     * grading rows. Null fields leave their rows unchanged, and errors are ignored.
     */
    public void getOrderdetil(String id) {
        RequestData.getRequest(Constants.nkrectificationOrder + id, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "detil = " + response);
                GetScoreDetailsReq msg = JSON.parseObject(response, GetScoreDetailsReq.class);
                setTvText(msg.getSampling(), tvSampling);
                setTvText(msg.getTerms(), tvTerms);
                setTvText(msg.getCheckMethods(), tvCheckMethods);
                setTvText(msg.getStandardsOfGrading(), tvGrading);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * Looks up one user's job title. The body is {"userIdList":[id]}, and the reply's value map is
     * keyed by that same id. A null id sends no request, which leaves the row as it was.
     */
    private void getUserRole(String username, TextView TextView) {
        if (username == null)
            return;

        com.alibaba.fastjson.JSONObject map = new com.alibaba.fastjson.JSONObject();
        JSONArray array = new JSONArray();
        array.add(username);
        map.put("userIdList", array);

        RequestData.getRequest(map.toJSONString(), Constants.queryUserJobNameList, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "Score = " + response);
                GetRoleResp msg = JSON.parseObject(response, GetRoleResp.class);
                // The title is read back with the id that was sent, so the key in the reply must
                // match it exactly.
                setTvText(((String) msg.getValue().get(username)).toString(), TextView);


            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Fetches one user by id and shows the full name. A null id sends nothing, and request errors
     * are ignored.
     */
    private void getUserByid(String username, TextView TextView) {
        if (username == null)
            return;
        RequestData.getRequest(Constants.getUserById + username, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "Score = " + response);
                GetUserByIdResp msg = JSON.parseObject(response, GetUserByIdResp.class);
                setTvText(msg.getValue().getFullname(), TextView);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    //<editor-fold desc="String==》TextView">
    public void setTvText(String text, TextView mTv) {
        if (text != null && mTv != null)
            mTv.setText(text);
    }

    /**
     * Shows the sum of two numeric strings. Both are parsed with BigDecimal, so each must be a
     * plain decimal such as "3" or "2.5", or the constructor throws NumberFormatException.
     */
    public void setTvText(String text1, String text2, TextView mTv) {
        if (text1 != null || text2 != null && mTv != null) {
            BigDecimal b1 = new BigDecimal(text1);
            BigDecimal b2 = new BigDecimal(text2);
            mTv.setText(String.valueOf(b1.add(b2).floatValue()));
        }
    }
    //</editor-fold>

    //String[==》List<Picture>
    public List<Picture> StringTOImgList(String str) {
        List<Picture> data = null;
        if (str != null && !str.isEmpty()) {
            Type jsonType = new TypeToken<List<Picture>>() {
            }.getType();
            data = gson.fromJson(str, jsonType);
        } else {
            data = new ArrayList<Picture>();
        }
        return data;
    }

    //通过或拒绝

    private void readyup(boolean flag) {
        if (this.m_RectificationBean.getStatus().equals("await_handle")) {
            // The fix needs a description, a time and at least one picture; the check levels below
            // need only a description and a time.
            if (etFixRemark.getText().toString().equals("")) {
                ToastUtil.show("请填写整改说明");
                return;
            }
            if (tvFixTime.getText().toString() == null || tvFixTime.getText().toString().equals("")) {
                ToastUtil.show("请填写整改时间");
                return;
            }
            List<Picture> Fiximgs = imgsFix.getPictures();
            if (Fiximgs.size() == 0) {
                ToastUtil.show("请添加整改图片");
                return;
            }

            this.m_RectificationBean.setHandle_date(tvFixTime.getText().toString());
            this.m_RectificationBean.setHandle_comment(etFixRemark.getText().toString());
            // Pictures are stored on the bean as a Gson JSON array string, the format
            // StringTOImgList reads back.
            this.m_RectificationBean.setHandle_pictures(new Gson().toJson(Fiximgs));
            upLoad(this.m_RectificationBean, flag);


        }

        if (this.m_RectificationBean.getStatus().equals("await_lv1_check")) {
            if (etCheckRemarkLv1.getText().toString().equals("")) {
                ToastUtil.show("请填写复核说明");
                return;
            }
            if (tvCheckTimeLv1.getText().toString().equals("")) {
                ToastUtil.show("请填写复核时间");
                return;
            }

            // A check level may send an empty picture list, which is stored as [].
            List<Picture> Checkimgs = imgsCheckLv1.getPictures();
            this.m_RectificationBean.setLv1_check_date(tvCheckTimeLv1.getText().toString());
            this.m_RectificationBean.setLv1_check_comment(etCheckRemarkLv1.getText().toString());
            this.m_RectificationBean.setLv1_check_pictures(new Gson().toJson(Checkimgs));
            if (!flag) {
                this.m_RectificationBean.setLv1_check_status("reject");
            } else {
                this.m_RectificationBean.setLv1_check_status("approve");
            }
            upLoad(this.m_RectificationBean, flag);
        }
        if (this.m_RectificationBean.getStatus().equals("await_lv2_check")) {
            if (etCheckRemarkLv2.getText().toString().equals("")) {
                ToastUtil.show("请填写复核说明");
                return;
            }
            if (tvCheckTimeLv2.getText().toString().equals("")) {
                ToastUtil.show("请填写复核时间");
                return;
            }
            List<Picture> Checkimgs = imgsCheckLv2.getPictures();
            this.m_RectificationBean.setLv2_check_date(tvCheckTimeLv2.getText().toString());
            this.m_RectificationBean.setLv2_check_comment(etCheckRemarkLv2.getText().toString());
            this.m_RectificationBean.setLv2_check_pictures(new Gson().toJson(Checkimgs));
            if (!flag) {
                this.m_RectificationBean.setLv2_check_status("reject");
            } else {
                this.m_RectificationBean.setLv2_check_status("approve");
            }
            upLoad(this.m_RectificationBean, flag);
        }

        if (this.m_RectificationBean.getStatus().equals("await_hq_check")) {
            if (etCheckRemark.getText().toString().equals("")) {
                ToastUtil.show("请填写复核说明");
                return;
            }
            if (tvCheckTime.getText().toString().equals("")) {
                ToastUtil.show("请填写复核时间");
                return;
            }
            List<Picture> Checkimgs = imgsCheck.getPictures();
            this.m_RectificationBean.setHq_check_date(tvCheckTime.getText().toString());
            this.m_RectificationBean.setHq_check_comment(etCheckRemark.getText().toString());
            this.m_RectificationBean.setHq_check_pictures(new Gson().toJson(Checkimgs));
            // The headquarters read flag is set to "1" for both approve and reject.
            this.m_RectificationBean.setHq_read_status("1");
            if (!flag) {
                this.m_RectificationBean.setHq_check_status("reject");
            } else {
                this.m_RectificationBean.setHq_check_status("approve");
            }
            upLoad(this.m_RectificationBean, flag);
        }
        // The finished status repeats the headquarters step, so a second headquarters decision
        // overwrites the stored date, comment, pictures and status.
        if (this.m_RectificationBean.getStatus().equals("finished")) {
            if (etCheckRemark.getText().toString().equals("")) {
                ToastUtil.show("请填写复核说明");
                return;
            }
            if (tvCheckTime.getText().toString().equals("")) {
                ToastUtil.show("请填写复核时间");
                return;
            }
            List<Picture> Checkimgs = imgsCheck.getPictures();
            this.m_RectificationBean.setHq_check_date(tvCheckTime.getText().toString());
            this.m_RectificationBean.setHq_check_comment(etCheckRemark.getText().toString());
            this.m_RectificationBean.setHq_check_pictures(new Gson().toJson(Checkimgs));
            this.m_RectificationBean.setHq_read_status("1");
            if (!flag) {
                this.m_RectificationBean.setHq_check_status("reject");
            } else {
                this.m_RectificationBean.setHq_check_status("approve");
            }
            upLoad(this.m_RectificationBean, flag);
        }


    }


    /**
     * Posts the bean to advance its workflow task. The body holds taskId, order_number, a fixed
     * actionName of agree and data. data is the Base64 of {"audit_issue": bean}, so a rejection
     * travels only inside the bean's check_status fields. Without a task id it stops with a toast.
     * On state true the screen closes; otherwise the server message is toasted.
     */
    public void upLoad(RectificationListBean.RowsBean data, boolean isW) {

        if (data.getTask_id_() == null) {
            ToastUtil.show("该单无法处理！");
            return;
        }


        com.alibaba.fastjson.JSONObject map = new com.alibaba.fastjson.JSONObject();
        map.put("audit_issue", data);
        // fastjson serializes the whole bean, including any field the user did not edit, before it
        // is Base64-encoded.
        String BASE64 = EncodeUtil.encodeBase64(map.toJSONString());

        com.alibaba.fastjson.JSONObject map2 = new com.alibaba.fastjson.JSONObject();
        map2.put("taskId", data.getTask_id_());
        map2.put("order_number", data.getOrderNumber());
        map2.put("actionName", "agree");
        map2.put("data", BASE64);
        // The loading dialog created in init is shown before the request and dismissed in
        // onResponse.
        showLoading();
        RequestData.getRequest(map2.toJSONString(), Constants.getNkRectificationUp, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                dismissLoading();
                Log.e("shmshmshm", "Score = " + response);
                com.alibaba.fastjson.JSONObject result = com.alibaba.fastjson.JSONObject.parseObject(response);
                if (result.getBoolean("state")) {
                    ToastUtil.show("处理成功");
                    finish();
                } else {
                    ToastUtil.show(result.get("message").toString());
                }


            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ProgressDialog.stopLoading();
            }
        });
    }


    /**
     * Both picture sources go to upLoadPic, and only after a successful result while a target list
     * is set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1: photo taken, 4: photo chosen from the gallery
        if (requestCode == 1
                && resultCode == Activity.RESULT_OK && m_choosedImgView != null) {
            upLoadPic(requestCode, resultCode, data);
        }

        if (requestCode == 4
                && resultCode == Activity.RESULT_OK && m_choosedImgView != null) {
            upLoadPic(requestCode, resultCode, data);
        }


    }

    /**
     * Turns a picture result into a file path and uploads it. For the camera, the path comes from
     * the target list's imgPath. For the gallery, it is the first Uri Matisse returned, resolved
     * to a path by UriUtil. Only that first selection is uploaded, and an empty or missing
     * selection returns without uploading.
     */
    public void upLoadPic(int requestCode, int resultCode, @Nullable Intent data) {
        String imgPath;
        if (requestCode == 1
                && resultCode == Activity.RESULT_OK) {
            imgPath = m_choosedImgView.imgPath;
            upImg(imgPath);
        }

        if (requestCode == 4
                && resultCode == Activity.RESULT_OK) {
            List<Uri> uri = Matisse.obtainResult(data);
            if (uri == null || uri.size() == 0)
                return;

            Uri uri1 = uri.get(0);
            if (uri.isEmpty()) {
                return;
            }
            imgPath = UriUtil.GetPath(uri.get(0), this);
            upImg(imgPath);
        }


    }


    /**
     * Compresses the image with Luban into the app cache, then uploads the result with OkHttp as a
     * multipart form using the stored bearer token. OkHttp runs its callbacks off the main thread,
     * so every view change is posted through imgsCheck to the UI thread. The reply's value is
     * parsed again as a JSON object, and its filePath becomes a Picture appended to
     * m_choosedImgView.
     */
    public void upImg(String imgPath) {

        Luban.with(this)
                .load(imgPath)
                .ignoreBy(100)
                .setTargetDir(FileUtils.getCachePath(this))
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Paths that are empty or end in .gif, in any letter case, are excluded
                        // from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        show_dialog.setVisibility(View.VISIBLE);
                        MediaType MEDIA_TYPE_PNG = MediaType.parse("multipart/form-data");
                        SharedPreferences share = MyApplication.get().getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
                        // The upload is authorized with the UserToken saved in the SP_PEOPLE
                        // preferences. A missing token yields a bare "Bearer " header.
                        String token = share.getString("UserToken", "");
                        RequestBody image = RequestBody.create(MEDIA_TYPE_PNG, PaiGongDanDBWebActivity.readFile(file));
                        RequestBody requestBody = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM)
                                .addFormDataPart("file", "testImage.jpeg", image)
                                .build();
                        Request request = new Request.Builder()
                                .url(Constants.upload)
                                .addHeader("ContentType", "multipart/form-data")
                                .addHeader("Authorization", "Bearer " + token)
                                .post(requestBody)
                                .build();
                        HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                imgsCheck.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        show_dialog.setVisibility(View.GONE);
                                        ToastUtil.show("上传图片失败");
                                    }
                                });

                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                imgsCheck.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        show_dialog.setVisibility(View.GONE);
                                    }
                                });
                                // The body is read on OkHttp's worker thread before parsing, and
                                // only the resulting Picture is handed to the UI thread.
                                final String responseBody = response.body().string();
                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(responseBody);
                                    String responses = jsonObject.getString("value");
                                    JSONObject valueObject = new JSONObject(responses);
                                    String imgp = valueObject.getString("filePath");
                                    Picture picture = new Picture();
                                    picture.setPath(imgp);
                                    // Posting keeps addPicture on the main thread, because the
                                    // list is a view.
                                    imgsCheck.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            show_dialog.setVisibility(View.GONE);
                                            m_choosedImgView.addPicture(picture);
                                        }
                                    });
                                } catch (JSONException e) {
                                    imgsCheck.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            show_dialog.setVisibility(View.GONE);
                                        }
                                    });
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    // A compression failure hides the overlay and shows a toast; nothing is
                    // uploaded.
                    @Override
                    public void onError(Throwable e) {
                        imgsCheck.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show("图片上传失败");
                                show_dialog.setVisibility(View.GONE);
                            }
                        });

                    }
                }).launch();
    }


    /**
     * Formats a millisecond count given as text, for example "0", as yyyy-MM-dd HH:mm:ss in the
     * device's default time zone. Null gives an empty string, and text that is not a number makes
     * Long.valueOf throw.
     */
    public static String getDateToString(String milSecond) {
        if (milSecond == null)
            return "";
        long millis = Long.valueOf(milSecond);
        Date date = new Date(millis);
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * Same pattern as the String overload, for a boxed millisecond value. This is the overload the
     * screen uses when it stamps now.
     */
    public static String getDateToString(Long millis) {
        if (millis == null)
            return "";
        Date date = new Date(millis);
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }


    /**
     * Keeps a "length/max" counter in tv in step with et after every edit. max is only displayed
     * and does not limit the text here.
     */
    private void addEditLisenter(EditText et, TextView tv, int max) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv.setText(String.valueOf(s.length()) + "/" + max);
            }
        });
    }
}
