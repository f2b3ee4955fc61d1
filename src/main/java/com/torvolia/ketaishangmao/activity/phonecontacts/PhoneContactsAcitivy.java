package com.torvolia.ketaishangmao.activity.phonecontacts;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.ShowContactadapter;
import com.torvolia.ketaishangmao.model.bean.ContactBean;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.CharacterParser;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.InvitCartDialog;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.torvolia.ketaishangmao.widget.SideBarNewer;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the device's phone contacts grouped by the first letter of their pinyin, merged with
 * server match data, and lets the user dial, invite or send a friend request.
 */
public class PhoneContactsAcitivy extends BaseActivity {
    PinnedSectionListView mList;
    SideBarNewer mSidrbar;
    TextView load_tv;
    TextView dialog_tv;
    ImageView ivLeft;
    TextView tvBack;
    Cursor cPhone;

    /**
     * Only used to tell this screen's READ_CONTACTS request apart in onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_READ_CONTACTS = 0;


    /**
     * Keyed by phone number with spaces removed; each value holds "name" and "id" entries.
     */
    private Map<String, Map<String, String>> mPhoneList;
    private CharacterParser characterParser;
    List<ContactBean> contactBeanList;
    Cursor cursor;
    Context mc;
    String id;
    ContactAsyncTask asyncTask;
    /**
     * Reused across match responses; it is cleared before it is refilled with headers and
     * contacts.
     */
    List<ContactBean> tmpBeanList = new ArrayList<>();
    RequestHandle sendPhoneRequest;
    private RequestHandle invaitationRequest, addFriendRequest;
    InvitCartDialog mDialog;
    private PopupWindow charPopupWindow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        ButterKnife.bind(this);
        ivLeft.setVisibility(View.VISIBLE);
        tvBack.setText("手机联系人");
        mc = PhoneContactsAcitivy.this;
        characterParser = CharacterParser.getInstance();
        initView();
        initSliderBar();
    }

    private void initView() {

        mAdapter = new ShowContactadapter(mc);
        mList.setAdapter(mAdapter);
        mAdapter.setOnItemOnclick(new ShowContactadapter.OnItemClick() {
            @Override
            public void onClick(ContactBean bean) {
                // Statuses "0" and "3" both open the invite dialog and "2" sends a friend request.
                // Any other status does nothing.
                switch (bean.getStatus()) {
                    case "0":

                        // The dialog opens only when the logged-in user has both a name and an id,
                        // because both are passed to it and to the invite request.
                        if (AppManager.getUserInfo() != null && !TextUtils.isEmpty(AppManager.getUserInfo().getUserName()) && !TextUtils.isEmpty(AppManager.getUserInfo
                                ().getUserId())) {
                            mDialog = new InvitCartDialog(mActivity);
                            mDialog.setCanceledOnTouchOutside(false);
                            mDialog.setData(bean.getPhone(), AppManager.getUserInfo()
                                    .getUserName(), AppManager.getUserInfo().getUserId());
                            mDialog.setOnInvitClientListener(new InvitCartDialog.OnInvitClientListener() {
                                @Override
                                public void onInvitClick(String des, String customID, String telphone) {
                                    // Sends the invite for the tapped bean; the values the dialog
                                    // passes back are not used.
                                    sendInvitationCode(bean);
                                }
                            });
                            mDialog.show();
                        }
                        break;
                    case "2":
                        //进行好友申请
                        sendApplytoFriend(bean);
                        break;
                    case "3":
                        if (AppManager.getUserInfo() != null && !TextUtils.isEmpty(AppManager.getUserInfo().getUserName()) && !TextUtils.isEmpty(AppManager.getUserInfo
                                ().getUserId())) {
                            mDialog = new InvitCartDialog(mActivity);
                            mDialog.setCanceledOnTouchOutside(false);
                            mDialog.setData(bean.getPhone(), AppManager.getUserInfo()
                                    .getUserName(), AppManager.getUserInfo().getUserId());
                            mDialog.setOnInvitClientListener(new InvitCartDialog.OnInvitClientListener() {
                                @Override
                                public void onInvitClick(String des, String customID, String telphone) {
                                    sendInvitationCode(bean);
                                }
                            });
                            mDialog.show();
                        }
                        break;
                }
            }
        });
        mList.setOnItemClickListener(callPhoneOnItemClick);
    }

    /**
     * Dragging on the side bar shows the touched letter in a popup and jumps the list to that
     * section.
     */
    private void initSliderBar() {
        mSidrbar.setOnTouchingLetterChangedListener(new SideBarNewer.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(float x, float y, String s) {
                //该字母首次出现的位置
                setPopup((int) x, (int) y, s);
                // Returns -1 when no section exists for the letter. The list then stays put, but
                // the popup is still shown.
                int position = mAdapter.getPositionByLetter(s + "");
                if (position != -1) {
                    mList.setSelection(position);
                }
            }

            @Override
            public void onDismiss() {
                if (charPopupWindow != null) {
                    charPopupWindow.dismiss();
                    charPopupWindow = null;
                }
            }
        });
    }


    /**
     * The order of this array is the section order. "#" comes last and collects names whose pinyin
     * does not start with A–Z.
     */
    private String[] mAllSortLetters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private ShowContactadapter mAdapter;

    /**
     * Dismisses any previous popup first, so at most one letter popup is on screen at a time.
     */
    private void setPopup(int x, int y, String sortKey) {
        if (charPopupWindow != null) {
            charPopupWindow.dismiss();
            charPopupWindow = null;
        }
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_char, null);
        TextView tv = (TextView) v.findViewById(R.id.tv_char);
        tv.setText(sortKey);
        // Fixed 150x150 pixels. It is not focusable, so the side bar keeps receiving the ongoing
        // drag.
        charPopupWindow = new PopupWindow(v, 150, 150);
        charPopupWindow.setFocusable(false);
        charPopupWindow.setOutsideTouchable(false);
        charPopupWindow.showAtLocation(mSidrbar.getRootView(), Gravity.NO_GRAVITY, x, y);
    }

    private AdapterView.OnItemClickListener callPhoneOnItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Header rows are items too; they carry no number, so tapping one opens no dialog.
            final ContactBean contactBean = (ContactBean) parent.getItemAtPosition(position);
            if (contactBean == null || TextUtils.isEmpty(contactBean.getPhone())) return;
            DialogUtil.getInstance().showNoticeDialog(mActivity, "是否拨打电话给：" + contactBean.getUserName() + "\n" + contactBean.getPhone(),
                    "取消", "确定", new OnNoticeDialogClick() {
                        @Override
                        public void operate(boolean isOK) {
                            if (isOK) {
                                callPhone(contactBean);
                            }
                        }
                    });
        }
    };

    private void callPhone(ContactBean contactBean) {
        if (TextUtils.isEmpty(contactBean.getPhone())) return;
        // ACTION_DIAL only opens the dialer with the number filled in. It places no call and needs
        // no CALL_PHONE permission.
        Intent localIntent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + contactBean.getPhone()));
        startActivity(localIntent);
    }


    /**
     * Contacts are reloaded every time the screen starts, including after returning from the
     * settings screen.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (hasPermission(android.Manifest.permission.READ_CONTACTS)) {
            readContacts();
        } else {
            requirePermission(android.Manifest.permission.READ_CONTACTS, REQUEST_CODE_READ_CONTACTS);
        }
    }

    private boolean hasPermission(String permName) {
        int hasPermission = ActivityCompat.checkSelfPermission(this, permName);
        return hasPermission == PackageManager.PERMISSION_GRANTED;
    }

    private void requirePermission(String permName, int requestCode) {
        ActivityCompat.requestPermissions(this, new String[]{permName}, requestCode);
    }

    private void readContacts() {
        // Starts a new load only if none is running, so repeated onStart calls do not run two
        // queries at once.
        if (asyncTask == null || asyncTask.getStatus() != AsyncTask.Status.RUNNING) {
            asyncTask = new ContactAsyncTask();
            asyncTask.execute();
        }
    }

    private void showPermissionDeniedDialog(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton("去授权", (dialog, which) -> openApplicationDetailSetting())
                .setNegativeButton(R.string.cancel, (dialog, which) -> finish()).create();
        alertDialog.show();
        // The buttons can only be fetched after show(), because the dialog's views do not exist
        // before then.
        Stream.of(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)
                .map(alertDialog::getButton)
                .forEach(b -> b.setTextColor(getResources().getColor(R.color.textColorPrimary)));
    }

    private void openApplicationDetailSetting() {
        // The "package:" URI opens this app's own details page in system settings.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName()))
                .addCategory(Intent.CATEGORY_DEFAULT)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int i = 0; i < permissions.length; i++) {
            if (android.Manifest.permission.READ_CONTACTS.equals(permissions[i])) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    readContacts();
                } else {
                    // A false result after a denial means the user chose not to be asked again.
                    // Only settings can grant the permission then; otherwise the request is
                    // repeated.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        showPermissionDeniedDialog("用户邀请功能需要使用到您的联系人信息，如需正常使用请去设置界面手动授予该权限。");
                    } else {
                        requirePermission(permissions[i], REQUEST_CODE_READ_CONTACTS);
                    }
                }
            }
        }
    }


    /**
     * Reads the contacts off the main thread. The result is converted and sent for matching on the
     * main thread.
     */
    private class ContactAsyncTask extends AsyncTask<Void, Void, Map<String, Map<String, String>>> {

        @Override
        protected Map<String, Map<String, String>> doInBackground(Void... params) {
            Map<String, String> map;
            try {
                mPhoneList = new HashMap<>();
                cursor = mc.getContentResolver().query(ContactsContract.CommonDataKinds.Phone
                        .CONTENT_URI, null, null, null,
                        null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        try {
                            map = new HashMap<>();
                            String name = cursor.getString(cursor.getColumnIndex
                                    (ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                            String phone = cursor.getString(cursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER));
                            map.put("name", name + "");
                            map.put("id", id + "");
                            // Numbers that are equal after removing spaces share one key, so only the
                            // last row read for that number is kept.
                            mPhoneList.put(phone.replace(" ", ""), map);
                        } catch (Exception rowException) {
                            rowException.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                if (cursor != null) {
                    cursor.close();
                }
                return mPhoneList;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            return mPhoneList;
        }

        @Override
        public void onPostExecute(final Map<String, Map<String, String>> phoneList) {
            if (phoneList != null) {
                filledData(phoneList);
            }

        }
    }

    /**
     * Sends the comma-joined numbers to the server, which reports which of them belong to
     * registered users.
     */
    private void sendPhoneRequestTo(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            load_tv.setVisibility(View.GONE);
            mList.setVisibility(View.VISIBLE);
            return;
        }
        // Any earlier match request is cancelled, so only the latest response updates the list.
        cancelHttpRequestHandle(sendPhoneRequest);
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("mobiles", mobile);
        sendPhoneRequest = AppHttpRequests.getInstance().sendUserRequestPost(
                "/qcy/clouderp-common/api/im/matchMobiles", params, new AppHttpCallBack() {
            @Override
            public void onError(String errorCode, String msg) {
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) throws InterruptedException {
                try {
                    String json = jsonObject.getString("data");
                    List<ContactBean> beanList = AppManager.getGson().fromJson(json, new
                            TypeToken<List<ContactBean>>() {
                            }.getType());
                    // Every local contact whose number equals the server's mobile gets that user's
                    // id, avatar and status.
                    for (ContactBean netContactBean : beanList) {

                        for (ContactBean phoneContactBean : contactBeanList) {
                            if (netContactBean.getMobile().equals(phoneContactBean.getPhone())) {
                                phoneContactBean.setUserId(netContactBean.getUserId());
                                phoneContactBean.setHeadUrl(netContactBean.getHeadUrl());
                                phoneContactBean.setStatus(netContactBean.getStatus());
                            }
                        }
                    }
                    // Group contacts under a header item per letter
                    if (contactBeanList != null && contactBeanList.size() > 0) {
                        tmpBeanList.clear();

                        // For each letter in mAllSortLetters order, a type-0 header is added,
                        // followed by that letter's contacts. Letters with no contacts get no
                        // header.
                        for (int i = 0; i < mAllSortLetters.length; i++) {
                            ContactBean bean = new ContactBean();
                            bean.setType(0);
                            bean.setAbcd(mAllSortLetters[i]);
                            List<ContactBean> tmpList = getContactByLetter(contactBeanList, mAllSortLetters[i]);
                            if (tmpList.size() > 0) {
                                tmpBeanList.add(bean);
                                tmpBeanList.addAll(tmpList);
                            }
                        }

                    }
                    // From here on, contactBeanList holds the grouped list, with headers, exactly
                    // as the adapter shows it.
                    contactBeanList.clear();
                    contactBeanList.addAll(tmpBeanList);
                    mAdapter.updateListView(contactBeanList);
                    mList.setEnabled(true);
                    load_tv.setVisibility(View.GONE);
                    mList.setVisibility(View.VISIBLE);

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * Returns type-1 copies of the matching contacts, so the source beans are left unchanged.
     */
    private List<ContactBean> getContactByLetter(List<ContactBean> contactBeanList, String letter) {
        List<ContactBean> tmpList = new ArrayList<>();
        for (int i = 0; i < contactBeanList.size(); i++) {
            if (contactBeanList.get(i).getAbcd().equals(letter)) {
                ContactBean bean = new ContactBean();
                ContactBean tmpBean = contactBeanList.get(i);
                bean.setType(1);
                bean.setAbcd(tmpBean.getAbcd());
                bean.setHeadUrl(tmpBean.getHeadUrl());
                bean.setPhone(tmpBean.getPhone());
                bean.setUserName(tmpBean.getUserName());
                bean.setStatus(tmpBean.getStatus());
                bean.setUserId(tmpBean.getUserId());
                tmpList.add(bean);
            }
        }
        return tmpList;
    }

    /**
     * Turns the number-to-name map into beans with a sort letter, then starts server matching.
     * Bean order follows HashMap iteration until grouping.
     */
    private List<ContactBean> filledData(Map<String, Map<String, String>> date) {
        contactBeanList = new ArrayList<>();
        Map<String, String> map;
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Map<String, String>> stringMapEntry : date.entrySet()) {
            map = stringMapEntry.getValue();
            ContactBean contact = new ContactBean();
            contact.setUserName(map.get("name"));
            contact.setPhone(stringMapEntry.getKey().toString());
            // Builds a string such as "111,222," with a trailing comma after the last number.
            sb.append(stringMapEntry.getKey().toString().replace(" ", ""));
            sb.append(",");
            String pinyin = characterParser.getSelling(map.get("name"));

            // Only the first pinyin character decides the section. For example, a name whose
            // pinyin is "zhang" goes under "Z".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                contact.setAbcd(sortString.toUpperCase());
            } else {
                contact.setAbcd("#");
            }
            contactBeanList.add(contact);
        }
        // The list is made visible only in the match response handler, so it stays in its loading
        // state until a response arrives.
        sendPhoneRequestTo(sb.toString());
        return contactBeanList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Cancels pending network work and the contact task so no callback touches views after
        // unbind.
        cancelHttpRequestHandle(sendPhoneRequest, invaitationRequest, addFriendRequest);

        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        if (cursor != null) {
            cursor.close();
        }
        if (cPhone != null) {
            cPhone.close();
        }
    }

    /**
     * Asks the server to send an invitation to the contact's number on behalf of the logged-in
     * user.
     */
    private void sendInvitationCode(ContactBean codePhone) {
        showLoadingDialog();
        cancelHttpRequestHandle(invaitationRequest);
        RequestParams params = new RequestParams();
        params.put("mobile", codePhone.getPhone());
        params.put("userName", AppManager.getUserInfo().getUserName());
        params.put("userId", AppManager.getUserInfo().getUserId());
        invaitationRequest = AppHttpRequests.getInstance()
                .sendUserRequestPost("/qcy/clouderp-common/api/im/sendInvitationCode", params, new AppHttpCallBack() {
                    @Override
                    public void onError(String errorCode, String msg) {
                        hideLoadingDialog();
                        // Only error code "100" shows the server message; other error codes just
                        // close the loading dialog.
                        if ("100".equals(errorCode)) {
                            ToastUtil.TextToast(mActivity, msg);
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "邀请成功");
                        // Marks the contact as "3", which still opens the invite dialog when
                        // tapped again.
                        codePhone.setStatus("3");
                        if (contactBeanList != null) {
                            mAdapter.updateListView(contactBeanList);
                        }
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                    }
                });
    }

    /**
     * Sends a friend request from the logged-in user to the matched user's id.
     */
    private void sendApplytoFriend(ContactBean bean) {
        showLoadingDialog();
        cancelHttpRequestHandle(addFriendRequest);
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("friendId", bean.getUserId());
        addFriendRequest = AppHttpRequests.getInstance()
                .sendUserRequestPost("/qcy/clouderp-common/api/im/sendSingleApply", params, new AppHttpCallBack() {
                    @Override
                    public void onError(String errorCode, String msg) {
                        hideLoadingDialog();

                        if ("100".equals(errorCode)) {
                            ToastUtil.TextToast(mActivity, msg);
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject jsonObject) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "消息已发送");
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "网络错误");
                    }
                });
    }
}
