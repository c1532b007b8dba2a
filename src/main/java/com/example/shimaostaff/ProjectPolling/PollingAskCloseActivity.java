/*
 * Screen where the user types a reason and asks for a polling order to be closed. init reads
 * orderId and taskId from the launching intent and wires the submit button, which rejects a blank
 * reason, shows a loading dialog and passes the three values to the presenter. The presenter
 * answers through askPollingCloseSuccess or askPollingCloseFailed; both dismiss the dialog. Code 0
 * sets result 2021 and finishes; any other response shows its message.
 */
package com.example.shimaostaff.ProjectPolling;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.wedgit.LoadingDialog;
import com.example.shimaostaff.R;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.tools.ToastUtil;

public class PollingAskCloseActivity extends MVPBaseActivity<PollingCloseContract.View, PollingClosePresenter> implements PollingCloseContract.View {

    @BindView(R.id.tv_process_note)
    EditText etReason;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    private String orderId = "";
    private String taskId = "";
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polling_ask_close);
        //透明状态栏
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // Clearing the translucent flags and setting the layout flags lets the content draw
            // under the status and navigation bars, which are then painted transparent.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
            //设置导航栏颜色
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // Binding has to happen before init, because init uses tvSubmit and etReason.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // getStringExtra returns null when the extra is absent, so orderId and taskId then reach
        // askClose as null.
        orderId = getIntent().getStringExtra("orderId");
        taskId = getIntent().getStringExtra("taskId");
        tvSubmit.setOnClickListener(view -> {
            String reason = etReason.getText().toString().trim();

            // The text is trimmed first, so a reason made only of spaces is also rejected.
            if (reason.length() == 0) {
                ToastUtil.show("请输入闭单原因");
                return;
            }

            // A new dialog is created on every submit, and the callbacks below dismiss whichever
            // one was created last.
            loadingDialog = new LoadingDialog.Builder(PollingAskCloseActivity.this).create();
            loadingDialog.show();

            mPresenter.askClose(orderId, taskId, reason);
        });
    }

    @Override
    public void askPollingCloseSuccess(PollingProcessResponseBean responseBean) {
        loadingDialog.dismiss();

        // Only a response code of 0 counts as success; for any other code the screen stays open
        // and shows the server's message.
        if (responseBean.getCode() == 0) {
            setResult(2021);
            finish();
        } else ToastUtil.show(responseBean.getMessage());
    }

    @Override
    public void askPollingCloseFailed() {
        loadingDialog.dismiss();
        ToastUtil.show("申请闭单失败");
    }
}
