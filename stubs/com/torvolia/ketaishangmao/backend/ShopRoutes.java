package com.torvolia.ketaishangmao.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvolia.ketaishangmao.util.MD5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.torvolia.ketaishangmao.backend.StandInBackend.map;
import static com.torvolia.ketaishangmao.backend.StandInBackend.need;

/**
 * Stand-in backend paths of the shop and staff jobs (the user's shops, editing, applying for and
 * logging off a shop, staff and roles), the parcel agency, the courier's delivery task, the coin
 * shop and the sales statistics (computed from the cashier's paid orders). Shops start from seed.json
 * "custs" (the owner is the user bound to the shop's tobacco account), delivery companies, delivery
 * tasks, coin products, the welcome coins and pay type names from seed.json "shops"; everything the
 * app saves is kept here.
 */
class ShopRoutes {
    private final StandInBackend b;
    private final JsonObject seed;
    /** shopId -> shop (ShopsInfo fields, plus owner for shops applied for in the app) */
    final Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
    /** shopId -> staff (EmployeeInfo fields; state 1 member, 3 invited) */
    final Map<String, List<Map<String, Object>>> staff = new HashMap<>();
    /** shopId -> parcels (ExpressOrder fields; status 1 in, 2 handed out) */
    final Map<String, List<Map<String, Object>>> parcels = new HashMap<>();
    /** courier userId -> delivery task {deliverLineCode, orderDate, begun, finished, data: TaskBean list} */
    final Map<String, Map<String, Object>> tasks = new HashMap<>();
    /** shopId -> reviews (ShopEvaInfo fields), newest first */
    final Map<String, List<Map<String, Object>>> reviews = new HashMap<>();
    /** userId -> {goldenCoin, silverCoin} and userId -> coin records (SkyDetealInfo fields) */
    final Map<String, long[]> coins = new HashMap<>();
    final Map<String, List<Map<String, Object>>> coinRecords = new HashMap<>();
    private int seq = 7000;

    private ShopRoutes(StandInBackend b) {
        this.b = b;
        this.seed = b.seed.getAsJsonObject("shops");
        for (JsonElement c : b.seed.getAsJsonArray("custs")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("shops")) {
                Map<String, Object> shop = ProductRoutes.asMap(s);
                shop.remove("empType");
                shops.put((String) shop.get("shopId"), shop);
            }
        }
    }

    private static final Map<StandInBackend, ShopRoutes> OF = new HashMap<>();

    static void add(StandInBackend b) {
        ShopRoutes s = new ShopRoutes(b);
        OF.put(b, s);
        s.routes();
    }

    /** The user's coin shop exchanges, newest first (getCoinOperatorDetail answers them). */
    static List<Map<String, Object>> coinRecordsOf(StandInBackend b, String userId) {
        return OF.get(b).coinRecords.getOrDefault(userId, new ArrayList<>());
    }

    /** The user's coin balances {goldenCoin, silverCoin} (getUserCoins answers them). */
    static Map<String, Object> coinsOf(StandInBackend b, String userId) {
        long[] c = OF.get(b).coins(userId);
        return map("goldenCoin", String.valueOf(c[0]), "silverCoin", String.valueOf(c[1]));
    }

    String next() {
        return String.valueOf(++seq);
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> all, String index, String size) {
        int n = size == null ? 10 : Integer.parseInt(size), from = (index == null ? 0 : Integer.parseInt(index) - 1) * n;
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + n, all.size())));
    }

    /** The user's role in the shop: 003 owner (bound to the shop's account, or its applicant), else the staff role of a member. */
    String role(Map<String, Object> u, Map<String, Object> shop) {
        String[] bind = b.bindings.get(u.get("userId"));
        if (u.get("userId").equals(shop.get("owner")) || (bind != null && bind[0].equals(shop.get("custCode")))) return "003";
        for (Map<String, Object> e : staff.getOrDefault(shop.get("shopId"), new ArrayList<>())) {
            if (e.get("userId").equals(u.get("userId")) && "1".equals(e.get("state"))) return (String) e.get("roleCode");
        }
        return null;
    }

    Map<String, Object> shop(String shopId) {
        Map<String, Object> s = shops.get(String.valueOf(shopId));
        if (s == null || "9".equals(s.get("state"))) throw new StandInBackend.Fail("100", "店铺不存在");
        return s;
    }

    Map<String, Object> owned(Map<String, Object> u, String shopId) {
        Map<String, Object> s = shop(shopId);
        if (!"003".equals(role(u, s))) throw new StandInBackend.Fail("100", "无此权限");
        return s;
    }

    /** The shop's staff list, the owner first (EmployeeInfo fields). */
    List<Map<String, Object>> staffOf(Map<String, Object> shop) {
        List<Map<String, Object>> out = new ArrayList<>();
        String shopId = (String) shop.get("shopId");
        for (Map<String, Object> u : b.users.values()) {
            if ("003".equals(role(u, shop))) {
                out.add(map("empId", "O" + shopId + "-" + u.get("userId"), "userId", u.get("userId"), "userName", u.get("userName"),
                        "mobile", u.get("mobile"), "headUrl", u.get("headUrl"), "roleCode", "003", "roleName", "店主", "state", "1", "shopId", shopId));
            }
        }
        out.addAll(staff.getOrDefault(shopId, new ArrayList<>()));
        return out;
    }

    private void routes() {
        shopRoutes();
        staffRoutes();
        parcelRoutes();
        courierRoutes();
        coinRoutes();
        statisticRoutes();
        reviewRoutes();
        nearbyRoutes();
    }

    /**
     * A shop as consumers find it (NearbyShops fields): its owner, location, the average score of its
     * reviews, and the products it has in stock (all, or those matching filter) as prodList.
     */
    Map<String, Object> nearby(Map<String, Object> s, java.util.function.Predicate<Map<String, Object>> filter) {
        Map<String, Object> m = new LinkedHashMap<>(s), owner = null;
        for (Map<String, Object> u : b.users.values()) if (owner == null && "003".equals(role(u, s))) owner = u;
        m.remove("owner");
        m.put("userId", owner == null ? null : owner.get("userId"));
        m.put("userName", owner == null ? null : owner.get("userName"));
        if (m.get("mobile") == null && owner != null) m.put("mobile", owner.get("mobile"));
        List<Map<String, Object>> rs = reviews.getOrDefault(s.get("shopId"), new ArrayList<>());
        m.put("evaluationScore", String.valueOf(rs.stream().mapToDouble(x -> ProductRoutes.num(x.get("score"))).average().orElse(0)));
        m.put("evaluateSum", String.valueOf(rs.size()));
        m.put("minuxFlag", "0");
        m.put("couponFlag", "0");
        List<Object> prods = new ArrayList<>();
        double stock = 0;
        for (Map<String, Object> p : ProductRoutes.OF.get(b).shop((String) s.get("shopId")).values()) {
            if (ProductRoutes.num(p.get("stock")) <= 0 || !filter.test(p)) continue;
            stock += ProductRoutes.num(p.get("stock"));
            prods.add(map("prodTypeId", p.get("prodTypeId"), "rtlPrice", p.get("rtlPrice"), "stock", String.valueOf(p.get("stock")),
                    "imageUrl", p.get("imageUrl"), "shopId", s.get("shopId"), "barCode", p.get("barCode"), "productName", p.get("prodName")));
        }
        m.put("stock", (int) stock);
        m.put("prodList", prods);
        return m;
    }

    /** The consumer side: shops near the user (of the user's area, placed on the map) with what they sell, a shop and its goods. */
    private void nearbyRoutes() {
        b.route("/qcy/clouderp-store/api/shop/getAreaShopProdInfo", r -> {
            String name = r.p("productName"), code = r.p("code"), type = r.p("prodTypeId"), area = r.p("areaId");
            boolean any = (name == null || name.isEmpty()) && (type == null || type.isEmpty()) && !"3".equals(r.p("type"));
            java.util.function.Predicate<Map<String, Object>> match = p -> "3".equals(r.p("type")) ? String.valueOf(code).equals(p.get("barCode"))
                    : (name == null || String.valueOf(p.get("prodName")).contains(name)) && (type == null || type.isEmpty() || type.equals(p.get("prodTypeId")));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : shops.values()) {
                if (!"1".equals(s.get("state")) || s.get("latitude") == null || s.get("longitude") == null) continue;
                if (area != null && !area.isEmpty() && !area.equals(s.get("areaId"))) continue;
                Map<String, Object> m = nearby(s, match);
                if (any || !((List<?>) m.get("prodList")).isEmpty()) out.add(m);
            }
            return out;
        });
        b.route("/qcy/clouderp-store/api/shop/getAreaShopList", r -> {
            List<Object> out = new ArrayList<>();
            out.add(nearby(shop(r.p("shopId")), p -> true));
            return out;
        });
        // the goods a consumer can buy in the shop: its products in stock
        b.route("/qcy/clouderp-goods/api/product/getShopProductList", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : ProductRoutes.OF.get(b).shop(shop(r.p("shopId")).get("shopId").toString()).values()) {
                if (ProductRoutes.num(p.get("stock")) > 0) out.add(p);
            }
            return out;
        });
    }

    /** A consumer's reviews of a shop: the seed's tags, 8 to 50 characters of text and a score. */
    private void reviewRoutes() {
        String shop = "/qcy/clouderp-store/api/shop/";
        b.route(shop + "getShopTag", r -> ProductRoutes.asMap(seed).get("tags"));
        b.route(shop + "saveShopComment", r -> {
            Map<String, Object> u = r.user();
            String text = need(r.p("comment"), "请输入您心中的想法，8到50个字").trim();
            if (text.length() < 8 || text.length() > 50) throw new StandInBackend.Fail("100", "请输入您心中的想法，8到50个字");
            Map<String, Object> s = shop(r.p("shopId"));
            List<Map<String, Object>> list = reviews.computeIfAbsent((String) s.get("shopId"), k -> new ArrayList<>());
            list.add(0, map("commentText", text, "taglist", r.p("tagList"), "score", need(r.p("score"), "请评分"), "createTime", ProductRoutes.now(),
                    "createUser", u.get("userId"), "userName", u.get("userName"), "headUrl", u.get("headUrl"), "mobile", u.get("mobile")));
            for (int i = 0; i < list.size(); i++) list.get(i).put("rn", String.valueOf(i + 1));
            return new StandInBackend.Raw(map("code", "000", "msg", "评价成功"), null);
        });
        b.route(shop + "getShopCommentList", r -> page(reviews.getOrDefault(String.valueOf(r.p("shopId")), new ArrayList<>()), r.p("pageIndex"), r.p("pageSize")));
    }

    private void shopRoutes() {
        // the user's shops: owned (by the bound tobacco account or applied for) and those the user works in
        b.route("/qcy/clouderp-store/api/shop/getshopList", r -> {
            Map<String, Object> u = r.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : shops.values()) {
                String role = "9".equals(s.get("state")) ? null : role(u, s);
                if (role == null) continue;
                Map<String, Object> m = new LinkedHashMap<>(s);
                m.remove("owner");
                m.put("empType", role);
                m.put("userId", u.get("userId"));
                if (m.get("mobile") == null) m.put("mobile", u.get("mobile"));
                out.add(m);
            }
            return out;
        });
        b.route("/qcy/clouderp-store/api/shop/saveShopInfo", r -> {
            Map<String, Object> u = r.user();
            String id = r.p("shopId");
            Map<String, Object> s;
            if (id == null || id.isEmpty()) {
                id = "5101002000" + next();
                s = new LinkedHashMap<>(map("shopId", id, "state", "3", "owner", u.get("userId")));
                shops.put(id, s);
            } else {
                s = owned(u, id);
            }
            s.put("shopName", need(r.p("shopName"), "请输入店铺名称"));
            s.put("address", need(r.p("address"), "请输入店铺详细地址"));
            for (String k : new String[]{"mobile", "imageUrl", "longitude", "latitude", "locationAddress", "areaId"}) {
                if (r.p(k) != null && !r.p(k).isEmpty()) s.put(k, r.p(k));
            }
            return map("shopId", id);
        });
        b.route("/qcy/clouderp-common/api/common/link/sendSMSCode", r -> {
            String mobile = need(r.p("mobile"), "手机号不能为空");
            String code = String.format("%06d", new java.util.Random().nextInt(1000000));
            b.smsCodes.put(mobile, code);
            return map("verifyCode", MD5.md5(code));
        });
        // the app sends the code's MD5 it got from sendSMSCode once the user typed the code that matches it
        b.route("/clouderp-store/api/shop/logOffShop", r -> {
            Map<String, Object> u = r.user();
            String mobile = need(r.p("mobile"), "手机号不能为空"), code = b.smsCodes.get(mobile);
            if (code == null || !MD5.md5(code).equals(r.p("verifyCode"))) throw new StandInBackend.Fail("120003", "验证码错误");
            Map<String, Object> s = owned(u, r.p("shopId"));
            b.smsCodes.remove(mobile);
            s.put("state", "9");
            return new StandInBackend.Raw(map("code", "000", "msg", "店铺已注销"), null);
        });
    }

    private void staffRoutes() {
        b.route("/qcy/clouderp-store/api/shop/getEmpList", r -> {
            r.user();
            return staffOf(shop(r.p("shopId")));
        });
        b.route("/qcy/clouderp-store/api/shop/saveShopEmp", r -> {
            Map<String, Object> u = r.user(), s = shop(r.p("shopId"));
            String mine = role(u, s), roleCode = need(r.p("empType"), "请选择员工角色");
            if (!"003".equals(mine) && !"003001".equals(mine)) throw new StandInBackend.Fail("100", "无此权限");
            if ("003001".equals(roleCode) && !"003".equals(mine)) throw new StandInBackend.Fail("100", "只有店主可以设置管理员");
            List<Map<String, Object>> list = staff.computeIfAbsent((String) s.get("shopId"), k -> new ArrayList<>());
            Map<String, Object> e = null;
            for (Map<String, Object> x : list) if (x.get("empId").equals(r.p("empId"))) e = x;
            if (e == null) {
                Map<String, Object> who = b.users.get(need(r.p("userId"), "员工不能为空"));
                if (who == null) throw new StandInBackend.Fail("100", "用户不存在");
                if (role(who, s) != null || list.stream().anyMatch(x -> x.get("userId").equals(who.get("userId")))) {
                    throw new StandInBackend.Fail("100", "对方已是您的店员");
                }
                e = map("empId", "E" + next(), "userId", who.get("userId"), "userName", who.get("userName"), "mobile", who.get("mobile"),
                        "headUrl", who.get("headUrl"), "state", "3", "shopId", s.get("shopId"));
                list.add(e);
            }
            e.put("roleCode", roleCode);
            e.put("roleName", r.p("empTypeName"));
            return map("empId", e.get("empId"));
        });
        // the invited user accepts (state 1) or refuses (the invitation goes)
        b.route("/qcy/clouderp-store/api/shop/updateAddShopEmpApply", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> list = staff.getOrDefault(String.valueOf(r.p("shopId")), new ArrayList<>());
            for (Map<String, Object> e : list) {
                if (e.get("userId").equals(u.get("userId")) && "3".equals(e.get("state"))) {
                    if ("1".equals(r.p("state"))) e.put("state", "1");
                    else list.remove(e);
                    return map();
                }
            }
            throw new StandInBackend.Fail("100", "邀请已失效");
        });
        b.route("/qcy/clouderp-store/api/shop/deleteShopEmp", r -> {
            Map<String, Object> u = r.user(), s = shop(r.p("shopId"));
            String mine = role(u, s);
            List<Map<String, Object>> list = staff.getOrDefault(s.get("shopId"), new ArrayList<>());
            for (Map<String, Object> e : list) {
                if (!e.get("empId").equals(r.p("empId"))) continue;
                boolean self = e.get("userId").equals(u.get("userId"));
                if (!"003".equals(mine) && !"003001".equals(mine) && !self) throw new StandInBackend.Fail("100", "无此权限");
                list.remove(e);
                return map();
            }
            throw new StandInBackend.Fail("100", "店主角色不能删除！");
        });
    }

    private void parcelRoutes() {
        String shop = "/qcy/clouderp-store/api/shop/";
        b.route(shop + "getDeliveryCompanyList", r -> ProductRoutes.asMap(seed).get("deliveryCompanies"));
        // newest first; the dates are days (yyyy-MM-dd), filter matches the parcel code, phone or shelf
        b.route(shop + "getPackageList", r -> {
            r.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : parcels.getOrDefault(String.valueOf(r.p("shopId")), new ArrayList<>())) {
                String day = ((String) p.get("createTime")).substring(0, 10), f = r.p("filter");
                if (r.p("beginDate") != null && day.compareTo(r.p("beginDate")) < 0) continue;
                if (r.p("endDate") != null && day.compareTo(r.p("endDate")) > 0) continue;
                if (r.p("deliverCompanyCode") != null && !r.p("deliverCompanyCode").equals(p.get("deliverCompanyCode"))) continue;
                if (f != null && !(p.get("packageCode") + "|" + p.get("customerMobile") + "|" + p.get("shelveCode")).contains(f)) continue;
                out.add(0, p);
            }
            return page(out, r.p("pageIndex"), r.p("pageSize"));
        });
        b.route(shop + "getPackageInfo", r -> {
            r.user();
            for (Map<String, Object> p : parcels.getOrDefault(String.valueOf(r.p("shopId")), new ArrayList<>())) {
                if (p.get("packageCode").equals(r.p("packageCode"))) return p;
            }
            return null;
        });
        b.route(shop + "savePackageInfo", r -> {
            Map<String, Object> u = r.user();
            String shopId = shop(r.p("shopId")).get("shopId").toString(), code = need(r.p("packageCode"), "您扫描的条形码有误。");
            need(r.p("shelveCode"), "请输入货架号");
            List<Map<String, Object>> list = parcels.computeIfAbsent(shopId, k -> new ArrayList<>());
            Map<String, Object> p = null;
            for (Map<String, Object> x : list) if (x.get("packageCode").equals(code)) p = x;
            if (p == null) {
                p = map("id", "P" + next(), "shopId", shopId, "userId", u.get("userId"), "createTime", ProductRoutes.now(),
                        "packageCode", code, "state", "1", "status", "1");
                list.add(p);
            }
            for (String k : new String[]{"deliverCompanyCode", "deliverCompanyName", "customerMobile", "shelveCode", "remark"}) p.put(k, r.p(k));
            return null;
        });
        b.route(shop + "updatePackageStatus", r -> {
            r.user();
            for (List<Map<String, Object>> l : parcels.values()) {
                for (Map<String, Object> p : l) {
                    if (!p.get("id").equals(r.p("id"))) continue;
                    p.put("status", need(r.p("status"), "状态不能为空"));
                    p.put("state", "2".equals(r.p("status")) ? "2" : "1");
                    return null;
                }
            }
            throw new StandInBackend.Fail("100", "快递不存在");
        });
    }

    /** The courier's task of the day from the seed's delivery lines (by the courier's mobile); customers from "custs". */
    Map<String, Object> task(Map<String, Object> u) {
        return tasks.computeIfAbsent((String) u.get("userId"), id -> {
            for (JsonElement e : seed.getAsJsonArray("deliverTasks")) {
                JsonObject line = e.getAsJsonObject();
                if (!line.get("courierMobile").getAsString().equals(u.get("mobile"))) continue;
                List<Map<String, Object>> data = new ArrayList<>();
                for (JsonElement o : line.getAsJsonArray("orders")) {
                    Map<String, Object> t = ProductRoutes.asMap(o);
                    JsonObject c = b.cust((String) t.get("custCode"));
                    t.put("custName", c.get("custName").getAsString());
                    t.put("custMobile", c.get("custTel").getAsString());
                    t.put("custAddress", c.get("address").getAsString());
                    data.add(t);
                }
                return map("deliverLineCode", line.get("deliverLineCode").getAsString(), "orderDate", CashierRoutes.today(), "data", data);
            }
            return null;
        });
    }

    Map<String, Object> taskOf(StandInBackend.Req r) {
        Map<String, Object> t = task(r.user());
        if (t == null || !t.get("orderDate").equals(r.p("orderDate")) || !t.get("deliverLineCode").equals(r.p("deliverLineCode"))) {
            throw new StandInBackend.Fail("100", "您当前无配送任务");
        }
        return t;
    }

    private void courierRoutes() {
        String other = "/qcy/clouderp-order/api/cgt/other/";
        b.route(other + "getDeliverTask", r -> {
            Map<String, Object> t = task(r.user());
            if (t == null || t.containsKey("finished")) return null;
            Map<String, Object> m = new LinkedHashMap<>(t);
            m.remove("begun");
            return m;
        });
        b.route(other + "beginDeliverTask", r -> {
            Map<String, Object> t = taskOf(r);
            if (t.containsKey("begun")) throw new StandInBackend.Fail("100", "配送任务已开始");
            t.put("begun", ProductRoutes.now());
            return new StandInBackend.Raw(map("code", "000", "msg", "配送任务已开始"), null);
        });
        b.route(other + "finishDeliverTask", r -> {
            Map<String, Object> t = taskOf(r);
            if (!t.containsKey("begun")) throw new StandInBackend.Fail("100", "配送任务尚未开始");
            t.put("finished", ProductRoutes.now());
            return new StandInBackend.Raw(map("code", "000", "msg", "配送任务已结束"), null);
        });
        // a delivered order's location (the order is then done); without an order, the courier's position only
        b.route(other + "saveLogisticsLocation", r -> {
            Map<String, Object> u = r.user();
            if (r.p("coNum") == null) return map();
            Map<String, Object> t = taskOf(r);
            for (Object o : (List<?>) t.get("data")) {
                @SuppressWarnings("unchecked") Map<String, Object> order = (Map<String, Object>) o;
                if (order.get("orderId").equals(r.p("coNum")) && order.get("custCode").equals(r.p("custCode"))) {
                    order.put("status", "1");
                    order.put("longitude", r.p("longitude"));
                    order.put("latitude", r.p("latitude"));
                    return map();
                }
            }
            throw new StandInBackend.Fail("100", "当期订单数据为空");
        });
    }

    long[] coins(String userId) {
        JsonObject w = seed.getAsJsonObject("coins").getAsJsonObject("welcome");
        return coins.computeIfAbsent(userId, k -> new long[]{w.get("goldenCoin").getAsLong(), w.get("silverCoin").getAsLong()});
    }

    private void coinRoutes() {
        String coin = "/qcy/clouderp-uc/api/coin/";
        b.route(coin + "getCoinExchangeProdList", r -> ProductRoutes.asMap(seed.getAsJsonObject("coins")).get("prods"));
        b.route(coin + "exchangeProd", r -> {
            String userId = (String) r.user().get("userId");
            JsonObject prod = null;
            for (JsonElement e : seed.getAsJsonObject("coins").getAsJsonArray("prods")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.p("prodId"))) prod = e.getAsJsonObject();
            }
            if (prod == null) throw new StandInBackend.Fail("100", "商品不存在");
            if ("2".equals(prod.get("type").getAsString())) {
                JsonObject ext = com.google.gson.JsonParser.parseString(need(r.p("extData"), "请输入姓名")).getAsJsonObject();
                need(ext.has("name") ? ext.get("name").getAsString() : null, "请输入姓名");
                need(ext.has("mobile") ? ext.get("mobile").getAsString() : null, "请输入电话号码");
            }
            long[] c = coins(userId);
            int i = "1".equals(prod.get("coinType").getAsString()) ? 0 : 1;
            long amt = prod.get("amt").getAsLong();
            if (c[i] < amt) throw new StandInBackend.Fail("100", "积分不足");
            c[i] -= amt;
            coinRecords.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, map("describe", "兑换" + prod.get("prodName").getAsString(),
                    "operatorTime", ProductRoutes.now(), "amt", "-" + amt, "coinType", prod.get("coinType").getAsString(),
                    "productName", prod.get("prodName").getAsString(), "extData", r.p("extData")));
            // the exchange answers the silver balance as solverCoin (ExchangeDialogActivity reads it so)
            return map("goldenCoin", String.valueOf(c[0]), "solverCoin", String.valueOf(c[1]));
        });
    }
    /**
     * The shop's paid sales (the cashier's saved orders with a paid payment) in the period of
     * selectType (hh24 today, D this week, dd this month, mm this year), each with its zone: hour,
     * day of week (1 Sunday), day of month or month.
     */
    List<Object[]> sales(String shopId, String selectType) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        List<Object[]> out = new ArrayList<>();
        for (Map<String, Object> o : CashierRoutes.orders(b, shopId)) {
            boolean paid = CashierRoutes.paid(b, (String) o.get("orderId"));
            if (!paid) continue;
            java.util.Calendar c = java.util.Calendar.getInstance();
            try {
                c.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) o.get("createTime")));
            } catch (java.text.ParseException e) {
                continue;
            }
            boolean year = c.get(java.util.Calendar.YEAR) == now.get(java.util.Calendar.YEAR);
            int zone;
            switch (String.valueOf(selectType)) {
                case "hh24":
                    if (!year || c.get(java.util.Calendar.DAY_OF_YEAR) != now.get(java.util.Calendar.DAY_OF_YEAR)) continue;
                    zone = c.get(java.util.Calendar.HOUR_OF_DAY);
                    break;
                case "D":
                    if (!year || c.get(java.util.Calendar.WEEK_OF_YEAR) != now.get(java.util.Calendar.WEEK_OF_YEAR)) continue;
                    zone = c.get(java.util.Calendar.DAY_OF_WEEK);
                    break;
                case "dd":
                    if (!year || c.get(java.util.Calendar.MONTH) != now.get(java.util.Calendar.MONTH)) continue;
                    zone = c.get(java.util.Calendar.DAY_OF_MONTH);
                    break;
                case "mm":
                    if (!year) continue;
                    zone = c.get(java.util.Calendar.MONTH) + 1;
                    break;
                default:
                    throw new StandInBackend.Fail("100", "统计类型错误");
            }
            out.add(new Object[]{zone, o});
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> items(Map<String, Object> order) {
        return order.get("prodList") instanceof List ? (List<Map<String, Object>>) order.get("prodList") : new ArrayList<>();
    }

    private void statisticRoutes() {
        String commodity = "/qcy/clouderp-store/api/commodity/";
        b.route(commodity + "getSalesStatistics", r -> {
            r.user();
            double total = 0;
            for (Object[] z : sales(r.p("shopId"), r.p("selectType"))) total += ProductRoutes.num(((Map<?, ?>) z[1]).get("totalPrice"));
            return map("totalPrices", CashierRoutes.yuan(total));
        });
        b.route(commodity + "getSaleStatisticsV1", r -> {
            r.user();
            Map<Integer, double[]> zones = new java.util.TreeMap<>();
            for (Object[] z : sales(r.p("shopId"), r.p("selectType"))) {
                Map<String, Object> o = (Map<String, Object>) z[1];
                double[] v = zones.computeIfAbsent((Integer) z[0], k -> new double[3]);
                v[0] += ProductRoutes.num(o.get("totalPrice"));
                v[1] += ProductRoutes.num(o.get("totalProfit"));
                for (Map<String, Object> it : items(o)) v[2] += ProductRoutes.num(it.get("quantity"));
            }
            List<Object> out = new ArrayList<>();
            zones.forEach((zone, v) -> out.add(map("timeZones", String.valueOf(zone), "zoneAmt", CashierRoutes.yuan(v[0]),
                    "zoneProfit", CashierRoutes.yuan(v[1]), "zoneQuantity", String.valueOf((long) v[2]))));
            return out;
        });
        // the five best-selling products of the period by quantity
        b.route(commodity + "getFirstFiveBitStatistics", r -> {
            r.user();
            Map<String, Double> qty = new LinkedHashMap<>();
            for (Object[] z : sales(r.p("shopId"), r.p("selectType"))) {
                for (Map<String, Object> it : items((Map<String, Object>) z[1])) qty.merge(String.valueOf(it.get("prodName")), ProductRoutes.num(it.get("quantity")), Double::sum);
            }
            List<Object> top = new ArrayList<>();
            qty.entrySet().stream().sorted((x, y) -> Double.compare(y.getValue(), x.getValue())).limit(5)
                    .forEach(e -> top.add(map("prodName", e.getKey(), "total", String.valueOf(e.getValue().longValue()))));
            return map("statistics", top);
        });
        analysisRoutes(commodity);
    }

    /** yyyyMMdd or yyyy-MM-dd as yyyy-MM-dd. */
    static String day(String d) {
        d = need(d, "日期不能为空");
        return d.length() == 8 ? d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6) : d;
    }

    /** The shop's paid sales of the days from..to (both in), only userId's when the asking role is a cashier (003002). */
    List<Map<String, Object>> paidSales(String shopId, String from, String to, String role, String userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : CashierRoutes.orders(b, String.valueOf(shopId))) {
            String d = String.valueOf(o.get("createTime")).substring(0, 10);
            if (d.compareTo(from) < 0 || d.compareTo(to) > 0 || ("003002".equals(role) && !String.valueOf(userId).equals(o.get("userId")))) continue;
            if (CashierRoutes.paid(b, (String) o.get("orderId"))) out.add(o);
        }
        return out;
    }

    /** A sold line with the shop's (or the catalogue's) product data where the line lacks it, and its amount and profit. */
    Map<String, Object> line(String shopId, Map<String, Object> it) {
        Map<String, Object> m = new LinkedHashMap<>(it), p = ProductRoutes.OF.get(b).shop(shopId).get(String.valueOf(it.get("barCode")));
        if (p == null) p = ProductRoutes.OF.get(b).catalogue(String.valueOf(it.get("barCode")));
        for (String k : new String[]{"prodName", "rtlPrice", "cstPrice", "prodTypeId"}) {
            if ((m.get(k) == null || String.valueOf(m.get(k)).isEmpty()) && p != null) m.put(k, p.get(k));
        }
        double qty = ProductRoutes.num(it.get("quantity")), amt = (ProductRoutes.num(m.get("rtlPrice")) - ProductRoutes.num(m.get("benefitAmt"))) * qty;
        m.put("amt", amt);
        m.put("profit", amt - ProductRoutes.num(m.get("cstPrice")) * qty);
        m.put("stock", p == null ? 0.0 : ProductRoutes.num(p.get("stock")));
        return m;
    }

    static String qty(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** The business analysis: takings by cashier and pay type, cigarettes (type 1) against other goods, the ranking and each product's sales. */
    private void analysisRoutes(String commodity) {
        b.route("/qcy/clouderp-store/api/shop/getSaleStatistics", r -> {
            r.user();
            double total = 0, profit = 0;
            Map<String, double[]> byUser = new LinkedHashMap<>(), byType = new LinkedHashMap<>();
            List<Map<String, Object>> sales = paidSales(r.p("shopId"), day(r.p("beginDate")), day(r.p("endDate")), r.p("empType"), r.p("userId"));
            for (Map<String, Object> o : sales) {
                total += ProductRoutes.num(o.get("totalPrice"));
                profit += ProductRoutes.num(o.get("totalProfit"));
                double[] u = byUser.computeIfAbsent(String.valueOf(o.get("userId")), k -> new double[2]);
                u[0]++;
                u[1] += ProductRoutes.num(o.get("totalPrice"));
                for (Map<String, Object> p : CashierRoutes.payments(b, (String) o.get("orderId"))) {
                    if (!"1".equals(p.get("status"))) continue;
                    double[] t = byType.computeIfAbsent((String) p.get("type"), k -> new double[2]);
                    t[0]++;
                    t[1] += (Double) p.get("amt");
                }
            }
            List<Object> emps = new ArrayList<>(), methods = new ArrayList<>();
            byUser.forEach((id, v) -> emps.add(map("userId", id, "userName", b.users.containsKey(id) ? b.users.get(id).get("userName") : id,
                    "quantity", qty(v[0]), "totalAmt", CashierRoutes.yuan(v[1]))));
            JsonObject names = seed.getAsJsonObject("payTypes");
            byType.forEach((type, v) -> methods.add(map("tranType", type, "text", names.has(type) ? names.get(type).getAsString() : type,
                    "quantity", qty(v[0]), "totalAmt", CashierRoutes.yuan(v[1]))));
            return map("quantity", String.valueOf(sales.size()), "totalAmt", CashierRoutes.yuan(total), "profit", CashierRoutes.yuan(profit),
                    "empList", emps, "methodList", methods);
        });
        // the app sends the day after the last day asked for as endDate
        b.route(commodity + "getAloneRevenueStatistics", r -> {
            r.user();
            String shopId = r.p("shopId"), to = java.time.LocalDate.parse(day(r.p("endDate"))).minusDays(1).toString();
            Map<String, double[]> byType = new java.util.TreeMap<>();
            for (Map<String, Object> o : paidSales(shopId, day(r.p("beginDate")), to, r.p("userType"), r.p("userId"))) {
                java.util.Set<String> in = new java.util.HashSet<>();
                for (Map<String, Object> it : items(o)) {
                    Map<String, Object> l = line(shopId, it);
                    String type = "05".equals(String.valueOf(l.get("prodTypeId"))) ? "1" : "2";
                    double[] v = byType.computeIfAbsent(type, k -> new double[4]);
                    v[0] += (Double) l.get("amt");
                    v[1] += (Double) l.get("profit");
                    v[2] += ProductRoutes.num(it.get("quantity"));
                    if (in.add(type)) v[3]++;
                }
            }
            List<Object> out = new ArrayList<>();
            byType.forEach((type, v) -> out.add(map("orderType", type, "totalAmt", CashierRoutes.yuan(v[0]), "profit", CashierRoutes.yuan(v[1]),
                    "quantity", qty(v[2]), "orderQuantity", qty(v[3]), "price", CashierRoutes.yuan(v[0] / v[3]))));
            return out;
        });
        // the month's best-selling products of the shop by takings (queryProductType 1: cigarettes only)
        b.route("/qcy/clouderp-store/v1.0/plus/prod/sales/ranking/page", r -> {
            r.user();
            JsonObject q = com.google.gson.JsonParser.parseString(need(r.p("query"), "查询条件不能为空")).getAsJsonObject(), eq = q.getAsJsonObject("equal");
            String shopId = eq.get("shopId").getAsString(), month = new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date(eq.get("operatorTime").getAsLong()));
            boolean cgt = eq.has("queryProductType") && eq.get("queryProductType").getAsInt() == 1;
            Map<String, Double> sale = new LinkedHashMap<>();
            for (Map<String, Object> o : paidSales(shopId, month + "-01", month + "-31", null, null)) {
                for (Map<String, Object> it : items(o)) {
                    Map<String, Object> l = line(shopId, it);
                    if (!cgt || "05".equals(String.valueOf(l.get("prodTypeId")))) sale.merge(String.valueOf(l.get("prodName")), (Double) l.get("amt"), Double::sum);
                }
            }
            List<Map<String, Object>> all = new ArrayList<>();
            sale.entrySet().stream().sorted((x, y) -> Double.compare(y.getValue(), x.getValue()))
                    .forEach(e -> all.add(map("productName", e.getKey(), "cigaretteSale", CashierRoutes.yuan(e.getValue()))));
            int index = q.has("pageIndex") ? q.get("pageIndex").getAsInt() : 1, size = q.has("pageSize") ? q.get("pageSize").getAsInt() : 10;
            return map("count", all.size(), "list", page(all, String.valueOf(index), String.valueOf(size)));
        });
        // each product sold in the days asked for: quantity, takings, profit and the shop's stock
        b.route(commodity + "getSaleProdDetail", r -> {
            r.user();
            String shopId = r.p("shopId");
            Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
            for (Map<String, Object> o : paidSales(shopId, day(r.p("beginDate")), day(r.p("endDate")), r.p("userType"), r.p("userId"))) {
                for (Map<String, Object> it : items(o)) {
                    Map<String, Object> l = line(shopId, it);
                    Map<String, Object> row = rows.computeIfAbsent(l.get("barCode") + "|" + l.get("prodName"), k -> new LinkedHashMap<>(map("prodName", String.valueOf(l.get("prodName")),
                            "barCode", String.valueOf(l.get("barCode")), "prodTypeId", String.valueOf(l.get("prodTypeId")), "rtlPrice", String.valueOf(l.get("rtlPrice")),
                            "stock", qty((Double) l.get("stock")), "q", 0.0, "a", 0.0, "p", 0.0)));
                    row.put("q", (Double) row.get("q") + ProductRoutes.num(it.get("quantity")));
                    row.put("a", (Double) row.get("a") + (Double) l.get("amt"));
                    row.put("p", (Double) row.get("p") + (Double) l.get("profit"));
                }
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> row : rows.values()) {
                row.put("totalQuantity", qty((Double) row.remove("q")));
                row.put("totalPrice", CashierRoutes.yuan((Double) row.remove("a")));
                row.put("profitAmt", CashierRoutes.yuan((Double) row.remove("p")));
                out.add(row);
            }
            return out;
        });
    }
}
