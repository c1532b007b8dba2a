/*
 * Shows one inspection space's check items in a list, lets the adapter write answers back through
 * updatePhone, and on submit uploads pending local pictures before sending the results. onCreate
 * takes the space bean from the "data" extra and marks each check and item with an uploadNum: "0"
 * means local files are waiting, and "1000" means there is nothing to upload. A submit click may
 * first upload the check file (getCheckOutFile) and then runs checkOutAndIn. That calls
 * upOffLinePic, whose loadingOne, upOfflineSpack and setOfflineCheckOn upload one check's pictures
 * at a time and call back into upOffLinePic until none remain. submitAgain then posts the items
 * through the presenter, and updateSucceed returns result code 1001 with the updated bean. The
 * steps share itemList, listBean, the isItemUp gate and the uploadedImages buffers.
 */
package com.example.shimaostaff.inspection.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.center.CenterListDetail;
import com.example.shimaostaff.bean.center.RequestBillBean;
import com.example.shimaostaff.bean.center.UpdataBillBean;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as the view for the inspection-detail contract: mPresenter, supplied by MVPBaseActivity,
 * runs update and updateItem, and their results come back through updateSucceed and updateFailed.
 */
public class InspectionShowDetailActivity extends MVPBaseActivity<InspectionDetailContract.View, InspectionDetailPresenter>
        implements InspectionDetailContract.View {

    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.submit)
    TextView submit;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerview;


    private InspectionShowDetailAdapter adapter;

    /**
     * id goes out as "id" in both sancCheck posts; id_all is the bill id, written as Id_ in submit
     * and as refId on every UpdataBillBean in submitAgain.
     */
    private String id, id_all;


    /**
     * onCreate replaces this with listBean's own list when that list is non-empty, so answers set
     * by updatePhone and rewritten files land inside the bean that goes back in the result bundle.
     */
    private List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> itemList = new ArrayList<>();
    /**
     * Comes from the "data" extra and is null when the extra is missing; the submit click,
     * checkOutAndIn, submitAgain and updateSucceed read it directly, so callers must supply the
     * extra.
     */
    private CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean listBean;

    boolean toggleToOn = false;

    /**
     * from and item_position are only read from the intent and echoed back in the result bundle,
     * so the caller can tell which row of which list the returned bean belongs to.
     */
    private String from = "";

    private int item_position = 0;


    private String plan_name_all;
    private String taskid_all;
    private String proc_inst_id_all;
    /**
     * Indexes into itemList and then into that item's check list; uploadImageWithCallback uses
     * them to choose which check receives the uploaded pictures, and both default to 0.
     */
    private int onePosition, twoPosition;

    /**
     * Number of check items whose checks all passed the completeness rules; submit and submitAgain
     * reset it to 0 before recounting.
     */
    private int getCheckCountAll = 0;
    /**
     * Starts true and is only ever set to false in this class, by submit or submitAgain, so once a
     * check is found incomplete it stays false for the life of the activity.
     */
    private boolean allFinish = true;//检查是否都做完了
    /**
     * Raw upload responses from the current batch. The upload callbacks compare its size with the
     * batch count to detect the last response, so both lists are cleared at the start of every
     * batch.
     */
    private List<String> uploadedImages = new ArrayList<String>();
    private List<PictureBean> uploadedImagesBean = new ArrayList<PictureBean>();
    /**
     * offline comes from the intent and is cleared once upOffLinePic finds nothing left to upload;
     * isFinishNeedUp only decides whether the submit button is shown.
     */
    private boolean offline, isFinishNeedUp;

    /**
     * Bound by ButterKnife to the back and submit views; back just closes the screen without
     * setting a result.
     */
    @OnClick({R.id.back, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();

                break;
            case R.id.submit://数据提交 提交到接口
                // Without network the click only shows a toast: no picture upload and no check-in
                // post is started.
                if (!BaseState.NET_ENBLE) {
                    ToastUtil.show("网络异常请重试");
                } else {
                    if (BaseState.NET_ENBLE) {
                        // If the space's checkFiles JSON contains the PIC_OFFLINE marker, the
                        // first listed picture is uploaded first and its server record replaces
                        // checkFiles. Otherwise the empty string makes checkOutAndIn send the
                        // existing checkFiles unchanged.
                        if (StringUtil.isNotEmpty(listBean.getCheckFiles()) && listBean.getCheckFiles().contains("PIC_OFFLINE")) {
                            List<Picture> pictureBeans = JSON.parseArray(listBean.getCheckFiles(), Picture.class);
                            if (pictureBeans != null && pictureBeans.size() >= 1) {
                                if (pictureBeans.get(0) != null) {
                                    getCheckOutFile(pictureBeans.get(0).getPath());
                                }
                            }
                        } else {
                            checkOutAndIn("");
                        }

                    }
                }
                break;
        }
    }

    /**
     * Builds one RequestBillBean holding this single space and all its checks, recomputes the
     * completed-item count, and hands the JSON to the presenter's update call with taskid_all.
     */
    private void submit() {//更新到接口
        if (listBean != null) {
            RequestBillBean requestBillBean = new RequestBillBean();
            RequestBillBean.EInspectionModelBean eInspectionModelBean = new RequestBillBean.EInspectionModelBean();
            eInspectionModelBean.setId_(id_all);
            eInspectionModelBean.setProc_inst_id_(proc_inst_id_all);
            eInspectionModelBean.setPlan_name(plan_name_all);
            List<RequestBillBean.EInspectionModelBean.SubEInspectionSpaceEntBean> subEInspectionSpaceEntBeans = new ArrayList<>();
            RequestBillBean.EInspectionModelBean.SubEInspectionSpaceEntBean subEInspectionSpaceEntBean = new RequestBillBean.EInspectionModelBean.SubEInspectionSpaceEntBean();
            getCheckCountAll = 0;
            List<RequestBillBean.EInspectionModelBean.SubEInspectionCheckEntBean> subEInspectionCheckEntBeans = new ArrayList<>();
            Iterator<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> equipmentInspectionCheckItemDtoListIterator = listBean.getEquipmentInspectionCheckItemDtoList().iterator();//设备
            while (equipmentInspectionCheckItemDtoListIterator.hasNext()) {
                // Per check item: it counts toward getCheckCountAll only if none of its checks
                // fails a rule below.
                boolean isfinish = true;
                Iterator<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean> checkIterator = equipmentInspectionCheckItemDtoListIterator.next().getEquipmentInspectionCheckDtoList().iterator();
                while (checkIterator.hasNext()) {//单项
                    CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean item = checkIterator.next();
                    RequestBillBean.EInspectionModelBean.SubEInspectionCheckEntBean subEInspectionCheckEntBean = new RequestBillBean.EInspectionModelBean.SubEInspectionCheckEntBean();
                    subEInspectionCheckEntBean.setId_(item.getId());
                    subEInspectionCheckEntBean.setInspection_name(item.getInspectionName());
                    subEInspectionCheckEntBean.setAnswer(item.getAnswerAgain());
                    subEInspectionCheckEntBean.setFiles(item.getFiles());
                    subEInspectionCheckEntBeans.add(subEInspectionCheckEntBean);
                    // A forced-photo check ("1") needs a files string of at least 3 characters.
                    // For example "[]" has 2 characters and counts as having no pictures.
                    if (StringUtil.isNotEmpty(item.getForcedPhoto()) && "1".equals(item.getForcedPhoto())) {
                        if ((StringUtil.isEmpty(item.getFiles()) || item.getFiles().length() < 3)) {
                            allFinish = false;
                            isfinish = false;
                        }
                    }
                    // A check with an answer type needs either answerAgain or answer to be
                    // non-empty; only answerAgain is sent.
                    if (StringUtil.isNotEmpty(item.getAnswerType()) && StringUtil.isEmpty(item.getAnswerAgain()) && StringUtil.isEmpty(item.getAnswer())) {
                        allFinish = false;
                        isfinish = false;
                    }

                }
                if (isfinish) {
                    getCheckCountAll++;
                }
            }
            // Example: 3 check items of which 2 pass every rule gives checkCount 2, written both
            // to the bean and to the request.
            listBean.setCheckCount(getCheckCountAll);
            subEInspectionSpaceEntBean.setCheck_item_count(listBean.getCheckItemCount());
            subEInspectionSpaceEntBean.setId_(listBean.getId());
            subEInspectionSpaceEntBean.setSpace_resource_id(listBean.getSpaceResourceId());
            subEInspectionSpaceEntBean.setSpace_resource_name(listBean.getSpaceResourceName());
            subEInspectionSpaceEntBean.setCheck_count(getCheckCountAll);
            subEInspectionSpaceEntBeans.add(subEInspectionSpaceEntBean);
            eInspectionModelBean.setSub_e_inspection_space_ent(subEInspectionSpaceEntBeans);
            eInspectionModelBean.setSub_e_inspection_check_ent(subEInspectionCheckEntBeans);
            requestBillBean.setE_inspection_model(eInspectionModelBean);
            mPresenter.update(taskid_all, JSON.toJSONString(requestBillBean));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_detail_inspection);
        ButterKnife.bind(this);
        Intent intent1 = getIntent();
        // The other extras are read only when "from" is present; without it, ids, plan name and
        // task id stay null and offline and isFinishNeedUp stay false.
        if (intent1 != null && intent1.hasExtra("from")) {
            from = intent1.getStringExtra("from");
            item_position = intent1.getIntExtra("item_position", 0);//点击item的position
            id_all = intent1.getStringExtra("id_all");//id
            id = intent1.getStringExtra("id");//项目的id
            offline = intent1.getBooleanExtra("offline", false);//是否离线
            isFinishNeedUp = intent1.getBooleanExtra("isFinishNeedUp", false);
            plan_name_all = intent1.getStringExtra("plan_name_all");
            taskid_all = intent1.getStringExtra("taskid_all");
            proc_inst_id_all = intent1.getStringExtra("proc_inst_id_all");
        }
        // Read whether or not "from" was present; if it is null, itemList keeps its empty list and
        // the adapter shows nothing.
        listBean = (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean) getIntent().getSerializableExtra("data");
        if (listBean != null) {
            if (listBean.getEquipmentInspectionCheckItemDtoList() != null && listBean.getEquipmentInspectionCheckItemDtoList().size() > 0) {
                itemList = listBean.getEquipmentInspectionCheckItemDtoList();
                // i2 is declared outside the item loop. After a check with local files sets it to
                // 0, that item and every later item get uploadNum "0", while earlier items keep
                // "1000". loadingOne later re-examines each check on its own.
                int i2 = 1000;
                for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean item : itemList
                ) {
                    for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean dto : item.getEquipmentInspectionCheckDtoList()) {
                        //处理图片

                        String files = dto.getFiles();
                        // The 3-character minimum treats short values such as "[]" as empty. A
                        // files string containing either local-file marker means at least one
                        // picture still has to be uploaded.
                        if (!StringUtil.isEmpty(files) && files.length() >= 3) {//有文件 判断是否有本地文件需要异步上传
                            if (files.contains("com.zoinafor.oms") || files.contains("offline")) {//有本地文件 异步上传
                                dto.setUploadNum(String.valueOf(0));
                                i2 = 0;
                            } else {
                                dto.setUploadNum(String.valueOf(1000));//全部线上 无需上传
                            }
                        } else {//无文件不需要上传
                            dto.setUploadNum(String.valueOf(1000));
                        }
                    }
                    // The item's marker follows i2, which is "1000" only if no check so far in the
                    // loop had local files.
                    item.setUploadNum(String.valueOf(i2));
                }
            }
        }
        initMallSelection();
        initSwitchView();
        toggleToOn = false;
        headerTitle.setText("设备维保");//子标题
        // The submit button is shown only when the caller passed isFinishNeedUp; otherwise it
        // keeps its layout visibility.
        if (isFinishNeedUp) {
            submit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化检查项列表
     */
    private void initMallSelection() {
        // The adapter receives the same list objects as itemList, so the changes the activity
        // makes to checks are what the adapter holds.
        adapter = new InspectionShowDetailAdapter(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(adapter);
        adapter.setDataList(itemList);

        recyclerview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        adapter.setOnItemShowClick(new InspectionShowDetailAdapter.OnItemShowClick() {
            @Override
            public void onShowClick(boolean clickstate, int position) {
                // -1 is ignored, so only a real adapter position causes a scroll.
                if (position != -1) {
                    recyclerview.scrollToPosition(position);
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerview.getLayoutManager();
                    // scrollToPosition alone only brings the row into view; scrolling with offset
                    // 0 also puts its top edge at the top of the list.
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

    }

    /**
     * @param position  检查项位置
     * @param selectNum 子项位置
     * @param phone     答案
     */
    public void updatePhone(int position, int selectNum, String phone) {
        if (itemList != null && itemList.size() > position) {
            CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean spaceDtoListBean = itemList.get(position);
            if (spaceDtoListBean != null) {
                if (spaceDtoListBean.getEquipmentInspectionCheckDtoList() != null && spaceDtoListBean.getEquipmentInspectionCheckDtoList().size() > selectNum) {
                    CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean EquipmentInspectionCheckDtoListBean = spaceDtoListBean.getEquipmentInspectionCheckDtoList().get(selectNum);
                    if (phone.endsWith(",")) {
                        // Removes one trailing separator from multi-choice text. For example
                        // "A,B," becomes "A,B", but "A,B,," becomes "A,B,".
                        phone = phone.substring(0, phone.length() - 1);//截取最后的符号去掉
                    }
                    EquipmentInspectionCheckDtoListBean.setAnswer(phone);
                    EquipmentInspectionCheckDtoListBean.setAnswerAgain(phone);
                }
            }
        }
    }

    @Override
    public void onCenterListDetailSuccess(CenterListDetail response) {

    }

    @Override
    public void onCenterListDetailFailed() {
    }


    @Override
    public void updateSucceed(BaseResponseBean baseResponseBean) {//数据提交
        dismissLoading();

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // A space marked "qrqr_code_error" keeps that state; any other state becomes "3" before
        // the bean is returned.
        if (listBean.getState() != null && listBean.getState().equals("qrqr_code_error")) {
        } else {
            listBean.setState("3");
        }
        bundle.putString("from", from);
        bundle.putInt("item_position", item_position);
        bundle.putSerializable("data", listBean);
        bundle.putBoolean("allfinish", allFinish);
        intent.putExtras(bundle);
        // Result code 1001 with from, item_position, the updated bean and allfinish lets the
        // caller update its row; the activity then closes.
        setResult(1001, intent);
        InspectionShowDetailActivity.this.finish();
    }

    @Override
    public void updateFailed(String msg) {//数据提交失败
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 is the Matisse picker result; a null data intent ends here without
        // reading a selection.
        if (requestCode == 3) {
            if (data == null) {
                return;
            } else {
                List<Uri> mSelected = Matisse.obtainResult(data);
                if (mSelected != null) {
                    int icount = mSelected.size();
                }
            }
        }
    }


    /**
     * 上传图片
     *
     * @param IdCardString 图片列表
     * @param count        图片数量
     */
    private void uploadImageWithCallback(List<Uri> IdCardString, int count) {
        uploadedImages.clear();
        uploadedImagesBean.clear();
        for (Uri uri : IdCardString) {
            UploadUtil.uploadImageBackAll("tag", this, uri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String img, Object tag) {
                    uploadedImages.add(img);
                    // count must equal the number of Uris. The check runs per success, so if any
                    // upload fails the total is never reached and the target check keeps its old
                    // files.
                    if (count == uploadedImages.size()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                for (String listimg : uploadedImages
                                        ) {
                                    Picture picture = JSON.parseObject(listimg, Picture.class);
                                    PictureBean bean = new PictureBean();
                                    if (picture != null) {
                                        bean.setId(picture.getFileId());
                                        bean.setName(picture.getFileName());
                                        bean.setPath(picture.getFilePath());
                                        bean.setSize(picture.getSize());
                                        uploadedImagesBean.add(bean);
                                    }
                                }
                                if (itemList != null && itemList.size() > onePosition) {
                                    CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean equipmentInspectionCheckDtoListBean = itemList.get(onePosition);
                                    if (equipmentInspectionCheckDtoListBean != null) {
                                        if (equipmentInspectionCheckDtoListBean.getEquipmentInspectionCheckDtoList() != null && equipmentInspectionCheckDtoListBean.getEquipmentInspectionCheckDtoList().size() > twoPosition) {
                                            CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean EquipmentInspectionCheckDtoListBean = equipmentInspectionCheckDtoListBean.getEquipmentInspectionCheckDtoList().get(twoPosition);
                                            String files = EquipmentInspectionCheckDtoListBean.getFiles();
                                            List<PictureBean> pictures = null;
                                            // Existing files are parsed only if longer than 3
                                            // characters; a null parse result becomes an empty
                                            // list, so the new pictures are still saved.
                                            if (StringUtil.isNotEmpty(files) && files.length() > 3) {
                                                pictures = JSON.parseArray(files, PictureBean.class);
                                                if (pictures == null) {
                                                    pictures = new ArrayList<>();
                                                }
                                            } else {
                                                pictures = new ArrayList<>();
                                            }

                                            pictures.addAll(uploadedImagesBean);
                                            EquipmentInspectionCheckDtoListBean.setFiles(JSON.toJSONString(pictures));//图片

                                        }
                                    }
                                }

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
     * One pass of the upload loop: loadingOne may start one check's upload and return. The scan
     * below then decides whether everything is done. While that upload is running, the check still
     * holds its local marker, so haveoff stays true and submitAgain waits until setOfflineCheckOn
     * calls this method again.
     */
    private void upOffLinePic() {
        // Resetting the gate lets loadingOne start a new batch even when the previous one ended in
        // failure.
        isItemUp = true;
        loadingOne();
        int count = 0;
        boolean haveoff = false;
        for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean item : itemList
        ) {//需要上传
            if (!String.valueOf(1000).equals(item.getUploadNum())) {
                // i2 counts checks not yet marked "1000" at the start of this pass. For example,
                // an item with 3 checks all at "1000" goes 3→0 and is marked "1000". A check that
                // is only marked during this pass is not subtracted, so its item is marked on a
                // later pass.
                int i2 = item.getEquipmentInspectionCheckDtoList().size();
                for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean dto : item.getEquipmentInspectionCheckDtoList()) {
                    if (!String.valueOf(1000).equals(dto.getUploadNum())) {//关闭上传后 不需要去操作他
                        //处理图片
                        String files = dto.getFiles();
                        if (!StringUtil.isEmpty(files) && files.length() >= 3) {//有文件 判断是否有本地文件需要异步上传
                            if (files.contains("com.zoinafor.oms") || files.contains("offline")) {//有本地文件 异步上传
                                haveoff = true;
                            } else {
                                dto.setUploadNum(String.valueOf(1000));//全部线上 无需上传
                            }
                        } else {//无文件不需要上传
                            dto.setUploadNum(String.valueOf(1000));
                        }
                    } else {
                        i2--;
                    }
                }
                if (i2 == 0) {
                    item.setUploadNum(String.valueOf(1000));
                }
            } else {
                count++;
            }
        }
        // Finishes when every item is marked "1000" or no pending check still holds a local file.
        // offline is cleared first, so submitAgain sends the data to the server instead of
        // returning it offline.
        if (count == itemList.size() || !haveoff) {
            ToastUtil.show("上传完成");

            offline = false;
            submitAgain();
        }
    }

    /**
     * Builds one UpdataBillBean per check across all items, recomputes completeness and state, and
     * either returns the bean to the caller (offline without network) or posts the list through
     * the presenter's updateItem.
     */
    private void submitAgain() {
        getCheckCountAll = 0;
        List<UpdataBillBean> updataBillBeans = new ArrayList<>();
        Iterator<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> iterator = itemList.iterator();//空间
        boolean havaOffLineFile = false;
        while (iterator.hasNext()) {
            boolean isFinish = true;
            Iterator<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean> checkIterator = iterator.next().getEquipmentInspectionCheckDtoList().iterator();//设备
            while (checkIterator.hasNext()) {
                CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean item = checkIterator.next();

                UpdataBillBean updataBillBean = new UpdataBillBean();
                updataBillBean.setId(item.getId());
                updataBillBean.setRefId(id_all);
                updataBillBean.setSpaceId(item.getSpaceId());
                updataBillBean.setAnswer(item.getAnswerAgain());
                updataBillBean.setFiles(item.getFiles());
                updataBillBeans.add(updataBillBean);

                // Local-file markers are looked for only on forced-photo checks that have files;
                // pictures still local on other checks do not affect the state.
                if (StringUtil.isNotEmpty(item.getForcedPhoto()) && "1".equals(item.getForcedPhoto())) {
                    if ((StringUtil.isEmpty(item.getFiles()) || item.getFiles().length() < 3)) {
                        allFinish = false;
                        isFinish = false;
                    } else {
                        if (item.getFiles().contains("com.zoinafor.oms") || item.getFiles().contains("offline")) {
                            havaOffLineFile = true;
                        }
                    }
                }
                if (StringUtil.isNotEmpty(item.getAnswerType()) && (StringUtil.isEmpty(item.getAnswerAgain()) && StringUtil.isEmpty(item.getAnswer()))) {//必填未填 状态为1
                    allFinish = false;
                    isFinish = false;
                }
            }
            if (isFinish) {
                getCheckCountAll++;
            }
        }
        String state = "3";
        // State "2" means complete but a required photo is still local, "3" means complete, and
        // "1" means something required is missing. Since allFinish never goes back to true, a
        // single earlier failure keeps the state at "1".
        if (havaOffLineFile && allFinish) {
            state = "2";
        } else if (allFinish) {
            state = "3";
        } else {
            state = "1";
        }
        if (listBean.getState() != null && listBean.getState().equals("qrqr_code_error")) {
        } else {
            listBean.setState(state);
        }

        listBean.setCheckCount(getCheckCountAll);
        // Offline with no network: the bean and the havaOffLineFile flag go straight back to the
        // caller with code 1001 and nothing is sent.
        if (offline && !BaseState.NET_ENBLE) {//离线操作 返回刷新数据 且没有网络
            dismissLoading();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("from", from);
            bundle.putInt("item_position", item_position);
            bundle.putSerializable("data", listBean);
            bundle.putBoolean("allfinish", allFinish);
            bundle.putBoolean("havaOffLineFile", havaOffLineFile);
            intent.putExtras(bundle);
            setResult(1001, intent);
            InspectionShowDetailActivity.this.finish();
        } else {
            // Online, or offline flag cleared: with no network only a toast is shown, and the
            // loading shown by loadingOne is not dismissed here.
            if (!BaseState.NET_ENBLE) {
                ToastUtil.show("网络异常请稍后再试");
            } else {
                mPresenter.updateItem(JSON.toJSONString(updataBillBeans));
            }
        }


    }

    /**
     * Gate that allows one picture batch at a time: setOfflineCheckOn starts a batch only while it
     * is true, sets it false at the start, and sets it true when every response has arrived.
     */
    private boolean isItemUp = true;//上传是否完成

    /**
     * Walks items not marked "1000" and their pending checks in list order. The first check whose
     * files still hold a local marker gets showLoading and upOfflineSpack; if an upload started,
     * the method returns so that only that check uploads now.
     */
    private void loadingOne() {


        for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean item : itemList
        ) {
            if (!String.valueOf(1000).equals(item.getUploadNum())) {
                int i2 = item.getEquipmentInspectionCheckDtoList().size();
                for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean dto : item.getEquipmentInspectionCheckDtoList()) {
                    if (!String.valueOf(1000).equals(dto.getUploadNum())) {//关闭上传后 不需要去操作他
                        //处理图片
                        String files = dto.getFiles();
                        if (!StringUtil.isEmpty(files) && files.length() >= 3) {//有文件 判断是否有本地文件需要异步上传
                            if (files.contains("com.zoinafor.oms") || files.contains("offline")) {//有本地文件 异步上传
                                showLoading();
                                if (upOfflineSpack(item, dto)) return;
                            } else {
                                dto.setUploadNum(String.valueOf(1000));//全部线上 无需上传
                            }
                        } else {//无文件不需要上传
                            dto.setUploadNum(String.valueOf(1000));
                        }
                    } else {
                        // Checks already marked "1000" are skipped and subtracted, so an item
                        // whose checks are all marked becomes "1000" as well.
                        i2--;
                    }
                }
                if (i2 == 0) {
                    item.setUploadNum(String.valueOf(1000));
                }
            }
        }


    }

    /**
     * Picks the pictures of one check that still need uploading: those whose path, or filePath
     * when path is empty, contains the local marker, or whose name contains "offline". It marks
     * the check "1" and starts their upload, returning true. With nothing to upload it marks the
     * check "1000" and returns false.
     */
    private boolean upOfflineSpack(CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean item, CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean dto) {
        List<PictureBean> pictureBeanList = new ArrayList<>();
        if (StringUtil.isNotEmpty(dto.getFiles()) && dto.getFiles().length() > 3) {
            // A files value that starts as an array of quoted JSON objects is not parsed, so no
            // picture is selected and the check is marked "1000".
            if (!dto.getFiles().startsWith("[\"{")) {
                List<PictureBean> pictureBeans = JSON.parseArray(dto.getFiles(), PictureBean.class);
                for (PictureBean bean1 : pictureBeans
                ) {
                    String path = bean1.getPath();
                    String path_ = bean1.getName();
                    if (StringUtil.isEmpty(path)) {
                        path = bean1.getFilePath();
                    }
                    if (path.contains("com.zoinafor.oms") || path_.contains("offline")) {
                        // "1" marks a check whose upload is running; it is neither "0" nor "1000",
                        // so the scans keep treating it as pending.
                        dto.setUploadNum(String.valueOf(1));
                        pictureBeanList.add(bean1);
                    }
                }
            }
            if (pictureBeanList.size() > 0) {
                // The check is found again later by the item's resourceId and the check's id, not
                // by position.
                setOfflineCheckOn(pictureBeanList, item.getResourceId(), dto.getId());
                return true;
            } else {
                dto.setUploadNum(String.valueOf(1000));
            }
        } else {
            dto.setUploadNum(String.valueOf(1000));
        }
        return false;
    }

    private void setOfflineCheckOn(List<PictureBean> pictureBeanList, String resourceId, String id) {
        // If a batch is still running the call does nothing; the running batch's callback
        // continues the loop through upOffLinePic.
        if (isItemUp) {
            int count = pictureBeanList.size();
            isItemUp = false;
            uploadedImages.clear();
            uploadedImagesBean.clear();
            String string = "tag";
            // Offline with no network uses the tag "-1" instead of "tag".
            if (offline && !BaseState.NET_ENBLE) {
                string = "-1";
            }
            for (PictureBean imags :
                    pictureBeanList) {
                UploadUtil.uploadImageBackByFile(string, this, imags.getPath(), new UploadUtil.UploadCallback() {
                    @Override
                    public void onSuccess(String img, Object tag) {
                        uploadedImages.add(img);
                        if (count == uploadedImages.size()) {
                            isItemUp = true;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoading();
                                    for (String listimg : uploadedImages
                                            ) {
                                        PictureBean bean = new PictureBean();
                                        // A response tagged "offline" is kept as a local path with
                                        // the name "offline" and the local flag set. Any other
                                        // response is parsed as a server Picture record.
                                        if ("offline".equals(tag)) {
                                            bean.setPath(listimg);
                                            bean.setFilePath(listimg);
                                            bean.setName("offline");
                                            bean.setLocal(true);
                                        } else {
                                            Picture picture = JSON.parseObject(listimg, Picture.class);

                                            bean.setId(picture.getFileId());
                                            bean.setName(picture.getFileName());
                                            bean.setPath(picture.getFilePath());
                                            bean.setFilePath(picture.getFilePath());
                                            bean.setSize(picture.getSize());
                                        }
                                        uploadedImagesBean.add(bean);
                                    }
                                    List<PictureBean> pictures = null;
                                    List<PictureBean> pictures_ = new ArrayList<PictureBean>();
                                    if (itemList != null) {
                                        for (int i = 0; i < itemList.size(); i++) {
                                            // Finds the check by resourceId and check id. It keeps
                                            // its existing pictures not named "offline" and
                                            // appends the new ones. For example, [online A,
                                            // offline B] with B uploaded as C becomes [A, C]. The
                                            // check is then marked "1000".
                                            if (itemList.get(i).getResourceId().equals(resourceId)) {
                                                if (itemList.get(i) != null) {
                                                    if (itemList.get(i).getEquipmentInspectionCheckDtoList() != null) {
                                                        for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean EquipmentInspectionCheckDtoListBean : itemList.get(i).getEquipmentInspectionCheckDtoList()) {
                                                            if (EquipmentInspectionCheckDtoListBean.getId().equals(id)) {
                                                                String files = EquipmentInspectionCheckDtoListBean.getFiles();
                                                                if (StringUtil.isNotEmpty(files) && files.length() > 3) {
                                                                    if (!files.startsWith("[\"{")) {
                                                                        pictures = JSON.parseArray(files, PictureBean.class);
                                                                    }
                                                                    if (pictures == null) {
                                                                        pictures = new ArrayList<PictureBean>();
                                                                    }
                                                                } else {
                                                                    pictures = new ArrayList<PictureBean>();
                                                                }
                                                                for (PictureBean bean :
                                                                        pictures) {
                                                                    if (!bean.getName().contains("offline")) {
                                                                        pictures_.add(bean);
                                                                    }
                                                                }
                                                                EquipmentInspectionCheckDtoListBean.setUploadNum(String.valueOf(1000));
                                                                pictures_.addAll(uploadedImagesBean);

                                                                EquipmentInspectionCheckDtoListBean.setFiles(JSON.toJSONString(pictures_));

                                                                //继续上传下一项
                                                                upOffLinePic();
                                                            }

                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        }


                    }

                    @Override
                    public void onFailed() {
                        // On failure isItemUp stays false until upOffLinePic resets it, and the
                        // check keeps marker "1", so the next pass retries it.
                        dismissLoading();
                        ToastUtil.show("提交图片失败，请重试");
                    }
                });
            }
        }
    }


    /**
     * Uploads the space's check file with the tag "tab". On success the server record becomes a
     * one-element list, and its JSON replaces checkFiles in the check-in post.
     */
    private void getCheckOutFile(String path) {
        UploadUtil.uploadImageBackByFile("tab", this, path, new UploadUtil.UploadCallback() {
            @Override
            public void onSuccess(String img, Object tag) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        oneList.clear();
                        Picture picture = JSON.parseObject(img, Picture.class);
                        Log.i("submit___", "onClick:onSuccess  " + img);
                        Log.i("submit___", "onClick:onSuccess1  " + listBean.getSaveInTime());
                        Log.i("submit___", "onClick:onSuccess2  " + listBean.getCheckInTime());
                        Log.i("submit___", "onClick:onSuccess3  " + listBean.getCheckOutTime());
                        Log.i("submit___", "onClick:onSuccess 4 " + listBean.getSaveOutTime());
                        PictureBean bean = new PictureBean();
                        bean.setId(picture.getFileId());
                        bean.setName(picture.getFileName());
                        bean.setPath(picture.getFilePath());
                        bean.setSize(picture.getSize());
                        bean.setLocal(false);
                        oneList.add(bean);
                        checkOutAndIn(JSON.toJSONString(oneList));
                    }
                });

            }

            @Override
            public void onFailed() {
                // Even when the check-file upload fails, the item pictures continue through
                // upOffLinePic, but no check-in is posted.
                upOffLinePic();
                dismissLoading();
                ToastUtil.show("提交图片失败，请重试");
            }
        });

    }

    /**
     * Runs upOffLinePic first and then posts the check-in and, if there is one, the check-out to
     * sancCheck. With no pending pictures, upOffLinePic reaches submitAgain synchronously, so the
     * "state" sent below is the value submitAgain just computed. Otherwise it is the state from
     * before this submit.
     */
    public void checkOutAndIn(String checkFile) {
        upOffLinePic();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        if (StringUtil.isNotEmpty(listBean.getSaveInTime())) {
            jsonObject.addProperty("checkInTime", listBean.getSaveInTime());
        }

        if (StringUtil.isNotEmpty(listBean.getCheckRemark())) {
            jsonObject.addProperty("checkRemark", listBean.getCheckRemark());
        }
        // A non-empty checkFile is the freshly uploaded record from getCheckOutFile; otherwise the
        // stored checkFiles value is sent as it is.
        if (StringUtil.isNotEmpty(checkFile)) {
            jsonObject.addProperty("checkFiles", checkFile);
        } else {
            jsonObject.addProperty("checkFiles", listBean.getCheckFiles());
        }
        jsonObject.addProperty("state", listBean.getState());
        // The check-in response is ignored; only the presenter's result closes the screen.
        RequestData.postRequest(jsonObject.toString(), Constants.sancCheck, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String em) {

            }
        });
        // The check-out time goes in its own post and only when a saved out time exists; an error
        // on that post dismisses the loading indicator.
        if (StringUtil.isNotEmpty(listBean.getSaveOutTime())) {
            JsonObject jsonObject1 = new JsonObject();
            jsonObject1.addProperty("id", id);
            jsonObject1.addProperty("checkOutTime", listBean.getSaveOutTime());
            RequestData.postRequest(jsonObject1.toString(), Constants.sancCheck, null, new ResponseCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    dismissLoading();
                }

                @Override
                public void onResponse(String em) {

                }
            });
        }
    }

    public void initSwitchView() {

    }

    /**
     * Holds the single uploaded check-file record; it is cleared before each use, so the JSON
     * never carries an earlier upload.
     */
    private List<PictureBean> oneList = new ArrayList<>();


}
