/*
 * Looks up a scanned barcode against the current user's shop and passes the found product to a
 * listener on the main thread. The loading view is shown before the request and hidden on success
 * or error. Each request's subscription is held in one CompositeDisposable until release.
 */
package com.torvolia.ketaishangmao.util;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.request.ProductInfoQueryParam;
import com.torvolia.ketaishangmao.model.service.request.QueryParams;
import com.torvolia.ketaishangmao.widget.BaseLoadingView;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.utils.ProductInfoUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 处理扫描结果的辅助类
 */
public class ScanResultHandler {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private BaseLoadingView baseLoadingView;

    public ScanResultHandler(BaseLoadingView baseLoadingView) {
        this.baseLoadingView = baseLoadingView;
    }

    /**
     * 根据条码查询商品信息
     */
    public void handleFetchProduct(final Context context, String productCode,
                                   OnProductResultListener listener) {
        // Codes that fail the length check get a toast and no request.
        if (!ProductInfoUtils.isProductInfo(productCode)) {
            ToastUtil.TextToast(context, "商品条码长度不对，请再次扫码!");
            return;
        }
        ShopsInfo shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        // Without a local shop the lookup has no scope, so it returns silently: no loading, no
        // toast, no callback.
        if (shopsInfo == null) {
            return;
        }
        QueryParams<ProductInfoQueryParam> queryParams = new QueryParams<>();

        ProductInfoQueryParam productInfoQueryParam = new ProductInfoQueryParam();
        productInfoQueryParam.setShopId(shopsInfo.getShopId());
        productInfoQueryParam.setQueryCode(productCode);

        queryParams.setEqual(productInfoQueryParam);
        //根据条码查询商品
        showLoading();
        // The shop ID and code go in as an equality filter serialized to JSON; the call runs on
        // the IO scheduler and its callbacks on the main thread.
        Disposable disposable = ((CommonService.Api) CommonService.instance().api()).getProductInfoByBc(JSONObject
                .toJSONString(queryParams)).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe((productInfo) -> {
            closeLoading();
            if (productInfo != null) {
                if (listener != null) {
                    // Only when the returned code equals the scanned one is the quantity taken
                    // from the scale string, e.g. scale "1.5" gives num 1.5; parseFloat throws on
                    // a non-numeric scale.
                    if(productCode.equals(productInfo.getProductCode())){
                        productInfo.setNum(Float.parseFloat(productInfo.getScale()));
                    }
                    listener.onResult(productInfo);
                }
            } else {
                ToastUtil.TextToast(context, "未查询到该商品！");
            }
        }, (error) -> {
            closeLoading();
            ToastUtil.toastAppErrorMsg(context, error);
        });
        compositeDisposable.add(disposable);
    }


    private void showLoading() {
        if (baseLoadingView != null) {
            baseLoadingView.showLoadingDialog();
        }
    }

    private void closeLoading() {
        if (baseLoadingView != null) {
            baseLoadingView.hideLoadingDialog();
        }
    }

    /**
     * Disposing the composite cancels in-flight lookups, and any lookup started afterwards is
     * disposed as soon as it is added; nulling the view turns the loading helpers into no-ops.
     */
    public void release(){
        compositeDisposable.dispose();
        this.baseLoadingView = null;
    }

    public interface OnProductResultListener {
        void onResult(ProductInfo productInfo);
    }
}
