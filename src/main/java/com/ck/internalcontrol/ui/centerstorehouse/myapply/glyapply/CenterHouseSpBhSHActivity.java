/*
 * Shows one storehouse request's details and its materials, and lets the current user pass or
 * reject the request with a required remark. initView sets up the two lists, then spDetail asks
 * the server for the request identified by iso_bn and hands the reply to setData. setData fills
 * the header texts, refills itemList, and shows the item count and the money total. The two submit
 * buttons send the same inConfirm call, with act set to pass or cancel, and close the screen when
 * the reply reports success. Every request carries centerUserID, which is read once from shared
 * preferences, and each relies on the routed fields such as iso_bn being set before initView runs.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply;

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
 * This activity is opened through this ARouter path. The Autowired fields below are filled from
 * the extras the caller attaches.
 */
@Route(path = "/center/apply/spshtk")
public class CenterHouseSpBhSHActivity extends CkBaseActivity<CenterHouseContract.View,
        CenterHousePresenter> implements CenterHouseContract.View, View.OnClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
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

    /**
     * iso_bn is the request key. It is sent as the filter of the detail query, as the key of the
     * pass and reject calls, and on to the history screen.
     */
    @Autowired
    String iso_bn;
    @Autowired
    String iso_id;
    @Autowired
    String type;
    @Autowired
    String sptype;

    @Autowired
    String tabId;  //入库 tabId=1，其他为出库

    /**
     * Backs adapter. setData refreshes it in place with clear and addAll and then notifies the
     * adapter, instead of assigning a new list.
     */
    private List<SpDetailBean.DataBean.ListBean.ItemsBean> itemList = new ArrayList<>();
    private CommonAdapter adapter;
    private CommonAdapter adapterList;
    /**
     * The current user's number, sent as person_no in every request. It is an empty string when
     * nothing is saved under that key.
     */
    private String centerUserID;
    private static final String EXTRA_TASK_ID = "taskId";
    private static final int REQUEST_CODE_PICK = 1001;
    private List<CenterHouseBean> selectlist = new ArrayList<>();
    @BindView(R.id.history)
    TextView history;
    @BindView(R.id.tv_tstype)
    TextView tvTstype;
    @BindView(R.id.iv_tousutype)
    ImageView ivTousutype;
    @BindView(R.id.ll_work_classification)
    LinearLayout llWorkClassification;
    @BindView(R.id.m_normal_parent)
    LinearLayout m_normalParent;
    @BindView(R.id.fl_gd_web_right)
    FrameLayout flGDWebRight;
    @BindView(R.id.sp_type_tv)
    TextView sp_type_tv;
    @BindView(R.id.sp_type)
    TextView spType;
    @BindView(R.id.rv_work_node_list)
    RecyclerView rv_work_node_list;
    @BindView(R.id.tv_perform_description)
    AppCompatEditText tv_perform_description;
    @BindView(R.id.m_pifu_parent)
    LinearLayout m_pifu_parent;
    @BindView(R.id.tv_submits)
    TextView tv_submits;
    @BindView(R.id.wl_recycleView)
    RecyclerView wl_recycleView;
    @BindView(R.id.all_num)
    TextView all_num;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected int setContentId() {
        return R.layout.activity_center_house_sp_detail;
    }

    @Override
    protected void initView() {
        // Read before any request is built, because spDetail, bohui and queren all put it into
        // their request bodies.
        centerUserID = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE).getString("centerUserID", "");
        wl_recycleView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        // initAdapter assigns the adapter field, so it must run before setAdapter, or the list
        // would get a null adapter.
        wl_recycleView.setAdapter(adapter);

        rv_work_node_list.setLayoutManager(new LinearLayoutManager(this));
        initAdapterList();
        rv_work_node_list.setAdapter(adapterList);
        history.setOnClickListener(this);

        sp_type_tv.setText("审批备注");

        // Called only after both adapters exist, because the reply arrives later and setData
        // notifies adapter.
        getData();

        // tv_submits sends the rejection and tvSubmit sends the approval. Both require the remark
        // field to be filled.
        tv_submits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bohui();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queren();
            }
        });
    }

    private void initAdapter() {
        // Each row shows one material. tabId equal to "1" picks the inbound total label, and any
        // other value, null included, picks the outbound one.
        adapter = new CommonAdapter<SpDetailBean.DataBean.ListBean.ItemsBean>(getContext(), R.layout.item_center_house_select_time_wl, itemList) {
            @Override
            protected void onBindData(BaseViewHolder holder, SpDetailBean.DataBean.ListBean.ItemsBean item, int position) {
                holder.setText(R.id.name, item.getMaterial_name());
                if ("1".equals(tabId)) {
                    holder.setText(R.id.kc_num, "入库总数：" + item.getQuantity());
                } else {
                    holder.setText(R.id.kc_num, "出库总数：" + item.getQuantity());
                }
                holder.setText(R.id.wl_code, "物料规格：" + item.getSpecifications());
                holder.setText(R.id.wl_price, "物料单价：" + Util.getNum(item.getPrice()));
            }
        };
    }


    private void initAdapterList() {
        adapterList = new CommonAdapter<CenterHouseBean>(getContext(), R.layout.item_center_house_apply_tk_info, selectlist) {
            @Override
            protected void onBindData(BaseViewHolder holder, CenterHouseBean item, int position) {
                holder.getTextView(R.id.detail).setText(Html.fromHtml("<u>" + "详情" + "</u>"));
            }
        };
    }

    @Override
    @OnClick({R.id.history, R.id.iv_back})
    public void onClick(View v) {
        if (v.getId() == R.id.history) {
            ARouter.getInstance().build("/center/apply/myapplyhistory").withString("iso_bn", iso_bn).
                    withString("iso_id", iso_id).withString("type", type).navigation();
        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
    }


    private void getData() {
        // Makes the reject button visible each time the data is loaded.
        tv_submits.setVisibility(View.VISIBLE);

        if (sptype != null) {
            if ("sp".equals(sptype)) {

            }
        }

        spDetail();

        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> mapone = new HashMap<>();
        mapone.put("iso_bn", iso_bn);
        map.put("filter", mapone);
    }

    /**
     * Builds the body {"filter": {"person_no": centerUserID, "iso_bn": iso_bn}}, wraps it for the
     * detail endpoint, and passes a successful reply to setData.
     */
    private void spDetail() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> mapone = new HashMap<>();
        mapone.put("person_no", centerUserID);
        mapone.put("iso_bn", iso_bn);
        map.put("filter", mapone);

        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().spDetail(RequestBodyWrap.wrap(map))
                , new RxCallBack<SpDetailBean>() {

                    @Override
                    public void onSuccess(SpDetailBean response) {
                        setData(response);
                    }

                    @Override
                    public void onFailed(String errorMsg) {

                    }
                });
    }

    /**
     * Starts from zero and adds each item's Util.multiply of price and quantity into the running
     * total with Util.addNum, then shows the formatted result in all_num. For an empty list the
     * loop does not run, and the zero start value is what gets formatted.
     */
    private void setSelectNum(List<SpDetailBean.DataBean.ListBean.ItemsBean> selectList) {
        BigDecimal all = new BigDecimal(0);
        for (SpDetailBean.DataBean.ListBean.ItemsBean bean : selectList) {
            BigDecimal num = Util.multiply(bean.getPrice(), bean.getQuantity());
            all = Util.addNum(all, num);
        }
        String total = Util.getNum(all);
        all_num.setText(total);
    }

    /**
     * Returns without touching the screen when the reply, its data or its list is null, so earlier
     * contents stay visible.
     */
    public void setData(SpDetailBean response) {
        if (response == null || response.getData() == null || response.getData().getList() == null) {
            return;
        }
        SpDetailBean.DataBean.ListBean data = response.getData().getList();

        // Cleared before refilling so that repeated loads do not append duplicate rows.
        itemList.clear();

        tv_ticket_number.setText(data.getCreate_time());
        tv_ground_chunk.setText(data.getReceive_user());
        tv_line.setText(data.getCost_company_bn());
        tv_category.setText(data.getStorage_name());
        tv_work_name.setText(data.getPost_name());
        tv_work_guide.setText(data.getCost_center_name());
        tv_grid.setText(data.getMemo());
        // tv_grid and tv_building_number both show the memo field.
        tv_building_number.setText(data.getMemo());


        // Only a non-empty item list updates the count, the total and the adapter. When the item
        // list is null or empty, those keep their earlier values.
        if (response.getData().getList().getItems() != null && response.getData().getList().getItems().size() != 0) {
            tv_unit_number.setText(String.valueOf(response.getData().getList().getItems().size()));
            itemList.addAll(response.getData().getList().getItems());
            setSelectNum(itemList);
            adapter.notifyDataSetChanged();

        }

    }

    /**
     * 审批驳回
     */
    private void bohui() {
        // The trimmed remark must be non-empty. A remark of only spaces is treated as missing, and
        // no request is sent.
        if ("".equals(tv_perform_description.getText().toString().trim())) {
            ToastUtils.getInstance().showToast(this, "请输入审批备注");
            return;
        }

        // Unlike the detail query, this body is flat, with no filter wrapper. act "cancel" marks
        // the request as rejected.
        HashMap<String, Object> map = new HashMap<>();
        map.put("iso_bn", iso_bn);
        map.put("person_no", centerUserID);
        map.put("act", "cancel");
        map.put("memo", tv_perform_description.getText().toString().trim());
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().inConfirm(RequestBodyWrap.wrap(map))
                , new RxCallBack<CenterHouseSuccessBean>() {
                    @Override
                    public void onSuccess(CenterHouseSuccessBean response) {
                        if (response != null) {
                            // Success is reported as the string "true". Any other value shows the
                            // server's error text and keeps the screen open so the user can retry.
                            if (response.getSuccess().equals("true")) {
                                ToastUtils.getInstance().showToast(CenterHouseSpBhSHActivity.this, "提交成功");
                                finish();
                            } else {
                                ToastUtils.getInstance().showToast(CenterHouseSpBhSHActivity.this, response.getError());
                            }
                        }

                    }

                    @Override
                    public void onFailed(String errorMsg) {

                    }
                });
    }

    /**
     * 审批确认
     */
    private void queren() {
        // Same remark check as the reject path; an empty remark stops before any request is sent.
        if ("".equals(tv_perform_description.getText().toString().trim())) {
            ToastUtils.getInstance().showToast(this, "请输入审批备注");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("iso_bn", iso_bn);
        map.put("person_no", centerUserID);
        // Identical to the reject body except that act is "pass", which approves the request
        // through the same inConfirm endpoint.
        map.put("act", "pass");
        map.put("memo", tv_perform_description.getText().toString().trim());
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().inConfirm(RequestBodyWrap.wrap(map))
                , new RxCallBack<CenterHouseSuccessBean>() {
                    @Override
                    public void onSuccess(CenterHouseSuccessBean response) {
                        if (response != null) {
                            // On "true" the screen closes after the toast. Otherwise the error
                            // text is shown and the remark stays in place.
                            if (response.getSuccess().equals("true")) {
                                ToastUtils.getInstance().showToast(CenterHouseSpBhSHActivity.this, "提交成功");
                                finish();
                            } else {
                                ToastUtils.getInstance().showToast(CenterHouseSpBhSHActivity.this, response.getError());
                            }
                        }
                    }

                    @Override
                    public void onFailed(String errorMsg) {

                    }
                });

    }

    @Override
    public void showingLoad() {

    }

    @Override
    public void dismissLoad() {

    }
}
