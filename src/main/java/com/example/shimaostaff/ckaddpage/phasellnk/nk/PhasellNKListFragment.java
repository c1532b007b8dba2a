/*
 * Shows a paged, pull-to-refresh list of rated rows, loaded from getPhasellPageList with filters
 * read from the hosting PhasellNKListActivity, the selected project and the corner tab position.
 * dataShowList is shared with PhasellNKListAdapter, which calls back into initPf, updateItemCheck,
 * updateItemThreeLine, showIsSourDialog and showSsDialog. Score confirmation runs showIsSourDialog
 * then sureScore. An appeal runs showSsDialog, then the file picker, then the OSS upload, then
 * uploadImg adding the photo to the dialog, and on submit getComplainCode followed by putPic. page
 * holds the next page to fetch and is reset to 1 on refresh, tab change, resume and project
 * selection.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.nk;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ck.internalcontrol.base.BaseListFragment;
import com.ck.internalcontrol.bean.ComplainCodeBean;
import com.ck.internalcontrol.bean.UploadImgBean;
import com.ck.internalcontrol.bean.phasell.PhasellListBean;
import com.ck.internalcontrol.data.BasePhasellBean;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.MessageEvent;
import com.ck.internalcontrol.utils.Util;
import com.ck.internalcontrol.wedgit.CommonDialog;
import com.ck.internalcontrol.wedgit.CornerTabLayout;
import com.ck.internalcontrol.wedgit.PhasellDialog;
import com.ck.internalcontrol.wedgit.PhasellssDialog;
import com.ck.internalcontrol.wedgit.ProgressDialog;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.utils.ToastUtils;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.utils.AliyunOSSUtils;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PhasellNKListFragment extends BaseListFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.null_layout)
    RelativeLayout nullLayout;
    @BindView(R.id.tv_sx)
    TextView tvSx;
    private CommonAdapter<PhasellListBean.RowsBean> adapter;
    /**
     * Shared with the adapter, which reads it by position. It is cleared before a page-1 result is
     * added, on resume and after a successful score confirmation.
     */
    List<PhasellListBean.RowsBean> dataShowList = new ArrayList<PhasellListBean.RowsBean>();
    /**
     * Set at the end of initViews so onResume reloads only once the views and adapter exist.
     */
    private boolean isCreate = false;
    private Map<String, Boolean> mLocalTagMap = new HashMap<>();
    private final OkHttpClient client1 = new OkHttpClient();
    private AliyunOSSUtils ossUtils;
    /**
     * Request code for the file picker, matched in onActivityResult.
     */
    private final int photoRequet = 100;
    /**
     * Appeal dialog, kept so the upload callback can add photos to it and onDestroy can dismiss
     * it.
     */
    private PhasellssDialog picSelectDialog;
    PhasellListBean.RowsBean selectedRowsBean;
    /**
     * Empty means no project filter; set from the row carried by a type-6 message event.
     */
    private String projectId;
    /**
     * Reused as a one-element list whenever a project filter is sent.
     */
    private List<String> projectIdList = new ArrayList<>();
    private int currentCornerTabLayout = 0;
    /**
     * Read from the arguments; getDataList declares a local of the same name holding the host
     * activity's value, and the request uses that local.
     */
    private String auditType;
    @BindView(R.id.corner_tab_layout)
    CornerTabLayout cornerTabLayout;

    @BindView(R.id.tv_sel_project)
    TextView tvSelProject;
    private int mHeadType;


    /**
     * Stores tag and auditType in the arguments bundle; onCreate reads them back under the same
     * keys.
     */
    public static PhasellNKListFragment newInstance(int tag, String auditType) {
        PhasellNKListFragment fragment = new PhasellNKListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("head_page_type", tag);
        bundle.putString("auditType", auditType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mHeadType = getArguments().getInt("head_page_type");
            auditType = getArguments().getString("auditType");
        }

        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ossUtils = AliyunOSSUtils.getInstance();
        // Listener on the shared uploader: a finished upload goes to uploadImg, and a failure
        // closes the loading dialog and shows a toast on the UI thread. onDestroy clears it.
        ossUtils.setUpLoadListener(new AliyunOSSUtils.UploadListener() {
            @Override
            public void onUpLoadComplete(String filePath) {
                uploadImg(filePath);
            }

            @Override
            public void onUpLoadFailed() {
                // The callback can arrive after the fragment has left its activity, when there is
                // no UI thread to post to.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    ProgressDialog.stopLoading();
                    ToastUtil.show("文件上传失败，请重试");
                });
            }
        });
    }

    /**
     * page is the next page to request; 150 rows are asked for per page.
     */
    int page = 1;
    int pageSize = 150;

    /**
     * Left empty; results are handled in the getDataList callbacks instead.
     */
    @Override
    protected void onRefreshSuccess(Object data) {

    }

    @Override
    protected void onLoadMoreSuccess(Object data) {

    }

    @Override
    protected int setContentId() {
        return R.layout.fragment_main_list;
    }

    @Override
    protected void initViews(View view) {
        // An empty projectId keeps the project filter out of the request.
        projectId = "";
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        mRecyclerView.setAdapter(adapter);

        // optType is taken from the tab position, so a tab change reloads from page 1. The
        // notifyDataSetChanged right after it redraws the current rows, so their action panels
        // follow the new tab before the new data arrives.
        cornerTabLayout.setOnTabSelectedListener(new CornerTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelect(int position, String title) {
                page = 1;
                getDataList();
                adapter.notifyDataSetChanged();
            }
        });

        tvSx.setOnClickListener(v -> {
            if (getActivity() instanceof PhasellNKListActivity) {
                ((PhasellNKListActivity) getActivity()).showFilterView();
            }
        });

        refreshTopSelName();
        tvSelProject.setOnClickListener(v -> PhasellSearchProjectActivity.goTo(getActivity(), PhasellSearchProjectActivity.class));

        // Initial load; later loads come from resume, refresh, load-more, tab change and project
        // selection.
        getDataList();
        isCreate = true;
    }


    @Override
    public void onResume() {
        getLocalTag();
        super.onResume();
        // After the views exist, each resume clears the list and reloads from page 1, so status
        // changes made on the detail pages show up.
        if (isCreate) {
            if (adapter != null) {
                dataShowList.clear();
                adapter.notifyDataSetChanged();
            }
            page = 1;
            getDataList();
        }
    }

    @Override
    public void refresh() {
        // Shows the list and hides the empty layout; autoRefresh then drives the refresh listener,
        // which is onRefresh here.
        nullLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
            refreshTopSelName();
        }
    }

    public void refreshTopSelName() {

    }

    @Override
    protected void onLazyLoad() {
    }

    private void initAdapter() {
        adapter = new PhasellNKListAdapter(this, getActivity(), R.layout.item_main_list_nk_phasell, dataShowList);
    }

    /**
     * Posts an init request for the row id, and only when it answers opens a page chosen by check
     * status. 0 and 1 open the detail page. 2 to 4 open the remark page: region rows pass disEdit
     * through, allow remarks unless review status is 1 and lock remarks at status 4, while other
     * rows open fully read-only. Other statuses and request errors open nothing.
     */
    final void initPf(PhasellListBean.RowsBean rowBean, boolean disEdit) {
        String url = Constants.phasellInit + rowBean.getId();
        RequestData.postRequest(url, new ResponseCallBack() {
            @Override
            public void onResponse(String response) {

                int checkStatus = rowBean.getCheckStatus();
                String regionFlag = rowBean.getRegionFlag();
                switch (checkStatus) {
                    case 0:
                    case 1:
                        PhasellNKDetailActivity.goTo(getActivity(), rowBean, disEdit);
                        break;
                    case 2:
                    case 3:
                    case 4:
                        int reviewStatus = rowBean.getReviewStatus();
                        boolean remarkAble = (1 != reviewStatus);
                        rowBean.getConfirmStatus();
                        if ("1".equals(regionFlag)) {
                            boolean disRemarkEdit = (4 == checkStatus);
                            PhasellNKRemarkDetailActivity.goTo(getActivity(), rowBean, disEdit, remarkAble, disRemarkEdit);
                        } else {
                            PhasellNKRemarkDetailActivity.goTo(getActivity(), rowBean, true, false, false);
                        }
                        break;
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * For final status 9 the panel is hidden on tab 0; for any other status it is hidden on tab 1.
     * Otherwise the panel is shown and each button follows its flag; for example, status 8 on tab
     * 0 with only one true shows button 1 alone.
     */
    final void updateItemCheck(
            LinearLayout actionPanel
            , FrameLayout actionPanel_1
            , LinearLayout actionPanel_2
            , FrameLayout actionPanel_3
            , LinearLayout actionPanel_4
            , boolean one, boolean two, boolean three, boolean four
            , int finalStatus
    ) {
        if (finalStatus == 9) {
            if (cornerTabLayout.getPosition() == 0) {
                actionPanel.setVisibility(View.GONE);
            } else {
                actionPanel.setVisibility(View.VISIBLE);
                actionPanel_1.setVisibility(one ? View.VISIBLE : View.GONE);
                actionPanel_2.setVisibility(two ? View.VISIBLE : View.GONE);
                actionPanel_3.setVisibility(three ? View.VISIBLE : View.GONE);
                actionPanel_4.setVisibility(four ? View.VISIBLE : View.GONE);
            }
        } else {
            if (cornerTabLayout.getPosition() == 1) {
                actionPanel.setVisibility(View.GONE);
            } else {
                actionPanel.setVisibility(View.VISIBLE);
                actionPanel_1.setVisibility(one ? View.VISIBLE : View.GONE);
                actionPanel_2.setVisibility(two ? View.VISIBLE : View.GONE);
                actionPanel_3.setVisibility(three ? View.VISIBLE : View.GONE);
                actionPanel_4.setVisibility(four ? View.VISIBLE : View.GONE);
            }
        }
    }

    final void updateItemThreeLine(TextView tvName1, TextView tvValue1, String nameStr, String valueStr) {
        tvName1.setText(nameStr);
        tvValue1.setText(valueStr);
    }

    /**
     * Hands the refresh layout and list to the base list class.
     */
    @Override
    protected ComponentsBean getComponents() {
        return new ComponentsBean(mRefreshLayout, mRecyclerView, null, null);
    }


    @Override
    public void onDestroy() {
        // Unregisters and clears the uploader listener so later events and upload callbacks do not
        // reach this destroyed fragment.
        EventBus.getDefault().unregister(this);
        ossUtils.setUpLoadListener(null);
        super.onDestroy();
        if (picSelectDialog != null) {
            picSelectDialog.dismiss();
        }
    }

    @Override
    protected void onError(int code, String msg) {
        super.onError(code, msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Type 6 carries the row picked on the project search page: it sets the project filter and
        // label, then reloads from page 1. Other types are ignored.
        switch (event.msgType) {
            case 6:
                if (event.object != null && event.object instanceof PhasellListBean.RowsBean) {
                    PhasellListBean.RowsBean selectRow = (PhasellListBean.RowsBean) event.object;
                    if (selectRow != null) {
                        projectId = selectRow.getProjectId();
                        tvSelProject.setText(selectRow.getProjectName());
                    }
                    page = 1;
                    getDataList();
                }
                break;
        }
    }

    public void getDataList() {

        // Body shape is {pageBean: {page, pageSize, showTotal}, params: {...}}.
        HashMap<String, Object> mParams = new HashMap<>();
        HashMap<String, Object> pageBean = new HashMap<>();

        pageBean.put("page", page);
        pageBean.put("pageSize", pageSize);
        pageBean.put("showTotal", true);

        Map<String, Object> paramsBean = new HashMap<>();
        paramsBean.put("client", 3);
        // optType is the tab position plus one; for example, tab 0 sends 1.
        currentCornerTabLayout = cornerTabLayout.getPosition();
        paramsBean.put("optType", currentCornerTabLayout + 1);

        // 以下为筛选参数，赋值，根据条件进行网络请求
        String zjStatus = ((PhasellNKListActivity) getActivity()).checkStatus;//项目状态
        // The host must be a PhasellNKListActivity or these casts throw. "" and "-1" mean no
        // filter, except for targetYear, where only "" skips it.
        if (!"".equals(zjStatus) && !"-1".equals(zjStatus))
            paramsBean.put("checkStatus", zjStatus);

        String auditType = ((PhasellNKListActivity) getActivity()).auditType;//评分类型
        if (!"".equals(auditType) && !"-1".equals(auditType))
            paramsBean.put("auditType", auditType);

        String checkYear = ((PhasellNKListActivity) getActivity()).targetYear;//评估年份
        if (!"".equals(checkYear))
            paramsBean.put("targetYear", checkYear);

        String checkCount = ((PhasellNKListActivity) getActivity()).turnsNo;//评估轮次
        if (!"".equals(checkCount) && !"-1".equals(checkCount))
            paramsBean.put("turnsNo", checkCount);

        String status = ((PhasellNKListActivity) getActivity()).status;
        if (!"".equals(status) && !"-1".equals(status))
            paramsBean.put("status", status);

        String shensuType = ((PhasellNKListActivity) getActivity()).complainStatus;//申述状态
        if (!"".equals(shensuType) && !"-1".equals(shensuType))
            paramsBean.put("complainStatus", shensuType);

        String reviewStatus = ((PhasellNKListActivity) getActivity()).reviewStatus;
        if (!"".equals(reviewStatus) && !"-1".equals(reviewStatus))
            paramsBean.put("reviewStatus", reviewStatus);

        // The selected project is sent as a one-element array.
        if (projectId != null && !"".equals(projectId)) {
            projectIdList.clear();
            projectIdList.add(projectId);
            paramsBean.put("projectIds", projectIdList.toArray());
        }

        mParams.put("pageBean", pageBean);
        mParams.put("params", paramsBean);

        RxRequestCenter.queryData(getActivity(),
                RxRequestCenter.api2(false).getPhasellPageList(
                        RequestBodyWrap.wrap(mParams)),
                new RxCallBack<PhasellListBean>() {

                    @Override
                    public void onFailed(String error) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        ToastUtils.getInstance().showToast(getContext(), "网络异常");
                    }

                    @Override
                    public void onSuccess(PhasellListBean mRecord) {
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();

                        // With no rows, the refresh spinners still stop and the current list is
                        // kept.
                        if (mRecord == null || mRecord.getRows() == null) {
                            return;
                        }
                        List<PhasellListBean.RowsBean> data = mRecord.getRows();

                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            dataShowList.clear();
                        }

                        dataShowList.addAll(data);
                        adapter.notifyDataSetChanged();
                        // page advances only here, so onLoadMore asks for the next page. For
                        // example, with a total of 320: page 1 has 150 < 320, so it moves to page
                        // 2; page 3 has 450 >= 320, so loading ends.
                        if (page * pageSize >= mRecord.getTotal()) {
                            //结束加载
                            mRefreshLayout.setNoMoreData(true);
                            //设置不可加载数据
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            ++page;
                            mRefreshLayout.setNoMoreData(false);
                        }
                    }

                });
    }

    /**
     * Both buttons do nothing, and the message is empty.
     */
    public void showDialog() {
        PhasellDialog.showLoading(getActivity(), new PhasellDialog.CustomConfirmInterface() {
            @Override
            public void confirmCancalButtonClick() {

            }

            @Override
            public void confirmSureButtonClick(String s2) {

            }
        }, "");
    }

    /**
     * Mode 1 asks for confirmation and calls sureScore on OK. Any other mode shows a notice whose
     * OK does nothing; sureScore uses mode 2 after the server refuses.
     */
    public void showIsSourDialog(PhasellListBean.RowsBean rb, int s) {
        String message = "";
        if (s == 1) {
            message = "是否确认项目得分";
        } else {
            message = "您不是项目经理，请通知项目经理进行得分确认！";
        }
        CommonDialog.showLoading(getActivity(), new CommonDialog.CustomConfirmInterface() {
            @Override
            public void confirmCancalButtonClick() {

            }

            @Override
            public void confirmSureButtonClick() {
                if (s == 1) {
                    sureScore(rb, 1);
                }
            }
        }, message);
    }

    public void showSsDialog(PhasellListBean.RowsBean rowsBean) {

        // openPic ignores p and opens a picker for any file type. Its result arrives in
        // onActivityResult under photoRequet.
        picSelectDialog = new PhasellssDialog(getActivity(), new PhasellssDialog.CustomConfirmInterface() {
            @Override
            public void openPic(int p) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(intent, photoRequet);
            }

            @Override
            public void confirmCancalButtonClick() {
                picSelectDialog.dismiss();
            }

            @Override
            public void confirmSureButtonClick(List<UploadImgBean.ValueBean> imgs, String comment) {
                // Submitting first fetches an appeal code; the appeal itself is sent by putPic.
                getComplainCode(rowsBean, imgs, comment);
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker delivers null data.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case photoRequet:
                if (data.getData() == null) {
                    return;
                }
                Uri u = data.getData();
                // The path is resolved and the upload started only above API 19. The loading
                // dialog shown here is closed by the upload listener on success or failure.
                if (Build.VERSION.SDK_INT > 19) {//获取图片路径
                    String path = Util.getPath(getActivity(), u);
                    new File(path).getName();
                    Log.i("onActivityResult==", "path:22  " + path);
                    Math.random();
                    ProgressDialog.showLoading(getActivity(), "上传中");
                    ossUtils.upLoadMultipleFile(path);
                }
                break;
        }
    }

    private void sureScore(PhasellListBean.RowsBean row, int typeType) {
        // Only a typeType of 1 or less sends the request.
        if (typeType > 1) return;
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("id", row.getId());
        ProgressDialog.showLoading(getActivity(), "上传中");
        RxRequestCenter.queryData(getActivity(),
                RxRequestCenter.api2(false).sureScore(RequestBodyWrap.wrap(mParams)),
                new RxCallBack<BasePhasellBean>() {

                    @Override
                    public void onFailed(String error) {
                        ProgressDialog.stopLoading();
                        ToastUtils.getInstance().showToast(getContext(), "网络异常");
                    }

                    @Override
                    public void onSuccess(BasePhasellBean response) {
                        ProgressDialog.stopLoading();
                        ToastUtil.show(response.getMessage());
                        // On success the list is cleared and reloaded through onRefresh. On
                        // refusal the mode-2 notice from showIsSourDialog is shown.
                        if (response.isState()) {
                            dataShowList.clear();
                            adapter.notifyDataSetChanged();
                            onRefresh(null);//刷新
                        } else {
                            showIsSourDialog(row, 2);
                        }
                    }

                });
    }

    /**
     * Fetches the appeal code, then hands off to putPic with the images and comment. The loading
     * dialog stays open in that case and is closed on every other outcome.
     */
    private void getComplainCode(PhasellListBean.RowsBean rowsBean, List<UploadImgBean.ValueBean> imgs, String comment) {
        ProgressDialog.showLoading(getActivity(), "上传中");
        RxRequestCenter.queryData(getActivity(),
                RxRequestCenter.api2(false).getComplainCode(),
                new RxCallBack<ComplainCodeBean>() {
                    @Override
                    public void onFailed(String error) {
                        ProgressDialog.stopLoading();
                        ToastUtils.getInstance().showToast(getContext(), "网络异常");
                    }

                    @Override
                    public void onSuccess(ComplainCodeBean response) {
                        if (response == null) {
                            ProgressDialog.stopLoading();
                            return;
                        }
                        if (response.isState()) {
                            //code查询成功，上传申述pictures
                            putPic(rowsBean, imgs, comment, response.getValue());
                        } else {
                            ProgressDialog.stopLoading();
                            ToastUtils.getInstance().showToast(getContext(), response.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the appeal with the row id, fetched code, comment, client 3 and the image list as a
     * JSON string, then reloads the list when the server accepts it.
     */
    private void putPic(PhasellListBean.RowsBean rowsBean, List<UploadImgBean.ValueBean> imgs, String s2, String value) {
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("auditTurnsPrjId", rowsBean.getId());
        mParams.put("appealCode", value);
        mParams.put("appealComment", s2);
        mParams.put("client", 3);
        mParams.put("appealPictures", GsonHelper.toJson(imgs));
        ProgressDialog.showLoading(getActivity(), "上传中");
        RxRequestCenter.queryData(getActivity(),
                RxRequestCenter.api2(false).addAppeal(RequestBodyWrap.wrap(mParams)),
                new RxCallBack<BasePhasellBean>() {

                    @Override
                    public void onFailed(String error) {
                        ProgressDialog.stopLoading();
                        ToastUtils.getInstance().showToast(getContext(), "网络异常");
                    }

                    @Override
                    public void onSuccess(BasePhasellBean response) {
                        ProgressDialog.stopLoading();
                        ToastUtil.show(response.getMessage());
                        if (response.isState()) {
                            onRefresh(null);//刷新
                        }
                    }

                });
    }

    private void uploadImg(String fileUrl) {
        // Takes the text after the last '/'; for example "a/b/c.jpg" gives "c.jpg", and a path
        // with no '/' gives the whole string, because lastIndexOf returns -1.
        String fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
        UploadImgBean.ValueBean valueBean = new UploadImgBean.ValueBean();
        valueBean.setFileName(fileName);
        valueBean.setFilePath(fileUrl);
        if (getActivity() == null) {
            return;
        }
        // Switches to the UI thread before touching the loading dialog and the appeal dialog.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialog.stopLoading();
                picSelectDialog.addPhotos(valueBean);

            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Also called with null after a score confirmation or an accepted appeal.
        page = 1;
        getDataList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page already points at the next page, advanced by the last successful load.
        getDataList();
    }
}
