/*
 * Shows the details of one sales order, passed in as a CommodityInfo extra. The screen loads the
 * order's item list from the server and offers shipping, logistics tracking, refund and code-based
 * redemption actions. onCreate reads the extras, initView fills the header and money fields from
 * the passed order, and initData posts the order id to fetch the items. Each outcome of that
 * request ends in showOrderState, which reads the order status. On success the status comes from
 * the first returned item; on error or network failure it is the status the order arrived with.
 * showOrderState then picks the status label and which action views are shown. Shipping and
 * redemption both go through sendGoodByOrderId, which reloads the details after a reply with a
 * message. A camera scan or the member code screen returns through onActivityResult.
 */
package com.torvolia.ketaishangmao.activity.storemanager;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaishangmao.adapter.OrderDetelsAdapter;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.mypage.MemberIdCodeActivity;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.PermissionUtils;
import com.torvolia.ketaishangmao.util.StringUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.RecycleViewDivider;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.CommodityInfo;
import com.greendao.dblib.bean.ShopDetelInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*商品售卖  */
public class SalesOrderDetealActivity extends BaseActivity {


    /**
     * orderType is compared with these values: TYPE_ONLINE lets the online view and the scan
     * button appear. TYPE_ALL_MINE replaces the cashier label with the shop name and can show the
     * code button.
     */
    public static final String TYPE_ONLINE = "1";//线上订单 type=1
    public static final String TYPE_SALELIST = "2";//进销存 type=2
    public static final String TYPE_ALL_MINE = "3";//销售清单

    /**
     * Request code for the camera scan screen; onActivityResult treats a RESULT_OK scan with this
     * code as a redemption attempt.
     */
    private static final int REQUESTCAMARE = 10001;
    /**
     * Request code for the member code screen. Any result with this code reloads the order
     * details, whatever the result code.
     */
    private static final int REQUESTCAMARE_RETURN = 10002;
    TextView order_num;

    TextView order_numTv;

    TextView order_date;
    TextView person;
    TextView person_name;
    TextView sale_num;
    RecyclerView mRecyclerView;

    TextView total_money;

    TextView pay_money;

    /**
     * Handle of the item-list request, kept so onDestroy can cancel it while it is still in
     * flight.
     */
    private RequestHandle orDerDetealsRequest;
    private OrderDetelsAdapter mAdapter;
    /**
     * The order being shown. It is read from the intent, and initData changes its status to the
     * state of the first returned item.
     */
    private CommodityInfo info = null;
    /**
     * Holds the last item list parsed from the server, replaced in full on each successful load.
     */
    private List<ShopDetelInfo> shopInfos = new ArrayList<>();
    TextView tvBenefit;
    TextView textView;
    TextView textView1;
    View rlBenefit;
    LinearLayout total_layout;
    TextView orderTvSendout;
    TextView orderTvLogistics;
    TextView orderTvReturn;
    TextView orderTvFirmorder;
    TextView orderStateTv;
    TextView orderRevName;
    LinearLayout llOrderRev;
    LinearLayout llOrderRevAddr;
    LinearLayout llOrderRevPhone;
    TextView orderRevPhone;
    TextView orderRevAddr;
    TextView tvShowCode;
    View vOnline;
    ImageView ivRight;
    /**
     * The "data" string extra; it can be null, and then none of the type checks match.
     */
    private String orderType;
    /**
     * Parsed total price. It stays 0 when the order has no total or the text fails to parse.
     */
    private double price = 0;
    /**
     * Parsed discount. It stays 0 when it is missing, which later hides the discount views.
     */
    private double benefitPrice = 0;
    /**
     * One handle shared by shipping, redemption and refund requests: each new request of these
     * kinds first cancels any pending one.
     */
    private RequestHandle sendGoodByOrderId;

    /**
     * Binds the views before anything else, because initView writes to the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordernew_deteals);
        ButterKnife.bind(this);
        setToolBarTitle("订单详情");

        // With no intent the screen shows a message and closes before it reads any extras.
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtil.TextToast(mActivity, "数据异常，请稍后重试");
            finish();
            return;
        }
        // initView and initData are called right after the extras are read, so both depend on info
        // and orderType.
        info = (CommodityInfo) intent.getSerializableExtra("info");
        orderType = intent.getStringExtra("data");
        initView();
        initData();
    }

    /**
     * Fills the header from the passed order and sets up the item list. A null order shows a
     * message and returns before any view is filled.
     */
    private void initView() {

        if (info == null) {
            ToastUtil.TextToast(mActivity, "数据异常");
            return;
        }
        order_num.setText("订单编号：");
        person.setText("收银员");
        // Each parse runs only if the previous one succeeded. If a price string is not a number,
        // for example an empty string, the parse throws and total_money is left unset.
        try {
            if (info.getTotalPrice() != null)
                price = Double.parseDouble(info.getTotalPrice());
            if (info.getBenefitPrice() != null)
                benefitPrice = Double.parseDouble(info.getBenefitPrice());

            // A null total takes the first branch. With price left at 0 and a discount of "2.00",
            // the field shows the result of StringUtils.BigDec(-2.0).
            if (TextUtils.isEmpty(info.getTotalPrice())) {
                total_money.setText(StringUtils.BigDec(price - benefitPrice) + "");
            } else {
                total_money.setText(StringUtils.BigDec(Double.parseDouble(info.getTotalPrice())) + "");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        order_numTv.setText(info.getOrderId());
        order_date.setText("下单时间：" + info.getOperatorTime());
        // Falls back to the mobile number when the user name is null.
        person_name.setText(info.getUserName() == null ? info.getMobile() : info.getUserName());
        if (!TextUtils.isEmpty(info.getCustomerName())) {
            orderRevName.setText(info.getCustomerName());
        } else {
            // When a customer field is empty, its whole row is hidden instead of showing an empty
            // label.
            llOrderRev.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(info.getCustomerMobile())) {
            orderRevPhone.setText(info.getCustomerMobile());
        } else {
            llOrderRevPhone.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(info.getCustomerAddress())) {
            orderRevAddr.setText(info.getCustomerAddress());
        } else {
            llOrderRevAddr.setVisibility(View.GONE);
        }
        // The adapter starts empty; initData fills it once the item list arrives.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL));
        mAdapter = new OrderDetelsAdapter(mActivity);
        mRecyclerView.setAdapter(mAdapter);
        // For TYPE_ALL_MINE the second header row shows the shop name in place of the cashier, or
        // an empty string when there is none.
        if (TYPE_ALL_MINE.equals(orderType)) {
            person.setText("店铺名称");
            person_name.setText(info.getShopName() != null ? info.getShopName() : "");
        }

    }

    /**
     * 根据订单状态显示状态文字
     */
    private void showOrderState() {
        // Both optional buttons are hidden first; showIntegralView may show one of them again.
        tvShowCode.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        String status = info.getStatus();
        String remark = info.getRemark();//"部分退货"
        if (!TextUtils.isEmpty(status)) {
            // vOnline is shown only for online orders with status "1". Otherwise it is INVISIBLE,
            // so it still takes up its layout space.
            vOnline.setVisibility(TYPE_ONLINE.equals(orderType) && "1".equals(status) ? View.VISIBLE : View.INVISIBLE);
            switch (status) {
                // Status "1" with any remark is shown as a partial return, and without a remark as
                // paid. "-1" is a full return and "0" is unpaid, in red. "3" is shipped and "4" is
                // received, and any other value leaves the label unchanged.
                case "1":
                    if (!TextUtils.isEmpty(remark)) {
                        orderStateTv.setTextColor(getResources().getColor(R.color.wuliu_yellow));
                        orderStateTv.setText("部分退货");
                    } else {
                        orderStateTv.setText("已支付");
                    }
                    break;
                case "-1":
                    orderStateTv.setTextColor(getResources().getColor(R.color.wuliu_yellow));
                    orderStateTv.setText("整单退货");
                    break;
                case "0":
                    orderStateTv.setTextColor(Color.RED);
                    orderStateTv.setText("未支付");
                    break;
                case "3":
                    orderStateTv.setText("已发货");
                    break;
                case "4":
                    orderStateTv.setText("已收货");
                    break;
            }
        }
        // The return action stays visible only when the status is exactly "2"; a null status also
        // hides it.
        if (!"2".equals(status)) {
            orderTvReturn.setVisibility(View.GONE);
        }
        // This runs after vOnline is set above, so showIntegralView can override that visibility.
        showIntegralView();
    }

    /**
     * Adds a redemption entry point only to orders with type "9", status "1" and a non-empty
     * BmMerId. Any other order returns at once with the views as showOrderState left them.
     */
    private void showIntegralView() {
        String type = info.getType();
        String status = info.getStatus();
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(status) ||
                !"9".equals(type) || !"1".equals(status) || TextUtils.isEmpty(info.getBmMerId())) return;
        // A redeemable order never shows the online view, even when the online order type would
        // show it.
        vOnline.setVisibility(View.INVISIBLE);
        // In the TYPE_ALL_MINE list the code button opens the member code screen for this order.
        // The reply comes back under REQUESTCAMARE_RETURN, which reloads the details.
        if (TYPE_ALL_MINE.equals(orderType)) {
            tvShowCode.setVisibility(View.VISIBLE);
            tvShowCode.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (TextUtils.isEmpty(info.getOrderId())) {
                        ToastUtil.TextToast(mActivity, "数据异常，订单号为空");
                        return;
                    }
                    startActivityForResult(MemberIdCodeActivity.of(mActivity,
                            info.getOrderId(), "1"), REQUESTCAMARE_RETURN);
                }
            });
        } else if (TYPE_ONLINE.equals(orderType)) {
            // For online orders the top-right icon becomes a scan button.
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.mipmap.ic_scan_black);
            ivRight.setOnClickListener(new OnNoDoubleClickListener() {
                private PermissionDialogState permissionDialogState;

                @Override
                public void onNoDoubleClick(View v) {
                    // The permission dialog state is created on the first click and reused after
                    // that, so repeated clicks share one state.
                    if (permissionDialogState == null) {
                        permissionDialogState = new PermissionDialogState();
                    }
                    // The scanner opens only through the callback, after the camera permission is
                    // granted; its result arrives under REQUESTCAMARE.
                    PermissionUtils.requestPermission(v, Manifest.permission.CAMERA, "扫码功能", permissionDialogState,
                            () -> IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class, REQUESTCAMARE));
                }
            });

        }
    }

    /**
     * Fetches the order's items and then updates the counts, money fields and status. The loading
     * dialog shown here is hidden in each of the three callbacks.
     */
    private void initData() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // A null order id here means initView returned early, since info is read without a null
        // check.
        params.put("orderId", info.getOrderId());
        // orderType is always sent as "0" here, not the screen's own orderType.
        params.put("orderType", "0");
        // The shop id is added only when a local shop record exists.
        ShopsInfo localUserShopInfo = AccountManager.getInstance().getLocalUserShopInfo();
        if (localUserShopInfo != null) {
            params.put("shopId", localUserShopInfo.getShopId());
        }
        orDerDetealsRequest = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/commodity/getOrderCommodityInfo", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    // Anything other than code "000", or a reply without data, leaves the screen
                    // unchanged and does not call showOrderState.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            String data = response.getString("data");
                            LogUtil.error("response", data);
                            if (!TextUtils.isEmpty(data)) {

                                TypeToken<List<ShopDetelInfo>> token = new TypeToken<List<ShopDetelInfo>>() {
                                };
                                // Gson reads the data string as a JSON array of ShopDetelInfo,
                                // using the TypeToken to keep the generic list type.
                                List<ShopDetelInfo> list = AppManager.getGson().fromJson(data, token.getType());
                                if (list != null) {
                                    shopInfos = list;
                                    sale_num.setText("共" + shopInfos.size() + "种商品");
                                    mAdapter.setDatas(shopInfos);
                                    tvBenefit.setText(benefitPrice + "");
                                    // Multiplying by 100 does not change a zero test: a discount
                                    // of 0.0 hides all three discount views, and 0.5 shows them.
                                    tvBenefit.setVisibility(benefitPrice * 100 == 0 ? View.INVISIBLE : View.VISIBLE);
                                    textView.setVisibility(benefitPrice * 100 == 0 ? View.GONE : View.VISIBLE);
                                    textView1.setVisibility(benefitPrice * 100 == 0 ? View.GONE : View.VISIBLE);
                                    // The amount paid is the total minus the discount. For
                                    // example, 12.5 - 2.0 passes 10.5 to StringUtils.BigDec.
                                    pay_money.setText(StringUtils.BigDec(price - benefitPrice) + "");
                                    // Only the first item's state is used as the status of the
                                    // whole order. An empty list, or an empty state, skips
                                    // showOrderState.
                                    if (list.size() > 0) {
                                        ShopDetelInfo detelInfo = list.get(0);
                                        String state = detelInfo.getState();
                                        if (!TextUtils.isEmpty(state)) {
                                            // Writing the state into info lets showOrderState and
                                            // showIntegralView read it like the original status.
                                            info.setStatus(state);
                                            showOrderState();
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                hideLoadingDialog();

                // Code "100" gets its own message; other codes show the server's message. Both
                // paths then show the state from the status the order arrived with.
                if (code.equals("100")) {
                    ToastUtil.TextToast(mActivity, "未知商品");
                } else {
                    ToastUtil.TextToast(mActivity, message);
                }
                showOrderState();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // A network failure also falls back to the status the order arrived with, so the
                // status label and buttons are still set.
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
                showOrderState();
            }
        });
    }


    /**
     * Marks the order as shipped. For type "9" orders the given code is sent as the order id.
     * Otherwise it is sent as the delivery number, together with the order id and the current user
     * id, or an empty user id when no user is known.
     */
    private void sendGoodByOrderId(String code) {
        // Cancels any pending ship, redeem or refund request before this one replaces the shared
        // handle.
        cancelHttpRequestHandle(sendGoodByOrderId);
        RequestParams requestParams = new RequestParams();
        if ("9".equals(info.getType())) {
            requestParams.put("orderId", code);
        } else {
            requestParams.put("orderId", info.getOrderId());
            requestParams.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
            requestParams.put("deliveryId", code);
        }

        sendGoodByOrderId = AppHttpRequests.getInstance().sendUserRequestPost("/qcy/clouderp-store/api/shop/sendGoodByOrderId", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // The details are reloaded only when the reply has "msg"; a reply without it
                // leaves the screen as it was.
                if (response.has("msg")) {
                    try {
                        ToastUtil.TextToast(mActivity, response.getString("msg"));
                        // Reloading fetches the new item state, so the status label and buttons
                        // reflect the shipment.
                        initData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    /*退货*/
    private void refund() {
        // Shares the shipping handle, so a refund cancels a pending ship request and the other way
        // round.
        cancelHttpRequestHandle(sendGoodByOrderId);
        RequestParams requestParams = new RequestParams();
        // Amounts are sent as integers in hundredths: "12.50" becomes Math.round(1250.0), which is
        // 1250. An empty total sends "0". Total and refund are the same value, so the whole order
        // is refunded.
        requestParams.put("total", TextUtils.isEmpty(info.getTotalPrice()) ? "0" : (int) Math.round(100 * Double.parseDouble(info.getTotalPrice())));
        requestParams.put("refund", !TextUtils.isEmpty(info.getTotalPrice()) ? (int) Math.round(100 * Double.parseDouble(info.getTotalPrice())) : "0");
        requestParams.put("outTrade", info.getOrderId());
        // The refund number is the order id with each "XS" replaced by "TK", for example XS123
        // becomes TK123. This needs a non-null order id.
        requestParams.put("outRefund", info.getOrderId().replace("XS","TK"));
        sendGoodByOrderId = AppHttpRequests.getInstance().wxPayRequestPost("/qcy/clouderp-admin/wechat/refund", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // A reply with "data" shows its "msg"; the screen is not reloaded after a refund.
                if (response.has("data")) {
                    try {
                        ToastUtil.TextToast(mActivity, response.getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络开小差了，请稍后重试");
            }
        });
    }

    /**
     * The bound views send their clicks here. The switch acts on the ship, logistics and return
     * ids, and a click on any other view does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            //发货
            case R.id.order_tv_sendout:
                showOrderDialog();
                break;
            //物流跟踪
            case R.id.order_tv_logistics:
                // The tracking page URL adds the carrier code EMS and the SUB_MER_ID value as the
                // parcel number. The page opens in the in-app web view.
                String url = HttpConstants.BASE_URL_USER + "/qcy/clouderp-admin/Honest/postCheck";
                url += "?code=EMS&postNo=" + info.getSUB_MER_ID();
                LogUtil.info(TAG, url);
                IntentUtils.gotoH5Activity(mActivity, url, "物流跟踪");
                break;
            case R.id.order_tv_return:
                // 退款
                refund();
                break;
        }
    }

    /**
     * Asks for a tracking number in a dialog; confirming with empty text does nothing, and any
     * other text is sent through sendGoodByOrderId.
     */
    private void showOrderDialog() {
        final EditText inputServer = new EditText(this);
        inputServer.setHint("请输入快递单号");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inputServer).setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(inputServer.getText().toString())) {
                            sendGoodByOrderId(inputServer.getText().toString());
                        }
                    }
                });
        // The button colours are set after show, because getButton returns the buttons only once
        // the dialog has been shown.
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.toolbar_bg));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                getResources().getColor(R.color.gray_normol));
        dialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbind the view fields are null, so both pending requests are cancelled to stop
        // their callbacks from running.
        ButterKnife.unbind(this);
        //取消网络请求
        cancelHttpRequestHandle(orDerDetealsRequest, sendGoodByOrderId);
    }

    /**
     * Handles the replies from the scanner and from the member code screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan result counts only with RESULT_OK. The scanned text in the "data" extra must be
        // non-empty and equal to the order id.
        if (resultCode == RESULT_OK && requestCode == REQUESTCAMARE) {
            final String operatorDesc = data.getStringExtra("data");
            String orderId = info.getOrderId();
            if (TextUtils.isEmpty(orderId) || TextUtils.isEmpty(operatorDesc)) {
                ToastUtil.TextToast(mActivity, "订单号不存在");
                return;
            }
            // A code that does not match this order's id is refused before any request is made.
            if (!orderId.equals(operatorDesc)) {
                ToastUtil.TextToast(mActivity, "订单号不匹配，不能兑换");
                return;
            }
            // Redemption runs only after the user confirms. For a type "9" order the scanned text,
            // equal to the order id, is then sent as the order id.
            DialogUtil.getInstance().showNoticeDialog(SalesOrderDetealActivity.this, "是否确认进行商品兑换", "取消", "确定", confirmed -> {
                if (confirmed) {
                    sendGoodByOrderId(operatorDesc);
                }
            });
        } else if (requestCode == REQUESTCAMARE_RETURN) {
            // Returning from the member code screen reloads the order, whatever its result code,
            // so a redemption made there shows up in the status.
            initData();
        }
    }
}
