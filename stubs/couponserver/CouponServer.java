// Stand-in for the coupon API server: answers the app's characters and coupon-input calls on this machine from coupon-server-data.json.
package couponserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * POST /api/characters {gameId, pid}: the characters of account number pid ("sub" and "label" maps).
 * POST /api/coupon {gameId, accountList, coupon}: one result per account (registered, already used,
 * unknown coupon, unknown account); a registration is recorded, so a second one is already used.
 * Both need the request-time and request-auth headers (401 otherwise). Port: system property
 * coupon.server.port (8089); data: the file in system property coupon.server.data, else the shipped
 * /coupon-server-data.json. The data is read on start(); registrations live until the next start().
 */
public final class CouponServer {
    public static final int REGISTERED = 1;
    public static final int ALREADY_USED = 2;
    public static final int UNKNOWN_COUPON = 3;
    public static final int UNKNOWN_ACCOUNT = 4;

    /** The data file: account number to its characters; coupon to the account numbers that used it. */
    static final class Data {
        Map<String, List<Map<String, String>>> accounts;
        Map<String, List<String>> coupons;
    }

    private final Gson gson = new Gson();
    private final int port;
    private final String dataFile;
    private HttpServer server;
    private Data data;

    public CouponServer() {
        this(Integer.getInteger("coupon.server.port", 8089), System.getProperty("coupon.server.data"));
    }

    /** dataFile null: the shipped data. */
    public CouponServer(int port, String dataFile) {
        this.port = port;
        this.dataFile = dataFile;
    }

    public synchronized void start() throws IOException {
        try (InputStream in = dataFile != null ? new FileInputStream(dataFile)
                : CouponServer.class.getResourceAsStream("/coupon-server-data.json")) {
            if (in == null) {
                throw new IOException("coupon-server-data.json not found");
            }
            data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/characters", exchange -> answer(exchange, true));
        server.createContext("/api/coupon", exchange -> answer(exchange, false));
        server.start();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void answer(HttpExchange exchange, boolean characters) throws IOException {
        int code = 200;
        Map<String, Object> body;
        if (!"POST".equals(exchange.getRequestMethod())) {
            code = 405;
            body = body(405, "Method Not Allowed", new ArrayList<>());
        } else if (blank(exchange.getRequestHeaders().getFirst("request-time"))
                || blank(exchange.getRequestHeaders().getFirst("request-auth"))) {
            code = 401;
            body = body(401, "Unauthorized", new ArrayList<>());
        } else {
            try {
                JsonObject request = JsonParser.parseReader(
                        new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                body = characters ? characters(request) : couponInput(request);
            } catch (RuntimeException e) {
                code = 400;
                body = body(400, "Bad Request", new ArrayList<>());
            }
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized Map<String, Object> characters(JsonObject request) {
        List<Map<String, String>> list = data.accounts.get(text(request, "pid"));
        if (list == null) {
            return body(-1, "회원번호를 찾을 수 없습니다. 회원번호를 확인해 주세요.", new ArrayList<>());
        }
        return body(200, "OK", list);
    }

    private synchronized Map<String, Object> couponInput(JsonObject request) {
        String coupon = text(request, "coupon");
        List<String> usedBy = data.coupons.get(coupon);
        List<Map<String, Object>> results = new ArrayList<>();
        for (JsonElement element : request.getAsJsonArray("accountList")) {
            String account = text(element.getAsJsonObject(), "account");
            if (usedBy == null) {
                results.add(result(UNKNOWN_COUPON, "존재하지 않는 쿠폰입니다.", account, "INVALID_COUPON"));
            } else if (!data.accounts.containsKey(account)) {
                results.add(result(UNKNOWN_ACCOUNT, "존재하지 않는 회원번호입니다.", account, "INVALID_ACCOUNT"));
            } else if (usedBy.contains(account)) {
                results.add(result(ALREADY_USED, "이미 사용된 쿠폰입니다.", account, "ALREADY_USED"));
            } else {
                usedBy.add(account);
                results.add(result(REGISTERED, "쿠폰이 등록되었습니다.", account, "SUCCESS"));
            }
        }
        return body(200, "OK", results);
    }

    private static Map<String, Object> result(int responseCode, String message, String account, String gameResponseCode) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("responseCode", responseCode);
        map.put("message", message);
        map.put("account", account);
        map.put("gameResponseCode", gameResponseCode);
        return map;
    }

    private static Map<String, Object> body(int status, String statusText, List<?> list) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("status", status);
        map.put("statusText", statusText);
        map.put("data", list);
        return map;
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
