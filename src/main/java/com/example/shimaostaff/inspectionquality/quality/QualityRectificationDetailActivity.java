/*
 * Shows one quality-check rectification bill and, when opened with the "check" extra, lets the
 * user enter an opinion with photos and push the bill to its next workflow step. initViews reads
 * the Intent extras, then init binds views, starts the detail and audit-item requests, fills the
 * stage sections from the passed row and looks up the people involved. The picked photos go
 * through Matisse, are uploaded one by one and are collected in uploadedImagesBean. sumit then
 * writes the opinion and pictures into the row for the current stage and posts it to the
 * completion endpoint, closing the screen when the server reports success.
 */
package com.example.shimaostaff.inspectionquality.quality;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.rongcloud.rtc.util.Utils;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.QualityRectificationAuditItem;
import com.example.shimaostaff.bean.center.QualityRectificationDetail;
import com.example.shimaostaff.bean.center.QualityRectificationListBill;
import com.example.shimaostaff.bean.center.QueryUserID;
import com.example.shimaostaff.bean.center.QueryUserJobNameBean;
import com.example.shimaostaff.checkworkordersdetail.adapter.OnlyreadPhoneAdapter;
import com.example.shimaostaff.checkworkordersdetail.adapter.SelectPhoneAdapter;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.inspection.enter.InspectionHistoryActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.EncodeUtil;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

/**
 * Description:品质检查整改单详情
 */
public class QualityRectificationDetailActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.back)
    ImageView back;
    /**
     * Looked up with findViewById in init rather than bound by ButterKnife.
     */
    private TextView headerTitle;
    /**
     * These header values come straight from the launching Intent in initViews and are only
     * displayed.
     */
    private String projectName;
    private String yearCode;
    /**
     * Stage completion times copied from rowsBean in init; a non-empty value reveals the following
     * section, and lv1 and lv2 times also gate which stage fields sumit may write.
     */
    private String lv1_check_time;
    private String lv2_check_time;
    private String lv3_check_time;
    /**
     * Handling-stage time; it reveals the lv1 section and is required before sumit writes the lv1
     * check fields.
     */
    private String handle_time;
    private String createTime;
    /**
     * Read from the "issue_comment" extra and shown in deduction_description.
     */
    private String issue_comment;

    /**
     * Opinion input block, made visible only in check mode.
     */
    @BindView(R.id.check_item_ll)
    LinearLayout check_item_ll;
    @BindView(R.id.check_item_tv)
    TextView check_item_tv;
    @BindView(R.id.check_item_ed)
    EditText check_item_ed;
    /**
     * Editable photo strip backed by photoSelectAdapter; it is set up only in check mode.
     */
    @BindView(R.id.check_picture)
    RecyclerView check_picture;
    /**
     * Reject and approve buttons; INVISIBLE outside check mode, so the row keeps its space.
     */
    @BindView(R.id.button_ll)
    LinearLayout button_ll;
    /**
     * Header action that opens the process history for proc_inst_id.
     */
    @BindView(R.id.tv_action1)
    TextView tv_action1;
    /**
     * Passed as "instid" to the history screen.
     */
    private String proc_inst_id;

    /**
     * The lv1 group shows the handling stage (handle time, comment, pictures, handler), so each
     * group sits one stage after the one its name suggests.
     */
    @BindView(R.id.area_check_lv1_finishtime)
    TextView area_check_lv1_finishtime;
    @BindView(R.id.area_check_lv1_msg)
    TextView area_check_lv1_msg;
    @BindView(R.id.area_check_lv1_person)
    TextView area_check_lv1_person;
    @BindView(R.id.area_check_lv1_picture)
    RecyclerView area_check_lv1_picture;
    @BindView(R.id.area_check_lv1_ll)
    LinearLayout area_check_lv1_ll;
    @BindView(R.id.area_check_lv1_state_up)
    View area_check_lv1_state_up;
    @BindView(R.id.area_check_lv1_state_show)
    View area_check_lv1_state_show;
    @BindView(R.id.area_check_lv1_person_type)
    TextView area_check_lv1_person_type;


    /**
     * The lv2 group shows the first-level check: its time, comment, pictures and checker.
     */
    @BindView(R.id.area_check_lv2_finishtime)
    TextView area_check_lv2_finishtime;
    @BindView(R.id.area_check_lv2_msg)
    TextView area_check_lv2_msg;
    @BindView(R.id.area_check_lv2_person)
    TextView area_check_lv2_person;
    @BindView(R.id.area_check_lv2_picture)
    RecyclerView area_check_lv2_picture;
    @BindView(R.id.area_check_lv2_ll)
    LinearLayout area_check_lv2_ll;
    @BindView(R.id.area_check_lv2_state_up)
    View area_check_lv2_state_up;
    @BindView(R.id.area_check_lv2_state_show)
    View area_check_lv2_state_show;
    @BindView(R.id.area_check_lv2_person_type)
    TextView area_check_lv2_person_type;

    /**
     * The lv3 group shows the second-level check: its time, comment, pictures and checker.
     */
    @BindView(R.id.area_check_lv3_finishtime)
    TextView area_check_lv3_finishtime;
    @BindView(R.id.area_check_lv3_msg)
    TextView area_check_lv3_msg;
    @BindView(R.id.area_check_lv3_person)
    TextView area_check_lv3_person;
    @BindView(R.id.area_check_lv3_picture)
    RecyclerView area_check_lv3_picture;
    @BindView(R.id.area_check_lv3_ll)
    LinearLayout area_check_lv3_ll;
    @BindView(R.id.area_check_lv3_state_up)
    View area_check_lv3_state_up;
    @BindView(R.id.area_check_lv3_state_show)
    View area_check_lv3_state_show;
    @BindView(R.id.area_check_lv3_person_type)
    TextView area_check_lv3_person_type;

    /**
     * The "all" group is made visible when lv3_check_time is set; init writes none of its texts.
     */
    @BindView(R.id.area_check_all_finishtime)
    TextView area_check_all_finishtime;
    @BindView(R.id.area_check_all_msg)
    TextView area_check_all_msg;
    @BindView(R.id.area_check_all_person)
    TextView area_check_all_person;
    @BindView(R.id.area_check_all_picture)
    RecyclerView area_check_all_picture;
    @BindView(R.id.area_check_all_ll)
    LinearLayout area_check_all_ll;
    @BindView(R.id.area_check_all_state_up)
    View area_check_all_state_up;
    @BindView(R.id.area_check_all_state_show)
    View area_check_all_state_show;
    @BindView(R.id.area_check_all_person_type)
    TextView area_check_all_person_type;


    /**
     * Bill header: code from rowsBean, the rest from Intent extras.
     */
    @BindView(R.id.bill_num)
    TextView bill_num;
    @BindView(R.id.project_name)
    TextView project_name;
    @BindView(R.id.year_code)
    TextView year_code;
    @BindView(R.id.approve_status)
    TextView approve_status;
    @BindView(R.id.create_time)
    TextView create_time;
    @BindView(R.id.deduction_description)
    TextView deduction_description;

    /**
     * Reject button; hidden when the bill waits for handling.
     */
    @BindView(R.id.tijiao_pingfen)
    TextView tijiao_pingfen;
    /**
     * Approve button; relabelled as the submit button when the bill waits for handling.
     */
    @BindView(R.id.wancheng_pingfen)
    TextView wancheng_pingfen;
    /**
     * Outer stage containers; init only ever sets them to VISIBLE, so they show only if the
     * matching time is non-empty or the layout shows them already.
     */
    @BindView(R.id.area_check_all_layout)
    LinearLayout area_check_all_layout;
    @BindView(R.id.area_check_lv3_layout)
    LinearLayout area_check_lv3_layout;
    @BindView(R.id.area_check_lv2_layout)
    LinearLayout area_check_lv2_layout;
    @BindView(R.id.area_check_lv1_layout)
    LinearLayout area_check_lv1_layout;
    /**
     * Read-only strip for the check pictures returned by the detail request.
     */
    @BindView(R.id.rv_photo_selector)
    RecyclerView handrecyclerView;
    /**
     * Created only in setRecyclerViewCheck, so it stays null outside check mode.
     */
    private SelectPhoneAdapter photoSelectAdapter;
    /**
     * tv_1 and tv_2 take the audit item's dimension name and grading standard; tv_3 and tv_4 take
     * the detail's setting score and deducted score.
     */
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    /**
     * Row object passed in as the "data" extra; sumit mutates it and posts it back as
     * "audit_issue".
     */
    private QualityRectificationListBill.RowsBean rowsBean;
    /**
     * Workflow status of the row, for example "await_lv1_check"; sumit uses it to choose which
     * stage fields to fill.
     */
    private String checkStatus;
    /**
     * Appended to the detail URL in getDetail.
     */
    private String original_project_item_id;
    /**
     * Appended to the audit-item URL in getDetail.
     */
    private String item_id;
    /**
     * Value of the "check" extra; only the exact string "check" turns on the editing UI.
     */
    private String fromType;

    /**
     * Layout that the base activity inflates for this screen.
     */
    @Override
    protected int setContentId() {
        return R.layout.activity_quality_rectification_detail;
    }

    /**
     * True means the stage body is expanded; lv3 and "all" get their start value only here, while
     * initViews resets lv1 and lv2 again.
     */
    private boolean area_check_lv1_isshow = true;//一级检查 默认展示
    private boolean area_check_lv2_isshow = true;//二级检查 默认展示
    private boolean area_check_lv3_isshow = true;//三级检查 默认展示
    private boolean area_check_all_isshow = true;//所有检查 默认展示

    /**
     * Raw server responses of the current upload batch, one JSON string per finished upload;
     * cleared at the start of each batch.
     */
    private List<String> uploadedImages = new ArrayList<>();
    /**
     * Every picture to submit: those already in the adapter plus the current batch; sumit
     * serializes it into the stage pictures field.
     */
    private List<PictureBean> uploadedImagesBean;





    /**
     * Reads every extra before init runs, because init and the requests it starts use these
     * fields.
     */
    @Override
    protected void initViews() {
        uploadedImagesBean = new ArrayList<>();
        Intent intent = getIntent();
        // getSerializableExtra returns null when the "data" extra is missing; the stage setup in
        // init checks for that.
        rowsBean = (QualityRectificationListBill.RowsBean) intent.getSerializableExtra("data");
        original_project_item_id = intent.getStringExtra("original_project_item_id");
        item_id = intent.getStringExtra("item_id");
        issue_comment = intent.getStringExtra("issue_comment");//检查项
        projectName = intent.getStringExtra("project_name");
        yearCode = intent.getStringExtra("year_code");
        createTime = intent.getStringExtra("create_time");
        proc_inst_id = intent.getStringExtra("proc_inst_id");
        fromType = intent.getStringExtra("check");
        // Only lv1 and lv2 are reset; lv3 and "all" keep their field initial values.
        area_check_lv1_isshow = true;//一级检查 默认展示
        area_check_lv2_isshow = true;//二级检查 默认展示
        // Runs last, once all extras are stored.
        init();
    }

    /**
     * Handles back, the collapse toggles of the four stage groups, reject, approve and the history
     * action, all wired through the OnClick ids.
     */
    @Override
    @OnClick({R.id.back, R.id.area_check_lv1_state_up, R.id.area_check_lv1_state_show,
            R.id.area_check_lv2_state_up,R.id.area_check_lv2_state_show,R.id.area_check_lv3_state_up,R.id.area_check_lv3_state_show,
            R.id.area_check_all_state_up,R.id.area_check_all_state_show,R.id.tijiao_pingfen,R.id.wancheng_pingfen,R.id.tv_action1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                //返回
                break;
            // Both the "up" and the "show" icon flip the same flag, so either one toggles; for
            // example, true becomes false and the setter hides the body and shows the "up" icon.
            case R.id.area_check_lv1_state_up://一级检查 展开
                area_check_lv1_isshow = !area_check_lv1_isshow;
                setShowAreaCheckLv1Ll(area_check_lv1_isshow);
                break;
            case R.id.area_check_lv1_state_show://一级检查 折叠
                area_check_lv1_isshow = !area_check_lv1_isshow;
                setShowAreaCheckLv1Ll(area_check_lv1_isshow);
                break;
            case R.id.area_check_lv2_state_up://二级检查 展开
                area_check_lv2_isshow = !area_check_lv2_isshow;
                setShowAreaCheckLv2Ll(area_check_lv2_isshow);
                break;
            case R.id.area_check_lv2_state_show://二级检查 折叠
                area_check_lv2_isshow = !area_check_lv2_isshow;
                setShowAreaCheckLv2Ll(area_check_lv2_isshow);
                break;
            case R.id.area_check_lv3_state_up://三级检查 展开
                area_check_lv3_isshow = !area_check_lv3_isshow;
                setShowAreaCheckLv3Ll(area_check_lv3_isshow);
                break;
            case R.id.area_check_lv3_state_show://三级检查 折叠
                area_check_lv3_isshow = !area_check_lv3_isshow;
                setShowAreaCheckLv3Ll(area_check_lv3_isshow);
                break;
            case R.id.area_check_all_state_up://所有检查 展开
                area_check_all_isshow = !area_check_all_isshow;
                setShowAreaCheckLv4Ll(area_check_all_isshow);
                break;
            case R.id.area_check_all_state_show://所有检查 折叠
                area_check_all_isshow = !area_check_all_isshow;
                setShowAreaCheckLv4Ll(area_check_all_isshow);
                break;
            // The fast double-click guard keeps one tap from sending the completion request twice.
            case R.id.tijiao_pingfen://驳回
                if (Utils.isFastDoubleClick()) {
                    return;
                }

                // "reject" only ends up in the stage status field; see sumit.
                sumit("reject");
                break;
            // When the bill waits for handling this is the relabelled submit button, and it sends
            // "approve".
            case R.id.wancheng_pingfen://通过
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                sumit("approve");
                break;
            // Opens the process history for this bill's process instance, marked as coming from
            // the quality screen.
            case R.id.tv_action1:
                Intent intent = new Intent(this, InspectionHistoryActivity.class);
                intent.putExtra("instid", proc_inst_id);
                intent.putExtra("fromType", "quality");
                startActivity(intent);
                //展示历史流程
                break;
        }
    }

    /**
     * The order matters: views are bound first, then the requests start, then the fields are
     * filled from rowsBean while the replies are still pending.
     */
    private void init() {
        headerTitle = findViewById(R.id.headerTitle);
        headerTitle.setText("整改单");
        // Must run before any @BindView field is used; headerTitle is fetched separately above.
        ButterKnife.bind(this);

        tv_action1.setVisibility(View.VISIBLE);
        tv_action1.setText("历史流程");

        // Both requests are asynchronous; their replies fill tv_1 to tv_4 and handrecyclerView
        // later, independently of the code below.
        getDetail();

        bill_num.setText(rowsBean.getCode());
        setText(project_name, projectName);
        setText(year_code, yearCode);
        setText(create_time, createTime);
        setText(deduction_description, issue_comment);




        if (rowsBean != null) {
            handle_time = rowsBean.getHandle_date();
            lv1_check_time = rowsBean.getLv1_check_date();
            lv2_check_time = rowsBean.getLv2_check_date();
            lv3_check_time = rowsBean.getLv3_check_date();
            checkStatus = rowsBean.getStatus();
            // One stage down: the lv1 group gets the handling data, lv2 the first check, lv3 the
            // second check.
            setText(area_check_lv1_finishtime, handle_time);
            setText(area_check_lv2_finishtime, lv1_check_time);
            setText(area_check_lv3_finishtime, lv2_check_time);
            setText(area_check_lv1_msg, rowsBean.getHandle_comment());
            setText(area_check_lv2_msg, rowsBean.getLv1_check_comment());
            setText(area_check_lv3_msg, rowsBean.getLv2_check_comment());
            setRecyclerViewOnlyShow(area_check_lv1_picture, rowsBean.getHandle_pictures());
            setRecyclerViewOnlyShow(area_check_lv2_picture, rowsBean.getLv1_check_pictures());
            setRecyclerViewOnlyShow(area_check_lv3_picture, rowsBean.getLv2_check_pictures());

            // A section appears only once the stage before it has a completion time; an empty or
            // null time leaves its layout unchanged.
            if (StringUtil.isNotEmpty(handle_time)) {
                area_check_lv1_layout.setVisibility(View.VISIBLE);
            }

            if (StringUtil.isNotEmpty(lv1_check_time)) {
                area_check_lv2_layout.setVisibility(View.VISIBLE);
            }

            if (StringUtil.isNotEmpty(lv2_check_time)) {
                area_check_lv3_layout.setVisibility(View.VISIBLE);
            }


            if (StringUtil.isNotEmpty(lv3_check_time)) {
                area_check_all_layout.setVisibility(View.VISIBLE);
            }

            // The editing block and the photo picker exist only when the screen was opened for
            // checking.
            if ("check".equals(fromType)) {
                setRecyclerViewCheck(check_picture);
                check_item_ll.setVisibility(View.VISIBLE);
                button_ll.setVisibility(View.VISIBLE);
            } else {
                check_item_ll.setVisibility(View.GONE);
                button_ll.setVisibility(View.INVISIBLE);
            }

            // In the handling stage the input becomes a rectification note, reject is removed and
            // approve reads "submit".
            if ("await_handle".equals(rowsBean.getStatus())) {
                //待整改时
                check_item_tv.setText("整改说明");
                check_item_ed.setHint("请填写整改说明");
                tijiao_pingfen.setVisibility(View.GONE);
                wancheng_pingfen.setText("提交");
            }
        }

        // Fills the name and job label of each of the three stage people; empty ids are skipped
        // inside.
        getPersonBean(rowsBean.getHandle_by(), rowsBean.getLv1_check_by(), rowsBean.getLv2_check_by());


    }

    /**
     * Sends the detail and audit-item requests at the same time; whichever callback comes first
     * dismisses the loading dialog, and a failure only dismisses it, with no message.
     */
    private void getDetail() {
        showLoading(true);
        RequestData.getRequest(Constants.qualityRectification_detail + this.original_project_item_id, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) throws JSONException {
                dismissLoading();
                if (StringUtil.isNotEmpty(response)) {
                    // The reply is parsed with fastjson; an empty body or a null result leaves the
                    // fields untouched.
                    QualityRectificationDetail parseObject = JSON.parseObject(response, QualityRectificationDetail.class);
                    if (parseObject != null) {
                        setData(parseObject);
                    }
                }
            }


        });

        // The audit item is keyed by item_id, while the detail above uses
        // original_project_item_id.
        RequestData.getRequest(Constants.qualityRectification_auditItem + this.item_id, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) throws JSONException {
                dismissLoading();
                if (StringUtil.isNotEmpty(response)) {
                    QualityRectificationAuditItem parseObject = JSON.parseObject(response, QualityRectificationAuditItem.class);
                    if (parseObject != null) {
                        setAuditItem(parseObject);
                    }
                }
            }


        });
    }

    /**
     * Shows the grading dimension and standard of the audited item; null input does nothing.
     */
    private void setAuditItem(QualityRectificationAuditItem sp) {
        if (sp == null) return;

        setText(tv_1, sp.getBizDimName());
        setText(tv_2, sp.getStandardsOfGrading());
    }

    /**
     * Scores are formatted with DateUtil.saveDoubleNum before display; the check pictures string
     * goes to putUrl.
     */
    private void setData(QualityRectificationDetail parseObject) {
        if (parseObject == null) return;
        setText(tv_3, DateUtil.saveDoubleNum(parseObject.getSettingScore()));
        setText(tv_4, DateUtil.saveDoubleNum(parseObject.getCheckDeductScore()));
        putUrl(handrecyclerView, parseObject.getCheckPictures());
    }

    /**
     * Parses a JSON array of pictures with Gson and shows it read-only in the given RecyclerView;
     * any string it rejects leaves the view as it was.
     */
    private void putUrl(RecyclerView handrecyclerView, String urlwotk) {
        // Strings of three characters or fewer, such as "[]", and strings starting with "{" (a
        // JSON object, not an array) are skipped before parsing.
        if (urlwotk == null || "".equals(urlwotk) || urlwotk.length() <= 3 || urlwotk.startsWith("{")) {
            return;
        }
        Type jsonType = new TypeToken<List<PictureBean>>() {
        }.getType();
        // The TypeToken holds the generic List<PictureBean> type so that Gson builds PictureBean
        // items; an empty list returns early below.
        ArrayList pictureWOTK = HttpUtilApp.getGson().fromJson(urlwotk, jsonType);
        if (pictureWOTK == null || pictureWOTK.size() < 1) {
            return;
        }
        OnlyreadPhoneAdapter o = new OnlyreadPhoneAdapter(this);
        // Horizontal strip, the same setup as setRecyclerViewOnlyShow.
        handrecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        handrecyclerView.setAdapter(o);
        o.addPhotosPicture(pictureWOTK);
    }


    /**
     * Same job as putUrl but parses with fastjson and has no "{" check, so only null, empty or
     * very short strings are skipped.
     */
    private void setRecyclerViewOnlyShow(RecyclerView view, String pictureStr) {
        // The length check skips "[]" and similar short values without parsing them.
        if (StringUtil.isNotEmpty(pictureStr) && pictureStr.length() > 3) {
            List<PictureBean> pictureBeans = JSON.parseArray(pictureStr, PictureBean.class);
            if (pictureBeans != null && pictureBeans.size() > 0) {
                OnlyreadPhoneAdapter onlyreadPhoneAdapter = new OnlyreadPhoneAdapter(this);
                view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                view.setAdapter(onlyreadPhoneAdapter);
                onlyreadPhoneAdapter.addPhotosPicture(pictureBeans);
            }
        }
    }


    /**
     * Sets up the editable photo strip; its add tile opens the Matisse picker, whose result comes
     * back to onActivityResult with request code 3.
     */
    private void setRecyclerViewCheck(RecyclerView view) {
        photoSelectAdapter = new SelectPhoneAdapter(this, new SelectPhoneAdapter.RemovePhotoCallback() {

            // Removals are not copied into uploadedImagesBean here; that list is rebuilt from the
            // adapter at the start of the next upload batch.
            @Override
            public void onRemove(List<PictureBean> list) {

            }
        }, false);
        view.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        view.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setAddListener(new SelectPhoneAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int exitphotoSize) {
                    // Image-only picker with a camera entry; the capture strategy's authority
                    // string must match a file provider the app declares.
                    Matisse.from(QualityRectificationDetailActivity.this)
                            .choose(MimeType.ofImage())
                            .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))
                            .capture(true)//预览的时候第一个是相机，点击开启相机
                            .countable(true)
                            .maxSelectable(4 - (photoSelectAdapter.getItemCount() - 1))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new Glide4Engine())
                            .forResult(3);

            }
        }, this);

    }

    /**
     * Takes the picked images from Matisse and uploads them; a cancelled pick returns null data
     * and is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 is the request code passed to forResult in setRecyclerViewCheck.
        if (requestCode == 3) {
            if (data == null) {
                return;
            }
            // The size of the result becomes the count that uploadImageWithCallback waits for
            // before it updates the adapter.
            List<Uri> result = Matisse.obtainResult(data);
            if (result != null && result.size() > 0) {
                final int count = result.size();
                uploadImageWithCallback(result, count);
            }
        }
    }

    /**
     * Description:上传图片
     */
    private void uploadImageWithCallback(List<Uri> result, int count) {
        // Starts one upload per picked Uri and, when all of them have reported success, turns the
        // responses into PictureBean entries appended after the pictures already shown, then hands
        // the combined list to the adapter.
        uploadedImages.clear();
        uploadedImagesBean.clear();
        // Reseeds the list with the adapter's current pictures so that earlier batches are kept in
        // what sumit submits.
        if (photoSelectAdapter.getPhotosPicture() != null && photoSelectAdapter.getPhotosPicture().size() > 0) {
            uploadedImagesBean.addAll(photoSelectAdapter.getPhotosPicture());
        }
        // The uploads run in parallel, so uploadedImages fills in completion order, not pick
        // order.
        for (Uri uri : result) {
            //上传所有图片
            UploadUtil.uploadImageBackAll("tag", this, uri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String url, Object url2) {
                    uploadedImages.add(url);
                    // The picture list is rebuilt only once the number of successful uploads
                    // equals the number picked. If one upload fails, the count is never reached,
                    // so none of that batch is added.
                    if (count == uploadedImages.size()) {//全部图片都上传完了
                        // The adapter is touched on the UI thread whichever thread delivers the
                        // upload callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                for (String s : uploadedImages) {
                                    // Each upload response is a JSON object whose file id, name,
                                    // path and size are copied into a PictureBean; a response that
                                    // parses to null is dropped.
                                    Picture p = JSON.parseObject(s, Picture.class);
                                    PictureBean pictureBean = new PictureBean();
                                    if (p != null) {
                                        pictureBean.setId(p.getFileId());
                                        pictureBean.setName(p.getFileName());
                                        pictureBean.setPath(p.getFilePath());
                                        pictureBean.setFilePath(p.getFilePath());
                                        pictureBean.setSize(p.getSize());
                                        uploadedImagesBean.add(pictureBean);
                                    }
                                }
                                // The adapter gets the whole list built in this call: the earlier
                                // pictures plus this batch.
                                photoSelectAdapter.addPhotosPicture(uploadedImagesBean);
                            }
                        });
                    }
                }

                @Override
                public void onFailed() {
                    // Each failed upload shows its own toast; the uploads that succeed still add
                    // to uploadedImages.
                    ToastUtil.show("提交图片失败，请重试");
                }
            });
        }
    }


    /**
     * Shows or hides the body and swaps the two toggle icons, so exactly one icon is visible:
     * expanded shows state_show, collapsed shows state_up.
     */
    private void setShowAreaCheckLv1Ll(boolean areaCheckLv1Isshow) {
        area_check_lv1_ll.setVisibility(areaCheckLv1Isshow ? View.VISIBLE : View.GONE);
        area_check_lv1_state_up.setVisibility(areaCheckLv1Isshow ? View.GONE : View.VISIBLE);
        area_check_lv1_state_show.setVisibility(areaCheckLv1Isshow ? View.VISIBLE : View.GONE);
    }

    private void setShowAreaCheckLv2Ll(boolean areaCheckLv1Isshow) {
        area_check_lv2_ll.setVisibility(areaCheckLv1Isshow ? View.VISIBLE : View.GONE);
        area_check_lv2_state_up.setVisibility(areaCheckLv1Isshow ? View.GONE : View.VISIBLE);
        area_check_lv2_state_show.setVisibility(areaCheckLv1Isshow ? View.VISIBLE : View.GONE);
    }


    private void setShowAreaCheckLv3Ll(boolean areaCheckLv1Isshow) {
        area_check_lv3_ll.setVisibility(areaCheckLv1Isshow ? View.VISIBLE : View.GONE);
        area_check_lv3_state_up.setVisibility(areaCheckLv1Isshow ? View.GONE : View.VISIBLE);
        area_check_lv3_state_show.setVisibility(areaCheckLv1Isshow ? View.VISIBLE : View.GONE);
    }

    private void setShowAreaCheckLv4Ll(boolean areaCheckLv1Isshow) {
        area_check_all_ll.setVisibility(areaCheckLv1Isshow ? View.VISIBLE : View.GONE);
        area_check_all_state_up.setVisibility(areaCheckLv1Isshow ? View.GONE : View.VISIBLE);
        area_check_all_state_show.setVisibility(areaCheckLv1Isshow ? View.VISIBLE : View.GONE);
    }






    /**
     * Looks up one user's full name; the flag travels with the request and comes back in the
     * two-argument onResponse, where it picks which person field to fill.
     */
    private void getPersonBeanList(String handle_by, String flagName) {
        RequestData.getRequestFlag(Constants.qr_userId + handle_by,
                flagName, new ResponseCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response) {

                    }

                    // Only this overload acts on the reply; the flag must be one of the three
                    // strings passed by getPersonBean, or the name is dropped.
                    @Override
                    public void onResponse(String response, String flag) {
                        if (StringUtil.isNotEmpty(response)) {
                            QueryUserID queryUserJobNameBean = JSON.parseObject(response, QueryUserID.class);
                            if (queryUserJobNameBean != null && queryUserJobNameBean.getValue() != null) {
                                if ("handle_by".equals(flag)) {
                                    setText(area_check_lv1_person, queryUserJobNameBean.getValue().getFullname());
                                }
                                if ("lv1_check_by".equals(flag)) {
                                    setText(area_check_lv2_person, queryUserJobNameBean.getValue().getFullname());
                                }
                                if ("lv2_check_by".equals(flag)) {
                                    setText(area_check_lv3_person, queryUserJobNameBean.getValue().getFullname());
                                }
                            }
                        }

                    }

                });
    }

    /**
     * Starts one name lookup per non-empty person id, and one batch request for the job labels of
     * all of them together.
     */
    private void getPersonBean(String handle_by, String lv1_check_by, String lv2_check_by) {
        Map<String, Object> map3 = new HashMap<>();
        List<String> list = new ArrayList<>();
        if (StringUtil.isNotEmpty(handle_by)) {
            list.add(handle_by);
            getPersonBeanList(handle_by, "handle_by");
        }
        if (StringUtil.isNotEmpty(lv1_check_by)) {
            list.add(lv1_check_by);
            getPersonBeanList(lv1_check_by, "lv1_check_by");
        }
        if (StringUtil.isNotEmpty(lv2_check_by)) {
            list.add(lv2_check_by);
            getPersonBeanList(lv2_check_by, "lv2_check_by");
        }
        // The batch body is {"userIdList": [...]}, holding up to three ids in handling, lv1 and
        // lv2 order.
        map3.put("userIdList", list);
        RequestData.postRequest(JSON.toJSONString(map3), Constants.qr_queryUserJobNameList, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    QueryUserJobNameBean queryUserJobNameBean = JSON.parseObject(response, QueryUserJobNameBean.class);
                    if (queryUserJobNameBean != null) {
                        Map<String, String> value = queryUserJobNameBean.getValue();
                        if (value != null) {
                            // The reply map is keyed by user id; if the same user filled two
                            // stages, both labels get the same value.
                            if (value.containsKey(handle_by)) {
                                setText(area_check_lv1_person_type, value.get(handle_by));
                            }
                            if (value.containsKey(lv1_check_by)) {
                                setText(area_check_lv2_person_type, value.get(lv1_check_by));
                            }
                            if (value.containsKey(lv2_check_by)) {
                                setText(area_check_lv3_person_type, value.get(lv2_check_by));
                            }
                        }
                    }
                }
            }

        });

    }


    /**
     * Writes the entered opinion and the uploaded pictures into the stage fields of rowsBean that
     * match checkStatus, then posts the bill to the completion endpoint; tag is "approve" or
     * "reject".
     */
    private void sumit(String tag) {
        if (rowsBean == null) return;
        String s = check_item_ed.getText().toString().trim();
        String string = "";
        // With no uploaded pictures, the pictures field is set to an empty string instead of "[]".
        if (uploadedImagesBean != null && uploadedImagesBean.size() >= 1) {
            string = JSON.toJSONString(uploadedImagesBean);
        }
        // An empty opinion stops the request here, before rowsBean is changed.
        if (StringUtil.isEmpty(s)) {
            ToastUtil.show("请填写复核意见");
            return;
        }
        // Which fields get the opinion depends on both the status and the matching earlier time.
        // With "await_lv1_check" and a handle time, the lv1 check fields are filled. Any other
        // combination outside the lv2 and HQ check stages, "await_handle" included, fills the
        // handle fields instead.
        if (StringUtil.isNotEmpty(handle_time) && "await_lv1_check".equals(checkStatus)) {
            rowsBean.setLv1_check_status(tag);//通过或驳回
            rowsBean.setLv1_check_comment(s);//一级品质检查意见
            rowsBean.setLv1_check_pictures(string);

        } else if (!"await_lv2_check".equals(checkStatus) && !"await_hq_check".equals(checkStatus)) {
            rowsBean.setHandle_comment(s);
            rowsBean.setHandle_pictures(string);
        }
        // For example, status "await_lv2_check" with a first-check time and tag "reject" skips
        // both branches above and sets the lv2 status to "reject" here; with no first-check time,
        // no stage field is set at all and the request still goes out.
        if (StringUtil.isNotEmpty(lv1_check_time) && "await_lv2_check".equals(checkStatus)) {
            rowsBean.setLv2_check_status(tag);//通过或驳回
            rowsBean.setLv2_check_comment(s);//二级检查意见
            rowsBean.setLv2_check_pictures(string);
        }

        // The HQ stage sets only status and pictures; its opinion is sent only in the top-level
        // "opinion" field.
        if (StringUtil.isNotEmpty(lv2_check_time) && "await_hq_check".equals(checkStatus)) {
            rowsBean.setHq_check_status(tag);//通过或驳回
            rowsBean.setHq_check_pictures(string);
        }
        // Body: taskId, actionName, the Base64-encoded JSON of {"audit_issue": rowsBean}, and the
        // opinion text.
        Map<String, Object> map = new HashMap<>();

        Map<String, Object> data = new HashMap<>();
        data.put("audit_issue", rowsBean);
        map.put("taskId", rowsBean.getTaskId());
        // actionName is always "agree"; approve versus reject is carried only in the stage status
        // field set above.
        map.put("actionName", "agree");
        map.put("data", EncodeUtil.encodeBase64(JSON.toJSONString(data)));
        map.put("opinion", check_item_ed.getText().toString().trim());
        RequestData.postRequest(JSON.toJSONString(map), Constants.qr_complete, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean baseResponseBean = JSON.parseObject(response, BaseResponseBean.class);
                    if (baseResponseBean != null) {
                        ToastUtil.show(baseResponseBean.getMessage());
                        // The server message is shown either way, but the screen closes only when
                        // state is true, so a failed step can be retried; a network error does
                        // nothing.
                        if (baseResponseBean.isState()) {
                            finish();
                        }
                    }
                }
            }

        });
    }
}
