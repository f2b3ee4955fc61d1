/*
 * Backs the union-pay screen: it reads the logged-in user from AppManager, publishes the user
 * type, authorization flag and statistics through LiveData fields, and runs order and delivery
 * lookups through OrderService and the API services. refresh, which start also runs, stores the
 * user type fields first. It then reads the stored type string to choose which statistics calls to
 * zip into one result, so that order of steps must stay. The composed chains share the inherited
 * processing flag and disposables container with this class's own loading and error fields.
 * shopType and periodType keep the last sales-statistics filter, and a later refresh reuses it.
 */
package com.torvolia.ketaishangmao.ui.unionpay;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Optional;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.bean.MyOrder;
import com.torvolia.ketaishangmao.model.data.OrderStat;
import com.torvolia.ketaishangmao.model.data.PeriodType;
import com.torvolia.ketaishangmao.model.data.SaleStat;
import com.torvolia.ketaishangmao.model.data.ShopType;
import com.torvolia.ketaishangmao.model.data.UserType;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiNewInfoService;
import com.torvolia.ketaishangmao.model.service.ApiService;
import com.torvolia.ketaishangmao.model.service.OrderService;
import com.torvolia.ketaishangmao.model.service.response.MobileWorkResponse;
import com.torvolia.ketaishangmao.model.service.response.SaleManInfoResponse;
import com.torvolia.ketaishangmao.ui.common.banner.BannerStateViewModel;
import com.torvolia.ketaishangmao.ui.infomanage.bean.CustInfoMangeBean;
import com.torvolia.ketaishangmao.util.DateDistance;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.livedata.StateLiveData;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.google.common.collect.Iterables;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public class UnionPayViewModel extends BannerStateViewModel {

    private final MutableLiveData<UserType> userType = new MutableLiveData<>();
    private final MutableLiveData<String> userTypeStr = new MutableLiveData<>();
    /**
     * Starts false. refresh sets it true only when cgt customer info exists and has a non-null
     * customer code.
     */
    private final DMutableLiveData<Boolean> authorized = new DMutableLiveData<>(false);
    private final MutableLiveData<SaleStat> saleStat = new MutableLiveData<>();
    private final MutableLiveData<OrderStat> orderStat = new MutableLiveData<>();
    /**
     * Driven only by refresh. Every other chain here reports progress through the inherited
     * processing flag instead.
     */
    private final DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
    private final MutableLiveData<Throwable> error = new MutableLiveData<>();
    /**
     * Defaults used by refresh until querySaleStatistics replaces them.
     */
    private ShopType shopType = ShopType.direct;
    private PeriodType periodType = PeriodType.year;

    /**
     * Extends Throwable, so when requestOrderDetail fails with it, the failure reaches the same
     * error LiveData as network failures.
     */
    static class OrderNotPayException extends Throwable {
    }

    void start() {
        refresh();
    }

    public void refresh() {
        userType.setValue(AppManager.getUserInfo().getUserType2());
        userTypeStr.setValue(AppManager.getUserInfo().getUserType());
        authorized.setValue(AppManager.getCgtCustInfo() != null && AppManager.getCgtCustInfo().getCustCode() != null);

        ClientUser userInfo = AppManager.getUserInfo();
        // The type string picks each side of the zip. For "9", both sales and order statistics are
        // fetched. For "2", the first side is Single.just(Optional.empty()) and only order
        // statistics are fetched. For any other type, both sides are empty Singles that still
        // succeed, so the zip emits and nothing is set.
        Single.<Optional<SaleStat>, Optional<OrderStat>, Pair<Optional<SaleStat>, Optional<OrderStat>>>zip("9".equals(userTypeStr.getValue()) ? OrderService.getSaleStatistics(shopType, periodType).map(Optional::of) : Single.just(Optional.empty()),
                ("9".equals(userTypeStr.getValue()) || "2".equals(userTypeStr.getValue())) ? OrderService.getTodayOrderStatForCustomerManager(userInfo.getMobile(),userInfo.getUserType()).map(Optional::of) : Single.just(Optional.empty()),
                Pair::new)
                .compose(Singles.status(loading))
                .compose(Singles.error(error))
                .compose(Singles.dispose(disposables))
                .subscribe(pair -> {
                    // An empty side leaves the earlier LiveData value in place rather than
                    // clearing it.
                    pair.first.ifPresent(saleStat::setValue);
                    pair.second.ifPresent(orderStat::setValue);
                }, LogUtil::i);
    }


    /**
     * Saves the filter before fetching, so a later refresh repeats this same query.
     */
    void querySaleStatistics(ShopType shopType, PeriodType periodType) {
        this.shopType = shopType;
        this.periodType = periodType;
        OrderService.getSaleStatistics(shopType, periodType)
                .compose(Singles.status(processing))
                .compose(Singles.error(error))
                .compose(Singles.dispose(disposables))
                .subscribe(saleStat::setValue, LogUtil::i);
    }

    /**
     * Requests data for the current user id. It shows processing and routes any failure to error.
     */
    void getIsVisavle() {
        OrderService.getIsVisableData(AppManager.getUserInfo().getUserId())
                .compose(Singles.status(processing))
                .compose(Singles.error(error))
                .compose(Singles.dispose(disposables))
                .subscribe(result -> {
                }, LogUtil::i);

    }

    //获取已支付订单的详情
    StateLiveData<MyOrder> requestOrderDetail(String orderId) {
        // First loads the order. Only when it is paid does it query header orders in a window,
        // then it takes the first one.
        return OrderService.getCustomerOrder(orderId).flatMap(orderDetail -> {
            // Any status other than "1", including null, fails with OrderNotPayException, and the
            // header query is skipped.
            if (!"1".equals(orderDetail.getPmtStatus())) {
                return Single.error(new OrderNotPayException());
            }

            // Both date strings are parsed as yyyyMMdd, so these helpers must return that format.
            // Otherwise parse throws inside flatMap and the failure goes to error.
            String currentdate=DateUtil.getFirstDayOfLastMonth();
            String nextdate = DateDistance.getSpecified2DayAfter(DateDistance.getCurrentDate());
            LocalDateTime startTime = LocalDateTime.parse(currentdate, DateTimeFormat.forPattern("yyyyMMdd"));
            LocalDateTime endTime = LocalDateTime.parse(nextdate, DateTimeFormat.forPattern("yyyyMMdd"));
            // The window runs from the first day of last month to the date that
            // getSpecified2DayAfter gives for today. The map below takes get(0), so an empty
            // result list fails the chain and also ends in error.
            return OrderService.getHeaderOrder(orderId, startTime, endTime);
        }).map(oderlsit -> oderlsit.get(0))
                .compose(Singles.status(processing))
                .compose(Singles.error(error))
                .compose(Singles.dispose(disposables)).to(Singles.stateLiveData());
    }

    //物流订单查询相关接口
    LiveData<Boolean> checkHasLogisticsOrder(String unoinPayOrderId) {
        // A null result or any lookup failure becomes an empty Optional. Such a call yields false
        // instead of an error and clears the stored bean.
        return OrderService.getDeliveryTasks(unoinPayOrderId) //物流订单查询
                .map(Optional::ofNullable)
                .onErrorReturnItem(Optional.empty())
                .doOnSuccess(bigTaskBeanOptional -> {
                    // Overwrites the stored bean on every call, with null when nothing was found.
                    AppManager.putBigTaskBean(bigTaskBeanOptional.orElse(null));//跟进物流单的情况重置物流单
                })
                .flatMap(bigTaskBeanOptional -> {
                    // The result is true only if some entry in data has status "1". Null data, an
                    // empty list or no match gives false.
                    if (bigTaskBeanOptional.isPresent() && bigTaskBeanOptional.get().getData() != null) {
                        return Single.just(
                                Iterables.tryFind(bigTaskBeanOptional.get().getData(), bigTaskBean1 -> "1".equals(bigTaskBean1.getStatus())).isPresent()
                        );//是否存在状态为1的物流单
                    } else {
                        return Single.just(false);
                    }
                })
                .compose(Singles.error(error))
                .compose(Singles.status(processing))
                .compose(Singles.dispose(disposables))
                .to(Singles.liveData());
    }

    /**
     * This and the next three methods return Singles that are not yet subscribed. They run on the
     * io scheduler and deliver on the main thread. They apply no processing, error or disposal
     * handling, so the caller must do that.
     */
    Single<SaleManInfoResponse> getSaleCodeByPhone() {
        ClientUser userInfo = AppManager.getUserInfo();
        return ApiService.instance().api()
                .getSlsmanInfo(userInfo.getMobile())
                .observeOn(AndroidSchedulers.mainThread())  //回主线程
                .subscribeOn(Schedulers.io());
    }

    Single<CustInfoMangeBean> getBasicInfo(JSONObject jsonObject){
        return ApiNewInfoService.instance().api()
                .getBasicInfo(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())  //回主线程
                .subscribeOn(Schedulers.io());
    }

    Single<SaleManInfoResponse> getManagerByMobile(JSONObject jsonObject){
        return ApiNewInfoService.instance().api()
                .getManagerByMobile(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())  //回主线程
                .subscribeOn(Schedulers.io());
    }

    /**
     * Passes saleCode, the current user id, custId and the user's mobile, in that order.
     */
    Single<MobileWorkResponse> getMobileWorkUrl(String saleCode,String custId){
        ClientUser userInfo = AppManager.getUserInfo();
        return ApiService.instance().api()
                .getMobileWorkUrl(saleCode,userInfo.getUserId(),custId,userInfo.getMobile())
                .observeOn(AndroidSchedulers.mainThread())  //回主线程
                .subscribeOn(Schedulers.io());
    }

    /**
     * The getters return the mutable LiveData itself, not a read-only view, so holders can also
     * set values.
     */
    public MutableLiveData<UserType> getUserType() {
        return userType;
    }

    public MutableLiveData<Boolean> getAuthorized() {
        return authorized;
    }

    public MutableLiveData<OrderStat> getOrderStat() {
        return orderStat;
    }

    public MutableLiveData<SaleStat> getSaleStat() {
        return saleStat;
    }

    /**
     * Returns this class's own error field, which every composed chain here writes to.
     */
    @Override
    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public MutableLiveData<String> getUserTypeStr() {
        return userTypeStr;
    }
}
