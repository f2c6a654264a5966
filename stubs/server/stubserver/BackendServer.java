// Stand-in for the app's backend server (the HTTP API the code in jiuzhou/UrlJz.java calls).
// An in-memory server on 127.0.0.1 for tests; pile sites, goods and merchants come from piles.json. Its picture
// links (img/...) all answer one plain placeholder picture, picture.png.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Envelope {code, msg, data}: code 0 success (msg "SUCCESS" unless said otherwise), 1 a user error whose msg the app
 * toasts, 401 a missing/expired token (the app just sees a failure), 404 an unknown path (HTTP 404). Money in fen.
 * <p>
 * Mall order status, the index into R.array.order_status:
 * 0 待付款 (created, unpaid), 1 待发货 (paid), 2 待收货 (shipped), 3 已完成 (receipt confirmed),
 * 4 已取消 (cancelled, not produced here), 5 退款中 (refund pending, not produced here), 6 已退款 (refunded).
 * OrderAdapter/OrderDetailActivity offer pay on 0, refund on 1, refund and confirm on 2, and show refund_success on 6.
 * <p>
 * Charge status codes (RechargeStatusInfo.status.code): 0 no order, 1 paid not started, 5 charging, 6 finished.
 * A cabinet (pileType 1) stays running after 6 until its door is opened (api/recharge/opendoor; without a
 * port code, the port of the user's latest order on that pile).
 */
public class BackendServer {
    static final long MINUTE = 60000L, DAY = 24 * 60 * MINUTE;
    /** Minutes charged for "until full" (chargeTime 0): the app prepays ten hours of the price. */
    static final int FULL_MINUTES = 600;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String BASE = "/app/";

    private final HttpServer http;
    private final Data data;
    private final byte[] picture;
    private final Random random = new Random();
    private long seq = System.currentTimeMillis();
    private long lastPayment;
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> wxUnions = new HashMap<>();
    private final Map<String, String> wxPending = new HashMap<>();
    private final Map<Long, ChargeOrder> charges = new LinkedHashMap<>();
    private final Map<Long, MallOrder> mallOrders = new LinkedHashMap<>();
    private final Map<Long, Payment> payments = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> serviceOrders = new ArrayList<>();

    private BackendServer() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("piles.json")) {
            data = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        }
        try (InputStream in = BackendServer.class.getResourceAsStream("picture.png")) {
            picture = readAll(in);
        }
        for (Site s : data.sites) {
            for (Pile p : s.piles) {
                p.site = s;
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
    }

    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * "http://127.0.0.1:PORT/app/". The base has a path segment because the JDK server answers 400 to a request
     * target starting with "//", which a bare "http://127.0.0.1:PORT/" + "/api/pay/subscription" would give.
     */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + BASE;
    }

    public void stop() {
        http.stop(0);
    }

    // ---------------------------------------------------------------- test hooks

    /** Confirms a WeChat payment: a payInfo's outTradeNo, a charge order's or an unpaid mall order's number. */
    public synchronized void markPaid(long outTradeNo) {
        // A test call here does the work of the payment notice that WeChat Pay sends a backend;
        // nothing else marks a WeChat-paid charge, wallet top-up, mall order or subscription as
        // paid.
        Payment pay = payments.remove(outTradeNo);
        if (pay == null) {
            MallOrder o = mallOrders.get(outTradeNo);
            if (o == null || o.status != 0) {
                throw new IllegalArgumentException("no unpaid payment " + outTradeNo);
            }
            pay = new Payment("mall", o.phone, Collections.singletonList(o));
        }
        Account a = accounts.get(pay.phone);
        if ("charge".equals(pay.kind)) {
            paid((ChargeOrder) pay.target);
        } else if ("wallet".equals(pay.kind) && a != null) {
            int[] tile = (int[]) pay.target;
            a.deposit += tile[0];
            a.realMoney += tile[0];
            a.cashback += tile[1];
            a.awardMoney += tile[1];
            a.records.add(m("type", "充值", "description", "钱包充值", "payTime", time(now()), "status", "已完成",
                    "totalFee", tile[0], "awardMoney", tile[1]));
        } else if ("mall".equals(pay.kind)) {
            for (Object o : (List<?>) pay.target) {
                MallOrder order = (MallOrder) o;
                if (order.status == 0) {
                    order.status = 1;
                    order.payTime = now();
                }
            }
        } else if ("sub".equals(pay.kind) && a != null) {
            Pile p = (Pile) pay.target;
            Long end = a.subs.get(p.code);
            a.subs.put(p.code, Math.max(now(), end == null ? 0 : end) + 30 * DAY);
        }
    }

    /** outTradeNo of the latest payInfo handed out (WeChat), or 0. */
    public synchronized long lastPayment() {
        return lastPayment;
    }

    /** The merchant ships a paid mall order (status 1 → 2) with a SF tracking number. */
    public synchronized void ship(String outTradeNo) {
        MallOrder o = mallOrders.get(Long.parseLong(outTradeNo));
        if (o == null || o.status != 1) {
            throw new IllegalArgumentException("no paid order " + outTradeNo);
        }
        o.status = 2;
        o.shipTime = now();
        o.expressType = "SF";
        o.expressNo = "SF" + (1000000000L + random.nextInt(999999999));
    }

    /** Sets the expiry times (epoch millis) of a token issued by this server. */
    public synchronized void setExpiry(String token, long tokenExpiresAt, long refreshTokenExpiresAt) {
        Session s = sessions.get(token);
        s.expiresAt = tokenExpiresAt;
        s.refreshExpiresAt = refreshTokenExpiresAt;
    }

    public synchronized boolean hasAccount(String phone) {
        return accounts.containsKey(phone);
    }

    /** Wallet balance (deposit + cashback) in fen, or -1 without an account. */
    public synchronized int balance(String phone) {
        Account a = accounts.get(phone);
        return a == null ? -1 : a.deposit + a.cashback;
    }

    /** Stored rescue events (POST api/event bodies plus "account" and "createTime"). */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }

    /** Stored service orders (POST api/mall/service/order bodies plus "account" and "createTime"). */
    public synchronized List<JsonObject> serviceOrders() {
        return new ArrayList<>(serviceOrders);
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getRawPath().startsWith(BASE + "img/")) {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, picture.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(picture);
            }
            return;
        }
        int status = 200;
        Map<String, Object> reply;
        try {
            URI u = ex.getRequestURI();
            String path = u.getRawPath();
            path = path.startsWith(BASE) ? path.substring(BASE.length()) : path;
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            Req r = new Req(ex.getRequestMethod(), path, ex.getRequestHeaders().getFirst("token"), u.getRawQuery(),
                    readBody(ex.getRequestBody()));
            Object result = route(r);
            reply = result instanceof Msg ? m("code", 0, "msg", ((Msg) result).msg, "data", ((Msg) result).data)
                    : m("code", 0, "msg", "SUCCESS", "data", result);
        } catch (Fail f) {
            status = f.code == 404 ? 404 : 200;
            reply = m("code", f.code, "msg", f.getMessage());
        } catch (RuntimeException e) {
            reply = m("code", 500, "msg", "服务器错误：" + e);
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(Req r) {
        String p = r.path;
        if (p.startsWith("api/mall/goods/")) {
            return goodsJson(goods(data.goods, parseInt(p.substring("api/mall/goods/".length()))));
        }
        switch (p) {
            case "api/sms/send":
                // No text message is sent: the six-digit code comes back in the reply, so a test
                // can log in with it. It stays in smsCodes only until a login with it succeeds,
                // and a later send for the same phone replaces it.
                return m("code", newCode(phone(r.need("phone"))));
            case "api/fastlogin":
                return login(r, false);
            case "api/app/login-by-wx":
                return login(r, true);
            case "api/refresh":
                return refresh(r.need("refreshToken"));
            case "api/logoff":
                return logoff(user(r));
            case "api/user/info":
                return userJson(user(r));
            case "api/idcard/verification":
                return idcard(user(r), r.s("name"), r.s("idCard"));
            case "api/app/bind/wx":
                return bindWx(r.need("unionId"));
            case "api/app/bind/phone": {
                String phone = phone(r.need("phone"));
                wxPending.put(phone, r.need("unionId"));
                return m("code", newCode(phone));
            }
            case "api/near/pilesites":
                return nearSites(r.d("lat"), r.d("lng"), r.d("range"));
            case "api/pilesite/detail":
                return siteJson(site(r.need("code")));
            case "api/pile/detail":
                return pileJson(pile(r.need("code")), optUser(r));
            case "api/agent/lbs":
                return agents(r.d("lat"), r.d("lng"), r.d("range"));
            case "api/recharge/config": {
                List<Object> list = new ArrayList<>();
                for (int minutes : data.durations) {
                    list.add(m("duration", minutes));
                }
                return list;
            }
            case "api/recharge/order":
                return chargeOrder(user(r), pile(r.need("pileCode")), r.i("code", 0), r.i("chargeTime", 0));
            case "api/pay/order/pay":
                return payCharge(user(r), r.l("outTradeNo"), r.s("payChannel"));
            case "api/recharge/start":
                return startCharge(charge(user(r), r.l("outTradeNo")));
            case "api/recharge/status":
                return chargeStatus(user(r));
            case "api/recharge/stop":
                return stopCharge(charge(user(r), r.l("outTradeNo")));
            case "api/recharge/opendoor":
                return openDoor(user(r), pile(r.need("pileCode")), r.i("code", -1));
            case "api/recharge/records":
                return chargeRecords(user(r), r);
            case "api/pay/subscription":
                return subscribe(user(r), pile(r.need("pileCode")), r.s("planCode"));
            case "api/event":
                return store(events, r, optUser(r));
            case "api/wallet/recharge/config": {
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < data.wallet.size(); i++) {
                    list.add(m("id", i + 1, "money", data.wallet.get(i)[0], "awardMoney", data.wallet.get(i)[1]));
                }
                return list;
            }
            case "api/pay/wallet/recharge": {
                int id = r.i("rechargeId", 0);
                if (id < 1 || id > data.wallet.size()) {
                    throw fail("充值档位不存在");
                }
                return prepay(user(r), "wallet", data.wallet.get(id - 1)[0], ++seq, data.wallet.get(id - 1));
            }
            case "api/wallet/records": {
                List<Object> list = new ArrayList<>(user(r).records);
                Collections.reverse(list);
                return page(list, r);
            }
            case "api/goods/category":
                return data.categories;
            case "api/mall/goods":
                return goodsPage(r);
            case "api/mall/order":
                return "GET".equals(r.method) ? orderJson(mallOrder(user(r), r.l("outTradeNo"))) : createOrders(user(r), r);
            case "api/mall/pay":
                return payMall(user(r), r.b.getAsJsonArray("outTradeNoList"));
            case "api/mall/order/list": {
                List<Object> list = new ArrayList<>();
                Account a = user(r);
                for (MallOrder o : mallOrders.values()) {
                    if (o.phone.equals(a.phone)) {
                        list.add(0, orderJson(o));
                    }
                }
                return page(list, r);
            }
            case "api/mall/order/refund":
                return refund(mallOrder(user(r), r.l("outTradeNo")));
            case "api/mall/order/complete":
                return complete(mallOrder(user(r), r.l("outTradeNo")));
            case "api/mall/express":
                return data.express;
            case "api/mall/order/express":
                return track(mallOrder(user(r), r.l("outTradeNo")));
            case "api/mall/merchant/nearby":
                return merchants(r);
            case "api/mall/merchant/goods": {
                int type = r.i("type", 1);
                List<Object> list = new ArrayList<>();
                for (Goods g : merchant(r.i("merchantId", 0)).services) {
                    if (g.type == type) {
                        list.add(goodsJson(g));
                    }
                }
                return page(list, r);
            }
            case "api/mall/service/order":
                return serviceOrder(user(r), r);
            default:
                throw new Fail(404, "未知接口：" + p);
        }
    }

    // ---------------------------------------------------------------- accounts

    private String newCode(String phone) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone, code);
        return code;
    }

    private Object login(Req r, boolean wx) {
        String phone = phone(r.need("phone"));
        if (!r.need("code").equals(smsCodes.get(phone))) {
            throw fail("验证码错误");
        }
        smsCodes.remove(phone);
        if (!accounts.containsKey(phone)) {
            Account a = new Account();
            a.phone = phone;
            a.id = accounts.size() + 1;
            a.code = 100000L + a.id;
            a.nickName = "用户" + phone.substring(7);
            a.createTime = time(now());
            accounts.put(phone, a);
        }
        String union = wx ? wxPending.remove(phone) : null;
        if (union != null) {
            wxUnions.put(union, phone);
        }
        return issue(phone);
    }

    private Map<String, Object> issue(String phone) {
        Session s = new Session();
        s.phone = phone;
        s.token = hex(16);
        s.refresh = hex(16);
        s.expiresAt = now() + 2 * 60 * MINUTE;
        s.refreshExpiresAt = now() + 30 * DAY;
        sessions.put(s.token, s);
        return m("token", s.token, "refreshToken", s.refresh, "tokenExpiresAt", s.expiresAt,
                "refreshTokenExpiresAt", s.refreshExpiresAt);
    }

    private Object refresh(String refreshToken) {
        for (Session s : sessions.values()) {
            if (s.refresh.equals(refreshToken) && s.refreshExpiresAt > now() && accounts.containsKey(s.phone)) {
                sessions.remove(s.token);
                return issue(s.phone);
            }
        }
        throw new Fail(401, "refreshToken无效或已过期");
    }

    private Object logoff(Account a) {
        accounts.remove(a.phone);
        sessions.values().removeIf(s -> s.phone.equals(a.phone));
        wxUnions.values().removeIf(a.phone::equals);
        return new Msg("账号已注销", null);
    }

    private Object bindWx(String union) {
        String phone = wxUnions.get(union);
        if (phone == null) {
            wxUnions.put(union, "");
            return m("status", 1);
        }
        if (!accounts.containsKey(phone)) {
            return m("status", 2);
        }
        return m("status", 0, "code", issue(phone));
    }

    private Object userJson(Account a) {
        boolean subscribe = false;
        for (long end : a.subs.values()) {
            subscribe |= end > now();
        }
        return m("id", a.id, "code", a.code, "createTime", a.createTime, "updateTime", a.createTime, "delStatus", 0,
                "nickName", a.nickName, "avatarUrl", "", "phone", a.phone, "deposit", a.deposit, "cashback", a.cashback,
                "realMoney", a.realMoney, "awardMoney", a.awardMoney, "subscribe", subscribe, "auth", a.auth);
    }

    /** An ID number that fails the check answers result "1" with a description, the way IdentifyActivity reads it. */
    private Object idcard(Account a, String name, String id) {
        if (name == null || name.trim().isEmpty()) {
            return m("result", "1", "description", "姓名不能为空");
        }
        // Only the number's form, birth-date ranges and check digit are tested. The name is never
        // matched against the number, so any non-empty name passes with a valid number, and the
        // account is marked verified.
        if (!validIdCard(id)) {
            return m("result", "1", "description", "身份证号码无效");
        }
        a.auth = true;
        return m("result", "0", "description", "认证通过");
    }

    static boolean validIdCard(String id) {
        if (id == null || !id.trim().toUpperCase().matches("\\d{17}[\\dX]")) {
            return false;
        }
        id = id.trim().toUpperCase();
        int year = parseInt(id.substring(6, 10)), month = parseInt(id.substring(10, 12)), day = parseInt(id.substring(12, 14));
        if (year < 1900 || month < 1 || month > 12 || day < 1 || day > 31) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    // ---------------------------------------------------------------- piles and charging

    private Object nearSites(double lat, double lng, double range) {
        List<Site> list = new ArrayList<>();
        for (Site s : data.sites) {
            if (distance(lat, lng, s.lat, s.lng) <= range) {
                list.add(s);
            }
        }
        list.sort(Comparator.comparingDouble(s -> distance(lat, lng, s.lat, s.lng)));
        List<Object> out = new ArrayList<>();
        for (Site s : list) {
            out.add(siteJson(s));
        }
        return out;
    }

    private Object siteJson(Site s) {
        int ports = 0, min = Integer.MAX_VALUE, max = 0;
        List<Object> sizes = new ArrayList<>();
        for (Pile p : s.piles) {
            ports += p.ports.size();
            min = Math.min(min, p.electricityPrice);
            max = Math.max(max, p.electricityPrice);
            sizes.add(m("typeName", p.typeName, "code", p.code, "category", p.category));
        }
        return m("code", s.code, "name", s.name, "address", s.address, "lat", s.lat, "lng", s.lng, "spigotSize", ports,
                "minPrice", min, "maxPrice", max, "pileSizes", sizes);
    }

    private Object pileJson(Pile p, Account a) {
        List<Object> spigots = new ArrayList<>();
        for (int i = 1; i <= p.ports.size(); i++) {
            spigots.add(m("code", i, "status", portStatus(p, i)));
        }
        boolean sub = subscribed(a, p);
        Object plan = p.planCode == null ? null
                : m("code", p.planCode, "price", p.planPrice, "end", sub ? time(a.subs.get(p.code)).substring(0, 10) : "");
        return m("code", p.code, "name", p.name, "category", p.category, "pileType", p.pileType, "online", p.online,
                "electricityPrice", p.electricityPrice, "spigots", spigots, "isSubscription", sub, "subscriptionInfo", plan);
    }

    private int portStatus(Pile p, int port) {
        for (ChargeOrder o : charges.values()) {
            if (o.pile == p && o.port == port && stage(o) == 5) {
                return 0;
            }
        }
        return p.ports.get(port - 1);
    }

    private boolean subscribed(Account a, Pile p) {
        Long end = a == null ? null : a.subs.get(p.code);
        return end != null && end > now();
    }

    private Object agents(double lat, double lng, double range) {
        List<Agent> list = new ArrayList<>();
        for (Agent g : data.agents) {
            if (distance(lat, lng, g.lat, g.lng) <= range) {
                list.add(g);
            }
        }
        list.sort(Comparator.comparingDouble(g -> distance(lat, lng, g.lat, g.lng)));
        List<Object> out = new ArrayList<>();
        for (Agent g : list) {
            out.add(m("name", g.name, "phone", g.phone));
        }
        return out;
    }

    private Object chargeOrder(Account a, Pile p, int port, int chargeTime) {
        if (p.online != 1) {
            throw fail("设备不在线");
        }
        if (port < 1 || port > p.ports.size() || portStatus(p, port) != 1) {
            throw fail("该充电口不可用");
        }
        if (chargeTime < 0) {
            throw fail("充电时长无效");
        }
        boolean free = p.pileType == 1 && subscribed(a, p);
        if (p.pileType == 1 && !free) {
            throw fail("请先开通包月套餐");
        }
        ChargeOrder o = new ChargeOrder();
        o.no = ++seq;
        o.phone = a.phone;
        o.pile = p;
        o.port = port;
        o.minutes = chargeTime == 0 ? FULL_MINUTES : chargeTime;
        o.fee = free ? 0 : p.electricityPrice * o.minutes / 60;
        if (free) {
            paid(o);
        }
        charges.put(o.no, o);
        return m("outTradeNo", o.no, "totalFee", o.fee, "free", free);
    }

    /** A rejected wallet payment answers code 0 with a msg other than "SUCCESS": UrlJz.payOrder shows that msg. */
    private Object payCharge(Account a, long no, String channel) {
        ChargeOrder o = charge(a, no);
        if (o.paid) {
            throw fail("订单已支付");
        }
        if (!"wallet".equals(channel)) {
            return prepay(a, "charge", o.fee, o.no, o);
        }
        if (a.deposit + a.cashback < o.fee) {
            return new Msg("余额不足，请先充值", null);
        }
        int fromDeposit = Math.min(a.deposit, o.fee);
        a.deposit -= fromDeposit;
        a.cashback -= o.fee - fromDeposit;
        paid(o);
        a.records.add(m("type", "消费", "description", "充电消费-" + o.pile.site.name, "payTime", time(o.payTime),
                "status", "已完成", "totalFee", o.fee, "awardMoney", 0));
        return new Msg("SUCCESS", null);
    }

    private void paid(ChargeOrder o) {
        o.paid = true;
        o.payTime = now();
    }

    private Object startCharge(ChargeOrder o) {
        if (!o.paid) {
            throw fail("订单未支付");
        }
        if (o.startedAt == 0) {
            if (o.pile.online != 1) {
                throw fail("设备不在线");
            }
            if (portStatus(o.pile, o.port) != 1) {
                throw fail("该充电口不可用");
            }
            o.startedAt = now();
        }
        return new Msg("SUCCESS", null);
    }

    /** 0 unpaid, 1 paid not started, 5 charging, 6 finished (time used up or stopped). */
    private int stage(ChargeOrder o) {
        if (!o.paid) {
            return 0;
        }
        if (o.startedAt == 0) {
            return o.stoppedAt > 0 ? 6 : 1;
        }
        // A charge ends by the clock alone, with no device reporting in. It is stage 5 until
        // startedAt plus minutes (or stoppedAt) and stage 6 after that. For example, a 60-minute
        // order started at 10:00 reads 5 at 10:59 and 6 at 11:00.
        return now() < end(o) ? 5 : 6;
    }

    private long end(ChargeOrder o) {
        return o.stoppedAt > 0 ? o.stoppedAt : o.startedAt + o.minutes * MINUTE;
    }

    private long chargedSeconds(ChargeOrder o) {
        return o.startedAt == 0 ? 0 : (Math.min(now(), end(o)) - o.startedAt) / 1000;
    }

    private static String stageName(int stage) {
        return stage == 1 ? "已支付" : stage == 5 ? "充电中" : stage == 6 ? "充电完成" : "未支付";
    }

    private Object chargeStatus(Account a) {
        ChargeOrder o = null;
        for (ChargeOrder c : charges.values()) {
            if (c.phone.equals(a.phone) && c.paid) {
                o = c;
            }
        }
        if (o == null) {
            return m("isRunning", false, "status", m("value", "暂无充电订单", "code", 0), "pileType", m("name", "", "code", 0),
                    "doorStatus", m("name", "未开门", "code", 0), "totalFee", 0, "currentChargeTime", 0);
        }
        int st = stage(o);
        boolean running = st == 1 || st == 5 || (o.pile.pileType == 1 && st == 6 && !o.doorOpen);
        return m("pileType", m("name", o.pile.typeName, "code", o.pile.pileType), "isRunning", running,
                "chargeTimeStart", o.startedAt == 0 ? "" : time(o.startedAt), "status", m("value", stageName(st), "code", st),
                "totalFee", o.fee, "doorStatus", m("name", o.doorOpen ? "已开门" : "未开门", "code", o.doorOpen ? 1 : 0),
                "currentChargeTime", chargedSeconds(o), "pileCode", o.pile.code);
    }

    /** Stops a running charge; on a finished cabinet order it opens the door (the app's button does this). */
    private Object stopCharge(ChargeOrder o) {
        int st = stage(o);
        if (st == 0) {
            throw fail("订单未支付");
        }
        if (st == 1 || st == 5) {
            o.stoppedAt = now();
        }
        return m("outTradeNo", o.no, "status", stage(o));
    }

    private Object openDoor(Account a, Pile p, int port) {
        ChargeOrder o = null;
        for (ChargeOrder c : charges.values()) {
            if (c.phone.equals(a.phone) && c.paid && c.pile == p && (port < 0 || c.port == port)) {
                o = c;
            }
        }
        if (o == null) {
            throw fail("没有可开门的订单");
        }
        o.doorOpen = true;
        return new Msg("SUCCESS", null);
    }

    private Object chargeRecords(Account a, Req r) {
        List<Object> list = new ArrayList<>();
        for (ChargeOrder o : charges.values()) {
            if (o.phone.equals(a.phone) && o.paid) {
                list.add(0, m("outTradeNo", String.valueOf(o.no), "des", o.pile.typeName + " " + o.port + "号口",
                        "totalFee", o.fee, "chargeTime", chargedSeconds(o), "payTime", time(o.payTime),
                        "status", stageName(stage(o)), "pileSiteName", o.pile.site.name, "pileCode", o.pile.code));
            }
        }
        return page(list, r);
    }

    private Object subscribe(Account a, Pile p, String planCode) {
        if (p.planCode == null || !p.planCode.equals(planCode)) {
            throw fail("该设备没有这个包月套餐");
        }
        return prepay(a, "sub", p.planPrice, ++seq, p);
    }

    private Object prepay(Account a, String kind, int fee, long no, Object target) {
        Payment pay = new Payment(kind, a.phone, target);
        payments.put(no, pay);
        lastPayment = no;
        String nonce = hex(8), stamp = String.valueOf(now() / 1000), prepayId = "wx" + no;
        // The appid, partnerId and the "wx" plus order number prepayId are made up here; with
        // WeChat Pay the prepayId comes from WeChat's order API and the appid and partnerId are
        // the merchant's. The sign is an uppercase MD5 of nonce, prepayId, timestamp and fee run
        // together, not WeChat Pay's signature over the sorted fields with the merchant's key.
        Map<String, Object> info = m("appid", "wxstub000000000000", "noncestr", nonce, "packageValue", "Sign=WXPay",
                "partnerId", "1900000000", "prepayId", prepayId, "timestamp", stamp, "totalFee", fee, "outTradeNo", no,
                "sign", md5(nonce + prepayId + stamp + fee));
        return m("payInfo", GSON.toJson(info));
    }

    private Object store(List<JsonObject> list, Req r, Account a) {
        JsonObject o = r.b == null ? new JsonObject() : r.b.deepCopy();
        o.addProperty("account", a == null ? "" : a.phone);
        o.addProperty("createTime", time(now()));
        list.add(o);
        return null;
    }

    // ---------------------------------------------------------------- mall

    private Object goodsPage(Req r) {
        String category = r.s("category"), priority = r.s("priority");
        List<Object> list = new ArrayList<>();
        for (Goods g : data.goods) {
            if ((category == null || parseInt(category) == g.category) && (priority == null || parseInt(priority) == g.priority)) {
                list.add(goodsJson(g));
            }
        }
        return page(list, r);
    }

    private List<String> gallery(Goods g) {
        return Arrays.asList(url() + "img/goods/" + g.id + "_1.jpg", url() + "img/goods/" + g.id + "_2.jpg");
    }

    private Object goodsJson(Goods g) {
        List<Object> specs = new ArrayList<>();
        if (g.specs != null) {
            for (Map.Entry<String, List<String>> e : g.specs.entrySet()) {
                specs.add(m("name", e.getKey(), "value", e.getValue()));
            }
        }
        return m("id", g.id, "name", g.name, "price", g.price, "originPrice", g.originPrice, "gallery", gallery(g),
                "slide", gallery(g).get(0), "description", g.name + "，正品保障，下单后48小时内发货。", "amount", g.amount,
                "specifications", specs);
    }

    /** One order per goodsList entry (OrderInfo.SimpleInfo: goodsId, amount, remark). */
    private Object createOrders(Account a, Req r) {
        String address = r.need("address"), addressee = r.need("addressee"), phone = r.need("phone");
        JsonArray items = r.b.has("goodsList") ? r.b.getAsJsonArray("goodsList") : new JsonArray();
        if (items.size() == 0) {
            throw fail("请选择商品");
        }
        List<MallOrder> created = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            MallOrder o = new MallOrder();
            o.goods = goods(data.goods, item.get("goodsId").getAsInt());
            o.amount = item.has("amount") ? item.get("amount").getAsInt() : 1;
            if (o.amount < 1 || o.amount > o.goods.amount) {
                throw fail(o.goods.name + " 库存不足");
            }
            created.add(o);
        }
        int total = 0;
        List<Object> list = new ArrayList<>();
        for (MallOrder o : created) {
            o.no = ++seq;
            o.phone = a.phone;
            o.address = address;
            o.addressee = addressee;
            o.receiverPhone = phone;
            o.price = o.goods.price * o.amount;
            o.createTime = now();
            o.goods.amount -= o.amount;
            mallOrders.put(o.no, o);
            total += o.price;
            list.add(m("outTradeNo", String.valueOf(o.no)));
        }
        return m("orderList", list, "actualPrice", total);
    }

    private Object payMall(Account a, JsonArray nos) {
        List<MallOrder> list = new ArrayList<>();
        int total = 0;
        for (JsonElement e : nos == null ? new JsonArray() : nos) {
            MallOrder o = mallOrder(a, new BigDecimal(e.getAsString()).longValue());
            if (o.status != 0) {
                throw fail("订单" + o.no + "不是待付款状态");
            }
            list.add(o);
            total += o.price;
        }
        if (list.isEmpty()) {
            throw fail("没有要支付的订单");
        }
        return prepay(a, "mall", total, ++seq, list);
    }

    private Object orderJson(MallOrder o) {
        List<Object> goods = Collections.singletonList(m("goodsName", o.goods.name, "amount", o.amount,
                "gallery", gallery(o.goods)));
        return m("outTradeNo", String.valueOf(o.no), "status", o.status, "address", o.address, "addressee", o.addressee,
                "phone", o.receiverPhone, "orderPrice", o.price, "actualPrice", o.price, "integralPrice", 0,
                "refundAmount", o.status == 6 ? o.price : 0, "refundReceivedAccount", o.status == 6 ? "微信支付" : null,
                "expressNo", o.expressNo, "expressType", o.expressType, "createTime", time(o.createTime),
                "payTime", time(o.payTime), "refundCreateTime", time(o.refundTime), "refundSuccessTime", time(o.refundTime),
                "confirmTime", time(o.confirmTime), "goodsList", goods);
    }

    private Object refund(MallOrder o) {
        if (o.status != 1 && o.status != 2) {
            throw fail("该订单当前不能退款");
        }
        o.status = 6;
        o.refundTime = now();
        o.goods.amount += o.amount;
        return null;
    }

    private Object complete(MallOrder o) {
        if (o.status != 1 && o.status != 2) {
            throw fail("该订单当前不能确认收货");
        }
        o.status = 3;
        o.confirmTime = now();
        return null;
    }

    private Object track(MallOrder o) {
        if (o.expressNo == null) {
            throw fail("暂无物流信息");
        }
        String name = o.expressType;
        for (Map<String, String> e : data.express) {
            name = e.get("type").equals(o.expressType) ? e.get("name") : name;
        }
        // No courier's tracking data is read. The steps are made up from shipTime at fixed offsets
        // (shipped, picked up 30 minutes later, in transit at 120 minutes) and listed newest
        // first, headed by the signing step once receipt is confirmed.
        List<String> steps = new ArrayList<>();
        if (o.confirmTime > 0) {
            steps.add(time(o.confirmTime) + " 快件已签收，签收人：" + o.addressee);
        }
        steps.add(time(o.shipTime + 120 * MINUTE) + " 快件运输中，发往 " + o.address);
        steps.add(time(o.shipTime + 30 * MINUTE) + " " + name + " 已揽收");
        steps.add(time(o.shipTime) + " 商家已发货");
        return m("logo", "", "name", name, "no", o.expressNo, "list", steps);
    }

    private Object merchants(Req r) {
        double lat = r.d("latitude"), lng = r.d("longitude");
        List<Merchant> sorted = new ArrayList<>(data.merchants);
        sorted.sort(Comparator.comparingDouble(x -> distance(lat, lng, x.latitude, x.longitude)));
        List<Object> list = new ArrayList<>();
        for (Merchant x : sorted) {
            list.add(m("id", x.id, "name", x.name, "latitude", x.latitude, "longitude", x.longitude));
        }
        return page(list, r);
    }

    private Object serviceOrder(Account a, Req r) {
        int id = r.i("goodsId", 0);
        boolean known = false;
        for (Merchant x : data.merchants) {
            for (Goods g : x.services) {
                known |= g.id == id;
            }
        }
        if (!known) {
            throw fail("服务不存在");
        }
        r.need("address");
        r.need("phone");
        return store(serviceOrders, r, a);
    }

    // ---------------------------------------------------------------- lookups

    private Account user(Req r) {
        Account a = optUser(r);
        if (a == null) {
            throw new Fail(401, "登录已失效，请重新登录");
        }
        return a;
    }

    private Account optUser(Req r) {
        Session s = r.token == null ? null : sessions.get(r.token);
        return s == null || s.expiresAt < now() ? null : accounts.get(s.phone);
    }

    private Site site(String code) {
        for (Site s : data.sites) {
            if (s.code.equals(code)) {
                return s;
            }
        }
        throw fail("充电站不存在");
    }

    private Pile pile(String code) {
        for (Site s : data.sites) {
            for (Pile p : s.piles) {
                if (p.code.equals(code)) {
                    return p;
                }
            }
        }
        throw fail("充电设备不存在");
    }

    private ChargeOrder charge(Account a, long no) {
        ChargeOrder o = charges.get(no);
        if (o == null || !o.phone.equals(a.phone)) {
            throw fail("订单不存在");
        }
        return o;
    }

    private MallOrder mallOrder(Account a, long no) {
        MallOrder o = mallOrders.get(no);
        if (o == null || !o.phone.equals(a.phone)) {
            throw fail("订单不存在");
        }
        return o;
    }

    private static Goods goods(List<Goods> list, int id) {
        for (Goods g : list) {
            if (g.id == id) {
                return g;
            }
        }
        throw fail("商品不存在");
    }

    private Merchant merchant(int id) {
        for (Merchant x : data.merchants) {
            if (x.id == id) {
                return x;
            }
        }
        throw fail("商家不存在");
    }

    // ---------------------------------------------------------------- helpers

    static String phone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw fail("手机号格式错误");
        }
        return phone;
    }

    static Map<String, Object> page(List<Object> all, Req r) {
        int num = Math.max(1, r.i("pageNum", 1)), size = Math.max(1, r.i("pageSize", 10));
        int from = Math.min(all.size(), (num - 1) * size), to = Math.min(all.size(), from + size);
        int pages = (all.size() + size - 1) / size;
        return m("content", new ArrayList<>(all.subList(from, to)), "pageNum", num, "pageSize", size,
                "totalSize", all.size(), "totalPage", pages, "isLast", num >= pages);
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.toRadians(lat1 - lat2), b = Math.toRadians(lng1 - lng2);
        double s = Math.pow(Math.sin(a / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(b / 2), 2);
        return 2 * 6378137.0 * Math.asin(Math.sqrt(s));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    /** "yyyy-MM-dd HH:mm:ss", or null (left out of the JSON) for 0. */
    static String time(long millis) {
        return millis == 0 ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static int parseInt(String s) {
        try {
            return new BigDecimal(s.trim()).intValue();
        } catch (NumberFormatException e) {
            throw fail("参数格式错误：" + s);
        }
    }

    private String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        return bytes.toByteArray();
    }

    static JsonObject readBody(InputStream in) throws IOException {
        String text = new String(readAll(in), StandardCharsets.UTF_8).trim();
        try {
            JsonElement e = text.isEmpty() ? null : JsonParser.parseString(text);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw fail("请求体不是JSON");
        }
    }

    static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    // ---------------------------------------------------------------- types

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A success reply with its own msg. */
    static class Msg {
        final String msg;
        final Object data;

        Msg(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** One request: GET parameters come from the (not URL-encoded) query, the others from the JSON body. */
    static class Req {
        final String method, path, token;
        final Map<String, String> q = new HashMap<>();
        final JsonObject b;

        Req(String method, String path, String token, String rawQuery, JsonObject body) {
            this.method = method;
            this.path = path;
            this.token = token;
            this.b = body;
            for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    q.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
                }
            }
        }

        static String decode(String s) {
            try {
                return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        String s(String k) {
            JsonElement e = b.get(k);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            String v = q.get(k);
            return v == null || v.equals("null") ? null : v;
        }

        String need(String k) {
            String v = s(k);
            if (v == null || v.trim().isEmpty()) {
                throw fail("缺少参数：" + k);
            }
            return v.trim();
        }

        int i(String k, int def) {
            return s(k) == null ? def : parseInt(s(k));
        }

        long l(String k) {
            try {
                return new BigDecimal(need(k)).longValue();
            } catch (NumberFormatException e) {
                throw fail("参数格式错误：" + k);
            }
        }

        double d(String k) {
            try {
                return Double.parseDouble(need(k));
            } catch (NumberFormatException e) {
                throw fail("参数格式错误：" + k);
            }
        }
    }

    static class Session {
        String phone, token, refresh;
        long expiresAt, refreshExpiresAt;
    }

    static class Account {
        String phone, nickName, createTime;
        int id, deposit, cashback, realMoney, awardMoney;
        long code;
        boolean auth;
        final Map<String, Long> subs = new HashMap<>();
        final List<Object> records = new ArrayList<>();
    }

    static class ChargeOrder {
        long no, payTime, startedAt, stoppedAt;
        String phone;
        Pile pile;
        int port, minutes, fee;
        boolean paid, doorOpen;
    }

    static class MallOrder {
        long no, createTime, payTime, shipTime, refundTime, confirmTime;
        String phone, address, addressee, receiverPhone, expressNo, expressType;
        Goods goods;
        int amount, price, status;
    }

    static class Payment {
        final String kind, phone;
        final Object target;

        Payment(String kind, String phone, Object target) {
            this.kind = kind;
            this.phone = phone;
            this.target = target;
        }
    }

    // piles.json
    static class Data {
        List<Site> sites;
        List<Agent> agents;
        List<Merchant> merchants;
        List<Integer> durations;
        List<int[]> wallet;
        List<Map<String, String>> express;
        List<Category> categories;
        List<Goods> goods;
    }

    static class Site {
        String code, name, address;
        double lat, lng;
        List<Pile> piles;
    }

    static class Pile {
        String code, name, typeName, planCode;
        int category, pileType, online, electricityPrice, planPrice;
        List<Integer> ports;
        transient Site site;
    }

    static class Agent {
        String name, phone;
        double lat, lng;
    }

    static class Merchant {
        int id;
        String name;
        double latitude, longitude;
        List<Goods> services;
    }

    static class Category {
        int id;
        String name;
    }

    static class Goods {
        int id, price, originPrice, category, priority, amount, type;
        String name;
        Map<String, List<String>> specs;
    }
}
