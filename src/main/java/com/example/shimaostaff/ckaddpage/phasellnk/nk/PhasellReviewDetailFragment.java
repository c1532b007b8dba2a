/*
 * Shows one tab's list of project check items one at a time, records each item's self-check
 * result, inapplicability reason and required documents, and sends them all back in one batch.
 * getTabList fetches the items into currentAllList and builds uploadList, a parallel list of
 * PhasellUploadBean with the same indexes. refreshRemarkUI then draws the item at
 * currentAllListBeanID. Moving between items first saves the check boxes and reason text into
 * uploadList at the old index, then redraws. Picked files are uploaded with OkHttp and handed to
 * filesUploadAdapter, and file adds and removals land in needCheckUploadBean through
 * saveCurrentBean(String, String, Integer). uploadPics posts every item, taking the current one
 * from the live views and the rest from uploadList.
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
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.adapter.ICPhotoSelectAdapter;
import com.ck.internalcontrol.base.PhasellBaseLazyFragment;
import com.ck.internalcontrol.bean.FuncDimBean;
import com.ck.internalcontrol.bean.ICRemarkBean;
import com.ck.internalcontrol.bean.OfflineTurnsAuditDataBean;
import com.ck.internalcontrol.bean.OfflineTurnsItemsBean;
import com.ck.internalcontrol.bean.SubmitDataReq;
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
import com.ck.internalcontrol.utils.Util;
import com.ck.internalcontrol.wedgit.BottomPicker;
import com.ck.internalcontrol.wedgit.InnerScollEditText;
import com.ck.internalcontrol.wedgit.PhaseItemDialog;
import com.ck.internalcontrol.wedgit.PhotoDetailAdapter;
import com.ck.internalcontrol.wedgit.SelExamItemDialog;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.utils.ToastUtils;
import com.example.shimaostaff.Consts;
import com.example.shimaostaff.R;
import com.example.shimaostaff.R2;
import com.example.shimaostaff.adapter.PhasellNkistAdapter;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.FileUtils;
import com.example.shimaostaff.tools.ToastUtil;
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

/**
 * Extends PhasellBaseLazyFragment and overrides getFileBean, getProjectItemFiles and the
 * three-argument saveCurrentBean from it. filesUploadAdapter is given this fragment in initViews,
 * so it holds a reference to these methods.
 */
public class PhasellReviewDetailFragment extends PhasellBaseLazyFragment {


    @BindView(R2.id.tv_more_score_item)
    TextView tvMoreScoreItem;
    @BindView(R2.id.dashView)
    View dashView;
    @BindView(R2.id.iv_last_item)
    ImageView ivLastItem;
    @BindView(R2.id.tv_cur_item_title)
    TextView tvCurItemTitle;
    @BindView(R2.id.iv_next_item)
    ImageView ivNextItem;
    /**
     * Shown once getTabList gets a non-empty item list, and hidden when the list comes back empty.
     */
    @BindView(R2.id.progress_bar_ll)
    LinearLayout progress_bar_ll;
    /**
     * Holds the inapplicability reason for the current item; its trimmed length is shown in
     * tvTextNum against 300.
     */
    @BindView(R2.id.et_points_deduction)
    InnerScollEditText etPointsDeduction;
    /**
     * rd_no_user, rbYes and rdNo act as one radio group (see initCheckBox) and map to codes 0, 1
     * and 2 in getCurrentZJType.
     */
    @BindView(R2.id.rd_no_user)
    CheckBox rd_no_user;
    @BindView(R2.id.rb_yes)
    CheckBox rbYes;
    @BindView(R2.id.rd_no)
    CheckBox rdNo;
    @BindView(R2.id.rv_standard_details)
    RecyclerView rvStandardDetails;
    /**
     * Lists the current item's required documents through filesUploadAdapter, backed by
     * onSelfCheckFileList.
     */
    @BindView(R2.id.rv_standard_zip)
    RecyclerView rv_standard_zip;
    /**
     * Tapping this sends every item's self-check data through uploadPics.
     */
    @BindView(R2.id.tv_upload_score)
    TextView tvUploadScore;
    @BindView(R2.id.tv_cur_number)
    TextView tvCurNumber;
    @BindView(R2.id.tv_all_number)
    TextView tvAllNumber;
    @BindView(R2.id.tv_text_num)
    TextView tvTextNum;


    private List<SubmitDataReq.DimensionsBean> dimensDataSubmitList = new ArrayList<>();
    private List<PhasellExamBean> examBeanList = new ArrayList<>();
    private List<String> itemIdList = new ArrayList<>();
    private Map<String, OfflineTurnsItemsBean.ValueBean.ItemsBean> itemsBeanMap = new HashMap<>();
    private Map<String, SubmitDataReq.ItemsBean> itemsDataChangedMap = new HashMap<>();
    private Map<String, OfflineTurnsAuditDataBean.ValueBean.ItemsBean> itemsUserDataMap = new HashMap<>();

    private String mTabId;
    private PhasellNKTabNameList tabNameListBean;
    private PhasellListBean.RowsBean rowsBean;
    /**
     * Sent as the functionDimId query parameter when getTabList loads items.
     */
    private String functionDimId;
    /**
     * Choices offered by the BottomPicker on selectable standard rows; matched by name to fill
     * mCurFunDimId.
     */
    List<FuncDimBean> mFunDimNameList = new ArrayList<>();
    /**
     * Set both by a picker choice and during row binding, where the displayed text is looked up in
     * mFunDimNameList.
     */
    String mCurFunDimId;
    String mCurFunDimName;
    private String mCurItemCode;
    private String mCurItemId;
    private String mCurTurnsId;
    private String mCurExamNumber;
    private int mCurExamIndex;
    private boolean isReady;
    private int noCheckScore;
    private CommonAdapter<ICRemarkBean.StandardDetailsBean> standardAdapter;
    private PhasellNkistAdapter filesUploadAdapter;
    private PhotoDetailAdapter photoDetailAdapter;
    private ICPhotoSelectAdapter mICPhotoSelectAdapter;

    private ICRemarkBean icRemarkBean;
    List<ICRemarkBean.StandardDetailsBean> standardList = new ArrayList<>();
    private List<ICRemarkBean.StandardDetailsBean> standardListByZip = new ArrayList<>();
    /**
     * The same list instance is given to filesUploadAdapter. refreshRemarkUI clears and refills it
     * in place so the adapter sees the new item's documents after notifyDataSetChanged.
     */
    private ArrayList<FileBean> onSelfCheckFileList = new ArrayList<>();
    /**
     * Used by uploadImg to send multipart file uploads directly, outside RequestData and
     * RxRequestCenter.
     */
    private final OkHttpClient client1 = new OkHttpClient();


    private int currentStatus;
    private boolean isCommitted;

    private String mTabTitle;

    private int mTabIndex;//tab页index
    private String mBizDimCode;
    /**
     * The uploadList entry for the item on screen, reassigned in each refreshRemarkUI. It is null
     * until the first successful load.
     */
    private PhasellUploadBean needCheckUploadBean;//当前需要我检查的

    private boolean mIsEditOrDetail;

    //外部传入的条目 的集合
    private List<PhasellNKTabList> currentAllList;
    private String mCurProjectId;//真正的项目ID
    /**
     * Index into both currentAllList and uploadList; getTabList resets it to 0 on every successful
     * load.
     */
    private int currentAllListBeanID;//当前选中的条目index

    /**
     * Packs the constructor data into the arguments Bundle; the keys must match the ones onCreate
     * reads back.
     */
    public static PhasellReviewDetailFragment newInstance(int tabIndex, PhasellNKTabNameList bean, PhasellListBean.RowsBean rowsBean, boolean isEditOrDetail, String functionDimId, int currentStatus) {
        PhasellReviewDetailFragment fragment = new PhasellReviewDetailFragment();
        Bundle args = new Bundle();
        args.putInt("currentStatus", currentStatus);
        args.putInt("tab_index", tabIndex);
        args.putString("functionDimId", functionDimId);
        args.putSerializable("bean", bean);
        args.putSerializable("rowsBean", rowsBean);
        args.putBoolean("isEditOrDetail", isEditOrDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentId() {
        return R.layout.fragment_icremark_phasell;
    }

    /**
     * Fills the fields from the arguments before super.onCreate runs; with no arguments every
     * field keeps its default (null, 0 or false).
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            tabNameListBean = (PhasellNKTabNameList) getArguments().getSerializable("bean");
            rowsBean = (PhasellListBean.RowsBean) getArguments().getSerializable("rowsBean");
            functionDimId = getArguments().getString("functionDimId");
            currentStatus = getArguments().getInt("currentStatus");
            mTabIndex = getArguments().getInt("tab_index");
            mTabId = getArguments().getString("tab_id");
            mBizDimCode = getArguments().getString("bizDimCode");
            mTabTitle = getArguments().getString("tab_title");//标签页标题
            mCurProjectId = getArguments().getString("curProjectId");
            mIsEditOrDetail = getArguments().getBoolean("isEditOrDetail");
            Log.i("onLazyLoad", "onLazyLoad:33 " + mTabIndex);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Zero-based tab position; as (mTabposition + 1) it becomes the leading number of each item
     * label in the item dialog.
     */
    private int mTabposition = 0;


    /**
     * Replaces the tab and project data and reloads the items; a null bean leaves everything
     * unchanged and skips the load. Example: position 2 makes labels read "3.<sn><name>".
     */
    public void onLazyLoad(int position, PhasellNKTabNameList bean, PhasellListBean.RowsBean projectItems, String functionDimId, int currentStatus) {
        Log.i("onLazyLoad", "onLazyLoad: " + mTabIndex);
        Log.i("onLazyLoad", "onResume: " + getArguments().getInt("tab_index"));
        if (bean != null) {
            this.tabNameListBean = bean;
            this.rowsBean = projectItems;
            this.functionDimId = functionDimId;
            this.currentStatus = currentStatus;
            this.mTabposition = position;
            getTabList();
        }
    }

    /**
     * Registration is guarded because EventBus throws when the same subscriber registers twice.
     * onDestroyView undoes it.
     */
    @Override
    protected void initViews(View rootView) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //默认显示第一个标签页
        if (mTabIndex == 0) {
            // Only the tab at index 0 loads here; other tabs load when onLazyLoad(position, ...)
            // is called with their data.
            getTabList();
        }
        Log.i("onLazyLoad", "initViews: " + mTabIndex);
        // Binds standardList rows as title and content, and hides the divider on the last row
        // only.
        standardAdapter = new CommonAdapter<ICRemarkBean.StandardDetailsBean>(getActivity(), R.layout.item_ic_remark_standard_details, standardList) {
            @Override
            protected void onBindData(BaseViewHolder holder, final ICRemarkBean.StandardDetailsBean bean, int position) {
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setText(R.id.tv_content, bean.getContent());
                if (position == standardList.size() - 1) {
                    holder.getView(R.id.bottom_line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
                }
                // A selectable row shows its content as a link that opens the BottomPicker over
                // mFunDimNameList. A pick updates mCurFunDimName, mCurFunDimId and the row text.
                if (bean.isCanSelect()) {
                    holder.getTextView(R.id.tv_content).setTextColor(Color.parseColor("#2879FA"));
                    holder.getTextView(R.id.tv_content).setOnClickListener(v -> BottomPicker.buildBottomPicker(mContext, mFunDimNameList, new BottomPicker.OnItemPickListener() {
                        @Override
                        public void onPick(int mSelectIndex, String mSelectString, String itemId) {
                            mCurFunDimName = mSelectString;
                            mCurFunDimId = itemId;
                            holder.setText(R.id.tv_content, mSelectString);
                        }
                    }));
                    // Runs on every bind, so mCurFunDimName follows the displayed text.
                    // mCurFunDimId changes only when a name in mFunDimNameList matches; otherwise
                    // it keeps its earlier value.
                    mCurFunDimName = holder.getTextView(R.id.tv_content).getText().toString().trim();
                    for (FuncDimBean funcDimBean : mFunDimNameList) {
                        if (TextUtils.equals(mCurFunDimName, funcDimBean.getFuncDimName())) {
                            mCurFunDimId = funcDimBean.getFunctionDimId();
                            break;
                        }
                    }
                } else {
                    holder.getTextView(R.id.tv_content).setTextColor(Color.parseColor("#3F5270"));
                    holder.getTextView(R.id.tv_content).setOnClickListener(null);
                }
                // The row titled with the scoring standard gets its own background and text
                // colors. Every other row resets all three, because recycled holders keep the
                // colors of the row they showed before.
                if (TextUtils.equals(bean.getTitle(), "评分标准")) {
                    holder.getView(R.id.container).setBackgroundColor(Color.parseColor("#FCF1E6"));
                    holder.getTextView(R.id.tv_title).setTextColor(Color.parseColor("#E77C05"));
                    holder.getTextView(R.id.tv_content).setTextColor(Color.parseColor("#E77C05"));
                } else {
                    holder.getView(R.id.container).setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
                    holder.getTextView(R.id.tv_title).setTextColor(Color.parseColor("#ff3f5270"));
                    holder.getTextView(R.id.tv_content).setTextColor(Color.parseColor(bean.isCanSelect() ? "#ff2879FA" : "#ff3f5270"));
                }
            }
        };
        // The adapter receives this fragment plus the shared document list; the list is refilled
        // per item in refreshRemarkUI.
        filesUploadAdapter = new PhasellNkistAdapter(this, onSelfCheckFileList);

        rvStandardDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStandardDetails.setAdapter(standardAdapter);
        rvStandardDetails.setHasFixedSize(true);

        rv_standard_zip.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_standard_zip.setAdapter(filesUploadAdapter);
        rv_standard_zip.setHasFixedSize(true);

        // Both arguments of uploadPics are passed as defaults here.
        tvUploadScore.setOnClickListener(v -> uploadPics(false, null));


        // Only afterTextChanged does work: it shows the trimmed length, so "  ab " shows "2/300".
        etPointsDeduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvTextNum.setText(s.toString().trim().length() + "/" + 300);

            }
        });
        dashView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Must run after the views are bound, since it attaches click listeners to the three check
        // boxes.
        initCheckBox();
    }

    /**
     * Returns the upload bean of the item on screen, or null before the first items arrive.
     */
    @Override
    public PhasellUploadBean getFileBean() {
        return needCheckUploadBean;
    }

    /**
     * 更新标签页UI 数据 （根据不同的标签页集合 更新视图）
     *
     * @param currentAllList 当前标签页的条目集合
     */
    private void refreshRemarkUI(List<PhasellNKTabList> currentAllList, boolean isInit) {
        // Needs uploadList and currentAllList to have the same size with currentAllListBeanID in
        // range; getTabList builds them that way. Callers pass the currentAllList field itself, so
        // the parameter and field are the same list.
        needCheckUploadBean = uploadList.get(currentAllListBeanID);
        PhasellNKTabList currentBean = currentAllList.get(currentAllListBeanID);
        Log.i("ui", "refreshRemarkUI: " + currentBean.getBizDimName());
        // Listeners are attached again on each redraw. The index moves first, then saveCurrentBean
        // stores the views into the old index before redrawing. Example: at index 3, pressing
        // previous sets 2, saves into uploadList[3], then shows item 2.
        ivLastItem.setOnClickListener(v -> {
            if (currentAllListBeanID > 0) {
                currentAllListBeanID = currentAllListBeanID - 1;
                saveCurrentBean(true, currentAllListBeanID + 1);
            } else {
                ToastUtils.getInstance().showToast(getActivity(), "没有更多了");
            }
        });
        // At the last index (size - 1) it only shows the "no more" toast; otherwise it moves
        // forward one and saves the item being left.
        ivNextItem.setOnClickListener(v -> {
            if (currentAllListBeanID < currentAllList.size() - 1) {
                currentAllListBeanID = currentAllListBeanID + 1;
                saveCurrentBean(true, currentAllListBeanID - 1);
            } else {
                ToastUtils.getInstance().showToast(getActivity(), "没有更多了");
            }
        });
        tvAllNumber.setText(String.valueOf(this.currentAllList.size()));
        tvCurNumber.setText(String.valueOf(currentAllListBeanID + 1));
        // Item title is the 1-based position joined to the sub-dimension name, e.g. "2-<name>" for
        // index 1.
        tvCurItemTitle.setText((currentAllListBeanID + 1) + "-" + currentBean.getBizSubDimName());
        // A null stored reason shows as empty text, and setZjCheck restores the check boxes from
        // the stored code.
        etPointsDeduction.setText(needCheckUploadBean.getZj_checkReason() == null ? "" : needCheckUploadBean.getZj_checkReason());
        setZjCheck(needCheckUploadBean.getZj_check());

        // Rebuilt on each redraw. The current item takes its code from the live check boxes,
        // others from uploadList. Label example: mTabposition 0, sn "2", name "X" gives "1.2X".
        examBeanList.clear();
        //自检要拿相应bean 的自检结果
        for (int i = 0; i < currentAllList.size(); i++) {
            Integer curType;
            if (i == currentAllListBeanID) {
                curType = getCurrentZJType();
            } else {
                curType = uploadList.get(i).getZj_check();
            }
            examBeanList.add(new PhasellExamBean(false, i, currentAllList.get(i).getId(), (mTabposition + 1) + "." + currentAllList.get(i).getSn() + currentAllList.get(i).getBizSubDimName(), curType));
        }
        // Before the dialog opens, the current entry is refreshed with the live selection.
        // Choosing an entry sets the new index, then saves the views into the old index and
        // redraws.
        tvMoreScoreItem.setOnClickListener(v -> {
            Integer curZjType = getCurrentZJType();
            if (examBeanList.get(currentAllListBeanID) != null) {
                examBeanList.get(currentAllListBeanID).setItemCheck(curZjType);
            }
            PhaseItemDialog.showLoading(getActivity(), true, examBeanList, new PhaseItemDialog.CustomConfirmInterface() {
                @Override
                public void onExamItemClick(int position, PhasellExamBean bean) {
                    int oldIndex = currentAllListBeanID;
                    currentAllListBeanID = position;
                    saveCurrentBean(true, oldIndex);
                }
            });
        });
        // Three fixed rows: business dimension from the item (String.valueOf turns null into
        // "null"), responsible department from the tab bean, and check method.
        standardList.clear();
        standardList.add(new ICRemarkBean.StandardDetailsBean("业务维度", String.valueOf(currentBean.getBizDimName())));
        standardList.add(new ICRemarkBean.StandardDetailsBean("责任部门", tabNameListBean.getBizDimName()));
        standardList.add(new ICRemarkBean.StandardDetailsBean("检查方法", currentBean.getCheckMethods()));
        // Refilled in place so filesUploadAdapter keeps the same list; an item without documents
        // leaves it empty.
        onSelfCheckFileList.clear();
        List<FileBean> itemRequiredDocuments = currentBean.getItemRequiredDocuments();
        if (itemRequiredDocuments == null || itemRequiredDocuments.size() < 1) {
            onSelfCheckFileList.clear();
            filesUploadAdapter.notifyDataSetChanged();
        } else {
            onSelfCheckFileList.addAll(itemRequiredDocuments);
            filesUploadAdapter.notifyDataSetChanged();
        }
        standardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);

        // A null Intent ends the handling, including the photo branch below.
        if (resultData == null) {
            return;
        }
        // Any request code of SELECT_FILE (1000) or higher is treated as a file pick. The file and
        // content scheme branches only log paths.
        if (requestCode >= SELECT_FILE) {
            if (resultData.getData() == null) {
                return;
            }
            Uri uri = resultData.getData();             //获取到了返回的uri数据
            Log.i("onActivityResult==", "onActivityResult: " + uri.getScheme());
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                String path = uri.getPath();
                Log.i("c==", "path: " + path);
            }
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                Log.i("onActivityResult==", "path: " + uri.getPath());
                Log.i("onActivityResult==", "path: " + uri.toString());
                String fileString = "";
                if (uri.toString().contains("com.jsf.southcentral")) {
                    fileString = FileUtils.getFilePathForUri(getActivity(), uri).replace("/mq_external_cache", "");
                } else {
                    String filePath = getRealPathFromURI(getActivity(), uri);
                    fileString = filePath;
                }
                Log.i("onActivityResult==", "fileString: " + fileString);
            }
            //4.4以上的机子使用了一个新的工具类：
            if (Build.VERSION.SDK_INT > 19) {
                String path = Util.getPath(getActivity(), uri);
                Log.i("onActivityResult==", "path:22  " + path);


                //上传文件
                uploadImg(path);


            }


        }
        // For a successful picture-selector result, the compressed path of each chosen item is
        // collected and added to mICPhotoSelectAdapter.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(resultData);
            List<String> paths = new ArrayList<>();
            for (LocalMedia media : localMedias) {
                paths.add(media.getCompressPath());
            }
            mICPhotoSelectAdapter.addPhotos(paths);

        }
    }

    /**
     * Stops SelExamItemDialog's loading before the fragment's own teardown.
     */
    @Override
    public void onDestroy() {
        //关闭页面后销毁
        SelExamItemDialog.stopLoading();
        super.onDestroy();
    }

    /**
     * Reads the MediaStore DATA column from the first row. It returns null when the query gives no
     * cursor, no rows, or no such column, and the cursor is closed in every case that gets one.
     */
    public static String getRealPathFromURI(Context context, Uri contenUri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contenUri, proj,
                null, null, null);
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


    /**
     * Needs rowsBean and tabNameListBean set, since their ids go into the request URL as query
     * parameters.
     */
    public void getTabList() {
//获取接口数据
        JSONObject obj = new JSONObject();
        obj.put("turnsProjectId", rowsBean.getId());
        obj.put("functionDimId", functionDimId);
        obj.put("bizDimId", tabNameListBean.getBizDimId());
        RequestData.postRequest(Constants.getProjectItems   + rowsBean.getId() + "&functionDimId=" + functionDimId + "&bizDimId=" + tabNameListBean.getBizDimId(), new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request is only logged; the current items and UI stay as they were.
                Log.i("getDataLista11", "getTabList:error " + e.getMessage());
            }

            @Override
            public void onResponse(String response) {
                List<PhasellNKTabList> dataLists = JSON.parseArray(response, PhasellNKTabList.class);
                // A null or empty result hides the progress bar and returns without touching
                // currentAllList or uploadList.
                if (dataLists == null || dataLists.size() == 0) {
                    progress_bar_ll.setVisibility(View.GONE);
                    return;
                }

                progress_bar_ll.setVisibility(View.VISIBLE);
                // Each load starts at the first item and discards any unsaved per-item state.
                currentAllListBeanID = 0;
                currentAllList = dataLists;
                uploadList.clear();
                // One PhasellUploadBean per item in the same order, seeded from the server's
                // doSelfCheck, inapplicabilityReason and both document lists. Navigation and
                // submission look items up by index in this list.
                for (int i = 0; i < currentAllList.size(); i++) {
                    PhasellUploadBean bean = new PhasellUploadBean();
                    bean.setId(currentAllList.get(i).getId());
                    bean.setZj_check(currentAllList.get(i).getDoSelfCheck());
                    bean.setZj_checkReason(currentAllList.get(i).getInapplicabilityReason());
                    bean.setItemRequiredDocuments(currentAllList.get(i).getItemRequiredDocuments());
                    bean.setCc_itemRequiredDocuments(currentAllList.get(i).getRegionItemRequiredDocuments());
                    uploadList.add(bean);
                }

                refreshRemarkUI(currentAllList, true);

            }
        });
    }

    /**
     * A click on any box checks it and clears the other two. Clicking the already-checked box
     * leaves it checked, so once a choice is made the group cannot return to no selection from the
     * UI.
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
     * 回显判断
     *
     * @param doSelfCheck 自检结果
     */
    private void setZjCheck(Integer doSelfCheck) {
        if (doSelfCheck == null) {
            this.rd_no_user.setChecked(false);
            this.rbYes.setChecked(false);
            this.rdNo.setChecked(false);
            return;
        }
        String doSelfCheckStr = doSelfCheck.toString();
        ToastUtil.show("doSelfCheck" + doSelfCheckStr);
        Log.i("=doSelfCheck==", "setZjCheck: " + doSelfCheck);

        if ("0".equals(doSelfCheckStr)) {
            this.rd_no_user.setChecked(true);
            this.rbYes.setChecked(false);
            this.rdNo.setChecked(false);
        } else if ("1".equals(doSelfCheckStr)) {
            this.rbYes.setChecked(true);
            this.rd_no_user.setChecked(false);
            this.rdNo.setChecked(false);
        } else if ("2".equals(doSelfCheckStr)) {
            this.rdNo.setChecked(true);
            this.rd_no_user.setChecked(false);
            this.rbYes.setChecked(false);
        }
    }


    private static final String fileSpace = "###";


    /**
     * Lower bound of request codes that onActivityResult treats as a file pick.
     */
    private static final int SELECT_FILE = 1000;

    /**
     * Posts the file as multipart part "file" with a bearer token. The callback runs on an OkHttp
     * worker thread, so the adapter update is posted to the UI thread and skipped once the
     * fragment has no Activity.
     */
    private void uploadImg(String filePath) {
        File file = new File(filePath);
        MediaType type = MediaType.parse("multipart/form-data");
        okhttp3.RequestBody fileBody = okhttp3.RequestBody.create(MediaType.parse("image/*"), file);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), fileBody)
                .build();
        Request requestOk = new Request.Builder().url(Constants.upload)
                .addHeader("ContentType", "multipart/form-data")
                .addHeader("Authorization", "Bearer " + MyApplication.get().userToken())
                .post(body).build();
        client1.newCall(requestOk).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("HJJJJJ", e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                try {

                    // "value" is read as a string and parsed again as JSON. Example: value
                    // {"filePath":"a/b.jpg","size":10} leads to upData("a/b.jpg", "a/b.jpg", 10,
                    // true).
                    org.json.JSONObject jsonObject = new org.json.JSONObject(string);
                    String value = jsonObject.getString("value");
                    org.json.JSONObject value1 = new org.json.JSONObject(value);
                    final String filePath = value1.getString("filePath");
                    final int size = value1.getInt("size");
                    String fileId = Consts.commonBaseUrl + "media/" + filePath;
                    Log.i("fileId", "onResponse: " + fileId);
                    Activity activity = getActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //保存视图上展示&&当前bean
                            filesUploadAdapter.upData(filePath, filePath, size, true);
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sends every item in one request. It is blocked when no box is checked, and when not
     * applicable (0) is chosen with an empty reason.
     */
    private void uploadPics(boolean isUpload, String photoUrls) {
        if (getCurrentZJType() == null) {
            ToastUtils.getInstance().showToast(getActivity(), "请选择是否通过");
            return;
        }
        // "".endsWith(text) is true only for empty text. The check uses the untrimmed text, so a
        // reason of only spaces passes.
        if ((getCurrentZJType() == 0) && "".endsWith(etPointsDeduction.getText().toString())) {
            ToastUtils.getInstance().showToast(getActivity(), "请填写不适用说明");
            return;
        }
        List<Map<String, Object>> upData = new ArrayList<>();

        // Each map carries client 3 and the item's ids. The item on screen takes its code and
        // trimmed reason from the views. The others use uploadList, which may hold null when never
        // chosen.
        for (int i = 0; i < currentAllList.size(); i++) {
            Map<String, Object> chil = new HashMap<>();
            chil.put("client", 3);
            chil.put("id", currentAllList.get(i).getId());
            chil.put("turnsProjectId", currentAllList.get(i).getTurnsProjectId());
            chil.put("functionDimId", currentAllList.get(i).getFunctionDimId());
            if (i == currentAllListBeanID) {
                // If several boxes were checked, the later put wins, so rd_no_user overrides the
                // others; initCheckBox keeps at most one checked.
                if (rbYes.isChecked()) {
                    chil.put("doSelfCheck", 1);
                }
                if (rdNo.isChecked()) {
                    chil.put("doSelfCheck", 2);
                }
                if (rd_no_user.isChecked()) {
                    chil.put("doSelfCheck", 0);
                }
                // The live state is only sent here; it is not written back to uploadList.
                chil.put("inapplicabilityReason", etPointsDeduction.getText().toString().trim());
            } else {
                PhasellUploadBean phasellUploadBean = uploadList.get(i);
                Log.i("PhasellUploadBean", "uploadPics: " + phasellUploadBean.getZj_check() + "====" + phasellUploadBean.getZj_checkReason());
                chil.put("doSelfCheck", phasellUploadBean.getZj_check());
                chil.put("inapplicabilityReason", phasellUploadBean.getZj_checkReason());
            }
            List<UploadFileBean> fileBeanList1 = new ArrayList<>();
            // Documents come from uploadList for every item, including the current one. File
            // changes recorded by saveCurrentBean(String, String, Integer) are therefore sent.
            // Items without documents send an empty list.
            List<FileBean> itemRequiredDocuments = uploadList.get(i).getItemRequiredDocuments();
            if (itemRequiredDocuments != null && itemRequiredDocuments.size() > 0) {
                for (FileBean temp : itemRequiredDocuments) {
                    UploadFileBean temp1 = new UploadFileBean();
                    temp1.setDocName(temp.getDocName());
                    List<UploadFileBean.ItemsFilesBean> itemsFilesBeanLis = new ArrayList<>();
                    if (temp.getItemsFiles() != null && temp.getItemsFiles().size() > 0) {
                        for (FileBean.ItemsFilesBean files : temp.getItemsFiles()) {
                            UploadFileBean.ItemsFilesBean temp2 = new UploadFileBean.ItemsFilesBean();
                            temp2.setFilePath(files.getFilePath());
                            temp2.setFileSize(files.getFileSize());
                            itemsFilesBeanLis.add(temp2);
                        }
                    }
                    temp1.setItemsFiles(itemsFilesBeanLis);
                    fileBeanList1.add(temp1);
                }
            }
            chil.put("itemRequiredDocuments", fileBeanList1);

            upData.add(chil);
        }

        // On success the server's message is shown as a toast; a null body shows nothing, and a
        // failure shows a generic network toast.
        RxRequestCenter.queryData(getActivity(), RxRequestCenter.api2(false).saveProjectItems(
                RequestBodyWrap.wrap(upData)
        ), new RxCallBack<BasePhasellBean>() {

            @Override
            public void onFailed(String s) {
                ToastUtils.getInstance().showToast(getContext(), "网络异常");
            }

            @Override
            public void onSuccess(BasePhasellBean baseDataBean) {
                if (baseDataBean == null) {
                    return;
                }
                ToastUtils.getInstance().showToast(getContext(), baseDataBean.getMessage());

            }
        });
    }


    /**
     * When more than one box is checked, pass wins over fail, and fail over not applicable; null
     * means nothing is chosen.
     */
    public Integer getCurrentZJType() {//0：不适用   1：通过   2：不通过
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


    /**
     * Empty override; calling it has no effect.
     */
    @Override
    public void getProjectItemFiles(String tab_id, String tz_id) {


    }

    /**
     * Holds each item's code, reason and documents by the same index as currentAllList, so the
     * state survives navigation between items. getTabList rebuilds it on each load.
     */
    private List<PhasellUploadBean> uploadList = new ArrayList<>();

    /**
     * Copies the checked code into needCheckUploadBean first; the reason is copied only for not
     * applicable. fileSize must be non-null because the comparison below unboxes it, and the
     * bean's document list must be non-null.
     */
    @Override
    public void saveCurrentBean(String docName, String file, Integer fileSize) {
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
        //先记录老的
        List<FileBean> itemRequiredDocuments = needCheckUploadBean.getItemRequiredDocuments();
        //先处理删除的
        if (fileSize < 0) {
            for (int i = 0; i < itemRequiredDocuments.size(); i++) {
                if (docName.endsWith(itemRequiredDocuments.get(i).getDocName())) {
                    List<FileBean.ItemsFilesBean> itemsFiles = itemRequiredDocuments.get(i).getItemsFiles();
                    for (int j = 0; j < itemsFiles.size(); j++) {
                        if (itemsFiles.get(j).getFilePath().equals(file)) {
                            itemsFiles.remove(j);
                            needCheckUploadBean.getItemRequiredDocuments().get(i).setItemsFiles(itemsFiles);
                            uploadList.set(currentAllListBeanID, needCheckUploadBean);
                            return;
                        }
                    }
                }
            }
        } else {
            // Otherwise the new file is put at the front of every matching document's list, or a
            // new one-element list is created when none exists.
            for (int i = 0; i < itemRequiredDocuments.size(); i++) {
                FileBean fileBean = itemRequiredDocuments.get(i);
                //新增的文件放到最前面
                if (docName.endsWith(fileBean.getDocName())) {
                    List<FileBean.ItemsFilesBean> itemsFiles = fileBean.getItemsFiles();
                    FileBean.ItemsFilesBean temp = new FileBean.ItemsFilesBean();
                    temp.setFilePath(file);
                    temp.setDocName(docName);
                    temp.setFileSize(fileSize);
                    if (itemsFiles == null) {
                        List<FileBean.ItemsFilesBean> tempList = new ArrayList<>();
                        tempList.add(temp);
                        needCheckUploadBean.getItemRequiredDocuments().get(i).setItemsFiles(tempList);
                    } else {
                        needCheckUploadBean.getItemRequiredDocuments().get(i).getItemsFiles().add(0, temp);
                    }
                    uploadList.set(currentAllListBeanID, needCheckUploadBean);
                }


            }


        }


    }

    //在转换条目的时候并不提交  也能记录状态
    public void saveCurrentBean(boolean isChangeItem, int index) {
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

        if (isChangeItem) {
            refreshRemarkUI(currentAllList, true);
        }
    }

    //消息事件接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.msgType == 4) {
            Log.i("msgType", "onMessageEvent: ");
        } else if (event.msgType == 5) {
            Log.i("msgType", "EVENT_MSG_PHASELL_XM_ALL_FINISH: ");
        }
    }


    /**
     * Unregisters after the view is gone, pairing with the guarded register in initViews so a
     * recreated view can register again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Empty; loading is done by the five-argument onLazyLoad and by initViews for tab 0.
     */
    @Override
    protected void onLazyLoad() {

    }
}
