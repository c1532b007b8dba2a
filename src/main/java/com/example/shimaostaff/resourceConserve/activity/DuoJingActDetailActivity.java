/*
 * Shows one resource record and lets the user edit it. The record arrives as a list item in the
 * intent; the screen loads its full detail and the lookup lists, lets the user pick a
 * classification, a linked space resource, a status, a property attribute and up to three photos,
 * then posts the edited record. initViews binds the views, sets up the photo adapter and calls
 * initData, which starts five separate requests whose callbacks fill the lists and text fields in
 * whatever order they return. The classification, space and property pickers write their choices
 * straight into duoJingDetailBean, and the save button copies the remaining fields into it before
 * it is serialized. Every click except back is refused until the detail response has set
 * duoJingDetailBean.
 */
package com.example.shimaostaff.resourceConserve.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.example.shimaostaff.bean.BottomPickerBean;
import com.example.shimaostaff.bean.MultipleBottomPickerBean;
import com.example.shimaostaff.bean.WorkOrderStatusBean;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.resourceConserve.bean.DuoJingDetailBean;
import com.example.shimaostaff.resourceConserve.bean.DuoJingResourceBean;
import com.example.shimaostaff.resourceConserve.bean.ResourceClassificationBean;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceBean;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceListBean;
import com.example.shimaostaff.securityPatrol.adapter.SelectPhoneCashAdapter;
import com.example.shimaostaff.tools.ButtonUtils;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.view.BottomPicker;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The layout is supplied through setContentId, and all setup runs from initViews, both of which
 * override BaseActivity.
 */
public class DuoJingActDetailActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.tv_action1)
    TextView tvAction1;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.create_tv_dikuai)
    TextView createTvDikuai;
    @BindView(R.id.area_txt)
    TextView areaTxt;
    @BindView(R.id.name_edit)
    TextView nameEdit;
    @BindView(R.id.address_edit)
    TextView addressEdit;
    @BindView(R.id.property_edit)
    EditText propertyEdit;
    @BindView(R.id.type_txt)
    TextView typeTxt;
    @BindView(R.id.usage_txt)
    TextView usageTxt;
    @BindView(R.id.status_edit)
    EditText statusEdit;
    @BindView(R.id.resource_save_btn)
    Button resourceSaveBtn;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.et_patrol_summary)
    EditText etPatrolSummary;
    @BindView(R.id.patrol_submit_img_list)
    RecyclerView patrolSubmitImgList;
    /**
     * The list item passed in under the "detail" extra; it supplies the id, the org filter and the
     * initial status, property and classification values.
     */
    DuoJingResourceBean detailBean;
    /**
     * The full record from the detail request, and the object that is edited and submitted; it
     * stays null until that response arrives.
     */
    DuoJingDetailBean duoJingDetailBean;
    Bundle bundle;
    /**
     * Both lookup lists are replaced by parsed responses; the pickers show them behind a leading
     * "请选择" entry, so a picker position is the list index plus one.
     */
    List<WorkOrderStatusBean> resourceStatusBeanList = new ArrayList<>();
    List<WorkOrderStatusBean> resourcePropertyBeanList = new ArrayList<>();
    List<ResourceClassificationBean> resourceClassificationBeans = new ArrayList<>();
    /**
     * Last picked positions, passed back to the pickers so they reopen on the previous choice.
     */
    int defaultStatusPos = 0;
    int defaultPropertyPos = 0;
    int defaultSpacePos = 0;
    /**
     * Assigned nowhere in this class; the status key is looked up from the shown text when saving.
     */
    String selectedStatusKey = "";
    private SelectPhoneCashAdapter photoSelectAdapter;
    /**
     * Holds the PictureBeans parsed from the current upload batch and is cleared at the start of
     * each batch.
     */
    private List<PictureBean> uploadedImagesBean = new ArrayList<>();
    /**
     * Raw upload results in arrival order, so the list may hold null entries from failed uploads.
     */
    private List<String> uploadedImages = new ArrayList<>();
    int defaultClassificationOne = 0;
    int defaultClassificationTwo = 0;
    int defaultClassificationThird = 0;
    /**
     * Space resources from getContactResources, in the same order as the names shown by the
     * address picker.
     */
    List<SpaceResourceBean> contactResources =new ArrayList<> ();
    /**
     * Three-level picker data built by mergeClassfication from the first root classification's
     * children, so picker indices match that tree.
     */
    List<MultipleBottomPickerBean> bottomPickerBeans = new ArrayList<>();
    /**
     * Built up by getClassfiNameById as "first-second-third" names from the stored classification
     * path.
     */
    String classfiName = "";


    @Override
    protected int setContentId() {
        return R.layout.activity_duo_jing_act_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 matches forResult(3) in the add-photo listener.
        if (requestCode == 3) {
            uploadedImagesBean.clear();
            if (data == null) return;
            // The uploaded bean list was already cleared above, so even a cancelled pick leaves it
            // empty.
            List<Uri> takeImageList = Matisse.obtainResult(data);
            if (takeImageList == null || takeImageList.size() == 0) return;
            if (takeImageList != null && takeImageList.size() > 0) {
                showLoading(true);
                // 上传多张图片并使用回调
                uploadImageWithCallback(takeImageList, takeImageList.size());

            }


        }
    }

    /**
     * Starts one upload per Uri without waiting, so the results can finish in any order; listSize
     * is the number of results that must arrive before the batch is converted.
     */
    private void uploadImageWithCallback(List<Uri> path, int listSize) {
        uploadedImages.clear();
        for (Uri item : path) {
            // A failure counts toward listSize through the null result, so the loading dialog
            // still closes when some uploads fail.
            UploadUtil.uploadImageBackAll("tag", this, item, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String urls, Object fileInfo) {
                    uploadedImages.add(urls);
                    // Conversion runs once, only when the number of successful uploads equals
                    // listSize. With three images, the third result triggers it. A failed upload
                    // shows a toast and is counted as a null result, which is skipped below.
                    if (listSize == uploadedImages.size()) {
                        // The conversion runs on the UI thread because it touches the adapter and
                        // the loading dialog.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                for (String urlItem : uploadedImages) {
                                    // Each result is a JSON string that is mapped field by field
                                    // into a PictureBean; the URL is the fixed media prefix plus
                                    // the file path.
                                    Picture picture = JSON.parseObject(urlItem, Picture.class);
                                    PictureBean pictureBean = new PictureBean();
                                    if (picture != null) {
                                        pictureBean.setId(picture.getFileId());
                                        pictureBean.setName(picture.getFileName());
                                        pictureBean.setPath(picture.getFilePath());
                                        pictureBean.setSize(picture.getSize());
                                        String url = "https://oms.staff.example//media/";
                                        pictureBean.setUrl(url + picture.getFilePath());
                                        uploadedImagesBean.add(pictureBean);
                                    }
                                }
                                // Only the pictures from this batch are handed to the adapter.
                                photoSelectAdapter.addPhotosPic(uploadedImagesBean);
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

    @Override
    protected void initViews() {
        super.initViews();
        // Views must be bound before anything below touches them, including the adapter setup and
        // the requests started by initData.
        ButterKnife.bind(this);
        headerTitle.setText("资源详情");

        photoSelectAdapter = new SelectPhoneCashAdapter(this, new SelectPhoneCashAdapter.RemovePhotoCallback() {

            @Override
            public void onRemove(List<PictureBean> photosPic) {


            }
        });
        // Caps the photo list at three, which matches the 3 used in maxSelectable below.
        SelectPhoneCashAdapter.setMaxSize(3);
        patrolSubmitImgList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        patrolSubmitImgList.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setAddListener(new SelectPhoneCashAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int listSize) {

                // maxSelectable is 3 minus (item count minus 1); for example, an item count of 2
                // lets the user choose 2 more images. The result returns to onActivityResult with
                // code 3.
                Matisse.from(DuoJingActDetailActivity.this)
                        .choose(MimeType.ofImage())
                        .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))
                        .capture(true)
                        .countable(true)
                        .maxSelectable(3 - (photoSelectAdapter.getItemCount() - 1))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(3);

            }
        }, this);

        // Runs last, so every view and the photo adapter exist before the request callbacks write
        // to them.
        initData();
    }

    @OnClick({R.id.back, R.id.name_edit, R.id.type_txt, R.id.usage_txt, R.id.resource_save_btn,R.id.address_edit})
    public void onViewClicked(View view) {
        // Back is always allowed; every other action needs the loaded detail because the pickers
        // and save write into duoJingDetailBean.
        if (view.getId() != R.id.back && duoJingDetailBean == null) {
            ToastUtil.show("数据为空");
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.name_edit: //资源分类
                // bottomPickerBeans stays empty until the classification response arrives and
                // mergeClassfication fills it.
                if(bottomPickerBeans==null||bottomPickerBeans.size()==0){
                    ToastUtil.show("数据为空");
                    return;
                }
                // The picker returns three positions into bottomPickerBeans, and each position
                // also indexes the matching level of resourceClassificationBeans.get(0).
                BottomPicker.MultipleBuildBottomPicker(this, bottomPickerBeans, defaultClassificationOne, defaultClassificationTwo, defaultClassificationThird, new BottomPicker.OnItemMultiplePickListener() {
                    @Override
                    public void onPick(int positionOne, int positionTwo, int positionThrid) {
                        defaultClassificationOne = positionOne;
                        defaultClassificationTwo = positionTwo;
                        defaultClassificationThird = positionThrid;
                        String data1 = "";
                        String data2 = "";
                        String data3 = "";
                        String classmidID = "";
                        // The path is built from ids joined with "#". For example, picking ids A,
                        // B and C at the three levels gives "A#B#C", and the text shows the three
                        // names joined with "-".
                        if (positionOne >= 0 && bottomPickerBeans.size() > defaultClassificationOne) {
                            data1 = bottomPickerBeans.get(positionOne).getData();
                            classmidID = resourceClassificationBeans.get(0).getChildren().get(defaultClassificationOne).getId();
                        }
                        if (positionTwo >= 0 && bottomPickerBeans.get(positionOne).getDataList().size() > positionTwo) {
                            data2 = bottomPickerBeans.get(positionOne).getDataList().get(positionTwo).getData();
                            // The second-level id alone is also stored as the resource
                            // classification, separately from the full path.
                            duoJingDetailBean.setResourceClassification(resourceClassificationBeans.get(0).getChildren().get(defaultClassificationOne).getChildren().get(defaultClassificationTwo).getId());
                            classmidID = classmidID+"#"+resourceClassificationBeans.get(0).getChildren().get(defaultClassificationOne).getChildren().get(defaultClassificationTwo).getId();

                        }
                        // This level is reached by indexing with positionTwo, which the check
                        // above has not bounded.
                        if (positionThrid >= 0 && bottomPickerBeans.get(positionOne).getDataList().get(positionTwo).getDataList().size() > positionThrid) {
                            data3 = bottomPickerBeans.get(positionOne).getDataList().get(positionTwo).getDataList().get(positionThrid);
                            classmidID = classmidID+"#"+resourceClassificationBeans.get(0).getChildren().get(defaultClassificationOne)
                                    .getChildren().get(defaultClassificationTwo).getChildren().get(defaultClassificationThird).getId();
                        }
                        // Empty lower levels are left out, so a single-level pick shows just its
                        // name with no dash.
                        nameEdit.setText(data1+(StringUtil.isEmpty(data2)?"":"-"+data2)+(StringUtil.isEmpty(data3)?"":"-"+data3));
                        // Overwrites any path loaded from the detail, so the saved record carries
                        // the new pick.
                        duoJingDetailBean.setResourceClassificationPath(classmidID);
                    }
                });
                break;
            case R.id.address_edit: //联系资源
               // contactResources is empty until the space resource request returns rows.
               if(contactResources==null||contactResources.size()==0){
                   ToastUtil.show("暂无资源");
                   return;
               }
                List<String> sourceTypeList =new ArrayList<>();
                for (SpaceResourceBean  mode:contactResources){
                    sourceTypeList.add(mode.getSpaceResourceName());
                }
                // A second tap within ButtonUtils' fast-click window opens no picker.
                if (!ButtonUtils.isFastDoubleClick())
                    BottomPicker.buildBottomPicker(this, sourceTypeList, defaultSpacePos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String data) {
                            defaultSpacePos = position;
                            addressEdit.setText(data);
                            // Both the name and the id are taken from contactResources at the
                            // picked index, which matches the order of the names shown.
                            duoJingDetailBean.setSpaceResourceName(contactResources.get(defaultSpacePos).getSpaceResourceName());
                            duoJingDetailBean.setSpaceResourceId(contactResources.get(defaultSpacePos).getId());
                        }
                    });
                break;
            case R.id.resource_save_btn:

                // validateParams shows its own toast on failure, so nothing happens here when it
                // returns false.
                if (validateParams()) {
                    duoJingDetailBean.setResourceName(areaTxt.getText().toString());
                    // The status key is looked up from the shown name; when no entry matches, as
                    // with "请选择", the key is null.
                    duoJingDetailBean.setResourceStatus(getKeyByName(typeTxt.getText().toString(), resourceStatusBeanList));
                    // The reason and the other-property text are copied only when those choices
                    // are shown; otherwise the bean keeps its loaded values.
                    if (typeTxt.getText().toString().equals("不可使用")) {
                        duoJingDetailBean.setUnserviceableReason(statusEdit.getText().toString());
                    }
                    if (usageTxt.getText().toString().equals("其他")) {
                        duoJingDetailBean.setOtherPropertyAttribute(propertyEdit.getText().toString());
                    }
                    if (!StringUtil.isEmpty(etPatrolSummary.getText().toString())) {
                        duoJingDetailBean.setBasicRemark(etPatrolSummary.getText().toString());

                    }
                    // An empty photo list is sent as the literal "[]" rather than left as the
                    // loaded value.
                    if (photoSelectAdapter.getPhotosPicture().size() > 0) {
                        duoJingDetailBean.setResourcePictures(JSON.toJSONString(photoSelectAdapter.getPhotosPicture()));
                    } else {
                        duoJingDetailBean.setResourcePictures("[]");
                    }
                    submit();
                }
                break;
            case R.id.type_txt: //资源状态
                if (resourceStatusBeanList == null || resourceStatusBeanList.size() == 0) {
                    ToastUtil.show("暂无资源状态");
                    return;
                }

                // The status picker only changes the displayed text; the key is read back from
                // that text on save.
                List<String> sourceTypeList1 = new ArrayList<>();
                sourceTypeList1.add("请选择");
                for (WorkOrderStatusBean mode : resourceStatusBeanList) {
                    sourceTypeList1.add(mode.getName());
                }
                if (!ButtonUtils.isFastDoubleClick())
                    BottomPicker.buildBottomPicker(this, sourceTypeList1, defaultStatusPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String data) {
                            defaultStatusPos = position;
                            typeTxt.setText(data);
                            // The reason field appears only for "不可使用"; leaving that choice clears
                            // and hides it, so no stale reason is saved.
                            if (data.equals("不可使用")) {
                                statusEdit.setVisibility(View.VISIBLE);
                            } else {
                                statusEdit.setText("");
                                statusEdit.setVisibility(View.GONE);
                            }

                        }
                    });
                break;
            case R.id.usage_txt:
                if (resourcePropertyBeanList == null || resourcePropertyBeanList.size() == 0) {
                    ToastUtil.show("暂无产权属性");
                    return;
                }
                List<String> sourceTypeList11 = new ArrayList<>();
                sourceTypeList11.add("请选择");
                for (WorkOrderStatusBean mode : resourcePropertyBeanList) {
                    sourceTypeList11.add(mode.getName());

                }
                if (!ButtonUtils.isFastDoubleClick())
                    BottomPicker.buildBottomPicker(this, sourceTypeList11, defaultPropertyPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String data) {
                            defaultPropertyPos = position;
                            // Position 0 is the "请选择" prompt, so it clears the attribute; position
                            // 2, for example, maps to resourcePropertyBeanList index 1.
                            if (defaultPropertyPos != 0) {
                                duoJingDetailBean.setPropertyAttribute(resourcePropertyBeanList.get(defaultPropertyPos - 1).getKey());
                            } else {
                                duoJingDetailBean.setPropertyAttribute("");
                            }

                            usageTxt.setText(data);
                            // The description field is shown only for "其他"; any other choice
                            // clears and hides it.
                            if (data.equals("其他")) {
                                propertyEdit.setVisibility(View.VISIBLE);
                            } else {
                                propertyEdit.setText("");
                                propertyEdit.setVisibility(View.GONE);
                            }
                        }
                    });
                break;
        }
    }

    /**
     * Compares name with each bean's name in list order and returns the key of the first match.
     */
    private String getKeyByName(String name, List<WorkOrderStatusBean> statusBeanList) {
        for (WorkOrderStatusBean bean : statusBeanList) {
            if (name.equals(bean.getName())) {
                return bean.getKey();
            }
        }
        return null; // 如果没有找到对应的 name，返回 null
    }

    /**
     * Checks run in screen order and stop at the first failure, so only one toast is shown. The
     * reason and description are required only when "不可使用" or "其他" is shown.
     */
    private boolean validateParams() {
        if (StringUtil.isEmpty(areaTxt.getText().toString())) {
            ToastUtil.show("请输入资源名称");
            return false;
        }
        if (StringUtil.isEmpty(nameEdit.getText().toString())) {
            ToastUtil.show("请选择资源分类");
            return false;
        }
        if (StringUtil.isEmpty(typeTxt.getText().toString())) {
            ToastUtil.show("请选择资源状态");
            return false;
        }
        if (typeTxt.getText().toString().equals("不可使用")) {
            if (StringUtil.isEmpty(statusEdit.getText().toString())) {
                ToastUtil.show("请输入不可使用原因");
                return false;
            }
        }

        if (usageTxt.getText().toString().equals("其他")) {
            if (StringUtil.isEmpty(propertyEdit.getText().toString())) {
                ToastUtil.show("请输入产权属性描述");
                return false;
            }
        }
        return true;
    }


    /**
     * Expects the extras to hold a DuoJingResourceBean under "detail"; each of the following
     * requests reads detailBean.
     */
    private void initData() {
        bundle = getIntent().getExtras();
        // The five requests run concurrently, and their responses may arrive in any order.
        detailBean = (DuoJingResourceBean) bundle.getSerializable("detail");
        getDetail();
        getPropertys();
        getStatus();
        getContactResources();
        getResourceClassification();
    }

    /**
     * Serializes the whole edited bean, so every field set by the pickers and by save is sent
     * together.
     */
    private void submit() {
        showLoading(true);
        String url = Constants.duojing_resource_submit;
        String jsonStr = new Gson().toJson(duoJingDetailBean);
        RequestData.postRequest(jsonStr, url, null, new ResponseCallBack() {
            @Override
            public void onError(Call request, Exception e, int id) {
                dismissLoading();


            }

            @Override
            public void onResponse(String response) {
                dismissLoading();

                // Success is detected by "成功" appearing anywhere in the response text; any other
                // response is shown to the user as is.
                if (response.contains("成功")) {
                    ToastUtil.show("维护成功");
                    finish();
                } else {
                    ToastUtil.show(response);

                }

            }
        });
    }
    /**
     * Fetches the full record by the list item's id; the screen can only be edited once this
     * succeeds.
     */
    private void getDetail() { //获取详情
        showLoading(true);

        // The id is appended as a path segment, and the request body is an empty string.
        String url = Constants.duojing_resource_detail+"/"+detailBean.getId();
        String jsonStr = "";
        RequestData.postRequest(jsonStr, url, null, new ResponseCallBack() {
            @Override
            public void onError(Call request, Exception e, int id) {
                dismissLoading();


            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                if (StringUtil.isNotEmpty(response)) {
                    // An empty response leaves duoJingDetailBean null, so later clicks keep
                    // showing "数据为空".
                    duoJingDetailBean = JSON.parseObject(response, DuoJingDetailBean.class);
                    setView();
                }

            }
        });
    }

    /**
     * Writes a single space in place of empty text, and does nothing when the view is null.
     */
    @Override
    public void setText(TextView textView, String text) {
        if (textView == null) return;
        // Note that on the remark field the space becomes part of the editable text.
        textView.setText(StringUtil.isEmpty(text) ? " " : text);
    }

    private void setView() {
        setText(createTvDikuai,duoJingDetailBean.getResourceCode());
        setText(areaTxt,duoJingDetailBean.getResourceName());
        setText(etPatrolSummary,duoJingDetailBean.getBasicRemark());
        // Only the first linked space resource is shown, and only when it exists and is not null.
        if(duoJingDetailBean.getSpaceResourceList()!=null&&duoJingDetailBean.getSpaceResourceList().size()>0&&duoJingDetailBean.getSpaceResourceList().get(0)!=null){
            setText(addressEdit,duoJingDetailBean.getSpaceResourceList().get(0).getSpaceResourceName());
        }
        // These checks read the status and attribute from the list item detailBean, while the
        // texts come from the full detail.
        if (!StringUtil.isEmpty(detailBean.getResourceStatus()) && detailBean.getResourceStatus().equals("not_to_be_used")) {
            statusEdit.setVisibility(View.VISIBLE);
            statusEdit.setText(duoJingDetailBean.getUnserviceableReason());
        }
        if (!StringUtil.isEmpty(detailBean.getPropertyAttribute()) && detailBean.getPropertyAttribute().equals("other")) {
            propertyEdit.setVisibility(View.VISIBLE);
            propertyEdit.setText(duoJingDetailBean.getOtherPropertyAttribute());
        }
        // Picture strings of ten characters or fewer, such as "[]", are not parsed.
        if(StringUtil.isNotEmpty(duoJingDetailBean.getResourcePictures())&&duoJingDetailBean.getResourcePictures().length()>10){
            List<PictureBean> beanList  = JSON.parseArray(duoJingDetailBean.getResourcePictures(), PictureBean.class);
            photoSelectAdapter.addPhotosPicture(beanList);
        }

    }

    /**
     * Loads the status options; when the list item's key matches an entry, that entry's name is
     * shown in typeTxt.
     */
    private void getStatus() {
        showLoading(true);
        String url = Constants.UrlxcgdWorkOrderStatus + "zyzt_multiBattalion";
        RequestData.getRequest(url, new ResponseCallBack() {
            @Override
            public void onError(Call request, Exception e, int id) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                // A null parse result replaces the list, and the click handler then reports that
                // no statuses are available.
                resourceStatusBeanList = JSON.parseArray(response, WorkOrderStatusBean.class);

                // Every entry is checked with no break, so if keys repeat, the last matching name
                // is the one shown.
                if(resourceStatusBeanList!=null&&StringUtil.isNotEmpty(detailBean.getResourceStatus())){
                    for (WorkOrderStatusBean  model:resourceStatusBeanList){
                        if(detailBean.getResourceStatus().equals(model.getKey())){
                            typeTxt.setText(model.getName());
                        }
                    }
                }

            }
        });
    }

    /**
     * Loads the property attribute options and shows the name whose key matches the list item's
     * attribute.
     */
    private void getPropertys() {
        showLoading(true);
        String url = Constants.UrlxcgdWorkOrderStatus + "cqsx";
        RequestData.getRequest(url, new ResponseCallBack() {
            @Override
            public void onError(Call request, Exception e, int id) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                // The bean's propertyAttribute is not set here; it changes only when the user
                // picks from the property picker.
                resourcePropertyBeanList = JSON.parseArray(response, WorkOrderStatusBean.class);

                if(resourcePropertyBeanList!=null&&StringUtil.isNotEmpty(detailBean.getPropertyAttribute())){
                    for (WorkOrderStatusBean  model:resourcePropertyBeanList){
                        if(detailBean.getPropertyAttribute().equals(model.getKey())){
                            usageTxt.setText(model.getName());
                        }
                    }

                }
            }
        });
    }
    /**
     * Queries every space resource on one page and keeps the rows for the address picker.
     */
    private void getContactResources() {  //获取空间资源列表

        JsonObject object = new JsonObject();
        JsonObject page = new JsonObject();
        JsonArray querys = new JsonArray();
        // One page of 10000 rows is requested so the picker gets the whole list in a single
        // response.
        page.addProperty("page", 1);
        page.addProperty("pageSize", 10000);
        page.addProperty("showTotal", true);
        object.add("pageBean", page);
        object.add("params", new JsonObject());
        object.add("querys", querys);
        // The org filter is added only when the list item has a massif id; otherwise only the
        // enable and delete filters apply.
        if(StringUtil.isNotEmpty(detailBean.getMassifId())){
            JsonObject ob3 = new JsonObject();
            JsonArray v = new JsonArray();
            v.add(detailBean.getMassifId());
            ob3.addProperty("property", "orgId");
            ob3.addProperty("operation", "EQUAL");
            ob3.addProperty("value", detailBean.getMassifId());
            ob3.addProperty("relation", "AND");
            ob3.addProperty("group", "null");
            querys.add(ob3);
        }
        // Filters are joined with AND: isEnable equals 1 and isDelete equals 0.
        JsonObject ob2 = new JsonObject();
        ob2.addProperty("property", "isEnable");
        ob2.addProperty("operation", "EQUAL");
        ob2.addProperty("value", 1);
        ob2.addProperty("relation", "AND");
        ob2.addProperty("group", "null");
        querys.add(ob2);

        JsonObject ob21 = new JsonObject();
        ob21.addProperty("property", "isDelete");
        ob21.addProperty("operation", "EQUAL");
        ob21.addProperty("value", 0);
        ob21.addProperty("relation", "AND");
        ob21.addProperty("group", "null");
        querys.add(ob21);

        String url = Constants.space_resource_list;
        RequestData.postRequest(object.toString(), url, null, new ResponseCallBack() {
            @Override
            public void onError(Call request, Exception e, int id) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) {

                dismissLoading();
                if (StringUtil.isNotEmpty(response)) {
                    SpaceResourceListBean spaceResourceListBean = JSON.parseObject(response, SpaceResourceListBean.class);
                    // The rows replace the list outright, so a null rows value leaves
                    // contactResources null, which the click handler checks for.
                    contactResources = spaceResourceListBean.getRows();
                }

            }
        });
    }

    /**
     * Loads the classification tree, builds the picker data from it and shows the name of the list
     * item's stored path.
     */
    private void getResourceClassification() {  //获取分类信息
        showLoading(true);
        String url = Constants.resource_classfication;
        RequestData.getRequest(url, new ResponseCallBack() {
            @Override
            public void onError(Call request, Exception e, int id) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                // Both mergeClassfication and the name lookup read only the first root's children,
                // so an empty result stops here.
                resourceClassificationBeans = JSON.parseArray(response, ResourceClassificationBean.class);
                if (resourceClassificationBeans == null || resourceClassificationBeans.isEmpty()) return;
                mergeClassfication();
                // Wraps the tree in a throwaway root, so getChildren().get(0) inside
                // getClassfiNameById reaches the same first root the picker uses.
                ResourceClassificationBean classificationBean = new ResourceClassificationBean();
                classificationBean.setChildren(resourceClassificationBeans);
                classificationBean.setId("1");
                // Uses the list item's path, not the detail's, so the name reflects the value that
                // was passed in.
                getClassfiNameById(detailBean.getResourceClassificationPath(), classificationBean);
                if (StringUtil.isNotEmpty(classfiName)) {
                    nameEdit.setText(classfiName);
                }


            }
        });

    }

    /**
     * Turns the first root's three-level tree into picker data, keeping the child order so picker
     * positions map back to the tree.
     */
    private void mergeClassfication() { //处理分类信息
        List<ResourceClassificationBean> jsonArray = resourceClassificationBeans.get(0).getChildren();
        for (ResourceClassificationBean bean : jsonArray) {
            MultipleBottomPickerBean multipleBottomPickerBean = new MultipleBottomPickerBean();
            multipleBottomPickerBean.setData(bean.getName());
            List<BottomPickerBean> bottomPickerBeans11 = new ArrayList<>();
            // Assumes every first- and second-level node has a non-null children list; a leaf at
            // the third level just lists its name.
            for (ResourceClassificationBean childBean : bean.getChildren()) {
                BottomPickerBean bottomPickerBean = new BottomPickerBean();
                List<String> stringList = new ArrayList<>();
                for (ResourceClassificationBean childBean1 : childBean.getChildren()) {
                    stringList.add(childBean1.getName());
                }
                bottomPickerBean.setDataList(stringList);
                bottomPickerBean.setData(childBean.getName());
                bottomPickerBeans11.add(bottomPickerBean);
            }
            multipleBottomPickerBean.setDataList(bottomPickerBeans11);
            bottomPickerBeans.add(multipleBottomPickerBean);
        }
    }

    /**
     * Splits a path such as "A#B#C" and walks the first root's tree, adding "-name" for each level
     * whose id matches.
     */
    private void getClassfiNameById(String items, ResourceClassificationBean classificationBean) {
        if (StringUtil.isEmpty(items) || classificationBean == null) return;
        String[] ids;
        String id1 = "";
        String id2 = "";
        String id3 = "";
        // A path with no "#" leaves every id empty, so no first-level id matches and classfiName
        // keeps its earlier value.
        if (items.contains("#")) {
            ids = items.split("#");
            if (ids.length >= 2) {
                id1 = ids[0];
                id2 = ids[1];
            }
            if (ids.length == 3) {
                id3 = ids[2];
            }
        }
        // The search continues after a first- or second-level match; it stops early only when the
        // third level matches.
        for (ResourceClassificationBean bean1 : classificationBean.getChildren().get(0).getChildren()) {
            if (bean1.getId().equals(id1)) {
                classfiName =bean1.getName();
                if (StringUtil.isNotEmpty(id2) && bean1.getChildren() != null) {
                    for (ResourceClassificationBean bean2 : bean1.getChildren()) {
                        if (bean2.getId().equals(id2)) {
                            classfiName =classfiName+ "-" +bean2.getName();
                            if (StringUtil.isNotEmpty(id3) && bean2.getChildren() != null) {
                                for (ResourceClassificationBean bean3 : bean2.getChildren()) {
                                    if (bean3.getId().equals(id3)) {
                                        classfiName =classfiName+ "-" +bean3.getName();
                                        // Returning here ends the search at the first full match,
                                        // so later siblings with the same id are ignored.
                                        return;
                                    }

                                }
                            }
                        }

                    }
                }
            }

        }
    }

}
