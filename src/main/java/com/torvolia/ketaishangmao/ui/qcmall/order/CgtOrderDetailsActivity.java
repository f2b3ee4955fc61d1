/*
 * Shows one cigarette order in detail and lets the user act on it according to its status. The
 * order id comes from the launch intent, and the order is fetched again through the view model on
 * every onResume. showOrder fills the header and the item list, stores the result in
 * currentOrderDetails for the button handlers, and calls setBtnClick to set up the bottom buttons.
 * When the intent also carries cart goods, their quantities are compared once with the returned
 * items, and any differences are listed in a dialog. Every request subscription goes into
 * compositeDisposable, which is cleared in onDestroy.
 */
package com.torvolia.ketaishangmao.ui.qcmall.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.order.LogisticsDetailActivity;
import com.torvolia.ketaishangmao.cgt.CgtHelper;
import com.torvolia.ketaishangmao.databinding.ActivityCgtOrderDetailsBinding;
import com.torvolia.ketaishangmao.databinding.ItemCigOrderDetailsLayoutBinding;
import com.torvolia.ketaishangmao.model.bean.QCCgtOrderDetails;
import com.torvolia.ketaishangmao.model.bean.QCCgtProduct;
import com.torvolia.ketaishangmao.model.bean.vo.QCCgtCutProduct;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaishangmao.ui.qcmall.ShoppingCarActivity;
import com.torvolia.ketaishangmao.ui.qcmall.event.CgtOrderChangeEvent;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.data.OrderDetailsInfo;
import com.torvolia.ketaishangmao.ui.qcmall.util.OrderHelper;
import com.torvolia.ketaishangmao.ui.qcmall.vo.ShoppingCarGoods;
import com.torvolia.ketaishangmao.util.AppErrorParseUtil;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.QCCutOrderDialog;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;
import com.google.gson.reflect.TypeToken;
import com.hdl.elog.ELog;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CgtOrderDetailsActivity extends CgtOrderStateActivity<CgtOrderViewModel, ActivityCgtOrderDetailsBinding> {
    /**
     * Null until the first successful load; showOrder sets it, and the click handlers read it
     * afterwards.
     */
    private QCCgtOrderDetails currentOrderDetails;
    /**
     * Collects the request subscriptions so that onDestroy can dispose of any still pending,
     * stopping callbacks from reaching a finished activity.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Created in initView; each row binds one OrderItem of the loaded order.
     */
    private SimpleRecyclerViewAdapter<QCCgtOrderDetails.OrderItem, ItemCigOrderDetailsLayoutBinding> adapter;
    private List<OrderDetailsInfo> order_dtl_infos;
    /**
     * Read from the "data" extra in onCreate; loadOrder requests the order by this id.
     */
    private String orderId;

    /**
     * Puts only the id in the intent, so orderGoods stays empty and showOrder skips the cart
     * comparison.
     */
    public static android.content.Intent of(Context context, String orderId) {
        android.content.Intent intent = new android.content.Intent(context, CgtOrderDetailsActivity.class);
        intent.putExtra("data", orderId);
        return intent;
    }

    /**
     * JSON array of ShoppingCarGoods passed by the caller; showOrder reads it once and then sets
     * it to null.
     */
    private String orderGoods;
    /**
     * Amount passed by the caller; the change dialog shows it as the earlier amount next to the
     * server's ordAmtSum.
     */
    private String orderAmt;

    /**
     * Used when the caller also has the cart lines and amount it submitted, so the returned order
     * can be checked against them.
     */
    public static android.content.Intent of(Context context, String orderId,String orderGoods,String orderAmt) {
        android.content.Intent intent = new android.content.Intent(context, CgtOrderDetailsActivity.class);
        intent.putExtra("data", orderId);
        intent.putExtra("orderGoods", orderGoods);
        intent.putExtra("orderAmt", orderAmt);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_cgt_order_details);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        initView();
        // Reading the extras here is early enough, because onResume runs after onCreate and only
        // then does loadOrder use orderId.
        android.content.Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra("data");
            orderGoods = intent.getStringExtra("orderGoods");
            orderAmt = intent.getStringExtra("orderAmt");
        }
    }

    private void initView() {
        adapter = new SimpleRecyclerViewAdapter<>();
        // Binds the name and image and sets the single flag icon. A TOP15 item shows the "xin"
        // icon when isColMulti is "1" and the "xin_yi" icon otherwise; any other item shows the
        // flag only when isColMulti is "2".
        adapter.register(R.layout.item_cig_order_details_layout, (binding, result) -> {
            binding.setInf(result);
            // The image path is the fixed prefix plus the item's imageUrl; no_pic is shown if
            // loading fails.
            ImageLoaderUtil.load(binding.orderDetailProImg, ImageOptions.create()
                .picPath("https://files.example/app/", binding.getInf().getImageUrl()).errorImage(R.mipmap.no_pic).radius(10));

            //是否为TOP15商品
            if ("1".equals(result.getIsTop15())){
                if("1".equals(result.getIsColMulti())){
                    binding.orderDetailUnCgtFlag.setVisibility(View.VISIBLE);
                    binding.orderDetailUnCgtFlag.setImageResource(R.mipmap.ic_cig_xin);
                }else{
                    binding.orderDetailUnCgtFlag.setVisibility(View.VISIBLE);
                    binding.orderDetailUnCgtFlag.setImageResource(R.mipmap.ic_cig_xin_yi);
                }
            }else{
                binding.orderDetailUnCgtFlag.setVisibility("2".equals(result.getIsColMulti())?View.VISIBLE:View.GONE);
            }
            //是否是雪茄
            if("1".equals(result.getIsCigar())){
                binding.orderDetailUnCgtFlag.setImageResource(R.mipmap.ic_cig_cigar);
                binding.orderDetailUnCgtFlag.setVisibility(View.VISIBLE);
            }
        });
        binding.rvOrderDetails.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOrderDetails.setAdapter(adapter);
    }

    /**
     * On success it posts CgtOrderChangeEvent so that listening screens can refresh, then closes
     * this screen. On failure it shows the error and stays open.
     */
    public void cancelOrder(String orderId) {
        onProcessing(true);
        Disposable d = viewModel.cancelCgtOrderDetails(this, orderId)
                .subscribe(o -> {
                    onProcessing(false);
                    ELog.e(o);
                    EventBusInstance.getInstance().post(new CgtOrderChangeEvent());
                    finish();

                }, throwable -> {
                    onProcessing(false);
                    showErrorDialog(throwable);
                });
        compositeDisposable.add(d);
    }

    private boolean isOnPause;

    @Override
    protected void onPause() {
        super.onPause();
        isOnPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnPause = false;
        // Reloading on every resume picks up changes made on the pay page, in the cart or in
        // logistics when the user comes back.
        loadOrder();
    }

    @Override
    protected void onDestroy() {
        // Disposes of pending requests before the activity is torn down.
        compositeDisposable.clear();
        super.onDestroy();
    }

    private void loadOrder() {
        // Without the customer's cigarette licence info no request is sent; CgtHelper shows the
        // re-authorization prompt instead.
        if (AppManager.getCgtCustInfo() == null) {
            CgtHelper.onCgtInvalidReceive(this, null, "获取烟证号失败，请重新授权");
            return;
        }
        showLoadingDialog();
        Disposable d = viewModel.getCgtOrderDetails(orderId).subscribe(orderDetails -> {
            hideLoadingDialog();


            ELog.e(orderDetails);
            showOrder(orderDetails);
        }, throwable -> {
            hideLoadingDialog();
            if (throwable instanceof ErrorResponseException) {
                // Code "1012001" means the authorization is invalid and goes to the
                // re-authorization flow. Any other error offers "重新获取", which calls loadOrder
                // again, or "退出", which closes the screen.
                if ("1012001".equals(((ErrorResponseException) throwable).getCode())) {
                    CgtHelper.onCgtInvalidReceive(this, null, AppErrorParseUtil.getAppThrowableMsg(throwable));
                    return;
                }
            }
            DialogUtil.getInstance().showMessageOperateDialog(this, AppErrorParseUtil.getAppThrowableMsg(throwable), "退出", "重新获取", agree -> {
                if (agree) {
                    loadOrder();
                } else {
                    finish();
                }
            });


        });
        compositeDisposable.add(d);
    }

    private void showOrder(QCCgtOrderDetails details) {
        // The copy listener is attached only here, after currentOrderDetails exists, because the
        // handler reads the order number from it.
        binding.tvOrderNo.setOnClickListener(onViewClick);

        binding.constraintLayout10.setVisibility(View.VISIBLE);
        currentOrderDetails = details;
        binding.setInfo(details);

        // OrderHelper maps the status code to a label and a colour. Cancel visibility depends on
        // the label text "待支付", so renaming that label changes whether cancel is offered.
        Pair<String, Integer> orderState = OrderHelper.getOrderState(details.getOrderStatus());
        binding.tvState.setText(orderState.first);
        binding.tvState.setTextColor(orderState.second);
        if (!TextUtils.isEmpty(details.getOrderDate()))
            binding.tvOrderDate.setText(DateUtil.getDateTime(details.getOrderDate(), "yyyy-MM-dd"));

        if ("待支付".equals(orderState.first)) {
            binding.tvCancelOrder.setVisibility(View.VISIBLE);
            binding.tvCancelOrder.setOnClickListener(onViewClick);
        } else {
            binding.tvCancelOrder.setVisibility(View.GONE);
        }

        // setBtnClick below hides tvOperate first and shows it again only for some statuses, so
        // this mainly supplies the text; statuses "0" and "1" keep it because setBtnClick sets no
        // text for them.
        String operate = OrderHelper.getOrderOperate(details.getOrderStatus());
        if (!TextUtils.isEmpty(operate)) {
            binding.tvOperate.setText(operate);
            binding.tvOperate.setVisibility(View.VISIBLE);
        }
        binding.consContent.setVisibility(View.VISIBLE);

        adapter.setItems(details.getOrderItemList());
        setBtnClick();
        // The comparison runs only for launches that passed cart goods.
        if (!TextUtils.isEmpty(orderGoods)) {
            TypeToken<List<ShoppingCarGoods>> type=new TypeToken<List<ShoppingCarGoods>>() {};
            List<ShoppingCarGoods> list = AppManager.getGson().fromJson(orderGoods, type.getType());
            // Cleared at once so that reloads on later resumes do not repeat the comparison or
            // show the dialog again.
            orderGoods = null;



            List<QCCgtOrderDetails.OrderItem> items = details.getOrderItemList();
            // Both sides are keyed by product code, so a cart line and an order item are matched
            // by code.
            Map<String, ShoppingCarGoods> goodsMap = Stream.of(list).collect(Collectors.toMap(QCCgtProduct::getProductCode));
            Map<String, QCCgtOrderDetails.OrderItem> itemMap = Stream.of(items).collect(Collectors.toMap(QCCgtOrderDetails.OrderItem::getProductCode));
            List<QCCgtCutProduct> cutList = new ArrayList<>();
            // Despite its name, this adds up the quantities of the cart lines that were checked.
            // Cart quantities 2 and 3 end at 5, which the dialog shows against the server's
            // ordQtySum.
            Double newMoney = 0d;
            Iterator<String> oldIterator = goodsMap.keySet().iterator();
            while (oldIterator.hasNext()) {
                String next = oldIterator.next();
                ShoppingCarGoods good = goodsMap.get(next);
                // A cart line with a null or zero quantity is skipped, so it is neither counted in
                // the total nor reported.
                if (null!=good && (null==good.getQuantity() || good.getQuantity()==0)){
                    continue;
                }
                String oldNum = good.getQuantity() + "";
                newMoney = BigDecimalUtils.add(newMoney, good.getQuantity());
                QCCgtOrderDetails.OrderItem newItem = itemMap.get(next);
                // A product that is in the cart but missing from the returned order is reported
                // with a current quantity of "0", meaning it was dropped.
                if (null == newItem) {
                    // Converting to JSON and back copies the matching fields of the cart line into
                    // a QCCgtCutProduct.
                    QCCgtCutProduct product = AppManager.getGson().fromJson(AppManager.getGson().toJson(good), QCCgtCutProduct.class);
                    product.setOldOrderNum(good.getQuantity() + "");
                    product.setCurrentOrderNum("0");
                    cutList.add(product);
                } else {
                    String newNum = newItem.getQty();

                    // The check compares text: cart "3" against order qty "3" counts as unchanged,
                    // while "3" against "2" is reported. Both sides must therefore be formatted
                    // the same way to match.
                    if (TextUtils.isEmpty(oldNum) || !oldNum.equals(newNum)) {
                        QCCgtCutProduct product = AppManager.getGson().fromJson(AppManager.getGson().toJson(good), QCCgtCutProduct.class);
                        product.setOldOrderNum(oldNum);
                        product.setCurrentOrderNum(newNum);
                        cutList.add(product);
                    }
                }
            }
            // The dialog opens only when at least one line differs. Money pairs the passed amount
            // with the server amount; num pairs the summed cart quantity with the server quantity.
            if (cutList.size() > 0) {
                Pair<String, String> money = new Pair<>(orderAmt, currentOrderDetails.getOrdAmtSum());
                Pair<String, String> num = new Pair<>(newMoney + "", currentOrderDetails.getOrdQtySum());
                QCCutOrderDialog orderDialog = new QCCutOrderDialog(this, money, num, cutList);
                orderDialog.show();
            }

        }
    }

    /**
     * Hides both action buttons and shows the amount group first, so a status with no case below,
     * or an empty status, leaves no actions.
     */
    private void setBtnClick() {
        String status = currentOrderDetails.getOrderStatus();
        binding.tvOperate.setVisibility(View.GONE);
        binding.tvFir.setVisibility(View.GONE);
        binding.groupBottomAmt.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(status)) {
            return;
        }

        switch (status) {
            // Status "0": hides the amount group. "修改订单" reopens the shopping cart filled from
            // this order and closes this screen, and tvOperate starts payment.
            case "0":
                binding.groupBottomAmt.setVisibility(View.GONE);
                binding.tvFir.setText("修改订单");
                binding.tvFir.setVisibility(View.VISIBLE);
                binding.tvFir.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        startActivity(ShoppingCarActivity.ofResetShoppingCarGoods(CgtOrderDetailsActivity.this, currentOrderDetails));
                        finish();
                    }
                });
                binding.tvOperate.setVisibility(View.VISIBLE);
                binding.tvOperate.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        payOrder();
                    }
                });
                break;
            case "2":
                // The pay button appears only when canPayFlag is exactly "1".
                String canPayFlag = currentOrderDetails.getCanPayFlag();
                if (!TextUtils.isEmpty(canPayFlag) && canPayFlag.equals("1")) {
                    binding.tvOperate.setText("去支付");
                    binding.tvOperate.setVisibility(View.VISIBLE);
                    binding.tvOperate.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            cgtOrderCheck();
                        }
                    });
                }
                // The pay-check/unlock action takes whichever button is still free: tvFir when
                // tvOperate already holds "去支付", otherwise tvOperate itself.
                TextView textView = binding.tvOperate.getVisibility() == View.VISIBLE ? binding.tvFir : binding.tvOperate;

                textView.setText("支付校验/订单解锁");
                textView.setVisibility(View.VISIBLE);
                textView.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        cgtOrderPayCheck();
                    }
                });
                break;

            case "1":
                // The logistics listener is attached, but the button stays GONE, so it has no
                // effect unless it is shown elsewhere.
                binding.tvFir.setText("查看物流");
                binding.tvFir.setVisibility(View.GONE);
                binding.tvFir.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        LogisticsDetailActivity.startActivity(CgtOrderDetailsActivity.this, currentOrderDetails.getOrderNo(), false);
                    }
                });
                // Status "1": tvOperate asks the user to confirm receipt.
                binding.tvOperate.setVisibility(View.VISIBLE);
                binding.tvOperate.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        showOrderReceivedDialog();
                    }
                });

                break;
        }

    }

    /**
     * Status "0" reaches payment through the same check as the "去支付" button.
     */
    private void payOrder() {
        //支付前需先对订单做一次校验
        cgtOrderCheck();
    }

    /**
     * Sends the order number with the quantity and amount totals. Only a successful check goes on
     * to fetch the pay page; a failure goes to onPayCheckError.
     */
    public void cgtOrderCheck() {
        onProcessing(true);
        Disposable d = viewModel.cgtOrderCheck(currentOrderDetails.getOrderNo(),
                currentOrderDetails.getOrdQtySum(),
                currentOrderDetails.getOrdAmtSum())
                .subscribe(o -> {
                    onProcessing(false);
                    ELog.e(o);

                    getQCPayH5();
                }, throwable -> {
                    onProcessing(false);
                    onPayCheckError(throwable);
                });
        compositeDisposable.add(d);
    }

    /**
     * Error handling follows a priority order. Code "1012001" opens re-authorization and reuses
     * errorDialog. If an error dialog is already showing, the new error is dropped so dialogs do
     * not stack. A message containing "请重新授权" also opens re-authorization. Any other error gets a
     * dialog whose confirm button reloads the order.
     */
    private void onPayCheckError(Throwable throwable) {
        if (throwable instanceof ErrorResponseException) {
            if ("1012001".equals(((ErrorResponseException) throwable).getCode())) {
                errorDialog = CgtHelper.onCgtInvalidReceive(this, errorDialog, AppErrorParseUtil.getAppThrowableMsg(throwable));
                return;
            }
        }


        if (null != errorDialog && errorDialog.isShowing()) {

            return;
        }

        String msg = AppErrorParseUtil.getAppThrowableMsg(throwable);
        if (msg.contains("请重新授权")) {
            errorDialog = CgtHelper.onCgtInvalidReceive(this, errorDialog, msg);
            return;
        }

        errorDialog = DialogUtil.getInstance().showMessageOperateDialog(this, msg + "", "", "确定", agree -> loadOrder());
    }

    /**
     * An empty amount stops the flow before any request. Otherwise the returned qcpayTradeUrl
     * opens in the H5 page, and coming back triggers the onResume reload that shows the new
     * status.
     */
    public void getQCPayH5() {
        if (TextUtils.isEmpty(currentOrderDetails.getOrdAmtSum())) {
            showErrorDialog("订单金额异常,金额不能为空");
            return;
        }
        onProcessing(true);
        Disposable d = viewModel.getQCPayH5(currentOrderDetails.getOrderNo(), currentOrderDetails.getOrdAmtSum())
                .subscribe(response -> {
                    onProcessing(false);
                    ELog.e(response);
                    IntentUtils.gotoH5Activity(CgtOrderDetailsActivity.this, response.getQcpayTradeUrl());
                }, throwable -> {
                    onProcessing(false);
                    showErrorDialog(throwable);
                });
        compositeDisposable.add(d);
    }


    /**
     * On success the order is reloaded, so the buttons are rebuilt for whatever status the server
     * now reports.
     */
    public void cgtOrderPayCheck() {
        onProcessing(true);
        Disposable d = viewModel.cgtOrderPayCheck(currentOrderDetails.getOrderNo())
                .subscribe(o -> {
                    onProcessing(false);
                    ELog.e(o);
                    loadOrder();
                }, throwable -> {
                    onProcessing(false);
                    showErrorDialog(throwable);
                });
        compositeDisposable.add(d);
    }

    /**
     * Confirming receipt needs an explicit "确定"; cancelling the dialog does nothing.
     */
    private void showOrderReceivedDialog() {
        DialogUtil.getInstance().showMessageOperateDialog(this, "是否确定收货？", "取消", "确定", agree -> {
            if (agree)
                makeOrderReceived();
        });
    }

    /**
     * Posts the order number, customer code and user id; the user id is empty when no user info is
     * stored. Success is judged by "100" in the body's code field, not by the HTTP status. Success
     * sets RESULT_OK and reloads the order; any other code shows the body's msg. A missing field
     * only prints the stack trace, after the loading dialog has already been hidden.
     */
    private void makeOrderReceived() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        params.put("coNum", currentOrderDetails.getOrderNo());
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        // The "100" argument appears to be the success code that the request helper checks before
        // calling onSuccess; its exact effect is not visible here.
        AppHttpRequests.getInstance().sendRequestPost(HttpConstants.BASE_URL_ORDER, "/qcy/clouderp-order/api/cgt/other/frontStorageRequest", params, "100", new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    if ("100".equals(response.getString("code"))) {
                        ToastUtil.TextToast(CgtOrderDetailsActivity.this, "已确认到货");
                        setResult(RESULT_OK);
                        loadOrder();
                    } else {
                        ToastUtil.TextToast(CgtOrderDetailsActivity.this, response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                showErrorDialog(errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                hideLoadingDialog();
                showErrorDialog(throwable);
            }
        });
    }

    /**
     * One click listener handles the back arrow, cancel and copying the order number;
     * OnNoDoubleClickListener filters out rapid repeat taps.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                    onBackPressed();
                    break;

                case R.id.tv_cancel_order:
                    // Cancel does nothing before an order has loaded.
                    if (currentOrderDetails != null) {
                        DialogUtil.getInstance().showOperateDialog(CgtOrderDetailsActivity.this, "是否确定删除订单？", "取消", "确定", agree -> {
                            if (agree)
                                cancelOrder(currentOrderDetails.getOrderNo());
                        });
                    }
                    break;

                case R.id.tv_order_no: {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the plain order number to the clipboard under the label "orderId".
                    ClipData mClipData = ClipData.newPlainText("orderId", currentOrderDetails.getOrderNo());
                    cm.setPrimaryClip(mClipData);
                    getToastInfo("复制成功!");
                    break;
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads when a started page reports success; onResume then follows and reloads as well.
        if (resultCode == RESULT_OK) {
            loadOrder();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always opens the order list and closes this screen, rather than returning to
        // whatever screen launched it.
        IntentUtils.gotoActivity(this, OrderListActivity.class);
        finish();
    }

}
