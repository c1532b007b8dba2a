/*
 * Slide-in filter panel for repair records with three dependent tiers: a repair area grid, a
 * category grid and a subcategory grid. The last two stay hidden until their parent tier has a
 * selection. The panel registers itself as tap listener of all three layer views, and each tap
 * narrows the next tier. Picking an area fills the categories from the outdoor or indoor list of
 * the area layer's repair type data, and picking a category fills its children. The chosen keys
 * are kept in bxArea, cateLv1 and cateLv2, which are static and so shared by all instances. The
 * reset button clears them and the confirm button passes them to CallBackListener_Layer.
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

import java.util.ArrayList;
import java.util.List;

public class KHBX_LayerView extends LinearLayout implements View.OnClickListener, BXQY_LayerView.OnIClickListener, BXLB_LayerView.OnIClickListener, BXXL_LayerView.OnIClickListener{
    /**
     * Position of the tapped area; 0 selects the outdoor category list and any other value selects
     * the indoor list.
     */
    public int stat = 0;
    /**
     * Static selection keys, shared across every KHBX_LayerView and kept after a view is
     * discarded; an empty string means no selection.
     */
    public static String bxArea= "";
    public static String cateLv1= "";
    public static String cateLv2= "";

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

    boolean isShow = false;


    //删选回掉接口
    CallBackListener_Layer mCallBackData;


    public KHBX_LayerView(Context context) {
        super(context);
        initView(context);
    }

    public KHBX_LayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KHBX_LayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.view_khbx_layer, this);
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

            tvCZ = findViewById(R.id.tv_cz);
            tvQD = findViewById(R.id.tv_qd);

            tvCZ.setOnClickListener(this);
            tvQD.setOnClickListener(this);
        }
    }

    /**
     * Toggles on the current visibility: a visible panel slides out with out_from_right and is
     * hidden along with its background, while a hidden one slides in and both become visible.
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
                // Reset clears all three keys and collapses the category and subcategory tiers
                // before the area layer runs getDicData again.
                bxArea= "";
                cateLv1= "";
                cateLv2= "";
                _lyBxlb.setVisibility(View.GONE);
                _lyBxxl.setVisibility(View.GONE);
                bxqyLayer.getDicData();
                break;
            case R.id.tv_qd:

                // mCallBackData must have been set through setCallBackListener_Layer before
                // confirm is tapped.
                mCallBackData.BXMode(bxArea,cateLv1,cateLv2);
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

    /**
     * Receives the area, category and subcategory keys, each empty when nothing is selected.
     */
    public interface CallBackListener_Layer {
        void BXMode(String bxArea,String category1,String category2);
    }

    public void setCallBackListener_Layer(CallBackListener_Layer listener) {
        this.mCallBackData = listener;
    }
}
