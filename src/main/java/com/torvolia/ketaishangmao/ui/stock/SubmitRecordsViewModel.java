/*
 * Loads the current user's stock-check records in pages of PAGE_SIZE. refresh replaces the list
 * with page 1. loadMore appends the page that follows the records already held. Both set
 * dataIsOver when a page comes back shorter than PAGE_SIZE. They also feed the loading and error
 * LiveData, which the activity observes.
 */
package com.torvolia.ketaishangmao.ui.stock;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.model.data.StockCheckRecordInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SubmitRecordsViewModel extends StateViewModel{
    private static final int PAGE_SIZE = 10;

    /**
     * The list starts empty rather than null, so loadMore can read its size and append to it.
     */
    private DMutableLiveData<List<StockCheckRecordInfo.DataBean>> info = new DMutableLiveData<>(new ArrayList<>());
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    private MutableLiveData<Throwable> error = new MutableLiveData<>();
    /**
     * Blocks overlapping loadMore calls; it is set on subscribe and cleared in doFinally.
     */
    private boolean loadingMore = false;
    private boolean dataIsOver;

    private final ApiService.Api service = ApiService.instance().api();

    void start() {
        refresh();
    }

    public void refresh() {
        service.getStockCheckRecord(1, PAGE_SIZE, AppManager.getUserInfo().getUserId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .doOnError(error::setValue)
                .subscribe(pageInfo -> {
                    // A short page means no further pages, so loadMore stops requesting.
                    dataIsOver = pageInfo.getData().size() < PAGE_SIZE;
                    info.setValue(pageInfo.getData());
                }, LogUtil::i);
    }

    public void loadMore() {
        // Nothing is requested while any load is running or after the last page has arrived.
        if (loading.getValue() || loadingMore || dataIsOver)
            return;

        // The page number comes from integer division: 20 held records ask for page 3, and 25 held
        // records also ask for page 3.
        service.getStockCheckRecord(info.getValue().size() / PAGE_SIZE + 1, PAGE_SIZE, AppManager.getUserInfo().getUserId())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .doOnError(error::setValue)
                .doOnSubscribe((d) -> loadingMore = true)
                .doFinally(() -> loadingMore = false)
                .subscribe(pageInfo -> {
                    dataIsOver = pageInfo.getData().size() < PAGE_SIZE;
                    // The new page is appended to the held list, and setValue is called again so
                    // that observers are notified.
                    List<StockCheckRecordInfo.DataBean> list = info.getValue();
                    list.addAll(pageInfo.getData());
                    info.setValue(list);
                }, LogUtil::i);
    }

    @Override
    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    @Override
    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public MutableLiveData<List<StockCheckRecordInfo.DataBean>> getStockInfo() {
        return info;
    }
}
