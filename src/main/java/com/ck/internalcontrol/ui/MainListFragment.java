/*
 * Shows a list of audit projects for the hosting MainListActivity and keeps the full result in
 * dataList. That list is filled by a server request on pull-to-refresh, by the local database
 * through loadCache, or by a single project chosen elsewhere. updateShowList copies into
 * dataShowList the items that match the selected corner tab, and the adapter binds only
 * dataShowList. On every resume, getLocalTag rebuilds mLocalTagMap from stored upload flags so
 * rows with unsent offline data get a marker. EventBus is registered in onCreate and unregistered
 * in onDestroy, and filter values are read from fields of the host activity after casting
 * getActivity() to MainListActivity.
 */
package com.ck.internalcontrol.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.base.BaseListFragment;
import com.ck.internalcontrol.bean.MainListBean;
import com.ck.internalcontrol.database.CommonDatabase;
import com.ck.internalcontrol.database.ProjectUserDataUpdate;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.framehelper.rxjava.RequestHandler;
import com.ck.internalcontrol.request.RequestCenter;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.MessageEvent;
import com.ck.internalcontrol.utils.TempDataManager;
import com.ck.internalcontrol.wedgit.CornerTabLayout;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainListFragment extends BaseListFragment implements OnRefreshLoadMoreListener {

    /**
     * Argument key for the page type; it is written in newInstance and read back in onCreate.
     */
    private static final String HEAD_PAGE_TYPE = "head_page_type";

    @BindView(R.id.tv_sel_project)
    TextView tvSelProject;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    @BindView(R.id.corner_tab_layout)
    CornerTabLayout cornerTabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_listwsj)
    RelativeLayout nullLayout;

    private int mHeadType;
    /**
     * Audit type from the arguments; onRefresh sends it as the "auditType" field of every server
     * query.
     */
    private String auditType;
    private CommonAdapter adapter;
    /**
     * Full, unfiltered result of the last load; tab switches refilter from here without a new
     * request.
     */
    private List<MainListBean.ValueBean> dataList = new ArrayList<>();
    //普通版本，展示到页面的数据
    private List<MainListBean.ValueBean> dataShowList = new ArrayList<>();
    /**
     * Tab position at the last updateShowList call; it is passed to MainListState for every bound
     * row.
     */
    private int currentCornerTabLayout;

    /**
     * Stores the type and audit type in the arguments Bundle so they survive fragment recreation
     * and are read back in onCreate.
     */
    public static MainListFragment newInstance(int type, String auditType) {
        MainListFragment fragment = new MainListFragment();
        Bundle args = new Bundle();
        args.putInt(HEAD_PAGE_TYPE, type);
        args.putString("auditType",auditType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int setContentId() {
        return R.layout.fragment_main_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mHeadType = getArguments().getInt(HEAD_PAGE_TYPE);
            auditType = getArguments().getString("auditType");
        }
        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initViews(View view) {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Only pull-to-refresh loads data, and onLoadMore does nothing.
        mRefreshLayout.setEnableLoadMore(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        mRecyclerView.setAdapter(adapter);

        // A tab change only refilters the data already held in dataList and redraws the list.
        cornerTabLayout.setOnTabSelectedListener(new CornerTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelect(int position, String tabName) {
                updateShowList();
                adapter.notifyDataSetChanged();
            }
        });

        tvSx.setOnClickListener((View v) ->{
            // The filter panel belongs to the host activity, so the click does nothing under any
            // other host.
            if (getActivity() instanceof MainListActivity) {
                ((MainListActivity) getActivity()).showFilterView();
            }
        });

        refreshTopSelName();

        tvSelProject.setOnClickListener((View v) -> SearchProjectActivity.goTo(getActivity(), SearchProjectActivity.class));
    }

    @Override
    public void onResume() {
        // Reloads the offline upload markers each time the fragment returns to the foreground.
        getLocalTag();
        super.onResume();
    }

    /**
     * 重置状态
     */
    @Override
    public void refresh() {
        // Clears any empty-state view first; autoRefresh then shows the refresh header and calls
        // onRefresh through the listener set in initViews.
        nullLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
            refreshTopSelName();
        }
    }

    /**
     * Maps a project id to its localCacheNoUpload flag; getLocalTag fills it and onBindData reads
     * it.
     */
    private Map<String, Boolean> mLocalTagMap = new HashMap<>();
    private void initAdapter() {
        adapter = new CommonAdapter<MainListBean.ValueBean>(getActivity(),R.layout.item_main_list,dataShowList) {
            @Override
            protected void onBindData(BaseViewHolder holder, MainListBean.ValueBean s, int position) {
                MainListBean.ValueBean valueBean = dataShowList.get(position);
                String projectName = s.getProjectName();
                holder.setText(R.id.tv_project_name,projectName);
                holder.setText(R.id.tv_year,s.getTargetYear());
                holder.setText(R.id.tv_lunci,s.getTurnsNo());

                // Draws the dashed divider with a software layer instead of a hardware one.
                holder.getView(R.id.dash_view).setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                //检查类型：SELF  自查 REGION区域 HQ总部
                String checkType = s.getCheckType();
                // HQ and REGION accept either the code or its display text, while SELF accepts
                // only the code; any other value hides the type icon.
                if (TextUtils.equals(checkType, "HQ") || TextUtils.equals(checkType, "总部抽查")) {
                    ((ImageView) holder.getView(R.id.iv_check_type)).setVisibility(View.VISIBLE);
                    ((ImageView) holder.getView(R.id.iv_check_type)).setImageResource(R.drawable.ic_type_headquarters);
                } else if (TextUtils.equals(checkType, "REGION") || TextUtils.equals(checkType, "区域检查")) {
                    ((ImageView) holder.getView(R.id.iv_check_type)).setVisibility(View.VISIBLE);
                    ((ImageView) holder.getView(R.id.iv_check_type)).setImageResource(R.drawable.ic_type_area);
                } else if (TextUtils.equals(checkType, "SELF")) {
                    ((ImageView) holder.getView(R.id.iv_check_type)).setVisibility(View.VISIBLE);
                    ((ImageView) holder.getView(R.id.iv_check_type)).setImageResource(R.drawable.ic_type_self);
                } else {
                    ((ImageView) holder.getView(R.id.iv_check_type)).setVisibility(View.GONE);
                }

                //离线登录是否标记
                if (mLocalTagMap.get(s.getTurnsProjectsId()) != null && mLocalTagMap.get(s.getTurnsProjectsId())) {
                    // get returns null for projects with no stored record, so the null check must
                    // come before the Boolean is unboxed.
                    holder.getView(R.id.iv_no_upload).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_no_upload).setVisibility(View.GONE);
                }

                // MainListState sets the parts of the row that depend on state, using the host
                // activity's audit type and the current tab position.
                MainListState.getInstance().setState(mContext,((MainListActivity)getActivity()).auditType,((MainListActivity)getActivity()).auditTypeName,MainListFragment.this,holder,valueBean,currentCornerTabLayout);

                if (TextUtils.isEmpty(s.getCheckDate())) {
                    holder.getView(R.id.ll_check_date).setVisibility(View.GONE);
                    holder.getView(R.id.iv_auto_complaining).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ll_check_date).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_check_date,s.getCheckDate());
                    holder.getView(R.id.iv_auto_complaining).setVisibility(View.VISIBLE);
                }
                String confirmDate = s.getConfirmDate();
                int scoreStatus = s.getScoreStatus();

                // The confirm date appears only when it is present and scoreStatus is 1; for
                // example, a date with scoreStatus 0 stays hidden.
                if (TextUtils.isEmpty(confirmDate) || scoreStatus != 1) {
                    holder.getView(R.id.ll_confirm_date).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ll_confirm_date).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_confirm_date,confirmDate);
                }

                // confirmStatus 0, 1 or 2 picks the icon background; any other value hides the
                // icon at this step.
                if(s.getConfirmStatus() == 0){
                    holder.getView(R.id.iv_auto_complaining).setBackgroundResource(R.drawable.ic_nook_complaining);
                }else if(s.getConfirmStatus() == 1){
                    holder.getView(R.id.iv_auto_complaining).setBackgroundResource(R.drawable.ic_sd_complaining);
                }else if(s.getConfirmStatus() == 2){
                    holder.getView(R.id.iv_auto_complaining).setBackgroundResource(R.drawable.ic_auto_complaining);
                }else{
                    holder.getView(R.id.iv_auto_complaining).setVisibility(View.GONE);
                }


                //complainStatus 为 1 或 scoreStatus 为 0 时不展示申诉标识
                if (s.getComplainStatus() == 1 || scoreStatus == 0) {
                    holder.getView(R.id.iv_auto_complaining).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.iv_auto_complaining).setVisibility(View.VISIBLE);
                }
            }
        };
    }

    //将需要展示的数据更新到list
    private void updateShowList() {
        // Saved before filtering so rows bound afterwards receive the new position.
        currentCornerTabLayout = cornerTabLayout.getPosition();
        // Tab position 2 shows everything; positions 0 and 1 keep only items whose scoreStatus
        // equals the position. For example, tab 1 keeps the items with scoreStatus 1.
        if (cornerTabLayout.getPosition() == 2) {
            dataShowList.clear();
            dataShowList.addAll(dataList);
        } else {
            dataShowList.clear();
            for (MainListBean.ValueBean bean: dataList) {
                if (bean.getScoreStatus() == cornerTabLayout.getPosition()) {
                    dataShowList.add(bean);
                }
            }
        }

        // An empty result swaps the list out for the empty-state layout; any non-empty result
        // swaps them back.
        if (dataShowList.size() == 0) {
            nullLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            nullLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    //用于空类型显示
    @Override
    protected ComponentsBean getComponents() {
        // Supplies the refresh layout and list to the base class; the other two components are
        // left null.
        return new ComponentsBean(mRefreshLayout, mRecyclerView, null, null);
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    protected void onError(int requestType, String msg) {
        super.onError(requestType, msg);
    }

    @Override
    protected void onLoadMoreSuccess(Object data) {

    }

    @Override
    public void getLocalTag() {
        // Reads every stored upload record on the IO thread, then rebuilds the map and redraws the
        // list on the main thread. Errors go to RequestHandler, and the subscription is tied to
        // the host BaseActivity.
        Disposable disposable = CommonDatabase.getInstance().projectUserDataUpdateDao().selectAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ProjectUserDataUpdate>>() {
                    @Override
                    public void accept(List<ProjectUserDataUpdate> list) throws Exception {
                        // Clearing first removes markers from projects that no longer have a
                        // stored flag.
                        mLocalTagMap.clear();
                        for (ProjectUserDataUpdate update: list) {
                            mLocalTagMap.put(update.auditTurnsPrjId,update.localCacheNoUpload);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        RequestHandler.handleError(throwable);
                    }
                });
        ((BaseActivity)getActivity()).addSubscribe(disposable);
    }

    /**
     * Shows the project table saved by onRefreshSuccess instead of querying the server. The filter
     * button is hidden because its values are only used by onRefresh. A null result leaves the
     * current list untouched.
     */
    public void loadCache() {
        tvSx.setVisibility(View.GONE);

        RxRequestCenter.queryData(getActivity(), CommonDatabase.getInstance().turnsProjectDao().selectAll(), new RxCallBack<List<MainListBean.ValueBean>>() {
            @Override
            public void onFailed(String msg) {
                Log.e("ck--", "加载本地数据失败" + msg + "");
            }

            @Override
            public void onSuccess(List<MainListBean.ValueBean> data) {
                if (data != null) {
                    dataList.clear();
                    dataList.addAll(data);
                    updateShowList();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Matches the registration made in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // EVENT_MSG_SEL_PROJECT carries one chosen ValueBean, which replaces the whole list.
        // EVENT_MSG_REFRESH_PROJECT means the filters changed and triggers a full reload.
        if (event.msgType == MessageEvent.EVENT_MSG_SEL_PROJECT) {
            if (event.object != null && event.object instanceof MainListBean.ValueBean) {
                // The chosen project replaces the whole list, but the current tab filter still
                // applies. For example, a project with scoreStatus 0 shown under tab 1 gives the
                // empty-state view.
                dataList.clear();
                dataList.add((MainListBean.ValueBean) event.object);
                updateShowList();

                if (event.object != null) {
                    tvSelProject.setText(((MainListBean.ValueBean) event.object).getProjectName());
                }

                adapter.notifyDataSetChanged();
            }

        } else if (event.msgType == MessageEvent.EVENT_MSG_REFRESH_PROJECT) {
            refreshTopSelName();
            refresh();
        }
    }

    public void refreshTopSelName() {
        // Shows the display name of the check level selected in the host activity, or the fixed
        // default label when no level is selected.
        if (!TextUtils.isEmpty(((MainListActivity)getActivity()).mSelCheckLevel)) {
            tvSelProject.setText(((MainListActivity)getActivity()).mAuditLevelNameMap.get(((MainListActivity)getActivity()).mSelCheckLevel));
        } else {
            tvSelProject.setText("组织");
        }

    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Year, check type and turn number are always sent, even when null. Status and checkStatus
        // are sent only when they differ from -1, and checkLevel only when it is non-empty. The
        // request is tagged TAG_REFRESH.
        Map<String, Object> map = new HashMap<>();
        map.put("auditType", auditType);
        map.put("targetYear", ((MainListActivity)getActivity()).mSelYear);
        map.put("checkType", ((MainListActivity)getActivity()).mSelCheckType);
        map.put("turnsNo", ((MainListActivity)getActivity()).mSelTurnNo);
        if (((MainListActivity)getActivity()).mSelTurnState != -1) {
            map.put("status", ((MainListActivity)getActivity()).mSelTurnState);
        }
        if (((MainListActivity)getActivity()).mSelProjectState != -1) {
            map.put("checkStatus", ((MainListActivity)getActivity()).mSelProjectState);
        }
        if (!TextUtils.isEmpty(((MainListActivity)getActivity()).mSelCheckLevel)) {
            map.put("checkLevel", ((MainListActivity)getActivity()).mSelCheckLevel);
        }
        RequestCenter.queryData(this, RequestCenter.api().getTurnsProjects(RequestBodyWrap.wrap(map)), TAG_REFRESH);
    }

    /**
     * While this stays false, every successful refresh overwrites the locally saved project table.
     */
    private boolean isSavedToList;
    @Override
    protected void onRefreshSuccess(Object data) {
        refreshTopSelName();
        // A null value keeps the previous list and saves nothing.
        List<MainListBean.ValueBean> value = ((MainListBean) data).getValue();
        if (value != null) {
            dataList.clear();
            dataList.addAll(value);

            // Publishes the full, unfiltered list to TempDataManager.
            TempDataManager.getInstance().setAllProjectList(dataList);

            updateShowList();

            adapter.notifyDataSetChanged();

            if (isSavedToList) {
                return;
            }

            // Deletes and then saves on the IO thread so that the table matches the latest server
            // list; loadCache later reads this table back.
            Disposable disposable = Observable.create((ObservableEmitter<Boolean> e) -> {
                CommonDatabase.getInstance().turnsProjectDao().deleteAll();
                CommonDatabase.getInstance().turnsProjectDao().saveList(dataList);
                e.onNext(true);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
            ((BaseActivity)getActivity()).addSubscribe(disposable);
        }
    }
}
