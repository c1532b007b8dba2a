package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Stand-in server (not the app's code): internal control and the central warehouse. Its rows live in the
 * store section "internalControl" of seed.json: the warehouse person number of each user ("persons"), warehouses ("branches", with the person_no of their keepers),
 * materials ("products"), orders ("bills": kind "out" for an issue request, "in" for a return), the scoring
 * rounds and their projects, dimensions, items and stored audit data.
 * <p>
 * Orders: status 5 draft, 1 waiting for approval, 2 approved (to issue / to receive), 3 issued, 4 received,
 * 6 rejected or cancelled; for the keeper check_status 1 to approve, 2 approved, 4 rejected, and iso_status
 * 1 open, 3 done, 4 void. Each change adds a row to the order's "log".
 */
public class InternalControlHandler extends AreaHandler {
    private static final String S = "internalControl";

    @Override
    protected void register() {
        registerScoring();
        // an internal-control item's criteria, with its required documents for self checks (1) or spot checks (2)
        get("audit/api/audit/v2/internalControlItem/getByItemCode/{itemCode}/{docType}", req -> {
            JsonObject item = Store.find(list("controlItems"), "itemCode", req.param("itemCode"));
            if (item == null) return Reply.fail("检查项不存在");
            JsonObject v = item.deepCopy();
            v.add("requiredDocuments", Store.where(item.getAsJsonArray("requiredDocuments"), d -> req.param("docType").equals(Store.str(d, "docType"))));
            return Reply.ok(v);
        });
        // body {internalControlTurnsPrjId, itemCode}: the item's required documents by kind, with the files the project's item holds
        post("audit/api/audit/v2/projectItem/getAllProjectItemRequiredCocuments", req -> {
            JsonObject item = Store.find(list("controlItems"), "itemCode", req.param("itemCode"));
            JsonArray out = new JsonArray();
            if (item == null) return Reply.json(out);
            JsonObject scored = Store.find(store.list("ckaddpage", "nkItems"), "id", req.param("internalControlTurnsPrjId") + "-" + req.param("itemCode"));
            for (String type : new String[]{"1", "2"}) {
                JsonArray docs = new JsonArray();
                for (JsonElement e : Store.where(item.getAsJsonArray("requiredDocuments"), d -> type.equals(Store.str(d, "docType")))) {
                    JsonObject doc = e.getAsJsonObject().deepCopy();
                    JsonObject held = scored == null ? null : Store.find(scored.getAsJsonArray("itemRequiredDocuments"), "docName", Store.str(doc, "docName"));
                    JsonArray files = held != null && held.has("itemsFiles") && held.get("itemsFiles").isJsonArray() ? held.getAsJsonArray("itemsFiles") : new JsonArray();
                    doc.addProperty("itemCode", Store.str(item, "itemCode"));
                    doc.add("itemsFiles", files);
                    doc.addProperty("docCheckQuantity", files.size());
                    docs.add(doc);
                }
                JsonObject group = new JsonObject();
                group.addProperty("docType", Integer.parseInt(type));
                group.add("itemRequiredDocumentsDTOS", docs);
                out.add(group);
            }
            return Reply.json(out);
        });
        // ---- central warehouse (CenterHosueApi, JSON bodies; answers {"success":"true"|"false","error",...}) ----
        get("appcenter/appMiddle/getPersonNoByUserId", req -> {
            JsonObject person = Store.find(list("persons"), "userId", req.param("userId"));
            JsonObject o = new JsonObject();
            o.addProperty("value", person == null ? null : Store.str(person, "personNo"));
            return Reply.json(o);
        });
        get("appcenter/appMiddle/getCostCenterV2", req -> {
            JsonObject o = new JsonObject();
            o.add("value", Store.where(list("costCenters"), c -> req.param("orgId", "").equals(Store.str(c, "orgId"))));
            return Reply.json(o);
        });
        post("basic/config", req -> Reply.json(success(section().get("config"))));
        post("material/list", req -> Reply.json(dataList(list("products"))));
        // the cost centres of the orgs of the employee's account
        post("costCenter/list", req -> {
            JsonObject person = Store.find(list("persons"), "personNo", filter(req, "employeeNo"));
            JsonObject account = person == null ? null : store.accountById(Store.str(person, "userId"));
            return Reply.json(dataList(Store.where(list("costCenters"), c -> account != null && contains(account.getAsJsonArray("orgs"), Store.str(c, "orgId")))));
        });
        post("branch/list", req -> {
            String personNo = filter(req, "person_no");
            String word = filter(req, "search_word");
            JsonArray rows = Store.where(list("branches"), b -> contains(b.getAsJsonArray("persons"), personNo)
                    && (word == null || Store.str(b, "name").contains(word)));
            JsonObject o = dataList(rows);
            o.add("value", rows);
            return Reply.json(o);
        });
        post("branch/product/list", req -> {
            String branch = filter(req, "branch_bn"), name = filter(req, "material_name");
            return Reply.json(page(Store.where(list("products"), p -> Store.str(p, "branch_bn").equals(branch)
                    && (name == null || Store.str(p, "material_name").contains(name))), req));
        });

        post("bill/receive/draftsCreate", req -> saveOut(req, "5"));
        post("bill/receive/outCreate", req -> saveOut(req, "1"));
        post("bill/receive/draftsDel", req -> {
            JsonObject bill = Store.find(list("bills"), "iso_id", req.param("id"));
            if (bill == null || !"5".equals(Store.str(bill, "status")) || !owner(bill, req)) return fail("草稿不存在");
            list("bills").remove(bill);
            return Reply.json(success(null));
        });
        post("bill/receive/outCancel", req -> cancel(req, "out"));
        post("bill/receive/inCancel", req -> cancel(req, "in"));
        post("bill/receive/outList", req -> myList(req, "out"));
        post("bill/receive/inList", req -> myList(req, "in"));
        post("bill/receive/detail", req -> {
            JsonObject bill = Store.find(list("bills"), "iso_bn", filter(req, "iso_bn"));
            if (bill == null) bill = Store.find(list("bills"), "iso_id", filter(req, "iso_id"));
            if (bill == null || !owner(bill, req)) return fail("单据不存在");
            JsonObject view = named(bill);
            String isoBn = Store.str(bill, "iso_bn");
            JsonArray rel = new JsonArray();
            for (JsonElement e : Store.where(list("bills"), b -> isoBn.equals(Store.str(b, "rel_iso_bn")))) {
                JsonObject r = new JsonObject();
                r.addProperty("iso_bn", Store.str(e.getAsJsonObject(), "iso_bn"));
                r.addProperty("create_time", Store.str(e.getAsJsonObject(), "create_time"));
                rel.add(r);
            }
            view.add("rel_iso_bn", rel);
            JsonObject data = new JsonObject();
            data.add("list", view);
            return Reply.json(success(data));
        });
        post("bill/receive/operationLog", req -> {
            JsonObject bill = Store.find(list("bills"), "iso_bn", filter(req, "iso_bn"));
            return bill == null ? fail("单据不存在") : Reply.json(dataList(bill.getAsJsonArray("log")));
        });
        post("bill/receive/inCreate", req -> {
            JsonObject body = req.obj().getAsJsonObject("body");
            JsonObject out = Store.find(list("bills"), "iso_bn", Store.str(body, "rel_iso_bn"));
            JsonArray items = req.obj().getAsJsonArray("items");
            if (out == null || !"out".equals(Store.str(out, "kind")) || !owner(out, Store.str(body, "person_no"))) return fail("原单不存在");
            if (items == null || items.size() == 0) return fail("请选择退库物料");
            JsonObject bill = newBill("in", out, Store.str(body, "person_no"), "1");
            bill.addProperty("rel_iso_bn", Store.str(out, "iso_bn"));
            bill.addProperty("memo", Store.str(body, "memo"));
            JsonArray lines = new JsonArray();
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                JsonObject from = Store.find(out.getAsJsonArray("items"), "line_id", Store.str(it, "rel_line_id"));
                if (from == null) return fail("物料不在原单中");
                if (it.get("quantity").getAsInt() > from.get("surplus_num").getAsInt()) return fail("退库数量超过可退数量");
                JsonObject line = from.deepCopy();
                line.addProperty("quantity", it.get("quantity").getAsInt());
                lines.add(line);
            }
            for (JsonElement e : items) {
                JsonObject from = Store.find(out.getAsJsonArray("items"), "line_id", Store.str(e.getAsJsonObject(), "rel_line_id"));
                from.addProperty("surplus_num", from.get("surplus_num").getAsInt() - e.getAsJsonObject().get("quantity").getAsInt());
            }
            bill.add("items", lines);
            log(bill, "提交退库申请", Store.str(body, "person_no"), Store.str(body, "memo"));
            list("bills").add(bill);
            return Reply.json(success(null));
        });

        post("manage/receive/outList", req -> keeperList(req, "out"));
        post("manage/receive/inList", req -> keeperList(req, "in"));
        post("manage/receive/detail", req -> {
            JsonObject bill = keeperBill(req, filter(req, "iso_bn"), filter(req, "person_no"));
            if (bill == null) return fail("暂无权限");
            JsonObject data = new JsonObject();
            data.add("list", named(bill));
            return Reply.json(success(data));
        });
        post("manage/receive/outApprove", req -> approve(req, "out"));
        post("manage/receive/inApprove", req -> approve(req, "in"));
        post("manage/receive/outConfirm", req -> confirm(req, "out", "3", "确认出库"));
        post("manage/receive/inConfirm", req -> confirm(req, "in", "4", "确认入库"));
        post("manage/receive/outCancel", req -> voidBill(req, "out"));
        post("manage/receive/inCancel", req -> voidBill(req, "in"));
        post("manage/receive/inAddMemo", req -> {
            JsonObject bill = keeperBill(req, req.param("iso_bn"), req.param("person_no"));
            if (bill == null) return fail("暂无权限");
            bill.addProperty("magage_memo", req.param("memo"));
            log(bill, "追加备注", req.param("person_no"), req.param("memo"));
            return Reply.json(success(null));
        });
    }

    // ---- internal-control scoring (RequestApi) ----

    private static final String AUDIT = "audit/api/audit/v1/";

    private void registerScoring() {
        post(AUDIT + "appOffline/checkIsNeedUpdate", req -> {
            JsonObject models = new JsonObject();
            boolean any = false;
            for (JsonElement e : req.json() != null && req.json().isJsonArray() ? req.json().getAsJsonArray() : new JsonArray()) {
                JsonObject q = e.getAsJsonObject();
                String model = Store.str(q, "model");
                boolean need = q.get("timestamp").getAsLong() < updated(model);
                models.addProperty(model, need);
                any |= need;
            }
            JsonObject value = new JsonObject();
            value.addProperty("isNeedUpdate", any);
            value.add("models", models);
            return offline(value);
        });
        post(AUDIT + "appOffline/getOfflineTurns", req -> {
            String year = req.param("year"), turnsNo = req.param("turnsNo"), status = req.param("status");
            JsonObject value = new JsonObject();
            value.addProperty("timestamp", updated("Turns"));
            value.add("removeIds", new JsonArray());
            value.add("turns", Store.where(list("turns"), t -> req.param("auditType", "").equals(Store.str(t, "auditType"))
                    && (year == null || year.equals(Store.str(t, "targetYear")))
                    && (turnsNo == null || turnsNo.equals(Store.str(t, "turnsNo")))
                    && (status == null || status.equals(Store.str(t, "status")))));
            return offline(value);
        });
        post(AUDIT + "appOffline/getOfflineTurnsDimension", req -> {
            JsonObject value = new JsonObject();
            value.addProperty("timestamp", updated("TurnsDimension"));
            value.add("turnsDims", Store.where(list("turnsDims"), d -> req.param("auditTurnsId", "").equals(Store.str(d, "auditTurnsId"))));
            return offline(value);
        });
        post(AUDIT + "appOffline/getOfflineTurnsItems", req -> {
            JsonArray items = Store.where(list("turnsItems"), d -> req.param("auditTurnsId", "").equals(Store.str(d, "auditTurnsId")));
            JsonArray turnsItems = new JsonArray();
            for (JsonElement e : items) {
                JsonObject t = new JsonObject();
                for (String k : new String[]{"auditTurnsId", "itemCode", "itemId", "settingScore"}) t.add(k, e.getAsJsonObject().get(k));
                turnsItems.add(t);
            }
            JsonObject value = new JsonObject();
            value.addProperty("timestamp", updated("TurnsItems"));
            value.add("items", items);
            value.add("turnsItems", turnsItems);
            return offline(value);
        });
        post(AUDIT + "reportController/check/level", req -> {
            JsonObject o = new JsonObject();
            o.add("value", Store.where(list("auditLevels"), l -> req.param("auditType", "").equals(Store.str(l, "auditType"))));
            return Reply.json(o);
        });
        get(AUDIT + "auditTurnsSetting/new/getBizDataByCategoryKey", req -> {
            JsonObject o = new JsonObject();
            o.add("value", Store.where(list("turnsScreen"), t -> "internal_audit_turns".equals(req.param("categoryKey"))
                    && req.param("auditType", "").equals(Store.str(t, "auditType"))));
            return Reply.json(o);
        });
        post(AUDIT + "auditTurnsProjects/getTurnsProjects", req -> {
            JsonArray rows = Store.where(list("turnsProjects"), p -> {
                for (String k : new String[]{"auditType", "targetYear", "checkType", "turnsNo", "checkStatus", "checkLevel"}) {
                    String want = req.param(k);
                    if (want != null && !want.isEmpty() && !want.equals(Store.str(p, k))) return false;
                }
                return true;
            });
            JsonObject o = new JsonObject();
            o.addProperty("code", 0);
            o.addProperty("state", true);
            o.add("value", rows);
            return Reply.json(o);
        });
        post(AUDIT + "appOffline/getOfflineTurnsAuditData", req -> {
            String prjId = req.param("auditTurnsPrjId");
            if (project(prjId) == null) return Reply.fail("项目不存在");
            JsonObject value = auditData(prjId).deepCopy();
            value.remove("auditTurnsPrjId");
            value.addProperty("timestamp", System.currentTimeMillis());
            return offline(value);
        });
        post(AUDIT + "appOffline/submitOfflineTurnsAuditData", this::submitAudit);
        get("portal/sys/identity/v1/getNextIdByAlias", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("state", true);
            o.addProperty("value", req.param("alias") + "-" + store.newId("ss").replaceAll("\\D", ""));
            return Reply.json(o);
        });
        post(AUDIT + "auditTurnsProjectAppeal/addAppeal", req -> {
            JsonObject appeal = req.obj();
            JsonObject p = project(Store.str(appeal, "auditTurnsPrjId"));
            if (p == null) return Reply.fail("项目不存在");
            if (p.get("complainStatus").getAsInt() != 0) return Reply.fail("该项目已申诉");
            if (Store.str(appeal, "appealComment") == null || Store.str(appeal, "appealComment").trim().isEmpty()) return Reply.fail("请填写申诉原因");
            p.addProperty("complainStatus", 1);
            // the appeal waits in the approvals (内控审批) of the auditor who checked the project
            JsonObject auditor = store.accountById(Store.str(p, "checkBy"));
            appeal.addProperty("id", store.newId("ap"));
            appeal.addProperty("projectName", Store.str(p, "projectName"));
            appeal.addProperty("appealBy", req.userId());
            appeal.addProperty("appealByName", Store.str(req.user(), "fullname"));
            appeal.addProperty("appealUser", Store.str(req.user(), "fullname"));
            appeal.addProperty("appealDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            appeal.addProperty("approveBy", Store.str(p, "checkBy"));
            appeal.addProperty("approveByName", Store.str(auditor, "fullname"));
            JsonObject projects = new JsonObject();
            projects.addProperty("projectName", Store.str(p, "projectName"));
            projects.addProperty("finalScore", Store.str(p, "finalScore"));
            projects.addProperty("checkDate", Store.str(p, "checkDate"));
            projects.addProperty("auditorsName", Store.str(auditor, "fullname"));
            appeal.add("projects", projects);
            store.list("ckaddpage", "appeals").add(appeal);
            return Reply.ok("申诉提交成功");
        });
    }

    /** Stores the submitted scores of a project's items, dimensions and common issues (merged into the stored
     * rows, so a review keeps the check's fields); a project row with checkStatus 9 finishes the check (or, with
     * reviewStatus 1, the review) and scores the project. A review's uploads (checkStatus 9 on a finished check,
     * reviewStatus 0) leave the project as it is. */
    private Reply submitAudit(Request req) {
        JsonObject body = req.obj();
        for (String part : new String[]{"items", "dimensions", "commonIssues", "projects"}) {
            if (!body.has(part) || !body.get(part).isJsonArray()) continue;
            for (JsonElement e : body.getAsJsonArray(part)) {
                JsonObject row = e.getAsJsonObject();
                String prjId = "projects".equals(part) ? Store.str(row, "id") : Store.str(row, "auditTurnsPrjId");
                JsonObject p = project(prjId);
                if (p == null) return Reply.fail("项目不存在");
                if ("projects".equals(part)) {
                    if (row.has("checkStatus") && row.get("checkStatus").getAsInt() == 9) {
                        boolean review = row.has("reviewStatus") && row.get("reviewStatus").getAsInt() == 1;
                        if (!review && p.get("checkStatus").getAsInt() == 9) continue;
                        p.addProperty(review ? "reviewStatus" : "checkStatus", review ? 1 : 9);
                        if (!review) p.addProperty("checkBy", req.userId());
                        p.addProperty("scoreStatus", 1);
                        p.addProperty("checkDate", Store.str(row, "checkDate"));
                        p.addProperty("score", score(prjId));
                        p.addProperty("finalScore", score(prjId));
                    }
                    continue;
                }
                JsonArray stored = auditData(prjId).getAsJsonArray("dimensions".equals(part) ? "dimetions" : part);
                String key = "dimensions".equals(part) ? "appId" : "itemId";
                JsonObject old = Store.find(stored, key, Store.str(row, key));
                if (old == null) stored.add(row);
                else for (Map.Entry<String, JsonElement> f : row.entrySet()) old.add(f.getKey(), f.getValue());
            }
        }
        // answers the project's stored data as the download does
        String prjId = null;
        for (String part : new String[]{"dimensions", "items", "projects"}) {
            if (prjId == null && body.has(part) && body.getAsJsonArray(part).size() > 0) {
                JsonObject row = body.getAsJsonArray(part).get(0).getAsJsonObject();
                prjId = Store.str(row, "projects".equals(part) ? "id" : "auditTurnsPrjId");
            }
        }
        JsonObject value = prjId == null ? new JsonObject() : auditData(prjId).deepCopy();
        value.remove("auditTurnsPrjId");
        for (String k : new String[]{"projects", "dimetions", "items", "commonIssues"}) if (!value.has(k)) value.add(k, new JsonArray());
        value.addProperty("timestamp", System.currentTimeMillis());
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("state", true);
        o.addProperty("message", "上传成功");
        o.add("value", value);
        return Reply.json(o);
    }

    /** 100 less the deductions stored for the project's items (an item's review deduction, where it was reviewed). */
    private String score(String prjId) {
        int deducted = 0;
        for (JsonElement e : auditData(prjId).getAsJsonArray("items")) {
            String d = Store.str(e.getAsJsonObject(), "reviewDeductScore");
            if (d == null) d = Store.str(e.getAsJsonObject(), "checkDeductScore");
            if (d != null) deducted += (int) Double.parseDouble(d);
        }
        return String.valueOf(100 - deducted);
    }

    private JsonObject project(String turnsProjectsId) {
        return Store.find(list("turnsProjects"), "turnsProjectsId", turnsProjectsId);
    }

    /** The stored audit data of a project ({projects, dimetions, items, commonIssues}), created empty. */
    private JsonObject auditData(String prjId) {
        JsonObject data = Store.find(list("auditData"), "auditTurnsPrjId", prjId);
        if (data == null) {
            data = new JsonObject();
            data.addProperty("auditTurnsPrjId", prjId);
            for (String k : new String[]{"projects", "dimetions", "items", "commonIssues"}) data.add(k, new JsonArray());
            list("auditData").add(data);
        }
        return data;
    }

    /** When the server's copy of a model last changed. */
    private long updated(String model) {
        JsonObject u = section().getAsJsonObject("updated");
        return u != null && u.has(model) ? u.get(model).getAsLong() : 0;
    }

    /** {"code":0,"state":true,"value":value}: the offline-data answers. */
    private static Reply offline(JsonObject value) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("state", true);
        o.addProperty("message", "成功");
        o.add("value", value);
        return Reply.json(o);
    }

    // ---- central warehouse rules ----

    /** Creates an issue request (or saves a draft); a body with iso_id replaces that draft. */
    private Reply saveOut(Request req, String status) {
        JsonObject body = req.obj().getAsJsonObject("body");
        JsonArray items = req.obj().getAsJsonArray("items");
        String personNo = Store.str(body, "person_no");
        JsonObject branch = Store.find(list("branches"), "branch_bn", Store.str(body, "branch_bn"));
        if ("1".equals(status)) {
            if (branch == null) return fail("请选择仓库");
            if (items == null || items.size() == 0) return fail("请选择物料");
        }
        JsonObject bill = Store.find(list("bills"), "iso_id", Store.str(body, "iso_id"));
        if (bill != null && (!"5".equals(Store.str(bill, "status")) || !owner(bill, personNo))) return fail("草稿不存在");
        if (bill == null) {
            bill = newBill("out", branch, personNo, status);
            list("bills").add(bill);
        }
        for (String k : new String[]{"branch_id", "branch_bn", "cost_center_bn", "cost_company_bn", "work_type", "receive_line", "money_source", "purchase_purpose", "memo"}) {
            bill.add(k, body.get(k));
        }
        if (branch != null) {
            bill.addProperty("storage_name", Store.str(branch, "name"));
            bill.addProperty("branch_name", Store.str(branch, "name"));
        }
        JsonObject center = Store.find(list("costCenters"), "costCenterCode", Store.str(body, "cost_center_bn"));
        bill.addProperty("cost_center_name", center == null ? null : Store.str(center, "costCenterName"));
        JsonArray lines = new JsonArray();
        int n = 0;
        for (JsonElement e : items == null ? new JsonArray() : items) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = Store.find(list("products"), "material_bn", Store.str(it, "material_bn"));
            if (p == null) return fail("物料不存在");
            JsonObject line = new JsonObject();
            line.addProperty("line_id", ++n);
            for (String k : new String[]{"material_bn", "material_name", "batch_number", "price", "specifications"}) line.add(k, p.get(k));
            line.addProperty("quantity", it.get("quantity").getAsInt());
            line.addProperty("surplus_num", it.get("quantity").getAsInt());
            lines.add(line);
        }
        bill.add("items", lines);
        bill.addProperty("status", status);
        log(bill, "5".equals(status) ? "保存草稿" : "提交申请", personNo, Store.str(body, "memo"));
        return Reply.json(success(null));
    }

    private JsonObject newBill(String kind, JsonObject from, String personNo, String status) {
        String id = store.newId(kind);
        JsonObject bill = new JsonObject();
        bill.addProperty("kind", kind);
        bill.addProperty("iso_id", id);
        bill.addProperty("iso_bn", ("out".equals(kind) ? "SQ" : "TK") + id.replaceAll("\\D", "") + System.currentTimeMillis() % 100000);
        bill.addProperty("person_no", personNo);
        bill.addProperty("receive_user", userName(personNo));
        bill.addProperty("create_time", now());
        bill.addProperty("status", status);
        bill.addProperty("check_status", "1");
        bill.addProperty("iso_status", "1");
        if (from != null) {
            for (String k : new String[]{"branch_id", "branch_bn", "branch_name", "storage_name", "cost_center_bn", "cost_center_name", "cost_company_bn", "work_type", "receive_line", "money_source", "purchase_purpose"}) {
                if (from.has(k)) bill.add(k, from.get(k));
            }
            if (!bill.has("storage_name") && from.has("name")) bill.add("storage_name", from.get("name"));
        }
        bill.add("log", new JsonArray());
        return bill;
    }

    private Reply cancel(Request req, String kind) {
        JsonObject bill = Store.find(list("bills"), "iso_bn", req.param("iso_bn"));
        if (bill == null || !kind.equals(Store.str(bill, "kind")) || !owner(bill, req.param("person_no"))) return fail("单据不存在");
        if (!"1".equals(Store.str(bill, "status"))) return fail("当前状态不可撤销");
        bill.addProperty("status", "6");
        bill.addProperty("iso_status", "4");
        log(bill, "撤销", req.param("person_no"), null);
        return Reply.json(success(null));
    }

    private Reply myList(Request req, String kind) {
        String personNo = filter(req, "person_no"), status = filter(req, "status"), day = filter(req, "create_time");
        return Reply.json(page(Store.where(list("bills"), b -> kind.equals(Store.str(b, "kind")) && owner(b, personNo)
                && (status == null || status.equals(Store.str(b, "status")))
                && (day == null || Store.str(b, "create_time").startsWith(day.trim()))), req));
    }

    /** Orders of the warehouses the keeper person_no looks after (drafts excluded). */
    private Reply keeperList(Request req, String kind) {
        String personNo = filter(req, "person_no"), check = filter(req, "check_status"), iso = filter(req, "iso_status");
        String branch = filter(req, "branch_bn"), day = filter(req, "create_time");
        return Reply.json(page(Store.where(list("bills"), b -> kind.equals(Store.str(b, "kind")) && !"5".equals(Store.str(b, "status"))
                && keeps(b, personNo)
                && (check == null || check.equals(Store.str(b, "check_status")))
                && (iso == null || iso.equals(Store.str(b, "iso_status")))
                && (branch == null || branch.equals(Store.str(b, "branch_bn")))
                && (day == null || Store.str(b, "create_time").startsWith(day.trim()))), req));
    }

    private JsonObject keeperBill(Request req, String isoBn, String personNo) {
        JsonObject bill = Store.find(list("bills"), "iso_bn", isoBn);
        return bill != null && keeps(bill, personNo) ? bill : null;
    }

    private Reply approve(Request req, String kind) {
        JsonObject bill = keeperBill(req, req.param("iso_bn"), req.param("person_no"));
        if (bill == null || !kind.equals(Store.str(bill, "kind"))) return fail("暂无权限");
        if (!"1".equals(Store.str(bill, "check_status")) || !"1".equals(Store.str(bill, "iso_status"))) return fail("当前状态不可审批");
        boolean pass = "pass".equals(req.param("act"));
        bill.addProperty("check_status", pass ? "2" : "4");
        bill.addProperty("iso_status", pass ? "1" : "4");
        bill.addProperty("status", pass ? "2" : "6");
        bill.addProperty("magage_memo", req.param("memo"));
        log(bill, pass ? "审批通过" : "审批驳回", req.param("person_no"), req.param("memo"));
        return Reply.json(success(null));
    }

    private Reply confirm(Request req, String kind, String status, String what) {
        JsonObject bill = keeperBill(req, req.param("iso_bn"), req.param("person_no"));
        if (bill == null || !kind.equals(Store.str(bill, "kind"))) return fail("暂无权限");
        if (!"2".equals(Store.str(bill, "check_status")) || !"1".equals(Store.str(bill, "iso_status"))) return fail("当前状态不可确认");
        bill.addProperty("status", status);
        bill.addProperty("iso_status", "3");
        log(bill, what, req.param("person_no"), req.param("memo"));
        return Reply.json(success(null));
    }

    private Reply voidBill(Request req, String kind) {
        JsonObject bill = keeperBill(req, req.param("iso_bn"), req.param("person_no"));
        if (bill == null || !kind.equals(Store.str(bill, "kind"))) return fail("暂无权限");
        if ("3".equals(Store.str(bill, "iso_status"))) return fail("当前状态不可作废");
        bill.addProperty("iso_status", "4");
        bill.addProperty("status", "6");
        log(bill, "作废", req.param("person_no"), req.param("memo"));
        return Reply.json(success(null));
    }

    /** A copy of the order showing its option codes by their names in the config (as detail screens show them). */
    private JsonObject named(JsonObject bill) {
        JsonObject view = bill.deepCopy();
        JsonObject config = section().getAsJsonObject("config");
        for (String k : new String[]{"receive_line", "money_source", "purchase_purpose", "work_type"}) {
            String code = Store.str(bill, k);
            if (code != null && config.getAsJsonObject(k).has(code)) view.add(k, config.getAsJsonObject(k).get(code));
        }
        return view;
    }

    private boolean owner(JsonObject bill, Request req) {
        return owner(bill, filter(req, "person_no"));
    }

    private static boolean owner(JsonObject bill, String personNo) {
        return personNo != null && personNo.equals(Store.str(bill, "person_no"));
    }

    private boolean keeps(JsonObject bill, String personNo) {
        JsonObject branch = Store.find(list("branches"), "branch_bn", Store.str(bill, "branch_bn"));
        return branch != null && contains(branch.getAsJsonArray("keepers"), personNo);
    }

    private void log(JsonObject bill, String operation, String personNo, String memo) {
        JsonObject row = new JsonObject();
        row.addProperty("operation", operation);
        row.addProperty("operate_time", now());
        row.addProperty("operate_user", userName(personNo));
        row.addProperty("memo", memo);
        bill.getAsJsonArray("log").add(row);
    }

    private String userName(String personNo) {
        JsonObject person = Store.find(list("persons"), "personNo", personNo);
        return person == null ? personNo : Store.str(person, "name");
    }

    // ---- helpers ----

    private JsonObject section() {
        return store.section(S);
    }

    private JsonArray list(String kind) {
        return store.list(S, kind);
    }

    /** A value of the body's "filter" object, else of the body itself; null when absent or empty. */
    private static String filter(Request req, String key) {
        JsonObject body = req.obj();
        String v = body.has("filter") && body.get("filter").isJsonObject() ? Store.str(body.getAsJsonObject("filter"), key) : null;
        if (v == null) v = Store.str(body, key);
        return v == null || v.trim().isEmpty() ? null : v;
    }

    private static boolean contains(JsonArray values, String value) {
        if (values == null || value == null) return false;
        for (JsonElement e : values) if (value.equals(e.getAsString())) return true;
        return false;
    }

    /** {"data":{"list":rows cut by the body's page/size,"total":n}} */
    private static JsonObject page(JsonArray rows, Request req) {
        JsonObject body = req.obj();
        int page = body.has("page") ? body.get("page").getAsInt() : 1;
        int size = body.has("size") ? body.get("size").getAsInt() : Math.max(rows.size(), 1);
        JsonArray cut = new JsonArray();
        for (int i = Math.max(page - 1, 0) * size; i < rows.size() && cut.size() < size; i++) cut.add(rows.get(i));
        JsonObject data = new JsonObject();
        data.add("list", cut);
        data.addProperty("total", rows.size());
        return success(data);
    }

    private static JsonObject dataList(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("list", rows == null ? new JsonArray() : rows);
        data.addProperty("total", rows == null ? 0 : rows.size());
        return success(data);
    }

    private static JsonObject success(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "true");
        if (data != null) o.add("data", data);
        return o;
    }

    private static Reply fail(String error) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "false");
        o.addProperty("error", error);
        return Reply.json(o);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
