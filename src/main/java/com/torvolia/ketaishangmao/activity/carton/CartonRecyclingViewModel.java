/*
 * Loads carton recycling records 10 per page and keeps every page fetched since the last page-1
 * request in one list LiveData. Each whole response is also published to recycBean for its counts.
 * refreshWorkList starts at page 1, and loadMore derives the next page from the list size. Errors
 * go to the inherited error.
 */
package com.torvolia.ketaishangmao.activity.carton;

import com.torvolia.ketaishangmao.model.bean.CartonRecyclingBean;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CartonRecyclingViewModel extends StateViewModel {
    /**
     * Page size. Both loadMore and the activity's 10-record threshold rely on it.
     */
    private static final int LIMIT = 10;
    private final DMutableLiveData<CartonRecyclingBean> recycBean = new DMutableLiveData<>();
    private final DMutableLiveData<List<CartonRecyclingBean.DataBean>> recyclingList = new DMutableLiveData<>(new ArrayList<>());

    private final ApiService.Api api = ApiService.instance().api();

    public void refreshWorkList(String packageCode, String saleFlag, String startTime,
                                String endTime, String shopId) {
        getMTCaseRecycleRecord(packageCode, saleFlag, startTime, endTime, shopId, 1);
    }

    private void getMTCaseRecycleRecord(String packageCode, String saleFlag, String startTime, String endTime, String shopId, int page) {
        // Page 1 replaces the list with a new empty one at once, so observers see an empty list
        // before the response arrives.
        if (page == 1) recyclingList.setValue(new ArrayList<>());
        api.getMTCaseRecycleRecord(packageCode, saleFlag, startTime, endTime, shopId, page, LIMIT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(attachWithLoading())
                .subscribe(cartonRecyclingBeans -> {
                    recycBean.postValue(cartonRecyclingBeans);
                    // A null or empty data page leaves the list unposted, so the activity keeps
                    // either the empty page-1 list or the pages it already has.
                    if (cartonRecyclingBeans.getData() != null && cartonRecyclingBeans.getData().size() > 0) {
                        List<CartonRecyclingBean.DataBean> recyDatas = recyclingList.getValue();
                        recyDatas.addAll(cartonRecyclingBeans.getData());
                        recyclingList.postValue(recyDatas);
                    }
                }, error::setValue);
    }

    /**
     * 加载更多
     */
    public void loadMore(String packageCode, String saleFlag, String startTime, String endTime, String shopId) {
        if (recyclingList.getValue() == null) return;
        // A size that is not a multiple of 10 means a short page already ended the list; for
        // example, 25 records stop paging.
        if (loading.getValue() || recyclingList.getValue().size() % LIMIT != 0 || loadingMore.getValue()) {
            return;
        }
        // For example, 20 records give page 3, and 0 records give page 1, which also resets the
        // list.
        int nextPage = recyclingList.getValue().size() / LIMIT + 1;
        getMTCaseRecycleRecord(packageCode, saleFlag, startTime, endTime, shopId, nextPage);
    }

    public DMutableLiveData<List<CartonRecyclingBean.DataBean>> getRecyclingList() {
        return recyclingList;
    }

    public DMutableLiveData<CartonRecyclingBean> getRecycBean() {
        return recycBean;
    }
}
