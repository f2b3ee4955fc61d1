/*
 * Supplies the main screen with a game link, a security link URL and customer notifications, all
 * fetched remotely. fetchGameUrl, fetchHomeNotice, fetchHSNoticeList and loadNotifyDetails hand
 * back a stream that the caller subscribes to. getBOCMSecurityLinkUrl and loadNotify subscribe
 * themselves and push their results into the LiveData fields that the getters expose. Notification
 * queries put the customer code and comma-separated column codes into a TempNotify, which fastjson
 * serializes as the equal part of the request body.
 */
package com.torvolia.ketaishangmao.ui.main;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.model.AccountManager;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.data.InfoPushEntity;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.IntegralService;
import com.torvolia.ketaishangmao.model.service.ShopService;
import com.torvolia.ketaishangmao.model.service.request.QueryParams;
import com.torvolia.ketaishangmao.model.service.request.query_vo.ListPageParam;
import com.torvolia.ketaishangmao.model.service.response.vo.CgtParamQuery;
import com.torvolia.ketaishangmao.model.service.response.vo.PageListData;
import com.torvolia.ketaishangmao.ui.common.banner.BannerStateViewModel;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.util.livedata.StateLiveData;
import com.torvolia.ketaishangmao.util.rx.Singles;
import com.hdl.elog.ELog;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends BannerStateViewModel {

    private MutableLiveData<Boolean> hasShop = new MutableLiveData<>();
    private DMutableLiveData<String> BOCMSecurityLinkUrl = new DMutableLiveData<>("");
    private DMutableLiveData<List<HeadlineInfo>> notifies = new DMutableLiveData<>(new ArrayList<>());
    /**
     * Unread count is kept as text; loadNotify writes "0" whenever there is no customer, no
     * message or an error.
     */
    private DMutableLiveData<String> notifiesUnReadSize = new DMutableLiveData<>("");

    public MutableLiveData<Boolean> getHasShop() {
        return hasShop;
    }

    /**
     * Resolves the current user first, then requests the point activity link with that user's id.
     * Singles.async moves the work off the caller's thread, and the outcome reaches the caller as
     * state LiveData.
     */
    StateLiveData<String> fetchGameUrl() {
        return AccountManager.getInstance().getUserInfo(false)
                .flatMap(user -> IntegralService.instance().getPointActivityLink(user.getUserId(), 4, 1))
                .compose(Singles.async())
                .compose(attachWithProcessing())
                .to(Singles.stateLiveData());

    }

    public void getBOCMSecurityLinkUrl(String custCode) {
        // Singles.status(loading) ties the loading state to this request; a success stores the URL
        // for getLinkUrl observers and a failure goes to the inherited error LiveData.
        ShopService.getBOCMSecurityLinkUrl(custCode)
                .compose(Singles.status(loading))
                .compose(attachWithProcessing())
                .subscribe(linkUrl -> {
                    BOCMSecurityLinkUrl.setValue(linkUrl);
                }, el -> {
                    error.postValue(el);
                });
    }

    public void loadNotify(){
        CgtCustInfo custInfo = AppManager.getCgtCustInfo();
        // Without a valid customer no request is sent, and both outputs are reset so observers see
        // an empty list and a count of "0".
        if (custInfo == null || custInfo.isInvalid()){
            notifies.postValue(new ArrayList<>());
            notifiesUnReadSize.postValue("0");
            return;
        }

        QueryParams<TempNotify> params = new QueryParams<>();
        TempNotify notify = new TempNotify();
        notify.setCustCode(custInfo.getCustCode());
        // The column codes travel as one comma-separated string inside the equal filter.
        notify.setInfoColumnCode("601,602,603,604,605,620,621");
        params.setEqual(notify);

        CommonService.instance().api()
                .getHeadLineLatestInfo(JSONObject.toJSONString(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(sizeResult -> {
                    // A non-empty message list replaces the notifications, but the unread count
                    // changes only when the response carries a non-empty one, so otherwise the
                    // earlier count stays.
                    if (sizeResult!=null&&sizeResult.getMessageList()!=null&&sizeResult.getMessageList().size()>0){
                        notifies.postValue(sizeResult.getMessageList());
                        if (!TextUtils.isEmpty(sizeResult.getUnreadCount())){
                            notifiesUnReadSize.postValue(sizeResult.getUnreadCount());
                        }
                    }else {
                        // A null result or an empty list is handled like a missing customer: empty
                        // list and "0".
                        notifies.postValue(new ArrayList<>());
                        notifiesUnReadSize.postValue("0");
                    }
                }, e -> {
                    // Failures are logged and also reset both outputs, so earlier notifications
                    // are not left on screen.
                    ELog.e(e);
                    notifies.postValue(new ArrayList<>());
                    notifiesUnReadSize.postValue("0");
                });


    }
    /**
     * Builds a request for page 1 with 10 headlines, filtered by the customer code and columns
     * "1302,603". Nothing is sent until the caller subscribes; the call then runs on the io
     * scheduler and delivers on the main thread.
     */
    public Single<PageListData<HeadlineInfo>> fetchHomeNotice(String code){
        ListPageParam<TempNotify> listPageParam = new ListPageParam<>();
        TempNotify notify = new TempNotify();
        notify.setInfoColumnCode("1302,603");
        notify.setCustCode(code);
        listPageParam.setEqual(notify);
        listPageParam.setPageIndex(1);
        listPageParam.setPageSize(10);
        return CommonService.instance().api().getCommonHeadlineList(JSONObject.toJSONString(listPageParam))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }


    /**
     * Same request as fetchHomeNotice, but limited to column "603".
     */
    public Single<PageListData<HeadlineInfo>> fetchHSNoticeList(String code){
        ListPageParam<TempNotify> listPageParam = new ListPageParam<>();
        TempNotify notify = new TempNotify();
        notify.setInfoColumnCode("603");
        notify.setCustCode(code);
        listPageParam.setEqual(notify);
        listPageParam.setPageIndex(1);
        listPageParam.setPageSize(10);
        return CommonService.instance().api().getCommonHeadlineList(JSONObject.toJSONString(listPageParam))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }
    /**
     * The notification id becomes the equal value, and Singles.status(processing) ties the
     * processing state to the call; the caller must subscribe.
     */
    public Single<InfoPushEntity> loadNotifyDetails(String id){
        QueryParams<String> params = new QueryParams<>();
        params.setEqual(id);

        return CommonService.instance().api()
                .getInfoDetailById(JSONObject.toJSONString(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(Singles.status(processing));
    }


    public DMutableLiveData<List<HeadlineInfo>> getNotifies() {
        return notifies;
    }

    public DMutableLiveData<String> getLinkUrl() {
        return BOCMSecurityLinkUrl;
    }


    public DMutableLiveData<String> getNotifiesUnReadSize() {
        return notifiesUnReadSize;
    }

    /**
     * Query object that fastjson serializes through its getters, adding an infoColumnCode filter
     * to the fields inherited from CgtParamQuery, such as the customer code.
     */
    public static class TempNotify extends CgtParamQuery {
        String infoColumnCode;

        public String getInfoColumnCode() {
            return infoColumnCode;
        }

        public void setInfoColumnCode(String infoColumnCode) {
            this.infoColumnCode = infoColumnCode;
        }
    }

}
