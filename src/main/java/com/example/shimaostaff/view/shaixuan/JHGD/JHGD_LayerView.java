/*
 * A sliding filter panel that collects two choices, a period from WCJZSJ_Layer and a status from
 * SFCS_Layer, and hands them to a registered callback. The two child layers report taps through
 * the onFilterItemClick and offFilterItemClick overloads, which write the static period and status
 * strings. The reset button clears both strings and reloads the child layers. The confirm button
 * passes the current pair to CallBackListener_Layer. showOrHide slides the panel in or out and
 * shows or hides the background overlay rl_bg with it; tapping that overlay closes the panel.
 */
package com.example.shimaostaff.view.shaixuan.JHGD;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.OptionBean;
import com.example.shimaostaff.view.shaixuan.OTHER.SFCS_Layer;
import com.example.shimaostaff.view.shaixuan.OTHER.WCJZSJ_Layer;

public class JHGD_LayerView extends LinearLayout implements View.OnClickListener, WCJZSJ_Layer.OnIClickListener, SFCS_Layer.OnIClickListener {
    private Context mContext;
    CallBackListener_Layer mCallBackData;
    private RelativeLayout rl_bg;
    private WCJZSJ_Layer wcjzsjLayer;
    private SFCS_Layer sfcsLayer;
    /**
     * period and status are static, so all instances of this view share them; an empty string
     * means nothing is selected.
     */
    public static String period = "";
    public static String status = "";
    /**
     * isShow is recomputed from the visibility on every showOrHide call rather than tracked
     * between calls.
     */
    boolean isShow = false;
    private TextView tvCZ, tvQD;

    public JHGD_LayerView(Context context) {
        super(context);
        initView(context);

    }

    public JHGD_LayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public JHGD_LayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.view_jhgd_layer, this);
        // In the layout editor the children are not looked up and no listeners are wired.
        if (isInEditMode()) return;
        rl_bg = (RelativeLayout) findViewById(R.id.rl_bg);
        rl_bg.setOnClickListener(this);
        wcjzsjLayer = findViewById(R.id.wzjzsj_layer);
        wcjzsjLayer.setmOnClickListener(this);
        sfcsLayer = findViewById(R.id.sfcs_layer);
        sfcsLayer.setmOnClickListener(this);
        tvCZ = (TextView) findViewById(R.id.tv_cz);
        tvQD = (TextView) findViewById(R.id.tv_qd);
        tvCZ.setOnClickListener(this);
        tvQD.setOnClickListener(this);
    }

    public void showOrHide() {
        isShow = getVisibility() == VISIBLE ? true : false;
        // Example: if the panel is VISIBLE, isShow is true, so the out animation plays and the
        // panel becomes GONE; if it is hidden, it slides in and becomes VISIBLE.
        Animation anim = AnimationUtils.loadAnimation(mContext, !isShow ? R.anim.in_from_right : R.anim.out_from_right);
        setAnimation(anim);
        setVisibility(!isShow ? VISIBLE : GONE);
        // The overlay follows the panel: it is shown when the panel opens and hidden when it
        // closes.
        rl_bg.setVisibility(isShow ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cz://重置
                period = "";
                status = "";
                // Both child layers are asked to reload their options, so their display matches
                // the cleared values.
                wcjzsjLayer.getDicData();
                sfcsLayer.getDicData();
                break;
            case R.id.tv_qd://确定
                // setCallBackListener_Layer must have been called before the confirm button is
                // tapped, because mCallBackData is used here without a null check.
                mCallBackData.JHGDMode(period, status); //确定
                break;
            case R.id.rl_bg:
                // The overlay closes the panel only while the overlay itself is showing.
                if (rl_bg.getVisibility() == VISIBLE) {
                    showOrHide();
                }
                break;
        }
    }

    @Override
    public void onFilterItemClick(OptionBean name1, WCJZSJ_Layer gridView) {
        // The option's value1, not its display name, is what gets sent back as the period.
        period = name1.value1;
    }

    @Override
    public void offFilterItemClick(OptionBean name1, WCJZSJ_Layer gridView) {
        period = "";
    }

    @Override
    public void onFilterItemClick(OptionBean name1, SFCS_Layer gridView) {
        status = name1.value1;
    }

    @Override
    public void offFilterItemClick(OptionBean name1, SFCS_Layer gridView) {
        status = "";
    }

    public void setCallBackListener_Layer(CallBackListener_Layer mCallBackListener_Layer) {
        mCallBackData = mCallBackListener_Layer;
    }

    public interface CallBackListener_Layer {
        void JHGDMode(String period, String status);
    }
}
