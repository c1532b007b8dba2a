/*
 * Displays one internal-control rectification row passed in the launching Intent and lets the user
 * submit the step its status calls for: the fix itself, or approving or rejecting a level-1,
 * level-2 or headquarters check. onCreate builds the shared picture adapter, then init reads the
 * row, starts the standard-detail request, lays the screen out for the status in initData, splits
 * the picture lists in bindStagePictures and fills people and times in initCheckMan. Picked files
 * are uploaded through AliyunOSSUtils and appended to photoList, the list readyup serializes into
 * the acting stage. upLoad then copies the row into a snake_case model, Base64-encodes it and
 * posts it to the deal, approve or reject endpoint chosen by the tapped button. Replies from
 * RequestData callbacks fill in names, job titles and the standard rows.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.zgd;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.StrictMode;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ck.internalcontrol.bean.ICRemarkBean;
import com.ck.internalcontrol.utils.ConnectUtils;
import com.ck.internalcontrol.utils.GlideEngine;
import com.ck.internalcontrol.utils.Util;
import com.ck.internalcontrol.wedgit.ProgressDialog;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.Rectification.bean.GetRoleResp;
import com.example.shimaostaff.ckaddpage.Rectification.bean.GetScorePfx;
import com.example.shimaostaff.ckaddpage.Rectification.bean.GetScoreResp;
import com.example.shimaostaff.ckaddpage.Rectification.bean.GetUserByIdResp;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PhasellRectificationListBean;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.RectificationListBeanNew;
import com.example.shimaostaff.ckaddpage.ui.NKTempDataManager;
import com.example.shimaostaff.ckaddpage.utils.AliyunOSSUtils;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.EncodeUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one rectification item and lets the current user act on the stage its status names: the
 * fix itself, level-1 check, level-2 check or headquarters check. The picture list of the stage
 * being acted on is backed by photoList, which is also what gets submitted.
 */
public class RectificationFixPhasellActivity extends AppCompatActivity {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_fix_man)
    TextView tvFixMan;
    @BindView(R.id.tv_fix_man_position)
    TextView tvFixManPosition;
    @BindView(R.id.tv_fix_time)
    TextView tvFixTime;
    @BindView(R.id.iv_fix_time)
    ImageView ivFixTime;
    @BindView(R.id.tv_fix_remark)
    TextView tvFixRemark;
    @BindView(R.id.imgs_fix)
    RecyclerView imgsFix;
    @BindView(R.id.imgs_fix_sc)
    TextView imgs_fix_sc;
    @BindView(R.id.mcv_area_fix)
    MaterialCardView mcvAreaFix;
    @BindView(R.id.et_fix_remark)
    EditText etFixRemark;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.ll_fix_parent)
    LinearLayout llFixParent;
    @BindView(R.id.tv_detail_remark)
    TextView tvDetailRemark;
    @BindView(R.id.imgs_detail_piclist)
    RecyclerView imgsDetailPiclist;
    @BindView(R.id.tv_check_man)
    TextView tvCheckMan;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.iv_check_time)
    ImageView ivCheckTime;
    @BindView(R.id.tv_check_remark)
    TextView tvCheckRemark;
    @BindView(R.id.imgs_check)
    RecyclerView imgsCheck;
    @BindView(R.id.imgs_check_sc)
    TextView imgs_check_sc;
    @BindView(R.id.mcv_area_check)
    MaterialCardView mcvAreaCheck;
    @BindView(R.id.tv_check_position)
    TextView tvCheckPosition;
    @BindView(R.id.et_check_remark)
    EditText etCheckRemark;
    @BindView(R.id.tv_text_num2)
    TextView tvTextNum2;
    @BindView(R.id.ll_check_parent)
    LinearLayout llCheckParent;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.ll_check_upload_parent)
    LinearLayout llCheckUploadParent;
    @BindView(R.id.tv_turn)
    TextView tvTurn;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_grading)
    TextView tvGrading;
    @BindView(R.id.tv_Deduct_score)
    TextView tvDeductScore;
    @BindView(R.id.tv_setting_score)
    TextView tvSettingScore;
    @BindView(R.id.tv_audit_type)
    TextView tvAuditType;
    @BindView(R.id.tv_check_level)
    TextView tvCheckLevel;
    @BindView(R.id.rv_standard_details)
    RecyclerView rvStandardDetails;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.show_dialog)
    LinearLayout show_dialog;
    @BindView(R.id.iv_history)
    ImageView ivHistory;
    @BindView(R.id.area_check_lv1_panel)
    FrameLayout areaCheckLv1Panel;
    @BindView(R.id.area_check_lv2_panel)
    FrameLayout areaCheckLv2Panel;
    @BindView(R.id.iv_check_time_lv1)
    ImageView ivCheckTimeLv1;
    @BindView(R.id.iv_check_time_lv2)
    ImageView ivCheckTimeLv2;
    @BindView(R.id.tv_check_man_lv1)
    TextView tvCheckManLv1;
    @BindView(R.id.tv_check_position_lv1)
    TextView tvCheckPositionLv1;
    @BindView(R.id.tv_check_time_lv1)
    TextView tvCheckTimeLv1;
    @BindView(R.id.tv_check_remark_lv1)
    TextView tvCheckRemarkLv1;
    @BindView(R.id.imgs_check_lv1)
    RecyclerView imgsCheckLv1;
    @BindView(R.id.imgs_check_lv1_sc)
    TextView imgs_check_lv1_sc;
    @BindView(R.id.et_check_remark_lv1)
    EditText etCheckRemarkLv1;
    @BindView(R.id.tv_text_num2_lv1)
    TextView tvTextNum2Lv1;
    @BindView(R.id.mcv_area_check_lv1)
    MaterialCardView mcvAreaCheckLv1;
    @BindView(R.id.ll_check_parent_lv1)
    LinearLayout llCheckParentLv1;
    @BindView(R.id.tv_check_man_lv2)
    TextView tvCheckManLv2;
    @BindView(R.id.tv_check_position_lv2)
    TextView tvCheckPositionLv2;
    @BindView(R.id.tv_check_time_lv2)
    TextView tvCheckTimeLv2;
    @BindView(R.id.tv_check_remark_lv2)
    TextView tvCheckRemarkLv2;
    @BindView(R.id.imgs_check_lv2)
    RecyclerView imgsCheckLv2;
    @BindView(R.id.imgs_check_lv2_sc)
    TextView imgs_check_lv2_sc;
    @BindView(R.id.et_check_remark_lv2)
    EditText etCheckRemarkLv2;
    @BindView(R.id.tv_text_num2_lv2)
    TextView tvTextNum2Lv2;
    @BindView(R.id.mcv_area_check_lv2)
    MaterialCardView mcvAreaCheckLv2;
    @BindView(R.id.ll_check_parent_lv2)
    LinearLayout llCheckParentLv2;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mcv_area_message)
    MaterialCardView mcvAreaMessage;
    @BindView(R.id.tv_sampling)
    TextView tvSampling;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_terms)
    TextView tvTerms;
    @BindView(R.id.tv_check_methods)
    TextView tvCheckMethods;
    /**
     * Rows of the standard-detail list as title and content pairs; getOrderdetil clears and
     * refills it, and standardAdapter shows it.
     */
    private List<ICRemarkBean.StandardDetailsBean> standardList = new ArrayList<>();
    /**
     * Created by initInfo; it has to exist before the reply to getOrderdetil arrives, because that
     * reply calls notifyDataSetChanged on it.
     */
    private CommonAdapter<ICRemarkBean.StandardDetailsBean> standardAdapter;
    private String timeStyle = "yyyy/MM/dd HH:mm:ss";
    /**
     * The row read from the "data" extra in init. Its status string picks the layout in initData,
     * the editable list in bindStagePictures and the branch in readyup. readyup writes the acting
     * stage's date, comment, pictures and check status into it, and upLoad copies its fields for
     * sending.
     */
    private RectificationListBeanNew.ValueBean.RowsBean m_RectificationBean;

    /**
     * Set from the "isreadOnly" extra. When true, inputs, upload buttons and time icons are
     * hidden, no current user is filled into unassigned stages, and each picture list shows its
     * saved pictures.
     */
    private boolean is_readOnly = false;
    /**
     * Adapter over photoList itself, built in initAdapter before init attaches it; upImg notifies
     * it after each finished upload.
     */
    private CommonAdapter<Picture> standardAdapterfile;
    /**
     * Shown through standardAdapterfile by the list of the stage being acted on, and serialized as
     * the picture field of whichever stage readyup submits. bindStagePictures gives the other
     * stages' lists their own saved pictures and leaves this list holding only uploads.
     */
    List<Picture> photoList = new ArrayList<>();
    /**
     * Upload and download helper; the upload listener set in onCreate routes a finished upload to
     * upImg.
     */
    private AliyunOSSUtils ossUtils;
    /**
     * Read from SP_PEOPLE by initCheckMan; upLoad sends it as handle_by_name on every submit,
     * whatever the stage.
     */
    private String mUserAccount;

    /**
     * Binds the views, hooks the OSS upload result to this screen, draws the window edge to edge
     * on API 21 and up, then builds the picture adapter and runs init.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_fix_phasell);
        ButterKnife.bind(this);
        ossUtils = AliyunOSSUtils.getInstance();
        // The listener is set before any upload can start. On success the path goes to upImg,
        // which posts its own view changes to the UI thread.
        ossUtils.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(final String path) {
                upImg(path);
            }

            @Override
            public void onUpLoadFailed() {
                // The overlay is hidden and the message shown on the UI thread, so the screen can
                // be used again after a failed upload.
                runOnUiThread(() -> {
                    show_dialog.setVisibility(View.GONE);
                    ToastUtil.show("文件上传失败，请重试");
                });
            }
        });

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // setStatusBarColor and setNavigationBarColor exist from API 21, so older devices keep the
        // default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 5.0
            Window window = getWindow();
            //清除透明度flag
            window.clearFlags((WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION));
            //布局延伸到状态栏和导航栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            //设置Flag标识能够设置导航栏和状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏和导航栏（透明）
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        // initAdapter must run first: init attaches standardAdapterfile to all four lists, and
        // bindStagePictures calls notifyDataSetChanged on it, which would throw on a null adapter.
        initAdapter();
        init();
    }

    /**
     * Opens the system content picker for any MIME type, limited to openable content, with request
     * code 1. That is the code onActivityResult and upLoadPic act on, so a file picked here is
     * uploaded when the picker returns.
     */
    public void startActivity(int flag) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, 1);
    }

    /**
     * Wires the picture lists and upload buttons, reads the launching extras, then runs the setup
     * steps in an order that matters, as noted on each step.
     */
    private void init() {
        // All four lists start on the same adapter instance. bindStagePictures later gives each
        // stage not being acted on its own.
        imgsCheck.setLayoutManager(new LinearLayoutManager(this));
        imgsCheck.setAdapter(standardAdapterfile);
        imgsCheck.setHasFixedSize(true);

        imgsCheckLv2.setLayoutManager(new LinearLayoutManager(this));
        imgsCheckLv2.setAdapter(standardAdapterfile);
        imgsCheckLv2.setHasFixedSize(true);

        imgsCheckLv1.setLayoutManager(new LinearLayoutManager(this));
        imgsCheckLv1.setAdapter(standardAdapterfile);
        imgsCheckLv1.setHasFixedSize(true);

        imgsFix.setLayoutManager(new LinearLayoutManager(this));
        imgsFix.setAdapter(standardAdapterfile);
        imgsFix.setHasFixedSize(true);

        // Each upload button stores its list in the static m_choosedImgView before opening the
        // picker. onActivityResult only handles the result while that field is non-null. The
        // uploaded entry is appended to photoList whichever button was used, so it appears in the
        // list that still holds standardAdapterfile.
        imgs_check_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_choosedImgView = imgsCheck;
                startActivity(100);
            }
        });

        imgs_check_lv2_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_choosedImgView = imgsCheckLv2;
                startActivity(101);
            }
        });

        imgs_check_lv1_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_choosedImgView = imgsCheckLv1;
                startActivity(102);
            }
        });

        imgs_fix_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m_choosedImgView = imgsFix;
                startActivity(103);
            }
        });

        // Precondition: the Intent must carry extras with a serializable RowsBean under "data".
        // Null extras throw here, and a missing row throws at the first use of m_RectificationBean
        // just below.
        m_RectificationBean = (RectificationListBeanNew.ValueBean.RowsBean) getIntent().getExtras().getSerializable("data");

        // With the extra absent, the screen is editable.
        is_readOnly = getIntent().getBooleanExtra("isreadOnly", false);

        // Started before initData, but its reply handler uses standardAdapter, which initData
        // creates through initInfo later in this same method.
        getOrderdetil(m_RectificationBean.getItemCode());

        // initData lays out the cards for the status and copies saved pictures into photoList.
        // bindStagePictures has to follow it: it moves those saved pictures onto each stage's own
        // list and empties photoList, so only new uploads are submitted.
        initData();
        bindStagePictures();
        initClick();
        // initCheckMan runs after initData. For an unassigned stage on an editable screen, the
        // current time it writes replaces the saved date initData showed.
        initCheckMan();

        // Each remark field gets a live "count/300" counter in the TextView beside it.
        addEditLisenter(etFixRemark, tvTextNum, 300);
        addEditLisenter(etCheckRemarkLv1, tvTextNum2Lv1, 300);
        addEditLisenter(etCheckRemarkLv2, tvTextNum2Lv2, 300);
        addEditLisenter(etCheckRemark, tvTextNum2, 300);
    }

    /**
     * For each of the four stages, shows the stored assignee's full name and job title, both
     * fetched asynchronously. If the stage has no assignee and the screen is editable, it shows
     * the current user instead and stamps the current time into that stage's time field.
     * Unassigned stages in read-only mode keep what initData left.
     */
    private void initCheckMan() {
        // Mode 0 is MODE_PRIVATE; a missing key reads as the empty-string default.
        SharedPreferences peopleSP = MyApplication.get().getSharedPreferences("SP_PEOPLE", 0);
        String mUserId = peopleSP.getString("UserId", "");
        // This account is the value upLoad later sends as handle_by_name.
        mUserAccount = peopleSP.getString("UserAccount", "");
        //=======处理人===================================================================================
        if (m_RectificationBean.getHandleBy() != null) {
            getUserByid(m_RectificationBean.getHandleBy(), tvFixMan);
            getUserRole(m_RectificationBean.getHandleBy(), tvFixManPosition);
        } else {
            if (!is_readOnly) {
                //按当前用户id查询
                getUserByid(mUserId, tvFixMan);
                getUserRole(mUserId, tvFixManPosition);
                setTvText(getDateToString(new Date().getTime()), tvFixTime);
            }
        }
        //=======一级复核===================================================================================
        if (m_RectificationBean.getLv1CheckBy() != null) {
            getUserByid(m_RectificationBean.getLv1CheckBy(), tvCheckManLv1);
            getUserRole(m_RectificationBean.getLv1CheckBy(), tvCheckPositionLv1);
        } else {
            if (!is_readOnly) {
                //按当前用户id查询
                getUserByid(mUserId, tvCheckManLv1);
                getUserRole(mUserId, tvCheckPositionLv1);
                setTvText(getDateToString(new Date().getTime()), tvCheckTimeLv1);
            }
        }
        //=======二级复核===================================================================================
        if (m_RectificationBean.getLv2CheckBy() != null) {
            getUserByid(m_RectificationBean.getLv2CheckBy(), tvCheckManLv2);
            getUserRole(m_RectificationBean.getLv2CheckBy(), tvCheckPositionLv2);
        } else {
            if (!is_readOnly) {
                //按当前用户id查询
                getUserByid(mUserId, tvCheckManLv2);
                getUserRole(mUserId, tvCheckPositionLv2);
                setTvText(getDateToString(new Date().getTime()), tvCheckTimeLv2);
            }
        }
        //=======总部复核===================================================================================
        if (m_RectificationBean.getHqCheckBy() != null) {
            getUserByid(m_RectificationBean.getHqCheckBy(), tvCheckMan);
            getUserRole(m_RectificationBean.getHqCheckBy(), tvCheckPosition);
        } else {
            if (!is_readOnly) {
                //按当前用户id查询
                getUserByid(mUserId, tvCheckMan);
                getUserRole(mUserId, tvCheckPosition);
                setTvText(getDateToString(new Date().getTime()), tvCheckTime);
            }
        }
    }

    /**
     * Attaches an adapter over standardList to rvStandardDetails. Each row shows one title and its
     * content; getOrderdetil fills the list later.
     */
    public void initInfo() {
        standardAdapter = new CommonAdapter<ICRemarkBean.StandardDetailsBean>(this, R.layout.item_ic_remark_standard_details, standardList) {
            @Override
            protected void onBindData(BaseViewHolder holder, ICRemarkBean.StandardDetailsBean bean, int position) {
                // The divider is hidden only under the last row: with 6 rows, position 5 hides it
                // and positions 0 to 4 show it. Both branches set the visibility because holders
                // are recycled, and a holder that hid its line for the last row may later be
                // reused for an earlier one.
                if ((position == standardList.size() - 1)) {
                    holder.getView(R.id.bottom_line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setText(R.id.tv_content, bean.getContent());
            }
        };

        rvStandardDetails.setLayoutManager(new LinearLayoutManager(this));
        rvStandardDetails.setAdapter(standardAdapter);
        rvStandardDetails.setHasFixedSize(true);
    }

    /**
     * The status blocks below are separate ifs, not else-if. The status strings differ, so at most
     * one block runs. A null status throws at the first equals, and an unlisted status leaves the
     * layout's default visibility.
     */
    private void initData() {
        // Runs first so that standardAdapter exists before getOrderdetil's reply can notify it.
        initInfo();
        //----------------------------------------------基本信息------------------------------------
        if (NKTempDataManager.getInstance().getAuditTypeNameMap() != null) {
            if (!TextUtils.isEmpty(m_RectificationBean.getAuditType())) {
                String auditType = NKTempDataManager.getInstance().getAuditTypeNameMap().get(m_RectificationBean.getAuditType());
            }
        }
        tvCheckLevel.setText(ConnectUtils.getNameNyCheckLevel(m_RectificationBean.getCheckLevel()));//检查层级

        // Only project-level items show the level-1 and level-2 panels. Every other level,
        // including an empty or null one, hides both.
        if (TextUtils.equals(m_RectificationBean.getCheckLevel(), "ORG_XiangMu")) {
            // 项目单位
            areaCheckLv1Panel.setVisibility(View.VISIBLE);
            areaCheckLv2Panel.setVisibility(View.VISIBLE);
        } else {
            areaCheckLv1Panel.setVisibility(View.GONE);
            areaCheckLv2Panel.setVisibility(View.GONE);
        }
        // Picks which organisation name fills tvProjectName from the check level. An empty or null
        // level leaves tvProjectName unchanged, and an unlisted level falls back to the district
        // name, as ORG_PianQu does.
        if (!TextUtils.isEmpty(m_RectificationBean.getCheckLevel())) {
            switch (m_RectificationBean.getCheckLevel()) {
                case "ORG_XiangMu": {
                    //项目维度，则项目名称显示项目名
                    tvProjectName.setText(m_RectificationBean.getProjectName());
                    break;
                }
                case "ORG_ChengQu": {
                    //城市维度，则项目名称显示城区名
                    tvProjectName.setText(m_RectificationBean.getCityName());
                    break;
                }
                case "ORG_PianQu": {
                    //片区维度，则项目名称显示片区名
                    tvProjectName.setText(m_RectificationBean.getDistrictName());
                    break;
                }
                case "ORG_QuYu": {
                    //区域维度，则项目名称显示区域
                    tvProjectName.setText(m_RectificationBean.getAreaName());
                    break;
                }
                default: {
                    tvProjectName.setText(m_RectificationBean.getDistrictName());
                    break;
                }
            }
        }

        setTvText(m_RectificationBean.getSn()+m_RectificationBean.getFunctionDimName(), tvName);
        setTvText(m_RectificationBean.getTargetYear() + m_RectificationBean.getInternalControlTurnsNo(), tvTurn);
        setTvText(m_RectificationBean.getCreationDate(), tvCreateTime);
        tvAuditType.setText(m_RectificationBean.getBizDimName());
        // Awaiting dispatch, no stage can be acted on, so every card, submit control and upload
        // button is hidden; readyup has no branch for this status either.
        if (m_RectificationBean.getStatus().equals("await_dispatch")) {
            setTvText("待派单", tvStatus);
            mcvAreaFix.setVisibility(View.GONE);
            mcvAreaCheckLv1.setVisibility(View.GONE);
            mcvAreaCheckLv2.setVisibility(View.GONE);
            mcvAreaCheck.setVisibility(View.GONE);
            tvUpload.setVisibility(View.GONE);

            llCheckUploadParent.setVisibility(View.GONE);
            imgs_check_sc.setVisibility(View.GONE);
            imgs_check_lv1_sc.setVisibility(View.GONE);
            imgs_check_lv2_sc.setVisibility(View.GONE);
            imgs_fix_sc.setVisibility(View.GONE);
        }

        // Fix stage: only the fix card shows, with its remark input, upload button and time icon.
        // tvUpload is the submit control and leads to readyup(true, 0). The fix time starts at the
        // current time.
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

            imgs_check_sc.setVisibility(View.GONE);
            imgs_check_lv1_sc.setVisibility(View.GONE);
            imgs_check_lv2_sc.setVisibility(View.GONE);
            imgs_fix_sc.setVisibility(View.VISIBLE);

            ivFixTime.setVisibility(View.VISIBLE);
            ivCheckTimeLv1.setVisibility(View.GONE);
            ivCheckTimeLv2.setVisibility(View.GONE);
            ivCheckTime.setVisibility(View.GONE);
            setTvText(getDateToString(new Date().getTime()), tvFixTime);

            // Read-only at this stage hides every input and the fix card itself, then shows the
            // saved handle date, comment and pictures.
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgs_check_sc.setVisibility(View.GONE);
                imgs_check_lv1_sc.setVisibility(View.GONE);
                imgs_check_lv2_sc.setVisibility(View.GONE);
                imgs_fix_sc.setVisibility(View.GONE);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);
                mcvAreaFix.setVisibility(View.GONE);

                setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
                setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
                // Each clear and addAll replaces the shared photoList. bindStagePictures later
                // moves each stage's saved pictures to that stage's own list.
                List<Picture> list = StringTOImgList(m_RectificationBean.getHandlePictures());
                if (list != null && list.size() >= 1) {
                    photoList.clear();
                    photoList.addAll(list);
                    imgsFix.getAdapter().notifyDataSetChanged();
                }
            }
        }

        // Level-1 check: the fix card shows the saved fix. The level-1 card gets its remark input,
        // upload button and time icon, and llCheckUploadParent is shown instead of tvUpload.
        if (m_RectificationBean.getStatus().equals("await_lv1_check")) {
            setTvText("待一级复核", tvStatus);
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

            imgs_check_sc.setVisibility(View.GONE);
            imgs_check_lv1_sc.setVisibility(View.VISIBLE);
            imgs_check_lv2_sc.setVisibility(View.GONE);
            imgs_fix_sc.setVisibility(View.GONE);

            ivFixTime.setVisibility(View.GONE);
            ivCheckTimeLv1.setVisibility(View.VISIBLE);
            ivCheckTimeLv2.setVisibility(View.GONE);
            ivCheckTime.setVisibility(View.GONE);
            setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
            setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
            List<Picture> list = StringTOImgList(m_RectificationBean.getHandlePictures());
            if (list != null && list.size() >= 1) {
                photoList.clear();
                photoList.addAll(list);
                imgsFix.getAdapter().notifyDataSetChanged();
            }

            // Read-only hides every input and the level-1 card, then fills the saved level-1,
            // level-2 and headquarters dates, comments and pictures.
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgs_check_sc.setVisibility(View.GONE);
                imgs_check_lv1_sc.setVisibility(View.GONE);
                imgs_check_lv2_sc.setVisibility(View.GONE);
                imgs_fix_sc.setVisibility(View.GONE);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);
                mcvAreaCheckLv1.setVisibility(View.GONE);

                setTvText(m_RectificationBean.getLv1CheckDate(), tvCheckTimeLv1);
                setTvText(m_RectificationBean.getLv1CheckComment(), tvCheckRemarkLv1);
                list = StringTOImgList(m_RectificationBean.getLv1CheckPictures());
                if (list != null && list.size() >= 1) {
                    photoList.clear();
                    photoList.addAll(list);
                    imgsCheckLv1.getAdapter().notifyDataSetChanged();
                }

                setTvText(m_RectificationBean.getLv2CheckDate(), tvCheckTimeLv2);
                setTvText(m_RectificationBean.getLv2CheckComment(), tvCheckRemarkLv2);
                list = StringTOImgList(m_RectificationBean.getLv2CheckPictures());
                if (list != null && list.size() >= 1) {
                    photoList.clear();
                    photoList.addAll(list);
                    imgsCheckLv2.getAdapter().notifyDataSetChanged();
                }

                setTvText(m_RectificationBean.getHqCheckDate(), tvCheckTime);
                setTvText(m_RectificationBean.getHqCheckComment(), tvCheckRemark);
                list = StringTOImgList(m_RectificationBean.getHqCheckPictures());
                if (list != null && list.size() >= 1) {
                    photoList.clear();
                    photoList.addAll(list);
                    imgsCheck.getAdapter().notifyDataSetChanged();
                }
            }
        }

        // Level-2 check: the fix, level-1 and level-2 cards show, with the level-2 remark input
        // and time icon. imgs_check_lv2_sc stays hidden here, so photoList, which readyup sends as
        // the level-2 pictures, gets no uploads at this stage.
        if (m_RectificationBean.getStatus().equals("await_lv2_check")) {
            setTvText("待二级复核", tvStatus);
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

            imgs_check_sc.setVisibility(View.GONE);
            imgs_check_lv1_sc.setVisibility(View.GONE);
            imgs_check_lv2_sc.setVisibility(View.GONE);
            imgs_fix_sc.setVisibility(View.GONE);

            ivFixTime.setVisibility(View.GONE);
            ivCheckTimeLv1.setVisibility(View.GONE);
            ivCheckTimeLv2.setVisibility(View.VISIBLE);
            ivCheckTime.setVisibility(View.GONE);
            setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
            setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
            List<Picture> list = StringTOImgList(m_RectificationBean.getHandlePictures());
            if (list != null && list.size() >= 1) {
                photoList.clear();
                photoList.addAll(list);
                imgsFix.getAdapter().notifyDataSetChanged();
            }
            setTvText(m_RectificationBean.getLv1CheckDate(), tvCheckTimeLv1);
            setTvText(m_RectificationBean.getLv1CheckComment(), tvCheckRemarkLv1);
            list = StringTOImgList(m_RectificationBean.getLv1CheckPictures());
            if (list != null && list.size() >= 1) {
                photoList.clear();
                photoList.addAll(list);
                imgsCheckLv1.getAdapter().notifyDataSetChanged();
            }

            // Read-only hides every input and the level-2 card, then shows the saved level-2 and
            // headquarters results.
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgs_check_sc.setVisibility(View.GONE);
                imgs_check_lv1_sc.setVisibility(View.GONE);
                imgs_check_lv2_sc.setVisibility(View.GONE);
                imgs_fix_sc.setVisibility(View.GONE);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);
                mcvAreaCheckLv2.setVisibility(View.GONE);
                setTvText(m_RectificationBean.getLv2CheckDate(), tvCheckTimeLv2);
                setTvText(m_RectificationBean.getLv2CheckComment(), tvCheckRemarkLv2);

                list = StringTOImgList(m_RectificationBean.getLv2CheckPictures());
                if (list != null && list.size() >= 1) {
                    photoList.clear();
                    photoList.addAll(list);
                    imgsCheckLv2.getAdapter().notifyDataSetChanged();
                }

                setTvText(m_RectificationBean.getHqCheckDate(), tvCheckTime);
                setTvText(m_RectificationBean.getHqCheckComment(), tvCheckRemark);
                list = StringTOImgList(m_RectificationBean.getHqCheckPictures());
                if (list != null && list.size() >= 1) {
                    photoList.clear();
                    photoList.addAll(list);
                    imgsCheck.getAdapter().notifyDataSetChanged();
                }
            }
        }

        // Headquarters check: all four cards show. The headquarters card gets its remark input,
        // upload button and time icon, and the earlier stages show their saved results.
        if (m_RectificationBean.getStatus().equals("await_hq_check")) {
            setTvText("待总部复核", tvStatus);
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

            imgs_check_sc.setVisibility(View.VISIBLE);
            imgs_check_lv1_sc.setVisibility(View.GONE);
            imgs_check_lv2_sc.setVisibility(View.GONE);
            imgs_fix_sc.setVisibility(View.GONE);

            ivFixTime.setVisibility(View.GONE);
            ivCheckTimeLv1.setVisibility(View.GONE);
            ivCheckTimeLv2.setVisibility(View.GONE);
            ivCheckTime.setVisibility(View.VISIBLE);
            setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
            setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
            List<Picture> list = StringTOImgList(m_RectificationBean.getHandlePictures());
            if (list != null && list.size() >= 1) {
                photoList.clear();
                photoList.addAll(list);
                imgsFix.getAdapter().notifyDataSetChanged();
            }

            setTvText(m_RectificationBean.getLv1CheckDate(), tvCheckTimeLv1);
            setTvText(m_RectificationBean.getLv1CheckComment(), tvCheckRemarkLv1);
            list = StringTOImgList(m_RectificationBean.getLv1CheckPictures());
            if (list != null && list.size() >= 1) {
                photoList.clear();
                photoList.addAll(list);
                imgsCheckLv1.getAdapter().notifyDataSetChanged();
            }

            setTvText(m_RectificationBean.getLv2CheckDate(), tvCheckTimeLv2);
            setTvText(m_RectificationBean.getLv2CheckComment(), tvCheckRemarkLv2);
            list = StringTOImgList(m_RectificationBean.getLv2CheckPictures());
            if (list != null && list.size() >= 1) {
                photoList.clear();
                photoList.addAll(list);
                imgsCheckLv2.getAdapter().notifyDataSetChanged();
            }

            // Read-only hides every input and the headquarters card, then shows its saved date,
            // comment and pictures.
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgs_check_sc.setVisibility(View.GONE);
                imgs_check_lv1_sc.setVisibility(View.GONE);
                imgs_check_lv2_sc.setVisibility(View.GONE);
                imgs_fix_sc.setVisibility(View.GONE);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);
                mcvAreaCheck.setVisibility(View.GONE);
                setTvText(m_RectificationBean.getHqCheckDate(), tvCheckTime);
                setTvText(m_RectificationBean.getHqCheckComment(), tvCheckRemark);

                list = StringTOImgList(m_RectificationBean.getHqCheckPictures());
                if (list != null && list.size() >= 1) {
                    photoList.clear();
                    photoList.addAll(list);
                    imgsCheck.getAdapter().notifyDataSetChanged();
                }
            }
        }

        // Finished is laid out like await_hq_check, with the headquarters inputs and upload
        // active. readyup has a matching finished branch that writes the headquarters fields
        // again.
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

            imgs_check_sc.setVisibility(View.VISIBLE);
            imgs_check_lv1_sc.setVisibility(View.GONE);
            imgs_check_lv2_sc.setVisibility(View.GONE);
            imgs_fix_sc.setVisibility(View.GONE);

            ivFixTime.setVisibility(View.GONE);
            ivCheckTimeLv1.setVisibility(View.GONE);
            ivCheckTimeLv2.setVisibility(View.GONE);
            ivCheckTime.setVisibility(View.VISIBLE);
            setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
            setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
            List<Picture> list = StringTOImgList(m_RectificationBean.getHandlePictures());
            if (list != null && list.size() >= 1) {
                photoList.clear();
                photoList.addAll(list);
                imgsFix.getAdapter().notifyDataSetChanged();
            }

            setTvText(m_RectificationBean.getLv1CheckDate(), tvCheckTimeLv1);
            setTvText(m_RectificationBean.getLv1CheckComment(), tvCheckRemarkLv1);
            list = StringTOImgList(m_RectificationBean.getLv1CheckPictures());
            if (list != null && list.size() >= 1) {
                photoList.clear();
                photoList.addAll(list);
                imgsCheckLv1.getAdapter().notifyDataSetChanged();
            }

            setTvText(m_RectificationBean.getLv2CheckDate(), tvCheckTimeLv2);
            setTvText(m_RectificationBean.getLv2CheckComment(), tvCheckRemarkLv2);
            list = StringTOImgList(m_RectificationBean.getLv2CheckPictures());
            if (list != null && list.size() >= 1) {
                photoList.clear();
                photoList.addAll(list);
                imgsCheckLv2.getAdapter().notifyDataSetChanged();
            }

            // Read-only here mirrors the headquarters-check case: inputs and the headquarters card
            // are hidden, and saved values are shown.
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgs_check_sc.setVisibility(View.GONE);
                imgs_check_lv1_sc.setVisibility(View.GONE);
                imgs_check_lv2_sc.setVisibility(View.GONE);
                imgs_fix_sc.setVisibility(View.GONE);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);
                mcvAreaCheck.setVisibility(View.GONE);
                setTvText(m_RectificationBean.getHqCheckDate(), tvCheckTime);
                setTvText(m_RectificationBean.getHqCheckComment(), tvCheckRemark);

                list = StringTOImgList(m_RectificationBean.getHqCheckPictures());
                if (list != null && list.size() >= 1) {
                    photoList.clear();
                    photoList.addAll(list);
                    imgsCheck.getAdapter().notifyDataSetChanged();
                }
            }
        }

        // Closed shows all four cards with saved values and hides every input, upload button and
        // time icon, but llCheckUploadParent stays visible. readyup has no branch for closed, so
        // tapping there submits nothing.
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

            imgs_check_sc.setVisibility(View.GONE);
            imgs_check_lv1_sc.setVisibility(View.GONE);
            imgs_check_lv2_sc.setVisibility(View.GONE);
            imgs_fix_sc.setVisibility(View.GONE);

            ivFixTime.setVisibility(View.GONE);
            ivCheckTimeLv1.setVisibility(View.GONE);
            ivCheckTimeLv2.setVisibility(View.GONE);
            ivCheckTime.setVisibility(View.GONE);
            setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
            setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
            List<Picture> list = StringTOImgList(m_RectificationBean.getHandlePictures());
            if (list != null && list.size() >= 1) {
                photoList.clear();
                photoList.addAll(list);
                imgsFix.getAdapter().notifyDataSetChanged();
            }

            setTvText(m_RectificationBean.getLv1CheckDate(), tvCheckTimeLv1);
            setTvText(m_RectificationBean.getLv1CheckComment(), tvCheckRemarkLv1);
            list = StringTOImgList(m_RectificationBean.getLv1CheckPictures());
            if (list != null && list.size() >= 1) {
                photoList.clear();
                photoList.addAll(list);
                imgsCheckLv1.getAdapter().notifyDataSetChanged();
            }

            setTvText(m_RectificationBean.getLv2CheckDate(), tvCheckTimeLv2);
            setTvText(m_RectificationBean.getLv2CheckComment(), tvCheckRemarkLv2);
            list = StringTOImgList(m_RectificationBean.getLv2CheckPictures());
            if (list != null && list.size() >= 1) {
                photoList.clear();
                photoList.addAll(list);
                imgsCheckLv2.getAdapter().notifyDataSetChanged();
            }

            // In read-only mode no card is hidden for closed; only the saved headquarters date,
            // comment and pictures are added.
            if (is_readOnly) {
                tvUpload.setVisibility(View.GONE);
                llCheckUploadParent.setVisibility(View.GONE);
                llFixParent.setVisibility(View.GONE);
                llCheckParentLv1.setVisibility(View.GONE);
                llCheckParentLv2.setVisibility(View.GONE);
                llCheckParent.setVisibility(View.GONE);
                imgs_check_sc.setVisibility(View.GONE);
                imgs_check_lv1_sc.setVisibility(View.GONE);
                imgs_check_lv2_sc.setVisibility(View.GONE);
                imgs_fix_sc.setVisibility(View.GONE);
                ivFixTime.setVisibility(View.GONE);
                ivCheckTimeLv1.setVisibility(View.GONE);
                ivCheckTimeLv2.setVisibility(View.GONE);
                ivCheckTime.setVisibility(View.GONE);

                setTvText(m_RectificationBean.getHqCheckDate(), tvCheckTime);
                setTvText(m_RectificationBean.getHqCheckComment(), tvCheckRemark);

                list = StringTOImgList(m_RectificationBean.getHqCheckPictures());
                if (list != null && list.size() >= 1) {
                    photoList.clear();
                    photoList.addAll(list);
                    imgsCheck.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The first argument of readyup becomes approve (true) or reject (false) on check stages, and
     * the second picks the endpoint in upLoad: 0 deal, 1 approve, 2 reject. The clock icons and
     * history and back buttons are wired here as well.
     */
    private void initClick() {
        tvUpload.setOnClickListener(view -> {
            readyup(true, 0);
        });
        tvAgree.setOnClickListener(view -> {
            readyup(true, 1);
        });
        tvReject.setOnClickListener(view -> {
            readyup(false, 2);
        });
        // Each clock icon restamps its own stage's time field with the current time as "yyyy-MM-dd
        // HH:mm:ss". initData makes an icon visible only on the stage being acted on.
        ivFixTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Long timestamp = new Date().getTime();
                tvFixTime.setText(getDateToString(timestamp));
            }
        });

        ivCheckTimeLv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Long timestamp = new Date().getTime();
                tvCheckTimeLv1.setText(getDateToString(timestamp));
            }
        });

        ivCheckTimeLv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Long timestamp = new Date().getTime();
                tvCheckTimeLv2.setText(getDateToString(timestamp));
            }
        });

        ivCheckTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Long timestamp = new Date().getTime();
                tvCheckTime.setText(getDateToString(timestamp));
            }
        });

        // Opens the change history for this row's process instance id.
        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhasellRectificationHistory.go(RectificationFixPhasellActivity.this, m_RectificationBean.getProcInstId());
            }
        });

        // Back only finishes the activity; typed remarks and uploaded pictures that were not
        // submitted are dropped.
        ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * GETs the score for code and shows the total deduction, the setting score and the check
     * comment. The deduction is the check and review deduct scores summed by the three-argument
     * setTvText: 2.0 and 1.5 show as "3.5".
     */
    private void getScore(String code) {
        RequestData.getRequest(Constants.nkgetScore + code, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "Score = " + response);
                GetScoreResp resp = JSON.parseObject(response, GetScoreResp.class);
                setTvText(String.valueOf(resp.getCheckDeductScore()), String.valueOf(resp.getReviewDeductScore()), tvDeductScore);
                setTvText(String.valueOf(resp.getSettingScore()), tvSettingScore);
                setTvText(resp.getCheckComment(), tvDetailRemark);
                // checkPictures is a JSON array of strings, each itself JSON object text whose
                // filePath is read. An entry that fails to parse is logged and skipped, and the
                // loop goes on.
                if (resp.getCheckPictures() != null) {
                    Gson gson = new Gson();
                    List<String> booleanList = gson.fromJson(resp.getCheckPictures(), new TypeToken<List<String>>() {
                    }.getType());
                    List<Picture> list = new ArrayList<>();
                    if (booleanList != null && booleanList.size() > 0) {
                        for (String str : booleanList) {
                            try {
                                JSONObject jsonObject = new JSONObject(str);
                                Picture bean = new Picture();
                                bean.setPath(jsonObject.getString("filePath"));
                                list.add(bean);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * GETs the standard for the item code and rebuilds standardList: five fixed rows (description,
     * clause, method, risk matter, risk rating), then one "需上传文档" row per required document.
     */
    public void getOrderdetil(String orderId) {
        RequestData.getRequest(Constants.phase_ll_zgdgetByItemCode + orderId, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "detil = " + response);
                GetScorePfx resp = JSON.parseObject(response, GetScorePfx.class);
                GetScorePfx.ValueBean valueBean = resp.getValue();
                // Cleared first so a repeated reply replaces the rows instead of appending
                // duplicates.
                standardList.clear();
                standardList.add(new ICRemarkBean.StandardDetailsBean("具体制度描述", valueBean.getTermDesc()));
                standardList.add(new ICRemarkBean.StandardDetailsBean("对应制度条款", valueBean.getTerm()));
                standardList.add(new ICRemarkBean.StandardDetailsBean("检查方法", valueBean.getCheckMethods()));
                standardList.add(new ICRemarkBean.StandardDetailsBean("风险事项", valueBean.getRiskMatter()));
                // Maps the risk level: "high" becomes 高风险, "low" becomes 低风险, and "medium" or any
                // other value becomes 中风险.
                String riskLevel = valueBean.getRiskLevel().equals("high") ? "高风险" : valueBean.getRiskLevel().equals("low")?"低风险":"中风险";
                standardList.add(new ICRemarkBean.StandardDetailsBean("风险评级", riskLevel));
                // A null or empty document list adds no rows, leaving just the five fixed ones.
                if (valueBean.getRequiredDocuments() != null && valueBean.getRequiredDocuments().size() >=1) {
                    for (GetScorePfx.ValueBean.RequiredDocumentsBean bean : valueBean.getRequiredDocuments()) {
                        standardList.add(new ICRemarkBean.StandardDetailsBean("需上传文档", bean.getDocName()));
                    }
                }
                // Relies on standardAdapter from initInfo, which initData creates right after this
                // request is started.
                standardAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * A null id sends nothing and leaves the field unchanged. Otherwise it posts
     * {"userIdList":[id]} to the job-name query; the reply's value is a map keyed by user id, and
     * the entry for this id is shown through toString.
     */
    private void getUserRole(String userid, TextView tv) {
        if (userid == null)
            return;
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        JSONArray jsonArray = new JSONArray();
        jsonArray.add(userid);
        jsonObject.put("userIdList", jsonArray);
        RequestData.getRequest(jsonObject.toJSONString(), Constants.queryUserJobNameList, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "Score = " + response);
                GetRoleResp resp = JSON.parseObject(response, GetRoleResp.class);
                setTvText(resp.getValue().get(userid).toString(), tv);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * A null id sends nothing. Otherwise it GETs the user by id appended to the URL and shows the
     * full name from the reply's value.
     */
    private void getUserByid(String userid, TextView tv) {
        if (userid == null)
            return;
        RequestData.getRequest(Constants.getUserById + userid, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "Score = " + response);
                GetUserByIdResp resp = JSON.parseObject(response, GetUserByIdResp.class);
                setTvText(resp.getValue().getFullname(), tv);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * A null value or null view is ignored and the view keeps its text; for example, tvFixTime
     * keeps its stamped time when the saved handle date is null.
     */
    public void setTvText(String value, TextView tv) {
        if (value != null) {
            if (tv != null) {
                tv.setText(value);
            }
        }
    }

    /**
     * Adds two decimal strings exactly with BigDecimal and shows the sum as a float: "2.5" and
     * "1.25" show "3.75". If either value is null nothing changes, and text that is not a decimal
     * number makes BigDecimal throw NumberFormatException.
     */
    public void setTvText(String value, String value1, TextView tv) {
        if (value != null && value1 != null) {
            if (tv != null) {
                BigDecimal b1 = new BigDecimal(value);
                BigDecimal b2 = new BigDecimal(value1);
                tv.setText(String.valueOf(b1.add(b2).floatValue()));
            }
        }
    }

    /**
     * Turns a stored picture field into Picture entries for the list adapters. Null yields a new
     * empty list, and text of an empty JSON array gives an empty list.
     */
    public List<Picture> StringTOImgList(String imgstr) {
        if (imgstr != null && imgstr != "") {
            List<Picture> list;
            // Two stored forms are told apart: text containing both "success" and "path" is read
            // as an array of Picture objects, and anything else as an array of path strings.
            // Malformed JSON makes Gson throw JsonSyntaxException. The Picture branch returns
            // whatever Gson gives, which is why callers check for null.
            if (imgstr.contains("success") && imgstr.contains("path")) {
                Gson gson = new Gson();
                list = gson.fromJson(imgstr, new TypeToken<List<Picture>>() {
                }.getType());
            } else {
                Gson gson = new Gson();
                List<String> booleanList = gson.fromJson(imgstr, new TypeToken<List<String>>() {
                }.getType());
                // A null or empty string array returns a fresh empty list.
                if (booleanList == null || booleanList.size() < 1) {
                    return new ArrayList<>();
                }
                list = new ArrayList<>();
                for (String path : booleanList) {
                    // Paths of zero or one character are dropped. The name is the text after the
                    // last slash: "x/y/report.pdf" is named "report.pdf", and "a.jpg" with no
                    // slash gives lastIndexOf -1 and keeps the whole "a.jpg".
                    if (path != null && path.length() > 1) {
                        String fileName = path.substring(path.lastIndexOf("/") + 1);
                        Picture bean = new Picture();
                        bean.setPath(path);
                        bean.setName(fileName);
                        list.add(bean);
                    }
                }
            }
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Checks the acting stage's required inputs, writes them and photoList as JSON into
     * m_RectificationBean, sets approve or reject from flag on check stages, then calls upLoad.
     * The status is not changed here, so at most one branch runs; await_dispatch and closed run
     * none. A failed check returns with a toast before the bean is touched.
     */
    private void readyup(boolean flag, int kind) {
        if (m_RectificationBean.getStatus().equals("await_handle")) {
            // Only an exactly empty remark is refused; a remark of spaces passes.
            if (etFixRemark.getText().toString().equals("")) {
                ToastUtil.show("请填写整改说明");
                return;
            }

            if (tvFixTime.getText().toString() == null || tvFixTime.getText().toString().equals("")) {
                ToastUtil.show("请填写整改时间");
                return;
            }

            // The fix stage requires at least one entry uploaded now.
            if (photoList.size() == 0) {
                ToastUtil.show("请添加整改图片");
                return;
            }
            m_RectificationBean.setHandleDate(tvFixTime.getText().toString());
            m_RectificationBean.setHandleComment(etFixRemark.getText().toString());
            Gson gson = new Gson();
            // Gson writes photoList as a JSON array; it is never empty here, because of the check
            // above.
            String json = gson.toJson(photoList);
            m_RectificationBean.setHandlePictures(json);
            upLoad(m_RectificationBean, flag, kind);
        }

        // Level-1 check requires a remark and a time; pictures are optional, so an empty photoList
        // is sent as "[]".
        if (m_RectificationBean.getStatus().equals("await_lv1_check")) {
            if (etCheckRemarkLv1.getText().toString().equals("")) {
                ToastUtil.show("请填写复核说明");
                return;
            }

            if (tvCheckTimeLv1.getText().toString().equals("")) {
                ToastUtil.show("请填写复核时间");
                return;
            }

            m_RectificationBean.setLv1CheckDate(tvCheckTimeLv1.getText().toString());
            m_RectificationBean.setLv1CheckComment(etCheckRemarkLv1.getText().toString());
            Gson gson = new Gson();
            String json = gson.toJson(photoList);
            m_RectificationBean.setLv1CheckPictures(json);

            // tvReject passes false and gets "reject"; tvUpload and tvAgree pass true and get
            // "approve".
            if (!flag) {
                m_RectificationBean.setLv1CheckStatus("reject");
            } else {
                m_RectificationBean.setLv1CheckStatus("approve");
            }

            upLoad(m_RectificationBean, flag, kind);
        }

        // Level-2 check has the same rules as level 1, written into the level-2 fields.
        if (m_RectificationBean.getStatus().equals("await_lv2_check")) {
            if (etCheckRemarkLv2.getText().toString().equals("")) {
                ToastUtil.show("请填写复核说明");
                return;
            }

            if (tvCheckTimeLv2.getText().toString().equals("")) {
                ToastUtil.show("请填写复核时间");
                return;
            }

            m_RectificationBean.setLv2CheckDate(tvCheckTimeLv2.getText().toString());
            m_RectificationBean.setLv2CheckComment(etCheckRemarkLv2.getText().toString());
            Gson gson = new Gson();
            String json = gson.toJson(photoList);
            m_RectificationBean.setLv2CheckPictures(json);

            if (!flag) {
                m_RectificationBean.setLv2CheckStatus("reject");
            } else {
                m_RectificationBean.setLv2CheckStatus("approve");
            }

            upLoad(m_RectificationBean, flag, kind);
        }

        // Headquarters check also sets the headquarters read status to "1" alongside its date,
        // comment, pictures and verdict.
        if (m_RectificationBean.getStatus().equals("await_hq_check")) {
            if (etCheckRemark.getText().toString().equals("")) {
                ToastUtil.show("请填写复核说明");
                return;
            }

            if (tvCheckTime.getText().toString().equals("")) {
                ToastUtil.show("请填写复核时间");
                return;
            }

            m_RectificationBean.setHqCheckDate(tvCheckTime.getText().toString());
            m_RectificationBean.setHqCheckComment(etCheckRemark.getText().toString());
            Gson gson = new Gson();
            String json = gson.toJson(photoList);
            m_RectificationBean.setHqCheckPictures(json);
            m_RectificationBean.setHqReadStatus("1");
            if (!flag) {
                m_RectificationBean.setHqCheckStatus("reject");
            } else {
                m_RectificationBean.setHqCheckStatus("approve");
            }

            upLoad(m_RectificationBean, flag, kind);
        }

        // Finished writes the same headquarters fields as await_hq_check. upLoad adds no opinion
        // for this status, since its opinion branch lists only the three check statuses.
        if (m_RectificationBean.getStatus().equals("finished")) {
            if (etCheckRemark.getText().toString().equals("")) {
                ToastUtil.show("请填写复核说明");
                return;
            }

            if (tvCheckTime.getText().toString().equals("")) {
                ToastUtil.show("请填写复核时间");
                return;
            }

            m_RectificationBean.setHqCheckDate(tvCheckTime.getText().toString());
            m_RectificationBean.setHqCheckComment(etCheckRemark.getText().toString());
            Gson gson = new Gson();
            String json = gson.toJson(photoList);
            m_RectificationBean.setHqCheckPictures(json);
            m_RectificationBean.setHqReadStatus("1");
            if (!flag) {
                m_RectificationBean.setHqCheckStatus("reject");
            } else {
                m_RectificationBean.setHqCheckStatus("approve");
            }

            upLoad(m_RectificationBean, flag, kind);
        }

    }

    /**
     * Without a task id the row cannot be submitted: a toast is shown and no progress dialog or
     * request is started. The bean keeps whatever readyup already wrote into it.
     */
    public void upLoad(RectificationListBeanNew.ValueBean.RowsBean object, boolean flag, int kind) {
        if (object.getTaskId() == null) {
            ToastUtil.show("该单无法处理！");
            return;
        }

        // Copies the bean's fields one by one into the snake_case model the endpoints take. A
        // field added to the bean is not sent unless it is copied here too.
        PhasellRectificationListBean.RowsBean m_posm = new PhasellRectificationListBean.RowsBean();
        m_posm.setId(object.getId());
        m_posm.setProc_inst_id_(object.getProcInstId());
        m_posm.setCode(object.getCode());
        m_posm.setAudit_turns_id(object.getAuditTurnsId());
        m_posm.setAudit_type(object.getAuditType());
        m_posm.setCheck_level(object.getCheckLevel());
        m_posm.setTarget_year(object.getTargetYear());
        m_posm.setAudit_turns_no(object.getAuditTurnsNo());
        m_posm.setAudit_turns_project_id(object.getAuditTurnsProjectId());
        m_posm.setCheck_type(object.getCheckType());
        m_posm.setOriginal_project_item_id(object.getOriginalProjectItemId());
        m_posm.setItem_id(object.getItemId());
        m_posm.setItem_code(object.getItemCode());
        m_posm.setSn(object.getSn());
        m_posm.setBiz_dim_id(object.getBizDimId());
        m_posm.setBiz_dim_name(object.getBizDimName());
        m_posm.setBiz_dim_code(object.getBizDimCode());
        m_posm.setFunction_dim_id(object.getFunctionDimId());
        m_posm.setFunction_dim_name(object.getFunctionDimName());
        m_posm.setFunction_dim_code(object.getFunctionDimCode());
        m_posm.setStatus(object.getStatus());
        m_posm.setIssue_comment(object.getIssueComment());
        m_posm.setHq_read_status(object.getHqReadStatus());
        m_posm.setHq_spotcheck_status(object.getHqSpotCheckStatus());
        m_posm.setHandle_by(object.getHandleBy());
        m_posm.setHandle_date(object.getHandleDate());
        m_posm.setHandle_comment(object.getHandleComment());
        m_posm.setHandle_pictures(object.getHandlePictures());
        m_posm.setLv1_check_by(object.getLv1CheckBy());
        m_posm.setLv1_check_date(object.getLv1CheckDate());
        m_posm.setLv1_check_status(object.getLv1CheckStatus());
        m_posm.setLv1_check_comment(object.getLv1CheckComment());
        m_posm.setLv1_check_pictures(object.getLv1CheckPictures());
        m_posm.setLv2_check_by(object.getLv2CheckBy());
        m_posm.setLv2_check_date(object.getLv2CheckDate());
        m_posm.setLv2_check_status(object.getLv2CheckStatus());
        m_posm.setLv2_check_comment(object.getLv2CheckComment());
        m_posm.setLv2_check_pictures(object.getLv2CheckPictures());
        m_posm.setHq_check_by(object.getHqCheckBy());
        m_posm.setHq_check_date(object.getHqCheckDate());
        m_posm.setHq_check_status(object.getHqCheckStatus());
        m_posm.setHq_check_comment(object.getHqCheckComment());
        m_posm.setHq_check_pictures(object.getHqCheckPictures());
        m_posm.setArea_id(object.getAreaId());
        m_posm.setArea_name(object.getAreaName());
        m_posm.setCity_id(object.getCityId());
        m_posm.setCity_name(object.getCityName());
        m_posm.setDistrict_id(object.getDistrictId());
        m_posm.setDistrict_name(object.getDistrictName());
        m_posm.setProject_id(object.getProjectId());
        m_posm.setProject_name(object.getProjectName());
        // The row's creation date is sent as createTime.
        m_posm.setCreateTime(object.getCreationDate());
        m_posm.setCreated_by(object.getCreatedBy());
        m_posm.setRow_time(object.getRowTime());
        m_posm.setRow_version(object.getRowVersion());
        m_posm.setTask_id_(object.getTaskId());
        m_posm.setOperateTime(object.getOperateTime());
        m_posm.setOperator(object.getOperator());
        // handle_by_name is the account read from SP_PEOPLE, not the full name fetched for
        // display, and it is set at every stage, not only the fix.
        m_posm.setHandle_by_name(mUserAccount);

        // The model is wrapped under "internal_issues_model", serialized, Base64-encoded, and sent
        // as "data" after Util.replaceBlank.
        com.alibaba.fastjson.JSONObject object31 = new com.alibaba.fastjson.JSONObject();
        object31.put("internal_issues_model", m_posm);
        String data = EncodeUtil.encodeBase64(object31.toJSONString());

        com.alibaba.fastjson.JSONObject paramJson = new com.alibaba.fastjson.JSONObject();
        paramJson.put("taskId", object.getTaskId());
        // actionName is "agree" for every kind; approve and reject are told apart only by the URL
        // chosen from kind below.
        paramJson.put("actionName", "agree");
        String str = "上传中...";
        // The dialog is shown before the request, and both callbacks stop it.
        ProgressDialog.showLoading(this, str);

        // kind 0 goes to the deal endpoint, 1 to approve and 2 to reject; any other value leaves
        // the URL empty.
        String URL = "";
        if (kind == 0) {
            URL = Constants.phase_ll_zgd_info_deal;
        } else if (1 == kind) {
            URL = Constants.phase_ll_zgd_info_approve;
        } else if (2 == kind) {
            URL = Constants.phase_ll_zgd_info_reject;
        }

        // Only approve and reject send an opinion: the trimmed remark of the level-1, level-2 or
        // headquarters stage, matched by status.
        if (kind == 1 || kind == 2) {
            if (m_RectificationBean.getStatus().equals("await_lv1_check")) {
                paramJson.put("opinion", etCheckRemarkLv1.getText().toString().trim());
            } else if (m_RectificationBean.getStatus().equals("await_lv2_check")) {
                paramJson.put("opinion", etCheckRemarkLv2.getText().toString().trim());
            } else if (m_RectificationBean.getStatus().equals("await_hq_check")) {
                paramJson.put("opinion", etCheckRemark.getText().toString().trim());
            }
        }

        paramJson.put("data", Util.replaceBlank(data));

        RequestData.getRequest(paramJson.toJSONString(), URL, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On error only the dialog closes; no message is shown and the activity stays open
                // with its inputs.
                ProgressDialog.stopLoading();
            }

            @Override
            public void onResponse(String response) {
                // A true "state" toasts success and closes the screen; false shows the server's
                // "message" and keeps the screen open.
                ProgressDialog.stopLoading();
                Log.e("shmshmshm", "Score = " + response);
                com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response);
                boolean success = jsonObject.getBoolean("state");
                if (success) {
                    ToastUtil.show("处理成功");
                    RectificationFixPhasellActivity.this.finish();
                } else {
                    ToastUtil.show(jsonObject.get("message").toString());
                }
            }
        });
    }

    /**
     * Static, so it is shared by every instance of this activity and outlives it. Here it is only
     * set by the upload buttons and checked for null.
     */
    public static RecyclerView m_choosedImgView = null;

    /**
     * A result with request code 1 (from startActivity) or 4, RESULT_OK and a chosen list goes to
     * upLoadPic. upLoadPic acts only on code 1, so a code-4 result starts no upload, and a
     * cancelled pick does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (m_choosedImgView != null) {
                upLoadPic(requestCode, resultCode, data);
            }
        }

        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            if (m_choosedImgView != null) {
                upLoadPic(requestCode, resultCode, data);
            }
        }
    }

    //上传图片
    public void upLoadPic(int requestCode, int resultCode, Intent data) {
        // Resolves the picked content Uri to a path with Util.getPath, shows the overlay and
        // starts the OSS upload. The result returns through the listener set in onCreate: upImg on
        // success, which hides the overlay, or the failure handler.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Uri uri1 = data.getData();
            String path = Util.getPath(RectificationFixPhasellActivity.this, uri1);
            String filename = new File(path).getName();
            Log.i("onActivityResult==", "path:22  " + path);
            double a = Math.random();
            // The overlay stays visible until upImg or onUpLoadFailed hides it.
            show_dialog.setVisibility(View.VISIBLE);
            ossUtils.upLoadMultipleFile(path);
        }
    }

    /**
     * The adapter wraps photoList itself, so each clear or add on photoList shows in every list
     * holding this adapter after a notify.
     */
    public void initAdapter() {
        standardAdapterfile = createPictureAdapter(photoList);
    }

    /**
     * Gives each stage's picture list its own saved pictures, except the list of the stage being
     * acted on, which keeps standardAdapterfile. photoList is then emptied so that only pictures
     * uploaded now are shown there and submitted.
     */
    private void bindStagePictures() {
        String status = m_RectificationBean.getStatus();
        bindPictures(imgsFix, m_RectificationBean.getHandlePictures(), "await_handle".equals(status));
        bindPictures(imgsCheckLv1, m_RectificationBean.getLv1CheckPictures(), "await_lv1_check".equals(status));
        bindPictures(imgsCheckLv2, m_RectificationBean.getLv2CheckPictures(), "await_lv2_check".equals(status));
        // The headquarters list counts as current for both await_hq_check and finished. Those are
        // the two statuses where initData shows headquarters inputs and readyup writes
        // headquarters pictures.
        bindPictures(imgsCheck, m_RectificationBean.getHqCheckPictures(),
                "await_hq_check".equals(status) || "finished".equals(status));
        // Clearing drops the saved pictures initData copied in, so the fix stage's picture check
        // in readyup counts only uploads made on this screen.
        photoList.clear();
        standardAdapterfile.notifyDataSetChanged();
    }

    /**
     * Only the acting stage's list keeps standardAdapterfile, and only when the screen is
     * editable. For example, at await_lv1_check imgsCheckLv1 keeps it, while imgsFix shows the
     * saved handle pictures and the other two lists show their stored pictures. A null field gives
     * an empty list. In read-only mode all four lists get their own adapter.
     */
    private void bindPictures(RecyclerView view, String pictures, boolean current) {
        if (current && !is_readOnly) {
            return;
        }
        view.setAdapter(createPictureAdapter(StringTOImgList(pictures)));
    }

    /**
     * Row adapter over one picture list.
     */
    private CommonAdapter<Picture> createPictureAdapter(List<Picture> list) {
        return new CommonAdapter<Picture>(RectificationFixPhasellActivity.this, R.layout.item_ic_remark_standard_details_file_byzip, list) {
            @Override
            protected void onBindData(BaseViewHolder holder, Picture bean, int position) {

                // The delete icon is always hidden, so no row can be removed from these lists.
                holder.getView(R.id.ic_del).setVisibility(View.GONE);
                TextView textView = ((TextView) holder.getView(R.id.tv_title));
                Log.i("===aaa=", "onBindData: " + bean.getPath());
                textView.setText(Html.fromHtml("<u>" + bean.getName() + "</u>")); // 内容
                textView.setTextColor(Color.parseColor("#5162FE"));
                ImageView arrow_dong = (ImageView) holder.getView(R.id.arrow_dong);
                ImageView ic_eye = (ImageView) holder.getView(R.id.ic_eye);
                // Paths Util.isPic accepts get the preview eye; anything else, including a null or
                // one-character path, gets the download arrow.
                if (bean.getPath() != null && bean.getPath().length() > 1) {
                    if (Util.isPic(bean.getPath())) {
                        ic_eye.setVisibility(View.VISIBLE);
                        arrow_dong.setVisibility(View.GONE);
                    } else {
                        ic_eye.setVisibility(View.GONE);
                        arrow_dong.setVisibility(View.VISIBLE);
                    }
                } else {
                    ic_eye.setVisibility(View.GONE);
                    arrow_dong.setVisibility(View.VISIBLE);
                }

                // Listeners are set on every bind, so a recycled row acts on the bean it now
                // shows.
                arrow_dong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dowload(bean);
                    }
                });

                ic_eye.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the preview of every picture in this row's list from the first
                        // one, not from the tapped row.
                        setEye(list);
                    }
                });
            }
        };
    }

    /**
     * Downloads the entry's path through ossUtils and, on the UI thread, toasts the success or
     * failure message when one is given.
     */
    public void dowload(Picture object) {
        ossUtils.downLoadFile(this, object.getPath(), new AliyunOSSUtils.OnLoadListener() {
            @Override
            public void onSuccess(final String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (msg != null)
                            ToastUtil.show(msg);
                    }
                });
            }

            @Override
            public void onFailure(final String failFlag) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (failFlag != null)
                            ToastUtil.show(failFlag);
                    }
                });
            }
        });
    }

    /**
     * Builds preview items from the entries Util.isPic accepts and opens the external preview at
     * index 0. For [report.pdf, a.jpg, b.png], if isPic accepts only the two images, the preview
     * holds a.jpg and b.png and starts at a.jpg.
     */
    public void setEye(List<Picture> mListObject) {
        List<LocalMedia> lis = new ArrayList<>();
        for (Picture object : mListObject) {
            if (Util.isPic(object.getPath())) {
                LocalMedia localMedia = new LocalMedia(object.getPath(), 0, PictureMimeType.ofImage(), "image/*");
                lis.add(localMedia);
            }
        }

        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true).loadImageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, lis);
    }

    /**
     * True only on the thread that owns the main looper; the result is just logged by upImg.
     */
    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Names the new entry after the text after the last slash, so ".../a/b.jpg" is named "b.jpg";
     * path must be non-null. It hides the overlay and appends to photoList on the UI thread. The
     * entry appears in the list still holding standardAdapterfile and is what readyup submits.
     */
    public void upImg(final String path) {
        Log.i("ssss", "upImg: " + isMainThread());
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        final Picture bean = new Picture();
        bean.setPath(path);
        bean.setName(fileName);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show_dialog.setVisibility(View.GONE);
                photoList.add(bean);
                standardAdapterfile.notifyDataSetChanged();
            }
        });
    }

   // yyyy-MM-dd HH:mm:ss
    public static String getDateToString(String milSecond) {
        // Parses the text as a decimal millisecond count; non-numeric text makes Long.valueOf
        // throw NumberFormatException. The date is formatted in the device's default time zone:
        // "0" gives "1970-01-01 00:00:00" at UTC and "1970-01-01 08:00:00" at UTC+8.
        if (milSecond==null){
            return "";
        }
        // A new formatter is made per call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared.
        SimpleDateFormat  pattern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long timestamp = Long.valueOf(milSecond);
        Date d = new Date(timestamp);
        String d_str = pattern.format(d);
        return d_str;
    }

    // 毫秒时间戳转为 yyyy-MM-dd HH:mm:ss
    public static String getDateToString(Long milSecond) {
        // Same format for a Long. Callers passing new Date().getTime() box the long to Long, which
        // picks this overload; 1000 gives "1970-01-01 00:00:01" at UTC.
        if (milSecond==null){
            return "";
        }
        SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = new Date(milSecond);
        String d_str = pattern.format(d);
        return d_str;
    }

    /**
     * After each edit, sets the counter to the current length over the maximum, so 12 characters
     * with a maximum of 300 show "12/300". The watcher only reports the length and does not cut
     * the text; the counter shows its layout text until the first edit.
     */
    private void addEditLisenter(EditText editText , TextView textView ,int mMaxLength ){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textView.setText(String.valueOf(s.length()) + "/" + mMaxLength);
            }
        });
    }
}
