/*
 * Screen for filing a customer complaint work order: the user picks a block, an optional house,
 * the complaint nature, type and channel, enters contact details and content, and attaches photos.
 * On start it fires three requests for the option lists at once and keeps a loading dialog up
 * until all three have finished. When the phone field loses focus, it looks up that number's three
 * latest orders and lists them. Submitting checks the inputs and uploads only photos not already
 * cached in uploadedImages by Uri. Once every selected photo has a stored upload response,
 * createOrder posts the order and starts the complaint workflow.
 */
package com.example.shimaostaff.creattousu;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.bean.ComplaintMethodBean;
import com.ck.internalcontrol.wedgit.LoadingDialog;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.SelectHouseActivity;
import com.example.shimaostaff.adapter.GetPersonWorkOrderAdapter;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.BuildingListBean;
import com.example.shimaostaff.bean.ComplainPropertyBean;
import com.example.shimaostaff.bean.GetPersonWorkByKeyBean;
import com.example.shimaostaff.bean.GetTreeListBean;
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

import org.json.JSONException;

public class CreateTouSuActivity extends AppCompatActivity {

    /**
     * Views bound by ButterKnife in onCreate; they stay null until ButterKnife.bind runs.
     */
    @BindView(R.id.create_et_phone)
    EditText createEtPhone;
    @BindView(R.id.create_tv_dikuai)
    TextView createTvDikuai;
    @BindView(R.id.ts_tv_house)
    TextView tsTvHouse;
    @BindView(R.id.ts_tv_nature)
    TextView tsTvNature;
    @BindView(R.id.ts_tv_type)
    TextView tsTvType;
    @BindView(R.id.ts_tv_fangshi)
    TextView tsTvFangshi;
    @BindView(R.id.ts_rv_chulizhong)
    RecyclerView tsRvChulizhong;
    @BindView(R.id.ts_ll_chulizhong)
    LinearLayout tsLlChulizhong;
    @BindView(R.id.create_et_name)
    EditText createEtName;
    @BindView(R.id.et_tousuneirong)
    EditText etTousuneirong;
    @BindView(R.id.rv_imglist)
    RecyclerView rvImglist;
    @BindView(R.id.create_tv_tijiao)
    TextView createTvTijiao;

    private PhotoSelectAdapter photoSelectAdapter;
    /**
     * Request code for the Matisse photo picker; onActivityResult matches it and adds the chosen
     * image Uris to the strip.
     */
    private final static int REQUEST_CODE_PICK = 1001;

    @BindView(R.id.ts_ll_nature)
    LinearLayout tsLlNature;
    @BindView(R.id.ts_ll_type)
    LinearLayout tsLlType;
    @BindView(R.id.ts_ll_fangshi)
    LinearLayout tsLlFangshi;

    /**
     * Option lists filled by the three requests in initData; each stays null until its response
     * arrives, and the picker handlers check for that before opening.
     */
    private List<TSGetBaseListBean> tsGetBaseListBeanList;
    private List<ComplainPropertyBean> complainPropertyBeanList;
    private List<ComplaintMethodBean> complaintMethodBeanList;
    private int pos;//加载时计数同步 3
    /**
     * Last picked positions for the nature, type and channel pickers, so each picker reopens on
     * the previous choice; fsDefaultPos indexes the filtered channel list, not
     * complaintMethodBeanList.
     */
    private int xzDefaultPos;
    private int lbDefaultPos;
    private int fsDefaultPos;
    /**
     * Shared by the startup loading and the submit flow; submit replaces it with a new dialog.
     */
    private LoadingDialog loadingDialog;


    private GetPersonWorkByKeyBean getPersonWorkByKeyBean;

    private BuildingListBean buildingListBean;
    private List<GetTreeListBean> getTreeListBeanList;
    /**
     * Block selection returned for request code 11; empty strings mean no block, which stops house
     * selection but still lets an order be sent with empty block fields.
     */
    private String diKuaiId = "";
    private String diKuaiCode = "";
    private String diKuaiName = "";
    /**
     * House selection returned for request code 10: createOrder sends id_1 as the building id,
     * id_2 as the unit id, id_3 as the house id and id_name as the label.
     */
    private String id_1 = "";
    private String id_2 = "";
    private String id_3 = "";
    private String id_name = "";

    /**
     * Current picks; submit refuses to go on while any of them is null, so createOrder can call
     * methods on them directly.
     */
    private ComplainPropertyBean complainPropertyBean;
    private ComplaintMethodBean complaintMethodBean;
    private TSGetBaseListBean tsGetBaseListBean;
    private String divideId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creattousu);
        // On Lollipop and above, the content is laid out behind transparent status and navigation
        // bars instead of translucent ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // Binding has to come before init, which uses the bound views.
        ButterKnife.bind(this);
        init();
        // The dialog is shown before the requests start so that disDialog finds it showing when
        // the third one finishes.
        loadingDialog = new LoadingDialog.Builder(this).create();
        loadingDialog.show();
        initData();
    }

    /**
     * Called once per finished startup request, whether it succeeded or failed; the third call
     * dismisses the dialog. Example: two lists load and one fails, pos still reaches 3 and the
     * dialog closes.
     */
    private void disDialog() {
        pos++;
        if (pos == 3 && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Each result lands in its own field and each one bumps the shared counter, so the order in
     * which they complete does not matter.
     */
    private void initData() {
        RequestData.getRequest(Constants.UrlxcgdInquiryData + "complain_property", new ResponseCallBack() {
            @Override
            public void onError(Call request, Exception e, int response) {

                disDialog();
            }

            @Override
            public void onResponse(String data) {
                complainPropertyBeanList = JSON.parseArray(data, com.example.shimaostaff.bean.ComplainPropertyBean.class);
                disDialog();
            }
        });
        RequestData.getRequest(Constants.UrlxcgdInquiryData + "complaint_method", new ResponseCallBack() {
            @Override
            public void onError(Call request, Exception e, int response) {
                disDialog();
            }

            @Override
            public void onResponse(String data) {
                complaintMethodBeanList = JSON.parseArray(data, com.ck.internalcontrol.bean.ComplaintMethodBean.class);
                disDialog();
            }
        });
        RequestData.getRequest(Constants.UrlxcgdTSGetBaseList, new ResponseCallBack() {
            @Override
            public void onError(Call request, Exception e, int response) {
                disDialog();
            }

            @Override
            public void onResponse(String data) {
                tsGetBaseListBeanList = JSON.parseArray(data, TSGetBaseListBean.class);
                disDialog();
            }
        });
    }

    /**
     * Sets up the horizontal photo strip with its add action, and the phone field's lookup of
     * earlier orders.
     */
    private void init() {
        photoSelectAdapter = new PhotoSelectAdapter(this);
        rvImglist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvImglist.setAdapter(photoSelectAdapter);
        final CreateTouSuActivity activity = this;
        // Opens the Matisse picker with camera capture. The limit takes one off the adapter's item
        // count and subtracts that from 4, e.g. an item count of 3 allows 2 more images.
        photoSelectAdapter.setAddListener(index ->
                Matisse.from(activity)
                        .choose(MimeType.ofImage())  //图像类型
                        .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral")) //true为拍照，pathauthority:参数为清单文件中的authorities
                        .capture(true) //允许拍照
                        .countable(true)//筛选后可以显示数字
                        .maxSelectable(4 - (photoSelectAdapter.getItemCount() - 1))//可选择的最大数量
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine()) //自定义的，使用的图片框架
                        .forResult(REQUEST_CODE_PICK));
        createEtPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The lookup runs whenever the field loses focus, with whatever text it holds, an
                // empty string included.
                if (!hasFocus) {
                    String phone = createEtPhone.getText().toString();
                    // Query body: rows whose F_ts_mobile equals the phone, newest F_ts_time first,
                    // first page of 3.
                    JSONObject getPersonWorkByKeyJSONObject = new JSONObject();
                    JSONArray propertyData = new JSONArray();
                    JSONObject propertyDataItem1 = new JSONObject();
                    propertyDataItem1.put("property", "F_ts_mobile");
                    propertyDataItem1.put("operation", "EQUAL");
                    propertyDataItem1.put("value", phone);
                    propertyData.add(propertyDataItem1);
                    JSONArray sortData = new JSONArray();
                    JSONObject sortDataItem1 = new JSONObject();
                    sortDataItem1.put("property", "F_ts_time");
                    sortDataItem1.put("direction", "DESC");
                    sortData.add(sortDataItem1);
                    JSONObject page = new JSONObject();
                    page.put("page", 1);
                    page.put("pageSize", 3);

                    getPersonWorkByKeyJSONObject.put("querys", propertyData);
                    getPersonWorkByKeyJSONObject.put("sorter", sortData);
                    getPersonWorkByKeyJSONObject.put("pageBean", page);
                    RequestData.getRequest(getPersonWorkByKeyJSONObject.toJSONString(), Constants.UrlxcgdGetPersonWorkByKey, new ResponseCallBack() {
                        // Failures are ignored, so the earlier list stays shown or hidden as it
                        // was.
                        @Override
                        public void onError(Call request, Exception e, int response) {

                        }

                        @Override
                        public void onResponse(String data) {
                            getPersonWorkByKeyBean = JSON.parseObject(data, GetPersonWorkByKeyBean.class);


                            // The section is shown only when rows came back; an empty result hides
                            // both the section and the list.
                            if (getPersonWorkByKeyBean.getRows().size() != 0) {
                                tsLlChulizhong.setVisibility(View.VISIBLE);
                                tsRvChulizhong.setVisibility(View.VISIBLE);
                                // A new layout manager and adapter are set on every lookup,
                                // replacing the previous results.
                                tsRvChulizhong.setLayoutManager(new LinearLayoutManager(CreateTouSuActivity.this));
                                GetPersonWorkOrderAdapter getPersonWorkOrderAdapter = new GetPersonWorkOrderAdapter(CreateTouSuActivity.this, getPersonWorkByKeyBean.getRows());
                                tsRvChulizhong.setAdapter(getPersonWorkOrderAdapter);
                            } else {
                                tsLlChulizhong.setVisibility(View.GONE);
                                tsRvChulizhong.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo picker result: the returned Uris are appended; a cancel gives null data and
        // nothing changes.
        if (requestCode == REQUEST_CODE_PICK) {
            if (data == null) return;
            List<Uri> option = Matisse.obtainResult(data);

            if (option != null && option.size() > 0) {
                photoSelectAdapter.addPhotos(option);
            }
        }
        // A non-empty id_name later decides whether house ids are sent with the order.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            id_1 = data.getStringExtra("id_1");
            id_2 = data.getStringExtra("id_2");
            id_3 = data.getStringExtra("id_3");
            id_name = data.getStringExtra("id_name");
            tsTvHouse.setText(id_name);
        }
        // Block picker result: OK stores the id, code and name; result code -5 clears the block
        // and restores the placeholder text; any other code keeps the old choice.
        if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                //返回值
                diKuaiId = data.getStringExtra("DiKuaiID");
                diKuaiCode = data.getStringExtra("DiKuaiCode");
                diKuaiName = data.getStringExtra("DiKuaiValue");
                createTvDikuai.setText(diKuaiName);
            } else if (resultCode == -5) {
                diKuaiId = "";
                diKuaiCode = "";
                diKuaiName = "";
                createTvDikuai.setText("请选择");
            }
        }
    }


    /**
     * Convenience overload whose target count is the number of selected photos, cached or not.
     */
    private void uploadImageWithCallback(final List<Uri> photosToUpload, final List<Uri> selectedPhotos, final Runnable allImagesUploaded) {
        uploadImageWithCallback(photosToUpload, selectedPhotos.size(), allImagesUploaded);
    }

    /**
     * Upload response strings keyed by photo Uri, kept across submit attempts so that a retry
     * uploads only what is missing. As a ConcurrentHashMap it lets the submit handler remove keys
     * while iterating keySet without a ConcurrentModificationException.
     */
    private final Map<Uri, String> uploadedImages = new ConcurrentHashMap<Uri, String>();

    /**
     * Runs allImagesUploaded once the cache holds allImagesToBeUploadedCount entries. Example: 3
     * photos selected and 1 cached from an earlier try; the two uploads each add an entry, and the
     * one that brings the size to 3 triggers the callback.
     */
    private void uploadImageWithCallback(final List<Uri> photosToUpload, final int allImagesToBeUploadedCount, final Runnable allImagesUploaded) {
        // Every selected photo is already cached, e.g. on a retry after a failed order request, so
        // nothing is uploaded.
        if (allImagesToBeUploadedCount == uploadedImages.size()) {
            allImagesUploaded.run();
            return;
        }
        for (final Uri value : photosToUpload) {
            UploadUtil.uploadImageBackAll("", this, value, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String s, Object object) {
                    uploadedImages.put(value, s);
                    if (allImagesToBeUploadedCount == uploadedImages.size()) {
                        allImagesUploaded.run();
                    }
                }

                @Override
                public void onFailed() {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtil.show("提交图片失败，请重试");
                }
            });
        }
    }

    /**
     * One handler for back, the three pickers, block and house selection, and submit.
     */
    @OnClick({R.id.iv_back, R.id.ts_ll_nature, R.id.ts_ll_type, R.id.ts_ll_fangshi,
            R.id.ts_ll_house, R.id.create_tv_tijiao, R.id.create_tv_dikuai})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ts_ll_house:

                // A house can only be chosen inside a block, because the house screen is opened
                // with the block id.
                if (diKuaiId.equals("")){
                    ToastUtil.show("请选择地块");
                }else {
                    SelectHouseActivity.start(this,diKuaiId,"shimao");
                }

                break;
            case R.id.create_tv_dikuai:
                Intent intent = new Intent(this, BlockChooseActivity.class);
                startActivityForResult(intent, 11);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.create_tv_tijiao:
                final String phone = createEtPhone.getText().toString();
                final String name = createEtName.getText().toString();
                final String content = etTousuneirong.getText().toString();

                // Phone, name, content, channel, type and nature are required and checked in that
                // order, and only the first one missing is reported; block, house and photos are
                // optional.
                if (phone.isEmpty()) {
                    ToastUtil.show("请输入联系方式");
                    return;
                }
                if (name.isEmpty()) {
                    ToastUtil.show("请输入联系人姓名");
                    return;
                }
                if (content.isEmpty()) {
                    ToastUtil.show("请填写投诉内容");
                    return;
                }
                if (complaintMethodBean == null) {
                    ToastUtil.show("请选择投诉方式");
                    return;
                }
                if (tsGetBaseListBean == null) {
                    ToastUtil.show("请选择投诉类型");
                    return;
                }
                if (complainPropertyBean == null) {
                    ToastUtil.show("请选择投诉性质");
                    return;
                }

                // A fresh dialog is assigned here, and the upload-failure and order callbacks
                // dismiss this one.
                loadingDialog = new LoadingDialog.Builder(this).create();
                loadingDialog.show();

                final List<Uri> selectedPhotos = photoSelectAdapter.getSelectedPhotos();
                // With no photos selected, the upload step is skipped and the order is sent at
                // once.
                if (selectedPhotos == null || selectedPhotos.size() == 0) {
                    createOrder(phone, name, content);
                    return;
                }
                // Only photos that are missing from the cache are uploaded.
                List<Uri> photosToUpload = new ArrayList<>();
                for (Uri uri : selectedPhotos) {
                    if (!uploadedImages.keySet().contains(uri)) {
                        photosToUpload.add(uri);
                    }
                }
                // Drops cached uploads of photos that are no longer selected, so the cache size
                // can match the selected count and createOrder attaches only the current photos.
                for (Uri key : uploadedImages.keySet()){
                    if (!selectedPhotos.contains(key)){
                        uploadedImages.remove(key);
                    }
                }
                uploadImageWithCallback(photosToUpload, selectedPhotos, new Runnable() {
                    @Override
                    public void run() {
                        createOrder(phone, name, content);
                    }
                });
                break;
            case R.id.ts_ll_nature:
                // The picker opens only after the nature list has loaded with at least one entry.
                if (complainPropertyBeanList == null || complainPropertyBeanList.size() == 0) {
                    ToastUtil.show("暂无投诉性质");
                    return;
                }
                // Rapid repeat taps are ignored whenever ButtonUtils.isFastDoubleClick returns
                // true.
                if (!ButtonUtils.isFastDoubleClick()) {
                    final List<String> xzList = new ArrayList<String>();
                    for (int i = 0; i < complainPropertyBeanList.size(); i++) {
                        xzList.add(complainPropertyBeanList.get(i).getName());

                    }
                    // The picked position indexes both xzList and complainPropertyBeanList, since
                    // the names were copied over in order.
                    BottomPicker.buildBottomPicker(this, xzList, xzDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String item) {
                            xzDefaultPos = position;
                            tsTvNature.setText(xzList.get(position));
                            complainPropertyBean = complainPropertyBeanList.get(position);
                        }
                    });
                }
                break;
            case R.id.ts_ll_type:
                if (tsGetBaseListBeanList == null || tsGetBaseListBeanList.size() == 0) {
                    ToastUtil.show("暂无投诉类别");
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    final List<String> lbList = new ArrayList<String>();
                    for (int i = 0; i < tsGetBaseListBeanList.size(); i++) {
                        lbList.add(tsGetBaseListBeanList.get(i).getDataName());

                    }

                    // As with nature, the position maps straight to tsGetBaseListBeanList because
                    // lbList keeps its order.
                    BottomPicker.buildBottomPicker(this, lbList, lbDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String item) {
                            lbDefaultPos = position;
                            tsTvType.setText(lbList.get(position));
                            tsGetBaseListBean= tsGetBaseListBeanList.get(position);
                        }
                    });
                }
                break;
            case R.id.ts_ll_fangshi:
                if (complaintMethodBeanList == null || complaintMethodBeanList.size() == 0) {
                    ToastUtil.show("暂无投诉方式");
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    final List<String> fangshiList = new ArrayList<String>();
                    for (int i = 0; i < complaintMethodBeanList.size(); i++) {
                        // Channels with these five keys are left out of the picker, so the picker
                        // list can be shorter than complaintMethodBeanList.
                        if (complaintMethodBeanList.get(i).getKey().equals("400")
                                || complaintMethodBeanList.get(i).getKey().equals("proprietor_app")
                                || complaintMethodBeanList.get(i).getKey().equals("owner_app")
                                || complaintMethodBeanList.get(i).getKey().equals("ssChannel")
                                || complaintMethodBeanList.get(i).getKey().equals("mobile_association")) {

                        } else {
                            fangshiList.add(complaintMethodBeanList.get(i).getName());
                        }

                    }

                    BottomPicker.buildBottomPicker(this, fangshiList, fsDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String item) {
                            fsDefaultPos = position;
                            tsTvFangshi.setText(fangshiList.get(position));
                            // Because of that filtering, the position does not index
                            // complaintMethodBeanList, so the bean is found by name and the last
                            // match wins. Example: with the entry at index 1 filtered out,
                            // position 1 maps to the bean at index 2.
                            for (int i = 0; i < complaintMethodBeanList.size(); i++) {
                                if (fangshiList.get(position).equals(complaintMethodBeanList.get(i).getName())) {
                                    complaintMethodBean = complaintMethodBeanList.get(i);
                                }
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Builds the work-order payload from the current selections and cached uploads, then posts it
     * to start the complaint flow; it is reached only after submit's checks, so the three picked
     * beans are non-null.
     */
    private void createOrder(String phone, String name, String content) {
        JSONObject dataBody = new JSONObject();
        dataBody.put("F_ts_dk", diKuaiName);
        dataBody.put("F_ts_dk_id", diKuaiId);
        dataBody.put("F_state", "added");
        dataBody.put("F_ts_mobile", phone);
        dataBody.put("F_ts_user", name);

        if (!id_name.equals("")) {
            dataBody.put("F_ts_build_id", id_1);
            dataBody.put("F_ts_house_id", id_3);
            dataBody.put("F_ts_unit_id", id_2);
            dataBody.put("F_ts_house", id_name);
        }

        // Keys go into the *_id fields here; the display names are added after the attachments.
        dataBody.put("F_ts_property_id", complainPropertyBean.getKey());
        dataBody.put("F_ts_way_id", complaintMethodBean.getKey());
        dataBody.put("F_ts_cate_id", tsGetBaseListBean.getDataKey());
        dataBody.put("F_line_key", tsGetBaseListBean.getMajorLine().getKey());
        dataBody.put("F_line_name", tsGetBaseListBean.getMajorLine().getName());

        dataBody.put("F_ts_content", content);

        try {
            // Each cached upload response has fileId, fileName and filePath renamed to id, name
            // and path by plain text replacement over the whole string, is parsed, and the array
            // is stored as a JSON string.
            org.json.JSONArray images = new org.json.JSONArray();
            for (Uri u : uploadedImages.keySet()) {
                String json = uploadedImages.get(u);
                json = json.replace("fileId", "id");
                json = json.replace("fileName", "name");
                json = json.replace("filePath", "path");
                images.put(new org.json.JSONObject(json));
            }
            dataBody.put("F_ts_attachment", images.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dataBody.put("F_ts_property", complainPropertyBean.getName());
        dataBody.put("F_ts_way", complaintMethodBean.getName());
        dataBody.put("F_ts_cate", tsGetBaseListBean.getDataName());

        // The block code goes to the workflow as the variable stagingCode; it is an empty string
        // when no block was chosen.
        JSONObject vars = new JSONObject();
        vars.put("stagingCode", diKuaiCode);

        JSONObject firstParamObject = new JSONObject();
        firstParamObject.put("vars", vars);

        firstParamObject.put("flowKey", "customer_complain_flow");
        // Envelope: bizData carries the form, and startFlowParamObject names the flow to start
        // along with its variables.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("withModelKey", false);
        jsonObject.put("bizData", dataBody);
        jsonObject.put("startFlowParamObject", firstParamObject);
        RequestData.getRequest(jsonObject.toString(), Constants.UrlxcgdTaskRunStart, new ResponseCallBack() {
            @Override
            public void onError(Call request, Exception e, int response) {
                ToastUtil.show("工单创建失败");
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String data) {
                // The dialog closes before the response is parsed.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                BaseResponseBean baseResponseBean = JSON.parseObject(data, BaseResponseBean.class);
                // On success the screen closes; otherwise the server's message is shown and the
                // form stays open for another try, with uploaded photos still cached.
                if (baseResponseBean.isState()) {
                    ToastUtil.show("投诉工单创建成功");
                    finish();
                } else {
                    ToastUtil.show(baseResponseBean.getMessage());
                }
            }
        });
    }
}
