/*
 * Remote data source that posts user requests through AppHttpRequests and turns each response into
 * one LoadDataCallback call, without storing the result. Each getRemoteData call first cancels the
 * previous request if it is still running. A success with code "000" yields the raw "data" string,
 * or null when the field is absent. Every other outcome calls onDataNotAvailable with a numeric
 * code and a fixed message. The remaining interface methods do nothing.
 */
package com.torvolia.ketaishangmao.coremodel.data.remote;

import com.torvolia.ketaishangmao.coremodel.data.TasksDataSource;
import com.torvolia.ketaishangmao.util.network.AppHttpCallBack;
import com.torvolia.ketaishangmao.util.network.AppHttpRequests;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 远程数据资源，网络刷新
 * 现在这里对远程不做数据保存，只做数据的获取和请求的状态
 */
public class TasksRemoteDataSource implements TasksDataSource {
    private static TasksRemoteDataSource INSTANCE;
    /**
     * The most recent request, kept so that the next call can cancel it while it is unfinished.
     */
    private RequestHandle requestHandle;

    public static TasksRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TasksRemoteDataSource();
        }
        return INSTANCE;
    }


    /**
     * http 请求数据
     *
     * @param httpRequestParames
     * @param url
     * @param callback
     */
    @Override
    public void getRemoteData(RequestParams httpRequestParames, String url, final LoadDataCallback callback) {
      // Cancels the earlier request, if still in flight, before the new handle replaces it.
      cancelHttpRequestHandle(requestHandle);
        requestHandle = AppHttpRequests.getInstance().sendUserRequestPost(url, httpRequestParames, new AppHttpCallBack() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jo) throws InterruptedException {
                try {
                    if ("000".equals(jo.getString("code"))) {
                        String data = null;
                        if (jo.has("data")) {
                            data = jo.getString("data");
                        }
                        // A "000" response without "data" still counts as loaded and delivers
                        // null, which the presenter turns into an empty shop list.
                        callback.onDataLoaded(data);
                    } else {
                        String msg = "\u6570\u636e\u52a0\u8f7d\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u5c1d\u8bd5";
                        // A non-"000" code is reported with the HTTP status of the successful
                        // response as rspCode, not with the body's own code.
                        callback.onDataNotAvailable(statusCode, msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    String msg = "\u6570\u636e\u52a0\u8f7d\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u5c1d\u8bd5";
                    // A body with no readable "code" field lands here and is reported the same way
                    // as a non-"000" code.
                    callback.onDataNotAvailable(statusCode, msg);
                }

            }

            @Override
            public void onError(String errorCode, String msg) {
                // Errors report -2 and failures report -1 as rspCode, which lets callers tell them
                // apart from the HTTP status passed on the success path.
                callback.onDataNotAvailable(-2, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject falseResponse) {

                String msg = "\u7f51\u7edc\u5f00\u5c0f\u5dee\u4e86\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                // The failure's own status and response body are dropped, so only -1 and a fixed
                // message reach the caller.
                callback.onDataNotAvailable(-1, msg);
            }
        });
    }
    /**
     * Skips null and finished handles and cancels the rest with interruption. On the first fetch,
     * when no handle exists yet, it does nothing.
     */
    protected void cancelHttpRequestHandle(RequestHandle... requestHandles) {
        for (RequestHandle requestHandle : requestHandles) {
            if (requestHandle != null && !requestHandle.isFinished())
                requestHandle.cancel(true);
        }
    }

    @Override
    public void saveRemoteData(Object param) {

    }



    @Override
    public void completeTask(Object task) {

    }

    @Override
    public void refreshTasks() {

    }

    @Override
    public void deleteAllTasks() {

    }

    @Override
    public void clearCompletedTasks() {

    }

    @Override
    public void refreshCache() {

    }





}
