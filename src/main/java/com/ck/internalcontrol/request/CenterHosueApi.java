/*
 * Retrofit service for the warehouse bill flow. Each method POSTs a caller-built RequestBody to a
 * path relative to the client's base URL and emits the reply converted into the declared bean. The
 * paths cover receive and return bills under bill/receive: drafts, submission, cancellation,
 * lists, detail and operation log. Management approvals, memos, confirmations and cancellations
 * sit under manage/receive. Config, material, cost-center and branch lookups complete the set.
 * Three paths appear twice with different beans: bill/receive/operationLog, bill/receive/detail
 * and branch/list. The same server reply is then parsed into whichever bean the chosen method
 * declares.
 */
package com.ck.internalcontrol.request;

import com.ck.internalcontrol.bean.ApplyListBean;
import com.ck.internalcontrol.bean.BillDetailBean;
import com.ck.internalcontrol.bean.BillDetailBeanAgain;
import com.ck.internalcontrol.bean.CKListBean;
import com.ck.internalcontrol.bean.CKListSearchBean;
import com.ck.internalcontrol.bean.CenterHouseBaseBean;
import com.ck.internalcontrol.bean.CenterHouseConfigBean;
import com.ck.internalcontrol.bean.CenterHouseMaterialListBean;
import com.ck.internalcontrol.bean.CenterHouseProductListBean;
import com.ck.internalcontrol.bean.CenterHouseSuccessBean;
import com.ck.internalcontrol.bean.CenterStoreBeseBean;
import com.ck.internalcontrol.bean.CostCenterList;
import com.ck.internalcontrol.bean.GlListBean;
import com.ck.internalcontrol.bean.HeXinLogBean;
import com.ck.internalcontrol.bean.SpDetailBean;
import com.ck.internalcontrol.data.BaseDataBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The interface fixes no field names or content type for the bodies; callers decide both when they
 * build each RequestBody. With Retrofit's RxJava call adapter, nothing is sent until the returned
 * Observable is subscribed, and each new subscription sends a fresh request. A non-2xx reply
 * arrives as a retrofit2 HttpException, which RequestHandler's default network handler absorbs
 * silently. queryHouseholder is the one path under app/fee/proxy, so it reaches a different
 * service prefix on the same base URL and returns the generic BaseDataBean.
 */
public interface CenterHosueApi {

    //获取配置信息
    @POST("basic/config")
    Observable<CenterHouseConfigBean> getConfig(@Body RequestBody requestBody);


    //获取物料
    @POST("material/list")
    Observable<CenterHouseMaterialListBean> getMaterialList(@Body RequestBody requestBody);

    /**
     * 获取部门列表
     */
    @POST("costCenter/list")
    Observable<CostCenterList> getCostCenterList(@Body RequestBody requestBody);


    //草稿申请单创建
    @POST("bill/receive/draftsCreate")
    Observable<CenterHouseSuccessBean> draftsCreate(@Body RequestBody requestBody);

    //声请退货草稿删除
    @POST("bill/receive/draftsDel")
    Observable<CenterStoreBeseBean> draftsDel(@Body RequestBody requestBody);

    //申请退货保存并提交
    @POST("bill/receive/inCreate")
    Observable<CenterHouseSuccessBean> applyReturnBillSumit(@Body RequestBody requestBody);

    //申请退货取消提交
    @POST("bill/receive/inCancel")
    Observable<CenterHouseBaseBean> tkoutCancel(@Body RequestBody requestBody);

    //申请退货单据列表
    @POST("bill/receive/inList")
    Observable<ApplyListBean> inList(@Body RequestBody requestBody);

    //单据操作日志
    @POST("bill/receive/operationLog")
    Observable<HeXinLogBean> getOperationLog(@Body RequestBody requestBody);

    //单据操作日志
    @POST("bill/receive/operationLog")
    Observable<ApplyListBean> operationLog(@Body RequestBody requestBody);


    //领用申请单据列表
    @POST("bill/receive/outList")
    Observable<ApplyListBean> outList(@Body RequestBody requestBody);

    //领用申请查询房东
    @POST("app/fee/proxy/api/fee/house-client-ref/queryHouseClient")
    Observable<BaseDataBean> queryHouseholder(@Body RequestBody requestBody);

    //领用申请保存并提交
    @POST("bill/receive/outCreate")
    Observable<CenterHouseSuccessBean> outCreateBill(@Body RequestBody requestBody);

    //领用申请取消提交
    @POST("bill/receive/outCancel")
    Observable<CenterHouseBaseBean> outCancel(@Body RequestBody requestBody);


    //领用申请详情
    @POST("bill/receive/detail")
    Observable<BillDetailBean> applyReturnBill(@Body RequestBody requestBody);


    //申请编号查询详情
    @POST("bill/receive/detail")
    Observable<BillDetailBeanAgain> applyReturnBillCg(@Body RequestBody requestBody);

    //采购中心申请退货列表
    @POST("manage/receive/inList")
    Observable<GlListBean> cgyApplyInList(@Body RequestBody requestBody);

    //采购中心领用申请列表
    @POST("manage/receive/outList")
    Observable<GlListBean> cgyApplyOutList(@Body RequestBody requestBody);


    //采购中心领用申请 执行操作
    @POST("manage/receive/outApprove")
    Observable<CenterHouseSuccessBean> outApprove(@Body RequestBody requestBody);

    //采购中心修改备注
    @POST("manage/receive/inAddMemo")
    Observable<CenterHouseSuccessBean> inAddMemo(@Body RequestBody requestBody);

    //采购中心申请退货通过
    @POST("manage/receive/inApprove")
    Observable<CenterHouseSuccessBean> inConfirm(@Body RequestBody requestBody);

    //采购中心领用申请取消
    @POST("manage/receive/outCancel")
    Observable<CenterHouseSuccessBean> spOutCancel(@Body RequestBody requestBody);

    //采购中心 退货申请撤回
    @POST("manage/receive/inCancel")
    Observable<CenterHouseSuccessBean> tkinCancel(@Body RequestBody requestBody);

    //采购中心 审批详情
    @POST("manage/receive/detail")
    Observable<SpDetailBean> spDetail(@Body RequestBody requestBody);

    //采购中心领用申请审批确认
    @POST("manage/receive/outConfirm")
    Observable<CenterHouseSuccessBean> spOutConfirm(@Body RequestBody requestBody);

    //采购中心退货申请确认
    @POST("manage/receive/inConfirm")
    Observable<CenterHouseSuccessBean> tkinConfirm(@Body RequestBody requestBody);

    //退货申请单号列表查询
    @POST("branch/list")
    Observable<CKListBean> getBranchList(@Body RequestBody requestBody);

    //领用申请单号列表查询
    @POST("branch/list")
    Observable<CKListSearchBean> getBranchListSearch(@Body RequestBody requestBody);

    //领用申请-获取产品\物料\器械\自购物料\个护用品 接口
    @POST("branch/product/list")
    Observable<CenterHouseProductListBean> getBranchProductList(@Body RequestBody requestBody);


}
