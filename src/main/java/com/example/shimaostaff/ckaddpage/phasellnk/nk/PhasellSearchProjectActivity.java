/*
 * Lets the user pick a project from a list fetched from the server and narrowed by typed text.
 * initViews sets up an adapter over dataList, wires the search box, the clear icon and the back
 * text, then calls getDataList. On success the fetched rows are de-duplicated into rowsBeanList,
 * the unfiltered source, and searchList copies matches from it into dataList, the list the adapter
 * displays. Tapping a row posts a MessageEvent with code 6 carrying that row and closes the
 * screen. The back text instead posts a sticky code-6 event with no row.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.nk;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.bean.phasell.PhasellListBean;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.MessageEvent;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.base.recycleradapter.OnItemClickListener;
import com.ck.project.utilmodule.utils.ToastUtils;
import com.example.shimaostaff.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PhasellSearchProjectActivity extends BaseActivity {

    @BindView(R.id.backParent)
    RelativeLayout backParent;
    @BindView(R.id.headerTitle)
    TextView headerTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_del_search)
    ImageView ivDelSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter. searchList clears and refills this same instance, so the
     * adapter keeps seeing it only as long as the field is never reassigned.
     */
    private List<PhasellListBean.RowsBean> dataList = new ArrayList<>();
    private CommonAdapter<PhasellListBean.RowsBean> adapter;
    /**
     * Full de-duplicated result of the last successful fetch. Filtering reads from it and never
     * changes it.
     */
    private List<PhasellListBean.RowsBean> rowsBeanList = new ArrayList<>();
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_back)
    TextView tvBack;

    @Override
    protected int setContentId() {
        return R.layout.activity_search_project;
    }

    @Override
    protected void initViews() {
        backParent.setVisibility(View.GONE);
        adapter = new CommonAdapter<PhasellListBean.RowsBean>(this, R.layout.item_search_project, dataList) {
            @Override
            protected void onBindData(BaseViewHolder viewHolder, PhasellListBean.RowsBean bean, int position) {
                // Each row shows only the project name.
                viewHolder.setText(R.id.tv_name, dataList.get(position).getProjectName());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only when the trimmed text is non-empty. For example,
                // typing only spaces keeps it hidden, and the empty trimmed query restores the
                // full list.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    ivDelSearch.setVisibility(View.GONE);
                } else {
                    ivDelSearch.setVisibility(View.VISIBLE);
                }
                searchList(s.toString().trim());
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes dataList, so the posted row comes from the currently filtered
                // list, not the full one.
                MessageEvent messageEvent = new MessageEvent(6, dataList.get(position));
                EventBus.getDefault().post(messageEvent);
                finish();
            }
        });
        // Setting empty text fires afterTextChanged, which hides this icon and restores the full
        // list.
        ivDelSearch.setOnClickListener(view -> {
            etSearch.setText("");
        });

        findViewById(R.id.tv_back).setOnClickListener(view -> {
            // Posted as sticky, so a subscriber that registers after this screen closes still
            // receives the code-6 event, here with no row attached.
            EventBus.getDefault().postSticky(new MessageEvent(6));
            onBackPressed();
        });
        getDataList();
    }

    private void searchList(String data) {
        // A null query (after a fetch) and an empty query both show every row.
        if (data == null || "".equals(data)) {
            dataList.clear();
            dataList.addAll(rowsBeanList);
            adapter.notifyDataSetChanged();
            return;
        }
        dataList.clear();
        for (PhasellListBean.RowsBean bean : rowsBeanList) {
            String projectName = bean.getProjectName();
            // Matching is a case-sensitive substring test, and rows with a null name never match.
            // For example, query "A" matches "Block A" but not "block a".
            if (projectName != null && projectName.contains(data)) {
                dataList.add(bean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void getDataList() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> para = new HashMap<>();
        // The request body is {"params": {"client": 3, "optType": 3}}, wrapped by RequestBodyWrap.
        para.put("client", 3);
        para.put("optType", 3);
        map.put("params", para);
        RxRequestCenter.queryData(this, RxRequestCenter.api2(false).getPhasellPageList(RequestBodyWrap.wrap(map)), new RxCallBack<PhasellListBean>() {
            @Override
            public void onSuccess(PhasellListBean phasellListBean) {
                // A null response or null rows leaves both lists as they were.
                if (phasellListBean == null || phasellListBean.getRows() == null) {
                    return;
                }
                List<PhasellListBean.RowsBean> rows = phasellListBean.getRows();
                rowsBeanList.clear();
                // Passing the rows through a HashSet drops rows that are equal under RowsBean's
                // equals and hashCode. It also discards the order the server returned.
                HashSet<PhasellListBean.RowsBean> rowsBeanHashSet = new HashSet<PhasellListBean.RowsBean>(rows);
                List<PhasellListBean.RowsBean> rowsBeansList = new ArrayList<>(rowsBeanHashSet);
                rowsBeanList.addAll(rowsBeansList);
                // Passing null shows the whole list, whatever text is already in the search box.
                searchList(null);
            }

            @Override
            public void onFailed(String msg) {
                // On failure both lists keep their earlier contents, and only a toast is shown.
                ToastUtils.getInstance().showToast(PhasellSearchProjectActivity.this, "网络异常");
            }
        });
    }
}
