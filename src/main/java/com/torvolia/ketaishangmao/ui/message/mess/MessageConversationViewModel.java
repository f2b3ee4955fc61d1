/*
 * Builds the JSON query bodies for the message headline endpoints of CommonService. Most of them
 * are returned as Singles that run on an io thread and deliver on the main thread, and the caller
 * subscribes to them. The class also owns one paged list of headlines for a single column.
 * initCommonType stores the column code, refreshCommon loads page 1 and loadCommonMore appends the
 * next page, all through getCommonHeadlineList. That method stores pages in commonHeadlineList and
 * reports failures to the inherited error LiveData. Requests it subscribes to itself are kept in a
 * CompositeDisposable that release clears.
 */
package com.torvolia.ketaishangmao.ui.message.mess;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.data.response.HeadlineInfoVo;
import com.torvolia.ketaishangmao.model.data.response.MessageIZYTFEntity;
import com.torvolia.ketaishangmao.model.data.response.MessageInfoPushEntity;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.request.PojoParams;
import com.torvolia.ketaishangmao.model.service.request.QueryParams;
import com.torvolia.ketaishangmao.model.service.request.query_vo.ListPageParam;
import com.torvolia.ketaishangmao.model.service.response.vo.CgtParamQuery;
import com.torvolia.ketaishangmao.util.livedata.DMutableLiveData;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MessageConversationViewModel extends StateViewModel {

    /**
     * Page size for list queries; loadCommonMore also uses it to tell a full page from the last,
     * short one.
     */
    private final static int PAGE_SIZE = 20;
    /**
     * Shared with the activity, which observes it and posts it again after marking items read; new
     * pages are appended to the list object it currently holds.
     */
    private MutableLiveData<List<HeadlineInfo>> commonHeadlineList = new DMutableLiveData<>(new ArrayList<>());
    /**
     * Only the list requests subscribed here are added; callers own the Singles returned by the
     * other methods.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Column code sent as infoColumnCode in every list query; "605" switches to 5-item pages and
     * turns off paging.
     */
    private String commonType;

    //InfoColumnCode	大数据 信息栏目标识 此处统一接口 直接传参 在param里就可以了
    //{"equal":{"custCode":"0000000000","infoColumnCode":"previewOrderInfo"}}
    public Single<HeadlineInfoVo> loadNotify(String previewOrderInfo, String custCode) {
        // The request wraps the customer code and the column code in the "equal" section shown
        // above and is sent as a JSON string.
        QueryParams hotSaleParam = new QueryParams();
        NotifyCountMessageQuery param = new NotifyCountMessageQuery(custCode);
        param.setInfoColumnCode(previewOrderInfo);
        hotSaleParam.setEqual(param);
        return CommonService.instance().api()
                .getHeadLineLatestInfo(JSONObject.toJSONString(hotSaleParam))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * Asks for the latest headline of each column for one customer; only the customer code is
     * sent.
     */
    public Single<List<HeadlineInfoVo>> getMessageHeadLineLatestInfo(String custCode) {
        QueryParams queryParams = new QueryParams();
        CgtParamQuery cgtParamQuery = new CgtParamQuery(custCode);
        queryParams.setEqual(cgtParamQuery);
        return CommonService.instance().api()
                .getMessageHeadLineLatestInfo(JSONObject.toJSONString(queryParams))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    public void initCommonType(String type) {
        this.commonType = type;
    }

    /**
     * Starts over at page 1; does nothing when no customer info is available.
     */
    public void refreshCommon() {
        if (AppManager.getCgtCustInfo() == null) {
            return;
        }
        getCommonHeadlineList(AppManager.getCgtCustInfo().getCustCode(), 1);
    }

    public void loadCommonMore() {
        if (AppManager.getCgtCustInfo() == null) {
            return;
        }
        // Column "605" is loaded as a single 5-item page and never paged further.
        if (!TextUtils.isEmpty(commonType) && "605".equals(commonType)) {
            return;
        }
        // Asks for another page only when no load or load-more is running and the list length is a
        // multiple of PAGE_SIZE, meaning the last page came back full.
        if (commonHeadlineList.getValue() != null
                && !loading.getValue() && commonHeadlineList.getValue().size() % PAGE_SIZE == 0
                && !loadingMore.getValue()) {
            // Example: 40 loaded items give pageIndex 2, so page 3 is requested; 35 items fail the
            // check above and nothing is requested. An empty list also passes the check and
            // requests page 1.
            int pageIndex = commonHeadlineList.getValue().size() / PAGE_SIZE;
            getCommonHeadlineList(AppManager.getCgtCustInfo().getCustCode(), pageIndex + 1);
        }
    }

    //InfoColumnCode	大数据 信息栏目标识
    //{"equal":{"custCode":"0000000000","infoColumnCode":"previewOrderInfo"},"pageIndex":1,"pageSize":1}
    public void getCommonHeadlineList(String custCode, int index) {
        ListPageParam<NotifyCountMessageQuery> param = new ListPageParam<>();
        NotifyCountMessageQuery param1 = new NotifyCountMessageQuery(custCode);
        param1.setInfoColumnCode(commonType);
        param.setEqual(param1);
        param.setPageIndex(index);
        param.setPageSize(PAGE_SIZE);
        // For "605" a 5-item page replaces the default 20.
        if (!TextUtils.isEmpty(commonType) && "605".equals(commonType)) {
            param.setPageSize(5);
        }
        Disposable disposable = CommonService.instance().api()
                .getCommonHeadlineList(JSONObject.toJSONString(param))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(attachWithLoading())
                .subscribe((data) -> {
                            //需要清空数据
                            if (index == 1) {
                                // Page 1 is a refresh, so the old rows are dropped before the new
                                // ones are added.
                                commonHeadlineList.setValue(new ArrayList<>());
                            }

                            // A response with count 0 empties the list only for page 1; later
                            // pages keep what is already loaded.
                            if (data != null && data.getCount() > 0) {
                                List<HeadlineInfo> dataList = commonHeadlineList.getValue();
                                if (dataList == null) {
                                    dataList = new ArrayList<>();
                                }

                                // Appends to the list object the LiveData holds; the setValue
                                // below then notifies observers with that same list.
                                dataList.addAll(data.getList());

                                // Flags the first row of the whole list, which the activity uses
                                // to pick a special icon in the "620" column.
                                dataList.get(0).setFirstPosition(true);

                                commonHeadlineList.setValue(dataList);
                            } else if (index == 1) {
                                commonHeadlineList.setValue(new ArrayList<>());
                            }
                        }
                        , error::postValue);
        compositeDisposable.add(disposable);
    }

    //{"equal":{"custCode":"xxx","infoSlotId":"xxx"}}
    public Single<MessageInfoPushEntity> getHeadlineDetails(String custCode, String infoSlotId) {
        // Sends the customer code and infoSlotId in the "equal" section to fetch one item's
        // details.
        QueryParams params = new QueryParams();
        HeadlineDetailsQuery param = new HeadlineDetailsQuery(custCode);
        param.setInfoSlotId(infoSlotId);
        params.setEqual(param);
        return CommonService.instance().api()
                .getHeadlineDetails(JSONObject.toJSONString(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    //{"equal":{"custCode":"0000000000","id":"88"，"orderDate":"2022-04-10","queryCigar":"1"}}
    public Single<MessageIZYTFEntity> getHeadlineZYTFDetails(String custCode, String id, String orderDate,boolean flag) {
        QueryParams params = new QueryParams();
        HeadlineZYTFDetailsQuery param = new HeadlineZYTFDetailsQuery(custCode);
        param.setId(id);
        param.setOrderDate(orderDate);
        // The boolean flag is sent as the string "1" or "0" in queryCigar.
        param.setQueryCigar(flag?"1":"0");
        params.setEqual(param);
        return CommonService.instance().api()
                .getHeadlineZYTFDetails(JSONObject.toJSONString(params))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    //{"pojo":{"custCode":"xxx","infoSlotId":"xxx"}}
    public Single<Object> setHeadlineRead(String custCode, String infoSlotId) {
        // Unlike the queries above, the body is passed as an object in a "pojo" section rather
        // than as a JSON string; the call runs on a new thread and delivers on the main thread.
        PojoParams param = new PojoParams();
        HeadlineDetailsQuery pojo = new HeadlineDetailsQuery(custCode);
        pojo.setInfoSlotId(infoSlotId);
        param.setPojo(pojo);
        return CommonService.instance().api()
                .setHeadlineRead(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public MutableLiveData<List<HeadlineInfo>> getCommonHeadlineList() {
        return commonHeadlineList;
    }

    /**
     * Cancels the list requests started by this view model; the caller decides when to do this.
     */
    public void release() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    /**
     * Query body holding the customer code, through CgtParamQuery, plus the column code; the list
     * and latest-info queries serialize it.
     */
    class NotifyCountMessageQuery extends CgtParamQuery {
        public NotifyCountMessageQuery(String custCode) {
            super(custCode);
        }

        String infoColumnCode;

        public String getInfoColumnCode() {
            return infoColumnCode;
        }

        public void setInfoColumnCode(String infoColumnCode) {
            this.infoColumnCode = infoColumnCode;
        }
    }

    /**
     * Query body holding the customer code plus one item id, used both for the details request and
     * for the mark-read request.
     */
    class HeadlineDetailsQuery extends CgtParamQuery {
        public HeadlineDetailsQuery(String custCode) {
            super(custCode);
        }

        String infoSlotId;

        public String getInfoSlotId() {
            return infoSlotId;
        }

        public void setInfoSlotId(String infoSlotId) {
            this.infoSlotId = infoSlotId;
        }
    }

    /**
     * Query body for the details request, carrying id, order date and the "1"/"0" queryCigar flag
     * on top of the customer code.
     */
    class HeadlineZYTFDetailsQuery extends CgtParamQuery {
        public HeadlineZYTFDetailsQuery(String custCode) {
            super(custCode);
        }

        String id;
        String orderDate;
        String queryCigar;

        public String getId() {
            return id;
        }

        /**
         * Stores its argument in id, despite the parameter name.
         */
        public void setId(String infoSlotId) {
            this.id = infoSlotId;
        }


        public String getOrderDate() {
            return orderDate;
        }

        /**
         * Stores its argument in orderDate, despite the parameter name.
         */
        public void setOrderDate(String infoSlotId) {
            this.orderDate = infoSlotId;
        }

        public String getQueryCigar() {
            return queryCigar;
        }
        public void setQueryCigar(String queryCigar) {
            this.queryCigar = queryCigar;
        }
    }


}
