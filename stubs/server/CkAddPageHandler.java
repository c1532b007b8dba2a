package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in server (not the app's code): rectification, meters and POS (ckaddpage). Its rows live in the
 * store section "ckaddpage" of seed.json: meter-reading appeals, internal-control appeals, engineering meters
 * and their readings, the POS grids, buildings, units, houses, bills and payments, cameras, monitoring alarms,
 * regular and phase-3 rectification orders and the internal-control scoring projects.
 */
public class CkAddPageHandler extends AreaHandler {
    private static final String S = "ckaddpage";
    private static final String METER = "appcenter/api/appcenter/v1/readMeter/";
    private static final String POS = "appcenter/api/appcenter/v1/pos/";
    private static final String EYE = "appcenter/api/appcenter/v1/monitorEye/";
    private static final String ZGD = "audit/api/audit/v1/internalRectificationOrder/";
    private static final String NK = "audit/api/internal/projects/v2/";
    private static final String APPEAL = "audit/api/audit/v1/auditTurnsProjectAppeal/";

    @Override
    protected void register() {
        // D5b: meter-reading appeals (抄表审批)
        post(METER + "getApprovalList", this::meterAppeals);
        post(METER + "getMeterInfoByMeterId", req -> meterAppeal(req.param("id")) == null ? Reply.fail("审批单不存在") : Reply.ok(meterAppeal(req.param("id"))));
        post("workOrder/meterReading/v1/complete", this::meterAppealStep);
        post(METER + "updateReadMeter", this::meterAppealDecide);
        // D5a: internal-control appeals (内控审批)
        post(NK + "appealPageList", this::appeals);
        post(NK + "getDetailsAppeal", req -> appeal(req.param("id")) == null ? Reply.fail("申诉不存在") : Reply.ok(appeal(req.param("id"))));
        post(NK + "verifyAppeal", this::verifyAppeal);
        // D5a with another 审项类型 chosen: the older lists, detail and decision of those appeals
        post(APPEAL + "approveList/{state}", this::auditAppeals);
        post(APPEAL + "appealLaunchList", this::auditAppeals);
        get(APPEAL + "getDetails/{id}", this::auditAppealDetail);
        post(APPEAL + "approve", this::verifyAppeal);
        // D6/D7: engineering meter reading (工程抄表)
        post(METER + "getDistrict", req -> Reply.ok(section().get("meterFilter")));
        post(METER + "getMeterList", this::meterList);
        post(METER + "getMeterInfo", req -> meterReply(Store.find(list("meters"), "id", req.param("id"))));
        get(METER + "getBaseInfo", req -> meterReply(Store.find(list("meters"), "id", req.param("id"))));
        post(METER + "meterConfig", req -> Reply.ok(section().get("meterConfig")));
        get(METER + "getStatus", this::meterStatus);
        post(METER + "readMeter", this::readMeter);
        post(METER + "batchReadMeter", this::batchReadMeter);
        post(METER + "changeMeter", this::changeMeter);
        // D9/D10: mobile POS (移动POS)
        post(POS + "getSyncOweBuilding", this::oweBuildings);
        post(POS + "getOweBuilding", this::oweBuildings);
        post(POS + "getSyncOweUnitIdNew", this::oweUnits);
        post(POS + "getOweUnitIdNew", this::oweUnits);
        get(POS + "syncSearch", this::searchHouse);
        post("app/fee/proxy/api/fee/pospay/bill", this::houseBills);
        post("app/fee/proxy/api/fee/pospay/bill_details", this::oweDetail);
        post("app/fee/proxy/api/fee/house-client-ref/queryHouseClient", this::householders);
        post("member/unionPay/immediatePayment", this::immediatePayment);
        post("member/unionPay/payListByGuanjia", this::paymentRecords);
        post("member/unionPay/payDetail/{id}", this::paymentDetail);
        // D11: live cameras (天眼)
        post(EYE + "isOpen", req -> data(bool("isopen", Store.where(list("cameras"), c -> req.param("areaId", "").equals(Store.str(c, "areaCode"))).size() > 0)));
        post(EYE + "getRegionalBasicData", this::cameraBlocks);
        post(EYE + "getCameraList", this::cameraList);
        post(EYE + "getVideoUrl", this::videoUrl);
        // D12: monitoring-alarm work orders (监控报警工单)
        post("resource-workorder/res-order/monitor/list", req -> Reply.json(Store.page(list("alarms"), req)));
        // D13: a remote PDF
        open("GET", "files/{name}", this::pdf);
        // D2: regular rectification orders (整改单): the all tab and the project search
        post("audit/api/audit/v1/rectificationOrder/list", req -> Reply.json(Store.page(list("rectifications"), req)));
        post("audit/api/audit/v1/rectificationOrder/rectification/org/name", req -> projects(list("rectifications"), "project_id", "project_name"));
        // D3: phase-3 rectification orders (三期整改单)
        post(ZGD + "listForAppNew", this::phasellRectifications);
        post(ZGD + "queryNewAppAllParams", this::phasellParams);
        post(ZGD + "rectification/org/name", req -> projects(list("phasellRectifications"), "projectId", "projectName"));
        post(ZGD + "deal", req -> phasellStep(req, "deal"));
        post(ZGD + "approve", req -> phasellStep(req, "approve"));
        post(ZGD + "reject", req -> phasellStep(req, "reject"));
        get(ZGD + "historyList/{instId}", this::phasellHistory);
        // D8: internal-control scoring list (内控评分)
        post(NK + "queryParam", this::nkParams);
        post(NK + "pageList", this::nkProjects);
        post("audit/api/audit/v2/projectItem/initProjectItem/{id}", this::initProjectItems);
        post(NK + "sureScore", this::sureScore);
        post(NK + "addAppeal", this::addNkAppeal);
        // D8: scoring a project, dimension by dimension (PhasellNKDetailActivity)
        get("audit/api/audit/v2/projectItem/getProjectDimensions", this::projectDimensions);
        get("audit/api/internal/setting/v2/getTurnsBizDimensions/{turnsId}", req -> Reply.json(Store.where(list("nkBizDimensions"), d -> req.param("turnsId").equals(Store.str(d, "auditTurnsId")))));
        post("audit/api/audit/v2/projectItem/getProjectItems", req -> Reply.json(Store.where(list("nkItems"), i -> req.param("turnsProjectId", "").equals(Store.str(i, "turnsProjectId"))
                && req.param("functionDimId", "").equals(Store.str(i, "functionDimId")) && req.param("bizDimId", "").equals(Store.str(i, "bizDimId")))));
        post("audit/api/audit/v2/projectItem/saveProjectItems", this::saveProjectItems);
        post("audit/api/audit/v2/projectItem/dimensionComplete", this::dimensionComplete);
        post("audit/api/audit/v2/projectItem/projectComplete", this::projectComplete);
    }

    private JsonObject section() {
        return store.section(S);
    }

    private JsonArray list(String kind) {
        return store.list(S, kind);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject bool(String key, boolean value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    /** {"code":0,"data":…}: the shape the camera screens read. */
    private static Reply data(JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.add("data", value);
        return Reply.json(o);
    }

    private static double num(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    // ---- D5b: meter-reading appeals ----

    private JsonObject meterAppeal(String id) {
        return Store.find(list("meterAppeals"), "id", id);
    }

    /** Tab 0 (status "3") the pending appeals, tab 1 ("4") the decided ones, tab 2 those the user raised. */
    private Reply meterAppeals(Request req) {
        String status = req.param("status"), userId = req.param("userId"), divideId = req.param("divideId", "");
        JsonArray rows = Store.where(list("meterAppeals"), a -> (status == null || status.equals(Store.str(a, "status")))
                && (userId == null || userId.equals(Store.str(a, "createBy")))
                && (divideId.isEmpty() || divideId.equals(Store.str(a, "divideId"))));
        return Reply.json(Store.page(rows, req));
    }

    /** The workflow step of an appeal: its task must be open; the verdict waits for updateReadMeter. */
    private Reply meterAppealStep(Request req) {
        JsonObject body = req.obj();
        JsonObject next = body.has("doNextParam") ? body.getAsJsonObject("doNextParam") : new JsonObject();
        JsonObject a = Store.find(list("meterAppeals"), "taskId", Store.str(next, "taskId"));
        if (a == null) return Reply.fail("任务不存在");
        if (!"3".equals(Store.str(a, "status"))) return Reply.fail("该审批已处理");
        JsonObject biz = body.has("bizData") ? body.getAsJsonObject("bizData") : new JsonObject();
        a.addProperty("procContent", Store.str(biz, "F_PROC_CONTENT"));
        a.addProperty("procResult", Store.str(biz, "F_PROC_RESULT"));
        return Reply.ok("提交成功");
    }

    /** approveType "1" approves, "2" rejects; the appeal moves to the decided tab. */
    private Reply meterAppealDecide(Request req) {
        JsonObject a = meterAppeal(req.param("id"));
        if (a == null) return Reply.fail("审批单不存在");
        if (!"3".equals(Store.str(a, "status"))) return Reply.fail("该审批已处理");
        boolean approve = "1".equals(req.param("approveType"));
        a.addProperty("status", "4");
        a.addProperty("approvalResult", approve ? "approve" : "reject");
        a.addProperty("bigType", approve ? "approve" : "reject");
        a.addProperty("approvalStatus", "closed");
        JsonObject meter = Store.find(list("meters"), "meterCode", Store.str(a, "meterCode"));
        if (meter != null) meter.addProperty("approveType", "1");
        if (meter != null && approve) becomeLast(meter, a);
        return Reply.ok(approve ? "审批通过" : "已驳回");
    }

    // ---- D5a: internal-control appeals ----

    private JsonObject appeal(String id) {
        return Store.find(list("appeals"), "id", id);
    }

    /** The internal_audit appeals: params.optType 2 waiting for the user's decision; 3 decided by the user; 1 raised by the user. */
    private Reply appeals(Request req) {
        JsonObject params = req.obj().has("params") ? req.obj().getAsJsonObject("params") : new JsonObject();
        String opt = Store.str(params, "optType"), status = Store.str(params, "status"), user = req.userId();
        JsonArray projects = params.has("projectIds") && params.get("projectIds").isJsonArray() ? params.getAsJsonArray("projectIds") : null;
        JsonArray rows = Store.where(list("appeals"), a -> {
            boolean mine = "1".equals(opt) ? user.equals(Store.str(a, "appealBy"))
                    : user.equals(Store.str(a, "approveBy")) && ("2".equals(opt) ? "0".equals(Store.str(a, "status")) : !"0".equals(Store.str(a, "status")));
            boolean inProject = projects == null || projects.size() == 0 || projects.toString().contains("\"" + Store.str(a, "projectId") + "\"");
            return mine && inProject && (status == null || status.equals(Store.str(a, "status"))) && "internal_audit".equals(Store.str(a, "auditType"));
        });
        return Reply.json(Store.page(rows, req));
    }

    /**
     * The appeals of the other audit types: approveList/1 those waiting for the user's decision, /2 those
     * the user decided, appealLaunchList those the user raised; of params.auditName (else of any other
     * type than internal_audit), in params.status and params.projectId when sent.
     */
    private Reply auditAppeals(Request req) {
        JsonObject params = req.obj().has("params") ? req.obj().getAsJsonObject("params") : new JsonObject();
        String state = req.param("state"), type = Store.str(params, "auditName"), status = Store.str(params, "status"), project = Store.str(params, "projectId"), user = req.userId();
        JsonArray rows = Store.where(list("appeals"), a -> {
            boolean mine = state == null ? user.equals(Store.str(a, "appealBy"))
                    : user.equals(Store.str(a, "approveBy")) && "1".equals(state) == "0".equals(Store.str(a, "status"));
            boolean ofType = type == null ? !"internal_audit".equals(Store.str(a, "auditType")) : type.equals(Store.str(a, "auditType"));
            return mine && ofType && (status == null || status.equals(Store.str(a, "status"))) && (project == null || project.equals(Store.str(a, "projectId")));
        });
        return Reply.json(Store.page(rows, req));
    }

    /** {"appeal":{…},"projects":{…}}: the appeal (its approver's name as approveUser) and its project's scores. */
    private Reply auditAppealDetail(Request req) {
        JsonObject a = appeal(req.param("id"));
        if (a == null) return Reply.fail("申诉不存在");
        JsonObject appeal = a.deepCopy();
        appeal.remove("projects");
        appeal.addProperty("approveUser", Store.str(a, "approveByName"));
        JsonObject o = new JsonObject();
        o.add("appeal", appeal);
        o.add("projects", a.get("projects"));
        return Reply.json(o);
    }

    /** status 1 agrees, 2 refuses; only the approver of a pending appeal may decide, with a comment. */
    private Reply verifyAppeal(Request req) {
        JsonObject a = appeal(req.param("id"));
        if (a == null) return Reply.fail("申诉不存在");
        if (!req.userId().equals(Store.str(a, "approveBy"))) return Reply.fail("无权审批该申诉");
        if (!"0".equals(Store.str(a, "status"))) return Reply.fail("该申诉已审批");
        String status = req.param("status");
        if (!"1".equals(status) && !"2".equals(status)) return Reply.fail("审批结果错误");
        String comment = req.param("approveComment", "");
        if (comment.trim().isEmpty()) return Reply.fail("请填写审批意见");
        a.addProperty("status", Integer.parseInt(status));
        a.addProperty("approveComment", comment);
        a.addProperty("approveDate", now());
        return Reply.ok("1".equals(status) ? "审批通过" : "已驳回");
    }

    // ---- D6/D7: meters and readings ----

    private Reply meterReply(JsonObject meter) {
        return meter == null ? Reply.fail("仪表不存在") : Reply.ok(meter);
    }

    /** Filters by block and each filter sent; pages from 1 (0 is read as 1). */
    private Reply meterList(Request req) {
        Map<String, String> filters = new LinkedHashMap<>();
        for (String key : new String[]{"divideId", "approveType", "uploadType", "meterAttr", "meterType"}) {
            String v = req.param(key);
            if (v != null && !v.isEmpty()) filters.put(key, v);
        }
        JsonArray rows = Store.where(list("meters"), m -> filters.entrySet().stream().allMatch(f -> f.getValue().equals(Store.str(m, f.getKey()))));
        int size = Math.max(1, (int) num(req.param("pageSize", "10")));
        int page = Math.max(1, (int) num(req.param("page", "1")));
        JsonArray cut = new JsonArray();
        for (int i = (page - 1) * size; i < rows.size() && cut.size() < size; i++) cut.add(rows.get(i));
        JsonObject v = new JsonObject();
        v.addProperty("pageNum", page);
        v.addProperty("pages", Math.max(1, (rows.size() + size - 1) / size));
        v.addProperty("total", rows.size());
        v.add("list", cut);
        return Reply.ok(v);
    }

    /** 1 while a meter change of this meter awaits approval, else 0. */
    private Reply meterStatus(Request req) {
        JsonObject m = Store.find(list("meters"), "meterCode", req.param("meterCode"));
        if (m == null) return Reply.fail("仪表不存在");
        return Reply.ok(new JsonPrimitive("1".equals(Store.str(m, "changing")) ? 1 : 0));
    }

    /** Why a reading of the meter is refused, or null when it is taken. */
    private String refuse(JsonObject meter, String readAll, boolean appeal) {
        if (meter == null) return "仪表不存在";
        if (readAll == null || readAll.trim().isEmpty()) return "本次读数不能为空";
        double value = num(readAll);
        if (Double.isNaN(value)) return "读数格式错误";
        if (!appeal && value < num(Store.str(meter, "lastReadAll"))) return "本次读数小于上次读数，请发起申诉";
        return null;
    }

    /** The code of a submit status the appeal dialog names (正常, 异常, 达到转表上限), as the meter filter lists them. */
    private String submitType(String name) {
        JsonObject type = Store.find(section().getAsJsonObject("meterFilter").getAsJsonArray("submitType"), "name", name);
        return type == null ? null : Store.str(type, "key");
    }

    /** uploadType: the submit status's code ("1" 正常 for a plain reading). */
    private void take(JsonObject meter, JsonObject reading, boolean appeal, String uploadType, String userId) {
        for (String key : new String[]{"readAll", "readFlat", "readTip", "readPeak", "readValley", "readMeterType"}) {
            if (reading.has(key) && !reading.get(key).isJsonNull()) meter.add(key, reading.get(key));
        }
        meter.addProperty("readTime", Store.str(reading, "readTime") == null ? now() : Store.str(reading, "readTime"));
        meter.addProperty("uploadType", uploadType);
        meter.addProperty("approveType", appeal ? "2" : "1");
        if (!appeal) becomeLast(meter, reading);
        JsonObject row = reading.deepCopy();
        row.addProperty("userId", userId);
        list("readings").add(row);
        if (appeal) {
            JsonObject a = new JsonObject();
            String id = store.newId("ma");
            a.addProperty("id", id);
            a.addProperty("meterId", id);
            a.addProperty("taskId", id + "-task");
            a.addProperty("approvalNo", "CBSP" + id);
            a.addProperty("approvalType", "2".equals(uploadType) ? "超量申诉" : "异常申诉");
            a.addProperty("approvalStatus", "dealing");
            a.addProperty("approvalResult", "");
            a.addProperty("bigType", "dealing");
            a.addProperty("status", "3");
            a.addProperty("divideId", Store.str(meter, "divideId"));
            a.addProperty("massifName", Store.str(meter, "massifName"));
            a.addProperty("meterName", Store.str(meter, "resourceName"));
            a.addProperty("meterCode", Store.str(meter, "meterCode"));
            a.addProperty("readAll", Store.str(reading, "readAll"));
            a.addProperty("lastReadAll", Store.str(meter, "lastReadAll"));
            a.addProperty("readMeterType", Store.str(meter, "meterTypeName"));
            a.addProperty("createTime", now());
            a.addProperty("createBy", userId);
            a.addProperty("reason", Store.str(reading, "reasons"));
            list("meterAppeals").add(a);
        }
    }

    /** A taken reading (or an approved appeal's) is the last reading the next one is checked against. */
    private static void becomeLast(JsonObject meter, JsonObject reading) {
        for (String key : new String[]{"ReadAll", "ReadFlat", "ReadTip", "ReadPeak", "ReadValley", "ReadTime"}) {
            String v = Store.str(reading, "r" + key.substring(1));
            if (v != null && !v.isEmpty()) meter.addProperty("last" + key, v);
        }
    }

    /** One reading: a lower reading than the last is refused unless it comes as an appeal (with the status the dialog names). */
    private Reply readMeter(Request req) {
        JsonObject reading = req.obj();
        JsonObject meter = Store.find(list("meters"), "meterCode", Store.str(reading, "meterCode"));
        boolean appeal = Store.str(reading, "status") != null && !Store.str(reading, "status").isEmpty();
        String why = refuse(meter, Store.str(reading, "readAll"), appeal);
        if (why != null) return Reply.fail(why);
        String type = appeal ? submitType(Store.str(reading, "status")) : "1";
        if (type == null) return Reply.fail("请选择异常状态");
        take(meter, reading, appeal, type, req.userId());
        return Reply.ok(appeal ? "申诉已提交" : "抄表成功");
    }

    /** A JSON array of readings saved offline: each is taken or refused with its reason. */
    private Reply batchReadMeter(Request req) {
        JsonElement body = req.json();
        if (body == null || !body.isJsonArray()) return Reply.fail("参数错误");
        JsonArray success = new JsonArray(), errors = new JsonArray();
        for (JsonElement e : body.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject reading = e.getAsJsonObject();
            String code = Store.str(reading, "meterCode");
            JsonObject meter = Store.find(list("meters"), "meterCode", code);
            String why = refuse(meter, Store.str(reading, "readAll"), false);
            if (why == null) {
                take(meter, reading, false, "1", req.userId());
                success.add(code);
            } else {
                JsonObject err = new JsonObject();
                err.addProperty("meterCode", code);
                err.addProperty("reason", why);
                errors.add(err);
            }
        }
        JsonObject v = new JsonObject();
        v.add("successList", success);
        v.add("errorList", errors);
        return Reply.ok(v);
    }

    /**
     * A meter change: the form's bean for the meter (id = its base id) with the new meter's device
     * code and initial reading; the new meter reads on from its initial reading.
     */
    private Reply changeMeter(Request req) {
        JsonObject body = req.obj();
        JsonObject meter = Store.find(list("meters"), "id", Store.str(body, "id"));
        if (meter == null) return Reply.fail("仪表不存在");
        String device = Store.str(body, "meterEquipmentCode");
        if (device == null || device.trim().isEmpty()) return Reply.fail("请输入设备编码");
        JsonObject other = Store.find(list("meters"), "meterEquipmentCode", device);
        if (other != null && other != meter) return Reply.fail("设备编码已存在");
        for (String key : body.keySet()) {
            if (!body.get(key).isJsonNull() && (key.startsWith("meter") || key.startsWith("basic") || key.startsWith("water") || key.startsWith("electric"))
                    && !key.equals("meterCode")) {
                meter.add(key, body.get(key));
            }
        }
        meter.addProperty("oldMeterCode", Store.str(body, "oldMeterCode"));
        String initial = Store.str(body, "meterReadingAll");
        meter.addProperty("lastReadAll", initial == null || initial.isEmpty() ? "0" : initial);
        meter.addProperty("readAll", "");
        return Reply.ok("换表成功");
    }

    // ---- D9/D10: POS ----

    /** Unpaid bills of a house: those with no payment, or whose payment is not paid. */
    private JsonArray unpaid(String houseId) {
        return Store.where(list("bills"), b -> houseId.equals(Store.str(b, "houseId")) && !paid(Store.str(b, "payId")));
    }

    private boolean paid(String payId) {
        JsonObject p = payId == null || payId.isEmpty() ? null : Store.find(list("payments"), "id", payId);
        return p != null && p.has("paid") && p.get("paid").getAsBoolean();
    }

    private boolean owes(JsonObject house) {
        return unpaid(Store.str(house, "houseId")).size() > 0;
    }

    /** The status filter: a JSON list of "有欠费"/"无欠费" sent as a string. */
    private static boolean statusOk(String filter, boolean owes) {
        if (filter == null || filter.isEmpty() || filter.equals("[]")) return true;
        return filter.contains(owes ? "\"有欠费\"" : "\"无欠费\"") || filter.contains(owes ? "\"1\"" : "\"0\"");
    }

    private Reply oweBuildings(Request req) {
        String divideId = req.param("divideId", "");
        String status = req.param("status"), ids = req.param("buildingIds");
        JsonArray grids = new JsonArray();
        int before = 0, current = 0, nothing = 0;
        for (JsonElement g : Store.where(list("grids"), g -> divideId.equals(Store.str(g, "divideId")))) {
            JsonObject grid = g.getAsJsonObject();
            JsonArray buildings = new JsonArray();
            int users = 0, owe = 0;
            for (JsonElement b : Store.where(list("posBuildings"), b -> Store.str(grid, "gridId").equals(Store.str(b, "gridId")))) {
                JsonObject building = b.getAsJsonObject();
                JsonArray houses = Store.where(list("posHouses"), h -> Store.str(building, "buildingId").equals(Store.str(h, "buildingId")));
                int oweHouses = Store.where(houses, this::owes).size();
                users += houses.size();
                owe += oweHouses;
                if (ids != null && !ids.isEmpty() && !ids.equals("[]") && !ids.contains("\"" + Store.str(building, "buildingId") + "\"")) continue;
                if (!statusOk(status, oweHouses > 0)) continue;
                JsonObject row = new JsonObject();
                row.addProperty("buildingId", Store.str(building, "buildingId"));
                row.addProperty("buildingName", Store.str(building, "buildingName"));
                row.addProperty("isOwe", oweHouses > 0 ? "有欠费" : "无欠费");
                row.addProperty("status", oweHouses > 0 ? "1" : "0");
                buildings.add(row);
            }
            current += owe;
            nothing += users - owe;
            JsonObject row = new JsonObject();
            row.addProperty("gridId", Store.str(grid, "gridId"));
            row.addProperty("gridName", Store.str(grid, "gridName"));
            row.addProperty("oweNum", owe);
            row.addProperty("userNum", users);
            row.add("buildingDtoList", buildings);
            grids.add(row);
        }
        JsonObject gridData = new JsonObject();
        gridData.addProperty("nowPage", 1);
        gridData.addProperty("totalPage", 1);
        gridData.add("list", grids);
        JsonArray all = new JsonArray();
        for (JsonElement b : Store.where(list("posBuildings"), b -> divideId.equals(Store.str(b, "divideId")))) {
            JsonObject row = new JsonObject();
            row.addProperty("buildId", Store.str(b.getAsJsonObject(), "buildingId"));
            row.addProperty("buildingName", Store.str(b.getAsJsonObject(), "buildingName"));
            all.add(row);
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("before", before);
        counts.addProperty("now", current);
        counts.addProperty("nothing", nothing);
        JsonObject v = new JsonObject();
        v.add("gridData", gridData);
        v.add("buildDataList", all);
        v.add("divideData", counts);
        return Reply.ok(v);
    }

    private JsonObject houseRow(JsonObject h) {
        JsonObject row = new JsonObject();
        row.addProperty("houseId", Store.str(h, "houseId"));
        row.addProperty("houseName", Store.str(h, "houseName"));
        row.addProperty("isOwe", owes(h) ? "有欠费" : "无欠费");
        return row;
    }

    private Reply oweUnits(Request req) {
        String buildingId = req.param("buildingId", ""), status = req.param("status"), unitIds = req.param("unitIds");
        JsonArray houses = new JsonArray(), units = new JsonArray();
        int current = 0, nothing = 0;
        for (JsonElement u : Store.where(list("posUnits"), u -> buildingId.equals(Store.str(u, "buildingId")))) {
            JsonObject unit = u.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("unitId", Store.str(unit, "unitId"));
            row.addProperty("unitName", Store.str(unit, "unitName"));
            units.add(row);
            if (unitIds != null && !unitIds.isEmpty() && !unitIds.equals("[]") && !unitIds.contains("\"" + Store.str(unit, "unitId") + "\"")) continue;
            for (JsonElement h : Store.where(list("posHouses"), h -> Store.str(unit, "unitId").equals(Store.str(h, "unitId")))) {
                boolean owe = owes(h.getAsJsonObject());
                if (owe) current++;
                else nothing++;
                if (statusOk(status, owe)) houses.add(houseRow(h.getAsJsonObject()));
            }
        }
        JsonObject v = new JsonObject();
        v.add("houseData", houses);
        v.add("unitList", units);
        v.addProperty("before", 0);
        v.addProperty("now", current);
        v.addProperty("nothing", nothing);
        return Reply.ok(v);
    }

    private Reply searchHouse(Request req) {
        String divideId = req.param("divideId", ""), key = req.param("search", "");
        JsonArray houses = new JsonArray();
        for (JsonElement h : Store.where(list("posHouses"), h -> divideId.equals(Store.str(h, "divideId")) && Store.str(h, "houseName").contains(key))) {
            houses.add(houseRow(h.getAsJsonObject()));
        }
        JsonObject v = new JsonObject();
        v.add("houseData", houses);
        return Reply.ok(v);
    }

    /** {"errcode":0,"data":[…]}: the house's arrears grouped by fee item. */
    private Reply houseBills(Request req) {
        String houseId = req.param("houseId", "");
        Map<String, JsonObject> items = new LinkedHashMap<>();
        for (JsonElement e : unpaid(houseId)) {
            JsonObject b = e.getAsJsonObject();
            JsonObject item = items.computeIfAbsent(Store.str(b, "feeItemId"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("feeItemId", k);
                o.addProperty("feeItemName", Store.str(b, "feeItemName"));
                o.addProperty("chargeTypeCode", Store.str(b, "chargeTypeCode"));
                o.addProperty("arrearsAmount", "0.00");
                o.addProperty("arrearsMonthCount", 0);
                o.addProperty("arrearsMonthCountData", 0);
                o.addProperty("isAdvancePayment", 0);
                o.add("arrearsFeeList", new JsonArray());
                o.add("arrearsMonthFeeMap", new JsonObject());
                return o;
            });
            JsonObject fee = new JsonObject();
            fee.addProperty("id", Store.str(b, "id"));
            fee.addProperty("feeItemId", Store.str(b, "feeItemId"));
            fee.addProperty("feeItemName", Store.str(b, "feeItemName"));
            fee.addProperty("houseId", houseId);
            fee.addProperty("amount", b.get("amount").getAsDouble());
            fee.addProperty("unpaidAmount", b.get("amount").getAsDouble());
            fee.addProperty("fiscalPeriod", b.get("fiscalPeriod").getAsInt());
            item.getAsJsonArray("arrearsFeeList").add(fee);
            double total = num(Store.str(item, "arrearsAmount")) + b.get("amount").getAsDouble();
            item.addProperty("arrearsAmount", String.format("%.2f", total));
            item.addProperty("arrearsMonthCount", item.getAsJsonArray("arrearsFeeList").size());
            item.addProperty("arrearsMonthCountData", item.getAsJsonArray("arrearsFeeList").size());
            // what paying the first n months comes to, as the screen reads it by month count
            item.getAsJsonObject("arrearsMonthFeeMap").addProperty(String.valueOf(item.getAsJsonArray("arrearsFeeList").size()), String.format("%.2f", total));
        }
        JsonArray data = new JsonArray();
        items.values().forEach(data::add);
        JsonObject o = new JsonObject();
        o.addProperty("errcode", 0);
        o.addProperty("errmsg", "");
        o.add("data", data);
        return Reply.json(o);
    }

    private Reply oweDetail(Request req) {
        String houseId = req.param("houseId", ""), feeItemId = req.param("feeItemId", "");
        JsonArray data = new JsonArray();
        for (JsonElement e : Store.where(unpaid(houseId), b -> feeItemId.equals(Store.str(b, "feeItemId")))) {
            JsonObject b = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("feeItemName", Store.str(b, "feeItemName"));
            row.addProperty("amount", b.get("amount").getAsDouble());
            row.addProperty("fiscalPeriod", b.get("fiscalPeriod").getAsInt());
            data.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("errcode", 0);
        o.add("data", data);
        return Reply.json(o);
    }

    private Reply householders(Request req) {
        JsonObject h = Store.find(list("posHouses"), "houseId", req.param("houseId"));
        JsonObject o = new JsonObject();
        o.addProperty("errcode", h == null ? 1 : 0);
        o.add("data", h == null ? new JsonArray() : h.getAsJsonArray("owners"));
        return Reply.json(o);
    }

    /**
     * Creates an unpaid payment for the chosen bills and answers its id (the card-payment page
     * takes it from there); the bills stay owed until the payment is marked paid.
     */
    private Reply immediatePayment(Request req) {
        JsonObject body = req.obj();
        JsonObject house = Store.find(list("posHouses"), "houseName", Store.str(body, "houseName"));
        if (house == null) house = Store.find(list("posHouses"), "houseId", Store.str(body, "houseSfid"));
        if (house == null) return Reply.fail("房产不存在");
        JsonArray details = body.has("paymentDetails") && body.get("paymentDetails").isJsonArray() ? body.getAsJsonArray("paymentDetails") : new JsonArray();
        if (details.size() == 0 || num(Store.str(body, "payAmount")) <= 0) return Reply.fail("请选择缴费项");
        String id = String.valueOf(1001 + list("payments").size());
        // chargeReceivableId names a bill, or (as the combined bill screen sends it) a fee item whose oldest
        // unpaid months the chargeAmount covers
        JsonArray covered = new JsonArray();
        for (JsonElement d : details) {
            String ref = Store.str(d.getAsJsonObject(), "chargeReceivableId");
            JsonObject bill = Store.find(list("bills"), "id", ref);
            if (bill != null && Store.str(house, "houseId").equals(Store.str(bill, "houseId"))) {
                if (paid(Store.str(bill, "payId"))) return Reply.fail("账单已缴清");
                covered.add(bill);
                continue;
            }
            double left = num(Store.str(d.getAsJsonObject(), "chargeAmount")) + 0.001;
            for (JsonElement e : Store.where(unpaid(Store.str(house, "houseId")), b -> ref != null && ref.equals(Store.str(b, "feeItemId")))) {
                left -= e.getAsJsonObject().get("amount").getAsDouble();
                if (left < 0) break;
                covered.add(e);
            }
        }
        if (covered.size() == 0) return Reply.fail("账单不存在");
        for (JsonElement b : covered) b.getAsJsonObject().addProperty("payId", id);
        JsonObject p = new JsonObject();
        p.addProperty("id", Integer.parseInt(id));
        p.addProperty("payOrderId", "POS" + id);
        p.addProperty("divideId", Store.str(body, "divideId"));
        p.addProperty("houseName", Store.str(house, "houseName"));
        p.addProperty("guanJiaId", Store.str(body, "unionPayGuanjiaId"));
        p.addProperty("payMethod", body.has("payMethod") ? body.get("payMethod").getAsInt() : 3);
        p.addProperty("payAmount", num(Store.str(body, "payAmount")));
        p.addProperty("payTime", System.currentTimeMillis());
        p.addProperty("paid", false);
        p.add("details", details);
        list("payments").add(p);
        return Reply.ok("下单成功", new JsonPrimitive(id));
    }

    /** The paid payments of the steward in the block, grouped by month (yearAndMonth) as the list shows them. */
    private Reply paymentRecords(Request req) {
        String divideId = req.param("divideId", ""), guanJia = req.param("guanJiaId", ""), month = req.param("month", "");
        SimpleDateFormat ym = new SimpleDateFormat("yyyy-MM");
        JsonArray rows = new JsonArray();
        for (JsonElement e : Store.where(list("payments"), p -> p.get("paid").getAsBoolean()
                && (divideId.isEmpty() || divideId.equals(Store.str(p, "divideId")))
                && (guanJia.isEmpty() || guanJia.equals(Store.str(p, "guanJiaId"))))) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            String m = ym.format(new Date(p.get("payTime").getAsLong()));
            if (!month.isEmpty() && !month.equals(m)) continue;
            p.addProperty("yearAndMonth", m);
            p.add("totalAmount", p.get("payAmount"));
            p.remove("details");
            rows.add(p);
        }
        JsonObject v = Store.page(rows, req);
        return Reply.ok(v);
    }

    /** The payment with its bills as fee lines, in the shape of the payment-detail screen. */
    private Reply paymentDetail(Request req) {
        JsonObject p = Store.find(list("payments"), "id", req.param("id"));
        if (p == null) return Reply.fail("缴费记录不存在");
        JsonArray lines = new JsonArray();
        double total = 0;
        for (JsonElement d : p.getAsJsonArray("details")) {
            JsonObject detail = d.getAsJsonObject();
            JsonObject bill = Store.find(list("bills"), "id", Store.str(detail, "chargeReceivableId"));
            JsonObject charge = new JsonObject();
            charge.addProperty("chargeTypeCode", bill == null ? "" : Store.str(bill, "chargeTypeCode"));
            charge.addProperty("chargeTypeName", bill == null ? Store.str(detail, "chargeDesc") : Store.str(bill, "feeItemName"));
            String period = bill == null ? "" : Store.str(bill, "fiscalPeriod");
            charge.addProperty("chargeCostDate", period.length() == 6 ? period.substring(0, 4) + "-" + period.substring(4) : period);
            charge.addProperty("chargeAmount", num(Store.str(detail, "chargeAmount")));
            JsonArray charges = new JsonArray();
            charges.add(charge);
            JsonObject line = new JsonObject();
            line.addProperty("chargeDesc", Store.str(p, "houseName"));
            line.addProperty("amount", num(Store.str(detail, "chargeAmount")));
            line.addProperty("invoiceType", "1");
            line.add("chargeList", charges);
            lines.add(line);
            total += num(Store.str(detail, "chargeAmount"));
        }
        JsonObject bills = new JsonObject();
        bills.addProperty("amount", total);
        bills.add("payInfoDetailList", lines);
        JsonObject v = new JsonObject();
        v.add("id", p.get("id"));
        v.add("payMethod", p.get("payMethod"));
        v.addProperty("payAmount", num(Store.str(p, "payAmount")));
        v.addProperty("pointAccount", 0);
        v.add("billDetails", bills);
        return Reply.ok(v);
    }

    // ---- D11: cameras ----

    /** "全部" and the places the cameras stand in (their block). */
    private Reply cameraBlocks(Request req) {
        JsonArray blocks = new JsonArray();
        blocks.add("全部");
        for (JsonElement c : list("cameras")) {
            JsonPrimitive block = new JsonPrimitive(Store.str(c.getAsJsonObject(), "block"));
            if (!blocks.contains(block)) blocks.add(block);
        }
        JsonObject v = new JsonObject();
        v.add("blocks", blocks);
        return data(v);
    }

    private Reply cameraList(Request req) {
        String area = req.param("areaId", ""), block = req.param("block", "全部");
        JsonArray rows = new JsonArray();
        for (JsonElement e : Store.where(list("cameras"), c -> area.equals(Store.str(c, "areaCode")) && (block.equals("全部") || block.equals(Store.str(c, "block"))))) {
            JsonObject c = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("cameraName", Store.str(c, "name"));
            row.addProperty("cameraIndexCode", Store.str(c, "id"));
            row.addProperty("blocks", Store.str(c, "block"));
            row.addProperty("isopen", true);
            row.addProperty("url", Store.str(c, "cover"));
            rows.add(row);
        }
        return data(rows);
    }

    private Reply videoUrl(Request req) {
        JsonObject c = Store.find(list("cameras"), "id", req.param("cameraIndexCode"));
        JsonObject v = new JsonObject();
        v.addProperty("url", c == null ? "" : Store.str(c, "streamUrl"));
        return data(v);
    }

    // ---- D13: PDF ----

    /** A one-page PDF whose text names the file. */
    private Reply pdf(Request req) {
        String name = req.param("name");
        if (name == null || !name.endsWith(".pdf")) return Reply.status(404, new JsonObject());
        String text = "BT /F1 18 Tf 40 100 Td (" + name.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 200] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return Reply.bytes("application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    // ---- D2/D3: rectification orders ----

    /** {"state":true,"value":[{projectId, projectName}…]}: the projects that have orders. */
    private static Reply projects(JsonArray orders, String idKey, String nameKey) {
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            byId.computeIfAbsent(Store.str(o, idKey), k -> {
                JsonObject p = new JsonObject();
                p.addProperty("projectId", k);
                p.addProperty("projectName", Store.str(o, nameKey));
                return p;
            });
        }
        JsonArray value = new JsonArray();
        byId.values().forEach(value::add);
        return Reply.ok(value);
    }

    /** queryType 1: waiting for the user; 2: handled by the user; 3: all; filtered by the fields sent. */
    private Reply phasellRectifications(Request req) {
        String type = req.param("queryType", "3"), user = req.userId();
        Map<String, String> filters = new LinkedHashMap<>();
        filters.put("orgId", req.param("orgId"));
        filters.put("targetYear", req.param("targetYear"));
        filters.put("internalControlTurnsNo", req.param("internalControlTurnsNo"));
        filters.put("status", req.param("status"));
        filters.put("functionDimName", req.param("functionDimName"));
        filters.put("bizDimName", req.param("bizDimName"));
        JsonArray rows = Store.where(list("phasellRectifications"), r -> {
            boolean byType = "1".equals(type) ? user.equals(Store.str(r, "handleBy")) && !"closed".equals(Store.str(r, "status"))
                    : !"2".equals(type) || r.getAsJsonArray("history").toString().contains("\"" + user + "\"");
            return byType && filters.entrySet().stream().allMatch(f -> f.getValue() == null || f.getValue().equals(Store.str(r, f.getKey())));
        });
        return Reply.ok(Store.page(rows, req));
    }

    /**
     * The phase-3 list's filter options, from the orders: each year with its turn numbers, and
     * (funFlag/bizFlag "1") the function and business dimensions the orders name.
     */
    private Reply phasellParams(Request req) {
        Map<String, JsonArray> years = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        JsonArray funs = new JsonArray(), bizs = new JsonArray();
        for (JsonElement e : list("phasellRectifications")) {
            JsonObject r = e.getAsJsonObject();
            JsonArray turns = years.computeIfAbsent(Store.str(r, "targetYear"), k -> new JsonArray());
            JsonObject turn = new JsonObject();
            turn.addProperty("key", Store.str(r, "internalControlTurnsNo"));
            if (!turns.contains(turn)) turns.add(turn);
            if (!funs.contains(r.get("functionDimName"))) funs.add(r.get("functionDimName"));
            if (!bizs.contains(r.get("bizDimName"))) bizs.add(r.get("bizDimName"));
        }
        JsonArray yearList = new JsonArray();
        years.forEach((year, turns) -> {
            JsonObject y = new JsonObject();
            y.addProperty("key", year);
            y.add("turnsNoList", turns);
            yearList.add(y);
        });
        JsonObject level = new JsonObject();
        level.add("yearList", yearList);
        level.add("funList", "1".equals(req.param("funFlag")) ? funs : new JsonArray());
        level.add("bizList", "1".equals(req.param("bizFlag")) ? bizs : new JsonArray());
        JsonArray levels = new JsonArray();
        levels.add(level);
        JsonObject v = new JsonObject();
        v.add("checkLevelList", levels);
        JsonArray value = new JsonArray();
        value.add(v);
        return Reply.ok(value);
    }

    /** The order model the detail screen sends: Base64 of {"internal_issues_model": {…snake_case…}}. */
    private static JsonObject model(Request req) {
        try {
            String data = req.param("data", "").replaceAll("\\s", "");
            JsonObject wrapped = com.google.gson.JsonParser.parseString(new String(java.util.Base64.getDecoder().decode(data), StandardCharsets.UTF_8)).getAsJsonObject();
            return wrapped.getAsJsonObject("internal_issues_model");
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String camel(String snake) {
        StringBuilder b = new StringBuilder();
        for (String part : snake.split("_")) {
            if (part.isEmpty()) continue;
            b.append(b.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        }
        return b.toString();
    }

    /**
     * deal: the handler's answer goes to the first check; approve: on to the next check level, closed
     * after the head-office check; reject: back to the handler. The stage fields sent are kept.
     */
    private Reply phasellStep(Request req, String action) {
        JsonObject m = model(req);
        if (m == null) return Reply.fail("参数错误");
        JsonObject r = Store.find(list("phasellRectifications"), "taskId", req.param("taskId"));
        if (r == null) r = Store.find(list("phasellRectifications"), "id", Store.str(m, "id"));
        if (r == null) return Reply.fail("整改单不存在");
        String status = Store.str(r, "status");
        boolean checking = status != null && status.startsWith("await_") && status.endsWith("_check");
        if ("deal".equals(action) ? !"await_handle".equals(status) : !checking) return Reply.fail("该单无法处理！");
        for (String key : m.keySet()) {
            if (key.startsWith("handle_") || key.startsWith("lv1_check_") || key.startsWith("lv2_check_") || key.startsWith("hq_check_")) {
                r.add(camel(key), m.get(key));
            }
        }
        String next = "deal".equals(action) ? "await_lv1_check"
                : "reject".equals(action) ? "await_handle"
                : "await_lv1_check".equals(status) ? "await_lv2_check"
                : "await_lv2_check".equals(status) ? "await_hq_check" : "closed";
        r.addProperty("status", next);
        r.addProperty("handleBy", "await_handle".equals(next) || "deal".equals(action) ? Store.str(r, "handleBy") : req.userId());
        JsonObject step = new JsonObject();
        step.addProperty("handleBy", req.userId());
        step.addProperty("handleByName", Store.str(req.user(), "fullname"));
        step.addProperty("handleDate", System.currentTimeMillis());
        step.addProperty("auditRemark", "deal".equals(action) ? Store.str(m, "handle_comment") : req.param("opinion"));
        step.addProperty("nodeDesc", "deal".equals(action) ? "整改处理" : "approve".equals(action) ? "审核通过" : "审核驳回");
        r.getAsJsonArray("history").add(step);
        return Reply.ok("处理成功");
    }

    private Reply phasellHistory(Request req) {
        JsonObject r = Store.find(list("phasellRectifications"), "procInstId", req.param("instId"));
        return Reply.json(r == null ? new JsonArray() : r.getAsJsonArray("history"));
    }

    // ---- D8: internal-control scoring projects ----

    /**
     * optType 1 (待评分): the projects still in scoring (checkStatus 0/1); 2 (已评分): the scored ones;
     * 3: all. Then filtered by the list's params (a field left out matches any) and the chosen projects.
     */
    private Reply nkProjects(Request req) {
        JsonObject params = req.obj().has("params") && req.obj().get("params").isJsonObject() ? req.obj().getAsJsonObject("params") : new JsonObject();
        JsonElement ids = params.get("projectIds");
        String opt = Store.str(params, "optType");
        JsonArray rows = Store.where(list("nkProjects"), p -> ("1".equals(opt) ? p.get("checkStatus").getAsInt() <= 1 : !"2".equals(opt) || p.get("checkStatus").getAsInt() >= 2)
                && java.util.stream.Stream.of("auditType", "checkStatus", "targetYear", "turnsNo", "complainStatus", "reviewStatus")
                .allMatch(k -> Store.str(params, k) == null || Store.str(params, k).isEmpty() || Store.str(params, k).equals(Store.str(p, k)))
                && (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0 || ids.getAsJsonArray().contains(p.get("projectId"))));
        return Reply.json(Store.page(rows, req));
    }

    /** The scoring list's filter options: the seed's status groups, and the projects' years, each with its turns. */
    private Reply nkParams(Request req) {
        JsonObject v = section().getAsJsonObject("nkFilter").deepCopy();
        Map<String, JsonObject> years = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonElement e : list("nkProjects")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject year = years.computeIfAbsent(Store.str(p, "targetYear"), k -> {
                JsonObject y = new JsonObject();
                y.addProperty("value", Integer.parseInt(k));
                y.addProperty("name", k);
                y.add("content", new JsonArray());
                return y;
            });
            JsonObject turn = new JsonObject();
            turn.addProperty("value", Store.str(p, "turnsNo"));
            turn.addProperty("name", Store.str(p, "turnsNo"));
            turn.add("content", new JsonArray());
            if (!year.getAsJsonArray("content").contains(turn)) year.getAsJsonArray("content").add(turn);
        }
        JsonArray value = new JsonArray();
        years.values().forEach(value::add);
        v.getAsJsonObject("auditType").add("value", value);
        return Reply.ok(v);
    }

    private JsonArray items(String projectId) {
        return Store.where(list("nkItems"), i -> projectId.equals(Store.str(i, "turnsProjectId")));
    }

    /** Opening a project in scoring (checkStatus 0/1): the first time its items are made from its turn's, and scoring starts. */
    private Reply initProjectItems(Request req) {
        JsonObject p = Store.find(list("nkProjects"), "id", req.param("id"));
        if (p == null) return Reply.fail("项目不存在");
        if (p.get("checkStatus").getAsInt() <= 1 && items(Store.str(p, "id")).size() == 0) {
            for (JsonElement e : Store.where(list("nkTurnItems"), t -> Store.str(p, "turnsId").equals(Store.str(t, "turnsId")))) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("id", Store.str(p, "id") + "-" + Store.str(item, "itemCode"));
                item.addProperty("turnsProjectId", Store.str(p, "id"));
                item.add("doSelfCheck", com.google.gson.JsonNull.INSTANCE);
                item.addProperty("inapplicabilityReason", "");
                item.addProperty("dimensionCheckStatus", 0);
                list("nkItems").add(item);
            }
        }
        if (p.get("checkStatus").getAsInt() == 0) p.addProperty("checkStatus", 1);
        return Reply.ok("初始化成功");
    }

    /** The function dimensions of the project's items, in item order; status 1 once the dimension is complete. */
    private Reply projectDimensions(Request req) {
        Map<String, JsonObject> dims = new LinkedHashMap<>();
        for (JsonElement e : items(req.param("turnsProjectId", ""))) {
            JsonObject i = e.getAsJsonObject();
            dims.computeIfAbsent(Store.str(i, "functionDimId"), k -> {
                JsonObject d = new JsonObject();
                d.addProperty("functionDimId", k);
                d.addProperty("functionDimName", Store.str(i, "functionDimName"));
                d.add("status", i.get("dimensionCheckStatus"));
                return d;
            });
        }
        JsonArray out = new JsonArray();
        dims.values().forEach(out::add);
        return Reply.json(out);
    }

    /**
     * Each item's answer (doSelfCheck 1 yes, 2 no, 0 not applicable with its reason), the files
     * of its required documents and its responsible department (functionDimId: for a 重大违规 item
     * the one picked, which its items then show), while its dimension is open.
     */
    private Reply saveProjectItems(Request req) {
        JsonElement body = req.json();
        if (body == null || !body.isJsonArray()) return Reply.fail("参数错误");
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject item = Store.find(items(String.valueOf(Store.str(in, "turnsProjectId"))), "id", Store.str(in, "id"));
            if (item == null) return Reply.fail("检查项不存在");
            if (item.get("dimensionCheckStatus").getAsInt() == 1) return Reply.fail("该维度已完成");
            String check = Store.str(in, "doSelfCheck"), reason = Store.str(in, "inapplicabilityReason");
            if (check != null && !check.matches("[012]")) return Reply.fail("请选择是否通过");
            if ("0".equals(check) && (reason == null || reason.trim().isEmpty())) return Reply.fail("请填写不适用说明");
            if (check != null) item.add("doSelfCheck", in.get("doSelfCheck"));
            JsonObject dept = Store.find(items(Store.str(item, "turnsProjectId")), "functionDimId", Store.str(in, "functionDimId"));
            if (dept != null) {
                item.addProperty("functionDimId", Store.str(dept, "functionDimId"));
                item.addProperty("functionDimName", Store.str(dept, "functionDimName"));
            }
            item.addProperty("inapplicabilityReason", reason == null ? "" : reason);
            JsonArray docs = in.has("itemRequiredDocuments") && in.get("itemRequiredDocuments").isJsonArray() ? in.getAsJsonArray("itemRequiredDocuments") : new JsonArray();
            for (JsonElement d : docs) {
                JsonObject doc = Store.find(item.getAsJsonArray("itemRequiredDocuments"), "docName", Store.str(d.getAsJsonObject(), "docName"));
                if (doc != null) doc.add("itemsFiles", d.getAsJsonObject().get("itemsFiles"));
            }
        }
        return Reply.ok("保存成功");
    }

    /** A function dimension of the project is complete once each of its items has an answer. */
    private Reply dimensionComplete(Request req) {
        String dim = req.param("functionDimId", "");
        JsonArray its = Store.where(items(req.param("turnsProjectId", "")), i -> dim.equals(Store.str(i, "functionDimId")));
        if (its.size() == 0) return Reply.fail("维度不存在");
        if (Store.where(its, i -> Store.str(i, "doSelfCheck") == null).size() > 0) return Reply.fail("存在未评分的检查项");
        for (JsonElement i : its) i.getAsJsonObject().addProperty("dimensionCheckStatus", 1);
        return Reply.ok("提交成功");
    }

    /**
     * The project's scoring ends (checkStatus 2) once every dimension is complete; its self-check
     * score is 100 less the setting score of each item answered no.
     */
    private Reply projectComplete(Request req) {
        JsonObject p = Store.find(list("nkProjects"), "id", req.param("turnsProjectId"));
        if (p == null) return Reply.fail("项目不存在");
        if (p.get("checkStatus").getAsInt() > 1) return Reply.fail("项目评分已完成");
        JsonArray its = items(Store.str(p, "id"));
        if (its.size() == 0 || Store.where(its, i -> i.get("dimensionCheckStatus").getAsInt() != 1).size() > 0) return Reply.fail("存在未完成的维度");
        double score = 100;
        for (JsonElement i : Store.where(its, i -> "2".equals(Store.str(i, "doSelfCheck")))) score -= i.getAsJsonObject().get("settingScore").getAsDouble();
        p.addProperty("checkStatus", 2);
        p.addProperty("selfCheckScore", java.math.BigDecimal.valueOf(score).stripTrailingZeros().toPlainString());
        p.addProperty("remark", req.param("remark", "").trim());
        return Reply.ok("提交成功");
    }

    /** The final score of a project awaiting confirmation (finalStatus 9) is accepted: finalStatus 11, no more actions. */
    private Reply sureScore(Request req) {
        JsonObject p = Store.find(list("nkProjects"), "id", req.param("id"));
        if (p == null) return Reply.fail("项目不存在");
        if (p.get("finalStatus").getAsInt() != 9) return Reply.fail("当前状态不可确认得分");
        p.addProperty("confirmStatus", 1);
        p.addProperty("finalStatus", 11);
        p.addProperty("confirmBy", req.userId());
        p.addProperty("confirmDate", now());
        return Reply.ok("确认成功");
    }

    /**
     * An appeal against the final score of a project awaiting confirmation: kept among the appeals
     * for the project's auditor to decide (D5a), and the project waits on it (finalStatus 10).
     */
    private Reply addNkAppeal(Request req) {
        JsonObject in = req.obj();
        JsonObject p = Store.find(list("nkProjects"), "id", Store.str(in, "auditTurnsPrjId"));
        if (p == null) return Reply.fail("项目不存在");
        if (p.get("complainStatus").getAsInt() != 0) return Reply.fail("该项目已申诉");
        if (p.get("finalStatus").getAsInt() != 9) return Reply.fail("当前状态不可申诉");
        String comment = Store.str(in, "appealComment");
        if (comment == null || comment.trim().isEmpty()) return Reply.fail("请填写申诉原因");
        JsonObject a = new JsonObject();
        a.addProperty("id", store.newId("ap"));
        a.addProperty("auditTurnsId", Store.str(p, "turnsId"));
        a.addProperty("auditTurnsPrjId", Store.str(p, "id"));
        a.addProperty("projectId", Store.str(p, "projectId"));
        a.addProperty("projectName", Store.str(p, "projectName"));
        a.addProperty("auditType", Store.str(p, "auditType"));
        a.addProperty("appealCode", Store.str(in, "appealCode"));
        a.addProperty("appealName", "内控评分申诉");
        a.addProperty("appealType", "内控-评分申诉");
        a.addProperty("appealDate", now().substring(0, 10));
        a.addProperty("appealBy", req.userId());
        a.addProperty("appealByName", Store.str(req.user(), "fullname"));
        a.addProperty("appealUser", Store.str(req.user(), "fullname"));
        a.addProperty("appealRole", "项目经理");
        a.addProperty("appealComment", comment.trim());
        a.addProperty("appealPictures", Store.str(in, "appealPictures"));
        a.addProperty("approveBy", Store.str(p, "auditBy"));
        a.addProperty("approveByName", Store.str(p, "auditByName"));
        a.addProperty("approveRole", "审计主管");
        a.addProperty("approveComment", "");
        a.addProperty("approveDate", "");
        a.addProperty("status", 0);
        a.addProperty("creationDate", now());
        JsonObject project = new JsonObject();
        project.addProperty("projectName", Store.str(p, "projectName"));
        project.addProperty("finalScore", num(Store.str(p, "finalScore")));
        project.addProperty("regionCheckBy", Store.str(p, "auditByName"));
        project.addProperty("regionCheckDate", Store.str(p, "regionCheckDate"));
        a.add("projects", project);
        list("appeals").add(a);
        p.addProperty("complainStatus", 1);
        p.addProperty("finalStatus", 10);
        return Reply.ok("申诉提交成功");
    }
}
