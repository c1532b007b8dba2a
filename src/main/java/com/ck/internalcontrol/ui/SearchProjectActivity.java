/*
 * Filters the project list held by TempDataManager as the user types and shows the matches in a
 * RecyclerView. Each text change reruns doSearch, which rebuilds showList in place and refreshes
 * the adapter, and a tap posts the tapped project through EventBus before finishing.
 */
package com.ck.internalcontrol.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.bean.MainListBean;
import com.ck.internalcontrol.utils.MessageEvent;
import com.ck.internalcontrol.utils.TempDataManager;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Project picker of the project list: filters the projects the list last loaded by name. Tapping
 * a row posts it as MessageEvent 0 and closes the screen.
 */
public class SearchProjectActivity extends BaseActivity {

    private EditText etSearch;
    private CommonAdapter adapter;
    /**
     * The adapter is built on this same list object, so doSearch must clear and refill it rather
     * than assign a new list, or the adapter would keep showing the old rows.
     */
    private List<MainListBean.ValueBean> showList = new ArrayList<>();

    @Override
    protected int setContentId() {
        return R.layout.activity_search_meter;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.headerTitle)).setText("选择项目");
        etSearch = findViewById(R.id.et_search);
        etSearch.setHint("请输入项目名称");
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the trimmed text is non-empty.
                findViewById(R.id.iv_del_search).setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);
                doSearch(s.toString().trim());
            }
        });
        // Emptying the text fires afterTextChanged, which hides the icon and runs doSearch("") to
        // bring back the full list.
        findViewById(R.id.iv_del_search).setOnClickListener(v -> etSearch.setText(""));
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.backParent).setOnClickListener(v -> finish());

        adapter = new CommonAdapter<MainListBean.ValueBean>(this, R.layout.item_center_house_ck_list, showList) {
            @Override
            protected void onBindData(BaseViewHolder holder, MainListBean.ValueBean bean, int position) {
                holder.setText(R.id.type_name, bean.getProjectName());
            }
        };
        adapter.setOnItemClickListener((view, position) -> {
            // position indexes the filtered showList, so the posted bean is the one shown in that
            // row, not the one at that index of the full list.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_MSG_SEL_PROJECT, showList.get(position)));
            finish();
        });
        RecyclerView recyclerView = findViewById(R.id.xrv_sendworkorder_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // An empty query matches every non-null name, since every string contains "", so the
        // screen opens with all named projects.
        doSearch("");
    }

    private void doSearch(String name) {
        showList.clear();
        List<MainListBean.ValueBean> all = TempDataManager.getInstance().getAllProjectList();
        if (all != null) {
            for (MainListBean.ValueBean bean : all) {
                // Case-sensitive substring match: with projects North Park and South Park, typing
                // North keeps one and typing park keeps none. Entries with a null name never
                // appear.
                if (bean.getProjectName() != null && bean.getProjectName().contains(name)) {
                    showList.add(bean);
                }
            }
        }
        // Shows the empty placeholder when nothing matched, including when TempDataManager holds
        // no list.
        findViewById(R.id.ll_listwsj).setVisibility(showList.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }
}
