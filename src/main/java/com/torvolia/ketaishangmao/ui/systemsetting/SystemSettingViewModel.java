/*
 * Holds the settings screen state: an auto stock-in toggle and a payment-password toggle, both
 * loaded in init and written back when they change. init first fetches the auto stock-in flag from
 * the server and caches the shop's pay types locally. It then observes each toggle, skipping its
 * first emitted value. If saving the auto stock-in flag fails, the toggle is flipped back, and
 * doFailLast stops that revert from being saved again. clearCache re-verifies the customer
 * account, refetches its product list, stores it and reports the result through a LiveEvent.
 */
package com.torvolia.ketaishangmao.ui.systemsetting;

import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.CustManager;
import com.torvolia.ketaishangmao.model.bean.CgtProductBase;
import com.torvolia.ketaishangmao.model.data.UserSetting;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ProductService;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.model.service.UserService;
import com.torvolia.ketaishangmao.model.service.retrofit.jsonconverter.JsonNullValueException;
import com.torvolia.ketaishangmao.util.livedata.LiveEvent;
import com.torvolia.ketaishangmao.util.rx.Completables;
import com.torvolia.ketaishangmao.util.rx.Maybes;
import com.torvolia.ketaishangmao.util.rx.Observables;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;
import com.google.common.base.Supplier;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.PayTypeInfoDaoInstance;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

public class SystemSettingViewModel extends StateViewModel {

  /**
   * Starts unset; init fills it from the server, or with false when the fetch fails.
   */
  public final MutableLiveData<Boolean> autoInStockEnabled = new MutableLiveData<>();
  public final MutableLiveData<Boolean> paymentPasswordEnabled = new MutableLiveData<>();

  private final UserService userService = UserService.instance();
  private final AccountManager manager = AccountManager.getInstance();
  private final ShopService.ShopApi shopApi = ShopService.instance().api();

  /**
   * Set by a failed save; the next toggle change, which is the revert, passes through unsaved and
   * clears it.
   */
  private final AtomicBoolean doFailLast = new AtomicBoolean(false);

  void init() {
    paymentPasswordEnabled.setValue(manager.isPaymentPasswordEnabled());

    // A JsonNullValueException maps to false. Any other error goes through attachWithProcessing
    // and is then replaced by false, so the toggle ends with a value either way.
    userService.<UserService.UserApi>api().getUserSettings(manager.getLocalUserInfo().getUserId(),
      AccountManager.getInstance().getLocalUserShopInfo().getShopId())
      .map(UserSetting::isAutoInStockEnabled)
      .compose(Singles.async())
      .onErrorResumeNext(error -> error instanceof JsonNullValueException ? Single.just(false) : Single.error(error))
      .compose(attachWithProcessing())
      .onErrorReturnItem(false)
      .subscribe(autoInStockEnabled::setValue);

    requestSetReceiveType();

    // Example: the user turns the toggle from true to false and the save fails. doOnError sets
    // doFailLast and sets the toggle back to true. That true emission finds the flag set, clears
    // it and yields empty, so no second save runs. onErrorReturnItem keeps this outer stream alive
    // for later changes.
    Observables.from(autoInStockEnabled)
      .distinctUntilChanged()
      .skip(1)
      .flatMap(enabled -> ignoreLiveDataUndoEvent(() -> userService.saveUserSettings(
        manager.getLocalUserInfo().getUserId(), enabled)
        .compose(Completables.async())
        .compose(attachCwithProcessing())
        .toObservable()
      ).doOnError(throwable -> autoInStockEnabled.setValue(!enabled))
        .onErrorReturnItem(new Object())
      ).compose(Observables.dispose(disposables))
      .subscribe();

    // The payment password flag is stored only through AccountManager; this class makes no server
    // call for it.
    Observables.from(paymentPasswordEnabled)
      .distinctUntilChanged()
      .skip(1)
      .compose(Observables.dispose(disposables))
      .subscribe(manager::enablePaymentPassword);
  }

  /**
   * Account verification must complete before the products are fetched by customer code. The
   * fetched list is wrapped in a CgtProductBase and stored through AppManager before the Maybe is
   * reduced to completion.
   */
  LiveEvent clearCache() {
    return Maybes.nullable(AppManager.getCgtCustInfo())
      .flatMap(custInfo -> CustManager.instance().checkAndVerifyXsmAccount(custInfo.getCustCode(),
        custInfo.getCustPwd()).andThen(Maybe.just(custInfo.getCustCode())))
      .flatMap(cgtCustCode -> ProductService.instance()
        .<ProductService.ProductApi>api().getCgtProducts(cgtCustCode).toMaybe())
      .doOnSuccess(products -> {
        CgtProductBase cgtProductBase = new CgtProductBase();
        cgtProductBase.setProducts(products);
        AppManager.putCgtProductBaseInfo(cgtProductBase);
      })
      .ignoreElement()
      .compose(Completables.async())
      .compose(attachCwithProcessing())
      .to(Completables.liveEvent());
  }

  /**
   * The flag is read when the supplier runs, so each change sees the state left by the previous
   * save attempt.
   */
  private <T> Observable<T> ignoreLiveDataUndoEvent(Supplier<Observable<T>> supplier) {
    return Observables.supplier(() -> {
      if (doFailLast.get()) {
        doFailLast.set(false);

        return Observable.empty();
      } else {
        return supplier.get().doOnError(error -> doFailLast.set(true));
      }
    });
  }

  /**
   * Does nothing without local shop info. On fetch failure it inserts two fallback entries, pay
   * types "1" and "2", each with "0" and the shop id, so the local table still gets rows.
   */
  private void requestSetReceiveType() {
    Optional.ofNullable(manager.getLocalUserShopInfo())
      .map(ShopsInfo::getShopId)
      .ifPresent(shopId -> shopApi.getShopPayTypes(shopId)
        .onErrorReturnItem(Stream.of("1", "2").map(payType -> new PayTypeInfo(payType, "0", shopId, null)).toList())
        .doOnSuccess(PayTypeInfoDaoInstance.getInstance()::insertPayTypeList)
        .subscribeOn(Schedulers.io())
        .compose(Singles.dispose(disposables))
        .subscribe());
  }

}
