/*
 * Shows one inspection work order: its devices, each device's resources, and a panel for the
 * current resource's check results, note and photos. The order can then be uploaded or closed.
 * Details come from a response cached by task id, or else from the presenter; showAll parses them,
 * builds allUpload and uploadMap, then renders the devices, the current resource and the times.
 * Input is kept per resource id in uploadMap, contentMap, resultMap and pictureMap. saveLastData
 * moves the on-screen values into uploadMap before any switch; onStop writes a draft to shared
 * preferences, and photo paths go to a database table. Upload runs getKeyListAgain, changUp and
 * gotoUp; closing checks matchesDataAgain and sends createSubmitData through endProcess. A BLE
 * scan for the resource's MAC feeds the Bluetooth status rows, and a timer repeats it through
 * onAccept.
 */
package com.example.shimaostaff.ProjectPolling;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.rongcloud.rtc.util.Utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.framehelper.rxjava.RxUtil;
import com.ck.internalcontrol.wedgit.CommonDialog;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.BaseActivity;
import com.example.shimaostaff.activity.CreateSendOrderActivity;
import com.example.shimaostaff.bean.NewFuZuZhiXinXiBean;
import com.example.shimaostaff.bluetoothopendoor.ThinmooApp;
import com.example.shimaostaff.checkworkordersdetail.adapter.PhotoSelectAdapter;
import com.example.shimaostaff.ckaddpage.Rectification.bean.NetPicture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.SavePicture;
import com.example.shimaostaff.ckaddpage.database.MyDatabase;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ArrayUtils;
import com.example.shimaostaff.tools.BackgroundUtils;
import com.example.shimaostaff.tools.DialogUtils;
import com.example.shimaostaff.tools.Glide4Engine;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.Logs;
import com.example.shimaostaff.tools.OnCommonListener;
import com.example.shimaostaff.tools.ShareUtils;
import com.example.shimaostaff.tools.TaskUpUtils;
import com.example.shimaostaff.tools.TaskUtils;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.tools.db.PollingDbHelper;
import com.example.shimaostaff.view.AlertDialog;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebLevel2Activity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.briroza.platform.framework.utils.Base64Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * [工單流程]
 */
public class PollingProcessActivity
        extends
        MVPBaseActivity<PollingDetailsContract.View, PollingDetailsPresenter>
        implements
            PollingDetailsContract.View, TaskUtils.OnAcceptListener, PhotoSelectAdapter.AddPhotoCallback {
    /**
     * Parsed from the "orderInfo" extra in init. In the history-detail path it stays this empty
     * bean, so init falls back to historyId when the bean's ids come back null or empty.
     */
    private PollingListBean.RowsBean orderBasicInfo = new PollingListBean.RowsBean();
    private Context context;

    @BindView(R.id.progress_bar)
    ProgressBar bluetoothBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.more_source_icon)
    ImageView ivMoreIcon;
    @BindView(R.id.fl_gongdan_web_right)
    FrameLayout flGDWebRight;

    /**
     * Set from the "showProcessDetails" extra. When true, showBasicInfo hides both basic-info
     * blocks and startBluetoothSearch only re-renders the header instead of scanning.
     */
    boolean showProcessDetails = false;
    /**
     * Replaced in showAll by the parsed details response. Most readers walk
     * getValue().getData().getEngineering_inspection_model() from it.
     */
    private PollingDetailsBean orderDetailsInfo = new PollingDetailsBean();

    @BindView(R.id.tv_up)
    TextView tvBasicInfoUp;
    @BindView(R.id.basicInfo1)
    RelativeLayout rlBasicInfo1;
    @BindView(R.id.basicInfo2)
    LinearLayout rlBasicInfo2;
    @BindView(R.id.tv_statue)
    TextView tvStatus;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_tiaoxian)
    TextView tvTiaoxian;
    @BindView(R.id.tv_name)
    TextView tvTypeName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_manager)
    TextView tvManager;

    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_done_date)
    TextView tvDoneDate;

    @BindView(R.id.tv_divide)
    TextView tvDivideName;
    @BindView(R.id.tv_relative_devices)
    TextView tvRelativeDevicesTitle;
    @BindView(R.id.devices_parent)
    LinearLayout llDevicesParent;

    @BindView(R.id.bluetooth_status_parent)
    RelativeLayout rlBluetoothStatusParent;
    @BindView(R.id.bluetooth_message)
    TextView tvBluetoothMessage;
    @BindView(R.id.bluetooth_retry)
    TextView tvBluetoothRetry;
    boolean readonlyFlag = false;
    boolean fromTodo = false;
    private String checkDeviceBluetoothId;
    private String proInsId; //当前流程的实例Id

    @BindView(R.id.action_resend)
    LinearLayout llActionResend;
    @BindView(R.id.action_history)
    LinearLayout llActionHistory;
    @BindView(R.id.actions)
    LinearLayout llActions;
    @BindView(R.id.tv_process_note)
    EditText etProcessNote;
    @BindView(R.id.tv_approve)
    TextView tvApprove;

    @BindView(R.id.basic_info_parent)
    LinearLayout llBasicInfoParent;
    @BindView(R.id.askForDelayParent)
    RelativeLayout rlAskForDelayParent;
    @BindView(R.id.askForDelay)
    RelativeLayout rlAskForDelay;

    @BindView(R.id.tv_source_code)
    TextView tvSourceCode;
    @BindView(R.id.tv_source_mac)
    TextView tv_source_mac;
    @BindView(R.id.tv_source_name)
    TextView tvSourceName;
    @BindView(R.id.tv_source_category)
    TextView tvSourceCategory;
    @BindView(R.id.tv_source_num)
    TextView tvSourceNum;
    @BindView(R.id.tv_source_pos)
    TextView tvSourcePos;

    @BindView(R.id.more_title)
    TextView tvMore;
    @BindView(R.id.process_parent)
    LinearLayout llProcessParent;
    @BindView(R.id.device_sources_parent)
    LinearLayout rlDeviceResourceParent;
    @BindView(R.id.sources_more)
    RelativeLayout rlSourcesMoreParent;
    @BindView(R.id.tv_more_sources_parent)
    LinearLayout llMoreSourcesParent;

    @BindView(R.id.tv_source_index)
    TextView tvSourceIndex;
    @BindView(R.id.history_parent)
    RelativeLayout rlHistoryParent;
    @BindView(R.id.resource_title_parent)
    RelativeLayout rlResourceTitleParent;

    @BindView(R.id.tv_source_title)
    TextView tvNowSourceTitle;
    @BindView(R.id.progress_bar_rl)
    ProgressBar progress_bar_rl;
    @BindView(R.id.resource_line)
    View viewResourceLine;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Marker and separator. instanceAll appends it to server content so entries the user has not
     * touched end with it; savePhotoList joins photo paths with it; changUp joins resource id,
     * path and index with it in the upload tag that onSuccess splits again.
     */
    public static final String INITDATA = "INITDATA##";

    @BindView(R.id.recycler_img_list)
    RecyclerView recyclerImgList;
    /**
     * True when the details were rendered from the cached response rather than fetched.
     */
    boolean isShowLocalData = false;
    boolean stopFlag = false;
    private List<String> bluetoothScanResults = new ArrayList<>();
    private boolean showMore = false;
    /**
     * Index into the current device's resources. deviceChanged resets it to 0, and the source
     * chooser moves it.
     */
    private int currentResourceIndex = 0;
    private PollingDeviceView currentDeviceView;
    private String currentBluetooth;
    /**
     * Parsed from F_STATUS in init. 2 shows "in process" and preloads saved photo rows, and 4
     * means closed, which makes the screen read-only in many places. showBasicInfo forces 4 when
     * isFromGDLb is set, and a failed detail load also sets 4 so onStop saves no draft.
     */
    private int status = -1;
    private PollingChooseSourceView moreView;
    private PhotoSelectAdapter photoSelectAdapter;
    private static final int REQUEST_CODE_PICK = 1001;
    private String taskId, historyId;
    String photoUrl;
    private String diKuaiCodeNet;
    private boolean clickXq;
    //存储本地
    private ArrayMap<String, PollingProcessRequestBean> uploadMap = new ArrayMap<>();
    /**
     * One request bean per device instruction and per sub-resource, rebuilt by instanceAll.
     * savePhotoList and getKeyListAgain overwrite the current resource's entry. The
     * submitBtnLiveData observer scans it to decide whether the approve button shows.
     */
    private ArrayList<PollingProcessRequestBean> allUpload = new ArrayList<>();
    /**
     * Both maps are keyed by resource id. They are filled from the shared-preference draft in
     * getShareData and from uploadMap in getMapData, and resourceChanged reads them before the
     * server values.
     */
    private ArrayMap<String, String> contentMap = new ArrayMap<>();
    private ArrayMap<String, String> resultMap = new ArrayMap<>();
    /**
     * Pictures per resource id. Entries named "offline" carry a local content Uri in their path
     * and are the ones uploadImage() sends.
     */
    private Map<String, List<Picture>> pictureMap = new ArrayMap<>();
    private Map<String, List<SavePicture>> pictureMapAgain = new ArrayMap<>();
    /**
     * Remembers per resource id whether the "view more" section was expanded, so switching back
     * restores it.
     */
    private Map<String, Boolean> showMoreMap = new ArrayMap<>();
    /**
     * Number of check items per resource id, from getAllCounts. Both completeness checks compare a
     * result's parsed list size to this; a missing entry counts as 0.
     */
    private Map<String, Integer> instructionListMap = new ArrayMap<>();
    /**
     * The resource currently on screen. It is set in resourceChanged and is the target of
     * saveLastData, savePhotoList and getKeyListAgain.
     */
    private PollingDetailsBean.InstructionDtoBean instructionDtoBean = new PollingDetailsBean.InstructionDtoBean();

    private Gson gson = new Gson();
    /**
     * Filled from upload callbacks, hence the concurrent map. Each local Uri maps to the JSON of
     * its uploaded Picture, or to a failure text; the batch is complete when the map's size
     * reaches the number of URIs sent.
     */
    private final Map<Uri, String> uploadedImages = new ConcurrentHashMap<>();
    private List<Uri> failUri = new ArrayList<>();
    private List<Picture> imgPath = new ArrayList<>();
    /**
     * Resource ids whose pictures uploadImage() walks through, using the index field as its
     * cursor.
     */
    private List<String> keyList = new ArrayList<>();
    /**
     * Size of uploadMap after getAllCounts. matchesData requires requestBeans to reach exactly
     * this size.
     */
    private int allCounts = 0;
    private List<PollingProcessRequestBean> requestBeans = new ArrayList<>();
    /**
     * Posted with postValue because matchesDataAgain runs on a background thread. The observer
     * registered in initDevices recomputes tvApprove's visibility on every post.
     */
    private MutableLiveData<Boolean> submitBtnLiveData = new MutableLiveData<>();
    /**
     * Saved photo rows for the whole task from getPhotoListAll. They are handed to the source
     * chooser so it can mark finished resources.
     */
    private List<SavePicture> meterReadListBeanAll = new ArrayList<>();
    private boolean uploadFailedOneTime = false;
    private PollingHistoryView pollingHistoryView;
    private String successResid;
    boolean searchStart = true;
    boolean searchList = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind has to come before init, because init sets visibilities on bound views
        // straight away.
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_polling_process);
        uploadFailedOneTime = false;
        context = PollingProcessActivity.this;

        // The BLE manager is initialised with the application before it is configured. It
        // reconnects once after 5000 ms, and operations time out after 5000 ms.
        BleManager.getInstance().init(this.getApplication());
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setOperateTimeout(5000);
        ButterKnife.bind(this);
        init();
        bluetoothScanResults.clear();
        meterReadListBeanAll.clear();
    }

    /**
     * 根据临时资源获取的mac地址进行搜索
     */
    private void searchBLByMac(String mac) {
        if(status == 4) {
            return;
        }

        if(mac == null || mac.equals("")) {
            mac = currentBluetooth;
        }

        if(mac == null || mac.equals("")) {
            return;
        }

        // Starts the spinner and the retry timer chain before the scan. onAccept later calls back
        // here, so scanning repeats while the screen stays open.
        startBluetoothSearch();
        // Inserts colons into a bare hex MAC for the scan rule. "A1B2C3D4E5F6" becomes
        // "A1:B2:C3:D4:E5:F6:" after the replace, and dropping the last character gives
        // "A1:B2:C3:D4:E5:F6".
        if(!mac.contains(":")) {
            mac = mac.replaceAll("(.{2})", "$1:");
            mac = mac.substring(0, mac.length() - 1);
        }
        // The rule restricts the scan to that one MAC, with a 10000 ms timeout.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setDeviceMac(mac)
                .setScanTimeOut(10000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onScanning(BleDevice result) {
                result.getMac().replace(":", "");
                updateCurrentDeviceResourcesBluetoothFlag(true);
            }

            // With no result or exactly one matching device, the resource panel is refreshed
            // through updateCurrentDeviceResourcesBluetoothFlag; a larger list leaves the panel as
            // it is.
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                if (scanResultList.size() == 0) {
                    updateCurrentDeviceResourcesBluetoothFlag(false);
                } else if (1 == scanResultList.size()) {
                    updateCurrentDeviceResourcesBluetoothFlag(true);
                }
            }
        });
    }

    /**
     * 基础信息
     */
    private void showBasicInfo() {
        if(showProcessDetails) {
            rlBasicInfo1.setVisibility(View.GONE);
            rlBasicInfo2.setVisibility(View.GONE);
            rlDeviceResourceParent.setAlpha(1.0f);
            llProcessParent.setAlpha(1.0f);

            etProcessNote.setEnabled(false);
            recyclerImgList.setEnabled(true);
            recyclerImgList.setTag(1.0f);

            //关闭蓝牙提示
            bluetoothBar.setVisibility(View.GONE);
            rlBluetoothStatusParent.setVisibility(View.GONE);

        } else {
            tvTypeName.setText(orderBasicInfo.getF_WP_NAME());
            // Status text: 2 is "in process", 4 is "closed", and any other value is "newly
            // created".
            if(status == 2) {
                tvStatus.setText("处理中");
                tv_info.setText("处理中");
            } else if(status == 4) {
                tvStatus.setText("已关闭");
                tv_info.setText("已关闭");
            } else {
                tvStatus.setText("新生成");
                tv_info.setText("新生成");
            }


            // This runs after the status text is set, so the header keeps the original status
            // while actions and later checks treat the order as closed.
            if(isFromGDLb) {
                status = 4;
                updateCurrentDeviceResourcesBluetoothFlag(false);
            }
            // The action bar is hidden for closed orders and when the screen was opened as a
            // history detail.
            llActions.setVisibility(status == 4 || clickXq? View.GONE : View.VISIBLE);
            tvOrderNo.setText(orderBasicInfo.getF_ORDER_NO());
            queryApprovalDetailList(orderBasicInfo.getF_ORDER_NO());
            tvTiaoxian.setText(orderBasicInfo.getF_TX_NAME());
            tvManager.setText(orderBasicInfo.getAuditor_name_());
        }
    }

    /**
     * The create time always comes from orderBasicInfo. Deadline and finish times need the details
     * model and are trimmed before display.
     */
    private void showTime() {
        tvCreateDate.setText(orderBasicInfo.getFCreateTime());
        if(orderDetailsInfo.getValue() == null){
            return;
        }
        if(orderDetailsInfo.getValue().getData() != null){
            if(orderDetailsInfo.getValue().getData().getEngineering_inspection_model() != null){
                String deadlineTime = orderDetailsInfo.getValue().getData().getEngineering_inspection_model().getF_DEADLINE_TIME();
                // Strings longer than 16 characters lose their last 3, so "yyyy-MM-dd HH:mm:ss"
                // shows as "yyyy-MM-dd HH:mm". Shorter strings stay as they are, and null becomes
                // "".
                if (deadlineTime != null && deadlineTime.length() > 16) {
                    // 使用 substring 方法去掉秒
                    deadlineTime = deadlineTime.substring(0, deadlineTime.length() - 3);
                } else if (deadlineTime == null) {
                    deadlineTime = "";
                }
                String finishTime = orderDetailsInfo.getValue().getData().getEngineering_inspection_model().getF_ACT_FINISH_TIME();
                if (finishTime != null && finishTime.length() > 16) {
                    // 使用 substring 方法去掉秒
                    finishTime = finishTime.substring(0, finishTime.length() - 3);
                } else if (finishTime == null) {
                    finishTime = "";
                }
                if(fromTodo) {
                    tvEndDate.setText(deadlineTime);
                    tvDoneDate.setText("");
                } else {
                    tvEndDate.setText(deadlineTime);
                    tvDoneDate.setText(finishTime);
                }
                // showBasicInfo runs here only when the model is present, after the details have
                // been parsed.
                showBasicInfo();
            }
        }
    }

    /**
     * 接口中添加的数据，具体详情
     */
    private void showDetailsInfo() {
        initDevices();
    }

    private List<PollingDetailsBean.SubDeviceBean> devices;

    /**
     * Sets up the device list, builds uploadMap through getAllCounts, selects the first device
     * view and registers the approve-button observer.
     */
    private void initDevices() {
        tvDivideName.setText(orderDetailsInfo.getValue().getData().getEngineering_inspection_model().getF_DIVIDE_NAME());
        devices = orderDetailsInfo.getDevicesList();
        // A null list returns before the title is set. An empty list returns after showing "(0)",
        // so no device view, observer or Bluetooth prompt is set up.
        if(devices == null) return;
        tvRelativeDevicesTitle.setText(String.format("已关联设施(%d)", devices != null ? devices.size() : 0));
        if(devices.size() == 0) return;

        // uploadMap and the counts are built on the main thread, which also reads and saves
        // uploadMap (an ArrayMap, not safe across threads).
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getAllCounts(devices);
            }
        });
        // addDevices returns the device view that becomes current. Its click callback decides
        // whether the user may switch to another device.
        currentDeviceView = PollingUIHelper.addDevices(llDevicesParent, devices, new PollingDeviceView.PollingDeviceInterface() {
            /**
             * 点击设施
             * @param deviceView
             * @param index
             */
            @Override
            public void onDeviceCilck(PollingDeviceView deviceView, int index, String mac) {
                // The photo list and the current resource's input are saved first, so nothing
                // typed is lost when the panel is rebuilt for the new device.
                savePhotoList(false, false);
                imgPath.clear();
                saveLastData();
                // Switching is allowed when clock_sequence is not "1" (unordered), when the screen
                // is read-only, or when every device before the index is done. Otherwise a dialog
                // says the order must be inspected in sequence.
                if (!(orderDetailsInfo.getValue().getData().getEngineering_inspection_model().getClock_sequence().equalsIgnoreCase("1")) || readonlyFlag || PollingUIHelper.DeviceAllDoneBeforeIndex(llDevicesParent, index)) {
                    PollingUIHelper.deviceClick(llDevicesParent, deviceView);
                    currentDeviceView = deviceView;
                    // deviceChanged resets to the first resource and calls resourceChanged(true),
                    // which already scans for that resource's MAC.
                    deviceChanged();
                    updateCurrentDeviceResourcesBluetoothFlag(false);

                    // 根据是否存在mac决定是否启动蓝牙搜索
                    if (mac != null && mac.length() > 0) {
                        if (status == 4) {
                            rlBluetoothStatusParent.setVisibility(View.GONE);
                        } else {
                            rlBluetoothStatusParent.setVisibility(View.VISIBLE);
                            PollingUIHelper.updateSourcesCloseBluetoothFlag(rlDeviceResourceParent, false);
                            searchBLByMac(null);
                        }
                    } else {
                        PollingUIHelper.updateSourcesCloseBluetoothFlag(rlDeviceResourceParent, true);
                        rlBluetoothStatusParent.setVisibility(View.GONE);
                    }
                } else {
                    CommonDialog.showLoading(PollingProcessActivity.this, null, "该工单为有序巡检工单，请按照顺序完成资源的巡检工作！");
                    CommonDialog.showCommonKnowMsg("我知道了");
                }
            }
        });

        // Builds the resource panel for the initial device. Calling it before the observer ensures
        // instructionDtoBean is set by the time saves happen.
        deviceChanged();
        this.submitBtnLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Visibility is recomputed from allUpload rather than taken from the posted value.
                // Any entry with empty or INITDATA-only content, or an empty result, hides the
                // approve button.
                if (status == 4 || isFromGDLb) {
                    tvApprove.setVisibility(View.GONE);
                } else {
                    int number = 0;
                    for (PollingProcessRequestBean allpoll : allUpload) {
                        String content = allpoll.getContent();
                        String result = allpoll.getResult();
                        if (content == null || "".equals(content) || INITDATA.equals(content) || result == null || "".equals(result)) {
                            number++;
                        }
                    }
                    if (number == 0) {
                        tvApprove.setVisibility(View.VISIBLE);
                    } else {
                        tvApprove.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Runs last, so currentDeviceView is already set for the Bluetooth id lookup.
        askOpenBluetooth();

    }

    /**
     * isFromGDLb always locks the note and hides the delay request; otherwise readonlyFlag decides
     * both.
     */
    private void updateReadOnlyFlag() {
        if(isFromGDLb) {
            rlAskForDelayParent.setVisibility(View.GONE);
            etProcessNote.setEnabled(false);
        } else {
            rlAskForDelayParent.setVisibility(readonlyFlag ? View.GONE : View.VISIBLE);
            etProcessNote.setEnabled(!readonlyFlag);
        }
    }

    /**
     * Reads the intent extras and chooses the ids. It then loads the details from cache or server
     * and sets up the history view and the photo adapter.
     */
    protected void init() {
        isFromGDLb = getIntent().getBooleanExtra("isFromGDLb", false);
        showProcessDetails  = getIntent().getBooleanExtra("showProcessDetails", false);
        if (!showProcessDetails) {
            String orderInfo = getIntent().getStringExtra("orderInfo");
            if (orderInfo == null || orderInfo.length() == 0) {
                ToastUtil.show("获取工单信息失败");
                finish();
            }
            orderBasicInfo = gson.fromJson(orderInfo, PollingListBean.RowsBean.class);
            if (orderBasicInfo == null) {
                ToastUtil.show("获取工单信息失败");
                finish();
            } else {
                // F_STATUS must be numeric; Integer.parseInt throws NumberFormatException
                // otherwise.
                status = Integer.parseInt(orderBasicInfo.getF_STATUS());
                proInsId = orderBasicInfo.getParentInstId();
                // The parent instance id is used unless it is null, empty or "0"; in those cases
                // the order's own proInsId is used.
                if (orderBasicInfo.getParentInstId() == null  ||
                        "".equals(orderBasicInfo.getParentInstId()) || "0".equals(orderBasicInfo.getParentInstId())) {
                    proInsId =  orderBasicInfo.getProInsId();
                }
            }
        } else {
            // The history-detail path needs only detailId; history and resend actions are hidden
            // there.
            historyId = getIntent().getStringExtra("detailId");
             clickXq = getIntent().getBooleanExtra("clickXq", false);
            if(historyId == null) {
                ToastUtil.show("获取工单信息失败");
                finish();
            }

            llActionHistory.setVisibility(View.GONE);
            llActionResend.setVisibility(View.GONE);
        }

        readonlyFlag = getIntent().getBooleanExtra("readonly", true);
        fromTodo = getIntent().getBooleanExtra("todoFlag", false);

        if(fromTodo) {
            rlBluetoothStatusParent.setVisibility(View.VISIBLE);
        } else {
            rlBluetoothStatusParent.setVisibility(View.GONE);
        }

        updateReadOnlyFlag();
        createLoading();
        showLoading();
        taskId = orderBasicInfo == null ? historyId : (fromTodo ? orderBasicInfo.getTaskId() : orderBasicInfo.getProInsId());
        if(taskId == null || taskId.equals("")) {
            taskId = historyId;
        }
        // For an in-process order, photo rows for the whole task are preloaded so the source
        // chooser can show finished resources.
        if(status == 2) {
            getPhotoListAll(taskId, false, null);
        }

        PollingDbHelper.getInstance().queryResponseByTaskId(taskId).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String response) {
                if(TextUtils.isEmpty(response)) {
                    isShowLocalData = false;
                    if(fromTodo) {
                        if(clickXq) {
                            mPresenter.getPollingTodoDetails(historyId);
                        } else {
                            mPresenter.getPollingTodoDetails(taskId);
                        }
                    }else {
                        if(clickXq) {
                            mPresenter.getPollingDoneDetails(historyId);
                        } else {
                            mPresenter.getPollingDoneDetails(proInsId);
                        }
                    }
                } else {
                    isShowLocalData = true;
                    getPollingDetailsSuccess(response, 1);
                }
            }
        });

        rlHistoryParent.setVisibility(View.GONE);
        pollingHistoryView = PollingUIHelper.addPollingHistoryView(rlHistoryParent, new PollingHistoryView.PollingHistoryInterface() {
            @Override
            public void onCheckHistoryDetails(PollingHistoryBean.ValueBean valueBean) {
                // A history entry opens another instance of this activity in read-only
                // history-detail mode for that entry's instance id.
                Intent intent = new Intent(PollingProcessActivity.this, PollingProcessActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("todoFlag", false);
                bundle.putBoolean("readonly", true);
                bundle.putBoolean("showProcessDetails", true);
                bundle.putBoolean("clickXq", true);
                bundle.putString("detailId", valueBean.getInstId());

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // setOrderType needs status, so this must stay after status is parsed above.
        photoSelectAdapter = new PhotoSelectAdapter(this);
        recyclerImgList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerImgList.setAdapter(photoSelectAdapter);
        photoSelectAdapter.setAddPhotoCallback(this, this);
        photoSelectAdapter.setOrderType(status);
    }

    /**
     * Requires network and a non-empty note. The heavy work in getKeyListAgain then runs off the
     * main thread, with the overlay progress bar shown meanwhile.
     */
    private void doUpload() {
        if (!Utils.isNetWorkAvailable(this)) {
            ToastUtil.show("无法连接数据，请查看网络是否正常！");
            return;
        }
        if (TextUtils.isEmpty(etProcessNote.getText().toString())) {
            ToastUtil.show("请输入处理说明");
            return;
        }
        progress_bar_rl.setVisibility(View.VISIBLE);
        BackgroundUtils.getInstance().startThread(new Runnable() {
            @Override
            public void run() {
                getKeyListAgain();
            }
        });
    }
    /**
     * Closing needs network, a note and a passing matchesDataAgain. That check uses neetUpload and
     * notNeetUpload, which only getKeyListAgain fills; before any upload in this session both are
     * empty and the check passes.
     */
    private void doSubmit() {
        if (!Utils.isNetWorkAvailable(this)) {
            ToastUtil.show("无法连接数据，请查看网络是否正常！");
            return;
        }
        if (TextUtils.isEmpty(etProcessNote.getText().toString())) {
            ToastUtil.show("请输入处理说明");
            return;
        }
        // 判断数据是否完整化
        if(!matchesDataAgain(false)) {
            ToastUtil.show("当前工单未完成！");
            return;
        }
        progress_bar_rl.setVisibility(View.VISIBLE);
        // createSubmitData returns "" on any exception, and that empty string is still handed to
        // endProcess.
        String params = createSubmitData();
        mPresenter.endProcess(params);
    }

    /**
     * Clears and refills the resource-source fields for the current device. It restores the draft
     * once, builds the source chooser dialog and switches to the first resource.
     */
    private void deviceChanged() {
        tvSourceCode.setText("");
        tv_source_mac.setText("");
        tvSourceName.setText("");
        tvSourceCategory.setText("");
        tvSourceNum.setText("");
        tvSourcePos.setText("");
        PollingDetailsBean.SubDeviceBean device = currentDeviceView.getDevice();
        if (device != null) {
            tvSourceCode.setText(device.getF_RES_CODE());
            tvSourceName.setText(device.getF_RES_NAME());
            tvSourceCategory.setText(device.getF_RES_TYPE());
            tvSourceNum.setText(device.getF_RES_COUNT());
            tvSourcePos.setText(device.getF_RES_LOCATION());
            // The shared-preference draft is read only while contentMap is still empty, so it is
            // loaded once per screen.
            if (contentMap.size() == 0) {
                getShareData();
            }
            List<PollingDetailsBean.InstructionDtoBean> allSources = device.getAllSources();
            if(allSources != null && allSources.size() >= 1 && allSources.get(0) != null) {
                String mac = allSources.get(0).getMac();
                tv_source_mac.setText(mac == null ? "" : mac);
            }

            List<PollingDetailsBean.InstructionDtoBean> newSource = new ArrayList<>();
            if (resultMap.size() == 0) {
                newSource.addAll(allSources);
            } else {
                for (PollingDetailsBean.InstructionDtoBean instructionDtoBean : allSources) {
                    String resId = instructionDtoBean.getResId();
                    String res = resultMap.get(resId);
                    String con = contentMap.get(resId);
                    // Only a saved result equal to "[]" is written back here. Other saved results
                    // reach the current resource later in resourceChanged through resultMap.
                    if (!TextUtils.isEmpty(res) && TextUtils.equals("[]", res)) {
                        instructionDtoBean.setResult(res);
                    }
                    if (!TextUtils.isEmpty(con)) {
                        instructionDtoBean.setContent(con);
                    }
                    newSource.add(instructionDtoBean);
                }
            }
            // The chooser shows each source with its saved photo rows. A pick saves the current
            // input and then moves to the chosen index.
            moreView = PollingUIHelper.addDeviceChooseSourcesView(this, newSource, meterReadListBeanAll, new PollingChooseSourceView.PollingChooseSourceInterface() {
                @Override
                public void onSourceCilck(int index) {
                    DialogUtils.dismissDialog();
                    imgPath.clear();
                    saveLastData();
                    // 判断是否是有序的
                    if (!"1".equals(orderDetailsInfo.getValue().getData().getEngineering_inspection_model().getClock_sequence()) || currentDeviceView.getDevice().getResource(currentResourceIndex).isDone()) {
                        currentResourceIndex = index;
                        resourceChanged(false);
                    } else {
                        ToastUtil.show("该工单为有序巡检工单，请先完成当前资源的巡检工作！");
                    }
                }
            });

            // The dialog is only created here; it is shown later by clickMore through
            // DialogUtils.showDialog.
            DialogUtils.createBottomDialog(this, moreView);
        }
        currentResourceIndex = 0;
        resourceChanged(true);
    }

    /**
     * Shows resource currentResourceIndex of the current device and restores its note, result and
     * photos. It also starts a scan when the device changed, and requests that resource's history.
     */
    private void resourceChanged(boolean fromDataSourceChange) {
        // The counter is one-based; index 0 of a device with 3 resources shows "资源: 1/3".
        tvSourceIndex.setText(String.format("资源: %d/%d", currentResourceIndex + 1, currentDeviceView.getDevice().getResourceCount()));
        instructionDtoBean = currentDeviceView.getDevice().getResource(currentResourceIndex);
        if(instructionDtoBean == null) {
            return;
        }
        currentBluetooth = instructionDtoBean.getBluetooth();
        // Scanning starts only when the device changed (true from deviceChanged) and the order is
        // open; picking another source keeps the previous scan state.
        if(fromDataSourceChange && status != 4) {
            updateCurrentDeviceResourcesBluetoothFlag(false);
            searchBLByMac(currentBluetooth);
        }
        if (instructionDtoBean != null) {
            rlResourceTitleParent.setVisibility(View.VISIBLE);
            viewResourceLine.setVisibility(View.VISIBLE);
            rlDeviceResourceParent.setVisibility(View.VISIBLE);
            tvNowSourceTitle.setText(instructionDtoBean.getName());
            llMoreSourcesParent.setVisibility(currentDeviceView.getDevice().getResourceCount() > 1 ? View.VISIBLE : View.GONE);
            rlSourcesMoreParent.setVisibility(View.GONE);
            String resId = instructionDtoBean.getResId();

            // 回显该资源的
            getMapData(resId);
            String contentKey = contentMap.get(resId);
            // The note comes from the saved value first, then from the server content. If both are
            // missing it shows "no processing note" when read-only, or stays empty when editable.
            contentKey = TextUtils.isEmpty(contentKey) ? instructionDtoBean.getContent() : contentKey;
            this.etProcessNote.setText(contentKey == null ? (readonlyFlag ? "无处理说明" : "") : contentKey);

            String resultStr = resultMap.get(resId);
            resultStr = TextUtils.isEmpty(resultStr) ? instructionDtoBean.getResult() : resultStr;
            instructionDtoBean.setResult(resultStr);


            // 图片也获取出来
            List<Picture> pictures = new ArrayList<>();
            // Clearing the adapter with an empty list first keeps photos of the previous resource
            // from showing when none are found below.
            photoSelectAdapter.addPhotosPicture(pictures);
            List<Picture> pics = pictureMap.get(resId);
            if (pics != null) {
                for (Picture picture : pics) {
                }
            }
            // A resource with server content takes its photos from pictureMap or, failing that,
            // from the picUrl JSON; parse errors leave it without photos. A resource without
            // content loads its photos from the database row instead.
            if (instructionDtoBean.getContent() != null && !instructionDtoBean.getContent().equals("")) {
                if (pics == null || pics.size() == 0) {
                    String picUrl = instructionDtoBean.getPicUrl();
                    if (!TextUtils.isEmpty(picUrl)) {
                        try {
                            pics = gson.fromJson(picUrl, new TypeToken<List<Picture>>() {
                            }.getType());
                            if (pics != null) {
                                for (Picture picture : pics) {
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                if (pics != null && pics.size() > 0) {
                    imgPath.clear();
                    imgPath.addAll(pics);
                    photoSelectAdapter.addPhotosPicture(imgPath);
                    // Photos found here are written back to the database row, so getPhotoList and
                    // the chooser see them later.
                    savePhotoList(false,false);
                }
            } else {
                getPhotoList();
            }

            Boolean b = showMoreMap.get(instructionDtoBean.getResId());
            showMore = b == null ? false : b;
            tvMore.setText(showMore ? "收起更多" : "查看更多");
            ivMoreIcon.setImageResource(showMore ? R.drawable.ic_arrow_blue_up : R.drawable.ic_arrow_blue_down);
            showMoreChanged();
            // Any exception while reading the instance id sends the history request with an empty
            // instance id instead.
            try {
                String proc_inst_id = orderDetailsInfo.getValue().getData().getEngineering_inspection_model().getProc_inst_id_();
                mPresenter.getHistory(instructionDtoBean.getResCode(), proc_inst_id);
            } catch (Exception e) {
                mPresenter.getHistory(instructionDtoBean.getResCode(), "");
            }
        } else {
            llMoreSourcesParent.setVisibility(View.GONE);
            rlResourceTitleParent.setVisibility(View.GONE);
            viewResourceLine.setVisibility(View.GONE);
            rlDeviceResourceParent.setVisibility(View.GONE);
            rlSourcesMoreParent.setVisibility(View.GONE);
        }

        // A closed order always ends with the Bluetooth prompt, resend, delay request and note
        // editing disabled, whatever the branches above did.
        if(status == 4) {
            rlBluetoothStatusParent.setVisibility(View.GONE);
            llActionResend.setVisibility(View.GONE);
            rlAskForDelayParent.setVisibility(View.GONE);
            etProcessNote.setEnabled(false);
        }
    }

    /**
     * Rebuilds the check-item panel for the current resource, passing the device-level Bluetooth
     * id and status. It returns quietly if the device or resource is missing.
     */
    private void showMoreChanged() {
        if (currentDeviceView == null) {
            return;
        }

        if (currentDeviceView.getDevice() == null) {
            return;
        }

        if (currentDeviceView.getDevice().getResource(currentResourceIndex) == null) {
            return;
        }

        PollingDetailsBean.InstructionDtoBean resource = currentDeviceView.getDevice().getResource(currentResourceIndex);
        PollingUIHelper.addDeviceSourceWorkings(rlDeviceResourceParent, resource, true, readonlyFlag, currentDeviceView.getDevice().getInstructionDto().getBluetooth(), status);
    }

    /**
     * Refreshes the resource panel's state. A device without a Bluetooth id hides the status row
     * and, when closed, locks the items and note. A device with an id is marked as detected and
     * shows "Bluetooth check succeeded".
     */
    private void updateCurrentDeviceResourcesBluetoothFlag(boolean ok) {
        rlDeviceResourceParent.setAlpha(1f);
        llProcessParent.setAlpha(1f);
        etProcessNote.setEnabled(true);
        checkDeviceBluetoothId = currentDeviceView.getDevice().getInstructionDto() == null ? null : currentDeviceView.getDevice().getInstructionDto().getBluetooth();
        if (checkDeviceBluetoothId == null || checkDeviceBluetoothId.length() == 0) {
            rlBluetoothStatusParent.setVisibility(View.GONE);
            if(status == 4) {
                rlDeviceResourceParent.setAlpha(1f);
                PollingUIHelper.updateSourcesCloseBluetoothFlag(rlDeviceResourceParent, false);
                etProcessNote.setEnabled(false);
            } else {
                PollingUIHelper.updateSourcesCloseBluetoothFlag(rlDeviceResourceParent, true);
            }
            return;
        }

        if (currentDeviceView != null) {
            currentDeviceView.updateBluetoothFlag(true);
        }
        PollingUIHelper.updateSourcesCloseBluetoothFlag(rlDeviceResourceParent, true);
        if(status == 4) {
            rlDeviceResourceParent.setAlpha(1f);
        } else {
            rlDeviceResourceParent.setAlpha(1f);
        }
        llProcessParent.setAlpha(1f);
        etProcessNote.setEnabled(true);
        recyclerImgList.setEnabled(false);
        recyclerImgList.setTag(2);

        //关闭蓝牙提示
        bluetoothBar.setVisibility(View.GONE);
        tvBluetoothMessage.setText("蓝牙检测成功");
        tvBluetoothRetry.setVisibility(View.GONE);

        // Closed orders end with the note locked and the status row hidden, after the success text
        // was set above.
        if(status == 4) {
            etProcessNote.setEnabled(false);
            rlBluetoothStatusParent.setVisibility(View.GONE);
        }
    }


    /**
     * Bluetooth is requested only for editable, open orders whose current device has a Bluetooth
     * id; the rest goes through checkPermission.
     */
    private void askOpenBluetooth() {
        if (orderDetailsInfo == null || status == 4 || readonlyFlag) {
            return;
        }

        if (currentDeviceView == null) {
            return;
        }
        // 取的第一个设备
        String bluetoothId = currentDeviceView.getDevice().getInstructionDto().getBluetooth();
        if (bluetoothId == null || bluetoothId.length() == 0) {
            return;
        }
        checkPermission();
    }

    @Override
    public void getPollingDetailsSuccess(String response, int data) {
        showAll(response, data);
    }

    /**
     * Rendering waits one 200 ms timer tick. Parsing has to come before getDiKuaiCode and
     * instanceAll, and instanceAll has to come before showDetailsInfo, whose observer reads
     * allUpload.
     */
    private void showAll(String response, int data) {
        TaskUtils.doTimingTask(200, new TaskUtils.OnAcceptListener() {
            @Override
            public void onAccept() {
                llActions.setVisibility(status != 4 && !clickXq ? View.VISIBLE : View.GONE);
                dismissLoading();
                orderDetailsInfo = gson.fromJson(response, PollingDetailsBean.class);
                getDiKuaiCode();
                instanceAll();
                // The timer is cancelled inside its own callback, so the rendering runs once.
                TaskUtils.cancelTimingTask();
                showDetailsInfo();
                showTime();
            }
        });
    }

    /**
     * Rebuilds allUpload from the devices and their sub-resources. It can also show the approve
     * button when nothing is left unfinished.
     */
    private void instanceAll() {
        allUpload.clear();
        if(status ==  4) {
            return;
        }
        if(orderDetailsInfo == null) {
            return;
        }
        if(orderDetailsInfo.getDevicesList() == null) {
            return;
        }

        List<PollingDetailsBean.SubDeviceBean> allDevices = orderDetailsInfo.getDevicesList();
        int number = 0;
        for(PollingDetailsBean.SubDeviceBean allDevice: allDevices) {
            PollingDetailsBean.InstructionDtoBean instructionDto = allDevice.getInstructionDto();
            // A device with no instruction or resource id ends the whole build. Entries added so
            // far stay, and the approve check after the loop is skipped.
            if (instructionDto == null) {
                return;
            }
            if (instructionDto.getResId() == null) {
                return;
            }
            // Content is stored with INITDATA appended, e.g. "ok" becomes "okINITDATA##".
            // getKeyListAgain treats such entries as unedited until the user's note replaces the
            // content.
            PollingProcessRequestBean pollingProcess = new PollingProcessRequestBean(instructionDto.getResId(), orderBasicInfo.getProInsId(),
                    instructionDto.getResult(), instructionDto.getPicUrl(), instructionDto.getContent() + INITDATA);
            allUpload.add(pollingProcess);
            // The unfinished count uses the server's raw content and result, not the suffixed
            // copy.
            if (instructionDto.getContent() == null || "".equals(instructionDto.getContent()) || INITDATA.equals(instructionDto.getContent()) || instructionDto.getResult() == null || "".equals(instructionDto.getResult())) {
                number++;
            }
            List<PollingDetailsBean.InstructionDtoBean> deviceList = instructionDto.getDeviceList();
            for (PollingDetailsBean.InstructionDtoBean instruction : deviceList) {
                PollingProcessRequestBean item = new PollingProcessRequestBean(instruction.getResId(), orderBasicInfo.getProInsId(),
                        instruction.getResult(), instruction.getPicUrl(), instruction.getContent() + INITDATA);
                allUpload.add(item);
                if (instruction.getContent() == null || "".equals(instruction.getContent()) || INITDATA.equals(instruction.getContent()) || instruction.getResult() == null || "".equals(instruction.getResult())) {
                    number++;
                }
            }
        }
        if (number == 0) {
            if (isFromGDLb || status == 4) {
                return;
            }
            tvApprove.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getPollingDetailsFailed() {
        dismissLoading();
        ToastUtil.show("获取工单信息失败");
        // Setting status to 4 makes onStop's saveData skip writing a draft while the screen
        // finishes.
        status = 4;
        finish();
    }

    @Override
    public void processPollingItemSuccess(PollingProcessResponseBean bean) {
        ToastUtil.show("上传成功");
        progress_bar_rl.setVisibility(View.GONE);
        imgPath.clear();
        BackgroundUtils.getInstance().startThread(new Runnable() {
            @Override
            public void run() {
                // The completeness check re-runs off the main thread and posts its result, so the
                // approve button is refreshed after each successful upload.
                matchesDataAgain(true);
            }
        });
    }

    @Override
    public void processPollingItemFailed(String msg) {
        progress_bar_rl.setVisibility(View.GONE);
        // Only the first failure in this activity's life is retried quietly: the same items are
        // sent again. The flag is reset only in onCreate.
        if(uploadFailedOneTime) {
            ToastUtil.show(msg);
        } else {
            uploadFailedOneTime = true;
            // The retry sends neetUpload as it was built by the last getKeyListAgain.
            mPresenter.processPollingItem(neetUpload);
            uploadData();
        }
    }

    @Override
    public void getHistorySucceed(PollingHistoryBean bean) {
        pollingHistoryView.showHistorys(bean);
    }

    @Override
    public void getHistoryFailed() {
        pollingHistoryView.resetHistorys();
    }

    @Override
    public void endProcessSucceed(PollingEndProcessResponseBean bean) {
        BackgroundUtils.getInstance().startThread(new Runnable() {
            @Override
            public void run() {
                // The draft and the cached response for this task are removed before the screen
                // closes, so reopening the task fetches fresh details.
                ShareUtils.romoveShare(PollingProcessActivity.this,taskId);
                PollingDbHelper.getInstance().deletePollingDataByTaskId(taskId);
                // Posting through the view moves the UI updates back to the main thread from the
                // background runner.
                recyclerImgList.post(new Runnable() {
                    @Override
                    public void run() {
                        progress_bar_rl.setVisibility(View.GONE);
                        if(bean != null && bean.isState()) {
                            Intent intent = new Intent();
                            intent.putExtra("PollingProcessActivity", "PollingProcessActivity");
                            // The extra tells the caller which screen closed the order.
                            setResult(RESULT_OK, intent);
                            finish();
                            ToastUtil.show("工单已关闭");
                        } else {
                            ToastUtil.show("关闭工单失败");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void endProcessFailed() {
        // Posted through the view, so the progress bar and toast are handled on the main thread.
        recyclerImgList.post(new Runnable() {
            @Override
            public void run() {
                progress_bar_rl.setVisibility(View.GONE);
                ToastUtil.show("当前工单未完成！");
            }
        });
    }

    @Override
    public void uploadForCheckSucceed(PollingProcessResponseBean bean) {

    }

    @Override
    public void uploadForCheckFailed() {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // The draft is saved whenever the screen leaves the foreground, not only on exit; saveData
        // skips closed orders.
        saveData();
        stopFlag = true;
        DialogUtils.dismissDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both timers and the pending permission request are cancelled, so no callback reaches
        // this activity after it is destroyed.
        TaskUtils.cancelTimingTask();
        TaskUpUtils.cancelTimingTask();
        TaskUtils.cancelDisposable(disposablePermissions);

        dismissLoading();

        ThinmooApp.getInstance().stopScan();

        // Per-resource state lives only as long as this screen; what survives is in shared
        // preferences and the database.
        contentMap.clear();
        resultMap.clear();
        uploadMap.clear();
        uploadedImages.clear();
        pictureMap.clear();
        showMoreMap.clear();
    }

    private Disposable disposablePermissions;

    private void checkPermission() {
        if(!fromTodo) { //仅在待办可以开启蓝牙
            rlBluetoothStatusParent.setVisibility(View.GONE);
            return;
        }

        RxPermissions rxPermissions = new RxPermissions(this);
        // Both location permissions must be granted before Bluetooth is checked. A denial shows
        // the "please turn on Bluetooth" message in the status row, with no retry button.
        boolean allGranted = rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) && rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (allGranted) {
            checkBluetooth();
        } else {
            disposablePermissions = rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            if (aBoolean) {
                                checkBluetooth();
                            } else {
                                ToastUtil.show("请打开蓝牙，以确保能正常进行工作");
                                rlBluetoothStatusParent.setVisibility(View.VISIBLE);
                                tvBluetoothRetry.setVisibility(View.GONE);
                                tvBluetoothMessage.setText("请打开蓝牙，以确保能正常进行工作");
                            }
                        }
                    });
        }
    }


    /**
     * Shows the searching state and schedules the repeat. After 5000 ms the spinner hides and a
     * 20000 ms timer calls onAccept, which scans again; one round therefore takes about 25
     * seconds.
     */
    private void startBluetoothSearch() {
        if (isFromGDLb) {
            return;
        }

        // History-detail mode re-renders the basic info, which hides the Bluetooth prompt, and
        // never arms the timer.
        if(showProcessDetails) {
            showBasicInfo();
            return;
        }

        // Any pending timer is cancelled first, so only one scan cycle is armed at a time.
        TaskUtils.cancelTimingTask();
        tvBluetoothMessage.setText("蓝牙搜索中");
        bluetoothBar.setVisibility(View.VISIBLE);

        //指定后续的界面轮询
        TaskUtils.doTimingTask(5000, new TaskUtils.OnAcceptListener() {
            @Override
            public void onAccept() {
                TaskUtils.cancelTimingTask();
                bluetoothBar.setVisibility(View.GONE);

                TaskUtils.doTimingTask(20000, PollingProcessActivity.this);
            }
        });
    }

    /**
     * Does nothing when Bluetooth is already on. Otherwise a dialog asks to turn it on; "yes"
     * tries openBluetooth from a 100 ms timer, and a failure or "no" shows the message in the
     * status row.
     */
    private void checkBluetooth() {
        if (!MyApplication.getInstance().isBluetoothOpened()) {
            new AlertDialog(this).builder().setTitle("")
                    .setMsg("当前没有打开蓝牙，无法进行工作，是否允许打开手机蓝牙?")
                    .setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TaskUtils.doTimingTask(100, new TaskUtils.OnAcceptListener() {
                                @Override
                                public void onAccept() {
                                    if (MyApplication.getInstance().openBluetooth()) {
                                        TaskUtils.cancelTimingTask();
                                    } else {
                                        showOpenBluetoothMessage();
                                    }
                                }
                            });
                        }
                    }).setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.show("请打开蓝牙，以确保能正常进行工作");
                    showOpenBluetoothMessage();
                }
            }).show();
        }
    }

    private void showOpenBluetoothMessage() {
        rlBluetoothStatusParent.setVisibility(View.VISIBLE);
        tvBluetoothRetry.setVisibility(View.GONE);
        tvBluetoothMessage.setText("请打开蓝牙，以确保能正常进行工作");
    }

    /**
     * Fired by the 20000 ms timer armed in startBluetoothSearch. searchBLByMac calls
     * startBluetoothSearch again, which re-arms the cycle.
     */
    @Override
    public void onAccept() {
        Logs.d("doPollingTask");
        TaskUtils.cancelTimingTask();
        searchBLByMac(null);
    }

    /**
     * Writes every uploadMap entry, including the current resource's latest input, as one JSON
     * list to shared preferences under taskId. getShareData reads that list back.
     */
    private void saveData() {
        if(status == 4) {
            return;
        }
        saveLastData();
        List<PollingProcessRequestBean> list = new ArrayList<>();
        for (PollingProcessRequestBean processRequestBean : uploadMap.values()) {
            list.add(processRequestBean);
        }
        String s = gson.toJson(list);
        ShareUtils.romoveShare(this, taskId);
        ShareUtils.setShareString(this, s,taskId);
    }

    /**
     * Builds the close request: the model id, taskId, actionName "agree", and the whole details
     * data as Gson JSON encoded in Base64.
     */
    private String createSubmitData() {
        try {
            JsonObject object = new JsonObject();
            object.addProperty("id", orderDetailsInfo.getValue().getData().getEngineering_inspection_model().getId_());
            object.addProperty("taskId", taskId);
            object.addProperty("actionName", "agree");
            object.addProperty("data", Base64Utils.encode(gson.toJson(orderDetailsInfo.getValue().getData()).getBytes()));
            return object.toString();
        } catch (Exception e) {
            Logs.d("createSubmitData:" + e.getMessage());
            return "";
        }
    }

    /**
     * Copies the current resource's note, adapter photos (as JSON) and item results into its
     * uploadMap entry, creating the entry if absent. It is skipped for closed orders or when there
     * is no resource id.
     */
    private void saveLastData() {
        //保存上一次的数据
        if (instructionDtoBean == null) {
            return;
        }
        if(status == 4) {
            return;
        }
        String resId = instructionDtoBean.getResId();
        if (TextUtils.isEmpty(resId)) {
            return;
        }
        PollingProcessRequestBean processRequestBean = uploadMap.remove(resId);
        if (processRequestBean == null) {
            processRequestBean = new PollingProcessRequestBean();
        }
        processRequestBean.setContent(etProcessNote.getText().toString());
        List<Picture> pictures = photoSelectAdapter.getPhotosPicture();
        processRequestBean.setPicUrl(gson.toJson(pictures));
        processRequestBean.setResult(instructionDtoBean.getItemsResult());
        processRequestBean.setInstructionId(resId);
        uploadMap.put(resId, processRequestBean);
    }

    /**
     * Loads the saved draft into contentMap, resultMap and pictureMap by instruction id. A parse
     * error stops the loop, and entries read before it stay.
     */
    private void getShareData() {
        String data = ShareUtils.getShareString(this, taskId);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            List<PollingProcessRequestBean> list = gson.fromJson(data, new TypeToken<List<PollingProcessRequestBean>>() {
            }.getType());
            for (PollingProcessRequestBean bean : list) {
                String instructionId = bean.getInstructionId();
                contentMap.put(instructionId, bean.getContent());
                resultMap.put(instructionId, bean.getResult());
                String picUrl = bean.getPicUrl();
                if (!TextUtils.isEmpty(picUrl)) {
                    List<Picture> pictures = gson.fromJson(picUrl, new TypeToken<List<Picture>>() {
                    }.getType());
                    pictureMap.put(instructionId, pictures);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 上传图片
     *
     * @param list
     */
    private void uploadImage(List<Uri> list, final String resId) {
        if (list == null || list.size() == 0) {
            return;
        }
        showLoading();
        int allPhotosCount = list.size();
        uploadImage(list, allPhotosCount, new OnCommonListener() {
            @Override
            public void onCommon(Object... objects) {
                boolean isUpload = false;
                if (objects[0] instanceof Boolean) {
                    isUpload = (Boolean) objects[0];
                }
                Logs.d("isUpload = uploadImage__" + isUpload);
                if (isUpload) {
                    uploadImgSuccess(resId);
                } else {
                    dismissLoading();
                }
            }
        });
    }

    /**
     * 图片上传成功处理
     *
     * @param resId
     */
    private void uploadImgSuccess(String resId) {
        if (failUri.size() > 0) {
            for (Uri uri : failUri) {
                uploadedImages.remove(uri);
            }
        }
        List<Picture> pictures = pictureMap.remove(resId);
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        for (String pic : uploadedImages.values()) {
            Picture picture = gson.fromJson(pic, Picture.class);
            currentDeviceView.getDevice().getResource(currentResourceIndex).addPicture(picture);
            pictures.add(picture);
        }
        if (!TextUtils.isEmpty(resId)) {
            pictureMap.put(resId, pictures);
            uploadImage();
        } else {
            pictureMap.put(instructionDtoBean.getResId(), pictures);
            dismissLoading();
        }
    }

    /**
     * 批量上传图片
     *
     * @param list
     * @param allPhotosCount
     * @param listener
     */
    private void uploadImage(final List<Uri> list, final int allPhotosCount, final OnCommonListener listener) {
        uploadedImages.clear();
        for (final Uri uri : list) {
            UploadUtil.uploadImageBackAll("", PollingProcessActivity.this, uri, new UploadUtil.UploadCallback() {
                @Override
                public void onSuccess(String s, Object extra) {
                    NetPicture netPicture = gson.fromJson(s, NetPicture.class);
                    Picture picture = new Picture(netPicture.isSuccess(), netPicture.getFileId(), netPicture.getFilePath(), netPicture.getFileName());
                    uploadedImages.put(uri, gson.toJson(picture).toString());
                    if (allPhotosCount == uploadedImages.size()) {
                        listener.onCommon(true);
                    }
                }

                @Override
                public void onFailed() {
                    failUri.add(uri);
                    uploadedImages.put(uri, "img upload failed");
                    if (allPhotosCount == uploadedImages.size()) {
                        listener.onCommon(true);
                    }
                }
            });
        }
    }

    private int index;

    /**
     * 图片单个上传
     */
    private void uploadImage() {
        if (index == keyList.size()) {
            uploadData();
            return;
        }
        String key = keyList.get(index);
        Logs.d("==key:" + key);
        ++index;
        List<Picture> pictures = pictureMap.remove(key);
        List<Picture> noOffline = new ArrayList<>();
        List<Uri> uris = new ArrayList<>();
        if (ArrayUtils.size(pictures) == 0) {
            uploadImage();
            return;
        }
        // Example: a key holding [offline A, remote B] leaves [B] in pictureMap while A uploads;
        // uploadImgSuccess then appends A's uploaded picture, giving [B, A'].
        for (Picture picture : pictures) {
            if (TextUtils.equals("offline", picture.getName())) {
                Uri uri = Uri.parse(picture.getPath());
                if (!uris.contains(uri)) {
                    uris.add(uri);
                }
            } else {
                noOffline.add(picture);
            }
        }

        if (noOffline.size() != 0) {
            Logs.d("==noOffline:" + noOffline);
            for (Picture picture : noOffline) {
            }
            pictureMap.put(key, noOffline);
        }

        if (uris.size() == 0) {
            uploadImage();
            return;
        }
        uploadImage(uris, key);
    }

    // 循环发图片
    private void getKeyListAgain() {
        List<Picture> pictures = photoSelectAdapter.getPhotosPicture();
        neetUpload.clear();
        notNeetUpload.clear();
        if(allUpload != null && allUpload.size() > 0) {
            for (PollingProcessRequestBean alllist: allUpload) {
                if(alllist.getInstructionId().equals(instructionDtoBean.getResId())) {
                    alllist.setContent(etProcessNote.getText().toString());
                    if (pictures == null || pictures.size() == 0) {
                        alllist.setPicUrl("");
                    } else {
                        alllist.setPicUrl(gson.toJson(pictures));
                    }
                    alllist.setResult(instructionDtoBean.getItemsResult());
                }
                // Content that is null, empty or still ends with INITDATA marks an entry the user
                // never edited; it goes to notNeetUpload and is not sent.
                if(alllist.getContent() == null || alllist.getContent().endsWith(INITDATA) || alllist.getContent().equals("")) {
                    notNeetUpload.add(alllist);
                } else {
                    neetUpload.add(alllist);
                }
            }
        }
        // k stays true once any entry had pictures, and changUp then drives the submit. If the
        // last entry has no pictures while earlier entries had, the submit waits in gotoUp for
        // their uploads; with no pictures at all the direct submit below runs.
        boolean k = false;
        for (int i = 0; i < neetUpload.size(); i++) {
            String instructionId = neetUpload.get(i).getInstructionId();
            String picUrl = neetUpload.get(i).getPicUrl();
            // A picUrl of "", "null" or INITDATA means no pictures. A picUrl that does not parse
            // skips that entry's uploads.
            if (picUrl != null && !"".equals(picUrl) && !"null".equals(picUrl) && !INITDATA.equals(picUrl)) {
                try {
                    List<Picture> pictures_ = gson.fromJson(picUrl, new TypeToken<List<Picture>>() {
                    }.getType());
                    if (pictures_ != null && pictures_.size() > 0) {
                        k = true;
                        if(i == neetUpload.size() -1) {
                            changUp(neetUpload,neetUpload.get(i), instructionId, pictures_, true);
                        } else {
                            changUp(neetUpload,neetUpload.get(i), instructionId, pictures_, false);
                        }
                    }
                } catch (Exception e) {
                }
            } else if(i == neetUpload.size() -1 && k) {
                gotoUp(neetUpload, true);
            }
        }
        if (!k) {
            gotoUp(neetUpload, false);
        }
    }

    /**
     * Index of the last local picture of the final entry. Every changUp call resets it, and the
     * final entry's call comes last in the loop, so callbacks compare against that entry's value.
     */
    int updataNum = -1;
    /**
     * Uploads each local "content:" picture of one entry and rewrites the entry's picUrl with the
     * server path. The call for the final entry also arranges the send.
     */
    public void changUp(ArrayList<PollingProcessRequestBean> neetUpload, PollingProcessRequestBean bean,String id, List<Picture> pictures ,boolean is) {
        updataNum = -1;
        // For the final entry it finds the last local picture. With none (-1) it goes straight to
        // gotoUp, since that entry has nothing to wait for.
        if(is) {
            for (int i = 0; i < pictures.size(); i++) {
                if (pictures.get(i).getPath().startsWith("content:")) {
                    updataNum = i;
                }
            }
            if(-1 == updataNum) {
                gotoUp(neetUpload,true);
                return;
            }
        }
        for (int i = 0; i < pictures.size(); i++) {
            if (pictures.get(i).getPath().startsWith("content:")) {
                Uri uri = Uri.parse(pictures.get(i).getPath());
                UploadUtil.uploadImageBackAll(bean.getInstructionId() + INITDATA + pictures.get(i).getPath() + INITDATA + i, PollingProcessActivity.this, uri, new UploadUtil.UploadCallback() {
                    @Override
                    public void onSuccess(String s, Object extra) {
                        NetPicture netPicture = gson.fromJson(s, NetPicture.class);
                        String ext = (String) extra;
                        if(ext == null || ext.equals("")) {
                            return;
                        }
                        String[] split = ext.split(INITDATA);
                        String instructionId = split[0];
                        String picturesI = split[1];
                        String IntegerI = split[2];
                        for (PollingProcessRequestBean allList: neetUpload ) {
                            if(allList.getInstructionId().equals(instructionId)) {
                                try {
                                    List<Picture> pictures = gson.fromJson(allList.getPicUrl(), new TypeToken<List<Picture>>() {
                                    }.getType());

                                    for (Picture pic: pictures) {
                                        // Pictures are matched by their local path, and both name
                                        // and path get the server file path. Once replaced, the
                                        // "content:" scan in gotoUp no longer sees them.
                                        if(pic.getPath().equals(picturesI)) {
                                            pic.setName(netPicture.getFilePath());
                                            pic.setPath(netPicture.getFilePath());
                                            allList.setPicUrl(gson.toJson(pictures));
                                            // When the final entry's last local picture completes,
                                            // gotoUp(true) starts the poll that waits for every
                                            // other entry's local paths to be replaced too.
                                            if(is && updataNum == Integer.valueOf(IntegerI)) {
                                                gotoUp(neetUpload,true);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    ToastUtil.show("图片上传超时，请重试");
                                    progress_bar_rl.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed() {
                        progress_bar_rl.setVisibility(View.GONE);
                        ToastUtil.show("图片上传失败，请重试");
                    }
                });
            }
        }
    }

    /**
     * With false the items are sent at once; with true a 2000 ms poll waits for local paths to
     * disappear. uploadData then saves the current resource back into uploadMap.
     */
    public void gotoUp(ArrayList<PollingProcessRequestBean> neetUpload,boolean is) {
        if(is) {
            // Waits 2000 ms, then returns early while any entry's picUrl still holds a local
            // "content:" path. The items are sent, and the timer cancelled, only once every local
            // path has been replaced; onDestroy cancels it too.
            TaskUpUtils.doTimingTask(2000, new TaskUpUtils.OnAcceptListener() {
                @Override
                public void onAccept() {
                    for(int i = 0; i < neetUpload.size(); i++) {
                        String picUrl = neetUpload.get(i).getPicUrl();
                    }
                    boolean noo = false;
                    for (PollingProcessRequestBean list : neetUpload) {
                        if(list.getPicUrl().contains("content:")) {
                            noo = true;
                            break;
                        }
                    }
                    if(noo) {
                        return;
                    }
                    mPresenter.processPollingItem(neetUpload);
                    TaskUpUtils.cancelTimingTask();
                    uploadData();
                }
            });
        } else {
            mPresenter.processPollingItem(neetUpload);
            TaskUpUtils.cancelTimingTask();
            uploadData();
        }
    }

    /**
     * Puts the adapter's photos under the current resource, adds each pictureMap key to keyList
     * once, and restarts the walk at index 0.
     */
    private void getKeyList() {
        List<Picture> pictures = photoSelectAdapter.getPhotosPicture();
        for (Picture pic: pictures) {
        }
        pictureMap.put(instructionDtoBean.getResId(), pictures);
        if (pictureMap.size() > 0) {
            for (String key : pictureMap.keySet()) {
                if (!keyList.contains(key)) {
                    keyList.add(key);
                }
            }
        }
        index = 0;
        showLoading();
        uploadImage();
    }

    /**
     * Stores the current resource's on-screen values in uploadMap and logs the requestBeans built
     * by createReq.
     */
    private void uploadData() {
        saveLastData();
        Logs.logInfo("PollingProcessActivity uploadData:" + gson.toJson(requestBeans));
    }


    /**
     * Builds requestBeans from uploadMap. Each entry gets the order's proInsId as task id and its
     * pictures as JSON. Entries missing content or result are left out, which keeps matchesData
     * from passing.
     */
    private void createReq() {
        requestBeans.clear();
        String taskId = orderBasicInfo.getProInsId();
        for (String key : uploadMap.keySet()) {
            PollingProcessRequestBean processRequestBean = uploadMap.get(key);
            List<Picture> pictures = pictureMap.get(key);
            // Without pictures in pictureMap, the current resource's picUrl is parsed and reused
            // for this entry.
            if (pictures == null || pictures.size() == 0) {
                String picUrl = instructionDtoBean.getPicUrl();
                if (!TextUtils.isEmpty(picUrl)) {
                    try {
                        pictures = gson.fromJson(picUrl, new TypeToken<List<Picture>>() {
                        }.getType());
                        picUrl = gson.toJson(pictures);
                        if (!TextUtils.isEmpty(picUrl)) {
                            processRequestBean.setPicUrl(picUrl);
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                if (pictures != null && pictures.size() > 0) {
                    imgPath.addAll(pictures);
                }
            }
            if (processRequestBean == null) {
                Logs.logInfo("processRequestBean is null key is " + key);
                continue;
            }
            if (TextUtils.isEmpty(taskId)) {
                Logs.logInfo("taskId is null key is " + key);
                continue;
            }
            processRequestBean.setTaskId(taskId);
            List<Picture> list = pictureMap.get(key);
            // gson.toJson(null) gives the string "null", which is not empty, so an entry without a
            // pictureMap list gets picUrl "null". getKeyListAgain reads that value as no pictures.
            String s = gson.toJson(list);
            if (!TextUtils.isEmpty(s)) {
                processRequestBean.setPicUrl(s);
            }
            String content = processRequestBean.getContent();
            String result = processRequestBean.getResult();
            if (TextUtils.isEmpty(content) || TextUtils.isEmpty(result)) {
                continue;
            }
            if (TextUtils.isEmpty(result)) {
                processRequestBean.setResult("-1");
            }
            requestBeans.add(processRequestBean);
        }
    }

    /**
     * Copies one resource's uploadMap entry into contentMap, resultMap (only when the result is
     * non-empty) and pictureMap. A picUrl that parses to an empty list, such as "[]", returns
     * without touching pictureMap.
     */
    private void getMapData(String instructionId) {
        if (uploadMap.size() == 0) {
            return;
        }
        PollingProcessRequestBean processRequestBean = uploadMap.get(instructionId);
        if (processRequestBean == null) {
            return;
        }
        String s = processRequestBean.getInstructionId();
        String content = processRequestBean.getContent();
        contentMap.put(s, content);
        String result = processRequestBean.getResult();
        if (!TextUtils.isEmpty(result)) {
            resultMap.put(s, result);
        }
        String picUrl = processRequestBean.getPicUrl();
        List<Picture> pictures = new ArrayList<>();
        if (!TextUtils.isEmpty(picUrl)) {
            pictures = gson.fromJson(picUrl, new TypeToken<List<Picture>>() {
            }.getType());
            if (ArrayUtils.size(pictures) == 0) {
                return;
            }
            for (Picture pic: pictures) {
            }
            pictureMap.put(s, pictures);
        } else {
            for (Picture pic: pictures) {
            }
            pictureMap.put(s, pictures);
        }
    }

    @Override
    public void onAddClick(int index) {
        // Tags set elsewhere are the Float 1.0f and the Integer 2, and a Float tag reads as 0
        // here. Picking is blocked only for the Integer 4 and for isFromGDLb.
        Object tag = recyclerImgList.getTag();
        int value = tag instanceof Integer ? (Integer) tag : 0;
        if(value == 4) {
            return;
        }

        if (isFromGDLb) {
            return;
        }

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
    }

    @Override
    public void onRemove(List<Picture> pictures) {
        savePhotoList(false,false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // imgPath is cleared for every request code, including ones this method otherwise ignores.
        imgPath.clear();
        if (requestCode == REQUEST_CODE_PICK) {
            if (data == null) {
                return;
            }
            List<Uri> uris = Matisse.obtainResult(data);
            if (uris == null || uris.size() == 0) {
                return;
            }
            imgPath.addAll(photoSelectAdapter.getPhotosPicture());
            // Picked images are added with their content Uri as path and the name "offline", which
            // marks them for upload in uploadImage() and changUp.
            for (Uri uri : uris) {
                Picture picture = new Picture();
                picture.setPath(uri.toString());
                picture.setName("offline");
                imgPath.add(picture);
            }
            photoSelectAdapter.addPhotosPicture(imgPath);
            for (Picture pic: imgPath) {
            }
            // pictureMap stores the imgPath list object itself, so a later imgPath.clear() also
            // empties this entry.
            pictureMap.put(instructionDtoBean.getResId(), imgPath);
        }
    }

    /**
     * 填充数据
     *
     * @param list
     */
    private void getAllCounts(List<PollingDetailsBean.SubDeviceBean> list) {
        if (ArrayUtils.size(list) == 0) {
            return;
        }
        for (PollingDetailsBean.SubDeviceBean subDeviceBean : list) {
            PollingDetailsBean.InstructionDtoBean instructionDtoBean = subDeviceBean.getInstructionDto();
            if (instructionDtoBean == null) {
                continue;
            }
            String resId = instructionDtoBean.getResId();
            PollingProcessRequestBean processRequestBean = uploadMap.get(resId);
            if (processRequestBean == null) {
                processRequestBean = new PollingProcessRequestBean();
            }
            String content = instructionDtoBean.getContent();
            if (!TextUtils.isEmpty(content)) {
                processRequestBean.setContent(content);
            }
            String picUrl = instructionDtoBean.getPicUrl();
            if (!TextUtils.isEmpty(picUrl)) {
                processRequestBean.setPicUrl(picUrl);
            }
            String result = instructionDtoBean.getResult();
            if (!TextUtils.isEmpty(result) && !TextUtils.equals(result, "[]")) {
                processRequestBean.setResult(result);
            }
            processRequestBean.setInstructionId(resId);
            // Resources with check items record how many there are, for the completeness checks.
            int size = ArrayUtils.size(instructionDtoBean.getInstructionList());
            if (size != 0) {
                instructionListMap.put(resId, size);
            }
            uploadMap.put(resId, processRequestBean);
            List<PollingDetailsBean.InstructionDtoBean> deviceList = instructionDtoBean.getDeviceList();
            for (PollingDetailsBean.InstructionDtoBean instructionDtoBean1 : deviceList) {
                if (instructionDtoBean1 == null) {
                    continue;
                }
                String resId1 = instructionDtoBean1.getResId();
                PollingProcessRequestBean processRequestBean1 = uploadMap.get(resId1);
                if (processRequestBean1 == null) {
                    processRequestBean1 = new PollingProcessRequestBean();
                }
                String content1 = instructionDtoBean1.getContent();
                if (!TextUtils.isEmpty(content1)) {
                    processRequestBean1.setContent(content1);
                }
                String picUrl1 = instructionDtoBean1.getPicUrl();
                if (!TextUtils.isEmpty(picUrl1)) {
                    processRequestBean1.setPicUrl(picUrl1);
                }
                String result1 = instructionDtoBean1.getResult();
                if (!TextUtils.isEmpty(result1) && !TextUtils.equals(result1, "[]")) {
                    processRequestBean1.setResult(result1);
                }
                processRequestBean1.setInstructionId(resId1);
                int size1 = ArrayUtils.size(instructionDtoBean1.getInstructionList());
                if (size1 != 0) {
                    instructionListMap.put(resId1, size1);
                }
                uploadMap.put(resId1, processRequestBean1);
            }
        }
        // allCounts is fixed here. createReq and matchesData(true) then post false if any entry is
        // incomplete, and post nothing when all entries pass.
        allCounts = uploadMap.size();
        createReq();
        matchesData(true);
    }


    private ArrayList<PollingProcessRequestBean> neetUpload = new ArrayList<>();
    private ArrayList<PollingProcessRequestBean> notNeetUpload = new ArrayList<>();
    /**
     * Checks every entry in neetUpload and then notNeetUpload. Each needs non-empty content and a
     * result that parses to exactly as many items as instructionListMap records; for example, 2
     * results for 3 check items fails. With ok set, the outcome is posted to submitBtnLiveData.
     */
    private boolean matchesDataAgain(boolean ok) {
        for (PollingProcessRequestBean processRequestBean : neetUpload) {
            String content = processRequestBean.getContent();
            if (TextUtils.isEmpty(content)) {
                if (ok) {
                    submitBtnLiveData.postValue(false);
                }
                return false;
            }
            String result = processRequestBean.getResult();
            // A result that is not a JSON list fails the check through the exception branch, in
            // the same way as a wrong count.
            try {
                List<PollingDetailsBean.PollingWorkingItemResult> list = gson.fromJson(result, new TypeToken<List<PollingDetailsBean.PollingWorkingItemResult>>() {
                }.getType());
                int size = ArrayUtils.size(list);
                Integer instructionCounts = instructionListMap.get(processRequestBean.getInstructionId());
                instructionCounts = instructionCounts == null ? 0 : instructionCounts;
                if (size != instructionCounts) {
                    if (ok) {
                        submitBtnLiveData.postValue(false);
                    }
                    return false;
                }
            } catch (Exception e) {
                if (ok) {
                    submitBtnLiveData.postValue(false);
                }
                return false;
            }
        }
        for (PollingProcessRequestBean processRequestBean : notNeetUpload) {
            String content = processRequestBean.getContent();
            if (TextUtils.isEmpty(content)) {
                if (ok) {
                    submitBtnLiveData.postValue(false);
                }
                return false;
            }
            String result = processRequestBean.getResult();
            try {
                List<PollingDetailsBean.PollingWorkingItemResult> list = gson.fromJson(result, new TypeToken<List<PollingDetailsBean.PollingWorkingItemResult>>() {
                }.getType());
                int size = ArrayUtils.size(list);
                Integer instructionCounts = instructionListMap.get(processRequestBean.getInstructionId());
                instructionCounts = instructionCounts == null ? 0 : instructionCounts;
                if (size != instructionCounts) {
                    if (ok) {
                        submitBtnLiveData.postValue(false);
                    }
                    return false;
                }
            } catch (Exception e) {
                if (ok) {
                    submitBtnLiveData.postValue(false);
                }
                return false;
            }
        }
        if (ok) {
            submitBtnLiveData.postValue(true);
        }
        return true;

    }
    // 循环比较完成数据是否正确
    private boolean matchesData(boolean ok) {
        int size = requestBeans.size();
        if (size != allCounts || size == 0) {
            if (ok) {
                submitBtnLiveData.postValue(false);
            }
            return false;
        }
        for (PollingProcessRequestBean processRequestBean : requestBeans) {
            String content = processRequestBean.getContent();
            if (TextUtils.isEmpty(content)) {
                if (ok) {
                    submitBtnLiveData.postValue(false);
                }
                return false;
            }
            String result = processRequestBean.getResult();
            try {
                List<PollingDetailsBean.PollingWorkingItemResult> list = gson.fromJson(result, new TypeToken<List<PollingDetailsBean.PollingWorkingItemResult>>() {
                }.getType());
                int size1 = ArrayUtils.size(list);
                Integer instructionCounts = instructionListMap.get(processRequestBean.getInstructionId());
                instructionCounts = instructionCounts == null ? 0 : instructionCounts;
                if (size1 != instructionCounts) {
                    if (ok) {
                        submitBtnLiveData.postValue(false);
                    }
                    return false;
                }
            } catch (Exception e) {
                if (ok) {
                    submitBtnLiveData.postValue(false);
                }
                return false;
            }
        }
        return true;
    }

    @OnClick({R.id.iv_back, R.id.sources_more, R.id.askForDelay, R.id.tv_approve, R.id.bluetooth_retry, R.id.action_history, R.id.action_resend, R.id.tv_submit, R.id.tv_more_sources_parent, R.id.tv_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // An editable order saves the current photos and finishes after the database
                // write; other orders finish straight away.
                if(status != 4 && !isFromGDLb) {
                    savePhotoList(true, false);
                } else {
                    finish();
                }
                break;
            case R.id.action_history:
                rlHistoryParent.setVisibility(View.VISIBLE);
                break;
            case R.id.action_resend:
                Bundle bundle = new Bundle();
                bundle.putString("type", "distribute_bill");
                bundle.putString("DiKuaiValue", orderDetailsInfo.getValue().getData().getEngineering_inspection_model().getF_DIVIDE_NAME());
                bundle.putString("DiKuaiID", orderDetailsInfo.getValue().getData().getEngineering_inspection_model().getF_DIVIDE_ID());
                // diKuaiCodeNet is filled asynchronously by getDiKuaiCode and may still be null if
                // that reply has not arrived.
                bundle.putString("DiKuaiCode", diKuaiCodeNet);
                bundle.putString("projectID", orderDetailsInfo.getValue().getData().getEngineering_inspection_model().getF_PROJECT_ID());
                bundle.putString("projectName", orderDetailsInfo.getValue().getData().getEngineering_inspection_model().getF_PROJECT_NAME());
                bundle.putString("F_TX_CODE", orderDetailsInfo.getValue().getData().getEngineering_inspection_model().getF_TX_CODE());
                bundle.putString("F_TX_NAME", orderDetailsInfo.getValue().getData().getEngineering_inspection_model().getF_TX_NAME());
                readyGo(CreateSendOrderActivity.class, bundle);
                break;
            case R.id.bluetooth_retry:
                searchBLByMac(null);
                break;
            case R.id.sources_more:
                showMore = !showMore;
                showMoreMap.put(instructionDtoBean.getResId(), showMore);
                tvMore.setText(showMore ? "收起更多" : "查看更多");
                ivMoreIcon.setImageResource(showMore ? R.drawable.ic_arrow_blue_up : R.drawable.ic_arrow_blue_down);
                showMoreChanged();
                break;
            case R.id.tv_more_sources_parent:
                // Closed or isFromGDLb orders open the chooser directly. Otherwise the photo list
                // is saved first, and getPhotoListAll opens the chooser once the rows are
                // reloaded.
                if(isFromGDLb ||status == 4) {
                    clickMore();
                    PollingUIHelper.addDATA(meterReadListBeanAll, "");
                } else {
                    savePhotoList(false,true);
                }
                break;
            case R.id.tv_submit:
                doUpload();
                break;
            case R.id.askForDelay:
                // Builds the delay-request web page URL with the task, record and instance ids,
                // the user token and the order type, and opens it for result with request code
                // 0x000b (11).
                Uri.Builder uriBuilder = Uri.parse(Constants.html5Url + "resourceOrderDelay").buildUpon();
                uriBuilder.appendQueryParameter("taskId", taskId);
                uriBuilder.appendQueryParameter("ID_", orderDetailsInfo.getValue().getData().getEngineering_inspection_model().getId_());
                uriBuilder.appendQueryParameter("proInsId", orderDetailsInfo.getValue().getData().getEngineering_inspection_model().getProc_inst_id_());
                uriBuilder.appendQueryParameter("userToken", MyApplication.get().userToken());
                uriBuilder.appendQueryParameter("orderType", "projectInspection");
                Intent i = new Intent(PollingProcessActivity.this, PaiGongDanDBWebLevel2Activity.class);
                i.putExtra("webUrl", uriBuilder.toString());
                startActivityForResult(i, 0x000b);
                break;
            case R.id.tv_up:
                llBasicInfoParent.setVisibility(llBasicInfoParent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                tvBasicInfoUp.setText(llBasicInfoParent.getVisibility() == View.VISIBLE ? "收起" : "展开");
                break;
            case R.id.tv_approve:
                doSubmit();
                break;
        }
    }

    /**
     * Saves the current resource's photo paths and finish flag to the database under taskId plus
     * resource id. It then reloads the task's rows and mirrors the input into allUpload; it is
     * skipped for isFromGDLb and closed orders.
     */
    private void savePhotoList(boolean fin, boolean isclickMore) {
        if(isFromGDLb) {
            return;
        }

        if(status == 4) {
            return;
        }
        List<Picture> pictures = photoSelectAdapter.getPhotosPicture();
         photoUrl = "";
        // Paths are joined with INITDATA, so "a" and "b" become "aINITDATA##bINITDATA##".
        // String.split drops the trailing empty part when getPhotoList reads the row back.
        for (Picture pic : pictures) {
            photoUrl += pic.getPath()+INITDATA;
        }
        SavePicture picture = new SavePicture();
        picture.setTaskIdandresId(taskId + instructionDtoBean.getResId());
        picture.setTaskId(taskId);
        picture.setResId(instructionDtoBean.getResId());
        picture.setPhoto(photoUrl);
        PollingDetailsBean.InstructionDtoBean resource = currentDeviceView.getDevice().getResource(currentResourceIndex);
        String s = etProcessNote.getText().toString();
        // A resource counts as finished when it is done and the note is non-empty. Its id becomes
        // successResid, which the chooser uses to mark it.
        if(resource.isDone() && s != null&& !s.equals("")) {
            picture.setFinish(1);
            successResid = instructionDtoBean.getResId();
        } else {
            picture.setFinish(0);
        }

        Disposable disposable = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                MyDatabase.getInstance().photoListDao().saveData(picture);
                if(fin){
                    finish();
                }
                return true;
            }
        }).compose(RxUtil.rxSchedulerHelper2()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                getPhotoListAll(taskId,isclickMore,picture);
                if(fin){
                    finish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                getPhotoListAll(taskId,isclickMore,picture);
                if(fin){
                    finish();
                }
            }
        });
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).addSubscribe(disposable);
        }
        // The mirror into allUpload runs right after subscribing, without waiting for the database
        // write.
        if(allUpload == null || allUpload.size() <= 0) {
            return;
        }
        for (PollingProcessRequestBean listUP : allUpload) {
            if(listUP.getInstructionId().equals(instructionDtoBean.getResId())) {
                listUP.setResult(instructionDtoBean.getItemsResult());
                listUP.setContent(etProcessNote.getText().toString());
                if (pictures == null || pictures.size() == 0) {
                    listUP.setPicUrl("");
                } else {
                    listUP.setPicUrl(gson.toJson(pictures));
                }
            }
        }
    }

    /**
     * Loads the saved row for the current resource and, on the main thread, rebuilds the adapter
     * from its paths. Paths starting with "content:" are marked "offline" so they are uploaded
     * later.
     */
    private void getPhotoList() {
        if(isFromGDLb) {
            return;
        }
        Disposable compose = MyDatabase.getInstance()
                .photoListDao()
                .selectAll(taskId+instructionDtoBean.getResId())
                .subscribeOn(Schedulers.io())
                .map(new Function<List<SavePicture>, List<SavePicture>>() {
                    @Override
                    public List<SavePicture> apply(List<SavePicture> meterReadListBeans) throws Exception {
                        return meterReadListBeans;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SavePicture>>() {
                    @Override
                    public void accept(List<SavePicture> meterReadListBeans) throws Exception {
                            // When no row exists the adapter keeps what resourceChanged gave it,
                            // which is the empty list.
                            if(meterReadListBeans != null && meterReadListBeans.size() > 0) {
                                String photo = meterReadListBeans.get(0).getPhoto();
                                imgPath.clear();
                                if (photo != null && !photo.equals("")) {
                                    String[] split = photo.split(INITDATA);
                                    if (split.length >= 1) {
                                        for (String url : split) {
                                            Picture picture = new Picture();
                                            picture.setPath(url);
                                            if(url.startsWith("content:")) {
                                                picture.setName("offline");
                                            }
                                            imgPath.add(picture);
                                        }
                                        photoSelectAdapter.addPhotosPicture(imgPath);
                                    }
                                } else {
                                    photoSelectAdapter.addPhotosPicture(imgPath);
                                }
                                for (SavePicture pic: meterReadListBeans) {
                                }
                            }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).addSubscribe(compose);
        }

    }
    /**
     * Replaces meterReadListBeanAll with every saved row of the task and merges in the row just
     * saved, updating its finish flag or appending it. When asked, it then opens the chooser, on
     * success and on error alike.
     */
    private void getPhotoListAll(String taskId,boolean isClickMore,SavePicture picture) {
        if(isFromGDLb) {
            return;
        }
        Disposable compose = MyDatabase.getInstance()
                .photoListDao()
                .selectListAll(taskId)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<SavePicture>, List<SavePicture>>() {
                    @Override
                    public List<SavePicture> apply(List<SavePicture> meterReadListBeans) throws Exception {
                        return meterReadListBeans;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SavePicture>>() {
                    @Override
                    public void accept(List<SavePicture> meterReadListBeans) throws Exception {
                        meterReadListBeanAll.clear();
                        if(meterReadListBeans != null && meterReadListBeans.size() > 0) {
                            meterReadListBeanAll.addAll(meterReadListBeans);
                        }
                        boolean isshow = false;
                        if(picture != null) {
                            for (SavePicture listAll : meterReadListBeanAll) {
                                if (listAll.getResId().equals(picture.getResId())) {
                                    isshow = true;
                                    listAll.setFinish(picture.getFinish());
                                }
                            }
                            // The just-saved row is appended when the reload does not contain it
                            // yet.
                            if(!isshow)
                                meterReadListBeanAll.add(picture);
                        }
                        if(isClickMore) {
                            clickMore();
                            PollingUIHelper.addDATA(meterReadListBeanAll,successResid);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(isClickMore) {
                            clickMore();
                            PollingUIHelper.addDATA(meterReadListBeanAll,successResid);
                        }
                    }
                });
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).addSubscribe(compose);
        }

    }

    /**
     * The LiveData from changerData already holds a value, so the observer fires once when the
     * lifecycle is active. The dialog then shows unless the activity is being destroyed.
     */
    private void clickMore() {
        changerData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                //弹窗内容
                if (!DialogUtils.isDestroy(PollingProcessActivity.this)) {
                    DialogUtils.showDialog();
                }
            }
        });
    }

    private boolean isFromGDLb;

    /**
     * Copies the current note and item results into the chooser's entry at currentResourceIndex,
     * so the dialog reflects unsaved input. Every path returns a LiveData holding false.
     */
    private LiveData<Boolean> changerData() {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>(false);
        String inputValue = etProcessNote.getText().toString();
        if (TextUtils.isEmpty(inputValue)) {
            return liveData;
        }
        if (instructionDtoBean == null) {
            return liveData;
        }
        if (moreView == null) {
            return liveData;
        }
        String result = instructionDtoBean.getItemsResult();
        List<PollingDetailsBean.InstructionDtoBean> list = moreView.getDataSources();
        // Nothing is copied when the note is empty, the chooser has no list, or the result is
        // empty or "[]".
        if (ArrayUtils.size(list) == 0 || TextUtils.isEmpty(result) || TextUtils.equals(result, "[]")) {
            return liveData;
        }
        PollingDetailsBean.InstructionDtoBean dtoBean = list.get(currentResourceIndex);
        if (dtoBean == null) {
            return liveData;
        }
        dtoBean.setContent(inputValue);
        dtoBean.setResult(result);
        list.set(currentResourceIndex, dtoBean);
        moreView.setDataSources(dtoBean, currentResourceIndex);
        return liveData;
    }

    private void queryApprovalDetailList(String s) {
        // The bearer token comes from the "SP_PEOPLE" preferences, or is empty when missing. The
        // reply is handled on OkHttp's thread; a reply without the expected fields is ignored.
        String userToken = MyApplication.get()
                .getSharedPreferences("SP_PEOPLE", 0).getString("UserToken", "");
        JsonObject obj = new JsonObject();
        obj.addProperty("code", s);
        obj.addProperty("key", "engineering_inspection_flow");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                obj.toString());
        Request request = new Request.Builder()
                .url(Constants.queryApprovalDetailUrl)
                .addHeader("Authorization", "Bearer " + userToken)
                .post(requestBody)
                .build();
        OkHttpClient okHttpClient = HttpUtilApp.getClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // 请求不成功
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (response.code() == 200) {
                    try {
                        assert response.body() != null;
                        String InfoShifouzoufuStr = response.body().string();
                        // Walks tasks[0].task for nextTaskSelects[0] and
                        // nextLinks[0].nextUserId[0], then data.engineering_inspection_model; a
                        // missing field or wrong type ends in the RuntimeException catch.
                        JSONObject object = JSON.parseObject(InfoShifouzoufuStr);
                        JSONArray tasks = object.getJSONArray("tasks");
                        JSONObject currentTask = (JSONObject) tasks.get(0);
                        JSONObject task = currentTask.getJSONObject("task");
                        JSONArray nextTaskSelects = task.getJSONArray("nextTaskSelects");
                        String nextTaskSelectsStr = nextTaskSelects.toString();
                        JSONArray parse = (JSONArray) JSON.parse(nextTaskSelectsStr);
                        String nextTaskIdStr = parse.getString(0);
                        String nextTaskId = task.getString("nextLinks");
                        JSONArray array = (JSONArray) JSON.parse(nextTaskId);
                        JSONObject arrayJSONObject = (JSONObject) array.get(0);
                        String nextTaskName = arrayJSONObject.getString("nextTaskName");
                        String nextUserIdStr = arrayJSONObject.getString("nextUserId");
                        JSONArray nextUserId = (JSONArray) JSON.parse(nextUserIdStr);
                        JSONObject nextUserIdJSONObject = (JSONObject) nextUserId.get(0);
                        String nextrealName = nextUserIdJSONObject.getString("realName");
                        String nextuserCode = nextUserIdJSONObject.getString("userCode");
                        String nextuserName = nextUserIdJSONObject.getString("userName");
                        JSONObject dataJSONObject = object.getJSONObject("data");
                        JSONObject Engineering_inspection_modelJSONObject = dataJSONObject.getJSONObject("engineering_inspection_model");
                        String Engineering_inspection_modelStr = Engineering_inspection_modelJSONObject.toString();
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Requests device info for the model's divide id and keeps the returned code for the resend
     * bundle. A null id skips the request, and errors leave the code unchanged.
     */
    public void getDiKuaiCode() {
        String diKuaiId = orderDetailsInfo.getValue().getData().getEngineering_inspection_model().getF_DIVIDE_ID();
        if(diKuaiId == null){
            return;
        }
        RequestData.getData(Constants.getDeviceInfo + diKuaiId, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                NewFuZuZhiXinXiBean newFuZuZhiXinXiBean = JSON.parseObject(response, NewFuZuZhiXinXiBean.class);
                if (null != newFuZuZhiXinXiBean) {
                    diKuaiCodeNet = newFuZuZhiXinXiBean.getCode();
                }
            }

            @Override
            public void onError(Call call, Exception e, int flag) {

            }
        });
    }

}
