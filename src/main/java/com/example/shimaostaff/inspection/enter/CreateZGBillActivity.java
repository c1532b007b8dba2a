/*
 * Collects the fields of a dispatch bill: project, rectification source, question classification,
 * resource, responsible person, time limit, description, location and up to four photos. It then
 * either submits the bill to the server or saves it locally. onCreate reads the intent extras,
 * fills the form from a ChangeModel draft when one is passed, and loads the picker lists from the
 * server or from the InspectionDao cache, depending on the offline flag and BaseState.NET_ENBLE.
 * Picker choices and photo uploads arrive through BottomPicker callbacks and onActivityResult,
 * which store them in fields such as zgFromBean, questFromBean, personBean and spaceBeanId. On
 * submit, createBill validates the form and builds a fastjson object, putPic first uploads photos
 * tagged "offline", and cteatefill sends the request. Without a network, saveChange or saveBill
 * write to the local database instead.
 */
package com.example.shimaostaff.inspection.enter;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
import com.alibaba.fastjson.JSONObject;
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
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.db.AppDatabase;
import com.example.shimaostaff.db.dao.PatrolInfoDao;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.securityPatrol.bean.ChangeModel;
import com.example.shimaostaff.tools.ButtonUtils;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.view.BottomPicker;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.SimpleScannerActivity;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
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
import java.util.concurrent.Callable;

import okhttp3.Call;

import org.json.JSONException;

public class CreateZGBillActivity extends AppCompatActivity {
    @BindView(R.id.create_ll_chaoshijibie)
    LinearLayout createLlChaoshijibie;
    @BindView(R.id.create_tv_tiaoxian)
    TextView createTvTiaoxian;
    @BindView(R.id.create_ll_tiaoxian)
    LinearLayout createLlTiaoxian;
    @BindView(R.id.gdlx_tv)
    TextView gdlxTv;
    @BindView(R.id.create_tv_gongdanleixing)
    TextView createTvGongdanleixing;
    @BindView(R.id.create_ll_gongdanleixing)
    LinearLayout createLlGongdanleixing;
    @BindView(R.id.create_tv_fuzeren)
    TextView createTvFuzeren;
    @BindView(R.id.create_ll_fuzeren)
    LinearLayout createLlFuzeren;
    @BindView(R.id.create_tv_gongdanleixing2)
    TextView createTvGongdanleixing2;
    @BindView(R.id.create_ll_gongdanleixing2)
    LinearLayout createLlGongdanleixing2;
    @BindView(R.id.create_ll_ziyuantype)
    LinearLayout createLlZiyuantype;
    @BindView(R.id.create_tv_gongdanleixing3)
    TextView createTvGongdanleixing3;
    @BindView(R.id.create_ll_gongdanleixing3)
    LinearLayout createLlGongdanleixing3;
    @BindView(R.id.create_tv_ziyuan)
    TextView createTvZiyuan;
    @BindView(R.id.create_ll_ziyuan)
    LinearLayout createLlZiyuan;
    @BindView(R.id.rv_imglist)
    RecyclerView rvImglist;
    @BindView(R.id.et_wentimiaoshu)
    EditText etWentimiaoshu;
    @BindView(R.id.et_weizhi)
    EditText etWeizhi;
    @BindView(R.id.create_tv_ygdh)
    TextView createTvYgdh;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.create_tv_ziyuantype)
    TextView createTvZiyuantype;
    @BindView(R.id.create_tv_tijiao)
    TextView createTvTijiao;
    @BindView(R.id.create_tv_dikuai)
    TextView createTvDikuai;
    @BindView(R.id.zg_tv)
    TextView zg_tv;
    @BindView(R.id.zg_ll)
    LinearLayout zg_ll;
    @BindView(R.id.inspection_num)
    EditText inspection_num;

    /**
     * Set only by getRes after a scanned code is looked up; its id, name and type are copied into
     * spaceBeanId, spaceBeanName and isSpeck.
     */
    private ResAddressBean.ValueBean resAddressBean;

    /**
     * infoDao is used only by saveChange to store the ChangeModel draft.
     */
    private AppDatabase db;
    private PatrolInfoDao infoDao;
    /**
     * Shown in onCreate and dismissed by whichever network callback finishes first, or by
     * cteatefill and getRes.
     */
    private LoadingDialog loadingDialog;

    /**
     * Resource categories loaded by initData; createBill scans them for the entry whose name
     * prefix matches isSpeck to fill the resource_type fields.
     */
    private List<ComplaintMethodBean> resList;
    /**
     * Options from the dispatch_source list, plus the chosen one; createBill refuses to submit
     * while zgFromBean is null, even if zg_tv shows text.
     */
    private List<ComplaintMethodBean> zgFromList;
    private ComplaintMethodBean zgFromBean;


    /**
     * setLocal may seed this with the draft's classification at index 0, but the later offline or
     * online load replaces the whole list.
     */
    private List<ComplaintMethodBean> questFromList;
    private ComplaintMethodBean questFromBean;

    /**
     * Filled by initData from the space_resouce_type list.
     */
    private List<ComplaintMethodBean> spaceList;
    /**
     * The chosen resource, set by the request-code-98 result, by getRes, or by the draft. isSpeck
     * true selects the space prefix in createBill and false the equipment prefix.
     */
    private String spaceBeanName;
    private String spaceBeanId;
    private boolean isSpeck;
    /**
     * Holds the photo list that createBill, saveChange and saveBill read as the attachments.
     */
    private SelectPhoneAdapter photoSelectAdapter;
    private Context mContext;

    /**
     * The selected project. Choosing a new one in onActivityResult clears the resource and the
     * person label and refetches people for it.
     */
    private String mDivideId;
    private String mDivideName;
    /**
     * The chosen responsible person; createBill dereferences it whenever createTvFuzeren shows
     * text.
     */
    private SelectListPersonBean.RowsBean personBean;

    /**
     * People of the current project returned by getPersonBean; picker positions index straight
     * into getRows().
     */
    private SelectListPersonBean listPersonBean;

    /**
     * JSON array of PictureBean from the "file" extra; init loads it into the adapter through
     * putUrl.
     */
    private String fileFromZg;
    private String msg;
    /**
     * "cash" makes cteatefill post del_cash with the draft time; any other value posts some_key
     * with msg.
     */
    private String from;
    /**
     * A stored draft being edited; when present, onCreate forces offline mode and setLocal copies
     * its fields into the form.
     */
    private ChangeModel changeModel;
    /**
     * billid and id form saveBill's key; type "enter" makes a successful save or submit return
     * result code 100.
     */
    private String billid;
    private String id;
    private String type;
    /**
     * Original-record link fields; createBill sends them only when relation_original is non-empty,
     * while saveBill always stores them.
     */
    private String relation_original;
    private String f_original_id;
    private String f_original_type;
    private String f_original_code;
    private String f_item_id;
    private String f_plan_proc_id;
    /**
     * True when the caller asked for offline mode or passed a draft; it decides between cache and
     * server lists and how submit behaves.
     */
    private boolean offline;
    /**
     * Name used to preselect the source: the list loaders pick the entry whose name equals it
     * exactly.
     */
    private String maintenanceTypeName;
    private String maintenanceTypeKey;

    /**
     * Last picked positions, so that each BottomPicker reopens at the previous choice.
     */
    private int zgDefaultPos = 0;
    private int questDefaultPos = 0;
    private int questPersonPos = 0;
    private int spaceListPos = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Obtains the database through the application context; saveChange needs infoDao set here.
     */
    private void initDB() {
        db = AppDatabase.getInstance(MyApplication.getAppContext());
        infoDao = db.patrolInfoDao();
    }

    /**
     * The order of steps matters. The window feature must be requested before setContentView,
     * ButterKnife must bind before any view is touched, and init must create photoSelectAdapter
     * before setLocal calls putUrl.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_create_zg_bill);
        ButterKnife.bind(this);
        headerTitle.setText("创建-派工单");
        // This dialog stays on screen until one of the initData or initDataOnLine callbacks
        // dismisses it.
        loadingDialog = new LoadingDialog.Builder(CreateZGBillActivity.this).create();
        loadingDialog.show();
        mContext = this;
        initDB();
        StatusBarUtil.setStatusBarMode(CreateZGBillActivity.this, true, R.color.color_F4F6FA);

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        billid = intent.getStringExtra("billid");
        type = intent.getStringExtra("type");
        offline = intent.getBooleanExtra("offline", false);
        mDivideId = intent.getStringExtra("projectId");
        mDivideName = intent.getStringExtra("projectName");
        maintenanceTypeName = intent.getStringExtra("maintenanceTypeName");
        maintenanceTypeKey = intent.getStringExtra("maintenanceTypeKey");
        changeModel = (ChangeModel) intent.getSerializableExtra("changeModel");


        // A draft can only be edited through the offline paths, so its presence overrides the
        // extra.
        if(changeModel != null){
            offline = true;
        }
        if(!StringUtil.isEmpty(maintenanceTypeName)){
            zg_tv.setText(maintenanceTypeName);
        }
        //图片
        fileFromZg = intent.getStringExtra("file");

        //msg内容
        msg = intent.getStringExtra("msg");
        //入口区分
        from = intent.getStringExtra("from");

        if(StringUtil.isNotEmpty(msg)){
            etWentimiaoshu.setText(msg);
        }

        relation_original = intent.getStringExtra("relation_original");

        // Each F_ field is normalised to an empty string so that createBill and saveBill write ""
        // rather than null when the caller omits it.
        f_original_id = intent.getStringExtra("F_ORIGINAL_ID");
        if(StringUtil.isEmpty(f_original_id)) f_original_id = "";
        f_original_type = intent.getStringExtra("F_ORIGINAL_TYPE");
        if(StringUtil.isEmpty(f_original_type)) f_original_type = "";
        f_original_code = intent.getStringExtra("F_ORIGINAL_CODE");
        if(StringUtil.isEmpty(f_original_code)) f_original_code = "";
        f_item_id = intent.getStringExtra("F_ITEM_ID");
        if(StringUtil.isEmpty(f_item_id)) f_item_id = "";
        f_plan_proc_id = intent.getStringExtra("F_PLAN_PROC_ID");
        if(StringUtil.isEmpty(f_plan_proc_id)) f_plan_proc_id = "";


        // A preset project is shown and its people are fetched with isShow false, so the person
        // picker can later open without another request.
        if(StringUtil.isNotEmpty(mDivideId)){
            createTvDikuai.setText(mDivideName);
            getPersonBean(mDivideId,false);
        }

        // initData runs regardless of connectivity because it loads the resource lists that
        // createBill needs in every mode.
        init();
        initData();

        if(changeModel != null){
            setLocal();
        }

        // Offline mode and a missing network both read the dispatch_source and
        // QUESTION_CLASSIFICATION lists from the local cache instead of the server.
        if(offline){
            initDataOffLine();
        }else {
            if(BaseState.NET_ENBLE){
                initDataOnLine();
            }else {
                initDataOffLine();
            }
        }


    }
    /**
     * Copies each non-empty draft field into the fields and views; empty draft fields leave the
     * values onCreate set. It rebuilds questFromBean and personBean so that createBill can
     * dereference them.
     */
    private void setLocal(){
        if(StringUtil.isNotEmpty(changeModel.getSpeckID())){
            spaceBeanId = changeModel.getSpeckID();
            spaceBeanName = changeModel.getSpeckName();
            isSpeck = changeModel.isSpeck();
            if(StringUtil.isNotEmpty(spaceBeanName)){
                createTvTiaoxian.setText(spaceBeanName);
            }
        }

        // At this point the lists have not been loaded yet, so a new list holding only the draft's
        // classification is created; questDefaultPos 0 then points at it until a load replaces the
        // list.
        if(StringUtil.isNotEmpty(changeModel.getQuestion_type())){
            if(questFromList == null){
                questFromList = new ArrayList<>();
            }
            questFromBean = new ComplaintMethodBean();
            questFromBean.setName(changeModel.getQuestion_type());
            questFromBean.setKey(changeModel.getQuestion_type_key());
            createTvGongdanleixing.setText(questFromBean.getName());
            questFromList.add(0,questFromBean);

        }

        if(StringUtil.isNotEmpty(changeModel.getF_PROC_NAME())){
            personBean = new SelectListPersonBean.RowsBean();
            personBean.setFullname(changeModel.getF_PROC_NAME());
            personBean.setId(changeModel.getF_PROC_ID());
            createTvFuzeren.setText(personBean.getFullname());
        }

        if(StringUtil.isNotEmpty(changeModel.getTime_limit())){
            inspection_num.setText(changeModel.getTime_limit());
        }

        if(StringUtil.isNotEmpty(changeModel.getMsg())){
            etWentimiaoshu.setText(changeModel.getMsg());
        }

        if(StringUtil.isNotEmpty(changeModel.getArea())){
            etWeizhi.setText(changeModel.getArea());
        }

        // Restores the draft's photos, which may include local entries named "offline".
        putUrl(changeModel.getFile());
    }

    /**
     * Shared by putPic: the counter counts finished photos and pictureHaveUp collects the
     * resulting beans in completion order.
     */
    int hadUploadTotalCountCopy = 0;
    List<PictureBean> pictureHaveUp = new ArrayList<>();
    List<PictureBean> picBeanList = new ArrayList<>();
    /**
     * Resolves every photo before the request is sent. Entries named "offline" are uploaded first,
     * other entries are kept as they are, and cteatefill runs once the count equals
     * beanList.size(). For example, with three photos of which one is offline, the two kept ones
     * count to 2 at once, and the upload success brings it to 3 and triggers the submit. If an
     * upload fails, the count never reaches the total, so nothing is sent and only the toast
     * shows.
     */
    private void putPic(List<PictureBean> beanList, JSONObject json) {
        // Reset so that a repeated submit counts from zero instead of adding to the previous run.
        hadUploadTotalCountCopy = 0;
        pictureHaveUp.clear();
        for (PictureBean bean : beanList) {
            if ("offline".equals(bean.getName())) {
                UploadUtil.uploadImageBackPz(bean.getPath(), CreateZGBillActivity.this, bean.getPath(), new UploadUtil.UploadCallback() {
                    @Override
                    public void onSuccess(String fileUrl,Object path) {
                        hadUploadTotalCountCopy++;
                        if (StringUtil.isNotEmpty(fileUrl)) {
                            // A response that parses to null still counts toward the total but
                            // adds no attachment.
                            Picture picture = JSON.parseObject(fileUrl, Picture.class);
                            if (picture != null) {
                                PictureBean picBean = new PictureBean();
                                picBean.setId(picture.getFileId());
                                picBean.setName(picture.getFileName());
                                picBean.setPath(picture.getFilePath());
                                picBean.setSize(picture.getSize());
                                picBean.setLocal(false);
                                picBean.setSignSuc(true);
                                pictureHaveUp.add(picBean);
                            }
                        }

                        // The check sits in both branches because whichever photo finishes last
                        // must trigger the single submit.
                        if (hadUploadTotalCountCopy == beanList.size()) {
                            //全部图片处理完之后再提交
                            json.put("pgd_attachment", JSON.toJSONString(pictureHaveUp));
                            cteatefill(json);
                        }
                    }


                    @Override
                    public void onFailed() {
                        ToastUtil.show("提交图片失败，请重试");
                    }
                });
            } else {
                hadUploadTotalCountCopy++;
                pictureHaveUp.add(bean);
                if (hadUploadTotalCountCopy == beanList.size()) {
                    //全部图片处理完之后再提交
                    json.put("pgd_attachment", JSON.toJSONString(pictureHaveUp));
                    cteatefill(json);
                }
            }
        }

    }




    /**
     * Reads the two cached lists on the io scheduler and handles them on the main thread; read
     * errors are only printed. It does not touch loadingDialog, which initData's callbacks
     * dismiss.
     */
    private void initDataOffLine() {
        InspectionDao.getInstance().baseSaveDao().getBillByKey("dispatch_source")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseSaveBean>() {
                    @Override
                    public void accept(BaseSaveBean bean) throws Exception {
                        String json = bean.getValueString();

                        if(StringUtil.isNotEmpty(json)){
                            zgFromList = JSON.parseArray(json,ComplaintMethodBean.class);
                            // Preselects the source whose name equals maintenanceTypeName; if
                            // several match, the last one wins, because the loop does not stop.
                            if(null != zgFromList && StringUtil.isNotEmpty(maintenanceTypeName)){
                                for (ComplaintMethodBean methodBean : zgFromList){
                                    if(maintenanceTypeName.equals(methodBean.getName())){
                                        zgFromBean = methodBean;
                                        zg_tv.setText(methodBean.getName());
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

        InspectionDao.getInstance().baseSaveDao().getBillByKey("QUESTION_CLASSIFICATION")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseSaveBean>() {
                    @Override
                    public void accept(BaseSaveBean bean) throws Exception {
                        String json = bean.getValueString();

                        if(StringUtil.isNotEmpty(json)){
                            questFromList = JSON.parseArray(json,ComplaintMethodBean.class);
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
     * Fetches the same two lists as initDataOffLine from the server. Both error handlers dismiss
     * the dialog, but only the classification success handler does.
     */
    private void initDataOnLine() {
        RequestData.getRequest(Constants.UrlxcgdInquiryData + "dispatch_source", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null) loadingDialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                if(StringUtil.isNotEmpty(response)){
                    zgFromList = JSON.parseArray(response,ComplaintMethodBean.class);
                    if(null != zgFromList && StringUtil.isNotEmpty(maintenanceTypeName)){
                        for (ComplaintMethodBean methodBean : zgFromList){
                            if(maintenanceTypeName.equals(methodBean.getName())){
                                zgFromBean = methodBean;
                                zg_tv.setText(methodBean.getName());
                            }

                        }
                    }
                }
            }
        });

        RequestData.getRequest(Constants.UrlxcgdInquiryData + "QUESTION_CLASSIFICATION",
                new ResponseCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (loadingDialog != null) loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response) {
                        if (loadingDialog != null) loadingDialog.dismiss();
                        if (StringUtil.isNotEmpty(response)) {

                            questFromList = JSON.parseArray(response, ComplaintMethodBean.class);
                        }
                    }
                });

    }


    /**
     * Loads the resource categories and space resource types used by createBill; either callback
     * may be the one that closes the loading dialog.
     */
    private void initData() {

        RequestData.getRequest(Constants.UrlxcgdInquiryData + "zylb", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null) loadingDialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                if (loadingDialog != null) loadingDialog.dismiss();
                if (StringUtil.isNotEmpty(response)) {
                    resList = JSON.parseArray(response, ComplaintMethodBean.class);
                }
            }
        });


        RequestData.getRequest(Constants.UrlxcgdInquiryData + "space_resouce_type", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (loadingDialog != null) loadingDialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                if (loadingDialog != null) loadingDialog.dismiss();
                if (StringUtil.isNotEmpty(response)) {
                    spaceList = JSON.parseArray(response, ComplaintMethodBean.class);
                }
            }
        });

    }

    /**
     * Sets up the horizontal photo strip with an add button. The remove callback is empty because
     * the adapter's own list is what gets read later.
     */
    private void init() {
        photoSelectAdapter = new SelectPhoneAdapter(CreateZGBillActivity.this, new SelectPhoneAdapter.RemovePhotoCallback() {
            @Override
            public void onRemove(List<PictureBean> imgList) {

            }
        });
        photoSelectAdapter.setOrderType(-1);
        rvImglist.setLayoutManager(new LinearLayoutManager(CreateZGBillActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rvImglist.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setAddListener(new SelectPhoneAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int fromType) {
                List<PictureBean> beanList = photoSelectAdapter.getPhotosPicture();
                // Caps the photos at four: with three already present, size is 1, so one more can
                // be picked; with four, the picker does not open.
                int size = picBeanList != null ? (4 - beanList.size()) : 4;
                if (size <= 0) {
                    return;
                }
                // The picker opens when offline mode is set or the network is up; results come
                // back under request code 1005.
                if(offline || BaseState.NET_ENBLE){
                    Matisse.from(CreateZGBillActivity.this)
                            .choose(MimeType.ofImage())
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))
                            .countable(true)
                            .maxSelectable(size)
                            .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new Glide4Engine())
                            .forResult(1005);
                }else {
                    ToastUtil.show("网络异常，请稍后重试");
                }

            }
        }, CreateZGBillActivity.this);

        // Loads photos handed in through the "file" extra.
        putUrl(fileFromZg);
    }


    /**
     * Dispatches on the request code: 1005 carries picked photos, 1003 a project, 98 with result
     * 99 a resource, and 1002 a scanned code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1005 ) {
            if (data == null)
                return;
            List<Uri> list = Matisse.obtainResult(data);
            String value = "";
            // Offline mode with no network passes "-1" to the upload helper; results flagged
            // "offline" are then stored as local placeholders.
            if(offline && !BaseState.NET_ENBLE){
                value = "-1";
            }
            // Each Uri is uploaded separately; each success rebuilds the list from the adapter's
            // current photos plus the new one, so results arriving in any order all accumulate.
            for (Uri uri : list) {
                if (list != null && list.size() > 0) {
                    UploadUtil.uploadImageBackAll(value,this, uri, new UploadUtil.UploadCallback() {
                        @Override
                        public void onSuccess(String result,Object flag) {
                            Log.i("onSuccess"+flag, "onSuccess: " + result);

                            List<PictureBean> newList = new ArrayList<>();
                            List<PictureBean> oldList = photoSelectAdapter.getPhotosPicture();
                            if (oldList != null && oldList.size() > 0) {
                                newList.addAll(oldList);
                            }
                            Log.i("onSuccess"+flag, "oldList: " + newList.size());
                            try {
                                // A normal upload result is parsed as a JSON object. A result
                                // starting with an array of quoted objects adds nothing, although
                                // the old list is still passed to the adapter.
                                if(!"offline".equals(flag.toString()) && !result.startsWith("[\"{")) {
                                    org.json.JSONObject jsonObject = new org.json.JSONObject(result);
                                    PictureBean bean = new PictureBean();
                                    bean.setSuccess(jsonObject.getBoolean("success"));
                                    bean.setId(jsonObject.getString("fileId"));
                                    bean.setName(jsonObject.getString("fileName"));
                                    bean.setPath(jsonObject.getString("filePath"));
                                    bean.setSize(1);

                                    newList.add(bean);
                                }else if("offline".equals(flag.toString())){
                                    PictureBean bean = new PictureBean();
                                    bean.setSuccess(true);
                                    bean.setId("offline");
                                    bean.setName("offline");
                                    bean.setPath(result);
                                    bean.setSize(1);

                                    newList.add(bean);
                                }

                                photoSelectAdapter.addPhotosPicture(newList);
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
        } else if (requestCode == 1003) {
            //地块
            if (data != null) {
                // Only a non-empty project name is applied. The resource and the person label are
                // cleared because they belong to the old project; personBean itself remains set,
                // but createBill's label check forces a new pick.
                mDivideName = data.getStringExtra("DiKuaiValue");
                mDivideId = data.getStringExtra("DiKuaiID");
                if(StringUtil.isNotEmpty(mDivideName)){
                    createTvDikuai.setText(mDivideName);
                    createTvTiaoxian.setText("");
                    spaceBeanId = null;
                    spaceBeanName = null;
                    createTvFuzeren.setText("");
                    getPersonBean(mDivideId,false);
                }
            }

        } else if (requestCode == 98 && resultCode == 99) {
            //资源选取
            spaceBeanId = data.getStringExtra("id");
            spaceBeanName = data.getStringExtra("name");
            isSpeck = data.getBooleanExtra("isSpeck", true);
            if (StringUtil.isNotEmpty(spaceBeanName)) {
                createTvTiaoxian.setText(spaceBeanName);
            }
        }else if (resultCode == 1002 && requestCode == 1002 && data != null && data.hasExtra("result")) {
            // Codes that are null, empty, "0" or at most two characters long are ignored; for
            // example, "12" is dropped, while "123" is looked up through getRes when the network
            // is up.
            String result = data.getStringExtra("result");
            if (result == null || result.equals("") || result.equals("0") || result.length() <= 2) return;
            if (BaseState.NET_ENBLE) {
                if (StringUtil.isNotEmpty(result)) {
                    getRes(result);
                }
            } else {
                ToastUtil.show("网络异常请稍后再试");
            }
        }
    }
    /**
     * Parses a Gson JSON array of PictureBean and adds it to the adapter. Strings of three
     * characters or fewer, or starting with "{", are ignored; for example, "[]" is skipped.
     */
    private void putUrl(String url) {
        if (url == null || "".equals(url)) return;
        if (url != null && url.length() > 3 && !url.startsWith("{")) {
            Type type = new TypeToken<List<PictureBean>>() {
            }.getType();
            List<PictureBean> bean = HttpUtilApp.getGson().fromJson(url, type);
            if (bean != null && bean.size() >= 1) {
                photoSelectAdapter.addPhotosPicture(bean);
            }
        }
    }


    /**
     * ButterKnife routes every listed view id here; ids without a case below do nothing when
     * clicked.
     */
    @OnClick({R.id.back, R.id.create_tv_tiaoxian, R.id.create_tv_tijiao, R.id.create_ll_fuzeren,  R.id.create_ll_gongdanleixing, R.id.create_tv_dikuai,
            R.id.zg_ll,R.id.inspection_add,R.id.inspection_del,R.id.search,
            R.id.create_ll_chaoshijibie, R.id.create_ll_gongdanleixing2, R.id.create_ll_gongdanleixing3,
            R.id.create_ll_tiaoxian, R.id.create_ll_ziyuan, R.id.create_ll_ziyuantype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search:
                // Scanning needs a project because the scanned resource is tied to it.
                if(StringUtil.isEmpty(mDivideId)){
                    ToastUtil.show("请选择项目名称");
                    return;
                }
                SimpleScannerActivity.goToForResult(CreateZGBillActivity.this, "type_for_common_result");
                break;


            case R.id.zg_ll:
                // The names are collected in the same order as zgFromList, so the picked position
                // indexes straight back into the list; isFastDoubleClick stops a rapid second tap
                // from opening two pickers.
                if(this.zgFromList != null && this.zgFromList.size() != 0){
                    List<String> nameList = new ArrayList<>();
                    for (ComplaintMethodBean bean : zgFromList){
                        nameList.add(bean.getName());
                    }
                    if(!ButtonUtils.isFastDoubleClick()){
                        BottomPicker.buildBottomPicker(CreateZGBillActivity.this, nameList, zgDefaultPos,
                                new BottomPicker.OnItemPickListener() {
                                    @Override
                                    public void onPick(int position, String value) {
                                        zgFromBean = zgFromList.get(position);
                                        zgDefaultPos = position;
                                        zg_tv.setText(zgFromBean.getName());
                                    }
                                });
                    }
                }else {
                    ToastUtil.show("暂无整改来源");
                }
                break;

            case R.id.create_ll_gongdanleixing:
                //工单类型
                if (this.questFromList != null && this.questFromList.size() != 0) {
                    List<String> nameList = new ArrayList<>();
                    for (ComplaintMethodBean bean : questFromList) {
                        nameList.add(bean.getName());
                    }
                    if (!ButtonUtils.isFastDoubleClick()) {
                        BottomPicker.buildBottomPicker(CreateZGBillActivity.this, nameList, questDefaultPos,
                                new BottomPicker.OnItemPickListener() {

                                    @Override
                                    public void onPick(int position, String value) {
                                        questFromBean = questFromList.get(position);
                                        questDefaultPos = position;
                                        createTvGongdanleixing.setText(questFromBean.getName());
                                    }

                                });
                    }
                } else {
                    if(offline){
                        ToastUtil.show("目前不允许数据连接");
                    }else {
                        ToastUtil.show("暂无数据");
                    }
                }
                break;

            case R.id.create_tv_dikuai:
                //选择项目
                Intent intentDikuai = new Intent(CreateZGBillActivity.this, BlockChooseActivity.class);
                startActivityForResult(intentDikuai, 1003);
                break;

            case R.id.create_tv_tiaoxian:
                //工单条线
                if (StringUtil.isEmpty(createTvDikuai.getText().toString().trim())) {
                    ToastUtil.show("请选择项目名称");
                }

                // Opens the resource chooser for the current project; its answer arrives under
                // request code 98.
                Intent intent = new Intent(CreateZGBillActivity.this, ResChooseActivity.class);
                intent.putExtra("divideId", mDivideId);
                startActivityForResult(intent, 98);
                break;
            case R.id.create_ll_fuzeren:
                //负责人
                if (StringUtil.isEmpty(createTvDikuai.getText().toString().trim())) {
                    ToastUtil.show("请选择项目名称");
                    return;
                }
                // If no people are loaded yet, fetching with isShow true opens the picker once the
                // response arrives; without a network, both branches show the same toast.
                if (listPersonBean == null || listPersonBean.getRows().size() == 0) {
                    if(BaseState.NET_ENBLE){
                        getPersonBean(mDivideId,true);
                    }else {
                        if(offline){
                            ToastUtil.show("目前不允许数据连接");
                        }else{
                            ToastUtil.show("目前不允许数据连接");
                        }
                    }
                    return;
                }
                List<String> nameList = new ArrayList<>();
                for (SelectListPersonBean.RowsBean bean : listPersonBean.getRows()) {
                    nameList.add(bean.getFullname());
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    BottomPicker.buildBottomPicker(CreateZGBillActivity.this, nameList, questPersonPos, new BottomPicker.OnItemPickListener() {

                        @Override
                        public void onPick(int position, String value) {
                            personBean = listPersonBean.getRows().get(position);
                            questPersonPos = position;
                            createTvFuzeren.setText(personBean.getFullname());
                        }
                    });
                }
                break;


            case R.id.create_tv_tijiao:
                // Offline with a network submits. Offline without a network stores the draft, or a
                // local bill when there is no draft. Online without a network only shows a message.
                if(offline){
                    if(BaseState.NET_ENBLE){
                        createBill();
                    }else if(changeModel != null){
                        saveChange();
                    }else {
                        saveBill();
                    }
                }else {
                    if(BaseState.NET_ENBLE){
                        createBill();
                    }else {
                        ToastUtil.show("网络异常请重试");
                    }
                }
                break;

            case R.id.inspection_add:
                // An empty field counts as 0, so the first tap gives 1, and "5" becomes 6.
                String s1 = inspection_num.getText().toString().trim();
                if(StringUtil.isEmpty(s1)) s1 = "0";

                int num = Integer.valueOf(s1) + 1;

                inspection_num.setText(String.valueOf(num));
                break;

            case R.id.inspection_del:
                String s2 = inspection_num.getText().toString().trim();
                // An empty field counts as 1, so a tap gives 0; results are floored at 0, so "0"
                // stays 0.
                if(StringUtil.isEmpty(s2)) s2 = "1";

                int num2 = Integer.valueOf(s2) - 1;

                if(num2 <= 0) num2 = 0;
                inspection_num.setText(String.valueOf(num2));
                break;
        }
    }



    /**
     * Posts a search for users whose orgIdList holds the project id and stores the result in
     * listPersonBean. Errors are ignored, so the previous list stays. isShow true opens the picker
     * as soon as the names arrive.
     */
    private void getPersonBean(String id,boolean isShow) {
        HashMap<String, Object> map = new HashMap<>();
        SelectPersonBean bean = new SelectPersonBean();
        List<String> init = new ArrayList<>();
        init.add(id);
        bean.setOrgIdList(init);
        map.put("params", bean);
        RequestData.postRequest(JSON.toJSONString(map), Constants.searchUserByCondition, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                if (StringUtil.isNotEmpty(response)) {
                    listPersonBean = JSON.parseObject(response, SelectListPersonBean.class);
                    if (isShow) {
                        List<String> nameList = new ArrayList<>();
                        for (SelectListPersonBean.RowsBean bean : listPersonBean.getRows()) {
                            nameList.add(bean.getFullname());
                        }
                        if (!ButtonUtils.isFastDoubleClick()) {
                            BottomPicker.buildBottomPicker(CreateZGBillActivity.this, nameList, questPersonPos, new BottomPicker.OnItemPickListener() {
                                @Override
                                public void onPick(int position, String value) {
                                    personBean = listPersonBean.getRows().get(position);
                                    questPersonPos = position;
                                    createTvFuzeren.setText(personBean.getFullname());
                                }

                            });
                        }

                    }
                }
            }
        });
    }

    /**
     * Offline mode without a network saves locally instead. Otherwise the checks run in order and
     * stop at the first empty field with a toast, and then the request object is filled.
     */
    private void createBill() {
        if(offline && !BaseState.NET_ENBLE){
            saveBill();
            return;
        }

        if (StringUtil.isEmpty(createTvDikuai.getText().toString().trim())) {
            ToastUtil.show("请选择项目名称");
            return;
        }
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();

        // zgFromBean is checked as well as the label because a maintenanceTypeName preset in
        // onCreate can show text with no bean behind it.
        if (StringUtil.isEmpty(zg_tv.getText().toString().trim()) || zgFromBean == null) {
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
        // The checks above test the displayed text, and also zgFromBean. personBean and
        // questFromBean must therefore be set whenever their labels are non-empty, because they are
        // dereferenced here and below.
        json.put("F_PROJECT_ID", mDivideId);
        json.put("F_PROJECT_NAME", mDivideName);
        json.put("rectification_source", zgFromBean.getKey());
        json.put("rectification_source_name", zgFromBean.getName());
        json.put("F_PROC_ID", personBean.getId());

        // Resource fields are sent only when a resource was chosen. Every resList entry with the
        // matching prefix writes the same three keys, so the last match wins.
        if (StringUtil.isNotEmpty(spaceBeanId)) {
            json.put("F_RES_ID", spaceBeanId);

            if(resList != null && resList.size() > 0){
                for (ComplaintMethodBean day2 : resList) {
                    if (isSpeck) {
                        if (day2.getName().startsWith("空间")) {
                            json.put("resource_type", day2.getKey());
                            json.put("resource_type_name", day2.getName());
                            json.put("resource_type_id", day2.getTypeId());
                        }
                    } else {
                        if (day2.getName().startsWith("设备")) {
                            json.put("resource_type", day2.getKey());
                            json.put("resource_type_name", day2.getName());
                            json.put("resource_type_id", day2.getTypeId());
                        }
                    }
                }
            }

        }

        //时限
        json.put("time_limit", inspection_num.getText().toString().trim());
        //问题描述
        json.put("F_DESC", etWentimiaoshu.getText().toString().trim());
        //问题位置
        json.put("F_LOCATION", etWeizhi.getText().toString().trim());

        json.put("F_PROC_NAME", personBean.getFullname());
        //条线名称
        if (StringUtil.isNotEmpty(spaceBeanName)) {
            json.put("F_RES_NAME", spaceBeanName);
        }

        json.put("question_classification_name", questFromBean.getName());

        json.put("question_classification_key", questFromBean.getKey());


        // Links to an original record are attached only when relation_original is set; the F_
        // values are already "" rather than null.
        if(StringUtil.isNotEmpty(relation_original)){
            json.put("relation_original",relation_original);
            json.put("F_ORIGINAL_ID",f_original_id);
            json.put("F_ORIGINAL_TYPE",f_original_type);
            json.put("F_ORIGINAL_CODE",f_original_code);
            json.put("F_ITEM_ID",f_item_id);
            json.put("F_PLAN_PROC_ID",f_plan_proc_id);
        }

        // At this point the attachments are the raw adapter list; putPic replaces them when local
        // entries exist.
        List<PictureBean> beanList = photoSelectAdapter.getPhotosPicture();
        if (beanList != null && beanList.size() > 0) {
            json.put("pgd_attachment", JSON.toJSONString(beanList));
        }

        //离线图片需先上传
        boolean flag = false;
        if (beanList != null && beanList.size() != 0) {
            for (PictureBean bean : beanList) {
                if("offline".equals(bean.getName())){
                    flag = true;
                }
            }
        }

        if(flag){
            putPic(beanList,json);
        }else {
            cteatefill(json);
        }

    }

    /**
     * Sends the bill and handles both outcomes. On error in offline mode, saveChange stores the
     * form if a draft exists. On success it posts a LiveEventBus event, returns result 100 for
     * type "enter" and closes the screen. A response with state false shows the server message and
     * keeps the form open.
     */
    private void cteatefill(com.alibaba.fastjson.JSONObject json) {
        RequestData.getRequest(json.toJSONString(), Constants.UrlxcgdResOrderDistributeNew, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if(offline){
                    saveChange();
                }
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
                if (bean.isState()) {
                    ToastUtil.show("派工单创建成功");

                    // A bill made from a cached draft posts del_cash with the draft's timestamp;
                    // any other entry posts some_key with the original msg.
                    if("cash".equals(from)){
                        if(changeModel != null){
                            Log.i("changeModel","onResponse: "+changeModel.getCurrentTime());
                            LiveEventBus
                                    .get("del_cash")
                                    .post(changeModel.getCurrentTime());
                        }
                    }else {
                        LiveEventBus
                                .get("some_key")
                                .post(msg);
                    }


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
     * Looks up a scanned resource by id and fills the resource fields when it has a name. A type
     * of "SB" marks equipment, and every other type, including null, is treated as a space.
     */
    private void getRes(String id) {
        RequestData.getRequest(Constants.getRes + id, new ResponseCallBack() {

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
                ResAddressBean bean = JSON.parseObject(response, ResAddressBean.class);
                // An unparsable or empty response leaves the current resource untouched.
                if (bean == null || bean.getValue() == null) {
                    return;
                }
                if (bean.isState()) {
                    resAddressBean = bean.getValue();
                    if (StringUtil.isNotEmpty(resAddressBean.getName())) {
                        createTvTiaoxian.setText(resAddressBean.getName());
                        spaceBeanId = StringUtil.isEmpty(resAddressBean.getId()) ? "" : resAddressBean.getId();
                        spaceBeanName = StringUtil.isEmpty(resAddressBean.getName()) ? "" : resAddressBean.getName();
                        isSpeck = !"SB".equals(resAddressBean.getType());
                    }
                }
            }
        });
    }



    /**
     * Updates the draft from the form and stores it; it does nothing without a draft. The first
     * save stamps currentTime and spaceId with the current date, and cteatefill later posts that
     * time with del_cash. Empty form fields keep the draft's old values, while the photo list is
     * always overwritten.
     */
    public void saveChange(){
        if(changeModel == null) return;

        if(StringUtil.isEmpty(changeModel.getCurrentTime())){
            changeModel.setCurrentTime(DateUtil.getCurrentData());

            changeModel.setSpaceId(DateUtil.getCurrentData());
        }

        if(questFromBean != null && StringUtil.isNotEmpty(questFromBean.getName())){
            changeModel.setQuestion_type(questFromBean.getName());
            changeModel.setQuestion_type_key(questFromBean.getKey());
        }

        // The resource is copied only when its label is shown, so a cleared resource after a
        // project change keeps the draft's old one.
        if(StringUtil.isNotEmpty(createTvTiaoxian.getText().toString().trim())){
            changeModel.setSpeckID(spaceBeanId);
            changeModel.setSpeckName(spaceBeanName);
            changeModel.setSpeck(isSpeck);
        }

        if(personBean != null && StringUtil.isNotEmpty(personBean.getFullname())){
            changeModel.setF_PROC_NAME(personBean.getFullname());
            changeModel.setF_PROC_ID(personBean.getId());
        }

        if(StringUtil.isNotEmpty(inspection_num.getText().toString().trim())){
            changeModel.setTime_limit(inspection_num.getText().toString().trim());
        }

        if(StringUtil.isNotEmpty(etWentimiaoshu.getText().toString().trim())){
            changeModel.setMsg(etWentimiaoshu.getText().toString().trim());
        }

        if(StringUtil.isNotEmpty(etWeizhi.getText().toString().trim())){
            changeModel.setArea(etWeizhi.getText().toString().trim());
        }

        List<PictureBean> beanList = photoSelectAdapter.getPhotosPicture();
        changeModel.setFile(JSON.toJSONString(beanList));

        infoDao.insertChangeInfo(changeModel);

        //通知其他的页面
        LiveEventBus
                .get("some_key")
                .post("suc");

        ToastUtil.show("本地保存成功");
        finish();
    }


    /**
     * Stores the whole form as an InspectionZgListBean for later sending. The key joins billid, id
     * and the time, and string concatenation turns a null billid or id into the text "null". The
     * write runs through RxUtil's helper; on success the screen returns result 100 for type
     * "enter" and closes, and errors are only printed.
     */
    public void saveBill(){
        InspectionZgListBean bean = new InspectionZgListBean();
        bean.setKeyString(billid+id+ DateUtil.getDateTime());
        bean.setBillid(billid);
        bean.setId(id);
        List<PictureBean> beanList = photoSelectAdapter.getPhotosPicture();
        bean.setFile(JSON.toJSONString(beanList));
        bean.setProjectId(mDivideId);
        bean.setProjectName(mDivideName);
        // The name comes from the intent extra, not from the picker, while the key comes from the
        // picked zgFromBean when there is one.
        bean.setMaintenanceTypeName(maintenanceTypeName);
        if(zgFromBean != null && StringUtil.isNotEmpty(zgFromBean.getKey())){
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

        // The classification and person are stored only when chosen, so a partial form can still
        // be saved.
        if(questFromBean != null && StringUtil.isNotEmpty(questFromBean.getName())){
            bean.setQuestion_classification_name(questFromBean.getName());
            bean.setQuestion_classification_key(questFromBean.getKey());
        }

        if(personBean != null && StringUtil.isNotEmpty(personBean.getFullname())){
            bean.setF_PROC_NAME(personBean.getFullname());
            bean.setF_PROC_ID(personBean.getId());
        }

        bean.setTime_limit(inspection_num.getText().toString().trim());
        bean.setF_DESC(etWentimiaoshu.getText().toString().trim());
        bean.setF_LOCATION(etWeizhi.getText().toString().trim());
        // startTime uses the same DateUtil call as the key, but it is read again, so the two
        // values may differ.
        bean.setStartTime(DateUtil.getDateTime());
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                InspectionDao.getInstance().inspectionZgList().saveData(bean);
                return true;
            }
        }).compose(RxUtil.rxSchedulerHelper2()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean s) throws Exception {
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
