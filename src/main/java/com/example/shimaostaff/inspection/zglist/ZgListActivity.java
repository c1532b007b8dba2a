/*
 * Shows PgdBillListBill rows fetched for one id passed in through the launching intent. onCreate
 * binds the views and sets up the RecyclerView with a ZgSpeckAdapter. When the id is non-empty it
 * then calls the presenter's pcList. The presenter answers through
 * getcenterHandleStartBillSuccess(PgdBillListBill), which switches between the empty-state layout
 * and the list. The other View callbacks have empty bodies here. Two static fields hold a divide
 * name and id returned from another screen under request code 10.
 */
package com.example.shimaostaff.inspection.zglist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ck.internalcontrol.database.inspectiondao.InspectionListBean;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.TianyanBaseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.bean.center.PgdBillListBill;
import com.example.shimaostaff.mvp.MVPBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 整改列表
 */
public class ZgListActivity extends MVPBaseActivity<ZgContract.View, ZgPresenter> implements ZgContract.View {
    /**
     * Created in initMallSelection and given rows by the PgdBillListBill success callback, so it
     * must exist before any presenter response arrives.
     */
    private ZgSpeckAdapter inspectionSpeckAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_listwsj)
    LinearLayout ll_listwsj;

    /**
     * Launches this screen. onCreate reads the id extra back and uses it as the pcList filter.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ZgListActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @BindView(R.id.headerTitle)
    TextView headerTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gz_list_inspection);
        // Binding must come before initMallSelection, which dereferences recyclerview.
        ButterKnife.bind(this);
        initMallSelection();
        String id = getIntent().getStringExtra("id");

        // A null or empty id skips the request, so no rows are ever loaded and neither visibility
        // toggle runs.
        if (StringUtil.isNotEmpty(id)) {
            mPresenter.pcList(id);

        }
        headerTitle.setText("整改列表");
    }

    /**
     * The only click target is the back view, which the view binding wires to this method; it
     * closes the screen.
     */
    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    List<PgdBillListBill.RowsBean> dataList = new ArrayList<>();

    //初始化列表
    private void initMallSelection() {
        inspectionSpeckAdapter = new ZgSpeckAdapter(ZgListActivity.this);
        // The vertical LinearLayoutManager must be set for the RecyclerView to lay out the
        // adapter's rows.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(inspectionSpeckAdapter);
        recyclerview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        inspectionSpeckAdapter.setOnItemClick(new ZgSpeckAdapter.OnItemClick() {
            @Override
            public void onClick(List<PgdBillListBill.RowsBean> datas, int position) {

            }
        });

    }

    /**
     * Public and static, so these values outlive any one instance and can be read from other
     * classes; both start empty.
     */
    public static String m_divideName = "";
    public static String m_divideId = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 is handled. RESULT_OK copies the DiKuaiValue and DiKuaiID extras
        // from the returned intent, and result code -5 resets both fields to empty.
        switch (requestCode) {
            case 10:
                switch (resultCode) {
                    case RESULT_OK:
                        m_divideName = data.getStringExtra("DiKuaiValue");
                        m_divideId = data.getStringExtra("DiKuaiID");
                        if (StringUtil.isNotEmpty(m_divideName)) {

                        }
                        break;
                    case -5:
                        m_divideName = "";
                        m_divideId = "";
                        break;
                }
                break;

        }
    }

    /**
     * This screen reacts only to the PgdBillListBill result; this and the following callbacks are
     * left empty.
     */
    @Override
    public void getcenterHandleStartBillSuccess(CenterHandleStartBill bean) {

    }

    @Override
    public void getcenterHandleStartBillFailed() {

    }

    @Override
    public void regionalBasicDataSucceed(TianyanBaseBean bean) {

    }

    @Override
    public void regionalBasicDataFailed(String msg) {

    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean beans) {

    }

    @Override
    public void centerAcceptBillFailed() {

    }

    @Override
    public void centerListDetailSuccess(String detailBean, int position) {

    }

    @Override
    public void revokeSuccess(BaseResponseBean json) {

    }

    @Override
    public void revokeFailed() {

    }

    @Override
    public void saveBeanSuccess(List<InspectionListBean> beans) {

    }

    @Override
    public void getcenterHandleStartBillSuccess(PgdBillListBill beans) {
        // A null response, null rows and zero rows are all treated as empty: the empty layout is
        // shown and the list hidden.
        if (beans == null || beans.getRows() == null || beans.getRows().size() == 0) {
            ll_listwsj.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        } else {
            ll_listwsj.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            // Only this branch passes rows to the adapter, so the adapter sees no call when the
            // result is empty.
            List<PgdBillListBill.RowsBean> rows = beans.getRows();
            inspectionSpeckAdapter.addList(rows);
        }
    }
}
