/*
 * Builds the request objects for the terminal competition screens and turns each service call into
 * a Single. Each Single works on the io scheduler, delivers on the Android main thread and has the
 * processing state of StateViewModel attached through compose. Query methods fill a QueryParams or
 * ListPageParam, put the filter in its equal field and send it as a fastjson string; submit
 * methods wrap a pojo in PojoParams and pass the object itself. Customer code, customer fields,
 * mobile and user id come from AppManager's current customer and user info, so those calls need
 * both to be set before they run. Paged lists take pageIndex and pageSize from the caller, while
 * single-record lookups ask for page 1 with size 1.
 */
package com.torvolia.ketaishangmao.activity.terminal_application;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.model.bean.CgtCustInfo;
import com.torvolia.ketaishangmao.model.bean.CustEmpInfo;
import com.torvolia.ketaishangmao.model.bean.TerminalApplicationInfo;
import com.torvolia.ketaishangmao.model.bean.TerminalApprovalInfo;
import com.torvolia.ketaishangmao.model.bean.TerminalReportInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.ApiNewerService;
import com.torvolia.ketaishangmao.model.service.request.PojoParams;
import com.torvolia.ketaishangmao.model.service.request.QueryParams;
import com.torvolia.ketaishangmao.model.service.request.query_vo.ListPageParam;
import com.torvolia.ketaishangmao.model.service.request.query_vo.TerminalBannerQuery;
import com.torvolia.ketaishangmao.model.service.request.query_vo.TerminalBaseParam;
import com.torvolia.ketaishangmao.model.service.request.query_vo.TerminalCallbackParam;
import com.torvolia.ketaishangmao.model.service.response.TerminalBanner;
import com.torvolia.ketaishangmao.model.service.response.TerminalDetails;
import com.torvolia.ketaishangmao.model.service.response.TerminalLevelInfo;
import com.torvolia.ketaishangmao.model.service.response.vo.PageListData;
import com.torvolia.ketaishangmao.widget.base.StateViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TerminalViewModel extends StateViewModel {
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The service interface is fetched once when the view model is created and reused by every
     * method.
     */
    ApiNewerService.Api api = ApiNewerService.instance().api();

    /**
     * 获取banner
     *
     * @return
     */
    public Single<List<TerminalBanner>> getBanner() {
        // The banner filter is fixed and takes no arguments. Like getTerminalDetails and
        // getUserActivity, this call goes through attachProcessing rather than
        // attachWithProcessing.
        QueryParams<TerminalBannerQuery> queryParams = new QueryParams<>();
        TerminalBannerQuery terminalBannerQuery = new TerminalBannerQuery("");
        terminalBannerQuery.setState("1");
        queryParams.setEqual(terminalBannerQuery);
        // Serializing with fastjson means the service receives the whole filter wrapper as one
        // JSON string.
        return api.getTerminalBanner(JSONObject.toJSONString(queryParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.attachProcessing());
    }

    /**
     * 获取活动详情
     *
     * @param activityId
     * @return
     */
    public Single<TerminalDetails> getTerminalDetails(String activityId) {
        // The equal field holds the bare activity id string rather than a parameter object.
        QueryParams<String> queryParams = new QueryParams<>();
        queryParams.setEqual(activityId);
        return api.getTerminalDetails(JSONObject.toJSONString(queryParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.attachProcessing());
    }

    /**
     * 获取我的终端大赛申请数据
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public Single<PageListData<TerminalDetails>> getMyTerminalApply(int pageIndex, int pageSize) {
        // Filters only by the current customer's code; paging comes from the caller.
        ListPageParam<TerminalBaseParam> pageParam = new ListPageParam<>();
        pageParam.setPageIndex(pageIndex);
        pageParam.setPageSize(pageSize);
        TerminalBaseParam terminalBaseParam = new TerminalBaseParam();
        terminalBaseParam.setCustCode(AppManager.getCgtCustInfo().getCustCode());
        pageParam.setEqual(terminalBaseParam);
        return api.getMyTerminalApplies(JSONObject.toJSONString(pageParam))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.attachWithProcessing());
    }

    /**
     * 终端大赛申请
     *
     * @param terminalApplicationInfoPojoParams 申请信息
     * @return
     */
    public Single<String> subTerminal(PojoParams<TerminalApplicationInfo> terminalApplicationInfoPojoParams) {
        // Sends the caller's PojoParams unchanged, so the caller is responsible for every field in
        // it.
        return api.subTerminalApply(terminalApplicationInfoPojoParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.attachWithProcessing());
    }


    /**
     * 调查报名(报名表)
     *
     * @return
     */
    public Single<String> subBaseTerminalApply(String activityId, String applyScore) {
        // Fills the report from the current customer (code, name, address, and manager as contact)
        // and the current user (mobile, user id). Only the activity id and the score come from the
        // caller.
        PojoParams<TerminalReportInfo> reportInfoPojoParams = new PojoParams<>();
        TerminalReportInfo reportInfo = new TerminalReportInfo();
        reportInfo.setActivityId(activityId);
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        reportInfo.setCustCode(cgtCustInfo.getCustCode());
        reportInfo.setCustName(cgtCustInfo.getCustName());
        reportInfo.setAddress(cgtCustInfo.getAddress());
        reportInfo.setContacts(cgtCustInfo.getManager());
        reportInfo.setMobile(AppManager.getUserInfo().getMobile());
        reportInfo.setCreateUser(AppManager.getUserInfo().getUserId());
        // For a String argument the concatenation gives the same text, except that a null score
        // becomes the text "null".
        reportInfo.setApplyScore("" + applyScore);
        reportInfoPojoParams.setPojo(reportInfo);
        return api.subBaseTerminalApply(reportInfoPojoParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.attachWithProcessing());
    }

    /**
     * 提交终端申报
     *
     * @param approvalInfo
     * @return
     */
    public Single<String> subTerminalDeclaration(TerminalApprovalInfo approvalInfo) {
        // Wraps the caller's approval record as it is; no session fields are added here, unlike
        // most other submit methods.
        PojoParams<TerminalApprovalInfo> pojoParams = new PojoParams<>();
        pojoParams.setPojo(approvalInfo);
        return api.subTerminalDeclaration(pojoParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.attachWithProcessing());
    }

    /**
     * 确认调查详情
     *
     * @param activityId
     * @return
     */
    public Single<String> confirmInvesDetial(String activityId) {
        // Sends only the activity id and the current user's id.
        PojoParams<TerminalBaseParam> pojoParams = new PojoParams<>();
        TerminalBaseParam terminalBaseParam = new TerminalBaseParam();
        terminalBaseParam.setActivityId(activityId);
        terminalBaseParam.setCreateUser(AppManager.getUserInfo().getUserId());
        pojoParams.setPojo(terminalBaseParam);
        return api.confirmInvesDetial(pojoParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.attachWithProcessing());
    }

    /**
     * 终端大赛公示反馈意见
     *
     * @param activityId      活动id
     * @param messageFeedback 反馈信息
     * @param feedbackType    反馈类型（2注册公示 3成绩公示）
     * @return
     */
    public Single<String> subTerminalFeedback(String activityId, String messageFeedback, String feedbackType) {
        // The publicity screen passes "2" from registration publicity and "3" from result
        // publicity; customer code and user id are added from the session.
        PojoParams<TerminalCallbackParam> pojoParams = new PojoParams<>();
        TerminalCallbackParam params = new TerminalCallbackParam();
        params.setActivityId(activityId);
        params.setCustCode(AppManager.getCgtCustInfo().getCustCode());
        params.setCreateUser(AppManager.getUserInfo().getUserId());
        params.setMessageFeedback(messageFeedback);
        params.setFeedbackType(feedbackType);
        pojoParams.setPojo(params);
        return api.subTerminalFeedback(pojoParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.attachWithProcessing());
    }


    /**
     * 获取调查信息(报名表)
     *
     * @return
     */
    public Single<PageListData<TerminalReportInfo>> getBaseTerminalApply(String activityId) {
        // Page 1 with size 1 returns at most one report, the one matching the activity, the user's
        // mobile and the customer code together.
        ListPageParam<TerminalBaseParam> pageParam = new ListPageParam<>();
        pageParam.setPageIndex(1);
        pageParam.setPageSize(1);
        TerminalBaseParam terminalBaseParam = new TerminalBaseParam();
        terminalBaseParam.setActivityId(activityId);
        terminalBaseParam.setMobile(AppManager.getUserInfo().getMobile());
        terminalBaseParam.setCustCode(AppManager.getCgtCustInfo().getCustCode());
        pageParam.setEqual(terminalBaseParam);
        return api.getTerminalReport(JSONObject.toJSONString(pageParam))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.attachWithProcessing());
    }

    /**
     * 获取调查信息(报名表)
     *
     * @param invesId
     * @return
     */
    public Single<PageListData<TerminalReportInfo>> getBaseTerminalApplyMore(String invesId) {
        // Unlike getBaseTerminalApply, this filters by invesId and customer code without activity
        // or mobile, and it calls a different endpoint.
        ListPageParam<TerminalBaseParam> pageParam = new ListPageParam<>();
        pageParam.setPageIndex(1);
        pageParam.setPageSize(1);
        TerminalBaseParam terminalBaseParam = new TerminalBaseParam();
        terminalBaseParam.setCustCode(AppManager.getCgtCustInfo().getCustCode());
        terminalBaseParam.setInvesId(invesId);
        pageParam.setEqual(terminalBaseParam);
        return api.getTerminalReportMore(JSONObject.toJSONString(pageParam))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.attachWithProcessing());
    }

    /**
     * 获取终端申请详情
     *
     * @param activityId
     * @return
     */
    public Single<PageListData<TerminalApplicationInfo>> getTerminalApplicationDetails(String activityId) {
        // Shares its endpoint with getTerminalApplicationPublicity. Here the filter narrows to the
        // current user's mobile and customer code, so page 1 of size 1 is that user's own
        // application.
        ListPageParam<TerminalBaseParam> pageParam = new ListPageParam<>();
        pageParam.setPageIndex(1);
        pageParam.setPageSize(1);
        TerminalBaseParam terminalBaseParam = new TerminalBaseParam();
        // 终端大赛Id
        terminalBaseParam.setActivityId(activityId);
        // 手机号码
        terminalBaseParam.setMobile(AppManager.getUserInfo().getMobile());
        // 经销商code
        terminalBaseParam.setCustCode(AppManager.getCgtCustInfo().getCustCode());
        pageParam.setEqual(terminalBaseParam);
        return api.getTerminalApplicationDetails(JSONObject.toJSONString(pageParam))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.attachWithProcessing());
    }

    /**
     * 获取终端申请公示的数据
     *
     * @param pageIndex
     * @param pageSize
     * @param activityId
     * @return
     */
    public Single<PageListData<TerminalApplicationInfo>> getTerminalApplicationPublicity(int pageIndex, int pageSize, String activityId) {
        // Asks the application endpoint for records of the activity with approveFlag "1", page by
        // page, with no customer or mobile filter; the publicity screen uses this in register
        // mode.
        ListPageParam<TerminalBaseParam> pageParam = new ListPageParam<>();
        pageParam.setPageIndex(pageIndex);
        pageParam.setPageSize(pageSize);
        TerminalBaseParam terminalBaseParam = new TerminalBaseParam();
        // 审批结果
        terminalBaseParam.setApproveFlag("1");
        // 活动id
        terminalBaseParam.setActivityId(activityId);
        pageParam.setEqual(terminalBaseParam);
        return api.getTerminalApplicationDetails(JSONObject.toJSONString(pageParam))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.attachWithProcessing());
    }

    /**
     * 获取终端申报公示的数据
     *
     * @param pageIndex
     * @param pageSize
     * @param activityId
     * @return
     */
    public Single<PageListData<TerminalApprovalInfo>> getTerminalDeclarationPublicity(int pageIndex, int pageSize, String activityId) {
        // Paging works as in getTerminalApplicationPublicity, but the flag filter is the sale
        // department one and the request goes to the declaration endpoint.
        ListPageParam<TerminalBaseParam> pageParam = new ListPageParam<>();
        pageParam.setPageIndex(pageIndex);
        pageParam.setPageSize(pageSize);
        TerminalBaseParam terminalBaseParam = new TerminalBaseParam();
        // 后台审批结果
        terminalBaseParam.setSaleDepartmentApproveFlag("1");
        // 活动id
        terminalBaseParam.setActivityId(activityId);
        pageParam.setEqual(terminalBaseParam);
        return api.getTerminalDeclarationPublicity(JSONObject.toJSONString(pageParam))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.attachWithProcessing());
    }

    /**
     * 获取当前终端审批详情
     *
     * @param activityId
     * @return
     */
    public Single<PageListData<TerminalApprovalInfo>> getCurrentTerminalDeclaration(String activityId) {
        // Built like getTerminalApplicationDetails but for declarations: activity id plus customer
        // code, without the user's mobile.
        ListPageParam<TerminalBaseParam> pageParam = new ListPageParam<>();
        pageParam.setPageIndex(1);
        pageParam.setPageSize(1);
        TerminalBaseParam terminalBaseParam = new TerminalBaseParam();
        // 活动id
        terminalBaseParam.setActivityId(activityId);
        // 经销商code
        terminalBaseParam.setCustCode(AppManager.getCgtCustInfo().getCustCode());
        pageParam.setEqual(terminalBaseParam);
        // This is the same endpoint as getTerminalDeclarationPublicity. It has no approval-flag
        // filter and fetches only the first record for the activity and current customer.
        return api.getTerminalDeclarationPublicity(JSONObject.toJSONString(pageParam))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.attachWithProcessing());
    }

    /**
     * 获取当前业务人员的等级信息
     *
     * @param activityId 活动Id
     * @return
     */
    public Single<TerminalLevelInfo> getUserActivity(String activityId) {
        // Filters by activity and the current user id rather than by customer code.
        QueryParams<TerminalBaseParam> queryParams = new QueryParams<>();
        TerminalBaseParam terminalBaseParam = new TerminalBaseParam();
        terminalBaseParam.setActivityId(activityId);
        terminalBaseParam.setUserId(AppManager.getUserInfo().getUserId());
        queryParams.setEqual(terminalBaseParam);
        return api.getUserActivity(JSONObject.toJSONString(queryParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.attachProcessing());
    }

    /**
     * 获取市场人员信息
     *
     * @return
     */
    public Single<List<CustEmpInfo>> getCustEmpInfo() {
        // The equal field is the customer code string itself; page size 1 is sent, and the result
        // is read as a plain List rather than PageListData.
        ListPageParam<String> queryParams = new ListPageParam<>();
        queryParams.setPageIndex(1);
        queryParams.setPageSize(1);
        String data = AppManager.getCgtCustInfo().getCustCode();
        queryParams.setEqual(data);
        return api.getCustEmpInfo(JSONObject.toJSONString(queryParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.attachProcessing());
    }
}
