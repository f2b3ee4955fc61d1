/*
 * Shop detail page MVP contract: a root view plus product, rating and dynamics views share one
 * Presenter. The root view shows a NearbyShops record and has hooks for the rating list, product
 * list and dynamic URL requests. The presenter exposes send triggers and load methods; each load
 * method takes RequestParams and a URL chosen by the caller. Every view has the same error and
 * loading-indicator callbacks.
 */
package com.torvolia.ketaishangmao.coremodel.contract;

import android.view.View;

import com.torvolia.ketaishangmao.coremodel.BasePresenter;
import com.torvolia.ketaishangmao.coremodel.BaseView;
import com.torvolia.ketaishangmao.model.bean.ShopEvaInfo;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.ProductInfo;
import com.loopj.android.http.RequestParams;

import java.util.List;

/*********************
 * @explain 此接口为专门为商店详情页面的逻辑处理单独定义的接口
 **********************/

public interface ShopDetailContract{

    interface RootView extends BaseView<Presenter>{
        void showMissingTask(String message, int errorCode);

        void setLoadingIndicator(boolean active);

        void showShopDetailInf(NearbyShops qM_clerkInfo_bean);

        void receRatingListReq(int shopId);

        void receProductListReq();

        void receDynamicUrlReq();

        /**
         * Takes the same product list, shop id and View as Presenter.sendPpdatePurchaseInf.
         */
        void recePpdatePurchaseInf(List<ProductInfo> appAgreementListBean,int shopId,View view);
    }
    interface ProductView extends BaseView<Presenter>{
        void showMissingTask(String message, int errorCode);
        void setLoadingIndicator(boolean active);
        void showShopPructInf(List<ProductInfo> appAgreementListBean);//显示商店商品信息

        void  showBillingInf();
    }
    interface ShopRatingView extends BaseView<Presenter>{
        void showMissingTask(String message, int errorCode);
        void setLoadingIndicator(boolean active);
        void ShopRatingInf(List<ShopEvaInfo> appAgreementListBean);//显示商店评价信息
    }
    interface DynamicsView extends BaseView<Presenter>{
        void showMissingTask(String message, int errorCode);
        void setLoadingIndicator(boolean active);
        void showDynamicUrl(String result);
        void showDynamicInf();
    }

    interface Presenter extends BasePresenter {
        /**
         * 请求商店详情信息
         * @param addParams 参数
         */
        void loadShopDetailData(RequestParams addParams,String url);

        void loadShopInfData(RequestParams addParams,String url);

        void sendShopProListReq();

        void loadCommentData(RequestParams addParams,String url);

        /**
         * sendTag is a plain int from the caller; the implementing presenter decides how it is
         * used.
         */
        void sendEvaltionReq(int sendTag);

        void sendLoadDynamicReq();

        void loadDynamicData(RequestParams addParams,String url);

        /**
         * Takes a single String result, the same type DynamicsView.showDynamicUrl receives.
         */
        void loadDynamicUrl(String result);

        void sendPpdatePurchaseInf(List<ProductInfo> appAgreementListBean, int shopId, View view);
    }
}
