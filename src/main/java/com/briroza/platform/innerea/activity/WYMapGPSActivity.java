/*
 * Runs a GPS punch-in screen. It tracks the device with the map SDK's location client, loads
 * nearby attendance points keyed by a geohash of the current position, and checks whether the
 * device is inside a point's radius, on its Wi-Fi, or both, before it allows a punch. In inner
 * modes a punch goes through the face camera and is sent only when that activity returns OK
 * without data; outer modes send it at once. Network callbacks report back through the shared
 * handler, which shows the result dialog and records successful punches locally. A face feature
 * stored in preferences under the user's name decides whether the button shows a live clock or a
 * prompt to collect a face.
 */
package com.briroza.platform.innerea.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.dorrira.facesdk.CameraActivity;
import com.briroza.platform.common.application.BaseApplication;
import com.briroza.platform.common.constants.CommConstants;
import com.briroza.platform.common.task.AddActionLogTask;
import com.briroza.platform.common.utils.GeoHash;
import com.briroza.platform.framework.core.okhttp.OkHttpUtils;
import com.briroza.platform.framework.core.okhttp.callback.StringCallback;
import com.briroza.platform.framework.helper.MFHelper;
import com.briroza.platform.framework.helper.MFSPHelper;
import com.briroza.platform.framework.utils.ActivityUtils;
import com.briroza.platform.framework.utils.DateUtils;
import com.briroza.platform.framework.utils.DialogUtils;
import com.briroza.platform.framework.utils.StringUtils;
import com.briroza.platform.framework.view.CusDialog;
import com.briroza.platform.innerea.R;
import com.briroza.platform.innerea.db.DBManager;
import com.briroza.platform.innerea.entities.MYMapPoint;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;

public class WYMapGPSActivity extends Activity{
	String TAG = WYMapGPSActivity.class.getSimpleName();
	private static final int REQUEST_EXTERNAL_STORAGE = 1;
	private static final int REQUEST_CODE_ASK_LOCATIN_PERMISSIONS = 1;
	private final int REQUEST_CODE_ASK_VIDEO_PERMISSIONS = 125;
	/**
	 * Request code that onActivityResult matches for the face camera.
	 */
	private static final int REQUEST_CODE_FACE_RECOGNITION = 11;
	private static final String VERSION = "1.0.9";
	String userName;
	private String faceFilePath;
	private static String[] PERMISSIONS_STORAGE = new String[]{
			Manifest.permission.CAMERA,
			Manifest.permission.RECORD_AUDIO};

	/**
	 * Values of the "flag" intent extra that choose the punch path. 0, 1 and 4 verify the point
	 * and go through face recognition, while 2 and 3 submit at once. 4 is also reused as the
	 * handler message sent after points load.
	 */
	public static final int SHR_INNER = 1;
	public static final int SHR_OUTER = 3;
	public static final int SAP_INNER = 0;
	public static final int SAP_OUTER = 2;
	public static final int EATTENDANCE_INNER_WIFI_OFF = 4;

	/**
	 * Preference keys. ROUND receives the radius of the first loaded point, and GPSWARING is
	 * cleared whenever points load.
	 */
	public static final String ROUND = "round";
	public static final String GPSWARING = "gpsWaring";

	/**
	 * Preference keys for the shift start and end times in HH:mm form. getAllPoints defaults them
	 * and setGPSAlarm reads them.
	 */
	public static final String UPTIME = "upTime";
	public static final String DOWNTIME = "downTime";

	private String moduleId;
	TextView calenderBtn;
	LinearLayout faceBtn;
	Button homeBtn;
	TextView gps_location;
	Button gpsSubmit;
	/**
	 * Single dialog slot shared by the punch result dialog and the GPS prompt.
	 */
	Dialog dialog;
	MapView mMapView = null;
	BaiduMap mBaiduMap;
	MyLocationListener myListener = new MyLocationListener();
	Context context;
	LocationClient mLocClient;
	private MyLocationConfiguration.LocationMode mCurrentMode;
	/**
	 * Stays true until the first position after start or after a manual relocate, so only that
	 * position recentres the map.
	 */
	boolean isFirstLoc = true;
	DialogUtils progressDialogUtil;
	/**
	 * Last position received by the listener. It is compared with the next position for the 100 m
	 * rule and read by onResume and by the retries in getAllPoints.
	 */
	BDLocation location;
	/**
	 * Attendance points from the last successful load. It is null until then, and checkPointCanGps
	 * reports null as a failed check.
	 */
	public List<MYMapPoint> points;
	/**
	 * The point a punch is submitted against. checkPointCanGps sets it, and doGps sends its id and
	 * coordinates.
	 */
	MYMapPoint inGpsPoint;
	/**
	 * Marker bitmap shared by every point marker; onDestroy recycles it.
	 */
	BitmapDescriptor point = BitmapDescriptorFactory.fromResource(R.drawable.icon_gps_point_wy);
	private Timer timer;
	/**
	 * Punch mode taken from the intent and compared against the mode constants in the submit
	 * listener.
	 */
	private int flag;
	TextView tv_location_verification, tv_wifi_verification;
	Button locationBtn;
	RelativeLayout rl_check_status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.fragment_gps_wy);
		// A missing extra gives 0, the SAP_INNER path.
		flag = getIntent().getIntExtra("flag", 0);
		((TextView)findViewById(R.id.common_top_title)).setText(R.string.gps_card);
		findViewById(R.id.common_top_left).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		((TextView)findViewById(R.id.version)).setText("v" + VERSION);

		// Order matters here: initLocalData sets userName, and getUserFace builds the preference
		// key for the face feature from it.
		initLocalView();
		initLocalData();
		getUserFace();
		moduleId = getIntent().getStringExtra("moduleId");
		// Paired with the log call using code 2 in onDestroy.
		AddActionLogTask.addUserActionLog(moduleId, 1);


	}

	/**
	 * Each call creates a new Timer. Only the one held in the field is cancelled in onDestroy.
	 */
	private void startTimer() {
		timer = new Timer();
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				// Timer tasks run on a background thread, so the button update is posted to the UI
				// thread.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						//按钮上显示当前时间
						String curDateStr = DateUtils.getCurDateStr("HH:mm:ss");
						SpannableStringBuilder ssb = new SpannableStringBuilder(String.format(getString(R.string.punch_card), curDateStr));
						// The span starts at character index 5, so the formatted text must be at
						// least five characters long. Everything after that is drawn at 30 pixels.
						ssb.setSpan(new AbsoluteSizeSpan(30), 5,ssb.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
						gpsSubmit.setText(ssb);
					}
				});
			}
		};
		// The first tick comes after one second, then one every second.
		timer.schedule(task, 1000, 1000);
	}

	/**
	 * 获取用户人脸特征
	 */
	private void getUserFace() {
		// The stored feature is cleared before the request, so a failed or unparsable response
		// leaves it empty and the button falls back to the collection prompt.
		MFSPHelper.setString(userName + "_feature", "");
		String url = CommConstants.URL_GET_USER_FACE + MFSPHelper.getString("empAdname");
		OkHttpUtils.getWithToken_WY().url(url).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				// A request error only prints; the button text and the timer are left untouched.
				e.printStackTrace();
			}

			@Override
			public void onResponse(String s) throws JSONException {
				try {
					JSONObject jsonObject = JSON.parseObject(s);
					boolean ok = jsonObject.getBoolean("ok");
					// Only an "ok" reply is examined. A missing objValue or an empty userFace
					// reveals the face collection button.
					if (ok) {
						Intent intent = new Intent(WYMapGPSActivity.this, CameraActivity.class);
						JSONObject objValue = jsonObject.getJSONObject("objValue");
						if (objValue != null) {
							String facefeature = objValue.getString("userFace");
							if (StringUtils.notEmpty(facefeature)) {
								MFSPHelper.setString(userName + "_feature", facefeature);
								intent.putExtra("isLogin", true);
							} else {
								faceBtn.setVisibility(View.VISIBLE);
							}
						} else {
							faceBtn.setVisibility(View.VISIBLE);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				//已有人脸特征则显示打卡时间，否则提示采集
				if (StringUtils.notEmpty(MFSPHelper.getString(userName + "_feature"))) {
					startTimer();
				} else {
					gpsSubmit.setText(R.string.face_coolect);
				}
			}
		});
	}

	/**
	 * Looks up the views used by the rest of the activity. It must run before initLocalData, which
	 * attaches listeners to them.
	 */
	public void initLocalView() {
		mMapView = (MapView) findViewById(R.id.mapView);
		homeBtn = (Button) findViewById(R.id.btn_home);
		calenderBtn = (TextView) findViewById(R.id.btn_gps_calender);
		faceBtn = (LinearLayout) findViewById(R.id.btn_face_collect);
		gpsSubmit = (Button) findViewById(R.id.gps_submit);
		gps_location = (TextView) findViewById(R.id.gps_location);
		Drawable endRightDrawable1 = getResources().getDrawable(R.drawable.gps_statues_img_selector);
		endRightDrawable1.setBounds(0, 0, 50, 50);
		tv_location_verification = (TextView) findViewById(R.id.tv_location_verification);
		locationBtn = (Button) findViewById(R.id.btn_location);
		tv_wifi_verification = (TextView) findViewById(R.id.tv_wifi_verification);
		rl_check_status = (RelativeLayout) findViewById(R.id.rl_check_status);
		progressDialogUtil = new DialogUtils();
	}

	/**
	 * 问题帮助
	 *
	 * @param view
	 */
	public void questionClick(View view) {
		Intent intent = new Intent();
		// The intent is passed to the application's UI controller through its web view listener.
		intent.putExtra("URL", "");
		((BaseApplication) getApplication()).getUIController().onWebViewListener(this, intent);
	}

	public void initLocalData() {
		// The same login name is used for the face lookup URL and for the local punch database.
		userName = MFSPHelper.getString("empAdname");
		String gpsWaring = MFSPHelper.getString(GPSWARING);
		if(StringUtils.notEmpty(gpsWaring)) {
			String[] split = gpsWaring.split("\\|\\|");
		}

		// Without GPS the user is prompted, but map and location setup below still run.
		if (!ActivityUtils.isGPSOpen(context)) {
			showGPSDialog();
			setCannotGps();
		}
		// Also reruns after a successful points load (handler message 4). That stops the old
		// location client and starts a fresh one.
		initMapAndLocation();
		homeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		calenderBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(context,WYCalendarActivity.class));
			}
		});
		calenderBtn.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				final CusDialog dialogUtil = new CusDialog(WYMapGPSActivity.this);
				dialogUtil.showCustomDialog();
				dialogUtil.setSimpleDialog("当前版本号：v1.0.9\n当前域名：" + CommConstants.CHANNEL_INTERNALEA_WY);
				dialogUtil.setConfirmClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialogUtil.dismiss();
					}
				});
				// Returning false leaves the long press unconsumed, so releasing it can also fire
				// the click listener and open the calendar.
				return false;
			}
		});
		faceBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Takes the same permission and camera path as a punch, but without the loading
				// dialog or a disabled button.
				verifyCameraPermissions();
			}
		});
		gpsSubmit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (ActivityUtils.isGPSOpen(context)) {

					// Flag values other than the five mode constants match no case and do nothing.
					switch (flag) {
						case SAP_INNER:
						case SHR_INNER:
						case EATTENDANCE_INNER_WIFI_OFF:

							// Returns true only when some point passes the checks its attendance
							// type requires. The face step follows, and the punch itself is sent
							// from onActivityResult.
							if (checkPointCanGps()) {
								progressDialogUtil.showLoadingDialog(context, getResources().getString(R.string.dialog_do_gps_ing), true);
								gpsSubmit.setEnabled(false);
								verifyCameraPermissions();
							}
							break;
						case SHR_OUTER:
						case SAP_OUTER:
							// Outer modes skip the point checks and the face step. doGps sends
							// whatever inGpsPoint was last set to.
							progressDialogUtil.showDownLoadingDialog(context, getResources().getString(R.string.dialog_do_gps_ing), false);
							gpsSubmit.setEnabled(false);
							doGps();
							break;
					}
				} else {
					// With GPS off the client is stopped, so no positions arrive until onResume or
					// the relocate button starts it again.
					showGPSDialog();
					setCannotGps();
					if (mLocClient != null) {
						if (mLocClient.isStarted())
							mLocClient.stop();
					}
				}
			}
		});

		locationBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stopping, resetting isFirstLoc and restarting makes the next position recentre
				// the map.
				if (mLocClient != null && mLocClient.isStarted()) {
					mLocClient.stop();
					setCannotGps();
					isFirstLoc = true;
				}
				if (mLocClient != null) {
					mLocClient.start();
				}
			}
		});
	}

	public void setCannotGps() {
		setCannotGps(getString(R.string.gps_out_location));
	}

	public void setCannotGps(String string) {
	}

	/**
	 * 初始化地图和定位
	 */
	public void initMapAndLocation() {
		// The permission request is asynchronous. Setup continues below either way, and a grant
		// reruns this method from onRequestPermissionsResult.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_ASK_LOCATIN_PERMISSIONS);
			}
		}

		if (mMapView == null) return;
		mMapView.showZoomControls(false);
		// Following mode keeps the map centred on the device as positions arrive.
		mCurrentMode = MyLocationConfiguration.LocationMode.FOLLOWING;
		mBaiduMap = mMapView.getMap();
		mBaiduMap.setMyLocationEnabled(true);
		mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, null, 0xFFFFFF, 0xFFFFFF));
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(17.0f);
		mBaiduMap.setMapStatus(msu);

		// A rerun stops the existing client before a new one is created, registered and started.
		if (mLocClient != null)
			mLocClient.stop();
		mLocClient = new LocationClient(context);
		mLocClient.registerLocationListener(myListener);

		LocationClientOption option = new LocationClientOption();
		option.setIsNeedAddress(true);
		option.setIsNeedLocationDescribe(true);
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		// Auto notify mode has the SDK push positions as the device moves, rather than polling on
		// a set interval.
		option.setOpenAutoNotifyMode();
		option.setNeedDeviceDirect(true);
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		mLocClient.setLocOption(option);
		mLocClient.start();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   @NonNull String[] permissions, @NonNull int[] grantResults) {
		switch (requestCode) {
			case REQUEST_CODE_ASK_LOCATIN_PERMISSIONS:
				// Only the first result is read because a single permission was requested. A
				// denial shows the GPS prompt instead of reinitialising.
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
					initMapAndLocation();
				else
					showGPSDialog();
				return;
			case REQUEST_CODE_ASK_VIDEO_PERMISSIONS:
				// Both permissions default to granted, and only those actually requested are
				// overwritten, because verifyCameraPermissions asks only for missing ones. For
				// example, if only RECORD_AUDIO was requested and denied, CAMERA stays granted and
				// the audio toast appears.
				Map<String, Integer> perms = new HashMap<>();
				perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
				perms.put(Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
				for (int i = 0; i < permissions.length; i++) {
					perms.put(permissions[i], grantResults[i]);
				}
				if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
						&& perms.get(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
					gotoCamera();
				} else if (perms.get(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
					// Closing the loading dialog and re-enabling the button returns the screen to
					// its state before the punch.
					progressDialogUtil.dismiss();
					gpsSubmit.setEnabled(true);
					Toast.makeText(this, "录音权限未开启,请到“权限管理”打开", Toast.LENGTH_SHORT).show();
				} else if (perms.get(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
					progressDialogUtil.dismiss();
					gpsSubmit.setEnabled(true);
					Toast.makeText(this, "摄像头权限未开启,请到“权限管理”打开", Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * 检查摄像头和录音权限
	 */
	public void verifyCameraPermissions() {
		List<String> perms = new ArrayList<>();
		addPermission(perms, Manifest.permission.CAMERA);
		addPermission(perms, Manifest.permission.RECORD_AUDIO);
		// Below API 23 the list is always empty, so the camera opens directly.
		if (perms.size() > 0 && Build.VERSION.SDK_INT >= 23)
			requestPermissions(perms.toArray(new String[perms.size()]), REQUEST_CODE_ASK_VIDEO_PERMISSIONS);
		else {
			gotoCamera();
		}

	}

	private void addPermission(List<String> permissionsList, String permission) {
		if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
			permissionsList.add(permission);
		}
	}

	/**
	 * Opens the camera two seconds later through a new Handler on the calling thread. The result
	 * arrives in onActivityResult under REQUEST_CODE_FACE_RECOGNITION.
	 */
	private void gotoCamera() {
		new Handler().postDelayed(new Runnable() {

			@Override

			public void run() {

				Intent intent = new Intent(WYMapGPSActivity.this, CameraActivity.class);
				//已有人脸特征时进入识别模式
				if (StringUtils.notEmpty(MFSPHelper.getString(userName + "_feature"))) {
					intent.putExtra("isLogin", true);
				}
				startActivityForResult(intent, REQUEST_CODE_FACE_RECOGNITION);
			}
		}, 2000);
	}


	private boolean isLoading;

	/**
	 * 判断点是否能上传GPS
	 */
	private boolean checkPointCanGps() {
		// isLoading is set here and cleared on both the true path (in setCardEnable) and the false
		// path.
		if (!isLoading) {
			isLoading = true;
		}
		Drawable endRightDrawable0 = getResources().getDrawable(R.drawable.icon_gps_status_s);
		// Each icon is sized to its minimum width and height, because setCompoundDrawables draws
		// nothing without bounds.
		endRightDrawable0.setBounds(0, 0, endRightDrawable0.getMinimumWidth(), endRightDrawable0.getMinimumHeight());
		Drawable endRightDrawable1 = getResources().getDrawable(R.drawable.icon_gps_status_f);
		endRightDrawable1.setBounds(0, 0, endRightDrawable1.getMinimumWidth(), endRightDrawable1.getMinimumHeight());
		// When no points have loaded yet, both checks show as failed.
		if (points == null) {
			tv_location_verification.setText(getString(R.string.gps_location_failed1));
			tv_location_verification.setCompoundDrawables(endRightDrawable1, null, null, null);
			tv_wifi_verification.setText(R.string.gps_wifi_failed);
			tv_wifi_verification.setCompoundDrawables(endRightDrawable1, null, null, null);
		} else if (mBaiduMap.getLocationData() != null) {
			LatLng location = new LatLng(mBaiduMap.getLocationData().latitude, mBaiduMap.getLocationData().longitude);
			for (MYMapPoint p : points) {

				// attendanceRange is a radius in metres around the point. With a range of "200", a
				// position 150 m away passes and one 250 m away fails.
				boolean isInCircle = SpatialRelationUtil.isCircleContainsPoint(new LatLng(Double.parseDouble(p.getLat()), Double.parseDouble(p.getLon())), Integer.parseInt(p.getAttendanceRange()), location);
				if (isInCircle) {
					tv_location_verification.setText(R.string.gps_location_success);
					tv_location_verification.setCompoundDrawables(endRightDrawable0, null, null, null);
					inGpsPoint = p;
				} else {
					tv_location_verification.setText(getString(R.string.gps_location_failed1));
					tv_location_verification.setCompoundDrawables(endRightDrawable1, null, null, null);
				}
				String attendanceType = p.getAttendanceType();
				// The Wi-Fi result comes from ActivityUtils, given the point's getWifiMac value.
				boolean wifiValid = ActivityUtils.isWifiValid(this, p.getWifiMac());

				if (wifiValid) {
					inGpsPoint = p;
					tv_wifi_verification.setText(R.string.gps_wifi_success);
					tv_wifi_verification.setCompoundDrawables(endRightDrawable0, null, null, null);
				} else {
					tv_wifi_verification.setText(R.string.gps_wifi_failed);
					tv_wifi_verification.setCompoundDrawables(endRightDrawable1, null, null, null);
				}
				// Type "1" needs Wi-Fi only, "2" needs location only, and any other type needs
				// both. The first point that passes returns true with inGpsPoint set to that
				// point. Labels are rewritten for each point, so after a full miss they reflect
				// the last point examined.
				if ("1".equals(attendanceType)) {
					//仅校验WiFi
					tv_location_verification.setVisibility(View.GONE);
					if (wifiValid) {
						setCardEnable();
						return true;
					}
				} else if ("2".equals(attendanceType)){
					//仅校验位置
					tv_wifi_verification.setVisibility(View.GONE);
					if (isInCircle) {
						setCardEnable();
						return true;
					}
				} else {
					if (isInCircle && wifiValid) {
						setCardEnable();
						return true;
					}
				}
			}
			// No point passed, so the location text and submit button are hidden and the
			// check-status panel is shown until setCardEnable reverses this.
			gps_location.setVisibility(View.INVISIBLE);
			rl_check_status.setVisibility(View.VISIBLE);
			gpsSubmit.setVisibility(View.GONE);
		}
		isLoading = false;
		return false;
	}

	private void setCardEnable() {
		isLoading = false;
		// After 500 ms the status panel is hidden and the submit button and location text return,
		// undoing the failure layout from checkPointCanGps.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				rl_check_status.setVisibility(View.GONE);
				gpsSubmit.setVisibility(View.VISIBLE);
				gps_location.setVisibility(View.VISIBLE);
			}
		}, 500);
	}

	/**
	 * 提交打卡
	 */
	private void doGps() {
		// The latitude and longitude sent are the matched point's stored coordinates, not the
		// device's position.
		org.json.JSONObject jsonObject = new org.json.JSONObject();
		try {
			jsonObject.put("device", MFHelper.getDeviceId(context));
			jsonObject.put("deviceType", "android");
			// If no point has been matched, inGpsPoint is null and this throws inside the try.
			// Message 3 then goes out with no body.
			jsonObject.put("attendanceId", inGpsPoint.getId());
			jsonObject.put("latitude", inGpsPoint.getLat());
			jsonObject.put("longitude", inGpsPoint.getLon());
		} catch (Exception e) {
			e.printStackTrace();
			handler.sendEmptyMessage(3);
			return;
		}
		MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
		// The parsed reply goes to the handler as message 2 when responseCode is 1 and as message
		// 3 otherwise, so the handler can read its fields.
		OkHttpUtils.postStringWithToken_WY().url(CommConstants.URL_PUNCHCARD_WY).content(jsonObject.toString()).mediaType(mediaType).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				handler.sendEmptyMessage(3);
			}

			@Override
			public void onResponse(String responseJson) throws JSONException {
				JsonElement je = new JsonParser().parse(responseJson);
				JsonObject jo = je.getAsJsonObject();
				int responseCode = jo.get("responseCode").getAsInt();
				if (responseCode == 1) {
					handler.obtainMessage(2, jo).sendToTarget();
				} else {
					handler.obtainMessage(3, jo).sendToTarget();
				}
			}
		});
	}

	/**
	 * Created with the main looper while the activity is built, so network callbacks' messages are
	 * handled on the UI thread. Message 2 is success, 3 is failure, and 4 follows a points load.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 2://打卡成功
					progressDialogUtil.dismiss();
					JsonObject jo = (JsonObject) msg.obj;
					String punchCardTime = jo.get("punchCardTime").getAsString();
					String message = jo.get("responseMessage").getAsString();
					// substring(11) keeps the text from index 11 on. For a value in yyyy-MM-dd
					// HH:mm:ss form, that leaves HH:mm:ss.
					showDialog(punchCardTime.substring(11), message, true);
					// Successful punches are written to a per-user local database that is opened
					// for this insert and closed right after.
					DBManager dbMr = new DBManager(context, MFSPHelper.getString("empAdname"));
					dbMr.insertWYGPSLog(punchCardTime);
					dbMr.closeDb();
					gpsSubmit.setEnabled(true);
					break;
				case 3://打卡失败
					progressDialogUtil.dismiss();
					// A network error sends 3 without an object. The message is then empty, so the
					// failure layout keeps its own text.
					message = msg.obj != null ? ((JsonObject) msg.obj).get("responseMessage").getAsString() : "";
					showDialog("", message, false);
					gpsSubmit.setEnabled(true);
					break;
				case EATTENDANCE_INNER_WIFI_OFF:
					// Reached after a successful points load. It reruns initLocalData, which
					// resets the map and location client and reattaches the listeners, then fills
					// in missing alarm times.
					initLocalData();
					setGPSAlarm();
					break;
			}
		}

		;
	};

	/**
	 * 显示打卡结果对话框
	 */
	public void showDialog(String time, String message, boolean isSuccess) {
		// Both dialogs share the dialog field, so an open one is closed before it is replaced.
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}
		View view;
		if (isSuccess) {
			view = LayoutInflater.from(context).inflate(R.layout.dialog_gps_success_wy, null);
			((TextView)view.findViewById(R.id.gps_success_time)).setText(time);
			((TextView)view.findViewById(R.id.tv_card_message)).setText(message);
			TextView tv_bh_info0 = (TextView) view.findViewById(R.id.tv_confirm);

			tv_bh_info0.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		} else {
			view = LayoutInflater.from(context).inflate(R.layout.dialog_gps_failed_wy, null);
			TextView tv_bh_info0 = (TextView) view.findViewById(R.id.tv_re_punch_card);
			TextView tv_bh_info = (TextView) view.findViewById(R.id.tv_message);
			if (StringUtils.notEmpty(message)) {
				tv_bh_info.setText(message);
			}
			tv_bh_info0.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}

		dialog = new Dialog(context, R.style.ImageloadingDialogStyle);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		// Back presses and outside taps cannot dismiss the result dialog; only its button closes
		// it.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * 提示打开GPS
	 */
	public void showGPSDialog() {
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		}
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_show_gps, null);
		TextView tv_open_gps = (TextView) view.findViewById(R.id.push_gps_btn);
		TextView tv_cancel = (TextView) view.findViewById(R.id.push_ok_btn);
		tv_open_gps.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
				startActivity(intent);
				dialog.dismiss();
			}
		});
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Cancelling the GPS prompt closes the dialog and leaves the screen.
				dialog.dismiss();
				finish();
			}
		});
		dialog = new Dialog(context, R.style.ImageloadingDialogStyle);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(view);
		// Back dismisses the GPS prompt, but outside taps do not.
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	@Override
	public void onResume() {
		super.onResume();
		mMapView.onResume();
		// Restarts the client that onPause stopped.
		if (mLocClient != null)
			mLocClient.start();
		if (!ActivityUtils.isGPSOpen(context)) {
			showGPSDialog();
			setCannotGps();
		}
		// Refetches points when an earlier load left none but a position is known.
		if (points == null && location != null) {
			getAllPoints(new GeoHash().encode(location.getLatitude(), location.getLongitude()));
		}

	}

	@Override
	public void onPause() {
		mMapView.onPause();
		// Stopping the client in the background halts location updates until onResume.
		if (mLocClient != null && mLocClient.isStarted())
			mLocClient.stop();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (mLocClient != null)
			mLocClient.stop();
		if (mBaiduMap != null)
			mBaiduMap.setMyLocationEnabled(false);
		if (mMapView != null) {
			mMapView.onDestroy();
			// Nulling the map view makes the listener ignore positions that arrive after
			// destruction.
			mMapView = null;
		}
		point.recycle();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		AddActionLogTask.addUserActionLog(moduleId, 2);
		super.onDestroy();

	}

	/**
	 * 定位回调
	 */
	public class MyLocationListener extends BDAbstractLocationListener {

		@Override
		public void onReceiveLocation(final BDLocation location) {
			if (location == null || mMapView == null)
				return;
			// The point logic runs a second later on the handler. The location field is replaced
			// only after the comparison, so during it the field still holds the previous position,
			// and the very first position always triggers a fetch.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {

					//位置变化超过100米或尚无考勤点时重新获取考勤点
					if (WYMapGPSActivity.this.location != null) {
						// The 100 m circle is centred on the new position. A previous position 80
						// m away lies inside it and only triggers a recheck; one 120 m away
						// triggers a new fetch.
						if (points == null || !SpatialRelationUtil.isCircleContainsPoint(new LatLng(location.getLatitude(), location.getLongitude()), 100, new LatLng(WYMapGPSActivity.this.location.getLatitude(), WYMapGPSActivity.this.location.getLongitude()))) {
							getAllPoints(new GeoHash().encode(location.getLatitude(), location.getLongitude()));
						} else {
							checkPointCanGps();
						}
					} else {
						getAllPoints(new GeoHash().encode(location.getLatitude(), location.getLongitude()));
					}
					WYMapGPSActivity.this.location = location;
				}
			}, 1000);
			// The map's location layer is updated at once, ahead of the delayed point logic.
			MyLocationData locData = new MyLocationData.Builder()
					.accuracy(location.getRadius())
					.direction(location.getDirection()).latitude(location.getLatitude())
					.longitude(location.getLongitude()).build();
			mBaiduMap.setMyLocationData(locData);

			Log.v("onReceiveLocation", String.valueOf(location.getLatitude()) + ":" + String.valueOf(location.getLongitude()));
			// Only the first position animates the map to zoom 17 at the device.
			if (isFirstLoc) {
				isFirstLoc = false;
				LatLng ll = new LatLng(location.getLatitude(),
						location.getLongitude());
				MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(ll, 17.0f);
				mBaiduMap.animateMapStatus(u);
			}

		}

		public void onReceivePoi(BDLocation location) {
		}
	}

	/**
	 * Only ever incremented, so the retry branches in getAllPoints fire just for the first two
	 * scheduled checks of the activity's life.
	 */
	int getTimes = 0;

	/**
	 * 获取考勤点
	 */
	public void getAllPoints(String geoHash) {
		String upTime = MFSPHelper.getString(UPTIME);
		String downTime = MFSPHelper.getString(DOWNTIME);
		// Default shift times are written only when no value is stored.
		MFSPHelper.setString(UPTIME, StringUtils.empty(upTime) ? "09:00" : upTime);
		MFSPHelper.setString(DOWNTIME, StringUtils.empty(downTime) ? "18:00" : downTime);
		OkHttpUtils.getWithToken_WY().url(CommConstants.URL_INTERNALEA_POINTS + "?geoHash=" + geoHash).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e) {
				e.printStackTrace();
				// A failed request still runs checkPointCanGps, which reports failure while points
				// is null.
				checkPointCanGps();
			}

			@Override
			public void onResponse(String responseJson) throws JSONException {
				try {
					JsonElement je = new JsonParser().parse(responseJson);
					JsonObject jo = je.getAsJsonObject();
					int responseCode = jo.get("responseCode").getAsInt();
					if (responseCode == 1) {
						Gson gson = new Gson();
						Type type = new TypeToken<List<MYMapPoint>>() {
						}.getType();
						points = gson.fromJson(jo.get("attendancePositionList").toString(), type);
						// The first point's range is saved as ROUND. An empty list throws here, so
						// the catch skips message 4 and the overlays, though points is already
						// assigned.
						String round = points.get(0).getAttendanceRange();
						MFSPHelper.setString(GPSWARING, "");
						MFSPHelper.setString(ROUND, round);
						// Queued before the overlays are posted, so the handler's reload runs
						// before they are drawn.
						handler.sendEmptyMessage(EATTENDANCE_INNER_WIFI_OFF);
						if (points != null) {
							// Overlays are drawn a second later, and only while the map has its
							// location layer enabled. A point with unparsable coordinates or range
							// is skipped.
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									//在地图上标出考勤点及范围
									for (int i = 0; i < points.size(); i++) {
										MYMapPoint center = points.get(i);
										try {
											LatLng llCircle = new LatLng(Double.parseDouble(center.getLat()),
													Double.parseDouble(center.getLon()));
											OverlayOptions ooA = new MarkerOptions().position(llCircle).icon(point)
													.zIndex(0).draggable(false);
											if (mBaiduMap != null && mBaiduMap.isMyLocationEnabled()) {
												mBaiduMap.addOverlay(ooA);
												OverlayOptions ooCircle = new CircleOptions().center(llCircle)
														.radius(Integer.parseInt(center.getAttendanceRange())).fillColor(0x0D966D33)
														.stroke(new Stroke(2, 0xFF966D33));
												mBaiduMap.addOverlay(ooCircle);
											}
										} catch (NumberFormatException e) {
											e.printStackTrace();
										}
									}
								}
							}, 1000);

						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Runs after success and after a parse failure alike, so the verification labels
				// always refresh.
				checkPointCanGps();
			}
		});
		//未获取到考勤点时重试：先按当前位置，再不带geoHash
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Each getAllPoints call schedules one such check. A count of 1 retries with the
				// current geohash, 2 retries with an empty geohash, and later checks do nothing.
				getTimes++;
				if (points == null && location != null) {
					if (getTimes == 1) {
						getAllPoints(new GeoHash().encode(location.getLatitude(), location.getLongitude()));
					} else if (getTimes == 2) {
						getAllPoints("");
					}
				}
			}
		}, 2000);
	}


	/**
	 * Alarm times are derived only when one is missing. Each missing one becomes its shift time
	 * minus three minutes, so 09:00 gives 08:57 and 00:01 wraps to 23:58. Both keys are written
	 * back, including a value that was already set.
	 */
	public void setGPSAlarm() {
		String upTime = MFSPHelper.getString(UPTIME);
		String downTime = MFSPHelper.getString(DOWNTIME);
		String alarmUpTime = MFSPHelper.getString("alarmUpTime");
		String alarmDownTime = MFSPHelper.getString("alarmDownTime");
		if ("".equals(alarmUpTime) || "".equals(alarmDownTime)) {
			if ("".equals(alarmUpTime) && StringUtils.notEmpty(upTime)) {
				Calendar up = DateUtils.str2Calendar(upTime, "HH:mm");
				if (up != null) {
					up.add(Calendar.MINUTE, -3);
					alarmUpTime = DateUtils.date2Str(up, "HH:mm");
				}
			}
			if ("".equals(alarmDownTime) && StringUtils.notEmpty(downTime)) {
				Calendar down = DateUtils.str2Calendar(downTime, "HH:mm");
				if (down != null) {
					down.add(Calendar.MINUTE, -3);
					alarmDownTime = DateUtils.date2Str(down, "HH:mm");
				}
			}

			MFSPHelper.setString("alarmUpTime", alarmUpTime);
			MFSPHelper.setString("alarmDownTime", alarmDownTime);
		}
	}

	/**
	 * Sends the feature string and its image file as a multipart post. The feature is stored
	 * locally only when the server answers ok.
	 */
	private void uploadFeatureDataWithString(final String feature, String filePath) {
		String url = CommConstants.URL_ADD_USER_FACE;
		try {
			File file = new File(filePath);
			Map<String, String> param = new HashMap<>();
			param.put("loginName", MFSPHelper.getString("empAdname"));
			param.put("userFace", feature);
			OkHttpUtils.postWithToken().addFile("userFaceImagePath", file.getName(), file)
					.url(url).params(param).build().execute(new StringCallback() {

				@Override
				public void onError(Call call, Exception e) {
					e.printStackTrace();
				}

				@Override
				public void onResponse(String response) throws JSONException {
					com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(response);
					if (jsonObject != null) {
						boolean ok = jsonObject.getBoolean("ok");
						if (ok) {
							MFSPHelper.setString(userName + "_feature", feature);
						}
					}
				}
			});
		} catch (Exception e) {
			// If building the request fails, the button is restored and the failure dialog is
			// shown through message 3.
			e.printStackTrace();
			progressDialogUtil.dismiss();
			gpsSubmit.setEnabled(true);
			handler.sendEmptyMessage(3);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// With data, the result only restores the button and updates the face state from
		// preferences. Without data, the punch is submitted.
		if (requestCode == REQUEST_CODE_FACE_RECOGNITION && resultCode == Activity.RESULT_OK) {
			if (data != null) {
				progressDialogUtil.dismiss();
				gpsSubmit.setEnabled(true);
				if (StringUtils.empty(MFSPHelper.getString(userName + "_feature"))) {
					faceBtn.setVisibility(View.VISIBLE);
				} else {
					startTimer();
					faceBtn.setVisibility(View.GONE);
				}

			} else {
				doGps();
			}
		} else if (requestCode == REQUEST_CODE_FACE_RECOGNITION && resultCode == Activity.RESULT_CANCELED) {
			// A cancelled camera closes the loading dialog and re-enables the button without
			// punching.
			progressDialogUtil.dismiss();
			gpsSubmit.setEnabled(true);
		}
	}

}
