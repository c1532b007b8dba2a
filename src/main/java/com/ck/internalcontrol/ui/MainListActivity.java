/*
 * Opens an inspection list for one audit type and keeps the local database of turns, turn
 * dimensions and turn items in step with the server before a filter panel is built. initViews
 * stores the launch extras, creates one list tab and calls checkIsNeedUpdate and
 * getLevelByAuditType. checkIsNeedUpdate compares stored per-model timestamps with the server and
 * starts only the fetches that are needed: getRemoteTurnsData, getRemoteTurnsDimen and
 * getRemoteTurnsRemark. Each fetch, once finished, posts to handler, and handler builds the filter
 * the first time it runs. Filter choices are kept in the mSel fields, and a confirmed filter
 * clears the turn tables and runs the update check again with those choices.
 */
package com.ck.internalcontrol.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.R2;
import com.ck.internalcontrol.adapter.CustomFragmentPagerAdapter;
import com.ck.internalcontrol.adapter.FragmentPagerBean;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.bean.AuditLevelBean;
import com.ck.internalcontrol.bean.CheckNeedUpdateBean;
import com.ck.internalcontrol.bean.CheckNeedUpdateReq;
import com.ck.internalcontrol.bean.OfflineTurnsBean;
import com.ck.internalcontrol.bean.OfflineTurnsDimenBean;
import com.ck.internalcontrol.bean.OfflineTurnsItemsBean;
import com.ck.internalcontrol.bean.TurnsBean;
import com.ck.internalcontrol.bean.TurnsScreenBean;
import com.ck.internalcontrol.database.AuditLevelData;
import com.ck.internalcontrol.database.CheckUpdateData;
import com.ck.internalcontrol.database.CommonDatabase;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.framehelper.rxjava.RequestHandler;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.DisplayUtil;
import com.ck.internalcontrol.utils.ModuleUserInfo;
import com.ck.internalcontrol.utils.NoScrollViewPager;
import com.ck.internalcontrol.utils.TempDataManager;
import com.ck.internalcontrol.wedgit.ProgressDialog;
import com.ck.internalcontrol.wedgit.filterview.MyFilterBean;
import com.ck.internalcontrol.wedgit.filterview.MyFilterHelpter;
import com.ck.internalcontrol.wedgit.filterview.MyFilterView;
import com.ck.project.utilmodule.utils.ToastUtils;
import com.facebook.stetho.common.LogUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class MainListActivity extends BaseActivity {

    /**
     * Tab kinds that can be passed to MainListFragment.newInstance; initViews creates only the
     * inspect tab, with value 0.
     */
    public static final int MAIN_TAB_INSPECT = 0;
    public static final int MAIN_TAB_SELF_CHECKING = 1;

    @BindView(R2.id.viewpager)
    NoScrollViewPager viewPager;

    @BindView(R2.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R2.id.iv_top_bg)
    ImageView ivTopBg;

    @BindView(R2.id.back_parent)
    RelativeLayout backParent;

    @BindView(R2.id.relativeLayout)
    RelativeLayout relativeLayout;

    @BindView(R2.id.tv_title)
    TextView headerTitle;

    @BindView(R2.id.iv_action)
    ImageView ivAction;

    @BindView(R2.id.head_view)
    RelativeLayout headView;

    @BindView(R2.id.iv_back)
    ImageView ivBack;

    @BindView(R2.id.filter_view)
    MyFilterView filterView;

    @BindView(R2.id.fl_layout)
    FrameLayout flLayout;

    /**
     * Id and number of the current turn. They are set from the first stored update row or from the
     * first turn in a server response, and are copied into TempDataManager each time they change.
     */
    public String mCurTurnsId;
    public String mCurTurnsNo;
    private String currTurnNo;
    private String currCheckLevel;
    private int currYears;
    public String mSelCheckType;
    /**
     * Filter selections. An empty string or -1 means nothing is chosen. A state of -1 leaves
     * "status" out of the request in getRemoteTurnsData and refreshCurTurnsId.
     */
    public String mSelTurnNo = "";
    public String mSelCheckLevel = "";
    /**
     * Filled by getLevelByAuditType with check level code to server name. The liveData observer
     * also adds a value to display name entry, for example "ORG_PianQu" to "片区".
     */
    public Map<String,String> mAuditLevelNameMap = new HashMap<>();
    public String auditType;
    public String auditTypeName;
    public int mSelTurnState = -1;
    public String mSelYear = "";
    public int mSelProjectState = -1;

    // 更新状态
    private long mTurnsDimLastTime = 0;
    /**
     * Last sync timestamps for the Turns, TurnsDimension and TurnsItems models. Each is 0 when no
     * row is stored, and each is sent as the "timestamp" field of its fetch request.
     */
    private long mTurnsLastTime = 0;
    private long mTurnsRemarkLastTime = 0;


    private List<FragmentPagerBean> pagerList = new ArrayList<>();
    /**
     * Completion flags for the three synced models, in order Turns, TurnsDimension, TurnsItems. A
     * flag is true when that model needs no fetch or its fetch has ended, whether it succeeded or
     * failed.
     */
    private boolean[] updateFinishedList = new boolean[3];

    /**
     * getOfflineTurns sets this to the chosen check level on success, or to a marker or error text
     * on failure. The observer in initViews reacts to every value.
     */
    private MutableLiveData<String> liveData = new MutableLiveData<>();

    private List<String> turnsList = new ArrayList<>();
    private List<AuditLevelData> checkLevelList = new ArrayList<>();
    /**
     * Given to filterView. Each value it emits resets the filter selections to the current turn
     * values through updateFilterData.
     */
    private MutableLiveData<String> resetData = new MutableLiveData<>();

    /**
     * The model argument becomes the "auditType" extra and name becomes "auditTypeName". initViews
     * reads both, along with the version and user extras.
     */
    public static void goTo(Context context, String name,String model,String versionCode,
                            String userAccount,String userId,String userToken){
        Intent intent = new Intent(context,MainListActivity.class);
        intent.putExtra("auditType",model);
        intent.putExtra("auditTypeName",name);
        intent.putExtra("appVersion",versionCode);
        intent.putExtra("userAccount",userAccount);
        intent.putExtra("userId",userId);
        intent.putExtra("userToken",userToken);
        context.startActivity(intent);
    }
    @Override
    protected int setContentId() {
        return R.layout.activity_main_list;
    }

    @Override
    protected void initViews() {
        // The user fields go into the ModuleUserInfo singleton here, before the first request is
        // started further down in this method.
        if (getIntent() != null) {
            auditType = getIntent().getStringExtra("auditType");
            ModuleUserInfo.getInstance().setAppVersion(getIntent().getStringExtra("appVersion"));
            ModuleUserInfo.getInstance().setUserAccount(getIntent().getStringExtra("userAccount"));
            ModuleUserInfo.getInstance().setUserId(getIntent().getStringExtra("userId"));
            ModuleUserInfo.getInstance().setUserToken(getIntent().getStringExtra("userToken"));
            auditTypeName = getIntent().getStringExtra("auditTypeName");

            headerTitle.setText(auditTypeName);
        }

        initHeader();

        // The pager holds a single inspect tab. Code elsewhere in this class reaches the list
        // through pagerList.get(0).
        pagerList.add(new FragmentPagerBean(MainListFragment.newInstance(MAIN_TAB_INSPECT, auditType), "正式检查"));
        viewPager.setAdapter(new CustomFragmentPagerAdapter(getSupportFragmentManager(), this, pagerList));
        tabLayout.setViewPager(viewPager);

        // With the one tab added above, the size is 1, so tabs are always spaced equally. Unequal
        // spacing would apply only past six tabs.
        if (pagerList.size() <= 6) {
            tabLayout.setTabSpaceEqual(true);
        } else {
            tabLayout.setTabSpaceEqual(false);
        }
        flLayout.setVisibility(View.GONE);
        // The action icon reruns the update check with whatever the filter holds at the time of
        // the click.
        ivAction.setOnClickListener(view -> checkIsNeedUpdate(mSelTurnState, mSelYear, mSelTurnNo, mSelCheckLevel));
        // These values are cleared before the first check, so the first turns fetch sends no
        // status, turn number or check level. mSelYear keeps its initial empty string.
        mSelTurnState = -1;
        mSelTurnNo = "";
        mSelCheckLevel = "";
        checkIsNeedUpdate(mSelTurnState, mSelYear, mSelTurnNo, mSelCheckLevel);
        // Level data is requested alongside the update check. Its server response also picks the
        // default check level while the filter is not built yet.
        getLevelByAuditType(auditType);


        // On each value the first tab's list is refreshed. A non-empty value is then mapped to its
        // display name. A level code such as "ORG_QuYu" maps to "区域", while failure markers such
        // as "bean" fall to the default "项目".
        liveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String name) {
                ((MainListFragment) pagerList.get(0).getFragment()).refresh();
                String nameNy = getNameNyCheckLevel(name);
                if(!TextUtils.isEmpty(name)){
                    mAuditLevelNameMap.put(name,nameNy);
                }
            }
        });

        // Set on the filter view before the observer is added, so any reset the view posts goes to
        // updateFilterData.
        filterView.setLiveData(resetData);
        resetData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                updateFilterData();
            }
        });
    }

    /**
     * 根据后台返回的机构名称，转成平台指定的机构名称
     *  ORG_QuYu——区域
     *  ORG_PianQu——片区
     *  ORG_ChengQu——城市公司
     */
    public static String getNameNyCheckLevel(String checkLevel){
        // Null or empty input gives an empty string rather than the "项目" default. For example,
        // "ORG_ChengQu" gives "城市公司", and any code not listed, including "ORG_XiangMu", gives
        // "项目".
        if(TextUtils.isEmpty(checkLevel)){
            return "";
        }
        String nameNy = "";
        switch (checkLevel){
            case "ORG_QuYu":
                nameNy = "区域";
                break;
            case "ORG_PianQu":
                nameNy = "片区";
                break;
            case "ORG_ChengQu":
                nameNy = "城市公司";
                break;
            default:
                nameNy = "项目";
                break;
        }
        return nameNy;
    }

    @Override
    protected void initHeader() {
        // The status bar is made transparent and the layout does not fit system windows, so the
        // header has to make room for the bar itself.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();
        if (headView != null) {
            // Top padding equal to the status bar pushes the header content below the bar.
            headView.setPadding(0, DisplayUtil.getStatusBarHeight(MainListActivity.this), 0, 0);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headView.getLayoutParams();
            // Header and background image both become status bar height plus 44dp. For example, a
            // 72px bar at density 3 gives 72 + 132 = 204px. Both params objects are changed in
            // place.
            layoutParams.height = DisplayUtil.getStatusBarHeight(MainListActivity.this) + DisplayUtil.dp2px(MainListActivity.this, 44);
            RelativeLayout.LayoutParams layoutParamsketang = (RelativeLayout.LayoutParams) ivTopBg.getLayoutParams();
            layoutParamsketang.height = DisplayUtil.getStatusBarHeight(MainListActivity.this) + DisplayUtil.dp2px(MainListActivity.this, 44);
            ivTopBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        backParent.setOnClickListener(v -> onBackPressed());
    }

    /**
     * The loading dialog is shown here and is closed by handler or by the error paths of the
     * fetches. The database read and the empty-table predicate run on the io scheduler, because in
     * RxJava only the first subscribeOn in a chain takes effect. With no stored rows for this
     * audit type, a full turns fetch and a level fetch are started from the predicate, and the
     * chain then ends without emitting.
     */
    private void checkIsNeedUpdate(int state, String year, String turnNo, String currCheckLevel) {
        LogUtil.i("ck--", "执行checkIsNeedUpdate");
        ProgressDialog.showLoading(MainListActivity.this,"");
        addSubscribe(Observable.fromCallable(new Callable<List<CheckUpdateData>>() {
                    @Override
                    public List<CheckUpdateData> call() throws Exception {
                        return CommonDatabase.getInstance().checkUpdateDao().getAllListByAuditType(auditType);
                    }
                })
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<List<CheckUpdateData>>() {
                    @Override
                    public boolean test(List<CheckUpdateData> checkUpdateData) throws Exception {
                        boolean test = !checkUpdateData.isEmpty();
                        if (!test) {
                            getRemoteTurnsData(true, true, state, year, turnNo, currCheckLevel);
                            getLevelByAuditType(auditType);
                        }
                        return test;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<List<CheckUpdateData>, ObservableSource<CheckNeedUpdateBean>>() {
                    @Override
                    public ObservableSource<CheckNeedUpdateBean> apply(@NonNull List<CheckUpdateData> checkUpdateData) throws Exception {
                        LogUtil.e("ck--", "执行checkIsNeedUpdate中方法");
                        Map<String, Long> map = new HashMap<>();
                        // Rows are saved under the id auditType + model, so each model has at most
                        // one row here.
                        for (CheckUpdateData data : checkUpdateData) {
                            map.put(data.model, data.timestamp);
                        }
                        // Every row is saved together with the current turn, so the first row is
                        // enough to restore the turn id and number.
                        mCurTurnsId = checkUpdateData.get(0).auditTurnsId;
                        mCurTurnsNo = checkUpdateData.get(0).auditTurnsNo;
                        TempDataManager.getInstance().setCurTurnsId(mCurTurnsId);
                        TempDataManager.getInstance().setCurTurnsNo(mCurTurnsNo);
                        // A model with no stored row is treated as timestamp 0.
                        mTurnsLastTime = (null == map.get("Turns")) ? 0 : map.get("Turns");
                        mTurnsDimLastTime = (null == map.get("TurnsDimension")) ? 0 : map.get("TurnsDimension");
                        mTurnsRemarkLastTime = (null == map.get("TurnsItems")) ? 0 : map.get("TurnsItems");
                        CheckNeedUpdateReq turnsUpdateReq = new CheckNeedUpdateReq("Turns", mTurnsLastTime, mCurTurnsId,auditType);
                        CheckNeedUpdateReq dimenUpdateReq = new CheckNeedUpdateReq("TurnsDimension", mTurnsDimLastTime, mCurTurnsId,auditType);
                        // TurnsProject is always asked with timestamp 0, and its flag in the
                        // response is not read below.
                        CheckNeedUpdateReq projectUpdateReq = new CheckNeedUpdateReq("TurnsProject", 0L, mCurTurnsId,auditType);
                        CheckNeedUpdateReq itemsUpdateReq = new CheckNeedUpdateReq("TurnsItems", mTurnsRemarkLastTime, mCurTurnsId,auditType);
                        List<CheckNeedUpdateReq> updateReqList = new ArrayList<>();
                        updateReqList.add(turnsUpdateReq);
                        updateReqList.add(dimenUpdateReq);
                        updateReqList.add(projectUpdateReq);
                        updateReqList.add(itemsUpdateReq);
                        // All four model checks go to the server in one request body. The server's
                        // answer says which models changed.
                        return RxRequestCenter.api().checkIsNeedUpdate(RequestBodyWrap.wrap(updateReqList));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CheckNeedUpdateBean>() {
                    @Override
                    public void accept(CheckNeedUpdateBean checkNeedUpdateBean) throws Exception {
                        if(null==checkNeedUpdateBean){
                            return;
                        }
                        // Any non-zero code shows the server message and leaves the update flags
                        // as they were; the filter is then built from local data.
                        if (checkNeedUpdateBean.getCode() != 0) {
                            ToastUtils.getInstance().showToast(MainListActivity.this,checkNeedUpdateBean.getMessage());
                            handler.sendMessage(handler.obtainMessage(0));
                            return;
                        }
                        // Each flag is true when that model changed on the server since the
                        // timestamp that was sent.
                        boolean updateTurns = checkNeedUpdateBean.getValue().getModels().isTurns();
                        boolean updateDimen = checkNeedUpdateBean.getValue().getModels().isTurnsDimension();
                        boolean updateItems = checkNeedUpdateBean.getValue().getModels().isTurnsItems();
                        // A model that needs no fetch is marked finished at once. For example,
                        // with only dimensions changed, the flags become true, false, true.
                        updateFinishedList[0] = !updateTurns;
                        updateFinishedList[1] = !updateDimen;
                        updateFinishedList[2] = !updateItems;
                        if (!updateTurns && !updateDimen && !updateItems) {
                            //都不需要更新，本地直接获取数据
                            handler.sendMessage(handler.obtainMessage(0));
                        } else {
                            // When turns changed, the dimension and item fetches are passed on to
                            // getRemoteTurnsData and run after it. That way they use the turn id
                            // that fetch stores.
                            if (updateTurns) {
                                //从服务器重新获取数据
                                getRemoteTurnsData(updateDimen, updateItems, state, year, turnNo, currCheckLevel);
                                getLevelByAuditType(auditType);

                            } else {
                                //更新维度
                                if (updateDimen) {
                                    getRemoteTurnsDimen();
                                }
                                //更新评分项
                                if (updateItems) {
                                    getRemoteTurnsRemark();
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On any failure the loading dialog is closed and the first tab shows its
                        // cached list. The filter is not built on this path.
                        RequestHandler.handleError(throwable);
                        ProgressDialog.stopLoading();
                        if (pagerList.get(0).getFragment() instanceof MainListFragment) {
                            ((MainListFragment) pagerList.get(0).getFragment()).loadCache();
                        }
                    }
                }));

    }

    /**
     * Every fetch, whether it succeeds or fails, posts message 0 here. Only the first message
     * builds the filter, because initFilterViewAndRefresh checks isFilterIninted. Later messages
     * only close the loading dialog again.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ProgressDialog.stopLoading();
            initFilterViewAndRefresh();
        }
    };

    /**
     * Set at the end of initFilterViewAndRefresh. getLevelByAuditType also reads it to decide
     * whether to pick a default check level.
     */
    private boolean isFilterIninted;

    /**
     * Builds the filter once. The year defaults to the calendar year and the state defaults to 1.
     * Three requests then add to or overwrite the selections: the turn screen list, the stored
     * levels and the current turns. Each one finishes on its own schedule.
     */
    private void initFilterViewAndRefresh() {
        if (isFilterIninted) {
            return;
        }

        mSelYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        mSelTurnState = 1;

        // The base list has four items: year, turn state, check type and project state. The level
        // item is appended at the end later.
        filterList.clear();
        filterList.add(MyFilterHelpter.addYearItem(mSelYear));
        filterList.add(MyFilterHelpter.addTurnsStateItem(String.valueOf(mSelTurnState)));
        filterList.add(MyFilterHelpter.addCheckTypeItem(auditType));
        filterList.add(MyFilterHelpter.getProjectStateItem());

        RxRequestCenter.queryData(this, RxRequestCenter.api().getInternalTurnsScreen(auditType), new RxCallBack<TurnsScreenBean>() {
            @Override
            public void onFailed(String errorMsg) {
                // When the screen request fails, the filter shows without a turn number item and
                // the first tab is refreshed.
                filterView.updateData(filterList);
                if (pagerList.get(0).getFragment() instanceof MainListFragment) {
                    ((MainListFragment) pagerList.get(0).getFragment()).refresh();
                }
            }

            @Override
            public void onSuccess(TurnsScreenBean bean) {
                // turnsList is filled only here. Because this method runs only once, the list is
                // not cleared before it is filled. mSelTurnNo is preselected only if the current
                // turn number appears among the returned names.
                for (TurnsScreenBean.ValueBean valueBean:bean.getValue()) {
                    turnsList.add(valueBean.getDataName());
                    if(TextUtils.equals(valueBean.getDataName(),mCurTurnsNo)){
                        mSelTurnNo=mCurTurnsNo;
                    }
                }
                // Empty or "1" is shown as "01". For example, a current turn number of "1" makes
                // the turn item open with "01" selected.
                if("1".equals(mCurTurnsNo)||TextUtils.isEmpty(mCurTurnsNo)){
                    mCurTurnsNo="01";
                }
                // Inserting at index 1 places the turn item directly after the year item.
                filterList.add(1, MyFilterHelpter.addTurns(turnsList, mCurTurnsNo));
            }
        });

        //添加机构层级的分组数据
        addSubscribe(Observable.fromCallable(new Callable<List<AuditLevelData>>() {
            @Override
            public List<AuditLevelData> call() throws Exception {
                return CommonDatabase.getInstance().auditLevelDao().getAllList(auditType);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AuditLevelData>>() {
                    @Override
                    public void accept(List<AuditLevelData> auditLevelData) throws Exception {

                        checkLevelList.clear();
                        checkLevelList.addAll(auditLevelData);
                        // Appended after the four base items, and also after the turn item if that
                        // arrived first.
                        filterList.add(MyFilterHelpter.addLevel(auditLevelData,mSelCheckLevel));
                        filterView.updateData(filterList);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );

        // The current turn from the server can override the year, turn number and level chosen
        // above, through setOfflineTurns.
        getOfflineTurns();

        filterView.setCallback(new MyFilterView.SMFilterViewInterface() {
            @Override
            public void onItemClicked(MyFilterBean item) {

            }

            @Override
            public void onFilter(Map<String, Object> params) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    LogUtil.e("ck--",entry.getKey()+" "+entry.getValue());
                }
                if (null != params.get("0")) {
                    mSelYear = (String) params.get("0");
                }
                if (null != params.get("1")) {
                    mSelTurnNo = (String) params.get("1");
                }
                if (null != params.get("111")) {
                    mSelCheckLevel = (String) params.get("111");
                    Log.i("mSelCheckLevel===11=","onFilter: "+mSelCheckLevel);

                }
                if (null != params.get("2")) {
                    mSelTurnState = Integer.parseInt((String) params.get("2"));
                }
                if (null != params.get("6")) {
                    mSelProjectState = Integer.parseInt((String) params.get("6"));
                }

                mSelCheckType = (String) params.get("3");
                // A turn number and a check level are both required. If either is missing, a toast
                // is shown and nothing is refreshed or requested.
                if(TextUtils.isEmpty(mSelTurnNo)){
                    ToastUtils.getInstance().showToast(MainListActivity.this,"请选择轮次号！");
                    return;
                }
                if(TextUtils.isEmpty(mSelCheckLevel)){
                    ToastUtils.getInstance().showToast(MainListActivity.this,"请选择检查层级！");
                    return;
                }

                // Tabs are refreshed before the turn data is reloaded, so they show the new
                // selections while the reload runs.
                for (FragmentPagerBean bean : pagerList) {
                    if (null != bean.getFragment() && bean.getFragment() instanceof MainListFragment) {
                        ((MainListFragment) bean.getFragment()).refresh();

                    }
                }
                refreshCurTurnsId(mSelTurnState, mSelYear,mSelTurnNo,mSelCheckLevel);
            }
        });
        // Set synchronously, before the requests started above have answered. A later handler
        // message therefore cannot build the filter a second time.
        isFilterIninted = true;
    }
    //筛选查询按钮
    private void refreshCurTurnsId(int status, String year, String turnsNo, String currCheckLevel) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("model", "Turns");
        map.put("timestamp", 0L);
        map.put("auditType", auditType);
        // A status of -1 means any state, so the field is left out of the request.
        if (status != -1) {
            map.put("status", status);
        }
        map.put("fromFlag", 2);
        map.put("year", year);
        map.put("turnsNo", turnsNo);
        if (!TextUtils.isEmpty(currCheckLevel)) {
            map.put("checkLevel", currCheckLevel);
        }

        addSubscribe(RxRequestCenter.api()
                .getOfflineTurns(RequestBodyWrap.wrap(map))
                .subscribeOn(Schedulers.io())
                .filter(new Predicate<OfflineTurnsBean>() {
                    @Override
                    public boolean test(@NonNull OfflineTurnsBean offlineTurnsBean) throws Exception {
                        if (!offlineTurnsBean.getValue().getTurns().isEmpty()) {
                            String curId = offlineTurnsBean.getValue().getTurns().get(0).getAuditTurnsId();
                            LogUtil.d("ck--", "重置轮次数据");
                            mTurnsDimLastTime = 0;
                            mTurnsLastTime = 0;
                            mTurnsRemarkLastTime = 0;
                            CommonDatabase.getInstance().turnsDao().deleteAll();
                            CommonDatabase.getInstance().turnsDimensionDao().deleteAll();
                            CommonDatabase.getInstance().checkUpdateDao().deleteAll();
                            return true;
                        }
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OfflineTurnsBean>() {
                    @Override
                    public void accept(@NonNull OfflineTurnsBean offlineTurnsBean) throws Exception {
                        // Runs only after the tables are cleared, so the update check takes its
                        // empty-table path.
                        checkIsNeedUpdate(status, year, turnsNo, currCheckLevel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        showErrowMsg(throwable);
                    }
                })
        );

    }

    private void showErrowMsg(String msg) {
        ToastUtils.getInstance().showToast(MainListActivity.this,msg);
    }

    /**
     * Shows the throwable's message as a toast and prints its stack trace.
     */
    private void showErrowMsg(Throwable throwable) {
        ToastUtils.getInstance().showToast(MainListActivity.this,throwable.getMessage());
        throwable.printStackTrace();
    }

    /**
     * 更新时间戳
     */
    private void updateLastTimeStamp(final long timeStamp, final String auditTurnsId, final String auditTurnsNo, final String model) {
        // Saves one row per audit type and model, with the id auditType + model. For example,
        // audit type "A" and model "Turns" give the id "ATurns". The turn id and number are stored
        // with the row so checkIsNeedUpdate can restore them.
        addSubscribe(Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                        LogUtil.e("ck--",model+" "+auditTurnsId+" "+auditTurnsNo+" "+timeStamp);
                        CheckUpdateData Data = new CheckUpdateData(auditType+model, model, auditTurnsId, auditTurnsNo, timeStamp,auditType);
                        CommonDatabase.getInstance().checkUpdateDao().saveData(Data);
                        emitter.onNext(true);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        LogUtil.e("ck--",model+"模块本地时间戳更新成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showErrowMsg(throwable);
                    }
                })
        );
    }

    /**
     * Saves the server's check levels for this audit type on the io scheduler. A null response or
     * a null value saves nothing. Each level's name is recorded in mAuditLevelNameMap under its
     * code.
     */
    public void getLevelByAuditType(String auditType) {
        Map map = new HashMap();
        map.put("auditType",auditType);
        addSubscribe(RxRequestCenter.api()
                .getAuditLevel(RequestBodyWrap.wrap(map))
                .subscribeOn(Schedulers.io())
                .map(new Function<AuditLevelBean, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull AuditLevelBean auditLevelBean) throws Exception {
                        if (null == auditLevelBean) {
                            return false;
                        }
                        if (null == auditLevelBean.getValue()) {
                            return false;
                        }

                        List<AuditLevelData> levelList = new ArrayList<>();
                        for ( AuditLevelBean.ValueBean valueBean:auditLevelBean.getValue()) {
                            // The id auditType + checkLevel gives one stored row per level for
                            // each audit type.
                            levelList.add(new AuditLevelData(auditType+valueBean.getCheckLevel(), auditType,  valueBean.getName(),  valueBean.getCheckLevel()));
                            mAuditLevelNameMap.put(valueBean.getCheckLevel(), valueBean.getName());
                        }
                        // A default level is chosen only before the filter is built, so a level
                        // the user has picked is not overwritten. It is the first returned level,
                        // but for the four listed audit type names it is always "ORG_XiangMu".
                        if(!levelList.isEmpty() && !isFilterIninted){
                            mSelCheckLevel = levelList.get(0).getCheckLevel();
                            if(auditTypeName.equals("财务评分") || auditTypeName.equals("行政评分") || auditTypeName.equals("内控评分") || auditTypeName.equals("采购评分")){
                                mSelCheckLevel = "ORG_XiangMu";
                            }
                            Log.i("mSelCheckLevel===1133=","onFilter: "+mSelCheckLevel);

                        }
                        CommonDatabase.getInstance().auditLevelDao().saveData(levelList);
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean successs) throws Exception {
                        LogUtil.d("ck--", "重置层级");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showErrowMsg(throwable);
                    }
                })
        );
    }

    /**
     * Fetches turns changed since mTurnsLastTime, with optional filters. On success the first turn
     * becomes current and its timestamp is saved. The handler is then posted, and the dimension
     * and item fetches follow when requested.
     */
    public void getRemoteTurnsData(boolean updateDimen, boolean updateItems, int status, String year, String turnsNo, String currCheckLevel) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("model", "Turns");
        map.put("timestamp", mTurnsLastTime);
        map.put("auditType", auditType);
        // "fromFlag" is sent only together with a state other than -1. Empty year, turn number or
        // level values are left out of the request.
        if (status != -1) {
            map.put("status", status);
            map.put("fromFlag", 2);
        }
        if (!TextUtils.isEmpty(year)) {
            map.put("year", year);
        }
        if (!TextUtils.isEmpty(turnsNo)) {
            map.put("turnsNo", turnsNo);
        }
        if (!TextUtils.isEmpty(currCheckLevel)) {
            map.put("checkLevel", currCheckLevel);
        }
        addSubscribe(RxRequestCenter.api()
                .getOfflineTurns(RequestBodyWrap.wrap(map))
                .map(new Function<OfflineTurnsBean, OfflineTurnsBean>() {
                    @Override
                    public OfflineTurnsBean apply(@NonNull OfflineTurnsBean offlineTurnsBean) throws Exception {
                        // The turns table is replaced only when the response has turns. An empty
                        // response keeps the old rows.
                        if (!offlineTurnsBean.getValue().getTurns().isEmpty()) {
                            LogUtil.d("ck--", "重置轮次数据");
                            CommonDatabase.getInstance().turnsDao().deleteAll();
                            CommonDatabase.getInstance().turnsDao().saveList(offlineTurnsBean.getValue().getTurns());
                        }
                        return offlineTurnsBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OfflineTurnsBean>() {
                    @Override
                    public void accept(@NonNull OfflineTurnsBean offlineTurnsBean) throws Exception {
                        // The current turn is updated only for a non-empty response. The
                        // timestamp, however, is always taken from the response and saved under
                        // the current turn.
                        if (!offlineTurnsBean.getValue().getTurns().isEmpty()) {
                            mCurTurnsId = offlineTurnsBean.getValue().getTurns().get(0).getAuditTurnsId();
                            mCurTurnsNo = offlineTurnsBean.getValue().getTurns().get(0).getTurnsNo();
                            TempDataManager.getInstance().setCurTurnsId(mCurTurnsId);
                            TempDataManager.getInstance().setCurTurnsNo(mCurTurnsNo);
                        }
                        LogUtil.e("ck--","当前轮次："+mCurTurnsId);
                        mTurnsLastTime = offlineTurnsBean.getValue().getTimestamp();
                        updateLastTimeStamp(mTurnsLastTime, mCurTurnsId, mCurTurnsNo, "Turns");

                        updateFinishedList[0] = true;
                        updateFinishedList[1] = !updateDimen;
                        updateFinishedList[2] = !updateItems;
                        // The handler is posted before the dimension and item fetches start. The
                        // filter can therefore be built while those fetches are still running.
                        handler.sendMessage(handler.obtainMessage(0));
                        //更新维度
                        if (updateDimen) {
                            getRemoteTurnsDimen();
                        }
                        //更新评分项
                        if (updateItems) {
                            getRemoteTurnsRemark();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // After a failure the turns step is still marked done and the handler is
                        // posted, so the filter is built from local data.
                        showErrowMsg(throwable);
                        updateFinishedList[0] = true;
                        handler.sendMessage(handler.obtainMessage(0));
                        ProgressDialog.stopLoading();
                    }
                })
        );
    }

    /**
     * Fetches dimensions of the current turn changed since mTurnsDimLastTime. A non-empty list
     * replaces the whole dimension table, and the response timestamp is saved. On failure the step
     * is marked done without a message, and the filter is still built.
     */
    public void getRemoteTurnsDimen() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("model", "TurnsDimension");
        map.put("auditTurnsId", mCurTurnsId);
        map.put("timestamp", mTurnsDimLastTime);
        addSubscribe(RxRequestCenter.api()
                .getOfflineTurnsDimension(RequestBodyWrap.wrap(map))
                .map(new Function<OfflineTurnsDimenBean, OfflineTurnsDimenBean>() {
                    @Override
                    public OfflineTurnsDimenBean apply(@NonNull OfflineTurnsDimenBean offlineTurnsDimenBean) throws Exception {
                        List<OfflineTurnsDimenBean.ValueBean.TurnsDimsBean> turnsDims = offlineTurnsDimenBean.getValue().getTurnsDims();
                        if (!turnsDims.isEmpty()) {
                            CommonDatabase.getInstance().turnsDimensionDao().deleteAll();
                            CommonDatabase.getInstance().turnsDimensionDao().saveList(turnsDims);
                        }
                        return offlineTurnsDimenBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OfflineTurnsDimenBean>() {
                    @Override
                    public void accept(OfflineTurnsDimenBean offlineTurnsDimenBean) throws Exception {
                        mTurnsDimLastTime = offlineTurnsDimenBean.getValue().getTimestamp();
                        updateLastTimeStamp(mTurnsDimLastTime, mCurTurnsId, mCurTurnsNo, "TurnsDimension");
                        updateFinishedList[1] = true;
                        handler.sendMessage(handler.obtainMessage(0));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        updateFinishedList[1] = true;
                        handler.sendMessage(handler.obtainMessage(0));
                        ProgressDialog.stopLoading();
                    }
                })
        );
    }

    /**
     * Item fetches need a current turn id. Without one, only the loading dialog is closed, and
     * neither the flag nor the handler is touched.
     */
    public void getRemoteTurnsRemark() {
        if (null == mCurTurnsId || mCurTurnsId.equals("")) {
            ProgressDialog.stopLoading();
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("model", "TurnsItems");
        map.put("auditTurnsId", mCurTurnsId);
        map.put("timestamp", mTurnsRemarkLastTime);
        addSubscribe(RxRequestCenter.api()
                .getOfflineTurnsItems(RequestBodyWrap.wrap(map))
                .map(new Function<OfflineTurnsItemsBean, OfflineTurnsItemsBean>() {
                    @Override
                    public OfflineTurnsItemsBean apply(@NonNull OfflineTurnsItemsBean offlineTurnsItemsBean) throws Exception {
                        List<OfflineTurnsItemsBean.ValueBean.ItemsBean> itemsBeans = offlineTurnsItemsBean.getValue().getItems();
                        // Only the items of the current turn are deleted before the new ones are
                        // saved. Items of other turns stay in the table.
                        if (!itemsBeans.isEmpty()) {
                            LogUtil.e("ck--","清空当前轮次id的评分项数据");
                            CommonDatabase.getInstance().turnsRemarkItemsDao().deleteAllByTurnsId(mCurTurnsId);
                            CommonDatabase.getInstance().turnsRemarkItemsDao().saveList(itemsBeans);
                        }
                        return offlineTurnsItemsBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OfflineTurnsItemsBean>() {
                    @Override
                    public void accept(OfflineTurnsItemsBean offlineTurnsItemsBean) throws Exception {
                        // The response timestamp is stored even when the item list was empty, so
                        // the next check asks only for newer changes.
                        mTurnsRemarkLastTime = offlineTurnsItemsBean.getValue().getTimestamp();
                        updateLastTimeStamp(mTurnsRemarkLastTime, mCurTurnsId, mCurTurnsNo, "TurnsItems");
                        updateFinishedList[2] = true;
                        handler.sendMessage(handler.obtainMessage(0));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        showErrowMsg(e);
                        updateFinishedList[2] = true;
                        handler.sendMessage(handler.obtainMessage(0));
                        ProgressDialog.stopLoading();
                    }
                })
        );
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter panel, and only leaves the screen when the panel is
        // already hidden.
        if (filterView.isShown()) {
            filterView.animationHide(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Toggles the filter panel: it opens when hidden and closes when shown. The false argument
     * differs from the true passed when closing by back.
     */
    public void showFilterView() {
        if (!filterView.isShown()) {
            filterView.animationShowout();
        } else {
            filterView.animationHide(false);
        }
    }


    @Override
    public void onDestroy() {
        // The database helper is cleared before the base class's own teardown runs.
        CommonDatabase.clear();
        super.onDestroy();
    }

    /**
     * 获取当前可用轮次
     */
    private void getOfflineTurns() {

        // Requests the currently available turn with fromFlag "1", sent as a string. The other
        // turn requests in this class send fromFlag 2 as a number.
        Map map = new HashMap();
        map.put("model","Turns");
        map.put("auditType",auditType);
        map.put("fromFlag","1");

        RxRequestCenter.queryData(this, RxRequestCenter.api().getTurns(RequestBodyWrap.wrap(map)), new RxCallBack<TurnsBean>() {

            @Override
            public void onFailed(String errorMsg) {
                // The error text goes into liveData. Its observer refreshes the first tab and
                // records the text in mAuditLevelNameMap with the display name "项目".
                liveData.setValue(errorMsg);
            }

            @Override
            public void onSuccess(TurnsBean jsonData) {
                setOfflineTurns(jsonData);

            }
        });
    }

    /**
     * Takes the first returned turn as the current one and copies its year, turn number and level
     * into both the curr fields and the mSel fields. A missing value, an empty list or a null
     * first turn posts a marker string instead, and the selections are left unchanged.
     */
    private void setOfflineTurns(TurnsBean jsonData) {
        TurnsBean.ValueBean valueBean = jsonData.getValue();
        if (valueBean == null) {
            liveData.setValue("valueBean");
            return;
        }
        List<TurnsBean.ValueBean.Turns> turnsList = valueBean.getTurns();
        if (turnsList == null || turnsList.size() == 0) {
            liveData.setValue("turnsBeans");
            return;
        }
        TurnsBean.ValueBean.Turns bean = turnsList.get(0);
        if (bean == null) {
            liveData.setValue("bean");
            return;
        }
        currYears = bean.getTargetYear();
        mSelYear = String.valueOf(bean.getTargetYear());
        currTurnNo = bean.getTurnsNo();
        mSelTurnNo = bean.getTurnsNo();
        currCheckLevel = bean.getCheckLevel();
        mSelCheckLevel = bean.getCheckLevel();
        updateFilterData();
        // Posting the level refreshes the first tab with the new selections.
        liveData.setValue(mSelCheckLevel);
    }

    /**
     * Item ids are "0" year, "1" turn number, "2" turn state, "3" check type, "6" project state
     * and "111" check level. State is reset to "1", and check type and project state are cleared.
     * currYears is 0 until setOfflineTurns sets it, so a reset before then selects the year "0".
     */
    private void updateFilterData() {
        for (MyFilterBean bean : filterList) {
            if (TextUtils.equals("0", bean.getId())) {
                setSelectItem(bean, String.valueOf(currYears));
            }
            if (TextUtils.equals("1", bean.getId())) {
                setSelectItem(bean, currTurnNo);
            }
            if (TextUtils.equals("2", bean.getId())) {
                setSelectItem(bean, "1");
            }
            if (TextUtils.equals("3", bean.getId())) {
                setSelectItem(bean, "");
            }
            if (TextUtils.equals("6", bean.getId())) {
                setSelectItem(bean, "");
            }
            if (TextUtils.equals("111", bean.getId())) {
                setSelectItem(bean, currCheckLevel);
            }
        }
        filterView.updateData(filterList);
    }

    /**
     * Selects every child whose key name equals selectId and clears all the others.
     * TextUtils.equals treats two nulls as equal, so a null selectId matches only null keys.
     */
    private void setSelectItem(MyFilterBean bean, String selectId) {
        for (MyFilterBean item : bean.getM_items()) {
            if (TextUtils.equals(item.getKeyName(), selectId)) {
                item.setSelected(true);
            } else {
                item.setSelected(false);
            }
        }
    }
    /**
     * Shared by initFilterViewAndRefresh, its asynchronous callbacks and updateFilterData. Each
     * change is shown only after filterView.updateData is called.
     */
    private List<MyFilterBean> filterList = new ArrayList<>();

}
