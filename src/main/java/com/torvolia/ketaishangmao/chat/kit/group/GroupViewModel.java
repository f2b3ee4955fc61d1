/*
 * Wraps the IM client's group calls for the UI. Group info is read straight from ChatManager.
 * Members, creation and info changes each return a fresh MutableLiveData that is filled later.
 * Member lists are fetched on ChatManager's work handler and posted back. Create and modify turn
 * the client's callbacks into an OperateResult. No fields are kept, so every call yields its own
 * LiveData to observe.
 */
package com.torvolia.ketaishangmao.chat.kit.group;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvolia.ketaishangmao.chat.kit.OperateResult;

import java.util.List;

import cn.wildfirechat.message.MessageContent;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.ModifyGroupInfoType;
import cn.wildfirechat.remote.ChatManager;
import cn.wildfirechat.remote.GeneralCallback;
import cn.wildfirechat.remote.GeneralCallback2;

/**
 * Groups of the IM client: info, members, creating and renaming.
 */
public class GroupViewModel extends ViewModel {

    public GroupInfo getGroupInfo(String groupId, boolean refresh) {
        return ChatManager.Instance().getGroupInfo(groupId, refresh);
    }

    public MutableLiveData<List<GroupMember>> getGroupMembersLiveData(String groupId, boolean refresh) {
        MutableLiveData<List<GroupMember>> data = new MutableLiveData<>();
        // postValue is needed because the lambda runs on the work handler's thread, where setValue
        // is not allowed. The LiveData is returned empty and gets the list once the handler runs
        // the job.
        ChatManager.Instance().getWorkHandler().post(() -> data.postValue(ChatManager.Instance().getGroupMembers(groupId, refresh)));
        return data;
    }

    /**
     * Creates a group of me and the given users; the result holds the new group id.
     */
    public MutableLiveData<OperateResult<String>> createGroup(Context context, List<String> memberIds, String groupName) {
        MutableLiveData<OperateResult<String>> data = new MutableLiveData<>();
        // Only groupName and memberIds are supplied here; the two null arguments are passed to the
        // client as they are.
        ChatManager.Instance().createGroup(null, groupName, null, memberIds, new GeneralCallback2() {
            @Override
            public void onSuccess(String groupId) {
                // Success carries the new group id with code 0; failure builds a result from the
                // error code alone, with no id.
                data.setValue(new OperateResult<>(groupId, 0));
            }

            @Override
            public void onFail(int errorCode) {
                data.setValue(new OperateResult<>(errorCode));
            }
        });
        return data;
    }

    public MutableLiveData<OperateResult<Boolean>> modifyGroupInfo(String groupId, ModifyGroupInfoType type, String newValue, MessageContent notifyMsg, List<Integer> lines) {
        MutableLiveData<OperateResult<Boolean>> data = new MutableLiveData<>();
        // lines goes before notifyMsg in the client call, the reverse of this method's own
        // parameter order, so keep the two apart when editing.
        ChatManager.Instance().modifyGroupInfo(groupId, type, newValue, lines, notifyMsg, new GeneralCallback() {
            @Override
            public void onSuccess() {
                // Both outcomes carry a boolean: true with code 0 on success, false with the
                // client's error code on failure.
                data.setValue(new OperateResult<>(true, 0));
            }

            @Override
            public void onFail(int errorCode) {
                data.setValue(new OperateResult<>(false, errorCode));
            }
        });
        return data;
    }
}
