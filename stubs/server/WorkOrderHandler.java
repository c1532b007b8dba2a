package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Stand-in server (not the app's code): work orders (complaints, repairs, enquiries; dispatch, plan and patrol orders). Its rows live in the
 * store section "workOrders" of seed.json: customer orders in "complaints", "repairs" and "enquiries" (each with the
 * stage of its task: todo, commu, done or closed, and its assignee), resource orders in "distribute", "plan" and
 * "patrol" (state wait or done, handlerId), lookups in "lookups".
 */
public class WorkOrderHandler extends AreaHandler {
    private static final String TASK = "workOrder/workOrder/task/v1/";
    private static final String RES = "resource-workorder/res-order/";

    @Override
    protected void register() {
        // customer orders: the staff member's lists by stage, the full lists, history, grab, create, append
        post(TASK + "getTodoListAliaForApp/{flow}/{kinds}", this::todo);
        post(TASK + "getDoneListAliaForApp/{flow}", req -> mine(req, "done"));
        post(TASK + "getCompletedAliaForApp/{flow}", req -> mine(req, "closed"));
        post(TASK + "getReceiverCopyToForApp/{flow}", req -> Reply.json(Store.page(
                Store.where(orders(req.param("flow")), row -> req.userId().equals(Store.str(row, "copyToId"))), req)));
        post(TASK + "getWorkListBydefKeyForApp", req -> Reply.json(Store.page(orders(req.param("defKey")), req)));
        post(TASK + "getPersonWorkByKey/{flow}", req -> Reply.json(Store.page(orders(req.param("flow")), req)));
        post(TASK + "appendWorkOrder", this::append);
        get("workOrder/workOrder/customerRepair/v1/orderGrab", this::grab);
        post("workOrder/workOrder/taskRun/v1/start", this::start);
        post("workOrder/workOrder/customerRepair/v1/start", this::start);
        post("workOrder/workOrder/customerEnquiry/v1/start", this::start);
        get("workOrder/workOrder/customerRepair/v1/getRepairTypeMapList", req -> Reply.json(lookup("repairTypes")));
        get("workOrder/workOrder/bizData/v1/getBaseList", req -> Reply.json(lookup("baseList")));
        get("user-center/grid-api/grid-basic-info/getHouseByCondition", this::houses);
        // resource orders: dispatch, plan and patrol lists, details and their steps
        // dispatch orders: their to-do and done lists and their creation are answered by the inspections handler (shared
        // paths), which keeps them in inspections/pgd; the work-order list reads the same rows
        post(RES + "distribute/listByResource", this::dispatchList);
        post(RES + "distribute/isClosed", req -> {
            JsonObject row = anyOrder(req.param("id"));
            if (row == null) return Reply.fail("工单不存在");
            return "closed".equals(Store.str(row, "state")) ? Reply.fail("工单已强制关闭") : Reply.ok("工单未关闭");
        });
        post(RES + "plan/wait-process-list", req -> planList(req, "wait"));
        post(RES + "plan/done", req -> planList(req, "done"));
        post(RES + "plan/queryList", req -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : filtered(req, "plan")) rows.add(planRow(e.getAsJsonObject()));
            return Reply.json(Store.page(rows, req));
        });
        post(RES + "patrol/wait", req -> patrolList(req, "wait"));
        post(RES + "patrol/done", req -> patrolList(req, "done"));
        post(RES + "patrol/queryList", req -> {
            // the list reads the state as a number (1 to do, 2 done), the line code as flineCode, the check type as fTypeId
            // and the process instance as procInstId
            JsonArray rows = new JsonArray();
            for (JsonElement e : filtered(req, "patrol")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("fPlanWorkOrderState", "wait".equals(Store.str(o, "state")) ? 1 : 2);
                o.addProperty("flineCode", Store.str(o, "f_line_code"));
                o.addProperty("fTypeId", Store.str(o, "f_type_id"));
                o.addProperty("procInstId", Store.str(o, "proInsId"));
                rows.add(o);
            }
            return Reply.json(Store.page(rows, req));
        });
        get(RES + "patrol/getTypeId", req -> typeOf(Store.find(store.list("workOrders", "patrol"), "orderNo", req.param("code"))));
        get("serverTime", req -> Reply.ok(new JsonPrimitive(System.currentTimeMillis())));
        post(RES + "patrol/waitDetail", req -> patrolDetail(patrol(req.param("taskId"))));
        post(RES + "patrol/doneDetail", req -> patrolDetail(patrol(req.param("proInsId"))));
        get(RES + "patrol/listDetail/{id}", req -> patrolMaster(patrol(req.param("id"))));
        post(RES + "patrol/process", this::process);
        post(RES + "patrol/uploadCheck", this::saveCheck);
        post(RES + "patrol/submitCheck", this::submitCheck);
        get(RES + "patrol/reply/{taskId}", req -> patrol(req.param("taskId")) == null ? Reply.fail("工单不存在") : Reply.ok("批复成功"));
        post("resource-workorder/api/WorkOrderRule/v1/workOrderRule/getWorkOrderRule", req -> {
            JsonObject v = new JsonObject();
            v.addProperty("minimumImg", minimumImg(req.param("line"), req.param("workOrderType")));
            return Reply.ok(v);
        });
        // the check screen's switches: forced close (its 关闭 button) and transfer by line, and the order being dealt with
        get("resource-workorder/api/workOrderConfig/v1/workOrderConfig/getForcedCloseEnabled", req -> Reply.json(lookup("workOrderConfig").getAsJsonObject().get("forcedClose")));
        get("resource-workorder/api/workOrderConfig/v1/workOrderConfig/getTransferEnabled", req -> Reply.json(lookup("workOrderConfig").getAsJsonObject().get("transfer")));
        post("resource-workorder/api/workorder/v1/wInspectionWorkOrderFlowMaster/updateDeal/{id}", req -> {
            JsonObject row = patrol(req.param("id"));
            if (row == null) return Reply.fail("工单不存在");
            if (!row.has("dealTime")) row.addProperty("dealTime", System.currentTimeMillis());
            return Reply.ok("操作成功");
        });
        post("resource/res-order/resource/wait", req -> resourceByRes(req, "wait"));
        post("resource/res-order/resource/history", req -> resourceByRes(req, "done"));

        // lookups of the dispatch and patrol screens
        get("portal/sys/sysType/v1/getTypesListByKey", req -> Reply.json(lookup("resourceTypes")));
        post("resource/resource-api/v1/resource-basic-info/dispatch", this::resourcesOf);
        get("resource/api/resource/v1/inspectionWorkGuidance/getLineAndType", req -> Reply.json(lookup("lineAndType")));
        post("user-center/grid-api/grid-basic-info/list", req -> Reply.json(Store.page(lookup("grids").getAsJsonArray(), req)));
    }

    // ---- customer orders ----

    /** The rows of a flow key (customer_complain_flow, customer_repair_flow, customer_enquiry_flow). */
    private JsonArray orders(String flow) {
        if ("customer_complain_flow".equals(flow)) return store.list("workOrders", "complaints");
        if ("customer_repair_flow".equals(flow)) return store.list("workOrders", "repairs");
        if ("customer_enquiry_flow".equals(flow)) return store.list("workOrders", "enquiries");
        return new JsonArray();
    }

    /** Open tasks: NORMAL,DELIVERTO are the tasks to follow up (with the grab pool), COMMU those awaiting feedback. */
    private Reply todo(Request req) {
        String stage = req.param("kinds").contains("COMMU") ? "commu" : "todo";
        String user = req.userId();
        return Reply.json(Store.page(Store.where(orders(req.param("flow")), row -> stage.equals(Store.str(row, "stage"))
                && (user.equals(Store.str(row, "assigneeId")) || "0".equals(Store.str(row, "owner_id_")))), req));
    }

    private Reply mine(Request req, String stage) {
        return Reply.json(Store.page(Store.where(orders(req.param("flow")), row -> stage.equals(Store.str(row, "stage"))
                && req.userId().equals(Store.str(row, "assigneeId"))), req));
    }

    /** A repair in the grab pool goes to the user and awaits their response; one already taken answers state false. */
    private Reply grab(Request req) {
        JsonObject row = Store.find(store.list("workOrders", "repairs"), "taskId", req.param("taskId"));
        if (row == null) return Reply.fail("工单不存在");
        synchronized (store) {
            if (!"0".equals(Store.str(row, "owner_id_"))) return Reply.fail("该工单已被抢");
            row.addProperty("owner_id_", req.userId());
            row.addProperty("assigneeId", req.userId());
            row.addProperty("ownerId", req.userId());
            row.addProperty("node_id_", "Response");
            row.addProperty("taskNodeId", "Response");
            row.addProperty("state", "for_response");
        }
        return Reply.ok("抢单成功");
    }

    /** Body {withModelKey, bizData, startFlowParamObject:{flowKey, vars}}: stores the new order in its flow. */
    private Reply start(Request req) {
        JsonObject body = req.obj();
        JsonObject biz = body.has("bizData") && body.get("bizData").isJsonObject() ? body.getAsJsonObject("bizData") : new JsonObject();
        JsonObject flowParams = body.has("startFlowParamObject") && body.get("startFlowParamObject").isJsonObject()
                ? body.getAsJsonObject("startFlowParamObject") : new JsonObject();
        String flow = Store.str(flowParams, "flowKey");
        String[] keys;
        String message;
        if ("customer_complain_flow".equals(flow)) {
            keys = new String[]{"F_ts", "TS", "F_state", "投诉"};
        } else if ("customer_repair_flow".equals(flow)) {
            keys = new String[]{"bx", "BX", "state", "报修"};
        } else if ("customer_enquiry_flow".equals(flow)) {
            keys = new String[]{"wx", "WX", "state", "问询"};
        } else {
            return Reply.fail("流程不存在");
        }
        String p = keys[0];
        if (empty(biz, p + "_content")) return Reply.fail("请填写" + keys[3] + "内容");
        if (empty(biz, p + "_mobile")) return Reply.fail("请输入联系方式");
        if (empty(biz, p + "_dk_id")) return Reply.fail("请选择地块");
        JsonObject row = biz.deepCopy();
        String id = store.newId(keys[1].toLowerCase());
        long now = System.currentTimeMillis();
        row.addProperty("ID_", id);
        row.addProperty("taskId", "task-" + id);
        row.addProperty("instance_id", "inst-" + id);
        row.addProperty("proInsId", "inst-" + id);
        row.addProperty(p + "_code", keys[1] + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + id.substring(id.lastIndexOf('-') + 1));
        row.addProperty(p + "_time", now);
        row.addProperty("createTime", now);
        row.addProperty(keys[2], "added");
        row.addProperty(p + "_recorder_id", req.userId());
        row.addProperty(p + "_recorder", Store.str(req.user(), "fullname"));
        row.addProperty("taskNodeId", "Response");
        row.addProperty("stage", "todo");
        row.addProperty("assigneeId", req.userId());
        row.addProperty("AssigneeId", req.userId());
        row.addProperty("AssigneeName", Store.str(req.user(), "fullname"));
        row.addProperty("owner_id_", req.userId());
        row.addProperty("stagingCode", Store.str(flowParams.has("vars") ? flowParams.getAsJsonObject("vars") : new JsonObject(), "stagingCode"));
        orders(flow).add(row);
        return Reply.ok(keys[3] + "工单创建成功", row.get("ID_"));
    }

    /** Body {boId, editor, editorId, createTime, desc}: adds the note to the complaint. */
    private Reply append(Request req) {
        JsonObject row = Store.find(store.list("workOrders", "complaints"), "ID_", req.param("boId"));
        if (row == null) return Reply.fail("工单不存在");
        if (req.param("desc") == null || req.param("desc").trim().isEmpty()) return Reply.fail("请填写补充内容");
        if (!row.has("appends")) row.add("appends", new JsonArray());
        row.getAsJsonArray("appends").add(req.obj());
        return Reply.ok("提交成功");
    }

    /** ?divide= gives the buildings of a block, &id= the units of a building or the houses of a unit, as [{id, name}]. */
    private Reply houses(Request req) {
        String id = req.param("id");
        JsonArray out = new JsonArray();
        if (id == null || id.isEmpty()) {
            out = Store.where(store.list("shell", "buildings"), b -> req.param("divide", "").equals(Store.str(b, "divideId")));
        } else {
            JsonArray units = Store.where(store.list("shell", "units"), u -> id.equals(Store.str(u, "buildingId")));
            out = units.size() > 0 ? units : Store.where(store.list("shell", "houses"), h -> id.equals(Store.str(h, "unitId")));
        }
        JsonArray named = new JsonArray();
        for (JsonElement e : out) {
            JsonObject o = new JsonObject();
            o.add("id", e.getAsJsonObject().get("id"));
            o.add("name", e.getAsJsonObject().get(e.getAsJsonObject().has("houseNum") ? "houseNum" : "name"));
            named.add(o);
        }
        return Reply.json(named);
    }

    // ---- resource orders ----

    /** Rows of a kind that match the body's filters (top-level fields named like the row's, empty ones ignored). */
    private JsonArray filtered(Request req, String kind) {
        return filtered(req, store.list("workOrders", kind), store.list("shell", "orgs"));
    }

    static JsonArray filtered(Request req, JsonArray rows) {
        return filtered(req, rows, new JsonArray());
    }

    /**
     * Also the list filter sheet's codes, which the rows keep otherwise: the state (2 in hand, 4 closed; a dispatch
     * order's 1 new, 2 in hand, 3 checking, 4 closed), the time-out under the name sent (F_OT_STATUS, a patrol's
     * F_is_time_out; 0 unless the row says 1), the deadline's period (day, week, month, season of today), and the fields
     * named in another case (F_type_id) or for the patrol's line (F_TX_CODE); a filter on a field the row lacks does
     * not match. The block (F_DIVIDE_ID, which patrol rows keep as F_massif_id, a dispatch order its project
     * F_PROJECT_ID; a row without one is not narrowed) also matches by its project in the org tree orgs (the work preview
     * sends a project), and the rows of a block's project match the block.
     */
    static JsonArray filtered(Request req, JsonArray rows, JsonArray orgs) {
        JsonObject body = req.obj();
        return Store.where(rows, row -> {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                String k = e.getKey();
                if (k.equals("userId") || k.equals("page") || k.equals("pageSize") || k.equals("showTotal") || k.equals("floorSort")
                        || !e.getValue().isJsonPrimitive()) continue;
                String v = e.getValue().getAsString();
                if (v.isEmpty()) continue;
                if (k.equals("F_STATUS") || k.equals("F_plan_work_order_state")) {
                    if (!v.equals(stateCode(row))) return false;
                } else if (k.equals("F_OT_STATUS") || k.equals("F_is_time_out")) {
                    if (!v.equals(field(row, k) == null ? "0" : field(row, k))) return false;
                } else if (k.equals("period")) {
                    if (!inPeriod(row, v)) return false;
                } else if (k.equals("F_DIVIDE_ID") || k.equals("F_massif_id")) {
                    String block = row.has("F_massif_id") ? Store.str(row, "F_massif_id") : field(row, "F_DIVIDE_ID") != null ? field(row, "F_DIVIDE_ID") : Store.str(row, "F_PROJECT_ID");
                    if (block != null && !v.equals(block) && !v.equals(Store.str(Store.find(orgs, "id", block), "parentId"))
                            && !block.equals(Store.str(Store.find(orgs, "id", v), "parentId"))) return false;
                } else {
                    String have = k.equals("F_TX_CODE") && !row.has(k) ? Store.str(row, "f_line_code") : field(row, k);
                    if (!v.equals(have)) return false;
                }
            }
            return true;
        });
    }

    private static String stateCode(JsonObject row) {
        if (row.has("state")) return String.valueOf(stateNo(row));
        String status = Store.str(row, "F_STATUS");
        String[] codes = {"added", "dealing", "for_check", "closed"};
        for (int i = 0; i < codes.length; i++) if (codes[i].equals(status)) return String.valueOf(i + 1);
        return status;
    }

    private static String field(JsonObject row, String key) {
        for (String k : row.keySet()) if (k.equalsIgnoreCase(key) && (k.equals(key) || !row.has(key))) return Store.str(row, k);
        return null;
    }

    private static boolean inPeriod(JsonObject row, String period) {
        String d = null;
        for (String k : new String[]{"f_DEADLINE_TIME", "f_completion_deadline", "F_DEADLINE_TIME", "fDeadLineTime"}) if (d == null) d = Store.str(row, k);
        long t = d == null ? 0 : d.matches("\\d+") ? Long.parseLong(d) : millis(d);
        if (t <= 0) return false;
        java.time.LocalDate day = java.time.Instant.ofEpochMilli(t).atZone(java.time.ZoneId.systemDefault()).toLocalDate(), today = java.time.LocalDate.now();
        switch (period) {
            case "day":
                return day.equals(today);
            case "week":
                return day.get(java.time.temporal.IsoFields.WEEK_BASED_YEAR) == today.get(java.time.temporal.IsoFields.WEEK_BASED_YEAR)
                        && day.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR) == today.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR);
            case "month":
                return day.getYear() == today.getYear() && day.getMonth() == today.getMonth();
            case "season":
                return day.getYear() == today.getYear() && day.get(java.time.temporal.IsoFields.QUARTER_OF_YEAR) == today.get(java.time.temporal.IsoFields.QUARTER_OF_YEAR);
            default:
                return true;
        }
    }

    /** The user's orders of a kind in a state, as {state, value:{rows, total, page, pageSize}}. */
    private Reply resourceList(Request req, String kind, String state) {
        String user = req.param("userId", req.userId());
        return Reply.ok(Store.page(Store.where(filtered(req, kind), row -> user.equals(Store.str(row, "handlerId"))
                && state.equals(Store.str(row, "state"))), req));
    }

    /** Orders of every kind on the resource resId, open or past, in the fields the resource's order list reads. */
    private Reply resourceByRes(Request req, String state) {
        JsonArray all = new JsonArray();
        for (String kind : new String[]{"plan", "patrol"}) {
            for (JsonElement e : Store.where(store.list("workOrders", kind), row -> req.param("resId", "").equals(Store.str(row, "resId"))
                    && state.equals(Store.str(row, "state")))) {
                JsonObject r = e.getAsJsonObject(), o = new JsonObject();
                boolean plan = kind.equals("plan");
                o.addProperty("orderType", plan ? "2" : "3");
                o.addProperty("orderStatus", String.valueOf(stateNo(r)));
                o.add("id", r.get("id"));
                o.add("orderNo", r.get("orderNo"));
                o.add("taskId", r.get("taskId"));
                o.add("workflowId", r.get("proInsId"));
                o.add("taskNodeId", r.get("taskNodeId"));
                o.add("lineName", r.get(plan ? "f_TX_NAME" : "f_line_name"));
                o.add("lineCode", r.get(plan ? "f_TX_CODE" : "f_line_code"));
                o.add("lineId", r.get(plan ? "f_TX_ID" : "f_line_id"));
                o.add("resName", r.get("f_RES_NAME"));
                o.add("location", r.get("f_LOCATION"));
                o.add("gridName", r.get("f_grid_name"));
                o.add("floor", r.get("f_floor"));
                o.add("principalName", r.get("f_principal_name"));
                o.addProperty("createDate", millis(Store.str(r, plan ? "f_CREATE_TIME" : "f_creation_date")));
                o.addProperty("deadline", millis(Store.str(r, plan ? "f_DEADLINE_TIME" : "f_completion_deadline")));
                all.add(o);
            }
        }
        // the filter sheet's line, order type and state; no row is past its time (orderOverTime 1)
        String line = req.param("lineId", ""), type = req.param("workOrderType", ""), status = req.param("orderStatus", ""), overTime = req.param("orderOverTime", "0");
        all = Store.where(all, o -> (line.isEmpty() || line.equals(Store.str(o, "lineId"))) && (type.isEmpty() || type.equals(Store.str(o, "orderType")))
                && (status.isEmpty() || status.equals(Store.str(o, "orderStatus"))) && overTime.equals("0"));
        return Reply.ok(Store.page(all, req));
    }

    /** A patrol order by its id, task id or process instance id. */
    private JsonObject patrol(String key) {
        for (String field : new String[]{"id", "taskId", "proInsId"}) {
            JsonObject row = Store.find(store.list("workOrders", "patrol"), field, key);
            if (row != null) return row;
        }
        return null;
    }

    /** The detail the perform, view and check screens read: {state, message, value:{data:{zyxcgd}, minimumImg}}. */
    private Reply patrolDetail(JsonObject row) {
        if (row == null) return Reply.fail("工单不存在");
        JsonObject z = new JsonObject();
        String[][] names = {{"id", "id_"}, {"proInsId", "proc_inst_id_"}, {"orderNo", "F_plan_work_order_code"},
                {"orgId", "F_massif_id"}, {"fMassifName", "F_massif_name"}, {"f_line_name", "F_line_name"}, {"f_line_code", "F_line_code"},
                {"f_line_id", "F_line_id"}, {"f_type_id", "F_type_id"}, {"f_line_name", "F_type_name"}, {"f_grid_name", "F_grid_name"},
                {"f_building_name", "F_building_name"}, {"f_unit_name", "F_unit_name"}, {"f_floor", "F_floor"}, {"f_principal_name", "F_principal_name"},
                {"f_creation_date", "F_creation_date"}, {"f_completion_deadline", "F_completion_deadline"}, {"configType", "F_config_type"},
                {"instructions", "F_processing_instructions"}, {"nodes", "sub_inspection_work_order_flow_node"}};
        for (String[] n : names) if (row.has(n[0])) z.add(n[1], row.get(n[0]));
        if (row.has("nodes")) {
            // each node and check item carries the order's process instance, which the check screens send back
            JsonArray nodes = row.getAsJsonArray("nodes").deepCopy();
            for (JsonElement n : nodes) {
                n.getAsJsonObject().add("procInstId", row.get("proInsId"));
                for (JsonElement it : n.getAsJsonObject().has("itemList") ? n.getAsJsonObject().getAsJsonArray("itemList") : new JsonArray()) {
                    it.getAsJsonObject().add("instId", row.get("proInsId"));
                }
            }
            z.add("sub_inspection_work_order_flow_node", nodes);
        }
        z.addProperty("F_plan_work_order_state", stateNo(row));
        z.addProperty("F_files", row.has("files") ? Store.str(row, "files") : "");
        z.addProperty("F_house_code", "");
        z.addProperty("F_is_time_out", "0");
        // the order's project is the parent of its block in the org tree
        JsonObject block = Store.find(store.list("shell", "orgs"), "id", Store.str(row, "orgId"));
        JsonObject project = block == null ? null : Store.find(store.list("shell", "orgs"), "id", Store.str(block, "parentId"));
        z.addProperty("F_project_id", Store.str(project, "id"));
        z.addProperty("F_project_name", Store.str(project, "name"));
        JsonObject data = new JsonObject();
        data.add("zyxcgd", z);
        JsonObject v = new JsonObject();
        v.add("data", data);
        v.addProperty("minimumImg", minimumImg(Store.str(row, "f_line_code"), "inspection_work_order"));
        return Reply.ok("获取成功", v);
    }

    /** The user's patrol orders in a state as the to-do/done tabs read them: state as a number, times as epoch millis. */
    private Reply patrolList(Request req, String state) {
        String user = req.param("userId", req.userId());
        JsonArray rows = new JsonArray();
        for (JsonElement e : Store.where(filtered(req, "patrol"), row -> user.equals(Store.str(row, "handlerId")) && state.equals(Store.str(row, "state")))) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.remove("fPlanWorkOrderState");
            o.addProperty("f_plan_work_order_state", stateNo(o));
            for (String[] t : new String[][]{{"f_creation_date", "fCreationDate"}, {"f_completion_deadline", "fCompletionDeadline"}}) {
                o.remove(t[1]);
                o.addProperty(t[0], millis(Store.str(o, t[0])));
            }
            if (o.has("f_actual_completion_time")) o.addProperty("f_actual_completion_time", millis(Store.str(o, "f_actual_completion_time")));
            rows.add(o);
        }
        return Reply.ok(Store.page(rows, req));
    }

    /** 2 in hand, 4 closed (the number the patrol screens read). */
    private static int stateNo(JsonObject row) {
        return "wait".equals(Store.str(row, "state")) ? 2 : 4;
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** The detail the patrol-order view reads (XunChaGongDanDetailActivity): {state, value:{master, node}}. */
    private Reply patrolMaster(JsonObject row) {
        if (row == null) return Reply.fail("工单不存在");
        JsonObject m = new JsonObject();
        String[][] names = {{"orderNo", "FPlanWorkOrderCode"}, {"fMassifName", "FMassifName"}, {"f_line_name", "FLineName"}, {"f_line_name", "FTypeName"},
                {"f_grid_name", "FGridName"}, {"f_building_name", "FBuildingName"}, {"f_unit_name", "FUnitName"}, {"f_floor", "fFloor"},
                {"configType", "fconfigType"}, {"f_principal_name", "FPrincipalName"}, {"f_creation_date", "FCreationDate"},
                {"f_completion_deadline", "FCompletionDeadline"}, {"instructions", "FProcessingInstructions"}, {"f_line_code", "flineCode"},
                {"f_type_id", "FTypeId"}};
        for (String[] n : names) if (row.has(n[0])) m.add(n[1], row.get(n[0]));
        m.addProperty("FPlanWorkOrderState", stateNo(row));
        m.addProperty("FIsTimeOut", 0);
        m.addProperty("FFiles", row.has("files") ? Store.str(row, "files") : "");
        JsonArray nodes = new JsonArray();
        for (JsonElement e : row.has("nodes") ? row.getAsJsonArray("nodes") : new JsonArray()) {
            JsonObject n = e.getAsJsonObject(), o = new JsonObject();
            for (String[] k : new String[][]{{"F_WK_ID", "fwkId"}, {"F_WK_CONTENT", "fwkContent"}, {"F_WK_NODE", "fwkNode"}, {"F_WK_RESULT", "fwkResult"}}) {
                if (n.has(k[0])) o.add(k[1], n.get(k[0]));
            }
            nodes.add(o);
        }
        JsonObject v = new JsonObject();
        v.add("master", m);
        v.add("node", nodes);
        return Reply.ok("获取成功", v);
    }

    /** Body {taskId, actionName, data: base64 of the filled detail, id}: the order is done, with its results and photos (F_files). */
    private Reply process(Request req) {
        JsonObject row = patrol(req.param("taskId"));
        if (row == null) return Reply.fail("工单不存在");
        if (!"wait".equals(Store.str(row, "state"))) return Reply.fail("工单已处理");
        try {
            JsonObject filled = com.google.gson.JsonParser.parseString(new String(java.util.Base64.getMimeDecoder().decode(req.param("data", "")),
                    java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("zyxcgd");
            if (filled != null && filled.has("F_processing_instructions")) row.add("instructions", filled.get("F_processing_instructions"));
            if (filled != null && filled.has("sub_inspection_work_order_flow_node")) row.add("nodes", filled.get("sub_inspection_work_order_flow_node"));
            if (filled != null && filled.has("F_files")) row.add("files", filled.get("F_files"));
        } catch (RuntimeException e) {
            return Reply.fail("提交数据有误");
        }
        row.addProperty("state", "done");
        row.addProperty("f_actual_completion_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        row.addProperty("f_plan_work_order_state", "done");
        row.addProperty("fPlanWorkOrderState", "done");
        return Reply.ok("提交成功");
    }

    /** Body: the checked items of one node of a check-type order, [{id, instId, checkId, result, content, picUrl}]; kept in the order's items. */
    private Reply saveCheck(Request req) {
        JsonElement body = req.json();
        if (body == null || !body.isJsonArray()) return Reply.fail("提交数据有误");
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            JsonObject row = patrol(Store.str(in, "instId"));
            if (row == null) return Reply.fail("工单不存在");
            for (JsonElement n : row.has("nodes") ? row.getAsJsonArray("nodes") : new JsonArray()) {
                JsonObject node = n.getAsJsonObject();
                for (JsonElement it : node.has("itemList") ? node.getAsJsonArray("itemList") : new JsonArray()) {
                    JsonObject item = it.getAsJsonObject();
                    if (!Store.str(item, "id").equals(Store.str(in, "id"))) continue;
                    for (String k : new String[]{"result", "content", "picUrl"}) if (in.has(k)) item.add(k, in.get(k));
                }
            }
        }
        return Reply.ok("保存成功");
    }

    /** ?instId=: value is a JSON string {allType, tipMessage}; allType 2 when every item of the order has a result (the app then closes it). */
    private Reply submitCheck(Request req) {
        JsonObject row = patrol(req.param("instId"));
        if (row == null) return Reply.fail("工单不存在");
        boolean all = true;
        for (JsonElement n : row.has("nodes") ? row.getAsJsonArray("nodes") : new JsonArray()) {
            JsonObject node = n.getAsJsonObject();
            for (JsonElement it : node.has("itemList") ? node.getAsJsonArray("itemList") : new JsonArray()) {
                String result = Store.str(it.getAsJsonObject(), "result");
                if (result == null || result.isEmpty()) all = false;
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("allType", all ? "2" : "1");
        v.addProperty("tipMessage", all ? "" : "还有检查项未完成");
        return Reply.ok("提交成功", new JsonPrimitive(v.toString()));
    }

    private JsonObject anyOrder(String id) {
        for (String kind : new String[]{"plan", "patrol"}) {
            JsonObject row = Store.find(store.list("workOrders", kind), "id", id);
            if (row != null) return row;
        }
        return Store.find(store.list("inspections", "pgd"), "ID_", id);
    }

    /** The check type of a patrol order (CheckBillType: {state, value:{fTypeId, fconfigType …}}). */
    private Reply typeOf(JsonObject row) {
        if (row == null) return Reply.fail("工单不存在");
        JsonObject v = new JsonObject();
        v.add("id", row.get("id"));
        v.add("fTypeId", row.get("f_type_id"));
        v.add("fTypeName", row.get("f_line_name"));
        v.add("fPlanWorkOrderCode", row.get("orderNo"));
        v.add("fconfigType", row.get("configType"));
        v.add("taskId", row.get("taskId"));
        return Reply.ok(v);
    }

    /** The dispatch orders (kept by the inspections handler) as the work-order list reads them: {state, value:{rows …}}. */
    private Reply dispatchList(Request req) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : filtered(req, store.list("inspections", "pgd"), store.list("shell", "orgs"))) {
            JsonObject p = e.getAsJsonObject(), o = new JsonObject();
            String[][] names = {{"ID_", "id"}, {"F_ORDER_NO", "forderNo"}, {"F_DESC", "fdesc"}, {"F_STATUS", "fstatus"}, {"F_RES_NAME", "fresName"},
                    {"F_LOCATION", "flocation"}, {"F_PROJECT_NAME", "fprojectName"}, {"F_DIVIDE_ID", "fdivideId"}, {"F_DIVIDE_NAME", "fdivideName"},
                    {"F_TX_NAME", "ftxName"}, {"F_TX_CODE", "ftxCode"}, {"F_TYPE_NAME", "ftypeName"}, {"F_PROC_NAME", "fprocName"}, {"F_CHECK_NAME", "fcheckName"},
                    {"F_CREATE_TIME", "fcreateTime"}, {"F_DEADLINE_TIME", "fdeadlineTime"}};
            for (String[] n : names) if (p.has(n[0])) o.add(n[1], p.get(n[0]));
            // the list and its rows read the state as its number (1 new … 4 closed)
            o.addProperty("fstatus", stateCode(p));
            rows.add(o);
        }
        return Reply.ok(Store.page(rows, req));
    }

    /** The user's plan orders in a state, each row as the plan lists read it (planRow), as {state, value:{rows …}}. */
    private Reply planList(Request req, String state) {
        JsonObject page = Store.page(Store.where(filtered(req, "plan"), row -> req.param("userId", req.userId()).equals(Store.str(row, "handlerId"))
                && state.equals(Store.str(row, "state"))), req);
        JsonArray rows = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("rows")) rows.add(planRow(e.getAsJsonObject()));
        page.add("rows", rows);
        return Reply.ok(page);
    }

    /** A plan order as the plan lists read it: times as epoch millis and the status as 2 (in hand) or 4 (done). */
    private static JsonObject planRow(JsonObject row) {
        JsonObject o = row.deepCopy();
        o.addProperty("f_STATUS", "wait".equals(Store.str(o, "state")) ? "2" : "4");
        for (String t : new String[]{"f_CREATE_TIME", "f_DEADLINE_TIME"}) {
            try {
                o.addProperty(t, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Store.str(o, t)).getTime());
            } catch (java.text.ParseException ex) {
                o.remove(t);
            }
        }
        if (o.has("f_CREATE_TIME")) o.add("createTime", o.get("f_CREATE_TIME"));
        return o;
    }

    /** Body {massifId, resourceTypeCode}: the resource categories of the line type, each with its resources in the block (lookups/resources). */
    private Reply resourcesOf(Request req) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.where(lookup("resources").getAsJsonArray(), c -> req.param("resourceTypeCode", "").equals(Store.str(c, "typeKey")))) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.add("children", Store.where(c.getAsJsonArray("children"), r -> req.param("massifId", "").equals(Store.str(r, "massifId"))));
            if (c.getAsJsonArray("children").size() > 0) out.add(c);
        }
        return Reply.ok(out);
    }

    /** The least number of photos the rule of a line asks of its orders of a type (lookups/workOrderRules); 0 where none. */
    private String minimumImg(String line, String type) {
        for (JsonElement e : lookup("workOrderRules").getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            if (Store.str(r, "line").equals(line) && Store.str(r, "workOrderType").equals(type)) return Store.str(r, "minimumImg");
        }
        return "0";
    }

    private JsonElement lookup(String name) {
        JsonObject l = store.section("workOrders").getAsJsonObject("lookups");
        return l != null && l.has(name) ? l.get(name) : new JsonArray();
    }

    private static boolean empty(JsonObject o, String key) {
        String v = Store.str(o, key);
        return v == null || v.trim().isEmpty();
    }
}
