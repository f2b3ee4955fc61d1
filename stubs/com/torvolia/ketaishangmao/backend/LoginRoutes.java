package com.torvolia.ketaishangmao.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.torvolia.ketaishangmao.util.TripleDES;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.torvolia.ketaishangmao.backend.StandInBackend.GSON;
import static com.torvolia.ketaishangmao.backend.StandInBackend.map;
import static com.torvolia.ketaishangmao.backend.StandInBackend.need;

/**
 * Paths of the login area and the home tab: the tobacco account's verify mode, its SMS code and
 * password changes (the new password is what the HS login then checks), the home notices, today's
 * sales summary (from the cashier's saved orders), the app icon tree, notice/news pages and details,
 * the QC-pay token of the pay H5 pages, authorising a POS login by QR, and WeChat login (code -> openId, the user bound to an openId,
 * binding an openId to a phone checked by SMS). Master data (reserved phones, app icons, staff types) in seed.json ("login").
 */
public final class LoginRoutes {
    private LoginRoutes() {
    }

    private static final Map<StandInBackend, Map<String, Map<String, Object>>> POS_LOGINS = new HashMap<>();

    /** Who authorised the POS login of that QR code: {userId, shopId}, or null. */
    public static Map<String, Object> posLogin(StandInBackend b, String code) {
        synchronized (b) {
            return POS_LOGINS.get(b).get(code);
        }
    }

    private static final Map<StandInBackend, Map<String, String>> WX_CODES = new HashMap<>();
    private static final Map<StandInBackend, Map<String, String>> QCPAY_TOKENS = new HashMap<>();

    /** The user a QC-pay token (handed to the pay H5 pages) was issued to, or null. */
    public static String qcpayUser(StandInBackend b, String token) {
        synchronized (b) {
            return QCPAY_TOKENS.get(b).get(token);
        }
    }

    /**
     * What WeChat hands the app when its user authorises the login: a one-time code that the
     * backend exchanges (get/wx/openid) for that WeChat user's openId.
     */
    public static String wxAuthCode(StandInBackend b, String openId) {
        synchronized (b) {
            String code = UUID.randomUUID().toString().replace("-", "");
            WX_CODES.get(b).put(code, openId);
            return code;
        }
    }

    static void add(StandInBackend b) {
        JsonObject seed = b.seed.getAsJsonObject("login");
        Map<String, String[]> hsCodes = new HashMap<>(); // verifyCodeId -> {custCode, code}
        Map<String, Map<String, Object>> posLogins = new HashMap<>(); // POS login code -> {userId, shopId} that authorised it
        POS_LOGINS.put(b, posLogins);
        Map<String, String> wxCodes = new HashMap<>(); // WeChat auth code -> openId, used once
        WX_CODES.put(b, wxCodes);
        Map<String, String> qcpayTokens = new HashMap<>(); // QC-pay token -> userId
        QCPAY_TOKENS.put(b, qcpayTokens);

        b.route("/qcy/clouderp-order/v1.0/tobacco//pre/pay/mode", r -> {
            if (b.cust(need(r.p("custLicNo"), "许可证号不能为空")) == null) throw new StandInBackend.Fail("100", "许可证号不存在");
            return map("checkMode", false);
        });
        // an SMS code to the account's reserved phone; answers the verifyCodeId the change then sends back
        b.route("/qcy/clouderp-order/v1.0/tobacco/send/smsCode/hs", r -> {
            String mobile = need(r.p("mobile"), "手机号不能为空"), custCode = null;
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("custMobiles").entrySet()) {
                if (e.getValue().getAsString().equals(mobile)) custCode = e.getKey();
            }
            if (custCode == null) throw new StandInBackend.Fail("100", "该手机号不是许可证的预留手机号");
            String code = String.format("%06d", (int) (Math.random() * 1000000)), id = UUID.randomUUID().toString();
            b.smsCodes.put(mobile, code);
            hsCodes.put(id, new String[]{custCode, code});
            return id;
        });
        b.route("/qcy/clouderp-order/v1.0/tobacco/change/pwd/by/phone", r -> {
            String[] sent = hsCodes.get(need(r.p("verifyCodeId"), "请先获取验证码"));
            if (sent == null || !sent[1].equals(r.p("verifyCode"))) throw new StandInBackend.Fail("100", "验证码错误");
            hsCodes.remove(r.p("verifyCodeId"));
            b.cust(sent[0]).addProperty("custPwd", plain(need(r.p("newPwd"), "新密码不能为空")));
            b.cust(sent[0]).remove("updatePwdFlag");
            return "修改成功";
        });
        b.route("/qcy/clouderp-order/v1.0/tobacco/change/pwd", r -> {
            JsonObject c = b.cust(need(r.p("custCode"), "许可证号不能为空"));
            if (c == null || !c.get("custPwd").getAsString().equals(plain(need(r.p("oldPwd"), "原密码不能为空")))) {
                throw new StandInBackend.Fail("100", "原密码错误");
            }
            c.addProperty("custPwd", plain(need(r.p("newPwd"), "新密码不能为空")));
            c.remove("updatePwdFlag");
            return "修改成功";
        });
        // the home tab's message box: latest notices of the columns asked for, of the customer's org
        b.route("/qcy/clouderp-oc/v1.0/info-slot/cust/message/info", r -> {
            JsonObject eq = JsonParser.parseString(need(r.p("query"), "参数错误")).getAsJsonObject().getAsJsonObject("equal");
            List<Map<String, Object>> list = notices(b, eq.get("custCode").getAsString(), eq.get("infoColumnCode").getAsString());
            return map("unreadCount", String.valueOf(list.size()), "messageList", list);
        });
        // notices (103) and news (102) pages of the customer's org
        b.route("/qcy/clouderp-oc/v1.0/plus/page/headline/slot/info", r -> {
            JsonObject q = JsonParser.parseString(need(r.p("query"), "参数错误")).getAsJsonObject();
            JsonObject eq = q.getAsJsonObject("equal");
            String custCode = eq.has("custCode") ? eq.get("custCode").getAsString() : String.valueOf(r.user().get("custCode"));
            List<Map<String, Object>> all = notices(b, custCode, eq.get("infoColumnCode").getAsString());
            int index = q.has("pageIndex") ? q.get("pageIndex").getAsInt() : 1, size = q.has("pageSize") ? q.get("pageSize").getAsInt() : 10;
            int from = Math.min((index - 1) * size, all.size());
            return map("count", all.size(), "list", all.subList(from, Math.min(from + size, all.size())));
        });
        b.route("/qcy/clouderp-oc/v1.0/plus/info/slot/by/id", r -> {
            JsonElement eq = JsonParser.parseString(need(r.p("query"), "参数错误")).getAsJsonObject().get("equal");
            String id = eq.isJsonObject() ? eq.getAsJsonObject().get("infoSlotId").getAsString() : eq.getAsString();
            for (JsonElement e : b.seed.getAsJsonArray("notices")) {
                JsonObject n = e.getAsJsonObject();
                if (!n.get("infoSlotId").getAsString().equals(id)) continue;
                return map("infoSlotId", id, "infoThemeName", n.get("infoShowTitle").getAsString(), "releaseTime", n.get("releaseTime").getAsLong(),
                        "contentType", n.has("contentType") ? n.get("contentType").getAsString() : null,
                        "htmlCode", n.has("htmlCode") ? n.get("htmlCode").getAsString() : "", "referUrl", n.has("referUrl") ? n.get("referUrl").getAsString() : "");
            }
            throw new StandInBackend.Fail("100", "资讯不存在");
        });
        // today's summary of the shop: count, amount and profit of the paid sale orders saved between the dates
        b.route("/qcy/clouderp-store/api/shop/getOnlySaleStatistics", r -> {
            r.user();
            String from = String.valueOf(r.p("beginDate")), to = String.valueOf(r.p("endDate"));
            int count = 0;
            double amt = 0, profit = 0;
            for (Map<String, Object> o : CashierRoutes.orders(b, need(r.p("shopId"), "门店id不能为空"))) {
                String day = String.valueOf(o.get("createTime")).substring(0, 10);
                if (day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0 || day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0
                        || !CashierRoutes.paid(b, (String) o.get("orderId"))) continue;
                count++;
                amt += Double.parseDouble(String.valueOf(o.get("amt")));
                profit += Double.parseDouble(String.valueOf(o.getOrDefault("totalProfit", "0")));
            }
            return map("quantity", String.valueOf(count), "totalAmt", String.format("%.2f", amt), "profit", String.format("%.2f", profit));
        });
        b.route("/qcy/clouderp-oc/v1.0/plus/get/app/icon/tree", r -> {
            JsonObject eq = JsonParser.parseString(need(r.p("query"), "参数错误")).getAsJsonObject().getAsJsonObject("equal");
            if (b.cust(eq.get("custCode").getAsString()) == null) throw new StandInBackend.Fail("100", "未获取到授权信息");
            return GSON.fromJson(seed.get("iconTree"), new TypeToken<Map<String, Object>>() {}.getType());
        });
        b.route("/qcy/clouderp-uc/v1.0/plus/pos/scan/login/autho", r -> {
            Map<String, Object> u = r.user();
            String code = need(r.p("code"), "二维码无效");
            if (!u.get("userId").equals(r.p("userId"))) throw new StandInBackend.Fail("100", "用户信息不一致");
            posLogins.put(code, map("userId", u.get("userId"), "shopId", need(r.p("shopId"), "请确保用户已经申请了店铺")));
            return true;
        });
        // the QC-pay session of the logged-in user, for the pay H5 pages (贷款结算, 银行卡管理, ...)
        b.route("/qcy/clouderp-pay/v1.0/plus/get/qcpay/token", r -> {
            String token = UUID.randomUUID().toString().replace("-", "");
            qcpayTokens.put(token, (String) r.user().get("userId"));
            return map("qcpay_token", token, "session_key", UUID.randomUUID().toString().replace("-", ""));
        });
        // WeChat login: the code WeChat handed the app -> its user's openId
        b.route("/qcy/clouderp-uc/v1.0/open-src/get/wx/openid", r -> {
            String openId = wxCodes.remove(need(r.p("code"), "微信授权码不能为空"));
            if (openId == null) throw new StandInBackend.Fail("100", "微信授权已失效，请重新登录");
            return openId;
        });
        // the user bound to the openId, logged in; 20001 when none is (the app then binds a phone)
        b.route("/qcy/clouderp-uc/v1.0/open-src/get/bind/user/by/openid", r -> {
            String openId = need(r.p("openid"), "微信id不能为空");
            for (Map<String, Object> u : b.users.values()) {
                if (openId.equals(u.get("wxUnionid"))) return b.loginInfo(u);
            }
            throw new StandInBackend.Fail("20001", "该微信未绑定手机号");
        });
        // binds the openId to the phone (SMS-checked); a phone not yet registered registers with it
        b.route("/qcy/clouderp-uc/v1.0/open-src/app/openid/bind/mobile", r -> {
            String openId = need(r.p("openid"), "微信id不能为空"), mobile = need(r.p("bindMobile"), "手机号不能为空");
            b.checkSms(mobile, r.p("code"));
            Map<String, Object> u = b.userByMobile(mobile);
            if (u == null) {
                String userId = String.valueOf(10000001 + b.users.size());
                u = map("userId", userId, "userName", mobile, "userType", b.userType(mobile, ""), "mobile", mobile, "userMobile", mobile, "headUrl", null, "wxUnionid", null);
                b.users.put(userId, u);
                b.userIdByMobile.put(mobile, userId);
            }
            u.put("wxUnionid", openId);
            return b.loginInfo(u);
        });
    }

    /** The seed's notices of the customer's org in the given columns, newest first. */
    static List<Map<String, Object>> notices(StandInBackend b, String custCode, String columns) {
        JsonObject c = b.cust(custCode);
        if (c == null) throw new StandInBackend.Fail("100", "未获取到授权信息");
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : b.seed.getAsJsonArray("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (!n.get("orgCode").getAsString().equals(c.get("orgCode").getAsString())) continue;
            if (!("," + columns + ",").contains("," + n.get("infoColumnCode").getAsString() + ",")) continue;
            Map<String, Object> m = GSON.fromJson(n, new TypeToken<Map<String, Object>>() {}.getType());
            m.put("releaseTime", n.get("releaseTime").getAsLong());
            out.add(0, m);
        }
        return out;
    }

    /** The tobacco password as the user typed it: the app sends it URL-encoded and TripleDES-encoded. */
    static String plain(String sent) throws Exception {
        return TripleDES.decodeCgtPwd(URLDecoder.decode(sent, "UTF-8"));
    }
}
