/*
 * Collects a repair work order on a form and submits it to the server to start a repair flow. On
 * creation a loading dialog is shown while five GET requests load the repair-type tree, the repair
 * areas, the nature assessments, the appointment periods and the complaint methods; every
 * callback, success or error, reports to disDialog, which hides the dialog on the fifth report.
 * Taps on form rows open bottom pickers built from those lists and store the chosen beans in
 * fields, and block and house choices come back through onActivityResult. Submit checks the fields
 * in a fixed order, uploads any photos not yet uploaded, and then createOrder turns the stored
 * selections into the JSON request body.
 */
package com.example.shimaostaff.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.ck.internalcontrol.bean.ComplaintMethodBean;
import com.ck.internalcontrol.wedgit.LoadingDialog;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.AppointTimePeriodBean;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.BottomPickerBean;
import com.example.shimaostaff.bean.GetRepairTypeMapListBean;
import com.example.shimaostaff.bean.HouseListBean;
import com.example.shimaostaff.bean.RepairAreaBean;
import com.example.shimaostaff.bean.RepairNatureAssessmentBean;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 报修工单创建页面
 */
public class CreatBaoXiuActivity extends AppCompatActivity {

    /**
     * Request code for the image picker launch; onActivityResult matches it to add the picked
     * images to the photo strip.
     */
    private static final int REQUEST_CODE_PICK = 1001;
    @BindView(R.id.repair_tv_name)
    EditText repairTvName;
    @BindView(R.id.repair_tv_phone)
    EditText repairTvPhone;
    @BindView(R.id.repair_tv_submit)
    TextView repairTvSubmit;
    @BindView(R.id.repair_ll_type)
    LinearLayout repairLlType;
    @BindView(R.id.repair_ll_area)
    LinearLayout repairLlArea;
    @BindView(R.id.repair_ll_house)
    LinearLayout repairLlHouse;
    @BindView(R.id.repair_tv_divide)
    TextView repairTvDivide;
    @BindView(R.id.repair_tv_house)
    TextView repairTvHouse;
    @BindView(R.id.repair_ll_type2)
    LinearLayout repairLlType2;
    @BindView(R.id.repair_ll_type3)
    LinearLayout repairLlType3;
    @BindView(R.id.repair_tv_type)
    TextView repairTvType;
    @BindView(R.id.repair_tv_type2)
    TextView repairTvType2;
    @BindView(R.id.repair_tv_type3)
    TextView repairTvType3;
    @BindView(R.id.repair_et_content)
    EditText repairEtContent;
    @BindView(R.id.repair_ll_time)
    LinearLayout repairLlTime;
    @BindView(R.id.repair_ll_way)
    LinearLayout repairLlWay;
    @BindView(R.id.repair_ll_evaluate)
    LinearLayout repairLlEvaluate;
    @BindView(R.id.repair_tv_time)
    TextView repairTvTime;
    @BindView(R.id.repair_tv_evaluate)
    TextView repairTvEvaluate;
    @BindView(R.id.repair_tv_area)
    TextView repairTvArea;
    @BindView(R.id.repair_rv_imglist)
    RecyclerView repairRvImglist;
    @BindView(R.id.repair_tv_way)
    TextView repairTvWay;
    private String divideId;
    /**
     * Block id from the block chooser result; the empty string means no block is chosen, and the
     * house row refuses to open in that state.
     */
    private String diKuaiId = "";
    /**
     * Block code; createOrder sends it as vars.stagingCode, not inside bizData.
     */
    private String diKuaiCode = "";
    /**
     * Block display name, sent as bx_dk and shown in repairTvDivide.
     */
    private String diKuaiName = "";
    /**
     * House ids and name from the request-code-10 result; createOrder adds the house fields only
     * when id_name is not empty, and clearHouse resets all four to empty.
     */
    private String id_1 = "", id_2 = "", id_3 = "", id_name = "";
    private PhotoSelectAdapter photoSelectAdapter;
    /**
     * Selected area; its name, "公区" or "户内", decides which category tree (outdoor or indoor) the
     * type pickers, the checks and createOrder use.
     */
    private RepairAreaBean repairAreaBean;
    /**
     * Category tree loaded at start; its outdoor list can be changed in place when the level-1
     * picker opens.
     */
    private GetRepairTypeMapListBean getRepairTypeMapListBean;
    private List<RepairNatureAssessmentBean> repairNatureAssessmentBeanList;
    /**
     * Outdoor category chain, levels 1 to 3; a pick at one level clears the levels below it, so a
     * submitted chain always belongs to a single parent.
     */
    private GetRepairTypeMapListBean.OutdoorBean outDoorBean;
    private GetRepairTypeMapListBean.OutdoorBean.ChildrenBean outDoorBeanLevel2;
    private GetRepairTypeMapListBean.OutdoorBean.ChildrenBean outDoorBeanLevel3;
    /**
     * Indoor category chain, levels 1 to 3, kept the same way as the outdoor chain.
     */
    private GetRepairTypeMapListBean.IndoorBean inDoorBean;
    private GetRepairTypeMapListBean.IndoorBean.ChildrenBeanX inDoorBeanLevel2;
    private GetRepairTypeMapListBean.IndoorBean.ChildrenBeanX inDoorBeanLevel3;
    private RepairNatureAssessmentBean repairNatureAssessmentBean;
    private LoadingDialog loadingDialog;
    private ComplaintMethodBean complaintMethodBean;
    /**
     * Picker start positions; each one is saved on pick so that reopening a picker preselects the
     * last choice.
     */
    private int typeDefaultPos;
    private int typeTwoDefaultPos;
    private int areaDefaultPos;
    /**
     * Number of startup requests that have finished, counted by disDialog.
     */
    private int pos;
    /**
     * Index of the chosen day in bottomPickerBeans (0 is today, 6 is six days later); createOrder
     * reads the appointment date at this index.
     */
    private int dateDefaultPos;
    /**
     * Index of the chosen period; it indexes both the day's period list and
     * appointTimePeriodBeanList, because every day gets the same list.
     */
    private int timeDefaultPos;
    private List<RepairAreaBean> repairAreaBeanList;
    private int repairNatureDefaultPos;
    /**
     * Day and period rows for the time picker, rebuilt each time that picker opens; submit
     * requires a chosen period, which only a pick in this picker sets, so the list exists by the
     * time createOrder reads it.
     */
    private List<BottomPickerBean> bottomPickerBeans;
    private List<AppointTimePeriodBean> appointTimePeriodBeanList;
    private AppointTimePeriodBean appointTimePeriodBean;
    private List<ComplaintMethodBean> complaintMethodBeanList;
    private int fsDefaultPos;
    private Context mContext;
    /**
     * Maps each uploaded photo Uri to the attachment JSON string the upload returned. Entries
     * outlive a failed submit, so a retry uploads only new photos. A ConcurrentHashMap is used
     * because upload callbacks write to it, and the submit path removes keys while it iterates
     * over them.
     */
    private final Map<Uri, String> uploadedImages = new ConcurrentHashMap<>();
    private HouseListBean.RowsBean houseBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creatbaoxiu);
        // On API 21 and up the window is laid out edge to edge, with transparent status and
        // navigation bars drawn by the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // Views must be bound before init, which uses repairRvImglist.
        ButterKnife.bind(this);
        mContext = this;
        init();
        // The dialog is shown before any request is sent, so it covers the whole load until
        // disDialog closes it.
        loadingDialog = new LoadingDialog.Builder(this).create();
        loadingDialog.show();
        initData();
    }

    /**
     * Sets up the horizontal photo strip; its add action opens the image picker, which allows
     * camera capture, shows selection counts and returns through REQUEST_CODE_PICK.
     */
    private void init() {
        photoSelectAdapter = new PhotoSelectAdapter(this);
        repairRvImglist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        repairRvImglist.setAdapter(photoSelectAdapter);
        CreatBaoXiuActivity activity = this;
        // The selection limit shrinks as the strip fills, computed as 4 - (itemCount - 1); for
        // example an item count of 3 allows 4 - 2 = 2 more images.
        photoSelectAdapter.setAddListener(position -> Matisse.from(activity)
                .choose(MimeType.ofImage())
                .captureStrategy(new CaptureStrategy(true, "com.jsf.southcentral"))
                .capture(true)
                .countable(true)
                .maxSelectable(4 - (photoSelectAdapter.getItemCount() - 1))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine()) // for glide-V4
                .forResult(REQUEST_CODE_PICK), this);
    }

    /**
     * Counts one finished startup request. The dialog is dismissed only when the count reaches 5,
     * the number of requests in initData. Errors count too, so the dialog still closes when some
     * lists fail; if a request is added or removed, 5 must change with it.
     */
    private void disDialog() {
        pos++;
        if (pos == 5) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Sends the five startup requests at once. A failed request leaves its field null, and the
     * matching click handler checks for null or empty and shows a toast instead of a picker.
     */
    private void initData() {
        RequestData.getRequest(Constants.UrlxcgdGetRepairTypeMapList, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disDialog();
            }

            @Override
            public void onResponse(String response) {
                getRepairTypeMapListBean = JSON.parseObject(response, GetRepairTypeMapListBean.class);
                disDialog();
            }
        });
        RequestData.getRequest(Constants.UrlxcgdRepairArea, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disDialog();
            }

            @Override
            public void onResponse(String response) {
                repairAreaBeanList = JSON.parseArray(response, RepairAreaBean.class);
                disDialog();
            }
        });
        RequestData.getRequest(Constants.UrlxcgdRepairNatureAssessment, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disDialog();
            }

            @Override
            public void onResponse(String response) {
                repairNatureAssessmentBeanList = JSON.parseArray(response, RepairNatureAssessmentBean.class);
                disDialog();
            }
        });
        RequestData.getRequest(Constants.UrlxcgdAppointTimePeriod, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disDialog();
            }

            @Override
            public void onResponse(String response) {
                appointTimePeriodBeanList = JSON.parseArray(response, AppointTimePeriodBean.class);
                disDialog();
            }
        });
        // The complaint methods come from the generic inquiry endpoint, with the key
        // "complaint_method" appended to the URL.
        RequestData.getRequest(Constants.UrlxcgdInquiryData + "complaint_method", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                disDialog();
            }

            @Override
            public void onResponse(String response) {
                complaintMethodBeanList = JSON.parseArray(response, ComplaintMethodBean.class);
                disDialog();
            }
        });
    }

    /**
     * Single click handler for the back button, every picker row, the block chooser and submit,
     * dispatched on the view id.
     */
    @OnClick({R.id.iv_back, R.id.repair_ll_area, R.id.repair_ll_evaluate, R.id.repair_ll_house, R.id.repair_ll_time,
            R.id.repair_ll_type, R.id.repair_ll_type2, R.id.repair_ll_type3, R.id.repair_tv_divide, R.id.repair_tv_submit, R.id.repair_ll_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.repair_ll_area:
                // With no areas loaded, only a toast is shown and no picker opens.
                if (repairAreaBeanList == null || repairAreaBeanList.size() == 0) {
                    ToastUtil.show("暂无报修区域");
                    break;
                }
                // A second tap within the fast-click window is ignored, so only one picker opens.
                if (!ButtonUtils.isFastDoubleClick()) {
                    List<String> areaList = new ArrayList<>();
                    for (int i = 0; i < repairAreaBeanList.size(); i++) {
                        areaList.add(repairAreaBeanList.get(i).getName());
                    }
                    // On a pick the area text and repairAreaBean are updated; the check inside can
                    // also reset the level-1 choice and its text.
                    BottomPicker.buildBottomPicker(this, areaList, areaDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int p, String value) {
                            if (areaDefaultPos != pos) {
                                outDoorBean = null;
                                inDoorBean = null;
                                repairTvType.setText("");
                            }
                            areaDefaultPos = p;
                            repairTvArea.setText(areaList.get(p));
                            repairAreaBean = repairAreaBeanList.get(p);
                        }
                    });
                }
                break;
            case R.id.repair_ll_house:
                // A house can only be chosen inside a block, so the house row needs diKuaiId to be
                // set first.
                if (diKuaiId.equals("")) {
                    ToastUtil.show("请选择地块");
                } else {
                    SelectHouseActivity.start(this, diKuaiId, "shimao");
                }
                break;
            case R.id.repair_tv_divide:
                Intent intent2 = new Intent(this, BlockChooseActivity.class);
                // The block chooser returns through request code 11, which onActivityResult
                // handles.
                startActivityForResult(intent2, 11);
                break;
            case R.id.repair_ll_evaluate:
                if (repairNatureAssessmentBeanList == null || repairNatureAssessmentBeanList.size() == 0) {
                    ToastUtil.show("暂无性质评估");
                    break;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    List<String> repairNatureList = new ArrayList<>();
                    for (int i = 0; i < repairNatureAssessmentBeanList.size(); i++) {
                        repairNatureList.add(repairNatureAssessmentBeanList.get(i).getName());
                    }
                    BottomPicker.buildBottomPicker(this, repairNatureList, repairNatureDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int p, String value) {
                            repairNatureDefaultPos = p;
                            repairTvEvaluate.setText(repairNatureList.get(p));
                            repairNatureAssessmentBean = repairNatureAssessmentBeanList.get(p);
                        }
                    });
                }
                break;
            case R.id.repair_ll_time:
                if (appointTimePeriodBeanList == null || appointTimePeriodBeanList.size() == 0) {
                    ToastUtil.show("暂无预约上门时间");
                    break;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    bottomPickerBeans = new ArrayList<>();

                    // Builds seven day rows, from today (getOldDate(0)) to six days ahead
                    // (getOldDate(6)). Each row has the same list of period names.
                    for (int i = 0; i < 7; i++) {
                        BottomPickerBean bottomPickerBean = new BottomPickerBean();
                        bottomPickerBean.setData(getOldDate(i));
                        List<String> strings = new ArrayList<>();
                        for (int i1 = 0; i1 < appointTimePeriodBeanList.size(); i1++) {
                            strings.add(appointTimePeriodBeanList.get(i1).getName());
                        }
                        bottomPickerBean.setDataList(strings);
                        bottomPickerBeans.add(bottomPickerBean);
                    }
                    BottomPicker.buildBottomPicker(this, bottomPickerBeans, dateDefaultPos, timeDefaultPos, new BottomPicker.OnItemDoublePickListener() {
                        @Override
                        public void onPick(int posParent, int pos) {
                            dateDefaultPos = posParent;
                            timeDefaultPos = pos;
                            // The shown text is the day's date, a space, and the period name.
                            repairTvTime.setText(bottomPickerBeans.get(posParent).getData() + " " + bottomPickerBeans.get(posParent).getDataList().get(pos));
                            // Every day has the same period list, so the period index maps
                            // straight onto appointTimePeriodBeanList.
                            appointTimePeriodBean = appointTimePeriodBeanList.get(pos);
                        }
                    });
                }
                break;
            case R.id.repair_ll_type:
                // The area must be chosen first, because it decides which category tree to list.
                if (repairAreaBean == null) {
                    ToastUtil.show("请先选择报修区域");
                    break;
                }
                // Both category lists empty counts as no categories, and only a toast is shown.
                if (getRepairTypeMapListBean == null || (getRepairTypeMapListBean.getOutdoor().size() + getRepairTypeMapListBean.getIndoor().size() == 0)) {
                    ToastUtil.show("暂无报修类别");
                    break;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    List<BottomPickerBean> repairTypeList = new ArrayList<>();
                    List<String> repairTypeListLevel1 = new ArrayList<>();
                    // Builds the level-1 names, and for each one a row holding its child names,
                    // from the outdoor list for "公区" or the indoor list for "户内". Any other area
                    // name leaves both lists empty.
                    if (repairAreaBean.getName().equals("公区")) {
                        for (int i = 0; i < getRepairTypeMapListBean.getOutdoor().size(); i++) {
                            // Removes the first outdoor entry named "跑腿服务" from the loaded list
                            // itself, so it stays gone on later openings. The onPick below indexes
                            // the same trimmed list, so the positions still match.
                            if (getRepairTypeMapListBean.getOutdoor().get(i).getDataName().equals("跑腿服务")) {
                                getRepairTypeMapListBean.getOutdoor().remove(getRepairTypeMapListBean.getOutdoor().get(i));
                                break;
                            }
                        }
                        for (int i = 0; i < getRepairTypeMapListBean.getOutdoor().size(); i++) {
                            repairTypeListLevel1.add(getRepairTypeMapListBean.getOutdoor().get(i).getDataName());
                            BottomPickerBean bottomPickerBean = new BottomPickerBean();
                            bottomPickerBean.setData(getRepairTypeMapListBean.getOutdoor().get(i).getDataName());
                            List<String> strings = new ArrayList<>();
                            // Outdoor children are null-checked, and a category without children
                            // gets an empty row; the indoor loop below reads getChildren() without
                            // that check.
                            if (getRepairTypeMapListBean.getOutdoor().get(i).getChildren() != null) {
                                for (int i1 = 0; i1 < getRepairTypeMapListBean.getOutdoor().get(i).getChildren().size(); i1++) {
                                    strings.add(getRepairTypeMapListBean.getOutdoor().get(i).getChildren().get(i1).getDataName());
                                }
                            }

                            bottomPickerBean.setDataList(strings);
                            repairTypeList.add(bottomPickerBean);
                        }
                    } else if (repairAreaBean.getName().equals("户内")) {
                        for (int i = 0; i < getRepairTypeMapListBean.getIndoor().size(); i++) {
                            repairTypeListLevel1.add(getRepairTypeMapListBean.getIndoor().get(i).getDataName());
                            BottomPickerBean bottomPickerBean = new BottomPickerBean();
                            bottomPickerBean.setData(getRepairTypeMapListBean.getIndoor().get(i).getDataName());
                            List<String> strings = new ArrayList<>();
                            for (int i1 = 0; i1 < getRepairTypeMapListBean.getIndoor().get(i).getChildren().size(); i1++) {
                                strings.add(getRepairTypeMapListBean.getIndoor().get(i).getChildren().get(i1).getDataName());
                            }
                            bottomPickerBean.setDataList(strings);
                            repairTypeList.add(bottomPickerBean);
                        }
                    }
                    // The level-1 picker shows names only; a pick clears levels 2 and 3 in both
                    // chains and their texts, then stores the level-1 bean from the tree that
                    // matches the area.
                    BottomPicker.buildBottomPicker(this, repairTypeListLevel1, typeDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int p, String value) {
                            typeDefaultPos = p;
                            repairTvType.setText(repairTypeList.get(typeDefaultPos).getData());
                            outDoorBeanLevel2 = null;
                            inDoorBeanLevel2 = null;
                            repairTvType2.setText("");
                            outDoorBeanLevel3 = null;
                            inDoorBeanLevel3 = null;
                            repairTvType3.setText("");
                            if (repairAreaBean.getName().equals("公区")) {
                                outDoorBean = getRepairTypeMapListBean.getOutdoor().get(p);
                            } else if (repairAreaBean.getName().equals("户内")) {
                                inDoorBean = getRepairTypeMapListBean.getIndoor().get(p);
                            }
                        }
                    });
                }
                break;
            case R.id.repair_ll_type2:
                if (repairAreaBean == null) {
                    ToastUtil.show("请先选择报修区域");
                    break;
                }
                if (getRepairTypeMapListBean == null || (getRepairTypeMapListBean.getOutdoor().size() + getRepairTypeMapListBean.getIndoor().size() == 0)) {
                    ToastUtil.show("暂无报修类别");
                    break;
                }
                // Level 2 is listed from the stored level-1 bean, so one must be chosen first.
                if (outDoorBean == null && inDoorBean == null) {
                    ToastUtil.show("请先选择报修类别(一级)");
                    break;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    List<String> strings = new ArrayList<>();
                    // "公区" reads the outdoor level-1 children; every other area name reads the
                    // indoor ones.
                    if (repairAreaBean.getName().equals("公区")) {
                        if (outDoorBean.getChildren() != null) {
                            for (GetRepairTypeMapListBean.OutdoorBean.ChildrenBean childrenBean : outDoorBean.getChildren()) {
                                strings.add(childrenBean.getDataName());
                            }
                        }
                    } else {
                        if (inDoorBean.getChildren() != null) {
                            for (GetRepairTypeMapListBean.IndoorBean.ChildrenBeanX childrenBean : inDoorBean.getChildren()) {
                                strings.add(childrenBean.getDataName());
                            }
                        }
                    }
                    BottomPicker.buildBottomPicker(this, strings, typeDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int p, String value) {
                            if (repairAreaBean.getName().equals("公区")) {
                                outDoorBeanLevel2 = outDoorBean.getChildren().get(p);
                                repairTvType2.setText((outDoorBeanLevel2.getDataName()));
                            } else {
                                inDoorBeanLevel2 = inDoorBean.getChildren().get(p);
                                repairTvType2.setText((inDoorBeanLevel2.getDataName()));
                            }
                            // A new level-2 pick clears level 3 in both chains, so no level-3
                            // entry from an old level-2 parent is left.
                            outDoorBeanLevel3 = null;
                            inDoorBeanLevel3 = null;
                            repairTvType3.setText("");
                        }
                    });
                }

                break;
            case R.id.repair_ll_type3:
                if (repairAreaBean == null) {
                    ToastUtil.show("请先选择报修区域");
                    break;
                }
                if (getRepairTypeMapListBean == null || (getRepairTypeMapListBean.getOutdoor().size() + getRepairTypeMapListBean.getIndoor().size() == 0)) {
                    ToastUtil.show("暂无报修类别");
                    break;
                }
                if (outDoorBean == null && inDoorBean == null) {
                    ToastUtil.show("请先选择报修类别(一级)");
                    break;
                }
                // Level 3 is listed from the stored level-2 bean, so one must be chosen first.
                if (outDoorBeanLevel2 == null && inDoorBeanLevel2 == null) {
                    ToastUtil.show("请先选择报修类别(二级)");
                    break;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    List<String> strings = new ArrayList<>();
                    if (repairAreaBean.getName().equals("公区")) {
                        for (GetRepairTypeMapListBean.OutdoorBean.ChildrenBean childrenBean : outDoorBeanLevel2.getChildren()) {
                            strings.add((childrenBean.getDataName()));
                        }
                    } else {
                        for (GetRepairTypeMapListBean.IndoorBean.ChildrenBeanX childrenBean : inDoorBeanLevel2.getChildren()) {
                            strings.add((childrenBean.getDataName()));
                        }
                    }
                    BottomPicker.buildBottomPicker(this, strings, typeDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int p, String value) {
                            // Stores the level-3 bean from the chain that matches the area;
                            // nothing below level 3 needs clearing.
                            if (repairAreaBean.getName().equals("公区")) {
                                outDoorBeanLevel3 = outDoorBeanLevel2.getChildren().get(p);
                                repairTvType3.setText((outDoorBeanLevel3.getDataName()));
                            } else {
                                inDoorBeanLevel3 = inDoorBeanLevel2.getChildren().get(p);
                                repairTvType3.setText((inDoorBeanLevel3.getDataName()));
                            }
                        }
                    });
                }

                break;
            case R.id.repair_ll_way:
                if (complaintMethodBeanList == null || complaintMethodBeanList.size() == 0) {
                    ToastUtil.show("暂无投诉方式");
                    break;
                }
                if (!ButtonUtils.isFastDoubleClick()) {
                    List<String> fangshiList = new ArrayList<>();
                    for (int i = 0; i < complaintMethodBeanList.size(); i++) {
                        // Method keys "400", "proprietor_app", "owner_app", "ssChannel" and
                        // "mobile_association" are left out of the picker. The shown list can
                        // therefore be shorter than complaintMethodBeanList, so its positions do
                        // not line up with that list.
                        if (!complaintMethodBeanList.get(i).getKey().equals("400")
                                && !complaintMethodBeanList.get(i).getKey().equals("proprietor_app")
                                && !complaintMethodBeanList.get(i).getKey().equals("owner_app")
                                && !complaintMethodBeanList.get(i).getKey().equals("ssChannel")
                                && !complaintMethodBeanList.get(i).getKey().equals("mobile_association")) {
                            fangshiList.add(complaintMethodBeanList.get(i).getName());
                        }

                    }
                    BottomPicker.buildBottomPicker(this, fangshiList, fsDefaultPos, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int p, String value) {
                            fsDefaultPos = p;
                            repairTvWay.setText(fangshiList.get(p));
                            // Because the positions differ, the chosen name is looked up in the
                            // full list; if two methods share a name, the last one found wins.
                            for (int i = 0; i < complaintMethodBeanList.size(); i++) {
                                if (fangshiList.get(p).equals(complaintMethodBeanList.get(i).getName())) {
                                    complaintMethodBean = complaintMethodBeanList.get(i);
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.repair_tv_submit:
                // Submit checks phone, name, content, method, area, the category chain (and the
                // house for "户内"), nature and time, in that order. The first missing field gets a
                // toast and a break, and no request is sent.
                String phone = repairTvPhone.getText().toString();
                String name = repairTvName.getText().toString();
                String content = repairEtContent.getText().toString();
                if (phone.isEmpty()) {
                    ToastUtil.show("请输入联系方式");
                    break;
                }
                if (name.isEmpty()) {
                    ToastUtil.show("请输入联系人姓名");
                    break;
                }
                if (content.isEmpty()) {
                    ToastUtil.show("请填写报修内容");
                    break;
                }
                if (complaintMethodBean == null) {
                    ToastUtil.show("请选择报修方式");
                    break;
                }
                if (repairAreaBean == null) {
                    ToastUtil.show("请选择报修区域");
                    break;
                }
                // "公区" needs all three outdoor levels. "户内" also needs a house text and all three
                // indoor levels. Any other area name skips the category checks.
                if (repairAreaBean.getName().equals("公区")) {
                    if (outDoorBean == null) {
                        ToastUtil.show("请选择一级报修类别");
                        break;
                    }
                    if (outDoorBeanLevel2 == null) {
                        ToastUtil.show("请选择二级报修类别");
                        break;
                    }
                    if (outDoorBeanLevel3 == null) {
                        ToastUtil.show("请选择三级报修类别");
                        break;
                    }
                } else if (repairAreaBean.getName().equals("户内")) {
                    if (TextUtils.isEmpty(repairTvHouse.getText().toString().trim())) {
                        ToastUtil.show("请选择房产");
                        break;
                    }
                    if (inDoorBean == null) {
                        ToastUtil.show("请选择一级报修类别");
                        break;
                    }
                    if (inDoorBeanLevel2 == null) {
                        ToastUtil.show("请选择二级报修类别");
                        break;
                    }
                    if (inDoorBeanLevel3 == null) {
                        ToastUtil.show("请选择三级报修类别");
                        break;
                    }
                }

                if (repairNatureAssessmentBean == null) {
                    ToastUtil.show("请选择性质评估");
                    break;
                }
                if (appointTimePeriodBean == null) {
                    ToastUtil.show("请选择预约上门时间");
                    break;
                }
                // This dialog is closed by the createOrder callbacks, or by an upload failure.
                loadingDialog = new LoadingDialog.Builder(this).create();
                loadingDialog.show();

                // 上传图片, 完成后提交订单
                List<Uri> photos = photoSelectAdapter.getSelectedPhotos();
                if (photos != null && photos.size() != 0) {
                    // Collects the selected photos that have no uploaded entry yet; only these are
                    // uploaded.
                    List<Uri> imagesNotUploaded = new ArrayList<>();
                    for (Uri uri : photos) {
                        if (!uploadedImages.keySet().contains(uri)) {
                            imagesNotUploaded.add(uri);
                        }
                    }
                    // Drops entries for photos that were removed since an earlier attempt, so the
                    // map size can match the photo count. Removing keys while iterating the keySet
                    // of a ConcurrentHashMap does not throw.
                    for (Uri uri : uploadedImages.keySet()) {
                        if (!photos.contains(uri)) {
                            uploadedImages.remove(uri);
                        }
                    }
                    // The order is created only after the upload code sees every selected photo in
                    // uploadedImages.
                    uploadImageWithCallback(imagesNotUploaded, photos, new Runnable() {
                        @Override
                        public void run() {
                            createOrder(phone, name, content);
                        }
                    });
                } else {
                    // With no photos selected the order is created at once.
                    createOrder(phone, name, content);
                }
                break;
        }

    }

    /**
     * Builds bizData from the stored selections and wraps it with startFlowParamObject, whose
     * flowKey is "customer_repair_flow" and whose vars.stagingCode is the block code, then sends
     * the result. The submit checks have already made sure that each bean read here is set.
     */
    private void createOrder(String phone, String name, String content) {
        JSONObject banData = new JSONObject();
        banData.put("bx_dk", diKuaiName);
        banData.put("bx_dk_id", diKuaiId);
        banData.put("state", "added");
        // Only the day's date goes into bx_appoint_time; the period is sent separately as its id
        // and name below.
        banData.put("bx_appoint_time", bottomPickerBeans.get(dateDefaultPos).getData());
        banData.put("bx_mobile", phone);
        banData.put("bx_user", name);
        // House fields are sent only when a house was chosen; a block change clears them through
        // clearHouse.
        if (!id_name.equals("")) {
            banData.put("bx_build_id", id_1);
            banData.put("bx_house_id", id_3);
            banData.put("bx_unit_id", id_2);
            banData.put("bx_house", id_name);
        }
        banData.put("bx_way_id", complaintMethodBean.getKey());
        banData.put("bx_area_id", repairAreaBean.getKey());
        // The area name decides which chain supplies the line and the three category levels. The
        // major line comes from the level-1 category's expand data.
        if (repairAreaBean.getName().equals("公区")) {

            banData.put("line_key", outDoorBean.getExpand().getMajorLine().getKey());
            banData.put("line_name", outDoorBean.getExpand().getMajorLine().getName());
            banData.put("bx_cate_lv1", outDoorBean.getDataName());
            banData.put("bx_cate_lv1_id", outDoorBean.getDataKey());
            banData.put("bx_cate_lv2", outDoorBeanLevel2.getDataName());
            banData.put("bx_cate_lv2_id", outDoorBeanLevel2.getDataKey());
            banData.put("bx_cate_lv3", outDoorBeanLevel3.getDataName());
            banData.put("bx_cate_lv3_id", outDoorBeanLevel3.getDataKey());

        } else if (repairAreaBean.getName().equals("户内")) {
            banData.put("line_key", inDoorBean.getExpand().getMajorLine().getKey());
            banData.put("line_name", inDoorBean.getExpand().getMajorLine().getName());
            banData.put("bx_cate_lv1", inDoorBean.getDataName());
            banData.put("bx_cate_lv1_id", inDoorBean.getDataKey());
            banData.put("bx_cate_lv2", inDoorBeanLevel2.getDataName());
            banData.put("bx_cate_lv2_id", inDoorBeanLevel2.getDataKey());
            banData.put("bx_cate_lv3", inDoorBeanLevel3.getDataName());
            banData.put("bx_cate_lv3_id", inDoorBeanLevel3.getDataKey());
        }
        banData.put("bx_appoint_time_period_id", appointTimePeriodBean.getKey());
        banData.put("bx_property_ass_id", repairNatureAssessmentBean.getKey());
        banData.put("bx_content", content);
        // Placeholder value; it is replaced at the end of the try block, and stays empty if
        // parsing an attachment throws.
        banData.put("bx_attachment", "");
        banData.put("bx_property_ass", repairNatureAssessmentBean.getName());
        banData.put("bx_way", complaintMethodBean.getName());
        banData.put("bx_area", repairAreaBean.getName());
        banData.put("bx_appoint_time_period", appointTimePeriodBean.getName());

        // 处理图片
        try {
            JSONArray jsonArray = new JSONArray();
            // Every uploaded entry becomes one attachment, in map iteration order, not in the
            // order the photos were picked.
            for (Uri uri : uploadedImages.keySet()) {
                // Renames the upload keys to the form this request uses; for example
                // {"fileId":"a","fileName":"b","filePath":"c"} becomes
                // {"id":"a","name":"b","path":"c"}. The replacement works on the raw string, so
                // the same text inside values is also replaced.
                String imageJson = uploadedImages.get(uri).replace("fileId", "id").replace("fileName", "name").replace("filePath", "path");
                jsonArray.put(new org.json.JSONObject(imageJson));
            }
            banData.put("bx_attachment", jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject vars = new JSONObject();
        vars.put("stagingCode", diKuaiCode);

        JSONObject startFlowParamObject = new JSONObject();
        startFlowParamObject.put("vars", vars);
        startFlowParamObject.put("flowKey", "customer_repair_flow");


        // Top-level body: withModelKey false, the business data, and the flow start parameters.
        JSONObject object = new JSONObject();
        object.put("withModelKey", false);
        object.put("bizData", banData);
        object.put("startFlowParamObject", startFlowParamObject);

        RequestData.getRequest(object.toString(), Constants.UrlxcgdCustomerRepairStart, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show("工单创建失败");
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onResponse(String response) {
                // The dialog is closed before parsing, whatever the outcome.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                try {
                    BaseResponseBean resBean = JSON.parseObject(response, BaseResponseBean.class);
                    // On success the server message is shown and the page closes. On a false state
                    // the message is shown and the form stays filled, so the user can submit
                    // again.
                    if (resBean.isState()) {
                        ToastUtil.show(resBean.getMessage());
                        finish();
                    } else {
                        ToastUtil.show(resBean.getMessage());
                    }
                } catch (Exception s) {
                    ToastUtil.show("工单创建失败");
                }
            }
        });
    }

    /**
     * Replaces any open dialog with a new one, then starts the uploads with the total photo count
     * as the target.
     */
    private void uploadImageWithCallback(List<Uri> imagesNotUploaded, List<Uri> photos, Runnable runnable) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog.Builder(this).create();
        loadingDialog.show();
        uploadImageWithCallback(imagesNotUploaded, photos.size(), runnable);
    }

    /**
     * Detects completion by comparing the map size with the total photo count. For example, with 3
     * photos and 1 already uploaded, two uploads start; after the first success the size is 2 and
     * nothing runs; after the second it is 3 and the order is created. If everything is already
     * uploaded, the order is created at once.
     */
    private void uploadImageWithCallback(List<Uri> imagesNotUploaded, final int allPhotos, Runnable runnable) {
        if (allPhotos == uploadedImages.size()) {
            runnable.run();
            return;
        }
        for (final Uri uri : imagesNotUploaded) {
            // Uploads run in parallel, one call per photo. The map is only written on success, so
            // the size check passes exactly when the last missing photo succeeds.
            UploadUtil.uploadImageBackAll("", this, uri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String attachmentList, Object loadingDialog) {
                    uploadedImages.put(uri, attachmentList);
                    // 所有图片都上传完成后再执行回调
                    if (allPhotos == uploadedImages.size()) {
                        runnable.run();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Picker result: a null intent returns from the whole method, which also skips the
            // request-code-10 and request-code-11 handling.
            if (REQUEST_CODE_PICK == requestCode) {
                if (data == null)
                    return;
                List<Uri> selected = Matisse.obtainResult(data);

                if (selected != null && selected.size() > 0) {
                    photoSelectAdapter.addPhotos(selected);
                }
            }
        // House result for request code 10: stores the three ids and the name, and shows the name,
        // which the "户内" submit check reads.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            id_1 = data.getStringExtra("id_1");
            id_2 = data.getStringExtra("id_2");
            id_3 = data.getStringExtra("id_3");
            id_name = data.getStringExtra("id_name");
            repairTvHouse.setText(id_name);
        }
        if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                // A different block makes the old house invalid, so the house is cleared before
                // the new block is stored.
                if (!diKuaiId.equals(data.getStringExtra("DiKuaiID"))) {
                    clearHouse();
                }
                diKuaiId = data.getStringExtra("DiKuaiID");
                diKuaiCode = data.getStringExtra("DiKuaiCode");
                diKuaiName = data.getStringExtra("DiKuaiValue");
                repairTvDivide.setText(diKuaiName);
            } else if (resultCode == -5) {
                clearHouse();
                diKuaiId = "";
                diKuaiCode = "";
                diKuaiName = "";
                repairTvDivide.setText("请选择");
            }
        }
    }

    /**
     * Resets the house ids and name, so createOrder leaves out the house fields and the "户内"
     * submit check asks for a house again.
     */
    private void clearHouse() {
        id_1 = "";
        id_2 = "";
        id_3 = "";
        id_name = "";
        repairTvHouse.setText("");
    }

    /**
     * Returns the date distanceDay days from today as yyyy-MM-dd. Calendar is lenient by default,
     * so a day number past the end of the month rolls over into the next month or year.
     */
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        Date beginDate = new Date();
        Calendar date = Calendar.getInstance();
        date.setTime(beginDate);
        date.set(Calendar.DATE, date.get(Calendar.DATE) + distanceDay);
        Date endDate = null;
        try {
            endDate = dft.parse(dft.format(date.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dft.format(endDate);
    }

}
