/*
 * Holds the state of the bank banner screen: the banner list, a shared loading flag, an error
 * channel and two bank links fetched on demand. Each request is composed with
 * Singles.status(loading), and its result or error is written into the LiveData that the activity
 * observes. Both link fields start as empty strings, which callers read as "not fetched yet".
 */
package com.torvolia.ketaishangmao.activity.bankcard.loan;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.model.data.Banner;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.AccountService;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行banner及跳转viewModel
 */
public class LoanBannerListViewModel extends StateViewModel {

    /**
     * Starts as an empty list so the view has a value before start delivers the banners.
     */
    private DMutableLiveData<List<Banner>> datas = new DMutableLiveData<>(new ArrayList<>());
    private DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    private DMutableLiveData<String> puFaBankUrl = new DMutableLiveData<>("");
    private DMutableLiveData<String> BOCMSecurityLinkUrl = new DMutableLiveData<>("");
    /**
     * Has no initial value. The link request posts to it with postValue, while the other requests
     * use setValue.
     */
    private MutableLiveData<Throwable> error = new MutableLiveData<>();

    public void start() {
        if (AppManager.getUserInfo() == null) {
            return;
        }
        AccountService.getBanner(AccountService.BannerType.BANK_BANNER)
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(datas::setValue, error::setValue);
    }

    /**
     * Chains two calls: the merchant code from getMerCode is passed, together with the current
     * customer info, to getXiaoQianUrl. A failure in either step goes to error. It does not check
     * for an existing url; the activity does that before calling.
     */
    public void getPuFaBankUrl(String custCode) {
        ShopService.getMerCode(custCode)
                .flatMap(merCode -> ShopService.getXiaoQianUrl(AppManager.getCgtCustInfo(),
                        merCode))
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables))
                .subscribe(s -> {
                    puFaBankUrl.setValue(s);
                }, e -> {
                    error.setValue(e);
                });
    }

    public void getBOCMSecurityLinkUrl(String vendId) {
        // Once a link is stored, a second tap sends no request, and the activity's observer
        // receives the stored value instead.
        if (!TextUtils.isEmpty(BOCMSecurityLinkUrl.getValue())) {
            return;
        }
        ShopService.getBOCMSecurityLinkUrl(vendId)
                .compose(Singles.status(loading))
                .compose(attachWithProcessing())
                .subscribe(linkUrl -> {
                    BOCMSecurityLinkUrl.setValue(linkUrl);
                }, e -> {
                    error.postValue(e);
                });
    }

    public DMutableLiveData<String> getPuFaBankUrl() {
        return puFaBankUrl;
    }

    public DMutableLiveData<String> getLinkUrl() {
        return BOCMSecurityLinkUrl;
    }

    @Override
    public DMutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public DMutableLiveData<List<Banner>> getDatas() {
        return datas;
    }

    @Override
    public MutableLiveData<Throwable> getError() {
        return error;
    }
}
