package server;

import com.google.gson.JsonPrimitive;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server (not the app's code): log-in, the account, the org tree, the menu, the
 * home counts, the version check, the work state, the letters, data dictionaries, uploads and media files.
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
        post("user-center/api/usercenter/v1/ucWorkHistory/add", this::addWorkState);
        // the letters (A10): the user's letters by page, the unread ones to pop up, one or all marked read
        post("customer/appConf/api/appLetterTask/getAllLetterByUserId", req -> letters(200, Store.page(lettersOf(req.param("userId")), req)));
        get("customer/appConf/api/appLetterTask/getLetterByUserId", req -> {
            JsonArray unread = Store.where(lettersOf(req.param("userId")), row -> "0".equals(Store.str(row, "is_read")));
            return letters(unread.size(), unread);
        });
        post("customer/appConf/api/appLetterTask/updateReadPop", this::readLetter);
        get("customer/appConf/api/appLetterTask/allUpdateRead", req -> {
            lettersOf(req.param("userId")).forEach(row -> row.getAsJsonObject().addProperty("is_read", 1));
            return Reply.ok("全部已读");
        });
        get("portal/sys/dataDict/v1/getByTypeKey", this::dict);
        get("user-center/api/usercenter/v1/ucOrg/userList/{userId}", req -> Reply.json(orgsOf(store.accountById(req.param("userId")), false)));
        get("user-center/api/usercenter/v1/ucOrg/projectList/{userId}", req -> Reply.json(orgsOf(store.accountById(req.param("userId")), true)));
        post("user-center/api/usercenter/v1/ucOrg/queryChildrenByUserId", this::children);
        post("dashboard/dashboard/api/workOrderData", this::workOrderData);
        // the old home dashboards' badges (A22): the grab pool, the approvals waiting, the customer orders to do
        get("workOrder/workOrder/task/v1/getGrabCount", req -> Reply.ok(new JsonPrimitive(
                Store.where(store.list("workOrders", "repairs"), row -> "0".equals(Store.str(row, "owner_id_"))).size())));
        // the old home dashboards' figures (A22): fee collection of the orgs named, the user's revenue against budget,
        // the month's report by project against the month before, the blocks' totals, and each project's satisfaction
        post("app/fee/proxy/api/fee/fee-center/api/getTotalRate", this::totalRate);
        post("appcenter/api/appcenter/v1/insight/getTotalRevenueV2", this::totalRevenue);
        post("appcenter/api/appcenter/v1/insight/getReport", this::report);
        post("finance-allocate/financeallocate-api/v1/financeDetailDay/app/allocation", this::allocation);
        open("GET", "user-center/api/Satisfaction/v1/satisfaction/getAllSatisfactionNoAuth", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Store.where(store.list("shell", "satisfaction"), row -> nonNull(req.param("time")).equals(Store.str(row, "month")))) {
                JsonObject o = new JsonObject();
                o.addProperty("orgName", Store.str(Store.find(store.list("shell", "orgs"), "id", Store.str(e.getAsJsonObject(), "orgId")), "name"));
                o.add("overallSatisfaction", e.getAsJsonObject().get("overallSatisfaction"));
                out.add(o);
            }
            return Reply.json(out);
        });
        get("workOrder/workOrder/task/v1/getUserAuditCount", req -> Reply.ok(new JsonPrimitive(approvals(req, "todo").size())));
        post("workOrder/workOrder/task/v1/getMapByUcDivKeys", this::customerCounts);
        get("appcenter/api/appcenter/v1/userSloganRef/getByUserId/{userId}", req -> Reply.text(nonNull(Store.str(store.accountById(req.param("userId")), "slogan"))));
        post("user-center/api/usercenter/v1/ucUser/userDetails", this::userDetails);
        post("portal/system/file/v1/upload", req -> req.files.isEmpty() ? Reply.fail("请选择文件") : Reply.ok("上传成功", new JsonPrimitive(store.keepUpload(req.files.get(0)).toString())));
        open("GET", "media/*", this::media);
        // the central warehouse's plot search (A9): the user's orgs and all below them
        get("user-center/api/usercenter/v1/ucOrg/userListMerge/{userId}", req -> Reply.json(orgsOf(store.accountById(req.param("userId")), false)));
        // approvals (A6, A7): lists by tab, the instance, its history, and the agree/refuse of each kind
        post("workOrder/workOrder/workOrderInnerAudit/v1/getTodoListApprove", req -> Reply.json(Store.page(approvals(req, "todo"), plots(req))));
        post("workOrder/workOrder/workOrderInnerAudit/v1/getDoneCompelteApprove", req -> Reply.json(Store.page(approvals(req, "done"), plots(req))));
        get("resource/res-order/resource/detail/{id}", req -> Reply.ok(Store.find(store.list("shell", "resources"), "id", req.param("id"))));
        post("workOrder/api/msgCopyTo/v1/queryMsgCopyToList", req -> Reply.json(Store.page(store.list("shell", "overtimeMessages"), req)));
        post("workOrder/workOrder/workOrderInnerAudit/v1/getIInitiated", req -> Reply.json(Store.page(approvals(req, "mine"), plots(req))));
        get("portal/sys/dataDict/v1/getByTypeKeyForComBo", this::dictCombo);
        post("portal/sys/dataDict/v1/getByTypeKeyForComBo", this::dictCombo);
        get("bpm-runtime/runtime/instance/v1/getInstBO", this::instance);
        get("workOrder/workOrder/workOrderInnerAudit/v1/getAuditHisByAuditId", this::auditHistory);
        for (String path : new String[]{"workOrder/workOrder/workOrderInnerAudit/v1/complete",
                "resource-workorder/res-order/patrol/closeApprove", "resource-workorder/res-order/plan/closeApprove",
                "resource-workorder/res-order/distribute/closeApprove", "resource/api/resource/v1/workPlan/approve",
                "resource/api/resource/v1/inspectionWorkPlan/approval", "resource-workorder/res-order/patrol/extenApprove",
                "resource-workorder/res-order/plan/extenApprove", "resource-workorder/res-order/distribute/postPoneApprove"}) {
            post(path, this::approve);
        }
        // overtime messages (A8): served by WorkOrderHandler
        // the mine page's screens: slogan and avatar (A14), night push (A15), health reports (A16)
        post("appcenter/api/appcenter/v1/userSloganRef/addOrUpdateSlogan", this::slogan);
        put("uc/api/user/v1/user/updateUser", this::updateUser);
        get("user-center/api/UcUserConfig/v1/ucUserConfig/get/{userId}", req -> Reply.json(
                Store.find(store.list("shell", "userConfigs"), "userId", req.param("userId"))));
        post("user-center/api/UcUserConfig/v1/ucUserConfig/add", this::addUserConfig);
        put("user-center/api/UcUserConfig/v1/ucUserConfig/update", this::updateUserConfig);
        post("customer/api/customer/v1/epidemicPreventionManage/staffHealthInfo/query", this::healthToday);
        post("customer/api/customer/v1/epidemicPreventionManage/staffHealthInfo/queryList", this::healthMonth);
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

    /** ?defKeys=flow,flow…: per flow, the user's customer orders to do (with the grab pool), as text. */
    private Reply customerCounts(Request req) {
        String[][] flows = {{"customer_complain_flow", "complaints"}, {"customer_repair_flow", "repairs"},
                {"customer_enquiry_flow", "enquiries"}};
        String me = req.userId();
        JsonObject v = new JsonObject();
        for (String[] flow : flows) {
            if (!nonNull(req.param("defKeys")).contains(flow[0])) continue;
            v.addProperty(flow[0], String.valueOf(Store.where(store.list("workOrders", flow[1]), row -> "todo".equals(Store.str(row, "stage"))
                    && (me.equals(Store.str(row, "assigneeId")) || "0".equals(Store.str(row, "owner_id_")))).size()));
        }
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
        String percent = (all == 0 ? "0" : String.valueOf(done * 100 / all)) + "%";
        rate.addProperty("timelyRate", percent);
        rate.addProperty("completedRate", percent);
        JsonObject v = new JsonObject();
        v.add("rate", rate);
        v.add("workOrder", workOrder);
        v.add("lineOrder", new JsonArray());
        return Reply.ok(v);
    }

    private static List<String> strings(JsonElement array) {
        List<String> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) array.getAsJsonArray().forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** The finance rows of the blocks within one of the orgs (named by id or code). */
    private JsonArray finance(List<String> orgs) {
        return Store.where(store.list("shell", "finance"), row -> {
            for (JsonObject org = Store.find(store.list("shell", "orgs"), "id", Store.str(row, "orgId")); org != null;
                 org = Store.find(store.list("shell", "orgs"), "id", Store.str(org, "parentId"))) {
                if (orgs.contains(Store.str(org, "id")) || orgs.contains(Store.str(org, "code"))) return true;
            }
            return false;
        });
    }

    /** The last month posted (yyyyMM), or null. */
    private static String latest(JsonArray rows) {
        String month = null;
        for (JsonElement e : rows) {
            String m = Store.str(e.getAsJsonObject(), "month");
            if (month == null || m.compareTo(month) > 0) month = m;
        }
        return month;
    }

    private static String before(String month) {
        return java.time.YearMonth.parse(month, java.time.format.DateTimeFormatter.ofPattern("yyyyMM")).minusMonths(1)
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyyMM"));
    }

    /** The sum of key over the rows of a period: a month (yyyyMM) or a year (yyyy). */
    private static java.math.BigDecimal sum(JsonArray rows, String period, String key) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (JsonElement e : rows) {
            if (Store.str(e.getAsJsonObject(), "month").startsWith(period)) sum = sum.add(e.getAsJsonObject().get(key).getAsBigDecimal());
        }
        return sum;
    }

    /** Collected of receivable, in percent with two decimals; null when nothing was receivable. */
    private static Double collectedRate(JsonArray rows, String month) {
        java.math.BigDecimal receivable = sum(rows, month, "receivable");
        return receivable.signum() == 0 ? null : sum(rows, month, "collected").multiply(java.math.BigDecimal.valueOf(100))
                .divide(receivable, 2, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    /** Body {orgCodes}: the fee collection of the last month posted, and its change from the month before. */
    private Reply totalRate(Request req) {
        JsonArray rows = finance(strings(req.obj().get("orgCodes")));
        String month = latest(rows);
        Double rate = month == null ? null : collectedRate(rows, month);
        Double last = month == null ? null : collectedRate(rows, before(month));
        JsonObject d = new JsonObject();
        d.addProperty("todayIncomeRate", rate == null ? 0 : rate);
        d.addProperty("todayArrearsRate", rate == null ? 0 : Math.round((100 - rate) * 100) / 100.0);
        d.addProperty("todayIncomeRise", rate == null || last == null ? 0 : Math.round((rate - last) * 100) / 100.0);
        d.addProperty("todayArrearsRise", rate == null || last == null ? 0 : Math.round((last - rate) * 100) / 100.0);
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "成功");
        o.add("data", d);
        return Reply.json(o);
    }

    private static JsonObject indexes(JsonArray rows, String period, String in, String out) {
        JsonObject o = new JsonObject();
        o.addProperty("index1", sum(rows, period, in));
        o.addProperty("index2", sum(rows, period, out));
        o.addProperty("indexAll", sum(rows, period, in).subtract(sum(rows, period, out)));
        return o;
    }

    /** The user's blocks: income (index1), expense (index2) and profit of the last month posted and of its year, and the year's budget. */
    private Reply totalRevenue(Request req) {
        JsonArray rows = finance(strings(req.user().get("orgs")));
        String month = nonNull(latest(rows));
        JsonObject v = new JsonObject();
        v.add("navMonth", indexes(rows, month, "income", "expense"));
        v.add("navYear", indexes(rows, month.isEmpty() ? month : month.substring(0, 4), "income", "expense"));
        v.add("budget", indexes(rows, month.isEmpty() ? month : month.substring(0, 4), "budgetIncome", "budgetExpense"));
        return Reply.ok(v);
    }

    private static JsonObject figures(JsonArray rows, String month) {
        JsonObject o = new JsonObject();
        o.addProperty("date", month);
        o.addProperty("sr", sum(rows, month, "income"));
        o.addProperty("zc", sum(rows, month, "expense"));
        o.addProperty("lr", sum(rows, month, "income").subtract(sum(rows, month, "expense")));
        return o;
    }

    /**
     * Body {yearMonth} (yyyyMM, else the last month posted): the user's income, expense and profit by project,
     * the month's against the month before (that one with the changes, srb/zcb/lrb), and the axis that holds them.
     */
    private Reply report(Request req) {
        List<String> orgs = strings(req.user().get("orgs"));
        JsonArray rows = finance(orgs);
        String month = req.param("yearMonth", latest(rows));
        if (month == null) return Reply.fail("暂无经营数据");
        JsonArray orgReport = new JsonArray();
        double max = 0;
        for (String id : orgs) {
            JsonObject o = figures(finance(java.util.Collections.singletonList(id)), month);
            o.remove("date");
            o.addProperty("name", Store.str(Store.find(store.list("shell", "orgs"), "id", id), "name"));
            orgReport.add(o);
        }
        JsonObject now = figures(rows, month), last = figures(rows, before(month));
        JsonArray yearReport = new JsonArray();
        yearReport.add(now);
        yearReport.add(last);
        for (String[] k : new String[][]{{"sr", "srb"}, {"zc", "zcb"}, {"lr", "lrb"}}) {
            double a = now.get(k[0]).getAsDouble(), b = last.get(k[0]).getAsDouble();
            now.addProperty(k[1], 0);
            last.addProperty(k[1], b == 0 ? 0 : Math.round((a - b) / b * 10000) / 10000.0);
            max = Math.max(max, Math.max(a, b));
        }
        long step = Math.max(1, (long) Math.ceil(max / 5 / 10000)) * 10000;
        JsonArray yearList = new JsonArray(), orgList = new JsonArray();
        for (int i = 0; i <= 5; i++) {
            yearList.add((double) (i * step));
            orgList.add(i * step);
        }
        JsonObject v = new JsonObject();
        v.add("orgList", orgList);
        v.add("orgReport", orgReport);
        v.add("yearReport", yearReport);
        v.add("yearList", yearList);
        return Reply.ok(v);
    }

    /** Body {type, massifIds}: the blocks' income and expense totals against budget, of the last month posted or (type 3) its year. */
    private Reply allocation(Request req) {
        JsonArray rows = finance(strings(req.obj().get("massifIds")));
        String month = nonNull(latest(rows));
        String period = "3".equals(req.param("type")) && !month.isEmpty() ? month.substring(0, 4) : month;
        JsonArray out = new JsonArray();
        for (String[] k : new String[][]{{"收入合计", "income", "budgetIncome"}, {"支出合计", "expense", "budgetExpense"}}) {
            java.math.BigDecimal fact = sum(rows, period, k[1]), budget = sum(rows, period, k[2]);
            JsonObject o = new JsonObject();
            o.addProperty("typeName", k[0]);
            o.addProperty("factAmount", fact);
            o.addProperty("budgetAmount", budget);
            o.addProperty("amountRatio", budget.signum() == 0 ? 0 : fact.multiply(java.math.BigDecimal.valueOf(100)).divide(budget, 2, java.math.RoundingMode.HALF_UP).doubleValue());
            out.add(o);
        }
        return Reply.json(out);
    }

    private Reply workState(Request req) {
        JsonObject user = store.accountById(req.param("userId"));
        return user == null ? Reply.fail("用户不存在") : Reply.ok(user.get("workState"));
    }

    /** Body {userId, status}: the user's new state ("0" taking orders, "1" stopped), answered as getUserHisStatus answers it. */
    private Reply addWorkState(Request req) {
        JsonObject user = store.accountById(req.param("userId"));
        String status = req.param("status");
        if (user == null) return Reply.fail("用户不存在");
        if (!"0".equals(status) && !"1".equals(status)) return Reply.fail("状态无效");
        user.addProperty("workState", status);
        return Reply.ok(user.get("workState"));
    }

    private JsonArray lettersOf(String userId) {
        return Store.where(store.list("shell", "letters"), row -> Store.str(row, "userId").equals(userId));
    }

    /** The letters service's shape, {code, message, value}; the pop-up's code is how many letters it holds. */
    private static Reply letters(int code, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", "成功");
        o.add("value", value);
        return Reply.json(o);
    }

    /** Body {taskId, isRead, readType}: the signed-in user's letter marked read (isRead 1) or left unread (0). */
    private Reply readLetter(Request req) {
        JsonObject row = Store.find(lettersOf(req.userId()), "task_id", req.param("taskId"));
        if (row == null) return Reply.fail("信件不存在");
        row.addProperty("is_read", Integer.parseInt(req.param("isRead", "0")));
        return Reply.ok("已读");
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

    /** The approvals a list tab shows: "todo" waits for the user, "done" the user has decided, "mine" the user asked for. */
    private JsonArray approvals(Request req, String tab) {
        String me = req.userId();
        return Store.where(store.list("shell", "approvals"), row -> {
            String status = Store.str(row, "status");
            boolean open = "submit".equals(status) || "in_approval".equals(status);
            switch (tab) {
                case "todo":
                    return me.equals(Store.str(row, "approverId")) && open;
                case "done":
                    return me.equals(Store.str(row, "approverId")) && !open;
                default:
                    return me.equals(Store.str(row, "applyUserId"));
            }
        });
    }

    /** typeKey=inner_audit_category: the audit types, each with its sub types. */
    private Reply dictCombo(Request req) {
        JsonElement entries = store.section("shell").getAsJsonObject("dicts").get(nonNull(req.param("typeKey")));
        return Reply.json(entries == null ? new JsonArray() : entries);
    }

    /** ?proInstId=: the approval behind the instance, as data.workorder_audit_model. */
    private Reply instance(Request req) {
        JsonObject row = Store.find(store.list("shell", "approvals"), "proInsId", req.param("proInstId"));
        if (row == null) return Reply.fail("流程实例不存在");
        JsonObject data = new JsonObject();
        data.add("workorder_audit_model", row);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return Reply.json(o);
    }

    /** ?id= (the approval's ID_): its decisions so far, oldest first. */
    private Reply auditHistory(Request req) {
        JsonObject row = Store.find(store.list("shell", "approvals"), "ID_", req.param("id"));
        JsonArray history = row == null || !row.has("history") ? new JsonArray() : row.getAsJsonArray("history");
        return Reply.rows(history, history.size());
    }

    /**
     * Body {auditInsId, auditTaskId, comment, actionName} or a business body with it under
     * innerAuditHandleParam: "agree" approves, "reject" refuses; a refusal needs a comment.
     */
    private Reply approve(Request req) {
        JsonObject body = req.obj();
        JsonObject handle = body.has("innerAuditHandleParam") && body.get("innerAuditHandleParam").isJsonObject()
                ? body.getAsJsonObject("innerAuditHandleParam") : body;
        JsonObject row = Store.find(store.list("shell", "approvals"), "proInsId", Store.str(handle, "auditInsId"));
        if (row == null) return Reply.fail("审批单不存在");
        String status = Store.str(row, "status");
        if (!"submit".equals(status) && !"in_approval".equals(status)) return Reply.fail("该审批已处理");
        if (!req.userId().equals(Store.str(row, "approverId"))) return Reply.fail("您不是当前审批人");
        String action = Store.str(handle, "actionName");
        String comment = nonNull(Store.str(handle, "comment"));
        if (!"agree".equals(action) && !"reject".equals(action)) return Reply.fail("未知的审批操作");
        if ("reject".equals(action) && comment.isEmpty()) return Reply.fail("请填写审批意见");
        row.addProperty("status", "agree".equals(action) ? "approve" : "reject");
        row.addProperty("audit_date", System.currentTimeMillis());
        JsonObject step = new JsonObject();
        step.addProperty("auditor", Store.str(req.user(), "fullname"));
        step.addProperty("approvalRole", "审批人");
        step.addProperty("comment", comment);
        step.addProperty("status", Store.str(row, "status"));
        step.addProperty("auditDate", System.currentTimeMillis());
        if (!row.has("history")) row.add("history", new JsonArray());
        row.getAsJsonArray("history").add(step);
        return Reply.ok("审批成功");
    }

    /** Body {userId, slogan}: the user's new slogan. */
    private Reply slogan(Request req) {
        JsonObject user = store.accountById(req.param("userId", req.userId()));
        if (user == null) return Reply.fail("用户不存在");
        user.addProperty("slogan", nonNull(req.param("slogan")));
        return Reply.ok("保存成功");
    }

    /** Body {account, photo}: the user's new avatar (a path the upload answered). */
    private Reply updateUser(Request req) {
        JsonObject user = store.account(req.param("account"));
        if (user == null) return Reply.fail("用户不存在");
        String photo = req.param("photo");
        if (photo != null) {
            if (store.upload(photo) == null) return Reply.fail("头像文件不存在");
            user.addProperty("photo", photo);
        }
        return Reply.ok("修改成功");
    }

    /** Body {isNightPattern, isDele, createBy, userId}: the user's settings record, once. */
    private Reply addUserConfig(Request req) {
        String userId = req.param("userId");
        if (userId == null || store.accountById(userId) == null) return Reply.fail("用户不存在");
        JsonArray configs = store.list("shell", "userConfigs");
        if (Store.find(configs, "userId", userId) != null) return Reply.fail("记录已存在");
        JsonObject o = new JsonObject();
        o.addProperty("id", store.newId("config"));
        o.addProperty("userId", userId);
        o.addProperty("isNightPattern", Integer.parseInt(req.param("isNightPattern", "0")));
        o.addProperty("isDele", req.param("isDele", "1"));
        configs.add(o);
        return Reply.ok("新增成功");
    }

    /** Body {id, isNightPattern, …}: turns the night pattern on ("1") or off ("0"). */
    private Reply updateUserConfig(Request req) {
        JsonObject o = Store.find(store.list("shell", "userConfigs"), "id", req.param("id"));
        if (o == null) return Reply.fail("记录不存在");
        o.addProperty("isNightPattern", Integer.parseInt(req.param("isNightPattern", "0")));
        o.addProperty("updateTime", nonNull(req.param("updateTime")));
        return Reply.ok("修改成功");
    }

    /** Body {account, staff_id}: state true when the staff member has reported today. */
    private Reply healthToday(Request req) {
        String today = java.time.LocalDate.now().toString();
        JsonObject row = Store.find(Store.where(store.list("shell", "healthReports"),
                r -> nonNull(req.param("staff_id")).equals(Store.str(r, "staff_id"))), "report_date", today);
        return row == null ? Reply.fail("今日未上报") : Reply.ok(row);
    }

    /** Body {account, staff_id, year, month}: the staff member's reports of that month, a bare array. */
    private Reply healthMonth(Request req) {
        String prefix = String.format("%s-%02d-", req.param("year"), Integer.parseInt(req.param("month", "0")));
        return Reply.json(Store.where(store.list("shell", "healthReports"), r ->
                nonNull(req.param("staff_id")).equals(Store.str(r, "staff_id")) && nonNull(Store.str(r, "report_date")).startsWith(prefix)));
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
