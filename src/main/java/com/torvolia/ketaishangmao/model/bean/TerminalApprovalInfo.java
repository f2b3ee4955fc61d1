/*
 * Plain record of a retail terminal's application details: customer and operator identity, shop
 * size and environment, sales volumes and business type. It also holds the approval flag of each
 * reviewing level. Every field is a String, including areas, counts, amounts and dates, so any
 * numeric or date handling is left to the caller. Getters return stored values unchanged, null
 * included, and setters store without checking. The class implements neither Serializable nor
 * Parcelable and has no toString override, so logging it prints the default Object form.
 */
package com.torvolia.ketaishangmao.model.bean;

public class TerminalApprovalInfo{
    private String custCode ; //客户编码
    /**
     * Has no inline comment; like every field here it starts as null and changes only through
     * setInvesId.
     */
    private String invesId;
    private String custName;//客户名字
    private String mobile;    //终端联系人电话
    /**
     * Areas such as this one and shopArea are stored as text, so their units and number format
     * depend entirely on whatever fills them.
     */
    private String tobaccoArea;//卷烟经营面积
    /**
     * Dates are text as well; this class imposes no format.
     */
    private String beginSaleDate;//开始经营时间
    private String terminalType;//业态类型
    private String shopArea ;//门店面积
    /**
     * Quantities and amounts (this, saleMonthAvgQty, saleMonthAvgAmt, employeesNum) are strings
     * too. An empty string and null are kept distinct, since no getter substitutes a default.
     */
    private String specPurchaseQty;//烟草采购量
    private String shopEnvironment ;//门店环境
    private String businessHours;//营业时间
    private String saleMonthAvgQty;//月销售量
    private String address;  //地址

    /**
     * First of five approval flags: this, terminalApproveFlag, citySquadronApproveFlag,
     * saleDepartmentApproveFlag and specialistApproveFlag. Each is an independent string, and
     * nothing here enforces an order or any consistency between them.
     */
    private String custServicesApproveFlag;//客户经理审核状态
    private String joinGroupName;//加盟集团
    private String operator;//经营者
    private String seg ;//SEG
    private String activityId; //活动ID
    private String employeesNum ;//员工数量
    private String educationalLevel; //文化程度
    private String modernFlowTrait ; // 流通业态特征
    private String saleMonthAvgAmt ;//月销售额
    private String terminalApproveFlag ; //审核状态
    private String shopfrontOrCounter;//台柜或门面特征
    private String citySquadronApproveFlag ; //市级中队审核状态
    private String saleDepartmentApproveFlag  ; //营销部审核状态
    /**
     * Held as a plain string with no masked getter, unlike the card number in StatementBankInfo.
     */
    private String identityNo ; //身份证
    private String specialistApproveFlag ; //零售户专卖审核状态
    /**
     * Has no inline comment and is set only through setCreateUser.
     */
    private String createUser;

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Returns the overall flag exactly as stored; it is not derived from the per-level flags, so
     * callers read each one separately.
     */
    public String getTerminalApproveFlag() {
        return terminalApproveFlag;
    }

    public void setTerminalApproveFlag(String terminalApproveFlag) {
        this.terminalApproveFlag = terminalApproveFlag;
    }

    public String getSpecialistApproveFlag() {
        return specialistApproveFlag;
    }

    public void setSpecialistApproveFlag(String specialistApproveFlag) {
        this.specialistApproveFlag = specialistApproveFlag;
    }

    public String getCustServicesApproveFlag() {
        return custServicesApproveFlag;
    }

    public void setCustServicesApproveFlag(String custServicesApproveFlag) {
        this.custServicesApproveFlag = custServicesApproveFlag;
    }

    public String getCitySquadronApproveFlag() {
        return citySquadronApproveFlag;
    }

    public void setCitySquadronApproveFlag(String citySquadronApproveFlag) {
        this.citySquadronApproveFlag = citySquadronApproveFlag;
    }

    public String getSaleDepartmentApproveFlag() {
        return saleDepartmentApproveFlag;
    }

    public void setSaleDepartmentApproveFlag(String saleDepartmentApproveFlag) {
        this.saleDepartmentApproveFlag = saleDepartmentApproveFlag;
    }

    public String getInvesId() {
        return invesId;
    }

    public void setInvesId(String invesId) {
        this.invesId = invesId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustCode() {
        return custCode;
    }

    public void setCustCode(String custCode) {
        this.custCode = custCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getSeg() {
        return seg;
    }

    public void setSeg(String seg) {
        this.seg = seg;
    }

    public String getBeginSaleDate() {
        return beginSaleDate;
    }

    public void setBeginSaleDate(String beginSaleDate) {
        this.beginSaleDate = beginSaleDate;
    }

    public String getEmployeesNum() {
        return employeesNum;
    }

    public void setEmployeesNum(String employeesNum) {
        this.employeesNum = employeesNum;
    }

    public String getShopEnvironment() {
        return shopEnvironment;
    }

    public void setShopEnvironment(String shopEnvironment) {
        this.shopEnvironment = shopEnvironment;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getTobaccoArea() {
        return tobaccoArea;
    }

    public void setTobaccoArea(String tobaccoArea) {
        this.tobaccoArea = tobaccoArea;
    }

    public String getShopArea() {
        return shopArea;
    }

    public void setShopArea(String shopArea) {
        this.shopArea = shopArea;
    }

    public String getSaleMonthAvgQty() {
        return saleMonthAvgQty;
    }

    public void setSaleMonthAvgQty(String saleMonthAvgQty) {
        this.saleMonthAvgQty = saleMonthAvgQty;
    }

    public String getSpecPurchaseQty() {
        return specPurchaseQty;
    }

    public void setSpecPurchaseQty(String specPurchaseQty) {
        this.specPurchaseQty = specPurchaseQty;
    }

    public String getEducationalLevel() {
        return educationalLevel;
    }

    public void setEducationalLevel(String educationalLevel) {
        this.educationalLevel = educationalLevel;
    }

    public String getSaleMonthAvgAmt() {
        return saleMonthAvgAmt;
    }

    public void setSaleMonthAvgAmt(String saleMonthAvgAmt) {
        this.saleMonthAvgAmt = saleMonthAvgAmt;
    }

    public String getModernFlowTrait() {
        return modernFlowTrait;
    }

    public void setModernFlowTrait(String modernFlowTrait) {
        this.modernFlowTrait = modernFlowTrait;
    }

    public String getShopfrontOrCounter() {
        return shopfrontOrCounter;
    }

    public void setShopfrontOrCounter(String shopfrontOrCounter) {
        this.shopfrontOrCounter = shopfrontOrCounter;
    }

    public String getJoinGroupName() {
        return joinGroupName;
    }

    public void setJoinGroupName(String joinGroupName) {
        this.joinGroupName = joinGroupName;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
