/*
 * Builds a work dashboard. On view creation it reads the saved user id, account and token, binds
 * the layout, asks for the user's menu and the user's organisation list, and loads order counts.
 * The menu response decides, by substring search, which dashboard sections are visible and which
 * function tiles fill the grid. Each section loader checks its section's visibility before sending
 * a request, so what loads depends on whether the menu answer has already arrived. The
 * organisation response fills the project-code and plot-id lists that getNDFL sends, and
 * pull-to-refresh and onUserVisible rerun initData and getNDFL.
 */
package com.example.shimaostaff.work;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.bean.UserMenuBean;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.framehelper.rxjava.RxUtil;
import com.ck.internalcontrol.utils.TempDataManager;
import com.ck.internalcontrol.utils.TimePickerUtil;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.CenterStoreHouseActivity;
import com.example.shimaostaff.activity.CreateWorkListsActivity;
import com.example.shimaostaff.activity.GrabSheetActivity;
import com.example.shimaostaff.activity.envelope.EnvelopeActivity;
import com.example.shimaostaff.adapter.GDCL_Adapter;
import com.example.shimaostaff.adapter.Myd_Chart_Adapter;
import com.example.shimaostaff.adapter.Myd_Time_Adapter;
import com.example.shimaostaff.bean.HomeRevenueBean;
import com.example.shimaostaff.bean.JHXCPGDNumBean;
import com.example.shimaostaff.bean.KHMYDBean;
import com.example.shimaostaff.bean.MenuBean;
import com.example.shimaostaff.bean.Myd_TimeBean;
import com.example.shimaostaff.bean.SYYYSJLBean;
import com.example.shimaostaff.bean.WilliamBean;
import com.example.shimaostaff.bean.WorkOrderDataBean;
import com.example.shimaostaff.bean.XMIDBean;
import com.example.shimaostaff.blockchoose.BlockChooseActivity;
import com.example.shimaostaff.checkworkorders.CheckWorkOrdersActivity;
import com.example.shimaostaff.ckaddpage.Rectification.RectificationEntryActivity;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.ckaddpage.approval.ApprovalEntryActivity;
import com.example.shimaostaff.ckaddpage.bean.InternalMarketBean;
import com.example.shimaostaff.ckaddpage.bean.YXTUrlBean;
import com.example.shimaostaff.ckaddpage.meter.MeterReadListActivity;
import com.example.shimaostaff.ckaddpage.pos.BuildingListActivity;
import com.example.shimaostaff.ckaddpage.ui.InternRemarkEntryActivity;
import com.example.shimaostaff.ckaddpage.widget.gongge.FuncsHomeLayout;
import com.example.shimaostaff.ckaddpage.widget.gongge.FuncsItemBean;
import com.example.shimaostaff.ckaddpage.widget.gongge.OnActionClickListener;
import com.example.shimaostaff.inspection.InspectionActivity;
import com.example.shimaostaff.kehuwokr.KeHuWokrActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.opendoor.OpenDoorListActivity;
import com.example.shimaostaff.planningworkorders.PlanningWorkOrdersActivity;
import com.example.shimaostaff.sendworkorders.SendWorkOrdersActivity;
import com.example.shimaostaff.tools.ShareUtils;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.umeng.UMUtils;
import com.example.shimaostaff.view.AbScrollView;
import com.example.shimaostaff.view.CircleProgressBar;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.example.shimaostaff.view.PublicWebActivity;
import com.example.shimaostaff.view.SimpleScannerActivity;
import com.example.shimaostaff.view.SlideShowView;
import com.example.shimaostaff.view.TabActivity;
import com.example.shimaostaff.worklists.WorkListsActivity;
import com.example.shimaostaff.worklook.WorkLookActivity;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.gson.reflect.TypeToken;
import com.briroza.platform.innerea.activity.WYMapGPSActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;

public class WorkFragment2 extends MVPBaseFragment<WorkContract.View, WorkPresenter> implements WorkContract.View, View.OnClickListener, AdapterView.OnItemSelectedListener, Myd_Time_Adapter.OnRecycleItemListener {

    @BindView(R.id.current_time)
    TextView current_time;
    @BindView(R.id.before_time)
    TextView before_time;
    @BindView(R.id.william_time_iv)
    ImageView william_time_iv;
    @BindView(R.id.william_time_tv)
    TextView william_time_tv;
    @BindView(R.id.william_time_tv_info)
    TextView william_time_tv_info;
    @BindView(R.id.left_num1)
    TextView left_num1;
    @BindView(R.id.left_num2)
    TextView left_num2;
    @BindView(R.id.left_num3)
    TextView left_num3;
    @BindView(R.id.left_num4)
    TextView left_num4;
    @BindView(R.id.left_num5)
    TextView left_num5;
    @BindView(R.id.left_num6)
    TextView left_num6;

    @BindView(R.id.pb_sr_1)
    ProgressBar pb_sr_1;
    @BindView(R.id.pb_sr_2)
    ProgressBar pb_sr_2;
    @BindView(R.id.pb_zc_1)
    ProgressBar pb_zc_1;
    @BindView(R.id.pb_zc_2)
    ProgressBar pb_zc_2;
    @BindView(R.id.pb_ly_1)
    ProgressBar pb_ly_1;
    @BindView(R.id.pb_ly_2)
    ProgressBar pb_ly_2;

    @BindView(R.id.text_sr_num)
    TextView text_sr_num;
    @BindView(R.id.text_sr_arrow)
    ImageView text_sr_arrow;
    @BindView(R.id.text_sr_bg)
    ImageView text_sr_bg;
    @BindView(R.id.text_zc_num)
    TextView text_zc_num;
    @BindView(R.id.text_zc_arrow)
    ImageView text_zc_arrow;
    @BindView(R.id.text_zc_bg)
    ImageView text_zc_bg;
    @BindView(R.id.text_lr_num)
    TextView text_lr_num;
    @BindView(R.id.text_lr_arrow)
    ImageView text_lr_arrow;
    @BindView(R.id.text_lr_bg)
    ImageView text_lr_bg;
    @BindView(R.id.srdc_pb)
    ProgressBar srdcPb;
    @BindView(R.id.srdc_lv)
    TextView srdcLv;
    @BindView(R.id.zczx_pb)
    ProgressBar zczxPb;
    @BindView(R.id.zczx_lv)
    TextView zczxLv;
    @BindView(R.id.lrdc_bar)
    ProgressBar m_lrdc_bar;
    @BindView(R.id.lrdc_lv)
    TextView lrdcLv;
    /**
     * These patterns are static, so all instances share them. ",##0" groups thousands and drops
     * decimals, e.g. 12345.6 becomes "12,346". ",##0.##" keeps up to two decimals without trailing
     * zeros, e.g. 1234.5 becomes "1,234.5". ",##0.#" keeps one decimal.
     */
    public static DecimalFormat format = new DecimalFormat(",##0");
    public static DecimalFormat format_1xs = new DecimalFormat(",##0");
    public static DecimalFormat format_2xs = new DecimalFormat(",##0.##");
    public static DecimalFormat format_3xs = new DecimalFormat(",##0.#");
    public static DecimalFormat format_4xs = new DecimalFormat(",##0.##");

    /**
     * Preferences file SP_PEOPLE, opened in onCreateView. The id, account and token strings read
     * from it default to empty when a key is absent.
     */
    private SharedPreferences sp;
    private String userId, userToken, renzhengToken;
    String userAccount;
    /**
     * Created lazily by the first chart response and reused by later ones, so each result redraws
     * the same chart1 through one helper.
     */
    private ChartHelper chartHelper;
    @BindView(R.id.tv_m_lr)
    TextView tv_m_lr;
    @BindView(R.id.chart1)
    CombinedChart chart1;
    private ImageView iv_right;
    /**
     * No grouping and at most two decimals, with trailing zeros dropped: 3.456 gives "3.46" and
     * 85.0 gives "85". It formats the collection rates and the work-order rates.
     */
    NumberFormat format_nf = new DecimalFormat("#.##");
    /**
     * Month key in "yyyy-MM" form sent as the time parameter of the satisfaction request.
     * getMyd_Time sets it to last month, and a tap in the month strip replaces it.
     */
    private String mon="";

    @BindView(R.id.ll_workorder_handle)
    LinearLayout llWorkorderHandle;
    @BindView(R.id.jyxq_name)
    TextView jyxqName;
    @BindView(R.id.rl_more_myd)
    RelativeLayout rlMoreMyd;
    @BindView(R.id.gdcl_grid)
    GridView gdclGrid;
    @BindView(R.id.gdcl_name)
    TextView gdclName;
    @BindView(R.id.myd_name)
    TextView mydName;
    @BindView(R.id.tv_j_lr)
    TextView tv_j_lr;
    @BindView(R.id.gdcl_zl)
    TextView gdclZl;
    @BindView(R.id.tv_gdwcl)
    TextView tvGdwcl;
    @BindView(R.id.tv_gdzxl)
    TextView tvGdzxl;
    @BindView(R.id.bar_gdwcl)
    CircleProgressBar barGdwcl;
    @BindView(R.id.bar_gdzxl)
    CircleProgressBar barGdzxl;
    @BindView(R.id.tv_jydc_sj)
    TextView tvJydcSj;
    @BindView(R.id.tv_jydc_ys)
    TextView tvJydcYs;
    @BindView(R.id.tv_jydc_csj)
    TextView tvJydcCsj;
    @BindView(R.id.tv_jydc_cys)
    TextView tvJydcCys;
    @BindView(R.id.tv_lrdc_lr)
    TextView tvLrdcLr;
    @BindView(R.id.tv_sjl)
    TextView tvSjl;
    private LinearLayout ll_sjl;
    @BindView(R.id.zz_name)
    TextView zzName;
    private ImageView mIvEnvelope;
    private TextView mIvEnvelopeUnread;
    private TextView tv_pgd_num;
    private TextView tv_jhgd_num;
    private TextView tv_xcgd_num;
    private TextView tvPollingnum;
    @BindView(R.id.tv_qql)
    TextView tvQql;
    @BindView(R.id.tv_sjl_bl)
    TextView tvSjlBl;
    @BindView(R.id.tv_qql_bl)
    TextView tvQqlBl;
    private LinearLayout ly_jr_qql;
    private LinearLayout ly_jr_sjl;
    private TextView tv_block;
    @BindView(R.id.workll_1)
    LinearLayout workll1;
    @BindView(R.id.workll_2)
    LinearLayout workll2;
    @BindView(R.id.isHome)
    LinearLayout isHome;
    @BindView(R.id.ll_myd)
    LinearLayout llMyd;
    @BindView(R.id.ll_jyxqdc)
    LinearLayout llJyxqdc;
    @BindView(R.id.funcs_home_layout)
    FuncsHomeLayout funcsHomeLayout;
    @BindView(R.id.slideshowview)
    SlideShowView slideshowview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private TextView tv_kehutousu_count,tv_kehubaoxiu_count,tv_kehuwenxun_count;
    /**
     * Each holds an achievement ratio from getTotalRevenue, e.g. 0.2468. It is later multiplied by
     * 100 to drive a progress bar.
     */
    private  Double shouRuLv,zhiChuLv,liRunLv;
    @BindView(R.id.scroll_view)
    AbScrollView scrollView;

    // 满意度评价
    @BindView(R.id.rv_myd_time)
    RecyclerView rvMydTime;
    @BindView(R.id.rv_myd_content)
    RecyclerView rvMydContent;
    private Myd_Chart_Adapter mydChartAdapter;

    /**
     * Tiles appended by getCurrentUserMenuSuccess in display order and passed to
     * funcsHomeLayout.setList. The tile keys "qd" and "sp" are the ones the badge counts target.
     */
    private List<FuncsItemBean> functionList = new ArrayList<>();
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
    Date date = new Date(System.currentTimeMillis());
    /**
     * Filled by getXMIDList from the organisation response. XiangMu_code goes out as orgCodes in
     * the collection-rate request, and DiKuai_id as orgIds in the work-order request, both in
     * getNDFL.
     */
    ArrayList<String> xmid = new ArrayList<>();
    ArrayList<String> QUYU_id = new ArrayList<>();
    ArrayList<String> XiangMu_code = new ArrayList<>();
    ArrayList<String> DiKuai_id = new ArrayList<>();
    /**
     * Beans collected next to the id lists above, holding only entries whose disabled value reads
     * "1".
     */
    ArrayList<XMIDBean> QYList = new ArrayList<>();
    ArrayList<XMIDBean> XMList = new ArrayList<>();
    ArrayList<XMIDBean> DKList = new ArrayList<>();
    private boolean ZBfalg = false;
    private boolean QYfalg = false;
    private boolean CQfalg = false;
    private boolean XMfalg = false;
    private boolean DKfalg = false;
    ArrayList<String> jydc_ZongBu_id = new ArrayList<>();
    ArrayList<String> jydc_QUYU_id = new ArrayList<>();
    ArrayList<String> jydc_ChengQu_id = new ArrayList<>();
    ArrayList<String> jydc_XiangMu_id = new ArrayList<>();
    ArrayList<String> jydc_DiKuai_id = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getContext is not null while the view is being created, so reading preferences here is
        // possible. The token must be read before init, because init sends it with the menu
        // request.
        sp = getContext().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        userId = sp.getString("UserId", "");
        userAccount = sp.getString("UserAccount", "");
        userToken = sp.getString("UserToken", "");
        View view = inflater.inflate(R.layout.fragment_worktai2, container, false);
        // Must come before any use of the @BindView fields: the hiding of titles, the scroll, and
        // init all touch bound views.
        ButterKnife.bind(this, view);
        // Hides four section titles before any data arrives.
        zzName.setVisibility(View.GONE);
        mydName.setVisibility(View.GONE);
        gdclName.setVisibility(View.GONE);
        jyxqName.setVisibility(View.GONE);
        // Starts the scroll view at its top.
        scrollView.scrollTo(0,0);
        init(view);
        setAlias();
        // getXMIDList calls getNDFL only after the organisation list has filled XiangMu_code and
        // DiKuai_id, so the section loaders are not called directly from here.
        getXMIDList();
        // Passing false also asks the host for its envelope dialog. Pull-to-refresh passes true
        // and skips it.
        initData(false);
        return view;
    }

    private void init(View view) {

        william_time_iv.setOnClickListener(this);
        william_time_tv.setOnClickListener(this);

        // 满意度评价
        getMyd_Time();

        view.findViewById(R.id.ll_work_tousu).setOnClickListener(this);
        view.findViewById(R.id.ll_work_baoxiu).setOnClickListener(this);
        view.findViewById(R.id.ll_work_wenxiu).setOnClickListener(this);
        view.findViewById(R.id.ll_work_paigongdan).setOnClickListener(this);
        view.findViewById(R.id.ll_work_jiahuaagongdan).setOnClickListener(this);
        view.findViewById(R.id.ll_work_xunchagongdan).setOnClickListener(this);
        view.findViewById(R.id.ll_work_polling).setOnClickListener(this);
        // Its visibility, set by the menu response, gates the collection-rate request in getNDFL.
        ll_sjl = view.findViewById(R.id.ll_sjl);
        ly_jr_sjl = view.findViewById(R.id.ly_jr_sjl);
        ly_jr_qql = view.findViewById(R.id.ly_jr_qql);
        ly_jr_sjl.setOnClickListener(this);
        ly_jr_qql.setOnClickListener(this);
        view.findViewById(R.id.rl_lookmore).setOnClickListener(this);
        view.findViewById(R.id.rl_block).setOnClickListener(this);
        iv_right = view.findViewById(R.id.iv_right);
        iv_right.setOnClickListener(this);
        mIvEnvelope = view.findViewById(R.id.iv_envelope);
        mIvEnvelope.setOnClickListener(this);
        mIvEnvelopeUnread = view.findViewById(R.id.iv_envelope_unread);
        tv_pgd_num = view.findViewById(R.id.tv_pgd_num);
        tv_jhgd_num = view.findViewById(R.id.tv_jhgd_num);
        tv_xcgd_num = view.findViewById(R.id.tv_xcgd_num);
        tvPollingnum = view.findViewById(R.id.tv_polling_num);

        tv_block = view.findViewById(R.id.tv_block);
        tv_kehutousu_count = view.findViewById(R.id.tv_kehutousu_count);
        tv_kehubaoxiu_count = view.findViewById(R.id.tv_kehubaoxiu_count);
        tv_kehuwenxun_count = view.findViewById(R.id.tv_kehuwenxun_count);

        // The answer arrives in getCurrentUserMenuSuccess or getCurrentUserMenuFailed. It sets the
        // section visibilities that initData and getNDFL check.
        mPresenter.getCurrentUserMenu(userToken);

        // A pull reloads counts and sections without the envelope dialog. finishRefresh is called
        // from the count and collection-rate callbacks.
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData(true);
                getNDFL();
            }
        });

        // Every grid item opens the same work-order overview page, whatever position was tapped.
        // The page URL carries the current user id and token.
        gdclGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("webUrl", Constants.html5Url + "orderOverview?userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken());
                readyGo(PaiGongDanDBWebActivity.class, bundle);
            }
        });

    }


    /**
     * Fetches revenue totals with an empty parameter map and fills the business section: actual
     * and budget figures for index1 and index2, the overall figure, the difference between the two
     * actuals, and three achievement rates with their bars. It subscribes on the io scheduler and
     * observes on the main thread, so the callbacks may touch views.
     */
    private void getTotalRevenue() {

        HashMap<String,Object> map=new HashMap<>();
        ((MyApplication) getActivity().getApplication()).getCommonApi().getTotalRevenue(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HomeRevenueBean>() {
                               @Override
                               public void accept(HomeRevenueBean bean) throws Exception {
                                   tvJydcSj.setText(bean.getValue().getNavYear().getIndex1().toString());
                                   tvJydcYs.setText(bean.getValue().getBudget().getIndex1().toString());
                                   tvJydcCsj.setText(bean.getValue().getNavYear().getIndex2().toString());
                                   tvJydcCys.setText(bean.getValue().getBudget().getIndex2().toString());
                                   tvLrdcLr.setText(bean.getValue().getNavYear().getIndexAll().toString());
                                   //收入达成
                                   DecimalFormat df=new DecimalFormat("#.00");
                                   // The overall actual figure goes to both tvLrdcLr and tv_j_lr.
                                   tv_j_lr.setText(bean.getValue().getNavYear().getIndexAll().toString());//利润
                                  // A null component counts as zero in the difference: actuals
                                  // 1234 and 1000 give "234", and a null index2 with index1 1234
                                  // gives "1234".
                                  BigDecimal zoro1=new BigDecimal(0);
                                  BigDecimal zoro2=new BigDecimal(0);
                                  BigDecimal m_all_lr = (bean.getValue().getNavYear().getIndex1()!=null?bean.getValue().getNavYear().getIndex1():zoro1)
                                           .subtract(bean.getValue().getNavYear().getIndex2()!=null?bean.getValue().getNavYear().getIndex2():zoro2);
                                   tv_m_lr.setText(m_all_lr.toString());
                                   String srysPr= bean.getValue().getBudget().getIndex1().toString();
                                   if(null!=srysPr&&!srysPr.equals("")&&!srysPr.equals("0")&&!srysPr.equals("0.0")&&!srysPr.equals("0.00")&&!srysPr.equals("0.000")){
                                       // The budget is checked by its text form first, so only the
                                       // zero spellings listed above skip the division. The
                                       // quotient keeps 4 decimal places, rounded half up. For
                                       // example, actual 1234 against budget 5000 gives 0.2468,
                                       // which is shown as "24.68%".
                                       shouRuLv=bean.getValue().getNavYear().getIndex1().divide(bean.getValue().getBudget().getIndex1(),4,BigDecimal.ROUND_HALF_UP).doubleValue();
                                       if(shouRuLv==0.0){
                                           srdcLv.setText("0%");
                                       }else {
                                           srdcLv.setText(df.format(shouRuLv*100)+"%");
                                       }
                                   }else {
                                       shouRuLv=new Double("0");
                                       srdcLv.setText("0%");
                                   }
                                   // Same rule as the income rate, but the expense rate is written
                                   // without a percent sign. A ratio of 0.9 shows as "90.00".
                                   String zcyus=bean.getValue().getBudget().getIndex2().toString();
                                   if(null!=zcyus&&!zcyus.equals("")&&!zcyus.equals("0")&&!zcyus.equals("0.0")&&!zcyus.equals("0.00")&&!zcyus.equals("0.000")){
                                       zhiChuLv=bean.getValue().getNavYear().getIndex2().divide(bean.getValue().getBudget().getIndex2(),4,BigDecimal.ROUND_HALF_UP).doubleValue();
                                       if(zhiChuLv==0.0){
                                           zczxLv.setText("0.00");
                                       }else {
                                           zczxLv.setText(df.format(zhiChuLv*100));
                                       }
                                   }else {
                                       zhiChuLv=new Double("0");
                                       zczxLv.setText("0.00");
                                   }

                                   // The overall rate divides the actual overall figure by the
                                   // budget overall figure, with the same zero-budget check and
                                   // 4-place rounding.
                                   String ljys=bean.getValue().getBudget().getIndexAll().toString();
                                   if(null!=ljys&&!ljys.equals("")&&!ljys.equals("0")&&!ljys.equals("0.0")&&!ljys.equals("0.00")&&!ljys.equals("0.000")){
                                       liRunLv=bean.getValue().getNavYear().getIndexAll().divide(bean.getValue().getBudget().getIndexAll(),4,BigDecimal.ROUND_HALF_UP).doubleValue();
                                       if(liRunLv==0.0){
                                           lrdcLv.setText("0.00");
                                       }else {
                                           lrdcLv.setText(df.format(liRunLv*100));
                                       }
                                   }else {
                                       liRunLv=new Double("0");
                                       lrdcLv.setText("0.00");
                                   }

                                   // Each ratio becomes a percent and is cut to an int for its
                                   // bar: 0.2468 gives 24.68, which becomes progress 24. A ratio
                                   // above 1 gives a value over 100, which ProgressBar clamps to
                                   // its max.
                                   shouRuLv=shouRuLv*100;
                                   srdcPb.setProgress(shouRuLv.intValue());
                                   zhiChuLv=zhiChuLv*100;
                                   zczxPb.setProgress(zhiChuLv.intValue());
                                   liRunLv=liRunLv*100;
                                   m_lrdc_bar.setProgress(liRunLv.intValue());
                               }
                           }
                        , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        srdcLv.setText("0%");
                        srdcPb.setProgress(0);
                        tvJydcYs.setText("0");
                        tvJydcSj.setText("0");
                        zczxLv.setText("0");
                        zczxPb.setProgress(0);
                        tvJydcCys.setText("0");
                        tvJydcCsj.setText("0");
                        tvLrdcLr.setText("0");

                    }
                });

    }

    /**
     * Requests the chart data with no month and only redraws chart1. Errors are ignored, so the
     * chart keeps whatever it showed before.
     */
    private void getTotalRevenues() {
        HashMap<String, Object> map = new HashMap<>();
        ((MyApplication) getActivity().getApplication()).getCommonApi().getWilliamList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WilliamBean>() {
                               @Override
                               public void accept(WilliamBean bean) throws Exception {
                                   if (chartHelper == null) {
                                       chartHelper = new ChartHelper(getActivity());
                                   }
                                   chartHelper.setData(chart1, bean);
                               }
                           }
                        , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }

    //获取用户所属项目ID
   private void getXMIDList() {
        // The request path ends with the current user id. Both callbacks first ask the presenter
        // for the four order counts and fetchCount, so those load whether or not the organisation
        // list does.
        RequestData.getRequest(Constants.UrlgetxmID + "/" + MyApplication.get().userId(), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mPresenter.getJHXCPGDNum(userToken,"");//获取服务台信息
                mPresenter.fetchCount();
            }

            @Override
            public void onResponse(String response) {
                mPresenter.getJHXCPGDNum(userToken,"");
                mPresenter.fetchCount();
                Type typeTk = new TypeToken<ArrayList<XMIDBean>>() {
                }.getType();
                // The response is a JSON array of organisation entries, parsed into XMIDBean
                // objects of every grade.
                ArrayList<XMIDBean> mLXList = JSON.parseObject(response, typeTk);
                ArrayList<String> DK_ParentId= new ArrayList<>();//可用地块的上级id
                ArrayList<XMIDBean> FinXMList =new ArrayList<>();
                ArrayList<XMIDBean> FinCQList =new ArrayList<>();
                ArrayList<XMIDBean> FinZBList =new ArrayList<>();
                ArrayList<XMIDBean> FinQYList =new ArrayList<>();
                ArrayList<XMIDBean> FinDKList =new ArrayList<>();
                // Each entry is sorted by its grade string, and grades not listed in the switch
                // are skipped. The disabled check uses getDisabled()+"", so a null value becomes
                // "null" and does not count as "1".
                for (int i = 0; i < mLXList.size(); i++) {
                    String iii=mLXList.get(i).getDisabled()+"";
                    String ddd=mLXList.get(i).getGrade()+"";
                    switch (ddd){
                        case "ORG_ZongBu"://项目总部
                            FinZBList.add(mLXList.get(i));
                            if (ZBfalg = false){
                                    jydc_ZongBu_id.add(mLXList.get(i).getId());
                                    mLXList.get(i).getName();
                                    ZBfalg =true;
                                }
                            break;
                        // Every region goes into FinQYList. Only regions whose disabled value
                        // reads "1" go into QYList and QUYU_id as well.
                        case "ORG_QuYu"://区域
                            FinQYList.add(mLXList.get(i));
                            if (iii.equals("1")){
                                QYList.add(mLXList.get(i));
                                QUYU_id.add(mLXList.get(i).getId());
                            }
                            if (QYfalg = false){
                                jydc_QUYU_id.add(mLXList.get(i).getId());
                                mLXList.get(i).getName();
                                QYfalg =true;
                            }
                            break;
                        case "ORG_ChengQu"://城区
                            FinCQList.add(mLXList.get(i));
                            if (CQfalg = false){
                                jydc_ChengQu_id.add(mLXList.get(i).getId());
                                mLXList.get(i).getName();
                                CQfalg =true;

                            }
                            break;
                        // Projects whose disabled value reads "1" add their id, code and bean.
                        // XMfalg lets only the first such project into jydc_XiangMu_id.
                        case "ORG_XiangMu"://项目
                            FinXMList.add(mLXList.get(i));
                            if (iii.equals("1")){
                                xmid.add(mLXList.get(i).getId());
                                XiangMu_code.add(mLXList.get(i).getCode());
                                XMList.add(mLXList.get(i));
                            }
                            if (XMfalg ==false && iii.equals("1")){
                                jydc_XiangMu_id.add(mLXList.get(i).getId());
                                mLXList.get(i).getName();
                                XMfalg =true;
                            }
                            break;
                        // Plots whose disabled value reads "1" give the ids sent as orgIds and
                        // record their parent id for the project match below.
                        case "ORG_DiKuai"://地块
                            FinDKList.add(mLXList.get(i));
                            if (iii.equals("1")){
                                DiKuai_id.add(mLXList.get(i).getId());
                                DK_ParentId.add(mLXList.get(i).getParentId());
                                DKList.add(mLXList.get(i));
                            }
                            if (DKfalg = false){
                                jydc_DiKuai_id.add(mLXList.get(i).getId());
                                mLXList.get(i).getName();
                                DKfalg =true;
                            }
                            break;
                    }
                }

                //获取项目projectID
                ArrayList<XMIDBean> XMIDList= new ArrayList<>();
                //先获取项目再获取项目ID
                for (int j = 0; j < FinXMList.size(); j++) {
                    for (int k = 0; k < DK_ParentId.size(); k++) {
                        if (FinXMList.get(j).getId().equals(DK_ParentId.get(k))&&!FinXMList.get(j).getDisabled().equals("1")) {
                            XMIDList.add(FinXMList.get(j));
                        }
                    }
                }

                ArrayList<XMIDBean> defaultQUYU2 = new ArrayList<>();
                defaultQUYU2.addAll(XMIDList);

                // These codes are appended after the ones from enabled projects in the loop, so
                // XiangMu_code can hold both kinds.
                for (int i =0; i < defaultQUYU2.size(); i++){
                    XiangMu_code.add(defaultQUYU2.get(i).getCode());
                }
                // Runs only on success, so after a failed organisation request the sections wait
                // for a refresh or onUserVisible.
                getNDFL();
            }
        });

    }


    /**
     * The host must be a TabActivity, or the cast throws ClassCastException. The two checks use
     * the visibilities set by the menu response; before it arrives they reflect the layout
     * defaults.
     */
    private void initData(boolean isPull) {
        TabActivity activity = (TabActivity) getActivity();
        if (!isPull) {
            activity.getEnvelopeDialog();
        }
      if (workll1.getVisibility() == View.VISIBLE) {
            // Asks for the dispatch, plan, inspection and instruction counts that
            // getJHXCPGDNumSuccess writes into the four labels.
            mPresenter.getJHXCPGDNum(userToken,"");
            mPresenter.fetchCount();
        }

        if (workll2.getVisibility() == View.VISIBLE){
            // Starts the badge chain that ends in funcsHomeLayout.build.
            getKHTSDGJList(1, 20);
        }
    }

    /**
     * 设置推送Id
     */
    private void setAlias() {
        // Dashes are removed before registering, e.g. "ab-12-cd" becomes "ab12cd". The 1 is the
        // sequence number JPushInterface.setAlias takes.
        String replace = userId.replace("-", "");
        JPushInterface.setAlias(getContext(), 1, replace);//通过别名上传服务器
    }

    /**
     * Loads customer satisfaction for the month in mon, but only while llMyd is visible. Each
     * response replaces the content list's adapter. An error leaves the previous adapter in place.
     */
    private void getKH_MYD() {

        if(llMyd.getVisibility()==View.VISIBLE){
            String kh_myd_url="user-center/api/Satisfaction/v1/satisfaction/getAllSatisfactionNoAuth"+"?time="+mon;
            RequestData.getRequest(Consts.commonBaseUrl+kh_myd_url, new ResponseCallBack() {
                @Override
                public void onResponse(String response) {
                    ArrayList<KHMYDBean> khmydlist = JSON.parseObject(response, new TypeToken<ArrayList<KHMYDBean>>() {
                    }.getType());
                    mydChartAdapter= new Myd_Chart_Adapter(getActivity(),khmydlist);
                    rvMydContent.setAdapter(mydChartAdapter);

                }
                @Override
                public void onError(Call call, Exception e, int id) {
                }
            });
        }

    }

    /**
     * Reloads each section that the menu made visible: the collection rates, customer satisfaction
     * (which has its own gate inside getKH_MYD), the work-order summary, and the business figures
     * with the monthly chart.
     */
    private void getNDFL() {
        if (ll_sjl.getVisibility() == View.VISIBLE) {
            JSONObject jsonObject = new JSONObject();
            // The project codes go out as a JSON array under orgCodes. renzhengToken is passed as
            // the second argument.
            jsonObject.put("orgCodes", XiangMu_code);
            mPresenter.getSYYYSJL(jsonObject.toString(), renzhengToken);
        }
        getKH_MYD();
        if (llWorkorderHandle.getVisibility() == View.VISIBLE) {
            // Calendar.MONTH counts from 0, so 1 is added: the request carries the current year
            // and the month from 1 to 12 as strings.
            Calendar calendar = Calendar.getInstance();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("orgIds", DiKuai_id);
            jsonObject.put("year", calendar.get(Calendar.YEAR) + "");
            jsonObject.put("month", (calendar.get(Calendar.MONTH) + 1) + "");
            RequestData.getRequest(jsonObject.toString(), Constants.UrlxcgdWorkOrderData, new ResponseCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // On failure the total and both rates read "0" and the page scrolls back to
                    // its top. The rings are not updated.
                    gdclZl.setText("0");
                    scrollView.scrollTo(0,0);
                    tvGdwcl.setText("0");
                    tvGdzxl.setText("0");
                }

                @Override
                public void onResponse(String response) {
                    WorkOrderDataBean workOrderDataBean = JSON.parseObject(response, WorkOrderDataBean.class);
                    ArrayList<WorkOrderDataBean.ValueBean.WorkOrderBean> workOrder = workOrderDataBean.getValue().getWorkOrder();
                    // Sums the count of every work-order type: counts 10, 5 and 7 give 22. The
                    // total is grouped, e.g. 1234 becomes "1,234".
                    int wNum = 0;
                    for (int i = 0; i < workOrder.size(); i++) {
                        wNum = wNum + workOrder.get(i).getCount();
                    }
                    String s = format.format(wNum);
                    gdclZl.setText(s);
                    //百分数转Double
                    String ddd = workOrderDataBean.getValue().getRate().getCompletedRate();
                    String ddd2 = workOrderDataBean.getValue().getRate().getTimelyRate();
                    String str = ddd.substring(0, ddd.length()-1);
                    String str2 = ddd2.substring(0, ddd2.length()-1);
                    double num = Double.parseDouble(str);
                    double num2 = Double.parseDouble(str2);
                    tvGdwcl.setText(format_nf.format(num)+"");
                    tvGdzxl.setText(format_nf.format(num2)+"");

                    int s2 = (int) (Double.parseDouble(str));
                    int s3 = (int) ((Double.parseDouble(str2)));
                    barGdwcl.update(s2 * 360 / 100,workOrderDataBean.getValue().getRate().getCompletedRate() , false);
                    barGdzxl.update(s3 * 360 / 100, workOrderDataBean.getValue().getRate().getTimelyRate(), false);

                    GDCL_Adapter adapter = new GDCL_Adapter(getActivity(), workOrder);
                    gdclGrid.setAdapter(adapter);
                    // Posted so the scroll runs after the grid has taken its new adapter, which
                    // puts the view back at the top even if the grid's height has changed.
                    gdclGrid.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.scrollTo(0,0);
                        }
                    });

                }
            });
        }
        // Both the totals and the monthly chart load. getTotalRevenues(null) asks for the default
        // month.
        if (llJyxqdc.getVisibility() == View.VISIBLE) {
            getTotalRevenue();
            getTotalRevenues(null);
        }
    }

    /**
     * Reads the grab-order count and, when state is true, shows it on the slideshow badge and on
     * the tile keyed "qd". The approval count request always follows, from onError or from
     * finally, even when the JSON cannot be read.
     */
    private void getKHTSDGJList(int page, int size) {
        RequestData.getRequest( Constants.UrlqdNum, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getApprovalCount();
            }

            @Override
            public void onResponse(String response) {
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                    int count = jsonObject.getInt("value");
                    boolean state = jsonObject.getBoolean("state");
                    if (state) {
                        slideshowview.setRed(count);
                        funcsHomeLayout.setMsgCount("qd",count);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    getApprovalCount();
                }
            }
        });
    }

    /**
     * Second link of the badge chain: it puts the approval count on the tile keyed "sp".
     * funcsHomeLayout.build runs in both callbacks, so the grid is built after both counts have
     * been tried.
     */
    private void getApprovalCount() {
        RequestData.getRequest( Constants.UrldspNum, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                funcsHomeLayout.build();
            }

            @Override
            public void onResponse(String response) {
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                    int count = jsonObject.getInt("value");
                    boolean state = jsonObject.getBoolean("state");
                    if (state) {
                        slideshowview.setRed_SP(count);
                        funcsHomeLayout.setMsgCount("sp",count);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    funcsHomeLayout.build();
                }
            }
        });
    }

    /**
     * The value goes straight into LayoutParams.width, which Android reads as pixels.
     */
    private void setLLWidth(LinearLayout ll, int dp) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll.getLayoutParams();
        layoutParams.width = dp;
        ll.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // One bundle per tap, filled only by the branch that runs.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_envelope:
                readyGo(EnvelopeActivity.class);
                break;
            case R.id.iv_right:
                readyGo(SimpleScannerActivity.class);
                break;
            // All three customer entries open KeHuWokrActivity. KeHuFalg tells them apart:
            // ll_work_tousu passes 0, ll_work_baoxiu 1 and ll_work_wenxiu 2.
            case R.id.ll_work_baoxiu:
                bundle.putInt("KeHuFalg", 1);
                bundle.putString("um_order_type", "客户服务");
                readyGo(KeHuWokrActivity.class, bundle);
                break;
            case R.id.ll_work_jiahuaagongdan:
                bundle.putString("um_order_type", "计划工单");
                readyGo(PlanningWorkOrdersActivity.class, bundle);
                break;
            case R.id.ll_work_paigongdan:
                bundle.putString("um_order_type", "派工单");
                readyGo(SendWorkOrdersActivity.class, bundle);
                break;
            case R.id.ll_work_polling:
                bundle.putString("um_order_type", "工程巡检");
                bundle.putString("type", "");
                readyGo(InspectionActivity.class, bundle);
                break;
            case R.id.ll_work_tousu:
                bundle.putInt("KeHuFalg", 0);
                bundle.putString("um_order_type", "客户投诉");
                readyGo(KeHuWokrActivity.class, bundle);
                break;
            case R.id.ll_work_wenxiu:
                bundle.putInt("KeHuFalg", 2);
                bundle.putString("um_order_type", "客户问询");
                readyGo(KeHuWokrActivity.class, bundle);
                break;
            case R.id.ll_work_xunchagongdan:
                bundle.putString("um_order_type", "巡查工单");
                readyGo(CheckWorkOrdersActivity.class, bundle);
                break;
            // Both rate blocks open the same web page with the user token and id. type=2 and
            // type=1 select the view there, and rl_lookmore opens it with no type.
            case R.id.ly_jr_qql:
                bundle.putString("webUrl", Constants.html5Url + "yunying?userToken=" + userToken + "&userId=" + userId + "&type=2");
                readyGo(PaiGongDanDBWebActivity.class, bundle);
                break;
            case R.id.ly_jr_sjl:
                bundle.putString("webUrl", Constants.html5Url + "yunying?userToken=" + userToken + "&userId=" + userId + "&type=1");
                readyGo(PaiGongDanDBWebActivity.class, bundle);
                break;
            case R.id.rl_lookmore:
                UMUtils.onEvent(getActivity(), "operationalRate");
                bundle.putString("webUrl", Constants.html5Url + "yunying?userToken=" + userToken + "&userId=" + userId);
                readyGo(PaiGongDanDBWebActivity.class, bundle);
                break;
            // The picker is given both labels to update and reloads the monthly chart for the
            // chosen month through getTotalRevenues(time).
            case R.id.william_time_iv:
            case R.id.william_time_tv:
                TimePickerUtil.showJyTimePicker(getContext(), william_time_tv, william_time_tv_info, new TimePickerUtil.TimePickerListener() {
                    @Override
                    public void selectListener(String time) {
                        getTotalRevenues(time);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void getSYYYSJLSuccess(SYYYSJLBean data) {
        // Ends the pull-to-refresh animation first, even when the data is rejected below.
        smartrefreshlayout.finishRefresh();
        // Only code 0 with data present updates the texts; any other result leaves the previous
        // values.
        if (data.getCode() == 0 && data.getData() != null) {
            tvSjl.setText(format_nf.format(data.getData().getTodayIncomeRate()) + "");//数据今日收缴率
            tvQql.setText(format_nf.format(data.getData().getTodayArrearsRate()) + "");//数据今日欠缴率
            String s=format_nf.format(data.getData().getTodayIncomeRise())+"";
            String s2=format_nf.format(data.getData().getTodayArrearsRise())+"";
            // The sign of the rise chooses the suffix and badge color: -1.5 shows "-1.5%↓". A zero
            // rise replaces the whole text with "0%→" and gets its own third color.
            if (data.getData().getTodayIncomeRise() < 0) {
                s=s+"%↓";
                tvSjlBl.setBackgroundColor(Color.parseColor("#FF3F3F"));
            } else if (data.getData().getTodayIncomeRise() > 0) {
                s=s+"%↑";
                tvSjlBl.setBackgroundColor(Color.parseColor("#7ED321"));
            } else {

                s="0%→";
                tvSjlBl.setBackgroundColor(Color.parseColor("#4E5EF0"));

            }
            if(data.getData().getTodayArrearsRise()<0){
                s2=s2+"%↓";
                tvQqlBl.setBackgroundColor(Color.parseColor("#FF3F3F"));
            }else if(data.getData().getTodayArrearsRise()>0){
                s2=s2+"%↑";
                tvQqlBl.setBackgroundColor(Color.parseColor("#7ED321"));
            }else {
                s2="0%→";
                tvQqlBl.setBackgroundColor(Color.parseColor("#4E5EF0"));
            }
            tvSjlBl.setText(s);
            tvQqlBl.setText(s2);
        }
    }


    @Override
    public void getSYYYSJLFailed() {
        // Failure resets both rates to "0" but leaves the rise badges as they were.
        tvSjl.setText(0 + "");//数据今日收缴率
        tvQql.setText(0 + "");//数据今日欠缴率
        smartrefreshlayout.finishRefresh();
    }

    @Override
    public void getJHXCPGDNumSuccess(JHXCPGDNumBean bean) {
        smartrefreshlayout.finishRefresh();
        // Each count is written with +"" to get its text.
        tv_pgd_num.setText(bean.getValue().getDispatchOrderCount() + "");
        tv_jhgd_num.setText(bean.getValue().getPlanOrderCount() + "");
        tv_xcgd_num.setText(bean.getValue().getInspectionOrderCount() + "");
        tvPollingnum.setText(bean.getValue().getInstructionOrderCount() + "");
    }

    @Override
    public void getJHXCPGDNumFailed() {
        smartrefreshlayout.finishRefresh();
    }


    @Override
    public void getCurrentUserMenuSuccess(String response) {
        // The MenuBean parse is used only for the PLOT_SELECT_IS_QY search further down. A null
        // parse of the raw text returns early, leaving the layout's default visibilities and no
        // tiles.
        MenuBean menuBean = JSON.parseObject(response, MenuBean.class);
        JSONObject jsonObject = JSON.parseObject(response);
        if (jsonObject == null) {
            return;
        }
        jsonObject.getJSONArray("value");
        // Counts hidden sections out of six. When all six are missing from the menu, it reaches 6.
        int flag = 0;
        // Each test is a substring search over the whole raw JSON text, not a lookup of parsed
        // aliases, so a key found anywhere in the text counts.
        if (response.indexOf("sjlck") != -1) {//数据概览
            ll_sjl.setVisibility(View.VISIBLE);
        } else {
            ll_sjl.setVisibility(View.GONE);
            flag++;
        }

        if (response.indexOf("dclgdck") != -1) {// 统计
            workll1.setVisibility(View.VISIBLE);
        } else {
            flag++;
            workll1.setVisibility(View.GONE);
        }
        if (response.indexOf("cygn") != -1) {//常用功能
            workll2.setVisibility(View.VISIBLE);
        } else {
            flag++;
            workll2.setVisibility(View.GONE);
        }
        if (response.indexOf("gdclqkzl") != -1) {
            llWorkorderHandle.setVisibility(View.VISIBLE);
        } else {
            flag++;
            llWorkorderHandle.setVisibility(View.GONE);
        }
        if (response.indexOf("khmyd") != -1) {//客户满意度
            llMyd.setVisibility(View.VISIBLE);
        } else {
            flag++;
            llMyd.setVisibility(View.GONE);
        }
        if (response.indexOf("jyxqdc") != -1) {//经营详情大厂
            llJyxqdc.setVisibility(View.VISIBLE);

        } else {
            flag++;
            llJyxqdc.setVisibility(View.GONE);
        }

        // 没有任何首页模块权限
        if (flag == 6) {
            isHome.setVisibility(View.GONE);
            iv_right.setVisibility(View.GONE);
            QX_YC("对不起！系统尚未为您配置权限，请联系管理员");
        }

        // Tiles are added in this order and appear in it. The third argument is the tile key that
        // setMsgCount targets.
        if (response.indexOf("POS") != -1){
            functionList.add(new FuncsItemBean(R.drawable.ic_head_pos, "移动POS", "pos", 0, new OnActionClickListener() {
                @Override
                public void onClick() {
                    UMUtils.onEvent(getActivity(),"miniPos");
                    BuildingListActivity.goTo(getContext(),BuildingListActivity.class );
                }
            }));
        }

        if (response.indexOf("qd") != -1) {//抢单
            functionList.add(new FuncsItemBean(R.mipmap.qiangdan_icon, "抢单", "qd", 0, new OnActionClickListener() {
                @Override
                public void onClick() {
                    UMUtils.onEvent(getActivity(),"grabOrder");
                    GrabSheetActivity.start(getContext());
                }
            }));
        }

        if (response.indexOf("gdlbck") != -1) {//工单列表
            functionList.add(new FuncsItemBean(R.mipmap.work_cxgd, "工单列表", "gdlb", 0, new OnActionClickListener() {
                @Override
                public void onClick() {
                    UMUtils.onEvent(getActivity(),"orderList");
                    readyGo(WorkListsActivity.class);
                }
            }));
        }
        // Added for every user, like the college, scan, open-door, preview, IT and warehouse tiles
        // below.
        functionList.add(new FuncsItemBean(R.mipmap.work_cjgd, "创建工单", "cjgd", 0, new OnActionClickListener() {
            @Override
            public void onClick() {
                UMUtils.onEvent(getActivity(),"createOrder");
                readyGo(CreateWorkListsActivity.class);
            }
        }));


        if (response.indexOf("sprk") != -1) {// 审批
            functionList.add(new FuncsItemBean(R.mipmap.approval, "审批", "sp", 0, new OnActionClickListener() {
                @Override
                public void onClick() {
                    UMUtils.onEvent(getActivity(),"approve");
                    ApprovalEntryActivity.goTo(getContext());
                }
            }));
        }

        // The invest event is recorded when the menu is parsed, not when the tile is tapped.
        if(response.indexOf("invest") != -1){
            //投拓
            UMUtils.onEvent(getActivity(),"invest");
            functionList.add(new FuncsItemBean(R.mipmap.ic_home_ttgl, "投拓管理", "ttgl", 0, new OnActionClickListener() {
                @Override
                public void onClick() {
                    // The token is read again from SPUtil at tap time and appended to the page
                    // address.
                    String userToken = SPUtil.getString("UserToken", "");
                    PublicWebActivity.start(getActivity(), Consts.commonBaseUrl
                            + "invest-h5/#/?token=" + userToken);
                }
            }));
        }


        // Asks the server for the college page address at tap time and opens it. An empty value
        // opens nothing, and a failure shows a toast.
        functionList.add(new FuncsItemBean(R.mipmap.ic_home_smxy, "茂学", "smxy", 0, new OnActionClickListener() {
            @Override
            public void onClick() {
                UMUtils.onEvent(getActivity(),"shimaoCollege");
                ((MyApplication) getActivity().getApplication()).getCommonApi()
                        .getYunUrl(userId)
                        .compose(RxUtil.rxSchedulerHelper2())
                        .subscribe(new Consumer<YXTUrlBean>() {
                            @Override
                            public void accept(YXTUrlBean yxtUrlBean) throws Exception {
                                String value = yxtUrlBean.getValue();
                                if (!TextUtils.isEmpty(value)) {
                                    PublicWebActivity.start(getActivity(), value);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtil.show("获取地址失败~");
                            }
                        });
            }

        }));

        functionList.add(new FuncsItemBean(R.mipmap.work_smcl, "扫码处理", "smcl", 0, new OnActionClickListener() {
            @Override
            public void onClick() {
                UMUtils.onEvent(getActivity(),"scanProcessing");
                readyGo(SimpleScannerActivity.class);
            }
        }));
        if (response.indexOf("nkgl") != -1) {//内控管理
            functionList.add(new FuncsItemBean(R.drawable.ic_entry_nepf, "检查管理", "nkpf", 0, new OnActionClickListener() {
                @Override
                public void onClick() {
                    UMUtils.onEvent(getActivity(),"inspectionManagement");
                    Intent intent = new Intent(getActivity(), InternRemarkEntryActivity.class);
                    startActivity(intent);
                }
            }));
        }
        if (response.indexOf("rectification") != -1) {//整改单
            functionList.add(new FuncsItemBean(R.drawable.ic_entry_zgd, "整改单", "zgd", 0, new OnActionClickListener() {
                @Override
                public void onClick() {
                    UMUtils.onEvent(getActivity(),"rectifyOrder");
                    Intent intent = new Intent(getContext(), RectificationEntryActivity.class);
                    getContext().startActivity(intent);
                }
            }));
        }
        functionList.add(new FuncsItemBean(R.drawable.kaimen, "开门", "open_door", 0, new OnActionClickListener() {
            @Override
            public void onClick() {
                UMUtils.onEvent(getActivity(),"accessControl");
                Intent intent = new Intent(getContext(), OpenDoorListActivity.class);
                getContext().startActivity(intent);
            }
        }));

        // At tap time it fetches a path. When state is true, the path is appended after '#' to a
        // fixed bonus page; otherwise the server's message is shown.
        if (response.indexOf("nbsch") != -1) {//内部市场
            functionList.add(new FuncsItemBean(R.drawable.ic_jxjj, "绩效奖金", "nbsch", 0, new OnActionClickListener() {
                @Override
                public void onClick() {
                    UMUtils.onEvent(getActivity(),"performanceBonus");
                    ((MyApplication) getActivity().getApplication()).getCommonApi()
                            .getInternalMarketPath()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<InternalMarketBean>() {
                                @Override
                                public void accept(InternalMarketBean internalMarketBean) throws Exception {
                                    if (internalMarketBean.isState()) {
                                        String s = "https://oms.example/h5-ext/bonus.html#" + internalMarketBean.getValue();
                                        PublicWebActivity.start(getActivity(), s);
                                    } else {
                                        ToastUtil.show(internalMarketBean.getMessage());
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ToastUtil.show("获取路径失败~");
                                }
                            });
                }
            }));
        }

        functionList.add(new FuncsItemBean(R.mipmap.work_gzyl, "工作预览", "gzyl", 0, new OnActionClickListener() {
            @Override
            public void onClick() {
                UMUtils.onEvent(getActivity(),"workPreview");
                readyGo(WorkLookActivity.class);
            }
        }));

        // Its tap action lives in ItsmActionListener, which receives this fragment.
        functionList.add(new FuncsItemBean(R.mipmap.ic_home_itsm, "IT服务", "itsm", 0, new ItsmActionListener(this)));
        // Works like the bonus tile, but the fetched path goes after '#' on a fixed report page.
        if (response.indexOf("jyfxbg") != -1) {//经营分析报告
            functionList.add(new FuncsItemBean(R.drawable.ic_jyfxbg, "经营分析报告", "jyfxbg", 0, new OnActionClickListener() {
                @Override
                public void onClick() {
                    UMUtils.onEvent(getActivity(),"managementReport");
                    ((MyApplication) getActivity().getApplication()).getCommonApi()
                            .getJingyingReportPath()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<InternalMarketBean>() {
                                @Override
                                public void accept(InternalMarketBean internalMarketBean) throws Exception {
                                    if (internalMarketBean.isState()) {
                                        String s = "https://oms.example/h5-ext/pdf.html#" + internalMarketBean.getValue();
                                        PublicWebActivity.start(getActivity(), s);
                                    } else {
                                        ToastUtil.show(internalMarketBean.getMessage());
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    ToastUtil.show("获取路径失败~");
                                }
                            });
                }
            }));
        }

        if (response.indexOf("gccb") != -1) { //工程抄表
            functionList.add(new FuncsItemBean(R.drawable.ic_gccb, "工程抄表", "gccb", 0, new OnActionClickListener() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(getActivity(), MeterReadListActivity.class);
                    startActivity(intent);
                }
            }));
        }

        // The menu text is also searched for these Chinese labels. The tile opens block selection
        // with select true and flagAgain "ty".
        if (response.indexOf("天眼") != -1) { //天眼
            functionList.add(new FuncsItemBean(R.drawable.ic_tianyan_logo, "天眼", "ty", 0, new OnActionClickListener() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(getContext(), BlockChooseActivity.class);
                    intent.putExtra("select", true);
                    intent.putExtra("flagAgain", "ty");
                    startActivity(intent);
                }
            }));
        }

        //是否有转交整改权限
        if (response.indexOf("整改单转派") != -1) {
            // The third argument is the key in every call here, so zgc_transfer holds
            // "zgc_transfer" when the transfer right is present and the text "null" otherwise.
            ShareUtils.setShareString(getActivity(), "zgc_transfer", "zgc_transfer");
        } else {
            ShareUtils.setShareString(getActivity(), "null", "zgc_transfer");
        }

        //判断整改单页面是否需要区域权限
        if (response.indexOf("内控-审计-整改单") == -1 && response.indexOf("internal_issues") == -1) {
            ShareUtils.setShareString(getActivity(), "", "PLOT_SELECT_IS_QY");
        } else {
            // The key is cleared before the search, so a value from an earlier menu never survives
            // when no child matches.
            ShareUtils.setShareString(getActivity(), "", "PLOT_SELECT_IS_QY");
            if (menuBean != null && menuBean.getValue() != null) {

                // Only the first top-level menu entry's children are searched.
                MenuBean.ValueBean valueBean = menuBean.getValue().get(0);
                if(valueBean==null|| valueBean.getChildren()==null){
                    // Returning here also skips the warehouse tile, setList and build, and the
                    // alias list below.
                    return;
                }

                List<MenuBean.ValueBean.ChildrenBeanXX> childrenBeanXXES = valueBean.getChildren();
                if (childrenBeanXXES == null || childrenBeanXXES.isEmpty() ||childrenBeanXXES.get(0) == null) {
                    return;
                }

                // For a matching child, its name is stored, then replaced by its children's names
                // joined with "#": children "A" and "B" give "#A#B", and no children gives "".
                // Children before the match store "", and break stops after the first match.
                for (MenuBean.ValueBean.ChildrenBeanXX childrenBeanXX : childrenBeanXXES) {
                    if ("内控-审计-整改单".equals(childrenBeanXX.getName()) ||"internal_issues".equals(childrenBeanXX.getAlias())) {
                        ShareUtils.setShareString(getActivity(), childrenBeanXX.getName(), "PLOT_SELECT_IS_QY");
                        String rchos = "";
                        List<MenuBean.ValueBean.ChildrenBeanXX.ChildrenBeanX> childrenBeanXES = childrenBeanXX.getChildren();
                        if (childrenBeanXES != null){
                            for (MenuBean.ValueBean.ChildrenBeanXX.ChildrenBeanX childrenBeanX : childrenBeanXES) {
                                rchos += "#" + childrenBeanX.getName();
                            }
                        }
                        ShareUtils.setShareString(getActivity(), rchos, "PLOT_SELECT_IS_QY");
                        break;
                    } else {
                        ShareUtils.setShareString(getActivity(), "", "PLOT_SELECT_IS_QY");
                    }

                }
            }
        }
        // 中央仓库
        functionList.add(new FuncsItemBean(R.drawable.ic_center_house_ck, "中央仓库", "gccb", 0, new OnActionClickListener() {
            @Override
            public void onClick() {
                Intent intent=new Intent(getActivity(),CenterStoreHouseActivity.class);
                if(response.indexOf("smcrk") != -1){
                    intent.putExtra("type","sm");
                }
                if(response.indexOf("wdzycksp") != -1){
                    intent.putExtra("type1","sp");
                }

                startActivity(intent);
            }
        }));

        // The grid is 2 rows by 3 columns. When workll2 is visible, build is left to the badge
        // chain so the counts are set before it runs.
        funcsHomeLayout.setRowsNum(2)
                .setColumnsNum(3)
                .setList(functionList);
        if (workll2.getVisibility() == View.VISIBLE) {
            getKHTSDGJList(1, 20);
        } else {
            funcsHomeLayout.build();
        }

        // The same response is read again with Gson to collect permission aliases from the first
        // top-level entry's children.
        UserMenuBean userMenu = GsonHelper.fromJson(response, UserMenuBean.class);
        List<String> aliasList = new ArrayList<>();
        //循环遍历取包含 nkgl 与 rectification 的二级子权限 以及 internal_audit_appeal 处罚申述
        if (userMenu.getValue() != null && !userMenu.getValue().isEmpty() && userMenu.getValue().get(0).getChildren() != null) {
            boolean overTimeAudit = false;
            for (UserMenuBean.ValueBean.ChildrenBean one : userMenu.getValue().get(0).getChildren()) {
                // For nkgl, rectification and internal_audit_appeal, the second-level aliases are
                // collected. A few top-level aliases are added by name below.
                if ((TextUtils.equals(one.getAlias(), "nkgl") || TextUtils.equals(one.getAlias(), "rectification") || TextUtils.equals(one.getAlias(), "internal_audit_appeal")) && one.getChildren() != null) {
                    for (UserMenuBean.ValueBean.ChildrenBean second : one.getChildren()) {
                        aliasList.add(second.getAlias());
                    }
                }
                //处罚申述
                if (TextUtils.equals(one.getAlias(),"internal_audit_appeal")){
                    aliasList.add("internal_audit_appeal");
                }
                if (TextUtils.equals(one.getAlias(),"auditReport")){
                    aliasList.add("auditReport");
                }
                if (TextUtils.equals(one.getAlias(),"sbReport")){
                    aliasList.add("sbReport");
                }
                if (TextUtils.equals(one.getAlias(),"auditIssuesReport")){
                    aliasList.add("auditIssuesReport");
                }
                if (TextUtils.equals(one.getAlias(),"reviewReport")){
                    aliasList.add("reviewReport");
                }
                //是否有超时审核的权限
                if (TextUtils.equals(one.getAlias(),"over_time_audit")){
                    // The key is cleared for each child until this one is met, so it keeps the
                    // right whatever children follow.
                    overTimeAudit = true;
                    ShareUtils.setShareString(getActivity(),"over_time_audit", "PLOTSELECTOUTTIME");
                }
                else if (!overTimeAudit) {
                    ShareUtils.setShareString(getActivity(),"", "PLOTSELECTOUTTIME");
                }
            }
        }
        // Stored even when empty, replacing the previous list.
        TempDataManager.getInstance().setMenuAliasList(aliasList);
    }

    @Override
    public void getCurrentUserMenuFailed() {
        // Without a menu, the home block and scanner icon are hidden and no tiles are built.
        iv_right.setVisibility(View.GONE);
        isHome.setVisibility(View.GONE);
    }

    @Override
    public void showKeHuTouSuCount(int count) {
        tv_kehutousu_count.setText(String.valueOf(count));
    }

    @Override
    public void showKeHuBaoXiuCount(int count) {
        tv_kehubaoxiu_count.setText(String.valueOf(count));
    }

    @Override
    public void showKeHuWenXunCount(int count) {
        tv_kehuwenxun_count.setText(String.valueOf(count));
    }

    /**
     * Public so the host can set the unread count. Only a positive number shows the badge, as
     * plain digits; zero or less hides it.
     */
    public void setNum(int num) {
        if (num > 0) {
            mIvEnvelopeUnread.setVisibility(View.VISIBLE);
            mIvEnvelopeUnread.setText("" + num);
        } else {
            mIvEnvelopeUnread.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Each time the fragment becomes visible, counts and sections reload. Passing false asks
        // the host for the envelope dialog again.
        initData(false);
        getNDFL();
    }

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 uppercase hex digits. Each byte is padded to two
     * digits, so 0x0A gives "0A". If the digest or encoding is unavailable, the input text comes
     * back unchanged.
     */
    private static String getMD5(String val) {
        String str = val;
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(val.getBytes("UTF-8"));
            byte[] m = md5.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : m) {
                if ((b & 0xFF) < 16) {
                    sb.append("0");
                    sb.append(Integer.toHexString(b & 0xFF));
                } else {
                    sb.append(Integer.toHexString(b & 0xFF));
                }
            }
            str = sb.toString();
            str = str.toUpperCase();
        } catch (NoSuchAlgorithmException e) {
        } catch (UnsupportedEncodingException e) {
        }
        return str;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * ButterKnife routes taps on these views here. Each row and its header share the same target
     * page.
     */
    @OnClick({R.id.rl_workorder_handle, R.id.rl_more_myd, R.id.rl_jyxqdc_handle, R.id.new_watch, R.id.ll_myd, R.id.ll_jyxqdc, R.id.ll_workorder_handle})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // This local value, read from MyApplication, shadows the field and is sent as the account
        // in the analytics events.
        String userAccount = MyApplication.get().userName();
        switch (view.getId()) {
            case R.id.ll_workorder_handle:
            case R.id.rl_workorder_handle:
                UMUtils.onEvent(getActivity(), "workOrderDetail");
                bundle.putString("webUrl", Constants.html5Url + "orderOverview?userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken());
                readyGo(PaiGongDanDBWebActivity.class, bundle);
                break;
            case R.id.new_watch:
            case R.id.rl_jyxqdc_handle:
                UMUtils.onEventObject(getActivity(), "businessDetail",UMUtils.createMap("account",userAccount));
                // The business detail page gets only the token, followed by the "#/detail" route.
                bundle.putString("webUrl", Constants.businessDetailsInsight + "userToken=" + MyApplication.get().userToken() + "#/detail");//经营详情大厂
                readyGo(PaiGongDanDBWebActivity.class, bundle);
                break;
            case R.id.rl_more_myd:
                UMUtils.onEventObject(getActivity(), "customerSatisfaction",UMUtils.createMap("account",userAccount));
                bundle.putString("webUrl", Constants.html5Url + "csat?userToken=" + MyApplication.get().userToken() + "&userId=" + MyApplication.get().userId());
                readyGo(PaiGongDanDBWebActivity.class, bundle);
                break;

        }
    }

    /*权限判断*/
    private void QX_YC(String info) {
        if (getActivity() instanceof TabActivity) {
            if (((TabActivity) getActivity()).isCheckinTokenVaild) {
                verifyPermissions();
            } else {
                ToastUtil.show("校验token失败");
            }
        }
    }

    public void verifyPermissions() {
        int REQUEST_EXTERNAL_STORAGE = 0;
        // Request code 0 is the case handled in onRequestPermissionsResult.
        requestPermissions(TabActivity.PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // res follows the index into TabActivity.PERMISSIONS_STORAGE so the toast names
                // the first permission denied (-1). It returns there. If every result is granted,
                // or the result array is empty, WYMapGPSActivity opens.
                int res = 0;
                for (int result : grantResults) {

                    if (result == -1) {
                        Toast.makeText(getActivity(), TabActivity.PERMISSIONS_STORAGE[res] + "权限未开启", Toast.LENGTH_LONG).show();
                        return;
                    }
                    res++;
                }
                startActivity(new Intent(getActivity(), WYMapGPSActivity.class));
                break;

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    //----------------------------------------满意度评论----------------------------------------------
    //获取默认时间
    private void getMyd_Time() {
        //默认上月时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, -1);
        Date time = calendar.getTime();
        mon = formatter.format(time);
        // 默认选中上月的前12月时间
        int Month = 0;
        List<Myd_TimeBean> lastTwelveMothsDate = new ArrayList<>();
        SimpleDateFormat formatterOfYear = new SimpleDateFormat("yyyy");
        SimpleDateFormat formatterOfMonth = new SimpleDateFormat("M");
        for (int i = 1; i <= 12; i++) {
            calendar.setTime(new Date());
            calendar.add(Calendar.MONTH, -i);
            Date eachTime = calendar.getTime();
            String year = formatterOfYear.format(eachTime);
            String month = formatterOfMonth.format(eachTime);
            lastTwelveMothsDate.add(new Myd_TimeBean(year, month, false));
            if (i == 1) {
                Month = Integer.parseInt(formatterOfMonth.format(eachTime));
            }
        }
        ArrayList<Myd_TimeBean> myd_timeBeans = new ArrayList<>();
        // Walking the list backwards puts the oldest month first and last month at the end.
        for (int i = lastTwelveMothsDate.size() - 1; i >= 0; i--) {
            if (lastTwelveMothsDate.get(i).getMonth().equals(Month + "")) {
                myd_timeBeans.add(new Myd_TimeBean(lastTwelveMothsDate.get(i).getYear(), lastTwelveMothsDate.get(i).getMonth(), true));
            } else {
                myd_timeBeans.add(lastTwelveMothsDate.get(i));
            }
        }
        //  RecyclerView 列表滚动条置底
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMydTime.setLayoutManager(layoutManager);
        final Myd_Time_Adapter timeAdapter = new Myd_Time_Adapter(getActivity(), myd_timeBeans);
        // Each item gets 15 px on both sides, so neighbours sit 30 px apart.
        rvMydTime.addItemDecoration(new SpaceItemDecoration(15));
        rvMydTime.setAdapter(timeAdapter);
        timeAdapter.addRecycleItemListener(this);
        // Posted so the scroll runs once the adapter is attached and laid out, bringing the
        // selected last month into view.
        rvMydTime.post(new Runnable() {
            @Override
            public void run() {
                rvMydTime.smoothScrollToPosition(myd_timeBeans.size() - 1);
            }
        });

        // The content list only gets its layout and spacing here. getKH_MYD attaches its adapter
        // when data arrives.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMydContent.setLayoutManager(layoutManager2);
        rvMydContent.addItemDecoration(new SpaceItemDecoration(20));

    }


    /**
     * Adds mSpace pixels on the left and right of every item. Top and bottom keep the offsets from
     * super.
     */
    class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int mSpace;

        public SpaceItemDecoration(int mSpace) {
            this.mSpace = mSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = mSpace;
            outRect.right = mSpace;
            parent.getChildAdapterPosition(view);

        }
    }

    /**
     * Parsing and reformatting normalises the tapped date to "yyyy-MM", e.g. a month written "3"
     * becomes "03", and then reloads satisfaction. On a ParseException mon keeps its previous
     * value and nothing reloads.
     */
    @Override
    public void OnRecycleItemClick(View v, String date) {
        SimpleDateFormat sdf = null;
        sdf = new SimpleDateFormat("yyyy-MM");
        try {
            Date t = sdf.parse(date);
            mon = sdf.format(t);
            getKH_MYD();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    /**
     * A null time leaves out yearMonth, so the server picks the month. The picker passes the
     * chosen month.
     */
    private void getTotalRevenues(String time) {
        HashMap<String, Object> map = new HashMap<>();
        if (time != null) {
            map.put("yearMonth", time);
        }
        ((MyApplication) getActivity().getApplication()).getCommonApi().getWilliamList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WilliamBean>() {
                               @Override
                               public void accept(WilliamBean bean) throws Exception {
                                   if (chartHelper == null) {
                                       chartHelper = new ChartHelper(getActivity());
                                   }
                                   chartHelper.setData(chart1, bean);

                                   // The last entry of yearList is the scale for every progress
                                   // bar below. It is read straight as a Double, so the list must
                                   // hold doubles and must not be empty.
                                   Double zdMaxValue = bean.getValue().getYearList().get(bean.getValue().getYearList().size() - 1);
                                   List<WilliamBean.ValueBean.YearReportBean> yearReport = bean.getValue().getYearReport();
                                   // Needs at least two report entries; both are read by index.
                                   WilliamBean.ValueBean.YearReportBean year1 = yearReport.get(0);

                                   WilliamBean.ValueBean.YearReportBean year2 = bean.getValue().getYearReport().get(1);
                                   // After the swap, year1 is the entry whose srb is zero and
                                   // year2 carries the change ratios. For example, [srb 0.12, srb
                                   // 0] swaps so that year1 is the second entry.
                                   if (0f != year1.getSrb()) {
                                       WilliamBean.ValueBean.YearReportBean tempYear = year1;
                                       year1 = year2;
                                       year2 = tempYear;
                                   }
                                   String date = year1.getDate();
                                   // A date like "YYYYMM" is split into its 4-digit year and
                                   // 2-digit month for the two labels. Any other length leaves
                                   // them unchanged.
                                   if (date.length() == 6) {
                                       String substring = date.substring(0, 4);
                                       String substring1 = date.substring(4, 6);
                                       william_time_tv.setText(substring + "年" + substring1 + "月");
                                       william_time_tv_info.setText(substring + "年" + substring1 + "月 环比情况展示");
                                   }

                                   before_time.setText(year2.getDate());
                                   current_time.setText(year1.getDate());
                                   // Each bar pair compares the earlier entry (…_1) with the
                                   // current one (…_2), both scaled against zdMaxValue by
                                   // chartHelper.progressPercent.
                                   pb_sr_1.setProgress(chartHelper.progressPercent(year2.getSr(), zdMaxValue));
                                   pb_sr_2.setProgress(chartHelper.progressPercent(year1.getSr(), zdMaxValue));
                                   pb_zc_1.setProgress(chartHelper.progressPercent(year2.getZc(), zdMaxValue));
                                   pb_zc_2.setProgress(chartHelper.progressPercent(year1.getZc(), zdMaxValue));

                                   pb_sr_2.setProgress(chartHelper.progressPercent(year1.getSr(), zdMaxValue));
                                   pb_ly_1.setProgress(chartHelper.progressPercent(year2.getLr(), zdMaxValue));
                                   pb_ly_2.setProgress(chartHelper.progressPercent(year1.getLr(), zdMaxValue));
                                   // Only a positive ratio gets the green arrow and background.
                                   // Zero and negative both get red.
                                   if (year2.getSrb() > 0) {
                                       text_sr_arrow.setBackgroundResource(R.drawable.ic_pg_green_arrow);
                                       text_sr_bg.setBackgroundResource(R.drawable.ic_pg_green);
                                   } else {
                                       text_sr_bg.setBackgroundResource(R.drawable.ic_pg_red);
                                       text_sr_arrow.setBackgroundResource(R.drawable.ic_pg_red_arrow);
                                   }
                                   // The ratio becomes a truncated percent with its minus sign
                                   // removed: -0.153 gives -15, shown "15%", and -0.004 gives
                                   // "0%". Direction is shown only by the arrow color.
                                   String srs = ((int) (year2.getSrb() * 100)) + "%";
                                   srs = srs.replace("-", "");
                                   text_sr_num.setText(srs);
                                   if (year2.getZcb() > 0) {
                                       text_zc_arrow.setBackgroundResource(R.drawable.ic_pg_green_arrow);
                                       text_zc_bg.setBackgroundResource(R.drawable.ic_pg_green);
                                   } else {
                                       text_zc_bg.setBackgroundResource(R.drawable.ic_pg_red);
                                       text_zc_arrow.setBackgroundResource(R.drawable.ic_pg_red_arrow);
                                   }
                                   String zcs = ((int) (year2.getZcb() * 100)) + "%";
                                   zcs = zcs.replace("-", "");
                                   text_zc_num.setText(zcs);
                                   if (year2.getLrb() > 0) {
                                       text_lr_arrow.setBackgroundResource(R.drawable.ic_pg_green_arrow);
                                       text_lr_bg.setBackgroundResource(R.drawable.ic_pg_green);
                                   } else {
                                       text_lr_bg.setBackgroundResource(R.drawable.ic_pg_red);
                                       text_lr_arrow.setBackgroundResource(R.drawable.ic_pg_red_arrow);
                                   }
                                   String lrs = ((int) (year2.getLrb() * 100)) + "%";
                                   lrs = lrs.replace("-", "");
                                   text_lr_num.setText(lrs);

                                   // The first six scale values become the axis labels, cut to
                                   // ints, e.g. 1234.9 shows "1234". Entries past the sixth are
                                   // ignored.
                                   if (bean.getValue().getYearList() != null && bean.getValue().getYearList().size() > 0) {
                                       for (int i = 0; i < bean.getValue().getYearList().size(); i++) {
                                           if (i == 0) {
                                               Double d1 = new Double((double) bean.getValue().getYearList().get(i));
                                               int val = d1.intValue();
                                               left_num1.setText(String.valueOf(val));
                                           } else if (1 == i) {
                                               Double d1 = new Double((double) bean.getValue().getYearList().get(i));
                                               int val = d1.intValue();
                                               left_num2.setText(String.valueOf(val));
                                           } else if (2 == i) {
                                               Double d1 = new Double((double) bean.getValue().getYearList().get(i));
                                               int val = d1.intValue();
                                               left_num3.setText(String.valueOf(val));
                                           } else if (3 == i) {
                                               Double d1 = new Double((double) bean.getValue().getYearList().get(i));
                                               int val = d1.intValue();
                                               left_num4.setText(String.valueOf(val));
                                           } else if (4 == i) {
                                               Double d1 = new Double((double) bean.getValue().getYearList().get(i));
                                               int val = d1.intValue();
                                               left_num5.setText(String.valueOf(val));
                                           } else if (5 == i) {
                                               Double d1 = new Double((double) bean.getValue().getYearList().get(i));
                                               int val = d1.intValue();
                                               left_num6.setText(String.valueOf(val));
                                           }
                                       }
                                   }

                               }
                           }
                        , new Consumer<Throwable>() {
                    // Errors are ignored; the chart, bars and labels keep their previous values.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }



}
