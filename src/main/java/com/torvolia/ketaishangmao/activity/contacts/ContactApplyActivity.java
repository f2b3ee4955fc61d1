/*
 * Shows the current user's incoming friend applications and lets the user accept one. onCreate
 * binds the views and attaches an adapter to the shared mDatas list. It then fetches the apply
 * list and appends the parsed entries. Accepting an item through the adapter's click callback
 * posts an update with state "1". On success the item is marked accepted in place, saved as a
 * local User, and observers and event subscribers are told to refresh. Both requests share
 * mRequest, so starting one cancels any request still running, and onDestroy cancels it as well.
 */
package com.torvolia.ketaishangmao.activity.contacts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.ContactApplyAdapter;
import com.torvolia.ketaishangmao.model.bean.ServerFriend;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.UserHelper;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.RefreshContactsEvent;
import com.torvolia.ketaishangmao.util.eventbus.observer.EventBus;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.UserDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新的好友
 */
public class ContactApplyActivity extends BaseActivity implements ContactApplyAdapter.StatuTvClickListener {

	ListView mApplyLv;
	ContactApplyAdapter mAdapter;
	/**
	 * The same list instance is passed to the adapter in initListener, so the code only mutates it
	 * (addAll, set) and then calls notifyDataSetChanged instead of replacing it.
	 */
	List<ServerFriend> mDatas = new ArrayList<>();
	private RequestHandle mRequest;
	private static final int ADD_SUC = 1;

	ImageView ivLeft;
	TextView tvBack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_apply);
		// Binding has to come before tvBack and ivLeft are used on the next lines, because they
		// stay null until then.
		ButterKnife.bind(this);
		tvBack.setText("新的好友");
		ivLeft.setVisibility(View.VISIBLE);
		// The adapter is created before the fetch starts, so mAdapter already exists when the
		// response callback calls notifyDataSetChanged.
		initListener();
		initDatas();
	}

	private void initDatas() {
		getDataFromServer();
	}

	private void getDataFromServer() {

		cancelHttpRequestHandle(mRequest);
		showLoadingDialog();
		RequestParams params = new RequestParams();
		// With no user info the request still goes out, with an empty userId.
		params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
		mRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/im/getApplyList", params, new AppHttpCallBack() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				hideLoadingDialog();
				if (response != null && response.has("data")) {
					try {
						String data = response.getString("data");
						// isNull also rejects a JSON null, which getString would otherwise turn
						// into non-empty text and hand to Gson.
						if (!TextUtils.isEmpty(data) && !response.isNull("data")) {
							Type listType = new TypeToken<List<ServerFriend>>() {
							}.getType();
							List<ServerFriend> tempData = AppManager.getGson().fromJson(data, listType);
							// Entries are appended to whatever mDatas already holds, and the list
							// is filled only from onCreate.
							mDatas.addAll(tempData);
							mAdapter.notifyDataSetChanged();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onError(String errorCode, String error) {
				hideLoadingDialog();
				// Only error code "100" shows the server's message; every other code just closes
				// the loading dialog.
				if ("100".equals(errorCode)) {
					ToastUtil.TextToast(mActivity, error);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				hideLoadingDialog();
				ToastUtil.TextToast(mActivity, "网络错误");
			}
		});
	}

	private void initListener() {
		mAdapter = new ContactApplyAdapter(mActivity, mDatas);
		mAdapter.setClickListener(this);
		mApplyLv.setAdapter(mAdapter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
		cancelHttpRequestHandle(mRequest);
	}

	@Override
	public void onAgreeClick(int position, ServerFriend item) {
		// modifyApply calls getUserInfo().getUserId() without checking the user info for null, so
		// it depends on this guard having passed.
		if (AppManager.getUserInfo() == null || TextUtils.isEmpty(AppManager.getUserInfo().getUserId()) || TextUtils.isEmpty(item.getFriendId())) {
			ToastUtil.TextToast(mActivity, "用户信息异常。");
			return;
		}
		modifyApply(position, item);
	}

	private void modifyApply(int position, ServerFriend item) {
		// Reusing the shared handle means accepting an item while the list is still loading aborts
		// that list request.
		cancelHttpRequestHandle(mRequest);
		showLoadingDialog();
		RequestParams params = new RequestParams();
		params.put("userId", AppManager.getUserInfo().getUserId() != null ? AppManager.getUserInfo().getUserId() : "");
		params.put("friendId", item.getFriendId());
		// State "1" is sent to the server and is the same value written back to the item on
		// success.
		params.put("state", "1");
		mRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-common/api/im/updateSingleApply", params, new AppHttpCallBack() {

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				hideLoadingDialog();
				LogUtil.info(TAG, response.toString());
				ToastUtil.TextToast(mActivity, "添加成功");
				//通知好友列表刷新数据
				EventBus.getInstance().notifyObservers("key_home_friend_update", 1);
				item.setState("1");
				// The position from the click is assumed to still index this item, because the
				// list is not changed between the click and the response.
				mDatas.set(position, item);
				mAdapter.notifyDataSetChanged();
				//修改本地数据库
				User user = UserHelper.ServerFriendToUser(item);
				if (user != null) {
					UserDaoInstance.getInstance().insertUser(user);
					//通知刷新联系人
					EventBusInstance.getInstance().post(new RefreshContactsEvent());
				}
			}

			@Override
			public void onError(String errorCode, String error) {
				hideLoadingDialog();
				if ("100".equals(errorCode)) {
					ToastUtil.TextToast(mActivity, error);
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				hideLoadingDialog();
				ToastUtil.TextToast(mActivity, "网络错误");
			}
		});
	}

}
