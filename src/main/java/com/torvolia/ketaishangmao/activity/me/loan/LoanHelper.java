/*
 * Routes a loan entry tap to the right destination: a rule page when a rule URL is given,
 * otherwise a per-bank flow chosen by the bank name string. Bank flows that need the customer code
 * read it from AppManager's cached CgtCustInfo and stop with a failure message when it is missing.
 * The two asynchronous flows call showLoading on the supplied OnLoanOperate before their
 * ShopService request and call hideLoading in both the success and the error consumer, so the
 * caller's loading state is always paired.
 */
package com.torvolia.ketaishangmao.activity.me.loan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.activity.me.BaiTiaoWebViewActivity;
import com.torvolia.ketaishangmao.activity.me.RuleActivity;
import com.torvolia.ketaishangmao.coremodel.util.Utils;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.apputils.AppUtils;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 金融操作逻辑处理
 */
public class LoanHelper {
    /**
     * Callback the caller supplies so these static helpers can drive its loading indicator and
     * report failures; fail(Throwable) carries request errors while fail(String) carries
     * ready-to-show messages.
     */
    public interface OnLoanOperate {
        void showLoading();

        void hideLoading();

        void fail(Throwable throwable);

        void fail(String msg);
    }

    /**
     * ruleUrl takes priority: when it is non-empty, the bank name is ignored and operate is never
     * called. A non-empty bankName that matches no case falls through the switch and does nothing,
     * while an empty one is reported through fail.
     */
    public static void loanOperate(Activity context, String ruleUrl, String bankName, OnLoanOperate operate) {
        if (!TextUtils.isEmpty(ruleUrl)) {
            context.startActivity(new RuleActivity.StyleBuilder(context).title(Utils.getString(R.string.back)).hideRightCloseButton(true).build().putExtra("url", ruleUrl));
        } else {
            if (!TextUtils.isEmpty(bankName)) {
                switch (bankName) {
                    case "中国银行":
                        // This branch reports a missing customer code with a toast on context
                        // rather than through operate, unlike the other branches.
                        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
                        if (cgtCustInfo == null || TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
                            ToastUtil.TextToast(context, "获取烟证号授权失败");
                            return;
                        }
                        // The customer code is appended as the last path segment of the H5
                        // address.
                        IntentUtils.gotoH5Activity(context, "https://cloud.bankofchina.com/gz/ysd/#/Commitment/" + AppManager.getCgtCustInfo().getCustCode(), "");
                        break;
                    case "汇正商保": {
                        CgtCustInfo cgtCustInfo1 = AppManager.getCgtCustInfo();
                        if (cgtCustInfo1 == null || TextUtils.isEmpty(cgtCustInfo1.getCustCode())) {
                            operate.fail("您需要先进行烟证号授权");
                            return;
                        }
                        // Both the customer code and the logged-in user's id go into the query
                        // string.
                        IntentUtils.gotoH5Activity(context, "https://wap.smoke.zycsg.cn?custCode=" + AppManager.getCgtCustInfo().getCustCode() + "&userId=" + AppManager.getUserInfo().getUserId(), "");
                        break;
                    }
                    case "交通银行":
                        loadBOC(context, operate);
                        break;
                    case "浦发银行":
                        loadYXQ(context, operate);
                        break;
                    case "贵州银行":
                        // This branch needs no customer code and no callback; IntentUtils handles
                        // it entirely.
                        IntentUtils.gotoGuiZhouBank(context);
                        break;
                    case "贵阳银行":
                        gotoGuiYangBank(context, operate);
                        break;
                }
            } else
                operate.fail("未指定任何操作");
        }

    }

    /**
     * Makes two chained requests: the customer code is exchanged for a merchant code, which
     * flatMap passes, together with the cached customer info, into the request for the page
     * address. An error in either step reaches the single error consumer, and an empty address is
     * reported as a failure rather than opening an empty page.
     */
    private static void loadYXQ(Activity context, OnLoanOperate operate) {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null || TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
            operate.fail("您需要先进行烟证号授权");
            return;
        }
        operate.showLoading();
        ShopService.getMerCode(cgtCustInfo.getCustCode())
                .flatMap(new Function<String, Single<String>>() {
                    @Override
                    public Single<String> apply(String merCode) throws Exception {
                        // Reads the customer info again from AppManager at the moment the second
                        // request is built, not the instance checked above.
                        return ShopService.getXiaoQianUrl(AppManager.getCgtCustInfo(), merCode);
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String href) throws Exception {
                        operate.hideLoading();
                        if (TextUtils.isEmpty(href)) {
                            operate.fail("跳转浦发银行失败");
                        } else {
                            Intent intent = new Intent(context, BaiTiaoWebViewActivity.class);
                            // The address is passed to the web view screen under the "data" extra
                            // key.
                            intent.putExtra("data", href);
                            context.startActivity(intent);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        operate.hideLoading();
                        operate.fail(throwable);
                    }
                });
    }

    /**
     * Makes a single request for a link address from the customer code. An empty address only
     * hides the loading state, with no navigation and no fail callback.
     */
    private static void loadBOC(Activity context, OnLoanOperate operate) {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null || TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
            operate.fail("您需要先进行烟证号授权");
            return;
        }
        operate.showLoading();
        ShopService.getBOCMSecurityLinkUrl(cgtCustInfo.getCustCode())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String href) throws Exception {
                        operate.hideLoading();
                        if (!TextUtils.isEmpty(href)) {
                            IntentUtils.gotoH5Activity(context, href, "交通银行");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        operate.hideLoading();
                        operate.fail(throwable);
                    }
                });
    }

    /**
     * Opens the bank's own app through a custom-scheme deep link carrying the customer code. If
     * the package is not installed, it offers to download the app in a browser instead.
     */
    private static void gotoGuiYangBank(Activity context, OnLoanOperate operate) {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null || TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
            operate.fail("您需要先进行烟证号授权");
            return;
        }
        // Installation is checked by package name against the application context before any deep
        // link is tried.
        if (!AppUtils.checkApkExist(UnionPayApplication.getAppContext(), "com.yitong.mbank.gy")) {//未安装贵阳银行客户端
            DialogUtil.getInstance().showMessageOperateDialog(context, "您未安装贵阳银行APP，点击前往下载", "取消", "前往", (boolean confirm) -> {
                if (confirm) {
                    String url = "https://www.bankgy.cn/portal/zh_CN/upload/Attachment/GYMbank.apk";
                    // openBrowser returning false means no browser took the download address,
                    // which is reported through fail; choosing cancel does nothing.
                    if (!AppUtils.openBrowser(context, url))
                        operate.fail("下载失败，您未安装任何浏览器");
                }
            });
        } else {
            // login=N and the customer code as tobaccoID form the query of the deep link.
            Uri uri = Uri.parse("gybank://com.mobile.bank.gy/tobacco?login=N&tobaccoID=" + cgtCustInfo.getCustCode());
            Intent mIntent = new Intent(Intent.ACTION_VIEW, uri);
            // resolveActivity guards against an installed app that has no handler for this link,
            // which would otherwise make startActivity throw ActivityNotFoundException.
            if (mIntent.resolveActivity(context.getPackageManager()) != null)
                context.startActivity(mIntent);
            else
                operate.fail("贵阳银行APP，未找到指定界面！");
        }
    }
}
