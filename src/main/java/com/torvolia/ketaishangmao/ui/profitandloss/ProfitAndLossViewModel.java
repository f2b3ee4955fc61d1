/*
 * Holds the two network calls of the loss-report screen: uploading images and then submitting the
 * report, and fetching a shop's product list, each delivering its result on the main thread.
 */
package com.torvolia.ketaishangmao.ui.profitandloss;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.model.bean.ShopProd;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.model.service.UploadService;
import com.torvolia.ketaishangmao.util.livedata.LiveEvent;
import com.torvolia.ketaishangmao.util.rx.Completables;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ProfitAndLossViewModel extends StateViewModel {

    /**
     * 上传图片凭证并提交报损
     */
    LiveEvent prodBreakdown(String userId, String proc_user_name, String barCode, String cstCode,
                           String cstName, String prodInstoNum, String executeReason, List<LocalMedia> imageInfoList) {

        // Uploads the images first and joins the returned URLs with commas (URLs a and b become
        // "a,b"), then submits the report with that string; if the upload fails, the submit call
        // is never made. The Completable is turned into a LiveEvent that the activity observes for
        // success or error.
        return UploadService.uploadPictures(imageInfoList)
                .map(urls -> TextUtils.join(",", urls))
                .flatMapCompletable(url -> {
                    return ApiService.instance().api()
                            .prodBreakdown(userId, proc_user_name, barCode,
                                    cstCode, cstName, prodInstoNum, executeReason, url)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Completables.async())
                .compose(attachCwithProcessing())
                .to(Completables.liveEvent());
    }

    //获取物资
    Single<List<ShopProd>> getShopProdList(String shopId) {
        // The list is delivered on the main thread, so the activity can assign it straight to its
        // field.
        return ApiService.instance().api().getShopProdList(shopId, "7", "app")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.async());
    }
}
