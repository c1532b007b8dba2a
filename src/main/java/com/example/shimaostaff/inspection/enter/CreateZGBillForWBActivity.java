/*
 * Collects a work-order form (project, source, question category, resource, responsible person,
 * time limit, description, location and up to four photos) and either posts it to the server or,
 * when launched offline without network, stores it in the local inspection database. onCreate
 * reads prefilled values from the launching Intent, loads the people for a preset project, and
 * then fetches the picker option lists from the network or, for the source and category lists,
 * from locally cached JSON. Bottom pickers and child screens write their choices into shared
 * fields, and createBill or saveBill reads those fields later. onActivityResult routes child
 * results by request code. After a successful submit or local save, the screen sets result code
 * 100 when type is "enter" and then finishes.
 */
package com.example.shimaostaff.inspection.enter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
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
import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.bean.BaseSaveBean;
import com.ck.internalcontrol.bean.ComplaintMethodBean;
import com.ck.internalcontrol.bean.InspectionZgListBean;
import com.ck.internalcontrol.database.inspectiondao.InspectionDao;
import com.ck.internalcontrol.framehelper.rxjava.RxUtil;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.utils.statebar.StatusBarUtil;
import com.ck.internalcontrol.wedgit.LoadingDialog;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.ResOrderDistributeNewBean;
import com.example.shimaostaff.bean.SelectListPersonBean;
import com.example.shimaostaff.bean.SelectPersonBean;
import com.example.shimaostaff.bean.center.ResAddressBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.checkworkordersdetail.adapter.SelectPhoneAdapter;
import com.example.shimaostaff.ckaddpage.DateUtil;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ButtonUtils;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.view.BottomPicker;
import com.example.shimaostaff.view.SimpleScannerActivity;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建整改工单
 */
public class CreateZGBillForWBActivity extends AppCompatActivity {

    /**
     * ButterKnife injects the views below in onCreate, so they stay null until ButterKnife.bind
     * has run after setContentView.
     */
    @BindView(R.id.create_ll_chaoshijibie)
    LinearLayout createLlChaoshijibie;
    @BindView(R.id.create_tv_tijiao)
    TextView createTvTijiao;

    @BindView(R.id.create_ll_gongdanleixing)
    LinearLayout createLlGongdanleixing;
    @BindView(R.id.create_tv_gongdanleixing)
    TextView createTvGongdanleixing;
    @BindView(R.id.create_ll_gongdanleixing2)
    LinearLayout createLlGongdanleixing2;
    @BindView(R.id.create_tv_gongdanleixing2)
    TextView createTvGongdanleixing2;
    @BindView(R.id.create_ll_gongdanleixing3)
    LinearLayout createLlGongdanleixing3;
    @BindView(R.id.create_tv_gongdanleixing3)
    TextView createTvGongdanleixing3;
    @BindView(R.id.create_tv_dikuai)
    TextView createTvDikuai;
    @BindView(R.id.create_ll_tiaoxian)
    LinearLayout createLlTiaoxian;
    @BindView(R.id.create_tv_tiaoxian)
    TextView createTvTiaoxian;
    @BindView(R.id.create_ll_ziyuan)
    LinearLayout createLlZiyuan;
    @BindView(R.id.create_tv_ziyuan)
    TextView createTvZiyuan;
    @BindView(R.id.create_ll_ziyuantype)
    LinearLayout createLlZiyuantype;
    @BindView(R.id.create_tv_ziyuantype)
    TextView createTvZiyuantype;
    @BindView(R.id.create_tv_ygdh)
    TextView createTvYgdh;
    @BindView(R.id.et_wentimiaoshu)
    EditText etWentimiaoshu;
    @BindView(R.id.et_weizhi)
    EditText etWeizhi;
    @BindView(R.id.create_ll_fuzeren)
    LinearLayout createLlFuzeren;
    @BindView(R.id.create_tv_fuzeren)
    TextView createTvFuzeren;

    @BindView(R.id.zg_ll)
    LinearLayout zg_ll;
    @BindView(R.id.zg_tv)
    TextView zg_tv;
    @BindView(R.id.gdlx_tv)
    TextView gdlxTv;
    /**
     * Holds the completion time limit as an integer string; the add and del buttons step it and
     * createBill sends it unchanged as time_limit.
     */
    @BindView(R.id.inspection_num)
    EditText inspection_num;
    /**
     * Horizontal photo strip backed by photoSelectAdapter, which init configures.
     */
    @BindView(R.id.rv_imglist)
    RecyclerView rvImglist;

    /**
     * Shown in onCreate while the startup requests run; each of those callbacks may dismiss it, so
     * dismiss can be called more than once.
     */
    private LoadingDialog loadingDialog;
    /**
     * Launch flag: when true, the source and category lists come from the local cache, and
     * createBill saves locally if BaseState.NET_ENBLE is false.
     */
    private boolean offline;
    private Context mContext;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    /**
     * Prefilled problem description from the Intent, copied into etWentimiaoshu when not empty.
     */
    private String msg;
    /**
     * When not empty, createBill also sends the five F_ORIGINAL_*, F_ITEM_ID and F_PLAN_PROC_ID
     * fields that link the order to its source record.
     */
    private String relation_original;

    /**
     * ButterKnife routes every listed id to this one handler: back, scanner, time-limit stepper,
     * the pickers, the chooser screens and submit.
     */
    @OnClick({R.id.back, R.id.create_ll_gongdanleixing, R.id.create_tv_dikuai,
            R.id.create_tv_tiaoxian, R.id.create_tv_tijiao, R.id.create_ll_fuzeren
            , R.id.inspection_add, R.id.inspection_del, R.id.search, R.id.zg_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // A project must be chosen before scanning, because the scanned resource is looked
                // up for the current project context.
                if (StringUtil.isEmpty(mDivideId)) {
                    ToastUtil.show("请选择项目名称");
                    return;
                }
                SimpleScannerActivity.goToForResult(this, "type_for_common_result");
                break;
            case R.id.inspection_add: {
                String ss = inspection_num.getText().toString().trim();
                // An empty field counts as 0, so the first tap on add gives 1.
                int i = Integer.valueOf(StringUtil.isEmpty(ss) ? "0" : ss);
                i++;
                inspection_num.setText(String.valueOf(i));
            }
            break;
            case R.id.inspection_del: {
                String ss = inspection_num.getText().toString().trim();
                // An empty field counts as 1, so a tap gives 0, and the result is clamped at zero:
                // for example "0" becomes -1 and is reset to 0.
                int i = Integer.valueOf(StringUtil.isEmpty(ss) ? "1" : ss);
                i--;
                if (i <= 0) {
                    i = 0;
                }
                inspection_num.setText(String.valueOf(i));
            }
            break;
            case R.id.create_ll_gongdanleixing: { //工单类型
                // This list is filled by initDataOnLine or initDataOffLine and is null until that
                // load finishes, so early taps only show a toast.
                if (questFromList == null || questFromList.size() == 0) {
                    ToastUtil.show("暂无数据");
                    return;
                }
                List<String> list = new ArrayList<>();
                for (ComplaintMethodBean bean : questFromList) {
                    list.add(bean.getName());
                }
                // Skips opening the picker on a fast double tap, so two pickers are not stacked.
                if (!ButtonUtils.isFastDoubleClick()) {

                    // questDefaultPos preselects the last choice; picking stores the bean that
                    // createBill reads for question_classification_name and key.
                    BottomPicker.buildBottomPicker(this, list, questDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int pos, String item) {
                            questFromBean = questFromList.get(pos);
                            questDefaultPos = pos;
                            createTvGongdanleixing.setText(questFromBean.getName());
                        }
                    });
                }
            }
            break;
            case R.id.zg_ll: {//整改来源
                if (zgFromList == null || zgFromList.size() == 0) {
                    ToastUtil.show("暂无整改来源");
                    return;
                }
                List<String> list = new ArrayList<>();
                for (ComplaintMethodBean bean : zgFromList) {
                    list.add(bean.getName());
                }
                if (!ButtonUtils.isFastDoubleClick()) {

                    // A source picked here takes precedence over the Intent's maintenanceTypeKey
                    // and maintenanceTypeName when createBill fills rectification_source.
                    BottomPicker.buildBottomPicker(this, list, zgDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int pos, String item) {
                            zgFromBean = zgFromList.get(pos);
                            zgDefaultPos = pos;
                            zg_tv.setText(zgFromBean.getName());
                        }
                    });
                }
            }
            break;

            //选择项目名称
            case R.id.create_tv_dikuai:
                // The project chooser answers under request code 1003 with DiKuaiValue and
                // DiKuaiID extras.
                Intent intent = new Intent(this, BlockChooseActivity.class);
                startActivityForResult(intent, 1003);
                break;
            //条线
            case R.id.create_tv_tiaoxian:
                if (StringUtil.isEmpty(createTvDikuai.getText().toString().trim())) {
                    ToastUtil.show("请选择项目名称");
                }
                // The chooser receives the current project id; its result comes back under request
                // code 98 with result code 99.
                Intent intent1 = new Intent(this, ResChooseActivity.class);
                intent1.putExtra("divideId", mDivideId);
                startActivityForResult(intent1, 98);
                break;
            case R.id.create_tv_tijiao:
                createBill();
                break;

            //责任人
            case R.id.create_ll_fuzeren:
                if (StringUtil.isEmpty(createTvDikuai.getText().toString().trim())) {
                    ToastUtil.show("请选择项目名称");
                    return;
                }
                // If the people have not loaded, they are fetched with needPopup true, so the
                // picker opens as soon as the response arrives; without network there is nothing
                // to show.
                if (listPersonBean == null || listPersonBean.getRows().size() == 0) {

                    //获取人员列表
                    if (BaseState.NET_ENBLE) {

                        getPersonBean(mDivideId, true);
                    } else {
                        ToastUtil.show("暂无负责人");
                    }
                    return;
                }
                List<String> persionList = new ArrayList<>();
                for (SelectListPersonBean.RowsBean bean : listPersonBean.getRows()) {
                    persionList.add(bean.getFullname());
                }

                if (!ButtonUtils.isFastDoubleClick()) {

                    // The chosen row supplies both F_PROC_ID and F_PROC_NAME when createBill
                    // builds the request.
                    BottomPicker.buildBottomPicker(this, persionList, questPersonPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int pos, String item) {
                            personBean = listPersonBean.getRows().get(pos);
                            questPersonPos = pos;
                            createTvFuzeren.setText(personBean.getFullname());
                        }
                    });
                }
                break;
        }
    }


    private String from;
    /**
     * Bill and item ids from the Intent; saveBill stores them and also builds the local record key
     * from them.
     */
    private String billid, id;
    private SelectListPersonBean listPersonBean;
    private List<ComplaintMethodBean> zgFromList;//整改来源
    private List<ComplaintMethodBean> questFromList;//问题分类
    private List<ComplaintMethodBean> resList;//资源列表(地址)
    private List<ComplaintMethodBean> spaceList;//空间类型列表
    /**
     * Last picked index for each bottom picker, reused as that picker's preselected row.
     */
    private int zgDefaultPos = 0;
    private int questDefaultPos = 0;
    private int questPersonPos = 0;
    private SelectPhoneAdapter photoSelectAdapter;
    private String type;
    /**
     * JSON array of previously uploaded pictures passed in the Intent; putUrl shows them in the
     * strip.
     */
    private String fileFromZg;
    private List<PictureBean> picBeanList = new ArrayList<>();
    /**
     * Project id, set from the Intent or the project chooser; it scopes the person lookup and must
     * be set before scanning.
     */
    private String mDivideId;//地块id
    private String mDivideName;//地块名称
    private ComplaintMethodBean zgFromBean;
    /**
     * Fallback source name and key from the Intent, used when no source has been picked in this
     * screen.
     */
    private String maintenanceTypeName;//选的整改来源名称
    private String maintenanceTypeKey;//选的整改来源key
    private ComplaintMethodBean questFromBean;
    private SelectListPersonBean.RowsBean personBean;
    /**
     * Last resource resolved by getRes from a scanned code.
     */
    private ResAddressBean.ValueBean resAddressBean;
    /**
     * Id of the chosen resource; it is cleared when the project changes, and its presence makes
     * createBill send F_RES_ID and the resource_type fields.
     */
    private String spaceBeanId;
    private String spaceBeanName;
    private String f_original_id;
    private String f_original_type;
    private String f_original_code;
    private String f_item_id;
    private String f_plan_proc_id;
    /**
     * True selects the resList entry whose name starts with 空间, false the one starting with 设备;
     * getRes sets it false only for type "SB".
     */
    private boolean isSpeck;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏title
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
        setContentView(R.layout.activity_create_zg_bill);
        // Binding must follow setContentView so the annotated ids can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        headerTitle.setText("创建-派工单");
        loadingDialog = new LoadingDialog.Builder(this).create();
        loadingDialog.show();
        mContext = this;

        StatusBarUtil.setStatusBarMode(this, true, R.color.color_F4F6FA);

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        billid = intent.getStringExtra("billid");
        type = intent.getStringExtra("type");
        offline = intent.getBooleanExtra("offline", false);
        mDivideId = intent.getStringExtra("projectId");
        mDivideName = intent.getStringExtra("projectName");
        maintenanceTypeName = intent.getStringExtra("maintenanceTypeName");
        maintenanceTypeKey = intent.getStringExtra("maintenanceTypeKey");
        if (!StringUtil.isEmpty(maintenanceTypeName)) {
            zg_tv.setText(maintenanceTypeName);
        }
        fileFromZg = intent.getStringExtra("file");
        msg = intent.getStringExtra("msg");
        from = intent.getStringExtra("from");

        if (StringUtil.isNotEmpty(msg)) {
            etWentimiaoshu.setText(msg);
        }
        relation_original = intent.getStringExtra("relation_original");
        f_original_id = intent.getStringExtra("F_ORIGINAL_ID");
        // Missing source-record values become empty strings, so createBill and saveBill never pass
        // null for these five fields.
        if (StringUtil.isEmpty(f_original_id)) {
            f_original_id = "";
        }
        f_original_type = intent.getStringExtra("F_ORIGINAL_TYPE");
        if (StringUtil.isEmpty(f_original_type)) {
            f_original_type = "";
        }

        f_original_code = intent.getStringExtra("F_ORIGINAL_CODE");
        if (StringUtil.isEmpty(f_original_code)) {
            f_original_code = "";
        }

        f_item_id = intent.getStringExtra("F_ITEM_ID");

        if (StringUtil.isEmpty(f_item_id)) {
            f_item_id = "";
        }

        f_plan_proc_id = intent.getStringExtra("F_PLAN_PROC_ID");
        if (StringUtil.isEmpty(f_plan_proc_id)) {
            f_plan_proc_id = "";
        }

        // With a preset project, its people load silently (needPopup false), so the
        // responsible-person picker can open right away.
        if (StringUtil.isNotEmpty(mDivideId)) {
            createTvDikuai.setText(mDivideName);
            getPersonBean(mDivideId, false);
        }

        // init creates photoSelectAdapter, which putUrl, createBill, saveBill and the upload
        // callbacks all use, so it has to run before any of them.
        init();

        // The resource and space-type lists always load from the network; only the source and
        // category lists depend on the offline flag.
        initData();
        if (offline) {
            initDataOffLine();
        } else {
            initDataOnLine();
        }
    }

    private void initDataOffLine() {
        // Reads the source list cached as a JSON string under "dispatch_source" (the same key the
        // online request appends to the URL), querying on the io scheduler and handling the result
        // on the main thread.
        InspectionDao.getInstance().baseSaveDao().getBillByKey("dispatch_source").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseSaveBean>() {
            @Override
            public void accept(BaseSaveBean saveBean) throws Exception {
                String doubleJson = saveBean.getValueString();
                if (StringUtil.isNotEmpty(doubleJson)) {
                    zgFromList = com.alibaba.fastjson.JSON.parseArray(doubleJson, ComplaintMethodBean.class);
                    // Re-selects the source whose name matches the one passed in the Intent, so
                    // zgFromBean carries its key; if names repeat, the last match wins.
                    if (zgFromList != null && StringUtil.isNotEmpty(maintenanceTypeName)) {
                        for (ComplaintMethodBean bean : zgFromList) {
                            if (maintenanceTypeName.equals(bean.getName())) {
                                zgFromBean = bean;
                                zg_tv.setText(bean.getName());
                            }
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        // The category list is cached under "QUESTION_CLASSIFICATION"; an empty cached string
        // leaves questFromList null, and the picker then shows "暂无数据".
        InspectionDao.getInstance().baseSaveDao().getBillByKey("QUESTION_CLASSIFICATION").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseSaveBean>() {
            @Override
            public void accept(BaseSaveBean saveBean) throws Exception {
                String doubleJson = saveBean.getValueString();
                if (StringUtil.isNotEmpty(doubleJson)) {
                    questFromList = com.alibaba.fastjson.JSON.parseArray(doubleJson, ComplaintMethodBean.class);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    private void initDataOnLine() {
        //整改来源
        RequestData.getRequest(Constants.UrlxcgdInquiryData + "dispatch_source", new ResponseCallBack() {

            @Override
            public void onError(Call call, Exception e, int errorCode) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response) {

                if (StringUtil.isNotEmpty(response)) {
                    zgFromList = JSON.parseArray(response, ComplaintMethodBean.class);
                    // Same name matching as in the offline path: a prefilled source name is turned
                    // into a full bean so its key is available.
                    if (zgFromList != null && StringUtil.isNotEmpty(maintenanceTypeName)) {
                        for (ComplaintMethodBean bean : zgFromList) {
                            if (maintenanceTypeName.equals(bean.getName())) {
                                zgFromBean = bean;
                                zg_tv.setText(bean.getName());
                            }
                        }
                    }
                }
            }
        });
        //问题分类  快速派工问题分类
        RequestData.getRequest(Constants.UrlxcgdInquiryData + "QUESTION_CLASSIFICATION", new ResponseCallBack() {

            @Override
            public void onError(Call call, Exception e, int errorCode) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (StringUtil.isNotEmpty(response)) {
                    questFromList = JSON.parseArray(response, ComplaintMethodBean.class);
                }
            }
        });
    }

    private void initData() {
        //资源列表
        RequestData.getRequest(Constants.UrlxcgdInquiryData + "zylb", new ResponseCallBack() {

            @Override
            public void onError(Call call, Exception e, int errorCode) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (StringUtil.isNotEmpty(response)) {
                    resList = JSON.parseArray(response, ComplaintMethodBean.class);
                }
            }
        });

        //空间类型
        RequestData.getRequest(Constants.UrlxcgdInquiryData + "space_resouce_type", new ResponseCallBack() {

            @Override
            public void onError(Call call, Exception e, int errorCode) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (StringUtil.isNotEmpty(response)) {
                    spaceList = JSON.parseArray(response, ComplaintMethodBean.class);
                }
            }
        });

    }

    private int spaceListPos = 0;

    /**
     * Sets up the photo strip and its add button, then shows any pictures passed in through the
     * Intent.
     */
    private void init() {

        //1、选择图片相关
        photoSelectAdapter = new SelectPhoneAdapter(this, new SelectPhoneAdapter.RemovePhotoCallback() {
            @Override
            public void onRemove(List<PictureBean> pictureBeans) {

            }
        });
        photoSelectAdapter.setOrderType(-1);
        rvImglist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvImglist.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setAddListener(new SelectPhoneAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int type) {
                //启动相册
                List<PictureBean> lbPictures = photoSelectAdapter.getPhotosPicture();  // 已选图片

                // 剩余可选图片数量
                int remainingNum = 4;

                if (picBeanList != null) {
                    remainingNum = remainingNum - lbPictures.size();
                }
                if (remainingNum <= 0) {
                    return;
                }

                // Matisse returns its choice under request code 1005; capture(true) adds a camera
                // entry, and the CaptureStrategy names the FileProvider authority used for camera
                // output.
                Matisse.from(CreateZGBillForWBActivity.this).choose(MimeType.ofImage()) // 选择 mime 的类型
                        // 是否显示拍照
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))
                        .countable(true) // 显示选择的数量
                        .maxSelectable(remainingNum) // 设置选择图片的最大数量
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f) //缩略图的比例

                        .imageEngine(new Glide4Engine()) // 使用的图片加载引擎
                        .forResult(1005); // 设置作为标记的请求码
            }
        }, this);

        // 图片回显
        putUrl(fileFromZg);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes by request code: 1005 images, 1003 project, 98 with result 99 for the resource
        // chooser, and 1002 with result 1002 for a returned code to resolve.
        if (requestCode == 1005) {

            if (data == null) return;
            // 有选择的结果返回
            List<Uri> results = Matisse.obtainResult(data);
            // Each picked image is uploaded separately; each success passes the adapter's current
            // pictures plus the new one to addPhotosPicture.
            for (Uri uri : results) {
                if (results != null && results.size() > 0) {
                    UploadUtil.uploadImageBackAll("", CreateZGBillForWBActivity.this, uri, new UploadUtil.UploadCallback() {
                        @Override
                        public void onSuccess(String result, Object extra) {
                            List<PictureBean> picBeans = new ArrayList<>();
                            List<PictureBean> lbPictures = photoSelectAdapter.getPhotosPicture();
                            if (lbPictures != null && lbPictures.size() > 0) {
                                picBeans.addAll(lbPictures);
                            }

                            try {
                                // A reply that starts with [\"{ adds no picture; otherwise fileId,
                                // fileName and filePath become a new PictureBean with size fixed
                                // at 1, and a malformed reply throws before addPhotosPicture, so
                                // nothing is added.
                                if (!result.startsWith("[\"{")) {
                                    //判断是否为json字符串
                                    JSONObject jsonObject = new JSONObject(result);
                                    PictureBean fileBean = new PictureBean();
                                    fileBean.setSuccess(jsonObject.getBoolean("success"));
                                    fileBean.setId(jsonObject.getString("fileId"));
                                    fileBean.setName(jsonObject.getString("fileName"));
                                    fileBean.setPath(jsonObject.getString("filePath"));
                                    fileBean.setSize(1);
                                    picBeans.add(fileBean);
                                }
                                photoSelectAdapter.addPhotosPicture(picBeans);
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onFailed() {
                            // Failures only show a toast; the image is not retried.
                            ToastUtil.show("提交图片失败，请重试");
                        }
                    });
                }
            }
        } else if (requestCode == 1003) {
            if (data != null) {
                mDivideName = data.getStringExtra("DiKuaiValue");
                mDivideId = data.getStringExtra("DiKuaiID");


                // A new project invalidates the resource and the responsible person, so the
                // resource fields and the person text (which createBill checks) are cleared and
                // the people are reloaded for the new id.
                if (StringUtil.isNotEmpty(mDivideName)) {
                    createTvDikuai.setText(mDivideName);
                    createTvTiaoxian.setText("");
                    spaceBeanId = null;
                    spaceBeanName = null;
                    createTvFuzeren.setText("");
                    getPersonBean(mDivideId, false);
                }
            }
        } else if (requestCode == 98 && resultCode == 99) {
            // The resource chooser returns id, name and isSpeck; a missing isSpeck extra counts as
            // true, meaning space.
            spaceBeanId = data.getStringExtra("id");
            spaceBeanName = data.getStringExtra("name");
            isSpeck = data.getBooleanExtra("isSpeck", true);
            if (StringUtil.isNotEmpty(spaceBeanName)) {
                createTvTiaoxian.setText(spaceBeanName);
            }
        } else if (requestCode == 1002 && resultCode == 1002) {
            if (data != null) {
                if (data.hasExtra("result")) {
                    String result = data.getStringExtra("result"); //得到新Activity 关闭后返回的数据
                    // Null, empty, "0" or values of two characters or fewer are ignored: for
                    // example "AB" is dropped and "ABC" is looked up.
                    if (result == null || result.equals("") || result.equals("0") || result.length() <= 2) {
                        return;
                    }
                    if (!BaseState.NET_ENBLE) {
                        ToastUtil.show("网络异常请稍后再试");
                        return;
                    }
                    if (StringUtil.isNotEmpty(result)) {
                        getRes(result);
                    }
                }
            }
        }
    }

    // 图片回显
    private void putUrl(String url) {
        // Only a JSON array of PictureBean is parsed, through Gson; null, empty, three characters
        // or fewer, or a value starting with { adds nothing.
        if (url == null || "".equals(url)) {
            return;
        }
        List<PictureBean> pictemp = new ArrayList<PictureBean>();
        if (url != null && url.length() > 3) {
            if (!url.startsWith("{")) {

                Type type = new TypeToken<List<PictureBean>>() {
                }.getType();

                pictemp = HttpUtilApp.getGson().fromJson(url, type);
            }
            if (pictemp != null && pictemp.size() >= 1) {

                photoSelectAdapter.addPhotosPicture(pictemp);
            }
        }
    }

    //获取人员信息
    private void getPersonBean(String id, boolean needPopup) {
        // Posts {"params": bean} with the project id as the only org id to the user search
        // endpoint, and the response replaces listPersonBean.
        Map<String, Object> map = new HashMap<>();
        SelectPersonBean bean = new SelectPersonBean();
        List<String> orgIdList = new ArrayList<>();
        orgIdList.add(id);
        bean.setOrgIdList(orgIdList);
        map.put("params", bean);
        RequestData.postRequest(JSON.toJSONString(map), Constants.searchUserByCondition, null, new ResponseCallBack() {

            @Override
            public void onResponse(String result) {
                if (StringUtil.isNotEmpty(result)) {
                    listPersonBean = JSON.parseObject(result, SelectListPersonBean.class);
                    // needPopup is true only when the user tapped the person field before the list
                    // had loaded, so the picker opens as soon as the data arrives.
                    if (needPopup) {
                        List<String> persionList = new ArrayList<>();
                        for (SelectListPersonBean.RowsBean bean : listPersonBean.getRows()) {
                            persionList.add(bean.getFullname());
                        }

                        if (!ButtonUtils.isFastDoubleClick()) {

                            BottomPicker.buildBottomPicker(CreateZGBillForWBActivity.this, persionList, questPersonPos, new BottomPicker.OnItemPickListener() {
                                @Override
                                public void onPick(int pos, String item) {
                                    personBean = listPersonBean.getRows().get(pos);
                                    questPersonPos = pos;
                                    createTvFuzeren.setText(personBean.getFullname());
                                }
                            });
                        }
                    }
                }
            }

            // Errors leave listPersonBean unchanged, so if it is still empty the next tap on the
            // person field tries again.
            @Override
            public void onError(Call call, Exception e, int errorCode) {

            }
        });
    }

    //创建整改单
    private void createBill() {
        // An offline launch with no network skips all validation and stores the form locally
        // through saveBill.
        if (offline && !BaseState.NET_ENBLE) {
            saveBill();
            return;
        }

        // The visible texts are checked in order, and the first empty one stops the submit with a
        // toast.
        if (StringUtil.isEmpty(createTvDikuai.getText().toString().trim())) {
            ToastUtil.show("请选择项目名称");
            return;
        }
        if (StringUtil.isEmpty(zg_tv.getText().toString().trim())) {
            ToastUtil.show("请选择整改来源");
            return;
        }
        if (StringUtil.isEmpty(createTvGongdanleixing.getText().toString().trim())) {
            ToastUtil.show("请选择问题分类");
            return;
        }
        if (StringUtil.isEmpty(inspection_num.getText().toString().trim())) {
            ToastUtil.show("请输入完成时限");
            return;
        }
        if (StringUtil.isEmpty(etWentimiaoshu.getText().toString().trim())) {
            ToastUtil.show("请输入问题描述");
            return;
        }
        if (StringUtil.isEmpty(createTvFuzeren.getText().toString().trim())) {
            ToastUtil.show("请选择负责人");
            return;
        }

        com.alibaba.fastjson.JSONObject obj = new com.alibaba.fastjson.JSONObject();//创建json对象
        obj.put("F_PROJECT_ID", mDivideId);
        obj.put("F_PROJECT_NAME", mDivideName);
        //整改来源
        obj.put("rectification_source", zgFromBean != null ? zgFromBean.getKey() : maintenanceTypeKey);
        obj.put("rectification_source_name", zgFromBean != null ? zgFromBean.getName() : maintenanceTypeName);
        // personBean and questFromBean are read directly: their TextViews, checked above, are only
        // filled by the pickers that also set these beans.
        obj.put("F_PROC_ID", personBean.getId());//负责人id
        // With a resource chosen, the resource_type fields come from the resList entry matching
        // isSpeck by name prefix; if several entries match, the last one's values remain.
        if (StringUtil.isNotEmpty(spaceBeanId)) {
            obj.put("F_RES_ID", spaceBeanId);
            if (resList != null && resList.size() > 0) {
                for (ComplaintMethodBean bean : resList) {
                    if (isSpeck) {
                        if (bean.getName().startsWith("空间")) {
                            obj.put("resource_type", bean.getKey());
                            obj.put("resource_type_name", bean.getName());
                            obj.put("resource_type_id", bean.getTypeId());
                        }
                    } else {
                        if (bean.getName().startsWith("设备")) {
                            obj.put("resource_type", bean.getKey());
                            obj.put("resource_type_name", bean.getName());
                            obj.put("resource_type_id", bean.getTypeId());
                        }

                    }
                }

            }

        }

        obj.put("time_limit", inspection_num.getText().toString().trim());

        obj.put("F_DESC", etWentimiaoshu.getText().toString().trim()); //问题描述
        obj.put("F_LOCATION", etWeizhi.getText().toString().trim());//问题位置
        obj.put("F_PROC_NAME", personBean.getFullname());

        if (StringUtil.isNotEmpty(spaceBeanName)) {
            obj.put("F_RES_NAME", spaceBeanName);
        }
        obj.put("question_classification_name", questFromBean.getName());
        obj.put("question_classification_key", questFromBean.getKey());

        if (StringUtil.isNotEmpty(relation_original)) {

            obj.put("relation_original", relation_original);
            obj.put("F_ORIGINAL_ID", f_original_id);
            obj.put("F_ORIGINAL_TYPE", f_original_type);
            obj.put("F_ORIGINAL_CODE", f_original_code);
            obj.put("F_ITEM_ID", f_item_id);
            obj.put("F_PLAN_PROC_ID", f_plan_proc_id);
        }

        List<PictureBean> lbPictures = photoSelectAdapter.getPhotosPicture();
        // The attachment field is left out when there are no pictures; otherwise the picture list
        // goes in as a JSON string nested inside the body.
        if (lbPictures == null || lbPictures.size() < 1) {

        } else {
            String lbPictures2 = JSON.toJSONString(lbPictures);
            obj.put("pgd_attachment", lbPictures2);
        }

        RequestData.getRequest(obj.toJSONString(), Constants.UrlxcgdResOrderDistributeNew, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int errorCode) {
                ToastUtil.show("工单创建失败");
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ResOrderDistributeNewBean bean = JSON.parseObject(response, ResOrderDistributeNewBean.class);
                // On a true state the screen closes, returning 100 only when type is "enter"; a
                // false state shows the server message and keeps the form open for another try.
                if (bean.isState()) {
                    ToastUtil.show("派工单创建成功");
                    if ("enter".equals(type)) {
                        Intent intent = new Intent();
                        setResult(100, intent);
                    }
                    finish();

                } else {
                    ToastUtil.show(bean.getMessage());
                }

            }
        });
    }

    /**
     * Resolves a returned code to a resource; when the server reports success with a named value,
     * its id and name become the selection, and type "SB" marks equipment (isSpeck false) while
     * any other type marks space.
     */
    private void getRes(String result) {
        RequestData.getRequest(Constants.getRes + result, new ResponseCallBack() {

            @Override
            public void onError(Call call, Exception e, int errorCode) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ResAddressBean bean = JSON.parseObject(response, ResAddressBean.class);
                if (bean != null && bean.getValue() != null) {
                    if (bean.isState()) {
                        resAddressBean = bean.getValue();
                        //更新地址和条线
                        if (StringUtil.isNotEmpty(resAddressBean.getName())) {
                            createTvTiaoxian.setText(resAddressBean.getName());
                            spaceBeanId = StringUtil.isEmpty(resAddressBean.getId()) ? "" : resAddressBean.getId();
                            spaceBeanName = StringUtil.isEmpty(resAddressBean.getName()) ? "" : resAddressBean.getName();
                            isSpeck = !"SB".equals(resAddressBean.getType());
                        }
                    }
                }
            }
        });
    }

    /**
     * Copies the form into an InspectionZgListBean and saves it in the local database; the key
     * joins billid, id and the current date-time, and optional picks are copied only when they are
     * set, with maintenanceTypeName taken from the Intent.
     */
    public void saveBill() {
        InspectionZgListBean bean = new InspectionZgListBean();
        bean.setKeyString(billid + id + DateUtil.getDateTime());
        bean.setBillid(billid);
        bean.setId(id);
        bean.setFile(com.alibaba.fastjson.JSON.toJSONString(photoSelectAdapter.getPhotosPicture()));
        bean.setProjectId(mDivideId);
        bean.setProjectName(mDivideName);
        bean.setMaintenanceTypeName(maintenanceTypeName);
        if (zgFromBean != null && StringUtil.isNotEmpty(zgFromBean.getKey())) {
            bean.setMaintenanceTypeKey(zgFromBean.getKey());
        }
        bean.setMsg(etWentimiaoshu.getText().toString().trim());
        bean.setF_ORIGINAL_ID(f_original_id);
        bean.setF_ORIGINAL_TYPE(f_original_type);
        bean.setF_ORIGINAL_CODE(f_original_code);
        bean.setF_ITEM_ID(f_item_id);
        bean.setF_PLAN_PROC_ID(f_plan_proc_id);
        bean.setRelation_original(relation_original);
        bean.setSpaceBeanId(spaceBeanId);
        bean.setSpaceBeanName(spaceBeanName);
        bean.setSpeck(isSpeck);
        if (questFromBean != null && StringUtil.isNotEmpty(questFromBean.getName())) {
            bean.setQuestion_classification_name(questFromBean.getName());
            bean.setQuestion_classification_key(questFromBean.getKey());
        }
        if (personBean != null && StringUtil.isNotEmpty(personBean.getFullname())) {
            bean.setF_PROC_NAME(personBean.getFullname());
            bean.setF_PROC_ID(personBean.getId());
        }

        bean.setTime_limit(inspection_num.getText().toString().trim());
        bean.setF_DESC(etWentimiaoshu.getText().toString().trim());
        bean.setF_LOCATION(etWeizhi.getText().toString().trim());
        bean.setStartTime(DateUtil.getDateTime());

        // fromCallable defers the database write until subscription, so the save runs on the
        // scheduler chosen by RxUtil.rxSchedulerHelper2.
        Observable<Boolean> observable = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                InspectionDao.getInstance().inspectionZgList().saveData(bean);
                return true;
            }
        });
        observable.compose(RxUtil.rxSchedulerHelper2()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean obj) throws Exception {
                // After a successful save the screen closes, returning 100 only when type is
                // "enter"; errors are only printed, and the screen stays open.
                if ("enter".equals(type)) {
                    Intent intent = new Intent();
                    setResult(100, intent);
                }
                ToastUtil.show("保存本地成功");
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }
}
