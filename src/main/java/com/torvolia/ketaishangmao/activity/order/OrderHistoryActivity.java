/*
 * Shows a customer's orders in a swipeable list made of header rows (type 0) and order rows (type
 * 1), where data type 1 marks the current unpaid order and data type 2 a paid order. Callers start
 * it through of(), which stores an order in a static field and passes an entry string. initData
 * picks the customer code from the bound account, from authentication or from a dialog.
 * getOrdersByPeriod, showData, getOrderStatus and getOrder then chain network calls that append
 * sections to mTypeItems. Swiping an order row exposes confirm-arrival and rating actions whose
 * visibility follows the order's flags.
 */
package com.torvolia.ketaishangmao.activity.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.adapter.OrderHistoryAdapter;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.HistoryTypeItem;
import com.torvolia.ketaishangmao.model.bean.MyOrder;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.XSMService;
import com.torvolia.ketaishangmao.util.DateDistance;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.listener.OnStringDialogClick;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.torvolia.ketaishangmao.widget.RecycleViewDivider;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;
import com.torvolia.ketaishangmao.widget.swipe.OnSwipeMenuItemClickListener;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuCreator;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuItem;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuLayout;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuRecyclerView;
import com.torvolia.ketaishangmao.widget.swipe.SwipeMenuView;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProductInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderHistoryActivity extends BaseActivity{

    private OrderHistoryAdapter mAdapter;

    /**
     * Set by the view binder from R.id.swipe_target in onCreate and cleared when onDestroy
     * unbinds.
     */
    SwipeMenuRecyclerView mOrderLv;
    /**
     * Handle of the latest date-range query from getOrder; the previous handle is passed to
     * cancelHttpRequestHandle before it is replaced.
     */
    private RequestHandle mHanderRequest;
    private RequestHandle mRequestHandle;//本期订单
    private RequestHandle mCgtRequestHandle;//进销存接口
    private RequestHandle mStorageRequestHandle;//请求前置入库
    private RequestHandle mOrderStatusRequestHandle;//获取订单状态
    private Disposable mOrderStatusDisposable;
    /**
     * Static so that of() can hand the order to the instance it starts; it outlives the activity
     * and is read in initData and getOrder for the stock-entry entries.
     */
    private static MyOrder cgtOrder;

    /**
     * Rows given to the adapter. Each section is a type 0 header followed by type 1 order rows,
     * appended by setUnPaidData, getUnRecData and showWaitOrder; nothing in this class removes
     * rows.
     */
    private List<HistoryTypeItem> mTypeItems = new ArrayList<>();
    // 本期订单
    private OrderDetail currentOrderDetail = null;

    // 本地未付款订单
    private OrderDetail localOrderDetail = null;

    /**
     * Paid orders to render; it is cleared or replaced by a new list before each fill, so a
     * section is built only from the latest source.
     */
    private List<MyOrder> mPaidLists = new ArrayList<>();

    /**
     * Value of the "data" extra set by of(). Null or empty means a plain launch, while stockentry,
     * stockentry_nopay and stockentry_norec steer which sections initData and showData build.
     */
    private String entry;
    private String custCode;
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history);
        // Binding must come before initListener, which uses mOrderLv at once.
        ButterKnife.bind(this);
        entry = getIntent().getStringExtra("data");
        // initListener creates mAdapter before initData can start requests whose callbacks call
        // notifyDataSetChanged on it.
        initListener();
        initData();
    }

    private void initListener(){
        mOrderLv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        mOrderLv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        mOrderLv.setHasFixedSize(true);

        mOrderLv.setSwipeMenuCreator(swipeMenuCreator);
        mOrderLv.setSwipeMenuItemClickListener(menuItemClickListener);
        mAdapter = new OrderHistoryAdapter(mActivity, mTypeItems);
        mOrderLv.setAdapter(mAdapter);

        // Runs when a row is swiped. Header rows are ignored; for order rows the menu items
        // already built are shown or hidden for that order instead of the menu being rebuilt.
        mAdapter.setOnSwipeTouchListener(index -> {
            HistoryTypeItem item = mAdapter.getItem(index);
            if (item.getType() != 1) {
                return;
            }
            RecyclerView.LayoutManager manager = mOrderLv.getLayoutManager();
            View menu = manager.findViewByPosition(index);
            if (menu instanceof SwipeMenuLayout) {
                //通过child获取到SwipeMenuView
                SwipeMenuLayout mLayout = (SwipeMenuLayout) menu;
                // The third child of the row layout is taken as the menu view; any other child
                // order in SwipeMenuLayout would make this cast fail.
                SwipeMenuView swipeMenuView = (SwipeMenuView) mLayout.getChildAt(2);
                if(item.getDataType()== 1){
                    // 待支付订单，隐藏所有菜单
                    for (int i = 0; i < swipeMenuView.getChildCount(); i++) {
                        View view = swipeMenuView.getChildAt(i);
                        view.setVisibility(View.GONE);
                    }
                } else {
                    MyOrder ord = item.getHistoryItem();
                    // Confirm arrival is offered only while instockFlag is "0", and rating only
                    // while commentFlag is "0". getAIStorage sets instockFlag to "1" on success,
                    // so the next swipe hides the first item.
                    swipeMenuView.getChildAt(0).setVisibility( "0".equals(ord.getInstockFlag())?View.VISIBLE:View.GONE);
                    swipeMenuView.getChildAt(1).setVisibility( "0".equals(ord.getCommentFlag())?View.VISIBLE:View.GONE);

                }
            }

        });
    }


    private void initData() {
        if(AppManager.getOrderDetailInfo()!=null){
            localOrderDetail = AppManager.getOrderDetailInfo();
        }
        // 如果传入了CgtOrder对象，并且不是待付款订单，而且启动访问来源是 stockentry_norec
        if(cgtOrder!=null && !cgtOrder.isWaitPay() && ("stockentry_norec".equals(entry))){
            //已付款订单
            mPaidLists.clear();
            // With a passed paid order on the not-received entry no request is made: the list
            // holds only that order, and showWaitOrder(true) shows it as the pending-receipt
            // section.
            mPaidLists.add(cgtOrder);
            showWaitOrder(true);
        } else {

            // 获取当前绑定的进销存客户账号
            if(AppManager.getCgtCustInfo()!=null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())){
                // A bound inventory account takes precedence over the entry, so stockentry prompts
                // for an account only when no bound code exists.
                custCode = AppManager.getCgtCustInfo().getCustCode();
                getOrdersByPeriod(custCode);
            } else if(!TextUtils.isEmpty(entry)&&"stockentry".equals(entry)){
                // 如果是新商盟号，先输入商盟帐号，再查询商盟帐号未付款订单
                showOrderDialog();
            } else {
                // Authenticated users fall back to the bound account's code; everyone else is
                // prompted.
                if(AppManager.isAuth()){
                    custCode = AppManager.getCgtCustInfo().getCustCode();
                    getOrdersByPeriod(custCode);
                }else{
                    showOrderDialog();
                }
            }
        }

    }

    /**
     * Reuses the dialog built on the first call, so its hint and callback are created once per
     * activity.
     */
    private void showOrderDialog(){
        if(dialog!=null){
            dialog.show();
        }else{
            DialogUtil.InputTextInfo inputTextInfo = new DialogUtil.InputTextInfo();
            inputTextInfo.setInputType(InputType.TYPE_CLASS_TEXT);
            dialog = DialogUtil.getInstance().showEditNumberInputDialog(this, "温馨提示", "", "请输入新商盟帐号", inputTextInfo, new OnStringDialogClick(){
                @Override
                public void string(String value) {
                    if(!TextUtils.isEmpty(value)){
                        // Clears the cached period order so that getOrdersByPeriod queries the
                        // server for the typed account rather than returning the cache of the
                        // previous account.
                        AppManager.putPeriodOrder(null);
                        custCode = value;
                        getOrdersByPeriod(value);
                    }
                    // Dismissed whether or not a value was entered; an empty entry leaves the list
                    // unchanged.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }


    /**
     * 向前置库请求入库操作
     * @param position
     */
    private void getAIStorage(int position){
        // The row must carry a MyOrder. A missing order number or an order already stocked in is
        // rejected before any request is sent.
        MyOrder ord = mAdapter.getItem(position).getHistoryItem();
        if(TextUtils.isEmpty(ord.getCoNum())){
            ToastUtil.TextToast(this, "订单错误");
            return;
        }

        if("1".equals(ord.getInstockFlag())){
            ToastUtil.TextToast(this, "订单已入库");
            return;
        }

        showLoadingDialog();
        RequestParams params = new RequestParams();
        // userId defaults to an empty string when no user info exists, so the parameter is always
        // sent.
        String userId = "";
        if(AppManager.getUserInfo()!=null)
            userId = AppManager.getUserInfo().getUserId();

        params.put("userId", userId);
        params.put("coNum", ord.getCoNum());
        params.put("custCode", custCode);
        if(!TextUtils.isEmpty(custCode)&&custCode.startsWith("44")){
            //连锁客户需要传递店号
            params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        }

        // Keeps one storage request: the previous handle goes to cancelHttpRequestHandle before
        // the new one is stored.
        cancelHttpRequestHandle(mStorageRequestHandle);
        mStorageRequestHandle = AppHttpRequests.getInstance().sendRequestPost(HttpConstants.BASE_URL_ORDER, "/qcy/clouderp-order/api/cgt/other/frontStorageRequest", params, "100", new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] Header, JSONObject res) {
                LogUtil.info(TAG, res.toString());
                hideLoadingDialog();
                try {
                    // A non-empty ProductInfo list in data is shown in the failure dialog and ends
                    // handling, so the code field is not checked in that case.
                    if(res.has("data")){
                        List<ProductInfo> infos = AppManager.getGson().fromJson(res.getString("data"), new TypeToken<List<ProductInfo>>(){}.getType());
                        if(infos!=null&&infos.size()>0){
                            DialogUtil.getInstance().showCgtInStoreFailDialog(mActivity, infos);
                            return;
                        }
                    }
                    // Code "100" counts as success. The flag is changed only on the local MyOrder,
                    // and a repeated tap is then stopped by the instockFlag check above.
                    if("100".equals(res.getString("code"))){
                        ToastUtil.TextToast(mActivity, "已确认到货");
                        ord.setInstockFlag("1");
                    }else{
                        ToastUtil.TextToast(mActivity, res.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorType, String message) {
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
     * 查询商盟帐号本期未付款订单
     */
    private void getOrdersByPeriod(String custCode) {
        // A period order cached in AppManager is used directly and no request is made;
        // showOrderDialog clears this cache when the account changes.
        OrderDetail orderDetail = AppManager.getPeriodOrder();
        if(orderDetail!=null){
            currentOrderDetail = orderDetail;
            // 确定是否显示本期订单
            showData(custCode);
        }else{
            showLoadingDialog();
            RequestParams params = new RequestParams();
            params.put("custCode", custCode);
            // 查询本期订单
            cancelHttpRequestHandle(mRequestHandle);
            mRequestHandle = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getOrdersByPeriod", params, new AppHttpCallBack() {
                @Override
                public void onSuccess(int statusCode, Header[] Header, JSONObject res) {
                    LogUtil.info(TAG, res.toString());
                    if(res!=null && res.has("data")){
                        try {
                            String data = res.getString("data");
                            currentOrderDetail = AppManager.getGson().fromJson(data, OrderDetail.class);
                            // Caches the parsed order so that later calls reuse it without a
                            // request.
                            AppManager.putPeriodOrder(currentOrderDetail);

                            // 确定是否显示本期订单
                            showData(custCode);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(String errorType, String message) {
                    // 本期订单查询失败时，直接查询上月初至今的订单，用来补充可能存在的未收货订货单
                    hideLoadingDialog();
                    // The fallback range runs from the first day of last month to the end date
                    // DateDistance derives from today. The query is skipped if either string is
                    // empty.
                    String beginDate = DateUtil.getFirstDayOfLastMonth();
                    String endDate = DateDistance.getSpecified2DayAfter(DateDistance.getCurrentDate());
                    if(!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate))
                        getOrder(custCode, beginDate, endDate, false);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    hideLoadingDialog();
                    ToastUtil.TextToast(mActivity, "网络异常：获取待支付、待收货订单数据失败！");
                }
            });
        }
    }

    private void showData(String custCode){
        // A null period order goes straight to the date-range query below.
        if(currentOrderDetail!=null){
            if("0".equals(currentOrderDetail.getPmtStatus())){
                // 是本期未付款订单
                if(currentOrderDetail.getItems()!=null && currentOrderDetail.getItems().size()>0){
                    currentOrderDetail.setCurrentOrderItems(currentOrderDetail.getItems());
                    currentOrderDetail.setIsCurrentOrder(true);
                }
                hideLoadingDialog();
                // The unpaid section is added only for an empty entry, stockentry_nopay or
                // stockentry.
                if(TextUtils.isEmpty(entry)||"stockentry_nopay".equals(entry)||"stockentry".equals(entry)){
                    setUnPaidData(currentOrderDetail);
                }
            } else if(!TextUtils.isEmpty(entry)&&"stockentry_norec".equals(entry)){
                // 不存在本期未付款订单
                hideLoadingDialog();
                // For stockentry_norec with no unpaid period order, the server is asked for the
                // order's stock-in status before anything is listed.
                getOrderStatus(currentOrderDetail);
            }
            // Any entry other than empty or stockentry stops here. For example, stockentry_nopay
            // with an unpaid period order shows only the unpaid section, while a plain launch goes
            // on to append paid orders below it.
            if(!TextUtils.isEmpty(entry) && !"stockentry".equals(entry)){
                hideLoadingDialog();
                return;
            }
        }

        String beginDate = DateUtil.getFirstDayOfLastMonth();
        String endDate = DateDistance.getSpecified2DayAfter(DateDistance.getCurrentDate());
        if(!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate))
            getOrder(custCode, beginDate, endDate, false);
    }

    /**
     * Adds a 待支付订单 header and one row with data type 1. The swipe listener hides every menu item
     * on such rows, so unpaid orders get no actions.
     */
    private void setUnPaidData(OrderDetail orderDetail){
        if(orderDetail!=null){
            HistoryTypeItem typeItem0 = new HistoryTypeItem();
            typeItem0.setType(0);
            typeItem0.setTitle("待支付订单");
            mTypeItems.add(typeItem0);

            HistoryTypeItem typeItem = new HistoryTypeItem();
            typeItem.setType(1);
            typeItem.setDataType(1);
            typeItem.setOrderDetail(orderDetail);
            mTypeItems.add(typeItem);
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Reads the custCode field.
     */
    private void getOrderStatus(OrderDetail orderDetail) {
        // Looks up the stock-in status by the order number and handles the reply on the main
        // thread. Only instockFlag "0" starts a date-range query in pending-receipt mode; every
        // other reply shows the no-pending toast. The disposable is kept so that onDestroy can
        // dispose it.
        mOrderStatusDisposable = XSMService.getCustomerOrderStatus(orderDetail.getCoNum())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if(response.has("data")){
                        JSONObject obj = response.getJSONObject("data");
                        if(obj.has("instockFlag")){
                            if("0".equals(obj.getString("instockFlag"))){
                                String beginDate = DateUtil.getFirstDayOfLastMonth();
                                String endDate = DateDistance.getSpecified2DayAfter(DateDistance.getCurrentDate());
                                // Uses the custCode field rather than a parameter, so initData or
                                // the dialog must already have set it.
                                getOrder(custCode, beginDate, endDate, true);
                            }else {
                                ToastUtil.TextToast(mActivity, "暂无待收货订单");
                            }
                        }else {
                            ToastUtil.TextToast(mActivity, "暂无待收货订单");
                        }
                    } else {
                        ToastUtil.TextToast(mActivity, "暂无待收货订单");
                    }
                }, err -> {
                    // SimpleHttpException messages are shown as they are; any other error gets a
                    // generic network message.
                    if(err instanceof SimpleHttpException){
                        ToastUtil.TextToast(mActivity, err.getMessage());
                    }else{
                        ToastUtil.toastSimpleNetworkError(mActivity, "获取待收货订单失败");
                    }
                });


    }

    /**
     * 显示待收货订单
     * @param item
     */
    private void getUnRecData(HistoryTypeItem item){
        // Unlike the full-list path of showWaitOrder, this method refreshes the adapter itself, so
        // callers that return right after it need no further notify.
        if(item!=null){
            HistoryTypeItem typeItem0 = new HistoryTypeItem();
            typeItem0.setType(0);
            typeItem0.setTitle("待收货订单");
            mTypeItems.add(typeItem0);
            mTypeItems.add(item);
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 查询客户指定日期范围内的订单，传入参数分别为客户代码，起始日期，截止日期
     * @param beginDate
     * @param endDate
     */
    private void getOrder(String custCode, String beginDate, String endDate, boolean isStockEntryNoRec) {
        // For stockentry_nopay and stockentry_norec the passed order is shown first. In
        // pending-receipt mode it becomes the only row and no request is sent; otherwise it heads
        // an all-orders section, and the query below appends the server's orders as another
        // section.
        if(!TextUtils.isEmpty(entry)&&("stockentry_nopay".equals(entry)||"stockentry_norec".equals(entry))){
            mPaidLists = new ArrayList<>();
            mPaidLists.add(cgtOrder);
            // 待付款，待收货入口，显示传入的订单
            if(showWaitOrder(isStockEntryNoRec)){
                return;
            }
            mAdapter.notifyDataSetChanged();
        }

        showLoadingDialog();
        // Cancels the previous range query so that only the newest response fills the list.
        cancelHttpRequestHandle(mHanderRequest);
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        mHanderRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/other/getOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] Header, JSONObject res) throws InterruptedException {
                hideLoadingDialog();
                LogUtil.info("myorder",res.toString());
                try {
                    // Only code "000" with data is handled; any other code leaves the list
                    // unchanged and shows no toast.
                    if("000".equals(res.getString("code")) && res.has("data")){
                        String data = res.getString("data");
                        if(!TextUtils.isEmpty(data)){
                            TypeToken<List<MyOrder>> tt = new TypeToken<List<MyOrder>>() {};
                            List<MyOrder> orders = AppManager.getGson().fromJson(data, tt.getType());
                            if(orders!=null&&orders.size()>0){
                                // A fresh list replaces mPaidLists, so the server's orders are not
                                // mixed with the order passed through of().
                                mPaidLists = new ArrayList<>();
                                for(int i=0;i<orders.size();i++){
                                    MyOrder ord = orders.get(i);
                                    mPaidLists.add(ord);
                                }
                                if(mPaidLists.size()>0){
                                    // In pending-receipt mode only the first returned order is
                                    // shown: three orders give one 待收货订单 header and one row.
                                    // Otherwise a header and three rows are appended, and the
                                    // notify below refreshes the view.
                                    if(showWaitOrder(isStockEntryNoRec)){
                                        return;
                                    }
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorType, String message) {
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
     * Returns true when it built the pending-receipt section and already refreshed the adapter.
     * False means rows were appended and the caller must call notifyDataSetChanged. mPaidLists
     * must hold at least one order when isStockEntryNoRec is true.
     */
    private boolean showWaitOrder(boolean isStockEntryNoRec){
        if(isStockEntryNoRec){
            // 待收货入口
            HistoryTypeItem typeItem = new HistoryTypeItem();
            typeItem.setType(1);
            typeItem.setDataType(2);
            typeItem.setHistoryItem(mPaidLists.get(0));
            getUnRecData(typeItem);
            return true;
        }

        HistoryTypeItem typeItem0 = new HistoryTypeItem();
        typeItem0.setType(0);
        typeItem0.setTitle("全部订单");
        mTypeItems.add(typeItem0);

        for(MyOrder order:mPaidLists){
            HistoryTypeItem typeItem = new HistoryTypeItem();
            typeItem.setType(1);
            typeItem.setDataType(2);
            typeItem.setHistoryItem(order);
            mTypeItems.add(typeItem);
        }
        return false;
    }


    /**
     * Menu items are created only when the creator gets position 1. Both items share a width from
     * a dimension resource and the full row height, and their order fixes the menuPosition values
     * handled in menuItemClickListener.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, position) -> {
        if(position==1){
            int width = getResources().getDimensionPixelSize(R.dimen.refresh_header_height_twitter);
            SwipeMenuItem reciveGoods = new SwipeMenuItem(mActivity)
                    .setBackgroundDrawable(R.drawable.selector_red)
                    .setText("确认到货")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(reciveGoods);
            SwipeMenuItem rateOrder = new SwipeMenuItem(mActivity)
                    .setBackgroundDrawable(R.color.toolbar_bg)
                    .setText("配送评价")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(rateOrder);
        }

    };

    /**
     * Menu position 0 confirms arrival through getAIStorage, and 1 opens HisOrderEvaActivity with
     * the order number. Any other value only closes the menu, which is done after every click.
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = (closeable, adapterPosition, menuPosition, direction) -> {
        switch (menuPosition){
            case 0:
                // 点击回调第一个,确认到货
                getAIStorage(adapterPosition);
                break;
            case 1:
                HistoryTypeItem typeItem = mAdapter.getItem(adapterPosition);
                MyOrder ord = typeItem.getHistoryItem();
                IntentUtils.gotoActivity(OrderHistoryActivity.this.mActivity, HisOrderEvaActivity.class, ord.getCoNum());
                break;
        }
        closeable.smoothCloseMenu();
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Every request handle field is cancelled so that no callback updates the list after
        // destruction; the RxJava subscription is disposed separately below.
        cancelHttpRequestHandle(mHanderRequest,mRequestHandle, mCgtRequestHandle,mStorageRequestHandle, mOrderStatusRequestHandle);
        if(mOrderStatusDisposable!=null && !mOrderStatusDisposable.isDisposed()){
            mOrderStatusDisposable.dispose();
        }
    }


    public static Intent of(Context mContext, MyOrder cgtOrder, String type){
        // The order is stored in the static field before the intent is built, so the started
        // activity reads whichever order was passed last; type becomes the entry string.
        OrderHistoryActivity.cgtOrder = cgtOrder;
        return new Intent(mContext, OrderHistoryActivity.class)
                .putExtra("data", type);
    }

    public static final int REQ_NEXT_BUY = 10001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from a screen started with REQ_NEXT_BUY closes this activity as
        // well; all other results are ignored.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case REQ_NEXT_BUY:
                   finish();
                    break;
            }
        }
    }
}
