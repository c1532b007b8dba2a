/*
 * Defines the shared constants for tab indices, request codes, rectification status keys and HTTP
 * endpoint strings, so network and UI code use one spelling of each value. Most endpoints are
 * formed by joining a path onto one of a few base prefixes: Consts.commonBaseUrl,
 * Consts.centerHouseUrl, Consts.commonSmshibin, or the value returned by
 * CoreManage.getmCenterHouseUrl(). A few door-access endpoints use a fixed absolute host instead.
 * Interface fields are initialized in textual order, so the one method-derived URL and the
 * planGDHtmlUrl alias get their values once, when the interface initializes. Many strings end in
 * "=", "/" or "?" and are incomplete until the caller appends an id or a query.
 */
package com.example.shimaostaff.net;

import com.ck.internalcontrol.CoreManage;
import com.example.shimaostaff.Consts;

/**
 * Every field here is implicitly public static final, so none can be reassigned. Each URL is
 * computed once from whatever its base prefix holds at that moment. If a base prefix field is
 * changed later, the strings already built here do not follow it.
 */
public interface Constants {
    /**
     * The six tab indices run without gaps from 0 to 5, so they can serve as zero-based positions.
     * A new tab should take 6 to keep the range contiguous. Two constants with the same value
     * would make them indistinguishable wherever they are compared.
     */
    int TAB_TODO_FOLLOW = 0;
    int TAB_TODO_FEEDBACK = 1;
    int TAB_FOLLOWED = 2;
    int TAB_FINISHED = 3;
    int TAB_FORWARD_TO_ME = 4;
    int TAB_QIANG_DAN = 5;

    /**
     * Each request code equals its own numeric suffix, so the name gives the value. All twenty are
     * distinct constant expressions. If two are ever made equal, using both as labels in one
     * switch will fail to compile.
     */
    int request_code_0 = 0;
    int request_code_1 = 1;
    int request_code_2 = 2;
    int request_code_3 = 3;
    int request_code_4 = 4;
    int request_code_5 = 5;
    int request_code_6 = 6;
    int request_code_7 = 7;
    int request_code_8 = 8;
    int request_code_9 = 9;
    /**
     * The second block starts at 100, leaving a gap after 9. Codes 0 to 9 can therefore grow by up
     * to ninety entries before they collide with this block.
     */
    int request_code_100 = 100;
    int request_code_101 = 101;
    int request_code_102 = 102;
    int request_code_103 = 103;
    int request_code_104 = 104;
    int request_code_105 = 105;
    int request_code_106 = 106;
    int request_code_107 = 107;
    int request_code_108 = 108;
    int request_code_109 = 109;

    /**
     * Each status value, apart from tabId, is spelled exactly like its field name. A status string
     * received from the server can be matched against these with String.equals. Renaming a field
     * does not change its value, but editing a value does change what will match.
     */
    interface RectificationStatus {
        String await_dispatch = "await_dispatch";//待派发
        String await_handle = "await_handle";//待处理
        String await_lv1_check = "await_lv1_check";//待一级检查
        String await_lv2_check = "await_lv2_check";//待二级检查
        String await_hq_check = "await_hq_check";//待集团检查
        String finished = "finished";//已完成
        String closed = "closed";//已关闭
        String time_out = "time_out";//超时
        String tabId = "";// 查询整改单tab
    }

    /**
     * Downloads go through commonBaseUrl. The upload endpoint at upload is built on
     * centerHouseUrl, and uploadForMenjin uses a fixed host, so the three can point at different
     * servers.
     */
    String download = Consts.commonBaseUrl + "portal/system/file/v1/downloadFile";
    String Urllogin = Consts.commonBaseUrl + "uc/auth";
    String Urlsyyysjl = Consts.commonBaseUrl + "app/fee/proxy/api/fee/fee-center/api/getTotalRate";
    String UrlJHXCPGDNum = Consts.commonBaseUrl + "resource-workorder/res-order/plan/waitCount";
    /**
     * The string ends in "defKeys=", so the caller must append the key list, for example
     * UrlTSWXBXNum + keys. Used as is, the request carries an empty parameter.
     */
    String UrlTSWXBXNum = Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getMapByUcDivKeys?defKeys=";
    String UrlDemsByUserAccount = Consts.commonBaseUrl + "uc/api/demension/v1/dems/getDemsByUserAccount";
    /**
     * Urlkhtsdgj and Urlkhtsdfk call the same getTodoListAliaForApp path. They differ only in the
     * last segment, "NORMAL,DELIVERTO" versus "COMMU", which the server receives as a single path
     * segment that includes the comma.
     */
    String Urlkhtsdgj = Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getTodoListAliaForApp/customer_complain_flow/NORMAL,DELIVERTO";
    String Urlkhtsdfk = Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getTodoListAliaForApp/customer_complain_flow/COMMU";
    /**
     * These three lists share the customer_complain_flow definition key. They call different task
     * endpoints (done, completed, receiver copy-to), so the key must stay identical across them if
     * it is ever changed.
     */
    String Urlkhtsygj = Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getDoneListAliaForApp/customer_complain_flow";
    String Urlkhtsybj = Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getCompletedAliaForApp/customer_complain_flow";
    String Urlkhtscswd = Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getReceiverCopyToForApp/customer_complain_flow";
    /**
     * The wait and done lists for plan, patrol and distribute orders follow one pattern: the same
     * prefix, the order kind, then wait or done. Only the plan list uses the longer
     * "wait-process-list" segment.
     */
    String Urldbjhgd = Consts.commonBaseUrl + "resource-workorder/res-order/plan/wait-process-list";
    String Urlybjhgd = Consts.commonBaseUrl + "resource-workorder/res-order/plan/done";
    String Urldbxcgd = Consts.commonBaseUrl + "resource-workorder/res-order/patrol/wait";
    String Urlybxcgd = Consts.commonBaseUrl + "resource-workorder/res-order/patrol/done";
    String Urldgjpgd = Consts.commonBaseUrl + "resource-workorder/res-order/distribute/wait";
    String Urlybjpgd = Consts.commonBaseUrl + "resource-workorder/res-order/distribute/done";
    String Urlgdlbpgd = Consts.commonBaseUrl + "resource-workorder/res-order/distribute/listByResource";
    String Urlgdlbjhgd = Consts.commonBaseUrl + "resource-workorder/res-order/plan/queryList";
    String UrlgdlbjhgdBygcxj = Consts.commonBaseUrl + "resource-workorder/res-order/inspect/queryList";
    String Urlgdlbxcgd = Consts.commonBaseUrl + "resource-workorder/res-order/patrol/queryList";
    String Urlxcgddbxq = Consts.commonBaseUrl + "resource-workorder/res-order/patrol/waitDetail";
    String UrlxcgdPatrolClose = Consts.commonBaseUrl + "resource-workorder/res-order/patrol/close";
    String UrlxcgdDoneDetail = Consts.commonBaseUrl + "resource-workorder/res-order/patrol/doneDetail";
    String UrlxcgdProcess = Consts.commonBaseUrl + "resource-workorder/res-order/patrol/process";
    /**
     * The trailing slash expects an id path segment to be appended. Without it the request reaches
     * the bare listDetail path.
     */
    String UrlxcgdListDetail = Consts.commonBaseUrl + "resource-workorder/res-order/patrol/listDetail/";
    /**
     * The string ends in "?instId=", so the instance id is appended directly, for example
     * UrlxcgdSubmitCheck + instId. Any further parameters then need "&", not "?".
     */
    String UrlxcgdSubmitCheck = Consts.commonBaseUrl + "resource-workorder/res-order/patrol/submitCheck?instId=";
    String updataBill = Consts.commonBaseUrl + "resource-workorder/res-order/patrol/uploadCheck";
    String UrlxcgdServerTime = Consts.commonBaseUrl + "serverTime";
    /**
     * These resource endpoints use the "resource/res-order" prefix, not
     * "resource-workorder/res-order". UrlxcgdResourceDetail ends with "/" and expects an id
     * appended.
     */
    String UrlxcgdResourceWait = Consts.commonBaseUrl + "resource/res-order/resource/wait";
    String UrlxcgdResourceHistory = Consts.commonBaseUrl + "resource/res-order/resource/history";
    String UrlxcgdResourceDetail = Consts.commonBaseUrl + "resource/res-order/resource/detail/";
    /**
     * This string is identical to UrlxcgdTSGetBaseList. The two are separate constants, so editing
     * one leaves the other unchanged.
     */
    String UrlxcgdWorkorderTypeAndLine = Consts.commonBaseUrl + "workOrder/workOrder/bizData/v1/getBaseList?categoryKey=workorder_type_and_line";
    String UrlxcgdComplainProperty = Consts.commonBaseUrl + "portal/sys/dataDict/v1/getByTypeKey?typeKey=complain_property";
    /**
     * The caller appends the dictionary type key. For example, UrlxcgdWorkOrderStatus +
     * "repair_area" produces the same string as UrlxcgdRepairArea, since both share the base and
     * path. Several fixed-key constants below are that same path with the key already filled in.
     */
    String UrlxcgdWorkOrderStatus = Consts.commonBaseUrl + "portal/sys/dataDict/v1/getByTypeKey?typeKey=";
    String RECTIFICATION_SEARCH_URL = Consts.commonBaseUrl + "audit/api/audit/v1/rectificationOrder/rectification/org/name";
    String UrlxcgdCustomerComplainFlow = Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getWorkListBydefKeyForApp?defKey=customer_complain_flow";
    String UrlxcgdGetPersonWorkByKey = Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getPersonWorkByKey/customer_complain_flow";
    String UrlxcgdTSGetBaseList = Consts.commonBaseUrl + "workOrder/workOrder/bizData/v1/getBaseList?categoryKey=workorder_type_and_line";
    /**
     * Both lookups end in an open query parameter ("divideId=" and "code="), so the id or platform
     * code must be appended before the request is sent.
     */
    String UrlxcgdGetTreeList = Consts.commonBaseUrl + "mdm/api/mdm/v1/divide/getTreeList?divideId=";
    String UrlxcgdAppendWorkOrder = Consts.commonBaseUrl + "workOrder/workOrder/task/v1/appendWorkOrder";
    String UrlxcgdGetDivideIdByPlatCode = Consts.commonBaseUrl + "mdm/api/mdm/v1/divide/getDivideIdByPlatCode?code=";
    /**
     * The building, unit and house lists share the mdm v1 prefix and differ only in the resource
     * name segment.
     */
    String UrlxcgdBuildingList = Consts.commonBaseUrl + "mdm/api/mdm/v1/building/list";
    String UrlxcgdUnitList = Consts.commonBaseUrl + "mdm/api/mdm/v1/unit/list";
    String UrlxcgdHouseList = Consts.commonBaseUrl + "mdm/api/mdm/v1/house/list";
    String UrlxcgdTaskRunStart = Consts.commonBaseUrl + "workOrder/workOrder/taskRun/v1/start";
    String UrlxcgdGetRepairTypeMapList = Consts.commonBaseUrl + "workOrder/workOrder/customerRepair/v1/getRepairTypeMapList";
    String UrlxcgdRepairArea = Consts.commonBaseUrl + "portal/sys/dataDict/v1/getByTypeKey?typeKey=repair_area";
    String UrlxcgdRepairNatureAssessment = Consts.commonBaseUrl + "portal/sys/dataDict/v1/getByTypeKey?typeKey=repair_nature_assessment";
    String UrlxcgdAppointTimePeriod = Consts.commonBaseUrl + "portal/sys/dataDict/v1/getByTypeKey?typeKey=appoint_time_period";
    String UrlxcgdCustomerRepairStart = Consts.commonBaseUrl + "workOrder/workOrder/customerRepair/v1/start";
    String UrlxcgdCustomerEnquiryStart = Consts.commonBaseUrl + "workOrder/workOrder/customerEnquiry/v1/start";
    String UrlxcgdPGdlx = Consts.commonBaseUrl + "portal/sys/dataDict/v1/getByTypeKey?typeKey=pgdlx";
    String UrlxcgdRESOURCETYPE = Consts.commonBaseUrl + "portal/sys/sysType/v1/getTypesListByKey?typeKey=RESOURCE_TYPE";
    String UrlxcgdResourceBasicInfo = Consts.commonBaseUrl + "resource/resource-api/v1/resource-basic-info/dispatch";
    String UrlxcgdByJobCodeAndOrgIdAndDimCodeDeeply = Consts.commonBaseUrl + "uc/api/user/v1/users/getByJobCodeAndOrgIdAndDimCodeDeeply";
    /**
     * The path is an org lookup that takes its id by appending to "id=", whatever the constant's
     * name suggests.
     */
    String getDeviceInfo = Consts.commonBaseUrl + "uc/api/org/v1/org/get?id=";
    String UrlxcgdGetUserByccount = Consts.commonBaseUrl + "uc/api/user/v1/user/getUser?account=";
    /**
     * The user id goes after the trailing slash as a path segment, not as a query parameter.
     */
    String UrlxcgdUserSloganRef = Consts.commonBaseUrl + "appcenter/api/appcenter/v1/userSloganRef/getByUserId/";
    String UrlxcgdAddOrUpdateSlogan = Consts.commonBaseUrl + "appcenter/api/appcenter/v1/userSloganRef/addOrUpdateSlogan";
    String UrlxcgdUpdateUser = Consts.commonBaseUrl + "/uc/api/user/v1/user/updateUser";
    String UrlxcgdFeedbackAdd = Consts.commonBaseUrl + "appcenter/api/appcenter/v1/feedback/add";
    String UrlxcgdWorkOrderData = Consts.commonBaseUrl + "dashboard/dashboard/api/workOrderData";
    String UrlxcgdUCuserDetails = Consts.commonBaseUrl + "user-center/api/usercenter/v1/ucUser/userDetails";
    String UrlxcgdGridBasicInfo = Consts.commonBaseUrl + "user-center/grid-api/grid-basic-info/list";
    /**
     * The string ends in "?userId=", so the id is appended directly.
     */
    String UrlxcgdGetOrderDoneCount = Consts.commonBaseUrl + "resource-workorder/res-order/plan/getOrderDoneCount?userId=";
    String UrlxcgdGetLineAndType = Consts.commonBaseUrl + "resource/api/resource/v1/inspectionWorkGuidance/getLineAndType";
    String UrlxcgdGetByTypeKey = Consts.commonBaseUrl + "portal/sys/dataDict/v1/getByTypeKey?typeKey=order_type";
    /**
     * No query string is attached here, unlike the other getByTypeKey constants. The caller must
     * supply the whole "?typeKey=..." part.
     */
    String UrlNKLineCodeByKey = Consts.commonBaseUrl + "portal/sys/dataDict/v1/getByTypeKey";
    String UrlisClosed = Consts.commonBaseUrl + "resource-workorder/res-order/distribute/isClosed";
    /**
     * Two count endpoints on the workOrder task API. Neither carries parameters in the string
     * itself.
     */
    String UrlqdNum = Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getGrabCount";
    String UrldspNum = Consts.commonBaseUrl + "workOrder/workOrder/task/v1/getUserAuditCount";
    String UrlxcgdWorkOrderInnerAudit = Consts.commonBaseUrl + "workOrder/workOrder/workOrderInnerAudit/v1/complete";
    String UrlgetxmID = Consts.commonBaseUrl + "user-center/api/usercenter/v1/ucOrg/userList";
    String Urlgetndfl = Consts.commonBaseUrl + "financeallocate-api/v1/financeDetailDay/app/financeAllocate";
    String Urlyhxxxq = Consts.commonBaseUrl + "/uc/api/user/v1/user/getUser";
    String UrlBbGx = Consts.commonBaseUrl + "app/android/version";
    /**
     * Points at "h5-mobile/" on commonBaseUrl. html5Url further down points at "h5-mobile/url/" on
     * centerHouseUrl, so the two H5 bases differ in both host prefix and path.
     */
    String ticketHtmlUrl = Consts.commonBaseUrl + "h5-mobile/";
    String queryApprovalDetailUrl = Consts.commonBaseUrl + "workOrder/workOrder/orderAudit/v1/queryApprovalDetailList";
    /**
     * Both H5 page URLs already end in "?", so the caller appends parameters as "key=value" pairs
     * without another question mark.
     */
    String approvalDetailWebUrl = Consts.commonBaseUrl + "h5-ext/historyStep.html?";
    String businessDetailsInsight = Consts.commonBaseUrl + "h5-ext/businessDetailsInsight.html?";
    String RTC_status = Consts.commonBaseUrl + "user-center/api/usercenter/v1/ucUser/stateNotify";
    String UrlHealthReport = Consts.commonBaseUrl + "customer/api/customer/v1/epidemicPreventionManage/staffHealthInfo/queryList";
    String UrlHealthReportOnly = Consts.commonBaseUrl + "customer/api/customer/v1/epidemicPreventionManage/staffHealthInfo/query";
    /**
     * The to-do and finished approval lists call the same approveList path. Only the final segment
     * differs: 1 for to-do, 2 for finished.
     */
    String nkApprovalList_todo = Consts.commonBaseUrl + "audit/api/audit/v1/auditTurnsProjectAppeal/approveList/1";
    String nkApprovalList_finished = Consts.commonBaseUrl + "audit/api/audit/v1/auditTurnsProjectAppeal/approveList/2";
    String nkAppealLaunchList = Consts.commonBaseUrl + "audit/api/audit/v1/auditTurnsProjectAppeal/appealLaunchList";
    String nkApprovalOperation = Consts.commonBaseUrl + "audit/api/audit/v1/auditTurnsProjectAppeal/approve";
    /**
     * The appeal id is appended after the trailing slash.
     */
    String nkAppealDetail = Consts.commonBaseUrl + "audit/api/audit/v1/auditTurnsProjectAppeal/getDetails/";
    /**
     * Meter-reading approval: the list and detail endpoints are on appcenter, the first check goes
     * to workOrder meterReading complete, and a re-check goes back to appcenter updateReadMeter.
     */
    String cbApprovalList = Consts.commonBaseUrl + "appcenter/api/appcenter/v1/readMeter/getApprovalList";
    String cbApprovalDetail = Consts.commonBaseUrl + "appcenter/api/appcenter/v1/readMeter/getMeterInfoByMeterId";
    String cbAppealcheck = Consts.commonBaseUrl + "workOrder/meterReading/v1/complete";
    String cbAppealcheckAgain = Consts.commonBaseUrl + "appcenter/api/appcenter/v1/readMeter/updateReadMeter";
    String monitorAlarmWorkSheet = Consts.commonBaseUrl + "resource-workorder/res-order/monitor/list";
    /**
     * These five access-control endpoints are built on commonBaseUrl. The ForMenjin constants
     * further down repeat the same paths on a fixed host, so the pair chosen decides which server
     * is called.
     */
    String getDevicesByOrgId = Consts.commonBaseUrl + "customer/api/AcProperty/v1/acProperty/getDevicesByOrgId";
    String checkService = Consts.commonBaseUrl + "app/proxy/customer/api/appConf/v1/bannerConf/checkService";
    String updateFace = Consts.commonBaseUrl + "customer/api/AcProperty/v1/acProperty/updateFace";
    String remoteOpenDoor = Consts.commonBaseUrl + "customer/api/AcProperty/v1/acProperty/remoteOpenDoor";
    String junheOpenDoor = Consts.commonBaseUrl + "customer/api/customer/v1/acUserOpenDoorHistory/jhrtOpenDoor";
    String getFaceUrl = Consts.commonBaseUrl + "customer/api/AcProperty/v1/acProperty/getFaceUrl/";
    // 门禁
    String getDevicesByOrgIdForMenjin = "https://door-access.example/customer/api/AcProperty/v1/acProperty/getDevicesByOrgId";
    /**
     * The ForMenjin endpoints are absolute strings, so changing a base prefix in Consts has no
     * effect on them. getFaceUrlForMenjin, like getFaceUrl, expects an id appended after the
     * trailing slash.
     */
    String getFaceUrlForMenjin = "https://door-access.example/customer/api/AcProperty/v1/acProperty/getFaceUrl/";
    String junheOpenDoorForMenjin = "https://door-access.example/customer/api/customer/v1/acUserOpenDoorHistory/jhrtOpenDoor";
    String remoteOpenDoorForMenjin = "https://door-access.example/customer/api/AcProperty/v1/acProperty/remoteOpenDoor";
    String updateFaceForMenjin = "https://door-access.example/customer/api/AcProperty/v1/acProperty/updateFace";
    String uploadForMenjin = "https://door-access.example/portal/system/file/v1/upload";
    String nkRectificationList_list = Consts.commonBaseUrl + "audit/api/audit/v1/rectificationOrder/rectificationOrder/new/list";
    String nkRectificationList_todo = Consts.commonBaseUrl + "audit/api/audit/v1/rectificationOrder/todoList";
    String nkRectificationList_finished = Consts.commonBaseUrl + "audit/api/audit/v1/rectificationOrder/doneList";
    String nkRectificationList_all = Consts.commonBaseUrl + "audit/api/audit/v1/rectificationOrder/list";
    String nkgetOfflineTurns = Consts.commonBaseUrl + "audit/api/audit/v1/appOffline/getOfflineTurns";
    /**
     * nkrectificationOrder and nkgetScore end with "/" for an id. They use the same paths as
     * qualityRectification_auditItem and qualityRectification_detail, but on commonBaseUrl.
     */
    String nkrectificationOrder = Consts.commonBaseUrl + "audit/api/audit/v1/auditItem/get/";
    String nkgetScore = Consts.commonBaseUrl + "audit/api/audit/v1/auditTurnsProjectItems/get/";
    String queryUserJobNameList = Consts.commonBaseUrl + "user-center/api/usercenter/v1/ucOrgJob/queryUserJobNameList";
    String getUserById = Consts.commonBaseUrl + "uc/api/user/v1/user/getUserById?userId=";
    /**
     * This complete endpoint has the same path as centerAcceptBill and qr_complete, but it is
     * built on commonBaseUrl rather than centerHouseUrl.
     */
    String getNkRectificationUp = Consts.commonBaseUrl + "bpm-runtime/runtime/task/v1/complete";
    String SCREENING_DATA_URL = Consts.commonBaseUrl + "audit/api/audit/v1/reportController/queryNewAppAllParams";
    String reloadData = Consts.commonBaseUrl + "app/fee/proxy/api/fee/pospay/bill";
    /**
     * Only a relative path fragment, with no base prefix. The four letter URLs below spell the
     * same segment out in full rather than reusing this field, so editing it does not change them.
     */
    String appLetterTask = "customer/appConf/api/appLetterTask/";
    String UrlAllLetterByUserId = Consts.commonBaseUrl + "customer/appConf/api/appLetterTask/getAllLetterByUserId";
    String UrlAllUpdateRead = Consts.commonBaseUrl + "customer/appConf/api/appLetterTask/allUpdateRead";
    String UrlUpdateRead = Consts.commonBaseUrl + "customer/appConf/api/appLetterTask/updateReadPop";
    String UrlLetterByUserId = Consts.commonBaseUrl + "customer/appConf/api/appLetterTask/getLetterByUserId";
    String getZGDlist = Consts.commonBaseUrl + "audit/api/audit/v1/reportController/check/level";
    String getZGDType = Consts.commonBaseUrl + "audit/api/audit/v1/reportController/all/column/type";
    //轮询
    String pollingTodoList = Consts.commonBaseUrl + "resource-workorder/workResource/wait";
    /**
     * The polling endpoints all share the "resource-workorder/workResource/" prefix. The detail
     * endpoints take no id in the string itself.
     */
    String pollingDoneList = Consts.commonBaseUrl + "resource-workorder/workResource/done";
    String pollingTodoDetails = Consts.commonBaseUrl + "resource-workorder/workResource/waitDetail";
    String pollingDoneDetails = Consts.commonBaseUrl + "resource-workorder/workResource/doneDetail";
    String pollingProcess = Consts.commonBaseUrl + "resource-workorder/workResource/uploadInstruction";
    String pollingProcessHistory = Consts.commonBaseUrl + "resource-workorder/workResource/history";
    String pollingAskClose = Consts.commonBaseUrl + "resource-workorder/workResource/close";
    String pollingEndProcess = Consts.commonBaseUrl + "resource-workorder/workResource/process";
    // 天眼
    String urlTianyan = Consts.commonSmshibin + "appcenter/api/appcenter/v1/monitorEye/isOpen";
    /**
     * This group and the line above it are the only endpoints built on Consts.commonSmshibin, so
     * they can target a different server from the rest.
     */
    String urlTianyanBasicData = Consts.commonSmshibin + "appcenter/api/appcenter/v1/monitorEye/getRegionalBasicData";
    String urlTianyanCameraList = Consts.commonSmshibin + "appcenter/api/appcenter/v1/monitorEye/getCameraList";
    String urlTianyanVideoUrl = Consts.commonSmshibin + "appcenter/api/appcenter/v1/monitorEye/getVideoUrl";
    // 通讯录
    String centerAddressList = Consts.commonBaseUrl + "appcenter/appMiddle/getMassifIdByUserId?userId=";
    /**
     * centerAddressSearchList ends with "/" for a path value, and
     * centerAddressSearchListgetSapCode ends in "?orgId=" for the org id.
     */
    String centerAddressSearchList = Consts.commonBaseUrl + "user-center/api/usercenter/v1/ucOrg/userListMerge/";
    String centerAddressSearchListgetSapCode = Consts.commonBaseUrl + "appcenter/appMiddle/getSapCode?orgId=";
    /**
     * The only field whose value comes from a method call. It is evaluated when this interface
     * initializes, so any value CoreManage reports later does not change it.
     */
    String centerHouseDKList = CoreManage.getmCenterHouseUrl() + "branch/list";

    // 投拓规则
    String toutuoguize = Consts.commonBaseUrl + "invest-h5/#/pages/opportunity/opportunity";
    /**
     * Both investment H5 URLs carry a "#" fragment route. Anything appended ends up inside the
     * fragment and is not sent to the server as a query.
     */
    String toutuoguizeJumpUrl = Consts.commonBaseUrl + "invest-h5/#/pages/rule/rule";

    //初始化及维度评分
    String phasellInit = Consts.commonBaseUrl + "audit/api/audit/v2/projectItem/initProjectItem/";
    /**
     * getTurnsBizDimensions expects an id after the trailing slash. The projectItem calls below
     * end in "turnsProjectId=" and take the id appended.
     */
    String getTurnsBizDimensions = Consts.commonBaseUrl + "audit/api/internal/setting/v2/getTurnsBizDimensions/";
    String getProjectItems = Consts.commonBaseUrl + "audit/api/audit/v2/projectItem/getProjectItems?turnsProjectId=";
    /**
     * The dimension-level and project-level completion endpoints take the same turnsProjectId
     * parameter, but call different paths: dimensionComplete and projectComplete.
     */
    String dimensionCompleteByXM = Consts.commonBaseUrl + "audit/api/audit/v2/projectItem/dimensionComplete?turnsProjectId=";
    String dimensionCompleteByAll = Consts.commonBaseUrl + "audit/api/audit/v2/projectItem/projectComplete?turnsProjectId=";
    String dimensionCompleteQuery = Consts.commonBaseUrl + "audit/api/internal/projects/v2/queryParam";
    // 整改单
    String phase_ll_zgd_list = Consts.commonBaseUrl + "audit/api/audit/v1/internalRectificationOrder/listForAppNew";
    /**
     * These calls use the internalRectificationOrder controller. The similarly named
     * rectificationOrder constants above call a different controller.
     */
    String phase_ll_zgd_select = Consts.commonBaseUrl + "audit/api/audit/v1/internalRectificationOrder/queryNewAppAllParams";
    String phase_ll_zgd_info_deal = Consts.commonBaseUrl + "audit/api/audit/v1/internalRectificationOrder/deal";
    String phase_ll_zgd_info_approve = Consts.commonBaseUrl + "audit/api/audit/v1/internalRectificationOrder/approve";
    String phase_ll_zgd_info_reject = Consts.commonBaseUrl + "audit/api/audit/v1/internalRectificationOrder/reject";
    /**
     * The history list and the item-code lookup both take their key appended after the trailing
     * slash.
     */
    String getPhasellHistory = Consts.commonBaseUrl + "audit/api/audit/v1/internalRectificationOrder/historyList/";
    String phase_ll_zgdgetByItemCode = Consts.commonBaseUrl + "audit/api/audit/v2/internalControlItem/getByItemCode/";
    String phase_ll_xm = Consts.commonBaseUrl + "audit/api/audit/v1/internalRectificationOrder/rectification/org/name";
    /**
     * The appeal page list, verify and detail calls share the internal projects v2 prefix. None of
     * them carries parameters in the string.
     */
    String phase_ll_appealPageList= Consts.commonBaseUrl + "audit/api/internal/projects/v2/appealPageList";
    String phase_ll_verifyAppeal= Consts.commonBaseUrl + "audit/api/internal/projects/v2/verifyAppeal";
    String phase_ll_getDetailsAppeal = Consts.commonBaseUrl + "audit/api/internal/projects/v2/getDetailsAppeal";
    String phase_ll_getProjectItemFiles=Consts.commonBaseUrl+"audit/api/audit/v2/projectItem/getAllProjectItemRequiredCocuments";

    //流量 审计工单
    String phase_ll_updateDeal = Consts.commonBaseUrl + "resource-workorder/api/workorder/v1/wInspectionWorkOrderFlowMaster/updateDeal/";
    /**
     * updateDeal ends with "/" for an id. The two config lookups return whether transfer and
     * forced close are enabled.
     */
    String phase_ll_getTransferEnabled = Consts.commonBaseUrl + "resource-workorder/api/workOrderConfig/v1/workOrderConfig/getTransferEnabled";
    String phase_ll_getForcedCloseEnabled = Consts.commonBaseUrl + "resource-workorder/api/workOrderConfig/v1/workOrderConfig/getForcedCloseEnabled";
    //待办
    String OutTimeTodoListApprove = Consts.commonBaseUrl + "workOrder/api/msgCopyTo/v1/queryMsgCopyToList";
    /**
     * The overtime audit types come from the shared dictionary path with the key already fixed.
     */
    String OutTimeTodoListSelect = Consts.commonBaseUrl + "portal/sys/dataDict/v1/getByTypeKey?typeKey=overtime_audit_type";

    //三中心运维平台对接
    String centerLogin = Consts.centerHouseUrl + "uc/auth";
    /**
     * From here on, most endpoints are built on Consts.centerHouseUrl. centerLogin has the same
     * path as Urllogin, so the base prefix alone decides which server authenticates.
     */
    String centerHandleToDoBill = Consts.centerHouseUrl + "resource-workorder/api/equipmentInspection/v1/queryInspectionTodoForApp";
    String centerHandleIngBill = Consts.centerHouseUrl + "resource-workorder/api/equipmentInspection/v1/queryInspectionToAssignForApp";
    String securityPatrolToDo = Consts.centerHouseUrl + "resource-workorder/api/patrolOrder/v1/queryPatrolOrderTodoForApp";
    String securityPatrolDone = Consts.centerHouseUrl + "resource-workorder/api/patrolOrder/v1/queryPatrolOrderDoneForApp";
    String supervisorsPatrolList = Consts.centerHouseUrl + "resource-workorder/api/patrolOrder/v1/queryPatrolOrderForApp";
    // 内控
    String queryQualityList = Consts.centerHouseUrl + "audit/api/audit/v1/auditTurnsProjects/list";
    /**
     * queryYeWuList expects the id after its trailing slash, while the other two quality-list
     * calls carry no parameters in the string.
     */
    String getQueryZhibiaoList = Consts.centerHouseUrl + "audit/api/audit/v1/auditTurnsProjectItems/listItems";
    String queryYeWuList = Consts.centerHouseUrl + "audit/api/audit/v1/auditTurnsProjectDimension/getDimension/";

    String centerHandleFinishBill = Consts.centerHouseUrl + "resource-workorder/api/equipmentInspection/v1/queryInspectionDoneForApp";
    String queryInspectionList = Consts.centerHouseUrl + "resource-workorder/api/equipmentInspection/v1/queryInspectionList";
    /**
     * The inspection id is appended after "?id=".
     */
    String centerListDetail = Consts.centerHouseUrl + "resource-workorder/api/equipmentInspection/v1/getInspectionInfo?id=";
    // 接单
    String centerAcceptBill = Consts.centerHouseUrl + "bpm-runtime/runtime/task/v1/complete";
    /**
     * unAcceptBill ends in "?taskId=" and needs the task id appended.
     */
    String unAcceptBill = Consts.centerHouseUrl + "resource-workorder/api/patrolOrder/v1/revoke?taskId=";
    String updateOrder = Consts.centerHouseUrl + "/resource-workorder/api/patrolOrder/v1/updatePatrolOrder";
    String patrolSubmit = Consts.centerHouseUrl + "/bpm-runtime/runtime/task/v1/complete";
    String patrolSave = Consts.centerHouseUrl + "/bpm-runtime/runtime/task/v1/saveDraft";
    String patrolDetail = Consts.centerHouseUrl + "/resource-workorder/api/patrolOrder/v1/getInstBOByInstId?instId=";
    //扫一扫
    String scanCodeToId = Consts.centerHouseUrl + "resource/resource-api/v1/resource-basic-info/getResourceInfo/";
    /**
     * getSpaceResource expects a resource id after the slash. scanCodeToId holds the same string
     * as getRes further down, so a change to one must be made to the other by hand.
     */
    String getSpaceResource = Consts.centerHouseUrl + "resource/api/resource/v1/spaceResource/get/";
    //通用接口
    String initProjectItem = Consts.centerHouseUrl + "audit/api/audit/v1/auditTurnsProjectItems/initProjectItem/";

    // 地块
    String Urldikuai = Consts.centerHouseUrl + "user-center/api/usercenter/v1/ucOrg/queryChildrenByUserId";
    /**
     * Urldikuai, UrldikuaiTestNew and UrldikuaiNew all hold the same string. Callers using
     * different ones still reach one endpoint, and editing one does not update the others.
     */
    String UrldikuaiTestNew = Consts.centerHouseUrl + "user-center/api/usercenter/v1/ucOrg/queryChildrenByUserId";
    String UrldikuaiNew = Consts.centerHouseUrl + "user-center/api/usercenter/v1/ucOrg/queryChildrenByUserId";
    /**
     * The instance id is appended after "?instId=".
     */
    String getNkHistory = Consts.centerHouseUrl + "bpm-runtime/runtime/instance/v1/instanceFlowOpinions?instId=";
    String upload = Consts.centerHouseUrl + "portal/system/file/v1/upload";
    String saveDraft = Consts.centerHouseUrl + "bpm-runtime/runtime/task/v1/saveDraft";
    String inspectionResultSubmit = Consts.centerHouseUrl + "resource-workorder/api/equipmentInspection/v1/inspectionResultSubmit";
    String sancCheck = Consts.centerHouseUrl + "resource-workorder/api/equipmentInspection/v1/sancCheck";
    String updateItem = Consts.centerHouseUrl + "resource-workorder/api/equipmentInspection/v1/updateItem";
    /**
     * revoke ends in "?taskId=" for the task id.
     */
    String revoke = Consts.centerHouseUrl + "resource-workorder/api/equipmentInspection/v1/revoke?taskId=";
    /**
     * The same dictionary path as UrlxcgdWorkOrderStatus, but on centerHouseUrl, and the key is
     * appended the same way.
     */
    String UrlxcgdInquiryData = Consts.centerHouseUrl + "portal/sys/dataDict/v1/getByTypeKey?typeKey=";
    String searchUserByCondition = Consts.centerHouseUrl + "user-center/api/usercenter/v1/ucUser/searchUserByCondition";
    String UrlNKYear = Consts.centerHouseUrl + "audit/api/audit/v1/reportController/all/targetYearsList";
    /**
     * The pgd distribute endpoints use the same paths as Urldgjpgd, Urlybjpgd and similar
     * constants, but on centerHouseUrl. Pick the set that matches the backend in use.
     */
    String pgd_wait = Consts.centerHouseUrl + "resource-workorder/res-order/distribute/wait";
    String pgd_done = Consts.centerHouseUrl + "resource-workorder/res-order/distribute/done";
    String pgd_queryOrderForApp = Consts.centerHouseUrl + "resource-workorder/res-order/distribute/queryOrderForApp";
    /**
     * pgd_detail takes the task id after "?taskId=", while pgd_finish_detail has no query and
     * needs its parameters supplied by the caller.
     */
    String pgd_detail = Consts.centerHouseUrl + "resource-workorder/res-order/distribute/detail?taskId=";
    String pgd_finish_detail = Consts.centerHouseUrl + "resource-workorder/res-order/distribute/doneDetail";
    String UrlxcgdResOrderDistributeNew = Consts.centerHouseUrl + "resource-workorder/res-order/distribute/new";
    String pgd_process = Consts.centerHouseUrl + "resource-workorder/res-order/distribute/process";
    String pgd_check = Consts.centerHouseUrl + "resource-workorder/res-order/distribute/check";
    /**
     * pgd_extensionInfo expects an id after the trailing slash. pgd_exten and pgd_close take no
     * parameters in the string.
     */
    String pgd_extensionInfo = Consts.centerHouseUrl + "resource-workorder/res-order/distribute/extensionInfo/";
    String pgd_exten = Consts.centerHouseUrl + "resource-workorder/res-order/distribute/exten";
    String pgd_close = Consts.centerHouseUrl + "resource-workorder/res-order/distribute/close";
    // 派工子类分类
    String pgd_catId = Consts.centerHouseUrl + "portal/sys/sysType/v1/getByParentId?catId=";
    /**
     * The space and equipment resource lists here reuse the same paths as space_resource_list and
     * space_resource_contact_resources further down.
     */
    String pgd_pcList = Consts.centerHouseUrl + "resource-workorder/res-order/distribute/pcList";
    String pgd_speckList = Consts.centerHouseUrl + "resource/api/resource/v1/spaceResource/list";
    String pgd_sbList = Consts.centerHouseUrl + "resource/api/resource/v1/equimentResourceBasicInfo/list";

    // 内控工单待办列表
    String UrlxcgdGetTodoListApprove = Consts.centerHouseUrl + "workOrder/workOrder/workOrderInnerAudit/v1/getTodoListApprove";
    // 内控工单已办列表
    String UrlxcgdGetDoneCompelteApprove = Consts.centerHouseUrl + "workOrder/workOrder/workOrderInnerAudit/v1/getDoneCompelteApprove";
    // 内控工单我的申请
    String UrlxcgdGetIInitiated = Consts.centerHouseUrl + "workOrder/workOrder/workOrderInnerAudit/v1/getIInitiated";
    // 内控工单任务类型
    String UrlxcgdGetByTypeKeyForComBo = Consts.centerHouseUrl + "portal/sys/dataDict/v1/getByTypeKeyForComBo?typeKey=inner_audit_category";
    // 内控工单处理状态
    String UrlxcgdGetByTypeKeyInnerAuditStatus = Consts.centerHouseUrl + "portal/sys/dataDict/v1/getByTypeKey?typeKey=inner_audit_status";
    // 审批历史：获取实例
    String UrlxcgdGetInstBO = Consts.centerHouseUrl + "bpm-runtime/runtime/instance/v1/getInstBO?proInstId=";
    // 工单名称设备类型 typeid
    String UrlxcgdGetTypeId = Consts.centerHouseUrl + "resource-workorder/res-order/patrol/getTypeId?code=";

    /**
     * html5Url is declared above planGDHtmlUrl, so it is initialized first and the alias copies
     * its value. If the order were reversed and the base were not a compile-time constant, the
     * qualified reference would read null.
     */
    String html5Url = Consts.centerHouseUrl + "h5-mobile/url/";
    // 主页工单，待办，待阅的url地址
    String planGDHtmlUrl = Constants.html5Url;
    // 功能权限
    String Urlquanxian = Consts.centerHouseUrl + "portal/sys/sysMenu/v1/getCurrentUserMenu?menuType=2&menuAlias=mobile_menu";

    /**
     * Holds the same string as scanCodeToId. resource_info_scan is the same path without the
     * trailing slash.
     */
    String getRes = Consts.centerHouseUrl + "resource/resource-api/v1/resource-basic-info/getResourceInfo/";

    // 质量整改
    // 待处理列表查询
    String qualityRectification_todoList = Consts.centerHouseUrl + "audit/api/audit/v1/rectificationOrder/todoList";
    // 已办列表查询
    String qualityRectification_doneList = Consts.centerHouseUrl + "audit/api/audit/v1/rectificationOrder/doneList";
    // 质量整改全部列表查询
    String qualityRectification_totalList = Consts.centerHouseUrl + "audit/api/audit/v1/rectificationOrder/totalList";
    // 查询根据id查询项目条目详情
    String qualityRectification_detail = Consts.centerHouseUrl + "audit/api/audit/v1/auditTurnsProjectItems/get/";
    // 查询根据维度get审计项
    String qualityRectification_auditItem = Consts.centerHouseUrl + "audit/api/audit/v1/auditItem/get/";
    // 查询流程节点办理维度
    String qualityRectification_transfer = Consts.centerHouseUrl + "audit/api/audit/v1/rectificationOrder/has/transfer";
    // 转派
    String qualityRectification_batchDelegate = Consts.centerHouseUrl + "workOrder/runtime/task/v1/batchDelegate";
    //审核历史
    String qualityRectification_instanceFlowOpinions = Consts.centerHouseUrl + "audit/api/audit/v1/rectificationOrder/instanceFlowOpinions?instId=";
    //通过岗位获取用户列表
    String qr_queryUserJobNameList = Consts.centerHouseUrl + "user-center/api/usercenter/v1/ucOrgJob/queryUserJobNameList";
    //根据用户 ID 获取用户
    String qr_userId = Consts.centerHouseUrl + "uc/api/user/v1/user/getUserById?userId=";
    //整改单提交
    String qr_complete = Consts.centerHouseUrl + "bpm-runtime/runtime/task/v1/complete";
    //空间资源模块
    String space_resource_list = Consts.centerHouseUrl + "resource/api/resource/v1/spaceResource/list";
    // 多经资源模块
    String duojing_resource_list = Consts.centerHouseUrl + "resource/resource-api/v1/resource-basic-info/multiBattalion/list";
    /**
     * The detail and submit calls for this resource type share the resource-basic-info prefix with
     * the multiBattalion list above them.
     */
    String duojing_resource_detail = Consts.centerHouseUrl + "resource/resource-api/v1/resource-basic-info/getMultiBattalionResourceById";
    /**
     * Updates are sent to the same prefix as the detail call. No id appears in the string, so it
     * has to travel with the request.
     */
    String duojing_resource_submit = Consts.centerHouseUrl + "resource/resource-api/v1/resource-basic-info/updateMultiBattalionResource";
    // 空间资源编辑提交
    String space_resource_submit = Consts.centerHouseUrl + "resource/api/resource/v1/spaceResource/update";
    //空间资源所属机电资源
    String space_resource_contact_resources = Consts.centerHouseUrl + "resource/api/resource/v1/equimentResourceBasicInfo/list";
    //扫描二维码，id查询id的接口
    String resource_info_scan = Consts.centerHouseUrl + "resource/resource-api/v1/resource-basic-info/getResourceInfo";
    //多经机电分类
    String resource_classfication = Consts.commonBaseUrl + "portal/sys/sysType/v1/getTypesByTypeKeyAndGroupKey?typeKey=multi_battalion_classification&groupKey=RESOURCE_TYPE";

    //查询个人名下所有项目字典类型码以及项目组织名称
    String projectList = Consts.centerHouseUrl + "user-center/api/usercenter/v1/ucOrg/projectList/";
    //服务中心连接websocket 发送广播
    String centerHouseSendMsg = Consts.centerHouseUrl + "workOrder/api/workorder/v1/appSendHistory/sendMsg";
    //服务中心更新版本
    String centerHouseVersion = Consts.centerHouseUrl + "app/android/version";
    //根据用户名获取用户信息
    String centerHouseAccount = Consts.centerHouseUrl + "uc/api/user/v1/user/getUser?account=";
    /**
     * The same paths as UrlgetxmID and UrlxcgdWorkOrderData, but built on centerHouseUrl rather
     * than commonBaseUrl.
     */
    String centerHousexmID = Consts.centerHouseUrl + "user-center/api/usercenter/v1/ucOrg/userList";
    /**
     * Pairs with UrlxcgdWorkOrderData, using the same dashboard path. Which constant is used
     * determines the server that receives the request.
     */
    String centerHouseOrderData = Consts.centerHouseUrl + "dashboard/dashboard/api/workOrderData";
    //工单查询状态接口
    String queryLawfulOrderId = Consts.centerHouseUrl + "work-order/workOrder/popular/queryLawfulOrderId?orderIds=";
}
