/*
 * Shows the signed-in person's central-store applications as a paged, pull-to-refresh list. It
 * fetches from the outList endpoint for tab 0 and from inList for any other tab. getData builds
 * one request from the page counter, the date shown in tv_jhgd_divide and the status chosen in the
 * host activity; its callback then fills selectlist and advances mPage. Each row's buttons depend
 * on its status string and on tabId, and lead either to a detail or return screen through ARouter
 * or to cancel and delete calls that reload from page 1 on success. The fragment casts
 * getActivity() to CenterHouseMyApplyActivity, so it must be hosted by that activity.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.ck.internalcontrol.R;
import com.ck.internalcontrol.base.CKDBJHGDListBean;
import com.ck.internalcontrol.base.CkMVPBaseFragment;
import com.ck.internalcontrol.bean.ApplyListBean;
import com.ck.internalcontrol.bean.CenterHouseBaseBean;
import com.ck.internalcontrol.bean.CenterHouseBean;
import com.ck.internalcontrol.bean.CenterStoreBeseBean;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.wedgit.CodeDialog;
import com.ck.internalcontrol.wedgit.CommonDialog;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;
import com.ck.project.utilmodule.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CenterHouseMyApplyFragment extends CkMVPBaseFragment<CenterHouseMyApplyContract.View, CenterHouseMyApplyPresenter>
        implements CenterHouseMyApplyContract.View {
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    @BindView(R.id.ll_list_wsj)
    LinearLayout llListwsj;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Serves as both the date button and the holder of the chosen date; getData reads its trimmed
     * text as the create_time filter.
     */
    @BindView(R.id.tv_jhgd_divide)
    TextView tvJhgdDivide;
    /**
     * Read from the "tabId" argument; 0 selects the outList endpoint, and the tab-specific row
     * rules apply only when it is 1.
     */
    private int tabId;
    /**
     * The next page to request, not the last one loaded. A successful load increments it unless
     * all rows are in, and every reload path resets it to 1 first, while load-more calls getData
     * without touching it.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    private CommonAdapter adapter;
    /**
     * Backing rows for the adapter; getData clears it on page 1 and appends later pages, and the
     * item click handler indexes it by adapter position.
     */
    private List<ApplyListBean.DataBean.ListBean> selectlist = new ArrayList<>();
    private String userId;
    private String userToken;
    private String UserName;
    /**
     * Sent as person_no with every list, cancel and delete request.
     */
    private String centerUserID;
    @BindView(R.id.tv_sx)
    TextView tvSx;

    /**
     * Callers must pass a Bundle holding an int "tabId". onCreateView reads getArguments()
     * directly, so a fragment built without arguments fails there, and a missing key gives tab 0.
     */
    public static CenterHouseMyApplyFragment newInstance(Bundle args) {
        CenterHouseMyApplyFragment fragment = new CenterHouseMyApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Gate for results on tabs other than 0. initView sets it false and only onRefresh() on tab 1
     * sets it true, so until then inList responses stop the spinners but leave the list unchanged.
     */
    private boolean isEnableShow;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_center_house_my_apply, container, false);
        ButterKnife.bind(this, view);

        // The user values come from the "SP_PEOPLE" preferences, empty when absent. They are read
        // before initView because its first getData needs centerUserID for person_no.
        SharedPreferences sp = getContext().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        userId = sp.getString("UserId", "");
        userToken = sp.getString("UserToken", "");
        UserName = sp.getString("UserName", "");
        tabId = getArguments().getInt("tabId");

        centerUserID = sp.getString("centerUserID", "");

        initView();
        return view;
    }

    private void initView() {
        isEnableShow = false;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        mRecyclerView.setAdapter(adapter);
        // The first load runs here, before the refresh listener is attached; onUserVisible reloads
        // page 1 again later.
        getData(tabId);
        srfList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses mPage as already advanced by the previous successful response.
                getData(tabId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getData(tabId);
            }
        });
    }

    /**
     * Toggles the row's action areas: show1 is the view/cancel button, show2 return and show3
     * delete.
     */
    public void showState(BaseViewHolder holder, boolean show1, boolean show2, boolean show3, boolean show4) {

        //查看/撤销
        holder.getView(R.id.ll_chexia).setVisibility(show1 ? View.VISIBLE : View.GONE);
        //退回
        holder.getView(R.id.ll_return).setVisibility(show2 ? View.VISIBLE : View.GONE);
        //删除
        holder.getView(R.id.ll_delete).setVisibility(show3 ? View.VISIBLE : View.GONE);


        // ll_chuli_tg ends up hidden for either value of show4.
        if (show4) {
            //处理
            holder.getView(R.id.ll_chuli_tg).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_chuli_tg).setVisibility(View.GONE);
        }


    }

    /**
     * 设置适配器
     *
     */
    private void initAdapter() {
        // Rows are bound from selectlist. Every status comparison calls equals on getStatus(), so
        // each bean needs a non-null status.
        adapter = new CommonAdapter<ApplyListBean.DataBean.ListBean>(getContext(), R.layout.item_center_house_my_apply, selectlist) {

            @Override
            protected void onBindData(BaseViewHolder holder, final ApplyListBean.DataBean.ListBean bean, int position) {
                holder.getView(R.id._ly_an).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_tesk_name, bean.getIso_bn());
                holder.setText(R.id.tv_tesk_subject, bean.getStorage_name());
                holder.setText(R.id.tv_tesk_shuoming, bean.getCreate_time());
                holder.setText(R.id.tv_tesk3, bean.getMemo());

                LinearLayout ll_lockcode = (LinearLayout) holder.getView(R.id.ll_lockcode);
                // The remark caption reads as a return remark on tab 1 and as an application
                // remark on other tabs.
                if (1 == tabId)
                    holder.setText(R.id.item_tv_3, "退库备注");
                else
                    holder.setText(R.id.item_tv_3, "申请备注");
                // Only status "2" rows show the QR-code link that opens CodeDialog.
                if (bean.getStatus().equals("2"))
                    ll_lockcode.setVisibility(View.VISIBLE);
                else
                    ll_lockcode.setVisibility(View.GONE);
                TextView tv_code = holder.getTextView(R.id.tv_code);
                tv_code.setText(Html.fromHtml("<u>" + "查看二维码" + "</u>"));

                // Reset on every bind because holders are recycled. Statuses "2" and "6", and
                // several tab-1 cases, switch it to "查看", and the click handler chooses between
                // view and cancel from this text.
                holder.setText(R.id.ll_chexia_tv, "撤销");

                // Each status picks which buttons show and which badge drawable the row gets;
                // statuses outside "1" to "6" keep whatever the recycled holder last showed.
                if (bean.getStatus().equals("1")) {//待发货
                    showState(holder, true, false, false, false);
                    holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_new_dfh));
                }

                else if (bean.getStatus().equals("2")) {//待处理
                    showState(holder, true, false, false, false);
                    holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_title_dcl));
                    holder.setText(R.id.ll_chexia_tv, "查看");
                }

                else if (bean.getStatus().equals("3")) {
                    showState(holder, false, true, false, false);
                    holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_title_yck));
                }

                else if (bean.getStatus().equals("4")) {
                    showState(holder, false, true, false, false);
                    holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_title_yck));
                }

                else if (bean.getStatus().equals("5")) {//待提交
                    showState(holder, false, false, true, true);
                    holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_title_dtj));
                }

                else if (bean.getStatus().equals("6")) {//已驳回
                    holder.setText(R.id.ll_chexia_tv, "查看");
                    showState(holder, true, false, false, true);
                    holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_title_ybh));
                }

                //退库申请
                if (tabId == 1) {
                    // This block runs after the general chain, so on tab 1 it overwrites the
                    // buttons, label and badge set above for statuses "1" to "4". For example,
                    // status "3" ends with view shown and return hidden instead of the reverse.
                    // Any other status falls through to getCheck_status(), which then must be
                    // non-null.
                    if (bean.getStatus().equals("1")) {//待发货
                        showState(holder, true, false, false, false);
                        holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_new_dfh));
                    } else if (bean.getStatus().equals("2") || bean.getStatus().equals("3")) {
                        holder.setText(R.id.ll_chexia_tv, "查看");
                        showState(holder, true, false, false, true);
                        holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_new_frk));
                    } else if (bean.getStatus().equals("4")) {//已入库
                        holder.setText(R.id.ll_chexia_tv, "查看");
                        showState(holder, true, false, false, true);
                        holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_new_yrk));
                    } else if (bean.getCheck_status().equals("4")) {
                        holder.setText(R.id.ll_chexia_tv, "查看");
                        showState(holder, true, false, false, true);
                        holder.getView(R.id.iv_type).setBackground(getActivity().getResources().getDrawable(R.drawable.center_store_ybh));
                    }
                    // The linked bill number row appears only on tab 1.
                    holder.getView(R.id.yth_tv_ll).setVisibility(View.VISIBLE);
                    holder.setText(R.id.yth_tv, bean.getRel_iso_bn());
                } else {
                    holder.getView(R.id.yth_tv_ll).setVisibility(View.GONE);

                }

                //查看/撤销
                holder.getView(R.id.ll_chexia).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The decision reads the label set during binding rather than the status,
                        // so changing that label text changes the action taken.
                        if ("查看".equals(((TextView) holder.getView(R.id.ll_chexia_tv)).getText().toString().trim())) {
                            ARouter.getInstance().build("/center/apply/myapplydetail")
                                    .withString("iso_bn", bean.getIso_bn())
                                    .withString("iso_id", bean.getIso_id())
                                    .withString("type", "apply")
                                    .withString("tabId", String.valueOf(tabId)).navigation();
                        } else {
                            // Cancelling needs confirmation. Tab 1 goes to the two-argument
                            // overload (tkoutCancel) and other tabs to outCancel; both reload page
                            // 1 on success.
                            CommonDialog.showLoading(getActivity(), new CommonDialog.CustomConfirmInterface() {
                                @Override
                                public void confirmSureButtonClick() {
                                    if (tabId == 1) {
                                        cancelBill("tk", bean.getIso_bn());
                                    } else
                                        cancelBill(bean.getIso_bn());
                                }

                                @Override
                                public void confirmCancalButtonClick() {
                                }
                            }, "确定撤销当前出库申请？撤销后将无法领用物料。");
                        }
                    }
                });

                //退回
                holder.getView(R.id.ll_return).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/center/apply/applyreturn")
                                .withString("iso_bn", bean.getIso_bn())
                                .withString("iso_id", bean.getIso_id())
                                .withString("type", "return")
                                .withString("tabId", String.valueOf(tabId)).navigation();
                    }
                });

                //删除
                holder.getView(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialog.showLoading(getActivity(), new CommonDialog.CustomConfirmInterface() {
                            @Override
                            public void confirmSureButtonClick() {
                                // Drafts are deleted by iso_id, not by iso_bn.
                                draftsDel(bean.getIso_id());
                            }

                            @Override
                            public void confirmCancalButtonClick() {
                            }
                        }, "申请删除将释放对应成本中心预算！");
                    }
                });

                tv_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog gets the bill number, the tab id as a string and the storage
                        // name for the code it shows.
                        CodeDialog pdialog = new CodeDialog(getActivity());
                        pdialog.show();
                        pdialog.setCode(bean.getIso_bn(), String.valueOf(tabId), bean.getStorage_name());
                    }
                });
            }
        };
        // Status "5" rows open CenterStoreApplyAgainActivity for editing, with the bill's fields
        // and items. The items list is cast to Serializable, so it must be one. Other rows open
        // the same detail route the view button uses.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (selectlist.get(position).getStatus().equals("5")) {
                    //待提交的申请重新编辑
                    Intent intent = new Intent(getActivity(), CenterStoreApplyAgainActivity.class);
                    intent.putExtra("iso_id", selectlist.get(position).getIso_id());
                    intent.putExtra("iso_id", selectlist.get(position).getIso_id());
                    intent.putExtra("memo", selectlist.get(position).getMemo());
                    intent.putExtra("create_time", selectlist.get(position).getCreate_time());
                    intent.putExtra("project_code", selectlist.get(position).getProject_code());
                    intent.putExtra("project_name", selectlist.get(position).getProject_name());
                    intent.putExtra("selectItem", (Serializable) selectlist.get(position).getItems());
                    startActivity(intent);
                } else {
                    ARouter.getInstance().build("/center/apply/myapplydetail")
                            .withString("iso_bn", selectlist.get(position).getIso_bn())
                            .withString("iso_id", selectlist.get(position).getIso_id())
                            .withString("type", "apply")
                            .withString("tabId", String.valueOf(tabId)).navigation();
                }
            }
        });
    }

    /**
     * Fragment可见时从第一页重新加载数据
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Resetting to 1 makes the response clear selectlist instead of appending to it.
        mPage = 1;
        getData(tabId);
    }

    /**
     * Unlike the pull-to-refresh listener, this also opens the isEnableShow gate on tab 1, so
     * inList results start to appear only once this has run.
     */
    public void onRefresh() {
        if (tabId == 1)
            isEnableShow = true;
        mPage = 1;
        getData(tabId);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.tv_sx, R.id.tv_jhgd_divide})
    public void onClick(View v) {
        // The date button opens the picker, which reloads on selection; tv_sx asks the host
        // activity to show its filter view.
        if (v.getId() == R.id.tv_jhgd_divide) {
            showTimePicker();
        } else if (v.getId() == R.id.tv_sx) {
            ((CenterHouseMyApplyActivity) getActivity()).showFilterView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 refreshes on RESULT_OK and on -5. onRefresh() also enables inList
        // results for tab 1.
        if (10 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh();
            } else if (resultCode == -5) {
                onRefresh();
            }
        }
    }

    /**
     * These contract callbacks have empty bodies; this fragment's list is filled only through
     * getData's own request callbacks.
     */
    @Override
    public void getJiHuaGongDanDBListSuccess(List<CKDBJHGDListBean.ValueBean.RowsBean> rows) {
    }

    @Override
    public void getJiHuaGongDanDBListFailed() {
    }

    @Override
    public void getJiHuaGongDanYBListSuccess(List<CenterHouseBean> rows) {
    }

    @Override
    public void getJiHuaGongDanYBListFailed() {
    }

    /**
     * Builds {page, size, filter:{person_no, create_time?, status?}} and posts it to outList for
     * tab 0 or to inList otherwise. The tab argument only picks the endpoint, while row binding
     * still uses the tabId field.
     */
    private void getData(int tab) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("size", mPageSize);
        HashMap<String, Object> mapfilter = new HashMap<>();
        mapfilter.put("person_no", centerUserID);
        // Empty text or the placeholder means no date filter; trimming removes the padding spaces
        // that showTimePicker adds around the date.
        if (!"".equals(tvJhgdDivide.getText().toString().trim()) && !"选择时间".equals(tvJhgdDivide.getText().toString().trim())) {
            mapfilter.put("create_time", tvJhgdDivide.getText().toString().trim());
        }
        //设置当前点击状态
        String status = ((CenterHouseMyApplyActivity) getActivity()).centerHouseType;
        // An empty status string from the host activity means no status filter.
        if (!"".equals(status)) {
            mapfilter.put("status", status);
        }


        map.put("filter", mapfilter);
        if (tab == 0) {
            RxRequestCenter.queryData(getActivity(), RxRequestCenter.getCenterHouseApi().outList(RequestBodyWrap.wrap(map)), new RxCallBack<ApplyListBean>() {
                @Override
                public void onFailed(String code) {
                    // On failure both spinners stop and the list and mPage are kept, so the next
                    // load-more retries the same page.
                    srfList.finishLoadMore();
                    srfList.finishRefresh();
                }

                @Override
                public void onSuccess(ApplyListBean data) {
                    srfList.finishLoadMore();
                    srfList.finishRefresh();

                    if (data != null && data.getData() != null && data.getData().getList() != null) {
                        // Page 1 replaces the list, and only page 1 decides the empty view, so an
                        // empty later page leaves that view as it was.
                        if (mPage == 1) {
                            selectlist.clear();
                            if (data.getData().getList().isEmpty())
                                llListwsj.setVisibility(View.VISIBLE);
                            else
                                llListwsj.setVisibility(View.GONE);
                        }
                        selectlist.addAll(data.getData().getList());
                        adapter.notifyDataSetChanged();
                        //判断当前是否已加载全部数据
                        if (mPage * mPageSize >= data.getData().getTotal()) {
                            srfList.setNoMoreData(true);
                            srfList.finishLoadMoreWithNoMoreData();// 完全加载完毕
                        } else {
                            // Advances only when rows remain. With size 10 and total 25, pages 1
                            // and 2 move mPage to 2 and 3 (10 < 25, 20 < 25), and page 3 gives 30
                            // >= 25 and stops load-more. A total of 0 stops after page 1 and shows
                            // the empty view.
                            mPage++;
                            srfList.setNoMoreData(false);
                        }
                    }
                }
            });
        } else {
            RxRequestCenter.queryData(getActivity(), RxRequestCenter.getCenterHouseApi().inList(RequestBodyWrap.wrap(map)), new RxCallBack<ApplyListBean>() {
                @Override
                public void onFailed(String code) {
                    srfList.finishLoadMore();
                    srfList.finishRefresh();
                }

                @Override
                public void onSuccess(ApplyListBean data) {
                    srfList.finishLoadMore();
                    srfList.finishRefresh();
                    // Returning here after the spinners stop drops the response until onRefresh()
                    // has opened the gate.
                    if (!isEnableShow) return;
                    isEnableShow = true;

                    if (data != null && data.getData() != null && data.getData().getList() != null) {
                        if (mPage == 1) {
                            selectlist.clear();
                            if (data.getData().getList().isEmpty())
                                llListwsj.setVisibility(View.VISIBLE);
                            else
                                llListwsj.setVisibility(View.GONE);
                        }
                        selectlist.addAll(data.getData().getList());
                        adapter.notifyDataSetChanged();
                        //判断当前是否已加载全部数据
                        if (mPage * mPageSize >= data.getData().getTotal()) {
                            srfList.setNoMoreData(true);
                            srfList.finishLoadMoreWithNoMoreData();// 完全加载完毕
                        } else {
                            mPage++;
                            srfList.setNoMoreData(false);
                        }
                    }
                }
            });
        }
    }


    /**
     * Deletes the draft by id for this person. Only a success value of "true" reloads page 1; any
     * other reply or a failed call leaves the list as it is, with no message.
     */
    private void draftsDel(final String draftId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("person_no", centerUserID);
        map.put("id", draftId);
        RxRequestCenter.queryData(getActivity(), RxRequestCenter.getCenterHouseApi().draftsDel(RequestBodyWrap.wrap(map)), new RxCallBack<CenterStoreBeseBean>() {
            @Override
            public void onSuccess(CenterStoreBeseBean data) {
                if ("true".equals(data.getSuccess())) {
                    mPage = 1;
                    getData(tabId);
                }
            }

            @Override
            public void onFailed(String s) {
            }
        });
    }


    /**
     * Cancels an outbound bill by iso_bn through outCancel. On "true" it reloads page 1 and shows
     * a success toast, otherwise it toasts the server's error text; a transport failure is
     * ignored.
     */
    private void cancelBill(final String bill) {//iso_bn
        HashMap<String, Object> map = new HashMap<>();
        map.put("person_no", centerUserID);
        map.put("iso_bn", bill);
        RxRequestCenter.queryData(getActivity(), RxRequestCenter.getCenterHouseApi().outCancel(RequestBodyWrap.wrap(map)), new RxCallBack<CenterHouseBaseBean>() {
            @Override
            public void onSuccess(CenterHouseBaseBean data) {
                if ("true".equals(data.getSuccess())) {
                    mPage = 1;
                    getData(tabId);
                    ToastUtils.getInstance().showToast(getActivity(), "申请单撤销成功");
                } else {
                    ToastUtils.getInstance().showToast(getActivity(), data.getError());
                }
            }

            @Override
            public void onFailed(String s) {
            }
        });
    }

    /**
     * Same flow against tkoutCancel. The request body matches the one-argument overload; only the
     * endpoint and the success message differ.
     */
    private void cancelBill(String type, final String bill) {//iso_bn
        HashMap<String, Object> map = new HashMap<>();
        map.put("person_no", centerUserID);
        map.put("iso_bn", bill);
        RxRequestCenter.queryData(getActivity(), RxRequestCenter.getCenterHouseApi().tkoutCancel(RequestBodyWrap.wrap(map)), new RxCallBack<CenterHouseBaseBean>() {
            @Override
            public void onSuccess(CenterHouseBaseBean data) {
                if ("true".equals(data.getSuccess())) {
                    mPage = 1;
                    getData(tabId);
                    ToastUtils.getInstance().showToast(getActivity(), "退库单撤销成功");
                } else {
                    ToastUtils.getInstance().showToast(getActivity(), data.getError());
                }
            }

            @Override
            public void onFailed(String s) {
            }
        });
    }


    //===================================日期=============================================
    private void showTimePicker() {

        // The picker opens on the current time and is limited to the range between startDate and
        // endDate.
        Calendar selectedDate = Calendar.getInstance();//当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2021, 0, 1, 0, 0, 0);
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE),
                startDate.get(Calendar.HOUR_OF_DAY), startDate.get(Calendar.MINUTE) + 0, startDate.get(Calendar.SECOND));
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 0, 1, 0, 0, 0);
        TimePickerBuilder pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The date is written as yyyy-MM-dd with one space on each side, and getData trims
                // it before use. Page 1 is then reloaded so the filter applies from the start.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String created_time = sdf.format(date);
                tvJhgdDivide.setText(" " + created_time + " ");
                mPage = 1;
                getData(tabId);
            }
        });
        // Only the year, month and day columns are shown (the first three flags), so no time of
        // day is chosen.
        pvTime.setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).setRangDate(startDate, endDate).setDate(selectedDate).build().show();
    }
    //===================================日期=============================================

}
