/*
 * Base activity for the app's screens. onCreate sets the status bar colour, inflates the layout id
 * a subclass returns, binds views with ButterKnife and injects ARouter fields. It then runs the
 * initViews, initObserver and initDataObserver hooks in that order. RxJava subscriptions passed to
 * addSubscribe are pooled in one CompositeDisposable and cleared in onDestroy. initHeader fits an
 * optional header under a transparent status bar and wires its back button. Session values kept in
 * the TempDataManager, CoreManage and ModuleUserInfo singletons are copied into the saved-state
 * bundle and written back on restore.
 */
package com.ck.internalcontrol.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ck.internalcontrol.CoreManage;
import com.ck.internalcontrol.R;
import com.ck.internalcontrol.utils.DisplayUtil;
import com.ck.internalcontrol.utils.ModuleUserInfo;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.utils.TempDataManager;
import com.ck.internalcontrol.utils.statebar.StatusBarUtil;
import com.ck.internalcontrol.wedgit.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * When true, the header back button calls finishActivity instead of onBackPressed, letting a
     * subclass take over back handling.
     */
    protected boolean isOnselfBack = false;
    /**
     * Created lazily by addSubscribe, so it stays null until the first subscription and
     * unSubscribe has to null-check it.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * Built by createLoading on first use and then reused for the activity's lifetime.
     */
    private LoadingDialog loadingDialog;

    public static void goTo(Context context, Class cls) {
        context.startActivity(new Intent(context, cls));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_F4F6FA);

        // The layout must be set before ButterKnife.bind, because binding looks views up in the
        // inflated content. The hooks run after binding and injection so they can use those
        // fields.
        setContentView(setContentId());
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initViews();
        initObserver();
        initDataObserver();
    }

    protected abstract int setContentId();

    protected void initViews() {
    }

    protected void initObserver() {
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes every held subscription but leaves the container usable, so
            // addSubscribe can keep adding to it.
            mCompositeDisposable.clear();
        }
    }

    public void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);//订阅管理
    }

    protected void initDataObserver() {
    }

    /**
     * 初始化Toolbar
     */
    protected void initToolbar() {
        // Only delegates, so overriding initHeader changes what initToolbar does as well.
        initHeader();
    }

    /**
     * ARouter跳转,传递参数
     */
    protected void gotoRouter(String path, String msg, String addressCode, String addressId) {
        // A path that StringUtil.isEmpty rejects ends the call without building a route.
        if (StringUtil.isEmpty(path)) {
            return;
        }
        ARouter.getInstance().build(path).withString("msg", msg).withString("address_code", addressCode).withString("address_code", addressCode).withString("address_id", addressId).navigation();
    }

    @Override
    public void onDestroy() {
        // Pending subscriptions are disposed first so their callbacks stop before the activity is
        // torn down.
        unSubscribe();
        super.onDestroy();
        finishRefresh();
    }

    protected void finishActivity() {

    }


    protected void finishRefresh() {
    }

    protected void initHeader() {
        RelativeLayout title = findViewById(R.id.head_view);
        ImageView blueView = findViewById(R.id.iv_top_bg);
        // A layout without head_view skips the whole header setup, including the immersive status
        // bar and the back-button listener.
        if (title == null) return;
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(false)   //状态栏字体为亮色
                .fitsSystemWindows(false)
                .init();

        RelativeLayout.LayoutParams layout =
                (RelativeLayout.LayoutParams) title.getLayoutParams();
        // The header grows by the status bar height so its 44dp bar sits below the transparent
        // status bar. For example, a 72px status bar plus 44dp converted to 132px gives 204px.
        layout.height = DisplayUtil.getStatusBarHeight(this) + DisplayUtil.dp2px(this, 44);
        // Top padding equal to the status bar height pushes the header's children below it.
        title.setPadding(0, DisplayUtil.getStatusBarHeight(this), 0, 0);
        if (blueView != null) {
            RelativeLayout.LayoutParams blueLayout =
                    (RelativeLayout.LayoutParams) blueView.getLayoutParams();
            // The background image gets the same height so it also fills behind the status bar.
            // CENTER_CROP fills that area without distorting the image.
            blueLayout.height = DisplayUtil.getStatusBarHeight(this) + DisplayUtil.dp2px(this, 44);
            blueView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // backParent is used without a null check, so any layout that has head_view must also
        // contain backParent.
        RelativeLayout backParent = findViewById(R.id.backParent);
        backParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOnselfBack) {
                    finishActivity();
                } else {
                    onBackPressed();
                }

            }
        });
    }


    /**
     * 系统回收activity前保存静态变量值
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("ck--", "系统内存低，保存静态变量数据");
        String mCurTurnsId = TempDataManager.getInstance().getCurTurnsId();
        String mCurTurnsNo = TempDataManager.getInstance().getCurTurnsNo();
        // Empty values are skipped, so only keys that had data reach the bundle.
        if (!TextUtils.isEmpty(mCurTurnsId)) {
            outState.putString("mCurTurnsId", mCurTurnsId);
        }
        if (!TextUtils.isEmpty(mCurTurnsNo)) {
            outState.putString("mCurTurnsNo", mCurTurnsNo);
        }
        // baseurl is stored even when empty, but on restore it is applied only if it is non-empty.
        outState.putString("baseurl", CoreManage.getBaseUrl());
        String userToken = ModuleUserInfo.getInstance().getUserToken();
        String userId = ModuleUserInfo.getInstance().getUserId();
        String userAccount = ModuleUserInfo.getInstance().getUserAccount();
        String appVersion = ModuleUserInfo.getInstance().getAppVersion();

        if (!TextUtils.isEmpty(userToken)) {
            outState.putString("userToken", userToken);
        }
        if (!TextUtils.isEmpty(userId)) {
            outState.putString("userId", userId);
        }
        if (!TextUtils.isEmpty(userAccount)) {
            outState.putString("userAccount", userAccount);
        }
        if (!TextUtils.isEmpty(appVersion)) {
            outState.putString("appVersion", appVersion);
        }
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Keys mirror those written in onSaveInstanceState. Absent keys read as null and are
        // skipped by the isEmpty checks, which leaves the singleton's current value in place.
        String mCurTurnsId = savedInstanceState.getString("mCurTurnsId");
        String mCurTurnsNo = savedInstanceState.getString("mCurTurnsNo");
        if (!TextUtils.isEmpty(mCurTurnsId)) {
            TempDataManager.getInstance().setCurTurnsId(mCurTurnsId);
        }
        if (!TextUtils.isEmpty(mCurTurnsNo)) {
            TempDataManager.getInstance().setCurTurnsNo(mCurTurnsNo);
        }
        if (!TextUtils.isEmpty(savedInstanceState.getString("baseurl")))
            CoreManage.setBaseUrl(savedInstanceState.getString("baseurl"));
        String userToken = savedInstanceState.getString("userToken");
        String userId = savedInstanceState.getString("userId");
        String userAccount = savedInstanceState.getString("userAccount");
        String appVersion = savedInstanceState.getString("appVersion");

        if (!TextUtils.isEmpty(userToken)) {
            ModuleUserInfo.getInstance().setUserToken(userToken);
        }
        if (!TextUtils.isEmpty(userId)) {
            ModuleUserInfo.getInstance().setUserId(userId);
        }
        if (!TextUtils.isEmpty(userAccount)) {
            ModuleUserInfo.getInstance().setUserAccount(userAccount);
        }
        if (!TextUtils.isEmpty(appVersion)) {
            ModuleUserInfo.getInstance().setAppVersion(appVersion);
        }
    }

    /**
     * 显示页面加载Loading
     *
     * @param canCancel 是否可以取消
     */
    protected void showLoading(boolean canCancel) {
        // A repeated call while the dialog is already showing only updates whether it can be
        // cancelled; it is not shown a second time.
        createLoading();
        if (loadingDialog != null) {
            loadingDialog.setCancelable(canCancel);
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    protected void createLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(this)
                    .create();
        }
    }

    /**
     * 取消Loading
     */
    protected void dismissLoading() {
        // Does nothing when showLoading or createLoading has never run.
        if (loadingDialog != null) {
            loadingDialog.cancel();
        }
    }

    /**
     * 供子类调用，设置text，传入空文本时显示空字符串
     *
     * @param textView 目标控件，为空时不处理
     * @param text     要显示的文本
     */
    protected void setText(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        // Empty text writes "" explicitly so a reused view does not keep an earlier value.
        if (StringUtil.isEmpty(text)) {
            textView.setText(""); // 先设为空为了复用
        } else {
            textView.setText(text);
        }
    }

    /**
     * 判断当前界面是否是指定的Activity
     *
     * @param activityName 要比较的Activity类
     * @return 栈顶Activity是否为该类
     */
    protected boolean isActivityTop(Class activityName, Context context) {
        {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the top activity of the front task is read. Its fully qualified class name must
            // equal the given class's name, so a subclass does not match.
            String runningActivity = manager.getRunningTasks(1).get(0).topActivity.getClassName();
            return runningActivity.equals(activityName.getName());
        }
    }
}
