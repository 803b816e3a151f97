// Stand-in for the shop's WordPress/WooCommerce server, which can't be had here: the five
// endpoints the app calls, as ../shared/jobs.md gives them. It loads users, orders and uploads
// from a seed file each time it starts and keeps every change in memory. See README.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class StoreServer extends NanoHTTPD {

    public static class Upload {
        public String post, title;
        public byte[] file;
    }

    private final String basicAuth;
    private int nextMediaId;
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    public final Map<String, JsonObject> orders = new LinkedHashMap<>();
    public final Map<Integer, Upload> media = new LinkedHashMap<>();

    public StoreServer(int port, String seedFile) throws IOException {
        super("127.0.0.1", port);
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(seedFile))).getAsJsonObject();
        JsonObject api = seed.getAsJsonObject("api");
        String credentials = api.get("username").getAsString() + ":" + api.get("password").getAsString();
        basicAuth = "Basic " + Base64.getEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
        nextMediaId = seed.get("next_media_id").getAsInt();
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("user_id").getAsString(), user.getAsJsonObject());
        }
        for (JsonElement order : seed.getAsJsonArray("orders")) {
            orders.put(order.getAsJsonObject().get("orderId").getAsString(), order.getAsJsonObject());
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new StoreServer(port, args.length > 1 ? args[1] : "stubs/seed.json").start(SOCKET_READ_TIMEOUT, false);
        System.out.println("Store server stand-in on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    @Override
    public synchronized Response serve(IHTTPSession session) {
        try {
            Map<String, String> files = new HashMap<>();
            session.parseBody(files);
            JsonObject body = files.containsKey("postData")
                    ? JsonParser.parseString(files.get("postData")).getAsJsonObject() : new JsonObject();
            String uri = session.getUri();
            if (session.getMethod() != Method.POST) {
                return reply(Response.Status.METHOD_NOT_ALLOWED, wpError("rest_no_route", "No route was found."));
            }
            switch (uri) {
                case "/wp-json/pgsdb/v1/login/":
                    return login(body);
                case "/wp-json/pgsdb/v1/token_resend/":
                    return tokenResend(body);
                case "/wp-json/pgsdb/v1/db_orders":
                    return assignedOrders(body);
            }
            if (!uri.equals("/wp-json/wp/v2/media") && !uri.startsWith("/wp-json/wc/v3/orders/")) {
                return reply(Response.Status.NOT_FOUND, wpError("rest_no_route", "No route was found."));
            }
            if (!basicAuth.equals(session.getHeaders().get("authorization"))) {
                return reply(Response.Status.UNAUTHORIZED, wpError("rest_not_logged_in", "You are not currently logged in."));
            }
            if (uri.equals("/wp-json/wp/v2/media")) {
                return upload(files, session.getParms());
            }
            return updateOrder(uri.substring("/wp-json/wc/v3/orders/".length()), body);
        } catch (Exception e) {
            return reply(Response.Status.BAD_REQUEST, wpError("rest_invalid_json", String.valueOf(e.getMessage())));
        }
    }

    private Response login(JsonObject body) {
        for (JsonObject user : users.values()) {
            if (user.get("email").getAsString().equalsIgnoreCase(text(body, "email"))
                    && user.get("password").getAsString().equals(text(body, "password"))) {
                user.addProperty("device_token", text(body, "device_token"));
                JsonObject data = new JsonObject();
                data.add("user_id", user.get("user_id"));
                data.add("email", user.get("email"));
                data.add("token_resend_key", user.get("token_resend_key"));
                return pgsdb("Login successful.", data);
            }
        }
        return pgsdbError("Invalid email or password.");
    }

    private Response tokenResend(JsonObject body) {
        JsonObject user = users.get(text(body, "user_id"));
        if (user == null || !user.get("token_resend_key").getAsString().equals(text(body, "token_resend_key"))) {
            return pgsdbError("Invalid token resend key.");
        }
        user.addProperty("device_token", text(body, "device_token"));
        return pgsdb("Token updated.", null);
    }

    private Response assignedOrders(JsonObject body) {
        String userId = text(body, "user_id");
        if (!users.containsKey(userId)) {
            return pgsdbError("Invalid user.");
        }
        JsonArray data = new JsonArray();
        for (JsonObject order : orders.values()) {
            if (order.get("deliveryBoyId").getAsString().equals(userId)) {
                JsonObject copy = order.deepCopy();
                copy.remove("deliveryBoyId");
                data.add(copy);
            }
        }
        return pgsdb("Orders found.", data);
    }

    private Response upload(Map<String, String> files, Map<String, String> params) throws IOException {
        if (!files.containsKey("file")) {
            return reply(Response.Status.BAD_REQUEST, wpError("rest_upload_no_data", "No data supplied."));
        }
        Upload upload = new Upload();
        upload.file = Files.readAllBytes(Paths.get(files.get("file")));
        upload.post = part(files, params, "post");
        upload.title = part(files, params, "title");
        int id = nextMediaId++;
        media.put(id, upload);
        JsonObject reply = new JsonObject();
        reply.addProperty("id", id);
        reply.addProperty("post", upload.post);
        reply.addProperty("title", upload.title);
        // The source_url here is always built from the new id, whatever file name was sent,
        // whereas WordPress names the stored file after the uploaded one.
        reply.addProperty("source_url", "/wp-content/uploads/signature-" + id + ".jpg");
        return reply(Response.Status.CREATED, reply);
    }

    private Response updateOrder(String id, JsonObject body) {
        JsonObject order = orders.get(id);
        if (order == null) {
            return reply(Response.Status.NOT_FOUND, wpError("woocommerce_rest_shop_order_invalid_id", "Invalid ID."));
        }
        if (body.has("status")) {
            order.addProperty("orderStatus", text(body, "status"));
        }
        JsonArray meta = order.has("meta_data") ? order.getAsJsonArray("meta_data") : new JsonArray();
        if (body.has("meta_data")) {
            for (JsonElement entry : body.getAsJsonArray("meta_data")) {
                meta.asList().removeIf(old -> old.getAsJsonObject().get("key").equals(entry.getAsJsonObject().get("key")));
                meta.add(entry);
            }
        }
        order.add("meta_data", meta);
        // WooCommerce answers an order update with the whole order, but this stub returns only the
        // id, status and meta_data.
        JsonObject reply = new JsonObject();
        reply.addProperty("id", Integer.parseInt(id));
        reply.add("status", order.get("orderStatus"));
        reply.add("meta_data", meta);
        return reply(Response.Status.OK, reply);
    }

    /** NanoHTTPD keeps a part that has a content type in a temporary file, and one without in the params. */
    private static String part(Map<String, String> files, Map<String, String> params, String name) throws IOException {
        return files.containsKey(name) ? Files.readString(Paths.get(files.get(name))) : params.get(name);
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private static Response pgsdb(String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "success");
        reply.addProperty("message", message);
        reply.add("data", data);
        return reply(Response.Status.OK, reply);
    }

    private static Response pgsdbError(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "error");
        reply.addProperty("message", message);
        return reply(Response.Status.OK, reply);
    }

    private static JsonObject wpError(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    private static Response reply(Response.Status status, JsonObject body) {
        return newFixedLengthResponse(status, "application/json; charset=UTF-8", body.toString());
    }
}
