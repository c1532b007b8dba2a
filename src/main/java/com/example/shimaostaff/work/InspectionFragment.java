/*
 * Work tab for inspection tasks: it shows a grid of user menu entries, three work-order counts and
 * buttons that open inspection pages or a code scanner. onCreateView binds the views, then
 * initView caches the stored token and user id and asks WorkPresenter for the menu, the counts and
 * a list. The presenter answers through the WorkContract.View callbacks: counts land in the three
 * TextViews, and the menu string goes back to the presenter with funcsHomeLayout to fill the grid.
 * A scanner result holding JSON of type "gccb" opens meter reading. onRefresh reloads only the
 * counts, using the token cached by initView.
 */
package com.example.shimaostaff.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.example.shimaostaff.R;
import com.example.shimaostaff.adapter.Myd_Time_Adapter;
import com.example.shimaostaff.bean.JHXCPGDNumBean;
import com.example.shimaostaff.bean.SYYYSJLBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.ckaddpage.bean.SearchBean;
import com.example.shimaostaff.ckaddpage.meter.MeterReadOperateActivity;
import com.example.shimaostaff.ckaddpage.widget.gongge.FuncsHomeLayout;
import com.example.shimaostaff.inspection.InspectionActivity;
import com.example.shimaostaff.inspectionpgd.InspectionPgdListActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.securityPatrol.activity.SecurityPatrolActivity;
import com.example.shimaostaff.view.SimpleScannerActivity;

/**
 * 设备巡查
 */
public class InspectionFragment extends MVPBaseFragment<WorkContract.View, WorkPresenter> implements WorkContract.View, View.OnClickListener, AdapterView.OnItemSelectedListener, Myd_Time_Adapter.OnRecycleItemListener {

    /**
     * Grid of menu entries, filled by the presenter's saveUserMenu once the menu request succeeds.
     */
    @BindView(R.id.funcs_home_layout)
    FuncsHomeLayout funcsHomeLayout;
    /**
     * Cached by initView from SPUtil, and empty when nothing is stored; onRefresh and
     * getCurrentUserMenuSuccess read these rather than reading storage again.
     */
    private String token, userid;
    @BindView(R.id.tv_pgd_num)
    TextView tv_pgd_num;
    @BindView(R.id.tv_jhgd_num)
    TextView tv_jhgd_num;
    @BindView(R.id.tv_xcgd_num)
    TextView tv_xcgd_num;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager attaches it to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_inspection_layout, container, false);
        // Binding must happen before initView, since presenter callbacks started there write into
        // the bound TextViews and funcsHomeLayout.
        ButterKnife.bind(this, view);
        initView();
        setAlias();

        return view;
    }


    /**
     * 极光的推送别名的设置
     */
    private void setAlias() {

        // Reads the user id from storage again instead of using the field, so it does not depend
        // on initView having run.
        String userid = SPUtil.getString("UserId", "");

        // Hyphens are stripped before the id is used as the push alias, e.g. "ab-12-cd" becomes
        // "ab12cd".
        String alias = userid.replace("-", "");
        // 1 is passed as the sequence number of this alias request.
        JPushInterface.setAlias(getContext(), 1, alias);
    }


    /**
     * The four ids here are the views the ViewBinding wires to this method; any other id falls
     * through the switch and does nothing.
     */
    @OnClick({R.id.work_sbwb_ll, R.id.work_pgd_ll, R.id.iv_scan_code,R.id.work_security_patrol_ll})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_scan_code:
                // Starts the scanner for a result; the scanned text comes back through
                // onActivityResult.
                SimpleScannerActivity.goToForResult(getActivity(), "type_for_common_result");
                break;
            case R.id.work_pgd_ll:
                Intent intent = new Intent(getActivity(), InspectionPgdListActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.work_sbwb_ll:
                //设备外巡
                getActivity().startActivity(new Intent(getActivity(), InspectionActivity.class));
                break;
            case R.id.work_security_patrol_ll:
                //安保巡逻
                getActivity().startActivity(new Intent(getActivity(), SecurityPatrolActivity.class));
                break;
        }
    }


    @Override
    public void getJHXCPGDNumSuccess(JHXCPGDNumBean bean) {

        // A null bean or null value leaves the previously shown counts unchanged.
        if (bean == null || bean.getValue() == null) {
        } else {
            JHXCPGDNumBean.ValueBean value = bean.getValue();
            // The three counts map in order to dispatch, instruction and inspection orders, e.g. a
            // dispatch count of 5 shows "5" in tv_pgd_num.
            setText(tv_pgd_num, String.valueOf(value.getDispatchOrderCount()));
            setText(tv_jhgd_num, String.valueOf(value.getInstructionOrderCount()));
            setText(tv_xcgd_num, String.valueOf(value.getInspectionOrderCount()));

        }
    }

    /**
     * On failure the last counts stay on screen.
     */
    @Override
    public void getJHXCPGDNumFailed() {

    }

    @Override
    public void getSYYYSJLSuccess(SYYYSJLBean bean) {

    }

    @Override
    public void getSYYYSJLFailed() {

    }


    /**
     * Required by Myd_Time_Adapter.OnRecycleItemListener, as are the spinner and click callbacks
     * below; none of them act here.
     */
    @Override
    public void OnRecycleItemClick(View view, String actionCode) {

    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showKeHuBaoXiuCount(int count) {
        //客户报修

    }

    @Override
    public void showKeHuTouSuCount(int count) {
        //客户投诉

    }

    @Override
    public void showKeHuWenXunCount(int count) {
        //客户问询

    }
    /**
     * Only the order counts are requested again, with an empty org id; the menu is not reloaded.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        //更新派工单数量
        mPresenter.getJHXCPGDNum(token, "");
    }

    /**
     * The token must be read first because every presenter request below sends it.
     */
    private void initView() {
        token = SPUtil.getString("UserToken", "");
        userid = SPUtil.getString("UserId", "");
        mPresenter.getCurrentUserMenu(token);
        //获取派工单的数量

        mPresenter.getJHXCPGDNum(token, "");

        mPresenter.getXMIDList();

    }


    @Override
    public void getCurrentUserMenuSuccess(String _value) {
        // The raw menu string, the grid and the user id go to the presenter, which fills
        // funcsHomeLayout.
        mPresenter.saveUserMenu(getContext(), funcsHomeLayout, _value, userid);
    }

    @Override
    public void getCurrentUserMenuFailed() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An empty result (for example a cancelled scan) carries no data and is ignored.
        if (data == null)
            return;
        // Only replies whose request code and result code are both 1002 and which carry a "result"
        // extra are handled.
        if (requestCode == 1002 && resultCode == 1002 && data != null && data.hasExtra("result")) {
            String result = "";
            try {
                result = data.getStringExtra("result");
                // Rejects short or placeholder results: "0", "" and any text of two characters or
                // fewer such as "{}".
                if (result != null && !result.equals("") && !result.equals("0") && result.length() > 2) {
                    // A plain substring test runs before JSON parsing so that non-JSON scans skip
                    // the parser; the key check below then confirms "type" is a real top-level
                    // key.
                    if (result.contains("type")) {
                        JSONObject ret = JSON.parseObject(result);
                        if (ret.containsKey("type")) {
                            String type = ret.getString("type");
                            // Only the "gccb" type opens a page; any other type is dropped
                            // silently.
                            if (type.equals("gccb")) {
                                // The same JSON text is parsed a second time, with Gson, into a
                                // SearchBean.
                                SearchBean bean = GsonHelper.fromJson(result, SearchBean.class);                                //解释条形码
                                bean.setListSource(0);
                                // canAction is forced to true before it is read back through
                                // isCanAction in the call below.
                                bean.setCanAction(true);
                                if (bean.getUploadType() != null) {
                                    bean.getUploadType().equals("");
                                }
                                // "scanType" marks that the page was opened from a scan; the
                                // numeric arguments are all passed as 0.
                                MeterReadOperateActivity.goTo(getActivity(), bean.getDivideName(), bean.getMassifId(), "scanType", bean.getEquip_code(), bean.getBigType(), bean.isCanAction(), 0, 0, bean.getDivideId(), bean.getType(), bean.getHouseNum(), bean.getResource_type(), bean.getMeterAttr(), 0, 0, 0, bean.getResourceName());
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any parse or navigation error is only printed, so a bad scan leaves the screen
                // unchanged.
                e.printStackTrace();
            }
        }
    }


}
