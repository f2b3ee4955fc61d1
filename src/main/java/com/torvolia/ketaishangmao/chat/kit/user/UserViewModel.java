/*
 * Looks up IM user profiles through ChatManager and changes the current user's own profile. The
 * two single-user lookups never hand back null: an unknown user becomes a UserInfo built from the
 * id alone. After a successful change, the current user's profile is read back and pushed into a
 * shared LiveData, in addition to the per-call result, so observers of changed users see it too.
 */
package com.torvolia.ketaishangmao.chat.kit.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvolia.ketaishangmao.chat.kit.OperateResult;

import java.util.Collections;
import java.util.List;

import cn.wildfirechat.model.ModifyMyInfoEntry;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;

/**
 * IM users: profiles as the IM client holds them, and changes to my own.
 */
public class UserViewModel extends ViewModel {
    /**
     * Shared across calls. In this class only modifyMyInfo writes it, and always with a
     * one-element list.
     */
    private final MutableLiveData<List<UserInfo>> userInfoLiveData = new MutableLiveData<>();

    /**
     * Static, and unlike the single-user lookups it applies no fallback to what the client
     * returns.
     */
    public static List<UserInfo> getUsers(List<String> ids, String groupId) {
        return ChatManager.Instance().getUserInfos(ids, groupId);
    }

    public String getUserId() {
        return ChatManager.Instance().getUserId();
    }

    /** The user as the IM client knows it; one it does not know yet holds only the id. */
    public UserInfo getUserInfo(String userId, boolean refresh) {
        UserInfo userInfo = ChatManager.Instance().getUserInfo(userId, refresh);
        return userInfo != null ? userInfo : new UserInfo(userId);
    }

    public UserInfo getUserInfo(String userId, String groupId, boolean refresh) {
        // Same fallback as the overload above, with the lookup scoped by groupId.
        UserInfo userInfo = ChatManager.Instance().getUserInfo(userId, groupId, refresh);
        return userInfo != null ? userInfo : new UserInfo(userId);
    }

    /** Users whose profile changed. */
    public MutableLiveData<List<UserInfo>> userInfoLiveData() {
        return userInfoLiveData;
    }

    public MutableLiveData<OperateResult<Boolean>> modifyMyInfo(List<ModifyMyInfoEntry> values) {
        MutableLiveData<OperateResult<Boolean>> result = new MutableLiveData<>();
        ChatManager.Instance().modifyMyInfo(values, new GeneralCallback() {
            @Override
            public void onSuccess() {
                result.setValue(new OperateResult<>(true, 0));
                // Set after the result, and read back without asking for a refresh, so observers
                // get the profile as the client holds it at that moment.
                userInfoLiveData.setValue(Collections.singletonList(getUserInfo(getUserId(), false)));
            }

            @Override
            public void onFail(int errorCode) {
                // On failure the shared userInfoLiveData is left untouched.
                result.setValue(new OperateResult<>(false, errorCode));
            }
        });
        return result;
    }
}
