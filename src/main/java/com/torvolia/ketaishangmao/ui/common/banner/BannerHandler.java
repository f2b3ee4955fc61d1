/*
 * Handles taps on headline banner items. It sends fire-and-forget requests through CommonService,
 * then opens the headline. click reports the tap, marks the slot read, and then either jumps
 * straight through InfoPushHelper or fetches the full detail first, showing a LoadingDialog while
 * that request runs. clickWithoutRead only reports the tap and hands the item to the caller's
 * listener. One LoadingDialog is created lazily and reused for every detail request made through
 * the same handler.
 */
package com.torvolia.ketaishangmao.ui.common.banner;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaishangmao.adapter.descoverviewpager.MainBannerRadiusAdapter;
import com.torvolia.ketaishangmao.model.data.HeadlineInfo;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.model.service.CommonService;
import com.torvolia.ketaishangmao.model.service.request.QueryParams;
import com.torvolia.ketaishangmao.ui.main.InfoPushHelper;
import com.torvolia.ketaishangmao.util.ToastUtil;
import com.torvolia.ketaishangmao.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BannerHandler {

    private final Context context;
    private LoadingDialog mLoadingDialog;

    public BannerHandler(Context context) {
        this.context = context;
    }

    public void click(HeadlineInfo headlineInfo) {
        // All three steps start asynchronous work and none waits for another, so the requests may
        // finish in any order.
        statisticsClick(headlineInfo.getInfoSlotId());
        //标记头通已点击
        markRead(headlineInfo.getInfoSlotId());
        //加载头通详情
        loadHeadlineDetail(headlineInfo);
    }

    public void clickWithoutRead(HeadlineInfo headlineInfo, MainBannerRadiusAdapter.OnPagerItemClickListener onViewPageItemWhiteListener) {
        statisticsClick(headlineInfo.getInfoSlotId());
        // The listener must not be null; it gets the item right after the statistics request has
        // been issued.
        onViewPageItemWhiteListener.onPagerItemClick(headlineInfo);
    }

    /**
     * Does nothing when no customer info is loaded. Otherwise it posts {infoSlotId, custCode}
     * wrapped under "pojo", and both callbacks are empty, so success and failure are ignored
     * alike.
     */
    public void statisticsClick(String infoSlotId) {
        if (AppManager.getCgtCustInfo() == null) {
            return;
        }
        JSONObject rootObj = new JSONObject();
        JSONObject contentClickObj = new JSONObject();
        contentClickObj.put("infoSlotId", infoSlotId);
        contentClickObj.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        rootObj.put("pojo", contentClickObj);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), rootObj.toString());
        CommonService.instance().api().statisticsContentClick(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseResponse -> {

                }, throwable -> {

                });
    }

    private void markRead(String headlineId) {
        // Unlike statisticsClick, this still sends when no customer info exists, using an empty
        // custCode. readPeriod is always 0, and failures are shown as a toast through ToastUtil.
        String custCode = AppManager.getCgtCustInfo() != null ? AppManager.getCgtCustInfo().getCustCode() : "";
        final JSONObject queryObj = new JSONObject();
        final JSONObject valueObj = new JSONObject();
        valueObj.put("infoSlotId", headlineId);
        valueObj.put("custCode", custCode);
        valueObj.put("readPeriod", 0);

        queryObj.put("pojo", valueObj);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), queryObj.toString());

        CommonService.instance().api().markInfoRead(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {

                }, throwable -> {
                    ToastUtil.toastAppErrorMsg(context, throwable);
                });
    }

    private void loadHeadlineDetail(HeadlineInfo headlineInfo) {
        String headlineID = headlineInfo.getInfoSlotId();
        // An empty slot id stops here before any dialog or request, though statisticsClick and
        // markRead have already been sent with it.
        if (TextUtils.isEmpty(headlineID)) {
            return;
        }
        // Items with a non-empty HsMainUuid in column "620" jump with the item as given, skipping
        // both the detail request and the dialog.
        if (!TextUtils.isEmpty(headlineInfo.getHsMainUuid()) && "620".equals(headlineInfo.getInfoColumnCode())) {
            InfoPushHelper.handleJump(context, headlineInfo);
            return;
        }
        // The dialog is shown before the request, and both callbacks hide it before acting, so it
        // cannot stay up after either outcome.
        showLoadingDialog();
        final QueryParams<String> stringJSONQueryData = new QueryParams<>();
        // The id goes in as the equal condition and is serialized to JSON by fastjson for the
        // query.
        stringJSONQueryData.setEqual(headlineID);

        CommonService.instance().api().getInfoDetailById(JSONObject.toJSONString(stringJSONQueryData))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(headlineInfo1 -> {
                    hideLoadingDialog();
                    InfoPushHelper.handleJump(context, headlineInfo1);
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(context, throwable);
                });

    }

    /**
     * Any exception from hiding is caught and printed, so neither request callback can crash on
     * it.
     */
    private void hideLoadingDialog() {
        try {
            if (mLoadingDialog != null)
                mLoadingDialog.hideLoadingDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the dialog on first use and then reuses the same instance on later calls.
     */
    private LoadingDialog showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(context);
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }
}
