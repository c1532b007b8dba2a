/*
 * Right-side filter drawer that merges two single-choice option grids into one pair of filter
 * values. Each grid reports taps through the on/off callbacks below, which write an option key
 * into tsProperty or tsCate. The reset button clears both values and reloads both grids. The
 * confirm button passes the current pair to the registered CallBackListener_Layer. showOrHide
 * slides the drawer in or out and shows the backdrop only while the drawer is open.
 */
package com.example.shimaostaff.view.shaixuan.KHTS;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.OptionBean;

public class KHTS_LayerView extends LinearLayout implements View.OnClickListener, TS_LayerView.OnIClickListener, TSLB_LayerView.OnIClickListener {

    private Context mContext;
    private TS_LayerView tsxzLayer;
    private TSLB_LayerView tslbLayer;
    private TextView tvCZ, tvQD;
    private RelativeLayout rl_bg;
    CallBackListener_Layer mCallBackData;
    /**
     * These are static, so every instance of this drawer shares the selected keys, and they
     * outlive the view. An empty string means that grid adds no filter.
     */
    public static String tsProperty = "";
    public static String tsCate = "";

    public KHTS_LayerView(Context context) {
        super(context);
        initView(context);
    }

    public KHTS_LayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KHTS_LayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext=context;
        LayoutInflater.from(mContext).inflate(R.layout.view_khts_layer
                , this);
        // The children are not looked up in the layout editor, so rl_bg, both grids and both
        // buttons stay null there.
        if (!this.isInEditMode()) {
            rl_bg = findViewById(R.id.rl_bg);
            rl_bg.setOnClickListener(this);
            tsxzLayer = findViewById(R.id.tsxz_layer);
            // Registering this view as the grid listener is what routes item taps into the on/off
            // callbacks below.
            tsxzLayer.setmOnClickListener(this);
            tslbLayer = findViewById(R.id.tslb_layer);
            tslbLayer.setmOnClickListener(this);
            tvCZ = findViewById(R.id.tv_cz);
            tvQD = findViewById(R.id.tv_qd);
            tvCZ.setOnClickListener(this);
            tvQD.setOnClickListener(this);
        }

    }

    boolean isShow = false;

    public void showOrHide() {
        // Visibility is read fresh on each call. Example: while VISIBLE, isShow becomes true, the
        // out animation is set, and both the drawer and the backdrop become GONE. While hidden,
        // the in animation runs and both become VISIBLE.
        isShow = getVisibility() == View.VISIBLE ? true : false;
        this.setAnimation(AnimationUtils.loadAnimation(mContext, !isShow ? R.anim.in_from_right : R.anim.out_from_right));
        this.setVisibility(!isShow ? View.VISIBLE : View.GONE);
        rl_bg.setVisibility(isShow ? GONE : VISIBLE);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_bg:
                //隐藏抽屉
                if (rl_bg.getVisibility() == VISIBLE) {
                    showOrHide();
                }
                break;
            case R.id.tv_cz:
                tsProperty = "";
                tsCate = "";
                // Reloading rebuilds each grid's option list. This drops the previously checked
                // options, so no label stays highlighted after reset.
                tsxzLayer.getDicData();
                tslbLayer.getDicData();
                break;
            case R.id.tv_qd:
                // Any grid with nothing selected contributes an empty string.
                mCallBackData.TSMode(tsProperty, tsCate);
                break;
        }

    }

    @Override
    public void onFilterItemClick(OptionBean info, TS_LayerView gridView) {
        // The option's value1 is used as the filter key.
        tsProperty = info.value1;
    }

    @Override
    public void offFilterItemClick(OptionBean info, TS_LayerView gridView) {
        tsProperty = "";
    }

    @Override
    public void onFilterItemClick(OptionBean info, TSLB_LayerView gridView) {
        tsCate = info.value1;
    }

    @Override
    public void offFilterItemClick(OptionBean info, TSLB_LayerView gridView) {
        tsCate = "";
    }

    public interface CallBackListener_Layer {

        void TSMode(String tsProperty, String tsCate);
    }

    public void setCallBackListener_Layer(CallBackListener_Layer Callback) {//对外提供的方法,供UI数据监听
        this.mCallBackData = Callback;
    }

}
