/*
 * Pages through points detail records 12 at a time. getData reloads page 1 and replaces
 * integralList, while loadMore fetches the next page and appends it. pager holds the last page
 * asked for and is stepped back when a page fails or comes back empty, so the next loadMore asks
 * for the same number again. refreshCount lets loadMore drop replies that arrive after a newer
 * reload. The two calls report progress through separate flags, loading and loadingMore, but share
 * error.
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

public class IntegralRecordViewModel extends ViewModel {

    private MutableLiveData<List<SkyDetealInfo>> integralList = new MutableLiveData<>();
    private MutableLiveData<Throwable> error = new MutableLiveData<>();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<TitleInfo> titleInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingMore = new MutableLiveData<>();

    /**
     * Last page number requested, starting at 1.
     */
    int pager = 1;
    int pageSize = 12;
    /**
     * Counts calls to getData, so a loadMore reply from before the latest reload is dropped.
     */
    int refreshCount = 0;


    public void getData(){
        pager = 1;
        // Counting the reload makes any loadMore still in flight see a different count, so its
        // reply is discarded.
        refreshCount++;
        IntegralService
                .getMallIntegralInfoList(pager, pageSize)
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(sl->{
                    integralList.setValue(sl);
                }, ex->{
                    pager = 1;
                    error.setValue(ex);
                });
    }

    public void loadMore(){
        // With no first page loaded yet, loadMore becomes a full reload. Otherwise pager is raised
        // before the request, for example from 1 to 2, so a second call made before the reply asks
        // for page 3.
        int pageNo = integralList.getValue() == null ? 1 : ++pager;
        // Snapshot taken before the request and compared in both callbacks.
        int requestRefresh = refreshCount;
        if (pageNo == 1) {
            getData();
            return;
        }
        IntegralService
                .getMallIntegralInfoList(pageNo, pageSize)
                .compose(Singles.status(loadingMore))
                .compose(Singles.dispose(disposables))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(sList -> {
                    if (requestRefresh != refreshCount) return;
                    if (sList == null || sList.size() == 0){
                        // An empty page means there are no more records, so pager steps back, for
                        // example from 3 to 2, and the next call asks for page 3 again.
                        pager--;
                        return;
                    }
                    List<SkyDetealInfo> tList = integralList.getValue();
                    if (tList == null){
                        tList = new ArrayList<>();
                    }
                    // Appends in place to the list already held, then sets it again so observers
                    // are notified.
                    tList.addAll(sList);
                    integralList.setValue(tList);
                }, ex -> {
                    if (requestRefresh != refreshCount) return;
                    pager--;
                    error.setValue(ex);
                });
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

    public MutableLiveData<Boolean> getLoadingMore() {
        return loadingMore;
    }


}
