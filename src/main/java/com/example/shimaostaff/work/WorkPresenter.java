/*
 * Presenter for the work home screen. It sends requests through RequestData and passes the parsed
 * results to the attached view (mView), or in saveUserMenu straight to the FuncsHomeLayout it is
 * given. saveUserMenu is the main path: it starts the plot lookup in getBlockListAll, parses the
 * menu JSON, and hands the top-level menu nodes to setFuncs, which builds the grid of entries. It
 * then stores alias and permission data through TempDataManager and SPUtil. The plot-id list and
 * the entry flags are fields, so they carry over from one call to the next.
 */
package com.example.shimaostaff.work;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.utils.StringUtil;
import com.ck.internalcontrol.utils.TempDataManager;
import com.example.shimaostaff.R;
import com.example.shimaostaff.approve.ApproveActivity;
import com.example.shimaostaff.bean.FuZuZhiXinXiBean;
import com.example.shimaostaff.bean.JHXCPGDNumBean;
import com.example.shimaostaff.bean.KF_ThreeBean;
import com.example.shimaostaff.bean.MenuBean;
import com.example.shimaostaff.bean.SYYYSJLBean;
import com.example.shimaostaff.bean.WorkOrderDataBean;
import com.example.shimaostaff.bean.XMIDBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.ckaddpage.meter.MeterReadListActivity;
import com.example.shimaostaff.ckaddpage.widget.gongge.FuncsHomeLayout;
import com.example.shimaostaff.ckaddpage.widget.gongge.FuncsItemBean;
import com.example.shimaostaff.ckaddpage.widget.gongge.OnActionClickListener;
import com.example.shimaostaff.inspection.InspectionTransparentActivity;
import com.example.shimaostaff.inspection.enter.CreateZGBillForWBActivity;
import com.example.shimaostaff.inspectionquality.InspectionQualityActivity;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.resourceConserve.activity.ResourceConserveActivity;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.view.MyApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;

public class WorkPresenter extends BasePresenterImpl<WorkContract.View> implements WorkContract.Presenter {
    /**
     * Filled by getXMIDList and not cleared anywhere in this class, so a second call appends to
     * the ids of the first and getCheckList receives all of them.
     */
    private ArrayList<String> DiKuai_id = new ArrayList<>();

    /**
     * Entry flags are set to true only in setFuncs and never set back to false here, so an entry
     * shown after one menu parse stays in the grid on later parses.
     */
    private boolean pzdd = false;
    private boolean pzdd_pf = false;
    private boolean pzdd_pzzg = false;

    private boolean zywh = false;
    private boolean rwjd = false;
    private boolean ydcb = false;
    private boolean sprk = false;
    private boolean cjrw = false;



    /**
     * Fetches the organisations for the current user id. It keeps the id of each entry whose grade
     * is ORG_DiKuai and whose disabled value is "1", then requests the check list for them.
     */
    public void getXMIDList() {
        String url = Constants.centerHousexmID + "/" + MyApplication.get().userId();
        RequestData.getRequest(url, new ResponseCallBack() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onResponse(String response) {
                // The TypeToken only supplies the generic ArrayList<XMIDBean> type, which
                // fastjson's parseObject then uses to build the list.
                Type type = new TypeToken<ArrayList<XMIDBean>>() {
                }.getType();
                ArrayList<XMIDBean> beanList = JSON.parseObject(response, type);
                if (beanList == null)
                    return;
                for (int i = 0; i < beanList.size(); i++) {
                    String disabled = beanList.get(i).getDisabled();
                    String grade = beanList.get(i).getGrade();
                    // Because of the && short-circuit, disabled is compared only for entries whose
                    // grade already matched.
                    if ("ORG_DiKuai".equals(grade) && disabled.equals("1")) {//地块
                        DiKuai_id.add(beanList.get(i).getId());
                    }

                }
                // Called after the loop even when no entry matched, so the request can go out with
                // an empty orgIds list.
                getCheckList(DiKuai_id);
            }

            // Errors are dropped, so getCheckList is not reached and nothing reaches the view.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Builds a JSON body with orgIds, the current year and the 1-based current month, all months
     * as strings. Calendar.MONTH counts from 0, so in March it gives 2 and "3" is sent.
     */
    public void getCheckList(ArrayList<String> orgIds) {
        Calendar cal = Calendar.getInstance();
        JSONObject object = new JSONObject();
        object.put("orgIds", orgIds);
        object.put("year", cal.get(Calendar.YEAR) + "");
        object.put("month", (cal.get(Calendar.MONTH) + 1) + "");
        RequestData.getRequest(object.toString(), Constants.centerHouseOrderData, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                WorkOrderDataBean parse = JSON.parseObject(response, WorkOrderDataBean.class);
                ArrayList<WorkOrderDataBean.ValueBean.WorkOrderBean> workOrder = parse.getValue().getWorkOrder();//工单列表

            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }
    /**
     * Success is decided by the parsed code: 0 calls getSYYYSJLSuccess and any other code calls
     * getSYYYSJLFailed. A network error also ends in getSYYYSJLFailed, so each request ends in
     * exactly one of the two.
     */
    @Override
    public void getSYYYSJL(String hyId, String orgID) {   //首页运营数据详情
        RequestData.getSYYYSJL(hyId.toString(), new ResponseCallBack() {
            @Override
            public void onResponse(String response) {

                SYYYSJLBean yysjlBean = new Gson().fromJson(response.toString(), SYYYSJLBean.class);
                if (yysjlBean.getCode() == 0) {
                    mView.getSYYYSJLSuccess(yysjlBean);
                } else {
                    mView.getSYYYSJLFailed();
                }

            }
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getSYYYSJLFailed();

            }
        });

    }

    /**
     * The view is told of success only when the parsed bean's state is true. A false state and a
     * network error both end in getJHXCPGDNumFailed.
     */
    @Override
    public void getJHXCPGDNum(String xmIds, String PCIDs) {
        RequestData.getJHXCPGDNum(new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                JHXCPGDNumBean gdNumBean = JSON.parseObject(response, JHXCPGDNumBean.class);

                if (gdNumBean.isState()) {
                    mView.getJHXCPGDNumSuccess(gdNumBean);
                } else {
                    mView.getJHXCPGDNumFailed();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                mView.getJHXCPGDNumFailed();

            }
        });

    }

    /**
     * Requests the complaint, repair and enquiry counters in a single combined call instead of
     * three separate requests.
     */
    @Override
    public void fetchCount() {
        List<String> dataKeyList = new ArrayList<>();
        dataKeyList.add("customer_complain_flow");
        dataKeyList.add("customer_repair_flow");
        dataKeyList.add("customer_enquiry_flow");
        fetchComplexCounterApi(dataKeyList);

    }


    /**
     * @param dataKeyList key集合
     */
    private void fetchComplexCounterApi(List<String> dataKeyList) {
        /*---------------- querys 参数 ---------------*/
        Map<String, Object> params = new HashMap<>();
        /*--------------- 必需 querys 参数 -----------*/
        List<Map<String, String>> querys = new ArrayList<>();
        // The required querys parameter is a list holding one map with operation LIKE and relation
        // AND. It is serialised with HttpUtilApp.toJson and sent beside the key string.
        Map<String, String> query = new HashMap<>();
        query.put("operation", "LIKE");
        query.put("relation", "AND");
        querys.add(query);
        params.put("querys", querys);

        /*--------------- 将参数转为string -----------*/
        String paramsStr = HttpUtilApp.toJson(params);
        // Joins the keys with commas and no trailing comma. The three keys from fetchCount become
        // "customer_complain_flow,customer_repair_flow,customer_enquiry_flow".
        StringBuilder dataKeyBuilder = new StringBuilder();
        for (int i = 0; i < dataKeyList.size(); i++) {
            dataKeyBuilder.append(dataKeyList.get(i));
            if (i < dataKeyList.size() - 1) {
                dataKeyBuilder.append(",");
            }
        }
        RequestData.fetchComplexCounterApi(dataKeyBuilder.toString(), paramsStr, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                // All three values are parsed before any view call, and any exception is
                // swallowed. If the values are "5", "2" and "x", parseInt throws on "x" and none
                // of the three counts is shown. A null value from a missing field ends the same
                // way.
                try {
                    KF_ThreeBean parse = JSON.parseObject(response, KF_ThreeBean.class);
                    boolean state = parse.isState();
                    if (state) {
                        KF_ThreeBean.ValueBean valueBean = parse.getValue();
                        String complain = valueBean.getCustomer_complain_flow();//客户投诉
                        String repair = valueBean.getCustomer_repair_flow();//客户报修
                        String inquiry = valueBean.getCustomer_enquiry_flow();//客户问询
                        int hs = Integer.parseInt(complain);
                        int bx = Integer.parseInt(repair);
                        int wx = Integer.parseInt(inquiry);
                        mView.showKeHuTouSuCount(hs);
                        mView.showKeHuBaoXiuCount(bx);
                        mView.showKeHuWenXunCount(wx);

                    }
                } catch (Exception e) {

                }

            }

            // Network failures leave the counters unchanged, because the view is not called.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * The raw response string is forwarded unparsed, so the view decides what to do with the menu
     * JSON. On error the message is logged under the tag "ck--" and the view gets the failure
     * callback.
     */
    @Override
    public void getCurrentUserMenu(String id) {
        RequestData.getCurrentUserMenu(new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                mView.getCurrentUserMenuSuccess(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Log.e("ck--", String.valueOf(e.getMessage()));
                mView.getCurrentUserMenuFailed();
            }

        });
    }

    /**
     * getBlockListAll runs first, before any check on menu, so the plot lookup can start even when
     * the menu is empty. An empty menu string returns without touching the layout's visibility,
     * while a menu that parses to no usable nodes hides it.
     */
    public void saveUserMenu(Context context,FuncsHomeLayout functions, String menu, String DiKuaiId) {
        getBlockListAll(DiKuaiId);
        if (StringUtil.isEmpty(menu)) {
            return;
        }
        MenuBean menuBean = JSON.parseObject(menu, MenuBean.class);
        if (menuBean == null || menuBean.getValue() == null) {
            functions.setVisibility(View.GONE);
            return;
        }
        List<MenuBean.ValueBean> valueBeanList = menuBean.getValue();
        if(valueBeanList==null|| valueBeanList.size()==0){
            functions.setVisibility(View.GONE);
            return;
        }
        // Only the first top-level value is used. Its children are the nodes that setFuncs and the
        // alias loop below both walk.
        MenuBean.ValueBean valueBean = menuBean.getValue().get(0);
        if (valueBean == null || valueBean.getChildren() == null) {
            functions.setVisibility(View.GONE);
            return;
        }
        List<MenuBean.ValueBean.ChildrenBeanXX> children = valueBean.getChildren();
        if (children == null || children.isEmpty() || children.get(0) == null) {
            functions.setVisibility(View.GONE);
            return;
        }


        // setFuncs runs before the alias and permission loop, so the grid is built even if that
        // loop later throws.
        setFuncs(context,functions,children);

        // The internal-control module's aliases, as WorkFragment2 collects them: the second-level
        // aliases under nkgl, rectification and internal_audit_appeal, plus the report aliases.
        List<String> aliasList = new ArrayList<>();
        // For each top-level node, the second-level aliases are added when the node's alias is
        // nkgl, rectification or internal_audit_appeal. The node's own alias is added when it is
        // one of the report aliases or internal_audit_appeal, so internal_audit_appeal contributes
        // both its own alias and its children's.
        for (MenuBean.ValueBean.ChildrenBeanXX childrenBeanXX : children) {
            if (Arrays.asList("nkgl", "rectification", "internal_audit_appeal").contains(childrenBeanXX.getAlias()) && childrenBeanXX.getChildren() != null) {
                for (MenuBean.ValueBean.ChildrenBeanXX.ChildrenBeanX second : childrenBeanXX.getChildren()) {
                    aliasList.add(second.getAlias());
                }
            }
            if (Arrays.asList("internal_audit_appeal", "auditReport", "sbReport", "auditIssuesReport", "reviewReport").contains(childrenBeanXX.getAlias())) {
                aliasList.add(childrenBeanXX.getAlias());
            }
            // A node counts as the supervision node by either its name or its alias "pzdd". Under
            // it, the children matched as pf or pzzg produce the permission strings.
            if (("品质督导".equals(childrenBeanXX.getName()) || "pzdd".equals(childrenBeanXX.getAlias())) && childrenBeanXX.getChildren() != null) {
                // Both strings start fresh for each matching top-level node but are shared by all
                // of its children, so a second pf child appends onto the first one's string.
                String nk_permission = "nk";
                String zg_permission = "zg";
                List<MenuBean.ValueBean.ChildrenBeanXX.ChildrenBeanX> pzdd_children = childrenBeanXX.getChildren();//品质督导下得数据权限
                for (MenuBean.ValueBean.ChildrenBeanXX.ChildrenBeanX child : pzdd_children) {
                    if ("评分".equals(child.getName()) || "pf".equals(child.getAlias())) {
                        List<MenuBean.ValueBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> children1 = child.getChildren();
                        if (children1 != null)
                        for (MenuBean.ValueBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean child1 : children1) {
                            // Appends each third-level alias with an underscore. Children with
                            // aliases a and b give "nk_a_b", and a pf node with no children still
                            // stores just "nk".
                            nk_permission = nk_permission + "_" + child1.getAlias();
                        }
                        SPUtil.putString("NK_PERMISSION", nk_permission);
                    }
                    if ("品质整改".equals(child.getName()) || "pzzg".equals(child.getAlias())) {
                        List<MenuBean.ValueBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean> children1 = child.getChildren();
                        if (children1 != null)
                        for (MenuBean.ValueBean.ChildrenBeanXX.ChildrenBeanX.ChildrenBean child1 : children1) {
                            zg_permission = zg_permission + "_" + child1.getAlias();
                        }
                        SPUtil.putString("ZG_PERMISSION", zg_permission);
                    }
                }
            }
        }
        // Publishes the collected aliases through the TempDataManager singleton. The list is
        // rebuilt on every call to saveUserMenu.
        TempDataManager.getInstance().setMenuAliasList(aliasList);
    }


    /**
     * Sets the entry flags from the top-level aliases and then adds one FuncsItemBean per set flag
     * in a fixed order. If no flag is set the layout is hidden; otherwise it is shown as a 2×3
     * grid.
     */
    private void setFuncs(Context context,FuncsHomeLayout functions, List<MenuBean.ValueBean.ChildrenBeanXX> child) {
        for (MenuBean.ValueBean.ChildrenBeanXX children : child) {
            // The else-if chain matches each node against only one alias. pf and pzzg are looked
            // for only among the children of the pzdd node.
            if ("pzdd".equals(children.getAlias())) {
                pzdd = true;
                List<MenuBean.ValueBean.ChildrenBeanXX.ChildrenBeanX> pzdd_children = children.getChildren();
                if (pzdd_children != null && pzdd_children.size() > 0) {
                    for (MenuBean.ValueBean.ChildrenBeanXX.ChildrenBeanX child1 : pzdd_children) {
                        if ("pf".equals(child1.getAlias())) {
                            pzdd_pf = true;
                        }
                        if ("pzzg".equals(child1.getAlias())) {
                            pzdd_pzzg = true;
                        }

                    }
                }
            } else if ("zywh".equals(children.getAlias())) {
                zywh = true;
            } else if ("rwjd".equals(children.getAlias())) {
                rwjd = true;
            } else if ("ydcb".equals(children.getAlias())) {
                ydcb = true;
            } else if ("sprk".equals(children.getAlias())) {
                sprk = true;
            } else if ("cjrw".equals(children.getAlias())) {
                cjrw = true;
            }
        }
        List<FuncsItemBean> list_funcs = new ArrayList<>();
        if (pzdd) {
            // The item keys do not all equal the menu aliases: pzdd shows under "pzjd", rwjd under
            // "rwjg" and sprk under "sp".
            list_funcs.add(new FuncsItemBean(R.drawable.ic_inspection_home_pzjd, "品质监督", "pzjd", 0, new OnActionClickListener() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(context, InspectionQualityActivity.class);
                    // The listener reads the pzdd_pf and pzdd_pzzg fields when it is clicked, not
                    // when it is created, so the extras reflect the flags at click time.
                    intent.putExtra("pzdd_pf", pzdd_pf);
                    intent.putExtra("pzdd_pzzg", pzdd_pzzg);
                    context.startActivity(intent);
                }
            }));
        }
        if (zywh) {
            list_funcs.add(new FuncsItemBean(R.drawable.ic_inspection_home_zywh, "资源维护", "zywh", 0, new OnActionClickListener() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(context, ResourceConserveActivity.class);
                    context.startActivity(intent);
                }
            }));
        }
        if (rwjd) {
            list_funcs.add(new FuncsItemBean(R.drawable.ic_inspection_home_rwjg, "任务监督", "rwjg", 0, new OnActionClickListener() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(context, InspectionTransparentActivity.class);
                    context.startActivity(intent);
                }
            }));
        }
        if (ydcb) {
            list_funcs.add(new FuncsItemBean(R.drawable.ic_inspection_home_ydcb, "移动抄表", "ydcb", 0, new OnActionClickListener() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(context, MeterReadListActivity.class);
                    context.startActivity(intent);

                }
            }));
        }
        if (sprk) {
            list_funcs.add(new FuncsItemBean(R.drawable.ic_inspection_home_sp, "审批", "sp", 0, new OnActionClickListener() {
                @Override
                public void onClick() {
                    Intent intent = new Intent(context, ApproveActivity.class);
                    context.startActivity(intent);

                }
            }));
        }
        if (cjrw) {
            list_funcs.add(new FuncsItemBean(R.drawable.ic_inspection_home_cjrw, "创建任务", "cjrw", 0, new OnActionClickListener() {
                @Override
                public void onClick() {
                    // This entry passes the fixed maintenanceTypeName value "自有发起" to the creation
                    // screen.
                    Intent intent = new Intent(context, CreateZGBillForWBActivity.class);
                    intent.putExtra("maintenanceTypeName", "自有发起");
                    context.startActivity(intent);

                }
            }));
        }
        // Checks the built list rather than the flags. An empty list hides the grid and skips
        // build().
        if (list_funcs.size() == 0) {
            functions.setVisibility(View.GONE);
            return;
        }
        functions.setVisibility(View.VISIBLE);
        // Rows and columns are set before setList, and build() is called last, after the list is
        // set. Two rows of three give six cells, one for each possible entry.
        functions.setRowsNum(2)//行
                .setColumnsNum(3)//列
                .setList(list_funcs);
        functions.build();
    }

    /**
     * Looks up the plot only when DiKuaiId is non-empty and no DiKuaiID is saved yet. Once an id
     * is stored, later calls with a different DiKuaiId do not fetch again.
     */
    public void getBlockListAll(String DiKuaiId) {
        if (StringUtil.isEmpty(DiKuaiId))
            return;

        if (StringUtil.isEmpty(SPUtil.getString("DiKuaiID", ""))) {
            RequestData.getData(Constants.projectList + DiKuaiId, new ResponseCallBack() {
                @Override
                public void onResponse(String response) throws JSONException {
                    // Only the first entry of the returned array is used. Its id and name are
                    // saved under DiKuaiID and DiKuaiValue.
                    List<FuZuZhiXinXiBean> fuZuZhiXinXiBeans = JSON.parseArray(response, FuZuZhiXinXiBean.class);
                    if(fuZuZhiXinXiBeans!=null&&fuZuZhiXinXiBeans.size()>0) {
                        FuZuZhiXinXiBean temp = fuZuZhiXinXiBeans.get(0);
                        if(temp!=null){
                            String diKuaiID = temp.getId();//地块ID
                            String diKuaiValue = temp.getName();//地块Name
                            SPUtil.putString("DiKuaiID", diKuaiID);
                            SPUtil.putString("DiKuaiValue", diKuaiValue);
                        }
                    }
                }

                // A failed request stores nothing, so the saved DiKuaiID stays empty and the next
                // call with a DiKuaiId tries again.
                @Override
                public void onError(Call call, Exception e, int id) {
                }
            });
        }

    }


}
