/*
 * Runs a full-screen form that creates a dispatch work order from an existing order, whose
 * project, block, line, resource and original-order details arrive as Intent extras. onCreate
 * binds the views, init copies those extras into fields and sets up the photo strip, and initData
 * sends requests that preselect the line, the work order type and the resource category to match
 * the extras. Each picker on the form fills one selection field and clears the selections that
 * depend on it, so the chain runs line, then type levels one to three, then resource category and
 * resource, plus person in charge and timeout level. On submit the form checks the required
 * fields, uploads any photos not yet uploaded, and then createOrder posts the order as JSON.
 * onActivityResult brings back the picked photos, the chosen block (request 11) and the chosen
 * person in charge (request 12).
 */
package com.example.shimaostaff.activity;

import android.content.Intent;
import android.content.SharedPreferences;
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
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.wedgit.LoadingDialog;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.FuZuZhiXinXiBean;
import com.example.shimaostaff.bean.PGD_FZRBean;
import com.example.shimaostaff.bean.PGdlxBean;
import com.example.shimaostaff.bean.ResOrderDistributeNewBean;
import com.example.shimaostaff.bean.ResourceBasicInfoBean;
import com.example.shimaostaff.bean.ResourceTypeBean;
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
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.google.gson.JsonObject;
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

public class CreateSendOrderActivity2 extends AppCompatActivity {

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
    @BindView(R.id.create_tv_gongdanleixing2)
    TextView createTvGongdanleixing2;
    @BindView(R.id.create_ll_gongdanleixing2)
    LinearLayout createLlGongdanleixing2;
    @BindView(R.id.create_tv_gongdanleixing3)
    TextView createTvGongdanleixing3;
    @BindView(R.id.create_ll_gongdanleixing3)
    LinearLayout createLlGongdanleixing3;
    @BindView(R.id.create_tv_ziyuantype)
    TextView createTvZiyuantype;
    @BindView(R.id.create_ll_ziyuantype)
    LinearLayout createLlZiyuantype;
    @BindView(R.id.create_tv_ziyuan)
    TextView createTvZiyuan;
    @BindView(R.id.create_ll_ziyuan)
    LinearLayout createLlZiyuan;
    @BindView(R.id.create_tv_ygdh)
    TextView createTvYgdh;
    @BindView(R.id.create_ll_ygdh)
    LinearLayout createLlYgdh;
    @BindView(R.id.et_wentimiaoshu)
    EditText etWentimiaoshu;
    @BindView(R.id.create_tv_fuzeren)
    TextView createTvFuzeren;
    @BindView(R.id.create_ll_fuzeren)
    LinearLayout createLlFuzeren;
    @BindView(R.id.create_tv_tijiao)
    TextView createTvTijiao;
    @BindView(R.id.create_tv_dikuai)
    TextView createTvDikuai;
    @BindView(R.id.create_ll_chaoshijibie)
    LinearLayout createLlChaoshijibie;
    @BindView(R.id.create_tv_chaoshijibie)
    TextView createTvChaoshijibie;
    @BindView(R.id.et_weizhi)
    EditText etWeizhi;
    @BindView(R.id.rv_imglist)
    RecyclerView rvImglist;
    private LoadingDialog loadingDialog;

    /**
     * Request code for the Matisse photo picker; the block chooser and the person-in-charge page
     * use the literal codes 11 and 12, and onActivityResult tells the three results apart by these
     * codes.
     */
    private static final int REQUEST_CODE_PICK = 1001;

    private PhotoSelectAdapter photoSelectAdapter;

    /**
     * Set to this in onCreate; only the timeout-level picker uses it as its context.
     */
    private CreateSendOrderActivity2 mContext;
    private String xmId;
    private String xmName;
    private String diKuaiName;
    private String diKuaiId;
    private String diKuaiCode;
    /**
     * The selected line, matched by type key. Most pickers and the submit check refuse to go on
     * while it is null, and its key is also sent as the resource type code.
     */
    private ResourceTypeBean resourceTypeBean;
    /**
     * Selected first-level work order type, taken from txList2 at the picked index; submit
     * requires it and sends its key and name as F_TYPE and F_TYPE_NAME.
     */
    private PGdlxBean pGdlxBean;
    /**
     * Second- and third-level types; createOrder sends them only when the line label reads 环境 and
     * the matching label is not "无".
     */
    private PGdlxBean pGdlxBean2;
    private PGdlxBean pGdlxBean3;
    /**
     * Selected resource category; its children supply the resource picker's entries.
     */
    private ResourceBasicInfoBean.ValueBean valueBean;
    private List<ResourceTypeBean> resourceTypeBeans;
    private ResourceBasicInfoBean resourceBasicInfoBean;
    /**
     * Selected resource; it is optional, and F_RES_ID and F_RES_NAME are sent only when it is set.
     */
    private ResourceBasicInfoBean.ValueBean.ChildrenBean childrenBean;
    /**
     * Person in charge, parsed from the JSON the web choice page returns; submit needs it and
     * sends its user id and name.
     */
    private PGD_FZRBean byJobCodeAndOrgIdAndDimCodeDeeplyBean;
    private String userId;
    SharedPreferences sp;
    /**
     * Timeout level as the text "1", "2" or "3"; it stays null until the timeout picker is used,
     * and submit is blocked while it is null.
     */
    private String otLevel;


    /**
     * Index each picker opens on. A pick that differs from the stored index clears the selections
     * that depend on it, while picking the same entry again keeps them.
     */
    private int txDefaultPos = 0;
    private int gdDefaultPos = 0;
    private int gdDefaultPos2 = 0;
    private int gdDefaultPos3 = 0;
    private int rsTypeDefaultPos = 0;
    private int rsDefaultPos = 0;
    private int nameDefaultPos = 0;
    private int csDefaultPos = 0;
    /**
     * Top-level type entries whose key, with "_map" removed, equals the F_TX_CODE extra; these are
     * the entries the line picker offers.
     */
    List<PGdlxBean> txList = new ArrayList<>();
    /**
     * Children of the selected line, in the same order as gdStrList, so one index points at both
     * the name and its bean.
     */
    List<PGdlxBean> txList2 = new ArrayList<>();
    /**
     * Children of the selected first-level type, in the same order as the second-level picker's
     * names.
     */
    List<PGdlxBean> txList3 = new ArrayList<>();
    /**
     * Original order code shown on the form and sent as F_ORIGINAL_CODE; it is "" when the extra
     * is missing or empty.
     */
    String GDCode = "";
    private String order_state = "";
    private String line_code = "";
    /**
     * Original order id and type; the type "1" or "2" decides which detail screen opens when the
     * original order row is tapped.
     */
    String ygd_id = "";
    String ygd_type = "";
    /**
     * Preset resource name and id from the extras; getZiYuan uses them to fill the resource
     * instead of picking one from the server response.
     */
    String Sub_jhgdzyName = "";
    String Sub_jhgdzyID = "";
    /**
     * The last top-level type entry that matched the line code during initData; its name decides
     * whether levels two and three are shown.
     */
    PGdlxBean bean;
    /**
     * Flat list of every work order type from the server; the levels are rebuilt by matching each
     * entry's parent id against the selected entry's id.
     */
    private List<PGdlxBean> pGdlxBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so this call comes ahead of
        // the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_create_send_order);
        // Views are bound before init runs, because init writes to several of them.
        ButterKnife.bind(this);
        mContext = this;
        setTitle("创建派工单");
        // init has to run before initData, since initData sends xmId and looks up diKuaiId, both
        // of which init copies from the extras.
        init();
        // userId is read here, before initData, because the block list request sends it.
        sp = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        userId = sp.getString("UserId", "");
        initData();
        // The dialog is closed through disDialog by the resource type and work order type
        // callbacks, not by the block list request.
        loadingDialog = new LoadingDialog.Builder(this).create();
        loadingDialog.show();
    }
    /**
     * Counts disDialog calls and never resets, so only the call that brings it to 2 closes the
     * dialog. For example, a non-empty resource type response calls disDialog twice, which alone
     * reaches 2, and the type callback's later call then does nothing.
     */
    private int pos = 0;
    // Dismisses the loading dialog on the second call
    private void disDialog() {
        pos++;
        if (pos == 2){
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Sends three requests: the block list to find the current block's code, the resource types to
     * preselect the line, and the work order types to build the type hierarchy.
     */
    private void initData() {
        JsonObject object = new JsonObject();
        object.addProperty("userId", userId);
        object.addProperty("parentOrgId", xmId);
        RequestData.getBlockListOne(object.toString(), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String json) {
                // The block code is taken from the entry whose id equals diKuaiId; if several
                // match, the last one wins, and if none matches diKuaiCode keeps its earlier
                // value.
                List<FuZuZhiXinXiBean> xiBeanList = JSON.parseArray(json, FuZuZhiXinXiBean.class);
                if (xiBeanList != null) {
                    for (int i = 0; i < xiBeanList.size(); i++) {
                        if (xiBeanList.get(i).getId().equals(diKuaiId)) {
                            diKuaiCode = xiBeanList.get(i).getCode();
                        }
                    }
                }
            }
        }, "");

        RequestData.getRequest(Constants.UrlxcgdRESOURCETYPE, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disDialog();
            }

            @Override
            public void onResponse(String json) {
                // The line is preselected by comparing each type key with the F_TX_CODE extra
                // after "_map" is stripped from the extra; if several keys match, the last match
                // is kept and shown.
                resourceTypeBeans = JSON.parseArray(json, ResourceTypeBean.class);
                disDialog();
                if (resourceTypeBeans.size() != 0) {
                    for (int i = 0; i < resourceTypeBeans.size(); i++) {
                        if (resourceTypeBeans.get(i).getTypeKey().equals(getIntent().getStringExtra("F_TX_CODE").replace("_map", ""))) {
                            resourceTypeBean = resourceTypeBeans.get(i);
                            createTvTiaoxian.setText("" + resourceTypeBean.getName());
                        }
                    }
                    // This second disDialog call, together with the one above, moves the counter
                    // to 2 on a successful non-empty response.
                    disDialog();
                    // Loads the resource category for the preselected line; getZiYuan returns at
                    // once when no line matched.
                    getZiYuan(resourceTypeBean);
                }
            }
        });
        RequestData.getRequest(Constants.UrlxcgdPGdlx, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disDialog();
            }

            @Override
            public void onResponse(String json) {
                pGdlxBeanList = JSON.parseArray(json, PGdlxBean.class);
                //工单类型父级
                for (int i = 0; i < pGdlxBeanList.size(); i++) {
                    if (pGdlxBeanList.get(i).getKey().replace("_map", "").equals(getIntent().getStringExtra("F_TX_CODE"))) {
                        bean = pGdlxBeanList.get(i);
                        txList.add(pGdlxBeanList.get(i));
                    }
                }
                // Only the line named 环境 uses three type levels, so its level-one label changes
                // and rows two and three are shown; any other line hides them.
                if (bean.getName().equals("环境")) {
                    gdlxTv.setText("工单类型(一级)");
                    createLlGongdanleixing2.setVisibility(View.VISIBLE);
                    createLlGongdanleixing3.setVisibility(View.VISIBLE);
                } else {
                    gdlxTv.setText("工单类型");
                    createLlGongdanleixing2.setVisibility(View.GONE);
                    createLlGongdanleixing3.setVisibility(View.GONE);
                }

                // Preloads the first-level entries (the children of the matched line) into
                // gdStrList and txList2, which the type picker later rebuilds the same way.
                String ID = "" + bean.getId();
                gdStrList.clear();
                txList2.clear();
                for (int i = 0; i < pGdlxBeanList.size(); i++) {
                    if (pGdlxBeanList.get(i).getParentId().equals(ID)) {
                        gdStrList.add(pGdlxBeanList.get(i).getName());
                        txList2.add(pGdlxBeanList.get(i));
                    }
                }
                if (gdStrList.size() == 0) {
                    ToastUtil.show("暂无工单类型");
                }
                disDialog();
            }
        });
    }

    /**
     * Preselects the resource category and resource for the chosen block and line, using the
     * F_RES_ID and Sub_jhgdzyb extras; a null line returns without a request.
     */
    private void getZiYuan(ResourceTypeBean resourceTypeBean) {
        if (resourceTypeBean == null) return;
        JSONObject object = new JSONObject();
        object.put("massifId", diKuaiId);
        object.put("resourceTypeCode", resourceTypeBean.getTypeKey());
        RequestData.getRequest(object.toJSONString(), Constants.UrlxcgdResourceBasicInfo, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String json) {
                resourceBasicInfoBean = JSON.parseObject(json, ResourceBasicInfoBean.class);
                // An empty category list shows "无" for both category and resource; otherwise the
                // category whose id equals F_RES_ID is chosen, and the last match wins.
                if (resourceBasicInfoBean.getValue().size() != 0) {
                    for (int i = 0; i < resourceBasicInfoBean.getValue().size(); i++) {
                        if (resourceBasicInfoBean.getValue().get(i).getId().equals(getIntent().getStringExtra("F_RES_ID"))) {
                            valueBean = resourceBasicInfoBean.getValue().get(i);
                            createTvZiyuantype.setText(valueBean.getName());
                        }
                    }
                    if (!Sub_jhgdzyID.equals("")) {
                        // The resource is built locally from the preset id and name, so
                        // childrenBean is not taken from valueBean's children and is kept even
                        // when no category matched.
                        ResourceBasicInfoBean.ValueBean.ChildrenBean zy = new ResourceBasicInfoBean.ValueBean.ChildrenBean();
                        zy.setId(Sub_jhgdzyID);
                        zy.setResourceName(Sub_jhgdzyName);
                        childrenBean = zy;
                        createTvZiyuan.setText(childrenBean.getResourceName());
                    } else {
                        ToastUtil.show("暂无资源");
                        createTvZiyuan.setText("无");
                    }
                } else {
                    ToastUtil.show("暂无资源分类");
                    createTvZiyuantype.setText("无");
                    createTvZiyuan.setText("无");


                }
            }
        });


    }

    /**
     * Copies the extras into fields, shows the original order row, and sets up the horizontal
     * photo strip with its add button.
     */
    private void init() {
        createLlYgdh.setVisibility(View.VISIBLE);
        xmId = getIntent().getStringExtra("F_PROJECT_ID");
        xmName = getIntent().getStringExtra("F_PROJECT_NAME");
        ygd_id = getIntent().getStringExtra("taskId");
        ygd_type = getIntent().getStringExtra("F_ORIGINAL_TYPE");
        order_state = getIntent().getStringExtra("F_ORIGINAL_CODE");
        line_code = getIntent().getStringExtra("F_TX_CODE");
        Sub_jhgdzyID = getIntent().getStringExtra("Sub_jhgdzyb_id");
        Sub_jhgdzyName = getIntent().getStringExtra("Sub_jhgdzyb");
        // The block extras are read only when a project id is present; otherwise the block fields
        // stay null until the block chooser returns.
        if (StringUtil.isNotEmpty(xmId)) {
            diKuaiId = getIntent().getStringExtra("F_DIVIDE_ID");
            diKuaiName = getIntent().getStringExtra("F_DIVIDE_NAME");
            createTvDikuai.setText(diKuaiName);
        }
        GDCode = getIntent().getStringExtra("F_ORIGINAL_CODE") != null && !getIntent().getStringExtra("F_ORIGINAL_CODE").equals("") ? getIntent().getStringExtra("F_ORIGINAL_CODE") : "";
        createTvYgdh.setText(GDCode);
        photoSelectAdapter = new PhotoSelectAdapter(this);
        rvImglist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvImglist.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setAddListener(v -> {
            // Opens the Matisse picker with camera capture allowed. maxSelectable subtracts one
            // from the adapter's item count before taking it from four, so an item count of 3
            // allows 4 - 2 = 2 more photos.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))
                    .capture(true)
                    .countable(true)
                    .maxSelectable(4 - (photoSelectAdapter.getItemCount() - 1))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .forResult(REQUEST_CODE_PICK);
        }, this);
    }

    /**
     * Handles taps on the submit button and on every selector row; most selectors require a chosen
     * line first and ignore fast double taps through ButtonUtils.
     */
    @OnClick({R.id.create_tv_tijiao, R.id.create_ll_tiaoxian, R.id.create_ll_gongdanleixing, R.id.create_ll_gongdanleixing2, R.id.create_ll_gongdanleixing3, R.id.create_ll_ziyuantype, R.id.create_ll_ziyuan, R.id.create_ll_ygdh, R.id.create_tv_dikuai, R.id.create_ll_fuzeren, R.id.create_ll_chaoshijibie})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.create_tv_dikuai:
                // Opens the block chooser; its result comes back in onActivityResult under code
                // 11.
                Intent it = new Intent(this, BlockChooseActivity.class);
                startActivityForResult(it, 11);
                break;
            case R.id.create_tv_tijiao:
                // The required fields are checked in this order: line, first-level type, person in
                // charge, timeout level, then description. Location, resource and photos are
                // optional, and the first missing item stops the submission with a toast.
                if (resourceTypeBean == null) {
                    ToastUtil.show("请选择条线");
                    break;
                }
                if (pGdlxBean == null) {
                    ToastUtil.show("请选择工单类型");
                    break;
                }
                if (byJobCodeAndOrgIdAndDimCodeDeeplyBean == null) {
                    ToastUtil.show("请选择负责人");
                    break;
                }
                if (otLevel == null) {
                    ToastUtil.show("请选择超时级别");
                    break;
                }
                String problemDescription = etWentimiaoshu.getText().toString();
                String position = etWeizhi.getText().toString();
                if (problemDescription.isEmpty()) {
                    ToastUtil.show("请填写派出任务的具体描述信息");
                    break;
                }
                // A new dialog is shown for the submission; createOrder's callbacks or a failed
                // upload dismiss it.
                loadingDialog = new LoadingDialog.Builder(this).create();
                loadingDialog.show();
                // Brings the upload cache in line with the current selection: new photos go into
                // upPhotos, and cached entries no longer selected are removed. For example, with
                // A, B and C selected and only A cached, B and C are uploaded, and createOrder
                // runs once the cache holds 3 entries.
                List<Uri> selectedPhotos = photoSelectAdapter.getSelectedPhotos();
                if (selectedPhotos != null && selectedPhotos.size() != 0) {
                    List<Uri> upPhotos = new ArrayList<>();
                    for (Uri uri : selectedPhotos) {
                        if (!uploadedImages.keySet().contains(uri)) {
                            upPhotos.add(uri);
                        }
                    }
                    for (Uri uri : uploadedImages.keySet()) {
                        if (!selectedPhotos.contains(uri)) {
                            uploadedImages.remove(uri);
                        }
                    }
                    uploadImageWithCallback(upPhotos, selectedPhotos, new Runnable() {
                        @Override
                        public void run() {
                            createOrder(problemDescription, position);
                        }
                    });
                } else {
                    // With no photos selected, the order is created at once, using whatever is
                    // still in the upload cache.
                    createOrder(problemDescription, position);
                }
                break;
            case R.id.create_ll_tiaoxian:
                // txList holds only the entries that matched the line code during initData, so
                // this check fails if that response has not arrived or found nothing.
                if (txList.size() == 0) {
                    ToastUtil.show("暂无条线");
                    return;
                }
                if (ButtonUtils.isFastDoubleClick()) return;
                List<String> txStrList = new ArrayList<>();
                for (int i = 0; i < txList.size(); i++) {
                    txStrList.add(txList.get(i).getName());
                }
                BottomPicker.buildBottomPicker(CreateSendOrderActivity2.this, txStrList, txDefaultPos, new BottomPicker.OnItemPickListener() {
                    @Override
                    public void onPick(int i, String name) {
                        // Picking a different line clears every type level, the resource
                        // selections and the person in charge, because all of them depended on the
                        // old line.
                        if (txDefaultPos != i) {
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
                        txDefaultPos = i;
                        createTvTiaoxian.setText("" + txStrList.get(i));
                        if (txStrList.get(i).equals("环境")) {
                            gdlxTv.setText("工单类型(一级)");
                            createLlGongdanleixing2.setVisibility(View.VISIBLE);
                            createLlGongdanleixing3.setVisibility(View.VISIBLE);
                        } else {
                            gdlxTv.setText("工单类型");
                            createLlGongdanleixing2.setVisibility(View.GONE);
                            createLlGongdanleixing3.setVisibility(View.GONE);
                        }

                        // Re-picks the resource type whose key equals the chosen entry's key
                        // without "_map"; if none matches, resourceTypeBean keeps its previous
                        // value.
                        if (resourceTypeBeans.size() != 0) {
                            for (int j = 0; j < resourceTypeBeans.size(); j++) {
                                if (resourceTypeBeans.get(j).getTypeKey().equals(txList.get(txDefaultPos).getKey().replace("_map", ""))) {
                                    resourceTypeBean = resourceTypeBeans.get(j);
                                }
                            }
                        }
                    }
                });
                break;
            case R.id.create_ll_gongdanleixing:
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                    break;
                }
                if (txList.size() <= 0) {
                    ToastUtil.show("暂无工单类型");
                    return;
                }
                if (ButtonUtils.isFastDoubleClick()) return;
                // Rebuilds the first-level names and beans as the children of the selected line,
                // so gdStrList and txList2 stay index-aligned for the picker.
                String ID = txList.get(txDefaultPos).getId();
                gdStrList.clear();
                txList2.clear();
                for (int i = 0; i < pGdlxBeanList.size(); i++) {
                    if (pGdlxBeanList.get(i).getParentId().equals(ID)) {
                        gdStrList.add(pGdlxBeanList.get(i).getName());
                        txList2.add(pGdlxBeanList.get(i));
                    }
                }
                if (gdStrList.size() == 0) {
                    ToastUtil.show("暂无工单类型");
                    break;
                }
                BottomPicker.buildBottomPicker(CreateSendOrderActivity2.this, gdStrList, gdDefaultPos, new BottomPicker.OnItemPickListener() {
                    @Override
                    public void onPick(int i, String name) {

                        // A new first-level type invalidates levels two and three, the resource
                        // selections and the person in charge, so these are cleared.
                        if (gdDefaultPos != i) {
                            pGdlxBean2 = null;
                            pGdlxBean3 = null;
                            valueBean = null;
                            childrenBean = null;
                            byJobCodeAndOrgIdAndDimCodeDeeplyBean = null;
                            createTvGongdanleixing2.setText("");
                            createTvGongdanleixing3.setText("");
                            createTvFuzeren.setText("");

                        }
                        gdDefaultPos = i;


                        createTvGongdanleixing.setText(gdStrList.get(i));
                        // The bean is taken from txList2 at the picked index, which lines up with
                        // gdStrList.
                        pGdlxBean = txList2.get(i);
                        // Collects the children of the picked type into txList3 for the
                        // second-level picker, and shows "无" at level two when there are none.
                        String ID = txList2.get(gdDefaultPos).getId();
                        List<String> childNames = new ArrayList<>();
                        txList3.clear();
                        for (int j = 0; j < pGdlxBeanList.size(); j++) {
                            if (pGdlxBeanList.get(j).getParentId().equals(ID)) {
                                childNames.add(pGdlxBeanList.get(j).getName());
                                txList3.add(pGdlxBeanList.get(j));
                            }
                        }
                        if (childNames.size() == 0) {
                            createTvGongdanleixing2.setText("无");
                        }
                    }
                });
                break;
            case R.id.create_ll_gongdanleixing2:
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                    break;
                }
                if (pGdlxBean == null) {
                    ToastUtil.show("请先选择工单类型");
                    break;
                }
                if (txList2.size() <= 0) {
                    ToastUtil.show("暂无工单类型");
                    return;
                }
                if (ButtonUtils.isFastDoubleClick()) return;
                // The local gdStrList declared here hides the field of the same name for the rest
                // of this case, and the picker callback below captures this local list.
                String ID2 = txList2.get(gdDefaultPos).getId();
                List<String> gdStrList = new ArrayList<>();
                txList3.clear();
                for (int i = 0; i < pGdlxBeanList.size(); i++) {
                    if (pGdlxBeanList.get(i).getParentId().equals(ID2)) {
                        gdStrList.add(pGdlxBeanList.get(i).getName());
                        txList3.add(pGdlxBeanList.get(i));
                    }
                }
                if (gdStrList.size() == 0) {
                    createTvGongdanleixing2.setText("无");
                    ToastUtil.show("暂无工单类型");
                    break;
                }
                BottomPicker.buildBottomPicker(CreateSendOrderActivity2.this, gdStrList, gdDefaultPos2, new BottomPicker.OnItemPickListener() {
                    @Override
                    public void onPick(int i, String name) {
                        // A new second-level type clears level three, the resource selections and
                        // the person in charge.
                        if (gdDefaultPos2 != i) {
                            pGdlxBean3 = null;
                            valueBean = null;
                            childrenBean = null;
                            byJobCodeAndOrgIdAndDimCodeDeeplyBean = null;
                            createTvGongdanleixing3.setText("");
                            createTvFuzeren.setText("");
                        }
                        gdDefaultPos2 = i;

                        createTvGongdanleixing2.setText(gdStrList.get(i));
                        // txList3 was filled in the same order as the local name list, so the
                        // picked index gives the matching bean.
                        pGdlxBean2 = txList3.get(i);
                        String ID3 = txList3.get(gdDefaultPos2).getId();
                        List<String> gdStrList2 = new ArrayList<>();
                        for (int j = 0; j < pGdlxBeanList.size(); j++) {
                            if (pGdlxBeanList.get(j).getParentId().equals(ID3)) {
                                gdStrList2.add(pGdlxBeanList.get(j).getName());
                            }
                        }
                        // Shows "无" at level three when the picked second-level type has no
                        // children; createOrder then leaves level three out.
                        if (gdStrList2.size() == 0) {

                            createTvGongdanleixing3.setText("无");
                        }
                    }
                });
                break;
            case R.id.create_ll_gongdanleixing3:
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                    break;
                }

                if (pGdlxBean == null) {
                    ToastUtil.show("请先选择工单类型");
                    break;
                }
                if (pGdlxBean2 == null) {
                    ToastUtil.show("请先选择工单类型(二级)");
                    break;
                }

                if (txList3.size() <= 0) {
                    ToastUtil.show("暂无工单类型");
                    return;
                }
                if (ButtonUtils.isFastDoubleClick()) return;
                // Level three lists the children of the second-level entry at gdDefaultPos2,
                // recomputed on every tap.
                String ID3 = txList3.get(gdDefaultPos2).getId();
                List<String> gdStrList2 = new ArrayList<>();
                for (int i = 0; i < pGdlxBeanList.size(); i++) {
                    if (pGdlxBeanList.get(i).getParentId().equals(ID3)) {
                        gdStrList2.add(pGdlxBeanList.get(i).getName());
                    }
                }
                if (gdStrList2.size() == 0) {
                    createTvGongdanleixing3.setText("无");
                    ToastUtil.show("暂无工单类型");
                    break;
                }
                BottomPicker.buildBottomPicker(CreateSendOrderActivity2.this, gdStrList2, gdDefaultPos3, new BottomPicker.OnItemPickListener() {
                    @Override
                    public void onPick(int i, String name) {
                        gdDefaultPos3 = i;
                        createTvGongdanleixing3.setText(gdStrList2.get(i));
                        // No bean list is kept for level three, so the bean is found again by
                        // parent id and name; if two children share a name, the last one is
                        // chosen.
                        for (int j = 0; j < pGdlxBeanList.size(); j++) {
                            if (pGdlxBeanList.get(j).getParentId().equals(ID3) && pGdlxBeanList.get(j).getName().equals(gdStrList2.get(i))) {
                                pGdlxBean3 = pGdlxBeanList.get(j);
                            }
                        }
                    }
                });
                break;
            case R.id.create_ll_ziyuantype:
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                    break;
                }
                if (ButtonUtils.isFastDoubleClick()) return;
                // The category list is fetched again on every tap for the current block and line,
                // and the picker opens only after the response arrives.
                JSONObject object = new JSONObject();
                object.put("massifId", diKuaiId);
                object.put("resourceTypeCode", resourceTypeBean.getTypeKey());
                RequestData.getRequest(object.toJSONString(), Constants.UrlxcgdResourceBasicInfo, new ResponseCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String json) {
                        resourceBasicInfoBean = JSON.parseObject(json, ResourceBasicInfoBean.class);
                        List<String> resourceTypeList = new ArrayList<>();
                        if (resourceBasicInfoBean.getValue().size() == 0) {
                            ToastUtil.show("暂无资源分类");
                            return;
                        }
                        for (int j = 0; j < resourceBasicInfoBean.getValue().size(); j++) {
                            resourceTypeList.add(resourceBasicInfoBean.getValue().get(j).getName());
                        }
                        BottomPicker.buildBottomPicker(CreateSendOrderActivity2.this, resourceTypeList, rsTypeDefaultPos, new BottomPicker.OnItemPickListener() {
                            @Override
                            public void onPick(int i, String name) {

                                // Only a change of category drops the chosen resource; picking the
                                // same category again keeps it.
                                if (rsTypeDefaultPos != i) {
                                    childrenBean = null;
                                    createTvZiyuan.setText("");
                                }
                                rsTypeDefaultPos = i;
                                createTvZiyuantype.setText(resourceTypeList.get(i));
                                // The category bean is found by name, so with duplicate names the
                                // last one is selected.
                                for (int j = 0; j < resourceBasicInfoBean.getValue().size(); j++) {
                                    if (resourceBasicInfoBean.getValue().get(j).getName().equals(resourceTypeList.get(i))) {
                                        valueBean = resourceBasicInfoBean.getValue().get(j);
                                    }
                                }

                            }
                        });
                    }
                });

                break;
            case R.id.create_ll_ziyuan:
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                    break;
                }
                if (valueBean == null) {
                    ToastUtil.show("请先选择资源分类");
                    break;
                }
                if (ButtonUtils.isFastDoubleClick()) return;
                // resourceList is a field reused across taps, so it is cleared and refilled from
                // the current category's children.
                resourceList.clear();
                for (int j = 0; j < valueBean.getChildren().size(); j++) {
                    resourceList.add(valueBean.getChildren().get(j).getResourceName());
                }
                if (resourceList.size() == 0) {
                    ToastUtil.show("暂无资源");
                    return;
                }
                // The editable picker variant is used for resources; the chosen name is matched
                // back to a child bean by name, and the last duplicate wins.
                BottomPicker.buildBottomEditPicker(CreateSendOrderActivity2.this, resourceList, rsDefaultPos, new BottomPicker.OnItemPickListener() {
                    @Override
                    public void onPick(int i, String name) {
                        rsDefaultPos = i;
                        createTvZiyuan.setText(resourceList.get(i));
                        for (int j = 0; j < valueBean.getChildren().size(); j++) {
                            if (valueBean.getChildren().get(j).getResourceName().equals(resourceList.get(i))) {
                                childrenBean = valueBean.getChildren().get(j);
                            }
                        }
                    }
                });
                break;

            case R.id.create_ll_fuzeren:
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                    break;
                }
                // The person-in-charge web page gets the user token, the block id, the line key
                // and the line name as query parameters; it answers through request code 12.
                String pdUrl = Constants.ticketHtmlUrl + "url/choosePrincipal?userToken=" + MyApplication.get().userToken() + "&orgId=" + diKuaiId + "&dimCode=" + resourceTypeBean.getTypeKey() + "&lineName=" + createTvTiaoxian.getText().toString().trim();
                Intent pdIntent = new Intent(this, PaiGongDanDBWebActivity.class);
                pdIntent.putExtra("webUrl", pdUrl);
                startActivityForResult(pdIntent, 12);
                break;
            case R.id.create_ll_chaoshijibie:
                List<String> levList = new ArrayList<>();
                levList.add("普通");
                levList.add("一般");
                levList.add("严重");
                if (ButtonUtils.isFastDoubleClick()) return;
                BottomPicker.buildBottomPicker(mContext, levList, csDefaultPos, new BottomPicker.OnItemPickListener() {
                    @Override
                    public void onPick(int i, String name) {
                        csDefaultPos = i;
                        createTvChaoshijibie.setText(levList.get(i));
                        // The level sent is the picked index plus one, so the third entry (严重)
                        // becomes "3".
                        otLevel = "" + (i + 1);
                    }
                });
                break;
            case R.id.create_ll_ygdh:
                // Type "1" opens the history plan order web page for the original id, type "2"
                // opens the inspection order detail screen, and any other value does nothing.
                if (ygd_type.equals("1")) {
                    String urls2 = Constants.ticketHtmlUrl + "url/HistoryPlanOrder?ID_=" +
                            ygd_id + "&userToken=" + MyApplication.get().userToken();
                    Intent url2 = new Intent(this, PaiGongDanDBWebActivity.class);
                    url2.putExtra("webUrl", urls2);
                    startActivity(url2);
                } else if (ygd_type.equals("2")) {
                    XunChaGongDanDetailActivity.start(this, ygd_id, order_state, line_code, "1");
                }
                break;
        }
    }

    /**
     * Builds the order payload from the selection fields and the upload cache and posts it; on
     * success the screen closes, otherwise the server's message is shown.
     */
    private void createOrder(String problemDescription, String position) {
        JSONObject object1 = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // Each cached upload response is turned into an attachment by plain text replacement,
            // renaming fileId, fileName and filePath to id, name and path before parsing; because
            // the replacement works on the raw text, the same words inside values are renamed too.
            for (Uri uri : uploadedImages.keySet()) {
                String s = uploadedImages.get(uri);
                s = s.replace("fileId", "id").replace("fileName", "name").replace("filePath", "path");
                org.json.JSONObject obj = new org.json.JSONObject(s);
                jsonArray.put(obj);
            }
            object1.put("pgd_attachment", jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject object = new JSONObject();
        object.put("F_DIVIDE_ID", diKuaiId);
        object.put("F_DIVIDE_CODE", diKuaiCode);
        object.put("F_DIVIDE_NAME", diKuaiName);
        // The submit checks guarantee the person in charge and line are set before this point,
        // since both are read here without null checks.
        object.put("F_PROC_ID", byJobCodeAndOrgIdAndDimCodeDeeplyBean.getUserId());
        object.put("F_PROC_NAME", byJobCodeAndOrgIdAndDimCodeDeeplyBean.getUserName());
        object.put("F_TX_ID", resourceTypeBean.getId());
        object.put("F_TX_NAME", resourceTypeBean.getName());
        object.put("F_TX_CODE", resourceTypeBean.getTypeKey());
        if (childrenBean != null) {
            object.put("F_RES_ID", childrenBean.getId());
            object.put("F_RES_NAME", childrenBean.getResourceName());
        }
        if (pGdlxBean != null) {
            object.put("F_TYPE", pGdlxBean.getKey());
            object.put("F_TYPE_NAME", pGdlxBean.getName());
        }
        if (createTvTiaoxian.getText().toString().equals("环境")) {
            if (!createTvGongdanleixing2.getText().toString().equals("无")) {
                if (pGdlxBean2 != null) {
                    object.put("F_ENVIRMENT_TYPE2_CODE", pGdlxBean2.getKey());
                    object.put("F_ENVIRMENT_TYPE2_NAME", pGdlxBean2.getName());
                }
            }
            if (!createTvGongdanleixing3.getText().toString().equals("无")) {
                if (pGdlxBean3 != null) {
                    object.put("F_ENVIRMENT_TYPE3_CODE", pGdlxBean3.getKey());
                    object.put("F_ENVIRMENT_TYPE3_NAME", pGdlxBean3.getName());
                }
            }
        }
        //        1  计划工单-历史计划工单
        //        2  巡查工单
        object.put("F_ORIGINAL_CODE", GDCode);
        object.put("F_ORIGINAL_ID", ygd_id);
        object.put("F_ORIGINAL_TYPE", ygd_type);
        // otLevel has passed the submit check, so it is one of "1", "2" or "3" here.
        object.put("F_OT_LEVEL", otLevel);
        object.put("F_DESC", problemDescription);
        object.put("F_LOCATION", position);
        object.put("F_PROJECT_ID", xmId);
        object.put("F_PROJECT_NAME", xmName);
        object.put("pgd_attachment", jsonArray.toString());
        object.toJSONString();
        RequestData.getRequest(object.toJSONString(), Constants.UrlxcgdResOrderDistributeNew, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only closes the dialog; the form stays filled and the upload
                // cache is kept for a retry.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String json) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ResOrderDistributeNewBean bean1 = JSON.parseObject(json, ResOrderDistributeNewBean.class);
                // Success is read from the response bean's state flag; on success the activity
                // finishes, and on failure the server message is shown and the form stays open.
                if (bean1.isState()) {
                    ToastUtil.show("派工单创建成功");
                    finish();
                } else {
                    ToastUtil.show(bean1.getMessage());
                }
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled photo pick returns null data and is ignored; picked Uris are added to the
        // adapter, which the submit step later reads back.
        if (requestCode == REQUEST_CODE_PICK) {
            if (data == null) {
                return;
            }
            List<Uri> uriList = Matisse.obtainResult(data);
            if (uriList != null && uriList.size() > 0) {
                photoSelectAdapter.addPhotos(uriList);
            }
        }
        // On RESULT_OK the project comes from SharedPreferences (XMId and XMName) and the block
        // from the result extras; result code -5 clears project and block; any other result
        // returns before the dependent fields are cleared.
        if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                xmId = sp.getString("XMId", "");
                xmName = sp.getString("XMName", "");

                diKuaiId = data.getStringExtra("DiKuaiID");
                diKuaiCode = data.getStringExtra("DiKuaiCode");
                diKuaiName = data.getStringExtra("DiKuaiValue");
                createTvDikuai.setText(diKuaiName);
            } else if (resultCode == -5) {
                xmId = "";
                xmName = "";

                diKuaiId = "";
                diKuaiCode = "";
                diKuaiName = "";
                createTvDikuai.setText("请选择");
            } else {
                return;
            }
            // A new or cleared block drops the person in charge, whose choice page was scoped to
            // the old block, and the resource category and resource of the old block.
            byJobCodeAndOrgIdAndDimCodeDeeplyBean = null;
            createTvFuzeren.setText("");
            valueBean = null;
            childrenBean = null;
            createTvZiyuantype.setText("");
            createTvZiyuan.setText("");
        }
        // The person-in-charge page signals a choice with result code 1 and puts the chosen person
        // as JSON in the pgd_fzr extra.
        if (requestCode == 12 && resultCode == 1) {
            byJobCodeAndOrgIdAndDimCodeDeeplyBean = JSON.parseObject(data.getStringExtra("pgd_fzr"), PGD_FZRBean.class);
            createTvFuzeren.setText(byJobCodeAndOrgIdAndDimCodeDeeplyBean.getUserName());

        }
    }


    /**
     * Maps each photo Uri to its upload response string. It persists across submit attempts, so a
     * retry after a failed upload or order request uploads only the photos not yet cached, and
     * createOrder builds the attachment list from it.
     */
    private final Map<Uri, String> uploadedImages = new ConcurrentHashMap<>();

    private void uploadImageWithCallback(List<Uri> list, List<Uri> photos, Runnable runnable) {
        // Passes the number of selected photos as the target cache size that must be reached
        // before the order is created.
        uploadImageWithCallback(list, photos.size(), runnable);
    }

    private void uploadImageWithCallback(List<Uri> list, int count, Runnable runnable) {
        // When every selected photo is already cached, such as on a retry with no new photos, the
        // order is created without uploading.
        if (count == uploadedImages.size()) {
            runnable.run();
            return;
        }
        for (Uri uri : list) {
            // Each photo is uploaded on its own. Each success caches its response and checks the
            // cache size, so the runnable runs on the success that brings the cache to count.
            UploadUtil.uploadImageBackAll("", this, uri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String str, Object object) {
                    uploadedImages.put(uri, str);
                    if (count == uploadedImages.size()) {
                        runnable.run();
                    }
                }

                @Override
                public void onFailed() {
                    // A failed upload closes the dialog and shows a toast, leaving the successful
                    // uploads cached for the next submit.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtil.show("提交图片失败，请重试");
                }
            });
        }
    }

    /**
     * Shared name lists: resourceList feeds the resource picker, and gdStrList feeds the
     * first-level type picker and is also filled by initData.
     */
    List<String> resourceList = new ArrayList<>();
    List<String> gdStrList = new ArrayList<>();

}
