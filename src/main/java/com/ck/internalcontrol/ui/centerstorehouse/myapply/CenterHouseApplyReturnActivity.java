/*
 * Screen for returning materials from one storehouse order. initView reads the user id, sets up
 * the list and fetches the returnable bill for the given iso_bn and iso_id. setData then fills the
 * header fields and the item list. Each item starts at its surplus quantity and can be changed
 * with the minus/add control or a numeric dialog, and every change recalculates the total shown in
 * all_num. sumit checks that a memo was entered and sends every item whose quantity is at least 1
 * as a return request. A success reply closes the screen.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ck.internalcontrol.R;
import com.ck.internalcontrol.base.CkBaseActivity;
import com.ck.internalcontrol.bean.BillDetailBean;
import com.ck.internalcontrol.bean.CenterHouseSuccessBean;
import com.ck.internalcontrol.bean.ReturnBean;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.ui.centerstorehouse.CenterHouseContract;
import com.ck.internalcontrol.ui.centerstorehouse.CenterHousePresenter;
import com.ck.internalcontrol.utils.Util;
import com.ck.internalcontrol.wedgit.CenterHouseMinusGrayAddView;
import com.ck.internalcontrol.wedgit.CenterHouseSubmitDialog;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

@Route(path = "/center/apply/applyreturn")
public class CenterHouseApplyReturnActivity extends CkBaseActivity<CenterHouseContract.View, CenterHousePresenter> implements CenterHouseContract.View, View.OnClickListener {

    @BindView(R.id.rv_work_node)
    RecyclerView wl_recycleView;
    @BindView(R.id.all_num)
    TextView all_num;
    @BindView(R.id.tv_ground_chunk)
    TextView tv_ground_chunk;
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.tv_ticket_number)
    TextView tv_ticket_number;
    @BindView(R.id.tv_work_guide)
    TextView tv_work_guide;
    @BindView(R.id.tv_grid)
    TextView tv_grid;
    @BindView(R.id.tv_perform_description)
    AppCompatEditText tv_perform_description;
    @BindView(R.id.tv_unit_number)
    TextView tv_unit_number;
    @BindView(R.id.tv_work_name)
    TextView tv_work_name;
    @BindView(R.id.tv_building_number)
    TextView tv_building_number;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    private CommonAdapter adapter;

    /**
     * Adapter backing list, shared by reference; setData refills it and the quantity handlers edit
     * its items in place.
     */
    private List<BillDetailBean.DataBean.ListBean.ItemsBean> itemList = new ArrayList<>();

    /**
     * Items whose quantity has already been started at the surplus, so a rebind keeps edits.
     */
    private final Set<BillDetailBean.DataBean.ListBean.ItemsBean> initializedItems =
            Collections.newSetFromMap(new IdentityHashMap<BillDetailBean.DataBean.ListBean.ItemsBean, Boolean>());

    /**
     * Built again on each submit from itemList and sent as the "items" array.
     */
    private List<ReturnBean> applyBeans = new ArrayList<>();
    /**
     * Stays null until a bill loads; sumit does nothing while it is null.
     */
    private BillDetailBean.DataBean.ListBean detailBean;
    /**
     * Read in initView and sent as person_no in both the query and the submit body.
     */
    private String centerUserID;
    @Autowired
    String type;
    @Autowired
    String iso_bn;
    @Autowired
    String iso_id;

    /**
     * Walks every item, adds price times quantity through Util.addNum and Util.multiply starting
     * from zero, and writes the formatted sum into all_num.
     */
    private void setSelectNum(List<BillDetailBean.DataBean.ListBean.ItemsBean> list) {
        BigDecimal b = new BigDecimal(0);
        for (BillDetailBean.DataBean.ListBean.ItemsBean bean : list) {
            b = Util.addNum(b, (Util.multiply(bean.getPrice(), bean.getQuantity())));
        }
        String money = Util.getNum(b);
        all_num.setText(money);
    }

    /**
     * Skips everything if any level of the response is null. Otherwise it fills the header text
     * fields from the bill and replaces the item list.
     */
    public void setData(BillDetailBean data) {
        if (data == null || data.getData() == null || data.getData().getList() == null) {
            return;
        }
        detailBean = data.getData().getList();
        // The list is cleared before the item check below, so a bill with no items leaves itemList
        // empty, and then returns without resetting the total or refreshing the adapter.
        itemList.clear();
        tv_ticket_number.setText(detailBean.getReceive_user());

        tv_ground_chunk.setText(detailBean.getStorage_name());
        tv_line.setText(detailBean.getCost_center_name());
        tv_category.setText(detailBean.getCost_company_bn());


        tv_work_name.setText(detailBean.getReceive_line());
        // The money source and purpose are shown only when present and are converted with
        // toString.
        if (detailBean.getMoney_source() != null) {
            tv_work_guide.setText(detailBean.getMoney_source().toString());
        }
        if (detailBean.getPurchase_purpose() != null) {
            tv_grid.setText(detailBean.getPurchase_purpose().toString());
        }
        tv_building_number.setText(detailBean.getWork_type());

        tv_unit_number.setText(detailBean.getMemo());


        if (data.getData().getList().getItems() != null && data.getData().getList().getItems().size() != 0) {
            itemList.addAll(data.getData().getList().getItems());
        } else {
            return;
        }
        // The total is reset to "0" even though items will start at their surplus quantity; it is
        // recalculated only when a quantity is changed later.
        all_num.setText("0");
        adapter.notifyDataSetChanged();

    }

    @Override
    protected int setContentId() {
        return R.layout.activity_center_house_apply_return;
    }

    @Override
    protected void initView() {

        // Must be read before applyReturnBill, which puts this id into its filter; it is an empty
        // string if it was never stored.
        centerUserID = getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE).getString("centerUserID", "");
        wl_recycleView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is set up before the request, so setData can refresh it when the response
        // comes back.
        initAdapter();
        wl_recycleView.setAdapter(adapter);

        applyReturnBill();
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sumit();
            }
        });
    }

    private void initAdapter() {
        // Rows rebind as views are recycled. Each bind attaches fresh listeners that capture the
        // current bean, and the tag checks below make sure a late dialog result only applies to
        // the row's current item.
        adapter = new CommonAdapter<BillDetailBean.DataBean.ListBean.ItemsBean>(getContext(), R.layout.item_center_house_return, itemList) {
            @Override
            protected void onBindData(final BaseViewHolder holder, final BillDetailBean.DataBean.ListBean.ItemsBean bean, int position) {
                final CenterHouseMinusGrayAddView item_addView = (CenterHouseMinusGrayAddView) holder.getView(R.id.minus_add_view);
                // The first bind starts the item at its full surplus quantity.
                if (initializedItems.add(bean)) {
                    // The identity-based set means a new bean object from a later setData is
                    // initialised again, while rebinding the same object keeps the quantity the
                    // user edited.
                    bean.setQuantity(bean.getSurplus_num());
                }
                final TextView item_editText = item_addView.getTextNumber();
                // Tapping the number opens a numeric dialog instead of editing the text directly.
                item_editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CenterHouseSubmitDialog.showLoading(CenterHouseApplyReturnActivity.this, new CenterHouseSubmitDialog.CustomConfirmInterface() {
                            @Override
                            public void confirmSureButtonClick(String content) {
                                // An empty entry is ignored and the quantity is not changed.
                                if (content == null || "".equals(content)) {
                                    return;
                                }
                                int enterText = Integer.valueOf(content);
                                int maxNum = Integer.valueOf(bean.getSurplus_num());
                                // Values above the surplus are clamped. For example, entering 12
                                // with a surplus of 5 sets 5 and shows a toast with the limit.
                                if (enterText > maxNum) {
                                    enterText = maxNum;
                                    ToastUtils.getInstance().showToast(CenterHouseApplyReturnActivity.this, "最大可退库存为" + maxNum);
                                }
                                // If the row was rebound to another item while the dialog was
                                // open, the tag no longer matches this bean and the result is
                                // dropped.
                                if (item_editText.getTag() == bean) {
                                    item_addView.setNumberes(enterText);
                                    // Updates the first item in itemList whose material_bn
                                    // matches, then recalculates the total over the whole list.
                                    for (int i = 0; i < itemList.size(); i++) {
                                        if (bean.getMaterial_bn().equals(itemList.get(i).getMaterial_bn())) {
                                            itemList.get(i).setQuantity(enterText);
                                            setSelectNum(itemList);
                                            break;
                                        }
                                    }
                                }
                            }

                            @Override
                            public void confirmCancalButtonClick() {
                            }
                        }, "请输入退库物料数量", false);
                    }
                });

                item_editText.setTag(bean);
                // Changes from the minus/add control set this bean's quantity, update the first
                // item with the same material_bn, and recalculate the total.
                item_addView.setTextNumChangeListener(new CenterHouseMinusGrayAddView.TextNumChangeListener() {
                    @Override
                    public void setTextNum(int num) {
                        bean.setQuantity(num);
                        for (int i = 0; i < itemList.size(); i++) {
                            if (bean.getMaterial_bn().equals(itemList.get(i).getMaterial_bn())) {
                                itemList.get(i).setQuantity(num);
                                setSelectNum(itemList);
                                break;
                            }
                        }
                    }
                });

                item_addView.setEnabled(true);
                // The surplus is the upper limit; the item's current quantity is shown.
                item_addView.setMaxPoint(bean.getSurplus_num());
                item_addView.setNumber(bean.getQuantity(), false);
                item_addView.getTextNumber().setTag(bean);
                item_addView.setTag(bean);
                // Name, specification and unit price are display-only; the price is formatted with
                // Util.getNum.
                holder.setText(R.id.name, bean.getMaterial_name());
                holder.setText(R.id.wl_type, "物料规格:" + bean.getSpecifications());
                holder.setText(R.id.wl_price, "物料单价:" + Util.getNum(bean.getPrice()));
            }
        };
    }

    @OnClick({R.id.iv_back})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void showingLoad() {

    }

    @Override
    public void dismissLoad() {

    }

    /**
     * Requests the returnable bill with person_no, iso_bn and iso_id under "filter" and passes the
     * response to setData; failures are ignored.
     */
    private void applyReturnBill() {
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> mapFilter = new HashMap<>();
        mapFilter.put("person_no", centerUserID);
        mapFilter.put("iso_bn", iso_bn);
        mapFilter.put("iso_id", iso_id);
        map.put("filter", mapFilter);
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi()
                .applyReturnBill(RequestBodyWrap.wrap(map)), new RxCallBack<BillDetailBean>() {
            @Override
            public void onSuccess(BillDetailBean data) {
                setData(data);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * The checks run in order: blank memo (shows a toast), no loaded bill (returns silently), and
     * then no item with a positive quantity (shows a toast). Each one stops the request.
     */
    private void sumit() {
        if ("".equals(tv_perform_description.getText().toString().trim())) {
            ToastUtils.getInstance().showToast(this, "请输入退库备注");
            return;
        }
        if (detailBean == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> mapBody = new HashMap<>();
        mapBody.put("rel_iso_bn", detailBean.getIso_bn());
        mapBody.put("person_no", centerUserID);
        mapBody.put("memo", tv_perform_description.getText().toString().trim());
        // rebuild the submitted items on every attempt
        applyBeans.clear();
        // Every item becomes a ReturnBean of line id, material_bn and quantity, but only items
        // with quantity 1 or more are added. Items set to 0 are left out.
        if (itemList != null && itemList.size() >= 1) {

            for (BillDetailBean.DataBean.ListBean.ItemsBean bean : itemList) {
                ReturnBean returnBean = new ReturnBean(bean.getLine_id(), bean.getMaterial_bn(), bean.getQuantity());
                if (bean.getQuantity() >= 1) {
                    applyBeans.add(returnBean);
                }
            }
        }
        if (applyBeans.size() == 0) {
            ToastUtils.getInstance().showToast(this, "请选择退库物料数据");
            return;
        }
        // The request body has the form {"body": {rel_iso_bn, person_no, memo}, "items": [...]}.
        map.put("body", mapBody);
        map.put("items", applyBeans);
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi()
                .applyReturnBillSumit(RequestBodyWrap.wrap(map)), new RxCallBack<CenterHouseSuccessBean>() {
            @Override
            public void onSuccess(CenterHouseSuccessBean data) {
                // A null reply does nothing. Otherwise success must be the exact string "true" for
                // the screen to close; any other value shows a failure toast and keeps the entered
                // data.
                if (data != null) {
                    if (data.getSuccess().equals("true")) {
                        ToastUtils.getInstance().showToast(CenterHouseApplyReturnActivity.this, "提交成功");

                        finish();
                    } else {
                        ToastUtils.getInstance().showToast(CenterHouseApplyReturnActivity.this, "提交失败");
                    }
                }
            }

            // Network failures are ignored, so the screen stays open with the user's edits intact.
            @Override
            public void onFailed(String msg) {

            }
        });
    }


}
