/*
 * Slide-in filter panel that collects five filter strings (period, status, grid, building, unit)
 * and hands them to a registered listener when the confirm button is tapped. Opening the panel
 * calls showOrHide, which fetches the grid list for the stored divideId; the server reply fills
 * the grid layer. Picking a grid parses that grid's range JSON into gridRangeBeanList, whose
 * level-1 entries become building options. Picking a building lists its child units by parentId.
 * Each later pick relies on lists and items saved by the earlier one, so the three cascade layers
 * must be used in order.
 */
package com.example.shimaostaff.view.shaixuan.XCGD;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.GridBasicInfoBean;
import com.example.shimaostaff.bean.GridRangeBean;
import com.example.shimaostaff.bean.OptionBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.shaixuan.OTHER.SFCS_Layer;
import com.example.shimaostaff.view.shaixuan.OTHER.WCJZSJ_Layer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class XCGD_LayerView extends LinearLayout implements View.OnClickListener, WG_Layer.OnIClickListener,
        LD_Layer.OnIClickListener, DY_Layer.OnIClickListener, WCJZSJ_Layer.OnIClickListener, SFCS_Layer.OnIClickListener {
    private Context mContext;
    private TextView tvCZ;
    private TextView tvQD;
    private RelativeLayout rl_bg;
    /**
     * Each of these five holds "" when nothing is chosen; these are the values the confirm button
     * passes to XCGDMode.
     */
    public String period = "";
    public String status = "";
    public String gridId = "";
    public String buildId = "";
    public String unitId = "";
    /**
     * Recomputed from the current visibility on every showOrHide call rather than toggled.
     */
    boolean isShow = false;

    private LinearLayout _wgLy;//网格
    private LinearLayout _ldLy;//楼栋
    private LinearLayout _dyLy;//单元

    public WG_Layer wgLayer;
    private LD_Layer ldLayer;
    private DY_Layer dyLayer;
    private WCJZSJ_Layer wcjzsjLayer;
    private SFCS_Layer sfcsLayer;
    CallBackListener_Layer mCallBackData;
    /**
     * Option lists for the grid, building and unit layers. They are index-aligned with
     * arrayList/listOne, listTwo and listThree, so a tapped position maps back to its source row.
     */
    ArrayList<OptionBean> listDataZ = new ArrayList<>();
    ArrayList<OptionBean> listDataZ2 = new ArrayList<>();
    ArrayList<OptionBean> listDataZ3 = new ArrayList<>();
    /**
     * Parsed range of the selected grid; both the building and the unit lookups scan this same
     * list.
     */
    List<GridRangeBean> gridRangeBeanList = new ArrayList<>();
    List<String> listTwo = new ArrayList<>();
    List<String> listThree = new ArrayList<>();
    /**
     * Building picked last, kept so unit matching is limited to that building's children.
     */
    private GridRangeBean buildItem;
    /**
     * 板块ID
     */
    private String divideId;
    public GridBasicInfoBean gridBasicInfoBean;
    public ArrayList<GridBasicInfoBean.RowsBean> arrayList = new ArrayList<>();
    public List<String> listOne = new ArrayList<>();

    public interface CallBackListener_Layer {
        void XCGDMode(String period, String status, String gridId, String buildId, String unitId);
    }

    public XCGD_LayerView(Context context) {
        super(context);
        initView(context);
    }

    public XCGD_LayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public XCGD_LayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.view_xcgd_layer, this);
        // In the layout preview only the inflated layout is shown; no views are looked up and no
        // listeners are attached.
        if (isInEditMode()) return;
        rl_bg = (RelativeLayout) findViewById(R.id.rl_bg);
        rl_bg.setOnClickListener(this);
        _wgLy = findViewById(R.id._wg_ly);
        _ldLy = findViewById(R.id._ld_ly);
        _dyLy = findViewById(R.id._dy_ly);
        wgLayer = findViewById(R.id.wg_layer);
        wgLayer.setmOnClickListener(this);
        ldLayer = findViewById(R.id.ld_layer);
        ldLayer.setmOnClickListener(this);
        dyLayer = findViewById(R.id.dy_layer);
        dyLayer.setmOnClickListener(this);
        wcjzsjLayer = findViewById(R.id.wzjzsj_layer);
        wcjzsjLayer.setmOnClickListener(this);
        sfcsLayer = findViewById(R.id.sfcs_layer);
        sfcsLayer.setmOnClickListener(this);
        tvCZ = (TextView) findViewById(R.id.tv_cz);
        tvQD = (TextView) findViewById(R.id.tv_qd);
        tvCZ.setOnClickListener(this);
        tvQD.setOnClickListener(this);
    }


    /**
     * Toggles the panel with a slide animation. When it was visible, it goes GONE with rl_bg and
     * nothing is fetched. When it was hidden, it becomes visible and getdate runs with the new
     * divideId.
     */
    public void showOrHide(String divide) {
        this.divideId = divide;
        isShow = (getVisibility() == VISIBLE);
        setAnimation(AnimationUtils.loadAnimation(mContext, !isShow ? R.anim.in_from_right : R.anim.out_from_right));
        this.setVisibility(!isShow ? View.VISIBLE : View.GONE);
        rl_bg.setVisibility(isShow ? GONE : VISIBLE);
        // True only when the panel was just opened.
        if (rl_bg.getVisibility() == VISIBLE) {
            getdate();
        }
    }

    /**
     * 获取网格数据
     */
    public void getdate() {
        // Builds {"querys":[massifId EQUAL divideId, enabledFlag EQUAL 1]}, both joined with AND,
        // and sends it to the grid basic info URL.
        JsonObject paramWG = new JsonObject();
        JsonArray conditionParamsWG = new JsonArray();

        JsonObject time2 = new JsonObject();
        time2.addProperty("property", "massifId");
        time2.addProperty("value", divideId);
        time2.addProperty("operation", "EQUAL");
        time2.addProperty("relation", "AND");

        JsonObject time3 = new JsonObject();
        time3.addProperty("property", "enabledFlag");
        time3.addProperty("value", 1);
        time3.addProperty("operation", "EQUAL");
        time3.addProperty("relation", "AND");

        conditionParamsWG.add(time2);
        conditionParamsWG.add(time3);

        paramWG.add("querys", conditionParamsWG);

        RequestData.getRequest(paramWG.toString(), Constants.UrlxcgdGridBasicInfo, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int code) {
                // On a failed request all three cascade rows are hidden, so no stale grid,
                // building or unit options stay on screen.
                _wgLy.setVisibility(GONE);
                _ldLy.setVisibility(GONE);
                _dyLy.setVisibility(GONE);
            }

            @Override
            public void onResponse(String response) {
                // Cleared before refilling so reopening or resetting does not append duplicate
                // options.
                listDataZ.clear();
                listOne.clear();
                arrayList.clear();
                JSON.parseObject(response);
                gridBasicInfoBean = JSON.parseObject(response, GridBasicInfoBean.class);
                // Rows whose gridType is public_area_grid or service_center_grid are skipped. Each
                // kept row is appended to all three lists in the same step, which keeps them
                // aligned.
                for (int a = 0; a < gridBasicInfoBean.getRows().size(); a++) {
                    if (!gridBasicInfoBean.getRows().get(a).getGridType().equals("public_area_grid")
                            && !gridBasicInfoBean.getRows().get(a).getGridType().equals("service_center_grid")) {
                        listOne.add(gridBasicInfoBean.getRows().get(a).getGridName());
                        arrayList.add(gridBasicInfoBean.getRows().get(a));
                        listDataZ.add(new OptionBean(gridBasicInfoBean.getRows().get(a).getGridName(), ""));
                    }
                }
                // The grid row is shown only if at least one row passed the type filter.
                if (listDataZ.size() > 0) {
                    _wgLy.setVisibility(VISIBLE);
                    wgLayer.getDicData(listDataZ);
                } else {
                    _wgLy.setVisibility(GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_bg:
                // A tap on the dimmed background closes the panel, passing "" as divideId.
                if (rl_bg.getVisibility() == VISIBLE) {
                    showOrHide("");
                }
                break;
            case R.id.tv_cz:
                // Reset clears all five values, refetches the grid list and reloads the period and
                // status layers.
                period = "";
                status = "";
                gridId = "";
                buildId = "";
                unitId = "";
                getdate();
                wcjzsjLayer.getDicData();
                sfcsLayer.getDicData();
                break;
            case R.id.tv_qd:
                // mCallBackData is only set by setCallBackListener_Layer, so that must be called
                // before the confirm button is used.
                mCallBackData.XCGDMode(period, status, gridId, buildId, unitId);
                break;
        }
    }

    @Override
    public void onFilterItemClick(int pos, WG_Layer wg_layer) {
        // pos indexes arrayList, which is aligned with the grid options. gridId is set before the
        // null check, so a grid whose range is missing stays selected while building and unit are
        // cleared.
        gridRangeBeanList = JSON.parseArray(arrayList.get(pos).getGridRange(), GridRangeBean.class);
        gridId = arrayList.get(pos).getId();
        if (gridRangeBeanList == null) {
            ToastUtil.show("暂无任何数据");
            buildId = "";
            unitId = "";
            _ldLy.setVisibility(GONE);
            _dyLy.setVisibility(GONE);
            return;
        }
        _ldLy.setVisibility(VISIBLE);
        _dyLy.setVisibility(GONE);
        listDataZ2.clear();
        listTwo.clear();
        buildId = "";
        unitId = "";
        // Only level-1 range entries become building options; listTwo keeps their names in the
        // same order as listDataZ2.
        for (int i = 0; i < gridRangeBeanList.size(); i++) {
            if ((gridRangeBeanList.get(i).getLevel() == 1)) {
                listTwo.add(gridRangeBeanList.get(i).getName());
                listDataZ2.add(new OptionBean(gridRangeBeanList.get(i).getName(), ""));
            }
        }
        ldLayer.getDicData(listDataZ2);
    }

    @Override
    public void offFilterItemClick(int position, WG_Layer progressBean) {
        _ldLy.setVisibility(GONE);
        _dyLy.setVisibility(GONE);
        gridId = "";
        buildId = "";
        unitId = "";
    }

    @Override
    public void onFilterItemClick(int pos, LD_Layer ld_layer) {
        _dyLy.setVisibility(VISIBLE);
        // The building is found again by name. The loop does not stop at the first match, so with
        // repeated names the last one wins.
        String string = listTwo.get(pos);
        listDataZ3.clear();
        listThree.clear();
        unitId = "";
        GridRangeBean item2 = null;
        for (int i = 0; i < gridRangeBeanList.size(); i++) {
            if (gridRangeBeanList.get(i).getName().equals(string)) {
                item2 = gridRangeBeanList.get(i);
            }
        }
        // buildId takes the entry's code, while units are matched on parentId against the entry's
        // id.
        buildId = item2.getCode();
        buildItem = item2;
        for (int i = 0; i < gridRangeBeanList.size(); i++) {
            if (gridRangeBeanList.get(i).getParentId().equals(item2.getId())) {
                listThree.add(gridRangeBeanList.get(i).getName());
                listDataZ3.add(new OptionBean(gridRangeBeanList.get(i).getName(), ""));
            }
        }
        dyLayer.getDicData(listDataZ3);
    }

    @Override
    public void offFilterItemClick(int position, LD_Layer progressBean) {
        buildId = "";
        unitId = "";
        _dyLy.setVisibility(GONE);
    }

    @Override
    public void onFilterItemClick(int pos, DY_Layer ld_layer) {
        // A unit must match both name and buildItem's id; the last match wins and unitId takes its
        // code.
        String string = listThree.get(pos);
        GridRangeBean item3 = null;
        // Matched by name among the units of the chosen building.
        for (int i = 0; i < gridRangeBeanList.size(); i++) {
            if (gridRangeBeanList.get(i).getName().equals(string)
                    && gridRangeBeanList.get(i).getParentId().equals(buildItem.getId())) {
                item3 = gridRangeBeanList.get(i);
            }
        }
        unitId = item3.getCode();
    }

    @Override
    public void offFilterItemClick(int position, DY_Layer progressBean) {
        unitId = "";
    }

    @Override
    public void onFilterItemClick(OptionBean bean, WCJZSJ_Layer wg_layer) {
        // period takes the option's value1, not its display text.
        period = bean.value1;
    }

    @Override
    public void offFilterItemClick(OptionBean bean, WCJZSJ_Layer progressBean) {
        period = "";
    }

    @Override
    public void onFilterItemClick(OptionBean bean, SFCS_Layer wg_layer) {
        // status takes the option's value1, as period does.
        status = bean.value1;

    }

    @Override
    public void offFilterItemClick(OptionBean bean, SFCS_Layer progressBean) {
        status = "";
    }

    /**
     * 回调
     */
    public void setCallBackListener_Layer(CallBackListener_Layer callback) {
        // Stores the listener that the confirm button reports the five filter values to.
        mCallBackData = callback;
    }
}
