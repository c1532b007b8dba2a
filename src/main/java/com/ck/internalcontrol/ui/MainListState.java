/*
 * Binds one row of the main audit project list and runs the row's actions. setState reads the
 * bean's status codes and the menu alias list from TempDataManager, then formats the score, picks
 * the action buttons and sets the row's click targets. The update action goes through checkLocal,
 * which reads the local sync record on an IO thread. It then calls getRemoteTurnsAuditData, which
 * stores the server's audit data in CommonDatabase. The score confirm action goes through
 * confirmScore. Each Rx chain is registered with the hosting BaseActivity, so the passed Context
 * must be a BaseActivity.
 */
package com.ck.internalcontrol.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.ck.internalcontrol.R;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.base.BaseListFragment;
import com.ck.internalcontrol.bean.MainListBean;
import com.ck.internalcontrol.bean.OfflineTurnsAuditDataBean;
import com.ck.internalcontrol.data.BaseDataBean;
import com.ck.internalcontrol.database.CommonDatabase;
import com.ck.internalcontrol.database.CommonIssuesData;
import com.ck.internalcontrol.database.ProjectUserDataUpdate;
import com.ck.internalcontrol.framehelper.retrofit.RequestBodyWrap;
import com.ck.internalcontrol.framehelper.rxjava.RequestHandler;
import com.ck.internalcontrol.request.RxCallBack;
import com.ck.internalcontrol.request.RxRequestCenter;
import com.ck.internalcontrol.utils.TempDataManager;
import com.ck.internalcontrol.wedgit.CommonDialog;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.utils.DisplayUtil;
import com.ck.project.utilmodule.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no per-row state, so one shared object serves every row of the list.
 */
public class MainListState {

    /**
     * Shared instance handed out by getInstance; volatile so a value written on one thread is seen
     * by others.
     */
    private static volatile MainListState instance;

    /**
     * Returns the shared instance, creating it under the class lock when none exists yet.
     */
    public static MainListState getInstance() {
        if (instance == null) {
            synchronized (MainListState.class) {
                instance = new MainListState();
            }
        }
        return instance;
    }

    /**
     * Gives two action labels a left icon, a 12dp gap between icon and text, and their captions;
     * passing 0 for the other drawable slots clears any icon left from a recycled row.
     */
    private void setActionState(Context context, TextView action1, TextView action2, int icRefresh, int icRemark, String refresh, String remark) {
        action1.setCompoundDrawablesWithIntrinsicBounds(icRefresh, 0, 0, 0);
        action1.setCompoundDrawablePadding(DisplayUtil.dp2px(context, 12));
        action1.setText(refresh);

        action2.setCompoundDrawablesWithIntrinsicBounds(icRemark, 0, 0, 0);
        action2.setCompoundDrawablePadding(DisplayUtil.dp2px(context, 12));
        action2.setText(remark);

    }
    /**
     * Single-label form of setActionState, used where the two buttons are set up separately.
     */
    private void setSingleActionState(Context context, TextView actionView, int icon, String text){
        actionView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        actionView.setCompoundDrawablePadding(DisplayUtil.dp2px(context, 12));
        actionView.setText(text);
    }

    /**
     * Checks for unsent local edits before refreshing a project's audit data from the server. The
     * lookup key is the current turns id joined with turnProjectId, matching the key
     * getRemoteTurnsAuditData writes after a successful download.
     */
    public void checkLocal(BaseListFragment fragment, Context context, String turnProjectId) {
        Disposable disposable = Observable.fromCallable(new Callable<ProjectUserDataUpdate>() {
            @Override
            public ProjectUserDataUpdate call() throws Exception {
                // The database read runs inside fromCallable on the IO scheduler, so it never
                // blocks the UI thread.
                String localTag = TempDataManager.getInstance().getCurTurnsId();
                ProjectUserDataUpdate projectUserDataUpdate = CommonDatabase.getInstance().projectUserDataUpdateDao().selectById2(localTag+turnProjectId);
                // RxJava 2 does not allow a callable to return null, so a missing record is
                // replaced by an empty object, which the subscriber sees as an empty id.
                if (projectUserDataUpdate == null) {
                    return new ProjectUserDataUpdate();
                } else {
                    return projectUserDataUpdate;
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ProjectUserDataUpdate>() {
            @Override
            public void accept(ProjectUserDataUpdate projectUserDataUpdate) throws Exception {
                // An empty id means no sync record exists yet, so the data is fetched at once
                // without asking the user.
                if (TextUtils.isEmpty(projectUserDataUpdate.id)) {
                    getRemoteTurnsAuditData(fragment, context, turnProjectId, 0);
                } else if (projectUserDataUpdate.localCacheNoUpload) {
                    //本地有待上传数据，更新会直接覆盖本地
                    CommonDialog.showLoading(context, new CommonDialog.CustomConfirmInterface() {
                        @Override
                        public void confirmSureButtonClick() {
                            getRemoteTurnsAuditData(fragment, context, turnProjectId, 0);
                        }

                        @Override
                        public void confirmCancalButtonClick() {

                        }
                    }, "本地有待提交数据，更新将覆盖，是否更新？");
                } else {
                    // A record with no pending local changes can be overwritten without asking.
                    getRemoteTurnsAuditData(fragment, context, turnProjectId, 0);

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed local check does not stop the update; it is logged and the download
                // goes ahead anyway.
                Log.e("ck--", "评分项用户数据检查更新:" + throwable.getMessage());
                getRemoteTurnsAuditData(fragment, context, turnProjectId, 0);
            }
        });
        ((BaseActivity)context).addSubscribe(disposable);
    }

    /**
     * Downloads the audit data for one project in the current turn and writes it to the local
     * tables. Every caller in this class passes a timestamp of 0.
     */
    private void getRemoteTurnsAuditData(BaseListFragment fragment, Context context, String curProjectId, long timeStamp) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("model", "TurnsAuditData");
        data.put("auditTurnsPrjId", curProjectId);
        data.put("auditTurnsId", TempDataManager.getInstance().getCurTurnsId());
        data.put("timestamp", timeStamp);

        // The map step runs on the IO scheduler, so all database writes happen off the UI thread
        // and the subscriber only sees true once every save has returned.
        Disposable disposable = RxRequestCenter.api().getOfflineTurnsAuditData(RequestBodyWrap.wrap(data)).subscribeOn(Schedulers.io()).map(new Function<OfflineTurnsAuditDataBean, Boolean>() {
            @Override
            public Boolean apply(OfflineTurnsAuditDataBean offlineTurnsAuditDataBean) throws Exception {
                // The server rows carry no turn or project ids, so each one is stamped with the
                // current turns id and curProjectId before saving; otherwise the rows could not be
                // looked up by turn and project later.
                if (!offlineTurnsAuditDataBean.getValue().getDimetions().isEmpty()) {
                    for (OfflineTurnsAuditDataBean.ValueBean.DimetionsBean dimetionsBean : offlineTurnsAuditDataBean.getValue().getDimetions()) {
                        dimetionsBean.setAuditTurnsId(TempDataManager.getInstance().getCurTurnsId());
                        dimetionsBean.setAuditTurnsPrjId(curProjectId);
                    }
                    CommonDatabase.getInstance().turnsUserAuditDao().saveData(offlineTurnsAuditDataBean.getValue().getDimetions());
                }
                // Items get the same stamping through public fields instead of setters.
                if (!offlineTurnsAuditDataBean.getValue().getItems().isEmpty()) {
                    for (OfflineTurnsAuditDataBean.ValueBean.ItemsBean itemsBean : offlineTurnsAuditDataBean.getValue().getItems()) {
                        itemsBean.auditTurnsId = TempDataManager.getInstance().getCurTurnsId();
                        itemsBean.auditTurnsPrjId = curProjectId;
                    }
                    CommonDatabase.getInstance().turnsUserAuditItemDao().saveData(offlineTurnsAuditDataBean.getValue().getItems());
                }

                // Empty lists are skipped, so an empty section in the response leaves the matching
                // local rows untouched.
                if (!offlineTurnsAuditDataBean.getValue().getCommonIssues().isEmpty()) {
                    for (CommonIssuesData commonIssuesData : offlineTurnsAuditDataBean.getValue().getCommonIssues()) {
                        commonIssuesData.setAuditTurnsId(TempDataManager.getInstance().getCurTurnsId());
                        commonIssuesData.setAuditTurnsPrjId(curProjectId);
                    }
                    CommonDatabase.getInstance().commonIssuesDao().saveList(offlineTurnsAuditDataBean.getValue().getCommonIssues());
                }
                // Written last, so the sync record only exists after all three lists are saved.
                // Its first argument has the same turns id plus project id form that checkLocal
                // looks up, and it carries the server's timestamp with a false flag.
                ProjectUserDataUpdate projectUserDataUpdate = new ProjectUserDataUpdate(TempDataManager.getInstance().getCurTurnsId()+curProjectId, TempDataManager.getInstance().getCurTurnsId(),curProjectId, offlineTurnsAuditDataBean.getValue().getTimestamp(), false);
                CommonDatabase.getInstance().projectUserDataUpdateDao().saveData(projectUserDataUpdate);
                return true;

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

                // fragment may be null; when present, getLocalTag is called so the fragment can
                // reread the newly saved local data.
                if(fragment!=null){
                    fragment.getLocalTag();
                }
                ToastUtils.getInstance().showToast(context, "更新成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Any failure in the request or in the map step ends here; the error is passed to
                // RequestHandler and a failure toast is shown.
                RequestHandler.handleError(throwable);
                ToastUtils.getInstance().showToast(context, "更新失败");
            }
        });
        ((BaseActivity) context).addSubscribe(disposable);
    }

    /**
     * Binds one list row from bean. The row's look depends mainly on scoreStatus: 0 shows the
     * update and score or review actions, and any other value shows the confirm and complaint
     * actions. The menu aliases decide which actions the user is allowed to see and use.
     */
    public void setState(Context context, String proItemId, String pos, BaseListFragment fragment, BaseViewHolder holder, MainListBean.ValueBean bean, int mPosition) {
        List<String> alias = TempDataManager.getInstance().getMenuAliasList();


        int scoreStatus = bean.getScoreStatus();
        int goReview = bean.getGoReview();
        int reviewStatus = bean.getReviewStatus();
        int complainStatus = bean.getComplainStatus();
        int checkStatus = bean.getCheckStatus();
        int confirmStatus = bean.getConfirmStatus();
        boolean isHqCheckBlocked = false;
        // Headquarters checks (check type "HQ" or its Chinese label) are blocked only for users
        // without the zb_check alias; with that alias the flag stays false.
        if (!alias.contains("zb_check")) {
            if ("HQ".equals(bean.getCheckType()) || "总部检查".equals(bean.getCheckType())) {
                isHqCheckBlocked = true;
            }
        }

        Log.i("aaa=a=====", "setState: " + proItemId);
        Log.i("aaa=a=====", "setState: " + pos);

        Log.i("aaa=a=====", "setState: " + bean.getCheckLevel());

        String finalScore = bean.getFinalScore();


        // While unscored, an empty, "null" or exactly "0" score is hidden. Any other value is
        // rounded half up to two places, so "87.455" shows as "87.46".
        if (scoreStatus == 0) {
            if (TextUtils.isEmpty(finalScore) || "null".equals(finalScore)) {
                holder.getTextView(R.id.tv_score).setVisibility(View.GONE);
            } else {
                if(TextUtils.equals(finalScore,"0")){
                    holder.getTextView(R.id.tv_score).setVisibility(View.GONE);
                }else {
                    String score = new BigDecimal(finalScore).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                    holder.getTextView(R.id.tv_score).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.tv_score).setText(score);
                }
            }
        } else {

            // Once scored, a missing value is shown as 0.00 instead of being hidden.
            if (TextUtils.isEmpty(finalScore)) {
                finalScore = "0";
            }
            String score = new BigDecimal(finalScore).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            holder.getTextView(R.id.tv_score).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_score).setText(score);
        }


        // Unscored rows always show the update action in panel 1. Panel 2 holds either review or
        // scoring, and panel 3 and the complaint icon are hidden.
        if (scoreStatus == 0) {
            holder.getView(R.id.action_panel_3).setVisibility(View.GONE);
            holder.getView(R.id.action_panel_1).setVisibility(View.VISIBLE);
            holder.getView(R.id.action_panel_2).setVisibility(View.VISIBLE);

            holder.getView(R.id.line_2).setVisibility(View.GONE);
            holder.getView(R.id.line_1).setVisibility(View.VISIBLE);

            holder.getView(R.id.action_panel).setVisibility(View.VISIBLE);


            holder.getView(R.id.iv_on_complaining).setVisibility(View.GONE);

            // With goReview 1, panel 2 opens ICRemarkActivity for review, and it shows only with
            // the review_score alias.
            if (goReview == 1) {
                setActionState(context, (TextView) holder.getView(R.id.tv_action_1), (TextView) holder.getView(R.id.tv_action_2), R.drawable.ic_refresh, R.drawable.ic_review, "更新", "复核");

                holder.getView(R.id.action_panel_1).setOnClickListener(view -> checkLocal(fragment, context, bean.getTurnsProjectsId()));
                holder.getView(R.id.action_panel_2).setOnClickListener(view -> ICRemarkActivity.goTo(context, pos, true, bean.getTurnsProjectsId(), bean.getProjectName(), false, true));
                // A blocked headquarters check hides panel 2 and its divider whatever the aliases
                // say, but leaves the update action usable.
                if (isHqCheckBlocked) {
                    holder.getView(R.id.action_panel_2).setVisibility(View.GONE);
                    holder.getView(R.id.line_1).setVisibility(View.GONE);
                } else {

                    holder.getView(R.id.action_panel_2).setVisibility(alias.contains("review_score") ? View.VISIBLE : View.GONE);
                    holder.getView(R.id.line_1).setVisibility(alias.contains("review_score") ? View.VISIBLE : View.GONE);
                }

            } else {
                // Without goReview 1, panel 2 opens scoring, and it is gated by check_score
                // instead of review_score.
                setActionState(context, (TextView) holder.getView(R.id.tv_action_1), (TextView) holder.getView(R.id.tv_action_2), R.drawable.ic_refresh, R.drawable.ic_remark, "更新", "评分");
                holder.getView(R.id.action_panel_1).setOnClickListener(view -> checkLocal(fragment, context, bean.getTurnsProjectsId()));
                holder.getView(R.id.action_panel_2).setOnClickListener(view -> ICRemarkActivity.goTo(context, pos, false, bean.getTurnsProjectsId(), bean.getProjectName(), true, true));
                if (isHqCheckBlocked) {
                    holder.getView(R.id.action_panel_2).setVisibility(View.GONE);
                    holder.getView(R.id.line_1).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.action_panel_2).setVisibility(alias.contains("check_score") ? View.VISIBLE : View.GONE);
                    holder.getView(R.id.line_1).setVisibility(alias.contains("check_score") ? View.VISIBLE : View.GONE);
                }

            }
        } else {
            // For scored rows the complaint indicator follows complainStatus 1 alone, independent
            // of the action panel.
            if (complainStatus == 1) {
                holder.getView(R.id.iv_on_complaining).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.iv_on_complaining).setVisibility(View.GONE);
            }

            holder.getView(R.id.action_panel_3).setVisibility(View.GONE);
            // The confirm and complaint actions are offered only when checkStatus is 9 and the
            // score is neither confirmed nor under complaint; any other combination hides the
            // whole action panel.
            if (checkStatus == 9 && confirmStatus == 0 && complainStatus == 0) {
                holder.getView(R.id.action_panel).setVisibility(View.VISIBLE);
                setSingleActionState(context, holder.getTextView(R.id.tv_action_1), R.drawable.ic_score_confirm, "得分确认");
                holder.getView(R.id.action_panel_1).setVisibility(View.VISIBLE);
                // Confirming asks first through a dialog, and only the confirm button calls
                // confirmScore; cancel does nothing.
                holder.getView(R.id.action_panel_1).setOnClickListener(view -> CommonDialog.showLoading(context, new CommonDialog.CustomConfirmInterface() {
                    @Override
                    public void confirmSureButtonClick() {
                        confirmScore(context, fragment, bean.getTurnsProjectsId());
                    }

                    @Override
                    public void confirmCancalButtonClick() {

                    }
                }, "是否确认得分？"));

                setSingleActionState(context, holder.getTextView(R.id.tv_action_2), R.drawable.ic_complaint, "申诉");

                // These visibilities are provisional; the alias checks below set the final state
                // of both panels and dividers.
                holder.getView(R.id.action_panel_2).setVisibility(View.VISIBLE);
                holder.getView(R.id.action_panel_2).setOnClickListener(view -> ComplainActivity.goTo(context, proItemId, pos, bean.getCheckLevel(), bean.getTurnsProjectsId(), bean.getProjectId()));
                holder
                        .getView(R.id.line_2)
                        .setVisibility(View.GONE);
                holder.getView(R.id.line_1).setVisibility(View.VISIBLE);
                // Both aliases show both buttons and the divider. confirm_score alone shows panel
                // 1 without a divider. complain_score alone shows panel 2 without a divider. With
                // neither alias the whole panel is hidden.
                if(alias.contains("confirm_score")) {
                    if(alias.contains("complain_score")) {
                        holder.getView(R.id.action_panel_2).setVisibility(View.VISIBLE);
                        holder
                                .getView(R.id.line_2)
                                .setVisibility(View.GONE);
                        holder.getView(R.id.line_1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.action_panel).setVisibility(View.VISIBLE);
                    }else{
                        holder.getView(R.id.action_panel_2).setVisibility(View.GONE);
                        holder
                                .getView(R.id.line_2)
                                .setVisibility(View.GONE);
                        holder.getView(R.id.line_1).setVisibility(View.GONE);
                        holder.getView(R.id.action_panel).setVisibility(View.VISIBLE);

                    }
                    holder.getView(R.id.action_panel_1).setVisibility(View.VISIBLE);

                }else{

                    if(alias.contains("complain_score")) {

                        holder.getView(R.id.action_panel_2).setVisibility(View.VISIBLE);
                        holder
                                .getView(R.id.line_2)
                                .setVisibility(View.GONE);
                        holder.getView(R.id.line_1).setVisibility(View.GONE);
                        holder.getView(R.id.action_panel).setVisibility(View.VISIBLE);
                    }else{
                        holder.getView(R.id.action_panel_2).setVisibility(View.GONE);
                        holder
                                .getView(R.id.line_2)
                                .setVisibility(View.GONE);
                        holder.getView(R.id.line_1).setVisibility(View.GONE);
                        holder.getView(R.id.action_panel).setVisibility(View.GONE);

                    }
                    holder.getView(R.id.action_panel_1).setVisibility(View.GONE);
                }

            } else {
                holder.getView(R.id.action_panel).setVisibility(View.GONE);
            }
        }


        // The container listener is replaced in every branch, so a recycled row never keeps the
        // handler of the bean it showed before.
        if (scoreStatus == 0) {
            // Copied into a separate local so the lambdas below capture a variable that is never
            // reassigned, as Java requires.
            boolean finalIsHqCheckBlocked = isHqCheckBlocked;
            if (goReview == 1) {
                // Tapping an unscored row checks the same permissions as the panel 2 button, and
                // shows a toast naming the missing permission instead of opening the screen.
                holder.getView(R.id.container).setOnClickListener(view -> {
                    if (finalIsHqCheckBlocked) {
                        ToastUtils.getInstance().showToast(context, "当前没有总部抽查项目的权限！");
                    } else {
                        if (alias.contains("review_score"))
                            ICRemarkActivity.goTo(context, pos, false, bean.getTurnsProjectsId(), bean.getProjectName(), false, true);
                        else {
                            ToastUtils.getInstance().showToast(context, "当前没有复核权限！");
                        }
                    }
                });
            } else {
                holder.getView(R.id.container).setOnClickListener(view -> {
                    if (finalIsHqCheckBlocked) {
                        ToastUtils.getInstance().showToast(context, "当前没有总部抽查项目的权限！");
                    } else {
                        if (alias.contains("check_score"))
                            ICRemarkActivity.goTo(context, pos, false, bean.getTurnsProjectsId(), bean.getProjectName(), true, true);
                        else {
                            ToastUtils.getInstance().showToast(context, "当前没有评分权限！");
                        }
                    }
                });
            }
        } else {
            // Scored rows open ICRemarkActivity without a permission check; reviewStatus only
            // changes the fifth argument passed to goTo.
            if (reviewStatus == 0) {

                holder.getView(R.id.container).setOnClickListener(view -> ICRemarkActivity.goTo(context, pos, true, bean.getTurnsProjectsId(), bean.getProjectName(), true, false));
            } else {
                holder.getView(R.id.container).setOnClickListener(view -> ICRemarkActivity.goTo(context, pos, true, bean.getTurnsProjectsId(), bean.getProjectName(), false, false));
            }

        }
    }
    /**
     * Sends a confirmStatus of 1 for the given project id through RxRequestCenter.queryData. On
     * success it shows the server's message and refreshes the fragment so the row is bound again
     * with its new status. On failure it shows the error text it is given.
     */
    final void
    confirmScore(Context context, BaseListFragment fragment, String id) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", id);
        data.put("confirmStatus", 1);
        RxRequestCenter.queryData(context, RxRequestCenter.api().confirmScore(RequestBodyWrap.wrap(data)), new RxCallBack<BaseDataBean>() {
            @Override
            public void onFailed(String msg) {
                ToastUtils.getInstance().showToast(context, msg);
            }

            @Override
            public void onSuccess(BaseDataBean baseDataBean) {
                ToastUtils.getInstance().showToast(context, baseDataBean.getMessage());
                fragment.refresh();
            }
        });
    }
}
