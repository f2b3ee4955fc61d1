/*
 * A contacts screen that shows the user's friends from the local database in letter sections, with
 * a side letter bar for jumping, a red dot for friend requests and a delete flow. onViewCreated
 * must bind the views before initView, which registers for events, attaches the adapter and
 * submits the reload task. The task runs on a one-thread executor, reads the friend list and posts
 * the clearing and each section to the UI thread. The same task is resubmitted after the two
 * refresh events and after a successful delete. onDestroyView unbinds and unregisters, and
 * onDestroy shuts the executor down.
 */
package com.torvolia.ketaishangmao.ui.message.friends;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.phonecontacts.PhoneContactsAcitivy;
import com.torvolia.ketaishangmao.adapter.ContactsNewAdapter;
import com.torvolia.ketaishangmao.model.bean.ContactsTypeItem;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.UserHelper;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.ModifyUserRemarkNameEvent;
import com.torvolia.ketaishangmao.util.eventbus.NewFriendAskEvent;
import com.torvolia.ketaishangmao.util.eventbus.RefreshContactsEvent;
import com.torvolia.ketaishangmao.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.torvolia.ketaishangmao.widget.PinnedSectionListView;
import com.torvolia.ketaishangmao.widget.SideBarNewer;
import com.torvolia.ketaishangmao.widget.base.AppFragment;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.UserDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 联系人页面
 */
public class FriendsFragment extends AppFragment implements ContactsNewAdapter.DeleteUserListener {
    /**
     * These four views are set by ButterKnife in bind and set back to null in onDestroyView.
     */
    PinnedSectionListView mContactLv;
    SideBarNewer mSidrbar;
    private ContactsNewAdapter mAdapter;
    private LoadingDialog dialog;

    TextView tvUnreadNum;
    TextView tvGroupUnreadNum;
    //由首字母a-z和#组成的数组
    private String[] mAllSortLetters = {"A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private List<ContactsTypeItem> mTypeItems = new ArrayList<>();
    //全部好友
    private List<User> allUserList = new ArrayList<>();
    /**
     * With one worker, reloads run one after another in submission order. Each run posts its
     * clearing before its sections, so the list ends up holding the last run's result and not a
     * mix of runs.
     */
    ExecutorService singleThreadExecutor = Executors.newFixedThreadPool(1);//单线程池
    /**
     * Only its run method is used: the same instance is handed to the executor for every reload
     * and never started as a thread.
     */
    private MyThread myThread;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_friends, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialog = new LoadingDialog(getContext());
        // Binding has to happen before initView, which uses mContactLv and tvUnreadNum right away.
        ButterKnife.bind(this, view);
        initView();
    }

    public void initView() {
        // Registered here and unregistered in onDestroyView, so events are only handled while the
        // views are bound.
        EventBusInstance.getInstance().registerEvent(this);
        mAdapter = new ContactsNewAdapter(getContext(), mTypeItems);
        mAdapter.setDeleteUserListener(this);
        mContactLv.setAdapter(mAdapter);
        myThread = new MyThread();
        if (mAdapter.getCount() > 0) {
            mAdapter.clearItem();
        }
        singleThreadExecutor.execute(myThread);
        initSliderBar();
        try {
            if ("1".equals(AppManager.getFriendAsk())) {
                tvUnreadNum.setVisibility(View.VISIBLE);
            } else {
                tvUnreadNum.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For the friend-request row, the request flag is set to "0" and the dot is refreshed before
     * navigating, so the dot is already hidden on return. The group row has no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_friend:
                AppManager.putFriendAsk("0");
                setRedPoint();
                IntentUtils.gotoContactApplyActivity(getContext());
                break;
            case R.id.ll_my_group:
                break;
            case R.id.ll_my_phone_list:
                IntentUtils.gotoActivity(getContext(), PhoneContactsAcitivy.class);
                break;
            default:
                break;
        }

    }

    /**
     * 初始化SilderBar
     */
    private void initSliderBar() {
        mSidrbar.setOnTouchingLetterChangedListener(new SideBarNewer.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(float x, float y, String s) {
                setPopup((int) x, (int) y, s);
                //该字母首次出现的位置
                int position = mAdapter.getPositionByLetter("" + s);
                if (position != -1) {
                    mContactLv.setSelection(position);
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

    private PopupWindow charPopupWindow;
    private TextView tvSure;

    /**
     * At most one letter popup exists: any previous one is dismissed before a new one is inflated.
     * It is 150 by 150 pixels and not focusable, so touches stay with the side bar while it is
     * shown, and the touch coordinates place it in the window.
     */
    private void setPopup(int x, int y, String letter) {
        if (charPopupWindow != null) {
            charPopupWindow.dismiss();
            charPopupWindow = null;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_char, null);
        tvSure = (TextView) view.findViewById(R.id.tv_char);
        tvSure.setText(letter);
        charPopupWindow = new PopupWindow(view, 150, 150);
        charPopupWindow.setFocusable(false);
        charPopupWindow.setOutsideTouchable(false);
        charPopupWindow.showAtLocation(mSidrbar.getRootView(), Gravity.NO_GRAVITY, x, y);
    }


    private class MyThread extends Thread {
        @Override
        public void run() {
            refreshUi();
        }
    }

    /**
     * Runs on the executor thread. The list is emptied first, then sections are appended in array
     * order, A to Z then "#". Each section is a type 0 header followed by its type 1 contacts.
     * Each section is posted separately, so the list fills in step by step. A null or empty friend
     * list adds nothing.
     */
    private void refreshUi() {
        final Activity activity = getActivity();
        // A detached fragment has no activity, so the run stops before posting anything to the UI.
        if (activity == null) {
            return;
        }
        // Posted before any section, so on the UI thread the clearing runs first and old items
        // never stay ahead of new ones.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdapter.getCount() > 0) {
                    mAdapter.clearItem();
                }
            }
        });
        //好友
        allUserList = UserDaoInstance.getInstance().getFriendList();
        if (allUserList != null && allUserList.size() > 0) {//有好友
            // Each letter scans the whole friend list. Example: two users whose first letter is
            // "B" and one whose first letter is "D" give header B, two contacts, header D and one
            // contact. Letters with no match add no header.
            for (int i = 0; i < mAllSortLetters.length; i++) {
                final ContactsTypeItem titleItem = new ContactsTypeItem();
                titleItem.setType(0);
                titleItem.setTitle(mAllSortLetters[i]);
                //获取该字母索引的联系人数据
                final List<ContactsTypeItem> letterContacts = getContactsByLetter(allUserList, mAllSortLetters[i]);
                //有数据再加标题和数据添加到显示数据集合里
                if (letterContacts.size() > 0) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.addItem(titleItem);
                            mAdapter.addItemAll(letterContacts);
                        }
                    });
                }
            }
        }
    }

    /**
     * 获取对应字母索引的联系人
     */
    private List<ContactsTypeItem> getContactsByLetter(List<User> allContacts, String letter) {
        // Matches keep the order of the input list, and each one is wrapped as a type 1 item.
        List<ContactsTypeItem> list = new ArrayList<>();
        ContactsTypeItem typeItem;
        for (int i = 0; i < allContacts.size(); i++) {
            if (StringUtils.getFirstUpCaseLetter(UserHelper.getUserName(allContacts.get(i))).equals(letter)) {
                typeItem = new ContactsTypeItem();
                typeItem.setType(1);
                typeItem.setUser(allContacts.get(i));
                list.add(typeItem);
            }
        }
        return list;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
        // Stops an unfinished delete request while the views are being torn down.
        if (mRequest != null && !mRequest.isFinished()) {
            mRequest.cancel(true);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts the worker and discards reloads that are still queued.
        singleThreadExecutor.shutdownNow();
    }

    /**
     * The MAIN thread mode makes the visibility change run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewFriendAskEvent event) {
        if (event != null) {
            setRedPoint();
        }
    }

    /**
     * Clears the list and queues a full reload from the database. The remark-name event below does
     * the same.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddFriend(RefreshContactsEvent event) {
        if (event != null) {
            if (mAdapter.getCount() > 0) {
                mAdapter.clearItem();
            }
            singleThreadExecutor.execute(myThread);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModifyRemarkName(ModifyUserRemarkNameEvent event) {
        if (event != null) {
            if (mAdapter.getCount() > 0) {
                mAdapter.clearItem();
            }
            singleThreadExecutor.execute(myThread);
        }
    }

    /**
     * Only "1" shows the dot. Any other value, including null, hides it.
     */
    private void setRedPoint() {
        if ("1".equals(AppManager.getFriendAsk())) {
            tvUnreadNum.setVisibility(View.VISIBLE);
        } else {
            tvUnreadNum.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the adapter. Nothing is sent unless the user confirms the dialog.
     */
    @Override
    public void deleteUser(String userId) {
        DialogUtil.getInstance().showNoticeDialog(getContext(), "确定删除好友?", "取消", "确定", new OnNoticeDialogClick() {
            @Override
            public void operate(boolean isConfirmClicked) {
                if (isConfirmClicked) {
                    modifyApply(userId);
                }
            }
        });
    }

    private RequestHandle mRequest;

    /**
     * Any unfinished request is cancelled first, so only one delete is in flight. The request
     * sends the current user's id, or an empty string if it is null, together with the friend id
     * and state "0". Each of the three callbacks hides the loading dialog.
     */
    private void modifyApply(final String friendId) {
        if (mRequest != null && !mRequest.isFinished()) {
            mRequest.cancel(true);
        }
        dialog.showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId() != null ? AppManager.getUserInfo().getUserId() : "");
        params.put("friendId", friendId);
        params.put("state", "0");
        mRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/im/updateSingleApply", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                dialog.hideLoadingDialog();
                ToastUtil.TextToast(getContext(), "删除好友成功");
                // The local record is set to status 1 before the reload is queued, so the reload
                // reads the updated record.
                UserDaoInstance.getInstance().modifyFriendStatu(friendId, 1);
                if (mAdapter.getCount() > 0) {
                    mAdapter.clearItem();
                }
                singleThreadExecutor.execute(myThread);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                dialog.hideLoadingDialog();
                // For friend id "-1", a fixed message saying this account cannot be deleted is
                // shown instead of the server's message.
                if ("-1".equals(friendId)) {
                    ToastUtil.TextToast(getContext(), "店铺助手不可删除！");
                } else {
                    ToastUtil.TextToast(getContext(), errorMsg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                dialog.hideLoadingDialog();
                ToastUtil.TextToast(getContext(), "网络错误");
            }
        });
    }
}
