/*
 * Loads exchange records in pages of 12 from IntegralService into integralList. getData restarts
 * from page 1 and replaces the list, while loadMore fetches the next page and appends it.
 * refreshCount lets loadMore drop replies that arrive after a newer reload. loading and
 * loadingMore carry the state of each kind of request, and errors from both go to error.
 */
package com.torvolia.ketaishangmao.ui.integralmall;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.model.service.IntegralService;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.ViewModel;
import com.greendao.dblib.bean.SkyDetealInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:积分兑换记录
 */
public class IntegralConvertRecordViewModel extends ViewModel {
    private MutableLiveData<List<SkyDetealInfo>> integralList = new MutableLiveData<>();
    private MutableLiveData<Throwable> error = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingMore = new MutableLiveData<>();
    private MutableLiveData<TitleInfo> titleInfo = new MutableLiveData<>();
    /**
     * Last page requested; it is 1 after each reload.
     */
    int pager = 1;
    int pageSize = 12;
    /**
     * Counts calls to getData, so a loadMore reply from before the latest reload is dropped.
     */
    int refreshCount = 0;

    public void getData() {
        pager = 1;
        refreshCount++;
        IntegralService.getExchangeProd(1, pageSize).compose(Singles.status(loading)).compose(Singles.dispose(disposables))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(goods -> {
                    // A null or empty reply still sets an empty list, so observers see a non-null
                    // value after each successful load.
                    if (goods == null || goods.size() == 0) {
                        integralList.setValue(new ArrayList<>());
                    } else {
                        integralList.setValue(goods);
                    }
                }, throwable -> {
                    pager = 1;
                    error.setValue(throwable);
                });

    }

    public void loadMore() {
        int pagerNum;
        // With no list yet there is nothing to append to, so the request falls back to a full
        // reload. Otherwise the page counter advances, for example from pager 1 to page 2.
        if (integralList.getValue() == null) {
            pagerNum = 1;
        } else {
            pagerNum = ++pager;
        }
        if (pagerNum == 1) {
            getData();
            return;
        }
        // Snapshot of the reload count; the callbacks compare against it and ignore a page fetched
        // before a later getData call.
        int requestRefresh = refreshCount;
        IntegralService.getExchangeProd(pagerNum,pageSize).compose(Singles.status(loadingMore)).compose(Singles.dispose(disposables))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(goods -> {
                    if (requestRefresh != refreshCount) return;
                    if (goods == null || goods.size() == 0) {
                    } else {
                        List<SkyDetealInfo> preList = integralList.getValue();
                        if (preList == null) {
                            preList = new ArrayList<>();
                        }
                        // Appends into the current list instance and sets it again so observers
                        // are notified.
                        preList.addAll(goods);
                        integralList.setValue(preList);
                    }
                }, throwable -> {
                    if (requestRefresh != refreshCount) return;
                    // A failed page moves the counter back, so the next loadMore asks for the same
                    // page again; for example, if page 3 fails, pager returns to 2.
                    pager--;
                    error.setValue(throwable);
                });
    }

    public MutableLiveData<Boolean> getLoadingMore() {
        return loadingMore;
    }

    public MutableLiveData<List<SkyDetealInfo>> getIntegralList() {
        return integralList;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public MutableLiveData<TitleInfo> getTitleInfo() {
        return titleInfo;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }
}
