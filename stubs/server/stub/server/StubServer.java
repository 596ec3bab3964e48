// Stand-in for the app's server (the /api/v1/ endpoints of ApiService), kept in memory. Sign-in by QQ/WeChat,
// billing and ads are plain stand-ins: no third party is asked, orders are paid only by a test's markPaid call.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Answers every endpoint in the envelope {"code":200,"msg":"ok","data":...}; failures carry another code and a
 * Chinese msg. Requests are handled one at a time, so the state needs no finer locking.
 */
public class StubServer {
    private static final Map<Integer, StubServer> RUNNING = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String CUSTOMER_QQ = "800012345";
    /** The VIP offers: level, price (both pay types), vip type, term in days. */
    private static final Object[][] OFFERS = {
            {"月度会员", "18.00", 1, 30}, {"季度会员", "45.00", 2, 90}, {"年度会员", "128.00", 3, 365}};

    private final HttpServer server;
    private final int port;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byMobile = new HashMap<>();
    private final Map<String, User> byOpenid = new HashMap<>();
    private final Map<String, User> byWxCode = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    /** Each advertising-statistical request's form, in arrival order. */
    public final List<Map<String, String>> statistics = new ArrayList<>();
    private int nextId = 1;

    private static class User {
        int id;
        String username, avatar;
        long vipDue;

        int isVip() {
            return vipDue > System.currentTimeMillis() / 1000 ? 1 : 0;
        }
    }

    private static class Order {
        String orderNo, amount, payType;
        Object[] offer;
        User user;
        boolean paid;
    }

    private static class Failure extends Exception {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private StubServer(int port) throws IOException {
        this.port = port;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static synchronized StubServer start(int port) {
        StubServer s = RUNNING.get(port);
        if (s == null) {
            try {
                s = new StubServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("port " + port, e);
            }
            RUNNING.put(port, s);
        }
        return s;
    }

    public void stop() {
        synchronized (StubServer.class) {
            RUNNING.remove(port);
        }
        server.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        start(18089);
        System.out.println("StubServer listening on http://127.0.0.1:18089/");
        Thread.currentThread().join();
    }

    public synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    /** Billing stand-in: pays the order and makes its user VIP from now for the offer's term. */
    public synchronized void markPaid(String orderNo) {
        Order order = orders.get(orderNo);
        order.paid = true;
        order.user.vipDue = System.currentTimeMillis() / 1000 + (Integer) order.offer[3] * 86400L;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.equals("/agreement.html") || path.equals("/privacy.html")) {
            String title = path.equals("/agreement.html") ? "用户协议" : "隐私政策";
            send(ex, 200, "text/html", "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1><p>使用本应用即表示您同意本" + title + "。</p></body></html>");
            return;
        }
        if (path.startsWith("/avatar/") && path.endsWith(".png")) {
            // Every user's avatar (the QQ stand-in's figureurl_2) is one plain purple square.
            BufferedImage avatar = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = avatar.createGraphics();
            g.setColor(new Color(0x8E24AA));
            g.fillRect(0, 0, 96, 96);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(avatar, "png", png);
            send(ex, 200, "image/png", png.toByteArray());
            return;
        }
        Map<String, String> form = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Object data;
        try {
            data = route(ex.getRequestMethod() + " " + path, form, ex.getRequestHeaders().getFirst("Authorization"));
        } catch (Failure f) {
            send(ex, 200, "application/json", envelope(f.code, f.getMessage(), null));
            return;
        }
        if (data == null) {
            send(ex, 404, "application/json", envelope(404, "接口不存在", null));
            return;
        }
        send(ex, 200, "application/json", envelope(200, "ok", data));
    }

    private Object route(String call, Map<String, String> form, String auth) throws Failure {
        switch (call) {
            case "GET /api/v1/get-agreement":
                return map("user_agreement", "http://127.0.0.1:" + port + "/agreement.html",
                        "privacy_policy", "http://127.0.0.1:" + port + "/privacy.html");
            case "GET /api/v1/get-customer-service":
                return map("info", CUSTOMER_QQ);
            case "POST /api/v1/sms": {
                String mobile = require(form, "mobile", "请输入手机号");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile, code);
                System.out.println("[StubServer] SMS code for " + mobile + ": " + code);
                return new ArrayList<>();
            }
            case "POST /api/v1/mobile-login": {
                String mobile = require(form, "mobile", "请输入手机号");
                String code = form.get("code");
                if (code == null || !code.equals(codes.get(mobile))) {
                    throw new Failure(400, "验证码错误");
                }
                return signIn(byMobile, mobile, "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "");
            }
            case "POST /api/v1/qq-login":
                return signIn(byOpenid, require(form, "openid", "缺少openid"), form.getOrDefault("username", "QQ用户"),
                        form.getOrDefault("avatar", ""));
            case "POST /api/v1/wx-login":
                return signIn(byWxCode, require(form, "code", "缺少code"), "微信用户", "");
            case "GET /api/v1/user-info": {
                User u = user(auth);
                boolean vip = u.isVip() != 0;
                return map("username", u.username, "is_vip", u.isVip(), "vip_due_time", vip ? u.vipDue : 0L,
                        "vip_due_time_text", vip ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(u.vipDue * 1000)) : "",
                        "customer_service", CUSTOMER_QQ, "avatar", u.avatar);
            }
            case "GET /api/v1/get-pay-config": {
                List<Object> list = new ArrayList<>();
                for (Object[] o : OFFERS) {
                    list.add(map("level", o[0], "wechat_amount", o[1], "ali_amount", o[1], "vip", o[2]));
                }
                return map("list", list);
            }
            case "POST /api/v1/pay": {
                Order o = new Order();
                o.user = user(auth);
                o.payType = form.get("pay_type");
                if (!"wechat".equals(o.payType) && !"alipay".equals(o.payType)) {
                    throw new Failure(400, "不支持的支付方式");
                }
                o.offer = offer(form.get("vip"));
                if (o.offer == null) {
                    throw new Failure(400, "会员类型错误");
                }
                o.amount = form.get("amount");
                o.orderNo = String.format("NO%d%04d", System.currentTimeMillis(), random.nextInt(10000));
                orders.put(o.orderNo, o);
                return map("order_no", o.orderNo, "amount", o.amount, "pay_type", o.payType, "paid", o.paid);
            }
            case "GET /api/v1/advertising":
                return map("type", 0, "url", null);
            case "POST /api/v1/advertising-statistical":
                statistics.add(form);
                return new ArrayList<>();
            default:
                return null;
        }
    }

    /** Finds or creates the user under key, then gives it a fresh token. */
    private Map<String, Object> signIn(Map<String, User> users, String key, String username, String avatar) {
        User u = users.get(key);
        if (u == null) {
            u = new User();
            u.id = nextId++;
            u.username = username;
            u.avatar = avatar;
            users.put(key, u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, u);
        return map("access_token", token, "client", map("id", u.id, "is_vip", u.isVip()));
    }

    private User user(String auth) throws Failure {
        User u = auth != null && auth.startsWith("Bearer ") ? byToken.get(auth.substring(7)) : null;
        if (u == null) {
            throw new Failure(401, "请先登录");
        }
        return u;
    }

    private static Object[] offer(String vip) {
        for (Object[] o : OFFERS) {
            if (String.valueOf(o[2]).equals(vip)) {
                return o;
            }
        }
        return null;
    }

    private static String require(Map<String, String> form, String name, String msg) throws Failure {
        String v = form.get(name);
        if (v == null || v.isEmpty()) {
            throw new Failure(400, msg);
        }
        return v;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return form;
    }

    private static String envelope(int code, String msg, Object data) {
        return GSON.toJson(map("code", code, "msg", msg, "data", data));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
