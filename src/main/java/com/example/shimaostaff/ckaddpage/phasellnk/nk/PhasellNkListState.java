/*
 * Binds one row of a project list from the row bean's score, review, complaint, check and confirm
 * status codes and the user's menu aliases held by TempDataManager. setState decides which action
 * buttons, divider lines, complaint marker and score text are shown, and it attaches click
 * handlers to the buttons and to the whole row. Those handlers open ICRemarkActivity or
 * ComplainActivity, call confirmScore, or call checkLocal. checkLocal reads the local sync record
 * on an IO thread, asks before overwriting unsubmitted local data, and then
 * getRemoteTurnsAuditData downloads the project's audit data and stores it with a new sync record.
 * Both reactive paths cast the context to BaseActivity to register their Disposable, so they need
 * an activity context.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.nk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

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
import com.ck.internalcontrol.ui.ComplainActivity;
import com.ck.internalcontrol.ui.ICRemarkActivity;
import com.ck.internalcontrol.utils.TempDataManager;
import com.ck.internalcontrol.wedgit.CommonDialog;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.utils.DisplayUtil;
import com.ck.project.utilmodule.utils.ToastUtils;
import com.example.shimaostaff.R;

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
 * Has no instance fields apart from the shared singleton, so each call works only from its
 * arguments and TempDataManager's current values.
 */
public class PhasellNkListState {
    private static volatile PhasellNkListState instance;
    /**
     * Creates the shared instance inside a lock on the class when none exists yet, then returns
     * it.
     */
    public static PhasellNkListState getInstance(){
        if (instance == null){
            synchronized (PhasellNkListState.class){
                instance = new PhasellNkListState();
            }
        }
        return instance;
    }
    /**
     * Gives both labels a left icon with 12 dp padding, converted to pixels for this context, and
     * sets their text; passing 0 for the other sides clears any top, right or bottom drawable.
     */
    private void setActionState(Context context, TextView view1, TextView view2, int res_1, int res_2, String message_1, String message_2){
        view1.setCompoundDrawablesWithIntrinsicBounds(res_1,0,0,0);
        view1.setCompoundDrawablePadding(DisplayUtil.dp2px(context,12));
        view1.setText(message_1);
        view2.setCompoundDrawablesWithIntrinsicBounds(res_2,0,0,0);
        view2.setCompoundDrawablePadding(DisplayUtil.dp2px(context,12));
        view2.setText(message_2);
    }
    /**
     * Does the same for one label, so the confirm branch can restyle each button on its own.
     */
    private void setSingleActionState(Context context, TextView view1, int res_1, String message_1){
        view1.setCompoundDrawablesWithIntrinsicBounds(res_1,0,0,0);
        view1.setCompoundDrawablePadding(DisplayUtil.dp2px(context,12));
        view1.setText(message_1);
    }
    /**
     * Sets score text, panel visibility and click listeners for one row. The listeners are
     * reassigned on every bind, so a reused holder never keeps handlers from a previous bean.
     * Branches first split on scoreStatus, where 0 means not yet scored. The remark and complaint
     * screens receive abutmentModelId, while the Update button passes the row's turns-project id
     * to checkLocal.
     */
    public void setState(Context context,String abutmentModel,String abutmentModelId,BaseListFragment fragment, BaseViewHolder holder, MainListBean.ValueBean bean, int position){
        List<String> menuAliasList = TempDataManager.getInstance().getMenuAliasList();
        int scoreStatus = bean.getScoreStatus();
        int goReview = bean.getGoReview();
        int reviewStatus = bean.getReviewStatus();
        int complainStatus = bean.getComplainStatus();
        int checkStatus = bean.getCheckStatus();
        int confirmStatus = bean.getConfirmStatus();
        // 总部检查项目且当前用户没有总部检查权限
        boolean isHqProject;

        // The row counts as headquarters-only when the user lacks the "zb_check" alias and the
        // check type is "HQ" or its Chinese label. TextUtils.equals treats a null check type as no
        // match, so such rows are never marked.
        if (!menuAliasList.contains("zb_check") && (TextUtils.equals(bean.getCheckType(),"HQ") || TextUtils.equals(bean.getCheckType(),"总部检查"))){
            isHqProject = true;
        }else {
            isHqProject = false;
        }

        // Logs the model, its id and the check level on every bind.
        Log.i("aaa=a=====", "setState: "+abutmentModel);
        Log.i("aaa=a=====", "setState: "+abutmentModelId);
        Log.i("aaa=a=====", "setState: "+bean.getCheckLevel());

        // The final score can arrive null, empty, as the literal text "null", or as a decimal
        // string.
        String score = bean.getFinalScore();

        // 得分四舍五入 保留两位小数
        String point = "0";
        // For unscored rows the score is shown only when it is non-empty, not "null" and not
        // exactly "0". For example "87.456" rounds half-up to "87.46", while "0.0" is not equal to
        // "0" and shows as "0.00".
        if (scoreStatus == 0){
            if (!TextUtils.isEmpty(score) && !"null".equals(score)){
                if (TextUtils.equals(score,"0")){
                    holder.getTextView(R.id.tv_score).setVisibility(View.GONE);
                }else {
                    // The BigDecimal constructor throws NumberFormatException for any other
                    // non-numeric text.
                    point = new BigDecimal(score).setScale(2,BigDecimal.ROUND_HALF_UP ).toString();
                    holder.getTextView(R.id.tv_score).setVisibility(View.VISIBLE);
                    holder.getTextView(R.id.tv_score).setText(point);
                }
            }else {
                holder.getTextView(R.id.tv_score).setVisibility(View.GONE);
            }
        }else {
            // Scored rows always show a score. Null or empty becomes "0" and then "0.00", and "90"
            // becomes "90.00".
            point = TextUtils.isEmpty(score)? "0" :score;
            point = new BigDecimal(point).setScale(2,BigDecimal.ROUND_HALF_UP ).toString();
            holder.getTextView(R.id.tv_score).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_score).setText(point);
        }

        // Unscored rows hide the third panel and the complaint marker and show two buttons
        // separated by line_1. goReview 1 chooses the Update/Review pair; any other value chooses
        // the Update/Score pair.
        if (scoreStatus == 0){
            holder.getView(R.id.action_panel_3).setVisibility(View.GONE);
            holder.getView(R.id.action_panel_1).setVisibility(View.VISIBLE);
            holder.getView(R.id.action_panel_2 ).setVisibility(View.VISIBLE);
            holder.getView(R.id.line_2).setVisibility(View.GONE);
            holder.getView(R.id.line_1).setVisibility(View.VISIBLE);
            holder.getView(R.id.action_panel).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_on_complaining).setVisibility(View.GONE);
            //如果是复查状态
            if (goReview == 1){
                //复查按钮： 更新 复核
                setActionState(context,(TextView) holder.getView(R.id.tv_action_1),(TextView) holder.getView(R.id.tv_action_2),R.drawable.ic_refresh,R.drawable.ic_review,"更新","复核");
                //更新
                holder.getView(R.id.action_panel_1).setOnClickListener(view -> {
                    // The turns-project id goes into checkLocal's abutmentModelId parameter, which
                    // is then used as the local record key and as the request's project id.
                    checkLocal(fragment,context,bean.getTurnsProjectsId());
                });
                //复核
                holder.getView(R.id.action_panel_2 ).setOnClickListener(view -> {
                    // This launch differs from the review row-click launch below only in its first
                    // flag, which is true here.
                    ICRemarkActivity.goTo(context, abutmentModelId,true,bean.getTurnsProjectsId(),bean.getProjectName(),false,true);
                });
                // On headquarters-only rows the second button and its divider are hidden whatever
                // the aliases are. Otherwise both follow the "review_score" alias, and the Update
                // button stays visible in every case.
                if (isHqProject){
                    holder.getView(R.id.action_panel_2 ).setVisibility(View.GONE);
                    holder.getView(R.id.line_1).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.action_panel_2 ).setVisibility(menuAliasList.contains("review_score")?View.VISIBLE:View.GONE);
                    holder.getView(R.id.line_1).setVisibility(menuAliasList.contains("review_score")?View.VISIBLE:View.GONE);
                }
            }else {

                //评分按钮:更新  去评分
                setActionState(context,(TextView) holder.getView(R.id.tv_action_1),(TextView) holder.getView(R.id.tv_action_2),R.drawable.ic_refresh,R.drawable.ic_remark,"更新","评分");
                //更新
                holder.getView(R.id.action_panel_1).setOnClickListener(view -> {
                    checkLocal(fragment,context,bean.getTurnsProjectsId());
                });
                //去评分
                holder.getView(R.id.action_panel_2 ).setOnClickListener(view -> {
                    ICRemarkActivity.goTo(context, abutmentModelId,false,bean.getTurnsProjectsId(),bean.getProjectName(),true,true);
                });
                // Same rule as the review pair, but gated on the "check_score" alias.
                if (isHqProject){
                    holder.getView(R.id.action_panel_2 ).setVisibility(View.GONE);
                    holder.getView(R.id.line_1).setVisibility(View.GONE);
                }else {
                    holder.getView(R.id.action_panel_2 ).setVisibility(menuAliasList.contains("check_score")?View.VISIBLE:View.GONE);
                    holder.getView(R.id.line_1).setVisibility(menuAliasList.contains("check_score")?View.VISIBLE:View.GONE);
                }
            }
        }else {
            //显示申诉标记
            if (complainStatus == 1){
                holder.getView(R.id.iv_on_complaining).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.iv_on_complaining).setVisibility(View.GONE);
            }
            holder.getView(R.id.action_panel_3).setVisibility(View.GONE);
            //已评分-需要确认的，显示
            if (checkStatus == 9 && confirmStatus== 0 && complainStatus == 0){
                holder.getView(R.id.action_panel).setVisibility(View.VISIBLE);
                setSingleActionState(context,holder.getTextView(R.id.tv_action_1),R.drawable.ic_score_confirm,"得分确认");
                holder.getView(R.id.action_panel_1).setVisibility(View.VISIBLE);
                holder.getView(R.id.action_panel_1).setOnClickListener(view -> {
                    // Only the sure button of the confirmation dialog sends the request; cancel
                    // does nothing.
                    CommonDialog.showLoading(context, new CommonDialog.CustomConfirmInterface() {
                        @Override
                        public void confirmSureButtonClick() {
                            confirmScore(context,fragment,bean.getTurnsProjectsId());
                        }

                        @Override
                        public void confirmCancalButtonClick() {

                        }
                    },"是否确认得分？");
                });
                setSingleActionState(context,holder.getTextView(R.id.tv_action_2),R.drawable.ic_complaint,"申诉");
                holder.getView(R.id.action_panel_2 ).setVisibility(View.VISIBLE);
                holder.getView(R.id.action_panel_2).setOnClickListener(view -> {
                    // Passes the model, its id, the check level and the row's turns-project and
                    // project ids to the complaint screen.
                    ComplainActivity.goTo(context,abutmentModel,abutmentModelId,bean.getCheckLevel(),bean.getTurnsProjectsId(),bean.getProjectId());
                });
                holder.getView(R.id.line_2).setVisibility(View.GONE);
                holder.getView(R.id.line_1).setVisibility(View.VISIBLE);
                // There are four alias combinations. With both "confirm_score" and
                // "complain_score", both buttons show with line_1. With confirm only, the first
                // button shows and no line. With complain only, the second button shows and no
                // line. With neither, the whole action panel is hidden.
                if (menuAliasList.contains("confirm_score")){
                    if (menuAliasList.contains("complain_score")){
                        holder.getView(R.id.action_panel_2 ).setVisibility(View.VISIBLE);
                        holder.getView(R.id.line_2).setVisibility(View.GONE);
                        holder.getView(R.id.line_1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.action_panel).setVisibility(View.VISIBLE);
                    }else {
                        holder.getView(R.id.action_panel_2 ).setVisibility(View.GONE);
                        holder.getView(R.id.line_2).setVisibility(View.GONE);
                        holder.getView(R.id.line_1).setVisibility(View.GONE);
                        holder.getView(R.id.action_panel).setVisibility(View.VISIBLE);
                    }
                    holder.getView(R.id.action_panel_1).setVisibility(View.VISIBLE);
                }else {

                    if (menuAliasList.contains("complain_score")){
                        holder.getView(R.id.action_panel_2 ).setVisibility(View.VISIBLE);
                        holder.getView(R.id.line_2).setVisibility(View.GONE);
                        holder.getView(R.id.line_1).setVisibility(View.GONE);
                        holder.getView(R.id.action_panel).setVisibility(View.VISIBLE);
                    }else {
                        holder.getView(R.id.action_panel_2 ).setVisibility(View.GONE);
                        holder.getView(R.id.line_2).setVisibility(View.GONE);
                        holder.getView(R.id.line_1).setVisibility(View.GONE);
                        holder.getView(R.id.action_panel).setVisibility(View.GONE);
                    }
                    holder.getView(R.id.action_panel_1).setVisibility(View.GONE);
                }

            }else {
                holder.getView(R.id.action_panel).setVisibility(View.GONE);

            }
        }

        // The whole-row click for unscored rows checks the headquarters rule first, so its toast
        // wins even when the user has the needed alias. Only after that does the review or score
        // alias decide between opening the remark screen and showing a missing-permission toast.
        if (scoreStatus == 0){
                if (goReview == 1){
                    holder.getView(R.id.container).setOnClickListener(view -> {
                        if (isHqProject){
                            ToastUtils.getInstance().showToast(context,"当前没有总部抽查项目的权限！");
                            return;
                        }
                        if (menuAliasList.contains("review_score")){
                            ICRemarkActivity.goTo(context, abutmentModelId,false,bean.getTurnsProjectsId(),bean.getProjectName(),false,true);
                        }else {
                            ToastUtils.getInstance().showToast(context,"当前没有复核权限！");
                        }
                    });
                }else {
                    holder.getView(R.id.container).setOnClickListener(view -> {
                        if (isHqProject){
                            ToastUtils.getInstance().showToast(context,"当前没有总部抽查项目的权限！");
                            return;
                        }
                        if (menuAliasList.contains("check_score")){
                            ICRemarkActivity.goTo(context, abutmentModelId,false,bean.getTurnsProjectsId(),bean.getProjectName(),true,true);
                        }else {
                            ToastUtils.getInstance().showToast(context,"当前没有评分权限！");
                        }
                    });
                }
            }else {
            // Scored rows open the remark screen with no permission check. reviewStatus 0 and any
            // other value differ only in the fifth flag, which is true and false respectively.
            if (reviewStatus == 0){
                holder.getView(R.id.container).setOnClickListener(view -> {
                    ICRemarkActivity.goTo(context,abutmentModelId,true,bean.getTurnsProjectsId(),bean.getProjectName(),true,false);

                });
            }else {
                holder.getView(R.id.container).setOnClickListener(view -> {
                    ICRemarkActivity.goTo(context,abutmentModelId,true,bean.getTurnsProjectsId(),bean.getProjectName(),false,false);
                });
            }
        }

    }

    /**
     * 确认得分
     */
    final void confirmScore(Context context,BaseListFragment fragment,String id){
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("confirmStatus",1);
        RxRequestCenter.queryData(context, RxRequestCenter.api().confirmScore(RequestBodyWrap.wrap(map)), new RxCallBack<BaseDataBean>() {
            @Override
            public void onFailed(String msg) {
                ToastUtils.getInstance().showToast(context,msg);
            }

            @Override
            public void onSuccess(BaseDataBean data) {
                ToastUtils.getInstance().showToast(context,data.getMessage());
                fragment.refresh();
            }
        });
    }

    /**
     * 查询本地数据
     */
    public void checkLocal(BaseListFragment fragment, Context context, String abutmentModelId) {
        // Reads the sync record on an IO thread and handles it on the main thread. The key is the
        // current turns id joined to the given id, so turns "T1" and id "P9" give "T1P9", the same
        // key getRemoteTurnsAuditData writes. A missing record is replaced by an empty object
        // because RxJava 2 fromCallable turns a null result into an error.
        Disposable subscribe = Observable.fromCallable(new Callable<ProjectUserDataUpdate>() {
            @Override
            public ProjectUserDataUpdate call() throws Exception {
                String curTurnsId = TempDataManager.getInstance().getCurTurnsId();
                ProjectUserDataUpdate projectUserDataUpdate = CommonDatabase.getInstance().projectUserDataUpdateDao().selectById2(curTurnsId + abutmentModelId);
                return projectUserDataUpdate == null ? new ProjectUserDataUpdate() : projectUserDataUpdate;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ProjectUserDataUpdate>() {
            @Override
            public void accept(ProjectUserDataUpdate projectUserDataUpdate) throws Exception {
                // An empty id means no record was found, so the download starts at once.
                if (TextUtils.isEmpty(projectUserDataUpdate.id)) {
                    getRemoteTurnsAuditData(fragment,context, abutmentModelId, 0);
                } else {
                    // When the record holds local changes not yet uploaded, the user must confirm
                    // before the download overwrites them; cancelling leaves local data untouched.
                    if (projectUserDataUpdate.localCacheNoUpload) {
                        CommonDialog.showLoading(context, new CommonDialog.CustomConfirmInterface() {
                            @Override
                            public void confirmSureButtonClick() {
                                getRemoteTurnsAuditData(fragment,context, abutmentModelId, 0);
                            }

                            @Override
                            public void confirmCancalButtonClick() {
                            }
                        }, "本地有待提交数据，更新将覆盖，是否更新？");
                    } else {
                        // Every path here passes timestamp 0 rather than the timestamp stored in
                        // the record.
                        getRemoteTurnsAuditData(fragment,context, abutmentModelId, 0);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed read is logged and handled like a missing record, so the download
                // starts without asking.
                Log.e("ck--", "评分项用户数据检查更新:" + throwable.getMessage());
                getRemoteTurnsAuditData(fragment,context, abutmentModelId, 0);

            }
        });
        ((BaseActivity) context).addSubscribe(subscribe);
    }

    /**
     * 从服务器获取数据
     */
    private void getRemoteTurnsAuditData(BaseListFragment fragment,Context context, String abutmentModelId, long time) {
        // The request names the TurnsAuditData model and carries the project id, the current turns
        // id and the given timestamp.
        HashMap<String, Object> map = new HashMap<>();
        map.put("model", "TurnsAuditData");
        map.put("auditTurnsPrjId", abutmentModelId);
        map.put("auditTurnsId", TempDataManager.getInstance().getCurTurnsId());
        map.put("timestamp", time);
        // The response is stored on the IO scheduler inside map, so all database writes finish
        // before the main-thread consumer runs. A null value or list throws inside map and reaches
        // the error consumer.
        Disposable subscribe = RxRequestCenter.api().getOfflineTurnsAuditData(RequestBodyWrap.wrap(map)).subscribeOn(Schedulers.io()).map(new Function<OfflineTurnsAuditDataBean, Boolean>() {
            @Override
            public Boolean apply(OfflineTurnsAuditDataBean offlineTurnsAuditDataBean) throws Exception {
                // Each non-empty list is stamped with the current turns id and project id so its
                // rows belong to this turns and project, then saved in one DAO call. An empty list
                // is skipped, and any rows already stored for it are left as they are.
                if (!offlineTurnsAuditDataBean.getValue().getDimetions().isEmpty()) {
                    for (OfflineTurnsAuditDataBean.ValueBean.DimetionsBean dimetion : offlineTurnsAuditDataBean.getValue().getDimetions()) {
                        dimetion.setAuditTurnsId(TempDataManager.getInstance().getCurTurnsId());
                        dimetion.setAuditTurnsPrjId(abutmentModelId);
                    }
                    CommonDatabase.getInstance().turnsUserAuditDao().saveData(offlineTurnsAuditDataBean.getValue().getDimetions());
                }
                if (!offlineTurnsAuditDataBean.getValue().getItems().isEmpty()) {
                    for (OfflineTurnsAuditDataBean.ValueBean.ItemsBean item : offlineTurnsAuditDataBean.getValue().getItems()) {
                        item.auditTurnsId = TempDataManager.getInstance().getCurTurnsId();
                        item.auditTurnsPrjId = (abutmentModelId);
                    }
                    CommonDatabase.getInstance().turnsUserAuditItemDao().saveData(offlineTurnsAuditDataBean.getValue().getItems());
                }
                if (!offlineTurnsAuditDataBean.getValue().getCommonIssues().isEmpty()) {
                    for (CommonIssuesData data : offlineTurnsAuditDataBean.getValue().getCommonIssues()) {
                        data.setAuditTurnsId(TempDataManager.getInstance().getCurTurnsId());
                        data.setAuditTurnsPrjId(abutmentModelId);
                    }
                    CommonDatabase.getInstance().commonIssuesDao().saveList(offlineTurnsAuditDataBean.getValue().getCommonIssues());
                }
                // The sync record is written last, with the server's timestamp and
                // localCacheNoUpload false. If an earlier save throws, the previous record stays
                // in place, and the next checkLocal still sees its upload flag.
                String turnsId = TempDataManager.getInstance().getCurTurnsId();
                ProjectUserDataUpdate iSCheckUserDataUpdate = new ProjectUserDataUpdate(turnsId + abutmentModelId, turnsId, abutmentModelId, offlineTurnsAuditDataBean.getValue().getTimestamp(), false);
                CommonDatabase.getInstance().projectUserDataUpdateDao().saveData(iSCheckUserDataUpdate);
                // The Boolean carries no data; it only signals that every save finished.
                return true;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // After a successful store, the fragment, when present, is told to reload through
                // getLocalTag before the success toast is shown.
                if (fragment != null){
                    fragment.getLocalTag();
                }
                ToastUtils.getInstance().showToast(context,"更新成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors from the request or from any database save go to the shared handler,
                // followed by a generic failure toast.
                RequestHandler.handleError(throwable);
                ToastUtils.getInstance().showToast(context,"更新失败");
            }
        });
        ((BaseActivity)context).addSubscribe(subscribe);
    }
}
