/*
 * Holds the state for the points exchange screen as LiveData. loadData starts two separate
 * requests, one for the account's default address and one for the pickup shop list, and each
 * result is set on the main thread into its own field. Both requests share the loading flag
 * through Singles.status and also share the error field, so whichever finishes or fails last
 * decides what those show. Both subscriptions are registered with the inherited disposables
 * through Singles.dispose. titleInfo and isSelfGet are never written here; they are exposed
 * through their getters.
 */
package com.torvolia.ketaishangmao.ui.integralmall;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.model.service.AccountService;
import com.torvolia.ketaishangmao.model.service.IntegralService;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.ViewModel;
import com.greendao.dblib.bean.PayOrderAddressInfo;
import com.greendao.dblib.bean.ShopsInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 积分兑换
 */
public class IntegralConvertViewModel extends ViewModel{

    MutableLiveData<TitleInfo> titleInfo = new MutableLiveData<>();
    MutableLiveData<Boolean> isSelfGet = new MutableLiveData<>();
    MutableLiveData<PayOrderAddressInfo> addressInfo = new MutableLiveData<>();
    MutableLiveData<Boolean> loading = new MutableLiveData<>();
    MutableLiveData<Throwable> error = new MutableLiveData<>();
    MutableLiveData<List<ShopsInfo>> shopInfoList = new MutableLiveData<>();

    /**
     * Both requests start at once; neither waits for the other to finish.
     */
    public void loadData(){
        getDefaultAddress();
        getPickShopList();
    }


    /**
     * A failure goes to error and leaves addressInfo as it was.
     */
    public void getDefaultAddress(){
        AccountService
                .getDefaultAddress()
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addressInfo::setValue,error::setValue);
    }



    public void getPickShopList(){
        IntegralService
                .getPickupShopList()
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopInfoList::setValue,error::setValue);
    }


    public MutableLiveData<PayOrderAddressInfo> getAddressInfo() {
        return addressInfo;
    }

    public MutableLiveData<Boolean> getIsSelfGet() {
        return isSelfGet;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public MutableLiveData<TitleInfo> getTitleInfo() {
        return titleInfo;
    }

    public MutableLiveData<List<ShopsInfo>> getShopInfoList() {
        return shopInfoList;
    }
}
