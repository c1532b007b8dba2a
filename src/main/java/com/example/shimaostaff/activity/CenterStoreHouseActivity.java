/*
 * Home screen of the central warehouse: shows a grid of action tiles and routes each tile to an
 * apply screen, a QR scanner, or a router path for "my applications" and "my approvals". The tile
 * list is built once from the "type" and "type1" intent extras, which decide whether the scan and
 * approval tiles appear. The chosen plot (address id, name and code) is kept in the "SP_PEOPLE"
 * preferences, restored in initViews and replaced when the search screen returns through request
 * code 997. getData looks up the operator's person number by the stored UserId; once it arrives,
 * it is passed to the router on tile clicks and saved as "centerUserID".
 */
package com.example.shimaostaff.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.ck.internalcontrol.bean.CKListBean;
import com.ck.internalcontrol.bean.CenterHouseConfigBean;
import com.ck.internalcontrol.bean.CenterHouseMaterialListBean;
import com.ck.internalcontrol.bean.CenterStoreTypeBean;
import com.ck.internalcontrol.bean.PersonNoBean;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.framehelper.rxjava.RxUtil;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.example.shimaostaff.view.SimpleScannerActivity;
import com.ck.internalcontrol.ui.centerstorehouse.CenterStoreApplyActivity;
import com.ck.internalcontrol.wedgit.ProgressDialog;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.R2;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.MyApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/*
* 中央仓库首页
* */

public class CenterStoreHouseActivity extends com.ck.internalcontrol.base.BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Operator identity from getData; stays null until a non-empty value arrives, and tile clicks
     * then pass an empty string to the router instead.
     */
    private PersonNoBean turnsScreen;//判断用户身份

    /**
     * Selected plot id; an empty value blocks the apply tile with a "请选择地块" toast.
     */
    private String address_id = "";
    private String address_code = "";

    private CKListBean mCKListBean;
    /**
     * Editor for "SP_PEOPLE", shared by the plot selection result and the identity lookup so both
     * write to the same preferences.
     */
    private SharedPreferences.Editor edit;
    private String sapCode;
    /**
     * Non-empty value of the "type" extra enables the scan in/out tile.
     */
    private String type_sm;
    /**
     * Non-empty value of the "type1" extra enables the approval tile.
     */
    private String type_sp;


    @Override
    protected void initViews() {
        Intent intent = getIntent();
        type_sm = intent.getStringExtra("type");
        type_sp = intent.getStringExtra("type1");
        headerTitle.setText("中央仓库");

        search_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CenterStoreHouseActivity.this, SearchCenterStoreHouseActivity2.class);
                // 997 is the code onActivityResult matches to read the picked plot.
                startActivityForResult(intent, 997);
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Pull-to-refresh and load-more are both turned off, so the empty onRefresh and onLoadMore
        // callbacks are not triggered by gestures.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        mRecyclerView.setAdapter(adapter);

        refreshCurTurnsId();

        getData();
        SharedPreferences preferences = getSharedPreferences("SP_PEOPLE", MODE_PRIVATE);
        edit = preferences.edit();

        // Restores the last chosen plot; the name label is only overwritten when a saved name
        // exists.
        address_id = preferences.getString("zcaddressid", "");
        String addname = preferences.getString("zcaddressname", "");
        address_code = preferences.getString("zcaddresscode", "");

        if (!"".equals(addname)) {
            address_name.setText(addname);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initAdapter() {
        String type = "";
        // Tile ids are the loop index as text, so they stay fixed when a tile is skipped. Example:
        // type_sm empty and type_sp "1" gives the tiles 0 申请物料, 1 我的申请 and 3 我的审批.
        for (int i = 0; i < 4; i++) {
            if (i == 0) {
                type = "申请物料";
            } else if (i == 1) {
                type = "我的申请";
            } else if (i == 2) {
                type = "扫码出入库";
            } else if (i == 3) {
                type = "我的审批";
            }

            // 扫码出入库、我的审批仅在传入对应权限标识时显示
            if (i == 2) {
                if (type_sm != null && !"".equals(type_sm)) {
                    dataShowList.add(new CenterStoreTypeBean.ValueBean(i + "", type, ""));
                }
            }else if (i == 3) {
                if (type_sp != null && !"".equals(type_sp)) {
                    dataShowList.add(new CenterStoreTypeBean.ValueBean(i + "", type, ""));
                }
            }else {
                dataShowList.add(new CenterStoreTypeBean.ValueBean(i + "", type, ""));
            }


        }


        adapter = new CommonAdapter<CenterStoreTypeBean.ValueBean>(this, R.layout.item_center_store_house_list, dataShowList) {
            @Override
            protected void onBindData(BaseViewHolder holder, final CenterStoreTypeBean.ValueBean bean, int position) {
                Integer pic = null;
                // The switch keys on the display name, so these strings must match the names added
                // above; each name picks its icon and whether the divider view is visible, and
                // only the scan tile shows the divider.
                switch (bean.getName()) {
                    case "申请物料": {
                        holder.getView(R.id.view).setVisibility(View.INVISIBLE);
                        pic = R.drawable.ic_center_house_apply;
                        break;
                    }
                    case "扫码出入库": {
                        holder.getView(R.id.view).setVisibility(View.VISIBLE);
                        pic = R.drawable.ic_center_house_enter;
                        break;
                    }

                    case "我的申请": {
                        pic = R.drawable.ic_center_house_myapply;
                        holder.getView(R.id.view).setVisibility(View.INVISIBLE);
                        break;
                    }
                    case "我的审批": {
                        pic = R.drawable.ic_center_house_sp;
                        holder.getView(R.id.view).setVisibility(View.INVISIBLE);
                            break;


                    }


                }
                Glide.with(CenterStoreHouseActivity.this).load(pic).into((ImageView) holder.getView(R.id.type_pic));

                holder.getView(R.id.container).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String type_path = "";
                        switch (bean.getName()) {
                            case "申请物料": {
                                // The apply screen needs a chosen plot id; without one, the click
                                // shows a toast and returns before the router call below.
                                if (address_id != null && !address_id.equals("")){
                                    Intent intent = new Intent(CenterStoreHouseActivity.this, CenterStoreApplyActivity.class);
                                    intent.putExtra("sapCode", sapCode);
                                    intent.putExtra("address_id", address_id);
                                    startActivity(intent);
                                }else {
                                    ToastUtil.show("请选择地块");
                                    return;
                                }

                                break;
                            }
                            case "扫码出入库": {
                                // The "smrk" type tells the scanner it is opened for scan in/out.
                                Intent intent1 = new Intent(CenterStoreHouseActivity.this, SimpleScannerActivity.class);
                                intent1.putExtra("type", "smrk");
                                startActivity(intent1);
                                break;
                            }

                            case "我的申请": {
                                type_path = "/center/apply/myapply";

                                break;
                            }
                            case "我的审批": {
                                type_path = "/center/apply/myapplycgy";
                                break;
                            }

                        }
                        // Every tile that does not return above reaches this call, and type_path
                        // is non-empty only for 我的申请 and 我的审批.
                        if (turnsScreen != null) {
                            gotoRouter(type_path, turnsScreen.getValue(), address_code, address_id);
                        } else {
                            gotoRouter(type_path, "", address_code, address_id);
                        }


                    }
                });

                holder.setText(R.id.type_name, bean.getName());

            }
        };
    }


    private CommonAdapter adapter;
    private List<CenterStoreTypeBean.ValueBean> dataShowList = new ArrayList<>();


    /**
     * Sends two central warehouse requests: first the config query, then the material list with
     * page 1 and pageSize 100 added to the same map. Both callbacks only stop the loading dialog,
     * whether the call succeeds or fails.
     */
    private void refreshCurTurnsId() {
        HashMap<String, Object> params = new HashMap<>();

        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().getConfig(RequestBodyWrap.wrap(params)),
                new RxCallBack<CenterHouseConfigBean>() {
                    @Override
                    public void onFailed(String failureMessage) {
                        ProgressDialog.stopLoading();
                    }

                    @Override
                    public void onSuccess(CenterHouseConfigBean configBean) {
                        ProgressDialog.stopLoading();
                    }
                });

        // These keys are added after the config request has been built from the same map.
        params.put("page", 1);
        params.put("pageSize", 100);
        RxRequestCenter.queryData(this, RxRequestCenter.getCenterHouseApi().getMaterialList(RequestBodyWrap.wrap(params)),
                new RxCallBack<CenterHouseMaterialListBean>() {
                    @Override
                    public void onFailed(String failureMessage) {
                        ProgressDialog.stopLoading();
                    }

                    @Override
                    public void onSuccess(CenterHouseMaterialListBean materialListBean) {
                        ProgressDialog.stopLoading();

                    }
                });
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @BindView(R2.id.backParent)
    RelativeLayout backParent;
    @BindView(R2.id.headerTitle)
    TextView headerTitle;
    @BindView(R2.id.iv_action)
    ImageView ivAction;
    @BindView(R2.id.search_address)
    LinearLayout search_address;
    @BindView(R2.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.recycler_view)
    RecyclerView mRecyclerView;

    @Override
    protected int setContentId() {
        return R.layout.activity_center_store_house;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 997:
                // Only results that carry a "name" extra are handled; the id and code are taken
                // from the same intent.
                if (data != null && data.hasExtra("name")) {
                    String names = data.getStringExtra("name");
                    address_id = data.getStringExtra("id");
                    address_code = data.getStringExtra("code");
                    // The plot is shown and saved only when the name is non-null. commit writes
                    // synchronously, so the selection is stored before the next initViews reads
                    // it.
                    if (names != null) {
                        address_name.setText(names);
                        edit.putString("zcaddressid", address_id);
                        edit.putString("zcaddressname", names);
                        edit.putString("zcaddresscode", address_code);
                        edit.commit();
                    }

                }
                break;
        }
    }


    @BindView(R2.id.address_name)
    TextView address_name;

    /*
     * 查询操作人身份
     * */


    public void getData() {
        SharedPreferences sp = getSharedPreferences("SP_PEOPLE", 0);
        String userID = sp.getString("UserId", "");
        // The user id goes straight into the query string, and an empty stored id is sent as an
        // empty parameter.
        RequestData.getData(Consts.commonBaseUrl + "appcenter/appMiddle/getPersonNoByUserId?userId=" + userID, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                PersonNoBean personNoBean = JSON.parseObject(response, PersonNoBean.class);
                // Only a non-empty person number replaces turnsScreen; it is saved to preferences
                // trimmed, while turnsScreen keeps the untrimmed value used for routing.
                if (personNoBean != null && personNoBean.getValue() != null && !"".equals(personNoBean.getValue())) {
                    turnsScreen = personNoBean;
                    edit.putString("centerUserID", personNoBean.getValue().trim());
                    edit.commit();
                }
            }

            // Errors are ignored, so turnsScreen keeps its previous value.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Loads the branch list for the current address_id and stores a non-null result in
     * mCKListBean; errors are swallowed.
     */
    public void getAddList() {


        addSubscribe(((MyApplication) getApplication()).getCommonApi()
                .getBranch(address_id)
                .compose(RxUtil.rxSchedulerHelper2())
                .subscribe(new Consumer<CKListBean>() {
                               @Override
                               public void accept(CKListBean mckListBean) throws Exception {
                                   if (mckListBean != null) {
                                       mCKListBean = mckListBean;
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        }));
    }

}
