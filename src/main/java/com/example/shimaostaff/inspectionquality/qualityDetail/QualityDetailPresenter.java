/*
 * Builds a quality-indicator query for one audit project, business block and year, posts it, and
 * hands the view a list grouped by second-level dimension. getList and centerAcceptBill each post
 * a JSON body through RequestData and report back only through mView callbacks, so a view must be
 * attached when a response arrives. An empty response body and a network error both go to the
 * matching failed callback. A parsed bean with no value list returns without notifying the view at
 * all.
 */
package com.example.shimaostaff.inspectionquality.qualityDetail;

import android.os.Build;
import android.util.ArraySet;

import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.bean.BaseResponseBean;
import com.example.shimaostaff.inspectionquality.bean.ZhibiaoListBean;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.tools.EncodeUtil;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

public class QualityDetailPresenter extends BasePresenterImpl<QualityDetailContract.View>
        implements QualityDetailContract.Presenter {





    @Override
    public void getList(String auditTurnsPrjId,String bizDimId,String targetYear) {
        String getQueryZhibiaoList = Constants.getQueryZhibiaoList;
        JsonObject jsonObject = new JsonObject();

        /*
        auditTurnsPrjId string
        周期项目id
         */
        jsonObject.addProperty("auditTurnsPrjId",auditTurnsPrjId);
        /*
        bizDimId string
        业务板块id
         */
        jsonObject.addProperty("bizDimId",bizDimId);
        /*
        targetYear string
        年份
         */
        jsonObject.addProperty("targetYear",targetYear);
        /*auditType

        string
        审计类型
         */
        jsonObject.addProperty("auditType","PZDD");



        RequestData.postRequest(jsonObject.toString(), getQueryZhibiaoList, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failures reuse the same failure callback as an empty body, so the view
                // cannot tell the two apart.
                mView.getcenterHandleStartBillFailed();
            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onResponse(String t) {
                if (StringUtil.isNotEmpty(t)) {

                    ZhibiaoListBean zhibiaoListBean = JSON.parseObject(t, ZhibiaoListBean.class);

                    // A null bean or a null value list ends here without any view callback, so
                    // whatever the view is showing stays as it is.
                    if(zhibiaoListBean==null||zhibiaoListBean.getValue()==null){
                        return;
                    }

                    // Collects each distinct dimensionLv2 once; a null dimension is kept as its
                    // own key. The groups come out in the set's iteration order, which need not
                    // match the order the server sent.
                    ArraySet<String>strings=new ArraySet<>();//值不同就能取出来了

                    for(ZhibiaoListBean.ValueDTO zhibiao:zhibiaoListBean.getValue()){
                        strings.add(zhibiao.getDimensionLv2());
                    }

                    List<ZhibiaoListBean.ValueDTO>valueDTOList=new ArrayList<>();


                    // For every distinct dimension the whole list is scanned again, so the work
                    // grows with the number of distinct dimensions times the number of items.
                    for(String str:strings){

                        List<ZhibiaoListBean.ValueDTO>subValueDTOList=new ArrayList<>();

                       for(ZhibiaoListBean.ValueDTO zhibiao:zhibiaoListBean.getValue()){

                           if(Objects.equals(str, zhibiao.getDimensionLv2())){
                               subValueDTOList.add(zhibiao);
                           }
                       }

                       // This is never empty, because str was taken from one of these items, so at
                       // least that item matches. The first match becomes the group head and
                       // carries the whole group, itself included, as its value list. For example,
                       // items a(A), b(B) and c(A) give head a with [a, c] and head b with [b].
                       ZhibiaoListBean.ValueDTO valueDTO= subValueDTOList.get(0);
                        valueDTO.setValue(subValueDTOList);

                       valueDTOList.add(valueDTO);
                    }



                    mView.getcenterHandleStartBillSuccess(valueDTOList);
                } else {
                    mView.getcenterHandleStartBillFailed();
                }
            }
        });
    }

    @Override
    public void centerAcceptBill(String billId,String processTaskId,String data) {
        // Base64-encodes the form data, which goes into the data field of the body.
        String base64data = EncodeUtil.encodeBase64(data);

        JsonObject jsonObject=new JsonObject();



        // The body always approves the task named by processTaskId, with fixed handler, back-hand
        // and form settings.
        jsonObject.addProperty("taskId",processTaskId);
        jsonObject.addProperty("actionName","agree");
        jsonObject.addProperty("directHandlerSign",false);
        jsonObject.addProperty("backHandMode","normal");
        jsonObject.addProperty("formType","inner");
        jsonObject.addProperty("data",base64data);



        RequestData.postRequest(jsonObject.toString(), Constants.centerAcceptBill, null, new ResponseCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mView.centerAcceptBillFailed();
            }

            @Override
            public void onResponse(String t) {
                if (StringUtil.isNotEmpty(t)) {
                    // Any non-empty body counts as success here, and the parsed bean is handed to
                    // the view as it is.
                    BaseResponseBean bean = JSON.parseObject(t, BaseResponseBean.class);
                    mView.centerAcceptBillSuccess(bean);
                } else {
                    mView.centerAcceptBillFailed();
                }
            }
        });
    }
}
