/*
 * Loads news groups for the current customer's organisation page by page, with PAGE_SIZE 10, and
 * publishes them through LiveData for the screen. start() decides once whether an organisation
 * code exists and then calls refresh, which replaces the list with page 1. loadMore appends later
 * pages to that same list until a short page marks the data as ended. Both requests pass the
 * shared loading flag to Singles.status, and their failures go to error. postRead reports a read
 * news item without affecting the list.
 */
package com.torvolia.ketaishangmao.ui.groupnewsletter;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.model.data.GroupNewsGroup;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.SelfDisciplineTeamService;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.rx.Completables;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.ViewModel;

import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

public class GroupNewsLetterViewModel extends ViewModel {

    private DMutableLiveData<List<GroupNewsGroup>> groupNews = new DMutableLiveData<>(new ArrayList<>());
    private static final int PAGE_SIZE = 10;
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    private MutableLiveData<Throwable> error = new MutableLiveData<>();
    /**
     * authorized and orgCode are only set in start(), so refresh and loadMore do nothing useful
     * before start() has run.
     */
    private boolean authorized;
    private String orgCode;
    /**
     * Set when the last fetched page held fewer than PAGE_SIZE groups; loadMore stops requesting
     * after that, and only a refresh can clear it.
     */
    private boolean dataIsOver;
    /**
     * Kept apart from loading so loadMore can ignore repeated calls, for example from scroll
     * events, while its own request is still in flight.
     */
    private boolean loadingMore = false;


    void start() {
        // Authorized means customer info exists and carries a non-empty organisation code, which
        // the requests need.
        authorized = AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getOrgCode());
        if (authorized) {
            orgCode = AppManager.getCgtCustInfo().getOrgCode();
        }
        refresh();
    }

    public void refresh() {
        if (authorized) {
            SelfDisciplineTeamService.getGroupNewsGroups(orgCode, 1, PAGE_SIZE)
                    .compose(Singles.status(loading))
                    .compose(Singles.dispose(disposables))
                    .doOnError(error::setValue)
                    .subscribe(newGroupNews -> {
                        dataIsOver = newGroupNews.size() < PAGE_SIZE;
                        groupNews.setValue(newGroupNews);
                    },LogUtil::i);
        } else {
            // Without authorization no request is made, and loading is just set back to false.
            loading.setValue(false);
        }
    }

    public void loadMore() {
        // A request is only made when no load of either kind is running, more data may exist and
        // the user is authorized.
        if (!loading.getValue() && !loadingMore && !dataIsOver && authorized) {
            // The next page number comes from the list size: with 20 groups loaded, 20 / 10 + 1 =
            // 3. This relies on every earlier page having been full.
            SelfDisciplineTeamService.getGroupNewsGroups(orgCode, groupNews.getValue().size() / PAGE_SIZE + 1, PAGE_SIZE)
                    .compose(Singles.status(loading))
                    .compose(Singles.dispose(disposables))
                    .doOnError(error::setValue)
                    .doOnSubscribe(disposable -> loadingMore = true)
                    .doFinally(() -> loadingMore = false)
                    .subscribe(newGroupNews -> {
                        dataIsOver = newGroupNews.size() < PAGE_SIZE;
                        List<GroupNewsGroup> newsList = groupNews.getValue();
                        // The new page is appended to the existing list object, and setValue is
                        // then called with it so observers are notified of the change.
                        newsList.addAll(newGroupNews);
                        groupNews.setValue(newsList);
                    },LogUtil::i);
        }
    }

    /**
     * Fire-and-forget report that a news item was read; errors are only logged and never reach the
     * error LiveData.
     */
    void postRead(String newsId){
        SelfDisciplineTeamService.postUserReadNews(newsId)
                .compose(Completables.dispose(disposables))
                .subscribe(Functions.EMPTY_ACTION,LogUtil::i);
    }

    public DMutableLiveData<List<GroupNewsGroup>> getGroupNews() {
        return groupNews;
    }

    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

}
