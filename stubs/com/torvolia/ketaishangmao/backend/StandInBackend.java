package com.torvolia.ketaishangmao.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torvolia.ketaishangmao.util.MD5;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's own backend (the clouderp gateways of HttpBase/NetPubInner and the HS
 * "core system" at HttpBase.hs), which can't be had: a JDK HTTP server on 127.0.0.1 that answers
 * the paths the jobs call in the envelope the app parses ({code, msg, message, data}), keeps what
 * the app saves in memory and answers reads from it. Master data only a backend holds (tobacco
 * accounts and their shops) comes from seed.json beside this file, read from the source tree
 * relative to the working (project) directory. Point the app at it with -Dbackend.url (HttpBase).
 * Each area adds its paths with route(path, handler) in its own method called from the constructor.
 */
public class StandInBackend {

    /** One path's work: returns the reply's data (wrapped in the envelope) or a Raw body. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error reply: {code, msg, message}. */
    public static class Fail extends RuntimeException {
        final String code;

        public Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A whole reply body sent as is (no envelope), e.g. the HS replies, or a kept upload's bytes. */
    public static class Raw {
        final Object body;
        final String cookie;

        public Raw(Object body, String cookie) {
            this.body = body;
            this.cookie = cookie;
        }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final long ACCESS_SECONDS = 7200;
    private static StandInBackend shared;

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> okCodes = new HashMap<>();
    private HttpServer server;
    private final SecureRandom random = new SecureRandom();

    // master data from seed.json
    final JsonObject seed;
    // users by userId (ClientUser fields); userId by mobile; unionPassword by userId
    final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    final Map<String, String> userIdByMobile = new HashMap<>();
    final Map<String, String> passwords = new HashMap<>();
    // last SMS code issued per mobile
    final Map<String, String> smsCodes = new HashMap<>();
    // access token -> {userId, expiry millis}; refresh token -> userId
    final Map<String, Object[]> accessTokens = new HashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    // userId -> {custCode, custPwd as the app sent it}
    final Map<String, String[]> bindings = new HashMap<>();
    // userId + "|" + shopId -> saved settings
    final Map<String, Map<String, String>> settings = new HashMap<>();

    public StandInBackend() {
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(System.getProperty("user.dir"),
                    "stubs/com/torvolia/ketaishangmao/backend/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend seed not found", e);
        }
        account();
        ProductRoutes.add(this);
        OrderRoutes.add(this);
        CashierRoutes.add(this);
        ShopRoutes.add(this);
        TabsRoutes.add(this);
        LoginRoutes.add(this);
        MallRoutes.add(this);
        chatRoutes();
        // the seed's pictures (loan rows, banners): plain placeholders kept in banner/ beside this file, answered as an upload is
        for (java.io.File pic : Paths.get(System.getProperty("user.dir"), "stubs/com/torvolia/ketaishangmao/backend/banner").toFile().listFiles()) {
            route("/app/banner/" + pic.getName(), r -> new Raw(Files.readAllBytes(pic.toPath()), null));
        }
    }

    /**
     * The one server of this class loader, started on first use, with backend.url set to it.
     * Call it before the app's HttpBase is first loaded (e.g. in @BeforeClass or before the app starts).
     */
    private static String sharedUrl, xsmUrl;

    public static synchronized StandInBackend shared() {
        if (shared == null) {
            shared = new StandInBackend();
            sharedUrl = shared.start();
            xsmUrl = XsmVerifyServer.start(shared);
        }
        // Set on every call: another class loader's server may have taken the property since.
        System.setProperty("backend.url", sharedUrl);
        System.setProperty("xsm.url", xsmUrl); // the XSM account-verify service's stand-in
        return shared;
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL, e.g. http://127.0.0.1:40123 */
    public String start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::serve);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        // a notice's picture, a path on this server in the seed, is answered as a URL here
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (n.has("slotColumnSrc") && n.get("slotColumnSrc").getAsString().startsWith("/")) n.addProperty("slotColumnSrc", url + n.get("slotColumnSrc").getAsString());
        }
        return url;
    }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The SMS code last sent to mobile (what the user would read on the phone), or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Same, for a path whose callers expect another success code than the default. */
    public void route(String path, String okCode, Handler handler) {
        routes.put(path, handler);
        okCodes.put(path, okCode);
    }

    // ---------------------------------------------------------------- plumbing

    /** One request: path, method, headers, and its parameters from query, form or JSON body. */
    public class Req {
        public final HttpExchange ex;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonObject json;
        /** The body as sent (multipart uploads are read from it). */
        public byte[] raw;

        Req(HttpExchange ex, String body) {
            this.ex = ex;
            this.path = ex.getRequestURI().getPath();
            form(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") || body.startsWith("{")) {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) json = e.getAsJsonObject();
            } else {
                form(body);
            }
        }

        private void form(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) params.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }

        /** A parameter by name: query/form first, then the JSON body, then its "pojo" object. */
        public String p(String name) {
            if (params.containsKey(name)) return params.get(name);
            JsonObject pojo = json != null && json.has("pojo") && json.get("pojo").isJsonObject() ? json.getAsJsonObject("pojo") : null;
            for (JsonObject o : new JsonObject[]{json, pojo}) {
                if (o != null && o.has(name) && !o.get(name).isJsonNull()) return o.get(name).getAsString();
            }
            return null;
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The logged-in user of the Bearer access token; an unknown or expired token gets 40001. */
        public Map<String, Object> user() {
            String auth = String.valueOf(header("Authorization"));
            Object[] t = auth.startsWith("Bearer ") ? accessTokens.get(auth.substring(7)) : null;
            if (t == null || (Long) t[1] < System.currentTimeMillis()) throw new Fail("40001", "访问令牌已过期");
            return users.get(t[0]);
        }
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        Object out;
        String cookie = null;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            Req r = new Req(ex, new String(raw, StandardCharsets.UTF_8));
            r.raw = raw;
            Handler h = routes.get(r.path);
            byte[] kept = ProductRoutes.OF.get(this).files.get(r.path); // an upload, read back under the path handed out
            if (h == null && kept != null) h = x -> new Raw(kept, null);
            if (h == null) throw new Fail("404", "接口不存在：" + r.path);
            Object data = h.handle(r);
            if (data instanceof Raw) {
                out = ((Raw) data).body;
                cookie = ((Raw) data).cookie;
            } else {
                String ok = okCodes.getOrDefault(r.path, r.path.contains("/v1.0/") ? "20000" : "000");
                out = envelope(ok, "成功", data);
            }
        } catch (Fail f) {
            out = envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            out = envelope("500", "服务异常：" + e, null);
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? URLConnection.guessContentTypeFromName(ex.getRequestURI().getPath())
                : "application/json;charset=UTF-8");
        if (cookie != null) ex.getResponseHeaders().add("Set-Cookie", cookie);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("message", msg);
        if (data != null) m.put("data", data);
        return m;
    }

    static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String need(String v, String msg) {
        if (v == null || v.trim().isEmpty()) throw new Fail("100", msg);
        return v;
    }

    // ---------------------------------------------------------------- start and account jobs

    /** Issues a fresh access/refresh token pair for the user: the LoginInfo/TokenInfo fields. */
    Map<String, Object> tokens(String userId) {
        String at = UUID.randomUUID().toString().replace("-", "");
        String rt = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(at, new Object[]{userId, System.currentTimeMillis() + ACCESS_SECONDS * 1000});
        refreshTokens.put(rt, userId);
        return map("access_token", at, "access_expire", String.valueOf(ACCESS_SECONDS), "refresh_token", rt,
                "refresh_expire", "604800", "session_key", UUID.randomUUID().toString().replace("-", ""));
    }

    /** LoginInfo/BaseLoginInfo: userId, token (usersession), tokens, and userInfo (CgtUserInfo). */
    Map<String, Object> loginInfo(Map<String, Object> u) {
        String userId = (String) u.get("userId");
        Map<String, Object> m = tokens(userId);
        m.put("userId", userId);
        m.put("token", UUID.randomUUID().toString().replace("-", ""));
        m.put("userInfo", map("userId", userId, "userName", u.get("userName"), "userType", u.get("userType"),
                "userMobile", u.get("mobile"), "userAvatar", u.get("headUrl"), "wxUnionid", u.get("wxUnionid")));
        return m;
    }

    /** The user type of a new user: the seed's staff type of the mobile (login.staffTypes), else what the app sent. */
    String userType(String mobile, String sent) {
        JsonElement staff = seed.getAsJsonObject("login").getAsJsonObject("staffTypes").get(mobile);
        return staff != null ? staff.getAsString() : sent;
    }

    Map<String, Object> userByMobile(String mobile) {
        String id = userIdByMobile.get(mobile);
        return id == null ? null : users.get(id);
    }

    /** Checks and uses up the SMS code; the app sends it DES-encoded (OrgEncode.encodeDes). */
    void checkSms(String mobile, String encoded) {
        String code = smsCodes.get(mobile);
        if (code == null || encoded == null || !code.equals(OrgEncode.decodeDes(encoded))) {
            throw new Fail("120003", "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    JsonObject cust(String custCode) {
        for (JsonElement e : seed.getAsJsonArray("custs")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("custCode").getAsString().equals(custCode)) return c;
        }
        return null;
    }

    /** OpenIdXsmInfo: a login of the user plus the bound tobacco account (custPwd as the app sent it). */
    Map<String, Object> xsmInfo(Map<String, Object> u, String[] bind) {
        Map<String, Object> custInfo = GSON.fromJson(cust(bind[0]), new TypeToken<Map<String, Object>>() {}.getType());
        custInfo.remove("shops");
        custInfo.put("custPwd", bind[1]);
        Map<String, Object> m = loginInfo(u);
        m.put("custInfo", custInfo);
        m.put("updatePwdFlag", custInfo.remove("updatePwdFlag") != null); // seed: still on the first password
        return m;
    }

    private void account() {
        route("/qcy/clouderp-uc/api/login/mobile/sendSMS", r -> {
            String mobile = need(r.p("mobile"), "手机号不能为空"), type = String.valueOf(r.p("type"));
            boolean known = userIdByMobile.containsKey(mobile);
            if (!known && ("login".equals(type) || "updatePassword".equals(type))) throw new Fail("120006", "用户不存在");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(mobile, code);
            return "updatePassword".equals(type) ? map("verifyCode", MD5.md5(code)) : map();
        });
        route("/qcy/clouderp-uc/v1.0/open-src/app/user/register", r -> {
            String mobile = need(r.p("mobile"), "手机号不能为空");
            if (userIdByMobile.containsKey(mobile)) throw new Fail("120007", "该手机号已注册");
            checkSms(mobile, r.p("verifyCode"));
            String userId = String.valueOf(10000001 + users.size());
            users.put(userId, map("userId", userId, "userName", mobile, "userType", userType(mobile, r.p("userType")), "mobile", mobile,
                    "userMobile", mobile, "headUrl", null, "wxUnionid", null));
            userIdByMobile.put(mobile, userId);
            return loginInfo(users.get(userId));
        });
        route("/qcy/clouderp-uc/v1.0/open-src/app/user/login", r -> {
            String mobile = need(r.p("mobile"), "手机号不能为空");
            Map<String, Object> u = userByMobile(mobile);
            if (u == null) throw new Fail("120006", "用户未注册");
            if ("1".equals(r.p("type"))) {
                String saved = passwords.get(u.get("userId"));
                if (saved == null) throw new Fail("120004", "用户未设置密码，请使用验证码登录");
                if (!saved.equals(r.p("unionPassword"))) throw new Fail("120005", "用户名或密码错误");
            } else {
                checkSms(mobile, r.p("code"));
            }
            return loginInfo(u);
        });
        route("/qcy/clouderp-uc/api/user/getUserInfo", r -> r.user());
        route("/qcy/clouderp-uc/api/user/saveLoginPassword", r -> {
            Map<String, Object> u = r.user();
            passwords.put((String) u.get("userId"), need(r.p("password"), "密码不能为空"));
            return map();
        });
        route("/qcy/clouderp-uc/v1.0/open-src/forgot/union/user/password", r -> {
            String mobile = need(r.p("mobile"), "手机号不能为空");
            Map<String, Object> u = userByMobile(mobile);
            if (u == null) throw new Fail("120006", "用户不存在");
            if (!String.valueOf(r.p("code")).equals(smsCodes.get(mobile))) throw new Fail("120003", "验证码错误");
            smsCodes.remove(mobile);
            passwords.put((String) u.get("userId"), need(r.p("password"), "密码不能为空"));
            return map();
        });
        route("/qcy/clouderp-uc/v1.0/open-src/app/refresh/token", r -> {
            String auth = String.valueOf(r.header("Authorization"));
            String userId = auth.startsWith("Refresh ") ? refreshTokens.remove(auth.substring(8)) : null;
            if (userId == null) throw new Fail("40002", "刷新令牌已失效，请重新登录");
            return tokens(userId);
        });
        route("/qcy/clouderp-uc/v1.0/open-src/get/bind/cust/by/localmobile", r -> {
            Map<String, Object> u = userByMobile(need(r.p("localMobile"), "手机号不能为空"));
            String[] bind = u == null ? null : bindings.get(u.get("userId"));
            if (bind == null) throw new Fail("20001", "该手机号未绑定烟草专卖许可证号");
            return xsmInfo(u, bind);
        });
        route("/qcy/clouderp-uc/v1.0/open-src/app/user/cust/bind/login", r -> {
            Map<String, Object> u = r.user();
            String custCode = need(r.p("custCode"), "许可证号不能为空");
            if (cust(custCode) == null) throw new Fail("20002", "许可证号不存在");
            String[] bind = {custCode, dec(need(r.p("custPwd"), "密码不能为空"))}; // the app URL-encodes the TripleDES text itself
            bindings.put((String) u.get("userId"), bind);
            u.put("custCode", custCode);
            return xsmInfo(u, bind);
        });
        route("/qcy/clouderp-store/api/shop/getshopList", r -> {
            Map<String, Object> u = r.user();
            String[] bind = bindings.get(u.get("userId"));
            List<Object> shops = new ArrayList<>();
            if (bind != null) {
                for (JsonElement s : cust(bind[0]).getAsJsonArray("shops")) {
                    Map<String, Object> shop = GSON.fromJson(s, new TypeToken<Map<String, Object>>() {}.getType());
                    shop.put("userId", u.get("userId"));
                    shop.put("mobile", u.get("mobile"));
                    shops.add(shop);
                }
            }
            return shops;
        });
        route("/qcy/clouderp-uc/api/user/saveUserSettings", r -> {
            String key = r.user().get("userId") + "|" + (r.p("shopId") == null ? "" : r.p("shopId"));
            Map<String, String> s = settings.computeIfAbsent(key, k -> new LinkedHashMap<>());
            r.params.forEach((k, v) -> {
                if (!k.equals("userId") && !k.equals("shopId") && !k.equals("timestamp") && !k.equals("sign")) s.put(k, v);
            });
            return map();
        });
        route("/qcy/clouderp-uc/api/user/getUserSettings", r -> {
            String userId = (String) r.user().get("userId");
            Map<String, String> s = new LinkedHashMap<>(settings.getOrDefault(userId + "|", new HashMap<>()));
            if (r.p("shopId") != null) s.putAll(settings.getOrDefault(userId + "|" + r.p("shopId"), new HashMap<>()));
            // the info-collection permission of the user's mobile (seed "tabs"): "00"-"30" manager + org code, "40" collector + manager code
            JsonElement collect = seed.getAsJsonObject("tabs").getAsJsonObject("collectPermissions").get(String.valueOf(r.user().get("mobile")));
            if (collect != null) s.putIfAbsent("custCollectPermission", collect.getAsString());
            // the scan-monitoring permission of the seed salesman with the user's mobile (seed "tabs.slsmen"): "40" salesman + salesman code
            JsonObject slsman = TabsRoutes.slsman(this, "mobile", String.valueOf(r.user().get("mobile")));
            if (slsman != null) s.putIfAbsent("scanPermission", slsman.get("scanPermission").getAsString());
            return s;
        });
        // IM app-server login (IMMService.smsLogin): {code: 0, result: {userId, token}} for a known user
        route("/im/login", r -> {
            Map<String, Object> u = userByMobile(String.valueOf(r.p("mobile")));
            if (u == null || !u.get("userId").equals(r.p("userId"))) return new Raw(map("code", 1, "message", "用户不存在"), null);
            // the IM server keeps the user's profile from the login and sends it to the IM clients
            cn.wildfirechat.model.UserInfo profile = new cn.wildfirechat.model.UserInfo((String) u.get("userId"));
            profile.name = (String) u.get("mobile");
            profile.displayName = r.p("userName") == null || r.p("userName").isEmpty() ? (String) u.get("userName") : r.p("userName");
            profile.mobile = (String) u.get("mobile");
            profile.portrait = (String) u.get("headUrl");
            cn.wildfirechat.remote.ChatManager.Instance().serverPutUser(profile);
            return new Raw(map("code", 0, "result", map("userId", u.get("userId"), "token", UUID.randomUUID().toString())), null);
        });
    }

    // ---------------------------------------------------------------- messages, contacts and chat groups

    /**
     * Friends and friend requests, chat groups, the self-discipline group's activities, comments, check-ins,
     * scores and newsletters, and the message centre's notice columns (notices and newsletters come from seed.json).
     */
    private void chatRoutes() {
        String im = "/qcy/clouderp-common/api/im/", sd = "/qcy/clouderp-common/api/common/selfDiscipline/";
        String slot = "/qcy/clouderp-oc/v1.0/info-slot/cust/";
        // userId -> friendId -> "1" friends, "3" request from friendId waiting for userId
        Map<String, Map<String, String>> links = new HashMap<>();
        Map<String, java.util.Set<String>> invited = new HashMap<>();
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        Map<String, Map<String, Object>> activities = new LinkedHashMap<>();
        List<Map<String, Object>> comments = new ArrayList<>();
        java.util.Set<String> readNotices = new java.util.HashSet<>();
        Map<String, Integer> newsReads = new HashMap<>();
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.util.function.BiFunction<String, String, String> link = (a, b) -> links.getOrDefault(a, new HashMap<>()).get(b);
        java.util.function.Function<Req, Map<String, Object>> who = r -> {
            Map<String, Object> u = users.get(String.valueOf(r.p("userId")));
            if (u == null) throw new Fail("100", "用户不存在");
            return u;
        };
        java.util.function.BiFunction<Map<String, Object>, String, Map<String, Object>> friend = (u, state) -> map("friendId", u.get("userId"),
                "friendName", u.get("userName"), "mobile", u.get("mobile"), "headUrl", u.get("headUrl"), "state", state);

        route(im + "getFriendList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            links.getOrDefault(who.apply(r).get("userId"), new HashMap<>()).forEach((id, s) -> { if ("1".equals(s)) out.add(friend.apply(users.get(id), s)); });
            return out;
        });
        route(im + "matchMobiles", r -> {
            String me = (String) who.apply(r).get("userId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (String mobile : need(r.p("mobiles"), "手机号不能为空").split(",")) {
                Map<String, Object> u = userByMobile(mobile.trim());
                if (u != null) out.add(map("userId", u.get("userId"), "mobile", u.get("mobile"), "userName", u.get("userName"),
                        "headUrl", u.get("headUrl"), "status", "1".equals(link.apply(me, (String) u.get("userId"))) ? "1" : "2"));
                else out.add(map("mobile", mobile.trim(), "status", invited.getOrDefault(me, new java.util.HashSet<>()).contains(mobile.trim()) ? "3" : "0"));
            }
            return out;
        });
        route(im + "sendInvitationCode", r -> {
            invited.computeIfAbsent((String) who.apply(r).get("userId"), k -> new java.util.HashSet<>()).add(need(r.p("mobile"), "手机号不能为空"));
            return "邀请成功";
        });
        route(im + "sendSingleApply", r -> {
            String me = (String) who.apply(r).get("userId"), to = r.p("friendId");
            if (!users.containsKey(to) || to.equals(me)) throw new Fail("100", "用户不存在");
            if ("1".equals(link.apply(me, to))) throw new Fail("100", "对方已是您的好友");
            links.computeIfAbsent(to, k -> new LinkedHashMap<>()).put(me, "3");
            return "申请已发送";
        });
        route(im + "getApplyList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            links.getOrDefault(who.apply(r).get("userId"), new HashMap<>()).forEach((id, s) -> out.add(friend.apply(users.get(id), s)));
            return out;
        });
        route(im + "updateSingleApply", r -> {
            String me = (String) who.apply(r).get("userId"), other = r.p("friendId");
            if ("1".equals(r.p("state"))) {
                if (link.apply(me, other) == null) throw new Fail("100", "好友申请不存在");
                links.get(me).put(other, "1");
                links.computeIfAbsent(other, k -> new LinkedHashMap<>()).put(me, "1");
            } else if ("0".equals(r.p("state"))) {
                links.getOrDefault(me, new HashMap<>()).remove(other);
                links.getOrDefault(other, new HashMap<>()).remove(me);
            } else throw new Fail("100", "状态错误");
            return "操作成功";
        });

        // the IM server's copy of a group (name, owner, members), sent to the IM clients on every change
        java.util.function.Consumer<Map<String, Object>> imGroup = g -> {
            cn.wildfirechat.model.GroupInfo info = new cn.wildfirechat.model.GroupInfo();
            info.target = (String) g.get("groupId");
            info.name = (String) g.get("groupName");
            info.portrait = (String) g.get("groupIcon");
            info.owner = (String) g.get("masterId");
            @SuppressWarnings("unchecked") List<String> members = new ArrayList<>((List<String>) g.get("members"));
            cn.wildfirechat.remote.ChatManager.Instance().serverPutGroup(info, members);
        };
        java.util.function.ToIntFunction<Map<String, Object>> groupScore = g -> (int) activities.values().stream()
                .filter(a -> g.get("groupId").equals(a.get("groupId"))).mapToLong(a -> ((List<?>) a.get("signs")).size()).sum();
        route("/qcy/clouderp-common/api/imGroup/createGroup", r -> {
            String me = (String) who.apply(r).get("userId");
            List<String> members = new ArrayList<>(java.util.Collections.singletonList(me));
            for (String id : String.valueOf(r.p("groupUsers")).split(",")) if (users.containsKey(id) && !members.contains(id)) members.add(id);
            if (members.size() < 2) throw new Fail("100", "请选择群成员");
            String id = UUID.randomUUID().toString().replace("-", "");
            groups.put(id, map("groupId", id, "groupName", need(r.p("groupName"), "群名称不能为空"), "groupType", r.p("groupType"),
                    "masterId", me, "createTime", time.format(new java.util.Date()), "noticeFlag", "1", "topFlag", "0",
                    "character", "", "groupIcon", r.p("groupIcon"), "members", members));
            imGroup.accept(groups.get(id));
            return map("groupId", id, "groupName", r.p("groupName"));
        });
        java.util.function.Function<Req, Map<String, Object>> group = r -> {
            Map<String, Object> g = groups.get(r.p("groupId"));
            if (g == null) throw new Fail("100", "群不存在");
            return g;
        };
        java.util.function.BiConsumer<Req, Map<String, Object>> owner = (r, g) -> {
            if (!g.get("masterId").equals(r.p("userId"))) throw new Fail("100", "只有群主可以操作");
        };
        route("/qcy/clouderp-common/api/imGroup/updateGroupInfo", r -> {
            Map<String, Object> g = group.apply(r);
            if (!((List<?>) g.get("members")).contains(r.p("userId"))) throw new Fail("100", "您不在该群组");
            if (r.p("groupName") != null) g.put("groupName", need(r.p("groupName"), "群名称不能为空"));
            if (r.p("character") != null) g.put("character", r.p("character"));
            imGroup.accept(g);
            return "修改成功";
        });
        route("/qcy/clouderp-common/api/imGroup/addMemberToGroup", r -> {
            Map<String, Object> g = group.apply(r);
            @SuppressWarnings("unchecked") List<String> members = (List<String>) g.get("members");
            for (String id : need(r.p("addedUsers"), "请选择人员").split(",")) if (users.containsKey(id) && !members.contains(id)) members.add(id);
            imGroup.accept(g);
            return "添加成功";
        });
        route("/qcy/clouderp-common/api/imGroup/deleteMemberToGroup", r -> {
            Map<String, Object> g = group.apply(r);
            owner.accept(r, g);
            List<String> gone = java.util.Arrays.asList(need(r.p("deleteUsers"), "请选择人员").split(","));
            if (gone.contains(g.get("masterId"))) throw new Fail("100", "不能移除群主");
            ((List<?>) g.get("members")).removeAll(gone);
            imGroup.accept(g);
            return "移除成功";
        });
        route("/qcy/clouderp-common/api/imGroup/exitGroup", r -> {
            Map<String, Object> g = group.apply(r);
            if (g.get("masterId").equals(r.p("userId"))) throw new Fail("100", "群主不能退出群聊，请解散群聊");
            if (!((List<?>) g.get("members")).remove(r.p("userId"))) throw new Fail("100", "您不在该群组");
            imGroup.accept(g);
            return "退群成功";
        });
        route("/qcy/clouderp-common/api/imGroup/deleteGroup", r -> {
            Map<String, Object> g = group.apply(r);
            owner.accept(r, g);
            groups.remove(g.get("groupId"));
            cn.wildfirechat.remote.ChatManager.Instance().serverDismissGroup((String) g.get("groupId"));
            return "解散成功";
        });
        route("/qcy/clouderp-common/api/imGroup/getGroupList", r -> {
            String me = (String) who.apply(r).get("userId");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : groups.values()) {
                if (!((List<?>) g.get("members")).contains(me)) continue;
                Map<String, Object> m = new LinkedHashMap<>(g);
                m.remove("members");
                long signs = activities.values().stream().filter(a -> g.get("groupId").equals(a.get("groupId")))
                        .mapToLong(a -> ((List<?>) a.get("signs")).stream().filter(me::equals).count()).sum();
                m.put("userScore", signs);
                m.put("groupScore", groupScore.applyAsInt(g));
                out.add(m);
            }
            return out;
        });
        route("/qcy/clouderp-common/api/imGroup/getGroupInfo", r -> {
            Map<String, Object> g = group.apply(r);
            Map<String, Object> m = new LinkedHashMap<>(g);
            m.put("groupScore", groupScore.applyAsInt(g));
            return m;
        });

        route(sd + "createActivity", r -> {
            Map<String, Object> u = who.apply(r);
            group.apply(r);
            String id = String.valueOf(activities.size() + 1);
            // a datetime column: a time sent without seconds ("yyyy-MM-dd HH:mm") is kept and answered with them
            String start = r.p("startTime") == null || r.p("startTime").length() != 16 ? r.p("startTime") : r.p("startTime") + ":00";
            Map<String, Object> a = map("id", id, "groupId", r.p("groupId"), "userId", u.get("userId"), "userName", u.get("userName"),
                    "type", r.p("type"), "activityType", r.p("activityType"), "title", need(r.p("title"), "活动主题不能为空！"),
                    "content", need(r.p("content"), "活动内容不能为空！"), "imageUrl", String.valueOf(r.p("imageUrl") == null ? "" : r.p("imageUrl")),
                    "startTime", start, "address", r.p("address"), "character", r.p("character"), "situation", r.p("situation"),
                    "createTime", time.format(new java.util.Date()), "status", "1", "signs", new ArrayList<String>());
            activities.put(id, a);
            return map("activityId", id);
        });
        route(sd + "getActivityList", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> a : activities.values()) {
                if (a.get("groupId").equals(r.p("groupId")) && String.valueOf(a.get("activityType")).equals(r.p("activityType"))) all.add(0, a);
            }
            int size = Integer.parseInt(r.p("pageSize")), from = (Integer.parseInt(r.p("pageIndex")) - 1) * size;
            return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
        });
        java.util.function.BiFunction<String, int[], Map<String, Object>> commentPage = (activityId, p) -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> c : comments) if (c.get("activityId").equals(activityId)) all.add(0, c);
            int from = (p[0] - 1) * p[1];
            return map("totalComment", all.size(), "data", new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + p[1], all.size()))));
        };
        route(sd + "getActivityDetail", r -> {
            Map<String, Object> a = activities.get(r.p("activityId"));
            if (a == null) throw new Fail("100", "活动不存在");
            Map<String, Object> m = new LinkedHashMap<>(a);
            m.remove("signs");
            m.put("signNum", ((List<?>) a.get("signs")).size());
            m.putAll(commentPage.apply((String) a.get("id"), new int[]{1, 10}));
            return m;
        });
        route(sd + "getCommentList", r -> commentPage.apply(r.p("activityId"),
                new int[]{Integer.parseInt(r.p("pageIndex")), Integer.parseInt(r.p("pageSize"))}));
        route(sd + "activityComments", r -> {
            Map<String, Object> u = who.apply(r);
            if (!activities.containsKey(r.p("activityId"))) throw new Fail("100", "活动不存在");
            comments.add(map("id", String.valueOf(comments.size() + 1), "activityId", r.p("activityId"), "groupId", r.p("groupId"),
                    "userId", u.get("userId"), "userName", u.get("userName"), "headUrl", u.get("headUrl"),
                    "comments", need(r.p("comments"), "评论内容不能为空"), "operatorTime", time.format(new java.util.Date())));
            return "评论成功";
        });
        route(sd + "updateActivityComments", r -> {
            for (Map<String, Object> c : comments) {
                if (c.get("id").equals(r.p("id")) && c.get("userId").equals(r.p("userId"))) {
                    c.put("comments", need(r.p("comments"), "评论内容不能为空"));
                    c.put("operatorTime", time.format(new java.util.Date()));
                    return "修改成功";
                }
            }
            throw new Fail("100", "评论不存在");
        });
        route(sd + "activitySign", r -> {
            String me = (String) who.apply(r).get("userId");
            Map<String, Object> a = activities.get(r.p("activityId"));
            if (a == null || !"1".equals(a.get("status"))) throw new Fail("100", "活动已结束");
            @SuppressWarnings("unchecked") List<String> signs = (List<String>) a.get("signs");
            if (signs.contains(me)) throw new Fail("100", "您已签到");
            signs.add(me);
            return "签到成功";
        });
        route(sd + "closeActivity", r -> {
            Map<String, Object> a = activities.get(r.p("activityId"));
            if (a == null) throw new Fail("100", "活动不存在");
            if (!a.get("userId").equals(r.p("userId"))) throw new Fail("100", "只有发起人可以结束活动");
            a.put("status", "0");
            a.put("activitySummary", need(r.p("activitySummary"), "活动总结不能为空！"));
            a.put("endTime", need(r.p("endTime"), "结束时间不能为空！"));
            a.put("endImageUrl", r.p("endImageUrl"));
            return "操作成功";
        });
        route(sd + "getScoreDetail", r -> {
            Map<String, Object> g = group.apply(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object id : (List<?>) g.get("members")) {
                Map<String, Object> u = users.get(id);
                if (r.p("userId") != null && !r.p("userId").isEmpty() && !r.p("userId").equals(id)) continue;
                long score = activities.values().stream().filter(a -> g.get("groupId").equals(a.get("groupId")))
                        .mapToLong(a -> ((List<?>) a.get("signs")).stream().filter(id::equals).count()).sum();
                out.add(map("userId", id, "userName", u.get("userName"), "mobile", u.get("mobile"), "headUrl", u.get("headUrl"),
                        "masterFlag", id.equals(g.get("masterId")) ? "1" : "0", "score", score));
            }
            return out;
        });
        route(sd + "getGroupRankNo", r -> {
            Map<String, Object> g = group.apply(r);
            int mine = groupScore.applyAsInt(g);
            return map("rankNo", 1 + groups.values().stream().filter(o -> "2".equals(o.get("groupType")) && groupScore.applyAsInt(o) > mine).count());
        });
        route(sd + "getNewsList", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : seed.has("groupNews") ? seed.getAsJsonArray("groupNews") : new com.google.gson.JsonArray()) {
                JsonObject issue = e.getAsJsonObject();
                if (!issue.get("orgCode").getAsString().equals(r.p("orgCode"))) continue;
                Map<String, Object> m = GSON.fromJson(issue, new TypeToken<Map<String, Object>>() {}.getType());
                for (Object n : (List<?>) m.get("newsList")) {
                    @SuppressWarnings("unchecked") Map<String, Object> news = (Map<String, Object>) n;
                    news.put("readingNum", newsReads.getOrDefault(String.valueOf(news.get("id")), 0));
                }
                out.add(0, m);
            }
            int size = Integer.parseInt(r.p("pageSize")), from = (Integer.parseInt(r.p("pageIndex")) - 1) * size;
            return out.subList(Math.min(from, out.size()), Math.min(from + size, out.size()));
        });
        route(sd + "updateReadTimes", r -> {
            newsReads.merge(need(r.p("id"), "资讯不存在"), 1, Integer::sum);
            return "操作成功";
        });

        // notice columns: the seed's notices of the customer's org, newest first, read per customer
        java.util.function.BiFunction<String, String, List<Map<String, Object>>> notices = (custCode, column) -> {
            JsonObject c = cust(custCode);
            if (c == null) throw new Fail("100", "未获取到授权信息");
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : seed.has("notices") ? seed.getAsJsonArray("notices") : new com.google.gson.JsonArray()) {
                JsonObject n = e.getAsJsonObject();
                if (!n.get("orgCode").getAsString().equals(c.get("orgCode").getAsString())) continue;
                if (column != null && !column.contains(n.get("infoColumnCode").getAsString())) continue;
                Map<String, Object> m = GSON.fromJson(n, new TypeToken<Map<String, Object>>() {}.getType());
                m.put("releaseTime", n.get("releaseTime").getAsLong());
                m.put("readStatus", readNotices.contains(custCode + "|" + n.get("infoSlotId").getAsString()) ? "1" : "0");
                out.add(0, m);
            }
            return out;
        };
        java.util.function.Function<Req, JsonObject> equal = r -> JsonParser.parseString(need(r.p("query"), "参数错误")).getAsJsonObject();
        route(slot + "message/center", r -> {
            String custCode = equal.apply(r).getAsJsonObject("equal").get("custCode").getAsString();
            List<Map<String, Object>> out = new ArrayList<>();
            for (String code : new String[]{"321", "601,602,603,604", "605", "610", "620", "621"}) {
                List<Map<String, Object>> list = notices.apply(custCode, code);
                if (list.isEmpty()) continue;
                long unread = list.stream().filter(n -> "0".equals(n.get("readStatus"))).count();
                out.add(map("code", code, "headlineType", code, "unreadCount", String.valueOf(unread), "messageList", list.subList(0, 1)));
            }
            return out;
        });
        route(slot + "column/content/page", r -> {
            JsonObject q = equal.apply(r);
            JsonObject eq = q.getAsJsonObject("equal");
            List<Map<String, Object>> all = notices.apply(eq.get("custCode").getAsString(), eq.get("infoColumnCode").getAsString());
            int index = q.has("pageIndex") ? q.get("pageIndex").getAsInt() : 1, size = q.has("pageSize") ? q.get("pageSize").getAsInt() : 10;
            int from = (index - 1) * size;
            List<Map<String, Object>> page = all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
            return map("count", all.size(), "index", index, "size", page.size(), "list", page); // size: the rows on this page
        });
        route(slot + "column/content/detail", r -> {
            JsonObject eq = equal.apply(r).getAsJsonObject("equal");
            for (Map<String, Object> n : notices.apply(eq.get("custCode").getAsString(), null)) {
                if (n.get("infoSlotId").equals(eq.get("infoSlotId").getAsString())) return n;
            }
            throw new Fail("100", "资讯不存在");
        });
        route(slot + "column/content/read", r -> {
            readNotices.add(need(r.p("custCode"), "未获取到授权信息") + "|" + need(r.p("infoSlotId"), "参数错误"));
            return "操作成功";
        });
    }

    static String swapCase(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (char ch : s.toCharArray()) b.append(Character.isUpperCase(ch) ? Character.toLowerCase(ch) : Character.toUpperCase(ch));
        return b.toString();
    }
}
