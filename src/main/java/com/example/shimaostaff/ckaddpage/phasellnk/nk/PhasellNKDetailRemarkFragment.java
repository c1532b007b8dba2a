/*
 * Lets a user score the items of one tab of an internal-control project, showing one item at a
 * time. getTabList fetches the items for the project, function dimension and business dimension,
 * and mirrors each one into a PhasellUploadBean in uploadList at the same index. Moving between
 * items writes the on-screen checkboxes and reason into uploadList at the index being left, then
 * refreshRemarkUI redraws from the new index. File additions and removals are applied to
 * needCheckUploadBean through saveCurrentBean(String, String, Integer). The upload button
 * validates the shown item, then posts every item in one request: the shown item from the widgets,
 * the rest from uploadList. An EventBus message of type 4 replaces functionDimId and reloads, and
 * files picked in onActivityResult are uploaded by a separate OkHttp multipart request and passed
 * to the file adapter.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.nk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.base.PhasellBaseLazyFragment;
import com.ck.internalcontrol.bean.FuncDimBean;
import com.ck.internalcontrol.bean.ICRemarkBean;
import com.ck.internalcontrol.bean.phasell.FileBean;
import com.ck.internalcontrol.bean.phasell.PhasellExamBean;
import com.ck.internalcontrol.bean.phasell.PhasellListBean;
import com.ck.internalcontrol.bean.phasell.PhasellNKTabList;
import com.ck.internalcontrol.bean.phasell.PhasellNKTabNameList;
import com.ck.internalcontrol.bean.phasell.PhasellUploadBean;
import com.ck.internalcontrol.bean.phasell.UploadFileBean;
import com.ck.internalcontrol.data.BasePhasellBean;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.MessageEvent;
import com.ck.internalcontrol.wedgit.BottomPicker;
import com.ck.internalcontrol.wedgit.InnerScollEditText;
import com.ck.internalcontrol.wedgit.PhaseItemDialog;
import com.ck.internalcontrol.wedgit.SelExamItemDialog;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.utils.ToastUtils;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.adapter.PhasellNkistAdapter;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.FileUtils;
import com.example.shimaostaff.view.MyApplication;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//内控打分
public class PhasellNKDetailRemarkFragment extends PhasellBaseLazyFragment {

    /**
     * onActivityResult treats every requestCode at or above this value as a file pick, so the
     * picture chooser's request code must stay below it.
     */
    private static final int SELECT_FILE = 1000;
    private final static String fileSpace = "###";
    @BindView(R.id.view_dash)
    View dashView;
    /**
     * Rebuilt in refreshRemarkUI with one entry per item, in item order, so currentAllListBeanID
     * indexes it directly; it feeds the all-items dialog.
     */
    private List<PhasellExamBean> examBeanList = new ArrayList();
    @BindView(R.id.iv_last_item)
    ImageView ivLastItem;
    @BindView(R.id.iv_next_item)
    ImageView ivNextItem;
    @BindView(R.id.tv_cur_number)
    TextView tvCurNumber;
    @BindView(R.id.tv_all_number)
    TextView tvAllNumber;
    @BindView(R.id.tv_cur_item_title)
    TextView tvCurItemTitle;
    @BindView(R.id.tv_more_score_item)
    TextView tvMoreScoreItem;
    @BindView(R.id.tv_uploadScore)
    TextView tvUploadScore;
    /**
     * Used as the tab prefix of each item label in the all-items dialog; for example, value 0, sn
     * "3" and name "X" give "1.3X". Only onLazyLoad(int, ...) sets it.
     */
    private int mTabposition = 0;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.rd_no_user)
    CheckBox rd_no_user;
    @BindView(R.id.rd_yes)
    CheckBox rbYes;
    @BindView(R.id.rd_no)
    CheckBox rdNo;

    @BindView(R.id.et_points_deduction)
    InnerScollEditText etPointsDeduction;
    @BindView(R.id.progress_bar_ll)
    LinearLayout progress_bar_ll;
    @BindView(R.id.rv_standard_details)
    RecyclerView rvStandardDetails;
    @BindView(R.id.rv_standard_zip)
    RecyclerView rv_standard_zip;
    private CommonAdapter<ICRemarkBean.StandardDetailsBean> standardAdapter;
    /**
     * Backing list of standardAdapter; refreshRemarkUI clears it and adds three rows for the shown
     * item.
     */
    List<ICRemarkBean.StandardDetailsBean> standardList = new ArrayList<>();
    /**
     * Options offered by BottomPicker when a selectable standard row is tapped.
     */
    List<FuncDimBean> mFunDimNameList = new ArrayList<>();
    /**
     * The same object as uploadList.get(currentAllListBeanID), taken in refreshRemarkUI; it stays
     * null until the first successful load, and so does the value of getFileBean.
     */
    private PhasellUploadBean needCheckUploadBean;
    /**
     * Parallel to currentAllList by index and holds the user's edits for each item; getTabList
     * rebuilds it from the server values.
     */
    private List<PhasellUploadBean> uploadList = new ArrayList<>();
    private PhasellNKTabNameList tabNameListBean;
    /**
     * Null until getTabList receives a non-empty list; refreshRemarkUI and uploadPics both read
     * it.
     */
    private List<PhasellNKTabList> currentAllList;

    private PhasellListBean.RowsBean rowsBean;

    private String functionDimId;
    private String mTabId;

    /**
     * Index of the shown item. Each successful load resets it to 0, and the arrow handlers keep it
     * between 0 and size - 1.
     */
    private int currentAllListBeanID;
    String mCurFunDimName;

    /**
     * Tab position from the "tab_index" argument; in initViews only tab 0 fetches its items.
     */
    private int mTabIndex;
    private PhasellNkistAdapter filesUploadAdapter;
    /**
     * Client used only by uploadImg for the multipart file upload.
     */
    private final OkHttpClient client1 = new OkHttpClient();
    /**
     * Shared with filesUploadAdapter; refreshRemarkUI refills this same list object and then
     * notifies the adapter, so the adapter never needs a new list.
     */
    private ArrayList<FileBean> onSelfCheckFileList = new ArrayList<>();

    /**
     * Packs the tab, project row, function dimension, position and status flags into the arguments
     * under fixed keys; onCreate reads back the beans, functionDimId and tab_index by the same
     * keys.
     */
    public static PhasellNKDetailRemarkFragment newInstance(int position, PhasellNKTabNameList bean, PhasellListBean.RowsBean rowsBean, boolean type, String functionDimId, int currentStatus) {
        PhasellNKDetailRemarkFragment fragment = new PhasellNKDetailRemarkFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("currentStatus", currentStatus);
        bundle.putInt("tab_index", position);
        bundle.putString("functionDimId", functionDimId);
        bundle.putSerializable("bean", bean);
        bundle.putSerializable("rowsBean", rowsBean);
        bundle.putBoolean("isEditOrDetail", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 读取创建时传入的参数
     **/
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The two beans come back through Serializable; without arguments every field keeps its
        // default.
        if (getArguments() != null) {
            tabNameListBean = (PhasellNKTabNameList) getArguments().getSerializable("bean");
            rowsBean = (PhasellListBean.RowsBean) getArguments().getSerializable("rowsBean");
            functionDimId = getArguments().getString("functionDimId");
            mTabIndex = getArguments().getInt("tab_index");
            mTabId = getArguments().getString("tab_id");
            Log.i("onLazyLoad", "onLazyLoad:33 "+mTabIndex);
        }
        super.onCreate(savedInstanceState);
    }
    //懒加载
    @Override
    protected void onLazyLoad() {
        Log.i("onLazyLoad", "onLazyLoad:onLazyLoadbbbb ");
    }

    //懒加载
    public void onLazyLoad(int position, PhasellNKTabNameList bean, PhasellListBean.RowsBean rowsBean, String functionDimId,int currentStatus) {
        Log.i("onLazyLoad", "onLazyLoad: "+mTabIndex);
        Log.i("onLazyLoad", "onResume: "+getArguments().getInt("tab_index"));
        if (bean!=null){
            tabNameListBean = bean;
            this.rowsBean=rowsBean;
            this.functionDimId=functionDimId;
            mTabposition=position;
            getTabList();
        }
    }

    @Override
    protected int setContentId() {
        return R.layout.fragment_icremark_phasell;
    }

    private void findView(){

    }

    @Override
    protected void initViews(View view) {


        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only the first tab loads while its view is being set up; other tabs load through
        // onLazyLoad(int, ...) or a type-4 event.
        if (mTabIndex ==0){
            getTabList();
        }
        Log.i("onLazyLoad", "initViews: "+mTabIndex);
        //表格详情 标准和说明
        standardAdapter = new CommonAdapter<ICRemarkBean.StandardDetailsBean>(getActivity(), R.layout.item_ic_remark_standard_details, standardList) {
            @Override
            protected void onBindData(BaseViewHolder holder, ICRemarkBean.StandardDetailsBean item, int position) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_content, item.getContent());
                //最后一个不显示分割线
                if (position == standardList.size() - 1) {
                    holder.getView(R.id.bottom_line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
                }

                // A selectable row opens BottomPicker over mFunDimNameList, and the picked name is
                // stored in mCurFunDimName and shown in the row.
                if (item.isCanSelect()) {
                    ((TextView) holder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#2879FA"));
                    ((TextView) holder.getView(R.id.tv_content)).setOnClickListener(view -> {
                        BottomPicker.buildBottomPicker(mContext, mFunDimNameList, new BottomPicker.OnItemPickListener() {
                            @Override
                            public void onPick(int position1, String str, String var3) {
                                mCurFunDimName = str;
                                holder.setText(R.id.tv_content, str);
                            }
                        });
                    });
                    // On each bind, mCurFunDimName is reset to the text the row currently shows.
                    mCurFunDimName = holder.getTextView(R.id.tv_content).getText().toString().trim();
                    for (FuncDimBean funcDimBean : mFunDimNameList) {
                        if (TextUtils.equals(mCurFunDimName, funcDimBean.getFuncDimName())) {
                            break;
                        }
                    }

                } else {
                    ((TextView) holder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#3F5270"));
                    ((TextView) holder.getView(R.id.tv_content)).setOnClickListener(null);
                }
                //是固定的评分标准 特殊处理
                if (TextUtils.equals(item.getTitle(), "评分标准")) {
                    holder.getView(R.id.container).setBackgroundColor(Color.parseColor("#FCF1E6"));
                    ((TextView) holder.getView(R.id.tv_title)).setTextColor(Color.parseColor("#E77C05"));
                    ((TextView) holder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#E77C05"));

                } else {
                    holder.getView(R.id.container).setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
                    ((TextView) holder.getView(R.id.tv_title)).setTextColor(Color.parseColor("#ff3f5270"));
                    ((TextView) holder.getView(R.id.tv_content)).setTextColor(Color.parseColor(item.isCanSelect() ? "#ff2879FA" : "#ff3f5270"));
                }
            }
        };

        // Creates the file list adapter over onSelfCheckFileList, handing it this fragment.
        filesUploadAdapter = new PhasellNkistAdapter(PhasellNKDetailRemarkFragment.this,onSelfCheckFileList);
        rvStandardDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStandardDetails.setAdapter(standardAdapter);
        rvStandardDetails.setHasFixedSize(true);
        rv_standard_zip.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_standard_zip.setAdapter(filesUploadAdapter);
        rv_standard_zip.setHasFixedSize(true);

        //保存并上传
        tvUploadScore.setOnClickListener(v -> {
            // Saves every item of the tab in one request after the shown item passes validation.
            uploadPics(false, null);
        });

        etPointsDeduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the trimmed length against 300; for example "  abc " gives
                // "3/300". The watcher only counts and does not cut the text.
                int num = editable.toString().trim().length();
                tvTextNum.setText(num + "/300");
            }
        });
        dashView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Makes the three result checkboxes behave as a single-choice group.
        initCheckBox();
    }

    @Override
    public PhasellUploadBean getFileBean() {
        return needCheckUploadBean;
    }

    /**
     * Redraws everything for items[currentAllListBeanID], so callers must set that index and keep
     * uploadList the same size as items first. Click listeners are attached again on each call,
     * capturing the items list passed in.
     */
    private void refreshRemarkUI(List<PhasellNKTabList> items, boolean refresh) {
        needCheckUploadBean = uploadList.get(currentAllListBeanID);
        PhasellNKTabList item = items.get(currentAllListBeanID);
        Log.i("ui", "refreshRemarkUI: "+item.getBizDimName());
        //上一条 / 下一条切换，切换前保存当前条目
        ivLastItem.setOnClickListener(view -> {
            //点击左箭头
        if (currentAllListBeanID > 0) {
            currentAllListBeanID--;
            saveCurrentBean(true, currentAllListBeanID + 1);
        }
        else {
                ToastUtils.getInstance().showToast(getActivity(), "没有更多了");
            }
        });
        ivNextItem.setOnClickListener(view -> {
            // Same as the left arrow in the other direction: index - 1 is the item being left, and
            // the last index shows a toast instead.
            if (currentAllListBeanID < items.size() - 1) {
                currentAllListBeanID++;
                saveCurrentBean(true, currentAllListBeanID - 1);
            }
            else {
                ToastUtils.getInstance().showToast(getActivity(), "没有更多了");
            }
        });
        // Position counter, for example "3" of "10" when the index is 2 in a ten-item list.
        tvAllNumber.setText(String.valueOf(currentAllList.size()));
        tvCurNumber.setText(String.valueOf(currentAllListBeanID + 1));
        tvCurItemTitle.setText(currentAllListBeanID + 1 + "-" + item.getBizSubDimName());
        //将某条的数据已经存储在upload中，更新数据只需将数据从upload中取出来即可；
        etPointsDeduction.setText(needCheckUploadBean.getZj_checkReason() ==null?"":needCheckUploadBean.getZj_checkReason());
        setZjCheck(needCheckUploadBean.getZj_check());
        examBeanList.clear();
        //添加全部条目（包括刚开始所有条目和没有编辑的条目），
        //更新当前项则更新examBeanList中的doSelfCheck;
        for (int i = 0; i < items.size(); i++) {
            // The shown item takes its state from the checkboxes just set by setZjCheck, and every
            // other item takes it from uploadList.
            Integer doSelfCheck = i == currentAllListBeanID ? getCurrentZJType() : uploadList.get(i).getZj_check();
            examBeanList.add(new PhasellExamBean(false, i, items.get(i).getId(),
                    (mTabposition + 1) + "." + items.get(i).getSn() + items.get(i).getBizSubDimName(), doSelfCheck));
        }
        //查看所有条目，点击进去弹框
        tvMoreScoreItem.setOnClickListener(view -> {
            //更新examBeanList列表中当前打分项的打分状态
            PhasellNKDetailRemarkFragment fragment = PhasellNKDetailRemarkFragment.this;
            // Copies the live checkbox state into the current entry before the dialog opens,
            // because the user may have changed it since the last redraw.
            Integer doSelfCheck = fragment.getCurrentZJType();
            if (fragment.examBeanList.get(fragment.currentAllListBeanID) != null) {
                fragment.examBeanList.get(fragment.currentAllListBeanID).setItemCheck(doSelfCheck);
            }
            PhaseItemDialog.showLoading(getActivity(), true, fragment.examBeanList, new PhaseItemDialog.CustomConfirmInterface() {
                @Override
                public void onExamItemClick(int position, PhasellExamBean bean) {
                    // The previous index is kept so the edits on screen are saved into the item
                    // being left before the chosen item is drawn.
                    int previousIndex = fragment.currentAllListBeanID;
                    fragment.currentAllListBeanID = position;
                    fragment.saveCurrentBean(true, previousIndex);
                }

            });
        });

        //其他
        standardList.clear();
        // The first two rows come from the item and the tab, and the third is the item's check
        // method.
        standardList.add(new ICRemarkBean.StandardDetailsBean("业务维度", String.valueOf(item.getBizDimName())));
        standardList.add(new ICRemarkBean.StandardDetailsBean("责任部门", tabNameListBean.getBizDimName()));
        standardList.add(new ICRemarkBean.StandardDetailsBean("检查方法", item.getCheckMethods()));
        // The file list always takes the required documents of the item from currentAllList; null
        // or empty leaves it empty.
        onSelfCheckFileList.clear();
        List<FileBean> itemRequiredDocuments = item.getItemRequiredDocuments();
        if (itemRequiredDocuments != null && itemRequiredDocuments.size() >= 1) {
                onSelfCheckFileList.addAll(itemRequiredDocuments);
                filesUploadAdapter.notifyDataSetChanged();

        } else {
            onSelfCheckFileList.clear();
            filesUploadAdapter.notifyDataSetChanged();
        }

        standardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // With null data this returns at once, including for the picture chooser.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        //路径选择
        if(requestCode>= SELECT_FILE){
            if (data.getData() == null) {
                return;
            }
            Uri uri = data.getData();
            Log.i("onActivityResult==", "onActivityResult: "+uri.getScheme());
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                String path = uri.getPath();
                Log.i("c==","path: "+path);
            }
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                     Log.i("onActivityResult==", "path: "+uri.getPath());
                Log.i("onActivityResult==", "path: "+uri.toString());
                String fileString
                        = "";
                // Content URIs containing this authority go through FileUtils with
                // "/mq_external_cache" removed from the path; all others go through a MediaStore
                // query.
                if (uri.toString().contains("com.jsf.southcentral")) {
                    fileString = FileUtils.getFilePathForUri(getActivity(), uri).replace("/mq_external_cache", "");


                } else {
                    fileString=getRealPathFromURI(getActivity(),uri);
                }
                Log.i("onActivityResult==", "fileString: "+fileString);
            }
            // Above API 19 the path comes from Util.getPath and goes straight to uploadImg; on API
            // 19 and lower nothing is uploaded.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                String filePath = com.ck.internalcontrol.utils.Util.getPath(getActivity(), uri);
                Log.i("onActivityResult==", "path:22  "+filePath);
                uploadImg(filePath);

            }
        }
        // Picture-selector results are handled only with RESULT_OK, collecting the compressed path
        // of each selected item.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        paths.add(localMedia.getCompressPath());
                    }
                    break;
            }

        }
    }
    @Override
    public void onDestroy() {
        // Dismisses the SelExamItemDialog loading indicator before the fragment is torn down.
        SelExamItemDialog.stopLoading();
        super.onDestroy();
    }
    //图片路径地址
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        String result=null;
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (column_index >= 0) {
                    result = cursor.getString(column_index);
                }
            }
        } finally {
            cursor.close();
        }
        return result;
    }
    //网络访问
    public void getTabListxx(int tabIndex) {
        // Queries the same items as getTabList through the Rx API and shows a network error toast
        // on failure.
        Log.i("getTabList", "getTabList: "+tabIndex);
        RxRequestCenter.queryData(getContext(), RxRequestCenter.api2(false)
                .getProjectItems(rowsBean.getId(), functionDimId, tabNameListBean.getBizDimId()),
                new RxCallBack<List<PhasellNKTabList>>() {
                    @Override
                    public void onSuccess(List<PhasellNKTabList> resultData) {

                    }

                    @Override
                    public void onFailed(String message) {
                        ToastUtils.getInstance().showToast(getContext(), "网络异常");
                    }
                });
    }
    /**
     * Appends the project id, functionDimId and bizDimId to the getProjectItems URL. On a
     * non-empty reply it resets to the first item and builds one upload bean per item, seeded with
     * the server's result, reason and documents.
     */
    public void getTabList() {
        RequestData.postRequest(Constants.getProjectItems + rowsBean.getId() + "&functionDimId=" + functionDimId + "&bizDimId=" + tabNameListBean.getBizDimId(), new ResponseCallBack() {
            @Override
            public void onResponse(String response) {
                List resultData;
                // A tab that the user cannot see drops the reply, so it keeps whatever it showed
                // before.
                if (!getUserVisibleHint()){
                    return;
                }
                resultData = JSON.parseArray(response, PhasellNKTabList.class);
                // A null or empty list shows progress_bar_ll and leaves currentAllList, uploadList
                // and the index as they were.
                if ( resultData== null || resultData.size() == 0) {
                    progress_bar_ll.setVisibility(View.VISIBLE);
                } else {
                    progress_bar_ll.setVisibility(View.GONE);
                    currentAllListBeanID = 0;
                    currentAllList = resultData;
                    uploadList.clear();
                    for (int i = 0; i < currentAllList.size(); i++) {
                        PhasellUploadBean upload = new PhasellUploadBean();
                        upload.setId(currentAllList.get(i).getId());
                        upload.setZj_check(currentAllList.get(i).getDoSelfCheck());
                        upload.setZj_checkReason(currentAllList.get(i).getInapplicabilityReason());
                        upload.setItemRequiredDocuments(currentAllList.get(i).getItemRequiredDocuments());
                        upload.setCc_itemRequiredDocuments(currentAllList.get(i).getRegionItemRequiredDocuments());
                        uploadList.add(upload);
                    }
                    refreshRemarkUI(currentAllList, true);
                }
            }

            @Override
            public void onError(okhttp3.Call call, Exception e, int i) {
                // Request errors are only logged, and the screen is left unchanged.
                Log.i("getDataLista11", "getTabList:error " + e.getMessage());
            }
        });
    }

    /**
     * Each click forces its own box on and the other two off, so tapping a checked box keeps it
     * checked; at most one of the three is ever checked by these handlers.
     */
    public void initCheckBox() {
        rd_no_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_no_user.setChecked(true);
                rbYes.setChecked(false);
                rdNo.setChecked(false);
            }
        });
        rbYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_no_user.setChecked(false);
                rbYes.setChecked(true);
                rdNo.setChecked(false);
            }
        });
        rdNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rd_no_user.setChecked(false);
                rbYes.setChecked(false);
                rdNo.setChecked(true);
            }
        });

    }

    /**
     * Maps a stored result to the checkboxes: 0 is not-applicable, 1 is yes, 2 is no, and null
     * clears all three. Any other value leaves the boxes as they were.
     */
    private void setZjCheck(Integer type) {
        if (type == null) {
            rd_no_user.setChecked(false);
            rbYes.setChecked(false);
            rdNo.setChecked(false);
            return;
        }
        String s = type.toString();
        Log.i("=doSelfCheck==", "setZjCheck: " + type);
        if ("0".equals(s)) {
            rd_no_user.setChecked(true);
            rbYes.setChecked(false);
            rdNo.setChecked(false);
        } else if ("1".equals(s)) {
            rbYes.setChecked(true);
            rd_no_user.setChecked(false);
            rdNo.setChecked(false);
        } else if ("2".equals(s)) {
            rdNo.setChecked(true);
            rd_no_user.setChecked(false);
            rbYes.setChecked(false);
        }
    }
    /**
     * Posts the file as the multipart field "file" with the user's Bearer token. The reply arrives
     * on an OkHttp background thread, and a network failure is only logged.
     */
    private void uploadImg(String uploadPath){
        File file =new File(uploadPath);
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),fileBody)
                .build();

        Request request = new Request.Builder()
                .url(Constants.upload)
                .addHeader("ContentType", "multipart/form-data")
                .addHeader("Authorization", "Bearer " +MyApplication.get().userToken())
                .post(requestBody)
                .build();

        //创建Call
        final okhttp3.Call call = client1.newCall(request);
        //开始请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                Log.e("HJJJJJ",e.toString());
            }
            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept as a string for parsing.
                String strResult = response.body().string();
                try {
                    JSONObject reJsonObject = new JSONObject(strResult);
                    // "value" is itself a JSON string, so it is parsed a second time to reach
                    // filePath and size.
                    String value = reJsonObject.getString("value");
                    reJsonObject = new JSONObject(value);
                    String filePath = reJsonObject.getString("filePath");
                    int size = reJsonObject.getInt("size");
                    String fileId = Consts.commonBaseUrl + "media/" + filePath;
                    Log.i("fileId", "onResponse: "+fileId);
                    // Once the fragment is detached getActivity returns null and the uploaded file
                    // is not added to the list; otherwise the adapter is updated on the UI thread.
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                filesUploadAdapter.upData(filePath, filePath, size, true);
                            }
                        });
                    }

                } catch (JSONException e) {

                    e.printStackTrace();
                }


            }
        });
    }
    /**
     * Validation uses only the shown item: a result must be chosen, and "not applicable" (0) needs
     * a reason. Then one map per item in currentAllList is sent in a single saveProjectItems
     * request.
     */
    private void uploadPics(boolean showDialog, String bizStatus) {
        //检查一下内容是否填写完整
        if (getCurrentZJType() == null) {
            ToastUtils.getInstance().showToast(getActivity(), "请选择是否通过");
            return;
        }
        if (getCurrentZJType() == 0) {
            // "".endsWith(x) is true only when x is empty, so this blocks only an empty reason
            // field.
            if ("".endsWith(etPointsDeduction.getText().toString())) {
                ToastUtils.getInstance().showToast(getActivity(), "请填写不适用说明");
                return;
            }
        }
        List requestParamsList = new ArrayList();
        for (int i = 0; i < currentAllList.size(); i++) {
            Map uploadMap = new HashMap();
            // Each map carries the fixed client value 3 plus the item's id, turnsProjectId and
            // functionDimId.
            uploadMap.put("client", 3);
            uploadMap.put("id", currentAllList.get(i).getId());
            uploadMap.put("turnsProjectId", currentAllList.get(i).getTurnsProjectId());
            uploadMap.put("functionDimId", currentAllList.get(i).getFunctionDimId());

            // The shown item is read from the widgets with a trimmed reason, and other items use
            // the values last saved into uploadList. Because the boxes are exclusive, only one
            // doSelfCheck put takes effect.
            if (i == currentAllListBeanID) {
                if (rbYes.isChecked()) {
                    uploadMap.put("doSelfCheck", 1);
                }
                if (rdNo.isChecked()) {
                    uploadMap.put("doSelfCheck", 2);
                }
                if (rd_no_user.isChecked()) {
                    uploadMap.put("doSelfCheck", 0);
                }
                uploadMap.put("inapplicabilityReason", etPointsDeduction.getText().toString().trim());
            } else {
                PhasellUploadBean bean = uploadList.get(i);
                Log.i("PhasellUploadBean", "uploadPics: "+bean.getZj_check()+"===="+bean.getZj_checkReason());
                uploadMap.put("doSelfCheck", bean.getZj_check());
                uploadMap.put("inapplicabilityReason", bean.getZj_checkReason());
            }
            // Converts each required document in uploadList to an UploadFileBean, copying the doc
            // name and each file's path and size; a document with no files is sent with an empty
            // file list.
            List items = new ArrayList();
            List<FileBean> itemRequiredDocuments =uploadList.get(i).getItemRequiredDocuments();
            if (itemRequiredDocuments != null && itemRequiredDocuments.size() > 0) {
                for (FileBean bean : itemRequiredDocuments) {
                    UploadFileBean file=new UploadFileBean();
                    file.setDocName(bean.getDocName());
                    List<UploadFileBean.ItemsFilesBean> itemsFiles=new ArrayList<>();
                    if (bean.getItemsFiles()!=null&&bean.getItemsFiles().size()>0){
                        for (FileBean.ItemsFilesBean b:bean.getItemsFiles()){
                            UploadFileBean.ItemsFilesBean item=new UploadFileBean.ItemsFilesBean();
                            item.setFilePath(b.getFilePath());
                            item.setFileSize(b.getFileSize());
                            itemsFiles.add(item);
                        }
                    }

                    file.setItemsFiles(itemsFiles);


                    items.add(file);
                }
            }
            uploadMap.put("itemRequiredDocuments", items);
            requestParamsList.add(uploadMap);
        }
        // On success the server's message is shown as a toast, a null reply is ignored, and a
        // failure shows the network error toast.
        RxRequestCenter.queryData(getActivity(), RxRequestCenter.api2(false).saveProjectItems(RequestBodyWrap.wrap(requestParamsList)), new RxCallBack<BasePhasellBean>() {
            @Override
            public void onSuccess(BasePhasellBean resultData) {
                if (resultData == null) {
                    return;
                }

                ToastUtils.getInstance().showToast(getContext(), resultData.getMessage());
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.getInstance().showToast(getContext(), "网络异常");
            }
        });
    }

    /**
     * Checks yes, then no, then not-applicable, and returns null when none is checked; this null
     * is what uploadPics rejects.
     */
    public Integer getCurrentZJType() {
        if (rbYes.isChecked()) {
            return 1;
        }
        if (rdNo.isChecked()) {
            return 2;
        }
        if (rd_no_user.isChecked()) {
            return 0;
        }

        return null;
    }

    //文件增删后同步到当前条目，fileSize小于0表示删除
    @Override
    public void saveCurrentBean(String fileId, String conFile, Integer fileSize) {
        if (rbYes.isChecked()) {
            needCheckUploadBean.setZj_check(1);
        }
        if (rdNo.isChecked()) {
            needCheckUploadBean.setZj_check(2);
        }
        if (rd_no_user.isChecked()) {
            needCheckUploadBean.setZj_check(0);
            needCheckUploadBean.setZj_checkReason(etPointsDeduction.getText().toString());
        }

        List<FileBean> itemRequiredDocuments=needCheckUploadBean.getItemRequiredDocuments();
        // Removal stops after deleting the first file whose path equals conFile inside a matching
        // document and returns, so a duplicate path elsewhere stays.
        if (fileSize<0){
            for(int i=0;i<itemRequiredDocuments.size();i++){
                if (fileId.endsWith(itemRequiredDocuments.get(i).getDocName())) {
                    List<FileBean.ItemsFilesBean> itemsFiles=itemRequiredDocuments.get(i).getItemsFiles();
                    for(int j=0;j<itemsFiles.size();j++){
                        if (itemsFiles.get(j).getFilePath().equals(conFile)){
                            itemsFiles.remove(j);
                            needCheckUploadBean.getItemRequiredDocuments().get(i).setItemsFiles(itemsFiles);
                            // needCheckUploadBean is already this element of uploadList, so the
                            // set keeps both pointing at the same edited object.
                            uploadList.set(currentAllListBeanID, needCheckUploadBean);
                            return;
                        }
                    }
                }
            }
        }
        else {
            // Unlike removal, this loop does not stop: a new file is added to every document whose
            // name fileId ends with.
            for(int i=0;i<itemRequiredDocuments.size();i++){

                if (fileId.endsWith(itemRequiredDocuments.get(i).getDocName())) {
                    List<FileBean.ItemsFilesBean> itemsFiles=itemRequiredDocuments.get(i).getItemsFiles();
                    FileBean.ItemsFilesBean b=new FileBean.ItemsFilesBean();
                    b.setFilePath(conFile);
                    b.setDocName(fileId);
                    b.setFileSize(fileSize);
                    // A document with no file list gets a new one-element list; otherwise the file
                    // is inserted at index 0, so the newest file comes first.
                    if (itemsFiles==null){
                        List<FileBean.ItemsFilesBean> temp=new ArrayList<>();
                        temp.add(b);
                        needCheckUploadBean.getItemRequiredDocuments().get(i).setItemsFiles(temp);
                    }
                    else {
                        needCheckUploadBean.getItemRequiredDocuments().get(i).getItemsFiles().add(0,b);
                    }
                    uploadList.set(currentAllListBeanID, needCheckUploadBean);
                }
            }
        }

    }

    //保存当前打分项
    public void saveCurrentBean(boolean refresh, int index) {
        if (rbYes.isChecked()) {
            uploadList.get(index).setZj_check(1);
        }
        if (rdNo.isChecked()) {
            uploadList.get(index).setZj_check(2);
        }
        if (rd_no_user.isChecked()) {
            uploadList.get(index).setZj_check(0);
        }
        uploadList.get(index).setZj_checkReason(etPointsDeduction.getText().toString());
         if (refresh) {
            // The redraw then loads the newly chosen item into the widgets.
            refreshRemarkUI(currentAllList, true);
        }
    }

    @Override
    public void getProjectItemFiles(String files, String id) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.msgType == 4) {
            Log.i("msgType", "onMessageEvent: ");
            if (getUserVisibleHint()) {
                functionDimId = (String) event.object;
                getTabList();
            }
        }
        else if (event.msgType == 5) {
            Log.i("msgType", "EVENT_MSG_PHASELL_XM_ALL_FINISH: ");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initViews; the isRegistered check there prevents a second
        // registration when the view is recreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
