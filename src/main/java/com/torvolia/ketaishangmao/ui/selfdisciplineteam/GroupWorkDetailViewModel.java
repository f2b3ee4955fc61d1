/*
 * Backs a group work detail screen with one list that holds the work detail as its first element,
 * followed by pages of comments; refresh rebuilds that list and loadMore extends it. start must
 * run first, because it stores the group and work ids that every request and action uses, and it
 * sets the owner flag before the first refresh. Closing the activity, posting a comment, checking
 * in and editing a comment all hand the same processing flag to Completables.status and return a
 * LiveEvent for the caller to observe.
 */
package com.torvolia.ketaishangmao.ui.selfdisciplineteam;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.SelfDisciplineTeamService;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.livedata.LiveEvent;
import com.torvolia.ketaishangmao.util.rx.Completables;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.ViewModel;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class GroupWorkDetailViewModel extends ViewModel {

    private String workId;
    private String groupId;
    /**
     * Page size for comments; loadMore uses it both to spot a full last page and to compute the
     * next page number.
     */
    private static final int COMMENT_LIMIT = 30;
    /**
     * Counts refresh calls so that a loadMore response started before a newer refresh can be
     * recognised and dropped; refresh reuses the same list object, so comparing list references
     * would not catch this.
     */
    private int refreshes;

    private DMutableLiveData<List<Object>> items = new DMutableLiveData<>(new ArrayList<>());
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    private DMutableLiveData<Boolean> loadingMore = new DMutableLiveData<>(false);
    private DMutableLiveData<Boolean> processing = new DMutableLiveData<>(false);
    private DMutableLiveData<Boolean> isGroupOwner = new DMutableLiveData<>(false);
    private MutableLiveData<Throwable> error = new MutableLiveData<>();

    public void start(String groupId, String workId){
        this.groupId = groupId;
        this.workId = workId;

        Group group = GroupDaoInstance.getInstance().getGroupByGroupId(groupId);

        // False when the group is not in the local database; otherwise true only if the group's
        // master id equals the signed-in user's id.
        isGroupOwner.setValue(group != null && group.getMasterId().equals(AppManager.getUserInfo().getUserId()));

        refresh();
    }

    public void refresh(){
        refreshes++;
        // Fetches the detail and the first comment page together; zip pairs them, so the list is
        // rebuilt only when both succeed, and a failure of either goes to error.
        Single.zip(
                SelfDisciplineTeamService.getGroupWorkDetail(workId),
                SelfDisciplineTeamService.getGroupWorkComments(workId, 1, COMMENT_LIMIT),
                Pair::new)
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(pair -> {
                    // Reuses the existing list instance: it clears it, puts the detail first and
                    // then the comments, and sets it again so observers are notified.
                    List<Object> temp = items.getValue();
                    temp.clear();
                    temp.add(pair.first);
                    temp.addAll(pair.second);
                    items.setValue(temp);
                }, error::setValue);
    }

    public void loadMore(){
        if (items.getValue() == null) return;

        // the first item is the work detail, the rest are comments
        if (!loading.getValue()
                && (items.getValue().size() - 1) % COMMENT_LIMIT == 0
                && !loadingMore.getValue()) {
            // Snapshot of the refresh count, compared again when the page arrives.
            int refreshesAtStart = refreshes;
            // The first item is the detail, so the comment count is size minus one. Example: 31
            // items gives (31 - 1) % 30 == 0 and requests page 30 / 30 + 1 = 2; with 45 items the
            // last page was short, so nothing is requested.
            SelfDisciplineTeamService.getGroupWorkComments(workId, (items.getValue().size() - 1) / COMMENT_LIMIT + 1, COMMENT_LIMIT)
                    .compose(Singles.status(loadingMore))
                    .compose(Singles.dispose(disposables))
                    .subscribe(comments -> {
                        // Drops this page if refresh ran while it was loading, because the list
                        // now starts again from a fresh first page.
                        if (refreshes != refreshesAtStart) return;
                        items.getValue().addAll(comments);
                        items.setValue(items.getValue());
                    }, error::setValue);

        }
    }

    /**
     * Sends the check-in text, remark and photos together with the stored work and group ids and
     * the current user id.
     */
    LiveEvent closeActivity(String checkIn, String remark, List<LocalMedia> photos){
        return SelfDisciplineTeamService.closeGroupActivity(checkIn, remark, workId, photos, groupId, AppManager.getUserInfo().getUserId())
                .compose(Completables.status(processing))
                .compose(Completables.dispose(disposables))
                .to(Completables.liveEvent());
    }

    LiveEvent postComment(String content){
        return SelfDisciplineTeamService.postComment(AppManager.getUserInfo().getUserId(), groupId, workId, content)
                .compose(Completables.status(processing))
                .compose(Completables.dispose(disposables))
                .to(Completables.liveEvent());
    }

    LiveEvent groupCheckIn(){
        return SelfDisciplineTeamService.groupCheckIn(AppManager.getUserInfo().getUserId(), groupId, workId)
                .compose(Completables.status(processing))
                .compose(Completables.dispose(disposables))
                .to(Completables.liveEvent());
    }

    LiveEvent updateComment(String commentId, String content){
        return SelfDisciplineTeamService.updateComment(AppManager.getUserInfo().getUserId(), commentId, content)
                .compose(Completables.status(processing))
                .compose(Completables.dispose(disposables))
                .to(Completables.liveEvent());
    }

    public MutableLiveData<List<Object>> getItems() {
        return items;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public DMutableLiveData<Boolean> getIsGroupOwner() {
        return isGroupOwner;
    }

    public DMutableLiveData<Boolean> getProcessing() {
        return processing;
    }
}
