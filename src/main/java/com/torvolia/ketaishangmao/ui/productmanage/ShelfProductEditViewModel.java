/*
 * Loads product types into an observable holder and sends shelf-listing updates for a product to
 * ProductService. It returns a LiveEvent that reports whether the update succeeded.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.model.ShopRepository;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ProductService;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.livedata.LiveEvent;
import com.torvolia.ketaishangmao.util.rx.Completables;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;
import com.google.common.collect.ImmutableBiMap;
import com.greendao.dblib.bean.ProductInfo;

public class ShelfProductEditViewModel extends StateViewModel {

    private DMutableLiveData<ImmutableBiMap<String, String>> productTypes;

    {
        // Starts with an empty bimap, so readers never see null before start() delivers the real
        // map.
        productTypes = new DMutableLiveData<>(ImmutableBiMap.of());
    }

    void start() {
        ShopRepository.getInstance().getProductTypeMap().compose(attachWithProcessing())
                .subscribe(productTypes::setValue, Throwable::printStackTrace);
    }

    LiveEvent update(ProductInfo info, int stock, int psale, String sendType, String startDate, String endDate) {
        // A stock of 0 is sent as null. ShelfProductEditActivity.confirm() only passes values of 1
        // or more.
        return ProductService.updateOnShelfProduct(AppManager.getUserInfo().getUserId(),
                PreferenceManager.getInstance().getUserShopId(), stock == 0 ? null : stock,
                sendType, startDate, endDate, psale, info)
                .compose(attachCwithProcessing()).to(Completables.liveEvent());
    }

    public DMutableLiveData<ImmutableBiMap<String, String>> getProductTypes() {
        return productTypes;
    }

}
