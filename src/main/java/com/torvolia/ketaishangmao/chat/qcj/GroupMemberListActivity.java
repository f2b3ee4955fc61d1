/*
 * Lists a group's members in a five-column grid and opens a member's profile on tap. The launcher
 * passes the group id and the caller's friend list. initView reads both, attaches an empty adapter
 * and obtains the GroupViewModel, and then initData requests the members. Each member list
 * delivered through LiveData is turned into UserInfo objects via UserViewModel and replaces the
 * adapter data. Tapping a cell searches the friend list for that member's id, so the profile
 * screen knows whether to offer a chat or a friend request.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.chat.kit.group.GroupViewModel;
import com.torvolia.ketaishangmao.chat.kit.user.UserViewModel;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.greendao.dblib.bean.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GroupMemberListActivity extends BaseActivity {

    RecyclerView recyclerView;

    private List<User> friendList;

    private String groupId;
    private GroupViewModel groupViewModel;
    private MemberAdapter memberAdapter;

    /**
     * The list is cast to Serializable, so the caller must pass a serializable implementation such
     * as ArrayList; it is read back under "friendList".
     */
    public static void startActivity(Context context, String groupId, List<User> friendList) {
        Intent intent = new Intent(context, GroupMemberListActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("friendList", (Serializable) friendList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        groupId = getIntent().getStringExtra("groupId");
        // toGroupMemberInfo iterates this list on every tap, so the caller has to supply the
        // extra.
        friendList = (List<User>) getIntent().getSerializableExtra("friendList");
        // The adapter starts with no data until the first member list arrives from the observer.
        memberAdapter = new MemberAdapter(null);
        recyclerView.setAdapter(memberAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel.class);

    }

    private void initData() {
        loadAndShowGroupMembers(true);
    }

    private void loadAndShowGroupMembers(boolean fromRemote) {
        showLoadingDialog();
        // The observer is tied to this activity's lifecycle. Each emission hides the loading
        // dialog and redraws the grid, so a later emission replaces what an earlier one showed.
        groupViewModel.getGroupMembersLiveData(groupId, fromRemote).observe(this, groupMembers -> {
            hideLoadingDialog();
            showGroupMembers(groupMembers);
        });
    }

    private void showGroupMembers(List<GroupMember> members) {
        String myself = ChatManager.Instance().getUserId();
        List<String> memberIds = new ArrayList<>();
        for (GroupMember groupMember : members) {
            memberIds.add(groupMember.memberId);
        }
        // Ids are collected in member order, so index i in users matches grid position i.
        List<UserInfo> users = UserViewModel.getUsers(memberIds, groupId);

        memberAdapter.setNewData(users);

        // The listener is reset on each emission and captures that emission's users list, so the
        // tapped position indexes the list currently shown.
        memberAdapter.setOnItemClickListener((adapter, view, position) -> toGroupMemberInfo(users.get(position)));
    }

    /**
     * Linear search by uid. For example, tapping uid "u2" with friends [u1, u2] sets isFriend to
     * true on the second entry and stops.
     */
    private void toGroupMemberInfo(UserInfo userInfo) {
        boolean isFriend = false;
        for (User user : friendList) {
            if (userInfo.uid.equals(user.getUserId())) {
                isFriend = true;
                break;
            }
        }
        GroupMemberInfoActivity.startActivity(this, userInfo, groupId, isFriend);
    }


    private static class MemberAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
        public MemberAdapter(List<UserInfo> data) {
            super(R.layout.adapter_group_member_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserInfo item) {
            ImageView imageView = helper.getView(R.id.avatarImage);

            TextView nameText = (TextView) helper.getView(R.id.nameText);
            String name = item.displayName;
            // Names of five or more characters are cut to their first four plus "...", so
            // "Alexander" becomes "Alex..." while "Anna" is shown whole.
            if (name.length() >= 5){
                String substring = name.substring(0, 4);
                substring = substring + "...";
                nameText.setText(substring);
            }else {
                nameText.setText(name);
            }

            showImage(item.portrait, imageView);
        }

        /**
         * If a member's portrait fails to load, avatar_def is shown instead.
         */
        private void showImage(String path, ImageView target) {
            ImageLoaderUtil.load(target, ImageOptions.create()
                    .picPath(path)
                    .errorImage(R.mipmap.avatar_def));
        }
    }

}
