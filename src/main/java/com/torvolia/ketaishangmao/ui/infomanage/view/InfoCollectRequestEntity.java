/*
 * A mutable holder for an information collection request, whose public fields are read and written
 * directly. IdentifyInfoView fills the identity block in collectData and reads it back in setData.
 * The remaining fields hold InfoCollectHelper.OptionItem choices and free text.
 */
package com.torvolia.ketaishangmao.ui.infomanage.view;

import com.torvolia.ketaishangmao.ui.infomanage.InfoCollectHelper.OptionItem;

import java.util.List;

public class InfoCollectRequestEntity {
    // 身份信息
    public String socialCreditCode;

    public String licenseNumber;

    public String ownerName;

    public String managerPhone;

    public String shopName;

    /**
     * Holds the address text as shown in the view. setData keeps the view's current address when
     * this field is empty.
     */
    public String shopAddress;

    public String shopDetailedAddress;

    public String orderPhone;

    /**
     * Latitude and longitude are strings, stored exactly as passed to setAddressInfo or as
     * restored by setData.
     */
    public String shopLatitude;

    public String shopLongitude;

    /**
     * The five photo fields hold upload URLs. setData treats a non-empty URL as already uploaded.
     * collectData writes an empty string for a photo that was picked but not uploaded.
     */
    public String shopHeadUrl;

    public String sellBusinessUrl;

    public String cgtBusinessUrl;

    public String shopEnvironmentUrl;

    public String surroundEnvironmentUrl;

    // 零售网点信息
    public OptionItem isThreeShopOption;

    public OptionItem isTwoShopOption;

    public OptionItem isChainOption;

    // 是否使用我们的系统
    public OptionItem isUseSystemItemOption;

    // 连锁品牌
    public String chainBrandName;

    // 连锁范围
    public OptionItem chainScopeOption;

    // 连锁性质
    public OptionItem chainPropertyOption;

    // 营业时间
    public OptionItem businessTimeOption;

    // 商圈类型
    public OptionItem marketTypeOption;

    // 经营区位
    public OptionItem businessDistrictTypeOption;

    // 城乡分类
    public OptionItem townCountryClassifyOption;

    // 经营类型
    public OptionItem businessTypeOption;

    // 结算方式
    public List<OptionItem> payWayOptions;

    // 进货方式
    public List<OptionItem> orderMethodOptions;

    // 陈列面积
    public String displayArea;

    // 卷烟客户档次
    public String cgtCustomerLevel;

    // 卷烟吸烟区
    public OptionItem cgtSmokeAreaOption;

    // 客户业务分类
    public OptionItem businessSegmentationOption;

    // 诚信团队
    public OptionItem sincerityTeamOption;

    // 季节性客户类型
    public OptionItem seasonCustomerTypeOption;

    // 后台柜数
    public String backCabinetCount;

    // 前台柜数
    public String frontCabinetCount;

    // 保湿柜容量
    public String moisturizingCabinetVolume;

    // 保湿室面积
    public String moisturizingRoomArea;

    // 品牌广告面积
    public String brandAdArea;

    // 品牌广告点数量
    public String brandAdsCount;

    // 体验区面积
    public String experienceArea;

    // 专区面积
    public String specialArea;
}
