/*
 * Shows one warehouse request, identified by iso_bn, and lets the user submit a remark that
 * confirms the request, rejects it, or is added as a memo. initView reads the user id from shared
 * preferences, sets visibility by the bz and type extras, attaches two list adapters and starts
 * the detail request. setData copies that response into the header texts, the item list and the
 * total amount. The three submit methods share one pattern: require a non-empty remark, post
 * iso_bn, the user id and the remark, and finish the screen when the response reports success.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply;

import android.content.SharedPreferences;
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

@Route(path = "/center/apply/mySpdetail")
public class CenterHouseSpDetailActivity extends CkBaseActivity<CenterHouseContract.View, CenterHousePresenter>
        implements CenterHouseContract.View, View.OnClickListener {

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
    @BindView(R.id.tv_submits)
    TextView tv_submits;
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
    @BindView(R.id.all_num)
    TextView all_num;
    private CommonAdapter adapter;
    /**
     * Fixed rows for rv_work_node_list, filled in initAdapterList; every row shows the same
     * underlined link.
     */
    private List<CenterHouseBean> selectlist = new ArrayList<>();
    private CommonAdapter adapterList;
    /**
     * A value of "xq" hides the remark area; the value is also forwarded to the history screen.
     */
    @Autowired
    String type;
    /**
     * Equal to "bz" switches to memo mode: remark area shown, reject button hidden, and submit
     * posts to inAddMemo.
     */
    @Autowired
    String bz;
    /**
     * A value of "1" labels item quantities as inbound totals; any other value, null included,
     * gives the outbound label.
     */
    @Autowired
    String tabId;
    @Autowired
    String iso_bn;
    @Autowired
    String iso_id;
    /**
     * Sent as person_no in every request; holds an empty string when the preference is not stored.
     */
    private String centerUserID;

    @Override
    protected int setContentId() {
        return R.layout.activity_center_house_sp_detail;
    }

    @Override
    protected void initView() {
        // Read before getData so the detail request already carries the user id.
        SharedPreferences sharedPreferences = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        centerUserID = sharedPreferences.getString("centerUserID", "");

        if (bz != null && "bz".equals(bz)) {
            m_normalParent.setVisibility(View.VISIBLE);
            m_pifu_parent.setVisibility(View.VISIBLE);
            tv_submits.setVisibility(View.GONE);
            tvSubmit.setText("备注");
        }

        wl_recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps itemList, which setData refills later, so it must exist before
        // setAdapter is called.
        initAdapter();
        wl_recycleView.setAdapter(adapter);

        rv_work_node_list.setLayoutManager(new LinearLayoutManager(this));
        initAdapterList();
        rv_work_node_list.setAdapter(adapterList);
        history.setOnClickListener(this);
        getData();
        tv_submits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bohui();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same bz test as above decides which request the submit button sends.
                if (bz != null && "bz".equals(bz)) {
                    addBz();
                } else {
                    queren();
                }
            }
        });

        // Runs after the bz block, so "xq" overrides memo mode; INVISIBLE keeps the pifu area's
        // space in the layout, while GONE removes the normal area's.
        if ("xq".equals(type)) {
            m_normalParent.setVisibility(View.GONE);
            m_pifu_parent.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Backing list for adapter; setData clears and refills it in place, so the adapter always sees
     * the same list object.
     */
    private List<SpDetailBean.DataBean.ListBean.ItemsBean> itemList = new ArrayList<>();

    private void initAdapter() {
        adapter = new CommonAdapter<SpDetailBean.DataBean.ListBean.ItemsBean>(getContext(), R.layout.item_center_house_select_time_wl, itemList) {
            @Override
            protected void onBindData(BaseViewHolder holder, SpDetailBean.DataBean.ListBean.ItemsBean item, final int position) {
                holder.setText(R.id.name, item.getMaterial_name());
                if ("1".equals(tabId)) {
                    holder.setText(R.id.kc_num, ("入库总数：" + item.getQuantity()));
                } else {
                    holder.setText(R.id.kc_num, ("出库总数：" + item.getQuantity()));
                }
                holder.setText(R.id.wl_code, ("物料规格：" + item.getSpecifications()));
                // The price goes through Util.getNum before display, the same formatting used for
                // the total amount.
                holder.setText(R.id.wl_price, ("物料单价：" + Util.getNum(item.getPrice())));
            }
        };
    }

    private void initAdapterList() {
        // Three fixed entries; every call to initAdapterList appends three more, and initView
        // calls it once.
        selectlist.add(new CenterHouseBean("仓库1", 1));
        selectlist.add(new CenterHouseBean("仓库2", 2));
        selectlist.add(new CenterHouseBean("仓库3", 3));
        adapterList = new CommonAdapter<CenterHouseBean>(getContext(), R.layout.item_center_house_apply_tk_info, selectlist) {

            @Override
            protected void onBindData(BaseViewHolder holder, CenterHouseBean item, final int position) {
                // Only the underlined link text is bound; the entry's name and number are not
                // shown.
                holder.getTextView(R.id.detail).setText(Html.fromHtml("<u>" + "详情" + "</u>"));
            }
        };
    }

    /**
     * Handles both the bound clicks and the listener set on history in initView; history opens the
     * history route with the same iso_bn, iso_id and type, and back closes the screen.
     */
    @OnClick({R.id.history, R.id.iv_back})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.history) {
            ARouter.getInstance().build("/center/apply/myapplyhistory")
                    .withString("iso_bn", iso_bn)
                    .withString("iso_id", iso_id)
                    .withString("type", type)
                    .navigation();
        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void getData() {
        // Starts the detail request; its result reaches the views through setData.
        spDetail();
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> filter = new HashMap<>();
        filter.put("iso_bn", iso_bn);
        map.put("filter", filter);
    }

    private void spDetail() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> filter = new HashMap<>();
        filter.put("person_no", centerUserID);
        filter.put("iso_bn", iso_bn);
        map.put("filter", filter);
        // The body is {filter: {person_no, iso_bn}}; onSuccess hands the bean to setData, while
        // onFailed does nothing, so the views keep their earlier text.
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().spDetail(RequestBodyWrap.wrap(map)), new RxCallBack<SpDetailBean>() {

            @Override
            public void onSuccess(SpDetailBean bean) {
                setData(bean);
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }

    /*设置数据*/
    public void setData(SpDetailBean data) {
        // If any level is missing, every view stays untouched, including the previous itemList.
        if (data != null && data.getData() != null && data.getData().getList() != null) {
            SpDetailBean.DataBean.ListBean list = data.getData().getList();
            // Cleared before the refill so a repeated response does not duplicate rows.
            itemList.clear();
            tv_ticket_number.setText(list.getCreate_time());
            tv_ground_chunk.setText(list.getReceive_user());
            tv_line.setText(list.getCost_company_bn());
            tv_category.setText(list.getStorage_name());
            tv_work_name.setText(list.getPost_name());
            tv_work_guide.setText(list.getCost_center_name());
            tv_grid.setText(list.getMemo());
            // Both this view and tv_grid show the memo field.
            tv_building_number.setText(list.getMemo());
            // With no items, the count, the total and the adapter are not updated.
            if (data.getData().getList().getItems() != null && data.getData().getList().getItems().size() != 0) {
                tv_unit_number.setText(String.valueOf(data.getData().getList().getItems().size()));
                itemList.addAll(data.getData().getList().getItems());
                setSelectNum(data.getData().getList().getItems());
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void setSelectNum(List<SpDetailBean.DataBean.ListBean.ItemsBean> dataList) {
        // Starting from zero, items (price 2, quantity 3) then (price 5, quantity 1) give
        // addNum(addNum(0, multiply(2, 3)), multiply(5, 1)), which Util.getNum turns into the text
        // shown.
        BigDecimal bigDecimalNumSize = new BigDecimal(0);
        for (SpDetailBean.DataBean.ListBean.ItemsBean warrantyDto : dataList) {
            bigDecimalNumSize = Util.addNum(bigDecimalNumSize, Util.multiply(warrantyDto.getPrice(), warrantyDto.getQuantity()));
        }
        String numSizeStr = Util.getNum(bigDecimalNumSize);
        all_num.setText(numSizeStr);
    }

    private void bohui() {
        // A blank or whitespace-only remark stops here with a prompt and sends nothing; queren and
        // addBz apply the same check.
        if ("".equals(tv_perform_description.getText().toString().trim())) {
            ToastUtils.getInstance().showToast(this, "请输入审批备注");
            return;
        }
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("iso_bn", iso_bn);
        map1.put("person_no", centerUserID);
        // act "cancel" sent to outApprove marks a rejection; queren posts the same fields without
        // act to spOutConfirm.
        map1.put("act", "cancel");
        map1.put("memo", tv_perform_description.getText().toString().trim());
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().outApprove(RequestBodyWrap.wrap(map1)), new RxCallBack<CenterHouseSuccessBean>() {

            @Override
            public void onSuccess(CenterHouseSuccessBean bean) {
                if (bean != null) {
                    // Success is a string comparison with "true"; any other value shows the
                    // server's error text and leaves the screen open, and a null bean does
                    // nothing.
                    if (bean.getSuccess().equals("true")) {
                        ToastUtils.getInstance().showToast(CenterHouseSpDetailActivity.this, "提交成功");
                        finish();
                    } else {
                        Util.longToast(CenterHouseSpDetailActivity.this, bean.getError());
                    }
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Reached from tvSubmit when not in memo mode; confirms the request with the entered remark.
     */
    private void queren() {
        if ("".equals(tv_perform_description.getText().toString().trim())) {
            ToastUtils.getInstance().showToast(this, "请输入审批备注");
            return;
        }
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("iso_bn", iso_bn);
        map1.put("person_no", centerUserID);
        map1.put("memo", tv_perform_description.getText().toString().trim());
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().spOutConfirm(RequestBodyWrap.wrap(map1)), new RxCallBack<CenterHouseSuccessBean>() {

            @Override
            public void onSuccess(CenterHouseSuccessBean bean) {
                if (bean != null) {
                    if (bean.getSuccess().equals("true")) {
                        ToastUtils.getInstance().showToast(CenterHouseSpDetailActivity.this, "提交成功");
                        finish();
                    } else {
                        Util.longToast(CenterHouseSpDetailActivity.this, bean.getError());
                    }
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Reached from tvSubmit only in memo mode, when bz equals "bz".
     */
    private void addBz() {
        if ("".equals(tv_perform_description.getText().toString().trim())) {
            ToastUtils.getInstance().showToast(this, "请输入审批备注");
            return;
        }
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("iso_bn", iso_bn);
        map1.put("person_no", centerUserID);
        map1.put("memo", tv_perform_description.getText().toString().trim());
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().inAddMemo(RequestBodyWrap.wrap(map1)), new RxCallBack<CenterHouseSuccessBean>() {

            @Override
            public void onSuccess(CenterHouseSuccessBean bean) {
                if (bean != null) {
                    if (bean.getSuccess().equals("true")) {
                        ToastUtils.getInstance().showToast(CenterHouseSpDetailActivity.this, "提交成功");
                        finish();
                    } else {
                        Util.longToast(CenterHouseSpDetailActivity.this, bean.getError());
                    }
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Loading-indicator hooks required by the view contract; both do nothing here.
     */
    @Override
    public void showingLoad() {

    }

    @Override
    public void dismissLoad() {

    }
}
