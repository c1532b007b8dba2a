package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in server (not the app's code): base of the per-area handlers. An area registers each path
 * its jobs call in {@link #register}, one line a path, e.g.
 * {@code get("uc/api/user/v1/user/getUser", req -> Reply.json(store.account(req.param("account"))));}
 * Paths are the URL path after the base; "{name}" matches one segment (read with req.param), a final
 * "*" the rest. Every route needs the bearer token of a login unless registered with {@link #open}.
 * A list: {@code post("x/list", req -> Reply.json(Store.page(store.list("workOrders", "plan"), req)))}
 * gives {"rows","total","page","pageSize"} filtered by the body's "querys" and cut by its "pageBean";
 * wrap it with {@code Reply.ok(...)} where the caller reads it under "value". Requests run one at a
 * time, so a handler may change the store's rows in place.
 */
public abstract class AreaHandler {

    public interface Action {
        Reply handle(Request req) throws Exception;
    }

    protected StandInServer server;
    protected Store store;

    void attach(StandInServer server) {
        this.server = server;
        this.store = server.store;
        register();
    }

    protected abstract void register();

    protected void get(String path, Action action) {
        server.route("GET", path, false, action);
    }

    protected void post(String path, Action action) {
        server.route("POST", path, false, action);
    }

    protected void put(String path, Action action) {
        server.route("PUT", path, false, action);
    }

    protected void patch(String path, Action action) {
        server.route("PATCH", path, false, action);
    }

    protected void delete(String path, Action action) {
        server.route("DELETE", path, false, action);
    }

    /**
     * A path several areas call (e.g. bpm-runtime/runtime/task/v1/complete): each area registers it
     * with share and answers null for a request that is not about its rows, passing it on to the next.
     */
    protected void share(String method, String path, Action action) {
        server.route(method, path, false, true, action);
    }

    /**
     * The plots (blocks and projects) in the body's querys, as the rows hold them: the block chooser answers a block
     * where a screen sends its project (project_id …), so a block also matches the rows of its project, and a project
     * those of its blocks. Answers req with its querys widened so.
     */
    protected Request plots(Request req) {
        JsonElement querys = req.obj().get("querys");
        for (JsonElement e : querys != null && querys.isJsonArray() ? querys.getAsJsonArray() : new JsonArray()) {
            JsonObject q = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            String op = Store.str(q, "operation");
            if (!q.has("value") || !(op == null || "EQUAL".equalsIgnoreCase(op) || "IN".equalsIgnoreCase(op))) continue;
            JsonArray values = q.get("value").isJsonArray() ? q.getAsJsonArray("value") : new JsonArray();
            if (q.get("value").isJsonPrimitive()) values.add(q.get("value"));
            JsonArray plots = values.deepCopy();
            for (JsonElement v : values) {
                for (JsonElement o : store.list("shell", "orgs")) {
                    JsonObject org = o.getAsJsonObject();
                    if (!v.isJsonPrimitive() || !"ORG_DiKuai".equals(Store.str(org, "grade"))) continue;
                    if (v.getAsString().equals(Store.str(org, "id"))) plots.add(Store.str(org, "parentId"));
                    if (v.getAsString().equals(Store.str(org, "parentId"))) plots.add(Store.str(org, "id"));
                }
            }
            if (plots.size() > values.size()) q.add("value", plots);
        }
        return req;
    }

    /** A route that needs no token (log-in, media files). */
    protected void open(String method, String path, Action action) {
        server.route(method, path, true, action);
    }
}
