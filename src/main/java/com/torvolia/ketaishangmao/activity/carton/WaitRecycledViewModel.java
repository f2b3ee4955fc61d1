/*
 * Uploads the carton, damage and barcode photo lists one after another, then saves the recycle
 * record with the three resulting URL strings. The outcome goes back as a LiveEvent that the
 * activity observes with a success callback and an error callback. Each uploaded list's URLs are
 * joined with commas; for example, "u1" and "u2" become "u1,u2".
 */
package com.torvolia.ketaishangmao.activity.carton;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.model.service.UploadService;
import com.torvolia.ketaishangmao.util.livedata.LiveEvent;
import com.torvolia.ketaishangmao.util.rx.Completables;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WaitRecycledViewModel extends StateViewModel {

    LiveEvent saveMTCaseRecycleRecord(String userId, String chuHuoId, String shopId,
                                      List<LocalMedia> cartonList, List<LocalMedia> damageList, List<LocalMedia> barcodeList) {

            // The nesting sets the order: damage photos start uploading only after the carton URLs
            // arrive, barcode photos after the damage URLs, and the save call after all three. An
            // error at any stage ends the chain, so no later upload or save runs.
            io.reactivex.Completable upOneC = UploadService.uploadPictures(cartonList).map(strings -> TextUtils.join(",", strings)).flatMapCompletable(cartonUrls -> {
                return UploadService.uploadPictures(damageList).map(strings -> TextUtils.join(",", strings)).flatMapCompletable(damageUrls -> {
                    return UploadService.uploadPictures(barcodeList).map(strings -> TextUtils.join(",", strings)).flatMapCompletable(barcodeUrls -> {
                        return ApiService.instance().api().saveMTCaseRecycleRecord(userId, chuHuoId, shopId, cartonUrls, damageUrls, barcodeUrls)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(Completables.async()).compose(attachCwithProcessing());
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(Completables.async()).compose(attachCwithProcessing());
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(Completables.async()).compose(attachCwithProcessing());

        // Turns the Completable into the LiveEvent whose callbacks the activity passes to observe.
        return upOneC.to(Completables.liveEvent());
    }


}
