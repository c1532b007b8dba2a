/*
 * Fragment base for refreshable lists that turns ViewModel results into SmartRefreshLayout state.
 * initViews requires getComponents to supply the refresh layout and the RecyclerView. initObserver
 * subscribes to each tag and routes its results: a refresh success shows the list and calls
 * onRefreshSuccess, both load-more tags call onLoadMoreSuccess, and other tags call onSuccess.
 * Every result first ends the pull animations. A failed refresh replaces the list with an error
 * page inflated once from a ViewStub, whose panel retries. autoRefresh starts loading either
 * behind a progress bar or with the layout's own animation.
 */
package com.ck.internalcontrol.base;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.aac.BaseViewModel;
import com.ck.internalcontrol.aac.ModelProvider;
import com.ck.internalcontrol.aac.StatusData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class BaseListFragment<T> extends BaseLazyFragment implements OnRefreshLoadMoreListener {

    /**
     * The values are 65536, 65537 and 65538. A subclass's own tags for onSuccess must avoid all
     * three, or their results would be treated as refresh or load-more data.
     */
    public static final int TAG_REFRESH = 64 * 1024;
    public static final int TAG_LOADMORE = 64 * 1024 + 1;
    /**
     * Routed to onLoadMoreSuccess like TAG_LOADMORE, but it is only observed when an override of
     * initObserverTags includes it.
     */
    public static final int TAG_LOADMORE_PHASELL = 64 * 1024 + 2;
    /**
     * Set by the ViewStub inflate listener. A ViewStub inflates only once, so later errors only
     * change its visibility, which reaches the inflated view.
     */
    private boolean isInfale;


    @Override
    protected void initViews(View view) {
        // getComponents is called again on every access and must keep returning the same
        // components. A null result, or a missing refresh layout or RecyclerView, throws
        // IllegalStateException at once.
        if (getComponents() == null) {
            throw new IllegalStateException("请重写getComponents()方法,传递基本组件!");
        } else {
            if (getComponents().refreshLayout == null || getComponents().recyclerView == null) {
                throw new IllegalStateException("请重写getComponents()方法,SmartRefreshLayout、RecyclerView组件!");
            }
        }
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        if (initObserverTags() == null)
            return;
        BaseViewModel models = ModelProvider.getModel(this, BaseViewModel.class);
        //一次初始化多个观察者
        for (int tagmm : initObserverTags()) {
            models.getObserVer(getClass(), tagmm).observe(this, new Observer<StatusData<T>>() {
                @Override
                public void onChanged(@Nullable StatusData<T> data) {
                    // Both pull animations end before routing, whatever the tag or outcome.
                    finishRefresh();
                    if (StatusData.IS_ERROR(data)) {
                        // Only a failed TAG_REFRESH with an errorView shows the error page. Other
                        // failures only reach onError, and the list stays visible.
                        if (getComponents().errorView != null && tagmm == TAG_REFRESH) {//初始化失败布局
                            onShowError();
                        }
                        onError(tagmm, data.message);
                    } else {
                        switch (tagmm) {
                            case TAG_REFRESH:
                                if (getComponents().progressBar != null) {//第一次进入初始化进度条
                                    getComponents().progressBar.setVisibility(View.GONE);
                                }

                                // The layout is GONE after autoRefresh with a progress bar or
                                // after onShowError, so the first successful refresh shows it
                                // again.
                                if (!getComponents().refreshLayout.isShown()) {//第一次进入初始化容器
                                    getComponents().refreshLayout.setVisibility(View.VISIBLE);
                                }
                                if (getComponents().errorView != null && getComponents().errorView.isShown()) {//隐藏网络异常
                                    getComponents().errorView.setVisibility(View.GONE);
                                }
                                onRefreshSuccess(data.data);
                                break;
                            case TAG_LOADMORE:
                            case TAG_LOADMORE_PHASELL:
                                onLoadMoreSuccess(data.data);
                                break;
                            default:
                                onSuccess(tagmm, data.data);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void finishRefresh() {
        super.finishRefresh();
        if (getComponents().refreshLayout != null) {
            getComponents().refreshLayout.finishRefresh();
            getComponents().refreshLayout.finishLoadMore();
        }
        if (getComponents().refreshLayout != null) {
            getComponents().refreshLayout.finishRefresh();
            getComponents().refreshLayout.finishLoadMore();
        }
    }

    /**
     * 刷新数据
     */
    public void refresh() {

    }


    /**
     * 获取本地标记
     */
    public void getLocalTag() {

    }

    /**
     * 优先获取初始化组件
     */
    protected abstract ComponentsBean getComponents();

    protected abstract void onRefreshSuccess(T type);

    protected abstract void onLoadMoreSuccess(T mT);

    /**
     * TAG_LOADMORE_PHASELL is not in the default set. An override can add it or custom tags, or
     * return null to observe nothing.
     */
    protected int[] initObserverTags() {
        return new int[]{TAG_REFRESH, TAG_LOADMORE};
    }

    protected void onSuccess(int tag, T type) {
    }

    protected void onError(int tag, String msg) {
    }


    /**
     * 自动刷新列表，有进度条时显示进度条并直接刷新
     */
    protected void autoRefresh(int time) {
        // With a progress bar, the list is hidden and onRefresh is called directly with a null
        // layout, so the override must accept null and time is ignored. Otherwise the layout's own
        // auto-refresh runs after time milliseconds.
        if (getComponents().progressBar != null) {
            getComponents().refreshLayout.setVisibility(View.GONE);
            getComponents().progressBar.setVisibility(View.VISIBLE);
            onRefresh(null);
        } else {
            getComponents().refreshLayout.setVisibility(View.VISIBLE);
            getComponents().refreshLayout.autoRefresh(time);
        }
    }

    /**
     * 展示异常错误页
     */
    private void onShowError() {
        if (getComponents().progressBar != null) {
            getComponents().progressBar.setVisibility(View.GONE);
        }
        // The list is hidden whether or not a progress bar exists, so only the error page remains.
        getComponents().refreshLayout.setVisibility(View.GONE);
        if (isInfale) {
            getComponents().errorView.setVisibility(View.VISIBLE);
        } else {
            // The listener is registered before inflate so the flag is already true when the first
            // inflation returns.
            getComponents().errorView.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    isInfale = true;
                }
            });
            //展示重新刷新页面
            LinearLayout error_panel = getComponents().errorView.inflate().findViewById(R.id.error_panel);
            error_panel.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   //重新刷新列表页
                                                   if (getComponents().progressBar != null) {
                                                       getComponents().progressBar.setVisibility(View.VISIBLE);
                                                   }
                                                   // Hiding the stub hides the inflated error page. The
                                                   // list reappears once the refresh started next
                                                   // delivers a successful TAG_REFRESH.
                                                   getComponents().errorView.setVisibility(View.GONE);
                                                   getComponents().refreshLayout.autoRefresh();
                                               }
                                           }
            );
        }
    }


    //列表页面公用组件
    public class ComponentsBean {
        protected SmartRefreshLayout refreshLayout;
        protected RecyclerView recyclerView;//集成RecyclerView
        protected ProgressBar progressBar;//加载进度条
        protected ViewStub errorView;//重新刷新页面

        /**
         * progressBar and errorView may be null and are checked wherever they are used.
         * refreshLayout and recyclerView are required by initViews.
         */
        public ComponentsBean(SmartRefreshLayout refreshLayout, RecyclerView recyclerView, ProgressBar progressBar,
                              ViewStub errorView) {
            this.refreshLayout = refreshLayout;
            this.recyclerView = recyclerView;
            this.progressBar = progressBar;
            this.errorView = errorView;
        }
    }
}
