/*
 * Side filter panel that builds a work-order filter from a line grid, up to three cascading type
 * grids and a status grid, and reports it through CallBackListener_Layer when the confirm view is
 * tapped. TX_LayerView loads every type entry. Each pick here scans its pGdlxBeanList by parentId
 * to fill the next grid's option list and hides the deeper grids. The current choice lives in
 * static fields, so every instance shares it and it survives the panel being hidden. A callback
 * has to be set with setCallBackListener_Layer before confirm is tapped.
 */
package com.example.shimaostaff.view.shaixuan.PGD;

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
import com.example.shimaostaff.bean.PGdlxBean;
import com.example.shimaostaff.bean.ResourceTypeBean;
import com.example.shimaostaff.view.shaixuan.OTHER.SFCS_Layer;

import java.util.ArrayList;
import java.util.List;

public class PGD_Layer extends LinearLayout implements View.OnClickListener,
        TX_LayerView.OnIClickListener,
        GDLX_LayerView.OnIClickListener,
        GDLX_LayerView2.OnIClickListener,
        GDLX_LayerView3.OnIClickListener, SFCS_Layer.OnIClickListener {
    /**
     * Id of the ResourceTypeBean matched to the chosen line, or empty when no line is chosen;
     * these five statics are exactly what PGDMode receives.
     */
    public static String tiaoxian = "";//条线
    public static String fType = "";//类型
    /**
     * Key of the chosen level-two entry; a level-two pick also empties fType, so at most one of
     * fType and fType2 is non-empty.
     */
    public static String fType2 = "";
    public static String fType3 = "";

    /**
     * value1 of the chosen status option, or empty.
     */
    public static String status = "";

    private Context mContext;
    private TX_LayerView txLayerView;
    private GDLX_LayerView gdlxLayerView;
    private GDLX_LayerView2 gdlxLayerView2;
    private GDLX_LayerView3 gdlxLayerView3;
    private SFCS_Layer sfcsLayer;

    List<String> gdStrList;

    private LinearLayout _gdlxLy;
    private LinearLayout _gdlxLy2;
    private LinearLayout _gdlxLy3;

    private TextView tvCZ;
    private TextView tvQD;

    /**
     * Option lists handed to the three type grids; each is cleared and refilled in place when its
     * parent level is picked.
     */
    public ArrayList<OptionBean> listDataZ1 = new ArrayList<>();
    public ArrayList<OptionBean> listDataZ2 = new ArrayList<>();
    public ArrayList<OptionBean> listDataZ3 = new ArrayList<>();

    /**
     * Beans behind listDataZ1 to listDataZ3 in the same order, so a grid position indexes straight
     * into the matching list for its id and key.
     */
    List<PGdlxBean> txList2 = new ArrayList<>();
    List<PGdlxBean> txList3 = new ArrayList<>();
    List<PGdlxBean> txList4 = new ArrayList<>();
    private RelativeLayout rl_bg;
    /**
     * Name of the chosen line; it decides whether a level-one pick opens level two.
     */
    private String LX_Name = "";
    /**
     * fType saved at a level-one pick, so deselecting level two can put back what the level-two
     * pick emptied.
     */
    private String fTypeLevelOne = "";

    public PGD_Layer(Context context) {
        super(context);
        initView(context);
    }

    public PGD_Layer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PGD_Layer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /***
     * 初始化
     * @param context
     */
    private void initView(Context context) {
        mContext = context;
        // The layout has to supply every id looked up below; in edit mode the lookups are skipped
        // so the preview renders without wiring.
        LayoutInflater.from(mContext).inflate(R.layout.view_pgd_layer, this);
        if (isInEditMode()) {
            //预览模式，避免报错
        } else {
            rl_bg = (RelativeLayout) findViewById(R.id.rl_bg);
            rl_bg.setOnClickListener(this);
            _gdlxLy = (LinearLayout) findViewById(R.id._gdlx_ly);
            _gdlxLy2 = (LinearLayout) findViewById(R.id._gdlx_ly2);
            _gdlxLy3 = (LinearLayout) findViewById(R.id._gdlx_ly3);
            txLayerView = (TX_LayerView) findViewById(R.id.tx_layerview);
            txLayerView.setmOnClickListener(this);
            gdlxLayerView = (GDLX_LayerView) findViewById(R.id.gdlx_layerview);
            gdlxLayerView.setmOnClickListener(this);
            gdlxLayerView2 = (GDLX_LayerView2) findViewById(R.id.gdlx_layerview2);
            gdlxLayerView2.setmOnClickListener(this);
            gdlxLayerView3 = (GDLX_LayerView3) findViewById(R.id.gdlx_layerview3);
            gdlxLayerView3.setmOnClickListener(this);
            sfcsLayer = (SFCS_Layer) findViewById(R.id.sfcs_layerview);
            sfcsLayer.setmOnClickListener(this);

            tvCZ = (TextView) findViewById(R.id.tv_cz);
            tvQD = (TextView) findViewById(R.id.tv_qd);


            tvCZ.setOnClickListener(this);
            tvQD.setOnClickListener(this);
        }
    }

    boolean isShow = false;
    //向左移动出现      向右移动隐藏
    public void showOrHide() {
        // Visible now means hide: play out_from_right and go GONE; otherwise play in_from_right
        // and show. rl_bg follows the panel, so it only catches taps while the panel is open.
        isShow = getVisibility() == View.VISIBLE;
        setAnimation(AnimationUtils.loadAnimation(mContext, isShow?R.anim.out_from_right:R.anim.in_from_right));
        setVisibility(isShow?View.GONE:View.VISIBLE);
        rl_bg.setVisibility(isShow?View.GONE:View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_bg:
                // Tapping the background closes the panel only while it is showing.
                if (rl_bg.getVisibility() == View.VISIBLE){
                    showOrHide();
                }
                break;
            case R.id.tv_cz:
                // Reset clears all five statics, hides level one and has TX_LayerView rebuild its
                // grid and fetch its data again.
                tiaoxian = "";
                fType = "";
                fType2 = "";
                fType3 = "";
                status = "";
                _gdlxLy.setVisibility(GONE);
                txLayerView.getDicData();
                break;
            case R.id.tv_qd:
                // Confirm reports the current statics and leaves the panel as it is.
                mCallBackData.PGDMode(tiaoxian, fType, fType2, fType3, status);
        }
    }

    @Override
    public void onFilterItemClick(int position, TX_LayerView tx_layerView) {
        // Finds the resource type whose typeKey equals the picked entry's key with "_map" removed,
        // e.g. key "abc_map" matches typeKey "abc"; with several matches the last one wins.
        ResourceTypeBean bean = null;
        for (int i = 0; i < txLayerView.resourceTypeBeans.size(); i++) {
            if (txLayerView.resourceTypeBeans.get(i).getTypeKey().equals(txLayerView.txList.get(position).getKey().replace("_map", ""))) {
                bean = txLayerView.resourceTypeBeans.get(i);
            }
        }
        tiaoxian = bean.getId();
        fType = "";
        fType2 = "";
        fType3 = "";
        // Children of the picked line are the entries whose parentId is its id; they fill
        // gdStrList, txList2 and listDataZ1 in step.
        String parentId = txLayerView.txList.get(position).getId();
        gdStrList = new ArrayList<>();
        listDataZ1.clear();
        txList2.clear();
        for (int i = 0; i < txLayerView.pGdlxBeanList.size(); i++) {
            if (txLayerView.pGdlxBeanList.get(i).getParentId().equals(parentId)) {
                gdStrList.add(txLayerView.pGdlxBeanList.get(i).getName());
                txList2.add(txLayerView.pGdlxBeanList.get(i));
                listDataZ1.add(new OptionBean(txLayerView.pGdlxBeanList.get(i).getName(), ""));
            }
        }

        // txStrList is built in the same order as txList, so the same position gives the name of
        // the same entry.
        LX_Name = txLayerView.txStrList.get(position);

        // Level one shows only if the line has children; levels two and three are hidden because
        // the line changed.
        if (gdStrList.size() <= 0) {
            _gdlxLy.setVisibility(GONE);
        } else {
            _gdlxLy.setVisibility(VISIBLE);
        }
        _gdlxLy2.setVisibility(GONE);
        _gdlxLy3.setVisibility(GONE);


        gdlxLayerView.getDicData(listDataZ1);
    }

    @Override
    public void offFilterItemClick(int position, TX_LayerView tx_layerView) {
        // Deselecting the line clears the type choice and hides all three levels; status is kept.
        tiaoxian = "";
        fType = "";
        fType2 = "";
        fType3 = "";
        _gdlxLy.setVisibility(GONE);
        _gdlxLy2.setVisibility(GONE);
        _gdlxLy3.setVisibility(GONE);
    }

    @Override
    public void onFilterItemClick(int position, GDLX_LayerView gdlxLayerView) {
        //如果是环境的话，展示二级
        //不是的话
        if (LX_Name.equals("环境")) {
            _gdlxLy2.setVisibility(VISIBLE);
            _gdlxLy3.setVisibility(GONE);

            //点击下去需要加载的数据
            String parentId = txList2.get(position).getId();
            fType = txList2.get(position).getKey();
            fTypeLevelOne = fType;
            fType2 = "";
            fType3 = "";
            List<String> gdlx2 = new ArrayList<>();
            listDataZ2.clear();
            txList3.clear();


            // Same parentId scan as for level one, now keyed on the picked level-one id.
            for (int i = 0; i < txLayerView.pGdlxBeanList.size(); i++) {
                if (txLayerView.pGdlxBeanList.get(i).getParentId().equals(parentId)) {
                    gdlx2.add(txLayerView.pGdlxBeanList.get(i).getName());
                    txList3.add(txLayerView.pGdlxBeanList.get(i));
                    listDataZ2.add(new OptionBean(txLayerView.pGdlxBeanList.get(i).getName(), ""));
                }
            }


            if (gdlx2.size() <= 0) {
                _gdlxLy2.setVisibility(GONE);
            } else {
                _gdlxLy2.setVisibility(VISIBLE);
            }
            gdlxLayerView2.getDicData(listDataZ2);
        } else {
            fType = txList2.get(position).getKey();
            fType2 = "";
            fType3 = "";
        }
    }

    @Override
    public void offFilterItemClick(int position, GDLX_LayerView gdlxLayerView) {
        // Dropping level one clears every type key and hides the deeper grids.
        _gdlxLy2.setVisibility(GONE);
        _gdlxLy3.setVisibility(GONE);
        fType = "";
        fType2 = "";
        fType3 = "";
    }

    @Override
    public void onFilterItemClick(int position, GDLX_LayerView2 gdlxLayerView2) {
        _gdlxLy3.setVisibility(VISIBLE);//显示三级列表
        //点击下级要加载的数据
        listDataZ3.clear();
        // A level-two pick moves the type into fType2 and empties fType; deselecting level two
        // restores fType from fTypeLevelOne.
        String parentId = txList3.get(position).getId();
        fType2 = txList3.get(position).getKey();
        fType = "";
        fType3 = "";
        List<String> gdlx2 = new ArrayList<>();
        txList4.clear();
        for (int i = 0; i < txLayerView.pGdlxBeanList.size(); i++) {
            if (txLayerView.pGdlxBeanList.get(i).getParentId().equals(parentId)) {
                gdlx2.add(txLayerView.pGdlxBeanList.get(i).getName());
                txList4.add(txLayerView.pGdlxBeanList.get(i));
                listDataZ3.add(new OptionBean(txLayerView.pGdlxBeanList.get(i).getName(), ""));
            }
        }

        // Level three was shown above and is hidden again here when the picked entry has no
        // children.
        if (gdlx2.size() <= 0) {
            _gdlxLy3.setVisibility(GONE);
        } else {
            _gdlxLy3.setVisibility(VISIBLE);
        }
        gdlxLayerView3.getDicData(listDataZ3);
    }

    @Override
    public void offFilterItemClick(int position, GDLX_LayerView2 gdlxLayerView2) {
        _gdlxLy3.setVisibility(GONE);
        // Restores the level-one key that the level-two pick had emptied.
        fType = fTypeLevelOne;
        fType2 = "";
        fType3 = "";
    }

    @Override
    public void onFilterItemClick(int position, GDLX_LayerView3 gdlxLayerView3) {
        // Level three only sets fType3, so fType2 stays and both go out together.
        fType3 = txList4.get(position).getKey();
    }

    @Override
    public void offFilterItemClick(int position, GDLX_LayerView3 gdlxLayerView3) {
        fType3 = "";
    }

    @Override
    public void onFilterItemClick(OptionBean bean, SFCS_Layer sfcsLayer) {
        // Status takes value1 of the option, not its name.
        status = bean.value1;
    }

    @Override
    public void offFilterItemClick(OptionBean bean, SFCS_Layer sfcsLayer) {
        status = "";
    }

    /**
     * Receiver of PGDMode.
     */
    CallBackListener_Layer mCallBackData;

    public void setCallBackListener_Layer(CallBackListener_Layer data) {
        this.mCallBackData = data;
    }

    //这里定义接口
    public interface CallBackListener_Layer {
        /**
         * An empty string means no choice at that level.
         */
        void PGDMode(String tiaoxian, String fType, String fType2, String fType3, String status);
    }
}
