/*
 * Compares an old and a new order detail by product code and sends the user on to payment, first
 * warning about any items whose ordered quantity changed. cutOrder collects the changed items,
 * writes each one's old quantity into the matching new item's requested quantity, and shows a
 * CutOrderDialog summarizing them. Its pay button then runs the same navigation that happens at
 * once when nothing changed. Where the user goes depends on the runtime type of the context, and
 * each navigation first stores the new detail through AppManager.putOrderDetailInfo. compareOrder
 * runs the same matching without any UI and returns the changed items.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.content.Context;

import com.torvolia.ketaishangmao.ui.cgtneworder.NewOrderDetailActivity;
import com.torvolia.ketaishangmao.model.bean.BankCard;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.cgtneworder.pay.PayMainActivity;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.widget.CutOrderDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 对比订单并提示用户是否继续
 */
@Deprecated
public class OrderHelper {

    public static void cutOrder(Context context, OrderDetail oldDetail, final OrderDetail newDetail) {
        // With no bank card, the PayMainActivity branch never runs.
        cutOrder(context, oldDetail, newDetail, null, null, null);
    }

    /**
     * 对比两个订单数量
     *
     * @param activity  上下文
     * @param oldDetail 旧订单详情
     * @param newDetail 新订单详情
     * @param bank      银行卡
     * @param merId     接口需要的商户编号
     */
    public static void cutOrder(final Context activity, OrderDetail oldDetail, final OrderDetail newDetail, final BankCard bank, final String merId, final String mCustomerId) {
        List<OrderItem> oldOrderItems = oldDetail.getItems();
        List<OrderItem> newOrderItems = newDetail.getItems();
        List<OrderItem> list = new ArrayList<>();
        // For each old item, scan the new items for the first one with the same product code. Old
        // items with no match, and new items absent from the old list, are never reported.
        for (int i = 0; i < oldOrderItems.size(); i++) {
            OrderItem oldItem = oldOrderItems.get(i);
            for (int j = 0; j < newOrderItems.size(); j++) {
                OrderItem newItem = newOrderItems.get(j);
                if (!oldItem.getProductCode().equals(newItem.getProductCode())) {
                    continue;
                }

                // 数量不同
                if (oldItem.getOrdQty() != newItem.getOrdQty()) {
                    // This mutates the new item in place, so newDetail itself carries the old
                    // quantity afterwards. For example, old ordQty 5 and new ordQty 3 give the new
                    // item reqQty 5, and it is added to the list.
                    newItem.setReqQty(oldItem.getOrdQty());
                    list.add(newItem);
                }
                // Stop at the first matching product code, so each old item is compared with at
                // most one new item.
                break;
            }
        }

        // 有数量变化的商品时弹窗提示
        if (list.size() > 0) {
            // Summary object for the dialog: only the changed items, the new totals, and the old
            // quantity sum stored as orderOldReqSum.
            OrderDetail cutDetail = new OrderDetail();
            cutDetail.setItems(list);
            cutDetail.setOrdAmtSum(newDetail.getOrdAmtSum());
            cutDetail.setOrdQtySum(newDetail.getOrdQtySum());
            cutDetail.setOrderOldReqSum(oldDetail.getOrdQtySum());

            final CutOrderDialog dialog = new CutOrderDialog(activity, cutDetail);
            dialog.show();
            // The pay click repeats the navigation of the no-change branch below, so a change to
            // routing must be made in both places.
            dialog.setListener(new CutOrderDialog.onPayClickListener() {
                @Override
                public void onPayClick() {
                    if (activity instanceof OrderDetailActivity || activity instanceof MyOrderDetailActivity || activity instanceof NewOrderDetailActivity) {
                        AppManager.putOrderDetailInfo(newDetail);
                        IntentUtils.gotoPayConfirmActivity(activity, newDetail);
                    }
                    // A card whose bank number equals "lfq001" goes to the LFQ pay screen. Any
                    // other card goes to order pay confirmation with the merchant and customer
                    // ids.
                    if (activity instanceof PayMainActivity && bank != null) {
                        AppManager.putOrderDetailInfo(newDetail);
                        if (bank != null && "lfq001".equals(bank.getBankNo())) {
                            IntentUtils.gotoLFQPayActivity(activity);
                        } else {
                            IntentUtils.gotoOrderPayConfirmActivity(activity, bank, merId, mCustomerId, 1);
                        }
                    }
                }
            });
        } else {
            // No quantity changed, so navigate without a dialog. A context of any other type, or
            // PayMainActivity without a card, leads to no navigation at all.
            if (activity instanceof OrderDetailActivity || activity instanceof MyOrderDetailActivity || activity instanceof NewOrderDetailActivity) {
                AppManager.putOrderDetailInfo(newDetail);
                IntentUtils.gotoPayConfirmActivity(activity, newDetail);
            }
            if (activity instanceof PayMainActivity && bank != null) {
                AppManager.putOrderDetailInfo(newDetail);
                if (bank != null && "lfq001".equals(bank.getBankNo())) {
                    IntentUtils.gotoLFQPayActivity(activity);
                } else {
                    IntentUtils.gotoOrderPayConfirmActivity(activity, bank, merId, mCustomerId, 1);
                }
            }
        }
    }

    /**
     * 对比两个订单数量
     *
     * @param oldDetail 旧订单详情
     * @param newDetail 新订单详情
     */
    public static List<OrderItem> compareOrder(OrderDetail oldDetail, OrderDetail newDetail) {
        // Same matching as cutOrder, including setting reqQty on the matched new items. The result
        // is empty, not null, when no quantity differs.
        List<OrderItem> oldOrderItems = oldDetail.getItems();
        List<OrderItem> newOrderItems = newDetail.getItems();
        List<OrderItem> list = new ArrayList<>();
        for (int i = 0; i < oldOrderItems.size(); i++) {
            OrderItem oldItem = oldOrderItems.get(i);
            for (int j = 0; j < newOrderItems.size(); j++) {
                OrderItem newItem = newOrderItems.get(j);
                if (!oldItem.getProductCode().equals(newItem.getProductCode())) {
                    continue;
                }

                // 数量不同
                if (oldItem.getOrdQty() != newItem.getOrdQty()) {
                    newItem.setReqQty(oldItem.getOrdQty());
                    list.add(newItem);
                }
                break;
            }
        }
        return list;
    }
}
