/*
 * Holds the shop list and runs the authorization chain for CgtAuthActivity. init fetches the
 * user's shops and keeps only those whose state is "1". setShops always appends a "no shop" entry
 * with id "-1". verify checks the account, calls the auth-login API with the chosen shop id and
 * saves the credentials locally. It then fetches customer info, caches it with the updated user
 * record and exposes the outcome as a LiveEvent.
 */
package com.torvolia.ketaishangmao.ui.goodsorder;

import androidx.lifecycle.LiveData;

import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.CustManager;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.AccountService;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.livedata.LiveEvent;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;
import com.greendao.dblib.bean.CustAuthInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CgtAuthViewModel extends StateViewModel {

    /**
     * This one list instance is reused by every setShops call, and the activity's adapter holds
     * the same reference.
     */
    private DMutableLiveData<List<ShopsInfo>> shops = new DMutableLiveData<>(new ArrayList<ShopsInfo>());
    private AccountManager manager = AccountManager.getInstance();
    private CustManager custManager = CustManager.instance();
    private AccountService.AccountApi accountApi = AccountService.instance().api();

    void init() {
        // Seeds the list with only the placeholder, so the UI has a row before the request
        // returns.
        setShops(new ArrayList<>());
        // Errors are only printed, which leaves the placeholder-only list in place.
        ShopService.getShopInfoByUser(manager.getLocalUserInfo().getUserId())
                .flatMapObservable(Observable::fromIterable)
                .filter(shop -> "1".equals(shop.getState()))
                .toList()
                .compose(attachWithProcessing())
                .subscribe(this::setShops, Throwable::printStackTrace);
    }

    /**
     * A position past the end of the list gives no shop. The placeholder's "-1" id becomes an
     * empty shopId, so with [A, placeholder] position 1 sends "".
     */
    LiveEvent verify(String account, String pwd, int shopPos) {

        // 所属业务店铺
        // 判断是否绑定非总店
        ShopsInfo sp = shopPos < shops.getValue().size() ? shops.getValue().get(shopPos) : null;
        final String shopId = sp != null && !"-1".equals(sp.getShopId()) ? sp.getShopId() : "";

        // 授权
        return custManager.checkAndVerifyXsmAccount(account, pwd)
                .andThen(accountApi.authLogin(manager.getLocalUserInfo().getUserId(), account, pwd, shopId))
                .ignoreElement()
                .doOnComplete(() -> CustAuthInfoDaoInstance.getInstance().insertAuthInfo(new CustAuthInfo(account, pwd)))
                .andThen(custManager.getCgtCustInfo(true))
                .doOnSuccess(custInfo -> {
                    // The locally stored user gets the authorized account as its customer code.
                    ClientUser user = manager.getLocalUserInfo();
                    user.setCustCode(account);
                    AppManager.putUserInfo(user);

                    custInfo.setCustPwd(pwd);
                    // sp is null only when the position was out of range. Choosing the placeholder
                    // stores its "不绑定店铺" name.
                    if (sp != null) {
                        custInfo.setShopName(sp.getShopName());
                    }
                    AppManager.putCgtCustInfo(custInfo);
                })
                .compose(Singles.async())
                .compose(Singles.status(processing))
                .compose(Singles.dispose(disposables))
                .to(Singles.liveEvent());

    }

    /**
     * Clears and refills the existing list rather than replacing it, then calls setValue so
     * observers are notified. The placeholder always ends up last.
     */
    private void setShops(List<ShopsInfo> list) {
        List<ShopsInfo> old = shops.getValue();
        if (old == null) old = new ArrayList<>();
        old.clear();
        old.addAll(list);
        ShopsInfo info = new ShopsInfo();
        info.setShopId("-1");
        info.setShopName("不绑定店铺");
        old.add(info);
        shops.setValue(old);
    }


    public LiveData<List<ShopsInfo>> getShops() {
        return shops;
    }
}
