/*
 * Backs the stock-take screen with LiveData. Rx loads of the full product list and of the goods
 * for a stock take publish their results to LiveData, and any failure goes to throwableInfo. A
 * separate pass over the shown list drops special integral goods and sums counted stock and book
 * stock into two string totals. Every subscription goes into one CompositeDisposable, which is
 * cleared in onCleared so no callback runs after the view model is gone.
 */
package com.torvolia.ketaishangmao.ui.makestock;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvolia.ketaishangmao.model.ShopRepository;
import com.torvolia.ketaishangmao.model.bean.vo.ProductInfoVo;
import com.torvolia.ketaishangmao.model.bean.vo.ProductTakeInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.logic.ProductInfoDaoInstance;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MakeStockViewModel extends ViewModel {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    private MutableLiveData<Throwable> throwableInfo = new MutableLiveData<>();
    private MutableLiveData<ProductTakeInfo> takeInfo = new MutableLiveData<>();
    private MutableLiveData<List<ProductInfoVo>> productInfos = new MutableLiveData<>();
    private MutableLiveData<List<ProductInfoVo>> showedProductList = new MutableLiveData<>();
    private MutableLiveData<List<ProductInfoVo>> tempProductList = new MutableLiveData<>();

    /**
     * Both totals hold a double turned into a string, for example "14.0".
     */
    private MutableLiveData<String> totalStock = new MutableLiveData<>();// 库存
    private MutableLiveData<String> totalMakeStock = new MutableLiveData<>();// 盘点数

    /**
     * filter turns the Single into a Maybe, so an empty product list emits nothing: productInfos
     * keeps its old value and no error is posted. A non-empty list is converted to ProductInfoVo
     * by a Gson round trip (serialise, then parse back as a typed list) and stored in the local
     * product table before it is published.
     */
    public void getProductList() {
        Disposable disposable = ShopRepository.getInstance().getAllProductData()
                .compose(Singles.status(loading))
                .filter(productInfoList->!(productInfoList.isEmpty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productInfoList->{
                    List<ProductInfoVo> result = AppManager.getGson().fromJson(AppManager.getGson().toJson(productInfoList), new TypeToken<List<ProductInfoVo>>() {}.getType());
                    ProductInfoDaoInstance.getInstance().insertProdList(productInfoList);
                    productInfos.setValue(result);

                },throwableInfo::postValue);
        compositeDisposable.add(disposable);
    }

    /**
     * Reuses the current ProductTakeInfo when one exists, so its other fields survive a reload,
     * and only replaces its goods list and sets the loaded flag.
     */
    void getTakeList(String takeId) {
        Disposable disposable = ShopService.geProductInfoByTakeId(takeId)
                .compose(Singles.status(loading))
                .subscribe(goodsList->{
                    ProductTakeInfo takeInfoData = takeInfo.getValue();
                    if(takeInfoData == null){
                        takeInfoData = new ProductTakeInfo();
                    }
                    takeInfoData.setDatas(goodsList);
                    takeInfoData.setLoadData(true);
                    takeInfo.setValue(takeInfoData);
                },throwableInfo::postValue);
        compositeDisposable.add(disposable);
    }

    /**
     * Keeps only items that are not special integral goods and sums their counted stock and stock.
     * For example, items with makeStock "2" and "3.5" and stock 10 and 4 give totals "5.5" and
     * "14.0". makeStock is parsed with Double.parseDouble, so a non-numeric value throws
     * NumberFormatException. The list is set at once, while the totals are posted, so observers
     * can see the new list before the totals change.
     */
    public void setShowedProductList(List<ProductInfoVo> removeItemList) {
        // 移除赠品数据 并且计算
        double totalMakeStockNum = 0;
        double totalStockNum = 0;
        List<ProductInfoVo> list = new ArrayList<>();
        for(ProductInfoVo vo : removeItemList){
            if(!vo.isSpecialIntegralGoods()){
                list.add(vo);
                totalMakeStockNum = BigDecimalUtils.add(totalMakeStockNum,Double.parseDouble(vo.getMakeStock()));
                totalStockNum = BigDecimalUtils.add(totalStockNum,vo.getStocke());
            }
        }
        showedProductList.setValue(list);
        totalMakeStock.postValue(totalMakeStockNum + "");
        totalStock.postValue(totalStockNum + "");
    }

    public MutableLiveData<ProductTakeInfo> getTakeInfo() {
        return takeInfo;
    }

    public MutableLiveData<List<ProductInfoVo>> getProductInfos() {
        return productInfos;
    }

    public void setTempProductList(List<ProductInfoVo> list){
        tempProductList.setValue(list);
    }

    public MutableLiveData<String> getTotalMakeStock() {
        return totalMakeStock;
    }

    public MutableLiveData<String> getTotalStock() {
        return totalStock;
    }

    public MutableLiveData<List<ProductInfoVo>> getShowedProductList() {
        return showedProductList;
    }

    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<List<ProductInfoVo>> getTempProductList() {
        return tempProductList;
    }

    public MutableLiveData<Throwable> getThrowableInfo() {
        return throwableInfo;
    }

    @Override
    protected void onCleared() {
        // Disposes pending loads so their callbacks cannot set values after the view model is
        // cleared.
        compositeDisposable.clear();
        super.onCleared();
    }
}
