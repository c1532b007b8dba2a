/*
 * Declares Retrofit endpoints for meter reading, approval, batch reading, meter status and
 * configuration, door opening, report and market paths, owing buildings and units, householder and
 * bill queries, payments, revenue, branch lookup and data dictionary lookups. Each call returns an
 * RxJava 2 Observable or Flowable, and the request is sent only when that stream is subscribed.
 * getMeterChangeInfo parses the base-info GET into MeterInfoBean, and getTotalRevenue targets the
 * getTotalRevenueV2 path. Map bodies are serialized by the installed converter, while RequestBody
 * arguments reach the server exactly as the caller built them.
 */
package com.example.shimaostaff.ckaddpage;

import com.ck.internalcontrol.bean.CKListBean;
import com.example.shimaostaff.bean.HomeRevenueBean;
import com.example.shimaostaff.bean.KeyBean;
import com.example.shimaostaff.bean.WilliamBean;
import com.example.shimaostaff.ckaddpage.bean.CommonCBStateBean;
import com.example.shimaostaff.ckaddpage.bean.CommonStateBean;
import com.example.shimaostaff.ckaddpage.bean.InternalMarketBean;
import com.example.shimaostaff.ckaddpage.bean.MeterInfoBean;
import com.example.shimaostaff.ckaddpage.bean.MeterReadFilterBean;
import com.example.shimaostaff.ckaddpage.bean.MeterReadListBean;
import com.example.shimaostaff.ckaddpage.bean.NKLineCodeBean;
import com.example.shimaostaff.ckaddpage.bean.YXTUrlBean;
import com.example.shimaostaff.ckaddpage.pos.BillCombineList;
import com.example.shimaostaff.ckaddpage.pos.BillDetailsRespV2;
import com.example.shimaostaff.ckaddpage.pos.BillHistoryResp;
import com.example.shimaostaff.ckaddpage.pos.BillList;
import com.example.shimaostaff.ckaddpage.pos.BuildingListBean;
import com.example.shimaostaff.ckaddpage.pos.BuildingUnitListBean;
import com.example.shimaostaff.ckaddpage.pos.HouseholderBean;
import com.example.shimaostaff.ckaddpage.pos.ImmediatePaymentResp;
import com.example.shimaostaff.ckaddpage.pos.OweDetailResp;
import com.example.shimaostaff.ckaddpage.pos.SearchBuildingBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CommonApi {
    //读表
    @POST("appcenter/api/appcenter/v1/readMeter/readMeter")
    Observable<CommonStateBean> readMeter(@Body Map<String,String> body);

    //发起审批
    @POST("appcenter/api/appcenter/v1/readMeter/approve")
    Observable<CommonStateBean> approve(@Body Map<String,String> body);

    //批量抄表
    @POST("appcenter/api/appcenter/v1/readMeter/batchReadMeter")
    Observable<KeyBean> batchReadMeter(@Body RequestBody map);

    //获取抄表信息
    @GET("appcenter/api/appcenter/v1/readMeter/getBaseInfo")
    Observable<MeterInfoBean> getMeterChangeInfo(@QueryMap Map<String, Object> params);

    //表计变更
    @POST("appcenter/api/appcenter/v1/readMeter/changeMeter")
    Observable<CommonStateBean> changeMeter(@Body RequestBody map);

    //获取表计状态
    @GET("appcenter/api/appcenter/v1/readMeter/getStatus")
    Observable<CommonCBStateBean> getStatus(@Query("meterCode") String code);

    //获取表计配置
    @POST("appcenter/api/appcenter/v1/readMeter/meterConfig")
    Observable<CommonCBStateBean> meterConfig();

    /**
     * This POST sends userId only as a query parameter and declares no body. Retrofit drops the
     * parameter from the URL when userId is null.
     */
    @POST("appcenter/api/appcenter/v1/yun/getYunUrl")
    Observable<YXTUrlBean> getYunUrl(@Query("userId") String userId);

    /**
     *抄表
     */
    @POST("appcenter/api/appcenter/v1/readMeter/getDistrict")
    Observable<MeterReadFilterBean> getMeterFilter();

    /**
     * The filter map is serialized as the request body. Its keys are not fixed here, so the caller
     * must match what the server reads.
     */
    @POST("appcenter/api/appcenter/v1/readMeter/getMeterList")
    Observable<MeterReadListBean> getMeterList(@Body Map<String,Object> params);


    /**
     * Sends a map body like getMeterList but parses the reply into MeterInfoBean, the same type
     * getMeterChangeInfo returns in this interface.
     */
    @POST("appcenter/api/appcenter/v1/readMeter/getMeterInfo")
    Observable<MeterInfoBean> getMeterInfo(@Body Map<String,Object> params);

    /**
     * A GET whose meterId travels in the query string. A null meterId is omitted, so the request
     * then carries no id at all.
     */
    @GET("appcenter/api/appcenter/v1/readMeter/delete")
    Observable<CommonStateBean> deleteMeter(@Query("meterId") String meterId);


    //门锁
    @POST("app/proxy/customer/api/customer/v1/acUserOpenDoorHistory/sfirmOpenDoor/{userId}/{deviceId}/{type}")
    Observable<CommonStateBean> sfirmOpenDoor(@Path("userId") String userId,
                                              @Path("deviceId") String deviceId,
                                              @Path("type") String type);

    //thinmooOpenDoor
    @POST("app/proxy/customer/api/customer/v1/acUserOpenDoorHistory/thinmooOpenDoor/{userId}/{deviceId}/{type}")
    Observable<CommonStateBean> thinmooOpenDoor(@Path("userId") String userId,
                                                @Path("deviceId") String deviceId,
                                                @Path("type") String type);

    //新的接口
    @POST("app/proxy/customer/api/customer/v1/acUserOpenDoorHistory/thinmooOpenDoor/{userId}/{deviceId}")
    Observable<CommonStateBean> thinmooOpenDoorNew(@Path("userId") String userId,
                                                @Path("deviceId") String deviceId);
    /**
     * 获取经营报表路径
     */
    @POST("internal-market/app/v1/report/getPath")
    Observable<InternalMarketBean> getJingyingReportPath();

    /**
     * 获取内部市场路径
     */
    @POST("internal-market/app/v1/check/getPath")
    Observable<InternalMarketBean> getInternalMarketPath();

    // 搜索楼栋
    @GET("appcenter/api/appcenter/v1/pos/syncSearch")
    Flowable<SearchBuildingBean> searchBuilding(@Query("divideId") String divideId, @Query("search") String houseName);

    /**
     * 搜索楼栋
     *
     * @param map
     */
    @POST("appcenter/api/appcenter/v1/pos/getSyncOweBuilding")
    Flowable<BuildingListBean> getSyncOweBuilding(@Body Map<String, Object> map);

    /**
     * 搜索单元
     *
     * @param map
     */
    @POST("appcenter/api/appcenter/v1/pos/getSyncOweUnitIdNew")
    Flowable<BuildingUnitListBean> getSyncOweUnitId(@Body Map<String, Object> map);

    /**
     * Takes the same map-body shape as getSyncOweBuilding and returns the same BuildingListBean,
     * so one list handler can process either result.
     */
    @POST("appcenter/api/appcenter/v1/pos/getOweBuilding")
    Flowable<BuildingListBean> getOweBuilding(@Body Map<String, Object> map);

    /**
     * 获取楼栋单元
     *
     * @param map
     */
    @POST("appcenter/api/appcenter/v1/pos/getOweUnitIdNew")
    Flowable<BuildingUnitListBean> getOweUnitId(@Body Map<String, Object> map);

    /**
     * 根据楼栋id，单元id和房屋id 查询业主
     *
     * @param body
     */
    @POST("app/fee/proxy/api/fee/house-client-ref/queryHouseClient")
    Observable<HouseholderBean> queryHouseholder(@Body RequestBody body);

    /**
     * 查询账单
     *
     * @param body-----根据业主id查询已经缴纳过的账单
     * @des-----1--待缴账单
     * 2--扫描/下载收据的账单
     * gwclientId [string]客户编号
     * offset [string]偏移量(页号*条数)
     * pageIndex [string]当前页
     * pageSize [string]每页条数
     * payType [string](0-已缴费 1-待缴费) 列子: 0
     */
    @POST("app/fee/proxy/api/fee/pospay/bill")
    Observable<BillList> queryBill(@Body RequestBody body);

    /**
     * 根据房屋id，houseId, 业主id，clientId, 查询欠费信息
     *
     * @param body
     */
    @POST("app/fee/proxy/api/fee/pospay/bill_details")
    Observable<OweDetailResp> queryOweDetail(@Body RequestBody body);

    /**
     * The map is converted into the POST body. The reply is parsed into BillHistoryResp, unlike
     * the RequestBody-based bill queries.
     */
    @POST("member/unionPay/payListByGuanjia")
    Observable<BillHistoryResp> getBillHistory(@Body Map<String, Object> map);

    /**
     * The method keeps the name getTotalRevenue but posts to the getTotalRevenueV2 path. Callers
     * get a Flowable of HomeRevenueBean parsed from that path's response.
     */
    @POST("appcenter/api/appcenter/v1/insight/getTotalRevenueV2")
    Flowable<HomeRevenueBean> getTotalRevenue(@Body Map<String, Object> map);

    /**
     * 响应业主的缴费信息
     *
     * @param body
     */
    @POST("member/unionPay/immediatePayment")
    Observable<ImmediatePaymentResp> immediatePayment(@Body RequestBody body);


    /**
     * 历史账单
     */
    @POST("member/unionPay/payDetail/{id}")
    Observable<BillDetailsRespV2> queryBillDetailsV2(@Path("id") String id);

    /**
     * 欠费列表
     *
     * @param body
     */
    @POST("app/fee/proxy/api/fee/pospay/bill")
    Observable<BillCombineList> queryBillList(@Body RequestBody body);

    /**
     * Identical on the wire to queryBillList: same path, same RequestBody parameter and same
     * BillCombineList result. Only the body the caller builds can make the two differ.
     */
    @POST("app/fee/proxy/api/fee/pospay/bill")
    Observable<BillCombineList> queryBillListTest(@Body RequestBody body);

    /**
     * Posts a map body to the insight report path and emits one WilliamBean per request as a
     * Flowable.
     */
    @POST("appcenter/api/appcenter/v1/insight/getReport")
    Flowable<WilliamBean> getWilliamList(@Body Map<String, Object> map);
    /**
     * 根据组织id获取分支
     */
    @GET("appcenter/appMiddle/getBranch")
    Observable<CKListBean> getBranch(@Query("orgId") String orgId);
    /**
     * 根据类型获取数据字典
     */
    @GET("portal/sys/dataDict/v1/getByTypeKey")
    Observable<List<NKLineCodeBean>> getNKLineCodeByTypeKey(@Query("typeKey") String typeKey);

}
