package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Stand-in server (not the app's code), area B: work orders (complaints, repairs, enquiries; dispatch, plan and patrol orders). Its rows live in the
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
        post("workOrder/api/msgCopyTo/v1/queryMsgCopyToList", req -> Reply.json(Store.page(
                Store.where(store.list("workOrders", "outTime"), row -> req.userId().equals(Store.str(row, "receiverId"))), req)));

        // resource orders: dispatch, plan and patrol lists, details and their steps
        post(RES + "distribute/wait", req -> resourceList(req, "distribute", "wait"));
        post(RES + "distribute/done", req -> resourceList(req, "distribute", "done"));
        post(RES + "distribute/listByResource", req -> Reply.ok(Store.page(filtered(req, "distribute"), req)));
        post(RES + "distribute/new", this::newDistribute);
        post(RES + "distribute/isClosed", req -> {
            JsonObject row = anyOrder(req.param("id"));
            return row == null ? Reply.fail("工单不存在") : Reply.ok(JsonParser.parseString(String.valueOf("closed".equals(Store.str(row, "state")))));
        });
        post(RES + "plan/wait-process-list", req -> resourceList(req, "plan", "wait"));
        post(RES + "plan/done", req -> resourceList(req, "plan", "done"));
        post(RES + "plan/queryList", req -> Reply.json(Store.page(filtered(req, "plan"), req)));
        post(RES + "inspect/queryList", req -> Reply.json(Store.page(filtered(req, "inspect"), req)));
        post(RES + "patrol/wait", req -> resourceList(req, "patrol", "wait"));
        post(RES + "patrol/done", req -> resourceList(req, "patrol", "done"));
        post(RES + "patrol/queryList", req -> Reply.json(Store.page(filtered(req, "patrol"), req)));
        get(RES + "patrol/getTypeId", req -> typeOf(Store.find(store.list("workOrders", "patrol"), "orderNo", req.param("code"))));
        get("serverTime", req -> Reply.ok(JsonParser.parseString(String.valueOf(System.currentTimeMillis()))));
        post("resource/res-order/resource/wait", req -> resourceByRes(req, "wait"));
        post("resource/res-order/resource/history", req -> resourceByRes(req, "done"));

        // lookups of the dispatch and patrol screens
        get("portal/sys/sysType/v1/getTypesListByKey", req -> Reply.json(lookup("resourceTypes")));
        get("uc/api/org/v1/org/get", this::org);
        post("resource/resource-api/v1/resource-basic-info/dispatch", req -> Reply.ok(lookup("resources")));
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
            row.addProperty("node_id_", "OrderResponse");
            row.addProperty("taskNodeId", "OrderResponse");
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
        JsonObject body = req.obj();
        return Store.where(store.list("workOrders", kind), row -> {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                String k = e.getKey();
                if (!row.has(k) || k.equals("userId") || !e.getValue().isJsonPrimitive()) continue;
                String v = e.getValue().getAsString();
                if (!v.isEmpty() && !v.equals(Store.str(row, k))) return false;
            }
            return true;
        });
    }

    /** The user's orders of a kind in a state, as {state, value:{rows, total, page, pageSize}}. */
    private Reply resourceList(Request req, String kind, String state) {
        String user = req.param("userId", req.userId());
        return Reply.ok(Store.page(Store.where(filtered(req, kind), row -> user.equals(Store.str(row, "handlerId"))
                && state.equals(Store.str(row, "state"))), req));
    }

    /** Orders of every kind on the resource resId, open or past. */
    private Reply resourceByRes(Request req, String state) {
        JsonArray all = new JsonArray();
        for (String kind : new String[]{"distribute", "plan", "patrol"}) {
            all.addAll(Store.where(store.list("workOrders", kind), row -> req.param("resId", "").equals(Store.str(row, "resId"))
                    && state.equals(Store.str(row, "state"))));
        }
        return Reply.ok(Store.page(all, req));
    }

    private JsonObject anyOrder(String id) {
        for (String kind : new String[]{"distribute", "plan", "patrol"}) {
            JsonObject row = Store.find(store.list("workOrders", kind), "id", id);
            if (row != null) return row;
        }
        return null;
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

    /** Body of the dispatch form: a new dispatch order for the chosen principal. */
    private Reply newDistribute(Request req) {
        JsonObject body = req.obj();
        if (empty(body, "F_DESC")) return Reply.fail("请填写问题描述");
        if (empty(body, "F_PROC_ID")) return Reply.fail("请选择负责人");
        JsonObject row = body.deepCopy();
        String id = store.newId("distribute");
        String no = "DI" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id.substring(id.lastIndexOf('-') + 1);
        row.addProperty("id", id);
        row.addProperty("ID_", id);
        row.addProperty("taskId", "task-" + id);
        row.addProperty("orderNo", no);
        row.addProperty("F_ORDER_NO", no);
        row.addProperty("forderNo", no);
        row.addProperty("title", Store.str(body, "F_DESC"));
        row.addProperty("fdesc", Store.str(body, "F_DESC"));
        row.addProperty("orgId", Store.str(body, "F_DIVIDE_ID"));
        row.addProperty("handlerId", Store.str(body, "F_PROC_ID"));
        row.addProperty("state", "wait");
        row.addProperty("F_STATUS", "wait");
        row.addProperty("F_CREATE_TIME", System.currentTimeMillis());
        store.list("workOrders", "distribute").add(row);
        return Reply.ok("派工单创建成功");
    }

    private Reply org(Request req) {
        JsonObject org = Store.find(store.list("shell", "orgs"), "id", req.param("id"));
        return org == null ? Reply.fail("组织不存在") : Reply.ok(org);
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
