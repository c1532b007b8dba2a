package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;

/**
 * Stand-in server (not the app's code): equipment and quality inspections. Its rows live in the
 * store section "inspections" of seed.json: maintenance orders with their spaces and check items,
 * dispatch orders, quality-scoring projects with their items, quality rectifications, engineering
 * inspection orders, and the spaces and devices a dispatch order can name.
 */
public class InspectionHandler extends AreaHandler {
    private static final String EQ = "resource-workorder/api/equipmentInspection/v1/";
    private static final String PGD = "resource-workorder/res-order/distribute/";
    private static final String AUDIT = "audit/api/audit/v1/";
    private static final String WR = "resource-workorder/workResource/";

    @Override
    protected void register() {
        // equipment maintenance (设备维保)
        post(EQ + "queryInspectionTodoForApp", req -> Reply.json(page(mine(req), req)));
        post(EQ + "queryInspectionDoneForApp", req -> Reply.json(page(Store.where(mine(req), o -> "2".equals(Store.str(o, "state"))), req)));
        post(EQ + "queryInspectionList", req -> Reply.json(page(orders(), req)));
        get(EQ + "getInspectionInfo", req -> order(req.param("id")) == null ? Reply.fail("工单不存在") : Reply.ok(order(req.param("id"))));
        post(EQ + "sancCheck", this::sancCheck);
        post(EQ + "updateItem", this::updateItem);
        get(EQ + "revoke", this::revoke);
        shared("POST", "workOrder/api/workorder/v1/appSendHistory/sendMsg", this::remind);
        shared("GET", "work-order/workOrder/popular/queryLawfulOrderId", this::lawfulOrderIds);
        share("POST", "bpm-runtime/runtime/task/v1/complete", this::complete);
        shared("GET", "bpm-runtime/runtime/instance/v1/instanceFlowOpinions", req -> Reply.json(flow(req.param("instId"))));
        // rectification / dispatch order creation and its lists
        shared("POST", "user-center/api/usercenter/v1/ucUser/searchUserByCondition", this::users);
        shared("POST", "resource/api/resource/v1/spaceResource/list", req -> Reply.json(page(list("spaces"), req)));
        shared("POST", "resource/api/resource/v1/equimentResourceBasicInfo/list", req -> Reply.json(page(list("devices"), req)));
        shared("GET", "resource/resource-api/v1/resource-basic-info/getResourceInfo/{id}", this::resource);
        shared("POST", PGD + "new", this::newDistribute);
        shared("POST", PGD + "pcList", req -> Reply.json(page(pgds(), req)));
        // dispatch orders (派工单)
        // (the filter sheet's fields of the dispatch lists come at the top of the body)
        shared("POST", PGD + "wait", req -> Reply.ok(numbered(page(WorkOrderHandler.filtered(req, Store.where(pgds(), p -> waitsFor(p, req.userId()))), req), req)));
        shared("POST", PGD + "done", req -> Reply.ok(numbered(page(WorkOrderHandler.filtered(req, Store.where(pgds(), p -> actedBy(p, req.userId()) && !waitsFor(p, req.userId()))), req), req)));
        post(PGD + "queryOrderForApp", req -> Reply.ok(page(pgds(), req)));
        get(PGD + "detail", req -> pgdDetail(Store.find(pgds(), "taskId", req.param("taskId"))));
        post(PGD + "doneDetail", req -> pgdDetail(Store.find(pgds(), "proInsId", req.param("proInsId"))));
        post(PGD + "process", this::pgdProcess);
        post(PGD + "check", this::pgdCheck);
        get(PGD + "extensionInfo/{id}", this::extensionInfo);
        post(PGD + "exten", this::extend);
        post(PGD + "close", this::pgdClose);
        // quality scoring (品质督导)
        post(AUDIT + "auditTurnsProjects/list", req -> Reply.json(page(list("qualityProjects"), req)));
        post(AUDIT + "auditTurnsProjectItems/initProjectItem/{id}", req -> project(req.param("id")) == null ? Reply.fail("项目不存在") : Reply.ok("初始化成功"));
        get(AUDIT + "auditTurnsProjectDimension/getDimension/{settingId}/{id}", req -> Reply.ok(Store.where(list("dimensions"), d -> req.param("id").equals(Store.str(d, "auditTurnsPrjId")))));
        post(AUDIT + "auditTurnsProjectItems/listItems", this::items);
        post(AUDIT + "auditTurnsProjectItems/save", this::saveItems);
        patch(AUDIT + "auditTurnsProjects/update", this::updateProject);
        // quality rectifications (品质整改)
        post(AUDIT + "rectificationOrder/todoList", req -> Reply.json(page(Store.where(rectifications(), r -> req.userId().equals(turnOf(r)) && !"closed".equals(Store.str(r, "status"))), req)));
        post(AUDIT + "rectificationOrder/doneList", req -> Reply.json(page(Store.where(rectifications(), r -> has(r.getAsJsonArray("actedBy"), req.userId())), req)));
        post(AUDIT + "rectificationOrder/totalList", req -> Reply.json(page(list("rectifications"), req)));
        get(AUDIT + "auditTurnsProjectItems/get/{id}", req -> Reply.json(Store.find(list("projectItems"), "id", req.param("id"))));
        get(AUDIT + "auditItem/get/{id}", req -> Reply.json(Store.find(list("auditItems"), "id", req.param("id"))));
        shared("GET", "uc/api/user/v1/user/getUserById", this::userById);
        shared("POST", "user-center/api/usercenter/v1/ucOrgJob/queryUserJobNameList", this::jobNames);
        post(AUDIT + "rectificationOrder/has/transfer", this::transfer);
        shared("POST", "workOrder/runtime/task/v1/batchDelegate", this::delegate);
        get(AUDIT + "rectificationOrder/instanceFlowOpinions", req -> Reply.json(flow(req.param("instId"))));
        // engineering inspection (工程巡检)
        shared("POST", "resource-workorder/res-order/inspect/queryList", req -> Reply.json(page(inspectRows(WorkOrderHandler.filtered(req, Store.where(list("polling"), p -> req.userId().equals(Store.str(p, "F_OWNER_ID"))))), req)));
        post(WR + "wait", req -> Reply.ok(page(WorkOrderHandler.filtered(req, Store.where(list("polling"), p -> !"4".equals(Store.str(p, "F_STATUS")) && req.param("userId", "").equals(Store.str(p, "F_OWNER_ID")))), req)));
        post(WR + "done", req -> Reply.ok(page(WorkOrderHandler.filtered(req, Store.where(list("polling"), p -> "4".equals(Store.str(p, "F_STATUS")) && req.param("userId", "").equals(Store.str(p, "F_OWNER_ID")))), req)));
        post(WR + "waitDetail", req -> pollingDetail(Store.find(list("polling"), "taskId", req.param("taskId"))));
        post(WR + "doneDetail", req -> pollingDetail(Store.find(list("polling"), "procInstId", req.param("proInsId"))));
        post(WR + "history", req -> Reply.ok(Store.where(list("pollingHistory"), h -> req.param("resCode", "").equals(Store.str(h, "resCode")))));
        post(WR + "uploadInstruction", this::uploadInstruction);
        post(WR + "process", this::pollingProcess);
        post(WR + "close", this::pollingClose);
        shared("GET", "uc/api/org/v1/org/get", req -> Reply.json(Store.find(store.list("shell", "orgs"), "id", req.param("id"))));
        shared("POST", "workOrder/workOrder/orderAudit/v1/queryApprovalDetailList", this::approvalDetail);
    }

    /** A path another area may call too: the first handler to register it answers it. */
    private void shared(String method, String path, Action action) {
        try {
            server.route(method, path, false, action);
        } catch (IllegalStateException alreadyRegistered) {
            // answered by the handler that registered it first
        }
    }

    // ---- equipment maintenance ----

    private JsonArray orders() {
        return list("orders");
    }

    private JsonObject order(String id) {
        return Store.find(orders(), "id", id);
    }

    /** The orders of the user named in params.userId (the caller's when absent). */
    private JsonArray mine(Request req) {
        JsonObject params = req.obj().has("params") ? req.obj().getAsJsonObject("params") : new JsonObject();
        String user = Store.str(params, "userId") != null ? Store.str(params, "userId") : req.userId();
        return Store.where(orders(), o -> user != null && user.equals(Store.str(o, "processPersonId")));
    }

    /**
     * Store.page for the app's list bodies: a query whose value is a list ([0,1]) matches any of
     * them, and the search group (LIKE clauses joined by OR), which Store.page would join by AND,
     * keeps the rows that match any of its clauses; a block or project matches as plots widens it.
     */
    private JsonObject page(JsonArray rows, Request req) {
        JsonObject body = plots(req).obj();
        JsonArray kept = new JsonArray(), anyOf = new JsonArray();
        if (body.has("querys") && body.get("querys").isJsonArray()) {
            for (JsonElement q : body.getAsJsonArray("querys")) {
                JsonObject o = q.getAsJsonObject();
                if (o.has("value") && o.get("value").isJsonArray()) {
                    StringBuilder sb = new StringBuilder();
                    for (JsonElement v : o.getAsJsonArray("value")) sb.append(sb.length() == 0 ? "" : ",").append(v.getAsString());
                    o.addProperty("value", sb.toString());
                    o.addProperty("operation", "IN");
                }
                if ("OR".equals(Store.str(o, "relation"))) anyOf.add(o);
                else kept.add(o);
            }
            body.add("querys", kept);
        }
        return Store.page(Store.where(rows, row -> matchesAny(row, anyOf)), req);
    }

    private static boolean matchesAny(JsonObject row, JsonArray anyOf) {
        if (anyOf.size() == 0) return true;
        for (JsonElement q : anyOf) {
            String v = Store.str(row, Store.str(q.getAsJsonObject(), "property"));
            String want = Store.str(q.getAsJsonObject(), "value");
            if (v != null && want != null && v.contains(want)) return true;
        }
        return false;
    }

    private Reply sancCheck(Request req) {
        JsonObject space = space(req.param("id"));
        if (space == null) return Reply.fail("空间不存在");
        for (String key : new String[]{"checkInTime", "checkOutTime", "checkRemark", "checkFiles", "state"}) {
            if (req.param(key) != null) space.addProperty(key, req.param(key));
        }
        JsonObject o = new JsonObject();
        o.addProperty("state", true);
        o.addProperty("message", "操作成功");
        o.addProperty("id", Store.str(space, "id"));
        return Reply.json(o);
    }

    private JsonObject space(String id) {
        for (JsonElement o : orders()) {
            JsonObject s = Store.find(o.getAsJsonObject().getAsJsonArray("equipemntInspectionSpaceDtoList"), "id", id);
            if (s != null) return s;
        }
        return null;
    }

    /** A list of {id, refId, spaceId, answer, files}: the answers of check items. */
    private Reply updateItem(Request req) {
        JsonElement body = req.json();
        if (body == null || !body.isJsonArray()) return Reply.fail("参数错误");
        int saved = 0;
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject space = space(Store.str(in, "spaceId"));
            if (space == null) continue;
            for (JsonElement r : space.getAsJsonArray("equipmentInspectionCheckItemDtoList")) {
                JsonObject check = Store.find(r.getAsJsonObject().getAsJsonArray("equipmentInspectionCheckDtoList"), "id", Store.str(in, "id"));
                if (check == null) continue;
                check.addProperty("answer", Store.str(in, "answer"));
                check.addProperty("files", Store.str(in, "files"));
                saved++;
            }
        }
        return saved == 0 ? Reply.fail("检查项不存在") : Reply.ok("保存成功");
    }

    /** 撤销: the order goes back to the pool, unaccepted. */
    private Reply revoke(Request req) {
        JsonObject o = order(req.param("id"));
        if (o == null || !req.param("taskId", "").equals(Store.str(o, "taskId"))) return Reply.fail("工单不存在");
        if ("2".equals(Store.str(o, "state"))) return Reply.fail("工单已完成，不能撤销");
        o.addProperty("state", "0");
        step(o, "撤销", req, "retrieve", null);
        return Reply.ok("撤销成功");
    }

    /** 催办 {orderNo, userId, orderType}: the reminder is kept with the order, a maintenance order or a patrol order. */
    private Reply remind(Request req) {
        JsonArray rows = "patrol".equals(req.param("orderType")) ? store.list("patrol", "orders") : orders();
        JsonObject o = Store.find(rows, "order_number", req.param("orderNo"));
        if (o == null) return Reply.fail("工单不存在");
        if (!o.has("reminders")) o.add("reminders", new JsonArray());
        JsonObject r = new JsonObject();
        r.addProperty("userId", req.param("userId"));
        r.addProperty("by", req.userId());
        r.addProperty("time", now());
        o.getAsJsonArray("reminders").add(r);
        return Reply.ok("催办成功");
    }

    /** The ids among orderIds that may be dropped from the phone: finished or no longer there. */
    private Reply lawfulOrderIds(Request req) {
        JsonArray out = new JsonArray();
        for (String id : req.param("orderIds", "").split(",")) {
            JsonObject o = order(id);
            if (!id.isEmpty() && (o == null || "2".equals(Store.str(o, "state")))) out.add(id);
        }
        return Reply.ok(out);
    }

    /** Body {taskId, data: Base64(JSON)}: the form named in data says what is completed. */
    private Reply complete(Request req) {
        JsonObject data;
        try {
            data = JsonParser.parseString(new String(Base64.getDecoder().decode(req.param("data", "").trim()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return Reply.fail("参数错误");
        }
        String taskId = req.param("taskId");
        if (data.has("e_inspection_model")) {
            JsonObject m = data.getAsJsonObject("e_inspection_model");
            JsonObject o = Store.find(orders(), "taskId", taskId);
            if (o == null) o = order(Store.str(m, "id_"));
            if (o == null) return Reply.fail("任务不存在");
            if (m.has("is_assign")) {
                if (!"0".equals(Store.str(o, "state"))) return Reply.fail("工单已被接单");
                o.addProperty("state", "1");
                o.addProperty("processPersonId", Store.str(m, "process_person_id"));
                o.addProperty("processPersonName", Store.str(m, "process_person_name"));
                step(o, "接单", req, "agree", null);
                return Reply.ok("接单成功");
            }
            if (!"1".equals(Store.str(o, "state"))) return Reply.fail("工单不在处理中");
            o.addProperty("state", "2");
            step(o, "提交", req, "agree", null);
            JsonObject r = new JsonObject();
            r.addProperty("state", true);
            r.addProperty("message", "提交成功");
            r.addProperty("id", Store.str(o, "id"));
            return Reply.json(r);
        }
        if (data.has("audit_issue")) {
            JsonObject issue = data.getAsJsonObject("audit_issue");
            JsonObject r = Store.find(rectifications(), "taskId", taskId);
            if (r == null) return Reply.fail("任务不存在");
            for (String key : issue.keySet()) {
                if (key.endsWith("_comment") || key.endsWith("_pictures") || key.endsWith("_check_status")) r.add(key, issue.get(key));
            }
            String status = Store.str(r, "status"), verdict = lastVerdict(issue, status);
            String next = "reject".equals(verdict) ? "await_handle"
                    : "await_handle".equals(status) ? "await_lv1_check"
                    : "await_lv1_check".equals(status) ? "await_lv2_check"
                    : "await_lv2_check".equals(status) ? "await_hq_check" : "finished";
            String dateKey = "await_handle".equals(status) ? "handle_date" : "await_lv1_check".equals(status) ? "lv1_check_date"
                    : "await_lv2_check".equals(status) ? "lv2_check_date" : "lv3_check_date";
            r.addProperty(dateKey, now());
            r.addProperty("status", next);
            if (!has(r.getAsJsonArray("actedBy"), req.userId())) r.getAsJsonArray("actedBy").add(req.userId());
            step(r, "await_handle".equals(status) ? "整改" : "复核", req, "reject".equals(verdict) ? "return" : "agree", req.param("opinion"));
            return Reply.ok("提交成功");
        }
        return null;
    }

    /** Whose turn a rectification is: its reviewer of the check it awaits (lv1/lv2/hq_check_by), else its handler. */
    private static String turnOf(JsonObject r) {
        String status = Store.str(r, "status"), reviewer = status != null && status.endsWith("_check") ? Store.str(r, status.substring(6) + "_by") : null;
        return reviewer != null ? reviewer : Store.str(r, "handle_by");
    }

    /** The quality rectifications and the internal-audit ones (same lists and steps; the app's audit_type query tells them apart). */
    private JsonArray rectifications() {
        JsonArray all = new JsonArray();
        all.addAll(list("rectifications"));
        all.addAll(store.list("ckaddpage", "rectifications"));
        return all;
    }

    private static String lastVerdict(JsonObject issue, String status) {
        String key = "await_lv1_check".equals(status) ? "lv1_check_status" : "await_lv2_check".equals(status) ? "lv2_check_status"
                : "await_hq_check".equals(status) ? "hq_check_status" : null;
        String v = key == null ? null : Store.str(issue, key);
        return v != null && (v.contains("reject") || v.contains("驳回") || "0".equals(v)) ? "reject" : "pass";
    }

    /** Adds a step to the row's process history (instanceFlowOpinions). */
    private void step(JsonObject row, String task, Request req, String status, String opinion) {
        if (!row.has("history")) row.add("history", new JsonArray());
        JsonObject s = new JsonObject();
        s.addProperty("taskName", task);
        s.addProperty("auditorName", Store.str(req.user(), "fullname"));
        s.addProperty("completeTime", now());
        s.addProperty("status", status);
        s.addProperty("statusVal", "start".equals(status) ? "发起流程" : "return".equals(status) ? "驳回" : "retrieve".equals(status) ? "追回" : "同意");
        s.addProperty("opinion", opinion);
        row.getAsJsonArray("history").add(s);
    }

    private JsonArray flow(String instId) {
        for (String kind : new String[]{"orders", "pgd", "rectifications", "polling", "patrol"}) {
            // patrol: the patrol orders, whose steps its handler records
            for (JsonElement e : "rectifications".equals(kind) ? rectifications() : "patrol".equals(kind) ? store.list("patrol", "orders") : list(kind)) {
                JsonObject row = e.getAsJsonObject();
                for (String key : new String[]{"procInstId", "proInsId", "proc_inst_id_"}) {
                    if (instId != null && instId.equals(Store.str(row, key))) {
                        return row.has("history") ? row.getAsJsonArray("history") : new JsonArray();
                    }
                }
            }
        }
        return new JsonArray();
    }

    // ---- rectification / dispatch order creation ----

    /** Body {params: {orgIdList}}: the staff of those orgs, as {rows: [{id, fullname}]}. */
    private Reply users(Request req) {
        JsonObject params = req.obj().has("params") ? req.obj().getAsJsonObject("params") : new JsonObject();
        JsonArray orgs = params.has("orgIdList") ? params.getAsJsonArray("orgIdList") : new JsonArray();
        // the staff of an org include those of the orgs above it (a block's are its project's)
        for (int i = 0; i < orgs.size(); i++) {
            JsonObject org = Store.find(store.list("shell", "orgs"), "id", orgs.get(i).getAsString());
            String parent = org == null ? "" : Store.str(org, "parentId");
            if (parent != null && !parent.isEmpty() && !has(orgs, parent)) orgs.add(parent);
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : store.list("shell", "accounts")) {
            JsonObject a = e.getAsJsonObject();
            boolean in = orgs.size() == 0;
            for (JsonElement org : orgs) in |= has(a.getAsJsonArray("orgs"), org.getAsString());
            if (!in) continue;
            JsonObject u = new JsonObject();
            u.addProperty("id", Store.str(a, "userId"));
            u.addProperty("fullname", Store.str(a, "fullname"));
            u.addProperty("account", Store.str(a, "account"));
            rows.add(u);
        }
        return Reply.rows(rows, rows.size());
    }

    private Reply resource(Request req) {
        JsonObject r = Store.find(list("spaces"), "id", req.param("id"));
        if (r == null) r = Store.find(list("devices"), "id", req.param("id"));
        return r == null ? Reply.fail("资源不存在") : Reply.ok(r);
    }

    /** 创建派工单: a new dispatch order, waiting for its handler (F_PROC_ID). */
    private Reply newDistribute(Request req) {
        JsonObject in = req.obj();
        for (String key : new String[]{"F_PROJECT_ID", "F_PROC_ID", "F_DESC"}) {
            if (Store.str(in, key) == null || Store.str(in, key).isEmpty()) return Reply.fail("请填写完整信息");
        }
        JsonObject p = in.deepCopy();
        String id = store.newId("pgd");
        p.addProperty("ID_", id);
        p.addProperty("id_", id);
        p.addProperty("taskId", id + "-task");
        p.addProperty("proInsId", id + "-inst");
        p.addProperty("PROC_INST_ID_", id + "-inst");
        p.addProperty("proc_inst_id_", id + "-inst");
        p.addProperty("F_ORDER_NO", "PGD" + System.currentTimeMillis());
        p.addProperty("F_STATUS", "added");
        p.addProperty("F_CREATE_TIME", System.currentTimeMillis());
        p.addProperty("F_CHECK_ID", req.userId());
        p.addProperty("F_CHECK_NAME", Store.str(req.user(), "fullname"));
        p.add("actedBy", new JsonArray());
        p.getAsJsonArray("actedBy").add(req.userId());
        step(p, "发起", req, "start", null);
        pgds().add(p);
        return Reply.ok("派工单创建成功", new JsonPrimitive(id));
    }

    // ---- dispatch orders ----

    private JsonArray pgds() {
        return list("pgd");
    }

    /** added/dealing orders wait for their handler, for_check ones for their checker. */
    private static boolean waitsFor(JsonObject p, String user) {
        String status = Store.str(p, "F_STATUS");
        if ("for_check".equals(status)) return user.equals(Store.str(p, "F_CHECK_ID"));
        return ("added".equals(status) || "dealing".equals(status)) && user.equals(Store.str(p, "F_PROC_ID"));
    }

    private static boolean actedBy(JsonObject p, String user) {
        return has(p.getAsJsonArray("actedBy"), user);
    }

    /**
     * The resource dispatch list (SendWorkOrderListFragment; a flat body of userId, page, pageSize) reads F_STATUS as
     * a number, 1 new, 2 in hand, 3 to check, 4 closed; the inspection module's list (a pageBean body) reads the words.
     */
    private static JsonObject numbered(JsonObject page, Request req) {
        if (req.obj().has("pageBean")) return page;
        JsonArray rows = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("rows")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("F_STATUS", String.valueOf(List.of("added", "dealing", "for_check", "closed").indexOf(Store.str(o, "F_STATUS")) + 1));
            rows.add(o);
        }
        page.add("rows", rows);
        return page;
    }

    /** {value: {data: {cshjpgdjm: order}}} with the detail's lower-case keys. */
    private Reply pgdDetail(JsonObject p) {
        if (p == null) return Reply.fail("工单不存在");
        JsonObject d = p.deepCopy();
        d.remove("history");
        d.addProperty("F_CREATE_TIME", time(Store.str(p, "F_CREATE_TIME")));
        d.addProperty("F_DEADLINE_TIME", time(Store.str(p, "F_DEADLINE_TIME")));
        JsonObject data = new JsonObject(), value = new JsonObject();
        data.add("cshjpgdjm", d);
        value.add("data", data);
        return Reply.ok(value);
    }

    /** 处理: {id, F_PROC_CONTENT, F_PROC_DATE, F_AFT_PIC, taskId}; the order waits for its check. */
    private Reply pgdProcess(Request req) {
        JsonObject p = Store.find(pgds(), "ID_", req.param("id"));
        if (p == null) return Reply.fail("工单不存在");
        if (!waitsFor(p, req.userId()) || "for_check".equals(Store.str(p, "F_STATUS"))) return Reply.fail("当前工单不可处理");
        for (String key : new String[]{"F_PROC_CONTENT", "F_PROC_DATE", "F_AFT_PIC", "joint_processor"}) {
            if (req.param(key) != null) p.addProperty(key, req.param(key));
        }
        p.addProperty("F_STATUS", "for_check");
        if (!actedBy(p, req.userId())) p.getAsJsonArray("actedBy").add(req.userId());
        step(p, "处理", req, "agree", req.param("F_PROC_CONTENT"));
        return Reply.ok("处理成功");
    }

    /** 验收: 通过 closes the order, 不通过 sends it back to its handler. */
    private Reply pgdCheck(Request req) {
        JsonObject p = Store.find(pgds(), "ID_", req.param("id"));
        if (p == null) return Reply.fail("工单不存在");
        if (!"for_check".equals(Store.str(p, "F_STATUS"))) return Reply.fail("当前工单不在验收中");
        boolean pass = "通过".equals(req.param("fCheckResult"));
        p.addProperty("F_STATUS", pass ? "closed" : "dealing");
        p.addProperty("F_CHECK_RESULT", req.param("fCheckResult"));
        p.addProperty("F_CHECK_CONTENT", req.param("fCheckContent"));
        if (!actedBy(p, req.userId())) p.getAsJsonArray("actedBy").add(req.userId());
        step(p, "验收", req, pass ? "agree" : "return", req.param("fCheckContent"));
        return Reply.ok(pass ? "验收通过" : "验收不通过，已退回");
    }

    private Reply extensionInfo(Request req) {
        JsonObject p = Store.find(pgds(), "ID_", req.param("id"));
        if (p == null) return Reply.fail("工单不存在");
        JsonObject v = new JsonObject();
        v.addProperty("extendCount", p.has("extendCount") ? p.get("extendCount").getAsInt() : 0);
        v.addProperty("extendedDays", p.has("extendedDays") ? p.get("extendedDays").getAsInt() : 0);
        return Reply.ok(v);
    }

    private Reply extend(Request req) {
        JsonObject p = Store.find(pgds(), "ID_", req.param("id"));
        if (p == null) return Reply.fail("工单不存在");
        int days = (int) Double.parseDouble(req.param("extensionDays", "0"));
        if (days <= 0) return Reply.fail("请选择延期天数");
        p.addProperty("extendCount", (p.has("extendCount") ? p.get("extendCount").getAsInt() : 0) + 1);
        p.addProperty("extendedDays", (p.has("extendedDays") ? p.get("extendedDays").getAsInt() : 0) + days);
        step(p, "申请延期", req, "agree", req.param("applicationDescription"));
        return Reply.ok("申请成功");
    }

    private Reply pgdClose(Request req) {
        JsonObject p = Store.find(pgds(), "ID_", req.param("id"));
        if (p == null) return Reply.fail("工单不存在");
        p.addProperty("F_CLOSE", 2);
        step(p, "申请关闭", req, "agree", req.param("applicationDescription"));
        return Reply.ok("申请成功");
    }

    // ---- quality scoring ----

    private JsonObject project(String id) {
        return Store.find(list("qualityProjects"), "id", id);
    }

    /** {auditTurnsPrjId, bizDimId}: the items of the second-level indicators, one flat list (the app groups them by dimensionLv2). */
    private Reply items(Request req) {
        String prj = req.param("auditTurnsPrjId"), dim = req.param("bizDimId");
        JsonArray out = new JsonArray();
        for (JsonElement e : list("qualityItems")) {
            JsonObject g = e.getAsJsonObject();
            if (prj != null && prj.equals(Store.str(g, "auditTurnsPrjId")) && (dim == null || dim.equals(Store.str(g, "bizDimId")))) out.addAll(g.getAsJsonArray("value"));
        }
        return Reply.ok(out);
    }

    private JsonObject item(String id) {
        for (JsonElement e : list("qualityItems")) {
            JsonObject i = Store.find(e.getAsJsonObject().getAsJsonArray("value"), "id", id);
            if (i != null) return i;
        }
        return null;
    }

    /** A list of {id, checkGrade|reviewCheckGrade, checkComment, checkPictures, doCheck}. */
    private Reply saveItems(Request req) {
        JsonElement body = req.json();
        if (body == null || !body.isJsonArray()) return Reply.fail("参数错误");
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject(), item = item(Store.str(in, "id"));
            if (item == null) return Reply.fail("指标不存在");
            for (String key : in.keySet()) {
                if (!"id".equals(key)) item.add(key, in.get(key));
            }
        }
        return Reply.ok("保存成功");
    }

    /** PATCH {id, confirmStatus} or {id, checkStatus…}: the project's scoring state. */
    private Reply updateProject(Request req) {
        JsonObject p = project(req.param("id"));
        // the internal-control module confirms the score of its own projects here too (F-IC-6)
        if (p == null) p = Store.find(store.list("internalControl", "turnsProjects"), "turnsProjectsId", req.param("id"));
        if (p == null) return Reply.fail("项目不存在");
        if (req.obj().has("confirmStatus")) {
            p.add("confirmStatus", req.obj().get("confirmStatus"));
            return Reply.ok("确认成功");
        }
        for (JsonElement e : list("qualityItems")) {
            if (!req.param("id").equals(Store.str(e.getAsJsonObject(), "auditTurnsPrjId"))) continue;
            for (JsonElement i : e.getAsJsonObject().getAsJsonArray("value")) {
                String grade = Store.str(i.getAsJsonObject(), "checkGrade");
                if (grade == null || grade.isEmpty()) return Reply.fail("评分未完成");
            }
        }
        for (String key : req.obj().keySet()) {
            if (!"id".equals(key)) p.add(key, req.obj().get(key));
        }
        p.addProperty("checkStatus", 9);
        p.addProperty("status", 9);
        p.addProperty("confirmStatus", 0);
        return Reply.ok("评分完成");
    }

    // ---- quality rectifications ----

    private Reply userById(Request req) {
        JsonObject a = store.accountById(req.param("userId"));
        if (a == null) return Reply.fail("用户不存在");
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(a, "userId"));
        o.addProperty("fullname", Store.str(a, "fullname"));
        o.addProperty("account", Store.str(a, "account"));
        return Reply.ok(o);
    }

    /** {userIdList}: each user's jobs, by user id. */
    private Reply jobNames(Request req) {
        JsonObject value = new JsonObject();
        for (JsonElement e : store.list("shell", "accounts")) {
            JsonObject a = e.getAsJsonObject();
            JsonArray jobs = a.getAsJsonArray("jobs");
            value.addProperty(Store.str(a, "userId"), jobs == null || jobs.size() == 0 ? "" : jobs.get(0).getAsString());
        }
        return Reply.ok(value);
    }

    /**
     * {taskIds, otherUserId}: whether the rectifications were already handed on once; true stops
     * the app (its message is shown), false lets it delegate them (batchDelegate).
     */
    private Reply transfer(Request req) {
        JsonElement ids = req.obj().get("taskIds");
        for (String taskId : (ids != null && ids.isJsonArray() ? ids.getAsJsonArray().toString().replaceAll("[\\[\\]\"]", "") : req.param("taskIds", "")).split(",")) {
            JsonObject r = Store.find(list("rectifications"), "bpmTaskId", taskId);
            if (r != null && r.has("delegated")) return Reply.ok("整改单已指派过，不能再次指派");
        }
        return Reply.fail("未指派");
    }

    private Reply delegate(Request req) {
        String to = req.param("userId");
        if (store.accountById(to) == null) return Reply.fail("指派人不存在");
        int moved = 0;
        for (JsonElement e : req.obj().getAsJsonArray("taskBOList")) {
            JsonObject r = Store.find(list("rectifications"), "bpmTaskId", Store.str(e.getAsJsonObject(), "taskId"));
            if (r == null) continue;
            r.addProperty("handle_by", to);
            r.addProperty("delegated", true);
            step(r, "指派", req, "agree", null);
            moved++;
        }
        return moved == 0 ? Reply.fail("任务不存在") : Reply.ok("指派成功");
    }

    // ---- engineering inspection ----

    /** The rows of the work-order list (工单列表 → 工程巡检) as its bean names them: f_X for F_X, id_, the times as text. */
    private static JsonArray inspectRows(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject p = e.getAsJsonObject(), r = new JsonObject();
            for (String key : p.keySet()) {
                if (key.startsWith("F_")) r.add("f_" + key.substring(2), p.get(key));
            }
            r.addProperty("id_", Store.str(p, "ID_"));
            r.addProperty("taskId", Store.str(p, "taskId"));
            r.addProperty("procInstId", Store.str(p, "procInstId"));
            r.addProperty("clockSequence", Store.str(p, "CLOCK_SEQUENCE"));
            r.addProperty("F_CREATE_TIME", Store.str(p, "fCreateTime"));
            r.addProperty("F_DEADLINE_TIME", Store.str(p, "fDeadLineTime"));
            out.add(r);
        }
        return out;
    }

    /** The order's detail as the app parses it: {value: {data: {engineering_inspection_model…}, …}}. */
    private Reply pollingDetail(JsonObject p) {
        if (p == null) return Reply.fail("工单不存在");
        return Reply.ok(p.getAsJsonObject("detail"));
    }

    /**
     * {code: order no, key}: for an engineering inspection order (key engineering_inspection_flow) its
     * current task, whose next step is the owner's handling, and its model, as PollingProcessActivity
     * reads them (tasks[0].task.nextTaskSelects, nextLinks as JSON text, data); a closed order (no task left) and
     * other orders get an empty value.
     */
    private Reply approvalDetail(Request req) {
        JsonObject p = Store.find(list("polling"), "F_ORDER_NO", req.param("code"));
        if (p == null || "4".equals(Store.str(p, "F_STATUS")) || !"engineering_inspection_flow".equals(req.param("key"))) return Reply.ok("获取成功", new JsonArray());
        JsonObject owner = store.accountById(Store.str(p, "F_OWNER_ID")), user = new JsonObject(), link = new JsonObject(), task = new JsonObject(), current = new JsonObject();
        user.addProperty("realName", Store.str(p, "F_OWNER_NAME"));
        user.addProperty("userCode", owner == null ? null : Store.str(owner, "account"));
        user.addProperty("userName", owner == null ? null : Store.str(owner, "account"));
        JsonArray users = new JsonArray(), links = new JsonArray(), selects = new JsonArray(), tasks = new JsonArray();
        users.add(user);
        link.addProperty("nextTaskName", "处理");
        link.addProperty("nextUserId", users.toString());
        links.add(link);
        selects.add("process");
        task.add("nextTaskSelects", selects);
        task.addProperty("nextLinks", links.toString());
        current.add("task", task);
        tasks.add(current);
        JsonObject o = new JsonObject();
        o.addProperty("state", true);
        o.addProperty("message", "获取成功");
        o.add("tasks", tasks);
        o.add("data", p.getAsJsonObject("detail").get("data"));
        return Reply.json(o);
    }

    /** A list of {instructionId, taskId, result, picUrl, content}: each checked item's outcome. */
    private Reply uploadInstruction(Request req) {
        JsonElement body = req.json();
        if (body == null || !body.isJsonArray()) return Reply.fail("参数错误");
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject p = Store.find(list("polling"), "procInstId", Store.str(in, "taskId"));
            if (p == null) return Reply.fail("工单不存在");
            if (!p.has("results")) p.add("results", new JsonObject());
            p.getAsJsonObject("results").add(Store.str(in, "instructionId"), in);
        }
        return Reply.ok("上传成功");
    }

    /** Closes the order once every resource has a result. */
    private Reply pollingProcess(Request req) {
        String data = req.body().trim();
        String taskId = data;
        try {
            JsonObject o = JsonParser.parseString(data).getAsJsonObject();
            taskId = Store.str(o, "taskId");
        } catch (RuntimeException notJson) {
            // the app may post the bare id
        }
        JsonObject p = Store.find(list("polling"), "taskId", taskId);
        if (p == null) p = Store.find(list("polling"), "procInstId", taskId);
        if (p == null) return Reply.fail("工单不存在");
        JsonArray needed = p.getAsJsonArray("resIds");
        JsonObject results = p.has("results") ? p.getAsJsonObject("results") : new JsonObject();
        for (JsonElement id : needed) {
            if (!results.has(id.getAsString())) return Reply.status(500, null);
        }
        p.addProperty("F_STATUS", "4");
        step(p, "处理", req, "agree", null);
        return Reply.ok("工单已关闭");
    }

    private Reply pollingClose(Request req) {
        JsonObject p = Store.find(list("polling"), "taskId", req.param("taskId"));
        JsonObject o = new JsonObject();
        o.addProperty("code", p == null ? 1 : 0);
        o.addProperty("state", p != null);
        o.addProperty("message", p == null ? "工单不存在" : "申请成功");
        if (p != null) p.addProperty("askClose", req.param("endReason", ""));
        return Reply.json(o);
    }

    // ---- helpers ----

    private JsonArray list(String kind) {
        return store.list("inspections", kind);
    }

    private static boolean has(JsonArray list, String value) {
        if (list == null || value == null) return false;
        for (JsonElement e : list) {
            if (value.equals(e.getAsString())) return true;
        }
        return false;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String time(String millis) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(millis)));
        } catch (RuntimeException notMillis) {
            return millis;
        }
    }
}
