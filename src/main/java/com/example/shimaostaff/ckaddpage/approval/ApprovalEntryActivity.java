/*
 * Approval hub screen where four tappable entries open ApprovalActivity, PhasellApprovalActivity,
 * OutTimeApprovalActivity and CBApprovalActivity, and the back icon closes the screen. Visibility
 * is decided once in onCreate. The internal-control entry depends on the user's menu alias list,
 * and the timeout entry on a value in shared preferences. The first three entries also log a
 * UMUtils event named approveType, carrying their label as name.
 */
package com.example.shimaostaff.ckaddpage.approval;

import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.utils.TempDataManager;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.ApprovalActivity;
import com.example.shimaostaff.activity.OutTimeApprovalActivity;
import com.example.shimaostaff.ckaddpage.phasellnk.approval.PhasellApprovalActivity;
import com.example.shimaostaff.tools.ShareUtils;
import com.example.shimaostaff.tools.umeng.UMUtils;

import java.util.List;

public class ApprovalEntryActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_worklist_khfw)
    TextView tvWorklistKhfw;
    @BindView(R.id.ll_sheet_approval)
    LinearLayout llSheetApproval;
    @BindView(R.id.ll_nk_approval)
    LinearLayout llNkApproval;

    @BindView(R.id.ll_caobiao_approval)
    LinearLayout llCaobiaoApproval;
    @BindView(R.id.ll_sheet_outtime)
    LinearLayout ll_sheet_outtime;    //超时审批

    /**
     * Static entry point that starts this screen from the given Context without extras.
     */
    public static void goTo(Context context) {
        Intent intent = new Intent(context, ApprovalEntryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approval_main);
        ButterKnife.bind(this);
        // From Lollipop on, the status and navigation bars are made transparent and the content is
        // laid out behind them; older versions keep the default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        ivBack.setOnClickListener(view -> onBackPressed());
        llSheetApproval.setOnClickListener(v -> {
            intentOrderApproval();
        });
        llNkApproval.setOnClickListener(v -> {
            intentInternalApproval();
        });
        ll_sheet_outtime.setOnClickListener(v -> {
            outTimeApproval();
        });
        llCaobiaoApproval.setOnClickListener(v -> {
            CBApprovalActivity.goTo(this);
        });
        // Only the internal-control entry is gated by a menu alias here. The alias list must be
        // non-null, since contains is called on it directly.
        List<String> authAlias = TempDataManager.getInstance().getMenuAliasList();
        llNkApproval.setVisibility(authAlias.contains("internal_audit_appeal") ? View.VISIBLE : View.GONE);

        showFlag();
    }

    /**
     * Starts the approval list first and then records the click with UMUtils; the other two
     * helpers follow the same order.
     */
    private void intentOrderApproval() {
        ApprovalActivity.start(this);
        UMUtils.onEventObject(this, "approveType", UMUtils.createMap("name", "工单审批"));
    }

    private void intentInternalApproval() {
        PhasellApprovalActivity.goTo(this);
        UMUtils.onEventObject(this, "approveType", UMUtils.createMap("name", "内控审批"));
    }

    private void outTimeApproval() {
        OutTimeApprovalActivity.start(this);
        UMUtils.onEventObject(this, "approveType", UMUtils.createMap("name", "超时审批"));
    }

    /**
     * 超时工单标示
     */
    private void showFlag() {
        // An empty PLOTSELECTOUTTIME value makes the timeout entry INVISIBLE, which keeps its
        // space in the layout, unlike the GONE used for the internal-control entry.
        if (StringUtil.isEmpty(ShareUtils.getShareString(this, "PLOTSELECTOUTTIME"))) {
            ll_sheet_outtime.setVisibility(View.INVISIBLE);
        } else {
            ll_sheet_outtime.setVisibility(View.VISIBLE);
        }
    }
}
