/*
 * Loads a group's works in pages of 30. start stores the group id and calls refresh, which
 * replaces the whole list with page one, and loadMore appends the next page. loadMore requests a
 * page only when no load is running and the list length is an exact multiple of the page size,
 * which is taken to mean that more pages may exist.
 */
package com.torvolia.ketaishangmao.ui.selfdisciplineteam;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.model.data.GroupWork;
import com.torvolia.ketaishangmao.model.service.SelfDisciplineTeamService;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class GroupWorksViewModel extends ViewModel {

    private String groupId;
    private static final int LIMIT = 30;

    private DMutableLiveData<List<GroupWork>> groupWorks = new DMutableLiveData<>(new ArrayList<>());
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    private DMutableLiveData<Boolean> loadingMore = new DMutableLiveData<>(false);
    private MutableLiveData<Throwable> error = new MutableLiveData<>();


    public void start(String groupId){
        this.groupId = groupId;

        refresh();
    }

    public void refresh(){
        SelfDisciplineTeamService.getActivityList(groupId, 1, LIMIT)
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(groupWorks::setValue, error::setValue);
    }

    public void loadMore(){

        if (groupWorks.getValue() == null) return;

        if(!loading.getValue()
                && groupWorks.getValue().size() % LIMIT == 0
                && !loadingMore.getValue()){
            // Example: 60 works gives 60 % 30 == 0 and requests page 60 / 30 + 1 = 3, while 45
            // works means the last page was short, so nothing is requested. The current list
            // reference is kept so that a later refresh can be detected.
            List<GroupWork> current = groupWorks.getValue();
            SelfDisciplineTeamService.getActivityList(groupId, groupWorks.getValue().size()/LIMIT +1, LIMIT)
                    .compose(Singles.status(loadingMore))
                    .compose(Singles.dispose(disposables))
                    .subscribe(t -> {
                        // refresh sets whatever list the service returns, so a changed reference
                        // means this page belongs to replaced data and is dropped.
                        if (groupWorks.getValue() != current) return;
                        groupWorks.getValue().addAll(t);
                        groupWorks.setValue(groupWorks.getValue());
                    }, error::setValue);
        }
    }

    public MutableLiveData<List<GroupWork>> getGroupWorks() {
        return groupWorks;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public DMutableLiveData<Boolean> getLoadingMore() {
        return loadingMore;
    }
}
