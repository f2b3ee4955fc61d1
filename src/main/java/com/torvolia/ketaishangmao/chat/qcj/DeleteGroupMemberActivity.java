/*
 * Shows the members of one group, leaving out the signed-in user, as a list split into letter
 * sections; the user ticks members and the screen asks the server to remove them. startActivity
 * puts the group id in the intent. onCreate binds the views, then initView reads that id and
 * builds the view model and adapter before initData wires the listeners and starts observing
 * members, so that order is required. Each member emission becomes header rows (type 0) and member
 * rows (type 1) in one adapter list. The index bar scrolls through that list and the delete button
 * scans it for checked rows.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.greendao.dblib.bean.User;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DeleteGroupMemberActivity extends BaseActivity {
    /**
     * Filled by DeleteGroupMemberActivity$$ViewBinder, which is why these four fields are
     * package-private.
     */
    RecyclerView recyclerView;
    QuickIndexBar quickIndexBar;
    TextView indexLetterTextView;
    TextView createText;

    private GroupViewModel groupViewModel;
    private MemberListAdapter memberListAdapter;
    /**
     * Kept as a field because handleLetterUpdate needs it to scroll a section header to the top
     * with offset 0.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Read from the extra that startActivity sets, and used both to load members and as the
     * groupId request parameter; a start without that extra leaves it null.
     */
    private String groupId;


    public static void startActivity(Context context, String groupId) {
        Intent intent = new Intent(context, DeleteGroupMemberActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_group_member);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        groupId = getIntent().getStringExtra("groupId");
        groupViewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Starts with no data, so the RVEmptyView shows until the member observer supplies rows
        // through setNewData.
        memberListAdapter = new MemberListAdapter(null);
        recyclerView.setAdapter(memberListAdapter);
        memberListAdapter.setEmptyView(new RVEmptyView(this));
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
        // Header rows carry no user, so this check lets only member rows toggle. notifyItemChanged
        // then rebinds just that row so its CheckBox shows the new flag.
        memberListAdapter.setOnItemClickListener(((adapter, view, position) -> {
            ContactsTypeItem item = memberListAdapter.getItem(position);
            if (item == null || item.getUser() == null) {
                return;
            }
            item.setCheck(!item.isCheck());
            memberListAdapter.notifyItemChanged(position);
        }));
        createText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                handleDeleteMember();
            }
        });
        showGroupMemberList();
    }

    private void showGroupMemberList() {
        List<ContactsTypeItem> groupMemberItems = new ArrayList<>();
        groupViewModel.getGroupMembersLiveData(groupId, false)
                .observe(this, members -> {
                    // letters collects member ids and skips the signed-in user's own id, so that
                    // user never appears in the list.
                    List<String> letters = new ArrayList<>();
                    for (GroupMember groupMember : members) {
                        if(!groupMember.memberId.equals(AppManager.getUserInfo().getUserId())){
                            letters.add(groupMember.memberId);
                        }
                    }
                    // With no other members the adapter is left unchanged and the empty view
                    // stays.
                    if(letters.isEmpty()){
                        return;
                    }
                    // Fetches user details for the remaining ids in this group; the sectioning
                    // below goes by their displayName.
                    List<UserInfo> groupMemberList = UserViewModel.getUsers(letters, groupId);
                    String[] memberTitles = QuickIndexBar.LETTERS;
                    // Sections follow the order of QuickIndexBar.LETTERS, and a header is added
                    // only when some user falls under it. Example: if getFirstUpCaseLetter gives A
                    // for two users and B for one, the list becomes A header, those two users, B
                    // header, that user. A user whose letter matches no entry of LETTERS gets no
                    // row.
                    for (int i = 0; i < memberTitles.length; i++) {
                        ContactsTypeItem categoryItem = new ContactsTypeItem();
                        categoryItem.setType(0);
                        categoryItem.setTitle(memberTitles[i]);
                        List<ContactsTypeItem> contactsTypeItems = getContactsByLetter(groupMemberList, memberTitles[i]);
                        if (contactsTypeItems.size() > 0) {
                            groupMemberItems.add(categoryItem);
                            groupMemberItems.addAll(contactsTypeItems);
                        }
                    }
                    memberListAdapter.setNewData(groupMemberItems);
                });
    }

    /**
     * Scans the whole user list once per letter and returns type 1 rows, in input order, for users
     * whose displayName maps to the letter through StringUtils.getFirstUpCaseLetter. Each row gets
     * a new User holding uid, displayName and portrait, which the adapter and the delete request
     * read later.
     */
    private List<ContactsTypeItem> getContactsByLetter(List<UserInfo> infoList, String letter) {
        List<ContactsTypeItem> contactsTypeItems = new ArrayList<>();
        for (UserInfo userInfo : infoList) {
            if (StringUtils.getFirstUpCaseLetter(userInfo.displayName).equals(letter)) {
                ContactsTypeItem contactsTypeItem = new ContactsTypeItem();
                contactsTypeItem.setType(1);
                User user = new User();
                user.setUserId(userInfo.uid);
                user.setUserName(userInfo.displayName);
                user.setHeadUrl(userInfo.portrait);
                contactsTypeItem.setUser(user);
                contactsTypeItems.add(contactsTypeItem);
            }
        }
        return contactsTypeItems;
    }

    /**
     * Driven by the index bar. The overlay letter is shown before the empty check, so it still
     * appears when the list has no rows.
     */
    private void handleLetterUpdate(String letter) {
        indexLetterTextView.setVisibility(View.VISIBLE);
        indexLetterTextView.setText(letter);
        List<ContactsTypeItem> data = memberListAdapter.getData();
        if (data.isEmpty()) {
            return;
        }
        if ("↑".equalsIgnoreCase(letter)) {
            // 顶置位置即可
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
        } else {
            // 把列表滚动到指定字母该在的位置
            for (int i = 0; i < data.size(); i++) {
                ContactsTypeItem friendSectionEntity = data.get(i);
                // Only header rows are matched, compared case-insensitively, and the first match
                // is scrolled to the top. A letter with no section leaves the list where it is.
                if ((friendSectionEntity.getType() == 0) &&
                        (friendSectionEntity.getTitle().equalsIgnoreCase(letter))) {
                    linearLayoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }
    }

    /**
     * Returns the checked rows in list order. The item click handler never toggles header rows, so
     * these are member rows whose getUser() the delete request reads.
     */
    private List<ContactsTypeItem> getSelectList() {
        List<ContactsTypeItem> data = memberListAdapter.getData();
        List<ContactsTypeItem> selectList = new ArrayList<>();
        for (ContactsTypeItem item : data) {
            if (item.isCheck()) {
                selectList.add(item);
            }
        }
        return selectList;
    }

    private void handleDeleteMember(){
        List<ContactsTypeItem> selectList = getSelectList();
        // An empty selection stops here with a toast and sends no request.
        if(selectList.isEmpty()){
            ToastUtil.TextToast(this,"请选择群成员！");
            return;
        }
        // Joins the selected user ids with commas: ids u1 and u2 give "u1,u2" once the trailing
        // comma is dropped below.
        StringBuffer removeBuffer = new StringBuffer();
        for(int i=0;i<selectList.size();i++){
            ContactsTypeItem item = selectList.get(i);
            removeBuffer.append(item.getUser().getUserId()).append(",");
        }
        //去除最后一个逗号
        if(removeBuffer.length() > 0){
            removeBuffer.deleteCharAt(removeBuffer.length() - 1);
        }
        // Each of the three callbacks hides this dialog, so every outcome dismisses it.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("groupId",groupId);
        // The request carries the group id, the signed-in user's id, and the joined ids in
        // deleteUsers.
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("deleteUsers",removeBuffer.toString());
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/imGroup/deleteMemberToGroup", params, new AppHttpCallBack() {

            @Override
            public void onSuccess(int remainCount, Header[] headers, JSONObject obj) {
                hideLoadingDialog();
                ToastUtil.TextToast(DeleteGroupMemberActivity.this,"移除群成员成功！");
                // Other screens learn of the removal through this event, which carries the same
                // comma-joined ids as the request; finish then closes this screen.
                EventBusInstance.getInstance().post(new GroupMemberUpdateEvent(1,removeBuffer.toString()));
                finish();
            }

            @Override
            public void onError(String errCode, String errMsg) {
                // On a server error or a network failure the screen stays open with the selection
                // intact, so the user can try again.
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, errMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * One item layout serves both row kinds. convert shows categoryText for headers and itemLayout
     * for members and hides the other, because a recycled view may last have shown the other kind.
     */
    private static class MemberListAdapter extends BaseQuickAdapter<ContactsTypeItem, BaseViewHolder> {

        public MemberListAdapter(List<ContactsTypeItem> data) {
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
            } else {
                categoryText.setVisibility(View.GONE);
                itemLayout.setVisibility(View.VISIBLE);
                nameText.setText(UserHelper.getUserName(item.getUser()));
                showImage(item.getUser().getHeadUrl(), avatarImage);
                checkBox.setChecked(item.isCheck());
            }
        }

        /**
         * Falls back to the no_pic image when the avatar fails to load.
         */
        private void showImage(String url, ImageView imageView) {
            ImageLoaderUtil.load(imageView, ImageOptions.create()
                    .picPath(url)
                    .errorImage(R.mipmap.no_pic)
            );
        }
    }
}
