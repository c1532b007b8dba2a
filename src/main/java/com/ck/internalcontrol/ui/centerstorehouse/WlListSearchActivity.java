/*
 * Lets the user search a branch's materials by name, page through the results and set a requested
 * count on each row, then returns the rows that have a count to the caller. Typing or the search
 * key resets to page 1 and calls getData, which posts the branch code, page and name filter and
 * ignores a success reply that is not from the latest request. Counts live on the row beans
 * themselves. Each row's plus/minus view writes its count back. When rows load, the incoming
 * "selectlist" and keptSelectList restore counts by material code. The confirm button gathers the
 * counted rows into the result.
 */
package com.ck.internalcontrol.ui.centerstorehouse;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ck.internalcontrol.R;
import com.ck.internalcontrol.R2;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.bean.CenterHouseProductListBean;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.wedgit.CenterHouseMinusAddView;
import com.ck.internalcontrol.wedgit.CenterHouseSubmitDialog;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;
import com.ck.project.utilmodule.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/center/apply/searchwl")
public class WlListSearchActivity extends BaseActivity {


    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.backParent)
    RelativeLayout backParent;
    @BindView(R2.id.headerTitle)
    TextView headerTitle;
    @BindView(R2.id.head_view)
    RelativeLayout headView;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R2.id.tv_back)
    TextView tvBack;
    @BindView(R2.id.xrv_sendworkorder_list)
    RecyclerView xrvSendworkorderList;
    @BindView(R2.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R2.id.ll_listwsj)
    LinearLayout llListwsj;


    /**
     * Set by the ARouter injector from the "act1", "act2" and "name" string extras, and null when
     * an extra is absent.
     */
    @Autowired
    public String act1;
    @Autowired
    public String act2;
    @Autowired
    String name;
    /**
     * Rows the adapter shows. A page-1 reply replaces them and later pages append, and the beans
     * here carry the counts the user sets.
     */
    private List<CenterHouseProductListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Selection handed in through the "selectlist" extra, or null. Each loaded row whose material
     * code matches one of these takes its count.
     */
    private List<CenterHouseProductListBean.DataBean.ListBean> selectlistEm;
    private CommonAdapter adapter;
    private Context mContext;
    /**
     * Next page to request. A search, refresh or first load resets it to 1, and each loaded page
     * that is not the last raises it by one.
     */
    private int mPage = 1;
    private int mPageSize = 100;
    /**
     * Raised by each getData call. A success reply whose captured number differs is discarded, so
     * a slow reply to an earlier keystroke cannot overwrite a newer result.
     */
    private int mRequestSeq = 0;

    /**
     * Empty means no name filter is sent.
     */
    private String mSearchKey = "";

    /**
     * Branch code from the "branch_bn" extra, sent in the filter of every request.
     */
    private String branch_bn;

    //用来存放选中的数据
    List<CenterHouseProductListBean.DataBean.ListBean> dialogDataShowList = new ArrayList<>();
    /**
     * Rows given a count under an earlier search and not listed now. Confirm returns them too.
     */
    private List<CenterHouseProductListBean.DataBean.ListBean> keptSelectList = new ArrayList<>();


    @Override
    protected int setContentId() {
        return R.layout.activity_search_meter;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        branch_bn = intent.getStringExtra("branch_bn");
        if (intent != null || intent.hasExtra("selectlist")) {
            // getSerializableExtra yields null when the extra is missing, and getData checks for
            // that before matching counts.
            selectlistEm = (List<CenterHouseProductListBean.DataBean.ListBean>) intent.getSerializableExtra("selectlist");
        }
        mContext = this;

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the trimmed text is non-empty.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    ivDelSearch.setVisibility(View.GONE);
                } else {
                    ivDelSearch.setVisibility(View.VISIBLE);
                }
                // Every edit starts a fresh page-1 search, including one that empties the box. An
                // empty key drops the name filter.
                doSearch(etSearch.getText().toString().trim());
            }

        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a search, but returning true consumes every editor
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(etSearch.getText().toString().trim());
                }
                return true;
            }
        });
        // Clearing the text fires afterTextChanged, which reloads the unfiltered list.
        ivDelSearch.setOnClickListener(view -> etSearch.setText(""));
        // Rows with a count of at least 1 are returned, listed now or under an earlier search.
        // Items from the incoming selection that were never loaded here are not included.
        findViewById(R.id.tv_back).setOnClickListener(view -> {
            // Kept rows come first, followed by the rows on screen with a count of at least 1.
            dialogDataShowList.clear();
            dialogDataShowList.addAll(keptSelectList);
            for (CenterHouseProductListBean.DataBean.ListBean listBean : dataList) {
                if (listBean.getSelectNum() >= 1) {
                    dialogDataShowList.add(listBean);
                }
            }
            Intent intent1 = new Intent();
            // The list is an ArrayList, so the Serializable cast holds. The caller gets result
            // code 123 with the rows under "selectbean".
            intent1.putExtra("selectbean", (Serializable) dialogDataShowList);
            setResult(123, intent1);
            finish();
        });
        // Leaving this way sets no result, so the caller sees the default RESULT_CANCELED.
        findViewById(R.id.backParent).setOnClickListener(view -> {
            finish();
        });
        // Builds the adapter and requests page 1. Setting the hint afterwards does not change the
        // text, so no extra search runs.
        initView();
        etSearch.setHint("请输入物料名称或编码");
        tvBack.setText("确认");
    }


    /**
     * @des   搜索
     **/
    private void doSearch(String mSearchKey) {
        // Stores the key that getData reads for the name filter, then reloads from page 1.
        this.mSearchKey = mSearchKey;
        mPage = 1;
        getData(mPage, mPageSize);
    }

    /**
     * @des  列表数据
     **/
    private void initView() {

        // The adapter holds dataList itself, so getData only has to change that list and call
        // notifyDataSetChanged.
        adapter = new CommonAdapter<CenterHouseProductListBean.DataBean.ListBean>(this,
                R.layout.item_center_house_select_wl, dataList) {
            @Override
            protected void onBindData(final BaseViewHolder holder, final CenterHouseProductListBean.DataBean.ListBean bean, int position) {

                // Views are recycled, so every listener and tag below is set again for the bean
                // now bound.
                final CenterHouseMinusAddView addView = (CenterHouseMinusAddView) holder.getView(R.id.minus_add_view);
                //获取弹出式EditText
                final TextView item_editText = addView.getEditText();
                //点击edit小铅笔 事件（就是打开 弹出式 的edit）
                item_editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CenterHouseSubmitDialog.showLoading(WlListSearchActivity.this, new CenterHouseSubmitDialog.CustomConfirmInterface() {
                            @Override
                            public void confirmSureButtonClick(String editText) {
                                // Empty input is ignored. Text that is not an integer makes
                                // Integer.valueOf throw NumberFormatException.
                                if (editText != null && !"".equals(editText)) {
                                    //获取数量
                                    int qc1 = Integer.valueOf(editText);
                                    //MaxPoint
                                    int qc2 = TextUtils.isEmpty(bean.getUsableStore()) ? Integer.MAX_VALUE : Integer.valueOf(bean.getUsableStore());
                                    //对比,如果输入的qc1>qc2;qc1改为qc2
                                    //如果输入的qc1<qc2，不变
                                    if (qc1 > qc2) {
                                        ToastUtils.getInstance().showToast(WlListSearchActivity.this, "最大库存为" + qc2);
                                        qc1 = qc2;
                                    }
                                    Log.i("setNumberes", "afterTextChanged: " + qc1);
                                    // The row may have been rebound to another bean while the
                                    // dialog was open. The count is applied only if this text view
                                    // is still tagged with the same bean.
                                    if (item_editText.getTag() == bean) {
                                        addView.setNumberes(qc1);
                                    }


                                }
                            }

                            @Override
                            public void confirmCancalButtonClick() {
                            }
                        }, "请输入申请物料数量", false);
                    }
                });

                // The dialog's confirm check compares against this tag.
                item_editText.setTag(bean);

                //设置监听器，记录选中数量
                addView.setTextNumChangeListener(new CenterHouseMinusAddView.TextNumChangeListener() {
                    @Override
                    public void setTextNum(int num) {
                        bean.setSelectNum(num);
                    }

                });

                //初始化布局true
                addView.setEnabled(true);
                //设置最大值
                if (bean.getUsableStore() != null && !bean.getUsableStore().equals("")) {
                    addView.setMaxPoint(Integer.valueOf(bean.getUsableStore()));
                } else {
                    addView.setMaxPoint(Integer.MAX_VALUE);
                }
                //数据给个数
                if (bean.getUsableStore() != null && !bean.getUsableStore().equals("")) {
                    addView.setNumber(bean.getSelectNum(), false);
                }

                //中间edit给个tag
                addView.getTextNumber().setTag(bean);
                //＋－控件记录
                addView.setTag(bean);

                holder.setText(R.id.name, bean.getMaterial_name());
                holder.setText(R.id.code, "物料编码  " + bean.getMaterial_bn());
                holder.setText(R.id.pc, "批次号  " + bean.getBatch_number());
                holder.setText(R.id.kc, "可用库存：" + bean.getUsableStore());

            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        xrvSendworkorderList.setLayoutManager(new LinearLayoutManager(mContext));
        xrvSendworkorderList.setAdapter(adapter);
        // Load more asks for mPage, which already points at the next page after a successful load.
        // Refresh goes back to page 1.
        srfList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(mPage, mPageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage, mPageSize);
            }
        });

        // First load, with an empty search key.
        mPage = 1;
        getData(mPage, mPageSize);
    }

    /**
     * The request uses the fields mPage and mPageSize rather than the parameters, and every caller
     * passes those same values.
     */
    private void getData(int page, int size) {
        // Body shape: page, size and a filter map holding branch_bn and, for a non-empty key,
        // material_name.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", mPage);
        hashMap.put("size", mPageSize);
        HashMap<String, Object> subHash = new HashMap<>();
        subHash.put("branch_bn", branch_bn);
        if (!"".equals(mSearchKey)) {
            subHash.put("material_name", mSearchKey);
        }

        hashMap.put("filter", subHash);
        // Captured so the reply can be matched to the newest call.
        final int seq = ++mRequestSeq;

        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().getBranchProductList(RequestBodyWrap.wrap(hashMap)), new RxCallBack<CenterHouseProductListBean>() {
            @Override
            public void onSuccess(CenterHouseProductListBean data) {
                // A stale reply changes nothing, not even the refresh state; the newer call's
                // reply ends that.
                if (seq != mRequestSeq) {
                    return;
                }
                // Either a refresh or a load-more may be running, so both are ended.
                srfList.finishLoadMore();
                srfList.finishRefresh();
                // A reply without a list leaves the current rows and page as they are.
                if (data == null || data.getData() == null || data.getData().getList() == null) {
                    return;
                }
                // Page 1 replaces the list and toggles the empty view. Later pages only append.
                // Rows given a count before are kept for confirm.
                if (mPage == 1) {
                    // Rows about to be cleared keep their counts in keptSelectList. Example: row X
                    // is set to 3 under search "a", then a search for "b" moves X there. If a
                    // later reply lists X again, the loop below gives the new X a count of 3.
                    for (CenterHouseProductListBean.DataBean.ListBean listBean : dataList) {
                        if (listBean.getSelectNum() >= 1) {
                            keptSelectList.add(listBean);
                        }
                    }
                    dataList.clear();
                    // Only page 1 decides the empty view; an empty later page leaves it as it is.
                    if (data.getData().getList().isEmpty()) {
                        llListwsj.setVisibility(View.VISIBLE);
                        xrvSendworkorderList.setVisibility(View.GONE);
                    } else {
                        llListwsj.setVisibility(View.GONE);
                        xrvSendworkorderList.setVisibility(View.VISIBLE);
                    }
                }
                List<CenterHouseProductListBean.DataBean.ListBean> list = data.getData().getList();
                // Counts from the incoming selection are applied on every page, matched by
                // material code. A kept count is applied next and overrides them.
                if (selectlistEm != null && selectlistEm.size() != 0) {
                    //遍历列表
                    for (CenterHouseProductListBean.DataBean.ListBean object : list) {
                        //遍历选中的列表，填充
                        for (CenterHouseProductListBean.DataBean.ListBean selectobject : selectlistEm) {
                            if (object.getMaterial_bn().equals(selectobject.getMaterial_bn())) {
                                object.setSelectNum(selectobject.getSelectNum());
                            }
                        }
                    }
                }
                // A kept row listed again takes back its count and is no longer kept apart.
                for (CenterHouseProductListBean.DataBean.ListBean object : list) {
                    // Walking backwards lets matches be removed without skipping entries. When
                    // several kept entries match, the one nearest the front sets the final count.
                    for (int i = keptSelectList.size() - 1; i >= 0; i--) {
                        if (object.getMaterial_bn().equals(keptSelectList.get(i).getMaterial_bn())) {
                            object.setSelectNum(keptSelectList.remove(i).getSelectNum());
                        }
                    }
                }
                // Beans added here are the same objects the adapter binds, so counts set later go
                // straight into them.
                dataList.addAll(list);
                adapter.notifyDataSetChanged();
                // Total arrives as a string. Example with size 100 and total 250: after page 1,
                // 100 < 250, so mPage becomes 2; after page 3, 300 ≥ 250 ends loading.
                if (mPage * mPageSize >= Integer.valueOf(data.getData().getTotal())) {
                    srfList.setNoMoreData(true);
                    srfList.finishLoadMoreWithNoMoreData();
                } else {
                    mPage++;
                    srfList.setNoMoreData(false);
                }
            }

            @Override
            public void onFailed(String message) {
                // On failure the list and mPage stay as they were, so load more retries the same
                // page.
                srfList.finishLoadMore();
                srfList.finishRefresh();
            }

        });
    }


}
