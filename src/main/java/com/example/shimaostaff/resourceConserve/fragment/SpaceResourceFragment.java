/*
 * Lists space resources page by page for the host SpaceResourceActivity, and opens a detail screen
 * or an action screen for a tapped row. PageHelper drives loading. Its DataSource calls
 * ResourcePresenter.getSpaceList, and getSpaceListSuccess hands the page and rows back to
 * PageHelper. A load runs only when the tab position last given to onRefresh equals the activity's
 * current position. Each row shows name, code and type name straight from its bean.
 */
package com.example.shimaostaff.resourceConserve.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.center.QualityRectificationListBill;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.resourceConserve.ResourceContract;
import com.example.shimaostaff.resourceConserve.ResourcePresenter;
import com.example.shimaostaff.resourceConserve.activity.SpaceActDetailActivity;
import com.example.shimaostaff.resourceConserve.activity.SpaceResourceActivity;
import com.example.shimaostaff.resourceConserve.activity.SpaceResourceDetailActivity;
import com.example.shimaostaff.resourceConserve.bean.DuoJingDetailBean;
import com.example.shimaostaff.resourceConserve.bean.DuoJingResourceListBean;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceBean;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceListBean;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

public class SpaceResourceFragment extends MVPBaseFragment<ResourceContract.View, ResourcePresenter> implements ResourceContract.View {

    private String dkID;
    private String dkName;
    private String formType;

    @BindView(R.id.xrv_checkworkorder_list)
    RecyclerView xrvCheckworkorderList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;

    private String searchMeg;
    private int tabId;
    private String userToken;
    private String userId;
    private String act1;
    private String act2;
    private String act3;

    /**
     * Public for the host; null until initView runs, hence the null checks before refresh.
     */
    public PageHelper pageHelper;
    private CommonAdapter<SpaceResourceBean, AdapterHolder> adapter;

    private boolean refreshFlag = false;
    /**
     * Starts at 0, so before onRefresh only a fragment shown at tab 0 will load.
     */
    private int selectTabPosition = 0;
    public boolean isResumeRefresh = false;

    public static SpaceResourceFragment newInstance(Bundle bundle) {
        SpaceResourceFragment fragment = new SpaceResourceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_space_resource, container, false);
        ButterKnife.bind(this, view);
        // Needs arguments from newInstance; without "dkid", dkID stays null until onRefresh.
        dkID = getArguments().getString("dkid");
        tabId = getArguments().getInt("tabId");
        formType = getArguments().getString("formType");
        userToken = SPUtil.getString("UserToken", "");
        userId = SPUtil.getString("UserId", "");
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume while the network flag is on.
        if (BaseState.NET_ENBLE) {
            isResumeRefresh = true;
            if (pageHelper != null) {
                pageHelper.refresh();
            }
        }
    }


    private void initView() {
        refreshFlag = false;
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        pageHelper = new PageHelperBuilder<SpaceResourceBean>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        // Ends the pull-to-refresh spinner even when the tab check below skips the
                        // request.
                        srfList.finishRefresh();
                        // The host must be a SpaceResourceActivity for this cast; other tabs skip
                        // the request.
                        if (selectTabPosition == ((SpaceResourceActivity) getActivity()).getCurrentPosition()) {
                            if (loadingDialog != null && !loadingDialog.isShowing()) {
                                loadingDialog.show();
                            }
                            // The reply comes back through getSpaceListSuccess or
                            // getSpaceListFailed.
                            mPresenter.getSpaceList(page, pageSize, null, dkID);
                        }
                    }
                })
                .setRecyclerView(xrvCheckworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();

        // Substring checks: with only "area_check" present, areaCheck is true and xmCheck is true;
        // both strings present leave xmCheck false.
        String permission = SPUtil.getString("NK_PERMISSION", "");
        if (permission.contains("zb_check")) {
            zbCheck = true;
        }
        if (permission.contains("area_check")) {
            areaCheck = true;
        }
        if (!zbCheck || !areaCheck) {
            xmCheck = true;
        }
    }

    /**
     * Refreshes only when refreshFlag is set; the flag is cleared afterwards either way.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (refreshFlag) {
            if (pageHelper != null) {
                pageHelper.refresh();
            }
        }
        refreshFlag = false;
    }

    /**
     * Stores the tab position before refreshing, so load passes its tab check for this fragment.
     */
    public void onRefresh(int tabPosition, String dkid, String act1, String act2, String act3) {
        this.selectTabPosition = tabPosition;
        this.dkID = dkid;
        this.act1 = act1;
        this.act2 = act2;
        this.act3 = act3;
        if (pageHelper != null) {
            pageHelper.refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dismisses the dialog and passes the page number and rows to pageHelper, which fills the
     * adapter it was built with.
     */
    @Override
    public void getSpaceListSuccess(SpaceResourceListBean s) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        pageHelper.handleResult(s.getPage(), s.getRows());
    }

    /**
     * Only the dialog is hidden; the list keeps its earlier rows.
     */
    @Override
    public void getSpaceListFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getDuoJingListSuccess(DuoJingResourceListBean s) {

    }

    @Override
    public void getDuoJingListFailed() {

    }

    @Override
    public void getDuoJingDetailSuccess(DuoJingDetailBean s) {

    }

    @Override
    public void getDuoJingDetailFailed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Row holder bound to space_resource_item; it needs no fragment state.
     */
    @LayoutId(R.layout.space_resource_item)
    public static class AdapterHolder extends CommonHolder<SpaceResourceBean> {
        @ViewId(R.id.name)
        TextView nameTxt;
        @ViewId(R.id.space_resource_code)
        TextView codeTxt;
        @ViewId(R.id.space_resource_type)
        TextView typeTxt;
        @ViewId(R.id.space_resource_bg)
        LinearLayout spaceResourceBg;
        @ViewId(R.id.act_btn)
        LinearLayout actBtn;

        @Override
        public void bindData(final SpaceResourceBean rowsBean) {
            setText(nameTxt, rowsBean.getSpaceResourceName());
            setText(codeTxt, rowsBean.getSpaceResourceCode());
            // The type name comes ready-made from the bean, so no classification lookup is needed
            // here.
            setText(typeTxt, rowsBean.getSpaceResourceTypeName());
            actBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Both target screens receive the row as a Serializable extra under "detail".
                    bundle.putSerializable("detail", rowsBean);
                    readyGo(SpaceActDetailActivity.class, bundle);
                }
            });
            spaceResourceBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detail", rowsBean);
                    readyGo(SpaceResourceDetailActivity.class, bundle);
                }
            });

        }

        /**
         * A null view is skipped; null or empty content shows as a single space, replacing any
         * recycled text.
         */
        private void setText(TextView textView, String content) {
            if (textView == null) {
                return;
            }
            if (StringUtil.isEmpty(content)) {
                content = " ";
            }
            textView.setText(content);
        }

        public void setupActionListener(int position, final QualityRectificationListBill.RowsBean rowsBean, String userId, boolean zbCheck) {
            Context context = getItemView().getContext();
            switch (position) {
                case 0: {
                    "await_handle".equals(rowsBean.getStatus());
                    break;
                }
            }

        }

        /**
         * Launches from the item view's context, adding extras only when a bundle is given.
         */
        protected void readyGo(Class<?> cls, Bundle bundle) {
            Context context = getItemView().getContext();
            Intent intent = new Intent(context, cls);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        }
    }

    private boolean zbCheck = false;
    private boolean areaCheck = false;
    private boolean xmCheck = false;
}
