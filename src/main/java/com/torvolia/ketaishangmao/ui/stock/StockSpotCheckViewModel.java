/*
 * Provides the network calls behind the stock-check screen: a customer lookup by code, a new check
 * record upload and a rejection submit. Both submits first upload the picked images through
 * UploadService and join the returned URLs with commas. They then post that string along with the
 * form data. Each submit is wrapped with attachCwithProcessing and turned into a LiveEvent, which
 * the activity observes for success or error.
 */
package com.torvolia.ketaishangmao.ui.stock;

import android.text.TextUtils;

import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.model.service.UploadService;
import com.torvolia.ketaishangmao.model.service.request.IntegralEvalRejectRequest;
import com.torvolia.ketaishangmao.util.livedata.LiveEvent;
import com.torvolia.ketaishangmao.util.rx.Completables;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StockSpotCheckViewModel extends StateViewModel {

    /**
     * The record is posted with the fixed type "1"; two uploaded images give an imgUrl such as
     * "a.jpg,b.jpg".
     */
    LiveEvent uploadStockCheckRecord(String custCode, String custName, String userId, String orderDate, List<LocalMedia> list, String reason) {
        return UploadService.uploadPictures(list)
                .map(images -> TextUtils.join(",", images))
                .flatMapCompletable(imgUrl -> ApiService.instance().api()
                        .uploadStockCheckRecord(custCode, custName, userId, orderDate, imgUrl, reason, "1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Completables.async())
                .compose(attachCwithProcessing())
                .to(Completables.liveEvent());
    }

    /**
     * nxq chooses between the two rejection endpoints, and the parameters are posted with the
     * fixed type "2".
     */
    LiveEvent subRejectRequest(IntegralEvalRejectRequest request, List<LocalMedia> list, boolean nxq) {
        return UploadService.uploadPictures(list)
                .map(images -> TextUtils.join(",", images))
                .flatMapCompletable(imgUrl -> {
                   Map<String, String>  params = new HashMap<>();
                   params.put("custCode", request.getCustCode());
                   params.put("custName", request.getCustName());
                   params.put("createUser", request.getUserId());
                   params.put("orderDate", request.getOrderDate());
                   params.put("imgUrl", imgUrl);
                   params.put("reason", request.getReason());
                   params.put("type", "2");
                   params.put("scanScoreId", request.getId());
                   params.put("shopId", request.getShopId());
                   params.put("cancleData", request.getCancleData());
                   params.put("orgCode", request.getOrgCode());
                    // The extra entry's key comes from the request, and if it equals a key set
                    // above, HashMap.put replaces that value.
                    params.put(request.getReJectName(), request.getReJectValue());
                    return (nxq ? ApiService.instance().api().subRecordRejectQXN(params) :
                            ApiService.instance().api().subRecordRejectOtherOrg(params))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                })

                .compose(Completables.async())
                .compose(attachCwithProcessing())
                .to(Completables.liveEvent());
    }

    /**
     * This returns an unsubscribed Single; the call runs on a new thread and delivers on the main
     * thread once the caller subscribes.
     */
    Single<CgtCustInfo> getCustName(String custCode) {
        return ApiService.instance().api()
                .getCustNameByCustCode(custCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.async());
    }
}
