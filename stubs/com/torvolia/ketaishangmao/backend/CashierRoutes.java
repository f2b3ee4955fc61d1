package com.torvolia.ketaishangmao.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.torvolia.ketaishangmao.backend.StandInBackend.GSON;
import static com.torvolia.ketaishangmao.backend.StandInBackend.map;
import static com.torvolia.ketaishangmao.backend.StandInBackend.need;

/**
 * Stand-in backend paths of the cashier jobs: sale orders, payments (cash, WeChat/Alipay through the
 * shop's receive code, MPOS), the shop's pay-type settings and receive codes, and the daily cash
 * deposit. The WeChat/Alipay payment stands in for a billing service: it stays unpaid unless a
 * test's own call (customerPays) sets it paid.
 */
public class CashierRoutes {
    private static final Map<StandInBackend, CashierRoutes> OF = new HashMap<>();

    /** orderId -> sale order as saveProdOrder sent it */
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    /** orderId (with its serial) -> payment {orderId, oriOrderId, type, amt, shopId, date, status 0 unpaid / 1 paid} */
    final Map<String, Map<String, Object>> payments = new LinkedHashMap<>();
    /** order ids the customer has paid through the wallet (set by a test) */
    final Set<String> walletPaid = new HashSet<>();
    /** shopId -> payMethod -> pay setting {payMethod, status, shopId, seqId} */
    final Map<String, Map<String, Map<String, Object>>> paySettings = new HashMap<>();
    /** shopId -> receive codes {type, id, shopId, userId, createTime, payUrl} */
    final Map<String, List<Map<String, Object>>> receiveCodes = new HashMap<>();
    /** shopId -> cash deposits (CashSaveInfo fields), oldest first */
    final Map<String, List<Map<String, Object>>> deposits = new HashMap<>();
    private int seq = 5000;

    static void add(StandInBackend b) {
        CashierRoutes c = new CashierRoutes();
        OF.put(b, c);
        // the seed shops' pay settings, as the pay-type screen saves them
        for (JsonElement e : b.seed.getAsJsonObject("shops").getAsJsonArray("paySettings")) {
            String shopId = e.getAsJsonObject().get("shopId").getAsString(), method = e.getAsJsonObject().get("payMethod").getAsString();
            c.paySettings.computeIfAbsent(shopId, k -> new LinkedHashMap<>()).put(method, new LinkedHashMap<>(map("payMethod", method,
                    "shopId", shopId, "seqId", String.valueOf(++c.seq), "status", e.getAsJsonObject().get("status").getAsString())));
        }
        c.routes(b);
    }

    /** The customer pays order (the id the sale was saved under) through WeChat/Alipay. */
    public static void customerPays(StandInBackend b, String order) {
        synchronized (b) {
            OF.get(b).walletPaid.add(order);
        }
    }

    /** The payments recorded for a sale order (its id without the serial), in the order they came. */
    public static List<Map<String, Object>> payments(StandInBackend b, String order) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (b) {
            for (Map<String, Object> p : OF.get(b).payments.values()) if (order.equals(p.get("oriOrderId"))) out.add(new LinkedHashMap<>(p));
        }
        return out;
    }

    /** Whether the order is paid: a payment of it is paid and it is not revoked (退货). */
    static boolean paid(StandInBackend b, String order) {
        if ("-1".equals(OF.get(b).orders.getOrDefault(order, Map.of()).get("status"))) return false;
        return payments(b, order).stream().anyMatch(p -> "1".equals(p.get("status")));
    }

    /** The shop's saved sale orders, in the order they came. */
    public static List<Map<String, Object>> orders(StandInBackend b, String shopId) {
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (b) {
            for (Map<String, Object> o : OF.get(b).orders.values()) if (shopId.equals(o.get("shopId"))) out.add(new LinkedHashMap<>(o));
        }
        return out;
    }

    /**
     * The sales list (getProdOrOperatorOrderList without an operator): the shop's sale orders,
     * newest first, paged, as CommodityInfo rows; status 1 once a payment of the order is paid.
     */
    static Object salesList(StandInBackend b, StandInBackend.Req r) {
        r.user();
        List<Object> rows = new ArrayList<>();
        for (Map<String, Object> o : orders(b, String.valueOf(r.p("shopId")))) {
            Map<String, Object> paid = null, last = null;
            for (Map<String, Object> p : payments(b, (String) o.get("orderId"))) {
                last = p;
                if ("1".equals(p.get("status"))) paid = p;
            }
            Map<String, Object> cashier = b.users.get(String.valueOf(o.get("userId")));
            rows.add(0, map("orderId", o.get("orderId"), "shopId", o.get("shopId"), "totalPrice", o.get("totalPrice"),
                    "benefitPrice", o.get("benefitPrice"), "amt", o.get("amt"), "type", o.get("type"), "operatorTime", o.get("createTime"),
                    "userName", cashier == null ? null : cashier.get("userName"), "mobile", cashier == null ? null : cashier.get("mobile"),
                    "status", "-1".equals(o.get("status")) ? "-1" : paid != null ? "1" : "0", "remark", o.get("remark"), "tranType", paid != null ? paid.get("type") : last == null ? null : last.get("type"),
                    "customerName", o.get("customerName"), "customerMobile", o.get("customerMobile"), "customerAddress", o.get("customerAddress")));
        }
        int size = Integer.parseInt(r.p("pageSize") == null ? "10" : r.p("pageSize"));
        int from = (Integer.parseInt(r.p("page") == null ? "1" : r.p("page")) - 1) * size;
        List<Object> page = from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
        return new StandInBackend.Raw(map("code", "000", "msg", "成功", "list", page), null);
    }

    /** Takes the sold quantities off (sign -1) or puts them back (sign 1) for the products the shop holds. */
    static void restock(StandInBackend b, Map<String, Object> o, int sign) {
        for (Map<String, Object> it : (List<Map<String, Object>>) o.get("prodList")) {
            Map<String, Object> p = ProductRoutes.OF.get(b).shop(String.valueOf(o.get("shopId"))).get(String.valueOf(it.get("barCode")));
            if (p != null) p.put("stock", ProductRoutes.num(p.get("stock")) + sign * ProductRoutes.num(it.get("quantity")));
        }
    }

    /** The products of a sale order as the order detail reads them (ShopDetelInfo), each with the order's state; null for no such sale. */
    static Object saleItems(StandInBackend b, String orderId) {
        Map<String, Object> o = OF.get(b).orders.get(orderId);
        if (o == null) return null;
        String state = "-1".equals(o.get("status")) ? "-1" : paid(b, orderId) ? "1" : "0";
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> it : (List<Map<String, Object>>) o.get("prodList")) {
            out.add(map("barCode", it.get("barCode"), "prodName", it.get("prodName"), "imageUrl", it.get("imageUrl"), "price", it.getOrDefault("rtlPrice", "0.00"),
                    "quantity", new java.text.DecimalFormat("0.##").format(ProductRoutes.num(it.get("quantity"))), "benefitAmt", it.getOrDefault("benefitAmt", "0.00"), "state", state));
        }
        return out;
    }

    /** Revokes a sale order (the sales list's 退货): its state becomes -1 and its stock goes back; null for no such sale. */
    static Object revokeSale(StandInBackend b, StandInBackend.Req r) {
        Map<String, Object> o = OF.get(b).orders.get(r.p("orderId"));
        if (o == null) return null;
        if ("-1".equals(o.get("status"))) throw new StandInBackend.Fail("100", "该订单已退货");
        restock(b, o, 1);
        o.put("status", "-1");
        o.put("remark", r.p("comment"));
        return "撤销成功";
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Paid amount in yuan per pay type of the shop's payments on date. */
    Map<String, Double> paidOn(String shopId, String date) {
        Map<String, Double> sum = new HashMap<>();
        for (Map<String, Object> p : payments.values()) {
            if ("1".equals(p.get("status")) && shopId.equals(p.get("shopId")) && date.equals(p.get("date"))) {
                sum.merge((String) p.get("type"), (Double) p.get("amt"), Double::sum);
            }
        }
        return sum;
    }

    static String yuan(double v) {
        return String.format("%.2f", v);
    }

    private void routes(StandInBackend b) {
        // the classes a new product can be filed under: the catalogue's product types, one level deep
        b.route("/qcy/clouderp-store/v1.0/plus/prod/type/sub/list", r -> {
            r.user();
            List<Object> out = new ArrayList<>();
            if (!JsonParser.parseString(need(r.p("query"), "查询条件不能为空")).getAsJsonObject().has("equal")) {
                for (JsonElement t : b.seed.getAsJsonObject("products").getAsJsonArray("types")) {
                    out.add(map("id", t.getAsJsonObject().get("prodTypeId").getAsString(), "name", t.getAsJsonObject().get("prodTypeName").getAsString()));
                }
            }
            return out;
        });
        b.route("/qcy/clouderp-store/api/shop/saveProdOrder", r -> {
            r.user();
            String orderId = need(r.p("orderId"), "订单号不能为空");
            if (orders.containsKey(orderId)) throw new StandInBackend.Fail("100", "订单已存在");
            Map<String, Object> o = new LinkedHashMap<>(r.params);
            o.put("prodList", GSON.fromJson(need(r.p("prodList"), "商品不能为空"), List.class));
            o.put("createTime", ProductRoutes.now());
            orders.put(orderId, o);
            restock(b, o, -1);
            return orderId;
        });
        // a payment of an order: 7 cash confirmed by the cashier, 11/12 WeChat/Alipay to the shop's
        // receive code (paid only once the customer paid), 6/8 MPOS card/scan (paid on sendPayResult)
        b.route("/qcy/clouderp-pay/api/pay/getQrCode", r -> {
            r.user();
            String orderId = need(r.p("orderId"), "订单号不能为空"), type = need(r.p("type"), "支付方式不能为空");
            String order = r.p("oriOrderId") == null ? orderId : r.p("oriOrderId");
            Map<String, Object> p = payments.computeIfAbsent(orderId, k -> new LinkedHashMap<>(map("orderId", orderId, "status", "0")));
            if ("1".equals(p.get("status"))) throw new StandInBackend.Fail("100", "订单已支付");
            // 30: paid with points (a points-mall exchange), debited from the user's points (MallRoutes)
            if ("30".equals(type)) MallRoutes.DEBIT.get(b).apply((String) r.user().get("userId"), orders.get(order), Integer.parseInt(need(r.p("txnAmt"), "金额不能为空")));
            p.put("oriOrderId", order);
            p.put("type", type);
            p.put("amt", Integer.parseInt(need(r.p("txnAmt"), "金额不能为空")) / 100.0);
            p.put("shopId", r.p("shopId"));
            p.put("date", today());
            if ("7".equals(type) || "30".equals(type) || (("11".equals(type) || "12".equals(type)) && (walletPaid.contains(order) || walletPaid.contains(orderId)))) {
                p.put("status", "1");
            } else if ("11".equals(type) || "12".equals(type)) {
                throw new StandInBackend.Fail("100", "顾客尚未付款");
            }
            return map("qrCode", "11".equals(type) || "12".equals(type) ? "" : orderId, "orderId", orderId);
        });
        // a consumer's WeChat/Alipay order for a shop (ShopPayActivity): the prepay the SDK is handed;
        // the payment stays unpaid until the customer pays (customerPays)
        for (String type : new String[]{"11", "12"}) {
            b.route("11".equals(type) ? "/qcy/clouderp-pay/api/pay/gerWxPayOrder" : "/qcy/clouderp-pay/api/pay/getAlipayOrderString", r -> {
                r.user();
                String orderId = need(r.p("orderId"), "订单号不能为空"), order = need(r.p("oriOrderId"), "订单号不能为空");
                if (!orders.containsKey(order)) throw new StandInBackend.Fail("100", "订单不存在");
                Map<String, Object> p = payments.computeIfAbsent(orderId, k -> new LinkedHashMap<>(map("orderId", orderId, "status", "0")));
                if ("1".equals(p.get("status"))) throw new StandInBackend.Fail("100", "订单已支付");
                p.putAll(map("oriOrderId", order, "type", type, "amt", Integer.parseInt(need(r.p("txnAmt"), "金额不能为空")) / 100.0,
                        "shopId", r.p("shopId"), "date", today(), "status", walletPaid.contains(order) ? "1" : "0"));
                String nonce = Long.toHexString(System.nanoTime()), time = String.valueOf(System.currentTimeMillis() / 1000);
                String sign = com.torvolia.ketaishangmao.util.MD5.md5(orderId + nonce + time + r.p("txnAmt"));
                if ("12".equals(type)) return "out_trade_no=" + orderId + "&total_amount=" + yuan((Double) p.get("amt")) + "&timestamp=" + time + "&sign=" + sign;
                return map("partnerid", r.p("shopId"), "prepayid", "wx" + orderId, "noncestr", nonce, "timestamp", time, "sign", sign);
            });
        }
        b.route("/qcy/clouderp-pay/api/pay/sendPayResult", r -> {
            r.user();
            Map<String, Object> p = payments.get(need(r.p("orderId"), "订单号不能为空"));
            if (p == null) throw new StandInBackend.Fail("100", "订单不存在");
            p.put("status", "1");
            return map("orderId", p.get("orderId"));
        });
        b.route("/qcy/clouderp-store/api/shop/getPaySetting", r -> {
            r.user();
            return new ArrayList<>(paySettings.getOrDefault(String.valueOf(r.p("shopId")), new LinkedHashMap<>()).values());
        });
        b.route("/qcy/clouderp-store/api/shop/saveOrUpdataPaySetting", r -> {
            r.user();
            String shopId = need(r.p("shopId"), "店铺不能为空"), method = need(r.p("payMethod"), "支付方式不能为空");
            Map<String, Object> s = paySettings.computeIfAbsent(shopId, k -> new LinkedHashMap<>())
                    .computeIfAbsent(method, k -> new LinkedHashMap<>(map("payMethod", method, "shopId", shopId, "seqId", String.valueOf(++seq))));
            s.put("status", need(r.p("status"), "状态不能为空"));
            return s.get("seqId");
        });
        b.route("/qcy/clouderp-store/api/shop/getShopReceive", r -> {
            r.user();
            return receiveCodes.getOrDefault(String.valueOf(r.p("shopId")), new ArrayList<>());
        });
        b.route("/qcy/clouderp-store/api/shop/saveShopReceive", r -> {
            Map<String, Object> u = r.user();
            String shopId = need(r.p("shopId"), "店铺不能为空"), type = need(r.p("type"), "收款码类型不能为空");
            String payUrl = need(r.p("payUrl"), "收款码不能为空");
            if ("1".equals(r.p("encodeFlag"))) payUrl = URLDecoder.decode(payUrl, StandardCharsets.UTF_8);
            List<Map<String, Object>> codes = receiveCodes.computeIfAbsent(shopId, k -> new ArrayList<>());
            Map<String, Object> code = null;
            for (Map<String, Object> c : codes) if (c.get("id").equals(r.p("id"))) code = c;
            if (code == null) {
                code = new LinkedHashMap<>(map("id", String.valueOf(++seq), "shopId", shopId));
                codes.add(code);
            }
            code.put("type", type);
            code.put("userId", u.get("userId"));
            code.put("payUrl", payUrl);
            code.put("createTime", ProductRoutes.now());
            return code;
        });
        b.route("/qcy/clouderp-store/api/shop/getShopSaleAmt", r -> {
            r.user();
            String shopId = need(r.p("shopId"), "店铺不能为空"), date = today();
            Map<String, Double> paid = paidOn(shopId, date);
            String surplus = "0";
            for (Map<String, Object> d : deposits.getOrDefault(shopId, new ArrayList<>())) {
                if (((String) d.get("stateDate")).compareTo(date) < 0) surplus = (String) d.get("surplus");
            }
            return map("stateDate", date, "yesterDaySurplus", surplus,
                    "sysCashAmt", yuan(paid.getOrDefault("7", 0.0)),
                    "sysWxAmt", yuan(paid.getOrDefault("11", 0.0)),
                    "sysAlipayAmt", yuan(paid.getOrDefault("12", 0.0)),
                    "sysPosAmt", yuan(paid.getOrDefault("6", 0.0) + paid.getOrDefault("8", 0.0)),
                    "sysUnionpayAmt", yuan(paid.getOrDefault("30", 0.0)));
        });
        b.route("/qcy/clouderp-pay/api/pay/getStradeSummary", r -> {
            r.user();
            Map<String, Double> paid = paidOn(need(r.p("shopId"), "店铺不能为空"), need(r.p("stateDate"), "日期不能为空"));
            return GSON.toJson(map("wechat_money", yuan(paid.getOrDefault("11", 0.0)), "alipay_money", yuan(paid.getOrDefault("12", 0.0))));
        });
        b.route("/qcy/clouderp-store/api/shop/saveShopSaleAmt", r -> {
            r.user();
            String shopId = need(r.p("shopId"), "店铺不能为空"), date = need(r.p("stateDate"), "缴存日期不能为空");
            List<Map<String, Object>> list = deposits.computeIfAbsent(shopId, k -> new ArrayList<>());
            list.removeIf(d -> date.equals(d.get("stateDate")));
            Map<String, Object> d = new LinkedHashMap<>();
            for (String k : new String[]{"cashAmt", "posAmt", "wxAmt", "alipayAmt", "unionpayAmt", "totalAmt", "surplus", "handInCash", "remark", "monthDeposit"}) {
                d.put(k, r.p(k));
            }
            Map<String, Double> paid = paidOn(shopId, date);
            d.put("sysCashAmt", yuan(paid.getOrDefault("7", 0.0)));
            d.put("sysWxAmt", yuan(paid.getOrDefault("11", 0.0)));
            d.put("sysAlipayAmt", yuan(paid.getOrDefault("12", 0.0)));
            d.put("stateDate", date);
            d.put("createTime", ProductRoutes.now());
            d.put("rn", String.valueOf(++seq));
            list.add(d);
            return map("rn", d.get("rn"));
        });
        b.route("/qcy/clouderp-store/api/shop/getShopSaleAmtRecordList", r -> {
            r.user();
            List<Map<String, Object>> list = new ArrayList<>(deposits.getOrDefault(String.valueOf(r.p("shopId")), new ArrayList<>()));
            java.util.Collections.reverse(list);
            int size = Integer.parseInt(r.p("pageSize") == null ? "10" : r.p("pageSize"));
            int from = (Integer.parseInt(r.p("pageIndex") == null ? "1" : r.p("pageIndex")) - 1) * size;
            return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
        });
    }
}
