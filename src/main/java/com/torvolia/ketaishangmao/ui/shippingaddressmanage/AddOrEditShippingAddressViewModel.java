/*
 * Sends one address to the user service create-or-edit call for the locally stored user, and
 * exposes its completion as a LiveEvent that the activity observes.
 */
package com.torvolia.ketaishangmao.ui.shippingaddressmanage;

import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.service.UserService;
import com.torvolia.ketaishangmao.util.livedata.LiveEvent;
import com.torvolia.ketaishangmao.util.rx.Completables;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;
import com.greendao.dblib.bean.PayOrderAddressInfo;

public class AddOrEditShippingAddressViewModel extends StateViewModel
{
    private static final UserService userService = UserService.instance();

    private AccountManager accountManager = AccountManager.getInstance();

    public LiveEvent createOrUpdateAddress(PayOrderAddressInfo addressInfo)
    {
        // The full address argument is zone plus detail with no separator. The argument that
        // deleteAddress sets to "0" is passed as null. The call runs asynchronously, drives the
        // processing state and becomes an event.
        return userService.api()
            .createOrEditShippingAddress(accountManager.getLocalUserInfo().getUserId(),
                addressInfo.getZoneName() + addressInfo.getDetailAddress(),
                addressInfo.getAddressId(), addressInfo.getZoneName(),
                addressInfo.getDetailAddress(), addressInfo.getDefaultFlag(), null,
                addressInfo.getUserName(), addressInfo.getMobile())
            .compose(Completables.async()).compose(attachCwithProcessing()).to(Completables.liveEvent());
    }
}
