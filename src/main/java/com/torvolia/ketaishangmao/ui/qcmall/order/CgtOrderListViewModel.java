/*
 * Loads and pages the orders for one status. init stores the status and loads page 1, and loadMore
 * asks for the next page only while the list size is a whole multiple of PAGE_SIZE. Each response
 * either replaces or extends orderList, which observers read through getOrderList(). Requests are
 * held in compositeDisposable and cancelled in onCleared.
 */
package com.torvolia.ketaishangmao.ui.qcmall.order;

import com.torvolia.ketaishangmao.model.bean.QCCgtOrderSummaryInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.rx.Singles;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CgtOrderListViewModel extends CgtOrderViewModel {

    /**
     * Besides sizing each request, this value is how loadMore tells whether the last page was
     * full.
     */
    private static final int PAGE_SIZE = 15;
    private String currentOrderStatus;
    private DMutableLiveData<List<QCCgtOrderSummaryInfo>> orderList = new DMutableLiveData<>(new ArrayList<>());
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    public void init(String orderStatus) {
        currentOrderStatus = orderStatus;
        refresh();
    }

    public void refresh() {
        // getCgtOrderList dereferences the customer info, so no request is made without it.
        if (AppManager.getCgtCustInfo() == null) {
            return;
        }
        getOrderList(1);
    }

    public void loadMore() {
        if (AppManager.getCgtCustInfo() == null) {
            return;
        }
        // A full last page means more may exist: 30 items gives 30 % 15 == 0, so page 30 / 15 + 1
        // = 3 is requested, while 31 or 14 items stop paging. The loading flags are unboxed and
        // must hold non-null values.
        if (orderList.getValue() != null && !loading.getValue() && orderList.getValue().size() % PAGE_SIZE == 0 && !loadingMore.getValue()) {
            getOrderList(orderList.getValue().size() / PAGE_SIZE + 1);
        }
    }

    private void getOrderList(int page) {
        Disposable d = getCgtOrderList(page, PAGE_SIZE,currentOrderStatus)
                .compose(Singles.status(loading))
                .subscribe(orderNoPageListData -> {
                    //如果是1标识第一页,需要刷新界面
                    if (page == 1) {
                        // Page 1 starts a fresh list so that a refresh does not append onto the
                        // previously shown orders.
                        orderList.setValue(new ArrayList<>());
                    }
                    // Items are appended into the current list instance and reposted. Any response
                    // with a zero count posts a new empty list instead.
                    if (orderNoPageListData != null && orderNoPageListData.getCount() > 0) {
                        List<QCCgtOrderSummaryInfo> value = orderList.getValue();
                        value.addAll(orderNoPageListData.getList());
                        orderList.postValue(value);
                    } else {
                        orderList.postValue(new ArrayList<>());
                    }
                }, orderNoPageListDataError -> this.error.postValue(orderNoPageListDataError));
        // Tracked so that onCleared can dispose of a request still in flight.
        compositeDisposable.add(d);
    }


    public DMutableLiveData<List<QCCgtOrderSummaryInfo>> getOrderList() {
        return orderList;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes of pending list requests so that callbacks do not post into a cleared view
        // model.
        compositeDisposable.clear();
    }
}
