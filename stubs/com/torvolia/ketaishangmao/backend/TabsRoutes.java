package com.torvolia.ketaishangmao.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.torvolia.ketaishangmao.util.MD5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.torvolia.ketaishangmao.backend.StandInBackend.GSON;
import static com.torvolia.ketaishangmao.backend.StandInBackend.map;
import static com.torvolia.ketaishangmao.backend.StandInBackend.need;

/**
 * Paths of the store, service and mine tabs: the payment password, account deletion,
 * shipping addresses, profile changes, version check, feedback, learning videos and their clicks,
 * service phones, BI sign-on, bank offers and shop scan scores.
 * Master data (app versions, videos, phones, links, scores) comes from seed.json ("tabs").
 */
final class TabsRoutes {
    private TabsRoutes() {
    }

    static void add(StandInBackend b) {
        // userId -> MD5 payment password; userId -> addresses; feedback texts; video id -> clicks
        Map<String, String> payPwds = new HashMap<>();
        Map<String, List<Map<String, Object>>> addresses = new HashMap<>();
        List<Map<String, Object>> feedback = new ArrayList<>();
        Map<String, Integer> clicks = new HashMap<>();
        JsonObject seed = b.seed.getAsJsonObject("tabs");

        b.route("/qcy/clouderp-uc/api/user/getPymentPassWord", r -> {
            String userId = (String) r.user().get("userId");
            return map("payPwd", payPwds.getOrDefault(userId, ""));
        });
        b.route("/qcy/clouderp-uc/api/user/setPaymentPassword", r -> {
            String userId = (String) r.user().get("userId");
            String old = payPwds.get(userId);
            if (old != null && !old.equals(r.p("passWordUp"))) throw new StandInBackend.Fail("100", "原支付密码错误");
            payPwds.put(userId, need(r.p("passWord"), "密码不能为空"));
            return map();
        });

        // account deletion: the body's pojo is the verifyCode of the last SMS code sent to the user's phone
        b.route("/qcy/clouderp-uc/v1.0/plus/cancel/user", r -> {
            Map<String, Object> u = r.user();
            String mobile = (String) u.get("mobile"), code = b.smsCodes.get(mobile);
            if (code == null || !MD5.md5(code).equals(r.p("pojo"))) throw new StandInBackend.Fail("120003", "验证码错误");
            String userId = (String) u.get("userId");
            b.smsCodes.remove(mobile);
            b.users.remove(userId);
            b.userIdByMobile.remove(mobile);
            b.passwords.remove(userId);
            b.bindings.remove(userId);
            return true;
        });

        // delivery addresses: saved with an addressId; state "0" deletes; defaultFlag "1" makes it the only default
        b.route("/qcy/clouderp-store/api/shop/getUserDeliveryAddress", r ->
                addresses.getOrDefault((String) r.user().get("userId"), new ArrayList<>()));
        b.route("/qcy/clouderp-store/api/shop/saveUserDeliveryAddress", r -> {
            List<Map<String, Object>> list = addresses.computeIfAbsent((String) r.user().get("userId"), k -> new ArrayList<>());
            Map<String, Object> a = null;
            for (Map<String, Object> o : list) if (o.get("addressId").equals(r.p("addressId"))) a = o;
            if (a == null) {
                if (r.p("addressId") != null) throw new StandInBackend.Fail("100", "地址不存在");
                a = map("addressId", String.valueOf(System.nanoTime()), "defaultFlag", "0", "state", "1");
                list.add(a);
            }
            if ("0".equals(r.p("state"))) {
                list.remove(a);
                return map();
            }
            for (String k : new String[]{"address", "zoneName", "detailAddress", "defaultFlag", "userName", "mobile"}) {
                if (r.p(k) != null) a.put(k, r.p(k));
            }
            if ("1".equals(a.get("defaultFlag"))) for (Map<String, Object> o : list) if (o != a) o.put("defaultFlag", "0");
            return map();
        });

        // profile: name or avatar of the logged-in user
        b.route("/qcy/clouderp-uc/v1.0/plus/app/union/user", r -> {
            Map<String, Object> u = r.user();
            if (!u.get("userId").equals(r.p("userId"))) throw new StandInBackend.Fail("100", "用户不存在");
            if (r.p("userName") != null) u.put("userName", need(r.p("userName"), "用户名不能为空"));
            if (r.p("userAvatar") != null) u.put("headUrl", r.p("userAvatar"));
            return map();
        });

        b.route("/qcy/clouderp-common/api/common/getLastestVersionInfo", r -> {
            for (JsonElement e : seed.getAsJsonArray("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("appKey").getAsString().equals(r.p("appKey")) && v.get("appPlatform").getAsString().equals(r.p("appPlatform"))) {
                    return GSON.fromJson(v, new TypeToken<Map<String, Object>>() {}.getType());
                }
            }
            throw new StandInBackend.Fail("100", "未找到版本信息");
        });

        b.route("/qcy/clouderp-common/api/common/feedback/setFeedback", r -> {
            r.user();
            feedback.add(map("feedUserId", r.p("feedUserId"), "feedContent", need(r.p("feedContent"), "请输入要反馈的内容"),
                    "feedbackTypeId", r.p("feedbackTypeId")));
            return map();
        });

        // learning videos of a link group and type, with their click counts
        b.route("/qcy/clouderp-common/api/common/link/getFaqList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("videos")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("linkGroupId").getAsString().equals(r.p("linkGroupId")) && v.get("linkType").getAsString().equals(r.p("linkType"))) {
                    Map<String, Object> m = GSON.fromJson(v, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
                    m.put("clickTimes", clicks.getOrDefault(v.get("id").getAsString(), 0));
                    out.add(m);
                }
            }
            return out;
        });
        b.route("/qcy/clouderp-admin/upload/saveClickTimes", r -> {
            clicks.merge(need(r.p("videoId"), "视频不存在"), 1, Integer::sum);
            return map();
        });

        // shop scan scores: the seed's daily scores of the shop summed over the dates asked for, with the scoring rules
        String[][] parts = {{"normalData", "perHourOrders", "perOrderProds", "perOrderTobaccos", "normalOrders", "systemOnlineTimes", "tobaccoOrders", "tobaccoStock"},
                {"addData", "normalProfit", "normalInstock", "addMembers", "takeStock", "updateProdInfo", "unionpayOrders", "wsStock"},
                {"delData", "ipExchange", "tobaccoSalePrice", "manualUpdateStock", "tobaccoWeekRatio", "singleTobaccoStock", "noscanInterval", "fivemOrders"}};
        b.route("/qcy/clouderp-admin/count/getScanScoreDetails", r -> {
            String shopId = need(r.p("shopId"), "店铺不能为空"), from = need(r.p("startTime"), "开始时间不能为空"), to = need(r.p("endTime"), "结束时间不能为空");
            JsonObject c = b.cust(need(r.p("custCode"), "烟证号不能为空"));
            if (c == null) throw new StandInBackend.Fail("100", "烟证号不存在");
            Map<String, Object> out = new LinkedHashMap<>();
            double total = 0;
            for (String[] part : parts) {
                Map<String, Object> sum = map("shopId", shopId);
                for (int i = 1; i < part.length; i++) {
                    double v = 0;
                    for (JsonElement e : seed.getAsJsonArray("scanScores")) {
                        JsonObject day = e.getAsJsonObject();
                        String date = day.get("date").getAsString();
                        if (day.get("shopId").getAsString().equals(shopId) && date.compareTo(from) >= 0 && date.compareTo(to) <= 0
                                && day.has(part[i])) v += day.get(part[i]).getAsDouble();
                    }
                    total += part[0].equals("delData") ? -v : v;
                    sum.put(part[i], num(v));
                }
                if (part[0].equals("delData")) sum.putAll(map("id", shopId + "|" + from + "|" + to, "cancleData", ""));
                out.put(part[0], java.util.Collections.singletonList(sum));
                out.put(part[0] + "Val", java.util.Collections.singletonList(GSON.fromJson(seed.getAsJsonObject("scoreRules").get(part[0]), Map.class)));
            }
            out.put("totalData", java.util.Collections.singletonList(map("totalScore", num(total))));
            out.put("orgCode", c.get("orgCode").getAsString());
            return out;
        });
        b.route("/qcy/clouderp-admin/count/getScanScoreDescribe", r -> {
            JsonElement text = seed.getAsJsonObject("scoreRules").getAsJsonObject("describe").get(need(r.p("code"), "指标不能为空"));
            return text == null ? new ArrayList<>() : java.util.Collections.singletonList(map("TEXT", text.getAsString()));
        });

        // advertising links (bank offers: group 7) of the customer's area
        b.route("/qcy/clouderp-common/api/common/link/getAdvList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("links")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("linkGroupId").getAsString().equals(r.p("linkGroupId")) && l.get("orgCode").getAsString().equals(r.p("orgCode"))) out.add(l);
            }
            return out;
        });

        // the customer's credit class from the HS core system
        b.route("/qcy/clouderp-oc/v1.0/plus/hs/querycustinfoV6", r -> {
            String custCode = equal(r).getAsJsonObject().get("custCode").getAsString();
            if (b.cust(custCode) == null) throw new StandInBackend.Fail("100", "未获取到授权信息");
            JsonElement level = seed.getAsJsonObject("creditClasses").get(custCode);
            return map("credit_class_code", level == null ? "" : level.getAsString());
        });
        // service phones of the customer's area
        b.route("/qcy/clouderp-order/v1.0/tobacco/query/chl/service/phone", r -> {
            JsonObject c = b.cust(equal(r).getAsString());
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("servicePhones")) {
                if (c != null && e.getAsJsonObject().get("orgCode").getAsString().equals(c.get("orgCode").getAsString())) out.add(e);
            }
            return out;
        });
        // BI single sign-on: one token per BI account, kept
        Map<String, String> ssoTokens = new HashMap<>();
        b.route("/qcy/clouderp-admin/v1.0/plus/open-src/bi/single/login", r ->
                map("ssoToken", ssoTokens.computeIfAbsent(equal(r).getAsString(), k -> java.util.UUID.randomUUID().toString().replace("-", ""))));
    }

    private static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** The "equal" member of the query parameter (JSON) of the GET paths. */
    private static JsonElement equal(StandInBackend.Req r) {
        return com.google.gson.JsonParser.parseString(need(r.p("query"), "参数错误")).getAsJsonObject().get("equal");
    }
}
