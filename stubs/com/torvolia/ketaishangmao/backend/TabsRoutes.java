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
 * shipping addresses, profile changes, version check, feedback, learning videos and their clicks, headline banner clicks,
 * service phones, BI sign-on, bank offers, shop scan scores and their rejects, scan monitoring, a consumer's orders,
 * the daily check-in, the home banners' bank link and shop, resource allocation goods (column 620), the my page's member
 * info, the work-bench sales panel, the salesman of a mobile and his mobile office, the mall site's sign-on (mallAccess,
 * called from ProductRoutes) and the multipart picture upload (upload(), called from the upload route in ProductRoutes).
 * Master data (app versions, videos, phones, links, scores, salesmen and their shops, mobile-office and mall site pages)
 * comes from seed.json ("tabs"; "notices").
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
                addresses.getOrDefault(r.user().get("userId"), new ArrayList<>()));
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

        // headline banner clicks: counted on the seed's notice, so the column pages list the count beside the read mark
        b.route("/qcy/clouderp-oc/v1.0/info-slot/cust/column/content/click", r -> {
            if (b.cust(need(r.p("custCode"), "未获取到授权信息")) == null) throw new StandInBackend.Fail("100", "未获取到授权信息");
            for (JsonElement e : b.seed.getAsJsonArray("notices")) {
                JsonObject n = e.getAsJsonObject();
                if (!n.get("infoSlotId").getAsString().equals(r.p("infoSlotId"))) continue;
                n.addProperty("clickCount", n.has("clickCount") ? n.get("clickCount").getAsInt() + 1 : 1);
                return "操作成功";
            }
            throw new StandInBackend.Fail("100", "资讯不存在");
        });

        // shop scan scores: the seed's daily scores of the shop summed over the dates asked for, with the scoring rules
        String[][] parts = {{"normalData", "perHourOrders", "perOrderProds", "perOrderTobaccos", "normalOrders", "systemOnlineTimes", "tobaccoOrders", "tobaccoStock"},
                {"addData", "normalProfit", "normalInstock", "addMembers", "takeStock", "updateProdInfo", "unionpayOrders", "wsStock"},
                {"delData", "ipExchange", "tobaccoSalePrice", "manualUpdateStock", "tobaccoWeekRatio", "singleTobaccoStock", "noscanInterval", "fivemOrders"}};
        // score record id -> deduction keys rejected
        Map<String, java.util.Set<String>> rejected = new HashMap<>();
        b.route("/qcy/clouderp-admin/count/getScanScoreDetails", r -> {
            String shopId = need(r.p("shopId"), "店铺不能为空"), from = need(r.p("startTime"), "开始时间不能为空"), to = need(r.p("endTime"), "结束时间不能为空");
            JsonObject c = b.cust(need(r.p("custCode"), "烟证号不能为空"));
            if (c == null) throw new StandInBackend.Fail("100", "烟证号不存在");
            Map<String, Object> out = new LinkedHashMap<>();
            String id = shopId + "|" + from + "|" + to;
            java.util.Set<String> cancelled = rejected.getOrDefault(id, new java.util.TreeSet<>());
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
                    total += part[0].equals("delData") ? (cancelled.contains(part[i]) ? 0 : -v) : v;
                    sum.put(part[i], num(v));
                }
                if (part[0].equals("delData")) sum.putAll(map("id", id, "cancleData", String.join(",", cancelled)));
                out.put(part[0], java.util.Collections.singletonList(sum));
                out.put(part[0] + "Val", java.util.Collections.singletonList(GSON.fromJson(seed.getAsJsonObject("scoreRules").get(part[0]), Map.class)));
            }
            out.put("totalData", java.util.Collections.singletonList(map("totalScore", num(total))));
            out.put("orgCode", c.get("orgCode").getAsString());
            return out;
        });
        // a deduction rejected by the customer manager (organisations other than QXN settle it at once): it no longer counts in that score
        b.route("/qcy/clouderp-admin/count/otherOrgCodeReturnScanScore", r -> {
            java.util.Set<String> keys = rejected.computeIfAbsent(need(r.p("scanScoreId"), "评分记录不能为空"), k -> new java.util.TreeSet<>());
            int before = keys.size();
            for (int i = 1; i < parts[2].length; i++) if (r.p(parts[2][i]) != null) keys.add(parts[2][i]);
            if (keys.size() == before) throw new StandInBackend.Fail("100", "驳回项不能为空或已驳回");
            return map();
        });
        b.route("/qcy/clouderp-admin/count/getScanScoreDescribe", r -> {
            JsonElement text = seed.getAsJsonObject("scoreRules").getAsJsonObject("describe").get(need(r.p("code"), "指标不能为空"));
            return text == null ? new ArrayList<>() : java.util.Collections.singletonList(map("TEXT", text.getAsString()));
        });

        // scan monitoring: the shops of the salesmen in reach (dept/channel/salesman codes, each may be a comma list),
        // with the scan sales the cashier saved between the dates; a shop is up to standard (达标) when it scanned every day
        b.route("/qcy/clouderp-admin/count/getScanCode", r -> {
            List<Map<String, Object>> rows = scanRows(b, r.p("deptCode"), r.p("channelCode"), r.p("slsmanCode"),
                    need(r.p("startTime"), "开始时间不能为空"), need(r.p("endTime"), "结束时间不能为空"));
            int limit = Integer.parseInt(need(r.p("limit"), "参数错误")), from = (Integer.parseInt(need(r.p("offset"), "参数错误")) - 1) * limit;
            return map("total", rows.size(), "rows", from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + limit)));
        });
        b.route("/qcy/clouderp-admin/count/getScanDbIndex", r -> {
            List<Map<String, Object>> rows = scanRows(b, r.p("deptCode"), r.p("channelCode"), r.p("slsManCode"),
                    need(r.p("startTime"), "开始时间不能为空"), need(r.p("endTime"), "结束时间不能为空"));
            long good = rows.stream().filter(m -> m.get("scan_days").equals(m.get("actual_days"))).count();
            return new StandInBackend.Raw(map("code", "000", "success", true, "data",
                    map("SD_SHOP", String.valueOf(rows.size()), "DB_SHOP", String.valueOf(good), "WDB_SHOP", String.valueOf(rows.size() - good))), null);
        });
        // the work-bench summary of the user's scan permission ("0" all, or level_code): yesterday's shops up to standard
        b.route("/qcy/clouderp-store/api/commodity/getScanMonitor", r -> {
            String[] level = need(r.p("scanPermission"), "无扫码监控权限").split("_");
            String code = level.length > 1 ? level[1] : null, day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - 86400000L));
            List<Map<String, Object>> rows = scanRows(b, level[0].equals("20") ? code : null, level[0].equals("30") ? code : null, level[0].equals("40") ? code : null, day, day);
            long good = rows.stream().filter(m -> m.get("scan_days").equals(m.get("actual_days"))).count();
            return map("goodShops", String.valueOf(good), "totalShops", String.valueOf(rows.size()));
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
        // a consumer's orders at the shops (the sale orders saved with the customer's mobile), newest first, 10 a page;
        // status "0" unpaid, "1" paid (a payment of the order went through)
        b.route("/qcy/clouderp-store/api/commodity/getCustomerOrderList", r -> {
            r.user();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (JsonElement c : b.seed.getAsJsonArray("custs")) {
                for (JsonElement s : c.getAsJsonObject().getAsJsonArray("shops")) {
                    JsonObject shop = s.getAsJsonObject();
                    for (Map<String, Object> o : CashierRoutes.orders(b, shop.get("shopId").getAsString())) {
                        if (!need(r.p("customerMobile"), "手机号不能为空").equals(o.get("customerMobile"))) continue;
                        String status = CashierRoutes.paid(b, (String) o.get("orderId")) ? "1" : "0";
                        if (r.p("status") != null && !r.p("status").equals(status)) continue;
                        rows.add(0, map("orderId", o.get("orderId"), "shopId", o.get("shopId"), "shopName", shop.get("shopName").getAsString(),
                                "totalPrice", o.get("totalPrice"), "benefitPrice", o.get("benefitPrice"), "operatorTime", o.get("createTime"),
                                "status", status, "customerMobile", o.get("customerMobile")));
                    }
                }
            }
            int from = (Integer.parseInt(r.p("page") == null ? "1" : r.p("page")) - 1) * 10;
            return new StandInBackend.Raw(map("code", "000", "msg", "成功", "count", rows.size(),
                    "list", from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + 10))), null);
        });
        // daily check-in of my page: once a day; the coins are the days checked in (golden) and the days in a row up to today (silver)
        Map<String, java.util.TreeSet<java.time.LocalDate>> checkIns = new HashMap<>();
        b.route("/qcy/clouderp-uc/api/login/userSignIn", r -> {
            java.util.TreeSet<java.time.LocalDate> days = checkIns.computeIfAbsent((String) r.user().get("userId"), k -> new java.util.TreeSet<>());
            java.time.LocalDate today = java.time.LocalDate.now();
            if (!days.add(today)) throw new StandInBackend.Fail("1160002", "今日已签到");
            int row = 0;
            while (days.contains(today.minusDays(row))) row++;
            return map("goldenCoin", days.size(), "solverCoin", row);
        });
        // BI single sign-on: one token per BI account, kept
        Map<String, String> ssoTokens = new HashMap<>();
        b.route("/qcy/clouderp-admin/v1.0/plus/open-src/bi/single/login", r ->
                map("ssoToken", ssoTokens.computeIfAbsent(equal(r).getAsString(), k -> java.util.UUID.randomUUID().toString().replace("-", ""))));

        // the my page's member info of the logged-in user: the points balance of the mall's ledger
        b.route("/qcy/clouderp-goods/api/ktProduct/getMemberInfo", r -> {
            String userId = (String) r.user().get("userId");
            if (!userId.equals(r.p("userId"))) throw new StandInBackend.Fail("100", "用户不存在");
            return map("totalPoint", MallRoutes.BALANCE.get(b).apply(userId));
        });
        // the work-bench sales panel: the paid cashier sales of this year, month or week (dateType) at the shops of the user's
        // tobacco account that are of the type asked (shopType 直营/加盟/合作; a seed shop without one is 直营), cigarettes (type 05) apart
        b.route("/qcy/clouderp-store/api/commodity/getSaleStatisticsV2", r -> {
            String[] bind = b.bindings.get(r.user().get("userId"));
            java.time.LocalDate today = java.time.LocalDate.now();
            java.time.LocalDate from = today.withDayOfYear(1);
            if ("month".equals(r.p("dateType"))) from = today.withDayOfMonth(1);
            else if ("week".equals(r.p("dateType"))) from = today.with(java.time.DayOfWeek.MONDAY);
            else if (!"year".equals(need(r.p("dateType"), "日期类型不能为空"))) throw new StandInBackend.Fail("100", "日期类型错误");
            String type = need(r.p("shopType"), "门店类型不能为空");
            double[] v = new double[5]; // tobacco quantity, tobacco amount, tobacco profit, other amount, other profit
            for (JsonElement s : bind == null ? new com.google.gson.JsonArray() : b.cust(bind[0]).getAsJsonArray("shops")) {
                JsonObject shop = s.getAsJsonObject();
                String shopId = shop.get("shopId").getAsString();
                if (!type.equals(shop.has("shopType") ? shop.get("shopType").getAsString() : "直营")) continue;
                for (Map<String, Object> o : CashierRoutes.orders(b, shopId)) {
                    if (String.valueOf(o.get("createTime")).substring(0, 10).compareTo(from.toString()) < 0
                            || !CashierRoutes.paid(b, (String) o.get("orderId"))) continue;
                    for (Object item : (List<?>) o.get("prodList")) {
                        Map<?, ?> it = (Map<?, ?>) item;
                        Map<String, Object> p = ProductRoutes.OF.get(b).shop(shopId).get(String.valueOf(it.get("barCode")));
                        if (p == null) p = ProductRoutes.OF.get(b).catalogue(String.valueOf(it.get("barCode")));
                        Object rtl = it.get("rtlPrice") != null ? it.get("rtlPrice") : p == null ? null : p.get("rtlPrice");
                        Object cst = it.get("cstPrice") != null ? it.get("cstPrice") : p == null ? null : p.get("cstPrice");
                        double qty = ProductRoutes.num(it.get("quantity")), amt = (ProductRoutes.num(rtl) - ProductRoutes.num(it.get("benefitAmt"))) * qty;
                        int at = p != null && "05".equals(String.valueOf(p.get("prodTypeId"))) ? 1 : 3;
                        if (at == 1) v[0] += qty;
                        v[at] += amt;
                        v[at + 1] += amt - ProductRoutes.num(cst) * qty;
                    }
                }
            }
            return map("tobaccoQuantity", v[0], "tobaccoAmt", v[1], "normalAmt", v[3], "normalProfit", v[4], "totalAmt", v[1] + v[3], "totalProfit", v[2] + v[4]);
        });

        // the salesman whose mobile this is (seed "slsmen"); another mobile gets no salesman code ("用户无权限访问")
        b.route("/ktyt-slsman-rest/api/slsmanwork/getSlsmanInfo", r -> {
            JsonObject s = slsman(b, "mobile", need(r.p("mobile"), "手机号不能为空"));
            return s == null ? map() : map("empCode", s.get("slsmanCode").getAsString(), "slsmanName", s.get("slsmanName").getAsString(),
                    "mobile", s.get("mobile").getAsString(), "deptName", s.get("deptName").getAsString());
        });
        // mobile office of a salesman: the seed's page of the menu asked for and one sign-on token per salesman, kept
        Map<String, String> jwts = new HashMap<>();
        b.route("/qcy/clouderp-admin/gabill/slsmanMobile", r -> {
            JsonObject s = slsman(b, "slsmanCode", need(r.p("slsmanCode"), "业务员编码不能为空"));
            if (s == null || !s.get("mobile").getAsString().equals(r.p("mobile"))) throw new StandInBackend.Fail("100", "业务员不存在");
            JsonElement url = seed.getAsJsonObject("mobileWork").get(need(r.p("menu"), "菜单不能为空"));
            if (url == null) throw new StandInBackend.Fail("100", "菜单不存在");
            return map("url", url.getAsString(), "jwt", jwts.computeIfAbsent(s.get("slsmanCode").getAsString(), k -> java.util.UUID.randomUUID().toString().replace("-", "")));
        });

        // the Bank of Communications' secure link for the customer: the bank's page with the DES-encoded customer code
        b.route("/qcy/clouderp-common/api/common/link/getBOCMSecurityLinkUrl", r -> {
            JsonObject c = b.cust(need(r.p("custCode"), "未获取到授权信息"));
            if (c == null) throw new StandInBackend.Fail("100", "未获取到授权信息");
            return map("encryptStr", seed.get("bocmLink").getAsString() + "?custInfo="
                    + java.net.URLEncoder.encode(com.torvolia.ketaishangmao.util.cust.OrgEncode.encodeDes(c.get("custCode").getAsString()), java.nio.charset.StandardCharsets.UTF_8));
        });
        // a shop of the seed's customers by id (NearbyShops)
        b.route("/qcy/clouderp-store/api/shop/getShopInfo", r -> {
            String shopId = need(r.p("shopId"), "门店id不能为空");
            for (JsonElement c : b.seed.getAsJsonArray("custs")) {
                for (JsonElement s : c.getAsJsonObject().getAsJsonArray("shops")) {
                    JsonObject shop = s.getAsJsonObject();
                    if (shop.get("shopId").getAsString().equals(shopId)) return map("shopId", shopId, "shopName", shop.get("shopName").getAsString(),
                            "address", shop.get("address").getAsString(), "state", shop.get("state").getAsString(), "mobile", c.getAsJsonObject().get("custTel").getAsString());
                }
            }
            throw new StandInBackend.Fail("100", "店铺不存在");
        });
        // resource allocation (column 620) of the customer's org: the notice of the HS id asked for, or else the latest
        // released on or before the date asked for; its goods from the seed catalogue, cigarettes or cigars
        b.route("/qcy/clouderp-oc/v1.0/plus/get/cgt/prod/period/detail", r -> {
            JsonObject eq = equal(r).getAsJsonObject(), c = b.cust(need(eq.has("custCode") ? eq.get("custCode").getAsString() : null, "未获取到授权信息"));
            if (c == null) throw new StandInBackend.Fail("100", "未获取到授权信息");
            String id = eq.has("id") ? eq.get("id").getAsString() : "", day = eq.has("orderDate") ? eq.get("orderDate").getAsString() : "";
            boolean cigar = eq.has("queryCigar") && "1".equals(eq.get("queryCigar").getAsString());
            java.text.SimpleDateFormat ymd = new java.text.SimpleDateFormat("yyyy-MM-dd");
            JsonObject found = null;
            for (JsonElement e : b.seed.getAsJsonArray("notices")) {
                JsonObject n = e.getAsJsonObject();
                if (!n.has("hsMainUuid") || !n.get("orgCode").getAsString().equals(c.get("orgCode").getAsString())) continue;
                String released = ymd.format(new java.util.Date(n.get("releaseTime").getAsLong()));
                if (!id.isEmpty() ? n.get("hsMainUuid").getAsString().equals(id)
                        : (day.isEmpty() || released.compareTo(day) <= 0) && (found == null || found.get("releaseTime").getAsLong() < n.get("releaseTime").getAsLong())) found = n;
            }
            List<Map<String, Object>> prods = new ArrayList<>();
            if (found == null) return map("orderDate", day.isEmpty() ? null : ymd.parse(day).getTime(), "prodList", prods);
            for (JsonElement a : found.getAsJsonArray("allocation")) {
                for (JsonElement g : b.seed.getAsJsonObject("products").getAsJsonArray("goods")) {
                    JsonObject p = g.getAsJsonObject();
                    if (!p.get("barCode").getAsString().equals(a.getAsJsonObject().get("barCode").getAsString()) || p.get("prodName").getAsString().contains("雪茄") != cigar) continue;
                    double cst = p.get("cstPrice").getAsDouble(), rtl = p.get("rtlPrice").getAsDouble();
                    prods.add(map("productCode", p.get("barCode").getAsString(), "productName", p.get("prodName").getAsString(), "cstPrice", p.get("cstPrice").getAsString(),
                            "rtlPrice", p.get("rtlPrice").getAsString(), "qty", a.getAsJsonObject().get("qty").getAsString(), "isCigar", cigar ? "1" : "0",
                            "imageUrl", "", "profit", String.format("%.2f", rtl - cst)));
                }
            }
            return map("orderDate", found.get("releaseTime").getAsLong(), "period", found.get("period").getAsString(),
                    "beginDate", found.get("beginDate").getAsString(), "endDate", found.get("endDate").getAsString(), "prodList", prods);
        });
    }

    /**
     * A multipart upload (the Retrofit uploads: "catalog" and the "binaryFile" part): keeps the file in files under
     * its path and answers where it lies, as UploadFileInfo {protocol, hostName, hostPort, filePath}.
     */
    static Map<String, Object> upload(StandInBackend.Req r, Map<String, byte[]> files) {
        Map<String, byte[]> parts = new HashMap<>();
        Map<String, String> names = new HashMap<>();
        byte[] body = r.raw, sep = ("\r\n--" + r.header("Content-Type").replaceAll(".*boundary=\"?([^\";]+).*", "$1"))
                .getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        // the body starts with the boundary line, without the CRLF that precedes every later one
        int at = indexOf(body, java.util.Arrays.copyOfRange(sep, 2, sep.length), 0) + sep.length - 2;
        while (at >= 0 && at + 2 <= body.length && body[at] == '\r') {
            int head = indexOf(body, "\r\n\r\n".getBytes(), at), end = indexOf(body, sep, head + 4);
            if (head < 0 || end < 0) break;
            String headers = new String(body, at, head - at, java.nio.charset.StandardCharsets.UTF_8);
            String name = headers.replaceAll("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=\"")) names.put(name, headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
            parts.put(name, java.util.Arrays.copyOfRange(body, head + 4, end));
            at = end + sep.length;
        }
        String file = need(names.get("binaryFile"), "文件不能为空");
        String catalog = parts.containsKey("catalog") ? new String(parts.get("catalog"), java.nio.charset.StandardCharsets.UTF_8) : "";
        String path = catalog.replaceAll("/+$", "") + "/" + java.util.UUID.randomUUID() + file.replaceAll("^[^.]*", "");
        files.put(path, parts.get("binaryFile"));
        return map("protocol", "http://", "hostName", r.ex.getLocalAddress().getHostString(),
                "hostPort", String.valueOf(r.ex.getLocalAddress().getPort()), "filePath", path.startsWith("/") ? path : "/" + path);
    }

    /** The scan monitoring rows: each shop of the salesmen matching the codes, with its scan sales between the dates (yyyy-MM-dd). */
    private static List<Map<String, Object>> scanRows(StandInBackend b, String dept, String channel, String slsman, String from, String to) {
        List<Map<String, Object>> rows = new ArrayList<>();
        int days = (int) java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(from), java.time.LocalDate.parse(to)) + 1;
        for (JsonElement e : b.seed.getAsJsonObject("tabs").getAsJsonArray("slsmen")) {
            JsonObject s = e.getAsJsonObject();
            if (!in(dept, s.get("deptCode")) || !in(channel, s.get("channelCode")) || !in(slsman, s.get("slsmanCode"))) continue;
            for (JsonElement cc : s.getAsJsonArray("custCodes")) {
                JsonObject c = b.cust(cc.getAsString());
                for (JsonElement sh : c.getAsJsonArray("shops")) {
                    JsonObject shop = sh.getAsJsonObject();
                    java.util.Set<String> scanned = new java.util.HashSet<>();
                    int orders = 0, times = 0;
                    double amount = 0;
                    for (Map<String, Object> o : CashierRoutes.orders(b, shop.get("shopId").getAsString())) {
                        String date = String.valueOf(o.get("createTime")).substring(0, 10);
                        if (date.compareTo(from) < 0 || date.compareTo(to) > 0) continue;
                        scanned.add(date);
                        orders++;
                        times += ((List<?>) o.get("prodList")).size();
                        amount += Double.parseDouble(String.valueOf(o.getOrDefault("totalPrice", "0")));
                    }
                    rows.add(map("rn", String.valueOf(rows.size() + 1), "shop_id", shop.get("shopId").getAsString(), "shop_name", shop.get("shopName").getAsString(),
                            "cust_code", c.get("custCode").getAsString(), "cust_name", c.get("custName").getAsString(), "address", c.get("address").getAsString(),
                            "dept_name", s.get("deptName").getAsString(), "channel_name", s.get("channelName").getAsString(), "slsman_name", s.get("slsmanName").getAsString(),
                            "scan_days", String.valueOf(scanned.size()), "actual_days", String.valueOf(days), "scan_orders", String.valueOf(orders),
                            "scan_times", String.valueOf(times), "scan_sales_amount", num(amount), "average_orders", String.format("%.2f", orders / (double) days),
                            "average_times", String.format("%.2f", times / (double) days), "average_sales", String.format("%.2f", amount / days), "average_amt", String.format("%.2f", amount / days)));
                }
            }
        }
        return rows;
    }

    /**
     * The XSM mall site's sign-on for the tobacco account asked (custCode, as XSMService sends it): its entry page and its
     * order list (URL-encoded), with the account's token (from its uuid).
     */
    static Map<String, Object> mallAccess(StandInBackend b, StandInBackend.Req r) {
        JsonObject c = b.cust(r.p("custCode"));
        if (c == null) throw new StandInBackend.Fail("100", "未获取到授权信息");
        String site = b.seed.getAsJsonObject("tabs").get("mallSite").getAsString(), token = MD5.md5(c.get("custCode").getAsString() + c.get("custUuid").getAsString());
        return map("access_url", site + "?custCode=" + c.get("custCode").getAsString() + "&token=" + token,
                "order_url", java.net.URLEncoder.encode(site + "#/orders?custCode=" + c.get("custCode").getAsString() + "&token=" + token, java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The seed's salesman whose key has the value, or null. */
    static JsonObject slsman(StandInBackend b, String key, String value) {
        for (JsonElement e : b.seed.getAsJsonObject("tabs").getAsJsonArray("slsmen")) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean in(String codes, JsonElement code) {
        return codes == null || codes.isEmpty() || java.util.Arrays.asList(codes.split(",")).contains(code.getAsString());
    }

    private static int indexOf(byte[] in, byte[] what, int from) {
        for (int i = Math.max(from, 0); i <= in.length - what.length; i++) {
            int j = 0;
            while (j < what.length && in[i + j] == what[j]) j++;
            if (j == what.length) return i;
        }
        return -1;
    }

    private static String num(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** The "equal" member of the query parameter (JSON) of the GET paths. */
    private static JsonElement equal(StandInBackend.Req r) {
        return com.google.gson.JsonParser.parseString(need(r.p("query"), "参数错误")).getAsJsonObject().get("equal");
    }
}
