/*
 * Shows a searchable, paged list of space resources for one dkID taken from the launching intent.
 * onCreate binds the views and installs the search-key listener. It then builds a PageHelper over
 * the RecyclerView, refresh layout, empty view and adapter, and triggers the first load. Every
 * page request goes from the PageHelper data source to mPresenter.getSpaceList with the current
 * searchMeg and dkID, and the reply returns through getSpaceListSuccess into
 * pageHelper.handleResult. The keyboard search action replaces searchMeg and refreshes the list,
 * and each row is drawn by AdapterHolder, which opens one of two detail screens with that row's
 * bean.
 */
package com.example.shimaostaff.resourceConserve.activity;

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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.center.QualityRectificationListBill;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.resourceConserve.ResourceContract;
import com.example.shimaostaff.resourceConserve.ResourcePresenter;
import com.example.shimaostaff.resourceConserve.bean.DuoJingDetailBean;
import com.example.shimaostaff.resourceConserve.bean.DuoJingResourceListBean;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceBean;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceListBean;
import com.example.shimaostaff.resourceConserve.fragment.SpaceResourceFragment;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

//搜索界面
public class SpaceSearchActivity extends MVPBaseActivity<ResourceContract.View, ResourcePresenter> implements ResourceContract.View {

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.iv_sao)
    ImageView ivSao;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;

    /**
     * Created in initView and handed to the PageHelper, which fills it; each row is an
     * AdapterHolder instance.
     */
    private CommonAdapter<SpaceResourceBean, AdapterHolder> adapter;
    /**
     * Null until initView runs, so nothing may call refresh or handleResult before that point in
     * onCreate.
     */
    public PageHelper pageHelper;
    /**
     * 是否刷新中
     */
    private boolean refreshFlag = false;
    /**
     * Read from the "dkID" intent extra and sent unchanged with every list request.
     */
    private String dkID;
    /**
     * Stays null until the first search action, so the initial load from onCreate is requested
     * with a null query.
     */
    private String searchMeg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_search);
        // Binding has to come first because initDate and initView dereference search,
        // recyclerview, srfList and llListwsj.
        ButterKnife.bind(this);
        dkID = getIntent().getStringExtra("dkID");
        initDate();
        initView();
        // Starts the first page load and needs the pageHelper built in initView, so it must stay
        // after that call.
        pageHelper.refresh();
    }

    @OnClick({R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;

        }
    }

    /**
     * Puts dkID (read back in onCreate) and act1 into the intent as string extras and starts this
     * screen from mContext.
     */
    public static void start(Context mContext, String dkID, String act1) {
        Intent intent = new Intent(mContext, SpaceSearchActivity.class);
        intent.putExtra("dkID", dkID);
        intent.putExtra("act1", act1);
        mContext.startActivity(intent);
    }

    private void initView() {
        refreshFlag = false;
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        // The data source below is asked for each page, and the helper drives recyclerview,
        // srfList and the empty view llListwsj from the results.
        pageHelper = new PageHelperBuilder<>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int pageIndex, int pageSize) {
                        // Stops the pull-to-refresh indicator as soon as a request is sent, not
                        // when its result comes back.
                        srfList.finishRefresh();
                        // Sends the page index and size with the current searchMeg and dkID; the
                        // answer arrives in getSpaceListSuccess or getSpaceListFailed.
                        mPresenter.getSpaceList(pageIndex,pageSize,searchMeg,dkID);
                    }
                })
                .setRecyclerView(recyclerview)
                .setRefreshLayout(srfList)
                .setEmptyView(llListwsj)
                .setAdapter(adapter)
                .create();
    }

    private void initDate() {
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action changes the query, but true is returned for every action
                // id, so all editor actions are consumed here.
                switch (i) {
                    case EditorInfo.IME_ACTION_SEARCH:

                        // Trimmed text becomes the query, so "  pump " is sent as "pump", and a
                        // blank field gives the empty string rather than null.
                        searchMeg = search.getText().toString().trim();
                        // Restarts paging through pageHelper so the list is reloaded with the new
                        // query.
                        pageHelper.refresh();
                }
                return true;
            }
        });
    }

    @Override
    public void getDuoJingListSuccess(DuoJingResourceListBean resourceListBean) {

    }

    @Override
    public void getDuoJingDetailSuccess(DuoJingDetailBean duoJingDetailBean) {

    }

    @Override
    public void getDuoJingDetailFailed() {

    }

    @Override
    public void getDuoJingListFailed() {

    }

    @Override
    public void getSpaceListSuccess(SpaceResourceListBean spaceResourceListBean) {
        // Passes the page value and row list from the response to PageHelper, which updates the
        // adapter and empty view.
        pageHelper.handleResult(spaceResourceListBean.getPage(), spaceResourceListBean.getRows());
    }

    @Override
    public void getSpaceListFailed() {

    }

    @LayoutId(R.layout.space_resource_item)
    public static class AdapterHolder extends CommonHolder<SpaceResourceBean> {
        @ViewId(R.id.space_resource_bg)
        LinearLayout spaceResourceBg;
        @ViewId(R.id.name)
        TextView nameTxt;
        @ViewId(R.id.space_resource_code)
        TextView codeTxt;
        @ViewId(R.id.space_resource_type)
        TextView typeTxt;
        @ViewId(R.id.act_btn)
        LinearLayout actBtn;

        //启动另一个页面
        protected void readyGo(Class<?> clazz, Bundle bundle) {
            // Takes the context from the item view, so a row can start another screen without
            // holding the activity.
            Context context = getItemView().getContext();
            Intent intent = new Intent(context, clazz);
            // A null bundle starts the screen with no extras.
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        }

        @Override
        public void bindData(final SpaceResourceBean rowsBean) {
            setText(nameTxt, rowsBean.getSpaceResourceName());
            setText(codeTxt, rowsBean.getSpaceResourceCode());
            setText(typeTxt, rowsBean.getSpaceResourceTypeName());
            // The action button opens SpaceActDetailActivity, while a tap on the row background
            // opens SpaceResourceDetailActivity; both receive the bean as the Serializable extra
            // "detail".
            actBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detail", rowsBean);
                    readyGo(SpaceActDetailActivity.class, bundle);
                }
            });
            spaceResourceBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detail", rowsBean);
                    readyGo(SpaceResourceDetailActivity.class, bundle);

                }
            });
        }

        private void setText(TextView txtTxt, String rowsBean) {
            if (txtTxt == null) return;
            // A value that StringUtil.isEmpty reports as empty is shown as a single space instead
            // of empty text; a null view is skipped by the line above.
            txtTxt.setText(StringUtil.isEmpty(rowsBean) ? " " : rowsBean);
        }

        public void setupActionListener(int buttonId, final QualityRectificationListBill.RowsBean rowsBean, final String room, final boolean isMyRectification) {
            boolean isWaitAccept = false;
            Context context = getItemView().getContext();

            switch (buttonId) {

                case 0:
                    isWaitAccept = "await_handle".equals(rowsBean.getStatus());
                    break;

                default:
                    break;
            }
        }
    }
}
