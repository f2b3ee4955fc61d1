/*
 * Registers the routes of these screens on the given StandInBackend through add(), and all the
 * route groups share one in-memory order map, keyed by bill uuid and kept in creation order.
 * insertOrder, updateOrder and saveorderV2 all go through confirm(), which rebuilds an order's
 * lines as {asked, confirmed} pairs and stores the order. The status string moves as follows: new
 * orders start at "0"; the cash desk with lockOrder=true sets "2"; the status check turns "2" back
 * to "0"; the cashier page with pay=1 turns "0" or "2" into "1"; frontStorageRequest turns "1"
 * into "12"; deleteOrder and cancleV2 turn "0" into "13". HS requests are decoded from the wppm
 * parameter, and every method except loginApp needs a jwt header that was issued at login. The seq
 * counter is shared: it numbers both order codes and clearing-card seqIds.
 */
package com.torvolia.ketaishangmao.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvolia.ketaishangmao.util.cust.OrgEncode;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.torvolia.ketaishangmao.backend.StandInBackend.GSON;
import static com.torvolia.ketaishangmao.backend.StandInBackend.Fail;
import static com.torvolia.ketaishangmao.backend.StandInBackend.Handler;
import static com.torvolia.ketaishangmao.backend.StandInBackend.Raw;
import static com.torvolia.ketaishangmao.backend.StandInBackend.dec;
import static com.torvolia.ketaishangmao.backend.StandInBackend.map;

/**
 * Stand-in for the supplier's ordering side, which can't be had: the HS "core system" (/wdk: login,
 * order window, buy limits, catalogue, save/cancel/query orders) and the clouderp-order paths that
 * read the same supplier orders (order page and detail, a salesman's customers' orders of the day) plus the catalogue
 * filters of the mall.
 * The catalogue, the limits and the price groups come from seed.json "orderGoods"; orders are kept
 * in memory. The supplier confirms at most a product's day limit, its price group's supply and the
 * customer's total limit, so a larger cart is cut. Paying is a billing service: an order is paid
 * only when a payer pays on the cashier page (/qcpay/cashier with pay=1, a test's own call); the
 * cashier, bank-card and instalment paths answer unpaid until then. Delivery (trace, courier's
 * place, receipt, ratings) follows the order's status.
 */
final class OrderRoutes {

    private final StandInBackend b;
    private final JsonObject cfg;
    /** HS session (jwt header) -> custCode */
    private final Map<String, String> sessions = new HashMap<>();
    /** supplier orders by bill uuid, in the order they were made */
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int seq;
    /** bound cards by customerId; binds waiting for their SMS code by bindId */
    private final Map<String, List<Map<String, Object>>> cards = new HashMap<>();
    private final Map<String, Map<String, Object>> pendingBinds = new HashMap<>();
    /** settlement cards by userId */
    private final Map<String, List<Map<String, Object>>> clearingCards = new HashMap<>();

    static final class Order {
        String uuid, code, custCode, orderDate, status = "0", comment;
        long created, paid, received;
        final Map<String, int[]> lines = new LinkedHashMap<>(); // product uuid -> {req, qty}
    }

    private OrderRoutes(StandInBackend b) {
        this.b = b;
        this.cfg = b.seed.getAsJsonObject("orderGoods");
    }

    static void add(StandInBackend b) {
        new OrderRoutes(b).routes();
    }

    private void routes() {
        b.route("/wdk", this::hsCoreSystem);
        pay();
        bank();
        clearing();
        older();
        delivery();
        b.route("/qcy/clouderp-order/v1.0/sale-order/get/tobacco/prod/order/page", r -> {
            r.user();
            JsonObject q = query(r), eq = q.getAsJsonObject("equal");
            String status = str(eq, "orderStatus"), begin = digits(str(eq, "beginDate")), end = digits(str(eq, "endDate"));
            List<Object> all = new ArrayList<>();
            List<Order> list = new ArrayList<>(orders.values());
            for (int i = list.size() - 1; i >= 0; i--) {
                Order o = list.get(i);
                String day = new SimpleDateFormat("yyyyMMdd").format(new Date(o.created));
                if (!o.custCode.equals(str(eq, "custCode")) || (!status.isEmpty() && !status.equals(o.status))) continue;
                if ((begin.length() >= 8 && day.compareTo(begin.substring(0, 8)) < 0) || (end.length() >= 8 && day.compareTo(end.substring(0, 8)) > 0)) continue;
                all.add(summary(o));
            }
            int index = Math.max(1, q.has("pageIndex") ? q.get("pageIndex").getAsInt() : 1);
            int size = q.has("pageSize") && q.get("pageSize").getAsInt() > 0 ? q.get("pageSize").getAsInt() : 10;
            int from = Math.min(all.size(), (index - 1) * size);
            return map("count", all.size(), "index", index, "size", size, "list", all.subList(from, Math.min(all.size(), from + size)));
        });
        b.route("/qcy/clouderp-order/v1.0/sale-order/get/tobacco/prod/order/detail", r -> {
            r.user();
            JsonObject eq = query(r).getAsJsonObject("equal");
            Order o = orders.get(str(eq, "orderNo"));
            if (o == null || !o.custCode.equals(str(eq, "custCode"))) throw new Fail("30001", "订单不存在");
            Map<String, Object> m = summary(o);
            List<Object> items = new ArrayList<>();
            for (Map.Entry<String, int[]> e : o.lines.entrySet()) {
                JsonObject g = goods(e.getKey());
                double price = Double.parseDouble(str(g, "price"));
                items.add(map("productCode", str(g, "code"), "productName", str(g, "name"), "unit", "条",
                        "price", str(g, "price"), "reqQty", String.valueOf(e.getValue()[0]), "qty", String.valueOf(e.getValue()[1]),
                        "ordAmt", String.valueOf(price * e.getValue()[1]), "isColMulti", "1", "isTop15", "0",
                        "isCigar", g.has("cigar") ? str(g, "cigar") : "0", "imageUrl", str(g, "code")));
            }
            m.put("orderItemList", items);
            return m;
        });
        // the mall's anonymous login to the supplier's cross-platform shop: its links where the customer's region has one (none in the seed)
        b.route("/qcy/clouderp-order/v1.0/sale-order/loginAnonymousHy", r -> {
            r.user();
            JsonObject c = b.cust(String.valueOf(r.p("custCode")));
            if (c == null) throw new Fail("30001", "客户不存在");
            return map("tokenUrl", str(c, "tokenUrl"), "tobaccoMatchUrl", str(c, "tobaccoMatchUrl"));
        });
        b.route("/qcy/clouderp-order/v1.0/sale-order/tobacco/prod/type/list", r -> {
            r.user();
            return List.of(map("tobaccoProdTypeId", "1", "tobaccoProdTypeName", "普通"),
                    map("tobaccoProdTypeId", "2", "tobaccoProdTypeName", "紧俏"),
                    map("tobaccoProdTypeId", "6", "tobaccoProdTypeName", "雪茄"));
        });
        b.route("/qcy/clouderp-order/v1.0/sale-order/tobacco/mfr/list", r -> {
            r.user();
            Map<String, Object> mfrs = new LinkedHashMap<>();
            for (JsonElement e : cfg.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                mfrs.put(str(g, "mfr"), map("mfrId", str(g, "mfr"), "mfrCode", str(g, "mfr"), "mfrName", str(g, "mfrName"), "shortName", str(g, "mfrName")));
            }
            return new ArrayList<>(mfrs.values());
        });
        b.route("/qcy/clouderp-order/api/cgt/order/getProductFilter", r -> {
            r.user();
            List<Object> ranges = new ArrayList<>();
            int i = 0;
            for (JsonElement e : cfg.getAsJsonArray("groups")) {
                JsonObject g = e.getAsJsonObject();
                int from = Integer.parseInt(str(g, "begin")), to = Integer.parseInt(str(g, "end"));
                ranges.add(map("filterId", str(g, "id"), "filterKey", str(g, "id"), "filterLabel", from + "-" + to + "元",
                        "startValue", from, "endValue", to, "orderSeq", ++i, "state", "1", "filterDataType", "1"));
            }
            return ranges;
        });
        b.route("/qcy/clouderp-order/v1.0/sale-order/tobacco/hot/type/list", r -> {
            r.user();
            // the names of the goods ordered most, most first
            Map<String, Integer> qty = new HashMap<>();
            for (Order o : orders.values()) o.lines.forEach((k, v) -> qty.merge(k, v[1], Integer::sum));
            List<String> hot = new ArrayList<>(qty.keySet());
            hot.sort((x, y) -> qty.get(y) - qty.get(x));
            List<String> names = new ArrayList<>();
            for (String u : hot) names.add(str(goods(u), "name"));
            return names;
        });
    }

    /** Paying an order through the supplier's cashier (a billing service): checks, the cashier page, status. */
    private void pay() {
        b.route("/qcy/clouderp-order/v1.0/tobacco/xsm/order/check", r -> {
            r.user();
            Order o = orders.get(r.p("coNum"));
            if (o == null || !o.custCode.equals(r.p("custLicNo"))) throw new Fail("30001", "订单不存在");
            if (!"0".equals(o.status) && !"2".equals(o.status)) throw new Fail("30002", "订单状态不允许支付");
            if (sums(o)[1] != Integer.parseInt(r.p("ordQtySum")) || Math.round(amount(o) * 100) != Long.parseLong(r.p("ordAmtSum"))) {
                throw new Fail("30003", "订单数量或金额与订单不符，请刷新后重试");
            }
            return map();
        });
        b.route("/qcy/clouderp-pay/v1.0/plus/qcpay/cash/desk", r -> {
            r.user();
            Order o = orders.get(r.p("bizOrderId"));
            if (o == null || !o.custCode.equals(r.p("custLicNo"))) throw new Fail("30001", "订单不存在");
            if (Math.round(amount(o) * 100) != Long.parseLong(r.p("txnAmt"))) throw new Fail("30003", "支付金额与订单不符");
            // the order is locked for paying until the cashier reports back (never, here: it stays unpaid)
            if ("true".equals(r.p("lockOrder"))) o.status = "2";
            return map("qcpayTradeUrl", System.getProperty("backend.url") + "/qcpay/cashier?bizOrderId=" + o.uuid);
        });
        b.route("/qcy/clouderp-pay/v1.0/plus/qcpay/order/status/check", r -> {
            r.user();
            Order o = orders.get(r.p("bizOrderId"));
            if (o == null || !o.custCode.equals(r.p("custLicNo"))) throw new Fail("30001", "订单不存在");
            // no payment arrived: the lock is released and the order waits for payment again
            if ("2".equals(o.status)) o.status = "0";
            return map("payStatus", "1".equals(o.status) || "12".equals(o.status) ? "1" : "0");
        });
        // its callers read "100" as received, and a non-empty data list as the goods that could not be stocked
        b.route("/qcy/clouderp-order/api/cgt/other/frontStorageRequest", "100", r -> {
            r.user();
            Order o = orders.get(r.p("coNum"));
            if (o == null || !o.custCode.equals(r.p("custCode"))) throw new Fail("30001", "订单不存在");
            if (!"1".equals(o.status)) throw new Fail("30004", "订单未配送，不能确认到货");
            o.status = "12";
            o.received = System.currentTimeMillis();
            return new ArrayList<>();
        });
        // the cashier's page; a payer paying there (pay=1, a test's own call) is the only way an order gets paid
        b.route("/qcpay/cashier", r -> {
            Order o = orders.get(r.p("bizOrderId"));
            if (o == null) throw new Fail("30001", "订单不存在");
            if ("1".equals(r.p("pay")) && ("0".equals(o.status) || "2".equals(o.status))) {
                o.status = "1";
                o.paid = System.currentTimeMillis();
            }
            return map("bizOrderId", o.uuid, "payStatus", "1".equals(o.status) ? "1" : "0");
        });
        // paying by bank card (debit or deposit): the bank's debit result is the billing side's, so unpaid unless paid above
        Handler bankPay = r -> {
            r.user();
            JsonObject d = JsonParser.parseString(StandInBackend.need(r.p("data"), "支付数据为空")).getAsJsonObject();
            Order o = orders.get(str(d, "coNum"));
            if (o == null) throw new Fail("30001", "订单不存在");
            Map<String, Object> card = card(str(d, "bindId"));
            if (card == null) throw new Fail("30006", "请选择已绑定的银行卡");
            String phone = OrgEncode.decodeDes((String) card.get("nbr"));
            if ("XF".equals(str(d, "tradeSubType")) && !str(d, "smsCode").equals(b.smsCodes.get(phone))) throw new Fail("30007", "验证码错误");
            if (sums(o)[1] != d.get("ordQtySum").getAsInt() || Math.round(amount(o) * 100) != Math.round(d.get("ordAmtSum").getAsDouble() * 100)) {
                throw new Fail("30003", "订单数量或金额与订单不符，请刷新后重试");
            }
            if (!"1".equals(o.status)) throw new Fail("30005", "银行扣款未成功，订单未支付");
            b.smsCodes.remove(phone);
            return map("coNum", o.uuid, "payStatus", "1");
        };
        b.route("/qcy/clouderp-order/api/cgt/order/payOrder", bankPay);
        b.route("/qcy/clouderp-order/api/cgt/order/orderBankPay", bankPay);
        // instalments: the terms and their fees for an amount (cents), then the instalment provider's page
        b.route("/qcy/clouderp-order/api/cgt/order/backPoundageRequest", r -> {
            r.user();
            double amt = Long.parseLong(StandInBackend.need(r.p("amt"), "金额不能为空")) / 100.0;
            List<Object> terms = new ArrayList<>();
            for (JsonElement e : cfg.getAsJsonArray("lfq")) {
                JsonObject t = e.getAsJsonObject();
                double rate = t.get("rate").getAsDouble();
                terms.add(map("txnTerms", str(t, "terms"), "rate", String.format("%.2f%%", rate * 100),
                        "poundage", String.format("%.2f", amt * rate * t.get("terms").getAsInt())));
            }
            return terms;
        });
        b.route("/qcy/clouderp-order/api/cgt/order/frontTransRequest", r -> {
            r.user();
            JsonObject d = JsonParser.parseString(StandInBackend.need(r.p("data"), "支付数据为空")).getAsJsonObject();
            Order o = orders.get(str(d, "coNum"));
            if (o == null || !o.custCode.equals(str(d, "custCode"))) throw new Fail("30001", "订单不存在");
            if (Math.round(amount(o) * 100) != Long.parseLong(str(d, "ordAmtSum"))) throw new Fail("30003", "支付金额与订单不符");
            return System.getProperty("backend.url") + "/qcpay/cashier?bizOrderId=" + o.uuid + "&terms=" + str(d, "txnTerms");
        });
    }

    /** The bound card bindId, or null. */
    private Map<String, Object> card(String bindId) {
        for (List<Map<String, Object>> list : cards.values()) {
            for (Map<String, Object> c : list) if (c.get("bindId").equals(bindId)) return c;
        }
        return null;
    }

    /**
     * Delivery of a paid order: its trace, where the courier is (the depot's place from seed.json
     * while the order is on its way), the order's status, and the ratings of courier and order.
     */
    private void delivery() {
        b.route("/qcy/clouderp-order/v1.0/d/prod/order/logistics/trace/list", r -> {
            r.user();
            Order o = orders.get(str(query(r), "equal"));
            if (o == null) throw new Fail("30001", "订单不存在");
            List<Object> trace = new ArrayList<>();
            if ("12".equals(o.status)) trace.add(map("statusName", "已签收", "status", 5, "statusDateTime", o.received));
            if ("1".equals(o.status) || "12".equals(o.status)) {
                trace.add(map("statusName", "配送中", "statusRemark", "配送员已出发", "status", 3, "statusDateTime", o.paid));
                trace.add(map("statusName", "已支付", "status", 2, "statusDateTime", o.paid));
            }
            trace.add(map("statusName", "13".equals(o.status) ? "订单已取消" : "订单已提交", "status", 1, "statusDateTime", o.created));
            return trace;
        });
        b.route("/qcy/clouderp-order/v1.0/d/prod/order/logistics/delivery/location", r -> {
            r.user();
            return courier(orders.get(str(query(r), "equal")), false);
        });
        b.route("/qcy/clouderp-order/api/cgt/other/getCustDeliveryLogistics", r -> {
            r.user();
            return courier(orders.get(r.p("coNum")), true);
        });
        b.route("/qcy/clouderp-order/api/cgt/other/getCustomerOrderStatus", r -> {
            r.user();
            Order o = orders.get(r.p("coNum"));
            if (o == null) throw new Fail("100", "订单不存在");
            return map("coNum", o.uuid, "pmtStatus", "1".equals(o.status) || "12".equals(o.status) ? "1" : "0",
                    "instockFlag", "12".equals(o.status) ? "1" : "0", "orderStatus", o.status);
        });
        b.route("/qcy/clouderp-order/api/cgt/other/getDeliverOrderDetail", r -> {
            r.user();
            Order o = orders.get(r.p("coNum"));
            if (o == null || r.p("custCode") != null && !o.custCode.equals(r.p("custCode"))) throw new Fail("100", "订单不存在");
            return detail(o).get("items");
        });
        b.route("/qcy/clouderp-order/api/cgt/other/saveLogisticsComment", r -> {
            r.user();
            Order o = orders.get(r.p("coNum"));
            if (o == null) throw new Fail("100", "订单不存在");
            int score = Integer.parseInt(StandInBackend.need(r.p("score"), "请评分"));
            if (score <= 3 && (r.p("commentText") == null || r.p("commentText").isEmpty())) throw new Fail("100", "评价三星以下必须填写原因");
            o.comment = score + "|" + r.p("commentText");
            return map();
        });
        b.route("/qcy/clouderp-order/v1.0/order/appraise", r -> {
            r.user();
            Order o = orders.get(r.p("orderNo"));
            if (o == null) throw new Fail("30001", "订单不存在");
            o.comment = r.p("appriseStart") + "|" + r.p("qualityStart") + "|" + r.p("appraiseInfo");
            return map();
        });
    }

    /** LocalInfo / LogisticsDeliverLocationInfo: the courier's place while the order is on its way, else none. */
    private Map<String, Object> courier(Order o, boolean needed) {
        if (o == null) throw new Fail("100", "订单不存在");
        JsonObject depot = cfg.getAsJsonObject("depot");
        boolean onWay = "1".equals(o.status);
        if (!onWay && needed) throw new Fail("100", "订单暂无配送信息");
        return map("latitude", onWay ? depot.get("latitude").getAsDouble() : 0, "longitude", onWay ? depot.get("longitude").getAsDouble() : 0);
    }

    /**
     * Bank cards for paying orders: the banks of the bank-enterprise link, the cards bound per customer
     * (and merchant), binding a debit card with an SMS code (readable through StandInBackend.smsCode),
     * unbinding.
     */
    private void bank() {
        b.route("/qcy/clouderp-order/api/cgt/order/getMerchant", r -> {
            r.user();
            JsonObject c = b.cust(String.valueOf(r.p("custCode")));
            if (c == null) throw new Fail("100", "未查询到客户商户信息");
            return map("custCode", str(c, "custCode"), "merchantName", str(c, "custName"), "merId", "M" + str(c, "custCode"));
        });
        b.route("/qcy/clouderp-pay/api/pay/bank/getPayBankList", r -> {
            r.user();
            return GSON.fromJson(cfg.get("payBanks"), List.class);
        });
        b.route("/qcy/clouderp-pay/api/pay/bank/getBindedBankCard", r -> {
            r.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> card : cards.getOrDefault(String.valueOf(r.p("customerId")), new ArrayList<>())) {
                if (r.p("merId") == null || r.p("merId").equals(card.get("merchantCode"))) out.add(card);
            }
            return out;
        });
        b.route("/qcy/clouderp-pay/api/pay/bank/unbindBankCard", r -> {
            r.user();
            List<Map<String, Object>> list = cards.getOrDefault(String.valueOf(r.p("customerId")), new ArrayList<>());
            if (!list.removeIf(c -> c.get("bindId").equals(r.p("bindId")))) throw new Fail("100", "银行卡不存在");
            return map();
        });
        b.route("/qcy/clouderp-pay/api/pay/getBankCardList", r -> {
            r.user();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : cfg.getAsJsonArray("cardBins")) {
                JsonObject bin = e.getAsJsonObject();
                if (str(bin, "bin").equals(r.p("cardBin"))) out.add(map("bankName", str(bin, "bankName"), "cardKind", str(bin, "cardKind"), "cardIcon", str(bin, "bankNo")));
            }
            return out;
        });
        b.route("/qcy/clouderp-pay/api/pay/getSmsVerificationCode", r -> {
            r.user();
            String phone = OrgEncode.decodeDes(StandInBackend.need(r.p("nbr"), "手机号不能为空"));
            if ("1003".equals(r.p("bindType"))) { // the code confirming a card payment of order merOrderId
                if (orders.get(r.p("merOrderId")) == null) throw new Fail("100", "订单不存在");
                b.smsCodes.put(phone, String.format("%06d", new java.util.Random().nextInt(1000000)));
                return map("txnTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            }
            String accNo = OrgEncode.decodeDes(StandInBackend.need(r.p("accNo"), "卡号不能为空"));
            JsonObject bin = null;
            for (JsonElement e : cfg.getAsJsonArray("cardBins")) if (accNo.startsWith(str(e.getAsJsonObject(), "bin"))) bin = e.getAsJsonObject();
            if (bin == null) throw new Fail("100", "暂不支持该银行卡");
            String bindId = UUID.randomUUID().toString().replace("-", "");
            String code = String.format("%06d", new java.util.Random().nextInt(1000000));
            b.smsCodes.put(phone, code);
            pendingBinds.put(bindId, map("phone", phone, "customerId", r.p("customerId"), "merchantCode", r.p("merId"),
                    "bankNo", str(bin, "bankNo"), "bankName", str(bin, "bankName"), "cardType", str(bin, "cardKind"),
                    "cardNo", r.p("accNo"), "last4", accNo.substring(accNo.length() - 4), "nbr", r.p("nbr"), "bindId", bindId));
            return map("bindId", bindId, "txnTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
        });
        b.route("/qcy/clouderp-pay/api/pay/encryptBindBankCard", r -> {
            r.user();
            Map<String, Object> card = pendingBinds.get(String.valueOf(r.p("bindId")));
            if (card == null) throw new Fail("100", "请先获取验证码");
            String phone = (String) card.remove("phone");
            if (!String.valueOf(r.p("smsCode")).equals(b.smsCodes.get(phone))) {
                card.put("phone", phone);
                throw new Fail("100", "验证码错误");
            }
            b.smsCodes.remove(phone);
            pendingBinds.remove(String.valueOf(r.p("bindId")));
            cards.computeIfAbsent(String.valueOf(card.remove("customerId")), k -> new ArrayList<>()).add(card);
            return map();
        });
    }

    /** Settlement (clearing) bank cards of a user: list, add, change the clearing ways, delete. */
    private void clearing() {
        b.route("/qcy/clouderp-pay/api/clearing/getBankcardList", r -> clearingCards.getOrDefault(r.user().get("userId"), new ArrayList<>()));
        b.route("/qcy/clouderp-pay/api/clearing/saveBankcard", r -> {
            String userId = (String) r.user().get("userId");
            String cardNo = StandInBackend.need(r.p("bankCardNo"), "银行卡号不能为空");
            String bank = null;
            for (JsonElement e : cfg.getAsJsonArray("cardBins")) if (cardNo.startsWith(str(e.getAsJsonObject(), "bin"))) bank = str(e.getAsJsonObject(), "bankNo");
            Map<String, Object> card = map("seqId", String.valueOf(++seq), "bankCardNo", cardNo, "bankName",
                    StandInBackend.need(r.p("bankOfDeposit"), "开户行不能为空"), "bankCode", bank, "validFlag", "1",
                    "cardHolder", StandInBackend.need(r.p("cardHolder"), "持卡人不能为空"), "clearing", GSON.fromJson(r.p("clearing"), List.class));
            clearingCards.computeIfAbsent(userId, k -> new ArrayList<>()).add(card);
            return card;
        });
        b.route("/qcy/clouderp-pay/api/clearing/updateBankcard", r -> {
            Map<String, Object> card = clearingCard(r);
            card.put("validFlag", r.p("validFlag"));
            card.put("clearing", GSON.fromJson(r.p("clearing"), List.class));
            return card;
        });
        b.route("/qcy/clouderp-pay/api/clearing/deleteBankcard", r -> {
            Map<String, Object> card = clearingCard(r);
            clearingCards.get(r.user().get("userId")).remove(card);
            return map();
        });
    }

    private Map<String, Object> clearingCard(StandInBackend.Req r) {
        for (Map<String, Object> c : clearingCards.getOrDefault(r.user().get("userId"), new ArrayList<>())) {
            if (c.get("seqId").equals(r.p("seqId"))) return c;
        }
        throw new Fail("100", "银行卡不存在");
    }

    /**
     * The older order screens (api/cgt/...): the same supplier orders in OrderDetail / MyOrder shapes,
     * with their catalogue, limits and order rules.
     */
    private void older() {
        // the tobacco account bound to the user (CgtCustInfo), as the ordering screens refresh it
        b.route("/qcy/clouderp-order/api/cgt/order/getCust", r -> {
            String[] bind = b.bindings.get(r.user().get("userId"));
            JsonObject c = bind == null ? null : b.cust(bind[0]);
            if (c == null || r.p("custCode") != null && !r.p("custCode").isEmpty() && !r.p("custCode").equals(bind[0])) throw new Fail("100", "未绑定新商盟账号");
            Map<String, Object> info = GSON.fromJson(c, Map.class);
            info.remove("shops");
            info.remove("custPwd");
            // the period's order window, as orderDayInfo gives it
            info.put("beginDate", today());
            info.put("orderBeginTime", "00:00:00");
            info.put("orderEndTime", "18:00:00");
            return info;
        });
        b.route("/qcy/clouderp-order/api/cgt/order/getProduct", r -> {
            r.user();
            return catalogue();
        });
        // the tight-supply goods (紧俏): those the supplier limits to 3 a day or fewer
        b.route("/qcy/clouderp-store/api/shop/getTightPinSmoke", r -> {
            r.user();
            List<Map<String, Object>> tight = new ArrayList<>();
            for (Map<String, Object> p : catalogue()) if ((Integer) p.get("limit") <= 3) tight.add(p);
            return tight;
        });
        // the recommended order: each cigarette the customer ordered, with what the supplier last confirmed of it
        b.route("/qcy/clouderp-store/api/shop/getRecommendOrderV1", r -> {
            r.user();
            String custCode = StandInBackend.need(r.p("custCode"), "客户编码不能为空");
            Map<String, Integer> last = new HashMap<>();
            for (Order o : orders.values()) if (o.custCode.equals(custCode) && !"13".equals(o.status)) o.lines.forEach((u, q) -> last.put(str(goods(u), "code"), q[1]));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : catalogue()) if (last.containsKey(p.get("productCode"))) {
                p.put("recommendNum", last.get(p.get("productCode")));
                list.add(p);
            }
            return list;
        });
        // one-key replenishment: 1 the cigarettes bought in the month asked for (to top up what they stocked), 2 those of the last order
        b.route("/qcy/clouderp-admin/v1.0/plus/oneclick/prod/list", r -> {
            r.user();
            JsonObject eq = query(r).getAsJsonObject("equal");
            String custCode = str(eq, "custCode"), month = str(eq, "testMonth");
            Map<String, Integer> bought = new LinkedHashMap<>();
            for (Order o : orders.values()) {
                if (!o.custCode.equals(custCode) || "13".equals(o.status)) continue;
                if ("2".equals(str(eq, "replenishmentType"))) bought.clear();
                else if (Integer.parseInt(o.orderDate.substring(4, 6)) != Integer.parseInt(month.isEmpty() ? "0" : month)) continue;
                o.lines.forEach((u, q) -> bought.merge(str(goods(u), "code"), q[1], Integer::sum));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : catalogue()) if (bought.containsKey(p.get("productCode"))) {
                p.put("recommendQuantity", bought.get(p.get("productCode")));
                p.put("replenishmentType", Integer.parseInt(str(eq, "replenishmentType")));
                list.add(p);
            }
            return list;
        });
        b.route("/qcy/clouderp-order/api/cgt/order/getCustLmt", r -> {
            r.user();
            return map("coQtyLmt", cfg.get("totalLimit").getAsInt());
        });
        b.route("/qcy/clouderp-order/api/cgt/order/getCgtLmt", r -> {
            r.user();
            return map("qtyLmt", goodsByCode(r.p("productCode")).get("day").getAsInt());
        });
        b.route("/qcy/clouderp-order/api/cgt/order/getOrgOrderRule", r -> {
            r.user();
            Map<String, Object> rule = GSON.fromJson(cfg.get("rule"), Map.class);
            rule.put("orgCode", StandInBackend.need(r.p("orgCode"), "组织编码不能为空"));
            return rule;
        });
        b.route("/qcy/clouderp-order/api/cgt/order/getOrdersByPeriod", r -> {
            r.user();
            // the period's order, paid or not (cancelled ones aside)
            String custCode = StandInBackend.need(r.p("custCode"), "客户编码不能为空");
            Order cur = null;
            for (Order o : orders.values()) if (o.custCode.equals(custCode) && today().equals(o.orderDate) && !"13".equals(o.status)) cur = o;
            return cur == null ? null : detail(cur);
        });
        // the work-bench's today's orders (cancelled ones aside) of the customers of the salesman whose mobile this is (seed
        // tabs.slsmen); another mobile has no customers
        b.route("/qcy/clouderp-order/api/cgt/other/getSlsmancodeCustTodayOrder", r -> {
            r.user();
            List<String> custs = new ArrayList<>();
            for (JsonElement e : b.seed.getAsJsonObject("tabs").getAsJsonArray("slsmen")) {
                if (str(e.getAsJsonObject(), "mobile").equals(r.p("mobile"))) e.getAsJsonObject().getAsJsonArray("custCodes").forEach(c -> custs.add(c.getAsString()));
            }
            int num = 0, qty = 0;
            double amt = 0;
            for (Order o : orders.values()) {
                if (!custs.contains(o.custCode) || !today().equals(o.orderDate) || "13".equals(o.status)) continue;
                num++;
                qty += sums(o)[1];
                amt += amount(o);
            }
            return map("orderNum", num, "orderQuantity", qty, "orderAmt", amt);
        });
        b.route("/qcy/clouderp-order/api/cgt/order/insertOrder", r -> {
            r.user();
            JsonObject d = JsonParser.parseString(StandInBackend.need(r.p("data"), "订单数据为空")).getAsJsonObject();
            if (current(str(d, "custCode")) != null) throw new Fail("100", "当期已有订单，请勿重复提交");
            Order o = newOrder(str(d, "custCode"));
            confirm(o, wanted(d));
            return detail(o);
        });
        b.route("/qcy/clouderp-order/api/cgt/order/updateOrder", r -> {
            r.user();
            JsonObject d = JsonParser.parseString(StandInBackend.need(r.p("data"), "订单数据为空")).getAsJsonObject();
            Order o = orders.get(str(d, "coNum"));
            if (o == null || !o.custCode.equals(str(d, "custCode"))) throw new Fail("100", "订单不存在");
            if (!"0".equals(o.status)) throw new Fail("100", "只有待支付的订单可以修改");
            confirm(o, wanted(d));
            return detail(o);
        });
        b.route("/qcy/clouderp-order/api/cgt/order/deleteOrder", r -> {
            r.user();
            Order o = orders.get(r.p("coNum"));
            if (o == null || !o.custCode.equals(r.p("custCode"))) throw new Fail("100", "订单不存在");
            if (!"0".equals(o.status)) throw new Fail("100", "只有待支付的订单可以删除");
            o.status = "13";
            return map();
        });
        Handler myOrders = r -> {
            r.user();
            String custCode = StandInBackend.need(r.p("custCode"), "客户编码不能为空");
            List<Object> list = new ArrayList<>();
            List<Order> all = new ArrayList<>(orders.values());
            for (int i = all.size() - 1; i >= 0; i--) {
                Order o = all.get(i);
                if (!o.custCode.equals(custCode) || "13".equals(o.status)) continue;
                list.add(map("coNum", o.uuid, "orderDate", o.orderDate, "pmtStatus", "0".equals(o.status) || "2".equals(o.status) ? "0" : "1",
                        "qty", sums(o)[1], "amt", amount(o), "confirmFlag", "12".equals(o.status) ? "1" : "0",
                        "instockFlag", "12".equals(o.status) ? "1" : "0", "commentFlag", o.comment == null ? "0" : "1", "custName", str(b.cust(custCode), "custName")));
            }
            return list;
        };
        b.route("/qcy/clouderp-order/api/cgt/other/getOrder", myOrders);
        b.route("/qcy/clouderp-order/api/cgt/order/getOrder", myOrders);
        b.route("/qcy/clouderp-order/api/cgt/order/getOrderItem", r -> {
            r.user();
            Order o = orders.get(r.p("coNum"));
            if (o == null || !o.custCode.equals(r.p("custCode"))) throw new Fail("100", "订单不存在");
            return detail(o).get("items");
        });
    }

    /** The older screens' catalogue (CgtProduct), each under its price group as its filter. */
    private List<Map<String, Object>> catalogue() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement e : cfg.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            list.add(map("productCode", str(g, "code"), "productName", str(g, "name"), "price", Double.parseDouble(str(g, "price")),
                    "cstPrice", Double.parseDouble(str(g, "price")), "rtlPrice", Double.parseDouble(str(g, "retail")), "unit", "条",
                    "isColMulti", "0", "shortCode", str(g, "code"), "qrCode", str(g, "bar"), "imageUrl", str(g, "code"),
                    "limit", g.get("day").getAsInt(), "mfrName", str(g, "mfrName"), "isTop15", "0", "filter", str(g, "group")));
        }
        return list;
    }

    /** The quantities an OrderDetail asks for, by product uuid. */
    private Map<String, Integer> wanted(JsonObject d) {
        Map<String, Integer> want = new LinkedHashMap<>();
        if (d.has("items")) for (JsonElement e : d.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            want.put(str(goodsByCode(str(it, "productCode")), "uuid"), it.has("ordQty") ? it.get("ordQty").getAsInt() : 0);
        }
        if (want.isEmpty()) throw new Fail("100", "订单数据为空");
        return want;
    }

    /** An order as OrderDetail. */
    private Map<String, Object> detail(Order o) {
        List<Object> items = new ArrayList<>();
        o.lines.forEach((u, q) -> {
            JsonObject g = goods(u);
            double price = Double.parseDouble(str(g, "price"));
            items.add(map("productCode", str(g, "code"), "productName", str(g, "name"), "unit", "条", "price", price,
                    "rtlPrice", Double.parseDouble(str(g, "retail")), "ordQty", q[1], "reqQty", q[0], "ordAmt", price * q[1], "qty", q[1],
                    "isColMulti", "0", "barCode", str(g, "bar"), "shortCode", str(g, "code"), "imageUrl", str(g, "code"), "product_uuid", u));
        });
        return map("custCode", o.custCode, "coNum", o.uuid, "ordQtySum", sums(o)[1], "ordAmtSum", amount(o), "status", o.status,
                "orderDate", o.orderDate, "stateDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.created)), "type", "00", "pmtStatus", "0".equals(o.status) ? "0" : "2".equals(o.status) ? "2" : "1", "items", items);
    }

    private JsonObject goodsByCode(String code) {
        for (JsonElement e : cfg.getAsJsonArray("goods")) if (str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        throw new Fail("100", "商品不存在：" + code);
    }

    // ---------------------------------------------------------------- HS core system

    private Object hsCoreSystem(StandInBackend.Req r) {
        JsonObject env = JsonParser.parseString(dec(new String(Base64.getMimeDecoder().decode(StandInBackend.swapCase(r.p("wppm"))),
                StandardCharsets.UTF_8))).getAsJsonObject();
        JsonObject data = env.has("_DATA") && env.get("_DATA").isJsonObject() ? env.getAsJsonObject("_DATA") : new JsonObject();
        if ("loginApp".equals(r.p("method"))) {
            JsonObject c = b.cust(str(data, "login_name"));
            if (c == null || !str(c, "custPwd").equals(str(data, "login_pwd"))) {
                return new Raw(map("script", "login_errorMsg('用户名或密码错误')"), null);
            }
            String jwt = UUID.randomUUID().toString().replace("-", "");
            sessions.put(jwt, str(c, "custCode"));
            r.ex.getResponseHeaders().add("jwt", jwt);
            r.ex.getResponseHeaders().add("wdk_user", str(c, "custCode"));
            Map<String, Object> info = map("cust_uuid", str(c, "custUuid"), "license_code", str(c, "custCode"),
                    "cust_name", str(c, "custName"), "account_uuid", str(c, "accountUuid"),
                    "login_name", str(c, "custCode"), "reset_pwd_flag", "0");
            return new Raw(map("script", "login_successMsg('" + GSON.toJson(info) + "')"), "JSESSIONID=" + jwt + "; Path=/");
        }
        String custCode = sessions.get(String.valueOf(r.header("jwt")));
        if (custCode == null) return new Raw(map("error", "登录已失效，请重新登录"), null);
        String method = str(env, "_SRVMETHOD");
        try {
            return new Raw(call(custCode, method, env, data), null);
        } catch (Fail f) {
            return new Raw(map("error", f.getMessage()), null);
        }
    }

    private Object call(String custCode, String method, JsonObject env, JsonObject data) {
        switch (method) {
            case "orderDayInfo": {
                long now = System.currentTimeMillis();
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                return map("orderInfo", map("order_date", today(), "enterOrderDate", f.format(new Date(now)),
                        "startOrderDate", f.format(new Date(now)) + " 00:00:00", "endOrderDate", f.format(new Date(now + 2 * 86400000L)) + " 18:00:00"));
            }
            case "querybuyinfo":
                return buyInfo(custCode);
            case "queryOrderProductList": {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : cfg.getAsJsonArray("goods")) list.add(hsProduct(e.getAsJsonObject()));
                return map("resultset", list);
            }
            case "queryNewProduct":
                return map("goods", new ArrayList<>());
            case "queryGuessProductListWithUserType": {
                // goods this customer has not ordered yet
                List<Object> list = new ArrayList<>();
                for (JsonElement e : cfg.getAsJsonArray("goods")) {
                    boolean ordered = false;
                    for (Order o : orders.values()) ordered |= o.custCode.equals(custCode) && o.lines.containsKey(str(e.getAsJsonObject(), "uuid"));
                    if (!ordered) list.add(hsProduct(e.getAsJsonObject()));
                }
                return map("resultset", list);
            }
            case "query": {
                List<Object> rows = new ArrayList<>();
                List<Order> list = new ArrayList<>(orders.values());
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).custCode.equals(custCode) && !"13".equals(list.get(i).status)) rows.add(orderMaster(list.get(i)));
                }
                int page = env.has("page") ? env.get("page").getAsInt() : 1, size = env.has("rows") ? env.get("rows").getAsInt() : rows.size();
                int from = Math.min(rows.size(), (Math.max(page, 1) - 1) * size);
                return map("rows", rows.subList(from, Math.min(rows.size(), from + size)), "total", rows.size());
            }
            case "detail": {
                Order o = ownOrder(custCode, str(data, "order_uuid"));
                List<Object> dtl = new ArrayList<>();
                o.lines.forEach((u, q) -> dtl.add(line(goods(u), q)));
                return map("order_mst_info", orderMaster(o), "order_dtl_infos", dtl);
            }
            case "saveorderV2":
                return save(custCode, data);
            case "cancleV2": {
                Order o = ownOrder(custCode, str(data.getAsJsonObject("order_info"), "bill_uuid"));
                if (!"0".equals(o.status)) throw new Fail("", "只有待支付的订单可以取消");
                o.status = "13";
                return map();
            }
            default:
                throw new Fail("", "HS 服务不存在：" + method);
        }
    }

    /** The customer's order of this period that can still be changed, or null. */
    private Order current(String custCode) {
        Order cur = null;
        for (Order o : orders.values()) if (o.custCode.equals(custCode) && today().equals(o.orderDate) && "0".equals(o.status)) cur = o;
        return cur;
    }

    private Map<String, Object> buyInfo(String custCode) {
        Order cur = current(custCode);
        List<Object> limits = new ArrayList<>(), groups = new ArrayList<>(), dtl = new ArrayList<>();
        Map<String, String> productGroups = new LinkedHashMap<>();
        for (JsonElement e : cfg.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            String day = String.valueOf(g.get("day").getAsInt());
            limits.add(map("product_uuid", str(g, "uuid"), "sku_id", "sku-" + str(g, "code"), "product_code", str(g, "code"),
                    "bar_code2", str(g, "code"), "product_name", str(g, "name"), "ord_qty", g.get("day").getAsInt(),
                    "quota_qty", day, "day_order_qty", day, "day_limit_qty", day, "is_seized", "0", "is_abnormity", "0",
                    "is_cigar", g.has("cigar") ? str(g, "cigar") : "0"));
            productGroups.put(str(g, "uuid"), str(g, "group"));
        }
        int i = 0;
        for (JsonElement e : cfg.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            groups.add(map("group_id", str(g, "id"), "group_name", str(g, "name"), "begin_price", str(g, "begin"),
                    "end_price", str(g, "end"), "qty_supply", String.valueOf(g.get("supply").getAsInt()), "saleqty", "0",
                    "cycle_uuid", "cycle-" + today(), "order_index", String.valueOf(++i)));
        }
        if (cur != null) cur.lines.forEach((u, q) -> dtl.add(line(goods(u), q)));
        Map<String, Object> m = map("totallimitqty", String.valueOf(cfg.get("totalLimit").getAsInt()), "order_date", today(),
                "bill_status", cur == null ? "add" : "change", "prod_limit_infos", limits, "cycleGroupAndQty", groups,
                "cycleGroupProductList", productGroups, "orderdtl_infos", dtl);
        if (cur != null) m.put("bill_uuid", cur.uuid);
        return m;
    }

    /** saveorderV2: confirms each line up to the day limit, the group supply and the total limit. */
    private Map<String, Object> save(String custCode, JsonObject data) {
        JsonObject info = data.getAsJsonObject("order_info");
        JsonArray dtl = data.getAsJsonArray("orderdtl_infos");
        if (dtl == null || dtl.size() == 0) throw new Fail("", "订单明细不能为空");
        Order cur = current(custCode);
        Order o;
        if ("change".equals(str(info, "bill_status"))) {
            o = orders.get(str(info, "bill_uuid"));
            if (o == null || !o.custCode.equals(custCode)) throw new Fail("", "订单不存在");
            if (!"0".equals(o.status)) throw new Fail("", "订单已[生成]，不能修改");
        } else {
            if (cur != null) throw new Fail("", "当期已有订单，请勿重复提交");
            o = newOrder(custCode);
        }
        Map<String, Integer> want = new LinkedHashMap<>();
        for (JsonElement e : dtl) {
            JsonObject d = e.getAsJsonObject();
            JsonObject g = null;
            for (JsonElement x : cfg.getAsJsonArray("goods")) if (("sku-" + str(x.getAsJsonObject(), "code")).equals(str(d, "product_uuid"))) g = x.getAsJsonObject();
            if (g == null) throw new Fail("", "商品不存在：" + str(d, "product_uuid"));
            want.put(str(g, "uuid"), (int) Double.parseDouble(str(d, "qty").isEmpty() ? "0" : str(d, "qty")));
        }
        confirm(o, want);
        return map("bill_uuid", o.uuid);
    }

    private Order newOrder(String custCode) {
        Order o = new Order();
        o.uuid = "B" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        o.code = "DD" + today() + String.format("%04d", ++seq);
        o.custCode = custCode;
        o.orderDate = today();
        o.created = System.currentTimeMillis();
        return o;
    }

    /** The supplier's confirmation: each line up to the day limit, its group's supply and the total limit. */
    private void confirm(Order o, Map<String, Integer> want) {
        o.lines.clear();
        int total = cfg.get("totalLimit").getAsInt();
        Map<String, Integer> groupLeft = new HashMap<>();
        for (JsonElement e : cfg.getAsJsonArray("groups")) groupLeft.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject().get("supply").getAsInt());
        for (Map.Entry<String, Integer> w : want.entrySet()) {
            if (w.getValue() <= 0) continue;
            JsonObject g = goods(w.getKey());
            int qty = Math.max(0, Math.min(Math.min(w.getValue(), g.get("day").getAsInt()), Math.min(total, groupLeft.get(str(g, "group")))));
            total -= qty;
            groupLeft.merge(str(g, "group"), -qty, Integer::sum);
            o.lines.put(w.getKey(), new int[]{w.getValue(), qty});
        }
        orders.put(o.uuid, o);
    }

    private Order ownOrder(String custCode, String uuid) {
        Order o = orders.get(uuid);
        if (o == null || !o.custCode.equals(custCode)) throw new Fail("", "订单不存在");
        return o;
    }

    // ---------------------------------------------------------------- shapes

    private Map<String, Object> hsProduct(JsonObject g) {
        return map("product_uuid", str(g, "uuid"), "product_code", str(g, "code"), "bar_code2", str(g, "code"),
                "bar_code", str(g, "bar"), "product_name", str(g, "name"), "whole_sale_price", str(g, "price"),
                "retail_price", str(g, "retail"), "factory_uuid", str(g, "mfr"), "factory_simple_name", str(g, "mfrName"),
                "default_unit_name", "条", "unit_name", "条", "org_is_abnormity", "0", "is_cigar", g.has("cigar") ? str(g, "cigar") : "0",
                "img_main", str(g, "code"), "short_code", str(g, "code"));
    }

    private Map<String, Object> line(JsonObject g, int[] q) {
        double price = Double.parseDouble(str(g, "price"));
        return map("commodity_id", str(g, "uuid"), "product_uuid", str(g, "uuid"), "product_code", str(g, "code"),
                "bar_code2", str(g, "code"), "bar_code", str(g, "bar"), "product_name", str(g, "name"), "unit_name", "条",
                "req_qty", String.valueOf(q[0]), "qty", String.valueOf(q[1]), "taxprice", str(g, "price"),
                "withtaxamt", String.valueOf(price * q[1]), "amt", String.valueOf(price * q[1]),
                "whole_sale_price", str(g, "price"), "retail_price", str(g, "retail"), "factory_simple_name", str(g, "mfrName"),
                "is_cigar", g.has("cigar") ? str(g, "cigar") : "0", "is_abnormity", "0", "img_main", str(g, "code"));
    }

    private Map<String, Object> orderMaster(Order o) {
        int[] sum = sums(o);
        return map("bill_uuid", o.uuid, "bill_code", o.code, "bill_type", "ORDER", "order_date", o.orderDate,
                "input_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(o.created)),
                "sum_qty", String.valueOf(sum[1]), "sum_req_qty", String.valueOf(sum[0]), "sum_withtaxamt", String.valueOf(amount(o)),
                "bill_status", o.status, "is_payed", "0", "isnetpay", "0");
    }

    private Map<String, Object> summary(Order o) {
        return map("orderNo", o.uuid, "orderStatus", o.status, "orderDate", String.valueOf(o.created),
                "ordAmtSum", String.valueOf(amount(o)), "ordQtySum", String.valueOf(sums(o)[1]),
                "categoryQty", String.valueOf(o.lines.size()), "canPayFlag", "0".equals(o.status) || "2".equals(o.status) ? "1" : "0");
    }

    private int[] sums(Order o) {
        int[] s = new int[2];
        o.lines.values().forEach(q -> {
            s[0] += q[0];
            s[1] += q[1];
        });
        return s;
    }

    private double amount(Order o) {
        double a = 0;
        for (Map.Entry<String, int[]> e : o.lines.entrySet()) a += Double.parseDouble(str(goods(e.getKey()), "price")) * e.getValue()[1];
        return a;
    }

    private JsonObject goods(String uuid) {
        for (JsonElement e : cfg.getAsJsonArray("goods")) if (str(e.getAsJsonObject(), "uuid").equals(uuid)) return e.getAsJsonObject();
        throw new Fail("", "商品不存在：" + uuid);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    private static JsonObject query(StandInBackend.Req r) {
        String q = r.p("query");
        return q == null ? new JsonObject() : JsonParser.parseString(q).getAsJsonObject();
    }

    private static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    private static String digits(String s) {
        return s.replaceAll("\\D", "");
    }
}
