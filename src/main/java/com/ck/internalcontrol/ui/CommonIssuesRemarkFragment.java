/*
 * Drives a scoring form for the common-issue items of one project in the current audit turn, shown
 * either as an editable form or as read-only details. getUserData loads the item rows from the
 * local database, builds the numbered ExamBean list, and wires the previous, next and picker
 * controls to refreshRemarkUI. refreshRemarkUI saves the form for the item being left into
 * itemsDataChangedMap before it fills the form for the next item. Submitting runs uploadPics,
 * which stores the open form, uploads new photos and hands their paths to submitScore. A
 * successful reply is written back to the database by updateRemoteUserData, while any failure goes
 * to saveUserDataToLocal, which caches the edited rows with a pending-upload flag.
 */
package com.ck.internalcontrol.ui;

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
import com.ck.internalcontrol.bean.SubmitDataReq;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The same radio buttons, MinusAddView, comment box and photo list serve every item, so mCurItemId
 * and mCurExamIndex decide which item the widgets describe at any moment. remarkPanel holds the
 * editable form and remarkedDetailPanel the read-only view; each switch in this class shows one
 * and hides the other.
 */
public class CommonIssuesRemarkFragment extends BaseLazyFragment {
    @BindView(R.id.scroll_view)
    NestedScrollView content;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.iv_last_item)
    ImageView ivLastItem;
    @BindView(R.id.iv_next_item)
    ImageView ivNextItem;
    @BindView(R.id.tv_cur_number)
    TextView tvCurNumber;
    @BindView(R.id.tv_all_number)
    TextView tvAllNumber;
    @BindView(R.id.tv_more_score_item)
    TextView tvMoreScoreItem;
    @BindView(R.id.tv_dim_checker)
    TextView tvDimChecker;
    @BindView(R.id.tv_cur_item_title)
    TextView tvCurItemTitle;
    @BindView(R.id.tv_score_tips)
    TextView tvScoreTips;
    @BindView(R.id.rv_standard_details)
    RecyclerView rvStandardDetails;
    @BindView(R.id.score_text)
    TextView scoreText;
    @BindView(R.id.score_logo)
    ImageView scoreLogo;
    @BindView(R.id.dash_view)
    View dashView;
    @BindView(R.id.rb_yes)
    AppCompatRadioButton rbYes;
    @BindView(R.id.rd_no)
    AppCompatRadioButton rdNo;
    @BindView(R.id.minus_add_view)
    MinusAddView minusAddView;
    @BindView(R.id.et_points_deduction)
    InnerScollEditText etPointsDeduction;
    @BindView(R.id.tv_text_num)
    TextView tvTextNum;
    @BindView(R.id.rv_photo_selector)
    CustomRecyclerView rvPhotoSelector;
    @BindView(R.id.tv_finish_this)
    TextView tvFinishThis;
    @BindView(R.id.tv_upload_score)
    TextView tvUploadScore;
    @BindView(R.id.tv_tab_score)
    TextView tvTabScore;
    //remarked detail panel
    @BindView(R.id.remark_panel)
    LinearLayout remarkPanel;
    @BindView(R.id.remarked_detail_panel)
    LinearLayout remarkedDetailPanel;
    @BindView(R.id.detail_tv_is_check)
    TextView detailTvIsCheck;
    @BindView(R.id.detail_tv_deduct_points)
    TextView detailTvDeductPoints;
    @BindView(R.id.detail_tv_deduct_des)
    TextView detailTvDeductDes;
    @BindView(R.id.detail_rv_photo)
    CustomRecyclerView detailRvPhoto;
    /**
     * Created on first use by refreshDetailPhoto, which also gives detailRvPhoto its horizontal
     * layout.
     */
    private PhotoDetailAdapter photoDetailAdapter;
    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String TAB_INDEX = "tab_index";
    private static final String CUR_PROJECT_ID = "curProjectId";
    private static final String IS_EDIT_OR_DETAIL = "isEditOrDetail";
    private int mTabIndex;
    /**
     * Taken from TempDataManager in initViews. Together with mCurProjectId it keys the database
     * query, the saved rows and the ProjectUserDataUpdate row, whose id is the two strings
     * concatenated.
     */
    private String mCurTurnsId;
    private String mCurProjectId;
    /**
     * Editable photo list, created on the first refreshRemarkPhoto call. addLastExamData and the
     * save in refreshRemarkUI read its selection, so they depend on the form having been filled at
     * least once.
     */
    private ICPhotoSelectAdapter mICPhotoSelectAdapter;
    /**
     * One ExamBean per loaded row in database order, so the bean index and the list position are
     * the same. The finished and canExam flags are handed to SelExamItemDialog and checked before
     * a finishing submit.
     */
    List<ExamBean> examBeanList = new ArrayList<>();
    /**
     * Item ids in load order, rebuilt on each load together with the other collections.
     */
    List<String> itemIdList = new ArrayList<>();
    /**
     * Items edited in this session, or cached locally but not yet uploaded, keyed by item id. This
     * map is what uploadPics submits and saveUserDataToLocal caches, and it is cleared only after
     * the server reply has been written to the database.
     */
    Map<String, CommonIssuesData> itemsDataChangedMap = new HashMap<>();
    /**
     * Every loaded row keyed by item id. The form writes into these same objects before putting
     * them into itemsDataChangedMap, so an entry in both maps is one shared instance.
     */
    Map<String, CommonIssuesData> itemsUserDataMap = new HashMap<>();
    /**
     * Name the item the form currently shows, changed only by getUserData and refreshRemarkUI. The
     * last two hold the department chosen in the standards list.
     */
    String mCurItemId, mCurItemCode, mCurExamNumber, mCurFunDimName, mCurFunDimId;
    /**
     * Index into examBeanList of the item on screen, matching mCurItemId.
     */
    int mCurExamIndex;
    /**
     * Title and content rows for the standards list, rebuilt for each item in refreshRemarkUI.
     */
    List<ICRemarkBean.StandardDetailsBean> standardList = new ArrayList<>();
    /**
     * Options offered by the BottomPicker in a selectable standards row, matched by name to find
     * the department id.
     */
    List<FuncDimBean> mFunDimNameList = new ArrayList<>();
    private CommonAdapter<ICRemarkBean.StandardDetailsBean> standardAdapter;
    /**
     * Written as the no-check score whenever the item takes part in assessment; an item that does
     * not take part stores its setting score instead.
     */
    private int noCheckScore = 0;
    /**
     * Set once loading has ended, whether with data or with an error; isIllegalCheck only
     * validates after that.
     */
    boolean isReady = false;
    /**
     * True in detail mode or after a finishing submit. It stops every save from the form and makes
     * refreshRemarkUI fill the read-only panel.
     */
    boolean isCommitted = false;
    /**
     * Argument choosing the editable form (true) or the read-only details (false); set to false
     * after a finishing submit.
     */
    boolean mIsEditOrDetail = false;
    private ICRemarkBean icRemarkBean;

    /**
     * Puts the arguments in a Bundle so they survive re-creation by the framework; onCreate reads
     * them back.
     */
    public static CommonIssuesRemarkFragment newInstance(int index, String curProjectId, boolean isEditOrDetail) {
        CommonIssuesRemarkFragment fragment = new CommonIssuesRemarkFragment();
        Bundle args = new Bundle();
        args.putInt(TAB_INDEX, index);
        args.putString(CUR_PROJECT_ID, curProjectId);
        args.putBoolean(IS_EDIT_OR_DETAIL, isEditOrDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate. A fragment made without them keeps its
        // defaults: tab 0, a null project id and detail mode.
        if (getArguments() != null) {
            mTabIndex = getArguments().getInt(TAB_INDEX);
            mCurProjectId = getArguments().getString(CUR_PROJECT_ID);
            mIsEditOrDetail = getArguments().getBoolean(IS_EDIT_OR_DETAIL);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setContentId() {
        return R.layout.fragment_common_issues_remark;
    }

    @Override
    protected void onLazyLoad() {
        // The database load runs from the base class's lazy-load hook rather than from view
        // creation.
        getUserData();
    }

    @Override
    protected void initViews(View view) {
        // The turn id is captured once here and used by every later query, save and server request
        // in this fragment.
        mCurTurnsId = TempDataManager.getInstance().getCurTurnsId();
        // Binds each title and content pair. The last row hides its divider, and because rows are
        // recycled every branch resets both the colours and the click listener.
        standardAdapter = new CommonAdapter<ICRemarkBean.StandardDetailsBean>(getActivity(), R.layout.item_ic_remark_standard_details, standardList) {
            @Override
            protected void onBindData(BaseViewHolder viewHolder, ICRemarkBean.StandardDetailsBean item, int position) {
                viewHolder.setText(R.id.tv_title, item.getTitle());
                viewHolder.setText(R.id.tv_content, item.getContent());
                if (position == standardList.size() - 1) {
                    viewHolder.getView(R.id.bottom_line).setVisibility(View.GONE);
                } else {
                    viewHolder.getView(R.id.bottom_line).setVisibility(View.VISIBLE);
                }
                // A selectable row is tinted and opens a BottomPicker over mFunDimNameList.
                // Picking an option stores its name and id and replaces the text shown.
                if (item.isCanSelect()) {
                    ((TextView) viewHolder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#2879FA"));
                    ((TextView) viewHolder.getView(R.id.tv_content)).setOnClickListener(v -> {
                        BottomPicker.buildBottomPicker(mContext, mFunDimNameList,
                                new BottomPicker.OnItemPickListener() {
                                    @Override
                                    public void onPick(int index, String item, String id) {
                                        mCurFunDimName = item;
                                        mCurFunDimId = id;
                                        viewHolder.setText(R.id.tv_content, item);
                                    }
                                });
                    });
                    // Binding also syncs the department from the text on screen: the name is
                    // matched against mFunDimNameList to find its id. If no option matches, the
                    // previous mCurFunDimId is kept.
                    mCurFunDimName = viewHolder.getTextView(R.id.tv_content).getText().toString().trim();
                    for (FuncDimBean funcDimBean : mFunDimNameList) {
                        if (TextUtils.equals(mCurFunDimName, funcDimBean.getFuncDimName())) {
                            mCurFunDimId = funcDimBean.getFunctionDimId();
                            break;
                        }
                    }
                } else {
                    ((TextView) viewHolder.getView(R.id.tv_content)).setTextColor(Color.parseColor("#3F5270"));
                    ((TextView) viewHolder.getView(R.id.tv_content)).setOnClickListener(null);
                }

                // The grading-standard row gets a highlighted background and text. Every other row
                // is reset to transparent, and the else branch restores the selectable tint that
                // the colour reset would otherwise lose.
                if (TextUtils.equals(item.getTitle(), "评分标准")) {
                    viewHolder.getView(R.id.container).setBackgroundColor(Color.parseColor("#FCF1E6"));
                    viewHolder.getTextView(R.id.tv_title).setTextColor(Color.parseColor("#E77C05"));
                    viewHolder.getTextView(R.id.tv_content).setTextColor(Color.parseColor("#E77C05"));
                } else {
                    viewHolder.getView(R.id.container).setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
                    viewHolder.getTextView(R.id.tv_title).setTextColor(Color.parseColor("#ff3f5270"));
                    viewHolder.getTextView(R.id.tv_content).setTextColor(Color.parseColor(item.isCanSelect() ? "#ff2879FA" : "#ff3f5270"));
                }
            }
        };
        rvStandardDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStandardDetails.setAdapter(standardAdapter);
        rvStandardDetails.setHasFixedSize(true);
        // Saves without finishing: changed items are uploaded and submitted, but the form stays
        // editable.
        tvUploadScore.setOnClickListener(v -> {
            uploadPics(false, null);
        });

        // Finishing the dimension validates the open form, marks the current item finished, then
        // asks for confirmation in a dialog with a text field. The text entered there reaches the
        // server path as auditorsName.
        tvFinishThis.setOnClickListener(v -> {
            if (isIllegalCheck())
                return;
            // Guards the index: with an empty list, size() - 1 is -1, so nothing is marked.
            if (mCurExamIndex <= examBeanList.size() - 1) {
                examBeanList.get(mCurExamIndex).setFinished(true);
            }
            EditAndSubmitDialog.showLoading(getActivity(), new EditAndSubmitDialog.CustomConfirmInterface() {
                @Override
                public void confirmSureButtonClick(String editString) {
                    // If any item is still unfinished, a second dialog must confirm before
                    // submitting. The return stops the loop, so only one dialog opens and the
                    // direct uploadPics below is not also reached.
                    for (ExamBean examBean : examBeanList) {
                        if (!examBean.isFinished()) {
                            CommonDialog.showLoading(getActivity(), new CommonDialog.CustomConfirmInterface() {
                                @Override
                                public void confirmSureButtonClick() {
                                    uploadPics(true, editString);
                                }

                                @Override
                                public void confirmCancalButtonClick() {
                                }
                            }, "当前有未评分项，是否继续提交？");
                            return;
                        }
                    }
                    uploadPics(true, editString);
                }

                @Override
                public void confirmCancalButtonClick() {
                }
            }, "当前维度评分完成？");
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
                // The counter shows the trimmed length over 300; for example, typing "  abc "
                // shows 3/300.
                tvTextNum.setText(s.toString().trim().length() + "/" + 300);
            }
        });
        dashView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Returns true and shows a toast when the form cannot be saved, checking only once data is
     * ready and in edit mode. Taking part with no deduction entered fails, and any non-zero
     * deduction also needs a comment. For example, yes with 0 passes without a comment, while yes
     * or no with 2 and an empty comment fails.
     */
    public boolean isIllegalCheck() {
        if (isReady && !isCommitted) {
            if (rbYes.isChecked() && minusAddView.getNumber() == null) {
                ToastUtils.getInstance().showToast(getActivity(), "参与考核时请填写扣分！");
                return true;
            } else if (minusAddView.getNumber() != null && minusAddView.getNumber() != 0) {
                if (TextUtils.isEmpty(etPointsDeduction.getText().toString().trim())) {
                    ToastUtils.getInstance().showToast(getActivity(), "请填写扣分说明！");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Swaps the loading spinner for the scroll view; called after both a successful and a failed
     * load.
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
     * Queries the rows for this turn and project on the io scheduler and handles them on the main
     * thread. The disposable is registered with the host, so the host activity must be a
     * BaseActivity or the cast fails.
     */
    public void getUserData() {
        Disposable subscribe = CommonDatabase.getInstance().commonIssuesDao().selectByPrjId(mCurTurnsId, mCurProjectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CommonIssuesData>>() {
                    @Override
                    public void accept(List<CommonIssuesData> commonIssuesData) throws Exception {
                        // With no rows nothing is rebuilt, so earlier lists and maps stay. On a
                        // first load the map is then empty, and refreshRemarkUI only shows its
                        // empty-data toast.
                        if (!commonIssuesData.isEmpty()) {
                            minusAddView.setEnabled(true);
                            // All four collections are rebuilt together so positions, ids and map
                            // keys stay consistent. Rows flagged as cached but not uploaded go
                            // straight into itemsDataChangedMap, so an earlier failed upload is
                            // sent again with the next submit.
                            itemIdList.clear();
                            examBeanList.clear();
                            itemsUserDataMap.clear();
                            itemsDataChangedMap.clear();
                            for (int i = 0, size = commonIssuesData.size(); i < size; i++) {
                                itemIdList.add(commonIssuesData.get(i).getItemId());
                                // The exam number is the 1-based position as text; for example,
                                // the third row gets index 2 and number "3".
                                examBeanList.add(new ExamBean(i, commonIssuesData.get(i).getItemId(), commonIssuesData.get(i).getItemCode(),
                                        String.valueOf(i + 1), commonIssuesData.get(i).getBizSubDimName(),
                                        commonIssuesData.get(i).getStandardsOfGrading()));
                                itemsUserDataMap.put(commonIssuesData.get(i).getItemId(), commonIssuesData.get(i));
                                if (commonIssuesData.get(i).isLocalCacheNoUpload())
                                    itemsDataChangedMap.put(commonIssuesData.get(i).getItemId(), commonIssuesData.get(i));
                            }

                            // Before the picker opens, the current item is marked finished if its
                            // answer is complete: either not taking part, or taking part with a
                            // deduction entered. canExam ends false for not taking part or a zero
                            // deduction, and true for any other value.
                            tvMoreScoreItem.setOnClickListener(v -> {
                                if (!isCommitted && (!rbYes.isChecked() || minusAddView.getNumber() != null)) {
                                    examBeanList.get(mCurExamIndex).setFinished(true);
                                    if (!rbYes.isChecked()) {
                                        examBeanList.get(mCurExamIndex).setCanExam(false);
                                    } else {
                                        if (minusAddView.getNumber() != null && minusAddView.getNumber() == 0) {
                                            examBeanList.get(mCurExamIndex).setCanExam(false);
                                        } else {
                                            examBeanList.get(mCurExamIndex).setCanExam(true);
                                        }
                                    }
                                }
                                // Choosing an item saves the open form (saveLastExam true) and
                                // then shows the chosen item.
                                SelExamItemDialog.showLoading(getActivity(), examBeanList, new SelExamItemDialog.CustomConfirmInterface() {
                                    @Override
                                    public void onExamItemClick(ExamBean bean) {
                                        refreshRemarkUI(true, bean.getIndex(), bean.getItemId(),
                                                bean.getItemCode(), bean.getExamNumber());
                                    }
                                });
                            });
                            // Previous and next move by one index and save the open form on the
                            // way; at either end they only show a toast.
                            ivLastItem.setOnClickListener(v -> {
                                if (mCurExamIndex > 0) {
                                    int lastIndex = mCurExamIndex - 1;
                                    refreshRemarkUI(true, lastIndex, examBeanList.get(lastIndex).getItemId(),
                                            examBeanList.get(lastIndex).getItemCode(), examBeanList.get(lastIndex).getExamNumber());
                                } else {
                                    ToastUtils.getInstance().showToast(getActivity(), "没有更多了");
                                }
                            });
                            ivNextItem.setOnClickListener(v -> {
                                if (mCurExamIndex < examBeanList.size() - 1) {
                                    int nextIndex = mCurExamIndex + 1;
                                    refreshRemarkUI(true, nextIndex, examBeanList.get(nextIndex).getItemId(),
                                            examBeanList.get(nextIndex).getItemCode(), examBeanList.get(nextIndex).getExamNumber());
                                } else {
                                    ToastUtils.getInstance().showToast(getActivity(), "没有更多了");
                                }
                            });

                            // The form starts on the first item. isReady is set only here or in
                            // the error handler, so validation stays off while loading is in
                            // progress.
                            mCurExamIndex = 0;
                            mCurItemId = examBeanList.get(mCurExamIndex).getItemId();
                            mCurItemCode = examBeanList.get(mCurExamIndex).getItemCode();
                            mCurExamNumber = examBeanList.get(mCurExamIndex).getExamNumber();
                            isReady = true;
                        }
                        // Edit mode shows the form and both submit buttons. Detail mode shows the
                        // read-only panel and sets isCommitted, which also blocks every save from
                        // the form.
                        if (mIsEditOrDetail) {
                            remarkPanel.setVisibility(View.VISIBLE);
                            remarkedDetailPanel.setVisibility(View.GONE);
                            isCommitted = false;
                            tvFinishThis.setVisibility(View.VISIBLE);
                            tvUploadScore.setVisibility(View.VISIBLE);
                        } else {
                            remarkPanel.setVisibility(View.GONE);
                            remarkedDetailPanel.setVisibility(View.VISIBLE);
                            isCommitted = true;
                            tvFinishThis.setVisibility(View.GONE);
                            tvUploadScore.setVisibility(View.GONE);
                        }

                        // In detail mode every item counts as finished. canExam is true only when
                        // the row takes part (doCheck not 0) and has a deduction above 0; doCheck
                        // 1 with a deduction of 0 or null gives false.
                        if (isCommitted) {
                            for (ExamBean examBean : examBeanList) {
                                examBean.setFinished(true);
                                if (itemsUserDataMap.containsKey(examBean.getItemId())) {
                                    if (itemsUserDataMap.get(examBean.getItemId()).getDoCheck() == 0) {
                                        examBean.setCanExam(false);
                                    } else if (itemsUserDataMap.get(examBean.getItemId()).getCheckDeductScore() == null) {
                                        examBean.setCanExam(false);
                                    } else if (itemsUserDataMap.get(examBean.getItemId()).getCheckDeductScore() != null
                                            && itemsUserDataMap.get(examBean.getItemId()).getCheckDeductScore() > 0) {
                                        examBean.setCanExam(true);
                                    } else {
                                        examBean.setCanExam(false);
                                    }
                                }
                            }
                        } else {
                            // In edit mode an item is finished if it has pending changes or a
                            // stored deduction. canExam differs from detail mode in one case:
                            // taking part with no deduction yet counts as true, so an unscored
                            // item is still listed as assessable.
                            for (ExamBean examBean : examBeanList) {
                                if (itemsDataChangedMap.containsKey(examBean.getItemId())
                                        || (itemsUserDataMap.get(examBean.getItemId()) != null && itemsUserDataMap.get(examBean.getItemId()).getCheckDeductScore() != null)) {
                                    examBean.setFinished(true);
                                }
                                if (itemsUserDataMap.containsKey(examBean.getItemId())) {
                                    if (itemsUserDataMap.get(examBean.getItemId()).getDoCheck() == 0) {
                                        examBean.setCanExam(false);
                                    } else if (itemsUserDataMap.get(examBean.getItemId()).getCheckDeductScore() == null) {
                                        examBean.setCanExam(true);
                                    } else if (itemsUserDataMap.get(examBean.getItemId()).getCheckDeductScore() != null
                                            && itemsUserDataMap.get(examBean.getItemId()).getCheckDeductScore() > 0) {
                                        examBean.setCanExam(true);
                                    } else {
                                        examBean.setCanExam(false);
                                    }
                                }
                            }
                        }
                        // Fills the screen for the current item without saving, because the
                        // widgets do not yet hold an answer for mCurItemId.
                        refreshRemarkUI(false, mCurExamIndex, mCurItemId, mCurItemCode, mCurExamNumber);
                        showContent();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A load error is shown as a toast and the content revealed anyway.
                        // isReady is set so later checks treat loading as over.
                        throwable.printStackTrace();
                        ToastUtils.getInstance().showToast(getActivity(), throwable.getMessage());
                        showContent();
                        isReady = true;
                    }
                });
        ((BaseActivity) getActivity()).addSubscribe(subscribe);
    }

    /**
     * Parses the stored JSON array of picture paths for the read-only list and skips null entries;
     * a null or empty string gives an empty list.
     */
    private void refreshDetailPhoto(String picPath) {
        if (photoDetailAdapter == null) {
            photoDetailAdapter = new PhotoDetailAdapter(getActivity());
            detailRvPhoto.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            detailRvPhoto.setAdapter(photoDetailAdapter);
        }
        List<String> selectedPics = new ArrayList<>();
        if (!TextUtils.isEmpty(picPath)) {
            List<String> jsonPaths = GsonHelper.fromJson(picPath, List.class);
            for (String item : jsonPaths) {
                if (item == null)
                    continue;
                selectedPics.add(item);
            }
        }
        photoDetailAdapter.updatePhotos(selectedPics);
    }

    /**
     * Parses the same way for the editable list but keeps every element. The adapter's add button
     * opens the picture selector for the slots left out of nine; with 4 photos selected, up to 5
     * more can be chosen.
     */
    private void refreshRemarkPhoto(String picPath) {
        if (mICPhotoSelectAdapter == null) {
            mICPhotoSelectAdapter = new ICPhotoSelectAdapter(getActivity());
            rvPhotoSelector.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            rvPhotoSelector.setAdapter(mICPhotoSelectAdapter);
            mICPhotoSelectAdapter.setAddListener(new ICPhotoSelectAdapter.AddPhotoClickListener() {
                @Override
                public void onAddClick(int position) {
                    PicSelectUtil.selectPicture(CommonIssuesRemarkFragment.this, 9 - mICPhotoSelectAdapter.getSelectedPhotos().size());
                }

                public void onDelClick(String delItem) {

                }
            }, getActivity());
        }
        List<String> selectedPics = new ArrayList<>();
        if (!TextUtils.isEmpty(picPath)) {
            selectedPics.addAll(GsonHelper.fromJson(picPath, List.class));
        }
        mICPhotoSelectAdapter.updatePhotos(selectedPics);
    }

    /**
     * Switches the screen between items. If saveLastExam is set and the form is editable and
     * complete, the widgets are first copied into the row for mCurItemId. Then the current-item
     * fields move to the target, and either the detail panel or the form is filled from its data.
     * The save must run first, because it writes to the row named by the old mCurItemId.
     */
    final void refreshRemarkUI(boolean saveLastExam, int curIndex, String curItemId, String curItemCode, String curExamNumber) {
        // With no rows loaded there is no item to save or show, so only a toast appears.
        if (itemsUserDataMap.isEmpty()) {
            ToastUtils.getInstance().showToast(getActivity(), "评分项数据为空！");
            return;
        }
        // The save is skipped when the answer is "taking part" with no deduction, so leaving an
        // incomplete item drops its edits instead of storing a missing score.
        if (!isCommitted && (!rbYes.isChecked() || minusAddView.getNumber() != null) && saveLastExam) {
            // Writes into the object held by itemsUserDataMap and then records that same object as
            // changed.
            CommonIssuesData commonIssuesData = itemsUserDataMap.get(mCurItemId);
            commonIssuesData.setDoCheck(rbYes.isChecked() ? 1 : 0);//是否参与考核
            commonIssuesData.setDoReviewCheck(null);//是否参与抽查覆核
            // A non-participating item stores its full setting score as the no-check score, so a
            // setting of 10 gives 10; a participating item stores noCheckScore.
            commonIssuesData.setNoCheckScore(rbYes.isChecked() ? noCheckScore : itemsUserDataMap.get(mCurItemId).getSettingScore());//不参与考核加分
            // An empty number field is stored as a deduction of 0.
            commonIssuesData.setCheckDeductScore(minusAddView.getNumber() != null ? minusAddView.getNumber() : 0);//考核得分(扣分)
            // An empty photo selection clears the stored pictures, so removing every photo is kept.
            if (!mICPhotoSelectAdapter.getSelectedPhotos().isEmpty())
                commonIssuesData.setCheckPictures(GsonHelper.toJson(mICPhotoSelectAdapter.getSelectedPhotos()));//考核图片
            else
                commonIssuesData.setCheckPictures("");
            commonIssuesData.setCheckComment(etPointsDeduction.getText().toString().trim());//考核说明
            commonIssuesData.setItemCode(mCurItemCode);//项目编码
            commonIssuesData.setSettingScore(itemsUserDataMap.get(mCurItemId).getSettingScore());//设置分值
            commonIssuesData.setCommonRate(itemsUserDataMap.get(mCurItemId).getCommonRate());//出现频率
            commonIssuesData.setIsCommonIssue(1);//是否常见问题
            examBeanList.get(mCurExamIndex).setFinished(true);
            // Applies the same canExam rule as the picker button to the bean whose id matches the
            // item being saved.
            for (ExamBean examBean : examBeanList) {
                if (TextUtils.equals(examBean.getItemId(), mCurItemId)) {
                    if (!rbYes.isChecked()) {
                        examBean.setCanExam(false);
                    } else {
                        if (minusAddView.getNumber() != null && minusAddView.getNumber() == 0) {
                            examBean.setCanExam(false);
                        } else {
                            examBean.setCanExam(true);
                        }
                    }
                }
            }
            itemsDataChangedMap.put(mCurItemId, commonIssuesData);
        }
        // From here on the current-item fields name the target item, so later reads use its row.
        mCurItemId = curItemId;
        mCurItemCode = curItemCode;
        mCurExamIndex = curIndex;
        mCurExamNumber = curExamNumber;
        // Shows the 1-based position out of the number of loaded items; for example, index 0 of 12
        // shows 1 and 12.
        tvCurNumber.setText(String.valueOf(curIndex + 1));
        tvAllNumber.setText(String.valueOf(itemsUserDataMap.size()));
        CommonIssuesData userData = itemsUserDataMap.get(mCurItemId);
        // The read-only panel shows "yes" or "no" for taking part and a whole-number deduction,
        // with a null deduction shown as 0.
        if (isCommitted) {
            if (userData != null) {
                detailTvIsCheck.setText(userData.getDoCheck() == 0 ? "否" : "是");
                detailTvDeductPoints.setText(String.valueOf(userData.getCheckDeductScore() == null ? 0 : (int) userData.getCheckDeductScore()));
                detailTvDeductDes.setText(userData.getCheckComment());
                refreshDetailPhoto(userData.getCheckPictures());
            }
        } else {
            // The edit form prefers the pending changed copy, then the stored row, then blank
            // defaults of taking part with no deduction and no comment or photos.
            if (itemsDataChangedMap.get(mCurItemId) != null) {
                Integer defNumber = itemsDataChangedMap.get(mCurItemId).getCheckDeductScore() != null ?
                        itemsDataChangedMap.get(mCurItemId).getCheckDeductScore() : null;
                minusAddView.setNumber(defNumber, false);
                rbYes.setChecked(itemsDataChangedMap.get(mCurItemId).getDoCheck() == 1);
                rdNo.setChecked(itemsDataChangedMap.get(mCurItemId).getDoCheck() == 1 ? false : true);
                etPointsDeduction.setText(itemsDataChangedMap.get(mCurItemId).getCheckComment());
                refreshRemarkPhoto(itemsDataChangedMap.get(mCurItemId).getCheckPictures());
            } else if (userData != null) {
                minusAddView.setNumber(userData.getCheckDeductScore(), false);
                rbYes.setChecked(userData.getDoCheck() == 1);
                rdNo.setChecked(userData.getDoCheck() == 1 ? false : true);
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
        // The title joins the exam number and the sub-dimension name with a dash, for example "3-"
        // followed by the name.
        tvCurItemTitle.setText(mCurExamNumber + "-" + userData.getBizSubDimName());
        // The six standards rows are rebuilt for every item and the adapter refreshed. The
        // department row is added last, so it is the row whose divider the adapter hides.
        standardList.clear();
        standardList.add(new ICRemarkBean.StandardDetailsBean("应得分", String.valueOf(userData.getSettingScore())));
        standardList.add(new ICRemarkBean.StandardDetailsBean("抽样标准", userData.getSampling()));
        standardList.add(new ICRemarkBean.StandardDetailsBean("对应制度条款", userData.getTerms()));
        standardList.add(new ICRemarkBean.StandardDetailsBean("检查方法", userData.getCheckMethods()));
        standardList.add(new ICRemarkBean.StandardDetailsBean("评分标准", userData.getStandardsOfGrading()));
        standardList.add(new ICRemarkBean.StandardDetailsBean("责任部门", userData.getFuncDimName(), false));
        standardAdapter.notifyDataSetChanged();
    }

    /**
     * Copies the open form into the current row and marks it changed, like the save in
     * refreshRemarkUI but without its completeness check or the ExamBean updates. Used before
     * every submit and by getItemsDataChangedList; it reads mICPhotoSelectAdapter, which exists
     * once refreshRemarkPhoto has run.
     */
    private void addLastExamData() {
        if (!isCommitted) {
            CommonIssuesData commonIssuesData = itemsUserDataMap.get(mCurItemId);
            commonIssuesData.setDoCheck(rbYes.isChecked() ? 1 : 0);//是否参与考核
            commonIssuesData.setDoReviewCheck(null);//是否参与抽查覆核
            commonIssuesData.setNoCheckScore(rbYes.isChecked() ? noCheckScore : itemsUserDataMap.get(mCurItemId).getSettingScore());//不参与考核加分
            commonIssuesData.setCheckDeductScore(minusAddView.getNumber() != null ? minusAddView.getNumber() : 0);//考核得分(扣分)
            if (!mICPhotoSelectAdapter.getSelectedPhotos().isEmpty())
                commonIssuesData.setCheckPictures(GsonHelper.toJson(mICPhotoSelectAdapter.getSelectedPhotos()));//考核图片
            else
                commonIssuesData.setCheckPictures("");
            commonIssuesData.setCheckComment(etPointsDeduction.getText().toString().trim());//考核说明
            commonIssuesData.setItemCode(mCurItemCode);//项目编码
            commonIssuesData.setSettingScore(itemsUserDataMap.get(mCurItemId).getSettingScore());//设置分值
            commonIssuesData.setCommonRate(itemsUserDataMap.get(mCurItemId).getCommonRate());//出现频率
            commonIssuesData.setIsCommonIssue(1);//是否常见问题
            itemsDataChangedMap.put(mCurItemId, commonIssuesData);
        }
    }

    /**
     * Entry point for both submit buttons. It validates, saves the open form, then sorts the
     * pictures of every changed item into paths to upload and entries kept as they are, each
     * tagged with its item id and its index within that item.
     */
    final void uploadPics(boolean isFinish, String auditorsName) {
        if (itemsUserDataMap.isEmpty()) {
            ToastUtils.getInstance().showToast(getActivity(), "评分项数据为空！");
            return;
        }
        // Validation runs before the progress dialog is shown, so a rejected form leaves no dialog
        // open.
        if (isIllegalCheck())
            return;
        // The dialog stays open through submitScore; each failure or success callback of the later
        // steps stops it.
        ProgressDialog.showLoading(getActivity(), "上传图片中...");
        addLastExamData();
        final List<NKSelectedImgBean> imgBeans = new ArrayList<>();
        final List<NKSelectedImgBean> originHttpPicList = new ArrayList<>();
        for (Map.Entry<String, CommonIssuesData> entry : itemsDataChangedMap.entrySet()) {
            List<String> picList = GsonHelper.fromJson(entry.getValue().getCheckPictures(), List.class);
            // The null and empty check covers rows whose pictures string is empty.
            if (picList != null && !picList.isEmpty()) {
                for (int i = 0, size = picList.size(); i < size; i++) {
                    // Entries wrapped in braces are not uploaded. They are added unchanged to the
                    // upload results so that submitScore sees both kinds.
                    if (picList.get(i).startsWith("{") && picList.get(i).endsWith("}")) {
                        originHttpPicList.add(new NKSelectedImgBean(entry.getKey(), i, picList.get(i)));
                    } else {
                        imgBeans.add(new NKSelectedImgBean(entry.getKey(), i, picList.get(i)));
                    }
                }
            }
        }
        RxRequestCenter.uploadPics(getActivity(), imgBeans, new RxRequestCenter.OnPicUploadListener() {
            @Override
            public void onPicUploadFailed(String errorCode) {
                ProgressDialog.stopLoading();
                ToastUtils.getInstance().showToast(getActivity(), "网络异常");
                saveUserDataToLocal();
            }

            @Override
            public void onPicUploadSuccess(List<NKSelectedImgBean> resultPicList) {
                // Fetches each uploaded picture through Glide into an ImageView that is never
                // attached to the layout.
                Disposable subscribe = Observable.just(true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                for (NKSelectedImgBean imgBean : resultPicList) {
                                    Glide.with(getActivity())
                                            .load(CoreManage.getPicUrl() + imgBean.getPicPath())
                                            .into(new ImageView(getActivity()));
                                }
                            }
                        });
                ((BaseActivity) getActivity()).addSubscribe(subscribe);
                // Appends the kept entries to the uploaded ones in the same list, so submitScore
                // can reassemble each item's pictures from one list.
                resultPicList.addAll(originHttpPicList);
                submitScore(isFinish, auditorsName, resultPicList);
            }
        });
    }

    /**
     * Builds one request: this project with check status 1, every changed row with its pictures
     * replaced by paths from resultPicList, and empty dimension and item lists.
     */
    private void submitScore(boolean isFinish, String auditorsName, List<NKSelectedImgBean> resultPicList) {
        ProgressDialog.setMessage("上传数据中...");
        List<SubmitDataReq.ProjectsBean> projects = new ArrayList<>();
        SubmitDataReq.ProjectsBean projectsBean =
                new SubmitDataReq.ProjectsBean(mCurProjectId, mCurTurnsId);
        projectsBean.setCheckStatus(1);//检查状态
        projects.add(projectsBean);

        List<CommonIssuesData> commonIssuesDataList = new ArrayList<>();
        //照片路径组自定义排序
        Collections.sort(resultPicList);
        // Collects pictures per item by matching item ids in the sorted list. An item with none
        // gets an empty string, which also clears pictures the user removed.
        Iterator<Map.Entry<String, CommonIssuesData>> iterator = itemsDataChangedMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, CommonIssuesData> entry = iterator.next();
            List<String> resultPics = new ArrayList<>();
            for (NKSelectedImgBean item : resultPicList) {
                if (TextUtils.equals(item.getItemId(), entry.getKey())) {
                    resultPics.add(item.getPicPath());
                }
            }
            if (!resultPics.isEmpty()) {
                String picPaths = GsonHelper.toJson(resultPics);
                entry.getValue().setCheckPictures(picPaths);
            } else {
                entry.getValue().setCheckPictures("");
            }
            commonIssuesDataList.add(entry.getValue());
        }
        // The request carries the current user's id alongside the project and the changed rows.
        SubmitDataReq submitDataReq = new SubmitDataReq(ModuleUserInfo.getInstance().getUserId(), projects, commonIssuesDataList);
        submitDataReq.setDimensions(new ArrayList<>());
        submitDataReq.setItems(new ArrayList<>());
        RxRequestCenter.queryData(getActivity(),
                RxRequestCenter.api2(false).submitOfflineTurnsAuditData(RequestBodyWrap.wrap(submitDataReq)),
                new RxCallBack<OfflineTurnsAuditDataBean>() {

                    @Override
                    public void onFailed(String e) {
                        ProgressDialog.stopLoading();
                        ToastUtils.getInstance().showToast(getActivity(), "网络异常");
                        saveUserDataToLocal();
                    }

                    @Override
                    public void onSuccess(OfflineTurnsAuditDataBean bean) {
                        ProgressDialog.stopLoading();
                        // A code of 0 means success, and the server's rows then replace the local
                        // ones. Any other code only shows the server message, leaving
                        // itemsDataChangedMap intact for another try.
                        if (bean.getCode() == 0) {
                            updateRemoteUserData(isFinish, bean);
                            ToastUtils.getInstance().showToast(getActivity(), "上传评分成功");
                            if (isFinish) {
                                // Finishing the dimension also posts EVENT_MSG_REFRESH_PROJECT to
                                // other EventBus subscribers.
                                EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_MSG_REFRESH_PROJECT));
                            }
                        } else {
                            ToastUtils.getInstance().showToast(getActivity(), bean.getMessage());
                        }
                    }
                });
    }


    /**
     * On the io scheduler, stamps the returned rows with the turn and project ids, saves them, and
     * clears the pending flag on the update row keyed by turn id plus project id. On the main
     * thread, it clears the changes and, when finishing, switches to detail mode and reloads.
     */
    private void updateRemoteUserData(boolean isFinish, OfflineTurnsAuditDataBean paramOfflineTurnsAuditDataBean) {
        if (paramOfflineTurnsAuditDataBean == null)
            return;
        Disposable subscribe = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                List<CommonIssuesData> commonIssuesData = paramOfflineTurnsAuditDataBean.getValue().getCommonIssues();
                if (!commonIssuesData.isEmpty()) {
                    for (CommonIssuesData commonIssuesData1 : commonIssuesData) {
                        commonIssuesData1.setAuditTurnsId(mCurTurnsId);
                        commonIssuesData1.setAuditTurnsPrjId(mCurProjectId);
                    }
                    CommonDatabase.getInstance().commonIssuesDao().saveList(commonIssuesData);
                }
                CommonDatabase.getInstance().projectUserDataUpdateDao()
                        .updateState((mCurTurnsId + mCurProjectId), false);
                e.onNext(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Cleared only after the database write has completed, so a failed write
                        // leaves the edits in memory.
                        itemsDataChangedMap.clear();
                        if (isFinish) {
                            mIsEditOrDetail = false;
                            remarkPanel.setVisibility(View.GONE);
                            remarkedDetailPanel.setVisibility(View.VISIBLE);
                            isCommitted = true;
                            tvFinishThis.setVisibility(View.GONE);
                            tvUploadScore.setVisibility(View.GONE);
                            // The reload reads mIsEditOrDetail, now false, so the screen stays in
                            // detail mode and is filled from the saved server rows.
                            getUserData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.getInstance().showToast(getActivity(), "更新数据库失败");
                    }
                });
        ((BaseActivity) getActivity()).addSubscribe(subscribe);
    }

    /**
     * Offline fallback: flags each changed row as cached and not uploaded, saves the rows, and
     * creates or updates the pending-update row for this turn and project. getUserData later loads
     * the flagged rows back into itemsDataChangedMap.
     */
    private void saveUserDataToLocal() {
        Disposable subscribe = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                List<CommonIssuesData> commonIssuesDataList = new ArrayList<>();
                Iterator<Map.Entry<String, CommonIssuesData>> iterator = itemsDataChangedMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, CommonIssuesData> entry = iterator.next();
                    CommonIssuesData commonIssuesData = entry.getValue();
                    commonIssuesData.setAuditTurnsId(mCurTurnsId);
                    commonIssuesData.setAuditTurnsPrjId(mCurProjectId);
                    commonIssuesData.setLocalCacheNoUpload(true);
                    commonIssuesDataList.add(commonIssuesData);
                }
                CommonDatabase.getInstance().commonIssuesDao().saveList(commonIssuesDataList);
                // The pending-update row is created with a time of 0 and the flag true the first
                // time; afterwards only its flag is set.
                if (CommonDatabase.getInstance().projectUserDataUpdateDao()
                        .selectById2(mCurTurnsId + mCurProjectId) == null) {
                    ProjectUserDataUpdate projectUserDataUpdate = new ProjectUserDataUpdate(mCurTurnsId + mCurProjectId,
                            mCurTurnsId, mCurProjectId, 0L, true);
                    CommonDatabase.getInstance().projectUserDataUpdateDao().saveData(projectUserDataUpdate);
                } else {
                    CommonDatabase.getInstance().projectUserDataUpdateDao()
                            .updateState((mCurTurnsId + mCurProjectId), true);
                }
                e.onNext(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Tells the user the scores were saved on the device because the network
                        // failed.
                        CommonDialog.showLoading(getActivity(), null,
                                "网络不好，已保存至本地！");
                        CommonDialog.showCommonKnowMsg("我知道了");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.getInstance().showToast(getActivity(), "更新数据库失败");
                    }
                });
        ((BaseActivity) getActivity()).addSubscribe(subscribe);
    }

    /**
     * Lets the host collect pending changes. The open form is saved first unless nothing was
     * loaded, since there is then no current row; the live map is returned, not a copy.
     */
    public Map<String, CommonIssuesData> getItemsDataChangedList() {
        if (!itemsUserDataMap.isEmpty())
            addLastExamData();
        return itemsDataChangedMap;
    }

    /**
     * Marks the item on screen as finished before returning the live list, so a caller counting
     * finished items includes it.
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
        // Only a successful picture-selector result is handled. The compressed path of each chosen
        // picture is added to the editable list.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                List<String> paths = new ArrayList<>();
                for (LocalMedia localMedia : selectList) {
                    paths.add(localMedia.getCompressPath());
                }
                mICPhotoSelectAdapter.addPhotos(paths);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Asks SelExamItemDialog to stop before the fragment is destroyed.
        SelExamItemDialog.stopLoading();
        super.onDestroy();
    }
}
