/*
 * Shows one security patrol task as a list of checkpoint nodes, lets the user photograph and
 * QR-scan each node to check in, gathers summary photos and text, and then saves or submits the
 * task. Intent extras are read in onCreate, the presenter loads the detail, and getPatrolDetail
 * stores it in mPatrolDetail. Every later handler changes that object in place, rewriting
 * check_files JSON, check-in times and patrol_files. Offline work is written to the local patrol
 * DAO. An online submit first uploads local node pictures, then local summary pictures in dealPic,
 * and only then calls submitDetails. Click handlers do nothing until the detail has loaded.
 */
package com.example.shimaostaff.securityPatrol.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.BaseState;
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
import com.example.shimaostaff.inspection.enter.InspectionHistoryActivity;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.securityPatrol.SecurityPatrolContract;
import com.example.shimaostaff.securityPatrol.SecurityPatrolPresenter;
import com.example.shimaostaff.securityPatrol.adapter.PhotoListAdapter;
import com.example.shimaostaff.securityPatrol.adapter.SelectPhoneCashAdapter;
import com.example.shimaostaff.securityPatrol.bean.ChangeModel;
import com.example.shimaostaff.securityPatrol.bean.PatrolDetail;
import com.example.shimaostaff.securityPatrol.bean.ScanResultModel;
import com.example.shimaostaff.securityPatrol.bean.SecurityPatrolModel;
import com.example.shimaostaff.tools.FileUtils;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.view.MyApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the contract's view, but only getPatrolDetail and centerAcceptBillSuccess react to
 * presenter callbacks; the other callbacks have empty bodies, so those outcomes change nothing on
 * screen.
 */
public class SecurityPatrolDetailActivity extends MVPBaseActivity<SecurityPatrolContract.View, SecurityPatrolPresenter> implements SecurityPatrolContract.View {
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.patrol_handle_list)
    RecyclerView patrolHandleList;
    @BindView(R.id.patrol_submit_img_list)
    RecyclerView patrolSubmitImgList;
    /**
     * Opens CreateZGBillActivity to raise a rectification for this patrol; wired in
     * initiateCorrective.
     */
    @BindView(R.id.act_zd_tv)
    TextView btnFqzg;
    /**
     * Saves progress without finishing: cached locally when offline, sent through updateDetails
     * when online; wired in updateData.
     */
    @BindView(R.id.act_cb_tv)
    TextView btnUpload;
    /**
     * Final submit, which uploads pending pictures first; wired in submitData.
     */
    @BindView(R.id.act_jd_tv)
    TextView btnSubmit;
    /**
     * Created in initAdapter only after the detail arrives, so it stays null until then; row
     * changes are pushed with notifyDataSetChanged or notifyItemChanged.
     */
    private CommonAdapter adapter;

    /**
     * Horizontal row of summary photos, built in initBaseView before any detail exists and filled
     * from patrol_files in initAdapter.
     */
    private SelectPhoneCashAdapter photoSelectAdapter;

    private List<Picture> imgPath = new ArrayList<>();

    private List<SecurityPatrolModel> securityPatrolModels = new ArrayList<>();

    /**
     * Process instance id from the intent, passed to the presenter to load the detail.
     */
    private String instId;
    /**
     * Task id sent with every updateDetails and submitDetails call.
     */
    private String taskId;
    /**
     * Record id from the intent, used for the detail load and as the ChangeModel id when offline.
     */
    private String Id;
    /**
     * When true, photos stay as local files and the upload button only caches to the database.
     */
    private boolean offLine;
    private String projectName;
    /**
     * The one shared model for the screen; null until getPatrolDetail runs, and mutated in place
     * by the photo, scan and submit handlers.
     */
    private PatrolDetail mPatrolDetail;
    /**
     * Index of the node that camera results are attached to, or -1 when none; getPatrolDetail
     * seeds it and the photo button overwrites it before each capture.
     */
    private int selectPhotoPostion = -1;
    /**
     * Index of the node being scanned, or -1; set just before PatrolScanActivity starts and read
     * by the request-99 result and the some_key observer.
     */
    private int scanPosition = -1;
    private static final int REQUEST_CODE_PHOTO    = 111;  //启动相机统一用这一个
    /**
     * Output path handed to the camera; the camera returns no image data, so the result handlers
     * read the file from this path.
     */
    private        String imgPathStr;

    @BindView(R.id.tv_action1)
    TextView tvAction1;

    @BindView(R.id.tv_history)
    TextView tv_history;

    @BindView(R.id.tv_hide_list)
    TextView tv_hide_list;
    /**
     * True while the node list is collapsed.
     */
    private boolean  isHide = false;

    @BindView(R.id.srdc_pb)
    ProgressBar progressBar;

    @BindView(R.id.current_num)
    TextView currentNum;

    @BindView(R.id.current_all)
    TextView currentAll;


    @BindView(R.id.tv_desc)
    TextView tvDesc;//先后顺序说明

    @BindView(R.id.tv_order_desc)
    TextView tvOrderDesc;//巡检单类型

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;//截止时间

    @BindView(R.id.tv_time)
    TextView tvTime;//任务结束时间

    @BindView(R.id.tv_role_ops)
    TextView tvRoleOps;//巡检内容

    @BindView(R.id.iv_more)
    ImageView ivMore;

    @BindView(R.id.et_patrol_summary)
    EditText etPatrolSummary;//巡检总结

    /**
     * Both database fields are set in initDB; the submit and accept-bill paths call infoDao, so
     * initDB must run before those can fire.
     */
    private AppDatabase       db;
    private PatrolInfoDao     infoDao;

    /**
     * The upload counters are reset on every submit tap; the "need" values are counted before any
     * upload starts, and each stage moves on only when its "had" value equals its "need" value.
     */
    int needUploadTotalCount = 0;//图片需要上传的数量
    int hadUploadTotalCount = 0;//图片已经上传的数量
    private int needUploadTotalCountCopy = 0;//巡检总结图片需要上传的数量
    private int hadUploadTotalCountCopy = 0;//巡检总结图片已经上传的数量

    /**
     * Request code passed to requestPermissions for the camera permission.
     */
    private int CAMERA_OK = 0;//启动相机的key

    /**
     * Raw upload responses for the current summary-photo batch; cleared when a batch starts, and
     * its size is compared with the batch count.
     */
    private List<String>     uploadedImages     = new ArrayList<>();
    /**
     * Summary photos shown in photoSelectAdapter; serialized into patrol_files on save and submit,
     * replaced wholesale when a photo is removed, and reloaded from patrol_files in initAdapter.
     */
    private List<PictureBean> uploadedImagesBean = new ArrayList<>();


    /**
     * True while the route description is collapsed; the ivMore listener flips it.
     */
    boolean isOpen = true;

    @Override
    public void getPatrolToDoSuccess(SecurityPatrolModel securityPatrolModel) {

    }

    @Override
    public void getPatrolToDoFail() {

    }

    /**
     * Presenter callback with the loaded detail; a null detail returns at once and leaves the
     * screen unfilled. The loop leaves selectPhotoPostion at the last node that has pictures ("[]"
     * counts as none) but no check-in time. Example: nodes [photo and checked in, photo only,
     * nothing] give 1, so the next camera result attaches to node 1.
     */
    @Override
    public void getPatrolDetail(PatrolDetail patrolDetail) {
        mPatrolDetail = patrolDetail;
        if (mPatrolDetail == null) return;
        List<PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean> sub_patrol_node_ent = mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent();
        for (int i = 0; i < sub_patrol_node_ent.size(); i++) {
            //最后一张未打卡
            if (sub_patrol_node_ent.get(i).getCheck_files() != null && !"[]".equals(sub_patrol_node_ent.get(i).getCheck_files()) && StringUtil.isEmpty(sub_patrol_node_ent.get(i).getCheck_in_time()))
                selectPhotoPostion = i;
        }
        tvOrderDesc.setText( mPatrolDetail.getValue().getPatrol_model().getPatrol_order_name());
        headerTitle.setText(mPatrolDetail.getValue().getPatrol_model().getPlan_name());
        tvStartTime.setText(mPatrolDetail.getValue().getPatrol_model().getTask_end_time());
        tvRoleOps.setText(mPatrolDetail.getValue().getPatrol_model().getRoute_desc());

        // Only forced-order patrols show the ordering hint; otherwise tvDesc keeps its layout
        // visibility.
        if ("forced_order".equals(mPatrolDetail.getValue().getPatrol_model().getPatrol_order())) {
            tvDesc.setVisibility(View.VISIBLE);
        }

        // The first tap expands the description: setSingleLine(false) removes the line limit and
        // the ellipsis is cleared. The next tap collapses it back to two lines ending in an
        // ellipsis.
        ivMore.setOnClickListener(view -> {
            if(isOpen) {
                isOpen = false;
                tvRoleOps.setEllipsize(null);
                tvRoleOps.setSingleLine(isOpen);
                ivMore.setImageResource(R.mipmap.down_way);
            }else {
                isOpen = true;
                // valueOf("END") resolves to TextUtils.TruncateAt.END.
                tvRoleOps.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                tvRoleOps.setMaxLines(2);
                ivMore.setImageResource(R.mipmap.put_way);
            }

        });
        etPatrolSummary.setText(mPatrolDetail.getValue().getPatrol_model().getPatrol_summary());

        // Fills tvTime from the task's start and end times; onDestroy calls TimeUtil.cancleTimer
        // to go with this.
        TimeUtil.setTimeState(mPatrolDetail.getValue().getPatrol_model().getTask_start_time(), mPatrolDetail.getValue().getPatrol_model().getTask_end_time(), tvTime);

        // Both setup calls read mPatrolDetail and need it non-null, which the early return above
        // ensures.
        initProgressBar();

        initAdapter();
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy so the TimeUtil timer is cancelled while the activity
        // still exists.
        TimeUtil.cancleTimer();
        super.onDestroy();
    }

    //离线时缓存到本地数据库
    private void saveCash() {
        // Runs only in offline mode once the detail has loaded. It stamps the stored user id, sets
        // the record id from the patrol model's id_, and copies the current summary text before
        // inserting, so the saved row matches the screen.
        if (offLine && mPatrolDetail != null) {
            mPatrolDetail.setUserId(SPUtil.getString("UserId", ""));
            mPatrolDetail.setId(mPatrolDetail.getValue().getPatrol_model().getId_());
            mPatrolDetail.getValue().getPatrol_model().setPatrol_summary(etPatrolSummary.getText().toString().trim());
            infoDao.insertPatrolInfo(mPatrolDetail);
        }
    }

    private void del() {
        // Posts this patrol's id on the del_patrol event; listeners elsewhere react to it. The
        // header title click calls this, and the detail must already be loaded.
        LiveEventBus.get("del_patrol").post(mPatrolDetail.id);
    }

    @Override
    public void unAccept(BaseResponseBean response) {

    }

    @Override
    public void unAcceptFail() {

    }

    @Override
    public void scanCodeToIdSuccess(ScanResultModel scanResultModel) {

    }

    @Override
    public void scanCodeToIdFailed() {

    }

    @Override
    public void updateOrderSuccess(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void updateOrderFailed() {

    }

    /**
     * Stores the patrol locally as finished when the response state is false, and posts del_patrol
     * when it is true. Either way it shows the server message and closes the screen.
     */
    @Override
    public void centerAcceptBillSuccess(BaseResponseBean deleteTaskBean) {

        if (!deleteTaskBean.isState()) {
            mPatrolDetail.setFinish(true);
            infoDao.insertPatrolInfo(mPatrolDetail);
        } else {
            LiveEventBus.get("del_patrol").post( mPatrolDetail.id);
        }

        ToastUtil.show(deleteTaskBean.getMessage());
        finish();
    }

    @Override
    public void centerAcceptBillFailed() {

    }

    @Override
    public void getPatrolDetailFail() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before initData, which already writes to tvAction1. Listeners
        // are attached before any data exists, and each guards against a null mPatrolDetail.
        // initDB runs before the detail request.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_patrol_detail);
        ButterKnife.bind(this);
        initData();
        initBaseView();
        submitData();//提交
        updateData();
        initRectificationClick();//整改列表
        initHistoryClick();
        initiateCorrective();//发起整改
        initDB();//初始化数据库
        // The offline flag goes to the presenter with the ids; the result comes back through
        // getPatrolDetail or getPatrolDetailFail.
        mPresenter.getDetailsAndCash(instId, Id, offLine);

       // Tapping the title posts the delete event through del().
       headerTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                del();
            }
        });
    }

    private void initData() {
        // Reads the launch extras; offLine defaults to false when the extra is absent.
        instId = getIntent().getStringExtra("instId");
        taskId = getIntent().getStringExtra("taskId");
        Id = getIntent().getStringExtra("Id");
        offLine = getIntent().getBooleanExtra("offLine", false);
        projectName = getIntent().getStringExtra("projectName");
        // Turns the spare header action into the rectification-list entry.
        tvAction1.setVisibility(View.VISIBLE);
        tvAction1.setText("整改列表");

        // Tied to this activity's lifecycle. Each string posted on some_key checks in the node at
        // scanPosition: its state becomes "1", the current time is set, and the string is stored
        // as the check remark. The progress bar is then recomputed. scanPosition must already
        // point at a real node, which the scan button sets.
        LiveEventBus.get("some_key", String.class).observe(SecurityPatrolDetailActivity.this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String key) {
                if (mPatrolDetail != null) {
                    mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(scanPosition).setState("1");
                    mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(scanPosition).setCheck_in_time(TimeUtil.getAllTime(System.currentTimeMillis()));
                    mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(scanPosition).setCheck_remark(key);//扫码生成的表单结果
                    String check_files = mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(scanPosition).getCheck_files();
                    if (check_files != null && !"[]".equals(check_files)) {
                        List<PictureBean> mySitePatrolPictureBeans3 = JSON.parseArray(check_files, PictureBean.class);
                        for (PictureBean mySitePatrolPictureBean : mySitePatrolPictureBeans3) {
                            mySitePatrolPictureBean.setSignSuc(true);
                        }

                    }


                    adapter.notifyDataSetChanged();

                    initProgressBar();
                }
            }
        });
    }

    private void initDB() {
        // Uses the application context so the database holds no reference to this activity.
        db = AppDatabase.getInstance(MyApplication.getAppContext());
        infoDao = db.patrolInfoDao();
    }

    private void initRectificationClick() {
        // Opens the rectification list for this patrol's id_; ignored until the detail loads.
        tvAction1.setOnClickListener(view -> {
            if (mPatrolDetail == null ) return;
            Intent intent = new Intent(this, SecurityZgActivity.class);
            intent.putExtra("id",mPatrolDetail.getValue().getPatrol_model().getId_());
            startActivity(intent);
        });
    }

    private void initHistoryClick() {
        // Opens inspection history keyed by the patrol's process instance id.
        tv_history.setOnClickListener(view -> {
            if (mPatrolDetail == null ) return;
            Intent intent = new Intent(this, InspectionHistoryActivity.class);
            intent.putExtra("instid",mPatrolDetail.getValue().getPatrol_model().getProc_inst_id_());
            startActivity(intent);
        });

        //是否隐藏列表
        tv_hide_list.setOnClickListener(view -> {
            // Hides or shows the node list and switches the label between collapse and expand.
            if(isHide) {
                isHide = false;
                tv_hide_list.setText("收起");
                patrolHandleList.setVisibility(View.VISIBLE);
            }else {
                isHide = true;
                tv_hide_list.setText("展开");
                patrolHandleList.setVisibility(View.GONE);
            }
        });
    }

    private void initiateCorrective() {
        // Starts a rectification bill linked to this patrol. F_ORIGINAL_ID, F_ORIGINAL_TYPE "2"
        // and the order number identify the source.
        btnFqzg.setOnClickListener(view -> {
            if (mPatrolDetail == null) return;
            PatrolDetail.ValueBean.PatrolModelBean patrolModel = mPatrolDetail.getValue().getPatrol_model();
            Intent intent = new Intent(this, CreateZGBillActivity.class);
            intent.putExtra("projectId", patrolModel.getProject_id());
            intent.putExtra("projectName", patrolModel.getProject_name());
            intent.putExtra("maintenanceTypeName", "安防巡更");
            intent.putExtra("relation_original", "1");
            intent.putExtra("F_ORIGINAL_ID", patrolModel.getId_());
            intent.putExtra("F_ORIGINAL_TYPE","2");
            intent.putExtra("F_ORIGINAL_CODE",patrolModel.getOrder_number());
            intent.putExtra("offline", offLine);
            // Offline, the same link data also travels as a ChangeModel carrying the intent Id and
            // user id. submitData refuses to submit while infoDao.loadChangeList still returns
            // entries for this patrol and user.
            if (offLine) {
                ChangeModel changeModel = new ChangeModel();
                changeModel.setId(Id);
                changeModel.setUserId(SPUtil.getString("UserId", ""));
                changeModel.setOffline(true);
                changeModel.setFile("");
                changeModel.setProjectId(patrolModel.getProject_id());
                changeModel.setProjectName(projectName);
                changeModel.setMaintenanceTypeName("安防巡更");
                changeModel.setRelation_original("1");
                changeModel.setF_ORIGINAL_ID(patrolModel.getId_());
                changeModel.setF_ORIGINAL_TYPE("2");
                changeModel.setF_ORIGINAL_CODE(patrolModel.getOrder_number());

                intent.putExtra("changeModel", changeModel);
            }
            startActivity(intent);
        });
    }

    private void updateData() {
        // Offline, this only caches to the database and shows the need-network toast, with no
        // request. Online, it also needs BaseState.NET_ENBLE and a loaded detail.
        btnUpload.setOnClickListener(view -> {
            if (offLine) {

                saveCash();
                ToastUtil.show("请在有网的情况下进行上传");
                return;
            }
            if (!BaseState.NET_ENBLE) {
                ToastUtil.show("请在有网的情况下进行上传");
                return;
            }
            if (mPatrolDetail == null) return;
            HashMap<String, Object> params = new HashMap<>();
            // params holds the model object itself, so the patrol_files and summary values set on
            // the next lines still appear in the JSON serialized at the updateDetails call.
            params.put("patrol_model", mPatrolDetail.getValue().getPatrol_model());
            mPatrolDetail.getValue().getPatrol_model().setPatrol_files(JSON.toJSONString(uploadedImagesBean));
            mPatrolDetail.getValue().getPatrol_model().setPatrol_summary(etPatrolSummary.getText().toString().trim());
            mPresenter.updateDetails(taskId, JSON.toJSONString(params));
        });
    }

    private void submitData() {
        // Submit pipeline: reset the counters, then reject while rectifications are pending, any
        // node lacks a check-in, the summary is blank, or there is no network. It then writes
        // summary photos and text into the model, counts local node pictures and local summary
        // pictures, uploads the node pictures, and hands over to dealPic when the last one
        // succeeds.
        btnSubmit.setOnClickListener(view -> {

                //巡检提交---【相片上传】

                needUploadTotalCount = 0;
                hadUploadTotalCount = 0;
                needUploadTotalCountCopy = 0;
                hadUploadTotalCountCopy = 0;
                if (mPatrolDetail == null) return;
                List<ChangeModel> changeModelList = infoDao.loadChangeList(mPatrolDetail.getValue().getPatrol_model().getId_(), SPUtil.getString("UserId", ""));
                // The offline cache is written before the checks, so progress is kept even when
                // the submit is rejected below.
                saveCash();
                if (changeModelList.size() != 0 ) {
                    ToastUtil.show("请提交所有整改项");
                    return;
                }
            // checkData reads every node's check-in time; mPatrolDetail is known non-null here
            // because of the return above.
            if(  !checkData()){
                ToastUtil.show("请完成所有操作");
                return;
            }

            if (StringUtil.isEmpty(etPatrolSummary.getText().toString().trim())) {
                ToastUtil.show("请填写巡更总结");
                return;
            }

            if (!BaseState.NET_ENBLE) {
                ToastUtil.show("目前不允许数据连接");
                return;
            }

            // Set before counting, so the summary-photo count below reflects what is on screen
            // now.
            mPatrolDetail.getValue().getPatrol_model().setPatrol_files(JSON.toJSONString(uploadedImagesBean));
            mPatrolDetail.getValue().getPatrol_model().setPatrol_summary(etPatrolSummary.getText().toString().trim());
            //先统计出要上传总数 作为成功多少次的判定
                HashMap<String, Object> params = new HashMap<>();

            params.put("patrol_model", mPatrolDetail.getValue().getPatrol_model());
            if (mPatrolDetail.getValue() != null && mPatrolDetail.getValue().getPatrol_model() != null && mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent() != null && mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().size() > 0) {
                List<PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean> sub_patrol_node_ent = mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent();
                for (PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean subPatrolNodeEntBean : sub_patrol_node_ent) {
                    if (subPatrolNodeEntBean == null) continue;
                    // The length test skips short strings such as "[]" (length 2), so only real
                    // picture arrays are parsed.
                    if (StringUtil.isNotEmpty(subPatrolNodeEntBean.getCheck_files()) && subPatrolNodeEntBean.getCheck_files().length() > 3) {
                        List<PictureBean> mySitePatrolPictureBeans = JSON.parseArray(subPatrolNodeEntBean.getCheck_files(), PictureBean.class);
                        if (mySitePatrolPictureBeans != null && mySitePatrolPictureBeans.size() > 0)
                            for (PictureBean mySitePatrolPictureBean : mySitePatrolPictureBeans) {
                                // Only pictures still marked local need uploading; pictures
                                // already uploaded carry server paths and are not counted.
                                if (mySitePatrolPictureBean.isLocal())
                                    needUploadTotalCount++;
                            }
                    }
                }
            }
            //巡检总结图片
            if (StringUtil.isNotEmpty(mPatrolDetail.getValue().getPatrol_model().getPatrol_files()) && mPatrolDetail.getValue().getPatrol_model().getPatrol_files().length() > 3) {
                List<PictureBean> mySitePatrolPictureBeans = JSON.parseArray(mPatrolDetail.getValue().getPatrol_model().getPatrol_files(), PictureBean.class);
                if (mySitePatrolPictureBeans != null && mySitePatrolPictureBeans.size() > 0)
                    for (PictureBean mySitePatrolPictureBean : mySitePatrolPictureBeans) {
                        if (mySitePatrolPictureBean.isLocal())
                            needUploadTotalCountCopy++;
                    }
            }

            // With no node pictures pending, the summary-photo stage or the final submit runs at
            // once.
            if (needUploadTotalCount == 0) {
                dealPic(params);
                return;
            }
                //用户上传
                for (PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean subPatrolNodeEntBean : mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent()) {
                        // Each node is parsed once into its own list. Every callback for that node
                        // updates a bean in this shared list and reserializes the whole list, so
                        // the node's check_files gathers all successful uploads.
                        List<PictureBean> mySitePatrolPictureBeans2 = JSON.parseArray(subPatrolNodeEntBean.getCheck_files(), PictureBean.class);
                        if (mySitePatrolPictureBeans2 == null) continue;
                        for (PictureBean mySitePatrolPictureBean : mySitePatrolPictureBeans2) {
                            if (mySitePatrolPictureBean.isLocal()) {
                                // The local path is passed as the tag; the callback compares it
                                // with the bean path to confirm that the response belongs to this
                                // picture.
                                UploadUtil.uploadImageBackPz(mySitePatrolPictureBean.getPath(), SecurityPatrolDetailActivity.this, mySitePatrolPictureBean.getPath(), new UploadUtil.UploadCallback() {
                                    @Override
                                    public void onSuccess(String message, Object object) {
                                        // The counter rises on every success, even when the tag
                                        // does not match or the response cannot be parsed, so
                                        // completion counts responses rather than applied updates.
                                        hadUploadTotalCount++;
                                        //判断数据是否有效，或是否是当前上传的条目
                                        if (object.toString().equals(mySitePatrolPictureBean.getPath())) {
                                            if (StringUtil.isNotEmpty(message)) {
                                                Picture fileBean = JSON.parseObject(message, Picture.class);
                                                if (fileBean != null) {
                                                    mySitePatrolPictureBean.setId(fileBean.getFileId());
                                                    mySitePatrolPictureBean.setName(fileBean.getFileName());
                                                    mySitePatrolPictureBean.setPath(fileBean.getFilePath());
                                                    mySitePatrolPictureBean.setSize(fileBean.getSize());
                                                    mySitePatrolPictureBean.setLocal(false);
                                                    mySitePatrolPictureBean.setSignSuc(true);
                                                    subPatrolNodeEntBean.setCheck_files(JSON.toJSONString(mySitePatrolPictureBeans2));
                                                }
                                            }
                                        }
                                        //图片上传全部完成后
                                        if (hadUploadTotalCount == needUploadTotalCount) {
                                            dealPic(params);
                                        }
                                    }

                                    @Override
                                    public void onFailed() {
                                        ToastUtil.show("提交图片失败，请重试");
                                    }
                                });
                            }
                        }
                }
        });
    }

    /**
     * Second upload stage, for summary pictures; it submits directly when none are local. Unlike
     * the node stage, the counter rises only when the tag matches. params holds the same model
     * object, so the patrol_files rewritten here appear in the JSON built at submit time.
     */
    final void dealPic(HashMap<String, Object> params) {
        if (needUploadTotalCountCopy == 0) {
            //巡检信息提交
            mPresenter.submitDetails(taskId, JSON.toJSONString(params));
            return;
        }
        //先上传巡检总结图片
        if (mPatrolDetail.getValue().getPatrol_model().getPatrol_files() != null) {
            // One parsed list is shared by all callbacks, so each reserialization keeps the
            // updates made by earlier successes.
            List<PictureBean> mySitePatrolPictureBeans3 = JSON.parseArray(mPatrolDetail.getValue().getPatrol_model().getPatrol_files(), PictureBean.class);
            for (PictureBean pictureBean : mySitePatrolPictureBeans3) {
                if (pictureBean.isLocal()) {
                    //未上传成功的需要再次提交
                    UploadUtil.uploadImageBackPz(pictureBean.getPath(), this, pictureBean.getPath(), new UploadUtil.UploadCallback() {
                        @Override
                        public void onSuccess(String message, Object object) {
                            //巡检总结图片上传
                            if (object.toString().equals(pictureBean.getPath())) {
                                hadUploadTotalCountCopy++;
                                if (StringUtil.isNotEmpty(message)) {
                                    Picture fileBean = JSON.parseObject(message, Picture.class);
                                    if (fileBean != null) {
                                        pictureBean.setId(fileBean.getFileId());
                                        pictureBean.setName(fileBean.getFileName());
                                        pictureBean.setPath(fileBean.getFilePath());
                                        pictureBean.setSize(fileBean.getSize());
                                        pictureBean.setLocal(false);
                                        pictureBean.setSignSuc(true);
                                        mPatrolDetail.getValue().getPatrol_model().setPatrol_files(JSON.toJSONString(mySitePatrolPictureBeans3));
                                    }
                                }
                            }

                            // Example: with 2 local summary pictures, submitDetails runs once both
                            // matching responses have arrived; a failure leaves the count short
                            // and nothing is submitted.
                            if (hadUploadTotalCountCopy == needUploadTotalCountCopy) {
                                //巡检信息提交
                                mPresenter.submitDetails(taskId, JSON.toJSONString(params));
                            }
                        }

                        @Override
                        public void onFailed() {
                            ToastUtil.show("提交图片失败，请重试");
                        }
                    });
                }
            }
        }
    }
    /**
     * Returns false when any node has an empty check-in time; an empty node list returns true. The
     * detail must be loaded before this is called.
     */
    private boolean checkData() {
        boolean istrue =true;
        for (PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean nodeBean : mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent()) {
            if (StringUtil.isEmpty(nodeBean.getCheck_in_time())){
                istrue =false;
            }
        }
        return istrue;
    }

    @Override
    protected void initHeader() {
        super.initHeader();

    }

    public void initBaseView() {

        // On removal, the adapter hands back the remaining photos, which replace the shared
        // summary list, so the next save or submit serializes only what is still shown.
        photoSelectAdapter = new SelectPhoneCashAdapter(this, new SelectPhoneCashAdapter.RemovePhotoCallback() {
            @Override
            public void onRemove(List<PictureBean> pictureBeans) {

                uploadedImagesBean.clear();
                uploadedImagesBean.addAll(pictureBeans);
            }
        });
        // Horizontal strip for the summary photos.
        patrolSubmitImgList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        patrolSubmitImgList.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setAddListener(new SelectPhoneCashAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int position) {

                // Opens the Matisse picker for images, with camera capture and numbered selection
                // allowed, and returns under request code 3. The selectable count is 4 minus the
                // adapter's item count less one; for example, an item count of 3 allows 2 more
                // picks.
                Matisse.from(SecurityPatrolDetailActivity.this)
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

    /**
     * Builds the node list once the detail exists. The adapter wraps the model's own node list, so
     * edits made in place become visible after a notify call.
     */
    private void initAdapter() {
        LinearLayoutManager mliLinearLayoutManager = new LinearLayoutManager(this);
        mliLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        patrolHandleList.setLayoutManager(mliLinearLayoutManager);

        for (int i = 0; i < 10; i++) {
            SecurityPatrolModel securityPatrolModel = new SecurityPatrolModel();
            securityPatrolModels.add(securityPatrolModel);
        }
        // Each bind parses the node's check_files into a new PhotoListAdapter, so a row always
        // shows what is stored in the JSON string.
        adapter = new CommonAdapter<PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean>(getContext(), R.layout.item_patrol_handle, mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent()) {
            @Override
            protected void onBindData(final BaseViewHolder holder, final PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean data, final int position) {
                PhotoListAdapter photoListAdapter = new PhotoListAdapter(SecurityPatrolDetailActivity.this);

                final RecyclerView mCheckFileRecyclerView = ((RecyclerView) holder.getView(R.id.item_handle_img_list));
                mCheckFileRecyclerView.setLayoutManager(new LinearLayoutManager(SecurityPatrolDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                // For checked-in nodes the pictures are flagged signSuc for display; the flags are
                // set on this parsed copy only. Rows with pictures get the long connector
                // background, and others get the short one.
                if (data.getCheck_files() != null && !data.getCheck_files().equals("[]")) {
                    List<PictureBean> mySitePatrolPictureBeans = JSON.parseArray(data.getCheck_files(), PictureBean.class);
                    for (PictureBean mySitePatrolPictureBean : mySitePatrolPictureBeans) {
                        if (!StringUtil.isEmpty(data.getCheck_in_time())) {
                            mySitePatrolPictureBean.setSignSuc(true);
                        }
                    }
                    photoListAdapter.addPhotosPicture(mySitePatrolPictureBeans);
                    holder.getView(R.id.item_slice_view).setBackground(getResources().getDrawable(R.mipmap.green_slice));

                } else {
                    holder.getView(R.id.item_slice_view).setBackground(getResources().getDrawable(R.mipmap.green_slice_short));
                }

                // The photo button shows only while the node has fewer than 4 pictures and no
                // check-in.
                if (photoListAdapter.getPhotos().size() != 4) {
                    if (StringUtil.isEmpty(data.getCheck_in_time())) {
                        holder.getView(R.id.item_patrol_photo).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.item_patrol_photo).setVisibility(View.GONE);
                    }

                } else {
                    holder.getView(R.id.item_patrol_photo).setVisibility(View.GONE);
                }

                // The scan button disappears once the node has a check-in time.
                if (StringUtil.isEmpty(data.getCheck_in_time())) {
                    holder.getView(R.id.item_patrol_scan).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.item_patrol_scan).setVisibility(View.GONE);
                }


                // The last row hides its connector, so the chain ends at the final node.
                if (mPatrolDetail.getValue().getPatrol_model().sub_patrol_node_ent.size() == position + 1) {
                    holder.getView(R.id.item_slice_view).setVisibility(View.INVISIBLE);
                } else {
                    holder.getView(R.id.item_slice_view).setVisibility(View.VISIBLE);

                }

                // After a removal, check_files is rewritten from the photos left in the adapter;
                // if the stored list was already empty, that empty list is written back instead.
                // The photo button then follows the 4-picture limit.
                photoListAdapter.setRemoveListener(new PhotoListAdapter.RemovePhotoClickListener() {
                    @Override
                    public void onRemoveClick(int position2) {
                        List<PictureBean> tmp = JSON.parseArray(data.getCheck_files(), PictureBean.class);
                        data.setCheck_files(JSON.toJSONString(photoListAdapter.getPhotos()));
                        if (tmp.size() == 0) {
                            data.setCheck_files(JSON.toJSONString(tmp));
                        }

                        if (photoListAdapter.getPhotos().size() == 4) {
                            holder.getView(R.id.item_patrol_photo).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.item_patrol_photo).setVisibility(View.VISIBLE);
                        }
                    }
                });

                mCheckFileRecyclerView.setAdapter(photoListAdapter);
                holder.getView(R.id.item_patrol_photo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // For the first node or a non-forced patrol, a different node already
                        // picked for photos must not have pictures without a check-in. The
                        // compound condition reduces to "no check-in time and has pictures". For
                        // forced order, the previous node must already be checked in.
                        if (position == 0 || !"forced_order".equals(mPatrolDetail.getValue().getPatrol_model().getPatrol_order())) {
                            if (position != selectPhotoPostion && selectPhotoPostion != -1) {
                                if (StringUtil.isEmpty(mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(selectPhotoPostion).getCheck_in_time()) && (!StringUtil.isEmpty(mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(selectPhotoPostion).getCheck_in_time()) || !StringUtil.isEmpty(mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(selectPhotoPostion).getCheck_files()) && !"[]".equals(mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(selectPhotoPostion).getCheck_files()))) {
                                    ToastUtil.show("请先完成上个签到");
                                    return;
                                }
                            }
                        } else {
                            if (StringUtil.isEmpty(mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(position - 1).getCheck_in_time())) {
                                ToastUtil.show("请按顺序操作");
                                return;
                            }
                        }
                        // The target is recorded before the camera starts, so the result handlers
                        // attach the photo to this row.
                        selectPhotoPostion = position;
                        takePhoto();
                    }
                });

                //二维码扫描点击事件
                holder.getView(R.id.item_patrol_scan).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Forced order: when forced_photo is "1" the node needs a picture first,
                        // and every node after the first needs the previous one checked in.
                        // Otherwise the last scanned node must not be left with pictures but no
                        // check-in, and the forced_photo rule still applies.
                        if ("forced_order".equals(mPatrolDetail.getValue().getPatrol_model().getPatrol_order())) {//强制
                            if ((StringUtil.isEmpty(data.getCheck_files()) || "[]".equals(data.getCheck_files())) && "1".equals(data.getForced_photo())) {
                                ToastUtil.show("请先完成拍照再进行扫码签到");
                                return;
                            }
                            if (position != 0) {
                                if (StringUtil.isEmpty(mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(position - 1).getCheck_in_time())) {
                                    ToastUtil.show("请按顺序操作");
                                    return;
                                }
                            }
                        } else {
                            if (position != scanPosition && scanPosition != -1) {
                                if (StringUtil.isEmpty(mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(scanPosition).getCheck_in_time()) && (!StringUtil.isEmpty(mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(scanPosition).getCheck_in_time()) || !StringUtil.isEmpty(mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(scanPosition).getCheck_files()) && !"[]".equals(mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(scanPosition).getCheck_files()))) {
                                    ToastUtil.show("请先完成上个签到");
                                    return;
                                }
                            }
                            if ("1".equals(data.getForced_photo()) && (StringUtil.isEmpty(data.getCheck_files()) || "[]".equals(data.getCheck_files()))) {
                                ToastUtil.show("请先完成拍照再进行扫码签到");
                                return;
                            }
                        }

                        // Recorded before launch; the request-99 result and the some_key observer
                        // both index the node list with it.
                        scanPosition = position;
                        PatrolDetail.ValueBean.PatrolModelBean patrolModel = mPatrolDetail.getValue().getPatrol_model();
                        // The scan screen gets the project, the space and the source-order link
                        // data, and its result returns under request code 99.
                        Intent intent = new Intent(SecurityPatrolDetailActivity.this, PatrolScanActivity.class);
                        intent.putExtra("projectId",patrolModel.getProject_id());
                        intent.putExtra("projectName",patrolModel.getProject_name());
                        intent.putExtra("spaceName",data.getSpace_resource_name());
                        intent.putExtra("maintenanceTypeName","安防巡更");
                        intent.putExtra("relation_original","1");
                        intent.putExtra("F_ORIGINAL_ID",patrolModel.getId_());
                        intent.putExtra("F_ORIGINAL_TYPE","2");
                        intent.putExtra("F_ORIGINAL_CODE",patrolModel.getOrder_number());
                        intent.putExtra("offLine", offLine);
                        intent.putExtra("Id", patrolModel.getId_());
                        intent.putExtra("spaceId", data.getSpace_resource_id());
                        startActivityForResult(intent, 99);
                    }
                });

                // Each row shows its check-in time and space name; the state icon and the sign row
                // switch on whether a check-in time exists.
                holder.getTextView(R.id.tv_time).setText(data.getCheck_in_time());
                holder.getTextView(R.id.tv_space_name).setText(data.getSpace_resource_name());
                if (StringUtil.isEmpty(data.getCheck_in_time())) {
                    ((ImageView) holder.getView(R.id.iv_state)).setBackgroundResource(R.mipmap.handle_uncheck);
                    ((LinearLayout) holder.getView(R.id.ll_sign)).setVisibility(View.GONE);
                } else {
                    ((LinearLayout) holder.getView(R.id.ll_sign)).setVisibility(View.VISIBLE);
                    ((ImageView) holder.getView(R.id.iv_state)).setBackgroundResource(R.mipmap.handle_check);
                }
            }
        };
        patrolHandleList.setAdapter(adapter);

        // Replaces the shared summary list with the photos stored in patrol_files and shows them
        // in the summary strip.
        if (mPatrolDetail.getValue().getPatrol_model().getPatrol_files() != null) {
            uploadedImagesBean = JSON.parseArray(mPatrolDetail.getValue().getPatrol_model().getPatrol_files(), PictureBean.class);
            photoSelectAdapter.addPhotosPicture(uploadedImagesBean);
        }
    }

    /**
     * On API 23 and above, a missing camera permission leads to a request with CAMERA_OK instead
     * of a capture; below 23, or once granted, it captures at once.
     */
    public void takePhoto() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_OK);
            } else {
                capture();
            }
        } else {
            capture();
        }

    }

    private void capture() {

        // A new path is made for each shot and kept in imgPathStr, because the camera writes to
        // EXTRA_OUTPUT and returns no image.
        imgPathStr = FileUtils.generateImgePathInStoragePath(this);
        Uri imgUri = Uri.fromFile(new File(imgPathStr));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(intent, REQUEST_CODE_PHOTO);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears imgPath at the start of every result, whatever the request code.
        imgPath.clear();
        // Request 3 is the Matisse picker for summary photos. Offline, the picked files are kept
        // as local beans. Online, they are uploaded and added once every upload has finished.
        if (requestCode == 3) {
            if (data == null){
                return;
            }
            List<Uri> imageUris = Matisse.obtainResult(data);
            if (imageUris == null || imageUris.size() == 0) {
                return;
            }
            // Calls obtainResult again on the same intent, giving the same URIs as above.
            List<Uri> mSelected = Matisse.obtainResult(data);
            // Offline, picked images become local beans with both paths set to the file path,
            // patrol_files is rewritten at once, and nothing is uploaded.
            if (offLine) {
                for (Uri uri : mSelected) {
                    PictureBean mCheckFileBean = new PictureBean();
                    mCheckFileBean.setLocal(true);
                    mCheckFileBean.setFilePath(UploadUtil.getPathFromUri(uri, this));
                    mCheckFileBean.setPath(UploadUtil.getPathFromUri(uri, this));
                    uploadedImagesBean.add(mCheckFileBean);
                }
                mPatrolDetail.getValue().getPatrol_model().setPatrol_files(JSON.toJSONString(uploadedImagesBean));
                photoSelectAdapter.addPhotosPicture(uploadedImagesBean);

            } else {
                // Online, a loading indicator stays up until the whole batch has reported back in
                // uploadImageWithCallback.
                if (mSelected != null && mSelected.size() > 0) {
                    showLoading();
                    uploadImageWithCallback(mSelected, mSelected.size());
                }
            }
        } else if (requestCode == REQUEST_CODE_PHOTO) {
            // Camera result: it needs a recorded output path and RESULT_OK, otherwise it returns
            // without touching any node.
            if (imgPathStr == null || "".equals(imgPathStr)) {
                return;
            }

            if (resultCode != RESULT_OK) {
                return;
            }

            // Offline, the photo is appended as a local picture to the node at selectPhotoPostion
            // and only that row is redrawn. Online, gotoPz uploads it first and then appends the
            // server's picture data.
            if (offLine) {
                PictureBean mCheckFileBean = new PictureBean();
                mCheckFileBean.setLocal(true);
                mCheckFileBean.setFilePath(imgPathStr);
                mCheckFileBean.setPath(imgPathStr);
                PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean resultBean = mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(selectPhotoPostion);
                List<PictureBean> files;
                if (resultBean.getCheck_files() != null)
                    files = JSON.parseArray(resultBean.getCheck_files(), PictureBean.class);
                else files = new ArrayList<>();
                files.add(mCheckFileBean);
                resultBean.setCheck_files(JSON.toJSONString(files));
                adapter.notifyItemChanged(selectPhotoPostion, false);
            } else {
                gotoPz();
            }

        }

        // Scan result: a match with the node's space_resource_code sets its state to "1" and
        // stamps the time; any other code shows a toast and resets the state to "0".
        if (requestCode == 99) {
            //扫描二维码结果
            if (data == null) return;
            String scanResult = data.getStringExtra("result");
            if (scanResult == null) return;
            if (scanResult.equals(mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(scanPosition).getSpace_resource_code())) {
                mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(scanPosition).setState("1");
                mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(scanPosition).setCheck_in_time(TimeUtil.getAllTime(System.currentTimeMillis()));
                adapter.notifyDataSetChanged();
            } else {
                ToastUtil.show("请扫描正确的二维码");
                mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(scanPosition).setState("0");
            }
        }

        // Reached by every request code unless an earlier return fired, so the counts follow any
        // check-in made above.
        initProgressBar();
    }

    /**
     * Counts nodes with a check-in time. Example: 5 nodes with 2 checked in show "2" and "/5", and
     * the bar reaches 2 of 5. It needs mPatrolDetail loaded.
     */
    private void initProgressBar() {
        //设置底部数量
        currentAll.setText("/" + mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().size());
        //进度条
        int size = 0;
        for (PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean subPatrolNodeEntBean : mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent()) {
            if (!StringUtil.isEmpty(subPatrolNodeEntBean.getCheck_in_time())) {
                size++;
            }
        }
        currentNum.setText(size + "");
        progressBar.setMax(mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().size());
        progressBar.setProgress(size);

    }

    //上传照片
    private void gotoPz() {

        // Copies imgPathStr and returns when there is no path, so no upload starts.
        final String mImgPathStr = imgPathStr;
        if (mImgPathStr == null || "".equals(mImgPathStr)) {
            return;
        }
        // The upload callback appends the returned picture data to the node at selectPhotoPostion
        // as it stands when the response arrives, then redraws that row. A failure only shows a
        // toast, so the shot is not attached.
        UploadUtil.uploadImageBackPz("tag", this, imgPathStr, new UploadUtil.UploadCallback() {
            @Override
            public void onSuccess(String message, Object object) {
                if (StringUtil.isNotEmpty(message)) {
                    Picture fileBean = JSON.parseObject(message, Picture.class);
                    PictureBean mCheckFileBean = new PictureBean();
                    if (fileBean != null) {
                        mCheckFileBean.setId(fileBean.getFileId());
                        mCheckFileBean.setName(fileBean.getFileName());
                        mCheckFileBean.setPath(fileBean.getFilePath());
                        mCheckFileBean.setSize(fileBean.getSize());
                        PatrolDetail.ValueBean.PatrolModelBean.SubPatrolNodeEntBean resultBean = mPatrolDetail.getValue().getPatrol_model().getSub_patrol_node_ent().get(selectPhotoPostion);
                        List<PictureBean> files;
                        if (resultBean.getCheck_files() != null) files = JSON.parseArray(resultBean.getCheck_files(), PictureBean.class);
                        else files = new ArrayList<>();
                        files.add(mCheckFileBean);
                        resultBean.setCheck_files(JSON.toJSONString(files));
                        adapter.notifyItemChanged(selectPhotoPostion, false);
                    }
                }
            }

            @Override
            public void onFailed() {
                ToastUtil.show("提交图片失败，请重试");
            }
        });
    }

    //上传照片
    private void uploadImageWithCallback(List<Uri> mSelected, int count) {
        // Clears the response list, then starts one upload per selected image. count is the number
        // selected, and each reply, success or failure, adds one entry.
        uploadedImages.clear();
        for (Uri image : mSelected) {
            UploadUtil.uploadImageBackAll("tag", this, image, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String message, Object object) {

                    uploadedImages.add(message);
                    // Photos are added only when the number of finished uploads equals count; a
                    // failure counts with a null entry, which is skipped. The adapter work is
                    // posted to the UI thread.
                    if (count == uploadedImages.size()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The loading indicator is dismissed here, once the whole batch
                                // has reported. Responses that parse to no picture add no bean, so
                                // the strip may grow by fewer than were picked.
                                dismissLoading();
                                for (String image : uploadedImages) {
                                    Picture fileBean = JSON.parseObject(image, Picture.class);
                                    PictureBean mCheckFileBean = new PictureBean();
                                    if (fileBean != null) {
                                        mCheckFileBean.setId(fileBean.getFileId());
                                        mCheckFileBean.setName(fileBean.getFileName());
                                        mCheckFileBean.setPath(fileBean.getFilePath());
                                        mCheckFileBean.setSize(fileBean.getSize());
                                        uploadedImagesBean.add(mCheckFileBean);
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
                    onSuccess(null, null);
                }
            });
        }
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        // The back view closes the screen without saving; offline progress is cached only by the
        // upload and submit buttons.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * View holder for item_patrol_handle that binds the photo button, image list and scan button
     * against SecurityPatrolModel; bindData fills nothing.
     */
    @LayoutId(R.layout.item_patrol_handle)
    public static class AdapterHolder extends CommonHolder<SecurityPatrolModel> {

        @ViewId(R.id.item_patrol_photo)
        ImageView patrolPhoto;
        @ViewId(R.id.item_handle_img_list)
        LinearLayout itemImglList;
        @ViewId(R.id.item_patrol_scan)
        ImageView patrolScan;

        @Override
        public void bindData(SecurityPatrolModel data) {
        }
    }


}
