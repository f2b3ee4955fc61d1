/*
 * Shows the signed-in user's friends as an alphabetical list with letter headers, plus entry
 * points to friend requests, groups and phone contacts. A refresh posts the user id to the
 * friend-list endpoint. The reply is parsed into ServerFriend objects and converted to User.
 * showFriendList fills in names and avatars from UserViewModel, then flattens the users into
 * header rows (type 0), each followed by its user rows (type 1), for FriendListAdapter. The
 * QuickIndexBar scrolls to the header of a touched letter. Delete-friend and accept-request events
 * from the event bus start a new refresh.
 */
package com.torvolia.ketaishangmao.chat.qcj;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import cn.wildfirechat.model.UserInfo;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.activity.phonecontacts.PhoneContactsAcitivy;
import com.torvolia.ketaishangmao.chat.kit.user.UserViewModel;
import com.torvolia.ketaishangmao.chat.kit.widget.QuickIndexBar;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.model.bean.ContactsTypeItem;
import com.torvolia.ketaishangmao.model.bean.ServerFriend;
import com.torvolia.ketaishangmao.model.data.AgreeFriendApplyEvent;
import com.torvolia.ketaishangmao.model.data.DeleteFriendEvent;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.UserHelper;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.User;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactFragment extends BaseFragment {

    @Bind(R.id.friendText)
    TextView friendText;
    @Bind(R.id.myGroupText)
    TextView myGroupText;
    @Bind(R.id.phoneListText)
    TextView phoneListText;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.header)
    MaterialHeader materialHeader;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.quickIndexBar)
    QuickIndexBar quickIndexBar;
    @Bind(R.id.indexLetterTextView)
    TextView indexLetterTextView;

    private UserViewModel userViewModel;
    private LinearLayoutManager linearLayoutManager;
    private FriendListAdapter friendListAdapter;

    /**
     * Holds the last list passed to showFriendList, so the view-model observer can rebuild the
     * rows when user info changes. It stays null until the first successful load.
     */
    private List<User> allUserList;

    /**
     * Attaches an empty argument Bundle, so getArguments() on the new fragment is not null.
     */
    public static ContactFragment newInstance() {
        ContactFragment fragment = new ContactFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }

    @Override
    public void initView() {
        // initData uses userViewModel and friendListAdapter, both set in this method, so it
        // depends on this method having run first.
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        // Registers the @Subscribe handlers below; the matching unregister is in onDestroy.
        EventBusInstance.getInstance().registerEvent(this);
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data, so the empty view shows until showFriendList supplies
        // rows.
        friendListAdapter = new FriendListAdapter(null);
        recyclerView.setAdapter(friendListAdapter);
        friendListAdapter.setEmptyView(new RVEmptyView(getActivity()));
    }

    @Override
    public void initData() {
        // The listener must be set before autoRefresh, because autoRefresh fires it and so makes
        // the first getFriendList request.
        refreshLayout.setOnRefreshListener(refreshLayout -> getFriendList());
        refreshLayout.autoRefresh();

        quickIndexBar.setOnLetterUpdateListener(new QuickIndexBar.OnLetterUpdateListener() {

            @Override
            public void onLetterUpdate(String letter) {
                handleLetterUpdate(letter);
            }

            // Called when the touch leaves the bar; it hides the letter overlay shown by
            // handleLetterUpdate.
            @Override
            public void onLetterCancel() {
                indexLetterTextView.setVisibility(View.GONE);
            }
        });

        friendText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                FriendApplyActivity.startActivity(getContext());
            }
        });
        myGroupText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                MyGroupListActivity.startActivity(getContext());
            }
        });
        phoneListText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IntentUtils.gotoActivity(getContext(), PhoneContactsAcitivy.class);
            }
        });

        // Header rows carry no user, so the null check keeps taps on a header from opening
        // FriendInfoActivity.
        friendListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ContactsTypeItem contactsTypeItem = friendListAdapter.getItem(position);
            if (contactsTypeItem != null && contactsTypeItem.getUser()!=null) {
                FriendInfoActivity.startActivity(getActivity(), contactsTypeItem.getUser());
            }
        });

        // When user info changes, the stored list is rebuilt so the new portraits and names are
        // shown. Nothing happens before the first non-empty load.
        userViewModel.userInfoLiveData().observe(this, userInfos -> {
            if (allUserList != null && !allUserList.isEmpty()) {
                showFriendList(allUserList);
            }
        });
    }

    /**
     * Stores users as the current list and replaces all adapter data. The users themselves are
     * changed in place, because their name and avatar are overwritten from the view model.
     */
    private void showFriendList(List<User> users) {
        allUserList = users;
        // An empty list clears the adapter, which brings back the empty view, and skips the
        // lookups below.
        if (allUserList.isEmpty()){
            friendListAdapter.setNewData(null);
            return;
        }
        for (User user : allUserList) {
            UserInfo userInfo = userViewModel.getUserInfo(user.getUserId(), false);
            // userInfo is used without a null check, so getUserInfo must return an object for
            // every id. Server values are replaced only when both portrait and displayName are
            // non-empty.
            if (TextUtils.isEmpty(userInfo.portrait) || TextUtils.isEmpty(userInfo.displayName)){
                continue;
            }
            user.setHeadUrl(userInfo.portrait);
            user.setUserName(userInfo.displayName);
        }
        // Rows are built in QuickIndexBar.LETTERS order, so the list follows the bar. For example,
        // two users whose names map to A and B give the rows [A header, first user, B header,
        // second user]. A letter that matches no user adds no header, and a user whose letter is
        // not in LETTERS is not shown.
        List<ContactsTypeItem> allFriendList = new ArrayList<>();
        for (int i = 0; i < QuickIndexBar.LETTERS.length; i++) {
            ContactsTypeItem contactsTypeItem = new ContactsTypeItem();
            contactsTypeItem.setType(0);
            contactsTypeItem.setTitle(QuickIndexBar.LETTERS[i]);
            List<ContactsTypeItem> friendList = getContactsByLetter(allUserList, QuickIndexBar.LETTERS[i]);
            if (friendList.size() > 0) {
                allFriendList.add(contactsTypeItem);
                allFriendList.addAll(friendList);
            }
        }
        friendListAdapter.setNewData(allFriendList);
    }

    /**
     * Returns a type-1 row for each user whose name, through UserHelper.getUserName and
     * StringUtils.getFirstUpCaseLetter, starts with exactly this letter. Row order follows
     * userList. The whole list is scanned once for each letter.
     */
    private List<ContactsTypeItem> getContactsByLetter(List<User> userList, String letter) {
        List<ContactsTypeItem> contactsTypeItemList = new ArrayList<>();
        for (int i = 0; i < userList.size(); i++) {
            if (StringUtils.getFirstUpCaseLetter(UserHelper.getUserName(userList.get(i))).equals(letter)) {
                ContactsTypeItem contactsTypeItem = new ContactsTypeItem();
                contactsTypeItem.setType(1);
                contactsTypeItem.setUser(userList.get(i));
                contactsTypeItemList.add(contactsTypeItem);
            }
        }
        return contactsTypeItemList;
    }

    /**
     * Shows the touched letter in the overlay even when the list is empty, then scrolls so the
     * matching header sits at the top of the list.
     */
    private void handleLetterUpdate(String letter) {
        indexLetterTextView.setVisibility(View.VISIBLE);
        indexLetterTextView.setText(letter);
        List<ContactsTypeItem> items = friendListAdapter.getData();
        if (items.isEmpty()) {
            return;
        }
        // The ↑ entry jumps to the first row. Any other letter goes to the first header whose
        // title matches, ignoring case. A letter with no header leaves the scroll position
        // unchanged.
        if ("↑".equalsIgnoreCase(letter)) {
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
        } else {
            for (int i = 0; i < items.size(); i++) {
                ContactsTypeItem item = items.get(i);
                if (item.getType() == 0 && item.getTitle().equalsIgnoreCase(letter)) {
                    linearLayoutManager.scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        }
    }

    /**
     * Posts the signed-in user's id to the friend-list endpoint. Each callback returns at once if
     * the activity is gone or destroyed, so no views are touched after the screen closes.
     * Otherwise it ends the refresh animation.
     */
    public void getFriendList() {
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/im/getFriendList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }
                refreshLayout.finishRefresh();
                // A reply with no data key or an empty data string, or a JSONException, ends the
                // refresh without changing the list.
                if (response != null && response.has("data")) {
                    try {
                        String data = response.getString("data");
                        if (!TextUtils.isEmpty(data)) {
                            Type type = new TypeToken<List<ServerFriend>>() {
                            }.getType();
                            List<ServerFriend> serverFriendList = AppManager.getGson().fromJson(data, type);
                            // A null data array leaves the current list on screen, because
                            // showFriendList is not called. An empty array clears the list.
                            if (serverFriendList != null) {
                                List<User> userList = new ArrayList<>();
                                for (int i = 0; i < serverFriendList.size(); i++) {
                                    // Each ServerFriend becomes a User, in server order. The
                                    // letter grouping in showFriendList sets the final order.
                                    userList.add(UserHelper.ServerFriendToUser(serverFriendList.get(i)));
                                }
                                showFriendList(userList);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                if (getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }
                refreshLayout.finishRefresh();
                // Shows the message passed to onError.
                ToastUtil.TextToast(getContext(), msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (getActivity() == null || getActivity().isDestroyed()) {
                    return;
                }
                refreshLayout.finishRefresh();
                // Shows a fixed text instead of server detail, since a transport failure may have
                // no message.
                ToastUtil.TextToast(getContext(), "网络错误");
            }
        });
    }

    /**
     * One item layout serves both row kinds, and convert shows one half of it. The class is
     * static, so it keeps no reference to the fragment.
     */
    private static class FriendListAdapter extends BaseQuickAdapter<ContactsTypeItem, BaseViewHolder> {

        public FriendListAdapter(List<ContactsTypeItem> data) {
            super(R.layout.adapter_friend_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContactsTypeItem item) {
            TextView categoryTextView = helper.getView(R.id.categoryText);
            View itemLayout = helper.getView(R.id.itemLayout);
            ImageView imageView = helper.getView(R.id.avatarImage);
            TextView nameText = helper.getView(R.id.nameText);
            // Both branches set the visibility of both views, because a holder can be reused for a
            // header after a user row or the other way round. Leaving one out would show stale
            // content.
            if (item.getType() == 0) {
                categoryTextView.setVisibility(View.VISIBLE);
                itemLayout.setVisibility(View.GONE);
                categoryTextView.setText(item.getTitle());
            } else {
                categoryTextView.setVisibility(View.GONE);
                itemLayout.setVisibility(View.VISIBLE);
                nameText.setText(UserHelper.getUserName(item.getUser()));
                // getUser() is used without a check, which works because getContactsByLetter sets
                // a user on every type-1 row.
                showImage(item.getUser().getHeadUrl(), imageView);
            }
        }

        /**
         * Loads url into image and falls back to the no_pic resource on error.
         */
        private void showImage(String url, ImageView image) {
            ImageOptions imageLoadOptions = ImageOptions.create()
                    .picPath(url)
                    .errorImage(R.mipmap.no_pic);
            ImageLoaderUtil.load(image, imageLoadOptions);
        }
    }

    /**
     * Runs on the main thread, so it can start the refresh. It reloads the whole list rather than
     * removing one row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteFriendEvent(DeleteFriendEvent event) {
        refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAgreeFriendApplyEvent(AgreeFriendApplyEvent event) {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Handlers stop receiving events once this line runs.
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    // Shows two sample users in the list.
    void test() {
        // This local list shadows the field, but showFriendList still stores it in the field.
        List<User> allUserList = new ArrayList<>();
        User user = new User();
        user.setHeadUrl("https://c-ssl.dtstatic.com/uploads/item/202004/06/20200406034059_rm4NU.thumb.1000_0.jpeg");
        user.setUserName("哈sdfsdf哈0");
        user.setMobile("13800000000");
        user.setUserId("100001");

        User user1 = new User();
        user1.setHeadUrl("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F201811%2F07%2F20181107103350_V8nTe.thumb.1000_0.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1708061940&t=14a29cd3342b97d9be9d9eec5595d106");
        user1.setUserName("比哈1");
        user1.setMobile("13800000000");
        user1.setUserId("100001");

        allUserList.add(user);
        allUserList.add(user1);
        // Both users share one id, so the view-model lookup gives each the same info and may
        // replace both names and avatars with it.
        showFriendList(allUserList);
    }


}
