/*
 * Loads logistics order data using caller-supplied RequestParams and URL.
 */
package com.torvolia.ketaishangmao.coremodel.dao;

import com.loopj.android.http.RequestParams;

public interface LogisticsOrderDao {
    void loadLogisticsOrderData(RequestParams addParams, String url);
}
