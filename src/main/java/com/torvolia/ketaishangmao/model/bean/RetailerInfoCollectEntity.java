/*
 * Holds one retailer's collection record as a plain data tree: a basic-info object, one
 * CollectInfo of shop details, a list of FileInfo attachments and a list of CollectAuditInfo
 * notes. No method here computes anything; every accessor stores or returns a field as is, so
 * reading back what was set is the only contract. The outer class and its three nested classes
 * implement Serializable, so the whole record can be written out as one object, provided
 * RetailerBasicInfoEntity is serializable too; otherwise Java serialization throws
 * NotSerializableException. Unset fields keep their defaults: null at the top level and in
 * FileInfo, mostly empty text inside CollectInfo.
 */
package com.torvolia.ketaishangmao.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit no-arg constructor exists, so callers build an empty instance and fill it
 * through setters; all four fields are null until then.
 */
public class RetailerInfoCollectEntity implements Serializable {

    /**
     * Kept alongside the collected shop details and null until setBasicInfo is called.
     */
    private RetailerBasicInfoEntity basicInfo;
    private CollectInfo collectInfo; //采集店铺线上信息
    /**
     * Stored as the caller's own list reference: setCollectFiles does not copy it, so later
     * changes to that list show through getCollectFiles, and changes made through the getter reach
     * the caller's list.
     */
    private List<FileInfo> collectFiles; //店铺支持文件
    /**
     * Also null until set; a null list and an empty list are different states, so readers must
     * check for both before iterating.
     */
    private List<CollectAuditInfo> collectAudits; //店铺审核不通过原因信息

    public RetailerBasicInfoEntity getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(RetailerBasicInfoEntity basicInfo) {
        this.basicInfo = basicInfo;
    }

    public CollectInfo getCollectInfo() {
        return collectInfo;
    }

    public void setCollectInfo(CollectInfo collectInfo) {
        this.collectInfo = collectInfo;
    }

    public List<FileInfo> getCollectFiles() {
        return collectFiles;
    }

    public void setCollectFiles(List<FileInfo> collectFiles) {
        this.collectFiles = collectFiles;
    }

    public List<CollectAuditInfo> getCollectAudits() {
        return collectAudits;
    }

    public void setCollectAudits(List<CollectAuditInfo> collectAudits) {
        this.collectAudits = collectAudits;
    }

    /**
     * Wraps a single free-text note per entry; the outer list can hold any number of these,
     * including none.
     */
    public static class CollectAuditInfo implements Serializable {
        /**
         * Null by default; no length or content rule is applied to it here.
         */
        private String auditNotes;

        public String getAuditNotes() {
            return auditNotes;
        }

        public void setAuditNotes(String auditNotes) {
            this.auditNotes = auditNotes;
        }

    }

    /**
     * Flat set of shop attributes in which every value, including areas, counts, coordinates and
     * yes/no flags, is kept as a String, so any numeric or boolean meaning is left to the code
     * that reads it.
     */
    public static class CollectInfo implements Serializable {
        /**
         * One of only two fields in this class with no initial value, so getAuditStatus returns
         * null, not empty text, when nothing was set.
         */
        private String auditStatus;                  //审批状态
        /**
         * Starts as empty text, so a fresh instance returns "" rather than null from its getter; a
         * reader parsing the count must check for empty first, because Integer.parseInt("") throws
         * NumberFormatException.
         */
        private String backCounterQty = "";          //后台数量
        private String brandPositionArea = "";       //品牌货位面积
        private String brandPositionQty = "";        //品牌货位数量
        private String businessHours = "";           //店铺营业时间
        /**
         * Held apart from licenseKey below; nothing here checks that the two values agree.
         */
        private String businessLicenseCode = "";     //营业执照号
        private String businessType = "";            //业务类型
        private String businessTypeItem = "";        //业务类型Item
        private String categoryCode = "";          //类型编码
        private String chainBrand = "";              //连锁品牌
        /**
         * Like auditStatus, this field has no initializer, so it is null until set, unlike its
         * neighbours chainBrand and chainType, which start as empty text.
         */
        private String chainScope;                   //连锁类型
        private String chainType = "";               //连锁性质
        private String cigarCabinetArea = "";        //雪茄柜台面积
        private String cigarDisplayArea = "";        //卷烟陈列面积
        private String cigarExperienceArea = "";     //雪茄体验面积
        private String cigarRoomArea = "";           //雪茄房面积
        private String frontCounterQty = "";         //前台数量
        private String goodsDisplayArea = "";        //商品展示面积
        /**
         * Latitude and longitude are separate strings; Double.parseDouble on the empty default
         * throws NumberFormatException, so a reader should check both before building a coordinate
         * from them.
         */
        private String gpsLatitude = "";             //纬度
        private String gpsLongitude = "";            //经度
        private String helpGroupType = "";           //助销组类型
        /**
         * The if-prefixed fields hold flag values as text; no conversion to boolean happens here,
         * so callers compare against the exact stored strings.
         */
        private String ifChain = "";                 //是否连锁
        private String ifPrivateBrand = "";          //是否有私有品牌
        private String ifSanquanShop = "";           //是否三全店
        private String ifSmokingArea = "";           //是否有吸烟区
        private String ifTopDesk = "";               //是否有桌面
        private String ifTwoquanShop = "";           //是否二全店
        private String licenseKey = "";              //营业执照
        private String marketType = "";              //市场类型
        private String orderModes = "";              //下单模式
        private String orderPhone = "";              //订单电话
        private String seasonCustType = "";          //季节型客户
        private String settlementModes = "";         //结算模式
        private String shopAddress = "";             //店铺地址
        private String shopName = "";                //店铺名称
        private String specialCustType = "";         //特殊客户类型
        private String tradeAreaType = "";           //交易区域类型
        /**
         * Kept separate from orderPhone; neither getter falls back to the other, so both can be
         * empty or differ.
         */
        private String userMobile = "";              //店铺手机
        private String userName = "";                //用户名称
        /**
         * Kept apart from gpsLatitude and gpsLongitude; nothing here keeps this text in step with
         * the two coordinates, so they can disagree.
         */
        private String gpsAddress = "";            //店铺GPS信息


        public String getGpsAddress() {
            return gpsAddress;
        }

        public void setGpsAddress(String gpsAddress) {
            this.gpsAddress = gpsAddress;
        }

        /**
         * May return null because auditStatus has no default; compare with the constant on the
         * left, as in "x".equals(getAuditStatus()), or check for null first.
         */
        public String getAuditStatus() {
            return auditStatus;
        }

        /**
         * Accepts null as well, which returns the field to its initial state.
         */
        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getBackCounterQty() {
            return backCounterQty;
        }

        /**
         * Setters in this class accept null too, so a field that began as empty text can become
         * null after a setter call; the empty default holds only for fields never written.
         */
        public void setBackCounterQty(String backCounterQty) {
            this.backCounterQty = backCounterQty;
        }

        public String getBrandPositionArea() {
            return brandPositionArea;
        }

        public void setBrandPositionArea(String brandPositionArea) {
            this.brandPositionArea = brandPositionArea;
        }

        public String getBrandPositionQty() {
            return brandPositionQty;
        }

        public void setBrandPositionQty(String brandPositionQty) {
            this.brandPositionQty = brandPositionQty;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public void setBusinessHours(String businessHours) {
            this.businessHours = businessHours;
        }

        public String getBusinessLicenseCode() {
            return businessLicenseCode;
        }

        public void setBusinessLicenseCode(String businessLicenseCode) {
            this.businessLicenseCode = businessLicenseCode;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getBusinessTypeItem() {
            return businessTypeItem;
        }

        public void setBusinessTypeItem(String businessTypeItem) {
            this.businessTypeItem = businessTypeItem;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getChainBrand() {
            return chainBrand;
        }

        public void setChainBrand(String chainBrand) {
            this.chainBrand = chainBrand;
        }

        /**
         * Returns null when unset, the same as getAuditStatus.
         */
        public String getChainScope() {
            return chainScope;
        }

        public void setChainScope(String chainScope) {
            this.chainScope = chainScope;
        }

        public String getChainType() {
            return chainType;
        }

        public void setChainType(String chainType) {
            this.chainType = chainType;
        }

        public String getCigarCabinetArea() {
            return cigarCabinetArea;
        }

        public void setCigarCabinetArea(String cigarCabinetArea) {
            this.cigarCabinetArea = cigarCabinetArea;
        }

        public String getCigarDisplayArea() {
            return cigarDisplayArea;
        }

        public void setCigarDisplayArea(String cigarDisplayArea) {
            this.cigarDisplayArea = cigarDisplayArea;
        }

        public String getCigarExperienceArea() {
            return cigarExperienceArea;
        }

        public void setCigarExperienceArea(String cigarExperienceArea) {
            this.cigarExperienceArea = cigarExperienceArea;
        }

        public String getCigarRoomArea() {
            return cigarRoomArea;
        }

        public void setCigarRoomArea(String cigarRoomArea) {
            this.cigarRoomArea = cigarRoomArea;
        }

        public String getFrontCounterQty() {
            return frontCounterQty;
        }

        public void setFrontCounterQty(String frontCounterQty) {
            this.frontCounterQty = frontCounterQty;
        }

        public String getGoodsDisplayArea() {
            return goodsDisplayArea;
        }

        public void setGoodsDisplayArea(String goodsDisplayArea) {
            this.goodsDisplayArea = goodsDisplayArea;
        }

        public String getGpsLatitude() {
            return gpsLatitude;
        }

        public void setGpsLatitude(String gpsLatitude) {
            this.gpsLatitude = gpsLatitude;
        }

        public String getGpsLongitude() {
            return gpsLongitude;
        }

        public void setGpsLongitude(String gpsLongitude) {
            this.gpsLongitude = gpsLongitude;
        }

        public String getHelpGroupType() {
            return helpGroupType;
        }

        public void setHelpGroupType(String helpGroupType) {
            this.helpGroupType = helpGroupType;
        }

        public String getIfChain() {
            return ifChain;
        }

        public void setIfChain(String ifChain) {
            this.ifChain = ifChain;
        }

        public String getIfPrivateBrand() {
            return ifPrivateBrand;
        }

        public void setIfPrivateBrand(String ifPrivateBrand) {
            this.ifPrivateBrand = ifPrivateBrand;
        }

        public String getIfSanquanShop() {
            return ifSanquanShop;
        }

        public void setIfSanquanShop(String ifSanquanShop) {
            this.ifSanquanShop = ifSanquanShop;
        }

        public String getIfSmokingArea() {
            return ifSmokingArea;
        }

        public void setIfSmokingArea(String ifSmokingArea) {
            this.ifSmokingArea = ifSmokingArea;
        }

        public String getIfTopDesk() {
            return ifTopDesk;
        }

        public void setIfTopDesk(String ifTopDesk) {
            this.ifTopDesk = ifTopDesk;
        }

        public String getIfTwoquanShop() {
            return ifTwoquanShop;
        }

        public void setIfTwoquanShop(String ifTwoquanShop) {
            this.ifTwoquanShop = ifTwoquanShop;
        }

        public String getLicenseKey() {
            return licenseKey;
        }

        public void setLicenseKey(String licenseKey) {
            this.licenseKey = licenseKey;
        }

        public String getMarketType() {
            return marketType;
        }

        public void setMarketType(String marketType) {
            this.marketType = marketType;
        }

        public String getOrderModes() {
            return orderModes;
        }

        public void setOrderModes(String orderModes) {
            this.orderModes = orderModes;
        }

        public String getOrderPhone() {
            return orderPhone;
        }

        public void setOrderPhone(String orderPhone) {
            this.orderPhone = orderPhone;
        }

        public String getSeasonCustType() {
            return seasonCustType;
        }

        public void setSeasonCustType(String seasonCustType) {
            this.seasonCustType = seasonCustType;
        }

        public String getSettlementModes() {
            return settlementModes;
        }

        public void setSettlementModes(String settlementModes) {
            this.settlementModes = settlementModes;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getSpecialCustType() {
            return specialCustType;
        }

        public void setSpecialCustType(String specialCustType) {
            this.specialCustType = specialCustType;
        }

        public String getTradeAreaType() {
            return tradeAreaType;
        }

        public void setTradeAreaType(String tradeAreaType) {
            this.tradeAreaType = tradeAreaType;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Describes one attachment; all four fields start null, unlike CollectInfo, so each getter
     * here can return null.
     */
    public static class FileInfo implements Serializable {
        private String fileName; //文件名称
        private String fileType; //文件类型
        /**
         * Returned exactly as stored; no validation or encoding is applied.
         */
        private String fileUrl; //文件地址
        /**
         * Held separately from fileName; nothing derives one from the other, so the extension need
         * not match the name's suffix.
         */
        private String fileExt; //扩展名字

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public String getFileExt() {
            return fileExt;
        }

        public void setFileExt(String fileExt) {
            this.fileExt = fileExt;
        }
    }
}
