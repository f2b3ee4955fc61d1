/*
 * Loads the signed-in user, the groups that user belongs to and the ranking of the user's type-"2"
 * group, and publishes them through LiveData. refresh() first stores the user. It then fetches the
 * group list and copies every group into the local greenDAO database. From the list it picks the
 * first group whose type is "2" and fetches that group's ranking. The ranking and the group are
 * paired so both LiveData values are set together. Errors go to the error LiveData, and the
 * loading flag is passed to Maybes.status.
 */
package com.torvolia.ketaishangmao.ui.groupnewsletter;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data.Group;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.GroupService;
import com.torvolia.ketaishangmao.model.service.SelfDisciplineTeamService;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.rx.Maybes;
import com.torvolia.ketaishangmao.widget.base.ViewModel;
import com.greendao.dblib.logic.GroupDaoInstance;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class GroupPersonalCenterViewModel extends ViewModel {

    private MutableLiveData<Group> group = new MutableLiveData<>();
    private MutableLiveData<ClientUser> user = new MutableLiveData<>();
    private MutableLiveData<Integer> groupRank = new MutableLiveData<>();
    private MutableLiveData<Throwable> error = new MutableLiveData<>();
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);

    /**
     * If no group has type "2", the Maybe completes empty. The empty completion handler does
     * nothing, so group and groupRank keep their earlier values.
     */
    public void refresh(){
        user.setValue(AppManager.getUserInfo());
        // Groups are saved locally before the filter runs, so every fetched group is stored, not
        // only the selected one.
        GroupService.getUserGroups(user.getValue().getUserId())
                .doOnSuccess(this::saveLocalGroupBean)
                .flatMapObservable(Observable::fromIterable)
                .filter(group1 -> "2".equals(group1.getGroupType()))
                .map(Optional::of)
                .first(Optional.empty())
                .toMaybe()
                .flatMap(s -> s.isPresent() ? Single.zip(SelfDisciplineTeamService.getGroupRanking(s.get().getGroupId()),
                        Single.just(s.get()),
                        Pair::new)
                        .toMaybe()
                : Maybe.empty()
                )
                .doOnError(error::setValue)
                .compose(Maybes.status(loading))
                .compose(Maybes.dispose(disposables))
                .subscribe(pair -> {
                    groupRank.setValue(pair.first);
                    group.setValue(pair.second);
                },LogUtil::i,()->{

                });

    }

    /**
     * Maps each API group to a database Group field by field, with both scores stored as strings
     * and the creation time converted to milliseconds. The whole list is then inserted in one
     * call, and an empty list simply inserts nothing.
     */
    private void saveLocalGroupBean(List<Group> groupList){
        List<com.greendao.dblib.bean.Group> localGroupList = Stream.of(groupList)
                .map(group -> {
                    com.greendao.dblib.bean.Group localGroup = new com.greendao.dblib.bean.Group();
                    localGroup.setGroupName(group.getGroupName());
                    localGroup.setMasterId(group.getMasterId());
                    localGroup.setGroupScore(String.valueOf(group.getGroupScore()));//String
                    localGroup.setUserScore(String.valueOf(group.getUserScore()));//String
                    localGroup.setGroupId(group.getGroupId());
                    localGroup.setCharacter(group.getCharacter());
                    localGroup.setGroupType(group.getGroupType());
                    localGroup.setCreateTime(group.getCreateTime().toDateTime().getMillis());
                    return localGroup;
                })
                .toList();
        GroupDaoInstance.getInstance().insertFriendList(localGroupList);
    }

    public MutableLiveData<Group> getGroup() {
        return group;
    }

    public MutableLiveData<Integer> getGroupRank() {
        return groupRank;
    }

    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<ClientUser> getUser() {
        return user;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }
}
