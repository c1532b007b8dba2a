/*
 * Shows one rectification work order passed in through an Intent and lets the user submit the step
 * that the order's status waits for: the fix itself, a level-one, level-two or headquarters
 * review, or a renewed fix after a timeout. init reads the order and lays out the screen by status
 * and read-only flag in initData. It then fires independent requests that fill the
 * standard-details list, the required-file list and the name and role for each stage. Picked
 * pictures go to an uploader whose listener appends the stored path to the ImageListView held in
 * m_choosedImgView. Submitting runs readyup, which validates the form and copies it into the
 * order, then upLoad, which posts it and closes the screen on success.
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
import com.example.shimaostaff.ckaddpage.Rectification.view.ImageListView;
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

/**
 * The order is kept as mutable state: readyup writes the user's inputs into m_RectificationBean
 * and upLoad reads them back from the same instance, so any new stage must set its fields before
 * calling upLoad.
 */
public class RectificationFixAgainActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_history)
    ImageView ivHistory;

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;


    @BindView(R.id.tv_turn)
    TextView tvTurn;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_audit_type)
    TextView tvAuditType;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_check_methods)
    TextView tvCheckMethods;
    @BindView(R.id.tv_sampling)
    TextView tvSampling;
    @BindView(R.id.tv_grading)
    TextView tvGrading;
    @BindView(R.id.tv_terms)
    TextView tvTerms;

    @BindView(R.id.tv_Deduct_score)
    TextView tvDeductScore;
    @BindView(R.id.tv_setting_score)
    TextView tvSettingScore;
    @BindView(R.id.tv_detail_remark)
    TextView tvDetailRemark;
    @BindView(R.id.tv_check_level)
    TextView tvCheckLevel;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_fix_man)
    TextView tvFixMan;
    @BindView(R.id.tv_fix_man_position)
    TextView tvFixManPosition;
    @BindView(R.id.iv_fix_time)
    ImageView ivFixTime;
    @BindView(R.id.tv_fix_time)
    TextView tvFixTime;
    @BindView(R.id.tv_fix_remark)
    TextView tvFixRemark;
    /**
     * Fix-stage pictures; initData makes this list editable only in the await_handle branch, and
     * the read-only override locks it again there.
     */
    @BindView(R.id.imgs_fix)
    ImageListView imgsFix;
    @BindView(R.id.iv_check_time)
    ImageView ivCheckTime;
    @BindView(R.id.tv_check_time)
    TextView tvCheckTime;
    @BindView(R.id.tv_check_remark)
    TextView tvCheckRemark;
    /**
     * Headquarters-review pictures; left editable by the await_hq_check, finished and time_out
     * branches, and only the first two lock it again when the screen is read-only.
     */
    @BindView(R.id.imgs_check)
    ImageListView imgsCheck;
    @BindView(R.id.tv_check_position)
    TextView tvCheckPosition;
    @BindView(R.id.iv_check_time_lv1)
    ImageView ivCheckTimeLv1;
    @BindView(R.id.tv_check_time_lv1)
    TextView tvCheckTimeLv1;
    @BindView(R.id.tv_check_remark_lv1)
    TextView tvCheckRemarkLv1;
    /**
     * Level-one review pictures, editable only while the status is await_lv1_check on a screen
     * that is not read-only.
     */
    @BindView(R.id.imgs_check_lv1)
    ImageListView imgsCheckLv1;
    @BindView(R.id.tv_check_position_lv1)
    TextView tvCheckPositionLv1;
    @BindView(R.id.iv_check_time_lv2)
    ImageView ivCheckTimeLv2;
    @BindView(R.id.tv_check_time_lv2)
    TextView tvCheckTimeLv2;
    @BindView(R.id.tv_check_remark_lv2)
    TextView tvCheckRemarkLv2;
    /**
     * Level-two review pictures, editable only while the status is await_lv2_check on a screen
     * that is not read-only.
     */
    @BindView(R.id.imgs_check_lv2)
    ImageListView imgsCheckLv2;
    @BindView(R.id.tv_check_position_lv2)
    TextView tvCheckPositionLv2;
    @BindView(R.id.tv_check_man)
    TextView tvCheckMan;
    @BindView(R.id.tv_check_man_lv1)
    TextView tvCheckManLv1;
    @BindView(R.id.tv_check_man_lv2)
    TextView tvCheckManLv2;

    /**
     * Submits through readyup with isAgree false and method 2, which upLoad maps to the reject
     * endpoint.
     */
    @BindView(R.id.tv_reject)
    TextView tvReject;
    /**
     * Submits through readyup with isAgree true and method 1, which upLoad maps to the approve
     * endpoint.
     */
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.et_fix_remark)
    EditText etFixRemark;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.et_check_remark)
    EditText etCheckRemark;
    @BindView(R.id.tv_text_num2)
    TextView tvTextNum2;
    @BindView(R.id.et_check_remark_lv1)
    EditText etCheckRemarkLv1;
    @BindView(R.id.tv_text_num2_lv1)
    TextView tvTextNum2Lv1;
    @BindView(R.id.et_check_remark_lv2)
    EditText etCheckRemarkLv2;
    @BindView(R.id.tv_text_num2_lv2)
    TextView tvTextNum2Lv2;
    /**
     * Submit button for the fix stage; its label also acts as a mode switch, because initClick
     * compares the text with the time_out label to decide whether to skip readyup.
     */
    @BindView(R.id.tv_upload)
    TextView tvUpload;

    @BindView(R.id.mcv_area_fix)
    MaterialCardView mcvAreaFix;
    /**
     * Wrapper around the level-one card; initData shows it only for ORG_XiangMu orders, but the
     * time_out cascade can change it again afterwards.
     */
    @BindView(R.id.area_check_lv1_panel)
    FrameLayout areaCheckLv1Panel;
    @BindView(R.id.mcv_area_check_lv1)
    MaterialCardView mcvAreaCheckLv1;
    @BindView(R.id.area_check_lv2_panel)
    FrameLayout areaCheckLv2Panel;
    @BindView(R.id.mcv_area_check_lv2)
    MaterialCardView mcvAreaCheckLv2;
    @BindView(R.id.mcv_area_check)
    MaterialCardView mcvAreaCheck;

    /**
     * Input area for the headquarters review (remark field and counter), opened by the
     * await_hq_check, finished and time_out branches.
     */
    @BindView(R.id.ll_check_parent)
    LinearLayout llCheckParent;
    @BindView(R.id.ll_check_parent_lv1)
    LinearLayout llCheckParentLv1;
    @BindView(R.id.ll_check_parent_lv2)
    LinearLayout llCheckParentLv2;

    /**
     * Picture list filled by getScore from the check pictures; every status branch keeps it
     * read-only.
     */
    @BindView(R.id.imgs_detail_piclist)
    ImageListView imgsDetailPiclist;

    /**
     * List of title/content rows built by getOrderdetil and rendered by standardAdapter.
     */
    @BindView(R.id.rv_standard_details)
    RecyclerView rvStandardDetails;

    @BindView(R.id.ll_fix_parent)
    LinearLayout llFixParent;

    /**
     * Shown for the review statuses and for finished and closed; hidden for await_dispatch,
     * await_handle and time_out, and hidden on every read-only screen.
     */
    @BindView(R.id.ll_check_upload_parent)
    LinearLayout llCheckUploadParent;


    /**
     * Required-file list; its adapter reads onSelfCheckFileList, which getfileList fills.
     */
    @BindView(R.id.list)
    RecyclerView recyclerView;
    @BindView(R.id.list_file_tv)
    TextView list_file_tv;
    @BindView(R.id.list_file)
    MaterialCardView list_file;
    /**
     * Shows the order's remark as received, set once at the start of initData.
     */
    @BindView(R.id.et_fix_remark_no)
    TextView et_fix_remark_no;
    /**
     * The same list instance is handed to filesUploadAdapter, so getfileList must change it in
     * place with clear and add rather than replace it, or the adapter would keep showing the old
     * list.
     */
    private ArrayList<FileBean> onSelfCheckFileList = new ArrayList<>();
    private PhasellZGDAdapter filesUploadAdapter;
    private CommonAdapter<ICRemarkBean.StandardDetailsBean> standardAdapter;
    /**
     * The same list instance backs standardAdapter; getOrderdetil rebuilds it in place before
     * notifying the adapter.
     */
    private List<ICRemarkBean.StandardDetailsBean> standardList = new ArrayList<>();
    /**
     * Overlay shown while a picture upload runs; the uploader's completion and failure callbacks
     * both hide it.
     */
    @BindView(R.id.show_dialog)
    LinearLayout show_dialog;
    /**
     * The order being viewed, read from the Intent extra "data" in init and updated by readyup
     * before upLoad sends it.
     */
    private RectificationListBeanNew.ValueBean.RowsBean m_RectificationBean;
    /**
     * Static target for uploaded pictures. Nothing in this class assigns it; onActivityResult
     * ignores picker results while it is null, and upImg adds each uploaded picture to it.
     */
    public static ImageListView m_choosedImgView;
    private AliyunOSSUtils ossUtils;
    /**
     * Account of the signed-in user, read from the SP_PEOPLE preferences in initCheckMan and sent
     * by upLoad as handle_by_name.
     */
    String mUserAccount;
    /**
     * Read-only flag from the Intent; when true, each status branch hides the input areas and
     * shows the stored stage data instead.
     */
    private boolean is_readOnly = false;
    /**
     * True only when the generation phase is QYCC. It selects docType 2 in getOrderdetil, adds the
     * supplementary-method row and allows the second file group in getfileList.
     */
    private boolean iscc = false;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before init because init and everything it calls write to the
        // bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_fix_again);
        ButterKnife.bind(this);
        AndroidWorkaround.assistActivity(this);
        init();
    }

    /**
     * Starts this screen with the order serialized under "data" and the read-only flag under
     * "isreadOnly"; putBoolean takes a primitive, so a null isread throws while it is unboxed.
     */
    public static void go(Context context, RectificationListBeanNew.ValueBean.RowsBean rectificationBean, Boolean isread) {
        Intent intent = new Intent(context, RectificationFixAgainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", rectificationBean);
        bundle.putBoolean("isreadOnly", isread);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Order matters here: ossUtils must exist before initData hands it to the file adapter, and
     * initData must run before getOrderdetil because it sets iscc and creates standardAdapter,
     * both of which the response handler uses.
     */
    private void init() {
        ossUtils = AliyunOSSUtils.getInstance();
        // Requires the "data" extra; without it the order is null and every later access to
        // m_RectificationBean throws.
        m_RectificationBean = (RectificationListBeanNew.ValueBean.RowsBean) getIntent().getExtras().getSerializable("data");
        is_readOnly = getIntent().getBooleanExtra("isreadOnly", false);
        initData();
        // The standard-details request uses the item code as its path and the docType derived from
        // iscc, which initData has just set.
        getOrderdetil(m_RectificationBean.getItemCode());
        getfileList();
        initClick();
        initCheckMan();
        createLoading();
        // Each remark input gets a live "n/300" counter; the watcher only displays the count and
        // does not cut the text.
        addEditLisenter(etFixRemark, tvTextNum, 300);
        addEditLisenter(etCheckRemarkLv1, tvTextNum2Lv1, 300);
        addEditLisenter(etCheckRemarkLv2, tvTextNum2Lv2, 300);
        addEditLisenter(etCheckRemark, tvTextNum2, 300);
        // Completion gives the stored file path, which upImg turns into a Picture; failure hides
        // the overlay and asks the user to retry.
        ossUtils.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String s) {
                upImg(s);
            }

            @Override
            public void onUpLoadFailed() {
                // View changes are posted to the UI thread, as Android requires for touching
                // views.
                runOnUiThread(() -> {
                    show_dialog.setVisibility(View.GONE);
                    ToastUtil.show("文件上传失败，请重试");
                });
            }
        });

        // Every picture list accepts at most nine pictures.
        imgsDetailPiclist.setMaxNum(9);
        imgsFix.setMaxNum(9);
        imgsCheckLv1.setMaxNum(9);
        imgsCheckLv2.setMaxNum(9);
        imgsCheck.setMaxNum(9);

    }


    /**
     * Fills the name, role and, when still editable, the time of each of the four stages. A stage
     * that already has an assignee shows that user. An unassigned stage shows the signed-in user
     * from SP_PEOPLE and the current time, but only when the screen is not read-only. On a
     * read-only screen an unassigned stage stays blank.
     */
    private void initCheckMan() {
        SharedPreferences sharedPreferences = MyApplication.get().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        // The empty default reaches getUserByid and getUserRole as "" rather than null, so their
        // null guard does not stop the request.
        String fixman = sharedPreferences.getString("UserId", "");
        mUserAccount = sharedPreferences.getString("UserAccount", "");
        if (m_RectificationBean.getHandleBy() != null) {
            getUserByid(m_RectificationBean.getHandleBy(), tvFixMan);
            getUserRole(m_RectificationBean.getHandleBy(), tvFixManPosition);
        } else {
            if (!is_readOnly) {
                getUserByid(fixman, tvFixMan);
                getUserRole(fixman, tvFixManPosition);
                // Pre-fills the fix time with the current time in yyyy-MM-dd HH:mm:ss; the status
                // branches in initData may overwrite it with a stored date.
                setTvText(getDateToString(new Date().getTime()), tvFixTime);
            }
        }
        if (m_RectificationBean.getLv1CheckBy() != null) {
            getUserByid(m_RectificationBean.getLv1CheckBy(), tvCheckManLv1);
            getUserRole(m_RectificationBean.getLv1CheckBy(), tvCheckPositionLv1);
        } else {
            if (!is_readOnly) {
                getUserByid(fixman, tvCheckManLv1);
                getUserRole(fixman, tvCheckPositionLv1);
                setTvText(getDateToString(new Date().getTime()), tvCheckTimeLv1);
            }
        }
        if (m_RectificationBean.getLv2CheckBy() != null) {
            getUserByid(m_RectificationBean.getLv2CheckBy(), tvCheckManLv2);
            getUserRole(m_RectificationBean.getLv2CheckBy(), tvCheckPositionLv2);
        } else {
            if (!is_readOnly) {
                getUserByid(fixman, tvCheckManLv2);
                getUserRole(fixman, tvCheckPositionLv2);
                setTvText(getDateToString(new Date().getTime()), tvCheckTimeLv2);
            }
        }
        if (m_RectificationBean.getHqCheckBy() != null) {
            getUserByid(m_RectificationBean.getHqCheckBy(), tvCheckMan);
            getUserRole(m_RectificationBean.getHqCheckBy(), tvCheckPosition);
        } else {
            if (!is_readOnly) {
                getUserByid(fixman, tvCheckMan);
                getUserRole(fixman, tvCheckPosition);
                setTvText(getDateToString(new Date().getTime()), tvCheckTime);
            }
        }
    }

    /**
     * Sets up the lists, then lays out the screen by status through a run of independent if
     * blocks. Each status string matches at most one block, and any status not listed (for example
     * an unknown value) leaves the layout as inflated. Every block sets the visibility of all
     * stage cards and inputs, locks or opens each picture list, and fills earlier stages from the
     * order. Its read-only sub-block then hides all inputs and also shows the current stage's
     * stored data.
     */
    private void initData() {
        et_fix_remark_no.setText(m_RectificationBean.getRemark());
        onSelfCheckFileList.clear();
        // The adapter gets the shared file list and the uploader; getfileList fills the list later
        // and notifies it.
        filesUploadAdapter = new PhasellZGDAdapter(this, onSelfCheckFileList, 1, true, ossUtils);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(filesUploadAdapter);
        recyclerView.setHasFixedSize(true);
        // Creates standardAdapter before any response from getOrderdetil can call
        // notifyDataSetChanged on it.
        initInfo();
        // Maps the generation phase to its label: XMZJ is project self-check, QYFH is regional
        // re-check, QYCC is regional spot check and also sets iscc. Any other value, including
        // null, leaves the label empty and iscc false.
        String auditType = m_RectificationBean.getGenerationPhase();
        String auditTypeValue = "";
        if ("XMZJ".equals(auditType)) {
            auditTypeValue = "项目自检";
        } else if ("QYFH".equals(auditType)) {
            auditTypeValue = "区域复核";
        } else if ("QYCC".equals(auditType)) {
            iscc=true;
            auditTypeValue = "区域抽查";
        }
        Log.i("iscc", "initData: 是抽查"+iscc);
        tvAuditType.setText(auditTypeValue);

        // The check-level label comes from MainListActivity.getNameNyCheckLevel, given the raw
        // level code.
        tvCheckLevel.setText(MainListActivity.getNameNyCheckLevel(m_RectificationBean.getCheckLevel()));

        // 项目层面审查
        if (TextUtils.equals(m_RectificationBean.getCheckLevel(), "ORG_XiangMu")) {
            // Only project-level orders show the level-one and level-two review panels; other
            // levels skip straight from fix to headquarters review.
            areaCheckLv1Panel.setVisibility(View.VISIBLE);
            areaCheckLv2Panel.setVisibility(View.VISIBLE);
        } else {
            areaCheckLv1Panel.setVisibility(View.GONE);
            areaCheckLv2Panel.setVisibility(View.GONE);
        }

        // 项目名称
        if (!TextUtils.isEmpty(m_RectificationBean.getCheckLevel())) {
            switch (m_RectificationBean.getCheckLevel()) {
                case "ORG_XiangMu":
                    tvProjectName.setText(m_RectificationBean.getProjectName());
                    break;
                case "ORG_ChengQu":
                    tvProjectName.setText(m_RectificationBean.getCityName());
                    break;
                case "ORG_QuYu":
                    tvProjectName.setText(m_RectificationBean.getAreaName());
                    break;
                case "ORG_PianQu":
                // ORG_PianQu and any unknown level both fall through to the district name.
                default:
                    tvProjectName.setText(m_RectificationBean.getDistrictName());
                    break;
            }
        }


        // Plain string concatenation: sn "A1" and dimension name "X" give "A1X", and a null part
        // is rendered as the text "null".
        setTvText(m_RectificationBean.getSn() + m_RectificationBean.getFunctionDimName(), tvName);
        setTvText(m_RectificationBean.getTargetYear() + m_RectificationBean.getInternalControlTurnsNo(), tvTurn);
        setTvText(m_RectificationBean.getCreationDate(), tvCreateTime);


        // getStatus() is dereferenced directly in every block, so the order's status must be
        // non-null. await_dispatch hides every stage card and the submit button and locks all
        // picture lists.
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

        // Waiting for the fix: only the fix card and its input are open, the fix time icon is
        // shown and the fix time is preset to now.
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

            setTvText(getDateToString(new Date().getTime()), tvFixTime);

            // A read-only viewer sees the stored fix instead of the input. The fix card itself is
            // hidden in this case.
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
                // If the stored handle date is null, setTvText keeps the current time written just
                // above, so the field shows now rather than being empty.
                setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
                setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
                // Stored pictures are a JSON array of objects with fileName and filePath;
                // StringTOImgList returns an empty list for anything else.
                List<Picture> piclist = StringTOImgList(m_RectificationBean.getHandlePictures());
                imgsFix.bindImages(piclist);
            }

        }

        // Waiting for level-one review: the fix is shown read-only from the order and only the
        // level-one input and picture list are open.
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

            setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
            setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
            List<Picture> piclist = StringTOImgList(m_RectificationBean.getHandlePictures());
            imgsFix.bindImages(piclist);

            // Read-only viewers get the level-one card hidden, yet the level-one, level-two and
            // headquarters fields are still filled from the order.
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

                setTvText(m_RectificationBean.getLv1CheckDate(), tvCheckTimeLv1);
                setTvText(m_RectificationBean.getLv1CheckComment(), tvCheckRemarkLv1);
                List<Picture> piclist2 = StringTOImgList(m_RectificationBean.getLv1CheckPictures());
                imgsCheckLv1.bindImages(piclist2);
                setTvText(m_RectificationBean.getLv2CheckDate(), tvCheckTimeLv2);
                setTvText(m_RectificationBean.getLv2CheckComment(), tvCheckRemarkLv2);
                List<Picture> piclist3 = StringTOImgList(m_RectificationBean.getLv2CheckPictures());
                imgsCheckLv2.bindImages(piclist3);
                setTvText(m_RectificationBean.getHqCheckDate(), tvCheckTime);
                setTvText(m_RectificationBean.getHqCheckComment(), tvCheckRemark);
                List<Picture> piclist4 = StringTOImgList(m_RectificationBean.getHqCheckPictures());
                imgsCheck.bindImages(piclist4);
            }
        }

        // Waiting for level-two review: fix and level-one results are shown from the order and
        // only the level-two input is open.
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

            setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
            setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
            List<Picture> piclist = StringTOImgList(m_RectificationBean.getHandlePictures());
            imgsFix.bindImages(piclist);

            setTvText(m_RectificationBean.getLv1CheckDate(), tvCheckTimeLv1);
            setTvText(m_RectificationBean.getLv1CheckComment(), tvCheckRemarkLv1);
            List<Picture> piclist2 = StringTOImgList(m_RectificationBean.getLv1CheckPictures());
            imgsCheckLv1.bindImages(piclist2);


            // Read-only viewers get the level-two card hidden and the later stages' stored fields
            // filled.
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

                setTvText(m_RectificationBean.getLv2CheckDate(), tvCheckTimeLv2);
                setTvText(m_RectificationBean.getLv2CheckComment(), tvCheckRemarkLv2);
                List<Picture> piclist3 = StringTOImgList(m_RectificationBean.getLv2CheckPictures());
                imgsCheckLv2.bindImages(piclist3);

                setTvText(m_RectificationBean.getHqCheckDate(), tvCheckTime);
                setTvText(m_RectificationBean.getHqCheckComment(), tvCheckRemark);
                List<Picture> piclist4 = StringTOImgList(m_RectificationBean.getHqCheckPictures());
                imgsCheck.bindImages(piclist4);
            }


        }

        // Waiting for headquarters review: all earlier stages are shown from the order and only
        // the headquarters input, pictures and time icon are open.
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

            setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
            setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
            List<Picture> piclist = StringTOImgList(m_RectificationBean.getHandlePictures());
            imgsFix.bindImages(piclist);

            setTvText(m_RectificationBean.getLv1CheckDate(), tvCheckTimeLv1);
            setTvText(m_RectificationBean.getLv1CheckComment(), tvCheckRemarkLv1);
            List<Picture> piclist2 = StringTOImgList(m_RectificationBean.getLv1CheckPictures());
            imgsCheckLv1.bindImages(piclist2);

            setTvText(m_RectificationBean.getLv2CheckDate(), tvCheckTimeLv2);
            setTvText(m_RectificationBean.getLv2CheckComment(), tvCheckRemarkLv2);
            List<Picture> piclist3 = StringTOImgList(m_RectificationBean.getLv2CheckPictures());
            imgsCheckLv2.bindImages(piclist3);

            // Read-only viewers get the headquarters card hidden and its stored date, comment and
            // pictures filled.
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

                setTvText(m_RectificationBean.getHqCheckDate(), tvCheckTime);
                setTvText(m_RectificationBean.getHqCheckComment(), tvCheckRemark);
                List<Picture> piclist4 = StringTOImgList(m_RectificationBean.getHqCheckPictures());
                imgsCheck.bindImages(piclist4);
            }

        }

        // A finished order keeps the headquarters input open exactly as await_hq_check does, and
        // readyup accepts a new headquarters review for it.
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

            setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
            setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
            List<Picture> piclist = StringTOImgList(m_RectificationBean.getHandlePictures());
            imgsFix.bindImages(piclist);

            setTvText(m_RectificationBean.getLv1CheckDate(), tvCheckTimeLv1);
            setTvText(m_RectificationBean.getLv1CheckComment(), tvCheckRemarkLv1);
            List<Picture> piclist2 = StringTOImgList(m_RectificationBean.getLv1CheckPictures());
            imgsCheckLv1.bindImages(piclist2);

            setTvText(m_RectificationBean.getLv2CheckDate(), tvCheckTimeLv2);
            setTvText(m_RectificationBean.getLv2CheckComment(), tvCheckRemarkLv2);
            List<Picture> piclist3 = StringTOImgList(m_RectificationBean.getLv2CheckPictures());
            imgsCheckLv2.bindImages(piclist3);

            // On a read-only screen the headquarters card is hidden and its stored data filled, as
            // in the await_hq_check branch.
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

                setTvText(m_RectificationBean.getHqCheckDate(), tvCheckTime);
                setTvText(m_RectificationBean.getHqCheckComment(), tvCheckRemark);
                List<Picture> piclist4 = StringTOImgList(m_RectificationBean.getHqCheckPictures());
                imgsCheck.bindImages(piclist4);
            }

        }

        // Timed-out orders have no read-only override, so the submit button and headquarters input
        // stay open even when the screen was opened read-only.
        if (m_RectificationBean.getStatus().equals("time_out")) {
            setTvText("整改超时", tvStatus);
            mcvAreaFix.setVisibility(View.VISIBLE);
            mcvAreaCheckLv1.setVisibility(View.VISIBLE);
            mcvAreaCheckLv2.setVisibility(View.VISIBLE);
            mcvAreaCheck.setVisibility(View.VISIBLE);
            tvUpload.setVisibility(View.VISIBLE);
            // This label is what initClick checks to send the order straight to upLoad with method
            // 0 instead of going through readyup.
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

            setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
            setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
            List<Picture> piclist = StringTOImgList(m_RectificationBean.getHandlePictures());
            imgsFix.bindImages(piclist);

            setTvText(m_RectificationBean.getLv1CheckDate(), tvCheckTimeLv1);
            setTvText(m_RectificationBean.getLv1CheckComment(), tvCheckRemarkLv1);
            List<Picture> piclist2 = StringTOImgList(m_RectificationBean.getLv1CheckPictures());
            imgsCheckLv1.bindImages(piclist2);

            setTvText(m_RectificationBean.getLv2CheckDate(), tvCheckTimeLv2);
            setTvText(m_RectificationBean.getLv2CheckComment(), tvCheckRemarkLv2);
            List<Picture> piclist3 = StringTOImgList(m_RectificationBean.getLv2CheckPictures());
            imgsCheckLv2.bindImages(piclist3);

            // Cards are revealed only up to the last stage that left a comment. For example, a
            // handle comment and a level-one comment with no level-two comment show the fix card
            // and level-one panel and hide the level-two panel and headquarters card.
            if (TextUtils.isEmpty(m_RectificationBean.getHandleComment())) {
                mcvAreaFix.setVisibility(View.GONE);
                areaCheckLv1Panel.setVisibility(View.GONE);
                areaCheckLv2Panel.setVisibility(View.GONE);
                mcvAreaCheck.setVisibility(View.GONE);
            } else {
                mcvAreaFix.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(m_RectificationBean.getLv1CheckComment())) {
                    areaCheckLv1Panel.setVisibility(View.GONE);
                    areaCheckLv2Panel.setVisibility(View.GONE);
                    mcvAreaCheck.setVisibility(View.GONE);
                } else {
                    areaCheckLv1Panel.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(m_RectificationBean.getLv2CheckComment())) {
                        areaCheckLv2Panel.setVisibility(View.GONE);
                        mcvAreaCheck.setVisibility(View.GONE);
                    } else {
                        areaCheckLv2Panel.setVisibility(View.VISIBLE);
                        // When the headquarters comment is empty here, the card keeps the VISIBLE
                        // state set at the start of this branch.
                        if (!TextUtils.isEmpty(m_RectificationBean.getHqCheckComment())) {
                            mcvAreaCheck.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

        }

        // A closed order shows every stage from the order and opens no inputs; the headquarters
        // stage is filled only on a read-only screen.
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

            setTvText(m_RectificationBean.getHandleDate(), tvFixTime);
            setTvText(m_RectificationBean.getHandleComment(), tvFixRemark);
            List<Picture> piclist = StringTOImgList(m_RectificationBean.getHandlePictures());
            imgsFix.bindImages(piclist);

            setTvText(m_RectificationBean.getLv1CheckDate(), tvCheckTimeLv1);
            setTvText(m_RectificationBean.getLv1CheckComment(), tvCheckRemarkLv1);
            List<Picture> piclist2 = StringTOImgList(m_RectificationBean.getLv1CheckPictures());
            imgsCheckLv1.bindImages(piclist2);

            setTvText(m_RectificationBean.getLv2CheckDate(), tvCheckTimeLv2);
            setTvText(m_RectificationBean.getLv2CheckComment(), tvCheckRemarkLv2);
            List<Picture> piclist3 = StringTOImgList(m_RectificationBean.getLv2CheckPictures());
            imgsCheckLv2.bindImages(piclist3);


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
                setTvText(m_RectificationBean.getHqCheckDate(), tvCheckTime);
                setTvText(m_RectificationBean.getHqCheckComment(), tvCheckRemark);
                List<Picture> piclist4 = StringTOImgList(m_RectificationBean.getHqCheckPictures());
                imgsCheck.bindImages(piclist4);
            }


        }
    }

    private void initClick() {
        tvUpload.setOnClickListener(v -> {
            // The time_out label sends the order to upLoad unchanged, with method 0; any other
            // label validates the fix form through readyup first.
            if (TextUtils.equals(tvUpload.getText(), "继续整改")) {
                upLoad(m_RectificationBean, false, 0);
            } else {
                readyup(true, 0);
            }
        });
        tvAgree.setOnClickListener(v -> {
            readyup(true, 1);
        });
        tvReject.setOnClickListener(v -> {
            readyup(false, 2);
        });

        // Each time icon resets its stage time to the current moment in yyyy-MM-dd HH:mm:ss; there
        // is no picker.
        ivFixTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Long str = new Date().getTime();
                tvFixTime.setText(getDateToString(str));
            }
        });
        ivCheckTimeLv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Long str = new Date().getTime();
                tvCheckTimeLv1.setText(getDateToString(str));
            }
        });
        ivCheckTimeLv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Long str = new Date().getTime();
                tvCheckTimeLv2.setText(getDateToString(str));
            }
        });
        ivCheckTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Long str = new Date().getTime();
                tvCheckTime.setText(getDateToString(str));
            }
        });

        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the history screen for this order's process instance id.
                PhasellRectificationHistory.go(RectificationFixAgainActivity.this, m_RectificationBean.getProcInstId());
            }
        });
        ivBack.setOnClickListener(v -> finish());

    }

    /**
     * Fills the deduction, setting score, detail remark and check pictures for an item code. The
     * errors callback does nothing, so on failure the fields keep their layout text.
     */
    private void getScore(String itemCode) {
        RequestData.getRequest(Constants.nkgetScore + itemCode, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "Score = " + response);
                GetScoreResp getScoreResp = JSON.parseObject(response, GetScoreResp.class);
                // Shows the sum of the check and review deductions through the two-string
                // setTvText.
                setTvText(String.valueOf(getScoreResp.getCheckDeductScore()), String.valueOf(getScoreResp.getReviewDeductScore()), tvDeductScore);
                setTvText(String.valueOf(getScoreResp.getSettingScore()), tvSettingScore);
                String detailRemark = "";
                // A review check flag of 1 selects the review comment; any other value falls back
                // to the check comment.
                if (1 == getScoreResp.getDoReviewCheck()) {
                    detailRemark = getScoreResp.getReviewComment();
                } else {
                    detailRemark = getScoreResp.getCheckComment();
                }
                setTvText(detailRemark, tvDetailRemark);

                if (getScoreResp.getCheckPictures() != null) {
                    // The check pictures field is a JSON array of strings, and each string is
                    // itself a JSON object holding filePath.
                    List<String> pictureslist = new Gson().fromJson(getScoreResp.getCheckPictures(),
                            new TypeToken<List<String>>() {
                            }.getType());
                    List<Picture> images = new ArrayList<>();
                    if (pictureslist != null && pictureslist.size() > 0) {
                        for (String pictureStr : pictureslist) {
                            try {
                                // An entry that is not valid JSON, or has no filePath, is skipped
                                // by the catch and the remaining entries are still added.
                                JSONObject pictureJson = new JSONObject(pictureStr);
                                Picture picture = new Picture();
                                picture.setPath(pictureJson.getString("filePath"));
                                images.add(picture);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    imgsDetailPiclist.bindImages(images);
                }
            }
        });
    }


    /**
     * Requests the standard details for the item and rebuilds standardList with five rows, or six
     * when iscc adds the supplementary sampling method. It relies on iscc and standardAdapter
     * already being set by initData.
     */
    public void getOrderdetil(String itemCode) {
        // docType 1 is requested for normal orders and 2 for regional spot checks; the same
        // pairing of 1 and 2 appears in getfileList.
        int docType=1;
        if(iscc){
            docType=2;
        }
        RequestData.getRequest(Constants.phase_ll_zgdgetByItemCode + itemCode+"/"+docType, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "detil = " + response);
                GetScorePfx getScorePfx = JSON.parseObject(response, GetScorePfx.class);
                GetScorePfx.ValueBean valueBean = getScorePfx.getValue();
                // Clearing first keeps a repeated response from duplicating rows.
                standardList.clear();
                standardList.add(new ICRemarkBean.StandardDetailsBean("具体制度描述", valueBean.getTermDesc()));
                standardList.add(new ICRemarkBean.StandardDetailsBean("对应制度条款", valueBean.getTerm()));
                standardList.add(new ICRemarkBean.StandardDetailsBean("检查方法", valueBean.getCheckMethods()));
                standardList.add(new ICRemarkBean.StandardDetailsBean("风险事项", valueBean.getRiskMatter()));
                String riskLevel = "";
                // Risk level "high" maps to high risk and "low" to low risk; every other value
                // becomes medium risk. A null level throws, so the server must always send one.
                if (valueBean.getRiskLevel().equals("high")) {
                    riskLevel = "高风险";
                } else if (valueBean.getRiskLevel().equals("low")) {
                    riskLevel = "低风险";
                } else {
                    riskLevel = "中风险";
                }
                standardList.add(new ICRemarkBean.StandardDetailsBean("风险评级", riskLevel));
                if (iscc) {
                    standardList.add(new ICRemarkBean.StandardDetailsBean("补充抽样检查方法", valueBean.getSupplementCheckMethods()));
                }

                // The list was changed in place, so notifying the adapter is enough to redraw it.
                standardAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches the item's required documents for this turn's project and item code and builds a
     * sectioned list. Each group that has at least one document adds a header entry followed by
     * its documents. The card and its title are shown only if a group was added.
     */
    public void getfileList() {
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("internalControlTurnsPrjId", m_RectificationBean.getInternalControlTurnsProjectId());
        jsonObject.put("itemCode", m_RectificationBean.getItemCode());
        RequestData.getRequest(jsonObject.toString(), Constants.phase_ll_getProjectItemFiles, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                // A null or very short body such as "[]" (two characters) is treated as no files
                // and hides the file card.
                if (response == null || response.length() < 3) {
                    list_file.setVisibility(View.GONE);
                    list_file_tv.setVisibility(View.GONE);
                } else {

                    List<FileDocBean> fileBeen = new Gson().fromJson(response,
                            new TypeToken<List<FileDocBean>>() {
                            }.getType());
                    if (fileBeen == null || fileBeen.size() == 0) {
                        list_file.setVisibility(View.GONE);
                        list_file_tv.setVisibility(View.GONE);
                    } else {
                        // Cleared here, not earlier, so an empty response leaves the previous list
                        // untouched.
                        onSelfCheckFileList.clear();
                        boolean isshow = false;
                        // Only the first element with docType 1 forms the self-check group; a
                        // different type at index 0 is ignored.
                        if (fileBeen.get(0) != null && fileBeen.get(0).getDocType() != null && 1 == fileBeen.get(0).getDocType()) {
                            if (fileBeen.get(0).getItemRequiredDocumentsDTOS() != null) {
                                FileBean ziji = new FileBean();
                                // Header entries carry item type flag 0 and the group name in the
                                // doc name, and sit ahead of that group's documents.
                                ziji.setItemTypeFlag(0);
                                ziji.setDocName("项目自检");
                                if (fileBeen.get(0).getItemRequiredDocumentsDTOS() != null && fileBeen.get(0).getItemRequiredDocumentsDTOS().size() >= 1) {
                                    onSelfCheckFileList.add(ziji);
                                    onSelfCheckFileList.addAll(fileBeen.get(0).getItemRequiredDocumentsDTOS());
                                    isshow = true;
                                }
                            }
                        }
                        // The second group is read only for spot-check orders and only from index
                        // 1 with docType 2.
                        if(iscc && fileBeen.size() > 1) {
                            if (fileBeen.get(1) != null && fileBeen.get(1).getDocType() != null && 2 == fileBeen.get(1).getDocType()) {
                                if (fileBeen.get(1).getItemRequiredDocumentsDTOS() != null) {
                                    FileBean quyuchoucha = new FileBean();
                                    quyuchoucha.setItemTypeFlag(0);
                                    quyuchoucha.setDocName("区域抽查");
                                    if (fileBeen.get(1).getItemRequiredDocumentsDTOS() != null && fileBeen.get(1).getItemRequiredDocumentsDTOS().size() >= 1) {
                                        onSelfCheckFileList.add(quyuchoucha);
                                        onSelfCheckFileList.addAll(fileBeen.get(1).getItemRequiredDocumentsDTOS());
                                        isshow = true;
                                    }
                                }
                            }
                        }
                        // The adapter is notified only when something was added; otherwise the
                        // card is hidden and the cleared list is not redrawn.
                        if (isshow) {
                            list_file_tv.setVisibility(View.VISIBLE);
                            list_file.setVisibility(View.VISIBLE);
                            filesUploadAdapter.notifyDataSetChanged();
                        } else {
                            list_file_tv.setVisibility(View.GONE);
                            list_file.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Binds standardList to a title/content row layout. The row's bottom line is hidden only on
     * the last row, so a single row has none.
     */
    public void initInfo() {
        standardAdapter = new CommonAdapter<ICRemarkBean.StandardDetailsBean>(this, R.layout.item_ic_remark_standard_details, standardList) {
            @Override
            protected void onBindData(BaseViewHolder holder, ICRemarkBean.StandardDetailsBean standardDetailsBean, int position) {
                if (position == standardList.size() - 1) {
                    holder.getView(R.id.bottom_line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_title, standardDetailsBean.getTitle());
                holder.setText(R.id.tv_content, standardDetailsBean.getContent());
            }
        };
        rvStandardDetails.setLayoutManager(new LinearLayoutManager(this));
        rvStandardDetails.setAdapter(standardAdapter);
        rvStandardDetails.setHasFixedSize(true);
    }

    /**
     * Looks up one user's job name and writes it to the given view. A null id is skipped, so the
     * view keeps its layout text.
     */
    private void getUserRole(String userid, TextView tvRole) {
        if (userid == null) {
            return;
        }
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        JSONArray list = new JSONArray();
        // The request takes a list of user ids; here it always holds the one id asked for.
        list.add(userid);
        jsonObject.put("userIdList", list);
        RequestData.getRequest(jsonObject.toJSONString(), Constants.queryUserJobNameList, new ResponseCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {

                Log.e("shmshmshm", "Score = " + response);
                GetRoleResp getRole = JSON.parseObject(response, GetRoleResp.class);
                // The response value is a map keyed by user id, and the job name is read back with
                // the same id.
                setTvText((String) getRole.getValue().get(userid), tvRole);
            }
        });
    }


    /**
     * Loads a user's full name by id and writes it to the given view; a null id sends no request.
     */
    private void getUserByid(String userid, TextView tvname) {
        if (userid == null) {
            return;
        }
        RequestData.getRequest(Constants.getUserById + userid, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm", "Score = " + response);
                GetUserByIdResp getUserByIdResp = JSON.parseObject(response, GetUserByIdResp.class);
                setTvText(getUserByIdResp.getValue().getFullname(), tvname);
            }
        });
    }


    /**
     * Writes only non-null text to a non-null view, so a missing value keeps whatever the view
     * already showed.
     */
    public void setTvText(String str, TextView textView) {
        if (str != null && textView != null) {
            textView.setText(str);
        }
    }

    /**
     * Adds two decimal strings exactly with BigDecimal, then shows the total as a float: "1.5" and
     * "2" give 3.5. The strings must parse as numbers.
     */
    public void setTvText(String str, String str2, TextView textView) {
        if (str != null || str2 != null && textView != null) {
            BigDecimal b1 = new BigDecimal(str);
            BigDecimal b2 = new BigDecimal(str2);
            float strii = b2.add(b1).floatValue();
            textView.setText(String.valueOf(strii));
        }
    }

    /**
     * Converts pictures to the stored form, a JSON array of objects with fileName and filePath
     * taken from each name and path. A null or empty list serializes an empty list.
     */
    public String getPicturesGson(List<Picture> piclist) {
        List<PictureCY> pictures = new ArrayList<>();
        if (piclist != null && piclist.size() >= 1) {
            for (Picture pciitem : piclist) {
                PictureCY picture = new PictureCY();
                picture.setFileName(pciitem.getName());
                picture.setFilePath(pciitem.getPath());
                pictures.add(picture);
            }
        }
        return GsonHelper.toJson(pictures);

    }


    /**
     * Inverse of getPicturesGson. Input shorter than four characters, or lacking either the
     * filePath or the fileName key, yields an empty list; "[]" for example gives no pictures.
     */
    public List<Picture> StringTOImgList(String str) {
        List<Picture> piclist = new ArrayList<>();
        if (str != null && str.length() > 3 && str.contains("filePath") && str.contains("fileName")) {
            List<PictureCY> pictures = new Gson().fromJson(str,
                    new TypeToken<List<PictureCY>>() {
                    }.getType());
            if (pictures != null && pictures.size() > 0) {
                for (PictureCY pictureCY : pictures) {
                    Picture picture = new Picture();
                    // Every picture read here gets id "-1", the same id upImg gives to freshly
                    // uploaded pictures.
                    picture.setId("-1");
                    picture.setName(pictureCY.getFileName());
                    picture.setPath(pictureCY.getFilePath());
                    piclist.add(picture);
                }
            }
        }
        return piclist;
    }


    /**
     * Validates and saves the input of the stage named by the status, then calls upLoad with the
     * given decision and method. The status checks are separate ifs, but only one can match. A
     * status with no block here, such as closed or time_out, sends nothing. A missing remark or
     * time shows a toast and returns before any field is changed.
     */
    private void readyup(boolean isAgree, int method) {

        if (m_RectificationBean.getStatus().equals("await_handle")) {
            if (etFixRemark.getText().toString().equals("")) {
                ToastUtil.show("请填写整改说明");
                return;
            }
            // getText().toString() never returns null, so only the empty-string check can fail
            // here.
            if (tvFixTime.getText().toString() == null || tvFixTime.getText().toString().equals("")) {
                ToastUtil.show("请填写整改时间");
                return;
            }

            List<Picture> piclist = imgsFix.getPictures();
            m_RectificationBean.setHandleDate(tvFixTime.getText().toString());
            m_RectificationBean.setHandleComment(etFixRemark.getText().toString());
            // Pictures are stored as a JSON string in the order, in the same format
            // StringTOImgList reads back.
            m_RectificationBean.setHandlePictures(getPicturesGson(piclist));
            upLoad(m_RectificationBean, isAgree, method);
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
            List<Picture> piclist = imgsCheckLv1.getPictures();
            m_RectificationBean.setLv1CheckDate(tvCheckTimeLv1.getText().toString());
            m_RectificationBean.setLv1CheckComment(etCheckRemarkLv1.getText().toString());
            m_RectificationBean.setLv1CheckPictures(getPicturesGson(piclist));
            // The decision is saved as the level-one status "reject" or "approve" in addition to
            // choosing the endpoint.
            if (!isAgree) {
                m_RectificationBean.setLv1CheckStatus("reject");
            } else {
                m_RectificationBean.setLv1CheckStatus("approve");
            }
            upLoad(m_RectificationBean, isAgree, method);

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
            List<Picture> piclist = imgsCheckLv2.getPictures();
            m_RectificationBean.setLv2CheckDate(tvCheckTimeLv2.getText().toString());
            m_RectificationBean.setLv2CheckComment(etCheckRemarkLv2.getText().toString());
            m_RectificationBean.setLv2CheckPictures(getPicturesGson(piclist));
            if (!isAgree) {
                m_RectificationBean.setLv2CheckStatus("reject");
            } else {
                m_RectificationBean.setLv2CheckStatus("approve");
            }
            upLoad(m_RectificationBean, isAgree, method);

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
            List<Picture> piclist = imgsCheck.getPictures();
            m_RectificationBean.setHqCheckDate(tvCheckTime.getText().toString());
            m_RectificationBean.setHqCheckComment(etCheckRemark.getText().toString());
            m_RectificationBean.setHqCheckPictures(getPicturesGson(piclist));
            // Headquarters reviews also mark the order's headquarters read status as "1", both
            // here and for finished orders below.
            m_RectificationBean.setHqReadStatus("1");
            if (!isAgree) {
                m_RectificationBean.setHqCheckStatus("reject");
            } else {
                m_RectificationBean.setHqCheckStatus("approve");
            }
            upLoad(m_RectificationBean, isAgree, method);

        }

        // Finished orders are re-reviewed with the same headquarters fields as await_hq_check.
        if (m_RectificationBean.getStatus().equals("finished")) {
            if (etCheckRemark.getText().toString().equals("")) {
                ToastUtil.show("请填写复核说明");
                return;
            }
            if (tvCheckTime.getText().toString().equals("")) {
                ToastUtil.show("请填写复核时间");
                return;
            }
            List<Picture> piclist = imgsCheck.getPictures();
            m_RectificationBean.setHqCheckDate(tvCheckTime.getText().toString());
            m_RectificationBean.setHqCheckComment(etCheckRemark.getText().toString());
            m_RectificationBean.setHqCheckPictures(getPicturesGson(piclist));
            m_RectificationBean.setHqReadStatus("1");
            if (!isAgree) {
                m_RectificationBean.setHqCheckStatus("reject");
            } else {
                m_RectificationBean.setHqCheckStatus("approve");
            }
            upLoad(m_RectificationBean, isAgree, method);

        }

    }


    /**
     * Copies the order into the snake_case row model, wraps it, Base64-encodes it and sends it
     * with the task id. Method 0 goes to the deal endpoint, 1 to approve and 2 to reject; any
     * other method leaves the URL empty. On success the screen closes. On failure the server's
     * message is shown.
     */
    public void upLoad(RectificationListBeanNew.ValueBean.RowsBean rectificationBean, boolean isAgree, int method) {
        // Without a task id nothing is sent and the user is told the order cannot be processed.
        if (rectificationBean.getTaskId() == null) {
            ToastUtil.show("该单无法处理！");
            return;
        }
        // Every field is copied across by hand, so a field added to the order must also be copied
        // here to reach the server.
        final PhasellRectificationListBean.RowsBean rec = new PhasellRectificationListBean.RowsBean();

        rec.setId(rectificationBean.getId());
        rec.setProc_inst_id_(rectificationBean.getProcInstId());
        rec.setCode(rectificationBean.getCode());
        rec.setAudit_turns_id(rectificationBean.getAuditTurnsId());
        rec.setAudit_type(rectificationBean.getAuditType());
        rec.setCheck_level(rectificationBean.getCheckLevel());
        rec.setTarget_year(rectificationBean.getTargetYear());
        rec.setAudit_turns_no(rectificationBean.getAuditTurnsNo());
        rec.setAudit_turns_project_id(rectificationBean.getAuditTurnsProjectId());
        rec.setCheck_type(rectificationBean.getCheckType());
        rec.setOriginal_project_item_id(rectificationBean.getOriginalProjectItemId());
        rec.setItem_id(rectificationBean.getItemId());
        rec.setItem_code(rectificationBean.getItemCode());
        rec.setSn(rectificationBean.getSn());
        rec.setBiz_dim_id(rectificationBean.getBizDimId());
        rec.setBiz_dim_name(rectificationBean.getBizDimName());
        rec.setBiz_dim_code(rectificationBean.getBizDimCode());
        rec.setFunction_dim_id(rectificationBean.getFunctionDimId());
        rec.setFunction_dim_name(rectificationBean.getFunctionDimName());
        rec.setFunction_dim_code(rectificationBean.getFunctionDimCode());
        rec.setStatus(rectificationBean.getStatus());
        rec.setIssue_comment(rectificationBean.getIssueComment());
        rec.setHq_read_status(rectificationBean.getHqReadStatus());
        rec.setHq_spotcheck_status(rectificationBean.getHqSpotCheckStatus());
        rec.setHandle_by(rectificationBean.getHandleBy());
        rec.setHandle_date(rectificationBean.getHandleDate());
        rec.setHandle_comment(rectificationBean.getHandleComment());
        rec.setHandle_pictures(rectificationBean.getHandlePictures());
        rec.setLv1_check_by(rectificationBean.getLv1CheckBy());
        rec.setLv1_check_date(rectificationBean.getLv1CheckDate());
        rec.setLv1_check_status(rectificationBean.getLv1CheckStatus());
        rec.setLv1_check_comment(rectificationBean.getLv1CheckComment());
        rec.setLv1_check_pictures(rectificationBean.getLv1CheckPictures());
        rec.setLv2_check_by(rectificationBean.getLv2CheckBy());
        rec.setLv2_check_date(rectificationBean.getLv2CheckDate());
        rec.setLv2_check_status(rectificationBean.getLv2CheckStatus());
        rec.setLv2_check_comment(rectificationBean.getLv2CheckComment());
        rec.setLv2_check_pictures(rectificationBean.getLv2CheckPictures());
        rec.setHq_check_by(rectificationBean.getHqCheckBy());
        rec.setHq_check_date(rectificationBean.getHqCheckDate());
        rec.setHq_check_status(rectificationBean.getHqCheckStatus());
        rec.setHq_check_comment(rectificationBean.getHqCheckComment());
        rec.setHq_check_pictures(rectificationBean.getHqCheckPictures());
        rec.setArea_id(rectificationBean.getAreaId());
        rec.setArea_name(rectificationBean.getAreaName());
        rec.setCity_id(rectificationBean.getCityId());
        rec.setCity_name(rectificationBean.getCityName());
        rec.setDistrict_id(rectificationBean.getDistrictId());
        rec.setDistrict_name(rectificationBean.getDistrictName());
        rec.setProject_id(rectificationBean.getProjectId());
        rec.setProject_name(rectificationBean.getProjectName());
        rec.setCreateTime(rectificationBean.getCreationDate());
        rec.setCreated_by(rectificationBean.getCreatedBy());
        rec.setRow_time(rectificationBean.getRowTime());
        rec.setRow_version(rectificationBean.getRowVersion());
        rec.setTask_id_(rectificationBean.getTaskId());
        rec.setOperateTime(rectificationBean.getOperateTime());
        rec.setOperator(rectificationBean.getOperator());
        // handle_by_name is always the signed-in account from initCheckMan, whatever the stage.
        rec.setHandle_by_name(mUserAccount);
        com.alibaba.fastjson.JSONObject gson = new com.alibaba.fastjson.JSONObject();
        // The row is sent under "internal_issues_model", serialized and Base64-encoded before
        // being placed in "data".
        gson.put("internal_issues_model", rec);
        String data = EncodeUtil.encodeBase64(gson.toJSONString());
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("taskId", rectificationBean.getTaskId());
        // actionName is "agree" for every method; the choice between deal, approve and reject is
        // made only by the URL.
        jsonObject.put("actionName", "agree");
        ProgressDialog.showLoading(this, "上传中...");

        String url = "";
        if (method == 0) {
            url = Constants.phase_ll_zgd_info_deal;
        } else if (1 == method) {
            url = Constants.phase_ll_zgd_info_approve;
        } else if (2 == method) {
            url = Constants.phase_ll_zgd_info_reject;
        }

        // Only approve and reject send an opinion, taken from the current review stage's remark. A
        // finished order matches none of these statuses and so sends none.
        if (method == 1 || method == 2) {
            if (m_RectificationBean.getStatus().equals("await_lv1_check")) {
                jsonObject.put("opinion", etCheckRemarkLv1.getText().toString().trim());
            } else if (m_RectificationBean.getStatus().equals("await_lv2_check")) {
                jsonObject.put("opinion", etCheckRemarkLv2.getText().toString().trim());
            } else if (m_RectificationBean.getStatus().equals("await_hq_check")) {
                jsonObject.put("opinion", etCheckRemark.getText().toString().trim());
            }
        }
        // The encoded payload goes through Util.replaceBlank before being placed in the request.
        jsonObject.put("data", Util.replaceBlank(data));
        RequestData.getRequest(jsonObject.toJSONString(), url, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error only the loading dialog is closed; the screen stays open with
                // its inputs so the user can resubmit.
                ProgressDialog.stopLoading();
            }

            @Override
            public void onResponse(String response) {
                ProgressDialog.stopLoading();
                Log.e("shmshmshm", "Score = " + response);
                com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(response);
                // The response must hold a boolean "state"; true closes the screen, and false
                // shows the "message" field.
                if (json.getBoolean("state")) {
                    ToastUtil.show("处理成功");
                    finish();
                } else {
                    ToastUtil.show(json.get("message").toString());
                }
            }
        });
    }

    /**
     * Request codes 1 and 4 with RESULT_OK start an upload, but only while m_choosedImgView is
     * set; other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && m_choosedImgView != null) {
            upLoadPic(requestCode, resultCode, data);
        }
        if (requestCode == 4 && resultCode == RESULT_OK && m_choosedImgView != null) {
            upLoadPic(requestCode, resultCode, data);
        }
    }

    /**
     * Code 1 uploads the path already held by m_choosedImgView in imgPath. Code 4 uploads the
     * first Uri returned by Matisse. Both show the overlay first; the uploader's listener hides it
     * again.
     */
    public void upLoadPic(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            show_dialog.setVisibility(View.VISIBLE);
            ossUtils.upLoadMultipleFile(m_choosedImgView.imgPath);
        }
        if (requestCode == 4 && resultCode == RESULT_OK) {
            // Only the first selected item is uploaded, even if several were returned.
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris == null || uris.size() == 0) {
                return;
            }
            Uri uri = uris.get(0);
            if (uris.isEmpty()) {
                return;
            }
            // The Uri is turned into a file path by UriUtil.GetPath before being handed to the
            // uploader.
            String path = UriUtil.GetPath(uris.get(0), this);
            Log.i("file", "upLoadPic: " + path);
            show_dialog.setVisibility(View.VISIBLE);
            ossUtils.upLoadMultipleFile(path);
        }
    }

    /**
     * Builds a Picture from the path returned by the uploader and adds it to m_choosedImgView on
     * the UI thread. The overlay is hidden at the same time.
     */
    public void upImg(String str) {
        // The name is the text after the last slash, so "dir/sub/photo.jpg" gives "photo.jpg";
        // with no slash, lastIndexOf returns -1 and the whole string is kept.
        String imgName = str.substring(str.lastIndexOf('/') + 1);
        Picture picture = new Picture();
        picture.setPath(str);
        picture.setName(imgName);
        picture.setId("-1");

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show_dialog.setVisibility(View.GONE);
                m_choosedImgView.addPicture(picture);
            }
        });
    }

    /**
     * Formats a millisecond timestamp given as text in yyyy-MM-dd HH:mm:ss using the device's
     * default time zone. null gives an empty string.
     */
    public static String getDateToString(String str) {
        if (str == null) {
            return "";
        }
        // Text that is not a whole number throws NumberFormatException here.
        long time = Long.valueOf(str);
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(d);
    }

    /**
     * Same format as the String overload for a boxed timestamp; null gives an empty string.
     */
    public static String getDateToString(Long str) {
        if (str == null) {
            return "";
        }
        Date d = new Date(str);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(d);
    }

    /**
     * Keeps a counter view in step with an input, showing the current length over the given limit.
     */
    private void addEditLisenter(EditText edinput, TextView textview, int length) {
        edinput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // After each edit the counter shows the current length over the limit, so twelve
                // characters with a limit of 300 read "12/300".
                textview.setText(editable.length() + "/" + length);
            }
        });

    }

}
