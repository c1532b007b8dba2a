/*
 * Lists resource rows page by page for the host DuoJingResourceActivity, and opens a detail screen
 * or an action screen for a tapped row. PageHelper owns the RecyclerView, the refresh layout, the
 * empty view and the adapter. Its DataSource asks ResourcePresenter for a page, and the presenter
 * answers through getDuoJingListSuccess, which hands the page and rows back to PageHelper. A load
 * goes ahead only when the tab position last given to onRefresh equals the activity's current
 * position. Each row's type text is built from a classification tree that is fetched once per view
 * creation and kept in a static list, so the static row holder can read it.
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

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.BaseState;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.center.QualityRectificationListBill;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.resourceConserve.ResourceContract;
import com.example.shimaostaff.resourceConserve.ResourcePresenter;
import com.example.shimaostaff.resourceConserve.activity.DuoJingActDetailActivity;
import com.example.shimaostaff.resourceConserve.activity.DuoJingDetailActivity;
import com.example.shimaostaff.resourceConserve.activity.DuoJingResourceActivity;
import com.example.shimaostaff.resourceConserve.bean.DuoJingDetailBean;
import com.example.shimaostaff.resourceConserve.bean.DuoJingResourceBean;
import com.example.shimaostaff.resourceConserve.bean.DuoJingResourceListBean;
import com.example.shimaostaff.resourceConserve.bean.ResourceClassificationBean;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceListBean;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Of the contract callbacks, only the two DuoJing list callbacks do anything here; the space-list
 * and detail callbacks are left empty.
 */
public class DuoJingResourceFragment extends MVPBaseFragment<ResourceContract.View, ResourcePresenter> implements ResourceContract.View {

    /**
     * The "dkid" argument at first, replaced by each onRefresh call; sent as the last argument of
     * every list request.
     */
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
     * Public so the host can reach it; null until initView runs in onCreateView, which is why the
     * refresh paths check it.
     */
    public PageHelper pageHelper;
    private CommonAdapter<DuoJingResourceBean, AdapterHolder> adapter;

    private boolean refreshFlag = false;
    /**
     * Starts at 0, so before the first onRefresh call only a fragment shown at tab 0 will load.
     */
    private int selectTabPosition = 0;
    public boolean isResumeRefresh = false;

    public static DuoJingResourceFragment newInstance(Bundle bundle) {
        DuoJingResourceFragment fragment = new DuoJingResourceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_space_resource, container, false);
        ButterKnife.bind(this, view);
        // getArguments() must be non-null, so the fragment has to be built through newInstance
        // with a bundle. A missing "dkid" key leaves dkID null until onRefresh sets it.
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
        // Each resume reloads the list, but only while the network flag is on. The refresh reaches
        // the presenter through DataSource.load.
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
        pageHelper = new PageHelperBuilder<DuoJingResourceBean>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        // Stops the pull-to-refresh spinner before the tab check, so the spinner
                        // ends even when this fragment skips the load.
                        srfList.finishRefresh();
                        // The cast needs the host to be a DuoJingResourceActivity. If this
                        // fragment's tab is not the visible one, the request is skipped and
                        // nothing is shown.
                        if (selectTabPosition == ((DuoJingResourceActivity) getActivity()).getCurrentPosition()) {
                            if (loadingDialog != null && !loadingDialog.isShowing()) {
                                loadingDialog.show();
                            }
                            // Passes null for the third argument. The reply comes back through
                            // getDuoJingListSuccess or getDuoJingListFailed.
                            mPresenter.getDuoJingList(page, pageSize, null, dkID);
                        }
                    }
                })
                .setRecyclerView(xrvCheckworkorderList)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();

        // Substring checks on the stored permission string. For example, "zb_check" alone gives
        // zbCheck true and areaCheck false, so xmCheck is true; xmCheck stays false only when both
        // strings are present.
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
        // Runs once per view creation; rows bound before the response arrives are bound again
        // when it does.
        getResourceClassification();
    }

    /**
     * Refreshes only if refreshFlag was set, then clears the flag either way, so one pending
     * request causes at most one refresh.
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
     * Called by the host when the tab or filter changes. selectTabPosition is stored before the
     * refresh, so the tab check in load passes for this fragment's own position.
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

    @Override
    public void getSpaceListSuccess(SpaceResourceListBean s) {

    }

    @Override
    public void getSpaceListFailed() {

    }

    /**
     * Hides the loading dialog, then lets pageHelper place the rows for the given page into the
     * adapter and empty view it was built with.
     */
    @Override
    public void getDuoJingListSuccess(DuoJingResourceListBean s) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        pageHelper.handleResult(s.getPage(), s.getRows());
    }

    /**
     * Only the dialog is dismissed; pageHelper is not told about the failure, so the list keeps
     * what it showed before.
     */
    @Override
    public void getDuoJingListFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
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
     * Static nested holder, so it reaches the classification data only through the static fields
     * resourceClassificationBeans and classfiName.
     */
    @LayoutId(R.layout.duojing_resource_item)
    public static class AdapterHolder extends CommonHolder<DuoJingResourceBean> {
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
        public void bindData(final DuoJingResourceBean rowsBean) {
            setText(nameTxt, rowsBean.getResourceName());
            setText(codeTxt, rowsBean.getResourceCode());
            // Wraps the downloaded list in a fresh root with id "1" on every bind.
            // getClassfiNameById then searches the children of that list's first entry as the top
            // level.
            ResourceClassificationBean bean = new ResourceClassificationBean();
            bean.setChildren(resourceClassificationBeans);
            bean.setId("1");
            getClassfiNameById(rowsBean.getResourceClassificationPath(), bean, typeTxt);
            actBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The row goes into the extras as a Serializable under "detail" for both
                    // target screens.
                    bundle.putSerializable("detail", rowsBean);
                    readyGo(DuoJingActDetailActivity.class, bundle);
                }
            });
            spaceResourceBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detail", rowsBean);
                    readyGo(DuoJingDetailActivity.class, bundle);
                }
            });

        }

        /**
         * Skips a null view, and shows a single space for null or empty content, so a recycled row
         * never keeps an old value.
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
         * Starts the screen from the item view's context; extras are added only when a bundle is
         * given.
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

    /**
     * Shared by every instance and replaced wholesale on each successful fetch; it stays empty
     * until the first response arrives.
     */
    static List<ResourceClassificationBean> resourceClassificationBeans = new ArrayList<>();

    private void getResourceClassification() {
        RequestData.getRequest(Constants.resource_classfication, new ResponseCallBack() {
            @Override
            public void onResponse(String data) {
                // Parses the body into a new list, then rebinds the visible rows so their type
                // text picks up the names.
                resourceClassificationBeans = JSON.parseArray(data, ResourceClassificationBean.class);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Scratch value shared by all calls; reset at the start of each lookup that gets past the
     * early returns.
     */
    static String classfiName = "";
    private boolean zbCheck = false;
    private boolean areaCheck = false;
    private boolean xmCheck = false;

    // The path holds up to three classification ids joined by "#"; their names are shown joined by "-"
    private static void getClassfiNameById(String id, ResourceClassificationBean resourceClassificationBeans, TextView typeTxt) {
        // An empty path clears the type text.
        if (StringUtil.isEmpty(id)) {
            typeTxt.setText("");
            return;
        }
        // A null tree returns early and leaves the text as it was.
        if (resourceClassificationBeans == null) {
            return;
        }
        classfiName = "";
        String ZID = "";
        String FID = "";
        String SID = "";
        // Example: "3#7#9" sets ZID=3, FID=7, SID=9, and "3#7" leaves SID empty. "3#7#9#2" has
        // length 4, so SID stays empty. A path without "#" leaves all three ids empty, so only a
        // node whose id is empty can match.
        if (id.contains("#")) {
            String[] ids = id.split("#");
            if (ids.length >= 2) {
                ZID = ids[0];
                FID = ids[1];
            }
            if (ids.length == 3) {
                SID = ids[2];
            }
        }
        List<ResourceClassificationBean> roots = resourceClassificationBeans.getChildren();
        if (roots != null && !roots.isEmpty()) {
            // The loops do not stop at a match, so duplicate ids at one level would each add their
            // name.
            for (ResourceClassificationBean bean : roots.get(0).getChildren()) {
                if (bean.getId().equals(ZID)) {
                    classfiName = bean.getName();
                    if (StringUtil.isNotEmpty(FID) && bean.getChildren() != null) {
                        for (ResourceClassificationBean fbean : bean.getChildren()) {
                            if (fbean.getId().equals(FID)) {
                                // If node 3 is named "A", 7 is named "B" and 9 is named "C", the
                                // result grows from "A" to "A-B" to "A-B-C". A missing level just
                                // ends the text early.
                                classfiName = classfiName + "-" + fbean.getName();
                                if (StringUtil.isNotEmpty(SID) && fbean.getChildren() != null) {
                                    for (ResourceClassificationBean sbean : fbean.getChildren()) {
                                        if (sbean.getId().equals(SID)) {
                                            classfiName = classfiName + "-" + sbean.getName();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If no top-level id matches, this writes an empty string.
        typeTxt.setText(classfiName);
    }
}
