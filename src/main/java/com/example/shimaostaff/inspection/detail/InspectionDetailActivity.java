/*
 * Shows the check items of one inspection space for equipment maintenance, lets the user attach
 * photos and answers to each check, and hands the edited space back to the calling screen as an
 * activity result. Photo and answer edits are written into the nested check beans of checkList, as
 * JSON file lists and answer strings, and the adapter is refreshed through setDataListUp. Pictures
 * whose file JSON contains either of two marker substrings count as not yet uploaded.
 * upOffLinePic, loadingOne, upOfflineSpack and setOfflineCheckOn form a loop that uploads one
 * check's pictures at a time, marks that check with upload number 1000, and calls upOffLinePic
 * again until no marked pictures remain. submitAgain then computes a completion state and either
 * returns the data to the caller or sends it through the presenter.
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
import com.example.shimaostaff.bean.center.UpdataBillBean;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.inspection.enter.CreateZGBillForWBActivity;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.view.SwitchView;
import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InspectionDetailActivity extends MVPBaseActivity<InspectionDetailContract.View, InspectionDetailPresenter> implements InspectionDetailContract.View {

    /**
     * Bound in onCreate by ButterKnife.bind. It lists the check items of the space, rendered by
     * InspectionDetailAdapter.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerview;
    /**
     * initAnomaly only hides this list, so nothing is ever rendered in it.
     */
    @BindView(R.id.recycler_anomaly)
    RecyclerView recycler_anomaly;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    /**
     * Each toggle of this switch forwards its state to adapter.setDataListUp(boolean). Switching
     * it off also makes the submit button visible.
     */
    @BindView(R.id.msg_sv)
    SwitchView msg_sv;
    @BindView(R.id.sendzg)
    TextView sendzg;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Echoed back to the caller, with item_position, in every result bundle so the caller can
     * locate the row it opened.
     */
    private String from = "";
    /**
     * Passed to mPresenter.getBill in onCreate, but only when the screen opens in offline mode.
     */
    private String detailid = "";
    /**
     * Id of this space. It is sent in both check-in/out requests, forwarded to the rectification
     * screen, and compared in onCenterListDetailSuccess.
     */
    private String id = "";
    /**
     * Holds the selected row of the parent list. It is never changed here and is returned
     * unchanged in the result bundle.
     */
    public int item_position = 0;//父菜单选中的item
    private InspectionDetailAdapter adapter;
    /**
     * Set only by onCenterListDetailSuccess. It is public so other classes can read the loaded
     * bill.
     */
    public CenterListDetail.ValueBean valueBean;
    /**
     * The space bean received as the serializable "data" extra. submitAgain writes its state,
     * check count and upload number, then returns this same object.
     */
    private CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean listBean;
    /**
     * Check items of listBean. It stays null when the extra has no items, and the initialisation
     * loop in onCreate, the upload loops and the updatePhone methods all walk it.
     */
    private List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean> checkList;
    /**
     * Recomputed by each submitAgain call as the number of items whose checks all passed the
     * completion tests.
     */
    private int getCheckCountAll = 0;
    /**
     * Reset to true at the start of submitAgain and cleared by any incomplete check. It is
     * reported as "allfinish" in the result.
     */
    private boolean allFinish = true;
    /**
     * Chooses between caching results on exit and submitting them. upOffLinePic clears it once
     * nothing is left to upload, so a later submitAgain takes the presenter path.
     */
    private boolean offline;
    /**
     * Used as the refId of every UpdataBillBean, and as both billid and F_ORIGINAL_ID when opening
     * a rectification bill.
     */
    private String id_all;
    private String userID;
    private String projectId;
    private String projectName;
    private String maintenanceTypeName;
    private String F_ORIGINAL_CODE;
    /**
     * Shared by uploadImageWithCallback and setOfflineCheckOn. Each clears it when a batch starts,
     * and the success callbacks compare its size with the batch count to detect the end of the
     * batch.
     */
    private List<String> uploadedImages = new ArrayList<>(); // 上传图片的结果列表
    /**
     * Filled from uploadedImages on the UI thread once a batch completes, then appended to the
     * target check's file list.
     */
    private List<PictureBean> uploadedImagesBean = new ArrayList<>(); // 上传图片成功的路径列表

    /**
     * Re-reads the same extras as onCreate from getIntent() when the activity comes back to the
     * foreground. It does not reload listBean or rebuild the adapter, so the adapter keeps the
     * offline flag it was created with.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        Intent intent = getIntent();
        // Extras are read only when "from" is present. Otherwise the previous field values stay in
        // place.
        if (intent != null) {
            if (intent.hasExtra("from")) {
                id = intent.getStringExtra("id");
                detailid = intent.getStringExtra("detailid");
                from = intent.getStringExtra("from");
                offline = intent.getBooleanExtra("offline", false);
                item_position = intent.getIntExtra("item_position", 0);
                id_all = intent.getStringExtra("id_all");
                projectId = intent.getStringExtra("projectId");
                projectName = intent.getStringExtra("projectName");
                maintenanceTypeName = intent.getStringExtra("maintenanceTypeName");
                F_ORIGINAL_CODE = intent.getStringExtra("F_ORIGINAL_CODE");
            }
        }
    }

    /**
     * Reads the launch extras and the saved user id. It marks which checks still hold marker
     * pictures, builds the list, switch and loading dialog, and in offline mode asks the presenter
     * for the bill.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_inspection);
        // Binding must happen before initMallSelection and initSwitchView, which use the bound
        // views.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("from")) {
                id = intent.getStringExtra("id");
                detailid = intent.getStringExtra("detailid");
                from = intent.getStringExtra("from");
                offline = intent.getBooleanExtra("offline", false);
                item_position = intent.getIntExtra("item_position", 0);
                id_all = intent.getStringExtra("id_all");
                projectId = intent.getStringExtra("projectId");
                projectName = intent.getStringExtra("projectName");
                maintenanceTypeName = intent.getStringExtra("maintenanceTypeName");
                F_ORIGINAL_CODE = intent.getStringExtra("F_ORIGINAL_CODE");
            }
        }
        // Passed to the adapter in initMallSelection, so it must be read before that call.
        userID = SPUtil.getString("UserId", "");
        listBean = (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean) getIntent().getSerializableExtra("data");
        // checkList is assigned only when the bean has at least one item. In any other case it
        // stays null and the adapter receives null.
        if (listBean != null && listBean.getEquipmentInspectionCheckItemDtoList() != null && listBean.getEquipmentInspectionCheckItemDtoList().size() > 0) {
            checkList = listBean.getEquipmentInspectionCheckItemDtoList();
            // Starts at 1000 and drops to 0 once any check seen so far has marker files. Because
            // it is declared outside the item loop and never reset, every later item also gets 0.
            // Example: items A (plain files) then B (marker files) give A 1000 and B 0, while the
            // order B then A gives both 0.
            int uploadNum = 1000;
            for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean equipmentInspectionCheckItemDtoListBean : checkList) {
                for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean checkDtoListBean : equipmentInspectionCheckItemDtoListBean.getEquipmentInspectionCheckDtoList()) {
                    String files = checkDtoListBean.getFiles();
                    // File strings shorter than three characters, such as an empty JSON array
                    // "[]", are treated as having no pictures.
                    if (!StringUtil.isEmpty(files) && files.length() >= 3) {
                        if (files.contains("com.zoinafor.oms") || files.contains("offline")) {
                            // Upload number 0 keeps this check in the upload loops, which skip any
                            // check or item carrying 1000.
                            checkDtoListBean.setUploadNum(String.valueOf(0));
                            uploadNum = 0;
                        } else {
                            checkDtoListBean.setUploadNum(String.valueOf(1000));
                        }
                    } else {
                        checkDtoListBean.setUploadNum(String.valueOf(1000));
                    }
                }
                equipmentInspectionCheckItemDtoListBean.setUploadNum(String.valueOf(uploadNum));
            }
        }
        // The adapter is built after the extras are read because its constructor takes offline and
        // userID, and after checkList is set because setDataList receives it.
        initMallSelection();
        initAnomaly();
        initSwitchView();
        headerTitle.setText("设备维保");
        // Creates the loading dialog that showLoading and dismissLoading use in the upload and
        // submit paths.
        createLoading();
        if (offline) {
            mPresenter.getBill(detailid);
        }
    }

    /**
     * Handles the three header and footer buttons. Back and submit both pass through submitAgain
     * or upOffLinePic, depending on offline mode and BaseState.NET_ENBLE.
     */
    @OnClick({R.id.back, R.id.submit, R.id.sendzg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sendzg:
                // Opens rectification bill creation for this space. id_all is both the bill id and
                // the original id, and the relation and original type are both "1".
                Intent intent1 = new Intent(this, CreateZGBillForWBActivity.class);
                intent1.putExtra("billid", id_all);
                intent1.putExtra("id", id);
                intent1.putExtra("projectId", projectId);
                intent1.putExtra("offline", offline);
                intent1.putExtra("projectName", projectName);
                intent1.putExtra("maintenanceTypeName", maintenanceTypeName);
                intent1.putExtra("relation_original", "1");
                intent1.putExtra("F_ORIGINAL_ID", id_all);
                intent1.putExtra("F_ORIGINAL_TYPE", "1");
                intent1.putExtra("F_ORIGINAL_CODE", F_ORIGINAL_CODE);
                startActivity(intent1);
                break;
            case R.id.back:
                // In offline mode, back caches the current answers through submitAgain(true)
                // instead of simply finishing.
                if (offline) {
                    submitAgain(true);
                } else {
                    finish();
                }
                break;
            case R.id.submit:
                // Offline mode with network: if the check-out files hold a marker picture, only
                // the first one is uploaded, and its server record then feeds checkOutAndIn.
                // Otherwise checkOutAndIn receives "", and it falls back to listBean's own
                // checkFiles.
                if (offline && BaseState.NET_ENBLE) {
                    Log.i("submit___", "onClick: " + listBean.getCheckFiles());
                    if (listBean.getCheckFiles().contains("com.zoinafor.oms") || listBean.getCheckFiles().contains("offline")) {
                        // fastjson returns null for a null or empty string, hence the null and
                        // size checks before reading the first element.
                        List<Picture> oneList = JSON.parseArray(listBean.getCheckFiles(), Picture.class);
                        if (oneList != null && oneList.size() >= 1 && oneList.get(0) != null) {
                            getCheckOutFile(oneList.get(0).getPath());
                        }
                    } else {
                        checkOutAndIn("");
                    }
                } else {
                    // Offline without network: submitAgain(false) takes its caching branch,
                    // because offline && !NET_ENBLE holds, and returns the data to the caller.
                    if (offline && !BaseState.NET_ENBLE) {
                        submitAgain(false);
                    } else {
                        // Online mode: upOffLinePic finishes at once when no marker pictures
                        // remain, and its submitAgain(false) then sends the answers through
                        // mPresenter.updateItem.
                        upOffLinePic();
                    }
                }
                break;
        }
    }

    /**
     * Mirrors the back button, so the system back gesture also caches offline results before
     * leaving.
     */
    @Override
    public void onBackPressed() {
        if (offline) {
            submitAgain(true);
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Scores every check, builds one UpdataBillBean per check for the server, and writes state and
     * check count into listBean. With backfinish true, or while offline without network, it
     * returns the bean to the caller with result code 1001. Otherwise it continues with uploading
     * or submitting.
     */
    private void submitAgain(boolean backfinish) {
        allFinish = true;
        boolean haveOfflineFile = false;
        getCheckCountAll = 0;
        // One entry per check across all items. Each entry carries the retyped answer
        // (answerAgain) and the current files JSON.
        List<UpdataBillBean> updatalList = new ArrayList<>();
        for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean checkItemDtoListBean : listBean.getEquipmentInspectionCheckItemDtoList()) {
            boolean allFinisItem = true;
            for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean checkDtoListBean : checkItemDtoListBean.getEquipmentInspectionCheckDtoList()) {
                UpdataBillBean bean = new UpdataBillBean();
                bean.setId(checkDtoListBean.getId());
                bean.setRefId(id_all);
                bean.setSpaceId(checkDtoListBean.getSpaceId());
                bean.setAnswer(checkDtoListBean.getAnswerAgain());
                bean.setFiles(checkDtoListBean.getFiles());
                updatalList.add(bean);

                String files = checkDtoListBean.getFiles();
                // A check with marker files still counts as done, but it flags haveOfflineFile so
                // the state below can tell cached pictures apart.
                if (!StringUtil.isEmpty(files) && files.length() >= 3) {
                    if (files.contains("com.zoinafor.oms") || files.contains("offline")) {
                        haveOfflineFile = true;
                    }
                } else {
                    //必须上传图片
                    if (StringUtil.isNotEmpty(checkDtoListBean.getForcedPhoto()) && "1".equals(checkDtoListBean.getForcedPhoto())) {
                        // A check that requires a photo (forcedPhoto "1") and has no files of at
                        // least three characters makes both its item and the whole space
                        // incomplete.
                        allFinish = false;
                        allFinisItem = false;
                    }
                }

                //如果答案类型不为空，但是答案是空，则表明该项没有完成
                if (StringUtil.isNotEmpty(checkDtoListBean.getAnswerType()) && StringUtil.isEmpty(checkDtoListBean.getAnswerAgain()) && StringUtil.isEmpty(checkDtoListBean.getAnswer())) {
                    // A check with an answer type but neither answer nor answerAgain is
                    // incomplete. Checks without an answer type are never failed by this test.
                    allFinish = false;
                    allFinisItem = false;
                }
            }
            // An item is counted only when none of its checks failed, so getCheckCountAll ranges
            // from 0 to the number of items.
            if (allFinisItem) {
                getCheckCountAll++;
            }
        }

        // Complete with marker pictures gives "2", complete without them gives "3", and incomplete
        // gives "1". Example: all answered but one picture still carries a marker, so
        // haveOfflineFile is true and the state is "2".
        String state = haveOfflineFile && allFinish ? String.valueOf(2) : allFinish ? String.valueOf(3) : String.valueOf(1);
        // The special "qrqr_code_error" state is kept and never replaced by the computed one.
        if (listBean.getState() == null || !listBean.getState().equals("qrqr_code_error")) {
            listBean.setState(state);
        }
        listBean.setCheckCount(getCheckCountAll);
        // Returns the bean to the caller instead of uploading: either the user is leaving, or
        // offline mode has no network to upload with.
        if (backfinish || (offline && !BaseState.NET_ENBLE)) {
            dismissLoading();
            //缓存完成,返回上一层
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("from", from);
            bundle.putInt("item_position", item_position);
            if (offline) {
                // Only offline exits stamp upload number 99 on the space and set "offline_out", so
                // the caller can tell a cached exit from a submitted one.
                listBean.setUploadNum(String.valueOf(99));
                bundle.putBoolean("offline_out", true);
            }
            bundle.putSerializable("data", listBean);
            bundle.putBoolean("allfinish", allFinish);
            bundle.putBoolean("havaOffLineFile", haveOfflineFile);
            bundle.putBoolean("backfinish", backfinish);
            intent.putExtras(bundle);
            // Same result code as updateSucceed. The extra keys "havaOffLineFile", "backfinish"
            // and "offline_out" appear only on this path.
            setResult(1001, intent);
            finish();
        } else {
            // Online path: without network nothing is sent and the user only gets a toast.
            if (!BaseState.NET_ENBLE) {
                ToastUtil.show("网络异常请稍后再试");
            } else {
                // Offline with network: upOffLinePic uploads the remaining marker pictures. When
                // none remain it clears offline and calls back into submitAgain, which then
                // reaches updateItem.
                if (offline) {
                    upOffLinePic();
                } else {
                    // The presenter posts the per-check list. Its updateSucceed callback closes
                    // the screen with the result.
                    mPresenter.updateItem(JSON.toJSONString(updatalList));
                }
            }
        }
    }

    /**
     * Finds the first unfinished check whose files still hold marker pictures and starts uploading
     * them through upOfflineSpack, then returns so only one check uploads at a time. Checks
     * without marker pictures are marked 1000 along the way.
     */
    private void loadingOne() {
        //上传离线单
        for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean checkItemDtoListBean : checkList) {

            //检查项已上传完成的
            if (String.valueOf(1000).equals(checkItemDtoListBean.getUploadNum())) continue;

            // Counts down once for each check that was already 1000 when reached. Checks marked
            // 1000 later in this pass count only on the next call, so their item is closed then.
            int checkUpFinish = checkItemDtoListBean.getEquipmentInspectionCheckDtoList().size();
            for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean checkDtoListBean : checkItemDtoListBean.getEquipmentInspectionCheckDtoList()) {

                //检查标准已上传完成的
                if (String.valueOf(1000).equals(checkDtoListBean.getUploadNum())) {
                    checkUpFinish--;
                    continue;
                }

                String files = checkDtoListBean.getFiles();
                if (!StringUtil.isEmpty(files) && files.length() >= 3) {
                    if (files.contains("com.zoinafor.oms") || files.contains("offline")) {
                        // The loading dialog stays up until setOfflineCheckOn's batch succeeds or
                        // fails.
                        showLoading();
                        //离线单存在，开始上传
                        boolean isNeedReturn = upOfflineSpack(checkItemDtoListBean, checkDtoListBean);
                        if (isNeedReturn) {
                            return;
                        }
                    } else {
                        //没有离线图片，代表已上传
                        checkDtoListBean.setUploadNum(String.valueOf(1000));
                    }
                } else {
                    //没有图片，代表已上传
                    checkDtoListBean.setUploadNum(String.valueOf(1000));
                }
            }

            // All checks of this item were already finished, so the whole item is skipped from now
            // on.
            if (checkUpFinish == 0) {
                //检查项上传完成，准备上传检查项的阶段状态
                checkItemDtoListBean.setUploadNum(String.valueOf(1000));
            }
        }
    }

    /**
     * Drives the offline upload loop. It resets the batch gate, lets loadingOne start the next
     * batch, then rescans to see whether any marker pictures remain. When everything is uploaded
     * it leaves offline mode and submits the answers.
     */
    private void upOffLinePic() {
        //设置统筹控制变量
        isItemUpFinish = true;
        // isItemUpFinish is set to true just before this call, so a batch left unfinished by a
        // failure does not block a new attempt.
        loadingOne();
        // Counts items already at 1000 before this rescan.
        int checkItemFinish = 0;
        // Becomes true if any unfinished check still holds marker pictures, which includes the
        // check currently uploading.
        boolean noNetAlllFinish = false;
        //上传离线单
        for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean checkItemDtoListBean : checkList) {

            //检查项已上传完成的
            if (String.valueOf(1000).equals(checkItemDtoListBean.getUploadNum())) {
                checkItemFinish++;
                continue;
            }

            int checkUpFinish = checkItemDtoListBean.getEquipmentInspectionCheckDtoList().size();
            for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean checkDtoListBean : checkItemDtoListBean.getEquipmentInspectionCheckDtoList()) {

                //检查标准已上传完成的
                if (String.valueOf(1000).equals(checkDtoListBean.getUploadNum())) {
                    checkUpFinish--;
                    continue;
                }

                String files = checkDtoListBean.getFiles();
                if (!StringUtil.isEmpty(files) && files.length() >= 3) {

                    // Marker pictures remain here, either waiting or in the batch in flight, so
                    // the loop must run again.
                    if (files.contains("com.zoinafor.oms") || files.contains("offline")) {
                        //离线单存在，等待上传
                        noNetAlllFinish = true;
                    } else {
                        //没有离线图片，代表已上传
                        checkDtoListBean.setUploadNum(String.valueOf(1000));
                    }

                } else {
                    //没有图片，代表已上传
                    checkDtoListBean.setUploadNum(String.valueOf(1000));
                }
            }

            if (checkUpFinish == 0) {
                //检查项上传完成，准备上传检查项的阶段状态
                checkItemDtoListBean.setUploadNum(String.valueOf(1000));
            }
        }

        // Ends the loop when every item was already finished, or when no marker pictures remain.
        // Example: while a batch uploads, its check still has marker files, so noNetAlllFinish is
        // true and this waits for the callback to call upOffLinePic again.
        if (checkItemFinish == checkList.size() || !noNetAlllFinish) {
            //全部完成
            //远程请求上传检查项
            ToastUtil.show("上传完成");
            // Clearing offline first makes submitAgain(false) take its network branch
            // (updateItem), not the caching branch or another upload round.
            offline = false;
            submitAgain(false);
        }
    }

    /**
     * False while a setOfflineCheckOn batch is uploading. It turns true when every picture of the
     * batch has succeeded, and upOffLinePic also resets it.
     */
    private boolean isItemUpFinish = true;
    /**
     * Holds the single uploaded check-out picture built in getCheckOutFile. It is cleared before
     * each use so checkOutAndIn receives exactly one entry.
     */
    private List<PictureBean> oneList = new ArrayList<>();

    /**
     * Uploads one check's marker pictures in parallel. Once every upload has succeeded, it
     * replaces that check's marker entries with the uploaded ones and marks the check 1000.
     * Parameter one is the item's resourceId and two is the check id.
     */
    private void setOfflineCheckOn(List<PictureBean> list, String one, String two) {
        Log.i("upOfflineSpack==", isItemUpFinish + "请求网络开始==");
        // Starts a batch only when none is running, so a second call during an upload does
        // nothing.
        if (isItemUpFinish) {
            isItemUpFinish = false;
            // The batch ends when this many successful results have come back.
            int count = list.size();
            uploadedImages.clear();
            uploadedImagesBean.clear();
            // Offline without network uploads under "-1". The callback checks its own tag
            // argument, not this local, against "offline".
            String tag = "tag";
            //离线状态
            if (offline && !BaseState.NET_ENBLE) {
                tag = "-1";
            }
            Log.i("upOfflineSpack==", tag + "==tagstart: count==" + count);
            for (PictureBean pictureBean : list) {
                // One upload per picture, all started together. The results are gathered in
                // uploadedImages.
                UploadUtil.uploadImageBackByFile(tag, this, pictureBean.getPath(), new UploadUtil.UploadCallback() {
                    @Override
                    public void onSuccess(String img, Object tag) {
                        // Callbacks can arrive off the UI thread, hence the runOnUiThread below
                        // before touching views and beans.
                        uploadedImages.add(img);
                        // Upload callbacks may arrive in any order. The batch is handled once the
                        // success count equals the number of pictures.
                        if (count == uploadedImages.size()) {
                            isItemUpFinish = true;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoading();
                                    for (String image : uploadedImages) {
                                        PictureBean bean = new PictureBean();
                                        // An "offline" result is a local path and is kept as a
                                        // local picture named "offline". Any other result is JSON
                                        // parsed as a Picture and copied into a server picture
                                        // bean.
                                        if ("offline".equals(tag)) {
                                            bean.setPath(image);
                                            bean.setFilePath(image);
                                            bean.setName("offline");
                                            bean.setLocal(true);
                                        } else {
                                            Log.i("upOfflineSpack==", tag + "==tag: " + image);
                                            Picture picture = JSON.parseObject(image, Picture.class);
                                            bean.setId(picture.getFileId());
                                            bean.setName(picture.getFileName());
                                            bean.setPath(picture.getFilePath());
                                            bean.setFilePath(picture.getFilePath());
                                            bean.setSize(picture.getSize());
                                        }
                                        uploadedImagesBean.add(bean);
                                    }

                                    List<PictureBean> pictureBeans = null;
                                    // 保留已上传的图片，离线图片由本次上传结果替换
                                    List<PictureBean> onlineBeans = new ArrayList<>();
                                    if (checkList != null) {
                                        for (int i = 0; i < checkList.size(); i++) {
                                            // Locates the check by item resourceId one and check
                                            // id two, the same keys that upOfflineSpack passed in.
                                            if (checkList.get(i).getResourceId().equals(one)) {
                                                if (checkList.get(i) != null && checkList.get(i).getEquipmentInspectionCheckDtoList() != null) {
                                                    for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean equipmentInspectionCheckDtoListBean : checkList.get(i).getEquipmentInspectionCheckDtoList()) {
                                                        if (equipmentInspectionCheckDtoListBean.getId().equals(two)) {
                                                            String files = equipmentInspectionCheckDtoListBean.getFiles();
                                                            if (StringUtil.isNotEmpty(files) && files.length() > 3) {
                                                                // File strings starting with the characters ["
                                                                // followed by { are not parsed and are treated as
                                                                // having no existing pictures.
                                                                if (!files.startsWith("[\"{")) {
                                                                    pictureBeans = JSON.parseArray(files, PictureBean.class);
                                                                }
                                                                if (pictureBeans == null) {
                                                                    pictureBeans = new ArrayList<>();
                                                                }
                                                            } else {
                                                                pictureBeans = new ArrayList<>();
                                                            }
                                                            // Keeps every existing picture whose name lacks
                                                            // "offline" and drops the marker ones, which this
                                                            // batch replaces. Example: files [server A, offline
                                                            // B] and upload result C give [A, C].
                                                            for (PictureBean oldBean : pictureBeans) {
                                                                if (!oldBean.getName().contains("offline")) {
                                                                    onlineBeans.add(oldBean);
                                                                }
                                                            }
                                                            // Marking the check 1000 removes it from the upload
                                                            // loops.
                                                            equipmentInspectionCheckDtoListBean.setUploadNum(String.valueOf(1000));
                                                            onlineBeans.addAll(uploadedImagesBean);
                                                            equipmentInspectionCheckDtoListBean.setFiles(JSON.toJSONString(onlineBeans));
                                                            // Refreshes the adapter with the first argument two
                                                            // and with onePosition and twoPosition, the target
                                                            // last set by updatePhone.
                                                            adapter.setDataListUp(two, checkList, i, onePosition, twoPosition, equipmentInspectionCheckDtoListBean);
                                                            // Continues the loop with the next check that still
                                                            // holds marker pictures.
                                                            upOffLinePic();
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
                        dismissLoading();
                        ToastUtil.show("提交图片失败，请重试");
                    }
                });
            }
        }
    }

    /**
     * Collects the marker pictures of one check and starts their upload. It returns true only when
     * a batch was started. A check with no marker pictures, or with files of three characters or
     * fewer, is marked 1000 instead.
     */
    private boolean upOfflineSpack(CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean checkItemDtoListBean, CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean checkDtoListBean) {
        List<PictureBean> pictureBeans = new ArrayList<>(); // 离线图片
        String filesAll = checkDtoListBean.getFiles();
        if (StringUtil.isNotEmpty(filesAll) && filesAll.length() > 3) {
            Log.i("upOfflineSpack==", "all: " + filesAll);
            // The same leading-character test as in setOfflineCheckOn skips that format, which
            // leaves pictureBeans empty, so the check is marked 1000.
            if (!filesAll.startsWith("[\"{")) {
                Log.i("upOfflineSpack==", "upOfflineSpack: " + filesAll);
                List<PictureBean> pictureBeanAll = JSON.parseArray(filesAll, PictureBean.class);
                for (PictureBean pictureBean : pictureBeanAll) {
                    String path = pictureBean.getPath();
                    String name = pictureBean.getName();
                    // A picture without path falls back to filePath before the marker test.
                    if (StringUtil.isEmpty(path)) {
                        path = pictureBean.getFilePath();
                    }
                    // A picture qualifies when its path contains the marker or its name contains
                    // "offline". Upload number 1 marks the check as in progress.
                    if (path.contains("com.zoinafor.oms") || name.contains("offline")) {
                        checkDtoListBean.setUploadNum(String.valueOf(1));
                        pictureBeans.add(pictureBean);
                    }
                }
            }
            if (pictureBeans.size() > 0) {
                setOfflineCheckOn(pictureBeans, checkItemDtoListBean.getResourceId(), checkDtoListBean.getId());
                return true;
            } else {
                //没有离线图片，结束
                checkDtoListBean.setUploadNum(String.valueOf(1000));
            }
        } else {
            //结束
            checkDtoListBean.setUploadNum(String.valueOf(1000));
        }
        return false;
    }

    /**
     * Creates the adapter with the offline flag and user id, attaches it to the list with the
     * default item animator switched off, and feeds it checkList.
     */
    private void initMallSelection() {
        adapter = new InspectionDetailAdapter(this, offline, userID);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        closeDefaultAnimator(recyclerview);
        recyclerview.setAdapter(adapter);
        adapter.setDataList(checkList);
        recyclerview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // When the adapter reports a shown item, the list scrolls it to the top.
        // scrollToPositionWithOffset with offset 0 aligns it exactly, beyond what scrollToPosition
        // alone gives.
        adapter.setOnItemShowClick(new InspectionDetailAdapter.OnItemShowClick() {
            @Override
            public void onShowClick(boolean show, int position) {
                // -1 means there is no item to show, so the list is not moved.
                if (position != -1) {
                    recyclerview.scrollToPosition(position);
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                    mLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    private void initAnomaly() {
        recycler_anomaly.setVisibility(View.GONE);
    }

    /**
     * Item resourceId and check id of the most recent updatePhone(list) call. The picker result
     * and the offline batch refresh write to this target.
     */
    private String onePosition;
    private String twoPosition;


    /**
     * Replaces the files JSON of the check whose id equals two, inside the item whose resourceId
     * equals one, and remembers one and two as the target for the next picked photos.
     */
    public void updatePhone(String one, String two, List<PictureBean> pictureBeanList) {
        onePosition = one;
        twoPosition = two;
        // With a null list, only the target is recorded. That is enough for the photo picker
        // result handled in uploadImageWithCallback.
        if (pictureBeanList != null && checkList != null) {
            int position = -1;
            for (int i = 0; i < checkList.size(); i++) {
                if (checkList.get(i).getResourceId().equals(onePosition)) {
                    if (checkList.get(i) != null && checkList.get(i).getEquipmentInspectionCheckDtoList() != null) {
                        position = i;
                        CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean bean = null;
                        for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean equipmentInspectionCheckDtoListBean : checkList.get(i).getEquipmentInspectionCheckDtoList()) {
                            if (equipmentInspectionCheckDtoListBean.getId().equals(twoPosition)) {
                                equipmentInspectionCheckDtoListBean.setFiles(JSON.toJSONString(pictureBeanList));
                                bean = equipmentInspectionCheckDtoListBean;
                            }
                        }
                        // Refreshes each matching item. bean stays null when no check id in that
                        // item equals two.
                        adapter.setDataListUp(id, checkList, position, onePosition, twoPosition, bean);
                    }
                }
            }
        }
    }

    /**
     * Stores an answer for the check matching one and two in both answer and answerAgain. A single
     * trailing comma is trimmed first, so "A,B," becomes "A,B".
     */
    public void updatePhone(String one, String two, String answer) {
        if (checkList != null) {
            // Stays 0 when no item matches, yet the adapter is refreshed below in any case.
            int position = 0;
            CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean bean = null;
            for (int i = 0; i < checkList.size(); i++) {
                if (checkList.get(i).getResourceId().equals(one)) {
                    position = i;
                    if (checkList.get(i) != null && checkList.get(i).getEquipmentInspectionCheckDtoList() != null) {
                        for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean equipmentInspectionCheckDtoListBean : checkList.get(i).getEquipmentInspectionCheckDtoList()) {
                            if (equipmentInspectionCheckDtoListBean.getId().equals(two)) {
                                if (answer.endsWith(",")) {
                                    answer = answer.substring(0, answer.length() - 1);
                                }
                                equipmentInspectionCheckDtoListBean.setAnswer(answer);
                                // submitAgain sends answerAgain, so it must be set together with
                                // answer for the new value to be submitted.
                                equipmentInspectionCheckDtoListBean.setAnswerAgain(answer);
                                bean = equipmentInspectionCheckDtoListBean;
                            }
                        }
                    }
                }
            }
            adapter.setDataListUp(id, checkList, position, one, two, bean);
        }
    }


    /**
     * Presenter callback after updateItem succeeds. It returns the space to the caller with result
     * code 1001, without the offline-only extras that submitAgain adds.
     */
    @Override
    public void updateSucceed(BaseResponseBean bean) {
        dismissLoading();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putInt("item_position", item_position);
        bundle.putSerializable("data", listBean);
        bundle.putBoolean("allfinish", allFinish);
        intent.putExtras(bundle);
        setResult(1001, intent);
        finish();
    }

    /**
     * On failure the loading dialog closes and the screen stays open for another attempt.
     */
    @Override
    public void updateFailed(String msg) {
        dismissLoading();
    }

    /**
     * Stores the bill value loaded by getBill. position changes only when some space in the list
     * has an id equal to id, and stays as it was otherwise.
     */
    @Override
    public void onCenterListDetailSuccess(CenterListDetail bean) {
        valueBean = bean.getValue();
        List<CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean> spaceList = valueBean.getEquipemntInspectionSpaceDtoList();
        for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean entryBean : spaceList) {
            if (entryBean != null) {
                for (int i = 0; i < spaceList.size(); i++) {
                    if (id.equals(entryBean.getId())) {
                        position = i;
                    }
                }
            }
        }
    }

    /**
     * Set only by onCenterListDetailSuccess. It defaults to 0.
     */
    public int position = 0;

    public void initSwitchView() {
        msg_sv.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn() {
                adapter.setDataListUp(true);
                msg_sv.setState(true);
            }

            @Override
            public void toggleToOff() {
                submit.setVisibility(View.VISIBLE);
                adapter.setDataListUp(false);
                msg_sv.setState(false);
            }
        });
    }

    @Override
    public void onCenterListDetailFailed() {
    }

    /**
     * Request code 3 carries the photo picker's selection. A cancelled picker delivers null data
     * and is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3) {
            if (data == null) {
                return;
            }
            List<Uri> mSelects = Matisse.obtainResult(data);
            if (mSelects != null && mSelects.size() > 0) {
                showLoading();
                // The selection size is passed as the number of uploads that must succeed before
                // the results are applied.
                uploadImageWithCallback(mSelects,mSelects.size());
            }
        }

    }


    /**
     * Uploads each picked photo in parallel. Once all have succeeded, it appends them to the
     * current target check's files, unlike setOfflineCheckOn, which replaces marker entries.
     * Example: existing [A] plus two picks uploaded as B and C gives [A, B, C].
     */
    private void uploadImageWithCallback(List<Uri> mSelects, int count) {
        uploadedImages.clear(); // 清空之前的结果
        uploadedImagesBean.clear(); // 清空之前的结果
        String tag = "tag";
        //离线状态
        if (offline && !BaseState.NET_ENBLE) {
            // Offline without network uploads under "-1". Results reported with tag "offline" are
            // kept as local pictures that the offline loop uploads later.
            tag = "-1";
        }
        for (Uri uri : mSelects) {
            UploadUtil.uploadImageBackAll(tag, InspectionDetailActivity.this, uri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String img, Object tag) {
                    uploadedImages.add(img);
                    // Check if all tasks are complete
                    if (count == uploadedImages.size()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                for (String image : uploadedImages) {
                                    PictureBean bean = new PictureBean();
                                    if ("offline".equals(tag)) {
                                        bean.setPath(image);
                                        bean.setFilePath(image);
                                        bean.setName("offline");
                                        bean.setLocal(true);
                                    } else {
                                        Picture picture = JSON.parseObject(image, Picture.class);
                                        bean.setId(picture.getFileId());
                                        bean.setName(picture.getFileName());
                                        bean.setPath(picture.getFilePath());
                                        bean.setFilePath(picture.getFilePath());
                                        bean.setSize(picture.getSize());
                                    }
                                    uploadedImagesBean.add(bean);
                                }

                                if (checkList != null) {
                                    int position = -1;
                                    List<PictureBean> pictureBeans = null;
                                    for (int i = 0; i < checkList.size(); i++) {
                                        // The target is whatever the most recent updatePhone(list)
                                        // recorded, so updatePhone must set onePosition and
                                        // twoPosition before the picker result arrives.
                                        if (checkList.get(i).getResourceId().equals(onePosition)) {
                                            if (checkList.get(i) != null && checkList.get(i).getEquipmentInspectionCheckDtoList() != null) {
                                                position = i;
                                                CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean bean = null;
                                                for (CenterListDetail.ValueBean.EquipemntInspectionSpaceDtoListBean.EquipmentInspectionCheckItemDtoListBean.EquipmentInspectionCheckDtoListBean equipmentInspectionCheckDtoListBean : checkList.get(i).getEquipmentInspectionCheckDtoList()) {
                                                    if (equipmentInspectionCheckDtoListBean.getId().equals(twoPosition)) {
                                                        String files = equipmentInspectionCheckDtoListBean.getFiles();
                                                        if (StringUtil.isNotEmpty(files) && files.length() > 3) {
                                                            // Existing files in that format are not parsed and
                                                            // are dropped when the new list is written back.
                                                            if (!files.startsWith("[\"{")) {
                                                                pictureBeans = JSON.parseArray(files, PictureBean.class);
                                                            }
                                                            if (pictureBeans == null) {
                                                                pictureBeans = new ArrayList<>();
                                                            }
                                                        } else {
                                                            pictureBeans = new ArrayList<>();
                                                        }
                                                        pictureBeans.addAll(uploadedImagesBean);
                                                        equipmentInspectionCheckDtoListBean.setFiles(JSON.toJSONString(pictureBeans));
                                                        bean = equipmentInspectionCheckDtoListBean;
                                                    }
                                                }
                                                // Uses the activity's id field as the adapter's
                                                // first argument, as updatePhone does.
                                                adapter.setDataListUp(InspectionDetailActivity.this.id, checkList, position, onePosition, twoPosition, bean);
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
                    dismissLoading();
                    ToastUtil.show("提交图片失败，请重试");
                }
            });
        }

    }

    /**
     * Starts the check-item upload or offline caching, then posts check-in data and, if a
     * check-out time exists, a second check-out request to the same endpoint. files, when not
     * empty, is the uploaded check-out picture JSON and takes the place of listBean's checkFiles.
     */
    public void checkOutAndIn(String files) {
        //可以开始全量检查项数据的上传
        if (offline && !BaseState.NET_ENBLE) {
            submitAgain(false);
        } else {
            upOffLinePic();
        }

        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        if (StringUtil.isNotEmpty(listBean.getSaveInTime())) {
            json.addProperty("checkInTime", listBean.getSaveInTime());
        }
        if (StringUtil.isNotEmpty(listBean.getCheckRemark())) {
            json.addProperty("checkRemark", listBean.getCheckRemark());
        }
        if (StringUtil.isNotEmpty(files)) {
            json.addProperty("checkFiles", files);
        } else {
            json.addProperty("checkFiles", listBean.getCheckFiles());
        }
        // When upOffLinePic above has already reached submitAgain, this is the freshly computed
        // state. While a batch is still uploading, listBean's earlier state is sent.
        json.addProperty("state", listBean.getState());
        // Only errors are handled: they close the loading dialog and show a network toast. A
        // successful response is ignored.
        RequestData.postRequest(json.toString(), Constants.sancCheck, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                dismissLoading();
                ToastUtil.show("网络异常请稍后再试");
            }

            @Override
            public void onResponse(String response) {
            }
        });

        // The check-out request is sent only when a check-out time was saved.
        if (StringUtil.isNotEmpty(listBean.getSaveOutTime())) {
            JsonObject json2 = new JsonObject();
            json2.addProperty("id", id);
            json2.addProperty("checkOutTime", listBean.getSaveOutTime());
            RequestData.postRequest(json2.toString(), Constants.sancCheck, null, new ResponseCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    dismissLoading();
                }

                @Override
                public void onResponse(String response) {
                }
            });
        }
    }

    /**
     * Uploads the first check-out picture under tag "tab". On success it passes the server record
     * to checkOutAndIn as a one-element JSON list.
     */
    private void getCheckOutFile(String path) {
        UploadUtil.uploadImageBackByFile("tab", this, path, new UploadUtil.UploadCallback() {
            @Override
            public void onSuccess(String img, Object tag) {
                InspectionDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared so checkOutAndIn receives only this upload, even after earlier
                        // attempts.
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
                        // Marked non-local because it now points to the server copy.
                        bean.setLocal(false);
                        oneList.add(bean);
                        //上传结束离场
                        checkOutAndIn(JSON.toJSONString(oneList));
                    }
                });
            }

            @Override
            public void onFailed() {
                //可以开始全量检查项数据的上传
                if (offline && !BaseState.NET_ENBLE) {
                    submitAgain(false);
                } else {
                    upOffLinePic();
                }
                dismissLoading();
                ToastUtil.show("提交图片失败，请重试");
            }
        });
    }
}
