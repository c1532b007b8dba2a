/*
 * Base activity that supplies one lazily created loading dialog and a header layout step for
 * screens that contain a head_view. showLoading creates the dialog on first use and reuses it
 * afterwards; dismissLoading cancels it but keeps the instance for the next call. initHeader looks
 * its views up by id, so if it runs before the layout is set it finds nothing and does nothing.
 */
package com.example.shimaostaff;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ck.internalcontrol.utils.DisplayUtil;
import com.ck.internalcontrol.wedgit.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;

public class BaseActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;
    /**
     * Whether the screen keeps a title background behind the status bar; a subclass that lays
     * its own content under the status bar (TabActivity) clears it before super.onCreate.
     */
    protected boolean mTitleBg = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void showLoading() {
        if (loadingDialog != null) {
            // Return early when the dialog is already visible, so show is not called a second
            // time.
            if (loadingDialog.isShowing()) return;
            loadingDialog.show();
        } else {
            createLoading();
            loadingDialog.show();
        }
    }

    protected void createLoading() {
        // The null check keeps a single dialog per activity, however often this is called.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog.Builder(BaseActivity.this).create();
    }

    protected void dismissLoading() {
        if (loadingDialog != null) loadingDialog.cancel();
    }

    protected void initHeader() {
        RelativeLayout headView = this.findViewById(R.id.head_view);
        ImageView ivTopBg = this.findViewById(R.id.iv_top_bg);
        if (headView != null) {
            ImmersionBar.with(this).transparentStatusBar()  //透明状态栏
                    .statusBarDarkFont(false)  //状态栏字体为浅色
                    .fitsSystemWindows(false)
                    .init();

            // The cast requires head_view's parent to be a RelativeLayout. Height is the status
            // bar height plus 44dp, and the top padding pushes the header content below the
            // transparent status bar.
            RelativeLayout.LayoutParams paddingParams = (RelativeLayout.LayoutParams) headView.getLayoutParams();
            paddingParams.height = DisplayUtil.getStatusBarHeight(this) + DisplayUtil.dp2px(this, 44.0F);
            headView.setPadding(0, DisplayUtil.getStatusBarHeight(this), 0, 0);
            if (ivTopBg != null) {
                // The top image gets the same height as the header, so it also fills the area
                // behind the status bar.
                RelativeLayout.LayoutParams paddingParams2 = (RelativeLayout.LayoutParams) ivTopBg.getLayoutParams();
                paddingParams2.height = DisplayUtil.getStatusBarHeight(this) + DisplayUtil.dp2px(this, 44.0F);
                ivTopBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }
}
