/*
 * Keeps the HttpRequest objects created through it so they can be cancelled together.
 * createRequest builds a request with the stored Context and registers it. cancelRequest walks the
 * list, cancels each handle that has not finished and drops each entry whose handle is non-null;
 * entries with a null handle stay in the list.
 */
package com.torvolia.ketaishangmao.util.network;

import android.content.Context;
import android.os.NetworkOnMainThreadException;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.Iterator;

public class RequestManager {
	private static final String TAG = RequestManager.class.getSimpleName();
	ArrayList<HttpRequest> requestList = null;
	private Context context;

	public RequestManager(Context context) {
		this.context = context;
		requestList = new ArrayList<HttpRequest>();
	}

	/**
	 * 添加请求到请求列表
	 */
	public void addRequest(HttpRequest request) {

		requestList.add(request);
	}

	/**
	 * 取消请求 从请求列表中
	 */
	public void cancelRequest() {
		if (requestList != null && requestList.size() > 0) {
			for (Iterator<HttpRequest> it = requestList.iterator(); it.hasNext();) {
				HttpRequest request = it.next();
				RequestHandle aRequest = request.getRequest();
				if (aRequest != null) {
					try {
						if (aRequest != null && !aRequest.isFinished()) {
							aRequest.cancel(true);
						}
						// Removal goes through the iterator so the list can shrink while it is
						// walked. An entry is removed even when its request had already finished.
						it.remove();
					} catch (UnsupportedOperationException e) {
						e.printStackTrace();
					} catch (NetworkOnMainThreadException e) {
						e.printStackTrace();
					}
				}
			}
		}

	}

	/**
	 * 创建请求
	 */
	public HttpRequest createRequest(String url, RequestParams params,
									 AppHttpCallBack callback, String moduleName, String httpType) {
		// Registration happens here, so a request built with new HttpRequest directly is not
		// tracked.
		HttpRequest request = new HttpRequest(context, url, params, callback,moduleName,httpType);
		// 添加到请求列表
		addRequest(request);
		return request;
	}

}
