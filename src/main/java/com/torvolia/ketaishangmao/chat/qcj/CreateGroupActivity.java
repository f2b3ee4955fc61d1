/*
 * Lets the user pick friends and create a chat group for them on the server. onCreate binds the
 * views, builds the list adapter, and then wires the index bar, row toggling and the create button
 * before fetching the friend list. Fetched friends become User objects, take cached display names
 * and avatars when available, and are grouped under one header row per index letter. Tapping a
 * friend row flips its check flag; the create button gathers the checked rows into a createGroup
 * request whose groupType is the createType passed in the launching intent. On success a
 * CreateGroupEvent carrying the server group id is posted and the screen closes.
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

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.wildfirechat.model.UserInfo;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaishangmao.chat.kit.user.UserViewModel;
import com.torvolia.ketaishangmao.chat.kit.widget.QuickIndexBar;
import com.torvolia.ketaishangmao.model.bean.ContactsTypeItem;
import com.torvolia.ketaishangmao.model.bean.CreateGroupEvent;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateGroupActivity extends BaseActivity {

    /**
     * Kept as a field because handleLetterUpdate scrolls through it with an explicit offset.
     */
    private LinearLayoutManager linearLayoutManager;
    private PersonListAdapter personListAdapter;
    private UserViewModel userViewModel;
    /**
     * These four views are package-visible so the binder can assign them during ButterKnife.bind
     * and null them on unbind.
     */
    RecyclerView recyclerView;
    QuickIndexBar quickIndexBar;
    TextView indexLetterTextView;
    TextView createText;

    /**
     * Both constants are sent verbatim as the groupType request parameter.
     */
    public static final String CREATE_TYPE_NORMAL="1";
    public static final String CREATE_TYPE_DISCIPLINE="2";
    /**
     * initView overwrites this default with the intent extra, so a launch without the extra leaves
     * createType null.
     */
    private String createType=CREATE_TYPE_NORMAL;
    public static void startActivity(Context context,String createType){
        Intent intent=new Intent(context,CreateGroupActivity.class);
        intent.putExtra("createType",createType);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        // Binding has to happen before initView and initData, which dereference recyclerView,
        // quickIndexBar and createText.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView(){
        userViewModel = ViewModelProviders.of(this).get(UserViewModel.class);
        createType=getIntent().getStringExtra("createType");
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts with no data, so the empty view is shown until showFriendList
        // supplies rows.
        personListAdapter = new PersonListAdapter(null);
        recyclerView.setAdapter(personListAdapter);
        personListAdapter.setEmptyView(new RVEmptyView(this));
    }

    private void initData(){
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
        // Header rows carry no user, so only friend rows toggle; notifyItemChanged rebinds just
        // that row so convert redraws its checkbox.
        personListAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
                ContactsTypeItem contactsTypeItem= personListAdapter.getItem(position);
                if(contactsTypeItem!=null&&contactsTypeItem.getUser()!=null){
                    contactsTypeItem.setCheck(!contactsTypeItem.isCheck());
                    personListAdapter.notifyItemChanged(position);
                }
        });
        createText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                handleCreateGroup();
            }
        });
        // Fetching starts only after the listeners are attached, so rows that arrive can be used
        // at once.
        getFriendList();
    }

    public void getFriendList(){
        showLoadingDialog();
        RequestParams httpParams = new RequestParams();
        // The logged-in user's id is the only parameter; AppManager.getUserInfo() must already
        // hold a user.
        httpParams.put("userId", AppManager.getUserInfo().getUserId());
        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost(
                "/qcy/clouderp-common/api/im/getFriendList", httpParams,new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        // A missing or empty data field, or an empty friend array, does nothing,
                        // so the list keeps showing the empty view.
                        if (response != null&&response.has("data")) {
                            try {
                                String jsonString=response.getString("data");
                                if (!TextUtils.isEmpty(jsonString)){
                                    // The anonymous TypeToken subclass keeps the generic
                                    // List<ServerFriend> type so Gson can build typed elements.
                                    Type listType = new TypeToken<List<ServerFriend>>() {
                                    }.getType();
                                    List<ServerFriend> friendsTemp = AppManager.getGson().fromJson(jsonString, listType);
                                    if(friendsTemp !=null&& friendsTemp.size()>0){
                                        List<User> friends=new ArrayList<>();
                                        for(int i = 0; i< friendsTemp.size(); i++){
                                            ServerFriend serverFriend= friendsTemp.get(i);
                                            friends.add(UserHelper.ServerFriendToUser(serverFriend));
                                        }
                                        showFriendList(friends);
                                    }
                                }
                            } catch (JSONException e) {
                                // A JSONException is only printed; the dialog was already hidden
                                // above, so the screen stays usable with an empty list.
                                e.printStackTrace();
                            }
                        }
                    }
                    @Override
                    public void onError(String errorCode, String msg) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(getContext(),msg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable,JSONObject errorResponse) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(getContext(),"网络错误");
                    }
                }));
    }

    private void showFriendList(List<User> friendList){
        if(friendList.isEmpty()){
            personListAdapter.setNewData(null);
            return;
        }
        for(User user:friendList){
            // Cached profile data replaces the server's avatar and name only when both portrait
            // and displayName are non-empty, so a half-filled profile leaves both server values in
            // place.
            UserInfo info=userViewModel.getUserInfo(user.getUserId(),false);
            if(!TextUtils.isEmpty(info.portrait)&&!TextUtils.isEmpty(info.displayName)){
                user.setHeadUrl(info.portrait);
                user.setUserName(info.displayName);
            }
        }
        // 分组逻辑
        List<ContactsTypeItem> items = new ArrayList<>();
        // Rows follow the order of QuickIndexBar.LETTERS: each letter that has friends adds a type
        // 0 header followed by its type 1 friend rows, and letters with no friends add nothing.
        // For example, two friends under X and one under Y give header X, friend, friend, header
        // Y, friend. A friend whose first letter matches no entry is left out of the list.
        String[] letters = QuickIndexBar.LETTERS;
        for (int i=0; i<letters.length; i++) {
            ContactsTypeItem contactsTypeItem = new ContactsTypeItem();
            contactsTypeItem.setType(0);
            contactsTypeItem.setTitle(letters[i]);
            List<ContactsTypeItem> contactsFriends = getContactsByLetter(friendList, letters[i]);
            if (contactsFriends.size() > 0) {
                items.add(contactsTypeItem);
                items.addAll(contactsFriends);
            }
        }
        personListAdapter.setNewData(items);
    }

    /**
     * Keeps the order of friendList and compares with exact equals, unlike the case-insensitive
     * match in handleLetterUpdate.
     */
    private List<ContactsTypeItem> getContactsByLetter(List<User> friendList,String letter){
        List<ContactsTypeItem> typeItems=new ArrayList<>();
        for(int i=0;i<friendList.size();i++){
            if( StringUtils.getFirstUpCaseLetter(UserHelper.getUserName(friendList.get(i))).equals(letter)){
                ContactsTypeItem contactsTypeItem = new ContactsTypeItem();
                contactsTypeItem.setType(1);
                contactsTypeItem.setUser(friendList.get(i));
                typeItems.add(contactsTypeItem);
            }
        }
        return typeItems;
    }

    /**
     * Shows the touched letter in the overlay and brings that letter's header to the top. If no
     * header has that title, the overlay still shows the letter but the list does not move.
     */
    private void handleLetterUpdate(String letter) {
        indexLetterTextView.setVisibility(View.VISIBLE);
        indexLetterTextView.setText(letter);

        List<ContactsTypeItem> items = personListAdapter.getData();
        if (items.isEmpty()) {
            return;
        }
        // The arrow entry means the top of the list, so it scrolls to position 0 instead of
        // searching for a header.
        if(!"↑".equalsIgnoreCase(letter)){
            for (int i=0; i<items.size(); i++) {
                ContactsTypeItem item = items.get(i);
                if (item.getType() == 0) {
                    if (item.getTitle().equalsIgnoreCase(letter)) {
                        // An offset of 0 pins the header to the top edge, whereas a plain
                        // scrollToPosition would only bring it somewhere into view.
                        linearLayoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        }else{
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * Header rows are never toggled by the click listener, so the result holds only friend rows
     * with a user, in list order.
     */
    private List<ContactsTypeItem> getSelectList(){
        List<ContactsTypeItem> items=personListAdapter.getData();
        List<ContactsTypeItem> friendList=new ArrayList<>();
        for(ContactsTypeItem contactsTypeItem:items){
            if(contactsTypeItem.isCheck()){
                friendList.add(contactsTypeItem);
            }
        }
        return friendList;
    }

    private void handleCreateGroup(){
        List<ContactsTypeItem> friendList=getSelectList();
        if(friendList.isEmpty()){
            ToastUtil.TextToast(this,"请选择群成员！");
            return;
        }
        createGroupByServer(friendList);
    }
    private void createGroupByServer(List<ContactsTypeItem> friendList){
        showLoadingDialog();
        RequestParams httpParams = new RequestParams();
        httpParams.put("userId",AppManager.getUserInfo().getUserId());
        httpParams.put("groupName",getGroupName(friendList));
        // No icon is chosen on this screen, so groupIcon is always sent empty.
        httpParams.put("groupIcon","");
        // Member ids go as one comma-separated string built by joinTogether.
        httpParams.put("groupUsers",joinTogether(friendList).toString());
        httpParams.put("groupType",createType);
        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost(
                "/qcy/clouderp-common/api/imGroup/createGroup", httpParams,new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        try {
                            // The response must contain a data object with a groupId; if either is
                            // missing, the JSONException is printed and the screen stays open.
                            JSONObject res=response.getJSONObject("data");
                            String serverGroupId = res.getString("groupId");
                            res.getString("groupName");
                            // The event is posted before finish so that listeners receive the new
                            // server group id.
                            EventBusInstance.getInstance()
                                    .post(new CreateGroupEvent(serverGroupId));
                            ToastUtil.TextToast(CreateGroupActivity.this,"创建成功！");
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(String errorCode, String msg) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity,msg);
                    }
                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable,JSONObject errorResponse) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity,"网络开小差了，请稍后重试");
                    }
                }));
    }

    /**
     * Appends each user id followed by a comma, then drops the last comma: ids a, b and c become
     * "a,b,c". A null or empty list gives an empty buffer.
     */
    private StringBuffer joinTogether(List<ContactsTypeItem> contactList) {
        StringBuffer sb=new StringBuffer();
        if (contactList != null && contactList.size()>0) {
            for (int i=0;i<contactList.size();i++) {
                sb.append(contactList.get(i).getUser().getUserId()).append(",");
            }
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb;
    }

    /**
     * Member names are joined with "、" only when at most five members are selected; with six or
     * more the loop condition fails at once and the name is just the current user's. Blank member
     * names are skipped, and the current user's name is appended last whenever it is non-null. For
     * example, members Ann and Bo with current user Cy give "Ann、Bo、Cy" once the trailing
     * separator is removed.
     */
    private String getGroupName(List<ContactsTypeItem> contactList) {
        StringBuffer sb=new StringBuffer();
        if (contactList != null&&contactList.size()>0) {
            for(int i=0;i<contactList.size()&&contactList.size()<=5;i++){
                if(contactList.get(i).getUser().getUserName()!=null
                        &&contactList.get(i).getUser().getUserName().trim().length()>0){
                    sb.append(contactList.get(i).getUser().getUserName())
                            .append("、");
                }
            }
        }
        if(AppManager.getUserInfo().getUserName()!=null){
            sb.append(AppManager.getUserInfo().getUserName())
                    .append("、");
        }
        if(sb.length() > 0){
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * One item layout serves both row kinds; convert shows either the category text or the person
     * layout.
     */
    private static class PersonListAdapter extends BaseQuickAdapter<ContactsTypeItem, BaseViewHolder> {

        public PersonListAdapter(List<ContactsTypeItem> data) {
            super(R.layout.adapter_group_person_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ContactsTypeItem item) {
            TextView categoryText = (TextView) helper.getView(R.id.categoryText);
            View itemLayout=helper.getView(R.id.itemLayout);
            ImageView avatarImage=(ImageView)helper.getView(R.id.avatarImage);
            TextView nameText=(TextView)helper.getView(R.id.nameText);
            CheckBox checkBox=(CheckBox)helper.getView(R.id.checkBox);
            // Both visibilities are set on every bind because recycled views may last have shown
            // the other row kind.
            if (item.getType() == 0) {
                categoryText.setVisibility(View.VISIBLE);
                itemLayout.setVisibility(View.GONE);
                categoryText.setText(item.getTitle());
            } else{
                categoryText.setVisibility(View.GONE);
                itemLayout.setVisibility(View.VISIBLE);
                nameText.setText(UserHelper.getUserName(item.getUser()));
                showImage(item.getUser().getHeadUrl(),avatarImage);
                // The checkbox only mirrors the model flag; checking is changed through the row
                // click listener in the activity.
                checkBox.setChecked(item.isCheck());
            }
        }

        private void showImage(String headUrl, ImageView ivHead) {
            // Falls back to the no_pic image when the avatar cannot be loaded.
            ImageLoaderUtil.load(ivHead, ImageOptions.create().picPath(headUrl).errorImage(R.mipmap.no_pic));
        }
    }
}
