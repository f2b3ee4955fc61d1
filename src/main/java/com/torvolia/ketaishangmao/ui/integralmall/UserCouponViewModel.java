/*
 * Loads the signed-in user's coupons and the coupon center link for SKYCadActivity.
 * fetchUserCoupons first resolves the user through AccountManager, then requests the card list for
 * one type code and stores the result in the LiveData for that code, which the activity observes.
 * fetchCouponCenterUrl uses the same user lookup and returns its result as a StateLiveData that
 * the caller observes with separate success and error callbacks.
 */
package com.torvolia.ketaishangmao.ui.integralmall;

import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.CouponInfo;
import com.torvolia.ketaishangmao.model.service.CouponService;
import com.torvolia.ketaishangmao.model.service.IntegralService;
import com.torvolia.ketaishangmao.util.livedata.StateLiveData;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UserCouponViewModel extends StateViewModel {

    /**
     * Latest list per type: used for code "2", expired for "3" and unused for "1". The getters
     * return these objects directly.
     */
    private MutableLiveData<List<CouponInfo>> usedCouponInfoList = new MutableLiveData<>();
    private MutableLiveData<List<CouponInfo>> expriedCouponInfoList = new MutableLiveData<>();
    private MutableLiveData<List<CouponInfo>> unusedCouponInfoList = new MutableLiveData<>();
    private CouponService.CouponApi couponApi = CouponService.instance().api();
    private AccountManager accountManager = AccountManager.getInstance();
    private final IntegralService service = IntegralService.instance();

    public void fetchUserCoupons(String type) {
        accountManager.getUserInfo(false)
                .flatMap(clientUser -> couponApi.getUserCardList(clientUser.getUserId(), "2", type).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()))
                .compose(attachWithLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback -> {
                    // Nothing changes for a response that is not successful or for a type other
                    // than "1", "2" or "3"; stream errors are only printed.
                    if (callback.isSuccess()) {
                        switch (type) {
                            case "3":
                                // setValue must run on the main thread, and the observeOn before
                                // subscribe ensures it does.
                                expriedCouponInfoList.setValue(callback.getData());
                                break;
                            case "2":
                                usedCouponInfoList.setValue(callback.getData());
                                break;
                            case "1":
                                unusedCouponInfoList.setValue(callback.getData());
                                break;
                        }

                    }

                }, e -> e.printStackTrace());
    }

    /**
     * 获取领券中心的url
     */
    StateLiveData<String> fetchCouponCenterUrl() {
        // The user ID from getUserInfo is passed on together with two fixed arguments.
        return AccountManager.getInstance().getUserInfo(false)
                .flatMap(clientUser -> service.getPointActivityLink(clientUser.getUserId(), 4, 2))
                .compose(Singles.async())
                .compose(attachWithProcessing())
                .to(Singles.stateLiveData());
    }


    public MutableLiveData<List<CouponInfo>> getUsedCouponInfoList() {
        return usedCouponInfoList;
    }

    public MutableLiveData<List<CouponInfo>> getUnusedCouponInfoList() {
        return unusedCouponInfoList;
    }

    public MutableLiveData<List<CouponInfo>> getExpriedCouponInfoList() {
        return expriedCouponInfoList;
    }
}
