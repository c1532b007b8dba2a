/*
 * Filter drawer with four single-choice groups: property, category, work-order status and a person
 * filter. Item callbacks from the four child views write into four public string fields. Reset
 * clears all four and reloads every group. Confirm passes all four to
 * CallBackListener_Layer.TSMode in that order. The backdrop and slide animation work the same as
 * in KHTS_LayerView.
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
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.shaixuan.OTHER.CRC_Layer;
import com.example.shimaostaff.view.shaixuan.OTHER.GDZT_LayerView;

public class KHTS_LayerView2 extends LinearLayout implements View.OnClickListener, TS_LayerView.OnIClickListener,
        TSLB_LayerView.OnIClickListener, GDZT_LayerView.OnIClickListener, CRC_Layer.OnIClickListener {

    private Context mContext;
    private TS_LayerView tsxzLayer;
    private TSLB_LayerView tslbLayer;
    private TextView tvCZ, tvQD;
    private RelativeLayout rl_bg;
    private GDZT_LayerView gdztLayerView;
    private CRC_Layer crcLayer;
    CallBackListener_Layer mCallBackData;

    /**
     * Unlike the static pair in KHTS_LayerView, these values belong to each instance. An empty
     * string means the filter is unset.
     */
    public String tsProperty = "";
    public String tsCate = "";
    public String tsStatus = "";
    public String tsUserId = "";

    public KHTS_LayerView2(Context context) {
        super(context);
        initView(context);
    }

    public KHTS_LayerView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KHTS_LayerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext=context;
        LayoutInflater.from(mContext).inflate(R.layout.view_khts_layer2
                , this);
        // In the layout editor no child is looked up, so every view field stays null there.
        if (!this.isInEditMode()) {
            rl_bg = findViewById(R.id.rl_bg);
            rl_bg.setOnClickListener(this);
            tsxzLayer = findViewById(R.id.tsxz_layer);
            tsxzLayer.setmOnClickListener(this);
            tslbLayer = findViewById(R.id.tslb_layer);
            tslbLayer.setmOnClickListener(this);
            gdztLayerView = findViewById(R.id.gdzt_layer);
            // Each child group receives this view as its listener, which ties its item taps to one
            // of the four fields.
            gdztLayerView.setmOnClickListener(this);
            crcLayer = findViewById(R.id.crc_layer);
            crcLayer.setmOnClickListener(this);
            tvCZ = findViewById(R.id.tv_cz);
            tvQD = findViewById(R.id.tv_qd);
            tvCZ.setOnClickListener(this);
            tvQD.setOnClickListener(this);
        }

    }

    boolean isShow = false;

    public void showOrHide() {
        // The current visibility decides the direction. Example: when visible, the out animation
        // runs and both the drawer and the backdrop become GONE. When hidden, the in animation
        // runs and both become VISIBLE.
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
                tsStatus = "";
                tsUserId = "";
                // Each getDicData call reloads one group's options, which also drops its old
                // highlighted choice.
                tsxzLayer.getDicData();
                tslbLayer.getDicData();
                gdztLayerView.getDicData();
                crcLayer.getDicData();
                break;
            case R.id.tv_qd:
                // The argument order must match the interface: property, category, status, then
                // user id.
                mCallBackData.TSMode(tsProperty, tsCate, tsStatus, tsUserId);
                break;
        }

    }

    @Override
    public void onFilterItemClick(OptionBean info, TS_LayerView gridView) {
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

    @Override
    public void onFilterItemClick(int position, GDZT_LayerView gdztLayerView) {
        // The status key is looked up by position in the status view's own
        // workOrderStatusBeanList. It is read through the field, not through the view passed in.
        tsStatus = this.gdztLayerView.workOrderStatusBeanList.get(position).getKey();
    }

    @Override
    public void offFilterItemClick(int position, GDZT_LayerView gdztLayerView) {
        tsStatus = "";
    }

    @Override
    public void onFilterItemClick(OptionBean info, CRC_Layer crcLayer) {
        // An option named "全部" clears the person filter. Any other option limits results to the
        // logged-in user's id, taken from MyApplication.
        if (info.name.equals("全部")) {
            tsUserId = "";
        }else {
            tsUserId = MyApplication.get().userId();
        }
    }

    /**
     * Deselecting a person option does nothing, so tsUserId keeps its last value until another
     * option is tapped or reset runs.
     */
    @Override
    public void offFilterItemClick(OptionBean info, CRC_Layer crcLayer) {

    }

    public interface CallBackListener_Layer {

        /**
         * Every argument is an empty string when its group has no selection.
         */
        void TSMode(String tsProperty, String tsCate,String tsStatus,String tsUserId);
    }

    public void setCallBackListener_Layer(CallBackListener_Layer Callback) {//对外提供的方法,供UI数据监听
        this.mCallBackData = Callback;
    }

}
