/*
 * Shows one stock in/out request for approval and lets the approver pass or reject it. initView
 * reads the approver number from shared preferences, sets up two lists and calls getData. getData
 * posts a detail query filtered by iso_bn and that number, and setData then fills the header
 * texts, the item list and the total value. Both submit buttons require a non-blank memo and post
 * the same approval call, with act set to pass or cancel. The screen finishes when the server
 * reports success.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ck.internalcontrol.R;
import com.ck.internalcontrol.base.CkBaseActivity;
import com.ck.internalcontrol.bean.ApplyListBean;
import com.ck.internalcontrol.bean.CenterHouseBean;
import com.ck.internalcontrol.bean.CenterHouseSuccessBean;
import com.ck.internalcontrol.bean.SpDetailBean;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.ui.centerstorehouse.CenterHouseContract;
import com.ck.internalcontrol.ui.centerstorehouse.CenterHousePresenter;
import com.ck.internalcontrol.utils.Util;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 审批详情页
 */

@Route(path = "/center/apply/spsh")
public class CenterHouseSpSHActivity
        extends CkBaseActivity<CenterHouseContract.View, CenterHousePresenter>
        implements CenterHouseContract.View, View.OnClickListener {
    /**
     * Renders itemList in wl_recycleView, holding the same list instance, so changes to itemList
     * need a notify call to show.
     */
    private CommonAdapter adapter;
    /**
     * Renders selectlist in rv_work_node_list.
     */
    private CommonAdapter adapterList;
    /**
     * Filled with three fixed warehouse entries by initAdapterList; nothing else in this class
     * writes to it.
     */
    private List<CenterHouseBean> selectlist = new ArrayList<>();
    private static final String EXTRA_TASK_ID = "taskId";
    private static final int REQUEST_CODE_PICK = 1001;

    /**
     * Approver number from the SP_PEOPLE preferences, or the empty string when none was stored. It
     * is sent as person_no in the detail and approval requests.
     */
    private String centerUserID;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.ll_work_classification)
    LinearLayout llWorkClassification;

    @BindView(R.id.normalParent)
    LinearLayout m_normalParent;

    @BindView(R.id.pifu_parent)
    LinearLayout m_pifu_parent;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.iv_tousutype)
    ImageView ivTousutype;

    @BindView(R.id.tv_tstype)
    TextView tvTstype;

    @BindView(R.id.sp_type)
    TextView spType;

    @BindView(R.id.fl_gongdan_web_right)
    FrameLayout flGDWebRight;

    @BindView(R.id.rv_work_node)
    RecyclerView wl_recycleView;

    @BindView(R.id.rv_work_node_list)
    RecyclerView rv_work_node_list;

    @BindView(R.id.history)
    TextView history;

    @BindView(R.id.tv_ticket_number)
    TextView tv_ticket_number;

    @BindView(R.id.tv_ground_chunk)
    TextView tv_ground_chunk;

    @BindView(R.id.tv_line)
    TextView tv_line;

    @BindView(R.id.tv_category)
    TextView tv_category;

    @BindView(R.id.tv_work_name)
    TextView tv_work_name;

    @BindView(R.id.tv_work_guide)
    TextView tv_work_guide;

    @BindView(R.id.tv_grid)
    TextView tv_grid;

    @BindView(R.id.tv_building_number)
    TextView tv_building_number;

    @BindView(R.id.tv_unit_number)
    TextView tv_unit_number;

    @BindView(R.id.tv_perform_description)
    AppCompatEditText tv_perform_description;

    @BindView(R.id.tv_submits)
    TextView tv_submits;

    @BindView(R.id.all_num)
    TextView all_num;

    /**
     * Injected from the intent extra of the same name and passed on unchanged to the history
     * screen.
     */
    @Autowired
    String type;

    /**
     * Injected from the intent. The value "1" labels item quantities as inbound totals; any other
     * value, including null, labels them as outbound.
     */
    @Autowired
    String tabId;

    @Autowired
    String iso_id;

    /**
     * Request number used as the filter in both queries and as the subject of the approval call.
     */
    @Autowired
    String iso_bn;


    /**
     * Shared with adapter as its backing list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<SpDetailBean.DataBean.ListBean.ItemsBean> itemList = new ArrayList<>();

    /**
     * Sums price times quantity over all items with Util's decimal helpers and shows the formatted
     * total. For items 2.5×4 and 1×3 the sum is 10 + 3 = 13, and an empty list leaves the sum at
     * zero.
     */
    private void setSelectNum(List<SpDetailBean.DataBean.ListBean.ItemsBean> list) {
        BigDecimal bigDecimal = new BigDecimal(0);
        for (SpDetailBean.DataBean.ListBean.ItemsBean itemsBean : list) {
            BigDecimal a = Util.multiply(itemsBean.getPrice(), itemsBean.getQuantity());
            bigDecimal = Util.addNum(bigDecimal, a);
        }
        String s = Util.getNum(bigDecimal);
        all_num.setText(s);
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_center_house_sp_detail;

    }

    //初始化UI
    @Override
    protected void initView() {
        // Read before getData runs, because spDetail puts this value into its filter.
        centerUserID = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE).getString("centerUserID", "");
        wl_recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter field is assigned by its init method before setAdapter, which would
        // otherwise attach null.
        initAdapter();
        wl_recycleView.setAdapter(adapter);
        rv_work_node_list.setLayoutManager(new LinearLayoutManager(this));
        initAdapterList();
        rv_work_node_list.setAdapter(adapterList);
        history.setOnClickListener(this);
        // Started only after both adapters are attached, so setData can always reach adapter when
        // the response arrives.
        getData();
        tv_submits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bohui();
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                queren();
            }
        });
    }

    private void initAdapter() {
        adapter = new CommonAdapter<SpDetailBean.DataBean.ListBean.ItemsBean>(getContext(), R.layout.item_center_house_select_time_wl, itemList) {
            @Override
            protected void onBindData(BaseViewHolder holder, SpDetailBean.DataBean.ListBean.ItemsBean section, int section_position) {
                holder.setText(R.id.name, section.getMaterial_name());
                // Chooses the label from tabId at bind time. For example, tabId "1" shows "入库总数：5"
                // and "2" shows "出库总数：5" for a quantity of 5.
                if ("1".equals(tabId)) {
                    holder.setText(R.id.kc_num, "入库总数：" + section.getQuantity());
                } else {
                    holder.setText(R.id.kc_num, "出库总数：" + section.getQuantity());
                }
                holder.setText(R.id.wl_code, "物料规格：" + section.getSpecifications());
                holder.setText(R.id.wl_price, "物料单价：" + Util.getNum(section.getPrice()));
            }
        };
    }

    private void initAdapterList() {
        // Each call appends three more entries, so this must run only once, as it does from
        // initView.
        selectlist.add(new CenterHouseBean("仓库1", 1));
        selectlist.add(new CenterHouseBean("仓库2", 2));
        selectlist.add(new CenterHouseBean("仓库3", 3));
        adapterList = new CommonAdapter<CenterHouseBean>(getContext(), R.layout.item_center_house_apply_tk_info, selectlist) {
            @Override
            protected void onBindData(BaseViewHolder holder, CenterHouseBean section, int section_position) {
                // Only the underlined detail text is set; the entry's own name and number are not
                // displayed.
                holder.getTextView(R.id.detail).setText(Html.fromHtml("<u>" + "详情" + "</u>"));
            }
        };
    }


    @Override
    public void showingLoad() {

    }

    @Override
    public void dismissLoad() {

    }


    @OnClick({R.id.iv_back, R.id.history})
    @Override
    public void onClick(View view) {
        // The history view opens the history route with iso_bn, iso_id and type. The back icon
        // closes the screen, and other ids are ignored.
        if (view.getId() == R.id.history) {
            ARouter.getInstance()
                    .build("/center/apply/myapplyhistory")
                    .withString("iso_bn", iso_bn)
                    .withString("iso_id", iso_id)
                    .withString("type", type)
                    .navigation();
        } else if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    //获取数据
    private void getData() {
        // The detail request is sent first, and the operation-log request follows without waiting
        // for it. Only the detail response changes the screen.
        spDetail();
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> filterMap = new HashMap<>();
        filterMap.put("iso_bn", iso_bn);
        // The body takes the shape {"filter": {"iso_bn": …}} before RequestBodyWrap turns it into
        // the request body.
        map.put("filter", filterMap);
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().operationLog(RequestBodyWrap.wrap(map)), new RxCallBack<ApplyListBean>() {

            @Override
            public void onSuccess(ApplyListBean applyListBean) {

            }

            @Override
            public void onFailed(String s) {

            }
        });
    }

    //申请出入库单详情
    private void spDetail() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> filterMap = new HashMap<>();
        filterMap.put("person_no", centerUserID);
        filterMap.put("iso_bn", iso_bn);
        map.put("filter", filterMap);
        // On failure nothing happens, and the screen keeps whatever it showed before.
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().spDetail(RequestBodyWrap.wrap(map)), new RxCallBack<SpDetailBean>() {

            @Override
            public void onSuccess(SpDetailBean spDetailBean) {
                setData(spDetailBean);
            }

            @Override
            public void onFailed(String s) {

            }
        });
    }

    public void setData(SpDetailBean bean) {
        // When data or list is missing, the header, itemList and total are all left as they were.
        if (bean == null || bean.getData() == null || bean.getData().getList() == null) {
            return;
        }
        SpDetailBean.DataBean.ListBean listBean = bean.getData().getList();
        // Cleared before the empty-items check below, so reloading a request with no items still
        // drops the old entries from itemList.
        itemList.clear();
        tv_ticket_number.setText(listBean.getCreate_time());
        tv_ground_chunk.setText(listBean.getReceive_user());
        tv_line.setText(listBean.getCost_company_bn());
        tv_category.setText(listBean.getStorage_name());
        tv_work_name.setText(listBean.getPost_name());
        tv_work_guide.setText(listBean.getCost_center_name());
        tv_grid.setText(listBean.getMemo());
        tv_building_number.setText(listBean.getMemo());
        // With no items, the line count, the total and the adapter's display keep their previous
        // state.
        if (bean.getData().getList().getItems() == null || bean.getData().getList().getItems().size() == 0) {
            return;
        }
        // Shows the number of item lines, not the summed quantity; three lines show 3.
        tv_unit_number.setText(String.valueOf(bean.getData().getList().getItems().size()));
        itemList.addAll(bean.getData().getList().getItems());
        // Computed after addAll so the total covers exactly the newly loaded items.
        setSelectNum(itemList);
        adapter.notifyDataSetChanged();

    }


    //驳回 act--"cancel"
    private void bohui() {
        // A blank or whitespace-only memo is refused with a toast, and no request is sent.
        if ("".equals(tv_perform_description.getText().toString().trim())) {
            ToastUtils.getInstance().showToast(this, "请输入审批备注");
            return;
        }
        // Unlike the queries, the approval body is flat, with no filter wrapper. act "cancel"
        // marks a rejection.
        HashMap<String, Object> map = new HashMap<>();
        map.put("iso_bn", iso_bn);
        map.put("person_no", centerUserID);
        map.put("act", "cancel");
        map.put("memo", tv_perform_description.getText().toString().trim());
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().outApprove(RequestBodyWrap.wrap(map)), new RxCallBack<CenterHouseSuccessBean>() {

            @Override
            public void onSuccess(CenterHouseSuccessBean bean) {
                // A null response does nothing. Success is signalled by the string "true"; any
                // other value shows the server's error in a long toast and keeps the screen open.
                if (bean != null) {
                    if (bean.getSuccess().equals("true")) {
                        ToastUtils.getInstance().showToast(CenterHouseSpSHActivity.this, "提交成功");
                        finish();
                    } else {
                        Util.longToast(CenterHouseSpSHActivity.this, bean.getError());
                    }
                }
            }

            @Override
            public void onFailed(String s) {
            }
        });
    }

    //确认 act--"pass"
    private void queren() {
        // Same memo rule as bohui, which is checked before anything is sent.
        if ("".equals(tv_perform_description.getText().toString().trim())) {
            ToastUtils.getInstance().showToast(this, "请输入审批备注");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("iso_bn", iso_bn);
        map.put("person_no", centerUserID);
        // The only difference from bohui's request is act "pass" in place of "cancel".
        map.put("act", "pass");
        map.put("memo", tv_perform_description.getText().toString().trim());
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().outApprove(RequestBodyWrap.wrap(map)), new RxCallBack<CenterHouseSuccessBean>() {
            @Override
            public void onSuccess(CenterHouseSuccessBean bean) {
                // Handled exactly as in bohui: the screen closes only when success is "true".
                if (bean != null) {
                    if (bean.getSuccess().equals("true")) {
                        ToastUtils.getInstance().showToast(CenterHouseSpSHActivity.this, "提交成功");
                        finish();
                    } else {
                        Util.longToast(CenterHouseSpSHActivity.this, bean.getError());
                    }
                }
            }

            @Override
            public void onFailed(String s) {
            }
        });
    }

}
