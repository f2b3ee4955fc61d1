/*
 * Holds one customer account record as a serializable bean: identity and account codes, contact
 * numbers, sales and delivery assignments, ordering schedule, shop hours and business licence
 * details, nearly all stored as raw strings with no parsing or validation. Setters store exactly
 * what they are given and most getters hand it back unchanged. A few members add behaviour: the
 * two order-quantity values can be set or blanked as a pair, getCustCode never returns null, and
 * getShopNameStr and getShopIdStr turn the shop fields into ready-to-show text with fallbacks for
 * empty values.
 */
package com.torvolia.ketaishangmao.model.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class CgtCustInfo implements Serializable{
	/**
	 * Fixed serial version, so serialized instances stay readable after compatible field changes;
	 * changing this number makes previously serialized objects fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -6899451906870695462L;
	private String realCustCode;//客户编号
	private String accountUuid;//账套ID
	private String custTel;//联系电话
	private String slsmanMobile;//业务员电话
	/**
	 * Starts out false, so an account counts as valid until setInvalid(true) is called.
	 */
	private boolean isInvalid=false;//客户账号是否失效了
	/**
	 * Both quantity strings start as null, not "", so callers can tell a limit that was never set
	 * apart from one cleared by emptyLimit.
	 */
	private String canQty = null;
	private String totalQty = null;//总量
	private String shopId;
	private String shopName;
	/**
	 * The period and nextOrderTime values are held as plain text; nothing here parses or compares
	 * them as times.
	 */
	private String period;
	private String nextOrderTime;
	private String custCode;
	private String custPwd;
	private String saleDeptCode;
	private String orgCode;
	private String whseCode;
	private String saleCenterCode;
	private String address;
	private String custName;
	private String custLmtType;
	private String slsmanCode;
	private String gbCode;
	private String custSeg;
	private String custSegUuid;
	/**
	 * Field name kept as declared; its getter and setter use the same spelling, so renaming it
	 * would also rename the bean property.
	 */
	private String sigarLevel;
	private String custType;
	private String busiType;
	private String ownerId;//销售代码
	private String slsmanName;//业务员名字
	private String orderWay;//下单方式 ：排期下单和随时下单
	private String orderWeekday;//排期下单天
	private String visitWeekday;//访销天
	private String orderWeekdayTimes;//客户下单天月下单次数
	private String visitWeekdayTimes;//客户访销天月方销次数
	private String deliverName;//配送名称
	private String beginDate;//开店时间
	private String endDate;//关店时间
	private String orderDate;//下单开始日期
	private String busiScope;//经营范围
	private String licenseBeginDate;//经营许可证期限开始
	private String busiLicenseCode;//证照编码
	private String licenseEndDate;
	private String licenseUnit;
	private String busiMode;
	private String areaCode;//所属客户区域Id
	private String areaName;//所属客户区域
	private String dataMode;//用来判断线路排期是否改过
	private String beginTime;
	private String endTime;
	private String busiLicenseExpr;//有效期限
	private String custUuid;//客户UUID
	private String custCatagory;
	private String orderBeginTime;
	private String orderEndTime;
	private String manager;

	public String getRealCustCode() {
		return realCustCode;
	}

	public void setRealCustCode(String realCustCode) {
		this.realCustCode = realCustCode;
	}

	public String getAccountUuid() {
		return accountUuid;
	}

	public void setAccountUuid(String accountUuid) {
		this.accountUuid = accountUuid;
	}

	public String getCustTel() {
		return custTel;
	}

	public void setCustTel(String custTel) {
		this.custTel = custTel;
	}

	public String getSlsmanMobile() {
		return slsmanMobile;
	}

	public void setSlsmanMobile(String slsmanMobile) {
		this.slsmanMobile = slsmanMobile;
	}

	/**
	 * Follows the boolean accessor convention (isInvalid/setInvalid), so accessor-based tools see
	 * a property named "invalid" even though the field is named isInvalid.
	 */
	public boolean isInvalid() {
		return isInvalid;
	}

	public void setInvalid(boolean invalid) {
		isInvalid = invalid;
	}

	/**
	 * Returns null until a value is set through setCanQty or setLimit, and "" after emptyLimit.
	 */
	public String getCanQty() {
		return canQty;
	}
	
	public void setCanQty(String canQty) {
		this.canQty = canQty;
	}
	
	public String getCustSegUuid() {
		return custSegUuid;
	}

	public void setCustSegUuid(String custSegUuid) {
		this.custSegUuid = custSegUuid;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public String getSlsmanName() {
		return slsmanName;
	}

	public void setSlsmanName(String slsmanName) {
		this.slsmanName = slsmanName;
	}

	public String getOrderWay() {
		return orderWay;
	}

	public void setOrderWay(String orderWay) {
		this.orderWay = orderWay;
	}

	public String getOrderWeekday() {
		return orderWeekday;
	}

	public void setOrderWeekday(String orderWeekday) {
		this.orderWeekday = orderWeekday;
	}

	public String getBusiType() {
		return busiType;
	}

	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getVisitWeekdayTimes() {
		return visitWeekdayTimes;
	}

	public void setVisitWeekdayTimes(String visitWeekdayTimes) {
		this.visitWeekdayTimes = visitWeekdayTimes;
	}

	public String getBusiScope() {
		return busiScope;
	}

	public void setBusiScope(String busiScope) {
		this.busiScope = busiScope;
	}

	public String getBusiLicenseCode() {
		return busiLicenseCode;
	}

	public void setBusiLicenseCode(String busiLicenseCode) {
		this.busiLicenseCode = busiLicenseCode;
	}

	public String getSigarLevel() {
		return sigarLevel;
	}

	public void setSigarLevel(String sigarLevel) {
		this.sigarLevel = sigarLevel;
	}

	public String getLicenseEndDate() {
		return licenseEndDate;
	}

	public void setLicenseEndDate(String licenseEndDate) {
		this.licenseEndDate = licenseEndDate;
	}

	public String getBusiLicenseExpr() {
		return busiLicenseExpr;
	}

	public void setBusiLicenseExpr(String busiLicenseExpr) {
		this.busiLicenseExpr = busiLicenseExpr;
	}

	public String getLicenseUnit() {
		return licenseUnit;
	}

	public void setLicenseUnit(String licenseUnit) {
		this.licenseUnit = licenseUnit;
	}

	public String getCustCatagory() {
		return custCatagory;
	}

	public void setCustCatagory(String custCatagory) {
		this.custCatagory = custCatagory;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getAreaName() {
		return areaName;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public String getDataMode() {
		return dataMode;
	}

	public void setDataMode(String dataMode) {
		this.dataMode = dataMode;
	}

	public String getLicenseBeginDate() {
		return licenseBeginDate;
	}

	public void setLicenseBeginDate(String licenseBeginDate) {
		this.licenseBeginDate = licenseBeginDate;
	}

	public String getCustSeg() {
		return custSeg;
	}

	public void setCustSeg(String custSeg) {
		this.custSeg = custSeg;
	}

	public String getCustType() {
		return custType;
	}

	public void setCustType(String custType) {
		this.custType = custType;
	}

	public String getBusiMode() {
		return busiMode;
	}

	public void setBusiMode(String busiMode) {
		this.busiMode = busiMode;
	}

	public String getOrderWeekdayTimes() {
		return orderWeekdayTimes;
	}

	public void setOrderWeekdayTimes(String orderWeekdayTimes) {
		this.orderWeekdayTimes = orderWeekdayTimes;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getCustUuid() {
		return custUuid;
	}

	public void setCustUuid(String custUuid) {
		this.custUuid = custUuid;
	}

	public String getDeliverName() {
		return deliverName;
	}

	public void setDeliverName(String deliverName) {
		this.deliverName = deliverName;
	}

	public String getVisitWeekday() {
		return visitWeekday;
	}

	public void setVisitWeekday(String visitWeekday) {
		this.visitWeekday = visitWeekday;
	}

	public String getTotalQty() {
		return totalQty;
	}
	
	public void setTotalQty(String totalQty) {
		this.totalQty = totalQty;
	}
	
	/**
	 * Writes both quantities in one call so the pair is never left half-updated; nulls are stored
	 * as given, which returns the pair to its initial unset state.
	 */
	public void setLimit(String totalQty,String canQty){
		this.totalQty=totalQty;
		this.canQty=canQty;
	}
	
	
	/**
	 * Blanks both quantities to "" rather than null, so getTotalQty and getCanQty return empty
	 * strings afterwards, and TextUtils.isEmpty treats them the same as unset.
	 */
	public void emptyLimit(){
		this.totalQty="";
		this.canQty="";
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	/**
	 * Reads custId, which is declared at the bottom of the class; like the other string fields it
	 * is null until set.
	 */
	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getCustName() {
		return custName;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getGbCode() {
		return gbCode;
	}

	public void setGbCode(String gbCode) {
		this.gbCode = gbCode;
	}

    public String getShopName() {
        return shopName;
    }
    
    /**
     * Falls back to a fixed message saying no shop is authorized when shopName is null or ""; for
     * example null gives that message, while "Store A" is returned unchanged.
     */
    public String getShopNameStr(){
    	return TextUtils.isEmpty(shopName)?"您未授权店铺":shopName;
    }
    
    /**
     * Treats null, "" and "-1" all as no shop and returns ""; any other id is wrapped in
     * parentheses, so "1024" becomes "(1024)", ready to append after a shop name.
     */
    public String getShopIdStr(){
    	return TextUtils.isEmpty(shopId)||"-1".equals(shopId)?"":"("+shopId+")";
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getSaleCenterCode() {
		return saleCenterCode;
	}
	
	public void setSaleCenterCode(String saleCenterCode) {
		this.saleCenterCode = saleCenterCode;
	}
	
	public String getOrderEndTime() {
		return orderEndTime;
	}
	
	public void setOrderEndTime(String orderEndTime) {
		this.orderEndTime = orderEndTime;
	}
	
	public String getWhseCode() {
		return whseCode;
	}
	
	public void setWhseCode(String whseCode) {
		this.whseCode = whseCode;
	}
	
	public String getOrderBeginTime() {
		return orderBeginTime;
	}
	
	public void setOrderBeginTime(String orderBeginTime) {
		this.orderBeginTime = orderBeginTime;
	}
	
	public String getOrgCode() {
		return orgCode;
	}
	
	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}
	
	public String getCustLmtType() {
		return custLmtType;
	}
	
	public void setCustLmtType(String custLmtType) {
		this.custLmtType = custLmtType;
	}
	
	public String getOrderDate() {
		return orderDate;
	}
	
	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}
	
	
	/**
	 * Only this getter swaps null for "", so callers can concatenate or compare the customer code
	 * without a null check; setCustCode can still store null, and other getters such as
	 * getRealCustCode return null as stored.
	 */
	public String getCustCode() {
		return custCode==null?"":custCode;
	}
	
	public void setCustCode(String custCode) {
		this.custCode = custCode;
	}
	
	public String getCustPwd() {
		return custPwd;
	}
	
	public void setCustPwd(String custPwd) {
		this.custPwd = custPwd;
	}
	
	
	public String getSlsmanCode() {
		return slsmanCode;
	}
	
	public void setSlsmanCode(String slsmanCode) {
		this.slsmanCode = slsmanCode;
	}
	
	
	public String getSaleDeptCode() {
		return saleDeptCode;
	}
	
	public void setSaleDeptCode(String saleDeptCode) {
		this.saleDeptCode = saleDeptCode;
	}
	
	public String getPeriod() {
		return period;
	}
	
	public void setPeriod(String period) {
		this.period = period;
	}
	
	public String getNextOrderTime() {
		return nextOrderTime;
	}
	
	public void setNextOrderTime(String nextOrderTime) {
		this.nextOrderTime = nextOrderTime;
	}
	
	
	public String getManager() {
		return manager;
	}
	
	public void setManager(String manager) {
		this.manager = manager;
	}

	/**
	 * Declared after the accessors but still an ordinary instance field; its position does not
	 * change initialization or serialization.
	 */
	private String custId;


}
