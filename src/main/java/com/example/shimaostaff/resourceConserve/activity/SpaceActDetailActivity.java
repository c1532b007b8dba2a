/*
 * Shows one space resource passed in the launching intent under "detail", lets the user edit its
 * name, category, address, coordinates, location method, deviation and up to three photos, then
 * sends the whole edited bean in a PATCH request. initViews binds the views and sets up the
 * horizontal photo strip, then initData reads the bean, starts two asynchronous dictionary fetches
 * that feed the category and location-method pickers, fills the form and asks for coarse location
 * permission. Photos go from the Matisse picker through onActivityResult into
 * uploadImageWithCallback, which appends the uploaded entries to the adapter; validateParams later
 * writes the adapter's pictures into the bean as JSON. The locate button starts a Baidu
 * LocationClient whose listener writes coordinates into the latitude and longitude text views, and
 * the save path copies them from there into the bean.
 */
package com.example.shimaostaff.resourceConserve.activity;

import android.app.Activity;
import android.content.Context;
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
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.WorkOrderStatusBean;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceBean;
import com.example.shimaostaff.securityPatrol.adapter.SelectPhoneCashAdapter;
import com.example.shimaostaff.tools.ButtonUtils;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.tools.permission.IRequestPermissions;
import com.example.shimaostaff.tools.permission.PermissionUtil;
import com.example.shimaostaff.tools.permission.RequestPermissions;
import com.example.shimaostaff.tools.permission.RequestPermissionsResult;
import com.example.shimaostaff.view.BottomPicker;
import com.google.gson.Gson;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SpaceActDetailActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.tv_action1)
    TextView tvAction1;
    @BindView(R.id.head_view)
    LinearLayout headView;
    @BindView(R.id.create_tv_dikuai)
    TextView createTvDikuai;
    @BindView(R.id.area_txt)
    TextView areaTxt;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.type_txt)
    TextView typeTxt;
    @BindView(R.id.address_edit)
    EditText addressEdit;
    @BindView(R.id.usage_txt)
    TextView usageTxt;
    @BindView(R.id.location_type_txt)
    TextView locationTypeTxt;
    @BindView(R.id.location_num_edit)
    EditText locationNumEdit;
    @BindView(R.id.resource_save_btn)
    Button resourceSaveBtn;
    @BindView(R.id.latitude_txt)
    TextView latitudeTxt;
    @BindView(R.id.longtitude_txt)
    TextView longtitudeTxt;
    @BindView(R.id.locate_btn)
    ImageView locateBtn;
    @BindView(R.id.patrol_submit_img_list)
    RecyclerView patrolSubmitImgList;
    /**
     * The resource being edited. It is read from the intent extras in initData and shown by
     * setView, then changed in place on save and serialised whole by submit.
     */
    private SpaceResourceBean detailBean ;
    /**
     * Dictionary entries for the space categories, replaced by the parsed response in
     * getSpaceTypes. Until that response arrives the list is empty, and tapping the category field
     * shows a toast instead of a picker. getCodeByName maps a displayed name back to its key
     * through this list.
     */
    private List<WorkOrderStatusBean> spaceTypes = new ArrayList<>();
    private List<WorkOrderStatusBean> locationTypes = new ArrayList<>();
    Bundle bundle;

    /**
     * Indexes preselected when each picker reopens, updated on every pick. They start at 0
     * whatever category or location method the loaded bean already has.
     */
    int spaceTypeDefaultPos = 0;
    int locationTypeDefaultPos = 0;
    private SelectPhoneCashAdapter photoSelectAdapter;

    @Override
    protected int setContentId() {
        return R.layout.activity_space_act_detail;
    }

    /**
     * Each fix overwrites the two coordinate text views with the raw doubles, turned into text by
     * string concatenation, e.g. 31.23 becomes "31.23". Those text views hold the new position
     * until the save path copies them into the bean.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location){

            latitudeTxt.setText(""+location.getLatitude());
            longtitudeTxt.setText(""+location.getLongitude());
        }
    }
    @Override
    protected void initHeader() {
        super.initHeader();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 matches forResult(3) in onAddClick. uploadedImagesBean is cleared before
        // anything else, so each batch hands the adapter only its own new pictures and not the
        // entries of an earlier batch.
        if (requestCode == 3) {
            uploadedImagesBean.clear();
            if (data == null) {
                return;
            }
            List<Uri> mSelected;
            mSelected = Matisse.obtainResult(data);
            if (mSelected == null || mSelected.size() == 0) {
                return;
            }

            if (mSelected != null && mSelected.size() > 0) {
                //第一步将图片上传
                showLoading(true);
                // The count lets the upload callbacks tell when the last upload of this batch has
                // answered.
                uploadImageWithCallback(mSelected, mSelected.size());
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        headerTitle.setText("空间详情");

        // The activity keeps no separate photo list, so the adapter's list, read by validateParams
        // at save time, is the only record of which photos remain.
        photoSelectAdapter = new SelectPhoneCashAdapter(this, new SelectPhoneCashAdapter.RemovePhotoCallback() {
            @Override
            public void onRemove(List<PictureBean> photoPic) {

            }
        });

        // Called on the class, so the three-photo limit is a class-wide setting of the adapter
        // rather than one tied to this instance.
        SelectPhoneCashAdapter.setMaxSize(3);
        patrolSubmitImgList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        patrolSubmitImgList.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setAddListener(new SelectPhoneCashAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int num) {
                // The remaining quota treats one adapter item as not being a photo: with two
                // photos shown the item count is 3, so 3 - (3 - 1) = 1 more image may be picked or
                // captured.
                Matisse.from(SpaceActDetailActivity.this)
                        .choose(MimeType.ofImage())

                        // 使用自定义的捕获照片路径与uri, 需调用 capture()
                        .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))

                        // 允许拍照
                        .capture(true)
                        .countable(true)
                        .maxSelectable(3 - (photoSelectAdapter.getItemCount() - 1))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(3);
            }
        }, this);

        initData();
    }

    /**
     * Precondition: the launching intent must carry extras with a serializable SpaceResourceBean
     * under "detail"; setView dereferences it right away.
     */
    private void initData() {
        bundle = getIntent().getExtras();
        detailBean = (SpaceResourceBean)bundle.getSerializable("detail");

        // Both fetches are asynchronous and setView runs before they return, so a picker tapped
        // early finds an empty list and shows the toast.
        getLocationTypes();
        getSpaceTypes();

        setView();

        checkPermission(this);
    }

    /**
     * Text fields are filled straight from the bean; the deviation number becomes text by
     * concatenation, e.g. 5 shows as "5". A non-empty picture path is parsed as a JSON array of
     * PictureBean and preloads the photo strip.
     */
    private void setView() {
        setText(createTvDikuai,detailBean.getOrgName());
        setText(areaTxt,detailBean.getAreaName());
        setText(nameEdit,detailBean.getSpaceResourceName());
        setText(typeTxt,detailBean.getSpaceResourceTypeName());
        setText(addressEdit,detailBean.getSpaceResourceAddress());
        setText(latitudeTxt,detailBean.getLatitude());
        setText(longtitudeTxt,detailBean.getLongitude());
        setText(usageTxt,detailBean.getProfessionalUseName());
        setText(locationTypeTxt,detailBean.getLocationTypeName());
        setText(locationNumEdit,detailBean.getLocationDeviation()+"");

        if(StringUtil.isNotEmpty(detailBean.getFilePicturePath())){
            List<PictureBean> result = JSON.parseArray(detailBean.getFilePicturePath(), PictureBean.class) ;
            photoSelectAdapter.addPhotosPicture(result);
        }
    }

    /**
     * The dictionary type code is appended to the shared base URL. A successful response replaces
     * the list wholesale; on error the list keeps its old contents, which are empty at first. This
     * fetch and getLocationTypes share one loading indicator.
     */
    private void getSpaceTypes() {
        showLoading(true);
        RequestData.getRequest(Constants.UrlxcgdWorkOrderStatus+"space_resouce_type", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                spaceTypes = JSON.parseArray(response, WorkOrderStatusBean.class);
            }
        });
    }

    private void getLocationTypes() {
        showLoading(true);
        RequestData.getRequest(Constants.UrlxcgdWorkOrderStatus+"dwfs", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissLoading();
            }

            @Override
            public void onResponse(String response) {
                dismissLoading();
                locationTypes = JSON.parseArray(response, WorkOrderStatusBean.class);
            }
        });
    }

    /**
     * Linear search that returns the key of the first entry whose name equals the given name, e.g.
     * "A" against [{A, k1}] gives "k1". It returns null for a null list or no match, and callers
     * then leave the code already in the bean unchanged. name must not be null; callers pass
     * TextView text.
     */
    private String getCodeByName(String name,List<WorkOrderStatusBean> data){
        if (data == null) {
            return null;
        }
        for(WorkOrderStatusBean bean : data){
            if(name.equals(bean.getName())){
                return bean.getKey();
            }
        }

        return null;
    }

    /**
     * One handler for all five bound views, dispatched on view id.
     */
    @OnClick({R.id.back, R.id.type_txt, R.id.location_type_txt, R.id.resource_save_btn, R.id.locate_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.type_txt:
                if (null == spaceTypes || spaceTypes.size() == 0) {
                    ToastUtil.show("暂无资源状态");
                    break;
                }
                List<String> spaceTypesStrs = new ArrayList<>();
                for(WorkOrderStatusBean soe : spaceTypes){
                    spaceTypesStrs.add(soe.getName());
                }

                // The double-click guard keeps rapid taps from opening a second picker on top of
                // the first.
                if (!ButtonUtils.isFastDoubleClick()) {
                    BottomPicker.buildBottomPicker(this, spaceTypesStrs, spaceTypeDefaultPos,
                            new BottomPicker.OnItemPickListener() {
                                @Override
                                public void onPick(int selectedIndex, String item) {
                                    spaceTypeDefaultPos = selectedIndex;
                                    typeTxt.setText(item);
                                }
                            });
                }
                break;
            case R.id.location_type_txt:
                if (null == locationTypes || locationTypes.size() == 0) {
                    ToastUtil.show("暂无资源状态");
                    break;
                }
                List<String> locationTypesStrs = new ArrayList<>();
                for(WorkOrderStatusBean soe : locationTypes){
                    locationTypesStrs.add(soe.getName());
                }

                if (!ButtonUtils.isFastDoubleClick()) {
                    BottomPicker.buildBottomPicker(this, locationTypesStrs, locationTypeDefaultPos,
                            new BottomPicker.OnItemPickListener() {
                                @Override
                                public void onPick(int selectedIndex, String item) {
                                    locationTypeDefaultPos = selectedIndex;
                                    locationTypeTxt.setText(item);
                                }
                            });
                }
                break;
            case R.id.resource_save_btn:
                // Validation runs first, and the photo JSON is only written into the bean when
                // every check passes.
                if(!validateParams()){
                    return ;
                }

                //构建参数
                detailBean.setSpaceResourceName(nameEdit.getText().toString());
                detailBean.setSpaceResourceTypeName(typeTxt.getText().toString());
                // The category code is looked up from the text shown, so a name not found in
                // spaceTypes keeps the bean's previous code while the name itself is still
                // overwritten.
                String spaceTypeCode = getCodeByName(typeTxt.getText().toString(),spaceTypes);
                if (spaceTypeCode != null) {
                    detailBean.setSpaceResourceTypeCode(spaceTypeCode);
                }
                // A blank address field keeps the address already in the bean instead of clearing
                // it.
                if(!StringUtil.isEmpty(addressEdit.getText().toString())){
                    detailBean.setSpaceResourceAddress(addressEdit.getText().toString());
                }

                detailBean.setLatitude(latitudeTxt.getText().toString());
                detailBean.setLongitude(longtitudeTxt.getText().toString());
                detailBean.setLocationTypeName(locationTypeTxt.getText().toString());
                String locationTypeCode = getCodeByName(locationTypeTxt.getText().toString(),locationTypes);
                if (locationTypeCode != null) {
                    detailBean.setLocationTypeCode(locationTypeCode);
                }
                detailBean.setLocationDeviation(Integer.parseInt(locationNumEdit.getText().toString()));

                submit();
                break;
            case R.id.locate_btn:
                //定位功能
                if (mLocationClient != null) {
                    // Any earlier client is stopped before it is replaced, so repeated taps do not
                    // leave several clients delivering fixes.
                    mLocationClient.stop();
                }
                mLocationClient = new LocationClient(this);
                LocationClientOption option = new LocationClientOption();
                option.setOpenGps(true);
                option.setCoorType("bd09ll");   // 设置百度经纬度坐标系格式
                option.setScanSpan(100000000);
                mLocationClient.setLocOption(option);

                MyLocationListener listener = new MyLocationListener();
                mLocationClient.registerLocationListener(listener);

                //获取数据
                mLocationClient.start();
                break;
            default:
                break;
        }
    }
    /**
     * Created anew on each locate tap and stopped in onDestroy.
     */
    private LocationClient mLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // The client is stopped before the activity is torn down so no further fixes try to write
        // into its views.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Checks run in form order and stop at the first empty field with a toast; of the two
     * coordinates, only latitude is checked. On success the adapter's pictures are serialised into
     * the bean, and a null picture list leaves the bean's earlier path in place.
     */
    private boolean validateParams() {
        if (StringUtil.isEmpty(nameEdit.getText().toString())) {
            ToastUtil.show("请输入空间名称");
            return false;
        }

        if (StringUtil.isEmpty(typeTxt.getText().toString())) {
            ToastUtil.show("请选择空间分类");
            return false;
        }

        if (StringUtil.isEmpty(latitudeTxt.getText().toString())) {
            ToastUtil.show("请选择经纬度");
            return false;
        }

        if (StringUtil.isEmpty(locationTypeTxt.getText().toString())) {
            ToastUtil.show("请选择定位方式");
            return false;
        }

        if (StringUtil.isEmpty(locationNumEdit.getText().toString())) {
            ToastUtil.show("请输入定位偏差");
            return false;
        }
        if (null != photoSelectAdapter.getPhotosPicture()) {
            detailBean.setFilePicturePath(JSON.toJSONString(photoSelectAdapter.getPhotosPicture()));
        }
        return true;
    }

    /**
     * Success is judged by whether the raw response text contains the success word; the activity
     * then shows a toast and closes. Any other body is shown to the user as is, and a network
     * error only hides the loading indicator.
     */
    private void submit(){
        showLoading(true);
        String url = Constants.space_resource_submit ;
        RequestData.patchRequest(new Gson().toJson(detailBean), url, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int i) {
                dismissLoading();
            }
            @Override
            public void onResponse(String s) {
                dismissLoading();
                if (s.contains("成功")) {
                    ToastUtil.show("维护成功");
                    finish();
                }else{
                    ToastUtil.show(s);
                }
            }
        });
    }

    /**
     * Requests coarse location for the location client and returns what requestPermissions
     * reports. The context must be an Activity because of the cast; initData ignores the returned
     * value.
     */
    public static boolean checkPermission(Context context) {
        IRequestPermissions inst = RequestPermissions.getInstance();
        RequestPermissionsResult.getInstance();

        String[] permissions = new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION};
        if(inst.requestPermissions((Activity)context, permissions, PermissionUtil.ResultCode1)){
            return true;
        }

        return false;
    }

    /**
     * Raw upload responses of the current batch, cleared when each batch starts, and the
     * PictureBeans built from them, which are handed to the adapter.
     */
    private List<String> uploadedImages = new ArrayList<>();
    private List<PictureBean> uploadedImagesBean = new ArrayList<>();

    /**
     * Starts one upload per picked Uri at once, with no ordering between them. Each answer is
     * appended to uploadedImages, and only the answer that brings the size up to count converts
     * the whole batch on the UI thread. With three picks of which one fails, the list becomes [r1,
     * null, r3], reaches 3 and adds two PictureBeans.
     */
    private void uploadImageWithCallback(List<Uri> urls,int count){
        uploadedImages.clear();

        for(Uri s : urls){
            UploadUtil.uploadImageBackAll("tag",SpaceActDetailActivity.this, s, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String s, Object o) {
                    uploadedImages.add(s);
                    // The batch is handled once every upload has answered. A failed upload counts
                    // as a null response, which is skipped below.
                    if (count == uploadedImages.size()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                for (String s : uploadedImages) {
                                    // Each response is parsed into a Picture and copied field by
                                    // field into a PictureBean; the display URL is the file path
                                    // appended to a fixed media prefix.
                                    Picture result = JSON.parseObject(s, Picture.class);
                                    PictureBean pb = new PictureBean();
                                    if (result != null) {
                                        pb.setId(result.getFileId());
                                        pb.setName(result.getFileName());
                                        pb.setPath(result.getFilePath());
                                        pb.setSize(result.getSize());
                                        pb.setUrl("https://media-host.example//media/" + result.getFilePath());
                                        uploadedImagesBean.add(pb);
                                    }
                                }
                                photoSelectAdapter.addPhotosPic(uploadedImagesBean);
                            }
                        });
                    }
                }

                @Override
                public void onFailed() {
                    ToastUtil.show("提交图片失败，请重试");
                    // Reporting a null response after the toast still advances the count, so the
                    // batch completes even when an upload fails.
                    onSuccess(null, null);
                }
            });
        }
    }
}
