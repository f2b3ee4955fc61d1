/*
 * Parcel record with a creation time, tracking code, company, customer mobile, shelf and two
 * status strings. It can be built with the full constructor or left empty for Gson. After
 * construction only packageCode can change.
 */
package com.torvolia.ketaishangmao.model.data;

import com.torvolia.ketaishangmao.model.adapter.gson.LocalDateTimeTypeAdapter;
import com.google.gson.annotations.JsonAdapter;

import org.joda.time.LocalDateTime;

public class ExpressOrder {

    /**
     * STATE_* and STATUS_* reuse the values "1" and "2", so they must be compared against the
     * right field. STATE_* goes with state and STATUS_* with status.
     */
    public static final String STATE_NOT_RECEIVED = "1";
    public static final String STATE_RECEIVED = "2";

    public static final String STATUS_IN = "1";
    public static final String STATUS_OUT = "2";

    private String id;
    private String shopId;
    private String userId;
    /**
     * Parsed by LocalDateTimeTypeAdapter when deserialized; the full constructor takes a
     * LocalDateTime directly.
     */
    @JsonAdapter(LocalDateTimeTypeAdapter.class)
    private LocalDateTime createTime;
    private String packageCode; //快递单号
    private String deliverCompanyCode;       //物流公司编码
    private String customerMobile; //手机号
    private String shelveCode; //货架号
    private String remark;
    private String state;
    private String status;
    private String deliverCompanyName;

    /**
     * Twelve positional parameters, most of them Strings. Passing two Strings in the wrong order
     * compiles without error and silently swaps the fields.
     */
    public ExpressOrder(String id, String shopId, String userId, LocalDateTime createTime,
                        String packageCode, String deliverCompanyCode, String customerMobile,
                        String shelveCode, String remark, String state, String status, String deliverCompanyName) {
        this.id = id;
        this.shopId = shopId;
        this.userId = userId;
        this.createTime = createTime;
        this.packageCode = packageCode;
        this.deliverCompanyCode = deliverCompanyCode;
        this.customerMobile = customerMobile;
        this.shelveCode = shelveCode;
        this.remark = remark;
        this.state = state;
        this.status = status;
        this.deliverCompanyName = deliverCompanyName;
    }
    public ExpressOrder() {
    }

    public String getId() {
        return id;
    }

    public String getShopId() {
        return shopId;
    }

    public String getUserId() {
        return userId;
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getDeliverCompanyCode() {
        return deliverCompanyCode;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getShelveCode() {
        return shelveCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getDeliverCompanyName() {
        return deliverCompanyName;
    }

    /**
     * The only setter, so packageCode is the only field that changes after construction.
     */
    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }
}
