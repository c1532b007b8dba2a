/*
 * Activity that collects and submits an enquiry work order. onCreate binds the views and sets up
 * the photo strip, shows a loading dialog, and starts three lookup requests; disDialog closes the
 * dialog once all three have answered. Pickers fill the chosen method and category from those
 * lookups. Block and house choices arrive through onActivityResult, and a block must be picked
 * before the house screen opens. Submit validates the form, uploads only photos not yet in
 * uploadedImages, and then createOrder builds the start-flow JSON from the fields and that map.
 */
package com.example.shimaostaff.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.bean.ComplaintMethodBean;
import com.ck.internalcontrol.wedgit.LoadingDialog;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.ComplainPropertyBean;
import com.example.shimaostaff.bean.HouseListBean;
import com.example.shimaostaff.bean.TSGetBaseListBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.checkworkordersdetail.adapter.PhotoSelectAdapter;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ButtonUtils;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.view.BottomPicker;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Holds the form state across asynchronous callbacks; every field set by a picker, a result or an
 * upload is read later by createOrder.
 */
public class CreateAskAboutActivity extends AppCompatActivity {


    /**
     * ButterKnife assigns these views inside ButterKnife.bind(this) in onCreate, so they are null
     * before that call.
     */
    @BindView(R.id.askabout_tv_name)
    EditText askaboutTvName;
    @BindView(R.id.askabout_tv_phone)
    EditText askaboutTvPhone;
    @BindView(R.id.askabout_tv_type)
    TextView askaboutTvType;
    @BindView(R.id.askabout_ll_type)
    LinearLayout askaboutLlType;
    @BindView(R.id.askabout_tv_way)
    TextView askaboutTvWay;
    @BindView(R.id.askabout_ll_way)
    LinearLayout askaboutLlWay;
    @BindView(R.id.askabout_tv_divide)
    TextView askaboutTvDivide;
    @BindView(R.id.askabout_tv_house)
    TextView askaboutTvHouse;
    @BindView(R.id.askabout_ll_house)
    LinearLayout askaboutLlHouse;
    @BindView(R.id.askabout_et_content)
    EditText askaboutEtContent;
    @BindView(R.id.askabout_rv_imglist)
    RecyclerView askaboutRvImglist;
    @BindView(R.id.askabout_tv_submit)
    TextView askaboutTvSubmit;

    private PhotoSelectAdapter photoSelectAdapter;
    /**
     * Request code sent to Matisse and matched in onActivityResult; it stays apart from 10 (house
     * result) and 11 (block result).
     */
    private static final int REQUEST_CODE_PICK = 1001;
    private HouseListBean.RowsBean houseBean;
    /**
     * Method picked in the bottom picker; it stays null until a pick, and submit refuses to
     * continue while it is null.
     */
    private ComplaintMethodBean complaintMethodBean;
    /**
     * Filled by initData when its response arrives; it is null while the request is pending or
     * after it fails, which the picker branch checks.
     */
    private List<ComplaintMethodBean> complaintMethodBeanList;
    /**
     * Category picked in the bottom picker; createOrder reads its key, name and major line, so
     * submit requires it.
     */
    private TSGetBaseListBean tsGetBaseListBean;
    private List<TSGetBaseListBean> tsGetBaseListBeanList;
    private List<ComplainPropertyBean> complainPropertyBeanList;
    private LoadingDialog loadingDialog;
    private String divideId;
    /**
     * Last picked index for each picker, passed back as the initial selection; fsDefaultPos
     * indexes the filtered method list, not complaintMethodBeanList.
     */
    private int fsDefaultPos, lbDefaultPos;
    /**
     * An empty diKuaiId means no block is chosen; the house row checks for that value.
     */
    private String diKuaiId = "", diKuaiCode = "", diKuaiName = "";
    /**
     * House ids from the house screen; an empty id_name makes createOrder leave out all house
     * keys.
     */
    private String id_1 = "", id_2 = "", id_3 = "", id_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_ask_about);
        // setStatusBarColor and setNavigationBarColor exist from API 21; the layout flags let
        // content draw under the now transparent bars.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
        // Binding has to come before init(), which uses askaboutRvImglist.
        ButterKnife.bind(this);
        init();
        // The dialog is shown before initData so that disDialog can close it after the third
        // lookup answers.
        loadingDialog = new LoadingDialog.Builder(this).create();
        loadingDialog.show();
        initData();
    }


    /**
     * Counts finished lookups, successes and errors alike; the dialog closes only when the count
     * reaches 3. For example, answers arriving as method, base list, then property raise pos to 1,
     * 2, 3, and only the last one dismisses.
     */
    private void disDialog() {
        pos++;
        if (pos == 3) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Shared counter for disDialog; 3 matches the three requests started in initData.
     */
    private int pos = 0;

    /**
     * Starts three independent requests whose callbacks may arrive in any order; each one assigns
     * its own list field and then calls disDialog.
     */
    private void initData() {
        RequestData.getRequest(Constants.UrlxcgdInquiryData+"complain_property", new ResponseCallBack() {


            @Override
            public void onError(Call call, Exception exception, int type) {
                disDialog();
            }

            @Override
            public void onResponse(String result) {
                // Parses the response body as a JSON array into beans; the result replaces the
                // field as a whole.
                complainPropertyBeanList = JSON.parseArray(result, ComplainPropertyBean.class);
                disDialog();
            }
        });
        RequestData.getRequest(Constants.UrlxcgdInquiryData + "complaint_method", new ResponseCallBack() {


            @Override
            public void onError(Call call, Exception exception, int type) {
                disDialog();
            }

            @Override
            public void onResponse(String result) {
                complaintMethodBeanList = JSON.parseArray(result, ComplaintMethodBean.class);
                disDialog();
            }
        });
        // Supplies the category list used by the type picker and by createOrder.
        RequestData.getRequest(Constants.UrlxcgdTSGetBaseList, new ResponseCallBack() {


            @Override
            public void onError(Call call, Exception exception, int type) {
                disDialog();
            }

            @Override
            public void onResponse(String result) {
                tsGetBaseListBeanList = JSON.parseArray(result, TSGetBaseListBean.class);
                disDialog();
            }
        });
    }

    /**
     * Sets up a horizontal photo strip whose add action opens the Matisse image picker with camera
     * capture enabled.
     */
    private void init() {
        CreateAskAboutActivity v = this;
        photoSelectAdapter = new PhotoSelectAdapter(v);
        askaboutRvImglist.setLayoutManager(new LinearLayoutManager(v, LinearLayoutManager.HORIZONTAL, false));
        askaboutRvImglist.setAdapter(photoSelectAdapter);
        // The selectable count is 4 minus one less than the adapter item count; for example, with
        // 3 adapter items the picker allows 4 - 2 = 2 more images.
        photoSelectAdapter.setAddListener(v1 -> {
            //选择
            Matisse.from(v)
                    .choose(MimeType.ofImage())
                    .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))
                    .capture(true)
                    .countable(true)
                    .maxSelectable(4 - (photoSelectAdapter.getItemCount() - 1))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(REQUEST_CODE_PICK);
        });
    }

    /**
     * One handler for all clickable views, dispatched by view id.
     */
    @OnClick({R.id.askabout_tv_divide, R.id.askabout_ll_type, R.id.askabout_ll_way, R.id.askabout_ll_house, R.id.iv_back, R.id.askabout_tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.askabout_ll_house:
                // The house screen receives diKuaiId, so a block must be chosen first.
                if (diKuaiId.equals("")) {
                    ToastUtil.show("请选择地块");
                } else {
                    SelectHouseActivity.start(this, diKuaiId, "shimao");
                }
                break;
            case R.id.askabout_ll_type:
                // Returns when the category lookup has not produced data, either because it is
                // still pending or because it failed.
                if (tsGetBaseListBeanList == null || tsGetBaseListBeanList.size() == 0) {
                    ToastUtil.show("暂无投诉类别");
                    return;
                }
                // isFastDoubleClick keeps a rapid second tap from opening a second picker.
                if (!ButtonUtils.isFastDoubleClick()) {
                    List<String> lbList = new ArrayList<>();
                    for (int i = 0; i < tsGetBaseListBeanList.size(); i++) {
                        lbList.add(tsGetBaseListBeanList.get(i).getDataName());

                    }
                    // lbList is built in the same order as tsGetBaseListBeanList, so the picked
                    // index selects the bean directly.
                    BottomPicker.buildBottomPicker(this, lbList, lbDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int pos, String item) {
                            lbDefaultPos = pos;
                            askaboutTvType.setText(lbList.get(pos));
                            tsGetBaseListBean = tsGetBaseListBeanList.get(pos);
                        }
                    });
                }
                break;
            case R.id.askabout_ll_way:
                if (complaintMethodBeanList == null || complaintMethodBeanList.size() == 0) {
                    ToastUtil.show("暂无投诉方式");
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    List<String> fangshiList = new ArrayList<>();
                    for (int i = 0; i < complaintMethodBeanList.size(); i++) {
                        // Methods with these five keys are left out of the picker. The shown list
                        // is then shorter than complaintMethodBeanList, so onPick finds the bean
                        // by matching its name instead of by index; if two methods share a name,
                        // the last match wins.
                        if (!(complaintMethodBeanList.get(i).getKey()).equals("400") && !(complaintMethodBeanList.get(i).getKey()).equals("proprietor_app") &&
                                !(complaintMethodBeanList.get(i).getKey()).equals("owner_app") && !(complaintMethodBeanList.get(i).getKey()).equals("ssChannel") &&
                                !(complaintMethodBeanList.get(i).getKey()).equals("mobile_association")) {
                            fangshiList.add(complaintMethodBeanList.get(i).getName());
                        }
                    }
                    BottomPicker.buildBottomPicker(this, fangshiList, fsDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int pos, String item) {
                            fsDefaultPos = pos;
                            askaboutTvWay.setText(fangshiList.get(pos));
                            for (int i = 0; i < complaintMethodBeanList.size(); i++) {
                                if (fangshiList.get(pos).equals(complaintMethodBeanList.get(i).getName())) {
                                    complaintMethodBean = complaintMethodBeanList.get(i);
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.askabout_tv_divide:
                // Opens the block chooser; its result returns under request code 11.
                Intent intent11 = new Intent(CreateAskAboutActivity.this, BlockChooseActivity.class);
                startActivityForResult(intent11, 11);
                break;
            case R.id.askabout_tv_submit:
                // Fields are checked in this order: phone, name, content, method, category. The
                // first empty one shows its toast and stops the submit. Block and house are not
                // checked here.
                String phone = askaboutTvPhone.getText().toString();
                String name = askaboutTvName.getText().toString();
                String content = askaboutEtContent.getText().toString();
                if (phone.isEmpty()) {
                    ToastUtil.show("请输入联系方式");
                    return;
                }
                if (name.isEmpty()) {
                    ToastUtil.show("请输入联系人姓名");
                    return;
                }
                if (content.isEmpty()) {
                    ToastUtil.show("请填写问询内容");
                    return;
                }
                if (complaintMethodBean == null) {
                    ToastUtil.show("请选择问询方式");
                    return;
                }
                if (tsGetBaseListBean == null) {
                    ToastUtil.show("请选择问询类别");
                    return;
                }
                // Any dialog still showing is dismissed before a new one replaces the reference,
                // so the old one is not left orphaned on screen.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = new LoadingDialog.Builder(this).create();
                loadingDialog.show();
                List<Uri> selectedPhotos = photoSelectAdapter.getSelectedPhotos();
                // With no photos, the upload map is emptied and the order is created at once.
                if (selectedPhotos == null || selectedPhotos.size() == 0) {
                    uploadedImages.clear();
                    createOrder(phone, name, content);
                    return;
                }
                // Only Uris missing from uploadedImages are queued, so a retry after a partial
                // failure uploads only the images that did not succeed.
                List<Uri> list = new ArrayList<>();
                for (Uri uri : selectedPhotos) {
                    if (!uploadedImages.keySet().contains(uri)) {
                        list.add(uri);
                    }
                }
                // 筛选已上传的图片,防止删除掉
                for (Uri uri : uploadedImages.keySet()) {
                    // Drops map entries for photos the user removed, so the map size can match the
                    // selection count. ConcurrentHashMap allows removing entries while iterating
                    // its keySet.
                    if (!selectedPhotos.contains(uri)) {
                        uploadedImages.remove(uri);
                    }
                }
                // The Runnable captures the validated phone, name and content, so later edits to
                // the fields do not change this submit.
                uploadImageWithCallback(list, selectedPhotos, new Runnable() {
                    @Override
                    public void run() {
                        createOrder(phone, name, content);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Handles three request codes: the Matisse pick, the house result (10) and the block result
     * (11).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK) {
            // With no result data there is nothing to add, so the method returns early.
            if (data == null) {
                return;
            }
            List<Uri> list = Matisse.obtainResult(data);
            if (list != null && list.size() > 0) {
                // New photos are appended to the adapter; they are uploaded only at submit time.
                photoSelectAdapter.addPhotos(list);
            }
        }
        // On success, stores the three house ids and the display name; createOrder maps id_1 to
        // building, id_2 to unit and id_3 to house.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                id_1 = data.getStringExtra("id_1");
                id_2 = data.getStringExtra("id_2");
                id_3 = data.getStringExtra("id_3");
                id_name = data.getStringExtra("id_name");
                askaboutTvHouse.setText(id_name);
            }
        } else if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                String newDiKuaiId = data.getStringExtra("DiKuaiID");
                // A different block, or a null id, clears the house because the house belonged to
                // the earlier block; picking the same block keeps it.
                if (newDiKuaiId == null || !newDiKuaiId.equals(diKuaiId)) {
                    clearHouse();
                }
                diKuaiId = newDiKuaiId;
                diKuaiCode = data.getStringExtra("DiKuaiCode");
                diKuaiName = data.getStringExtra("DiKuaiValue");
                askaboutTvDivide.setText(diKuaiName);
            } else if (resultCode == -5) {
                clearHouse();
                diKuaiId = "";
                diKuaiCode = "";
                diKuaiName = "";
                askaboutTvDivide.setText("请选择");
            }
        }
    }

    /**
     * Empties the house ids and the label, so createOrder leaves out the house keys.
     */
    private void clearHouse() {
        id_1 = "";
        id_2 = "";
        id_3 = "";
        id_name = "";
        askaboutTvHouse.setText("");
    }

    /**
     * Maps each photo Uri to the raw response string from its upload; the map persists across
     * submits and so acts as the record of finished uploads.
     */
    private final Map<Uri, String> uploadedImages = new ConcurrentHashMap<>();

    private void uploadImageWithCallback(List<Uri> list, List<Uri> selectedPhotos, Runnable allImagesUploaded) {
        // Passes the total number of selected photos, which is the map size that counts as
        // finished.
        uploadImageWithCallback(list, selectedPhotos.size(), allImagesUploaded);
    }

    /**
     * 上传图片，成功后执行allImagesUploaded回调
     *
     * @param list         要上传的图片
     * @param allImagesUploaded 全部图片上传后，回调
     */
    private void uploadImageWithCallback(List<Uri> list, int allPhotosCount, Runnable allImagesUploaded) {
        // 已经全部上传，走回调
        if (allPhotosCount == uploadedImages.size()) {
            // When every selected photo is already uploaded, for example when an earlier order
            // request failed after all uploads succeeded, the order is created without uploading
            // again.
            allImagesUploaded.run();
            return;
        }
        // 待上传的不为空
        for (Uri uri : list) {
            // Uploads run independently; completion is detected when the map size reaches
            // allPhotosCount. For example, with 3 selected and 1 already uploaded, 2 are sent, and
            // the success that brings the size to 3 runs the callback.
            UploadUtil.uploadImageBackAll("", this, uri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String data, Object extra) {
                    // Keying by Uri means a repeated upload of the same photo overwrites its entry
                    // instead of adding to the count.
                    uploadedImages.put(uri, data);
                    if (allPhotosCount == uploadedImages.size()) {
                        allImagesUploaded.run();
                    }
                }

                @Override
                public void onFailed() {
                    // A failed image leaves the map short, so createOrder is not called and the
                    // loading dialog is closed. On the next submit only Uris still missing from
                    // the map are uploaded again.
                    ToastUtil.show("提交图片失败，请重试");
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Builds bizData from the form and selections, wraps the block code in the flow vars, and
     * sends both in one request.
     */
    private void createOrder(String phone, String name, String content) {
        JSONObject bizData = new JSONObject();
        bizData.put("wx_dk", diKuaiName);
        bizData.put("wx_dk_id", diKuaiId);
        bizData.put("state", "added");
        bizData.put("wx_mobile", phone);
        bizData.put("wx_user", name);
        bizData.put("wx_way_id", complaintMethodBean.getKey());
        bizData.put("wx_cate_id", tsGetBaseListBean.getDataKey());
        bizData.put("line_key", tsGetBaseListBean.getMajorLine().getKey());
        bizData.put("line_name", tsGetBaseListBean.getMajorLine().getName());
        // House keys are added only when a house was chosen.
        if (!id_name.equals("")) {
            bizData.put("wx_build_id", id_1);
            bizData.put("wx_house_id", id_3);
            bizData.put("wx_unit_id", id_2);
            bizData.put("wx_house", id_name);
        }
        bizData.put("wx_content", content);
        bizData.put("wx_way", complaintMethodBean.getName());
        bizData.put("wx_cate", tsGetBaseListBean.getDataName());
        try {
            JSONArray jsonArray = new JSONArray();
            for (Uri uri : uploadedImages.keySet()) {
                String imgStr = uploadedImages.get(uri);
                // The whole response string is rewritten by plain text replacement, renaming
                // fileId, fileName and filePath to id, name and path, and the result is parsed as
                // a JSON object.
                imgStr = imgStr.replace("fileId", "id").replace("fileName", "name").replace("filePath", "path");
                jsonArray.put(new org.json.JSONObject(imgStr));
            }
            // The attachment array is stored as a JSON string inside bizData, not as a nested
            // array.
            bizData.put("wx_attachment", jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject vars = new JSONObject();
        // The block code goes into the flow variables under stagingCode.
        vars.put("stagingCode", diKuaiCode);

        JSONObject startFlowParam = new JSONObject();
        startFlowParam.put("vars", vars);
        startFlowParam.put("flowKey", "customer_enquiry_flow");

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("withModelKey", false);
        jsonObject.put("bizData", bizData);
        jsonObject.put("startFlowParamObject", startFlowParam);
        // Sends the assembled JSON string to the enquiry start endpoint; both callbacks close the
        // dialog.
        RequestData.getRequest(jsonObject.toString(), Constants.UrlxcgdCustomerEnquiryStart, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception exception, int type) {
                ToastUtil.show("工单创建失败");
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String result) {
                // On success the activity finishes. Otherwise the server message is shown and the
                // form stays open with uploadedImages intact, so a resubmit skips the uploads that
                // are already done.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                BaseResponseBean baseResponseBean = JSON.parseObject(result, BaseResponseBean.class);
                if (baseResponseBean.isState()) {
                    ToastUtil.show("问询工单创建成功");
                    finish();
                } else {
                    ToastUtil.show(baseResponseBean.getMessage());
                }
            }
        });
    }
}
