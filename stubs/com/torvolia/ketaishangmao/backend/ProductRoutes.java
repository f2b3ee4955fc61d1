package com.torvolia.ketaishangmao.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static com.torvolia.ketaishangmao.backend.StandInBackend.GSON;
import static com.torvolia.ketaishangmao.backend.StandInBackend.map;
import static com.torvolia.ketaishangmao.backend.StandInBackend.need;

/**
 * Stand-in backend paths of the product, stock-in, stock-count and shop-work jobs (products and
 * their types, stock-in orders, stock counts, loss reports, spot checks, sign-ins, precious-goods
 * trace, page codes, bank-card whitelist). Keeps each shop's products and records in memory;
 * the goods catalogue, product types and the supplier's delivery orders come from seed.json "products".
 */
class ProductRoutes {
    private final StandInBackend b;
    private final JsonObject seed;
    /** shopId -> barCode -> product (ProductInfo fields) */
    final Map<String, Map<String, Map<String, Object>>> products = new HashMap<>();
    /** shopId -> stock-in orders {orderId, operatorTime, userName, amt, totalPrice, status, items} */
    final Map<String, List<Map<String, Object>>> instocks = new HashMap<>();
    /** shopId -> stock counts {id, takeId, type, status (1 counting, 2 done, 3 revoked), operateTime, userName, shopId, items} */
    final Map<String, List<Map<String, Object>>> takes = new HashMap<>();
    /** supplier delivery orders by id and their item lists by requireId (from the seed, then kept) */
    final Map<String, Map<String, Object>> stockOrders = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> stockOrderItems = new HashMap<>();
    final List<Map<String, Object>> breakdowns = new ArrayList<>(), checkRecords = new ArrayList<>(),
            dutySignIns = new ArrayList<>(), shopSignIns = new ArrayList<>(), pageCodes = new ArrayList<>(),
            precious = new ArrayList<>(), whiteApplies = new ArrayList<>();
    /** precious-goods boxes delivered to the shops (seed "preciousBoxes"), their lot and production date as updated */
    final List<Map<String, Object>> boxes = new ArrayList<>();
    /** uploaded files by the name handed back */
    final Map<String, byte[]> files = new HashMap<>();
    private int seq = 1000;

    private ProductRoutes(StandInBackend b) {
        this.b = b;
        this.seed = b.seed.getAsJsonObject("products");
        for (JsonElement e : seed.getAsJsonArray("stockOrders")) {
            Map<String, Object> o = asMap(e);
            stockOrderItems.put((String) o.get("requireId"), (List<Map<String, Object>>) o.remove("items"));
            stockOrders.put((String) o.get("id"), o);
        }
        for (JsonElement e : seed.getAsJsonArray("preciousBoxes")) boxes.add(asMap(e));
    }

    /** The product routes of each backend, for the shop pages that list a shop's products (ShopRoutes). */
    static final Map<StandInBackend, ProductRoutes> OF = new HashMap<>();

    static void add(StandInBackend b) {
        ProductRoutes p = new ProductRoutes(b);
        OF.put(b, p);
        p.routes();
    }

    static Map<String, Object> asMap(JsonElement e) {
        return GSON.fromJson(e, new TypeToken<Map<String, Object>>() {}.getType());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static double num(Object o) {
        try {
            return o == null || String.valueOf(o).isEmpty() ? 0 : Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    String next() {
        return String.valueOf(++seq);
    }

    Map<String, Map<String, Object>> shop(String shopId) {
        return products.computeIfAbsent(String.valueOf(shopId), k -> new LinkedHashMap<>());
    }

    /** The catalogue's entry for a barcode (name, spec, maker, prices, type), or null. */
    Map<String, Object> catalogue(String barCode) {
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("barCode").getAsString().equals(barCode)) return asMap(e);
        }
        return null;
    }

    Map<String, Object> bySeq(String shopId, String seqId) {
        for (Map<String, Object> p : shop(shopId).values()) if (String.valueOf(p.get("seqId")).equals(seqId)) return p;
        return null;
    }

    /** Adds qty to the shop's stock of barCode, creating the product from the catalogue or from given fields. */
    Map<String, Object> stockIn(String shopId, Map<String, Object> given, double qty) {
        String barCode = String.valueOf(given.get("barCode"));
        Map<String, Object> p = shop(shopId).get(barCode);
        if (p == null) {
            p = catalogue(barCode);
            if (p == null) p = new LinkedHashMap<>(map("barCode", barCode, "isTobacco", "0"));
            for (String k : new String[]{"prodName", "spec", "rtlPrice", "cstPrice", "prodTypeId", "mfrName", "imageUrl"}) {
                if (given.get(k) != null && !String.valueOf(given.get(k)).isEmpty()) p.put(k, given.get(k));
            }
            p.put("seqId", next());
            p.put("shopId", shopId);
            p.put("stock", 0.0);
            p.put("sales", 0.0);
            p.put("shelvesFlag", "0");
            shop(shopId).put(barCode, p);
        }
        p.put("stock", num(p.get("stock")) + qty);
        return p;
    }

    private void routes() {
        b.route("/qcy/clouderp-goods/api/product/getProductTypeList", r -> asMap(seed).get("types"));
        b.route("/qcy/clouderp-goods/api/product/getShopProductListV1", this::productList);
        b.route("/qcy/clouderp-goods/api/product/saveProduct", r -> {
            String shopId = need(r.p("shopId"), "店铺不能为空");
            Map<String, Object> p = r.p("seqId") != null ? bySeq(shopId, r.p("seqId")) : null;
            if (p == null) p = shop(shopId).get(need(r.p("barCode"), "商品条码不能为空"));
            if (p == null) {
                p = stockIn(shopId, map("barCode", r.p("barCode"), "prodName", r.p("prodName")), 0);
                if (r.p("stock") != null) p.put("stock", num(r.p("stock")));
            }
            for (String k : new String[]{"prodName", "cstPrice", "rtlPrice", "pointAmt", "shelvesFlag", "shelvesOnTime", "shelvesOffTime",
                    "shelvesStock", "imageUrl", "isPost", "spec", "address", "mfrName", "warningStock"}) {
                if (r.p(k) != null) p.put(k, r.p(k));
            }
            if (r.p("productTypeId") != null) p.put("prodTypeId", r.p("productTypeId"));
            if (r.p("stock") != null) p.put("stock", num(r.p("stock")));
            return p.get("seqId");
        });
        b.route("/qcy/clouderp-goods/api/product/deleteProduct", r -> {
            if (!Arrays.asList("003", "003001").contains(r.p("empType"))) throw new StandInBackend.Fail("100", "非店主和管理员不能删除商品！");
            Map<String, Map<String, Object>> shop = shop(r.p("shopId"));
            List<String> seqIds = Arrays.asList(need(r.p("seqId"), "请选择商品").split(","));
            shop.values().removeIf(p -> seqIds.contains(String.valueOf(p.get("seqId"))));
            return "删除成功";
        });
        // goods lookup by barcode: {"equal": {"shopId", "queryCode"}}
        b.route("/qcy/clouderp-store/v1.0/plus/shop/prod/base/info", r -> {
            JsonObject eq = JsonParser.parseString(r.p("query")).getAsJsonObject().getAsJsonObject("equal");
            String code = eq.get("queryCode").getAsString();
            Map<String, Object> p = eq.has("shopId") ? shop(eq.get("shopId").getAsString()).get(code) : null;
            if (p == null) p = catalogue(code);
            // a code no catalogue holds comes back as an unknown product, which the scanning screens offer to stock
            if (p == null) p = map("barCode", code, "prodName", "未知商品");
            return p;
        });
        b.route("/qcy/clouderp-admin/pos/getProdInfo", r -> {
            Map<String, Object> p = shop(r.p("shopId")).get(need(r.p("code"), "条码不能为空"));
            if (p == null) return new ArrayList<>();
            return List.of(map("short_name", p.get("prodName"), "rtl_price", p.get("rtlPrice"), "money", p.get("rtlPrice"),
                    "bar_code", p.get("barCode"), "spec", p.get("spec"), "vip_price", p.get("vipPrice")));
        });
        stock();
        counts();
        reports();
        precious();
        whiteList();
    }

    /** Products of a shop, filtered and paged as the catalogue screens ask. */
    Object productList(StandInBackend.Req r) {
        List<Map<String, Object>> list = new ArrayList<>(shop(need(r.p("shopId"), "店铺不能为空")).values());
        String tobacco = r.p("isTobacco"), types = r.p("prodTypeId"), mfr = r.p("mfrId"), q = r.p("uniQuery"), cgt = r.p("cgtType");
        if (tobacco != null && !tobacco.isEmpty()) list.removeIf(p -> !tobacco.equals(p.get("isTobacco")));
        if (types != null && !types.isEmpty()) list.removeIf(p -> !Arrays.asList(types.split(",")).contains(String.valueOf(p.get("prodTypeId"))));
        if (cgt != null && !cgt.isEmpty()) list.removeIf(p -> !Arrays.asList(cgt.split(",")).contains(String.valueOf(p.get("cgtType"))));
        if (mfr != null && !mfr.isEmpty()) list.removeIf(p -> !mfr.equals(p.get("mfrId")));
        if (q != null && !q.isEmpty()) list.removeIf(p -> !String.valueOf(p.get("prodName")).contains(q) && !String.valueOf(p.get("barCode")).contains(q));
        if ("1".equals(r.p("stockType"))) list.removeIf(p -> num(p.get("stock")) >= 0);
        if (r.p("priceFilterList") != null) {
            JsonArray ranges = JsonParser.parseString(r.p("priceFilterList")).getAsJsonArray();
            list.removeIf(p -> {
                for (JsonElement e : ranges) {
                    double price = num(p.get("rtlPrice"));
                    if (price >= e.getAsJsonObject().get("startValue").getAsDouble() && price <= e.getAsJsonObject().get("endValue").getAsDouble()) return false;
                }
                return true;
            });
        }
        if (r.p("stockAsc") != null) {
            Comparator<Map<String, Object>> c = Comparator.comparingDouble(p -> num(p.get("stock")));
            list.sort("1".equals(r.p("stockAsc")) ? c : c.reversed());
        }
        if (r.p("pageSize") != null) {
            int size = Integer.parseInt(r.p("pageSize")), from = (Integer.parseInt(r.p("pageIndex")) - 1) * size;
            list = list.subList(Math.min(Math.max(from, 0), list.size()), Math.min(Math.max(from, 0) + size, list.size()));
        }
        return list;
    }

    /** Stock in, inbound orders, supplier deliveries, mall orders. */
    private void stock() {
        b.route("/qcy/clouderp-store/api/shop/saveInstock", r -> {
            String shopId = need(r.p("shopId"), "店铺不能为空");
            List<Map<String, Object>> items = GSON.fromJson(need(r.p("prodList"), "请输入正确的入库信息"), new TypeToken<List<Map<String, Object>>>() {}.getType());
            List<Map<String, Object>> saved = new ArrayList<>();
            double amt = 0;
            for (Map<String, Object> it : items) {
                double qty = num(it.get("quantity"));
                if (qty <= 0) throw new StandInBackend.Fail("100", "请输入正确的入库信息");
                Map<String, Object> p = stockIn(shopId, it, qty);
                saved.add(p);
                amt += qty * num(it.get("cstPrice") != null ? it.get("cstPrice") : p.get("cstPrice"));
            }
            instocks.computeIfAbsent(shopId, k -> new ArrayList<>()).add(0, map("orderId", next(), "operatorTime", now(),
                    "userName", r.user().get("userName"), "amt", String.format("%.2f", amt), "totalPrice", String.format("%.2f", amt),
                    "status", "1", "type", "1", "shopId", shopId, "items", items));
            return saved;
        });
        b.route("/qcy/clouderp-store/api/commodity/getProdOrOperatorOrderList", r -> {
            // without an operator the sales list asks for the cashier's sale orders
            if (r.p("operator") == null) return CashierRoutes.salesList(b, r);
            List<Map<String, Object>> all = instocks.getOrDefault(r.p("shopId"), new ArrayList<>());
            int page = r.p("page") == null ? 1 : Integer.parseInt(r.p("page"));
            List<Object> list = all.stream().skip((page - 1) * 10L).limit(10).map(o -> {
                Map<String, Object> m = new LinkedHashMap<>(o);
                m.remove("items");
                return m;
            }).collect(Collectors.toList());
            return new StandInBackend.Raw(map("code", "000", "msg", "成功", "list", list), null);
        });
        b.route("/qcy/clouderp-store/api/commodity/getOrderCommodityInfo", r -> {
            for (List<Map<String, Object>> l : instocks.values())
                for (Map<String, Object> o : l) if (o.get("orderId").equals(r.p("orderId"))) return o.get("items");
            Object sale = CashierRoutes.saleItems(b, r.p("orderId"));
            if (sale != null) return sale;
            throw new StandInBackend.Fail("100", "入库单不存在");
        });
        b.route("/qcy/clouderp-store/api/shop/cancelStockByOrderId", r -> {
            for (Map<String, Object> o : instocks.getOrDefault(r.p("shopId"), new ArrayList<>())) {
                if (!o.get("orderId").equals(r.p("orderId"))) continue;
                if ("2".equals(o.get("status"))) throw new StandInBackend.Fail("100", "该入库单已退货");
                for (Map<String, Object> it : (List<Map<String, Object>>) o.get("items")) stockIn(r.p("shopId"), it, -num(it.get("quantity")));
                o.put("status", "2");
                o.put("remark", r.p("comment"));
                return "退货成功";
            }
            for (Map<String, Object> t : takes.getOrDefault(r.p("shopId"), new ArrayList<>())) {
                if (t.get("id").equals(r.p("orderId"))) return revokeTake(r.p("shopId"), t);
            }
            throw new StandInBackend.Fail("100", "入库单不存在");
        });
        b.route("/qcy/clouderp-store/api/shop/getStockOrderList", r -> stockOrders.values().stream()
                .filter(o -> o.get("shopId").equals(r.p("shopId"))).collect(Collectors.toList()));
        b.route("/qcy/clouderp-store/api/shop/getStockOrderItem", r -> stockOrderItems.getOrDefault(r.p("requireId"), new ArrayList<>()));
        b.route("/qcy/clouderp-store/api/shop/updateStockItemCheckFlag", r -> {
            for (List<Map<String, Object>> l : stockOrderItems.values())
                for (Map<String, Object> it : l) if (it.get("itemId").equals(r.p("itemId"))) it.put("checkFlag", "1");
            return "操作成功";
        });
        b.route("/qcy/clouderp-admin/ktPurchase/shopConfirmInstockOrder", "200", r -> {
            Map<String, Object> o = stockOrders.get(r.p("id"));
            if (o == null) throw new StandInBackend.Fail("100", "入库单不存在");
            if ("1".equals(o.get("status"))) throw new StandInBackend.Fail("100", "该入库单已经提交，不允许修改");
            for (Map<String, Object> it : stockOrderItems.get(o.get("requireId"))) {
                if ("1".equals(it.get("checkFlag"))) stockIn((String) o.get("shopId"), it, num(it.get("quantity")));
            }
            o.put("status", "1");
            return "操作成功";
        });
        // XSM mall orders of the tobacco account bound to the login mobile (the mall's orders come from the seed), by state, paged
        b.route("/qcy/clouderp-pay/api/pay/getMallAccessUrl", r -> {
            if (r.p("login") == null && r.p("custCode") != null) return TabsRoutes.mallAccess(b, r); // the mall site's sign-on (XSMService)
            Map<String, Object> u = b.userByMobile(need(r.p("login"), "登录账号不能为空"));
            String[] bind = u == null ? null : b.bindings.get(u.get("userId"));
            List<Object> list = new ArrayList<>();
            JsonObject orders = seed.getAsJsonObject("mallOrders");
            if (bind != null && orders.has(bind[0])) {
                for (JsonElement e : orders.getAsJsonArray(bind[0])) {
                    String state = r.p("state");
                    if (state == null || state.isEmpty() || state.equals(e.getAsJsonObject().get("state").getAsString())) list.add(asMap(e));
                }
            }
            int size = r.p("size") == null ? 10 : Integer.parseInt(r.p("size")), page = r.p("index") == null ? 1 : Math.max(1, Integer.parseInt(r.p("index")));
            return map("list", list.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList()));
        });
        b.route("/qcy/clouderp-store/v1.0/plus/save/shop/instock", r -> {
            JsonObject pojo = r.json.getAsJsonObject("pojo");
            String shopId = pojo.get("shopId").getAsString();
            if (pojo.has("takeStockItemList")) for (JsonElement e : pojo.getAsJsonArray("takeStockItemList")) stockIn(shopId, asMap(e), 0);
            // the cashier's unknown product comes as prodList (StockInfo) with its stocked-in quantity
            if (pojo.has("prodList")) for (JsonElement e : pojo.getAsJsonArray("prodList")) stockIn(shopId, asMap(e), num(asMap(e).get("quantity")));
            return map();
        });
    }

    /** Stock counts: by scope (v1.0), the old flow (ktTakeStock) and the loss/profit of a count. */
    private void counts() {
        b.route("/qcy/clouderp-store/v1.0/stock/save/take/stock", r -> {
            JsonObject pojo = r.json.getAsJsonObject("pojo");
            String shopId = pojo.get("shopId").getAsString();
            List<Map<String, Object>> items = new ArrayList<>();
            for (JsonElement e : pojo.getAsJsonArray("takeStockItemList")) {
                Map<String, Object> it = asMap(e), p = shop(shopId).get(String.valueOf(it.get("barCode")));
                if (p == null) throw new StandInBackend.Fail("100", "未知商品不可进行盘库！");
                items.add(map("barCode", p.get("barCode"), "prodName", p.get("prodName"), "barName", p.get("prodName"), "price", p.get("rtlPrice"),
                        "quantity", p.get("stock"), "takeNumber", it.get("takeNumber"), "imageUrl", p.get("imageUrl"), "state", "1"));
                p.put("stock", num(it.get("takeNumber")));
            }
            String id = next();
            takes.computeIfAbsent(shopId, k -> new ArrayList<>()).add(0, map("id", id, "takeId", id, "type", pojo.get("type").getAsString(),
                    "status", "2", "operateTime", now(), "userName", r.user().get("userName"), "shopId", shopId, "items", items));
            return "提交盘库成功！";
        });
        b.route("/qcy/clouderp-admin/ktTakeStock/quTakeSrock", r -> takes.getOrDefault(r.p("shopId"), new ArrayList<>()).stream().map(t -> {
            Map<String, Object> m = new LinkedHashMap<>(t);
            m.remove("items");
            return m;
        }).collect(Collectors.toList()));
        b.route("/qcy/clouderp-admin/ktTakeStock/saveTakeSrock", r -> {
            String shopId = need(r.p("shopId"), "店铺不能为空"), type = r.p("type"), day = now().substring(0, 10);
            for (Map<String, Object> t : takes.getOrDefault(shopId, new ArrayList<>())) {
                if (String.valueOf(type).equals(t.get("type")) && String.valueOf(t.get("operateTime")).startsWith(day) && "2".equals(t.get("status"))) {
                    throw new StandInBackend.Fail("100", "您今天已经提交过该类盘库");
                }
            }
            String id = next();
            Map<String, Object> t = map("id", id, "takeId", id, "type", type, "status", "1", "operateTime", now(),
                    "userName", r.user().get("userName"), "shopId", shopId, "items", new ArrayList<>());
            takes.computeIfAbsent(shopId, k -> new ArrayList<>()).add(0, t);
            return t;
        });
        b.route("/qcy/clouderp-admin/ktTakeStockItem/quTakeStockItem", r -> take(r.p("takeId")).get("items"));
        b.route("/qcy/clouderp-admin/ktTakeStockItem/saveTakeSrockItem", r -> {
            Map<String, Object> t = take(r.p("takeId"));
            Map<String, Object> p = shop((String) t.get("shopId")).get(need(r.p("barCode"), "商品条码不能为空"));
            if (p == null) throw new StandInBackend.Fail("100", "未搜索到相关商品");
            List<Map<String, Object>> items = (List<Map<String, Object>>) t.get("items");
            items.removeIf(it -> it.get("barCode").equals(p.get("barCode")));
            Map<String, Object> it = map("barCode", p.get("barCode"), "prodName", p.get("prodName"), "barName", p.get("prodName"), "price", p.get("rtlPrice"),
                    "quantity", p.get("stock"), "takeNumber", need(r.p("takeNumber"), "请输入盘点数量"), "imageUrl", p.get("imageUrl"), "state", "0");
            items.add(it);
            return it.get("takeNumber");
        });
        b.route("/qcy/clouderp-admin/ktTakeStock/upTakeSrock", r -> {
            Map<String, Object> t = take(r.p("takeId"));
            if (!"1".equals(t.get("status"))) throw new StandInBackend.Fail("100", "该盘库单已提交");
            for (Map<String, Object> it : (List<Map<String, Object>>) t.get("items")) {
                shop((String) t.get("shopId")).get(it.get("barCode")).put("stock", num(it.get("takeNumber")));
                it.put("state", "1");
            }
            t.put("status", "2");
            return true;
        });
        // the loss or profit of a submitted count: (counted - stock before) x retail price, summed; the app writes the path "clouderp-admin//pos", its request arrives with one slash
        b.route("/qcy/clouderp-admin/pos/saveDShopLossProfit", r -> {
            Map<String, Object> t = take(r.p("takeId"));
            if (!"2".equals(t.get("status"))) throw new StandInBackend.Fail("100", "请先提交盘库");
            double amt = 0;
            for (Map<String, Object> it : (List<Map<String, Object>>) t.get("items")) {
                amt += (num(it.get("takeNumber")) - num(it.get("quantity"))) * num(it.get("price"));
            }
            t.put("lossProfit", String.format("%.2f", amt));
            return true;
        });
        b.route("/qcy/clouderp-store/api/shop/cancelSalesByOrderId", r -> {
            for (Map<String, Object> t : takes.getOrDefault(r.p("shopId"), new ArrayList<>())) {
                if (t.get("id").equals(r.p("orderId"))) return revokeTake(r.p("shopId"), t);
            }
            Object sale = CashierRoutes.revokeSale(b, r);
            if (sale != null) return sale;
            throw new StandInBackend.Fail("100", "盘点单不存在");
        });
    }

    Map<String, Object> take(String takeId) {
        for (List<Map<String, Object>> l : takes.values()) for (Map<String, Object> t : l) if (t.get("takeId").equals(takeId)) return t;
        throw new StandInBackend.Fail("100", "盘点单不存在");
    }

    /** Undoes a submitted count: each product's stock goes back to what it was before the count. */
    Object revokeTake(String shopId, Map<String, Object> t) {
        if ("3".equals(t.get("status"))) throw new StandInBackend.Fail("100", "该盘点单已撤销");
        if ("2".equals(t.get("status"))) {
            for (Map<String, Object> it : (List<Map<String, Object>>) t.get("items")) shop(shopId).get(it.get("barCode")).put("stock", num(it.get("quantity")));
        }
        t.put("status", "3");
        return "撤销成功";
    }

    /** Loss reports, spot checks, attendance, store visits, member QR; the picture upload they send their proofs with. */
    private void reports() {
        b.route("/qcy/clouderp-file/v1.0/upload/single/file", r -> {
            if (String.valueOf(r.header("Content-Type")).startsWith("multipart/")) return TabsRoutes.upload(r, files);
            byte[] bytes = java.util.Base64.getMimeDecoder().decode(need(r.p("fileStr"), "文件不能为空"));
            String name = r.p("type") + "/" + java.util.UUID.randomUUID() + "." + r.p("fileType");
            files.put(name, bytes);
            return name;
        });
        b.route("/qcy/clouderp-admin/pointsMall/getShopProdList", "200", r -> shop(r.p("shopId")).values().stream()
                .map(p -> map("productName", p.get("prodName"), "productCode", p.get("barCode"), "shopId", p.get("shopId")))
                .collect(Collectors.toList()));
        b.route("/qcy/clouderp-goods/api/product/prodBreakdown", r -> {
            Map<String, Object> p = shop(need(r.p("shopId"), "店铺不能为空")).get(need(r.p("barCode"), "请选择物资！"));
            if (p == null) throw new StandInBackend.Fail("100", "物资不存在");
            double n = num(need(r.p("breakdownNum"), "请输入报损数量！"));
            p.put("stock", num(p.get("stock")) - n);
            breakdowns.add(new LinkedHashMap<>(r.params));
            return map();
        });
        b.route("/qcy/clouderp-admin/count/getCustNameByCustCode", "200", r -> {
            JsonObject c = b.cust(need(r.p("custCode"), "烟证信息不能为空！"));
            if (c == null) throw new StandInBackend.Fail("100", "根据烟证号获取客户名称失败");
            return map("custCode", c.get("custCode").getAsString(), "custName", c.get("custName").getAsString());
        });
        b.route("/qcy/clouderp-common/api/common/stockCheckRecord/uploadStockCheckRecord", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> rec = new LinkedHashMap<>(r.params);
            rec.put("id", next());
            rec.put("createTime", now());
            rec.put("createUser", Integer.parseInt(String.valueOf(u.get("userId"))));
            rec.put("createUserName", u.get("userName"));
            rec.put("state", "0");
            rec.put("approveFlag", "2");
            checkRecords.add(0, rec);
            return map();
        });
        b.route("/qcy/clouderp-common/api/common/stockCheckRecord/getStockCheckRecord", r -> {
            int page = Integer.parseInt(r.p("page")), rows = Integer.parseInt(r.p("rows"));
            List<Map<String, Object>> mine = checkRecords.stream().filter(c -> String.valueOf(c.get("createUser")).equals(r.p("userId"))).collect(Collectors.toList());
            return map("page", page, "rows", rows, "totalCount", mine.size(),
                    "data", mine.stream().skip((long) (page - 1) * rows).limit(rows).collect(Collectors.toList()));
        });
        b.route("/qcy/clouderp-admin/count/otherOrgCodeReturnScanScore", r -> {
            checkRecords.add(0, new LinkedHashMap<>(r.params));
            return map();
        });
        b.route("/qcy/clouderp-store/api/shop/saveDutySignIn", r -> {
            dutySignIns.add(new LinkedHashMap<>(map("shopId", r.p("shopId"), "userId", r.p("userId"), "type", r.p("type"),
                    "longitude", r.p("longitude"), "latitude", r.p("latitude"), "locationAddress", r.p("locationAddress"), "createTime", now())));
            return "1".equals(r.p("type")) ? "签到成功" : "签退成功";
        });
        b.route("/qcy/clouderp-order/api/cgt/other/getShopSignIn", r -> shopSignIns.stream()
                .filter(s -> String.valueOf(s.get("userId")).equals(r.p("userId"))).collect(Collectors.toList()));
        b.route("/qcy/clouderp-order/api/cgt/other/saveShopSignin", r -> {
            String id = r.p("id");
            if (id == null || id.isEmpty()) {
                JsonObject c = b.cust(need(r.p("custCode"), "请扫描零售户二维码"));
                Map<String, Object> s = new LinkedHashMap<>(r.params);
                s.put("id", next());
                s.put("custName", c == null ? "" : c.get("custName").getAsString());
                s.put("createTime", now());
                shopSignIns.add(0, s);
                return s;
            }
            for (Map<String, Object> s : shopSignIns) {
                if (!s.get("id").equals(id)) continue;
                s.put("signoutLongitude", r.p("longitude"));
                s.put("signoutLatitude", r.p("latitude"));
                s.put("modifyTime", now());
                return s;
            }
            throw new StandInBackend.Fail("100", "请先签到");
        });
        b.route("/qcy/clouderp-pay/v1.0/plus/api/query/store/qrcode", r -> {
            String shopId = JsonParser.parseString(r.p("query")).getAsJsonObject().get("equal").getAsString();
            return map("qrcode", "https://vip.example/member/register?shopId=" + shopId);
        });
    }

    /** Precious goods (Moutai): entitled quantities, bottles entered per box, trace history, page codes. */
    private void precious() {
        b.route("/qcy/clouderp-store/api/shop/getMTExchangeQuantity", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("precious")) list.add(asMap(e));
            return list;
        });
        b.route("/qcy/clouderp-store/api/shop/preciousProdOperator", r -> {
            need(r.p("productCode"), "商品条码不能为空");
            need(r.p("packageCode"), "箱码不能为空");
            if (precious.stream().anyMatch(p -> need(r.p("innerSecurityCode"), "瓶码不能为空").equals(p.get("innerSecurityCode")))) {
                throw new StandInBackend.Fail("100", "该瓶码已录入");
            }
            Map<String, Object> rec = new LinkedHashMap<>(r.params);
            rec.put("id", next());
            rec.put("createTime", now());
            precious.add(0, rec);
            return map();
        });
        b.route("/qcy/clouderp-store/api/shop/getPreciousProdInstock", r -> precious.stream()
                .filter(p -> r.p("shopId") == null || r.p("shopId").equals(p.get("shopId")))
                .filter(p -> r.p("barCode") == null || r.p("barCode").isEmpty() || r.p("barCode").equals(p.get("productCode")))
                // bottle recycling (MallRoutes) asks for recycleFlag 0 not recycled / 1 recycled / 2 all
                .filter(p -> r.p("recycleFlag") == null || "2".equals(r.p("recycleFlag")) || r.p("recycleFlag").equals(p.getOrDefault("recycleFlag", "0")))
                .filter(p -> r.p("filterCode") == null || String.valueOf(p.get("packageCode")).contains(r.p("filterCode")))
                .collect(Collectors.toList()));
        // the boxes of the product delivered to the shop, each with the bottles entered into it so far; packageCode searches the
        // box code, rootsFlag "1" keeps the boxes with a bottle entered, "0" those not yet full (empty or absent: all)
        b.route("/qcy/clouderp-store/api/shop/getMTRootsRecord", r -> boxes.stream().filter(x -> String.valueOf(r.p("shopId")).equals(x.get("shopId"))
                && String.valueOf(r.p("barCode")).equals(x.get("productCode"))).map(x -> {
                    Map<String, Object> box = new LinkedHashMap<>(x);
                    box.put("quantitySum", String.valueOf(precious.stream().filter(p -> x.get("packageCode").equals(p.get("packageCode"))).count()));
                    return box;
                }).filter(x -> r.p("packageCode") == null || ((String) x.get("packageCode")).contains(r.p("packageCode")))
                .filter(x -> r.p("rootsFlag") == null || r.p("rootsFlag").isEmpty() || ("1".equals(r.p("rootsFlag")) ? !"0".equals(x.get("quantitySum"))
                        : Integer.parseInt((String) x.get("quantitySum")) < Integer.parseInt((String) x.get("quantity"))))
                .collect(Collectors.toList()));
        // the bottles the shop's delivered boxes of the product hold, less those entered into them
        b.route("/qcy/clouderp-store/api/shop/getUnInstockNum", r -> {
            List<Map<String, Object>> held = boxes.stream().filter(x -> String.valueOf(r.p("shopId")).equals(x.get("shopId"))
                    && String.valueOf(r.p("barCode")).equals(x.get("productCode"))).collect(Collectors.toList());
            long entered = precious.stream().filter(p -> held.stream().anyMatch(x -> x.get("packageCode").equals(p.get("packageCode")))).count();
            return map("num", String.valueOf(held.stream().mapToInt(x -> Integer.parseInt((String) x.get("quantity"))).sum() - entered));
        });
        b.route("/qcy/clouderp-store/api/shop/getUnuseSecurityCode", r -> map("unUseNum", String.valueOf(seed.get("pageCodesPerUser").getAsInt()
                - pageCodes.stream().filter(p -> String.valueOf(r.p("shopId")).equals(p.get("shopId"))).count())));
        b.route("/qcy/clouderp-store/api/shop/getMTPackageDetail", r -> precious.stream().filter(p -> String.valueOf(r.p("packageCode")).equals(p.get("packageCode")))
                .map(p -> map("createTime", p.get("createTime"), "innerSecurityCode", p.get("innerSecurityCode"), "organicCode", p.get("organicCode"))).collect(Collectors.toList()));
        b.route("/qcy/clouderp-store/api/shop/getPackageInfoByPackageCode", r -> {
            for (Map<String, Object> x : boxes) if (x.get("packageCode").equals(r.p("packageCode"))) return x;
            for (Map<String, Object> p : precious) {
                if (p.get("packageCode").equals(r.p("packageCode"))) return map("packageCode", p.get("packageCode"), "productName", p.get("productName"),
                        "productCode", p.get("productCode"), "createTime", p.get("createTime"), "lot", p.get("batchNo"), "produceDate", p.get("productionDate"));
            }
            throw new StandInBackend.Fail("100", "未查询到箱码信息");
        });
        b.route("/qcy/clouderp-store/api/shop/updatePackageInfo", r -> {
            boxes.stream().filter(x -> x.get("packageCode").equals(r.p("packageCode"))).forEach(x -> {
                x.put("lot", r.p("lot"));
                x.put("produceDate", r.p("productDate"));
            });
            precious.stream().filter(p -> p.get("packageCode").equals(r.p("packageCode"))).forEach(p -> {
                p.put("batchNo", r.p("lot"));
                p.put("productionDate", r.p("productDate"));
            });
            return map();
        });
        b.route("/qcy/clouderp-store/api/shop/saveShopPageInc", r -> {
            String code = need(r.p("pageInnerSecurityCode"), "请扫描防伪码！");
            if (pageCodes.stream().anyMatch(p -> code.equals(p.get("code")))) throw new StandInBackend.Fail("100", "该防伪码已领用");
            pageCodes.add(map("code", code, "shopId", r.p("shopId"), "userId", r.p("userId"), "createTime", now()));
            return map();
        });
        b.route("/qcy/clouderp-store/api/shop/getUnuseTraceCode", r -> {
            long used = pageCodes.stream().filter(p -> String.valueOf(r.p("userId")).equals(p.get("userId"))).count();
            int total = seed.get("pageCodesPerUser").getAsInt();
            return map("totalNum", String.valueOf(total), "unUseNum", String.valueOf(total - used));
        });
    }

    /** Bank-card whitelist applications: create, update, audit, the granted entries and their withdrawal. */
    private void whiteList() {
        b.route("/qcy/clouderp-uc/v1.0/plus/cust/info/by/mobile", r -> {
            Map<String, Object> u = b.userByMobile(query(r, null));
            String[] bind = u == null ? null : b.bindings.get(u.get("userId"));
            if (bind == null) throw new StandInBackend.Fail("100", "当前手机号无法查询到零售户信息");
            return map("custCode", bind[0], "custName", b.cust(bind[0]).get("custName").getAsString(), "userId", u.get("userId"));
        });
        for (String path : new String[]{"/qcy/clouderp-pay/v1.0/bankbmd/create/white/list/apply/form/submit",
                "/qcy/clouderp-pay/v1.0/bankbmd/update/white/list/apply/form/submit"}) {
            b.route(path, r -> {
                Map<String, Object> a = asMap(r.json.getAsJsonObject("pojo"));
                for (String k : new String[]{"applyUname", "licenseKey", "bankCardNo", "bankCardHolder", "bankCardMobile", "applyNotes"}) {
                    need(a.get(k) == null ? null : String.valueOf(a.get(k)), "请完善申请信息");
                }
                String id = a.get("bankcardApplyId") == null ? null : String.valueOf(a.get("bankcardApplyId"));
                List<Object> steps = id == null ? new ArrayList<>() : (List<Object>) apply(id).get("steps");
                if (id != null) whiteApplies.remove(apply(id));
                // the auditor is the account manager of the licence's area (seed "whiteListAuditors": orgCode -> mobile), once registered
                JsonObject cust = b.cust(String.valueOf(a.get("licenseKey"))), auditors = seed.getAsJsonObject("whiteListAuditors");
                String org = cust == null ? "" : cust.get("orgCode").getAsString();
                Map<String, Object> auditor = auditors.has(org) ? b.userByMobile(auditors.get(org).getAsString()) : null;
                a.put("auditorUid", auditor == null ? null : auditor.get("userId"));
                steps.add(map("processUname", a.get("applyUname"), "processTime", System.currentTimeMillis(), "processStatus", "0"));
                a.put("steps", steps);
                a.put("bankcardApplyId", id == null ? next() : id);
                a.put("processId", next());
                a.put("postUid", r.user().get("userId"));
                a.put("applyStatus", "0");
                a.put("postTime", System.currentTimeMillis());
                whiteApplies.add(0, a);
                return a.get("bankcardApplyId");
            });
        }
        b.route("/qcy/clouderp-pay/v1.0/bankbmd/apply/form/audit/submit", r -> {
            JsonObject pojo = r.json.getAsJsonObject("pojo");
            Map<String, Object> a = apply(pojo.get("bankcardApplyId").getAsString());
            boolean pass = pojo.get("auditStatus").getAsInt() == 1;
            if (!pass) need(pojo.has("auditNotes") ? pojo.get("auditNotes").getAsString() : null, "请输入驳回原因");
            a.put("applyStatus", pass ? "1" : "2");
            a.put("auditorUid", r.user().get("userId"));
            ((List<Object>) a.get("steps")).add(map("processUname", r.user().get("userName"), "processTime", System.currentTimeMillis(),
                    "processStatus", pass ? "1" : "2", "processNotes", pojo.has("auditNotes") ? pojo.get("auditNotes").getAsString() : ""));
            if (pass) {
                a.put("bankcardWhiteId", next());
                a.put("bankCardStatus", 1);
                a.put("userId", a.get("applyUid"));
            }
            return map();
        });
        b.route("/qcy/clouderp-pay/v1.0/bankbmd/retract/white/list", r -> {
            JsonObject pojo = r.json.getAsJsonObject("pojo");
            need(pojo.has("retractNotes") ? pojo.get("retractNotes").getAsString() : null, "请输入撤回原因");
            Map<String, Object> a = whiteApplies.stream().filter(w -> pojo.get("bankcardWhiteId").getAsString().equals(String.valueOf(w.get("bankcardWhiteId"))))
                    .findFirst().orElseThrow(() -> new StandInBackend.Fail("100", "白名单不存在"));
            a.put("bankCardStatus", 0);
            return map();
        });
        b.route("/qcy/clouderp-pay/v1.0/bankbmd/white/list/apply/detail", r -> apply(query(r, null)));
        b.route("/qcy/clouderp-pay/v1.0/bankcard/white/apply/page", r -> map("list", filtered(r)));
        b.route("/qcy/clouderp-pay/v1.0/bankcard/white/list/page", r -> map("list", filtered(r)));
        // the steps of an application's audit process: submitted, then passed or rejected
        b.route("/qcy/clouderp-uc/v1.0/bpmapi/business/process/list", r -> apply(query(r, null)).get("steps"));
    }

    Map<String, Object> apply(String id) {
        return whiteApplies.stream().filter(w -> String.valueOf(id).equals(w.get("bankcardApplyId"))).findFirst()
                .orElseThrow(() -> new StandInBackend.Fail("100", "申请不存在"));
    }

    /** The "query" JSON's "equal" value when it is a plain value (name null), else the named field of its "equal" object. */
    static String query(StandInBackend.Req r, String name) {
        JsonElement eq = JsonParser.parseString(r.p("query")).getAsJsonObject().get("equal");
        return name == null ? eq.getAsString() : eq.getAsJsonObject().get(name).getAsString();
    }

    /** Applications (and granted entries) matching every field of the query's "equal" object. */
    List<Map<String, Object>> filtered(StandInBackend.Req r) {
        JsonObject eq = JsonParser.parseString(r.p("query")).getAsJsonObject().getAsJsonObject("equal");
        return whiteApplies.stream().filter(a -> eq.entrySet().stream().allMatch(e -> a.get(e.getKey()) != null
                && e.getValue().getAsString().equals(String.valueOf(a.get(e.getKey())).replaceAll("\\.0$", ""))))
                .collect(Collectors.toList());
    }
}
