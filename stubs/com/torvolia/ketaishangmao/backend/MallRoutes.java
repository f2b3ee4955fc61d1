package com.torvolia.ketaishangmao.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static com.torvolia.ketaishangmao.backend.StandInBackend.GSON;
import static com.torvolia.ketaishangmao.backend.StandInBackend.map;
import static com.torvolia.ketaishangmao.backend.StandInBackend.need;

/**
 * Paths of the mall area: points (balance, ledger, exchange goods, coupons), the brand hall
 * (manufacturers from the seed catalogue's cigarettes, views and fans), terminal images and display
 * standards, the online forum, service requests to the supplier, information collection statistics
 * and the terminal programme. Keeps what the app saves in memory; master data (exchange goods, the
 * coupon site's links and sign-in address,
 * manufacturers' addresses, a member's opening points, standard pictures, the org tree) comes from
 * seed.json "mall".
 */
public final class MallRoutes {
    private MallRoutes() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The "query" parameter the Retrofit services send as JSON, and its "equal" object. */
    static JsonObject query(StandInBackend.Req r) {
        String q = r.p("query");
        return q == null ? new JsonObject() : JsonParser.parseString(q).getAsJsonObject();
    }

    static String equal(StandInBackend.Req r, String name) {
        JsonObject q = query(r);
        JsonElement e = q.has("equal") ? q.get("equal") : null;
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonObject()) return e.getAsString();
        return e.getAsJsonObject().has(name) ? e.getAsJsonObject().get(name).getAsString() : null;
    }

    static Map<String, Object> asMap(JsonElement e) {
        return GSON.fromJson(e, new TypeToken<Map<String, Object>>() {}.getType());
    }

    /** A page of list as {list, total, pageIndex, pageSize}, paged by the query's pageIndex/pageSize. */
    static Map<String, Object> page(StandInBackend.Req r, List<?> list) {
        JsonObject q = query(r);
        int index = q.has("pageIndex") ? q.get("pageIndex").getAsInt() : 1, size = q.has("pageSize") ? q.get("pageSize").getAsInt() : 10;
        int from = Math.min(list.size(), (index - 1) * size), to = Math.min(list.size(), from + size);
        return map("list", new ArrayList<>(list.subList(from, to)), "total", list.size(), "pageIndex", index, "pageSize", size);
    }

    static void add(StandInBackend b) {
        JsonObject seed = b.seed.getAsJsonObject("mall");
        points(b, seed);
        brands(b, seed);
        terminalImage(b, seed);
        forum(b);
        serviceApply(b);
        infoCollect(b, seed);
        terminalProgramme(b, seed);
        forest(b, seed);
        recycling(b);
        analysis(b);
    }

    /** The pojo of a JSON body when the app sends it as a bare value. */
    static String pojo(StandInBackend.Req r) {
        return r.json != null && r.json.has("pojo") && r.json.get("pojo").isJsonPrimitive() ? r.json.get("pojo").getAsString() : null;
    }

    // ---------------------------------------------------------------- points and coupons

    interface Debit {
        void apply(String userId, Map<String, Object> order, int points);
    }

    /** Per backend: debits a user's points for an exchange order. */
    static final Map<StandInBackend, Debit> DEBIT = new HashMap<>();
    /** Per backend: a user's points balance (the my page's member info asks it: TabsRoutes). */
    static final Map<StandInBackend, java.util.function.Function<String, Integer>> BALANCE = new HashMap<>();

    /** Per backend: userId -> the coupons the user holds (CouponInfo fields; a new member starts with the seed's newMember coupons). */
    static final Map<StandInBackend, Map<String, List<Map<String, Object>>>> COUPONS = new HashMap<>();

    static List<Map<String, Object>> couponsOf(StandInBackend b, String userId) {
        return COUPONS.get(b).computeIfAbsent(userId, k -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonElement e : b.seed.getAsJsonObject("mall").getAsJsonArray("coupons")) {
                if ("1".equals(e.getAsJsonObject().get("newMember").getAsString())) l.add(coupon(e.getAsJsonObject()));
            }
            return l;
        });
    }

    /** A coupon of the seed's kind, unused, valid from now for its valid days. */
    static Map<String, Object> coupon(JsonObject kind) {
        Map<String, Object> c = asMap(kind);
        c.remove("newMember");
        Date end = new Date(System.currentTimeMillis() + Long.parseLong(kind.get("validDays").getAsString()) * 86400000L);
        c.putAll(map("cardNo", "CN" + System.nanoTime(), "curType", "1", "startUseTime", now(),
                "endUseTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(end)));
        return c;
    }

    /** The coupon site (the coupon centre's pages) gives a user a coupon of the seed's kind id (a test's call). */
    public static void couponSiteGives(StandInBackend b, String userId, String kindId) {
        synchronized (b) {
            for (JsonElement e : b.seed.getAsJsonObject("mall").getAsJsonArray("coupons")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(kindId)) couponsOf(b, userId).add(coupon(e.getAsJsonObject()));
            }
        }
    }

    private static void points(StandInBackend b, JsonObject seed) {
        // userId -> ledger entries (SkyDetealInfo fields), newest first; the balance is their sum
        Map<String, List<Map<String, Object>>> ledgers = new HashMap<>();
        java.util.function.Function<String, List<Map<String, Object>>> ledger = userId -> ledgers.computeIfAbsent(userId, k -> {
            List<Map<String, Object>> l = new ArrayList<>();
            l.add(map("describe", "新会员积分", "operatorTime", now(), "coinType", "1", "integral", seed.get("openingPoints").getAsString(),
                    "amt", seed.get("openingPoints").getAsString()));
            return l;
        });
        java.util.function.Function<String, Integer> balance = userId -> ledger.apply(userId).stream()
                .mapToInt(e -> Integer.parseInt(String.valueOf(e.get("integral")))).sum();

        // a points exchange (an order saved with type "9", paid with type "30": CashierRoutes) is debited here
        BALANCE.put(b, balance);
        DEBIT.put(b, (userId, order, points) -> {
            if (balance.apply(userId) < points) throw new StandInBackend.Fail("100", "积分不足");
            List<?> prods = order == null ? new ArrayList<>() : (List<?>) order.get("prodList");
            ledger.apply(userId).add(0, map("describe", "积分兑换", "operatorTime", now(), "coinType", "2", "integral", String.valueOf(-points),
                    "amt", String.valueOf(-points), "productName", prods.isEmpty() ? "" : ((Map<?, ?>) prods.get(0)).get("prodName")));
        });
        b.route("/qcy/clouderp-uc/api/coin/getUserCoins", r -> {
            String userId = (String) r.user().get("userId");
            // the points, and the gold and silver coins the coin shop exchanges (ShopRoutes)
            Map<String, Object> coins = ShopRoutes.coinsOf(b, userId);
            coins.put("integral", balance.apply(userId));
            return coins;
        });
        b.route("/qcy/clouderp-uc/api/coin/getCoinOperatorDetail", r -> {
            // the points ledger and the coin shop's exchanges (ShopRoutes), newest first; the coin detail screen asks for all
            String userId = (String) r.user().get("userId");
            List<Map<String, Object>> l = new ArrayList<>(ShopRoutes.coinRecordsOf(b, userId));
            l.addAll(ledger.apply(userId));
            l.sort((x, y) -> String.valueOf(y.get("operatorTime")).compareTo(String.valueOf(x.get("operatorTime"))));
            int size = r.p("pageSize") == null ? l.size() : Integer.parseInt(r.p("pageSize"));
            int from = r.p("pageIndex") == null ? 0 : Math.min(l.size(), (Integer.parseInt(r.p("pageIndex")) - 1) * size);
            return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
        });
        b.route("/qcy/clouderp-goods/api/product/getShopExchangeProd", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("pointGoods")) {
                if (e.getAsJsonObject().get("type").getAsString().equals(r.p("type"))) list.add(asMap(e));
            }
            return list;
        });
        b.route("/qcy/clouderp-goods/api/product/getExchangeProd", r -> {
            List<Map<String, Object>> l = ledger.apply((String) r.user().get("userId")).stream()
                    .filter(e -> e.get("productName") != null).collect(Collectors.toList());
            int size = Integer.parseInt(r.p("pageSize")), from = Math.min(l.size(), (Integer.parseInt(r.p("pageIndex")) - 1) * size);
            return new ArrayList<>(l.subList(from, Math.min(l.size(), from + size)));
        });
        // the user's coupons of a category (type) and state (filterType: 1 unused, 2 used, 3 expired: unused past its end)
        COUPONS.put(b, new HashMap<>());
        b.route("/qcy/clouderp-goods/api/ktProduct/getUserCardList", r -> {
            String userId = (String) r.user().get("userId"), time = now(), state = need(r.p("filterType"), "状态不存在");
            return couponsOf(b, userId).stream().filter(c -> c.get("cardCategory").equals(r.p("type")))
                    .filter(c -> state.equals("1".equals(c.get("curType")) && time.compareTo((String) c.get("endUseTime")) > 0 ? "3" : c.get("curType")))
                    .map(c -> {
                        Map<String, Object> m = new LinkedHashMap<>(c);
                        m.put("currentSystemDate", time);
                        return m;
                    }).collect(Collectors.toList());
        });
        // the link of a group and place (group 4: the coupon site's games 1 and coupon centre 2)
        b.route("/qcy/clouderp-common/api/common/link/getLinkUrl", r -> {
            for (JsonElement e : seed.getAsJsonArray("links")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("linkGroupId").getAsString().equals(r.p("linkGroupId")) && l.get("orderSeq").getAsString().equals(r.p("orderSeq"))) return l;
            }
            throw new StandInBackend.Fail("100", "链接不存在");
        });
        // the coupon site's sign-in address for the user and credits sent, landing on the link sent (redirect)
        b.route("/qcy/clouderp-uc/api/duiba/noLogin", r -> {
            r.user();
            java.util.function.UnaryOperator<String> enc = v -> java.net.URLEncoder.encode(v, java.nio.charset.StandardCharsets.UTF_8);
            return seed.get("couponSiteLogin").getAsString() + "?uid=" + enc.apply(need(r.p("userId"), "用户不存在"))
                    + "&credits=" + need(r.p("credits"), "积分不存在") + "&redirect=" + enc.apply(need(r.p("redirect"), "链接不存在"));
        });
    }

    // ---------------------------------------------------------------- brand hall

    private static void brands(StandInBackend b, JsonObject seed) {
        // mfrId -> page views; mfrId -> userIds following
        Map<String, Integer> views = new HashMap<>();
        Map<String, Set<String>> fans = new HashMap<>();
        Map<String, Map<String, Object>> mfrs = new LinkedHashMap<>();
        Map<String, List<Map<String, Object>>> goods = new HashMap<>();
        for (JsonElement e : b.seed.getAsJsonObject("products").getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.has("mfrId") || !"1".equals(g.get("isTobacco").getAsString())) continue;
            String id = g.get("mfrId").getAsString();
            mfrs.putIfAbsent(id, map("mfrId", id, "mfrCode", id, "mfrName", g.get("mfrName").getAsString(), "shortName", g.get("mfrName").getAsString(),
                    "logoUrl", "", "address", seed.getAsJsonObject("mfrAddresses").has(id) ? seed.getAsJsonObject("mfrAddresses").get(id).getAsString() : ""));
            goods.computeIfAbsent(id, k -> new ArrayList<>()).add(map("productId", g.get("barCode").getAsString(), "productCode", g.get("barCode").getAsString(),
                    "productName", g.get("prodName").getAsString(), "rtlPrice", g.get("rtlPrice").getAsString(), "imageUrl", ""));
        }
        StandInBackend.Handler list = r -> {
            need(equal(r, "orgCode"), "组织编码不能为空");
            return new ArrayList<>(mfrs.values());
        };
        b.route("/qcy/clouderp-goods/v1.0/plus/tobacco/mfr/list/orgcode", list);
        b.route("/qcy/clouderp-goods/v1.0/plus/get/mfr/detail/orgcode/mfrid", r -> {
            String id = equal(r, "mfrId");
            Map<String, Object> m = mfrs.get(id);
            if (m == null) throw new StandInBackend.Fail("100", "厂商不存在");
            Map<String, Object> d = new LinkedHashMap<>(m);
            Set<String> f = fans.getOrDefault(id, new HashSet<>());
            d.put("pageViews", String.valueOf(views.getOrDefault(id, 0)));
            d.put("mfrFansNum", f.size());
            d.put("fansStatus", f.contains(r.user().get("userId")) ? 1 : 0);
            d.put("skuCount", goods.get(id).size());
            d.put("state", "1");
            d.put("settleInStatus", 1);
            return d;
        });
        b.route("/qcy/clouderp-goods/v1.0/plus/put/mfr/views", r -> {
            views.merge(need(r.p("mfrId"), "厂商不能为空"), 1, Integer::sum);
            return map();
        });
        b.route("/qcy/clouderp-goods/v1.0/plus/save/fans/mfr/link", r -> {
            fans.computeIfAbsent(need(r.p("mfrId"), "厂商不能为空"), k -> new HashSet<>()).add((String) r.user().get("userId"));
            return "1";
        });
        b.route("/qcy/clouderp-goods/v1.0/plus/delete/fans/mfr/link", r -> {
            fans.getOrDefault(need(r.p("mfrId"), "厂商不能为空"), new HashSet<>()).remove(r.user().get("userId"));
            return map();
        });
        b.route("/qcy/clouderp-goods/v1.0/plus/tobacco/mfr/list/orgcode/mfr", r -> goods.getOrDefault(equal(r, "mfrId"), new ArrayList<>()));
        // a cigarette's detail pictures, from the seed
        b.route("/qcy/clouderp-goods/v1.0/plus/prod/detail/prod/id", r -> {
            JsonObject files = seed.getAsJsonObject("prodFiles");
            String id = need(equal(r, null), "商品不能为空");
            List<Object> pictures = new ArrayList<>();
            if (files.has(id)) for (JsonElement e : files.getAsJsonArray(id)) pictures.add(map("fileUrl", e.getAsString()));
            return map("prodDetailFileList", pictures);
        });
        b.route("/qcy/clouderp-goods/v1.0/plus/recommend/tobacco/list", r -> goods.getOrDefault(equal(r, "mfrId"), new ArrayList<>()));
    }

    // ---------------------------------------------------------------- terminal image and display standards

    private static void terminalImage(StandInBackend b, JsonObject seed) {
        // applications (TerminalImageInfo fields, plus imgInfo: part "1".."4" -> comma-joined urls), newest first
        List<Map<String, Object>> applies = new ArrayList<>();
        b.route("/qcy/ktyt-slsman-rest/api/terminal/queryRetailInfo", r -> {
            JsonObject c = b.cust(need(r.p("custCode"), "客户编码不能为空"));
            return map("custCode", r.p("custCode"), "businessFormat", c != null && c.has("businessFormat") ? c.get("businessFormat").getAsString() : "");
        });
        b.route("/qcy/ktyt-slsman-rest/api/terminal/custApplyTerminalImage", r -> {
            need(r.p("custCode"), "客户编码不能为空");
            JsonObject img = JsonParser.parseString(need(r.p("imgInfo"), "请上传照片")).getAsJsonObject();
            for (String part : new String[]{"1", "2", "3", "4"}) if (!img.has(part)) throw new StandInBackend.Fail("100", "照片不完整");
            int n = 0;
            for (String part : img.keySet()) n += img.get(part).getAsString().split(",").length;
            Map<String, Object> a = map("applyId", String.valueOf(System.nanoTime()), "custCode", r.p("custCode"), "shopId", r.p("shopId"),
                    "mobile", r.p("mobile"), "slsmanCode", r.p("slsman_code"), "createDate", now(), "updateDate", now(), "imageNum", String.valueOf(n),
                    "approveFlag", "0", "approved", "", "toAudit", "待审核", "titleImage", img.get("1").getAsString().split(",")[0], "imgInfo", img.toString());
            applies.add(0, a);
            return map();
        });
        b.route("/qcy/ktyt-slsman-rest/api/terminal/getTerminalImage", r -> {
            List<Map<String, Object>> mine = applies.stream().filter(a -> a.get("custCode").equals(r.p("custCode"))).collect(Collectors.toList());
            int size = Integer.parseInt(r.p("pageSize")), from = Math.min(mine.size(), (Integer.parseInt(r.p("pageIndex")) - 1) * size);
            return new ArrayList<>(mine.subList(from, Math.min(mine.size(), from + size)));
        });
        b.route("/qcy/ktyt-slsman-rest/api/terminal/statisticalCustApproved", r -> {
            List<Map<String, Object>> mine = applies.stream().filter(a -> a.get("custCode").equals(r.p("custCode"))).collect(Collectors.toList());
            return map("custCode", r.p("custCode"), "imageNum", String.valueOf(mine.size()),
                    "approved", String.valueOf(mine.stream().filter(a -> "1".equals(a.get("approveFlag"))).count()),
                    "toAudit", String.valueOf(mine.stream().filter(a -> "0".equals(a.get("approveFlag"))).count()));
        });
        b.route("/ktyt-slsman-rest/api/terminal/getTerminalImageItem", r -> {
            List<Object> pics = new ArrayList<>();
            for (Map<String, Object> a : applies) {
                if (!a.get("applyId").equals(r.p("applyId"))) continue;
                JsonObject img = JsonParser.parseString((String) a.get("imgInfo")).getAsJsonObject();
                for (String part : img.keySet()) pics.add(map("type", part, "imgUrl", img.get(part).getAsString()));
            }
            return pics;
        });
        // display standards: pictures per part (type "1".."4") and display method, from the seed
        JsonObject standards = seed.getAsJsonObject("standards");
        b.route("/qcy/ktyt-slsman-rest/api/terminal/statisticalImgs", r -> {
            String[] keys = {"headTotal", "indoorTotal", "backCabinetTotal", "floorCabinetTotal"};
            Map<String, Object> m = new LinkedHashMap<>();
            for (int i = 0; i < 4; i++) {
                int n = 0;
                JsonObject part = standards.has(String.valueOf(i + 1)) ? standards.getAsJsonObject(String.valueOf(i + 1)) : new JsonObject();
                for (String d : part.keySet()) n += part.getAsJsonArray(d).size();
                m.put(keys[i], String.valueOf(n));
            }
            return m;
        });
        b.route("/qcy/ktyt-slsman-rest/api/terminal/getDisplayStandard", r -> {
            List<Object> list = new ArrayList<>();
            JsonObject part = standards.has(String.valueOf(r.p("type"))) ? standards.getAsJsonObject(r.p("type")) : new JsonObject();
            if (part.has(String.valueOf(r.p("displayType")))) {
                for (JsonElement e : part.getAsJsonArray(r.p("displayType"))) list.add(map("imgUrl", e.getAsString()));
            }
            return list;
        });
    }

    // ---------------------------------------------------------------- online forum

    private static void forum(StandInBackend b) {
        // topics newest first; per topic the users who liked / favoured / viewed it; user -> users followed
        List<Map<String, Object>> topics = new ArrayList<>();
        Map<String, Set<String>> likes = new HashMap<>(), favourites = new HashMap<>(), views = new HashMap<>(), follows = new HashMap<>();
        java.util.function.BiFunction<Map<String, Object>, String, Map<String, Object>> info = (t, me) -> {
            Map<String, Object> m = new LinkedHashMap<>(t);
            String id = (String) t.get("forumTopicId");
            m.put("thumbsUp", likes.getOrDefault(id, new HashSet<>()).contains(me));
            m.put("favorite", favourites.getOrDefault(id, new HashSet<>()).contains(me));
            m.put("thumbsUpTotal", likes.getOrDefault(id, new HashSet<>()).size());
            m.put("favoriteTotal", favourites.getOrDefault(id, new HashSet<>()).size());
            m.put("attention", follows.getOrDefault(me, new HashSet<>()).contains(t.get("userId")));
            return m;
        };
        java.util.function.BiFunction<StandInBackend.Req, java.util.function.BiPredicate<Map<String, Object>, String>, Object> list = (r, keep) -> {
            String me = (String) r.user().get("userId");
            return page(r, topics.stream().filter(t -> keep.test(t, me)).map(t -> info.apply(t, me)).collect(Collectors.toList()));
        };
        b.route("/qcy/clouderp-oc/v1.0/forum/topic", r -> {
            Map<String, Object> u = r.user();
            topics.add(0, map("forumTopicId", String.valueOf(System.nanoTime()), "title", need(r.p("title"), "请输入帖子标题"),
                    "content", need(r.p("content"), "请输入帖子内容"), "userId", u.get("userId"), "userName", u.get("userName"),
                    "userMobile", u.get("mobile"), "userAvatar", u.get("headUrl"), "postTime", System.currentTimeMillis()));
            return map();
        });
        b.route("/qcy/clouderp-oc/v1.0/plus/forum/hot/topic/page", r -> list.apply(r, (t, me) -> true));
        b.route("/qcy/clouderp-oc/v1.0/plus/forum/my/topic/page", r -> list.apply(r, (t, me) -> me.equals(t.get("userId"))));
        b.route("/qcy/clouderp-oc/v1.0/plus/forum/attention/user/topic/page", r -> list.apply(r, (t, me) -> follows.getOrDefault(me, new HashSet<>()).contains(t.get("userId"))));
        b.route("/qcy/clouderp-oc/v1.0/plus/forum/favorite/topic/page", r -> list.apply(r, (t, me) -> favourites.getOrDefault(t.get("forumTopicId"), new HashSet<>()).contains(me)));
        b.route("/qcy/clouderp-oc/v1.0/plus/forum/interaction/topic/page", r -> list.apply(r, (t, me) -> likes.getOrDefault(t.get("forumTopicId"), new HashSet<>()).contains(me)));
        b.route("/qcy/clouderp-oc/v1.0/plus/forum/history/topic/page", r -> list.apply(r, (t, me) -> views.getOrDefault(t.get("forumTopicId"), new HashSet<>()).contains(me)));
        b.route("/qcy/clouderp-oc/v1.0/forum/topic/id", r -> {
            String id = equal(r, "forumTopicId") != null ? equal(r, "forumTopicId") : equal(r, "id");
            for (Map<String, Object> t : topics) if (t.get("forumTopicId").equals(id)) return t;
            throw new StandInBackend.Fail("100", "帖子不存在");
        });
        b.route("/qcy/clouderp-oc/v1.0/plus/forum/statistics", r -> {
            Map<String, Object> u = r.user();
            String me = (String) u.get("userId");
            return map("userId", me, "userName", u.get("userName"), "userMobile", u.get("mobile"), "userAvatar", u.get("headUrl"),
                    "topicQty", topics.stream().filter(t -> me.equals(t.get("userId"))).count(),
                    "interactionQty", likes.values().stream().filter(s -> s.contains(me)).count(),
                    "favoriteQty", favourites.values().stream().filter(s -> s.contains(me)).count(),
                    "historyQty", views.values().stream().filter(s -> s.contains(me)).count(),
                    "attentionQty", follows.getOrDefault(me, new HashSet<>()).size(),
                    "fansQty", follows.values().stream().filter(s -> s.contains(me)).count());
        });
        // like / favourite / view / follow, and their removal (the removals send the id as a bare pojo)
        Object[][] marks = {{"/qcy/clouderp-oc/v1.0/forum/topic/interaction", likes, "forumTopicId", true},
                {"/qcy/clouderp-oc/v1.0/plus/forum/topic/del/interaction", likes, "forumTopicId", false},
                {"/qcy/clouderp-oc/v1.0/forum/topic/favorite", favourites, "forumTopicId", true},
                {"/qcy/clouderp-oc/v1.0/plus/forum/topic/del/favorite", favourites, "forumTopicId", false},
                {"/qcy/clouderp-oc/v1.0/forum/topic/history", views, "forumTopicId", true},
                {"/qcy/clouderp-oc/v1.0/forum/topic/attention", null, "attentionUserId", true},
                {"/qcy/clouderp-oc/v1.0/plus/forum/topic/del/attention", null, "attentionUserId", false}};
        for (Object[] m : marks) {
            b.route((String) m[0], r -> {
                String me = (String) r.user().get("userId");
                String id = need(r.p((String) m[2]) != null ? r.p((String) m[2]) : pojo(r), "参数不能为空");
                @SuppressWarnings("unchecked")
                Set<String> set = m[1] == null ? follows.computeIfAbsent(me, k -> new HashSet<>())
                        : ((Map<String, Set<String>>) m[1]).computeIfAbsent(id, k -> new HashSet<>());
                String who = m[1] == null ? id : me;
                if ((Boolean) m[3]) set.add(who); else set.remove(who);
                return "1";
            });
        }
    }

    // ---------------------------------------------------------------- service requests to the supplier

    private static void serviceApply(StandInBackend b) {
        List<Map<String, Object>> applies = new ArrayList<>();
        b.route("/qcy/clouderp-order/v1.0/tobacco/service/applay/submit", r -> {
            r.user();
            Map<String, Object> a = asMap(r.json.get("pojo"));
            need(r.p("licenseKey"), "获取卷烟客户信息为null");
            need(r.p("serviceType"), "请选择用烟类型");
            a.put("serviceApplyId", String.valueOf(System.nanoTime()));
            a.put("applyStatus", "0");
            a.put("postTime", System.currentTimeMillis());
            if (a.get("goodsSet") instanceof List) {
                List<?> goods = (List<?>) a.get("goodsSet");
                a.put("totalQty", goods.stream().mapToInt(g -> (int) Double.parseDouble(String.valueOf(((Map<?, ?>) g).get("skuQty")))).sum());
                // the amount: Σ quantity × wholesale price
                a.put("totalAmount", String.format("%.2f", goods.stream().mapToDouble(g -> Double.parseDouble(String.valueOf(((Map<?, ?>) g).get("skuQty")))
                        * Double.parseDouble(String.valueOf(((Map<?, ?>) g).get("whslPrice")))).sum()));
            }
            applies.add(0, a);
            return map();
        });
        b.route("/qcy/clouderp-order/v1.0/purchase/service/apply/page", r -> page(r, applies.stream()
                .filter(a -> a.get("licenseKey").equals(equal(r, "licenseKey"))).collect(Collectors.toList())));
        b.route("/qcy/clouderp-order/v1.0/tobacco/service/applay/detail", r -> {
            for (Map<String, Object> a : applies) if (a.get("serviceApplyId").equals(equal(r, null))) return a;
            throw new StandInBackend.Fail("100", "申请不存在");
        });
    }

    // ---------------------------------------------------------------- information collection

    /** Per backend: the collection forms by licence key. */
    static final Map<StandInBackend, Map<String, Map<String, Object>>> FORMS = new HashMap<>();

    /** The tobacco company's own system approves the submitted form of a retailer (a test's call). */
    public static void companyApproves(StandInBackend b, String licenseKey) {
        synchronized (b) {
            FORMS.get(b).get(licenseKey).put("auditStatus", "1");
        }
    }

    /** A copy of the collection form the backend holds for a retailer, or null. */
    public static Map<String, Object> collectForm(StandInBackend b, String licenseKey) {
        synchronized (b) {
            Map<String, Object> form = FORMS.get(b).get(licenseKey);
            return form == null ? null : new LinkedHashMap<>(form);
        }
    }

    private static void infoCollect(StandInBackend b, JsonObject seed) {
        Map<String, JsonObject> org = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("orgTree")) org.put(e.getAsJsonObject().get("objectCode").getAsString(), e.getAsJsonObject());
        // licence keys of the retailers whose collection form was submitted, by the org object they belong to
        Map<String, Set<String>> collected = new HashMap<>();
        // the retailers each customer manager collects for (CustViewPageBean.ListBean fields), from the seed; their forms by licence key
        List<Map<String, Object>> retailers = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("retailers")) retailers.add(asMap(e));
        Map<String, Map<String, Object>> forms = new HashMap<>();
        FORMS.put(b, forms);
        // the forms as the app sent them (numbers kept as sent), by licence key; the collection photos by path
        Map<String, JsonObject> sent = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        b.route("/qcy/clouderp-file/v1.0/upload/single/file/cname", r -> TabsRoutes.upload(r, files));
        java.util.function.Function<StandInBackend.Req, JsonObject> eq = r -> {
            if (query(r).has("equal") && query(r).get("equal").isJsonObject()) return query(r).getAsJsonObject("equal");
            String e = equal(r, null);
            return e != null && e.startsWith("{") ? JsonParser.parseString(e).getAsJsonObject() : new JsonObject();
        };
        b.route("/qcy/clouderp-uc/v1.0/collect/cust/view/page", r -> {
            JsonObject e = eq.apply(r);
            String manager = e.has("custManagerCode") ? e.get("custManagerCode").getAsString() : null;
            boolean notCollected = query(r).has("isNull");
            JsonObject like = query(r).has("sqlLike") ? query(r).getAsJsonObject("sqlLike") : new JsonObject();
            String keyword = like.has("keyword") ? like.get("keyword").getAsString() : null;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : retailers) {
                if (!c.get("custManagerCode").equals(manager)) continue;
                Map<String, Object> form = forms.get(c.get("licenseKey"));
                // not collected (isNull), in one audit state, or all of the manager's retailers; a search keyword in name or licence
                if (notCollected ? form != null : e.has("auditStatus") && (form == null || !form.get("auditStatus").equals(e.get("auditStatus").getAsString()))) continue;
                if (keyword != null && !String.valueOf(c.get("custName")).contains(keyword) && !String.valueOf(c.get("licenseKey")).contains(keyword)) continue;
                Map<String, Object> row = new LinkedHashMap<>(c);
                if (form != null) {
                    row.put("custCollectId", form.get("custCollectId"));
                    row.put("auditStatus", form.get("auditStatus"));
                }
                rows.add(row);
            }
            Map<String, Object> pg = page(r, rows);
            pg.put("count", rows.size());
            return pg;
        });
        // a form saved as a draft (-1) or submitted for audit (0); a submitted form counts as collected at its retailer's market centre
        StandInBackend.Handler save = r -> {
            JsonObject pojo = r.json.getAsJsonObject("pojo");
            String key = need(r.p("licenseKey"), "请输入烟草专卖许可证号");
            Map<String, Object> c = retailers.stream().filter(x -> x.get("licenseKey").equals(key)).findFirst()
                    .orElseThrow(() -> new StandInBackend.Fail("100", "零售户不存在"));
            Map<String, Object> form = forms.get(key);
            if (form != null && "0".equals(form.get("auditStatus"))) throw new StandInBackend.Fail("100", "审核中，无法再次提交审核！");
            form = asMap(pojo);
            form.put("custCollectId", forms.containsKey(key) ? forms.get(key).get("custCollectId") : String.valueOf(System.nanoTime()));
            form.put("auditStatus", r.path.endsWith("/draft") ? "-1" : "0");
            forms.put(key, form);
            sent.put(key, pojo);
            if ("0".equals(form.get("auditStatus"))) collected.computeIfAbsent((String) c.get("marketCenterCode"), k -> new HashSet<>()).add(key);
            return map();
        };
        b.route("/qcy/clouderp-uc/v1.0/collect/cust/info/submit/audit", save);
        b.route("/qcy/clouderp-uc/v1.0/collect/cust/info/save/draft", save);
        b.route("/qcy/clouderp-uc/v1.0/collect/cust/info/revoke", r -> {
            String id = need(pojo(r), "采集信息不能为空");
            for (Map<String, Object> form : forms.values()) {
                if (!id.equals(form.get("custCollectId"))) continue;
                // recalled: the retailer is to be collected again
                forms.remove(form.get("licenseKey"));
                collected.values().forEach(set -> set.remove(form.get("licenseKey")));
                return map();
            }
            throw new StandInBackend.Fail("100", "采集信息不存在");
        });
        b.route("/qcy/clouderp-uc/v1.0/collect/cust/basic/info", r -> retailers.stream().filter(c -> c.get("licenseKey").equals(equal(r, null))).findFirst()
                .orElseThrow(() -> new StandInBackend.Fail("100", "零售户不存在")));
        b.route("/qcy/clouderp-uc/v1.0/collect/cust/info/detail", r -> {
            Map<String, Object> form = forms.values().stream().filter(f -> f.get("custCollectId").equals(equal(r, null))).findFirst()
                    .orElseThrow(() -> new StandInBackend.Fail("100", "采集信息不存在"));
            JsonObject info = sent.get(form.get("licenseKey")).deepCopy();
            info.addProperty("custCollectId", (String) form.get("custCollectId"));
            info.addProperty("auditStatus", (String) form.get("auditStatus"));
            return map("collectInfo", info, "collectFiles", info.remove("files"), "collectAudits", new ArrayList<>());
        });
        b.route("/qcy/clouderp-uc/v1.0/collect/cust/collection/manager/stat", r -> {
            String manager = equal(r, null);
            long total = retailers.stream().filter(c -> c.get("custManagerCode").equals(manager)).count();
            long done = retailers.stream().filter(c -> c.get("custManagerCode").equals(manager) && forms.containsKey(c.get("licenseKey"))).count();
            return map("totalCount", String.valueOf(total), "collectedCount", String.valueOf(done), "notCollectedCount", String.valueOf(total - done));
        });
        java.util.function.Function<String, int[]> count = new java.util.function.Function<String, int[]>() {
            public int[] apply(String code) {
                JsonObject o = org.get(code);
                int total = o.has("custs") ? o.get("custs").getAsInt() : 0, done = collected.getOrDefault(code, new HashSet<>()).size();
                for (JsonObject c : org.values()) {
                    if (code.equals(c.get("parent").getAsString())) {
                        int[] n = apply(c.get("objectCode").getAsString());
                        total += n[0];
                        done += n[1];
                    }
                }
                return new int[]{total, done};
            }
        };
        b.route("/qcy/clouderp-uc/v1.0/collect/cust/collection/stat", r -> {
            String code = equal(r, null);
            JsonObject o = org.get(code);
            if (o == null) throw new StandInBackend.Fail("100", "组织不存在");
            int[] n = count.apply(code);
            List<Object> details = new ArrayList<>();
            for (JsonObject c : org.values()) {
                if (!code.equals(c.get("parent").getAsString())) continue;
                int[] m = count.apply(c.get("objectCode").getAsString());
                details.add(map("objectCode", c.get("objectCode").getAsString(), "objectName", c.get("objectName").getAsString(),
                        "totalCount", String.valueOf(m[0]), "collectedCount", String.valueOf(m[1]), "notCollectedCount", String.valueOf(m[0] - m[1])));
            }
            return map("objectName", o.get("objectName").getAsString(), "objectLevel", o.get("objectLevel").getAsInt(), "totalCount", String.valueOf(n[0]),
                    "collectedCount", String.valueOf(n[1]), "notCollectedCount", String.valueOf(n[0] - n[1]), "details", details);
        });
    }

    // ---------------------------------------------------------------- terminal programme (cooperating terminals)

    private static void terminalProgramme(StandInBackend b, JsonObject seed) {
        // the programme's activities (TerminalDetails fields) from the seed; userId|activityId -> the user's progress (TerminalLevelInfo)
        Map<String, Map<String, Object>> activities = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("terminalActivities")) activities.put(e.getAsJsonObject().get("activityId").getAsString(), asMap(e));
        Map<String, Map<String, Object>> progress = new HashMap<>();
        b.route("/v1.0/d/terminal/activity/banner/getBanner", r -> activities.values().stream()
                .filter(a -> String.valueOf(equal(r, "state")).equals(a.get("state")))
                .map(a -> map("activityId", a.get("activityId"), "publishType", a.get("publishType"), "imageUrl", a.get("bannerUrl"), "title", a.get("activityName")))
                .collect(Collectors.toList()));
        b.route("/v1.0/d/terminal/activity/id", r -> {
            Map<String, Object> a = activities.get(equal(r, null));
            if (a == null) throw new StandInBackend.Fail("100", "活动不存在");
            return a;
        });
        b.route("/v1.0/d/terminal/getUserActivity", r -> {
            String activityId = need(equal(r, "activityId"), "活动不能为空");
            Map<String, Object> a = activities.get(activityId);
            if (a == null) throw new StandInBackend.Fail("100", "活动不存在");
            // this service's client sends no token: the user is named in the query
            return progress.getOrDefault(need(equal(r, "userId"), "用户不能为空") + "|" + activityId,
                    map("activityId", activityId, "activityName", a.get("activityName"), "activityLevel", "0", "invesFlag", "0"));
        });
        // the steps: registration with the self-assessment (admitted at 80 points: level 2), its confirmation (3), the application (kept for audit)
        List<Map<String, Object>> reports = new ArrayList<>(), applications = new ArrayList<>();
        java.util.function.BiFunction<StandInBackend.Req, String, Map<String, Object>> step = (r, activityId) -> {
            Map<String, Object> a = activities.get(need(activityId, "活动不能为空"));
            if (a == null) throw new StandInBackend.Fail("100", "活动不存在");
            return progress.computeIfAbsent(need(r.p("createUser"), "用户不能为空") + "|" + activityId, k -> new LinkedHashMap<>(
                    map("activityId", activityId, "activityName", a.get("activityName"), "activityLevel", "0", "invesFlag", "0")));
        };
        java.util.function.BiPredicate<StandInBackend.Req, Map<String, Object>> mine = (r, x) -> {
            JsonObject e = query(r).has("equal") ? query(r).getAsJsonObject("equal") : new JsonObject();
            for (String k : new String[]{"activityId", "custCode", "invesId"}) if (e.has(k) && !e.get(k).getAsString().equals(x.get(k))) return false;
            return true;
        };
        b.route("/v1.0/d/terminal/saveInvestigation", r -> {
            Map<String, Object> p = step.apply(r, r.p("activityId"));
            if (!"0".equals(p.get("activityLevel"))) throw new StandInBackend.Fail("100", "您已报名该活动");
            Map<String, Object> rep = asMap(r.json.get("pojo"));
            need(r.p("custCode"), "客户编码不能为空");
            boolean admitted = Integer.parseInt(need(r.p("applyScore"), "自评分数不能为空")) >= 80;
            rep.put("invesId", String.valueOf(System.nanoTime()));
            rep.put("id", rep.get("invesId"));
            reports.add(0, rep);
            p.putAll(map("activityLevel", admitted ? "2" : "1", "invesFlag", admitted ? "1" : "0", "invesTime", String.valueOf(System.currentTimeMillis())));
            return "1";
        });
        b.route("/v1.0/d/terminal/investigation/page", r -> {
            Map<String, Object> pg = page(r, reports.stream().filter(x -> mine.test(r, x)).collect(Collectors.toList()));
            pg.put("count", pg.get("total"));
            return pg;
        });
        b.route("/v1.0/d/terminal/confirmInvesDetial", r -> {
            Map<String, Object> p = step.apply(r, r.p("activityId"));
            if (!"2".equals(p.get("activityLevel"))) throw new StandInBackend.Fail("100", "当前无需确认调查表");
            p.putAll(map("activityLevel", "3", "confirmTime", String.valueOf(System.currentTimeMillis())));
            return "1";
        });
        b.route("/v1.0/d/terminal/saveApply", r -> {
            Map<String, Object> p = step.apply(r, r.p("activityId"));
            if (!"3".equals(p.get("activityLevel"))) throw new StandInBackend.Fail("100", "当前不能提交终端申请书");
            Map<String, Object> app = asMap(r.json.get("pojo"));
            need(r.p("certNo"), "身份证号不能为空");
            need(r.p("terminalType"), "请选择合作终端类型");
            applications.removeIf(x -> x.get("activityId").equals(app.get("activityId")) && x.get("custCode").equals(app.get("custCode"))
                    && "2".equals(x.get("approveFlag")));
            if (applications.stream().anyMatch(x -> x.get("activityId").equals(app.get("activityId")) && x.get("custCode").equals(app.get("custCode")))) {
                throw new StandInBackend.Fail("100", "终端申请书审核中");
            }
            app.put("approveFlag", "0");
            applications.add(0, app);
            p.put("applyTime", String.valueOf(System.currentTimeMillis()));
            return "1";
        });
        b.route("/v1.0/d/terminal/apply/page", r -> {
            Map<String, Object> pg = page(r, applications.stream().filter(x -> mine.test(r, x)).collect(Collectors.toList()));
            pg.put("count", pg.get("total"));
            return pg;
        });
        // feedback on a publicity or the questionnaire, and the customer's declaration (kept for the sales department's audit)
        List<Map<String, Object>> feedbacks = new ArrayList<>(), declarations = new ArrayList<>();
        b.route("/v1.0/d/terminal/inves/feedback", r -> {
            step.apply(r, r.p("activityId"));
            need(r.p("messageFeedback"), "请输入反馈内容");
            Map<String, Object> fb = asMap(r.json.get("pojo"));
            fb.put("createTime", now());
            feedbacks.add(0, fb);
            return "1";
        });
        b.route("/v1.0/d/terminal/inves/declaration", r -> {
            step.apply(r, r.p("activityId"));
            Map<String, Object> d = asMap(r.json.get("pojo"));
            need(r.p("custCode"), "客户编码不能为空");
            d.put("saleDepartmentApproveFlag", "0");
            declarations.removeIf(x -> x.get("activityId").equals(d.get("activityId")) && x.get("custCode").equals(d.get("custCode")));
            declarations.add(0, d);
            return "1";
        });
        b.route("/v1.0/d/terminal/inves/declaration/page", r -> {
            JsonObject e = query(r).has("equal") ? query(r).getAsJsonObject("equal") : new JsonObject();
            Map<String, Object> pg = page(r, declarations.stream().filter(x -> mine.test(r, x) && (!e.has("saleDepartmentApproveFlag")
                    || e.get("saleDepartmentApproveFlag").getAsString().equals(x.get("saleDepartmentApproveFlag")))).collect(Collectors.toList()));
            pg.put("count", pg.get("total"));
            return pg;
        });
        b.route("/v1.0/d/terminal/inves/detail/page", r -> {
            Map<String, Object> pg = page(r, reports.stream().filter(x -> mine.test(r, x)).collect(Collectors.toList()));
            pg.put("count", pg.get("total"));
            return pg;
        });
        // the activities the customer registered for
        b.route("/v1.0/d/terminal/getCustActivity/view/page", r -> {
            List<Map<String, Object>> joined = activities.values().stream()
                    .filter(a -> reports.stream().anyMatch(x -> x.get("activityId").equals(a.get("activityId")) && mine.test(r, x))).collect(Collectors.toList());
            Map<String, Object> pg = page(r, joined);
            pg.put("count", pg.get("total"));
            return pg;
        });
    }

    // ---------------------------------------------------------------- 黔彩森林: cigarette-butt and box returns

    private static void forest(StandInBackend b, JsonObject seed) {
        // prices are the recycling programme's master data: fen and points per 100 g of butts, per box of each cigarette
        JsonObject forest = seed.getAsJsonObject("forest");
        b.route("/qcy/clouderp-store/v1.0/plus/forest/butt/config", r -> map("recyclePrice", forest.get("buttPrice").getAsInt(),
                "recyclePoint", forest.get("buttPoint").getAsInt()));
        b.route("/qcy/clouderp-store/v1.0/plus/forest/prod/config/page", r -> {
            String name = String.valueOf(equal(r, "productName"));
            List<Object> list = new ArrayList<>();
            for (JsonElement e : b.seed.getAsJsonObject("products").getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (!"1".equals(g.get("isTobacco").getAsString()) || !g.get("prodName").getAsString().contains("null".equals(name) ? "" : name)) continue;
                list.add(map("productCode", g.get("barCode").getAsString(), "productName", g.get("prodName").getAsString(), "imageUrl", "",
                        "recyclePrice", forest.get("boxPrice").getAsDouble(), "recyclePoint", forest.get("boxPoint").getAsDouble()));
            }
            return page(r, list);
        });
    }

    // ---------------------------------------------------------------- bottle and carton recycling of precious goods

    private static void recycling(StandInBackend b) {
        // the shop's precious-goods records (ProductRoutes); a bottle's recycling is kept on its record, a carton's by box code
        List<Map<String, Object>> precious = ProductRoutes.OF.get(b).precious;
        Map<String, Map<String, Object>> cartons = new HashMap<>();
        java.util.function.Function<Map<String, Object>, Map<String, Object>> bottle = p -> {
            Map<String, Object> m = new LinkedHashMap<>(p);
            m.putIfAbsent("recycleFlag", "0");
            m.put("attach", map("code", p.get("innerSecurityCode"), "waiter_name", p.get("recycleUserName"), "waiter_mobile", p.get("recycleMobile")));
            return m;
        };
        // a bottle by its record id (details) or by the bottle code scanned (filterCode)
        b.route("/qcy/clouderp-store/api/shop/gerRecycleRecord", r -> {
            for (Map<String, Object> p : precious) {
                if (String.valueOf(p.get("id")).equals(r.p("id")) || String.valueOf(p.get("innerSecurityCode")).equals(r.p("filterCode"))) return bottle.apply(p);
            }
            throw new StandInBackend.Fail("100", "未查询到该酒瓶的入库信息");
        });
        b.route("/qcy/clouderp-store/api/shop/saveMTBottleRecycleRecord", r -> {
            Map<String, Object> u = r.user();
            for (Map<String, Object> p : precious) {
                if (!String.valueOf(p.get("id")).equals(r.p("id"))) continue;
                if ("1".equals(p.get("recycleFlag"))) throw new StandInBackend.Fail("100", "该酒瓶已回收");
                for (String k : new String[]{"mtBottle", "mtBody", "mtPackage"}) p.put(k, need(r.p(k), "回收项不能为空"));
                p.putAll(map("recycleFlag", "1", "recycleTime", now(), "recycleUserName", u.get("userName"), "recycleMobile", u.get("mobile")));
                return map();
            }
            throw new StandInBackend.Fail("100", "回收记录不存在");
        });
        // the shop's boxes (by box code, received when the first bottle was entered), with the counts of recycled and waiting ones
        b.route("/qcy/clouderp-store/api/shop/getMTCaseRecycleRecord", r -> {
            Map<String, Map<String, Object>> boxes = new LinkedHashMap<>();
            for (Map<String, Object> p : precious) {
                String code = String.valueOf(p.get("packageCode"));
                if (!String.valueOf(p.get("shopId")).equals(r.p("shopId")) || boxes.containsKey(code)) continue;
                boxes.put(code, map("packageCode", code, "receiveTime", p.get("createTime"), "shopId", p.get("shopId"),
                        "packageRecycleFlag", cartons.containsKey(code) ? "1" : "0"));
            }
            String flag = r.p("packageRecycleFlag"), filter = String.valueOf(r.p("packageCode"));
            List<Map<String, Object>> rows = boxes.values().stream().filter(x -> flag == null || flag.isEmpty() || flag.equals(x.get("packageRecycleFlag")))
                    .filter(x -> "null".equals(filter) || ((String) x.get("packageCode")).contains(filter)).collect(Collectors.toList());
            int size = Integer.parseInt(r.p("limit")), from = Math.min(rows.size(), (Integer.parseInt(r.p("page")) - 1) * size);
            List<Map<String, Object>> pg = new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
            for (int i = 0; i < pg.size(); i++) pg.get(i).put("rn", String.valueOf(from + i + 1));
            long done = boxes.values().stream().filter(x -> "1".equals(x.get("packageRecycleFlag"))).count();
            return map("hasRecycledCount", String.valueOf(done), "noRecoveryCount", String.valueOf(boxes.size() - done), "data", pg);
        });
        b.route("/qcy/clouderp-store/api/shop/saveMTCaseRecycleRecord", r -> {
            r.user();
            String code = need(r.p("packageCode"), "箱码不能为空");
            if (precious.stream().noneMatch(p -> code.equals(p.get("packageCode")) && String.valueOf(p.get("shopId")).equals(r.p("shopId")))) {
                throw new StandInBackend.Fail("100", "未查询到箱码信息");
            }
            if (cartons.containsKey(code)) throw new StandInBackend.Fail("100", "该箱已回收");
            cartons.put(code, map("userId", r.p("userId"), "orgUrl", need(r.p("orgUrl"), "请上传纸箱照片"), "wornUrl", need(r.p("wornUrl"), "请上传破损照片"),
                    "barcodeUrl", need(r.p("barcodeUrl"), "请上传条码照片"), "recycleTime", now()));
            return map();
        });
    }

    // ---------------------------------------------------------------- inventory and sales analysis of the shop

    /** Units per barcode the shop sold (its sale orders: CashierRoutes), or stocked in (ProductRoutes), at times in [from, to). */
    static Map<String, Double> moved(StandInBackend b, String shopId, boolean sold, String from, String to) {
        Map<String, Double> m = new HashMap<>();
        List<Map<String, Object>> orders = sold ? CashierRoutes.orders(b, shopId) : ProductRoutes.OF.get(b).instocks.getOrDefault(shopId, new ArrayList<>());
        for (Map<String, Object> o : orders) {
            String t = String.valueOf(o.get(sold ? "createTime" : "operatorTime"));
            if (t.compareTo(from) < 0 || t.compareTo(to) >= 0) continue;
            for (Object it : (List<?>) o.get(sold ? "prodList" : "items")) {
                m.merge(String.valueOf(((Map<?, ?>) it).get("barCode")), ProductRoutes.num(((Map<?, ?>) it).get("quantity")), Double::sum);
            }
        }
        return m;
    }

    private static void analysis(StandInBackend b) {
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        String end = "9999";
        // the shop's products with the units sold in [from, to), the change on [prevFrom, from) and the stock now and at from
        java.util.function.Function<Object[], List<Map<String, Object>>> rows = a -> {
            String shopId = (String) a[0], from = ((java.time.LocalDate) a[1]).atStartOfDay().format(f),
                    to = ((java.time.LocalDate) a[2]).atStartOfDay().format(f), prev = ((java.time.LocalDate) a[3]).atStartOfDay().format(f);
            Map<String, Map<String, Object>> products = ProductRoutes.OF.get(b).products.getOrDefault(shopId, new HashMap<>());
            Map<String, Double> now = moved(b, shopId, true, from, to), before = moved(b, shopId, true, prev, from),
                    soldSince = moved(b, shopId, true, from, end), inSince = moved(b, shopId, false, from, end);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> e : products.entrySet()) {
                String code = e.getKey();
                double stock = ProductRoutes.num(e.getValue().get("stock")), sales = now.getOrDefault(code, 0.0);
                double stockThen = stock + soldSince.getOrDefault(code, 0.0) - inSince.getOrDefault(code, 0.0);
                out.add(map("barCode", code, "prodName", e.getValue().get("prodName"), "saleNum", String.valueOf((long) sales),
                        "saleRatio", rate(sales, before.getOrDefault(code, 0.0)), "stockNum", String.valueOf((long) stock), "stockRatio", rate(stock, stockThen),
                        "salesAmount", String.format("%.2f", sales * ProductRoutes.num(e.getValue().get("rtlPrice")))));
            }
            out.sort((x, y) -> Long.compare(Long.parseLong((String) y.get("saleNum")), Long.parseLong((String) x.get("saleNum"))));
            return out;
        };
        java.util.function.BiFunction<String, String, Object[]> period = (shopId, type) -> {
            java.time.LocalDate today = java.time.LocalDate.now();
            if ("week".equals(type)) return new Object[]{shopId, today.minusDays(6), today.plusDays(1), today.minusDays(13)};
            if ("year".equals(type)) return new Object[]{shopId, today.withDayOfYear(1), today.plusDays(1), today.withDayOfYear(1).minusYears(1)};
            return new Object[]{shopId, today.withDayOfMonth(1), today.plusDays(1), today.withDayOfMonth(1).minusMonths(1)};
        };
        java.util.function.Function<StandInBackend.Req, String> shop = r -> need(equal(r, "shopId"), "门店不能为空");
        b.route("/qcy/clouderp-store/v1.0/plus/stock/analysis/top5/by/shopid", r -> {
            List<Map<String, Object>> l = rows.apply(period.apply(shop.apply(r), "month"));
            return new ArrayList<>(l.subList(0, Math.min(5, l.size())));
        });
        b.route("/qcy/clouderp-store/v1.0/plus/page/stock/analysis/by/shopid", r -> page(r, rows.apply(period.apply(shop.apply(r), equal(r, "dateType")))));
        // one product's month or year: its figures and ranks in the shop, and its sales and stock by day or by month
        java.util.function.BiFunction<StandInBackend.Req, String, Map<String, Object>> show = (r, type) -> {
            List<Map<String, Object>> l = rows.apply(period.apply(shop.apply(r), type));
            String code = need(equal(r, "barCode"), "商品不能为空");
            Map<String, Object> me = l.stream().filter(x -> code.equals(x.get("barCode"))).findFirst().orElseThrow(() -> new StandInBackend.Fail("100", "商品不存在"));
            List<Map<String, Object>> byStock = new ArrayList<>(l);
            byStock.sort((x, y) -> Long.compare(Long.parseLong((String) y.get("stockNum")), Long.parseLong((String) x.get("stockNum"))));
            return map("stock", me.get("stockNum"), "stockRate", me.get("stockRatio"), "stockRank", String.valueOf(byStock.indexOf(me) + 1),
                    "sales", me.get("saleNum"), "salesRate", me.get("saleRatio"), "salesAmount", me.get("salesAmount"), "salesRank", String.valueOf(l.indexOf(me) + 1));
        };
        // units sold in [from, to) and the stock at its end, of one product
        java.util.function.BiFunction<StandInBackend.Req, java.time.LocalDate[], double[]> at = (r, d) -> {
            String shopId = shop.apply(r), code = equal(r, "barCode"), from = d[0].atStartOfDay().format(f), to = d[1].atStartOfDay().format(f);
            Map<String, Object> p = ProductRoutes.OF.get(b).products.getOrDefault(shopId, new HashMap<>()).get(code);
            double stock = p == null ? 0 : ProductRoutes.num(p.get("stock"));
            return new double[]{moved(b, shopId, true, from, to).getOrDefault(code, 0.0),
                    stock + moved(b, shopId, true, to, end).getOrDefault(code, 0.0) - moved(b, shopId, false, to, end).getOrDefault(code, 0.0)};
        };
        b.route("/qcy/clouderp-store/v1.0/plus/stock/analysis/by/shopid/on/month", r -> {
            List<Object> days = new ArrayList<>();
            java.time.LocalDate today = java.time.LocalDate.now();
            for (java.time.LocalDate d = today.withDayOfMonth(1); !d.isAfter(today); d = d.plusDays(1)) {
                double[] n = at.apply(r, new java.time.LocalDate[]{d, d.plusDays(1)});
                days.add(map("stateDate", d.toString(), "saleNum", String.valueOf((long) n[0]), "stockNum", String.valueOf((long) n[1])));
            }
            return map("zhanshi", show.apply(r, "month"), "tuiyi", days);
        });
        b.route("/qcy/clouderp-store/v1.0/plus/stock/analysis/by/shopid/on/year", r -> {
            java.time.LocalDate first = java.time.LocalDate.now().withDayOfYear(1);
            List<Object> last = new ArrayList<>(), current = new ArrayList<>();
            for (int m = 0; m < 12; m++) {
                for (int y = 0; y < 2; y++) {
                    java.time.LocalDate d = first.minusYears(1 - y).plusMonths(m);
                    if (d.isAfter(java.time.LocalDate.now())) continue;
                    double[] n = at.apply(r, new java.time.LocalDate[]{d, d.plusMonths(1)});
                    (y == 0 ? last : current).add(map("stateDate", d.toString().substring(0, 7), "sales", (long) n[0], "endStock", (long) n[1]));
                }
            }
            return map("zhanshi", show.apply(r, "year"), "lastYear", last, "currentYear", current);
        });
    }

    /** The change from before to now in percent, as the app shows it ("12%", "-8%"). */
    static String rate(double now, double before) {
        return before == 0 ? (now == 0 ? "0%" : "100%") : Math.round((now - before) * 100 / before) + "%";
    }
}
