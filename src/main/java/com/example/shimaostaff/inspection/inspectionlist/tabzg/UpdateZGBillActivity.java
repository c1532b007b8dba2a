/*
 * Runs a form that creates a dispatch work order for a project. onCreate reads intent extras to
 * prefill the fields. It then loads the option lists: resource categories and space types always
 * come from the network, while rectification sources and question classifications come from the
 * local DAO when offline and from the network otherwise. Pickers and child activities return their
 * choices into shared fields, mostly through onActivityResult. createBill checks the form, builds
 * the JSON body and uploads any pending local photos first through upOffline, which calls
 * createBill again. After a successful submission, delBill removes the local record and finishes
 * with result 100.
 */
package com.example.shimaostaff.inspection.inspectionlist.tabzg;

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
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.inspection.enter.ResChooseActivity;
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

public class UpdateZGBillActivity extends AppCompatActivity {

    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.create_tv_dikuai)
    TextView createTvDikuai;
    @BindView(R.id.create_ll_fuzeren)
    LinearLayout createLlFuzeren;
    @BindView(R.id.create_tv_fuzeren)
    TextView createTvFuzeren;
    @BindView(R.id.create_ll_chaoshijibie)
    LinearLayout createLlChaoshijibie;
    @BindView(R.id.create_tv_ygdh)
    TextView createTvYgdh;
    @BindView(R.id.gdlx_tv)
    TextView gdlxTv;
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
    @BindView(R.id.create_ll_tiaoxian)
    LinearLayout createLlTiaoxian;
    @BindView(R.id.create_tv_tiaoxian)
    TextView createTvTiaoxian;
    @BindView(R.id.create_ll_ziyuantype)
    LinearLayout createLlZiyuantype;
    @BindView(R.id.create_tv_ziyuantype)
    TextView createTvZiyuantype;
    @BindView(R.id.create_ll_ziyuan)
    LinearLayout createLlZiyuan;
    @BindView(R.id.create_tv_ziyuan)
    TextView createTvZiyuan;
    @BindView(R.id.et_weizhi)
    EditText etWeizhi;
    @BindView(R.id.et_wentimiaoshu)
    EditText etWentimiaoshu;
    @BindView(R.id.create_tv_tijiao)
    TextView createTvTijiao;
    @BindView(R.id.zg_ll)
    LinearLayout zg_ll;
    @BindView(R.id.zg_tv)
    TextView zg_tv;
    /**
     * Selected project id, taken from the "projectId" extra or the block chooser result; it drives
     * the person lookup, the resource chooser, the scan prefix check and F_PROJECT_ID.
     */
    private String mDivideId;
    private String mDivideName;
    /**
     * Holds getPersonBean's response and stays null until that response arrives; the person picker
     * refuses to open while it is null or has no rows.
     */
    private SelectListPersonBean listPersonBean;
    private SelectPhoneAdapter photoSelectAdapter;
    /**
     * Resource categories from the "zylb" dictionary; createBill searches it by name prefix to
     * fill the resource_type fields.
     */
    private List<ComplaintMethodBean> resList;
    /**
     * Filled from the space_resouce_type dictionary response in initData.
     */
    private List<ComplaintMethodBean> spaceList;
    /**
     * Rectification source options, loaded from the local DAO or the network depending on offline.
     */
    private List<ComplaintMethodBean> zgFromList;
    private List<ComplaintMethodBean> questFromList;

    /**
     * Selected rectification source; it may start as a bean built from the intent's name and key,
     * and is replaced by the list entry with the same name once the list loads.
     */
    private ComplaintMethodBean zgFromBean;
    private ComplaintMethodBean questFromBean;
    /**
     * Selected responsible person; only the person picker assigns it, and createBill reads its id
     * and full name.
     */
    private SelectListPersonBean.RowsBean personBean;

    /**
     * Last picked index for each picker, so a reopened picker starts on the previous choice.
     */
    private int zgDefaultPos = 0;
    private int questDefaultPos = 0;
    private int questPersonPos = 0;
    private int spaceListPos= 0;
    /**
     * Tells createBill which resource category to look for: names starting with "空间" when true,
     * "设备" when false.
     */
    private boolean isSpeck;
    /**
     * Selected resource id and name, set by the resource chooser or a scan and cleared when the
     * project changes.
     */
    private String spaceBeanId;
    private String spaceBeanName;
    /**
     * Link to the originating record, read from the intent; the F_ values become "" when missing
     * and are sent only if relation_original is non-empty.
     */
    private String relation_original,f_original_id,f_original_type,f_original_code,f_item_id,f_plan_proc_id;
    @BindView(R.id.rv_imglist)
    RecyclerView rvImglist;

    private ResAddressBean.ValueBean resAddressBean;
    private String id;
    /**
     * Key of the local inspection record; when present, delBill deletes that record after a
     * successful submission.
     */
    private String keyString;
    private String billid;
    private Context mContext;
    private LoadingDialog loadingDialog;
    private String type;
    /**
     * When true, source and classification lists are read from the local DAO instead of being
     * requested.
     */
    private boolean offline;
    private String maintenanceTypeName,maintenanceTypeKey;
    /**
     * JSON array of PictureBean from the "file" extra, displayed by putUrl.
     */
    private String fileFromZg;
    private String msg;

    /**
     * Never null, so onAddClick always computes the photo quota from the adapter's current count.
     */
    List<PictureBean> picBeanList=new ArrayList<>();
    /**
     * Countdown of uploads still pending in the current upOffline batch; upString collects their
     * raw responses, and both are reset at the start of each batch.
     */
    int needUpSize=0;
    ArrayList<String> upString=new ArrayList<>();
    private String from;
    @BindView(R.id.inspection_num)
    EditText inspection_num;
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //全屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_create_zg_bill);

        // Binding has to follow setContentView so the annotated views exist.
        ButterKnife.bind(this);
        headerTitle.setText("创建-派工单");
        loadingDialog=new LoadingDialog.Builder(this).create();
        // The dialog is dismissed by the request callbacks in initData and initDataOnLine.
        loadingDialog.show();
        mContext=this;
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_F4F6FA);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        keyString = intent.getStringExtra("keyString");
        billid = intent.getStringExtra("billid");
        type=intent.getStringExtra("type");
        offline =intent.getBooleanExtra("offline",false);
        mDivideId = intent.getStringExtra("projectId");
        mDivideName = intent.getStringExtra("projectName");

        maintenanceTypeName= intent.getStringExtra("maintenanceTypeName");
        maintenanceTypeKey = intent.getStringExtra("maintenanceTypeKey");
        fileFromZg = intent.getStringExtra("file");
        msg = intent.getStringExtra("msg");
        from=intent.getStringExtra("from");
        if(StringUtil.isNotEmpty(msg)){
            etWentimiaoshu.setText(msg);
        }

        relation_original = intent.getStringExtra("relation_original");
        f_original_id =intent.getStringExtra("F_ORIGINAL_ID");
        // Missing linkage values are normalised to "" so createBill sends empty strings rather
        // than nulls.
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

        String inspectionNum = intent.getStringExtra("time_limit");
        String f_location = intent.getStringExtra("F_LOCATION");
        String question_classification_key = intent.getStringExtra("question_classification_key");
        String question_classification_name = intent.getStringExtra("question_classification_name");


        // Builds the classification bean directly from the extras, so createBill can submit it
        // even if the classification list never loads.
        if(StringUtil.isNotEmpty(question_classification_name)){
            questFromBean = new ComplaintMethodBean();
            questFromBean.setKey(question_classification_key);
            questFromBean.setName(question_classification_name);
            createTvGongdanleixing.setText(question_classification_name);

        }
        if(StringUtil.isNotEmpty(maintenanceTypeName)){
            zg_tv.setText(maintenanceTypeName);
            zgFromBean = new ComplaintMethodBean();
            zgFromBean.setName(maintenanceTypeName);
            zgFromBean.setKey(maintenanceTypeKey);
        }
        if(StringUtil.isNotEmpty(inspectionNum)){
            inspection_num.setText(inspectionNum);
        }
        if(StringUtil.isNotEmpty(f_location)){
            etWeizhi.setText(f_location);
        }


        // The person list is requested only when the intent names a project; otherwise it loads
        // after a block is chosen.
        if(StringUtil.isNotEmpty(mDivideId)){
            createTvDikuai.setText(mDivideName);
            getPersonBean(mDivideId);
        }

        // init must run first because it creates photoSelectAdapter, which putUrl and the later
        // callbacks use.
        init();
        initData();
        if (offline){
            initDataOffLine();
        }else {
            initDataOnLine();
        }

    }

    /**
     * Reads the cached dictionary rows stored under each key on an io thread and parses them on
     * the main thread.
     */
    private void initDataOffLine() {

        InspectionDao.getInstance().baseSaveDao()
                .getBillByKey("dispatch_source")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseSaveBean>() {
                    @Override
                    public void accept(BaseSaveBean baseSaveBean) throws Exception {
                        String valueString = baseSaveBean.getValueString();
                        if (StringUtil.isNotEmpty(valueString)){
                            zgFromList = JSON.parseArray(valueString,ComplaintMethodBean.class);
                            if(zgFromList!=null){
                                if(StringUtil.isNotEmpty(maintenanceTypeName)){
                                    // Every entry whose name equals the intent's
                                    // maintenanceTypeName replaces zgFromBean, so with duplicate
                                    // names the last one wins.
                                    for (ComplaintMethodBean bean : zgFromList) {
                                        if(maintenanceTypeName.equals(bean.getName())){
                                            zgFromBean=bean;
                                            zg_tv.setText(bean.getName());
                                        }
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
        // The classification list is only stored here; the prefilled choice from onCreate is left
        // unchanged.
        InspectionDao.getInstance().baseSaveDao()
                .getBillByKey("QUESTION_CLASSIFICATION")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseSaveBean>() {
                    @Override
                    public void accept(BaseSaveBean baseSaveBean) throws Exception {
                        String valueString = baseSaveBean.getValueString();
                        if (StringUtil.isNotEmpty(valueString)){
                            questFromList  = JSON.parseArray(valueString,ComplaintMethodBean.class);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });


    }

    /**
     * Requests two dictionaries by appending the dictionary key to the query URL; the responses
     * are parsed as arrays of ComplaintMethodBean.
     */
    private void initDataOnLine() {
        RequestData.getRequest(Constants.UrlxcgdInquiryData+"dispatch_source", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    zgFromList = JSON.parseArray(response, ComplaintMethodBean.class);
                    if(zgFromList!=null){
                        if(StringUtil.isNotEmpty(maintenanceTypeName)){
                            // Same name matching as the offline path: the last entry whose name
                            // equals maintenanceTypeName becomes zgFromBean and its name is shown.
                            for (ComplaintMethodBean bean : zgFromList) {
                                if(maintenanceTypeName.equals(bean.getName())){
                                    zgFromBean=bean;
                                    zg_tv.setText(bean.getName());
                                }
                            }
                        }
                    }
                }
            }
        });
        // The loading dialog is dismissed on this request's success, and on either request's
        // error.
        RequestData.getRequest(Constants.UrlxcgdInquiryData+"QUESTION_CLASSIFICATION", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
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

    /**
     * Always runs, whether or not the screen is offline, and loads resource categories and space
     * resource types; each callback dismisses the loading dialog.
     */
    private void initData() {
        RequestData.getRequest(Constants.UrlxcgdInquiryData+"zylb", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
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
        RequestData.getRequest(Constants.UrlxcgdInquiryData+"space_resouce_type", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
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

    /**
     * Sets up the horizontal photo strip and its add button, then shows any photos passed in the
     * intent.
     */
    private void init() {
        photoSelectAdapter = new SelectPhoneAdapter(this, new SelectPhoneAdapter.RemovePhotoCallback() {
            @Override
            public void onRemove(List<PictureBean> picBeanList) {

            }
        });

        photoSelectAdapter.setOrderType(-1);
        rvImglist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvImglist.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setAddListener(new SelectPhoneAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int i) {
                // Quota is 4 minus the pictures already in the adapter; for example, 3 pictures
                // leave 1 selectable, and 4 or more open nothing.
                int maxCount;
                List<PictureBean> picturesBean = photoSelectAdapter.getPhotosPicture();
                if (picBeanList == null) {
                    maxCount = 4;
                } else {
                    maxCount = 4 - picturesBean.size();
                }
                if (maxCount <= 0) {
                    return;
                }
                // Matisse opens an image picker with camera capture through the given
                // file-provider authority; its result returns to onActivityResult with request
                // code 1005.
                Matisse.from(UpdateZGBillActivity.this)
                        .choose(MimeType.ofImage())
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))
                        .countable(true)
                        .maxSelectable(maxCount)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(1005);
            }
        }, this);
        putUrl(fileFromZg);
    }

    /**
     * Routes every clickable view of the form to its action; pickers list the names of the loaded
     * beans, and child activities return through onActivityResult.
     */
    @OnClick({R.id.back, R.id.zg_ll, R.id.create_ll_ziyuantype, R.id.create_tv_tiaoxian, R.id.create_ll_gongdanleixing,
            R.id.create_ll_gongdanleixing2, R.id.create_ll_gongdanleixing3, R.id.create_ll_ziyuan, R.id.create_ll_fuzeren,
            R.id.create_ll_chaoshijibie, R.id.create_tv_tijiao, R.id.create_tv_dikuai, R.id.create_ll_ygdh, R.id.inspection_del,
            R.id.inspection_add, R.id.search})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.create_tv_dikuai://地块选择
                Intent intent1 = new Intent(this, BlockChooseActivity.class);
                startActivityForResult(intent1, 1003);
                break;
            case R.id.create_ll_fuzeren://负责人

                String projectName = createTvDikuai.getText().toString().trim();
                if (StringUtil.isEmpty(projectName)) {
                    ToastUtil.show("请选择项目名称");
                    return;
                }
                // A person can only be chosen after a project is shown and its person list has
                // loaded with at least one row.
                if (listPersonBean == null || listPersonBean.getRows().size() == 0) {
                    ToastUtil.show("暂无负责人");
                    return;
                }
                List<String> dataPerson = new ArrayList<>();
                for (SelectListPersonBean.RowsBean bean : listPersonBean.getRows()) {
                    dataPerson.add(bean.getFullname());
                }
                // Skips the picker on a fast second tap so that two pickers don't stack.
                if (!ButtonUtils.isFastDoubleClick()) {

                    BottomPicker.buildBottomPicker(this, dataPerson, questPersonPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String value) {
                            // The picker index maps straight into getRows because dataPerson was
                            // built from those rows in the same order.
                            personBean = listPersonBean.getRows().get(position);
                            questPersonPos=position;
                            createTvFuzeren.setText(personBean.getFullname());
                        }
                    });
                }


                break;

            case R.id.create_ll_gongdanleixing://问题分类
                if (questFromList == null || questFromList.size() == 0) {
                    ToastUtil.show("暂无数据");
                    return;
                }
                List<String> dataQuest = new ArrayList<>();
                for (ComplaintMethodBean bean : questFromList) {
                    dataQuest.add(bean.getName());
                }
                if (!ButtonUtils.isFastDoubleClick()) {

                    BottomPicker.buildBottomPicker(this, dataQuest, questDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String value) {
                            questFromBean = questFromList.get(position);
                            questDefaultPos=position;
                            createTvGongdanleixing.setText(questFromBean.getName());
                        }
                    });
                }
                break;
            case R.id.zg_ll://整改来源
                if (zgFromList == null || zgFromList.size() == 0) {
                    ToastUtil.show("暂无整改来源");
                    return;
                }
                List<String> dataZG1 = new ArrayList<>();
                for (ComplaintMethodBean bean : zgFromList) {
                    dataZG1.add(bean.getName());
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    BottomPicker.buildBottomPicker(this, dataZG1, zgDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String value) {
                            zgFromBean = zgFromList.get(position);
                            zgDefaultPos=position;
                            zg_tv.setText(zgFromBean.getName());
                        }
                    });
                }
                break;
            case R.id.create_tv_tiaoxian://资源
                // With no project only a toast is shown; the chooser still opens with the current
                // mDivideId and answers with request code 98.
                if (StringUtil.isEmpty(createTvDikuai.getText().toString().trim())) {
                    ToastUtil.show("请选择项目名称");
                }
                Intent regionIntent = new Intent(this, ResChooseActivity.class);
                regionIntent.putExtra("divideId", mDivideId);
                startActivityForResult(regionIntent, 98);
                break;
            case R.id.create_tv_tijiao://提交
                createBill();
                break;
            case R.id.inspection_del://时限减
                String numBer = inspection_num.getText().toString().trim();
                // An empty field counts as 1 and the result is floored at 0; for example, "3"
                // gives 2, and "0" or empty gives 0.
                if(StringUtil.isEmpty(numBer)) numBer="1";
                int del = Integer.valueOf(numBer) - 1;
                if (del <= 0) del = 0;
                inspection_num.setText(String.valueOf(del));

                break;
            case R.id.inspection_add://时限加
                String numBer1 = inspection_num.getText().toString().trim();
                // An empty field counts as 0, so the first tap gives 1.
                if(StringUtil.isEmpty(numBer1)) numBer1="0";
                int add = Integer.valueOf(numBer1) + 1;
                inspection_num.setText(String.valueOf(add));
                break;
            case R.id.search://扫码
                // A project is required because the scanned code is checked against mDivideId in
                // the 1002 branch.
                if(StringUtil.isEmpty(mDivideId)){
                    ToastUtil.show("请选择项目名称");
                    return;
                }
                SimpleScannerActivity.goToForResult(this, "type_for_common_result");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked images: each Uri is uploaded on its own and added to the strip when its upload
        // finishes.
        if (requestCode == 1005) {
            if (data == null) {
                return;
            }
            List<Uri> result = Matisse.obtainResult(data);
            for (Uri uri : result) {
                if(result != null && result.size() > 0) {
                UploadUtil.uploadImageBackAll("",
                        this, uri, new UploadUtil.UploadCallback() {
                            @Override
                            public void onSuccess(String imgUrl, Object object) {

                                // Each success rebuilds a list from the adapter's current pictures
                                // plus the new one and passes the combined list to
                                // addPhotosPicture.
                                List<PictureBean> picBeanList = new ArrayList<>();
                                List<PictureBean> list = photoSelectAdapter.getPhotosPicture();
                                if (list != null && list.size() > 0) {
                                    picBeanList.addAll(list);
                                }
                                try {
                                    // A response starting with [\"{ is not parsed, so only the
                                    // existing pictures are passed back.
                                    if (!imgUrl.startsWith("[\"{")) {
                                        JSONObject jsonObject = new JSONObject(imgUrl);
                                        PictureBean pictureBean = new PictureBean();
                                        pictureBean.setSuccess(jsonObject.getBoolean("success"));
                                        pictureBean.setId(jsonObject.getString("fileId"));
                                        pictureBean.setName(jsonObject.getString("fileName"));
                                        pictureBean.setPath(jsonObject.getString("filePath"));
                                        pictureBean.setSize(1);
                                        picBeanList.add(pictureBean);
                                    }
                                    photoSelectAdapter.addPhotosPicture(picBeanList);
                                } catch (JSONException e) {
                                }
                            }

                            @Override
                            public void onFailed() {
                                ToastUtil.show("提交图片失败，请重试");



                            }
                        });
            }
        }
            }else if (requestCode == 1003) {
            // Block chosen: the resource and the person shown belong to the old project, so they
            // are cleared before that project's persons are requested.
            if (data != null) {
                mDivideName = data.getStringExtra("DiKuaiValue");
                mDivideId = data.getStringExtra("DiKuaiID");
                if (StringUtil.isNotEmpty(mDivideName)) {
                    createTvDikuai.setText(mDivideName);
                    createTvTiaoxian.setText("");
                    spaceBeanId = null;
                    spaceBeanName = null;
                    // Only the label is cleared and personBean is kept, but createBill checks this
                    // text, so a new person must be picked before submitting.
                    createTvFuzeren.setText("");
                    getPersonBean(mDivideId);
                }
            }
        }else if (requestCode == 98 && resultCode == 99) {
            // The resource chooser answers with result code 99; isSpeck defaults to true when the
            // extra is missing.
            spaceBeanId = data.getStringExtra("id");
            spaceBeanName = data.getStringExtra("name");
            isSpeck =data.getBooleanExtra("isSpeck",true);
            if(StringUtil.isNotEmpty(spaceBeanName)){
                createTvTiaoxian.setText(spaceBeanName );
            }
        }else if (requestCode == 1002 && resultCode == 1002) {
            if (data != null && data.hasExtra("result")) {
                String result = data.getStringExtra("result");
                // Rejects empty, "0" or very short codes; for example, "P1" (length 2) is ignored.
                if (result == null || result.equals("") || result.equals("0") || result.length() <= 2) {
                    return;
                }
                if (StringUtil.isNotEmpty(result) && StringUtil.isNotEmpty(mDivideId)){
                    // The text before the first dash must equal the project id; for example,
                    // "P1-R9" with mDivideId "P1" calls getRes("P1-R9") with the whole string.
                    String[] split = result.split("-");
                    if(split!=null&&split.length>0){
                        if(mDivideId.equals(split[0])){
                            getRes(result);
                        }else {
                            ToastUtil.show("二维码和项目不匹配");
                        }
                    }
                }
            }
        }

    }

    /**
     * 展示图片
     * @param from_image
     */
    private void putUrl(String from_image) {

        // Parses a JSON array of PictureBean only for text that is non-empty, longer than 3
        // characters and not starting with "{".
        if (from_image != null && !"".equals(from_image)) {

            if(from_image!=null&&from_image.length()>3&&!from_image.startsWith("{")) {
                Type listType = new TypeToken<List<PictureBean>>() {
                }.getType();
                ArrayList<PictureBean> picList = HttpUtilApp.getGson().fromJson(from_image, listType);
                ArrayList<PictureBean> lastPhotoList = new ArrayList<>();
                ArrayList<PictureBean> haveUpload = new ArrayList<>();
                if (picList != null && picList.size() >= 1) {
                    for (PictureBean bean : picList) {
                        // Paths containing this marker count as local files still to upload; every
                        // other entry counts as already uploaded.
                        if (bean.getPath().contains("com.zoinafor.oms")) {
                            lastPhotoList.add(bean);
                        } else {
                            haveUpload.add(bean);
                        }
                    }
                    if (lastPhotoList.size() >= 1) {
                        // With the network available, pending files are uploaded first and the
                        // strip is filled on completion; without it, every entry is shown as
                        // given.
                        if (BaseState.NET_ENBLE) {
                            upOffline(lastPhotoList, haveUpload, false);
                        } else {
                            photoSelectAdapter.addPhotosPicture(picList);
                        }


                    }else {
                        photoSelectAdapter.addPhotosPicture(haveUpload);
                    }


                }
            }
        }
    }

    /**
     * 需要离线上传
     * @param lastPhotoList
     * @param haveUpload
     * @param isCommit
     */
    private void upOffline(ArrayList<PictureBean> lastPhotoList, ArrayList<PictureBean> haveUpload, boolean isCommit) {

        // Counts down from the number of pending files; the batch completes only when every upload
        // has succeeded, because onFailed leaves the count unchanged.
        needUpSize = lastPhotoList.size();
        upString.clear();

        for (PictureBean bean : lastPhotoList) {
            UploadUtil.uploadImageBackByFile("tag",
                    UpdateZGBillActivity.this, bean.getPath(), new UploadUtil.UploadCallback() {
                        @Override
                        public void onSuccess(String imgUrl, Object object) {
                            needUpSize--;
                            upString.add(imgUrl);
                            if(needUpSize==0){
                                // Each collected response is parsed as a Picture and appended to
                                // haveUpload, then the uploaded and previously uploaded pictures
                                // are pushed to the strip together.
                                for (String url : upString) {
                                    PictureBean pictureBean=new PictureBean();
                                    Picture picture = JSON.parseObject(url, Picture.class);
                                    pictureBean.setId(picture.getFileId());
                                    pictureBean.setName(picture.getFileName());
                                    pictureBean.setPath(picture.getFilePath());
                                    pictureBean.setFilePath(picture.getFilePath());
                                    pictureBean.setSize(picture.getSize());
                                    haveUpload.add(pictureBean);
                                }
                                photoSelectAdapter.addPhotosPicture(haveUpload);
                                // On the submit path, createBill runs again and reads the
                                // adapter's pictures once more before sending.
                                if(isCommit){
                                    createBill();
                                }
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
     * 获取负责人数据
     * @param mDivideId
     */
    private void getPersonBean(String mDivideId) {

        //接口参数
        Map map = new HashMap();
        // The request body has the form {"params":{"orgIdList":[projectId]}}; errors are ignored,
        // so listPersonBean keeps its previous value.
        SelectPersonBean selectPersonBean = new SelectPersonBean();
        List<String> list = new ArrayList<>();
        list.add(mDivideId);
        selectPersonBean.setOrgIdList(list);
        map.put("params", selectPersonBean);
        String params = JSON.toJSONString(map);
        RequestData.postRequest(params, Constants.searchUserByCondition, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    listPersonBean = JSON.parseObject(response, SelectListPersonBean.class);
                }
            }
        });
    }

    /**
     * 提交派工单数据
     */
    private void createBill() {
        // The checks test the displayed text rather than the beans, in this order; the first one
        // that fails shows a toast and stops the submission.
        String projectName = createTvDikuai.getText().toString().trim();
        if (StringUtil.isEmpty(projectName)) {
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
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("F_PROJECT_ID", mDivideId);//项目名称的id
        params.put("F_PROJECT_NAME", mDivideName);//项目名称
        // zgFromBean, personBean and questFromBean are read directly; the text checks above
        // require the matching labels to be non-empty.
        params.put("rectification_source",zgFromBean.getKey());// 整改来源的key
        params.put("rectification_source_name",zgFromBean.getName());//整改来源的名称
        params.put("F_PROC_ID", personBean.getId());//执行人id

        // A resource category is added only when a resource is selected; every entry in resList
        // whose name matches the isSpeck prefix writes the three fields, so the last match wins.
        if(StringUtil.isNotEmpty(spaceBeanId)){
            params.put("F_RES_ID", spaceBeanId);//资源id
            if(resList != null && resList.size()>0) {
                for (ComplaintMethodBean bean : resList) {
                    if (isSpeck) {
                        if(bean.getName().startsWith("空间")){
                            params.put("resource_type", bean.getKey());//资源类别的key
                            params.put("resource_type_name",bean.getName() );// 资源类别的名字
                            params.put("resource_type_id", bean.getTypeId());  //资源类别的类型id
                        }
                    } else {
                        if(bean.getName().startsWith("设备")){
                            params.put("resource_type", bean.getKey());
                            params.put("resource_type_name", bean.getName());
                            params.put("resource_type_id", bean.getTypeId());
                        }
                    }
                }
            }
        }

        params.put("time_limit",inspection_num.getText().toString().trim());//完成时限
        params.put("F_DESC", etWentimiaoshu.getText().toString().trim());//问题描述
        params.put("F_LOCATION", etWeizhi.getText().toString().trim());//位置
        params.put("F_PROC_NAME", personBean.getFullname());//执行人的名字

        if(StringUtil.isNotEmpty(spaceBeanName)) params.put("F_RES_NAME", spaceBeanName);//资源名字

        params.put("question_classification_name", questFromBean.getName());
        params.put("question_classification_key", questFromBean.getKey());
        if(StringUtil.isNotEmpty(relation_original)){
            params.put("relation_original", relation_original);
            params.put("F_ORIGINAL_ID", f_original_id);
            params.put("F_ORIGINAL_TYPE", f_original_type);
            params.put("F_ORIGINAL_CODE", f_original_code);
            params.put("F_ITEM_ID", f_item_id);//任务项ID
            params.put("F_PLAN_PROC_ID", f_plan_proc_id);
        }
        List<PictureBean> picList = photoSelectAdapter.getPhotosPicture();
        if (picList != null && picList.size() > 0) {
            // Sends the adapter's pictures as a JSON string under pgd_attachment.
            params.put("pgd_attachment", JSON.toJSONString(picList));
        }
        ArrayList<PictureBean> lastPhotoList=new ArrayList<>();
        ArrayList<PictureBean> haveUpload=new ArrayList<>();
        if (picList != null && picList.size() >= 1) {
            for (PictureBean bean : picList) {
                if (bean.getPath().contains("com.zoinafor.oms")) {
                    lastPhotoList.add(bean);
                } else {
                    haveUpload.add(bean);
                }
            }
                // If any picture still has a local path, they are uploaded first and the request
                // is sent later, by the createBill call that upOffline makes when the batch
                // completes.
                if (lastPhotoList.size() >= 1) {
                    upOffline(lastPhotoList, haveUpload, true);
                    return;
                }
        }
        loadingDialog.show();
        // The JSON body and the distribute URL are passed to the request helper, and the response
        // is parsed as ResOrderDistributeNewBean.
        RequestData.getRequest(params.toJSONString(), Constants.UrlxcgdResOrderDistributeNew, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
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
                com.example.shimaostaff.bean.ResOrderDistributeNewBean bean = JSON.parseObject(response, ResOrderDistributeNewBean.class);
                // On success the server message is shown and delBill closes the screen; on failure
                // only the message is shown and the form stays open.
                if (bean.isState()) {
                    ToastUtil.show(bean.getMessage());
                    delBill();
                } else {
                    ToastUtil.show(bean.getMessage());
                }
            }
        });
    }

    /**
     * 删除当前界面的巡检数据
     */
    private void delBill() {
        // Without a local record key, the screen finishes with result 100 at once; otherwise the
        // record is deleted through RxUtil's scheduler helper before finishing.
        if(StringUtil.isEmpty(keyString)) {
            Intent intent = new Intent();
            setResult(100, intent);
            finish();
        }else {
            Observable.fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    InspectionDao.getInstance().inspectionZgList().deleteById(keyString);
                    return true;
                }
            }).compose(RxUtil.<Boolean>rxSchedulerHelper2()).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    Intent intent = new Intent();
                    setResult(100, intent);
                    finish();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // If the deletion fails, the error is only printed and the activity stays
                    // open.
                    throwable.printStackTrace();
                }
            });
        }
    }

    /**
     * 根据扫码结果查询资源
     * @param resId
     */
    private void getRes(String resId) {

        // Looks up the resource by the whole scanned string; the response is parsed as
        // ResAddressBean.
        RequestData.getRequest(Constants.getRes + resId, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ResAddressBean addressBean = JSON.parseObject(response, ResAddressBean.class);
                if (addressBean == null || addressBean.getValue() == null) {
                    return;
                }
                // A resource is applied only when state is true and it has a name; a type of "SB"
                // sets isSpeck false, and any other type sets it true.
                if (addressBean.isState()) {
                    resAddressBean = addressBean.getValue();
                    if(StringUtil.isNotEmpty(resAddressBean.getName())){
                        createTvTiaoxian.setText(resAddressBean.getName());

                        spaceBeanId =StringUtil.isEmpty(resAddressBean.getId())?"":resAddressBean.getId();
                        spaceBeanName = StringUtil.isEmpty(resAddressBean.getName())?"":resAddressBean.getName();
                        isSpeck= !"SB".equals(resAddressBean.getType());
                    }
                }
            }
        });
    }
}
