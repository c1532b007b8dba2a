/*
 * Shows one stock request bill for approval and sends the approver's decision. initView reads the
 * user id saved under SP_PEOPLE, attaches the materials adapter and calls getData. getData posts
 * the user id and iso_bn to spDetail, and setData then fills the header fields, refills itemList
 * and shows the price-times-quantity total. Confirm and reject both need a non-empty remark. Each
 * picks its endpoint by whether type is "SQ" and closes the screen once the server reports
 * success.
 */
package com.ck.internalcontrol.ui.centerstorehouse.scannerstorage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.View;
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
import com.ck.internalcontrol.R2;
import com.ck.internalcontrol.base.CkBaseActivity;
import com.ck.internalcontrol.bean.BillDetailBean;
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
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;
import com.ck.project.utilmodule.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 出库申请-审批
 */
@Route(path = "/center/apply/approve")
public class CenterHouseApproveDetailActivity extends
    CkBaseActivity<CenterHouseContract.View, CenterHousePresenter> implements
    CenterHouseContract.View, View.OnClickListener {

  /**
   * The reject button is hidden in initView, and its click runs bohui.
   */
  @BindView(R2.id.tv_submits)
  TextView tv_submits;//驳回
  /**
   * Its click runs queren.
   */
  @BindView(R2.id.tv_submit)
  TextView tvSubmit;//确定
  @BindView(R2.id.tv_ticket_number)
  TextView tv_ticket_number;//申请人
  @BindView(R2.id.tv_ground_chunk)
  TextView tv_ground_chunk;//所属网点
  @BindView(R2.id.tv_line)
  TextView tv_line;//成本中心
  @BindView(R2.id.tv_category)
  TextView tv_category;//成本公司
  @BindView(R2.id.tv_work_name)
  TextView tv_work_name;//领用产线
  @BindView(R2.id.tv_work_guide)
  TextView tv_work_guide;
  @BindView(R2.id.tv_grid)
  TextView apply_mes;//领用申请备注
  @BindView(R2.id.tv_building_number)
  TextView tv_building_number;//工单类型
  @BindView(R2.id.tv_unit_number)
  TextView tv_unit_number;
  @BindView(R2.id.rv_work_node)
  RecyclerView wl_recycleView;//物料列表
  @BindView(R2.id.rv_work_node_list)
  RecyclerView rv_work_node_list;
  /**
   * Shows the order total computed by setSelectNum.
   */
  @BindView(2467)
  TextView all_num;
  /**
   * Approval remark. bohui and queren refuse to send while its trimmed text is empty.
   */
  @BindView(R2.id.tv_perform_description)
  AppCompatEditText tv_perform_description;
  @BindView(R.id.history)
  TextView history;

  /**
   * adapter lists the bill's materials from itemList. adapterList lists related bills and is
   * created only by initAdapterList.
   */
  private CommonAdapter adapter;
  private CommonAdapter adapterList;

  /**
   * Filled from the intent extra of the same name. It is replaced when a related bill row is
   * tapped, and every request keys on it.
   */
  @Autowired
  String iso_bn;
  @Autowired
  String iso_id;
  /**
   * Compared to "SQ" to choose between the spOut and tkin endpoints. It must be non-null by the
   * time getData, bohui or queren run, since it is dereferenced there.
   */
  @Autowired
  String type;

  /**
   * Read from SP_PEOPLE in initView, defaulting to an empty string, and sent as person_no in every
   * request.
   */
  private String centerUserID;

  private SpDetailBean.DataBean.ListBean detailBean;

  private List<CenterHouseBean> selectlist = new ArrayList<>();

  /**
   * Backing list passed to adapter at construction. setData clears and refills this same instance
   * rather than replacing it.
   */
  private List<SpDetailBean.DataBean.ListBean.ItemsBean> itemList = new ArrayList<>();

  /**
   * Sums price times quantity over the list. For items (price 2.5, quantity 4) and (price 1,
   * quantity 3) the sum is 10 + 3 = 13 before Util.getNum formats it. An empty list gives 0.
   */
  private void setSelectNum(List<SpDetailBean.DataBean.ListBean.ItemsBean> list){
    BigDecimal num = new BigDecimal(0);
    BigDecimal mul1;//单价*数量
    for (SpDetailBean.DataBean.ListBean.ItemsBean item : list){
      //计算选中的物料
      mul1 = Util.multiply(item.getPrice(), item.getQuantity());
      num = Util.addNum(num, mul1);
    }
    String allnum = Util.getNum(num);
    all_num.setText(allnum);
  }

  private List<SpDetailBean.DataBean.ListBean.ItemsBean> relIsoBnBeanList;

  @Override
  protected int setContentId() {
    return R.layout.activity_center_house_sp_detail;
  }

  @Override
  protected void initView() {
    SharedPreferences sharedPreferences = getSharedPreferences("SP_PEOPLE",
        Context.MODE_PRIVATE);//创建一个SharedPreferences
    centerUserID = sharedPreferences.getString("centerUserID", "");

    // The adapter is attached before getData, so a response always has a list to refresh.
    wl_recycleView.setLayoutManager(new LinearLayoutManager(this));
    initAdapter();
    wl_recycleView.setAdapter(adapter);
    tv_submits.setVisibility(View.GONE);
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
          queren();
      }
    });

  }

  private void initAdapter() {
    adapter = new CommonAdapter<SpDetailBean.DataBean.ListBean.ItemsBean>(getContext(),
        R.layout.item_center_house_select_time_wl, itemList) {
      @Override
      protected void onBindData(BaseViewHolder holder, final SpDetailBean.DataBean.ListBean.ItemsBean item, int position) {
        holder.setText(R.id.name, item.getMaterial_name());
        // Quantity is labelled as available stock. Price goes through Util.getNum, the same
        // formatting used for the total.
        holder.setText(R.id.kc_num, "可用库存："+item.getQuantity());
        holder.setText(R.id.wl_code, "物料规格："+item.getSpecifications());
        holder.setText(R.id.wl_price, "物料单价："+Util.getNum(item.getPrice()));
      }
    };
  }

  /**
   * Rows whose iso_bn is empty show fixed labels in place of a number and time, and they ignore
   * taps. Any other row shows its bill number and creation time.
   */
  private void initAdapterList(List<BillDetailBean.DataBean.ListBean.RelIsoBnBean> list) {
    rv_work_node_list.setLayoutManager(new LinearLayoutManager(this));
    adapterList = new CommonAdapter<BillDetailBean.DataBean.ListBean.RelIsoBnBean>(getContext(),
        R.layout.item_center_house_apply_tk_info, list) {
      @Override
      protected void onBindData(BaseViewHolder holder,
          final BillDetailBean.DataBean.ListBean.RelIsoBnBean item, int position) {
        TextView detail = holder.getTextView(R.id.detail);
        if("".equals(item.getIso_bn())){
          detail.setText("单号");
        }else{
          // Html.fromHtml renders the bill number underlined. Only such rows respond to taps.
          detail.setText(Html.fromHtml("<u>"+item.getIso_bn()+"</u>"));
        }
        if("".equals(item.getIso_bn())){
          holder.setText(R.id.time, "时间");
        }else {
          holder.setText(R.id.time, String.valueOf(item.getCreate_time()));
        }

      }
    };
    rv_work_node_list.setAdapter(adapterList);
    adapterList.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // Tapping overwrites iso_bn and reloads, so later history, confirm and reject actions act
        // on the tapped bill.
        if(!"".equals(list.get(position).getIso_bn())) {
          iso_bn = list.get(position).getIso_bn();
          getData();
        }
      }
    });
  }

  /**
   * history is also given this listener in initView. iv_back closes the screen.
   */
  @OnClick({R.id.history, R.id.iv_back})
  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.history) {
      // Passes the current iso_bn, iso_id and type on to the history screen.
      ARouter.getInstance().build("/center/apply/myapplyhistory").withString("iso_bn", iso_bn)
      .withString("iso_id", iso_id)
      .withString("type", type).navigation();
    }else if (v.getId() == R.id.iv_back) {
      this.finish();
    }

  }

  /**
   * Posts {filter: {person_no, iso_bn}} to spDetail. Success goes to setData, and any failure
   * shows the no-permission message.
   */
  private void getData(){
    HashMap<String, Object> params = new HashMap<>();
    HashMap<String, Object> map = new HashMap<>();
    map.put("person_no",centerUserID);
    map.put("iso_bn", iso_bn);
    params.put("filter", map);
    type.equals("SQ");
    RxRequestCenter.queryData(this,
        RxRequestCenter.getCenterHouseApi().spDetail(RequestBodyWrap.wrap(params)),
        new RxCallBack<SpDetailBean>() {
          @Override
          public void onSuccess(SpDetailBean loginBean) {
            setData(loginBean);
          }

          @Override
          public void onFailed(String errorMsg) {
            ToastUtils.getInstance().showToast(CenterHouseApproveDetailActivity.this, "您无权限（查看/审批）此单据");
          }
        });
  }

  /**
   * A null response or a missing or empty item list is treated as no access. The message is shown
   * and the screen keeps its previous content.
   */
  public void setData(SpDetailBean spDetailBean){
    if(spDetailBean == null || spDetailBean.getData() == null || spDetailBean.getData().getList() == null ||
        spDetailBean.getData().getList().getItems() == null || spDetailBean.getData().getList().getItems().size() == 0) {
      ToastUtils.getInstance().showToast(CenterHouseApproveDetailActivity.this, "您无权限（查看/审批）此单据");
      return;
    }

    detailBean = spDetailBean.getData().getList();
    // Cleared only after the checks above pass, so a rejected response leaves the previous
    // materials on screen.
    itemList.clear();

    tv_ticket_number.setText(detailBean.getReceive_user());
    tv_ground_chunk.setText(detailBean.getBranch_name());
    tv_line.setText(detailBean.getCost_center_bn());
    tv_category.setText(detailBean.getCost_company_name());
    tv_work_name.setText(detailBean.getReceive_line());
    // money_source is optional. When it is absent the field keeps whatever it showed before.
    if(detailBean.getMoney_source() != null)
      tv_work_guide.setText(detailBean.getMoney_source().toString());
    detailBean.getPurchase_purpose();
    tv_building_number.setText(detailBean.getWork_type());
    apply_mes.setText(detailBean.getMemo());

    // Refills in place, recomputes the total, then tells the adapter to redraw.
    if(spDetailBean.getData().getList().getItems() != null && spDetailBean.getData().getList().getItems().size() != 0) {
      itemList.addAll(spDetailBean.getData().getList().getItems());
      setSelectNum(itemList);
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Rejects the bill by sending iso_bn, person_no and the trimmed remark. The request goes to
   * spOutCancel when type is "SQ" and to tkinCancel otherwise.
   */
  private void bohui(){
    if("".equals(tv_perform_description.getText().toString().trim())){
      ToastUtils.getInstance().showToast(CenterHouseApproveDetailActivity.this, "请输入审批备注");
      return;
    }
    HashMap<String, Object> params = new HashMap<>();
    params.put("iso_bn",iso_bn);
    params.put("person_no",centerUserID);
    params.put("memo",tv_perform_description.getText().toString().trim());

    if(type.equals("SQ")) {
      RxRequestCenter.queryData(CenterHouseApproveDetailActivity.this,
          RxRequestCenter.getCenterHouseApi().spOutCancel(RequestBodyWrap.wrap(params)),
          new RxCallBack<CenterHouseSuccessBean>() {
            @Override
            public void onSuccess(CenterHouseSuccessBean mBean) {
              // Success is the string "true". Any other value shows the server's error text, and a
              // null body is ignored with the screen left open.
              if (mBean != null) {
                if (mBean.getSuccess().equals("true")) {
                  ToastUtils.getInstance()
                      .showToast(CenterHouseApproveDetailActivity.this, "提交成功");
                  CenterHouseApproveDetailActivity.this.finish();
                } else {
                  ToastUtils.getInstance().showToast(CenterHouseApproveDetailActivity.this, mBean.getError());
                }
              }
            }

            // Failures show nothing and leave the screen open.
            @Override
            public void onFailed(String errorMsg) {
            }
          });
    }else {
      RxRequestCenter.queryData(CenterHouseApproveDetailActivity.this,
          RxRequestCenter.getCenterHouseApi().tkinCancel(RequestBodyWrap.wrap(params)),
          new RxCallBack<CenterHouseSuccessBean>() {
            @Override
            public void onSuccess(CenterHouseSuccessBean mBean) {
              if (mBean != null) {
                if (mBean.getSuccess().equals("true")) {
                  ToastUtils.getInstance()
                      .showToast(CenterHouseApproveDetailActivity.this, "提交成功");
                  CenterHouseApproveDetailActivity.this.finish();
                } else {
                  ToastUtils.getInstance().showToast(CenterHouseApproveDetailActivity.this, mBean.getError());
                }
              }
            }

            @Override
            public void onFailed(String errorMsg) {
            }
          });
    }
  }
  /**
   * 领用-确定
   */
  private void queren(){
    // Uses the same remark check and request body as bohui, but sends to spOutConfirm for "SQ" and
    // tkinConfirm otherwise.
    if("".equals(tv_perform_description.getText().toString().trim())){
      ToastUtils.getInstance().showToast(CenterHouseApproveDetailActivity.this, "请输入审批备注");
      return;
    }
    HashMap<String, Object> params = new HashMap<>();
    params.put("iso_bn",iso_bn);
    params.put("person_no",centerUserID);
    params.put("memo",tv_perform_description.getText().toString().trim());
    if(type.equals("SQ")) {
      RxRequestCenter.queryData(CenterHouseApproveDetailActivity.this,
          RxRequestCenter.getCenterHouseApi().spOutConfirm(RequestBodyWrap.wrap(params)),
          new RxCallBack<CenterHouseSuccessBean>() {
            @Override
            public void onSuccess(CenterHouseSuccessBean mBean) {
              if (mBean != null) {
                // The screen closes only when the server returns "true". Otherwise the server's
                // error text is shown.
                if (mBean.getSuccess().equals("true")) {
                  ToastUtils.getInstance()
                      .showToast(CenterHouseApproveDetailActivity.this, "提交成功");
                  CenterHouseApproveDetailActivity.this.finish();
                } else {
                  ToastUtils.getInstance().showToast(CenterHouseApproveDetailActivity.this, mBean.getError());
                }
              }
            }

            @Override
            public void onFailed(String errorMsg) {
            }
          });
    }else {
      RxRequestCenter.queryData(CenterHouseApproveDetailActivity.this,
          RxRequestCenter.getCenterHouseApi().tkinConfirm(RequestBodyWrap.wrap(params)),
          new RxCallBack<CenterHouseSuccessBean>() {
            @Override
            public void onSuccess(CenterHouseSuccessBean mBean) {
              if (mBean != null) {
                if (mBean.getSuccess().equals("true")) {
                  ToastUtils.getInstance()
                      .showToast(CenterHouseApproveDetailActivity.this, "提交成功");
                  CenterHouseApproveDetailActivity.this.finish();
                } else {
                  ToastUtils.getInstance().showToast(CenterHouseApproveDetailActivity.this, mBean.getError());
                }
              }
            }

            // As with rejection, a failed confirm shows nothing and the screen stays open for
            // another try.
            @Override
            public void onFailed(String errorMsg) {
            }
          });
    }
  }

  @Override
  public void dismissLoad() {

  }

  @Override
  public void showingLoad() {

  }
}
