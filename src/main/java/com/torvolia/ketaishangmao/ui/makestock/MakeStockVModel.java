/*
 * Holds the product lists for the stock-take screen and builds the Rx calls it needs. The two
 * product queries come from the shop repository and are delivered on the main thread, while a
 * stock submission wraps the chosen goods in a request object, sends it on a new thread and
 * delivers the reply on the main thread. Each method returns a cold Single, so nothing runs until
 * a caller subscribes.
 */
package com.torvolia.ketaishangmao.ui.makestock;

import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.model.ShopRepository;
import com.torvolia.ketaishangmao.model.bean.vo.ProductInfoVo;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.request.PojoParams;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.db.TakeInfoGoods;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class MakeStockVModel extends StateViewModel {

    private MutableLiveData<List<ProductInfoVo>> showedProductList = new MutableLiveData<>();
    private MutableLiveData<List<ProductInfoVo>> tempProductList = new MutableLiveData<>();

    /**
     * Only switches delivery to the main thread; the thread the query itself runs on is left to
     * the repository.
     */
    public Single<List<ProductInfo>> getProductList() {
        return ShopRepository.getInstance().getAllProductData()
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The page number and search condition go to the repository unchanged.
     */
    public Single<List<ProductInfo>> getProductListByPage(int pageNo, String condition) {
        return ShopRepository.getInstance().getAllProductDataByPage(pageNo, condition)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only the map's values are sent, so its keys are dropped and the item order follows the map's
     * iteration order; an empty map sends an empty item list. terminalType keeps its default of 3
     * because it is never set here. Work is subscribed on a new thread and the result is observed
     * on the main thread, so a subscriber may touch views directly.
     */
    public Single<Object> submitStockGoods(String shopId, String type, Map<String, TakeInfoGoods> dataMap) {
        PojoParams params = new PojoParams();
        StockGoodsParam goodsParam = new StockGoodsParam();
        goodsParam.setShopId(shopId);
        goodsParam.setType(type);
        goodsParam.setTakeStockItemList(Stream.of(dataMap.values()).collect(Collectors.toList()));
        params.setPojo(goodsParam);
        return CommonService.instance().api()
                .submitMakeStockGoods(params)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public MutableLiveData<List<ProductInfoVo>> getShowedProductList() {
        return showedProductList;
    }

    public MutableLiveData<List<ProductInfoVo>> getTempProductList() {
        return tempProductList;
    }

    /**
     * Request body for a stock submission, placed inside PojoParams as its pojo. As a non-static
     * inner class, each instance keeps a reference to the enclosing view model.
     */
    class StockGoodsParam{
        String shopId;
        String type;
        List<TakeInfoGoods> takeStockItemList;
        /**
         * Default terminal type; it changes only if setTerminalType is called.
         */
        int terminalType = 3;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<TakeInfoGoods> getTakeStockItemList() {
            return takeStockItemList;
        }

        public void setTakeStockItemList(List<TakeInfoGoods> takeStockItemList) {
            this.takeStockItemList = takeStockItemList;
        }

        public int getTerminalType() {
            return terminalType;
        }

        public void setTerminalType(int terminalType) {
            this.terminalType = terminalType;
        }
    }
}
