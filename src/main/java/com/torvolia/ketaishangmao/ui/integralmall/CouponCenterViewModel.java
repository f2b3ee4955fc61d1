/*
 * Backs the coupon center with a one-shot lookup. fetchCouponCenterUrl takes the current user from
 * AccountManager and requests that user's point-activity link from IntegralService. It runs the
 * request asynchronously with the view model's processing state attached and returns the result as
 * a StateLiveData. Each call issues a fresh request.
 */
package com.torvolia.ketaishangmao.ui.integralmall;

import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.service.IntegralService;
import com.torvolia.ketaishangmao.util.livedata.StateLiveData;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;

/**
 *优惠券中心vm
 */
public class CouponCenterViewModel extends StateViewModel {
    private final IntegralService service = IntegralService.instance();

    public void refresh() {
    }

    StateLiveData<String> fetchCouponCenterUrl() {
        return AccountManager.getInstance().getUserInfo(false)
                .flatMap((ClientUser user) -> service.getPointActivityLink(user.getUserId(), 4, 2))
                .compose(Singles.async())
                .compose(attachWithProcessing())
                .to(Singles.stateLiveData());
    }
}
