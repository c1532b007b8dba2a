package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

/**
 * Stand-in server (not the app's code): the in-memory store, seeded from seed.json. Each area keeps
 * its rows in its own top-level section; {@link #reset} puts the seed back.
 */
public class Store {
    private final JsonObject seed;
    private JsonObject data;
    private final Map<String, Request.Upload> uploads = new ConcurrentHashMap<>();
    /** Files shipped with the seed (media/ beside it), e.g. the seeded letters' pictures. */
    private final Path media;
    private int counter;

    Store(Path seedFile) throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        media = seedFile.resolveSibling("media");
        reset();
    }

    public synchronized void reset() {
        data = seed.deepCopy();
        uploads.clear();
        counter = 0;
    }

    /** A top-level section of the store (created empty when the seed has none). */
    public synchronized JsonObject section(String name) {
        if (!data.has(name) || !data.get(name).isJsonObject()) data.add(name, new JsonObject());
        return data.getAsJsonObject(name);
    }

    /** A list inside a section, e.g. list("workOrders", "distribute"). */
    public synchronized JsonArray list(String section, String kind) {
        JsonObject s = section(section);
        if (!s.has(kind) || !s.get(kind).isJsonArray()) s.add(kind, new JsonArray());
        return s.getAsJsonArray(kind);
    }

    public JsonObject account(String account) {
        return find(list("shell", "accounts"), "account", account);
    }

    public JsonObject accountById(String userId) {
        return find(list("shell", "accounts"), "userId", userId);
    }

    /** A fresh id, e.g. newId("wo") gives "wo-new-1". */
    public synchronized String newId(String prefix) {
        return prefix + "-new-" + (++counter);
    }

    /** Keeps an uploaded file; the answer names it the way the app's upload callers read it. */
    public JsonObject keepUpload(Request.Upload file) {
        String id = newId("file");
        String name = file.fileName == null || file.fileName.isEmpty() ? "file" : file.fileName;
        String path = "upload/" + id + "/" + name;
        uploads.put(path, file);
        JsonObject o = new JsonObject();
        o.addProperty("fileId", id);
        o.addProperty("filePath", path);
        o.addProperty("fileName", name);
        o.addProperty("size", file.bytes.length);
        return o;
    }

    /** An uploaded file, else one shipped with the seed at that path; null when there is neither. */
    public Request.Upload upload(String path) {
        Request.Upload file = uploads.get(path);
        Path shipped = media.resolve(path);
        if (file != null || !Files.isRegularFile(shipped)) return file;
        try {
            return new Request.Upload(null, shipped.getFileName().toString(), Files.probeContentType(shipped), Files.readAllBytes(shipped));
        } catch (IOException e) {
            return null;
        }
    }

    // ---- rows ----

    /** A field as text (numbers and booleans too); null when absent or null. */
    public static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.isJsonObject() && value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    public static JsonArray where(JsonArray list, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (e.isJsonObject() && test.test(e.getAsJsonObject())) out.add(e);
        }
        return out;
    }

    /**
     * Filters rows by the request's "querys" ([{property, value, operation, relation}]; "vo.status"
     * also matches a row's "status"; a list value matches any of its items; the clauses whose relation
     * is OR keep a row that matches any of them), sorts by its "sorter" and cuts the page its "pageBean" (or
     * page/pageSize) asks for. Answers {"rows":[…],"total":n,"page":p,"pageSize":s}.
     */
    public static JsonObject page(JsonArray rows, Request req) {
        JsonObject body = req.obj();
        JsonArray matched = rows;
        if (body.has("querys") && body.get("querys").isJsonArray()) {
            List<JsonObject> anyOf = new ArrayList<>();
            for (JsonElement q : body.getAsJsonArray("querys")) {
                if (!q.isJsonObject()) continue;
                if ("OR".equalsIgnoreCase(str(q.getAsJsonObject(), "relation"))) anyOf.add(q.getAsJsonObject());
                else matched = where(matched, row -> matches(row, q.getAsJsonObject()));
            }
            if (!anyOf.isEmpty()) matched = where(matched, row -> anyOf.stream().anyMatch(q -> matches(row, q)));
        }
        if (body.has("sorter") && body.get("sorter").isJsonArray() && body.getAsJsonArray("sorter").size() > 0) {
            JsonObject s = body.getAsJsonArray("sorter").get(0).getAsJsonObject();
            String prop = str(s, "property");
            if (prop != null) {
                List<JsonElement> list = new ArrayList<>();
                matched.forEach(list::add);
                Comparator<JsonElement> c = Comparator.comparing(e -> String.valueOf(field(e.getAsJsonObject(), prop)));
                list.sort("DESC".equalsIgnoreCase(str(s, "direction")) ? c.reversed() : c);
                matched = new JsonArray();
                for (JsonElement e : list) matched.add(e);
            }
        }
        JsonObject pageBean = body.has("pageBean") && body.get("pageBean").isJsonObject() ? body.getAsJsonObject("pageBean") : body;
        int page = toInt(firstNonNull(str(pageBean, "page"), req.query.get("page")), 1);
        int size = toInt(firstNonNull(str(pageBean, "pageSize"), req.query.get("pageSize")), Math.max(matched.size(), 1));
        JsonArray cut = new JsonArray();
        for (int i = Math.max(page - 1, 0) * size; i < matched.size() && cut.size() < size; i++) cut.add(matched.get(i));
        JsonObject o = new JsonObject();
        o.add("rows", cut);
        o.addProperty("total", matched.size());
        o.addProperty("page", page);
        o.addProperty("pageSize", size);
        return o;
    }

    private static boolean matches(JsonObject row, JsonObject q) {
        String prop = str(q, "property"), value = str(q, "value");
        if (prop == null || value == null || value.isEmpty() || value.equals("[]")) return true;
        String have = field(row, prop);
        String op = str(q, "operation");
        if (have == null) return false;
        if (q.get("value").isJsonArray()) {
            for (JsonElement v : q.getAsJsonArray("value")) {
                if (!v.isJsonNull() && have.equals(v.getAsString())) return true;
            }
            return false;
        }
        if ("LIKE".equalsIgnoreCase(op)) return have.contains(value);
        if ("IN".equalsIgnoreCase(op)) return List.of(value.split(",")).contains(have);
        if ("NOT_EQUAL".equalsIgnoreCase(op)) return !have.equals(value);
        return have.equals(value);
    }

    private static String field(JsonObject row, String prop) {
        String v = str(row, prop);
        return v != null || prop.indexOf('.') < 0 ? v : str(row, prop.substring(prop.lastIndexOf('.') + 1));
    }

    private static String firstNonNull(String a, String b) {
        return a != null ? a : b;
    }

    private static int toInt(String s, int fallback) {
        try {
            return s == null ? fallback : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
