/*
 * Shows the detail of one storehouse request and submits one of three decisions on it. initView
 * reads the stored centerUserID and uses the bz and type extras to decide which panels and buttons
 * are shown. It then attaches two adapters and requests the detail through spDetail, whose
 * response setData spreads over the header texts, the item list and the total. tvSubmit either
 * saves a remark (addBz, when bz is "bz") or passes the request (queren); tv_submits cancels it
 * (bohui). All three need a non-blank remark, send iso_bn, centerUserID and that remark, and close
 * the screen when the server's success value is "true".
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
import com.ck.internalcontrol.R2;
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
 * Route under which this screen is opened; callers pass iso_bn, iso_id, type, bz and tabId as
 * string extras.
 */
@Route(path = "/center/apply/mySpreturn")
public class CenterHouseSpReturnDetailActivity extends
    CkBaseActivity<CenterHouseContract.View, CenterHousePresenter> implements
    CenterHouseContract.View, View.OnClickListener {


  private static final String EXTRA_TASK_ID = "taskId";
  private static final int REQUEST_CODE_PICK = 1001;

  @BindView(R2.id.iv_back)
  ImageView ivBack;

  @BindView(R2.id.ll_work_classification)
  LinearLayout llWorkClassification;

  @BindView(R2.id.normalParent)
  LinearLayout m_normalParent;
  @BindView(R2.id.pifu_parent)
  LinearLayout m_pifu_parent;

  @BindView(R2.id.tv_submit)
  TextView tvSubmit;

  @BindView(R2.id.iv_tousutype)
  ImageView ivTousutype;

  @BindView(R2.id.tv_tstype)
  TextView tvTstype;
  @BindView(R2.id.sp_type)
  TextView spType;

  @BindView(R2.id.fl_gongdan_web_right)
  FrameLayout flGDWebRight;

  /**
   * Lists the request's items, backed by itemList.
   */
  @BindView(R2.id.rv_work_node)
  RecyclerView wl_recycleView;

  /**
   * Lists the fixed rows in selectlist.
   */
  @BindView(R2.id.rv_work_node_list)
  RecyclerView rv_work_node_list;

  @BindView(R2.id.history)
  TextView history;

  @BindView(R2.id.tv_ticket_number)
  TextView tv_ticket_number;
  @BindView(R2.id.tv_ground_chunk)
  TextView tv_ground_chunk;
  @BindView(R2.id.tv_line)
  TextView tv_line;
  @BindView(R2.id.tv_category)
  TextView tv_category;
  @BindView(R2.id.tv_work_name)
  TextView tv_work_name;
  @BindView(R2.id.tv_work_guide)
  TextView tv_work_guide;
  @BindView(R2.id.tv_grid)
  TextView tv_grid;
  @BindView(R2.id.tv_building_number)
  TextView tv_building_number;
  @BindView(R2.id.tv_unit_number)
  TextView tv_unit_number;
  /**
   * Free-text remark; its trimmed text must be non-blank and is sent as memo by bohui, queren and
   * addBz.
   */
  @BindView(R2.id.tv_perform_description)
  AppCompatEditText tv_perform_description;

 @BindView(R2.id.tv_submits)
 TextView tv_submits;

  /**
   * Shows the amount total that setSelectNum computes.
   */
  @BindView(R2.id.all_num)
  TextView all_num;

  @BindView(R2.id.sp_type_tv)
  TextView sp_type_tv;

  /**
   * Identifies the request: it goes to spDetail, to all three submit calls and to the history
   * screen.
   */
  @Autowired
  String iso_bn;

  @Autowired
  String iso_id;

  @Autowired
  String type;

  /**
   * Only the exact value "bz" switches on remark mode; null or any other value leaves the pass and
   * cancel buttons in effect.
   */
  @Autowired
  String bz;

  /**
   * A value of "1" labels item quantities as inbound totals; anything else, null included, labels
   * them as outbound totals.
   */
  @Autowired
  String tabId;

  private CommonAdapter adapter,adapterList;
  /**
   * Read from the SP_PEOPLE preferences in initView (empty when absent) and sent as person_no in
   * every request.
   */
  private String centerUserID;
  /**
   * initAdapterList appends to this list, so it gains three rows per call.
   */
  private List<CenterHouseBean> selectlist = new ArrayList<>();
  /**
   * Shared with adapter; setData replaces its contents and then notifies adapter.
   */
  private List<SpDetailBean.DataBean.ListBean.ItemsBean> itemList = new ArrayList<>();


  /**
   * Starts at zero, adds Util.multiply(price, quantity) for each item through Util.addNum, and
   * writes Util.getNum of the sum into all_num; an empty list writes Util.getNum of zero.
   */
  private void setSelectNum(List<SpDetailBean.DataBean.ListBean.ItemsBean> selectlist){
    BigDecimal countNum = new BigDecimal(0);
    for (SpDetailBean.DataBean.ListBean.ItemsBean centerHouseBean:selectlist) {
      BigDecimal itemAmount = Util.multiply(centerHouseBean.getPrice(),centerHouseBean.getQuantity());
      countNum = Util.addNum(countNum,itemAmount);
    }
    String price = Util.getNum(countNum);
    all_num.setText(price);

  }


  @Override
  public void showingLoad() {

  }

  @Override
  public void dismissLoad() {

  }


  @Override
  protected int setContentId() {
    return R.layout.activity_center_house_sp_detail;
  }

  @Override
  protected void initView() {
    SharedPreferences peopletimes = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
    // Read before getData runs, because spDetail sends this value as person_no.
    centerUserID = peopletimes.getString("centerUserID", "");

    // Remark mode shows both panels, hides the cancel button and relabels the main button, whose
    // click then goes to addBz.
    if (bz!=null&&"bz".equals(bz)){
      m_normalParent.setVisibility(View.VISIBLE);
      m_pifu_parent.setVisibility(View.VISIBLE);
      tv_submits.setVisibility(View.GONE);
      tvSubmit.setText("备注");
    }

    // Runs after the bz block, so type "xq" hides both panels even when remark mode has just shown
    // them.
    if ("xq".equals(type)){
      m_normalParent.setVisibility(View.GONE);
      m_pifu_parent.setVisibility(View.GONE);
    }


    // Both adapters are created and attached before getData, so adapter already exists when
    // setData calls notifyDataSetChanged.
    wl_recycleView.setLayoutManager(new LinearLayoutManager(this));
    initAdapter();
    wl_recycleView.setAdapter(adapter);

    rv_work_node_list.setLayoutManager(new LinearLayoutManager(this));
    initAdapterList();
    rv_work_node_list.setAdapter(adapterList);

    sp_type_tv.setText("审批备注");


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
        // bz is checked again at click time, so the button does what the label set above says.
        if (bz!=null&&"bz".equals(bz)){
          addBz();
        }else {
          queren();
        }

      }
    });

  }

  /**
   * Binds each item's name, quantity, specification and price; tabId is read on every bind to
   * choose the inbound or outbound label.
   */
  private void initAdapter() {
    adapter = new CommonAdapter<SpDetailBean.DataBean.ListBean.ItemsBean>(getContext(), R.layout.item_center_house_select_time_wl, itemList) {
      @Override
      protected void onBindData(BaseViewHolder holder, SpDetailBean.DataBean.ListBean.ItemsBean centerHouseBean, int position) {
        holder.setText(R.id.name,centerHouseBean.getMaterial_name());
        if ("1".equals(tabId)){
          holder.setText(R.id.kc_num,"入库总数："+centerHouseBean.getQuantity());
        }else {
          holder.setText(R.id.kc_num,"出库总数："+centerHouseBean.getQuantity());
        }

        holder.setText(R.id.wl_code,"物流规格："+centerHouseBean.getSpecifications());
        // The unit price goes through the same Util.getNum formatting as the total in all_num.
        holder.setText(R.id.wl_price,"物料单价："+Util.getNum(centerHouseBean.getPrice()));
      }
    };

  }

  /**
   * Fills the list with three fixed entries; each row shows only an underlined link text built
   * with Html.fromHtml, and no fields from the entry.
   */
  private void initAdapterList() {
    selectlist.add(new CenterHouseBean("仓库1",1));
    selectlist.add(new CenterHouseBean("仓库2",2));
    selectlist.add(new CenterHouseBean("仓库3",3));
    adapterList = new CommonAdapter<CenterHouseBean>(getContext(), R.layout.item_center_house_apply_tk_info, selectlist) {
      @Override
      protected void onBindData(BaseViewHolder holder, CenterHouseBean centerHouseBean, int position) {
        final TextView textView = holder.getTextView(R.id.detail);
        String html = "<u>详情</u>";
        textView.setText(Html.fromHtml(html));


      }
    };

  }

  /**
   * 我的申请历史记录 📄
   *
   */
  @OnClick({ R2.id.history,R2.id.iv_back})
  @Override
  public void onClick(View view) {
    // History opens the history route with iso_bn, iso_id and type, but not bz or tabId; the back
    // icon just closes the screen.
    if (view.getId() == R.id.history) {
      //我的申请--历史记录
      ARouter.getInstance().build("/center/apply/myapplyhistory")
              .withString("iso_bn",iso_bn)
              .withString("iso_id",iso_id)
              .withString("type",type).navigation();
    }else if (view.getId() == R.id.iv_back){
      finish();
    }

  }


  /**
   * Starts the detail load through spDetail.
   */
  private void getData(){
    spDetail();
    HashMap<String, Object> map = new HashMap<>();
    HashMap<String, Object> jsondata = new HashMap<>();
    jsondata.put("iso_bn",iso_bn);
    map.put("filter",jsondata);
  }


  /**
   * Posts a filter of person_no and iso_bn to the detail API and hands the response to setData; on
   * failure nothing runs, so the screen keeps its current contents.
   */
  private void spDetail() {
    HashMap<String, Object> map2 = new HashMap<>();
    HashMap<String, Object> jsondata = new HashMap<>();
    jsondata.put("person_no", centerUserID);
    jsondata.put("iso_bn", iso_bn);
    map2.put("filter", jsondata);
    RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().spDetail(
            RequestBodyWrap.wrap(map2)), new RxCallBack<SpDetailBean>() {
      @Override
      public void onSuccess(SpDetailBean Bean) {
        setData(Bean);
      }

      @Override
      public void onFailed(String msg) {

      }
    });
  }

  public void setData(SpDetailBean centerHouseBean) {
    // Missing data stops here, before itemList is cleared, so what was shown before stays.
    if (centerHouseBean==null||centerHouseBean.getData()==null||centerHouseBean.getData().getList()==null){
      return;
    }
    SpDetailBean.DataBean.ListBean listBean = centerHouseBean.getData().getList();
    itemList.clear();

    // Response fields do not follow the view names, for example create_time goes into
    // tv_ticket_number; change this mapping and the layout labels together.
    tv_ticket_number.setText(listBean.getCreate_time());
    tv_ground_chunk.setText(listBean.getReceive_user());
    tv_line.setText(listBean.getCost_company_bn());
    tv_category.setText(listBean.getStorage_name());
    tv_work_name.setText(listBean.getPost_name());
    tv_work_guide.setText(listBean.getCost_center_name());
    tv_grid.setText(listBean.getMemo());
    tv_building_number.setText(listBean.getMemo());
    // When there are no items, this return leaves tv_unit_number and all_num as they were.
    if (centerHouseBean.getData().getList().getItems()==null||centerHouseBean.getData().getList().getItems().size()==0){
      return;
    }
    // Shows the item count; a response with 3 items shows "3".
    tv_unit_number.setText(String.valueOf(centerHouseBean.getData().getList().getItems().size()));

    itemList.addAll(centerHouseBean.getData().getList().getItems());
    setSelectNum(itemList);
    adapter.notifyDataSetChanged();

  }

  /**
   * Sends act "cancel" to inConfirm.
   */
  private void bohui() {
    if ("".equals(tv_perform_description.getText().toString().trim())){
      ToastUtils.getInstance().showToast(this,"请输入审批备注");
      return;
    }

    HashMap<String, Object> map = new HashMap<>();
    map.put("act", "cancel");
    map.put("iso_bn", iso_bn);
    map.put("person_no", centerUserID);
    map.put("memo", tv_perform_description.getText().toString().trim());

    RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().inConfirm(
            RequestBodyWrap.wrap(map)), new RxCallBack<CenterHouseSuccessBean>() {
      @Override
      public void onSuccess(CenterHouseSuccessBean centerHouseBean) {
        // A null response is ignored; only a success value of exactly "true" closes the screen,
        // while any other value shows the server error in a long toast and keeps the screen open.
        if (centerHouseBean != null) {
          if (centerHouseBean.getSuccess().equals("true")) {
            ToastUtils.getInstance().showToast(CenterHouseSpReturnDetailActivity.this, "提交成功");
            finish();
          } else {
            Util.longToast(CenterHouseSpReturnDetailActivity.this, centerHouseBean.getError());
          }
        }
      }

      @Override
      public void onFailed(String msg) {

      }
    });
  }

  /**
   * Sends act "pass" to tkinConfirm; its success handling matches bohui's.
   */
  private void queren() {
    if ("".equals(tv_perform_description.getText().toString().trim())){
      ToastUtils.getInstance().showToast(this,"请输入审批备注");
      return;
    }

    HashMap<String, Object> map = new HashMap<>();
    map.put("iso_bn", iso_bn);
    map.put("act", "pass");
    map.put("person_no", centerUserID);
    map.put("memo", tv_perform_description.getText().toString().trim());

    RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().tkinConfirm(
        RequestBodyWrap.wrap(map)), new RxCallBack<CenterHouseSuccessBean>() {
      @Override
      public void onSuccess(CenterHouseSuccessBean centerHouseBean) {
        if (centerHouseBean != null) {
          if (centerHouseBean.getSuccess().equals("true")) {
            ToastUtils.getInstance().showToast(CenterHouseSpReturnDetailActivity.this, "提交成功");
            finish();
          } else {
            Util.longToast(CenterHouseSpReturnDetailActivity.this, centerHouseBean.getError());
          }
        }
      }

      @Override
      public void onFailed(String msg) {

      }
    });
  }

  /**
   * 备注
   * */
  private void addBz() {
    // Sends no act, only iso_bn, person_no and memo, to inAddMemo; its success handling matches
    // bohui's.
    if ("".equals(tv_perform_description.getText().toString().trim())){
      ToastUtils.getInstance().showToast(this,"请输入审批备注");
      return;
    }

    HashMap<String, Object> map = new HashMap<>();
    map.put("iso_bn", iso_bn);
    map.put("person_no", centerUserID);
    map.put("memo", tv_perform_description.getText().toString().trim());

    RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().inAddMemo(
        RequestBodyWrap.wrap(map)), new RxCallBack<CenterHouseSuccessBean>() {
      @Override
      public void onSuccess(CenterHouseSuccessBean centerHouseBean) {
        if (centerHouseBean != null) {
          if (centerHouseBean.getSuccess().equals("true")) {
            ToastUtils.getInstance().showToast(CenterHouseSpReturnDetailActivity.this, "提交成功");
            finish();
          } else {
            Util.longToast(CenterHouseSpReturnDetailActivity.this, centerHouseBean.getError());
          }
        }
      }

      @Override
      public void onFailed(String msg) {

      }
    });
  }


}
