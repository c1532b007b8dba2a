/*
 * Lists customer enquiry tickets with paging. PageHelper asks the presenter for pages using the
 * current plot id, category, status and user id. The presenter's success callback hands rows back
 * to the helper, and its failure callback only stops the refresh layout. Those four filter fields
 * are shared state: the plot chooser, the filter panel and WXMode each overwrite some of them and
 * then call refresh. Tapping a row opens the ticket's web detail page.
 */
package com.example.shimaostaff.kehuwenxunlist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.KeHuWenXunBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.filter.SMFilterItem;
import com.example.shimaostaff.filter.SMFilterView;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.TimeUtil;
import com.example.shimaostaff.view.DropdownButton;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.example.shimaostaff.view.shaixuan.KHWX.KHWX_LayerView2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.Map;

/**
 * 客户问询列表
 */
public class KeHuWenXunListActivity extends MVPBaseActivity<KeHuWenXunListContract.View, KeHuWenXunListPresenter>
        implements KeHuWenXunListContract.View, KHWX_LayerView2.CallBackListener_Layer {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.wx_db_cate)
    DropdownButton wxDbCate;
    @BindView(R.id.wx_db_state)
    DropdownButton wxDbState;
    @BindView(R.id.xrv_kehuwenxun_list)
    RecyclerView xrvKehuwenxunList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.tv_gdkhwx_divide)
    DropdownButton tvGdkhwxDivide;
    @BindView(R.id.wx_db_me)
    DropdownButton wxDbMe;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.filter_view)
    SMFilterView m_filterView;

    /**
     * An empty string is the unset value for each criterion. The data-source lambda reads these
     * fields each time a page is requested, so any change takes effect on the next refresh.
     */
    private String divideName = "";
    private String divideId = "";
    private String wxCate = "";
    private String wxStatus = "";
    /**
     * Starts empty, but onCreate sets it to the signed-in user's id, so the first load passes that
     * id until a filter replaces it.
     */
    private String wxUserId = "";

    private PageHelper pageHelper;
    private CommonAdapter<KeHuWenXunBean.RowsBean, AdapterHolder> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kehuwenxunlist);
        ButterKnife.bind(this);
        wxUserId = MyApplication.get().userId();
        // The placeholder stays until a plot is chosen, and onActivityResult puts it back when the
        // choice is cleared.
        tvGdkhwxDivide.setText("地块");
        init();
        // Taps on single items in the panel do nothing here. Only a completed filter reloads the
        // list.
        m_filterView.setCallback(new SMFilterView.SMFilterViewInterface() {
            @Override
            public void onItemClicked(SMFilterItem item) {

            }

            @Override
            public void onFilter(Map<String, Object> filterMap) {
                // The selections are read from the view's getItemSelected rather than from the
                // filterMap argument.
                onFilterAction(m_filterView.getItemSelected());
            }
        });
        m_filterView.updateType(9, "");
    }

    private void init() {
        adapter = new CommonAdapter<>(this, AdapterHolder.class);
        // Each bind sets the row's click listener again with the current bean, so a recycled row
        // opens the ticket it now shows.
        adapter.setOnBindListener((position, bean, holder) -> holder.setupActionListener(bean));
        // init runs in onCreate, before the first onResume, so pageHelper exists when refresh is
        // first called.
        pageHelper = new PageHelperBuilder<KeHuWenXunBean.RowsBean>()
                .setDataSource((page, pageSize) -> mPresenter.getlistByResourceList(page, pageSize, divideId, wxCate, wxStatus, wxUserId))
                .setRecyclerView(xrvKehuwenxunList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after returning from the detail page.
        pageHelper.refresh();
    }

    @OnClick({R.id.iv_back, R.id.tv_gdkhwx_divide, R.id.tv_sx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_gdkhwx_divide:
                // Request code 10 is the one onActivityResult checks to recognise the plot
                // chooser's answer.
                startActivityForResult(new Intent(this, BlockChooseActivity.class), 10);
                break;
            case R.id.tv_sx:
                m_filterView.animationShowout();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 10) return;
        // RESULT_OK carries the chosen plot's name and id under DiKuaiValue and DiKuaiID.
        if (resultCode == RESULT_OK) {
            divideName = data.getStringExtra("DiKuaiValue");
            divideId = data.getStringExtra("DiKuaiID");
            tvGdkhwxDivide.setText(divideName);
            onFilterAction(m_filterView.getItemSelected());
        } else if (resultCode == -5) {
            divideName = "";
            divideId = "";
            tvGdkhwxDivide.setText("地块");
            onFilterAction(m_filterView.getItemSelected());
        }
    }

    /**
     * A missing key resets that criterion to "", and wxStatus is left untouched. For example, a
     * selection holding only "3" mapped to X sets wxCate to X and empties wxUserId, which drops
     * the user id set in onCreate.
     */
    private void onFilterAction(Map<String, Object> selData) {
        wxCate = selData.containsKey("3") ? (String) selData.get("3") : "";
        wxUserId = selData.containsKey("25") ? (String) selData.get("25") : "";
        pageHelper.refresh();
    }

    /**
     * Replaces category, status and user together. The plot filter is kept.
     */
    @Override
    public void WXMode(String cate, String state, String userId) {
        wxCate = cate;
        wxStatus = state;
        wxUserId = userId;
        pageHelper.refresh();
    }

    @Override
    public void getlistByResourceListSuccess(KeHuWenXunBean keHuWenXunBean) {
        // Passes the page number and rows from the reply back to the helper that asked for them.
        pageHelper.handleResult(keHuWenXunBean.page, keHuWenXunBean.rows);
    }

    @Override
    public void getlistByResourceListFailed() {
        // Both animations are stopped because either a pull-to-refresh or a load-more may have
        // started the failed request.
        srfList.finishRefresh();
        srfList.finishLoadMore();
    }

    /**
     * Uses the complaint list's row layout and writes enquiry captions over its labels on each
     * bind.
     */
    @LayoutId(R.layout.recycle_kehutslist)
    public static class AdapterHolder extends CommonHolder<KeHuWenXunBean.RowsBean> {
        @ViewId(R.id.tv_f_order_no)
        TextView tvFOrderNo;
        @ViewId(R.id.tv_f_xingzhi)
        TextView tvXingzhi;
        @ViewId(R.id.item_tv_time)
        TextView itemTvTime;
        @ViewId(R.id.item_tv_tstype)
        TextView itemTvTstype;
        @ViewId(R.id.tv_f_tsren)
        TextView tvTsRen;
        @ViewId(R.id.iv_status_type)
        ImageView ivStatusType;
        @ViewId(R.id.item_tv_content)
        TextView itemTvContent;
        @ViewId(R.id.item_tv_1)
        TextView itemTv1;
        @ViewId(R.id.item_tv_2)
        TextView itemTv2;
        @ViewId(R.id.item_tv_3)
        TextView itemTv3;
        @ViewId(R.id.item_tv_4)
        TextView itemTv4;

        @Override
        public void bindData(KeHuWenXunBean.RowsBean bean) {
            itemTv1.setText("工单编号");
            itemTv2.setText("地块");
            itemTv3.setText("问询人");
            itemTv4.setText("问询内容");
            itemTvTime.setText(TimeUtil.yearMonthDayHourMin.format(bean.wx_time));
            itemTvTstype.setText(bean.wx_cate);
            tvFOrderNo.setText(bean.wx_code);
            tvXingzhi.setText(bean.wx_dk);
            tvTsRen.setText(bean.wx_user);
            itemTvContent.setText(bean.wx_content);
            // A null state becomes "" so the switch on a String does not throw. Any other state
            // sets no icon, so the view keeps whatever image it already shows.
            switch (bean.state == null ? "" : bean.state) {
                case "added":
                    ivStatusType.setImageResource(R.drawable.work_xinshengcheng);
                    break;
                case "dealing":
                    ivStatusType.setImageResource(R.drawable.work_chulizhong);
                    break;
                case "closed":
                    ivStatusType.setImageResource(R.drawable.work_yiguanbi);
                    break;
                case "return_visiting":
                    ivStatusType.setImageResource(R.drawable.work_huifang);
                    break;
            }
        }

        public void setupActionListener(KeHuWenXunBean.RowsBean bean) {
            getItemView().setOnClickListener(v -> {
                Context context = getItemView().getContext();
                // appendQueryParameter encodes each value, so an id of "a b" is sent as id=a%20b.
                // The user's token travels in the URL as one of the parameters.
                Uri.Builder builder = Uri.parse(Constants.ticketHtmlUrl + "enquiry/commonDetail").buildUpon();
                builder.appendQueryParameter("id", bean.ID_);
                builder.appendQueryParameter("proInstId", bean.instance_id);
                builder.appendQueryParameter("userToken", MyApplication.get().userToken());
                // The ticket code and the customer_enquiry_flow key go along with the URL to the
                // web activity.
                PaiGongDanDBWebActivity.start(context, builder.toString(), bean.wx_code, "customer_enquiry_flow");
            });
        }
    }
}
