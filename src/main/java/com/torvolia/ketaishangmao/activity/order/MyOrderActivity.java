/*
 * Shows a customer's orders from the first day of last month up to now, split into a
 * pending-payment list and a history list. onCreate binds the views, disables both lists and then
 * runs initView, setView and initListener in that order. initView picks the customer code and the
 * date range, and setView sends one POST request only when all three values are non-empty. On a
 * "000" response the callback parses the order array, sorts each order by payment status into the
 * two backing lists, attaches adapters and enables the lists. Tapping an item opens
 * MyOrderDetailActivity with the order and a type flag, and onDestroy unbinds the views and
 * cancels the request.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.MyOrderAdapter;
import com.torvolia.ketaishangmao.model.bean.MyOrder;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class MyOrderActivity extends BaseActivity {

    @Bind(R.id.descover_myorder_detail_historyorder_list)
    ListView hisList;
    @Bind(R.id.descover_myorder_detail_onpayorder_list)
    ListView onPayList;

    @Bind(R.id.descover_myorder_detail_onpayorder_rl)
    RelativeLayout onpay_tips;

    /**
     * Backing lists filled in the success callback: an order whose pmtStatus is "1" goes to
     * mHisList, any other value to mOnPayList.
     */
    List<MyOrder> mOnPayList;
    List<MyOrder> mHisList;

    MyOrderAdapter mOnPayAdapter;
    MyOrderAdapter mHisAdapter;

    String custCode;
    String beginDate;
    String endDate;
    /**
     * Each click listener sets this to "onpay" or "his" before passing it on as "ordertype".
     */
    String flag;

    /**
     * Handle of the latest order request, cancelled before a new request is sent and again in
     * onDestroy.
     */
    RequestHandle mHanderRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder);
        ButterKnife.bind(this);
        setToolBarTitle(getString(R.string.fuc_my_order));

        mOnPayList = new ArrayList<>();
        mHisList = new ArrayList<>();

        // The lists ignore clicks until a response callback enables them again.
        hisList.setEnabled(false);
        onPayList.setEnabled(false);

        // initView must run first, because setView reads the custCode and dates that it fills in.
        initView();
        setView();
        initListener();

    }

    private void initView() {
        // The code comes from whichever source is present. If getUserInfo is null it comes from
        // getCgtCustInfo, and if getCgtCustInfo is null it comes from getUserInfo. When both are
        // non-null, custCode stays null and setView sends nothing.
        if (AppManager.getUserInfo() == null) {
            custCode = AppManager.getCgtCustInfo().getCustCode();
        } else if (AppManager.getCgtCustInfo() == null) {
            custCode = AppManager.getUserInfo().getCustCode();
        }

        // Both dates are strings from DateUtil and are sent to the server unchanged.
        beginDate = DateUtil.getFirstDayOfLastMonth();
        endDate = DateUtil.getCurrTime();
    }

    private void initListener() {
        hisList.setOnItemClickListener(mHisListOnClick);
        onPayList.setOnItemClickListener(mOnPayListOnClick);
    }

    private void setView() {
        // If any of the three values is empty, no request is sent and both lists stay empty and
        // disabled.
        if (!TextUtils.isEmpty(custCode)
                && !TextUtils.isEmpty(beginDate)
                && !TextUtils.isEmpty(endDate)) {

            getOrder(custCode, beginDate, endDate);
        }
    }

    /**
     * 获取订单，按支付状态分为待支付订单和历史订单
     *
     * @param custCode  客户编号
     * @param beginDate 起始日期
     * @param endDate   中止日期
     */
    private void getOrder(String custCode, String beginDate, String endDate) {
        showLoadingDialog();
        // Cancels any earlier request so that only one callback fills the lists.
        cancelHttpRequestHandle(mHanderRequest);
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        mHanderRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getOrder"
                , params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                        hideLoadingDialog();
                        LogUtil.info("myorder", response.toString());
                        try {
                            // Only a "000" code that comes with a data field is parsed. Any other
                            // response leaves the lists disabled in this branch.
                            if ("000".equals(response.getString("code"))
                                    && response.has("data")) {
                                // 返回订单列表
                                String data = response.getString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    TypeToken<List<MyOrder>> token = new TypeToken<List<MyOrder>>() {
                                    };
                                    // The data string holds a JSON array. Gson turns it into a
                                    // List of MyOrder using the generic type that the TypeToken
                                    // subclass captures.
                                    List<MyOrder> list = AppManager.getGson().fromJson(data, token.getType());
                                    LogUtil.info("myorder", list.toString());

                                    // 集合分类
                                    for (int i = 0; i < list.size(); i++) {
                                        MyOrder order = list.get(i);
                                        // Example: statuses "1", "0" and "2" put one order into
                                        // history and two into pending.
                                        if (order.getPmtStatus().equals("1")) {
                                            mHisList.add(order);
                                        } else {
                                            mOnPayList.add(order);
                                        }
                                    }

                                    // The pending tips area is shown only when at least one
                                    // pending order exists.
                                    if (mOnPayList.size() == 0) {
                                        onpay_tips.setVisibility(View.GONE);
                                    } else {
                                        onpay_tips.setVisibility(View.VISIBLE);
                                    }
                                    // Every successful response creates new adapters over the same
                                    // two list objects.
                                    mOnPayAdapter = new MyOrderAdapter(MyOrderActivity.this,
                                            mOnPayList);
                                    mHisAdapter = new MyOrderAdapter(MyOrderActivity.this,
                                            mHisList);
                                    onPayList.setAdapter(mOnPayAdapter);
                                    hisList.setAdapter(mHisAdapter);
                                    hisList.setEnabled(true);
                                    onPayList.setEnabled(true);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Both the error path and the failure path close the dialog, toast a
                        // message and re-enable the lists, so the screen does not stay locked. The
                        // failure toast shows throwable.toString().
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, msg);
                        hisList.setEnabled(true);
                        onPayList.setEnabled(true);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, throwable.toString());
                        hisList.setEnabled(true);
                        onPayList.setEnabled(true);
                    }
                });
    }

    /**
     * 待支付订单条目点击事件
     **/
    private AdapterView.OnItemClickListener mOnPayListOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i,
                                long l) {
            flag = "onpay";
            // The item comes from the list's adapter and is cast to MyOrder.
            MyOrder order = (MyOrder) adapterView.getItemAtPosition(i);

            Bundle bundle = new Bundle();
            bundle.putString("ordertype", flag);
            // Pending orders pass an empty custCode, while the history listener passes no custCode
            // at all.
            bundle.putString("custCode", "");
            bundle.putSerializable("order", order);
            startActivity(MyOrderDetailActivity.class, bundle);
        }
    };

    /**
     * 历史订单条目点击事件
     **/
    private AdapterView.OnItemClickListener mHisListOnClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i,
                                long l) {
            flag = "his";
            // Both listeners open the same detail activity, which tells them apart by "ordertype".
            MyOrder order = (MyOrder) adapterView.getItemAtPosition(i);
            LogUtil.info("orderdetail", order.toString());
            Bundle bundle = new Bundle();
            bundle.putString("ordertype", flag);
            bundle.putSerializable("order", order);
            startActivity(MyOrderDetailActivity.class, bundle);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields, then cancels the request stored in mHanderRequest.
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(mHanderRequest);
    }
}
