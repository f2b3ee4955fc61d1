/*
 * Loads the data behind the points mall. refresh fetches the current user and posts the head image
 * URL. It then runs three requests together: the point balance and two goods groups for the user's
 * area, types 1 and 2. zipDelayError lets all three finish, so each result arrives as an optional,
 * and the ones present update points and pointsGoods. fetchUserPoint repeats only the balance
 * part, and fetchGameUrl asks for a consume URL built from a link, the user id and the current
 * balance.
 */
package com.torvolia.ketaishangmao.ui.integralmall;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.service.IntegralService;
import com.torvolia.ketaishangmao.util.OptionalTuple3;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.livedata.StateLiveData;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;
import com.greendao.dblib.bean.IntegralGoods;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class PointMallViewModel extends StateViewModel {

    private MutableLiveData<String> headImgUrl = new MutableLiveData<>();
    /**
     * Starts at 0, so getValue is not null before the first load.
     */
    private DMutableLiveData<Integer> points = new DMutableLiveData<>(0);
    private DMutableLiveData<List<Pair<String, List<IntegralGoods>>>> pointsGoods = new DMutableLiveData<>(new ArrayList<>());

    private AccountManager accountManager = AccountManager.getInstance();
    private IntegralService.IntegralApi integralApi = IntegralService.instance().api();

    public void refresh() {
        accountManager.getUserInfo(false)
                .doOnSuccess(user -> headImgUrl.postValue(user.getHeadUrl()))
                .flatMap(user -> Singles
                        .zipDelayError(integralApi.getUserPoints(user.getUserId())
                                , integralApi.getShopExchangeProdcuts(user.getAreaId(), 1)
                                , integralApi.getShopExchangeProdcuts(user.getAreaId(), 2)
                                , OptionalTuple3::new))
                .compose(Singles.async())
                .compose(attachWithLoading())
                .subscribe(tuple -> {
                    // A failed balance request leaves the previous points in place.
                    tuple.getA().ifPresent(points::setValue);
                    // The section list is rebuilt only if at least one goods request succeeded,
                    // and empty groups are left out. For example, an empty type 1 result and a
                    // two-item type 2 result give a single "热门兑换" section. If both requests
                    // failed, the old sections stay.
                    if (tuple.getB().isPresent() || tuple.getC().isPresent()) {
                        List<Pair<String, List<IntegralGoods>>> pointsGoods = new ArrayList<>();
                        tuple.getB().filterNot(List::isEmpty)
                                .ifPresent(goods -> pointsGoods.add(new Pair<>("限时兑换", goods)));
                        tuple.getC().filterNot(List::isEmpty)
                                .ifPresent(goods -> pointsGoods.add(new Pair<>("热门兑换", goods)));
                        this.pointsGoods.setValue(pointsGoods);
                    }
                }, Throwable::printStackTrace);
    }

    public StateLiveData<String> fetchGameUrl() {
        // Zips the link fetched with arguments 4 and 1 with the user, then requests an authorized
        // URL using the user id and the balance held at that moment. The URL comes back through a
        // StateLiveData with processing state attached.
        return Single
                .zip(integralApi.getLinkUrl(4, 1), accountManager.getUserInfo(false), Pair::new)
                .flatMap(pair -> integralApi.getAuthorizedPointsConsumeUrl(pair.second.getUserId()
                        , points.getValue().intValue(), pair.first))
                .compose(Singles.async())
                .compose(attachWithProcessing())
                .to(Singles.stateLiveData());
    }

    public void fetchUserPoint() {
        accountManager.getUserInfo(false)
                .doOnSuccess(user -> headImgUrl.postValue(user.getHeadUrl()))
                .flatMap(user -> integralApi.getUserPoints(user.getUserId()))
                .compose(Singles.async())
                .compose(attachWithLoading())
                .subscribe(points::setValue, Throwable::printStackTrace);
    }

    public DMutableLiveData<Integer> getPoints() {
        return points;
    }

    public MutableLiveData<String> getHeadImgUrl() {
        return headImgUrl;
    }

    public DMutableLiveData<List<Pair<String, List<IntegralGoods>>>> getPointsGoods() {
        return pointsGoods;
    }
}
