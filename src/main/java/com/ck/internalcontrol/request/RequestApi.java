/*
 * Retrofit service for the audit side: project checks and appeals, internal audit lists,
 * dimensions and items, score confirmation, offline turn data and its upload, rectification
 * filters and levels, user and organisation lookups, and file upload. Seven methods return
 * Flowable (getTurnsProjects, getInternalTurnsScreen, getPhasellQueryParam, getTurns and three
 * getOfflineTurns variants); these are the ones RequestCenter.queryData can run. The rest return
 * Observable. Several GET paths embed a fixed query parameter in the path string, and any @Query
 * argument is appended after it, so getInternalTurnsScreen sends both categoryKey and auditType.
 */
package com.ck.internalcontrol.request;

import com.ck.internalcontrol.bean.AuditLevelBean;
import com.ck.internalcontrol.bean.CBCenterBean;
import com.ck.internalcontrol.bean.CheckNeedUpdateBean;
import com.ck.internalcontrol.bean.ComplainBean;
import com.ck.internalcontrol.bean.ComplainCodeBean;
import com.ck.internalcontrol.bean.MainListBean;
import com.ck.internalcontrol.bean.MassifIdBean;
import com.ck.internalcontrol.bean.OfflineTurnsAuditDataBean;
import com.ck.internalcontrol.bean.OfflineTurnsBean;
import com.ck.internalcontrol.bean.OfflineTurnsDimenBean;
import com.ck.internalcontrol.bean.OfflineTurnsItemsBean;
import com.ck.internalcontrol.bean.PersonNoBean;
import com.ck.internalcontrol.bean.TurnsBean;
import com.ck.internalcontrol.bean.TurnsScreenBean;
import com.ck.internalcontrol.bean.UploadImgBean;
import com.ck.internalcontrol.bean.UserMenuBean;
import com.ck.internalcontrol.bean.ZgdLevelBean;
import com.ck.internalcontrol.bean.phasell.FileBean;
import com.ck.internalcontrol.bean.phasell.PhasellListBean;
import com.ck.internalcontrol.bean.phasell.PhasellNKPrincipalList;
import com.ck.internalcontrol.bean.phasell.PhasellNKTabList;
import com.ck.internalcontrol.bean.phasell.QueryParamBean;
import com.ck.internalcontrol.data.BaseDataBean;
import com.ck.internalcontrol.data.BasePhasellBean;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface RequestApi {

    //外审 文件、文本查询

    @POST("audit/api/audit/v2/projectItem/getProjectItemFiles")
    Observable<List<FileBean>> getProjectItemFiles(@Body RequestBody requestBody);

    //获取申诉单号
    @GET("portal/sys/identity/v1/getNextIdByAlias?alias=NKLC_XMSS")
    Observable<ComplainCodeBean> getComplainCode();

    //当前用户菜单
    @GET("portal/sys/sysMenu/v1/getCurrentUserMenu?menuType=2")
    Observable<UserMenuBean> getUserMenuType();

    //分子公司
    @GET("appcenter/appMiddle/getMassifIdByUserId")
    Observable<MassifIdBean> getMassifIdByUserId(@Query("userId") String userId);

    //人员信息
    @GET("appcenter/appMiddle/getPersonNoByUserId")
    Observable<PersonNoBean> getPersonNoByUserId(@Query("userId") String userId);

    //sap 成本中心
    @GET("appcenter/appMiddle/getCostCenterV2")
    Observable<CBCenterBean> getSapCode(@Query("orgId") String orgId);

    //项目点检数据列表
    @POST("audit/api/audit/v1/auditTurnsProjects/getTurnsProjects")
    Flowable<MainListBean> getTurnsProjects(@Body RequestBody requestBody);

    //项目申诉
    @POST("audit/api/audit/v1/auditTurnsProjectAppeal/addAppeal")
    Observable<ComplainBean> doComplain(@Body RequestBody requestBody);


    //对特殊情况（如停业/停工/外地等）的店进行重复提交
    @POST("audit/api/internal/projects/v2/addAppeal")
    Observable<BasePhasellBean> addAppeal(@Body RequestBody requestBody);

    /**
     * 获取分点配置数据
     */
    @GET("audit/api/audit/v1/auditTurnsSetting/new/getBizDataByCategoryKey?categoryKey=internal_audit_turns")
    Flowable<TurnsScreenBean> getInternalTurnsScreen(@Query("auditType") String auditType);

    /**
     * 查询内审顶层结构
     */
    @POST("audit/api/internal/projects/v2/queryParam")
    Flowable<QueryParamBean> getPhasellQueryParam(@Body RequestBody requestBody);


    /**
     * 保存数据
     */
    @POST("audit/api/audit/v2/projectItem/saveProjectItems")
    Observable<BasePhasellBean> saveProjectItems(@Body RequestBody requestBody);


    /**
     * 获取职能列表
     *
     * @param turnsProjectId 项目id
     */
    @GET("audit/api/audit/v2/projectItem/getProjectDimensions")
    Observable<List<PhasellNKPrincipalList>> getProjectDimensions(@Query("turnsProjectId") String turnsProjectId);

    /**
     * 业务列表
     *
     * @param turnsProjectId 项目id
     * @param functionDimId  职能id
     * @param bizDimId       业务id
     */
    @POST("audit/api/audit/v2/projectItem/getProjectItems")
    Observable<List<PhasellNKTabList>> getProjectItems(@Query("turnsProjectId") String turnsProjectId,
                                                       @Query("functionDimId") String functionDimId,
                                                       @Query("bizDimId") String bizDimId);

    /**
     * 内审项目点检分页列表
     */
    @POST("audit/api/internal/projects/v2/pageList")
    Observable<PhasellListBean> getPhasellPageList(@Body RequestBody requestBody);


    /**
     * 确认得分
     */
    @PATCH("audit/api/audit/v1/auditTurnsProjects/update")
    Observable<BaseDataBean> confirmScore(@Body RequestBody requestBody);


    /**
     * 执行确认得分
     */
    @POST("audit/api/internal/projects/v2/sureScore")
    Observable<BasePhasellBean> sureScore(@Body RequestBody requestBody);


    /*
     * 确认得分
     */
    @PATCH("audit/api/audit/v1/auditTurnsProjects/update")
    Observable<BasePhasellBean> projectsconfirmScore(@Body RequestBody requestBody);


    //离线数据
    @POST("audit/api/audit/v1/appOffline/getOfflineTurns")
    Flowable<OfflineTurnsBean> getOfflineTurns(@Body RequestBody requestBody);

    //离线数据
    @POST("audit/api/audit/v1/appOffline/getOfflineTurnsItems")
    Flowable<OfflineTurnsItemsBean> getOfflineTurnsItems(@Body RequestBody requestBody);

    //离线数据 - 维度
    @POST("audit/api/audit/v1/appOffline/getOfflineTurnsDimension")
    Flowable<OfflineTurnsDimenBean> getOfflineTurnsDimension(@Body RequestBody requestBody);

    //离线数据 - 自评
    @POST("audit/api/audit/v1/appOffline/getOfflineTurnsAuditData")
    Observable<OfflineTurnsAuditDataBean> getOfflineTurnsAuditData(@Body RequestBody requestBody);

    //离线数据
    @POST("audit/api/audit/v1/appOffline/getOfflineTurns")
    Flowable<TurnsBean> getTurns(@Body RequestBody requestBody);


    //离线数据 - 上传自评
    @POST("audit/api/audit/v1/appOffline/submitOfflineTurnsAuditData")
    Observable<OfflineTurnsAuditDataBean> submitOfflineTurnsAuditData(@Body RequestBody requestBody);


    //更新用
    @POST("audit/api/audit/v1/appOffline/checkIsNeedUpdate")
    Observable<CheckNeedUpdateBean> checkIsNeedUpdate(@Body RequestBody body);

    //整改单列表 筛选列表
    @POST("audit/api/audit/v1/rectificationOrder/rectification/org/name")
    Observable<MainListBean> getZgdSelect(@Body RequestBody body);

    //整改单变更审核等级
    @POST("audit/api/audit/v1/reportController/all/column/type")
    Observable<ZgdLevelBean> getZgdLevel(@Body RequestBody body);

    //检核审核等级
    @POST("audit/api/audit/v1/reportController/check/level")
    Observable<AuditLevelBean> getAuditLevel(@Body RequestBody body);


    //图片上传
    @Multipart
    @POST("portal/system/file/v1/upload")
    Observable<UploadImgBean> uploadImg(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);

}
