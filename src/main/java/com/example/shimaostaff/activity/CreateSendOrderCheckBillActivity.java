/*
 * Builds and submits a dispatch work order (派工单) that starts from an existing order whose details
 * arrive as intent extras. onCreate binds the views, then init reads every extra and fills the
 * form and photo list, and initData sends three requests: block code, lines (resource types) and
 * the order-type tree. The line and order-type callbacks preselect from the F_TX_CODE extra, and a
 * matching line triggers getZiYuan to preselect the resource. onViewClicked runs cascading pickers
 * (line, order type and its two environment levels, resource type, resource), and each real change
 * clears the fields that depend on it. Photos come from the passed picture JSON (putUrl) and from
 * images picked and uploaded in onActivityResult. Submit validates the form, then fires
 * itemUpdatefor and createOrder, which on success returns result code 201 with the pictures that
 * were passed in.
 */
package com.example.shimaostaff.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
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
import com.ck.internalcontrol.database.xcbill.CheckBillPicOfflineBean;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.wedgit.LoadingDialog;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.CheckBillPicBean;
import com.example.shimaostaff.bean.NewFuZuZhiXinXiBean;
import com.example.shimaostaff.bean.PGD_FZRBean;
import com.example.shimaostaff.bean.PGdlxBean;
import com.example.shimaostaff.bean.ResOrderDistributeNewBean;
import com.example.shimaostaff.bean.ResourceBasicInfoBean;
import com.example.shimaostaff.bean.ResourceTypeBean;
import com.example.shimaostaff.bean.UpdateBillBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.checkworkordersdetail.CheckBillDetailActivity;
import com.example.shimaostaff.checkworkordersdetail.adapter.PublicPhotoSelectAdapter;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ButtonUtils;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.view.BottomPicker;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.reflect.TypeToken;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 创建派工单
 */
public class CreateSendOrderCheckBillActivity extends AppCompatActivity {

    /**
     * Set only by the order-type callback in initData, to the type whose key matches F_TX_CODE;
     * stays null until that response arrives or when nothing matches.
     */
    PGdlxBean bean;
    @BindView(R.id.create_tv_dikuai)
    TextView createTvDikuai;
    @BindView(R.id.create_tv_tiaoxian)
    TextView createTvTiaoxian;
    @BindView(R.id.create_ll_tiaoxian)
    LinearLayout createLlTiaoxian;
    @BindView(R.id.create_tv_gongdanleixing2)
    TextView createTvGongdanleixing2;
    @BindView(R.id.create_ll_gongdanleixing2)
    LinearLayout createLlGongdanleixing2;
    @BindView(R.id.create_tv_gongdanleixing3)
    TextView createTvGongdanleixing3;
    @BindView(R.id.create_ll_gongdanleixing3)
    LinearLayout createLlGongdanleixing3;
    @BindView(R.id.create_tv_ygdh)
    TextView createTvYgdh;
    @BindView(R.id.create_ll_ygdh)
    LinearLayout createLlYgdh;
    @BindView(R.id.gdlx_tv)
    TextView gdlxTv;
    @BindView(R.id.create_tv_gongdanleixing)
    TextView createTvGongdanleixing;
    @BindView(R.id.create_ll_gongdanleixing)
    LinearLayout createLlGongdanleixing;
    @BindView(R.id.create_tv_chaoshijibie)
    TextView createTvChaoshijibie;
    @BindView(R.id.create_ll_chaoshijibie)
    LinearLayout createLlChaoshijibie;
    @BindView(R.id.create_tv_fuzeren)
    TextView createTvFuzeren;
    @BindView(R.id.create_ll_fuzeren)
    LinearLayout createLlFuzeren;
    @BindView(R.id.create_tv_tijiao)
    TextView createTvTijiao;
    @BindView(R.id.et_weizhi)
    EditText etWeizhi;
    @BindView(R.id.et_wentimiaoshu)
    EditText etWentimiaoshu;
    @BindView(R.id.create_tv_ziyuantype)
    TextView createTvZiyuantype;
    @BindView(R.id.create_ll_ziyuantype)
    LinearLayout createLlZiyuantype;
    @BindView(R.id.create_tv_ziyuan)
    TextView createTvZiyuan;
    @BindView(R.id.create_ll_ziyuan)
    LinearLayout createLlZiyuan;
    /**
     * The activity itself, used as the Context for pickers built inside request callbacks, where
     * this refers to the callback object.
     */
    private CreateSendOrderCheckBillActivity mContext;

    /**
     * Each of these holds the index last picked in one bottom picker. It is passed as that
     * picker's initial selection, and onPick compares it with the new position so that dependent
     * fields are cleared only when the choice really changes. All start at 0.
     */
    private int txDefaultPos = 0;
    private int gdDefaultPos = 0;
    private int gdDefaultPos2 = 0;
    private int gdDefaultPos3 = 0;
    private int rsTypeDefaultPos = 0;
    private int rsDefaultPos = 0;
    private int nameDefaultPos = 0;
    private int csDefaultPos = 0;
    private ResourceTypeBean resourceTypeBean;//选择的条线
    /**
     * Opened in onCreate after init has run; supplies the user id and, after a block is chosen,
     * the project id and name.
     */
    SharedPreferences sp;
    private String userId;
    private String xmId, xmName;
    private String diKuaiId, diKuaiName, diKuaiCode;//标段
    /**
     * Flat list of every order type from the server. The tree is rebuilt on demand by matching
     * each entry's parentId against a parent's id. It is null until the response arrives and after
     * onDestroy.
     */
    private List<PGdlxBean> pGdlxBeanList;
    private List<ResourceTypeBean> resourceTypeBeans;
    /**
     * txList holds the root order types offered by the line picker. txList2 holds the children of
     * the current line and is index-aligned with gdStrList. txList3 holds the children of the
     * picked first-level type and is index-aligned with the level-two picker's names.
     */
    List<PGdlxBean> txList = new ArrayList<>();
    List<PGdlxBean> txList2 = new ArrayList<>();
    List<PGdlxBean> txList3 = new ArrayList<>();
    /**
     * Last resource-info response. getZiYuan and every opening of the resource-type picker replace
     * it, and the picker's onPick searches it by name.
     */
    private ResourceBasicInfoBean resourceBasicInfoBean;
    private ResourceBasicInfoBean.ValueBean valueBean;//选择的资源分类
    private ResourceBasicInfoBean.ValueBean.ChildrenBean childrenBean;//选择的资源
    private PGdlxBean pGdlxBean;//选择的工单类型 二级分类
    private PGdlxBean pGdlxBean2;//选择的工单类型 三级分类
    private PGdlxBean pGdlxBean3;//选择的工单类型 四级分类
    private PGD_FZRBean byJobCodeAndOrgIdAndDimCodeDeeplyBean;//选择的负责人

    /**
     * Original order code from F_ORIGINAL_CODE, or an empty string when that extra is missing or
     * empty; it is shown in the original-order row and sent as F_ORIGINAL_CODE.
     */
    String GDCode = "";

    /**
     * One of "1", "2" or "3", set by the timeout picker as its position plus one. It stays null
     * until a pick, and submit refuses to continue while it is null.
     */
    private String otLevel;
    /**
     * order_state holds the F_ORIGINAL_CODE extra too and is passed on to the detail screens.
     */
    private String order_state = "";
    private String order_state_state = "";
    /**
     * Set from the F_TX_CODE extra in init and passed to the detail screens opened from the
     * original-order row.
     */
    private String line_code = "";//传送标段条线的code值
    private LoadingDialog loadingDialog;
    /**
     * ygd_id and ygd_type come from taskId and F_ORIGINAL_TYPE. ygd_type "1" or "2" decides which
     * screen shows the original order, and both are sent with the new order.
     */
    String ygd_id = "";
    String ygd_type = "";
    /**
     * Resource name and id passed in. When the id is non-empty, getZiYuan shows these in place of
     * the first loaded resource.
     */
    String Sub_jhgdzyName = "";
    String Sub_jhgdzyID = "";
    /**
     * Both are added to the submitted order only when the matching extras were present.
     */
    private String f_plan_proc_id;
    private String f_item_id;
    /**
     * pic_url is the picture JSON from the url extra, handed to putUrl at the end of init.
     */
    private String pic_url, picture;
    /**
     * Horizontal list of attached photos. Its selected count caps how many more can be picked, and
     * its selection is serialized into pgd_attachment on submit.
     */
    private PublicPhotoSelectAdapter photoSelectAdapter;
    @BindView(R.id.rv_imglist)
    RecyclerView rvImglist;

    /**
     * Keyed by image Uri. createOrder reads each value as JSON text of an uploaded file.
     */
    private final Map<Uri, String> uploadedImages = new ConcurrentHashMap<>();
    /**
     * Pictures that came in through putUrl, in arrival order. They are serialized into the update
     * sent by itemUpdatefor and into the url extra of the success result.
     */
    ArrayList<CheckBillPicOfflineBean> returnUrl = new ArrayList<>();
    /**
     * Extras describing a check item. itemUpdatefor posts them together with returnUrl, and only
     * when zp_content is non-null.
     */
    private String zp_content, zp_id, zp_result, zp_instid, zp_checkid;

    /**
     * Counts finished startup callbacks for disDialog.
     */
    private int pos = 0;
    /**
     * Display names behind the resource and first-level order-type pickers. They are fields
     * because picker callbacks index them by the picked position after the building method has
     * returned.
     */
    List<String> resourceList = new ArrayList<>();
    List<String> gdStrList = new ArrayList<>();


    @Override
    protected void onDestroy() {
        // Lists are cleared and set to null here, so the request callbacks that fill them return
        // when they arrive after this. uploadedImages is final, so it is only cleared.
        if (txList != null) {
            txList.clear();
        }
        txList = null;
        if (txList2 != null) {
            txList2.clear();
        }
        txList2 = null;
        if (txList3 != null) {
            txList3.clear();
        }
        txList3 = null;
        if (pGdlxBeanList != null) {
            pGdlxBeanList.clear();
        }
        pGdlxBeanList = null;
        if (resourceTypeBeans != null) {
            resourceTypeBeans.clear();
        }
        resourceTypeBeans = null;


        if (uploadedImages != null) {
            uploadedImages.clear();
        }


        if (resourceList != null) {
            resourceList.clear();
        }
        resourceList = null;
        if (gdStrList != null) {
            gdStrList.clear();
        }
        gdStrList = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature must be requested before setContentView, or Android throws when the
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//添加这一行设置为全屏
        setContentView(R.layout.activity_create_send_order);
        // Binding has to come before init, which writes into the bound views.
        ButterKnife.bind(this);//注册黄油刀
        mContext = this;
        setTitle("创建派工单");
        // init runs before initData because the requests read diKuaiId and the getIntent extras
        // that init has already copied into fields.
        init();
        sp = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        userId = sp.getString("UserId", "");
        initData();
        // The dialog opens after the requests have been sent; their callbacks arrive later and
        // close it through disDialog.
        loadingDialog = new LoadingDialog.Builder(this).create();
        loadingDialog.show();
    }


    /**
     * Closes the startup dialog once the counter reaches exactly 2. A later call pushes it to 3 or
     * more and does nothing. A non-empty line list calls this twice (on parse and after
     * preselection), so that response alone reaches 2, while an empty or failed line list counts
     * once and the order-type response makes the second call.
     */
    private void disDialog() {
        pos++;
        if (pos == 2) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Sends three independent requests. Their callbacks may arrive in any order, and each one only
     * writes its own fields.
     */
    private void initData() {
        //查询地块编码
        RequestData.getData(Constants.getDeviceInfo + diKuaiId,
                new ResponseCallBack() {
                    @Override
                    public void onResponse(String response) {
                        NewFuZuZhiXinXiBean bean = JSON.parseObject(response, NewFuZuZhiXinXiBean.class);
                        diKuaiCode = bean.getCode();
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }
                });

        //条线
        RequestData.getRequest(Constants.UrlxcgdRESOURCETYPE,
                new ResponseCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        disDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The parsed list is kept so that the line picker can later map a picked
                        // line to its resource type.
                        resourceTypeBeans = JSON.parseArray(response, ResourceTypeBean.class);
                        disDialog();
                        // An empty list skips preselection and getZiYuan, so the resource fields
                        // stay blank until the user picks.
                        if (resourceTypeBeans.size() != 0) {
                            for (int i = 0; i < resourceTypeBeans.size(); i++) {
                                // The F_TX_CODE extra may end in "_map" while type keys do not, so
                                // the suffix is stripped before comparing, e.g. "abc_map" matches
                                // key "abc". With several matches the last one wins. With none,
                                // or no extra, resourceTypeBean stays null and getZiYuan returns
                                // at once.
                                if (getIntent().getStringExtra("F_TX_CODE") != null && resourceTypeBeans.get(i).getTypeKey().equals(getIntent().getStringExtra("F_TX_CODE").replace("_map", ""))) {
                                    resourceTypeBean = resourceTypeBeans.get(i);
                                    createTvTiaoxian.setText(resourceTypeBean.getName() + "");
                                }
                            }
                            disDialog();
                            // Runs even when no line matched; getZiYuan then returns at once
                            // because its argument is null.
                            getZiYuan(resourceTypeBean);
                        }

                    }
                });

        //工单类型
        RequestData.getRequest(Constants.UrlxcgdPGdlx,
                new ResponseCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        disDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        // onDestroy nulls the lists this callback fills, so a response that comes
                        // back later is dropped here.
                        if (isDestroyed()) {
                            return;
                        }
                        pGdlxBeanList = JSON.parseArray(response, PGdlxBean.class);//工单类型
                        //第一级分类
                        for (int i = 0; i < pGdlxBeanList.size(); i++) {
                            // An entry is a root (a line) when its parentId equals its own typeId;
                            // every root ends up in txList for the line picker.
                            if (pGdlxBeanList.get(i).getParentId().equals(pGdlxBeanList.get(i).getTypeId())) {
                                if ("".equals("distribute_bill")) {
                                    if (pGdlxBeanList.get(i).getName().equals("工程")) {
                                        txList.add(pGdlxBeanList.get(i));
                                    }
                                } else {
                                    txList.add(pGdlxBeanList.get(i));
                                }

                            }
                        }
                        for (int i = 0; i < pGdlxBeanList.size(); i++) {
                            // Here type keys end in "_map", so the suffix is stripped from both
                            // the type key and F_TX_CODE. The last match becomes bean, which
                            // decides whether the second and third levels are shown and whose
                            // children fill the first-level type list. With no match, or no
                            // extra, bean stays null: the levels are hidden and no types are
                            // listed until a line is picked.
                            if (getIntent().getStringExtra("F_TX_CODE") != null && pGdlxBeanList.get(i).getKey().replace("_map","").equals(getIntent().getStringExtra("F_TX_CODE").replace("_map", ""))) {
                                bean = pGdlxBeanList.get(i);
                            }
                        }
                        //第二级分类
                        if (bean != null && bean.getName().equals("环境")) {
                            gdlxTv.setText("工单类型(一级)");
                            createLlGongdanleixing2.setVisibility(View.VISIBLE);
                            createLlGongdanleixing3.setVisibility(View.VISIBLE);
                        } else {
                            gdlxTv.setText("工单类型");
                            createLlGongdanleixing2.setVisibility(View.GONE);
                            createLlGongdanleixing3.setVisibility(View.GONE);
                        }
                        // With bean null, parentId is null, no entry's parentId equals it, and the
                        // list stays empty, which shows the 暂无工单类型 toast.
                        String parentId = bean == null ? null : bean.getId() + "";
                        gdStrList.clear();
                        txList2.clear();
                        for (int i = 0; i < pGdlxBeanList.size(); i++) {
                            if (pGdlxBeanList.get(i).getParentId().equals(parentId)) {
                                gdStrList.add(pGdlxBeanList.get(i).getName());
                                txList2.add(pGdlxBeanList.get(i));
                            }
                        }
                        if (gdStrList.size() == 0) {
                            ToastUtil.show("暂无工单类型");
                        }
                        // Counted whether or not any types were found.
                        disDialog();
                    }
                });

    }

    /**
     * 查询资源
     */
    private void getZiYuan(ResourceTypeBean resourceTypeBean) {
        // Reached with null when initData found no line matching F_TX_CODE.
        if (resourceTypeBean == null) {
            return;
        }
        // The request body pairs the block id with the line's type key; the resource-type picker
        // sends the same two fields.
        JSONObject j = new JSONObject();
        j.put("massifId", diKuaiId);
        j.put("resourceTypeCode", resourceTypeBean.getTypeKey());
        RequestData.getRequest(j.toJSONString(), Constants.UrlxcgdResourceBasicInfo,
                new ResponseCallBack() {
                    @Override
                    public void onResponse(String response) {
                        if (isDestroyed()) {
                            return;
                        }
                        resourceBasicInfoBean = JSON.parseObject(response, ResourceBasicInfoBean.class);

                        // No classifications: both resource fields show 无 and valueBean keeps its
                        // previous value.
                        if (resourceBasicInfoBean.getValue().size() == 0) {
                            createTvZiyuantype.setText("无");
                            createTvZiyuan.setText("无");
                            return;
                        }
                        // The classification whose id equals the F_RES_ID extra is preselected; if
                        // several match, the last one wins.
                        for (int i = 0; i < resourceBasicInfoBean.getValue().size(); i++) {
                            if (resourceBasicInfoBean.getValue().get(i).getId().equals(getIntent().getStringExtra("F_RES_ID"))) {
                                valueBean = resourceBasicInfoBean.getValue().get(i);
                                createTvZiyuantype.setText(valueBean.getName());
                            }
                        }
                        if (valueBean == null) {
                            ToastUtil.show("暂无资源");
                            createTvZiyuantype.setText("无");
                            createTvZiyuan.setText("无");
                            return;
                        }
                        resourceList.clear();
                        // Fills resourceList with every child's name and preselects the first
                        // child, so the resource field is never blank while children exist.
                        for (int j = 0; j < valueBean.getChildren().size(); j++) {
                            resourceList.add(valueBean.getChildren().get(j).getResourceName());
                            if (j == 0) {
                                childrenBean = valueBean.getChildren().get(j);
                                createTvZiyuan.setText(childrenBean.getResourceName());
                            }
                        }
                        // A resource id passed in through Sub_jhgdzyb_id replaces the default with
                        // a bean built from the passed id and name. That bean need not be among
                        // the loaded children. Without either, the resource shows 无.
                        if (!Sub_jhgdzyID.equals("")) {
                            ResourceBasicInfoBean.ValueBean.ChildrenBean childrenBean2 = new ResourceBasicInfoBean.ValueBean.ChildrenBean();
                            childrenBean2.setId(Sub_jhgdzyID);
                            childrenBean2.setResourceName(Sub_jhgdzyName);
                            childrenBean = childrenBean2;
                            createTvZiyuan.setText(childrenBean.getResourceName());
                        } else if (childrenBean == null) {
                            ToastUtil.show("暂无资源");
                            createTvZiyuan.setText("无");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }
                });
    }

    /**
     * content prefills the problem description, f_type_id picks the detail screen for the original
     * order, and proInsId is passed to that screen.
     */
    private String content, f_type_id, proInsId;

    private void init() {
        // The original-order row is always visible on this screen.
        createLlYgdh.setVisibility(View.VISIBLE);
        content = getIntent().getStringExtra("content");
        if (content != null) {
            if (etWentimiaoshu != null) {
                etWentimiaoshu.setText(content);
            }
        }
        f_type_id = getIntent().getStringExtra("F_type_id");
        proInsId = getIntent().getStringExtra("proInsId");

        xmId = getIntent().getStringExtra("F_PROJECT_ID");
        xmName = getIntent().getStringExtra("F_PROJECT_NAME");
        ygd_id = getIntent().getStringExtra("taskId");
        ygd_type = getIntent().getStringExtra("F_ORIGINAL_TYPE");
        order_state_state = getIntent().getStringExtra("order_state");
        order_state = getIntent().getStringExtra("F_ORIGINAL_CODE");
        line_code = getIntent().getStringExtra("F_TX_CODE");

        Sub_jhgdzyID = getIntent().getStringExtra("Sub_jhgdzyb_id");
        Sub_jhgdzyName = getIntent().getStringExtra("Sub_jhgdzyb");

        f_plan_proc_id = getIntent().getStringExtra("F_PLAN_PROC_ID");
        f_item_id = getIntent().getStringExtra("F_ITEM_ID");

        pic_url = getIntent().getStringExtra("url");
        zp_content = getIntent().getStringExtra("zp_content");
        zp_id = getIntent().getStringExtra("zp_id");
        zp_result = getIntent().getStringExtra("zp_result");
        zp_instid = getIntent().getStringExtra("zp_instid");
        zp_checkid = getIntent().getStringExtra("zp_checkid");

        // Block fields are read only when a project id was passed; otherwise the block stays unset
        // until the block picker returns.
        if (StringUtil.isNotEmpty(xmId)) {
            diKuaiId = getIntent().getStringExtra("F_DIVIDE_ID");
            diKuaiName = getIntent().getStringExtra("F_DIVIDE_NAME");
            createTvDikuai.setText(diKuaiName);
        }

        // Both a missing and an empty F_ORIGINAL_CODE become "", so GDCode is never null.
        GDCode = getIntent().getStringExtra("F_ORIGINAL_CODE") != null && !getIntent().getStringExtra("F_ORIGINAL_CODE").equals("") ? getIntent().getStringExtra("F_ORIGINAL_CODE") : "";
        createTvYgdh.setText(GDCode);

        photoSelectAdapter = new PublicPhotoSelectAdapter(this);
        photoSelectAdapter.setFlag(false);
        photoSelectAdapter.setOrderType(-1);
        rvImglist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvImglist.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setAddListener(new PublicPhotoSelectAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int position) {
                // Remaining capacity out of 4 photos: with 1 already selected, up to 3 more may be
                // picked; with 4, the picker does not open.
                ArrayList<CheckBillPicBean> mSelected = photoSelectAdapter.getSelectedPhotos();
                int maxSelectable = 4;
                if (picBeanList != null) {
                    maxSelectable = 4 - mSelected.size();
                }
                if (maxSelectable <= 0) { //如果小于或等于0，直接返回
                    return;
                }


                // Opens the image picker with the camera allowed and selection numbering on; the
                // chosen Uris come back in onActivityResult under REQUEST_CODE_PICK.
                Matisse.from(CreateSendOrderCheckBillActivity.this)
                        .choose(MimeType.ofImage())
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))
                        .countable(true)
                        .maxSelectable(maxSelectable)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(REQUEST_CODE_PICK);
            }

            @Override
            public void closeItem(int position) {
            }
        }, this);

        // Cleared before putUrl so that returnUrl holds only the pictures passed to this screen.
        returnUrl.clear();
        putUrl(pic_url);
    }

    @OnClick({R.id.iv_back, R.id.create_tv_dikuai, R.id.create_ll_tiaoxian, R.id.create_ll_gongdanleixing2, R.id.create_ll_gongdanleixing3, R.id.create_ll_ygdh,
            R.id.create_ll_gongdanleixing, R.id.create_ll_chaoshijibie, R.id.create_ll_fuzeren, R.id.create_ll_ziyuantype,
            R.id.create_ll_ziyuan, R.id.create_tv_tijiao})
    public void onViewClicked(View view) {
        // Each branch shows a toast and returns early when a prerequisite choice is missing. The
        // pickers are guarded by ButtonUtils.isFastDoubleClick so that a double tap opens only
        // one.
        switch (view.getId()) {
            case R.id.iv_back:
                CreateSendOrderCheckBillActivity.this.finish();
                break;
            case R.id.create_tv_dikuai://选择所属地块
                Intent intent = new Intent(this, BlockChooseActivity.class);
                // Request code 11 is handled in onActivityResult, which sets the block and clears
                // the person and resource picked under the old block.
                startActivityForResult(intent, 11);
                break;
            case R.id.create_ll_tiaoxian:
                if (txList.size() == 0) {
                    ToastUtil.show("暂无条线");
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    List<String> name = new ArrayList<>();
                    for (int i = 0; i < txList.size(); i++) {
                        name.add(txList.get(i).getName());
                    }
                    BottomPicker.buildBottomPicker(this, name, txDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String s) {
                            // Choosing a different line clears every order-type level, both
                            // resource fields and the responsible person, since all of them depend
                            // on the line.
                            if (txDefaultPos != position) {
                                pGdlxBean = null;
                                pGdlxBean2 = null;
                                pGdlxBean3 = null;
                                valueBean = null;
                                childrenBean = null;
                                byJobCodeAndOrgIdAndDimCodeDeeplyBean = null;
                                createTvGongdanleixing.setText("");
                                createTvGongdanleixing2.setText("");
                                createTvGongdanleixing3.setText("");
                                createTvZiyuantype.setText("");
                                createTvZiyuan.setText("");
                                createTvFuzeren.setText("");
                            }
                            txDefaultPos = position;
                            createTvTiaoxian.setText(name.get(position) + "");
                            // Decided by the displayed name: only 环境 shows the second and third
                            // order-type rows.
                            if (name.get(position).equals("环境")) {
                                gdlxTv.setText("工单类型(一级)");
                                createLlGongdanleixing2.setVisibility(View.VISIBLE);
                                createLlGongdanleixing3.setVisibility(View.VISIBLE);
                            } else {
                                gdlxTv.setText("工单类型");
                                createLlGongdanleixing2.setVisibility(View.GONE);
                                createLlGongdanleixing3.setVisibility(View.GONE);
                            }
                            if (resourceTypeBeans != null && resourceTypeBeans.size() != 0) {
                                for (int i = 0; i < resourceTypeBeans.size(); i++) {
                                    // The resource type is found by the picked line's key without
                                    // "_map". Without a match, or when the line list failed, the
                                    // previous resourceTypeBean stays.
                                    if (resourceTypeBeans.get(i).getTypeKey().equals(txList.get(txDefaultPos).getKey().replace("_map", ""))) {
                                        resourceTypeBean = resourceTypeBeans.get(i);
                                    }
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.create_ll_gongdanleixing:
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                    return;
                }
                if (txList.size() <= 0) {
                    ToastUtil.show("暂无工单类型");
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    // txDefaultPos is recomputed from the displayed line name because a line
                    // preselected from the extras in initData never moved it. For example, with 环境
                    // at index 2 of txList, the children of txList[2] are listed.
                    for (int i = 0; i < txList.size(); i++) {
                        if (txList.get(i).getName().equals(createTvTiaoxian.getText().toString())) {
                            txDefaultPos = i;
                        }
                    }
                    // The picked line's id is the parentId of its first-level types.
                    String parentId = txList.get(txDefaultPos).getId();
                    gdStrList.clear();
                    txList2.clear();
                    for (int i = 0; i < pGdlxBeanList.size(); i++) {
                        if (pGdlxBeanList.get(i).getParentId().equals(parentId)) {
                            gdStrList.add(pGdlxBeanList.get(i).getName());
                            txList2.add(pGdlxBeanList.get(i));
                        }
                    }
                    if (gdStrList.size() == 0) {
                        ToastUtil.show("暂无工单类型");
                        return;
                    }
                    BottomPicker.buildBottomPicker(this, gdStrList, gdDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String s) {
                            // A new first-level type clears the lower levels, the resource and the
                            // responsible person.
                            if (gdDefaultPos != position) {
                                pGdlxBean2 = null;
                                pGdlxBean3 = null;
                                valueBean = null;
                                childrenBean = null;
                                byJobCodeAndOrgIdAndDimCodeDeeplyBean = null;
                                createTvGongdanleixing2.setText("");
                                createTvGongdanleixing3.setText("");
                                createTvFuzeren.setText("");
                            }
                            gdDefaultPos = position;
                            createTvGongdanleixing.setText(gdStrList.get(position));

                            // pGdlxBean is the picked entry of txList2, which lines up with
                            // gdStrList.
                            pGdlxBean = txList2.get(position);
                            // Fills txList3 with the picked type's children, so that the level-two
                            // picker can open without rebuilding; 无 marks a type that has none.
                            String parentId2 = txList2.get(gdDefaultPos).getId();
                            List<String> gdStrList22 = new ArrayList<>();
                            txList3.clear();
                            for (int j = 0; j < pGdlxBeanList.size(); j++) {
                                if (pGdlxBeanList.get(j).getParentId().equals(parentId2)) {
                                    gdStrList22.add(pGdlxBeanList.get(j).getName());
                                    txList3.add(pGdlxBeanList.get(j));
                                }
                            }
                            if (gdStrList22.size() == 0) {
                                createTvGongdanleixing2.setText("无");
                            }
                        }
                    });

                }
                break;
            case R.id.create_ll_gongdanleixing2://工单类型二级  条线为‘环境时才有二级
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                } else if (pGdlxBean == null) {
                    ToastUtil.show("请先选择工单类型");
                } else if (txList2.size() <= 0) {
                    ToastUtil.show("暂无工单类型");
                } else if (!ButtonUtils.isFastDoubleClick()) {
                    // Uses gdDefaultPos into txList2, so it relies on txList2 still holding the
                    // list from the last opening of the first-level picker.
                    String parentId = txList2.get(gdDefaultPos).getId();
                    List<String> gdStrList2 = new ArrayList<>();
                    txList3.clear();
                    for (int i = 0; i < pGdlxBeanList.size(); i++) {
                        if (pGdlxBeanList.get(i).getParentId().equals(parentId)) {
                            gdStrList2.add(pGdlxBeanList.get(i).getName());
                            txList3.add(pGdlxBeanList.get(i));
                        }
                    }
                    if (gdStrList2.size() == 0) {
                        createTvGongdanleixing2.setText("无");
                        ToastUtil.show("暂无工单类型");
                        return;
                    }
                    BottomPicker.buildBottomPicker(this, gdStrList2, gdDefaultPos2, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String s) {
                            // A new level-two choice clears level three, the resource and the
                            // responsible person.
                            if (gdDefaultPos2 != position) {
                                pGdlxBean3 = null;
                                valueBean = null;
                                childrenBean = null;
                                byJobCodeAndOrgIdAndDimCodeDeeplyBean = null;
                                createTvGongdanleixing3.setText("");
                                createTvFuzeren.setText("");
                            }
                            gdDefaultPos2 = position;
                            createTvGongdanleixing2.setText(gdStrList2.get(position));
                            // txList3 lines up with gdStrList2, both being filled in the same
                            // loop, so the position maps straight to the bean.
                            pGdlxBean2 = txList3.get(position);
                            String parentId2 = txList3.get(gdDefaultPos2).getId();
                            List<String> gdStrList22 = new ArrayList<>();
                            for (int j = 0; j < pGdlxBeanList.size(); j++) {
                                if (pGdlxBeanList.get(j).getParentId().equals(parentId2)) {
                                    gdStrList22.add(pGdlxBeanList.get(j).getName());
                                }
                            }
                            if (gdStrList22.size() == 0) {
                                createTvGongdanleixing3.setText("无");
                            }
                        }
                    });

                }
                break;
            case R.id.create_ll_gongdanleixing3://工单类型四级  条线为‘环境时才有三级
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                } else if (pGdlxBean == null) {
                    ToastUtil.show("请先选择工单类型");
                } else if (pGdlxBean2 == null) {
                    ToastUtil.show("请先选择工单类型(二级)");
                } else if (txList3.size() <= 0) {
                    ToastUtil.show("暂无工单类型");
                } else if (!ButtonUtils.isFastDoubleClick()) {
                    // The parent is the level-two type at gdDefaultPos2 in txList3.
                    String parentId = txList3.get(gdDefaultPos2).getId();
                    List<String> gdStrList3 = new ArrayList<>();
                    for (int i = 0; i < pGdlxBeanList.size(); i++) {
                        if (pGdlxBeanList.get(i).getParentId().equals(parentId)) {
                            gdStrList3.add(pGdlxBeanList.get(i).getName());

                        }
                    }
                    if (gdStrList3.size() == 0) {
                        createTvGongdanleixing3.setText("无");
                        ToastUtil.show("暂无工单类型");
                        return;
                    }
                    BottomPicker.buildBottomPicker(this, gdStrList3, gdDefaultPos3, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String s) {
                            gdDefaultPos3 = position;
                            createTvGongdanleixing3.setText(gdStrList3.get(position));
                            // No aligned bean list is kept for level three, so the bean is found
                            // by parent id and name; with duplicate names, the last one wins.
                            for (int i = 0; i < pGdlxBeanList.size(); i++) {
                                if (pGdlxBeanList.get(i).getParentId().equals(parentId) && pGdlxBeanList.get(i).getName().equals(gdStrList3.get(position))) {
                                    pGdlxBean3 = pGdlxBeanList.get(i);
                                }
                            }
                        }
                    });

                }
                break;

            case R.id.create_ll_ygdh://点击原工单号
                // The three check-type ids open the check detail screen. Otherwise ygd_type "1"
                // opens the web history page for the original order, "2" opens the inspection
                // detail screen, and any other value does nothing.
                if ("public_check".equals(f_type_id) || "bulid_check".equals(f_type_id) || "service_check".equals(f_type_id)) {
                    CheckBillDetailActivity.start(this, true, proInsId, "2", line_code, false, "1", order_state, "zyxcgd");
                } else {
                    if (ygd_type.equals("1")) {
                        String h5URL = Constants.ticketHtmlUrl + "url/HistoryPlanOrder?ID_=" + ygd_id + "&userToken=" + MyApplication.get().userToken();
                        Intent intentWeb = new Intent(this, PaiGongDanDBWebActivity.class);
                        intentWeb.putExtra("webUrl", h5URL);
                        startActivity(intentWeb);
                    } else if (ygd_type.equals("2")) {
                        XunChaGongDanDetailActivity.start(this, ygd_id, order_state, line_code, "1");
                    }
                }
                break;
            case R.id.create_ll_chaoshijibie://超时级别
                List<String> levList = new ArrayList<>();
                levList.add("普通");
                levList.add("一般");
                levList.add("严重");
                if (!ButtonUtils.isFastDoubleClick()) {
                    BottomPicker.buildBottomPicker(mContext, levList, csDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String s) {
                            csDefaultPos = position;
                            createTvChaoshijibie.setText(levList.get(csDefaultPos));
                            // The stored level is the position plus one: 普通 gives "1" and 严重 gives
                            // "3".
                            otLevel = (position + 1) + "";
                        }
                    });
                }
                break;
            case R.id.create_ll_fuzeren://负责人
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                    return;
                }
                // A web page picks the person, scoped by user token, block id (orgId), the line's
                // type key and its displayed name. It returns through request code 12.
                String h5URL = Constants.ticketHtmlUrl + "url/choosePrincipal?" +
                        "userToken=" + MyApplication.get().userToken() +
                        "&orgId=" + diKuaiId +
                        "&dimCode=" + resourceTypeBean.getTypeKey() +
                        "&lineName=" + createTvTiaoxian.getText().toString().trim();
                Intent intentWeb = new Intent(this, PaiGongDanDBWebActivity.class);
                intentWeb.putExtra("webUrl", h5URL);
                startActivityForResult(intentWeb, 12);
                break;
            case R.id.create_ll_ziyuantype://资源分类
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    JSONObject j = new JSONObject();
                    j.put("massifId", diKuaiId);
                    j.put("resourceTypeCode", resourceTypeBean.getTypeKey());
                    // A fresh resource-info request is sent each time the picker opens, so the
                    // list follows the current block and line.
                    RequestData.getRequest(j.toJSONString(), Constants.UrlxcgdResourceBasicInfo,
                            new ResponseCallBack() {
                                @Override
                                public void onResponse(String response) {
                                    resourceBasicInfoBean = JSON.parseObject(response, ResourceBasicInfoBean.class);
                                    List<String> resourceTypeList = new ArrayList<>();
                                    if (resourceBasicInfoBean.getValue().size() == 0) {
                                        ToastUtil.show("暂无资源分类");
                                        return;
                                    }
                                    for (int i = 0; i < resourceBasicInfoBean.getValue().size(); i++) {
                                        resourceTypeList.add(resourceBasicInfoBean.getValue().get(i).getName());
                                    }
                                    BottomPicker.buildBottomPicker(mContext, resourceTypeList, rsTypeDefaultPos, new BottomPicker.OnItemPickListener() {
                                        @Override
                                        public void onPick(int position, String s) {
                                            // A different classification clears the picked
                                            // resource, which belonged to the old one.
                                            if (position != rsTypeDefaultPos) {
                                                childrenBean = null;
                                                createTvZiyuan.setText("");
                                            }
                                            rsTypeDefaultPos = position;
                                            createTvZiyuantype.setText(resourceTypeList.get(rsTypeDefaultPos));
                                            // valueBean is found by name, so with duplicate names
                                            // the last match is used.
                                            for (int i = 0; i < resourceBasicInfoBean.getValue().size(); i++) {
                                                if (resourceBasicInfoBean.getValue().get(i).getName().equals(resourceTypeList.get(position))) {
                                                    valueBean = resourceBasicInfoBean.getValue().get(i);
                                                }
                                            }
                                        }
                                    });

                                }

                                @Override
                                public void onError(Call call, Exception e, int i) {

                                }
                            });
                }
                break;
            case R.id.create_ll_ziyuan://资源名称
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                    return;
                }
                if (valueBean == null) {
                    ToastUtil.show("请先选择资源分类");
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    // The names are rebuilt from the current classification's children each time
                    // the picker opens.
                    resourceList.clear();
                    for (int i = 0; i < valueBean.getChildren().size(); i++) {
                        resourceList.add(valueBean.getChildren().get(i).getResourceName());
                    }
                    if (resourceList.size() == 0) {
                        ToastUtil.show("暂无资源");
                        return;
                    }
                    BottomPicker.buildBottomEditPicker(mContext, resourceList, rsDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int position, String s) {
                            rsDefaultPos = position;
                            createTvZiyuan.setText(resourceList.get(rsDefaultPos));
                            // childrenBean is matched by name; with duplicate names, the last one
                            // wins.
                            for (int i = 0; i < valueBean.getChildren().size(); i++) {
                                if (valueBean.getChildren().get(i).getResourceName().equals(resourceList.get(position))) {
                                    childrenBean = valueBean.getChildren().get(i);
                                }
                            }
                        }
                    });
                }
                break;
            //创建工单
            case R.id.create_tv_tijiao:
                // Line, order type, responsible person and timeout level are checked in that
                // order, and only the first missing one is reported. After that the description
                // must be non-empty, while the location may be blank.
                if (resourceTypeBean == null) {
                    ToastUtil.show("请选择条线");
                } else if (pGdlxBean == null) {
                    ToastUtil.show("请选择工单类型");
                } else if (byJobCodeAndOrgIdAndDimCodeDeeplyBean == null) {
                    ToastUtil.show("请选择负责人");
                } else if (otLevel == null) {
                    ToastUtil.show("请选择超时级别");
                } else {
                    String desc = etWentimiaoshu.getText().toString();
                    String location = etWeizhi.getText().toString();
                    if (desc.isEmpty()) {
                        ToastUtil.show("请填写派出任务的具体描述信息");
                        return;
                    }
                    // A new dialog replaces the field, and createOrder's callbacks dismiss it.
                    loadingDialog = new LoadingDialog.Builder(this).create();
                    loadingDialog.show();
                    // Both calls send asynchronous requests, and createOrder does not wait for the
                    // check-item update.
                    itemUpdatefor();
                    createOrder(desc, location);
                }
                break;
            default:
                break;
        }
    }

    private void createOrder(String desc, String location) {
        JSONObject j = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            for (Uri val : uploadedImages.keySet()) {
                String jsgsonString = uploadedImages.get(val);
                jsgsonString = jsgsonString.replace("fileId", "id").replace("fileName", "name").replace("filePath","path");
                org.json.JSONObject jsonObject = new org.json.JSONObject(jsgsonString);
                jsonArray.put(jsonObject);
            }
            j.put("pgd_attachment", jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // j2 is the body actually posted. The block, person and line fields are required by the
        // checks in onViewClicked; the resource and order type are added only when chosen.
        JSONObject j2 = new JSONObject();
        j2.put("F_DIVIDE_ID", diKuaiId);          //地块id  b
        j2.put("F_DIVIDE_CODE", diKuaiCode);       //地块编码  b
        j2.put("F_DIVIDE_NAME", diKuaiName);      //地块名称  b
        // The person comes from the JSON returned by the responsible-person web page.
        j2.put("F_PROC_ID", byJobCodeAndOrgIdAndDimCodeDeeplyBean.getUserId());        //用户id  b

        j2.put("F_PROC_NAME", byJobCodeAndOrgIdAndDimCodeDeeplyBean.getUserName());      //用户名字  b
        j2.put("F_TX_ID", resourceTypeBean.getId());         //当前选中条线的 ID  b
        j2.put("F_TX_NAME", resourceTypeBean.getName());     //当前选中条线的 名称 b
        j2.put("F_TX_CODE", resourceTypeBean.getTypeKey());//当前选中条线的code  b
        if (childrenBean != null) {
            j2.put("F_RES_ID", childrenBean.getId());     //当前选中的条线下的资源 ID
            j2.put("F_RES_NAME", childrenBean.getResourceName());     //当前选中的条线下的资源 名称
        }
        if (pGdlxBean != null) {
            j2.put("F_TYPE", pGdlxBean.getKey());     //工单类型  b code
            j2.put("F_TYPE_NAME", pGdlxBean.getName());  //工单类型name  b
        }
        // Environment levels go out only for the 环境 line. A level is skipped when its row shows 无
        // or when nothing was picked for it.
        if (createTvTiaoxian.getText().toString().equals("环境")) {
            if (!createTvGongdanleixing2.getText().toString().equals("无")) {
                if (pGdlxBean2 != null) {
                    j2.put("F_ENVIRMENT_TYPE2_CODE", pGdlxBean2.getKey());    //环境二级 code
                    j2.put("F_ENVIRMENT_TYPE2_NAME", pGdlxBean2.getName()); //环境二级 名称
                }

            }
            if (!createTvGongdanleixing3.getText().toString().equals("无")) {
                if (pGdlxBean3 != null) {
                    j2.put("F_ENVIRMENT_TYPE3_CODE", pGdlxBean3.getKey());     //环境三级  code
                    j2.put("F_ENVIRMENT_TYPE3_NAME", pGdlxBean3.getName());  //环境三级  名称
                }
            }
        }
        j2.put("F_ORIGINAL_CODE", GDCode);          //原编号
        j2.put("F_ORIGINAL_ID", ygd_id);            //原单据id
        j2.put("F_ORIGINAL_TYPE", ygd_type);         //原单据类型
        j2.put("F_OT_LEVEL", otLevel);     //超时级别


        j2.put("F_DESC", desc);            //问题描述
        j2.put("F_LOCATION", location);               //地点
        j2.put("F_PROJECT_ID", xmId);            //项目id
        j2.put("F_PROJECT_NAME", xmName);      //项目名称
        // The attachments sent are the adapter's selected photos, as JSON text.
        j2.put("pgd_attachment", HttpUtilApp.toJson(photoSelectAdapter.getSelectedPhotos()));
        if (f_item_id != null) {
            j2.put("F_ITEM_ID", f_item_id);
        }
        if (f_plan_proc_id != null) {
            j2.put("F_PLAN_PROC_ID", f_plan_proc_id);
        }
        j2.toJSONString();
        RequestData.getRequest(j2.toJSONString(), Constants.UrlxcgdResOrderDistributeNew,
                new ResponseCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On a failed request the dialog closes and the form stays as it is, so
                        // the user can submit again.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ResOrderDistributeNewBean resOrderDistributeNewBean = JSON.parseObject(response, ResOrderDistributeNewBean.class);
                        // On success the caller receives result code 201 with type "1" and the
                        // passed-in pictures; otherwise the server's message is shown and the
                        // screen stays open.
                        if (resOrderDistributeNewBean.isState()) {
                            ToastUtil.show("派工单创建成功");
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("type", "1");
                            returnIntent.putExtra("url", HttpUtilApp.toJson(returnUrl));
                            setResult(201, returnIntent);
                            finish();
                        } else {
                            ToastUtil.show(resOrderDistributeNewBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Request code for the image picker; 11 is used for the block picker and 12 for the
     * responsible-person page.
     */
    private static final int REQUEST_CODE_PICK = 1001;

    /**
     * 处理选择图片、地块和负责人的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK) {
            if (data == null) {
                return;
            }
            // Every picked Uri is uploaded on its own, so the photos may be added in whatever
            // order their uploads finish.
            List<Uri> results = Matisse.obtainResult(data);
            for (Uri mImageUri : results) {
                String path = "";
                if (results != null && results.size() > 0) {
                    UploadUtil.uploadImageBackAll(path, this, mImageUri, new UploadUtil.UploadCallback() {
                        @Override
                        public void onSuccess(String str, Object o) {
                            try {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(str);
                                List<CheckBillPicBean> imagePathList = new ArrayList<>();
                                // picBeanList's entries are copied in front of each new photo
                                // before the list is handed to addPhotos.
                                if (picBeanList != null && picBeanList.size() > 0) {
                                    imagePathList.addAll(picBeanList);
                                }
                                // The photo is built from the upload response's success, fileId,
                                // filePath and fileName; a response missing any of them throws
                                // JSONException, and nothing is added.
                                imagePathList.add(new CheckBillPicBean(jsonObject.getBoolean("success"), jsonObject.getString("fileId"),
                                        jsonObject.getString("filePath"), jsonObject.getString("fileName"), 0, String.valueOf(0), 1));
                                photoSelectAdapter.addPhotos(imagePathList);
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
        }
        if (requestCode == 11) {//选择地块
            if (resultCode == Activity.RESULT_OK) {
                // The block picker leaves the project in the SP_PEOPLE preferences and returns the
                // block id, code and name as extras.
                xmId = sp.getString("XMId", "");
                xmName = sp.getString("XMName", "");
                diKuaiId = data.getStringExtra("DiKuaiID");
                diKuaiCode = data.getStringExtra("DiKuaiCode");
                diKuaiName = data.getStringExtra("DiKuaiValue");
                createTvDikuai.setText(diKuaiName);
                // The responsible-person and resource pickers are scoped by block id, so a new
                // block drops the chosen person and resource.
                byJobCodeAndOrgIdAndDimCodeDeeplyBean = null;
                createTvFuzeren.setText("");
                valueBean = null;
                childrenBean = null;
                createTvZiyuantype.setText("");
                createTvZiyuan.setText("");
            } else if (resultCode == -5) {
                xmId = "";
                xmName = "";
                diKuaiId = "";
                diKuaiCode = "";
                diKuaiName = "";
                createTvDikuai.setText("请选择");
                byJobCodeAndOrgIdAndDimCodeDeeplyBean = null;
                createTvFuzeren.setText("");
                valueBean = null;
                childrenBean = null;
                createTvZiyuantype.setText("");
                createTvZiyuan.setText("");
            }
        }
        if (requestCode == 12) {//选择负责人
            // The web page reports a chosen person with result code 1 and the person's JSON in
            // pgd_fzr.
            if (resultCode == 1) {
                String pgdjson = data.getStringExtra("pgd_fzr");
                byJobCodeAndOrgIdAndDimCodeDeeplyBean = JSON.parseObject(pgdjson, PGD_FZRBean.class);
                createTvFuzeren.setText(byJobCodeAndOrgIdAndDimCodeDeeplyBean.getUserName());
            }
        }
    }

    /**
     * Its entries are put in front of each photo batch passed to addPhotos.
     */
    List<CheckBillPicBean> picBeanList = new ArrayList<>();

    /**
     * Loads the pictures passed to this screen into the photo list and returnUrl. Null or empty
     * input does nothing.
     */
    private void putUrl(String picJson) {
        if (picJson == null || "".equals(picJson)) {
            return;
        }
        Log.i("putUrl___", "putUrl: " + picJson);
        // Only list JSON is read: text starting with "{" is ignored, and so is anything of 3
        // characters or fewer, such as "[]".
        if (picJson != null && picJson.length() > 3 && !picJson.startsWith("{")) {
            Type listType1 = new TypeToken<List<CheckBillPicOfflineBean>>() {
            }.getType();
            ArrayList<CheckBillPicOfflineBean> returnCheckBillPicOfflineBeans = HttpUtilApp.getGson().fromJson(picJson, listType1);
            if (returnCheckBillPicOfflineBeans == null || returnCheckBillPicOfflineBeans.size() < 1) {
                return;
            }
            // Pictures without a local path are already on the server and are added at once. Those
            // with one are uploaded first and added only on success, so they may join returnUrl
            // after later items.
            for (CheckBillPicOfflineBean item : returnCheckBillPicOfflineBeans) {
                if (item.getLocalPath() == null || item.getLocalPath().equals("")) {
                    List<CheckBillPicBean> imagePathList = new ArrayList<>();
                    if (picBeanList != null && picBeanList.size() > 0) {
                        imagePathList.addAll(picBeanList);
                    }
                    imagePathList.add(new CheckBillPicBean(true, item.getId(), item.getPath(), item.getName(), 0, String.valueOf(0), 1));
                    // returnUrl keeps the passed item itself, not the upload response, so the
                    // caller gets back what it sent.
                    returnUrl.add(item);
                    photoSelectAdapter.addPhotos(imagePathList);
                } else {
                    String path = "";
                    UploadUtil.uploadImageBackByFile(path, this, item.getLocalPath(), new UploadUtil.UploadCallback() {
                        @Override
                        public void onSuccess(String str, Object o) {
                            try {
                                org.json.JSONObject jsonObject = new org.json.JSONObject(str);
                                List<CheckBillPicBean> imagePathList = new ArrayList<>();
                                if (picBeanList != null && picBeanList.size() > 0) {
                                    imagePathList.addAll(picBeanList);
                                }
                                imagePathList.add(new CheckBillPicBean(jsonObject.getBoolean("success"), jsonObject.getString("fileId"),
                                        jsonObject.getString("filePath"), jsonObject.getString("fileName"), 0, String.valueOf(0), 1));
                                returnUrl.add(item);
                                photoSelectAdapter.addPhotos(imagePathList);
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
        }
    }

    /**
     * 提交检查项的更新结果
     */
    private void itemUpdatefor() {
        // Runs only when this screen was opened with check-item extras.
        if (zp_content == null) {
            return;
        }
        Log.i("zp_id", "itemUpdatefor: " + zp_id);
        Log.i("zp_content", "itemUpdatefor: " + zp_content);
        Log.i("zp_content", "itemUpdatefor: " + JSON.toJSONString(returnUrl));
        List<UpdateBillBean> lu = new ArrayList<>();
        // A single update is built from the zp_ extras, with returnUrl serialized into it.
        lu.add(new UpdateBillBean(zp_content, zp_id, JSON.toJSONString(returnUrl), zp_result, zp_instid, zp_checkid));
        // Written with the full fastjson name because org.json.JSONArray is the imported
        // JSONArray.
        String content = com.alibaba.fastjson.JSONArray.toJSON(lu).toString();
        //获取本地token
        SharedPreferences sp_token = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        String userToken = sp_token.getString("UserToken", "");
        // From here on JSON names this MediaType local, hiding fastjson's JSON class for the rest
        // of the method, so fastjson calls must stay above this line.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, content);
        // Posted with the stored user token as a Bearer header; the body is the one-element JSON
        // array built above.
        Request request = new Request.Builder()
                .url(Constants.updataBill)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(body)
                .build();
        OkHttpClient client = HttpUtilApp.getClient();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body is read once, just to log it, and a failed request is ignored,
                // so order creation goes on either way.
                Log.i("onResponse", "onResponse: " + response.body().string());
            }
        });
    }
}
