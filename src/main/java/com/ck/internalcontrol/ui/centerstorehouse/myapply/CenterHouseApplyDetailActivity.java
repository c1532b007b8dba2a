/*
 * Shows one center-storehouse bill, either an apply bill or a return bill, loaded by its iso_bn
 * for the user id kept in shared preferences. initView binds the item list adapter, requests the
 * bill and sets the titles from tabId. The request's success callback hands the response to
 * setData, which fills the text fields, rebuilds the related-bill list, refills itemList and
 * recomputes the total. Clicking a related bill replaces iso_bn, forces tabId to "1" and repeats
 * the request, so the same screen is reused for the linked bill. The history button opens another
 * route with the current iso_bn, iso_id and type.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply;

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
import com.ck.internalcontrol.bean.BillDetailBean;
import com.ck.internalcontrol.bean.CenterHouseBean;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.ui.centerstorehouse.CenterHouseContract;
import com.ck.internalcontrol.ui.centerstorehouse.CenterHousePresenter;
import com.ck.internalcontrol.utils.Util;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/center/apply/myapplydetail")
public class CenterHouseApplyDetailActivity extends CkBaseActivity<CenterHouseContract.View, CenterHousePresenter> implements CenterHouseContract.View, View.OnClickListener {

	private static final String EXTRA_TASK_ID = "taskId";
	private List<CenterHouseBean> selectlist = new ArrayList<>();
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.ll_work_classification)
	LinearLayout llWorkClassification;
	@BindView(R.id.checkwork_ll_close)
	LinearLayout m_checkwork_ll_close;
	@BindView(R.id.ckeckwork_ll_exten)
	LinearLayout m_ckeckwork_ll_exten;

	@BindView(R.id.actionsParent)
	LinearLayout m_actionsParent;

	@BindView(R.id.normalParent)
	LinearLayout m_normalParent;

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
	@BindView(R.id.chulism)
	LinearLayout chulism;
	@BindView(R.id.apply_mes)
	TextView apply_mes;
	@BindView(R.id.title_name)
	TextView title_name;
	@BindView(R.id.apply_mes_tv)
	TextView apply_mes_tv;
	@BindView(R.id.tv_tk_info)
	TextView tv_tk_info;
	@BindView(R.id.jiedian_list)
	LinearLayout jiedian_list;
	@BindView(R.id.all_num)
	TextView all_num;
	@BindView(R.id.apply_memo)
	LinearLayout apply_memo;

	private static final int REQUEST_CODE_PICK = 1001;


	/**
	 * Holds the related bills from the last response and is replaced whenever a response has a
	 * non-empty rel_iso_bn.
	 */
	private List<BillDetailBean.DataBean.ListBean.RelIsoBnBean> relIsoBnBeanList;
	private CommonAdapter adapter;
	private CommonAdapter adapterList;
	/**
	 * Backs the item adapter; setData clears and refills it in place, then notifies the adapter.
	 */
	private List<BillDetailBean.DataBean.ListBean.ItemsBean> itemList = new ArrayList<>();
	/**
	 * Sent as the request filter, and changed when a related bill is clicked.
	 */
	@Autowired
	String iso_bn;
	@Autowired
	String iso_id;
	@Autowired
	String type;
	/**
	 * A value of "1" selects the return-bill wording; it is read in initView and again each time
	 * an item row is bound.
	 */
	@Autowired
	String tabId;
	private String centerUserID;
	private BillDetailBean.DataBean.ListBean detailBean;

	@Override
	protected int setContentId() {
		return R.layout.activity_center_house_apply_detail;
	}

	@Override
	protected void initView() {
		// Read before getData so the request filter carries the user id; an absent key gives an
		// empty string.
		centerUserID = this.getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE).getString("centerUserID", "");

		wl_recycleView.setLayoutManager(new LinearLayoutManager(this));
		// The adapter must exist before it is attached here, and setData later calls
		// notifyDataSetChanged on it.
		initAdapter();
		wl_recycleView.setAdapter(adapter);
		chulism.setVisibility(View.GONE);
		history.setOnClickListener(this);
		getData();
		// Any tabId other than "1", including null, takes the apply-bill branch, which also hides
		// the memo block.
		if ("1".equals(tabId)) {
			title_name.setText("退库单详情");
			tv_tk_info.setText("退库信息");

		} else {
			apply_memo.setVisibility(View.GONE);
			title_name.setText("申请单详情");
			tv_tk_info.setText("物料");

		}
	}

	private void initAdapter() {
		adapter = new CommonAdapter<BillDetailBean.DataBean.ListBean.ItemsBean>(getContext(), R.layout.item_center_house_select_time_wl, itemList) {
			@Override
			protected void onBindData(BaseViewHolder viewHolder, final BillDetailBean.DataBean.ListBean.ItemsBean bean, int position) {
				viewHolder.setText(R.id.name, bean.getMaterial_name());
				// tabId is read at bind time, so once a related bill is clicked and tabId becomes
				// "1", rows bound from then on show the inbound label.
				if ("1".equals(tabId)) {
					viewHolder.setText(R.id.kc_num, "入库总数：" + bean.getQuantity());
				} else {
					viewHolder.setText(R.id.kc_num, "出库总数：" + bean.getQuantity());

				}
				viewHolder.setText(R.id.wl_code, "物料规格：" + bean.getSpecifications());
				viewHolder.setText(R.id.wl_price, "物料单价：" + Util.getNum(bean.getPrice()));
			}
		};
	}

	/**
	 * Builds a fresh adapter over the given list on each call, attaches it, and registers the
	 * click handler that loads a related bill.
	 */
	private void initAdapterList(final List<BillDetailBean.DataBean.ListBean.RelIsoBnBean> list) {
		rv_work_node_list.setLayoutManager(new LinearLayoutManager(this));
		adapterList = new CommonAdapter<BillDetailBean.DataBean.ListBean.RelIsoBnBean>(getContext(), R.layout.item_center_house_apply_tk_info, list) {
			@Override
			protected void onBindData(BaseViewHolder viewHolder, final BillDetailBean.DataBean.ListBean.RelIsoBnBean bean, int position) {
				TextView detail = viewHolder.getTextView(R.id.detail);
				// An entry with an empty iso_bn is drawn as a heading row with the labels instead
				// of a number and time, and clicks on it are ignored.
				if ("".equals(bean.getIso_bn())) {
					detail.setText("单号");
				} else {
					detail.setText(Html.fromHtml("<u>" + bean.getIso_bn() + "</u>"));
				}
				if ("".equals(bean.getIso_bn())) {
					viewHolder.setText(R.id.time, "时间");
				} else {
					viewHolder.setText(R.id.time, String.valueOf(bean.getCreate_time()));
				}

			}
		};
		rv_work_node_list.setAdapter(adapterList);
		adapterList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Loading a related bill reuses this activity: iso_bn is replaced, tabId is forced
				// to "1", and getData runs the same request again, whose response overwrites the
				// fields.
				if (!"".equals(list.get(position).getIso_bn())) {
					iso_bn = list.get(position).getIso_bn();
					title_name.setText("退库信息");
					tabId = "1";
					getData();
				}
			}
		});
	}


	@Override
	@OnClick({R.id.history, R.id.iv_back})
	public void onClick(View v) {
		if (v.getId() == R.id.history) {
			// Passes the current iso_bn, which differs from the launch value once a related bill
			// has been opened.
			ARouter.getInstance().build("/center/apply/myapplyhistory").withString("iso_bn", iso_bn).withString("iso_id", iso_id).withString("type", type).navigation();
		} else if (v.getId() == R.id.iv_back) {
			finish();
		}

	}

	private void getData() {
		// The request body has the shape {"filter": {"person_no": ..., "iso_bn": ...}} and is
		// wrapped by RequestBodyWrap.
		Map<String, Object> params = new HashMap<>();
		Map<String, Object> filter = new HashMap<>();
		filter.put("person_no", centerUserID);
		filter.put("iso_bn", iso_bn);
		params.put("filter", filter);
		// Only the success callback updates the screen; on failure the fields keep what they
		// showed.
		RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().applyReturnBill(RequestBodyWrap.wrap(params)), new RxCallBack<BillDetailBean>() {
			@Override
			public void onSuccess(BillDetailBean bean) {
				setData(bean);

			}

			@Override
			public void onFailed(String msg) {

			}
		});

	}

	public void setData(BillDetailBean bean) {
		// A response missing data or its list changes nothing, leaving the previous bill on
		// screen.
		if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
			detailBean = bean.getData().getList();
			// Cleared first so a reload replaces the previous bill's items instead of appending to
			// them.
			itemList.clear();
			tv_ticket_number.setText(detailBean.getReceive_user());
			tv_ground_chunk.setText(detailBean.getStorage_name());
			tv_line.setText(detailBean.getCost_center_name());
			tv_category.setText(detailBean.getCost_company_bn());
			tv_work_name.setText(detailBean.getReceive_line());
			// These two values are shown through toString only when present; a null leaves the
			// earlier text in place.
			if (detailBean.getMoney_source() != null) {
				tv_work_guide.setText(detailBean.getMoney_source().toString());
			}
			if (detailBean.getPurchase_purpose() != null) {
				tv_grid.setText(detailBean.getPurchase_purpose().toString());
			}
			tv_building_number.setText(detailBean.getWork_type());
			// A null or empty related list hides the block; otherwise the list is kept and a new
			// adapter is built for it.
			if (detailBean.getRel_iso_bn() == null || "".equals(detailBean.getRel_iso_bn()) || detailBean.getRel_iso_bn().size() == 0) {
				jiedian_list.setVisibility(View.GONE);
			} else {
				jiedian_list.setVisibility(View.VISIBLE);
				relIsoBnBeanList = detailBean.getRel_iso_bn();
				initAdapterList(relIsoBnBeanList);
			}
			apply_mes.setText(detailBean.getMemo());
			apply_mes_tv.setText(detailBean.getMagage_memo());

			// The adapter refresh and the total also run when the response has no items, so the
			// cleared list shows no rows and a zero total.
			if (bean.getData().getList().getItems() != null && bean.getData().getList().getItems().size() != 0) {
				itemList.addAll(bean.getData().getList().getItems());
			}
			// The total is recomputed from the refreshed itemList before the adapter is notified.
			setSelectNum(itemList);
			adapter.notifyDataSetChanged();
		}


	}


	/*
	 *
	 * @param beans 用于获取采购数量和采购物料
	 */
	private void setSelectNum(List<BillDetailBean.DataBean.ListBean.ItemsBean> beans) {
		// Starts at zero, so an empty item list yields Util.getNum applied to zero.
		BigDecimal bigDecimal1 = new BigDecimal(0);
		for (BillDetailBean.DataBean.ListBean.ItemsBean bean : beans) {
			// Each item's price and quantity go through Util.multiply, and the result is folded
			// into the running total with Util.addNum.
			BigDecimal num2 = Util.multiply(bean.getPrice(), bean.getQuantity());
			bigDecimal1 = Util.addNum(bigDecimal1, num2);
		}

		// Formatted by the same Util.getNum used for each row's unit price.
		String payPrice = Util.getNum(bigDecimal1);

		all_num.setText(payPrice);


	}


	@Override
	public void showingLoad() {

	}

	@Override
	public void dismissLoad() {

	}
}
