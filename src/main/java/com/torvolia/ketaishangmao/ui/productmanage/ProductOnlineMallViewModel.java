/*
 * Loads the current shop's products, optionally keeps only those of chosen type ids, and splits
 * them into on-shelf and not-on-shelf LiveData lists for the two mall tabs. refresh also reloads
 * the product type map into typeInfos, which the activity's type picker reads. unShelf updates a
 * product's shelf state through ProductService and, on completion, runs refresh again.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import com.annimon.stream.Stream;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.coremodel.util.ToastUtils;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.ShopRepository;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ProductService;
import com.torvolia.ketaishangmao.util.NetWorkUtil;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;
import com.google.gson.JsonParseException;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeoutException;

public class ProductOnlineMallViewModel extends StateViewModel {
    /**
     * Both lists start empty, so observers have an empty value before the first load completes.
     */
    private DMutableLiveData<List<ProductInfo>> onShelfProducts = new DMutableLiveData<>(new ArrayList<>());
    private DMutableLiveData<List<ProductInfo>> notOnShelfProducts = new DMutableLiveData<>(new ArrayList<>());

    /**
     * This list is final and changed in place. getTypeInfos hands out this same instance, so the
     * picker sees whatever the latest load put in it.
     */
    private final List<ProductTypeInfo> typeInfos = new ArrayList<>();
    private final ShopRepository repository = ShopRepository.getInstance();

    void refresh() {
        // A refresh always drops any type filter and shows every product.
        refreshProducts(Collections.emptyList());

        repository.getProductTypeMap()
                .map(typeMap -> Stream.of(typeMap)
                        .map(typeEntry -> new ProductTypeInfo(typeEntry.getKey(), typeEntry.getValue(), null))
                        .toList())
                .compose(attach())
                .subscribe(infos -> {
                    // Clearing and then adding replaces the contents while keeping the same list
                    // instance that the activity holds.
                    typeInfos.clear();
                    typeInfos.addAll(infos);
                });
    }

    void filter(List<ProductTypeInfo> typeInfos) {
        refreshProducts(Stream.of(typeInfos)
                .map(ProductTypeInfo::getProdTypeId)
                .toList());
    }

    /**
     * An empty typeIds list means no filtering.
     */
    private void refreshProducts(List<String> typeIds) {
        AccountManager.getInstance()
                .getUserShopId()
                .toSingle("-1")
                .flatMap(shopId -> "-1".equals(shopId) ? Single.just(new ArrayList<ProductInfo>())
                        : ProductService.getShopProducts(shopId, null, null))
                .flatMapObservable(Observable::fromIterable)
                .filter(item -> typeIds.isEmpty() || typeIds.contains(item.getProdTypeId()))
                .toList()
                .compose(attachWithProcessing())
                .subscribe(products -> {
                    // Each product lands in exactly one list, decided by isOnShelf.
                    List<ProductInfo> shelfProducts = new ArrayList<>(), notShelfProducts = new ArrayList<>();
                    for (ProductInfo product : products) {
                        if (product.isOnShelf()) {
                            shelfProducts.add(product);
                        } else {
                            notShelfProducts.add(product);
                        }
                    }
                    onShelfProducts.setValue(shelfProducts);
                    notOnShelfProducts.setValue(notShelfProducts);
                }, e -> {

                    // Only socket, timeout and JSON parse errors get their own message, and other
                    // errors show none. The connectivity check runs independently, so a socket
                    // error while offline can show two toasts.
                    if (e instanceof SocketException) {
                        ToastUtils.showShortToast("网络开小差了，请稍后重试");
                    } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                        ToastUtils.showShortToast("请求超时");
                    } else if (e instanceof JsonParseException) {
                        ToastUtils.showShortToast("数据解析失败");
                    }
                    if (!NetWorkUtil.isNetworkConnected(UnionPayApplication.getAppContext())) {
                        ToastUtils.showShortToast("网络连接断开");
                    }

                });
    }

    public void unShelf(ProductInfo item) {
        ProductService.updateProductShelfState(AppManager.getUserInfo().getUserId(), item.getSeqId(),
                item.getBarCode(), PreferenceManager.getInstance().getUserShopId(), false)
                .compose(attachCwithProcessing())
                .subscribe(this::refresh);
    }

    public DMutableLiveData<List<ProductInfo>> getOnShelfProducts() {
        return onShelfProducts;
    }

    public DMutableLiveData<List<ProductInfo>> getNotOnShelfProducts() {
        return notOnShelfProducts;
    }

    List<ProductTypeInfo> getTypeInfos() {
        return typeInfos;
    }
}
