/*
 * Static helpers that build an Intent for one of the app's screens and start it, so callers pass
 * typed values instead of repeating extra keys. Most methods create an explicit Intent for a fixed
 * Activity class. They put values into a Bundle or directly as extras, under string keys that the
 * target screen must read back with the same names and types. They then call startActivity or
 * startActivityForResult. A few do more: gotoBindBankCardActivity queries merchant data over the
 * network before opening its screen, one gotoRuleActivity overload signs its URL with user
 * parameters, the scan helpers go through ZXing's IntentIntegrator, and the two mini-program
 * helpers launch WeChat through its open SDK. No state is kept between calls; the only shared
 * inputs are the user and customer records cached in AppManager.
 */
package com.torvolia.ketaishangmao.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.torvolia.ketaishangmao.ui.cgtneworder.pay.PayMainActivity;
import com.torvolia.ketaishangmao.activity.order.OrderPayConfirmActivity;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ease.EaseConstant;
import com.torvolia.ketaishangmao.chat.qcj.QcjChatActivity;

import cn.wildfirechat.model.Conversation;
import com.torvolia.ketaishangmao.activity.LoginSimpleAppActivity;
import com.torvolia.ketaishangmao.activity.TaskListActivity;
import com.torvolia.ketaishangmao.activity.TaskOfCourierActivity;
import com.torvolia.ketaishangmao.activity.UploadLocActivity;
import com.torvolia.ketaishangmao.activity.bankcard.BankCardSettingActivity;
import com.torvolia.ketaishangmao.activity.bankcard.BindBankCardActivity;
import com.torvolia.ketaishangmao.activity.bankcard.BindSucActivity;
import com.torvolia.ketaishangmao.activity.contacts.ContactApplyActivity;
import com.torvolia.ketaishangmao.activity.gesturelock.GestureEditActivity;
import com.torvolia.ketaishangmao.activity.me.RuleActivity;
import com.torvolia.ketaishangmao.activity.me.detailinfo.MyQrcodeActivity;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ScanCodeActivity;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaishangmao.activity.me.detailinfo.ScanUserDetailActivity;
import com.torvolia.ketaishangmao.activity.newcenter.CgtNoHisDetailActivity;
import com.torvolia.ketaishangmao.activity.newcenter.SalerManagerActivity;
import com.torvolia.ketaishangmao.activity.newcenter.ShopMemberRegisterActivity;
import com.torvolia.ketaishangmao.activity.order.LFQPayActivity;
import com.torvolia.ketaishangmao.activity.order.MyOrderDetailActivity;
import com.torvolia.ketaishangmao.activity.order.OrderDetailActivity;
import com.torvolia.ketaishangmao.activity.order.OrderPaySucActivity;
import com.torvolia.ketaishangmao.activity.receivemoney.Receive_Step4_Activity;
import com.torvolia.ketaishangmao.activity.shoptoc.ListGoodsActivity;
import com.torvolia.ketaishangmao.activity.shoptoc.ShopDetailNewActivity;
import com.torvolia.ketaishangmao.activity.skymoney.ExchangeDialogActivity;
import com.torvolia.ketaishangmao.activity.skymoney.SKYDetealActivity;
import com.torvolia.ketaishangmao.activity.storemanager.EmployeeManagerActivity;
import com.torvolia.ketaishangmao.activity.storemanager.EmployeeSettingActivity;
import com.torvolia.ketaishangmao.activity.storemanager.NewEmployeeActivity;
import com.torvolia.ketaishangmao.activity.storemanager.SalesListNewActivity;
import com.torvolia.ketaishangmao.activity.storemanager.SalesOrderDetealActivity;
import com.torvolia.ketaishangmao.activity.storemanager.ScanInDetailsActivity;
import com.torvolia.ketaishangmao.activity.storemanager.ShopAssistantActivity;
import com.torvolia.ketaishangmao.activity.storemanager.ShopsInviteActivity;
import com.torvolia.ketaishangmao.activity.storemanager.StoreManagerActivity;
import com.torvolia.ketaishangmao.chat.kit.conversation.message.model.UiMessage;
import com.torvolia.ketaishangmao.common.Constants;
import com.torvolia.ketaishangmao.coremodel.util.ToastUtils;
import com.torvolia.ketaishangmao.model.adapter.SimpleHttpException;
import com.torvolia.ketaishangmao.model.bean.BankCard;
import com.torvolia.ketaishangmao.model.bean.ContactBean;
import com.torvolia.ketaishangmao.model.bean.MyOrder;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.OrderService;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.ui.cgtneworder.CigOrderDetailsActivity;
import com.torvolia.ketaishangmao.ui.cgtneworder.CigaretteMallActivity;
import com.torvolia.ketaishangmao.ui.cgtneworder.NewOrderDetailActivity;
import com.torvolia.ketaishangmao.ui.cgtorder.OrderCgtNewActivity;
import com.torvolia.ketaishangmao.ui.goodsorder.OrderGoodsMainActivity;
import com.torvolia.ketaishangmao.ui.integralmall.PointMallActivity;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.greendao.dblib.bean.CommodityInfo;
import com.greendao.dblib.bean.EmployeeInfo;
import com.greendao.dblib.bean.GlodShop;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.ProductInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 关于Intent的工具类
 */
public class IntentUtils {

  /**
   * Starts c with no extras; the receiver gets an Intent whose extras are empty.
   */
  public static void gotoActivity(Context context, Class<?> c) {
    Intent intent = new Intent(context, c);
    context.startActivity(intent);
  }

  /**
   * The single string travels under the key "data", so the target must call
   * getStringExtra("data"); a null data is stored as a null extra.
   */
  public static void gotoActivity(Context context, Class<?> c, String data) {
    Intent intent = new Intent(context, c).putExtra("data", data);
    context.startActivity(intent);
  }

  /**
   * Sends the int under "index"; because it is a primitive extra, a receiver reading it with
   * getIntExtra and a default gets that default only when this overload is not used.
   */
  public static void gotoMainActivity(Context context, int index) {
    Intent intent = new Intent(context, MainActivity.class).putExtra("index", index);
    context.startActivity(intent);
  }

  /**
   * Same "data" extra as the Context overload, but started for a result, so
   * activity.onActivityResult later receives requestCode back to match the reply.
   */
  public static void gotoActivity(Activity activity, Class<?> c, String data, int requestCode) {
    Intent intent = new Intent(activity, c).putExtra("data", data);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * For-result variant without extras; the caller matches the reply in onActivityResult by
   * requestCode.
   */
  public static void gotoActivity(Activity activity, Class<?> c, int requestCode) {
    Intent intent = new Intent(activity, c);
    activity.startActivityForResult(intent, requestCode);
  }

  /**
   * These int codes are compared against "fromType"-style extras. FROM_ORDER_CGT_EDIT,
   * NO_CURRENT_ORDER_TYPE and FROM_ORDER_PAY all equal 1, so a receiver cannot tell them apart by
   * value alone.
   */
  public static final int FROM_MY_BANK = 0;
  /**
   * 自下单去付款
   */
  public static final int FROM_ORDER_CGT_NET = 2;
  /**
   * 订货 去付款
   */
  public static final int FROM_ORDER_CGT_EDIT = 1;
  /**
   * 适用合并支付1-没有订单id
   */
  public static final int NO_CURRENT_ORDER_TYPE = 1;

  /**
   * 创建订单2-有ordId
   */
  public static final int HAS_CURRENT_ORDER_TYPE = 2;

  /**
   * 订单去付款
   */
  public static final int FROM_ORDER_PAY = 1;

  /**
   * Packs fromType and the order into one Bundle; putSerializable accepts a null order.
   * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity Context such as the application
   * context.
   */
  public static void gotoOrderCenterActivity(Context context, int fromType, OrderDetail order) {
    Intent intent = new Intent(context, OrderCgtNewActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt("fromType", fromType);
    bundle.putSerializable("OrderDetail", order);
    intent.putExtras(bundle);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
  /**
   * Same as the three-argument overload plus "cust_limits". When that overload is used instead,
   * the key is absent and Bundle.getInt returns its default of 0.
   */
  public static void gotoOrderCenterActivity(Context context, int fromType, OrderDetail order, int cust_limits) {
    Intent intent = new Intent(context, OrderCgtNewActivity.class);
    Bundle bundle = new Bundle();
    bundle.putInt("fromType", fromType);
    bundle.putSerializable("OrderDetail", order);
    bundle.putInt("cust_limits",cust_limits);
    intent.putExtras(bundle);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * Mirrors gotoOrderCenterActivity with the same keys and NEW_TASK flag, but opens
   * CigaretteMallActivity, so both screens can be fed by the same caller data.
   */
  public static void gotoOrderMallActivity(Context context, int fromType, OrderDetail order) {
    Intent intent = new Intent(context, CigaretteMallActivity.class);

    Bundle bundle = new Bundle();
    bundle.putInt("fromType", fromType);
    bundle.putSerializable("OrderDetail", order);
    intent.putExtras(bundle);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
  /**
   * Adds "cust_limits" on top of the three-argument overload; the keys match the order-center
   * variant.
   */
  public static void gotoOrderMallActivity(Context context, int fromType, OrderDetail order, int cust_limits) {
    Intent intent = new Intent(context, CigaretteMallActivity.class);

    Bundle bundle = new Bundle();
    bundle.putInt("fromType", fromType);
    bundle.putSerializable("OrderDetail", order);
    bundle.putInt("cust_limits", cust_limits);
    intent.putExtras(bundle);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * 积分商城
   * @param context
   */
  public static  void gotoIntegralMallActivity(Context context){
    // Delegates to the no-extras gotoActivity overload.
    gotoActivity(context, PointMallActivity.class);
  }


  /**
   * Uses the same "OrderDetail"/"fromType" keys as the order-center helpers but adds no NEW_TASK
   * flag, so context is expected to be an Activity.
   */
  public static void gotoOrderDetailActivity(Context context, OrderDetail order, int fromType) {
    Intent intent = new Intent(context, OrderDetailActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("OrderDetail", order);
    bundle.putInt("fromType", fromType);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  /**
   * Puts the MyOrder under "order", together with the order type and customer code; the keys are
   * shared with getMyOrderDetailActivity and getCigOrderDetailActivity.
   */
  public static void gotoMyOrderDetailActivity(Context context, MyOrder order, String type, String custCode) {
    Intent intent = new Intent(context, MyOrderDetailActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("order", order);
    bundle.putString("ordertype", type);
    bundle.putString("custCode", custCode);
    intent.putExtras(bundle);
    context.startActivity(intent);

  }
  /**
   * Builds the same Intent as gotoMyOrderDetailActivity but returns it unstarted, leaving the
   * caller to start it or wrap it.
   */
  public static Intent getMyOrderDetailActivity(Context context, MyOrder order, String type, String custCode) {
    Intent intent = new Intent(context, MyOrderDetailActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("order", order);
    bundle.putString("ordertype", type);
    bundle.putString("custCode", custCode);
    intent.putExtras(bundle);
    return intent;

  }

  /**
   * Same "OrderDetail" and "fromType" extras as gotoOrderDetailActivity, sent to
   * NewOrderDetailActivity.
   */
  public static void gotoNewOrderDetailActivity(Context context, OrderDetail order, int fromType) {
    Intent intent = new Intent(context, NewOrderDetailActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("OrderDetail", order);
    bundle.putInt("fromType", fromType);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  /**
   * Returns an unstarted Intent with exactly the keys of getMyOrderDetailActivity, so both detail
   * screens accept the same inputs.
   */
  public static Intent getCigOrderDetailActivity(Context context, MyOrder order, String type, String custCode) {
    Intent intent = new Intent(context, CigOrderDetailsActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("order", order);
    bundle.putString("ordertype", type);
    bundle.putString("custCode", custCode);
    intent.putExtras(bundle);
    return intent;
  }


  /**
   * The same BankCard object is put under both "BankCard" and "entity"; merId and customerId go as
   * plain string extras, and fromType is not put into the Intent.
   */
  public static void gotoOrderPayConfirmActivity(Context context, BankCard bankCard, String merId, String customerId, int fromType) {
    Intent intent = new Intent(context, OrderPayConfirmActivity.class);
    intent.putExtra("BankCard", bankCard);
    intent.putExtra("entity", bankCard);
    intent.putExtra("merId", merId);
    intent.putExtra("customerId", customerId);
    context.startActivity(intent);
  }

  /**
   * putExtra needs a Serializable, so the list is cast. The cast succeeds only if the runtime List
   * class implements Serializable (ArrayList does); otherwise it throws ClassCastException.
   */
  public static void BankCardSettingActivity(Context context, List<BankCard> cardlist) {
    Intent intent = new Intent(context, BankCardSettingActivity.class);
    intent.putExtra("cardlist", (Serializable) cardlist);
    context.startActivity(intent);
  }

  /**
   * 收钱码收到的钱
   *
   * @param context
   * @param howmoney     实际需要支付的钱
   * @param setmoney     客户设定的钱
   * @param serialNumber 客户编号
   */
  public static void gotoReceiveSucMoneyActivity(Context context, String howmoney, String setmoney, String serialNumber) {
    // setmoney is stored under the key held in Constants.FROM_SET_MONEY, and serialNumber under
    // "qrcode"; the receiver must read those keys, not the parameter names.
    Intent intent = new Intent(context, Receive_Step4_Activity.class);
    Bundle bundle = new Bundle();
    bundle.putString("howmoney", howmoney);
    bundle.putString(Constants.FROM_SET_MONEY, setmoney);
    bundle.putString("qrcode", serialNumber);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  /**
   * 跳转到 绑定银行卡确认
   *
   * @param context
   * @param fromType 区分对象
   */
  public static void gotoBindBankCardActivity(Context context, String countNum, String custCode, int fromType) {
    // Runs only when a cigarette customer record with a non-null custCode is cached. Otherwise a
    // toast asks the user to authorize the licence number, and no request is made.
    if (AppManager.getCgtCustInfo() != null && AppManager.getCgtCustInfo().getCustCode() != null) {
      // One runnable serves two paths, a reply without "data" and an error with code "100", so
      // both show the same "profile incomplete" toast.
      Runnable runnable = () -> ToastUtil.TextToast(context, "您的资料需要进一步完善，当前不能绑定银行卡。");
      // Asynchronous: this method returns before the reply. The screen opens, if at all, inside
      // the subscribe callback, with a LoadingDialog bound through Singles.bindStatus.
      OrderService.getMerchant(AppManager.getCgtCustInfo().getCustCode())
              .compose(Singles.bindStatus(new LoadingDialog(context)))
              .subscribe(json -> {
                // Only the presence of the "data" key is tested, not its content; any reply
                // carrying it opens the bind screen.
                if (json.has("data")) {
                  Intent intent = new Intent(context, BindBankCardActivity.class);
                  Bundle bundle = new Bundle();
                  bundle.putString("merId", countNum);
                  bundle.putString("customerId", custCode);
                  bundle.putInt("fromType", fromType);
                  // The Bundle is nested as one extra named "bankcardId" rather than merged with
                  // putExtras. The target must call getBundleExtra("bankcardId") to reach merId
                  // (which holds countNum), customerId and fromType.
                  intent.putExtra("bankcardId", bundle);
                  context.startActivity(intent);
                } else {
                  runnable.run();
                }
              }, e -> {
                // A SimpleHttpException with code "100" is treated like a missing "data" key.
                // Every other error shows a generic network-failure toast instead.
                if (e instanceof SimpleHttpException && "100".equals(((SimpleHttpException) e).getCode())) {
                  runnable.run();
                } else {
                  ToastUtil.toastSimpleNetworkError(context, "查询客户商户信息失败");
                }
              });
    } else {
      ToastUtil.TextToast(context, "请到 我的-->烟证号授权 授权烟证号");
    }
  }

  /**
   * fromType is passed as a primitive int extra to the bind-success screen.
   */
  public static void gotoBindSucActivity(Context context, int fromType) {
    Intent intent = new Intent(context, BindSucActivity.class);
    intent.putExtra("fromType", fromType);
    context.startActivity(intent);
  }

  /**
   * 上报位置信息
   *
   * @param context
   */
  public static void gotoUploadLocActivity(Context context, MyOrder order, String custCode, String type, String orderDate, String deliverLineCode) {
    // The MyOrder goes under the key "OrderDetail", the same key other helpers use for OrderDetail
    // objects, so the receiver must cast to MyOrder here. The type argument is stored as
    // "scanType".
    Intent intent = new Intent(context, UploadLocActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("custCode", custCode);
    bundle.putString("scanType", type);
    bundle.putString("orderDate", orderDate);
    bundle.putString("deliverLineCode", deliverLineCode);
    bundle.putSerializable("OrderDetail", order);
    intent.putExtras(bundle);
    context.startActivity(intent);

  }

  public static void gotoContactApplyActivity(Context context) {
    Intent intent = new Intent(context, ContactApplyActivity.class);
    context.startActivity(intent);
  }

  public static void gotoAuthSucActivity(Context context) {
    // Despite the name, this opens OrderGoodsMainActivity with no extras.
    Intent intent = new Intent(context, OrderGoodsMainActivity.class);
    context.startActivity(intent);
  }

  /**
   * Titled variant: both url and title go to RuleActivity, with no "isTitleVisible" key set.
   */
  public static void gotoH5Activity(Context context, String url, String title) {
    Intent intent = new Intent(context, RuleActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("url", url);
    bundle.putString("title", title);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }
  /**
   * Untitled variant: no "title" key, and "isTitleVisible" set to false so the receiver can hide
   * its title bar.
   */
  public static void gotoH5Activity(Context context, String url) {
    Intent intent = new Intent(context, RuleActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("url", url);
    bundle.putBoolean("isTitleVisible", false);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  /**
   * Same extras as the titled gotoH5Activity, but started for a result so the caller gets
   * requestCode back in onActivityResult.
   */
  public static void gotoH5ActivityForResult(Activity context, String url, String title, int requestCode) {
    Intent intent = new Intent(context, RuleActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("url", url);
    bundle.putString("title", title);
    intent.putExtras(bundle);
    context.startActivityForResult(intent, requestCode);
  }

  /**
   * Opens the RuleActivity web screen with both a url and a serialized OrderDetail.
   */
  public static void gotoXiaoqianActivity(Context context, String url, OrderDetail order) {
    Intent intent = new Intent(context, RuleActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("url", url);
    bundle.putSerializable("OrderDetail", order);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  /**
   * Maps chatType: CHATTYPE_GROUP gives Group, CHATTYPE_CHATROOM gives ChatRoom, and any other
   * value falls through to Single.
   */
  public static void gotoChatActivity(Context context, String targetId, int chatType, String targetName) {
    Conversation.ConversationType type = chatType == EaseConstant.CHATTYPE_GROUP ? Conversation.ConversationType.Group
        : chatType == EaseConstant.CHATTYPE_CHATROOM ? Conversation.ConversationType.ChatRoom : Conversation.ConversationType.Single;
    Intent intent = new Intent(context, QcjChatActivity.class);
    intent.putExtra("conversation", new Conversation(type, targetId, 0));
    intent.putExtra("conversationTitle", targetName);
    context.startActivity(intent);
  }

  /**
   * Always opens a Single conversation through QcjChatActivity's own starter; targetName is not
   * passed on.
   */
  public static void gotoChatActivity(Context context, String targetId, String targetName) {
    QcjChatActivity.startActivity(context, new Conversation(Conversation.ConversationType.Single, targetId, 0));
  }


  public static void gotoGestureEditActivity(Context context, String from) {
    Intent intent = new Intent(context, GestureEditActivity.class);
    // The string under "from" tells GestureEditActivity which caller opened it.
    intent.putExtra("from", from);
    context.startActivity(intent);

  }

  public static void gotoMyQrcodeActivity(final Context context) {
    Intent intent = new Intent(context, MyQrcodeActivity.class);
    context.startActivity(intent);
  }

  public static void gotoScanCodeActivity(Activity context) {
    // initiateScan starts ScanCodeActivity for a result with orientation locked. The scanned text
    // returns to this Activity's onActivityResult, where IntentIntegrator.parseActivityResult can
    // read it.
    new IntentIntegrator(context).setOrientationLocked(true).setCaptureActivity(ScanCodeActivity.class).initiateScan();
  }

  public static void gotoScanLoginActivity(Activity activity) {
    // Same ZXing flow as gotoScanCodeActivity but using ScanLoginActivity as the capture screen,
    // so the result also returns to activity.onActivityResult.
    new IntentIntegrator(activity).setOrientationLocked(true).setCaptureActivity(ScanLoginActivity.class).initiateScan();
  }

  public static void gotoLoginSimpleAppActivity(Context context, String randNumber) {
    Intent intent = new Intent(context, LoginSimpleAppActivity.class);
    intent.putExtra("randNumber", randNumber);
    context.startActivity(intent);
  }

  public static void gotoRuleActivity(Context context, String url, String title) {
    Intent intent = new Intent(context, RuleActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("url", url);
    bundle.putString("title", title);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  public static void gotoRuleActivity(Context context, String url, String title, String refUrl) {
    // userId and userPhone stay empty strings when no user is cached, so the signed parameters are
    // still complete.
    String userId = "";
    String userPhone = "";
    if (AppManager.getUserInfo() != null) {
      userId = AppManager.getUserInfo().getUserId();
      userPhone = AppManager.getUserInfo().getMobile();
    }
    HashMap<String, String> params = new HashMap<>();
    params.put("userId", userId);
    params.put("shopId", PreferenceManager.getInstance().getUserShopId());
    // Prefixes "0" to the mobile, e.g. "123" becomes "0123"; with no cached user the value is just
    // "0".
    params.put("phone", "0" + userPhone);
    params.put("url", refUrl);
    // refUrl becomes the "url" signing parameter, while the returned signed URL, built from url
    // and params, is what RuleActivity loads.
    String signUrl = AppHttpRequests.getInstance().getSignParam(url, params);

    Intent intent = new Intent(context, RuleActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("url", signUrl);
    bundle.putString("title", title);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  public static void gotoTaskOfCourierActivity(Context context) {
    Intent intent = new Intent(context, TaskOfCourierActivity.class);
    context.startActivity(intent);
  }

  public static void gotoTaskListActivity(Context context) {
    Intent intent = new Intent(context, TaskListActivity.class);
    context.startActivity(intent);
  }

  public static void gotoScanUserDetailActivity(Context context, ContactBean scanUser) {
    Intent intent = new Intent(context, ScanUserDetailActivity.class);
    // The ContactBean is passed as a single extra under "scanUser".
    intent.putExtra("scanUser", scanUser);
    context.startActivity(intent);
  }

  public static void gotoMainActivity(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    context.startActivity(intent);
  }

  public static void gotoPayConfirmActivity(Context context, OrderDetail order) {
    Intent intent = new Intent(context, PayMainActivity.class);
    // The OrderDetail goes straight into the Intent rather than into a Bundle, but the receiver
    // reads it the same way under "OrderDetail".
    intent.putExtra("OrderDetail", order);
    context.startActivity(intent);
  }

  public static void gotoLFQPayActivity(Context context) {
    Intent intent = new Intent(context, LFQPayActivity.class);
    context.startActivity(intent);
  }

  public static void gotoOrderPaySucActivity(Context context, double ordQtySum) {
    Intent intent = new Intent(context, OrderPaySucActivity.class);
    // Stored as a double, so the receiver must use getDoubleExtra; getIntExtra would not find it.
    intent.putExtra("ordQtySum", ordQtySum);
    context.startActivity(intent);
  }

  public static void gotoSKYDetealActivity(Context context) {
    Intent intent = new Intent(context, SKYDetealActivity.class);
    context.startActivity(intent);
  }

  public static void gotoExchangeDialogActivity(Context context, GlodShop glodShop) {
    Intent intent = new Intent(context, ExchangeDialogActivity.class);
    intent.putExtra("goldshop", glodShop);
    context.startActivity(intent);
  }

  /**
   * The target class is supplied by the caller. It receives the ProductInfo under
   * "prodmanage_data" and replies to activity.onActivityResult with requestCode.
   */
  public static void gotoProdManageInfoActivity(Activity activity, Class<?> targetClass, ProductInfo productInfo, int requestCode) {
    Intent intent = new Intent(activity, targetClass);
    Bundle bundle = new Bundle();
    bundle.putSerializable("prodmanage_data", productInfo);
    intent.putExtras(bundle);
    activity.startActivityForResult(intent, requestCode);
  }

  //跳转到店铺详情
  public static void gotoShopDetailActivity(Context context, String shopId, NearbyShops shops) {
    // TextUtils.isEmpty is true for both null and "", so either shows a long toast and starts
    // nothing.
    if (TextUtils.isEmpty(shopId)) {
      ToastUtils.showLongToast("未获取到店铺数据");
    } else {
      Intent shopDetails = new Intent(context, ShopDetailNewActivity.class);
      shopDetails.putExtra("shopId", shopId);
      shopDetails.putExtra("shop", shops);
      context.startActivity(shopDetails);
    }
  }

  //跳转到店铺商品列表
  public static void gotoListGoodsActivity(Context context, String shopId, NearbyShops shops) {
    // Unlike gotoShopDetailActivity, shopId is not checked here, so a null or empty id is passed
    // through.
    Intent intent = new Intent(context, ListGoodsActivity.class);
    intent.putExtra("shopId", shopId);
    intent.putExtra("shop", shops);
    context.startActivity(intent);
  }

  /**
   * 库存管理首页
   */
  public static void gotoStoreManagerActivity(Context context) {
    Intent intent = new Intent(context, StoreManagerActivity.class);
    context.startActivity(intent);
  }

  //店铺助手
  public static void gotoShopAssistantActivity(Context context, int type) {
    // The int "type" is forwarded unchanged to ShopAssistantActivity.
    Intent intent = new Intent(context, ShopAssistantActivity.class);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  //销售列表
  public static void gotoSalesListActivity(Context context, String state) {
    Intent intent = new Intent(context, SalesListNewActivity.class);
    // "type" is always 0 here; the caller's state string travels under "requesttype".
    intent.putExtra("type", 0);
    intent.putExtra("requesttype", state);
    context.startActivity(intent);
  }

  //员工设置
  public static void gotoEmployeeSettingActivity(Context context, int type, EmployeeInfo info, String shopid) {
    Intent intent = new Intent(context, EmployeeSettingActivity.class);
    intent.putExtra("type", type);
    intent.putExtra("shopId", shopid);
    // "info" is added only when non-null, so on the receiving side a missing key means no existing
    // employee was given.
    if (info != null) {
      intent.putExtra("info", info);
    }
    context.startActivity(intent);
  }

  //员工管理
  public static void gotoEmployeeManagerActivity(Context context, String shopId) {
    Intent intent = new Intent(context, EmployeeManagerActivity.class);
    // Only the shop id is passed, under "shopId".
    intent.putExtra("shopId", shopId);
    context.startActivity(intent);
  }

  //新员工信息填写
  public static void gotoNewEmployeeActivity(Context context, String shopid) {
    Intent intent = new Intent(context, NewEmployeeActivity.class);
    intent.putExtra("shopId", shopid);
    context.startActivity(intent);


  }

  public static void ScanInDetailsActivity(Context context, CommodityInfo info) {
    // The CommodityInfo is passed under "info".
    Intent intent = new Intent(context, ScanInDetailsActivity.class);
    intent.putExtra("info", info);
    context.startActivity(intent);
  }

  /**
   * context must actually be an Activity, because the cast below throws ClassCastException
   * otherwise. The request code is fixed at 10001, so the caller's onActivityResult must match
   * that value.
   */
  public static void gotoSaleOrderDetealsActivity(Context context, CommodityInfo info, String data) {
    Intent intent = new Intent(context, SalesOrderDetealActivity.class);
    intent.putExtra("info", info);
    intent.putExtra("data", data);
    ((Activity) context).startActivityForResult(intent, 10001);
  }

  public static void gotoShopsInviteActivity(Context context, UiMessage message) {
    Intent intent = new Intent(context, ShopsInviteActivity.class);
    // Only the wrapped message field is sent, not the UiMessage itself, so message must be
    // non-null.
    intent.putExtra("message", message.message);
    context.startActivity(intent);
  }

  public static void callPhone(Context context, String phone) {
    // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
    // call permission is needed.
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    context.startActivity(intent);
  }

  public static void gotoSalerMana(Context context, String shopid, int comeFrom) {
    Intent intent = new Intent(context, SalerManagerActivity.class);
    // The shop id is sent under the key "name" and comeFrom under "type"; the receiver must use
    // these keys.
    intent.putExtra("name", shopid);
    intent.putExtra("type", comeFrom);
    context.startActivity(intent);
  }

  public static void gotoMemberRegister(Context context, String shopId) {
    Intent intent = new Intent(context, ShopMemberRegisterActivity.class);
    intent.putExtra("shopId", shopId);
    context.startActivity(intent);
  }

  public static void gotoCgtNoOrderDetailActivity(Context context, String orderNo, String state) {
    Intent intent = new Intent(context, CgtNoHisDetailActivity.class);
    // orderNo is sent under "orderId", alongside the state string.
    intent.putExtra("orderId", orderNo);
    intent.putExtra("state", state);
    context.startActivity(intent);
  }

  /**
   * 进入银行小程序
   */
  public static void gotoGuiZhouBank(Context context){
    // A null context returns silently, because both the SDK factory and the toast need one.
    if (context == null) {
      return;
    }
    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
    // Without WeChat installed, a toast asks the user to install it and no request is sent.
    if (!api.isWXAppInstalled()){
      ToastUtil.TextToast(context,"请下载微信客户端");
      return;
    }
     final WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
     // userName selects the mini program; path sets a fixed page with its query, and the release
     // type opens the published build.
     req.userName = "YOUR_BANK_MINI_PROGRAM_ID"; //小程序原始id
     req.path = "/pages/home/stage/ProjectDetail?ProjectNo=009002000001&MerchantId=0090029000001";  //拉起小程序页面的路径
     req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
     api.sendReq(req);


  }

  /**
   * 拉起微信小程序，传入烟证号
   */
  public static void gotoCgtNoneWX(Context context){
    if (context == null) {
      return;
    }
    // Same install check and setup as gotoGuiZhouBank, with a different mini program.
    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
    if (!api.isWXAppInstalled()){
      ToastUtil.TextToast(context,"请下载微信客户端");
      return;
    }
     WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
    req.userName = "YOUR_CGT_MINI_PROGRAM_ID"; //小程序原始id
     // Appends the cached custCode as licence_no. With no customer record the value is empty, so
     // the page gets "licence_no=" with nothing after it.
     req.path ="/pages/home/index?licence_no=" +  (AppManager.getCgtCustInfo()!=null ? AppManager.getCgtCustInfo().getCustCode() : "");  //拉起小程序页面的路径
     req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
     api.sendReq(req);



  }
}
