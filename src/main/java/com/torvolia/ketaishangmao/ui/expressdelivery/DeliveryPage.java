package com.torvolia.ketaishangmao.ui.expressdelivery;

import org.joda.time.DateTime;

/**
 * 物流首页的两个快递单列表控制接口
 */
public interface DeliveryPage {
    /**
     * 筛选快递单列表
     *
     * @param searchKey    搜索关键词
     * @param logisticCode 查询的物流公司编码
     */
    void filter(String searchKey, DateTime startTime, DateTime endTime, String logisticCode, String statusType);

    /**
     * 启动扫描界面
     */
    void startScanCode();
}
