/*
 * Shows a searchable, paged list of quality rectification bills and lets the user act on single
 * rows. The extras written by start are read in onCreate, and together with the signed-in user
 * they form the query sent to the presenter on every page load. Pressing search on the keyboard
 * stores the trimmed text in searchMeg and refreshes the list. The presenter's result reaches the
 * contract callbacks, which pass page info and rows to the PageHelper that holds the recycler
 * view, refresh layout, empty view and adapter. AdapterHolder fills each row, picks its status
 * icon and shows buttons according to fromPosition.
 */
package com.example.shimaostaff.inspectionquality.quality;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.center.QualityRectificationListBill;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

public class RectificationSearchListActivity  extends MVPBaseActivity<QualityRectificationContract.View, QualityRectificationPresenter>
        implements QualityRectificationContract.View{


    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    /**
     * Launches the screen. The extra keys must match the ones onCreate reads, and a missing
     * "position" is read back as 0.
     */
    public static void start(Context context, int position, String dkID, String act1, String act2, String act3) {
        Intent starter = new Intent(context, RectificationSearchListActivity.class);
        starter.putExtra("position",position);
        starter.putExtra("dkID",dkID);
        starter.putExtra("act1",act1);
        starter.putExtra("act2",act2);
        starter.putExtra("act3",act3);
        context.startActivity(starter);
    }

    //地块名字
    public  String m_divideName="";
    //地块id
    public  String m_divideId="";
    /**
     * Plot id taken from the launch intent and sent unchanged with every page request.
     */
    private String dkID;

    /**
     * act1 to act3 come from the launch intent and are forwarded unchanged to the presenter on
     * each load.
     */
    private String act1;
    private String act2;
    private String act3;

    /**
     * Starts empty, so the first load has no search text, and changes only on the keyboard search
     * action.
     */
    private String searchMeg="";
    /**
     * userId and userName come from SPUtil with an empty-string default; userId goes into every
     * query, and both go into the accept payload.
     */
    private String userId;
    private String userName;
    /**
     * Chooses which buttons each row shows and is also sent to the presenter as a query argument.
     */
    private int fromPosition;

    public PageHelper pageHelper;
    /**
     * Created in initView and handed to PageHelper, which owns paging for it.
     */
    private static CommonAdapter<QualityRectificationListBill.RowsBean, AdapterHolder> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gz_search_list_inspection);
        // Binding has to come before initDate, which configures the search field.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        dkID=intent.getStringExtra("dkID");
        act1=intent.getStringExtra("act1");
        act2=intent.getStringExtra("act2");
        act3=intent.getStringExtra("act3");
        fromPosition=intent.getIntExtra("position",0);

        userId = SPUtil.getString("UserId", "");
        userName=SPUtil.getString("UserName","");

        // initView must run before the refresh below, because pageHelper is created there.
        initDate();
        initView();

        // The loading UI is prepared before the first load, since load calls showLoading.
        createLoading();
        pageHelper.refresh();
    }


    private void initDate() {
        search.setHint("请输入整改单单号");
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action updates the filter, but every editor action returns true
                // and is consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box puts searchMeg back to an empty string for the next load.
                    searchMeg = search.getText().toString().trim();
                    pageHelper.refresh();
                }
                return true;
            }
        });

    }
    private void initView() {
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<QualityRectificationListBill.RowsBean, AdapterHolder>() {
            @Override
            public void onBind(int position, QualityRectificationListBill.RowsBean bean, final AdapterHolder holder) {
                // Runs before the act_zp listener below is set, so that listener replaces the one
                // setupActionListener installs.
                holder.setupActionListener(fromPosition,bean);
                holder.act_zp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button's current label decides the action; the label "接单" leads to
                        // gotoAccept for this row's bean.
                        if ("接单".equals(holder.act_zp_tv.getText().toString())) {
                            gotoAccept(bean);
                        } else if ("转单".equals(holder.act_zp_tv.getText().toString())) {

                        }else if ("转派".equals(holder.act_zp_tv.getText().toString())){

                        }
                    }
                });
                holder.ll_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (fromPosition){
                            case 0:
                                break;
                            case 1:
                                break;
                        }

                    }
                });
            }
        });
        pageHelper = new PageHelperBuilder<>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int pageSize) {
                        // Stops the pull-to-refresh indicator before the loading indicator
                        // appears.
                        srfList.finishRefresh();
                        showLoading();
                        // Page and pageSize come from PageHelper. The reply reaches the callbacks
                        // below, which dismiss this loading indicator.
                        mPresenter.getCenterHandleStartBill("",fromPosition, page,pageSize,userId,dkID,act1,act2,act3,searchMeg,false);
                    }
                })
                .setRecyclerView(recyclerview)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();

    }

    /**
     * Wired by the generated binding; only the cancel view is handled, and it closes the screen.
     */
    @OnClick(R.id.cancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
        }
    }

    /**
     * Maps an action label to its handler; "接单" goes to gotoAccept.
     */
    private void gotoAct(Context context, String action, QualityRectificationListBill.RowsBean bean) {
        if ("接单".equals(action)) {
            gotoAccept(bean);
        } else if ("转派".equals(action)) {

        } else if ("撤销".equals(action)) {

        } else if ("催办".equals(action)) {

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 10, RESULT_OK stores the plot name and id from the returned extras,
        // code -5 clears both, and any other result leaves them unchanged.
        if (requestCode == 10) {
            if (resultCode == Activity.RESULT_OK) {
                m_divideName = data.getStringExtra("DiKuaiValue");
                m_divideId = data.getStringExtra("DiKuaiID");
            } else if (resultCode == -5) {
                m_divideName = "";
                m_divideId = "";
            }
        }
    }
    
    @Override
    public void centerAcceptBillSuccess(QualityRectificationListBill bill) {
        dismissLoading();
        // PageHelper receives the page info and the rows and uses them to update the list it
        // manages.
        pageHelper.handleResult(bill.getPage(), bill.getRows());
    }

    @Override
    public void centerAcceptBillFailed() {
        dismissLoading();
        // On failure the loading and refresh indicators stop, and PageHelper is not called, so the
        // shown rows stay as they were.
        srfList.finishRefresh();
    }


    @LayoutId(R.layout.recycle_quality_rectification_item)
    public static class AdapterHolder extends CommonHolder<QualityRectificationListBill.RowsBean> {
        @ViewId(R.id.area_tv)
        TextView area_tv;
        @ViewId(R.id.name)
        TextView name;
        @ViewId(R.id.start_time)
        TextView start_time;
        @ViewId(R.id.person_tv)
        TextView person_tv;
        @ViewId(R.id.bill_type)
        ImageView bill_type;
        @ViewId(R.id.bill_code)
        TextView bill_code;
        @ViewId(R.id.act_cl)
        LinearLayout act_cl;
        @ViewId(R.id.act_cl_tv)
        TextView act_cl_tv;
        @ViewId(R.id.act_zp)
        LinearLayout act_zp;
        @ViewId(R.id.act_zp_tv)
        TextView act_zp_tv;
        @ViewId(R.id.button_ll)
        LinearLayout button_ll;

        @ViewId(R.id.ll_item)
        RelativeLayout ll_item;
        @ViewId(R.id.question_tv)
        TextView question_tv;


        @Override
        public void bindData(QualityRectificationListBill.RowsBean bean) {
            // Fields are placed by getter, not by view id: name shows the bill code and bill_code
            // shows the area name.
            setText(name, bean.getCode());
            setText(bill_code, bean.getArea_name());
            setText(start_time, bean.getTarget_year()+bean.getAudit_turns_no());
            setText(question_tv, bean.getBiz_dim_name());

            // A null status throws NullPointerException in a string switch. Unlisted statuses
            // leave the background cleared, and all three check levels share one icon.
            bill_type.setBackgroundResource(0);
            switch (bean.getStatus()){
                case "time_out":
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_ycs);//已超时
                    break;
                case "finished":
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_zgwc);//整改完成
                    break;
                case "await_handle":
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_dcl);//待处理
                    break;
                case "await_lv1_check":
                case "await_lv2_check":
                case "await_hq_check":
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_dfh);//待复核
                    break;
                case "closed":
                    bill_type.setBackgroundResource(R.drawable.ic_inspection_zgd_close);//已关闭
                    break;
            }

        }

        /**
         * A missing view is skipped, and an empty value is shown as a single space.
         */
        private void setText(TextView tv, String val) {
            if (tv == null) {
                return;
            }
            tv.setText(StringUtil.isEmpty(val) ? " " : val);
        }

        /**
         * Position 0 shows the button row and both buttons. Position 1 hides the row, and
         * positions 2 to 5 change no visibility.
         */
        public void setupActionListener(int fromPosition, QualityRectificationListBill.RowsBean bean) {
            Context context = getItemView().getContext();
            switch (fromPosition) {
                case 0:
                    button_ll.setVisibility(View.VISIBLE);
                    act_zp.setVisibility(View.VISIBLE);
                    act_cl.setVisibility(View.VISIBLE);

                    break;
                case 1:
                    button_ll.setVisibility(View.GONE);
                    break;
                case 2:
                    break;
                case 3:
                    break;
                case 4:
                    break;
                case 5:
                    break;

            }
            // This listener is overwritten by the one the adapter's onBind sets right after this
            // call.
            act_zp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });


        }

        /**
         * Starts the target activity from the row's context and adds the bundle as extras only
         * when it is non-null.
         */
        protected void readyGo(Class<?> clazz, Bundle bundle) {
            Context context = getItemView().getContext();
            Intent intent = new Intent(context, clazz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        }
    }

    //接单
    private void gotoAccept(QualityRectificationListBill.RowsBean item) {
        // Payload fields: the bill id, is_assign set to "0", and the current user as process
        // person.
        JSONObject object = new JSONObject();
        object.put("id_", item.getId());
        object.put("is_assign", "0");
        object.put("process_person_id", userId);
        object.put("process_person_name", userName);
        JSONObject ob=new JSONObject();
        // The inner object is nested under the key "e_inspection_model".
        ob.put("e_inspection_model", object);
    }

    @Override
    protected void onDestroy() {
        // Adds no cleanup beyond the superclass.
        super.onDestroy();
    }
}
