/*
 * Lets the user score the audit items of one dimension tab of a project in the current turn,
 * keeping the work in a local database and sending it to the server. onLazyLoad reads the item
 * definitions and the department options from the database. getUserData then overlays the stored
 * results, and refreshRemarkUI shows one item at a time with a participate choice, a deduction, a
 * comment, photos and a responsible department. Edits build up in itemsDataChangedMap as the user
 * moves between items. The upload and finish buttons run uploadPics, then submitScore, then either
 * updateRemoteUserData on success or saveUserDataToLocal on failure. isCommitted, the current-item
 * fields and the two result maps are shared by all of these methods and decide whether the screen
 * is editable and what gets sent.
 */
package com.ck.internalcontrol.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ck.internalcontrol.CoreManage;
import com.ck.internalcontrol.R;
import com.ck.internalcontrol.adapter.ICPhotoSelectAdapter;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.base.BaseLazyFragment;
import com.ck.internalcontrol.bean.ExamBean;
import com.ck.internalcontrol.bean.FuncDimBean;
import com.ck.internalcontrol.bean.ICRemarkBean;
import com.ck.internalcontrol.bean.NKSelectedImgBean;
import com.ck.internalcontrol.bean.OfflineTurnsAuditDataBean;
import com.ck.internalcontrol.bean.OfflineTurnsItemsBean;
import com.ck.internalcontrol.bean.SubmitDataReq;
import com.ck.internalcontrol.database.CommonDatabase;
import com.ck.internalcontrol.database.ProjectUserDataUpdate;
import com.ck.internalcontrol.framehelper.gson.GsonHelper;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.MessageEvent;
import com.ck.internalcontrol.utils.ModuleUserInfo;
import com.ck.internalcontrol.utils.PicSelectUtil;
import com.ck.internalcontrol.utils.TempDataManager;
import com.ck.internalcontrol.wedgit.BottomPicker;
import com.ck.internalcontrol.wedgit.CommonDialog;
import com.ck.internalcontrol.wedgit.CustomRecyclerView;
import com.ck.internalcontrol.wedgit.EditAndSubmitDialog;
import com.ck.internalcontrol.wedgit.InnerScollEditText;
import com.ck.internalcontrol.wedgit.MinusAddView;
import com.ck.internalcontrol.wedgit.PhotoDetailAdapter;
import com.ck.internalcontrol.wedgit.ProgressDialog;
import com.ck.internalcontrol.wedgit.SelExamItemDialog;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.ck.project.utilmodule.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 部门主页-审核维度评分
 */
public class ICRemarkFragment extends BaseLazyFragment {

    /**
     * Set to true once the base item query has returned, on failure or with data. While it is
     * false, isIllegalCheck passes everything; an empty item list leaves it false.
     */
    boolean isReady;

    /**
     * True when the dimension is shown read-only. That happens for status 9 in edit mode, in
     * detail mode, or after a final submit succeeds. While it is true, refreshRemarkUI and
     * addLastExamData store nothing.
     */
    boolean isCommitted;
    /**
     * Bundle keys shared by newInstance and onCreate; the other argument keys are inline literals,
     * so both methods must use the same strings.
     */
    private static final String TAB_ID = "tab_id";
    private static final String TAB_TITLE = "tab_title";
    /**
     * Read from TempDataManager in initViews rather than from the arguments, and used as the turns
     * key in every query and submission below.
     */
    private String mCurTurnsId;
    /**
     * Dimension id taken from the arguments; it selects the items and user data and is written as
     * bizDimId on each submitted item.
     */
    private String mTabId;
    /**
     * Zero-based tab position; each exam number is built as (mTabIndex + 1) + "." + sn, so index 2
     * with sn 5 gives "3.5".
     */
    int mTabIndex;
    /**
     * Uploads the pending scores without finishing the dimension (isFinish false).
     */
    @BindView(R.id.btn_upload_score)
    TextView tvUploadScore;
    @BindView(R.id.score_logo)
    ImageView scoreLogo;
    @BindView(R.id.score_text)
    TextView scoreText;
    @BindView(R.id.tv_tab_score)
    TextView tvTabScore;
    /**
     * Editing panel; getUserData and updateRemoteUserData keep it and remarkedDetailPanel in
     * opposite visibility.
     */
    @BindView(R.id.remarkPanel)
    LinearLayout remarkPanel;
    @BindView(R.id.tv_empty_data)
    TextView tvEmptyData;
    @BindView(R.id.remarkedDetailPanel)
    LinearLayout remarkedDetailPanel;
    /**
     * When checked the item participates (doCheck 1) and noCheckScore is 0; rdNo gives doCheck 0.
     */
    @BindView(R.id.rdYes)
    AppCompatRadioButton rbYes;
    @BindView(R.id.rbNo)
    AppCompatRadioButton rdNo;
    /**
     * Deduction comment; the watcher in initViews shows its trimmed length against a limit of 300.
     */
    @BindView(R.id.et_points_deduction)
    InnerScollEditText etPointsDeduction;

    /**
     * Editable photo strip whose adapter is made lazily by refreshRemarkPhoto.
     */
    @BindView(R.id.et_remark_photos)
    CustomRecyclerView rvPhotoSelector;
    /**
     * Dereferenced by refreshRemarkUI's save path, addLastExamData and onActivityResult, so those
     * need refreshRemarkPhoto to have run once.
     */
    private ICPhotoSelectAdapter mICPhotoSelectAdapter;
    /**
     * Read-only photo strip for committed results.
     */
    @BindView(R.id.rv_photos)
    CustomRecyclerView detailRvPhoto;
    /**
     * Created on the first refreshDetailPhoto call and reused afterwards.
     */
    private PhotoDetailAdapter photoDetailAdapter;
    @BindView(R.id.tv_cur_item_title)
    TextView tvCurItemTitle;
    @BindView(R.id.detail_tv_is_check)
    TextView detailTvIsCheck;
    @BindView(R.id.detail_tv_deduct_points)
    TextView detailTvDeductPoints;
    @BindView(R.id.detail_tv_deduct_des)
    TextView detailTvDeductDes;
    /**
     * Starts the final submit of the whole dimension.
     */
    @BindView(R.id.tv_delet_item)
    TextView tvFinishThis;
    /**
     * Lists the standard rows of the current item, backed by standardList.
     */
    @BindView(R.id.rv_standard_details)
    RecyclerView rvStandardDetails;
    private CommonAdapter<ICRemarkBean.StandardDetailsBean> standardAdapter;

    @BindView(R.id.tv_cur_number)
    TextView tvCurNumber;

    @BindView(R.id.tv_all_number)
    TextView tvAllNumber;

    /**
     * Opens SelExamItemDialog so the user can jump to any item.
     */
    @BindView(R.id.tv_all_exam)
    TextView tvMoreScoreItem;

    @BindView(R.id.iv_exam_left)
    ImageView ivLastItem;

    @BindView(R.id.iv_exam_right)
    ImageView ivNextItem;

    /**
     * Comment length counter, for example "12/300".
     */
    @BindView(R.id.tv_curtext_num)
    TextView tvTextNum;
    @BindView(R.id.dash_view)
    View dashView;
    /**
     * Shows the auditor's name, only in read-only mode when one is stored.
     */
    @BindView(R.id.tv_dim_checker)
    TextView tvDimChecker;

    @BindView(R.id.tv_score_tips)
    TextView tvScoreTips;

    /**
     * Deduction input; a null number means nothing was entered, and refreshRemarkUI sets its
     * maximum for each item.
     */
    @BindView(R.id.min_max_view)
    MinusAddView minusAddView;

    @BindView(R.id.content)
    NestedScrollView content;
    /**
     * Visible until showContent runs after loading.
     */
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * 被上级确认扣分总数字段
     */
    private int checkDeductScore;

    /**
     * 审核维度分
     */
    String allScore;
    /**
     * 不参与考核分
     */
    int noCheckScore;
    /**
     * Dimension key in submitScore. It starts as mCurProjectId + mBizDimCode and is replaced by
     * the stored appId when getUserData finds a dimension record.
     */
    String bizDimAppId;
    String mBizDimCode;
    String mCurProjectId;
    /**
     * Compared with "重大违规" to turn on the selectable responsible department and a deduction cap of
     * 100.
     */
    private String mTabTitle;
    /**
     * True for edit mode and false for detail mode; a successful final submit sets it to false.
     */
    boolean mIsEditOrDetail;
    /**
     * Rebuilt by each submitScore call to hold exactly one dimension; exposed through
     * getDimensDataSubmitList.
     */
    private List<SubmitDataReq.DimensionsBean> dimensDataSubmitList = new ArrayList<>();
    /**
     * One entry per base item in query order. Entry i has index i, so mCurExamIndex indexes it
     * directly. Its finished and canExam flags are what SelExamItemDialog shows.
     */
    List<ExamBean> examBeanList = new ArrayList<>();
    List<String> itemIdList = new ArrayList<>();
    /**
     * Base item definitions keyed by itemId; its size is the total shown in tvAllNumber.
     */
    Map<String, OfflineTurnsItemsBean.ValueBean.ItemsBean> itemsBeanMap = new HashMap<>();
    /**
     * 正在编辑的用户评分数据
     */
    private Map<String, SubmitDataReq.ItemsBean> itemsDataChangedMap = new HashMap<>();
    /**
     * Results stored in the database, keyed by itemId; they are the fallback when an item has no
     * pending edit.
     */
    private Map<String, OfflineTurnsAuditDataBean.ValueBean.ItemsBean> itemsUserDataMap = new HashMap<>();

    /**
     * Rows for standardAdapter, cleared and refilled by each refreshRemarkUI call.
     */
    List<ICRemarkBean.StandardDetailsBean> standardList = new ArrayList<>();
    /**
     * The current-item fields change together in refreshRemarkUI, after the previous item has been
     * saved, and are never changed separately.
     */
    int mCurExamIndex;
    String mCurItemId;
    String mCurItemCode;
    String mCurExamNumber;

    /**
     * 当前选择的部门功能id
     */
    String mCurFunDimId;
    /**
     * 当前选择部门功能名称
     */
    String mCurFunDimName;

    /**
     * Distinct responsible-department options for BottomPicker, filled by getAllFunDimName.
     */
    List<FuncDimBean> mFunDimNameList = new ArrayList<>();

    /**
     * 维度检查状态
     */
    private int mBizDimCheckStatus;
    /**
     * 检查人
     */
    private String dimChecker;

    /**
     * Packs the tab position, dimension id, title, code, project id and edit flag into the
     * arguments; isEditOrDetail true means edit mode.
     */
    public static ICRemarkFragment newInstance(int index, String bizItemId, String tabTitle, String bizCode, String projectId, boolean isEditOrDetail) {
        ICRemarkFragment fragment = new ICRemarkFragment();
        Bundle args = new Bundle();
        args.putInt("tab_index", index);
        args.putString(TAB_ID, bizItemId);
        args.putString(TAB_TITLE, tabTitle);
        args.putString("bizDimCode", bizCode);
        args.putString("curProjectId", projectId);
        args.putBoolean("isEditOrDetail", isEditOrDetail);//true 编辑
        fragment.setArguments(args);
        return fragment;
    }

    // 创建一个类
    public class ClassFactory<T> {
        /**
         * Filled by the constructor below; it stays null when instantiation fails.
         */
        T x;

        /**
         * Creates a T through its no-argument constructor by reflection; each caught exception is
         * only printed.
         */
        public ClassFactory(Class<T> c) {
            try {
                x = c.newInstance();
            } catch (Fragment.InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the arguments before super.onCreate so the fields are set before the base class
        // continues its own setup.
        if (getArguments() != null) {
            mTabIndex = getArguments().getInt("tab_index");
            mTabId = getArguments().getString(TAB_ID);
            mBizDimCode = getArguments().getString("bizDimCode");
            mTabTitle = getArguments().getString(TAB_TITLE);
            mCurProjectId = getArguments().getString("curProjectId");
            mIsEditOrDetail = getArguments().getBoolean("isEditOrDetail");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setContentId() {
        return R.layout.fragment_icremark;
    }

    /**
     * Starts two independent queries whose callbacks can arrive in either order; the department
     * list is matched by name whenever a standard row is bound.
     */
    @Override
    protected void onLazyLoad() {
        getAllFunDimName();
        getTurnsRemarkBaseData();
    }

    @Override
    protected void initViews(View v) {
        // Must be set before onLazyLoad runs, because both queries and all later database work key
        // on it.
        mCurTurnsId = TempDataManager.getInstance().getCurTurnsId();
        // Binds one title/content row per StandardDetailsBean; recycled holders are fully reset,
        // so every branch sets both color and click state.
        standardAdapter = new CommonAdapter<ICRemarkBean.StandardDetailsBean>(getActivity(), R.layout.item_ic_remark_standard_details, standardList) {

            @Override
            protected void onBindData(BaseViewHolder holder, ICRemarkBean.StandardDetailsBean bean, int pos) {
                holder.setText(R.id.tv_title, bean.getTitle());
                holder.setText(R.id.tv_content, bean.getContent());
                // The last row hides its divider, so with six rows only row five (index) has no
                // bottom line.
                if (pos == standardList.size() - 1) {
                    holder.getView(R.id.bottom_line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
                }
                // A selectable row opens BottomPicker on tap. A pick stores the chosen department
                // name and id as current and writes the name into the row.
                if (bean.isCanSelect()) {
                    ((TextView) holder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#2879FA"));
                    ((TextView) holder.getView(R.id.tv_content)).setOnClickListener(view -> {
                        BottomPicker.buildBottomPicker(mContext, mFunDimNameList, new BottomPicker.OnItemPickListener() {
                            @Override
                            public void onPick(int position, String item, String itemContent) {
                                mCurFunDimName = item;
                                mCurFunDimId = itemContent;
                                holder.setText(R.id.tv_content, item);
                            }
                        });
                    });
                    // Binding also syncs the current department from the row text, looking up its
                    // id by name. When nothing matches, such as "请选择" or before the list has
                    // loaded, mCurFunDimId keeps its old value.
                    mCurFunDimName = holder.getTextView(R.id.tv_content).getText().toString().trim();
                    for (FuncDimBean funDimBean : mFunDimNameList) {
                        if (TextUtils.equals(mCurFunDimName, funDimBean.getFuncDimName())) {
                            mCurFunDimId = funDimBean.getFunctionDimId();
                            break;
                        }
                    }
                } else {
                    ((TextView) holder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#3F5270"));
                    ((TextView) holder.getView(R.id.tv_content)).setOnClickListener(null);
                }
                // The "评分标准" row gets its own background and text colors, which override the
                // colors set above.
                if (TextUtils.equals(bean.getTitle(), "评分标准")) {
                    holder.getView(R.id.container).setBackgroundColor(Color.parseColor("#FCF1E6"));
                    holder.getTextView(R.id.tv_title).setTextColor(Color.parseColor("#E77C05"));
                    holder.getTextView(R.id.tv_content).setTextColor(Color.parseColor("#E77C05"));
                } else {
                    // All other rows reset background and colors, so a recycled holder does not
                    // keep the highlight.
                    holder.getView(R.id.container).setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
                    holder.getTextView(R.id.tv_title).setTextColor(Color.parseColor("#ff3f5270"));
                    holder.getTextView(R.id.tv_content).setTextColor(Color.parseColor(bean.isCanSelect() ? "#ff2879FA" : "#ff3f5270"));
                }
            }
        };
        rvStandardDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStandardDetails.setAdapter(standardAdapter);
        rvStandardDetails.setHasFixedSize(true);
        // Upload without finishing; no auditor name is sent.
        tvUploadScore.setOnClickListener(view -> uploadPics(false, null));

        // Validates first. It then marks the current item finished, asks for confirmation and the
        // auditor's name, and calls uploadPics(true, name).
        tvFinishThis.setOnClickListener(view -> {
            if (isIllegalCheck()) {
                return;
            }
            // Index check guards against an empty exam list.
            if (mCurExamIndex <= (examBeanList.size() - 1)) {
                examBeanList.get(mCurExamIndex).setFinished(true);
            }
            EditAndSubmitDialog.showLoading(getActivity(), new EditAndSubmitDialog.CustomConfirmInterface() {
                @Override
                public void confirmSureButtonClick(String auditorsName) {
                    // At the first unfinished item, a second confirmation is shown and the method
                    // returns; that dialog's confirm goes on to the same final upload.
                    for (ExamBean examBean : examBeanList) {
                        if (examBean.isFinished()) {
                            continue;
                        }
                        CommonDialog.showLoading(getActivity(), new CommonDialog.CustomConfirmInterface() {
                            @Override
                            public void confirmSureButtonClick() {
                                uploadPics(true, auditorsName);
                            }

                            @Override
                            public void confirmCancalButtonClick() {

                            }
                        }, "当前有未评分项，是否继续提交？");
                        return;
                    }
                    uploadPics(true, auditorsName);

                }

                @Override
                public void confirmCancalButtonClick() {

                }
            }, "当前维度评分完成？");
        });
        etPointsDeduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the trimmed text, so "  ab  " shows "2/300".
                tvTextNum.setText(editable.toString().trim().length() + "/300");
            }
        });
        dashView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @SuppressLint("CheckResult")
    public void getAllFunDimName() {
        RxRequestCenter.queryData(getActivity(), CommonDatabase.getInstance().turnsRemarkItemsDao().selectFunDim(mCurTurnsId), new RxCallBack<List<OfflineTurnsItemsBean.ValueBean.ItemsBean>>() {
            @Override
            public void onSuccess(List<OfflineTurnsItemsBean.ValueBean.ItemsBean> itemsBeans) {
                mFunDimNameList.clear();
                if (itemsBeans == null || itemsBeans.isEmpty()) {
                    return;
                }
                for (OfflineTurnsItemsBean.ValueBean.ItemsBean bean : itemsBeans) {
                    FuncDimBean funcDimBean = new FuncDimBean(bean.getFunctionDimName(), bean.getFunctionDimId());
                    // Entries with an empty name are skipped. Duplicates are dropped through
                    // contains, which relies on FuncDimBean's equals.
                    if (!TextUtils.isEmpty(bean.getFunctionDimName()) && !mFunDimNameList.contains(funcDimBean)) {
                        mFunDimNameList.add(funcDimBean);
                    }
                }
            }

            // A failed query leaves the previous list as it was.
            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * @return 校验未通过 true not pass  pass false
     */
    public boolean isIllegalCheck() {
        // Validation runs only while loaded and editable; otherwise it returns false and
        // everything passes. The first failing rule shows a toast and returns true.
        if (isReady && !isCommitted) {
            // Participating with no deduction entered fails; participating with 0 entered passes
            // this rule.
            if (rbYes.isChecked() && minusAddView.getNumber() == null) {
                ToastUtils.getInstance().showToast(getActivity(), "参与考核时请填写扣分！");
                return true;
            }
            // A non-zero deduction needs a comment: 3 with an empty box fails, and 0 needs no
            // comment.
            if (minusAddView.getNumber() != null && minusAddView.getNumber() != 0 && TextUtils.isEmpty(etPointsDeduction.getText().toString().trim())) {
                ToastUtils.getInstance().showToast(getActivity(), "请填写扣分说明！");
                return true;
            }
            if (TextUtils.equals(mTabTitle, "重大违规")) {
                // In the "重大违规" tab, a missing department or the "请选择" placeholder fails.
                if (mCurFunDimName == null || TextUtils.equals(mCurFunDimName, "请选择")) {
                    ToastUtils.getInstance().showToast(getActivity(), "请选择责任部门！");
                    return true;
                }
            }
            // Pending entries are checked as well. Their comment test reads the comment stored in
            // the entry; the item on screen is checked from its text box above.
            for (Map.Entry<String, SubmitDataReq.ItemsBean> entry : itemsDataChangedMap.entrySet()) {
                // Pending entries pass when doCheck is 0 or the deduction is null or at most 0;
                // only a positive deduction with an empty stored comment fails.
                if (!TextUtils.equals(entry.getKey(), mCurItemId) && entry.getValue().getDoCheck() == 1 && entry.getValue().getCheckDeductScore() != null && entry.getValue().getCheckDeductScore().intValue() > 0 && TextUtils.isEmpty(entry.getValue().getCheckComment())) {
                    ToastUtils.getInstance().showToast(getActivity(), "请填写扣分说明！");
                    return true;
                }
                // This department rule has no key exclusion, so the pending entry of the item on
                // screen is tested as well.
                if (TextUtils.equals(mTabTitle, "重大违规")) {
                    if (TextUtils.isEmpty(entry.getValue().getFuncDimName()) || TextUtils.equals(entry.getValue().getFuncDimName(), "请选择")) {
                        ToastUtils.getInstance().showToast(getActivity(), "请选择责任部门！");
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void getTurnsRemarkBaseData() {
        // Loads the base items of this turn and tab; everything else on the screen depends on this
        // result.
        RxRequestCenter.queryData(getActivity(), CommonDatabase.getInstance().turnsRemarkItemsDao().selectById(mCurTurnsId, mTabId), new RxCallBack<List<OfflineTurnsItemsBean.ValueBean.ItemsBean>>() {
            @Override
            public void onFailed(String msg) {
                // Marks the screen ready and reveals it even without items, so the user sees the
                // error toast over an empty view.
                isReady = true;
                ToastUtils.getInstance().showToast(getActivity(), msg);
                showContent();
            }

            @Override
            public void onSuccess(List<OfflineTurnsItemsBean.ValueBean.ItemsBean> result) {
                // With no items, every control is disabled and the empty notice is shown. isReady
                // stays false and getUserData is not called.
                if (result.isEmpty()) {
                    tvUploadScore.setEnabled(false);
                    tvFinishThis.setEnabled(false);
                    minusAddView.setEnabled(false);
                    etPointsDeduction.setEnabled(false);
                    tvMoreScoreItem.setEnabled(false);
                    ivLastItem.setEnabled(false);
                    ivNextItem.setEnabled(false);
                    rbYes.setEnabled(false);
                    rdNo.setEnabled(false);
                    remarkPanel.setVisibility(View.VISIBLE);
                    remarkedDetailPanel.setVisibility(View.GONE);
                    tvCurNumber.setText("0");
                    tvAllNumber.setText("0");
                    progressBar.setVisibility(View.GONE);
                    tvEmptyData.setVisibility(View.VISIBLE);
                } else {
                    // The first refresh must not save, because there is no previous item to store.
                    boolean b = false;
                    itemIdList.clear();
                    itemsBeanMap.clear();
                    int size = result.size();
                    // Fills the id list, the definition map and one ExamBean per item. For
                    // example, mTabIndex 0 with sn "3" gives exam number "1.3".
                    for (int i = 0; i < size; i++) {
                        itemIdList.add(result.get(i).getItemId());
                        itemsBeanMap.put(result.get(i).getItemId(), result.get(i));
                        examBeanList.add(new ExamBean(i, result.get(i).getItemId(), result.get(i).getItemCode(), (mTabIndex + 1) + "." + result.get(i).getSn(), result.get(i).getBizSubDimName(), result.get(i).getStandardsOfGrading()));
                    }
                    tvMoreScoreItem.setOnClickListener(view -> {
                        // Before the picker opens, the current item's flags are updated from the
                        // unsaved screen. Participating with no number changes nothing, and a
                        // deduction of 0 under "yes" leaves the item unfinished.
                        if (!isCommitted && !(rbYes.isChecked() && minusAddView.getNumber() == null)) {
                            examBeanList.get(mCurExamIndex).setFinished(true);
                            if (!rbYes.isChecked()) {
                                examBeanList.get(mCurExamIndex).setCanExam(false);
                            } else if (minusAddView.getNumber() != null && minusAddView.getNumber() == 0) {
                                if (isCommitted) {
                                    examBeanList.get(mCurExamIndex).setCanExam(false);
                                } else {
                                    examBeanList.get(mCurExamIndex).setFinished(false);
                                }
                            } else {
                                examBeanList.get(mCurExamIndex).setCanExam(true);
                            }
                        }
                        // Choosing "no" or a deduction of 0 always clears canExam, whatever the
                        // branch above decided.
                        if (rdNo.isChecked()) {
                            examBeanList.get(mCurExamIndex).setCanExam(false);
                        }
                        if (minusAddView.getNumber() != null && minusAddView.getNumber() == 0) {
                            examBeanList.get(mCurExamIndex).setCanExam(false);
                        }
                        SelExamItemDialog.showLoading(getActivity(), examBeanList, new SelExamItemDialog.CustomConfirmInterface() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onExamItemClick(ExamBean selectedExam) {
                                // Saves the current item and moves to the picked one in a single
                                // refreshRemarkUI call.
                                refreshRemarkUI(true, selectedExam.getIndex(), selectedExam.getItemId(), selectedExam.getItemCode(), selectedExam.getExamNumber());
                            }
                        });
                    });
                    ivLastItem.setOnClickListener(view -> {
                        // At the first item this only shows a toast; otherwise it saves and steps
                        // back one.
                        if (mCurExamIndex <= 0) {
                            ToastUtils.getInstance().showToast(getActivity(), "没有更多了");
                        } else {
                            int lastIndex = mCurExamIndex - 1;
                            refreshRemarkUI(true, lastIndex, examBeanList.get(lastIndex).getItemId(), examBeanList.get(lastIndex).getItemCode(), examBeanList.get(lastIndex).getExamNumber());
                        }
                    });
                    ivNextItem.setOnClickListener(view -> {
                        // At the last item this only shows a toast; otherwise it saves and steps
                        // forward one.
                        if (mCurExamIndex >= examBeanList.size() - 1) {
                            ToastUtils.getInstance().showToast(getActivity(), "没有更多了");
                        } else {
                            int nextIndex = mCurExamIndex + 1;
                            refreshRemarkUI(true, nextIndex, examBeanList.get(nextIndex).getItemId(), examBeanList.get(nextIndex).getItemCode(), examBeanList.get(nextIndex).getExamNumber());
                        }
                    });
                    // Starts on the first item; getUserData later renders it again with the stored
                    // data.
                    mCurExamIndex = 0;
                    mCurItemId = examBeanList.get(mCurExamIndex).getItemId();
                    mCurItemCode = examBeanList.get(mCurExamIndex).getItemCode();
                    mCurExamNumber = examBeanList.get(mCurExamIndex).getExamNumber();
                    refreshRemarkUI(b, mCurExamIndex, mCurItemId, mCurItemCode, mCurExamNumber);
                    // Placeholder scores; getUserData overwrites the score and the tip text once
                    // the stored data has loaded.
                    tvTabScore.setText(allScore == null ? "0" : allScore);
                    tvScoreTips.setText("参与考核：" + 0 + "   不参与考核：" + noCheckScore);
                    // Default dimension key, used when no stored dimension record exists.
                    bizDimAppId = mCurProjectId + mBizDimCode;
                    remarkPanel.setVisibility(View.VISIBLE);
                    remarkedDetailPanel.setVisibility(View.GONE);
                    isCommitted = false;
                    // The finish button shows only in edit mode; INVISIBLE keeps its layout space
                    // in detail mode.
                    tvFinishThis.setVisibility(mIsEditOrDetail ? View.VISIBLE : View.INVISIBLE);
                    tvUploadScore.setVisibility(View.VISIBLE);
                    tvUploadScore.setEnabled(true);
                    tvFinishThis.setEnabled(true);
                    minusAddView.setEnabled(true);
                    etPointsDeduction.setEnabled(true);
                    tvMoreScoreItem.setEnabled(true);
                    ivLastItem.setEnabled(true);
                    ivNextItem.setEnabled(true);
                    rbYes.setEnabled(true);
                    rdNo.setEnabled(true);
                    // Enables validation and then loads the user's stored results.
                    isReady = true;
                    getUserData();
                }
            }
        });
    }

    /**
     * 显示部门评分主内容  并隐藏加载界面
     */
    final void showContent() {
        // Hides the progress bar and shows the content; calling it again changes nothing.
        if (progressBar.isShown()) {
            progressBar.setVisibility(View.GONE);
        }
        if (!content.isShown()) {
            content.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("CheckResult")
    public void getUserData() {
        Disposable disposable = Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            OfflineTurnsAuditDataBean.ValueBean.DimetionsBean dimetionsBean = CommonDatabase.getInstance().turnsUserAuditDao().selectById(mCurTurnsId, mCurProjectId, mTabId);
            // When a record exists, its score, uncounted score, deduction, appId, status and
            // auditor are copied. When none exists, only the two scores are zeroed, and allScore,
            // bizDimAppId and the status keep their earlier values.
            if (dimetionsBean != null) {
                allScore = dimetionsBean.getCheckFinalScore();
                noCheckScore = dimetionsBean.getNoCheckScore();
                checkDeductScore = dimetionsBean.getCheckDeductScore();
                bizDimAppId = dimetionsBean.getAppId();
                mBizDimCheckStatus = dimetionsBean.getCheckStatus();
                dimChecker = dimetionsBean.getAuditorsName();
            } else {
                noCheckScore = 0;
                checkDeductScore = 0;
            }
            emitter.onNext(true);
        }).flatMap((Function<Boolean, ObservableSource<List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>>>) aBoolean -> CommonDatabase.getInstance().turnsUserAuditItemDao().selectById(mCurTurnsId, mCurProjectId, mTabId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(itemsBeans -> {
            // An empty item result keeps both maps as they were; a non-empty one rebuilds them
            // from scratch.
            if (!itemsBeans.isEmpty()) {
                itemsUserDataMap.clear();
                itemsDataChangedMap.clear();
                for (OfflineTurnsAuditDataBean.ValueBean.ItemsBean itemsBean : itemsBeans) {
                    itemsUserDataMap.put(itemsBean.getItemId(), itemsBean);
                    // Items saved by saveUserDataToLocal come back as pending edits, so the next
                    // upload sends them again; a null deduction becomes 0.
                    if (itemsBean.isLocalCacheNoUpload()) {
                        SubmitDataReq.ItemsBean batch = new SubmitDataReq.ItemsBean(itemsBean.getAppId(), itemsBean.getItemId(), mCurTurnsId, mCurProjectId);
                        batch.setDoCheck(itemsBean.getDoCheck());
                        batch.setNoCheckScore(new BigDecimal(itemsBean.getNoCheckScore()));
                        batch.setCheckDeductScore(new BigDecimal(itemsBean.getCheckDeductScore() == null ? 0 : itemsBean.getCheckDeductScore()));
                        batch.setCheckPictures(itemsBean.getCheckPictures());
                        batch.setCheckComment(itemsBean.getCheckComment());
                        batch.setBizDimId(mTabId);
                        batch.setItemCode(itemsBean.getItemCode());
                        batch.setSettingScore(itemsBean.getSettingScore());
                        // The department is carried over only in the "重大违规" tab, and only when it
                        // is not the "请选择" placeholder.
                        if (TextUtils.equals(mTabTitle, "重大违规") && !TextUtils.equals(itemsBean.getFuncDimName(), "请选择")) {
                            batch.setFuncDimName(itemsBean.getFuncDimName());
                            batch.setFunctionDimId(itemsBean.getFuncDimId());
                        }
                        itemsDataChangedMap.put(itemsBean.getItemId(), batch);
                    }
                }
            }
            if (allScore != null) {
                // Rounds the dimension score to two places, half up: "12.345" shows "12.35" and
                // "80" shows "80.0", because the double is printed.
                BigDecimal b = new BigDecimal(allScore);
                double value = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                tvTabScore.setText(value + "");
            }
            // This local variable hides the field and sums the setting scores. With items worth
            // 10, 20 and 30 and an uncounted score of 20, the tip reads 40 counted and 20
            // uncounted.
            int allScore = 0;
            for (Map.Entry<String, OfflineTurnsItemsBean.ValueBean.ItemsBean> entry : itemsBeanMap.entrySet()) {
                allScore = allScore + entry.getValue().settingScore;
            }
            tvScoreTips.setText("参与考核：" + (allScore - noCheckScore) + "   不参与考核：" + noCheckScore);
            // Edit mode with status 9, which submitScore sends on a final submit, is read-only.
            // Other statuses in edit mode are editable, and detail mode is always read-only.
            if (mIsEditOrDetail) {
                if (mBizDimCheckStatus == 9) {
                    remarkPanel.setVisibility(View.GONE);
                    remarkedDetailPanel.setVisibility(View.VISIBLE);
                    isCommitted = true;
                    tvFinishThis.setVisibility(View.GONE);
                    tvUploadScore.setVisibility(View.GONE);
                } else {
                    remarkPanel.setVisibility(View.VISIBLE);
                    remarkedDetailPanel.setVisibility(View.GONE);
                    isCommitted = false;
                    tvFinishThis.setVisibility(View.VISIBLE);
                    tvUploadScore.setVisibility(View.VISIBLE);
                }
            } else {
                remarkPanel.setVisibility(View.GONE);
                remarkedDetailPanel.setVisibility(View.VISIBLE);
                isCommitted = true;
                tvFinishThis.setVisibility(View.GONE);
                tvUploadScore.setVisibility(View.GONE);
            }
            // In read-only mode every item counts as finished, and canExam is true only when the
            // stored doCheck is non-zero and the deduction is above 0.
            if (isCommitted) {
                for (ExamBean examBean : examBeanList) {
                    examBean.setFinished(true);
                    if (itemsUserDataMap.containsKey(examBean.getItemId())) {
                        if (itemsUserDataMap.get(examBean.getItemId()).getDoCheck() == 0) {
                            examBean.setCanExam(false);
                        } else if (itemsUserDataMap.get(examBean.getItemId()).getCheckDeductScore() == null) {
                            examBean.setCanExam(false);
                        } else if (itemsUserDataMap.get(examBean.getItemId()).getCheckDeductScore() != null && itemsUserDataMap.get(examBean.getItemId()).getCheckDeductScore() > 0) {
                            examBean.setCanExam(true);
                        } else {
                            examBean.setCanExam(false);
                        }
                    }
                }
            } else {
                for (ExamBean examBean : examBeanList) {
                    // When editable, an item counts as finished if it has a pending edit or a
                    // stored non-null deduction.
                    if (itemsDataChangedMap.containsKey(examBean.getItemId()) || (itemsUserDataMap.get(examBean.getItemId()) != null && itemsUserDataMap.get(examBean.getItemId()).getCheckDeductScore() != null)) {
                        //数据变化了，或者本地已经存有数据完成数据了
                        examBean.setFinished(true);
                    }
                    if (itemsUserDataMap.containsKey(examBean.getItemId())) {
                        // canExam is false for doCheck 0 and true for a null or positive
                        // deduction. A stored deduction of 0 or less marks the item unfinished
                        // again.
                        if (itemsUserDataMap.get(examBean.getItemId()).getDoCheck() == 0) {
                            examBean.setCanExam(false);
                        } else if (itemsUserDataMap.get(examBean.getItemId()).getCheckDeductScore() == null) {
                            examBean.setCanExam(true);
                        } else if (itemsUserDataMap.get(examBean.getItemId()).getCheckDeductScore() != null && itemsUserDataMap.get(examBean.getItemId()).getCheckDeductScore() > 0) {
                            examBean.setCanExam(true);
                        } else {
                            tvFinishThis.setVisibility(mIsEditOrDetail ? View.VISIBLE : View.INVISIBLE);
                            if (isCommitted) {
                                examBean.setCanExam(false);
                            } else {
                                examBean.setFinished(false);
                            }
                        }
                    }
                }
            }
            // The auditor line appears only for read-only results that have a name.
            if (isCommitted && !TextUtils.isEmpty(dimChecker)) {
                tvDimChecker.setVisibility(View.VISIBLE);
                tvDimChecker.setText("检查人：" + dimChecker);
            } else {
                tvDimChecker.setVisibility(View.GONE);
            }
            // Renders the current item again without saving, because the maps it reads have just
            // been replaced.
            refreshRemarkUI(false, mCurExamIndex, mCurItemId, mCurItemCode, mCurExamNumber);
            showContent();
        }, throwable -> {
            // A database error still reveals the content, with the message as a toast.
            throwable.printStackTrace();
            ToastUtils.getInstance().showToast(getActivity(), throwable.getMessage());
            showContent();
        });
        ((BaseActivity) getActivity()).addSubscribe(disposable);
    }

    private void refreshDetailPhoto(String picVal) {
        // Parses the JSON list of stored picture paths and skips null entries; null or empty input
        // shows an empty strip.
        if (photoDetailAdapter == null) {
            photoDetailAdapter = new PhotoDetailAdapter(getActivity());
            detailRvPhoto.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            detailRvPhoto.setAdapter(photoDetailAdapter);
        }
        List<String> picTag = new ArrayList<>();
        if (!TextUtils.isEmpty(picVal)) {
            List<String> picDeTailTags = GsonHelper.fromJson(picVal, List.class);
            for (int l = 0; l < picDeTailTags.size(); l++) {
                if (picDeTailTags.get(l) == null) {
                    continue;
                }
                picTag.add(picDeTailTags.get(l));
            }
        }
        photoDetailAdapter.updatePhotos(picTag);
    }

    private void refreshRemarkPhoto(String picPathJson) {
        // The adapter and its add listener are created once. Later calls only replace the photos
        // with the parsed JSON list, or with an empty list for null or empty input.
        if (mICPhotoSelectAdapter == null) {
            mICPhotoSelectAdapter = new ICPhotoSelectAdapter(getActivity());
            rvPhotoSelector.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            rvPhotoSelector.setAdapter(mICPhotoSelectAdapter);
            mICPhotoSelectAdapter.setAddListener(new ICPhotoSelectAdapter.AddPhotoClickListener() {

                @Override
                public void onAddClick(int maxCount) {
                    // Lets the picker choose up to 9 photos minus those already selected, so 4
                    // selected allows 5 more.
                    PicSelectUtil.selectPicture(ICRemarkFragment.this, 9 - mICPhotoSelectAdapter.getSelectedPhotos().size());
                }

                public void onDelClick(String name) {

                }
            }, getActivity());
        }
        List<String> picTag = new ArrayList<>();
        if (!TextUtils.isEmpty(picPathJson)) {
            picTag.addAll(GsonHelper.fromJson(picPathJson, List.class));
        }
        mICPhotoSelectAdapter.updatePhotos(picTag);
    }

    final void refreshRemarkUI(boolean isSave, int index, String itemId, String itemCode, String examNumber) {
        // The save step runs only when editable, and not when "yes" is checked with no deduction;
        // in that case the on-screen edits of the item being left are not stored.
        if (!isCommitted && !(rbYes.isChecked() && minusAddView.getNumber() == null)) {
            if (isSave) {
                String itemAppId;
                // The item key is the stored appId when one exists, otherwise project id + item
                // code; for example, project "P1" and code "A01" give "P1A01".
                if (itemsUserDataMap.get(this.mCurItemId) == null) {
                    itemAppId = mCurProjectId + itemsBeanMap.get(mCurItemId).getItemCode();
                } else {
                    itemAppId = itemsUserDataMap.get(this.mCurItemId).getAppId();
                }
                SubmitDataReq.ItemsBean itemsBean = new SubmitDataReq.ItemsBean(itemAppId, mCurItemId, mCurTurnsId, mCurProjectId);
                itemsBean.setDoCheck(rbYes.isChecked() ? 1 : 0);
                // Not participating records the whole setting score as uncounted, so a 10-point
                // item gives 10 and "yes" gives 0.
                itemsBean.setNoCheckScore(new BigDecimal(rbYes.isChecked() ? 0 : itemsBeanMap.get(mCurItemId).getSettingScore()));
                // A blank deduction is stored as 0.
                itemsBean.setCheckDeductScore(new BigDecimal(minusAddView.getNumber() == null ? 0 : minusAddView.getNumber()));
                // Pictures are written only when some are selected; otherwise the new bean keeps
                // whatever default it has.
                if (!mICPhotoSelectAdapter.getSelectedPhotos().isEmpty()) {
                    itemsBean.setCheckPictures(GsonHelper.toJson(mICPhotoSelectAdapter.getSelectedPhotos()));
                }
                itemsBean.setCheckComment(etPointsDeduction.getText().toString().trim());
                itemsBean.setBizDimId(mTabId);
                itemsBean.setItemCode(mCurItemCode);
                itemsBean.setSettingScore(itemsBeanMap.get(mCurItemId).getSettingScore());
                // The department is stored and then cleared, so the next item takes its department
                // from its own row binding.
                if (TextUtils.equals(mTabTitle, "重大违规") && !TextUtils.isEmpty(mCurFunDimName) && !TextUtils.equals(mCurFunDimName, "请选择")) {
                    itemsBean.setFuncDimName(mCurFunDimName);
                    itemsBean.setFunctionDimId(mCurFunDimId);
                    mCurFunDimName = null;
                    mCurFunDimId = null;
                }
                // Marks the saved item finished. canExam is false for "no" or a deduction of 0,
                // and true otherwise.
                examBeanList.get(mCurExamIndex).setFinished(true);
                for (ExamBean examBean : examBeanList) {
                    if (TextUtils.equals(examBean.getItemId(), mCurItemId)) {
                        if (!rbYes.isChecked()) {
                            examBean.setCanExam(false);
                        } else if (minusAddView.getNumber() != null && minusAddView.getNumber() == 0) {
                            examBean.setCanExam(false);
                        } else {
                            examBean.setCanExam(true);
                        }
                    }
                }
                itemsDataChangedMap.put(mCurItemId, itemsBean);
            }
        }
        // The current-item fields switch to the target only after the previous item has been
        // saved.
        mCurItemId = itemId;
        mCurItemCode = itemCode;
        mCurExamIndex = index;
        mCurExamNumber = examNumber;
        OfflineTurnsItemsBean.ValueBean.ItemsBean curData = itemsBeanMap.get(mCurItemId);
        // With no definition, the pointers have already moved but the screen keeps showing the
        // previous item.
        if (curData == null) {
            ToastUtils.getInstance().showToast(getActivity(), "基础评分项数据为空！");
            return;
        }
        tvCurNumber.setText((mCurExamIndex + 1) + "");
        tvAllNumber.setText("" + itemsBeanMap.size());
        // The "重大违规" tab caps deductions at 100; other tabs cap them at the item's setting score.
        if (TextUtils.equals(mTabTitle, "重大违规")) {
            minusAddView.setMaxPoint(100);
        } else {
            minusAddView.setMaxPoint(curData.getSettingScore());
        }
        OfflineTurnsAuditDataBean.ValueBean.ItemsBean userData = itemsUserDataMap.get(mCurItemId);
        // In read-only mode the detail fields are filled from the stored result; with no stored
        // result they keep their old text.
        if (isCommitted) {
            if (userData != null) {
                detailTvIsCheck.setText(userData.getDoCheck() == 0 ? "否" : "是");
                detailTvDeductPoints.setText(String.valueOf(userData.getCheckDeductScore() == null ? 0 : userData.getCheckDeductScore()));
                detailTvDeductDes.setText(userData.getCheckComment());
                refreshDetailPhoto(userData.getCheckPictures());
            }
        } else {
            // The editable form prefers the pending edit, then the stored result, then defaults of
            // "yes", no deduction, empty comment and no photos.
            if (itemsDataChangedMap.get(mCurItemId) != null) {
                // intValue drops any fraction, so a pending 2.7 shows as 2.
                Integer deductScore = itemsDataChangedMap.get(mCurItemId).getCheckDeductScore() != null ? Integer.valueOf(itemsDataChangedMap.get(mCurItemId).getCheckDeductScore().intValue()) : null;
                minusAddView.setNumber(deductScore, false);
                rbYes.setChecked(itemsDataChangedMap.get(mCurItemId).getDoCheck() == 1);
                rdNo.setChecked(itemsDataChangedMap.get(mCurItemId).getDoCheck() != 1);
                etPointsDeduction.setText(itemsDataChangedMap.get(mCurItemId).getCheckComment());
                refreshRemarkPhoto(itemsDataChangedMap.get(mCurItemId).getCheckPictures());
            } else {
                if (userData != null) {
                    minusAddView.setNumber(userData.getCheckDeductScore(), false);
                    rbYes.setChecked(userData.getDoCheck() == 1);
                    rdNo.setChecked(userData.getDoCheck() != 1);
                    etPointsDeduction.setText(userData.getCheckComment());
                    refreshRemarkPhoto(userData.getCheckPictures());
                } else {
                    minusAddView.setNumber(null, false);
                    rbYes.setChecked(true);
                    rdNo.setChecked(false);
                    etPointsDeduction.setText("");
                    refreshRemarkPhoto(null);
                }
            }
        }
        // Title is the exam number, a dash and the sub-dimension name, for example "1.3-" followed
        // by the name.
        tvCurItemTitle.setText(mCurExamNumber + "-" + curData.getBizSubDimName());
        standardList.clear();
        // Five fixed standard rows come first; the department row is added last.
        standardList.add(new ICRemarkBean.StandardDetailsBean("应得分", String.valueOf(curData.getSettingScore())));
        standardList.add(new ICRemarkBean.StandardDetailsBean("抽样标准", curData.getSampling()));
        standardList.add(new ICRemarkBean.StandardDetailsBean("对应制度条款", curData.getTerms()));
        standardList.add(new ICRemarkBean.StandardDetailsBean("检查方法", curData.getCheckMethods()));
        standardList.add(new ICRemarkBean.StandardDetailsBean("评分标准", curData.getStandardsOfGrading()));
        if (TextUtils.equals(mTabTitle, "重大违规")) {
            // Read-only shows the stored department, or an empty string, as a plain row.
            if (isCommitted) {
                String depName = "";
                if (userData != null && userData.getFuncDimName() != null) {
                    depName = userData.getFuncDimName();
                }
                standardList.add(new ICRemarkBean.StandardDetailsBean("责任部门", depName, false));
            } else {
                // When editable, the pending department wins over the stored one, which wins over
                // the "请选择" placeholder, and the row is selectable.
                String depName = "请选择";
                if (userData != null && !TextUtils.isEmpty(userData.getFuncDimName())) {
                    depName = userData.getFuncDimName();
                }
                if (itemsDataChangedMap.get(mCurItemId) != null && !TextUtils.isEmpty(itemsDataChangedMap.get(mCurItemId).getFuncDimName())) {
                    depName = itemsDataChangedMap.get(mCurItemId).getFuncDimName();
                }
                standardList.add(new ICRemarkBean.StandardDetailsBean("责任部门", depName, true));
            }
        } else {
            // Other tabs show the item's own department as a plain row.
            standardList.add(new ICRemarkBean.StandardDetailsBean("责任部门", curData.getFunctionDimName(), false));
        }
        standardAdapter.notifyDataSetChanged();
    }

    //添加当前评分项数据
    private void addLastExamData() {

        // Stores the on-screen state of the current item the same way the save step of
        // refreshRemarkUI does. It has no blank-deduction guard and does not touch the exam flags
        // or reset the department. It runs before an upload and from getItemsDataChangedList.
        if (!isCommitted) {
            String itemAppId;
            if (itemsUserDataMap.get(mCurItemId) == null) {
                itemAppId = mCurProjectId + itemsBeanMap.get(mCurItemId).getItemCode();
            } else {
                itemAppId = itemsUserDataMap.get(mCurItemId).getAppId();
            }
            SubmitDataReq.ItemsBean itemsBean = new SubmitDataReq.ItemsBean(itemAppId, mCurItemId, mCurTurnsId, mCurProjectId);
            itemsBean.setDoCheck(rbYes.isChecked() ? 1 : 0);
            itemsBean.setNoCheckScore(new BigDecimal(rbYes.isChecked() ? 0 : itemsBeanMap.get(mCurItemId).getSettingScore()));
            itemsBean.setCheckDeductScore(new BigDecimal(minusAddView.getNumber() != null ? minusAddView.getNumber() : 0));
            if (!mICPhotoSelectAdapter.getSelectedPhotos().isEmpty()) {
                itemsBean.setCheckPictures(GsonHelper.toJson(mICPhotoSelectAdapter.getSelectedPhotos()));
            }
            itemsBean.setCheckComment(etPointsDeduction.getText().toString().trim());
            itemsBean.setBizDimId(mTabId);
            itemsBean.setItemCode(mCurItemCode);
            itemsBean.setSettingScore(itemsBeanMap.get(mCurItemId).getSettingScore());
            if (TextUtils.equals(mTabTitle, "重大违规") && !TextUtils.isEmpty(mCurFunDimName) && !TextUtils.equals(mCurFunDimName, "请选择")) {
                itemsBean.setFuncDimName(mCurFunDimName);
                itemsBean.setFunctionDimId(mCurFunDimId);
            }
            itemsDataChangedMap.put(mCurItemId, itemsBean);
        }
    }

    /**
     * 单维度上传评分结果
     *
     * @param isFinish     提交评分为true   仅“上传评分按钮”上传为false
     * @param auditorsName 检查人名字
     */
    final void uploadPics(boolean isFinish, String auditorsName) {
        // Nothing is sent when no base items were loaded.
        if (itemsBeanMap.isEmpty()) {
            ToastUtils.getInstance().showToast(getActivity(), "评分项基础数据为空！");
            return;
        }
        // Validation runs before any dialog or upload starts.
        if (isIllegalCheck()) {
            return;
        }
        ProgressDialog.showLoading(getActivity(), "上传图片中...");
        // The current screen is folded into the pending map first, so its photos are part of the
        // split below.
        addLastExamData();
        List<NKSelectedImgBean> localPicSel = new ArrayList<>();
        List<NKSelectedImgBean> httpPicSel = new ArrayList<>();
        // Each pending item's photo list is split. Entries wrapped in braces count as already
        // uploaded and are kept; all others are local paths to upload. The index i keeps each
        // photo's position, so a list of a braced entry then "/sdcard/a.jpg" puts the first in
        // httpPicSel at 0 and the second in localPicSel at 1.
        for (Map.Entry<String, SubmitDataReq.ItemsBean> entry : itemsDataChangedMap.entrySet()) {
            List<String> originPicList = GsonHelper.fromJson(entry.getValue().getCheckPictures(), List.class);
            if (originPicList == null || originPicList.isEmpty()) {
                continue;
            }
            int size = originPicList.size();
            for (int i = 0; i < size; i++) {
                if (originPicList.get(i).startsWith("{") && originPicList.get(i).endsWith("}")) {
                    httpPicSel.add(new NKSelectedImgBean(entry.getKey(), i, originPicList.get(i)));
                } else {
                    localPicSel.add(new NKSelectedImgBean(entry.getKey(), i, originPicList.get(i)));
                }
            }
        }
        // Only local photos are uploaded. Failure saves the scores locally, and success merges the
        // results with the already uploaded entries and submits.
        RxRequestCenter.uploadPics(getActivity(), localPicSel, new RxRequestCenter.OnPicUploadListener() {

            @Override
            public void onPicUploadFailed(String msg) {//图片上传失败
                ProgressDialog.stopLoading();
                ToastUtils.getInstance().showToast(getActivity(), "网络异常");
                saveUserDataToLocal();//保存用户的评分数据到本地
            }

            @Override
            public void onPicUploadSuccess(List<NKSelectedImgBean> picSelectedList) {
                // Each uploaded picture is loaded through Glide from CoreManage.getPicUrl() plus
                // its path into a new ImageView that is never shown.
                Disposable disposable = Observable.just(true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                    for (NKSelectedImgBean item : picSelectedList) {
                        Glide.with(getActivity()).load(CoreManage.getPicUrl() + item.getPicPath()).into(new ImageView(getActivity()));
                    }
                });
                ((BaseActivity) getActivity()).addSubscribe(disposable);
                // Both kinds of photo are joined into one list, so submitScore can rebuild each
                // item's list in order.
                picSelectedList.addAll(httpPicSel);
                submitScore(isFinish, auditorsName, picSelectedList);
            }

        });
    }

    /**
     * 提交评分结果
     *
     * @param isFinish        true  评分完成
     * @param picSelectedList 选择的图片
     */
    private void submitScore(boolean isFinish, String auditorsName, List<NKSelectedImgBean> picSelectedList) {
        // Builds a request with one project at status 1 and one dimension at status 9 with the
        // auditor on finish, or 1 otherwise, plus every pending item.
        ProgressDialog.setMessage("上传数据中...");
        List<SubmitDataReq.ProjectsBean> projectDataSubmitList = new ArrayList<>();
        SubmitDataReq.ProjectsBean projectsBean = new SubmitDataReq.ProjectsBean(mCurProjectId, mCurTurnsId);
        projectsBean.setCheckStatus(1);
        projectDataSubmitList.add(projectsBean);
        dimensDataSubmitList.clear();

        SubmitDataReq.DimensionsBean dimensionsBean = new SubmitDataReq.DimensionsBean(mCurTurnsId, bizDimAppId, mCurProjectId);
        if (isFinish) {
            dimensionsBean.setCheckStatus(9);
            dimensionsBean.setAuditorsName(auditorsName);
        } else {
            dimensionsBean.setCheckStatus(1);
        }

        dimensDataSubmitList.add(dimensionsBean);
        List<SubmitDataReq.ItemsBean> itemsSubmitDataList = new ArrayList<>();
        //将本地和网络的照片进行排序
        Collections.sort(picSelectedList);
        for (Map.Entry<String, SubmitDataReq.ItemsBean> entry : itemsDataChangedMap.entrySet()) {
            List<String> picPaths = new ArrayList<>();
            for (NKSelectedImgBean item : picSelectedList) {
                if (TextUtils.equals(item.getItemId(), entry.getKey())) {
                    picPaths.add(item.getPicPath());
                }
            }
            // An item with no photos gets an empty string, so photos removed on screen are also
            // cleared on the server.
            if (!picPaths.isEmpty()) {
                String picDetailValue = GsonHelper.toJson(picPaths);
                entry.getValue().setCheckPictures(picDetailValue);
            } else {
                entry.getValue().setCheckPictures("");
            }
            itemsSubmitDataList.add(entry.getValue());
        }
        SubmitDataReq submitDataReq = new SubmitDataReq(ModuleUserInfo.getInstance().getUserId(), projectDataSubmitList, dimensDataSubmitList, itemsSubmitDataList);
        RxRequestCenter.queryData(getActivity(), RxRequestCenter.api2(false).submitOfflineTurnsAuditData(RequestBodyWrap.wrap(submitDataReq)), new RxCallBack<OfflineTurnsAuditDataBean>() {
            @Override
            public void onSuccess(OfflineTurnsAuditDataBean result) {
                ProgressDialog.stopLoading();
                // A code of 0 means success; any other code only shows the server's message and
                // leaves the pending map for a retry.
                if (result.getCode() == 0) {
                    updateRemoteUserData(isFinish, result);//部门维度评分提交成功 更新数据库
                    ToastUtils.getInstance().showToast(getActivity(), "上传评分成功");
                    // Only a final submit posts EVENT_MSG_REFRESH_PROJECT.
                    if (isFinish) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_MSG_REFRESH_PROJECT));
                    }
                } else {
                    ToastUtils.getInstance().showToast(getActivity(), result.getMessage());
                }
            }

            @SuppressLint("CheckResult")
            @Override
            public void onFailed(String msg) {
                // On a network failure the pending scores are saved to the database instead.
                ProgressDialog.stopLoading();
                ToastUtils.getInstance().showToast(getActivity(), "网络异常");
                saveUserDataToLocal();//保存用户的评分数据到本地
            }
        });
    }

    @SuppressLint("CheckResult")
    private void updateRemoteUserData(boolean isFinalSubmit, OfflineTurnsAuditDataBean data) {
        // Saves the returned dimension and item records, tagged with the current turn and project,
        // on an IO thread. It then clears the project's needs-upload flag, keyed by turn id +
        // project id.
        if (data == null) return;
        Disposable disposable = Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            List<OfflineTurnsAuditDataBean.ValueBean.DimetionsBean> dimetionsList = data.getValue().getDimetions();
            if (!dimetionsList.isEmpty()) {
                for (OfflineTurnsAuditDataBean.ValueBean.DimetionsBean dim : dimetionsList) {
                    dim.setAuditTurnsId(mCurTurnsId);
                    dim.setAuditTurnsPrjId(mCurProjectId);
                }
                CommonDatabase.getInstance().turnsUserAuditDao().saveData(dimetionsList);
            }
            List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean> itemsList = data.getValue().getItems();
            if (!itemsList.isEmpty()) {
                for (OfflineTurnsAuditDataBean.ValueBean.ItemsBean items : itemsList) {
                    items.auditTurnsId = mCurTurnsId;
                    items.auditTurnsPrjId = mCurProjectId;
                }
                CommonDatabase.getInstance().turnsUserAuditItemDao().saveData(itemsList);
            }
            CommonDatabase.getInstance().projectUserDataUpdateDao().updateState(mCurTurnsId + mCurProjectId, false);
            emitter.onNext(true);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            // Pending edits are dropped only after the database write succeeds.
            itemsDataChangedMap.clear();//数据库更新成功后，清空本地维护的用户评分变化数据
            // A final submit switches to read-only, fetches the turn's data again and reloads.
            // getRemoteTurnsAuditData and getUserData run independently, and the reload does not
            // wait for the fetch.
            if (isFinalSubmit) {
                dimensDataSubmitList.clear();//提交成功后清理掉
                mIsEditOrDetail = false;
                remarkPanel.setVisibility(View.GONE);
                remarkedDetailPanel.setVisibility(View.VISIBLE);
                isCommitted = true;
                tvFinishThis.setVisibility(View.GONE);
                tvUploadScore.setVisibility(View.GONE);
                getRemoteTurnsAuditData();//重新从远程拉取数据，本地更新数据库。
                getUserData();//刷新视图显示。
            } else {
                getUserData();
            }
        }, throwable -> ToastUtils.getInstance().showToast(getActivity(), "更新数据库失败"));
        ((BaseActivity) getActivity()).addSubscribe(disposable);
    }

    @SuppressLint("CheckResult")
    private void saveUserDataToLocal() {
        // Turns each pending entry into a stored item flagged as not uploaded, so getUserData
        // later makes it pending again.
        Disposable disposable = Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean> itemsBeans = new ArrayList<>();
            for (Map.Entry<String, SubmitDataReq.ItemsBean> entry : itemsDataChangedMap.entrySet()) {
                OfflineTurnsAuditDataBean.ValueBean.ItemsBean itemsBean = new OfflineTurnsAuditDataBean.ValueBean.ItemsBean();
                itemsBean.setAppId(entry.getValue().getAppId());
                itemsBean.auditTurnsId = mCurTurnsId;
                itemsBean.bizDimId = mTabId;
                itemsBean.auditTurnsPrjId = mCurProjectId;
                itemsBean.setSettingScore(entry.getValue().getSettingScore());
                if (TextUtils.equals(mTabTitle, "重大违规")) {
                    itemsBean.setFuncDimName(entry.getValue().getFuncDimName() + "");
                    itemsBean.setFuncDimId(entry.getValue().getFunctionDimId());
                }
                itemsBean.setItemId(entry.getValue().getItemId());
                itemsBean.setItemCode(entry.getValue().getItemCode());
                itemsBean.setDoCheck(entry.getValue().getDoCheck());
                // Scores are stored as ints, so any fraction is dropped.
                itemsBean.setNoCheckScore(entry.getValue().getNoCheckScore().intValue());
                itemsBean.setCheckDeductScore(entry.getValue().getCheckDeductScore().intValue());
                itemsBean.setCheckPictures(entry.getValue().getCheckPictures());
                itemsBean.setCheckComment(entry.getValue().getCheckComment());
                itemsBean.setLocalCacheNoUpload(true);
                itemsBeans.add(itemsBean);
            }
            CommonDatabase.getInstance().turnsUserAuditItemDao().saveData(itemsBeans);//用户的评分数据中间内容 存入数据库

            // Marks the project as needing upload. A record is created with timestamp 0 when none
            // exists; otherwise its state is set to true.
            ProjectUserDataUpdate projectUserDataUpdate = CommonDatabase.getInstance().projectUserDataUpdateDao().selectById2(mCurTurnsId + mCurProjectId);
            if (projectUserDataUpdate == null) {
                projectUserDataUpdate = new ProjectUserDataUpdate(mCurTurnsId + mCurProjectId, mCurTurnsId, mCurProjectId, 0L, true);
                CommonDatabase.getInstance().projectUserDataUpdateDao().saveData(projectUserDataUpdate);
            } else {
                CommonDatabase.getInstance().projectUserDataUpdateDao().updateState(mCurTurnsId + mCurProjectId, true);
            }

            emitter.onNext(true);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            // The dialog appears only after the database write succeeds; a failure shows a toast
            // instead.
            CommonDialog.showLoading(getActivity(), null, "网络不好，已保存至本地！");
            CommonDialog.showCommonKnowMsg("我知道了");
        }, throwable -> ToastUtils.getInstance().showToast(getActivity(), "更新数据库失败"));
        ((BaseActivity) getActivity()).addSubscribe(disposable);
    }

    //更新当前一轮下的审核评分的数据
    @SuppressLint("CheckResult")
    private void getRemoteTurnsAuditData() {
        // Asks the server for all TurnsAuditData of this project and turn from timestamp 0, then
        // saves the returned items with a null deduction stored as 0.
        Map<String, Object> data = new HashMap<>();
        data.put("model", "TurnsAuditData");
        data.put("auditTurnsPrjId", mCurProjectId);
        data.put("auditTurnsId", TempDataManager.getInstance().getCurTurnsId());
        data.put("timestamp", 0);
        Disposable disposable = RxRequestCenter.api().getOfflineTurnsAuditData(RequestBodyWrap.wrap(data)).subscribeOn(Schedulers.io()).map(new Function<OfflineTurnsAuditDataBean, Boolean>() {
            @Override
            public Boolean apply(OfflineTurnsAuditDataBean data) throws Exception {
                if (!data.getValue().getItems().isEmpty()) {
                    for (OfflineTurnsAuditDataBean.ValueBean.ItemsBean items : data.getValue().getItems()) {
                        items.auditTurnsId = TempDataManager.getInstance().getCurTurnsId();
                        items.auditTurnsPrjId = mCurProjectId;
                        items.setCheckDeductScore(items.getCheckDeductScore() == null ? 0 : items.getCheckDeductScore());
                    }
                    CommonDatabase.getInstance().turnsUserAuditItemDao().saveData(data.getValue().getItems());
                }
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {

        }, throwable -> {

        });
        ((BaseActivity) getActivity()).addSubscribe(disposable);
    }

    /**
     * Returns the list itself, which submitScore rebuilds and a final submit clears.
     */
    public List<SubmitDataReq.DimensionsBean> getDimensDataSubmitList() {
        return dimensDataSubmitList;
    }

    public Map<String, SubmitDataReq.ItemsBean> getItemsDataChangedList() {
        // Folds the on-screen item into the map first. This is skipped when no base items exist,
        // because addLastExamData looks up the current item's definition. The map itself is
        // returned, not a copy.
        if (!itemsBeanMap.isEmpty()) {
            addLastExamData();
        }
        return itemsDataChangedMap;
    }

    public List<ExamBean> getAllExamList() {
        // Marks the current item finished before returning the list itself; the bounds check
        // covers an empty list.
        if (mCurExamIndex <= (examBeanList.size() - 1)) {
            examBeanList.get(mCurExamIndex).setFinished(true);
        }
        return examBeanList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Adds the picker's compressed file paths to the editable strip; other requests and
        // cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> selectListPic = new ArrayList<>();
            for (LocalMedia media : selectList) {
                selectListPic.add(media.getCompressPath());
            }
            mICPhotoSelectAdapter.addPhotos(selectListPic);
        }
    }

    @Override
    public void onDestroy() {
        // Closes any open item-picker dialog before the fragment goes away.
        SelExamItemDialog.stopLoading();
        super.onDestroy();
    }
}
