/*
 * Builds and sends a material requisition against a central warehouse. The user picks a warehouse
 * in a search screen (request 997) and materials in a second screen (request 999). Cost center,
 * professional line, fund source, purchase purpose and business type come from bottom pickers, fed
 * by data that initConfig loads asynchronously. Each choice keeps its code in a String field, and
 * its display name lives in the matching TextView. saveBill posts both either as a draft or as a
 * bill. A submit also stores the choices in SharedPreferences under "centerhouseinfo" plus the
 * user number, and initView restores them on the next visit.
 */
package com.ck.internalcontrol.ui.centerstorehouse;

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
import com.ck.internalcontrol.base.CkBaseActivity;
import com.ck.internalcontrol.bean.ApplyBean;
import com.ck.internalcontrol.bean.CBCenterBean;
import com.ck.internalcontrol.bean.CKListBean;
import com.ck.internalcontrol.bean.CKListSearchBean;
import com.ck.internalcontrol.bean.CenterHouseConfigBean;
import com.ck.internalcontrol.bean.CenterHouseProductListBean;
import com.ck.internalcontrol.bean.CenterHouseSuccessBean;
import com.ck.internalcontrol.bean.FuncDimBean;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.Util;
import com.ck.internalcontrol.wedgit.BottomPicker;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.utils.ToastUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/center/apply/wl")
public class CenterStoreApplyActivity extends CkBaseActivity<CenterHouseContract.View, CenterHousePresenter> implements CenterHouseContract.View {


    @BindView(R.id.header_back_parent)
    RelativeLayout backParent;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.iv_action)
    ImageView ivAction;
    @BindView(R.id.center_house_ck_tv)
    TextView center_house_ck_tv;
    @BindView(R.id.center_house_ctcx)
    TextView center_house_ctcx;
    @BindView(R.id.center_house_zytx)
    TextView center_house_zytx;
    @BindView(R.id.center_house_zjly)
    TextView center_house_zjly;
    @BindView(R.id.center_house_cgyt)
    TextView center_house_cgyt;
    @BindView(R.id.center_house_ywlx)
    TextView center_house_ywlx;
    @BindView(R.id.wl_list)
    TextView wl_list;
    @BindView(R.id.input_comment)
    EditText inputComment;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.all_num)
    TextView all_num;
    @BindView(R.id.center_house_ctcx_ll)
    LinearLayout center_house_ctcx_ll;
    @BindView(R.id.member_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.center_house_gs)
    TextView center_house_gs;
    @BindView(R.id.user_name)
    TextView user_name;
    /**
     * Option maps for line, purpose, business type and fund source. This stays null until
     * getConfig answers, and until then those rows do nothing when tapped.
     */
    private CenterHouseConfigBean mCenterHouseConfigBean;
    /**
     * Cost center list from getSapCode. Its first entry is applied as the default, and its order
     * matches the picker positions used in select.
     */
    private CBCenterBean mCBCenterBean;

    private CommonAdapter adapter;
    /**
     * Shared option list: every onClick clears it, one branch fills it, and select's callback
     * indexes it by the picked position, so the positions always refer to the options currently
     * shown.
     */
    List<FuncDimBean> ckSelectList = new ArrayList<>();
    /**
     * Passed to every picker as-is; nothing in this class changes it from 0.
     */
    int ckSelectID = 0;
    private CKListSearchBean mCKListBean;
    /**
     * The same instance backs the adapter, so it is changed in place with clear and addAll rather
     * than reassigned. It is also handed to the material screen as the current selection.
     */
    private List<CenterHouseProductListBean.DataBean.ListBean> selectlist = new ArrayList<>();
    /**
     * The list last returned by the material screen. It is set to null when the warehouse changes,
     * a submit requires it to be non-empty, and request items are built from it.
     */
    private List<CenterHouseProductListBean.DataBean.ListBean> selectlistEm;
    private SharedPreferences sp;
    private SharedPreferences.Editor edit;
    private String centerUserID;
    /**
     * sapCode starts as the intent extra and is replaced whenever a cost center is set, by default
     * or by pick.
     */
    private String fullname, account, orgId, sapCode;
    private List<CKListBean.ValueBean> dkList;
    /**
     * Request items, rebuilt from selectlistEm in saveBill.
     */
    private List<ApplyBean> applyBeans = new ArrayList<>();

    /**
     * Codes sent in the request, while the TextViews hold the matching names. money_source and
     * purchase_purpose hold names, but the request sends the _id fields.
     */
    String branch_id = "";
    String branch_bn = "";
    String cost_center_bn = "";
    String cost_company_bn = "";
    String work_type = "";
    String receive_line = "";
    String money_source = "";
    String money_source_id = "";
    String purchase_purpose = "";
    String purchase_purpose_id = "";
    String memo = "";

    /**
     * ARouter fills these three from Intent extras. initView also reads "address_id" directly into
     * orgId.
     */
    @Autowired
    String msg;
    @Autowired
    String address_code;
    @Autowired
    String address_id;

    @Override
    protected int setContentId() {
        return R.layout.activity_center_house_apply_wl;
    }

    @Override
    protected void initViews() {
        // initView reads centerUserID, account and fullname, so this must run before it.
        sp = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        edit = sp.edit();
        centerUserID = sp.getString("centerUserID", "");
        account = sp.getString("UserAccount", "");
        fullname = sp.getString("fullname", "");

    }

    @Override
    protected void initView() {
        headerTitle.setText("申请物料");
        Intent intent = getIntent();
        // Cast of the serialized extra; it is null if the caller did not pass "dkList".
        dkList = (List<CKListBean.ValueBean>) intent.getSerializableExtra("dkList");
        sapCode = intent.getStringExtra("sapCode");
        // orgId must be set before initConfig below, which queries the default cost center only
        // when orgId is non-empty.
        orgId = intent.getStringExtra("address_id");

        center_house_gs.setText(sapCode);
        cost_company_bn = sapCode;

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //选择物料
        initAdapter();
        mRecyclerView.setAdapter(adapter);

        // The account name is the fallback when no full name was stored.
        if ("".equals(fullname)) {
            user_name.setText(account);
        } else {
            user_name.setText(fullname);
        }

        // Starts async requests. If the getSapCode reply arrives after the restore below, it
        // replaces the restored cost center with the first entry of the list.
        initConfig();
        //恢复上次提交时保存的选项
        String centerhouseinfo = sp.getString("centerhouseinfo" + centerUserID, "");
        // The keys match the item map that saveBill stores on submit. A missing key throws
        // JSONException, which stops the restore at that field and leaves the fields read before
        // it set. Names are restored only to the TextViews, and the codes go to the fields.
        if (!"".equals(centerhouseinfo)) {
            try {
                JSONObject jsonObject = new JSONObject(centerhouseinfo);
                branch_id = jsonObject.getString("branch_id");
                branch_bn = jsonObject.getString("branch_bn");
                String branch_id_name = jsonObject.getString("branch_id_name");
                center_house_ck_tv.setText(branch_id_name);
                cost_center_bn = jsonObject.getString("cost_center_bn");
                String cost_center_bn_name = jsonObject.getString("cost_center_bn_name");
                center_house_ctcx.setText(cost_center_bn_name);
                receive_line = jsonObject.getString("receive_line");
                String receive_line_name = jsonObject.getString("receive_line_name");
                center_house_zytx.setText(receive_line_name);

                money_source_id = jsonObject.getString("money_source_id");
                String money_source_id_name = jsonObject.getString("money_source_id_name");

                center_house_zjly.setText(money_source_id_name);

                purchase_purpose_id = jsonObject.getString("purchase_purpose_id");
                String purchase_purpose_id_name = jsonObject.getString("purchase_purpose_id_name");
                center_house_cgyt.setText(purchase_purpose_id_name);

                work_type = jsonObject.getString("work_type");
                String work_type_name = jsonObject.getString("work_type_name");
                center_house_ywlx.setText(work_type_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    @OnClick({R.id.center_house_ck, R.id.center_house_zytx_ll, R.id.center_house_ctcx_ll, R.id.center_house_ywlx_ll, R.id.center_house_cgyt_ll, R.id.center_house_zjly_ll, R.id.center_house_wl_select, R.id.tv_save, R.id.tv_submit})
    public void onClick(View view) {
        // The list is emptied first so that each picker shows only the options built by its own
        // branch.
        ckSelectList.clear();
        if (view.getId() == R.id.center_house_ck) {
            Intent intent = new Intent(this, SearchCenterStoreHouseCKActivity.class);
            // The reply is handled under 997 in onActivityResult.
            startActivityForResult(intent, 997);
        } else if (view.getId() == R.id.center_house_zytx_ll) {
            //专业条线
            if (mCenterHouseConfigBean != null && mCenterHouseConfigBean.getData() != null && mCenterHouseConfigBean.getData().getReceive_line() != null) {
                CenterHouseConfigBean.DataBean.ReceiveLineBean money_source = mCenterHouseConfigBean.getData().getReceive_line();
                try {
                    Map map = Util.beanToMap(money_source);
                    Set<String> set = map.keySet();
                    for (String string : set) {
                        // Each map entry becomes one option, with the value as the shown name and
                        // the key as the code.
                        ckSelectList.add(new FuncDimBean((String) map.get(string), string));
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Options are ordered by code so that the picker order does not depend on map
                // iteration.
                sort(ckSelectList);
                select("zytx", ckSelectList, center_house_zytx);
            }
        } else if (view.getId() == R.id.center_house_cgyt_ll) {
            //采购用途
            if (mCenterHouseConfigBean != null && mCenterHouseConfigBean.getData() != null && mCenterHouseConfigBean.getData().getPurchase_purpose() != null) {
                CenterHouseConfigBean.DataBean.PurchasePurposeBean purchase_purpose = mCenterHouseConfigBean.getData().getPurchase_purpose();
                try {
                    Map map = Util.beanToMap(purchase_purpose);
                    Set<String> set = map.keySet();
                    for (String string : set) {
                        String context = (String) map.get(string);
                        // A key such as "_$01" gives the code "01", so the stored code has no "_$"
                        // prefix.
                        if (string.startsWith("_$")) {
                            string = string.substring(2);
                        }
                        ckSelectList.add(new FuncDimBean(context, string));
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                sort(ckSelectList);
                select("cgyt", ckSelectList, center_house_cgyt);
            }
        } else if (view.getId() == R.id.center_house_ywlx_ll) {
            //业务类型
            if (mCenterHouseConfigBean != null && mCenterHouseConfigBean.getData() != null && mCenterHouseConfigBean.getData().getWork_type() != null) {
                CenterHouseConfigBean.DataBean.WorkTypeBean Business_type = mCenterHouseConfigBean.getData().getWork_type();
                // This fixed order (BT02, BT03, BT01) is not sorted, and the picked position maps
                // back into it.
                ckSelectList.add(new FuncDimBean(Business_type.getBT02(), "BT02"));
                ckSelectList.add(new FuncDimBean(Business_type.getBT03(), "BT03"));
                ckSelectList.add(new FuncDimBean(Business_type.getBT01(), "BT01"));
                select("ywlx", ckSelectList, center_house_ywlx);
            }
        } else if (view.getId() == R.id.center_house_zjly_ll) {
            //资金来源
            if (mCenterHouseConfigBean != null && mCenterHouseConfigBean.getData() != null && mCenterHouseConfigBean.getData().getMoney_source() != null) {
                CenterHouseConfigBean.DataBean.MoneySourceBean money_source = mCenterHouseConfigBean.getData().getMoney_source();
                try {
                    Map map = Util.beanToMap(money_source);
                    Set<String> set = map.keySet();
                    for (String string : set) {
                        String context = (String) map.get(string);
                        if (string.startsWith("_$")) {

                            string = string.substring(2);
                        }

                        ckSelectList.add(new FuncDimBean(context, string));
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                sort(ckSelectList);
                select("zjly", ckSelectList, center_house_zjly);
            }
        } else if (view.getId() == R.id.center_house_ctcx_ll) {
            //成本中心
            if (mCBCenterBean != null && mCBCenterBean.getValue() != null) {
                // An empty list opens no picker.
                if (mCBCenterBean.getValue().size() < 1) {
                    return;
                }
                List<CBCenterBean.ValueBean> value = mCBCenterBean.getValue();
                for (CBCenterBean.ValueBean cbc : value) {
                    // The options follow the order of the value list, which the "ctzx" branch of
                    // select relies on to read the matching sapCode.
                    ckSelectList.add(new FuncDimBean(cbc.getCostCenterName(), cbc.getCostCenterCode()));
                }
                select("ctzx", ckSelectList, center_house_ctcx);
            }
        } else if (view.getId() == R.id.tv_save) {
            //保存
            saveBill(true);
        } else if (view.getId() == R.id.tv_submit) {
            //提交
            saveBill(false);
        } else if (view.getId() == R.id.center_house_wl_select) {
            // A warehouse is required because its branch_bn is passed to the material screen.
            if ("".equals(center_house_ck_tv.getText().toString())) {
                ToastUtils.getInstance().showToast(this, "请先选择仓库");
                return;
            }
            Intent intent = new Intent(this, CenterStoreApplyWLActivity.class);
            if (selectlist != null) {
                // ArrayList is Serializable, so the cast holds for this field.
                intent.putExtra("putselectlist", (Serializable) selectlist);
            }
            intent.putExtra("branch_bn", branch_bn);
            // The reply is handled under 999 in onActivityResult.
            startActivityForResult(intent, 999);
        }
    }

    public void saveBill(boolean saveDraft) {
        // Only a submit is validated, so drafts may be incomplete. The checks run in order, and
        // the first empty field shows its toast and stops.
        if (!saveDraft) {
            if ("".equals(center_house_ck_tv.getText().toString().trim())) {
                ToastUtils.getInstance().showToast(this, "请选择仓库");
                return;
            }
            if ("".equals(center_house_ctcx.getText().toString().trim())) {
                ToastUtils.getInstance().showToast(this, "请选择成本中心");
                return;
            }
            if ("".equals(center_house_zytx.getText().toString().trim())) {
                ToastUtils.getInstance().showToast(this, "请选择专业条线");
                return;
            }
            if ("".equals(center_house_zjly.getText().toString().trim())) {
                ToastUtils.getInstance().showToast(this, "请选择资金来源");
                return;
            }
            if ("".equals(center_house_cgyt.getText().toString().trim())) {
                ToastUtils.getInstance().showToast(this, "请选择采购用途");
                return;
            }
            if ("".equals(center_house_ywlx.getText().toString().trim())) {
                ToastUtils.getInstance().showToast(this, "请选择业务类型");
                return;
            }

            if ("".equals(wl_list.getText().toString().trim())) {
                ToastUtils.getInstance().showToast(this, "请选择物料");
                return;
            }
            if ("".equals(inputComment.getText().toString().trim())) {
                ToastUtils.getInstance().showToast(this, "请输入申请备注");
                return;
            }
            // After a warehouse change wl_list shows a placeholder and is not empty, so this check
            // is what blocks a submit without materials.
            if (selectlistEm == null || selectlistEm.size() == 0) {
                ToastUtils.getInstance().showToast(this, "请选择物料");
                return;
            }
        }

        Map<String, Object> params = new HashMap();
        Map<String, Object> body = new HashMap();
        Map<String, Object> item = new HashMap();

        // branch_id is left out when empty, while the other body fields are sent even if empty.
        if (branch_id != null && !"".equals(branch_id))
            body.put("branch_id", branch_id);
        body.put("branch_bn", branch_bn);
        body.put("cost_center_bn", cost_center_bn);

        // The company code is read from the shown text, which tracks sapCode.
        body.put("cost_company_bn", center_house_gs.getText().toString());

        body.put("work_type", work_type);
        body.put("receive_line", receive_line);
        // The codes are sent, not the names.
        body.put("money_source", money_source_id);
        body.put("purchase_purpose", purchase_purpose_id);
        body.put("person_no", centerUserID);
        body.put("memo", inputComment.getText().toString().trim());

        if (selectlistEm != null && selectlistEm.size() >= 1) {
            applyBeans.clear();
            // One ApplyBean per selected material, holding its material code, batch number and
            // chosen quantity.
            for (CenterHouseProductListBean.DataBean.ListBean lb : selectlistEm) {
                ApplyBean bean = new ApplyBean(lb.getMaterial_bn(), lb.getBatch_number(), lb.getSelectNum());
                applyBeans.add(bean);
            }
        }


        // The request shape is {"body": {...}, "items": [...]}, wrapped by RequestBodyWrap.
        params.put("body", body);
        params.put("items", applyBeans);
        // Each callback of the request below calls dismissLoading, on success and on failure.
        showLoading(false);
        if (saveDraft) {
            RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().draftsCreate(RequestBodyWrap.wrap(params)), new RxCallBack<CenterHouseSuccessBean>() {
                @Override
                public void onSuccess(CenterHouseSuccessBean data) {
                    dismissLoading();
                    if (data != null) {
                        // success is a string compared with "true". On success the screen closes;
                        // otherwise the server error is shown and the form stays.
                        if (data.getSuccess().equals("true")) {
                            ToastUtils.getInstance().showToast(CenterStoreApplyActivity.this, "保存草稿成功");
                            finish();
                        } else {
                            ToastUtils.getInstance().showToast(CenterStoreApplyActivity.this, data.getError());
                        }
                    }
                }

                @Override
                public void onFailed(String msg) {
                    dismissLoading();
                }
            });
        } else {
            // The item map is built only for a submit. Its keys are the ones initView reads back.
            item.put("branch_id", branch_id);
            item.put("branch_bn", branch_bn);
            item.put("branch_id_name", center_house_ck_tv.getText().toString().trim());
            item.put("cost_center_bn", cost_center_bn);
            item.put("cost_center_bn_name", center_house_ctcx.getText().toString().trim());
            item.put("receive_line", receive_line);
            item.put("receive_line_name", center_house_zytx.getText().toString().trim());
            item.put("money_source_id", money_source_id);
            item.put("money_source_id_name", center_house_zjly.getText().toString().trim());
            item.put("purchase_purpose_id", purchase_purpose_id);
            item.put("purchase_purpose_id_name", center_house_cgyt.getText().toString().trim());
            item.put("work_type", work_type);
            item.put("work_type_name", center_house_ywlx.getText().toString().trim());

            // The choices are stored before the request is sent, so they are kept even if the
            // submit then fails.
            edit.putString("centerhouseinfo" + centerUserID, GsonHelper.toJson(item));
            edit.commit();
            RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().outCreateBill(RequestBodyWrap.wrap(params)), new RxCallBack<CenterHouseSuccessBean>() {
                @Override
                public void onSuccess(CenterHouseSuccessBean data) {
                    dismissLoading();
                    if (data != null) {
                        if (data.getSuccess().equals("true")) {
                            ToastUtils.getInstance().showToast(CenterStoreApplyActivity.this, "提交成功");
                            finish();
                        } else {
                            ToastUtils.getInstance().showToast(CenterStoreApplyActivity.this, data.getError());
                        }
                    }
                }

                @Override
                public void onFailed(String msg) {
                    dismissLoading();
                }
            });
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 999) {
            // A result without "selectlist", as after backing out, keeps the previous selection.
            if (data == null || !data.hasExtra("selectlist")) return;
            selectlistEm = (List<CenterHouseProductListBean.DataBean.ListBean>) data.getSerializableExtra("selectlist");
            // A null list clears both labels and leaves selectlist and the total unchanged.
            if (selectlistEm == null) {
                wl_list.setText("");
                all_num.setText("");
                return;
            }
            if (selectlistEm.size() >= 1) {
                wl_list.setText("已选择");
            } else {
                wl_list.setText("");
                all_num.setText("");
            }
            // The selection is copied into the adapter's own list and the total is recomputed.
            selectlist.clear();
            selectlist.addAll(selectlistEm);
            setSelectNum(selectlist);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 997) {
            // A result without "name" keeps the current warehouse.
            if (data == null || !data.hasExtra("name")) return;
            String name = data.getStringExtra("name");
            center_house_ck_tv.setText(name);
            branch_id = data.getStringExtra("branch_id");
            branch_bn = data.getStringExtra("branch_bn");
            // Changing the warehouse drops the material selection, since the material screen is
            // queried by branch_bn.
            selectlistEm = null;
            wl_list.setText("请选择");
            all_num.setText("");
            // adapter is set in initView, so it is non-null here.
            if (selectlist.size() >= 1) {
                selectlist.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showingLoad() {

    }

    @Override
    public void dismissLoad() {

    }

    /**
     * The total is the sum of price times chosen quantity, computed in BigDecimal through the Util
     * helpers and then formatted by Util.getNum. For example, prices 2.5 and 1 with quantities 4
     * and 3 give 2.5×4 + 1×3 = 13.
     */
    private void setSelectNum(List<CenterHouseProductListBean.DataBean.ListBean> selectlist) {
        BigDecimal total = new BigDecimal(0);
        for (CenterHouseProductListBean.DataBean.ListBean lb : selectlist) {
            BigDecimal multiply = Util.multiply(lb.getPrice(), lb.getSelectNum());
            total = Util.addNum(total, multiply);
        }
        String all = Util.getNum(total);
        all_num.setText(all);
    }

    /**
     * Opens a bottom picker over dataList. The callback reads the field ckSelectList, which is the
     * same object every caller here passes. type decides which code field takes the picked
     * option's code.
     */
    private void select(final String type, List<FuncDimBean> dataList, final TextView tv) {
        BottomPicker.buildBottomPicker(this, dataList, ckSelectID, new BottomPicker.OnItemPickListener() {
            @Override
            public void onPick(int position, String title, String data) {
                // The shown name always comes from the picked option.
                tv.setText(ckSelectList.get(position).getFuncDimName());
                if ("ck".equals(type)) {
                    //仓库
                    List<CKListSearchBean.DataBean.ListBean> dataBeans = mCKListBean.getData().getList();
                    if (dataBeans.get(position) != null) {
                        branch_id = dataBeans.get(position).getBranch_id();
                        branch_bn = dataBeans.get(position).getBranch_bn();
                    }
                }
                if ("ywlx".equals(type)) {
                    work_type = ckSelectList.get(position).getFunctionDimId();
                }
                if ("zytx".equals(type)) {
                    receive_line = ckSelectList.get(position).getFunctionDimId();
                }
                if ("zjly".equals(type)) {
                    // Both name and code are kept, but only money_source_id is sent.
                    money_source = ckSelectList.get(position).getFuncDimName();
                    money_source_id = ckSelectList.get(position).getFunctionDimId();
                }
                if ("cgyt".equals(type)) {
                    purchase_purpose = ckSelectList.get(position).getFuncDimName();
                    purchase_purpose_id = ckSelectList.get(position).getFunctionDimId();
                }
                if ("ctzx".equals(type)) {
                    // The cost center options were built in the order of this list, so the
                    // position also selects the right sapCode, and the company shown follows the
                    // cost center.
                    List<CBCenterBean.ValueBean> value = mCBCenterBean.getValue();
                    cost_center_bn = ckSelectList.get(position).getFunctionDimId();
                    sapCode = value.get(position).getSapCode();
                    center_house_gs.setText(sapCode);
                }
            }
        });
    }

    private void initAdapter() {
        // Binds each selected material as a row showing its name, total out quantity,
        // specification and unit price formatted by Util.getNum.
        adapter = new CommonAdapter<CenterHouseProductListBean.DataBean.ListBean>(getContext(), R.layout.item_center_house_select_time_wl, selectlist) {
            @Override
            protected void onBindData(BaseViewHolder holder, CenterHouseProductListBean.DataBean.ListBean bean, int p) {
                holder.setText(R.id.name, bean.getMaterial_name());
                holder.setText(R.id.kc_num, "出库总数：" + bean.getSelectNum());
                holder.setText(R.id.wl_code, "物料规格    " + bean.getSpecifications());
                holder.setText(R.id.wl_price, "物料单价    " + Util.getNum(bean.getPrice()));
            }
        };
    }

    /**
     * Starts up to three independent async requests, for the branch list, the default cost center
     * and the config. Nothing is requested when centerUserID is empty, and then the picker rows
     * stay inert.
     */
    private void initConfig() {
        Map<String, Object> p = new HashMap<>();

        Map<String, Object> params = new HashMap<>();
        //查询配置文件
        if (!"".equals(centerUserID)) {
            params.put("person_no", centerUserID);
            RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().getBranchListSearch(RequestBodyWrap.wrap(params)), new RxCallBack<CKListSearchBean>() {
                @Override
                public void onSuccess(CKListSearchBean data) {
                    if (data != null) {
                        mCKListBean = data;
                    }
                }

                @Override
                public void onFailed(String msg) {

                }
            });
            Map<String, Object> params1 = new HashMap<>();
            if (!"".equals(centerUserID)) {
                params1.put("employeeNo", centerUserID);
            }
            if (orgId != null && !"".equals(orgId)) {
                //查询默认成本中心
                RxRequestCenter.queryData(this, RxRequestCenter.api2(false).getSapCode(orgId), new RxCallBack<CBCenterBean>() {
                    @Override
                    public void onSuccess(CBCenterBean data) {
                        if (data != null) {
                            mCBCenterBean = data;
                            List<CBCenterBean.ValueBean> value = mCBCenterBean.getValue();
                            // With an empty list no default is set, and tapping the cost center
                            // row later returns early.
                            if (value == null || value.size() < 1) {
                                return;
                            }
                            CBCenterBean.ValueBean valueBean = value.get(0);
                            center_house_ctcx.setText(valueBean.getCostCenterName());
                            cost_center_bn = valueBean.getCostCenterCode();
                            sapCode = valueBean.getSapCode();
                            center_house_gs.setText(valueBean.getSapCode());
                        } else {
                            ToastUtils.getInstance().showToast(CenterStoreApplyActivity.this, "对不起，该组织尚未维护成本中心无法领用物料，请及时联系财务处理。");
                            finish();
                        }

                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
            }

            // getConfig is sent with an empty body, p.
            RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().getConfig(RequestBodyWrap.wrap(p)), new RxCallBack<CenterHouseConfigBean>() {
                @Override
                public void onSuccess(CenterHouseConfigBean data) {
                    if (data != null) {
                        mCenterHouseConfigBean = data;
                    }
                }

                @Override
                public void onFailed(String msg) {

                }
            });
        }
    }

    /**
     * Sorts by code after dropping a leading "BL" or "BT", comparing as strings rather than
     * numbers. For example "BL10" and "BL9" become "10" and "9", and "10" sorts first because '1'
     * < '9'. An empty code compares as "" and sorts before any other.
     */
    private void sort(List<FuncDimBean> data) {
        Collections.sort(data, new Comparator<FuncDimBean>() {
            @Override
            public int compare(FuncDimBean o1, FuncDimBean o2) {
                String FunctionDimId1 = o1.getFunctionDimId();
                if (FunctionDimId1.startsWith("BL") || FunctionDimId1.startsWith("BT")) {
                    FunctionDimId1 = FunctionDimId1.substring(2, FunctionDimId1.length());
                }
                String FunctionDimId2 = o2.getFunctionDimId();
                if (FunctionDimId2.startsWith("BL") || FunctionDimId2.startsWith("BT")) {
                    FunctionDimId2 = FunctionDimId2.substring(2, FunctionDimId2.length());
                }
                if (FunctionDimId1 != null && FunctionDimId2 != null && !FunctionDimId1.equals("") && !FunctionDimId2.equals("")) {
                    return FunctionDimId1.compareTo(FunctionDimId2);
                } else {
                    String funcDimId1 = "";
                    String funcDimId2 = "";
                    if (FunctionDimId1 != null) {
                        funcDimId1 = FunctionDimId1;
                    }

                    if (FunctionDimId2 != null) {
                        funcDimId2 = FunctionDimId2;
                    }
                    return funcDimId1.compareTo(funcDimId2);
                }

            }
        });
    }


}
