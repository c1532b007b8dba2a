/*
 * Builds the request bodies for two paged list queries and reports their results to the attached
 * view, and downloads one row's detail into the local database. getXunChaGongDanDBList and
 * getXunChaGongDanYBList each post a JSON filter and pass the fastjson-parsed reply to the view's
 * success or failed callback. saveListItemInfo posts a row's taskId, then either asks for
 * confirmation or continues straight to checkAndGet. checkAndGet writes the record, its flow nodes
 * and their check items through AppBaseDao on an IO thread, and setLocalImg fetches their
 * pictures. checkAndSubmit reads back every stored record for an OnListClickListener, and each
 * RxJava Disposable is handed to the activity, which must be a BaseActivity.
 */
package com.example.shimaostaff.checkworkorderlist;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.ck.internalcontrol.CoreManage;
import com.ck.internalcontrol.base.BaseActivity;
import com.ck.internalcontrol.database.appdao.AppBaseDao;
import com.ck.internalcontrol.database.xcbill.CheckBillOfflineBean;
import com.ck.internalcontrol.database.xcbill.CheckBillPicOfflineBean;
import com.ck.internalcontrol.database.xcbill.CxBillIDListBean;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.XCGDListBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.HttpUtilApp;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.view.AlertDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Every network callback here returns early when mView is null, so a reply that arrives with no
 * view attached is dropped without touching the UI.
 */
public class CheckWorkOrderListPresenter extends BasePresenterImpl<CheckWorkOrderListContract.View>
    implements CheckWorkOrderListContract.Presenter {

  /**
   * userId, paging, showTotal, type and F_massif_id are always sent, while the five optional
   * filters are added only when non-empty; for example an empty unitId leaves F_unit_id out of the
   * body rather than sending "".
   */
  @Override
  public void getXunChaGongDanDBList(String userId, int pageIndex, int pageSize, String period,
      String type, String gridId, String buildingId, String unitId,
      String F_massif_id, String floorSort) {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("userId", userId);
    jsonObject.addProperty("page", pageIndex);
    jsonObject.addProperty("pageSize", pageSize);
    jsonObject.addProperty("showTotal", false);
    jsonObject.addProperty("F_is_time_out", type);
    jsonObject.addProperty("F_massif_id", F_massif_id);

    if(StringUtil.isNotEmpty(period)){
      jsonObject.addProperty("period", period);
    }
    if(StringUtil.isNotEmpty(gridId)){
      jsonObject.addProperty("F_grid_id", gridId);
    }
    if(StringUtil.isNotEmpty(buildingId)){
      jsonObject.addProperty("F_building_id", buildingId);
    }
    if(StringUtil.isNotEmpty(unitId)){
      jsonObject.addProperty("F_unit_id", unitId);
    }
    if(StringUtil.isNotEmpty(floorSort)){
      jsonObject.addProperty("floorSort", floorSort);
    }

    String data = jsonObject.toString();

    RequestData.getXunChaGongDanDBList(data, new ResponseCallBack() {
      @Override
      public void onError(Call call, Exception e, int i) {
        if(mView == null){
          return;
        }
        mView.getXunChaGongDanDBListFailed();
      }

      @Override
      public void onResponse(String response) {
        if(mView == null){
          return;
        }
        // Success is decided only by the parsed bean's state flag, not by the HTTP result; a false
        // state is reported the same way as a network error.
        XCGDListBean bean = JSON.parseObject(response, XCGDListBean.class);
        if(bean.isState()){
          mView.getXunChaGongDanDBListSuccess(bean);
        }else {
          mView.getXunChaGongDanDBListFailed();
        }
      }
    });
  }

  /**
   * Builds the same body as getXunChaGongDanDBList; only the RequestData endpoint and the view
   * callbacks differ.
   */
  @Override
  public void getXunChaGongDanYBList(String userId, int pageIndex, int pageSize, String period,
      String type, String gridId, String buildingId, String unitId,
      String F_massif_id, String floorSort) {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("userId", userId);
    jsonObject.addProperty("page", pageIndex);
    jsonObject.addProperty("pageSize", pageSize);
    jsonObject.addProperty("showTotal", false);
    jsonObject.addProperty("F_is_time_out", type);
    jsonObject.addProperty("F_massif_id", F_massif_id);
    if(StringUtil.isNotEmpty(period)){
      jsonObject.addProperty("period", period);
    }
    if(StringUtil.isNotEmpty(gridId)){
      jsonObject.addProperty("F_grid_id", gridId);
    }
    if(StringUtil.isNotEmpty(buildingId)){
      jsonObject.addProperty("F_building_id", buildingId);
    }
    if(StringUtil.isNotEmpty(unitId)){
      jsonObject.addProperty("F_unit_id", unitId);
    }
    if(StringUtil.isNotEmpty(floorSort)){
      jsonObject.addProperty("floorSort", floorSort);
    }
    String data = jsonObject.toString();

    RequestData.getXunChaGongDanYBList(data, new ResponseCallBack() {
      @Override
      public void onError(Call call, Exception e, int i) {
        if(mView == null){
          return;
        }
        mView.getXunChaGongDanYBListFailed();
      }

      @Override
      public void onResponse(String response) {
        if(mView == null){
          return;
        }
        XCGDListBean bean = JSON.parseObject(response, XCGDListBean.class);
        if(bean.isState()){
          mView.getXunChaGongDanYBListSuccess(bean);
        }else {
          mView.getXunChaGongDanYBListFailed();
        }
      }
    });
  }

  /**
   * Called for a single list row; the label of txtDownload decides whether this is a first
   * download or an overwrite of data already stored locally.
   */
  public void saveListItemInfo(final int position, Activity activity, String authToken,
      XCGDListBean.ValueBean.RowsBean rowsBean, TextView txtDownload, ProgressBar progressBar,
      ImageView imgDownload) {
    String taskId = rowsBean.getTaskId();
    // With no taskId nothing is requested: the toast reads "更新失败" when the label is "更新" and
    // "下载失败" for any other label.
    if (TextUtils.isEmpty(taskId)) {
      String state;
      if (TextUtils.equals("更新", txtDownload.getText())) {
        state = "更新失败";
      } else {
        state = "下载失败";
      }
      ToastUtil.show(state);
      return;
    }

    // The bar's tag must already hold an Integer row position; the spinner is shown only when that
    // tag equals this position, while the icon is hidden either way.
    if ((int) progressBar.getTag() == position) {
      progressBar.setVisibility(View.VISIBLE);
    }
    imgDownload.setVisibility(View.GONE);

    JsonObject jo = new JsonObject();
    jo.addProperty("taskId", taskId);
    // The body is just {"taskId": ...}, posted with the bearer token to the detail URL.
    RequestBody body = RequestBody
        .create(MediaType.parse("application/json; charset=utf-8"), jo.toString());
    Request request = new Request.Builder().url(Constants.Urlxcgddbxq)
        .addHeader("Authorization", "Bearer " + authToken)
        .post(body)
        .build();
    // OkHttp runs these callbacks off the main thread, so every view change below is posted
    // through runOnUiThread.
    HttpUtilApp.getClient().newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            String state;
            if (TextUtils.equals("更新", txtDownload.getText())) {
              state = "更新失败";
            } else {
              state = "下载失败";
            }
            ToastUtil.show(state);
            progressBar.setVisibility(View.GONE);
            imgDownload.setVisibility(View.VISIBLE);
          }
        });
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        // A JsonSyntaxException leaves parsed null, which then falls into the failure branch below
        // instead of crashing the callback.
        CheckBillOfflineBean parsed = null;
        try {
          parsed = HttpUtilApp.toModel(CheckBillOfflineBean.class, response.body().string());
        } catch (JsonSyntaxException e) {
          e.printStackTrace();
        }
        final CheckBillOfflineBean xcgd_detailBean = parsed;
        // Only the message "获取成功" counts as success. Any other message, or a body that does not
        // parse, hides the spinner and shows the download icon again so the row can be retried.
        if (xcgd_detailBean != null && "获取成功".equals(xcgd_detailBean.getMessage())) {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              // A "更新" label means this row was downloaded before, so the user must confirm the
              // overwrite; the dialog is not cancelable, so one of the two buttons has to be
              // chosen.
              if (TextUtils.equals("更新", txtDownload.getText())) {
                AlertDialog dialog = new AlertDialog(txtDownload.getContext())
                    .builder()
                    .setTitle("")
                    .setMsg("本地有待提交的数据，更新将覆盖，是否更新？")
                    .setPositiveButton("确定", new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        // Confirming hides the spinner but leaves the icon hidden while
                        // checkAndGet stores the new data.
                        progressBar.setVisibility(View.GONE);
                        //下载
                        checkAndGet(activity, xcgd_detailBean);
                      }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                        // Cancelling restores the icon with the update drawable and keeps the "更新"
                        // label, so the next tap asks again.
                        progressBar.setVisibility(View.GONE);
                        imgDownload.setVisibility(View.VISIBLE);
                        imgDownload.setBackgroundResource(R.drawable.data_update);
                        txtDownload.setText("更新");
                      }
                    });
                dialog.setCancelable(false);
                dialog.show();
              } else {
                //下载
                rowsBean.setDownType("1");
                txtDownload.setText("更新");
                progressBar.setVisibility(View.GONE);
                checkAndGet(activity, xcgd_detailBean);
              }
            }
          });
        } else {
          activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              progressBar.setVisibility(View.GONE);
              imgDownload.setVisibility(View.VISIBLE);
            }
          });
        }

      }
    });
  }

  /**
   * Needs value, data and zyxcgd to be non-null, since they are dereferenced on the calling thread
   * before anything is subscribed.
   */
  private void checkAndGet(Activity activity, final CheckBillOfflineBean detailBean) {
    final String inst_id = detailBean.getValue().getData().getZyxcgd().getProc_inst_id_();
    Observable<List<CxBillIDListBean>> observable = Observable.create(
        new ObservableOnSubscribe<List<CxBillIDListBean>>() {
          @Override
          public void subscribe(ObservableEmitter<List<CxBillIDListBean>> e) throws Exception {
            // The record is saved first, then its flow-node list is emitted to the map step.
            AppBaseDao.getInstance().infoAuditDao().saveData(detailBean.getValue().getData().getZyxcgd());
            e.onNext(detailBean.getValue().getData().getZyxcgd().getSub_inspection_work_order_flow_node());
          }
        });
    // With no observeOn, the map step and the subscriber both run on the IO scheduler, so the DAO
    // writes stay off the main thread.
    Disposable disposable = observable
        .subscribeOn(Schedulers.io()) //执行于IO线程，可用于执行高时耗操作
        .map(new Function<List<CxBillIDListBean>, List<CxBillIDListBean.ItemListBean>>() {
          @Override
          public List<CxBillIDListBean.ItemListBean> apply(List<CxBillIDListBean> xcgdChecks)
              throws Exception {
            List<CxBillIDListBean.ItemListBean> checks = new ArrayList<>();
            Object saveData = AppBaseDao.getInstance().listAuditDao().saveData(xcgdChecks);
            if(saveData == null){
              Log.e("ck--", "CxBillIDListBean");
            }else{
              Log.e("ck--", "====CxBillIDListBean");
            }
            // Flattens the item lists of all nodes; for example two nodes holding 2 and 3 items
            // give 5 check items.
            for(CxBillIDListBean item : xcgdChecks){
              checks.addAll(item.getItemList());
            }
            return checks;
          }
        })
        .subscribe(new Consumer<List<CxBillIDListBean.ItemListBean>>() {
          @Override
          public void accept(List<CxBillIDListBean.ItemListBean> checks)
              throws Exception {
            // setLocalImg reads only picUrl, so calling it before the ids are stamped does not
            // change which pictures load.
            setLocalImg(activity, checks);
            for (CxBillIDListBean.ItemListBean item : checks) {
              item.setInstId(inst_id);
              // The row id concatenates id, checkId and the process instance id, e.g. "a" + "b" +
              // "c" gives "abc", so the same check under another instance gets a different key.
              item.setId_id(item.getId() + item.getCheckId() + inst_id);
            }
            Object saveData = AppBaseDao.getInstance().listCheckAuditDao().saveData(checks);
            if(saveData == null){
              Log.e("ck--", "accept");
            }else{
              Log.e("ck--", "====accept");
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable e) throws Exception {
            e.printStackTrace();
          }
        });

    ((BaseActivity) activity).addSubscribe(disposable);
  }

  /**
   * Reads every stored record on an IO thread and delivers the list on the main thread; on error
   * only a log line is written and the listener is never called.
   */
  public void checkAndSubmit(Activity activity, OnListClickListener clickListener) {
    List<CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean> list1 = new ArrayList<>();

    Disposable disposableAudit = AppBaseDao.getInstance().infoAuditDao().selectAll()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<List<CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean>>() {
          @Override
          public void accept(List<CheckBillOfflineBean.ValueBean.DataBean.ZyxcgdBean> items) throws Exception {
            clickListener.setList(items);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            Log.e("ck--", "判断是否有未提交项:" + throwable.getMessage());
          }
        });

    ((BaseActivity) activity).addSubscribe(disposableAudit);

  }


  /**
   * Observable.just with observeOn(mainThread) moves the loop onto the main thread, where the
   * Glide requests are started.
   */
  private void setLocalImg(final Activity activity,
      final List<CxBillIDListBean.ItemListBean> checks) {
    Disposable disposable = Observable.just(true)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Boolean>() {
          @Override
          public void accept(Boolean aBoolean) throws Exception {
            for (CxBillIDListBean.ItemListBean item : checks) {
              // picUrl must be a JSON array of picture objects; strings of three characters or
              // fewer, such as "[]", are skipped without parsing.
              if (item.getPicUrl() != null && item.getPicUrl().length() > 3) {
                List<CheckBillPicOfflineBean> pics = JSON.parseObject(item.getPicUrl(),
                    new TypeToken<ArrayList<CheckBillPicOfflineBean>>() {
                    }.getType());
                if (pics != null && !pics.isEmpty()) {
                  for (CheckBillPicOfflineBean pic : pics) {
                    if (pic.getPath() != null && pic.getPath().length() > 3) {
                      // Each picture is fetched from CoreManage.getPicUrl() joined with its path
                      // and loaded into a throwaway ImageView, so nothing appears on screen.
                      Glide.with(activity)
                          .load(CoreManage.getPicUrl() + pic.getPath())
                          .into(new ImageView(activity));
                    }
                  }
                }
              }
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable e) throws Exception {
            e.printStackTrace();
          }
        });

    ((BaseActivity) activity).addSubscribe(disposable);
  }
}
