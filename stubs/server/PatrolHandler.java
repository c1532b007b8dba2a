package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Base64;

/**
 * Stand-in server (not the app's code): security patrols, resources and doors. Its rows live in the
 * store section "patrol" of seed.json: patrol orders in "orders", each kept as the patrol_model the detail
 * screen reads (state 0 waits to be accepted by one of its candidates, 1 is in the hands of process_person_id,
 * 2 is done), plus taskId, inAdvance, advance_desc and the steps taken (history); space resources are those of inspections/spaces, multi-operation ones in
 * "multi" with their classification tree in "classification"; the punch card's attendance points, collected
 * faces and punches (by account; the platform token is a log-in token of the stand-in); door devices in "doors",
 * each opening in "doorOpenings".
 */
public class PatrolHandler extends AreaHandler {
    private static final String PATROL = "resource-workorder/api/patrolOrder/v1/";
    private static final String RES = "resource/resource-api/v1/resource-basic-info/";

    @Override
    protected void register() {
        // the staff member's to-do (states 0 and 1) and done lists, the supervisor's list of his projects
        post(PATROL + "queryPatrolOrderTodoForApp", req -> Reply.json(Store.page(rows(mine(req)), req)));
        post(PATROL + "queryPatrolOrderDoneForApp", req -> Reply.json(Store.page(rows(mine(req)), req)));
        post(PATROL + "queryPatrolOrderForApp", req -> Reply.json(Store.page(rows(Store.where(orders(),
                o -> has(req.user().getAsJsonArray("orgs"), Store.str(o, "project_id")))), req)));
        get(PATROL + "getInstBOByInstId", this::detail);
        post(PATROL + "updatePatrolOrder", this::startEarly);
        get(PATROL + "revoke", this::revoke);
        // accept (is_assign) and submit go to the task-complete path that other areas' forms use too
        share("POST", "bpm-runtime/runtime/task/v1/complete", this::complete);
        post("bpm-runtime/runtime/task/v1/saveDraft", this::saveDraft);

        // space resources (the rows of inspections/spaces, whose list the inspections handler answers): one by id
        // (a scanned code's), maintain
        get("resource/api/resource/v1/spaceResource/get/{id}", req -> {
            JsonObject r = Store.find(spaces(), "id", req.param("id"));
            return r == null ? Reply.fail("资源不存在") : Reply.json(r);
        });
        patch("resource/api/resource/v1/spaceResource/update", req -> update(spaces(), req, "spaceResourceName"));
        // multi-operation resources: list of the block, detail with its space resource, maintain
        post(RES + "multiBattalion/list", req -> Reply.json(Store.page(list("multi"), req)));
        post(RES + "getMultiBattalionResourceById/{id}", this::multiDetail);
        post(RES + "updateMultiBattalionResource", req -> update(list("multi"), req, "resourceName"));
        get("portal/sys/sysType/v1/getTypesByTypeKeyAndGroupKey", req -> Reply.json(list("classification")));

        // punch card: the platform token of an account, its collected face, the attendance points near a
        // geohash, punching at a point, the account's punches, the screen's action log
        open("GET", "attendance/user/token", req -> {
            JsonObject r = new JsonObject();
            // the log-in token of the named account is exchanged for the platform's
            boolean known = store.account(req.param("loginName", "")) != null
                    && req.param("loginName").equals(server.accountOf(req.param("token", "")));
            r.addProperty("result", known);
            r.addProperty("value", known ? server.issueToken(req.param("loginName")) : "");
            return Reply.json(r);
        });
        get("attendance/face/{empAdname}", this::face);
        post("attendance/face/add", this::addFace);
        get("attendance/points", this::points);
        post("attendance/punchCard", this::punch);
        get("attendance/punchRecords", req -> {
            JsonObject r = attendance(1, "成功");
            r.add("punchCardRecordList", Store.where(list("punches"), p -> account(req).equals(Store.str(p, "account"))));
            return Reply.json(r);
        });
        post("log/userAction", req -> Reply.ok("成功"));

        // doors: whether the block uses the separate door service (not here), its devices, opening by supplier
        get("app/proxy/customer/api/appConf/v1/bannerConf/checkService", req -> Reply.json(doorService()));
        post("customer/api/AcProperty/v1/acProperty/getDevicesByOrgId", req -> Reply.json(Store.where(list("doors"),
                d -> Store.str(d, "orgId").equals(req.param("orgId", ""))
                        && (req.param("buildingId", "").isEmpty() || req.param("buildingId").equals(Store.str(d, "buildingId"))))));
        post("customer/api/AcProperty/v1/acProperty/remoteOpenDoor", req -> {
            String failure = open(req, req.param("equipId", ""));
            JsonObject r = new JsonObject();
            r.addProperty("code", failure == null ? 0 : 1);
            r.addProperty("msg", failure == null ? "开门成功" : failure);
            return Reply.json(r);
        });
        get("customer/api/customer/v1/acUserOpenDoorHistory/jhrtOpenDoor/{equipCode}/{zoneCode}", req -> {
            JsonObject d = Store.find(list("doors"), "equipCode", req.param("equipCode"));
            String failure = d == null ? "设备不存在" : open(req, Store.str(d, "id"));
            JsonObject r = new JsonObject();
            r.addProperty("state", failure == null);
            r.addProperty("msg", failure == null ? "开门成功" : failure);
            return Reply.json(r);
        });
        for (String supplier : new String[]{"sfirmOpenDoor", "thinmooOpenDoor"}) {
            post("app/proxy/customer/api/customer/v1/acUserOpenDoorHistory/" + supplier + "/{userId}/{deviceId}/{type}", req -> {
                String failure = open(req, req.param("deviceId"));
                return failure == null ? Reply.ok("开门成功") : Reply.fail(failure);
            });
        }
    }

    private static JsonObject doorService() {
        JsonObject r = new JsonObject();
        r.addProperty("state", false);
        r.addProperty("message", "未启用门禁服务");
        return r;
    }

    /** Opens a door of the signed-in user's blocks: null when it opened, else why not. */
    private String open(Request req, String deviceId) {
        JsonObject d = Store.find(list("doors"), "id", deviceId);
        if (d == null) return "设备不存在";
        if (!has(req.user().getAsJsonArray("orgs"), Store.str(d, "orgId")) && !blockOfUser(req, Store.str(d, "orgId"))) {
            return "无权开此门";
        }
        if ("0".equals(Store.str(d, "equipStatusCode"))) return "设备离线";
        JsonObject o = new JsonObject();
        o.addProperty("deviceId", deviceId);
        o.addProperty("userId", req.userId());
        list("doorOpenings").add(o);
        return null;
    }

    /** Whether the block belongs to one of the user's projects (org tree of the shell section). */
    private boolean blockOfUser(Request req, String blockId) {
        JsonObject block = Store.find(store.section("shell").getAsJsonArray("orgs"), "id", blockId);
        return block != null && has(req.user().getAsJsonArray("orgs"), Store.str(block, "parentId"));
    }

    private static String account(Request req) {
        return Store.str(req.user(), "account");
    }

    private static JsonObject attendance(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("responseCode", code);
        r.addProperty("responseMessage", message);
        return r;
    }

    private Reply face(Request req) {
        JsonObject r = new JsonObject();
        r.addProperty("ok", true);
        JsonObject face = Store.find(list("faces"), "account", req.param("empAdname"));
        r.add("objValue", face == null ? null : face.deepCopy());
        return Reply.json(r);
    }

    /** Multipart {loginName, userFace, userFaceImagePath}: the account's face feature and picture. */
    private Reply addFace(Request req) {
        JsonObject r = new JsonObject();
        String feature = req.param("userFace", "");
        boolean ok = store.account(req.param("loginName", "")) != null && !feature.isEmpty() && !req.files.isEmpty();
        r.addProperty("ok", ok);
        if (!ok) return Reply.json(r);
        JsonObject face = Store.find(list("faces"), "account", req.param("loginName"));
        if (face == null) {
            face = new JsonObject();
            face.addProperty("account", req.param("loginName"));
            list("faces").add(face);
        }
        face.addProperty("userFace", feature);
        face.add("userFaceImage", store.keepUpload(req.files.get(0)));
        return Reply.json(r);
    }

    /** ?geoHash=: the points in the same geohash cell of about 5 km (its first 5 characters); all without one. */
    private Reply points(Request req) {
        String cell = req.param("geoHash", "");
        cell = cell.length() > 5 ? cell.substring(0, 5) : cell;
        String prefix = cell;
        JsonObject r = attendance(1, "成功");
        r.add("attendancePositionList", Store.where(list("attendancePoints"), p -> Store.str(p, "geoHash").startsWith(prefix)));
        return Reply.json(r);
    }

    /** Body {device, deviceType, attendanceId, latitude, longitude}: a punch of the signed-in account. */
    private Reply punch(Request req) {
        if (Store.find(list("attendancePoints"), "id", req.param("attendanceId")) == null) {
            return Reply.json(attendance(0, "考勤点不存在"));
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        JsonObject p = new JsonObject();
        p.addProperty("account", account(req));
        p.addProperty("attendanceId", req.param("attendanceId"));
        p.addProperty("punchCardTime", time);
        list("punches").add(p);
        JsonObject r = attendance(1, "打卡成功");
        r.addProperty("punchCardTime", time);
        return Reply.json(r);
    }

    private JsonArray list(String name) {
        return store.section("patrol").getAsJsonArray(name);
    }

    private JsonArray spaces() {
        return store.section("inspections").getAsJsonArray("spaces");
    }

    /** Body: the edited resource (the app's bean); its fields replace the stored ones. */
    private Reply update(JsonArray rows, Request req, String nameKey) {
        JsonObject in = req.obj();
        JsonObject r = Store.find(rows, "id", Store.str(in, "id"));
        if (r == null) return Reply.fail("资源不存在");
        String name = Store.str(in, nameKey);
        if (name == null || name.trim().isEmpty()) return Reply.fail("资源名称不能为空");
        for (String key : in.keySet()) {
            if (!in.get(key).isJsonNull()) r.add(key, in.get(key));
        }
        return Reply.ok("更新成功");
    }

    private Reply multiDetail(Request req) {
        JsonObject r = Store.find(list("multi"), "id", req.param("id"));
        if (r == null) return Reply.fail("资源不存在");
        JsonObject detail = r.deepCopy();
        JsonArray spaces = new JsonArray();
        JsonObject space = Store.find(spaces(), "id", Store.str(r, "spaceResourceId"));
        if (space != null) spaces.add(space);
        detail.add("spaceResourceList", spaces);
        return Reply.json(detail);
    }

    private JsonArray orders() {
        return store.section("patrol").getAsJsonArray("orders");
    }

    /** The orders the user may accept (state 0, a candidate) or holds (later states). */
    private JsonArray mine(Request req) {
        String me = req.userId();
        return Store.where(orders(), o -> "0".equals(Store.str(o, "state"))
                ? has(o.getAsJsonArray("candidates"), me)
                : me.equals(Store.str(o, "process_person_id")));
    }

    /** The list rows (SecurityPatrolModel.RowsBean); the snake_case names are the ones the lists filter on. */
    private static JsonArray rows(JsonArray orders) {
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.addProperty("id", Store.str(o, "id_"));
            r.addProperty("taskId", Store.str(o, "taskId"));
            r.addProperty("procInstId", Store.str(o, "proc_inst_id_"));
            r.addProperty("orderNumber", Store.str(o, "order_number"));
            r.addProperty("planName", Store.str(o, "plan_name"));
            r.addProperty("projectId", Store.str(o, "project_id"));
            r.addProperty("projectName", Store.str(o, "project_name"));
            r.addProperty("processPersonId", Store.str(o, "process_person_id"));
            r.addProperty("processPersonName", Store.str(o, "process_person_name"));
            r.addProperty("taskStartTime", Store.str(o, "task_start_time"));
            r.addProperty("taskEndTime", Store.str(o, "task_end_time"));
            r.addProperty("state", Store.str(o, "state"));
            r.addProperty("inAdvance", Store.str(o, "inAdvance"));
            boolean running = "1".equals(Store.str(o, "state")) && time(Store.str(o, "task_start_time")) <= now
                    && now < time(Store.str(o, "task_end_time"));
            r.addProperty("showDJS", running ? 1 : 0);
            for (String key : new String[]{"project_id", "plan_name", "order_number", "process_person_name"}) {
                r.addProperty(key, Store.str(o, key));
            }
            out.add(r);
        }
        return out;
    }

    private Reply detail(Request req) {
        JsonObject o = Store.find(orders(), "proc_inst_id_", req.param("instId"));
        if (o == null) return Reply.fail("工单不存在");
        JsonObject model = o.deepCopy();
        model.remove("candidates");
        model.remove("taskId");
        JsonObject value = new JsonObject();
        value.add("patrol_model", model);
        JsonObject reply = new JsonObject();
        reply.addProperty("state", true);
        reply.addProperty("code", 200);
        reply.addProperty("message", "成功");
        reply.addProperty("taskId", Store.str(o, "taskId"));
        reply.add("value", value);
        return Reply.json(reply);
    }

    /** Body {id, inAdvance, advanceDesc}: the order may be started before its start time. */
    private Reply startEarly(Request req) {
        JsonObject o = Store.find(orders(), "id_", req.param("id"));
        if (o == null) return Reply.fail("工单不存在");
        if (req.param("advanceDesc", "").trim().isEmpty()) return Reply.fail("请填写提前执行原因");
        o.addProperty("inAdvance", req.param("inAdvance", "1"));
        o.addProperty("advance_desc", req.param("advanceDesc"));
        step(o, "提前执行", req, req.param("advanceDesc"));
        return Reply.ok("提交成功");
    }

    /** ?taskId=&id=: an order in hand goes back to be accepted again. */
    private Reply revoke(Request req) {
        JsonObject o = Store.find(orders(), "id_", req.param("id"));
        if (o == null || !Store.str(o, "taskId").equals(req.param("taskId"))) return Reply.fail("工单不存在");
        if (!"1".equals(Store.str(o, "state"))) return Reply.fail("工单不在处理中，不能撤销");
        o.addProperty("state", "0");
        o.addProperty("process_person_id", "");
        o.addProperty("process_person_name", "");
        return Reply.ok("撤销成功");
    }

    /** Body {taskId, data: Base64({"patrol_model":…})}: accepts (is_assign) or submits a patrol order. */
    private Reply complete(Request req) {
        JsonObject model = patrolModel(req);
        if (model == null) return null;
        JsonObject o = Store.find(orders(), "taskId", req.param("taskId"));
        if (o == null) return Reply.fail("任务不存在");
        if (model.has("is_assign")) {
            if (!"0".equals(Store.str(o, "state"))) return Reply.fail("工单已被接单");
            if (!has(o.getAsJsonArray("candidates"), req.userId())) return Reply.fail("无权接单");
            o.addProperty("state", "1");
            o.addProperty("process_person_id", req.userId());
            o.addProperty("process_person_name", Store.str(req.user(), "fullname"));
            step(o, "接单", req, null);
            return Reply.ok("接单成功");
        }
        if (!"1".equals(Store.str(o, "state"))) return Reply.fail("工单不在处理中");
        if (!req.userId().equals(Store.str(o, "process_person_id"))) return Reply.fail("无权处理该工单");
        JsonArray nodes = model.has("sub_patrol_node_ent") && model.get("sub_patrol_node_ent").isJsonArray()
                ? model.getAsJsonArray("sub_patrol_node_ent") : new JsonArray();
        if (nodes.size() != o.getAsJsonArray("sub_patrol_node_ent").size()) return Reply.fail("巡更点不完整");
        for (JsonElement n : nodes) {
            String in = Store.str(n.getAsJsonObject(), "check_in_time");
            if (in == null || in.isEmpty()) return Reply.fail("请完成所有巡更点签到");
        }
        keep(o, model);
        o.addProperty("state", "2");
        step(o, "提交", req, Store.str(o, "patrol_summary"));
        return Reply.ok("提交成功");
    }

    /** Same body as complete: keeps the order's progress without finishing it. */
    private Reply saveDraft(Request req) {
        JsonObject model = patrolModel(req);
        if (model == null) return Reply.fail("参数错误");
        JsonObject o = Store.find(orders(), "taskId", req.param("taskId"));
        if (o == null) return Reply.fail("任务不存在");
        if (!"1".equals(Store.str(o, "state"))) return Reply.fail("工单不在处理中");
        keep(o, model);
        return Reply.ok("保存成功");
    }

    /** Adds a step to the order's process history (its instanceFlowOpinions, which the inspections handler answers). */
    private static void step(JsonObject order, String task, Request req, String opinion) {
        if (!order.has("history")) order.add("history", new JsonArray());
        JsonObject s = new JsonObject();
        s.addProperty("taskName", task);
        s.addProperty("auditorName", Store.str(req.user(), "fullname"));
        s.addProperty("completeTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        s.addProperty("status", "agree");
        s.addProperty("statusVal", "同意");
        s.addProperty("opinion", opinion);
        order.getAsJsonArray("history").add(s);
    }

    private static void keep(JsonObject order, JsonObject model) {
        for (String key : new String[]{"patrol_summary", "patrol_files", "sub_patrol_node_ent"}) {
            if (model.has(key)) order.add(key, model.get(key));
        }
    }

    /** The patrol_model in the Base64 data of a task body, or null when the form is another's. */
    private static JsonObject patrolModel(Request req) {
        try {
            JsonObject data = JsonParser.parseString(new String(Base64.getMimeDecoder().decode(req.param("data", "").trim()),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            return data.has("patrol_model") ? data.getAsJsonObject("patrol_model") : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean has(JsonArray list, String value) {
        if (list == null || value == null) return false;
        for (JsonElement e : list) {
            if (value.equals(e.getAsString())) return true;
        }
        return false;
    }

    private static long time(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
