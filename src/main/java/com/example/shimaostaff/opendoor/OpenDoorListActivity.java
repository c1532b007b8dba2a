/*
 * Lists the door-access devices of a plot chosen by the user and opens them, either remotely over
 * HTTP or over Bluetooth through the LibDevModel SDK. The plot id, name and code come from shared
 * preferences or from BlockChooseActivity's result. checkService then asks the server for a flag,
 * kept in the static menjinServiceDivide, that picks the endpoint for every later building, device
 * and open-door request. Device replies go through setData, which holds back Bluetooth-only
 * devices, merges them with a Bluetooth scan and fills the devices list; building replies fill
 * buildingList; Swichstate shows one list or the other according to m_state. When
 * BaseState.NET_ENBLE is false the screen falls back to the last cached reply and a local
 * database, and the static fields let the static row holders and open reach shared state.
 */
package com.example.shimaostaff.opendoor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.framehelper.rxjava.RxUtil;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.bluetoothopendoor.OnThinmooScanCallBack;
import com.example.shimaostaff.bluetoothopendoor.ThinmooApp;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.device.DeviceDatabase;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.opendoor.been.Building;
import com.example.shimaostaff.opendoor.been.GetDevicesReq;
import com.example.shimaostaff.tools.DialogUtils;
import com.example.shimaostaff.tools.ShareUtils;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.intelligoo.sdk.LibDevModel;
import com.intelligoo.sdk.LibInterface;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.Call;

/**
 * One RecyclerView serves two tabs: the plot-wide device list through deviceAdapter and the
 * building list through buildAdapter. Whichever adapter matches m_state is installed each time
 * Swichstate runs.
 */
public class OpenDoorListActivity extends BaseActivity {
    @BindView(R.id.tv_xiaoqumen)
    TextView tv_xiaoqumen;
    @BindView(R.id.tv_danyuanmen)
    TextView tv_danyuanmen;
    /**
     * Value of m_state for the tab that lists the plot's devices.
     */
    private final int XIAOQUMEN = 0;
    /**
     * Value of m_state for the tab that lists buildings, each of which expands to its own devices.
     */
    private final int DANYUANMEN = 1;
    @BindView(R.id.rv_door)
    RecyclerView rv_door;
    @BindView(R.id.tv_divide_name)
    TextView tv_divide_name;
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    private int m_state = 0;//0为小区,1为单元
    /**
     * Replaced, not refilled, by each building reply or database read. Adapters only ever receive
     * its items through addAll, so replacing it does not disturb a list already on screen.
     */
    private List<Building> buildingList = new ArrayList<>();
    /**
     * Backing list of the device tab. Only setData fills it, from dataList, after the Bluetooth
     * merge.
     */
    private List<GetDevicesReq.Device> devices = new ArrayList<>();
    /**
     * Receives the parsed device reply in setData before it is split into dataList and
     * thimooBLList.
     */
    private List<GetDevicesReq.Device> devicesEmpty = new ArrayList<>();
    private CommonAdapter<Building, BuildingHolder> buildAdapter;
    private CommonAdapter<GetDevicesReq.Device, AreaDeviceHolder> deviceAdapter;
    /**
     * Static guard that lets only one Bluetooth open run at a time. open sets it before the SDK
     * call and clears it in the result callback, or straight away when the SDK refuses to start.
     */
    private static boolean pressed;
    /**
     * Set in initViews and cleared in onDestroy. The static row holders use it to ask for location
     * permission.
     */
    public static OpenDoorListActivity activity;

    /**
     * True once both location permissions are granted. It gates the Bluetooth scan in setData and
     * the Bluetooth button in both device holders, and onDestroy resets it so the next screen
     * checks again.
     */
    private static boolean isEnableBT = false;
    private boolean searchStart = false;
    private boolean openBle;
    private List<String> scanResultListMac = new ArrayList<>();
    /**
     * Set once a scan returns at least one device. From then on onResume stops reloading the
     * device list.
     */
    private boolean searchList = false;
    private boolean againSearch = false;

    /**
     * Devices to show after a scan: every remotely openable device, plus those Bluetooth-only
     * devices the scan actually found.
     */
    private List<GetDevicesReq.Device> dataList = new ArrayList<>();
    /**
     * Devices with supplier code "5" and equipment type "BC100". They are shown only if the scan
     * finds their equipment number.
     */
    private List<GetDevicesReq.Device> thimooBLList = new ArrayList<>();
    /**
     * Passed as the second argument of refreshScanList. onResume sets it and setData clears it
     * right after the call, so only the first scan after each resume gets true.
     */
    private boolean isCanSearch = false;
    private Context context;
    /**
     * Copy of the plot label from onRefresh. BuildingHolder.getDeviceData uses it as a database
     * key and skips the query while it still holds the placeholder label.
     */
    public static String selectdeviceName = "";
    /**
     * Answer from checkService: true selects the newer door-service endpoints, false the Constants
     * ones. Offline it is forced to true.
     */
    public static boolean menjinServiceDivide;
    /**
     * The chosen plot's id, name and code, shared with the static holders. The code keys the
     * building query of the newer service and the cached building rows.
     */
    public static String divideId="";
    public static String divideName="";
    private static String phoneNo="";
    public static String code = "";

    /**
     * The layout id handed to BaseActivity.
     */
    @Override
    protected int setContentId() {
        return R.layout.activity_opendoor_list;
    }

    /**
     * Wires the tabs and back button, prepares the Bluetooth helper and both adapters, then loads
     * the saved plot. Adapters must exist before init(), because the offline path in init ends in
     * Swichstate, which fills both of them.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_opendoor_list);
        ButterKnife.bind(this);
        againSearch = false;
        tv_xiaoqumen.setOnClickListener(view -> {
            m_state = XIAOQUMEN;
            Swichstate();
        });
        tv_danyuanmen.setOnClickListener(view -> {
            m_state = DANYUANMEN;
            Swichstate();
        });
        backParent.setOnClickListener(view -> finish());
        // Must run before any setData call, since setData and unitItemList ask this singleton for
        // scan results.
        ThinmooApp.getInstance().init(OpenDoorListActivity.this);
        context = this;
        buildAdapter = new CommonAdapter<>(this, BuildingHolder.class);

        deviceAdapter = new CommonAdapter<>(this, AreaDeviceHolder.class);
        rv_door.setLayoutManager(new LinearLayoutManager(this));
        rv_door.setAdapter(deviceAdapter);
        init();
        activity = this;
        isEnableBT = false;
        headerTitle.setText("开门");
        // Prepares the loading view that setData shows and Swichstate dismisses.
        createLoading();
    }

    /**
     * With no saved plot name, opens the plot picker under request code 10 and waits for
     * onActivityResult. Otherwise it labels the screen and starts the service check, which goes on
     * to load buildings and devices.
     */
    private void init() {
        divideId = ShareUtils.getShareString(this, "plot_select_id");
        divideName = ShareUtils.getShareString(this, "plot_select_name");
        code = ShareUtils.getShareString(this, "plot_select_code");
        if (TextUtils.isEmpty(divideName)) {
            Intent i = new Intent(this, BlockChooseActivity.class);
            i.putExtra("flag", "all");
            i.putExtra("menjin", true);
            startActivityForResult(i, 10);
        } else {
            checkService();
            onRefresh();
            // Offline, checkService loads nothing, so buildings come from the local database here.
            // Devices come from the cached reply that onResume's getDevices reads.
            if (!BaseState.NET_ENBLE) {
                getUnitData();
            }
        }
    }

    /**
     * The plot selector opens the same picker request as init, so the result lands in the same
     * branch of onActivityResult.
     */
    @OnClick({R.id.mc_divide})
    public void onClick(View view) {
        if (view.getId() == R.id.mc_divide) {
            Intent i = new Intent(this, BlockChooseActivity.class);
            i.putExtra("flag", "all");
            i.putExtra("menjin", true);
            startActivityForResult(i, 10);

        }
    }

    /**
     * Handles the plot picker under request code 10. Whenever the id ends up non-empty, the
     * service check runs again and so reloads buildings and devices.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                /* 地块名 */
                divideName = intent.getStringExtra("DiKuaiValue");
                /* 期ID */
                divideId = intent.getStringExtra("DiKuaiID");
                /* 期CODE */
                code = intent.getStringExtra("DiKuaiCode");
                // Each key is removed before it is written again, so the preferences hold only the
                // newly chosen plot.
                ShareUtils.romoveShare(this, "plot_select_name");
                ShareUtils.setShareString(this, divideName, "plot_select_name");
                ShareUtils.romoveShare(this, "plot_select_id");
                ShareUtils.setShareString(this, divideId, "plot_select_id");
                ShareUtils.romoveShare(this, "plot_select_code");
                ShareUtils.setShareString(this, code, "plot_select_code");
                onRefresh();
            } else if (resultCode == -5) {
                divideName = "";
                divideId = "";

                onRefresh();
            }

            // getStringExtra returns null when the picker sent no id, so both null and empty stop
            // the reload.
            if (divideId != null && !divideId.equals("")) {
                checkService();
            }
        }
    }

    /**
     * An empty name shows the placeholder label. Because selectdeviceName copies the label, the
     * offline unit query in BuildingHolder then sees the placeholder and does nothing.
     */
    private void onRefresh() {
        tv_divide_name.setText(divideName.length() > 0 ? divideName : "地块");
        selectdeviceName = tv_divide_name.getText().toString().trim();
    }

    /**
     * Asks the server which door service this plot uses, then loads the plot's buildings and
     * devices. Both loaders branch on the flag, so they only start after it is set.
     */
    private void checkService() {
        // Offline no request is made. The flag is set, but buildings and devices come from init's
        // getUnitData and onResume's getDevices instead.
        if (!BaseState.NET_ENBLE) {
            menjinServiceDivide = true;
            return;
        }

        RequestData.getRequest(Constants.checkService + "?key=mjdl-sfyqxdxq&id=" + divideId, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
            ToastUtil.show("系统错误");
            }

            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    try {
                        JsonObject json = gson.fromJson(response, JsonObject.class);
                        // Reset first, so a reply without a "state" field selects the older
                        // endpoints.
                        menjinServiceDivide = false;
                        if (json.has("state"))
                            menjinServiceDivide = json.get("state").getAsBoolean();
                        getBuilds(divideId);
                        // An empty building id asks for the whole plot, since getDevices adds
                        // buildingId only when it is non-empty.
                        getDevices("");
                    } catch (Exception e) {
                        ToastUtil.show("系统错误");
                    }
                }
            }
        });

    }

    /**
     * Loads the plot's devices into setData. Offline it replays the last reply cached under
     * "pos_door_list", from either endpoint, and with no cache it leaves the list as it is. Online
     * it goes to getDevicesOld unless the newer service is active; the request carries orgId, the
     * stored account and an optional buildingId.
     */
    private void getDevices(String buildId) {
        if (!BaseState.NET_ENBLE) {
            String doorList = SPUtil.getString("pos_door_list", "");
            if (doorList != null && !doorList.equals("")) {
                setData(doorList);
            }
            return;
        }
        if(!menjinServiceDivide){
            getDevicesOld(buildId);
            return;
        }

        JSONObject jsonObject = new JSONObject();
        SharedPreferences preferences = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        String userAccount = preferences.getString("UserAccount", "");
        jsonObject.put("orgId", divideId);
        jsonObject.put("account", userAccount);
        if (!TextUtils.isEmpty(buildId))
            jsonObject.put("buildingId", buildId);
        // The progress dialog is shown only while the activity is still alive.
        if (!DialogUtils.isDestroy(this))
            DialogUtils.showDialog();

        RequestData.getRequest(jsonObject.toString(), "https://door.example/customer/api/AcProperty/v1/acProperty/getDevicesByOrgId", new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                // Replies of six characters or fewer count as empty. For example "[]" is 2
                // characters, so it shows the no-device toast and empties the list instead of
                // being cached.
                if (response != null && !response.equals("") && response.length() > 6) {
                    SPUtil.putString("pos_door_list", response);
                    setData(response);
                } else {
                    ToastUtil.show("该小区无设备");
                    devices.clear();
                    deviceAdapter.clear();
                    deviceAdapter.addAll(devices);
                    // Puts the device adapter back into the RecyclerView whatever m_state is.
                    rv_door.setAdapter(deviceAdapter);
                    deviceAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Turns a device reply into the device tab's contents. It parses the reply, saves it when
     * online, holds back the Bluetooth-only devices, then merges in scan results when Bluetooth is
     * allowed. Every path ends in Swichstate, which dismisses the loading view shown here.
     */
    private void setData(String response) {
        showLoading(true);
        dataList.clear();
        thimooBLList.clear();
        devices.clear();
        devicesEmpty.clear();
        devicesEmpty = parseDevices(response);
        // Only online data is saved. Offline, the reply came from the cache and is already in the
        // database.
        if (BaseState.NET_ENBLE)
            saveDeviceList(devicesEmpty);
        // The null check also covers a reply of JSON null, which parses to null rather than to a
        // list.
        if (devicesEmpty != null && !devicesEmpty.isEmpty()) {
            for (GetDevicesReq.Device device : devicesEmpty) {
                // Example: a device with supplier "5" and type "BC100" waits in thimooBLList. A
                // supplier "5" device of any other type goes to dataList with remote open enabled,
                // and the scan may also mark it for Bluetooth.
                if (TextUtils.equals(device.getSupplierCode(), "5") && TextUtils.equals(device.getEquipTypeCode(), "BC100")) {
                    thimooBLList.add(device);
                } else {
                    device.setCanOpenDoor(true);
                    dataList.add(device);
                }
            }
        }
        // If both permissions are already granted, isEnableBT becomes true before the check below.
        // Otherwise the grant callback calls getDevices again, so the list is rebuilt with
        // Bluetooth enabled.
        requestPermisssion(this);
        if (isEnableBT) {
            searchStart = true;
            // The callback marks supplier "5" devices whose equipment number is in the scan list
            // and adds the Bluetooth-only devices that were found. Offline it drops anything
            // without Bluetooth, then publishes dataList.
            ThinmooApp.getInstance().refreshScanList(new OnThinmooScanCallBack() {
                @Override
                public void onScanSuccess(List<String> list) {
                    if (list != null && list.size() > 0) {
                        searchList = true;
                    }

                    for (GetDevicesReq.Device device : dataList) {
                        if (TextUtils.equals(device.getSupplierCode(), "5")) {
                            if (list.contains(device.getEquipNo())) {
                                device.setCanBLOpen(true);
                            }
                        }
                    }

                    for (GetDevicesReq.Device device : thimooBLList) {
                        if (list.contains(device.getEquipNo())) {
                            device.setCanBLOpen(true);
                            device.setCanOpenDoor(false);
                            dataList.add(device);
                        }
                    }
                    if (!BaseState.NET_ENBLE) {
                        // Walks backwards so that remove(i) does not shift an unvisited element
                        // into the current slot. Offline, only devices the scan found survive.
                        for (int i = dataList.size() - 1; i >= 0; i--) {
                            if (!dataList.get(i).isCanBLOpen()) {
                                dataList.remove(i);
                            }
                        }
                    }
                    devices.addAll(dataList);

                    Swichstate();
                }
            }, isCanSearch);
            // Cleared after the first scan following a resume, so later setData calls pass false.
            isCanSearch = false;
        } else {
            // Without Bluetooth permission nothing can be opened offline, so the device tab is
            // emptied.
            if (!BaseState.NET_ENBLE) {
                dataList.clear();
            }
            devices.addAll(dataList);
            Swichstate();
        }
    }

    /**
     * The devices of a device reply; a reply that is not a list, such as an error object, gives
     * none.
     */
    private static List<GetDevicesReq.Device> parseDevices(String response) {
        try {
            return new Gson().fromJson(response, new TypeToken<List<GetDevicesReq.Device>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            return new ArrayList<>();
        }
    }

    //老版本的
    private void getDevicesOld(String buildId) {
        if (!BaseState.NET_ENBLE) {
            String doorList = SPUtil.getString("pos_door_list", "");
            if (doorList != null && !doorList.equals("")) {
                setData(doorList);
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        SharedPreferences preferences = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        String userAccount = preferences.getString("UserAccount", "");
        jsonObject.put("orgId", divideId);
        jsonObject.put("account", userAccount);
        if (!TextUtils.isEmpty(buildId))
            jsonObject.put("buildingId", buildId);
        RequestData.getRequest(jsonObject.toString(), Constants.getDevicesByOrgId, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response) {
                // Same six-character threshold as getDevices: longer replies are cached and
                // parsed, shorter ones empty the device list.
                if (response != null && !response.equals("") && response.length() > 6) {
                    SPUtil.putString("pos_door_list", response);
                    setData(response);
                } else {
                    devices.clear();
                    deviceAdapter.clear();
                    deviceAdapter.addAll(devices);
                    rv_door.setAdapter(deviceAdapter);
                    deviceAdapter.notifyDataSetChanged();
                }
            }

        });
    }

    /**
     * Picks the building source from the service flag that checkService just set.
     */
    private void getBuilds(String divideId) {
        if(!menjinServiceDivide){
            getBuildsOld(divideId);
            return;
        }
        getBuildsCauseEnterGuard(divideId);
    }

    /**
     * Fetches the plot's buildings by plot id from the common base URL. Replies of at least three
     * characters are parsed, saved to the database under the current plot code and shown.
     */
    private void getBuildsOld(String divideId) {
        RequestData.getRequest(Consts.commonBaseUrl + "user-center/grid-api/grid-basic-info/getHouseByCondition?divide=" + divideId, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response) {
                // Shorter replies empty the building list, and the building adapter is installed
                // only if the building tab is the one showing.
                if (response != null && response.length() >= 3) {
                    buildingList.clear();
                    Gson gson = new Gson();
                    // Gson builds a new list here, so the clear() above has no effect on the list
                    // that ends up shown.
                    buildingList = gson.fromJson(response, new TypeToken<List<Building>>() {
                    }.getType());
                    saveDeviceUnit(buildingList);
                    Swichstate();
                } else {
                    buildAdapter.clear();
                    buildingList.clear();
                    buildAdapter.addAll(buildingList);
                    if (m_state == DANYUANMEN)
                        rv_door.setAdapter(buildAdapter);
                    buildAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Newer-service building query. It is keyed by the plot code in the static field, not by the
     * id parameter, but handles the reply the same way as getBuildsOld.
     */
    private void getBuildsCauseEnterGuard(String divideId) {
        RequestData.postRequest("https://door.example/customer/app/house/getBuildingByDivideId?divideCode=" + code, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response) {
                if (response != null && response.length() >= 3) {
                    buildingList.clear();
                    Gson gson = new Gson();
                    buildingList = gson.fromJson(response, new TypeToken<List<Building>>() {
                    }.getType());
                    saveDeviceUnit(buildingList);
                    Swichstate();
                } else {
                    buildAdapter.clear();
                    buildingList.clear();
                    buildAdapter.addAll(buildingList);
                    if (m_state == DANYUANMEN)
                        rv_door.setAdapter(buildAdapter);
                    buildAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Every data load ends here, so whichever tab is active is reloaded from its backing list. The
     * active tab's label is drawn dark at size 17 and the other grey at size 15.
     */
    private void Swichstate() {
        dismissLoading();
        switch (m_state) {
            case XIAOQUMEN:
                deviceAdapter.clear();
                deviceAdapter.addAll(devices);
                rv_door.setAdapter(deviceAdapter);
                deviceAdapter.notifyDataSetChanged();
                tv_xiaoqumen.setTextColor(Color.parseColor("#ff3f5270"));
                tv_xiaoqumen.setTextSize(17);
                tv_danyuanmen.setTextColor(Color.parseColor("#ff9da3b4"));
                tv_danyuanmen.setTextSize(15);
                break;
            case DANYUANMEN:
                buildAdapter.clear();
                buildAdapter.addAll(buildingList);
                rv_door.setAdapter(buildAdapter);
                buildAdapter.notifyDataSetChanged();
                tv_xiaoqumen.setTextColor(Color.parseColor("#ff9da3b4"));
                tv_xiaoqumen.setTextSize(15);
                tv_danyuanmen.setTextColor(Color.parseColor("#ff3f5270"));
                tv_danyuanmen.setTextSize(17);
                break;
        }
    }

    /**
     * Remote open for one device, chosen by supplier code: "3" calls a path-style URL, "4" and "5"
     * call the MyApplication API objects, and any other code sends orgId, account and equipId to a
     * remote-open endpoint. Each branch picks the newer or older endpoint from menjinServiceDivide
     * and reports the outcome with a toast.
     */
    private static void opendoor(GetDevicesReq.Device device, Context context) {
        String strSupplierCode = device.getSupplierCode();
        if (TextUtils.equals(strSupplierCode, "3")) {
            String urlOpenDoor;
            if (menjinServiceDivide)
                urlOpenDoor = "https://door.example/customer/api/customer/v1/acUserOpenDoorHistory/jhrtOpenDoor";
            else
                urlOpenDoor = Constants.junheOpenDoor;
            // Example: equipment code "E1" and zone code "Z2" give the base URL followed by
            // "/E1/Z2".
            urlOpenDoor = urlOpenDoor + "/" + device.getEquipCode() + "/" + device.getZoneCode();
            RequestData.getRequest(urlOpenDoor, new ResponseCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response) {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                        // Success is the boolean "state" field. A reply that is not JSON or lacks
                        // the field falls into the catch and shows the generic failure toast.
                        if (jsonObject.getBoolean("state")) {
                            ToastUtil.show(context, R.layout.toast_open_door_success, R.id.textView, "开门成功");
                        } else {
                            ToastUtil.show(context, R.layout.toast_open_door_failed, R.id.textView, jsonObject.getString("msg"));
                        }
                    } catch (Exception e) {
                        ToastUtil.show(context, R.layout.toast_open_door_failed, R.id.textView, "开门失败");
                    }
                }
            });
        } else if (TextUtils.equals(strSupplierCode, "4")) {
            // The user id stored under "UserId" in SP_PEOPLE is sent with the device id.
            SharedPreferences preferences = context.getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
            String userId = preferences.getString("UserId", "");
            if (menjinServiceDivide) {
                Disposable disposable = MyApplication.get().getMenuJinApi().sfirmOpenDoorNew(userId, device.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            if (bean.isState()) {
                                ToastUtil.show(context, R.layout.toast_open_door_success, R.id.textView, "开门成功");
                            } else {
                                ToastUtil.show(context, R.layout.toast_open_door_failed, R.id.textView, bean.getMessage());
                            }
                        }, e -> {
                            ToastUtil.show(context, R.layout.toast_open_door_failed, R.id.textView, "开门失败~");

                        });
                // The subscription is handed to the activity's addSubscribe only when the context
                // is a BaseActivity.
                if (context != null && context instanceof BaseActivity) {
                    ((BaseActivity) context).addSubscribe(disposable);
                }
            } else {
                Disposable disposable = MyApplication.get().getCommonApi().sfirmOpenDoor(userId, device.getId(), "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            if (bean.isState()) {
                                ToastUtil.show(context, R.layout.toast_open_door_success, R.id.textView, "开门成功");
                            } else {
                                ToastUtil.show(context, R.layout.toast_open_door_failed, R.id.textView, bean.getMessage());
                            }
                        }, e -> {
                            ToastUtil.show(context, R.layout.toast_open_door_failed, R.id.textView, "开门失败~");

                        });
                if (context != null && context instanceof BaseActivity) {
                    ((BaseActivity) context).addSubscribe(disposable);
                }
            }
        } else if (TextUtils.equals(strSupplierCode, "5")) {
            SharedPreferences preferences = context.getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
            String userId = preferences.getString("UserId", "");
            //川脉
            String phoneNo = SPUtil.getString("SP_KEY_USER_MOBILE", "");
            if (menjinServiceDivide) {
                Disposable disposable = MyApplication.get().getMenuJinApi().thinmooOpenDoor(phoneNo, device.getId(), "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            if (bean.isState()) {
                                ToastUtil.show(context, R.layout.toast_open_door_success, R.id.textView, "开门成功");
                            } else {
                                ToastUtil.show(context, R.layout.toast_open_door_failed, R.id.textView, bean.getMessage());
                            }
                        }, e -> {
                            ToastUtil.show(context, R.layout.toast_open_door_failed, R.id.textView, "开门失败~");

                        });
                if (context != null && context instanceof BaseActivity) {
                    ((BaseActivity) context).addSubscribe(disposable);
                }
            } else {
                Disposable disposable = MyApplication.get().getCommonApi().thinmooOpenDoor(userId, device.getId(), "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bean -> {
                            if (bean.isState()) {
                                ToastUtil.show(context, R.layout.toast_open_door_success, R.id.textView, "开门成功");
                            } else {
                                ToastUtil.show(context, R.layout.toast_open_door_failed, R.id.textView, bean.getMessage());
                            }
                        }, e -> {
                            ToastUtil.show(context, R.layout.toast_open_door_failed, R.id.textView, "开门失败~");

                        });
                if (context != null && context instanceof BaseActivity) {
                    ((BaseActivity) context).addSubscribe(disposable);
                }
            }
        } else {
            // Reads the account from the application's preferences, not from the passed context.
            JSONObject jsonObject = new JSONObject();
            SharedPreferences preferences = MyApplication.get().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
            String userAccount = preferences.getString("UserAccount", "");
            jsonObject.put("orgId", device.getOrgId());
            jsonObject.put("account", userAccount);
            jsonObject.put("equipId", device.getId());

            String urlRemoteOpenDoor;
            if (menjinServiceDivide)
                urlRemoteOpenDoor = "https://door.example/customer/api/AcProperty/v1/acProperty/remoteOpenDoor";
            else
                urlRemoteOpenDoor = Constants.remoteOpenDoor;
            RequestData.getRequest(jsonObject.toString(), urlRemoteOpenDoor, new ResponseCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response) {
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                        // On this endpoint success is a numeric code of 0, and any other code
                        // shows the reply's "msg".
                        if (jsonObject.getInt("code") == 0) {
                            ToastUtil.show(context, R.layout.toast_open_door_success, R.id.textView, "开门成功");
                        } else {
                            ToastUtil.show(context, R.layout.toast_open_door_failed, R.id.textView, jsonObject.getString("msg"));
                        }
                    } catch (Exception e) {
                        ToastUtil.show(context, R.layout.toast_open_door_failed, R.id.textView, "开门失败");
                    }
                }
            });
        }
    }

    /**
     * Static version used by the row holders. On a grant it only sets isEnableBT and does not
     * reload the devices, unlike requestPermisssion.
     */
    private static void requestPermisssionA(OpenDoorListActivity activity) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            isEnableBT = true;
            return;
        }
        Disposable disposable = rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(integer -> {
                    if (integer) {
                        isEnableBT = true;
                    } else {
                        ToastUtil.show("蓝牙开门请先授予相关权限");
                        isEnableBT = false;
                    }
                });
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).addSubscribe(disposable);
        }
    }

    /**
     * Checks the two location permissions and asks for them if missing. On the first grant, while
     * isEnableBT is still false, it reloads the devices so setData can run the Bluetooth scan; the
     * flag is tested before it is set, so a later grant does not reload again.
     */
    private void requestPermisssion(Activity activity) {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            isEnableBT = true;
            return;
        }
        Disposable disposable = rxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(integer -> {
                    if (integer) {
                        if (!isEnableBT)
                            getDevices("");
                        isEnableBT = true;
                    } else {
                        ToastUtil.show("蓝牙开门请先授予相关权限");
                        isEnableBT = false;
                    }
                });
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).addSubscribe(disposable);
        }
    }

    /**
     * Allows the next scan to pass true, and reloads the devices until some scan has found a
     * device. This can run before checkService answers, so the first load uses whatever
     * menjinServiceDivide held. It also clears ThinmooApp's stopSearch flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        isCanSearch = true;
        if (!searchList)
            getDevices("");
        if (ThinmooApp.getInstance().stopSearch) {
            ThinmooApp.getInstance().stopSearch = false;
        }

    }

    /**
     * One row per building, with a collapsible list of that building's devices. Expanding it loads
     * the devices from the server when online or from the database when offline, then runs the
     * same split and scan as setData through unitItemList.
     */
    @LayoutId(R.layout.item_open_door)
    public static class BuildingHolder extends CommonHolder<Building> {
        @ViewId(R.id.tv_see_unit)
        TextView tv_see_unit;
        @ViewId(R.id.tv_build_name)
        TextView tv_build_name;
        @ViewId(R.id.rv_unit_list)
        RecyclerView rv_unit_list;
        private CommonAdapter<GetDevicesReq.Device, UnitHolder> unitAdapter;
        boolean searchStart = true;
        boolean searchList = true;

        @Override
        public void bindData(Building data) {
            tv_build_name.setText(data.getName());
            // A new unit adapter is made on every bind, so a recycled row starts with an empty
            // device list.
            initlist();
            tv_see_unit.setOnClickListener(view -> {
                // The state is read from the label text: the collapsed label expands and fetches
                // again each time, and any other text collapses.
                if (tv_see_unit.getText().equals("查看单元")) {
                    tv_see_unit.setText("收起单元");
                    rv_unit_list.setVisibility(View.VISIBLE);
                    if (!BaseState.NET_ENBLE) {
                        getDeviceData(data.getId(), getItemView().getContext());
                    } else {
                        getDevices(data.getId(), getItemView().getContext());
                    }

                } else {
                    tv_see_unit.setText("查看单元");
                    rv_unit_list.setVisibility(View.GONE);
                }
            });
        }


        private void initlist() {
            unitAdapter = new CommonAdapter<>(getItemView().getContext(), UnitHolder.class);

            rv_unit_list.setLayoutManager(new LinearLayoutManager(getItemView().getContext()));
            rv_unit_list.setAdapter(unitAdapter);
        }

        /**
         * Online device query for one building, with the same body as the activity's getDevices.
         * Either endpoint's reply goes through parseDevices, so a non-list reply gives an empty
         * list, and the devices are saved to the database. The newer path starts the save before
         * filling the list; the older one fills the list first.
         */
        private void getDevices(String id, Context context) {
            JSONObject jsonObject = new JSONObject();
            SharedPreferences preferences = MyApplication.get().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
            String userAccount = preferences.getString("UserAccount", "");
            jsonObject.put("orgId", OpenDoorListActivity.divideId);
            jsonObject.put("account", userAccount);
            if (!TextUtils.isEmpty(id))
                jsonObject.put("buildingId", id);
            if(menjinServiceDivide) {
                RequestData.getRequest(jsonObject.toString(), "https://door.example/customer/api/AcProperty/v1/acProperty/getDevicesByOrgId", new ResponseCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response) {
                        List<GetDevicesReq.Device> unitsEmpty = parseDevices(response);
                        // Cleared before unitItemList adds the scanned result, so a repeat expand
                        // does not append duplicates.
                        unitAdapter.clear();
                        /**
                         * 保存设备
                         */
                        Disposable disposable = Observable.fromCallable(new Callable<Boolean>() {
                            @Override
                            public Boolean call() throws Exception {
                                DeviceDatabase.getInstance().deviceLIstDao().saveList(unitsEmpty);
                                return true;
                            }
                        })
                                .compose(RxUtil.rxSchedulerHelper2())
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        throwable.printStackTrace();
                                    }
                                });
                        if (context != null && context instanceof BaseActivity) {
                            ((BaseActivity) context).addSubscribe(disposable);
                        }
                        unitItemList(unitsEmpty);
                    }
                });
            }else {
                RequestData.getRequest(jsonObject.toString(), Constants.getDevicesByOrgId, new ResponseCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response) {
                        List<GetDevicesReq.Device> unitsEmpty = parseDevices(response);
                        unitAdapter.clear();
                        unitItemList(unitsEmpty);
                        /**
                         * 保存设备
                         */
                        Disposable disposable = Observable.fromCallable(new Callable<Boolean>() {
                            @Override
                            public Boolean call() throws Exception {
                                DeviceDatabase.getInstance().deviceLIstDao().saveList(unitsEmpty);
                                return true;
                            }
                        })
                                .compose(RxUtil.rxSchedulerHelper2())
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        throwable.printStackTrace();
                                    }
                                });
                        if (context != null && context instanceof BaseActivity) {
                            ((BaseActivity) context).addSubscribe(disposable);
                        }
                    }
                });
            }
        }

        /**
         * Splits one building's devices like setData does, holding supplier "5" "BC100" devices
         * until the scan finds them. Unlike setData it always passes true to refreshScanList and
         * does not check isEnableBT. Offline it keeps only the devices found by the scan.
         */
        public void unitItemList(List<GetDevicesReq.Device> devices) {
            List<GetDevicesReq.Device> unitsEmpty = new ArrayList<>();
            List<GetDevicesReq.Device> thimooBLList = new ArrayList<>();
            if (devices != null && !devices.isEmpty()) {
                for (GetDevicesReq.Device device : devices) {
                    if (TextUtils.equals(device.getSupplierCode(), "5") && TextUtils.equals(device.getEquipTypeCode(), "BC100")) {
                        thimooBLList.add(device);
                    } else {
                        device.setCanOpenDoor(true);
                        unitsEmpty.add(device);
                    }
                }
            }
            ThinmooApp.getInstance().refreshScanList(new OnThinmooScanCallBack() {
                @Override
                public void onScanSuccess(List<String> list) {
                    if (list != null && list.size() > 0) {
                        searchList = true;
                    }

                    for (GetDevicesReq.Device device : unitsEmpty) {
                        if (TextUtils.equals(device.getSupplierCode(), "5")) {
                            if (list.contains(device.getEquipNo())) {
                                device.setCanBLOpen(true);
                            }
                        }
                    }

                    for (GetDevicesReq.Device device : thimooBLList) {
                        if (list.contains(device.getEquipNo())) {
                            device.setCanBLOpen(true);
                            device.setCanOpenDoor(false);
                            unitsEmpty.add(device);
                        }
                    }
                    if (!BaseState.NET_ENBLE){
                        for (int i = unitsEmpty.size() -1 ; i >= 0 ; i--) {
                            if (!unitsEmpty.get(i).isCanBLOpen()){
                                unitsEmpty.remove(i);
                            }
                        }
                    }
                    unitAdapter.addAll(unitsEmpty);
                    unitAdapter.notifyDataSetChanged();
                }
            },true);

        }

        /**
         * Offline device query for one building, keyed by the plot label, the building id and the
         * plot id. It returns early while the label is empty or still the placeholder.
         */
        public void getDeviceData(String id, Context context) {
            String deviceName = selectdeviceName;
            if (deviceName == null || "".equals(deviceName) || deviceName.equals("地块"))
                return;
            Disposable disposable = DeviceDatabase.getInstance().deviceLIstDao()
                    .selectUnitAll(deviceName, id, OpenDoorListActivity.divideId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<GetDevicesReq.Device>>() {
                        @Override
                        public void accept(List<GetDevicesReq.Device> devices) throws Exception {
                            unitAdapter.clear();
                            unitItemList(devices);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                        }
                    });
            if (context != null && context instanceof BaseActivity) {
                ((BaseActivity) context).addSubscribe(disposable);
            }
        }


    }

    /**
     * One device row inside an expanded building. Each icon uses INVISIBLE, not GONE, so the row
     * layout keeps its shape when an action is unavailable.
     */
    @LayoutId(R.layout.item_open_door2)
    public static class UnitHolder extends CommonHolder<GetDevicesReq.Device> {
        @ViewId(R.id.iv_lock)
        ImageView iv_lock;
        @ViewId(R.id.tv_build_name)
        TextView tv_build_name;
        @ViewId(R.id.tv_bl_open_door)
        ImageView tv_bl_open_door;
        @Override
        public void bindData(GetDevicesReq.Device data) {
            iv_lock.setVisibility(data.isCanOpenDoor() ? View.VISIBLE : View.INVISIBLE);
            tv_bl_open_door.setVisibility(data.isCanBLOpen() ? View.VISIBLE : View.INVISIBLE);
            tv_build_name.setText(data.getEquipName());

            //点击开门
            iv_lock.setOnClickListener(view -> {
                Context context = getItemView().getContext();
                opendoor(data, context);
            });

            //点击蓝牙开门
            tv_bl_open_door.setOnClickListener(view -> {
                // Without permission the tap only asks for it through the static activity
                // reference. Otherwise it starts a Bluetooth open with the device's equipment
                // number, MAC and ekey.
                if (!isEnableBT) {
                    if (getItemView().getContext() instanceof BaseActivity) {
                        requestPermisssionA(activity);
                    }
                } else {
                    open(getItemView().getContext(), data.getEquipNo(), data.getDevMac(),
                            data.getAppEkey());
                }
            });
        }
    }

    /**
     * One device row on the plot tab. It is the same as UnitHolder except that offline the lock
     * icon is hidden whatever canOpenDoor says, leaving only the Bluetooth action.
     */
    @LayoutId(R.layout.item_open_door3)
    public static class AreaDeviceHolder extends CommonHolder<GetDevicesReq.Device> {
        @ViewId(R.id.iv_lock)
        ImageView iv_lock;
        @ViewId(R.id.tv_build_name)
        TextView tv_build_name;
        @ViewId(R.id.tv_bl_open_door)
        ImageView tv_bl_open_door;
        @ViewId(R.id.item_view)
        LinearLayout item_view;
        @Override
        public void bindData(GetDevicesReq.Device data) {
            iv_lock.setVisibility(data.isCanOpenDoor() ? View.VISIBLE : View.INVISIBLE);
            Log.i("bindData", "bindData: " + !BaseState.NET_ENBLE);
            if (!BaseState.NET_ENBLE){
                iv_lock.setVisibility(View.INVISIBLE);
            }
            tv_bl_open_door.setVisibility(data.isCanBLOpen() ? View.VISIBLE : View.INVISIBLE);
            tv_build_name.setText(data.getEquipName());

            //点击开门
            iv_lock.setOnClickListener(view -> {
                Context context = getItemView().getContext();
                opendoor(data, context);
            });

            //点击蓝牙开门
            tv_bl_open_door.setOnClickListener(view -> {
                if (!isEnableBT) {
                    if (getItemView().getContext() instanceof BaseActivity) {
                        requestPermisssionA(activity);
                    }
                } else {
                    open(getItemView().getContext(), data.getEquipNo(), data.getDevMac(),
                            data.getAppEkey());
                }
            });
        }
    }

    /**
     * Bluetooth open through LibDevModel. The context must be an OpenDoorListActivity or the cast
     * throws, and a tap while an open is still in progress gets only a busy toast.
     */
    public static void open(Context context, String devsn, String devMac, String ekey) {
        OpenDoorListActivity activity = (OpenDoorListActivity) context;
        if (pressed) {
            Toast.makeText(activity, "正在操作中...", Toast.LENGTH_SHORT).show();

            return;
        }
        Toast.makeText(activity, "开门中...", Toast.LENGTH_SHORT).show();
        LibDevModel dev = getLibDev(devsn, devMac, ekey);
        // Set before the SDK call, so a second tap during the call is rejected.
        pressed = true;
        int code = LibDevModel.openDoor(activity, dev, new LibInterface.ManagerCallback() {
            @Override
            public void setResult(final int result, Bundle parms) {
                // The result is posted to the UI thread, so the toast and the reset of pressed
                // happen there whichever thread calls setResult.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pressed = false;
                        // 0 is success, 48 gets its own message, and any other result is shown
                        // with its number.
                        if (result == 0) {
                            Toast.makeText(activity, "开门成功", Toast.LENGTH_SHORT).show();
                        } else if (result == 48) {
                            Toast.makeText(activity, "请求超时，请稍后再试", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, "开门失败:" + result, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

        });
        // Any non-zero start code is treated as not started: the guard is cleared here and the
        // code is shown.
        if (code == 0)
            return;
        pressed = false;
        Toast.makeText(activity, "RET：" + code, Toast.LENGTH_SHORT).show();
    }


    /**
     * Builds the SDK's device model from the serial, MAC and key, with a fixed device type and
     * card number.
     */
    public static LibDevModel getLibDev(String devsn, String devmac, String ekey) {
        LibDevModel dev = new LibDevModel();
        dev.devSn = devsn;
        dev.devMac = devmac;
        dev.eKey = ekey;
        dev.devType = 10;
        dev.cardno = "0000000000";
        return dev;
    }

    /**
     * Clears the static activity reference and the Bluetooth flag, so the next screen checks
     * permissions again. The plot fields and menjinServiceDivide keep their values.
     */
    @Override
    public void onDestroy() {
        activity = null;
        isEnableBT = false;
        super.onDestroy();
    }

    /**
     * Stamps each building with the current plot code before saving, which lets getUnitData's
     * selectAll(code) find them offline.
     */
    private void saveDeviceUnit(List<Building> buildingList) {
        Disposable disposable = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                for (Building building : buildingList) {
                    building.setDivideCode(OpenDoorListActivity.code);
                }
                DeviceDatabase.getInstance().deviceUnitDao().saveList(buildingList);

                return true;
            }
        })
                .compose(RxUtil.rxSchedulerHelper2())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).addSubscribe(disposable);
        }
    }

    /**
     * Saves the parsed plot devices for offline use. setData calls it only when online.
     */
    private void saveDeviceList(List<GetDevicesReq.Device> buildingList) {
        Disposable disposable = Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                DeviceDatabase.getInstance().deviceLIstDao().saveList(buildingList);
                return true;
            }
        })
                .compose(RxUtil.rxSchedulerHelper2())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).addSubscribe(disposable);
        }
    }

    /**
     * Offline building list for the current plot code. An empty or null result leaves buildingList
     * and the screen unchanged.
     */
    public void getUnitData() {
        Disposable disposable = DeviceDatabase.getInstance().deviceUnitDao()
                .selectAll(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Building>>() {
                    @Override
                    public void accept(List<Building> devices) throws Exception {
                        if (devices != null && devices.size() > 0) {
                            buildingList = devices;
                            Swichstate();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                });
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).addSubscribe(disposable);
        }
    }

    public void getDeviceData(String id) {
        String deviceName = tv_divide_name.getText().toString().trim();
        if (deviceName == null || "".equals(deviceName) || deviceName.equals("地块"))
            return;
        Disposable disposable = null;
        if (id == null){
            disposable = DeviceDatabase.getInstance().deviceLIstDao()
                    .selectAll(deviceName, divideId)
                    .subscribeOn(Schedulers.io())
                    .map(new Function<List<GetDevicesReq.Device>, List<GetDevicesReq.Device>>() {
                        @Override
                        public List<GetDevicesReq.Device> apply(List<GetDevicesReq.Device> device) throws Exception {
                            List<GetDevicesReq.Device> deviceList = new ArrayList<>();
                            for (GetDevicesReq.Device device1 : device) {
                                if (device1.getBuildingId() == null || device1.getBuildingId().equals(""))
                                    deviceList.add(device1);
                            }
                            return deviceList;
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<GetDevicesReq.Device>>() {
                        @Override
                        public void accept(List<GetDevicesReq.Device> devices) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                        }
                    });
        }else {
           disposable = DeviceDatabase.getInstance().deviceLIstDao()
                    .selectAll("", "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<GetDevicesReq.Device>>() {
                        @Override
                        public void accept(List<GetDevicesReq.Device> devices) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                        }
                    });
        }
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).addSubscribe(disposable);
        }
    }


}
