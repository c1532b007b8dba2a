/*
 * Reopens an existing storehouse material application, identified by the iso_id intent extra, so
 * it can be edited and saved again as a draft or submitted. initView reads the extras, binds the
 * material list and calls initConfig; when the config response arrives, getData loads the bill and
 * setData fills the labels, maps each shown label back to its config key and loads the bill's
 * materials. Bottom-picker clicks go through select, and material picking goes through
 * CenterStoreApplyWLActivity with request code 999. The package-level String fields are the shared
 * selection state: setData and select write them and saveBill reads them. Those fields must be
 * filled before saveBill sends the request body.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ck.internalcontrol.R;
import com.ck.internalcontrol.R2;
import com.ck.internalcontrol.base.CkBaseActivity;
import com.ck.internalcontrol.bean.ApplyBean;
import com.ck.internalcontrol.bean.ApplyListBean;
import com.ck.internalcontrol.bean.BillDetailBeanAgain;
import com.ck.internalcontrol.bean.CBCenterBean;
import com.ck.internalcontrol.bean.CKListBean;
import com.ck.internalcontrol.bean.CenterHouseConfigBean;
import com.ck.internalcontrol.bean.CenterHouseProductListBean;
import com.ck.internalcontrol.bean.CenterHouseSuccessBean;
import com.ck.internalcontrol.bean.CostCenterList;
import com.ck.internalcontrol.bean.FuncDimBean;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.ui.centerstorehouse.CenterHouseContract;
import com.ck.internalcontrol.ui.centerstorehouse.CenterHousePresenter;
import com.ck.internalcontrol.ui.centerstorehouse.CenterStoreApplyWLActivity;
import com.ck.internalcontrol.utils.Util;
import com.ck.internalcontrol.wedgit.BottomPicker;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.utils.ToastUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Route(path = "/center/apply/wlagain")
public class CenterStoreApplyAgainActivity extends CkBaseActivity<CenterHouseContract.View, CenterHousePresenter> implements CenterHouseContract.View {

    @BindView(R2.id.backParent)
    RelativeLayout backParent;
    @BindView(R2.id.headerTitle)
    TextView headerTitle;
    @BindView(R2.id.iv_action)
    ImageView ivAction;
    @BindView(R2.id.center_house_ck_tv)
    TextView center_house_ck_tv;
    @BindView(R2.id.center_house_ctcx_ll)
    LinearLayout center_house_ctcx_ll;
    @BindView(R2.id.center_house_gs)
    TextView center_house_gs;
    @BindView(R2.id.center_house_ctcx)
    TextView center_house_ctcx;
    @BindView(R2.id.center_house_ywlx)
    TextView center_house_ywlx;
    @BindView(R2.id.center_house_zjly)
    TextView center_house_zjly;
    @BindView(R2.id.center_house_cgyt)
    TextView center_house_cgyt;
    @BindView(R2.id.center_house_zytx)
    TextView center_house_zytx;
    @BindView(2824)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_save)
    TextView tv_save;
    @BindView(R2.id.wl_list)
    TextView wl_list;
    @BindView(R2.id.all_num)
    TextView all_num;
    @BindView(R2.id.user_name)
    TextView user_name;
    @BindView(R2.id.invite_comment)
    EditText inputComment;

    /**
     * Backed by selectlist itself, so that list is changed in place and the adapter is told
     * afterwards.
     */
    private CommonAdapter adapter;
    //仓库列表
    private List<CKListBean.ValueBean> dkList;
    //已经选择的
    private List<CenterHouseProductListBean.DataBean.ListBean> selectlist = new ArrayList<>();
    /**
     * The materials that saveBill turns into request items; setData and onActivityResult copy
     * selectlist into it.
     */
    private List<CenterHouseProductListBean.DataBean.ListBean> selectlistEm = new ArrayList<>();
    /**
     * Option list handed to BottomPicker; onClick clears and rebuilds it for each picker, and
     * select's callback reads it by the picked index.
     */
    List<FuncDimBean> ckSelectList=new ArrayList<>();
    /**
     * Initial index passed to every picker; nothing here assigns it after declaration.
     */
    int ckSelectID=0;//选中的功能ID
    /**
     * Item payload for the save request, rebuilt from selectlistEm in saveBill.
     */
    private List<ApplyBean> applyBeans = new ArrayList<>();
    /**
     * Config from getConfig; it supplies the options for the zytx, zjly, cgyt and ywlx pickers and
     * the key lookups in setData. Those pickers do nothing while it is null.
     */
    private CenterHouseConfigBean mCenterHouseConfigBean;
    /**
     * Cost-center list from getSapCode; the ctzx picker's options and select's sapCode lookup both
     * index its value list in the same order.
     */
    private CBCenterBean mCBCenterBean;
    private CostCenterList mCostCenterList;

    private String centerUserID;
    private String account;
    /**
     * Editor on the SP_PEOPLE preferences, used by saveBill to cache the submitted selections.
     */
    private SharedPreferences.Editor edit;

    /**
     * Filled from intent extras by the ARouter injector when injection runs.
     */
    @Autowired
    String msg;
    @Autowired
    String address_code;
    @Autowired
    String address_id;

    //拿到的上个界面传递来的数据
    private String iso_id_bc;
    /**
     * Copied from the intent in initView alongside iso_id, which getData and saveBill use to name
     * the bill.
     */
    private String memo_bc;
    private String create_time_bc;
    private String project_code_bc;
    private String project_name_bc;


    private List<ApplyListBean.DataBean.ListBean.ItemsBean> selectItemList;

    @Override
    protected int setContentId() {
        return R.layout.activity_center_house_apply_wl;
    }

    @Override
    protected void initViews() {
        // The user number feeds the request filters, the account is shown as the applicant, and
        // zcaddressid keys the cost-center request in getsapCode.
        SharedPreferences sp = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        edit = sp.edit();
        centerUserID = sp.getString("centerUserID", "");
        account = sp.getString("UserAccount", "");
        orgID=sp.getString("zcaddressid","");
        // 给UI赋值
        user_name.setText(account);
    }
    /**
     * Posts filter {person_no, iso_id} to applyReturnBillCg and hands the reply to setData; a
     * failure is ignored and leaves the form empty. It is called only after the config has
     * arrived, so setData's label-to-key lookups can find their map.
     */
    private void getData(String iso_id) {

        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> body = new HashMap<>();
        body.put("person_no",centerUserID);
        body.put("iso_id",iso_id);
        map.put("filter",body);
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().applyReturnBillCg(RequestBodyWrap.wrap(map)), new RxCallBack<BillDetailBeanAgain>() {
            @Override
            public void onSuccess(BillDetailBeanAgain bean) {
                setData(bean);
            }

            @Override
            public void onFailed(String errorCode) {

            }
        });

    }


    /**
     * Fills the form from the loaded bill. Labels are shown as returned, and the ids that saveBill
     * sends are recovered by looking each label up in the config maps.
     */
    public void setData(BillDetailBeanAgain bean){
        // A reply without a bill leaves the form and all selection fields unchanged.
        if (bean==null || bean.getData()==null || bean.getData().getList()==null){
            return;
        }
        BillDetailBeanAgain.DataBean.ListBean bilBean = bean.getData().getList();

        //仓库
        center_house_ck_tv.setText(bilBean.getStorage_name());
        // branch_id is not set here, so unless the user picks a storehouse again it stays "" and
        // saveBill leaves it out of the draft body.
        branch_bn =bilBean.getBranch_bn();//传给wl

        //成本中心
        cost_center_bn =bilBean.getCost_center_bn();
        // An empty code clears the label, so submitting asks for a cost center again.
        if ("".equals(cost_center_bn)){
            center_house_ctcx.setText("");
        }else {
            center_house_ctcx.setText(bilBean.getCost_center_name());
        }
        //成本公司
        center_house_gs.setText(bilBean.getCost_company_bn());
        //加载成本中心列表
        getsapCode(bilBean.getCost_company_bn());
        //先给bn赋值
        cost_company_bn = bilBean.getCost_company_bn();
        //专业条线
        center_house_zytx.setText(bilBean.getReceive_line());
        // beanToMap gives key-to-label pairs; the key whose label equals the bill's text becomes
        // receive_line. For example, with {"k1":"A","k2":"B"} and a bill line of "B", receive_line
        // becomes "k2". With no match it keeps its previous value.
        if (mCenterHouseConfigBean!=null && mCenterHouseConfigBean.getData()!=null && mCenterHouseConfigBean.getData().getReceive_line()!=null){
            CenterHouseConfigBean.DataBean.ReceiveLineBean receiveLine=mCenterHouseConfigBean.getData().getReceive_line();

            try {
                Map<?, ?> map = Util.beanToMap(receiveLine);
                Set<String> receiveLineSet = (Set<String>) map.keySet();
                for (String item : receiveLineSet) {
                    if (((String) map.get(item)).equals(bilBean.getReceive_line())){
                        receive_line =item;
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        //资金来源
        center_house_zjly.setText(bilBean.getMoney_source());
        // Same lookup for the money source, also keeping the label and storing the key as
        // money_source_id.
        if (mCenterHouseConfigBean!=null && mCenterHouseConfigBean.getData()!=null && mCenterHouseConfigBean.getData().getMoney_source()!=null){
            CenterHouseConfigBean.DataBean.MoneySourceBean receiveLine=mCenterHouseConfigBean.getData().getMoney_source();

            try {
                Map<?, ?> map = Util.beanToMap(receiveLine);
                Set<String> receiveLineSet = (Set<String>) map.keySet();
                for (String item : receiveLineSet) {
                    String value= (String) map.get(item);
                    // Keys beginning with "_$" lose those two characters before use, so a key
                    // "_$7" becomes the id "7". The zjly and cgyt pickers strip keys the same way.
                    if (item.startsWith("_$")) {
                        item=item.substring(2);
                    }
                    if (value.equals(bilBean.getMoney_source())){
                        money_source =bilBean.getMoney_source();
                        money_source_id =item;
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        //采购用途
        center_house_cgyt.setText(bilBean.getPurchase_purpose());
        // Same lookup and "_$" stripping for the purchase purpose, filling purchase_purpose and
        // purchase_purpose_id.
        if (mCenterHouseConfigBean!=null && mCenterHouseConfigBean.getData()!=null && mCenterHouseConfigBean.getData().getPurchase_purpose()!=null){
            CenterHouseConfigBean.DataBean.PurchasePurposeBean receiveLine=mCenterHouseConfigBean.getData().getPurchase_purpose();

            try {
                Map<?, ?> map = Util.beanToMap(receiveLine);
                Set<String> receiveLineSet = (Set<String>) map.keySet();
                for (String item : receiveLineSet) {
                    String value= (String) map.get(item);
                    if (item.startsWith("_$")) {
                        item=item.substring(2);
                    }
                    if (value.equals(bilBean.getPurchase_purpose())){
                        purchase_purpose =bilBean.getPurchase_purpose();
                        purchase_purpose_id =item;
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        //业务类型
        center_house_ywlx.setText(bilBean.getWork_type());
        //再给ID赋值
        if (mCenterHouseConfigBean!=null && mCenterHouseConfigBean.getData()!=null && mCenterHouseConfigBean.getData().getWork_type()!=null){
            CenterHouseConfigBean.DataBean.WorkTypeBean workType=mCenterHouseConfigBean.getData().getWork_type();
            try {
                // Work-type keys are used without stripping; the ywlx picker likewise uses the
                // fixed ids BT01 to BT03 as keys.
                Map<?, ?> map = Util.beanToMap(workType);
                Set<String> receiveLineSet = (Set<String>) map.keySet();
                for (String item : receiveLineSet) {
                    if (((String) map.get(item)).equals(bilBean.getWork_type())){
                        work_type =item;
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        //备注
        inputComment.setText(bilBean.getMemo());

        //物料列表
        List<BillDetailBeanAgain.DataBean.ListBean.ItemsBean> items = bilBean.getItems();
        // With no items the method stops here, leaving the material list, the wl_list label and
        // the total as they were.
        if (items == null || items.size() == 0) {
            return;
        }
        selectlist.clear();
        for (BillDetailBeanAgain.DataBean.ListBean.ItemsBean b : items) {
            // Each bill item becomes a product-list entry; the bill's quantity becomes the
            // selected count and its amount is stored as a string in usable store.
            CenterHouseProductListBean.DataBean.ListBean species = new CenterHouseProductListBean.DataBean.ListBean(b.getMaterial_name());
            species.setSelectNum(b.getQuantity());
            species.setBatch_number(b.getBatch_number());
            species.setPrice(b.getPrice());
            species.setUsableStore(b.getAmount()+"");
            species.setMaterial_bn(b.getMaterial_bn());
            species.setSpecifications(b.getSpecifications());
            selectlist.add(species);
        }
        //展示已选
        wl_list.setText("已选择");
        // Recomputes the displayed total from price times quantity.
        setSelectNum(selectlist);
        //保存已选择物料
        selectlistEm.addAll(selectlist);
        adapter.notifyDataSetChanged();

    }

    /**
     * Reads the launching extras, binds the material list and starts the config chain. dkList is
     * the storehouse list that the ck picker offers.
     */
    @Override
    protected void initView() {
        headerTitle.setText("申请物料");
        // 获取跳转bundle
        Intent intent = getIntent();
        // If the extra is missing, dkList is null and the storehouse picker does nothing.
        dkList = (List<CKListBean.ValueBean>) intent.getSerializableExtra("dkList");
        all_num.setText("0");
        iso_id_bc = intent.getStringExtra("iso_id");
        memo_bc = intent.getStringExtra("memo");
        create_time_bc = intent.getStringExtra("create_time");
        project_code_bc = intent.getStringExtra("project_code");
        project_name_bc = intent.getStringExtra("project_name");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        mRecyclerView.setAdapter(adapter);

        // Starts the requests whose config reply triggers loading the bill.
        initConfig();
        user_name.setText(account);
    }

    @OnClick({R2.id.center_house_ck, R2.id.center_house_ctcx_ll, R2.id.center_house_zytx_ll,
            R2.id.center_house_ywlx_ll, R2.id.center_house_zjly_ll, R2.id.center_house_cgyt_ll,
            R2.id.tv_save,R2.id.tv_submit, R2.id.center_house_wl_select})
    public void onClick(View view) {
        // Cleared on every click so each picker shows only its own options.
        ckSelectList.clear();
        if (view.getId() == R.id.center_house_ck) {
            if (dkList != null) {
                for (CKListBean.ValueBean valueBean : dkList) {
                    // Display name is the storehouse name and the id is its branch code; select
                    // still reads dkList by the same index.
                    FuncDimBean funcBean = new FuncDimBean(valueBean.getName(), valueBean.getBranch_bn());
                    ckSelectList.add(funcBean);
                }
                select("ck", ckSelectList,center_house_ck_tv);
            }

        } else if (view.getId() == R.id.center_house_zytx_ll) {
            if (mCenterHouseConfigBean!=null && mCenterHouseConfigBean.getData()!=null && mCenterHouseConfigBean.getData().getReceive_line()!=null){
                CenterHouseConfigBean.DataBean.ReceiveLineBean receiveLine=mCenterHouseConfigBean.getData().getReceive_line();

                try {
                    Map<?, ?> map = Util.beanToMap(receiveLine);
                    Set<String> receiveLineSet = (Set<String>) map.keySet();
                    for (String item : receiveLineSet) {

                        // Label is the config value and the id is the raw field key.
                        FuncDimBean funcBean = new FuncDimBean((String) map.get(item), item);
                        ckSelectList.add(funcBean);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                select("zytx", ckSelectList,center_house_zytx);
            }

        } else if (view.getId() == R.id.center_house_cgyt_ll) {
            if (mCenterHouseConfigBean!=null && mCenterHouseConfigBean.getData()!=null && mCenterHouseConfigBean.getData().getPurchase_purpose()!=null){
                CenterHouseConfigBean.DataBean.PurchasePurposeBean purchasePurpose=mCenterHouseConfigBean.getData().getPurchase_purpose();

                try {
                    Map<?, ?> map = Util.beanToMap(purchasePurpose);
                    Set<String> purchasePurposeSet = (Set<String>) map.keySet();

                    for (String item : purchasePurposeSet) {
                        String value= (String) map.get(item);
                        if (item.startsWith("_$")) {
                            item=item.substring(2);
                        }
                        FuncDimBean funcBean = new FuncDimBean(value, item);
                        ckSelectList.add(funcBean);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                select("cgyt", ckSelectList,center_house_cgyt);
            }

        } else if (view.getId() == R.id.center_house_ywlx_ll) {
            if (mCenterHouseConfigBean!=null && mCenterHouseConfigBean.getData()!=null && mCenterHouseConfigBean.getData().getWork_type()!=null){
                CenterHouseConfigBean.DataBean.WorkTypeBean workType=mCenterHouseConfigBean.getData().getWork_type();
                // Options appear in the order BT02, BT03, BT01, and the picked index maps back
                // through this same order.
                FuncDimBean BT02 = new FuncDimBean(workType.getBT02(), "BT02");
                FuncDimBean BT03 = new FuncDimBean(workType.getBT03(), "BT03");
                FuncDimBean BT01 = new FuncDimBean(workType.getBT01(), "BT01");
                ckSelectList.add(BT02);
                ckSelectList.add(BT03);
                ckSelectList.add(BT01);

                select("ywlx", ckSelectList,center_house_ywlx);
            }

        }else if (view.getId() == R.id.center_house_zjly_ll) {
            if (mCenterHouseConfigBean!=null && mCenterHouseConfigBean.getData()!=null && mCenterHouseConfigBean.getData().getMoney_source()!=null){
                CenterHouseConfigBean.DataBean.MoneySourceBean moneySource=mCenterHouseConfigBean.getData().getMoney_source();

                try {
                    Map<?, ?> map = Util.beanToMap(moneySource);
                    Set<String> moneySourceSet = (Set<String>) map.keySet();

                    for (String item : moneySourceSet) {
                        String value= (String) map.get(item);
                        if (item.startsWith("_$")) {
                            item=item.substring(2);
                        }
                        FuncDimBean funcBean = new FuncDimBean(value, item);
                        ckSelectList.add(funcBean);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

                select("zjly", ckSelectList,center_house_zjly);
            }

        } else if (view.getId() == R.id.center_house_ctcx_ll) {

            // Needs at least one cost center; otherwise the click does nothing.
            if (mCBCenterBean!=null && mCBCenterBean.getValue()!=null && mCBCenterBean.getValue().size()>=1){

                List<CBCenterBean.ValueBean> value = mCBCenterBean.getValue();

                for (CBCenterBean.ValueBean valueBean : value) {
                    // Added in the order of mCBCenterBean's value list so that select can reuse
                    // the index to read the matching sapCode.
                    ckSelectList.add(new FuncDimBean(valueBean.getCostCenterName(),valueBean.getCostCenterCode()));
                }
                select("ctzx", ckSelectList, center_house_ctcx);
            }

        }else if (view.getId() == R.id.tv_save) {//保存草稿
            // Drafts skip all field validation.
            saveBill(true);

        }else if (view.getId() == R.id.tv_submit) {//提交
            saveBill(false);

        } else if (view.getId() == R.id.center_house_wl_select) {//物料
            // A reopened bill has this label filled by setData, so material picking works without
            // choosing the storehouse again.
            if ("".equals(center_house_ck_tv.getText().toString())) {
                ToastUtils.getInstance().showToast(this, "请先选择仓库");
                return;
            }
            Intent intent = new Intent(this, CenterStoreApplyWLActivity.class);

            // 传已选择的物料列表
            if (selectlist!=null){
                // The list is put as a Serializable extra so the picker can see what is already
                // chosen.
                intent.putExtra("putselectlist", (Serializable) selectlist);
            }

            //传给wl
            intent.putExtra("branch_bn", branch_bn);
            // The result comes back to onActivityResult under request code 999.
            startActivityForResult(intent, 999);
        }
    }

    /**
     * Builds {"body": fields, "items": materials} and posts it to draftsCreate when draft is true
     * or to outCreateBill otherwise. A submission first checks every label and the memo, then also
     * caches the chosen ids and labels in preferences. On a success reply the screen closes; on
     * any other reply the error is shown and the screen stays open.
     */
    public void saveBill(boolean draft) {

        // Only submissions are validated, and the checks look at the displayed texts, not the
        // stored ids.
        if (!draft){
            //仓库
            if ("".equals(center_house_ck_tv.getText().toString().trim())) {
                ToastUtils.getInstance().showToast(this, "请选择仓库");
                return;
            }
            //成本中心
            if ("".equals(center_house_ctcx.getText().toString().trim())) {
                ToastUtils.getInstance().showToast(this, "请选择成本中心");
                return;
            }
            //专业条线
            if ("".equals(center_house_zytx.getText().toString().trim())) {
                ToastUtils.getInstance().showToast(this, "请选择专业条线");
                return;
            }
            //资金来源
            if ("".equals(center_house_zjly.getText().toString().trim())) {
                ToastUtils.getInstance().showToast(this, "请选择资金来源");
                return;
            }
            //采购用途
            if ("".equals(center_house_cgyt.getText().toString().trim())) {
                ToastUtils.getInstance().showToast(this, "请选择采购用途");
                return;
            }
            //业务类型
            if ("".equals(center_house_ywlx.getText().toString().trim())) {
                ToastUtils.getInstance().showToast(this, "请选择业务类型");
                return;
            }
            //物料
            if ("".equals(wl_list.getText().toString().trim())) {
                ToastUtils.getInstance().showToast(this, "请选择物料");
                return;
            }
            //备注
            if ("".equals(inputComment.getText().toString().trim())) {
                ToastUtils.getInstance().showToast(this, "请输入申请备注");
                return;
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> rl = new HashMap<>();
        HashMap<String, Object> rlSAVE = new HashMap<>();
        rl.put("iso_id",iso_id_bc);
        // branch_id is sent only when a storehouse was picked in this screen.
        if (branch_id!=null && !"".equals(branch_id)){
            rl.put("branch_id", branch_id);//仓库 id
        }
        rl.put("branch_bn", branch_bn);//（仓库编码）
        rl.put("cost_center_bn", cost_center_bn);//成本中心
        rl.put("cost_company_bn", cost_company_bn);
        rl.put("work_type", work_type);//（BT02，BT03，BT01）业务类型
        rl.put("receive_line", receive_line);//专业条线
        // The money source and purchase purpose are sent as their ids, not the labels.
        rl.put("money_source", money_source_id);//资金来源
        rl.put("purchase_purpose", purchase_purpose_id);//采购用途
        rl.put("person_no", centerUserID);
        rl.put("memo",inputComment.getText().toString().trim());
        //物料列表
        if (selectlistEm != null && selectlistEm.size() >= 1) {
            applyBeans.clear();
            for (CenterHouseProductListBean.DataBean.ListBean bean : selectlistEm) {

                // Each item carries material code, batch number and chosen quantity.
                ApplyBean applyBean = new ApplyBean(bean.getMaterial_bn(), bean.getBatch_number(), bean.getSelectNum());
                applyBeans.add(applyBean);
            }
        }
        if (!draft && applyBeans.size() == 0) {
            ToastUtils.getInstance().showToast(this, "请选择物料");
            return;
        }

        map.put("body", rl);
        map.put("items", applyBeans);

        // Every callback below dismisses the loading view.
        showLoading(false);
        if (draft){
            RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().draftsCreate(RequestBodyWrap.wrap(map)), new RxCallBack<CenterHouseSuccessBean>() {
                @Override
                public void onFailed(String errorCode) {
                    dismissLoading();
                }
                @Override
                public void onSuccess(CenterHouseSuccessBean bean) {
                    dismissLoading();
                    if (bean != null) {
                        // Success is the string "true"; any other value shows the server's error
                        // and the screen stays open.
                        if (bean.getSuccess().equals("true")){
                            ToastUtils.getInstance().showToast(CenterStoreApplyAgainActivity.this, "保存草稿成功");
                            finish();
                        }else {
                            ToastUtils.getInstance().showToast(CenterStoreApplyAgainActivity.this, bean.getError());
                        }

                    }


                }
            });
        }else {
            // Snapshot of ids and their display names saved before the submit request is sent.
            rlSAVE.put("branch_id", branch_id);//仓库id
            rlSAVE.put("branch_bn", branch_bn);
            rlSAVE.put("branch_id_name", center_house_ck_tv.getText().toString().trim());//仓库名称
            rlSAVE.put("cost_center_bn", cost_center_bn);
            rlSAVE.put("cost_center_bn_name", center_house_ctcx.getText().toString().trim());
            rlSAVE.put("receive_line", receive_line);
            rlSAVE.put("receive_line_name", center_house_zytx.getText().toString().trim());
            rlSAVE.put("money_source_id", money_source_id);
            rlSAVE.put("money_source_id_name", center_house_zjly.getText().toString().trim());
            rlSAVE.put("purchase_purpose_id", purchase_purpose_id);
            rlSAVE.put("purchase_purpose_id_name", center_house_cgyt.getText().toString().trim());
            rlSAVE.put("work_type", work_type);
            rlSAVE.put("work_type_name", center_house_ywlx.getText().toString().trim());

            // Keyed by user number so each user keeps a separate cached selection; commit writes
            // synchronously.
            edit.putString("centerhouseinfo" + centerUserID, GsonHelper.toJson(rlSAVE));
            edit.commit();


            RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().outCreateBill(RequestBodyWrap.wrap(map)), new RxCallBack<CenterHouseSuccessBean>() {
                @Override
                public void onFailed(String errorCode) {
                    dismissLoading();
                }

                @Override
                public void onSuccess(CenterHouseSuccessBean bean) {
                    dismissLoading();
                    if (bean != null) {
                        if (bean.getSuccess().equals("true")){
                            ToastUtils.getInstance().showToast(CenterStoreApplyAgainActivity.this, "提交成功");
                            finish();
                        }else {
                            ToastUtils.getInstance().showToast(CenterStoreApplyAgainActivity.this, bean.getError());
                        }

                    }


                }
            });
        }


    }
    /**
     * Selection state written by setData and select and read by saveBill; the "" defaults are what
     * gets sent when nothing was chosen or matched.
     */
    String branch_id="";
    String branch_bn="";
    String cost_center_bn="";
    String cost_company_bn="";
    String work_type="";
    String receive_line="";
    String money_source="";
    String money_source_id="";
    String purchase_purpose="";
    String purchase_purpose_id="";
    String memo="" ;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the material picker's request code 999 is handled.
        switch (requestCode) {
            case 999:
                // A result without the selectlist extra leaves the current selection untouched.
                if (data == null || !data.hasExtra("selectlist")) {
                    return;
                }
                // The returned list replaces selectlistEm; a null list clears the label and
                // changes nothing else.
                selectlistEm = (List<CenterHouseProductListBean.DataBean.ListBean>) data.getSerializableExtra("selectlist");
                // 设置页面展示是否已选择物料
                if (selectlistEm == null){
                    wl_list.setText("");
                    return;
                }
                if (selectlistEm.size()>=1){
                    wl_list.setText("已选择");
                }else {
                    wl_list.setText("");
                }
                // selectlist is refilled in place because the adapter holds that same list object.
                selectlist.clear();
                selectlist.addAll(selectlistEm);
                setSelectNum(selectlist);
                // selectlistEm is then rebuilt from selectlist so the two lists match in content.
                selectlistEm.clear();
                selectlistEm.addAll(selectlist);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Sums price times selected count with Util's BigDecimal helpers and shows the result
     * formatted by Util.getNum. For example, items of 2.5 times 4 and 1 times 3 give 13.
     */
    private void setSelectNum(List<CenterHouseProductListBean.DataBean.ListBean> selectlist) {
        BigDecimal totlenum = new BigDecimal(0);
        for (CenterHouseProductListBean.DataBean.ListBean bean : selectlist) {
            totlenum = Util.addNum(totlenum, Util.multiply(bean.getPrice(),bean.getSelectNum()));
        }
        String s = Util.getNum(totlenum);
        all_num.setText(s);
    }

    @Override
    public void dismissLoad() {

    }

    @Override
    public void showingLoad() {

    }

    /**
     * Opens a bottom picker over ckSelectList and, on pick, writes the chosen label into the given
     * TextView and stores the matching id in the field named by type.
     */
    private void select(String type, List<FuncDimBean> ckSelectList, TextView center_house_ck_tv) {

        BottomPicker.buildBottomPicker(this, ckSelectList, ckSelectID, new BottomPicker.OnItemPickListener() {
            @Override
            public void onPick(int index, String text, String receiveId) {
                center_house_ck_tv.setText( ckSelectList.get(index).getFuncDimName());
                if ("ck".equals(type)){
                    // Picker options were built from dkList in order, so the same index selects
                    // the storehouse.
                    branch_id = dkList.get(index).getBranch_id();
                    branch_bn = dkList.get(index).getBranch_bn();
                }
                if ("ywlx".equals(type)){

                    work_type= ckSelectList.get(index).getFunctionDimId();
                }
                if ("zytx".equals(type)){

                    receive_line= ckSelectList.get(index).getFunctionDimId();

                }
                if ("zjly".equals(type)){
                    // Both the label and the id are kept for money source and purchase purpose.
                    money_source= ckSelectList.get(index).getFuncDimName();
                    money_source_id= ckSelectList.get(index).getFunctionDimId();
                }
                if ("cgyt".equals(type)){
                    purchase_purpose= ckSelectList.get(index).getFuncDimName();
                    purchase_purpose_id= ckSelectList.get(index).getFunctionDimId();

                }
                // The index also selects the entry in mCBCenterBean's value list, whose sapCode
                // becomes the cost company and is shown as the company.
                if ("ctzx".equals(type)){
                    cost_center_bn = ckSelectList.get(index).getFunctionDimId();
                    List<CBCenterBean.ValueBean> value = mCBCenterBean.getValue();

                    cost_center_bn = ckSelectList.get(index).getFunctionDimId();
                    cost_company_bn = value.get(index).getSapCode();
                    center_house_gs.setText(cost_company_bn);
                }

            }
        });
    }
    /**
     * 给适配器设置各种数据回调
     */
    private void initAdapter() {

        // Each row shows name, quantity, specification and unit price of an entry in selectlist.
        adapter = new CommonAdapter<CenterHouseProductListBean.DataBean.ListBean>(getContext(), R.layout.item_center_house_select_time_wl, selectlist) {

            @Override
            protected void onBindData(BaseViewHolder holder, CenterHouseProductListBean.DataBean.ListBean itemBean, int pos) {
                    holder.setText(R.id.name, itemBean.getMaterial_name());
                    holder.setText(R.id.kc_num, "出库总数：" + itemBean.getSelectNum());
                    holder.setText(R.id.wl_code, "物料规格    " + itemBean.getSpecifications());
                    holder.setText(R.id.wl_price, "物料单价    " + Util.getNum(itemBean.getPrice()));

            }
        };

    }
    /**
     * Read from the zcaddressid preference in initViews and used to key the cost-center request.
     */
    private String orgID;

    /**
     * Sends two independent requests; employeeNo is left out of the first when the user number is
     * empty.
     */
    private void initConfig() {

        HashMap<String, Object> standard = new HashMap<>();
        HashMap<String, Object> map = new HashMap<>();

        if (!"".equals(centerUserID)) {
            map.put("employeeNo", centerUserID);
        }

        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().getCostCenterList(RequestBodyWrap.wrap(map)), new RxCallBack<CostCenterList>() {
            @Override
            public void onSuccess(CostCenterList bean) {
                if (bean != null) {
                    mCostCenterList=bean;
                }

            }

            @Override
            public void onFailed(String errorCode) {

            }
        });

        // Sent with an empty body; a non-null reply stores the config and then loads the bill.
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().getConfig(RequestBodyWrap.wrap(standard)), new RxCallBack<CenterHouseConfigBean>() {
            @Override
            public void onSuccess(CenterHouseConfigBean bean) {
                if (bean != null) {
                    mCenterHouseConfigBean=bean;
                    getData(iso_id_bc);
                }

            }

            @Override
            public void onFailed(String errorCode) {

            }
        });
    }
    /**
     * Fetches the cost-center list into mCBCenterBean for the ctzx picker; failures are ignored,
     * so the picker stays empty.
     */
    public void getsapCode( String orgID) {

        // The request is skipped when the orgID preference is null or empty.
        if (this.orgID!=null && !"".equals(this.orgID)){
            RxRequestCenter.queryData(this, RxRequestCenter.api2(false).getSapCode(this.orgID), new RxCallBack<CBCenterBean>() {
                @Override
                public void onSuccess(CBCenterBean bean) {
                    if (bean != null) {
                        mCBCenterBean = bean;
                    }
                }

                @Override
                public void onFailed(String errorCode) {

                }
            });
        }

    }
}
