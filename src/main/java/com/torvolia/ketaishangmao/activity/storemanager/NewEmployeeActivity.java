/*
 * Lists the current user's friends, minus those whose ids the caller passed in, as a list grouped
 * under A–Z and # section headers with a letter side bar. onCreate reads the shop id and binds the
 * views. initView then hands the adapter the shared mTypeItems list, wires the side bar and starts
 * the friend request. On success the friends are converted to User objects, excluded ids are
 * dropped, and header and contact rows are appended to mTypeItems before the adapter is notified.
 * Tapping a contact copies that user into an EmployeeInfo and opens the employee settings screen
 * for the shop.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.NewEmployeeAdapter;
import com.torvolia.ketaishangmao.model.bean.ContactsTypeItem;
import com.torvolia.ketaishangmao.model.bean.ServerFriend;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.UserHelper;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.torvolia.ketaishangmao.widget.SideBar2;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.EmployeeInfo;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.EmployeeInfoDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewEmployeeActivity extends BaseActivity {

    // bound by NewEmployeeActivity$$ViewBinder
    PinnedSectionListView mContactLv;
    TextView mDialog;
    SideBar2 mSidrbar;
    private NewEmployeeAdapter mAdapter;
    /**
     * Fixed section order, with # last. A contact whose first upper-case letter matches none of
     * these entries gets no row at all.
     */
    private String[] mAllSortLetters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * Rows in display order: type 0 rows are letter headers with only a title, and type 1 rows
     * carry a User. Only showDataList appends here, and the click listener reads rows by position.
     */
    private List<ContactsTypeItem> mTypeItems = new ArrayList<>();
    private String shopId = null;

    /**
     * The ids in employIdList are the friends to hide; an empty list hides nobody.
     */
    public static void startActivity(Context context, String shopId, ArrayList<String> employIdList) {
        Intent intent = new Intent(context, NewEmployeeActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putStringArrayListExtra("employIdList", employIdList);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_employee);
        ButterKnife.bind(this);
        setToolBarTitle("新增员工");
        // Read before initView so that shopId is already set when the click listener forwards it.
        shopId = getIntent().getStringExtra("shopId");
        initView();
    }

    private void initView() {
        // The adapter must exist before initSliderBar and getFriendList, because the side bar
        // callback and showDataList both use mAdapter.
        mAdapter = new NewEmployeeAdapter(mActivity, mTypeItems);
        mContactLv.setAdapter(mAdapter);
        mAdapter.setOnClickItemListener(onClickChekBoxListener);

        initSliderBar();
        getFriendList();
    }

    private NewEmployeeAdapter.OnClickItemListener onClickChekBoxListener = new NewEmployeeAdapter.OnClickItemListener() {
        @Override
        public void OnClickItem(int position) {
            EmployeeInfo info = new EmployeeInfo();
            // The clicked position indexes mTypeItems directly. Of the User, only head URL,
            // mobile, id and name are copied into the new EmployeeInfo.
            User user = mTypeItems.get(position).getUser();
            info.setHeadUrl(user.getHeadUrl());
            info.setMobile(user.getMobile());
            info.setUserId(user.getUserId());
            info.setUserName(user.getUserName());
            IntentUtils.gotoEmployeeSettingActivity(NewEmployeeActivity.this.mActivity,0, info, shopId);
        }
    };

    private void initSliderBar() {
        mSidrbar.setTextView(mDialog);
        mSidrbar.setOnTouchingLetterChangedListener(new SideBar2.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the touched string is looked up. A result of -1
                // means that letter has no section, so the list does not scroll.
                int position = mAdapter.getPositionByLetter("" + s.charAt(0));
                if (position != -1) {
                    mContactLv.setSelection(position);
                }
            }
        });
    }

    /**
     * 获取好友列表
     */
    public void getFriendList() {
        // All three callbacks hide this dialog first, so it closes on success, server error and
        // network failure alike.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        final String url = "/qcy/clouderp-common/api/im/getFriendList";
        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost(url, params, new AppHttpCallBack() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // A missing or empty data field, or an empty friend array, returns without
                // touching mTypeItems or notifying the adapter.
                if (response != null && response.has("data")) {
                    try {
                        String data = response.getString("data");
                        if (!TextUtils.isEmpty(data)) {
                            TypeToken<List<ServerFriend>> typeToken = new TypeToken<List<ServerFriend>>() {
                            };
                            // The TypeToken keeps the generic element type, so Gson builds
                            // ServerFriend objects instead of generic maps.
                            List<ServerFriend> serverFriends = AppManager.getGson().fromJson(data, typeToken.getType());
                            if (serverFriends != null && serverFriends.size() > 0) {
                                List<User> userList = new ArrayList<>();
                                for (int i = 0; i < serverFriends.size(); i++) {
                                    userList.add(UserHelper.ServerFriendToUser(serverFriends.get(i)));
                                }

                                showDataList(userList);
                            }
                        }


                    } catch (JSONException e) {
                        // A JSON error is only logged, so the list stays empty and no message is
                        // shown.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                // The server's message text is shown to the user as is.
                ToastUtil.TextToast(getContext(), msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                // Transport failures get a fixed network-error toast, and errorResponse is
                // ignored.
                ToastUtil.TextToast(getContext(), "网络错误");
            }
        }));
    }

    private void showDataList(List<User> userList) {
        // Example: with employIdList ["7"] and friends with ids 5 and 7, only 5 survives. removeIf
        // changes the list that getFriendList built.
        List<String> employIdList = getIntent().getStringArrayListExtra("employIdList");
        userList.removeIf(user -> employIdList.contains(user.getUserId()));
        // 填充排序List数据
        if (userList.size() > 0) {
            // For each letter, a header row is added only when that letter has at least one
            // contact, followed by those contacts. If the helper maps Ann to A and Bob and Ben to
            // B, the rows are A, Ann, B, Bob, Ben. Within a letter, the order from the server is
            // kept.
            for (int i = 0; i < mAllSortLetters.length; i++) {
                ContactsTypeItem contactsTypeItem = new ContactsTypeItem();
                // 0: section title row
                contactsTypeItem.setType(0);
                contactsTypeItem.setTitle(mAllSortLetters[i]);
                List<ContactsTypeItem> contactsTypeItemList = getContactsByLetter(userList, mAllSortLetters[i]);
                if (contactsTypeItemList.size() > 0) {
                    mTypeItems.add(contactsTypeItem);
                    mTypeItems.addAll(contactsTypeItemList);
                }
            }
        }
        // Called even when nothing was appended, so the list refreshes in every case.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Scans all users once per letter, so 27 letters make 27 passes. Each user matches at most one
     * letter, because the helper returns one value per name and the letters are distinct.
     */
    private List<ContactsTypeItem> getContactsByLetter(List<User> users, String letter) {
        List<ContactsTypeItem> contactsTypeItems = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            if (StringUtils.getFirstUpCaseLetter(users.get(i).getUserName()).equals(letter)) {
                ContactsTypeItem contactsTypeItem = new ContactsTypeItem();
                // 1: contact row
                contactsTypeItem.setType(1);
                contactsTypeItem.setUser(users.get(i));
                contactsTypeItems.add(contactsTypeItem);
            }
        }
        return contactsTypeItems;
    }

    private List<User> getContacts(List<User> users) {
        if (users != null && users.size() > 0) {
            List<EmployeeInfo> employeeInfos = EmployeeInfoDaoInstance.getInstance().getEmployeeSec(shopId);
            if (employeeInfos != null && employeeInfos.size() > 0) {
                for (int i = 0; i >= 0 && i < users.size(); i++) {
                    User user = users.get(i);
                    for (int j = 0; j < employeeInfos.size(); j++) {
                        if (user.getUserId().equals(employeeInfos.get(j).getUserId())) {
                            users.remove(i);
                            i--;
                            break;
                        }
                    }
                }
            }
        }
        return users;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view fields that were bound in onCreate, through the generated binder's
        // unbind.
        ButterKnife.unbind(this);
    }
}
