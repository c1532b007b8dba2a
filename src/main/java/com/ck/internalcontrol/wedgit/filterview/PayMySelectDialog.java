/*
 * A bottom-anchored dialog showing a vertical list of product list entries in a RecyclerView. The
 * constructor inflates the layout, fills the list and sizes the window to three quarters of the
 * screen height. onCreate then makes the window background transparent with a light dim.
 */
package com.ck.internalcontrol.wedgit.filterview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.bean.CenterHouseProductListBean;

import java.util.ArrayList;
import java.util.List;

public class PayMySelectDialog extends Dialog {
    private Context m_context;
    private String suffix = "";
    private OnPayListener onPayListener;
    private int payMethod = -1;
    private int payType = -1;
    private int isPointPay = -1;
    private String defaultlx = "";
    private List<CenterHouseProductListBean.DataBean.ListBean> listBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ColorDrawable(0) is a fully transparent color, so only the inflated layout draws its own
        // background. The dim behind it is set to 20%.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setDimAmount(0.2f);
    }


    public interface OnPayListener {
        void onSelectOther(String sufix, int payMethod, int payType, int isPointPay);

    }

    public PayMySelectDialog(@NonNull Context context, OnPayListener onPayListener) {
        super(context);
        m_context = context;
        this.onPayListener = onPayListener;
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_select_centerhouse_buttom, null);
        setContentView(view);
        initView(view);
        Window window = getWindow();
        if (window != null) {
            // Width stays match-parent. The height set here is replaced below by the three-quarter
            // screen height.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        window.setGravity(Gravity.BOTTOM);
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        final WindowManager.LayoutParams params = window.getAttributes();
        // Integer arithmetic on the display height. For example, 1920 px gives 1920 * 3 / 4 = 1440
        // px.
        params.height = metrics.heightPixels * 3 / 4;
        window.setAttributes(params);
    }

    private void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turns off nested scrolling so the list does not pass its scroll to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        MainListAdapter adapter = new MainListAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // Fills listBean before it is handed to the adapter, so the adapter receives the full
        // list.
        initData();
        adapter.setData(listBean);
    }

    private void initData() {
        // Appends 100 entries, all with the same label. Each call adds to listBean rather than
        // replacing its contents.
        for (int i = 0; i < 100; i++) {
            listBean.add(new CenterHouseProductListBean.DataBean.ListBean("横竖屏切换"));
        }
    }
}
