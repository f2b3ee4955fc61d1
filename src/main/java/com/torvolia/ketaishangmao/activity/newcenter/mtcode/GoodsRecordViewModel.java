/*
 * Keeps a list of history entries as observable live data, starting from an empty list, next to
 * the loading, loading-more and error state inherited from StateViewModel. start simply delegates
 * to refresh. The getters return the inherited live-data fields, so observers share one instance
 * with the base class.
 */
package com.torvolia.ketaishangmao.activity.newcenter.mtcode;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.activity.newcenter.VMHistoryEntity;
import com.torvolia.ketaishangmao.model.service.AppServices;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsRecordViewModel extends StateViewModel {
    /**
     * Created with an empty ArrayList, so observers never receive null as the first value.
     */
    private DMutableLiveData<List<VMHistoryEntity>> data = new DMutableLiveData<>(new ArrayList<>());

    public void start() {
        refresh();
    }

    public void refresh() {
        AppServices.Api api = AppServices.instance().api();
    }

    public void loadMore() {

    }

    public DMutableLiveData<List<VMHistoryEntity>> getData() {
        return data;
    }

    @Override
    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    @Override
    public DMutableLiveData<Boolean> getLoadingMore() {
        return loadingMore;
    }

    @Override
    public MutableLiveData<Throwable> getError() {
        return error;
    }
}
