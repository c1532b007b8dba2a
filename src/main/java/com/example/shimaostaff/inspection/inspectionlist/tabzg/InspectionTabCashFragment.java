/*
 * Shows the rectification items of one bill as read from the local inspection database, with an
 * empty placeholder when there are none, and opens UpdateZGBillActivity for the tapped item. The
 * bill id comes from the host activity's intent in onCreateView. initMallSelection must build the
 * adapter before initData queries, because the query's success callback hands its rows to that
 * adapter. The database read runs on the io scheduler and the result is delivered on the main
 * thread, where the views are switched. Every ZgContract.View callback here has an empty body.
 */
package com.example.shimaostaff.inspection.inspectionlist.tabzg;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.bean.InspectionZgListBean;
import com.ck.internalcontrol.database.inspectiondao.InspectionDao;
import com.ck.internalcontrol.database.inspectiondao.InspectionListBean;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.TianyanBaseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.bean.center.PgdBillListBill;
import com.example.shimaostaff.inspection.zglist.ZgContract;
import com.example.shimaostaff.inspection.zglist.ZgPresenter;
import com.example.shimaostaff.mvp.MVPBaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 巡检工单状态碎片页
 */
public class InspectionTabCashFragment extends MVPBaseFragment<ZgContract.View, ZgPresenter> implements ZgContract.View {


    public static String m_divideId = "";
    public static String m_divideName = "";
    /**
     * Created in initMallSelection; initData's success callback passes rows to it, so it must
     * exist before the first query result arrives.
     */
    private InspectionCashAdapter inspectionSpeckAdapter;//列表适配器
    @BindView(R.id.ll_listwsj)
    LinearLayout ll_listwsj;//工单数据为空
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;//工单列表

    int needUpNum = 0;
    int needUploadTotalCountCopy;
    int hadUploadTotalCountCopy;
    /**
     * Read from the host activity's intent, not from the arguments bundle set in newInstance, and
     * passed to getBillList on every query.
     */
    private String billid;

    /**
     * The bundle becomes the fragment's arguments; the tab activity puts "tabId" and "billid" into
     * it.
     */
    public static InspectionTabCashFragment newInstance(Bundle bundle) {
        InspectionTabCashFragment fragment = new InspectionTabCashFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Re-runs the same database query with the current billid; the tab activity calls this from
     * onRestart when this tab is selected.
     */
    public void fresh(boolean toast) {
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gz_list_inspection, container, false);
        // Binding must happen before initMallSelection, which configures the bound recyclerview.
        ButterKnife.bind(this, inflate);
        //获取宿主Activity传过来的值
        Intent intent = getActivity().getIntent();
        billid = intent.getStringExtra("billid");

        initMallSelection();
        initData();//首次展示默认的列表
        return inflate;
    }


    /**
     * Subscribes on Schedulers.io() so the database read stays off the main thread, and observes
     * on the main thread because both callbacks change view visibility.
     */
    private void initData() {//库查询列表数据
        InspectionDao.getInstance().inspectionZgList().getBillList(billid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<InspectionZgListBean>>() {
            @Override
            public void accept(List<InspectionZgListBean> pgdBillBeans) throws Exception {
                // A null or empty result and a failed query both hide the list and show
                // ll_listwsj; only a list with at least one row reaches the adapter.
                if (pgdBillBeans != null && pgdBillBeans.size() > 0) {
                    ll_listwsj.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                    inspectionSpeckAdapter.addList(pgdBillBeans);
                } else {
                    ll_listwsj.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                ll_listwsj.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Sets up a vertical LinearLayoutManager, attaches the adapter, and registers the click
     * handler that builds the editing screen's intent.
     */
    private void initMallSelection() {
        inspectionSpeckAdapter = new InspectionCashAdapter(getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(inspectionSpeckAdapter);

        inspectionSpeckAdapter.setOnItemClick(new InspectionCashAdapter.OnItemClick() {
            @Override
            public void onClick(List<InspectionZgListBean> pgdBills, int position) {  //跳转对应的整改页


                // The adapter passes its own list together with the tapped index, so the item is
                // taken from that list rather than from the query result.
                InspectionZgListBean inspectionZgListBean = pgdBills.get(position);
                Intent intent = new Intent(getActivity(), UpdateZGBillActivity.class);
                // Each field goes through putExtraStr, so empty values leave their key absent and
                // getStringExtra in the started activity returns null for it.
                putExtraStr(intent,"id",inspectionZgListBean.getId());
                putExtraStr(intent, "keyString", inspectionZgListBean.getKeyString());
                putExtraStr(intent, "billid", inspectionZgListBean.getBillid());
                putExtraStr(intent, "type", inspectionZgListBean.getType());
                putExtraStr(intent, "type", inspectionZgListBean.getType());
                // This tab always opens the editor with offline set to false.
                intent.putExtra("offline", false);
                putExtraStr(intent, "projectId", inspectionZgListBean.getProjectId());
                putExtraStr(intent, "projectName", inspectionZgListBean.getProjectName());
                putExtraStr(intent, "maintenanceTypeName", inspectionZgListBean.getMaintenanceTypeName());
                putExtraStr(intent, "maintenanceTypeKey", inspectionZgListBean.getMaintenanceTypeKey());
                putExtraStr(intent, "file", inspectionZgListBean.getFile());
                putExtraStr(intent, "msg", inspectionZgListBean.getMsg());
                putExtraStr(intent, "relation_original", inspectionZgListBean.getRelation_original());
                putExtraStr(intent, "F_ORIGINAL_ID", inspectionZgListBean.getF_ORIGINAL_ID());
                putExtraStr(intent, "F_ORIGINAL_TYPE", inspectionZgListBean.getF_ORIGINAL_TYPE());
                putExtraStr(intent, "F_ORIGINAL_CODE", inspectionZgListBean.getF_ORIGINAL_CODE());




                putExtraStr(intent, "F_ITEM_ID", inspectionZgListBean.getF_ITEM_ID());
                putExtraStr(intent, "F_PLAN_PROC_ID", inspectionZgListBean.getF_PLAN_PROC_ID());
                putExtraStr(intent, "time_limit", inspectionZgListBean.getTime_limit());
                putExtraStr(intent, "F_LOCATION", inspectionZgListBean.getF_LOCATION());
                putExtraStr(intent, "question_classification_key", inspectionZgListBean.getQuestion_classification_key());
                putExtraStr(intent, "question_classification_name", inspectionZgListBean.getQuestion_classification_name());
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * Skips any value StringUtil.isEmpty reports as empty, so the key is never written with an
     * empty string.
     */
    private void putExtraStr(Intent intent, String k, String v) {
        if (StringUtil.isEmpty(v)) return;
        intent.putExtra(k, v);
    }

    /**
     * The ZgContract.View callbacks below are required by the interface but do nothing in this
     * fragment.
     */
    @Override
    public void saveBeanSuccess(List<InspectionListBean> list) {

    }

    @Override
    public void getcenterHandleStartBillSuccess(PgdBillListBill handleStart) {

    }

    @Override
    public void regionalBasicDataSucceed(TianyanBaseBean bean) {

    }

    @Override
    public void regionalBasicDataFailed(String message) {

    }

    @Override
    public void centerListDetailSuccess(String t, int taskType) {

    }

    @Override
    public void getcenterHandleStartBillFailed() {

    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean response) {

    }

    @Override
    public void centerAcceptBillFailed() {

    }

    @Override
    public void revokeSuccess(BaseResponseBean response) {

    }

    @Override
    public void revokeFailed() {

    }

    @Override
    public void getcenterHandleStartBillSuccess(CenterHandleStartBill response) {

    }

}
