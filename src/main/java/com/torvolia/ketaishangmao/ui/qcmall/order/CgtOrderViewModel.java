/*
 * Builds and sends the city-management order requests: details, cancel, pay pre-check, order
 * check, payment page and the paged list. Each request reads the customer from
 * AppManager.getCgtCustInfo(), so callers must make sure it is set. The REST calls subscribe on
 * the io scheduler and deliver on the main thread. The nested parameter classes become request
 * bodies, serialized by fastjson for details and list and wrapped in PojoParams for the others.
 */
package com.torvolia.ketaishangmao.ui.qcmall.order;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.QCCgtOrderDetails;
import com.torvolia.ketaishangmao.model.bean.QCCgtOrderSummaryInfo;
import com.torvolia.ketaishangmao.model.bean.QCH5Response;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.request.PojoParams;
import com.torvolia.ketaishangmao.model.service.request.QueryParams;
import com.torvolia.ketaishangmao.model.service.request.query_vo.ListPageParam;
import com.torvolia.ketaishangmao.model.service.response.vo.PageListData;
import com.torvolia.ketaishangmao.ui.common.banner.BannerStateViewModel;
import com.torvolia.ketaishangmao.ui.qcmall.hs.net.HSHttpSend;
import com.torvolia.ketaishangmao.util.BigDecimalUtils;
import com.torvolia.ketaishangmao.util.DateDistance;
import com.torvolia.ketaishangmao.util.DateUtil;
import com.torvolia.ketaishangmao.util.PhoneInfoUtil;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CgtOrderViewModel extends BannerStateViewModel {


    public CgtOrderViewModel() {

    }

    /**
     * 获取城管通订单详情接口
     */
    public Single<QCCgtOrderDetails> getCgtOrderDetails(String orderNo) {
        // The details lookup is sent as an equality filter wrapping customer code and order
        // number.
        QueryParams<Object> param = new QueryParams<>();
        OrderDetailsParam orderDetailsParam = new OrderDetailsParam();
        orderDetailsParam.custCode = AppManager.getCgtCustInfo().getCustCode();
        orderDetailsParam.orderNo = orderNo;
        param.setEqual(orderDetailsParam);

        // fastjson writes through public getters, which is why OrderDetailsParam exposes getters
        // for its package-private fields.
        return CommonService.instance().api().getCgtOrderDetails(JSONObject.toJSONString(param))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

    }

    /**
     * 取消订单
     */
    public Single<Object> cancelCgtOrderDetails(Context contex, String orderNo) {
        // Bridges the HSHttpSend result into a Single. The customer info and device id are read
        // only when subscribed, and no schedulers are applied here.
        return Single.create(objectSingleEmitter -> {
            CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
            String deviceId = PhoneInfoUtil.getInstance(contex).getDeviceId();

            HSHttpSend.getInstance().deleteOrder(cgtCustInfo.getAccountUuid(), cgtCustInfo.getCustUuid(), orderNo, deviceId).subscribe(s -> {
                if (s.isSuccess()) {
                    objectSingleEmitter.onSuccess(s);
                } else {
                    // A failed response is turned into an error carrying the server's error text,
                    // so onError observers can toast it.
                    objectSingleEmitter.onError(new Throwable(s.getError()));
                }
            }, throwable -> {
                objectSingleEmitter.onError(throwable);
            });

        });
    }

    /**
     * 城管通订单预调接口
     */
    public Single<Object> cgtOrderPayCheck(String orderNo) {
        PojoParams<CgtOrderPayCheckParam> pojoParams = new PojoParams<>();
        CgtOrderPayCheckParam param = new CgtOrderPayCheckParam();
        param.bizOrderId = orderNo;
        param.custLicNo = AppManager.getCgtCustInfo().getCustCode();
        pojoParams.setPojo(param);
        return CommonService.instance().api().cgtOrderPayCheck(pojoParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * sumQty must be an integer string: Integer.valueOf throws NumberFormatException synchronously
     * from this method, not through the returned Single.
     */
    public Single<Object> cgtOrderCheck(String orderNo, String sumQty, String sumAmt) {
        PojoParams<CgtOrderCheckParam> pojoParams = new PojoParams<>();
        CgtOrderCheckParam param = new CgtOrderCheckParam();
        param.coNum = orderNo;
        param.ordQtySum = Integer.valueOf(sumQty);//商品总数量
        // The amount is scaled by 100 and the fraction is dropped: "12.34" gives 1234, and
        // "12.345" gives 1234.5, sent as 1234.
        param.ordAmtSum = BigDecimalUtils.mul(new String[]{sumAmt, "100"}).intValue();//商品总金额
        param.custLicNo = AppManager.getCgtCustInfo().getCustCode();
        pojoParams.setPojo(param);
        return CommonService.instance().api().cgtOrderCheck(pojoParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Builds the payment request from the customer, the org code and the logged-in user's mobile,
     * with fixed type codes.
     */
    public Single<QCH5Response> getQCPayH5(String orderNo, String payAmt) {
        PojoParams<CgtOrderPayParam> requestModel = new PojoParams<>();
        CgtOrderPayParam cgtOrderPayParam = new CgtOrderPayParam();
        cgtOrderPayParam.custLicNo = AppManager.getCgtCustInfo().getCustCode();
        cgtOrderPayParam.tobaccoOrgCode = AppManager.getCgtCustInfo().getOrgCode();
        cgtOrderPayParam.lockOrder = true;
        cgtOrderPayParam.bizOrderType = "33";//业务订单类型
        cgtOrderPayParam.tradeType = 1;
        cgtOrderPayParam.pageType = 0;
        cgtOrderPayParam.termType = 0;//终端信息
        cgtOrderPayParam.bizUserMobile = AppManager.getUserInfo().getMobile();
        cgtOrderPayParam.bizOrderId = orderNo;
        // Uses the same ×100 scaling and truncation as cgtOrderCheck: "8.5" is sent as 850.
        cgtOrderPayParam.txnAmt = BigDecimalUtils.mul(new String[]{payAmt, "100"}).intValue();
        requestModel.setPojo(cgtOrderPayParam);
        return CommonService.instance().api().getQCPayH5(requestModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Requests one page of orders for the customer, filtered by status and limited to a date
     * window.
     */
    public Single<PageListData<QCCgtOrderSummaryInfo>> getCgtOrderList(int pageIndex, int pageSize, String orderStatus) {
        ListPageParam<OrderListParam> listPageParam = new ListPageParam<>();
        listPageParam.setPageIndex(pageIndex);
        listPageParam.setPageSize(pageSize);
        OrderListParam orderListParam = new OrderListParam();
        // A null status becomes "", which keeps the field in the JSON, since fastjson leaves out
        // null values by default.
        if (TextUtils.isEmpty(orderStatus)) {
            orderStatus = "";
        }
        orderListParam.orderStatus = orderStatus;
        orderListParam.custCode = AppManager.getCgtCustInfo().getCustCode();

        // The window starts on the first day of last month and ends at the date
        // DateDistance.getSpecified2DayAfter derives from today.
        String firstDateOfLastMonth = DateUtil.getFirstDayOfLastMonth();
        String currentDate = DateDistance.getCurrentDate();

        orderListParam.beginDate = firstDateOfLastMonth;
        orderListParam.endDate = DateDistance.getSpecified2DayAfter(currentDate);
        listPageParam.setEqual(orderListParam);
        return CommonService.instance().api().getCgtOrderList(JSONObject.toJSONString(listPageParam))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

    }

    /**
     * Equality filter for the details request, serialized by fastjson through these getters.
     */
    class OrderDetailsParam {
        String custCode;
        String orderNo;

        public String getCustCode() {
            return custCode;
        }

        public void setCustCode(String custCode) {
            this.custCode = custCode;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }

    /**
     * Pay pre-check body, filled by direct field access in cgtOrderPayCheck and sent inside
     * PojoParams.
     */
    class CgtOrderPayCheckParam {
        String bizOrderId;
        String custLicNo;

    }

    /**
     * Order-check body. ordAmtSum holds the amount already scaled by 100, as an integer.
     */
    class CgtOrderCheckParam {
        String coNum;
        Integer ordQtySum;
        String custLicNo;
        Integer ordAmtSum;
    }

    /**
     * Payment-page body. txnAmt is the amount scaled by 100, and the other codes are fixed in
     * getQCPayH5.
     */
    class CgtOrderPayParam {
        Integer txnAmt;
        String tobaccoOrgCode;
        Integer pageType;
        String bizOrderType;
        Integer tradeType;
        Integer termType;
        Boolean lockOrder;
        String custLicNo;
        String bizOrderId;
        String bizUserMobile;

        public Integer getTermType() {
            return termType;
        }

        public void setTermType(Integer termType) {
            this.termType = termType;
        }

        public String getBizUserMobile() {
            return bizUserMobile;
        }

        public void setBizUserMobile(String bizUserMobile) {
            this.bizUserMobile = bizUserMobile;
        }

        public String getTobaccoOrgCode() {
            return tobaccoOrgCode;
        }

        public void setTobaccoOrgCode(String tobaccoOrgCode) {
            this.tobaccoOrgCode = tobaccoOrgCode;
        }

        public String getBizOrderId() {
            return bizOrderId;
        }

        public void setBizOrderId(String bizOrderId) {
            this.bizOrderId = bizOrderId;
        }

        public String getCustLicNo() {
            return custLicNo;
        }

        public void setCustLicNo(String custLicNo) {
            this.custLicNo = custLicNo;
        }

        public Integer getTxnAmt() {
            return txnAmt;
        }

        public void setTxnAmt(Integer txnAmt) {
            this.txnAmt = txnAmt;
        }

        public Integer getPageType() {
            return pageType;
        }

        public void setPageType(Integer pageType) {
            this.pageType = pageType;
        }

        public Integer getTradeType() {
            return tradeType;
        }

        public void setTradeType(Integer tradeType) {
            this.tradeType = tradeType;
        }

        public String getBizOrderType() {
            return bizOrderType;
        }

        public void setBizOrderType(String bizOrderType) {
            this.bizOrderType = bizOrderType;
        }

        public Boolean getLockOrder() {
            return lockOrder;
        }

        public void setLockOrder(Boolean lockOrder) {
            this.lockOrder = lockOrder;
        }
    }


    /**
     * List filter placed in ListPageParam and serialized through these getters. orderStatus is
     * never null here, because getCgtOrderList replaces a null status with "".
     */
    class OrderListParam {
        String custCode;
        String orderStatus;
        String beginDate;
        String endDate;

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getCustCode() {
            return custCode;
        }

        public void setCustCode(String custCode) {
            this.custCode = custCode;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }
    }
}
