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
 * and the terminal programme. Keeps what the app saves in memory; master data (exchange goods,
 * manufacturers' addresses, a member's opening points, standard pictures, the org tree) comes from
 * seed.json "mall".
 */
final class MallRoutes {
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
    }

    /** The pojo of a JSON body when the app sends it as a bare value. */
    static String pojo(StandInBackend.Req r) {
        return r.json != null && r.json.has("pojo") && r.json.get("pojo").isJsonPrimitive() ? r.json.get("pojo").getAsString() : null;
    }

    // ---------------------------------------------------------------- points and coupons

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

        b.route("/qcy/clouderp-uc/api/coin/getUserCoins", r -> {
            String userId = (String) r.user().get("userId");
            int points = balance.apply(userId);
            return map("integral", points, "silverCoin", String.valueOf(points));
        });
        b.route("/qcy/clouderp-uc/api/coin/getCoinOperatorDetail", r -> {
            List<Map<String, Object>> l = ledger.apply((String) r.user().get("userId"));
            int size = Integer.parseInt(r.p("pageSize")), from = Math.min(l.size(), (Integer.parseInt(r.p("pageIndex")) - 1) * size);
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
        b.route("/qcy/clouderp-goods/api/ktProduct/getUserCardList", r -> {
            r.user();
            return new ArrayList<>();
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
            d.put("fansStatus", f.contains((String) r.user().get("userId")) ? 1 : 0);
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
            fans.getOrDefault(need(r.p("mfrId"), "厂商不能为空"), new HashSet<>()).remove((String) r.user().get("userId"));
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
            m.put("isLike", likes.getOrDefault(id, new HashSet<>()).contains(me));
            m.put("isCollect", favourites.getOrDefault(id, new HashSet<>()).contains(me));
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

    private static void infoCollect(StandInBackend b, JsonObject seed) {
        Map<String, JsonObject> org = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("orgTree")) org.put(e.getAsJsonObject().get("objectCode").getAsString(), e.getAsJsonObject());
        // licence keys of the retailers whose collection form was submitted, by the org object they belong to
        Map<String, Set<String>> collected = new HashMap<>();
        // the retailers each customer manager collects for (CustViewPageBean.ListBean fields), from the seed; their forms by licence key
        List<Map<String, Object>> retailers = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("retailers")) retailers.add(asMap(e));
        Map<String, Map<String, Object>> forms = new HashMap<>();
        java.util.function.Function<StandInBackend.Req, JsonObject> eq = r -> {
            String e = equal(r, null);
            return e != null && e.startsWith("{") ? JsonParser.parseString(e).getAsJsonObject() : new JsonObject();
        };
        b.route("/qcy/clouderp-uc/v1.0/collect/cust/view/page", r -> {
            JsonObject e = eq.apply(r);
            String manager = e.has("custManagerCode") ? e.get("custManagerCode").getAsString() : null;
            boolean notCollected = query(r).has("isNull");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : retailers) {
                if (!c.get("custManagerCode").equals(manager)) continue;
                Map<String, Object> form = forms.get(c.get("licenseKey"));
                if (notCollected ? form != null : form == null || !form.get("auditStatus").equals(e.get("auditStatus").getAsString())) continue;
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
            if ("0".equals(form.get("auditStatus"))) collected.computeIfAbsent((String) c.get("marketCenterCode"), k -> new HashSet<>()).add(key);
            return map();
        };
        b.route("/qcy/clouderp-uc/v1.0/collect/cust/info/submit/audit", save);
        b.route("/qcy/clouderp-uc/v1.0/collect/cust/info/save/draft", save);
        b.route("/qcy/clouderp-uc/v1.0/collect/cust/info/revoke", r -> {
            String id = need(pojo(r), "采集信息不能为空");
            for (Map<String, Object> form : forms.values()) {
                if (!id.equals(form.get("custCollectId"))) continue;
                form.put("auditStatus", "-1");
                collected.values().forEach(set -> set.remove(form.get("licenseKey")));
                return map();
            }
            throw new StandInBackend.Fail("100", "采集信息不存在");
        });
        b.route("/qcy/clouderp-uc/v1.0/collect/cust/info/detail", r -> forms.values().stream()
                .filter(f -> f.get("custCollectId").equals(equal(r, null))).findFirst().orElseThrow(() -> new StandInBackend.Fail("100", "采集信息不存在")));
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
            return progress.getOrDefault(r.user().get("userId") + "|" + activityId,
                    map("activityId", activityId, "activityName", a.get("activityName"), "activityLevel", "0", "invesFlag", "0"));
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
}
