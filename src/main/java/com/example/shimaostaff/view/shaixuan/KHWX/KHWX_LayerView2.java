/*
 * Sliding filter panel with three selections: repair category, work order status and handler. It
 * inflates view_khwx_layer2 and registers itself as the item listener of the category grid, the
 * status layer and the handler layer. Each pick is stored in cate, state and wxUserId. Confirm
 * passes the three strings, in that order, to the registered CallBackListener_Layer. Reset clears
 * them and asks each sub-layer to reload through getDicData. Unlike the single-filter panel, these
 * fields belong to the instance.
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
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.shaixuan.OTHER.CRC_Layer;
import com.example.shimaostaff.view.shaixuan.OTHER.GDZT_LayerView;

public class KHWX_LayerView2 extends LinearLayout implements View.OnClickListener, WX_LeiBie_Layer.OnIClickListener, GDZT_LayerView.OnIClickListener
        , CRC_Layer.OnIClickListener {
    CallBackListener_Layer mCallBackData;                // 事件监听器

    // 当前筛选条件
    public String cate = "";
    /**
     * Each filter is empty when not applied. cate holds the chosen category's value1, state holds
     * the status key, and wxUserId is either empty or the current user's id.
     */
    public String state = "";
    public String wxUserId = "";


    private Context mContext;
    private WX_LeiBie_Layer wxLeiBieLayer;
    private GDZT_LayerView gdztLayerView;
    private CRC_Layer crcLayer; //处理人layer

    private TextView tvCZ;
    private TextView tvQD;
    private RelativeLayout rl_bg;

    boolean isShow = false;

    public KHWX_LayerView2(Context context) {
        super(context);

        initView(context);
    }

    public KHWX_LayerView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public KHWX_LayerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }


    private void initView(Context context) {
        mContext = context;

        LayoutInflater.from(mContext).inflate(R.layout.view_khwx_layer2, this);

        if (!isInEditMode()) {
            rl_bg = findViewById(R.id.rl_bg);
            rl_bg.setOnClickListener(this);
            wxLeiBieLayer = findViewById(R.id.wxlb_layer);
            wxLeiBieLayer.setmOnClickListener(this);
            gdztLayerView = findViewById(R.id.gdzt_layer);
            gdztLayerView.setmOnClickListener(this);

            crcLayer = findViewById(R.id.crc_layer);
            crcLayer.setmOnClickListener(this);

            tvCZ = findViewById(R.id.tv_cz);
            tvQD = findViewById(R.id.tv_qd);

            tvCZ.setOnClickListener(this);
            tvQD.setOnClickListener(this);


        }
    }

    // 展示/隐藏筛选
    public void showOrHide() {
        // Toggles from the current visibility: a visible panel animates out and hides together
        // with the background, and a hidden one slides in and both are shown.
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
                // Besides clearing the three strings, each sub-layer reloads its options through
                // getDicData.
                cate = "";
                state = "";
                wxUserId = "";
                wxLeiBieLayer.getDicData();
                gdztLayerView.getDicData();
                crcLayer.getDicData();
            }
            break;
            // 确定
            case R.id.tv_qd: {

                // Arguments are positional: cate, state and wxUserId fill the interface's zkfs,
                // listType and orgCode. The listener must be set before confirm is tapped.
                mCallBackData.WXMode(cate, state, wxUserId);
            }
            break;

            case R.id.rl_bg: {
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

    @Override
    public void onFilterItemClick(int i, GDZT_LayerView workOrderStatusView) {
        // The status layer reports only an index, so the key is read from its
        // workOrderStatusBeanList at that position.
        state = gdztLayerView.workOrderStatusBeanList.get(i).getKey();
    }

    @Override
    public void offFilterItemClick(int i, GDZT_LayerView workOrderStatusView) {
        state = "";
    }

    @Override
    public void onFilterItemClick(OptionBean optionBean, CRC_Layer crcLayer) {
        // Choosing the option named 全部 removes the handler filter; any other option filters to the
        // id returned by MyApplication.get().userId().
        if (optionBean.name.equals("全部")) {
            wxUserId = "";
        } else {
            wxUserId = MyApplication.get().userId();
        }
    }

    /**
     * Deselecting a handler option leaves wxUserId unchanged, so the last choice stays in force
     * until reset or until another option is picked.
     */
    @Override
    public void offFilterItemClick(OptionBean optionBean, CRC_Layer crcLayer) {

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

        void WXMode(String zkfs, String listType, String orgCode);
    }
}
