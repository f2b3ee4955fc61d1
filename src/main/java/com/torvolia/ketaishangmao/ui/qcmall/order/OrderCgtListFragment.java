/*
 * Lists the Cgt orders of one status and offers per-order actions. The status comes from the
 * "orderType" argument and is passed to the view model's init on every resume. The view model's
 * loading flag drives the pull-to-refresh indicator, and a pull calls refresh. onBindItem binds
 * each row and hands its buttons to setBtnStateAndClick, whose clicks start the delete, edit, pay,
 * pay-check and confirm-receipt flows. Rx requests are held in compositeDisposable until
 * onDestroy, and their callbacks return early once the fragment has no activity.
 */
package com.torvolia.ketaishangmao.ui.qcmall.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.order.LogisticsDetailActivity;
import com.torvolia.ketaishangmao.databinding.DataBindingActivity;
import com.torvolia.ketaishangmao.databinding.FragmentOrderCgtListBinding;
import com.torvolia.ketaishangmao.databinding.ItemMyOrderBinding;
import com.torvolia.ketaishangmao.model.bean.QCCgtOrderSummaryInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.qcmall.ShoppingCarActivity;
import com.torvolia.ketaishangmao.ui.qcmall.base.CgtOrderStateFragment;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtOrderChangeEvent;
import com.torvolia.ketaishangmao.ui.qcmall.util.OrderHelper;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.hdl.elog.ELog;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderCgtListFragment extends CgtOrderStateFragment<CgtOrderListViewModel, FragmentOrderCgtListBinding> {
    /**
     * Host activity, cast in onViewCreated and used for the error dialogs in every failure path.
     * The host must be a DataBindingActivity, or the cast throws ClassCastException.
     */
    private DataBindingActivity activity;
    /**
     * Status filter read from the "orderType" argument. It stays null when no arguments were set,
     * and it is passed to viewModel.init on each resume and after a failed order check.
     */
    private String currentOrderStatus;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onDestroy() {
        // clear() disposes every pending request so that no subscriber callback runs on a
        // destroyed fragment.
        compositeDisposable.clear();
        super.onDestroy();
    }

    public static OrderCgtListFragment newInstance(String orderType) {
        Bundle args = new Bundle();
        OrderCgtListFragment fragment = new OrderCgtListFragment();
        // The status is stored under "orderType", the same key onViewCreated reads back into
        // currentOrderStatus.
        args.putString("orderType",orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       return inflater.inflate(R.layout.fragment_order_cgt_list,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            currentOrderStatus = bundle.getString("orderType");
        }
        activity = (DataBindingActivity) getActivity();
        // Exposes this fragment and the view model to the layout's binding expressions.
        binding.setView(this);
        binding.setViewModel(viewModel);
        // While loading is true the refresh header is shown through autoRefresh, and when it turns
        // false the header is closed. The indicator therefore follows the view model's request
        // state.
        viewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (!isLoading){
                binding.refreshLayout.finishRefresh();
            }else {
                binding.refreshLayout.autoRefresh();
            }
        });

        // A pull-down calls viewModel.refresh, and the loading observer above closes the header
        // when that load ends.
        binding.refreshLayout.setOnRefreshListener(refreshLayout ->
            viewModel.refresh()
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment is registered only between onResume and onPause, so CgtOrderChangeEvent
        // refreshes the list only in that window. Calling init on every resume reloads the list
        // for currentOrderStatus each time the page returns.
        EventBusInstance.getInstance().registerEvent(this);
        viewModel.init(currentOrderStatus);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBusInstance.getInstance().unRegisterEvent(this);
    }


    /**
     * Runs the pay check or unlock for order coNum, the "支付校验/订单解锁" button. On success it only
     * logs the response and refreshes the list so the new state shows; on failure it shows the
     * error.
     */
    public void cgtOrderPayCheck(String coNum) {
        onProcessing(true);
        Disposable disposable = viewModel.cgtOrderPayCheck(coNum)
                .subscribe(qcOrderPayCheckResponse -> {
                    // The response can arrive after the fragment has left its activity; returning
                    // here skips all UI work.
                    if (getActivity() == null){
                        return;
                    }
                    onProcessing(false);
                    ELog.e(qcOrderPayCheckResponse);
                    viewModel.refresh();
                }, throwable -> {
                    if (getActivity() == null){
                        return;
                    }
                    onProcessing(false);
                    activity.showErrorDialog(throwable);
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 按钮显示与响应
     */
    private void setBtnStateAndClick(ItemMyOrderBinding itemBinding, QCCgtOrderSummaryInfo orderBean) {
        // Chooses the row buttons by orderStatus. All three buttons start hidden, and only the
        // matching case shows any. Statuses "12" and "13", and any status without a case, end with
        // every button hidden, which also hides the button bar in onBindItem. In cases "0" and
        // "1", tvOperate keeps the text that onBindItem set from OrderHelper.getOrderOperate.
        String orderStatus = orderBean.getOrderStatus();
        //根据状态显示按钮 和 是否显示编辑按钮
        itemBinding.tvOperate.setVisibility(View.GONE);
        itemBinding.tvSec.setVisibility(View.GONE);
        itemBinding.tvFir.setVisibility(View.GONE);
        switch (orderStatus) {
            // Status "0" offers three actions. Delete runs after a confirm dialog, edit reloads
            // the order into the shopping cart, and the main button starts the same check-then-pay
            // flow as status "2".
            case "0":
                itemBinding.tvSec.setText("删除订单");
                itemBinding.tvSec.setVisibility(View.VISIBLE);
                itemBinding.tvSec.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        DialogUtil.getInstance().showOperateDialog(getActivity(), "是否确定删除订单？", "取消", "确定"
                                , isSure -> {
                                    if (isSure) {
                                        cancelOrder(orderBean.getOrderNo());
                                    }
                                });
                    }
                });
                itemBinding.tvFir.setText("修改订单");
                itemBinding.tvFir.setVisibility(View.VISIBLE);
                itemBinding.tvFir.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        loadOrder(orderBean.getOrderNo());
                    }
                });
                itemBinding.tvOperate.setVisibility(View.VISIBLE);
                itemBinding.tvOperate.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        cgtOrderCheck(orderBean);
                    }
                });
                break;
            case "2":
                String canPayFlag = orderBean.getCanPayFlag();
                // The pay button appears only when canPayFlag is exactly "1"; an empty or any
                // other value leaves tvOperate hidden.
                if (!TextUtils.isEmpty(canPayFlag)&&canPayFlag.equals("1")){
                    itemBinding.tvOperate.setText("去支付");
                    itemBinding.tvOperate.setVisibility(View.VISIBLE);
                    itemBinding.tvOperate.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            cgtOrderCheck(orderBean);
                        }
                    });
                }
                TextView tvFir;
                // The pay-check/unlock action takes the free slot: tvFir when the pay button
                // occupies tvOperate, otherwise tvOperate itself. For example, canPayFlag "0" puts
                // it on tvOperate, which also keeps the button bar visible.
                if (itemBinding.tvOperate.getVisibility() == View.VISIBLE){
                    tvFir = itemBinding.tvFir;
                }else {
                    tvFir = itemBinding.tvOperate;
                }
                tvFir.setText("支付校验/订单解锁");
                tvFir.setVisibility(View.VISIBLE);
                tvFir.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        cgtOrderPayCheck(orderBean.getOrderNo());
                    }
                });

                break;
            // Status "1": the logistics button gets a click handler but is set to GONE, and the
            // main button asks the user to confirm receipt.
            case "1":
                itemBinding.tvFir.setText("查看物流");
                itemBinding.tvFir.setVisibility(View.GONE);
                itemBinding.tvFir.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        LogisticsDetailActivity.startActivity(OrderCgtListFragment.this.getActivity(), orderBean.getOrderNo(), false);
                    }
                });
                // 确认到货
                itemBinding.tvOperate.setVisibility(View.VISIBLE);
                itemBinding.tvOperate.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        showOrderReceivedDialog(orderBean.getOrderNo());
                    }
                });
                break;
            case "12":

                break;
            case "13":

                break;

        }
    }


    //订单支付校验
    public void cgtOrderCheck(QCCgtOrderSummaryInfo cgtOrderSummaryInfo) {
        // Checks the order with its number, quantity sum and amount sum before paying, and
        // continues to getQCPayH5 only on success. On failure the list is re-fetched for
        // currentOrderStatus before the error dialog appears.
        onProcessing(true);
        Disposable disposable = viewModel.cgtOrderCheck(cgtOrderSummaryInfo.getOrderNo(),cgtOrderSummaryInfo.getOrdQtySum(),cgtOrderSummaryInfo.getOrdAmtSum())
                .subscribe(qcOrderPayCheckResponse -> {
                    if (getActivity() == null){
                        return;
                    }
                    onProcessing(false);
                    ELog.e(qcOrderPayCheckResponse);
                    getQCPayH5(cgtOrderSummaryInfo);
                }, throwable -> {
                    if (getActivity() == null){
                        return;
                    }
                    viewModel.init(currentOrderStatus);
                    onProcessing(false);
                    activity.showErrorDialog(throwable);
                });
        compositeDisposable.add(disposable);
    }


    //获取支付H5链接
    public void getQCPayH5( QCCgtOrderSummaryInfo cgtOrderSummaryInfo) {
        // An empty amount stops here with an error dialog before any request, because the payment
        // link is requested with that amount.
        if (TextUtils.isEmpty(cgtOrderSummaryInfo.getOrdAmtSum())) {
            activity.showErrorDialog("订单金额异常,金额不能为空");
            return;
        }
        onProcessing(true);
        Disposable disposable = viewModel.getQCPayH5(cgtOrderSummaryInfo.getOrderNo(), cgtOrderSummaryInfo.getOrdAmtSum())
                .subscribe(qCH5Response -> {
                    if (getActivity() == null){
                        return;
                    }
                    onProcessing(false);
                    ELog.e(qCH5Response);
                    // Opens the returned qcpayTradeUrl through IntentUtils.gotoH5Activity; the
                    // list is not refreshed at this point.
                    IntentUtils.gotoH5Activity(getContext(),
                            qCH5Response.getQcpayTradeUrl());
                }, throwable -> {
                    if (getActivity() == null){
                        return;
                    }
                    onProcessing(false);
                    activity.showErrorDialog(throwable);

                });
        compositeDisposable.add(disposable);
    }


    /**
     * 确认收货弹窗
     */
    private void showOrderReceivedDialog(String orderNo) {
        // Receipt is confirmed only when the user picks the confirm button; cancelling does
        // nothing.
        DialogUtil.getInstance().showMessageOperateDialog(getContext(),
                "是否确定收货？", "取消", "确定", isSure -> {
                    if (isSure) {
                        makeOrderReceived(orderNo);
                    }
                });
    }

    /**
     * 确认收货
     */
    private void makeOrderReceived(String coNum) {
        onProcessing(true);
        RequestParams params = new RequestParams();
        // userId falls back to an empty string when AppManager has no user info.
        params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        params.put("coNum", coNum);
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        // Unlike the Rx actions, this request goes through AppHttpRequests with callbacks and is
        // not tracked by compositeDisposable.
        AppHttpRequests.getInstance().sendRequestPost(HttpConstants.BASE_URL_ORDER, "/qcy/clouderp-order/api/cgt/other/frontStorageRequest", params, "100", new AppHttpCallBack() {
            @Override
            public void onSuccess(int responseCode, Header[] headers, JSONObject jsonObject) {
                onProcessing(false);
                try {
                    // The body's "code" field decides the outcome. "100" means confirmed, so a
                    // toast shows and the list refreshes; any other code shows the body's "msg" as
                    // a toast. A body missing these fields lands in the JSONException catch, which
                    // only prints the trace.
                    if ("100".equals(jsonObject.getString("code"))){
                        ToastUtil.TextToast(getContext(),"已确认到货");
                       viewModel.refresh();
                    }else {
                        ToastUtil.TextToast(getContext(),jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                if (getActivity() == null){
                    return;
                }
                onProcessing(false);
                activity.showErrorDialog(msg);

            }

            @Override
            public void onFailure(int responseCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                if (getActivity() == null){
                    return;
                }
                onProcessing(false);
                activity.showErrorDialog(throwable);
            }
        });
    }


    @Override
    protected void onError(Throwable throwable) {
        if (getActivity() == null){
            return;
        }
        activity.showErrorDialog(throwable);
        binding.textView.setText(AppErrorParseUtil.getAppThrowableMsg(throwable));
    }

    /**
     * Binds one order row. The quantity text joins the non-empty, non-"0" parts: categoryQty "3"
     * and ordQtySum "20" give "3品规20条", and "0" with "20" gives "20条". If both parts are skipped,
     * tvQty is cleared.
     */
    public SimpleRecyclerViewAdapter.ItemBinding<ItemMyOrderBinding, QCCgtOrderSummaryInfo> onBindItem = (itemBinding, orderBean) -> {
        // With this fragment as lifecycle owner, LiveData bound in the row layout is observed
        // while the fragment is alive.
        itemBinding.setLifecycleOwner(this);
        itemBinding.setInfo(orderBean);
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(orderBean.getCategoryQty())&&!orderBean.getCategoryQty().equals("0")){
            stringBuilder.append(orderBean.getCategoryQty()).append("品规");
        }
        if (!TextUtils.isEmpty(orderBean.getOrdQtySum())&&!orderBean.getOrdQtySum().equals("0")){
            stringBuilder.append(orderBean.getOrdQtySum()).append("条");
        }
        if (stringBuilder.length()>0){
            itemBinding.tvQty.setText(stringBuilder.toString());
        } else {
            itemBinding.tvQty.setText("");
        }

        // A non-empty orderDate must be a numeric string: it is parsed as a long and formatted as
        // yyyy-MM-dd by DateUtil. A non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(orderBean.getOrderDate())) {
            long orderTime = Long.parseLong(orderBean.getOrderDate());
            itemBinding.tvOrderDate.setText(DateUtil.getDateTime(orderTime, "yyyy-MM-dd"));
        }
        Pair<String, Integer> orderState = OrderHelper.getOrderState(orderBean.getOrderStatus());
        // Buttons are configured only when OrderHelper gives a non-empty label for the status. The
        // integer paired with the label is used directly as the text color.
        if (!TextUtils.isEmpty(orderState.first)){
            itemBinding.tvState.setText(orderState.first);
            itemBinding.tvState.setTextColor(orderState.second);
            // The operate text is written to tvOperate first. setBtnStateAndClick then hides it
            // and shows it again only for the statuses that use it, so this text is kept for "0"
            // and "1" and replaced for "2".
            String operate = OrderHelper.getOrderOperate(orderBean.getOrderStatus());
            if (!TextUtils.isEmpty(operate)) {
                itemBinding.tvOperate.setText(operate);
                itemBinding.tvOperate.setVisibility(View.VISIBLE);
            }
            setBtnStateAndClick(itemBinding, orderBean);
        }
        itemBinding.llItem.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                startActivity(CgtOrderDetailsActivity.of(getContext(), orderBean.getOrderNo()));
            }
        });
        // The button bar copies tvOperate's visibility, so it shows only when tvOperate is shown;
        // tvFir alone never keeps it visible.
        itemBinding.constraintLayout10.setVisibility(itemBinding.tvOperate.getVisibility());
    };


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCgtOrderChange(CgtOrderChangeEvent event) {
        viewModel.refresh();
    }

    /**
     * Fetches the full order and opens the shopping cart intent built from its details, so the
     * order can be changed there. A failure shows the error and leaves the user on the list.
     */
    private void loadOrder(String orderNo){
        onProcessing(true);
        Disposable disposable = viewModel.getCgtOrderDetails(orderNo)
                .subscribe(cgtOrderDetails -> {
                    if (getActivity() == null){
                        return;
                    }
                    onProcessing(false);
                    ELog.e(cgtOrderDetails);
                    startActivity(ShoppingCarActivity.ofResetShoppingCarGoods(getContext(),cgtOrderDetails));
                }, throwable -> {
                    if (getActivity() == null){
                        return;
                    }
                    onProcessing(false);
                    activity.showErrorDialog(throwable);

                });
        compositeDisposable.add(disposable);
    }

    /**
     * Cancels the order through the view model. Rather than refreshing directly, success posts
     * CgtOrderChangeEvent, which reaches this fragment's onCgtOrderChange and any other registered
     * subscriber.
     */
    public void cancelOrder(String orderNo) {
        onProcessing(true);
        Disposable disposable = viewModel.cancelCgtOrderDetails(getContext(),orderNo)
                .subscribe(cgtOrderDetails -> {
                    if (getActivity() == null){
                        return;
                    }
                    onProcessing(false);
                    ELog.e(cgtOrderDetails);
                    EventBusInstance.getInstance().post(new CgtOrderChangeEvent());
                }, throwable -> {
                    if (getActivity() == null){
                        return;
                    }
                    onProcessing(false);
                    activity.showErrorDialog(throwable);
                });
        compositeDisposable.add(disposable);

    }
}
