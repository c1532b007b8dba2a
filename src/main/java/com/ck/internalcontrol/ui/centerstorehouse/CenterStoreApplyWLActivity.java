/*
 * Lets the user pick quantities of materials from a branch's stock list and hands the picks back
 * to the caller. Rows are fetched 100 at a time for the branch_bn extra and appended to
 * dataShowList, which is both the adapter's list and the one place selection is kept, through each
 * row's selectNum. Quantities change through each row's minus/add control, a typed-input dialog
 * capped at usable stock, the cart dialog, or the search screen's result, and every change is
 * written back onto those same beans. Submitting, from the button or the cart, returns every row
 * with selectNum of at least 1 under "selectlist" with result code 123.
 */
package com.ck.internalcontrol.ui.centerstorehouse;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ck.internalcontrol.R;
import com.ck.internalcontrol.base.CkBaseActivity;
import com.ck.internalcontrol.bean.CenterHouseProductListBean;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.wedgit.CenterHouseMinusAddView;
import com.ck.internalcontrol.wedgit.CenterHouseSubmitDialog;
import com.ck.internalcontrol.wedgit.dialog.ShoppingCartDialog;
import com.ck.internalcontrol.wedgit.filterview.CenterHouseBottomPickerAgain;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Besides this ARouter path, the screen reads branch_bn and putselectlist straight from the intent
 * in initView; only iso_bn, iso_id and type go through injection.
 */
@Route(path = "/center/apply/wllist")
public class CenterStoreApplyWLActivity extends CkBaseActivity<CenterHouseContract.View, CenterHousePresenter> implements CenterHouseContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.select_list)
    TextView select_list;
    private ShoppingCartDialog shoppingCartDialog;
    private CenterHouseBottomPickerAgain centerHouseBottomPicker;
    /**
     * Same list object the adapter displays, so it must be changed in place and followed by a
     * notify call; each bean's selectNum is the selection state read on submit.
     */
    List<CenterHouseProductListBean.DataBean.ListBean> dataShowList = new ArrayList<>();
    /**
     * Scratch list rebuilt from dataShowList before each cart display or result; it holds
     * references to the same beans, not copies.
     */
    List<CenterHouseProductListBean.DataBean.ListBean> dialogDataShowList = new ArrayList<>();
    /**
     * Cleared and passed to mPresenter.setCatNumber with the rows on every quantity change; its
     * contents are what the search screen receives as "selectlist".
     */
    List<CenterHouseProductListBean.DataBean.ListBean> sendSarch = new ArrayList<>();
    int ckSelectID = 0;
    @Autowired
    String iso_bn;
    @Autowired
    String iso_id;
    @Autowired
    String type;

    /**
     * Items the caller already picked. Their quantities are copied onto matching fetched rows by
     * material_bn and batch number.
     */
    private List<CenterHouseProductListBean.DataBean.ListBean> putselectlist = new ArrayList<>();
    /**
     * Stays empty when the intent has no branch_bn extra; it is sent as the only filter of every
     * list request.
     */
    private String branch_bn = "";
    private CommonAdapter adapter;
    // material codes of the items passed in as already selected
    public ArrayList<String> material_bn_list = new ArrayList<>();
    /**
     * Next page to request, counted from 1; getData advances it only after a successful reply that
     * still leaves rows to load.
     */
    private int mPage=1;
    private int mPageSize=100;

    @Override
    protected int setContentId() {
        return R.layout.activity_center_house_apply_wl_list;
    }

    /**
     * Intent extras must be read before getData, because the request filter uses branch_bn and the
     * reply handler matches against material_bn_list and putselectlist.
     */
    @Override
    protected void initView() {
        headerTitle.setText("物料选择");
        ivAction.setImageResource( R.drawable.ic_white_search);
        ivAction.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("branch_bn")) {
            branch_bn = intent.getStringExtra("branch_bn");
        }
        if (intent != null && intent.hasExtra("putselectlist")) {
            // If the extra holds null this becomes null, which the guard below and the size check
            // in getData both tolerate.
            putselectlist = (List<CenterHouseProductListBean.DataBean.ListBean>) intent.getSerializableExtra("putselectlist");
        }
        // Within this class only the size of this list is read later, as a flag that preselected
        // items exist.
        material_bn_list.clear();
        if (!(putselectlist == null || putselectlist.size() == 0)) {
            for (CenterHouseProductListBean.DataBean.ListBean bean : putselectlist) {
                material_bn_list.add(bean.getMaterial_bn());
            }
        }
        // The activity is registered here but replaced by the next setOnRefreshLoadMoreListener
        // call, so paging runs through the anonymous listener below.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setEnableRefresh(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        mRecyclerView.setAdapter(adapter);
        getData();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts paging from page 1; the reply is still appended to whatever rows
                // dataShowList already holds, like a load-more page.
                mPage = 1;
                getData();
            }
        });
    }

    /**
     * All three buttons read the selection from dataShowList rather than from the cart, so rows
     * with selectNum 0 are never returned or shown in the cart.
     */
    @OnClick({R.id.select_list, R.id.tv_submit,R.id.iv_action})
    public void onClick(View view) {
        if (view.getId() == R.id.select_list) {
            dialogDataShowList.clear();
            for (CenterHouseProductListBean.DataBean.ListBean bean : dataShowList) {
                if (bean.getSelectNum() >= 1) {
                    dialogDataShowList.add(bean);
                }
            }
            // The callback covers three cases: submit returns the picks exactly like tv_submit,
            // delete zeroes every row, and otherwise num is applied to the row matching
            // material_bn.
            shoppingCartDialog = new ShoppingCartDialog(CenterStoreApplyWLActivity.this, dialogDataShowList, new ShoppingCartDialog.OnItemPickListener() {
                @Override
                public void onPick(boolean delete, int num, String material_bn, boolean submit) {
                    if (submit) {
                        dialogDataShowList.clear();
                        for (CenterHouseProductListBean.DataBean.ListBean bean : dataShowList) {
                            if (bean.getSelectNum() >= 1) {
                                dialogDataShowList.add(bean);
                            }
                        }
                        Intent intent = new Intent();
                        intent.putExtra("selectlist", (Serializable) dialogDataShowList);
                        // Callers recognise the picks by result code 123 and the "selectlist"
                        // extra.
                        setResult(123, intent);
                        finish();
                    } else {
                        if (delete) {
                            // The cart count is refreshed with a null row list before the rows
                            // themselves are zeroed.
                            mPresenter.setCatNumber(select_list, null, sendSarch);
                            for (CenterHouseProductListBean.DataBean.ListBean bean : dataShowList) {
                                bean.setSelectNum(0);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // Only the first row with that material_bn is updated: with rows
                            // A/batch1 then A/batch2 and num 3 for A, just A/batch1 becomes 3.
                            for (int i = 0; i < dataShowList.size(); i++) {
                                if (dataShowList.get(i).getMaterial_bn() != null && material_bn != null && dataShowList.get(i).getMaterial_bn().equals(material_bn)) {
                                    dataShowList.get(i).setSelectNum(num);
                                    adapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }

                }
            });

            shoppingCartDialog.show();
        } else if (view.getId() == R.id.tv_submit) {
            dialogDataShowList.clear();
            for (CenterHouseProductListBean.DataBean.ListBean bean : dataShowList) {
                if (bean.getSelectNum() >= 1) {
                    dialogDataShowList.add(bean);
                }
            }
            Intent intent = new Intent();
            intent.putExtra("selectlist", (Serializable) dialogDataShowList);
            setResult(123, intent);
            finish();
        }else if (view.getId() == R.id.iv_action){
            Intent intent = new  Intent(this, WlListSearchActivity.class);
            intent.putExtra("branch_bn",branch_bn);
            intent.putExtra("selectlist", (Serializable) sendSarch);
            // Request code 998 is what onActivityResult checks to merge the search picks.
            startActivityForResult(intent, 998);
        }
    }

    /**
     * dataShowList is cleared here and the adapter keeps that same list, so rows added later by
     * getData or onActivityResult appear after a notify call.
     */
    private void initAdapter() {
        dataShowList.clear();
        adapter = new CommonAdapter<CenterHouseProductListBean.DataBean.ListBean>(this.getContext(), R.layout.item_center_house_select_wl, dataShowList) {
            @Override
            protected void onBindData(BaseViewHolder holder, final CenterHouseProductListBean.DataBean.ListBean bean, int position) {
                CenterHouseMinusAddView addView = holder.getView(R.id.minus_add_view);
                TextView item_editText = addView.getEditText();
                // Tapping the count opens an input dialog instead of editing in place; the
                // listener is re-created on every bind and captures this bind's bean and views.
                item_editText.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        CenterHouseSubmitDialog.showLoading(CenterStoreApplyWLActivity.this, new CenterHouseSubmitDialog.CustomConfirmInterface() {
                            @Override
                            public void confirmSureButtonClick(String input) {
                                if(input!=null&&!"".equals(input)){
                                    int number =  Integer.valueOf(input);
                                    // Input above usable stock is clamped: with usable store "50"
                                    // and input 80, a toast shows the maximum and 50 is applied.
                                    // Without a usable store value no cap is applied here.
                                    if (bean.getUsableStore()!= null && !bean.getUsableStore().equals("")) {
                                    int maxPoint = Integer.valueOf(bean.getUsableStore());
                                    if(number>maxPoint){
                                        ToastUtils.getInstance().showToast(CenterStoreApplyWLActivity.this,"最大库存为"+maxPoint);
                                        number =  Integer.valueOf(maxPoint);
                                    }
                                    }
                                    // the row view may have been rebound to another item meanwhile
                                    if (item_editText.getTag() == bean) {
                                        addView.setNumberes(number);

                                    }
                                }
                            }

                            @Override
                            public void confirmCancalButtonClick() {

                            }
                        }, "请输入" + "申请物料数量", false);
                    }

                });
                // Tagging the text view with its bean lets the dialog callback above detect that
                // the recycled row now shows a different item.
                item_editText.setTag(bean);
                addView.setTextNumChangeListener(new CenterHouseMinusAddView.TextNumChangeListener() {
                    @Override
                    public void setTextNum(int number) {
                        // The quantity is stored on the bean itself, so it survives row recycling
                        // and is what submit and the cart read.
                        bean.setSelectNum(number);
                        sendSarch.clear();
                        // The cart count is recomputed over all rows on every single change.
                        mPresenter.setCatNumber(select_list, dataShowList, sendSarch);
                    }
                });

                addView.setEnabled(true);
                // A null or empty usable-store string clears the maximum.
                if (bean.getUsableStore()!= null && !bean.getUsableStore().equals("")) {
                    addView.setMaxPoint(Integer.valueOf(bean.getUsableStore()));
                } else {
                    addView.setMaxPoint(Integer.MAX_VALUE);
                }
                // Restores the bean's stored quantity, so a recycled row does not keep the
                // previous item's count.
                addView.setNumber(bean.getSelectNum(), false);

                addView.setTag(bean);
                holder.setText(R.id.name, bean.getMaterial_name());
                holder.setText(R.id.code, "物料编码  " + bean.getMaterial_bn());
                holder.setText(R.id.pc, "批次号  " + bean.getBatch_number());
                // A null usable store prints as the text null, since string concatenation renders
                // null that way.
                holder.setText(R.id.kc, "可用库存：" + bean.getUsableStore());
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any result code is accepted; only request 998 with a "selectbean" extra changes
        // anything.
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode ==998){
           if(data==null){
               return;
           }
            if (data != null && data.hasExtra("selectbean")) {
                List<CenterHouseProductListBean.DataBean.ListBean> dataLists = (List<CenterHouseProductListBean.DataBean.ListBean>) data.getSerializableExtra("selectbean");
                if(dataLists==null){
                    return;
                }
                // Search picks are matched by material_bn alone, unlike getData, which also
                // compares batch number. Every row of that material gets the picked quantity, and
                // a pick with no matching row is appended as a new row.
                for (CenterHouseProductListBean.DataBean.ListBean bean : dataLists) {
                    // Works as a flag: 0 means no row matched, -1 that at least one did.
                    int index=0;
                    for (CenterHouseProductListBean.DataBean.ListBean beanBase : dataShowList) {
                        if(bean.getMaterial_bn().equals(beanBase.getMaterial_bn())){
                            index=-1;
                            beanBase.setSelectNum(bean.getSelectNum());
                        }
                    }
                    if(index!=-1){
                        dataShowList.add(bean);
                    }
                }
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Posts page, size and a filter holding branch_bn to getBranchProductList; the reply is
     * appended to dataShowList and the paging state updated.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("size", mPageSize);
        HashMap<String, Object> mapfilter = new HashMap<>();
        mapfilter.put("branch_bn", branch_bn);
        map.put("filter", mapfilter); 
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().getBranchProductList(RequestBodyWrap.wrap(map)), new RxCallBack<CenterHouseProductListBean>() {
            @Override
            public void onFailed(String message) {
                // Both indicators are stopped on either outcome; a failed page leaves mPage
                // unchanged, so the next load-more asks for it again.
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishRefresh();
            }
            @Override
            public void onSuccess(CenterHouseProductListBean result) {
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishRefresh();
                // An empty reply also leaves mPage as it is.
                if(result==null||result.getData()==null||result.getData().getList()==null){
                    return;
                }
                if (mPage==1&&dataShowList.size()<1) {
                    dataShowList.clear();
                }
                List<CenterHouseProductListBean.DataBean.ListBean> list = result.getData().getList();
                // A non-empty material_bn_list implies putselectlist is non-null and non-empty,
                // which the loop below depends on.
                if(material_bn_list.size()>=1){
                    for (CenterHouseProductListBean.DataBean.ListBean bean : list) {
                        boolean cantrain=true;
                        for (CenterHouseProductListBean.DataBean.ListBean beans : putselectlist) {
                            // A preselected item matches only on both material code and batch;
                            // TextUtils.equals counts two null batches as equal. With A/B1
                            // preselected at 5, the fetched A/B1 row shows 5 and A/B2 keeps its
                            // own count.
                            if(beans.getMaterial_bn().equals(bean.getMaterial_bn()) && TextUtils.equals(beans.getBatch_number(), bean.getBatch_number())){
                                bean.setSelectNum(beans.getSelectNum());
                                // Each fetched row is added exactly once, whether or not it
                                // matched.
                                dataShowList.add(bean);
                                cantrain=false;
                                break;
                            }
                        }
                        if(cantrain){
                            dataShowList.add(bean);
                        }
                    }
                }else{
                    dataShowList.addAll(list);
                }
                adapter.notifyDataSetChanged();
                // Total arrives as a string. With total "250": page 1 gives 100 < 250, so mPage
                // becomes 2; page 2 gives 200, so 3; page 3 gives 300 ≥ 250 and load-more is
                // closed.
                if (mPage * mPageSize >= Integer.valueOf(result.getData().getTotal())) {
                    mRefreshLayout.setNoMoreData(true);
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mPage+=1;
                    mRefreshLayout.setNoMoreData(false);
                }
            }
        });
    }

    /**
     * Presenter loading callbacks are left empty; progress shows only through the refresh layout.
     */
    @Override
    public void showingLoad() {
    }

    @Override
    public void dismissLoad() {
    }

    /**
     * Paging is served by the anonymous listener set in initView, which replaces this one.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }
}
