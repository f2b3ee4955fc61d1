/*
 * Shows and edits the settings of one chat group: a grid of member avatars, a grid of shortcut
 * entries, the group name, its "character" notice text, a mute switch, and a quit or dissolve
 * action. onCreate binds the views and builds both adapters in initView. initData then reads the
 * ConversationInfo extra, resolves the group info and the current user's membership, and closes
 * the screen early if the user is not in the group. Data comes from the chat SDK's view models
 * (group and members), from the app's HTTP API (notice text and friend list), and from an EventBus
 * event that reloads the members. Quitting or dissolving goes through the HTTP API first, and only
 * on success removes the local conversation.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.wildfirechat.model.ConversationInfo;
import cn.wildfirechat.model.GroupInfo;
import cn.wildfirechat.model.GroupMember;
import cn.wildfirechat.model.ModifyGroupInfoType;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.chatgroup.goupstyle.GroupStyleActivity;
import com.torvolia.ketaishangmao.chat.kit.WfcUIKit;
import com.torvolia.ketaishangmao.chat.kit.conversation.ConversationViewModel;
import com.torvolia.ketaishangmao.chat.kit.group.GroupViewModel;
import com.torvolia.ketaishangmao.chat.kit.user.UserViewModel;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.GroupMemberUpdateEvent;
import com.torvolia.ketaishangmao.model.bean.ServerFriend;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.SelfDisciplineTeamService;
import com.torvolia.ketaishangmao.ui.message.MessageMainActivity;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupLedgerActivity;
import com.torvolia.ketaishangmao.ui.selfdisciplineteam.GroupWorksActivity;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.UserHelper;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.WhiteTitleBarView;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.bean.User;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Expects a ConversationInfo Parcelable under the "conversationInfo" extra; the static
 * startActivity below is what supplies it.
 */
public class GroupConversationInfoActivity extends BaseActivity {
    /**
     * These view fields are filled by the generated ViewBinder in onCreate and are null before
     * ButterKnife.bind runs.
     */
    WhiteTitleBarView titleBarView;
    RecyclerView memberRV;
    RecyclerView functionRV;
    TextView showAllMemberText;
    TextView groupNameText;
    TextView noticeText;
    TextView saleText;
    TextView quitText;
    SwitchMaterial silentSwitchButton;

    private ConversationInfo conversationInfo;

    private ConversationViewModel conversationViewModel;
    private GroupViewModel groupViewModel;
    private UserViewModel userViewModel;
    /**
     * Resolved from the chat SDK in initData. Its owner decides the quit label, whether the name
     * can be edited and whether the remove tile appears. Its name is also sent along whenever the
     * notice text is saved.
     */
    private GroupInfo groupInfo;
    /**
     * The current user's membership in this group; null, or type Removed, makes initData close the
     * screen.
     */
    private GroupMember groupMember;
    private String groupId;

    private MemberAdapter memberAdapter;
    private FunctionAdapter functionAdapter;

    /**
     * The current user's friends converted to User, filled by getFriendList. It stays empty until
     * that request succeeds, so early taps on a member treat everyone as a non-friend.
     */
    private List<User> friendList=new ArrayList<>();

    public static void startActivity(Context context, ConversationInfo conversationInfo) {
        Intent intent = new Intent(context, GroupConversationInfoActivity.class);
        intent.putExtra("conversationInfo", conversationInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_conversation_info);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Runs before initData, so both adapters exist by the time member data is observed. The
     * EventBus registration here is matched by the unregistration in onDestroy. The member grid
     * has 5 columns with nested scrolling off; the function grid has 4.
     */
    private void initView() {
        EventBusInstance.getInstance().registerEvent(this);
        memberAdapter = new MemberAdapter(null);
        memberRV.setAdapter(memberAdapter);
        memberRV.setLayoutManager(new GridLayoutManager(this, 5));
        memberRV.setNestedScrollingEnabled(false);
        memberRV.setHasFixedSize(true);
        memberRV.setFocusable(false);
        functionRV.setLayoutManager(new GridLayoutManager(getContext(), 4));
        functionAdapter = new FunctionAdapter(null);
        functionRV.setAdapter(functionAdapter);
        initFunctionData();
    }

    private void initData() {
        // There is no null check: the extra must be present, because its conversation target is
        // read below as the group id.
        conversationInfo = getIntent().getParcelableExtra("conversationInfo");
        conversationViewModel = WfcUIKit.getAppScopeViewModel(ConversationViewModel.class);

        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        groupId = conversationInfo.conversation.target;
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        // If the SDK returns no group info, groupMember is never looked up and stays null, so the
        // check below ends the activity.
        groupInfo = groupViewModel.getGroupInfo(groupId, true);
        if (groupInfo != null) {
            groupMember = ChatManager.Instance().getGroupMember(groupId, ChatManager.Instance().getUserId());
            // The owner sees the dissolve label and anyone else sees the quit label. The click
            // handler below repeats the same comparison to choose which dialog to show.
            if(userViewModel.getUserId().equals(groupInfo.owner)){
                quitText.setText("解散群聊");
            }else {
                quitText.setText("退出群聊");
            }
        }
        // Returning here matters: the code below dereferences groupInfo and sets up listeners that
        // assume the user is a current member.
        if (groupMember == null || groupMember.type == GroupMember.GroupMemberType.Removed) {
            ToastUtil.TextToast(this, "您当前不在群组或发生错误, 请稍后再试！");
            finish();
            return;
        }
        groupNameText.setText(groupInfo.name);
        // Set before the change listener is attached, so restoring the saved mute state does not
        // send an update back to the SDK.
        silentSwitchButton.setChecked(conversationInfo.isSilent);
        loadAndShowGroupMembers(true);
        // Opens a web page for the sales overview, passing the group id and the current user's id
        // in its query string.
        saleText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                IntentUtils.gotoH5Activity(mActivity,HttpConstants.BASE_URL_USER+ "/clouderp-platform-web/Honest/selfgroupsaltinfo?groupId="+groupId+"&userId="+ AppManager.getUserInfo().getUserId(), "组员销售情况");

            }
        });
        // Only the owner gets a click handler on the name, and the inner check re-reads the owner
        // at click time. Request code 404 is what onActivityResult matches to apply the returned
        // name.
        if (AppManager.getUserInfo().getUserId().equals(groupInfo.owner)) {
            groupNameText.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    if (AppManager.getUserInfo().getUserId().equals(groupInfo.owner)) {
                        UpdateGroupNameActivity.startActivity(GroupConversationInfoActivity.this, groupInfo.name, groupId, 404);
                    }
                }
            });
        }else {
            // For non-owners, every compound drawable is cleared from the name label, so no icon
            // shows beside a name they cannot edit.
            groupNameText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        }
        noticeText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
               showGroupNoticeDialog();
            }
        });

        // Writes the new muted state to the SDK through the app-scoped ConversationViewModel and
        // keeps conversationInfo in step with the switch.
        silentSwitchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            conversationViewModel.setConversationSilent(conversationInfo.conversation, isChecked);
            conversationInfo.isSilent = isChecked;
        });
        quitText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(userViewModel.getUserId().equals(groupInfo.owner)){
                    AlertDialog dialog = new AlertDialog.Builder(GroupConversationInfoActivity.this)
                            .setTitle("提示")
                            .setMessage("解散后将不可恢复,是否确认?")
                            .setPositiveButton("确定", (dialog1, which) -> dissolutionGroupByServer())
                            .setNegativeButton("取消", (dialog12, which) -> dialog12.dismiss())
                            .show();
                }else {
                    AlertDialog dialog = new AlertDialog.Builder(GroupConversationInfoActivity.this)
                            .setTitle("提示")
                            .setMessage("确定要退出群聊吗?")
                            .setPositiveButton("确定", (dialog1, which) -> quitGroupByServer())
                            .setNegativeButton("取消", (dialog12, which) -> dialog12.dismiss())
                            .show();
                }

            }
        });
        // These two requests are asynchronous and independent of each other. The notice label and
        // friendList fill in whenever each one returns.
        getGroupInfoFromServer(groupId);
        getFriendList();
    }


    /**
     * Loads the group's "character" text from the app server and shows it through handleGroup. The
     * five required fields are read with getString, so a response missing any of them throws
     * JSONException. That exception is only logged, and the notice label stays unchanged. The
     * optional field defaults to an empty string.
     */
    private void getGroupInfoFromServer(String groupId) {
        RequestParams params = new RequestParams();
        params.put("groupId", groupId);
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/imGroup/getGroupInfo", params,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int code, Header[] headers, JSONObject response) {
                        if (response != null && response.has("data")) {
                            try {
                                JSONObject data = response.getJSONObject("data");
                                String groupId1 = data.getString("groupId");
                                String groupName = data.getString("groupName");
                                String masterId = data.getString("masterId");
                                String createTime = data.getString("createTime");
                                String groupType = data.getString("groupType");
                                //字段不确定有没有，所以用optString
                                String character = data.optString("character", "");

                                // Of this Group, handleGroup uses only the character text.
                                Group group = new Group();
                                group.setGroupId(groupId1);
                                group.setGroupName(groupName);
                                group.setMasterId(masterId);
                                group.setGroupType(groupType);
                                group.setCharacter(character);
                                handleGroup(group);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                    }

                    // An error reported by the server shows its own message; a transport failure
                    // shows a fixed network message.
                    @Override
                    public void onError(String errCode, String errMsg) {
                        ToastUtil.TextToast(mActivity, errMsg);
                    }

                    @Override
                    public void onFailure(int code, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                    }
                });
    }

    /**
     * Posts the group id behind a loading dialog, and every callback path hides that dialog. The
     * data is parsed only when the response code is "000" and the data string is non-empty.
     */
    private void getGroupMembersFromServer(String groupId) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("groupId", groupId);
        AppHttpCallBack callBack = new AppHttpCallBack() {
            @Override
            public void onSuccess(int code, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                if (response.has("data")) {
                    try {
                        if ("000".equals(response.getString("code")) && response.has("data")) {
                            String memberStr = response.getString("data");
                            if (!TextUtils.isEmpty(memberStr)) {
                                Type type = new TypeToken<List<User>>() {
                                }.getType();
                                List<User> members = AppManager.getGson().fromJson(memberStr, type);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errCode, String errMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, errMsg);
            }

            @Override
            public void onFailure(int code, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        };
        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/imGroup/getMembersByGroupId", params, callBack));
    }

    /**
     * Fetches the current user's friends and rebuilds friendList from them; errors only produce a
     * toast.
     */
    public void getFriendList(){
        RequestParams params=new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        AppHttpCallBack callBack=new AppHttpCallBack() {
            @Override
            public void onSuccess(int code, Header[] headers, JSONObject response) {
                if(response!=null&&response.has("data")){
                    try {
                        String dataStr= response.getString("data");
                        if(!TextUtils.isEmpty(dataStr)){
                            Type type=new TypeToken<List<ServerFriend>>(){}.getType();
                            List<ServerFriend> users=AppManager.getGson().fromJson(dataStr,type);
                            // An empty or missing list leaves the previous friendList as it was. A
                            // non-empty list replaces it completely after each ServerFriend is
                            // converted to User.
                            if (users!=null&&users.size()>0){
                                friendList.clear();
                                for(int i=0;i<users.size();i++) {
                                    User user = UserHelper.ServerFriendToUser(users.get(i));
                                    friendList.add(user);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }

            }

            @Override
            public void onError(String errCode, String errMsg) {
                ToastUtil.TextToast(getContext(),errMsg);

            }

            @Override
            public void onFailure(int code, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(getContext(),"网络错误");
            }
        };
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/im/getFriendList",params,callBack);
    }
    /**
     * Only the character text reaches the screen, in the notice label.
     */
    private void handleGroup(Group group) {
        noticeText.setText(group.getCharacter());
    }

    /**
     * Shows the loading dialog and observes the SDK's member LiveData for this conversation's
     * group. Each emission hides the dialog and redraws the grid, tied to this activity's
     * lifecycle.
     */
    private void loadAndShowGroupMembers(boolean forceUpdate) {
        showLoadingDialog();
        LiveData<List<GroupMember>> groupMembersLiveData = groupViewModel.getGroupMembersLiveData(conversationInfo.conversation.target, forceUpdate);
        groupMembersLiveData.observe(this, groupMembers -> {
            hideLoadingDialog();
            showGroupMembers(groupMembers);
        });
    }

    /**
     * Builds the avatar grid from a capped run of real members, followed by one add tile, plus a
     * remove tile for the owner. A null or empty list returns without touching the adapter, so the
     * previous grid stays.
     */
    private void showGroupMembers(List<GroupMember> groupMembers) {
        if (groupMembers == null || groupMembers.isEmpty()) {
            return;
        }
        String userId = ChatManager.Instance().getUserId();
        List<String> memberIds = new ArrayList<>();
        for (GroupMember member : groupMembers) {
            memberIds.add(member.memberId);
        }
        // The cap keeps the grid at 20 tiles, four rows of five. The owner has two action tiles,
        // so 18 members show; anyone else has one, so 19 show.
        int maxSize;
        boolean isOwner = userId.equals(groupInfo.owner);
        if(isOwner){
            maxSize=18;
        } else {
            maxSize=19;
        }
        // Example: an owner with 25 members gets the first 18 ids, the remove and add tiles, and a
        // visible "show all" link that opens the full list with friendList. With 18 or fewer
        // members the link keeps its layout visibility.
        if (memberIds.size() > maxSize) {
            showAllMemberText.setVisibility(View.VISIBLE);
            memberIds = memberIds.subList(0, maxSize);
            showAllMemberText.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    GroupMemberListActivity.startActivity(GroupConversationInfoActivity.this, groupId,friendList);
                }
            });
        }
        // Blank UserInfo entries are appended for the action tiles. MemberAdapter and the click
        // handler recognise them only by position, never by content.
        List<UserInfo> users = UserViewModel.getUsers(memberIds, groupInfo.target);
        if(isOwner){
            users.add(new UserInfo());
            users.add(new UserInfo());
        } else {
            users.add(new UserInfo());
        }
        memberAdapter.setIsOwner(isOwner);
        memberAdapter.setNewData(users);
        // Positions are counted from the end of the data. For the owner, the last position is add
        // and the second-to-last is remove; for others, only the last is add. Any other position
        // opens that member's detail screen.
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfo userInfo = users.get(position);
            if(isOwner){
                if (position == memberAdapter.getData().size() - 1) {
                    AddGroupMemberActivity.startActivity(this, groupId);
                } else if (position == memberAdapter.getData().size() - 2) {
                    DeleteGroupMemberActivity.startActivity(this, groupId);
                } else {
                    toGroupMemberInfo(userInfo);
                }
            } else {
                if (position == memberAdapter.getData().size() - 1) {
                    AddGroupMemberActivity.startActivity(this, groupId);
                } else {
                    toGroupMemberInfo(userInfo);
                }
            }
        });
    }
    /**
     * A member counts as a friend when its uid equals a User id in friendList. The result is
     * passed on to the detail screen.
     */
    private void toGroupMemberInfo(UserInfo user){
        boolean isFriend=false;
        for(User friend:friendList){
            if(user.uid.equals(friend.getUserId())){
                isFriend=true;
                break;
            }
        }
        GroupMemberInfoActivity.startActivity(this,user,groupId,isFriend);
    }
    /**
     * Opens an input dialog prefilled with the current notice text. Confirming sends the user id,
     * group id, current group name and new text through SelfDisciplineTeamService. The result is
     * observed on the main thread, so the label can be set directly on success.
     */
    private void showGroupNoticeDialog(){
        DialogUtil.getInstance().showEditInputDialog(mActivity, "群组特色", noticeText.getText().toString(),
                notice -> {
                    showLoadingDialog();
                    SelfDisciplineTeamService.updateGroupInfo(AppManager.getUserInfo().getUserId(),groupId,groupInfo.name,notice)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            hideLoadingDialog();
                            noticeText.setText(notice);
                            ToastUtil.TextToast(mActivity,"操作成功");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            hideLoadingDialog();
                            // A SimpleHttpException carries a message that is shown as it is; any
                            // other error gets the generic network-error toast.
                            if(throwable instanceof SimpleHttpException){
                                ToastUtil.TextToast(mActivity,throwable.getMessage());
                            }else {
                                ToastUtil.toastSimpleNetworkError(mActivity,"修改群组失败");
                            }
                        }
                    });
                });
    }
    /**
     * Asks the server to remove the current user from the group. Only on success is the local
     * conversation removed and the user sent back to MessageMainActivity.
     */
    private void quitGroupByServer(){
        showLoadingDialog();
        RequestParams params=new RequestParams();
        params.put("groupId",groupId);
        params.put("userId", AppManager.getUserInfo().getUserId());
        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/imGroup/exitGroup", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int code, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                removeConversation();
                ToastUtil.TextToast(GroupConversationInfoActivity.this, "退群成功！");
                Intent intent = new Intent(GroupConversationInfoActivity.this, MessageMainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP closes any activities stacked above an existing
                // MessageMainActivity; finish() then ends this one as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String errCode, String errMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, errMsg);
            }

            @Override
            public void onFailure(int code, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        }));
    }
    /**
     * Follows the same flow as quitGroupByServer, but has the owner delete the group. Here the
     * toast comes before removeConversation; the other steps keep the same order.
     */
    private void dissolutionGroupByServer(){
        showLoadingDialog();
        RequestParams params=new RequestParams();
        params.put("groupId",groupId);
        params.put("userId", AppManager.getUserInfo().getUserId());
        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/imGroup/deleteGroup", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int code, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(GroupConversationInfoActivity.this, "解散成功！");
                removeConversation();
                Intent intent = new Intent(GroupConversationInfoActivity.this, MessageMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String errCode, String errMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, errMsg);
            }

            @Override
            public void onFailure(int code, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        }));
    }
    /**
     * Clears the unread status, then the conversation's remote messages, then removes the
     * conversation itself from the SDK.
     */
    private void removeConversation(){
        ChatManager.Instance().clearUnreadStatus(conversationInfo.conversation);
        ChatManager.Instance().clearRemoteConversationMessage(conversationInfo.conversation, null);
        ChatManager.Instance().removeConversation(conversationInfo.conversation, true);
    }

    /**
     * Builds seven shortcut entries, each holding the Runnable its tile runs. The order here is
     * the display order in the 4-column grid, so the fifth to seventh entries fill a second row.
     */
    private void initFunctionData() {
        List<EntryItem> items = new ArrayList<>();
        items.add(new EntryItem("学习园地", R.mipmap.ic_group_study, () -> {
            IntentUtils.gotoH5Activity(mActivity, HttpConstants.GROUP_PROTOCOL_STUDY, "学习园地");
        }));
        items.add(new EntryItem("货源政策", R.mipmap.ic_group_resource, () -> {
            IntentUtils.gotoH5Activity(mActivity, HttpConstants.GROUP_PROTOCOL_STUDY, "货源政策");
        }));
        items.add(new EntryItem("问卷调查", R.mipmap.ic_group_research, () -> {
            IntentUtils.gotoH5Activity(mActivity, HttpConstants.GROUP_PROTOCOL_STUDY, "问卷调查");
        }));
        items.add(new EntryItem("小组风采", R.mipmap.ic_group_style, () -> {
            IntentUtils.gotoActivity(this, GroupStyleActivity.class, groupId);
        }));
        items.add(new EntryItem("小组台帐", R.drawable.ic_group_ledger, () -> {
            startActivity(new Intent(this, GroupLedgerActivity.class));
        }));
        items.add(new EntryItem("小组活动", R.drawable.ic_group_activity, () -> {
            startActivity(GroupWorksActivity.of(this,groupId));
        }));
        items.add(new EntryItem("异动举报", R.mipmap.ic_unusual_action, () -> {
            IntentUtils.gotoH5Activity(mActivity,HttpConstants.BASE_URL_USER+ "/qcy/clouderp-admin/Honest/exceptionReport?groupId="+groupId, "店铺举报");

        }));
        functionAdapter.setNewData(items);
        functionAdapter.setOnItemClickListener((adapter, view, position) -> {
            EntryItem item = functionAdapter.getItem(position);
            // The null checks cover a missing item and an entry built without an action.
            if (item != null && item.jumpRunnable != null) {
                item.jumpRunnable.run();
            }
        });
    }

    /**
     * Delivered on the main thread, so the reloads can touch views directly. It reloads
     * immediately and again 1000 ms later. Both reloads force an update, and each shows the
     * loading dialog until data arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupMemberUpdateEvent(GroupMemberUpdateEvent updateEvent) {
        loadAndShowGroupMembers(true);
        //延迟一秒再获取一次
        memberRV.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAndShowGroupMembers(true);
            }
        }, 1000);
    }

    /**
     * Unregisters from EventBus after the base teardown, matching the registration in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusInstance.getInstance().unRegisterEvent(this);
    }
    /**
     * Only request 404, from the name editor launched in initData, is handled. It applies only
     * when resultCode is OK and a non-empty name came back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case 404:
                    String newName=data.getStringExtra("groupName");
                    if(!TextUtils.isEmpty(newName)){
                        groupNameText.setText(newName);
                        // Updating groupInfo.name matters because the notice editor sends this
                        // name with every save. The SDK is then given the new name as well.
                        groupInfo.name=newName;
                        groupViewModel.modifyGroupInfo(groupId, ModifyGroupInfoType.Modify_Group_Name, newName, null, Collections.singletonList(0))
                                .observe(this, operationResult -> operationResult.isSuccess());
                    }
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Renders the member avatars. The last tile is add and, when isOwner is set, the
     * second-to-last is remove, matching the click handler in showGroupMembers.
     */
    private static class MemberAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {
        private boolean isOwner=false;
        public MemberAdapter(List<UserInfo> data) {
            super(R.layout.adapter_group_member_item, data);
        }

        public void setIsOwner(boolean isOwner) {
            this.isOwner = isOwner;
        }

        @Override
        protected void convert(BaseViewHolder helper, UserInfo item) {
            ImageView avatarImage = helper.getView(R.id.avatarImage);
            TextView nameText = helper.getView(R.id.nameText);
            // Decides by adapter position rather than by the item, because the action tiles are
            // blank UserInfo objects.
            int position = helper.getAdapterPosition();
            if (position == getData().size() - 1) {
                avatarImage.setImageResource(R.mipmap.ic_add_team_member);
                nameText.setText("");
            } else if(isOwner && position==getData().size()-2){
                avatarImage.setImageResource(R.mipmap.ic_remove_team_member);
                nameText.setText("");
            } else {
                String name = item.displayName;
                // Names of five or more characters are cut to four plus an ellipsis, so
                // "Alexander" becomes "Alex..."; four-character names stay whole.
                if(name.length()>=5){
                    name=name.substring(0,4)+"...";
                }
                nameText.setText(name);
                showImage(item.portrait, avatarImage);
            }
        }

        /**
         * Loads the portrait URL, falling back to the default avatar image on error.
         */
        private void showImage(String portraitUrl, ImageView imageView) {
            ImageLoaderUtil.load(imageView, ImageOptions.create()
                    .picPath(portraitUrl).errorImage(R.mipmap.avatar_def));
        }

    }

    /**
     * Each entry becomes one tile showing its title, with its icon drawn above the text.
     */
    private static class FunctionAdapter extends BaseQuickAdapter<EntryItem, BaseViewHolder> {

        public FunctionAdapter(List<EntryItem> data) {
            super(R.layout.adapter_group_entry_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, EntryItem item) {
            TextView title = helper.getView(R.id.subTitle);
            title.setText(item.name);
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, item.drawableId, 0, 0);
        }
    }

    /**
     * One shortcut: its label, a drawable resource id, and the action run when its tile is tapped.
     */
    private static class EntryItem {
        public String name;
        public int drawableId;
        public Runnable jumpRunnable;

        public EntryItem(String name, int drawableId, Runnable jumpRunnable) {
            this.name = name;
            this.drawableId = drawableId;
            this.jumpRunnable = jumpRunnable;
        }
    }


}
