/*
 * Declares what a barcode-scanner screen asks of its presenter: reading key events and camera data
 * as scans, loading products, saving stock entries and orders, totalling a product selection, and
 * following the screen's lifecycle and a Bluetooth connection. The two requestSaveProdOrder
 * overloads differ only in whether a shop id and an OrderFieldHelper are passed.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

import android.app.Activity;
import android.os.Handler;
import android.view.KeyEvent;

import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;

import java.util.List;

public interface ScanBarCodeByScannerPresenter {

     void analysisKeyEvent(KeyEvent keyEvent);

     void setView(Activity mView);

     void requestProdList();

     boolean isScanGunEvent(KeyEvent event);

     void getCamareData(String data);

    void requestSaveProdInSrock(List<ProductInfo> datas, double money);

    void requestSaveProdOrder(List<ProductInfo> datas, String shopId,
                              double cashAmount, double discount, OrderFieldHelper orderFieldHelper);

    /**
     * Overload without the shopId and OrderFieldHelper arguments.
     */
    void requestSaveProdOrder(List<ProductInfo> datas, double cashAmount, double discount);
    void updateProdInfo(ProductInfo info);

    void onResume();

    void onStop();

    void onDestroy();

    void setmHandle(Handler mHandler);

    void closeBTConnect();

    void getProducctTotalPrice(List<ProductTypeInfo> typeInfos, List<ProductInfo> prodInfos,String vip_type);

}
