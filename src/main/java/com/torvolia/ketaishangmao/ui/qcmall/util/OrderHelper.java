package com.torvolia.ketaishangmao.ui.qcmall.util;

import android.graphics.Color;
import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Supplier order statuses: their labels and colours, the action each offers, and the status
 * tabs of the order list (key = status sent to the order query, value = tab title).
 */
public class OrderHelper {

    public static final Map<String, String> orderListTabStatus = new LinkedHashMap<>();

    static {
        orderListTabStatus.put("0", "待支付");
        orderListTabStatus.put("2", "待审核");
        orderListTabStatus.put("1", "待收货");
        orderListTabStatus.put("12", "已完成");
        orderListTabStatus.put("13", "已作废");
    }

    /**
     * The status label and its colour; an unknown status gives an empty label.
     */
    public static Pair<String, Integer> getOrderState(String orderStatus) {
        String label = orderStatus == null ? null : orderListTabStatus.get(orderStatus);
        if (label == null) {
            return new Pair<>("", Color.parseColor("#666666"));
        }
        switch (orderStatus) {
            case "0":
            case "2":
                return new Pair<>(label, Color.parseColor("#FF6A00"));
            case "1":
                return new Pair<>(label, Color.parseColor("#0EB88D"));
            default:
                return new Pair<>(label, Color.parseColor("#999999"));
        }
    }

    /**
     * The main action of an order in that status: pay one awaiting payment, confirm receipt of
     * one on its way; none for the others.
     */
    public static String getOrderOperate(String orderStatus) {
        if ("0".equals(orderStatus)) {
            return "去支付";
        }
        if ("1".equals(orderStatus)) {
            return "确认收货";
        }
        return "";
    }
}
