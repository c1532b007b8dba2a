/*
 * Screen that gathers the fields of a dispatch work order and posts it to the server. The fields
 * are block, business line, up to three levels of order type, principal, timeout level, optional
 * resource category and resource, description, location and photos. On creation two lookups load
 * the order-type tree and the resource types, and one loading dialog closes once both have
 * answered. Pickers cascade: each lower list is filtered by the item chosen above it, and changing
 * an upper choice clears the fields below it. Block and principal return from other screens, and
 * photos return from the Matisse picker and are uploaded one at a time. Submit checks the required
 * fields in a fixed order, then createOrder posts one JSON body and closes the screen on success.
 */
package com.example.shimaostaff.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.wedgit.LoadingDialog;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.CheckBillPicBean;
import com.example.shimaostaff.bean.PGD_FZRBean;
import com.example.shimaostaff.bean.PGdlxBean;
import com.example.shimaostaff.bean.ResOrderDistributeNewBean;
import com.example.shimaostaff.bean.ResourceBasicInfoBean;
import com.example.shimaostaff.bean.ResourceTypeBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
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
 * Every selection lives in a field, and submit reads those fields. So each picker writes its bean
 * and its remembered index together, and clears the beans below it when the choice changes.
 */
public class CreateSendOrderActivity extends AppCompatActivity {

    @BindView(R.id.create_tv_dikuai)
    TextView createTvDikuai;
    @BindView(R.id.create_tv_tiaoxian)
    TextView createTvTiaoxian;
    @BindView(R.id.create_tv_gongdanleixing)
    TextView createTvGongdanleixing;
    @BindView(R.id.create_tv_fuzeren)
    TextView createTvFuzeren;
    @BindView(R.id.create_tv_chaoshijibie)
    TextView createTvChaoshijibie;
    @BindView(R.id.create_ll_chaoshijibie)
    LinearLayout createLlChaoshijibie;
    @BindView(R.id.create_tv_tijiao)
    TextView createTvTijiao;
    @BindView(R.id.create_ll_tiaoxian)
    LinearLayout createLlTiaoxian;
    @BindView(R.id.create_ll_gongdanleixing)
    LinearLayout createLlGongdanleixing;
    @BindView(R.id.create_ll_fuzeren)
    LinearLayout createLlFuzeren;
    @BindView(R.id.create_tv_ziyuantype)
    TextView createTvZiyuantype;
    @BindView(R.id.create_ll_ziyuantype)
    LinearLayout createLlZiyuantype;
    @BindView(R.id.create_tv_ziyuan)
    TextView createTvZiyuan;
    @BindView(R.id.create_ll_ziyuan)
    LinearLayout createLlZiyuan;


    @BindView(R.id.et_wentimiaoshu)
    EditText etWentimiaoshu;
    @BindView(R.id.et_weizhi)
    EditText etWeizhi;
    @BindView(R.id.rv_imglist)
    RecyclerView rvImglist;
    @BindView(R.id.create_tv_gongdanleixing2)
    TextView createTvGongdanleixing2;
    @BindView(R.id.create_ll_gongdanleixing2)
    LinearLayout createLlGongdanleixing2;
    @BindView(R.id.create_tv_gongdanleixing3)
    TextView createTvGongdanleixing3;
    @BindView(R.id.create_ll_gongdanleixing3)
    LinearLayout createLlGongdanleixing3;
    /**
     * Label of the first order-type row. It says level one only while the line "环境" is chosen,
     * because only that line shows the second and third rows.
     */
    @BindView(R.id.gdlx_tv)
    TextView gdlxTv;

    /**
     * One dialog field serves both the start-up lookups and the submit request; submit replaces it
     * with a fresh dialog.
     */
    private LoadingDialog loadingDialog;
    /**
     * Resource type matched to the current business line. It is null until a line is picked or
     * matched by name, and most rows check it before opening.
     */
    private ResourceTypeBean resourceTypeBean;
    /**
     * Resource category picked from the block lookup. childrenBean is one of its children, and
     * both are cleared when the block, line or an order type changes.
     */
    private ResourceBasicInfoBean.ValueBean valueBean;
    private ResourceBasicInfoBean.ValueBean.ChildrenBean childrenBean;
    /**
     * Latest resource-category response. The category picker callback searches it by name, so it
     * must stay set while that picker is open.
     */
    private ResourceBasicInfoBean resourceBasicInfoBean;

    /**
     * Chosen order type at levels one, two and three. createOrder sends the second and third
     * levels only for the line "环境".
     */
    private PGdlxBean pGdlxBean;
    private PGdlxBean pGdlxBean2;
    private PGdlxBean pGdlxBean3;

    /**
     * Principal parsed from the web chooser's JSON result (request code 12). It supplies the user
     * id, name and quality flag sent with the order.
     */
    private PGD_FZRBean byJobCodeAndOrgIdAndDimCodeDeeplyBean;

    /**
     * The activity itself, kept as the context for the bottom pickers.
     */
    private CreateSendOrderActivity mContext;

    private List<ResourceTypeBean> resourceTypeBeans;
    /**
     * Flat order-type tree from the first lookup, linked by parentId; each picker filters it by
     * the id of the entry chosen above.
     */
    private List<PGdlxBean> pGdlxBeanList;
    private PublicPhotoSelectAdapter photoSelectAdapter;

    /**
     * Block, line and project values come from intent extras, shared preferences or the block
     * chooser. otLevel stays null until a timeout level is picked, and submit refuses to proceed
     * without it.
     */
    private String diKuaiId, diKuaiCode, diKuaiName, otLevel, projectName, line_code, F_TX_NAME, xmId, xmName, projectID;
    /**
     * Request code handed to Matisse; onActivityResult uses it to tell picked images from the
     * block and principal results.
     */
    private static final int REQUEST_CODE_PICK = 1001;
    private List<Uri> resultUris;

    /**
     * Last picked index of each picker, passed back as its initial selection. A level's index only
     * has meaning against the list built for its current parent.
     */
    private int txDefaultPos = 0, gdDefaultPos = 0, gdDefaultPos2 = 0, gdDefaultPos3 = 0, rsTypeDefaultPos = 0, rsDefaultPos = 0,
            nameDefaultPos = 0, csDefaultPos = 0;

    /**
     * txList holds the top-level lines, txList2 the level-one types of the shown line, and txList3
     * the level-two types of the chosen level one. Each is rebuilt in step with the names shown in
     * its picker, so a picked index selects the matching bean.
     */
    List<PGdlxBean> txList = new ArrayList<>();
    List<PGdlxBean> txList2 = new ArrayList<>();
    List<PGdlxBean> txList3 = new ArrayList<>();
    /**
     * Maps each image to its raw upload response. Only uploadImageWithCallback fills it, and
     * createOrder reads it. It is a concurrent map so that upload callbacks can add entries
     * without extra locking.
     */
    private final Map<Uri, String> uploadedImages = new ConcurrentHashMap<>();

    /**
     * Number of start-up lookups that have answered; disDialog closes the dialog at the second.
     */
    private int pos = 0;
    /**
     * Screen mode from the "type" extra. It is null when the extra is absent, which every check
     * allows, and "distribute_bill" limits the lines to "工程".
     */
    private String type = "";
    /**
     * Holds the resource code of the picked category's first resource when that code contains
     * "znhsb", and is empty otherwise. It sets isSmart in the principal URL and is_smart in the
     * order.
     */
    private String znhsbFlag = "";

    /**
     * Order matters here: views are bound before init touches the photo list, and init reads the
     * mode before initData's callback filters lines by it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);//此句为隐藏标题栏的代码
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//此句为隐藏状态栏的代码
        setContentView(R.layout.activity_create_send_order);
        // From API 21 the layout draws edge to edge behind a transparent status bar and navigation
        // bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        ButterKnife.bind(this);
        mContext = this;
        init();
        SharedPreferences sharedPreferences = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        xmId = sharedPreferences.getString("XMId", "");
        xmName = sharedPreferences.getString("XMName", "");
        // When a project is stored in preferences, the block starts from the F_DIVIDE_ID and
        // F_DIVIDE_NAME extras.
        if (StringUtil.isNotEmpty(xmId)) {
            diKuaiId = getIntent().getStringExtra("F_DIVIDE_ID");
            diKuaiName = getIntent().getStringExtra("F_DIVIDE_NAME");
            createTvDikuai.setText(diKuaiName);
        }
        initData();
        // initData's callbacks close this dialog through disDialog, whether each lookup succeeds
        // or fails.
        loadingDialog = new LoadingDialog.Builder(this).create();
        loadingDialog.show();

        // A non-empty DiKuaiValue extra sets the block, line and project from the caller. It
        // overrides the block set above and disables the block field, so the chooser cannot be
        // opened.
        String diKuaiValue = getIntent().getStringExtra("DiKuaiValue");
        if (diKuaiValue != null && !diKuaiValue.equals("")) {
            diKuaiName = diKuaiValue;
            diKuaiId = getIntent().getStringExtra("DiKuaiID");
            diKuaiCode = getIntent().getStringExtra("DiKuaiCode");
            line_code = getIntent().getStringExtra("F_TX_CODE");
            F_TX_NAME = getIntent().getStringExtra("F_TX_NAME");
            projectID = getIntent().getStringExtra("projectID");
            projectName = getIntent().getStringExtra("projectName");
            getDiKuaiCode();
            createTvDikuai.setEnabled(false);
            createTvDikuai.setClickable(false);
            createTvDikuai.setText(diKuaiName);
            createTvTiaoxian.setText(F_TX_NAME);
        }
    }

    /**
     * Sends a GET request with the block id appended to the device-info URL. Both callbacks leave
     * the screen's state unchanged.
     */
    public void getDiKuaiCode() {
        RequestData.getData(Constants.getDeviceInfo + diKuaiId,
                new ResponseCallBack() {
                    @Override
                    public void onResponse(String response) {
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Called once for each lookup answer. With two lookups, the second call brings pos to 2 and
     * dismisses the dialog; any later call moves pos past 2 and does nothing.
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
     * Starts two independent lookups. Each answer, success or error, counts once toward disDialog,
     * so the dialog closes even if one lookup fails.
     */
    private void initData() {

        RequestData.getRequest(Constants.UrlxcgdPGdlx,
                new ResponseCallBack() {
                    @Override
                    public void onResponse(String response) {
                        pGdlxBeanList = JSON.parseArray(response, PGdlxBean.class);
                        for (int i = 0; i < pGdlxBeanList.size(); i++) {
                            // A top-level entry is one whose parentId equals its own typeId. In
                            // distribute_bill mode only the entry named "工程" is kept; otherwise
                            // all top-level entries are kept.
                            if (pGdlxBeanList.get(i).getParentId().equals(pGdlxBeanList.get(i).getTypeId())) {
                                //判断一级类目
                                if (type != null && type.equals("distribute_bill")) {
                                    //只有工程
                                    if (pGdlxBeanList.get(i).getName().equals("工程")) {
                                        txList.add(pGdlxBeanList.get(i));
                                    }
                                } else {
                                    txList.add(pGdlxBeanList.get(i));
                                }
                            }
                        }
                        disDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disDialog();
                    }
                });

        RequestData.getRequest(Constants.UrlxcgdRESOURCETYPE,
                new ResponseCallBack() {

                    @Override
                    public void onResponse(String response) {
                        // Kept whole so that a line pick can later find its resource type by key
                        // or by name.
                        resourceTypeBeans = JSON.parseArray(response, ResourceTypeBean.class);
                        disDialog();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        disDialog();
                    }
                });

    }

    /**
     * Reads the mode extra, then sets up the horizontal photo strip whose add cell opens the image
     * picker.
     */
    private void init() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            type = extras.getString("type");
        }

        //图片展示的recycleview
        photoSelectAdapter = new PublicPhotoSelectAdapter(CreateSendOrderActivity.this);
        rvImglist.setLayoutManager(new LinearLayoutManager(CreateSendOrderActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rvImglist.setAdapter(photoSelectAdapter);
        //添加图片
        photoSelectAdapter.setAddListener(new PublicPhotoSelectAdapter.AddPhotoClickListener() {
            @Override
            public void onAddClick(int vpStatus) {
                // Opens Matisse for images, with camera capture allowed. The limit is 4 -
                // (itemCount - 1), so an item count of 3 allows 2 more. The result returns under
                // REQUEST_CODE_PICK.
                Matisse.from(CreateSendOrderActivity.this)
                        .choose(MimeType.ofImage())
                        .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))
                        .capture(true)
                        .countable(true)
                        //设置最多选择的图片数量
                        .maxSelectable(4 - (photoSelectAdapter.getItemCount() - 1))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new Glide4Engine())
                        .forResult(REQUEST_CODE_PICK);
            }

            @Override
            public void closeItem(int position) {

            }

        }, CreateSendOrderActivity.this);

    }

    /**
     * One handler serves every row. Each case opens a picker or another screen, or validates and
     * submits; the picker rows use isFastDoubleClick to ignore rapid repeat taps.
     */
    @OnClick({R.id.iv_back, R.id.create_tv_dikuai, R.id.create_tv_tijiao, R.id.create_ll_tiaoxian, R.id.create_ll_gongdanleixing, R.id.create_ll_fuzeren, R.id.create_ll_chaoshijibie, R.id.create_ll_ziyuantype, R.id.create_ll_ziyuan, R.id.create_ll_gongdanleixing2, R.id.create_ll_gongdanleixing3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The block chooser answers under request code 11, which onActivityResult handles.
            case R.id.create_tv_dikuai:
                Intent intent = new Intent(CreateSendOrderActivity.this, BlockChooseActivity.class);
                startActivityForResult(intent, 11);
                break;
            case R.id.create_tv_tijiao: {// 提交

                // Required fields are checked in this order: line, order type, principal, timeout
                // level, description. The first missing one shows a toast and stops. Location may
                // be empty.
                if (resourceTypeBean == null) {
                    ToastUtil.show("请选择条线");
                    return;
                }
                if (pGdlxBean == null) {
                    ToastUtil.show("请选择工单类型");
                    return;
                }

                if (byJobCodeAndOrgIdAndDimCodeDeeplyBean == null) {
                    ToastUtil.show("请选择负责人");
                    return;
                }

                if (otLevel == null) {
                    ToastUtil.show("请选择超时级别");
                    return;
                }
                String s = etWentimiaoshu.getText().toString();
                String s1 = etWeizhi.getText().toString();
                if (s.isEmpty()) {
                    ToastUtil.show("请填写派出任务的具体描述信息");
                    return;
                } else {
                    // A fresh dialog is shown for the submit; createOrder's callbacks dismiss it
                    // on both success and error.
                    loadingDialog = new LoadingDialog.Builder(this).create();

                    loadingDialog.show();

                    createOrder(s, s1);
                }

                break;
            }
            case R.id.iv_back:
                finish();
                break;
            case R.id.create_ll_tiaoxian:
                // An empty txList shows a toast instead of a picker. That happens when the lookup
                // has not answered, failed, or kept nothing after the mode filter.
                if (txList.size() == 0) {
                    ToastUtil.show("暂无条线");
                } else {
                    if (!ButtonUtils.isFastDoubleClick()) {
                        List<String> tiaoXians = new ArrayList<>();
                        // In distribute_bill mode the picker lists only "工程", which matches the
                        // filter initData applied to txList.
                        if (type != null && type.equals("distribute_bill")) {
                            tiaoXians.add("工程");
                        } else {
                            for (int i = 0; i < txList.size(); i++) {
                                tiaoXians.add(txList.get(i).getName());
                            }
                        }
                        BottomPicker.buildBottomPicker(CreateSendOrderActivity.this, tiaoXians, txDefaultPos, new BottomPicker.OnItemPickListener() {
                            @Override
                            public void onPick(int which, String activitiesItem) {
                                // Picking a different line clears every choice that depends on it:
                                // the three order types, the resource category and resource, and
                                // the principal.
                                if (txDefaultPos != which) {
                                    pGdlxBean = null;
                                    pGdlxBean2 = null;
                                    pGdlxBean3 = null;
                                    valueBean = null;
                                    childrenBean = null;
                                    //负责人
                                    byJobCodeAndOrgIdAndDimCodeDeeplyBean = null;

                                    createTvGongdanleixing.setText("");
                                    createTvGongdanleixing2.setText("");
                                    createTvGongdanleixing3.setText("");
                                    createTvZiyuantype.setText("");
                                    createTvZiyuan.setText("");
                                    createTvFuzeren.setText("");
                                }
                                txDefaultPos = which;
                                createTvTiaoxian.setText("" + tiaoXians.get(which));
                                // Only the line "环境" shows the second and third order-type rows;
                                // any other line hides them.
                                if (tiaoXians.get(which).equals("环境")) {
                                    gdlxTv.setText("工单类型(一级)");
                                    createLlGongdanleixing2.setVisibility(View.VISIBLE);
                                    createLlGongdanleixing3.setVisibility(View.VISIBLE);
                                } else {
                                    gdlxTv.setText("工单类型");
                                    createLlGongdanleixing2.setVisibility(View.GONE);
                                    createLlGongdanleixing3.setVisibility(View.GONE);
                                }
                                if (resourceTypeBeans != null && resourceTypeBeans.size() > 0) {
                                    //根据条线获取资源分类
                                    for (int i = 0; i < resourceTypeBeans.size(); i++) {
                                        // The resource type is the one whose typeKey equals the
                                        // line key with "_map" removed, so a key "x_map" matches
                                        // "x". If nothing matches, the previous resourceTypeBean
                                        // stays.
                                        if (resourceTypeBeans.get(i).getTypeKey().equals(txList.get(txDefaultPos).getKey().replace("_map", ""))) {
                                            resourceTypeBean = resourceTypeBeans.get(i);
                                        }
                                    }
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.create_ll_gongdanleixing:
                // Re-matches the resource type by name against the shown line text before the null
                // check. This lets a line set from intent extras, which never went through the
                // line picker, get a type.
                if (createTvTiaoxian.getText().toString().trim() != null && !"".equals(createTvTiaoxian.getText().toString().trim())
                        && resourceTypeBeans != null && resourceTypeBeans.size() > 0) {
                    //根据条线获取资源分类
                    for (int i = 0; i < resourceTypeBeans.size(); i++) {
                        if (resourceTypeBeans.get(i).getName().equals(createTvTiaoxian.getText().toString().trim())) {
                            resourceTypeBean = resourceTypeBeans.get(i);
                        }
                    }
                }
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                    return;
                }

                if (!ButtonUtils.isFastDoubleClick()) {
                    // Recovers the line index from the text on screen, so the level-one list is
                    // built for the line actually shown.
                    for (int i = 0; i < txList.size(); i++) {
                        if (txList.get(i).getName().equals(createTvTiaoxian.getText().toString())) {
                            txDefaultPos = i;
                        }
                    }
                    String s = txList.get(txDefaultPos).getId();
                    List<String> gdStrList = new ArrayList<>();
                    txList2.clear();

                    for (int i = 0; i < pGdlxBeanList.size(); i++) {
                        if (pGdlxBeanList.get(i).getParentId().equals(s)) {
                            gdStrList.add(pGdlxBeanList.get(i).getName());
                            txList2.add(pGdlxBeanList.get(i));
                        }
                    }
                    if (gdStrList.size() == 0) {
                        ToastUtil.show("暂无工单类型");
                        return;
                    }
                    BottomPicker.buildBottomPicker(CreateSendOrderActivity.this, gdStrList, gdDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int which, String item) {
                            // A different level-one choice clears level two and three, the
                            // resource fields and the principal.
                            if (gdDefaultPos != which) {
                                pGdlxBean2 = null;
                                pGdlxBean3 = null;
                                valueBean = null;
                                childrenBean = null;
                                //负责人
                                byJobCodeAndOrgIdAndDimCodeDeeplyBean = null;
                                createTvGongdanleixing2.setText("");
                                createTvGongdanleixing3.setText("");
                                createTvZiyuantype.setText("");
                                createTvZiyuan.setText("");
                                createTvFuzeren.setText("");
                            }
                            gdDefaultPos = which;
                            createTvGongdanleixing.setText(gdStrList.get(which));
                            // The bean is the picked entry of txList2, which lines up with
                            // gdStrList.
                            pGdlxBean = txList2.get(which);

                            // Builds txList3 for the picked type straight away, so the level-two
                            // row can use it. With no children the row shows "无", which
                            // createOrder treats as no level-two type.
                            String s = txList2.get(gdDefaultPos).getId();
                            List<String> gdStrList2 = new ArrayList<>();

                            txList3.clear();
                            for (int i = 0; i < pGdlxBeanList.size(); i++) {
                                if (pGdlxBeanList.get(i).getParentId().equals(s)) {
                                    gdStrList2.add(pGdlxBeanList.get(i).getName());
                                    txList3.add(pGdlxBeanList.get(i));
                                }
                            }

                            if (gdStrList2.size() == 0) {
                                createTvGongdanleixing2.setText("无");
                            }

                        }
                    });
                }

                break;

            case R.id.create_ll_gongdanleixing2:
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                    return;
                }
                if (pGdlxBean == null) {
                    ToastUtil.show("请先选择工单类型");
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick()) {

                    // The level-one bean at gdDefaultPos in txList2 is the parent. This relies on
                    // txList2 still holding the list from the last level-one pick.
                    String s = txList2.get(gdDefaultPos).getId();
                    List<String> gdStrList = new ArrayList<>();
                    txList3.clear();

                    for (int i = 0; i < pGdlxBeanList.size(); i++) {
                        if (pGdlxBeanList.get(i).getParentId().equals(s)) {
                            gdStrList.add(pGdlxBeanList.get(i).getName());
                            txList3.add(pGdlxBeanList.get(i));
                        }
                    }
                    // No level-two children: the row is marked "无" and the picker is not opened.
                    if (gdStrList.size() == 0) {
                        createTvGongdanleixing2.setText("无");
                        ToastUtil.show("暂无工单类型");
                        return;
                    }
                    BottomPicker.buildBottomPicker(CreateSendOrderActivity.this, gdStrList, gdDefaultPos2, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int which, String item) {
                            // A different level-two choice clears level three, the resource fields
                            // and the principal.
                            if (gdDefaultPos2 != which) {
                                pGdlxBean3 = null;
                                valueBean = null;
                                childrenBean = null;
                                //负责人
                                byJobCodeAndOrgIdAndDimCodeDeeplyBean = null;
                                createTvGongdanleixing3.setText("");
                                createTvZiyuantype.setText("");
                                createTvZiyuan.setText("");
                                createTvFuzeren.setText("");
                            }
                            gdDefaultPos2 = which;
                            createTvGongdanleixing2.setText(gdStrList.get(which));
                            pGdlxBean2 = txList3.get(which);

                            // Only checks whether level three has entries; the level-three list
                            // itself is built when its row is opened.
                            String s = txList3.get(gdDefaultPos2).getId();
                            List<String> gdStrList2 = new ArrayList<>();
                            for (int i = 0; i < pGdlxBeanList.size(); i++) {
                                if (pGdlxBeanList.get(i).getParentId().equals(s)) {
                                    gdStrList2.add(pGdlxBeanList.get(i).getName());
                                }
                            }
                            if (gdStrList2.size() == 0) {
                                createTvGongdanleixing3.setText("无");
                            }

                        }
                    });
                }

                break;

            case R.id.create_ll_gongdanleixing3:
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                    return;
                }
                if (pGdlxBean == null) {
                    ToastUtil.show("请先选择工单类型");
                    return;
                }
                if (pGdlxBean2 == null) {
                    ToastUtil.show("请先选择工单类型(二级)");
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick()) {

                    // The parent is the level-two bean at gdDefaultPos2 in txList3.
                    String s = txList3.get(gdDefaultPos2).getId();
                    List<String> gdStrList = new ArrayList<>();
                    for (int i = 0; i < pGdlxBeanList.size(); i++) {
                        if (pGdlxBeanList.get(i).getParentId().equals(s)) {
                            gdStrList.add(pGdlxBeanList.get(i).getName());
                        }
                    }
                    if (gdStrList.size() == 0) {
                        createTvGongdanleixing3.setText("无");
                        ToastUtil.show("暂无工单类型");
                        return;
                    }
                    BottomPicker.buildBottomPicker(CreateSendOrderActivity.this, gdStrList, gdDefaultPos3, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int which, String item) {
                            gdDefaultPos3 = which;
                            createTvGongdanleixing3.setText(gdStrList.get(which));
                            // Finds the bean by parent and name, because no bean list is kept for
                            // level three. If one parent has duplicate names, the last match wins.
                            for (int i = 0; i < pGdlxBeanList.size(); i++) {
                                if (pGdlxBeanList.get(i).getParentId().equals(s) && pGdlxBeanList.get(i).getName().equals(gdStrList.get(which))) {
                                    pGdlxBean3 = pGdlxBeanList.get(i);
                                }
                            }

                        }
                    });
                }

                break;

            case R.id.create_ll_chaoshijibie:
                List<String> levList = new ArrayList<>();
                levList.add("普通");
                levList.add("一般");
                levList.add("严重");
                if (!ButtonUtils.isFastDoubleClick()) {
                    BottomPicker.buildBottomPicker(mContext, levList, csDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int which, String item) {
                            csDefaultPos = which;
                            createTvChaoshijibie.setText(levList.get(which));
                            // The stored level is the 1-based index, so "普通" gives "1" and "严重"
                            // gives "3".
                            otLevel = (which + 1) + "";
                        }
                    });
                }
                break;

            case R.id.create_ll_fuzeren:
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                    return;
                }
                // The principal is chosen on a web page. The URL carries the user token, the block
                // id as orgId, the resource type key as dimCode and the line name. The result
                // returns under request code 12; the return here ends the handler just as break
                // would.
                String url = Constants.ticketHtmlUrl + "url/choosePrincipal?userToken=" + MyApplication.get().userToken() + "&orgId=" + diKuaiId + "&dimCode=" + resourceTypeBean.getTypeKey() + "&lineName=" + createTvTiaoxian.getText().toString().trim();
                if (StringUtil.isEmpty(znhsbFlag)) {
                    url = url + "&isSmart=0";
                } else {
                    url = url + "&isSmart=1";
                }
                Intent intent1 = new Intent(this, PaiGongDanDBWebActivity.class);
                intent1.putExtra("webUrl", url);
                startActivityForResult(intent1, 12);
                return;

            case R.id.create_ll_ziyuantype:
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                    return;
                }

                if (!ButtonUtils.isFastDoubleClick()) {

                    // Categories depend on both the block and the resource type, so they are
                    // fetched each time the row opens, not cached.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("massifId", diKuaiId);
                    jsonObject.put("resourceTypeCode", resourceTypeBean.getTypeKey());
                    RequestData.getRequest(jsonObject.toJSONString(),
                            Constants.UrlxcgdResourceBasicInfo,
                            new ResponseCallBack() {

                                @Override
                                public void onResponse(String response) {
                                    resourceBasicInfoBean = JSON.parseObject(response, ResourceBasicInfoBean.class);
                                    List<String> rsTypeStrList = new ArrayList<>();
                                    // An empty category list shows a toast and no picker.
                                    if (resourceBasicInfoBean.getValue().size() == 0) {
                                        ToastUtil.show("暂无资源分类");
                                        return;
                                    }
                                    for (int i = 0; i < resourceBasicInfoBean.getValue().size(); i++) {
                                        rsTypeStrList.add(resourceBasicInfoBean.getValue().get(i).getName());
                                    }
                                    BottomPicker.buildBottomPicker(mContext, rsTypeStrList, rsTypeDefaultPos, new BottomPicker.OnItemPickListener() {
                                        @Override
                                        public void onPick(int which, String item) {
                                            // A different category clears the chosen resource,
                                            // since the resource belongs to the old category.
                                            if (which != rsTypeDefaultPos) {
                                                childrenBean = null;
                                                createTvZiyuan.setText("");
                                            }
                                            rsTypeDefaultPos = which;
                                            createTvZiyuantype.setText(rsTypeStrList.get(which));
                                            // The flag is recomputed on every pick, so a category
                                            // whose first resource code lacks "znhsb" resets it to
                                            // empty.
                                            String znhsbFlagTest = "";
                                            for (int i = 0; i < resourceBasicInfoBean.getValue().size(); i++) {
                                                if (resourceBasicInfoBean.getValue().get(i).getName().equals(rsTypeStrList.get(which))) {
                                                    valueBean = resourceBasicInfoBean.getValue().get(i);
                                                    // 首个资源的编码含 "znhsb" 时视为智能化设备
                                                    if (resourceBasicInfoBean.getValue() != null && resourceBasicInfoBean.getValue().get(i) != null
                                                            && resourceBasicInfoBean.getValue().get(i).getChildren() != null && !resourceBasicInfoBean.getValue().get(i).getChildren().isEmpty() && resourceBasicInfoBean.getValue().get(i).getChildren().get(0) != null &&
                                                            resourceBasicInfoBean.getValue().get(i).getChildren().get(0).getResourceCode() != null
                                                            && resourceBasicInfoBean.getValue().get(i).getChildren().get(0).getResourceCode().contains("znhsb")) {
                                                        znhsbFlagTest = resourceBasicInfoBean.getValue().get(i).getChildren().get(0).getResourceCode();
                                                    }
                                                }
                                            }
                                            znhsbFlag = znhsbFlagTest;
                                        }
                                    });
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                }

                            });
                }
                break;

            case R.id.create_ll_ziyuan:
                if (resourceTypeBean == null) {
                    ToastUtil.show("请先选择条线");
                    return;
                }
                if (valueBean == null) {
                    ToastUtil.show("请先选择资源分类");
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    List<String> rsStrList = new ArrayList<>();
                    // Resource names come from the picked category's children, which this loop
                    // reads without a null check.
                    for (int i = 0; i < valueBean.getChildren().size(); i++) {
                        rsStrList.add(valueBean.getChildren().get(i).getResourceName());
                    }

                    if (rsStrList.size() == 0) {
                        ToastUtil.show("暂无资源");
                        return;
                    }

                    BottomPicker.buildBottomEditPicker(mContext, rsStrList, rsDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int which, String item) {
                            rsDefaultPos = which;
                            createTvZiyuan.setText(rsStrList.get(which));

                            // Finds the child by the picked name; with duplicate names the last
                            // match wins.
                            for (int i = 0; i < valueBean.getChildren().size(); i++) {
                                if (valueBean.getChildren().get(i).getResourceName().equals(rsStrList.get(which))) {
                                    childrenBean = valueBean.getChildren().get(i);
                                }
                            }

                        }
                    });
                }
                break;
        }
    }

    /**
     * 提交创建工单
     */

    private void createOrder(String s, String s1) {
        // Builds attachment JSON from the stored upload responses, renaming the keys fileId,
        // fileName and filePath to id, name and path. For example, {"fileId":"7"} becomes
        // {"id":"7"}. A malformed response throws JSONException, which is logged and stops the
        // loop before attachments is filled.
        com.alibaba.fastjson.JSONObject attachments = new com.alibaba.fastjson.JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            for (Uri uri : uploadedImages.keySet()) {
                String s2 = uploadedImages.get(uri).replace("fileId", "id").replace("fileName", "name").replace("filePath", "path");
                org.json.JSONObject object = new org.json.JSONObject(s2);
                jsonArray.put(object);
            }
            attachments.put("pgd_attachment", jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("F_DIVIDE_ID", diKuaiId);
        jsonObject.put("F_DIVIDE_CODE", diKuaiCode);
        jsonObject.put("F_DIVIDE_NAME", diKuaiName);
        // Submit has already checked that the principal, line and timeout level are set. These
        // direct reads depend on createOrder being called only from there.
        jsonObject.put("F_PROC_ID", byJobCodeAndOrgIdAndDimCodeDeeplyBean.getUserId());
        jsonObject.put("F_PROC_NAME", byJobCodeAndOrgIdAndDimCodeDeeplyBean.getUserName());
        jsonObject.put("is_quality", byJobCodeAndOrgIdAndDimCodeDeeplyBean.isQuality ? "1" : "0");
        // "1" when a category with a "znhsb" resource code is picked, otherwise "0".
        jsonObject.put("is_smart", StringUtil.isEmpty(znhsbFlag) ? "0" : "1");
        jsonObject.put("F_TX_ID", resourceTypeBean.getId());
        jsonObject.put("F_TX_NAME", resourceTypeBean.getName());
        jsonObject.put("F_TX_CODE", resourceTypeBean.getTypeKey());
        // Resource category and resource are optional, so they are added only when chosen.
        if (valueBean != null && valueBean.getName() != null) {
            jsonObject.put("resource_type", valueBean.getTypeKey());
            jsonObject.put("resource_type_name", valueBean.getName());
        }
        if (childrenBean != null) {
            jsonObject.put("F_RES_ID", childrenBean.getId());
            jsonObject.put("F_RES_NAME", childrenBean.getResourceName());
        }
        if (pGdlxBean != null) {
            jsonObject.put("F_TYPE", pGdlxBean.getKey());
            jsonObject.put("F_TYPE_NAME", pGdlxBean.getName());
        }
        // Level-two and level-three types are sent only for the line "环境", and only when a bean is
        // set and its row does not read "无".
        if (createTvTiaoxian.getText().toString().equals("环境")) {
            if (!createTvGongdanleixing2.getText().toString().equals("无") && pGdlxBean2 != null) {
                jsonObject.put("F_ENVIRMENT_TYPE2_CODE", pGdlxBean2.getKey());
                jsonObject.put("F_ENVIRMENT_TYPE2_NAME", pGdlxBean2.getName());
            }
            if (!createTvGongdanleixing3.getText().toString().equals("无") && pGdlxBean3 != null) {
                jsonObject.put("F_ENVIRMENT_TYPE3_CODE", pGdlxBean3.getKey());
                jsonObject.put("F_ENVIRMENT_TYPE3_NAME", pGdlxBean3.getName());
            }
        }
        // Preferences are read again so the project fallback uses their current values.
        SharedPreferences sharedPreferences = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        xmId = sharedPreferences.getString("XMId", "");
        xmName = sharedPreferences.getString("XMName", "");
        jsonObject.put("F_OT_LEVEL", otLevel);
        jsonObject.put("F_DESC", s);
        jsonObject.put("F_LOCATION", s1);
        // A project name from the intent extras wins; otherwise the project stored in preferences
        // is used.
        if (StringUtil.isNotEmpty(projectName)) {
            jsonObject.put("F_PROJECT_ID", projectID);
            jsonObject.put("F_PROJECT_NAME", projectName);
        } else {
            jsonObject.put("F_PROJECT_ID", xmId);
            jsonObject.put("F_PROJECT_NAME", xmName);
        }

        // Photos already uploaded through onActivityResult are serialized from the adapter and
        // added only when there is at least one.
        ArrayList<CheckBillPicBean> selectedPhotos = photoSelectAdapter.getSelectedPhotos();
        if (selectedPhotos != null && selectedPhotos.size() >= 1) {
            jsonObject.put("pgd_attachment", HttpUtilApp.toJson(selectedPhotos));
        }

        jsonObject.toJSONString();
        // A true state in the response means the order was created, and the screen closes.
        // Otherwise the server's message is shown and the form stays open for another try.
        RequestData.getRequest(jsonObject.toJSONString(), Constants.UrlxcgdResOrderDistributeNew,
                new ResponseCallBack() {
                    @Override
                    public void onResponse(String response) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        ResOrderDistributeNewBean resOrderDistributeNewBean = JSON.parseObject(response, ResOrderDistributeNewBean.class);
                        if (resOrderDistributeNewBean.isState()) {
                            ToastUtil.show("派工单创建成功");
                            finish();
                        } else {
                            ToastUtil.show(resOrderDistributeNewBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network or parse errors keep the form as it is and only close the
                        // dialog.
                        ToastUtil.show("工单创建失败");
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent, for example when the picker is cancelled, leaves the photo list
        // unchanged.
        if (requestCode == REQUEST_CODE_PICK) {
            if (null == data) {
                return;
            }
            resultUris = Matisse.obtainResult(data);
            //添加到适配的数据集中
            if (resultUris != null && resultUris.size() > 0) {
                // Each image is uploaded on its own, and each successful upload adds one photo to
                // the adapter.
                for (Uri resultUri : resultUris) {
                    UploadUtil.uploadImageBackAll("", CreateSendOrderActivity.this, resultUri, new UploadUtil.UploadCallback() {
                        @Override
                        public void onSuccess(String message, Object object2) {
                            try {
                                // The response must carry success, fileId, filePath and fileName.
                                // If a key is missing, a JSONException is logged and that photo is
                                // not added.
                                org.json.JSONObject jsonObject = new org.json.JSONObject(message);
                                boolean isSuccess = jsonObject.getBoolean("success");
                                String fileId = jsonObject.getString("fileId");
                                String filePath = jsonObject.getString("filePath");
                                String fileName = jsonObject.getString("fileName");

                                List<CheckBillPicBean> list = new ArrayList<>();
                                list.add(new CheckBillPicBean(isSuccess, fileId, filePath, fileName, 0, "1", 2));
                                photoSelectAdapter.addPhotos(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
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

        if (requestCode == 11) {
            // A new block clears the principal and the resource, because both lists are scoped by
            // block id.
            if (resultCode == RESULT_OK) {
                // Any of the three block values may be null if the chooser leaves an extra out.
                diKuaiId = data.getStringExtra("DiKuaiID");
                diKuaiCode = data.getStringExtra("DiKuaiCode");
                diKuaiName = data.getStringExtra("DiKuaiValue");
                createTvDikuai.setText(diKuaiName);
                byJobCodeAndOrgIdAndDimCodeDeeplyBean = null;
                createTvFuzeren.setText("");
                valueBean = null;
                childrenBean = null;
                createTvZiyuantype.setText("");
                createTvZiyuan.setText("");
            } else if (resultCode == -5) {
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

        // The web chooser returns result code 1 with the principal as JSON under "pgd_fzr".
        if (requestCode == 12 && resultCode == 1) {
            byJobCodeAndOrgIdAndDimCodeDeeplyBean = JSON.parseObject(data.getStringExtra("pgd_fzr"), PGD_FZRBean.class);
            createTvFuzeren.setText(byJobCodeAndOrgIdAndDimCodeDeeplyBean.getUserName());
        }
    }

    /**
     * Delegates with the expected upload count taken from the size of the second list.
     */
    private void uploadImageWithCallback(List<Uri> resultUris, List<Uri> resultUris2, Runnable allImagesUploaded) {
        uploadImageWithCallback(resultUris, resultUris2.size(), allImagesUploaded);

    }

    /**
     * Uploads each uri and runs allImagesUploaded once the number of stored responses equals i;
     * with i = 3, the third success runs it. If the map already holds i entries, it runs at once
     * without uploading.
     */
    private void uploadImageWithCallback(List<Uri> resultUris, int i, Runnable allImagesUploaded) {
        if (i == uploadedImages.size()) {
            allImagesUploaded.run();
            return;
        }
        for (Uri resultUri : resultUris) {
            UploadUtil.uploadImageBackAll("", CreateSendOrderActivity.this, resultUri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String message, Object object2) {
                    // Keyed by uri, so uploading the same uri again replaces its entry instead of
                    // adding to the count.
                    uploadedImages.put(resultUri, message);
                    if (i == uploadedImages.size()) {
                        allImagesUploaded.run();
                    }
                }

                @Override
                public void onFailed() {
                    // A failed upload closes the dialog and shows a toast. That image adds no
                    // entry, so the count it needed is not reached from this call.
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    ToastUtil.show("提交图片失败，请重试");
                }
            });
        }

    }
}
