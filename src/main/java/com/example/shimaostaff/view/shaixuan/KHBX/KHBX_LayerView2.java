/*
 * Slide-in filter panel for repair work orders. It combines the dependent area, category and
 * subcategory grids with a work order status layer and a CRC_Layer choice. The panel listens to
 * all five layers: area and category taps refill the next grid from the area layer's outdoor or
 * indoor repair type data, and each tap stores the chosen key. The five selections live in
 * instance fields, so each panel keeps its own. Reset clears them and refreshes the area, status
 * and CRC layers, and confirm hands all five to CallBackListener_Layer.
 */
package com.example.shimaostaff.view.shaixuan.KHBX;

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
import com.example.shimaostaff.bean.GetRepairTypeMapListBean;
import com.example.shimaostaff.bean.OptionBean;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.shaixuan.OTHER.CRC_Layer;
import com.example.shimaostaff.view.shaixuan.OTHER.GDZT_LayerView;

import java.util.ArrayList;
import java.util.List;

public class KHBX_LayerView2 extends LinearLayout implements View.OnClickListener, BXQY_LayerView.OnIClickListener, BXLB_LayerView.OnIClickListener, BXXL_LayerView.OnIClickListener ,
        GDZT_LayerView.OnIClickListener, CRC_Layer.OnIClickListener{
    /**
     * Position of the tapped area; 0 selects the outdoor category list and any other value selects
     * the indoor list.
     */
    public int stat = 0;
    /**
     * Selection keys belonging to this instance only; an empty string stands for no filter.
     */
    public String bxArea= "";
    public String cateLv1= "";
    public  String cateLv2= "";
    /**
     * Key of the chosen work order status, and the user id filter derived from the CRC_Layer
     * choice.
     */
    public String bxStatus= "";
    public String bxUserId= "";

    // index of the selected repair category, whose children fill the subcategory grid
    private int cateIndex = 0;

    private Context mContext;
    private RelativeLayout rl_bg;
    private BXQY_LayerView bxqyLayer;
    private LinearLayout _lyBxlb;
    private BXLB_LayerView bxlbLayer;
    private LinearLayout _lyBxxl;
    private BXXL_LayerView bxxlLayer;
    private TextView tvCZ;
    private TextView tvQD;
    private GDZT_LayerView gdztLayerView;
    private CRC_Layer crcLayer;

    boolean isShow = false;


    //删选回掉接口
    CallBackListener_Layer mCallBackData;


    public KHBX_LayerView2(Context context) {
        super(context);
        initView(context);
    }

    public KHBX_LayerView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KHBX_LayerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.view_khbx_layer2, this);
        // Child views are looked up only at run time; in the layout editor no listeners are wired.
        if (!isInEditMode()) {
            rl_bg = (RelativeLayout) findViewById(R.id.rl_bg);
            rl_bg.setOnClickListener(this);
            _lyBxlb = findViewById(R.id._ly_bxlb);
            _lyBxxl = findViewById(R.id._ly_bxxl);


            bxqyLayer = findViewById(R.id.bxqy_layer);
            bxqyLayer.setmOnClickListener(this);
            bxlbLayer = findViewById(R.id.bxlb_layer);
            bxlbLayer.setmOnClickListener(this);
            bxxlLayer = findViewById(R.id.bxxl_layer);
            bxxlLayer.setmOnClickListener(this);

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

    /**
     * Toggles on the current visibility: a visible panel slides out with out_from_right and is
     * hidden with its background, while a hidden one slides in and both become visible.
     */
    public void showOrHide() {
        isShow = getVisibility() == VISIBLE;
        setAnimation(AnimationUtils.loadAnimation(mContext, isShow ? R.anim.out_from_right : R.anim.in_from_right));
        setVisibility(isShow ? GONE : VISIBLE);
        rl_bg.setVisibility(isShow ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_bg:
                // A tap on the background closes the panel only while it is showing.
                if (rl_bg.getVisibility() == View.VISIBLE) {
                    showOrHide();
                }
                break;
            case R.id.tv_cz:
                // Reset empties all five filters, collapses the category tiers, and has the area,
                // status and CRC layers run getDicData again.
                bxArea= "";
                cateLv1= "";
                cateLv2= "";
                bxStatus = "";
                bxUserId = "";
                _lyBxlb.setVisibility(View.GONE);
                _lyBxxl.setVisibility(View.GONE);
                bxqyLayer.getDicData();
                gdztLayerView.getDicData();
                crcLayer.getDicData();
                break;
            case R.id.tv_qd:

                // mCallBackData must have been set through setCallBackListener_Layer before
                // confirm is tapped.
                mCallBackData.BXMode(bxArea,cateLv1,cateLv2,bxStatus,bxUserId);
                break;
        }
    }

    @Override
    public void onFilterItemClick(int stat, BXQY_LayerView bxqy_layerView) {
        this.stat = stat;
        bxArea = bxqyLayer.repairAreaBeanList.get(stat).getKey();
        cateLv1 = "";
        cateLv2 = "";
        _lyBxxl.setVisibility(View.GONE);
        List<String> lb = new ArrayList<>();
        ArrayList<OptionBean> list = new ArrayList<>();
        if (stat == 0) {
            for (int i = 0;i<bxqyLayer.getRepairTypeMapListBean.getOutdoor().size();i++){
                lb.add(bxqyLayer.getRepairTypeMapListBean.getOutdoor().get(i).getDataName());
                list.add(new OptionBean(bxqyLayer.getRepairTypeMapListBean.getOutdoor().get(i).getDataName(),""));
            }

        }else{
            for (int i = 0;i<bxqyLayer.getRepairTypeMapListBean.getIndoor().size();i++){
                lb.add(bxqyLayer.getRepairTypeMapListBean.getIndoor().get(i).getDataName());
                list.add(new OptionBean(bxqyLayer.getRepairTypeMapListBean.getIndoor().get(i).getDataName(),""));
            }
        }
        _lyBxlb.setVisibility(View.VISIBLE);
        // The category layer receives one OptionBean per category, holding its display name and an
        // empty second value.
        bxlbLayer.getDicData(list);
    }

    @Override
    public void offFilterItemClick(int state, BXQY_LayerView bxqy_layerView) {
        bxArea= "";
        cateLv1= "";
        cateLv2= "";
        _lyBxlb.setVisibility(View.GONE);
        _lyBxxl.setVisibility(View.GONE);
    }

    @Override
    public void onFilterItemClick(int stat, BXLB_LayerView bxlb_layerView) {
        ArrayList<OptionBean> list = new ArrayList<>();
        cateIndex = stat;
        cateLv2 = "";
        if (this.stat == 0) {
            cateLv1 = bxqyLayer.getRepairTypeMapListBean.getOutdoor().get(stat).getDataKey();
            List<String> xl = new ArrayList<>();
            for (int j = 0; j < bxqyLayer.getRepairTypeMapListBean.getOutdoor().get(stat).getChildren().size(); j++){
                xl.add(bxqyLayer.getRepairTypeMapListBean.getOutdoor().get(stat).getChildren().get(j).getDataName());
                list.add(new OptionBean(bxqyLayer.getRepairTypeMapListBean.getOutdoor().get(stat).getChildren().get(j).getDataName(),""));
            }

        }else{
            cateLv1 = bxqyLayer.getRepairTypeMapListBean.getIndoor().get(stat).getDataKey();
            List<String> xl = new ArrayList<>();
            for (int j = 0; j < bxqyLayer.getRepairTypeMapListBean.getIndoor().get(stat).getChildren().size(); j++){
                xl.add(bxqyLayer.getRepairTypeMapListBean.getIndoor().get(stat).getChildren().get(j).getDataName());
                list.add(new OptionBean(bxqyLayer.getRepairTypeMapListBean.getIndoor().get(stat).getChildren().get(j).getDataName(),""));

            }
        }
        _lyBxxl.setVisibility(View.VISIBLE);
        bxxlLayer.getDicData(list);

    }

    @Override
    public void offFilterItemClick(int state, BXLB_LayerView bxlb_layerView) {
        cateLv1 = "";
        cateLv2 = "";
        _lyBxxl.setVisibility(View.GONE);
    }

    @Override
    public void onFilterItemClick(int stat, BXXL_LayerView bxxl_layerView) {
        if (this.stat == 0) {
            cateLv2 = bxqyLayer.getRepairTypeMapListBean.getOutdoor().get(cateIndex).getChildren().get(stat).getDataKey();
        } else {
            cateLv2 = bxqyLayer.getRepairTypeMapListBean.getIndoor().get(cateIndex).getChildren().get(stat).getDataKey();
        }
    }

    @Override
    public void offFilterItemClick(int state, BXXL_LayerView bxxl_layerView) {
        cateLv2 = "";
    }

    @Override
    public void onFilterItemClick(int pos, GDZT_LayerView gdztLayerView) {
        bxStatus = this.gdztLayerView.workOrderStatusBeanList.get(pos).getKey();
    }

    @Override
    public void offFilterItemClick(int pos, GDZT_LayerView gdztLayerView) {
        bxStatus = "";
    }

    @Override
    public void onFilterItemClick(OptionBean optionBean, CRC_Layer crct_layer) {
        if (optionBean.name.equals("全部")){
            bxUserId ="";
        }else{
            bxUserId = MyApplication.get().userId();

        }
    }

    @Override
    public void offFilterItemClick(OptionBean optionBean, CRC_Layer crct_layer) {

    }

    /**
     * Receives area, category, subcategory, status and user id in that order, each empty when not
     * filtered.
     */
    public interface CallBackListener_Layer {
        void BXMode(String bxArea,String category1,String category2,String bxStatus,String bxUserId);
    }

    /**
     * Must be called before confirm is tapped.
     */
    public void setCallBackListener_Layer(CallBackListener_Layer listener) {
        this.mCallBackData = listener;
    }
}
