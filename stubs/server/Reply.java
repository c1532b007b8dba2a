package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in server (not the app's code): an answer, with helpers for the reply shapes the app
 * parses: {"state":…,"message":…,"value":…}, {"rows":[…],"total":n}, bare JSON and plain text.
 */
public class Reply {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final int status;
    final String contentType;
    final byte[] body;

    Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** Any JSON as it is (a bare array, a bean-shaped object…). */
    public static Reply json(JsonElement value) {
        return status(200, value);
    }

    public static Reply status(int status, JsonElement value) {
        return new Reply(status, "application/json;charset=utf-8",
                GSON.toJson(value == null ? JsonNull.INSTANCE : value).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply text(String text) {
        return new Reply(200, "text/plain;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    /** {"state":true,"message":message,"value":value} */
    public static Reply ok(String message, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("state", true);
        o.addProperty("message", message);
        o.add("value", value == null ? JsonNull.INSTANCE : value);
        return json(o);
    }

    public static Reply ok(JsonElement value) {
        return ok("成功", value);
    }

    public static Reply ok(String message) {
        return ok(message, null);
    }

    /** {"state":false,"message":message}, answered with HTTP 200 as the app expects. */
    public static Reply fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("state", false);
        o.addProperty("message", message);
        return json(o);
    }

    /** {"rows":[…],"total":n} */
    public static Reply rows(JsonArray rows, int total) {
        JsonObject o = new JsonObject();
        o.add("rows", rows);
        o.addProperty("total", total);
        return json(o);
    }
}
