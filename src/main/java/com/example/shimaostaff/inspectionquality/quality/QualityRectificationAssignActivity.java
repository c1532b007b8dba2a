/*
 * Screen that reassigns a quality rectification task to another person. On start it reads the
 * bill's identifiers and display texts from the launching Intent, fills the header fields, and
 * fires requests for the item detail, the audit item and the list of people in the project; the
 * responses fill the score fields, the check photos and the picker data. The chosen person is
 * stored in personBean, and the confirm button sends a transfer request that, when its response
 * state is false, is followed by a batch delegate request that closes the screen on success.
 * Photos picked through Matisse come back in onActivityResult, are uploaded one by one, and are
 * added to the horizontal photo adapter once every upload in the batch has reported success.
 */
package com.example.shimaostaff.inspectionquality.quality;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.SelectListPersonBean;
import com.example.shimaostaff.bean.SelectPersonBean;
import com.example.shimaostaff.bean.center.QualityRectificationAuditItem;
import com.example.shimaostaff.bean.center.QualityRectificationDetail;
import com.example.shimaostaff.checkworkordersdetail.adapter.SelectPhoneAdapter;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.inspection.enter.InspectionHistoryActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ButtonUtils;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.view.BottomPicker;
import com.google.gson.Gson;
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
 * 指派
 */
public class QualityRectificationAssignActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.approve_status)
    TextView approve_status;
    private TextView headerTitle;
    @BindView(R.id.rv_photo_selector)
    RecyclerView recyclerView;
    private SelectPhoneAdapter photoSelectAdapter;
    @BindView(R.id.project_name)
    TextView project_name;
    @BindView(R.id.year_code)
    TextView year_code;
    @BindView(R.id.create_time)
    TextView create_time;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.deduction_description)
    TextView deduction_description;
    @BindView(R.id.person_tv)
    TextView person_tv;
    @BindView(R.id.tv_action1)
    TextView tv_action1;
    @BindView(R.id.bill_num)
    TextView bill_num;
    /**
     * The strings below are read once from Intent extras in initViews; any extra the caller did
     * not put stays null.
     */
    private String bill_code;
    /**
     * Appended to the detail request URL in getDetail.
     */
    private String original_project_item_id;
    /**
     * Appended to the audit item request URL in getDetail.
     */
    private String item_id;
    /**
     * Sent as the single task id in both the transfer body and the batch delegate body.
     */
    private String bpmTaskId;
    /**
     * Sent next to the task id, but only in the batch delegate body.
     */
    private String code;
    private String issue_comment;
    private String projectName;
    private String yearCode;
    private String createTime;
    /**
     * Used as the only organisation id when loading the people who can be picked.
     */
    private String projectID;
    /**
     * Passed to the history screen as the "instid" extra.
     */
    private String proc_inst_id;
    /**
     * Filled asynchronously by getPersonBean; it stays null until that response arrives, and the
     * picker will not open while it or its rows are null.
     */
    private SelectListPersonBean listPersonBean;
    /**
     * Index of the last pick, handed back to the picker so it opens on the previous choice; starts
     * at the first row.
     */
    private int questPersonPos = 0;
    /**
     * Person chosen in the picker; transfer refuses to send while this is null.
     */
    private SelectListPersonBean.RowsBean personBean;

    @Override
    protected int setContentId() {
        return R.layout.activity_quality_rectification_assign;
    }

    /**
     * Extras must be read before init, because init immediately uses them to fill text views and
     * to build request URLs.
     */
    @Override
    protected void initViews() {
        Intent intent = getIntent();
        bill_code = intent.getStringExtra("bill_code");
        original_project_item_id = intent.getStringExtra("original_project_item_id");
        item_id = intent.getStringExtra("item_id");
        bpmTaskId = intent.getStringExtra("bpmTaskId");
        code = intent.getStringExtra("code");
        issue_comment = intent.getStringExtra("issue_comment");
        projectName = intent.getStringExtra("project_name");
        yearCode = intent.getStringExtra("year_code");
        createTime = intent.getStringExtra("create_time");
        projectID = intent.getStringExtra("projectID");
        proc_inst_id = intent.getStringExtra("proc_inst_id");
        init();
    }

    private void init() {
        // Binding must come first: every @BindView field is null until this call, and the lines
        // below use several of them.
        ButterKnife.bind(this);
        headerTitle = findViewById(R.id.headerTitle);
        headerTitle.setText("整改单");
        tv_action1.setText("历史流程");
        tv_action1.setVisibility(View.VISIBLE);

        // The adapter has to exist before getDetail, because the detail response adds the check
        // pictures to it.
        setRecyclerView(recyclerView, 0, null);
        getDetail();
        setText(bill_num, bill_code);
        setText(project_name, projectName);
        setText(year_code, yearCode);
        setText(create_time, createTime);
        setText(deduction_description, issue_comment);
        getPersonBean(projectID);
    }

    /**
     * Two GETs run in parallel under one loading indicator, and each callback dismisses it, so it
     * disappears as soon as the first of the two finishes or fails. An empty body or a null parse
     * result leaves the fields unchanged.
     */
    private void getDetail() {
        showLoading(true);
        RequestData.getRequest(Constants.qualityRectification_detail + original_project_item_id, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
            }

            @Override
            public void onResponse(String result) throws JSONException {
                dismissLoading();
                if (StringUtil.isNotEmpty(result)) {
                    QualityRectificationDetail detail = JSON.parseObject(result, QualityRectificationDetail.class);
                    if (detail != null) {
                        setData(detail);
                    }
                }
            }
        });
        RequestData.getRequest(Constants.qualityRectification_auditItem + item_id, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
            }

            @Override
            public void onResponse(String result) throws JSONException {
                dismissLoading();
                if (StringUtil.isNotEmpty(result)) {
                    QualityRectificationAuditItem auditItem = JSON.parseObject(result, QualityRectificationAuditItem.class);
                    if (auditItem != null) {
                        setAuditItem(auditItem);
                    }
                }
            }
        });
    }

    private void setAuditItem(QualityRectificationAuditItem auditItem) {
        if (auditItem == null) {
            return;
        }
        setText(tv_1, auditItem.getBizDimName());
        setText(tv_2, auditItem.getStandardsOfGrading());
    }

    private void setData(QualityRectificationDetail detail) {
        if (detail == null) {
            return;
        }
        // Both scores are formatted by DateUtil.saveDoubleNum before they are shown.
        setText(tv_3, DateUtil.saveDoubleNum(detail.getSettingScore()));
        setText(tv_4, DateUtil.saveDoubleNum(detail.getCheckDeductScore()));
        putUrl(detail.getCheckPictures());

    }

    /**
     * Only a string longer than three characters that does not start with '{' is parsed, as a Gson
     * list of PictureBean; an object-shaped value, a short string such as "[]", or an empty list
     * adds nothing.
     */
    private void putUrl(String json) {
        if (json == null || "".equals(json)) {
            return;
        }
        if (json != null && json.length() > 3) {
            if (!json.startsWith("{")) {
                Gson gson = HttpUtilApp.getGson();
                Type peopleListType = new TypeToken<List<PictureBean>>() {
                }.getType();
                List<PictureBean> pictureBeans = gson.fromJson(json, peopleListType);

                if (pictureBeans != null && pictureBeans.size() >= 1) {
                    photoSelectAdapter.addPhotosPicture(pictureBeans);
                }
            }
        }
    }

    /**
     * Builds the photo adapter, lays it out as a horizontal list and wires its add tile to open
     * the Matisse picker; removals need no handling here.
     */
    private void setRecyclerView(RecyclerView recyclerView, int type, String pictures) {
        photoSelectAdapter = new SelectPhoneAdapter(QualityRectificationAssignActivity.this, new SelectPhoneAdapter.RemovePhotoCallback() {
            @Override
            public void onRemove(List<PictureBean> list) {
            }
        }, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(QualityRectificationAssignActivity.this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setAddListener(new SelectPhoneAdapter.AddPhotoClickListener() {
            // The pick limit is 4 minus one less than the adapter's item count; for example, an
            // item count of 3 allows 4 - 2 = 2 more images. Request code 3 is matched again in
            // onActivityResult.
            @Override
            public void onAddClick(int position) {
                // 打开选择,本次允许选择的数量
                Matisse.from(QualityRectificationAssignActivity.this)
                        .choose(MimeType.ofImage())
                        .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))
                        .capture(true)
                        .countable(true)
                        .maxSelectable(4 - (photoSelectAdapter.getItemCount() - 1))
                        //列表的方向应该和Activity的方向一致
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(3);
            }
        }, QualityRectificationAssignActivity.this);
    }

    @OnClick({R.id.back, R.id.person_ll,R.id.wancheng_pingfen,R.id.tv_action1})
    @Override
    public void onClick(View v) {
        // The ButterKnife binding routes all four ids here through a debouncing listener.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_action1:
                // Opens the process history for this instance, marked as coming from quality.
                Intent historyIntent = new Intent(QualityRectificationAssignActivity.this, InspectionHistoryActivity.class);
                historyIntent.putExtra("instid", proc_inst_id);
                historyIntent.putExtra("fromType", "quality");
                startActivity(historyIntent);
                break;
            case R.id.person_ll:
                // 人员列表尚未加载成功时不弹出选择框
                if (listPersonBean == null || listPersonBean.getRows() == null) {
                    break;
                }
                // Names are listed in row order, so the index the picker returns maps straight
                // back into getRows().
                List<String> provinceData = new ArrayList<>();
                for (SelectListPersonBean.RowsBean rowsBean : listPersonBean.getRows()) {
                    provinceData.add(rowsBean.getFullname());
                }
                // A second tap in quick succession is ignored, so only one picker opens.
                if (!ButtonUtils.isFastDoubleClick()) {
                    BottomPicker.buildBottomPicker(QualityRectificationAssignActivity.this, provinceData, questPersonPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int i, String item) {
                            personBean = listPersonBean.getRows().get(i);
                            questPersonPos = i;
                            person_tv.setText(personBean.getFullname());
                        }
                    });
                }
                break;
            case R.id.wancheng_pingfen:
                // Assignment is sent only from this button; transfer first checks that a person
                // was picked.
                transfer();
                break;
        }

    }

    /**
     * Scratch lists for one upload batch: the raw results returned by the uploader, and the
     * adapter's current photos plus the converted new ones. Both are cleared at the start of each
     * batch.
     */
    private List<String> uploadedImages = new ArrayList<>();
    private List<PictureBean> uploadedImagesBean = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 is the request code given to forResult in the add-photo listener; a cancelled pick
        // with no data or no URIs changes nothing.
        if (requestCode == 3) {
            if (data == null) {
                return;
            }
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris == null || uris.size() <= 0) {
                return;
            }

            uploadImageWithCallback(uris, uris.size());
        }
    }

    // 图片上传方法（带回调）
    private void uploadImageWithCallback(List<Uri> fileUri, int size) {
        uploadedImages.clear();
        uploadedImagesBean.clear();
        // The adapter's existing photos are copied in first, so the list handed back holds old and
        // new photos together.
        if (photoSelectAdapter.getPhotosPicture() != null && photoSelectAdapter.getPhotosPicture().size() > 0) {
            uploadedImagesBean.addAll(photoSelectAdapter.getPhotosPicture());
        }

        // All uploads start together, and each success adds its result. Only the callback that
        // brings the count up to size converts the batch, on the UI thread. A failure only shows a
        // toast, so a single failed upload keeps the count below size and nothing from that batch
        // is added.
        for (Uri uri : fileUri) {
            UploadUtil.uploadImageBackAll("tag", QualityRectificationAssignActivity.this, uri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String imageUrl, Object data) {
                    uploadedImages.add(imageUrl);
                    if (size == uploadedImages.size()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();

                                for (String url : uploadedImages) {
                                    // Each result is parsed as a JSON Picture, and its file path
                                    // fills both path and filePath; results that parse to null are
                                    // skipped.
                                    Picture picture = JSON.parseObject(url, Picture.class);
                                    PictureBean bean = new PictureBean();
                                    if (picture != null) {
                                        bean.setId(picture.getFileId());
                                        bean.setName(picture.getFileName());
                                        bean.setPath(picture.getFilePath());
                                        bean.setFilePath(picture.getFilePath());
                                        bean.setSize(picture.getSize());
                                        uploadedImagesBean.add(bean);
                                    }
                                }
                                photoSelectAdapter.addPhotosPicture(uploadedImagesBean);
                            }
                        });
                    }
                }

                @Override
                public void onFailed() {
                    ToastUtil.show("提交图片失败，请重试");
                }
            });
        }
    }

    /**
     * Asks for users filtered by one organisation id, the project. A failed request leaves
     * listPersonBean null, which keeps the picker closed.
     */
    private void getPersonBean(String projectID) {
        Map<String, Object> paramContent = new HashMap<>();
        SelectPersonBean personBean = new SelectPersonBean();
        List<String> list = new ArrayList<>();

        list.add(projectID);
        personBean.setOrgIdList(list);
        paramContent.put("params", personBean);
        RequestData.postRequest(JSON.toJSONString(paramContent), Constants.searchUserByCondition, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    listPersonBean = JSON.parseObject(response, SelectListPersonBean.class);
                }
            }
        });
    }

    /**
     * Posts the task id and the chosen user id. A true state only shows the server message. A
     * false state falls through to batchDelegate with the same task and user, and only that
     * request's success closes the screen. Network errors and empty bodies are dropped without any
     * message.
     */
    private void transfer() {
        if (personBean == null) {
            ToastUtil.show("请选择处理人");
            return;
        }
        Map<String, Object> paramContent = new HashMap<>();
        List<String> list = new ArrayList<>();
        list.add(bpmTaskId);
        paramContent.put("taskIds", list);
        paramContent.put("otherUserId", personBean.getId());
        RequestData.postRequest(JSON.toJSONString(paramContent), Constants.qualityRectification_transfer, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean baseResponse = JSON.parseObject(response, BaseResponseBean.class);
                    if (baseResponse != null) {
                        if (baseResponse.isState()) {
                            ToastUtil.show(baseResponse.getMessage());
                        } else {
                            batchDelegate();
                        }
                    }
                }
            }
        });
    }

    /**
     * Called only from transfer's response, after the null check on personBean. The body carries
     * one task entry with its code, the target user, the message types, and the account stored
     * under "UserAccount", or an empty string when none is stored.
     */
    private void batchDelegate() {
        Map<String, Object> paramContent = new HashMap<>();
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> contentMap = new HashMap<>();
        contentMap.put("taskId", bpmTaskId);
        contentMap.put("code", code);
        list.add(contentMap);
        paramContent.put("taskBOList", list);
        paramContent.put("userId", personBean.getId());
        paramContent.put("messageType", "inner,app_push");
        paramContent.put("account", SPUtil.getString("UserAccount", ""));
        RequestData.postRequest(JSON.toJSONString(paramContent), Constants.qualityRectification_batchDelegate, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean baseResponse = JSON.parseObject(response, BaseResponseBean.class);
                    if (baseResponse != null) {
                        if (baseResponse.isState()) {
                            ToastUtil.show("指派成功");
                            finish();
                        } else {
                            ToastUtil.show(baseResponse.getMessage());
                        }
                    }
                }
            }
        });
    }
}
