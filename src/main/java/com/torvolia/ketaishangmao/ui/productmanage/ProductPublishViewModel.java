/*
 * Backs the publish screen in three ways: it loads the product-type map, looks up barcodes (first
 * in the cached product list, then on the server) and uploads images before saving a product.
 * hasPublished is shared state written by both verifyProductPublished and findProductByBarcode.
 * The activity reads it right after the synchronous verify call. Asynchronous results are handed
 * to the activity as LiveEvents after passing through the base class's processing transformers.
 */
package com.torvolia.ketaishangmao.ui.productmanage;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.ShopRepository;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ProductService;
import com.torvolia.ketaishangmao.model.service.UploadService;
import com.torvolia.ketaishangmao.util.livedata.LiveEvent;
import com.torvolia.ketaishangmao.util.rx.Completables;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.Iterables;
import com.greendao.dblib.bean.ProductInfo;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Single;

import java.util.List;

public class ProductPublishViewModel extends StateViewModel {

    /**
     * Maps a type key to its display name. It stays null until start()'s request succeeds.
     */
    private ImmutableBiMap<String, String> productTypes;

    /**
     * Holds the last product found by findProductByBarcode, whether from the cache or the server.
     */
    private final MutableLiveData<ProductInfo> product = new MutableLiveData<>();
    private boolean hasPublished;
    private ShopRepository repository = ShopRepository.getInstance();

    void start() {
        ShopRepository.getInstance().getProductTypeMap().compose(attachWithProcessing())
                .subscribe(productTypes -> this.productTypes = productTypes, Throwable::printStackTrace);
    }

    LiveEvent publish(ProductInfo info, List<LocalMedia> images) {
        // Images are uploaded first and the save runs only after the upload succeeds. The save
        // receives the comma-joined image result, or null when there were no images.
        return uploadPhotos(images).flatMapCompletable(optional -> {
            return ProductService.saveProduct(AppManager.getUserInfo().getUserId(),
                    PreferenceManager.getInstance().getUserShopId(),
                    null, null, null, null, null,
                    optional.orElse(null), info);
        }).compose(attachCwithProcessing()).to(Completables.liveEvent());
    }

    LiveEvent findProductByBarcode(String barcode) {
        // The cache is searched first, and hasPublished becomes true only on a cache hit. On a
        // miss, the shop id is fetched and the server is queried. A failure there reaches the
        // caller's error handler.
        return Single.just(Stream.of(repository.getCacheProductInfo())
                .filter(info -> barcode.equals(info.getBarCode())).findFirst())
                .doOnSuccess(productOptional -> hasPublished = productOptional.isPresent())
                .flatMap(productOptional -> {
                    if (productOptional.isPresent()) {
                        return Single.just(productOptional.get());
                    }
                    return AccountManager.getInstance().getUserShopId()
                            .toSingle().flatMap(s -> ProductService.getProductByBarcode(s, barcode));
                })
                .doOnSuccess(product::setValue)
                .compose(attachWithProcessing())
                .to(Singles.liveEvent());
    }

    void verifyProductPublished(String barcode) {
        // An empty barcode always gives false, and null cache entries are skipped.
        hasPublished = !TextUtils.isEmpty(barcode) && Iterables
                .any(repository.getCacheProductInfo(), info -> info != null && barcode.equals(info.getBarCode()));
    }

    private Single<Optional<String>> uploadPhotos(List<LocalMedia> images) {
        // An empty list skips the upload entirely, so no request is made.
        if (images.isEmpty()) {
            return Single.just(Optional.empty());
        }
        return UploadService.uploadImages(images).map(strings -> {
            // Joins the upload results with commas, so the results "a" and "b" become "a,b".
            return TextUtils.join(",", strings);
        }).map(Optional::of);
    }

    public ImmutableBiMap<String, String> getProductTypes() {
        return productTypes;
    }

    public MutableLiveData<ProductInfo> getProduct() {
        return product;
    }

    public boolean hasPublished() {
        return hasPublished;
    }
}
