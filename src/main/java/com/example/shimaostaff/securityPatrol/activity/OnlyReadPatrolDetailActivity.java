/*
 * Shows one security patrol order in a mostly read-only screen, with header actions for the
 * rectification list, history, transfer and revoke. onCreate reads the intent extras, wires the
 * views and asks the presenter for the order's details. The presenter answers through
 * getPatrolDetail, which stores mPatrolDetail, fills the header texts, computes progress and
 * builds the per-checkpoint list. The rectification, history, transfer and revoke listeners return
 * early while mPatrolDetail is null. Camera, gallery and QR-scan results come back through
 * onActivityResult, which edits the checkpoint beans inside mPatrolDetail and refreshes the list
 * and the progress bar.
 */
package com.example.shimaostaff.securityPatrol.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.inspection.enter.InspectionHistoryActivity;
import com.example.shimaostaff.inspection.zglist.ZgListActivity;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.securityPatrol.SecurityPatrolContract;
import com.example.shimaostaff.securityPatrol.SecurityPatrolPresenter;
import com.example.shimaostaff.securityPatrol.adapter.OnlyReadPhotoListAdapter;
import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.example.shimaostaff.securityPatrol.bean.ScanResultModel;
import com.example.shimaostaff.securityPatrol.bean.SecurityPatrolModel;
import com.example.shimaostaff.tools.FileUtils;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.view.PublicWebActivity;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's View callbacks. Only getPatrolDetail, unAccept and
 * centerAcceptBillSuccess act on their results; the other callbacks have empty bodies.
 */
public class OnlyReadPatrolDetailActivity extends MVPBaseActivity<SecurityPatrolContract.View, SecurityPatrolPresenter> implements SecurityPatrolContract.View{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.tv_order_desc)
    TextView tvOrderDesc;
    @BindView(R.id.tv_role_ops)
    TextView tvRoleOps;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_summary)
    TextView tvSummary;
    @BindView(R.id.tv_advance_reason)
    TextView tvAdvanceReason;
    @BindView(R.id.patrol_handle_list)
    RecyclerView patrolHandleList;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_patrol_summary)
    EditText etPatrolSummary;
    @BindView(R.id.patrol_submit_img_list)
    RecyclerView patrolSubmitImgList;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.rl_top_panel)
    RelativeLayout rlTopPanel;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Bound to act_zd_tv, but initiateCorrective relabels it and uses it as the transfer button.
     */
    @BindView(R.id.act_zd_tv)
    TextView btnFqzg;
    /**
     * Bound to act_jd_tv, but submitData relabels it as the supervise button.
     */
    @BindView(R.id.act_jd_tv)
    TextView btnSubmit;
    /**
     * Bound to act_cb_tv, but updateData relabels it and uses it as the revoke button.
     */
    @BindView(R.id.act_cb_tv)
    TextView btnUpload;
    @BindView(R.id.current_num)
    TextView currentNum;
    @BindView(R.id.current_all)
    TextView currentAll;
    @BindView(R.id.srdc_pb)
    ProgressBar progressBar;
    @BindView(R.id.only_read_list)
    RecyclerView onlyReadList;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_action1)
    TextView tvAction1;
    /**
     * Process instance id from the intent. getDetails uses it to load the order, and the transfer
     * URL sends it as proInstId.
     */
    private String instId;
    /**
     * Task id from the intent. Revoke sends it to the presenter, and the transfer URL sends it as
     * taskId.
     */
    private String taskId;
    private String projectName;
    /**
     * Stays null until the presenter calls getPatrolDetail. Its checkpoint list is the same list
     * the row adapter shows, so edits made here appear after a notify call.
     */
    private PatrolDetail mPatrolDetail;
    private CommonAdapter adapter;
    private OnlyReadPhotoListAdapter photoSelectAdapter;
    /**
     * Path of the file the camera app writes to. capture sets it, and the REQUEST_CODE_PHOTO
     * branch and gotoPz read it back.
     */
    private String imgPathStr;
    /**
     * Index of the checkpoint row whose scan button was tapped. Request 99 checks the scanned
     * value against that row's id_.
     */
    private int scanPosition;
    /**
     * Index of the checkpoint row whose photo button was tapped. gotoPz appends the uploaded
     * picture to that row's check_files.
     */
    private int selectPhotoPostion;
    private static final int REQUEST_CODE_PICK = 1001;
    private static final int REQUEST_CODE_PHOTO = 111;
    private List<Picture> imgPath = new ArrayList<>();
    /**
     * Defaults to -1 when the intent has no "tabId" extra.
     */
    private int tabId;
    private List<SecurityPatrolModel> securityPatrolModels = new ArrayList<>();
    private int itemMaxImgSize = 3;
    /**
     * True while the route description is collapsed. It starts true and flips on each tap of
     * ivMore.
     */
    private boolean isOpen = true;
    @BindView(R.id.tv_history)
    TextView tv_history;
    @BindView(R.id.tv_hide_list)
    TextView tv_hide_list;
    /**
     * Flips on each tap of tv_hide_list. Flipping to true shows patrolHandleList, and flipping to
     * false sets it to GONE.
     */
    boolean isHide = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_only_read_patrol_detail);
        // Must run before initData, because initData writes to the bound views right away.
        ButterKnife.bind(this);
        // Reads instId from the intent. The getDetails call below needs it, so this step must come
        // first.
        initData();
        initBaseView();
        // The details come back through getPatrolDetail. The listeners wired below read
        // mPatrolDetail only when clicked, so they can be set up before the data arrives.
        mPresenter.getDetails(instId);
        submitData();
        updateData();
        initRectificationClick();
        initHistoryClick();
        initiateCorrective();
    }

    private void initData() {
        instId = getIntent().getStringExtra("instId");
        taskId = getIntent().getStringExtra("taskId");
        projectName = getIntent().getStringExtra("projectName");
        tabId = getIntent().getIntExtra("tabId",-1);
        // Only tabId 1 shows the bottom bar. Any other value, including the -1 default, hides it.
        if (tabId==1){
            llBottom.setVisibility(View.VISIBLE);
        }else {
            llBottom.setVisibility(View.GONE);
        }
        headerTitle.setText(projectName);
        // Turns the header action text into the rectification-list entry. Its click handler is set
        // in initRectificationClick.
        tvAction1.setVisibility(View.VISIBLE);
        tvAction1.setText("整改列表");
        ivMore.setOnClickListener(view->{
            if(isOpen){
                isOpen = false;
                tvRoleOps.setEllipsize(null); // 展开
                // isOpen is false at this point, so this turns single-line mode off and the full
                // route text can wrap.
                tvRoleOps.setSingleLine(isOpen);
                ivMore.setImageResource(R.mipmap.down_way);
            } else {
                isOpen = true;
                // Collapses the text back to at most two lines, with an ellipsis at the end.
                tvRoleOps.setEllipsize(TextUtils.TruncateAt.valueOf("END")); // 点击收起
                tvRoleOps.setMaxLines(2);
                ivMore.setImageResource(R.mipmap.put_way);
            }
        });
    }
    //整改跳转
    private void initRectificationClick() {
        tvAction1.setOnClickListener(view -> {
            if(mPatrolDetail==null){
                return;
            }
            // Opens the rectification list keyed by the patrol model's id_ from the loaded
            // details.
            ZgListActivity.start(this,mPatrolDetail.getValue().getPatrol_model().getId_());
        });
    }
    private void initHistoryClick() {
        tv_history.setOnClickListener(view -> {
            if (mPatrolDetail == null) {
                return;
            }
            Intent intent = new Intent(this, InspectionHistoryActivity.class);
            // Passes the process instance id from the loaded details, under the lowercase key
            // "instid", rather than the instId extra.
            intent.putExtra("instid",mPatrolDetail.getValue().getPatrol_model().getProc_inst_id_());
            startActivity(intent);
        });
        tv_hide_list.setOnClickListener(v -> {
            if (isHide) {
                isHide=false;
                patrolHandleList.setVisibility(View.GONE);
            } else {
                isHide=true;
                patrolHandleList.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Base address of the web page that handles transfer. initiateCorrective appends the query
     * parameters to it.
     */
    private String uploadURL = "https://oms.company.example/"+"h5-mobile/url/toTurnSend";

    //转派
    private void initiateCorrective() {
        btnFqzg.setText("转派");
        btnFqzg.setOnClickListener(v -> {
            if(mPatrolDetail==null){
                return;
            }
            // Builds the query string. The user id, token and account come from SPUtil, with ""
            // when absent. The task and process ids come from the intent. The project id and
            // patrol id come from the loaded details. type, turnType and workOrderType are fixed
            // values.
            StringBuffer stringBuffer = new StringBuffer(uploadURL);
            stringBuffer.append("?");
            stringBuffer.append("userId=").append(SPUtil.getString("UserId", ""));
            stringBuffer.append("&taskId=").append(taskId);
            stringBuffer.append("&userToken=").append(SPUtil.getString("UserToken", ""));
            stringBuffer.append("&proInstId=").append(instId);
            stringBuffer.append("&account=").append(SPUtil.getString("UserAccount", ""));
            stringBuffer.append("&type=").append(1);
            stringBuffer.append("&turnType=").append("staffToStaff");
            stringBuffer.append("&orgId=").append(mPatrolDetail.getValue().getPatrol_model().getProject_id());
            stringBuffer.append("&ID=").append(mPatrolDetail.getValue().getPatrol_model().getId_());
            stringBuffer.append("&workOrderType=").append("securityPatrol");
            // Hands the full URL to PublicWebActivity, so the transfer itself happens in that web
            // page.
            PublicWebActivity.start(getContext(),stringBuffer.toString());
            return;
        });
    }

    /**
     * description 撤销
     */
    private void updateData() {
        btnUpload.setText("撤销");
        btnUpload.setOnClickListener(v -> {
            if (mPatrolDetail == null) {
                return;
            }
            // Asks the presenter to revoke this task for the current patrol id. The answer arrives
            // in unAccept.
            mPresenter.unAccept(taskId, mPatrolDetail.getValue().getPatrol_model().getId_());
        });
    }
    /**
     * description 督办
     */
    private void submitData() {
        btnSubmit.setText("督办");
        btnSubmit.setOnClickListener(v -> {
        });
    }

    /**
     * Returns true only when every checkpoint has a check-in time and at least one attached file.
     * Both a null/empty string and the literal "[]" count as no files. An empty checkpoint list
     * gives true. Example: three checkpoints where the second has check_files "[]" gives false.
     * Needs mPatrolDetail to be loaded.
     */
    private boolean checkData(){
        boolean flag = true;
        for (PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean securityPatrolModel : mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent()) {

            if (StringUtil.isEmpty(securityPatrolModel.getCheck_in_time())){
                flag = false;
            }

            if (StringUtil.isEmpty(securityPatrolModel.getCheck_files()) ||  "[]".equals(securityPatrolModel.getCheck_files())){
                flag=false;
            }

        }
        return flag;
    }

    @Override
    public void getPatrolDetailFail() {

    }

    @Override
    public void updateOrderSuccess(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void updateOrderFailed() {

    }

    @Override
    public void getPatrolToDoSuccess(SecurityPatrolModel securityPatrolModel) {

    }

    @Override
    public void getPatrolToDoFail() {

    }

    @Override
    protected void initHeader() {
        super.initHeader();

    }

    public void initBaseData() {

    }

    /**
     * Sets up the horizontal strip of photos for the whole patrol. Pictures reach it later, from
     * patrol_files in initAdapter and from gallery uploads in uploadImageWithCallback.
     */
    public void initBaseView() {
        photoSelectAdapter = new OnlyReadPhotoListAdapter(this);

        onlyReadList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));

        onlyReadList.setAdapter(photoSelectAdapter);

    }


    /**
     * Called from getPatrolDetail, so mPatrolDetail is already set. The row adapter wraps the
     * details' own checkpoint list, so later edits to those beans show after a notify call.
     */
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        patrolHandleList.setLayoutManager(layoutManager);

        for (int i = 0; i < 10; i++) {
            SecurityPatrolModel securityPatrolModel = new SecurityPatrolModel();
            securityPatrolModels.add(securityPatrolModel);
        }

        adapter = new CommonAdapter<PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean>(getContext(),R.layout.item_only_read_patrol_handle,mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent()) {
            @Override
            protected void onBindData(BaseViewHolder holder, PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean o, int position) {


                // Each bind creates a fresh photo adapter for the row, filled from that
                // checkpoint's check_files JSON.
                OnlyReadPhotoListAdapter photoListAdapter = new OnlyReadPhotoListAdapter(OnlyReadPatrolDetailActivity.this);
                RecyclerView imgRecycleView = ((RecyclerView)holder.getView(R.id.item_handle_img_list));
                imgRecycleView.setLayoutManager(new LinearLayoutManager(OnlyReadPatrolDetailActivity.this,LinearLayoutManager.HORIZONTAL,false));



                // Any non-null check_files is parsed as a PictureBean array and shown, and the row
                // gets the long slice background. The string "[]" is non-null, so it also gets the
                // long slice. Null gets the short one.
                if (o.getCheck_files()!=null){
                    List<PictureBean>temp = JSON.parseArray(o.getCheck_files(), PictureBean.class);
                    photoListAdapter.addPhotosPicture(temp);
                    (holder.getView(R.id.item_slice_view)).setBackground(getResources().getDrawable(R.mipmap.green_slice));
                }else {
                    (holder.getView(R.id.item_slice_view)).setBackground(getResources().getDrawable(R.mipmap.green_slice_short));
                }


                // After a photo is removed, the checkpoint's check_files is rewritten from the
                // adapter's remaining photos. If the stored JSON had parsed to an empty list, that
                // empty list is written back instead.
                photoListAdapter.setRemoveListener(new OnlyReadPhotoListAdapter.RemovePhotoClickListener() {
                    @Override
                    public void onRemoveClick(int pos) {
                        List<PictureBean>temp = JSON.parseArray(o.getCheck_files(), PictureBean.class);
                        o.setCheck_files(JSON.toJSONString(photoListAdapter.getPhotos()));
                        if (temp.size() == 0){//说明没有照片
                            o.setCheck_files(JSON.toJSONString(temp));
                        }
                    }
                });
                imgRecycleView.setAdapter(photoListAdapter);
                holder.getView(R.id.item_patrol_scan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//扫码
                        // Under forced order, a checkpoint must have at least one photo before it
                        // can be scanned.
                        if ("forced_order".equals(mPatrolDetail.getValue().getPatrol_model().getPatrol_order())) {//强制顺序
                            if (StringUtil.isEmpty(o.getCheck_files()) || "[]".equals(o.getCheck_files())) {
                                ToastUtil.show("请先完成拍照再进行扫码签到");
                                return;
                            }
                        }
                        // Remember the row before starting the scanner. Request code 99 routes the
                        // result back to the scan branch of onActivityResult.
                        scanPosition = position;
                        startActivityForResult(new Intent(OnlyReadPatrolDetailActivity.this, PatrolScanActivity.class),99);
                    }
                });
                holder.getView(R.id.item_patrol_photo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//拍照
                        // The first row has no predecessor, so the order rule is checked only from
                        // the second row on. Under forced order, row n needs a check-in time on
                        // row n-1. Example: tapping the photo button on the third row while the
                        // second has no check-in time shows a toast and stops.
                        if (position != 0){

                            if ("forced_order".equals(mPatrolDetail.getValue().getPatrol_model().getPatrol_order())) {//强制顺序
                                if (StringUtil.isEmpty(mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(position - 1).getCheck_in_time())) {
                                    ToastUtil.show("请按顺序操作");
                                    return;
                                }
                            }
                        }
                        // Remember the row before capture, because gotoPz adds the upload to the
                        // row at this index.
                        selectPhotoPostion = position;
                        takePhoto();
                    }
                });

                holder.getTextView(R.id.tv_time).setText(o.getCheck_in_time());
                holder.getTextView(R.id.tv_space_name).setText(o.getSpace_resource_name());

                // An empty check-in time shows the unchecked icon and hides the sign-in row.
                // Otherwise the sign row is shown with the checked icon.
                if (StringUtil.isEmpty(o.getCheck_in_time())){
                    ((ImageView)holder.getView(R.id.iv_state)).setBackgroundResource(R.mipmap.handle_uncheck);
                    ((LinearLayout)holder.getView(R.id.ll_sign)).setVisibility(View.GONE);
                }else {
                    ((LinearLayout)holder.getView(R.id.ll_sign)).setVisibility(View.VISIBLE);
                    ((ImageView)holder.getView(R.id.iv_state)).setBackgroundResource(R.mipmap.handle_check);
                }


            }
        };

        patrolHandleList.setAdapter(adapter);
        // Non-null patrol_files replaces uploadedImagesBean with the parsed list and adds it to
        // the top photo strip.
        if (mPatrolDetail.getValue().getPatrol_model().getPatrol_files()!=null) {

            uploadedImagesBean = JSON.parseArray(mPatrolDetail.getValue().getPatrol_model().getPatrol_files(), PictureBean.class);
            photoSelectAdapter.addPhotosPicture(uploadedImagesBean);
        }
    }


    @Override
    public void getPatrolDetail(PatrolDetail patrolDetail) {
        // Stored first, because initProgressBar and initAdapter below both read it.
        mPatrolDetail = patrolDetail;
        tvOrderDesc.setText(mPatrolDetail.getValue().getPatrol_model().getPatrol_order_name());
        // Replaces the projectName title set in initData with the plan name from the details.
        headerTitle.setText(mPatrolDetail.getValue().getPatrol_model().getPlan_name());
        tvStartTime.setText(mPatrolDetail.getValue().getPatrol_model().getTask_end_time());
        tvRoleOps.setText(mPatrolDetail.getValue().getPatrol_model().getRoute_desc());
        tvSummary.setText(mPatrolDetail.getValue().getPatrol_model().getPatrol_summary());
        // A null advance description is shown as an empty string.
        tvAdvanceReason.setText(mPatrolDetail.getValue().getPatrol_model().getAdvance_desc()==null?"":mPatrolDetail.getValue().getPatrol_model().getAdvance_desc());

        TimeUtil.setTimeState(mPatrolDetail.getValue().getPatrol_model().getTask_start_time(),mPatrolDetail.getValue().getPatrol_model().getTask_end_time(),tvTime);
        initProgressBar();


        initAdapter();

    }

    @Override
    public void scanCodeToIdFailed() {

    }

    @Override
    public void scanCodeToIdSuccess(ScanResultModel scanResultModel) {

    }


    /**
     * A CommonHolder for item_patrol_handle whose bindData does nothing. The checkpoint list uses
     * CommonAdapter with item_only_read_patrol_handle instead.
     */
    @LayoutId(R.layout.item_patrol_handle)
    public static class AdapterHolder extends CommonHolder<SecurityPatrolModel> {
        @ViewId( R.id.item_handle_img_list)
        LinearLayout itemImglList;
        @ViewId(R.id.item_patrol_photo)
        ImageView patrolPhoto;
        @ViewId(R.id.item_patrol_scan)
        ImageView patrolScan;

        @Override
        public void bindData(SecurityPatrolModel orderStatisticalModel) {

        }
    }


    @Override
    public void unAcceptFail() {

    }

    /**
     * Shows the message and closes the screen only when the response state is true. A false state
     * leaves the screen open and shows nothing.
     */
    @Override
    public void unAccept(BaseResponseBean baseResponseBean) {
        if(baseResponseBean.isState()){
            ToastUtil.show(baseResponseBean.getMessage());
            finish();
        }
    }


    /**
     * Shows the message and closes the screen without checking the response state.
     */
    @Override
    public void centerAcceptBillSuccess(BaseResponseBean baseResponseBean) {
        ToastUtil.show(baseResponseBean.getMessage());
        finish();
    }



    @Override
    public void centerAcceptBillFailed() {

    }

    /**
     * Raw JSON responses from one gallery upload batch. uploadImageWithCallback clears it at the
     * start of each batch.
     */
    private List<String> uploadedImages = new ArrayList<>();
    /**
     * Pictures shown in the top photo strip. initAdapter replaces it from patrol_files, and
     * gallery batches append to it.
     */
    private List<PictureBean> uploadedImagesBean = new ArrayList<>();

    /**
     * On Android M and later, capture runs only if the camera permission is already granted.
     * Otherwise the permission is requested with request code CAMERA_OK and no capture starts
     * here. Below M, install-time permissions apply and capture runs directly.
     */
    public void takePhoto() {
        int checkWRPermission = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            checkWRPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if (checkWRPermission != PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},CAMERA_OK);
            }else {
                capture();
            }
        }else {
            capture();
        }

    }
    /**
     * Gets a target path from FileUtils.startCapture and passes it as a file Uri in EXTRA_OUTPUT,
     * so the camera app writes the full image to that path. The result comes back under
     * REQUEST_CODE_PHOTO.
     */
    private void capture() {
        imgPathStr = FileUtils.startCapture(this);
        File imgFile = new File(imgPathStr);
        Uri imgUri = Uri.fromFile(imgFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(intent, REQUEST_CODE_PHOTO); // 参数常量为自定义的request code, 在取返回结果时有用
    }

    /**
     * Request code passed to requestPermissions for the camera permission.
     */
    private int CAMERA_OK = 0;

    /**
     * Handles three request codes: 3 for Matisse gallery picks, REQUEST_CODE_PHOTO for the camera
     * and 99 for the scanner. The final progress recount runs only when no branch returned early.
     * It reads mPatrolDetail, so the details must already be loaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imgPath.clear();
        if (requestCode == 3) {
            if (null == data) return;
            List<Uri> results = Matisse.obtainResult(data);
            // No data or an empty selection ends here, without uploading.
            if (results == null || results.size() == 0) return;
            List<Uri> mSelected;
            mSelected = Matisse.obtainResult(data);

            if (null != mSelected && 0 < mSelected.size()) { // 多张图片返回
                // The loading indicator is dismissed inside uploadImageWithCallback once every
                // upload in the batch has succeeded.
                showLoading();
                uploadImageWithCallback(mSelected,mSelected.size());

            }


        } else if (requestCode == REQUEST_CODE_PHOTO) {
            // Without a recorded capture path there is no file to upload.
            if (this.imgPathStr == null || "".equals(imgPathStr))
                return;
            // Only RESULT_OK uploads the photo. A cancelled capture returns before the progress
            // recount.
            switch (resultCode) {
                case RESULT_OK:
                    gotoPz();
                    break;
                default:
                    return;
            }

        }
        if (requestCode == 99){
            if (data == null){
                return;
            }
            String result = data.getStringExtra("result");
            if (result == null){
                return;
            }

            // A scan counts only when the scanned text equals the id_ of the checkpoint at
            // scanPosition. A match sets state "1" and the check-in time to now, as formatted by
            // TimeUtil, then refreshes the list. A mismatch only sets state "0" and does not
            // refresh the list.
            if (result.equals(mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(scanPosition).getId_())){
                mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(scanPosition).setState("1");
                mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(scanPosition).setCheck_in_time(TimeUtil.getAllTime(System.currentTimeMillis()));
                adapter.notifyDataSetChanged();
            }else {
                mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(scanPosition).setState("0");
            }


        }

        initProgressBar();
    }

    /**
     * Counts checkpoints with a non-empty check-in time and shows that count against the total,
     * both as text and on the bar. Example: five checkpoints with two checked in shows "2", "/5",
     * and a bar with max 5 and progress 2.
     */
    private void initProgressBar(){
        currentAll.setText("/"+mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().size());
        int i = 0;
        for (PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean securityPatrolModel : mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent()) {
            if (!StringUtil.isEmpty(securityPatrolModel.getCheck_in_time())){
                i++;
            }
        }

        currentNum.setText(""+i);
        progressBar.setMax(mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().size());
        progressBar.setProgress(i);
    }

    /**
     * Uploads the captured file. On success, it parses the response JSON into a Picture and copies
     * its id, name, path and size into a PictureBean. It then appends that bean to the check_files
     * of the row at selectPhotoPostion. Example: check_files holding one picture becomes a
     * two-element JSON array.
     */
    private void gotoPz() {

        if (imgPathStr == null || "".equals(imgPathStr))
            return;
        UploadUtil.uploadImageBackPz("tag", this, imgPathStr, new UploadUtil.UploadCallback() {
            @Override
            public void onSuccess(String filePath, Object extr) {
                if(StringUtil.isNotEmpty(filePath)) {
                    Picture picture = JSON.parseObject(filePath,Picture.class);
                    PictureBean temp = new PictureBean();
                    if(picture!=null) {
                        temp.setId(picture.getFileId());
                        temp.setName(picture.getFileName());
                        temp.setPath(picture.getFilePath());
                        temp.setSize(picture.getSize());

                        PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean patrolPoint = mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(selectPhotoPostion);
                        List<PictureBean>temps;
                        // A null check_files starts a new list, so the first photo of a row
                        // becomes a one-element array.
                        if (patrolPoint.getCheck_files() != null){
                            temps =JSON.parseArray(patrolPoint.getCheck_files(),PictureBean.class);
                        }else {
                            temps = new ArrayList<>();
                        }
                        temps.add(temp);
                        patrolPoint.setCheck_files(JSON.toJSONString(temps));

                        // Rebinding only this row rebuilds its photo adapter from the new JSON and
                        // switches it to the long slice background.
                        adapter.notifyItemChanged(selectPhotoPostion,false);
                    }

                }
            }

            // A failed upload only shows a toast and leaves check_files unchanged.
            @Override
            public void onFailed() {
                ToastUtil.show("提交图片失败，请重试");
            }
        });


    }
    /**
     * Uploads each Uri on its own. Each success adds its raw response. When the number of
     * responses equals caBa, the batch size, all of them are converted in one pass. Example: with
     * three Uris, conversion starts after the third success. A failure shows a toast and adds
     * nothing, so the count then stays below caBa.
     */
    private void uploadImageWithCallback(List<Uri> imagePaths, int caBa) {
        uploadedImages.clear();
        for (Uri imagePath : imagePaths) {
            UploadUtil.uploadImageBackAll("tag", this, imagePath, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String filePath, Object extr) {
                    uploadedImages.add(filePath);
                    if (caBa == uploadedImages.size()){
                        // Posted to the UI thread, because the work dismisses the loading
                        // indicator and updates the photo adapter.
                        OnlyReadPatrolDetailActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                for (String uploadedImage : uploadedImages) {

                                    Picture picture = JSON.parseObject(uploadedImage,Picture.class);
                                    PictureBean temp = new PictureBean();
                                    // A response that parses to null is skipped, so the strip can
                                    // gain fewer pictures than were uploaded.
                                    if(picture!=null) {
                                        temp.setId(picture.getFileId());
                                        temp.setName(picture.getFileName());
                                        temp.setPath(picture.getFilePath());
                                        temp.setSize(picture.getSize());

                                        uploadedImagesBean.add(temp);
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
     * The back arrow closes the screen.
     */
    @OnClick({R.id.back})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back){
            finish();
        }
    }
}
