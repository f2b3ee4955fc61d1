/*
 * Declares the callbacks a scanner screen receives: scan results as raw text or as a product,
 * loaded product and type lists, price totals, toast text, save outcomes for orders and stock, and
 * raw barcode text sent by MyBarCodeHandler through sendBarCodeToHandler.
 */
package com.torvolia.ketaishangmao.activity.scanbarcode;

import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;

import java.util.List;
import java.util.Map;

public interface ScanBarCodeByScannerView {

     void onScanSuccess(String productInfo);


    void onScanSuccess(ProductInfo productInfo);

    void getProdInfoList(List<ProductInfo> prodInfoList,
                         List<ProductTypeInfo> prodTypeInfoList);


    void getResponse(String barCode, String shopId);

    void getProdTotalPrice(int numProd, int numProdCate,
                           double price, Map<String, String> resultSet);

    void getToastInfo(String errorMsg);

    void getSaveOrderResult(ProdOffLineSale offLineSale, String key, boolean isInputSingle);


    void getProdSaveInSrockResult();

    void sendBarCodeToHandler(String data);

}
