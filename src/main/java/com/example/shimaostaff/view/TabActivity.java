/*
 * Hosts the two-page bottom-tab screen (work page and mine page) and coordinates the staff
 * member's session around it. On creation it reads the saved token, account and user id, binds
 * views, builds the pager, draws the duty icon and signs in to the attendance module. It also asks
 * the presenter for version and user info, sets the push alias, and registers the local update
 * receiver and EventBus. The duty state lives in workingState: getWorkState loads it on every
 * resume, the status icon changes it through updateWorkState and WorkStateCallBack, and
 * updateWorkingState redraws the icon. Presenter results arrive in onVersionSuccess and
 * onEnvelopeDialog, and onDestroy releases the speech engine, receivers, interval and page
 * listener set up earlier.
 */
package com.example.shimaostaff.view;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.briroza.platform.innerea.InternalEA;
import com.briroza.platform.innerea.TokenCallBack;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.utils.FileUtils;
import com.ck.internalcontrol.utils.MessageEvent;
import com.ck.internalcontrol.utils.NotificationsCheckUtils;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.utils.updata.UpdateHelper;
import com.ck.internalcontrol.wedgit.ProgressDialog;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.envelope.dialog.EnvelopeDialog;
import com.example.shimaostaff.activity.envelope.dialog.EnvelopeDialogBean;
import com.example.shimaostaff.activity.envelope.dialog.TabContract;
import com.example.shimaostaff.activity.envelope.dialog.TabPresenter;
import com.example.shimaostaff.bean.WorkOrderStatusBean;
import com.example.shimaostaff.ckaddpage.LoginBeanCache;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.ckaddpage.bean.SearchBean;
import com.example.shimaostaff.ckaddpage.meter.MeterReadOperateActivity;
import com.example.shimaostaff.mine.MineFragment;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.AccountUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.umeng.UMUtils;
import com.example.shimaostaff.work.InspectionFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TabActivity extends MVPBaseActivity<TabContract.View, TabPresenter> implements TabContract.View, View.OnClickListener, TextToSpeech.OnInitListener {

    private MyFragmentPagerAdapter tabAdapter;
    private ViewPager vp_tab;
    /**
     * Page 0 of the pager; instantiateItem swaps in the restored instance, and onRestart refreshes
     * it.
     */
    private InspectionFragment workFragment;
    private MineFragment mineFragment;
    /**
     * Fixed order: index 0 is the work page and index 1 the mine page; the tab clicks and the page
     * listener rely on these positions.
     */
    private ArrayList<MVPBaseFragment> mFragments;
    private LinearLayout ll_worktai, ll_mine;
    /**
     * The enabled flag of these icons doubles as tab state: the selected tab's icon is disabled
     * and the other is enabled, and click handlers act only on an enabled one.
     */
    private ImageView iv_owrktai, iv_mine;
    private TextView tv_worktai, tv_mine;
    /**
     * Duty status as a string: "1" draws the go-to-work icon and any other value draws the working
     * icon. It is package-visible so WorkStateCallBack can write it.
     */
    String workingState = "1";
    /**
     * Reset to empty in onDestroy; it is not written anywhere else in this class.
     */
    public String cheinkInTokenMsg = "";
    /**
     * Set from the attendance sign-in reply in checkinToken and cleared in onDestroy. It stays
     * false when no account is found or the sign-in errors.
     */
    public boolean isCheckinTokenVaild;
    /**
     * Read from the SP_PEOPLE preferences in onCreate and empty when nothing is stored; passed to
     * the version request and the attendance sign-in.
     */
    private String userToken;
    private String userAccount;
    /**
     * Label chosen by changeDebugTag from the base URL.
     */
    private String mCurUrlShowText;
    /**
     * Sampled once in onCreate, so later changes in system settings are not seen until the
     * activity is created again.
     */
    private boolean isEnableNotifications;

    /**
     * Created in onCreate with this activity as the init listener; it reports readiness to onInit
     * and is shut down in onDestroy.
     */
    private TextToSpeech tts;

    /**
     * Animation view shown after the envelope dialog closes and hidden again when the animation
     * finishes.
     */
    private SVGAImageView mMSVGAKninghtood;
    @BindView(R.id.work_iv_status)
    ImageView workIvStatus;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.iknow)
    ImageView iknow;
    /**
     * Panel shown only on the first start; its iknow button hides it, and on later starts it is
     * hidden at once.
     */
    @BindView(R.id.update)
    LinearLayout update;
    @BindView(R.id.pos)
    ImageView pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mTitleBg = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        // The engine initialises asynchronously and reports the outcome to onInit.
        tts = new TextToSpeech(this, this);
        // Binding must come before init(), whose updateWorkingState call uses the bound
        // workIvStatus.
        ButterKnife.bind(this);
        // Guarded so that registering the same instance twice does not make EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Token and account default to empty strings when absent and are sent as they are to the
        // presenter and the attendance sign-in.
        SharedPreferences sp = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        userToken = sp.getString("UserToken", "");
        userAccount = sp.getString("UserAccount", "");
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();
        init();
        // Read before the marker is written below, so an empty value means this is the first
        // start.
        String userIsFirstStart = SPUtil.getString("UserIsFirstStart", "");
        mPresenter.getVersion(userToken);
        mPresenter.getUserInfo(userAccount);
        // The first-start panel's acknowledge button requests the envelope dialog for the saved
        // user id and closes the panel.
        iknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getEnvelopeDialog(SPUtil.getString("UserId", ""));
                update.setVisibility(View.GONE);
            }
        });
        // Any non-empty marker means an earlier start, so the panel is hidden. On the first start
        // the marker is stored and the panel stays visible.
        if (userIsFirstStart != null && !userIsFirstStart.equals("")) {
            update.setVisibility(View.GONE);
        } else {
            SPUtil.putString("UserIsFirstStart", "UserIsFirstStart");
        }
        getAiIntentUrl();
        isEnableNotifications = NotificationsCheckUtils.areNotificationsEnabled(this);
        // While notifications are off the presenter interval runs; onDestroy stops it.
        if (!isEnableNotifications) {
            mPresenter.startInterval(this);
        }
        setAlias();
        UpdateHelper.init(this);
        // Registered last; unRegisterBroadcastReceiver in onDestroy removes it.
        registerBroadcastReceiver();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes only when the work page (index 0) is showing; the mine page is left as it is.
        if (vp_tab != null && workFragment != null) {
            int item = vp_tab.getCurrentItem();
            if (item == 0) {
                workFragment.onRefresh();
            }
        }
    }

    /**
     * Sends the same request as the first-start acknowledge button; the result arrives in
     * onEnvelopeDialog.
     */
    public void getEnvelopeDialog() {
        mPresenter.getEnvelopeDialog(SPUtil.getString("UserId", ""));
    }

    /**
     * 更改远程调试的环境显示
     */
    private void changeDebugTag() {
        // The test check runs first, so a base URL containing both test and uat gets the test
        // label; anything else counts as production.
        if (Consts.commonBaseUrl.contains("test")) {
            mCurUrlShowText = "test环境";
        } else if (Consts.commonBaseUrl.contains("uat")) {
            mCurUrlShowText = "uat环境";
        } else {
            mCurUrlShowText = "正式环境";
        }
    }

    /**
     * Finds the tab views, marks the work tab as selected, builds the pager, draws the duty icon
     * and starts the attendance sign-in, in that order.
     */
    private void init() {
        ll_worktai = (LinearLayout) findViewById(R.id.ll_worktai);
        ll_mine = (LinearLayout) findViewById(R.id.ll_mine);
        iv_owrktai = (ImageView) findViewById(R.id.iv_owrktai);
        iv_mine = (ImageView) findViewById(R.id.iv_mine);
        tv_worktai = (TextView) findViewById(R.id.tv_worktai);
        tv_mine = (TextView) findViewById(R.id.tv_mine);
        vp_tab = (ViewPager) findViewById(R.id.vp_tab);
        mMSVGAKninghtood = findViewById(R.id.mSVGAKninghtood);
        // Disabling the work icon marks it as the selected tab, matching page 0 set in
        // initViewPager.
        iv_owrktai.setEnabled(false);
        tv_worktai.setTextColor(getResources().getColor(R.color.color_EA5514));
        ll_worktai.setOnClickListener(this);
        ll_mine.setOnClickListener(this);
        // onDestroy removes this same field instance, so the listener must be registered through
        // the field.
        vp_tab.addOnPageChangeListener(mPageChangeListener);
        initViewPager();
        updateWorkingState();
        checkinToken();
    }

    /**
     * 初始化底部切换ViewPager
     */
    private void initViewPager() {
        workFragment = new InspectionFragment();
        mineFragment = new MineFragment();
        // Insertion order defines the page indices: 0 is work and 1 is mine.
        mFragments = new ArrayList<>(2);
        mFragments.add(workFragment);
        mFragments.add(mineFragment);
        tabAdapter = new MyFragmentPagerAdapter(this.getSupportFragmentManager(), mFragments);
        vp_tab.setAdapter(tabAdapter);
        vp_tab.setCurrentItem(0);
    }

    /**
     * Resolves the account from the in-memory login bean, falls back to the cached bean, and only
     * then signs in.
     */
    private void checkinToken() {
        Calendar mCalendar = Calendar.getInstance();
        // Current wall-clock time in milliseconds, sent with the token request.
        long currentTime = mCalendar.getTimeInMillis();
        String account = "";
        if (AccountUtil.loginBean != null) {
            account = AccountUtil.loginBean.getAccount();
        }
        Log.e("ck--", account);
        if (TextUtils.isEmpty(account)) {
            if (LoginBeanCache.getLoginBean(this) != null) {
                account = LoginBeanCache.getLoginBean(this).getAccount();
            }
        }
        // With no account from either source, the sign-in is skipped and isCheckinTokenVaild stays
        // false.
        if (TextUtils.isEmpty(account)) {
            ToastUtil.show("用户名不存在，无法进入考勤打卡模块");
            return;
        }
        // Signs the attendance module in as this account: the log-in token is exchanged for the
        // module's own, and isCheckinTokenVaild (WorkFragment2's gate) follows the reply.
        InternalEA.setEmpId(account);
        InternalEA.setToken(account, currentTime, userToken, new TokenCallBack() {
            @Override
            public void sucess(String result) {
                // Reads the boolean result field of the JSON reply; fastjson returns false for a
                // missing field.
                isCheckinTokenVaild = JSON.parseObject(result).getBooleanValue("result");
            }

            // Errors are ignored, leaving the previous flag value.
            @Override
            public void error(Exception e) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Duty status is reloaded on every resume, so a change made elsewhere shows on return.
        getWorkState();
    }

    /**
     * Each branch acts only when the tapped tab is not already selected (its icon is still
     * enabled). It swaps the enabled flags, colours and bold text, then moves the pager.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_worktai:
                if (iv_owrktai.isEnabled()) {
                    iv_owrktai.setEnabled(false);
                    tv_worktai.setTextColor(getResources().getColor(R.color.color_EA5514));
                    tv_worktai.setTypeface(Typeface.DEFAULT_BOLD);
                    iv_mine.setEnabled(true);
                    tv_mine.setTextColor(getResources().getColor(R.color.color_999999));
                    tv_mine.setTypeface(Typeface.DEFAULT);
                    vp_tab.setCurrentItem(0);
                }
                break;
            case R.id.ll_mine:
                if (iv_mine.isEnabled()) {
                    iv_owrktai.setEnabled(true);
                    tv_worktai.setTextColor(getResources().getColor(R.color.color_999999));
                    tv_worktai.setTypeface(Typeface.DEFAULT);
                    iv_mine.setEnabled(false);
                    tv_mine.setTextColor(getResources().getColor(R.color.color_EA5514));
                    tv_mine.setTypeface(Typeface.DEFAULT_BOLD);
                    vp_tab.setCurrentItem(1);
                }
                break;

        }
    }

    final void updateWorkingState() {
        // The comparison ignores case, but only the text 1 picks the go-to-work icon; any other
        // value, including an empty one, shows the working icon.
        if (workingState.equalsIgnoreCase("1")) {
            workIvStatus.setImageResource(R.mipmap.gowork_icon);
        } else {
            workIvStatus.setImageResource(R.drawable.working_icon);
        }
    }

    /**
     * Asks the server for this user's current duty status, and every failure path falls back to 1
     * before redrawing.
     */
    private void getWorkState() {
        String userId = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE).getString("UserId", "");
        // An empty stored user id still sends the request, with an empty parameter.
        RequestData.getRequest(Consts.commonBaseUrl + "user-center/api/usercenter/v1/ucWorkHistory/getUserHisStatus?userId=" + userId, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                workingState = "1";
                updateWorkingState();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // Only a true state flag takes the value field; a false flag, a missing key or
                    // bad JSON all end at 1.
                    if (json.getBoolean("state")) {
                        workingState = json.getString("value");
                    } else {
                        workingState = "1";
                    }
                } catch (Exception ex) {
                    workingState = "1";
                }
                updateWorkingState();
            }
        });
    }

    /**
     * Sends the user id and requested status to the history endpoint. The icon changes only when
     * WorkStateCallBack sees a successful reply, not here.
     */
    private void updateWorkState(final String state) {
        String userId = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE).getString("UserId", "");
        // The body is built by concatenation; for example, userId u1 and state 0 give
        // {"userId":"u1","status":"0"}.
        RequestData.getRequest("{\"userId\":\"" + userId + "\",\"status\":\"" + state + "\"}", Consts.commonBaseUrl + "user-center/api/usercenter/v1/ucWorkHistory/add", new WorkStateCallBack(this));
    }


    /**
     * Tapping in state 1 requests 0 at once. In any other state, a confirmation asking whether to
     * stop taking orders must be accepted before 1 is requested.
     */
    @OnClick(R.id.work_iv_status)
    public void onViewClicked() {
        UMUtils.onEvent(this, "commuting");
        if (workingState.equalsIgnoreCase("1")) {
            updateWorkState("0");
        } else {
            new AlertDialog(TabActivity.this).builder().setTitle("提示").setMsg("是否停止接单?").setPositiveButton("确认", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateWorkState("1");
                }
            }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        }
    }

    @Override
    public void onInit(int status) {
        // The second call overrides the first, so Chinese is the language that stays set.
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.US);
            tts.setLanguage(Locale.CHINESE);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases what onCreate set up: loading dialog, drag-view instance, EventBus, presenter
        // interval, speech engine and update receiver. The attendance fields are cleared after the
        // base teardown.
        ProgressDialog.stopLoading();
        // Clears the instance FloatDragView holds through its static setter.
        FloatDragView.setInstance(null);
        EventBus.getDefault().unregister(this);
        mPresenter.stopInterval();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        unRegisterBroadcastReceiver();
        super.onDestroy();
        isCheckinTokenVaild = false;
        cheinkInTokenMsg = "";
        vp_tab.removeOnPageChangeListener(mPageChangeListener);

    }

    /**
     * Serves fragments from the shared list. On restore, FragmentPagerAdapter reuses fragments the
     * FragmentManager still holds and calls getItem only for missing ones.
     */
    private class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<MVPBaseFragment> mList;

        public MyFragmentPagerAdapter(FragmentManager fm, ArrayList<MVPBaseFragment> flist) {
            super(fm);
            this.mList = flist;
        }

        @Override
        public Fragment getItem(int arg0) {
            // A null list yields no page, and getCount reports 0 in that case.
            if (mList == null)
                return null;
            return mList.get(arg0);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // After a restore the pager shows the restored page; onRestart refreshes that one.
            if (item instanceof InspectionFragment) {
                workFragment = (InspectionFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }

    }

    /**
     * Keeps the tab bar in step when the page changes by swiping. It uses different text colours
     * from onClick and leaves the typeface as it is.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // The enabled check skips the update when the tab is already marked selected, as it is
            // after onClick switched it before calling setCurrentItem.
            if (position == 0) {
                if (iv_owrktai.isEnabled()) {
                    iv_owrktai.setEnabled(false);
                    tv_worktai.setTextColor(Color.parseColor("#4A5BEF"));
                    iv_mine.setEnabled(true);
                    tv_mine.setTextColor(Color.parseColor("#000000"));
                    vp_tab.setCurrentItem(0);
                }
            } else {
                if (iv_mine.isEnabled()) {
                    iv_owrktai.setEnabled(true);
                    tv_worktai.setTextColor(Color.parseColor("#000000"));
                    iv_mine.setEnabled(false);
                    tv_mine.setTextColor(Color.parseColor("#4A5BEF"));
                    vp_tab.setCurrentItem(1);
                }
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        public void onPageScrollStateChanged(int arg0) {
        }

    };

    /**
     * Handles UpdateHelper's local broadcast by taking the apk extra and starting the install
     * intent that FileUtils builds for it.
     */
    public class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String apk = intent.getStringExtra("apk");
            Intent install = FileUtils.getInstallApkIntent(context, apk);
            context.startActivity(install);
        }
    }

    /**
     * Created and registered once in registerBroadcastReceiver.
     */
    private UpdateReceiver mReceiver = null;

    /**
     * Parses value (new version), state (forced) and url from the reply. It compares versions with
     * the dots removed and shows the dialog only when the installed version is lower.
     */
    @Override
    public void onVersionSuccess(String result) {
        if (StringUtil.isEmpty(result)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(result);
            String vversion = object.getString("value");
            boolean forced = object.getBoolean("state");
            String url = object.getString("url");
            String currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            String version = currentVersion;
            // Removing dots turns 1.10.2 into 1102 and 1.9.3 into 193, and since 193 < 1102 the
            // dialog is shown. Non-digit text makes parseInt throw, and the catch ends the method
            // silently.
            String newVersion = vversion.replace(".", "");
            version = version.replace(".", "");
            int max = Integer.parseInt(newVersion);
            int min = Integer.parseInt(version);
            if (min < max) {
                // Posted to the UI thread because the dialog works with views.
                runOnUiThread(() -> showVersionUpgrade(vversion, currentVersion, forced, url));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVersionFailed() {

    }

    /**
     * @param newVersion     新版本
     * @param currentVersion 当前版本
     * @param forced         是否强制更新
     */
    public void showVersionUpgrade(String newVersion, String currentVersion, boolean forced, String url) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).create();
        // When forced, neither back nor an outside tap closes the dialog, so the update button is
        // the only action.
        if (forced) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        // show() runs before the window content is replaced, so the custom layout is set after the
        // dialog has built its own views.
        dialog.show();

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setContentView(R.layout.dialog_updateinfo);

        TextView tv_dialog_title = (TextView) window.findViewById(R.id.tv_dialog_title);
        tv_dialog_title.setText("检测到版本升级");

        ImageView img = window.findViewById(R.id.img);
        TextView tv_dialog_message = (TextView) window.findViewById(R.id.tv_dialog_message);
        String ss = String.format("当前版本：%s，新版本：%s", currentVersion, newVersion);
        tv_dialog_message.setText(ss);

        TextView tv_cancle = (TextView) window.findViewById(R.id.tv_cancle);
        // The cancel button and image are hidden in every case, so a non-forced dialog closes only
        // by back or an outside tap.
        tv_cancle.setVisibility(View.GONE);
        img.setVisibility(View.GONE);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView tv_sure = (TextView) window.findViewById(R.id.tv_sure);
        // Opens the download url in whatever app handles ACTION_VIEW; the dialog stays open
        // afterwards.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isEmpty(url)) {
                    ToastUtil.show("下载地址为空");
                    return;
                }
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onEnvelopeDialog(EnvelopeDialogBean bean) {
        List<EnvelopeDialogBean.ValueBean> value = bean.getValue();
        // A positive code shows the envelope for the first entry of value, which must then be
        // non-empty; zero or negative codes show nothing.
        if (bean.getCode() > 0) {
            EnvelopeDialog envelopeDialog = new EnvelopeDialog(getContext(), value.get(0));
            envelopeDialog.show();
            //关闭弹窗后播放动画
            envelopeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                // Playback starts on dismiss, however the dialog was closed.
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    mMSVGAKninghtood.setVisibility(View.VISIBLE);
                    mMSVGAKninghtood.startAnimation();
                    // The callback is attached after startAnimation; its onFinished hides the view
                    // again.
                    mMSVGAKninghtood.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {
                        }

                        @Override
                        public void onFinished() {
                            mMSVGAKninghtood.setVisibility(View.GONE);
                        }

                        @Override
                        public void onRepeat() {
                        }

                        @Override
                        public void onStep(int i, double v) {
                        }
                    });
                }
            });
        }
    }


    /**
     * Fetches the status list for key znkf-mgj and stops on an empty reply or a null first entry;
     * errors are ignored.
     */
    private void getAiIntentUrl() {
        RequestData.getRequest(Constants.UrlxcgdWorkOrderStatus + "znkf-mgj", new ResponseCallBack() {

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response) {
                List<WorkOrderStatusBean> workOrderStatusBeans = JSON.parseArray(response, WorkOrderStatusBean.class);
                if (workOrderStatusBeans == null || workOrderStatusBeans.isEmpty() || workOrderStatusBeans.get(0) == null) {
                    return;
                }
                WorkOrderStatusBean wBean = workOrderStatusBeans.get(0);
            }
        });
    }

    private void registerBroadcastReceiver() {
        // The null check keeps the receiver from being registered twice.
        if (mReceiver == null) {
            mReceiver = new UpdateReceiver();
            LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter(UpdateHelper.UPDATE_ACTION));
        }
    }

    private void unRegisterBroadcastReceiver() {
        // Unregisters only when registration ran.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
    }


    /**
     * Runs on the main thread and handles only type 3, whose object must be a String. The text is
     * spoken when notifications were on at creation; otherwise the user is offered the app
     * settings page instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.msgType == 3) {
            String tag = (String) event.object;
            if (!isEnableNotifications) {
                new AlertDialog(this).builder().setTitle("提示")
                        .setMsg("检查到APP通知已关闭，是否打开").setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoNotificationSetting();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
            } else {
                setSpeak(tag);
            }
        }
    }

    /**
     * Empty text is ignored. QUEUE_ADD appends to any speech in progress, and the four-argument
     * speak exists only from API 21, so nothing is spoken below that.
     */
    public void setSpeak(String data) {
        if (StringUtil.isEmpty(data)) {
            return;
        }
        tts.setPitch(1.0f);
        tts.setSpeechRate(1.0f);
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            tts.speak(data, TextToSpeech.QUEUE_ADD, null, null);
        }
    }

    /**
     * 前往应用详情设置页面
     */
    public void gotoNotificationSetting() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Registers the saved user id, with hyphens removed, as the push alias under sequence 1. For
     * example, a-b-c becomes abc, and an empty id gives an empty alias.
     */
    private void setAlias() {
        String id = SPUtil.getString("UserId", "");
        String veryId = id.replace("-","");
        JPushInterface.setAlias(getContext(),1,veryId);
    }

    public static String[] PERMISSIONS_STORAGE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_FINE_LOCATION
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // A scan result needs request and result codes of 1002 and a result extra.
        if (requestCode == 1002 && resultCode == 1002 && data != null && data.hasExtra("result")) {
            //扫一扫跳转到页面
            try {
                String result = data.getStringExtra("result");
                // Null, empty, 0 and any text of two characters or fewer are ignored; for example,
                // 12 is dropped but 123 goes on.
                if (result == null || result.equals("") || result.equals("0") || result.length() <= 2) {
                    return;
                }
                // Text containing type is parsed as JSON. Only a type field equal to gccb opens
                // the meter-reading screen, and other types do nothing.
                if (result.contains("type")) {
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
                    if (!jsonObject.containsKey("type")) {
                        return;
                    }
                    if (jsonObject.getString("type").equals("gccb")) {
                        SearchBean searchBean = GsonHelper.fromJson(result, SearchBean.class);
                        searchBean.setListSource(0);  //设置从扫码进去
                        searchBean.setCanAction(true);
                        String businessType = searchBean.getUploadType();
                        if (businessType != null) {
                            businessType.equals("");
                        }
                        // Passes the scanned fields with the fixed scanType label and zeros for
                        // the remaining numeric arguments.
                        MeterReadOperateActivity.goTo(TabActivity.this,
                                searchBean.getDivideName(), searchBean.getMassifId(), "scanType", searchBean.getEquip_code(),
                                searchBean.getBigType(), searchBean.isCanAction(), 0, 0,
                                searchBean.getDivideId(), searchBean.getType(), searchBean.getHouseNum(),searchBean.getResource_type(),
                                searchBean.getMeterAttr(),0,0,0,searchBean.getResourceName());
                    }
                } else {
                    // Any other text that passed the checks goes to the presenter as a scan id
                    // lookup.
                    mPresenter.getScanId(result, this);
                }
            } catch (Exception e) {
                // Parse or mapping failures are printed and the result is dropped.
                e.printStackTrace();
            }
        }
    }
}
