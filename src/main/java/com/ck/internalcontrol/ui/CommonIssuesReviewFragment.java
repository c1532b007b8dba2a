/*
 * Drives a paged review screen for one project's common-issue items in the current audit turn.
 * getUserData loads the items from the local database, builds one ExamBean per item and shows the
 * first one through refreshRemarkUI. Moving to another item first copies the on-screen review
 * inputs into the item's CommonIssuesData and records it in itemsDataChangedMap. Upload and finish
 * both run uploadPics, which saves the current item, uploads new local photos and then has
 * submitScore post every changed item. On success the server's rows overwrite the local cache; on
 * failure the edits are stored locally, flagged as not yet uploaded. isReady, isCommitted,
 * mIsEditOrDetail and mBizDimReviewStatus together decide whether the review inputs can be edited
 * and checked.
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
import com.ck.internalcontrol.R2;
import com.ck.internalcontrol.adapter.ICPhotoSelectAdapter;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.base.BaseLazyFragment;
import com.ck.internalcontrol.bean.ExamBean;
import com.ck.internalcontrol.bean.FuncDimBean;
import com.ck.internalcontrol.bean.ICRemarkBean;
import com.ck.internalcontrol.bean.NKSelectedImgBean;
import com.ck.internalcontrol.bean.OfflineTurnsAuditDataBean;
import com.ck.internalcontrol.bean.SubmitDataReq;
import com.ck.internalcontrol.bean.UploadImgBean;
import com.ck.internalcontrol.database.CommonDatabase;
import com.ck.internalcontrol.database.CommonIssuesData;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommonIssuesReviewFragment extends BaseLazyFragment {
    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String TAB_INDEX = "tab_index";
    private static final String CUR_PROJECT_ID = "curProjectId";
    private static final String IS_EDIT_OR_DETAIL = "isEditOrDetail";
    @BindView(R2.id.tv_upload_score)
    TextView tvUploadScore;
    @BindView(R2.id.rv_standard_details)
    RecyclerView rvStandardDetails;
    @BindView(R2.id.rv_photo_selector)
    CustomRecyclerView rvPhotoSelector;
    @BindView(R2.id.et_points_deduction)
    InnerScollEditText etPointsDeduction;
    @BindView(R2.id.minus_add_view)
    MinusAddView minusAddView;
    @BindView(R2.id.tv_allNumber)
    TextView tvAllNumber;
    @BindView(R2.id.tv_curNumber)
    TextView tvCurNumber;
    @BindView(R2.id.tv_cur_item_title)
    TextView tvCurItemTitle;
    @BindView(R2.id.progressBar)
    ProgressBar progressBar;
    @BindView(R2.id.detail_tv_isCheck)
    TextView detailTvIsCheck;
    @BindView(R2.id.detail_tv_deductPoints)
    TextView detailTvDeductPoints;
    @BindView(R2.id.detail_tv_deductDes)
    TextView detailTvDeductDes;
    @BindView(R2.id.detail_rv_photo)
    CustomRecyclerView detailRvPhoto;
    @BindView(R2.id.review_detail_tv_isCheck)
    TextView reviewDetailTvIsCheck;
    @BindView(R2.id.review_detail_tv_deductPoints)
    TextView reviewDetailTvDeductPoints;
    @BindView(R2.id.review_detail_tv_deductDes)
    TextView reviewDetailTvDeductDes;
    @BindView(R2.id.review_detail_rv_photo)
    CustomRecyclerView reviewDetailRvPhoto;
    @BindView(R2.id.rb_yes)
    AppCompatRadioButton rbYes;
    @BindView(R2.id.rd_no)
    AppCompatRadioButton rdNo;
    @BindView(R2.id.tv_more_score_item)
    TextView tvMoreScoreItem;
    @BindView(R2.id.iv_last_item)
    ImageView ivLastItem;
    @BindView(R2.id.iv_next_item)
    ImageView ivNextItem;
    @BindView(R2.id.tv_finish_this)
    TextView tvFinishThis;
    @BindView(R2.id.content)
    NestedScrollView content;
    @BindView(R2.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R2.id.tv_score_tips)
    TextView tvScoreTips;
    @BindView(R2.id.tv_dimChecker)
    TextView tvDimChecker;
    @BindView(R2.id.review_remarkPanel)
    LinearLayout reviewRemarkPanel;
    @BindView(R2.id.remarked_detailPanel)
    LinearLayout remarkedDetailPanel;
    @BindView(R2.id.review_remarkedDetailPanel)
    LinearLayout reviewRemarkedDetailPanel;
    @BindView(R2.id.dashView)
    View dashView;
    @BindView(R2.id.dashView2)
    View dashView2;
    @BindView(R2.id.scoreLogo)
    ImageView scoreLogo;
    @BindView(R2.id.scoreText)
    TextView scoreText;
    @BindView(R2.id.tv_tab_score)
    TextView tvTabScore;
    @BindView(R2.id.fuheScoreLogo)
    ImageView fuheScoreLogo;
    @BindView(R2.id.fuheScoreText)
    TextView fuheScoreText;
    @BindView(R2.id.tv_tab_fuhe_score)
    TextView tvTabFuheScore;
    /**
     * One entry per loaded item, in database order. The index is the item's position and the exam
     * number is the position plus one, as text. SelExamItemDialog and the previous/next arrows use
     * this list.
     */
    List<ExamBean> examBeanList = new ArrayList<>();
    List<String> itemIdList = new ArrayList<>();
    /**
     * Review edits waiting for upload, keyed by item id. On load it is seeded with rows flagged as
     * cached but not uploaded. It gains an entry whenever an item is left, and it is cleared only
     * after a successful server update. Its values are the same objects held in itemsUserDataMap,
     * because edits are made in place.
     */
    Map<String, CommonIssuesData> itemsDataChangedMap = new HashMap<>();
    /**
     * Every loaded row, keyed by item id. It supplies the read-only check details and the fallback
     * values for the review inputs.
     */
    Map<String, CommonIssuesData> itemsUserDataMap = new HashMap<>();
    /**
     * Backing list of standardAdapter. refreshRemarkUI rebuilds it with six rows each time.
     */
    List<ICRemarkBean.StandardDetailsBean> standardList = new ArrayList<>();
    /**
     * The item currently shown. refreshRemarkUI reads these fields as the item being left before
     * it overwrites them with the new item.
     */
    int mCurExamIndex;
    String mCurExamNumber;
    String mCurItemId, mCurItemCode, mCurFunDimId, mCurFunDimName;
    /**
     * isReady turns true once loading ends, whether it succeeded or failed; until then
     * isIllegalCheck accepts any input. isCommitted marks the review area as read-only.
     */
    boolean isReady, isCommitted;
    /**
     * When true, the editable flow is used unless mBizDimReviewStatus is 1. It is set to false
     * after a finishing submit, so the reload shows the read-only panels.
     */
    boolean mIsEditOrDetail;
    private CommonAdapter<ICRemarkBean.StandardDetailsBean> standardAdapter;
    private ICPhotoSelectAdapter mICPhotoSelectAdapter; // 复核选择的照片
    private PhotoDetailAdapter photoDetailAdapter; // 已检照片
    private PhotoDetailAdapter reviewPhotoDetailAdapter; // 已复核照片
    private String mCurProjectId;
    private int mTabIndex;
    private ICRemarkBean icRemarkBean;
    private String mCurTurnsId;
    /**
     * A value of 1 makes getUserData treat the dimension as already reviewed and show it
     * read-only.
     */
    int mBizDimReviewStatus; // 维度复核的状态
    /**
     * Options offered by BottomPicker on a selectable standard row. A name is matched against them
     * to find mCurFunDimId.
     */
    List<FuncDimBean> mFunDimNameList = new ArrayList<>();
    private String mBizDimCode; // 维度复核code


    /**
     * Packs tab index, project id and the edit/detail flag into the arguments bundle, so they
     * survive fragment re-creation.
     */
    public static CommonIssuesReviewFragment newInstance(int tabIndex, String curProjectId,
                                                         boolean isEditOrDetail) {
        CommonIssuesReviewFragment tabFragment = new CommonIssuesReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TAB_INDEX, tabIndex);
        bundle.putString(CUR_PROJECT_ID, curProjectId);
        bundle.putBoolean(IS_EDIT_OR_DETAIL, isEditOrDetail);
        tabFragment.setArguments(bundle);
        return tabFragment;
    }

    @Override
    public void onCreate(Bundle bundle) {//初始化Bundle传递的参数数据
        // Without arguments, the fields keep their defaults: 0, null and false.
        if (getArguments() != null) {
            mTabIndex = getArguments().getInt(TAB_INDEX);
            mCurProjectId = getArguments().getString(CUR_PROJECT_ID);
            mIsEditOrDetail = getArguments().getBoolean(IS_EDIT_OR_DETAIL);
        }
        super.onCreate(bundle);
    }

    @Override
    protected void onLazyLoad() {
        getUserData();
    }

    @Override
    protected int setContentId() {
        return R.layout.fragment_common_issues_review;
    }

    @Override
    protected void initViews(View view) {
        // The turn id is read once. It is used both in the item query and, joined with the project
        // id, as the key of the pending-upload record.
        mCurTurnsId = TempDataManager.getInstance().getCurTurnsId();
        standardAdapter = new CommonAdapter<ICRemarkBean.StandardDetailsBean>(getActivity(), R.layout.item_ic_remark_standard_details, standardList) {
            @Override
            protected void onBindData(BaseViewHolder holder, ICRemarkBean.StandardDetailsBean item, int position) {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_content, item.getContent());
                if (position == standardList.size() - 1) {
                    holder.getView(R.id.bottom_line).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
                }

                if (item.isCanSelect()) {
                    ((TextView) holder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#2879FA"));
                    ((TextView) holder.getView(R.id.tv_content)).setOnClickListener(v -> {
                        // A pick updates the two fields and the row's text but not the
                        // StandardDetailsBean, so a later rebind shows item.getContent() again.
                        BottomPicker.buildBottomPicker(mContext, mFunDimNameList, new BottomPicker.OnItemPickListener() {
                            @Override
                            public void onPick(int position, String name, String id) {
                                mCurFunDimName = name;
                                mCurFunDimId = id;
                                holder.setText(R.id.tv_content, name);
                            }
                        });
                    });
                    // Each bind of a selectable row reads the displayed text back into
                    // mCurFunDimName and looks up its id by name. If no name matches, mCurFunDimId
                    // keeps its previous value.
                    mCurFunDimName = holder.getTextView(R.id.tv_content).getText().toString().trim();
                    for (FuncDimBean funDimName : mFunDimNameList) {
                        if (TextUtils.equals(mCurFunDimName, funDimName.getFuncDimName())) {
                            mCurFunDimId = funDimName.getFunctionDimId();
                            break;
                        }
                    }
                } else {
                    ((TextView) holder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#3F5270"));
                    ((TextView) holder.getView(R.id.tv_content)).setOnClickListener(null);
                }

                if (TextUtils.equals(item.getTitle(), "评分标准")) {
                    holder.getView(R.id.container).setBackgroundColor(Color.parseColor("#FCF1E6"));
                    ((TextView) holder.getView(R.id.tv_title)).setTextColor(Color.parseColor("#E77C05"));
                    ((TextView) holder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#E77C05"));
                } else {
                    // For rows other than 评分标准, the content color depends on isCanSelect alone.
                    holder.getView(R.id.container).setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
                    ((TextView) holder.getView(R.id.tv_title)).setTextColor(Color.parseColor("#ff3f5270"));
                    ((TextView) holder.getView(R.id.tv_content)).setTextColor(Color.parseColor(item.isCanSelect() ? "#ff2879FA" : "#ff3f5270"));
                }
            }
        };
        rvStandardDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStandardDetails.setAdapter(standardAdapter);
        rvStandardDetails.setHasFixedSize(true);
        // Uploads without finishing. uploadPics(false) sends the changes but neither reloads nor
        // posts the refresh event.
        tvUploadScore.setOnClickListener(v -> {
            uploadPics(false, null);
        });

        // Finish flow: validate, mark the current item finished, then confirm in a dialog that
        // also collects the auditor name. If any item is still unfinished, a second confirmation
        // appears. Both paths end in uploadPics(true, name).
        tvFinishThis.setOnClickListener(v -> {
            if (isIllegalCheck()) {
                return;
            }

            // Guards an empty list: with index 0 and size 0 the test is 0 <= -1, so nothing is
            // touched.
            if (mCurExamIndex <= examBeanList.size() - 1) {
                examBeanList.get(mCurExamIndex).setFinished(true);
            }
            EditAndSubmitDialog.showLoading(getActivity(), new EditAndSubmitDialog.CustomConfirmInterface() {
                @Override
                public void confirmSureButtonClick(String auditorsName) {
                    for (ExamBean examBean : examBeanList) {
                        // The return after the first unfinished item makes sure only one warning
                        // dialog is shown. The upload then runs from that dialog's confirm button.
                        if (!examBean.isFinished()) {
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
                    }
                    uploadPics(true, auditorsName);
                }

                @Override
                public void confirmCancalButtonClick() {
                }
            }, "当前维度复核完成？");
        });

        etPointsDeduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the trimmed length over 300. For example, "  abc " shows 3/300. The limit
                // itself is not enforced here.
                tvTextNum.setText(s.toString().trim().length() + "/300");
            }
        });

        // Software layers are used so the dashed dividers are drawn in software rather than on the
        // hardware-accelerated canvas.
        dashView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        dashView2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    }

    /**
     * Returns true, after a toast, when the current inputs must be rejected. It returns false
     * before loading finishes and whenever the review is read-only. A Yes with no deduction is
     * rejected. A nonzero deduction with an empty comment is rejected even when No is selected. A
     * deduction of 0 with no comment passes.
     */
    public boolean isIllegalCheck() {
        if (!isReady || isCommitted) {
            return false;
        }
        if (rbYes.isChecked() && minusAddView.getNumber() == null) {
            ToastUtils.getInstance().showToast(getActivity(), "参与考核时请填写扣分！");
            return true;
        }
        if (minusAddView.getNumber() != null && minusAddView.getNumber() != 0 && TextUtils.isEmpty(etPointsDeduction.getText().toString().trim())) {
            ToastUtils.getInstance().showToast(getActivity(), "请填写复核说明！");
            return true;
        }
        return false;
    }

    /**
     * Swaps the progress bar for the content. Repeated calls change nothing further.
     */
    final void showContent() {
        if (progressBar.isShown()) {
            progressBar.setVisibility(View.GONE);
        }
        if (!content.isShown()) {
            content.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads this turn's and project's items on the io thread and rebuilds all state on the main
     * thread. It resets to the first item, decides whether the review is editable, sets the
     * finished and canExam flags of every ExamBean, and then paints the first item.
     */
    public void getUserData() {
        Disposable disposable = CommonDatabase.getInstance().commonIssuesDao().selectByPrjId(mCurTurnsId, mCurProjectId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonIssuesDatas -> {
                    // When the result is empty, the lists and maps keep their previous contents.
                    // The later refreshRemarkUI call then toasts that the data is empty if the map
                    // holds nothing.
                    if (!commonIssuesDatas.isEmpty()) {
                        minusAddView.setEnabled(true);
                        itemIdList.clear();
                        examBeanList.clear();
                        // The third row, for example, becomes an ExamBean with index 2 and exam
                        // number "3".
                        for (int i = 0, size = commonIssuesDatas.size(); i < size; i++) {
                            itemIdList.add(commonIssuesDatas.get(i).getItemId());
                            examBeanList.add(new ExamBean(i, commonIssuesDatas.get(i).getItemId(), commonIssuesDatas.get(i).getItemCode(), String.valueOf(i + 1), commonIssuesDatas.get(i).getBizSubDimName(), commonIssuesDatas.get(i).getStandardsOfGrading()));
                        }
                        // Before the picker opens, the current item is marked finished. canExam
                        // becomes false when No is selected or the deduction is 0, and true
                        // otherwise. The picker's choice is then shown with the current inputs
                        // saved.
                        tvMoreScoreItem.setOnClickListener(v -> {
                            if (isIllegalCheck()) {
                                return;
                            }
                            if (!isCommitted && !(rbYes.isChecked() && minusAddView.getNumber() == null)) {
                                examBeanList.get(mCurExamIndex).setFinished(true);
                                if (!rbYes.isChecked()) {
                                    examBeanList.get(mCurExamIndex).setCanExam(false);
                                } else if (minusAddView.getNumber() != null && minusAddView.getNumber() == 0) {
                                    examBeanList.get(mCurExamIndex).setCanExam(false);
                                } else {
                                    examBeanList.get(mCurExamIndex).setCanExam(true);
                                }
                            }
                            SelExamItemDialog.showLoading(getActivity(), examBeanList, new SelExamItemDialog.CustomConfirmInterface() {
                                @Override
                                public void onExamItemClick(ExamBean checkedExamBean) {
                                    refreshRemarkUI(true, checkedExamBean.getIndex(), checkedExamBean.getItemId(), checkedExamBean.getItemCode(), checkedExamBean.getExamNumber());
                                }
                            });
                        });

                        ivLastItem.setOnClickListener(v -> {
                            // Both arrows pass true so that the current inputs are saved before
                            // the adjacent item is shown. At either end, only a toast is shown.
                            if (mCurExamIndex > 0) {
                                refreshRemarkUI(true, mCurExamIndex - 1, examBeanList.get(mCurExamIndex - 1).getItemId(),
                                        examBeanList.get(mCurExamIndex - 1).getItemCode(), examBeanList.get(mCurExamIndex - 1).getExamNumber());
                            } else {
                                ToastUtils.getInstance().showToast(getActivity(), "没有更多了");
                            }
                        });
                        ivNextItem.setOnClickListener(v -> {
                            if (mCurExamIndex < examBeanList.size() - 1) {
                                refreshRemarkUI(true, mCurExamIndex + 1, examBeanList.get(mCurExamIndex + 1).getItemId(),
                                        examBeanList.get(mCurExamIndex + 1).getItemCode(), examBeanList.get(mCurExamIndex + 1).getExamNumber());
                            } else {
                                ToastUtils.getInstance().showToast(getActivity(), "没有更多了");
                            }
                        });

                        // Every successful load starts again from the first item.
                        mCurExamIndex = 0;
                        mCurItemId = examBeanList.get(mCurExamIndex).getItemId();
                        mCurItemCode = examBeanList.get(mCurExamIndex).getItemCode();
                        mCurExamNumber = examBeanList.get(mCurExamIndex).getExamNumber();

                        isReady = true;
                        itemsUserDataMap.clear();
                        itemsDataChangedMap.clear();
                        for (CommonIssuesData itemData : commonIssuesDatas) {
                            itemsUserDataMap.put(itemData.getItemId(), itemData);
                            // Rows cached locally but never uploaded go back into the pending map,
                            // so the next upload includes them.
                            if (itemData.isLocalCacheNoUpload()) {
                                itemsDataChangedMap.put(itemData.getItemId(), itemData);
                            }
                        }
                    }
                    // The review is editable only when mIsEditOrDetail is true and
                    // mBizDimReviewStatus is not 1. Otherwise the submitted-review panel is shown
                    // and both action buttons are hidden.
                    if (mIsEditOrDetail) {
                        if (mBizDimReviewStatus == 1) {
                            reviewRemarkPanel.setVisibility(View.GONE);
                            reviewRemarkedDetailPanel.setVisibility(View.VISIBLE);
                            isCommitted = true;
                            tvFinishThis.setVisibility(View.GONE);
                            tvUploadScore.setVisibility(View.GONE);
                        } else {
                            reviewRemarkPanel.setVisibility(View.VISIBLE);
                            reviewRemarkedDetailPanel.setVisibility(View.GONE);
                            isCommitted = false;
                            tvFinishThis.setVisibility(View.VISIBLE);
                            tvUploadScore.setVisibility(View.VISIBLE);
                        }
                    } else {
                        reviewRemarkPanel.setVisibility(View.GONE);
                        reviewRemarkedDetailPanel.setVisibility(View.VISIBLE);
                        isCommitted = true;
                        tvFinishThis.setVisibility(View.GONE);
                        tvUploadScore.setVisibility(View.GONE);
                    }
                    if (isCommitted) {
                        // In read-only mode every item counts as finished. canExam is true only
                        // when a review check was done and the review deduction is present and
                        // nonzero.
                        for (ExamBean examBean : examBeanList) {
                            examBean.setFinished(true);//所有都完成
                            if (itemsUserDataMap.containsKey(examBean.getItemId())) {
                                if (itemsUserDataMap.get(examBean.getItemId()).getDoReviewCheck() == 0) {
                                    examBean.setCanExam(false);
                                } else if (itemsUserDataMap.get(examBean.getItemId()).getReviewDeductScore() == null) {
                                    examBean.setCanExam(false);
                                } else if (itemsUserDataMap.get(examBean.getItemId()).getReviewDeductScore() != null && itemsUserDataMap.get(examBean.getItemId()).getReviewDeductScore() == 0) {
                                    examBean.setCanExam(false);
                                } else {
                                    examBean.setCanExam(true);
                                }
                            }
                        }
                    } else {
                        // In editable mode, an item counts as finished if it has pending edits or
                        // a stored review deduction. Unlike in read-only mode, a missing deduction
                        // leaves canExam true.
                        for (ExamBean examBean : examBeanList) {
                            if (itemsDataChangedMap.containsKey(examBean.getItemId()) || (itemsUserDataMap.get(examBean.getItemId()) != null && itemsUserDataMap.get(examBean.getItemId()).getReviewDeductScore() != null)) {
                                examBean.setFinished(true);
                            }
                            if (itemsUserDataMap.containsKey(examBean.getItemId())) {
                                if (itemsUserDataMap.get(examBean.getItemId()).getDoReviewCheck() == 0) {
                                    examBean.setCanExam(false);
                                } else if (itemsUserDataMap.get(examBean.getItemId()).getReviewDeductScore() == null) {
                                    examBean.setCanExam(true);
                                } else if (itemsUserDataMap.get(examBean.getItemId()).getReviewDeductScore() != null && itemsUserDataMap.get(examBean.getItemId()).getReviewDeductScore() == 0) {
                                    examBean.setCanExam(false);
                                } else {
                                    examBean.setCanExam(true);
                                }
                            }
                        }
                    }
                    // Passes false so the blank or stale inputs are not saved into the first item.
                    refreshRemarkUI(false, mCurExamIndex, mCurItemId, mCurItemCode, mCurExamNumber);
                    showContent();
                }, throwable -> {
                    // On error the content is still shown and isReady is set, so validation starts
                    // working with whatever data was loaded before.
                    throwable.printStackTrace();
                    ToastUtils.getInstance().showToast(getActivity(), throwable.getMessage());
                    showContent();
                    isReady = true;
                });
        ((BaseActivity) getActivity()).addSubscribe(disposable);
    }

    /**
     * Builds the editable photo picker on first use, then replaces its photos with the entries of
     * the stored JSON array. A null or empty string clears the picker.
     */
    private void refreshRemarkReviePhoto(String strPhotoPaths) {
        if (mICPhotoSelectAdapter == null) {
            mICPhotoSelectAdapter = new ICPhotoSelectAdapter(getActivity());
            rvPhotoSelector.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            rvPhotoSelector.setAdapter(mICPhotoSelectAdapter);
            mICPhotoSelectAdapter.setAddListener(new ICPhotoSelectAdapter.AddPhotoClickListener() {
                @Override
                public void onAddClick(int countCanAdd) {
                    // The selector is limited to the remaining space out of 9. For example, with 4
                    // photos selected it allows 5 more.
                    PicSelectUtil.selectPicture(CommonIssuesReviewFragment.this, 9 - mICPhotoSelectAdapter.getSelectedPhotos().size());
                }

                public void onDelClick(String photo) {

                }
            }, getActivity());
        }
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(strPhotoPaths)) {
            List<String> details = GsonHelper.fromJson(strPhotoPaths, List.class);
            list.addAll(details);
        }
        mICPhotoSelectAdapter.updatePhotos(list);
    }

    /**
     * Each array element is itself JSON for an UploadImgBean.ValueBean. Its filePath is appended
     * to CoreManage.getPicUrl() to form the URL. Null elements and elements that fail to parse are
     * left out.
     */
    private void refreshRemarkReviewedPhoto(String strPhotoPaths) {
        if (reviewPhotoDetailAdapter == null) {
            reviewPhotoDetailAdapter = new com.ck.internalcontrol.wedgit.PhotoDetailAdapter(getActivity());
            reviewDetailRvPhoto.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            reviewDetailRvPhoto.setAdapter(reviewPhotoDetailAdapter);
        }
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(strPhotoPaths)) {
            List<String> details = GsonHelper.fromJson(strPhotoPaths, List.class);
            for (String json : details) {
                if (json == null) {
                    continue;
                }
                try {
                    UploadImgBean.ValueBean check = GsonHelper.fromJson(json, UploadImgBean.ValueBean.class);
                    list.add(CoreManage.getPicUrl() + check.getFilePath());
                } catch (Exception e) {

                }
            }
        }
        reviewPhotoDetailAdapter.updatePhotos(list);
    }

    /**
     * Order matters here. First, when isSavisePrev is set and editing is allowed, the inputs are
     * written into the item being left. Then the current-item fields switch to the new item. Then
     * the check details are filled, followed by either the read-only review texts or the inputs.
     * Finally the six standard rows are rebuilt.
     */
    final void refreshRemarkUI(boolean isSavisePrev, int index, String itemId, String itemCode, String examNum) {
        if (itemsUserDataMap.isEmpty()) {
            ToastUtils.getInstance().showToast(getActivity(), "评分项数据为空！");
            return;
        }
        if (!isCommitted && !(rbYes.isChecked() && minusAddView.getNumber() == null)) {
            if (isSavisePrev) {
                CommonIssuesData issuesData = itemsUserDataMap.get(mCurItemId);
                issuesData.setDoReviewCheck(rbYes.isChecked() ? 1 : 0);
                if (rbYes.isChecked()) {

                    if (itemsUserDataMap.get(mCurItemId) != null) {
                        // With Yes selected the value is 0 - noCheckScore; with No it is
                        // settingScore - noCheckScore. For example, with settingScore 10 and
                        // noCheckScore 3, Yes stores -3 and No stores 7.
                        issuesData.setNoReviewScore( 0 - itemsUserDataMap.get(mCurItemId).getNoCheckScore());
                    }
                }else {
                    if (itemsUserDataMap.get(mCurItemId) != null) {
                        issuesData.setNoReviewScore( itemsUserDataMap.get(mCurItemId).getSettingScore() - itemsUserDataMap.get(mCurItemId).getNoCheckScore());
                    }
                }
                // An empty deduction is stored as 0.
                issuesData.setReviewDeductScore(minusAddView.getNumber() == null ? 0 : minusAddView.getNumber());
                // An empty selection leaves the stored picture string as it was.
                if (!mICPhotoSelectAdapter.getSelectedPhotos().isEmpty()) {
                    issuesData.setReviewPictures(GsonHelper.toJson(mICPhotoSelectAdapter.getSelectedPhotos()));
                }
                issuesData.setReviewComment(etPointsDeduction.getText().toString().trim());
                issuesData.setItemCode(mCurItemCode);
                issuesData.setSettingScore(itemsUserDataMap.get(mCurItemId).getSettingScore());
                issuesData.setCommonRate(itemsUserDataMap.get(mCurItemId).getCommonRate());
                issuesData.setIsCommonIssue(1);
                // The left item's ExamBean is updated with the same canExam rule used by the item
                // picker.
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
                // The edited row object is the same one held in itemsUserDataMap, so both maps now
                // show the new values.
                itemsDataChangedMap.put(mCurItemId, issuesData);

            }
        }
        mCurItemId = itemId;
        mCurItemCode = itemCode;
        mCurExamIndex = index;
        mCurExamNumber = examNum;


        tvCurNumber.setText(String.valueOf(index + 1));
        // The total is the number of distinct item ids in the map.
        tvAllNumber.setText(String.valueOf(itemsUserDataMap.size()));

        CommonIssuesData item = itemsUserDataMap.get(mCurItemId);

        if (item != null) {
            // A doCheck of 0 shows 否; any other value shows 是.
            detailTvIsCheck.setText(item.getDoCheck() == 0 ? "否" : "是");
            detailTvDeductPoints.setText(String.valueOf(item.getCheckDeductScore() == null ? 0 : item.getCheckDeductScore()));
            detailTvDeductDes.setText(item.getCheckComment());
            refreshRemarkedPhoto(item.getCheckPictures());
        }

        if (isCommitted) {
            if (item != null) {
                reviewDetailTvIsCheck.setText(item.getDoReviewCheck() == 0 ? "否" : "是");
                reviewDetailTvDeductPoints.setText(String.valueOf(item.getReviewDeductScore() == null ? 0 : item.getReviewDeductScore()));
                reviewDetailTvDeductDes.setText(item.getReviewComment());
                refreshRemarkReviewedPhoto(item.getReviewPictures());
            }
        } else {
            // The pending copy is used first, with its deduction converted by intValue. Next comes
            // the loaded row. With neither, the defaults are Yes, an empty deduction, an empty
            // comment and no photos.
            if (itemsDataChangedMap.get(mCurItemId) != null) {
                minusAddView.setNumber(itemsDataChangedMap.get(mCurItemId).getReviewDeductScore() == null ? null :
                        itemsDataChangedMap.get(mCurItemId).getReviewDeductScore().intValue(), true);
                rbYes.setChecked(itemsDataChangedMap.get(mCurItemId).getDoReviewCheck() == 1 ? true : false);
                rdNo.setChecked(itemsDataChangedMap.get(mCurItemId).getDoReviewCheck() == 1 ? false : true);
                etPointsDeduction.setText(itemsDataChangedMap.get(mCurItemId).getReviewComment());
                refreshRemarkReviePhoto(itemsDataChangedMap.get(mCurItemId).getReviewPictures());
            } else if (item != null) {
                minusAddView.setNumber(item.getReviewDeductScore(), true);
                rbYes.setChecked(item.getDoReviewCheck() == 1 ? true : false);
                rdNo.setChecked(item.getDoReviewCheck() == 1 ? false : true);
                etPointsDeduction.setText(item.getReviewComment());
                refreshRemarkReviePhoto(item.getReviewPictures());
            } else {
                minusAddView.setNumber(null, true);
                rbYes.setChecked(true);
                rdNo.setChecked(false);
                etPointsDeduction.setText("");
                refreshRemarkReviePhoto(null);
            }
        }
        tvCurItemTitle.setText(mCurExamNumber + "-" + item.getBizSubDimName());
        // The rows are rebuilt from the new item, with settingScore written as text, and the
        // adapter is notified once.
        standardList.clear();
        standardList.add(new ICRemarkBean.StandardDetailsBean("应得分", String.valueOf(item.getSettingScore())));
        standardList.add(new ICRemarkBean.StandardDetailsBean("抽样标准", item.getSampling()));
        standardList.add(new ICRemarkBean.StandardDetailsBean("对应制度条款", item.getTerms()));
        standardList.add(new ICRemarkBean.StandardDetailsBean("检查方法", item.getCheckMethods()));
        standardList.add(new ICRemarkBean.StandardDetailsBean("评分标准", item.getStandardsOfGrading()));
        standardList.add(new ICRemarkBean.StandardDetailsBean("责任部门", item.getFuncDimName(), false));


        standardAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the original check photos, parsed the same way as the reviewed photos.
     */
    private void refreshRemarkedPhoto(String strPhotoPaths) {
        if (photoDetailAdapter == null) {
            photoDetailAdapter = new com.ck.internalcontrol.wedgit.PhotoDetailAdapter(getActivity());
            detailRvPhoto.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            detailRvPhoto.setAdapter(photoDetailAdapter);
        }

        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(strPhotoPaths)) {
            List<String> details = GsonHelper.fromJson(strPhotoPaths, List.class);
            for (String json : details) {
                if (json == null) {
                    continue;
                }
                try {
                    UploadImgBean.ValueBean check = GsonHelper.fromJson(json, UploadImgBean.ValueBean.class);
                    list.add(CoreManage.getPicUrl() + check.getFilePath());
                } catch (Exception e) {

                }
            }
        }
        photoDetailAdapter.updatePhotos(list);
    }

    // 将最后一条的数据判断暂存
    private void addLastExamData() {
        if (isCommitted) return;
        CommonIssuesData issuesData = itemsUserDataMap.get(mCurItemId);
        issuesData.setDoReviewCheck(rbYes.isChecked() ? 1 : 0);
        if (rbYes.isChecked()) {
            if (itemsUserDataMap.get(mCurItemId) != null) {
                issuesData.setNoReviewScore( 0 - itemsUserDataMap.get(mCurItemId).getNoCheckScore());
            }
        }else {
            if (itemsUserDataMap.get(mCurItemId) != null) {
                issuesData.setNoReviewScore( itemsUserDataMap.get(mCurItemId).getSettingScore() - itemsUserDataMap.get(mCurItemId).getNoCheckScore());
            }
        }
        issuesData.setReviewDeductScore(minusAddView.getNumber() != null ? minusAddView.getNumber() : 0);
        if (!mICPhotoSelectAdapter.getSelectedPhotos().isEmpty()) {
            issuesData.setReviewPictures(GsonHelper.toJson(mICPhotoSelectAdapter.getSelectedPhotos()));
        }
        issuesData.setReviewComment(etPointsDeduction.getText().toString().trim());
        issuesData.setItemCode(mCurItemCode);
        issuesData.setSettingScore(itemsUserDataMap.get(mCurItemId).getSettingScore());
        issuesData.setCommonRate(itemsUserDataMap.get(mCurItemId).getCommonRate());
        issuesData.setIsCommonIssue(1);
        itemsDataChangedMap.put(mCurItemId, issuesData);
    }

    /**
     * Rejects the call when there is no data or the input fails validation. Otherwise it saves the
     * current item, then splits every pending item's photos. Entries wrapped in braces are JSON
     * descriptors of photos that are already uploaded and are kept as they are. Any other entry is
     * a local path to be uploaded. Each bean records its item id and its position in that item's
     * list.
     */
    final void uploadPics(boolean isFinish, String auditorsName) {
        if (itemsUserDataMap.isEmpty()) {
            ToastUtils.getInstance().showToast(getActivity(), "评分项数据为空！");
            return;
        }
        if (isIllegalCheck()) {
            return;
        }
        ProgressDialog.showLoading(getActivity(), "上传图片中...");
        addLastExamData();

        List<NKSelectedImgBean> nkSelectedImgList = new ArrayList<>();
        List<NKSelectedImgBean> originHttpPicList = new ArrayList<>();
        for (Map.Entry<String, CommonIssuesData> map : itemsDataChangedMap.entrySet()) {
            List<String> list = GsonHelper.fromJson(map.getValue().getReviewPictures(), List.class);
            if (list != null && !list.isEmpty()) {
                for (int i = 0, size = list.size(); i < size; i++) {
                    NKSelectedImgBean bean;
                    if (list.get(i).startsWith("{") && list.get(i).endsWith("}")) {
                        bean = new NKSelectedImgBean(map.getKey(), i, list.get(i));
                        originHttpPicList.add(bean);
                    } else {
                        bean = new NKSelectedImgBean(map.getKey(), i, list.get(i));
                        nkSelectedImgList.add(bean);
                    }
                }
            }
        }
        // A failed upload saves all pending edits locally.
        RxRequestCenter.uploadPics(getActivity(), nkSelectedImgList, new RxRequestCenter.OnPicUploadListener() {
            @Override
            public void onPicUploadFailed(String msg) {
                ProgressDialog.stopLoading();
                ToastUtils.getInstance().showToast(getActivity(), "网络异常");
                saveUserDataToLocal();
            }

            @Override
            public void onPicUploadSuccess(List<NKSelectedImgBean> picList) {
                Disposable disposable = Observable.just(true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        for (NKSelectedImgBean picBean : picList) {
                            // Loads each uploaded URL once through Glide into a throwaway
                            // ImageView.
                            com.bumptech.glide.Glide.with(getActivity()).load(CoreManage.getPicUrl() + picBean.getPicPath()).into(new ImageView(getActivity()));
                        }
                    }
                });
                ((BaseActivity) getActivity()).addSubscribe(disposable);
                // Already-uploaded entries are merged back, so submitScore sees every photo of
                // every item.
                picList.addAll(originHttpPicList);
                submitScore(isFinish, auditorsName, picList);
            }
        });
    }

    /**
     * Sends one project bean plus every pending item, with empty dimension and item lists, so only
     * common issues are submitted. Each item's picture string is rebuilt from picList after
     * sorting, keeping only the entries with its id. An item with no photos gets an empty string.
     */
    private void submitScore(boolean isFinish, String auditorsName, List<NKSelectedImgBean> picList) {
        ProgressDialog.setMessage("上传数据中...");
        List<SubmitDataReq.ProjectsBean> projectsBeanList = new ArrayList<>();
        SubmitDataReq.ProjectsBean projectsBean = new SubmitDataReq.ProjectsBean(mCurProjectId, mCurTurnsId);
        projectsBean.setCheckStatus(9);
        projectsBean.setReviewStatus(0);
        projectsBeanList.add(projectsBean);
        List<CommonIssuesData> dataList = new ArrayList<>();

        Collections.sort(picList);
        for (Map.Entry<String, CommonIssuesData> map : itemsDataChangedMap.entrySet()) {
            List<String> picStringList = new ArrayList<>();
            for (NKSelectedImgBean picBean : picList) {
                if (TextUtils.equals(picBean.getItemId(), map.getKey())) {
                    picStringList.add(picBean.getPicPath());
                }
            }
            if (!picStringList.isEmpty()) {
                String picListStr = GsonHelper.toJson(picStringList);
                map.getValue().setReviewPictures(picListStr);
            } else {
                map.getValue().setReviewPictures("");
            }
            dataList.add(map.getValue());
        }

        SubmitDataReq submitDataReq = new SubmitDataReq(ModuleUserInfo.getInstance().getUserId(), projectsBeanList, dataList);
        submitDataReq.setDimensions(new ArrayList<>());
        submitDataReq.setItems(new ArrayList<>());
        RxRequestCenter.queryData(getActivity(), RxRequestCenter.api2(false).submitOfflineTurnsAuditData(RequestBodyWrap.wrap(submitDataReq)), new RxCallBack<OfflineTurnsAuditDataBean>() {
            @Override
            public void onFailed(String msg) {
                ProgressDialog.stopLoading();
                ToastUtils.getInstance().showToast(getActivity(), "网络异常");
                saveUserDataToLocal();
            }

            @Override
            public void onSuccess(OfflineTurnsAuditDataBean auditData) {
                ProgressDialog.stopLoading();
                // Code 0 means success. Any other code only shows the server message; the pending
                // map is neither cleared nor saved locally.
                if (auditData.getCode() == 0) {
                    updateRemoteUserData(isFinish, auditData);
                    ToastUtils.getInstance().showToast(getActivity(), "上传评分成功");

                    if (isFinish) {
                        // Only a finishing submit posts the project refresh event.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_MSG_REFRESH_PROJECT));
                    }
                } else {
                    ToastUtils.getInstance().showToast(getActivity(), auditData.getMessage());
                }
            }
        });
    }

    /**
     * On the io thread, tags each returned row with this turn and project, saves them over the
     * cache, and clears the pending-upload flag stored under turn id plus project id. On the main
     * thread it then clears the pending map. A finishing submit also switches to read-only and
     * reloads.
     */
    private void updateRemoteUserData(boolean isFinish, OfflineTurnsAuditDataBean auditDataBean) {
        if (auditDataBean == null) {
            Log.e("ck--", "暂无需要更新");
            return;
        }
        Disposable disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                List<CommonIssuesData> commonIssuesDataList = auditDataBean.getValue().getCommonIssues();

                if (!commonIssuesDataList.isEmpty()) {
                    for (CommonIssuesData commonIssuesData : commonIssuesDataList) {
                        commonIssuesData.setAuditTurnsId(mCurTurnsId);
                        commonIssuesData.setAuditTurnsPrjId(mCurProjectId);
                    }
                    // 更新覆盖本地缓存
                    CommonDatabase.getInstance().commonIssuesDao().saveList(commonIssuesDataList);
                }
                CommonDatabase.getInstance().projectUserDataUpdateDao().updateState(mCurTurnsId + mCurProjectId, false);
                emitter.onNext(true);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        itemsDataChangedMap.clear();
                        if (isFinish) {
                            mIsEditOrDetail = false;
                            getUserData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.getInstance().showToast(getActivity(), "更新数据库失败");
                    }
                });
        ((BaseActivity) getActivity()).addSubscribe(disposable);
    }

    // 存入本地缓存
    private void saveUserDataToLocal() {
        // Flags every pending row as cached but not uploaded, so getUserData queues it again on
        // the next load. It then creates or updates the turn-plus-project record with its pending
        // flag set to true.
        Disposable disposable = Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            List<CommonIssuesData> saveList = new ArrayList<>();
            for (Map.Entry<String, CommonIssuesData> stringCommonIssuesDataEntry : itemsDataChangedMap.entrySet()) {
                CommonIssuesData item = stringCommonIssuesDataEntry.getValue();
                item.setAuditTurnsId(mCurTurnsId);
                item.setAuditTurnsPrjId(mCurProjectId);
                item.setLocalCacheNoUpload(true);
                saveList.add(item);
            }
            CommonDatabase.getInstance().commonIssuesDao().saveList(saveList);
            ProjectUserDataUpdate projectUserDataUpdate = CommonDatabase.getInstance().projectUserDataUpdateDao().selectById2(mCurTurnsId + mCurProjectId);
            if (projectUserDataUpdate == null) {
                ProjectUserDataUpdate saveProject = new ProjectUserDataUpdate(mCurTurnsId + mCurProjectId, mCurTurnsId, mCurProjectId, 0L, true);
                CommonDatabase.getInstance().projectUserDataUpdateDao().saveData(saveProject);
            } else {
                CommonDatabase.getInstance().projectUserDataUpdateDao().updateState(mCurTurnsId + mCurProjectId, true);
            }
            emitter.onNext(true);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            CommonDialog.showLoading(getActivity(), null, "网络不好，已保存至本地！");
            CommonDialog.showCommonKnowMsg("我知道了");
        }, throwable -> {
            ToastUtils.getInstance().showToast(getActivity(), "更新数据库失败");
        });

        ((BaseActivity) getActivity()).addSubscribe(disposable);
    }

    /**
     * Saves the current screen into the pending map when data exists, and returns the live map,
     * not a copy.
     */
    public Map<String, CommonIssuesData> getItemsDataChangedList() {
        if (!itemsUserDataMap.isEmpty()) {
            addLastExamData();
        }
        return itemsDataChangedMap;
    }

    /**
     * Marks the current item finished before returning the live list.
     */
    public List<ExamBean> getAllExamList() {
        if (mCurExamIndex <= examBeanList.size() - 1) {
            examBeanList.get(mCurExamIndex).setFinished(true);
        }
        return examBeanList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picture-selector result is handled. The compressed paths of the chosen
        // media are appended to the editable picker.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> urlList = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        urlList.add(localMedia.getCompressPath());
                    }
                    mICPhotoSelectAdapter.addPhotos(urlList);
                    break;
            }
        }
    }


    @Override
    public void onDestroy() {
        // Closes the item picker dialog opened from tvMoreScoreItem before the fragment is
        // destroyed.
        SelExamItemDialog.stopLoading();
        super.onDestroy();
    }
}
