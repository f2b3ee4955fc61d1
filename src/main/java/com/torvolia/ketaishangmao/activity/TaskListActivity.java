/*
 * Lists the tasks of the BigTaskBean held by AppManager, split into undone and done lists behind
 * two tab views that also show the counts. A tab's enabled flag marks selection: the disabled tab
 * is the one showing, and a tab click swaps the adapter's data. The toolbar's right button posts a
 * finish request with the bean's order date and line code. A DoneTaskEvent, delivered on the main
 * thread, rebuilds the lists and the adapter. The EventBus registration made in onCreate is
 * released in onDestroy, along with view unbinding and request cancellation.
 */
package com.torvolia.ketaishangmao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.DeliverTaskAdapter;
import com.torvolia.ketaishangmao.model.bean.BigTaskBean;
import com.torvolia.ketaishangmao.model.bean.TaskBean;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.DoneTaskEvent;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskListActivity extends BaseActivity {
    ListView mTaskLv;
    TextView mUnDoneTv;
    TextView mDoneTv;

    /**
     * All tasks of mBigTaskBean; mUnDoneTaskBeans and mDoneTaskBeans split them by status.
     */
    private List<TaskBean> mTaskBeans = new ArrayList<>();
    private List<TaskBean> mUnDoneTaskBeans = new ArrayList<>();
    private List<TaskBean> mDoneTaskBeans = new ArrayList<>();
    private BigTaskBean mBigTaskBean;
    private DeliverTaskAdapter mAdapter;
    private RequestHandle mPeriodRequestHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        ButterKnife.bind(this);
        // Registered here so onTaskDoneEvent receives events; unregistered in onDestroy.
        EventBusInstance.getInstance().registerEvent(this);
        setToolBarTitle("任务列表");

        // initViews fills the lists before initListener hands one of them to the adapter, so this
        // order matters.
        initViews();
        initListener();

    }

    private void initViews() {
        // The lists are cleared only when AppManager holds a bean; with none, mBigTaskBean keeps
        // its earlier value.
        if (AppManager.getBigTaskBean() != null) {
            mBigTaskBean = AppManager.getBigTaskBean();
            mTaskBeans.clear();
            mUnDoneTaskBeans.clear();
            mDoneTaskBeans.clear();
        }

        if (mBigTaskBean != null && mBigTaskBean.getData() != null) {
            mTaskBeans.addAll(mBigTaskBean.getData());
            int doneNum = 0;
            int unDoneNum = 0;
            for (int i = 0; i < mTaskBeans.size(); i++) {
                // Only a status of exactly "1" counts as done, and any other value, null included,
                // counts as undone. Example: statuses "1", "0", null, "1" give 2 done and 2
                // undone, shown as 未完成 ( 2 ) and 已完成 ( 2 ).
                if ("1".equals(mTaskBeans.get(i).getStatus())) {
                    mDoneTaskBeans.add(mTaskBeans.get(i));
                    doneNum += 1;
                } else {
                    mUnDoneTaskBeans.add(mTaskBeans.get(i));
                    unDoneNum += 1;
                }
            }
            mUnDoneTv.setText("未完成"+" ( "+unDoneNum + " ) ");
            mDoneTv.setText("已完成"+" ( "+doneNum + " ) ");
        }

        tvRight.setText("结束");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // With no bean there is no date or line code to send, so the click is ignored.
                if (mBigTaskBean == null) {
                    return;
                }
                endDeliverTask(mBigTaskBean.getOrderDate(),mBigTaskBean.getDeliverLineCode());
            }
        });
    }

    private void initListener() {
        // An enabled tab is an unselected one: while mDoneTv is enabled the undone list is shown,
        // which is the case on first open if both tabs start enabled.
        mAdapter = new DeliverTaskAdapter(mActivity, mDoneTv.isEnabled() ? mUnDoneTaskBeans : mDoneTaskBeans);
        mTaskLv.setAdapter(mAdapter);
        mTaskLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same rule: position indexes whichever list the adapter is currently showing.
                if (mDoneTv.isEnabled()) {
                    TaskBean item = mUnDoneTaskBeans.get(position);
                } else {
                    TaskBean item = mDoneTaskBeans.get(position);
                }
            }
        });

        mUnDoneTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Selecting a tab re-enables the other and disables itself, so exactly one tab is
                // disabled after any tab click.
                if (!mDoneTv.isEnabled()) {
                    mDoneTv.setEnabled(true);
                }
                mUnDoneTv.setEnabled(false);
                mAdapter.setData(mUnDoneTaskBeans);
            }
        });

        mDoneTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!mUnDoneTv.isEnabled()) {
                    mUnDoneTv.setEnabled(true);
                }
                mDoneTv.setEnabled(false);
                mAdapter.setData(mDoneTaskBeans);
            }
        });

    }

    private RequestHandle mEndHanderRequest;
    /**
     * Sends userId, orderDate and deliverLineCode; any earlier finish request is handed to
     * cancelHttpRequestHandle first.
     */
    private void endDeliverTask(String orderDate, String deliverLineCode){
        showLoadingDialog();
        cancelHttpRequestHandle(mEndHanderRequest);
        RequestParams params = new RequestParams();
        // Reads the stored user directly, so a user must be stored when the finish button is
        // clicked.
        params.put("userId",AppManager.getUserInfo().getUserId());
        params.put("orderDate",orderDate);
        params.put("deliverLineCode",deliverLineCode);

        mEndHanderRequest = AppHttpRequests.getInstance().sendDeliveryRequestPost("/qcy/clouderp-order/api/cgt/other/finishDeliverTask", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                hideLoadingDialog();
                LogUtil.info("myorder", response.toString());
                try {
                    // Only a code of "000" with a msg field shows that msg, and any other code
                    // shows nothing. A reply without code makes getString throw JSONException,
                    // which is only printed.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("msg")) {
                            String msg = response.getString("msg");
                            ToastUtil.TextToast(mActivity,msg);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity,message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity,"网络开小差了，请稍后重试");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Both request handles are cancelled, and the bus registration from onCreate is released.
        cancelHttpRequestHandle(mPeriodRequestHandle, mEndHanderRequest);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }
    //当有任务确认完成的时候，更新界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskDoneEvent(DoneTaskEvent event) {
        // Rerunning both init steps re-reads the bean, recounts the tabs and replaces the adapter
        // with one showing the list of the currently selected tab.
        if (event != null) {
            initViews();
            initListener();
        }
    }
}
