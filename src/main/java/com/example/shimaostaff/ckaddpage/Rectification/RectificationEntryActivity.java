/*
 * Shows the rectification patrol entry screen. It binds its views, draws the layout behind
 * transparent system bars, and routes taps to other screens. The normal-patrol row opens
 * RectificationListActivity, the phase-three row opens RectificationPhasellListActivity, and the
 * back icon finishes the activity. The phase-three row is shown only when the saved
 * PLOT_SELECT_IS_QY preference holds a non-empty string.
 */
package com.example.shimaostaff.ckaddpage.Rectification;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.bean.NKLineCodeBean;
import com.example.shimaostaff.ckaddpage.phasellnk.zgd.RectificationPhasellListActivity;
import com.example.shimaostaff.tools.ShareUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 整改巡更选项入口
 */
public class RectificationEntryActivity extends AppCompatActivity {

    @BindView(R.id.ll_normal_check)
    LinearLayout llNormalCheck;
    @BindView(R.id.ll_self_check)
    LinearLayout llSelfCheck;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_worklist_khfw)
    TextView tvWorklistKhfw;

    @BindView(R.id.ll_nk_phaseLL)
    LinearLayout ll_nk_phaseLL;

    private List<NKLineCodeBean> remarkDataList = new ArrayList<>();

    @BindView(R.id.rv_remark_entry)
    RecyclerView rvRearkEntry;


    private CommonAdapter<NKLineCodeBean> remarkAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rectification_entry);
        // Must come after setContentView, because binding looks the ids up in the inflated layout,
        // and the listeners below need the fields already set.
        ButterKnife.bind(this);
        // Transparent bar colours need API 21 or later; older devices keep the theme's own bars.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // Clear as much flags as possible
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

                // Lays content out under the status and navigation bars, so the transparent
                // colours set below reveal the layout behind them.
                int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
                window.getDecorView().setSystemUiVisibility(flags);
            // Without this flag, setStatusBarColor and setNavigationBarColor have no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        final RectificationEntryActivity that = this;
        //常规巡更
        llNormalCheck.setOnClickListener(v -> {
            RectificationListActivity.goTo(that);
        });
        //自检
        llSelfCheck.setOnClickListener(v -> {
        });
        //三期巡更
        ll_nk_phaseLL.setOnClickListener(v -> RectificationPhasellListActivity.goTo(that));

        ivBack.setOnClickListener(v ->{
            that.finish();
        });
        // The plot flag is read once here, so the row's visibility reflects the preference as it
        // was when the screen was created.
        String isQY = ShareUtils.getShareString(this, "PLOT_SELECT_IS_QY");
        // A null value and an empty string both hide the row. INVISIBLE keeps the row's space,
        // unlike GONE, so the rows around it do not shift.
        if (isQY == null || "".equals(isQY)) {
            ll_nk_phaseLL.setVisibility(View.INVISIBLE);
        } else {
            ll_nk_phaseLL.setVisibility(View.VISIBLE);
        }
    }

}
