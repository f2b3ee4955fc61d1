/*
 * Describes the purchase-information reply: bill identifiers and status, a list of order lines,
 * per-product limit records and cycle-group data, on top of the fields inherited from
 * HSBaseResponse. Both nested types are non-static inner classes that implement Serializable, so
 * each instance holds a reference to an enclosing response, and serializing one writes that
 * response as well. No field is derived or checked here; most quantities are strings, and the
 * lists and the map stay null when absent.
 */
package com.torvolia.ketaishangmao.ui.qcmall.hs.net.response;

import com.torvolia.ketaishangmao.ui.qcmall.hs.net.base.HSBaseResponse;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Java serialization writes these fields together with the list and map contents, so a non-null
 * cycleGroupAndQty whose elements are not Serializable makes writing fail with
 * NotSerializableException.
 */
public class CetBuyInfoResponse extends HSBaseResponse implements Serializable{

    private String bill_uuid;
    private String bill_status;
    private String order_date;
    /**
     * totallimitqty is a single text value kept apart from the per-product limits in
     * prod_limit_infos; nothing here sums those limits into it.
     */
    private String totallimitqty;
    private List<Orderdtl> orderdtl_infos;
    private List<ProdLimitInfo> prod_limit_infos;

    /**
     * cycleGroupAndQty and cycleGroupProductList are set independently, and no code here matches
     * list entries to map keys.
     */
    private List<CycleGroupInfo> cycleGroupAndQty;
    /**
     * Declared as LinkedHashMap rather than Map, so iterating it returns entries in the order they
     * were inserted, which for a parser filling it is the order the keys arrived.
     */
    private LinkedHashMap<String, String> cycleGroupProductList;

    public LinkedHashMap<String, String> getCycleGroupProductList() {
        return cycleGroupProductList;
    }

    public void setCycleGroupProductList(LinkedHashMap<String, String> cycleGroupProductList) {
        this.cycleGroupProductList = cycleGroupProductList;
    }

    public List<CycleGroupInfo> getCycleGroupAndQty() {
        return cycleGroupAndQty;
    }

    public void setCycleGroupAndQty(List<CycleGroupInfo> cycleGroupAndQty) {
        this.cycleGroupAndQty = cycleGroupAndQty;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getBill_status() {
        return bill_status;
    }

    public void setBill_status(String bill_status) {
        this.bill_status = bill_status;
    }

    public String getBill_uuid() {
        return bill_uuid;
    }

    public void setBill_uuid(String bill_uuid) {
        this.bill_uuid = bill_uuid;
    }

    public String getTotallimitqty() {
        return totallimitqty;
    }

    public void setTotallimitqty(String totallimitqty) {
        this.totallimitqty = totallimitqty;
    }

    /**
     * Returns the stored list itself rather than a copy, so a change one caller makes to it is
     * seen by every later reader; returns null when no list was set.
     */
    public List<Orderdtl> getOrderdtl_infos() {
        return orderdtl_infos;
    }

    public void setOrderdtl_infos(List<Orderdtl> orderdtl_infos) {
        this.orderdtl_infos = orderdtl_infos;
    }

    public List<ProdLimitInfo> getProd_limit_infos() {
        return prod_limit_infos;
    }

    public void setProd_limit_infos(List<ProdLimitInfo> prod_limit_infos) {
        this.prod_limit_infos = prod_limit_infos;
    }

    /**
     * 产品列表
     */
    public class Orderdtl implements Serializable{
        /**
         * bar_code and bar_code2 are two separate codes for the same line, and neither is derived
         * from the other.
         */
        private String bar_code;
        /**
         * amt is stored as given and is not recomputed from qty and whole_sale_price, so it can
         * disagree with them.
         */
        private String amt;
        private String unit_name;
        private String bar_code2;//商品编号
        private String product_uuid;
        private String commodity_id;
        /**
         * req_qty and qty are two separate counts held as text; parsing them and handling null is
         * up to the caller.
         */
        private String req_qty;//规格整数数
        private String qty;//规格竖数数
        private String product_name;
        private String photo_fid;//图片文件标识
        /**
         * Both prices are strings, so any arithmetic needs explicit parsing, for example into
         * BigDecimal to keep decimal amounts exact.
         */
        private String whole_sale_price;//批发单价
        private String retail_price;//零售单价
        private String factory_simple_name;//厂家
        /**
         * This flag is set separately from the is_cigar in ProdLimitInfo, so the two may differ
         * for the same product.
         */
        private String is_cigar;//是否雪茄
        private String img_main;//主图
        /**
         * off_time is raw text, with no parsing or format check here.
         */
        private String off_time;//上架时间

        public String getBar_code() {
            return bar_code;
        }

        public void setBar_code(String bar_code) {
            this.bar_code = bar_code;
        }

        public String getAmt() {
            return amt;
        }

        public void setAmt(String amt) {
            this.amt = amt;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getBar_code2() {
            return bar_code2;
        }

        public void setBar_code2(String bar_code2) {
            this.bar_code2 = bar_code2;
        }

        public String getProduct_uuid() {
            return product_uuid;
        }

        public void setProduct_uuid(String product_uuid) {
            this.product_uuid = product_uuid;
        }

        public String getCommodity_id() {
            return commodity_id;
        }

        public void setCommodity_id(String commodity_id) {
            this.commodity_id = commodity_id;
        }

        public String getReq_qty() {
            return req_qty;
        }

        public void setReq_qty(String req_qty) {
            this.req_qty = req_qty;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getPhoto_fid() {
            return photo_fid;
        }

        public void setPhoto_fid(String photo_fid) {
            this.photo_fid = photo_fid;
        }

        public String getWhole_sale_price() {
            return whole_sale_price;
        }

        public void setWhole_sale_price(String whole_sale_price) {
            this.whole_sale_price = whole_sale_price;
        }

        public String getRetail_price() {
            return retail_price;
        }

        public void setRetail_price(String retail_price) {
            this.retail_price = retail_price;
        }

        public String getFactory_simple_name() {
            return factory_simple_name;
        }

        public void setFactory_simple_name(String factory_simple_name) {
            this.factory_simple_name = factory_simple_name;
        }

        public String getIs_cigar() {
            return is_cigar;
        }

        public void setIs_cigar(String is_cigar) {
            this.is_cigar = is_cigar;
        }

        public String getImg_main() {
            return img_main;
        }

        public void setImg_main(String img_main) {
            this.img_main = img_main;
        }

        public String getOff_time() {
            return off_time;
        }

        public void setOff_time(String off_time) {
            this.off_time = off_time;
        }
    }



    /**
     * Holds one product's limit and stock record for a storage location. It shares product_uuid,
     * bar_code2, product_name and is_cigar with Orderdtl but holds no reference to an order line,
     * so callers match the two on one of those keys.
     */
    public class ProdLimitInfo implements Serializable{
        private String product_uuid;
        private String bar_code2;
        private String stor_uuid;//仓库
        private String sku_id;
        /**
         * ord_qty and biz_qty are primitives, so when never set they read 0, not null, and a zero
         * from the source cannot be told apart from a missing value; every other quantity here is
         * a string that stays null.
         */
        private int ord_qty;//采购量
        private String stor_code;//仓库编号
        private String stor_name;//仓库名称
        /**
         * Because biz_qty is a long, casting it to int, for example to compare it with ord_qty in
         * int arithmetic, truncates values outside the int range.
         */
        private long biz_qty;//可销售量

        /**
         * Limits come in three parallel groups (cycle, month and day), each with an order, limit
         * and sale quantity as text. They are kept side by side and nothing checks them, so one
         * period's values say nothing about another's.
         */
        private String cycle_order_qty;
        private String cycle_limit_qty;
        private String cycle_sale_qty;

        private String month_order_qty;
        private String month_limit_qty;
        private String month_sale_qty;

        private String day_order_qty;
        private String day_limit_qty;
        private String day_sale_qty;

        private String is_abnormity;
        /**
         * cigar_month_limit_qty sits apart from month_limit_qty; neither overrides or falls back
         * to the other here.
         */
        private String cigar_month_limit_qty;
        private String is_tiny;
        private String is_cigar;//是否雪茄
        /**
         * The flags in this block, such as is_tiny and is_seized, are strings, so null means
         * unset, not false.
         */
        private String is_seized;//是否紧缺

        private String mc_tac_index;
        private String product_sort_type_code;
        private String product_sort_type_code_name;
        /**
         * req_qty_max is text, so any use of it as a numeric bound needs parsing by the caller.
         */
        private String req_qty_max;

        private String product_code;
        private String product_name;
        /**
         * product_total and quota_qty are stored as given, and nothing here relates them to the
         * cycle, month or day values above.
         */
        private String product_total;
        private String quota_qty;

        public String getBar_code2() {
            return bar_code2;
        }

        public void setBar_code2(String bar_code2) {
            this.bar_code2 = bar_code2;
        }

        public int getOrd_qty() {
            return ord_qty;
        }

        public void setOrd_qty(int ord_qty) {
            this.ord_qty = ord_qty;
        }

        public String getProduct_uuid() {
            return product_uuid;
        }

        public void setProduct_uuid(String product_uuid) {
            this.product_uuid = product_uuid;
        }

        public String getStor_uuid() {
            return stor_uuid;
        }

        public void setStor_uuid(String stor_uuid) {
            this.stor_uuid = stor_uuid;
        }

        public String getStor_code() {
            return stor_code;
        }

        public void setStor_code(String stor_code) {
            this.stor_code = stor_code;
        }

        public String getStor_name() {
            return stor_name;
        }

        public void setStor_name(String stor_name) {
            this.stor_name = stor_name;
        }

        public long getBiz_qty() {
            return biz_qty;
        }

        /**
         * Accepts any long, including negative values, with no range check.
         */
        public void setBiz_qty(long biz_qty) {
            this.biz_qty = biz_qty;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_total() {
            return product_total;
        }

        public void setProduct_total(String product_total) {
            this.product_total = product_total;
        }

        public String getQuota_qty() {
            return quota_qty;
        }

        public void setQuota_qty(String quota_qty) {
            this.quota_qty = quota_qty;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getDay_order_qty() {
            return day_order_qty;
        }

        public void setDay_order_qty(String day_order_qty) {
            this.day_order_qty = day_order_qty;
        }

        public String getDay_limit_qty() {
            return day_limit_qty;
        }

        public void setDay_limit_qty(String day_limit_qty) {
            this.day_limit_qty = day_limit_qty;
        }

        public String getDay_sale_qty() {
            return day_sale_qty;
        }

        public void setDay_sale_qty(String day_sale_qty) {
            this.day_sale_qty = day_sale_qty;
        }

        public String getCycle_order_qty() {
            return cycle_order_qty;
        }

        public void setCycle_order_qty(String cycle_order_qty) {
            this.cycle_order_qty = cycle_order_qty;
        }

        public String getCycle_limit_qty() {
            return cycle_limit_qty;
        }

        public void setCycle_limit_qty(String cycle_limit_qty) {
            this.cycle_limit_qty = cycle_limit_qty;
        }

        public String getCycle_sale_qty() {
            return cycle_sale_qty;
        }

        public void setCycle_sale_qty(String cycle_sale_qty) {
            this.cycle_sale_qty = cycle_sale_qty;
        }

        public String getMonth_order_qty() {
            return month_order_qty;
        }

        public void setMonth_order_qty(String month_order_qty) {
            this.month_order_qty = month_order_qty;
        }

        public String getMonth_limit_qty() {
            return month_limit_qty;
        }

        public void setMonth_limit_qty(String month_limit_qty) {
            this.month_limit_qty = month_limit_qty;
        }

        public String getMonth_sale_qty() {
            return month_sale_qty;
        }

        public void setMonth_sale_qty(String month_sale_qty) {
            this.month_sale_qty = month_sale_qty;
        }

        public String getCigar_month_limit_qty() {
            return cigar_month_limit_qty;
        }

        public void setCigar_month_limit_qty(String cigar_month_limit_qty) {
            this.cigar_month_limit_qty = cigar_month_limit_qty;
        }

        public String getIs_abnormity() {
            return is_abnormity;
        }

        public void setIs_abnormity(String is_abnormity) {
            this.is_abnormity = is_abnormity;
        }

        public String getIs_tiny() {
            return is_tiny;
        }

        public void setIs_tiny(String is_tiny) {
            this.is_tiny = is_tiny;
        }

        public String getIs_cigar() {
            return is_cigar;
        }

        public void setIs_cigar(String is_cigar) {
            this.is_cigar = is_cigar;
        }

        public String getIs_seized() {
            return is_seized;
        }

        public void setIs_seized(String is_seized) {
            this.is_seized = is_seized;
        }

        public String getProduct_sort_type_code() {
            return product_sort_type_code;
        }

        public void setProduct_sort_type_code(String product_sort_type_code) {
            this.product_sort_type_code = product_sort_type_code;
        }

        public String getProduct_sort_type_code_name() {
            return product_sort_type_code_name;
        }

        public void setProduct_sort_type_code_name(String product_sort_type_code_name) {
            this.product_sort_type_code_name = product_sort_type_code_name;
        }

        public String getMc_tac_index() {
            return mc_tac_index;
        }

        public void setMc_tac_index(String mc_tac_index) {
            this.mc_tac_index = mc_tac_index;
        }

        public String getReq_qty_max() {
            return req_qty_max;
        }

        /**
         * Stores the text as is, so an empty string and null remain distinct.
         */
        public void setReq_qty_max(String req_qty_max) {
            this.req_qty_max = req_qty_max;
        }
    }

}
