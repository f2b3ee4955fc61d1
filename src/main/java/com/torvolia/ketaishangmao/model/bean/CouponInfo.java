/*
 * Coupon record held entirely as strings, with derived views on top: getValidDaysText,
 * getCardTypeText and getCardPriceText turn raw values into display text, and canUse decides
 * whether the coupon can be applied now. canUse reads curType, startUseTime, endUseTime and
 * currentSystemDate, so those must be set before it is called. The beginTime and endTime fields
 * play no part in that decision. Each canUse call builds its own SimpleDateFormat with the pattern
 * yyyy-MM-dd HH:mm:ss and parses the strings there.
 */
package com.torvolia.ketaishangmao.model.bean;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CouponInfo {
    private String id;
    private String cardName;
    private String cardIcon;
    private String cardNo;
    private String cardPrice;
    private String cardType;//1 折扣券,2 优惠券，3,新品推荐，9满减券，10 紧俏烟券，20折扣券，21兑换券
    private String remark;
    private String beginTime;
    private String endTime;
    private String beginNoDay;
    private String cardCategory;
    private String validDays;//有效天数
    private String minUseAmt;
    private String orderUseLimit;
    private String cardData;

    private String curType;//"1":"未使用"
    /**
     * Reference "now" for canUse, in the same yyyy-MM-dd HH:mm:ss pattern; when null or empty,
     * canUse falls back to the device clock.
     */
    private String currentSystemDate;

    /**
     * With endUseTime, this is the window canUse checks; both are parsed with the pattern
     * yyyy-MM-dd HH:mm:ss.
     */
    private String startUseTime;
    private String endUseTime;

    public String getCurType() {
        return curType;
    }

    public void setCurType(String curType) {
        this.curType = curType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardIcon() {
        return cardIcon;
    }

    public void setCardIcon(String cardIcon) {
        this.cardIcon = cardIcon;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(String cardPrice) {
        this.cardPrice = cardPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBeginNoDay() {
        return beginNoDay;
    }

    public void setBeginNoDay(String beginNoDay) {
        this.beginNoDay = beginNoDay;
    }

    public String getValidDays() {
        return validDays;
    }

    /**
     * Null or empty validDays becomes "0"; any other value, even a non-numeric one, passes through
     * unchanged.
     */
    public String getValidDaysText() {
        return TextUtils.isEmpty(validDays)?"0":validDays;
    }

    public void setValidDays(String validDays) {
        this.validDays = validDays;
    }

    public String getMinUseAmt() {
        return minUseAmt;
    }

    public void setMinUseAmt(String minUseAmt) {
        this.minUseAmt = minUseAmt;
    }

    public String getOrderUseLimit() {
        return orderUseLimit;
    }

    public void setOrderUseLimit(String orderUseLimit) {
        this.orderUseLimit = orderUseLimit;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardCategory() {
        return cardCategory;
    }

    public void setCardCategory(String cardCategory) {
        this.cardCategory = cardCategory;
    }

    public String getCardData() {
        return cardData;
    }

    public void setCardData(String cardData) {
        this.cardData = cardData;
    }

    public String getCurrentSystemDate() {
        return currentSystemDate;
    }

    public void setCurrentSystemDate(String currentSystemDate) {
        this.currentSystemDate = currentSystemDate;
    }

    public String getStartUseTime() {
        return startUseTime;
    }

    public void setStartUseTime(String startUseTime) {
        this.startUseTime = startUseTime;
    }

    public String getEndUseTime() {
        return endUseTime;
    }

    public void setEndUseTime(String endUseTime) {
        this.endUseTime = endUseTime;
    }

    /**
     * Types 1 and 20 share one label, and null, empty or any unlisted code falls back to "其他".
     */
    public String getCardTypeText(){

        if(TextUtils.isEmpty(cardType)){
            return "其他";
        }

        switch (cardType){
            case "3":
                return "新品推荐";
            case "2":
                return "优惠券" ;
            case "10":
                return "紧俏烟券";
            case "1":
            case "20":
                return "折扣券" ;
            case "9":
                return "满减券" ;
            case "21":
                return "兑换券";
            default:
                return "其他";
        }
    }

    /**
     * Only types 1 and 9 can show cardPrice itself, and only when it is non-empty; otherwise they
     * show a fixed word. Every other type ignores cardPrice, so type 20 with cardPrice "8" still
     * yields "折扣".
     */
    public String getCardPriceText(){
        if(TextUtils.isEmpty(cardType)){
            return "其他";
        }
        switch (cardType){
            case "1":
                return TextUtils.isEmpty(cardPrice)?"优惠":cardPrice ;
            case "20":
                return "折扣" ;
            case "9":
                return TextUtils.isEmpty(cardPrice)?"满减":cardPrice ;
            case "3":
                return "推荐";
            case "2":
                return "折扣" ;
            case "10":
                return "紧俏烟";
            case "21":
                return "兑换";
            default:
                return "其他";
        }
    }

    public boolean canUse(){
        // A null or empty curType counts as unused here, so only an explicit value other than "1"
        // rejects the coupon at this step.
        if (!TextUtils.isEmpty(this.curType) && !"1".equals(this.curType)) {
            //1未使用
            return false;
        }

        // These locals shadow the beginTime and endTime fields; the window really comes from
        // startUseTime and endUseTime.
        String endTime = this.endUseTime;
        String beginTime = this.startUseTime;
        String currentDate = this.currentSystemDate;

        // With no end time the coupon is usable outright, and the start time is not checked at
        // all.
        if(TextUtils.isEmpty(endTime)){
            return true;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The start check rejects only when start is strictly after now, so a start equal to now
        // passes. A parse failure is logged and skipped, so a malformed start time does not block
        // the coupon at this step.
        if (!TextUtils.isEmpty(beginTime)) {
            try {
                Date beginDate = simpleDateFormat.parse(beginTime);
                long currentTime;
                // When present, currentSystemDate overrides the device clock, so the result
                // follows the supplied time rather than local time.
                if (TextUtils.isEmpty(currentDate)) {
                    currentTime = System.currentTimeMillis();
                } else {
                    Date currentDateTimeTemp = simpleDateFormat.parse(currentDate);
                    currentTime = currentDateTimeTemp.getTime();
                }
                if (beginDate.getTime() > currentTime) {
                    return false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The coupon is usable only when end is strictly later than now. For example, a start one
        // hour ago and an end one hour ahead give true, while an end exactly at now falls through
        // to false.
        if (!TextUtils.isEmpty(endTime)) {
            try {
                Date endDate = simpleDateFormat.parse(endTime);
                long currentTime;
                if (TextUtils.isEmpty(currentDate)) {
                    currentTime = System.currentTimeMillis();
                } else {
                    Date currentDateTimeTemp = simpleDateFormat.parse(currentDate);
                    currentTime = currentDateTimeTemp.getTime();
                }
                if (endDate.getTime() > currentTime) {
                    return true;
                }
            } catch (ParseException e) {
                // Unlike the start check, a parse failure here, of endUseTime or
                // currentSystemDate, makes the coupon unusable.
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }
}
