/*
 * Shows the installment plans for the current order and starts an installment payment. On creation
 * it binds the views, fills the fixed description and an empty plan list, then reads the current
 * order from AppManager, shows its total and requests the plans for that amount in cents. Returned
 * plans fill the shared list, with a 12-term plan preselected when present, and tapping a row
 * moves the single selection. Commit sends the customer, user, order, item count, amount and
 * chosen term count to the server and opens the returned URL in RuleActivity. Both requests share
 * one handle, so starting either cancels the one still tracked, and onDestroy cancels the last.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.me.RuleActivity;
import com.torvolia.ketaishangmao.adapter.LFQRateAdapter;
import com.torvolia.ketaishangmao.model.bean.LFQPayBean;
import com.torvolia.ketaishangmao.model.bean.LFQRateBean;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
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

public class LFQPayActivity extends BaseActivity {
    ListView mLfqLv;
    TextView mCOmmitTv;
    TextView mLfqTv;
    TextView mAmtTv;
    private OrderDetail mOrderDetail;
    LFQRateAdapter mRateAdapter;
    List<LFQRateBean> mList = new ArrayList<>();
    /**
     * Index into mList of the chosen plan. -1 means none is chosen, which blocks commit until a
     * row is tapped or the plan response preselects one.
     */
    private int selectPosition = -1;
    /**
     * One handle for both requests, so each cancels the previous one before it starts.
     */
    private RequestHandle mRequstHandle;
    private String desc = "分期说明：\n" +
            "1.分期的消费金额最低需600元，最高20000元。\n" +
            "2.乐百分支持6期或12期两种期数；\n" +
            "3.分期成功后，不能更改分期数；还款只需按照您日常的信用卡账单制定的还款时间还款即可。逾期造成的相关责任及后果由用户自行承担。\n" +
            "4.首次还款需还所有期数的服务费+首期的本金，以后每期只需还每月本金即可。\n" +
            "5.如需办理退货申请请与你购客户联系，对分期任何相关的问题，都可以咨询我们的客服人员（电话：0000-00000000）或者乐百分的客服电话：4000000000";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lfq_rate);
        ButterKnife.bind(this);
        setToolBarTitle("分期付款");
        // Order matters here. initView creates mRateAdapter, and the request started by initDatas
        // calls notifyDataSetChanged on it. Both rely on the views that ButterKnife.bind filled.
        initView();
        initListener();
        initDatas();
    }

    private void initDatas() {
        mOrderDetail = AppManager.getOrderDetailInfo();
        // With no order, the amount stays blank and no plans are requested, so the list stays
        // empty and commit can never proceed.
        if (mOrderDetail == null) {
            ToastUtil.TextToast(mActivity, "订单数据异常，请返回重新选择烟品");
            return;
        }
        // The server takes the amount in cents: the order total is multiplied by 100 and rounded
        // to the nearest cent, e.g. 600.00 becomes "60000".
        Double double_ = new Double(Math.round(mOrderDetail.getOrdAmtSum() * 100.00));
        int amt = double_.intValue();
        // The label keeps the yuan value with two decimals, e.g. 600.5 shows as ¥600.50, while the
        // request gets the cent string "60050".
        mAmtTv.setText(String.format("¥%.2f", mOrderDetail.getOrdAmtSum()));
        backPoundageRequest(amt + "");
    }

    private void initListener() {
        mCOmmitTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // selectPosition is still -1 unless a row was tapped or a 12-term plan came back
                // from the plan request.
                if (selectPosition < 0) {
                    ToastUtil.TextToast(mActivity, "请先选择分期数");
                    return;
                }
                if (mList != null && mList.size() > 0) {
                    LFQRateBean lfqRateBean = mList.get(selectPosition);
                    // mList can only be non-empty if initDatas found an order, so mOrderDetail is
                    // set here. The amount is rebuilt in cents as in initDatas, e.g. 1234.567 →
                    // 123456.7 → 123457 → "123457". Of the chosen plan, only its term count is
                    // sent.
                    frontTransRequest(AppManager.getCgtCustInfo().getCustCode(), AppManager.getUserInfo().getUserId(), mOrderDetail.getCoNum(), mOrderDetail.getOrdQtySum(), new Double(Math.round(mOrderDetail.getOrdAmtSum() * 100.00)).intValue() + "", lfqRateBean.getTxnTerms());
                } else {
                    ToastUtil.TextToast(mActivity, "数据异常，请退出后尝试");
                }
            }
        });
    }

    private void initView() {
        mLfqTv.setText(desc);
        mRateAdapter = new LFQRateAdapter(mActivity, mList);
        mLfqLv.setAdapter(mRateAdapter);
        mLfqLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rebuilds mList from a copy of the same bean objects, marking only the tapped row
                // i as chosen and every other row as not, which gives single-choice behaviour.
                if (mList != null && mList.size() > 0) {
                    List<LFQRateBean> list = new ArrayList<>();
                    list.addAll(mList);
                    mList.clear();
                    for (int j = 0; j < list.size(); j++) {
                        LFQRateBean data = list.get(j);
                        if (j != i) {
                            data.setIsChoice(false);
                        } else {
                            data.setIsChoice(true);
                        }
                        // This runs on every pass but always with i, so after the loop it holds
                        // the tapped index.
                        selectPosition = i;
                        mList.add(data);
                    }
                    mRateAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 查询分期费率列表
     */
    public void backPoundageRequest(final String amt) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("amt", amt);
        cancelHttpRequestHandle(mRequstHandle);
        mRequstHandle = AppHttpRequests.getInstance().sendRequestGet(
                "/qcy/clouderp-order/api/cgt/order/backPoundageRequest", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        try {
                            // Only code "000" updates the list. Any other code, or a missing or
                            // empty data field, leaves it unchanged, and this handler shows no
                            // message.
                            if ("000".equals(response.getString("code"))) {
                                if (response.has("data")) {
                                    String dataResult = response.getString("data");
                                    if (!TextUtils.isEmpty(dataResult)) {
                                        TypeToken<List<LFQRateBean>> typeToken=new TypeToken<List<LFQRateBean>>(){};
                                        // The TypeToken carries the element type so Gson builds
                                        // LFQRateBean objects rather than generic maps.
                                        List<LFQRateBean> list = AppManager.getGson().fromJson(dataResult, typeToken.getType());
                                        if(list!=null&&list.size()>0){
                                            for (int i = 0; i < list.size(); i++) {
                                                LFQRateBean data = list.get(i);
                                                // If several plans have 12 terms, the last one stays
                                                // preselected, but each of them keeps isChoice set
                                                // to true.
                                                if("12".equals(data.getTxnTerms())) {
                                                    selectPosition=i;
                                                    data.setIsChoice(true);
                                                    list.set(i,data);
                                                }
                                            }
                                        }
                                        // mList starts empty and this request runs once from
                                        // initDatas. Indices in list therefore match those in
                                        // mList, which keeps selectPosition valid.
                                        mList.addAll(list);
                                        mRateAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // A parse error is only logged. The dialog was already hidden above,
                            // so the screen stays usable with the list it had.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(String code, String msg) {
                        hideLoadingDialog();
                        // The message from the callback is shown as it came.
                        ToastUtil.TextToast(mActivity, msg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        hideLoadingDialog();
                        // Transport failures get a fixed network-trouble message instead of any
                        // server text.
                        ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                    }
                });
    }

    /**
     * 查询乐百分交易URL
     */
    public void frontTransRequest(String custNo, String operaterId, String orderNo, int itemCount, String amt, String txnTerms) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // The parameters go into an LFQPayBean, which is serialised to JSON and sent as the single
        // data query parameter of a GET. The item count is passed as a string.
        LFQPayBean payBean = new LFQPayBean(custNo, operaterId, orderNo, itemCount + "", amt, txnTerms);
        params.put("data", AppManager.getGson().toJson(payBean));
        cancelHttpRequestHandle(mRequstHandle);
        mRequstHandle = AppHttpRequests.getInstance().sendRequestGet(
                "/qcy/clouderp-order/api/cgt/order/frontTransRequest", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        try {
                            // On success, data holds the payment page URL, which RuleActivity
                            // opens under the installment title. A missing or empty URL does
                            // nothing.
                            if ("000".equals(response.getString("code"))) {
                                if (response.has("data")) {
                                    String dataResult = response.getString("data");
                                    if (!TextUtils.isEmpty(dataResult)) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", dataResult);
                                        bundle.putString("title", "乐分期");
                                        startActivity(RuleActivity.class, bundle);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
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
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // The last tracked request is cancelled so its callback does not run against this
        // destroyed screen.
        cancelHttpRequestHandle(mRequstHandle);
    }
}
