/*
 * Supplies the member page with its state as LiveData: the user, member info, a flag for whether
 * the user has checked in today, and the number of orders waiting for payment. refresh fetches the
 * first three in one zipped request and applies whichever results are present. It reads the
 * check-in flag from AccountManager's local record. checkedIn calls the check-in service and, on
 * success or on an empty completion, sets both the LiveData flag and AccountManager's record, so
 * later refreshes still read true.
 */
package com.torvolia.ketaishangmao.ui.mypage;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.ClientUser;
import com.torvolia.ketaishangmao.model.data.MemberInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.AccountService;
import com.torvolia.ketaishangmao.model.service.OrderService;
import com.torvolia.ketaishangmao.util.LogUtil;
import com.torvolia.ketaishangmao.util.OptionalTuple3;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.livedata.StateLiveData;
import com.torvolia.ketaishangmao.util.rx.Maybes;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;

public class MyPageViewModel extends StateViewModel {

    private MutableLiveData<ClientUser> user = new MutableLiveData<>();
    private MutableLiveData<MemberInfo> memberInfo = new MutableLiveData<>();
    /**
     * The starting values false and 0 mean the page shows not checked in and no orders until the
     * first refresh sets them.
     */
    private DMutableLiveData<Boolean> hasCheckedInToday = new DMutableLiveData<>(false);
    private DMutableLiveData<Integer> toBePaidOrderNum = new DMutableLiveData<>(0);
    private final AccountManager manager = AccountManager.getInstance();

    void refresh() {
        // A cached user is required here: both its user id and its mobile number go into the
        // requests.
        ClientUser userInfo = AppManager.getUserInfo();
        Singles.zipDelayError(manager.getUserInfo(true),
                OrderService.getMemberInfo(userInfo.getUserId()),
                fetchToBePaidOrderNum(userInfo.getMobile()),
                OptionalTuple3::new)
                .compose(attachWithProcessing())
                .subscribe(tuple -> {
                    // Only the parts that are present are written, so a part that is absent keeps
                    // the value already on screen.
                    tuple.getA().ifPresent(user::setValue);
                    tuple.getB().ifPresent(memberInfo::setValue);
                    // The count comes back as a Long and is narrowed to int for the LiveData.
                    tuple.getC().map(Long::intValue).ifPresent(toBePaidOrderNum::setValue);
                }, LogUtil::i);
        // This flag is set at once from local state, before the network results below arrive.
        hasCheckedInToday.setValue(manager.hasCheckedInToday());
    }

    /**
     * A Maybe can finish with a value or with nothing. Both paths mark today as checked in, so
     * success only fails to set it when an error occurs.
     */
    StateLiveData<Pair<Integer, Integer>> checkedIn() {
        return AccountService.checkedIn(AppManager.getUserInfo().getUserId())
                .doOnSuccess(pair -> setCheckedInToday())
                .doOnComplete(this::setCheckedInToday)
                .compose(attachMwithProcessing())
                .to(Maybes.stateLiveData());
    }

    private Single<Long> fetchToBePaidOrderNum(String phoneNum) {
        // Asks for page 1 of orders with status "0" and counts the entries in that page's list.
        // The result is the size of that one page, not a total across all pages.
        return OrderService.getCustomerOrders(phoneNum, "0", null, null, 1)
                .flatMapObservable(pair -> Observable.fromIterable(pair.first))
                .count();
    }

    private void setCheckedInToday() {
        // Updates the LiveData for the page and AccountManager's stored record, which refresh
        // reads back later.
        hasCheckedInToday.setValue(true);
        manager.setCheckedInToday();
    }

    public MutableLiveData<ClientUser> getUser() {
        return user;
    }

    public MutableLiveData<MemberInfo> getMemberInfo() {
        return memberInfo;
    }

    public MutableLiveData<Boolean> getHasCheckedInToday() {
        return hasCheckedInToday;
    }

    public DMutableLiveData<Integer> getToBePaidOrderNum() {
        return toBePaidOrderNum;
    }
}
