/*
 * Binds each cigarette product row of the ordering screens and handles quantity edits from the
 * embedded NumEditText. Each bind reads stock from the local product database, loads the picture,
 * shows prices, the limit and a badge, then attaches callbacks that update the row item. Changes
 * are checked against the host screen's agreed total by checkOrderNum, which tries the new
 * quantity on a copy of that screen's order map. Accepted changes are posted as an
 * OrderChangedEvent.
 */
package com.torvolia.ketaishangmao.adapter;

import android.widget.ImageView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.CgtProduct;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.cgtneworder.CigReplenishmentActivity;
import com.torvolia.ketaishangmao.ui.cgtneworder.CigaretteMallActivity;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.OrderChangedEvent;
import com.torvolia.ketaishangmao.widget.NumEditText;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CigaretteMallAdapter extends BaseQuickAdapter<CgtProduct, BaseViewHolder> {
    public CigaretteMallAdapter(int layoutResId, List<CgtProduct> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CgtProduct item) {
        // Stock comes from a local database lookup that uses the product code as the barcode, run
        // on every bind. A product with no stored record shows a dash.
        ProductInfo info = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(item.getProductCode());
        if (info != null) {
            helper.setText(R.id.tv_stock, "" + info.getStocke());
        } else {
            helper.setText(R.id.tv_stock, "-");
        }
        ImageLoaderUtil.load((ImageView) helper.getView(R.id.pro_img), ImageOptions.create()
                .picPath("https://qcy-file.ktqcy.com/app/", item.getImageUrl())
                .errorImage(R.mipmap.no_pic).radius(10));
        helper.setText(R.id.pro_name, item.getProductName());
        helper.setText(R.id.pro_price, String.format("%.2f", item.getPrice()));
        helper.setText(R.id.tv_rtl_price, "(指导价:￥" + item.getRtlPrice() + ")");
        // A limit of exactly 9999 is shown as a dash instead of a number.
        if (item.getLimit() == 9999) {
            helper.setText(R.id.limit_num, "-");
        } else {
            helper.setText(R.id.limit_num, item.getLimit() + "");
        }
        // Badge rule: top-15 and multi gives ic_cig_xin, top-15 alone gives ic_cig_xin_yi, multi
        // alone hides the badge, and neither gives un_cgt_flog. Visibility is set in every branch
        // so recycled rows don't keep a stale badge.
        if ("1".equals(item.getIsTop15())) {//是否是top15商品 1 是  0否
            if ("1".equals(item.getIsColMutil())) {
                //0 单色 1 多色
                helper.setVisible(R.id.un_cgt_flag, true);
                helper.setImageResource(R.id.un_cgt_flag, R.mipmap.ic_cig_xin);
            } else {
                helper.setVisible(R.id.un_cgt_flag, true);
                helper.setImageResource(R.id.un_cgt_flag, R.mipmap.ic_cig_xin_yi);
            }
        } else {
            if ("1".equals(item.getIsColMutil())) {
                helper.setVisible(R.id.un_cgt_flag, false);
            } else {
                helper.setVisible(R.id.un_cgt_flag, true);
                helper.setImageResource(R.id.un_cgt_flag, R.mipmap.un_cgt_flog);
            }
        }
        // The quantity editor replaces the order button only when the item is both visible-num and
        // selected; the two views are always toggled opposite each other.
        boolean visible = item.isVisibleNum() && item.isSelect();
        helper.setVisible(R.id.num_edit_text, visible);
        helper.setVisible(R.id.btn_dg, !visible);
        // Taps on the picture and on the order button reach the screen through the adapter's
        // child-click listener, not through the callbacks below.
        helper.addOnClickListener(R.id.pro_img).addOnClickListener(R.id.btn_dg);
        NumEditText numEditText = helper.getView(R.id.num_edit_text);
        numEditText.setData(item);
        numEditText.setNumOnNumClickListener(new NumEditText.OnNumClickListener() {
            @Override
            public void onNumClick(CgtProduct cgtProduct) {
                    // A positive limit caps a typed amount, so limit 5 and a typed 8 give 5. A
                    // limit of zero or less leaves the amount as typed.
                    if (item.getLimit()>0){
                        int  orderNum = (int) cgtProduct.getOrderNum();
                        cgtProduct.setOrderNum(item.getLimit()<orderNum ? item.getLimit():orderNum);
                    }
                // If the new amount would push the order past the agreed total, a toast is shown
                // and nothing is written or posted.
                if (!checkOrderNum(cgtProduct)) {
                    ToastUtil.TextToast(mContext, "烟品订购总量不能超过商定量");
                    return;
                }
                long num = cgtProduct.getOrderNum();
                // Demand is a string compared by its integer part. An amount above it raises
                // demand to the amount on both objects, so demand "3.0" and amount 5 become "5".
                if (num > Double.valueOf(cgtProduct.getDemand()).intValue()) {
                    item.setDemand((int) num + "");
                    cgtProduct.setDemand((int) num + "");
                }
                cgtProduct.setOrderNum(cgtProduct.getOrderNum());
                numEditText.setData(item);
                EventBusInstance.getInstance().post(new OrderChangedEvent(cgtProduct));
            }

            @Override
            public void setLimit(CgtProduct cgtProduct) {
                // Copies the order amount, limit and check flag reported by the editor into the
                // row item, shows the new limit, then rebinds every row.
                item.setOrderNum(cgtProduct.getOrderNum());
                item.setLimit(cgtProduct.getLimit());
                item.setHasCheckLimt(cgtProduct.isHasCheckLimt());
                helper.setText(R.id.limit_num, cgtProduct.getLimit() + "");
                numEditText.setData(item);
                notifyDataSetChanged();
            }

            @Override
            public void onAddIvClick(CgtProduct cgtProduct) {
                if (!checkOrderNum(cgtProduct)) {
                    ToastUtil.TextToast(mContext, "烟品订购总量不能超过商定量");
                    return;
                }
                long num = cgtProduct.getOrderNum();
                if (num > Double.valueOf(cgtProduct.getDemand()).intValue()) {
                    item.setDemand((int) num + "");
                    cgtProduct.setDemand((int) num + "");
                }
                item.setOrderNum(cgtProduct.getOrderNum());
                numEditText.setData(item);
                EventBusInstance.getInstance().post(new OrderChangedEvent(cgtProduct));
            }

            @Override
            public void onDecIvClick(CgtProduct cgtProduct) {

                // Decreases run the same total check, so the change is refused if the resulting
                // order still exceeds the agreed total.
                if (!checkOrderNum(cgtProduct)) {
                    ToastUtil.TextToast(mContext, "烟品订购总量不能超过商定量");
                    return;
                }
                item.setOrderNum(cgtProduct.getOrderNum());
                numEditText.setData(item);
                EventBusInstance.getInstance().post(new OrderChangedEvent(cgtProduct));
            }
        });
    }

    /*是否超过烟品商定量*/
    private boolean checkOrderNum(CgtProduct cgtProduct) {
        // Reads ordQtySum and itemMap from the screen showing this list; other screens count an empty order.
        int ordQtySum = 0;
        // With these defaults the agreed total is 0, so any positive amount is refused and only
        // zero passes.
        Map<String, OrderItem> itemMap = new HashMap<>();
        if (mContext instanceof CigaretteMallActivity) {
            ordQtySum = ((CigaretteMallActivity) mContext).ordQtySum;
            itemMap = ((CigaretteMallActivity) mContext).itemMap;
        } else if (mContext instanceof CigReplenishmentActivity) {
            ordQtySum = ((CigReplenishmentActivity) mContext).ordQtySum;
            itemMap = ((CigReplenishmentActivity) mContext).itemMap;
        }

        Gson gson = AppManager.getGson();
        String jsonStr = gson.toJson(itemMap);
        // Serialising to JSON and parsing it back gives a separate map of separate OrderItem
        // objects, so the trial edit below leaves the screen's own map untouched.
        Map<String, OrderItem> temoItemMap = gson.fromJson(jsonStr, new TypeToken<Map<String, OrderItem>>() {
        }.getType());
        //在订单副本中更新该烟品数量
        String cgtCode = cgtProduct.getProductCode();
        // The trial line prices the amount as price times order amount. It uses that amount for
        // the ordered, requested and verified quantities.
        OrderItem mOrderItem = new OrderItem();
        mOrderItem.setImageUrl(cgtProduct.getImageUrl());
        mOrderItem.setIsColMulti(cgtProduct.getIsColMutil());
        mOrderItem.setOrdAmt(cgtProduct.getPrice() * cgtProduct.getOrderNum());
        mOrderItem.setOrdQty(cgtProduct.getOrderNum());
        mOrderItem.setPrice(cgtProduct.getPrice());
        mOrderItem.setProductCode(cgtCode);
        mOrderItem.setReqQty(cgtProduct.getOrderNum());
        mOrderItem.setProductName(cgtProduct.getProductName());
        mOrderItem.setUnit(cgtProduct.getUnit());
        mOrderItem.setVfyQty(cgtProduct.getOrderNum());
        mOrderItem.setRecommendNum(cgtProduct.getRecommendNum());
        // An amount of zero or less removes the product from the copy; otherwise the product's
        // line is replaced or added.
        if (cgtProduct.getOrderNum() <= 0) {
            if (temoItemMap.containsKey(cgtProduct.getProductCode()))
                temoItemMap.remove(cgtCode);
        } else {
            temoItemMap.put(cgtCode, mOrderItem);
        }
        Set<Map.Entry<String, OrderItem>> entrySet = temoItemMap.entrySet();
        List<OrderItem> itemList = new ArrayList<>();
        int ordSum = 0;
        // Example: with an agreed total of 50 and a copy holding A at 20 and B at 25, setting C to
        // 10 gives 55, which is above 50, so the check fails. Setting B to 0 instead gives 20,
        // which passes.
        for (Map.Entry<String, OrderItem> entry : entrySet) {
            OrderItem value = entry.getValue();
            ordSum += value.getOrdQty();
            itemList.add(value);
        }
        if (ordQtySum < ordSum)
            return false;
        return true;
    }
}
