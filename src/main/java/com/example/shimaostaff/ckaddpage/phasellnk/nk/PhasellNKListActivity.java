/*
 * Shows the internal-control check list screen: one "正式检查" tab inside a non-swiping ViewPager,
 * plus a slide-in filter panel. initViews copies the launch extras into ModuleUserInfo, adds the
 * single PhasellNKListFragment page and calls getRemoteTurnsData. When that request succeeds,
 * updateFilterData keeps the options in selectItem, builds filterList through MyFilterHelpter, and
 * setdef reads the default selections and refreshes the pages. From then on the filter callback
 * keeps the public fields targetYear, turnsNo, status, checkStatus, reviewStatus and
 * complainStatus in step with the panel before each fragment refresh(). Back first closes an open
 * panel and only then leaves the screen.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.nk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import butterknife.BindView;

import com.ck.internalcontrol.adapter.CustomFragmentPagerAdapter;
import com.ck.internalcontrol.adapter.FragmentPagerBean;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.bean.TurnsBean;
import com.ck.internalcontrol.bean.phasell.QueryParamBean;
import com.ck.internalcontrol.bean.phasell.QueryRetrunBean;
import com.ck.internalcontrol.database.AuditLevelData;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.DisplayUtil;
import com.ck.internalcontrol.utils.ModuleUserInfo;
import com.ck.internalcontrol.utils.NoScrollViewPager;
import com.ck.internalcontrol.wedgit.ProgressDialog;
import com.ck.internalcontrol.wedgit.filterview.MyFilterBean;
import com.ck.internalcontrol.wedgit.filterview.MyFilterHelpter;
import com.ck.internalcontrol.wedgit.filterview.MyFilterView;
import com.ck.project.utilmodule.utils.ToastUtils;
import com.example.shimaostaff.R;
import com.example.shimaostaff.R2;
import com.facebook.stetho.common.LogUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 内控检查--N.K 列表页
 */
public class PhasellNKListActivity extends BaseActivity {
    // 当前Tab
    public static final int MAIN_TAB_INSPECT = 0;  // 正式检查
    /**
     * Tab indices; the only page built in initViews is created with index 0, which is
     * MAIN_TAB_INSPECT.
     */
    public static final int MAIN_TAB_SELF_CHECKING = 1;  // 自查

    // 返回
    @BindView(R2.id.backParent)
    RelativeLayout backParent;
    @BindView(R2.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.headerTitle)
    TextView headerTitle;
    @BindView(R2.id.head_view)
    RelativeLayout headView;
    @BindView(R2.id.relative_layout)
    RelativeLayout relativeLayout;
    @BindView(R2.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R2.id.filter_view)
    MyFilterView filterView;
    // 筛选
    public String mSelTurnNo = "";// 选择的轮次编号
    public String mSelCheckLevel = "";// 选择的检查级别
    public Map<String, String> mAuditLevelNameMap = new HashMap<>();
    // 选择的轮次状态
    public int mSelTurnState = -1;

    // 选择的年份
    public String mSelYear = "";

    // 当前选择的项目类型
    public int mSelProjectState = -1;

    private String currTurnNo;
    private String currCheckLevel;
    private int currYears;
    /**
     * Both are read from the launch intent in initViews: auditType is handed to the fragment and
     * auditTypeName becomes the header title. Both stay null when there is no intent.
     */
    public String auditType, auditTypeName;
    private boolean isFilterIninted;

    //轮次筛选中使用
    public String status, targetYear, turnsNo, checkStatus, reviewStatus, complainStatus;
    private String mCheckStatus, mReviewStatus, mComplainStatus;
    private String mAuditType;
    private long mTurnsDimLastTime, mTurnsLastTime, mTurnsRemarkLastTime;


    // 各页面的adapter数据
    private List<FragmentPagerBean> pagerList = new ArrayList<>();
    // 各子页面加载网络数据完成标志
    private boolean[] updateFinishedList = new boolean[3];

    // 离线数据
    private MutableLiveData<String> liveData = new MutableLiveData<>();


    // 轮次
    private List<String> turnsList = new ArrayList<>();
    //检查级别
    private List<AuditLevelData> checkLevelList = new ArrayList<>();

    // 筛选
    private List<MyFilterBean> filterList = new ArrayList<>();
    /**
     * Filter options from the last successful query. Only updateFilterData assigns it, and
     * onItemClicked reads it and rewrites the flag on its nested value lists, so taps on the panel
     * assume the query has already succeeded.
     */
    private QueryParamBean.ValueBean selectItem;

    @Override
    protected int setContentId() {
        return R.layout.activity_phasell_nk_list;
    }


    /**
     * 跳转到此页面
     */
    public static void goTo(Context context, String auditTypeName, String auditType, String appVersion, String userAccount, String userId, String userToken) {
        // Of these extras, initViews stores the four session values in the ModuleUserInfo
        // singleton, while auditType and auditTypeName configure the page itself.
        Intent intent = new Intent(context, PhasellNKListActivity.class);
        intent.putExtra("auditType", auditType);
        intent.putExtra("auditTypeName", auditTypeName);
        intent.putExtra("appVersion", appVersion);
        intent.putExtra("userAccount", userAccount);
        intent.putExtra("userId", userId);
        intent.putExtra("userToken", userToken);
        context.startActivity(intent);
    }


    /**
     * Runs once the layout is bound. It loads the session from the intent, sets up the header and
     * the one-page adapter, starts the filter query and installs the filter callback. The query is
     * asynchronous, so the callback can fire before selectItem exists.
     */
    @Override
    protected void initViews() {
        // Without an intent, ModuleUserInfo is left as it was and auditType stays null when it is
        // passed to the fragment.
        if (getIntent() != null) {
            ModuleUserInfo.getInstance().setAppVersion(getIntent().getStringExtra("appVersion"));
            ModuleUserInfo.getInstance().setUserAccount(getIntent().getStringExtra("userAccount"));
            ModuleUserInfo.getInstance().setUserId(getIntent().getStringExtra("userId"));
            ModuleUserInfo.getInstance().setUserToken(getIntent().getStringExtra("userToken"));
            auditType = getIntent().getStringExtra("auditType");
            auditTypeName = getIntent().getStringExtra("auditTypeName");
            headerTitle.setText(auditTypeName);
        }

        // 1、初始化header
        initHeader();


        // 2、初始化CNK的ViewPaper
        pagerList.add(new FragmentPagerBean(PhasellNKListFragment.newInstance(0, auditType), "正式检查"));
        // pagerList holds exactly one page at this point, so the adapter shows a single tab.
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getSupportFragmentManager(), this, pagerList);
        viewPager.setAdapter(adapter);

        // 4、获取数据
        mSelTurnState = -1;
        // Clears any selection before the first fetch so the defaults come only from the server
        // response.
        mSelTurnNo = "";
        mSelCheckLevel = "";
        getRemoteTurnsData();// 首次获取筛选用

        // The panel reports two events. onFilter fires when the user confirms, and onItemClicked
        // fires on each option tap.
        filterView.setCallback(new MyFilterView.SMFilterViewInterface() {
            @Override
            public void onFilter(Map<String, Object> map) {
                // Debug log of every confirmed key/value pair.
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    LogUtil.e("ck--", entry.getKey() + " " + entry.getValue());
                }


                // Each panel key maps to one field: "21" to status, "20" to turnsNo, "16" to
                // targetYear, "17" to checkStatus, "18" to reviewStatus and "19" to
                // complainStatus. A key missing from the map clears its field to "". For example,
                // a map holding only key "20" leaves the other five fields empty.
                if (map.containsKey("21")) {
                    status = (String) map.get("21");
                } else {
                    status = "";
                }

                if (map.containsKey("20")) {
                    turnsNo = (String) map.get("20");
                } else {
                    turnsNo = "";
                }

                if (map.containsKey("16")) {
                    targetYear = (String) map.get("16");
                } else {
                    targetYear = "";
                }

                if (map.containsKey("17")) {
                    checkStatus = (String) map.get("17");
                } else {
                    checkStatus = "";
                }

                if (map.containsKey("18")) {
                    reviewStatus = (String) map.get("18");
                } else {
                    reviewStatus = "";
                }

                if (map.containsKey("19")) {
                    complainStatus = (String) map.get("19");
                } else {
                    complainStatus = "";
                }

                // The refresh runs only after all six fields are assigned, so each page reads one
                // consistent set of values.
                for (FragmentPagerBean bean : pagerList) {
                    if (bean.getFragment() != null && bean.getFragment() instanceof PhasellNKListFragment) {
                        ((PhasellNKListFragment) bean.getFragment()).refresh();
                    }

                }


            }

            // Deselecting taps return at once. For a selecting tap, the fields are re-read from
            // getItemSelected(), the matching option in selectItem is flagged, and a tap inside
            // the year ("16") or turn-number ("20") group rebuilds the dependent lists.
            @Override
            public void onItemClicked(MyFilterBean item) {
                if (!item.isSelected()) {
                    return;
                }

                MyFilterBean m_parent = item.getM_parent();
                Map<String, Object> itemSelected = filterView.getItemSelected();

                // A key that is present but holds null becomes "-1". This matches options whose
                // getValue() is null, because those are compared as -1 below.
                if (itemSelected.containsKey("16")) {
                    if (itemSelected.get("16")==null){
                        targetYear ="-1";
                    }else {
                        targetYear = (String) itemSelected.get("16");
                    }
                }

                if (itemSelected.containsKey("16")) {
                    // Only the auditType entry whose integer value prints as targetYear is
                    // flagged; all others are unflagged. For example, targetYear "3" flags the
                    // entry with value 3 and clears the rest.
                    List<QueryRetrunBean.ValueBean> value = selectItem.getAuditType().getValue();
                    if (value != null) {
                        for (int i = 0; i < value.size(); i++) {
                            Integer integer = value.get(i).getValue();
                            if (integer == null) {
                                integer = -1;
                            }
                            if (targetYear.equals(String.valueOf(integer))) {
                                value.get(i).setFlag(true);
                            } else {
                                value.get(i).setFlag(false);
                            }
                        }
                    }
                }
                // Same pattern for check status: a null selection becomes "-1", then the one
                // matching option in selectItem's check-status list is flagged.
                if (itemSelected.containsKey("17")) {
                    if (itemSelected.get("17")==null){
                        checkStatus ="-1";
                    }else {
                        checkStatus = (String) itemSelected.get("17");
                    }

                    List<QueryRetrunBean.ValueBean> value = selectItem.getCheckStatus().getValue();
                    if (value != null) {
                        for (int i = 0; i < value.size(); i++) {
                            Integer integer = value.get(i).getValue();
                            if (integer == null) {
                                integer = -1;
                            }
                            if (checkStatus.equals(String.valueOf(integer))) {
                                value.get(i).setFlag(true);
                            } else {
                                value.get(i).setFlag(false);
                            }
                        }
                    }
                }
                // Same pattern for review status, flagging the matching option in selectItem's
                // review-status list.
                if (itemSelected.containsKey("18")) {
                    if (itemSelected.get("18")==null){
                        reviewStatus ="-1";
                    }else {
                        reviewStatus = (String) itemSelected.get("18");
                    }

                    List<QueryRetrunBean.ValueBean> value = selectItem.getReviewStatus().getValue();
                    if (value != null) {
                        for (int i = 0; i < value.size(); i++) {
                            Integer integer = value.get(i).getValue();
                            if (integer == null) {
                                integer = -1;
                            }
                            if (reviewStatus.equals(String.valueOf(integer))) {
                                value.get(i).setFlag(true);
                            } else {
                                value.get(i).setFlag(false);
                            }
                        }
                    }
                }
                // Same pattern for complaint status, flagging the matching option in selectItem's
                // complaint-status list.
                if (itemSelected.containsKey("19")) {
                    if (itemSelected.get("19")==null){
                        complainStatus ="-1";
                    }else {
                        complainStatus = (String) itemSelected.get("19");
                    }

                    List<QueryRetrunBean.ValueBean> value = selectItem.getComplainStatus().getValue();
                    if (value != null) {
                        for (int i = 0; i < value.size(); i++) {
                            Integer integer = value.get(i).getValue();
                            if (integer == null) {
                                integer = -1;
                            }
                            if (complainStatus.equals(String.valueOf(integer))) {
                                value.get(i).setFlag(true);
                            } else {
                                value.get(i).setFlag(false);
                            }
                        }
                    }
                }

                // A year tap finds the auditType entry whose name equals the tapped item's key
                // name, takes its content as the turn list, and takes the content of a flagged
                // turn as list2. The helper then rebuilds filterList from these lists.
                if (m_parent.getKeyName().equals("16")) {//选中年度
                    //1.为轮次筛选赋值
                    if (m_parent.getKeyName().equals("16")) {
                        //调用轮次编号
                        List<QueryRetrunBean.ValueBean.ContentBeanX> list = new ArrayList<>();
                        List<QueryRetrunBean.ValueBean.ContentBeanX.ContentBean> list2 = new ArrayList<>();
                        List<QueryRetrunBean.ValueBean> value = selectItem.getAuditType().getValue();
                        if (value != null) {
                            for (int i = 0; i < value.size(); i++) {
                                if (value.get(i).getName().equals(item.getKeyName())) {
                                    if (value.get(i).getContent() != null && value.get(i).getContent().size() >= 1) {
                                        list.clear();
                                        list.addAll(value.get(i).getContent());
                                    }
                                    // When several turns are flagged, the last one with non-empty
                                    // content decides list2. A turn with empty content leaves the
                                    // earlier list2 in place.
                                    for (int j = 0; j < list.size(); j++) {
                                        for (QueryRetrunBean.ValueBean.ContentBeanX item2 : list) {
                                            if (item2.isFlag()) {
                                                if (item2.getContent() != null && item2.getContent().size() >= 1) {
                                                    list2.clear();
                                                    list2.addAll(item2.getContent());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        //子轮次赋值
                        MyFilterHelpter.addPhaselLSelectAll(selectItem, filterList, list, list2);
                        // Redraws the panel first, then setdef(false) re-reads the selections
                        // without refreshing the pages; the pages refresh only on confirm.
                        filterView.updateData(filterList);
                        setdef(filterList, false);
                    }
                }
                // A turn-number tap first updates turnsNo (null becomes "-1"), then flags the
                // matching turn under the selected year and collects that turn's sub-content for
                // the helper.
                if (m_parent.getKeyName().equals("20")) {//选中编号
                    List<QueryRetrunBean.ValueBean.ContentBeanX> list1 = new ArrayList<>();
                    List<QueryRetrunBean.ValueBean.ContentBeanX.ContentBean> list2 = new ArrayList<>();

                    List<QueryRetrunBean.ValueBean.ContentBeanX> list = new ArrayList<>();
                    if (itemSelected.containsKey("20")) {
                        if (itemSelected.get("20")==null){
                            turnsNo ="-1";
                        }else {
                            turnsNo = (String) itemSelected.get("20");
                        }

                        List<QueryRetrunBean.ValueBean> value = selectItem.getAuditType().getValue();
                        if (value != null) {
                            for (int i = 0; i < value.size(); i++) {
                                Integer integer = value.get(i).getValue();
                                if (integer == null) {
                                    integer = -1;
                                }
                                // Every auditType entry whose value matches targetYear adds its
                                // content to list. Inside it, the turn whose value prints as
                                // turnsNo is flagged and the others are cleared.
                                if (targetYear.equals(String.valueOf(integer))) {
                                    list.addAll(value.get(i).getContent());
                                    for (int j = 0; j < list.size(); j++) {
                                        if (turnsNo.equals(String.valueOf(list.get(j).getValue()))) {
                                            value.get(i).getContent().get(j).setFlag(true);
                                        } else {
                                            value.get(i).getContent().get(j).setFlag(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // list1 takes the collected turns only when at least one was found; otherwise
                    // it stays empty and the helper receives an empty turn list.
                    if (list.size() >= 1) {
                        list1.clear();
                        list1.addAll(list);
                    }

                    // A turn with a null value is compared as "-1", matching a null selection that
                    // was turned into "-1" above. Its non-empty content becomes list2.
                    for (QueryRetrunBean.ValueBean.ContentBeanX item1 : list1) {
                        String value = item1.getValue();
                        if (value == null) {
                            value = "-1";
                        }
                        if (String.valueOf(value).equals(turnsNo)) {
                            if (item1.getContent() != null && item1.getContent().size() >= 1) {
                                list2.clear();
                                list2.addAll(item1.getContent());
                            }
                        }
                    }
                    // Same order as in the year branch: rebuild filterList, redraw the panel, then
                    // re-read the selections without a refresh.
                    MyFilterHelpter.addPhaselLSelectAll(selectItem, filterList, list1, list2);
                    filterView.updateData(filterList);
                    setdef(filterList, false);

                }

            }
        });
    }

    /**
     * 初始化TITLE
     */
    @Override
    protected void initHeader() {
        // The status bar is made transparent with light text and does not fit system windows, so
        // the header draws underneath the status bar.
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarDarkFont(false) //状态栏字体是否为深色
                .fitsSystemWindows(false)
                .init();

        if (headView != null) {
            // Top padding of one status-bar height pushes the title below the bar. Header and
            // background both get that height plus 44dp; for example, a 24px bar on a density-2
            // screen gives 24 + 88 = 112px.
            headView.setPadding(0, DisplayUtil.getStatusBarHeight(this), 0, 0);
            ((RelativeLayout.LayoutParams) headView.getLayoutParams()).height = DisplayUtil.getStatusBarHeight(this) + DisplayUtil.dp2px(this, 44f);
            ((RelativeLayout.LayoutParams) ivTopBg.getLayoutParams()).height = DisplayUtil.getStatusBarHeight(this) + DisplayUtil.dp2px(this, 44f);
            ivTopBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Routes through onBackPressed, so an open filter panel closes before the screen does.
        backParent.setOnClickListener(view -> onBackPressed());
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ProgressDialog.stopLoading();
        }
    };

    private void showErrowMsg(String msg) {
        ToastUtils.getInstance().showToast(this, msg);
    }

    private void showErrowMsg(Throwable throwable) {
        ToastUtils.getInstance().showToast(this, throwable.getMessage());
        throwable.printStackTrace();

    }

    // 接口：获取筛选条件数据
    public void getRemoteTurnsData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("client", 3);
        // Runs asynchronously. Failure shows a "网络异常" toast, and success stops the progress dialog
        // before handing the value to updateFilterData.
        RxRequestCenter.queryData(this, RxRequestCenter.api().getPhasellQueryParam(RequestBodyWrap.wrap(hashMap)), new RxCallBack<QueryParamBean>() {
            @Override
            public void onFailed(String msg) {
                ToastUtils.getInstance().showToast(PhasellNKListActivity.this, "网络异常");
            }

            @Override
            public void onSuccess(QueryParamBean queryParamBean) {
                ProgressDialog.stopLoading();
                // A null body or value leaves filterList and selectItem untouched.
                if (queryParamBean == null || queryParamBean.getValue() == null) {
                    return;
                }

                //1.获取成功，
                updateFilterData(queryParamBean.getValue());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the panel is visible, back only hides it (animationHide(true)) and the activity
        // stays open.
        if (filterView.isShown()) {
            filterView.animationHide(true);
            return;
        }
        super.onBackPressed();
    }


    /**
     * Toggles the panel: slides it in when hidden, otherwise hides it with animationHide(false).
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
        super.onDestroy();
    }

    private void setOfflineTurns(TurnsBean scmsDimRecordBean) {
        TurnsBean.ValueBean valueBean = scmsDimRecordBean.getValue();
        if (valueBean == null) {
            liveData.setValue("valueBean");
            return ;
        }
        List<TurnsBean.ValueBean.Turns> turns = valueBean.getTurns();
        if (turns == null || turns.size() == 0) {
            liveData.setValue("turnsBeans");
            return ;
        }
        TurnsBean.ValueBean.Turns bean = turns.get(0);
        if (bean == null) {
            liveData.setValue("bean");
            return  ;
        }
        currYears = bean.getTargetYear();
        mSelYear =String.valueOf(bean.getTargetYear());

        currTurnNo = bean.getTurnsNo();// 轮次编号
        mSelTurnNo =bean.getTurnsNo();// 轮次编号
        currCheckLevel = bean.getCheckLevel();// 检查级别
        mSelCheckLevel = bean.getCheckLevel();// 检查级别
        liveData.setValue(mSelCheckLevel);
    }

    /**
     * Entry point for fresh server options. It replaces selectItem, rebuilds filterList with the
     * helper's plain form, and passes true so setdef also refreshes the pages with the default
     * selection.
     */
    private void updateFilterData(QueryParamBean.ValueBean value) {
        selectItem = value;
        MyFilterHelpter.addPhaselLSelectAll(selectItem, filterList);
        filterView.updateData(filterList);
        setdef(filterList, true);
    }


    private void setSelectItem(MyFilterBean parentItem, String name) {
        for (MyFilterBean item : parentItem.getM_items()) {
            if (TextUtils.equals(item.getKeyName(), name)) {
                item.setSelected(true);
                continue;
            }
            item.setSelected(false);
        }
    }


    //最前面的判断检查级别
    public static String getNameNyCheckLevel(String checkLevel) {
        // Maps a check-level code to its display name. Null or empty gives "", and ORG_XiangMu or
        // any unknown code falls through to "项目".
        if (TextUtils.isEmpty(checkLevel)) {
            return "";
        }
        switch (checkLevel) {
            case "ORG_QuYu":
                return "区域";
            case "ORG_ChengQu":
                return "城市公司";
            case "ORG_PianQu":
                return "片区";
            case "ORG_XiangMu":
            default: {
                return "项目";
            }
        }
    }

    /**
     * Scans the groups with ids "16", "20" and "21". In each, the last selected item wins:
     * targetYear and turnsNo take its name, while status takes its keyName. A group with nothing
     * selected leaves its field unchanged, and a null list skips the scan entirely.
     */
    public void setdef(List<MyFilterBean> filterBeanList, boolean flag1) {
        if (filterBeanList != null) {

            for (MyFilterBean listBean : filterBeanList) {
                //获取选中的targetYear
                if ("16".equals(listBean.getId())) {
                    List<MyFilterBean> item = listBean.getM_items();
                    if (item != null) {
                        for (MyFilterBean itemBean : item) {
                            if (itemBean != null) {
                                if (itemBean.isSelected()) {
                                    targetYear = itemBean.getName();
                                }
                            }
                        }
                    }

                }
                //  获取选中的turnsNo
                if ("20".equals(listBean.getId())) {
                    List<MyFilterBean> item = listBean.getM_items();
                    if (item != null) {
                        for (MyFilterBean itemBean : item) {
                            if (itemBean != null) {
                                if (itemBean.isSelected()) {
                                    turnsNo = itemBean.getName();
                                }
                            }
                        }
                    }
                }
                //  获取选中的status
                if ("21".equals(listBean.getId())) {
                    List<MyFilterBean> item = listBean.getM_items();
                    if (item != null) {
                        for (MyFilterBean itemBean : item) {
                            if (itemBean != null) {
                                if (itemBean.isSelected()) {
                                    status = itemBean.getKeyName();
                                }
                            }
                        }
                    }
                }

            }

        }

        // Only the initial load passes true; taps pass false, so they update fields without
        // reloading pages.
        if (flag1) {
            for (FragmentPagerBean bean : pagerList) {
                if (bean.getFragment() != null && bean.getFragment() instanceof PhasellNKListFragment) {
                    ((PhasellNKListFragment) bean.getFragment()).refresh();
                }
            }
        }


    }
}
