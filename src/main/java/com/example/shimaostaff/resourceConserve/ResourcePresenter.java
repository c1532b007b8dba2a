/*
 * Implements the resource presenter by building JSON request bodies with Gson, posting them
 * through RequestData and parsing replies into bean classes with fastjson. Each public method
 * starts one asynchronous request whose callback reports to the attached view (mView from
 * BasePresenterImpl). A non-empty body is parsed and passed to the matching success method, while
 * a network error or an empty body calls the matching failure method. If the view has been cleared
 * by the time a reply arrives, the reply is dropped. The two list requests share the same pageBean
 * shape and differ in their filter fields and endpoint.
 */
package com.example.shimaostaff.resourceConserve;

import com.alibaba.fastjson.JSON;
import com.ck.internalcontrol.utils.StringUtil;
import com.example.shimaostaff.mvp.BasePresenterImpl;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;
import com.example.shimaostaff.resourceConserve.bean.DuoJingDetailBean;
import com.example.shimaostaff.resourceConserve.bean.DuoJingResourceListBean;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceListBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.Call;

public class ResourcePresenter extends BasePresenterImpl<ResourceContract.View> implements ResourceContract.Presenter {


    /**
     * Posts a paged space list query whose body carries pageBean (page, pageSize, showTotal=true)
     * and a querys array of filters. With keyword "a" and orgId "o1", the array ends up as
     * spaceResourceName LIKE a, orgId EQUAL o1, isDelete EQUAL "0", all joined by AND. With both
     * empty, only the isDelete filter is sent.
     */
    @Override
    public void getSpaceList(int pageNum, int pageSize, String keyWord, String orgId) {
        JsonObject json = new JsonObject();
        JsonObject pageBeanobj = new JsonObject();
        JsonArray queryList = new JsonArray();


        pageBeanobj.addProperty("page",pageNum);
        pageBeanobj.addProperty("pageSize",pageSize);
        pageBeanobj.addProperty("showTotal",true);

        json.add("pageBean",pageBeanobj);
        json.add("querys",queryList);

        // The name filter is added only for a non-empty keyword, so an empty search returns the
        // page without name filtering.
        if (StringUtil.isNotEmpty(keyWord)) {
            JsonObject jsonParams = new JsonObject();
            JsonArray jsonParam = new JsonArray();
            jsonParam.add(orgId);
            jsonParams.addProperty("property", "spaceResourceName");
            jsonParams.addProperty("operation", "LIKE");
            jsonParams.addProperty("value", keyWord);
            jsonParams.addProperty("relation", "AND");
            queryList.add(jsonParams);
        }
        if (StringUtil.isNotEmpty(orgId)) {
            JsonObject jsonParams = new JsonObject();
            JsonArray jsonParam = new JsonArray();
            jsonParam.add(orgId);
            jsonParams.addProperty("property", "orgId");
            jsonParams.addProperty("operation", "EQUAL");
            jsonParams.addProperty("value", orgId);
            jsonParams.addProperty("relation", "AND");
            queryList.add(jsonParams);
        }

        // This filter is appended in every case, so every space list request limits results to
        // rows with isDelete equal to "0", whatever the other filters are.
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("property", "isDelete");
        jsonParam.addProperty("operation", "EQUAL");
        jsonParam.addProperty("value", "0");
        jsonParam.addProperty("relation", "AND");
        queryList.add(jsonParam);



        String url = Constants.space_resource_list;

        RequestData.postRequest(json.toString(), url, null,
                new ResponseCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mView != null) {
                            mView.getSpaceListFailed();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        // The view may have been detached while the request was in flight;
                        // returning here avoids calling into a cleared view.
                        if (mView == null) {
                            return;
                        }
                        // An empty body counts as a failure instead of being parsed into an empty
                        // bean.
                        if(StringUtil.isNotEmpty(response)){
                            SpaceResourceListBean spaceResourceListBean = JSON.parseObject(response, SpaceResourceListBean.class);
                            mView.getSpaceListSuccess(spaceResourceListBean);
                        }else{
                            mView.getSpaceListFailed();
                        }

                    }
                });
    }


    /**
     * Posts a paged DuoJing list query with the same pageBean as the space list, plus an empty
     * params object. A keyword adds two OR filters in the quickSearch group, so a row matches on
     * either resource_name or resource_code. A non-empty orgId adds an AND filter on massif_id
     * that uses operation IN with the single id as its value.
     */
    @Override
    public void getDuoJingList(int pageNum, int pageSize, String keyWord, String orgId) {
        JsonObject json = new JsonObject();
        JsonObject pageBeanobj = new JsonObject();
        JsonArray queryList = new JsonArray();


        pageBeanobj.addProperty("page",pageNum);
        pageBeanobj.addProperty("pageSize",pageSize);
        pageBeanobj.addProperty("showTotal",true);

        json.add("pageBean",pageBeanobj);
        json.add("params",new JsonObject());
        json.add("querys",queryList);

        if (StringUtil.isNotEmpty(keyWord)) {
            JsonObject jsonParams = new JsonObject();
            JsonArray jsonParam = new JsonArray();
            jsonParam.add(orgId);
            jsonParams.addProperty("property", "resource_name");
            jsonParams.addProperty("operation", "LIKE");
            jsonParams.addProperty("value", keyWord);
            jsonParams.addProperty("relation", "OR");
            jsonParams.addProperty("group", "quickSearch");
            queryList.add(jsonParams);

            JsonObject jsonParams1 = new JsonObject();
            jsonParams1.addProperty("property", "resource_code");
            jsonParams1.addProperty("operation", "LIKE");
            jsonParams1.addProperty("value", keyWord);
            jsonParams1.addProperty("relation", "OR");
            jsonParams1.addProperty("group", "quickSearch");
            queryList.add(jsonParams1);
        }
        // Without an orgId, no massif_id filter is sent, and only the keyword filters (if any)
        // narrow the list.
        if (StringUtil.isNotEmpty(orgId)) {
            JsonObject jsonParams = new JsonObject();
            JsonArray jsonParam = new JsonArray();
            jsonParam.add(orgId);
            jsonParams.addProperty("property", "massif_id");
            jsonParams.addProperty("operation", "IN");
            jsonParams.addProperty("value", orgId);
            jsonParams.addProperty("relation", "AND");
            jsonParams.addProperty("group", "null");
            queryList.add(jsonParams);
        }

        String url = Constants.duojing_resource_list;

        RequestData.postRequest(json.toString(), url, null,
                new ResponseCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mView != null) {
                            mView.getDuoJingListFailed();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (mView == null) {
                            return;
                        }
                        if(StringUtil.isNotEmpty(response)){
                            DuoJingResourceListBean spaceResourceListBean = JSON.parseObject(response, DuoJingResourceListBean.class);
                            mView.getDuoJingListSuccess(spaceResourceListBean);
                        }else{
                            mView.getDuoJingListFailed();
                        }

                    }
                });
    }

    @Override
    public void getDuoJingDetail(String id) {
        // The id is appended as a raw path segment with no encoding; a null id puts the literal
        // text "null" into the URL.
        String url = Constants.duojing_resource_detail+"/"+id;

        // The detail request sends an empty body, because the id in the URL is the only input.
        RequestData.postRequest("", url, null,
                new ResponseCallBack() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (mView != null) {
                            mView.getDuoJingDetailFailed();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if (mView == null) {
                            return;
                        }
                        if(StringUtil.isNotEmpty(response)){
                            DuoJingDetailBean duoJingDetailBean = JSON.parseObject(response, DuoJingDetailBean.class);
                            mView.getDuoJingDetailSuccess(duoJingDetailBean);
                        }else{
                            mView.getDuoJingDetailFailed();
                        }

                    }
                });
    }
}
