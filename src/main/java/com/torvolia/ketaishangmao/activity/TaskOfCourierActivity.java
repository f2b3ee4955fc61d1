/*
 * Runs the courier screen around one delivery task per user. onCreate asks the server for the task
 * and stores it in mBigTaskBean, also caching it through AppManager; if the request fails on the
 * network, the cached copy is used instead. The start, scan and task-list buttons each check that
 * bean before acting. A scan result comes back through onActivityResult, is matched by customer
 * code against the task's entries, and the match is turned into a MyOrder for the location upload
 * screen. EventBus registration in onCreate and unregistration in onDestroy are paired, and a
 * DoneTaskEvent reloads the task.
 */
package com.torvolia.ketaishangmao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.BigTaskBean;
import com.torvolia.ketaishangmao.model.bean.MyOrder;
import com.torvolia.ketaishangmao.model.bean.TaskBean;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.DoneTaskEvent;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class TaskOfCourierActivity extends BaseActivity {

    /**
     * Package-private so the generated ViewBinder can assign them; they are set in
     * ButterKnife.bind and nulled again in onDestroy.
     */
    RelativeLayout mStartRl;
    RelativeLayout mScanRl;
    RelativeLayout mTaskRl;
    /**
     * Copied from the latest fresh or cached task bean and forwarded to the upload screen; stays
     * an empty string until a task has loaded.
     */
    private String orderDate = "";
    private String deliverLineCode = "";
    /**
     * Holds whichever of getDeliverTask or beginDeliverTask was sent last; each cancels it before
     * sending, so at most one of the two is in flight.
     */
    private RequestHandle mHanderRequest;
    private RequestHandle mPeriodRequestHandle;
    private RequestHandle getHisOrderDetailRequest;

    /**
     * Null until a task response or cached copy arrives; every click handler and getLocPeriod
     * checks it first.
     */
    private BigTaskBean mBigTaskBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wuliuyuan);
        // Must run before initListener, which dereferences the bound layout fields.
        ButterKnife.bind(this);

        // EventBus keeps a reference to registered subscribers, so this has to stay matched with
        // the unregister in onDestroy.
        EventBusInstance.getInstance().registerEvent(this);
        setToolBarTitle("物流员");

        // Until this reply arrives, mBigTaskBean is null and each button shows the
        // no-delivery-task toast.
        getDeliverTask(AppManager.getUserInfo().getUserId());

        initListener();
    }

    private void initListener() {
        mStartRl.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Both the order date and the line code are sent to beginDeliverTask, so starting
                // needs both to be non-empty.
                if(mBigTaskBean != null && !TextUtils.isEmpty(mBigTaskBean.getDeliverLineCode()) && !TextUtils.isEmpty(mBigTaskBean.getOrderDate())){
                    beginDeliverTask(mBigTaskBean.getOrderDate(), mBigTaskBean.getDeliverLineCode());
                }else {
                    ToastUtil.TextToast(mActivity,"您当前无配送任务");
                }
            }
        });

        mScanRl.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // Scanning only needs a non-null task list, even an empty one, while the task list
                // button below also needs at least one entry.
                if(mBigTaskBean != null && mBigTaskBean.getData()!= null){
                    IntentUtils.gotoScanLoginActivity(mActivity);
                }else {
                    ToastUtil.TextToast(mActivity,"您当前无配送任务");
                }

            }
        });

        mTaskRl.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                if(mBigTaskBean != null && mBigTaskBean.getData()!= null && mBigTaskBean.getData().size()>0){
                    IntentUtils.gotoTaskListActivity(mActivity);
                }else {
                    ToastUtil.TextToast(mActivity,"您当前无配送任务");
                }

            }
        });
    }

    //获取配送任务信息
    private void getDeliverTask(String userId) {
        showLoadingDialog();
        // Cancelling first keeps an older, slower reply from overwriting mBigTaskBean after a
        // newer request.
        cancelHttpRequestHandle(mHanderRequest);

        RequestParams p = new RequestParams();
        p.put("userId", userId);
        mHanderRequest = AppHttpRequests.getInstance().sendDeliveryRequestPost("/qcy/clouderp-order/api/cgt/other/getDeliverTask", p, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                hideLoadingDialog();
                LogUtil.info("myorder", response.toString());
                try {
                    String tempCode = response.getString("code");
                    // Only code "000" is handled; any other code, or a reply without "data",
                    // leaves mBigTaskBean and the cache as they were.
                    switch (tempCode) {
                        case "000":
                            if (response.has("data")) {
                                String tmpBigTask = response.getString("data");
                                LogUtil.info("xxx", tmpBigTask);
                                // The "data" value is parsed with Gson, and the result is cached
                                // so that onFailure can restore it later.
                                mBigTaskBean = AppManager.getGson().fromJson(tmpBigTask, BigTaskBean.class);
                                if(mBigTaskBean!=null){
                                    AppManager.putBigTaskBean(mBigTaskBean);
                                    orderDate = mBigTaskBean.getOrderDate();
                                    deliverLineCode = mBigTaskBean.getDeliverLineCode();
                                }else {
                                    // When the parse yields null, the cache is cleared as well,
                                    // and mBigTaskBean becomes null.
                                    AppManager.putBigTaskBean(null);
                                }

                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
                // A server-side error clears the cache, but mBigTaskBean, orderDate and
                // deliverLineCode keep their previous values.
                AppManager.putBigTaskBean(null);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                // On a network failure, the screen falls back to the last cached bean; if nothing
                // was cached, mBigTaskBean becomes null and the buttons report no task.
                mBigTaskBean = AppManager.getBigTaskBean();
                if(mBigTaskBean!=null){
                    orderDate = mBigTaskBean.getOrderDate();
                    deliverLineCode = mBigTaskBean.getDeliverLineCode();
                }
            }
        });
    }

    //获取历史订单详情
    private void getHisOrderDetail(String custCode, String coNum) {
        showLoadingDialog();
        cancelHttpRequestHandle(getHisOrderDetailRequest);

        RequestParams p = new RequestParams();
        p.put("custCode", custCode);
        p.put("coNum", coNum);
        getHisOrderDetailRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/other/getDeliverOrderDetail", p, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                hideLoadingDialog();
                try {
                    String tempCode = response.getString("code");
                    switch (tempCode) {
                        case "000":
                            if (response.has("data")) {
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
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

    //开始配送任务
    private void beginDeliverTask(String orderDate, String lineCode) {
        showLoadingDialog();
        // Sharing mHanderRequest with getDeliverTask means starting delivery cancels a pending
        // task fetch, and the reverse.
        cancelHttpRequestHandle(mHanderRequest);

        RequestParams p = new RequestParams();
        // The orderDate parameter shadows the field here; the value sent is the one passed in by
        // the start button.
        p.put("userId", AppManager.getUserInfo().getUserId());
        p.put("orderDate", orderDate);
        p.put("deliverLineCode", lineCode);
        mHanderRequest = AppHttpRequests.getInstance().sendDeliveryRequestPost("/qcy/clouderp-order/api/cgt/other/beginDeliverTask", p, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                hideLoadingDialog();
                LogUtil.info("myorder", response.toString());
                try {
                    String tempCode = response.getString("code");
                    switch (tempCode) {
                        case "000":
                            // On success only the server's message is shown; the task itself is
                            // not reloaded.
                            if (response.has("msg")) {
                                String tmpMsg = response.getString("msg");
                               ToastUtil.TextToast(mActivity, tmpMsg);
                            }
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The zxing helper returns null for results that are not its own scan request, and those
        // are passed to super.
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (scanResult != null) {
            if (scanResult.getContents() == null) {
                LogUtil.info("onActivityResult", "Cancelled scan");
            } else {
                // Two formats are accepted: a bare 12-character string is the customer code with
                // scanType "1"; otherwise, text containing "scanType=2" has its first 12
                // characters taken as the code with scanType "2". Any other content is ignored
                // without a message.
                if (scanResult.getContents().length() == 12) {
                    getLocPeriod(scanResult.getContents(), "1");
                } else if (scanResult.getContents().contains("scanType=2")) {
                    getLocPeriod(scanResult.getContents().substring(0, 12), "2");
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void getLocPeriod(String custCode, String scanType) {

        // With no task loaded, a scan does nothing and shows no message.
        if (mBigTaskBean != null && mBigTaskBean.getData() != null) {


            boolean isContains = false;
            TaskBean mTaskBean = null;
            // Linear search for the first entry whose custCode equals the scanned code; equals is
            // called on the scanned string, so entries with a null custCode simply don't match.
            for(int i =0;i<mBigTaskBean.getData().size();i++){
                mTaskBean = mBigTaskBean.getData().get(i);
                if(custCode.equals(mTaskBean.getCustCode())){
                    isContains = true;
                    break;
                }
            }

            if(isContains){
                if(mTaskBean!=null){

                    MyOrder radMyOrder = new MyOrder();
                    // The quantity and amount arrive as strings and are parsed here; a non-numeric
                    // value throws NumberFormatException, which is not caught in this method.
                    radMyOrder.setQty(Integer.parseInt(mTaskBean.getQuantitySum()));
                    // The order's own date is left empty; the task's order date travels separately
                    // as the orderDate argument below.
                    radMyOrder.setOrderDate("");
                    radMyOrder.setAmt(Double.valueOf(mTaskBean.getAmountSum()));
                    radMyOrder.setCoNum(mTaskBean.getOrderId());
                    radMyOrder.setPmtStatus(mTaskBean.getPayStatus());
                    radMyOrder.setConfirmFlag(mTaskBean.getStatus());
                    radMyOrder.setCustName(mTaskBean.getCustName());


                    // Passes the orderDate and deliverLineCode fields from the last loaded task,
                    // alongside the scanned code and the scan type.
                    IntentUtils.gotoUploadLocActivity(mActivity, radMyOrder, custCode, scanType, orderDate, deliverLineCode);
                }else {
                    ToastUtil.TextToast(mActivity,"当期订单数据为空");
                }
            }else {
                // The scanned code matched no entry in the current task.
                ToastUtil.TextToast(mActivity,"当期订单数据为空");
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, so it comes after super.onDestroy and after nothing
        // else needs them.
        ButterKnife.unbind(this);
        // Cancels whichever task request is still pending so its callback doesn't run on a
        // destroyed screen.
        cancelHttpRequestHandle(mHanderRequest, mPeriodRequestHandle);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    //上报成功后重新获取配送任务，任务列表读到已完成的订单
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskDoneEvent(DoneTaskEvent event) {
        // Runs on the main thread, since getDeliverTask shows a loading dialog; the reply replaces
        // mBigTaskBean and the cached copy.
        getDeliverTask(AppManager.getUserInfo().getUserId());
    }
}
