/*
 * Shows one inspection item at a time from a list handed in through the launching intent, and lets
 * the user record whether it was checked, a failure grade, a comment and photos for it. Edits go
 * into the in-memory list entry at `position`. `tijiao_pingfen` posts that single entry to the
 * item save endpoint when the user saves, moves to another item or leaves through the catalogue
 * view. Finishing requires every checked item to be graded and commented. It first saves the
 * current item and then posts a bill-level status of 9 through `projectsconfirmScore`, returning
 * result code 99. A `fromType` of "0" opens a read-only view, "1" a scoring session and "9" a
 * review session that writes review fields instead of check fields.
 */
package com.example.shimaostaff.inspectionquality.qualityDetailScore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.data.BasePhasellBean;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.EmojiFilter;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.wedgit.CenterCheckpersonDialog;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.checkworkordersdetail.adapter.SelectPhoneAdapter;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.ckaddpage.Rectification.bean.CheckPicBean;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.inspectionquality.bean.ZhibiaoListBean;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.Callback;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.view.BottomPicker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;

public class QualityLDetailScoreActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Items being scored, copied from the "detail" extra; every view, watcher, picker and upload
     * callback reads or writes the entry at `position`.
     */
    ArrayList<ZhibiaoListBean.ValueDTO> list = new ArrayList<>();

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tv_mulu)
    View tvMulu;
    @BindView(R.id.rd_no)
    RadioButton rd_no;
    @BindView(R.id.msg)
    EditText msg;
    @BindView(R.id.rb_yes)
    RadioButton rb_yes;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rl_level)
    RelativeLayout rl_level;
    @BindView(R.id.kf_check)
    TextView kf_check;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_level_desc)
    TextView tv_level_desc;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.wancheng_pingfen)
    TextView wancheng_pingfen;
    @BindView(R.id.tijiao_pingfen)
    TextView tijiao_pingfen;
    @BindView(R.id.button_ll)
    LinearLayout button_ll;
    @BindView(R.id.rv_photo_selector)
    RecyclerView recyclerView;
    SelectPhoneAdapter photoSelectAdapter;
    /**
     * Also the target of every edit listener, so callers must update it before calling `fresh`;
     * `fresh` itself resets it when the index wraps.
     */
    int position = 0;//要展示的位置

    /**
     * Item level of the shown item, set by `fresh` and read by `getList` to decide how many grade
     * options the picker offers.
     */
    private String selectItemLevel;

    private TextView headerTitle;
    /**
     * True only when `fromType` is "9"; switches shown pictures to review pictures and the saved
     * fields to `reviewCheckGrade` and `doReviewCheck` 0.
     */
    private boolean isReview = false;
    /**
     * Mirrors whether the shown item's `doCheck` is not 1; while true, tapping the grade row does
     * nothing.
     */
    private boolean noCheck = false;
    /**
     * Bill id sent as "id" in the final status post, not in the per-item saves.
     */
    private String billid = "";
    private String fromType = "";
    private String account;

    @Override
    protected int setContentId() {
        return R.layout.activity_inspection_quality_detail_score;
    }

    @Override
    protected void initViews() {
        // When the "detail" extra is null or empty, nothing after the check runs, so no listener
        // is attached and the screen stays inert.
        Bundle bundle = getIntent().getExtras();
        ArrayList arrayList = (ArrayList) bundle.getSerializable("detail");
        if (arrayList != null && arrayList.size() > 0) {
            list.addAll(arrayList);
            position = bundle.getInt("position");
            fromType = bundle.getString("fromType");
            billid = bundle.getString("billid");
            // Review mode is derived once here; later `fromType` checks compare against the same
            // string forms "0", "1" and "9".
            isReview = String.valueOf(9).equals(fromType);
            init();
            // Default auditor name passed to the confirm dialog when finishing.
            account = SPUtil.getString("UserName", "");
        }
    }

    private void init() {
        // Mode "0" is view-only: the action buttons are hidden and the comment box is locked;
        // later steps also disable the radio group and the grade picker.
        if (String.valueOf(0).equals(fromType)) {
            button_ll.setVisibility(View.GONE);
            msg.setEnabled(false);
        } else if (String.valueOf(1).equals(fromType)) {
            wancheng_pingfen.setText("完成评分");
        } else if (String.valueOf(9).equals(fromType)) {
            wancheng_pingfen.setText("完成复核");
        }

        QualityLDetailScoreActivity context = this;
        headerTitle = findViewById(R.id.headerTitle);
        headerTitle.setText("品质督导");
        ButterKnife.bind(this);
        // Saves the current item with `isClose` true, so the activity finishes once the save
        // returns, whether it succeeds or fails.
        tvMulu.setOnClickListener((v) -> {
            context.tijiao_pingfen(context.list.get(position), true, false, null);
        });
        // The adapter must exist before `fresh` runs below, because `fresh` pushes the item's
        // pictures into it.
        setRecyclerView(recyclerView, 0, null);
        // The grade picker opens only for a checked item outside view-only mode.
        rl_level.setOnClickListener(v -> {
            if (noCheck) {
                return;
            }
            if (String.valueOf(0).equals(fromType))//查看
            {
                return;
            }
            context.selectKoufenLevel();
        });
        fresh(position);
        tijiao_pingfen.setOnClickListener((v) -> {
            context.tijiao_pingfen(context.list.get(position), false, false, null);
        });
        // Items with `doCheck` other than 1 are skipped. A checked item counts as unfinished if it
        // has no grade, or if its grade is anything but "qualified" and its comment is empty. For
        // example, grade "slight" with no comment blocks finishing, while "qualified" with no
        // comment passes.
        wancheng_pingfen.setOnClickListener((v) -> {
            //判断时候所有的检查项都已经评分了
            boolean havedNullItem = false;
            for (ZhibiaoListBean.ValueDTO valueDTO : list) {
                if (1 == valueDTO.getDoCheck()) {
                    //检查是否有评分的空指标
                    if (StringUtil.isEmpty(valueDTO.getCheckGrade())) {
                        havedNullItem = true;
                    } else if (!"qualified".equals(valueDTO.getCheckGrade()) && StringUtil.isEmpty(valueDTO.getCheckComment())) {
                        havedNullItem = true;
                    }
                }
            }
            if (havedNullItem) {
                ToastUtil.show("评分未完成");
                return;
            }
            // Finishing proceeds only if the dialog returns a non-empty auditor name; an empty
            // name silently does nothing.
            CenterCheckpersonDialog.showLoading(this, new CenterCheckpersonDialog.CustomConfirmInterface() {
                @Override
                public void confirmSureButtonClick(String auditorsName) {
                    if (StringUtil.isNotEmpty(auditorsName)) {
                        context.wancheng_pingfen(context.list.get(position), auditorsName);
                    }
                }

                @Override
                public void confirmCancalButtonClick() {

                }
            }, "确认完成评分？", account, false);
        });
        // Saves the current item quietly, then steps back; from index 0 the position becomes -1,
        // and `fresh` wraps it to the last index, for example 4 in a list of five.
        iv_1.setOnClickListener((v) -> {
            context.tijiao_pingfen(context.list.get(position), false, true, null);
            context.fresh(position -= 1);
        });
        // Steps forward after a quiet save; in a list of five, index 4 becomes 5 and `fresh` wraps
        // it to 0.
        iv_2.setOnClickListener((v) -> {
            context.tijiao_pingfen(context.list.get(position), false, true, null);
            context.fresh(position += 1);
        });
        back.setOnClickListener((v) -> {
            context.finish();
        });
        if (String.valueOf(0).equals(fromType)) {
            rg.setEnabled(false);
        }
        // Writes the chosen option into the shown item's `doCheck` and greys or blackens the grade
        // texts. `fresh` also fires this listener when it calls `setChecked`, which just writes
        // back the value it read.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (String.valueOf(0).equals(fromType)) {
                    return;
                }
                if (checkedId == (rd_no.getId())) {
                    list.get(position).setDoCheck(0);
                    noCheck = true;
                    kf_check.setTextColor(getResources().getColor(R.color.blink_divider));
                    tv_level_desc.setTextColor(getResources().getColor(R.color.blink_divider));
                }
                if (checkedId == (rb_yes.getId())) {
                    list.get(position).setDoCheck(1);
                    noCheck = false;
                    kf_check.setTextColor(getResources().getColor(R.color.black));
                    tv_level_desc.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });
        // Emoji are filtered out before text reaches the watcher, so stored comments never contain
        // them.
        msg.setFilters(new InputFilter[]{new EmojiFilter()});//设置表情过滤器
        msg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only non-blank trimmed text is written, so clearing the box leaves the item's
                // earlier comment in place.
                if (StringUtil.isNotEmpty(s.toString().trim())) {
                    list.get(position).setCheckComment(s.toString().trim());
                }
            }
        });
    }

    /**
     * Wraps an index one past either end: -1 becomes the last index and `list.size()` becomes 0,
     * and `position` is set to match. It then fills every view from that item.
     */
    private void fresh(int item) {
        if (item < 0) {
            item = list.size() - 1;
            position = item;
        } else if (item == list.size()) {
            item = 0;
            position = item;
        }
        selectItemLevel = list.get(item).getItemLevel();
        setText(tv_1, list.get(item).getCode());
        setText(tv_2, list.get(item).getDimensionLv1() + "-" + list.get(item).getDimensionLv2());
        setText(tv_3, list.get(item).getStandardsOfGrading());
        setText(tv_4, "指标等级：" + level.get(list.get(item).getItemLevel()));
        // The label chosen here overrides the text set just above; any level other than "major" or
        // "ordinary" is shown as an observation item.
        if ("major".equals(list.get(item).getItemLevel())) {
            setText(tv_4, "指标等级： 重大项");
        } else if ("ordinary".equals(list.get(item).getItemLevel())) {
            setText(tv_4, "指标等级： 一般项");
        } else {
            setText(tv_4, "指标等级： 观察项");
        }
        // Radio state and colours follow the stored `doCheck`: 1 selects yes, and any other value
        // selects no and greys the grade texts.
        if (1 == list.get(item).getDoCheck()) {
            noCheck = false;
            kf_check.setTextColor(getResources().getColor(R.color.black));
            tv_level_desc.setTextColor(getResources().getColor(R.color.black));
            rb_yes.setChecked(true);
            rd_no.setChecked(false);
        } else {
            noCheck = true;
            kf_check.setTextColor(getResources().getColor(R.color.blink_divider));
            tv_level_desc.setTextColor(getResources().getColor(R.color.blink_divider));
            rb_yes.setChecked(false);
            rd_no.setChecked(true);
        }
        // The grade code is turned into its label through `level`; `tijiao_pingfen` later maps
        // that label back to a code, so the shown text is what gets saved.
        if (StringUtil.isEmpty(list.get(item).getCheckGrade())) {
            setText(tv_level_desc, "");
        } else {
            setText(tv_level_desc, level.get(list.get(item).getCheckGrade()));
        }
        // Setting the comment fires the text watcher, which writes into `list.get(position)`; that
        // is why `position` must already point at `item`.
        setText(msg, list.get(item).getCheckComment());
        //回显已有图片
        String imgs = list.get(item).getCheckPictures();
        // Review sessions show the item's review pictures instead of its check pictures.
        if (isReview) {
            imgs = list.get(item).getReviewPictures();
        }
        List<PictureBean> photosList = new ArrayList<PictureBean>();
        // Parses the picture JSON only when the string is longer than three characters; otherwise
        // an empty list is passed to the adapter. A missing `path` falls back to `filePath` so the
        // adapter has something to display.
        if (StringUtil.isNotEmpty(imgs) && imgs.length() > 3) {
            photosList.addAll(JSON.parseArray(imgs, PictureBean.class));
            for (PictureBean bean : photosList) {
                if (StringUtil.isEmpty(bean.getPath())) {
                    bean.setPath(bean.getFilePath());
                }
            }
            photoSelectAdapter.addPhotosPicture(photosList);
        } else {
            photoSelectAdapter.addPhotosPicture(photosList);
        }
    }

    //完成评分
    final void wancheng_pingfen(ZhibiaoListBean.ValueDTO valueDTO, String auditorsName) {
        // Finishing is two requests in sequence: the current item is saved first, and only that
        // save's success callback sends the bill-level status. A failed save stops the sequence.
        tijiao_pingfen(valueDTO, false, false, new Callback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) throws JSONException {
                JsonObject params = new JsonObject();
                params.addProperty("id", billid);
                params.addProperty("checkDate", DateUtil.getDateYMDTime());
                params.addProperty("auditorsName", auditorsName);
                // Status 9 goes to `reviewStatus` in review sessions and to `checkStatus`
                // otherwise, together with the current date-time and the chosen auditor.
                if (isReview) {
                    params.addProperty("reviewStatus", 9);
                } else {
                    params.addProperty("checkStatus", 9);
                }
                projectsconfirmScore(QualityLDetailScoreActivity.this, params);
            }

            @Override
            public Object parseNetworkResponse(Response response, int id) throws Exception {
                return null;
            }
        });
    }

    //完成提交
    private void projectsconfirmScore(Context context, JsonObject jsonObject) {
        // Posts the bill status through the Rx request center; the loading indicator is dismissed
        // on both failure and success.
        showLoading(true);
        RxRequestCenter.queryData(context, RxRequestCenter.api2(false).projectsconfirmScore(RequestBodyWrap.wrap(jsonObject)),
                new RxCallBack<BasePhasellBean>() {
                    @Override
                    public void onFailed(String errorMsg) {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(BasePhasellBean basePhasellBean) {
                        dismissLoading();
                        if (null != basePhasellBean) {
                            ToastUtil.show(basePhasellBean.getMessage());
                            // On a successful state the activity returns result code 99 with an
                            // empty intent and closes; otherwise it stays open after showing the
                            // server message.
                            if (basePhasellBean.isState()) {//提交成功
                                Intent intent = new Intent();
                                setResult(99, intent);
                                finish();
                            }
                        }
                    }
                });
    }

    private void tijiao_pingfenAgain(String auditorsName, Callback resp) {
        showLoading(true);
        JsonArray requestArray = new JsonArray();
        for (ZhibiaoListBean.ValueDTO valueDTO : list) {
            JsonObject requestObj = new JsonObject();
            requestObj.addProperty("id", valueDTO.getId());
            requestObj.addProperty("checkGrade", "major");
            requestObj.addProperty("checkComment", "aaa");
            //检查项本身的图片
            requestObj.addProperty("checkPictures", "[]");
            requestObj.addProperty("doCheck", "0");
            requestObj.addProperty("doReviewCheck", 1);
            requestArray.add(requestObj);
        }
        RequestData.postRequest(requestArray.toString(), Consts.centerHouseUrl + "audit/api/audit/v1/auditTurnsProjectItems/save", null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(String response) throws JSONException {
                dismissLoading();
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean responseBean = JSON.parseObject(response, BaseResponseBean.class);
                    if (null != responseBean) {
                        ToastUtil.show(responseBean.getMessage());
                        if (responseBean.isState()) {
                            if (null != resp) {
                                resp.onResponse("1");
                            } else {
                                QualityLDetailScoreActivity.this.finish();
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Saves one item as a one-element JSON array. `isClose` finishes the activity after the
     * request returns. `leftAndRight` saves silently for navigation. With neither flag set, a
     * loading indicator and the server message are shown, and `resp` is called with "1" on
     * success.
     */
    private void tijiao_pingfen(ZhibiaoListBean.ValueDTO valueDTO, boolean isClose, boolean leftAndRight, Callback resp) {
        // Navigation and close saves show no loading indicator, so switching items is not blocked
        // by the request.
        if (!isClose && !leftAndRight) {
            showLoading(true);
        }
        JsonArray requestArray = new JsonArray();
        JsonObject requestObj = new JsonObject();
        requestObj.addProperty("id", valueDTO.getId());
        requestObj.addProperty("checkComment", valueDTO.getCheckComment());
        //检查项本身的图片
        requestObj.addProperty("checkPictures", valueDTO.getCheckPictures());
        // The grade is read from the label currently shown in `tv_level_desc` and mapped back
        // through `resourceTypeList2`; an empty label is sent as an empty string.
        if (isReview) {
            if (StringUtil.isEmpty(tv_level_desc.getText().toString())) {
                requestObj.addProperty("reviewCheckGrade", "");
            } else {
                requestObj.addProperty("reviewCheckGrade", resourceTypeList2.get(tv_level_desc.getText().toString()));
            }
            // Review saves send `doReviewCheck` 0 and no `doCheck`; check saves send the item's
            // `doCheck` with `doReviewCheck` 1.
            requestObj.addProperty("doReviewCheck", 0);
        } else {
            if (StringUtil.isEmpty(tv_level_desc.getText().toString())) {
                requestObj.addProperty("checkGrade", "");
            } else {
                requestObj.addProperty("checkGrade", resourceTypeList2.get(tv_level_desc.getText().toString()));
            }
            requestObj.addProperty("doCheck", valueDTO.getDoCheck());
            requestObj.addProperty("doReviewCheck", 1);
        }
        requestArray.add(requestObj);
        RequestData.postRequest(requestArray.toString(), Consts.centerHouseUrl + "audit/api/audit/v1/auditTurnsProjectItems/save", null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isClose) {
                    finish();
                }
                dismissLoading();
            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(String response) throws JSONException {
                // A closing save finishes the activity and skips the message and callback,
                // whatever the response was.
                if (isClose) {
                    finish();
                    return;
                }
                // Navigation saves return here, so the user sees no message even if the save
                // failed.
                if (leftAndRight) {
                    return;
                }
                dismissLoading();
                if (StringUtil.isNotEmpty(response)) {
                    BaseResponseBean responseBean = JSON.parseObject(response, BaseResponseBean.class);
                    if (null != responseBean) {
                        ToastUtil.show(responseBean.getMessage());
                        if (responseBean.isState()) {
                            // `resp` runs only when the response parses and reports success; this
                            // is how `wancheng_pingfen` chains its second request.
                            if (null != resp) {
                                resp.onResponse("1");
                            }
                        }
                    }
                }

            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                break;
        }
    }

    /**
     * Builds a horizontal photo strip; the adapter's last argument puts it in read-only mode when
     * `fromType` is "0".
     */
    private void setRecyclerView(RecyclerView recyclerView, int maxSize, String from) {
        photoSelectAdapter = new SelectPhoneAdapter(this, new SelectPhoneAdapter.RemovePhotoCallback() {
            @Override
            public void onRemove(List<PictureBean> result) {
            }
        }, String.valueOf(0).equals(fromType));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setAddListener(new SelectPhoneAdapter.AddPhotoClickListener() {

            @Override
            public void onAddClick(int pos) {
                // Opens the image picker with camera capture, using request code 3. At most `4 -
                // (getItemCount() - 1)` images may be picked; for example, with an item count of 3
                // the user may pick 2 more.
                Matisse.from(QualityLDetailScoreActivity.this)
                        .choose(MimeType.ofImage())
                        .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))
                        .capture(true)
                        .countable(true)
                        .maxSelectable(4 - (photoSelectAdapter.getItemCount() - 1))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(3);
            }
        }, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code 3 is handled; a null intent means the user backed out.
        if (requestCode == 3) {//图片选择回调
            if (null == data) {
                return;
            }
            List<Uri> mUris = Matisse.obtainResult(data);
            if (null != mUris && mUris.size() > 0) {
                uploadImageWithCallback(mUris, mUris.size());
            }
        }
    }

    private List<String> uploadedImages = new ArrayList<>();
    private List<CheckPicBean> uploadedImagesBean = new ArrayList<>();
    private List<PictureBean> savePic = new ArrayList<>();

    /**
     * Collects the adapter's existing pictures plus each newly uploaded one into
     * `uploadedImagesBean`, then replaces the adapter's list and the current item's
     * `checkPictures` with the combined set. The three lists are cleared first so a second pick
     * does not duplicate earlier entries.
     */
    private void uploadImageWithCallback(List<Uri> mUris, int totalImages) {
        uploadedImages.clear();
        uploadedImagesBean.clear();
        savePic.clear();
        // Existing pictures are copied first, so they keep their order ahead of the new uploads.
        if (photoSelectAdapter.getPhotosPicture() != null && photoSelectAdapter.getPhotosPicture().size() > 0) {
            for (PictureBean pictureBean : photoSelectAdapter.getPhotosPicture()) {
                CheckPicBean picBean = new CheckPicBean();
                picBean.setFileName(pictureBean.getName());
                picBean.setFileId(pictureBean.getId());
                picBean.setFilePath(pictureBean.getFilePath());
                uploadedImagesBean.add(picBean);
            }
        }
        // Uploads run one per Uri; each success appends its JSON result, and work continues only
        // when the count equals `totalImages`. For example, picking 2 images triggers the merge on
        // the second success.
        for (Uri mUri : mUris) {
            UploadUtil.uploadImageBackAll("tag", this, mUri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String result, Object data) {
                    uploadedImages.add(result);
                    // 检查是否所有图片都上传完成
                    if (totalImages == uploadedImages.size()) {
                        // The merge runs on the UI thread because it touches the adapter.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                for (String name : uploadedImages) {
                                    Picture picture = JSON.parseObject(name, Picture.class);
                                    if (null != picture) {
                                        CheckPicBean picBean = new CheckPicBean();
                                        picBean.setFileName(picture.getFileName());
                                        picBean.setFileId(picture.getFileId());
                                        picBean.setFilePath(picture.getFilePath());
                                        uploadedImagesBean.add(picBean);
                                    }
                                }
                                for (CheckPicBean picBean : uploadedImagesBean) {
                                    PictureBean pictureBean = new PictureBean();
                                    pictureBean.setName(picBean.getFileName());
                                    pictureBean.setFilePath(picBean.getFilePath());
                                    pictureBean.setPath(picBean.getFilePath());
                                    pictureBean.setId(picBean.getFileId());
                                    savePic.add(pictureBean);
                                }
                                photoSelectAdapter.addPhotosPicture(savePic);
                                // The combined picture list is stored as JSON on the item at
                                // `position` at the time the last upload succeeds.
                                list.get(position).setCheckPictures(JSON.toJSONString(uploadedImagesBean));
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
     * Every item offers qualified and slight. An "ordinary" item adds the normal grade, and a
     * "major" item adds both normal and major. Any other level offers only the first two.
     */
    private List<String> getList() {
        List<String> temp = new ArrayList<>();
        temp.add("合格");
        temp.add("轻微不合格");
        if ("ordinary".equals(selectItemLevel)) {
            temp.add("一般不合格");
        }
        if ("major".equals(selectItemLevel)) {
            temp.add("一般不合格");
            temp.add("重大不合格");
        }
        return temp;
    }

    int bpKoufenLevelPosition = 0;

    private void selectKoufenLevel() {
        // The picker opens at the last picked index, which is kept across items.
        final BottomPicker bottomPicker = BottomPicker.buildBottomPicker(this, getList(), bpKoufenLevelPosition, new BottomPicker.OnItemPickListener() {
            @Override
            public void onPick(int position, String item) {
                bpKoufenLevelPosition = position;
                setText(tv_level_desc, item);
                // The callback's `position` parameter shadows the field, so the outer class's
                // `position` is named explicitly to update the shown item's grade code.
                list.get(QualityLDetailScoreActivity.this.position).setCheckGrade(resourceTypeList2.get(item));
            }
        });
        bottomPicker.show();
    }

    /**
     * Maps grade codes to display labels for `fresh`.
     */
    Map<String, String> level = new HashMap<String, String>() {
        {
            put("major", "重大不合格");
            put("normal", "一般不合格");
            put("slight", "轻微不合格");
            put("qualified", "合格");
        }
    };

    /**
     * Inverse of `level`, mapping labels back to grade codes for saving and for the picker.
     */
    Map<String, String> resourceTypeList2 = new HashMap<String, String>() {
        {
            put("重大不合格", "major");
            put("一般不合格", "normal");
            put("轻微不合格", "slight");
            put("合格", "qualified");
        }
    };
}
