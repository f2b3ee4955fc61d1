/*
 * Serializable detail row with a boxed Long id and string fields for describe, operatorTime, amt,
 * coinType, integral and productName. isAdd classifies the row by the sign of integral.
 */
package com.greendao.dblib.bean;

import java.io.Serializable;

public class SkyDetealInfo implements Serializable {

    private Long id;
    private String describe;
    private String operatorTime;
    private String amt;
    private String coinType;
    /**
     * integral is a string, and isAdd reads its sign from the first character, so any value that
     * does not begin with a minus sign counts as positive.
     */
    private String integral;
    private String productName;

    public SkyDetealInfo() {
    }

    public SkyDetealInfo(Long id, String describe, String operatorTime, String amt, String coinType, String integral, String productName) {
        this.id = id;
        this.describe = describe;
        this.operatorTime = operatorTime;
        this.amt = amt;
        this.coinType = coinType;
        this.integral = integral;
        this.productName = productName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getOperatorTime() {
        return operatorTime;
    }

    public void setOperatorTime(String operatorTime) {
        this.operatorTime = operatorTime;
    }

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getCoinType() {
        return coinType;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }


    /** 积分是否为收入：负数为支出，其余为收入 */
    public boolean isAdd() {
        // Worked cases: "-20" gives false, while "20" and "+20" give true. A null integral gives
        // false because the null check short-circuits before startsWith.
        return integral != null && !integral.startsWith("-");
    }
}
