/*
 * Groups the home-module MVP contracts: four view interfaces, each given a shared Presenter
 * through setPresenter, and one Presenter that loads area shop data for a map point and store
 * manager data. Every view reports errors with a message and code and toggles a loading indicator;
 * the map and nearby-shop views also receive shop lists and a location.
 */
package com.torvolia.ketaishangmao.coremodel.contract;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.torvolia.ketaishangmao.coremodel.BasePresenter;
import com.torvolia.ketaishangmao.coremodel.BaseView;
import com.greendao.dblib.bean.NearbyShops;
import com.loopj.android.http.RequestParams;

import java.util.List;

public interface HomeModuleContract {
    interface RootView extends BaseView<Presenter> {
        void showMissingTask(String message, int errorCode);
        void setLoadingIndicator(boolean active);
    }
    interface MapStoreView extends BaseView<Presenter> {
        void showMissingTask(String message, int errorCode);
        void setLoadingIndicator(boolean active);
        void showAreaShopInf(List<NearbyShops> nearbyShopsList);
        void neaybyShopLatLng(AMapLocation location);
        void showPushMessageClerkInf(String callResult);
    }
    interface NearbyContainerView extends BaseView<Presenter> {
        void showMissingTask(String message, int errorCode);
        void setLoadingIndicator(boolean active);
    }
    interface NearbyShopView extends BaseView<Presenter> {
        void showMissingTask(String message, int errorCode);
        void setLoadingIndicator(boolean active);
        void showAreaShopInf(List<NearbyShops> nearbyShopsList);
        void neaybyShopLatLng(AMapLocation location);
        void showStoreManagerInf();
    }
    interface Presenter extends BasePresenter {
        /**
         * Both load methods take the URL and RequestParams from the caller, so the choice of
         * endpoint and its parameters stays outside the presenter.
         */
        void loadAreaShopData(RequestParams params, String url, LatLng point);
        void loadStoreManagerData(RequestParams params, String url);
    }
}
