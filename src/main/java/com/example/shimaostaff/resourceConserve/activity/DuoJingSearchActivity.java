/*
 * Searches one plot's resources by keyword and shows them in a paged list. The classification tree
 * is fetched first into a static list, and its response triggers the first page load. Pressing the
 * keyboard's search key stores the trimmed keyword and restarts paging. Each page is requested
 * through the presenter's getDuoJingList and comes back in getDuoJingListSuccess, which passes it
 * to PageHelper. Each row turns its classification path into names against the static tree and
 * opens either the detail screen or the act-detail screen.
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

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.center.QualityRectificationListBill;
import com.example.shimaostaff.mvp.MVPBaseActivity;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.resourceConserve.ResourceContract;
import com.example.shimaostaff.resourceConserve.ResourcePresenter;
import com.example.shimaostaff.resourceConserve.bean.DuoJingDetailBean;
import com.example.shimaostaff.resourceConserve.bean.DuoJingResourceBean;
import com.example.shimaostaff.resourceConserve.bean.DuoJingResourceListBean;
import com.example.shimaostaff.resourceConserve.bean.ResourceClassificationBean;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceListBean;
import com.example.shimaostaff.tools.PageHelper;
import com.example.shimaostaff.tools.PageHelperBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DuoJingSearchActivity extends MVPBaseActivity<ResourceContract.View, ResourcePresenter> implements ResourceContract.View{
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.iv_sao)
    ImageView ivSao;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_listwsj)
    LinearLayout llListwsj;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;

    private CommonAdapter<DuoJingResourceBean, AdapterHolder> adapter;
    private String dkID;
    /**
     * This stays null until the first search, so the load triggered by the classification response
     * sends no keyword.
     */
    private String searchMeg;
    public PageHelper pageHelper;
    private boolean refreshFlag = false;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_search);
        ButterKnife.bind(this);
        dkID = getIntent().getStringExtra("dkID");
        // The editor listener reads pageHelper only when the search key is pressed, and initView
        // has created it by then.
        initDate();
        initView();

    }

    @OnClick({R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.cancel:
                finish();
                break;

        }
    }
    public static void start(Context context,String dkID,String act) {
        Intent intent = new Intent(context, DuoJingSearchActivity.class);
        intent.putExtra("dkID",dkID);
        intent.putExtra("act1",act);
        context.startActivity(intent);
    }
    private void initView() {
        // The response handler calls pageHelper.refresh, so pageHelper must be assigned before
        // that response arrives.
        getResourceClassification();
        refreshFlag = false;
        adapter = new CommonAdapter<>(getContext(), AdapterHolder.class);
        pageHelper = new PageHelperBuilder<DuoJingResourceBean>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int rows) {
                        // The refresh spinner is stopped when a load starts, not when its result
                        // arrives.
                        srfList.finishRefresh();
                        // PageHelper supplies the page number and page size, and the result
                        // returns through getDuoJingListSuccess.
                        mPresenter.getDuoJingList(page, rows, searchMeg, dkID);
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
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a search, but true is returned for every action,
                // so all editor actions are consumed.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){//判断是否为搜索键
                    searchMeg=search.getText().toString().trim();
                    pageHelper.refresh();
                }
                return true;
            }
        });


    }
    @Override
    public void getSpaceListSuccess(SpaceResourceListBean bean) {

    }

    @Override
    public void getSpaceListFailed() {

    }

    @Override
    public void getDuoJingListSuccess(DuoJingResourceListBean bean) {
        // Hands the page number and rows to PageHelper, which places them in the adapter and the
        // empty view.
        pageHelper.handleResult(bean.getPage(), bean.getRows());
    }

    @Override
    public void getDuoJingListFailed() {

    }

    @Override
    public void getDuoJingDetailSuccess(DuoJingDetailBean bean) {

    }

    @Override
    public void getDuoJingDetailFailed() {

    }

    @LayoutId(R.layout.duojing_resource_item)
    public static class AdapterHolder extends CommonHolder<DuoJingResourceBean> {

        @ViewId(R.id.name)
        TextView nameTxt;
        @ViewId(R.id.space_resource_code)
        TextView codeTxt;
        @ViewId(R.id.space_resource_type)
        TextView typeTxt;
        @ViewId(R.id.act_btn)
        LinearLayout actBtn;
        @ViewId(R.id.space_resource_bg)
        LinearLayout spaceResourceBg;

        @Override
        public void bindData(final DuoJingResourceBean rowsBean) {

            setText(nameTxt, rowsBean.getResourceName());
            setText(codeTxt, rowsBean.getResourceCode());
            // Wraps the static list in a temporary root with id "1", because getClassfiNameById
            // descends from a root's children. The tree is walked again on every bind.
            ResourceClassificationBean bean=new ResourceClassificationBean();
           bean.setChildren(resourceClassificationBeans);
           bean.setId("1");
            getClassfiNameById(rowsBean.getResourceClassificationPath(),bean,typeTxt);
            actBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detail", rowsBean);
                    // The action button opens the act-detail screen, and the row background below
                    // opens the detail screen, both with the same row bean.
                    readyGo(DuoJingActDetailActivity.class, bundle);
                }
            });
            spaceResourceBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detail", rowsBean);
                    readyGo(DuoJingDetailActivity.class, bundle);
                }
            });
        }

        private void setText(TextView view, String resource) {

            if (view == null) return;

            if (StringUtil.isEmpty(resource)) {
                // A null or empty value is shown as a single space.
                resource = " ";
            }

            view.setText(resource);
        }

        public void setupActionListener(int type, QualityRectificationListBill.RowsBean bean, String status, boolean refreshFlag) {

            Context context = getItemView().getContext();

            switch (type) {

                case 0:
                    if ("await_handle".equals(bean.getStatus())) {
                    }
                    break;
                default:
                    break;
            }
        }
        /**
         * 根据传递的值携带数据并跳转
         */
        protected void readyGo(Class<?> cls, Bundle bundle) {

            // Uses the row view's context because the static holder has no reference to the
            // activity.
            Context context = getItemView().getContext();

            Intent intent = new Intent(context, cls);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            context.startActivity(intent);
        }
    }
    /**
     * A static scratch value shared by every call of getClassfiNameById; it is reset before each
     * lookup.
     */
    static String classfiName="";
    /**
     * Static, so it is shared by every instance of the screen and read by the static holder. It
     * starts empty, so rows bound before the classification response show no type.
     */
    static List<ResourceClassificationBean> resourceClassificationBeans= new ArrayList<>();


    /**
     * Resolves a '#'-separated id path to names joined by '-'. For example, "3#7#9" becomes
     * "Name3-Name7-Name9". A null or empty path, a null root or an empty tree leaves the TextView
     * empty.
     */
    private static void getClassfiNameById(String id,ResourceClassificationBean bean1,TextView classfi){
        // Clearing the text first keeps a recycled row from showing the previous row's type when
        // the method returns early.
        classfi.setText("");
        if(StringUtil.isEmpty(id)){
            return;
        }
        if(bean1==null){
            return;
        }
        String classfi1="";
        String classfi2="";
        String classfi3="";
        // A path without '#' leaves all three ids empty. A path with more than three parts uses
        // only the first two, so "3#7#9#11" yields "Name3-Name7".
        if(id.contains("#")){
            String[] parts=id.split("#");
            if(parts.length>=2){
                classfi1=parts[0];
                classfi2=parts[1];
            }
            if(parts.length==3){
                classfi3=parts[2];
            }
        }
        if(bean1.getChildren()==null||bean1.getChildren().isEmpty()){
            return;
        }
        // The lookup starts at the children of the root's first child, and first-level ids are
        // matched there.
        ResourceClassificationBean bean=  bean1.getChildren().get(0);
        classfiName="";
        for (ResourceClassificationBean bean2:bean.getChildren()) {
            // Each level is matched by id, and every match appends its name, so duplicate ids at
            // one level add their names more than once.
            if(bean2.getId().equals(classfi1)){
                classfiName=bean2.getName();
                if(StringUtil.isNotEmpty(classfi2)){
                    if(bean2.getChildren()!=null){
                        for (ResourceClassificationBean bean3:bean2.getChildren()){
                            if(bean3.getId().equals(classfi2)){
                                classfiName+="-"+bean3.getName();
                                if(StringUtil.isNotEmpty(classfi3)){
                                    if(bean3.getChildren()!=null){
                                        for (ResourceClassificationBean bean4:bean3.getChildren()){
                                            if(bean4.getId().equals(classfi3)){
                                                classfiName+="-"+bean4.getName();
                                            }
                                        }
                                    }

                                }
                            }

                        }
                    }

                }

            }
        }
        classfi.setText(classfiName);

    }


    private void getResourceClassification() {
        RequestData.getRequest(Constants.resource_classfication, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int errorId) {
            }

            @Override
            public void onResponse(String response) {
                // Replaces the shared tree and then reloads from the first page, so the rows are
                // bound again with the new names.
                resourceClassificationBeans=JSON.parseArray(response,ResourceClassificationBean.class);
                pageHelper.refresh();

            }
        });
    }
}
