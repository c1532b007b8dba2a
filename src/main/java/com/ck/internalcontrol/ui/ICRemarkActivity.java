/*
 * Drives the scoring or re-check screen for one project in the current audit turn. It makes sure
 * the project's audit data is stored locally, builds one tab per dimension, and on the finish
 * button gathers edits from every tab and hands a submit request on to the finish screen.
 * checkAndGet chooses between the stored copy and a server fetch, saves fetched rows tagged with
 * the current turn and project ids, and then calls getDimension, whether it used the stored copy,
 * saved new data or failed. getDimension reads the dimensions and builds the pager. checkAndSubmit
 * and realSubmit compare stored and in-memory scores against the full item list and ask for
 * confirmation when something is unscored. The current turn id is read from TempDataManager
 * throughout, and the finished submit request is parked there too.
 */
package com.ck.internalcontrol.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ck.internalcontrol.CoreManage;
import com.ck.internalcontrol.R;
import com.ck.internalcontrol.R2;
import com.ck.internalcontrol.adapter.CustomFragmentPagerAdapter;
import com.ck.internalcontrol.adapter.FragmentPagerBean;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.bean.OfflineTurnsAuditDataBean;
import com.ck.internalcontrol.bean.OfflineTurnsDimenBean;
import com.ck.internalcontrol.bean.OfflineTurnsItemsBean;
import com.ck.internalcontrol.bean.SubmitDataReq;
import com.ck.internalcontrol.database.CommonDatabase;
import com.ck.internalcontrol.database.CommonIssuesData;
import com.ck.internalcontrol.database.ProjectUserDataUpdate;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.framehelper.rxjava.RequestHandler;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.MessageEvent;
import com.ck.internalcontrol.utils.ModuleUserInfo;
import com.ck.internalcontrol.utils.NoScrollViewPager;
import com.ck.internalcontrol.utils.TempDataManager;
import com.ck.internalcontrol.wedgit.CommonDialog;
import com.ck.project.utilmodule.utils.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ICRemarkActivity extends BaseActivity {

    @BindView(2469)
    AppBarLayout appBarLayout;
    @BindView(R2.id.head_view)
    RelativeLayout headView;
    @BindView(R2.id.back_parent)
    RelativeLayout backParent;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.iv_project_logo)
    ImageView ivProjectLogo;
    @BindView(R2.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R2.id.header_title)
    TextView headerTitle;
    @BindView(R2.id.iv_action)
    ImageView ivAction;
    @BindView(R2.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R2.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R2.id.tv_finishAll)
    TextView tvFinishAll;

    private boolean isCheckOrReview; // true:评价 false:复查
    private String auditTypeName;
    /**
     * Pages in display order. getDimension appends the dimension tabs and an optional
     * common-issues tab, then inserts the scoreboard at position 0. The finish button walks this
     * list to collect data, so every page it holds matters at submit time.
     */
    private List<FragmentPagerBean> pagerList = new ArrayList<>();
    /**
     * When true, checkAndGet treats the stored timestamp as 0, so it always fetches from the
     * server, and a failed fetch also shows an error toast.
     */
    private boolean isForceUpdate;
    private String mCurProjectId;
    private String mCurProjectName;
    /**
     * True gives edit mode: the plain audit type name as title and a visible finish button. False
     * gives a detail view with a suffixed title and a hidden finish button. The value is also
     * passed to every tab fragment.
     */
    private boolean isEditOrDetail;
    /**
     * Written inside getDimension from whether any common-issue rows exist for this turn and
     * project, before the tabs are built. It decides whether the common-issues tab is added.
     */
    boolean isShowCommonIssues = false;

    /**
     * Starts the screen with the extras that initViews reads back, so the keys here must match
     * those reads. For example, the project id travels under curProjectId, not projectId.
     */
    public static void goTo(Context context, String auditTypeName, boolean isForceUpdate, String projectId, String projectName, boolean isCheckOrReview, boolean isEditOrDetail) {
        Intent intent = new Intent(context, ICRemarkActivity.class);
        intent.putExtra("auditTypeName", auditTypeName);
        intent.putExtra("isForceUpdate", isForceUpdate);
        intent.putExtra("curProjectId", projectId);
        intent.putExtra("isCheckOrReview", isCheckOrReview);
        intent.putExtra("projectName", projectName);
        intent.putExtra("isEditOrDetail", isEditOrDetail);
        context.startActivity(intent);
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_icremark;
    }

    @Override
    protected void initViews() {
        // Paired with the unregister in onDestroy; onMessageEvent is the subscriber method that
        // receives events while the screen exists.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            auditTypeName = intent.getStringExtra("auditTypeName");
            isForceUpdate = intent.getBooleanExtra("isForceUpdate", false);
            mCurProjectId = intent.getStringExtra("curProjectId");
            // Defaults differ: a missing isCheckOrReview or isEditOrDetail extra counts as true
            // (scoring, edit), while a missing isForceUpdate counts as false. With no intent at
            // all, the fields keep the Java defaults of false and null.
            isCheckOrReview = intent.getBooleanExtra("isCheckOrReview", true);
            mCurProjectName = intent.getStringExtra("projectName");
            isEditOrDetail = intent.getBooleanExtra("isEditOrDetail", true);
        }
        tvProjectName.setText(mCurProjectName);
        if (isEditOrDetail) {
            headerTitle.setText(auditTypeName);
        } else {
            headerTitle.setText(auditTypeName + "-详情");
        }
        initHeader();

        // Loads or refreshes the data and builds the tabs asynchronously. Until getDimension has
        // filled pagerList, a tap on the finish button gathers nothing and passes empty lists on.
        checkAndGet();

        // Collects data from every dimension and common-issue page: dimension data, plus the
        // values of each page's changed-items map flattened into lists. The scoreboard page
        // matches no branch and is skipped. The first page that reports an illegal check stops the
        // loop, and nothing is submitted.
        tvFinishAll.setOnClickListener(v -> {
            List<SubmitDataReq.DimensionsBean> dimensionsBeanList = new ArrayList<>();
            List<SubmitDataReq.ItemsBean> itemsDataList = new ArrayList<>();
            List<CommonIssuesData> commonIssuesDataList = new ArrayList<>();
            List examList = new ArrayList<>();
            boolean canSubmit = true;
            for (FragmentPagerBean pagerBean : pagerList) {
                if (pagerBean.getFragment() != null && pagerBean.getFragment() instanceof ICRemarkFragment) {
                    dimensionsBeanList.addAll(((ICRemarkFragment) pagerBean.getFragment()).getDimensDataSubmitList());
                    for (Map.Entry<String, SubmitDataReq.ItemsBean> entry : ((ICRemarkFragment) pagerBean.getFragment()).getItemsDataChangedList().entrySet()) {
                        itemsDataList.add(entry.getValue());
                    }
                    // This page's dimension data is already added before the check. That does not
                    // matter, because the whole submission is dropped once canSubmit is false.
                    boolean illegalCheck = ((ICRemarkFragment) pagerBean.getFragment()).isIllegalCheck();
                    if (illegalCheck) {
                        canSubmit = false;
                        break;
                    }
                    // 获取扣分项对应的数据
                    List allExamList = ((ICRemarkFragment) pagerBean.getFragment()).getAllExamList();
                    examList.addAll(allExamList);
                }
                // Review-mode dimension page, gathered the same way as the scoring page above.
                // getDimension creates only one of the two page types, chosen by isCheckOrReview.
                if (pagerBean.getFragment() != null && pagerBean.getFragment() instanceof ICRemarkReviewFragment) {
                    dimensionsBeanList.addAll(((ICRemarkReviewFragment) pagerBean.getFragment()).getDimensDataSubmitList());
                    for (Map.Entry<String, SubmitDataReq.ItemsBean> entry : ((ICRemarkReviewFragment) pagerBean.getFragment()).getItemsDataChangedList().entrySet()) {
                        itemsDataList.add(entry.getValue());
                    }
                    boolean illegalCheck = ((ICRemarkReviewFragment) pagerBean.getFragment()).isIllegalCheck();
                    if (illegalCheck) {
                        canSubmit = false;
                        break;
                    }
                    // 获取扣分项对应的数据
                    List allExamList = ((ICRemarkReviewFragment) pagerBean.getFragment()).getAllExamList();
                    examList.addAll(allExamList);
                }
                // Common-issue pages contribute only changed issue rows and no dimension data.
                // They can still block submission through their own illegal check.
                if (pagerBean.getFragment() != null && pagerBean.getFragment() instanceof CommonIssuesRemarkFragment) {
                    for (Map.Entry<String, CommonIssuesData> entry : ((CommonIssuesRemarkFragment) pagerBean.getFragment()).getItemsDataChangedList().entrySet()) {
                        commonIssuesDataList.add(entry.getValue());
                    }
                    boolean illegalCheck = ((CommonIssuesRemarkFragment) pagerBean.getFragment()).isIllegalCheck();
                    if (illegalCheck) {
                        canSubmit = false;
                        break;
                    }
                }
                if (pagerBean.getFragment() != null && pagerBean.getFragment() instanceof CommonIssuesReviewFragment) {
                    for (Map.Entry<String, CommonIssuesData> entry : ((CommonIssuesReviewFragment) pagerBean.getFragment()).getItemsDataChangedList().entrySet()) {
                        commonIssuesDataList.add(entry.getValue());
                    }
                    boolean illegalCheck = ((CommonIssuesReviewFragment) pagerBean.getFragment()).isIllegalCheck();
                    if (illegalCheck) {
                        canSubmit = false;
                        break;
                    }
                }
            }

            if (!canSubmit) return;
            checkAndSubmit(dimensionsBeanList, itemsDataList, commonIssuesDataList);
        });
    }

    /**
     * Reads the stored audit dimensions of this turn and project. If none are stored, nothing has
     * been scored yet: the user is asked to confirm, and the stream stops there. Otherwise the ids
     * of the dimensions left after the status filter go to realSubmit for an item-level check. A
     * read error skips every check and goes straight to the finish screen with the gathered data.
     */
    private void checkAndSubmit(List<SubmitDataReq.DimensionsBean> dimensionsBeanList, List<SubmitDataReq.ItemsBean> itemsDataList, List<CommonIssuesData> commonIssuesDataList) {

        String turnsId = TempDataManager.getInstance().getCurTurnsId();
        CommonDatabase.getInstance().turnsRemarkItemsDao().selectAllExamItems(turnsId);
        CommonDatabase.getInstance().turnsUserAuditItemDao().selectProjectItems(turnsId, mCurProjectId);
        addSubscribe(CommonDatabase.getInstance().turnsUserAuditDao().selectAll(turnsId, mCurProjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<List<OfflineTurnsAuditDataBean.ValueBean.DimetionsBean>>() {
                    @Override
                    public boolean test(List<OfflineTurnsAuditDataBean.ValueBean.DimetionsBean> dimetionsBeans) throws Exception {
                        // 维度分均还未作任何操作
                        if (dimetionsBeans.isEmpty()) {
                            // The dialog is shown from inside the filter, which runs after
                            // observeOn and therefore on the main thread. Confirming builds the
                            // request and moves on; cancelling does nothing and the user stays on
                            // this screen.
                            CommonDialog.showLoading(ICRemarkActivity.this, new CommonDialog.CustomConfirmInterface() {
                                @Override
                                public void confirmSureButtonClick() {
                                    List<SubmitDataReq.ProjectsBean> projectsBeanList = new ArrayList<>();
                                    String turnsId = TempDataManager.getInstance().getCurTurnsId();
                                    // The request always holds exactly one project entry: this
                                    // project in the current turn.
                                    projectsBeanList.add(new SubmitDataReq.ProjectsBean(mCurProjectId, turnsId));
                                    SubmitDataReq submitDataReq = new SubmitDataReq(ModuleUserInfo.getInstance().getUserId(),
                                            projectsBeanList, dimensionsBeanList, itemsDataList);
                                    submitDataReq.setCommonIssues(commonIssuesDataList);
                                    // Parked in TempDataManager instead of passed in the intent;
                                    // onDestroy clears it again.
                                    TempDataManager.getInstance().setSubmitDataReq(submitDataReq);
                                    AllFinishedActivity.goTo(ICRemarkActivity.this, isCheckOrReview, mCurProjectId);
                                }

                                @Override
                                public void confirmCancalButtonClick() {

                                }
                            }, "当前有未评分项，是否继续提交？");
                        }
                        return !dimetionsBeans.isEmpty();
                    }
                }).map(new Function<List<OfflineTurnsAuditDataBean.ValueBean.DimetionsBean>, List<String>>() {
                    @Override
                    public List<String> apply(List<OfflineTurnsAuditDataBean.ValueBean.DimetionsBean> dimetionsBeans) throws Exception {
                        // Drops dimensions whose checkStatus is 9 in scoring mode, or whose
                        // reviewStatus is 1 in review mode, and keeps the rest. Example: in
                        // scoring mode, stored dimensions with checkStatus 9, 2 and 0 yield the
                        // ids of the last two.
                        List<String> dimIds = new ArrayList<>();
                        for (OfflineTurnsAuditDataBean.ValueBean.DimetionsBean dimensionsBean : dimetionsBeans) {
                            if (isCheckOrReview) {
                                if (dimensionsBean.getCheckStatus() != 9) {
                                    dimIds.add(dimensionsBean.getBizDimId());
                                }
                            } else {
                                if (dimensionsBean.getReviewStatus() != 1) {
                                    dimIds.add(dimensionsBean.getBizDimId());
                                }
                            }
                        }
                        return dimIds;
                    }
                }).subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> dimIds) throws Exception {
                        // Runs on the main thread after observeOn; realSubmit then starts its own
                        // database reads on the io scheduler.
                        realSubmit(turnsId, dimIds, dimensionsBeanList, itemsDataList, commonIssuesDataList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same request building as the confirm paths, reached without any dialog
                        // when the dimension read fails.
                        List<SubmitDataReq.ProjectsBean> projectsBeanList = new ArrayList<>();
                        String turnsId = TempDataManager.getInstance().getCurTurnsId();
                        projectsBeanList.add(new SubmitDataReq.ProjectsBean(mCurProjectId, turnsId));
                        SubmitDataReq submitDataReq = new SubmitDataReq(ModuleUserInfo.getInstance().getUserId(),
                                projectsBeanList, dimensionsBeanList, itemsDataList);
                        submitDataReq.setCommonIssues(commonIssuesDataList);
                        TempDataManager.getInstance().setSubmitDataReq(submitDataReq);
                        AllFinishedActivity.goTo(ICRemarkActivity.this, isCheckOrReview, mCurProjectId);
                    }
                })
        );
    }

    /**
     * Zips two reads for the given dimension ids: the items to be scored, and the stored audit
     * items of this project. It then decides whether every item has a score. A false result leads
     * to a confirmation dialog, and a true one goes straight to the finish screen.
     */
    private void realSubmit(String turnsId, List<String> dimIds, List<SubmitDataReq.DimensionsBean> dimensionsBeanList, List<SubmitDataReq.ItemsBean> itemsDataList, List<CommonIssuesData> commonIssuesDataList) {
        addSubscribe(Single.zip(CommonDatabase.getInstance().turnsRemarkItemsDao().selectByDimIds(turnsId, dimIds),
                        CommonDatabase.getInstance().turnsUserAuditItemDao().selectByDimIds(turnsId, mCurProjectId, dimIds),
                        new BiFunction<List<OfflineTurnsItemsBean.ValueBean.ItemsBean>, List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>, Boolean>() {
                            @Override
                            public Boolean apply(List<OfflineTurnsItemsBean.ValueBean.ItemsBean> itemsBeans, List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean> itemsBeanList) throws Exception {
                                // The target is the number of items in the selected dimensions.
                                int allExamListCount = itemsBeans.size();
                                // A TreeSet, so an item counted both from the database and from an
                                // in-memory edit counts once. Example: 10 items, 6 stored with a
                                // deduct score, and 3 edited of which 1 is among those 6. The set
                                // holds 8, and 8 < 10, so the result is false and the user is
                                // prompted.
                                Set<String> auditItemIds = new TreeSet<>();
                                for (OfflineTurnsAuditDataBean.ValueBean.ItemsBean itemsBean : itemsBeanList) {
                                    if (isCheckOrReview) {
                                        // An item counts as scored only if its deduct score is
                                        // non-null. The field read follows the mode: the check
                                        // score when scoring, the review score when reviewing.
                                        if (itemsBean.getCheckDeductScore() != null) {
                                            auditItemIds.add(itemsBean.getItemId());
                                        }
                                    } else {
                                        if (itemsBean.getReviewDeductScore() != null) {
                                            auditItemIds.add(itemsBean.getItemId());
                                        }
                                    }
                                }

                                // Edits not yet saved count too, whatever dimension they belong
                                // to. The set can therefore reach the target even when stored
                                // scores alone fall short.
                                for (SubmitDataReq.ItemsBean itemsDataBean : itemsDataList) {
                                    auditItemIds.add(itemsDataBean.getItemId());
                                }
                                if (auditItemIds.size() < allExamListCount) {
                                    return false;
                                }
                                return true;
                            }
                        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // False means some item lacks a score, so the user must confirm before the
                        // request is built.
                        if (!aBoolean) {
                            CommonDialog.showLoading(ICRemarkActivity.this, new CommonDialog.CustomConfirmInterface() {
                                @Override
                                public void confirmSureButtonClick() {
                                    List<SubmitDataReq.ProjectsBean> projectsBeanList = new ArrayList<>();
                                    String turnsId = TempDataManager.getInstance().getCurTurnsId();
                                    projectsBeanList.add(new SubmitDataReq.ProjectsBean(mCurProjectId, turnsId));
                                    SubmitDataReq submitDataReq = new SubmitDataReq(ModuleUserInfo.getInstance().getUserId(),
                                            projectsBeanList, dimensionsBeanList, itemsDataList);
                                    submitDataReq.setCommonIssues(commonIssuesDataList);
                                    TempDataManager.getInstance().setSubmitDataReq(submitDataReq);
                                    AllFinishedActivity.goTo(ICRemarkActivity.this, isCheckOrReview, mCurProjectId);
                                }

                                @Override
                                public void confirmCancalButtonClick() {

                                }
                            }, "当前有未评分项，是否继续提交？");
                        } else {
                            List<SubmitDataReq.ProjectsBean> projectsBeanList = new ArrayList<>();
                            String turnsId = TempDataManager.getInstance().getCurTurnsId();
                            projectsBeanList.add(new SubmitDataReq.ProjectsBean(mCurProjectId, turnsId));
                            SubmitDataReq submitDataReq = new SubmitDataReq(ModuleUserInfo.getInstance().getUserId(),
                                    projectsBeanList, dimensionsBeanList, itemsDataList);
                            submitDataReq.setCommonIssues(commonIssuesDataList);
                            TempDataManager.getInstance().setSubmitDataReq(submitDataReq);
                            AllFinishedActivity.goTo(ICRemarkActivity.this, isCheckOrReview, mCurProjectId);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are swallowed here: no dialog, no navigation and no message.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                }));
    }

    /**
     * Builds the tabs from stored data. It first checks whether common issues exist for this turn
     * and project, then reads all dimensions and, on the main thread, creates one fragment per
     * dimension, an optional common-issues fragment and the scoreboard. An empty dimension list
     * shows a toast and leaves the pager without an adapter.
     */
    private void getDimension() {
        String turnsId = TempDataManager.getInstance().getCurTurnsId();
        addSubscribe(CommonDatabase.getInstance().commonIssuesDao()
                .selectByPrjId(turnsId, mCurProjectId)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<List<CommonIssuesData>, SingleSource<List<OfflineTurnsDimenBean.ValueBean.TurnsDimsBean>>>() {
            @Override
            public SingleSource<List<OfflineTurnsDimenBean.ValueBean.TurnsDimsBean>> apply(List<CommonIssuesData> commonIssuesDataList) throws Exception {
                // Written on the io thread and read later in the subscriber, after observeOn has
                // moved to the main thread; the flatMap guarantees this write happens before that
                // read.
                isShowCommonIssues = commonIssuesDataList.size() > 0;
                return CommonDatabase.getInstance().turnsDimensionDao().selectAll();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<OfflineTurnsDimenBean.ValueBean.TurnsDimsBean>>() {
                    @Override
                    public void accept(List<OfflineTurnsDimenBean.ValueBean.TurnsDimsBean> turnsDimsBeans) throws Exception {
                        if (!turnsDimsBeans.isEmpty()) {
                            int dimCount = turnsDimsBeans.size();
                            // Each dimension fragment gets its list index i, plus the dimension's
                            // id, name and code; the fragment type follows the mode.
                            for (int i = 0; i < dimCount; i++) {
                                OfflineTurnsDimenBean.ValueBean.TurnsDimsBean dimsBean = turnsDimsBeans.get(i);
                                if (isCheckOrReview) {
                                    pagerList.add(new FragmentPagerBean(ICRemarkFragment.newInstance(i, dimsBean.getBizDimId(), dimsBean.getBizDimName(), dimsBean.getBizDimCode(), mCurProjectId, isEditOrDetail), dimsBean.getBizDimName()));
                                } else {
                                    pagerList.add(new FragmentPagerBean(ICRemarkReviewFragment.newInstance(i, dimsBean.getBizDimId(), dimsBean.getBizDimName(), dimsBean.getBizDimCode(), mCurProjectId, isEditOrDetail), dimsBean.getBizDimName()));
                                }
                            }

                            //是否存在查评共性问题
                            if (isShowCommonIssues) {
                                if (isCheckOrReview) {
                                    // The common-issue page gets index dimCount, right after the
                                    // last dimension index. Example: 3 dimensions get 0, 1 and 2,
                                    // and the common-issue page gets 3.
                                    pagerList.add(new FragmentPagerBean(CommonIssuesRemarkFragment.newInstance(dimCount, mCurProjectId, isEditOrDetail), "上一轮共性问题"));
                                } else {
                                    pagerList.add(new FragmentPagerBean(CommonIssuesReviewFragment.newInstance(dimCount, mCurProjectId, isEditOrDetail), "上一轮共性问题"));
                                }
                            }

                            // The scoreboard page URL is built on CoreManage's base URL and
                            // carries the user token and this project id as query parameters after
                            // the hash.
                            String loadH5Path = CoreManage.getBaseUrl() + "h5-ext/scoreboard.html#/?token=" + ModuleUserInfo.getInstance().getUserToken() + "&aduitTurnsPjtId=" + mCurProjectId;
                            // Inserted last, at position 0, so the scoreboard is the first tab and
                            // every other page sits one place right of the index it was created
                            // with. Example: 3 dimensions plus common issues give 5 pages:
                            // scoreboard at 0, dimensions at 1 to 3, common issues at 4.
                            pagerList.add(0, new FragmentPagerBean(NKScoreShowFragment.getInstance(loadH5Path), "得分看板"));
                            // The finish button appears only once the tabs exist, and only in edit
                            // mode.
                            tvFinishAll.setVisibility(isEditOrDetail ? View.VISIBLE : View.GONE);

                            viewPager.setAdapter(new CustomFragmentPagerAdapter(getSupportFragmentManager(), ICRemarkActivity.this, pagerList));
                            // Sets the offscreen limit to the page count so every page stays
                            // within the pager's retained range, because the finish button reads
                            // state from each page.
                            viewPager.setOffscreenPageLimit(pagerList.size());
                            // Swiping starts disabled because the scoreboard at position 0 is
                            // shown first. The listener below enables it on any other page and
                            // disables it again on returning to position 0.
                            viewPager.setNoScroll(true);
                            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageSelected(int position) {
                                    if (position == 0) {
                                        viewPager.setNoScroll(true);
                                    } else {
                                        viewPager.setNoScroll(false);
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            });
                            // Bound after the adapter is set, since the tab layout takes its pages
                            // from the pager.
                            tabLayout.setViewPager(viewPager);
                        } else {
                            ToastUtils.getInstance().showToast(ICRemarkActivity.this, "维度基础数据为空");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed dimension read builds no tabs and leaves error reporting to
                        // RequestHandler.
                        RequestHandler.handleError(throwable);
                    }
                })
        );
    }

    /**
     * Chooses between the stored copy and a server fetch. The timestamp stored under the
     * turn-plus-project key is emitted, or 0 when none exists. A positive value without force
     * update loads the tabs at once and filters the value out. Otherwise the full data set is
     * fetched, saved locally, and the tabs are loaded. A failure anywhere also loads the tabs from
     * whatever is stored.
     */
    private void checkAndGet() {
        addSubscribe(Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                String turnsId = TempDataManager.getInstance().getCurTurnsId();
                // The key is the turn id followed directly by the project id, the same key saved
                // in the map step below. Example: turn T1 and project P9 give the key T1P9.
                Long timeStamp = CommonDatabase.getInstance().projectUserDataUpdateDao().selectTimeStamp(turnsId + mCurProjectId);
                // Only onNext is called, so the source emits one value and never completes.
                emitter.onNext(timeStamp != null ? timeStamp : 0);
            }
        })
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<Long>() {
            // 本地已有数据且非强制更新时直接加载，否则继续请求服务端数据
            @Override
            public boolean test(Long timeStamp) throws Exception {
                // Example: a stored value of 5 with force update becomes 0 and goes on to the
                // fetch. The same 5 without force update loads the tabs and is dropped. No stored
                // value gives 0 and fetches.
                if (isForceUpdate) {
                    timeStamp = 0L;
                }
                if (timeStamp > 0) {
                    getDimension();
                }
                return timeStamp <= 0;
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Long, ObservableSource<OfflineTurnsAuditDataBean>>() {
            @Override
            public ObservableSource<OfflineTurnsAuditDataBean> apply(Long aLong) throws Exception {
                Map<String, Object> request = new HashMap<>();
                request.put("model", "TurnsAuditData");
                request.put("auditTurnsPrjId", mCurProjectId);
                request.put("auditTurnsId", TempDataManager.getInstance().getCurTurnsId());
                request.put("timestamp", 0);   // 默认
                return RxRequestCenter.api().getOfflineTurnsAuditData(RequestBodyWrap.wrap(request));
            }
        })
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<OfflineTurnsAuditDataBean>() {
                    @Override
                    public boolean test(OfflineTurnsAuditDataBean offlineTurnsAuditDataBean) throws Exception {
                        // A response whose dimension list is null saves nothing and loads the tabs
                        // from what is already stored.
                        if (offlineTurnsAuditDataBean == null || offlineTurnsAuditDataBean.getValue().getDimetions() == null) {
                            getDimension();
                        }
                        return offlineTurnsAuditDataBean.getValue().getDimetions() != null;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .map(new Function<OfflineTurnsAuditDataBean, Boolean>() {
            @Override
            public Boolean apply(OfflineTurnsAuditDataBean offlineTurnsAuditDataBean) throws Exception {
                // Each list is stamped with the current turn and project ids before saving, so
                // later reads filtered by those ids find these rows.
                if (!offlineTurnsAuditDataBean.getValue().getDimetions().isEmpty()) {
                    for (OfflineTurnsAuditDataBean.ValueBean.DimetionsBean dimetionsBean : offlineTurnsAuditDataBean.getValue().getDimetions()) {
                        dimetionsBean.setAuditTurnsId(TempDataManager.getInstance().getCurTurnsId());
                        dimetionsBean.setAuditTurnsPrjId(mCurProjectId);
                    }
                    CommonDatabase.getInstance().turnsUserAuditDao().saveData(offlineTurnsAuditDataBean.getValue().getDimetions());
                }
                // Empty dimension or item lists save nothing and leave the stored rows as they
                // are.
                if (!offlineTurnsAuditDataBean.getValue().getItems().isEmpty()) {
                    for (OfflineTurnsAuditDataBean.ValueBean.ItemsBean itemsBean : offlineTurnsAuditDataBean.getValue().getItems()) {
                        itemsBean.auditTurnsId = TempDataManager.getInstance().getCurTurnsId();
                        itemsBean.auditTurnsPrjId = mCurProjectId;
                    }
                    CommonDatabase.getInstance().turnsUserAuditItemDao().saveData(offlineTurnsAuditDataBean.getValue().getItems());
                }
                if (!offlineTurnsAuditDataBean.getValue().getCommonIssues().isEmpty()) {
                    for (CommonIssuesData commonIssuesData : offlineTurnsAuditDataBean.getValue().getCommonIssues()) {
                        commonIssuesData.setAuditTurnsId(TempDataManager.getInstance().getCurTurnsId());
                        commonIssuesData.setAuditTurnsPrjId(mCurProjectId);
                    }
                    CommonDatabase.getInstance().commonIssuesDao().saveList(offlineTurnsAuditDataBean.getValue().getCommonIssues());
                } else {
                    // An empty common-issues list from the server clears the stored ones of this
                    // turn and project instead of keeping them. The common-issues tab therefore
                    // follows the latest fetch.
                    CommonDatabase.getInstance().commonIssuesDao().deleteByPrjId(TempDataManager.getInstance().getCurTurnsId(), mCurProjectId);
                }
                // 保存本地时间戳
                String turnsId = TempDataManager.getInstance().getCurTurnsId();
                // Stores the server's timestamp under the same turn-plus-project key read at the
                // start. If it is positive, the next opening skips the fetch unless forced.
                ProjectUserDataUpdate projectUserDataUpdate = new ProjectUserDataUpdate(turnsId + mCurProjectId, turnsId, mCurProjectId, offlineTurnsAuditDataBean.getValue().getTimestamp(), false);
                CommonDatabase.getInstance().projectUserDataUpdateDao().saveData(projectUserDataUpdate);
                return true;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // 加载数据
                        getDimension();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // The toast appears only for a forced update; in every case the screen
                        // falls back to the stored data.
                        if (isForceUpdate) {
                            ToastUtils.getInstance().showToast(ICRemarkActivity.this, "更新数据失败");
                        }
                        RequestHandler.handleError(throwable);
                        // 加载数据
                        getDimension();
                        Log.e("ck--", "更新失败，加载详情");
                    }
                })
        );
    }

    /**
     * Changes the scroll flags of the app bar's first child. That child must carry
     * AppBarLayout.LayoutParams, or the cast throws ClassCastException.
     */
    private void setAppBarScroll(boolean b, AppBarLayout mAppBarLayout) {
        View mContent = mAppBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams mParams = (AppBarLayout.LayoutParams) mContent.getLayoutParams();
        if (!b) {
            //取消滑动事件
            //setScrollFlags(0) 不设置滚动策略 后面的布局不再跟随滚动
            mParams.setScrollFlags(0);
        } else {
            // 随滚动隐藏，向下滚动即显示，并自动吸附
            mParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            // Setting the params again makes the view apply the changed flags.
            mContent.setLayoutParams(mParams);
        }
    }

    @Override
    public void onDestroy() {
        // Clears the submit request that the finish paths parked in TempDataManager, then
        // unregisters from EventBus before the base class tears down.
        TempDataManager.getInstance().setSubmitDataReq(null);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EVENT_MSG_FINISH_ACTIVITY closes this screen and then posts EVENT_MSG_REFRESH_PROJECT as a
     * sticky event. Subscribers that register later still receive it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Any other message type is ignored by this screen.
        if (messageEvent.msgType == MessageEvent.EVENT_MSG_FINISH_ACTIVITY) {
            finish();
            EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.EVENT_MSG_REFRESH_PROJECT));
        }
    }
}
