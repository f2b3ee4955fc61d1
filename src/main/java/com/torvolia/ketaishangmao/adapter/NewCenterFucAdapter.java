/*
 * Binds each FuncItem to a row of the item_center_new layout, showing its name string and icon,
 * and on click dispatches on the item's name resource id to a single action. Actions are posting
 * TabSwitchEvent or SignEvent on the event bus, opening screens or web pages through IntentUtils,
 * or starting one of two network chains. The first chain, initLogisticsOrderData, loads delivery
 * tasks and then calls gotoScanLogin. The second, getOrdersByPeriod, may call getOrder, which
 * opens the first returned order. Shared state is read from and written to AppManager (customer
 * info, user info, cached BigTaskBean, sign id), and bigNameId picks the variant for ids that
 * several roles share.
 */
package com.torvolia.ketaishangmao.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.bankcard.MyBankCardActivity;
import com.torvolia.ketaishangmao.activity.cust.CgtMustActivity;
import com.torvolia.ketaishangmao.activity.newcenter.VisitManagerActivity;
import com.torvolia.ketaishangmao.activity.order.OrderHistoryActivity;
import com.torvolia.ketaishangmao.coremodel.contract.LogisticsOrderContract;
import com.torvolia.ketaishangmao.coremodel.daoImpl.LogisticsOrderDaoImpl;
import com.torvolia.ketaishangmao.model.bean.BigTaskBean;
import com.torvolia.ketaishangmao.model.bean.FuncItem;
import com.torvolia.ketaishangmao.model.bean.MyOrder;
import com.torvolia.ketaishangmao.model.bean.OrderDetail;
import com.torvolia.ketaishangmao.model.bean.SignBean;
import com.torvolia.ketaishangmao.model.bean.TaskBean;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.MainActivity;
import com.torvolia.ketaishangmao.util.DateDistance;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.eventbus.EventBusInstance;
import com.torvolia.ketaishangmao.util.eventbus.SignEvent;
import com.torvolia.ketaishangmao.util.eventbus.TabSwitchEvent;
import com.torvolia.ketaishangmao.util.eventbus.cust.CgtAuthInfoEvent;
import com.torvolia.ketaishangmao.util.listener.OnOperateResult;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.util.network.HttpConstants;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心
 */

public class NewCenterFucAdapter extends CommonAdapter<FuncItem> {

    /**
     * Resource id of the group this adapter was built for; the yingxiaohuodong and dingdanchaxun
     * branches compare it with specific R.string ids, and any other value makes those clicks do
     * nothing.
     */
    private int bigNameId;
    /**
     * Kept beside the base class's mContext; used to build the logistics DAO and for the
     * chengxinguanli toast.
     */
    private Context context;
    /**
     * Package name that isAvilible looks for; the same name is the target package of the explicit
     * intent in the songhuorizhi branch.
     */
    private static final String PACKGENAME = "jp.co.fujixerox.prt.PrintUtil.PCL";
    /**
     * Auto-login entry URL; most web pages are opened by passing it to gotoRuleActivity together
     * with a title and a page path.
     */
    private static final String BASE_URL = HttpConstants.BASE_URL_USER + "/clouderp-platform-web/sys/user/autoLogin";

    public NewCenterFucAdapter(Context context, List<FuncItem> mData, int bigNameId) {
        super(context, mData, R.layout.item_center_new);
        this.bigNameId = bigNameId;
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, FuncItem item) {
        // Both the label and the icon come from resource ids on the item, so each FuncItem must
        // carry valid string and drawable ids.
        holder.setText(R.id.fuc_name_tv, mContext.getResources().getString(item.getNameId()));
        ImageView fuc_img_iv = (ImageView) holder.getView(R.id.fuc_img_iv);
        fuc_img_iv.setImageResource(item.getIconId());
        // A new listener is attached on every bind, so a recycled row always acts on the item
        // currently bound to it, not a stale one.
        holder.getView(R.id.root_layout).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The else-if chain compares this id against R.string constants in order and the
                // first match wins; an id matching no branch does nothing on click.
                final int nameId = item.getNameId();
                // Stays empty unless cached customer info exists with a non-empty code; an empty
                // code blocks the wangshangjiesuan and wangshangpeihuo branches with a toast.
                String mCustCode = "";
                if (AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                    mCustCode = AppManager.getCgtCustInfo().getCustCode();
                }
                //零售
                if (R.string.fujingdianpu == nameId || R.string.shangpingchaxun == nameId || R.string.dianpuchaxun == nameId || R.string.yidongjubao
                        == nameId) {
                    // Several unrelated ids (these four, plus yinxiaoyidong and zhuanmaiyidong
                    // further down) all post the same TabSwitchEvent(3), so changing that tab
                    // index affects all of them.
                    EventBusInstance.getInstance().post(new TabSwitchEvent(3));
                }
                //联系端主：无操作
                else if (R.string.lianxiduanzhu == nameId) {
                }
                //网上订货
                else if (R.string.wangshangdinghuo == nameId) {
                    // The result arrives later through OnOperateResult; only a state of exactly
                    // "5" leads to the success screen.
                    CgtMustActivity.startCgtMustActivity(mContext, false, new OnOperateResult() {
                        @Override
                        public void operate(CgtAuthInfoEvent cgtAuthInfoEvent) {
                            // A missing state becomes "", which fails the "5" check and falls to
                            // the message branch.
                            String state = !TextUtils.isEmpty(cgtAuthInfoEvent.getState()) ? cgtAuthInfoEvent.getState() : "";
                            if (!TextUtils.isEmpty(state) && "5".equals(state)) {
                                //审批通过
                                IntentUtils.gotoAuthSucActivity(mContext);
                            } else {
                                // With neither state "5" nor a message, the click ends with no
                                // visible feedback.
                                if (!TextUtils.isEmpty(cgtAuthInfoEvent.getMsg())) {
                                    ToastUtil.TextToast(mContext, cgtAuthInfoEvent.getMsg());
                                }
                            }
                        }
                    });
                }
                //网上结算
                else if (R.string.wangshangjiesuan == nameId) {
                    // Settlement requires a non-empty customer code taken from AppManager.
                    if(!TextUtils.isEmpty(mCustCode)) {
                        IntentUtils.gotoActivity(mContext, MyBankCardActivity.class);
                    }else {
                        ToastUtil.TextToast(mContext, "请先授权新商盟");
                    }
                }
                //网上配送
                else if (R.string.wangshangpeihuo == nameId) {
                    if(!TextUtils.isEmpty(mCustCode)) {
                        // Starts the asynchronous chain getOrdersByPeriod, then possibly getOrder;
                        // any screen is opened from those callbacks, not here.
                        getOrdersByPeriod(mCustCode);
                    }else {
                        ToastUtil.TextToast(mContext, "请先授权新商盟");
                    }
                }
                //网上营销
                else if (R.string.wangshangyingxiao == nameId) {
                    EventBusInstance.getInstance().post(new TabSwitchEvent(0));

                } else if (R.string.yonghuguanli == nameId) {
                    //客户管理
                    IntentUtils.gotoRuleActivity(mContext, BASE_URL, "客户管理", "/page/clouderpClienteleTobacco");
                } else if (R.string.kehudingdan == nameId) {
                    //客户订单
                    IntentUtils.gotoSalerMana(mContext, "订单管理", 2);
                } else if (R.string.jiesuanguanli == nameId) {
                    //结算管理
                    IntentUtils.gotoRuleActivity(mContext, BASE_URL, "结算管理", "page/shipmentOrderDataStatistics");

                } else if (R.string.saomaxiaoshou == nameId) {
                    //扫码销售
                    IntentUtils.gotoSalerMana(mContext, "扫码销售", 3);
                } else if (R.string.yingxiaohuodong == nameId) {
                    // The same item opens different targets per role: an in-app screen with index
                    // 0 for yingxiaoyuan, a web page for gongyedaibiao.
                    if (R.string.yingxiaoyuan == bigNameId) {
                        //营销员点击
                        IntentUtils.gotoSalerMana(mContext, "营销活动", 0);
                    } else if (R.string.gongyedaibiao == bigNameId) {
                        //工业代表点击
                        IntentUtils.gotoRuleActivity(mContext, BASE_URL, "营销活动", "page/scratchoff");

                    }
                } else if (R.string.kehufuwu == nameId) {
                    //客户服务
                    IntentUtils.gotoRuleActivity(mContext, BASE_URL, "客户服务", "/page/clouderpCloudlingText");
                } else if (R.string.qiandao == nameId) {
                    //签到
                    EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_IN));
                } else if (R.string.qiantui == nameId) {
                    //签退
                    EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_OUT));
                } else if (R.string.shishijiankong == nameId) {
                    //实时监控
                    IntentUtils.gotoSalerMana(mContext, "实时监控", 1);
                } else if (R.string.baifangguanli == nameId) {
                    //拜访管理
                    IntentUtils.gotoActivity(mContext, VisitManagerActivity.class);
                } else if (R.string.chengxinguanli == nameId) {
                    //诚信管理
                    ToastUtil.TextToast(context, "暂未开启");
                } else if (R.string.yinxiaoyidong == nameId) {
                    //营销移动
                    EventBusInstance.getInstance().post(new TabSwitchEvent(3));
                } else if (R.string.yichangchuli == nameId) {
                    //异常处理
                    IntentUtils.gotoRuleActivity(mContext, HttpConstants.BASE_URL_USER + "/clouderp-platform-web/Honest/showException/" + AppManager.getUserInfo().getMobile(), "异常处理");
                } else if (R.string.kehudiaoyan == nameId) {
                    //客户调研
                    EventBusInstance.getInstance().post(new SignEvent(SignEvent.USER_SURVER));
                } else if (R.string.dingdanchaxun == nameId) {
                    //订单查询
                    if (R.string.wuliuyuan == bigNameId) {
                        //物流员
                        IntentUtils.gotoTaskOfCourierActivity(mContext);
                    } else if (R.string.zhuanmaiyuan == bigNameId) {
                        //专卖员
                        IntentUtils.gotoRuleActivity(mContext, BASE_URL, "订单查询", "page/orderDataStatistics");
                    }
                } else if (R.string.dingdanpeisong == nameId) {
                    //订单配送
                  initLogisticsOrderData();
                } else if (R.string.peisongtongji == nameId) {
                    //配送统计
                    IntentUtils.gotoRuleActivity(mContext, BASE_URL, "配送统计", "shop/toAOGStatisticsList");
                } else if (R.string.songhuorizhi == nameId) {
                    //送货日志：已安装打印程序则打开，否则提示下载
                    if (isAvilible(mContext, PACKGENAME)) {
                        // Explicit intent naming both package and activity, so it can only resolve
                        // if that package is installed, which isAvilible checked just before.
                        Intent intent = new Intent();
                        ComponentName cmp = new ComponentName(PACKGENAME,
                                "jp.co.fujixerox.prt.PrintUtil.WebActivity");
                        intent.setComponent(cmp);
                        intent.setAction(android.content.Intent.ACTION_SEND);
                        // The receiving app gets the delivery page address with the current user's
                        // id appended as EXTRA_TEXT of a SEND action.
                        intent.putExtra(Intent.EXTRA_TEXT, HttpConstants.BASE_URL_USER + "/qcy/clouderp-mas-web/api/deliver/index?userId=" + AppManager.getUserInfo().getUserId());
                        mContext.startActivity(intent);
                    } else {
                        // When the package is missing, a confirm dialog offers to open the
                        // download address in a viewer; cancelling just dismisses it.
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setMessage("即将下载打印程序");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Uri uri = Uri.parse("https://download.example:28100/apk/PrintUtil.apk");
                                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                mContext.startActivity(it);
                            }

                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create();
                        builder.show();
                    }
                } else if (R.string.kehujichuxinxi == nameId) {
                    //客户基础信息
                    IntentUtils.gotoRuleActivity(mContext, BASE_URL, "客户管理", "/page/clouderpClienteleTobacco");
                } else if (R.string.yichangchuli == nameId) {
                    //异常处理（与上方分支重复，不会执行）
                    IntentUtils.gotoRuleActivity(mContext, HttpConstants.BASE_URL_USER + "/clouderp-platform-web/Honest/showException/" + AppManager.getUserInfo().getMobile(), "异常处理");
                } else if (R.string.zhuanmaiyidong == nameId) {
                    //专卖移动
                    EventBusInstance.getInstance().post(new TabSwitchEvent(3));
                } else if (R.string.dinghuoliangchaxun == nameId) {
                    //订货量查询
                    String url = "https://apigw.example/clouderp-mas-web/api/shopHtml/tobaccoCompany?phone=" + AppManager.getUserInfo().getMobile();
                    IntentUtils.gotoRuleActivity(mContext, url, "订货量查询");
                } else if (R.string.xiaoshoutongji == nameId) {
                    //销售统计
                    IntentUtils.gotoRuleActivity(mContext, BASE_URL, "销售统计", "page/shipmentOrderDataStatistics");
                } else if (R.string.danpinfenxi == nameId) {
                    //单品分析
                    IntentUtils.gotoRuleActivity(mContext, BASE_URL, "单品分析", "checking/toSmokeCustomerStatistics");
                } else if (R.string.xinpintuiguang == nameId) {
                    //新品推广
                    IntentUtils.gotoRuleActivity(mContext, BASE_URL, "营销活动", "/page/clouderpCloudlingText");
                } else if (R.string.mendianzoufang == nameId) {
                    // Acts as a toggle: a stored sign record with a non-empty id posts
                    // SIGN_OUT_MEN, while no record or an empty id posts SIGN_IN_MEN.
                    SignBean mSignId = AppManager.getSignId();
                    if (null != mSignId && !TextUtils.isEmpty(mSignId.getId())) {
                        EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_OUT_MEN));
                    } else {
                        EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_IN_MEN));
                    }
                }
            }
        });
    }

    /**
     * Issues the delivery-task request for the current user and routes every outcome to
     * gotoScanLogin through LogisticsOrderContract.
     */
    private void initLogisticsOrderData() {
        LogisticsOrderDaoImpl mLogisticsModel = new LogisticsOrderDaoImpl(context);
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", AppManager.getUserInfo().getUserId());
        mLogisticsModel.loadLogisticsOrderData(requestParams, "/qcy/clouderp-order/api/cgt/other/getDeliverTask");
        ((LogisticsOrderDaoImpl) mLogisticsModel).setmContract(new LogisticsOrderContract() {
            @Override
            public void saveData(BigTaskBean bigTaskBean) {
                // Both branches store the received value, so a null result also clears any
                // previously cached BigTaskBean.
                if (bigTaskBean != null) {
                    AppManager.putBigTaskBean(bigTaskBean);
                } else {
                    AppManager.putBigTaskBean(null);
                }
                gotoScanLogin(bigTaskBean);
            }

            @Override
            public void onError(String errorStr) {
                // Clearing the cache on a server error means gotoScanLogin always shows the
                // no-task toast for this outcome.
                AppManager.putBigTaskBean(null);
                gotoScanLogin(null);
            }

            @Override
            public void onFailure(int statusCode) {
                // On a transport failure the last cached BigTaskBean is reused, so earlier data
                // with an open task can still lead to the scan screen offline.
                BigTaskBean bigTaskBean = AppManager.getBigTaskBean();
                gotoScanLogin(bigTaskBean);
            }
        });
    }

    /**
     * Opens the scan-login screen if at least one task's status is anything other than "1";
     * otherwise, or when the bean or its list is null or empty, it toasts that there is no
     * delivery task. Example: statuses "1","1","0" stop at the third entry and open the screen,
     * while "1","1" give the toast.
     */
    private void gotoScanLogin(BigTaskBean bean) {
        boolean isFinish = false;
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            for (int i = 0; i < bean.getData().size(); i++) {
                // Each element of getData is cast to TaskBean, so the list must hold only TaskBean
                // instances.
                if (!"1".equals(((TaskBean) bean.getData().get(i)).getStatus())) {
                        isFinish = true;
                        break;
                }
            }
            if (isFinish) {
                // Casts mContext to MainActivity, so this path requires the adapter to have been
                // built with a MainActivity context.
                IntentUtils.gotoScanLoginActivity((MainActivity) mContext);
            } else {
                ToastUtil.TextToast(mContext, "您当前无配送任务");
            }
        } else {
            ToastUtil.TextToast(mContext, "您当前无配送任务");
        }
    }

    /**
     * Posts the customer code and reads "data" as an OrderDetail. A pmtStatus of "1", a null
     * detail, or a server error all lead to getOrder over a date range. Any other pmtStatus opens
     * order history. A transport failure only shows a toast.
     */
    private void getOrdersByPeriod(final String custCode) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("custCode", custCode);
        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/order/getOrdersByPeriod", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A response without "data" ends the flow silently; a JSONException is only
                // printed.
                if (response != null && response.has("data")) {
                    try {
                        String data = response.getString("data");
                        OrderDetail mOrderDetail = AppManager.getGson().fromJson(data, OrderDetail.class);
                        if (mOrderDetail != null) {
                            //pmtStatus为1时按日期范围查询订单，否则进入历史订单
                            if("1".equals(mOrderDetail.getPmtStatus())) {
                                // Range starts at the first day of last month and ends at the date
                                // DateDistance.getSpecified2DayAfter derives from today; getOrder
                                // runs only if both strings are non-empty.
                                String beginDate = DateUtil.getFirstDayOfLastMonth();
                                String endDate = DateDistance.getSpecified2DayAfter(DateDistance.getCurrentDate());
                                if (!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate)) {
                                    getOrder(custCode, beginDate, endDate);
                                }
                            }else {
                                IntentUtils.gotoActivity(mContext,OrderHistoryActivity.class);
                            }
                        } else {
                            // A detail that parses to null falls back to the same date-range query
                            // as pmtStatus "1".
                            String beginDate = DateUtil.getFirstDayOfLastMonth();
                            String endDate = DateDistance.getSpecified2DayAfter(DateDistance.getCurrentDate());
                            if (!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate)) {
                                getOrder(custCode, beginDate, endDate);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // Server-level errors still try the date-range query, unlike onFailure, which
                // gives up with a toast.
                String beginDate = DateUtil.getFirstDayOfLastMonth();
                String endDate = DateDistance.getSpecified2DayAfter(DateDistance.getCurrentDate());
                if (!TextUtils.isEmpty(beginDate) && !TextUtils.isEmpty(endDate)) {
                    getOrder(custCode, beginDate, endDate);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mContext, "网络开小差了，请稍后重试");
            }
        });
    }


    /**
     * Posts customer code and date range; on code "000" with non-empty "data", parses a MyOrder
     * list and opens the detail screen for its first element with mode "his".
     */
    private void getOrder(String custCode, String beginDate, String endDate) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("custCode", custCode);
        requestParams.put("beginDate", beginDate);
        requestParams.put("endDate", endDate);
        AppHttpRequests.getInstance().sendOrderRequestPost("/qcy/clouderp-order/api/cgt/other/getOrder", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
               // Logs the raw response; this call assumes response is non-null.
               LogUtil.info("myorder",response.toString());
                try {
                    // A missing "code" throws JSONException, which is caught below; any code other
                    // than "000" ends the flow without feedback.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            String frontOrder = response.getString("data");
                            if (!TextUtils.isEmpty(frontOrder)) {
                                TypeToken<List<MyOrder>> token = new TypeToken<List<MyOrder>>() {
                                };
                                List<MyOrder> list = AppManager.getGson().fromJson(frontOrder, token.getType());
                                // An empty or null list opens nothing and shows no message.
                                if (list != null && list.size() > 0) {
                                    IntentUtils.gotoMyOrderDetailActivity(mContext, list.get(0), "his", "");
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String errorCode, String msg) {
                // The server's message is shown as is in a toast.
                ToastUtil.TextToast(mContext, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mContext, "网络开小差了，请稍后重试");
            }
        });
    }


    /**
     * Linear scan over the installed package list returned for flags 0, returning true on the
     * first exact name match and false when the list is null or has no match.
     */
    private boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

}
