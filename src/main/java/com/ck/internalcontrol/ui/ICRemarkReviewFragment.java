/*
 * Runs the review step for one scoring dimension tab. It loads that tab's scoring items for the
 * current turn from the local database, overlays any review data stored for the project, and lets
 * the reviewer step through the items one at a time to set participation (yes/no), a deduction, a
 * comment and photos. Each time the reviewer leaves an item, its inputs are saved into a
 * pending-changes map keyed by item id. Uploading sends local photos first, then submits the
 * pending items with a review status of 0 (save) or 1 (final). If either step fails, the pending
 * items are written to the database flagged for re-upload. The load order is fixed: onCreate reads
 * the arguments, initViews builds the adapters, onLazyLoad queries the data, and the base-item
 * load always ends by calling getUserData, which re-renders the current item.
 */
package com.ck.internalcontrol.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.NestedScrollView;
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
import com.ck.internalcontrol.bean.UploadImgBean;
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
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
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
 * Screen state lives in the fields below. The views are bound through ButterKnife, and the mCur*
 * fields together describe the item on display.
 */
public class ICRemarkReviewFragment extends BaseLazyFragment {
    @BindView(R.id.tv_tab_score)
    TextView tvTabScore;
    @BindView(R.id.tv_tab_fuhe_score)
    TextView tvTabFuheScore;
    @BindView(R.id.tv_cur_item_title)
    TextView tvCurItemTitle;
    @BindView(R.id.iv_last_item)
    ImageView ivLastItem;
    @BindView(R.id.tv_cur_number)
    TextView tvCurNumber;
    @BindView(R.id.tv_all_number)
    TextView tvAllNumber;
    @BindView(R.id.iv_next_item)
    ImageView ivNextItem;
    @BindView(R.id.rv_standard_details)
    RecyclerView rvStandardDetails;
    @BindView(R.id.tv_upload_score)
    TextView tvUploadScore;
    @BindView(R.id.tv_finish_this)
    TextView tvFinishThis;
    @BindView(R.id.tv_expand)
    TextView tvMoreScoreItem;
    @BindView(R.id.rd_no)
    AppCompatRadioButton rdNo;
    @BindView(R.id.rb_yes)
    AppCompatRadioButton rbYes;
    @BindView(R.id.minus_add_view)
    MinusAddView minusAddView;
    @BindView(R.id.et_points_deduction)
    InnerScollEditText etPointsDeduction;
    @BindView(R.id.rv_photo_selector)
    CustomRecyclerView rvPhotoSelector;
    @BindView(R.id.tv_text_number)
    TextView tvTextNum;
    @BindView(R.id.detail_tv_is_check)
    TextView detailTvIsCheck;
    @BindView(R.id.detail_tv_deduct_points)
    TextView detailTvDeductPoints;
    @BindView(R.id.detail_tv_deduct_des)
    TextView detailTvDeductDes;
    @BindView(R.id.detail_rv_photo)
    CustomRecyclerView detailRvPhoto;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.content)
    NestedScrollView content;
    @BindView(R.id.remarked_detail_panel)
    LinearLayout remarkedDetailPanel;
    @BindView(R.id.linear_layout_panel)
    LinearLayout reviewRemarkedDetailPanel;
    @BindView(R.id.detail_tv_is_check_v)
    TextView reviewDetailTvIsCheck;
    @BindView(R.id.detail_tv_deduct_points_v)
    TextView reviewDetailTvDeductPoints;
    @BindView(R.id.detail_tv_deduct_des_v)
    TextView reviewDetailTvDeductDes;
    @BindView(R.id.detail_rv_photo_v)
    CustomRecyclerView reviewDetailRvPhoto;
    @BindView(R.id.dash_view)
    View dashView;
    @BindView(R.id.dash_view2)
    View dashView2;
    @BindView(R.id.score_logo)
    ImageView scoreLogo;
    @BindView(R.id.score_text)
    TextView scoreText;
    @BindView(R.id.score_logo_fuhe)
    ImageView fuheScoreLogo;
    @BindView(R.id.score_text_fuhe)
    TextView fuheScoreText;
    @BindView(R.id.score_tips)
    TextView tvScoreTips;
    @BindView(R.id.review_remark_panel)
    LinearLayout reviewRemarkPanel;
    @BindView(R.id.empty)
    TextView tvEmptyData;
    @BindView(R.id.dim_checker)
    TextView tvDimChecker;
    /**
     * Bundle keys shared by newInstance and onCreate. A key changed in one place must be changed
     * in the other, or the argument reads back as null.
     */
    private static final String TAB_TITLE="tab_title";
    private static final String TAB_ID="tab_id";
    private String mTabTitle;
    private String mTabId;
    /**
     * Zero-based tab position. It becomes the prefix of each item's exam number, e.g. index 1 with
     * sn "4" gives "2.4".
     */
    int mTabIndex;
    private CommonAdapter<ICRemarkBean.StandardDetailsBean> standardAdapter;
    private ICPhotoSelectAdapter mICPhotoSelectAdapter;
    private PhotoDetailAdapter photoDetailAdapter;
    private PhotoDetailAdapter reviewPhotoDetailAdapter;
    /**
     * Rebuilt by submitScore with exactly one dimension entry per submit, cleared after a
     * successful final submit, and exposed through getDimensDataSubmitList.
     */
    private List<SubmitDataReq.DimensionsBean> dimensDataSubmitList=new ArrayList<>();
    /**
     * One entry per base item, in query order, so an entry's index equals its position. Its
     * finished and canExam flags drive the list in SelExamItemDialog.
     */
    List<ExamBean> examBeanList=new ArrayList<>();
    /**
     * Item ids in the same order as examBeanList, refilled on every base-data load.
     */
    List<String> itemIdList=new ArrayList<>();
    /**
     * Base item definitions keyed by item id. This map supplies settingScore, the standards text
     * and the total count shown in tvAllNumber.
     */
    Map<String, OfflineTurnsItemsBean.ValueBean.ItemsBean> itemsBeanMap=new HashMap<>();

    //直接上传使用
    private Map<String, SubmitDataReq.ItemsBean> itemsDataChangedMap=new HashMap<>();

    /**
     * Stored audit records keyed by item id, loaded in getUserData. They hold both the first-stage
     * check results and any saved review, plus the appId used when an item is resubmitted.
     */
    private Map<String, OfflineTurnsAuditDataBean.ValueBean.ItemsBean> itemsUserDataMap=new HashMap<>();
    private String dimChecker;//维度检查人
    String allCheckScore;//分配底分
    String allReviewScore;//复核底分
    /**
     * noReviewScore and noCheckScore are read from the stored dimension row and feed the
     * participation totals shown in tvScoreTips.
     */
    int noReviewScore;//不参与复核
    private int noCheckScore;//不参与考核
    private int reviewDeductScore;//复核扣分
    private int reviewAllScore;//复核总扣分
    private ICRemarkBean icRemarkBean;
    /**
     * Position in examBeanList of the item on screen. refreshRemarkUI updates it together with
     * mCurItemId, mCurItemCode and mCurExamNumber, and the save step reads all four before they
     * are switched.
     */
    int mCurExamIndex=0;

    String mCurItemId;
    String mCurItemCode;
    String mCurExamNumber;
    String mCurFunDimName;
    String mCurFunDimId;
    private String mCurTurnsId;
    String mBizDimCode;
    String mCurProjectId;
    /**
     * Taken from the stored dimension row. In edit mode, a value of 1 turns the screen read-only.
     */
    private int mBizDimReviewStatus;
    /**
     * true opens the editable review; false opens a read-only detail view. A successful final
     * submit sets it to false.
     */
    boolean mIsEditOrDetail;

    /**
     * Dimension app id sent in the submit. It defaults to project id plus dimension code and is
     * replaced by the stored appId when a dimension row exists.
     */
    String bizDimAppId;

    /**
     * isReady becomes true once base data has loaded (or failed), which turns on the checks in
     * isIllegalCheck. isCommitted true means the review is read-only, so nothing is saved into the
     * pending map.
     */
    boolean isReady=false;
    boolean isCommitted=false;

    /**
     * Backing list of standardAdapter. refreshRemarkUI clears and refills it for every item shown.
     */
    List<ICRemarkBean.StandardDetailsBean> standardList=new ArrayList<>();

    /**
     * Unique function-dimension names and ids for the turn. These are the choices in the
     * responsible-department picker.
     */
    List<FuncDimBean> mFunDimNameList=new ArrayList<>();

    //创建实例
    public static ICRemarkReviewFragment newInstance(int index,String id,String title,String bizDimCode,String projectId,boolean isEditOrDetail) {
        // Everything put here is read back in onCreate under the same keys; the tab index key is a
        // literal rather than a constant.
        ICRemarkReviewFragment fragment = new ICRemarkReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab_index", index);
        bundle.putString(TAB_ID, id);
        bundle.putString(TAB_TITLE, title);
        bundle.putString("bizDimCode",bizDimCode);
        bundle.putString("curProjectId",projectId);
        bundle.putBoolean("isEditOrDetail",isEditOrDetail);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int setContentId() {
        return R.layout.fragment_icremark_review;
    }

    @Override
    protected void onLazyLoad() {
        getAllFunDimName();
        getTurnsRemarkBaseData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are copied before super.onCreate, so the fields are set by the time the base
        // class runs its lifecycle.
        if (getArguments() != null) {
            mTabIndex = getArguments().getInt("tab_index");
            mTabId = getArguments().getString(TAB_ID);
            mTabTitle = getArguments().getString(TAB_TITLE);
            mBizDimCode = getArguments().getString("bizDimCode");
            mCurProjectId=getArguments().getString("curProjectId");
            mIsEditOrDetail=getArguments().getBoolean("isEditOrDetail");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews(View view) {
        // The turn id is captured once, and every database query and submit in this fragment uses
        // this value.
        mCurTurnsId= TempDataManager.getInstance().getCurTurnsId();
        // Each row shows one title/content pair from standardList. The flags set below are reset
        // in both branches because holders are recycled.
        standardAdapter=new CommonAdapter<ICRemarkBean.StandardDetailsBean>(getActivity(),R.layout.item_ic_remark_standard_details,standardList) {
            @Override
            protected void onBindData(BaseViewHolder holder, ICRemarkBean.StandardDetailsBean bean, int position) {
                holder.setText(R.id.tv_title,bean.getTitle());
                holder.setText(R.id.tv_content,bean.getContent());
                //最后一个去掉底部的线
                if (position == standardList.size()-1) {
                    holder.getView(R.id.bottom_line).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
                }
                //可以点击的
                if (bean.isCanSelect()) {
                    // Only the responsible-department row is selectable. Picking a value writes it
                    // into mCurFunDimName/mCurFunDimId, which the save steps in refreshRemarkUI
                    // and addLastExamData copy into the pending item.
                    holder.getTextView(R.id.tv_content).setTextColor(Color.parseColor("#2879FA"));
                    holder.getTextView(R.id.tv_content).setOnClickListener(v -> {
                        BottomPicker.buildBottomPicker(mContext, mFunDimNameList, new BottomPicker.OnItemPickListener() {
                            @Override
                            public void onPick(int position, String funcDimName, String funcDimId) {
                                mCurFunDimName=funcDimName;
                                mCurFunDimId=funcDimId;
                                holder.setText(R.id.tv_content, funcDimName);
                            }
                        });
                    });
                    // Binding also re-seeds mCurFunDimName from the text on screen and looks up
                    // its id. If no name in mFunDimNameList matches (e.g. the placeholder text),
                    // mCurFunDimId keeps its previous value.
                    mCurFunDimName=holder.getTextView(R.id.tv_content).getText().toString().trim();
                    for (FuncDimBean funcDim : mFunDimNameList) {
                        if (TextUtils.equals(mCurFunDimName,funcDim.getFuncDimName())) {
                            mCurFunDimId=funcDim.getFunctionDimId();
                            break;
                        }
                    }
                }else {
                    holder.getTextView(R.id.tv_content).setTextColor(Color.parseColor("#3F5270"));
                    holder.getTextView(R.id.tv_content).setOnClickListener(null);
                }
                // The grading-standard row gets its own background and text colors, which override
                // the content color chosen above.
                if (TextUtils.equals(bean.getTitle(), "评分标准")) {
                    holder.getView(R.id.container).setBackgroundColor(Color.parseColor("#FCF1E6"));
                    holder.getTextView(R.id.tv_title).setTextColor(Color.parseColor("#E77C05"));
                    holder.getTextView(R.id.tv_content).setTextColor(Color.parseColor("#E77C05"));
                }else {
                    // Other rows get the default colors back, so a recycled holder that last
                    // showed the grading row does not keep its highlight.
                    holder.getView(R.id.container).setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
                    holder.getTextView(R.id.tv_title).setTextColor(Color.parseColor("#ff3f5270"));
                    holder.getTextView(R.id.tv_content).setTextColor(Color.parseColor(bean.isCanSelect()?"#ff2879FA":"#ff3f5270"));
                }
            }
        };
        rvStandardDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStandardDetails.setAdapter(standardAdapter);
        rvStandardDetails.setHasFixedSize(true);
        // Plain upload: uploadPics(false, null) ends in submitScore with review status 0, which
        // saves the review without finishing the dimension.
        tvUploadScore.setOnClickListener(v -> {
            uploadPics(false,null);
        });
        tvFinishThis.setOnClickListener(v -> {
            // Validates the item on screen before any dialog opens.
            if (isIllegalCheck()) return;

            // Marks the current item as finished, so the scan in the confirm callback does not
            // flag the item the reviewer is standing on.
            if (mCurExamIndex <= examBeanList.size()-1) {
                examBeanList.get(mCurExamIndex).setFinished(true);
            }
            // The first dialog collects the auditor name. If any exam entry is still unfinished, a
            // second dialog asks for confirmation. Either path ends in uploadPics(true, name),
            // which submits with review status 1.
            EditAndSubmitDialog.showLoading(getActivity(), new EditAndSubmitDialog.CustomConfirmInterface() {
                @Override
                public void confirmSureButtonClick(String auditorsName) {
                    for (ExamBean examBean : examBeanList) {
                        if (!examBean.isFinished()) {
                            CommonDialog.showLoading(getActivity(), new CommonDialog.CustomConfirmInterface() {
                                @Override
                                public void confirmSureButtonClick() {
                                    uploadPics(true,auditorsName);
                                }

                                @Override
                                public void confirmCancalButtonClick() {

                                }
                            }, "当前有未评分项，是否继续提交？");
                            // Returns so that an unfinished item routes the upload only through
                            // the second dialog's confirm button, never straight through.
                            return;
                        }
                    }
                    uploadPics(true,auditorsName);

                }

                @Override
                public void confirmCancalButtonClick() {

                }
            },"当前维度复核完成？");

        });
        // Keeps the character counter in step with the comment, counting trimmed text: "  ab "
        // shows "2/300".
        etPointsDeduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvTextNum.setText(s.toString().trim().length() + "/300");
            }
        });

        //解决虚线无效
        dashView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        dashView2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    //获取所有功能维度名称
    public void getAllFunDimName() {
        // Loads the function dimensions on the io path through RxRequestCenter. On failure the
        // callback does nothing, so the list keeps its earlier contents.
        RxRequestCenter.queryData(getActivity(), CommonDatabase.getInstance().turnsRemarkItemsDao().selectFunDim(mCurTurnsId),
                new RxCallBack<List<OfflineTurnsItemsBean.ValueBean.ItemsBean>>() {
                    @Override
                    public void onSuccess(List<OfflineTurnsItemsBean.ValueBean.ItemsBean> items) {
                        // The list is cleared only on success. Entries with an empty name are
                        // skipped, and duplicates are dropped through List.contains, which relies
                        // on FuncDimBean's equals.
                        mFunDimNameList.clear();
                        if (items != null && !items.isEmpty()) {
                            //去重
                            for (OfflineTurnsItemsBean.ValueBean.ItemsBean value : items) {
                                FuncDimBean funcDimBean=new FuncDimBean(value.getFunctionDimName(), value.getFunctionDimId());
                                if (!TextUtils.isEmpty(value.getFunctionDimName()) && !mFunDimNameList.contains(funcDimBean)) {
                                    mFunDimNameList.add(funcDimBean);
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailed(String errMsg) {
                    }
                });

    }

    //是否合理判定
    public boolean isIllegalCheck() {
        //最后一个未提交时的判定
        if (isReady && !isCommitted) {
            //抽样选是时一定要填分数
             if (rbYes.isChecked() && minusAddView.getNumber() == null) {
                // These checks run only after base data is ready and while the review is editable.
                // Choosing "yes" with no deduction entered fails with a toast and returns true,
                // which callers treat as "stop".
                ToastUtils.getInstance().showToast(getActivity(), "参与考核时请填写扣分！");
                return true;
            }else if (minusAddView.getNumber() != null && minusAddView.getNumber() != 0) {
                 //扣分不为0时，说明必须要填写说明
                 if (TextUtils.isEmpty(etPointsDeduction.getText().toString().trim())) {
                     // Reached for any non-zero deduction, whichever radio is checked: e.g. "yes"
                     // with 2 points and an empty comment is rejected here.
                     ToastUtils.getInstance().showToast(getActivity(), "请填写复核说明！");
                     return true;
                 }
            }
        }
        // Before data is ready, or once the review is committed, nothing is checked.
        return false;
    }

    //获取基础数据
    private void getTurnsRemarkBaseData() {
        // Queries the tab's base items for this turn. Success fills the item collections, wires
        // navigation and then calls getUserData; an empty result leaves the screen disabled.
        RxRequestCenter.queryData(getActivity(), CommonDatabase.getInstance().turnsRemarkItemsDao().selectById(mCurTurnsId,mTabId), new RxCallBack<List<OfflineTurnsItemsBean.ValueBean.ItemsBean>>() {
            @Override
            public void onSuccess(List<OfflineTurnsItemsBean.ValueBean.ItemsBean> items) {
                // With no items, every input and navigation control is disabled, the counters show
                // 0 and the empty text appears. The method returns here without calling
                // getUserData, and isReady stays false, so isIllegalCheck passes.
                if (items.isEmpty()) {
                    tvUploadScore.setEnabled(false);
                    tvFinishThis.setEnabled(false);
                    minusAddView.setEnabled(false);
                    etPointsDeduction.setEnabled(false);
                    tvMoreScoreItem.setEnabled(false);
                    ivLastItem.setEnabled(false);
                    ivNextItem.setEnabled(false);
                    rbYes.setEnabled(false);
                    rdNo.setEnabled(false);
                    remarkedDetailPanel.setVisibility(View.VISIBLE);
                    reviewRemarkPanel.setVisibility(View.VISIBLE);
                    reviewRemarkedDetailPanel.setVisibility(View.GONE);
                    tvCurNumber.setText("0");
                    tvAllNumber.setText("0");
                    progressBar.setVisibility(View.GONE);
                    tvEmptyData.setVisibility(View.VISIBLE);
                    return;
                }
                // The three collections are rebuilt together, so index i refers to the same item
                // in each.
                itemIdList.clear();
                itemsBeanMap.clear();
                examBeanList.clear();
                for (int i = 0; i < items.size(); i++) {
                    itemIdList.add(items.get(i).getItemId());
                    itemsBeanMap.put(items.get(i).getItemId(), items.get(i));
                    // ExamBean keeps index i for navigation, and its exam number joins tab
                    // position and sn, e.g. tab 0 and sn "3" give "1.3".
                    examBeanList.add(new ExamBean(i, items.get(i).getItemId(), items.get(i).getItemCode(), (mTabIndex+1)+"." + items.get(i).getSn(), items.get(i).getBizSubDimName(), items.get(i).getStandardsOfGrading()));
                }
                // Before opening the item list, records the current item's status, but only when
                // editable and either "no" is checked or a deduction is entered. Choosing "yes"
                // with no number leaves the item's flags untouched.
                tvMoreScoreItem.setOnClickListener(v -> {
                    if (!isCommitted && (!rbYes.isChecked() || minusAddView.getNumber() != null)) {
                        examBeanList.get(mCurExamIndex).setFinished(true);
                        if (!rbYes.isChecked()) {
                            examBeanList.get(mCurExamIndex).setCanExam(false);
                        }else {
                            // With "yes" and a deduction of 0, isCommitted is false inside this
                            // block, so the item is marked unfinished again and shows as not
                            // scored.
                            if (minusAddView.getNumber() != null  && minusAddView.getNumber() == 0) {
                                if (isCommitted) {
                                    examBeanList.get(mCurExamIndex).setCanExam(false);
                                }else {
                                    examBeanList.get(mCurExamIndex).setFinished(false);
                                }
                            }else {
                                examBeanList.get(mCurExamIndex).setCanExam(true);
                            }
                        }
                    }
                    // Picking an item calls refreshRemarkUI with isClick true, which saves the
                    // item being left before it shows the picked one.
                    SelExamItemDialog.showLoading(getActivity(), examBeanList, new SelExamItemDialog.CustomConfirmInterface() {
                        @Override
                        public void onExamItemClick(ExamBean itemBean) {
                            refreshRemarkUI(true,itemBean.getIndex(),itemBean.getItemId(), itemBean.getItemCode(),itemBean.getExamNumber());
                        }
                    });
                });
                // Previous-item button. At index 0 it only shows the "no more" toast.
                ivLastItem.setOnClickListener(v -> {
                    if (mCurExamIndex > 0) {
                        int lastIndex = mCurExamIndex - 1;
                        refreshRemarkUI(true,lastIndex, examBeanList.get(lastIndex).getItemId(), examBeanList.get(lastIndex).getItemCode(),examBeanList.get(lastIndex).getExamNumber());
                    } else {
                        ToastUtils.getInstance().showToast(getActivity(), "没有更多了");
                    }
                });
                ivNextItem.setOnClickListener(v -> {
                    // Next-item button. It stops at the last index, size - 1.
                    if (mCurExamIndex < examBeanList.size()-1) {
                        int nextIndex = mCurExamIndex + 1;
                        refreshRemarkUI(true,nextIndex, examBeanList.get(nextIndex).getItemId(), examBeanList.get(nextIndex).getItemCode(),examBeanList.get(nextIndex).getExamNumber());
                    } else {
                        ToastUtils.getInstance().showToast(getActivity(), "没有更多了");
                    }
                });

                // Always starts at the first item. isClick false skips the save step, because no
                // item has been shown yet.
                mCurExamIndex = 0;
                mCurItemId = examBeanList.get(mCurExamIndex).getItemId();
                mCurItemCode = examBeanList.get(mCurExamIndex).getItemCode();
                mCurExamNumber = examBeanList.get(mCurExamIndex).getExamNumber();
                refreshRemarkUI(false,mCurExamIndex, mCurItemId, mCurItemCode,mCurExamNumber);

                // Provisional totals: both scores are still null on a first load, so they show
                // "0". getUserData replaces them with stored values.
                tvTabScore.setText(allCheckScore == null?"0":allCheckScore);
                tvTabFuheScore.setText(allReviewScore == null?"0":allReviewScore);
                // Placeholder tips until getUserData computes the real participation totals.
                tvScoreTips.setText("参与考核："+0+"   不参与考核："+noReviewScore);
                // Default dimension app id, e.g. project "P1" and dimension code "D2" give "P1D2".
                // A stored dimension row overrides it.
                bizDimAppId=mCurProjectId+mBizDimCode;

                //编辑进入
                if (mIsEditOrDetail) {
                    // Edit mode shows both buttons. Detail mode hides the finish button with
                    // INVISIBLE, which keeps its layout space. getUserData may then hide both
                    // buttons.
                    tvFinishThis.setVisibility(View.VISIBLE);
                    tvUploadScore.setVisibility(View.VISIBLE);
                }else {
                    tvFinishThis.setVisibility(View.INVISIBLE);
                    tvUploadScore.setVisibility(View.VISIBLE);
                }
                // Undoes the disabled state the empty-result branch may have left from an earlier
                // load.
                remarkedDetailPanel.setVisibility(View.VISIBLE);
                reviewRemarkPanel.setVisibility(View.VISIBLE);
                reviewRemarkedDetailPanel.setVisibility(View.GONE);
                tvUploadScore.setEnabled(true);
                tvFinishThis.setEnabled(true);
                minusAddView.setEnabled(true);
                etPointsDeduction.setEnabled(true);
                tvMoreScoreItem.setEnabled(true);
                ivLastItem.setEnabled(true);
                ivNextItem.setEnabled(true);
                rbYes.setEnabled(true);
                rdNo.setEnabled(true);
                //开启点击监听本地保存
                isReady=true;
                // Starts out editable; getUserData decides whether the review is committed.
                isCommitted=false;
                // Must run after mCurItemId and the other mCur* fields are set above, because it
                // ends by re-rendering that item.
                getUserData();
            }

            @Override
            public void onFailed(String errMsg) {
                // After a failed query, the content is still revealed, with whatever the views
                // hold.
                ToastUtils.getInstance().showToast(getActivity(), errMsg);
                isReady=true;
                showContent();
            }
        });
    }

    /**
     * Swaps the progress bar for the content. The isShown checks make repeat calls harmless.
     */
    final void showContent() {
        //消除进度条，显示内容
        if (progressBar.isShown()) {
            progressBar.setVisibility(View.GONE);
        }
        if (!content.isShown()) {
            content.setVisibility(View.VISIBLE);
        }
    }

    //获取本地数据
    public void getUserData() {
        // Two database reads run in order on the io thread: the dimension row sets the score and
        // status fields, then flatMap switches to the item rows. Rendering happens on the main
        // thread.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                //获取当前本地存储的主维度考核信息
                OfflineTurnsAuditDataBean.ValueBean.DimetionsBean dimetionsBean = CommonDatabase.getInstance().turnsUserAuditDao().selectById(mCurTurnsId,mCurProjectId,mTabId);
                // With no stored dimension row, the score and status fields keep their previous
                // values.
                if (dimetionsBean != null) {
                    allCheckScore = dimetionsBean.getCheckFinalScore();
                    allReviewScore = dimetionsBean.getReviewFinalScore();
                    noReviewScore = dimetionsBean.getNoReviewScore();
                    noCheckScore=dimetionsBean.getNoCheckScore();
                    reviewDeductScore=dimetionsBean.getReviewDeductScore();
                    bizDimAppId=dimetionsBean.getAppId();
                    mBizDimReviewStatus=dimetionsBean.getReviewStatus();
                    dimChecker=dimetionsBean.getAuditorsName();
                }
                // A single emission triggers the item query in flatMap.
                emitter.onNext(true);
            }
        }).flatMap(new Function<Boolean, ObservableSource<List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>>>() {
            @Override
            public ObservableSource<List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>> apply(Boolean aBoolean) throws Exception {
                return CommonDatabase.getInstance().turnsUserAuditItemDao().selectById(mCurTurnsId,mCurProjectId,mTabId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean>>() {
                               @Override
                               public void accept(List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean> items) throws Exception {
                                   //保存的编辑数据，直接显示
                                   if (!items.isEmpty()) {
                                       // Both maps are cleared only when rows exist, so an empty
                                       // result leaves earlier entries in place.
                                       itemsUserDataMap.clear();
                                       itemsDataChangedMap.clear();
                                       for (OfflineTurnsAuditDataBean.ValueBean.ItemsBean value : items) {
                                           itemsUserDataMap.put(value.getItemId(),value);
                                           //未上传，需再次上传
                                           if (value.isLocalCacheNoUpload()) {
                                               // Rows saved by saveUserDataToLocal are rebuilt as
                                               // pending submit items, so the next upload sends
                                               // them again.
                                               SubmitDataReq.ItemsBean itemsBean=new SubmitDataReq.ItemsBean(value.getAppId(),value.getItemId(),mCurTurnsId,mCurProjectId);
                                               itemsBean.setDoReviewCheck(value.getDoReviewCheck());
                                               itemsBean.setNoReviewScore(new BigDecimal(value.getNoReviewScore()));
                                               // A null stored deduction is sent as 0.
                                               itemsBean.setReviewDeductScore(new BigDecimal(value.getReviewDeductScore() == null?0:value.getReviewDeductScore()));
                                               itemsBean.setReviewPictures(value.getReviewPictures());
                                               itemsBean.setReviewComment(value.getReviewComment());
                                               itemsBean.setBizDimId(mTabId);
                                               itemsBean.setItemCode(value.getItemCode());
                                               itemsBean.setSettingScore(value.getSettingScore());
                                               //重大违规，需要选择责任部门
                                               if (TextUtils.equals(mTabTitle, "重大违规") && !TextUtils.equals(value.getFuncDimName(), "请选择")) {
                                                   // A department is copied only when one was actually
                                                   // chosen, not when the value is still the "请选择"
                                                   // placeholder.
                                                   itemsBean.setFuncDimName(value.getFuncDimName());
                                                   itemsBean.setFunctionDimId(value.getFuncDimId());
                                               }
                                               itemsDataChangedMap.put(value.getItemId(),itemsBean);
                                           }
                                       }
                                   }
                                   // Scores are rounded half-up to two decimals and printed as a
                                   // double, e.g. "12.345" shows 12.35 and "12.50" shows 12.5.
                                   if (allCheckScore != null) {
                                       BigDecimal bigDecimal = new BigDecimal(allCheckScore);
                                       tvTabScore.setText(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                                   }
                                   if (allReviewScore != null) {
                                       BigDecimal bigDecimal = new BigDecimal(allReviewScore);
                                       tvTabFuheScore.setText(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "");
                                   }
                                   //编辑进入
                                   if (mIsEditOrDetail) {
                                       //当已提交处于“已提交”状态，直接跳详情页面
                                       if (mBizDimReviewStatus == 1) {
                                           // Setting isCommitted to true stops refreshRemarkUI and
                                           // addLastExamData from saving anything, and switches
                                           // the item view to the read-only review panel.
                                           reviewRemarkPanel.setVisibility(View.GONE);
                                           reviewRemarkedDetailPanel.setVisibility(View.VISIBLE);
                                           isCommitted=true;
                                           tvFinishThis.setVisibility(View.GONE);
                                           tvUploadScore.setVisibility(View.GONE);
                                       }else {
                                           //留在当前页面
                                           reviewRemarkPanel.setVisibility(View.VISIBLE);
                                           reviewRemarkedDetailPanel.setVisibility(View.GONE);
                                           isCommitted=false;
                                           tvFinishThis.setVisibility(View.VISIBLE);
                                           tvUploadScore.setVisibility(View.VISIBLE);
                                       }
                                   }else {
                                       // Detail entry is always read-only, whatever the stored
                                       // status.
                                       reviewRemarkPanel.setVisibility(View.GONE);
                                       reviewRemarkedDetailPanel.setVisibility(View.VISIBLE);
                                       isCommitted = true;
                                       tvFinishThis.setVisibility(View.GONE);
                                       tvUploadScore.setVisibility(View.GONE);
                                   }
                                   //复核提交后设置复核考核数
                                   if (isCommitted) {
                                       // Once committed, every item counts as finished. canExam is
                                       // true only when the stored review participated and has a
                                       // non-null, non-zero deduction: a deduction of 0 or null,
                                       // or "no", all give false. Items with no stored row keep
                                       // their flags.
                                       for (ExamBean examBean : examBeanList) {
                                           examBean.setFinished(true);
                                           if (itemsUserDataMap.containsKey(examBean.getItemId())) {
                                               if (itemsUserDataMap.get(examBean.getItemId()).getDoReviewCheck() == 0) {
                                                   examBean.setCanExam(false);
                                               }else if (itemsUserDataMap.get(examBean.getItemId()).getReviewDeductScore() == null) {
                                                   examBean.setCanExam(false);
                                               } else if (itemsUserDataMap.get(examBean.getItemId()).getReviewDeductScore() != null && itemsUserDataMap.get(examBean.getItemId()).getReviewDeductScore() != 0) {
                                                   examBean.setCanExam(true);
                                               } else {
                                                   examBean.setCanExam(false);
                                               }
                                           }
                                       }
                                   } else {
                                       //当前 监督人员修改保存
                                       for (ExamBean examBean : examBeanList) {
                                           // While editing, an item counts as finished when it has
                                           // a pending change or a stored deduction.
                                           if (itemsDataChangedMap.containsKey(examBean.getItemId()) || (itemsUserDataMap.get(examBean.getItemId()) != null && itemsUserDataMap.get(examBean.getItemId()).getReviewDeductScore() != null)) {
                                               examBean.setFinished(true);
                                           }
                                           // canExam rules while editing: "no" gives false, a null
                                           // deduction or a non-zero deduction gives true, and a
                                           // zero deduction falls to the last branch.
                                           if (itemsUserDataMap.containsKey(examBean.getItemId())) {
                                               if (itemsUserDataMap.get(examBean.getItemId()).getDoReviewCheck() == 0) {
                                                   examBean.setCanExam(false);
                                               }else if (itemsUserDataMap.get(examBean.getItemId()).getReviewDeductScore() == null) {
                                                   examBean.setCanExam(true);
                                               } else if (itemsUserDataMap.get(examBean.getItemId()).getReviewDeductScore() != null && itemsUserDataMap.get(examBean.getItemId()).getReviewDeductScore() != 0) {
                                                   examBean.setCanExam(true);
                                               } else {
                                                   // A zero deduction resets the finish button's
                                                   // visibility, then marks the item unfinished,
                                                   // because isCommitted is false in this branch.
                                                   tvFinishThis.setVisibility(mIsEditOrDetail?View.VISIBLE:View.INVISIBLE);
                                                   if (isCommitted) {
                                                       examBean.setCanExam(false);
                                                   } else {
                                                       examBean.setFinished(false);
                                                   }
                                               }
                                           }
                                       }
                                   }
                                   //检查人
                                   if (isCommitted && !TextUtils.isEmpty(dimChecker)) {
                                       // The checker name appears only on a committed review that
                                       // has one.
                                       tvDimChecker.setVisibility(View.VISIBLE);
                                       tvDimChecker.setText("检查人："+dimChecker);
                                   }else {
                                       tvDimChecker.setVisibility(View.GONE);
                                   }
                                   // Total obtainable score is the sum of settingScore over base
                                   // items. With settings 10, 20 and 5 the total is 35, so a
                                   // committed view with noCheck 5 and noReview 3 shows "参与考核：27
                                   // 不参与考核：8".
                                   int totalScore = 0;
                                   //累计应得分
                                   for (Map.Entry<String, OfflineTurnsItemsBean.ValueBean.ItemsBean> entry : itemsBeanMap.entrySet()) {
                                       totalScore += entry.getValue().settingScore;
                                   }
                                   if (isCommitted) {
                                       tvScoreTips.setText("参与考核："+(totalScore-(noCheckScore+noReviewScore))+"   不参与考核："+(noCheckScore+noReviewScore));
                                   }else {
                                       tvScoreTips.setText("参与考核："+(totalScore-noCheckScore)+"   不参与考核："+noCheckScore);
                                   }

                                   // Re-renders the current item, now that stored and pending data
                                   // are loaded.
                                   refreshRemarkUI(false,mCurExamIndex, mCurItemId, mCurItemCode,mCurExamNumber);
                                   //全部显示整个界面数据
                                   showContent();

                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On a database error the content is still shown, so the screen
                                // does not stay on the progress bar.
                                throwable.printStackTrace();
                                ToastUtils.getInstance().showToast(getActivity(), throwable.getMessage());
                                showContent();
                            }
                        });
        ((BaseActivity) getActivity()).addSubscribe(disposable);
    }
    /**
     * Editable photo strip for the reviewer. The adapter and listener are created once and then
     * reused for each item. Add opens the picker for the remaining slots out of 9 (e.g. 4 selected
     * gives 5), and the result comes back in onActivityResult.
     */
    private void refreshRemarkReviePhoto(String reviewPicStr) {
        if (mICPhotoSelectAdapter == null) {
            mICPhotoSelectAdapter = new ICPhotoSelectAdapter(getActivity());
            rvPhotoSelector.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            rvPhotoSelector.setAdapter(mICPhotoSelectAdapter);
            mICPhotoSelectAdapter.setAddListener(new ICPhotoSelectAdapter.AddPhotoClickListener() {
                @Override
                public void onAddClick(int position) {
                    PicSelectUtil.selectPicture(ICRemarkReviewFragment.this, 9 - mICPhotoSelectAdapter.getSelectedPhotos().size());

                }

                public void onDelClick(String bean) {}
            }, getActivity());
        }
            // The stored value is a JSON array string. Null or empty input clears the strip,
            // because updatePhotos gets an empty list.
            List<String> selectedPicsUrlList = new ArrayList<>();
            if (!TextUtils.isEmpty(reviewPicStr)) {
                selectedPicsUrlList.addAll(GsonHelper.fromJson(reviewPicStr,List.class));
            }
            mICPhotoSelectAdapter.updatePhotos(selectedPicsUrlList);
    }
    /**
     * Read-only strip of saved review photos. Each array entry is itself JSON for
     * UploadImgBean.ValueBean, and its filePath is prefixed with CoreManage.getPicUrl().
     */
    private void refreshRemarkReviewedPhoto(String reviewPicStr) {
        if (reviewPhotoDetailAdapter == null) {
            reviewPhotoDetailAdapter = new PhotoDetailAdapter(getActivity());
            reviewDetailRvPhoto.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            reviewDetailRvPhoto.setAdapter(reviewPhotoDetailAdapter);
        }
            List<String> remarkedUrlList = new ArrayList<>();
            if (!TextUtils.isEmpty(reviewPicStr)) {
                List<String> urlList=GsonHelper.fromJson(reviewPicStr, List.class);
                for (String abc : urlList) {
                    if (abc == null) {
                        continue;
                    }
                    // An entry that fails to parse is skipped, so the remaining photos still show.
                    try {
                        UploadImgBean.ValueBean valueBean = GsonHelper.fromJson(abc, UploadImgBean.ValueBean.class);
                        remarkedUrlList.add(CoreManage.getPicUrl() + valueBean.getFilePath());
                    } catch (Exception e) {
                    }
                }

            }
            reviewPhotoDetailAdapter.updatePhotos(remarkedUrlList);

    }

    /**
     * Works in two phases. If isClick is true and the review is editable, it first saves the
     * outgoing item's inputs into itemsDataChangedMap; it then switches the mCur* fields and fills
     * the form for the incoming item. The save is skipped when "yes" is checked with no deduction
     * entered.
     */
    final void refreshRemarkUI(boolean isClick, int index, String itemId, String item_code, String examNumber) {
        if ( !isCommitted && (!rbYes.isChecked() || minusAddView.getNumber() != null) && isClick) {
            SubmitDataReq.ItemsBean itemsBean;
            // Uses the stored record's appId, or else project id plus item code. The fallback
            // requires mCurItemId to be present in itemsBeanMap.
            String appId=itemsUserDataMap.get(mCurItemId) == null?(mCurProjectId+itemsBeanMap.get(mCurItemId).getItemCode()):itemsUserDataMap.get(mCurItemId).getAppId();
             itemsBean=new SubmitDataReq.ItemsBean(appId,mCurItemId,mCurTurnsId,mCurProjectId);
            itemsBean.setDoReviewCheck(rbYes.isChecked()?1:0);
            if (rbYes.isChecked()) {
                if (itemsUserDataMap.get(mCurItemId) != null) {
                    // "Yes" sends the negated stored noCheckScore (e.g. 3 gives -3). "No" sends
                    // settingScore minus noCheckScore (e.g. 10 - 3 = 7). Without a stored record,
                    // noReviewScore is left unset.
                    itemsBean.setNoReviewScore(new BigDecimal(0-itemsUserDataMap.get(mCurItemId).getNoCheckScore()));
                }
            }else {
                if (itemsUserDataMap.get(mCurItemId) != null) {
                    itemsBean.setNoReviewScore(new BigDecimal(itemsUserDataMap.get(mCurItemId).getSettingScore()-itemsUserDataMap.get(mCurItemId).getNoCheckScore()));
                }
            }
            // An empty deduction is saved as 0.
            itemsBean.setReviewDeductScore(new BigDecimal(minusAddView.getNumber() == null?0:minusAddView.getNumber()));
            // The picture JSON is set only when photos are selected. This reads
            // mICPhotoSelectAdapter, which exists only after an earlier render of an item.
            if (!mICPhotoSelectAdapter.getSelectedPhotos().isEmpty()) itemsBean.setReviewPictures(GsonHelper.toJson(mICPhotoSelectAdapter.getSelectedPhotos()));
            itemsBean.setReviewComment(etPointsDeduction.getText().toString().trim());
            itemsBean.setBizDimId(mTabId);
            itemsBean.setItemCode(mCurItemCode);
            itemsBean.setSettingScore(itemsBeanMap.get(mCurItemId).getSettingScore());
            //重大违规，责任部门可更改
            if (TextUtils.equals(mTabTitle, "重大违规") && !TextUtils.isEmpty(mCurFunDimName) && !TextUtils.equals(mCurFunDimName, "请选择")) {
                // The picked department goes into the saved item and is then cleared, so the next
                // item does not inherit it.
                itemsBean.setFuncDimName(mCurFunDimName);
                itemsBean.setFunctionDimId(mCurFunDimId);
                mCurFunDimName=null;
                mCurFunDimId=null;
            }
            //保存当前上次点击的项，直接保存
            examBeanList.get(mCurExamIndex).setFinished(true);
            // Marks the outgoing entry finished and sets canExam: "no" gives false, "yes" with 0
            // gives false, and any other "yes" gives true.
            for (ExamBean examBean : examBeanList) {
                if (TextUtils.equals(examBean.getItemId(), mCurItemId)) {
                    if (!rbYes.isChecked()) {
                        examBean.setCanExam(false);
                    }else {
                        if (minusAddView.getNumber() != null  && minusAddView.getNumber() == 0) {
                            examBean.setCanExam(false);
                        } else {
                            //此处会默认再次保存的是抽样选择 是的正常数据
                            examBean.setCanExam(true);
                        }
                    }
                }
            }
            // Replaces any earlier pending entry for the same item.
            itemsDataChangedMap.put(mCurItemId,itemsBean);
        }
        // The switch must come after the save above, because the save reads the outgoing mCur*
        // values.
        mCurItemId = itemId;
        mCurItemCode = item_code;
        mCurExamIndex = index;
        mCurExamNumber = examNumber;
        OfflineTurnsItemsBean.ValueBean.ItemsBean itemBean = itemsBeanMap.get(mCurItemId);
        // If the item has no base record, the method stops after the mCur* fields have already
        // moved to it, and the form keeps the previous item's contents.
        if (itemBean == null) {
            ToastUtils.getInstance().showToast(getActivity(), "基础评分项数据为空！");
            return;
        }
        //重大违规没有最大分数
            if (TextUtils.equals(mTabTitle, "重大违规")) {
                // The major-violation tab caps deductions at 100; other tabs cap them at the
                // item's setting score.
                minusAddView.setMaxPoint(100);
            }else {
                minusAddView.setMaxPoint(itemBean.getSettingScore());
            }
        // Shows a one-based position out of the base item count, e.g. index 0 of 12 gives "1" /
        // "12".
        tvCurNumber.setText(String.valueOf(index + 1));
        tvAllNumber.setText(String.valueOf(itemsBeanMap.size()));

        OfflineTurnsAuditDataBean.ValueBean.ItemsBean localItemsBean=itemsUserDataMap.get(mCurItemId);
        // First-stage check results come from the stored record and are shown in every mode.
        if (localItemsBean != null) {
            detailTvIsCheck.setText(localItemsBean.getDoCheck() == 0 ? "否" : "是");
            detailTvDeductPoints.setText(String.valueOf(localItemsBean.getCheckDeductScore() == null ? 0:localItemsBean.getCheckDeductScore()));
            detailTvDeductDes.setText(localItemsBean.getCheckComment());
            refreshRemarkedPhoto(localItemsBean.getCheckPictures());
        }
        //查看进入
        if (isCommitted) {
            // Read-only mode shows the stored review and does not touch the input controls.
            if (localItemsBean != null) {
                reviewDetailTvIsCheck.setText(localItemsBean.getDoReviewCheck() == 0?"否":"是");
                reviewDetailTvDeductPoints.setText(String.valueOf(localItemsBean.getReviewDeductScore() == null?0:localItemsBean.getReviewDeductScore()));
                reviewDetailTvDeductDes.setText(localItemsBean.getReviewComment());
                refreshRemarkReviewedPhoto(localItemsBean.getReviewPictures());
            }
            //有脏数据，就使用脏数据
        } else if (itemsDataChangedMap.get(mCurItemId) != null) {
                // A pending change beats the stored record, so edits not yet uploaded survive
                // moving between items. A null deduction stays null rather than becoming 0.
                Integer reviewDeductScore=itemsDataChangedMap.get(mCurItemId).getReviewDeductScore() != null?itemsDataChangedMap.get(mCurItemId).getReviewDeductScore().intValue():null;
                minusAddView.setNumber(reviewDeductScore, true);
                rbYes.setChecked(itemsDataChangedMap.get(mCurItemId).getDoReviewCheck() == 1);
                rdNo.setChecked(itemsDataChangedMap.get(mCurItemId).getDoReviewCheck() != 1);
                etPointsDeduction.setText(itemsDataChangedMap.get(mCurItemId).getReviewComment());
                refreshRemarkReviePhoto(itemsDataChangedMap.get(mCurItemId).getReviewPictures());
        }else {
            // With no pending change, the form shows the stored review if one exists. Otherwise it
            // resets to defaults: "yes" checked, no deduction, an empty comment and no photos.
            if (localItemsBean != null) {
                //非查看进入，未修改
                minusAddView.setNumber(localItemsBean.getReviewDeductScore(), true);
                rbYes.setChecked(localItemsBean.getDoReviewCheck() == 1);
                rdNo.setChecked(localItemsBean.getDoReviewCheck() != 1);
                etPointsDeduction.setText(localItemsBean.getReviewComment());
                refreshRemarkReviePhoto(localItemsBean.getReviewPictures());

            } else {
                //初始化
                minusAddView.setNumber(null, true);
                rbYes.setChecked(true);
                rdNo.setChecked( false);
                etPointsDeduction.setText("");
                refreshRemarkReviePhoto(null);
            }
        }
        // Title joins exam number and sub-dimension, e.g. "1.3-" followed by the sub-dimension
        // name.
        tvCurItemTitle.setText(mCurExamNumber + "-" + itemBean.getBizSubDimName());
        // Five standard rows always come first, followed by a responsible-department row whose
        // source depends on the tab and mode.
        standardList.clear();
        standardList.add(new ICRemarkBean.StandardDetailsBean("应得分", String.valueOf(itemBean.getSettingScore())));
        standardList.add(new ICRemarkBean.StandardDetailsBean("抽样标准", itemBean.getSampling()));
        standardList.add(new ICRemarkBean.StandardDetailsBean("对应制度条款", itemBean.getTerms()));
        standardList.add(new ICRemarkBean.StandardDetailsBean("检查方法", itemBean.getCheckMethods()));
        standardList.add(new ICRemarkBean.StandardDetailsBean("评分标准", itemBean.getStandardsOfGrading()));
        //重大违规，责任部门可更改
        if (TextUtils.equals(mTabTitle, "重大违规")) {
            // Committed: the stored department, shown as not selectable. Editable: the pending
            // department, else the stored one, else the "请选择" placeholder, shown as selectable.
            if (isCommitted) {
                String functionDimName=localItemsBean != null && localItemsBean.getFuncDimName() != null?localItemsBean.getFuncDimName():"";
                standardList.add(new ICRemarkBean.StandardDetailsBean("责任部门", functionDimName,false));
            }else {
                String allDeptCheck=localItemsBean != null && !TextUtils.isEmpty(localItemsBean.getFuncDimName())?localItemsBean.getFuncDimName():"请选择";
                String changedDataDeptCheck=itemsDataChangedMap.get(mCurItemId) != null && !TextUtils.isEmpty(itemsDataChangedMap.get(mCurItemId).getFuncDimName())?itemsDataChangedMap.get(mCurItemId).getFuncDimName():allDeptCheck;
                standardList.add(new ICRemarkBean.StandardDetailsBean("责任部门", changedDataDeptCheck,true));
            }
        }else {
            // Other tabs show the base item's department as plain text.
            standardList.add(new ICRemarkBean.StandardDetailsBean("责任部门", itemBean.getFunctionDimName(),false));
        }
        // Rebinding also runs the selectable row's re-seeding of mCurFunDimName and mCurFunDimId.
        standardAdapter.notifyDataSetChanged();
    }

    /**
     * Same parsing as the reviewed-photo strip, applied to the first-stage check pictures in their
     * own strip.
     */
    private void refreshRemarkedPhoto(String checkPictures) {
       if (photoDetailAdapter == null) {
            photoDetailAdapter = new PhotoDetailAdapter(getActivity());
            detailRvPhoto.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            detailRvPhoto.setAdapter(photoDetailAdapter);
        }
        List<String> remarkedUrlList = new ArrayList<>();
        if (!TextUtils.isEmpty(checkPictures)) {
            List<String> urlList=GsonHelper.fromJson(checkPictures, List.class);
            for (String abc : urlList) {
                if (abc == null) {
                    continue;
                }
                try {
                    UploadImgBean.ValueBean valueBean = GsonHelper.fromJson(abc, UploadImgBean.ValueBean.class);
                    remarkedUrlList.add(CoreManage.getPicUrl() + valueBean.getFilePath());
                } catch (Exception e) {
                }
        }

        }
        photoDetailAdapter.updatePhotos(remarkedUrlList);

    }

    /**
     * Saves the item on screen into itemsDataChangedMap, like the save phase of refreshRemarkUI.
     * It has no "yes with no deduction" guard and changes no exam flags. It runs before each
     * upload and from getItemsDataChangedList.
     */
    private void addLastExamData() {
        if (!isCommitted) {
            SubmitDataReq.ItemsBean itemsBean;
            // Falls back to project id plus item code. This needs mCurItemId in itemsBeanMap,
            // which both callers check by testing that the map is not empty.
            String appId = itemsUserDataMap.get(mCurItemId) == null ? (mCurProjectId + itemsBeanMap.get(mCurItemId).getItemCode()) : itemsUserDataMap.get(mCurItemId).getAppId();
            itemsBean = new SubmitDataReq.ItemsBean(appId, mCurItemId, mCurTurnsId, mCurProjectId);
            itemsBean.setDoReviewCheck(rbYes.isChecked() ? 1 : 0);
            if (rbYes.isChecked()) {
                if (itemsUserDataMap.get(mCurItemId) != null) {
                    itemsBean.setNoReviewScore(new BigDecimal(0 - itemsUserDataMap.get(mCurItemId).getNoCheckScore()));
                }
            } else {
                if (itemsUserDataMap.get(mCurItemId) != null) {
                    itemsBean.setNoReviewScore(new BigDecimal(itemsUserDataMap.get(mCurItemId).getSettingScore() - itemsUserDataMap.get(mCurItemId).getNoCheckScore()));
                }
            }
            // An empty deduction is saved as 0, just as in refreshRemarkUI.
            itemsBean.setReviewDeductScore(new BigDecimal(minusAddView.getNumber() != null ? minusAddView.getNumber() : 0));
            // Needs the photo adapter, which refreshRemarkReviePhoto creates on the first item
            // render.
            if (!mICPhotoSelectAdapter.getSelectedPhotos().isEmpty())
                itemsBean.setReviewPictures(GsonHelper.toJson(mICPhotoSelectAdapter.getSelectedPhotos()));
            itemsBean.setReviewComment(etPointsDeduction.getText().toString().trim());
            itemsBean.setBizDimId(mTabId);
            itemsBean.setItemCode(mCurItemCode);
            itemsBean.setSettingScore(itemsBeanMap.get(mCurItemId).getSettingScore());

            //重大违规，责任部门可更改
            if (TextUtils.equals(mTabTitle, "重大违规") && !TextUtils.isEmpty(mCurFunDimName) && !TextUtils.equals(mCurFunDimName, "请选择")) {
                itemsBean.setFuncDimName(mCurFunDimName);
                itemsBean.setFunctionDimId(mCurFunDimId);
                mCurFunDimName = null;
                mCurFunDimId = null;
            } else if (itemsDataChangedMap.get(mCurItemId) != null) {
                itemsBean.setFuncDimName(itemsDataChangedMap.get(mCurItemId).getFuncDimName());
                itemsBean.setFunctionDimId(itemsDataChangedMap.get(mCurItemId).getFunctionDimId());
            }
            itemsDataChangedMap.put(mCurItemId, itemsBean);
        }
    }

    //上传答案
    final void uploadPics(boolean isResumitTask,String dimCheckName) {
        // Upload pipeline: save the current item, validate the pending items, upload the local
        // photos, then submitScore. Any network failure falls back to saveUserDataToLocal.
        if (itemsBeanMap.isEmpty()) {
            ToastUtils.getInstance().showToast(getActivity(), "评分项基础数据为空！");
            return;
        }
        //保存最后一个item的数据
        addLastExamData();
        // Pictures are split per item and position. Strings wrapped in braces are JSON records of
        // photos already uploaded; anything else is a local file path that still needs uploading.
        List<NKSelectedImgBean> waitForUploadList = new ArrayList<>();
        List<NKSelectedImgBean> originHttpPicList = new ArrayList<>();

        for (Map.Entry<String, SubmitDataReq.ItemsBean> entry : itemsDataChangedMap.entrySet()) {
            //如果没有添加拍照，则会为空！
            List<String> pictures = GsonHelper.fromJson(entry.getValue().getReviewPictures(),List.class);
            // The parse gives null for an item saved without photos.
            if (pictures != null &&  !pictures.isEmpty()) {
                for (int i = 0; i < pictures.size(); i++) {
                    if (pictures.get(i).startsWith("{") && pictures.get(i).endsWith("}")) {
                        originHttpPicList.add(new NKSelectedImgBean(entry.getKey(), i, pictures.get(i)));
                    }else {
                        waitForUploadList.add(new NKSelectedImgBean(entry.getKey(), i, pictures.get(i)));
                    }
                }
            }
            //重大违规，必须选择责任部门
            if (entry.getValue().getFuncDimName() == null || entry.getValue().getFuncDimName().equals("") || entry.getValue().getFuncDimName().equals("请选择")) {
                // On the major-violation tab, every pending item needs a real department; one
                // missing department stops the whole upload.
                if (TextUtils.equals(mTabTitle, "重大违规")) {
                    ToastUtils.getInstance().showToast(getActivity(), "请选择责任部门！");
                    return;
                }
            }

        }
        // Checked after addLastExamData, so the item on screen is included.
        if (isIllegalCheck()) {
            return;
        }
        //网络上传图片
        ProgressDialog.showLoading(getActivity(), "上传图片中...");
        // Only local files are uploaded. On success, the returned entries are merged with the
        // photos already uploaded before the submit.
        RxRequestCenter.uploadPics(getActivity(), waitForUploadList, new RxRequestCenter.OnPicUploadListener() {
            @Override
            public void onPicUploadFailed(String errMsg) {
                ProgressDialog.stopLoading();
                ToastUtils.getInstance().showToast(getActivity(), "网络异常");
                saveUserDataToLocal();
            }

            @Override
            public void onPicUploadSuccess(List<NKSelectedImgBean> picList) {
                //显示图片，防止意外发生
                Disposable disposable = Observable.just(true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        for (NKSelectedImgBean nkSelectedImgBean : picList) {
                            // Each uploaded picture is loaded through Glide into a new ImageView
                            // that is never added to the layout, so the only effect is the request
                            // itself.
                            Glide.with(getActivity()).load(CoreManage.getPicUrl() + nkSelectedImgBean.getPicPath()).into(new ImageView(getActivity()));
                        }
                    }
                });
                ((BaseActivity) getActivity()).addSubscribe(disposable);
                // The merged list carries item id and position for every picture, both old and
                // new.
                picList.addAll(originHttpPicList);
                submitScore(isResumitTask,dimCheckName,picList);
            }
        });
    }

    /**
     * Builds the request from one project entry, one dimension entry and the pending items. A
     * failure saves locally; success writes the server's reply into the database.
     */
    private void submitScore(boolean isResumitTask,String dimCheckName,List<NKSelectedImgBean> picList) {
        ProgressDialog.setMessage("上传数据中...");
        List<SubmitDataReq.ProjectsBean> projectsBeanList=new ArrayList<>();
        SubmitDataReq.ProjectsBean projectsBean=new SubmitDataReq.ProjectsBean(mCurProjectId,mCurTurnsId);
        // The project entry always sends check status 9 and review status 0.
        projectsBean.setCheckStatus(9);
        projectsBean.setReviewStatus(0);
        projectsBeanList.add(projectsBean);
        dimensDataSubmitList.clear();
        SubmitDataReq.DimensionsBean dimensionsBean=new SubmitDataReq.DimensionsBean(mCurTurnsId,bizDimAppId,mCurProjectId);
        // A final submit sends review status 1 and the auditor name; a plain upload sends 0.
        // Status 1 is what getUserData later treats as committed.
        if (isResumitTask) {
            dimensionsBean.setCheckStatus(9);
            dimensionsBean.setReviewStatus(1);
            dimensionsBean.setAuditorsName(dimCheckName);
        }else {
            dimensionsBean.setCheckStatus(9);
            dimensionsBean.setReviewStatus(0);
        }
        dimensDataSubmitList.add(dimensionsBean);

        List<SubmitDataReq.ItemsBean> itemsBeanList=new ArrayList<>();
        //脏数据的图片重新封装，并重新存放图片的服务器路径
        Collections.sort(picList);
        for (Map.Entry<String, SubmitDataReq.ItemsBean> entry : itemsDataChangedMap.entrySet()) {
            List<String> picPathList=new ArrayList<>();
            for (NKSelectedImgBean itemsUserDataBean : picList) {
                if (TextUtils.equals(itemsUserDataBean.getItemId(),entry.getKey())) {
                    picPathList.add(itemsUserDataBean.getPicPath());
                }
            }
            // An item with no pictures gets an empty string, replacing any local paths it held.
            if (!picPathList.isEmpty()) {
                //重新封装图片数据
                String pictures=GsonHelper.toJson(picPathList);
                entry.getValue().setReviewPictures(pictures);
            }else {
                entry.getValue().setReviewPictures("");
            }
            itemsBeanList.add(entry.getValue());
        }
        SubmitDataReq submitDataReq=new SubmitDataReq(ModuleUserInfo.getInstance().getUserId(),projectsBeanList,dimensDataSubmitList,itemsBeanList);
        RxRequestCenter.queryData(getActivity(), RxRequestCenter.api2(false).submitOfflineTurnsAuditData(RequestBodyWrap.wrap(submitDataReq)), new RxCallBack<OfflineTurnsAuditDataBean>() {
            @Override
            public void onFailed(String errMsg) {
                ProgressDialog.stopLoading();
                ToastUtils.getInstance().showToast(getActivity(), "网络异常");
                saveUserDataToLocal();
            }

            @Override
            public void onSuccess(OfflineTurnsAuditDataBean offlineTurnsAuditDataBean) {
                ProgressDialog.stopLoading();
                // Only code 0 counts as success. Any other code shows the server message and saves
                // nothing locally.
                if (offlineTurnsAuditDataBean.getCode() == 0) {
                    updateRemoteUserData(isResumitTask,offlineTurnsAuditDataBean);
                    ToastUtils.getInstance().showToast(getActivity(), "上传评分成功");
                    // A final submit also tells listeners to refresh the project.
                    if (isResumitTask) EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_MSG_REFRESH_PROJECT));
                } else {
                    ToastUtils.getInstance().showToast(getActivity(), offlineTurnsAuditDataBean.getMessage());
                }
            }
        });
    }

    private void updateRemoteUserData(boolean isResumitTask,OfflineTurnsAuditDataBean offlineTurnsAuditDataBean) {
        // Guards the database write when no reply body came back.
        if (offlineTurnsAuditDataBean == null) {
            Log.e("ck--","暂无需要更新");
            return;
        }
        Disposable disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        // Server rows are stamped with the current turn and project before saving,
                        // so the queries in getUserData find them.
                        List<OfflineTurnsAuditDataBean.ValueBean.DimetionsBean> dimetionsBeans = offlineTurnsAuditDataBean.getValue().getDimetions();
                        if (!dimetionsBeans.isEmpty()) {
                            for (OfflineTurnsAuditDataBean.ValueBean.DimetionsBean dimetionsBean : dimetionsBeans) {
                                dimetionsBean.setAuditTurnsId(mCurTurnsId);
                                dimetionsBean.setAuditTurnsPrjId(mCurProjectId);
                            }
                            CommonDatabase.getInstance().turnsUserAuditDao().saveData(dimetionsBeans);
                        }
                        List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean> itemBeans = offlineTurnsAuditDataBean.getValue().getItems();
                        if (!itemBeans.isEmpty()) {
                            for (OfflineTurnsAuditDataBean.ValueBean.ItemsBean itemsBean : itemBeans) {
                                itemsBean.auditTurnsId = mCurTurnsId;
                                itemsBean.auditTurnsPrjId=mCurProjectId;
                            }
                            CommonDatabase.getInstance().turnsUserAuditItemDao().saveData(itemBeans);
                        }
                        //更新当前project状态，进行网络更新数据
                        CommonDatabase.getInstance().projectUserDataUpdateDao().updateState(mCurTurnsId+mCurProjectId,false);
                        emitter.onNext(true);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean aBoolean) throws Exception {
                                   //更新完成后，清除需要上传的全部数据，更新数据库
                                   itemsDataChangedMap.clear();
                                   // After a final submit the fragment switches to detail mode, so
                                   // the following getUserData renders it read-only. It also pulls
                                   // the server's item data. A plain save simply reloads.
                                   if (isResumitTask ) {
                                       dimensDataSubmitList.clear();
                                       mIsEditOrDetail=false;
                                       getRemoteTurnsAuditData();
                                       getUserData();
                                   } else {
                                       getUserData();
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.getInstance().showToast(getActivity(), "更新数据库失败");
                            }
                        });

        ((BaseActivity) getActivity()).addSubscribe(disposable);
    }

    //同步服务端数据
    private void getRemoteTurnsAuditData() {
        // Requests the turn's audit data for this project, with timestamp 0 in the request body.
        HashMap<String, Object> params = new HashMap<>();
        params.put("model", "TurnsAuditData");
        params.put("auditTurnsPrjId", mCurProjectId);
        params.put("auditTurnsId", TempDataManager.getInstance().getCurTurnsId());
        params.put("timestamp", 0);
        Disposable subscribe = RxRequestCenter.api().getOfflineTurnsAuditData(RequestBodyWrap.wrap(params))
                .subscribeOn(Schedulers.io())
                .map(new Function<OfflineTurnsAuditDataBean, Boolean>() {
                    @Override
                    public Boolean apply(OfflineTurnsAuditDataBean bean) throws Exception {
                        if (!bean.getValue().getItems().isEmpty()) {
                            for (OfflineTurnsAuditDataBean.ValueBean.ItemsBean itemsBean : bean.getValue().getItems()) {
                                itemsBean.auditTurnsId = TempDataManager.getInstance().getCurTurnsId();
                                itemsBean.auditTurnsPrjId=mCurProjectId;
                                // A null review deduction is stored as 0.
                                itemsBean.setReviewDeductScore(itemsBean.getReviewDeductScore() == null?0:itemsBean.getReviewDeductScore());
                            }
                            CommonDatabase.getInstance().turnsUserAuditItemDao().saveData(bean.getValue().getItems());
                        }
                        return true;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean aBoolean) throws Exception {
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e("ck--", throwable.getMessage());
                            }
                        });
        ((BaseActivity)getActivity()).addSubscribe(subscribe);

    }

    //如果上传失败，则先保存到数据库
    private void saveUserDataToLocal() {
        Disposable disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Each pending item becomes a stored record flagged localCacheNoUpload, which
                // getUserData turns back into a pending item on the next load.
                List<OfflineTurnsAuditDataBean.ValueBean.ItemsBean> itemsUserDataBeans=new ArrayList<>();
                for (Map.Entry<String, SubmitDataReq.ItemsBean> entry : itemsDataChangedMap.entrySet()) {
                    OfflineTurnsAuditDataBean.ValueBean.ItemsBean itemsUserBean=new OfflineTurnsAuditDataBean.ValueBean.ItemsBean();
                    itemsUserBean.setAppId(entry.getValue().getAppId());
                    itemsUserBean.auditTurnsId=mCurTurnsId;
                    itemsUserBean.bizDimId=mTabId;
                    itemsUserBean.auditTurnsPrjId=mCurProjectId;
                    itemsUserBean.setSettingScore(entry.getValue().getSettingScore());
                    //重大违规，需要选择责任部门
                    if (TextUtils.equals(mTabTitle, "重大违规")) {
                        itemsUserBean.setFuncDimName(entry.getValue().getFuncDimName()+"");
                        itemsUserBean.setFuncDimId(entry.getValue().getFunctionDimId());
                    }
                    itemsUserBean.setItemId(entry.getValue().getItemId());
                    itemsUserBean.setItemCode(entry.getValue().getItemCode());
                    itemsUserBean.setDoReviewCheck(entry.getValue().getDoReviewCheck());
                    itemsUserBean.setNoReviewScore(entry.getValue().getNoReviewScore() == null ? 0 : entry.getValue().getNoReviewScore().intValue());
                    // The intValue calls are made on reviewDeductScore, which every path that
                    // builds pending items sets (to 0 at least).
                    itemsUserBean.setReviewDeductScore(entry.getValue().getReviewDeductScore().intValue());
                    itemsUserBean.setReviewPictures(entry.getValue().getReviewPictures());
                    itemsUserBean.setReviewComment(entry.getValue().getReviewComment());
                    itemsUserBean.setLocalCacheNoUpload(true);
                    itemsUserDataBeans.add(itemsUserBean);
                }
                CommonDatabase.getInstance().turnsUserAuditItemDao().saveData(itemsUserDataBeans);
                // Creates the project update record, or sets its flag to true if the record
                // already exists.
                ProjectUserDataUpdate projectUserDataUpdate=CommonDatabase.getInstance().projectUserDataUpdateDao().selectById2(mCurTurnsId+mCurProjectId);
                if (projectUserDataUpdate == null) {
                    ProjectUserDataUpdate projectUserDataUpdate2=new ProjectUserDataUpdate(mCurTurnsId+mCurProjectId,mCurTurnsId,mCurProjectId,0L,true);
                    CommonDatabase.getInstance().projectUserDataUpdateDao().saveData(projectUserDataUpdate2);
                }else {
                    CommonDatabase.getInstance().projectUserDataUpdateDao().updateState(mCurTurnsId+mCurProjectId,true);
                }
                emitter.onNext(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean aBoolean) throws Exception {
                                   // Tells the user the data was kept locally because the network
                                   // failed.
                                   CommonDialog.showLoading(getActivity(), null, "网络不好，已保存至本地！");
                                   CommonDialog.showCommonKnowMsg("我知道了");
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.getInstance().showToast(getActivity(), "更新数据库失败");
                            }
                        });
        ((BaseActivity) getActivity()).addSubscribe(disposable);
    }

    /**
     * Returns the dimension entries built by the last submitScore, which is empty after a
     * successful final submit.
     */
    public List<SubmitDataReq.DimensionsBean> getDimensDataSubmitList() {
        return dimensDataSubmitList;
    }

    /**
     * Saves the item on screen first, so callers also get edits that were never committed by
     * moving to another item.
     */
    public Map<String, SubmitDataReq.ItemsBean> getItemsDataChangedList() {
        if (!itemsBeanMap.isEmpty()) addLastExamData();
        return itemsDataChangedMap;
    }

    /**
     * Marks the item on screen as finished before returning the list.
     */
    public List<ExamBean> getAllExamList() {
        if (mCurExamIndex <= examBeanList.size()-1) {
            examBeanList.get(mCurExamIndex).setFinished(true);
        }
        return examBeanList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //图片选择返回
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {

            // Adds the compressed paths of the picked media to the editable strip. This relies on
            // the adapter created when an item was first rendered.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> selectPath = new ArrayList<>();
            for (LocalMedia localMedia: selectList) {
                selectPath.add(localMedia.getCompressPath());

            }
            mICPhotoSelectAdapter.addPhotos(selectPath);

        }
    }

    @Override
    public void onDestroy() {
        // Closes the item list dialog if it is open, so it does not outlive the fragment.
        SelExamItemDialog.stopLoading();
        super.onDestroy();
    }
}
