/*
 * Holds the state for the store-in details screen: the order id used for submitting, the required
 * id used for loading items, the loaded item list, loading and error flags, and the order status.
 * start must run first, because it stores both ids and triggers the first load that refresh and
 * getBySerialId depend on. The submit and item-check calls return their Single unsubscribed, so
 * the activity decides what happens on success, while failures are also pushed into error.
 */
package com.torvolia.ketaishangmao.activity.newcenter.shopstorein;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.model.data.ShopStoreInItemInfo;
import com.torvolia.ketaishangmao.model.service.ShopStoreInService;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.ViewModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class ShopStoreInDetailsViewModel extends ViewModel {


    private String id;

    private String requiredId;

    /**
     * Starts as an empty list rather than null, so observers and getBySerialId see no items before
     * the first load.
     */
    private DMutableLiveData<List<ShopStoreInItemInfo>> datas = new DMutableLiveData<>(new ArrayList<>());


    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);

    private MutableLiveData<Throwable> error = new MutableLiveData<>();


    private MutableLiveData<String> status = new MutableLiveData<>();


    public void start(String id, String requiredId, String status)
    {
        this.requiredId = requiredId;
        this.id = id;
        this.status.setValue(status);

        refresh();
    }


    /**
     * Each call replaces the whole list with the server result, and loading is toggled while the
     * request runs.
     */
    public void refresh()
    {
        ShopStoreInService.getStockOrderItem(requiredId)
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(list -> {
                    datas.setValue(list);
                }, error::setValue);
    }

    //提交订单
    public Single<String> submitOrder()
    {
        // doOnError feeds failures into error, so the activity's error observer shows them even
        // though its subscriber only handles success.
        return ShopStoreInService.shopConfirmInstockOrder(id)
                .compose(Singles.dispose(disposables))
                .doOnError(error::setValue);
    }


    public Single<String> updateStockItemCheckFlag(String id)
    {
        return ShopStoreInService.updateStockItemCheckFlag(id)
                .compose(Singles.dispose(disposables))
                .doOnError(error::setValue);
    }



    /**
     * Searches the current list in order by serial number and returns the first match together
     * with its index. It returns null when nothing matches or no list is set. serialId must be
     * non-null.
     */
    public Pair<Integer, ShopStoreInItemInfo> getBySerialId(String serialId)
    {

        List<ShopStoreInItemInfo> list = datas.getValue();
        if (list == null)
        {
            return null;
        }


        for (int i = 0;i < list.size();i ++)
        {

            ShopStoreInItemInfo shopStoreInItemInfo = list.get(i);
            if (serialId.equals(shopStoreInItemInfo.getSerialNumber()))
            {
                return new Pair<>(i, shopStoreInItemInfo);
            }
        }
        return null;
    }

    public DMutableLiveData<List<ShopStoreInItemInfo>> getDatas() {
        return datas;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<String> getStatus() {
        return status;
    }
}
