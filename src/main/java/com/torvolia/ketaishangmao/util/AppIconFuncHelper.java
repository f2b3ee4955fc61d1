/*
 * Maps function-icon codes to drawable resources and runs the action for a tapped app icon. handle
 * branches on the icon's contentType. "-1" shows an in-development toast. "0" opens an H5 page
 * with user, customer and shop query parameters appended. "1" launches a WeChat mini program. "2",
 * which is also used when contentType is empty, looks up iconCode in the table of Runnables built
 * by getMap. Many entries are wrapped in checkShopInfo, which runs the action only when local shop
 * info exists and otherwise notifies the listener set through setOnShopInfoIntercept. Entries that
 * need customer info show the binding dialog instead.
 */
package com.torvolia.ketaishangmao.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.activity.common.BiActivity;
import com.torvolia.ketaishangmao.activity.login.XSMBindingActivity;
import com.torvolia.ketaishangmao.activity.newcenter.LabelPrinterActivity;
import com.torvolia.ketaishangmao.activity.newcenter.ValuableMerchandiseActivity;
import com.torvolia.ketaishangmao.activity.scanbarcode.ScanBarCodeByScannerActivity;
import com.torvolia.ketaishangmao.activity.settlementmanage.SettlementManager;
import com.torvolia.ketaishangmao.activity.storemanager.SummaryDataActivity;
import com.torvolia.ketaishangmao.activity.storemanager.SummaryListActivity;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data.AppIconInfo;
import com.torvolia.ketaishangmao.model.data.UserType;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.ui.makestock.MakeStockMainActivity;
import com.torvolia.ketaishangmao.ui.productmanage.GoodManageActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class AppIconFuncHelper {
    /**
     * Keys share their strings with the action table built by getMap; a code present here but
     * absent there is reported by handle as unsupported. Codes 301 and 304 reuse the same image.
     */
    public static final HashMap<String, Integer> IconMap = new HashMap() {
        {
            put("101", R.mipmap.ic_func_store_in_manage);
            put("102", R.mipmap.ic_func_inventory_manage);
            put("103", R.mipmap.ic_func_good_manage);
            put("104", R.mipmap.ic_func_scan_shipment);
            put("105", R.mipmap.ic_func_label_print);
            put("106", R.mipmap.ic_func_register_member);
            put("107", R.mipmap.ic_func_settlement_manage);
            put("108", R.mipmap.ic_func_emp_manage);
            put("109", R.mipmap.ic_func_online_order);
            put("110", R.mipmap.ic_func_good_trace);
            put("111", R.mipmap.store_hot);

            put("201", R.mipmap.ic_func_store_aly);
            put("202", R.mipmap.ic_func_sale_flow);
            put("203", R.mipmap.ic_func_good_image);
            put("204", R.mipmap.ic_func_terminal_image);
            put("205", R.mipmap.ic_func_vip_image);

            put("301", R.mipmap.ic_qc_school);
            put("302", R.mipmap.ic_qc_player);
            put("303", R.mipmap.shangpinchaxun);
            put("304", R.mipmap.ic_qc_school);

            put("401", R.mipmap.ic_material_receive);
            put("402", R.mipmap.ic_vistor_manager);
            put("403", R.mipmap.ic_szmd);
            put("801", R.mipmap.ic_replenishment);
            put("802", R.mipmap.ic_cgt_event);
            put("803", R.mipmap.ic_supply_adjustment);
        }
    };

    /**
     * Used for every toast, dialog and startActivity call made by the actions.
     */
    private Context context;

    /**
     * When this is null, a shop-gated action with no shop info does nothing at all.
     */
    private OnNotShopInfoListener onNotShopInfoListener;

    public void setOnShopInfoIntercept(OnNotShopInfoListener onNotShopInfoListener) {
        this.onNotShopInfoListener = onNotShopInfoListener;
    }

    /**
     * Shop info is read from AccountManager at the moment of the tap, so binding a shop later
     * takes effect without rebuilding the table.
     */
    private void checkShopInfo(Runnable runnable) {
        if (AccountManager.getInstance().getLocalUserShopInfo() != null) {
            runnable.run();
        } else if (onNotShopInfoListener != null) {
            onNotShopInfoListener.onHandle();
        }
    }

    /**
     * Called instead of a shop-gated action when no local shop info is present.
     */
    public interface OnNotShopInfoListener {
        void onHandle();
    }

    private HashMap<String, Runnable> hashMap;

    /**
     * The Runnables capture this instance, so they use this context whenever they run.
     */
    public AppIconFuncHelper(Context context) {
        this.context = context;
        hashMap = getMap();
    }

    /**
     * Resolves the action for one tapped icon; every failure is reported as a toast rather than an
     * exception.
     */
    public void handle(AppIconInfo appIconInfo) {
        String contentType = appIconInfo.getContentType();
        // Icons without a type fall through to the built-in iconCode table.
        if (TextUtils.isEmpty(contentType)) {
            contentType = "2";
        }
        // This check comes before any user info is read, so a "-1" icon works even without a
        // logged-in user.
        if (contentType.equals("-1")) {
            ToastUtil.TextToast(context, "功能开发中");
            return;
        }
        // For every type other than "-1", getUserInfo must return non-null, because its getters
        // are called unconditionally here.
        String userId = AppManager.getUserInfo().getUserId();
        String userName = AppManager.getUserInfo().getUserName();
        String mobile = AppManager.getUserInfo().getMobile();
        String custCode = "";
        String orgCode = "";
        // Without customer info, custCode and orgCode go out as empty strings, not null.
        if (AppManager.getCgtCustInfo() != null) {
            custCode = AppManager.getCgtCustInfo().getCustCode();
            orgCode = AppManager.getCgtCustInfo().getOrgCode();
        }
        String shopId = "";
        if (!TextUtils.isEmpty(PreferenceManager.getInstance().getUserShopId())) {
            shopId = PreferenceManager.getInstance().getUserShopId();
        }
        if (contentType.equals("0")) {
            StringBuilder param = new StringBuilder();
            String appUrl = appIconInfo.getAppUrl();
            if (TextUtils.isEmpty(appUrl)) {
                ToastUtil.TextToast(context, "H5跳转地址为空！");
                return;
            }
            // The separator depends on whether appUrl already has a query: "a/b" becomes
            // "a/b?mobile=…" and "a/b?x=1" becomes "a/b?x=1&mobile=…". Values are appended raw, so
            // a null field shows up as the text "null".
            param.append(appUrl.contains("?") ? "&" : "?").append("mobile=").append(mobile);
            param.append("&userId=").append(userId);
            param.append("&userName=").append(userName);
            param.append("&custCode=").append(custCode);
            param.append("&orgCode=").append(orgCode);
            param.append("&shopId=").append(shopId);
            IntentUtils.gotoH5Activity(context, appUrl + param);
        } else if (contentType.equals("1")) {
            if (TextUtils.isEmpty(appIconInfo.getAppId())) {
                ToastUtil.TextToast(context, "小程序原始id为空！");
                return;
            }
            String APP_ID = "YOUR_WX_APP_ID";
            // appId is the mini program's original id, and appUrl is reused as the page path
            // inside it.
            String path = appIconInfo.getAppUrl();
            IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
            // Returns before building the request, so nothing is sent when WeChat is absent.
            if (!api.isWXAppInstalled()) {
                ToastUtil.TextToast(context, "请下载微信客户端");
                return;
            }
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = appIconInfo.getAppId();
            req.path = path;
            // Always targets the release build of the mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        } else if (contentType.equals("2")) {
            String iconCode = appIconInfo.getIconCode();
            if (TextUtils.isEmpty(iconCode)) {
                ToastUtil.TextToast(context, "iconCode为空");
            } else {
                // Builds a fresh table on each tap; an iconCode with no entry only shows a toast.
                Runnable runnable = getMap().get(iconCode);
                if (runnable == null) {
                    ToastUtil.TextToast(context, "不支持的iconCode:" + iconCode);
                } else {
                    runnable.run();
                }
            }
        }
    }

    /**
     * Each Runnable reads AppManager and PreferenceManager when it runs, not when the table is
     * built. Codes 101–111, 201–205 and 803 are gated by checkShopInfo. Codes 301–304, 401–403,
     * 801 and 802 run without that check.
     */
    public HashMap<String, Runnable> getMap() {
        HashMap<String, Runnable> hashMap = new HashMap();
        hashMap.put("101", (Runnable) () -> checkShopInfo(() -> {
            IntentUtils.gotoSalerMana(context, "入库管理", 5);

        }));
        hashMap.put("102",
                (Runnable) () -> checkShopInfo(() -> context.startActivity(new Intent(context, MakeStockMainActivity.class))));
        hashMap.put("103", (Runnable) () -> checkShopInfo(() -> {
            GoodManageActivity.startActivity(context, false);
        }));
        hashMap.put("104",
                (Runnable) () -> checkShopInfo(() -> context.startActivity(new Intent(context, ScanBarCodeByScannerActivity.class)
                        .putExtra(Common.EXTRA_TYPE, "from_main"))));
        hashMap.put("105", (Runnable) () -> checkShopInfo(() -> IntentUtils.gotoActivity(context, LabelPrinterActivity.class)));
        hashMap.put("106", (Runnable) () -> checkShopInfo(() -> {
            IntentUtils.gotoMemberRegister(context, PreferenceManager.getInstance().getUserShopId());
        }));
        hashMap.put("107", (Runnable) () -> checkShopInfo(() -> IntentUtils.gotoActivity(context, SettlementManager.class)));
        hashMap.put("108", (Runnable) () -> checkShopInfo(() -> {
            IntentUtils.gotoEmployeeManagerActivity(context, PreferenceManager.getInstance().getUserShopId());
        }));
        hashMap.put("109", (Runnable) () -> checkShopInfo(() -> {
            // getLocalUserShopInfo is not null here because checkShopInfo has just checked it.
            H5Helper.toDigitShop(context, AccountManager.getInstance().getLocalUserShopInfo().getShopId());
        }));
        hashMap.put("110",
                (Runnable) () -> checkShopInfo(() -> IntentUtils.gotoActivity(context, ValuableMerchandiseActivity.class)));
        hashMap.put("111", (Runnable) () -> checkShopInfo(() -> {
            // Requires customer info as well as shop info; without it the binding prompt is shown.
            CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
            if (cgtCustInfo == null) {
                showBindingDialog();
                return;
            }
            context.startActivity(BiActivity.of(context, "即时热点", "type_store_hot", cgtCustInfo.getCustCode()));
        }));
        hashMap.put("201",
                (Runnable) () -> checkShopInfo(() -> IntentUtils.gotoActivity(context, SummaryListActivity.class, PreferenceManager.getInstance().getUserShopId())));
        hashMap.put("202", (Runnable) () -> checkShopInfo(() -> IntentUtils.gotoSalesListActivity(context, "")));
        hashMap.put("203", (Runnable) () -> checkShopInfo(() -> IntentUtils.gotoActivity(context, SummaryDataActivity.class)));
        // Even these placeholder toasts sit behind the shop check, so a user without shop info
        // reaches the listener instead.
        hashMap.put("204", (Runnable) () -> checkShopInfo(() -> ToastUtil.TextToast(context, "该功能开发中，即将上线")));
        hashMap.put("205", (Runnable) () -> checkShopInfo(() -> ToastUtil.TextToast(context, "该功能开发中，即将上线")));
        // Codes 301 and 303 only show the in-development toast, with no shop or user check.
        hashMap.put("301", (Runnable) () -> ToastUtil.TextToast(context, "该功能开发中，即将上线"));
        hashMap.put("302", (Runnable) () -> H5Helper.toLive(context));
        hashMap.put("303", (Runnable) () -> ToastUtil.TextToast(context, "该功能开发中，即将上线"));
        // Needs non-null user info, and appends the mobile number without encoding.
        hashMap.put("304", (Runnable) () -> IntentUtils.gotoH5Activity(context,
                "https://erp.vendor.example/web/slsman/front/#" +
                        "/pages/tabBar/index/home?mobile=" + AppManager.getUserInfo().getMobile()));
        hashMap.put("401", (Runnable) () -> {
            cgtMaterialReceive();
        });
        hashMap.put("402", (Runnable) () -> H5Helper.toVisitManage(context));
        // Applies the same customer-info check as 111 but skips shop gating.
        hashMap.put("403", (Runnable) () -> {
            CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
            if (cgtCustInfo == null) {
                showBindingDialog();
                return;
            }
            context.startActivity(BiActivity.of(context,"数字门店", "type_smart_store_cgt", cgtCustInfo.getCustCode()));
        });
        //快速补货
        hashMap.put("801", (Runnable) () -> {
            //跳转快速补货
            ClientUser userInfo = AppManager.getUserInfo();
            // Parameters are concatenated without encoding; user info must be non-null, and
            // without customer info custCode goes out empty.
            String url = "https://service.vendor.example/#/serviceApplication/" +
                    "emergencyReplenishment?" + "userId=" + userInfo.getUserId()
                    + "&userName=" + userInfo.getUserName()
                    + "&custCode=" + cgtCustCode()
                    + "&mobile=" + userInfo.getMobile();
            IntentUtils.gotoH5Activity(context, url);
        });
        hashMap.put("802", (Runnable) () -> {
            //临时活动
            ClientUser userInfo = AppManager.getUserInfo();
            String url = "https://service.vendor.example/#/serviceApplication/" +
                    "applicationRecord?serviceType=2&custCode="
                    + cgtCustCode()
                    + "&userId=" + userInfo.getUserId();
            IntentUtils.gotoH5Activity(context, url);
        });
        // Unlike 801, which builds the same kind of URL, this entry runs only when shop info
        // exists.
        hashMap.put("803", (Runnable) () -> checkShopInfo(() -> {
            ClientUser userInfo = AppManager.getUserInfo();
            String url = "https://service.vendor.example/#/serviceApplication/" +
                    "supplyAdjustment?" + "userId=" + userInfo.getUserId()
                    + "&userName=" + userInfo.getUserName()
                    + "&custCode=" + cgtCustCode()
                    + "&mobile=" + userInfo.getMobile();
            IntentUtils.gotoH5Activity(context, url);
        }));
        return hashMap;
    }

    /**
     * Returns "" rather than null, so the URLs always contain "custCode=", possibly with no value.
     */
    private String cgtCustCode() {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        return cgtCustInfo != null ? cgtCustInfo.getCustCode() : "";
    }

    /**
     * Only a true flag from the dialog callback opens the binding screen; a false flag does
     * nothing here.
     */
    private void showBindingDialog() {
        DialogUtil.getInstance()
                .showMessageOperateDialog(context,
                        "您需要先授权烟证号",
                        "取消",
                        "去授权",
                        flag -> {
                            if (flag) {
                                context.startActivity(XSMBindingActivity.of(context));
                            }
                        });
    }

    /**
     * Opens the material-receive H5 page, or asks the user to bind. With null user info nothing
     * happens, and no toast is shown.
     */
    private void cgtMaterialReceive() {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        ClientUser userInfo = AppManager.getUserInfo();
        StringBuilder param = new StringBuilder();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getAreaId())) {
                // Proceeds when customer info is bound or the user's second type is retainer;
                // otherwise the binding dialog is shown.
                if (cgtCustInfo != null || userInfo.getUserType2() == UserType.retainer) {
                    String type = "2";
                    // Channel is "2" only for user type "002" and "1" for any other type;
                    // getUserType must not be null.
                    if (!userInfo.getUserType().equals("002")) type = "1";
                    param.append("&").append("channel=").append(type);
                    param.append("&userId=").append(userInfo.getUserId());
                    // Customer info's orgCode takes priority; a retainer without customer info
                    // sends its own areaId.
                    param.append("&areaId=").append(cgtCustInfo != null ? cgtCustInfo.getOrgCode() : userInfo.getAreaId());
                    param.append("&deviceMark=").append(PhoneInfoUtil.getInstance(context).getDeviceId());
                    // The query begins with "&" right after "?", giving "…#/?&channel=1&userId=…".
                    IntentUtils.gotoH5Activity(context, "https://material.vendor.example/#/?" + param);
                } else {
                    showBindingDialog();
                }
            } else {
                // With an empty areaId the same rule applies, so a retainer without customer info
                // sends an empty areaId.
                if (cgtCustInfo != null || userInfo.getUserType2() == UserType.retainer) {
                    String type = "2";
                    if (!userInfo.getUserType().equals("002")) type = "1";
                    param.append("&").append("channel=").append(type);
                    param.append("&userId=").append(userInfo.getUserId());//用户id
                    param.append("&areaId=").append(cgtCustInfo != null ? cgtCustInfo.getOrgCode() : userInfo.getAreaId());//地区id
                    param.append("&deviceMark=").append(PhoneInfoUtil.getInstance(context).getDeviceId());//设备Id
                    IntentUtils.gotoH5Activity(context, "https://material.vendor.example/#/?" + param);
                } else {
                    showBindingDialog();
                }
            }
        }
    }
}
