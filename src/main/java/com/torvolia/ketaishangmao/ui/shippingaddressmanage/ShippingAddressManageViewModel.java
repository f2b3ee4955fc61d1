/*
 * Keeps the user's address list in LiveData and loads it for a user id read once at construction.
 * Default toggles and deletes go through the same create-or-edit service call, and on success they
 * patch the local list in place rather than reloading it.
 */
package com.torvolia.ketaishangmao.ui.shippingaddressmanage;

import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.service.UserService;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.livedata.LiveEvent;
import com.torvolia.ketaishangmao.util.rx.Completables;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;
import com.greendao.dblib.bean.PayOrderAddressInfo;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressManageViewModel extends StateViewModel
{
    /**
     * Starts as an empty list, so the toggle and delete callbacks can read a non-null value even
     * before the first load.
     */
    private MutableLiveData<List<PayOrderAddressInfo>> addresses =
        new DMutableLiveData<>(new ArrayList<>());

    private UserService userService = UserService.instance();

    private final String userId = AccountManager.getInstance().getLocalUserInfo().getUserId();

    public void refresh()
    {
        // A successful load replaces the whole list; a failure goes to the error LiveData.
        userService.api().getShippingAddresses(userId)
            .compose(Singles.async())
            .compose(attachWithLoading())
            .subscribe(addresses::setValue, error::setValue);
    }

    LiveEvent toggleDefault(PayOrderAddressInfo info, boolean isDefault)
    {
        // Sends only the address id and the new flag, with every other field null.
        return userService.api()
            .createOrEditShippingAddress(userId, null, info.getAddressId(),
                null, null, isDefault ? "1" : "0", null, null, null)
            .doOnComplete(() -> {
                // Setting a default changes the local list: the chosen item gets "1" and all
                // others "0". Clearing a default only resets the chosen item to "0".
                if (isDefault)
                {
                    // Matches by identity, so info must be the same object that is in the list;
                    // for [A "1", B "0"], setting B gives [A "0", B "1"]. postValue can be called
                    // from any thread.
                    addresses.postValue(Stream.of(addresses.getValue()).map(item -> {
                        item.setDefaultFlag(item == info ? "1" : "0");
                        return item;
                    }).toList());
                }
                else
                {
                    info.setDefaultFlag("0");
                    // The same list is posted again so observers rebind the changed item.
                    addresses.postValue(addresses.getValue());
                }
            })
            .compose(Completables.async()).compose(attachCwithProcessing()).to(Completables.liveEvent());
    }

    public void deleteAddress(PayOrderAddressInfo info)
    {
        // Deletion is the create-or-edit call with "0" as the seventh argument and the other
        // fields null.
        userService.api()
            .createOrEditShippingAddress(userId,
                null, info.getAddressId(), null, null, null, "0",null, null)
            .compose(Completables.async())
            .compose(attachCwithProcessing())
            .subscribe(() -> {
                List<PayOrderAddressInfo> value = addresses.getValue();
                // Removes the item from the current list in place and sets it again only if it is
                // present; otherwise nothing is emitted.
                if (value.contains(info))
                {
                    value.remove(info);
                    addresses.setValue(value);
                }
            }, error::setValue);
    }

    public MutableLiveData<List<PayOrderAddressInfo>> getAddresses()
    {
        return addresses;
    }
}
