/*
 * Runs a search screen with a wrapping row of history labels, a result list, and a search box
 * whose clear icon shows only while the box holds text. onCreate sets the layout, binds the views
 * with ButterKnife, then calls init to attach adapters and listeners. The activity is its own
 * listener for clicks, text changes, the keyboard action and result-item clicks. A keyboard action
 * toasts the typed text, hides the cancel button, the history and the result list, and shows the
 * ll_listwsj panel. Tapping the cancel text closes the screen.
 */
package com.example.shimaostaff.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.shimaostaff.R;
import com.example.shimaostaff.adapter.SearchListAdapter;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each listener interface is implemented here rather than in separate objects, so onClick has to
 * tell its sources apart by view id.
 */
public class SearchActivity extends MVPBaseActivity<SearchContract.View, SearchPresenter> implements SearchContract.View, View.OnClickListener, TextWatcher, TextView.OnEditorActionListener, SearchListAdapter.OnRecycleItemListener {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_quxiao)
    TextView tvQuxiao;
    @BindView(R.id.rv_history_search)
    RecyclerView rvHistorySearch;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.xrv_search_list)
    XRecyclerView xrvSearchList;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;

    /**
     * Set by ButterKnife.bind in onCreate and used in onDestroy to null every bound view field.
     */
    private Unbinder unbinder;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the bound view fields are null, so no code should touch them past this
        // point; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // Binding must come after setContentView, because it looks up each required id in the
        // window's decor view and throws when one is missing.
        unbinder = ButterKnife.bind(this);


        init();
    }

    private void init() {

        List<String> totalList = new ArrayList<>();


        // Builds 65 history labels, each a fixed prefix followed by a number from 1 to 65, so the
        // first ends in 1 and the last ends in 65.
        for (int j = 1; j <= 65; j++) {

            totalList.add("itemfdsasdfg" + j);

        }

        // These findViewById calls search the same content view the binding used, so they assign
        // the views that are already bound.
        tvQuxiao = findViewById(R.id.tv_quxiao);  //取消按钮
        tvQuxiao.setOnClickListener(this);

        // The flexbox manager in ROW direction lays the labels out horizontally by their own
        // widths instead of in a fixed-column grid.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        rvHistorySearch.setLayoutManager(manager);
        historysearchAdapter mAdapter = new historysearchAdapter(this, totalList);
        rvHistorySearch.setAdapter(mAdapter);


        etSearch = findViewById(R.id.et_search);
        ivDelete = findViewById(R.id.iv_delete);
        llSearchHistory = findViewById(R.id.ll_search_history);

        // Text changes drive the clear icon's visibility, and the editor action switches the
        // screen to the ll_listwsj panel.
        etSearch.addTextChangedListener(this);
        etSearch.setOnEditorActionListener(this);
        ivDelete.setOnClickListener(this);


        xrvSearchList = findViewById(R.id.xrv_search_list);
        llListwsj = findViewById(R.id.ll_listwsj);
        xrvSearchList.setLayoutManager(new LinearLayoutManager(getContext()));
        // With both load-more and pull-to-refresh off, the list shows only the items given to its
        // adapter.
        xrvSearchList.setLoadingMoreEnabled(false);
        xrvSearchList.setPullRefreshEnabled(false);

        // Ten Integer values, 0 through 9, fill the result list, and the adapter receives them as
        // plain Objects.
        ArrayList<Object> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            data.add(i);
        }
        SearchListAdapter adapter = new SearchListAdapter(getContext(),data);
        xrvSearchList.setAdapter(adapter);
        // Routes result-item clicks to OnRecycleItemClick below.
        adapter.addRecycleItemListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:   //点击清空
                // Setting empty text fires onTextChanged with a length of 0, which hides the clear
                // icon again.
                etSearch.setText("");
                break;
            case R.id.tv_quxiao:
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // INVISIBLE keeps the icon's layout space, so the box does not change width as the icon
        // toggles.
        if (charSequence.length() > 0) {// 如果长度为0，则隐藏清楚按钮
            ivDelete.setVisibility(View.VISIBLE);//显示清除按钮
        } else {
            ivDelete.setVisibility(View.INVISIBLE);//否则隐藏清除按钮
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Toast.makeText(SearchActivity.this, v.getText(), Toast.LENGTH_SHORT).show();
        // Nothing in this class makes these three views visible again, so afterwards ll_listwsj is
        // the only content shown below the box.
        tvQuxiao.setVisibility(View.GONE);
        llSearchHistory.setVisibility(View.GONE);
        xrvSearchList.setVisibility(View.GONE);
        llListwsj.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public void OnRecycleItemClick(View view, int position) {

    }

}
