/*
 * Drives the staff work dashboard screen: it reads the saved user id and token, binds the views,
 * asks the presenter for the user's menu permissions, and shows or hides each dashboard section to
 * match. getXMIDList fetches the user's organisation tree and sorts it into project codes and
 * land-parcel ids, then calls getNDFL, which loads the revenue, last-month satisfaction,
 * work-order and business panels that are visible. initData loads the pending-order counts and the
 * badge numbers, and it runs again on pull-to-refresh and in onUserVisible. Visibility set by
 * getCurrentUserMenuSuccess decides which requests initData and getNDFL send, so the menu answer
 * controls everything that follows.
 */
package com.example.shimaostaff.work;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.activity.CreateWorkListsActivity;
import com.example.shimaostaff.activity.GrabSheetActivity;
import com.example.shimaostaff.bean.JHXCPGDNumBean;
import com.example.shimaostaff.bean.JYDCBean;
import com.example.shimaostaff.bean.KHMYDBean;
import com.example.shimaostaff.bean.SYYYSJLBean;
import com.example.shimaostaff.bean.WorkOrderDataBean;
import com.example.shimaostaff.bean.XMIDBean;
import com.example.shimaostaff.checkworkorders.CheckWorkOrdersActivity;
import com.example.shimaostaff.kehuwokr.KeHuWokrActivity;
import com.example.shimaostaff.login.LoginActivity;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.planningworkorders.PlanningWorkOrdersActivity;
import com.example.shimaostaff.sendworkorders.SendWorkOrdersActivity;
import com.example.shimaostaff.view.AbScrollView;
import com.example.shimaostaff.view.AlertDialog;
import com.example.shimaostaff.view.Chart_View;
import com.example.shimaostaff.view.CircleProgressBar;
import com.example.shimaostaff.view.MyApplication;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.example.shimaostaff.view.SimpleScannerActivity;
import com.example.shimaostaff.view.SlideShowView;
import com.example.shimaostaff.view.View_PieChart;
import com.example.shimaostaff.worklists.WorkListsActivity;
import com.example.shimaostaff.worklook.WorkLookActivity;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;

/**
 * Acts as the View for WorkPresenter: the presenter calls the getXxxSuccess, getXxxFailed and
 * showXxxCount methods, and each one writes into views bound here.
 */
public class WorkFragment extends MVPBaseFragment<WorkContract.View, WorkPresenter> implements WorkContract.View, View.OnClickListener, AdapterView.OnItemSelectedListener {

    @BindView(R.id.gongneng_ll)
    LinearLayout gongnengLl;
    /**
     * Revenue-rate section; getCurrentUserMenuSuccess shows it only when the menu text contains
     * "sjlck", and getNDFL sends the rate request only while it is visible.
     */
    private LinearLayout llSjl;
    /**
     * Holds the "SP_PEOPLE" preferences, which supply userId and userToken in onCreateView.
     */
    private SharedPreferences sp;
    private String userId;
    private String renzhengToken;
    private TextView tvBlock;
    private TextView tvJhgdNum;
    private TextView tvPgdNum;
    private TextView tvXcgdNum;
    private String userToken;

    private TextView tv_kehutousu_count, tv_kehubaoxiu_count, tv_kehuwenxun_count;//客户投诉、报修、问询数量
    private ImageView ivRight;
    private LinearLayout ll_work_gongdanliebiao;
    private LinearLayout ll_work_ls;
    /**
     * Entry codes for the slideshow shortcut strip; onCreateView adds six, and
     * getCurrentUserMenuSuccess removes the ones the user lacks before calling setImageData.
     */
    private List<String> functionList = new ArrayList<>();
    @BindView(R.id.circle_jycbl)
    CircleProgressBar circleJycbl;
    @BindView(R.id.circle_jywcl)
    CircleProgressBar circleJywcl;

    /**
     * Whole numbers with grouping, so 1234567 renders as "1,234,567"; used for the work-order
     * total.
     */
    public static DecimalFormat format = new DecimalFormat(",##0");
    /**
     * Two fixed decimals with grouping, so 1234.5 renders as "1,234.50"; used for budget and
     * actual amounts.
     */
    public static DecimalFormat format_2xs = new DecimalFormat(",##0.00");
    @BindView(R.id.view_chart)
    Chart_View viewChart;//月度满意度
    @BindView(R.id.gdcl_zl)
    TextView gdclZl;
    @BindView(R.id.view_piechart)
    View_PieChart viewPiechart;//工单处理总量
    @BindView(R.id.tv_jydc_ys)
    TextView tvJydcYs;
    @BindView(R.id.tv_jydc_sj)
    TextView tvJydcSj;
    @BindView(R.id.tv_jydc_csj)
    TextView tvJydcCsj;
    @BindView(R.id.tv_jydc_cys)
    TextView tvJydcCys;
    @BindView(R.id.ll_work_qiangdan)
    LinearLayout llWorkQiangdan;
    @BindView(R.id.ll_workorder_handle)
    LinearLayout llWorkorderHandle;
    @BindView(R.id.ll_myd)
    LinearLayout llMyd;
    @BindView(R.id.ll_jyxqdc)
    LinearLayout llJyxqdc;
    @BindView(R.id.slideshowview)
    SlideShowView slideshowview;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.circleProgressBar1)
    CircleProgressBar circleProgressBar1;//收益预算时间率
    @BindView(R.id.circleProgressBar2)
    CircleProgressBar circleProgressBar2;//收益预算时间率
    @BindView(R.id.workll_1)
    LinearLayout workll1;
    @BindView(R.id.workll_2)
    LinearLayout workll2;
    @BindView(R.id.isHome)
    LinearLayout isHome;
    @BindView(R.id.qiangdan_tv_red)
    TextView qiangdanTvRed;
    @BindView(R.id.scroll_view)
    AbScrollView scrollView;
    @BindView(R.id.rl_more_myd)
    RelativeLayout rlMoreMyd;
    @BindView(R.id.rl_jyxqdc_handle)
    RelativeLayout rlJyxqdcHandle;
    @BindView(R.id.zz_name)
    TextView zzName;
    @BindView(R.id.myd_name)
    TextView mydName;
    @BindView(R.id.gdcl_name)
    TextView gdclName;
    @BindView(R.id.jyxq_name)
    TextView jyxqName;

    /**
     * Builds the screen in a fixed order: read the stored credentials, inflate, bind, hide the
     * four scope labels, wire the listeners and request the menu, fill the shortcut list, then
     * start the data loads.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // userId feeds setAlias and the web-page URLs, and userToken feeds the presenter calls, so
        // both must be read before init runs.
        sp = getContext().getSharedPreferences("SP_PEOPLE", Context.MODE_PRIVATE);
        userId = sp.getString("UserId", "");
        userToken = sp.getString("UserToken", "");
        View rootView = inflater.inflate(R.layout.fragment_worktai, container, false);
        // ButterKnife must bind before any @BindView field is touched; the visibility calls just
        // below would throw a NullPointerException on unbound views.
        ButterKnife.bind(this, rootView);
        // The four scope-name labels start hidden, and getXMIDList shows them only when the
        // organisation tree narrows to a single area, project or parcel.
        zzName.setVisibility(View.GONE);
        mydName.setVisibility(View.GONE);
        gdclName.setVisibility(View.GONE);
        jyxqName.setVisibility(View.GONE);
        scrollView.scrollTo(0, 0);
        // init also calls getCurrentUserMenu, whose answer later shows or hides the sections that
        // initData and getNDFL check.
        init(rootView);
        // All six shortcut codes are added here; getCurrentUserMenuSuccess may remove "gdlb", "qd"
        // and "sp" afterwards, while the other three always stay.
        functionList.add("qd");
        functionList.add("gdlb");
        functionList.add("cjgd");
        functionList.add("sp");
        functionList.add("gzyl");
        functionList.add("smcl");
        setAlias();
        // getNDFL is started from this request's response, so the panels that depend on project
        // codes and parcel ids load only after the organisation list has arrived.
        getXMIDList();
        // Runs at once, using whatever visibility workll1 and workll2 have at this moment.
        initData();

        return rootView;
    }



    /**
     * Ids of project nodes whose disabled value is "1", filled by getXMIDList.
     */
    ArrayList<String> xmid = new ArrayList<>();
    /**
     * Area ids, project codes and parcel ids collected from the organisation response;
     * XiangMu_code goes to the revenue request and DiKuai_id to the work-order and business
     * requests.
     */
    ArrayList<String> QUYU_id = new ArrayList<>();
    ArrayList<String> XiangMu_code = new ArrayList<>();
    ArrayList<String> DiKuai_id = new ArrayList<>();

    /**
     * Area, project and parcel nodes whose disabled value is "1", used to pick the satisfaction
     * scope label when exactly one is present.
     */
    ArrayList<XMIDBean> QYList = new ArrayList<>();
    ArrayList<XMIDBean> XMList = new ArrayList<>();
    ArrayList<XMIDBean> DKList = new ArrayList<>();

    private boolean ZBfalg = false;
    private boolean QYfalg = false;
    private boolean CQfalg = false;
    private boolean XMfalg = false;
    private boolean DKfalg = false;

    /**
     * Requests the organisation nodes for the current user, sorts each node by grade, collects
     * codes and ids into the fields, sets the scope labels, and finally calls getNDFL so the
     * panels use the collected ids. On a failed request nothing is collected and getNDFL is not
     * called from here.
     */
    private void getXMIDList() {
        RequestData.getRequest(Constants.UrlgetxmID + "/" + MyApplication.get().userId(), new ResponseCallBack() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onResponse(String response) {
                // fastjson parses the response into a list of XMIDBean, using the generic type
                // taken from a Gson TypeToken.
                ArrayList<XMIDBean> org = (ArrayList<XMIDBean>) JSON.parseObject(response, new TypeToken<ArrayList<XMIDBean>>() {
                }.getType());
                // Local lists: the per-grade lists hold every node of that grade whatever its
                // disabled value, while dkParentIds holds the parent ids of parcels whose disabled
                // value is "1".
                ArrayList<String> dkParentIds = new ArrayList<>();
                ArrayList<XMIDBean> Xmcode = new ArrayList<>();
                ArrayList<XMIDBean> gszList = new ArrayList<>();
                ArrayList<XMIDBean> qyList = new ArrayList<>();
                ArrayList<XMIDBean> cqList = new ArrayList<>();
                ArrayList<XMIDBean> xmList = new ArrayList<>();
                ArrayList<XMIDBean> dkList = new ArrayList<>();

                for (int i = 0; i < org.size(); i++) {
                    // Concatenating with "" turns a null disabled value into the text "null", so
                    // such a node never matches "1" here and no exception is thrown.
                    String sfjk = org.get(i).getDisabled() + "";
                    // Grade text decides the bucket; grades other than the five listed fall to
                    // default and are ignored.
                    switch (org.get(i).getGrade() + "") {
                        case "ORG_ZongBu":
                            gszList.add(org.get(i));
                            if (ZBfalg = false) {
                                jydc_ZongBu_id.add(org.get(i).getId());
                                org.get(i).getName();
                                ZBfalg = true;
                            }
                            break;
                        case "ORG_QuYu":
                            qyList.add(org.get(i));
                            // Only areas with disabled value "1" go into QYList and QUYU_id; every
                            // area still goes into qyList above.
                            if (sfjk.equals("1")) {
                                QYList.add(org.get(i));
                                QUYU_id.add(org.get(i).getId());
                            }
                            if (QYfalg = false) {
                                jydc_QUYU_id.add(org.get(i).getId());
                                org.get(i).getName();
                                QYfalg = true;
                            }
                            break;
                        case "ORG_ChengQu":
                            cqList.add(org.get(i));
                            if (ZBfalg = false) {
                                jydc_ChengQu_id.add(org.get(i).getId());
                                org.get(i).getName();
                                ZBfalg = true;
                            }
                            break;
                        case "ORG_XiangMu":
                            xmList.add(org.get(i));
                            // Projects with disabled value "1" add their id, their code and the
                            // bean to the three project collections.
                            if (sfjk.equals("1")) {
                                xmid.add(org.get(i).getId());
                                XiangMu_code.add(org.get(i).getCode());
                                XMList.add(org.get(i));
                            }
                            if (XMfalg = false) {
                                jydc_XiangMu_id.add(org.get(i).getId());
                                org.get(i).getName();
                                XMfalg = true;
                            }
                            break;
                        case "ORG_DiKuai":
                            dkList.add(org.get(i));
                            // A flagged parcel records its own id for the later requests and its
                            // parent id, which the loop below matches against projects.
                            if (sfjk.equals("1")) {
                                DiKuai_id.add(org.get(i).getId());
                                dkParentIds.add(org.get(i).getParentId());
                                DKList.add(org.get(i));
                            }
                            if (DKfalg = false) {
                                jydc_DiKuai_id.add(org.get(i).getId());
                                org.get(i).getName();
                                DKfalg = true;
                            }
                            break;
                        default:
                            break;
                    }
                }
                //上级为已启用地块的未启用项目
                for (int i = 0; i < xmList.size(); i++) {
                    // Collects projects that are the parent of a flagged parcel but are not
                    // flagged themselves. The inner loop does not stop at the first match, so a
                    // project that is parent to two flagged parcels is added twice.
                    for (int j = 0; j < dkParentIds.size(); j++) {
                        // Unlike the switch above, getDisabled() is called directly here, so a
                        // null disabled value on a project would throw at this point.
                        if (xmList.get(i).getId().equals(dkParentIds.get(j)) && !xmList.get(i).getDisabled().equals("1")) {
                            Xmcode.add(xmList.get(i));
                        }
                    }
                }
                // The codes of these parent projects are appended to XiangMu_code below, so the
                // revenue request also covers projects reached only through their parcels.
                ArrayList<XMIDBean> xm = new ArrayList<>();

                xm.addAll(Xmcode);
                // The header label shows a single area's name if that area is flagged; otherwise
                // it shows the single parent project's name, but only when exactly one such
                // project was found.
                if (qyList.size() == 1) {//区域
                    if (qyList.get(0).getDisabled().equals("1")) {
                        zzName.setVisibility(View.VISIBLE);
                        zzName.setText(qyList.get(0).getName());
                    } else if (xm.size() == 1) {
                        zzName.setVisibility(View.VISIBLE);
                        zzName.setText(xm.get(0).getName());
                    }
                }
                // Appends each parent-project code to XiangMu_code; a project that was collected
                // twice above adds its code twice.
                for (int i = 0; i < xm.size(); i++) {
                    XiangMu_code.add(xm.get(i).getCode());
                }
                //满意度
                if (QYList.size() == 1) {
                    // The satisfaction label gets the name of the single flagged area, project or
                    // parcel, checked in that order, but its visibility is set to GONE, so the
                    // text is stored and not shown.
                    mydName.setVisibility(View.GONE);
                    mydName.setText(QYList.get(0).getName());
                } else if (XMList.size() == 1) {
                    mydName.setVisibility(View.GONE);
                    mydName.setText(XMList.get(0).getName());
                } else if (DKList.size() == 1) {
                    mydName.setVisibility(View.GONE);
                    mydName.setText(DKList.get(0).getName());
                }
                //工单处理
                if (qyList.size() == 1) {
                    // The work-order and business labels share one scope: a flagged single area
                    // wins; otherwise a lone flagged project; otherwise a lone flagged parcel.
                    // With no single area, neither label changes.
                    if (qyList.get(0).getDisabled().equals("1")) {
                        gdclName.setVisibility(View.VISIBLE);
                        gdclName.setText(qyList.get(0).getName());

                        jyxqName.setVisibility(View.VISIBLE);
                        jyxqName.setText(qyList.get(0).getName());
                    } else if (xmList.size() == 1) {
                        if (xmList.get(0).getDisabled().equals("1")) {
                            gdclName.setVisibility(View.VISIBLE);
                            gdclName.setText(xmList.get(0).getName());

                            jyxqName.setVisibility(View.VISIBLE);
                            jyxqName.setText(xmList.get(0).getName());
                        } else {
                            // Reached only when there is one area and one project and that project
                            // is not flagged.
                            if (dkList.size() == 1 && dkList.get(0).getDisabled().equals("1")) {
                                gdclName.setVisibility(View.VISIBLE);
                                gdclName.setText(dkList.get(0).getName());
                                jyxqName.setVisibility(View.VISIBLE);
                                jyxqName.setText(dkList.get(0).getName());
                            }
                        }
                    }
                }
                // Runs after all the ids and codes above are in place, because the panel requests
                // read XiangMu_code and DiKuai_id.
                getNDFL();
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Loads the pending-order numbers and the two badge counts, but only for sections that the
     * menu permissions left visible.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void initData() {
        // Pending-order counts (dispatch, plan, inspection) plus the customer counts from
        // fetchCount; the answers come back through getJHXCPGDNumSuccess and the showKeHu...
        // methods.
        if (workll1.getVisibility() == View.VISIBLE) {
            mPresenter.getJHXCPGDNum(userToken, "");
            mPresenter.fetchCount();
        }
        // The arguments 1 and 20 are accepted by getKHTSDGJList but do not appear in the requests
        // it sends.
        if (workll2.getVisibility() == View.VISIBLE) {
            getKHTSDGJList(1, 20);
        }
    }





    /**
     * Registers this device with JPush under the user id, so pushes can be sent to that user.
     */
    private void setAlias() {
        // Hyphens are removed before use as the alias, so "ab-cd" becomes "abcd".
        String userIdnew = userId.replace("-", "");
        // 0x01 is the sequence number JPush passes back in its alias result callback.
        JPushInterface.setAlias(getContext(), 0x01, userIdnew);
    }

    /**
     * 项目当前年月时间
     **/
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
    Date date = new Date(System.currentTimeMillis());

    /**
     * Sends up to four independent requests, one for each visible panel; each callback fills its
     * own panel, and each error path, where there is one, sets zeros or an empty chart.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void getNDFL() {
        // Sends the project codes as {"orgCodes":[...]}; the answer returns through
        // getSYYYSJLSuccess or getSYYYSJLFailed, both of which also end the refresh animation.
        if (llSjl.getVisibility() == View.VISIBLE) {
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            jsonObject.put("orgCodes", XiangMu_code);
            mPresenter.getSYYYSJL(jsonObject.toString(), renzhengToken);
        }
        // One Calendar is shared; the satisfaction branch resets it to now before it steps back a
        // month.
        Calendar calendar = Calendar.getInstance();//获取日历
        //上月客户满意度
        if (llMyd.getVisibility() == View.VISIBLE) {
            calendar.setTime(new Date());
            // Subtracts one month with year rollover, so a January date becomes December of the
            // previous year and the "yyyy-MM" text changes its year as well.
            calendar.add(Calendar.MONTH, -1);
            Date bef = calendar.getTime();
            String mon = formatter.format(bef);
            // The month string, for example "2023-12" style text from formatter, is passed as the
            // time query parameter and also to the chart as its label.
            String url = "user-center/api/Satisfaction/v1/satisfaction/getAllSatisfactionNoAuth?time=" + mon;
            RequestData.getRequest(Consts.commonBaseUrl + url, new ResponseCallBack() {
                @Override
                public void onResponse(String response) {
                    ArrayList<KHMYDBean> satis = (ArrayList<KHMYDBean>) JSON.parseObject(response, new TypeToken<ArrayList<KHMYDBean>>() {
                    }.getType());
                    // The chart receives the parsed list together with the month; on error the
                    // same call is made with null so the chart still draws its empty state for
                    // that month.
                    viewChart.showBarChartAlong(satis, mon);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    viewChart.showBarChartAlong(null, mon);
                }
            });
        }
        //当前工单处理量
        if (llWorkorderHandle.getVisibility() == View.VISIBLE) {
            Calendar c = Calendar.getInstance();
            com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
            jsonObject.put("orgIds", DiKuai_id);
            // Calendar.MONTH counts from zero, so one is added. The expression is evaluated left
            // to right, so for March 2 + 1 gives 3 and then "3", not "21".
            jsonObject.put("year", c.get(Calendar.YEAR) + "");
            jsonObject.put("month", c.get(Calendar.MONTH) + 1 + "");
            RequestData.getRequest(jsonObject.toString(), Constants.UrlxcgdWorkOrderData, new ResponseCallBack() {
                @Override
                public void onResponse(String response) {
                    // The total is summed from every entry's count, so entries with counts 5, 12
                    // and 3 give 20, which shows as "20" and is passed to the pie chart as its
                    // whole.
                    WorkOrderDataBean order = JSON.parseObject(response, WorkOrderDataBean.class);
                    ArrayList<WorkOrderDataBean.ValueBean.WorkOrderBean> list = order.getValue().getWorkOrder();
                    int allWorkorder = 0;
                    for (int i = 0; i < list.size(); i++) {
                        allWorkorder += list.get(i).getCount();
                    }
                    String deCimalFormat = format.format(allWorkorder);
                    gdclZl.setText(deCimalFormat);
                    viewPiechart.showPieChart(list, allWorkorder);
                    // The scroll reset is posted to the chart's list view, so it runs after the
                    // work already queued for that view; the new pie content is drawn before the
                    // page returns to the top.
                    View_PieChart.pieList.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.scrollTo(0, 0);
                        }
                    });
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // On failure the total reads "0", the pie is drawn with a null list, and the
                    // page scrolls to the top straight away.
                    gdclZl.setText("0");
                    viewPiechart.showPieChart(null, 0);
                    scrollView.scrollTo(0, 0);
                }
            });
        }
        //经营详情
        if (llJyxqdc.getVisibility() == View.VISIBLE) {
            JSONObject jdTotal = new JSONObject();
            // Type 3 and the parcel ids form the request body; the response is a list of rows,
            // each matched by its type name.
            jdTotal.put("type", 3);
            //地块id
            jdTotal.put("massifIds", DiKuai_id);
            RequestData.getRequest(jdTotal.toJSONString(), Consts.commonBaseUrl + "finance-allocate/financeallocate-api/v1/financeDetailDay/app/allocation", new ResponseCallBack() {
                @Override
                public void onResponse(String response) {
                    ArrayList<JYDCBean> list = (ArrayList<JYDCBean>) JSON.parseObject(response, new TypeToken<ArrayList<JYDCBean>>() {
                    }.getType());
                    // Only the rows named "收入合计" and "支出合计" fill the two circles and their
                    // amounts; any other row is skipped, and a missing row leaves its panel
                    // unchanged.
                    for (int i = 0; i < list.size(); i++) {
                        switch (list.get(i).getTypeName()) {
                            case "收入合计":
                                // The ratio is a percentage, cut to an int and scaled to degrees:
                                // 75.6 becomes 75, and 75 * 360 / 100 = 270. The label keeps the
                                // unrounded value, "75.6%".
                                int j = (int) list.get(i).getAmountRatio();
                                circleJywcl.update(j * 360 / 100, list.get(i).getAmountRatio() + "%", true);
                                tvJydcYs.setText(format_2xs.format(list.get(i).getBudgetAmount()));
                                tvJydcSj.setText(format_2xs.format(list.get(i).getFactAmount()));
                                break;
                            case "支出合计":
                                int k = (int) list.get(i).getAmountRatio();
                                circleJycbl.update(k * 360 / 100, list.get(i).getAmountRatio() + "%", true);
                                tvJydcCys.setText(format_2xs.format(list.get(i).getBudgetAmount()));
                                tvJydcCsj.setText(format_2xs.format(list.get(i).getFactAmount()));
                                break;
                        }
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // On error both circles drop to 0 degrees with "0%" and all four amount fields
                    // read "0".
                    circleJywcl.update(0, 0 + "%", true);
                    tvJydcYs.setText("0");
                    tvJydcSj.setText("0");
                    circleJycbl.update(0, 0 + "%", true);
                    tvJydcCys.setText("0");
                    tvJydcCsj.setText("0");
                }
            });
        }
    }

    /**
     * Fetches two badge numbers for the slideshow strip, one through setRed and one through
     * setRed_SP. The two requests are independent, and failures are silent.
     */
    private void getKHTSDGJList(int pageIndex, int pageNum) {
        RequestData.getRequest( Constants.UrlqdNum, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    org.json.JSONObject object = new org.json.JSONObject(response);
                    // "value" is read before "state", so a response without "value" throws
                    // JSONException and is only logged, even when state is false.
                    int cot = object.getInt("value");
                    boolean state = object.getBoolean("state");
                    // The badge changes only when the server reports state true; otherwise the
                    // previous number stays.
                    if (state) {
                        slideshowview.setRed(cot);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
        RequestData.getRequest(Constants.UrldspNum, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    org.json.JSONObject object = new org.json.JSONObject(response);
                    int cot = object.getInt("value");
                    boolean state = object.getBoolean("state");
                    if (state) {
                        slideshowview.setRed_SP(cot);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Looks up the views that are not bound by ButterKnife, routes their clicks to onClick, asks
     * the presenter for the menu, and sets up pull-to-refresh.
     */
    private void init(View rootView) {

        LinearLayout ll_work_tousu = (LinearLayout) rootView.findViewById(R.id.ll_work_tousu);
        ll_work_tousu.setOnClickListener(this);//投诉
        LinearLayout ll_work_baoxiu = (LinearLayout) rootView.findViewById(R.id.ll_work_baoxiu);
        ll_work_baoxiu.setOnClickListener(this);//报修
        LinearLayout ll_work_wenxiu = (LinearLayout) rootView.findViewById(R.id.ll_work_wenxiu);
        ll_work_wenxiu.setOnClickListener(this);//问询
        LinearLayout ll_work_paigongdan = (LinearLayout) rootView.findViewById(R.id.ll_work_paigongdan);
        ll_work_paigongdan.setOnClickListener(this);//派工单
        LinearLayout ll_work_jiahuaagongdan = (LinearLayout) rootView.findViewById(R.id.ll_work_jiahuaagongdan);
        ll_work_jiahuaagongdan.setOnClickListener(this);//计划工单
        LinearLayout ll_work_xunchagongdan = (LinearLayout) rootView.findViewById(R.id.ll_work_xunchagongdan);
        ll_work_xunchagongdan.setOnClickListener(this);//巡查工单
        ll_work_gongdanliebiao = (LinearLayout) rootView.findViewById(R.id.ll_work_gongdanliebiao);
        llSjl = (LinearLayout) rootView.findViewById(R.id.ll_sjl);
        ll_work_gongdanliebiao.setOnClickListener(this);//工单列表
        LinearLayout ll_work_chuangjiangongdan = (LinearLayout) rootView.findViewById(R.id.ll_work_chuangjiangongdan);
        ll_work_chuangjiangongdan.setOnClickListener(this);//创建工单
        LinearLayout ll_work_gongzuoyulan = (LinearLayout) rootView.findViewById(R.id.ll_work_gongzuoyulan);
        ll_work_gongzuoyulan.setOnClickListener(this);//工作预览
        ll_work_ls = (LinearLayout) rootView.findViewById(R.id.ll_work_ls);
        LinearLayout llSaoMa = (LinearLayout) rootView.findViewById(R.id.ll_saoma);
        llSaoMa.setOnClickListener(this);
        RelativeLayout rl_lookmore = (RelativeLayout) rootView.findViewById(R.id.rl_lookmore);
        rl_lookmore.setOnClickListener(this);//查看更多
        RelativeLayout rl_block = (RelativeLayout) rootView.findViewById(R.id.rl_block);
        rl_block.setOnClickListener(this);

        ivRight = (ImageView) rootView.findViewById(R.id.iv_right);
        ivRight.setOnClickListener(this);
        tvPgdNum = (TextView) rootView.findViewById(R.id.tv_pgd_num);
        tvJhgdNum = (TextView) rootView.findViewById(R.id.tv_jhgd_num);
        tvXcgdNum = (TextView) rootView.findViewById(R.id.tv_xcgd_num);
        tvBlock = (TextView) rootView.findViewById(R.id.tv_block);

        tv_kehutousu_count = (TextView) rootView.findViewById(R.id.tv_kehutousu_count);//客户投诉
        tv_kehubaoxiu_count = (TextView) rootView.findViewById(R.id.tv_kehubaoxiu_count);//客户报修
        tv_kehuwenxun_count = (TextView) rootView.findViewById(R.id.tv_kehuwenxun_count);//客户问询

        // The menu answer sets the section visibility that initData and getNDFL check, so those
        // loads follow the permissions only once this answer has arrived.
        mPresenter.getCurrentUserMenu(userToken);
        // A pull reloads both groups of data; the refresh spinner stops in the presenter callbacks
        // (finishRefresh), not here.
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
                getNDFL();
            }
        });
    }

    /**
     * Replaces only the width of the view's existing LinearLayout params, so the view must sit
     * inside a LinearLayout or the cast fails.
     */
    private void setLLWidth(LinearLayout view, int width) {
        LinearLayout.LayoutParams para;
        para = (LinearLayout.LayoutParams) view.getLayoutParams();
        para.width = width;
        view.setLayoutParams(para);
    }

    /**
     * Opens the screen that belongs to the tapped entry; ids with no case here, such as rl_block,
     * do nothing.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ll_work_tousu://投诉
                // The three customer entries open the same activity, and KeHuFalg picks the mode:
                // 0 complaint, 1 repair, 2 inquiry.
                bundle.putInt("KeHuFalg", 0);
                readyGo(KeHuWokrActivity.class, bundle);
                break;
            case R.id.ll_work_baoxiu://报修
                bundle.putInt("KeHuFalg", 1);
                readyGo(KeHuWokrActivity.class, bundle);
                break;
            case R.id.ll_work_wenxiu://问询
                bundle.putInt("KeHuFalg", 2);
                readyGo(KeHuWokrActivity.class, bundle);
                break;

            case R.id.ll_work_paigongdan://派工单
                readyGo(SendWorkOrdersActivity.class);
                break;
            case R.id.ll_work_jiahuaagongdan://计划工单
                readyGo(PlanningWorkOrdersActivity.class);
                break;
            case R.id.ll_work_xunchagongdan://巡查工单
                readyGo(CheckWorkOrdersActivity.class);
                break;
            case R.id.ll_work_gongdanliebiao://工单列表
                readyGo(WorkListsActivity.class);
                break;
            case R.id.ll_work_chuangjiangongdan://创建工单
                readyGo(CreateWorkListsActivity.class);
                break;
            case R.id.ll_work_gongzuoyulan://工作预览
                readyGo(WorkLookActivity.class);
                break;
            case R.id.rl_lookmore:
                // The user token and id travel as query parameters in the web page address, loaded
                // by PaiGongDanDBWebActivity.
                bundle.putString("webUrl", Constants.html5Url + "yunying?userToken=" + userToken + "&userId=" + userId);
                readyGo(PaiGongDanDBWebActivity.class, bundle);
                break;
            case R.id.iv_right:
                // The header icon and the scan tile both open the scanner.
                readyGo(SimpleScannerActivity.class);
                break;
            case R.id.ll_saoma:
                readyGo(SimpleScannerActivity.class);
                break;
        }
    }


    /**
     * Stops the refresh spinner first, so it ends even when the result code is not 0 or the data
     * is null and the circles stay unchanged.
     */
    @Override
    public void getSYYYSJLSuccess(SYYYSJLBean data) {
        smartrefreshlayout.finishRefresh();
        if (data.getCode() == 0&&data.getData()!=null) {
            int a = (int) data.getData().getTodayIncomeRate();
            int b = (int) data.getData().getTodayArrearsRate();
            // Percent to degrees through int division: a rate of 33.9 becomes 33, then 33 * 360 /
            // 100 = 11880 / 100 = 118 degrees.
            int x = a * 360 / 100;
            int y = b * 360 / 100;
            circleProgressBar1.update(x, data.getData().getTodayIncomeRate() + "%", true);
            circleProgressBar2.update(y, data.getData().getTodayArrearsRate() + "%", true);
        }
    }

    /**
     * On failure both revenue circles reset to 0 degrees and "0%".
     */
    @Override
    public void getSYYYSJLFailed() {
        circleProgressBar1.update(0, 0 + "%", true);
        circleProgressBar2.update(0, 0 + "%", true);
        smartrefreshlayout.finishRefresh();
    }

    @Override
    public void getJHXCPGDNumSuccess(JHXCPGDNumBean data) {
        smartrefreshlayout.finishRefresh();
        // The three counts are shown as plain numbers; the value object must be present, or this
        // throws.
        tvPgdNum.setText(data.getValue().getDispatchOrderCount() + "");
        tvJhgdNum.setText(data.getValue().getPlanOrderCount() + "");
        tvXcgdNum.setText(data.getValue().getInspectionOrderCount() + "");

    }

    @Override
    public void getJHXCPGDNumFailed() {
        smartrefreshlayout.finishRefresh();
    }


    /**
     * Decides each section's visibility by searching the raw response text for menu codes, counts
     * the sections the user cannot see, and trims the shortcut list to match.
     */
    @Override
    public void getCurrentUserMenuSuccess(String value) {
        // The parsed result is discarded; only the substring searches below use the response, so a
        // code found anywhere in the text counts as granted.
        JSON.parseObject(value).getJSONArray("value");
        // Counts hidden sections; the six checks below each add one when their code is absent.
        int QXJS = 0;
        if (value.indexOf("sjlck") != -1) {//随机预约率菜单权限
            llSjl.setVisibility(View.VISIBLE);
        } else {
            QXJS += 1;
            llSjl.setVisibility(View.GONE);
        }
        if (value.indexOf("dclgdck") != -1) {//查看待处理工单菜单权限
            workll1.setVisibility(View.VISIBLE);
        } else {
            QXJS += 1;
            workll1.setVisibility(View.GONE);
        }
        if (value.indexOf("cygn") != -1) {//常用功能菜单权限
            workll2.setVisibility(View.VISIBLE);
        } else {
            QXJS += 1;
            workll2.setVisibility(View.GONE);
        }

        if (value.indexOf("gdclqkzl") != -1) {//查看工单处理情况总览菜单权限
            llWorkorderHandle.setVisibility(View.VISIBLE);
        } else {
            QXJS += 1;
            llWorkorderHandle.setVisibility(View.GONE);
        }
        if (value.indexOf("khmyd") != -1) {//查看客户满意度调查列表菜单权限
            llMyd.setVisibility(View.VISIBLE);
        } else {
            QXJS += 1;
            llMyd.setVisibility(View.GONE);
        }
        if (value.indexOf("jyxqdc") != -1) {//查看经营情况地产列表菜单权限
            llJyxqdc.setVisibility(View.VISIBLE);
        } else {
            QXJS += 1;
            llJyxqdc.setVisibility(View.GONE);
        }
        // Six means every section is hidden, so the home area and the scanner icon are removed and
        // the user is sent to login through the dialog.
        if (QXJS == 6) {
            isHome.setVisibility(View.GONE);
            ivRight.setVisibility(View.GONE);
            QX_YC("对不起！系统尚未为您配置权限，请联系管理员");
        }
        // Entries are removed by value; if the code is absent but the entry was already removed,
        // remove does nothing.
        if (value.indexOf("gdlbck") == -1) {//工单列表
            functionList.remove("gdlb");
        }
        if (value.indexOf("qd") == -1) {//抢单
            functionList.remove("qd");
        }
        if (value.indexOf("sprk") == -1) {
            functionList.remove("sp");
        }
        // The strip is rebuilt from the trimmed list each time a menu answer arrives.
        slideshowview.setImageData(functionList);
    }

    /**
     * With no menu answer the home area and scanner icon are hidden, while the sections keep their
     * layout visibility.
     */
    @Override
    public void getCurrentUserMenuFailed() {
        ivRight.setVisibility(View.GONE);
        isHome.setVisibility(View.GONE);
    }

    /**
     * Called by the presenter for each of the three customer counters; the int is shown as plain
     * text with no grouping.
     */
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

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reloads the counts and all the visible panels each time the base fragment reports that the
     * user can see it again.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        initData();
        getNDFL();
    }

    /**
     * 利用java原生的摘要实现md5加密
     *
     * @param encode 需要加密的内容
     * @return 加密之后的结果
     */
    private static String getMD5(String encode) {
        try {
            // 信息摘要对象
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // 计算摘要，再转为16进制
            byte[] digest = messageDigest.digest(encode.getBytes("utf-8"));
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : digest) {
                // 与运算
                int i = b & 0xff;
                // Each byte is masked to 0..255 first, so -1 becomes 255, which is "ff". A value
                // below 16, such as 10, gives the one-character "a" and is padded to "0a", so
                // every byte yields exactly two characters.
                if (Integer.toHexString(i).length() == 1) {
                    // 高位补0运算
                    stringBuilder.append("0").append(Integer.toHexString(i));
                } else {
                    stringBuilder.append(Integer.toHexString(i));
                }
            }
            // 16 digest bytes give 32 hex characters, returned in upper case.
            return stringBuilder.toString().toUpperCase();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // If MD5 or UTF-8 is unavailable, the input is returned unchanged rather than hashed.
            return encode;
        }
    }

    /**
     * ButterKnife wires these four ids to this method; rl_workorder_handle has no bound field but
     * still gets a click handler.
     */
    @OnClick({R.id.ll_work_qiangdan, R.id.rl_jyxqdc_handle, R.id.rl_more_myd, R.id.rl_workorder_handle})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_work_qiangdan:
                // Grab-order opens through the activity's own start helper rather than readyGo.
                GrabSheetActivity.start(getContext());
                break;
            case R.id.rl_more_myd:
                // These three web pages read the user id and token from MyApplication instead of
                // the preference copies that onClick uses.
                bundle.putString("webUrl", Constants.html5Url + "csat?userToken=" + MyApplication.get().userToken() + "&userId=" + MyApplication.get().userId());
                readyGo(PaiGongDanDBWebActivity.class, bundle);
                break;
            case R.id.rl_workorder_handle:
                bundle.putString("webUrl", Constants.html5Url + "orderOverview?userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken());
                readyGo(PaiGongDanDBWebActivity.class, bundle);
                break;
            case R.id.rl_jyxqdc_handle:
                bundle.putString("webUrl", Constants.businessDetailsInsight + "userId=" + MyApplication.get().userId() + "&userToken=" + MyApplication.get().userToken());
                readyGo(PaiGongDanDBWebActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 当前功能无权限送回登录页面提示
     */
    private void QX_YC(String msg) {
        // Shows a message dialog whose confirm button leaves this screen for login; dismissing it
        // in another way leaves the user on the emptied dashboard.
        new com.example.shimaostaff.view.AlertDialog(getActivity()).builder()
                .setTitle("提示")
                .setMsg(msg)
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        startActivity(intent);
                        // Finishing the host activity removes the dashboard from the back stack,
                        // so pressing back on the login screen does not return here.
                        getActivity().finish();
                    }
                }).show();
    }

    /**
     * 经营详情定义id
     */
    ArrayList<String> jydc_ZongBu_id = new ArrayList<>();
    /**
     * Per-grade id lists for the business panel.
     */
    ArrayList<String> jydc_QUYU_id = new ArrayList<>();
    ArrayList<String> jydc_ChengQu_id = new ArrayList<>();
    ArrayList<String> jydc_XiangMu_id = new ArrayList<>();
    ArrayList<String> jydc_DiKuai_id = new ArrayList<>();

}
