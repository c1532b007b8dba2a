package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server (not the app's code), area A: log-in, the account, the org tree, the menu, the
 * home counts, the version check, data dictionaries, uploads and media files.
 */
public class ShellHandler extends AreaHandler {

    @Override
    protected void register() {
        open("POST", "uc/auth", this::login);
        get("uc/api/demension/v1/dems/getDemsByUserAccount", req -> Reply.json(dems(store.account(req.param("account")))));
        get("uc/api/user/v1/user/getUser", req -> user(store.account(req.param("account"))));
        get("portal/sys/sysMenu/v1/getCurrentUserMenu", req -> Reply.ok(store.section("shell").getAsJsonObject("menus").get(Store.str(req.user(), "menu"))));
        get("resource-workorder/res-order/plan/waitCount", this::waitCount);
        get("app/android/version", req -> Reply.json(store.section("shell").get("version")));
        get("user-center/api/usercenter/v1/ucWorkHistory/getUserHisStatus", this::workState);
        get("portal/sys/dataDict/v1/getByTypeKey", this::dict);
        get("user-center/api/usercenter/v1/ucOrg/userList/{userId}", req -> Reply.json(orgsOf(store.accountById(req.param("userId")), false)));
        get("user-center/api/usercenter/v1/ucOrg/projectList/{userId}", req -> Reply.json(orgsOf(store.accountById(req.param("userId")), true)));
        post("user-center/api/usercenter/v1/ucOrg/queryChildrenByUserId", this::children);
        post("dashboard/dashboard/api/workOrderData", this::workOrderData);
        get("appcenter/api/appcenter/v1/userSloganRef/getByUserId/{userId}", req -> Reply.text(nonNull(Store.str(store.accountById(req.param("userId")), "slogan"))));
        post("user-center/api/usercenter/v1/ucUser/userDetails", this::userDetails);
        post("portal/system/file/v1/upload", req -> req.files.isEmpty() ? Reply.fail("请选择文件") : Reply.ok("上传成功", store.keepUpload(req.files.get(0))));
        open("GET", "media/*", this::media);
    }

    /** Body {username, password}: the LoginBean fields and a token, or the refusal the app shows. */
    private Reply login(Request req) {
        String account = req.param("username"), password = req.param("password");
        if (account == null || account.isEmpty() || password == null || password.isEmpty()) {
            return Reply.fail("用户名或密码不能为空");
        }
        JsonObject user = store.account(account);
        if (user == null || !password.equals(Store.str(user, "password"))) {
            return Reply.fail("用户名或密码错误");
        }
        JsonObject o = new JsonObject();
        o.addProperty("token", server.issueToken(account));
        o.addProperty("account", account);
        o.addProperty("userId", Store.str(user, "userId"));
        o.addProperty("username", Store.str(user, "fullname"));
        o.addProperty("loginStatus", true);
        return Reply.json(o);
    }

    private Reply user(JsonObject user) {
        if (user == null) return Reply.fail("用户不存在");
        JsonObject o = new JsonObject();
        for (String key : new String[]{"userId", "account", "fullname", "mobile", "email", "photo"}) {
            o.addProperty(key, Store.str(user, key));
        }
        o.addProperty("id", Store.str(user, "userId"));
        return Reply.json(o);
    }

    private JsonArray dems(JsonObject user) {
        JsonArray out = new JsonArray();
        JsonObject org = user == null ? null : Store.find(store.list("shell", "orgs"), "code", Store.str(user, "orgCode"));
        if (org != null) out.add(org);
        return out;
    }

    /** The user's orgs with everything below them; projectsOnly keeps the projects alone. */
    private JsonArray orgsOf(JsonObject user, boolean projectsOnly) {
        JsonArray out = new JsonArray();
        if (user == null) return out;
        List<String> ids = new ArrayList<>();
        for (JsonElement e : user.getAsJsonArray("orgs")) ids.add(e.getAsString());
        for (JsonElement e : store.list("shell", "orgs")) {
            JsonObject org = e.getAsJsonObject();
            boolean mine = ids.contains(Store.str(org, "id"));
            if (projectsOnly ? mine : (mine || under(org, ids))) out.add(org);
        }
        return out;
    }

    private boolean under(JsonObject org, List<String> ids) {
        String parent = Store.str(org, "parentId");
        while (parent != null && !parent.isEmpty()) {
            if (ids.contains(parent)) return true;
            JsonObject p = Store.find(store.list("shell", "orgs"), "id", parent);
            parent = p == null ? null : Store.str(p, "parentId");
        }
        return false;
    }

    /** Body {userId, parentOrgId}: the orgs under parentOrgId, or the user's own when it is empty. */
    private Reply children(Request req) {
        String parent = req.param("parentOrgId");
        if (parent == null || parent.isEmpty()) return Reply.json(orgsOf(store.accountById(req.param("userId", req.userId())), true));
        return Reply.json(Store.where(store.list("shell", "orgs"), org -> parent.equals(Store.str(org, "parentId"))));
    }

    private int waiting(String kind, String userId) {
        return Store.where(store.list("workOrders", kind),
                row -> userId.equals(Store.str(row, "handlerId")) && "wait".equals(Store.str(row, "state"))).size();
    }

    private Reply waitCount(Request req) {
        JsonObject v = new JsonObject();
        v.addProperty("dispatchOrderCount", waiting("distribute", req.userId()));
        v.addProperty("planOrderCount", waiting("plan", req.userId()));
        v.addProperty("instructionOrderCount", waiting("plan", req.userId()));
        v.addProperty("inspectionOrderCount", waiting("patrol", req.userId()));
        return Reply.ok(v);
    }

    /** Body {orgIds, year, month}: per kind of resource order, how many and how many done. */
    private Reply workOrderData(Request req) {
        List<String> orgIds = new ArrayList<>();
        JsonElement ids = req.obj().get("orgIds");
        if (ids != null && ids.isJsonArray()) ids.getAsJsonArray().forEach(e -> orgIds.add(e.getAsString()));
        JsonArray workOrder = new JsonArray();
        String[][] kinds = {{"distribute", "派工单"}, {"plan", "计划工单"}, {"patrol", "巡查工单"}};
        int all = 0, done = 0;
        for (int i = 0; i < kinds.length; i++) {
            JsonArray rows = Store.where(store.list("workOrders", kinds[i][0]), row -> orgIds.contains(Store.str(row, "orgId")));
            int completed = Store.where(rows, row -> "done".equals(Store.str(row, "state"))).size();
            JsonObject o = new JsonObject();
            o.addProperty("name", kinds[i][1]);
            o.addProperty("type", i + 1);
            o.addProperty("count", rows.size());
            o.addProperty("completed_num", completed);
            o.addProperty("unfinished_num", rows.size() - completed);
            o.addProperty("timely_num", completed);
            workOrder.add(o);
            all += rows.size();
            done += completed;
        }
        JsonObject rate = new JsonObject();
        String percent = all == 0 ? "0" : String.valueOf(done * 100 / all);
        rate.addProperty("timelyRate", percent);
        rate.addProperty("completedRate", percent);
        JsonObject v = new JsonObject();
        v.add("rate", rate);
        v.add("workOrder", workOrder);
        v.add("lineOrder", new JsonArray());
        return Reply.ok(v);
    }

    private Reply workState(Request req) {
        JsonObject user = store.accountById(req.param("userId"));
        return user == null ? Reply.fail("用户不存在") : Reply.ok(user.get("workState"));
    }

    private Reply dict(Request req) {
        JsonElement entries = store.section("shell").getAsJsonObject("dicts").get(nonNull(req.param("typeKey")));
        return Reply.json(entries == null ? new JsonArray() : entries);
    }

    /** Body {userId, devideId}: project, block and jobs of the user. */
    private Reply userDetails(Request req) {
        JsonObject user = store.accountById(req.param("userId"));
        if (user == null) return Reply.fail("用户不存在");
        JsonObject v = new JsonObject();
        v.addProperty("userId", Store.str(user, "userId"));
        v.addProperty("projectName", Store.str(user, "projectName"));
        v.addProperty("devideName", Store.str(user, "devideName"));
        v.add("jobs", user.get("jobs"));
        return Reply.ok(v);
    }

    private Reply media(Request req) {
        Request.Upload file = store.upload(req.param("*"));
        if (file == null) return Reply.status(404, null);
        return Reply.bytes(file.contentType == null ? "application/octet-stream" : file.contentType, file.bytes);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
