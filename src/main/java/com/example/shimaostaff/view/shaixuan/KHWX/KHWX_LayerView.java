/*
 * Sliding filter panel that lets the user pick one repair category and report it. It inflates
 * view_khwx_layer and wires the category grid, the reset and confirm buttons and the background to
 * itself. The grid's select and deselect callbacks are recorded in cate. Confirm hands cate to the
 * registered CallBackListener_Layer, while reset empties cate and reloads the grid. Because cate
 * is static, every instance of this panel reads and writes the same value.
 */
package com.example.shimaostaff.view.shaixuan.KHWX;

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

public class KHWX_LayerView extends LinearLayout implements View.OnClickListener, WX_LeiBie_Layer.OnIClickListener {
    CallBackListener_Layer mCallBackData;                // 事件监听器

    // 当前选中的类别
    public static String cate = "";


    private Context mContext;
    private WX_LeiBie_Layer wxLeiBieLayer;

    private TextView tvCZ;
    private TextView tvQD;
    private RelativeLayout rl_bg;

    boolean isShow = false;

    public KHWX_LayerView(Context context) {
        super(context);

        initView(context);
    }

    public KHWX_LayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public KHWX_LayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }


    private void initView(Context context) {
        mContext = context;

        LayoutInflater.from(mContext).inflate(R.layout.view_khwx_layer, this);

        // In the layout editor preview, the child lookups and listener wiring are skipped.
        if (!isInEditMode()) {
            rl_bg = findViewById(R.id.rl_bg);
            rl_bg.setOnClickListener(this);
            wxLeiBieLayer = findViewById(R.id.wxlb_layer);
            wxLeiBieLayer.setmOnClickListener(this);
            tvCZ = findViewById(R.id.tv_cz);
            tvQD = findViewById(R.id.tv_qd);

            tvCZ.setOnClickListener(this);
            tvQD.setOnClickListener(this);


        }
    }

    // 展示/隐藏筛选
    public void showOrHide() {

        // isShow records whether the panel was visible before this call. If it was, the
        // out-from-right animation plays and the panel and background are hidden; otherwise the
        // panel slides in and both are shown.
        isShow = getVisibility() == VISIBLE;
        setAnimation(AnimationUtils.loadAnimation(mContext, isShow ? R.anim.out_from_right : R.anim.in_from_right));
        setVisibility(isShow ? GONE : VISIBLE);
        rl_bg.setVisibility(isShow ? GONE : View.VISIBLE);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 重置
            case R.id.tv_cz: {
                cate = "";
                wxLeiBieLayer.getDicData();
            }
            break;
            // 确定
            case R.id.tv_qd: {

                // The listener must have been set through setCallBackListener_Layer before confirm
                // is tapped, because it is called directly.
                mCallBackData.WXMode(cate);
            }
            break;

            case R.id.rl_bg: {
                // Tapping the background while it is shown closes the panel.
                if (rl_bg.getVisibility() == View.VISIBLE)
                    showOrHide();
            }
            break;
        }
    }

    @Override
    public void onFilterItemClick(OptionBean optionBean, WX_LeiBie_Layer gridView) {
        cate = optionBean.value1;
    }

    @Override
    public void offFilterItemClick(OptionBean optionBean, WX_LeiBie_Layer gridView) {
        cate = "";
    }

    /**
     * 设置接口回调监听
     *
     * @param listener 　接口
     */
    public void setCallBackListener_Layer(CallBackListener_Layer listener) {
        mCallBackData = listener;
    }

    /**
     * 接口
     */
    public interface CallBackListener_Layer {

        void WXMode(String zkfs);
    }
}
