package com.torvolia.ketaishangmao.ui.unionpay;

/**
 * 扫码监控数据源头（getUserSettings 的应答）。
 */
public class ScanIsVisableModel {
}
