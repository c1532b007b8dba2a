/*
 * Shows one tab of the paged quality inspection list and the actions a user may take on each row.
 * A PageHelper drives paging: on refresh it calls load, which asks the presenter for a page only
 * when this fragment's tab is the activity's current one. The presenter's success callback then
 * hands that page back to the helper. Permission flags read from shared preferences, together with
 * each bean's check, complaint, review and confirm statuses, decide which row buttons appear. Row
 * actions open the detail activity, ask the presenter to prepare scoring, or post a score
 * confirmation and then refresh the list.
 */
package com.example.shimaostaff.inspectionquality.quality;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.data.BaseDataBean;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.Util;
import com.ck.internalcontrol.wedgit.CommonDialog;
import com.ck.project.utilmodule.utils.ToastUtils;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.inspectionquality.bean.QualityDetailBean;
import com.example.shimaostaff.inspectionquality.bean.QualityListBean;
import com.example.shimaostaff.inspectionquality.qualityDetail.QualityLDetailActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.example.shimaostaff.tools.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 品质检查列表
 */
public class QualityFragment extends MVPBaseFragment<QualityContract.View, QualityPresenter> implements QualityContract.View {

    @BindView(R.id.xrv_checkworkorder_list)
    RecyclerView xrvCheckworkorderList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;

    /**
     * Rows are bound by AdapterHolder; the adapter's click and bind listeners are set in initView.
     */
    private CommonAdapter<QualityDetailBean, AdapterHolder> adapter;
    /**
     * Null until initView runs from onCreateView; it issues every page load and is the target of
     * every list refresh.
     */
    public PageHelper pageHelper;
    private int requestPosition = 0;//刷新请求列表
    /**
     * Read from the "tabId" argument; it is sent as the presenter's flag, and a value of 2 hides
     * every row's buttons.
     */
    int tabId = 0;
    private List<QualityDetailBean> localList = new ArrayList<>();
    private boolean refreshFlag = false;
    private String divideID;//地块id
    private String userId;
    private String userName;
    /**
     * act1, act2 and act3 hold the filter values from onRefresh and are passed as settingId,
     * yearDate and turnsNo on each page request; they stay null until onRefresh is first called.
     */
    private String act1;
    private String act2;
    private String act3;
    /**
     * Raw permission string from shared preferences; each flag below becomes true when the string
     * contains the named key as a substring, so the empty default leaves them all false.
     */
    private String nk_permission;
    boolean reviewScore = false;

    private boolean zbCheck = false; // true 拥有针对大区项目经理审核项目经理的权限，
    boolean checkScore = false; // true 拥有分数核算权限

    boolean confirmScore = false;
    private boolean scoreSee = false;

    /**
     * The bundle must carry "tabId" and "dkid", because onCreateView reads both from the
     * arguments.
     */
    public static QualityFragment newInstance(Bundle args) {
        QualityFragment fragment = new QualityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isResumeRefresh = false; //页面是否可见并刷新数据

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View contentView = inflater.inflate(R.layout.fragment_inspection, container, false);
        ButterKnife.bind(this, contentView);
        tabId = getArguments().getInt("tabId");
        divideID = getArguments().getString("dkid");
        // Missing preference values fall back to an empty string rather than null.
        userId = SPUtil.getString("UserId", "");
        userName = SPUtil.getString("UserName", "");
        // initView needs the bound views and userId, so it runs after ButterKnife.bind and the
        // preference reads.
        initView();
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is refreshed on every resume, but only while BaseState.NET_ENBLE is true.
        if (BaseState.NET_ENBLE) {
            isResumeRefresh = true;
            if (pageHelper != null) {
                pageHelper.refresh();
            }
        }
    }

    /**
     * Reads the permissions, then builds the adapter with its listeners, and last builds the
     * PageHelper, which takes the adapter, recycler, refresh layout and empty view.
     */
    private void initView() {
        nk_permission = SPUtil.getString("NK_PERMISSION", "");
        if (nk_permission.contains("review_score")) reviewScore = true;
        if (nk_permission.contains("zb_check")) zbCheck = true;
        nk_permission.contains("area_check");
        if (nk_permission.contains("check_score")) checkScore = true;
        if (nk_permission.contains("confirm_score")) confirmScore = true;
        if(nk_permission.contains("score_see"))scoreSee = true;

        refreshFlag = false;
        // 初始化adapter
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        // Tapping a row opens the detail activity with fromType "0" and isReview true; targetYear
        // travels as a string.
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<QualityDetailBean>() {
            @Override
            public void onClick(int pos, QualityDetailBean bean) {
                Bundle bundle = new Bundle();
                bundle.putString("fromType", String.valueOf(0));
                bundle.putString("settingId", bean.getSettingId());
                bundle.putString("auditTurnsId", bean.getAuditTurnsId());
                bundle.putString("id", bean.getId());
                bundle.putString("targetYear", String.valueOf(bean.getTargetYear()));
                bundle.putBoolean("isReview", true);
                Util.readyGo(getContext(), QualityLDetailActivity.class, bundle);
            }
        });
        // Listeners are set again on every bind because a holder is reused for other beans, and
        // each lambda must capture the current mData.
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<QualityDetailBean, AdapterHolder>() {
            @Override
            public void onBind(int i, QualityDetailBean mData, AdapterHolder adapterHolder) {
                //有一个就显示
                if (reviewScore || checkScore || confirmScore) {
                    adapterHolder.setButton(mData, checkScore, reviewScore, confirmScore);
                } else {
                    adapterHolder.button_ll.setVisibility(View.GONE);
                }
                //评分
                adapterHolder.act_pingfen.setOnClickListener(v ->
                        mPresenter.initProjectItem(mData));
                //确认分数
                adapterHolder.act_1.setOnClickListener(v -> {
                    // The confirmation is posted only from the dialog's sure button; cancelling
                    // does nothing.
                    CommonDialog.showLoading(getContext(), new CommonDialog.CustomConfirmInterface() {
                                @Override
                                public void confirmSureButtonClick() {
                                    confirmScore(getContext(), mData.getId());
                                }

                                @Override
                                public void confirmCancalButtonClick() {

                                }
                            }
                            , "是否确认得分？"
                    );
                });
                //投诉复核
                adapterHolder.act_3.setOnClickListener(v -> {
                    // Complaint review opens the same detail activity as a row tap, but with
                    // fromType "9".
                    Bundle bundle = new Bundle();
                    bundle.putString("fromType", String.valueOf(9));
                    bundle.putString("settingId", mData.getSettingId());
                    bundle.putString("auditTurnsId", mData.getAuditTurnsId());
                    bundle.putString("id", mData.getId());
                    bundle.putString("targetYear", String.valueOf(mData.getTargetYear()));
                    bundle.putBoolean("isReview", true);
                    Util.readyGo(getContext(), QualityLDetailActivity.class, bundle);
                });
                // This runs after setButton, so on tab 2 the button row is hidden whatever the
                // permissions and statuses.
                if (2 == tabId) {
                    adapterHolder.button_ll.setVisibility(View.GONE);
                }
            }
        });
        // load receives page and rows from the helper, and the page comes back through
        // getQualityListSuccess as a QualityListBean.
        pageHelper = new PageHelperBuilder<QualityListBean>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int rows) {
                        // The pull-to-refresh spinner stops as soon as loading starts; the final
                        // true argument asks the presenter to show its own loading tip instead.
                        srfList.finishRefresh();
                        // Only the fragment whose "tabId" argument equals the host
                        // QualityListActivity's current position sends a request. For example,
                        // tabId 1 with position 0 makes load do nothing. The cast requires the
                        // host to be QualityListActivity.
                        if (getArguments().getInt("tabId") == ((QualityListActivity) getActivity()).getCurrentPosition()) {
                            mPresenter.getCenterHandleStartBill(tabId, page, rows, userId, divideID, act1, act2, act3, true);
                        }
                    }
                })
                .setRecyclerView(xrvCheckworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // A pending refresh runs once when the fragment becomes visible, and the flag is cleared
        // either way.
        if (refreshFlag && pageHelper != null) {
            pageHelper.refresh();
        }
        refreshFlag = false;
    }

    /**
     * Stores the new filter, with the project id replacing the "dkid" argument, then reloads;
     * requestPosition only records the caller's position.
     */
    public void onRefresh(int position, String ProjectId, String actProjectId, String actYear, String actTurns) {
        requestPosition = position;
        divideID = ProjectId;
        act1 = actProjectId;
        act2 = actYear;
        act3 = actTurns;
        if (pageHelper != null) {
            pageHelper.refresh();
        }
    }

    @Override
    public void getQualityListSuccess(QualityListBean listBean) {
       if(loadingDialog!=null){
           loadingDialog.dismiss();
       }

        srfList.finishRefresh();
        // Feeds the returned page number and rows back to the helper that issued load.
        pageHelper.handleResult(listBean.getPage(), listBean.getRows());
    }

    @Override
    public void getQualityListFailed() {
        srfList.finishRefresh();
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean baseResponse) {
        srfList.finishRefresh();
        // A null response is ignored. Otherwise the message is always shown, and the list reloads
        // only when isState() is true.
        if (baseResponse != null) {
            if (baseResponse.isState() && pageHelper != null) {
                pageHelper.refresh();
            }
            ToastUtil.show(baseResponse.getMessage());
        }
    }

    @Override
    public void centerAcceptBillFailed() {
        srfList.finishRefresh();
    }

    @Override
    public void initProjectItemSuccess(QualityDetailBean bean, BaseResponseBean baseResponseBean) {
        // Scoring opens the detail activity with fromType "1" and isReview false; the response
        // bean is not read.
        Bundle bundle = new Bundle();
        bundle.putString("fromType", String.valueOf(1));
        bundle.putString("settingId", bean.getSettingId());
        bundle.putString("auditTurnsId", bean.getAuditTurnsId());
        bundle.putString("id", bean.getId());
        bundle.putString("targetYear", String.valueOf(bean.getTargetYear()));
        bundle.putBoolean("isReview", false);
        Util.readyGo(getActivity(), QualityLDetailActivity.class, bundle);
    }


    @Override
    public void initProjectItemFailed() {

    }


    /**
     * Binds one row; its layout comes from the LayoutId annotation and each view from its ViewId.
     */
    @LayoutId(R.layout.recycle_inspection_nk_list)
    public static class AdapterHolder extends CommonHolder<QualityDetailBean> {
        @ViewId(R.id.year)
        TextView year;
        @ViewId(R.id.orderno)
        TextView orderno;
        @ViewId(R.id.item_num)
        TextView item_num;
        @ViewId(R.id.name)
        TextView name;
        @ViewId(R.id.act_1)
        LinearLayout act_1;
        @ViewId(R.id.act_3)
        LinearLayout act_3;
        @ViewId(R.id.act_pingfen)
        LinearLayout act_pingfen;

        @ViewId(R.id.img_flag)
        LinearLayout img_flag;

        @ViewId(R.id.im_sdqr)
        ImageView im_sdqr;
        @ViewId(R.id.im_zdqr)
        ImageView im_zdqr;

        @ViewId(R.id.button_ll)
        LinearLayout button_ll;


        @Override
        public void bindData(QualityDetailBean bean) {
            Util.setText(name, bean.getProjectName());
            Util.setText(year, String.valueOf(bean.getTargetYear()));
            Util.setText(orderno, String.valueOf(bean.getTurnsNo()));
            // The score cell prefers the review score and falls back to the final score; for
            // example, a null reviewScore with finalScore 85 shows 85.
            Util.setText(item_num, (bean.getReviewScore() == null ? bean.getFinalScore() : bean.getReviewScore()));
            // Badges appear only when confirmStatus is set and checkStatus is 9. Within that case,
            // confirmStatus 1 shows im_sdqr, 2 shows im_zdqr, and any other value hides both. The
            // null test comes first because confirmStatus is then compared as a number.
            if (bean.getConfirmStatus() != null && 9 == bean.getCheckStatus()) {
                img_flag.setVisibility(View.VISIBLE);
                if(1==bean.getConfirmStatus()){
                    im_sdqr.setVisibility(View.VISIBLE);
                    im_zdqr.setVisibility(View.GONE);

                }else if(2==bean.getConfirmStatus()){
                    im_sdqr.setVisibility(View.GONE);
                    im_zdqr.setVisibility(View.VISIBLE);
                }else{
                    im_sdqr.setVisibility(View.GONE);
                    im_zdqr.setVisibility(View.GONE);
                }

            } else {
                img_flag.setVisibility(View.GONE);
            }
        }

        /**
         * The three status checks are tried in order, so a bean matching more than one takes the
         * first branch. act_1 is then decided from the statuses alone, overriding any branch. For
         * example, checkStatus 9, complainStatus 2 and reviewStatus 0 fail showPf and pass showfh,
         * so act_3 shows if reviewScore is true and act_1 stays hidden.
         */
        final void setButton(QualityDetailBean bean, boolean checkScore, boolean reviewScore, boolean confirmScore) {
            if (showPf(bean)) {//待评分
                if (checkScore) act_pingfen.setVisibility(View.VISIBLE);
                else act_pingfen.setVisibility(View.GONE);
                act_1.setVisibility(View.GONE);
                act_3.setVisibility(View.GONE);
            } else if (showfh(bean)) {
                act_pingfen.setVisibility(View.GONE);
                act_1.setVisibility(View.GONE);
                if (reviewScore) act_3.setVisibility(View.VISIBLE);
                else act_3.setVisibility(View.GONE);

            } else if (showdfdr(bean)) {
                act_pingfen.setVisibility(View.GONE);
                act_3.setVisibility(View.GONE);
            } else {
                act_pingfen.setVisibility(View.GONE);
                act_3.setVisibility(View.GONE);
            }



            // 确认状态可能为空（未确认）
            if (bean.getConfirmStatus() != null && bean.getConfirmStatus() == 0 && bean.getComplainStatus() == 0 && 9 == bean.getCheckStatus()) {
                // Confirm is offered only when confirmStatus is 0, complainStatus is 0 and
                // checkStatus is 9; the same bean with complainStatus 2 hides act_1.
                act_1.setVisibility(View.VISIBLE);
            }else{
                act_1.setVisibility(View.GONE);
            }

            // Hides the container when every action is hidden, and shows it otherwise.
            if (act_pingfen.getVisibility() == View.GONE && act_1.getVisibility() == View.GONE && act_3.getVisibility() == View.GONE) {
                button_ll.setVisibility(View.GONE);
            } else {
                button_ll.setVisibility(View.VISIBLE);
            }

        }

        //新增即为评分
        private boolean showPf(QualityDetailBean bean) {
            // Check status 0 or 1 counts as awaiting a score.
            return bean.getCheckStatus() == 0 || 1 == bean.getCheckStatus();
        }

        private boolean showfh(QualityDetailBean bean) {
            // A complaint in status 2 whose review status is still 0 or 1 calls for the review
            // action.
            return 2 == bean.getComplainStatus()
                    && (bean.getReviewStatus() == 0 || 1 == bean.getReviewStatus());
        }

        private boolean showdfdr(QualityDetailBean bean) {
            return 9 == bean.getCheckStatus() && 2 == bean.getComplainStatus();
        }

    }

    /**
     * Shows the fragment's loading dialog, posts the id with confirmStatus 1 through
     * RxRequestCenter, and dismisses the dialog on either outcome. The server's message or error
     * text is toasted using the context passed in by the caller.
     */
    final void confirmScore(Context context, String id) {
       if(loadingDialog!=null){
           loadingDialog.show();
       }

        final HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("confirmStatus", 1);
        RxRequestCenter.queryData(context, RxRequestCenter.api()
                .confirmScore(RequestBodyWrap.wrap(map)), new RxCallBack<BaseDataBean>() {
            @Override
            public void onFailed(String errmsg) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();

                }
                ToastUtils.getInstance().showToast(context, errmsg);

            }

            @Override
            public void onSuccess(BaseDataBean bean) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();

                }
                ToastUtils.getInstance().showToast(context, bean.getMessage());
                // After a successful confirmation the list is reloaded, so rows are fetched again
                // with their new statuses.
                pageHelper.refresh();
            }
        });

    }
}
