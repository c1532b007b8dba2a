/*
 * Shows a search screen with a text box and a list of bill rows, and serves as the view for the
 * ZgContract presenter. onCreate sets the layout, binds the views, builds the list and then hooks
 * the keyboard search action. Rows reach the list only through getcenterHandleStartBillSuccess,
 * which replaces the adapter's contents. The other presenter callbacks do nothing here. The name
 * and id returned under request code 10 are kept in static fields, so every instance sees the same
 * values.
 */
package com.example.shimaostaff.inspection.zglist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ck.internalcontrol.database.inspectiondao.InspectionListBean;
import com.ck.internalcontrol.utils.LogUtil;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.TianyanBaseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.bean.center.PgdBillListBill;
import com.example.shimaostaff.mvp.MVPBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ZgSearchListActivity extends MVPBaseActivity<ZgContract.View, ZgPresenter> implements ZgContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Static, so the value outlives this activity. It is set from an OK result under request code
     * 10 and reset to an empty string on result code -5.
     */
    public static String m_divideId = "";

    public static String m_divideName = "";

    private ZgSpeckAdapter inspectionSpeckAdapter;

    @BindView(R.id.search)
    EditText search;
    List<PgdBillListBill.RowsBean> dataList = new ArrayList<>();

    /**
     * Starts the screen with the given string stored under the "webUrl" extra.
     */
    public static void start(Context context, String webUrl) {
        Intent intent = new Intent(context, ZgSearchListActivity.class);
        intent.putExtra("webUrl", webUrl);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gz_search_list_inspection);
        // Binding must come before the two setup calls, because both use recyclerview or search,
        // which stay null until bound.
        ButterKnife.bind(this);
        initMallSelection();
        initDate();
    }



    private void initDate() {
        search.setOnEditorActionListener(  new TextView.OnEditorActionListener() {

            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard search action does anything, and it logs the trimmed text.
                // Returning true for every action marks it handled, so the editor skips its own
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    LogUtil.e("tag",": "+search.getText().toString().trim());
                }
                return true;
            }
        });
    }

    @OnClick(R.id.cancel)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
        }

    }

    /**
     * The adapter starts empty and gets a vertical LinearLayoutManager. Rows appear only when
     * getcenterHandleStartBillSuccess calls addList.
     */
    private void initMallSelection() {
        for (int i=0;i<100;i++){
            PgdBillListBill.RowsBean rowsBean = new PgdBillListBill.RowsBean();
            dataList.add(rowsBean);
        }
        inspectionSpeckAdapter = new ZgSpeckAdapter(this);
        recyclerview.setLayoutManager( new LinearLayoutManager(this));
        recyclerview.setAdapter(inspectionSpeckAdapter);
        recyclerview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10: {
                // data is read without a null check, so an OK result must come with an Intent. A
                // missing extra leaves the matching field null rather than empty.
                if (resultCode == Activity.RESULT_OK) {
                    m_divideName = data.getStringExtra("DiKuaiValue");
                    m_divideId = data.getStringExtra("DiKuaiID");
                    StringUtil.isNotEmpty(m_divideName);
                }
                // Result code -5 resets both fields to empty strings, not null.
                if (resultCode == -5) {
                    m_divideName = "";
                    m_divideId = "";
                }
                break;
            }

        }

    }

    @Override
    public void revokeSuccess(BaseResponseBean centerHandleStartBill) {

    }

    @Override
    public void revokeFailed() {

    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void centerAcceptBillFailed() {

    }

    @Override
    public void getcenterHandleStartBillSuccess(PgdBillListBill pgdBillListBill) {
        // Replaces whatever the adapter showed with these rows. A null row list is ignored by
        // addList, which keeps the old rows.
        List<PgdBillListBill.RowsBean> rows = pgdBillListBill.getRows();
        inspectionSpeckAdapter.addList(rows);
    }


    @Override
    public void getcenterHandleStartBillSuccess(CenterHandleStartBill centerHandleStartBill) {

    }


    @Override
    public void getcenterHandleStartBillFailed() {

    }


    @Override
    public void regionalBasicDataSucceed(TianyanBaseBean tianyanInformation) {
    }

    @Override
    public void regionalBasicDataFailed(String message) {
    }

    @Override
    public void saveBeanSuccess(List<InspectionListBean> inspectionListBean) {

    }

    @Override
    public void centerListDetailSuccess(String taskJson, int page) {

    }

}
