/*
 * Lets the user search for houses by name within one divide and pass the chosen house to the bill
 * payment screen. goTo starts the screen with a divideId extra. initViews sets up the three-column
 * grid, the clear button and the keyboard search action, and doSearch sends the query and refills
 * the shared dataList that the adapter draws from. The item click listener reads the same dataList
 * by position, so a click refers to a row of the last search that returned a successful state. The
 * divide name sent on to the payment screen comes from shared preferences, not from this screen.
 */
package com.example.shimaostaff.ckaddpage.pos;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UIUtils;
import com.example.shimaostaff.view.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class SearchBuildingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.emptyParent)
    RelativeLayout emptyParent;

    /**
     * Backing list shared by the adapter, the click listener and doSearch; it is cleared and
     * refilled in place rather than replaced.
     */
    private List<SearchBuildingBean.ValueBean.HouseDataBean> dataList = new ArrayList<>();
    private CommonAdapter<SearchBuildingBean.ValueBean.HouseDataBean> adapter;
    /**
     * Stays null when the launching intent has no divideId extra, and doSearch then refuses to
     * send a query.
     */
    private String mDivideId;

    /**
     * Starts the screen for the given divide; the id travels as the divideId extra that initViews
     * reads back.
     */
    public static void goTo(Context context,String divideId) {
        Intent intent = new Intent(context, SearchBuildingActivity.class);
        intent.putExtra("divideId",divideId);
        context.startActivity(intent);
    }

    @Override
    protected int setContentId() {
        return R.layout.activity_search_building;
    }

    @Override
    protected void initViews() {
        if(getIntent() != null){
            mDivideId = getIntent().getStringExtra("divideId");
        }
        // Hides the header's back area; the tv_back view wired at the end of this method handles
        // leaving instead.
        backParent.setVisibility(View.GONE);
        adapter = new CommonAdapter<SearchBuildingBean.ValueBean.HouseDataBean>(this,R.layout.item_building_list_item,dataList) {
            @Override
            protected void onBindData(BaseViewHolder holder, SearchBuildingBean.ValueBean.HouseDataBean bean, int position) {
                // Sets the name first, then the arrears tag. An exact match of the arrears label
                // picks the red icon and text colour; any other value, null included, gets the
                // grey one.
                holder.setText(R.id.tv_building_name,dataList.get(position).getHouseName());

//        有欠费 #FF6161
//        无欠费 #9DA3B5
                if (TextUtils.equals("有欠费", dataList.get(position).getIsOwe())) {
                    ((ImageView) holder.getView(R.id.iv_tag)).setImageResource(R.drawable.ic_pos_arrears);
                    holder.getTextView(R.id.tv_tag).setTextColor(Color.parseColor("#FF6161"));
                } else {
                    ((ImageView) holder.getView(R.id.iv_tag)).setImageResource(R.drawable.ic_pos_arrears_non);
                    holder.getTextView(R.id.tv_tag).setTextColor(Color.parseColor("#9DA3B5"));
                }
                // The tag text is the raw arrears value itself, set after the colour so both
                // branches share it.
                holder.setText(R.id.tv_tag, dataList.get(position).getIsOwe());
            }
        };
        // Three houses per row.
        GridLayoutManager manager = new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The text is trimmed, so input of three spaces keeps the clear button hidden,
                // matching doSearch, which also trims.
                if(TextUtils.isEmpty(editable.toString().trim())){
                    ivDelSearch.setVisibility(View.GONE);
                }else {
                    ivDelSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard search action starts a query; returning true consumes every
                // editor action, so other actions do nothing here.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(etSearch.getText().toString().trim());
                }
                return true;
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String houseId = dataList.get(position).getHouseId();
                String houseName = dataList.get(position).getHouseName();
                // Read with a null default, so the payment screen receives null when nothing has
                // been stored under this key.
                String divideName = SPUtil.getString("pos_sel_divideName", null);

                BillPayListCombineActivity.goTo(SearchBuildingActivity.this, mDivideId, divideName,
                        houseId, houseName);
                // Closed after starting the payment screen, so going back from there skips this
                // search screen.
                finish();
            }
        });

        // Clearing the text also hides the clear button, through afterTextChanged.
        ivDelSearch.setOnClickListener(v -> etSearch.setText(""));
        findViewById(R.id.tv_back).setOnClickListener(v -> onBackPressed());
    }

    private void doSearch(String houseName) {

        // Checked before the text, so a missing divide is reported even when a name was typed.
        if (this.mDivideId == null) {
            ToastUtil.show("未获取到地块信息");
            return;
        }
        // Checks the field rather than houseName; the editor action passes the same trimmed text,
        // so both agree.
        if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            ToastUtil.show("请输入房屋全称");
            return;
        }
        // The spinner replaces the list while the request runs; both callbacks swap them back.
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        RxRequestCenter.queryData(this,
                ((MyApplication) getApplication()).getCommonApi().searchBuilding(mDivideId, houseName),
                new RxCallBack<SearchBuildingBean>() {

                    @Override
                    public void onSuccess(SearchBuildingBean response) {

                        UIUtils.hideInput(etSearch,SearchBuildingActivity.this);
                        progressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        // The views are restored before the state check, so a reply with a false
                        // state shows its message and leaves the previous results on screen.
                        if (!response.isState()) {
                            ToastUtil.show(response.getMessage());
                            return;
                        }
                        // Replaced in place, so the adapter built on this list sees the new rows
                        // after the notify.
                        dataList.clear();
                        dataList.addAll(response.getValue().getHouseData());
                        adapter.notifyDataSetChanged();
                        // The empty view shows only when the search returned no houses.
                        emptyParent.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);

                    }

                    @Override
                    public void onFailed(String errorInfo) {
                        UIUtils.hideInput(etSearch,SearchBuildingActivity.this);
                        progressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        ToastUtil.show(errorInfo);
                        // After a request failure the old results stay; the empty view appears
                        // only if there were none before.
                        emptyParent.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }
}
