/*
 * A RelativeLayout that lists inspection history entries in a RecyclerView, with a header row
 * always placed first. The constructor inflates the layout, binds the views, builds the adapter
 * and routes the close and done buttons to the caller's listener. showHistorys and resetHistorys
 * refill the adapter, each starting with a synthetic entry whose instId is "-1". AdapterHolder
 * draws that entry as column titles and every other entry as a data row. A data row has a "详情"
 * link that passes its entry to the callback held in a static field.
 */
package com.example.shimaostaff.ProjectPolling;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.shimaostaff.R;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

public class PollingHistoryView extends RelativeLayout {
    private Context mContext;
    private CommonAdapter<PollingHistoryBean.ValueBean, AdapterHolder> adapter;
    /**
     * Static so the static AdapterHolder class can reach it; each new PollingHistoryView
     * overwrites it, so clicks go to the most recently constructed view's callback.
     */
    private static PollingHistoryInterface pollingHistoryInterface;
    @BindView(R.id.rv_sources)
    RecyclerView rvHistory;
    @BindView(R.id.close)
    ImageView ivClose;
    @BindView(R.id.done)
    TextView tvDone;

    public PollingHistoryView(Context context, OnClickListener listener, PollingHistoryInterface pollingHistoryInterface) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_polling_history, this, true);
        // Binding must come before initView, which dereferences rvHistory.
        ButterKnife.bind(this);
        mContext = context;
        PollingHistoryView.pollingHistoryInterface = pollingHistoryInterface;
        initView();

        ivClose.setOnClickListener(listener);
        tvDone.setOnClickListener(listener);

    }

    private void initView() {
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        rvHistory.setLayoutManager(new LinearLayoutManager(rvHistory.getContext()));
        rvHistory.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * clear removes the previous header too, so a fresh "-1" entry is added before the real
     * entries. With three entries in bean, the list shows four rows.
     */
    public void showHistorys(PollingHistoryBean bean) {
        adapter.clear();
        PollingHistoryBean.ValueBean headBean = new PollingHistoryBean.ValueBean();
        headBean.setInstId("-1");
        adapter.add(headBean);
        adapter.addAll(bean.getValue());
        adapter.notifyDataSetChanged();
    }

    /**
     * Leaves the list with only the header row, so the column titles stay visible when there is no
     * history.
     */
    public void resetHistorys() {
        adapter.clear();
        PollingHistoryBean.ValueBean bean = new PollingHistoryBean.ValueBean();
        bean.setInstId("-1");
        adapter.add(bean);
        adapter.notifyDataSetChanged();
    }

    @LayoutId(R.layout.item_polling_history)
    public static class AdapterHolder extends CommonHolder<PollingHistoryBean.ValueBean> {
        @ViewId(R.id.history_line)
        RelativeLayout rlHistoryLine;
        @ViewId(R.id.date)
        TextView tvDate;
        @ViewId(R.id.user)
        TextView tvUser;
        @ViewId(R.id.history)
        TextView tvHistory;

        @Override
        public void bindData(PollingHistoryBean.ValueBean bean) {
            // getInstId must be non-null for every entry, or this call throws; "-1" marks the
            // synthetic header.
            if (bean.getInstId().equalsIgnoreCase("-1")) {
                makeAsHead();
            } else {
                makeAsValue(bean);
            }

            // Checks the text just written instead of the bean. makeAsValue writes "详情" while
            // makeAsHead writes "检查记录", so the click listener is attached while binding value rows
            // only.
            if ("详情".equals(tvHistory.getText().toString().trim())) {
                tvHistory.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pollingHistoryInterface.onCheckHistoryDetails(bean);
                    }
                });
            }
        }

        private void makeAsHead() {
            tvDate.setTextColor(Color.parseColor("#3F5270"));
            tvUser.setTextColor(Color.parseColor("#3F5270"));
            tvHistory.setTextColor(Color.parseColor("#3F5270"));
            tvDate.setText("时间");
            tvUser.setText("用户");
            tvHistory.setText("检查记录");
            // Header rows hide the divider line that value rows show.
            rlHistoryLine.setVisibility(GONE);
        }

        private void makeAsValue(PollingHistoryBean.ValueBean bean) {
            tvDate.setTextColor(Color.parseColor("#9EA7B8"));
            tvUser.setTextColor(Color.parseColor("#9EA7B8"));
            tvHistory.setTextColor(Color.parseColor("#4A5BEF"));
            tvDate.setText(bean.getTime());
            tvUser.setText(bean.getName());
            tvHistory.setText("详情");
            rlHistoryLine.setVisibility(VISIBLE);
        }
    }

    /**
     * Implemented by the screen that owns this view; receives the entry whose "详情" link was
     * tapped.
     */
    public interface PollingHistoryInterface {
        public void onCheckHistoryDetails(PollingHistoryBean.ValueBean bean);
    }
}
