/**
 * Stand-in for the app maker's pay server: a small local HTTP server (JDK HttpServer on
 * 127.0.0.1) answering the products, login, user and order calls with JSON. Used by the tests.
 */
package com.brarefen.payserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PayServer {

    private static final String PRODUCTS_FILE = "stubs/server/com/brarefen/payserver/products.tsv";
    private static PayServer running;

    /** One product row: app_id, id, vip_type, title, price, original_price. */
    private record Product(String appId, int id, int vipType, String title, String price, String originalPrice) {
    }

    /** One user; vipType 0 means not VIP. */
    private record User(String token, int userId, String nickname, int vipType) {
    }

    /** A recorded order. */
    private record Order(String token, Product product, int payType) {
    }

    /** A failed request: HTTP status (same as the answer's code) and message. */
    private static final class Fail extends Exception {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private interface Endpoint {
        String handle(Map<String, String> p) throws Fail;
    }

    private final List<Product> products = new ArrayList<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final AtomicInteger nextUserId = new AtomicInteger(1);
    private final AtomicInteger nextOrder = new AtomicInteger(1);
    private final SecureRandom random = new SecureRandom();

    private PayServer() {
    }

    /** Starts the server on 127.0.0.1:port once; later calls return the running one. */
    public static synchronized PayServer start(int port) {
        if (running != null) {
            return running;
        }
        try {
            PayServer s = new PayServer();
            List<String> lines = Files.readAllLines(Paths.get(PRODUCTS_FILE), StandardCharsets.UTF_8);
            for (String line : lines.subList(1, lines.size())) {
                if (line.isBlank()) {
                    continue;
                }
                String[] f = line.split("\t");
                s.products.add(new Product(f[0], Integer.parseInt(f[1]), Integer.parseInt(f[2]), f[3], f[4], f[5]));
            }
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.route(http, "products", s::products);
            s.route(http, "login", s::login);
            s.route(http, "user", s::user);
            s.route(http, "order", s::order);
            http.start();
            running = s;
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("pay server failed to start", e);
        }
    }

    /** Makes the user with this token a VIP of the given tier (the only way to become VIP). */
    public void markVip(String token, int vipType) {
        users.computeIfPresent(token, (t, u) -> new User(t, u.userId(), u.nickname(), vipType));
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18620);
    }

    private void route(HttpServer http, String name, Endpoint endpoint) {
        http.createContext("/" + name, ex -> {
            int status = 200;
            String answer;
            try {
                Map<String, String> params = parseForm(readUtf8(ex.getRequestBody()));
                answer = "{\"code\":0,\"msg\":\"ok\",\"data\":" + endpoint.handle(params) + "}";
            } catch (Fail f) {
                status = f.code;
                answer = "{\"code\":" + f.code + ",\"msg\":" + str(f.getMessage()) + "}";
            }
            send(ex, status, answer);
        });
    }

    private String products(Map<String, String> p) throws Fail {
        StringBuilder list = new StringBuilder();
        for (Product pr : products) {
            if (pr.appId().equals(p.get("app_id"))) {
                list.append(list.length() > 0 ? "," : "")
                        .append("{\"id\":").append(pr.id())
                        .append(",\"vip_type\":").append(pr.vipType())
                        .append(",\"title\":").append(str(pr.title()))
                        .append(",\"price\":").append(pr.price())
                        .append(",\"original_price\":").append(pr.originalPrice()).append('}');
            }
        }
        if (list.length() == 0) {
            throw new Fail(404, "unknown app_id");
        }
        return "{\"list\":[" + list + "]}";
    }

    private String login(Map<String, String> p) {
        int id = nextUserId.getAndIncrement();
        User u = new User(hex(16), id, "用户" + id, 0);
        users.put(u.token(), u);
        return userJson(u);
    }

    private String user(Map<String, String> p) throws Fail {
        return userJson(requireUser(p));
    }

    private String order(Map<String, String> p) throws Fail {
        User u = requireUser(p);
        Product product = null;
        for (Product pr : products) {
            if (pr.appId().equals(p.get("app_id")) && String.valueOf(pr.id()).equals(p.get("product_id"))) {
                product = pr;
            }
        }
        if (product == null) {
            throw new Fail(404, "product not found");
        }
        String payType = p.get("pay_type");
        if (!"0".equals(payType) && !"1".equals(payType)) {
            throw new Fail(400, "bad pay_type");
        }
        String orderNo = System.currentTimeMillis() + String.format("%06d", nextOrder.getAndIncrement());
        orders.put(orderNo, new Order(u.token(), product, Integer.parseInt(payType)));
        if (payType.equals("0")) {
            String rest = "app_id=2021000000000000"
                    + "&biz_content=" + enc("{\"subject\":\"" + product.title() + "\",\"product_id\":" + product.id() + "}")
                    + "&out_trade_no=" + orderNo
                    + "&total_amount=" + product.price();
            return "{\"order_string\":" + str(rest + "&sign=" + sha256(rest)) + "}";
        }
        String prepayId = "wx" + orderNo;
        String nonce = hex(8);
        long timestamp = System.currentTimeMillis() / 1000;
        String sign = sha256(prepayId + nonce + timestamp);
        return "{\"appid\":\"wx0000000000000000\",\"partnerid\":\"1900000000\",\"prepayid\":" + str(prepayId)
                + ",\"package\":\"Sign=WXPay\",\"noncestr\":" + str(nonce) + ",\"timestamp\":" + timestamp
                + ",\"sign\":" + str(sign) + "}";
    }

    private User requireUser(Map<String, String> p) throws Fail {
        String token = p.get("token");
        User u = token == null ? null : users.get(token);
        if (u == null) {
            throw new Fail(401, "invalid token");
        }
        return u;
    }

    private static String userJson(User u) {
        return "{\"token\":" + str(u.token()) + ",\"user_id\":" + u.userId() + ",\"nickname\":" + str(u.nickname())
                + ",\"is_vip\":" + (u.vipType() > 0) + ",\"vip_type\":" + u.vipType() + "}";
    }

    /** A JSON string literal with quotes, backslashes and control characters escaped. */
    private static String str(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                b.append('\\').append(c);
            } else if (c < 0x20) {
                b.append(String.format("\\u%04x", (int) c));
            } else {
                b.append(c);
            }
        }
        return b.append('"').toString();
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return toHex(b);
    }

    private static String sha256(String s) {
        try {
            return toHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String readUtf8(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        return buf.toString(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }
}
