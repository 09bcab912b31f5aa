/**
 * Stand-in for the app maker's pay server: a small HTTP server (the JDK's own) on 127.0.0.1, run by the tests
 * and the README's start. It serves an app id's products from products.tsv beside it, signs plain users in,
 * answers a token's user and creates orders. Answers are JSON {"code":0,"msg":"ok","data":{...}}; a request it
 * can't serve gets an HTTP 400/401/404 with {"code":...,"msg":...}. Nobody is VIP unless markVip is called.
 */
package com.brarefen.payserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class PayServer {
    private static PayServer running;

    /** Rows of products.tsv: app_id, id, vip_type, title, price, original_price. */
    private final List<String[]> products = new java.util.ArrayList<>();
    /** token -> {user_id, vip_type}. */
    private final Map<String, int[]> users = new ConcurrentHashMap<>();
    private final AtomicInteger counter = new AtomicInteger(1);

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Starts the server on 127.0.0.1:port once; later calls return the running one. */
    public static synchronized PayServer start(int port) {
        if (running == null) {
            try {
                PayServer s = new PayServer();
                for (String line : Files.readAllLines(Paths.get("stubs/server/com/brarefen/payserver/products.tsv"))) {
                    if (!line.startsWith("app_id")) {
                        s.products.add(line.split("\t"));
                    }
                }
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                s.route(http, "products", s::products);
                s.route(http, "login", p -> s.login());
                s.route(http, "user", p -> s.userJson(s.token(p)));
                s.route(http, "order", s::order);
                http.start();
                running = s;
            } catch (IOException e) {
                throw new IllegalStateException("pay server failed to start", e);
            }
        }
        return running;
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18620);
    }

    /** Makes the user with this token a VIP of the given tier. */
    public void markVip(String token, int vipType) {
        users.get(token)[1] = vipType;
    }

    private void route(HttpServer http, String name, Function<Map<String, String>, String> endpoint) {
        http.createContext("/" + name, ex -> {
            Map<String, String> params = new HashMap<>();
            for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    params.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
            }
            int status = 200;
            String answer;
            try {
                answer = "{\"code\":0,\"msg\":\"ok\",\"data\":" + endpoint.apply(params) + "}";
            } catch (Fail f) {
                status = f.code;
                answer = "{\"code\":" + f.code + ",\"msg\":\"" + f.getMessage() + "\"}";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    private String products(Map<String, String> p) {
        StringBuilder list = new StringBuilder();
        for (String[] pr : products) {
            if (pr[0].equals(p.get("app_id"))) {
                list.append(list.length() > 0 ? "," : "").append(String.format(
                        "{\"id\":%s,\"vip_type\":%s,\"title\":\"%s\",\"price\":%s,\"original_price\":%s}",
                        pr[1], pr[2], pr[3], pr[4], pr[5]));
            }
        }
        if (list.length() == 0) {
            throw new Fail(404, "unknown app_id");
        }
        return "{\"list\":[" + list + "]}";
    }

    private String login() {
        String token = UUID.randomUUID().toString();
        users.put(token, new int[]{counter.getAndIncrement(), 0});
        return userJson(token);
    }

    private String token(Map<String, String> p) {
        String token = p.get("token");
        if (token == null || !users.containsKey(token)) {
            throw new Fail(401, "invalid token");
        }
        return token;
    }

    private String userJson(String token) {
        int[] u = users.get(token);
        return String.format("{\"token\":\"%s\",\"user_id\":%d,\"nickname\":\"用户%d\",\"is_vip\":%b,\"vip_type\":%d}",
                token, u[0], u[0], u[1] > 0, u[1]);
    }

    /** An order for a signed-in token and one of the app's products: pay_type 0 Alipay, 1 WeChat. */
    private String order(Map<String, String> p) {
        token(p);
        String[] product = null;
        for (String[] pr : products) {
            if (pr[0].equals(p.get("app_id")) && pr[1].equals(p.get("product_id"))) {
                product = pr;
            }
        }
        if (product == null) {
            throw new Fail(404, "product not found");
        }
        String orderNo = System.currentTimeMillis() + "" + counter.getAndIncrement();
        if ("0".equals(p.get("pay_type"))) {
            String order = "app_id=2021000000000000&biz_content="
                    + URLEncoder.encode("{\"subject\":\"" + product[3] + "\"}", StandardCharsets.UTF_8)
                    + "&out_trade_no=" + orderNo + "&total_amount=" + product[4];
            return "{\"order_string\":\"" + order + "&sign=" + Integer.toHexString(order.hashCode()) + "\"}";
        }
        if (!"1".equals(p.get("pay_type"))) {
            throw new Fail(400, "bad pay_type");
        }
        String nonce = UUID.randomUUID().toString().replace("-", "");
        long timestamp = System.currentTimeMillis() / 1000;
        return String.format("{\"appid\":\"wx0000000000000000\",\"partnerid\":\"1900000000\",\"prepayid\":\"wx%s\","
                + "\"package\":\"Sign=WXPay\",\"noncestr\":\"%s\",\"timestamp\":%d,\"sign\":\"%x\"}",
                orderNo, nonce, timestamp, (orderNo + nonce + timestamp).hashCode());
    }
}
