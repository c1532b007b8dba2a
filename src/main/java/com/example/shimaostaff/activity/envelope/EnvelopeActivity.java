/*
 * Shows a paged, pull-to-refresh list of messages, marks entries as read and opens each one as a
 * web page. The user's token and id come from SPUtil. Requests go to the presenter, which answers
 * through onEnvelopeList, onEnvelopeListFailed and onAllRead. The refresh, load-more and read-all
 * paths share the page counter: each request sends it, and onEnvelopeList clears the list when it
 * is 1 and advances it after a full page.
 */
package com.example.shimaostaff.activity.envelope;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.view.PaiGongDanDBWebActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class EnvelopeActivity extends MVPBaseActivity<EnvelopeContract.View, EnvelopePresenter> implements EnvelopeContract.View, View.OnClickListener, OnRefreshLoadMoreListener {

    // 资讯列表
    private List<EnvelopeBean.ValueBean.RowsBean> dataList = new ArrayList<>();
    // 列表adapter
    private EnvelopeListAdapter envelopeListAdapter;

    /**
     * Login token read from SPUtil in initData and added as a query parameter to the URL opened
     * when an item is tapped.
     */
    private String token;
    private String userId;
    // 页码
    private int page = 1;
    // 是否是全部已读
    private boolean isRead = false;

    private RelativeLayout mRl1;
    private ImageView mIvBack;
    private LinearLayout mReadAll;
    private SmartRefreshLayout mSrfList;
    private RecyclerView mXrvEnvelope;
    private LinearLayout mLlListwsj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_envelope);

        initView();
        initData();

    }

    private void initView() {
        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mRl1 = findViewById(R.id._rl1);
        mIvBack = findViewById(R.id.iv_back);
        mReadAll = findViewById(R.id.read_all);
        mSrfList = findViewById(R.id.srf_list);
        mXrvEnvelope = findViewById(R.id.xrv_envelope);
        mLlListwsj = findViewById(R.id.ll_listwsj);

        mIvBack.setOnClickListener(this);
        mReadAll.setOnClickListener(this);

        mSrfList.setOnRefreshLoadMoreListener(this);

        // The adapter is given dataList itself, so later clear and addAll calls change what it
        // shows. Assigning a new list object to dataList would leave the adapter showing the old
        // one.
        envelopeListAdapter = new EnvelopeListAdapter(getContext(), dataList);
        mXrvEnvelope.setLayoutManager(new LinearLayoutManager(this));
        mXrvEnvelope.setAdapter(envelopeListAdapter);
    }

    /** 获取数据 */
    private void initData() {
        // Both values fall back to an empty string when nothing is stored, and the requests are
        // still sent with them.
        token = SPUtil.getString("UserToken", "");
        userId = SPUtil.getString("UserId", "");

        // 获取列表内容
        mPresenter.getEnvelopeList("20", true, "1", userId);

        envelopeListAdapter.setOnItemClickLitener(new EnvelopeListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {

                // Skips taps on a row that is null.
                if (dataList == null || dataList.get(position) == null) {
                    return;
                }

                EnvelopeBean.ValueBean.RowsBean bean = dataList.get(position);

                // 标记该条已读
                mPresenter.getRead(bean.getTask_id(), 1, 1);

                // 该条已读 设置数据
                dataList.get(position).setIs_read(1);
                // The row is marked read locally right away, without waiting for the read request
                // to return, and only that item is redrawn.
                envelopeListAdapter.notifyItemChanged(position);

                // Opens the message as an H5 page keyed by its task id, with the token passed as a
                // query parameter.
                String url = Consts.commonBaseUrl + "h5-ext/rich.html?taskId=" + bean.getTask_id() + "&token=" + token;

                PaiGongDanDBWebActivity.start(EnvelopeActivity.this, url);

            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.read_all:
                // Looks for any unread row (is_read 0). If every loaded row is already read, or
                // the list is empty, no request is sent.
                boolean notAllRead = false;
                for (EnvelopeBean.ValueBean.RowsBean bean : dataList) {
                    if (bean.getIs_read() == 0) {
                        notAllRead = true;
                        break;
                    }
                }

                if (notAllRead) {
                    // 全部标记已读
                    isRead = true;// 标记为全部已读
                    mPresenter.getAllRead(userId);
                }

                break;
        }
    }

    @Override
    public void onEnvelopeListFailed() {
        mSrfList.finishRefresh();
    }

    @Override
    public void onEnvelopeList(EnvelopeBean envelopeBean) {

        int code = envelopeBean.getCode();

        EnvelopeBean.ValueBean value = envelopeBean.getValue();

        // After a read-all, the next response replaces the whole list. onAllRead also resets page
        // to 1, so the list is cleared again below.
        if (isRead) {
            dataList.clear();
            isRead = false;
        }

        if (page == 1) {
            // 刷新
            dataList.clear();
        }

        if (value != null && value.getRows() != null && value.getRows().size() > 0) {
            // A full page moves page on to the next number; for example, 20 rows with a page size
            // of 20 takes page from 1 to 2. A shorter page means the end was reached, so load-more
            // is switched off. An empty or missing result leaves both the list and page unchanged.
            if (value.getRows().size() >= value.getPageSize()) {
                page++;
            } else {
                mSrfList.finishLoadMoreWithNoMoreData();
            }

            dataList.addAll(value.getRows());
            envelopeListAdapter.notifyDataSetChanged();
        }
    }

    /** 上拉加载更多 */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Ends the load-more spinner at once, not when the response arrives. The request uses the
        // current page, which onEnvelopeList has already advanced.
        mSrfList.finishLoadMore();
        mPresenter.getEnvelopeList("20", true, page+"", userId);
    }

    @Override
    public void onAllRead() {
        // 重新从第一页加载
        page = 1;
        // Reloads from page 1 so the list reflects the server's updated read state.
        mPresenter.getEnvelopeList("20", true, "1", userId);
    }

    /** 下拉刷新 */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to page 1 so the response clears the list before adding rows.
        mSrfList.finishRefresh();
        page = 1;
        mPresenter.getEnvelopeList("20", true, page+"", userId);
    }
}
