/*
 * Shows the signed-in user's friends who are not yet in a given group, sorted under letter
 * headers, and lets the user tick several of them and add them to the group. onCreate binds the
 * views, initView prepares the view models and adapter, and initData wires the listeners before
 * fetching friends. The response is turned into User objects, filled in with cached names and
 * portraits, filtered against the group's member LiveData and split into letter sections for the
 * adapter. The adapter's items also hold the selection: a row click flips its check flag. The
 * create button gathers the flagged items into an add request, then posts an update event and
 * closes the screen.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.UserInfo;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.chat.kit.group.GroupViewModel;
import com.torvolia.ketaishangmao.chat.kit.user.UserViewModel;
import com.torvolia.ketaishangmao.chat.kit.widget.QuickIndexBar;
import com.torvolia.ketaishangmao.model.bean.ContactsTypeItem;
import com.torvolia.ketaishangmao.model.bean.GroupMemberUpdateEvent;
import com.torvolia.ketaishangmao.model.bean.ServerFriend;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.UserHelper;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.User;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddGroupMemberActivity extends BaseActivity {
    /**
     * Assigned by the view binder in ButterKnife.bind; null until onCreate reaches that call.
     */
    RecyclerView recyclerView;
    QuickIndexBar quickIndexBar;
    TextView indexLetterTextView;
    TextView createText;

    private UserViewModel userViewModel;
    private GroupViewModel groupViewModel;
    /**
     * Kept so the index bar can scroll a chosen row to the very top with
     * scrollToPositionWithOffset.
     */
    private LinearLayoutManager linearLayoutManager;
    private PersonListAdapter personListAdapter;
    /**
     * Read from the "groupId" extra in initView; used both to look up current members and as the
     * target of the add request.
     */
    private String groupId;

    /**
     * Callers must pass the group id here, since the screen reads it back under the same "groupId"
     * key.
     */
    public static void startActivity(Context context, String groupId) {
        Intent intent = new Intent(context, AddGroupMemberActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group_member);
        // Binding must come before initView and initData, which use the bound views straight away.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        groupId = getIntent().getStringExtra("groupId");
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Starts with no data, so the RVEmptyView shows until friends arrive.
        personListAdapter = new PersonListAdapter(null);
        recyclerView.setAdapter(personListAdapter);
        personListAdapter.setEmptyView(new RVEmptyView(this));
    }

    private void initData() {
        quickIndexBar.setOnLetterUpdateListener(new QuickIndexBar.OnLetterUpdateListener() {
            @Override
            public void onLetterUpdate(String letter) {
                handleLetterUpdate(letter);
            }

            @Override
            public void onLetterCancel() {
                indexLetterTextView.setVisibility(View.GONE);
            }
        });

        personListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ContactsTypeItem item = personListAdapter.getItem(position);
            // Header rows carry only a title and no user, so tapping one changes nothing.
            if (item == null || item.getUser() == null) {
                return;
            }
            // The check flag lives on the item itself; notifyItemChanged rebinds just that row so
            // its CheckBox shows the new state.
            item.setCheck(!item.isCheck());
            personListAdapter.notifyItemChanged(position);
        });
        // Submitting reads the check flags as they stand at tap time, so whatever rows are ticked
        // then are sent.
        createText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                handleAddMember();
            }
        });

        getFriendList();
    }

    /**
     * Posts the current user's id to the friend list endpoint and registers the returned request
     * with addCancelRequest; every callback path hides the loading dialog.
     */
    public void getFriendList() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        AppHttpCallBack appHttpCallBack = new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject res) {
                hideLoadingDialog();
                // Only a non-empty "data" string holding at least one friend reaches
                // showFriendList; any other reply leaves the adapter untouched.
                if (res != null && res.has("data")) {
                    try {
                        String data = res.getString("data");
                        if (!TextUtils.isEmpty(data)) {
                            TypeToken<List<ServerFriend>> typeToken = new TypeToken<List<ServerFriend>>() {
                            };
                            List<ServerFriend> friends = AppManager.getGson().fromJson(data, typeToken.getType());
                            if (friends != null && friends.size() > 0) {
                                // 转换为User对象
                                List<User> thriendList = new ArrayList<>();
                                for (int i = 0; i < friends.size(); i++) {
                                    // Each server record is mapped one to one into a User, keeping
                                    // the server's order.
                                    thriendList.add(UserHelper.ServerFriendToUser(friends.get(i)));
                                }
                                showFriendList(thriendList);
                            }
                        }
                    } catch (JSONException e) {
                        // A JSONException from reading data is only logged, and the list stays as
                        // it was.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errCode, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(getContext(), msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(getContext(), "网络错误");
            }
        };
        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/im/getFriendList", params, appHttpCallBack));
    }

    /**
     * Fills in display data for each user, then waits on the group's member LiveData to learn
     * which friends to leave out.
     */
    private void showFriendList(List<User> users) {
        if (users.isEmpty()) {
            personListAdapter.setNewData(null);
            return;
        }
        for (User user : users) {
            // Cached info from the user view model replaces name and portrait only when both are
            // non-empty, so a partial profile never leaves a user with a mixed name and avatar.
            UserInfo userInfo = userViewModel.getUserInfo(user.getUserId(), false);
            if (!TextUtils.isEmpty(userInfo.portrait) && !TextUtils.isEmpty(userInfo.displayName)) {
                user.setHeadUrl(userInfo.portrait);
                user.setUserName(userInfo.displayName);
            }
        }

        List<ContactsTypeItem> friendsList = new ArrayList<>();
        // The observer is tied to this activity's lifecycle and runs on each member list the
        // LiveData emits, building sections from the users captured here.
        groupViewModel.getGroupMembersLiveData(groupId, false)
                .observe(this, new Observer< List<GroupMember>>() {
                    @Override
                    public void onChanged(List< GroupMember> groupMembers) {
                        List<User> notInGroupList = new ArrayList<>();
                        for (User item : users) {
                            if (!isUserInGroup(groupMembers, item)) {
                                notInGroupList.add(item);
                            }
                        }
                        // When every friend is already a member, the adapter is not updated and
                        // keeps what it showed before.
                        if (notInGroupList.isEmpty()) {
                            return;
                        }

                        // Sections follow the order of QuickIndexBar.LETTERS. A header (type 0) is
                        // added only when at least one friend falls under that letter, and that
                        // letter's friends (type 1) follow it in input order. For example, if Amy,
                        // Bob and Ann map to A, B and A, the rows are A, Amy, Ann, B, Bob. A
                        // friend whose letter matches no entry gets no row.
                        String[] letters = QuickIndexBar.LETTERS;
                        for (int i = 0; i < letters.length; i++) {
                            ContactsTypeItem item = new ContactsTypeItem();
                            item.setType(0);
                            item.setTitle(letters[i]);
                            List<ContactsTypeItem> list = getContactsByLetter(notInGroupList, letters[i]);
                            if (list.size() > 0) {
                                friendsList.add(item);
                                friendsList.addAll(list);
                            }
                        }

                        personListAdapter.setNewData(friendsList);
                    }
                });

    }

    /**
     * Linear search comparing each member's memberId with the user's id; it returns on the first
     * match.
     */
    private boolean isUserInGroup(List<GroupMember> groupMembers, User user) {
        for (GroupMember member : groupMembers) {
            if (member.memberId.equals(user.getUserId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Groups users by the first uppercase letter of the name from UserHelper.getUserName, using an
     * exact string match against letter and keeping the input order.
     */
    private List<ContactsTypeItem> getContactsByLetter(List<User> datas, String letter) {
        List<ContactsTypeItem> contactsTypeItems = new ArrayList<>();

        for (int i = 0; i < datas.size(); i++) {
            if (StringUtils.getFirstUpCaseLetter(UserHelper.getUserName(datas.get(i))).equals(letter)) {
                ContactsTypeItem contactsTypeItem = new ContactsTypeItem();
                contactsTypeItem.setType(1);
                contactsTypeItem.setUser(datas.get(i));
                contactsTypeItems.add(contactsTypeItem);
            }
        }
        return contactsTypeItems;
    }

    /**
     * The overlay shows the letter even when the list is empty; scrolling only happens once data
     * exists.
     */
    private void handleLetterUpdate(String letter) {
        indexLetterTextView.setVisibility(View.VISIBLE);
        indexLetterTextView.setText(letter);
        List<ContactsTypeItem> data = personListAdapter.getData();
        if (data.isEmpty()) {
            return;
        }

        // "↑" jumps to the first row. Any other letter scrolls to the first header whose title
        // matches it case-insensitively, and a letter with no section leaves the position
        // unchanged.
        if ("↑".equalsIgnoreCase(letter)) {
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
        } else {
            for (int i = 0; i < data.size(); i++) {
                ContactsTypeItem item = data.get(i);
                if (item.getType() == 0) {
                    if (item.getTitle().equalsIgnoreCase(letter)) {
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Collects checked items in display order; header rows are never checked, because clicks on
     * them return early.
     */
    private List<ContactsTypeItem> getSelectList() {
        List<ContactsTypeItem> data = personListAdapter.getData();
        List<ContactsTypeItem> newData = new ArrayList<>();
        for (ContactsTypeItem item : data) {
            if (item.isCheck()) {
                newData.add(item);
            }
        }

        return newData;
    }

    private void handleAddMember() {
        List<ContactsTypeItem> selectLst = getSelectList();
        if (selectLst.isEmpty()) {
            ToastUtil.TextToast(this, "请选择人员！");
            return;
        }

        // Joins the selected user ids with commas and drops the trailing comma, so ids u1 and u2
        // become "u1,u2".
        StringBuffer addBuffer = new StringBuffer();
        for (int i = 0; i < selectLst.size(); i++) {
            addBuffer.append(selectLst.get(i).getUser().getUserId()).append(",");
        }

        if (addBuffer.length() > 0) {
            addBuffer.deleteCharAt(addBuffer.length() - 1);
        }

        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("groupId", groupId);
        params.put("addedUsers", addBuffer.toString());
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/imGroup/addMemberToGroup", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject res) {
                hideLoadingDialog();
                ToastUtil.TextToast(AddGroupMemberActivity.this, "添加成功！");

                // Posts a GroupMemberUpdateEvent carrying code 2 and the same comma-joined ids
                // that were sent, before the screen closes.
                EventBusInstance.getInstance().post(new GroupMemberUpdateEvent(2, addBuffer.toString()));

                finish();
            }

            @Override
            public void onError(String errCode, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * Renders both row kinds from one layout: type 0 shows only the category title, and any other
     * type shows the person row with name, avatar and check box.
     */
    private static class PersonListAdapter extends BaseQuickAdapter<ContactsTypeItem, BaseViewHolder> {

        public PersonListAdapter(List<ContactsTypeItem> data) {
            super(R.layout.adapter_group_person_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContactsTypeItem item) {
            TextView categoryText = helper.getView(R.id.categoryText);
            View itemLayout = helper.getView(R.id.itemLayout);
            ImageView avatarImage = helper.getView(R.id.avatarImage);
            TextView nameText = helper.getView(R.id.nameText);
            CheckBox checkBox = helper.getView(R.id.checkBox);

            if (item.getType() == 0) {
                categoryText.setVisibility(View.VISIBLE);
                itemLayout.setVisibility(View.GONE);
                categoryText.setText(item.getTitle());
            }else {
                categoryText.setVisibility(View.GONE);
                itemLayout.setVisibility(View.VISIBLE);
                nameText.setText(UserHelper.getUserName(item.getUser()));
                showImage(item.getUser().getHeadUrl(), avatarImage);
                // Rows are recycled, so the check box is set from the item on every bind rather
                // than kept by the view.
                checkBox.setChecked(item.isCheck());
            }
        }

        /**
         * Loads the avatar from urlKey, with R.mipmap.no_pic as the error image.
         */
        private void showImage(String urlKey, ImageView showView) {
            ImageLoaderUtil.load(showView,
                    ImageOptions.create().picPath(urlKey).errorImage(R.mipmap.no_pic));
        }
    }
}
