/*
 * Declares Retrofit endpoints for meter reading, change and deletion, door opening, report and
 * market paths, owing buildings and units, householder and bill queries, payments, revenue and
 * data dictionary lookups. Every method returns an RxJava 2 Observable or Flowable that performs
 * its request on subscription. Map bodies pass through the installed converter. RequestBody
 * arguments are sent as built, with the caller choosing the content and media type. Several bill
 * methods share one path and differ only in the response type they parse into.
 */
package com.example.shimaostaff.ckaddpage;

import com.example.shimaostaff.bean.HomeRevenueBean;
import com.example.shimaostaff.ckaddpage.bean.CommonStateBean;
import com.example.shimaostaff.ckaddpage.bean.InternalMarketBean;
import com.example.shimaostaff.ckaddpage.bean.MeterChangeInfoBean;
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

/**
 * Retrofit implements this interface at runtime, and its relative paths resolve against that
 * Retrofit instance's base URL.
 */
public interface CommonMenujinApi {
    /**
     * A POST with no declared body; userId is placed in the query string and left out entirely
     * when null.
     */
    @POST("appcenter/api/appcenter/v1/yun/getYunUrl")
    Observable<YXTUrlBean> getYunUrl(@Query("userId") String userId);


    //读表
    @POST("appcenter/api/appcenter/v1/readMeter/readMeter")
    Observable<CommonStateBean> readMeter(@Body Map<String,String> body);
    /**
     *抄表
     */
    @POST("appcenter/api/appcenter/v1/readMeter/getDistrict")
    Observable<MeterReadFilterBean> getMeterFilter();

    /**
     * The filter arrives as a map of mixed-type values, and the converter turns it into the
     * request body.
     */
    @POST("appcenter/api/appcenter/v1/readMeter/getMeterList")
    Observable<MeterReadListBean> getMeterList(@Body Map<String,Object> params);

    @GET("appcenter/api/appcenter/v1/readMeter/getBaseInfo")
    Observable<MeterChangeInfoBean> getMeterChangeInfo(@QueryMap Map<String, Object> params);

    /**
     * Sends the same map-body form as getMeterList, with the reply parsed into MeterInfoBean
     * rather than the MeterChangeInfoBean that getMeterChangeInfo returns.
     */
    @POST("appcenter/api/appcenter/v1/readMeter/getMeterInfo")
    Observable<MeterInfoBean> getMeterInfo(@Body Map<String,Object> params);

    /**
     * meterId is sent as a query parameter; a null id drops the parameter and the GET goes out
     * without one.
     */
    @GET("appcenter/api/appcenter/v1/readMeter/delete")
    Observable<CommonStateBean> deleteMeter(@Query("meterId") String meterId);

    //表计变更
    @POST("appcenter/api/appcenter/v1/readMeter/changeMeter")
    Observable<CommonStateBean> changeMeter(@Body RequestBody map);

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
     * Both braced segments are filled from the arguments and URL-encoded by default. The path has
     * no type segment, so only userId and deviceId shape the request.
     */
    @POST("app/proxy/customer/api/customer/v1/acUserOpenDoorHistory/sfirmOpenDoorByUserId/{userId}/{deviceId}")
    Observable<CommonStateBean> sfirmOpenDoorNew(@Path("userId") String userId,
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
     * Uses the same map-body shape and BuildingListBean result as getSyncOweBuilding, so callers
     * can route both through one handler.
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
     * The map is serialized into the POST body, and the reply is parsed into BillHistoryResp.
     */
    @POST("member/unionPay/payListByGuanjia")
    Observable<BillHistoryResp> getBillHistory(@Body Map<String, Object> map);

    /**
     * Returns a Flowable, not an Observable, so it fits the same stream style as the other insight
     * and building calls here.
     */
    @POST("appcenter/api/appcenter/v1/insight/getTotalRevenue")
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
     * Shares the path, parameter and BillCombineList result of queryBillList. The two requests
     * differ only by the body each caller constructs.
     */
    @POST("app/fee/proxy/api/fee/pospay/bill")
    Observable<BillCombineList> queryBillListTest(@Body RequestBody body);

    /**
     * 根据类型获取数据字典
     */
    @GET("portal/sys/dataDict/v1/getByTypeKey")
    Observable<List<NKLineCodeBean>> getNKLineCodeByTypeKey(@Query("typeKey") String typeKey);
}
