/*
 * Presenter contract for the first receive screen; it calls requestSetReceiveType and
 * getBarCodePay on start, and addBarCode after a scan.
 */
package com.torvolia.ketaishangmao.activity.receivemoney;

public interface Receive_Step1_Presenter {

    void getBarCodePay();

    void onResume();

    void requestPayType(String payType, String payMoney, String orderId, String remarks);

    void onDestroy();

    void requestSetReceiveType();

    void addBarCode(String barCodeType, String barCode, String shopReceiveCloudId);
}
