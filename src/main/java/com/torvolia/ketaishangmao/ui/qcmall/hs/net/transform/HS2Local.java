/*
 * Converts responses from the hs network layer into the app's local beans. Product pages become
 * QCCgtProduct lists, customer info becomes CgtCustInfo, the open bill becomes OrderDetail, and
 * order lines become OrderItem. Most converters fill a HashMap keyed by local field names, write
 * it out with fastjson and read it back with Gson, so the map keys must match the fields Gson
 * fills. A second group of methods rearranges a QCCgtProduct list in place into price-group
 * sections: syncCycleGroup tags products and inserts title rows, filterEmptyGroup drops thin
 * sections, and refreshPriceGroupSale recomputes each section's sold and unsold counts. Limit data
 * comes from ProdLimitInfo entries matched by product uuid, and several methods overwrite their
 * day_order_qty with min(day_order_qty, quota_qty).
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.transform;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.CgtPriceGroupProduct;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.OrderItem;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.qcmall.QCCgtMallViewModel;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.Cgt;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.HSCgtSubInfo;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.OrderDetailsInfo;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.CetBuyInfoResponse;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.response.CycleGroupInfo;
import com.torvolia.ketaishangmao.ui.qcmall.vo.ShoppingCarGoods;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.logic.LocalShoppingCarGoodsDaoInstance;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * All members are static; the single field is a fixed image address prefix that this class never
 * reassigns.
 */
public class HS2Local {

    /**
     * Prepended to the image id to build imageUrl. A null image id is still concatenated, which
     * produces the prefix followed by "null".
     */
    private static String goodsPicPrefix = "https://files.example/wdk?action=ecw.file&method=attachment_download&fileid=";

    /**
     * Builds one QCCgtProduct per hs product. top15ListFromHs and respCetBuyInfo are each indexed
     * by product_uuid, and either may be null or empty, in which case lookups simply miss. When
     * isCycleGroup is true the page is first narrowed to products that carry usable limit info.
     * Each remaining product is then mapped field by field and deserialized through Gson.
     */
    public static List<QCCgtProduct> getQCCgtListFromHS(List<com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.Cgt> cgtPageList,
                                                        List<Cgt> top15ListFromHs, CetBuyInfoResponse respCetBuyInfo, boolean isCycleGroup) {

        Map<String, Cgt> top15Map;

        if (top15ListFromHs != null && top15ListFromHs.size() > 0) {
            top15Map = Stream.of(top15ListFromHs).collect(Collectors.toMap(Cgt::getProduct_uuid));
        } else {
            top15Map = new HashMap<>();
        }

        Map<String, CetBuyInfoResponse.ProdLimitInfo> limitMap = new HashMap<>();
        if (respCetBuyInfo != null) {
            List<CetBuyInfoResponse.ProdLimitInfo> prodLimitInfoList = respCetBuyInfo.getProd_limit_infos();
            if (prodLimitInfoList != null && prodLimitInfoList.size() > 0) {
                limitMap.putAll(Stream.of(prodLimitInfoList).collect(Collectors.toMap(CetBuyInfoResponse.ProdLimitInfo::getProduct_uuid)));
            }
        }

        // Cycle-group mode keeps a product only when all of these hold: it has a limit entry,
        // ord_qty is positive, and quota_qty and day_order_qty both parse to positive numbers. For
        // example, ord_qty 1 with quota "10" and day "0" drops the product, and a product with no
        // limit entry is dropped too. Non-numeric text in those two fields makes
        // Double.parseDouble throw.
        if (isCycleGroup) {
            cgtPageList = Stream.of(cgtPageList).filter(cgt -> {
                if (limitMap.get(cgt.getProduct_uuid()) != null) {
                    CetBuyInfoResponse.ProdLimitInfo info = limitMap.get(cgt.getProduct_uuid());
                    if (info != null && info.getOrd_qty() > 0) { // 下符合要求的商品
                        return !TextUtils.isEmpty(info.getQuota_qty())
                                && Double.parseDouble(info.getQuota_qty()) > 0
                                && !TextUtils.isEmpty(info.getDay_order_qty())
                                && Double.parseDouble(info.getDay_order_qty()) > 0;
                    }
                }

                return false;
            }).toList();
        }

        // Lambdas need effectively final locals, so the conditionally assigned top15Map is copied
        // here.
        Map<String, Cgt> finalTop15Map = top15Map;
        return Stream.of(cgtPageList).map(cgt -> {
            Map<String, Object> item = new HashMap<>();
            String productCodeParam = cgt.getBar_code2();
            String qrCode = cgt.getBar_code();
            String wholeSalePrice = cgt.getWhole_sale_price();
            String retailPrice = cgt.getRetail_price();
            String productName = cgt.getProduct_name();
            String unit = cgt.getDefault_unit_name();
            // default_unit_name wins. unit_name is used only when it is null, so an empty default
            // unit is kept as is.
            if (unit == null) {
                unit = cgt.getUnit_name();
            }
            String barCode = cgt.getProduct_code();
            String isColMulti = cgt.getOrg_is_abnormity();
            String productPic = cgt.getImg_main();
            // A missing is_cigar is treated as "0", so isCigar in the result is never null.
            String isCigar = cgt.getIs_cigar() == null ? "0" : cgt.getIs_cigar();
            // Collects comma-prefixed tags in a fixed order: 3 for a top-15 match, 2 when
            // is_seized is not "0", 5 for an abnormal product, and 6 for a cigar. The leading
            // comma is stripped below, and "1" is used when no tag applied. Example: a top-15
            // cigar with is_seized "0" builds ",3,6" and ends as "3,6".
            StringBuilder cgtType = new StringBuilder();
            // 默认15档商品为0,香烟需要加上,4和关联销售，需要加上2,异味烟也需要加上5
            item.put("isTop15", "0");
            // isTop15 starts at "0" for every product and becomes "1" only when the uuid appears
            // in top15ListFromHs.
            if (finalTop15Map.get(cgt.getProduct_uuid()) != null) {
                item.put("isTop15", "1");
                cgtType.append(",").append(3);
            }

            if (limitMap.get(cgt.getProduct_uuid()) != null) {
                CetBuyInfoResponse.ProdLimitInfo info = limitMap.get(cgt.getProduct_uuid());
                if (info != null) {
                    // A null is_seized also counts as not "0", so it adds tag 2 as well.
                    if (!"0".equals(info.getIs_seized())) {
                        cgtType.append(",").append(2);
                    }

                    // When limit info exists, its is_abnormity overrides the product's own
                    // org_is_abnormity. The value "1" then becomes isColMulti "2" with tag 5; any
                    // other value becomes "1".
                    isColMulti = String.valueOf(info.getIs_abnormity());

                    // Only a positive day_order_qty sets limitQtyHide and maxQty, e.g. "6" stores
                    // 6.0 in both. Otherwise both keys are absent from the map.
                    double dayQty = TextUtils.isEmpty(info.getDay_order_qty()) ? 0 : Double.parseDouble(info.getDay_order_qty());
                    if (dayQty > 0) {
                        item.put("limitQtyHide", dayQty);
                        item.put("maxQty", dayQty);
                    }
                }
            }

            // 1-正常， 2-异味
            if ("1".equals(isColMulti)) {
                cgtType.append(",").append(5);
                isColMulti = "2";
            } else {
                isColMulti = "1";
            }

            if ("1".equals(isCigar)) { // 默认0 非香烟,1 香烟，同精品规则
                cgtType.append(",").append(6);
            }

            if (TextUtils.isEmpty(cgtType.toString())) {
                cgtType.append("1"); // 普通
            }

            String cgtTypeStr = cgtType.toString();
            if (cgtTypeStr.startsWith(",")) {
                cgtTypeStr = cgtTypeStr.substring(1);
            }

            // The same tag string is stored under both cgtType and tobaccoProdTypeId.
            item.put("cgtType", cgtTypeStr);
            item.put("tobaccoProdTypeId", cgtTypeStr);
            item.put("isCigar", isCigar);

            String mfrId = cgt.getFactory_uuid();
            String mfrName = cgt.getFactory_simple_name();
            String product_uuid = cgt.getProduct_uuid();
            item.put("product_uuid", product_uuid);
            item.put("productCode", productCodeParam);
            item.put("productName", productName);
            item.put("shortCode", barCode);
            item.put("isColMulti", isColMulti);
            item.put("imageUrl", goodsPicPrefix + productPic);
            item.put("unit", unit);
            item.put("mfrId", mfrId);
            // mfrId and mfrCode both take factory_uuid.
            item.put("mfrCode", mfrId);
            item.put("mfrName", mfrName);
            // price and cstPrice both come from whole_sale_price, while rtlPrice comes from
            // retail_price; all three pass through StringUtils.getSumPrice.
            item.put("rtlPrice", StringUtils.getSumPrice(retailPrice));
            item.put("price", StringUtils.getSumPrice(wholeSalePrice));
            item.put("cstPrice", StringUtils.getSumPrice(wholeSalePrice));
            item.put("qrCode", qrCode);
            productCodeParam.startsWith("F");
            productCodeParam.startsWith("F");
            // fastjson writes the map as JSON and Gson reads it into QCCgtProduct, so a key with
            // no matching field is ignored by Gson.
            return new Gson().fromJson(JSONObject.toJSONString(item), QCCgtProduct.class);
        }).toList();
    }

    /**
     * Returns null when totallimitqty is empty, leaving AppManager untouched. Otherwise canQty and
     * totalQty both start at that total, and the whole response is stored in AppManager.
     * respCetBuyInfo must be non-null, and totallimitqty must be an integer string, since
     * Integer.valueOf rejects forms like "5.0".
     */
    public static QCCgtMallViewModel.CgtLimitInfo getCgtLimitInfoFromHs(CetBuyInfoResponse respCetBuyInfo) {
        String totallimitqty = respCetBuyInfo.getTotallimitqty();
        if (TextUtils.isEmpty(totallimitqty)) {
            return null;
        }

        QCCgtMallViewModel.CgtLimitInfo info = new QCCgtMallViewModel.CgtLimitInfo();
        info.setCanQty(Integer.valueOf(totallimitqty));
        info.setTotalQty(Integer.valueOf(totallimitqty));
        AppManager.putHSCgtBuyInfo(respCetBuyInfo);
        return info;
    }

    /**
     * Turns a segment name ending in "档" into a two-digit number string. A leading "十" first gets
     * "一" prepended. Then, if the first character is a key of MapUtil.number_map, "档" is removed
     * and the number from MapUtil.chinese2Num is zero-padded below 10: 5 gives "05", 15 gives
     * "15". Names that fail either test come back unchanged. custSeg must not be null, because
     * startsWith is called on it.
     */
    private static String convertCustSeg(String custSeg) {

        if (custSeg.startsWith("十")) {
            custSeg = "一" + custSeg;
        }

        if (custSeg.endsWith("档") && MapUtil.number_map.get(custSeg.charAt(0)) != null) {
            String numStr = custSeg.replace("档", "");
            int num = MapUtil.chinese2Num(numStr);
            if (num < 10) {
                custSeg = "0" + num;
            } else {
                custSeg = "" + num;
            }
        }

        return custSeg;
    }


    /**
     * Copies customer fields into CgtCustInfo field names through a JSONObject view of info;
     * absent keys become null. visitWeekday, visitWeekdayTimes and whseCode are always empty and
     * custType is always "1". order_cycle_typename feeds both orderWeekdayTimes and period.
     */
    public static CgtCustInfo getCgtInfo(HSCgtSubInfo info) {
        JSONObject infoJsonObject = JSONObject.parseObject(JSON.toJSONString(info));
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("orgCode", infoJsonObject.getString("corp_uuid"));
        infoMap.put("custCode", infoJsonObject.getString("license_code"));
        infoMap.put("accountUuid", infoJsonObject.getString("account_uuid"));
        infoMap.put("licenseBeginDate", infoJsonObject.getString("license_begin_date"));
        infoMap.put("licenseEndDate", infoJsonObject.getString("license_end_date"));
        infoMap.put("licenseUnit", infoJsonObject.getString("busi_corp_name"));
        infoMap.put("busiScope", infoJsonObject.getString("trade_scope_codename"));
        infoMap.put("busiMode", infoJsonObject.getString("trade_mode_codename"));
        infoMap.put("busiLicenseCode", infoJsonObject.getString("busi_lice_no"));
        infoMap.put("busiLicenseExpr", infoJsonObject.getString("busi_lice_expr"));
        infoMap.put("orderWeekday", infoJsonObject.getString("order_weekdayname"));
        infoMap.put("orderWeekdayTimes", infoJsonObject.getString("order_cycle_typename"));
        infoMap.put("deliverName", infoJsonObject.getString("deliver_name"));
        infoMap.put("dataMode", infoJsonObject.getString("data_gather_typename"));
        infoMap.put("busiType", infoJsonObject.getString("busi_place_codename"));
        infoMap.put("custName", infoJsonObject.getString("cust_name"));
        infoMap.put("sigarLevel", infoJsonObject.getString("cigar_customer_type_code"));
        infoMap.put("visitWeekday", "");
        infoMap.put("visitWeekdayTimes", "");
        infoMap.put("custCatagory", infoJsonObject.getString("sub_market_type_name"));
        infoMap.put("saleCenterCode", infoJsonObject.getString("sale_county_uuid"));
        infoMap.put("saleDeptCode", infoJsonObject.getString("sale_depart_uuid"));
        infoMap.put("slsmanCode", infoJsonObject.getString("cust_manager_person_uuid"));
        infoMap.put("slsmanName", infoJsonObject.getString("cust_manager_name"));
        infoMap.put("custLmtType", infoJsonObject.getString("terminal_levelname"));
        infoMap.put("whseCode", "");
        infoMap.put("period", infoJsonObject.getString("order_cycle_typename"));
        infoMap.put("custTel", infoJsonObject.getString("mobile_phone"));
        // convertCustSeg needs cust_type_name to be present; a null here would throw.
        infoMap.put("custSeg", convertCustSeg(infoJsonObject.getString("cust_type_name")));
        infoMap.put("custSegUuid", infoJsonObject.getString("cust_type_uuid"));
        infoMap.put("manager", infoJsonObject.getString("manage_person_name"));
        infoMap.put("orderWay", infoJsonObject.getString("order_type_code"));
        infoMap.put("areaCode", infoJsonObject.getString("area_code"));
        infoMap.put("areaName", infoJsonObject.getString("area_name"));
        infoMap.put("custUuid", infoJsonObject.getString("cust_uuid"));
        infoMap.put("custType", "1");
        infoMap.put("slsmanMobile", infoJsonObject.getString("cust_manager_mobile"));
        infoMap.put("creditLevel", infoJsonObject.getString("credit_class_code"));

        return new Gson().fromJson(JSON.toJSONString(infoMap), CgtCustInfo.class);
    }

    /**
     * Rebuilds the open bill as an OrderDetail, or returns null when bill_uuid is empty. When a
     * bill exists, orderdtl_infos must be non-null because it is iterated without a check. Line
     * limits are looked up by commodity_id, and ordQtySum and ordAmtSum are accumulated over every
     * line.
     */
    public static OrderDetail getCurrentOrder(CetBuyInfoResponse resp) {

        String bill_uuid = resp.getBill_uuid();
        if (TextUtils.isEmpty(bill_uuid)) {
            return null;
        }

        List<CetBuyInfoResponse.Orderdtl> orderdtlList = resp.getOrderdtl_infos();
        List<CetBuyInfoResponse.ProdLimitInfo> prodLimitInfoList = resp.getProd_limit_infos();
        Map<String, CetBuyInfoResponse.ProdLimitInfo> prodLimitInfoMap = new HashMap<>();
        // Caps each entry's day_order_qty at quota_qty in place, e.g. day "20" and quota "15"
        // become "15.0". This mutates the response's own objects, so later readers of resp see the
        // capped value.
        for (CetBuyInfoResponse.ProdLimitInfo info : prodLimitInfoList == null ? new ArrayList<CetBuyInfoResponse.ProdLimitInfo>() : prodLimitInfoList) {
            if (!TextUtils.isEmpty(info.getDay_order_qty()) && !TextUtils.isEmpty(info.getQuota_qty())) {
                info.setDay_order_qty(Math.min(Double.parseDouble(info.getDay_order_qty()), Double.parseDouble(info.getQuota_qty())) + "");
            }
            prodLimitInfoMap.put(info.getProduct_uuid(), info);
        }

        Map<String, Object> orderInfo = new HashMap<>();
        // custCode comes from the customer cached in AppManager; without a cached customer the key
        // is simply omitted.
        CgtCustInfo custInfo = AppManager.getCgtCustInfo();
        if (custInfo != null) {
            orderInfo.put("custCode", custInfo.getCustCode());
        }
        orderInfo.put("coNum", bill_uuid);
        orderInfo.put("billStatus", resp.getBill_status());
        orderInfo.put("status", "0");
        orderInfo.put("pmtStatus", "0");
        orderInfo.put("orderDate", resp.getOrder_date());
        orderInfo.put("stateDate", resp.getOrder_date());
        List<Map<String, Object>> orderitemlist = new ArrayList<>();
        BigDecimal ordAmtSum = new BigDecimal(0);
        int ordQtySum = 0;
        for (CetBuyInfoResponse.Orderdtl orderdtlItem : orderdtlList) {
            String qrCode = orderdtlItem.getBar_code();
            String productCodeParam = orderdtlItem.getBar_code2();
            String productPic = orderdtlItem.getImg_main();
            Map<String, Object> orderInfoItem = new HashMap<>();
            String wholeSalePrice = TextUtils.isEmpty(orderdtlItem.getWhole_sale_price()) ? "0" : orderdtlItem.getWhole_sale_price();
            String retailPrice = TextUtils.isEmpty(orderdtlItem.getRetail_price()) ? "0" : orderdtlItem.getRetail_price();
            String productName = TextUtils.isEmpty(orderdtlItem.getProduct_name()) ? "" : orderdtlItem.getProduct_name();
            String unit = TextUtils.isEmpty(orderdtlItem.getUnit_name()) ? "" : orderdtlItem.getUnit_name();

            // Quantities are parsed as doubles and truncated toward zero, so "2.9" becomes 2, and
            // empty strings count as 0. ordQtySum adds these truncated values, while ordAmtSum
            // adds the exact BigDecimal amounts.
            Integer reqQ = TextUtils.isEmpty(orderdtlItem.getReq_qty()) ? 0 : Double.valueOf(orderdtlItem.getReq_qty()).intValue();
            Integer ordQty = TextUtils.isEmpty(orderdtlItem.getQty()) ? 0 : Double.valueOf(orderdtlItem.getQty()).intValue();
            BigDecimal ordAmt = TextUtils.isEmpty(orderdtlItem.getAmt()) ? new BigDecimal(0) : new BigDecimal(orderdtlItem.getAmt());
            ordQtySum += ordQty;
            ordAmtSum = ordAmtSum.add(ordAmt);

            String isCigar = orderdtlItem.getIs_cigar();
            // 默认15档商品为0,香烟需要加上,4和关联销售，需要加上2,异味烟也需要加上5
            String isColMulti = null;
            StringBuilder cgtTypeStrTmp = new StringBuilder();
            // Without a limit entry isColMulti stays null and only the cigar tag can apply. With
            // an entry, limitQty is the capped day_order_qty string, and tags 2 and 5 follow the
            // same rules as the product converter, without top-15 tag 3.
            if (prodLimitInfoMap.get(orderdtlItem.getCommodity_id()) != null) {
                CetBuyInfoResponse.ProdLimitInfo info = prodLimitInfoMap.get(orderdtlItem.getCommodity_id());
                if (info != null) {
                    orderInfoItem.put("limitQty", info.getDay_order_qty());
                    if (!"0".equals(info.getIs_seized())) {
                        cgtTypeStrTmp.append(",").append(2);
                    }

                    // 1-正常， 2-异味
                    if ("1".equals(info.getIs_abnormity())) {
                        cgtTypeStrTmp.append(",").append(5);
                        isColMulti = "2";
                    } else {
                        isColMulti = "1";
                    }
                }
            }

            if ("1".equals(isCigar)) { // 默认0 非香烟,1 香烟，同精品规则
                cgtTypeStrTmp.append(",").append(6);
            }

            // Falls back to tag "1" when neither a limit tag nor the cigar tag was added.
            if (TextUtils.isEmpty(cgtTypeStrTmp)) {
                cgtTypeStrTmp.append("1"); // 普通
            }
            String cgtTypeStr = cgtTypeStrTmp.toString();
            if (cgtTypeStr.startsWith(",")) {
                cgtTypeStr = cgtTypeStr.substring(1);
            }

            orderInfoItem.put("isColMulti", isColMulti);
            orderInfoItem.put("cgtType", cgtTypeStr);
            orderInfoItem.put("tobaccoProdTypeId", cgtTypeStr);
            orderInfoItem.put("isCigar", isCigar);

            Map<String, Object> prodModel = new HashMap<>();

            prodModel.put("productCode", productCodeParam);
            prodModel.put("orgCode", custInfo != null ? custInfo.getOrgCode() : null);

            // barCode here is bar_code, while productCode is bar_code2.
            orderInfoItem.put("barCode", qrCode);
            orderInfoItem.put("product_uuid", orderdtlItem.getCommodity_id());
            orderInfoItem.put("imageUrl", goodsPicPrefix + productPic);
            orderInfoItem.put("productCode", productCodeParam);
            orderInfoItem.put("productName", productName);
            orderInfoItem.put("unit", unit);
            orderInfoItem.put("price", StringUtils.getSumPrice(wholeSalePrice));
            orderInfoItem.put("rtlPrice", StringUtils.getSumPrice(retailPrice));
            orderInfoItem.put("reqQty", reqQ);
            orderInfoItem.put("ordQty", ordQty);
            orderInfoItem.put("ordAmt", ordAmt);
            orderitemlist.add(orderInfoItem);
        }

        orderInfo.put("ordQtySum", ordQtySum);
        orderInfo.put("ordAmtSum", ordAmtSum);
        orderInfo.put("items", orderitemlist);
        // Same map-to-bean round trip as the product converter; the items list becomes the
        // OrderDetail's lines.
        return new Gson().fromJson(JSONObject.toJSONString(orderInfo), OrderDetail.class);
    }

    /**
     * Maps order-detail lines straight onto OrderItem setters and skips any line whose qty
     * truncates to 0, such as "0.4" or an empty string. productCode comes from product_code and
     * barCode from bar_code2, unlike getCurrentOrder, where barCode is bar_code. orderItemList
     * must be non-null.
     */
    public static List<OrderItem> order2Local(List<com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.OrderDetailsInfo> orderItemList) {
        List<OrderItem> list = new ArrayList<>();
        for (com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.OrderDetailsInfo info : orderItemList) {
            Integer ordQty = TextUtils.isEmpty(info.getQty()) ? 0 : Double.valueOf(info.getQty()).intValue();
            if (ordQty == 0) {
                continue;
            }

            OrderItem orderItem = new OrderItem();
            String productCodeParam = info.getBar_code2();
            String productPic = info.getImg_main();

            String wholeSalePrice = TextUtils.isEmpty(info.getWhole_sale_price()) ? "0" : info.getWhole_sale_price();
            String retailPrice = TextUtils.isEmpty(info.getRetail_price()) ? "0" : info.getRetail_price();
            String productName = TextUtils.isEmpty(info.getProduct_name()) ? "" : info.getProduct_name();
            String unit = TextUtils.isEmpty(info.getUnit_name()) ? "" : info.getUnit_name();

            Integer reqQ = TextUtils.isEmpty(info.getReq_qty()) ? 0 : Double.valueOf(info.getReq_qty()).intValue();
            Integer qty = TextUtils.isEmpty(info.getQty()) ? 0 : Double.valueOf(info.getQty()).intValue();

            String isCigar = info.getIs_cigar();
            // 默认15档商品为0,香烟需要加上,4和关联销售，需要加上2,异味烟也需要加上5
            StringBuilder cgtTypeStrTmp = new StringBuilder();
            if ("1".equals(isCigar)) { // 默认0 非香烟,1 香烟，同精品规则
                cgtTypeStrTmp.append(",").append(6);
            }

            if (TextUtils.isEmpty(cgtTypeStrTmp)) {
                cgtTypeStrTmp.append("1"); // 普通
            }

            orderItem.setProduct_uuid(info.getCommodity_id());
            orderItem.setImageUrl(goodsPicPrefix + productPic);
            orderItem.setProductCode(info.getProduct_code());
            orderItem.setBarCode(productCodeParam);
            orderItem.setProductName(productName);
            orderItem.setUnit(unit);
            // Prices are defaulted to "0" above, then passed through StringUtils.getSumPrice and
            // parsed with Double.parseDouble, so that helper's output must be numeric.
            if (!TextUtils.isEmpty(wholeSalePrice)) {
                orderItem.setPrice(Double.parseDouble(StringUtils.getSumPrice(wholeSalePrice)));
            }
            if (!TextUtils.isEmpty(retailPrice)) {
                orderItem.setRtlPrice(Double.parseDouble(StringUtils.getSumPrice(retailPrice)));
            }

            orderItem.setReqQty(reqQ);
            orderItem.setOrdQty(qty);

            list.add(orderItem);
        }

        return list;
    }

    /**
     * Recomputes limitQty for every product from fresh limit data, first clearing each product to
     * null. A product whose entry has both day_order_qty and quota_qty gets the integer part of
     * their minimum, but only when day_order_qty is positive. Example: day "12" and quota "8.5"
     * give 8, and day "0" leaves null. A null response or an empty limit list leaves every product
     * at null.
     */
    private static void syncLimitInfo(CetBuyInfoResponse infoResponse, List<QCCgtProduct> cgtProductList) {
        Map<String, CetBuyInfoResponse.ProdLimitInfo> limitMap = new HashMap<>();
        if (infoResponse != null) {
            List<CetBuyInfoResponse.ProdLimitInfo> prodLimitInfoList = infoResponse.getProd_limit_infos();
            if (prodLimitInfoList != null && prodLimitInfoList.size() > 0) {
                limitMap.putAll(Stream.of(prodLimitInfoList).collect(Collectors.toMap(CetBuyInfoResponse.ProdLimitInfo::getProduct_uuid)));
            }
        }

        for (QCCgtProduct cgtProduct : cgtProductList) {
            cgtProduct.setLimitQty(null); // 清空重置限量信息

            CetBuyInfoResponse.ProdLimitInfo info = limitMap.get(cgtProduct.getProduct_uuid());
            if (info == null) {
                continue;
            }

            if (!TextUtils.isEmpty(info.getDay_order_qty()) && !TextUtils.isEmpty(info.getQuota_qty())) {
                double day_order_qty = Double.parseDouble(info.getDay_order_qty());
                double quota_qty = Double.parseDouble(info.getQuota_qty());
                // Also writes the capped value back into the response, as getCurrentOrder does.
                info.setDay_order_qty(Math.min(day_order_qty, quota_qty) + "");
                if (day_order_qty > 0) {
                    cgtProduct.setLimitQty(new Double(Math.min(day_order_qty, quota_qty)).intValue());
                }
            }
        }
    }

    /**
     * Reorders cgtProductList in place into sections. First comes a "-1" title row, then the
     * ungrouped products, then one title row per cycle group in server order, each followed by
     * that group's products. Title rows are bare QCCgtProduct objects without a product uuid,
     * which refreshPriceGroupSale and syncShoppingCarGoods use to skip them. The method ends by
     * recomputing the group sale counts.
     */
    public static void syncCycleGroup(CetBuyInfoResponse infoResponse, List<QCCgtProduct> cgtProductList) {
        // 商品清空限量
        for (QCCgtProduct product : cgtProductList) {
            // This zero limit survives only when infoResponse is null; otherwise syncLimitInfo
            // resets limits to null before applying new ones.
            product.setLimitQty(0);
        }

        // With no response, every product keeps or gains a price group whose id is overwritten
        // with "-1". The list becomes one title row followed by all products, with no sale
        // recount.
        if (infoResponse == null) {
            List<QCCgtProduct> list = Stream.of(cgtProductList).map(obj -> {
                CgtPriceGroupProduct priceGroupProduct = obj.getPriceGroupInfo();
                if (priceGroupProduct == null) {
                    priceGroupProduct = new CgtPriceGroupProduct();
                }
                priceGroupProduct.setGroupId("-1");
                obj.setPriceGroupInfo(priceGroupProduct);
                return obj;
            }).toList();

            QCCgtProduct priceGroupTitie = new QCCgtProduct();
            CgtPriceGroupProduct product = new CgtPriceGroupProduct();
            product.setGroupId("-1");
            priceGroupTitie.setPriceGroupInfo(product);

            cgtProductList.clear();
            cgtProductList.add(priceGroupTitie);
            cgtProductList.addAll(list);
            return;
        }
        // 设置商品限量信息
        syncLimitInfo(infoResponse, cgtProductList);
        List<CycleGroupInfo> cycleGroupList = infoResponse.getCycleGroupAndQty();
        // Maps group_id to its info, keeping the first entry on duplicate ids and the server's
        // order. That order drives the section order below.
        LinkedHashMap<String, CycleGroupInfo> cycleGroupMap = new LinkedHashMap<>();
        if (cycleGroupList != null) {
            cycleGroupMap = Stream.of(cycleGroupList).collect(Collectors.
                    toMap(CycleGroupInfo::getGroup_id, it -> it,
                            (first, second) -> first,
                            LinkedHashMap::new));
        }

        LinkedHashMap<String, String> productGroupMap = infoResponse.getCycleGroupProductList();
        // A product joins a group only when getCycleGroupProductList maps its uuid to a non-empty
        // id that also exists in cycleGroupMap; otherwise it gets a fresh "-1" group. Each grouped
        // product receives its own new CgtPriceGroupProduct from getPriceGroup.
        for (QCCgtProduct cgtProduct : cgtProductList) {
            CycleGroupInfo info = null;
            if (productGroupMap != null && productGroupMap.size() > 0) {
                String groupId = productGroupMap.get(cgtProduct.getProduct_uuid());
                if (!TextUtils.isEmpty(groupId)) {
                    info = cycleGroupMap.get(groupId);
                }
            }

            if (info == null) {
                CgtPriceGroupProduct product = new CgtPriceGroupProduct();
                product.setGroupId("-1");
                cgtProduct.setPriceGroupInfo(product);
            } else {
                cgtProduct.setPriceGroupInfo(getPriceGroup(info));
            }
        }

        // Buckets keep first-appearance order. Every row has price group info at this point, since
        // the loop above set it.
        LinkedHashMap<String, List<QCCgtProduct>> listLinkedHashMap = Stream.of(cgtProductList).collect(Collectors.groupingBy(cgtProductVo -> {
            CgtPriceGroupProduct priceGroupProduct = cgtProductVo.getPriceGroupInfo();
            return priceGroupProduct.getGroupId();
        }, LinkedHashMap::new, Collectors.toList()));

        List<QCCgtProduct> ungroupList = listLinkedHashMap.get("-1");
        QCCgtProduct priceGroupTitle = new QCCgtProduct();
        CgtPriceGroupProduct product = new CgtPriceGroupProduct();
        product.setGroupId("-1");
        priceGroupTitle.setPriceGroupInfo(product);
        // The "-1" title row is added even when there are no ungrouped products.
        cgtProductList.clear();
        cgtProductList.add(priceGroupTitle);
        if (ungroupList != null && ungroupList.size() > 0) {
            cgtProductList.addAll(ungroupList);
        }

        // Groups are emitted in cycleGroupMap order, skipping an id of "-1". The title shares the
        // first product's price group object, so refreshPriceGroupSale later spreads that object
        // across the section. A group with no products still gets a title built from its server
        // info.
        if (cycleGroupMap.size() > 0) {
            for (String groupId : cycleGroupMap.keySet()) {
                if ("-1".equals(groupId)) {
                    continue;
                }

                List<QCCgtProduct> cgtVoList = listLinkedHashMap.get(groupId);
                QCCgtProduct groupTitle = new QCCgtProduct();
                if (cgtVoList != null && cgtVoList.size() > 0) {
                    CgtPriceGroupProduct priceGroup = cgtVoList.get(0).getPriceGroupInfo();
                    groupTitle.setPriceGroupInfo(priceGroup);
                    cgtProductList.add(groupTitle);
                    cgtProductList.addAll(cgtVoList);
                } else {
                    if (cycleGroupMap.get(groupId) != null) {
                        groupTitle.setPriceGroupInfo(getPriceGroup(cycleGroupMap.get(groupId)));
                        cgtProductList.add(groupTitle);
                    }
                }
            }
        }

        refreshPriceGroupSale(cgtProductList);
    }

    /**
     * Prepares cycle-group replenishment. It drops cart goods without a uuid or marked as cigar,
     * copies their quantities into cgtProductList, and sections that list. It then removes groups
     * left empty after dropping products already at their limit, and returns a Gson copy as
     * ShoppingCarGoods. cgtProductList itself is also rearranged.
     */
    public static List<ShoppingCarGoods> getCycleGroupReplenishedGoods(CetBuyInfoResponse infoResponse, List<ShoppingCarGoods> shoppingCarLocalGoods,
                                                                       List<QCCgtProduct> cgtProductList) {
        List<ShoppingCarGoods> carGoodsList = Stream.of(shoppingCarLocalGoods).filter(it -> !TextUtils.isEmpty(it.getProduct_uuid())).
                filter(item -> {
                    String isCigarStr = item.getIsCigar();
                    if (TextUtils.isEmpty(isCigarStr)) {
                        return true;
                    } else {
                        return !"1".equals(isCigarStr); // 去掉香烟
                    }
                }).toList();
        syncShoppingCarGoods(cgtProductList, carGoodsList); // 刷新购物车数据
        syncCycleGroup(infoResponse, cgtProductList);
        filterEmptyGroup(cgtProductList, true);
        // Runs again after filterEmptyGroup, so the sale totals cover only the rows that survived
        // filtering.
        refreshPriceGroupSale(cgtProductList);
        Gson gson = new Gson();
        Type listT = new TypeToken<List<ShoppingCarGoods>>() {
        }.getType();
        // The result is a fresh list of new objects, title rows included, converted through JSON.
        return new Gson().fromJson(gson.toJson(cgtProductList), listT);
    }

    /**
     * For each product with a uuid, copies quantity into orderNum and reqQty from the cart entry
     * with the same uuid. Products not in the cart keep their current values.
     */
    public static void syncShoppingCarGoods(List<QCCgtProduct> cgtProductList, List<? extends QCCgtProduct> localCarGoodsList) {
        Map<String, QCCgtProduct> carGoodsMap = Stream.of(localCarGoodsList).collect(Collectors.toMap(QCCgtProduct::getProduct_uuid));
        for (QCCgtProduct cgtProduct : cgtProductList) {
            if (TextUtils.isEmpty(cgtProduct.getProduct_uuid())) {
                continue;
            }

            QCCgtProduct carGood = carGoodsMap.get(cgtProduct.getProduct_uuid());
            if (carGood != null) { // cache商品在新的列表内
                cgtProduct.setOrderNum(carGood.getQuantity());
                cgtProduct.setReqQty(carGood.getReqQty());
            }
        }
    }

    /**
     * Regroups rows by group id, keeping first-appearance order and dropping rows with null price
     * group info. Every product row in a group gets one shared CgtPriceGroupProduct, taken from
     * the group's first row. saleQty is the sum of the group's orderNum values and unSaleQty is
     * qtySupply minus saleQty. Example: supply 100 with orderNums 3, null and 5 gives saleQty 8
     * and unSaleQty 92.
     */
    public static void refreshPriceGroupSale(List<QCCgtProduct> cgtProductList) {
        LinkedHashMap<String, List<QCCgtProduct>> listLinkedHashMap = Stream.of(cgtProductList).filter(it -> it.getPriceGroupInfo() != null).collect(Collectors.
                groupingBy(it -> it.getPriceGroupInfo().getGroupId(), LinkedHashMap::new, Collectors.toList()));
        cgtProductList.clear();
        for (String group_id : listLinkedHashMap.keySet()) {
            List<QCCgtProduct> cgtVoList = listLinkedHashMap.get(group_id);
            if (cgtVoList != null && cgtVoList.size() > 0) {
                CgtPriceGroupProduct priceGroupProduct = cgtVoList.get(0).getPriceGroupInfo();
                List<QCCgtProduct> group = Stream.of(cgtVoList).map(it -> {
                    // Title rows are returned untouched, so a group made only of a title keeps the
                    // saleQty parsed from the server.
                    if (TextUtils.isEmpty(it.getProduct_uuid())) {
                        return it;
                    } else {
                        int saleQty = 0;
                        // The sum is recomputed for each product row but yields the same total
                        // every time.
                        for (QCCgtProduct child : cgtVoList) {
                            Integer orderNum = child.getOrderNum();
                            saleQty += orderNum == null ? 0 : orderNum;
                        }

                        priceGroupProduct.setSaleQty(saleQty);
                        // Plain int subtraction, so unSaleQty goes negative when ordered
                        // quantities exceed supply.
                        priceGroupProduct.setUnSaleQty(Double.valueOf(priceGroupProduct.getQtySupply()).intValue() - saleQty);
                        it.setPriceGroupInfo(priceGroupProduct);
                    }
                    return it;
                }).toList();
                cgtProductList.addAll(group);
            }
        }
    }

    /**
     * Reconciles the cached cart list with fresh data in place. Qr code and image are refreshed
     * from cgtRespGoods. If resp is present, cart goods without a limit entry are removed from
     * list and deleted from the local cart store, and rows without a uuid are dropped. The rest is
     * sectioned by syncCycleGroup and groups without products are removed.
     */
    public static void getShoppingCarCycleGroupGoods(CetBuyInfoResponse resp, List<com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.Cgt> cgtRespGoods, List<QCCgtProduct> list) {
        // 如果是空的，直接返回
        if (list.size() == 0) {
            return;
        }

        // The copy lets list be cleared and refilled while iterating. Its elements are the same
        // objects, so the qr code and image updates below change list's goods directly.
        List<QCCgtProduct> shoppingCarGoodsCache = new ArrayList<>(list);
        if (cgtRespGoods != null && cgtRespGoods.size() > 0) {
            // Converted with isCycleGroup false, so no product is filtered out before matching by
            // uuid.
            List<QCCgtProduct> hsGoodsList = getQCCgtListFromHS(cgtRespGoods, null, resp, false);
            Map<String, QCCgtProduct> hsGoodsMap = Stream.of(hsGoodsList).collect(Collectors.toMap(QCCgtProduct::getProduct_uuid));
            for (QCCgtProduct goods : shoppingCarGoodsCache) {
                if (TextUtils.isEmpty(goods.getProduct_uuid())) {
                    continue;
                }
                if (hsGoodsMap.get(goods.getProduct_uuid()) != null) { // 原格购物车商品在新的列表内
                    QCCgtProduct newGoods = hsGoodsMap.get(goods.getProduct_uuid());
                    goods.setQrCode(Objects.requireNonNull(newGoods).getQrCode());
                    goods.setImageUrl(newGoods.getImageUrl());
                }
            }
        }

        Map<String, CetBuyInfoResponse.ProdLimitInfo> stringProdLimitInfoMap = new HashMap<>();
        if (resp != null) {
            List<CetBuyInfoResponse.ProdLimitInfo> prodLimitInfoList = resp.getProd_limit_infos();
            if (prodLimitInfoList != null && prodLimitInfoList.size() > 0) {
                stringProdLimitInfoMap.putAll(Stream.of(prodLimitInfoList).collect(Collectors.toMap(CetBuyInfoResponse.ProdLimitInfo::getProduct_uuid)));
            }

            // 过滤没有限量信息的商品
            list.clear();
            for (QCCgtProduct goods : shoppingCarGoodsCache) {
                if (TextUtils.isEmpty(goods.getProduct_uuid())) {
                    continue;
                }
                if (stringProdLimitInfoMap.get(goods.getProduct_uuid()) == null) {
                    // Deletion from the local store only happens when resp is non-null. With a
                    // null resp every good is kept and ends up in the "-1" section.
                    LocalShoppingCarGoodsDaoInstance.getInstance().deleteShoppingCarGoods(goods.getProduct_uuid());
                } else {
                    list.add(goods);
                }
            }
        }

        syncCycleGroup(resp, list);
        // Without the quantity filter, any group that has only one row left is removed.
        filterEmptyGroup(list); // 去掉没有子项的分组
        refreshPriceGroupSale(list);
    }

    /**
     * Sets newsGoodsStatus to "1" for products whose uuid is in top15NewsList. Other products are
     * left as they were, not reset.
     */
    public static void syncGoodsNews(List<Cgt> top15NewsList, List<QCCgtProduct> qcCgtProductList) {
        Map<String, Cgt> top15Map;
        if (top15NewsList != null && top15NewsList.size() > 0) {
            top15Map = Stream.of(top15NewsList).collect(Collectors.toMap(Cgt::getProduct_uuid));
        } else {
            top15Map = new HashMap<>();
        }

        for (QCCgtProduct goods : qcCgtProductList) {
            if (top15Map.get(goods.getProduct_uuid()) != null) {
                goods.setNewsGoodsStatus("1");
            }
        }
    }

    private static void filterEmptyGroup(List<QCCgtProduct> cgtProductList) {
        filterEmptyGroup(cgtProductList, false);
    }

    /**
     * Groups rows by price group id, so every row needs price group info, and keeps a group only
     * when it has at least two rows. With needFilterNoZeroQty, rows whose quantity equals limitQty
     * are removed first, and the group must still have two rows afterwards. The "-1" section keeps
     * only the filtered rows, while any other section that passes is added whole.
     */
    private static void filterEmptyGroup(List<QCCgtProduct> cgtProductList, boolean needFilterNoZeroQty) {
        if (cgtProductList == null || cgtProductList.size() == 0) {
            return;
        }

        LinkedHashMap<String, List<QCCgtProduct>> listLinkedHashMap = Stream.of(cgtProductList).collect(Collectors.
                groupingBy(it -> it.getPriceGroupInfo().getGroupId(), LinkedHashMap::new, Collectors.toList()));
        cgtProductList.clear();
        for (String group_id : listLinkedHashMap.keySet()) {
            List<QCCgtProduct> cgtVoList = listLinkedHashMap.get(group_id);
            if (cgtVoList != null && cgtVoList.size() > 1) {
                List<QCCgtProduct> filterNoZeroQtyList = cgtVoList;
                if (needFilterNoZeroQty) {
                    // A row with a null quantity is always kept by this filter.
                    filterNoZeroQtyList = Stream.of(cgtVoList).filter(it -> it.getQuantity() == null || !it.getQuantity().equals(it.getLimitQty())).toList();
                }

                if (filterNoZeroQtyList != null && filterNoZeroQtyList.size() > 1) {
                    if ("-1".equals(group_id)) {
                        cgtProductList.addAll(filterNoZeroQtyList);
                    } else {
                        cgtProductList.addAll(cgtVoList);
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh price group from server info, with a label that joins the group name with its
     * begin and end prices. qty_supply and saleqty are parsed only when non-empty, and must then
     * be integer strings for Integer.parseInt.
     */
    private static CgtPriceGroupProduct getPriceGroup(CycleGroupInfo info) {
        CgtPriceGroupProduct priceGroupProduct = new CgtPriceGroupProduct();
        priceGroupProduct.setGroupId(info.getGroup_id());
        priceGroupProduct.setText("价位段:" + info.getGroup_name() + info.getBegin_price() + "-" + info.getEnd_price() + "元价区");
        if (!TextUtils.isEmpty(info.getQty_supply())) {
            priceGroupProduct.setQtySupply(Integer.parseInt(info.getQty_supply()));
        }
        if (!TextUtils.isEmpty(info.getSaleqty())) {
            priceGroupProduct.setSaleQty(Integer.parseInt(info.getSaleqty()));
        }
        return priceGroupProduct;
    }
}
