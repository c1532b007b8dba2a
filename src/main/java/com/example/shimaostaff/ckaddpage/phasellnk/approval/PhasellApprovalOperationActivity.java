/*
 * Shows the detail of one appeal and lets the user approve or reject it. onCreate reads the appeal
 * id, builds the process timeline list and the attached-file list, then getData posts the id to
 * the details endpoint. refreshView then fills the text fields, chooses the action panel or the
 * result panel by status, and fills processList and photoList. The agree and refuse buttons call
 * doApproval, which needs a comment and sends the id, a status code and the auditTurnsPrjId taken
 * from the detail response. A picture attachment opens in a preview; any other file is downloaded
 * through AliyunOSSUtils.
 */
package com.example.shimaostaff.ckaddpage.phasellnk.approval;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ck.internalcontrol.bean.UploadImgBean;
import com.ck.internalcontrol.bean.phasell.ApplyFileBean;
import com.ck.internalcontrol.utils.DisplayUtil;
import com.ck.internalcontrol.utils.GlideEngine;
import com.ck.internalcontrol.utils.Util;
import com.ck.internalcontrol.wedgit.CustomRecyclerView;
import com.ck.project.utilmodule.base.recycleradapter.BaseViewHolder;
import com.ck.project.utilmodule.base.recycleradapter.CommonAdapter;
import com.example.shimaostaff.R;
import com.example.shimaostaff.ckaddpage.approval.NKApprovalPhasellDetailBean;
import com.example.shimaostaff.ckaddpage.approval.OperationBean;
import com.example.shimaostaff.ckaddpage.approval.ProcessBean;
import com.example.shimaostaff.ckaddpage.utils.AliyunOSSUtils;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.ToastUtil;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Package: com.example.shimaostaff.ckaddpage.phasellnk.approval
 */

public class PhasellApprovalOperationActivity extends AppCompatActivity {
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.toolbar)
  RelativeLayout toolbar;
  @BindView(R.id.tv_number)
  TextView tvNumber;
  @BindView(R.id.tv_type)
  TextView tvType;
  @BindView(R.id.tv_check_level)
  TextView tvCheckLevel;
  @BindView(R.id.tv_project)
  TextView tvProject;
  @BindView(R.id.tv_applyer)
  TextView tvApplyer;
  @BindView(R.id.tv_apply_time)
  TextView tvApplyTime;
  @BindView(R.id.tv_check_score)
  TextView tvCheckScore;
  @BindView(R.id.tv_checkers)
  TextView tvCheckers;
  @BindView(R.id.tv_check_date)
  TextView tvCheckDate;
  @BindView(R.id.tv_apply_reason)
  TextView tvApplyReason;
  @BindView(R.id.xmjl_ll)
  LinearLayout xmjl_ll;
  @BindView(R.id.view_type)
  TextView view_type;
  @BindView(R.id.tv_top_status)
  TextView tvTopStatus;
  @BindView(R.id.et_des)
  EditText etDes;
  @BindView(R.id.actionsParent)
  LinearLayout actionsParent;
  @BindView(R.id.tv_project_manager)
  TextView tvProjectManager;
  @BindView(R.id.rv_process)
  RecyclerView rvProcess;
  @BindView(R.id.approval_tv_agree)
  TextView approvalTvAgree;
  @BindView(R.id.approval_tv_refuse)
  TextView approvalTvRefuse;
  @BindView(R.id.approval_panel)
  MaterialCardView approvalPanel;
  @BindView(R.id.approval_status)
  TextView approvalStatus;
  @BindView(R.id.approval_detail_panel)
  MaterialCardView approvalDetailPanel;

  @BindView(R.id.detail_rv_photo)
  CustomRecyclerView detailRvPhoto;

  private CommonAdapter<ProcessBean> adapter;

  private CommonAdapter<UploadImgBean.ValueBean> standardAdapter;

  private List<ProcessBean> processList=new ArrayList<>();

  /**
   * Entry point: the id travels as the "id" extra, is read back in onCreate, and is sent by both
   * getData and doApproval.
   */
  public static void goTo(Context context,String id){
    Intent intent = new Intent(context, PhasellApprovalOperationActivity.class);
    intent.putExtra("id",id);
    context.startActivity(intent);
  }

  private String id;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_approval_operation);
    ButterKnife.bind(this);



    // On API 21 and later the layout is drawn behind transparent status and navigation bars
    // instead of translucent ones.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = getWindow();
      // clear translucent status and navigation flags
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS|WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
      window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(Color.TRANSPARENT);
      window.setNavigationBarColor(Color.TRANSPARENT);
    }
    // id stays null when the extra is missing; both requests then send a null id.
    if (getIntent()!=null){
      id=getIntent().getStringExtra("id");
    }
    // initView must run before getData, because the asynchronous response calls
    // notifyDataSetChanged on adapters that initView creates.
    initView();
    getData();
    xmjl_ll.setVisibility(View.GONE);

    // Set after getData starts; it is only read from file click handlers, which need rows that
    // arrive with the detail response.
    ossUtils= AliyunOSSUtils.getInstance();

  }

  private void initView() {
    tvTitle.setText("内控审批");
    ivBack.setOnClickListener(v -> onBackPressed());
    approvalTvRefuse.setOnClickListener(v -> doApproval(false));
    approvalTvAgree.setOnClickListener(v -> doApproval(true));
    // Draws processList as a vertical timeline, with a circle per row and connector lines above
    // and below it.
    adapter = new CommonAdapter<ProcessBean>(this, R.layout.item_approval_deatil_process, processList) {
      @Override
      protected void onBindData(BaseViewHolder holder, ProcessBean data, int position) {
        holder.setText(R.id.tv_name, data.getName());
        holder.setText(R.id.tv_position, data.getPosition());
        // An empty description is made INVISIBLE, so it keeps its slot, and loses its padding; a
        // non-empty one gets 15dp of bottom padding.
        if (TextUtils.isEmpty(data.getDes())){
          ((TextView)holder.getView(R.id.tv_des)).setVisibility(View.INVISIBLE);
          holder.getView(R.id.tv_des).setPadding(0, 0, 0, 0);
        }
        else {
          ((TextView)holder.getView(R.id.tv_des)).setVisibility(View.VISIBLE);
          holder.getView(R.id.tv_des).setPadding(0, 0, 0, DisplayUtil.dp2px(mContext, 15));
        }
        holder.setText(R.id.tv_des, data.getDes());


        // A single row shows the end marker with no lines. Otherwise row 0 gets the end marker and
        // only a bottom line, the last row gets the on marker and only a top line, and middle rows
        // get both lines. With the two rows refreshView adds, the approver row (0) connects down
        // to the appealer row (1).
        if (processList.size() == 1) {
          ((ImageView)holder.getView(R.id.iv_circle)).setImageResource(R.drawable.bg_progress_end);
          holder.getView(R.id.line_top).setVisibility(View.INVISIBLE);
          holder.getView(R.id.line_bottom).setVisibility(View.INVISIBLE);
        } else {
          if (position == 0) {
            ((ImageView)holder.getView(R.id.iv_circle)).setImageResource(R.drawable.bg_progress_end);
            holder.getView(R.id.line_top).setVisibility(View.INVISIBLE);
            holder.getView(R.id.line_bottom).setVisibility(View.VISIBLE);
          } else if (position == processList.size() - 1) {
            ((ImageView)holder.getView(R.id.iv_circle)).setImageResource(R.drawable.bg_progress_on);
            holder.getView(R.id.line_top).setVisibility(View.VISIBLE);
            holder.getView(R.id.line_bottom).setVisibility(View.INVISIBLE);
          } else {
            ((ImageView)holder.getView(R.id.iv_circle)).setImageResource(R.drawable.bg_progress_on);
            holder.getView(R.id.line_top).setVisibility(View.VISIBLE);
            holder.getView(R.id.line_bottom).setVisibility(View.VISIBLE);
          }
        }
      }
    };
    rvProcess.setLayoutManager(new LinearLayoutManager(this));
    rvProcess.setAdapter(adapter);
    // Creates standardAdapter; it must run before the setAdapter call below, or that call would
    // receive null.
    initAdapter();
    view_type.setText("文件");
    detailRvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    detailRvPhoto.setAdapter(standardAdapter);
  }
  public void initAdapter(){
    // Lists photoList read-only: the delete icon is hidden on every row.
    standardAdapter = new CommonAdapter<UploadImgBean.ValueBean>(this, R.layout.item_ic_remark_standard_details_file_byzip, photoList) {
      @Override
      protected void onBindData(BaseViewHolder holder, UploadImgBean.ValueBean data, int position) {
        holder.getView(R.id.ic_del).setVisibility(View.GONE);
        TextView tv_title = ((TextView) holder.getView(R.id.tv_title));
        // Wraps the file name in an HTML underline so it reads as a link.
        tv_title.setText(Html.fromHtml ("<u>" + data.getFileName() + "</u>"));
        tv_title.setTextColor(Color.parseColor("#5162FE"));

        ImageView ic_eye = ((ImageView) holder.getView(R.id.ic_eye));
        ImageView arrow_dong = ((ImageView) holder.getView(R.id.arrow_dong));

        // The preview eye shows only when the path is non-null, longer than one character, and
        // accepted by Util.isPic. Otherwise the download arrow shows instead.
        if (data.getFilePath()==null||data.getFilePath().length()<=1||!Util.isPic(data.getFilePath())){
          ic_eye.setVisibility(View.GONE);
          arrow_dong.setVisibility(View.VISIBLE);
        }else {
          ic_eye.setVisibility(View.VISIBLE);
          arrow_dong.setVisibility(View.GONE);

        }

        arrow_dong.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dowload(data);
          }
        });
        ic_eye.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            setEye(photoList,data);
          }
        });
      }
    };
  }
  /**
   * Download callbacks may arrive off the main thread, so each message is posted to the UI thread
   * before the toast; null messages show nothing.
   */
  public void dowload(UploadImgBean.ValueBean data){
    ossUtils.downLoadFile(this, data.getFilePath(), new AliyunOSSUtils.OnLoadListener() {
      @Override
      public void onSuccess(String mag) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (mag!=null)
              ToastUtil.show(mag);
          }
        });
      }

      @Override
      public void onFailure(String mag) {
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            if (mag!=null)
              ToastUtil.show(mag);
          }
        });
      }
    });
  }
  /**
   * Previews only the clicked file: a one-item list when Util.isPic accepts its path, opened at
   * index 0 with the download button turned off.
   */
  public void setEye(List<UploadImgBean.ValueBean> urls, UploadImgBean.ValueBean data){
    if (data ==null)
      return;
    List<LocalMedia> selectList = new ArrayList<>();

    if (Util.isPic(data.getFilePath())){
      LocalMedia imageMedia = new LocalMedia(data.getFilePath(), 0, PictureMimeType.ofImage(), "image/*");
      selectList.add(imageMedia);
    }
    PictureSelector.create(this)
            .themeStyle(R.style.picture_default_style)
            .isNotPreviewDownload(true)
            .loadImageEngine(GlideEngine.createGlideEngine())
            .openExternalPreview(0, selectList);
  }

  private void doApproval(boolean status) {
    // Blank or whitespace-only input blocks the request; the comment sent is the trimmed text.
    if (TextUtils.isEmpty(etDes.getText().toString().trim())) {
      ToastUtil.show("请输入文字信息!");
      return;
    }

    JSONObject jsonObject=new JSONObject();
    jsonObject.put("id",id);
    // true maps to 1 (approved) and false to 2 (rejected), the same codes refreshView reads back
    // from the status field.
    jsonObject.put("status",status?1:2);
    jsonObject.put("auditTurnsPrjId",auditTurnsPrjId);
    jsonObject.put("approveComment",etDes.getText().toString().trim());

    // On error the screen stays open so the user can retry. Any response closes it, showing the
    // server message when the body parses.
    RequestData.getRequest(jsonObject.toString(), Constants.phase_ll_verifyAppeal, new ResponseCallBack() {
      @Override
      public void onError(Call call, Exception e, int id) {
        ToastUtil.show("提交失败~");
      }

      @Override
      public void onResponse(String response) {
        OperationBean bean=JSON.parseObject(response,OperationBean.class);
        if (bean!=null){
          ToastUtil.show(bean.getMessage());
        }
        finish();
      }
    });
  }

  /**
   * Starts empty and is filled by refreshView, so an approval sent before the details load carries
   * "".
   */
  private String auditTurnsPrjId="";
  private void getData(){
    JSONObject jsonObject=new JSONObject();
    jsonObject.put("id",id);
    RequestData.getRequest(JSON.toJSONString(jsonObject), Constants.phase_ll_getDetailsAppeal, new ResponseCallBack() {
      @Override
      public void onError(Call call, Exception e, int id) {
        e.printStackTrace();
        ToastUtil.show("获取详情失败~");
      }

      @Override
      public void onResponse(String response) {
        Log.e("ck--",response);
        // A body that parses to null is reported by refreshView's null check.
        NKApprovalPhasellDetailBean detailBean= JSON.parseObject(response,NKApprovalPhasellDetailBean.class);
        refreshView(detailBean);
      }
    });
  }

  private void refreshView(NKApprovalPhasellDetailBean detailBean){
    if ( detailBean==null){
      ToastUtil.show("获取数据失败~");
      return;
    }
    // A response without a value object leaves every field and list unchanged.
    if (detailBean.getValue()!=null){

      tvNumber.setText(detailBean.getValue().getAppealCode());
      tvType.setText(detailBean.getValue().getAppealName());


      tvCheckLevel.setText("项目");
      tvProject.setText(detailBean.getValue().getProjects().getProjectName());
      tvApplyer.setText(detailBean.getValue().getAppealByName());
      tvApplyTime.setText(detailBean.getValue().getCreationDate());
      tvCheckScore.setText(String.valueOf(detailBean.getValue().getProjects().getFinalScore()));

      tvCheckers.setText(detailBean.getValue().getProjects().getRegionCheckBy());
      tvCheckDate.setText(detailBean.getValue().getProjects().getRegionCheckDate());

      tvApplyReason.setText(detailBean.getValue().getAppealComment());
      auditTurnsPrjId=detailBean.getValue().getAuditTurnsPrjId();

      // Status 0 (pending) shows the approve/refuse panel. Any other value shows the result panel:
      // 2 is shown as rejected in red, and every other non-zero code is shown as approved in blue
      // #476DF6.
      int status=detailBean.getValue().getStatus();

      // status 0:待审批，1：审批通过，2：审批驳回
      if (status==0){
        approvalPanel.setVisibility(View.VISIBLE);
        approvalDetailPanel.setVisibility(View.GONE);
        tvTopStatus.setText("待审批");
        tvTopStatus.setTextColor(Color.parseColor("#F36161"));
      }else {
        approvalPanel.setVisibility(View.GONE);
        approvalDetailPanel.setVisibility(View.VISIBLE);
        if (status==2){
          approvalStatus.setText("审批驳回");
          approvalStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_approval_refruse,
                  0,
                  0,
                  0);
          tvTopStatus.setText("审批驳回");
          tvTopStatus.setTextColor(Color.parseColor("#F36161"));
        }else {
          approvalStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_approval_yes,
                  0,
                  0,
                  0);
          tvTopStatus.setText("审批通过");
          tvTopStatus.setTextColor(Color.parseColor("#476DF6"));
        }
      }

      // Clearing first keeps a repeated refresh from duplicating rows. The list is rebuilt as
      // approver then appealer, each role in parentheses, e.g. role R shows as "(R)". Only the
      // approver row carries a description, the approval comment.
      processList.clear();
      processList.add(new ProcessBean(detailBean.getValue().getApproveByName(),
              "(" + detailBean.getValue().getApproveRole() + ")",
              detailBean.getValue().getApproveComment()));

      processList.add(new ProcessBean(detailBean.getValue().getAppealByName(),
              "(" + detailBean.getValue().getAppealRole() + ")", null));

      adapter.notifyDataSetChanged();
      // appealPictures holds a JSON array as a string. fastjson parses it using the Type taken
      // from a Gson TypeToken, skips null entries, and copies each path and name into a ValueBean
      // row.
      if (!TextUtils.isEmpty(detailBean.getValue().getAppealPictures())) {
        List<ApplyFileBean> list1 = JSON.parseObject(detailBean.getValue().getAppealPictures(), new TypeToken<ArrayList<ApplyFileBean>>(){}.getType());
        for (ApplyFileBean data : list1) {
          if (data == null)
            continue;
          UploadImgBean.ValueBean data2 = new UploadImgBean.ValueBean();
          data2.setFilePath(data.getFilePath());
          data2.setFileName(data.getFileName());
          photoList.add(data2);
        }

        standardAdapter.notifyDataSetChanged();
      }else{
        // With no attachments the file section label is hidden.
        view_type.setVisibility(View.GONE);
      }

    }
  }
  /**
   * Shared by standardAdapter and setEye. It is initialised at declaration, so it already exists
   * when initAdapter hands it to the adapter.
   */
  List<UploadImgBean.ValueBean> photoList=new ArrayList<>();
  private AliyunOSSUtils ossUtils;
}
