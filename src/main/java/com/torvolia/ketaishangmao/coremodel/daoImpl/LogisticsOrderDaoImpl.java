/*
 * Posts a delivery request for logistics order data, shows a loading dialog while it runs, and
 * reports the outcome to a LogisticsOrderContract. On a success response whose code is "000" and
 * that carries "data", the data string is parsed with the shared Gson into a BigTaskBean and
 * passed to saveData. The error and failure callbacks pass on a message or the HTTP status
 * instead. The contract must be set with setmContract before a response arrives, because every
 * reporting path goes through mContract.
 */
package com.torvolia.ketaishangmao.coremodel.daoImpl;

import android.content.Context;

import com.torvolia.ketaishangmao.coremodel.contract.LogisticsOrderContract;
import com.torvolia.ketaishangmao.coremodel.dao.LogisticsOrderDao;
import com.torvolia.ketaishangmao.model.bean.BigTaskBean;
import com.torvolia.ketaishangmao.model.data_manager.AppManager;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.torvolia.ketaishangmao.widget.LoadingDialog;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物流订单DAO接口实现类
 */
public class LogisticsOrderDaoImpl implements LogisticsOrderDao {
    private static final String TAG = "LogisticsOrderDaoImpl";
    private Context context;
    private LoadingDialog mLoadingDialog;
    LogisticsOrderContract mContract;
    private BigTaskBean mBigTaskBean;
    /**
     * Handle returned by the HTTP helper for the most recent load, in the form
     * cancelHttpRequestHandle accepts.
     */
    private RequestHandle mHanderRequest;

    public LogisticsOrderDaoImpl(Context context) {
          this.context=context;
    }

    @Override
    public void loadLogisticsOrderData(RequestParams params, String url) {
           // The dialog is shown before the request is sent, and each callback below hides it as
           // its first step.
           showLoadingDialog();

        mHanderRequest = AppHttpRequests.getInstance().sendDeliveryRequestPost(url, params,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject jo) throws InterruptedException {
                        // Hiding first closes the dialog even when the code is not "000", "data"
                        // is missing or parsing throws. In those cases the contract receives no
                        // call.
                        hideLoadingDialog();
                        try {
                            if ("000".equals(jo.getString("code"))) {
                                if (jo.has("data")) {
                                    String data = jo.getString("data");
                                    mBigTaskBean = AppManager.getGson().fromJson(data, BigTaskBean.class);
                                    mContract.saveData(mBigTaskBean);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        hideLoadingDialog();
                        // The error branch also clears the BigTaskBean stored in AppManager. The
                        // failure branch below leaves it untouched and reports only the HTTP
                        // status code.
                        AppManager.putBigTaskBean(null);
                        mContract.onError(msg);

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject falseResponse) {
                        hideLoadingDialog();
                        mContract.onFailure(statusCode);

                    }
                });
    }
    /**
     * Cancels, with interruption, each handle that is non-null and not yet finished. Null entries
     * and completed requests are skipped, so passing a handle that was never assigned does
     * nothing.
     */
    protected void cancelHttpRequestHandle(RequestHandle... requestHandles) {
        for (RequestHandle requestHandle : requestHandles) {
            if (requestHandle != null && !requestHandle.isFinished())
                requestHandle.cancel(true);
        }
    }
    public void setmContract(LogisticsOrderContract mContract) {
        this.mContract = mContract;
    }
    /**
     * Hides only when a context exists and the dialog has been created. The returned dialog is
     * null if showLoadingDialog was never called.
     */
    public LoadingDialog hideLoadingDialog() {
        if (context != null) {
            if (mLoadingDialog != null)
                mLoadingDialog.hideLoadingDialog();
        }
        return mLoadingDialog;
    }

    /**
     * Creates the dialog from the stored context on first use and reuses that instance on later
     * calls.
     */
    public LoadingDialog showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(context);
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }


}
