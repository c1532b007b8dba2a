/*
 * Shows the bills of one house on a POS payment screen, lets staff choose what to pay per fee
 * item, and submits the choice so a card-payment web page opens with the returned payment id.
 * initViews reads the house from the Intent, then starts the householder query, installs the
 * adapter's bind listener and loads the bill list. Every row works on a shared
 * BillCombineList.DataBean from m_billList: the holder and the listeners write selection, month
 * count, deposit amount and custom-input fields into it, and getTotal reads those same fields
 * back. Each change calls refreshTotal, and the submit button turns the same state into an
 * ImmediatePaymentReq.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.wedgit.CommonDialog;
import com.ck.internalcontrol.wedgit.ProgressDialog;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.pos.BillCombineList.DataBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ButtonUtils;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.umeng.UMUtils;
import com.example.shimaostaff.view.BottomPicker;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PublicWebActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

public class BillPayListCombineActivity extends BaseActivity {
    /**
     * Static, so every instance of this screen shares it; initViews replaces it with a new empty
     * list each time the screen is created.
     */
    public static List<String> expandList = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    /**
     * Shows the first householder name once queryHouseholder succeeds, and later whichever name is
     * picked in select().
     */
    @BindView(R.id.owner_name_tv)
    TextView owner_name_tv;

    @BindView(R.id.rv_bill)
    RecyclerView m_listRecycler;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.refreshHeader)
    SmartRefreshLayout m_refreshLayout;
    private CommonAdapter<BillCombineList.DataBean, BillItemListHolder> m_adapter;
    //房产对应缴费多个户主列表
    private List<String> houseOwnerNames = new ArrayList<>();


    private Gson gson;
    //缴费单列表
    List<BillCombineList.DataBean> m_billList = new ArrayList<>();
    /**
     * Stays -1 until a period in a BillPeriodCombineFeeView is tapped; it is then that period's
     * month and is passed to setPeriodFee on every later bind.
     */
    int m_buldedPeriod = -1;
    /**
     * A new dialog is built on each tap of a row's arrears area, and queryOweDetail fills it. It
     * must be assigned before queryOweDetail runs, as the need_play_ll handler does.
     */
    OweFeeDialog m_oweFeeDialog;
    // 房产所在，小区标识
    public String houseId, houseName;
    public String divideId, divideName;
    /**
     * Gathers each item's monthOrMoney label while a payment request is built, and umReport reads
     * it. In this file the labels set are 月份 or 金额.
     */
    private Set<String> monthOrMoneySet = new HashSet<>();

    /**
     * The extra keys here must match the ones initViews reads back.
     */
    public static void goTo(Context context, String divideId, String divideName, String houseId, String houseName) {
        Intent intent = new Intent(context, BillPayListCombineActivity.class);
        intent.putExtra("divideId", divideId);
        intent.putExtra("divideName", divideName);
        intent.putExtra("houseId", houseId);
        intent.putExtra("houseName", houseName);
        context.startActivity(intent);
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_pay_bill_list_combine;
    }

    @Override
    protected void initViews() {
        // With no Intent the four fields stay null, and the requests below then carry a null
        // houseId.
        if (getIntent() != null) {
            divideId = getIntent().getStringExtra("divideId");
            divideName = getIntent().getStringExtra("divideName");
            houseId = getIntent().getStringExtra("houseId");
            houseName = getIntent().getStringExtra("houseName");
        }
        headerTitle.setText(houseName);
        // Clears any period choice left from before, so the first binds pass -1 to setPeriodFee.
        m_buldedPeriod = -1;
        expandList = new ArrayList<>();
        gson = new Gson();
        // The holder class carries its layout in @LayoutId, so the adapter needs only the class to
        // inflate rows.
        m_adapter = new CommonAdapter<>(this, BillItemListHolder.class);
        m_listRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        m_listRecycler.setAdapter(m_adapter);
        // Pull-to-refresh is switched off, so the onRefresh callback below cannot fire from a pull
        // while that setting stays.
        m_refreshLayout.setEnableRefresh(false);
        m_refreshLayout.setOnRefreshListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        m_refreshLayout.setEnableLoadMore(false);
        // Order matters: the bind listener is installed before reloadData fills the adapter, so
        // every row bound from the response gets its click handlers and text watcher.
        queryHouseholder();
        bindListener();
        reloadData();
    }

    /**
     * Each instance shows one DataBean. bindData sets up the row's look and the deposit stepper.
     * The activity's onBind listener attaches the click handlers, which call the private helpers
     * below.
     */
    @LayoutId(R.layout.item_life_pay_combine_item)
    public static class BillItemListHolder extends CommonHolder<BillCombineList.DataBean> {
        @ViewId(R.id.ll_qf_help)
        LinearLayout llQfHelp;
        @ViewId(R.id.iv_type_icon)
        ImageView ivTypeIcon;
        @ViewId(R.id.tv_type_title)
        TextView tvTypeTitle;
        @ViewId(R.id.tv_parkingid)
        TextView tvParkingid;
        @ViewId(R.id.tv_qf)
        TextView tvQf;
        @ViewId(R.id.ll_split)
        View llSplit;
        @ViewId(R.id.iv_select)
        ImageView ivSelect;
        /**
         * Receives the item, the shared list and tvChakan in onBind. bindData only shows or hides
         * it and toggles its expanded state.
         */
        @ViewId(R.id.bpfv_period)
        BillPeriodCombineFeeView billPeriodFeeView;

        @ViewId(R.id.tv_chakan)
        TextView tvChakan;
        @ViewId(R.id.ll_chakan)
        LinearLayout llChakan;
        @ViewId(R.id.tab_layout)
        LinearLayout tab_layout;
        @ViewId(R.id.select_tab_month)
        TextView select_tab_month;
        @ViewId(R.id.select_tab_money)
        TextView select_tab_money;
        // 包月总金额
        @ViewId(R.id.need_play_money)
        TextView need_play_money;
        @ViewId(R.id.need_play_layout)
        LinearLayout need_play_layout;
        @ViewId(R.id.oneself_input_money)
        LinearLayout oneself_input_money;
        // 业主是否选中押金预存
        @ViewId(R.id.iv_select_deposit)
        ImageView iv_select_deposit;
        @ViewId(R.id.iv_select_deposit_title)
        TextView iv_select_deposit_title;
        // 需要缴费的数量
        @ViewId(R.id.need_play_num)
        TextView need_play_num;
        /**
         * The TextWatcher currently attached to this field is kept in its tag under
         * R.id.oneself_input_num, so a recycled holder can detach the previous item's watcher.
         */
        @ViewId(R.id.oneself_input_num)
        EditText oneself_input_num;

        @ViewId(R.id.need_play_add_img)
        ImageView need_play_add_img;
        @ViewId(R.id.need_play_cut_img)
        ImageView need_play_cut_img;
        @ViewId(R.id.need_play_ll)
        LinearLayout need_play_ll;
        /**
         * Drawn at alpha 1 when the whole arrears month count is selected and at 0.5 otherwise;
         * item.clickIsShowAlpha holds the same fact for the click handlers.
         */
        @ViewId(R.id.translucent_view)
        LinearLayout translucent_view;
        @ViewId(R.id.need_and_deposit)
        View need_and_deposit;
        // 预存押金数量
        @ViewId(R.id.deposit_play_num)
        TextView deposit_play_num;
        // 预存押金金额
        @ViewId(R.id.deposit_play_money)
        TextView deposit_play_money;
        // 缴费预存和押金总金额
        @ViewId(R.id.deposit_play_money_all)
        TextView deposit_play_money_all;
        @ViewId(R.id.deposit_play_add_img)
        ImageView deposit_play_add_img;
        @ViewId(R.id.deposit_play_cut_img)
        ImageView deposit_play_cut_img;

        @Override
        public void bindData(DataBean item) {

            if (item == null) return;
            int resId = R.drawable.ic_pos_wuye;
            // chargeTypeCode must parse as an integer. Codes 1, 5 and 2 each get their own icon,
            // and any other code keeps the ic_pos_wuye default.
            switch (Integer.valueOf(item.chargeTypeCode)) {
                case 1:
                    resId = R.drawable.ic_pos_water;
                    break;
                case 5:
                    resId = R.drawable.ic_pos_dianfei;
                    break;
                case 2:
                    resId = R.drawable.ic_pos_chewei;
                    break;
            }

            ivTypeIcon.setImageResource(resId);
            tvTypeTitle.setText(item.feeItemName);

            // A missing count defaults to the full arrears month count.
            if (item.mainNum == null) {
                item.mainNum = String.valueOf(item.arrearsMonthCount);
            }

            // Only code 2 with a non-empty parkingName shows the parking label. Otherwise the
            // label is hidden and its text cleared, because a recycled holder may still show the
            // previous item's name.
            if (Integer.valueOf(item.chargeTypeCode) == 2 && !TextUtils.isEmpty(item.parkingName)) {
                tvParkingid.setVisibility(View.VISIBLE);
                tvParkingid.setText(item.parkingName);
            } else {
                tvParkingid.setVisibility(View.GONE);
                tvParkingid.setText("");
            }
            // mainNum is already non-null from the default above, so the count shown is the stored
            // month selection. With zero or fewer arrears months the count text is left untouched.
            if (item.arrearsMonthCount > 0) {
                if (item.mainNum != null) {
                    need_play_num.setText(String.valueOf(item.mainNum));
                } else {
                    item.mainNum = String.valueOf(item.arrearsMonthCount);
                    need_play_num.setText(String.valueOf(item.arrearsMonthCount));
                }
            }
            // The deposit count starts from emptyNum when a period tap saved one, else from the
            // first detail's month. The "click" state of clickDepositPlay only looks up that
            // month's amount into emptyNumPay and the money text; it does not step.
            if (item.details != null && item.details.size() > 0) {
                List<BillCombineList.DataBean.BillDetailPeriod> detailsList = item.details;

                if (item.emptyNum != null && !item.emptyNum.isEmpty()) {
                    deposit_play_num.setText(item.emptyNum);
                    clickDepositPlay("click", item.emptyNum, item, item.arrearsMonthCountData);
                } else {
                    deposit_play_num.setText(String.valueOf(detailsList.get(0).month));
                    clickDepositPlay("click", String.valueOf(detailsList.get(0).month), item, item.arrearsMonthCountData);
                }
            }
            // Defaulting to "0.00" lets need_play_money show a number and makes the zero check
            // below hide the arrears panel.
            if (TextUtils.isEmpty(item.arrearsAmount)) {
                item.arrearsAmount = "0.00";
            }
            need_play_money.setText(String.valueOf(item.arrearsAmount + "元"));

            // The test compares string forms only, so "", "0", "0.0" and "0.00" hide the arrears
            // panel, while another spelling of zero such as "0.000" leaves it visible.
            if (item.arrearsAmount.equals("") || item.arrearsAmount.equals("0") || item.arrearsAmount.equals("0.00") || item.arrearsAmount.equals("0.0")) {
                need_play_layout.setVisibility(View.GONE);
                iv_select_deposit_title.setText("");
            } else {
                need_play_layout.setVisibility(View.VISIBLE);
            }

            // The isAdvancePayment check just below sets llChakan again for every item, so that
            // check decides its final visibility.
            if (item.fixedPreDetils != null && item.fixedPreDetils.size() > 0) {
                llChakan.setVisibility(View.VISIBLE);
            } else {
                llChakan.setVisibility(View.GONE);
            }
            if (item.details == null || item.details.size() < 1) {
                translucent_view.setVisibility(View.GONE);
            } else {
                translucent_view.setVisibility(View.VISIBLE);
            }
            // Items without advance payment hide the period view and its toggle. For the others,
            // the toggle only works while the row is selected with the full month count; otherwise
            // the not-allowed dialog is shown.
            if (item.isAdvancePayment == 0) {
                llChakan.setVisibility(View.GONE);
                billPeriodFeeView.setVisibility(View.GONE);
                llSplit.setVisibility(View.GONE);
            } else {
                llChakan.setVisibility(View.VISIBLE);
                billPeriodFeeView.setVisibility(View.VISIBLE);
                llSplit.setVisibility(View.VISIBLE);
                llChakan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isSelected && item.clickIsShowAlpha) {
                            // The text of tvChakan is handed to billPeriodFeeView in onBind, and
                            // "查看更多" here means the view is collapsed, so the tap expands it.
                            if (tvChakan.getText().toString().equals("查看更多")) {
                                setPeriodFeeViewVisible(true);
                            } else {
                                setPeriodFeeViewVisible(false);
                            }
                        } else {
                            showToalog(iv_select_deposit);
                        }
                    }
                });
            }

            // Every bind labels the item 月份; only a tap on the money tab sets 金额, which
            // buildImmediatePaymentReq then adds to monthOrMoneySet.
            item.setMonthOrMoney("月份");


        }

        void setPeriodFeeViewVisible(boolean isVisible) {
            if (isVisible) {
                billPeriodFeeView.setExpand(true);
            } else {
                billPeriodFeeView.setExpand(false);
            }
        }

        /**
         * "待缴" is two characters, so the red span starts at 2 and covers exactly the amount. For
         * example, "12.50" gives 待缴12.50元 with indices 2 to 7 in red.
         */
        public void setQf(String should) {
            SpannableString spannableString = new SpannableString("待缴" + should + "元");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#E02020"));
            spannableString.setSpan(foregroundColorSpan, 2, should.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvQf.setText(spannableString);
        }

        public void setYs(String actual) {
            SpannableString spannableString = new SpannableString("预缴" + actual + "元");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#E02020"));
            spannableString.setSpan(foregroundColorSpan, 2, actual.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }


        // 设置预存和押金项目金额
        private void clickNeedPlay(String state, String number, DataBean item) {
            JsonObject arrearsMonthFeeMap = item.arrearsMonthFeeMap;
            int arrearsMonthCount = item.arrearsMonthCount;
            Map map = GsonHelper.fromJson(arrearsMonthFeeMap, Map.class);
            int num = Integer.valueOf(number);
            if (map == null || map.size() < 1 || number.equals("") || number.equals("0") || arrearsMonthCount <= 0) {
                return;
            }

            if (state.startsWith("add")) {
                // At or past the arrears count, the count shown is the map size and the fee is
                // looked up at that key. For example, with 3 arrears months and keys "1" to "3",
                // showing 3 and pressing add stays at 3 with the fee under "3".
                if (num >= arrearsMonthCount) {
                    need_play_num.setText(String.valueOf(map.size()));
                    need_play_money.setText(map.containsKey(String.valueOf(map.size())) ? map.get(String.valueOf(map.size())) + "元" : "");
                } else {
                    // "addclick" also begins with "add", so this check keeps a select tap from
                    // raising the count. For example, showing 2 stays at 2 and only the fee for
                    // "2" is shown again.
                    if (state.equals("add")) {
                        num = num + 1;
                    }
                    need_play_num.setText(String.valueOf(num));
                    need_play_money.setText(map.containsKey(String.valueOf(num)) ? map.get(String.valueOf(num)) + "元" : "");
                }
            } else {
                // Stepping down stops at 1. From 1 the view stays at 1, and from 3 it goes to 2
                // with the fee under "2".
                if (num <= 1) {
                    need_play_num.setText(String.valueOf(1));
                    need_play_money.setText(map.containsKey(String.valueOf(1)) ? map.get(String.valueOf(1)) + "元" : "");
                } else {
                    num = num - 1;
                    need_play_num.setText(String.valueOf(num));
                    need_play_money.setText(map.containsKey(String.valueOf(num)) ? map.get(String.valueOf(num)) + "元" : "");
                }
            }

            // The row is bright only when the chosen count equals the map size. With 3 months, a
            // count of 3 sets clickIsShowAlpha true and alpha 1, and a count of 2 sets false and
            // 0.5. The deposit and period controls check that flag.
            if (state.equals("addclick")) {
                if (item.isSelected) {
                    if (String.valueOf(num).equals(String.valueOf(map.size()))) {
                        item.clickIsShowAlpha = true;
                        translucent_view.setAlpha(1);
                    } else {
                        item.clickIsShowAlpha = false;
                        translucent_view.setAlpha(0.5f);
                    }
                }
            } else {
                // Stepping with add or cut also selects the row, so the handlers in onBind find
                // isSelected true and take the new count into mainNum.
                item.isSelected = true;
                ivSelect.setImageResource(R.drawable.ic_pos_selected);
                if (String.valueOf(num).equals(String.valueOf(map.size()))) {
                    item.clickIsShowAlpha = true;
                    translucent_view.setAlpha(1);
                } else {
                    item.clickIsShowAlpha = false;
                    translucent_view.setAlpha(0.5f);
                }
            }
        }

        // 设置押金预存项目金额
        private void clickDepositPlay(String state, String number, DataBean item, int count) {
            List<BillCombineList.DataBean.BillDetailPeriod> details = item.details;
            if (details == null || details.size() < 1 || number == null || number.equals("")) {
                return;
            }
            int num = Integer.valueOf(number);
            int maxMonth = details.get(details.size() - 1).month;
            if (details.get(0) != null && details.get(0).amount != null && !details.get(0).amount.isEmpty()) {
                // Clamp into the range. With months 3, 6 and 12, an input of 20 becomes 12 and an
                // input of 1 becomes 3.
                num = num >= maxMonth ? maxMonth : num;
                num = num <= details.get(0).month ? details.get(0).month : num;
                item.emptyNumPay = "0";
                // emptyNumPay starts at "0". For "add" at or below the first month, it is set to
                // the first amount, so that amount is used even before the loop finds a match.
                if (state.equals("add") && num <= details.get(0).month) {
                    num = details.get(0).month;
                    item.emptyNumPay = details.get(0).amount;
                }
                String lastFeeAmount = "0";
                String nextFeeAmount = "0";
                int lastFeeMonth = 0;
                int nextFeeMonth = 0;
                // Records the matching entry's amount and its neighbours. With months 3, 6 and 12
                // and num 6, the previous entry is 3 and the next is 12. A num missing from the
                // list leaves both neighbours at month 0 and amount "0".
                for (int i = 0; i < details.size(); i++) {
                    if (details.get(i).month == num) {
                        item.emptyNumPay = details.get(i).amount;
                        if (i - 1 >= 0 && details.get(i - 1) != null) {
                            lastFeeMonth = details.get(i - 1).month;
                            lastFeeAmount = details.get(i - 1).amount;
                        }
                        if (i + 1 < details.size() && details.get(i + 1) != null) {
                            nextFeeMonth = details.get(i + 1).month;
                            nextFeeAmount = details.get(i + 1).amount;
                        }
                    }
                }
                if (state.equals("click")) {
                    deposit_play_money.setText(item.emptyNumPay + "元");
                } else if (state.startsWith("add")) {
                    // At the largest month the stepper stays there. The combined total text is
                    // only written while the deposit checkbox is on.
                    if (num >= maxMonth) {
                        deposit_play_num.setText(String.valueOf(maxMonth));
                        deposit_play_money.setText(item.emptyNumPay + "元");
                        if (item.isDepositSelected) {
                            deposit_play_money_all.setText(item.emptyNumPay + "元");
                        }
                    } else {
                        // "addclick" and a starting number of "0" keep the clamped month instead
                        // of stepping. Plain "add" moves to the next entry, so 6 becomes 12 and
                        // emptyNumPay takes 12's amount.
                        if (state.equals("addclick") || number.equals("0")) {
                            deposit_play_num.setText(String.valueOf(num));
                            deposit_play_money.setText(item.emptyNumPay + "元");
                            if (item.isDepositSelected) {
                                deposit_play_money_all.setText(item.emptyNumPay + "元");
                            }

                        } else {
                            deposit_play_num.setText(String.valueOf(nextFeeMonth));
                            item.emptyNumPay = nextFeeAmount;
                            deposit_play_money.setText(nextFeeAmount + "元");
                            if (item.isDepositSelected) {
                                deposit_play_money_all.setText(nextFeeAmount + "元");
                            }
                        }
                    }
                } else {
                    // Stepping down stops at the first entry. Otherwise it moves to the previous
                    // one, so 6 becomes 3 and emptyNumPay takes 3's amount.
                    if (num <= details.get(0).month) {
                        deposit_play_num.setText(String.valueOf(details.get(0).month));
                        item.emptyNumPay = String.valueOf(details.get(0).amount);
                        deposit_play_money.setText(details.get(0).amount + "元");
                        if (item.isDepositSelected) {
                            deposit_play_money_all.setText(details.get(0).amount + "元");
                        }
                    } else {
                        deposit_play_num.setText(String.valueOf(lastFeeMonth));
                        item.emptyNumPay = lastFeeAmount;
                        deposit_play_money.setText(lastFeeAmount + "元");
                        if (item.isDepositSelected) {
                            deposit_play_money_all.setText(lastFeeAmount + "元");
                        }
                    }
                }
            }
        }

        //用户待缴账单缴纳完成前不允许预存
        private void showToalog(View view) {
            String message = "用户待缴账单缴纳完成前不允许预存";
            CommonDialog.showLoading(view.getContext(), null, message, R.layout.dialog_common_layout);
            CommonDialog.showCommonKnowMsg("我知道了");
        }

    }

    /**
     * Single choice among the fixed periods: every period is cleared, then the one whose month
     * equals index gets the flag. For example, with periods 3, 6 and 12 and index 6 with true,
     * only 6 stays selected. With no periods the flag goes to the item itself.
     */
    private void setDetailPeriodSelected(DataBean item, int index, boolean selected) {
        List<BillCombineList.DataBean.FixedPreDetilsBean> periodList = item.fixedPreDetils;
        if (periodList == null || periodList.size() == 0) {
            item.isSelected = selected;
        } else {
            for (BillCombineList.DataBean.FixedPreDetilsBean billDetailPeriod : periodList) {
                billDetailPeriod.isSelected = false;
                if (billDetailPeriod.month == index) {
                    billDetailPeriod.isSelected = selected;
                }
            }
        }
    }

    /**
     * Posts houseId and, on success, replaces m_billList with the response before refilling the
     * adapter. refreshTotal reads m_billList rather than the adapter, so calling it before addAll
     * already gives the new total.
     */
    private void reloadData() {
        Map map = new HashMap();
        map.put("houseId", houseId);
        RxRequestCenter.queryData(this, ((MyApplication) getApplication()).getCommonApi().queryBillListTest(RequestBodyWrap.wrap(map)), new RxCallBack<BillCombineList>() {
            @Override
            public void onSuccess(BillCombineList o) {
                m_refreshLayout.finishRefresh();
                m_billList = o.data;
                for (DataBean dataBean : m_billList) {
                    if (TextUtils.isEmpty(dataBean.arrearsAmount)) {
                        dataBean.arrearsAmount = "0.00";
                    }
                    // Each load starts every item at its full arrears month count, which is the
                    // condition getTotal needs before it adds a deposit or period amount.
                    dataBean.mainNum = String.valueOf(dataBean.arrearsMonthCount);
                    if (dataBean.isAdvancePayment == 1) {
                        if (dataBean.details != null) {
                            dataBean.details.size();
                        }
                    } else
                        dataBean.isSelected = true;
                }
                refreshTotal();
                m_adapter.clear();
                m_adapter.addAll(m_billList);
                m_adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String msg) {
                m_refreshLayout.finishLoadMore();
                m_refreshLayout.finishRefresh();
                Log.i("===onFailed==", "onFailed: " + msg);
                ToastUtil.show(String.valueOf(msg));


            }
        });

    }


    //TODO: 未使用
    private void reloadDataaa() {//houseId
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("houseId", houseId);
        RequestData.getRequest(jsonObject.toString(), Constants.reloadData, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                m_refreshLayout.finishLoadMore();
                m_refreshLayout.finishRefresh();
                ToastUtil.show(String.valueOf(id));
                Log.i("onError==", "onError: " + e.getMessage());
                Log.i("onError==", "onError: " + e.getLocalizedMessage());

            }

            @Override
            public void onResponse(String body) {
                //TODO:解析
                BillCombineList dataResp = gson.fromJson(body, BillCombineList.class);
                m_refreshLayout.finishRefresh();
                m_billList = dataResp.data;
                for (DataBean item : m_billList) {
                    if (TextUtils.isEmpty(item.arrearsAmount)) {
                        item.arrearsAmount = "0.00";
                    }
                    item.mainNum = String.valueOf(item.arrearsMonthCount);
                    if (item.isAdvancePayment == 1) {
                        if (item.details != null) {
                            item.details.size();
                        }
                    } else
                        item.isSelected = true;
                }
                refreshTotal();
                m_adapter.clear();
                m_adapter.addAll(m_billList);
                m_adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The response fills the dialog created just before by the row's click handler. A null list
     * becomes an empty one, so refreshData always gets a list. The loading dialog is closed on
     * both paths.
     */
    private void queryOweDetail(String costTypeId, String parkingId) {
        ProgressDialog.showLoading(this, "获取欠费详情中...");
        Map map = new HashMap();
        map.put("houseId", houseId);
        map.put("feeItemId", costTypeId);
        map.put("parkingId", parkingId);
        RxRequestCenter.queryData(this, ((MyApplication) getApplication()).getCommonApi().queryOweDetail(RequestBodyWrap.wrap(map)), new RxCallBack<OweDetailResp>() {
            @Override
            public void onSuccess(OweDetailResp o) {
                List<OweDetailResp.OweDetail> billList = o.data;
                if (null == billList) {
                    billList = new ArrayList<>();
                }
                m_oweFeeDialog.refreshData(billList);
                ProgressDialog.stopLoading();
            }

            @Override
            public void onFailed(String msg) {
                ProgressDialog.stopLoading();
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Loads the names for the owner picker and shows the first one. A null or empty list leaves
     * owner_name_tv unchanged and select() with an empty choice list.
     */
    private void queryHouseholder() {
        ProgressDialog.showLoading(this, "获取中...");
        JsonObject map = new JsonObject();
        map.addProperty("houseId", houseId);
        RxRequestCenter.queryData(this, ((MyApplication) getApplication()).getCommonApi().queryHouseholder(RequestBodyWrap.wrap(map)), new RxCallBack<HouseholderBean>() {
            @Override
            public void onSuccess(HouseholderBean householderBean) {
                Log.i("queryHouseholder", "onSuccess: " + householderBean.toString());
                houseOwnerNames = householderBean.getData();
                if (houseOwnerNames == null) {
                    houseOwnerNames = new ArrayList<>();
                }
                if (houseOwnerNames.size() > 0) {
                    owner_name_tv.setText(houseOwnerNames.get(0));
                }

                //显示界面
                ProgressDialog.stopLoading();
            }

            @Override
            public void onFailed(String msg) {
                Log.i("queryHouseholder", "onFailed: " + msg);
                ProgressDialog.stopLoading();
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 立即缴费
     */
    private void immediatePayment(ImmediatePaymentReq req) {
        umReport();
        ProgressDialog.showLoading(this, "缴费确认中...");
        RxRequestCenter.queryData(this, ((MyApplication) getApplication()).getCommonApi().immediatePayment(RequestBodyWrap.wrap(req)), new RxCallBack<ImmediatePaymentResp>() {
            @Override
            public void onSuccess(ImmediatePaymentResp resp) {
                if (resp.isState()) {
                    //跳转html刷卡界面
                    String url = Consts.commonBaseUrl + "h5-ext/pos.html?payId=" + resp.getValue() + "#/";
                    PublicWebActivity.start(BillPayListCombineActivity.this, url);

                } else {
                    ToastUtil.show(resp.getMessage());
                }
                ProgressDialog.stopLoading();
            }

            @Override
            public void onFailed(String msg) {
                ProgressDialog.stopLoading();
                ToastUtil.show(msg);
            }
        });
    }

    @OnClick({R.id.tv_submit, R.id.owner_name_tv, R.id.link_rule})
    public void onClick(View view) {
        // Only the three bound views reach here. link_rule logs an event and opens the rules page;
        // owner_name_tv opens the picker.
        switch (view.getId()) {
            case R.id.owner_name_tv:
                select();
                break;
            case R.id.link_rule:
                UMUtils.onEvent(BillPayListCombineActivity.this, "miniPosRewardRules");
                String url = Consts.commonBaseUrl + "h5-ext/rewardRules.html#/";
                PublicWebActivity.start(this, url);
                break;
            case R.id.tv_submit:
                // Sums below 0.001 count as nothing chosen. A non-numeric, non-zero custom input
                // makes getTotal show its own toast and return 0, so the "请选择缴费项" toast follows as
                // well.
                if (getTotal(true) > 0.001) {
                    immediatePayment(buildImmediatePaymentReq());
                } else {
                    ToastUtil.show("请选择缴费项");
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Ends any refresh animation and closes the shared loading dialog, so a dialog opened by a
        // pending request does not stay after the screen closes.
        if (m_refreshLayout != null) {
            m_refreshLayout.finishRefresh();
        }
        ProgressDialog.stopLoading();
        super.onDestroy();
    }

    /**
     * 获取总价
     */
    private Float getTotal(boolean stopWhenInputPriceIllegal) {
        BigDecimal total = new BigDecimal(0.0);
        for (DataBean billDetail : m_billList) {
            if (billDetail.isInput) {
                // A non-numeric entry that is not empty or a zero spelling stops the whole sum
                // with a toast and 0. Empty or zero entries simply add nothing.
                if (ButtonUtils.isDouble(billDetail.isInputNum)) {
                    total = total.add(new BigDecimal(Double.valueOf(billDetail.isInputNum)));
                } else if (billDetail.isInputNum != null && !billDetail.isInputNum.equals("") && !billDetail.isInputNum.equals("0") && !billDetail.isInputNum.equals("0.0") && !billDetail.isInputNum.equals("0.00")) {
                    ToastUtil.show("请输入正确的数字");
                    return 0f;
                }
                continue;
            }
            if (billDetail.isSelected) {

                //选中的面板缴费
                if (!(billDetail.arrearsMonthFeeMap == null)) {
                    Map map = GsonHelper.fromJson(billDetail.arrearsMonthFeeMap, Map.class);
                    if (map != null && map.containsKey(billDetail.mainNum)) {
                        String fee = String.valueOf(map.get(String.valueOf(billDetail.mainNum)));
                        total = total.add(new BigDecimal(Double.valueOf(fee)));
                    }
                }
                if (billDetail.mainNum.equals(String.valueOf(billDetail.arrearsMonthCount)) && billDetail.emptyNumPay != null && !billDetail.emptyNumPay.isEmpty()) {
                    if (billDetail.isDepositSelected) {
                        total = total.add(new BigDecimal(Double.valueOf(billDetail.emptyNumPay)));
                    } else if (billDetail.isDepositSelectedSelected) {
                        total = total.add(new BigDecimal(Double.valueOf(billDetail.emptyNumPay)));
                    }
                }
            }
        }
        // BigDecimal is built from double values, so the sum carries their binary error into the
        // returned float; display and the request format it to two decimals.
        return total.floatValue();
    }

    /**
     * 缴费请求参数构建
     *
     * @return body
     */
    private ImmediatePaymentReq buildImmediatePaymentReq() {
        List<ImmediatePaymentReq.Info> infos = new ArrayList<>();
        for (DataBean item : m_billList) {
            // Runs for every item, chosen or not, so umReport sees the label of each item in the
            // list.
            monthOrMoneySet.add(item.getMonthOrMoney());
            if (item.isSelected || item.isInput) {
                String amount = getDataBeanAmount(item);
                // getDataBeanAmount returns String.valueOf(float), so zero arrives as "0.0"; all
                // three spellings are checked and such items are left out of infos.
                if (amount.equals("0") || amount.equals("0.0") || amount.equals("0.00")) {
                    continue;
                }

                infos.add(new ImmediatePaymentReq.Info(
                        String.valueOf(item.chargeTypeCode),
                        getDataBeanAmount(item), //缴费金额
                        item.feeItemName, //费用名称（如物业费）
                        item.feeItemId, //收费项目id
                        item.parkingId
                ));
            }
        }
        Float total = getTotal(false);
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String amount = decimalFormat.format(total);
        // The user id comes from the SP_PEOPLE preferences and is empty when it was never stored.
        String userId = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE).getString("UserId", "");
        return new ImmediatePaymentReq(userId, houseName, divideId, divideName, houseId, "", 1, "物业缴费", amount, infos);
    }

    /**
     * 获取 新的金额
     */
    private String getDataBeanAmount(DataBean item) {
        BigDecimal total = new BigDecimal(0.0);
        if (item.isInput) {
            if (ButtonUtils.isDouble(item.isInputNum)) {
                total = total.add(new BigDecimal(Double.valueOf(item.isInputNum)));
            }
        } else {
            if (item.isSelected) {
                //选中的面板缴费
                if (!(item.arrearsMonthFeeMap == null)) {
                    Map map = GsonHelper.fromJson(item.arrearsMonthFeeMap, Map.class);
                    if (map != null && map.containsKey(item.mainNum)) {
                        String fee = String.valueOf(map.get(String.valueOf(item.mainNum)));
                        total = total.add(new BigDecimal(Double.valueOf(fee)));
                    }
                }
                if (item.mainNum.equals(String.valueOf(item.arrearsMonthCount)) && item.emptyNumPay != null && !item.emptyNumPay.isEmpty()) {
                    if (item.isDepositSelected) {
                        // emptyNumPay 预存金额
                        total = total.add(new BigDecimal(Double.valueOf(item.emptyNumPay)));
                    } else if (item.isDepositSelectedSelected) {
                        total = total.add(new BigDecimal(Double.valueOf(item.emptyNumPay)));
                    }
                }
            }
        }
        BigDecimal totalDecimal = total.setScale(2, RoundingMode.HALF_UP);//保留2位,默认ROUND_HALF_UP进行4舍5入
        float price = totalDecimal.floatValue();
        return String.valueOf(price);
    }


    /**
     * Runs for each position as it is bound. Every listener is set again on each bind and captures
     * this position's item and holder, so a recycled holder never acts on the item it showed
     * before.
     */
    private void bindListener() {
        m_adapter.setOnBindListener(new CommonAdapter.OnBindListener<DataBean, BillItemListHolder>() {
            @Override
            public void onBind(int position, DataBean item, BillItemListHolder holder) {
                if (TextUtils.isEmpty(item.arrearsAmount)) {
                    item.arrearsAmount = "0.00";
                }
                holder.setQf(item.arrearsAmount);
                //默认待缴月数
                if (item.mainNum == null) {
                    item.mainNum = String.valueOf(item.arrearsMonthCount);
                }
                // Advance-payment items get their period view bound with the shared list, the
                // current expand flag and m_buldedPeriod; other items only show their select icon.
                if (item.isAdvancePayment == 1) {

                    holder.billPeriodFeeView.bindGoodView(m_billList, item, holder.tvChakan).setExpand(item.expand).setPeriodFee(m_buldedPeriod).setListerner(new BillPeriodCombineFeeView.OnPeriodFeeClickListerner() {
                        @Override
                        public void onClick(DataBean.FixedPreDetilsBean billDetailPeriod, int feePos) {

                            // A period can only be chosen while the row is selected with the full
                            // month count; otherwise the not-allowed dialog opens instead.
                            if (item.isSelected && item.clickIsShowAlpha) {
                                m_buldedPeriod = billDetailPeriod.month;
                                //预收费项目 , 所有费项
                                if (item.isBundled != null && item.isBundled == 1) {
                                    if (!billDetailPeriod.isSelected && feePos > 1) {
                                        CommonDialog.showLoading(BillPayListCombineActivity.this, new CommonDialog.CustomConfirmInterface() {
                                            @Override
                                            public void confirmSureButtonClick() {
                                                setDetailPeriodSelected(item, m_buldedPeriod, billDetailPeriod.isSelected);
                                                m_adapter.notifyItemChanged(position);
                                            }

                                            @Override
                                            public void confirmCancalButtonClick() {
                                            }
                                        }, "确认不收取此费用？", "(本项目收费系统设置的是捆绑收费)");
                                    } else {
                                        setDetailPeriodSelected(item, m_buldedPeriod, billDetailPeriod.isSelected);
                                        m_adapter.notifyItemChanged(position);
                                        for (DataBean dataBean : m_billList) {

                                        }
                                    }
                                } else {
                                    setDetailPeriodSelected(item, m_buldedPeriod, billDetailPeriod.isSelected);
                                    m_adapter.notifyItemChanged(position);
                                }

                                // Choosing a period turns the deposit checkbox off. The current
                                // stepper counts are saved into emptyNum and mainNum because the
                                // rebind that notifyItemChanged schedules runs after this handler
                                // and rebuilds the row from them.
                                item.isDepositSelected = false;
                                holder.iv_select_deposit.setImageResource(R.drawable.ic_pos_unselected);
                                item.emptyNum = holder.deposit_play_num.getText().toString();
                                item.mainNum = holder.need_play_num.getText().toString();
                                // 点击事件 当前缴费金额
                                if (billDetailPeriod.isSelected) {
                                    // clickEmptyNumPay holds the chosen period's amount, or "0"
                                    // when it was deselected. The next bind copies it into
                                    // emptyNumPay, and isDepositSelectedSelected lets getTotal
                                    // count it.
                                    item.clickEmptyNumPay = billDetailPeriod.amount;
                                } else {
                                    item.clickEmptyNumPay = "0";
                                }

                                item.isDepositSelectedSelected = billDetailPeriod.isSelected;

                                refreshTotal();
                            } else {
                                holder.showToalog(holder.billPeriodFeeView);
                            }

                        }
                    });
                    // The prepaid part is the period view's fee minus the arrears, clamped to 0 at
                    // 0.001 or below. For example, a fee of 500 with arrears "300.00" gives
                    // 200.00.
                    item.advancePaymentAmount = holder.billPeriodFeeView.getFee() - Float.parseFloat(item.arrearsAmount);
                    if (item.advancePaymentAmount <= 0.001) {
                        item.advancePaymentAmount = 0F;
                    }

                    holder.setYs(new DecimalFormat("#0.00").format(item.advancePaymentAmount));
                } else {

                    if (item.isSelected) {
                        holder.ivSelect.setImageResource(R.drawable.ic_pos_selected);
                    } else {
                        holder.ivSelect.setImageResource(R.drawable.ic_pos_unselected);
                    }

                }
                if (item.isDepositSelected) {
                    holder.iv_select_deposit.setImageResource(R.drawable.ic_pos_selected);
                } else {
                    holder.iv_select_deposit.setImageResource(R.drawable.ic_pos_unselected);
                }

                //点击事件回显
                if (item.clickEmptyNumPay != null && !item.clickEmptyNumPay.isEmpty()) {
                    if (item.clickEmptyNumPay.equals("0")) {

                        holder.deposit_play_money_all.setText("0元");

                        item.emptyNumPay = "0";
                    } else {
                        item.emptyNumPay = item.clickEmptyNumPay;
                        holder.deposit_play_money_all.setText(item.clickEmptyNumPay + "元");
                    }
                    refreshTotal();
                }

                // Adding deposit months passes 0 to setPeriodFee, turns the deposit checkbox on
                // and drops any period choice, so emptyNumPay from clickDepositPlay is counted as
                // a deposit. For example, months 3, 6 and 12 showing 6 move to 12.
                holder.deposit_play_add_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isSelected && item.clickIsShowAlpha) {
                            holder.billPeriodFeeView.setPeriodFee(0);

                            item.isDepositSelected = true;
                            holder.iv_select_deposit.setImageResource(R.drawable.ic_pos_selected);

                            item.clickEmptyNumPay = "0";

                            item.isDepositSelectedSelected = false;

                            holder.clickDepositPlay("add", holder.deposit_play_num.getText().toString(), item, item.arrearsMonthCount);

                            refreshTotal();
                        } else {
                            holder.showToalog(holder.iv_select_deposit);
                        }

                    }
                });

                // Mirrors the add handler, but steps to the previous deposit month, so 6 becomes 3
                // and 3 stays 3.
                holder.deposit_play_cut_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isSelected && item.clickIsShowAlpha) {
                            holder.billPeriodFeeView.setPeriodFee(0);

                            item.isDepositSelected = true;
                            holder.iv_select_deposit.setImageResource(R.drawable.ic_pos_selected);

                            item.clickEmptyNumPay = "0";

                            item.isDepositSelectedSelected = false;
                            holder.clickDepositPlay("cut", holder.deposit_play_num.getText().toString(), item, item.arrearsMonthCount);

                            refreshTotal();
                        } else {
                            holder.showToalog(holder.iv_select_deposit);
                        }

                    }
                });

                // clickNeedPlay with "add" also selects the row, so normally the new count is read
                // back from the view into mainNum. For example, showing 2 of 3 months makes
                // mainNum "3".
                holder.need_play_add_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.clickNeedPlay("add", holder.need_play_num.getText().toString(), item);

                        if (item.isSelected) {
                            item.mainNum = holder.need_play_num.getText().toString();
                            refreshTotal();
                        }
                    }
                });

                // After stepping down, the shown count becomes mainNum. If that equals the full
                // arrears count, for example with only 1 arrears month, the row is drawn fully
                // opaque again.
                holder.need_play_cut_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.clickNeedPlay("cut", holder.need_play_num.getText().toString(), item);
                        if (item.isSelected) {
                            item.mainNum = holder.need_play_num.getText().toString();
                            refreshTotal();

                            if (item.mainNum.equals(String.valueOf(item.arrearsMonthCount))) {
                                holder.translucent_view.setAlpha(1);
                            }
                        }
                    }
                });


                // Rows whose arrears parse below 0.001 hide the arrears help row.
                if (TextUtils.isEmpty(item.arrearsAmount) || Float.parseFloat(item.arrearsAmount) < 0.001) {
                    holder.llQfHelp.setVisibility(View.GONE);
                } else {
                    holder.llQfHelp.setVisibility(View.VISIBLE);
                }
                // Toggling on runs clickNeedPlay with "addclick", which keeps the count and only
                // re-checks whether it is the full count. Toggling off clears clickIsShowAlpha and
                // dims the row, which locks the deposit and period controls.
                holder.ivSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        item.isSelected = !item.isSelected;
                        refreshTotal();

                        if (item.isSelected) {
                            holder.ivSelect.setImageResource(R.drawable.ic_pos_selected);
                            holder.clickNeedPlay("addclick", holder.need_play_num.getText().toString(), item);
                        } else {
                            item.clickIsShowAlpha = false;
                            holder.ivSelect.setImageResource(R.drawable.ic_pos_unselected);
                            holder.translucent_view.setAlpha(0.5f);
                        }
                    }
                });

                // Toggling the deposit needs the full month selection. The "addclick" lookup
                // reloads emptyNumPay for the count shown without stepping. Turning it off zeroes
                // emptyNumPay and the combined text; in both cases any period choice is dropped.
                holder.iv_select_deposit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isSelected && item.clickIsShowAlpha) {
                            holder.billPeriodFeeView.setPeriodFee(0);

                            item.isDepositSelected = !item.isDepositSelected;

                            if (!holder.deposit_play_num.getText().toString().equals("")) {
                                int numState = Integer.valueOf(holder.deposit_play_num.getText().toString());
                                holder.clickDepositPlay("addclick", String.valueOf(numState), item, item.arrearsMonthCount);
                            }

                            if (item.isDepositSelected) {
                                holder.iv_select_deposit.setImageResource(R.drawable.ic_pos_selected);
                            } else {
                                item.emptyNumPay = "0";

                                holder.deposit_play_money_all.setText("0元");

                                holder.iv_select_deposit.setImageResource(R.drawable.ic_pos_unselected);
                            }

                            item.clickEmptyNumPay = "0";

                            item.isDepositSelectedSelected = false;

                            refreshTotal();
                        } else {
                            holder.showToalog(holder.iv_select_deposit);
                        }
                    }
                });

                // The dialog is created and shown right away, and queryOweDetail refreshes it with
                // the details when the response arrives.
                holder.need_play_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        m_oweFeeDialog = new OweFeeDialog(BillPayListCombineActivity.this);
                        m_oweFeeDialog.initData(Integer.valueOf(item.chargeTypeCode), item.feeItemName, item.arrearsAmount);
                        queryOweDetail(item.feeItemId, item.parkingId);
                        m_oweFeeDialog.show();
                    }
                });

                // Returns the row to month mode. The arrears and deposit panels show again only
                // when there are arrears or details, and isInput is cleared so getTotal uses the
                // month and deposit path. refreshTotal runs only when isInputNum holds something
                // other than null or a zero spelling.
                holder.select_tab_month.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.tab_layout.setBackgroundResource(R.drawable.oneself_input_money_tab1);

                        if (item.arrearsAmount.equals("") || item.arrearsAmount.equals("0") || item.arrearsAmount.equals("0.00") || item.arrearsAmount.equals("0.0")) {
                            holder.need_play_layout.setVisibility(View.GONE);
                            holder.iv_select_deposit_title.setVisibility(View.INVISIBLE);
                        } else {
                            holder.need_play_layout.setVisibility(View.VISIBLE);
                            holder.iv_select_deposit_title.setVisibility(View.VISIBLE);
                        }
                        holder.oneself_input_money.setVisibility(View.GONE);

                        if (item.details == null || item.details.size() < 1) {
                            holder.translucent_view.setVisibility(View.GONE);
                            holder.need_and_deposit.setVisibility(View.GONE);
                        } else {
                            holder.translucent_view.setVisibility(View.VISIBLE);
                            holder.need_and_deposit.setVisibility(View.VISIBLE);
                        }
                        item.isInput = false;
                        if ((item.isInputNum == null || item.isInputNum.equals("0") || item.isInputNum.equals("0.0") || item.isInputNum.equals("0.00"))) {
                        } else {
                            refreshTotal();
                        }
                        item.setMonthOrMoney("月份");
                    }
                });

                // Switches the row to custom-amount mode: the month and deposit panels are hidden,
                // and the text already in the field becomes isInputNum, so getTotal counts only
                // that amount for this item.
                holder.select_tab_money.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.tab_layout.setBackgroundResource(R.drawable.oneself_input_money_tab2);

                        holder.oneself_input_money.setVisibility(View.VISIBLE);
                        holder.need_play_layout.setVisibility(View.GONE);

                        holder.need_and_deposit.setVisibility(View.GONE);
                        holder.translucent_view.setVisibility(View.GONE);


                        item.isInput = true;
                        item.isInputNum = holder.oneself_input_num.getText().toString().trim();

                        refreshTotal();
                        item.setMonthOrMoney("金额");
                    }
                });

                holder.oneself_input_num.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Detaches the watcher a previous bind stored in the tag. Without this, a recycled
                // EditText would keep writing into the item it showed earlier and add a second
                // watcher on each bind.
                Object oldWatcher = holder.oneself_input_num.getTag(R.id.oneself_input_num);
                if (oldWatcher instanceof TextWatcher) {
                    holder.oneself_input_num.removeTextChangedListener((TextWatcher) oldWatcher);
                }
                TextWatcher inputWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Any typing puts the item in custom-input mode, even if the month tab is
                        // shown.
                        item.isInput = true;
                        String fee = item.arrearsAmount;
                        if (fee == null || fee.equals("")) {
                            fee = "0";
                        }

                        if (s != null && !s.equals("")) {
                            item.isInputNum = s.toString().trim();
                        } else {
                            item.isInputNum = "0";
                        }

                        // The cap applies only to items without deposit details. Input above the
                        // arrears is rejected: for example, typing 150 against "100.00" shows the
                        // toast, resets isInputNum to "0" and empties the field, which fires this
                        // watcher again with empty text. An unparseable entry counts as 0 here.
                        if (item.details == null || item.details.size() < 1) {
                            BigDecimal numberFee = new BigDecimal(Double.valueOf(fee));
                            BigDecimal numberInput = new BigDecimal(Double.valueOf(0));

                            if (!(item.isInputNum == null || item.isInputNum.equals(""))) {
                                try {
                                    numberInput = new BigDecimal(Double.valueOf(item.isInputNum));
                                } catch (NumberFormatException e) {
                                    numberInput = new BigDecimal(Double.valueOf(0));
                                }
                            }
                            int iss = numberInput.compareTo(numberFee);


                            if (iss > 0) {
                                ToastUtil.show("自定义缴费不能大于预缴");
                                item.isInputNum = "0";
                                holder.oneself_input_num.setText("");
                                return;
                            }
                        }

                        refreshTotal();
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                holder.oneself_input_num.setTag(R.id.oneself_input_num, inputWatcher);
                holder.oneself_input_num.addTextChangedListener(inputWatcher);
            }
        });
    }

    /**
     * "总计" is two characters, so the red span covers just the formatted amount. For example, 420.5
     * becomes 总计420.50元 with indices 2 to 8 in red.
     */
    private void refreshTotal() {
        float price = getTotal(false);
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String s = decimalFormat.format(price);
        SpannableString spannableString = new SpannableString("总计" + s + "元");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#E02020"));
        spannableString.setSpan(foregroundColorSpan, 2, s.length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTotalPrice.setText(spannableString);
    }

    /**
     * Ignores rapid repeat taps. The picker starts at index 0, and a pick only changes the
     * displayed owner name; buildImmediatePaymentReq does not read it.
     */
    private void select() {
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        BottomPicker.buildBottomPicker(this, houseOwnerNames, 0, new BottomPicker.OnItemPickListener() {
            @Override
            public void onPick(int position, String pick) {
                owner_name_tv.setText(houseOwnerNames.get(position));
            }
        });
    }


    /**
     * 友盟埋点
     * 上传pos支付方式埋点
     */
    private void umReport() {
        // One distinct label reports that label, for example every item on 月份 reports 月份, and two
        // distinct labels report 混合支付. With no labels nothing is sent, and with more than two the
        // type is the empty string.
        if (monthOrMoneySet.size() == 0) {
            return;
        }
        String states = "";
        // 一次性支付多笔时，选中的都是月份，如果有一个选择了自定义模式，上报混合支付。
        if (monthOrMoneySet.size() == 1) {
            List<String> list = new ArrayList<>(monthOrMoneySet);
            states = list.get(0);
        }
        if (monthOrMoneySet.size() == 2) {
            states = "混合支付";
        }
        UMUtils.onEventObject(this, "miniPosChannel", UMUtils.createMap("type", states));
    }
}
