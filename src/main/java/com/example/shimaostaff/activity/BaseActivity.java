/*
 * Hosts every subclass screen inside the activity_base layout, below a shared header bar with
 * back, title and right-side controls, and adds a runtime permission flow and an RxJava
 * subscription holder. Subclass content reaches base_linearlayout through the overridden
 * setContentView, which then binds the header views, so the header helpers only work after a
 * subclass has set its content. requestPermission either reports success at once or asks the
 * system for the missing permissions; onRequestPermissionsResult then calls the permissionSuccess
 * or permissionFail hooks and, on failure, offers to open the app's settings page. Disposables
 * passed to addSubscribe are cleared in onDestroy.
 */
package com.example.shimaostaff.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ck.internalcontrol.utils.statebar.StatusBarUtil;
import com.example.shimaostaff.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity {

    /**
     * Container inside activity_base that receives the subclass content view; looked up anew on
     * each setContentView call.
     */
    LinearLayout baseLinearlayout;
    //顶部view
    RelativeLayout mainHeaderBar;
    ImageView back;//返回视图
    TextView tvHeaderTitle;//头部文字标题
    TextView tvRightTitle;//右侧文字按钮
    ImageView ivRightTitle;//右侧ImageView视图，加号
    Context mContext;
    /**
     * Holds the code of the most recent requestPermission call, which overwrites it;
     * onRequestPermissionsResult acts only on results carrying this code.
     */
    private int REQUEST_CODE_PERMISSION = 153;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the superclass directly, because the override below would look for
        // base_linearlayout before any layout exists, find null and set nothing.
        super.setContentView(R.layout.activity_base);
        mContext = this;
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_F4F6FA);
    }
    /**
     * Inflated with no parent, so the view gets its size from the MATCH_PARENT params that
     * setContentView(View) applies when adding it.
     */
    @Override
    public void setContentView(int layoutResID) {
        // 将子类调用的layoutResID转换成view，然后调用setContentView(View)重载了的方法
        setContentView(View.inflate(this, layoutResID,null));
    }
    // 重写setContentView方法
    @Override
    public void setContentView(View contentView) {
        baseLinearlayout = findViewById(R.id.base_linearlayout);
        // Without the base container, for example before onCreate has set activity_base, the
        // content is dropped and initView is skipped, so the header fields stay null.
        if (baseLinearlayout == null) return;
        baseLinearlayout.addView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Header views are bound only here, so setTitle, setHeaderRight, setBack and setHeaderGone
        // need content to be set first; a second call adds another child and binds them again.
        initView();
    }

    private void initView() {
        mainHeaderBar = findViewById(R.id.main_header_bar);
        back = findViewById(R.id.back);
        tvHeaderTitle = findViewById(R.id.tv_header_title);
        tvRightTitle = findViewById(R.id.tv_right_title);
        ivRightTitle = findViewById(R.id.iv_right_title);
        // Default back action closes the screen; setBack replaces this listener.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setBack(View.OnClickListener listener) {
        back.setOnClickListener(listener);
    }

    public void setHeaderGone() {
        // GONE removes the whole header, including its space, from the layout.
        mainHeaderBar.setVisibility(View.GONE);
    }

    /* 设置头部标题 */
    public void setTitle(String title) {
        tvHeaderTitle.setText(title);
    }

    /* 设置头部标题 */
    @Override
    public void setTitle(int title) {
        // Takes a string resource id, unlike the String overload above.
        tvHeaderTitle.setText(title);
    }

    /* 设置头部右侧按钮  右边文字形式*/
    public void setHeaderRight(String text, View.OnClickListener listener) {
        // Shown only here, together with its text and click listener.
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText(text);
        tvRightTitle.setOnClickListener(listener);
    }

    /* 设置头部右侧按钮  右边加号图标形式*/
    public void setHeaderRight(int image, View.OnClickListener listener) {
        // The image variant takes a drawable resource id instead of text.
        ivRightTitle.setVisibility(View.VISIBLE);
        ivRightTitle.setImageResource(image);
        ivRightTitle.setOnClickListener(listener);
    }

    /**
     * Example: for {CAMERA, READ_CONTACTS} where CAMERA is already granted, checkPermissions is
     * false and only READ_CONTACTS goes to the system dialog; when all are granted,
     * permissionSuccess runs at once with no dialog.
     */
    public void requestPermission(String[] permissions, int requestCode) {
        REQUEST_CODE_PERMISSION = requestCode;
        if (checkPermissions(permissions)) {
            permissionSuccess(REQUEST_CODE_PERMISSION);
        } else {
            List<String> needPermissions = getDeniedPermissions(permissions);
            ActivityCompat.requestPermissions(this, needPermissions.toArray(new String[needPermissions.size()]), REQUEST_CODE_PERMISSION);
        }
    }

    /**
     * 检测是否所有的权限都已经授权
     *
     * @param permissions
     * @return
     */
    private boolean checkPermissions(String[] permissions) {
        // Before Android 6.0, permissions are granted at install time, so nothing needs to be
        // asked at runtime.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取权限集中需要申请权限的列表
     *
     * @param permissions
     * @return
     */
    private List<String> getDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            // A permission is requested if it is not granted, or if the system says an explanation
            // should be shown.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                needRequestPermissionList.add(permission);
            }
        }
        return needRequestPermissionList;
    }

    /**
     * 检测是否所有的权限都已经授权
     *
     * @param grantResults
     * @return
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty results array skips the loop and counts as all granted.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Hook for subclasses; it does nothing here and is called with the stored request code.
     */
    public void permissionSuccess(int requestCode) {
    }

    /**
     * Hook for subclasses, called before the settings dialog is shown.
     */
    public void permissionFail(int requestCode) {

    }

    /**
     * 系统请求权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are passed to the superclass only.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (verifyPermissions(grantResults)) {
                permissionSuccess(REQUEST_CODE_PERMISSION);
            } else {
                permissionFail(REQUEST_CODE_PERMISSION);
                showTipsDialog();
            }
        }
    }

    /**
     * 显示提示对话框
     */
    private void showTipsDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示信息")
                .setMessage("当前应用缺少必要权限，该功能暂时无法使用。如若需要，请单击【确定】按钮前往设置中心进行权限授权。")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // Cancel only closes the dialog.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }
                }).show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        // Opens this app's system details page, where the user can grant permissions by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    protected void readyGo(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // The bundle is optional; when it is null, the target starts with no extras.
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
    }
    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes every held subscription, but the container can still accept new ones
            // afterwards.
            mCompositeDisposable.clear();
        }
    }
    protected CompositeDisposable mCompositeDisposable;

    /**
     * 向CompositeDisposable添加disposable
     *
     * @param disposable
     */
    public void addSubscribe(Disposable disposable) {
        // The container is created on the first addSubscribe, so unSubscribe has nothing to clear
        // until then.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        // Subscriptions are disposed before the activity is torn down, so their callbacks stop
        // reaching this screen.
        unSubscribe();
        super.onDestroy();
    }
}
