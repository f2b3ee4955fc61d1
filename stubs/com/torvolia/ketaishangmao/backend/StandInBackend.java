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

    /** A whole reply body sent as is (no envelope), e.g. the HS replies. */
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
    }

    /**
     * The one server of this class loader, started on first use, with backend.url set to it.
     * Call it before the app's HttpBase is first loaded (e.g. in @BeforeClass or before the app starts).
     */
    public static synchronized StandInBackend shared() {
        if (shared == null) {
            shared = new StandInBackend();
            System.setProperty("backend.url", shared.start());
        }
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
        return "http://127.0.0.1:" + server.getAddress().getPort();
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
            return users.get((String) t[0]);
        }
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        Object out;
        String cookie = null;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Req r = new Req(ex, body);
            Handler h = routes.get(r.path);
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
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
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
        m.put("updatePwdFlag", false);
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
            users.put(userId, map("userId", userId, "userName", mobile, "userType", r.p("userType"), "mobile", mobile,
                    "userMobile", mobile, "headUrl", null, "wxUnionid", null));
            userIdByMobile.put(mobile, userId);
            return loginInfo(users.get(userId));
        });
        route("/qcy/clouderp-uc/v1.0/open-src/app/user/login", r -> {
            String mobile = need(r.p("mobile"), "手机号不能为空");
            Map<String, Object> u = userByMobile(mobile);
            if (u == null) throw new Fail("120006", "用户未注册");
            if ("1".equals(r.p("type"))) {
                String saved = passwords.get((String) u.get("userId"));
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
            String[] bind = u == null ? null : bindings.get((String) u.get("userId"));
            if (bind == null) throw new Fail("20001", "该手机号未绑定烟草专卖许可证号");
            return xsmInfo(u, bind);
        });
        route("/qcy/clouderp-uc/v1.0/open-src/app/user/cust/bind/login", r -> {
            Map<String, Object> u = r.user();
            String custCode = need(r.p("custCode"), "许可证号不能为空");
            if (cust(custCode) == null) throw new Fail("20002", "许可证号不存在");
            String[] bind = {custCode, need(r.p("custPwd"), "密码不能为空")};
            bindings.put((String) u.get("userId"), bind);
            u.put("custCode", custCode);
            return xsmInfo(u, bind);
        });
        route("/qcy/clouderp-store/api/shop/getshopList", r -> {
            Map<String, Object> u = r.user();
            String[] bind = bindings.get((String) u.get("userId"));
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
            return s;
        });
        // IM app-server login (IMMService.smsLogin): {code: 0, result: {userId, token}} for a known user
        route("/im/login", r -> {
            Map<String, Object> u = userByMobile(String.valueOf(r.p("mobile")));
            if (u == null || !u.get("userId").equals(r.p("userId"))) return new Raw(map("code", 1, "message", "用户不存在"), null);
            return new Raw(map("code", 0, "result", map("userId", u.get("userId"), "token", UUID.randomUUID().toString())), null);
        });
        // HS "core system": one form field wppm = case-swapped Base64 of the URL-encoded JSON envelope
        route("/wdk", r -> {
            JsonObject env = JsonParser.parseString(dec(new String(Base64.getMimeDecoder().decode(swapCase(r.p("wppm"))),
                    StandardCharsets.UTF_8))).getAsJsonObject();
            JsonObject data = env.getAsJsonObject("_DATA");
            if (!"loginApp".equals(r.p("method"))) throw new Fail("404", "HS 服务不存在：" + env.get("_SRVMETHOD"));
            JsonObject c = cust(data.get("login_name").getAsString());
            if (c == null || !c.get("custPwd").getAsString().equals(data.get("login_pwd").getAsString())) {
                return new Raw(map("script", "login_errorMsg('用户名或密码错误')"), null);
            }
            Map<String, Object> info = map("cust_uuid", c.get("custUuid").getAsString(), "license_code", c.get("custCode").getAsString(),
                    "cust_name", c.get("custName").getAsString(), "account_uuid", c.get("accountUuid").getAsString(),
                    "login_name", c.get("custCode").getAsString(), "reset_pwd_flag", "0");
            return new Raw(map("script", "login_successMsg('" + GSON.toJson(info) + "')"), "JSESSIONID=" + UUID.randomUUID() + "; Path=/");
        });
    }

    static String swapCase(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (char ch : s.toCharArray()) b.append(Character.isUpperCase(ch) ? Character.toLowerCase(ch) : Character.toUpperCase(ch));
        return b.toString();
    }
}
