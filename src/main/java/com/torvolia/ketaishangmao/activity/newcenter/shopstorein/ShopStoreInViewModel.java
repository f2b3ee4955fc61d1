/*
 * Loads the current shop's store-in orders in pages of 30. start reads the shop id from the
 * logged-in account and loads page 1. refresh replaces the list, and loadMore appends the next
 * page. The loading and loadingMore flags keep fetches from overlapping.
 */
package com.torvolia.ketaishangmao.activity.newcenter.shopstorein;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.data.ShopStoreInInfo;
import com.torvolia.ketaishangmao.model.service.ShopStoreInService;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class ShopStoreInViewModel extends ViewModel {


    private static final int LIMIT = 30;

    private DMutableLiveData<List<ShopStoreInInfo>> datas = new DMutableLiveData<>(new ArrayList<>());

    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    private DMutableLiveData<Boolean> loadingMore = new DMutableLiveData<>(false);
    private MutableLiveData<Throwable> error = new MutableLiveData<>();


    //店铺ID
    private String shopId;


    public void start()
    {
        // start must run before refresh or loadMore, because both send this shop id.
        shopId = AccountManager.getInstance().getLocalUserShopInfo().getShopId();
        //从服务器查询当前商户拥有的入库单
        refresh();
    }


    public void refresh()
    {
        ShopStoreInService.getStockOrderList(shopId, 1, LIMIT)
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(datas::setValue, error::setValue);
    }

    public void loadMore()
    {

        if (datas.getValue() == null)
        {
            return;
        }
        if (loading.getValue())
        {
            return;
        }
        // A size that is not a multiple of 30 means the last page came back short, so there is
        // nothing more to fetch; an empty list passes this check.
        if (datas.getValue().size() % LIMIT != 0)
        {
            return;
        }
        if (loadingMore.getValue())
        {
            return;
        }
        // With 60 items loaded, 60 / 30 + 1 requests page 3.
        int page = datas.getValue().size() / LIMIT + 1;
        // The list is captured so the page can be dropped if a refresh replaced the list in the
        // meantime.
        final List<ShopStoreInInfo> current = datas.getValue();
        ShopStoreInService.getStockOrderList(shopId, page, LIMIT)
                .compose(Singles.status(loadingMore))
                .compose(Singles.dispose(disposables))
                .subscribe(l -> {
                    if (current != datas.getValue())
                    {
                        return;
                    }
                    // The page is appended in place, and the same list is set again so that
                    // observers are notified.
                    datas.getValue().addAll(l);
                    datas.setValue(datas.getValue());
                }, error::setValue);
    }


    public DMutableLiveData<List<ShopStoreInInfo>> getDatas() {
        return datas;
    }

    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public DMutableLiveData<Boolean> getLoadingMore() {
        return loadingMore;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

}
