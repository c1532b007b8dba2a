/*
 * Lets a patrol user either scan a point's code or, when scanning is impossible, tick reasons and
 * attach photos to open a rectification bill. onCreate binds views, reads intent extras, builds
 * the reason grid and photo strip, wires listeners and opens the database, in that order; initData
 * must follow binding because it writes to tv_space_name. Reason checkboxes write into the shared
 * scanReasonList, and picked or uploaded photos collect in uploadedImagesBean, which the tv_change
 * handler reads when it starts CreateZGBillActivity. A scan result arriving through
 * onActivityResult or scanCodeToIdSuccess is handed back to the caller with result code 99, and
 * the screen finishes.
 */
package com.example.shimaostaff.securityPatrol.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.db.AppDatabase;
import com.example.shimaostaff.db.dao.PatrolInfoDao;
import com.example.shimaostaff.inspection.enter.CreateZGBillActivity;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.securityPatrol.SecurityPatrolContract;
import com.example.shimaostaff.securityPatrol.SecurityPatrolPresenter;
import com.example.shimaostaff.securityPatrol.adapter.SelectPhoneCashAdapter;
import com.example.shimaostaff.securityPatrol.bean.ChangeModel;
import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.example.shimaostaff.securityPatrol.bean.ScanReason;
import com.example.shimaostaff.securityPatrol.bean.ScanResultModel;
import com.example.shimaostaff.securityPatrol.bean.SecurityPatrolModel;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.SimpleScannerActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Of the contract callbacks, only scanCodeToIdSuccess acts on this screen; the others have empty
 * bodies.
 */
public class PatrolScanActivity extends MVPBaseActivity<SecurityPatrolContract.View, SecurityPatrolPresenter> implements SecurityPatrolContract.View {
    @BindView(R.id.unnable_scan_reason_list)
    RecyclerView unnableScanReasonList;
    @BindView(R.id.scan_reason_img_list)
    RecyclerView scanReasonImgList;
    @BindView(R.id.scan_check)
    CheckBox scanCheck;
    @BindView(R.id.unnable_scan_reaon_ll)
    LinearLayout unnableScanReaonLl;
    @BindView(R.id.patrol_scan_layout)
    LinearLayout patrolScanLayout;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.tv_space_name)
    TextView tv_space_name;
    /**
     * Holds the four fixed reasons added in initAdapter; each ScanReason's check flag is set by
     * its grid checkbox and read back by the tv_change handler.
     */
    List<ScanReason> scanReasonList = new ArrayList<>();
    CommonAdapter reasonAdapter;
    private String spaceName;
    private String spaceId;
    private String projectId;
    private String projectName;
    private String relation_original;
    private String f_original_id;
    private String f_original_type;
    private String f_original_code;
    /**
     * Set from the "result" extra of a 1002 reply, then forwarded unchanged to the caller.
     */
    private String result;
    private String Id;
    private SelectPhoneCashAdapter photoSelectAdapter;
    /**
     * Request code for the Matisse picker; onActivityResult matches it to take the picked images.
     */
    private static final int REQUEST_CODE_PICK = 1001;
    private List<Picture> imgPath = new ArrayList<>();
    /**
     * Raw upload responses for the current online batch; cleared at the start of each batch, and
     * its size is compared with the batch size to detect completion.
     */
    private List<String> uploadedImages = new ArrayList<>();
    /**
     * Photos sent as the bill's "file" JSON: local paths when offline, server file metadata when
     * online. The adapter's remove callback replaces its contents wholesale.
     */
    private List<PictureBean> uploadedImagesBean = new ArrayList<>();
    /**
     * Chooses between keeping local photo paths or uploading them, and which extras go to
     * CreateZGBillActivity.
     */
    private boolean offLine;
    private PatrolInfoDao infoDao;
    private AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patrol_scan);
        ButterKnife.bind(this);
        initData();
        initAdapter();
        initListener();
        initDB();
    }

    private void initData() {
        projectId = getIntent().getStringExtra("projectId");
        spaceName = getIntent().getStringExtra("spaceName");
        projectName = getIntent().getStringExtra("projectName");
        relation_original = getIntent().getStringExtra("relation_original");
        f_original_id = getIntent().getStringExtra("F_ORIGINAL_ID");
        f_original_type = getIntent().getStringExtra("F_ORIGINAL_TYPE");
        f_original_code = getIntent().getStringExtra("F_ORIGINAL_CODE");
        Id = getIntent().getStringExtra("Id");
        spaceId = getIntent().getStringExtra("spaceId");
        // A missing extra gives false, so the online path is the default.
        offLine = getIntent().getBooleanExtra("offLine", false);
        // A missing spaceName extra gives null, which TextView shows as empty text.
        tv_space_name.setText(spaceName);

    }

    private void initDB() {
        db = AppDatabase.getInstance(MyApplication.getAppContext());
        infoDao = db.patrolInfoDao();
    }

    @Override
    protected void initHeader() {
        super.initHeader();
    }

    private void initListener() {
        // Any String posted on this key closes the screen; with this activity as lifecycle owner,
        // delivery stops once it is destroyed.
        LiveEventBus.get("some_key", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                finish();
            }
        });

        // The reasons panel is shown only while the box is checked; unchecking hides it but does
        // not clear reasons already ticked, so they still count on submit.
        scanCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    unnableScanReaonLl.setVisibility(View.VISIBLE);
                } else {
                    unnableScanReaonLl.setVisibility(View.GONE);
                }
            }
        });
        patrolScanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the scanner for a result, passing the mode tag through unchanged.
                SimpleScannerActivity.goToForResult(PatrolScanActivity.this, "type_for_pos");
            }
        });
        // Joins the checked reasons in list order with commas, e.g. ticking the first and fourth
        // gives "二维码破损,其他". At least one reason and one photo are required before the bill screen
        // opens.
        tv_change.setOnClickListener(v -> {
            String reason = "";
            Iterator iterator = scanReasonList.iterator();

            while (iterator.hasNext()) {
                ScanReason s = (ScanReason) iterator.next();
                if (s.isCheck()) {
                    reason += s.reason + ",";
                }
            }
            // Cuts the trailing comma left by the loop; when nothing was ticked the string is
            // empty, so substring is never called with -1.
            if (StringUtil.isNotEmpty(reason)) {
                reason = reason.substring(0, reason.length() - 1);
            }
            if (StringUtil.isEmpty(reason)) {
                ToastUtil.show("请选择不能扫码原因");
                return;
            }
            if (uploadedImagesBean.size() == 0) {
                ToastUtil.show("请上传不能扫码图片");
                return;
            }
            // Offline, the same fields are also packed into a ChangeModel carrying the current
            // user id and passed as an extra, and the bill screen is started without awaiting a
            // result; online it is started with request code 100, which has no branch in
            // onActivityResult.
            if (offLine) {
                ChangeModel changeModel = new ChangeModel();
                changeModel.setId(Id);
                changeModel.setSpaceId(spaceId);
                changeModel.setUserId(SPUtil.getString("UserId", ""));
                changeModel.setMsg(reason);
                changeModel.setOffline(true);
                changeModel.setFile(JSON.toJSONString(uploadedImagesBean));
                changeModel.setProjectId(projectId);
                changeModel.setProjectName(projectName);
                changeModel.setMaintenanceTypeName("安防巡更");
                changeModel.setRelation_original("1");
                changeModel.setF_ORIGINAL_ID(f_original_id);
                changeModel.setF_ORIGINAL_TYPE("2");
                changeModel.setF_ORIGINAL_CODE(f_original_code);
                Intent mIntent = new Intent(PatrolScanActivity.this, CreateZGBillActivity.class);
                mIntent.putExtra("id", Id);
                mIntent.putExtra("msg", reason);
                mIntent.putExtra("file", JSON.toJSONString(uploadedImagesBean));
                mIntent.putExtra("projectId", projectId);
                mIntent.putExtra("projectName", projectName);
                mIntent.putExtra("maintenanceTypeName", "安防巡更");
                mIntent.putExtra("relation_original", "1");
                mIntent.putExtra("changeModel", changeModel);
                mIntent.putExtra("F_ORIGINAL_ID", f_original_id);
                mIntent.putExtra("F_ORIGINAL_TYPE", "2");
                mIntent.putExtra("F_ORIGINAL_CODE", f_original_code);
                mIntent.putExtra("offLine", true);
                mIntent.putExtra("offline", offLine);
                startActivity(mIntent);
            } else {
                Intent mIntent = new Intent(PatrolScanActivity.this, CreateZGBillActivity.class);
                mIntent.putExtra("msg", reason);
                mIntent.putExtra("file", JSON.toJSONString(uploadedImagesBean));
                mIntent.putExtra("projectId", projectId);
                mIntent.putExtra("projectName", projectName);
                mIntent.putExtra("maintenanceTypeName", "安防巡更");
                mIntent.putExtra("relation_original", "1");
                mIntent.putExtra("F_ORIGINAL_ID", f_original_id);
                mIntent.putExtra("F_ORIGINAL_TYPE", "2");
                mIntent.putExtra("F_ORIGINAL_CODE", f_original_code);
                mIntent.putExtra("offLine", offLine);
                startActivityForResult(mIntent, 100);
            }
        });
    }

    private void initAdapter() {
        scanReasonList.add(new ScanReason("二维码破损"));
        scanReasonList.add(new ScanReason("二维码丢失"));
        scanReasonList.add(new ScanReason("二维码和资源不匹配"));
        scanReasonList.add(new ScanReason("其他"));
        // Each bound row sets a new listener that writes the box state straight into its
        // ScanReason; the checkbox is the same view that shows the reason text.
        reasonAdapter = new CommonAdapter<ScanReason>(getContext(), R.layout.item_patrol_scan_reason, scanReasonList) {
            @Override
            protected void onBindData(BaseViewHolder holder, ScanReason data, int position) {
                holder.setText(R.id.reason_txt, data.reason);
                ((CheckBox) holder.getView(R.id.reason_txt)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        data.setCheck(isChecked);
                    }
                });
            }
        };
        // Two columns in a vertical grid, so the four reasons lay out as two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        unnableScanReasonList.setLayoutManager(gridLayoutManager);
        unnableScanReasonList.setAdapter(reasonAdapter);
        // After a removal the adapter hands back its remaining photos and the list is replaced, so
        // the bill submits only what is still shown.
        photoSelectAdapter = new SelectPhoneCashAdapter(this, new SelectPhoneCashAdapter.RemovePhotoCallback() {
            @Override
            public void onRemove(List<PictureBean> uploadedImages) {
                uploadedImagesBean.clear();
                uploadedImagesBean.addAll(uploadedImages);
            }
        });
        scanReasonImgList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        scanReasonImgList.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setAddListener(new SelectPhoneCashAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int type) {
                // The pick limit is 4 - (getItemCount() - 1); with an item count of 3 that gives 4
                // - 2 = 2 more images.
                Matisse.from(PatrolScanActivity.this)
                        .choose(MimeType.ofImage())
                        .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))//设置访问权限
                        .capture(true)
                        .countable(true)//true:选中后显示数字;false:选中后显示对号
                        .maxSelectable(4 - (photoSelectAdapter.getItemCount() - 1))//可选的最大数
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//图像方向
                        .thumbnailScale(0.85f)//缩略图的比例
                        .imageEngine(new Glide4Engine())//图片加载方式
                        .forResult(REQUEST_CODE_PICK);//请求码
            }
        }, this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // imgPath is emptied on every result, whatever the request code.
        imgPath.clear();
        if (requestCode == REQUEST_CODE_PICK) {
            // A cancelled picker returns null data, so nothing is added.
            if (data == null) {
                return;
            }
            List<Uri> uriList = Matisse.obtainResult(data);
            if (uriList == null || uriList.size() == 0) {
                return;
            }
            List<Uri> uriList1 = Matisse.obtainResult(data);
            // Offline images keep their local file path, named "offline", and are appended to the
            // existing list before the whole list is handed to the adapter.
            if (offLine) {
                for (Uri uri : uriList1) {
                    PictureBean pictureBean = new PictureBean();
                    pictureBean.setLocal(true);
                    pictureBean.setName("offline");
                    pictureBean.setFilePath(UploadUtil.getPathFromUri(uri, this));
                    pictureBean.setPath(UploadUtil.getPathFromUri(uri, this));
                    uploadedImagesBean.add(pictureBean);
                }
                photoSelectAdapter.addPhotosPicture(uploadedImagesBean);
            } else {
                if (uriList1 != null && uriList1.size() > 0) {
                    showLoading();
                    // Online photos are uploaded first; they only appear once every upload has
                    // finished.
                    uploadImageWithCallback(uriList1, uriList1.size());
                }
            }
        }

        // A reply whose request and result codes are both 1002 carries a "result" string; it is
        // passed back with result code 99 and the screen closes, the same hand-off as
        // scanCodeToIdSuccess.
        if (requestCode == 1002 && resultCode == 1002) {
            if (data == null) {
                return;
            }
            result = data.getStringExtra("result");
            Intent intent = new Intent();
            intent.putExtra("result", result);
            setResult(99, intent);
            finish();
        }
    }

    /**
     * Resets the response list, reseeds uploadedImagesBean with photos already in the adapter,
     * then starts one upload per URI. size is the batch count; completion is found by counting
     * callbacks, so each URI must report back exactly once, by success or failure.
     */
    private void uploadImageWithCallback(List<Uri> uriList, int size) {
        uploadedImages.clear();
        uploadedImagesBean.clear();
        if (photoSelectAdapter.getPhotosPicture() != null && photoSelectAdapter.getPhotosPicture().size() > 0) {
            uploadedImagesBean.addAll(photoSelectAdapter.getPhotosPicture());
        }
        for (Uri imageUri : uriList) {
            // The UI work below is posted with runOnUiThread, so whichever thread runs this
            // callback does not matter.
            UploadUtil.uploadImageBackAll("tag",this, imageUri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String filePath, Object object) {
                    uploadedImages.add(filePath);
                    // Builds the list only when the number of finished uploads equals the number
                    // of URIs picked in this batch.
                    if (size == uploadedImages.size()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                for (String string : uploadedImages) {
                                    // Each response is parsed as Picture JSON; with 3 picks and 1
                                    // failure, the failed null entry is skipped and 2 beans are
                                    // added after the earlier photos.
                                    Picture picture = JSON.parseObject(string, Picture.class);
                                    PictureBean bean = new PictureBean();
                                    if (picture != null) {
                                        bean.setId(picture.getFileId());
                                        bean.setName(picture.getFileName());
                                        bean.setPath(picture.getFilePath());
                                        bean.setSize(picture.getSize());
                                        uploadedImagesBean.add(bean);
                                    }
                                }
                                // Hands the adapter the merged list: photos shown before this
                                // batch plus the newly uploaded ones.
                                photoSelectAdapter.addPhotosPicture(uploadedImagesBean);
                            }
                        });
                    }
                }

                @Override
                public void onFailed() {
                    ToastUtil.show("提交图片失败，请重试");
                    // Counted as finished with no response, which parses to null and is skipped.
                    onSuccess(null, null);
                }
            });
        }
    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean responseBean) {

    }

    @Override
    public void centerAcceptBillFailed() {

    }

    @Override
    public void unAccept(BaseResponseBean responseBean) {

    }

    @Override
    public void unAcceptFail() {

    }

    @Override
    public void updateOrderSuccess(BaseResponseBean responseBean) {

    }

    @Override
    public void updateOrderFailed() {

    }

    /**
     * Returns the scanned point's id from model.getValue().getId() with result code 99, then
     * closes.
     */
    @Override
    public void scanCodeToIdSuccess(ScanResultModel model) {
        Intent intent = new Intent();
        intent.putExtra("result", model.getValue().getId());
        setResult(99, intent);
        finish();
    }

    @Override
    public void scanCodeToIdFailed() {

    }

    @Override
    public void getPatrolToDoSuccess(SecurityPatrolModel patrolModel) {

    }

    @Override
    public void getPatrolToDoFail() {

    }

    @Override
    public void getPatrolDetail(PatrolDetail patrolDetail) {

    }

    @Override
    public void getPatrolDetailFail() {

    }
}
