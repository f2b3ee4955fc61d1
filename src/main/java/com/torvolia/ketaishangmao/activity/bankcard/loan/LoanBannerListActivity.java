/*
 * Shows a list of bank banners loaded by the view model and routes each tap to a web page, a
 * native app or a link fetched on demand. The itemBinding lambda draws each banner and forwards
 * taps to onBannerClick. There, a banner's own url wins; otherwise its title selects a branch. Two
 * branches wait on asynchronous lookups in the view model: one caches its result in bocmLinkUrl,
 * the other uses puFaPending with an observer registered in onCreate so that a fetched url opens
 * only after a tap. Several branches need the customer info from AppManager and show a toast when
 * it is absent.
 */
package com.torvolia.ketaishangmao.activity.bankcard.loan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.UnionPayApplication;
import com.torvolia.ketaishangmao.activity.me.BaiTiaoWebViewActivity;
import com.torvolia.ketaishangmao.activity.me.RuleActivity;
import com.torvolia.ketaishangmao.common.HttpBase;
import com.torvolia.ketaishangmao.coremodel.util.ToastUtils;
import com.torvolia.ketaishangmao.databinding.ActivityLoanBannerListBinding;
import com.torvolia.ketaishangmao.databinding.ItemBankBannerBinding;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.TitleInfo;
import com.torvolia.ketaishangmao.model.data.Banner;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.DialogUtil;
import com.torvolia.ketaishangmao.util.IntentUtils;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.util.apputils.AppUtils;
import com.torvolia.ketaishangmao.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaishangmao.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaishangmao.util.listener.OnViewClick;
import com.torvolia.ketaishangmao.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaishangmao.widget.base.StateActivity;
import com.selvenor.common.imageloader.ImageLoaderUtil;
import com.selvenor.common.imageloader.ImageOptions;

public class LoanBannerListActivity extends
        StateActivity<LoanBannerListViewModel, ActivityLoanBannerListBinding> {

    /**
     * Assigned in onCreate; onBannerClick calls it, so it relies on onCreate having run first.
     */
    private LoanBannerListViewModel viewModel;
    /**
     * Filled after the first successful link fetch, so later taps open the page without sending
     * another request.
     */
    private String bocmLinkUrl;//交通银行安全 认证链接
    /**
     * Set only in the Pufa branch just before the request, and cleared by the observer in onCreate
     * once a non-empty url arrives.
     */
    private boolean puFaPending;

    /**
     * Binds one banner row. A path that does not start with "http" is treated as relative and gets
     * HttpBase.APP_IMAGE_URL prepended, so "a/b.png" becomes APP_IMAGE_URL + "a/b.png". Absolute
     * paths and empty paths are passed to the loader unchanged.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemBankBannerBinding, Banner>
            itemBinding = (binding, data) -> {
        binding.setLifecycleOwner(this);
        String path = data.getImageUrl();
        if (!TextUtils.isEmpty(path) && !path.startsWith("http")) {
            path = HttpBase.APP_IMAGE_URL + path;
        }
        ImageOptions options = ImageOptions.create()
                .picPath(path)
                .radius(6);
        ImageLoaderUtil.load(binding.ivBanner, options);
        binding.consItem.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                onBannerClick(data);
            }
        });
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_loan_banner_list);
        viewModel = ViewModelProviders.of(this).get(LoanBannerListViewModel.class);
        // Every request in the view model reports failures here. A non-empty message is shown as
        // it is; a null error or empty message falls back to a generic network toast.
        viewModel.getError().observe(this, e -> {
            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                ToastUtil.TextToast(this, e.getMessage());
            } else {
                ToastUtil.toastSimpleNetworkError(this, "获取数据异常");
            }
        });
        binding.setView(this);
        binding.setTitleInfo(new TitleInfo("金融服务"));
        binding.setViewModel(viewModel);
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                if (v.getId() == R.id.ll_left) {
                    finish();
                }
            }
        });
        // Loads the banners. It returns without a request when AppManager has no user info, which
        // leaves the initial empty list in place.
        viewModel.start();
        // The empty check skips the initial "" value and the pending flag skips a redelivered
        // value, so only a url fetched after a Pufa tap on this screen opens the page.
        viewModel.getPuFaBankUrl().observe(this, url -> {
            if (puFaPending && !TextUtils.isEmpty(url)) {
                puFaPending = false;
                gotoFuFaBank(url);
            }
        });
    }

    /**
     * A non-empty banner url opens in RuleActivity under the "url" extra. Otherwise the title
     * picks a case: a title that matches no case does nothing, and an empty title shows a toast.
     */
    private void onBannerClick(Banner data) {
        String url = data.getUrl();
        if (!TextUtils.isEmpty(url)) {
            startActivity(new RuleActivity.StyleBuilder(this)
                    .title(getString(R.string.back))
                    .hideRightCloseButton(true)
                    .build()
                    .putExtra("url", url));
        } else {
            if (!TextUtils.isEmpty(data.getTitle())) {
                switch (data.getTitle()) {
                    case "交通银行": //交通银行
                        CgtCustInfo bocmCgtCustInfo = AppManager.getCgtCustInfo();
                        // The cached link is checked before the customer info, so after one
                        // success the page opens even if the customer info is later null.
                        if (!TextUtils.isEmpty(bocmLinkUrl)) {
                            IntentUtils.gotoH5Activity(this, bocmLinkUrl, "交通银行");
                        } else if (bocmCgtCustInfo == null) {
                            ToastUtil.TextToast(this, "获取烟证号授权失败");
                        } else {
                            // Sends the request first, then replaces any observer left from an
                            // earlier tap, so one result opens one page instead of one page per
                            // accumulated observer. The empty check inside the lambda skips the
                            // initial "" value.
                            viewModel.getBOCMSecurityLinkUrl(bocmCgtCustInfo.getCustCode());
                            viewModel.getLinkUrl().removeObservers(this);
                            viewModel.getLinkUrl().observe(this, bocmLinkUrl -> {
                                if (!TextUtils.isEmpty(bocmLinkUrl)) {
                                    // The lambda parameter shadows the field, so this.bocmLinkUrl
                                    // is needed to store the result in the cache.
                                    this.bocmLinkUrl = bocmLinkUrl;
                                    IntentUtils.gotoH5Activity(this, bocmLinkUrl, "交通银行");
                                }
                            });
                        }
                        break;
                    case "中国银行":
                        CgtCustInfo bocCgtCustInfo = AppManager.getCgtCustInfo();
                        // The url ends with the customer code, so the branch needs both the
                        // customer info and a non-empty code.
                        if (bocCgtCustInfo != null && !TextUtils.isEmpty(bocCgtCustInfo.getCustCode())) {
                            IntentUtils.gotoH5Activity(this, "https://cloud" +
                                            ".bankofchina.com/gz/ysd/#/Commitment/" +
                                    AppManager.getCgtCustInfo().getCustCode(),
                                    "");//中国银行
                        } else {
                            ToastUtil.TextToast(this, "获取烟证号授权失败");
                        }
                        break;
                    case "浦发银行":
                        // A url this view model already holds is reused directly. Only an empty
                        // value starts a fetch, and its result reaches gotoFuFaBank through the
                        // observer in onCreate.
                        String fufaUrl = viewModel.getPuFaBankUrl().getValue();
                        if (TextUtils.isEmpty(fufaUrl)) {
                            CgtCustInfo pufaCgtCustInfo = AppManager.getCgtCustInfo();
                            if (pufaCgtCustInfo == null) {
                                ToastUtil.TextToast(this, "获取烟证号授权失败");
                                break;
                            }
                            // Must be set before the request so that the observer can tell the
                            // coming value was asked for by a tap.
                            puFaPending = true;
                            viewModel.getPuFaBankUrl(pufaCgtCustInfo.getCustCode());
                        } else {
                            gotoFuFaBank(fufaUrl);
                        }
                        break;
                    case "贵州银行":
                        IntentUtils.gotoGuiZhouBank(this);
                        break;
                    case "贵阳银行":
                        gotoGuiYangBank();
                        break;
                    case "汇正商保":
                        CgtCustInfo custCodeInfo = AppManager.getCgtCustInfo();
                        if (custCodeInfo != null && !TextUtils.isEmpty(custCodeInfo.getCustCode())) {
                            // The query string carries the customer code and the user id, both
                            // read from AppManager.
                            IntentUtils.gotoH5Activity(this,
                                    "https://wap.smoke.zycsg" +
                                            ".cn?custCode=" + AppManager.getCgtCustInfo()
                                            .getCustCode() +
                                            "&userId=" + AppManager.getUserInfo().getUserId(),
                                    ""); //汇正商保
                        } else {
                            ToastUtil.TextToast(this, "获取烟证号授权失败");
                        }
                        break;
                }
            } else {
                ToastUtil.TextToast(this, "未指定任何操作");
            }
        }
    }


    /**
     * Called both with a cached url and from the observer in onCreate. It passes the url to
     * BaiTiaoWebViewActivity under the "data" extra; an empty url only shows a failure toast.
     */
    private void gotoFuFaBank(String fufaUrl) {
        if (TextUtils.isEmpty(fufaUrl)) {
            ToastUtil.TextToast(this, "跳转浦发银行失败");
            return;
        }
        Intent intent = new Intent(this, BaiTiaoWebViewActivity.class);
        intent.putExtra("data", fufaUrl);
        startActivity(intent);
    }

    /**
     * Runs three checks in order: a customer code must exist, the app package must be installed,
     * and the deep link built from the code must resolve. Each failed check shows a toast or
     * dialog and returns.
     */
    private void gotoGuiYangBank() {
        CgtCustInfo custCodeInfo = AppManager.getCgtCustInfo();
        if (custCodeInfo == null || TextUtils.isEmpty(custCodeInfo.getCustCode())) {
            ToastUtils.showShortToast("请先授权新商盟！");
            return;
        }
        // When the package is missing, a dialog offers a download link in a browser. Declining
        // does nothing, and a false result from openBrowser shows a no-browser toast. The method
        // returns either way without trying the deep link.
        if (!AppUtils.checkApkExist(UnionPayApplication.getAppContext(), "com.yitong.mbank.gy")) {
            DialogUtil.getInstance().showNoticeDialog(this,
                    "您未安装贵阳银行APP，点击前往下载",
                    "取消", "前往",
                    new OnNoticeDialogClick() {

                        @Override
                        public void operate(boolean confirm) {
                            if (confirm) {
                                if (!AppUtils.openBrowser(LoanBannerListActivity.this,
                                        "https://www.bankgy.cn/portal/zh_CN/upload/Attachment"
                                                + "/GYMbank.apk")) {
                                    ToastUtils.showShortToast("下载失败，您未安装任何浏览器");
                                }
                            }
                        }
                    });
            return;
        }
        // The customer code is appended as the tobaccoID query parameter.
        Uri uri =
                Uri.parse("gybank://com.mobile.bank.gy/tobacco?login=N&tobaccoID="
                        + custCodeInfo.getCustCode());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed activity handles the uri, and
        // startActivity would then throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtils.showShortToast("贵阳银行APP，未找到指定界面！");
        }
    }

}
