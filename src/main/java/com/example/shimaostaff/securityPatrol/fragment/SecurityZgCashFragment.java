/*
 * Shows the rectification records stored on the device for one bill and for the user id kept under
 * "UserId" in SPUtil, and lets each record be reopened in CreateZGBillActivity. onCreateView reads
 * the "billid" argument, gets PatrolInfoDao, wires the adapter and the "del_cash" listener, then
 * calls onRefresh. onRefresh loads the records through loadChangeList and switches between the
 * list and the empty view. A "del_cash" event deletes one record and reloads the list. uploadPic
 * uploads any pictures still marked local, writes the server results back into the record's file
 * JSON, and then opens the same screen.
 */
package com.example.shimaostaff.securityPatrol.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.database.inspectiondao.InspectionListBean;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.bean.TianyanBaseBean;
import com.example.shimaostaff.bean.center.CenterHandleStartBill;
import com.example.shimaostaff.bean.center.PgdBillListBill;
import com.example.shimaostaff.ckaddpage.Rectification.bean.Picture;
import com.example.shimaostaff.ckaddpage.Rectification.bean.PictureBean;
import com.example.shimaostaff.ckaddpage.SPUtil;
import com.example.shimaostaff.db.AppDatabase;
import com.example.shimaostaff.db.dao.PatrolInfoDao;
import com.example.shimaostaff.inspection.enter.CreateZGBillActivity;
import com.example.shimaostaff.inspection.zglist.ZgContract;
import com.example.shimaostaff.inspection.zglist.ZgPresenter;
import com.example.shimaostaff.mvp.MVPBaseFragment;
import com.example.shimaostaff.securityPatrol.adapter.ZgSpeckCashAdapter;
import com.example.shimaostaff.securityPatrol.bean.ChangeModel;
import com.example.shimaostaff.tools.ToastUtil;
import com.example.shimaostaff.tools.UploadUtil;
import com.example.shimaostaff.view.MyApplication;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Has ZgPresenter as its presenter type through MVPBaseFragment but never calls mPresenter; every
 * change to the list goes through infoDao and onRefresh.
 */
public class SecurityZgCashFragment extends MVPBaseFragment<ZgContract.View, ZgPresenter> implements ZgContract.View {

    /**
     * Static, so one value is shared by every instance and outlives the fragment; both start as
     * empty strings and nothing in this class changes them.
     */
    public static String m_divideName = "";
    public static String m_divideId = "";
    /**
     * Bound by SecurityZgCashFragment_ViewBinding during ButterKnife.bind in onCreateView;
     * ll_listwsj is the empty-state view that onRefresh shows in place of the list when no records
     * are found.
     */
    @BindView(R.id.ll_listwsj)
    LinearLayout ll_listwsj;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;
    /**
     * Created in initMallSelection; onRefresh calls addList on it, so initMallSelection has to run
     * before the first onRefresh.
     */
    private ZgSpeckCashAdapter inspectionSpeckAdapter;
    /**
     * Bill id from the "billid" argument; when it is null or empty, onRefresh loads nothing and
     * leaves the views as inflated.
     */
    private String billid;
    private PatrolInfoDao infoDao;

    /**
     * The bundle must be non-null and should carry "billid", because onCreateView reads
     * getArguments() without a null check.
     */
    public static SecurityZgCashFragment newInstance(Bundle args) {
        SecurityZgCashFragment fragment = new SecurityZgCashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gz_list_inspection,container,false);
        // Binding must come first, because initMallSelection and onRefresh both touch the bound
        // views.
        ButterKnife.bind(this, inflate);
        billid = getArguments().getString("billid");
        // Must be set before onRefresh runs below and before any "del_cash" event arrives, since
        // both go through it.
        infoDao = AppDatabase.getInstance(MyApplication.getAppContext()).patrolInfoDao();
        initMallSelection();
        onRefresh();
        return inflate;
    }

    /**
     * Reloads for billid and the stored user id. Two matching records hide the empty view, show
     * the list and pass both records to addList. Zero records or a null result show the empty view
     * and hide the list, but leave the adapter's contents as they were.
     */
    @Override
    public void onRefresh() {
        if (StringUtil.isNotEmpty(billid)) {
            // The user id is read from SPUtil under "UserId" with "" as the default, so records
            // are filtered by bill and by that id.
            List<ChangeModel> changeModels = infoDao.loadChangeList(billid, SPUtil.getString("UserId", ""));
            if (changeModels != null && changeModels.size()>0) {
                ll_listwsj.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                inspectionSpeckAdapter.addList(changeModels);
            } else {
                ll_listwsj.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }
        }
    }


    private void initMallSelection() {
        // Each string posted on the "del_cash" channel is passed to deleteChangeInfo and the list
        // is then reloaded; the observer is tied to the fragment's lifecycle.
        LiveEventBus.get("del_cash", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                infoDao.deleteChangeInfo(s);
                onRefresh();
            }
        });
        inspectionSpeckAdapter = new ZgSpeckCashAdapter(getActivity());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(inspectionSpeckAdapter);
        // Tapping a record copies its fields into extras for CreateZGBillActivity; "file" is sent
        // as "", so pictures reach the next screen only inside the "changeModel" extra, which
        // compiles only because ChangeModel is Serializable or Parcelable.
        inspectionSpeckAdapter.setOnItemClick(new ZgSpeckCashAdapter.OnItemClick() {
            @Override
            public void onClick(List<ChangeModel> data, int position) {
                ChangeModel model = data.get(position);

                Intent intent = new Intent(getActivity(),CreateZGBillActivity.class);
                intent.putExtra("msg",model.getMsg());
                intent.putExtra("file","");
                intent.putExtra("projectId",model.getProjectId());
                intent.putExtra("projectName",model.getProjectName());
                // These constant extras are the same as those sent from uploadPic, so all four
                // launch paths in this class send the same twelve keys.
                intent.putExtra("maintenanceTypeName","安防巡更");
                intent.putExtra("relation_original","1");
                intent.putExtra("F_ORIGINAL_ID",model.getF_ORIGINAL_ID());
                intent.putExtra("F_ORIGINAL_TYPE","2");
                intent.putExtra("F_ORIGINAL_CODE",model.getF_ORIGINAL_CODE());
                intent.putExtra("currentTime",model.getCurrentTime());
                intent.putExtra("from","cash");
                intent.putExtra("changeModel",model);
                startActivity(intent);
            }
        });
        // The list comes only from the local database, so pull-to-refresh and
        // load-more are both switched off.
        srfList.setEnableRefresh(false);
        srfList.setEnableLoadMore(false);
    }

    /**
     * Holds the spaceId of the record most recently passed to uploadPic.
     */
    String clickSpaceId;
    /**
     * The branch depends on the record's file JSON. Null, empty or at most three characters (for
     * example "[]", two characters) means no pictures, and the screen opens with file "".
     * Otherwise the JSON is parsed, and the first bean's isLocal flag decides between uploading
     * and opening at once.
     */
    private void uploadPic(final ChangeModel changeModel) {
        clickSpaceId = changeModel.getSpaceId();
        if (StringUtil.isEmpty(changeModel.getFile()) || changeModel.getFile().length() <= 3) {
            //不带照片
            Intent intent = new Intent(getActivity(),CreateZGBillActivity.class);
            intent.putExtra("msg",changeModel.getMsg());
            intent.putExtra("file","");
            intent.putExtra("projectId",changeModel.getProjectId());
            intent.putExtra("projectName",changeModel.getProjectName());
            intent.putExtra("maintenanceTypeName","安防巡更");
            intent.putExtra("relation_original","1");
            intent.putExtra("F_ORIGINAL_ID",changeModel.getF_ORIGINAL_ID());
            intent.putExtra("F_ORIGINAL_TYPE","2");
            intent.putExtra("F_ORIGINAL_CODE",changeModel.getF_ORIGINAL_CODE());
            intent.putExtra("currentTime",changeModel.getCurrentTime());
            intent.putExtra("from","cash");
            intent.putExtra("changeModel",changeModel);
            startActivity(intent);
        } else {
            //带照片
            final List<PictureBean> pictureBeans = JSON.parseArray(changeModel.getFile(), PictureBean.class);
            if (pictureBeans.get(0).isLocal()) {
                // Each local picture is uploaded with its path as both the file and the tag; the
                // bean is final per iteration, so each callback updates only its own bean.
                for (final PictureBean pictureBean : pictureBeans) {
                    if (pictureBean.isLocal()) {
                        UploadUtil.uploadImageBackPz(pictureBean.getPath(), getActivity(), pictureBean.getPath(), new UploadUtil.UploadCallback() {
                            @Override
                            public void onSuccess(String pzid, Object nativePath) {
                               //上传完成的回调
                                if (nativePath.toString().equals(pictureBean.getPath())) {
                                    hadUploadTotalCountCopy++;
                                    if (StringUtil.isNotEmpty(pzid)) {
                                        // pzid is the server reply as JSON. When it parses to a
                                        // Picture, the bean takes the server id, name, path and
                                        // size, is marked not local and gets setSignSuc(true).
                                        Picture picture = JSON.parseObject(pzid, Picture.class);
                                        if (picture != null) {
                                            pictureBean.setId(picture.getFileId());
                                            pictureBean.setName(picture.getFileName());
                                            pictureBean.setPath(picture.getFilePath());
                                            pictureBean.setSize(picture.getSize());
                                            pictureBean.setLocal(false);
                                            pictureBean.setSignSuc(true);
                                        }
                                    }
                                }
                                // Checked on every success callback against the full list size.
                                // With three local pictures, the third matching callback brings
                                // the counter to 3, which equals size 3. The updated list is then
                                // written back to the record as JSON and the screen opens with it.
                                if (hadUploadTotalCountCopy == pictureBeans.size() ) {
                                    //照片已经全部上传完成
                                    changeModel.setFile(JSON.toJSONString(pictureBeans));

                                    Intent intent = new Intent(getActivity(),CreateZGBillActivity.class);
                                    intent.putExtra("currentTime",changeModel.getCurrentTime());
                                    intent.putExtra("msg",changeModel.getMsg());
                                    intent.putExtra("file",changeModel.getFile());
                                    intent.putExtra("projectId",changeModel.getProjectId());
                                    intent.putExtra("projectName",changeModel.getProjectName());
                                    intent.putExtra("maintenanceTypeName","安防巡更");
                                    intent.putExtra("relation_original","1");
                                    intent.putExtra("F_ORIGINAL_ID",changeModel.getF_ORIGINAL_ID());
                                    intent.putExtra("F_ORIGINAL_TYPE","2");
                                    intent.putExtra("F_ORIGINAL_CODE",changeModel.getF_ORIGINAL_CODE());
                                    intent.putExtra("from","cash");
                                    intent.putExtra("changeModel",changeModel);
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void onFailed() {
                                ToastUtil.show("提交图片失败，请重试");
                            }
                        });
                    }
                }
            } else {
                // Pictures are already on the server, so the stored file JSON is passed on
                // unchanged.
                Intent intent = new Intent(getActivity(),CreateZGBillActivity.class);
                intent.putExtra("currentTime",changeModel.getCurrentTime());
                intent.putExtra("msg",changeModel.getMsg());
                intent.putExtra("file",changeModel.getFile());
                intent.putExtra("projectId",changeModel.getProjectId());
                intent.putExtra("projectName",changeModel.getProjectName());
                intent.putExtra("maintenanceTypeName","安防巡更");
                intent.putExtra("relation_original","1");
                intent.putExtra("F_ORIGINAL_ID",changeModel.getF_ORIGINAL_ID());
                intent.putExtra("F_ORIGINAL_TYPE","2");
                intent.putExtra("F_ORIGINAL_CODE",changeModel.getF_ORIGINAL_CODE());
                intent.putExtra("from","cash");
                intent.putExtra("changeModel",changeModel);
                startActivity(intent);
            }
            //只上传本地添加的图片
        }
    }

    /**
     * Both counters are int fields that start at 0; hadUploadTotalCountCopy is advanced by each
     * matching upload callback in uploadPic.
     */
    int needUploadTotalCountCopy ;
    int hadUploadTotalCountCopy ;

    /**
     * This ZgContract.View callback and those below it have empty bodies, since this class never
     * asks the presenter for data.
     */
    @Override
    public void getcenterHandleStartBillSuccess(PgdBillListBill centerPgdBillListBill) {
    }

    @Override
    public void getcenterHandleStartBillFailed() {

    }

    @Override
    public void saveBeanSuccess(List<InspectionListBean> beanList) {

    }

    /**
     * Starts empty, and nothing in this class adds to it.
     */
    List<PgdBillListBill.RowsBean> dataList = new ArrayList<>();

    @Override
    public void getcenterHandleStartBillSuccess(CenterHandleStartBill centerHandleStartBill) {

    }

    @Override
    public void centerListDetailSuccess(String spaceOrPointId, int requestTag) {

    }

    @Override
    public void centerAcceptBillSuccess(BaseResponseBean bBean) {

    }

    @Override
    public void centerAcceptBillFailed() {

    }

    @Override
    public void revokeSuccess(BaseResponseBean baseResponseBean) {

    }

    @Override
    public void revokeFailed() {

    }

    @Override
    public void regionalBasicDataSucceed(TianyanBaseBean tianyanBaseBean) {
        
    }

    @Override
    public void regionalBasicDataFailed(String msg) {

    }
}
