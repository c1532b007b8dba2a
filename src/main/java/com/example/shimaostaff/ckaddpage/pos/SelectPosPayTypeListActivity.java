/*
 * Sets up a building screen's network service and keeps maps for building lists grouped by grid.
 * getSyncData sends optional status and building-id filters, each serialized to a JSON string. It
 * files the returned grid list into dataItemMap, keyed by grid id, and then refreshes the adapter.
 * The api field must be set by initViews before getSyncData runs.
 */
package com.example.shimaostaff.ckaddpage.pos;

import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.framehelper.retrofit.AppHttpClient;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.CommonApi;
import com.example.shimaostaff.tools.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SelectPosPayTypeListActivity extends BaseActivity {

    private List<BuildingListBean.ListBean> dataList = new ArrayList<>();
    /**
     * Insertion-ordered, so grids keep the order in which the reply listed them.
     */
    private Map<String, List<BuildingListBean.BuildingDtoListBean>> dataItemMap = new LinkedHashMap<>();
    private Map<String,GridOwnNumBean> gridOwnNumMap = new LinkedHashMap<>();
    private CommonAdapter<BuildingListBean.ListBean> adapter;
    private CommonApi api;
    /**
     * Filters sent with the owing-data request; when a filter is null it is left out of the
     * request map entirely rather than sent empty.
     */
    private ArrayList<String> mFilterArreas;
    private List<String> mFilterBuildingIds;
    private List<BuildingListBean.BuildDataListBean> allBuildingList = new ArrayList<>();

    @Override
    protected int setContentId() {
        return R.layout.activity_select_type_list;
    }

    @Override
    protected void initViews() {
        api = AppHttpClient.getInstance(false).getService(CommonApi.class);
    }

    //获取待欠费数据
    private void getSyncData() {
        Map<String, Object> map = new HashMap<>();
        if(mFilterArreas != null) {
            // Each list goes as JSON text in a single map value; for example, two statuses become
            // one string holding a JSON array of two entries.
            map.put("status", GsonHelper.toJson(mFilterArreas));
        }

        if(mFilterBuildingIds != null){
            map.put("buildingIds",GsonHelper.toJson(mFilterBuildingIds));
        }
        RxRequestCenter.queryData(SelectPosPayTypeListActivity.this,
                api.getSyncOweBuilding(map),
                new RxCallBack<BuildingListBean>() {
                    @Override
                    public void onSuccess(BuildingListBean response) {
                        // A reply with a false state only shows its message; the map and the
                        // adapter stay as they were.
                        if (!response.isState()) {
                            ToastUtil.show(response.getMessage());
                            return;
                        }
                        for (BuildingListBean.ListBean bean : response.getValue().getGridData().getList()) {
                            // A repeated grid id replaces the earlier building list; grid ids from
                            // earlier loads that are absent from this reply remain in the map.
                            dataItemMap.put(bean.getGridId(), bean.getBuildingDtoList());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        ToastUtil.show(errorInfo);
                    }
                });
    }


}
